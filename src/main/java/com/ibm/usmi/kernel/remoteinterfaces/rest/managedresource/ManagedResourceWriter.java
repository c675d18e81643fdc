/*
 * Serializes a single IManageableComponent response entity to JSON. writeElem chooses the
 * JSONMarshaller overload by whether any related REST service info was supplied. Any media type
 * other than JSON returns null.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

/**
 * Writer for ManagedResource rest resource.
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ManagedResourceWriter extends
        AbstractElementWriter<IManageableComponent> {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceWriter";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    @Override
    protected String writeElem(IManageableComponent data, List<String> propertyList,
            Set<IRelatedRestServiceInfo> relatedRestServiceSet, MediaType mediaType) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "writeElem");
        }
        String marshalledString = null;
        // Type and subtype are copied into a new MediaType so parameters such as charset are
        // ignored; "application/json;charset=UTF-8" matches, while "text/plain" leaves
        // marshalledString null.
        if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            // Null and empty are treated alike here, so only a non-empty set reaches the
            // three-argument overload. The list writer handles this differently: there an empty
            // set still switches overloads.
            if (relatedRestServiceSet == null || relatedRestServiceSet.isEmpty()) {
                marshalledString = JSONMarshaller.managedresourceToJSONString(data, propertyList);
            } else {
                marshalledString = JSONMarshaller.managedresourceToJSONString(data, propertyList,
                        relatedRestServiceSet);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "writeElem", marshalledString);
        }
        return marshalledString;
    }

}
