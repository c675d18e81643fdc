/*
 * A JAX-RS provider that turns a request body into a MonitorviewsInputBean. isReadable accepts
 * that bean class or any subclass, whatever the media type. readFrom reads the whole stream as
 * UTF-8 and joins its lines into one string. It then parses that string as a JSON object and
 * passes the result to MonitorviewsInputBean.createBeanFromJSON. Any JSONException from parsing or
 * building becomes a RESTMessageException with status 400.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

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
 * MonitorviewsInputBeanReader populates a MonitorviewsInputBean from the body of the input stream.
 */
@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
@Provider
@Produces(MediaType.APPLICATION_JSON)
public class MonitorviewsInputBeanReader implements
MessageBodyReader<MonitorviewsInputBean>
{
	/**
	 * Used only as the source class name in the entering and exiting log records.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.monitorviewsInputBeanReader";	

	private static final Logger logger = 
		Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");


	public MonitorviewsInputBeanReader()
	{
		super();        
	}

	public boolean isReadable(Class<?> clazz, Type type, Annotation[] annotations, MediaType mediaType)
	{
		return MonitorviewsInputBean .class.isAssignableFrom(clazz);
	}

	@Override
	public MonitorviewsInputBean readFrom(Class<MonitorviewsInputBean> clazz, Type type, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException, WebApplicationException
	{
		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "readFrom";
			logger.entering(CLASSNAME, METHODNAME);
		}

		MonitorviewsInputBean monitorviewBean = null;

		// Convert the entity stream into a string.
		BufferedReader in = new BufferedReader(new InputStreamReader(entityStream, "UTF-8"));
		StringBuilder builder = new StringBuilder();
		// readLine drops line terminators, so the lines are joined with nothing between them; an
		// empty body yields an empty string, which the JSON parse rejects.
		for (String line; (line = in.readLine()) != null; builder.append(line));
		String jsonString = builder.toString();

		try
		{
			// Either the JSONObject constructor on malformed text or reading a value in
			// createBeanFromJSON can throw JSONException.
			monitorviewBean = MonitorviewsInputBean.createBeanFromJSON(new JSONObject(jsonString));
		}
		catch (JSONException ex)
		{
			// The cause is logged at INFO and then passed on, with its localized message as the
			// message parameter for the JSON_PARSING_MSG_ERROR key.
			logger.log(Level.INFO, "error while parsing user input", ex);
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_MSG_ERROR", 
					new Object[] {ex.getLocalizedMessage()}, ex);
		}

		if (logger.isLoggable(Level.FINER)) {
			final String METHODNAME = "readFrom";
			logger.exiting(CLASSNAME, METHODNAME, monitorviewBean.toString());
		}

		return monitorviewBean;
	}    

}
