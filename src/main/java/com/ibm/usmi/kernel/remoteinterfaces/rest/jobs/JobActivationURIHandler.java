package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.ITask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;

/**
 * 
 * This class is the REST URI handler class for activations of a job.
 */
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
public class JobActivationURIHandler extends AbstractURIHandler {

	private static final String CLASSNAME = JobActivationURIHandler.class.getName();
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");//$NON-NLS-1$

	private static final String ACTIVATION_PATH_PARAM				= "activationID";  //$NON-NLS-1$
    private static final String ACTIVATION_PATH                     = "{" + ACTIVATION_PATH_PARAM + "}";//$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Cancel Activation  
	 */    
    public static final String ACTIVATION_CANCEL = "Cancel" ; //$NON-NLS-1$
    /**
     * Static, so one lock is shared by every handler instance and every job. Activation creation
     * is serialized process-wide, not per job.
     */
    private static final Object LOCK = new Object();

    // Job whose activations are handled
    private IJob job = null;
    
    /**
	 * Constructs a new JobActivationURIHandler for the given job
	 */
	public JobActivationURIHandler(IJob j, Request request) {
		
		this.job = j;
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "JobActivationURIHandler(IJob job, Request request)", this.job); //$NON-NLS-1$
		}

		setRequest(request);
		setRequestForAuthorization(request);
		
	}
	
	/**
	 * Constructs a new JobActivationURIHandler without a job.
	 */
	public JobActivationURIHandler() {
		
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, "JobActivationURIHandler()"); //$NON-NLS-1$
		}

	}
	
	/**
	 * Handles GET requests for collection of activations.
	 * @return     List of job activations
	 */
    @GET
	public Response getActivations(@QueryParam("Props") String specifiedProps, //$NON-NLS-1$
			@QueryParam("DefaultProps")  @DefaultValue("false") boolean defaultProps) { //$NON-NLS-1$ //$NON-NLS-2$

	   if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getActivations",   //$NON-NLS-1$
					new String[] { ((job != null) ? (job.getID() + "") : null), //$NON-NLS-1$
								specifiedProps, Boolean.toString(defaultProps) });
	   }

    	List<IJobActivation> activations = job.getActivations();

    	// The list object itself becomes the X-PropertyList header value, which the writers read
    	// back. DefaultProps=true overrides Props. With neither given the list is null.
    	List<String> proplist = getActivationProperties(specifiedProps, defaultProps);

    	// Create response with ETag and return
    	Response.ResponseBuilder response = createResponseWithETag(getETagForActivations(activations), new GenericEntity<List<IJobActivation>>(activations) {/* compensate for type erasure */}).header("X-PropertyList", proplist); //$NON-NLS-1$

		if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getActivations");   //$NON-NLS-1$
		}

    	return response.build();
	}

	/**
	 * Calculate ETag for activations.
	 * @param activations list of job activations
	 * @return the hex string version of the ETag.
	 */
	private String getETagForActivations(List<IJobActivation> activations) { 
		// Calculate ETag using hash code for JobActivation
    	return Integer.toHexString(activations.hashCode());    	    		
    }

	
	/**
	 * Handles GET requests for a single activation identified by activationID specified.
	 *      
	 * @param activationID
	 *            Activation ID.
	 * @return                  Job activation      
	 */
    @GET
    @Path(ACTIVATION_PATH)
    public Response getActivation(@PathParam(ACTIVATION_PATH_PARAM) long activationID, @QueryParam("Props") String specifiedProps) { //$NON-NLS-1$

    	if (logger.isLoggable (Level.FINER)) { 
    		logger.entering (CLASSNAME, "getActivation"); //$NON-NLS-1$
    	}	

    	List<IJobActivation> activations = job.getActivations();
    	Response.ResponseBuilder response = null;
    	for (IJobActivation activation : activations) {
    		// IDs are compared as long values. The first activation with a matching ID wins.
    		if (activation.getActivationID() == activationID) {
    			
    			List<String> proplist = null;
    			// A missing or empty Props means the default property list here. This differs from
    			// getActivations, where the same input gives a null list.
    			if ((specifiedProps != null)&& (!specifiedProps.equals(""))){ //$NON-NLS-1$

    				proplist = getActivationProperties(specifiedProps, false);

    			} else {
    				// Default properties to be used
    				proplist = getActivationProperties(specifiedProps, true);

    			}
    			
    			response = createResponseWithETag(activation).header("X-PropertyList", proplist); //$NON-NLS-1$
    			break;
    		}
    	}
    	// No activation of this job has the ID, so the response is 404.
    	if (response == null) {
    		throw new RESTMessageException( Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Job Activation", activationID } ); //$NON-NLS-1$ //$NON-NLS-2$
    	}

    	if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getActivation");   //$NON-NLS-1$
		}

        return response.build();
    }

    
    /**
     * Creates a new Activation using a JobActivationBean
     * @param jobActivationBean    jobActivation bean representing activation  
     * @return                     response indicating result
     * @throws URISyntaxException  for bad URI
	 * @throws MessageException 
     */
    @POST
    public Response createActivation(JobActivationBean jobActivationBean) throws MessageException, URISyntaxException {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp (Level.FINER, CLASSNAME, "createActivation", "ActBean -> " + jobActivationBean); //$NON-NLS-1$  //$NON-NLS-2$
            logger.logp (Level.FINER, CLASSNAME, "createActivation", "Job -> " + job); //$NON-NLS-1$  //$NON-NLS-2$
        }

        // Only the no-argument constructor leaves job null.
        if ( job == null ) {
        	logger.logp(Level.WARNING, CLASSNAME, "createActivation", "Job is null"); //$NON-NLS-1$ //$NON-NLS-2$
        	throw new RESTMessageException( Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] { "Job resource not found",0 } ); //$NON-NLS-1$ //$NON-NLS-2$
        }

        String description = jobActivationBean.getActivationDesc();
        // Status in the bean is ignored on create. Only the description is used and it must be
        // present.
        if ( description == null ) {
        	logger.logp(Level.WARNING, CLASSNAME, "createActivation", "Description attribute is null"); //$NON-NLS-1$ //$NON-NLS-2$
        		throw new RESTMessageException( Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[] { "Description" } );//$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // Return 409 Conflict if the POE check fails
	    if (!checkPOE()) {
	    	// The request is refused with 409 before any job is executed.
	    	throw new RESTMessageException( Response.Status.CONFLICT, "POST_CONFLICT_409"); //$NON-NLS-1$
		}

        IJobService service = RESTUtilities.getService(IJobService.class);
        // The new activation is expected to take the highest existing ID plus one. For example,
        // IDs 3 and 7 give 7, so it looks for 8. With no activations it looks for 1.
        long highestID = 0;
        // The ID scan, executeJob and the second scan run under the lock, so another POST cannot
        // add an activation between them and shift the expected ID.
        synchronized(LOCK){
        
			List<IJobActivation> activations = job.getActivations();
	        for ( IJobActivation activation : activations ) {
	            long id = activation.getActivationID();
	            if ( highestID < id  ){
	                highestID = id;
	            }
	        }
	        // When the service reports failure, the result is 400 and no description is set.
	        if (!service.executeJob(job)) {
	            throw new RESTMessageException( Response.Status.BAD_REQUEST, "BAD_REQUEST_ERROR" ); //$NON-NLS-1$
	        }
	        
	        activations = job.getActivations();
	        for ( IJobActivation activation : activations ) {
	            long id = activation.getActivationID();
	            // If no activation has exactly highestID + 1, the description is silently not
	            // applied.
	            if ( (highestID + 1) == id ){
	                logger.logp(Level.FINER, CLASSNAME, "createActivation", "set description of activation to " + jobActivationBean.getActivationDesc()); //$NON-NLS-1$ //$NON-NLS-2$
	                activation.setDescription(description);
	                break;
	            }
	        }
        }

        // The Location URI always uses highestID + 1, whether or not a matching activation was
        // found. For example, highest 7 gives .../activations/8.
        highestID++;
        String uri = JobJSONMarshaller.getJobURI(job.getID())+"/"+"activations"+"/"+highestID;//$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
    	return Response.created (new URI(uri.substring(RESTConstants.CONTEXT_ROOT.length()))).build();
    }

    /**
	 * Updates a activation for a given URI 
	 * @param activationID				ID of activation to update
	 * @param jobActivationBean         JobActivationBean that represents the contents of the Activation
	 * @return 							REST response with: 204, No content
	 *   							  			if update was success
	 */
	@PUT
	@Path(ACTIVATION_PATH)
    public Response updateActivation(@PathParam(ACTIVATION_PATH_PARAM) long activationID, JobActivationBean jobActivationBean) {
        if (logger.isLoggable(Level.FINER)) {
            logger.logp (Level.FINER, CLASSNAME, "updateActivation", "ActID -> " + activationID); //$NON-NLS-1$  //$NON-NLS-2$
            logger.logp (Level.FINER, CLASSNAME, "updateActivation", "Job -> " + job); //$NON-NLS-1$  //$NON-NLS-2$
        }

        // The description in the bean is ignored on update. Only the status drives the change.
        String newStatus = jobActivationBean.getActivationStatus();
        
        if (newStatus == null) {
    		throw new RESTMessageException( Response.Status.BAD_REQUEST, "MISSING_REQUIRED_INPUT", new Object[]{ "Status" } ); //$NON-NLS-1$ //$NON-NLS-2$
        }

    	// "Cancel" is the only accepted value, compared ignoring case, so "cancel" also passes.
    	// Anything else gets 400.
    	if (!ACTIVATION_CANCEL.equalsIgnoreCase(newStatus)) {
    		throw new RESTMessageException( Response.Status.BAD_REQUEST, "PROPERTY_INVALID_VALUE_ERROR", new Object[]{ "Status" } ); //$NON-NLS-1$ //$NON-NLS-2$
    	}

    	List<IJobActivation> activations = job.getActivations();
    	Response.ResponseBuilder response = null;
    	IJobActivation actTarget = null;
    	for (IJobActivation activation : activations) {
    		if (activation.getActivationID() == activationID) {
    			actTarget = activation;
    			break;
    		}
    	}
    	
    	if (actTarget == null) {
    		throw new RESTMessageException( Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]{ "Job Activation", activationID }  ); //$NON-NLS-1$ //$NON-NLS-2$ 
    	}

    	// For a "Cancel" request, check if the Task supports cancel
    	
    	ITask tsk = actTarget.getTask();
    	// The task must exist and report a non-null isCancellableTask. Only Boolean.FALSE counts
    	// as not cancellable, so any other non-null value passes.
    	if ((tsk == null|| tsk.getProperty("isCancellableTask", Locale.getDefault()) == null)||(Boolean.FALSE.equals(tsk.getProperty("isCancellableTask", Locale.getDefault())))){ //$NON-NLS-1$ //$NON-NLS-2$
        	logger.logp(Level.FINER, CLASSNAME, "updateActivation", "Task does not support cancel"); //$NON-NLS-1$ //$NON-NLS-2$
			throw new RESTMessageException( Response.Status.BAD_REQUEST, "JOB_DOESNT_SUPPORT_CANCEL"); //$NON-NLS-1$ 
        }

		int status = actTarget.getStatus();
		// Only activations in these states can be cancelled
		if (status == 1 || status == 2 ||
				status == 5 || status == 6) {
			
			IJobService service = RESTUtilities.getService(IJobService.class);
	        // A false result from the service becomes 400 and the activation state is left to the
	        // service.
	        if (!service.cancelActivation(actTarget)) {
	            throw new RESTMessageException( Response.Status.BAD_REQUEST, "BAD_REQUEST_ERROR" ); //$NON-NLS-1$
	        }
	        
	        // A successful cancel returns 204 with no body.
	        response = Response.noContent();
	        
		} else {
			// The 400 message carries the status text from the marshaller, not the raw number.
			String arg = JobJSONMarshaller.getStatusString(status);
			throw new RESTMessageException( Response.Status.BAD_REQUEST, "BAD_REQUEST_WITH_MSG_ERROR", new Object[]{ "Activation is not in the correct state for cancel", arg }  ); //$NON-NLS-1$
        }
    
    	if (logger.isLoggable(Level.FINER)) {
		    logger.exiting(CLASSNAME, "getActivations");   //$NON-NLS-1$
		}

		return response.build();

	}
	
	/**
	 * Returns the required base permission for all access for this class.
	 * @return 		base required permission
	 */
	@Override
	protected IPermission getBasePermission() {

		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		// The same job table task permission is the base for every method of this handler.
		return authorizationService.getPermission("com.ibm.usmi.console.scheduler.jobtable.JobTableTask"); //$NON-NLS-1$
		
	}

	/**
	 * Return the collection of Activation properties to be shown on query, based on
	 * the optional input parameters.
	 *       
	 * @param specifiedProps    properties user specified in query
	 * @param useDefaultProps   default properties requested by user query
	 * @return                  properties to use for query
	 */
	private List<String> getActivationProperties(String specifiedProps, boolean useDefaultProps) {
		
		// The rules are: useDefaultProps wins over everything. Otherwise a non-null string is
		// split on commas, and an empty string gives an empty list. Otherwise the result is null.
		List<String> proplist = null;
		
		if ((specifiedProps != null) && (!useDefaultProps)) {
			proplist = new ArrayList<String>();	
			if (!specifiedProps.equals("")) { //$NON-NLS-1$
				
				// Parts are not trimmed, so "Status, Description" gives "Status" and "
				// Description". The list from Arrays.asList cannot grow or shrink.
				proplist = Arrays.asList(specifiedProps.split(",")); //$NON-NLS-1$
			}
		}
		if (useDefaultProps) {
			proplist = JobJSONMarshaller.getActivationDefaultPropsList();
		}
		return proplist;
	}

}
