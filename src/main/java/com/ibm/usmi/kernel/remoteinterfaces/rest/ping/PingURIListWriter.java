package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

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

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@SuppressWarnings("nls")
@Provider
@Produces(value = {MediaType.APPLICATION_JSON})
public class PingURIListWriter implements MessageBodyWriter<PingURIList> {
	private static final String CLASSNAME = PingURIListWriter.class.getName();

	private static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.ping");

	@Override
	public long getSize(PingURIList t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// -1 tells JAX-RS that the length is not known in advance, so it comes from the bytes
		// actually written.
		return -1;
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Handles PingURIList and any subclass, whatever the generic type.
		return PingURIList.class.isAssignableFrom(type);
	}

	/**
	 * Used by the JAX-RS web server when the client issues a GET request for a
	 * list of pings. The provided list of ping URIs is used to populate
	 * the output stream.
	 * 
	 * @param pingURIs
	 *            The list of ping URIs
	 * @param type
	 *            the type of the object
	 * @param genericType
	 *            the generic type of the object
	 * @param annotations
	 * @param mediaType
	 * @param httpHeaders
	 * @param entityStream
	 *            The output stream to write to
	 * @throws IOException
	 * @throws WebApplicationException
	 */
	@Override
	public void writeTo(PingURIList pingURIs, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "writeTo");
		}

		// Only JSON output is supported
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			// Written as UTF-8 bytes, also for application/json with parameters such as a charset.
			entityStream.write(pingURIs.toJSON().getBytes("UTF-8"));
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "writeTo");
		}
	}
}
