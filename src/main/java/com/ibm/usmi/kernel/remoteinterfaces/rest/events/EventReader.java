/*
 * Turns a JSON request body into an event for the JAX-RS runtime. The whole stream is read as
 * UTF-8 text, joined into one string and parsed by EventJSONMarshaller, and JSON parse errors are
 * reported as 400 Bad Request.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;

/**
 * This class is used to deserialize event objects from the REST (JSON) API
 *
 */
@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Copyright
public class EventReader implements MessageBodyReader<IEvent> 
{
    /**
     * Package name, used both as the logger name and as the class in the exiting trace record.
     */
    private final static String CLASSNAME = EventReader.class.getPackage().getName();
    private final static Logger logger = Logger.getLogger(CLASSNAME);

    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType) 
    {
        // Accepts IEvent and any subtype as the target type, with no check of the generic type or
        // media type.
        return IEvent.class.isAssignableFrom(type);
    }

    @Override
    public IEvent readFrom(Class<IEvent> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, String> httpHeaders,
            InputStream entityStream) throws IOException, WebApplicationException 
    {
        // Read character stream
        BufferedReader in = null;
        in = new BufferedReader(new InputStreamReader(entityStream,"UTF-8"));
        
        StringBuilder builder = new StringBuilder();
        // readLine strips line terminators and the lines are appended without them, so a body
        // spread over several lines becomes one continuous string.
        String line = in.readLine();
        
        while(line != null) 
        {
            builder.append(line);
            line = in.readLine();
        }
        
        final String jsonString = builder.toString();

        // Convert JSON representation to an IEvent object
        DefaultEvent defevent = null;
        // Only JSONException is mapped to a 400 response, and the result is the DefaultEvent built
        // by the marshaller.
        try
        {
        	defevent = EventJSONMarshaller.jsonToIEvent(jsonString);
        }
        catch (JSONException jse)
        {
        	throw new RESTMessageException(Response.Status.BAD_REQUEST, "EVENT_MISSING_INPUT_ERROR");
        }

        if (logger.isLoggable(Level.FINER)) {logger.exiting(CLASSNAME, "readFrom", jsonString);}

        return defevent;
    }

}
