/*
 * A JAX-RS provider that turns a request body into a GroupInputBean. It reads the whole stream as
 * UTF-8 text, parses the text as a JSON object and hands the object to
 * GroupInputBean.createBeanFromJSON. Any JSONException raised while parsing or building the bean
 * becomes a RESTMessageException with status 400.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.group;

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

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class GroupInputBeanReader implements MessageBodyReader<GroupInputBean> {
	private static final String CLASSNAME = GroupInputBeanReader.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.group");

	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// True for GroupInputBean or a subclass of it; the media type and annotations are not
		// checked.
		return GroupInputBean.class.isAssignableFrom(type);
	}

	@Override
	public GroupInputBean readFrom(Class<GroupInputBean> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
			throws IOException, WebApplicationException {
		// The exit is logged only on success; the error path throws without logging it.
		logger.entering(CLASSNAME, "readFrom");
		BufferedReader in = new BufferedReader(new InputStreamReader(
				entityStream, "UTF-8"));
		StringBuilder builder = new StringBuilder();
		String line = "";
		// readLine drops the line breaks, so the lines are concatenated directly; JSON treats
		// breaks between tokens as whitespace, so a body spread over several lines still parses.
		while ((line = in.readLine()) != null) {
			builder.append(line);
		}
		String jsonString = builder.toString();
		try {
			JSONObject jsonObj = new JSONObject(jsonString);
			GroupInputBean bean = GroupInputBean.createBeanFromJSON(jsonObj);
			logger.exiting(CLASSNAME, "readFrom");
			return bean;
		} catch (JSONException e) {
			logger.log(Level.INFO, "error while parsing user input", e);
			throw new RESTMessageException(
					Response.Status.BAD_REQUEST,
					"JSON_PARSING_MSG_ERROR", new Object[] { e.getLocalizedMessage() }, e);
		}
	}
}
