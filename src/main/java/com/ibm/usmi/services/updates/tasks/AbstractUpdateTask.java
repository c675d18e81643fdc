package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ICheckpointedActivationContext;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;
import com.ibm.usmi.services.updates.persistence.PersistenceUtilities;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for update tasks. Tracks cancelled job activations and
 * provides checkpoint support.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AbstractUpdateTask extends DefaultNoninteractiveTask 
                                         implements ITaskDisplayInfo {
    //--------------------------------------------------------
    // Constants
    //--------------------------------------------------------
    /** The logger. */
    private static final Logger m_logger = Logger.getLogger(
        AbstractUpdateTask.class.getPackage().getName());
    
    //--------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------
    /** The update task utilities for the task. */
    protected final ITaskUtilities m_taskUtils;
    /** The persistence utilities for the task. */
    protected final IPersistenceUtilities m_persistenceUtils;
    /** The list of job activations that are cancelled. */
    private final List<String> m_cancelledJobsList = 
        Collections.synchronizedList(new ArrayList<String>());
    
    //--------------------------------------------------------
    // Constructors
    //--------------------------------------------------------
    /**
     * Creates an <code>AbstractUpdateTask<code> instance.
     */
    public AbstractUpdateTask() {
        // Each instance creates its own utilities. The protected constructors let callers supply
        // them instead.
        this.m_taskUtils = new TaskUtils();
        this.m_persistenceUtils = new PersistenceUtilities();
    }
    
    /**
     * Creates an <code>AbstractUpdateTask<code> instance with the &nbsp;
     * specified task utilities.
     * 
     * @param taskUtils The task utilities to use.
     */
    protected AbstractUpdateTask(ITaskUtilities taskUtils) {
        this(taskUtils, new PersistenceUtilities());
    }
    
    /**
     * Creates an <code>AbstractUpdateTask<code> instance with the &nbsp;
     * specified task utilities.
     * 
     * @param taskUtils The task utilities to use.
     * @param persistenceUtils The persistence utilities to use.
     */
    protected AbstractUpdateTask(ITaskUtilities taskUtils, IPersistenceUtilities persistenceUtils) {
        this.m_taskUtils = taskUtils;
        this.m_persistenceUtils = persistenceUtils;
    }

    //--------------------------------------------------------
    // Abstract Methods
    //--------------------------------------------------------
    /**
     * @return <code>true</code> if the task supports being cancelled;
     *         <code>false</code> otherwise.
     */
    public abstract boolean supportsCancellation();
    
    /**
     * @return <code>true</code> if this task supports checkpointing;
     *         <code>false</code> otherwise.
     */
    public abstract boolean supportsCheckpoint();
    
    /**
     * Cancels the activation's execution.
     * 
     * @param context The activation's context.
     */
    public abstract void cancel(IActivationContext context);

    /**
     * Executes the activation.
     * 
     * @param context The activation context.
     */
    public abstract void executeActivation(IActivationContext context);
    
    //--------------------------------------------------------
    // Methods
    //--------------------------------------------------------
    /**
     * Executes the activation using the context given.
     * 
     * @param context The activation context.
     */
    public final void execute(IActivationContext context) {
        // The ID is built before the try so the finally block can always remove it. Both the
        // context and its job activation must be non-null here, because getJobActivationID
        // dereferences the activation.
        String jobActivationID = getJobActivationID(context.getJobActivation());
        
        // The checkpoint is taken before any work, so restart state exists even if
        // executeActivation throws. Because checkpoint() keeps existing data, a restarted
        // activation keeps its first checkpoint.
        try {            
            // Checkpoint the task before we start execution
            checkpoint(context);

            // Execute the task
            executeActivation(context);
        } finally {
            // Remove this job activation from the list of cancelled jobs.
            if (this.m_cancelledJobsList.remove(jobActivationID)) {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, getClass().getName(), "execute", //$NON-NLS-1$
                        "Removed cancelled job activation with ID ''{0}'' from tracking list.", //$NON-NLS-1$
                        jobActivationID);
                }
            }
        }
    }
    
    /**
     * Gets the string associated with a specified key. Keys starting
     * with <code>_UMMRI_</code> are formatted as task messages; any
     * other key is returned as is.
     * 
     * @param key The key for the task string.
     * @param locale The <code>java.util.Locale</code> of interest.
     */
    public String getString(String key, Locale locale) {
        // A null key, or any key without the prefix, is returned unchanged.
        if (key != null && key.startsWith("_UMMRI_")) {
            return UpdateLogUtilities.formatTaskMessage(key, locale);
        }
        return key;
    }
    
    /**
     * Checks to see if the current task was cancelled.
     * 
     * @param context The context of the task to check for cancellation.
     * 
     * @return <code>true</code> if the task has been cancelled; 
     *         <code>false</code> otherwise.
     */
    protected final boolean isCancelled(IActivationContext context) {
        // Locking the list makes this check wait for any terminateExecution block in progress for
        // this task.
        synchronized(this.m_cancelledJobsList) {
            final String CLASS = getClass().getName();
            final String METHOD = "isCancelled"; //$NON-NLS-1$
            m_logger.entering(CLASS, METHOD, context);
            
            boolean cancelled = false;
            
            // The result is false when cancellation is unsupported, the context is null or the
            // context has no activation. Only the last two cases are logged.
            if (supportsCancellation()) {
                if (context != null) {
                    IJobActivation activation = context.getJobActivation();
                    
                    if (activation != null) {
                        cancelled = this.m_cancelledJobsList.contains(this.getJobActivationID(activation));
                    } else {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "No job activation within context: {0}", context); //$NON-NLS-1$
                    }
                } else {
                    m_logger.logp(Level.WARNING, CLASS, METHOD, "No context to check for cancellation."); //$NON-NLS-1$
                }
            }
            
            m_logger.exiting(CLASS, METHOD, Boolean.valueOf(cancelled));
            return cancelled;
        }
    }
    
    /**
     * @see com.ibm.usmi.services.task.ITask#getPropertyIDList()
     */
    @Override
    public List<String> getPropertyIDList() {
        //
        // get a list of property id Strings
        //
        List<String> propertyIdList = super.getPropertyIDList();
        //
        // add the cancellable flag
        //
        if (!propertyIdList.contains("isCancellableTask")) {
            // The super list is changed in place. The contains check keeps the ID single if the
            // same list is returned on a later call.
            propertyIdList.add("isCancellableTask");
        }
        return propertyIdList;
    } // getPropertyIDList
    
    /**
     * @see com.ibm.usmi.services.task.ITask#getProperty(java.lang.String, java.util.Locale)
     */
    @Override
    public Property getProperty(String propID, Locale locale) {
        Property property = null;
        //
        // 'isCancellable'
        //
        if ("isCancellableTask".equalsIgnoreCase(propID)) {
            try {
                property = new Property("isCancellableTask", Boolean.valueOf(this.supportsCancellation()));
            } catch (ResourceCollectionException e) {
                m_logger.logp(
                    Level.SEVERE, 
                    getClass().getName(), 
                    "getProperty", 
                    "An error occurred while creating the '" + propID + "' property.",
                    e); //$NON-NLS-1$
            } // catch
        }
        //
        // other case
        //
        else {
            property = super.getProperty(propID, locale);
        } // else
        //
        // just return what we got
        //
        return property;
    } // getProperty
    
    /**
     * Gets the client's context (<code>CLIContext</code>) out of 
     * the activation's context. If no client context is stored as
     * an activation property, <code>null</code> is returned.
     * 
     * @param context The activation's context.
     * 
     * @return The client's context, or <code>null</code> if no 
     *         client context is available.
     */
    protected CLIContext getCliContext(IActivationContext context) {
        final String METHOD = "getCliContext"; //$NON-NLS-1$
        //
        // log entry to the method
        //
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(getClass().getName(), METHOD, context);
        }
        //
        // get the CLI context
        //
        CLIContext cliContext = null;
        if (context != null) {
            List<Property> data = context.getData();
            if (data != null) {
                cliContext = m_taskUtils.getTaskCLIContext(data);
            } // data != null
        } // context != null
        //
        // log exit of method
        //
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(getClass().getName(), METHOD, cliContext);
        }
        //
        // just return the CLI context
        //
        return cliContext;
    } // getCliContext
    
    /**
     * Terminates execution of the specified task activation.
     * 
     * @param context The task activation to terminate.
     */
    public final void terminateExecution(IActivationContext context) {
        final String CLASS = getClass().getName();
        final String METHOD = "terminateExecution"; //$NON-NLS-1$
        //
        // log entry of method
        //
        m_logger.entering(CLASS, METHOD, context);
        //
        // only terminate the task if it supports cancellation
        //
        if (supportsCancellation()) {
            if (context != null) {
                IJobActivation activation = context.getJobActivation();

                if (activation != null) {
                    // The same lock guards isCancelled. So the mark, the cancel message and the
                    // subclass cancel(context) happen as one step. isCancelled callers block until
                    // cancel returns and then see true.
                    synchronized(this.m_cancelledJobsList) {
                        String id = this.getJobActivationID(activation);
                        // The mark is added before cancel(context) is invoked. Work polling
                        // isCancelled therefore stops even if cancel itself does nothing.
                        this.m_cancelledJobsList.add(id);
                        //
                        // determine the locale
                        //
                        Locale locale = Locale.getDefault();
                        CLIContext cliContext = getCliContext(context);
                        if (cliContext != null) {
                            locale = cliContext.getLocale();
                        }
                        //
                        // create and publish a message about the task being cancelled
                        //
                        UpdateLogUtilities.publishMessage(
                            TaskServiceResources.class.getClassLoader(), 
                            "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                            "UPDATEINSTALL_TASK_CANCELING", //$NON-NLS-1$
                            new String[] {this.getTitle(locale)}, 
                            150,
                            0, 
                            context, 
                            cliContext);
                        //
                        // invoke the subclass to cancel the task
                        //
                        cancel(context);
                    } // m_cancelledJobsList
                } else {
                    String msg = "Unable to terminate execution for null job activation in context: " + context;
                    m_logger.logp(Level.WARNING, CLASS, METHOD, msg);
                    FfdcLogger.debugp(null, this, CLASS, METHOD, 1304, 
                        new Object[] {msg, context});
                }
            } else {
                String msg = "Unable to terminate execution for null activation context.";
                m_logger.logp(Level.WARNING, CLASS, METHOD, 
                    "Unable to terminate execution for null activation context."); //$NON-NLS-1$
                FfdcLogger.debugp(null, this, CLASS, METHOD, 1309, 
                    new Object[] {msg, context});
            }
        } else {
            //
            // log message stating that job can't be cancelled
            //
            // determine the locale for the current context
            //
            Locale locale = Locale.getDefault();
            // The context may be null on this path. getCliContext returns null for it, so the
            // default locale is used.
            CLIContext cliContext = getCliContext(context);
            if (cliContext != null) {
                locale = cliContext.getLocale();
            }
            //
            // create and publish a message about the task not being cancelable
            //
            UpdateLogUtilities.publishMessage(
                TaskServiceResources.class.getClassLoader(), 
                "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", //$NON-NLS-1$
                "TASK_NOT_CANCELABLE", //$NON-NLS-1$
                new String[] {this.getTitle(locale)}, 
                150,
                0, 
                context, 
                cliContext);
        }
        //
        // log exit of method
        //
        m_logger.exiting(CLASS, METHOD);
    } // terminateExecution
    
    /**
     * Checkpoints the task, which is to store state information 
     * that can be used to restart the activation if the 
     * activation does not complete normally.
     * 
     * @param context Describes the activation's execution context.
     */
    protected void checkpoint(IActivationContext context) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "checkpoint"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, context);
        
        // Checkpoint only if this task supports the service
        if (this.supportsCheckpoint()) {
            // A null context fails instanceof and is ignored here like any context without
            // checkpoint support.
            if (context instanceof ICheckpointedActivationContext) {
                ICheckpointedActivationContext checkpointedContext = (ICheckpointedActivationContext) context;
                
                // Determine if checkpointing is actually enabled
                if (checkpointedContext.isCheckpointingEnabled()) {
                    byte[] checkpointData = checkpointedContext.getCheckpointData();
                    
                    // Do not allow recheckpointing
                    if (checkpointData == null || checkpointData.length == 0) {
                        checkpointData = this.getDataToCheckpoint(context);                        
                        
                        // A null or empty result, such as after a serialization IOException,
                        // leaves the context unchanged. A later call will try again.
                        if (checkpointData != null && checkpointData.length != 0) {
                            checkpointedContext.setCheckpointData(checkpointData);
                        } else {
                            m_logger.logp(Level.WARNING, CLASS, METHOD, 
                                "Checkpoint data was not provided."); //$NON-NLS-1$
                        }
                    } else {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, 
                                "Context is already checkpointed."); //$NON-NLS-1$
                        }
                    }
                } else {
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, 
                            "Checkpoint is not enabled on the context."); //$NON-NLS-1$
                    }
                }
            } else {
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, METHOD, 
                        "Context does not support checkpoint; ignoring."); //$NON-NLS-1$
                }
            }
        } else {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "Generic checkpoint is not supported for task: {0}", 
                    this.getTaskID()); //$NON-NLS-1$
            }
        }
        m_logger.exiting(CLASS, METHOD);
    }
    
    /**
     * Gets the data that needs to be stored for the checkpoint.
     * 
     * @param context Describes the activation's execution context.
     * 
     * @return The checkpoint's data.
     */
    protected byte[] getDataToCheckpoint(IActivationContext context) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "getDataToCheckpoint"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, context);
        
        byte[] data = null;
        
        try {
            // The default checkpoint is just the current time, serialized. Subclasses override
            // this to store their own state. The result is null when serialization fails.
            Date date = Calendar.getInstance().getTime();
            data = this.m_persistenceUtils.serializeObject(date);
        } catch (IOException e) {
            String msg = "An error occurred while serializing the current date/time.";
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                "An error occurred while serializing the current date/time.", //$NON-NLS-1$
                e);
            FfdcLogger.logp(e, this, CLASS, METHOD, 343, 
                new Object[] {msg});
        }
        
        m_logger.exiting(CLASS, METHOD, data);
        return data;
    }
    
    /**
     * Gets an object from the activation's checkpoint data.
     * 
     * @param context The activation's context.
     * @param loader The class loader used to deserialize the data.
     * 
     * @return The object, or <code>null</code> if no object 
     *         is present.
     */
    protected Object getCheckpointData(IActivationContext context, ClassLoader loader) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "getCheckpointData"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD, context);
        
        Object data = null;
        
        // The result is null when the context is not checkpointed, checkpointing is disabled, no
        // data is stored or deserialization fails. Callers cannot tell these cases apart.
        if (context instanceof ICheckpointedActivationContext) {
            ICheckpointedActivationContext checkpointedContext = (ICheckpointedActivationContext) context;
            
            // Determine if checkpointing is actually enabled
            if (checkpointedContext.isCheckpointingEnabled()) {
                byte[] serializedData = checkpointedContext.getCheckpointData();
                
                if (serializedData != null && serializedData.length > 0) {
                    try {
                        // The loader must see the stored object's class, or ClassNotFoundException
                        // is caught and null is returned.
                        data = this.m_persistenceUtils.deserializeObject(serializedData, loader);
                    } catch (IOException e) {
                        String msg = "An error occurred while deserializing checkpoint data.";
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "An error occurred while deserializing checkpoint data.", //$NON-NLS-1$
                            e);
                        FfdcLogger.debugp(e, this, CLASS, METHOD, 442, 
                            new Object[] {msg, serializedData, loader});
                    } catch (ClassNotFoundException e) {
                        String msg = "An error occurred while deserializing checkpoint data.";
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "An error occurred while deserializing checkpoint data.", //$NON-NLS-1$
                            e);
                        FfdcLogger.debugp(e, this, CLASS, METHOD, 447, 
                            new Object[] {msg, serializedData, loader});
                    }
                }
            }
        }
        
        m_logger.exiting(CLASS, METHOD, data);
        return data;
    }
    
    /**
     * Gets a unique ID for the job activation.
     * 
     * @param activation The <code>IJobActivation</code> to get an ID for.
     * 
     * @return The ID for the specified job activation.
     */
    public String getJobActivationID(IJobActivation activation) {
        // The activation must be non-null. A missing task becomes "" and a missing job becomes 0,
        // so the ID still forms.
        ITask task = activation.getTask();
        String taskID = ""; //$NON-NLS-1$
        if (task != null) {
            taskID = task.getTaskID();
        }
        IJob job = activation.getJob();
        long jobID = 0;
        if (job != null) {
            jobID = job.getID();
        }
        
        return getJobActivationID(taskID, jobID, activation.getActivationID());
    }
    
    /**
     * Gets a unique ID for a job activation.
     * 
     * @param taskID The ID of the activation's task.
     * @param jobID The ID of the activation's job.
     * @param activationID The ID of the activation.
     * 
     * @return The ID for the specified job activation.
     */
    public String getJobActivationID(String taskID, long jobID, long activationID) {
        // For example, task "T", job 12 and activation 7 give "T_12_7". With no task and no job,
        // activation 7 gives "_0_7". This string is the key for the cancel list and for the
        // subclass job data.
        StringBuilder id = new StringBuilder();
        id.append(taskID);
        id.append("_");
        id.append(jobID);
        id.append("_");
        id.append(activationID);
        
        return id.toString();
    }
} // AbstractUpdateTask
