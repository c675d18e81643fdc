package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingMessage;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernelservices.server.ServerResources;

import java.util.logging.Level;

/**
 * The TaskArgument class represents a parameter of a task job item in the RCS.
 * <p>
 * A Job can have 0 to many arguments.
 * <p>
 * Simple parameters have an array index of -1.
 *
 */
@Copyright(TaskBase.COPYRIGHT)
public class TaskArgument extends TaskBase
{
    /**
     * The resource collection service name for this resource type.
     */
    public static final String RCS_TASK_ARGUMENT = "TaskArgument";
    
    /**
     * The resource property name for the encrypted flag.
     */
    public static final String RCS_ENCRYPTED = "Encrypted";

    /**
     * The resource property name for the Job Item ID.
     */
    public static final String RCS_JOB_ITEM_ID = "JobItemId";

    /**
     * The resource property name for the position of this parameter in the argument list.
     */
    public static final String RCS_POSITION = "Position";

    /**
     * The array index used to indicate a simple parameter (not array) DEFAULT_VALUE = -1
     */
    public static final int SIMPLE_PARAMETER_INDEX = -1;

    /**
     * The resource property name for the array index of this parameter.
     * See DEFAULT_ARRAY_INDEX
     */
    public static final String RCS_ARRAY_INDEX = "ArrayIndex";

    /**
     * The resource property name for the Task ID. See DEFAULT_TASK_ID
     */
    public static final String RCS_TASK_ID = "TaskId";

    /**
     * The resource property name for the Task Target ID. See DEFAULT_TASK_TARGET_ID
     */
    public static final String RCS_TASK_TARGET_ID = "TaskTargetId";

    /**
     * The resource property name for the Value (or description) of this parameter.
     */
    public static final String RCS_VALUE = "Value";

    /**
     * The default array index value.  
     * DEFAULT_VALUE = SIMPLE_PARAMETER_INDEX = -1
     */
    public static final int DEFAULT_ARRAY_INDEX = SIMPLE_PARAMETER_INDEX; // -1

    /**
     * The default value for a taskId; DEFAULT_VALUE = -1
     */
    public static final int DEFAULT_TASK_ID = -1;
    
    /**
     * The default value for a task job ID; DEFAULT_VALUE = -1
     */
    public static final int DEFAULT_TASK_JOB_ID = -1;

    /**
     * The default value for a task_target_id; DEFAULT_VALUE = -1
     */
    public static final int DEFAULT_TASK_TARGET_ID = -1;
    
    /**
     * The resource name for the Resource Bundle.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();



    /**
     * This is a convenience method which calls createTaskArgument; 
     * Sets ArrayIndex to DEFAULT_ARRAY_INDEX.
     * @param name - The argument name 
     * @param value - The argument value
     * @param position - The argument Position
     * @param encrypted - A flag indicating if the value is encrypted/protected.
     * @param taskId - The TaskId
     * @param taskJobItem - The associated TaskJobItem
     * @return The new Resource Instance
     * @throws MessageException
     */
    public ResourceInstance createTaskArgument(String name, String value,
            int position, boolean encrypted, String taskId,
            ResourceInstance taskJobItem) throws MessageException
    {
        return createTaskArgument(name, value, position, encrypted, taskId,
                DEFAULT_ARRAY_INDEX, taskJobItem);
    }

    /**
     * Create a task parameter.
     * <p>
     * This method creates a Resource instance for a TaskArgument and
     * adds it to the RCS through update.
     *
     * @param name - The name of the parameter.
     * @param value - The value or description of the parameter.
     * @param position - The position of the parameter in the parameter list.
     * @param encrypted - Indicates if the value is encrypted/protected.False = Not Encrypted
     * @param taskId - The value stored as the JobItemId of the parameter.
     * @param arrayIndex - index for an array data type.
     * @param taskJobItem - Job Item.
     * @return The new resource Instance
     * @throws MessageException
     */
    public ResourceInstance createTaskArgument(String name, String value,
            int position, boolean encrypted, String taskId, int arrayIndex,
            ResourceInstance taskJobItem) throws MessageException
    {
        ResourceInstance taskArgRes = new ResourceInstance(RCS_TASK_ARGUMENT,
                null, RCS_TASK_ARGUMENT);
        try
        {
            taskArgRes.setProperty(new Property(RCS_NAME, name));
            // The encrypted flag is stored as Y/N.
            if (encrypted)
            {
                taskArgRes.setProperty(new Property(RCS_ENCRYPTED, "Y"));
            } else
            {
                taskArgRes.setProperty(new Property(RCS_ENCRYPTED, "N"));
            }
            taskArgRes.setProperty(new Property(RCS_JOB_ITEM_ID, taskId));
            taskArgRes.setProperty(new Property(RCS_POSITION, "" + position));
            taskArgRes.setProperty(new Property(RCS_ARRAY_INDEX, ""
                    + arrayIndex));
            taskArgRes.setProperty(new Property(RCS_TASK_ID, ""
                    + DEFAULT_TASK_ID));
            taskArgRes.setProperty(new Property(RCS_TASK_TARGET_ID, ""
                    + DEFAULT_TASK_TARGET_ID));
            taskArgRes.setProperty(new Property(RCS_VALUE, value));

            update(taskArgRes, taskJobItem);
        } catch (ResourceCollectionException e)
        {
            logger.log(Level.SEVERE, "TaskArgument DB Error adding "
                + "TaskArgument Resource instance to the DCM.", e);
        }
        return taskArgRes;
    }

    /**
     * Adds the TaskArgument resource instance to the RCS.
     * <p>
     * If the resource instance already exists in the RCS 
     * and allowDuplicates is true, find and return the first match by name.
     * @param taskArgRes - the TaskArgument resource instance.
     * @param taskJobItem - the Task Job Item or null.
     * @return the resulting resource instance, or null if an existing one could not be found.
     */
    @Override
    protected ResourceInstance doUpdate(ResourceInstance taskArgRes,
            ResourceInstance taskJobItem)
    {
        try
        {
            rcs.addResource(taskArgRes, taskJobItem);
        } catch (ResourceCachingException rce)
        {
            if (ResourceCachingMessage.RESOURCES_EXIST.equals(rce.
                    getDefinedMessage()) && allowDuplicates)
            {
                logger.log(Level.FINEST, "TaskArg already exists in the database: "
                    + taskArgRes);
                ResourceInstance foundResInst = findFirstByName(RCS_NAME,
                        taskArgRes.getProperty(RCS_NAME).getValue(),
                        RCS_TASK_ARGUMENT);
                if (foundResInst != null)
                {
                    taskArgRes = foundResInst;
                    logger.log(Level.FINEST, "TaskArg.findFirstByName " +
                            "returned a Resource Instance.");
                } else
                {
                    taskArgRes = null; //Indicate failure.
                    logger.log(Level.FINEST, "TaskArg.findFirstByName " +
                        "did not return a Resource Instance.");
                }
            } else
            {
                logger.log(Level.SEVERE,
                    "TaskArg DB Error adding TaskArg to the DCM.", rce);
            }
        }
        return taskArgRes;
    }

    /**
     * Find and return all of the TaskArguments for a particular Task Job.
     * @param taskJobId The Task job ID to search for.
     * @return A list of Resource Instances for the task arguments or null.
     */
    public ResourceInstance[] findAllByTaskId(String taskJobId)
    {
        return findAllByName("TaskJobId", taskJobId, RCS_TASK_ARGUMENT);
    }

    /**
     * Delete the given task argument from the database
     * @throws MessageException
     */
    public void delete(ResourceInstance ta)
        throws MessageException
    {
        try
        {
            rcs.removeResource(ta.getResourceReference());
        } catch (ResourceCachingException e)
        {

            logger.log(Level.SEVERE, "TaskArgument Error Deleting from the DCM.", e);
            GlobalizedMessage gMsg = new GlobalizedMessage(
                    "SRV_TASK_330", RESOURCE_BUNDLE);
            gMsg.setClassLoader(getClass().getClassLoader());
            throw new MessageException(gMsg);
        }
        return;

    }

}
