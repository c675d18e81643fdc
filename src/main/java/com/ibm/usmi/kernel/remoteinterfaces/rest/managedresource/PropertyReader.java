/*
 * Reads a JSON request body into a List<Property> for resources that consume property lists.
 * isReadable accepts a parameterized target whose single type argument can hold a Property.
 * readFrom drains the stream as UTF-8 text through readPropertyValues.
 * JSONMarshaller.resourceStringToPropMap turns that text into a name-to-value map, and
 * createPropertyList builds the Property objects from it.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Generic reader for resources that consume a List<Property> supporting the implicit creation using property name/value pair directly from marshalled JSON
 * and explicit creation from Property list marshalled to JSON.
 *
 */

@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PropertyReader implements MessageBodyReader<List<Property>> {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.PropertyReader";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource");

    /** {@inheritDoc} */
    @Override
    public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType) {
        // A raw List target has no type arguments to inspect and is rejected.
        if(genericType instanceof ParameterizedType) {
            ParameterizedType paramterizedType = (ParameterizedType)genericType;
            Type[] actualTypeArguments = paramterizedType.getActualTypeArguments();
            // Exactly one type argument is required, and it must be a plain Class; a wildcard or a
            // nested parameterized type fails this test.
            if(actualTypeArguments != null && actualTypeArguments.length == 1 && (actualTypeArguments[0] instanceof Class)) {
                // The check runs from the declared element type toward Property, so List<Property>
                // and List<Object> are accepted, but a list of a Property subclass is not.
                return ((Class<?>)actualTypeArguments[0]).isAssignableFrom(Property.class);
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public List<Property> readFrom(Class<List<Property>> type, Type genericType,
            Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, String> httpHeaders,
            InputStream entityStream) throws IOException, WebApplicationException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "readFrom");
        }
        // The whole body is consumed before any conversion starts, and the resulting list is built
        // only from the map's entries.
        Map<String, Object> propMap = readPropertyValues(entityStream);
        List<Property> properties = JSONMarshaller.createPropertyList(propMap);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "readFrom", properties.toString());
        }
        return properties;
    }

    private Map<String, Object> readPropertyValues(InputStream entityStream) throws IOException {
        // UTF-8 is fixed regardless of any charset parameter in the media type or the request
        // headers.
        BufferedReader in =  new BufferedReader(new InputStreamReader(entityStream,"UTF-8"));
        StringBuilder builder = new StringBuilder();
        String line;
        // readLine strips line terminators, and the lines are appended with no separator.
        // Whitespace between JSON tokens is optional, so for example "{\n\"a\":1\n}" becomes
        // "{\"a\":1}" and still parses.
        while ((line = in.readLine()) != null) {
           builder.append(line);
        }
        String jsonString = builder.toString();
        return JSONMarshaller.resourceStringToPropMap(jsonString);
    }

}
