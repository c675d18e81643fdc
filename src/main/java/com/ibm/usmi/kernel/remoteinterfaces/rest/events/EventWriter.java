/*
 * Turns a single IEvent response entity into a JSON body. The JAX-RS runtime calls isWriteable to
 * check that the entity class is an IEvent, then calls writeTo. writeTo reads two lists that
 * EventURIHandler stored as header values, the property names and the event detail property names,
 * and passes both with the event to EventJSONMarshaller. The resulting text is written to the
 * entity stream as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.events.IEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventWriter implements MessageBodyWriter<IEvent>
{

    /**
     * Logging options
     */
    private static final String CLASSNAME = 
        "com.ibm.usmi.kernel.remoteinterfaces.rest.events.EventWriter";
    private static final Logger logger = 
        Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.events");

    public EventWriter() {
        super();
    }
    
    /* (non-Javadoc)
     * @see javax.ws.rs.ext.MessageBodyWriter#getSize(java.lang.Object, java.lang.Class, java.lang.reflect.Type, java.lang.annotation.Annotation[], javax.ws.rs.core.MediaType)
     */
    public long getSize(IEvent t, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        // Returning -1 tells the JAX-RS runtime that the body length is not known before writing.
        return -1;
    }

    /* (non-Javadoc)
     * @see javax.ws.rs.ext.MessageBodyWriter#isWriteable(java.lang.Class, java.lang.reflect.Type, java.lang.annotation.Annotation[], javax.ws.rs.core.MediaType)
     */
    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
        // Only the entity class is tested. A List entity's class is not an IEvent, so this writer
        // declines it.
        return IEvent.class.isAssignableFrom(type);
    }

    /* (non-Javadoc)
     * @see javax.ws.rs.ext.MessageBodyWriter#writeTo(java.lang.Object, java.lang.Class, java.lang.reflect.Type, java.lang.annotation.Annotation[], javax.ws.rs.core.MediaType, javax.ws.rs.core.MultivaluedMap, java.io.OutputStream)
     */
    @SuppressWarnings("unchecked")
    public void writeTo(IEvent event, Class<?> type, 
            Type genericType, Annotation[] annotations, 
            MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, 
            OutputStream entityStream) throws IOException,
            WebApplicationException {
        logger.entering(CLASSNAME, "writeTo");
        
        // Only application/json (with any parameters) produces output; for other media types the
        // body stays empty.
        if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
            // Both header values are the List objects set by EventURIHandler, which is why the
            // casts are unchecked; getFirst returns null for either header when it is absent.
            List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList");
            List<String> eventDetailPropsList = (List<String>) httpHeaders.getFirst(EventURIHandler.EVENTDETAILS_PROPS_HEADER);
            try {
                // The JSON text is encoded as UTF-8, whatever charset parameter the media type
                // carries.
                entityStream.write(EventJSONMarshaller.eventToJSONString4REST(event, propertyList, eventDetailPropsList).getBytes("UTF-8"));
            } catch (IllegalArgumentException iae) {     
                // An IllegalArgumentException from the marshaller becomes a 400 response whose
                // message includes the exception's localized text, with the original exception
                // kept as the cause.
                throw new RESTMessageException(Response.Status.BAD_REQUEST, "BAD_REQUEST_WITH_MSG_ERROR",
                        new Object[] {iae.getLocalizedMessage() }, iae);
            }
        }
        
        logger.exiting(CLASSNAME, "writeTo");
    }

}
