/*
 * Turns scheduler job events into JMS text messages and publishes them on this producer's topic.
 * startMsgProduction registers the object as a job listener with the job service once the
 * superclass start succeeds, and stopMsgProduction deregisters it. Between those calls the job
 * service invokes the listener callbacks. Each callback builds a small JSON body with
 * convertToJSON, holding the job or activation URI plus any event-specific values. It then wraps
 * the body in a text message from the inherited session, stamps filterable properties through
 * setProperties, and hands the message to JMSManager.publishMessage. A JMSException on any of
 * those steps is logged as a warning and not rethrown to the job service.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms.internal;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JobJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;
import com.ibm.usmi.services.task.ITask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class will publish job notifications in response to job changes
 */
@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class JMSDSSJobListenerProducer extends JMSListenerProducer implements ISubJobListener
{
    /**
     * Shared by all instances; the callbacks only trace entry and exit when FINEST is loggable, so
     * the frequent event path skips those calls when tracing is off.
     */
    private static final Logger LOGGER =
                                       Logger.getLogger(JMSDSSJobListenerProducer.class.getName());
    /**
     * Fixed source class name passed to every entering, exiting and logp call, so log records
     * carry this string rather than one derived at runtime.
     */
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDSSJobListenerProducer";
    
    
    /**
     * Root path segment of job uris
     */
    public static final String JOBS_URI_ROOT = "jobs";
    
    /**
     * JMS Topic for internal DSS job related messages
     */
    public static final String JMS_DSSJOB  = "Director.internal.jobs.notification";
    
    /**
     * JMS message version for DSS job related messages
     */
    public static final String JMS_DSSJOB_MSG_VER  = "1.0.0";
    
    /**
     * Base permission 1
     */
    public static final String JOB_PERM_1 = "scheduler/getjobstatus";
    
    /**
     * Base permission 2
     */
    public static final String JOB_PERM_2 = "taskscheduler/runjob";
    
    /**
     * Base permission 3
     */
    public static final String JOB_PERM_3 = "scheduler/listjobactivations";
    
    /**
     * Base permission 4
     */
    public static final String JOB_PERM_4 = "taskscheduler/lsjobhistory";
    
    /**
     * Base permission 5
     */
    public static final String JOB_PERM_5 = "scheduler/getjobactivationlog";
    
    /**
     * Console job table permission
     */
    public static final String JOB_PERM_6 = "com.ibm.usmi.console.scheduler.jobtable.JobTableTask";

    /**
     * Status property key
     */
    public static final String STATUS = "Status";
    
    /**
     * activation ID property key
     */
    public static final String ACTIVATIONID = "ActivationID";

    /**
     * job ID property key
     */
    public static final String JOBID = "JobID";

    /**
     * Task IDs property key
     */
    public static final String TASKID = "Tasks";

    /**
     * Targets property key
     */
    public static final String TARGETS = "Targets";

    /**
     * For JSON message
     */
    public static final String URI = "uri" ;
    
    /**
     * Event type property key
     */
    public static final String EVENT_TYPE = "EventType";

    /**
     * JSON key for the task deleted flag
     */
    public static final String DELETED_KEY = "Deleted";
    
    /**
     * JSON key for the new job label
     */
    public static final String NEW_LABLE_KEY = "NewLabel";

    /**
     * JSON key for the sub activation name
     */
    public static final String SUB_ACT_NAME_KEY = "SubActivationName";

    /**
     * JSON key for the sub activation description
     */
    public static final String SUB_ACT_DESC_KEY = "SubActivationDesc";

    /**
     * 
     * Constants for jms message event types
     *
     */
    private enum NotificationType {
        /**
         * Each constant's toString(), which for an enum is its declared name, becomes the
         * EventType message property, so renaming a constant changes the value subscribers
         * receive.
         */
        JOB_ACTIVATION_CLIENT_UPDATED,
        JOB_ACTIVATION_CREATED,
        JOB_ACTIVATION_UPDATED,
        JOB_ACTIVATION_DELETED,
        JOB_CREATED,
        JOB_DELETED,
        /**
         * The only event whose body carries NewLabel.
         */
        JOB_RENAMED,
        JOB_ENABLED,
        /**
         * The body carries the Deleted flag as the quoted text true or false, not as a JSON
         * boolean.
         */
        JOB_TASK_DELETED,
        /**
         * Published only for time triggers that have at least one job attached.
         */
        JOB_TRIGGER_UPDATED,
        /**
         * The only event whose body carries the sub activation's localized name and description.
         */
        SUBJOB_ACTIVATION_CREATED
    }
    
    /**
     * Registers for job callbacks only when the superclass start succeeds; if it does not, neither
     * registration nor setIsActive(true) happens, and the result is whatever isActive() already
     * reports.
     */
    @Override
    public boolean startMsgProduction() {
        final String methodName = "startMsgProduction";
        LOGGER.entering(CLASSNAME, methodName);
        
        // Grab job service
        if (super.startMsgProduction()) {
            // The job service is looked up here and again in stopMsgProduction; no reference to it
            // is kept in a field.
            IJobService jobsrv = 
                                RESTUtilities.getService(IJobService.class);
            //register for notifications
            jobsrv.registerJobListener(this);
            // Set only after registration, so an exception from getService or registerJobListener
            // propagates before the producer is marked active.
            setIsActive(true);
        }
        LOGGER.exiting(CLASSNAME, methodName, isActive());
        return isActive();
    }
    
    /**
     * Deregisters unconditionally, even when the superclass stop fails or start never registered;
     * the result is the inverse of isActive() just after it has been cleared.
     */
    @Override
    public boolean stopMsgProduction() {
        final String methodName = "stopMsgProduction";
        LOGGER.entering(CLASSNAME, methodName);

        // have super cleanup
        super.stopMsgProduction();
        
        // Grab job service
        IJobService jobsrv = 
                            RESTUtilities.getService(IJobService.class);
        
        //deregister from notifications
        jobsrv.deregisterJobListener(this);
        // Cleared after deregistration, so the producer is reported inactive only once the
        // listener has been removed.
        setIsActive(false);
        
        LOGGER.exiting(CLASSNAME, methodName, !isActive());
        return !isActive();
    }
    
    /**
     * Publishes a status change for one target of an activation. The status is mapped with
     * getTargetedStatusString instead of getStatusString, no element list is passed, and Targets
     * is filled with the single moid afterwards.
     */
    @Override
    public void jobActivationClientUpdated(IJobActivation iJobActivation, long moid, int status) {
        final String methodName = "jobActivationClientUpdated";
        
        // Entry and exit tracing is guarded by a FINEST check in every callback, so nothing is
        // traced unless that level is enabled.
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try { 
            // The body holds only the activation URI; job 42 with activation 7 gives a uri ending
            // in jobs/42/activations/7, and no optional pairs are added.
            String jsontosend = convertToJSON(iJobActivation.getJob().getID(), 
                                              iJobActivation.getActivationID(), 
                                              null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            // Arrays.asList wraps the activation's single task, so setProperties sees a
            // one-element list and Tasks holds just that task's ID.
            setProperties(jsonevent, 
                          NotificationType.JOB_ACTIVATION_CLIENT_UPDATED.toString(), 
                          JobJSONMarshaller.getTargetedStatusString(status),  
                          iJobActivation.getJob().getID(), 
                          iJobActivation.getActivationID(),  
                          Arrays.asList(iJobActivation.getTask()), 
                          null);
            
            // This must run after setProperties. That call writes Targets as null because the
            // element list is null, and this line overwrites it with the moid: 1234 becomes the
            // string "1234".
            jsonevent.setStringProperty(TARGETS, String.valueOf(moid));
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                        methodName, "message being sent is: " + jsonevent);
            }
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            // Only JMSException is caught here; runtime exceptions thrown while building the
            // message reach the job service, and after a logged warning the exit trace below still
            // runs.
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Same flow as jobActivationUpdated but tagged JOB_ACTIVATION_CREATED. The status comes from
     * the activation's overall status, and Targets lists every manageable element of the
     * activation.
     */
    @Override
    public void jobActivationCreated(IJobActivation iJobActivation) {
        final String methodName = "jobActivationCreated";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(iJobActivation.getJob().getID(), 
                                              iJobActivation.getActivationID(), 
                                              null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            // Targets becomes the comma-separated object IDs of the activation's elements;
            // elements 11 and 12 give "11, 12".
            setProperties(jsonevent, 
                          NotificationType.JOB_ACTIVATION_CREATED.toString(), 
                          JobJSONMarshaller.getStatusString(iJobActivation.getStatus()),  
                          iJobActivation.getJob().getID(), 
                          iJobActivation.getActivationID(),  
                          Arrays.asList(iJobActivation.getTask()), 
                          iJobActivation.getManageableElements());
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Sent on each activation update with the activation's current status, so subscribers can
     * select on Status and ActivationID without parsing the body.
     */
    @Override
    public void jobActivationUpdated(IJobActivation iJobActivation) {
        final String methodName = "jobActivationUpdated";

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(iJobActivation.getJob().getID(), 
                                              iJobActivation.getActivationID(), 
                                              null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.JOB_ACTIVATION_UPDATED.toString(), 
                          JobJSONMarshaller.getStatusString(
                                          iJobActivation.getStatus()) ,  
                          iJobActivation.getJob().getID(), 
                          iJobActivation.getActivationID(),   
                          Arrays.asList(iJobActivation.getTask()), 
                          iJobActivation.getManageableElements());
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Only IDs are available for a deleted activation, so Status, Tasks and Targets are all
     * written as null properties and the body carries just the activation URI.
     */
    @Override
    public void jobActivationDeleted(long jobid, long activationid) {
        final String methodName = "jobActivationDeleted";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(jobid, activationid, null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.JOB_ACTIVATION_DELETED.toString(), 
                          null, 
                          jobid, 
                          activationid, 
                          null, 
                          null);
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Job-level events pass -1 as the activation ID. That makes convertToJSON emit the plain job
     * URI and setProperties write ActivationID as -1.
     */
    @Override
    public void jobCreated(IJob job) {
        final String methodName = "jobCreated";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(job.getID(), -1, null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            // Tasks lists every task on the job, not only one; tasks 3 and 9 give "3, 9".
            setProperties(jsonevent, 
                          NotificationType.JOB_CREATED.toString(), 
                          null, 
                          job.getID(), 
                          -1, 
                          job.getTasks(), 
                          job.getManageableElements());
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                        methodName, "Failed to publish jms message on Topic: " 
                          + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * As with activation deletion, only the job ID is available, so the message has a job URI,
     * ActivationID -1, and null Status, Tasks and Targets.
     */
    @Override
    public void jobDeleted(long jobid) {
        final String methodName = "jobDeleted";

        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(jobid, -1, null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.JOB_DELETED.toString(), 
                          null, 
                          jobid, 
                          -1, 
                          null, 
                          null);
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
            //We aren't filtering on event type yet, will default to all 
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                        methodName, "Failed to publish jms message on Topic: " 
                          + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * The body has no field for the enabled state, only the job URI; tasks and targets go in the
     * properties as for jobCreated.
     */
    @Override
    public void jobEnabled(IJob job) {
        final String methodName = "jobEnabled";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            String jsontosend = convertToJSON(job.getID(), -1, null);
            
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
                    setProperties(jsonevent, 
                                  NotificationType.JOB_ENABLED.toString(), 
                                  null, 
                                  job.getID(), 
                                  -1, 
                                  job.getTasks(), 
                                  job.getManageableElements());

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            // Uses the same fixed trailing arguments 5 and 0 as every other callback, so all job
            // events are published with identical settings.
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * The new label travels only in the JSON body under NewLabel. No property carries it, so a
     * subscriber that selects on properties must still parse the body to read the label.
     */
    @Override
    public void jobRenamed(IJob job, String newLabel) {
        final String methodName = "jobRenamed";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try { 
            // Sized for the single optional entry added below.
            Map<String, Object> optionalProperties = new HashMap<String, Object>(1);
            // convertToJSON escapes the label, so quotes or newlines in it keep the body valid
            // JSON; a null label turns into the quoted text null.
            optionalProperties.put(NEW_LABLE_KEY, newLabel);
            
            String jsontosend = convertToJSON(job.getID(), -1, optionalProperties);
                    
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                            NotificationType.JOB_RENAMED.toString(), 
                            null, 
                            job.getID(), 
                            -1, 
                            job.getTasks(), 
                            job.getManageableElements());
            
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Publishes the job's current tasks and targets along with a Deleted flag in the body. The
     * event type is the same whichever way the flag is set.
     */
    @Override
    public void jobTaskDeleted(IJob job, boolean deleted) {
        final String methodName = "jobTaskDeleted";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        
        try { 
            Map<String, Object> optionalProperties = new HashMap<String, Object>(1);
            // The autoboxed Boolean is turned into text by String.valueOf in convertToJSON, so the
            // body reads "Deleted":"true" or "Deleted":"false".
            optionalProperties.put(DELETED_KEY, deleted);
            
            String jsontosend = convertToJSON(job.getID(), -1, optionalProperties);
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.JOB_TASK_DELETED.toString(), 
                          null, 
                          job.getID(), 
                          -1, 
                          job.getTasks(), 
                          job.getManageableElements());

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Resolves the trigger to a job before publishing. A trigger that is not an IJobTimeTrigger,
     * or whose job list is null or empty, produces a warning and no message.
     */
    @Override
    public void jobTriggerUpdated(IJobTrigger jobtrigger) {
        final String methodName = "jobTriggerUpdated";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try { 
            IJob job = null;
            if (jobtrigger instanceof IJobTimeTrigger) {
                List<IJob> jobs = ((IJobTimeTrigger)jobtrigger).getJobs();
                if (jobs != null && jobs.isEmpty() == false) {
                    // Only the first job is reported even when the time trigger drives several, so
                    // exactly one message goes out per trigger update.
                    job = jobs.get(0);
                }
            }
            
            if (job == null) {
                LOGGER.logp(Level.WARNING, CLASSNAME, 
                        methodName, "Unable to determine jobID for given trigger : " 
                          + jobtrigger.getTriggerID()) ;
                // This early return also skips the FINEST exit trace at the end of the method.
                return;
            }
            
            String jsontosend = convertToJSON(job.getID(), -1, null);
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.JOB_TRIGGER_UPDATED.toString(), 
                          null, 
                          job.getID(), 
                          -1, 
                          job.getTasks(), 
                          job.getManageableElements());

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }


    /**
     * Reports a sub activation under its parent. The URI, status, task and targets all come from
     * the parent iJobActivation; the sub activation adds only its name and description to the
     * body.
     */
    @Override
    public void subjobActivationCreated(IJobActivation iJobActivation,
                                        ISubJobActivation subactivation) {
        final String methodName = "subjobActivationCreated";
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.entering(CLASSNAME, methodName);
        }
        try {
            Map<String, Object> optionalProperties = new HashMap<String, Object>(2);
            // Both texts are resolved in the JVM default locale, so every subscriber receives them
            // in that one language.
            optionalProperties.put(SUB_ACT_NAME_KEY, subactivation.getName(Locale.getDefault()));
            optionalProperties.put(SUB_ACT_DESC_KEY, subactivation.getDescription(Locale.getDefault()));
            
            // HashMap iteration order is unspecified, so SubActivationName and SubActivationDesc
            // may appear in either order in the JSON; consumers must look them up by key.
            String jsontosend = convertToJSON(iJobActivation.getJob().getID(), 
                                            iJobActivation.getActivationID(), 
                                            optionalProperties);
            // Convert to a JMS message and send
            Message jsonevent = getSession().createTextMessage(jsontosend);
            setProperties(jsonevent, 
                          NotificationType.SUBJOB_ACTIVATION_CREATED.toString(), 
                          JobJSONMarshaller.getStatusString(iJobActivation.getStatus()), 
                          iJobActivation.getJob().getID(),
                          iJobActivation.getActivationID(),  
                          Arrays.asList(iJobActivation.getTask()), 
                          iJobActivation.getManageableElements());

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, 
                            methodName, "message being sent is: " + jsonevent);
            }
    
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, 0);
        }
        catch (JMSException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, 
                    methodName, "Failed to publish jms message on Topic: " 
                      + getName(), e);
        }
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Utility method building the JSON message body for a job or job activation
     * @param jobID the job id
     * @param activationID the activation id, -1 for a job without activation
     * @param optionalProperties additional key/value pairs to add, may be null
     * @return JSON string holding the job or activation uri and the optional properties
     */
    private String convertToJSON(long jobID, long activationID, Map<String,Object> optionalProperties) {
        // Builds the body by hand: an opening brace, the uri pair, then one string-valued pair per
        // optional entry, then a closing brace. For job 42 with no activation and NewLabel a"b,
        // the result is {"uri":"…/jobs/42","NewLabel":"a\"b"}.
        StringBuilder sBuilder = new StringBuilder("{\"");
        
        // -1 marks a job-level event. Any other value, including 0, yields a URI of the form
        // …/jobs/<jobID>/activations/<activationID>.
        if (activationID == -1) {
            sBuilder.append(URI).append("\":\"").append("/ibm/director/rest/")
                            .append(JOBS_URI_ROOT).append("/").append(jobID)
                            .append("\"");
        }
        else {
            sBuilder.append(URI).append("\":\"").append("/ibm/director/rest/")
            .append(JOBS_URI_ROOT).append("/").append(jobID)
            .append("/").append("activations")
            .append("/").append(activationID)
            .append("\"");
        }

        if (optionalProperties != null) {
            // Backslashes are doubled before quotes are escaped; in the other order, the
            // backslashes just inserted for quotes would be doubled too. Only backslash, double
            // quote, LF and CR are escaped. Keys are appended as given, and every caller passes
            // one of the class's constant keys.
            for (Map.Entry<String, Object> entry : optionalProperties.entrySet()) {
                // escape characters that would break the JSON string value
                String value = String.valueOf(entry.getValue()).replace("\\", "\\\\")
                                .replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
                // The uri pair is always written first, so each optional pair can start with a
                // comma without a first-entry special case.
                sBuilder.append(",")
                                .append("\"").append(entry.getKey()).append("\":\"")
                                .append(value).append("\"");
            }
        }
        
        return sBuilder.append("}").toString();
    }
    
    /**
     * 
     * 
     * Utility method which sets properties on DSS jobs related jms Messages.  
     *
     */
    private void setProperties(Message jobmess, 
                                String notificationType, 
                                String status, 
                                long jobID,
                                long activationID,
                                List<ITask> tasks,
                                List<IManageableElement> melist) throws JMSException {
        
        // Writes seven properties on every message: Version, EventType, Status, ActivationID,
        // JobID, Tasks and Targets. A string property is set to null when the caller has no value
        // for it.
        jobmess.setStringProperty("Version", JMS_DSSJOB_MSG_VER);
        
        // These literals have the same values as the public EVENT_TYPE and STATUS constants, so
        // readers using those constants find these properties.
        jobmess.setStringProperty("EventType", notificationType);
        jobmess.setStringProperty("Status", status);
        // IDs are set as long properties, so the job-level -1 is sent as a number rather than as
        // text.
        jobmess.setLongProperty(ACTIVATIONID, activationID);
        jobmess.setLongProperty(JOBID, jobID);
        
        // Stays null for a null or empty list, which turns into a null Tasks property rather than
        // an empty string.
        StringBuffer taskIDBuff = null;
        if (tasks != null && tasks.isEmpty() == false) {
            taskIDBuff = new StringBuffer("");
            Iterator<ITask> taskIterator = tasks.iterator();
            while (taskIterator.hasNext()) {
                // Task IDs are joined with a comma and a space, with no trailing separator; IDs 3,
                // 9 and 14 give "3, 9, 14".
                taskIDBuff.append(taskIterator.next().getTaskID());
                if (taskIterator.hasNext()) {
                    taskIDBuff.append(", ");
                }
            }
        }
        jobmess.setStringProperty(TASKID, taskIDBuff != null ? taskIDBuff.toString() : null);
        
        StringBuffer mestrbuf = null;
        if (melist != null && melist.isEmpty() == false) {
            mestrbuf = new StringBuffer("");
            Iterator<IManageableElement> meIterator = melist.iterator();
            while (meIterator.hasNext()) {
                // Each element contributes its object ID; a single element 55 gives "55" with no
                // separator.
                mestrbuf.append(meIterator.next().getObjectID());
                if (meIterator.hasNext()) {
                    mestrbuf.append(", ");
                }
            }
        }
        // jobActivationClientUpdated depends on this write happening first, because it replaces
        // Targets afterwards.
        jobmess.setStringProperty(TARGETS, mestrbuf != null ? mestrbuf.toString() : null);
    }
    

    /**
     * Returns a new array on every call, holding JOB_PERM_1 through JOB_PERM_6 in that order, so a
     * caller that changes the result does not affect later calls.
     */
    @Override
    public String[] getPermissions() {
        return new String [] { JOB_PERM_1, 
                               JOB_PERM_2,
                               JOB_PERM_3,
                               JOB_PERM_4,
                               JOB_PERM_5,
                               JOB_PERM_6
        				     };
    }
}
