/*
 * Serializes a live data group, or monitor view, as a JSON response body. The runtime picks this
 * writer when isWriteable accepts the entity class, asks getSize for a length, then calls writeTo.
 * writeTo gets its JSON from MonitorviewsJSONMarshaller, passing it properties and a base URI that
 * getProperties and getBaseURI, inherited from MonitorviewsHeaders, read from the outgoing
 * headers. The class keeps no instance state beyond the static logger.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.MonitorviewsJSONMarshaller;
import com.ibm.usmi.services.metric.ILiveDataGroup;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class MonitorviewsWriter extends MonitorviewsHeaders implements MessageBodyWriter<ILiveDataGroup>
{
	// Trace variables
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews.MonitorviewsWriter";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitorviews");

    /**
     * just returns -1 as the default
     */
	@Override
	public long getSize(ILiveDataGroup t, Class<?> type,
			java.lang.reflect.Type genericType, Annotation[] annotations,
			MediaType mediaType)
	{
		// Returning -1 tells the runtime the length is not known in advance, so no Content-Length
		// comes from this method.
		return -1;
	}

	@Override
	public boolean isWriteable(Class<?> type, java.lang.reflect.Type genericType,
			Annotation[] annotations, MediaType mediaType)
	{
		final String METHOD = "isWriteable";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD); }
		
		// Accepts any implementation of ILiveDataGroup, whatever the media type, generic type or
		// annotations.
		boolean isWriteable = ILiveDataGroup.class.isAssignableFrom(type);
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD, isWriteable); }
		return isWriteable;
	}

	@Override
	public void writeTo(ILiveDataGroup monitorview, Class<?> type, java.lang.reflect.Type genericType,
			Annotation[] annotations, MediaType mediaType,
			MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
			throws IOException, WebApplicationException
	{
		final String METHOD = "writeTo";
		if (logger.isLoggable(Level.FINER)) { logger.entering(CLASSNAME, METHOD, monitorview.toString()); }
		
		// A body is written only when the media type is compatible with application/json, parameters
		// ignored; any other type leaves the stream empty.
		if (mediaType.isCompatible(MediaType.APPLICATION_JSON_TYPE))
        {
            // The marshalled string is encoded as UTF-8 and written in one call; this method
            // neither flushes nor closes the stream.
            entityStream.write(MonitorviewsJSONMarshaller.monitorviewsToJSONString(monitorview, getProperties(httpHeaders), getBaseURI(httpHeaders), true).getBytes("UTF-8"));
        }
		
		if (logger.isLoggable(Level.FINER)) { logger.exiting(CLASSNAME, METHOD); }
	}
}
