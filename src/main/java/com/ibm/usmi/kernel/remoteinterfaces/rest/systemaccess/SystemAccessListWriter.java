/*
 * Writes a List of SystemAccessBean as one UTF-8 JSON document. isWriteable uses the generic type
 * to tell a list of access beans from other lists. writeTo gets the whole text from
 * SystemAccessRequestJSONMarshaller.systemAccessListToJSONString, then writes it to the entity
 * stream once.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.systemaccess;

import com.ibm.sysmgmt.utils.Copyright;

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
 * Provider (@link javax.ws.rs.ext.MessageBodyWriter) for marshalling list of access state of multiple resource bean into JSON.
 */

@Provider
@Produces("application/json")
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo\n\n\n")
public class SystemAccessListWriter implements
MessageBodyWriter<List<SystemAccessBean>> {
	/**
	 * Source-class name used in the entering and exiting trace records.
	 */
	private static final String CLASSNAME = SystemAccessListWriter.class
	.getName();

	private static final Logger logger = Logger
	.getLogger(SystemAccessListWriter.class.getPackage().getName());

	public SystemAccessListWriter() {
	}

	/**
	 * Returning -1 leaves the body length unknown to the JAX-RS runtime.
	 */
	public long getSize(List<SystemAccessBean> t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {

		return -1;
	}

	/**
	 * Needs a List-assignable raw class and a parameterized generic type. The check is necessary
	 * because erasure hides the element type in the class.
	 */
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "isWriteable");
		}

		boolean isWriteable = false;

		if (List.class.isAssignableFrom(type)
				&& genericType instanceof ParameterizedType) {

			ParameterizedType paramType = (ParameterizedType) genericType;

			// deepEquals needs exactly one type argument, and it must be SystemAccessBean itself.
			// List<SystemAccessBean> and ArrayList<SystemAccessBean> pass. List<Object> fails, and
			// so does List<? extends SystemAccessBean>, whose argument is a WildcardType. A raw
			// List never gets here, because its genericType is a Class.
			isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]{SystemAccessBean.class});
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);
		}
		return isWriteable;

	}

	public void writeTo(List<SystemAccessBean> systemAccessBeanList, Class<?> type,
			Type genericType, Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, systemAccessBeanList.toString());
		}
		// A body is written only when the media type's type and subtype match APPLICATION_JSON_TYPE,
		// parameters ignored; otherwise nothing is written.
		if (MediaType.APPLICATION_JSON_TYPE.getType().equalsIgnoreCase(mediaType.getType())
				&& MediaType.APPLICATION_JSON_TYPE.getSubtype().equalsIgnoreCase(mediaType.getSubtype())) {
			// The whole list is serialized in memory first and written in one call, so a large
			// list is held twice, as text and as bytes.
			entityStream
			.write((SystemAccessRequestJSONMarshaller.systemAccessListToJSONString(systemAccessBeanList))
					.getBytes("UTF-8"));
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

}
