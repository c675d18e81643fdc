/*
 * Serializes a list of events to a UTF-8 JSON response body for the JAX-RS runtime. The runtime
 * first asks isWriteable whether the declared entity type fits, then calls writeTo. writeTo passes
 * the list and two property lists carried in the outgoing header map to EventJSONMarshaller and
 * writes the resulting string as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.services.events.IEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This class is used to serialize a list of event objects to JSON for the REST API
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright
public class EventListWriter implements MessageBodyWriter<List<IEvent>>
{
    /**
     * Full class name, passed as the source class in the entering and exiting trace records; the
     * logger itself is named after the package.
     */
    private final static String CLASSNAME = EventListWriter.class.getName();
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.events");

    /**
     * Returning -1 tells the JAX-RS runtime that the body length is not known in advance.
     */
    @Override
    public long getSize(List<IEvent> t, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        return -1;
    }

    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) 
    {   
        final String methodName = "isWriteable";
        
        logger.entering(CLASSNAME, methodName);
        
        // Only a parameterized List whose single type argument is exactly IEvent qualifies. A raw
        // List has no ParameterizedType and yields false, and a list of an IEvent subtype also
        // fails because deepEquals compares the argument with IEvent.class itself.
        boolean isWriteable = false;
        if (List.class.isAssignableFrom(type)) 
        {
            if (genericType instanceof ParameterizedType) 
            {
                ParameterizedType paramType = (ParameterizedType)genericType;
                isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[] {IEvent.class} );
            }
        }
        
        logger.exiting(CLASSNAME, methodName, isWriteable);
        return isWriteable;
    }

    @Override
    public void writeTo(List<IEvent> eventList, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException, WebApplicationException 
    {
        final String methodName = "writeTo";
        
        logger.entering(CLASSNAME, methodName);
        
        // Only type and subtype are compared, so application/json with parameters (such as a
        // charset) is written; for any other media type the stream is left empty.
        if (MediaType.APPLICATION_JSON_TYPE.getType().equalsIgnoreCase(mediaType.getType())
                && MediaType.APPLICATION_JSON_TYPE.getSubtype().equalsIgnoreCase(mediaType.getSubtype())) 
        {
            // Both property lists are read from the response header map as whole List values
            // rather than strings; getFirst gives null when the header was never set, and that
            // null is passed on to the marshaller.
            @SuppressWarnings("unchecked")
            List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList");
            @SuppressWarnings("unchecked")
            List<String> eventDetailPropsList = (List<String>) httpHeaders.getFirst("X-EventDetailPropsList");
            entityStream.write(EventJSONMarshaller.eventListToJSONString(eventList, propertyList, eventDetailPropsList).getBytes("UTF-8"));
        }
        
        logger.exiting(CLASSNAME, methodName);
    }

}
