/*
 * Serves a single task as a JAX-RS sub-resource, built by a parent handler with the task and a
 * list of object IDs. The constructor copies from the parent, and getBasePermission picks the
 * permission from the task. A GET returns the task with an ETag, passing the request path, the
 * object IDs and the requested property names on as response headers. The "jobs" sub-path hands a
 * non-interactive task and the same IDs on to a job list handler.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.jobs.JobListURIHandler;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SpecificTaskURIHandler extends AbstractURIHandler
{
    private final static String CLASSNAME = SpecificTaskURIHandler.class.getCanonicalName();
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.task");
    /**
     * May be null; getTask answers 404 and getJobs answers 404 in that case.
     */
    private ITask task;
    /**
     * Passed on unchanged, both as the X-SOURCETOKENS header and to the job list handler.
     */
    private List<Long> oids;

    public SpecificTaskURIHandler(ITask task, List<Long> oids, AbstractURIHandler parent)
    {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "SpecificTaskURIHandler", new Object[]{String.valueOf(task), oids, parent.toString()});
        this.task = task;
        this.oids = oids;
        // Runs after the fields are set, with this handler's own task and ID list.
        this.copyFrom(parent);
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "SpecificTaskURIHandler");
    }

    /**
     * @see com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler#getBasePermission()
     */
    @Override
    protected IPermission getBasePermission()
    {
        String taskPermissionID = null;
        IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        // A null or hidden task falls back to the fixed task map permission instead of a
        // task-specific one.
        if ((task != null) && (!task.isHidden())) {
        	taskPermissionID = task.getPermissionId();
        } else {
        	taskPermissionID = "com.ibm.usmi.console.taskmap"; 
        }
        return authorizationService.getPermission(taskPermissionID);
    }

    /**
     * get the encapsulated task. Props is the comma-separated list of properties requested to be used by the handler in the build process.
     * 
     * @return a task-representative response
     */
    @GET
    public Response getTask(@Context UriInfo ui, @QueryParam("Props") String propList)
    {
        if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "getTask", new Object[]{String.valueOf(task), ui.toString()});
        if (task==null) throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]{"Task", "Null"});
        // Keeps only the text before any "?", so "tasks/7?x=1" becomes "tasks/7"; a null path
        // gives a null header.
        String baseURI = ui.getPath(false) != null ? ui.getPath(false).split("\\?")[0] : null;
        // Splits on commas without trimming, so "name,state" gives ["name","state"] but "name,
        // state" keeps " state" with its leading space.
        List<String> props = propList==null ? null : Arrays.asList(propList.split(","));
        // The three headers carry the base URI, the source IDs and the property list into the
        // build of the response body.
        Response rv = this.createResponseWithETag(task).header("X-BaseURI", baseURI).header("X-SOURCETOKENS", oids).header("X-PropertyList", props).build();
        if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "getTask", rv.toString());
        return rv;
    }

    /**
     * get a URI Handler for jobs of this task
     * 
     * @return URI Handler to get access to jobs of this task
     */
    @Path("jobs")
    public JobListURIHandler getJobs()
    {
        if (task==null) throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[]{"Task", "Null"});
        // Only non-interactive tasks have jobs; any other task type is rejected with 400
        // TASK_INVALID_TASKTYPE.
        if (!(task instanceof INonInteractiveTask)) throw new RESTMessageException(Response.Status.BAD_REQUEST, "TASK_INVALID_TASKTYPE", new Object[]{task.getTaskID()});
        // Wraps the single task in a one-element list and passes this handler as the parent.
        return new JobListURIHandler(Arrays.asList(new INonInteractiveTask[] { (INonInteractiveTask)task }), oids, this);
    }
}
