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
@Produces(value={MediaType.APPLICATION_JSON})
public class PingWriter implements MessageBodyWriter<PingBean> {
	private static final String CLASSNAME = PingWriter.class.getName();
	
	private static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.ping");
	
	/**
	 * Determines whether this java object can be written back to the client.
	 * PingWriter is only used for sending objects of type PingBean back to 
	 * the client.
	 * @param type the class of the object being needing to be written out
	 * @return A boolean specifying whether the incoming object is of type ping
	 */
	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Handles PingBean and any subclass. The list that getPingDetails returns for several
		// pings is a List, so this writer does not take it.
		return PingBean.class.isAssignableFrom(type);
	}
	
	/**
	 * Used by the Writer to determine the size of the output stream.
	 * The size is not computed in advance, so -1 is returned.
	 */
	@Override
	public long getSize(PingBean t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// -1 tells JAX-RS that the length is not known in advance, so it comes from the bytes
		// actually written.
		return -1;
	}

	/**
	 * Used by the JAX-RS web server when the client issues a GET request for a
	 * ping. The provided object (which should be type Ping) is used to populate
	 * the output stream.
	 * @param ping The ping
	 * @param type the type of the object
	 * @param genericType the generic type of the object
	 * @param annotations
	 * @param mediaType
	 * @param httpHeaders
	 * @param entityStream The output stream to write to
	 * @throws IOException
	 * @throws WebApplicationException
	 */
	@Override
	public void writeTo(PingBean ping, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "writeTo");
		}
		
		// Only JSON output is supported
		if(new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
		{
			// toJSON always writes Level, Result and Progress, so the stored status reaches the
			// client. Any media type other than exactly application/json, including one with
			// parameters, leaves the body empty.
			entityStream.write(ping.toJSON().getBytes("UTF-8"));

		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "writeTo");
		}
	}

}
