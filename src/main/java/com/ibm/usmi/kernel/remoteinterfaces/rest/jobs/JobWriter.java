/*
 * Turns a single IJob entity, such as the one JobURIHandler.display returns, into a JSON body
 * using JobJSONMarshaller. The properties to emit come from the "X-PropertyList" response header
 * that the resource sets. getSize returns -1, so the runtime does not take a length from this
 * provider.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.services.scheduler.IJob;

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
 * Writes a job in application/json format. It calls the JobJSONMarshaller to
 * convert the job into a json string.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class JobWriter implements MessageBodyWriter<IJob> {

    private static final String CLASSNAME = JobWriter.class.getCanonicalName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");

    @Override
    public long getSize(IJob t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return -1;
    }

    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Any class that implements IJob is accepted, and unlike JobListWriter the generic type is
        // not checked.
        return IJob.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(IJob job, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) 
            throws IOException, WebApplicationException {
        logger.entering(CLASSNAME, "writeTo");
        // For display, this is the default list when Props is absent, an empty list when Props is
        // empty, and otherwise the comma-split names.
        List<String> propertyList = (List<String>)httpHeaders.getFirst("X-PropertyList");
        // Type and subtype are compared without parameters, so a charset parameter is accepted.
        if (mediaType.getType().equalsIgnoreCase(MediaType.APPLICATION_JSON_TYPE.getType())
                && mediaType.getSubtype().equalsIgnoreCase(MediaType.APPLICATION_JSON_TYPE.getSubtype())) {
            // The JSON is written as UTF-8 bytes. Any media type other than application/json
            // leaves the body empty.
            entityStream.write(JobJSONMarshaller.jobToJSONString(job, propertyList).getBytes("UTF-8"));
        }
        logger.exiting(CLASSNAME, "writeTo");
    }
}
