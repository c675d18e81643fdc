package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;

/**
 * Stores an automation job in the RCS for the task server: the ActivityPlan (its Id is the job
 * id), the ActivityPlanInstance "planId#-jobName", one Activity defined using the plan instance,
 * the TaskInstance of the task defined using the Activity, one TaskTarget per target (DeviceId is
 * the target's DCM id, basedOn its ComputerSystem), the TaskOverallStatus over them, the job
 * parameters as TaskArguments, and the ScheduledActivity that starts the plan. The dates and
 * repeat settings stay with the job that passes them.
 */
public class TaskScheduling extends TaskBase
{
    private String activityPlanId;

    /** The Id of the ActivityPlan made by the last createAndScheduleTaskResources. */
    public String getActivityPlanId()
    {
        return activityPlanId;
    }

    /** The DCM id of a target: the low 32 bits of its object id, as text. */
    public static String getServerDcmId(IManageableElement me)
    {
        return String.valueOf((int) me.getObjectID());
    }

    /**
     * Creates and schedules the resources of one run of aTask on the targets.
     * @return the Id of the ActivityPlanInstance, or null when there is no task
     */
    public String createAndScheduleTaskResources(String jobName, ITask aTask,
            List<IManageableElement> targets, int maxActs, int maxDays, Date startDate,
            Date untilDate, List<Date> customDates, int repeatType, int frequency, int endBasis,
            int interval, int intervalCount, int weekend, List<Property> parameters,
            int[] selectedIndices, String userName) throws MessageException
    {
        if (aTask == null)
        {
            return null;
        }
        ResourceInstance taskRes = new TaskInstance().createTaskResourceInstance(aTask);
        String taskId = taskRes.getProperty(RCS_ID).getValue();

        ResourceInstance planRes = new ActivityPlan().createActivityPlan(jobName, null, false, true);
        activityPlanId = planRes.getProperty(RCS_ID).getValue();
        ResourceInstance planInstRes = new ActivityPlanInstance().createActivityPlanInstance(
                activityPlanId + "#-" + jobName, jobName, jobName, null, false, null, startDate, untilDate);
        String planInstId = planInstRes.getProperty(RCS_ID).getValue();

        ResourceInstance activityRes = new Activity().createActivity(jobName, planInstId, taskId,
                null, null, true, false);
        createRcsRelationship(activityRes, planInstRes, DEFINED_USING);
        createRcsRelationship(activityRes, taskRes, DEFINED_USING);

        try
        {
            int total = 0;
            if (targets != null)
            {
                for (IManageableElement me : targets)
                {
                    String dcmId = getServerDcmId(me);
                    ResourceInstance target = add(RCS_TASK_TARGET, jobName + "@" + dcmId,
                            TASK_ID, taskId, DEVICE_ID, dcmId, STATUS, TARGET_NOT_STARTED);
                    createRcsRelationship(taskRes, target, TARGETS);
                    ResourceInstance cs = findFirstByName(RCS_OID, "" + me.getObjectID(), RCS_COMPUTER_SYSTEM, false);
                    if (cs != null)
                    {
                        createRcsRelationship(target, cs, BASED_ON);
                    }
                    total++;
                }
            }
            ResourceInstance overall = add(RCS_TASK_OVERALL_STATUS, jobName + "@" + taskId,
                    TOTAL, "" + total, COMPLETE, "0", SUBMITTED, "0", CANCEL_BY_COND, "0",
                    CANCELLED, "0", TIMEOUT, "0", SUCCESS, "0", FAILED, "0", LAST_UPDATE, new Date());
            createRcsRelationship(taskRes, overall, GIVES_DETAILS);
        }
        catch (ResourceCollectionException e)
        {
            logger.log(Level.SEVERE, "TaskScheduling error creating the targets of task " + taskId, e);
        }

        if (parameters != null)
        {
            TaskArgument taskArgument = new TaskArgument();
            for (int i = 0; i < parameters.size(); i++)
            {
                Property p = parameters.get(i);
                ResourceInstance arg = taskArgument.createTaskArgument(p.getName(), p.getValue(), i,
                        false, taskId, null);
                createRcsRelationship(taskRes, arg, CONFIGURED_USING);
            }
        }

        new ScheduledActivity().schedule(planRes, planInstId, planInstId);
        return planInstId;
    }

    /** Adds a resource of the type with this Name and these property name, value pairs. */
    private ResourceInstance add(String type, String name, Object... props)
            throws ResourceCollectionException, MessageException
    {
        ResourceInstance res = new ResourceInstance(type, null, type);
        res.setProperty(new Property(RCS_NAME, name));
        for (int i = 0; i < props.length; i += 2)
        {
            res.setProperty(new Property((String) props[i], props[i + 1]));
        }
        return update(res, null);
    }

    @Override
    protected ResourceInstance doUpdate(ResourceInstance resInst, ResourceInstance superiorResInst)
            throws MessageException
    {
        try
        {
            rcs.addResource(resInst);
        }
        catch (ResourceCachingException e)
        {
            logger.log(Level.SEVERE, "TaskScheduling DB Error adding " + resInst.getResourceType() + " to the DCM.", e);
        }
        return resInst;
    }
}
