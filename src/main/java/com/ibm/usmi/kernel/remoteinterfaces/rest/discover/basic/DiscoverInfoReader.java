/*
 * Turns a JSON request body into a DiscoverInfo for JAX-RS resource methods. isReadable accepts
 * DiscoverInfo and its subclasses. readFrom reads the whole stream as text and passes it to
 * DiscoverJSONMarshaller.jsonToDiscoverInfo, reporting malformed JSON as a RESTMessageException
 * with status BAD_REQUEST. The object returned holds addresses and resource types but no id and no
 * listener.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;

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

@Provider
@Consumes(MediaType.APPLICATION_JSON)
@Copyright(value = { "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved." +
"\n\nUS Government Users Restricted Rights - Use, duplication or" +
"\ndisclosure restricted by GSA ADP Schedule Contract with" +
"\nExample Corp." +
"\n\n\n" })

/**
 * DiscoverInfoReader implements the MessageBodyReader<DiscoverInfo> interface.
 * This class is responsible for reading in a Discover JSON input stream and
 * creating a DiscoverInfo instance.
 */
public class DiscoverInfoReader implements MessageBodyReader<DiscoverInfo> {

	private static final String CLASSNAME = DiscoverInfoReader.class.getName();

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.ws.rs.ext.MessageBodyReader#isReadable(java.lang.Class,
	 * java.lang.reflect.Type, java.lang.annotation.Annotation[],
	 * javax.ws.rs.core.MediaType)
	 */
	@Override
	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {

		boolean isReadable;
		// The media type is not checked here; the class-level @Consumes limits this provider to
		// application/json.
		isReadable = DiscoverInfo.class.isAssignableFrom(type);
		return isReadable;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.ws.rs.ext.MessageBodyReader#readFrom(java.lang.Class,java.lang.
	 * reflect.Type, java.lang.annotation.Annotation[],
	 * javax.ws.rs.core.MediaType, javax.ws.rs.core.MultivaluedMap,
	 * java.io.InputStream)
	 */
	@Override
	public DiscoverInfo readFrom(Class<DiscoverInfo> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
			throws IOException, WebApplicationException {
		final String METHOD = "readFrom";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		DiscoverInfo discoverInfo = null;
		// Decodes the body as UTF-8 whatever charset the request declares; the stream is not
		// closed here.
		BufferedReader in = new BufferedReader(new InputStreamReader( entityStream,"UTF-8"));
		StringBuilder builder = new StringBuilder();
		String line;
		// readLine drops line terminators, so a multi-line body is joined with no separator
		// between lines, which JSON tolerates where a break was only whitespace between tokens.
		while ((line = in.readLine()) != null) {
			builder.append(line);
		}

		String jsonString = builder.toString();

		try {
			// Parse failures surface as JSONException and become BAD_REQUEST, with the parser's
			// message as the insert for JSON_PARSING_MSG_ERROR.
			discoverInfo = DiscoverJSONMarshaller.jsonToDiscoverInfo(jsonString);
		} catch (JSONException ex) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_MSG_ERROR",
					new Object[] {ex.getLocalizedMessage() }, ex);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD, discoverInfo.toString());
		}
		return discoverInfo;
	}

}
