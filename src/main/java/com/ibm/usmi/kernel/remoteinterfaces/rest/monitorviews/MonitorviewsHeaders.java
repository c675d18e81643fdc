package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MultivaluedMap;

/**
 * This abstract class encapsulates the basic resource bean headers extracted from the HTTP headers.
 */

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public abstract class MonitorviewsHeaders
{

	private final static String CLASSNAME = MonitorviewsHeaders.class.getName();	

	private final static Logger LOGGER = 
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");

	/**
	 * Key of the header holding the base URI.
	 */
	public static final String BASE_URI_HEADER = "X-BaseURI";


	/**
	 * Extracts the base URI from the headers.
	 */
	protected String getBaseURI(MultivaluedMap<String,Object> httpHeaders)
	{
		if (LOGGER.isLoggable(Level.FINER)) {
			final String METHODNAME = "getBaseURI";
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Get the base URI.
		String baseURI = (String) httpHeaders.getFirst(BASE_URI_HEADER);

		if (LOGGER.isLoggable(Level.FINER)) {
			final String METHODNAME = "getBaseURI";
			LOGGER.exiting(CLASSNAME, METHODNAME, baseURI);
		}

		return baseURI;
	}

	/** 
	 * Extracts the property list header from the headers.
	 */
	@SuppressWarnings("unchecked")
	protected List<String> getProperties(MultivaluedMap<String,Object> httpHeaders) {
        if (LOGGER.isLoggable(Level.FINER)) {
            final String METHODNAME = "getProperties";
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // This works only because MonitorDataURIHandler stores the list object itself as the
        // header value, not its text. A header holding a String fails this cast. An absent header
        // gives null.
        List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList");

        if (LOGGER.isLoggable(Level.FINER)) {
            final String METHODNAME = "getProperties";
            LOGGER.exiting(CLASSNAME, METHODNAME, propertyList != null ? propertyList.toString() : null);
        }

        return propertyList;
    }
}
