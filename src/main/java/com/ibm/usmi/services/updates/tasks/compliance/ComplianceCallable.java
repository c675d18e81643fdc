/*
 * Runs one compliance request on a pool thread. It looks up the compliance task, drops system
 * targets that already have an activation in progress, submits a job for the rest, and then polls
 * that job until it finishes or a timeout based on the number of targets passes. A shared static
 * lock makes the filtering scan run one instance at a time. When every target is filtered out it
 * returns null and may tell the completion listener that a check started by inventory was aborted.
 * Any exception is logged, reported as a failure event where possible, and rethrown to the
 * caller's Future.
 */
package com.ibm.usmi.services.updates.tasks.compliance;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.UpdateComplianceTask;
import com.ibm.usmi.services.updates.tasks.events.ComplianceTaskFailedEventType;
import com.ibm.usmi.services.updates.tasks.listener.ITaskCompletionListener;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2009, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class ComplianceCallable implements Callable<IJobActivation>
{

    public static final String COPYRIGHT = """


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2009, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""";

    /**
     * Class name passed as the source class to every logp, entering and exiting call in this
     * class.
     */
    static final String CLASS   = ComplianceCallable.class.getName();

    /**
     * The static shared lock.
     * 
     */
    private static final Object LOCK = new Object();

    /**
     * Named after the package, so this logger is shared with the other classes of the compliance
     * package.
     */
    private static final Logger  m_logger = Logger.getLogger(ComplianceCallable.class.getPackage().getName());

    /**
     * Request this callable works on; it is set once and only read afterwards.
     */
    private final ComplianceRequest         m_request;

    /**
     * Created by the task manager's submit, one per request; the request is stored as given.
     */
    protected ComplianceCallable(ComplianceRequest request)
    {
        m_request = request;
    }

    /**
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public IJobActivation call() throws Exception
    {
        final String METHOD = "call";

        m_logger.entering(CLASS, "call");
        
        // Declared outside the try so the catch block can add the activation, if one was already
        // submitted, to its diagnostic data.
        IJobActivation jobActivation = null;
        
        try
        {
            ITaskService taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
            
            // Without the task service no job can be submitted, so the call ends with null, the
            // same result as when no job was submitted.
            if (taskService == null)
            {
                m_logger.logp(Level.WARNING, CLASS, METHOD, "The TaskService is not available. Unable to submit compliance request.");
                m_logger.exiting(CLASS, "call");
                return null;
            }
            
            // The cast assumes the task registered under this id is an UpdateComplianceTask; any
            // other type raises ClassCastException, which the catch block below handles.
            UpdateComplianceTask task =
                (UpdateComplianceTask) taskService.getByTaskID("UpdateComplianceTask");
            
            // The request holds references; they are turned back into elements here so the task
            // can check and submit them.
            List<? extends IManageableElement> requestTargets = 
                UpdateServicesUtilities.convertToElements(m_request.getTargets());
            
            // Sized to the request so it never has to grow; it ends up holding only the targets
            // that will be submitted.
            List<IManageableElement> targets = new ArrayList<IManageableElement>(requestTargets.size());
            
            // determine if we're compliance checking against a list of updates or a list of systems
            boolean targetingSystems = m_request.isTargetingSystems();
            
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(
                    Level.FINE, CLASS, METHOD, "Is compliance request targeting systems? " + targetingSystems);
            }
            
            // The lock is static, so two pool threads checking overlapping systems run this scan
            // one after the other instead of interleaved.
            synchronized(LOCK)
            {
                for (IManageableElement target : requestTargets)
                {
                    // don't add filtering to the update compliance requests
                    if (targetingSystems == false)
                    {
                        // Update targets pass through unchanged, with no activation check.
                        targets.add(target);
                        continue;
                    }
                    
                    // check target for compliance activation
                    Long activation = task.getActivationIdForTarget(target);
                    
                    // A null id means no compliance activation is known for this target, so it is
                    // kept; a non-null id means it is skipped and only logged. Example: for
                    // systems A, B and C where B is under activation 42, only A and C are
                    // submitted.
                    if (activation == null)
                    {
                        if (m_logger.isLoggable(Level.FINEST))
                        {
                            m_logger.logp(
                                Level.FINEST, CLASS, METHOD,
                                "Adding " + target.getResourceType() + " to request: " + target.getObjectID());
                        }
                        targets.add(target);
                    }
                    else
                    {
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(
                                Level.FINE, CLASS, METHOD,
                                "{0} ''{1}'' is already being processed under activation: {2}",
                                new String[] { target.getResourceType(),
                                               UpdateServicesUtilities.getDisplayName(target),
                                               activation.toString() });
                        }
                    }
                }
            }
            
            // Reached when every system target was already in progress, or when the request had no
            // targets at all.
            if (targets.isEmpty())
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(
                        Level.INFO,
                        CLASS, METHOD, "All targets are already being processed for compliance. Compliance will not be ran.");
                }
                
                ITaskCompletionListener compListener = MgrUpdatesServerBundleActivator.getDefault().getTaskCompletionListener();
                List<Property> props = m_request.getProperties();
                String inventoryId = null;
                
                // All properties are scanned; if OriginInventoryID appears more than once, the
                // last value wins.
                for (Property prop : props)
                {
                    if (prop.getName().equals("OriginInventoryID"))
                    {
                        inventoryId = prop.getValue();
                        if (m_logger.isLoggable(Level.INFO))
                        {
                            m_logger.logp(
                                Level.INFO, CLASS, METHOD, "Compliance was kicked off from inventory notifying compliance listener of abortion inventory id that spawned it was: " + inventoryId);
                        }
                    }
                }
                
                // The listener is told only when the request came from inventory; otherwise the
                // null return is the only sign that nothing ran.
                if (compListener != null && inventoryId != null)
                {
                    compListener.notifyComplianceAbortion(inventoryId);
                }
                
                m_logger.exiting(CLASS, "call");
                return null;
            }
            
            ITaskUtilities m_taskUtilities = new TaskUtils();
            
            // Only the filtered targets are submitted, together with the request's properties
            // unchanged.
            jobActivation = 
                m_taskUtilities.submitJob(task, targets, m_request.getProperties(), 
                                          8192, 
                                          Locale.getDefault());
            
            // The string form of the id is reused in the progress, timeout and exit log messages.
            String activationID = String.valueOf(jobActivation.getActivationID());
            
            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "UpdateComplianceTask activated with job: " + activationID);
            }
            
            // calculate an appropriate timeout
            int timeoutMetric = 30;
            // The timeout scales with the number of targets: 30 minutes per update target and 20
            // minutes per system target. Example: 3 systems give 3 * 20 * 60000 = 3,600,000 ms,
            // which is one hour.
            if (targetingSystems == true) timeoutMetric = 20;
            long timeout = targets.size() * timeoutMetric * 60000L;
            // Polling interval in milliseconds.
            long sleep = 5000;
            int timeElapsed = 0;
            
            // The loop keeps waiting while status is zero or positive; a negative status ends it.
            int status = jobActivation.getStatus();
            
            while (status >= 0 && timeElapsed < timeout) // while not completed and the timer has not timed out
            {
                try
                {
                    Thread.sleep(sleep);
                    timeElapsed+=sleep; // increment elapsed time
                    
                    // With 5-second steps, timeElapsed is a whole multiple of 60000 on every
                    // twelfth pass, so this progress warning appears once a minute.
                    if (m_logger.isLoggable(Level.WARNING) && (timeElapsed % (60 * 1000)) == 0) // every minute
                    {
                        m_logger.logp(
                            Level.WARNING, 
                            CLASS, METHOD, 
                            "Compliance thread pool waiting on activation {0}; current status: {1}",
                            new String[] { activationID, String.valueOf(status) }
                            );
                    }
                    
                    status = jobActivation.getStatus(); // get the current status again
                }
                catch ( InterruptedException ex )
                {
                    // On interrupt the wait stops and the activation is returned while its job may
                    // still be running.
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "Current thread interrupted; returning from call.", ex );
                    m_logger.exiting(CLASS, METHOD, String.valueOf(jobActivation.getActivationID()));
                    FfdcLogger.logp(
                        ex, this, CLASS, METHOD, 237, 
                        new Object[] { 
                            jobActivation, 
                            activationID, 
                            status, 
                            targets });
                    return jobActivation;
                }
            }
            
            // A timeout only logs a warning and an FFDC debug record; the job is not cancelled and
            // its activation is still returned.
            if (status >= 0 && timeElapsed >= timeout)
            {
                if (m_logger.isLoggable(Level.WARNING))
                {
                    String msg = 
                        "UpdateComplianceTask pooled activation '" + activationID + "' has " + 
                        "timed out. Current status is: " + status;
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                    FfdcLogger.debugp(
                        new Exception(msg),
                        this, CLASS, METHOD, 248,
                        new Object[] { 
                            jobActivation, 
                            targets 
                            });
                }
            }

            m_logger.exiting(CLASS, METHOD, activationID);
        }
        catch (Exception ex)
        {
            String msg = "An error occurred while processing a compliance request.";
            
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while processing a compliance request.", ex);
            FfdcLogger.logp(
                ex, this, CLASS, METHOD, 218, 
                new Object[] {
                    msg, 
                    m_request.toString(),
                    jobActivation != null ? jobActivation.toString() : null
                    });
            
            // Event posting has its own try, so a failure there is logged and does not replace the
            // original exception, which is rethrown below.
            try
            {
                IEventRouterService eventRouterService = 
                    MgrUpdatesServerBundleActivator.getDefault().getEventRouterService();
                
                if (eventRouterService != null)
                {
                    eventRouterService.queueEvent(
                        ComplianceTaskFailedEventType.createGenericFailureEvent(
                        ex, UpdateServicesConstants.DEFAULT_SERVER_LOCALE));
                }
            }
            catch (Exception ex2)
            {
                m_logger.logp(
                    Level.SEVERE, CLASS, METHOD, 
                    "Unable to post compliance failed event.", ex2);
            }
            
            // Rethrowing makes the Future from the task manager fail with this exception.
            throw ex;
        }
        
        // On normal completion the activation is returned whether the job finished or the wait
        // timed out.
        return jobActivation;
    }
}
