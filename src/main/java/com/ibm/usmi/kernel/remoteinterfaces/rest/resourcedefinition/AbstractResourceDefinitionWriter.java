/*
 * A base JAX-RS body writer for resource definitions. Subclasses supply writeResourceDefinition,
 * which renders the entity as a complete string for the given media type. writeTo chooses between
 * the short and detailed forms from a header value and writes the string as UTF-8 bytes.
 * isWriteable accepts any type assignable to IManageableComponentFactory.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public abstract class AbstractResourceDefinitionWriter<T> implements
		MessageBodyWriter<T> {

	/**
	 * The key looked up in the response headers map. Its value must be a Boolean object placed
	 * there before the body is written.
	 */
	public static final String DEATIL_REPRESENTATION_HEADER = "X-WriteDetailRepresentation";
	
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.AbstractResourceDefinitionWriter";
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");
	
	/**
	 * Returning -1 tells the runtime that the length is unknown until the body has been written.
	 */
	public long getSize(T t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// since this is streamed, we can't know the size ahead of time
		return -1L;
	}

	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Only the raw class is checked; the generic type, annotations and media type are ignored,
		// so a collection entity fails here unless a subclass overrides this.
		return IManageableComponentFactory.class.isAssignableFrom(type);
	}
	
	protected boolean isDetailRepresentation(MultivaluedMap<String, Object> httpHeaders) {
		// getFirst takes the first value under the key. The value is cast to Boolean, so a header
		// stored as the String "true" causes a ClassCastException.
		Boolean isDetailRepresentation = (Boolean) httpHeaders
				.getFirst(DEATIL_REPRESENTATION_HEADER);
		// A missing header means false, so the short form is the default.
		return isDetailRepresentation != null ? isDetailRepresentation
				.booleanValue() : false;
	}

	public void writeTo(T mcFac, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		if (logger.isLoggable(Level.FINER)) {
    		logger.entering(CLASSNAME, "writeTo");
    	}
		
		// The two branches differ only in the longRepresentation flag passed to the subclass.
		if(isDetailRepresentation(httpHeaders))
		{
			entityStream.write(writeResourceDefinition(mcFac, true, mediaType).getBytes("UTF-8"));
		}
		else
		{
			entityStream.write(writeResourceDefinition(mcFac, false, mediaType).getBytes("UTF-8"));
		}
		
		if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, "writeTo");
    	}
	}

	/**
	 * Must return the full body text: true asks for the detailed form, false for the short form.
	 */
	protected abstract String writeResourceDefinition(T mcFac, boolean longRepresentation, MediaType mediaType);

}
