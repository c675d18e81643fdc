/*
 * Serializes a DiscoverInfo into a JSON response body for JAX-RS. The runtime asks isWriteable
 * whether this provider fits the returned type, then calls writeTo. writeTo gets the text from
 * DiscoverJSONMarshaller.discoverInfoToJSONString and writes it out as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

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

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright(value = { "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
"\n\nUS Government Users Restricted Rights - Use, duplication or" +
"\ndisclosure restricted by GSA ADP Schedule Contract with" +
"\nExample Corp." +
"\n\n\n" })

public class DiscoverDetailsWriter implements MessageBodyWriter<DiscoverInfo> {
	private static final String CLASSNAME = DiscoverDetailsWriter.class
			.getName();

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

	
	// Returning -1 tells the runtime the body length is not known in advance.
	@Override
	public long getSize(DiscoverInfo t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		return -1;
	}

	// isAssignableFrom also accepts subclasses of DiscoverInfo; the media type is not checked
	// here, only in writeTo.
	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "isWriteable");
		}

		// There is only one possible writer type.
		boolean isWriteable = DiscoverInfo.class.isAssignableFrom(type);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);
		}
		return isWriteable;
	}

	@Override
	public void writeTo(DiscoverInfo t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
			throws IOException, WebApplicationException {
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, t.toString());
		}
		
		// Only type and subtype are compared, so application/json with any parameters gets a
		// body; any other type leaves the stream empty.
		if (MediaType.APPLICATION_JSON_TYPE.getType().equalsIgnoreCase(mediaType.getType())
				&& MediaType.APPLICATION_JSON_TYPE.getSubtype().equalsIgnoreCase(mediaType.getSubtype())) {
			// The marshaller reads status, percent and time through the object's listener, so t
			// must carry one; the stream is neither flushed nor closed here.
			entityStream.write(DiscoverJSONMarshaller.discoverInfoToJSONString(t).getBytes("UTF-8"));

		}
			
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}
}
