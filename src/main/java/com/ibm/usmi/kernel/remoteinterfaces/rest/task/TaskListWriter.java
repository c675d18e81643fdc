/*
 * Serializes a whole list of tasks into one JSON response body as a JAX-RS message body writer.
 * The runtime first calls isWriteable, which accepts only a List whose declared element type is
 * exactly ITask. It then calls writeTo. writeTo reads the property list, source tokens and base
 * URI from the response header map through the helpers inherited from TaskWriterHeaders. It hands
 * them with the list to TaskJSONMarshaller and writes the resulting string. getSize returns -1, so
 * the body length is never computed in advance.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.TaskJSONMarshaller;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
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
 * This custom writer class translates a List of ITasks objects into a list of
 * JSON objects.
 * 
 */
@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TaskListWriter extends TaskWriterHeaders implements
		MessageBodyWriter<List<ITask>> {
	private static final String CLASSNAME = TaskListWriter.class.getName();
	private static final Logger logger = Logger
			.getLogger(TaskListWriter.class.getPackage().getName());

	@Override
	public long getSize(List<ITask> t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Returning -1 tells the JAX-RS runtime that the length is not known before writing, so
		// the marshalled JSON does not have to be built twice.
		return -1;
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "isWriteable");

		boolean isWriteable = false;
		// Both checks are needed: type must be List or a List subtype, and the generic type must
		// carry type arguments, so a raw List is refused.
		if (List.class.isAssignableFrom(type)
				&& genericType instanceof ParameterizedType) {
			ParameterizedType paramType = (ParameterizedType) genericType;
			// deepEquals demands exactly one type argument equal to ITask.class. For example,
			// List<ITask> gives {ITask.class} and passes, while List<? extends ITask> yields a
			// wildcard type and List of an ITask subclass yields a different class, and both are
			// refused.
			isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(),
					new Type[] { ITask.class });
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);

		return isWriteable;
	}

	@Override
	public void writeTo(List<ITask> tasks, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
			throws IOException, WebApplicationException {
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHOD, tasks.toString());
		// Any media type other than application/json (with any parameters) writes nothing and
		// leaves the body empty. The JSON is always encoded as UTF-8.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE))
			entityStream.write(TaskJSONMarshaller.taskListToJSONString(tasks,
					getProperties(httpHeaders), getSourceTokens(httpHeaders),
					getBaseURI(httpHeaders)).getBytes("UTF-8"));

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}
}
