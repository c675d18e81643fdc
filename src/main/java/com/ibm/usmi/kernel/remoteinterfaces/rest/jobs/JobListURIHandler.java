package com.ibm.usmi.kernel.remoteinterfaces.rest.jobs;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * This class handles "/jobs" uri requests and acts as an URI handler for the 
 * job resource. A single job hander is returned upon path param resolution.
 * JAX-RS annotations are used to direct the uri's to the appropriate methods
 *    
 */
@Path(JobListURIHandler.JOBS_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class JobListURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler {
    private static final String CLASSNAME = JobURIHandler.class.getCanonicalName();
    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.jobs");
    public static final String JOBS_URI_ROOT = "jobs";
    public static final String STATUS_QUERY_PARAM = "Status";
    public static final String TIME_RANGE_QUERY_PARAM = "TimeRange";
    private static final String JOB_PATH_PARAM = "job";
    private static final String JOB_SUB_PATH = "{" + JOB_PATH_PARAM + "}";
    // unfiltered task list
    private List<? extends ITask> tasks = null;
    // unfiltered list of OIDs
    private List<Long> oids = null;
    private String type;
    
    /**
     * Processes job properties sent in via json payloads
     */
    private List<Property> jobProps = null;
    
    /**
     * No argument constructor.
     *
     * When created this way, tasks and oids are not initialized.
     */
    public JobListURIHandler() {
    	// No-op
    }
    
    /**
     * This setter sets the value of oids; for groups the member oids are used
     * @param oids a list of groups or nodes
     * @param objectType - either Group or Node
     * @param other - AbstractURIHandler of parent
     */
    @Override
    public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler other) {
    	if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASSNAME, "setRootResourceInfo", new Object[] {oids, objectType, other.toString()});
        }
    	copyFrom(other);
		// objectType must not be null. For groups the oids are replaced by all member ids, and a
		// member of several groups is added once per group. type ends as the member type of the
		// last group, or "" when oids is empty.
		if (objectType.equals("Group")) {
			IGroupService gService = RESTUtilities.getService(IGroupService.class);
			this.oids = new ArrayList<Long>();              
			this.type = "";
			for (long oid: oids) {
				IGroup group = gService.getByOID(oid);
				List<Long> groupMemberIDs = group.getGroupMemberIdentifiers();
				this.oids.addAll(groupMemberIDs);
				this.type = group.getMemberType();
			}
		} else {	
			// The caller's list is kept as is, not copied.
			this.oids = oids;
			type = objectType;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASSNAME, "setRootResourceInfo");
        }
    }
    
    
    /**
     * Copy Constructor 
     * @param tasks a list of tasks to use as the unfiltered set
     * @param oids a list of oids to use as the unfiltered set
     * @param other the other JobsURI Handler to copy
     */
    public JobListURIHandler(List<INonInteractiveTask> tasks, List<Long> oids, AbstractURIHandler other) {
        // A null task list leaves jobs unfiltered by task. A non-null one is also the task list
        // given to jobs created by POST.
        this.tasks = tasks;
        this.oids = oids;
        copyFrom(other);
    }
    
    /**
     * Copy Constructor 
     * @param tasks a list of tasks to use as the unfiltered set
     * @param oids a list of oids to use as the unfiltered set
     * @param jobProps job properties added to created jobs
     * @param other the other JobsURI Handler to copy
     */
    public JobListURIHandler(List<INonInteractiveTask> tasks, List<Long> oids, List<Property> jobProps, AbstractURIHandler other) {
        this.tasks = tasks;
        this.oids = oids;
        copyFrom(other);
        // These properties are added to the data of every job created through this handler.
        this.jobProps = jobProps;
    }
    
    
    
    
    /**
     * This method filters the job list against query parameters and returns
     * a list of IJob objects.
     * 
     * @param status the status query param
     * @param timeRange the timeRange query param
     * @param specifiedProps the properties to show
     * @param defaultProps whether the default properties are shown
     * @return the response holding the filtered job list
     */
    @GET
    public Response getJobs(
    		@QueryParam(STATUS_QUERY_PARAM) String status, @QueryParam(TIME_RANGE_QUERY_PARAM) String timeRange, 
    		@QueryParam("Props") String specifiedProps, @QueryParam("DefaultProps") @DefaultValue("false") boolean defaultProps) {
    	if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASSNAME, "getJobs", new Object[] {status, timeRange, specifiedProps, defaultProps});
        }
        IJobService service = RESTUtilities.getService(IJobService.class); 
        List<IJob> jobs = filterJobs(service.getAllJobs(), status, timeRange);
        List<String> properties = getJobProperties(specifiedProps, defaultProps);
        // The property list is sent as a List object in the X-PropertyList header, and the writer
        // reads it back with getFirst and casts it, so it must stay a List<String>. GenericEntity
        // keeps the List<IJob> type that JobListWriter.isWriteable checks.
        final Response.ResponseBuilder response = addPOEHeader(createResponseWithETag(getETag(jobs, properties), new GenericEntity<List<IJob>>(jobs){}).header("X-PropertyList", properties));
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASSNAME, "getJobs", response);
        }
        return response.build();
    }
    
    /**
     * Create a job resource
     * 
     * @param job the JobCreationBean representing the job
     * @return 201 with the location of the new job
     * @throws URISyntaxException if the URI cannot be created.
     * @throws MessageException if there is an error with the parameters
     */
    @POST
    public Response createJob(final JobCreationBean job) throws MessageException, URISyntaxException {
    	if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASSNAME, "createJob", job);
    	}
        // POST is refused with 409 when checkPOE fails; getJobs sets a header through
        // addPOEHeader.
        if (!checkPOE()) {
        	throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");
        }
        IJobService service = RESTUtilities.getService(IJobService.class);
        long jobid = -1;
        // When the bean has no data, the jobProps list itself becomes its data, so later additions
        // to the job data also change jobProps. Otherwise jobProps are appended with no check for
        // duplicates.
        if(jobProps != null) {
    		if(job.getData() == null) {
    			job.setData(jobProps);
    		}
    		else
    			job.getData().addAll(jobProps);
    	}
        // Only API versions at or above the 6300 constant pass flags, end basis, repeat duration
        // and selected indices from the bean. Older versions send 0 and an empty array, so those
        // bean fields are ignored.
        if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0)
        	jobid = service.addJob(job.getLabel(), (List)tasks, getElems(), job.getFlags(), 
            		job.getMaxActivationHistory(), 
            		job.getMaxDays(), job.getStartDate(), 
            		job.getUntilDate(), job.getCustomDates(), 
            		job.getRepeatType(), job.getFrequency(), 
            		job.getEndBasis(), 
            		job.getRepeatDurationType(), job.getRepeatDurationValue(), 
            		job.getOnWeekends(), 
            		job.getSelectedIndicies(),
            		job.getData());
        else {
        	jobid = service.addJob(job.getLabel(), (List)tasks, getElems(), 0, 
            		job.getMaxActivationHistory(), 
            		job.getMaxDays(), job.getStartDate(), 
            		job.getUntilDate(), job.getCustomDates(), 
            		job.getRepeatType(), job.getFrequency(), 
            		0, 
            		0, 0, 
            		job.getOnWeekends(), 
            		new int[0],
            		job.getData());
        }
        	
        // addJob returns only an id, so the job is fetched by that id before it is run.
        if (job.isRunNow()) {
            IJob obj = service.getJob(jobid);
            service.executeJob(obj);
        }
        
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASSNAME, "createJob");
        }
        return Response.created(new URI(JobJSONMarshaller.getJobURI(jobid).substring(RESTConstants.CONTEXT_ROOT.length()))).build();
    }
    
    @Path(JOB_SUB_PATH)
    public JobURIHandler getJob(@PathParam(JOB_PATH_PARAM) final long jobID) {
    	if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASSNAME, "getJob", jobID);
        }
        IJobService service = RESTUtilities.getService(IJobService.class);    	
        IJob job = service.getJob(jobID);        
        // An unknown id ends in 404 here, because JobURIHandler does not check its job for null.
        if(job == null) {
            throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"Job", jobID});
        }
        JobURIHandler resource = new JobURIHandler(job, this);
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASSNAME, "getJob");
        }
        return resource;
    }
    
    @Override
    protected IPermission getBasePermission() {
	    IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
	    return authorizationService.getPermission("com.ibm.usmi.console.scheduler.jobtable.JobTableTask");
    }
    
    /**
     * Filters a list of jobs based on query params
     * @param origList the jobs to filter
     * @param status the status query param
     * @param timeRange the timeRange query param
     * @return a filtered list of jobs.
     */
    private List<IJob> filterJobs(List<IJob> origList, String status, String timeRange) {
        List<IJob> filteredList = new ArrayList<IJob>();
        List<IManageableElement> elems = getElems();
        for (IJob job : origList) {
            // Only user-deletable jobs are ever listed. The element list is looked up once, before
            // the loop, rather than per job.
            if (job.isUserDeletable()
            		&& containsStatus(job, status)
            		&& inTimeRange(job, timeRange)
            		&& containsTask(job)
            	    && containsElement(job, elems)) {
                filteredList.add(job);
            }
        }
        // getSubList works on the already filtered list.
        return getSubList(filteredList);
    }
    
    private String getETag(List<IJob> jobs, List<String> properties) {
    	if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.entering(CLASSNAME, "getETag", jobs.toString());
        }
        // The tag combines the filtered list's hash with the sum of the property names' hashes.
        // Reordering the properties keeps the same tag, and a null list matches an empty one.
        // Example: a list hash of 10 and properties ["a"] give 970 + 97 = 1067, tag "42b".
        long hashcode = 97L * jobs.hashCode();
        if(properties != null) {
        	Iterator<String> iter = properties.iterator();
        	while(iter.hasNext())
        		hashcode += iter.next().hashCode();
        }
        final String etag = Long.toHexString(hashcode);
        if (LOGGER.isLoggable(Level.FINER)) {
        	LOGGER.exiting(CLASSNAME, "getETag", etag);
        }
        return etag;
    }
    
    /**
     * Determine if the job contains a task
     * @param job the IJob to determine
     * @return true if this JobsURI has no task list or any of the tasks
     * contained within the job is in it; false otherwise.
     */
    private boolean containsTask(IJob job) {
        // A null task list means no task filter; an empty list matches no job.
        if (tasks == null)  {
            return true;
        }
        for (ITask task : job.getTasks()) {
            if (tasks.contains(task)) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Determine if the job contains an element
     * @param job the IJob to determine
     * @return true if the element list is null or any of the elements
     * contained within the job is in it; false otherwise.
     */
    private boolean containsElement(IJob job, List<IManageableElement> elems) {
        // A null element list means no element filter; an empty list matches no job.
        if (elems == null)  {
            return true;
        }
        for (IManageableElement elem : job.getManageableElements()) {
            if (elems.contains(elem)) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Determines if the status of the job contains the status
     * @param job the IJob to evaluate
     * @param status the status
     * @return if the job contains the status or status is null/length() == 0.
     */
    private boolean containsStatus(IJob job, String status) {
        if (status == null || status.length() == 0) {
            return true;
        } else {
            List<String> statusList = Arrays.asList(status.split(","));
            for (IJobActivation activation : job.getActivations()) {
                // Statuses are compared as exact strings after splitting on commas, with no
                // trimming, so a space after a comma becomes part of the status name. A job with
                // no activations never matches a given status.
                if (statusList.contains(RESTConstants.JOB_ACTIVATION_STATUS_STRINGS.get(activation.getStatus()))) {
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * Determines if the job is within the timerange
     * @param job the IJob to evaluate
     * @param timeRange the time range {time1},{time2}. If time1 or time2 are
     * omitted, then the rang is considered to be {time}, or {,time}.
     * @return if the job is within the time range
     */
    private boolean inTimeRange(IJob job, String timeRange) {
        if (timeRange == null || timeRange.length() == 0) {
            return true;
        }
        // A space is appended because String.split drops trailing empty strings. "100," becomes
        // "100, " and still splits into two parts, so an open end survives. "100" alone gives one
        // part and is rejected with 400, as is "1,2,3".
        String[] splitRange = (timeRange + " ").split(",");
        if (splitRange.length != 2) {
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "TIME_RANGE_PARSING_ERROR");
        }
        
        Long startTime;
        Long endTime;
        try {
            String startRange = splitRange[0].trim();
            String endRange = splitRange[1].trim();
            // An empty bound leaves that side open. Both bounds are inclusive and are compared
            // with Date.getTime, so they are epoch milliseconds.
            startTime = startRange.length() > 0 ? Long.parseLong(startRange) : null;
            endTime = endRange.length() > 0 ? Long.parseLong(endRange) : null;
        } catch (NumberFormatException nfe) {
            throw new RESTMessageException(Response.Status.BAD_REQUEST, "TIME_RANGE_PARSING_NFE_ERROR", nfe);
        }
        
        // The job passes if any one activation falls in the range, so a job with no activations
        // never passes once a range is given.
        for (IJobActivation activation : job.getActivations()) {
            boolean matched = true;
            long activationTime = activation.getDate().getTime();
            if (startTime != null && (activationTime < startTime)) {
                matched = false;
            }
            if (endTime != null && (activationTime > endTime)) {
                matched = false;
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Returns a list of IManagedElements based on the oids.
     * @return a list of IManagedElements based on the oids.  
     * Returns null if the oids is null.
     */
    private List<IManageableElement> getElems() {
        IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
        // Null oids give null elements, which removes the element filter in filterJobs and is
        // passed as is to addJob.
        if (oids != null) {
        	return meService.getByID(oids);
        }
        return null;
    }
    
    
    /**
     * Determines how we handle the properties processing
     * For getJob, if "useDefaultProps" is true, then we show only 'API defined default properties' by use of the JobJSONMarshaller default properties list
     * Else if "specifiedProps" is not null, then we show only the specified properties in the getJob call
     * Else the property list is null.
     * 
     * @param specifiedProps - the properties "Props" passed in with the get request
     * @param useDefaultProps - the boolean value determining if we want to filter on 'API defined default properties' or not
     * @return list of strings representing properties as determined by the logic above.
     */
    private List<String> getJobProperties(String specifiedProps, boolean useDefaultProps) {
    	List<String> proplist = null;
    	//make sure PROPS given and default properties are not used
		if(specifiedProps != null && !useDefaultProps) {
			proplist = new ArrayList<String>();
			if(!"".equals(specifiedProps))
				proplist = Arrays.asList(specifiedProps.split(","));
		}
		//make sure default properties are used if explicitly chosen by user
		if(useDefaultProps) {
			proplist = JobJSONMarshaller.getJobDefaultPropsList();
		}
       return proplist;
    }

}
