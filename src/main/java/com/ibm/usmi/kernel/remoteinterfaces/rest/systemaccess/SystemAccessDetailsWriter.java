/*
 * Writes one SystemAccessBean as a UTF-8 JSON response body. The runtime calls isWriteable to pick
 * this writer and getSize for a length. writeTo delegates the JSON text to
 * SystemAccessRequestJSONMarshaller.systemAccessBeanToJSONString and copies the bytes to the
 * entity stream.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;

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
 * Provider (@link javax.ws.rs.ext.MessageBodyWriter) for marshalling access state for a resource bean into JSON.
 */

@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class SystemAccessDetailsWriter implements
MessageBodyWriter<SystemAccessBean> {
	/**
	 * Source-class name used in the entering and exiting trace records.
	 */
	private static final String CLASSNAME = SystemAccessDetailsWriter.class
	.getName();

	private static final Logger logger = Logger
	.getLogger(SystemAccessDetailsWriter.class.getPackage().getName());

	public SystemAccessDetailsWriter() {
	}

	/**
	 * Returning -1 tells the JAX-RS runtime the length is unknown, so it does not take a
	 * Content-Length from this writer.
	 */
	public long getSize(SystemAccessBean t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {

		return -1;
	}

	/**
	 * Decides on the raw class alone: SystemAccessBean or any subclass is accepted, and the
	 * generic type, annotations and media type play no part.
	 */
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "isWriteable");
		}

		boolean isWriteable = false;

		isWriteable = SystemAccessBean.class
		.isAssignableFrom(type);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);
		}
		return isWriteable;

	}

	public void writeTo(SystemAccessBean systemAccessBean, Class<?> type,
			Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, systemAccessBean.toString());
		}
		// A body is written only when the media type equals APPLICATION_JSON_TYPE, parameters
		// ignored. Any other type leaves the stream unwritten.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			// Always encodes as UTF-8, whatever charset parameter the media type carries. The
			// stream is neither flushed nor closed here.
			entityStream
			.write((SystemAccessRequestJSONMarshaller.systemAccessBeanToJSONString(systemAccessBean))
					.getBytes("UTF-8"));
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}
}
