package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractBeanReader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.Consumes;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.Provider;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The PingReader is used by the web server to decode HTTP post requests
 * containing serialized ping objects.  If a client attempts to POST a ping in
 * individual form, they can use this class to rebuild the object server-side.
 * The PingReader extends AbstractBeanReader
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@SuppressWarnings("nls")
@Provider
@Consumes(value={MediaType.APPLICATION_JSON})
public class PingReader extends AbstractBeanReader<PingBean> {
	/**
	 * Creates a ping object from the given JSON object, allowing us to
	 * catch the POST
	 * @param obj The JSON object to read from
	 * @return The ping the client wants to post
	 */
	@Override
	protected PingBean createBean(JSONObject obj) throws JSONException {
		// Only the level is taken from a posted body. Result and progress start at 1 and 0
		// whatever the client sent.
		return PingBean.loadFromJSON(obj);
	}
	
	/**
	 * Determines whether an object can be read by this reader.
	 * @param type the class of the object
	 * @return Whether the specified type can be read or not
	 */
	@Override
	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		// Accepts PingBean and any subclass, whatever the generic type or media type. Only JSON
		// bodies reach this reader, because of the @Consumes annotation.
		return PingBean.class.isAssignableFrom(type);
	}
}
