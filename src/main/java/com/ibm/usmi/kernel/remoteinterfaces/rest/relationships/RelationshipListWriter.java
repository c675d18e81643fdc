/*
 * A JAX-RS message body writer that turns a map from each manageable component to its list of
 * relationships into a JSON response body. The runtime calls isWriteable first, and it accepts
 * only a Map whose generic type is parameterized with IManageableComponent as the key and a
 * one-argument type over IRelationship as the value. writeTo then hands the whole map to
 * JSONMarshaller.relationshipListsToJSONString and writes the result as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.relationships;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.relationship.IRelationship;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Registered as a provider and offered only for application/json responses.
 */
@Provider
@Produces("application/json")

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RelationshipListWriter
    implements MessageBodyWriter<Map<IManageableComponent, List<IRelationship>>>
{
	/**
	 * Used as the source class name in the FINER entering and exiting log records.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.relationships.RelationshipListWriter";
	
	private static final Logger logger = 
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.relationships");
	
    @Override
    public long getSize(Map<IManageableComponent, List<IRelationship>> t, 
    					Class<?> type, 
    					Type genericType, 
    					Annotation[] annotations, 
    					MediaType mediaType) 
    {
        // Returning -1 tells the JAX-RS runtime that the length is not known in advance.
        return -1L; 
    }

    public boolean isWriteable(Class<?> type, Type genericType, 
                               Annotation[] annotations, MediaType mediaType) 
    {
    	if (logger.isLoggable(Level.FINER)) {
    		// The guard avoids building the argument list unless FINER logging is enabled.
    		logger.entering(CLASSNAME, "isWritable", Arrays.asList(type.toString(), genericType.toString(), Arrays.toString(annotations), mediaType.toString()));
    	}
        boolean isWritable = false;
        // A raw Map, or one whose generic type information is not a ParameterizedType, is refused
        // here.
        if (Map.class.isAssignableFrom(type) && (genericType instanceof ParameterizedType))
        {
        	ParameterizedType paramType = (ParameterizedType)genericType;
        	Type[] parameters = paramType.getActualTypeArguments();
        	// The key argument must be exactly IManageableComponent.class, not a subtype or a
        	// wildcard, and the value argument must itself be parameterized.
        	if ((parameters.length == 2) && (parameters[0] == IManageableComponent.class) && (parameters[1] instanceof ParameterizedType))
        	{
        		paramType = (ParameterizedType)parameters[1];
        		// Succeeds only when the value type has exactly one type argument, IRelationship.
        		// For example, List<IRelationship> gives true and List<Object> gives false. The
        		// value's raw type is not checked.
        		isWritable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]{IRelationship.class});
        	}
        }
        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, "isWritable", isWritable);
        }
        return isWritable;
    }

    @Override
    public void writeTo(Map<IManageableComponent, List<IRelationship>> t,
                        Class<?> type, Type genericType, 
                        Annotation[] annotations, MediaType mediaType,
                        MultivaluedMap<String, Object> httpHeaders, 
                        OutputStream entityStream)
                        throws IOException, WebApplicationException
    {
        // A body is written for application/json, with any parameters; any other type leaves
        // the stream empty.
        if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
        {
            // The whole JSON document is built as a String in memory and then encoded in one
            // write. The stream is not closed here.
            entityStream.write(JSONMarshaller.relationshipListsToJSONString(t).getBytes("UTF-8"));
        }
    }
}
