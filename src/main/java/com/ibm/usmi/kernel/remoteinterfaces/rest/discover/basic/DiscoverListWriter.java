package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * The class will write an array list of {@link DiscoverInfo} to an output stream
 * like an http response. The media type this supports is JSON.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class DiscoverListWriter implements MessageBodyWriter<List<DiscoverInfo>> {

    /**
     * The class name which is used in tracing methods.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest." +
        "discover.basic.DiscoverListWriter";
    /**
     * Logger for this instance of an DiscoverListWriter.
     */
    private static final Logger logger =
        Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

    /**
     * {@inheritDoc}
     */
    @Override
    public long getSize(List<DiscoverInfo> t, Class<?> type, Type genericType,
                    Annotation[] annotations, MediaType mediaType) {
        // no need to provide the size
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isWriteable(Class<?> type, Type genericType,
                    Annotation[] annotations, MediaType mediaType) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isWriteable");
        }

        boolean isWriteable = false;
        // Only a parameterized List is accepted. A raw List, or one whose generic type was not
        // kept at runtime, has no ParameterizedType and is refused.
        if (List.class.isAssignableFrom(type) &&
            genericType instanceof ParameterizedType) {

            // if the generic type of the list is DiscoverInfo, then
            // we can serialize this list to JSON.
            ParameterizedType paramType = (ParameterizedType) genericType;

            // deepEquals needs exactly one type argument equal to DiscoverInfo.class, so List<?
            // extends DiscoverInfo> or a list of a subclass does not match.
            isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(),
                                            new Type[] { DiscoverInfo.class });
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isWriteable", isWriteable);
        }

        return isWriteable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeTo(List<DiscoverInfo> discoverInfoList, Class<?> type,
                        Type genericType, Annotation[] annotations,
                        MediaType mediaType,
                        MultivaluedMap<String, Object> httpHeaders,
                        OutputStream entityStream) throws IOException,
        WebApplicationException {

        final String METHOD = "writeTo";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, discoverInfoList.toString());
        }

        // Only type and subtype are compared, so application/json writes a body with or without
        // parameters. Any other media type leaves the stream empty.
        if (MediaType.APPLICATION_JSON_TYPE.isCompatible(mediaType)) {

            // The whole list is marshalled into one string in memory before any byte is written.
            // The bytes are always UTF-8, whatever the request asked for.
            entityStream.write(DiscoverJSONMarshaller.discoverListToJSONString(
                            discoverInfoList).getBytes("UTF-8")); //NON-NLS-1$
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }
}
