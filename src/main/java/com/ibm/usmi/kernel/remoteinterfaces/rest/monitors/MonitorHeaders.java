/*
 * Gives JAX-RS writers shared lookups of values carried in a response header map: a base URI, a
 * status filter list and a property list. Each getter returns the first value stored under its
 * header name, cast to the expected type, or null when that header has no value, and logs entry
 * and exit at FINER.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MultivaluedMap;

@Copyright
("\n\n"
     + "Licensed Materials - Property of Examplesoft\n\n"
     + "(C) "
     + "Copyright Examplesoft Corp. 2009, 2011 "
     + "All Rights Reserved.\n\n"
     + "US Government Users Restricted Rights - Use, duplication or\n"
     + "disclosure restricted by GSA ADP Schedule " + "Contract with\n"
     + "Examplesoft Corp.\n\n\n")
public abstract class MonitorHeaders {
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.monitors.MonitorHeaders";
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

	// Header names read by getBaseURI and getStatusFilterList; getProperties uses the literal
	// X-PropertyList instead of a constant.
	public static final String BASE_URI_HEADER = "X-BaseURI";
	public static final String MONITOR_DATA_STATUS_FILTER_HEADER = "X-MonitorData_StatusFilter";

	protected List<String> getStatusFilterList(
	        MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getStatusFilterList");
		}
		
		// The first value must itself be a List, not a String; getFirst returns Object, so any
		// other type fails with ClassCastException, while the String element type goes unchecked
		// until elements are read.
		List<String> statusFilterList = (List<String>) httpHeaders
	           .getFirst(MONITOR_DATA_STATUS_FILTER_HEADER);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getStatusFilterList", (statusFilterList != null ? statusFilterList.toString() : null));
		}		
		return statusFilterList;
	}

	protected String getBaseURI(MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getBaseURI");
		}
		
		// A value of any type other than String fails this cast with ClassCastException.
		String baseURI = (String) httpHeaders.getFirst(BASE_URI_HEADER);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getBaseURI", baseURI);
		}	
		return baseURI;
	}

	protected List<String> getProperties(
			MultivaluedMap<String, Object> httpHeaders) {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, "getProperties");
		}
		
		// Same contract as getStatusFilterList: the first X-PropertyList value must be a List, or
		// the header absent for null.
		List<String> propertyList = (List<String>) httpHeaders
		           .getFirst("X-PropertyList");
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getProperties", (propertyList != null ? propertyList.toString() : null));
		}		
		return propertyList;		
	}
}
