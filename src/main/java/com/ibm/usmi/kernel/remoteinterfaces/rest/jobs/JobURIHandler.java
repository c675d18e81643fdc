/*
 * Handles one job that JobListURIHandler.getJob has already looked up, so it never has to search
 * for the job again. GET returns the job with an ETag and an "X-PropertyList" header, which
 * JobWriter reads. DELETE removes the job through IJobService. The "activations" sub-path hands
 * the job and the current request to JobActivationURIHandler.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/**
 * This class handles "/jobs/{job}" uri requests
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class JobURIHandler extends AbstractURIHandler {

    private static final String CLASSNAME = JobURIHandler.class.getCanonicalName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");
    public final static String ACTIVATION_SUB_RESOURCE_PATH = "activations";
    private IJob job;
    

    /**
     * The job is non-null here, because getJob throws a 404 before constructing this handler.
     * copyFrom carries over the parent handler's state.
     */
    public JobURIHandler(IJob job, AbstractURIHandler other) {
        this.job = job;
        copyFrom(other);
    }

    @GET
    public Response display(@QueryParam("Props") String specifiedProps) {
    	logger.entering(CLASSNAME, "display", specifiedProps);
    	// This rule differs from the list handler, which leaves the list null unless DefaultProps
    	// is set. Here a missing Props gives the marshaller's default list, and Props="" gives an
    	// empty list. For example, Props="Name,Id" gives ["Name","Id"].
    	List<String> proplist = null;
    	if(specifiedProps != null){
    		proplist = new ArrayList<String>();
    		if(!specifiedProps.equals(""))
    			proplist = Arrays.asList(specifiedProps.split(","));
    	} else {
    		proplist = JobJSONMarshaller.getJobDefaultPropsList();
    	}
    	
        // The ETag comes from the job through createResponseWithETag. The header carries the List
        // object to JobWriter rather than a string.
        final Response response = createResponseWithETag(job).header("X-PropertyList", proplist).build();
        logger.exiting(CLASSNAME, "display");
        return response;
    }
    
    @DELETE
    public void deleteJob() {       
        IJobService service = RESTUtilities.getService(IJobService.class);     
        // The job object was resolved when the path was matched, so nothing re-checks here that it
        // still exists.
        service.deleteJob(job);
    }

    @Path(ACTIVATION_SUB_RESOURCE_PATH)
    public JobActivationURIHandler getActivations() {
    	return new JobActivationURIHandler(job, getRequest());
    }
    
    @Override
    protected IPermission getBasePermission() {
	    // This is the same permission as the list handler, so single-job and list requests are
	    // authorized against one task.
	    IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
	    return authorizationService.getPermission("com.ibm.usmi.console.scheduler.jobtable.JobTableTask");
    }
}
