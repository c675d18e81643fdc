/*
 * Builds, stores and removes TaskDefinition resources in the store held in the inherited rcs
 * field, along with FavoriteTask links and the TaskJob, TaskJobItem and TaskArgument resources
 * that hang off a definition. Tasks enter through createTaskDefinition(ITask, ...), which picks
 * either the automation path (operation display name, TaskType 1) or the generic path (task ID
 * plus the task's own locale-specific properties, TaskType 0). Both paths fill a fresh
 * ResourceInstance and pass it to the inherited update, and doUpdate adds it to the store. When
 * the store reports the resource already exists and allowDuplicates is set, doUpdate falls back to
 * the stored definition with the same Name. requiresRCSUpdate compares a task's current properties
 * against a stored definition, and removal comes in a flag-and-submit form (deleteAllResources)
 * and a direct-removal form (delete).
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.logging.Level;

/**
 * Relies on TaskBase members that are not declared here: the rcs store, logger, allowDuplicates,
 * findFirstByName, update and delete(ResourceReference).
 */
public class TaskDefinition extends TaskBase {

    public static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

    // Default Constructor
    public TaskDefinition() {
    }

    /**
     * Passed as the source class to every logp call, so log records name this class even when the
     * logger has a different name.
     */
    private static final String CLASSNAME = TaskDefinition.class.getName();
    /**
     * Bundle in which delete looks up the SRV_TASK_350 message when removing related resources
     * fails.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();

    /**
     * Serves both as the resource type and the class name of every TaskDefinition instance built
     * here, and as the type in references used for relationship lookups; the property-name
     * constants below are the keys written onto that instance.
     */
    public static final String RCS_TASK_DEF_NAME = "TaskDefinition";
    public static final String RCS_DESCRIPTION = "Description";
    public static final String RCS_DISPLAY_NAME = "DisplayName";
    public static final String RCS_ID = "Id";
    public static final String RCS_OID = "OID";
    public static final String RCS_OBJECT_TYPE = "ObjectType";
    public static final String RCS_OWNER = "Owner";
    public static final String RCS_CREATED_BY_TASK_SVC = "CreatedByTaskService";
    public static final String RCS_CREATED_BY_USER = "CreatedByUser";
    public static final String RCS_CREATED_DATE = "CreatedDate"; // Date
    public static final String RCS_END_DATE = "EndDate";
    public static final String RCS_LastUpdatedByUser = "LastUpdatedByUser";
    public static final String RCS_LastUpdatedDate = "LastUpdatedDate"; // Date
    public static final String RCS_TASK_JOB_ID = "TaskJobId";
    public static final String RCS_ScheduledTaskId = "ScheduledTaskId";
    public static final String RCS_SubscriptionId = "SubscriptionId";
    public static final String RCS_TIME_OUT = "TimeOut";
    public static final String RCS_TASK_TYPE = "TaskType"; // (integer) (0 = GenericTask, 1 = AutomationTask etc.)
    public static final String DEFAULT_SYSTEM_USER = "System";

    public static final int TD_DEFAULT_CONCURRENCY_LEVEL = 1;
    public static final int TD_DEFAULT_TIMEOUT = 0;

    public static final String RCS_NumberOfTargetsInParallel = "NumberOfTargetsInParallel";
    public static final String DEFAULT_NUM_PARALLEL_TARGETS = "1";

    /**
     * Codes stored under the TaskType property: createTaskDefinition(String, ...) writes
     * AutomationTask's 1, and createGenericTaskDefinition writes GenericTask's 0.
     */
    public static enum TaskType {
        GenericTask(0),
        AutomationTask(1),
        SoftwareTask(2),
        DiscoveryTask(3),
        ImageTask(4),
        KERNEL_NON_INT_TASK(5);

        private int intType;

        public int getIntType() {
            return intType;
        }

        TaskType(int intType) {
            this.intType = intType;
        }
    }

    /**
     * Returns whatever the chosen create method returns, which may be an unsaved or partly built
     * instance, or null when doUpdate found a duplicate but could not look it up.
     */
    public ResourceInstance createTaskDefinition(ITask aTask, String user, boolean hidden) throws MessageException {
        ResourceInstance taskResource = null;
        // The match is on the literal type string, and a task that declares it must be a
        // DefaultAutomationTask, or the cast on the next line throws ClassCastException.
        if (Arrays.asList(aTask.getTaskTypes()).contains("AutomationTask")) {
            // On the automation path the operation display name serves as both Name and
            // DisplayName, and the task's dynamic properties are not copied.
            String taskName = ((DefaultAutomationTask) aTask).getOperationDisplayName();
            taskResource = createTaskDefinition(taskName, taskName, user, hidden);
        } else {
            Property nameProp = aTask.getProperty(RCS_DISPLAY_NAME,
                    ThreadContextService.getLocale());
            // A missing DisplayName property yields an empty string, which is kept as is; only a
            // property whose value is null falls back to the task ID.
            String taskName = nameProp != null ? nameProp.getValue() : "";
            if (taskName == null) {
                taskName = aTask.getTaskID();
            }

            Property[] dyanmicProps = null;
            try {
                dyanmicProps = getDynamicProps(aTask);
            } catch (ResourceCollectionException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "createTaskDefinition",
                            "Exception while getting dynamic props", e);
                }
                // If the dynamic properties cannot be read, the definition is still created, with
                // no properties copied from the task.
                dyanmicProps = new Property[0];
            }
            // The task ID becomes the stored Name, so doUpdate's duplicate lookup on the generic
            // path matches by task ID.
            taskResource = createGenericTaskDefinition(aTask.getTaskID(),
                    taskName, dyanmicProps);
        }
        return taskResource;
    }

    /**
     * Reads every property the task lists in getPropertyIDList, in the current thread's locale,
     * and copies them into an array; failures propagate to the caller.
     */
    private Property[] getDynamicProps(ITask task)
            throws ResourceCollectionException {
        Collection<Property> props = new ArrayList<Property>();
        props.addAll(task.getProperties(task.getPropertyIDList(),
                ThreadContextService.getLocale()));
        return props.toArray(new Property[props.size()]);
    }

    /**
     * Creates an automation-type definition: every instance built here gets TaskType 1, whatever
     * the name passed in.
     */
    public ResourceInstance createTaskDefinition(String aTaskDefName,
            String aTaskDefDisplayName, String inputUser, boolean hidden) throws MessageException {
        ResourceInstance taskDefRes = new ResourceInstance(
                TaskDefinition.RCS_TASK_DEF_NAME, null,
                TaskDefinition.RCS_TASK_DEF_NAME);
        try {
            taskDefRes.setProperty(new Property("Name", aTaskDefName));

            // Hidden definitions are marked by a suffix on DisplayName; for example, "Reboot" with
            // hidden true is stored as "Reboot|hidden", and a null name with hidden true as just
            // "|hidden". A null name that is not hidden leaves DisplayName unset.
            if (aTaskDefDisplayName != null) {
                if (hidden) {
                    taskDefRes.setProperty(new Property(RCS_DISPLAY_NAME,
                            aTaskDefDisplayName + "|hidden"));
                } else {
                    taskDefRes.setProperty(new Property(RCS_DISPLAY_NAME,
                            aTaskDefDisplayName));
                }
            } else if (hidden) {
                taskDefRes.setProperty(new Property(RCS_DISPLAY_NAME,
                        "|hidden"));
            }

            // A null user becomes "System" and is recorded as both the creator and the last
            // updater.
            String user = inputUser == null ? DEFAULT_SYSTEM_USER : inputUser;
            taskDefRes.setProperty(new Property(TaskDefinition.RCS_CREATED_BY_USER,
                    user));

            // tdDate feeds only LastUpdatedDate; CreatedDate gets its own new Date, so the two
            // timestamps can differ by the time between the calls.
            Date tdDate = new Date();
            taskDefRes.setProperty(new Property(TaskDefinition.RCS_CREATED_DATE,
                    new Date()));
            taskDefRes.setProperty(new Property(TaskDefinition.RCS_LastUpdatedByUser,
                    user));
            taskDefRes.setProperty(new Property(TaskDefinition.RCS_LastUpdatedDate,
                    tdDate));

            int taskType = TaskType.AutomationTask.getIntType();
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "TaskType value via enum: " + taskType);
            }

            taskDefRes.setProperty(new Property(TaskDefinition.RCS_TASK_TYPE,
                    Integer.valueOf(taskType), 10));

            // The result of update replaces the local instance, so a caller may get back an
            // already-stored duplicate or null instead of the object built above.
            taskDefRes = update(taskDefRes, null);

        } catch (ResourceCollectionException e) {
            // A ResourceCollectionException from any setProperty or from update is logged, not
            // rethrown, and the instance built so far is still returned.
            logger.log(Level.SEVERE, "TaskDefinition failed with exception :",
                    e);

        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "TaskDefinition Resource ID is: " + taskDefRes.getResourceId());
        }

        // taskDefRes.getResourceId() in the FINEST log above runs whenever that level is enabled,
        // so it is reached even after the catch.
        return taskDefRes;
    }

    /**
     * Adds the instance to the store and normally returns it unchanged. An existing-resource error
     * with allowDuplicates set returns the stored definition with the same Name, or null if none
     * is found. Any other caching error is logged and the unsaved input is returned.
     */
    @Override
    protected ResourceInstance doUpdate(ResourceInstance aTaskDefRes,
            ResourceInstance superiorResInst) {
        ResourceInstance returnValue = aTaskDefRes;

        try {
            rcs.addResource(aTaskDefRes);

        } catch (ResourceCachingException e) {
            // Both conditions are needed for reuse; with allowDuplicates off, an existing-resource
            // error takes the SEVERE branch and the caller receives its own unsaved instance.
            if (ResourceCachingMessage.RESOURCES_EXIST.equals(e.getDefinedMessage()) && allowDuplicates) {
                logger.log(Level.FINEST,
                        "TaskDefinition already exists in the database: " + aTaskDefRes);
                // Use the resource instance that is already in the database
                ResourceInstance resInstance = findFirstByName("Name",
                        aTaskDefRes.getProperty("Name").getValue(), RCS_TASK_DEF_NAME);
                // Reuse is by Name alone, so the returned instance keeps its stored properties,
                // not those just built.
                if (resInstance != null) {
                    returnValue = resInstance;
                    logger.log(Level.INFO,
                            "TaskBase.findFirstByName returned a Resource Instance.");
                } else {
                    // Callers that dereference the result, such as the FINEST logging in the
                    // create methods, must cope with this null.
                    returnValue = null;
                    logger.log(Level.INFO,
                            "TaskBase.findFirstByName did not return a Resource Instance.");
                }
            } else {
                logger.log(Level.SEVERE, "TaskBase DB Error adding TaskDefinition to the DCM.", e);
            }
        }
        return returnValue;
    }

    /**
     * Links a FavoriteTask to an existing TaskJob: the favorite, the job and a configuredUsing
     * relationship from favorite to job go into one collection written with a single
     * updateResourceCollection call.
     */
    public ResourceInstance createFavoriteTask(ResourceInstance taskJobRes,
            String favTaskName, String taskOwner, String taskType) {
        ResourceInstance favTask = new ResourceInstance("FavoriteTask",
                null, "FavoriteTask");
        try {
            favTask.setProperty(new Property("Name", favTaskName));
            favTask.setProperty(new Property(RCS_OWNER, taskOwner));
            favTask.setProperty(new Property(RCS_TASK_TYPE, taskType,
                    10));

            ResourceCollection resCollection = new ResourceCollection();
            // allOrNothing is set to false for this collection, so it is written without the
            // all-or-nothing setting.
            boolean useAllOrNothing = false;
            resCollection.setAllOrNothing(useAllOrNothing);
            // add the favorite task to the resource collection
            resCollection.addResourceInstance(favTask.getResourceType(),
                    favTask);
            // add the triggered task job instance to the resource collection
            resCollection.addResourceInstance(taskJobRes.getResourceType(),
                    taskJobRes);

            // create a relationship between the two
            boolean addRel = true;
            // addRel is always true, so the relationship is always added.
            if (addRel) {
                RelationshipInstance rel = new RelationshipInstance(null,
                        "configuredUsing");
                rel.setSourceReference(favTask);
                rel.setTargetReference(taskJobRes);
                resCollection.addRelationshipInstance(rel.getRelationshipType(),
                        rel);
            }
            // Nothing here reads the result back, so the returned favTask is the local instance,
            // not a stored copy.
            rcs.updateResourceCollection(resCollection);
        } catch (ResourceCollectionException e) {
            logger.log(Level.SEVERE, "FavoriteTask failed with exception :", e);
        } catch (ResourceCachingException f) {
            logger.log(Level.SEVERE, "FavoriteTask failed with exception :", f);
        }
        // Returned even when either exception was caught and only logged, so callers cannot tell
        // from the result whether the write happened.
        return favTask;
    }

    /**
     * Deletes (i.e. marks the existence property to false) a TaskDefinition resource and its related resources
     */
    public void deleteAllResources(long oid) {

        try {
            // Every resource found is only flagged with setExistence(false) and gathered here;
            // nothing changes in the store until the single updateResourceCollection call at the
            // end.
            ResourceCollection resColl = new ResourceCollection();

            // Delete the TaskDefinition resource
            ResourceInstance taskDefRes = findFirstByName(RCS_OID, String.valueOf(oid), TaskDefinition.RCS_TASK_DEF_NAME, false);
            // The definition is found by its OID string; for example, oid 42 is looked up as the
            // OID value "42".
            taskDefRes.setExistence(false);
            resColl.addResourceInstance(taskDefRes.getResourceType(), taskDefRes);

            // Get TaskJob related to TaskDefinition
            ResourceInstance[] taskJobResInst = rcs.getRelatedResources(
                    new ResourceReference(null,
                            taskDefRes.getResourceId(),
                            taskDefRes.getResourceType()),
                    "configuredUsing", "TaskJob");

            // The chain followed is TaskDefinition, then TaskJob via configuredUsing, then
            // TaskJobItem via contains, then TaskArgument via configuredUsing; each level is
            // searched only when the level above returned at least one resource.
            if (taskJobResInst != null && taskJobResInst.length > 0) {

                // Mark the TaskJob(s) for deletion
                for (ResourceInstance ri : taskJobResInst) {
                    ri.setExistence(false);
                    resColl.addResourceInstance(ri.getResourceType(), ri);
                }

                // Retrive TaskJobItem(s) related to TaskJob
                ResourceInstance[] tjItemInstances = rcs.getRelatedResources(
                        new ResourceReference(null,
                                taskJobResInst[0].getResourceId(),
                                taskJobResInst[0].getResourceType()),
                        "contains", "TaskJobItem");

                // An empty or null result here stops the walk, leaving the TaskArgument level
                // unsearched.
                if (tjItemInstances != null && tjItemInstances.length > 0) {

                    // Mark the TaskJobItem(s) for deletion
                    for (ResourceInstance ri : tjItemInstances) {
                        ri.setExistence(false);
                        resColl.addResourceInstance(ri.getResourceType(), ri);
                    }

                    // Retrieve TaskArgument(s) related to TaskJobItem
                    ResourceInstance[] taskArgInstances = rcs.getRelatedResources(
                            new ResourceReference(null,
                                    tjItemInstances[0].getResourceId(),
                                    tjItemInstances[0].getResourceType()),
                            "configuredUsing", "TaskArgument");

                    // TaskArguments are the last level; nothing below them is searched.
                    if (taskArgInstances != null && taskArgInstances.length > 0) {
                        // Mark the TaskArgument(s) for deletion
                        for (ResourceInstance ri : taskArgInstances) {
                            ri.setExistence(false);
                            resColl.addResourceInstance(ri.getResourceType(), ri);
                        }
                    }
                }

            } else {
                // In this branch only the definition itself has been flagged, and the collection
                // is still submitted below.
                logger.log(Level.FINEST, "TaskDefinition.deleteAllResources: No Related Resources of type TaskDefinition found " + oid);
            }

            // Runs on both branches, so the definition is flagged even when it has no jobs.
            rcs.updateResourceCollection(resColl);

        } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE,
                    "TaskDefinition.deleteAllResources: Resource/Relationship error: ResourceCachingException",
                    e);
        }
    }

    /**
     * Builds a generic-type definition (TaskType 0) that carries the task's dynamic properties
     * plus the fixed Name, DisplayName, date, creator and type properties, then stores it through
     * update.
     */
    public ResourceInstance createGenericTaskDefinition(String taskDefName,
            String taskDefDisplayName, Property[] dyanmicProps)
            throws MessageException {

        ResourceInstance taskDefRes = new ResourceInstance(RCS_TASK_DEF_NAME,
                null, RCS_TASK_DEF_NAME);
        try {
            try {
                // The dynamic properties are applied first and the fixed ones after; a failure
                // here is logged and the fixed properties are still set.
                taskDefRes.setProperties(dyanmicProps);
            } catch (ResourceCollectionException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME,
                            "createTaskDefinition", "Error creating task properties", e);
                }
            }
            // Name receives the task ID passed by createTaskDefinition, which is also the key
            // doUpdate uses to find duplicates.
            taskDefRes.setProperty(new Property("Name", taskDefName));

            if (taskDefDisplayName != null) {
                taskDefRes.setProperty(new Property(RCS_DISPLAY_NAME, taskDefDisplayName));
            }

            Date tdDate = new Date();
            taskDefRes.setProperty(new Property(RCS_CREATED_DATE,
                    new Date()));
            // The generic path always records "System" as creator and sets no LastUpdatedByUser,
            // unlike the automation path.
            taskDefRes.setProperty(new Property(RCS_CREATED_BY_USER,
                    DEFAULT_SYSTEM_USER));
            taskDefRes.setProperty(new Property(RCS_LastUpdatedDate,
                    tdDate));

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "TaskType value via enum: " + TaskType.GenericTask.getIntType());
            }

            // The same catch-and-return behavior as the automation path applies: on
            // ResourceCollectionException the partly built instance is returned without being
            // rethrown.
            taskDefRes.setProperty(new Property(RCS_TASK_TYPE,
                    Integer.valueOf(TaskType.GenericTask.getIntType()), 10));

            taskDefRes = update(taskDefRes, null);

        } catch (ResourceCollectionException e) {
            logger.log(Level.SEVERE, "TaskDefinition failed with exception :",
                    e);

        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "TaskDefinition Resource ID is: " + taskDefRes.getResourceId());
        }

        return taskDefRes;
    }

    /**
     * Returns true when the stored definition no longer reflects the task, and also when the
     * task's properties cannot be read.
     */
    boolean requiresRCSUpdate(ITask task, ResourceInstance taskResource) {
        Property[] taskProperties;
        try {
            taskProperties = getDynamicProps(task);
        } catch (ResourceCollectionException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME, "requiresRCSUpdate",
                        "Error getting dynamic properties", e);
            }
            // Failing to read the properties is treated as needing an update.
            return true;
        }

        // DisplayName is skipped in the comparison. A property absent from the resource counts as
        // a change only if the task's value is non-null, and a present property counts when its
        // string values differ; for example, task TimeOut "30" against stored "0" returns true.
        for (Property taskProp : taskProperties) {
            if (taskProp.getName().equals(RCS_DISPLAY_NAME)) {
                continue;
            }
            Property resourceProp = taskResource.getProperty(taskProp.getName());
            if (resourceProp == null) {
                if (taskProp.getValueObject() != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, "requiresRCSUpdate",
                                "Property " + taskProp.getName() + " has been set");
                    }
                    return true;
                }
            } else if (!taskProp.getValue().equals(resourceProp.getValue())) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "requiresRCSUpdate",
                            "Property " + taskProp.getName() + " has been changed from " +
                                    resourceProp.getValue() + " to " + taskProp.getValue());
                }
                return true;
            }
        }
        // Reached only when every compared property matches, including when the task has no
        // dynamic properties.
        return false;
    }

    /**
     * Removes, rather than flags, the definition's resources: for each TaskJob linked by
     * configuredUsing, every TaskJobItem related to it by any relationship type is removed, then
     * the job itself, and finally the definition is passed to TaskBase.delete.
     */
    @Override
    protected void delete(String resourceId) throws MessageException {
        try {
            ResourceInstance[] jobs =
                    rcs.getRelatedResources(new ResourceReference(null, resourceId, RCS_TASK_DEF_NAME),
                            "configuredUsing", "TaskJob");
            for (ResourceInstance job : jobs) {
                ResourceInstance[] jobItems =
                        rcs.getRelatedResources(new ResourceReference(null, job.getResourceId(),
                                job.getResourceType()), null, "TaskJobItem");
                // Items are removed before their job, so a partial failure leaves the job still
                // present rather than orphaned items.
                for (ResourceInstance jobItem : jobItems) {
                    rcs.removeResource(jobItem.getResourceReference());
                }
                rcs.removeResource(new ResourceReference(null, job.getResourceId(), job.getResourceType()));
            }
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, CLASSNAME,
                        "delete", "Exception deleting related resources", e);
            }
            // A caching failure is rethrown as SRV_TASK_350 from the server bundle, and the
            // definition itself is then not deleted, because the super.delete call below is
            // skipped.
            GlobalizedMessage gMsg = new GlobalizedMessage("SRV_TASK_350",
                    RESOURCE_BUNDLE);
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);
        }
        // Reached only after every related job and item was removed without a caching exception.
        super.delete(new ResourceReference(null, resourceId, RCS_TASK_DEF_NAME));
    }
}
