package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MultivaluedMap;

/**
 * This class provides access to custom header params.
 *  
  */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class InventoryProfileHeaders {
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileHeaders";

    /**
     * The logger is named after the package, so its level is shared with the other classes in this
     * package.
     */
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");

    /**
     * Custom header param to pass in the base URI string
     */
    public static final String BASE_URI_HEADER = "X-BaseURI";

    /**
     * Custom header param to pass in the list of properties
     */
    public static final String PROPERTY_LIST_HEADER = "X-PropertyList";

    /**
     * Get the base URI from header params
     * @param httpHeaders
     *            header params
     * @return
     * 	          base uri string from header
     */
    protected String getBaseURI(MultivaluedMap<String, Object> httpHeaders) {
        // trace logging
        if (InventoryProfileHeaders.LOGGER.isLoggable(Level.FINER)) {
            InventoryProfileHeaders.LOGGER.entering(
                    InventoryProfileHeaders.CLASSNAME, "getBaseURI");
        }

        // Only the first value of the header is used. A value that is not a String fails the cast
        // with ClassCastException, and a missing header returns null.
        String baseURI = (String) httpHeaders.getFirst(InventoryProfileHeaders.BASE_URI_HEADER);

        // trace logging
        if (InventoryProfileHeaders.LOGGER.isLoggable(Level.FINER)) {
                InventoryProfileHeaders.LOGGER.exiting(
                        InventoryProfileHeaders.CLASSNAME, "getBaseURI", baseURI);
        }

        return baseURI;
    }

    /**
     * Get the properties from header params
     * @param httpHeaders
     *            header params
     * @return
     * 	          property list from header
     */
    protected List<String> getProperties(MultivaluedMap<String, Object> httpHeaders) {
        // trace logging
        if (InventoryProfileHeaders.LOGGER.isLoggable(Level.FINER)) {
            InventoryProfileHeaders.LOGGER.entering(
                    InventoryProfileHeaders.CLASSNAME, "getProperties");
        }

        // This unchecked cast assumes the caller stored a List object under this key, not the raw
        // header text. A missing header returns null, and a wrong element type only fails later,
        // when an element is read.
        List<String> propertyList = (List<String>) httpHeaders.getFirst(InventoryProfileHeaders.PROPERTY_LIST_HEADER);

        // trace logging
        if (InventoryProfileHeaders.LOGGER.isLoggable(Level.FINER)) {
                // The null check keeps an absent property list from throwing during trace logging.
                InventoryProfileHeaders.LOGGER.exiting(
                        InventoryProfileHeaders.CLASSNAME, "getProperties", (propertyList != null) ? propertyList.toString() : null);
        }

        return propertyList;
    }
}
