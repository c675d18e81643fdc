/*
 * Serializes a list of monitor metadata into a JSON response body for the JAX-RS runtime. The
 * runtime first calls isWriteable, which accepts only a List declared with exactly MonitorMetadata
 * as its type argument. It then calls writeTo, which passes the list to MonitorsJSONMarshaller
 * along with the property list and base URI that the inherited MonitorHeaders methods read from
 * the response headers. The resulting string is written as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorsJSONMarshaller;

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
 * Provider for transforming a list of monitor metadata objects (*MonitorMetadata) 
 * to the client-side response as a media type of application/json 
*/
@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitorMetadataListWriter extends MonitorHeaders implements MessageBodyWriter<List<MonitorMetadata> > {

    
    /**
     * Class name reported as the source class in the FINER entering and exiting trace records.
     */
    private static final String CLASSNAME = MonitorMetadataListWriter.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

    
    @Override
    public long getSize(List<MonitorMetadata> t, Class<?> type, Type genericType, 
                        Annotation[] annotations, MediaType mediaType) {
        // Returning -1 tells the JAX-RS runtime that the length is not known in advance, so no
        // Content-Length is taken from this value.
        return -1;
    }

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, 
                                MediaType mediaType) {
        
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, "isWriteable");
        }
        
        boolean isWriteable = false;
        // A raw List fails the ParameterizedType check, so this writer is chosen only when the
        // runtime knows the generic type, for example from a GenericEntity.
        if(List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType){
             ParameterizedType paramType = (ParameterizedType) genericType;
             // deepEquals requires the argument array to hold exactly one element equal to
             // MonitorMetadata, so List<MonitorMetadata> passes while a list of a subclass or of
             // Object does not.
             isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[] {
                 MonitorMetadata.class
             });
         }
        
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, "isWriteable", isWriteable);
        }
        return isWriteable;
    } 
    
    @Override
    public void writeTo(List<MonitorMetadata> metrics, Class<?> type, 
                        Type genericType, Annotation[] annotations, MediaType mediaType, 
                        MultivaluedMap<String,Object> httpHeaders, 
                        OutputStream entityStream) throws IOException, WebApplicationException {
        
        final String METHOD = "writeTo";
        if(logger.isLoggable(Level.FINER)){
            logger.entering(CLASSNAME, METHOD, metrics.toString());
        }
        
        // Only the type and subtype are compared, so application/json is marshalled with or without
        // parameters. Any other media type leaves the body empty.
        if(new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            // The whole marshalled string is encoded as UTF-8 and written in one call, and nothing
            // is flushed or closed here.
            entityStream.write(MonitorsJSONMarshaller.monitorsListToJSONString(metrics, 
                                                               getProperties(httpHeaders), getBaseURI(httpHeaders)).getBytes("UTF-8"));
        }
        if(logger.isLoggable(Level.FINER)){
            logger.exiting(CLASSNAME, METHOD);
        }
    }
}
