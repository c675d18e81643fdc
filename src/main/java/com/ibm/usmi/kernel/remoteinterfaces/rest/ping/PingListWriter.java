/*
 * Serializes a list of ping beans into one JSON response body. isWriteable accepts only a List
 * whose single type argument is exactly PingBean; writeTo then wraps each bean's toJSON output in
 * an array under PING_ROOT and writes it as UTF-8.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Writes the list of pings that {@link PingURIHandler#getPingDetails} gives for several pings or
 * systems, as {"pings":[ping,...]}, each ping as {@link PingBean#toJSON()} writes it.
 */
@Provider
@Produces(value = {MediaType.APPLICATION_JSON})
public class PingListWriter implements MessageBodyWriter<List<PingBean>> {

	@Override
	public long getSize(List<PingBean> t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// -1 tells the JAX-RS runtime the body length is unknown in advance.
		return -1;
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// A raw List or a List<? extends PingBean> fails this check.
		return List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType
				&& Arrays.deepEquals(((ParameterizedType) genericType).getActualTypeArguments(),
						new Type[] { PingBean.class });
	}

	@Override
	public void writeTo(List<PingBean> pings, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders,
			OutputStream entityStream) throws IOException,
			WebApplicationException {
		// Parameters such as charset are dropped before comparing, so
		// "application/json;charset=UTF-8" matches; any other type writes no body.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
			StringBuilder json = new StringBuilder("{\"").append(PingURIHandler.PING_ROOT).append("\":[");
			for (int i = 0; i < pings.size(); i++) {
				// Commas go before every element except the first, and an empty list yields [].
				json.append(i == 0 ? "" : ",").append(pings.get(i).toJSON());
			}
			entityStream.write(json.append("]}").toString().getBytes("UTF-8"));
		}
	}
}
