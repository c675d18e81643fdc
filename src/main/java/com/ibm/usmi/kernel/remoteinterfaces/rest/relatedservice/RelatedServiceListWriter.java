/*
 * JAX-RS message body writer that turns a Set<IRelatedRestServiceInfo> into a JSON response body.
 * isWriteable accepts only that exact generic type. writeTo reads back the placeholder map and the
 * ShowHidden flag that RelatedServiceListURIHandler stored as header values, has JSONMarshaller
 * build the JSON string from the set, map and flag, and writes it as UTF-8.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This class is the mechanism used by the REST framework to write JSON to the
 * response stream for the related-services resource.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\n"
        + "Licensed Materials - Property of Acme Systems\n\n"
        + "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Acme Systems.\n\n\n")
public class RelatedServiceListWriter implements MessageBodyWriter<Set<IRelatedRestServiceInfo>> {
    private static final String PKG = "com.ibm.usmi.kernel.remoteinterfaces.rest.relatedservice";
    private static final String CLASSNAME = PKG + ".RelatedServiceListWriter";
    private static final Logger logger = Logger.getLogger(PKG);
    /**
     * Header key shared with RelatedServiceListURIHandler, which stores the placeholder map under
     * it.
     */
    public static final String PATH_PARAM_SUBSTITUTE_MAP_HEADER = "X-PathParamMap";

    @Override
    public long getSize(Set<IRelatedRestServiceInfo> relatedRestServices, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // -1 tells the JAX-RS runtime the body length is not known in advance.
        return -1;
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        //test to see for writing only Set<IRelatedRestServiceInfo>
        if (Set.class.isAssignableFrom(type)) {
            // A raw Set carries no type arguments and is rejected; a parameterized Set is accepted
            // only when its single argument is exactly IRelatedRestServiceInfo, so a wildcard such
            // as Set<? extends IRelatedRestServiceInfo> also fails.
            if (genericType instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) genericType;
                return Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]{IRelatedRestServiceInfo.class});
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    protected Map<String, String> getPathParams(MultivaluedMap<String, Object> httpHeaders) {
        // Returns the Map object the handler stored as the header value, or null if the header is
        // absent.
        return (Map<String, String>) httpHeaders.getFirst(PATH_PARAM_SUBSTITUTE_MAP_HEADER);
    }
    
    protected boolean getShowHidden(MultivaluedMap<String, Object> httpHeaders) {
        // The handler stores a Boolean under this header; if the header is absent, unboxing the
        // null value throws NullPointerException.
        return (Boolean) httpHeaders.getFirst("ShowHidden");
    }

    @Override
    public void writeTo(Set<IRelatedRestServiceInfo> relatedRestServices, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException, WebApplicationException {
        final String METHOD = "writeTo";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "writeTo");
        }
        Map<String, String> pathParamMap = getPathParams(httpHeaders);
        boolean showHidden = getShowHidden(httpHeaders);
        // The class produces only application/json, so the JSON string is expected here and is
        // encoded as UTF-8 in a single write.
        entityStream.write(writeRelatedRestServiceInfo(relatedRestServices, pathParamMap, showHidden, mediaType).getBytes("UTF-8"));
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "writeTo");
        }
    }

    /**
     * Hidden-entry filtering and placeholder substitution are left to JSONMarshaller, which
     * receives the map and flag unchanged.
     */
    protected String writeRelatedRestServiceInfo(Set<IRelatedRestServiceInfo> relatedRestServices, Map<String, String> subPathParam, boolean showHidden, MediaType mediaType) {
        final String METHOD = "writeRelatedRestServiceInfo";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "writeRelatedRestServiceInfo");
        }
        String marshalledString = null;
        // Only type and subtype are compared, so application/json with any parameters (such as a
        // charset) is marshalled. Any other type leaves the result null.
        if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            marshalledString = JSONMarshaller.relatedServiceListToJSONString(relatedRestServices, subPathParam, showHidden);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD, marshalledString);
        }
        return marshalledString;
    }
}
