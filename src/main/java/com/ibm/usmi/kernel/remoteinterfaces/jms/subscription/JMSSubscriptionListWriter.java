package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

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
 * This class ties in with JAX-RS and takes care of converting a collection of
 * resources into a JSON string.
 */

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSSubscriptionListWriter implements MessageBodyWriter<List<JMSSubscriptionInfo>> {

	private static final String CLASSNAME = JMSSubscriptionListWriter.class.getName();

	private static final Logger logger = Logger.getLogger(JMSSubscriptionListWriter.class.getPackage().getName());

	/**
	 * This operation returns -1 as the size of the list to write as the size is
	 * always undetermined in this case.
	 * 
	 * @return a long -1.
	 */
	@Override
	public long getSize(List<JMSSubscriptionInfo> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		return -1;
	}

	/**
	 * This operation determines whether or not this instance of the
	 * MessageBodyWriter is able to handle a list of JMSSubscriptionInfo
	 * objects. The criteria is that the class specified must be a List whose
	 * generic type argument is exactly JMSSubscriptionInfo.
	 * 
	 * @param type The class of object that is to be written.
	 * @param genericType The type of object that is to be written.
	 * @param annotations An array of the annotations attached to the message
	 *            entity.
	 * @param mediaType The media type of the HTTP entity.
	 * @return true if the MessageBodyWriter is able to handle the list.
	 */	
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {

		final String METHOD = "isWriteable";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD);
		}
		boolean isWriteable = false;

		if (List.class.isAssignableFrom(type) && (genericType instanceof ParameterizedType)) {
			ParameterizedType paramType = (ParameterizedType) genericType;
			isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[] {JMSSubscriptionInfo.class});
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD, Boolean.valueOf(isWriteable));
		}
		
		return isWriteable;
	}

	/**
	 * This operation writes the list of JMS subscriptions.
	 * 
	 * @param jmsSubInfos The list of JMS subscriptions to write to the JSON string.
	 * @param type The class of object to be written to the HTTP message.
	 * @param genericType The type of object to be written to the HTTP message.
	 * @param annotations An array of the annotations attached to the message
	 *            entity.
	 * @param mediaType The media type of the HTTP entity.
	 * @param httpHeaders A mutable map of the HTTP headers associated with the
	 *            HTTP message being written.
	 * @param entityStream The OutputStream entity stream for the HTTP message
	 *            being written.
	 * @throws java.io.IOException If an IOException occurs.
	 * @throws javax.ws.rs.WebApplicationException If a specialized runtime
	 *             exception occurs.
	 */
	@Override
	public void writeTo(List<JMSSubscriptionInfo> jmsSubInfos, Class<?> type, Type genericType, Annotation[] annotations,
			MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException,
			WebApplicationException {

		final String METHOD = "writeTo";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD, jmsSubInfos.toString());
		}

		// We're assuming here that the MediaType is already properly negotiated by JAX-RS.

		// Write out the data according to the input MediaType.
		if (mediaType.isCompatible(MediaType.APPLICATION_JSON_TYPE)) {
			entityStream.write(JMSJSONMarshaller.jmsSubscriptionInfoListToJSONString(jmsSubInfos).getBytes("UTF-8"));
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD);
		}
	}

}
