/*
 * JAX-RS message body reader, registered through @Provider, that builds an
 * InventoryProfileInputBean from a request body. isReadable accepts the bean type or any subtype.
 * readFrom decodes the whole stream as UTF-8 text, parses it into a JSONObject and passes that to
 * createBeanFromJSON. Any JSONException from parsing or field conversion becomes a
 * RESTMessageException with status BAD_REQUEST.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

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

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This class is used to read input details from the POST request body and
 * generate InventoryProfileInputBean
 * 
  */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Provider
@Produces("application/json")
public class InventoryProfileInputBeanReader implements
		MessageBodyReader<InventoryProfileInputBean> {
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile.InventoryProfileInputBeanReader";

	private static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile");

	/**
	 * Checks if the type can be converted into InventoryProfileInputBean
	 */
	@Override
	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Only the target class is checked; the media type and annotations play no part in the
		// decision.
		return InventoryProfileInputBean.class.isAssignableFrom(type);
	}

	/**
	 * Parse the request input and convert into an InventoryProfileInputBean
	 */
	@Override
	public InventoryProfileInputBean readFrom(
			Class<InventoryProfileInputBean> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
			throws IOException, WebApplicationException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "readFrom");
		}

		InventoryProfileInputBean invProfileBean = null;

		// The body is always decoded as UTF-8, whatever charset the media type declares.
		BufferedReader in = new BufferedReader(new InputStreamReader(
				entityStream, "UTF-8"));

		StringBuilder builder = new StringBuilder();
		// readLine strips line terminators and the lines are joined with no separator. JSON
		// tolerates this because whitespace between tokens carries no meaning.
		for (String line = null; (line = in.readLine()) != null;) {
			builder.append(line);
		}

		String jsonString = builder.toString();

        try {
            // Both the JSONObject constructor, for malformed text, and createBeanFromJSON, for
            // wrongly typed values, throw JSONException, so both cases reach the same catch.
            invProfileBean = InventoryProfileInputBean
                    .createBeanFromJSON(new JSONObject(jsonString));
        } catch (JSONException ex) {
			logger.log(Level.INFO,
                    "error while parsing user input", ex);
			// The exception carries the message key with the parser's localized message as its
			// single argument and keeps the JSONException as its cause.
			throw new RESTMessageException(
					Response.Status.BAD_REQUEST, "JSON_PARSING_MSG_ERROR",
					new Object[] { ex.getLocalizedMessage() }, ex);
		}

        // invProfileBean cannot be null here, because the catch block always throws.
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "readFrom",
                    invProfileBean.toString());
        }

		return invProfileBean;
	}
}
