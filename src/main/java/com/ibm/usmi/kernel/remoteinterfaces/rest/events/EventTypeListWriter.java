/*
 * Serializes a list of event types to a UTF-8 JSON response body for the JAX-RS runtime.
 * isWriteable accepts only a List parameterized with exactly IEventType. writeTo hands the list
 * and the property list from the outgoing header map to EventJSONMarshaller. It turns an
 * IllegalArgumentException from the marshaller into a 400 Bad Request that carries the exception's
 * message.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEventType;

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
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This class is used to serialize a list of event type objects to JSON for the REST API
 *
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright
public class EventTypeListWriter implements MessageBodyWriter<List<IEventType>>
{
    /**
     * Full class name, used as the source class in trace records; the logger is named after the
     * package.
     */
    private final static String CLASSNAME = EventTypeListWriter.class.getName();
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.events");

    @Override
    public long getSize(List<IEventType> t, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        // Returning -1 tells the JAX-RS runtime that the body length is not known in advance.
        return -1;
    }

    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        
        final String methodName = "isWriteable";
        
        logger.entering(CLASSNAME, methodName);
        
        // A raw List gives false because its generic type is not a ParameterizedType, and a list
        // of an IEventType subtype also gives false, since deepEquals compares against
        // IEventType.class itself.
        boolean isWriteable = false;
        if (List.class.isAssignableFrom(type)) 
        {
            if (genericType instanceof ParameterizedType) 
            {
                ParameterizedType paramType = (ParameterizedType)genericType;
                isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(),
                        new Type[] {IEventType.class} );
            }
        }
        logger.exiting(CLASSNAME, methodName, isWriteable);
        return isWriteable;
    }

    @Override
    public void writeTo(List<IEventType> eventtype, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException, WebApplicationException 
    {        
        final String methodName = "writeTo";
        
        logger.entering(CLASSNAME, methodName);
        
        // Parameters such as charset are ignored, so any application/json media type produces a
        // body; anything else writes nothing.
        if (MediaType.APPLICATION_JSON_TYPE.isCompatible(mediaType)) 
        {
            try 
            {
                // The header entry is read as a whole List value; getFirst gives null when the
                // header was never set.
                @SuppressWarnings("unchecked")
                List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList");
                
                entityStream.write(EventJSONMarshaller.eventTypeListToJSONString(eventtype, propertyList).getBytes("UTF-8"));
            } 
            catch (IllegalArgumentException iae) 
            {
                // The original exception is kept as the cause, and its localized message fills the
                // argument of the error message.
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "BAD_REQUEST_WITH_MSG_ERROR",
                        new Object[]{iae.getLocalizedMessage()}, iae);
            }
        }
        
        logger.exiting(CLASSNAME, methodName);
    }

}
