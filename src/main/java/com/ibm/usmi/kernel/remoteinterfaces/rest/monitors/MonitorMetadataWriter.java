/*
 * Serializes one monitor metadata object into a JSON response body. isWriteable accepts
 * MonitorMetadata or any subclass without looking at the generic or media type. writeTo passes the
 * object to MonitorsJSONMarshaller.monitorsDetailToJSONString together with the property list and
 * base URI that the inherited MonitorHeaders methods take from the response headers, and it writes
 * the result as UTF-8.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorsJSONMarshaller;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Provider for transforming a single monitor metadata object 
 * to the client-side response as a media type of application/json 
*/
@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitorMetadataWriter extends MonitorHeaders implements MessageBodyWriter<MonitorMetadata> {



    /**
     * Source class name used in the FINER trace records.
     */
    private static final String CLASSNAME = MonitorMetadataWriter.class.getName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");
    


    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "isWriteable");}
        
        // isAssignableFrom also makes subclasses of MonitorMetadata writable, while a List is
        // rejected here and is left to a writer that checks the generic type.
        boolean isWriteable = MonitorMetadata.class.isAssignableFrom(type);
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "isWriteable", isWriteable);
        }
        
        return isWriteable;
        
    }


    @Override
    public long getSize(MonitorMetadata t, Class<?> type, Type genericType, 
                        Annotation[] annotations, MediaType mediaType) {
        
        // Returning -1 means the size is unknown, so the runtime takes no content length from this
        // writer.
        return -1;
    }
    
    @Override
    public void writeTo(MonitorMetadata monitorMetaData, Class<?> type, 
                        Type genericType, Annotation[] annotations, MediaType mediaType, 
                        MultivaluedMap<String,Object> httpHeaders, OutputStream entityStream) throws IOException, WebApplicationException {
        
        final String METHOD = "writeTo";
        
        if (logger.isLoggable(Level.FINER)) {
            // The metadata's toString() is evaluated only when FINER tracing is on.
            logger.entering(CLASSNAME, METHOD, monitorMetaData.toString());
        }
        
        // Only the application/json type, with or without parameters, is written. Any other media
        // type leaves the body empty.
        if(new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            // This uses the detail form of the marshaller, as opposed to the list form used for
            // several monitors, and the string is encoded as UTF-8 before it is written.
            entityStream.write(MonitorsJSONMarshaller.monitorsDetailToJSONString(monitorMetaData, 
                                                               getProperties(httpHeaders),getBaseURI(httpHeaders)).getBytes("UTF-8"));
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
    }
}
