/*
 * Turns a List<IJob> response entity into a JSON body using JobJSONMarshaller. The JAX-RS runtime
 * first calls isWriteable to choose this provider and then calls writeTo. The response header
 * "X-PropertyList", which getJobs in JobListURIHandler sets, supplies the list of properties to
 * emit.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.services.scheduler.IJob;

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
 * Writes a list of jobs in application/json format. It calls the JobJSONMarshaller to
 * convert the list of jobs into a json string.
 */
@Provider
@Produces(MediaType.APPLICATION_JSON)
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class JobListWriter implements MessageBodyWriter<List<IJob>> {

    private static final String CLASSNAME = JobListWriter.class.getCanonicalName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");

    @Override
    public long getSize(List<IJob> t, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // -1 tells the JAX-RS runtime that the body length is not known in advance.
        return -1;
    }

    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        if (List.class.isAssignableFrom(type) && genericType instanceof ParameterizedType) {
            ParameterizedType pType = (ParameterizedType) genericType;
            // Only an exact List<IJob> matches, because deepEquals compares the type-argument
            // array element by element. The GenericEntity<List<IJob>> built in getJobs yields
            // [IJob.class], so it matches. A list of an IJob subtype does not match.
            return Arrays.deepEquals(pType.getActualTypeArguments(), new Type[] {IJob.class});
        }
        // A raw List or any non-List type lands here, because it carries no ParameterizedType.
        return false;
    }

    @Override
    public void writeTo(List<IJob> jobs, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) 
            throws IOException, WebApplicationException {
    	logger.entering(CLASSNAME, "writeTo");
    	// The header holds the List object itself, as the resource passed it. It is null when
    	// neither Props nor DefaultProps was given, and that null goes to the marshaller
    	// unchanged.
    	List<String> propertyList = (List<String>)httpHeaders.getFirst("X-PropertyList");
        // MediaType.isCompatible ignores parameters, so a type such as
        // application/json;charset=UTF-8 is also written.
        if (mediaType.isCompatible(MediaType.APPLICATION_JSON_TYPE)) {
            // Other media types fall through and leave the body empty.
            entityStream.write(JobJSONMarshaller.jobListToJSONString(jobs,propertyList).getBytes("UTF-8"));
        }
        logger.exiting(CLASSNAME, "writeTo");
    }
}
