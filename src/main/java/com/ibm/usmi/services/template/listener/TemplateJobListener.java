package com.ibm.usmi.services.template.listener;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.IDefaultAutomationTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.template.util.TemplateServiceUtil;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * TemplateJobListener implementation of IJobListener interface, supports following job listener
 * functionalities: jobCreated creates a template target resource on the fly.
 * <p>
 */

public class TemplateJobListener implements IJobListener {
    /**
     * Logger name shared by every log call in this listener.
     */
    private static final String LOGGER = "com.ibm.usmi.services.template";

    /*
     * Called once a job is created with the jobId
     */
    public void jobCreated(IJob job) {

        /*
         * A job that uses the deployment task has the template id and target id in its operation
         * parameters. A TemplateTarget resource is created for such a job.
         */
        try {
            // Null unless a Template.Deploy operation in the job supplies ids that both resolve;
            // then element 0 is the template and element 1 the target.
            ResourceInstance[] resourceInstances = getTemplateAndTargetForDeployment(job);
            if (resourceInstances != null) {
                ResourceInstance template = resourceInstances[0];
                ResourceInstance target = resourceInstances[1];
                if (template != null && target != null) {
                    // Create the TemplateTarget
                    TemplateServiceUtil.createTemplateTarget(template, target,
                            "1", null);
                }
            }
        } catch (MessageException msgEx) {
            // The failure is only logged and never reaches the caller of jobCreated.
            Logger.getLogger(LOGGER).log(Level.SEVERE,
                    "jobCreated::Failed to create TemplateTarget", msgEx);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void jobActivationClientUpdated(IJobActivation activation, long moid, int status) {
        // Nothing to do for now
    }

    /**
     * {@inheritDoc}
     */
    public void jobActivationCreated(IJobActivation activation) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobActivationDeleted(long jobid, long activationid) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobActivationUpdated(IJobActivation activation) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobDeleted(long jobid) {
        // Update the status of the TemplateTarget
        try {
            // A null job from the lookup is accepted; the IJob overload then does nothing.
            IJob job = USMSSchedulerService.getInstance().getJob(jobid);
            jobDeleted(job);
        } catch (MessageException msgEx) {
            Logger.getLogger(LOGGER).log(Level.SEVERE,
                    "jobCreated::Failed to create TemplateTarget", msgEx);
        } catch (ResourceCachingException rcEx) {
            Logger.getLogger(LOGGER).log(Level.SEVERE,
                    "jobCreated::Failed to create TemplateTarget", rcEx);
        } catch (ResourceCollectionException rcEx) {
            Logger.getLogger(LOGGER).log(Level.SEVERE,
                    "jobCreated::Failed to create TemplateTarget", rcEx);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void jobDeleted(IJob job) throws MessageException, ResourceCachingException,
            ResourceCollectionException {
        // Update the status of the TemplateTarget
        if (job != null) {
            // Same lookup as jobCreated, so only jobs carrying a Template.Deploy operation touch a
            // TemplateTarget.
            ResourceInstance[] resourceInstances = getTemplateAndTargetForDeployment(job);
            if (resourceInstances != null) {
                ResourceInstance template = resourceInstances[0];
                ResourceInstance target = resourceInstances[1];
                if (template != null && target != null) {
                    // Look up the TemplateTarget
                    List<ResourceInstance> templateTargets = TemplateServiceUtil.getTemplateTargets(
                            template, target, "1");
                    if (templateTargets != null && templateTargets.size() > 0) {
                        // Only the first TemplateTarget returned is updated; any further matches
                        // keep their status.
                        ResourceInstance templateTarget = templateTargets.iterator().next();
                        templateTarget.setProperty(new Property("TemplateStatus",
                                "5"));
                        TemplateServiceUtil.getResourceCachingService()
                                .changeResource(templateTarget);
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobEnabled(IJob job) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobRenamed(IJob job, String label) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobTaskDeleted(IJob job, boolean flag) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobTriggerCreated(IJobTrigger trigger) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobTriggerDeleted(IJobTrigger trigger) {
        // Nothing to do right now.
    }

    /**
     * {@inheritDoc}
     */
    public void jobTriggerUpdated(IJobTrigger trigger) {
        // Nothing to do right now.
    }

    // ***********************************************************************************

    /**
     * Gets IDefaultAutomationTask operation parameter for the Template.Deploy operation and
     * looks up the Template instance representing the template and the Target instance
     * representing the target.
     * 
     * @param job represents a job like collection/auto inventory/deployment
     * @return ResourceInstance[] first with Template instance, and second with Target instance
     * @throws MessageException
     */
    private ResourceInstance[] getTemplateAndTargetForDeployment(IJob job) throws MessageException {
        // Iterate through the tasks and fetch the IDefaultAutomation
        // task parameters for Template operations
        for (Iterator taskIter = job.getTasks().iterator(); taskIter.hasNext();) {
            // Tasks that are not IDefaultAutomationTask are skipped without inspection.
            ITask itask = (ITask) taskIter.next();
            if (itask instanceof IDefaultAutomationTask) {
                IDefaultAutomationTask autoTask = (IDefaultAutomationTask) itask;
                String[] operationNames = autoTask.getOperationNames();
                if (operationNames != null) {
                    // Index i ties each operation name to getOperationParameters()[i]; the two
                    // arrays are read as parallel.
                    for (int i = 0; i < operationNames.length; i++) {
                        // If operation is Template.Deploy then get operation parameter
                        if ("Template.Deploy".equals(operationNames[i])) {
                            List<Property> propsList = autoTask.getOperationParameters()[i];
                            // Get templateid and targetid
                            String templateIdStr = null;
                            String targetIdStr = null;
                            // Exactly two parameters are required. A list of any other size leaves
                            // both ids null, and this operation is skipped. Names match
                            // case-insensitively, so "TEMPLATEID" counts; with a repeated name the
                            // later entry wins and the other id stays null.
                            if (propsList != null && propsList.size() == 2) {
                                for (Iterator propIter = propsList.iterator(); propIter.hasNext();) {
                                    Property parmsEntry = (Property) propIter.next();
                                    if (parmsEntry.getName().equalsIgnoreCase(
                                            "templateId"))
                                        templateIdStr = parmsEntry.getValue();
                                    else if (parmsEntry
                                            .getName()
                                            .equalsIgnoreCase(
                                                    "targetId"))
                                        targetIdStr = parmsEntry.getValue();
                                }
                            }

                            // We have template id and target id, look up the template and the target
                            if (templateIdStr != null && targetIdStr != null) {
                                try {
                                    // A non-numeric value such as "12a" or " 12" fails here; it is
                                    // logged and the scan moves on to the next operation.
                                    int templateId = Integer.parseInt(templateIdStr);
                                    int deviceId = Integer.parseInt(targetIdStr);
                                    ResourceInstance template = TemplateServiceUtil
                                            .getTemplateByDcmId(templateId);
                                    ResourceInstance target = TemplateServiceUtil
                                            .getDeviceByDcmId(deviceId);
                                    // If either lookup returns null, the search continues with
                                    // later operations and tasks instead of returning.
                                    if (template != null && target != null) {
                                        ResourceInstance resourceInstances[] = new ResourceInstance[2];
                                        resourceInstances[0] = template;
                                        resourceInstances[1] = target;
                                        // The first operation whose template and target both
                                        // resolve wins; later Template.Deploy operations are not
                                        // examined.
                                        return resourceInstances;
                                    }
                                } catch (NumberFormatException nfEx) {
                                    Logger
                                            .getLogger(LOGGER)
                                            .log(
                                                    Level.SEVERE,
                                                    "getTemplateAndTargetForDeployment::Failed to parse parameters");
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when the job has no tasks or no usable Template.Deploy operation.
        return null;
    }

}
