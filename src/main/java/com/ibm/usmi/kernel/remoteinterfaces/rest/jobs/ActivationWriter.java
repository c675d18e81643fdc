package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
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
public class ActivationWriter implements MessageBodyWriter<IJobActivation> {
	private static final String CLASSNAME = ActivationWriter.class.getName();
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");//$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public long getSize(IJobActivation t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// -1 means the length is unknown. The JSON is only built in writeTo.
		return -1;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
		// Matches any implementation of IJobActivation. The generic type is not checked, unlike
		// the list writer.
		return IJobActivation.class.isAssignableFrom(type);
	}

	/**
	 * Outputs an <code>IJobActivation</code> object as a given media type.
	 * @param     t activation to write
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
    public void writeTo(IJobActivation t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> httpHeaders,
            OutputStream entityStream) throws IOException, WebApplicationException {

		logger.entering( CLASSNAME, "writeTo");//$NON-NLS-1$
    	
		// This is the List<String> the handler stored in X-PropertyList, or null if no such header
		// was added.
		List<String> propertyList = (List<String>) httpHeaders.getFirst("X-PropertyList"); //$NON-NLS-1$

		// Nothing is written for media types other than application/json (with any parameters),
		// so the response body stays empty.
		if (new MediaType(mediaType.getType(), mediaType.getSubtype()).equals(MediaType.APPLICATION_JSON_TYPE)) {
    		
    		// The JSON text is always encoded as UTF-8 bytes.
    		entityStream.write(JobJSONMarshaller.activationToJSONString(t, propertyList).getBytes("UTF-8")); //$NON-NLS-1$
    	} 
    	logger.exiting(CLASSNAME, "writeTo");//$NON-NLS-1$

    }
}
