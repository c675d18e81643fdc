/*
 * Serializes a list of live data groups (monitorviews) into a JSON response body. The framework
 * first calls isWriteable to decide whether this provider fits the entity, then calls writeTo.
 * writeTo takes the property list and base URI from the outgoing HTTP headers using inherited
 * helpers, passes them with the list to the JSON marshaller, and writes the result as UTF-8 bytes.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorviewsJSONMarshaller;
import com.ibm.usmi.services.metric.ILiveDataGroup;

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
 * Specialized marshaller for List of {@link ILiveDataGroup} (monitorviews).
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsListWriter extends MonitorviewsHeaders implements MessageBodyWriter<List<ILiveDataGroup>>
	{
	private static final String CLASSNAME = MonitorviewsListWriter.class.getName();
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");

	/**
	 * Returning -1 tells JAX-RS that the length is unknown, because the JSON is only built inside
	 * writeTo.
	 */
	@Override
	public long getSize(List<ILiveDataGroup> t, Class<?> type, Type genericType, Annotation[] annotations,
			MediaType mediaType)
		{
		// Unknown length
		return -1;
		}

	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType)
		{
		if (logger.isLoggable(Level.FINER))
			{
			logger.entering(CLASSNAME, "isWriteable");
			}

		boolean isWriteable = false;
		// Both checks are needed: the raw type must be a List and the generic type must carry its
		// type argument. A raw List fails here because its generic type is not parameterized,
		// which is why the list handler wraps its result in a GenericEntity.
		if (List.class.isAssignableFrom(type) && (genericType instanceof ParameterizedType))
			{
			ParameterizedType paramType = (ParameterizedType) genericType;
			// The type argument must be exactly ILiveDataGroup. For example, List<ILiveDataGroup>
			// matches, while List<Object> or a list of a subtype does not.
			isWriteable = Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]
				{ILiveDataGroup.class});
			}

		if (logger.isLoggable(Level.FINER))
			{
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);
			}

		return isWriteable;
		}

	@Override
	public void writeTo(List<ILiveDataGroup> monitorviews, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException, WebApplicationException
		{
		if (logger.isLoggable(Level.FINER))
			{
			logger.entering(CLASSNAME, "writeTo", monitorviews.toString());
			}

		// Marshall as JSON
		if (mediaType.isCompatible(MediaType.APPLICATION_JSON_TYPE))
			{
			// The body is written only for JSON-compatible media types, and nothing is written for
			// any other type. The string is encoded as UTF-8 explicitly instead of with the
			// platform default charset.
			entityStream.write(MonitorviewsJSONMarshaller.monitorviewsListToJSONString(monitorviews,
					getProperties(httpHeaders), getBaseURI(httpHeaders)).getBytes("UTF-8"));
			}

		if (logger.isLoggable(Level.FINER))
			{
			logger.exiting(CLASSNAME, "writeTo");
			}
		}
	}
