/*
 * Serializes a List<IManageableComponent> response entity to JSON for a JAX-RS response.
 * isWriteable decides whether this provider handles the entity by checking the declared generic
 * type. writeElem then marshals the list through JSONMarshaller, and the overload it calls depends
 * on whether a related-service set was supplied. Any media type other than JSON leaves the result
 * null.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractElementWriter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

/**
 * Writer for List<ManagedResource> rest resource.
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ManagedResourceListWriter extends
        AbstractElementWriter<List<IManageableComponent>> {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceListWriter";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    @Override
    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        // Both the raw class and the generic type are checked, so a raw List, whose genericType is
        // not a ParameterizedType, is rejected.
        if (List.class.isAssignableFrom(type)
                && genericType instanceof ParameterizedType) {
            final ParameterizedType paramType = (ParameterizedType) genericType;
            // Comparing against a one-element array means there must be exactly one type argument
            // and it must be IManageableComponent itself; List<? extends IManageableComponent> or
            // a list of a subtype returns false.
            return Arrays.deepEquals(paramType.getActualTypeArguments(),
                    new Type[] { IManageableComponent.class });
        }
        return false;
    }

    @Override
    protected String writeElem(List<IManageableComponent> data, List<String> propertyList,
            Set<IRelatedRestServiceInfo> relatedRestServiceSet, MediaType mediaType) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "writeElem");
        }
        String marshalledString = null;
        // Rebuilding the media type from type and subtype drops parameters, so
        // "application/json;charset=UTF-8" still matches APPLICATION_JSON_TYPE.
        if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            // Only null selects the two-argument overload, so an empty set still takes the flag
            // overload with true; the set's contents are never passed.
            if (relatedRestServiceSet == null) {
                marshalledString = JSONMarshaller.managedResourceListToJSONString(data,
                        propertyList);
            } else {
                marshalledString = JSONMarshaller.managedResourceListToJSONString(data,
                        propertyList, true);
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "writeElem", marshalledString);
        }
        return marshalledString;
    }

}
