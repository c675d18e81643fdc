/*
 * Serializes a single task into a JSON response body as a JAX-RS message body writer. isWriteable
 * accepts ITask or any class that implements it. writeTo gathers the property list, source tokens
 * and base URI from the response header map via TaskWriterHeaders. It passes them to
 * TaskJSONMarshaller.taskToJSONString and writes the result as UTF-8 bytes. Unlike the list
 * writer, it also tells the marshaller whether a property list was supplied at all.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.TaskJSONMarshaller;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This custom writer class translates an ITask object into a JSON object.
 * 
 */
@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TaskWriter extends TaskWriterHeaders implements
		MessageBodyWriter<ITask> {
	private static final String CLASSNAME = TaskWriter.class.getName();
	private static final Logger logger = Logger
			.getLogger(TaskWriter.class.getPackage().getName());

	@Override
	public long getSize(ITask t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// -1 marks the body length as unknown before writing.
		return -1;
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "isWriteable");

		// Only the raw class is checked and genericType is ignored, so every ITask implementation
		// is accepted.
		boolean isWriteable = ITask.class.isAssignableFrom(type);

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);

		return isWriteable;
	}

	@Override
	public void writeTo(ITask task, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
			throws IOException, WebApplicationException {
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHOD, task.toString());
		// Only type and subtype are compared, so "application/json; charset=UTF-8" matches too.
		// Any other media type skips the write and leaves the body empty.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			// The list is fetched once so the same value is both passed on and tested. The final
			// argument is true exactly when no "X-PropertyList" entry exists, because getFirst
			// then yields null.
			List<String> propertyList = getProperties(httpHeaders);
			entityStream.write(TaskJSONMarshaller
					.taskToJSONString(task, propertyList,
							getSourceTokens(httpHeaders),
							getBaseURI(httpHeaders), propertyList == null)
					.getBytes("UTF-8"));
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, METHOD);
	}
}
