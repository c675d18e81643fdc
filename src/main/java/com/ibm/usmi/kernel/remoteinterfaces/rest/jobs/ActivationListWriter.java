package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * This class is used for outputting Job activation objects in response to REST operations.
 */
@Provider
@Produces( { MediaType.APPLICATION_JSON })
@Copyright(             
"\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class ActivationListWriter implements MessageBodyWriter<List<IJobActivation>>{
	private static final String CLASSNAME = ActivationListWriter.class.getName();
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");//$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public long getSize(List<IJobActivation> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// -1 tells the JAX-RS runtime the length is unknown, since the JSON text only exists once
		// writeTo has built it.
		return -1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Accepts only a List whose single type argument is exactly IJobActivation. A raw List or
		// a List of a subtype is rejected, so callers must keep the generic type, as the handler
		// does with GenericEntity.
		if (List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType) {
            ParameterizedType paramType = (ParameterizedType) genericType;
            return Arrays.deepEquals(paramType.getActualTypeArguments(), new Type[]{IJobActivation.class});
        }
	    return false;
	}

	/**
	 * Outputs a <code>List of IJobActivation</code> object as a given media type.
	 * @param     t list of activations to write
	 * @param type Class of object to be output
	 * @param genericType type of object 
	 * @param annotations array of annotations to ue
	 * @param mediaType media types. 
	 * @param httpHeaders Map of HTTP headers.
	 * @param entityStream entity stream.
	 * @throws IOException
	 * @throws WebApplicationException
	 */
	@Override
    public void writeTo(List<IJobActivation> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> httpHeaders,
            OutputStream entityStream) throws IOException, WebApplicationException {
    	logger.entering(CLASSNAME, "writeTo");//$NON-NLS-1$
    	

		// The handler puts the property list object itself into this header, not a string, so the
		// first value is cast back to List<String>. It is null when the header was not set.
		List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList"); //$NON-NLS-1$
    	// Only application/json (with any parameters) writes anything. Any other type leaves the
    	// body empty and still returns normally.
    	if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
    		entityStream.write(JobJSONMarshaller.activationListToJSONString(t, propertyList).getBytes("UTF-8")); //$NON-NLS-1$
    	} 
    	logger.exiting(CLASSNAME, "writeTo");//$NON-NLS-1$

    }
}
