/*
 * Serializes a list of ILiveDataMetric objects into a JSON response body for a JAX-RS runtime. The
 * runtime first asks isWriteable whether the declared entity type is a List parameterized with
 * ILiveDataMetric. It then calls writeTo, which reads a property list, a status filter and a base
 * URI from the response headers through the inherited MonitorHeaders helpers. writeTo hands those
 * values and the metrics to MonitorDataJSONMarshaller. getSize reports no length, so the body
 * length is left to the runtime.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorDataJSONMarshaller;
import com.ibm.usmi.services.metric.ILiveDataMetric;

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
 * This class is responsible for serializing an ILiveDataMetric collection into
 * another representation, like JSON.
 * 
 */
@Provider
@Produces({ MediaType.APPLICATION_JSON })
@Copyright("\n\n" + "Licensed Materials - Property of Examplesoft\n\n" + "(C) "
        + "Copyright Examplesoft Corp. 2009, 2011 " + "All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule " + "Contract with\n"
        + "Examplesoft Corp.\n\n\n")
public class MonitorDataListWriter extends MonitorHeaders
        implements MessageBodyWriter<List<ILiveDataMetric>> {

	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.moniotors.MonitorDataListWriter";
	private static final Logger logger = Logger
	        .getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

	@Override
	public long getSize(List<ILiveDataMetric> metrics, Class<?> type,
	        Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Returning -1 tells the JAX-RS runtime that the length is unknown in advance, since the
		// JSON text is only built inside writeTo.
		return -1;
	}

	/*
	 * (non-Javadoc)  
	 * @see javax.ws.rs.ext.MessageBodyWriter#isWriteable(java.lang.Class,
	 * java.lang.reflect.Type, java.lang.annotation.Annotation[],
	 * javax.ws.rs.core.MediaType)
	 */
	public boolean isWriteable(Class<?> type, Type genericType,
	        Annotation[] annotations, MediaType mediaType) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "isWriteable");
		}

		boolean isWriteable = false;
		// The raw class must be a List, and the generic type must carry exactly one type argument
		// equal to ILiveDataMetric; a raw List, List<Object> or List<? extends ILiveDataMetric>
		// all yield false.
		if (List.class.isAssignableFrom(type)) {
			if (genericType instanceof ParameterizedType) {
				ParameterizedType paramType = (ParameterizedType) genericType;
				isWriteable = Arrays.deepEquals(paramType
				        .getActualTypeArguments(),
				        new Type[] { ILiveDataMetric.class });
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "isWriteable", isWriteable);
		}
		return isWriteable;
	}

	@Override
	public void writeTo(List<ILiveDataMetric> metrics,
	        Class<?> type,
	        Type genericType,
	        Annotation[] annotations,
	        MediaType mediaType,
	        MultivaluedMap<String, Object> httpHeaders,
	        OutputStream entityStream)
	        throws IOException,
	        WebApplicationException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "writeTo", metrics.toString());
		}

		// Only an application/json match, parameters ignored, produces a body; any other
		// media type leaves the stream untouched.
		if (MediaType.APPLICATION_JSON_TYPE.getType().equalsIgnoreCase(mediaType.getType())
		        && MediaType.APPLICATION_JSON_TYPE.getSubtype().equalsIgnoreCase(mediaType.getSubtype())) {
			// The three header-derived values come from the outgoing header map, so they must
			// already be there when serialization starts; the marshalled string is always encoded
			// as UTF-8, whatever charset parameter the media type carries.
			entityStream.write(MonitorDataJSONMarshaller
			        .monitorsDataToJSONString(metrics,
			                getProperties(httpHeaders),
			                getStatusFilterList(httpHeaders),
			                getBaseURI(httpHeaders))
			        .getBytes("UTF-8"));
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "writeTo");
		}
	}

}
