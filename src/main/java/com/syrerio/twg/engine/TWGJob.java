/*
 * Keeps every scheduler job in a static table keyed by job identifier, stores each one as a single
 * versioned binary record in a DataStore file, and rebuilds the table from that file when
 * initialize runs. A job holds task/subtask pairs, target managed object and filter identifiers,
 * flag bits, and two tables of TWGJobActivation objects: the history of runs and the subset still
 * active. activate creates and starts an activation, and updateActivation and clientComplete
 * receive its progress and results; those paths save the job, notify registered TWGJobListener
 * objects and route success or failure events. Until initialize has restored every record, save,
 * delete and terminate park their work on a pending queue under dataStoreLock, and initialize
 * hands that queue to the batch queue before it marks the store ready. Filtered jobs also
 * subscribe to their filters and move their time triggers when the largest agent timezone among
 * the targets changes.
 */
package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.scheduler.DistributedJob;
import com.ibm.usmi.kernel.scheduler.DistributedSchedulerBroker;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobDisplayInfo;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * <p><tt>TWGJob</tt> objects define a set of task/subtask pairs and the resources
 * (managed objects or groups) that are targets for their activation.</p>
 * <p>This class also restores persistent job objects from its data store (during engine
 * startup) and handles activation of jobs.</p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n" +
                                 "(C) Copyright Northwind Systems 1999, 2012 All Rights Reserved.\n\n" +
                                 "US Government Users Restricted Rights - Use, duplication or\n" +
                                 "disclosure restricted by GSA ADP Schedule Contract with\n" +
                                 "Northwind Systems.\n\n" +
                                 "\n" +
                                 "\n")
public class TWGJob implements TWGFilterSubscriber, IJob, IJobDisplayInfo
{
    // initialization

    /**
     * Protected constructor used when restoring jobs.
     */
    protected TWGJob()
    {   
        // Leaves every field at its declared default; in this file only Restore calls it, and
        // Restore then fills each field from a saved record, so a job built here is not usable
        // until that has happened.
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entryExit(2048L, "TWGJob.<init>"); }
    }

    /**
     * This method loads the resources and restores all of the jobs
     * from the data store.
     */
    public static void initialize() throws TWGSchedulerException
    {   
        // The steps run in a fixed order: the server identifier and both resource bundles must be
        // loaded before any job is restored, because Restore calls publish, which reads
        // schedulerResourceBundle, and later events need the cached texts. A failure in any early
        // step is logged and rethrown as TWGSchedulerException, and dataStoreInitialized stays
        // false.
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry(2048L, "TWGJob.initialize"); }

        // get the server identifier

        try
        {
            // The raw byte form of this server's identifier is kept; updateActivation later reads
            // its first eight bytes as a long to find the server's own managed object when it
            // raises job-level events.
            serverIdentifier = TWGServerServiceNode.LocalUniqueID ();
        }
        catch (ServiceNodeException exception)
        {
            TWGRas.error (2048L, "TWGJob.initialize: exception!", exception);
            throw new TWGSchedulerException ("service node exception", exception);
        }

        // load translatable reponses for successful and failed jobs and clients

        MultiLocaleBundle multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
        // The shared multi-locale bundle is asked for the JVM default locale held in LOCALE, so
        // event texts are resolved once for the whole server and not per job creator.
        ResourceBundle resourceBundle = multiLocaleBundle.GetBundleForLocale(LOCALE);
        try
        {
            // All five texts are loaded in one try block, so a single missing key stops
            // initialization, and the exception names the key, the bundle class and the locale.
            // The default creator name is replaced here by the text stored under the client
            // keyword key.
            eventTextJobSuccess = resourceBundle.getString (KEY_TEXT_JOB_SUCCESS);
            eventTextJobFailure = resourceBundle.getString (KEY_TEXT_JOB_FAILURE);
            eventTextClientSuccess = resourceBundle.getString (KEY_TEXT_CLIENT_SUCCESS);
            eventTextClientFailure = resourceBundle.getString (KEY_TEXT_CLIENT_FAILURE);
            defaultcreatorname = resourceBundle.getString (KEY_EVENT_KEYWORDS_CLIENT);    
        }
        catch (MissingResourceException exception)
        {
            TWGRas.error (2048L, "TWGJob.initialize: exception!", exception);
            throw new TWGSchedulerException ("unable to find key \"" +
                    exception.getKey() + "\" in class \"" + exception.getClassName() +
                    "\" for locale \"" + LOCALE + "\"", exception);
        }    
        
        // load the scheduler resource bundle
        try
        {
            // This second bundle supplies the labels of published event details and the client
            // status texts such as SchedComplete and SchedFailed; publish and clientComplete read
            // it without a null check, so it has to be loaded before any job is created or
            // restored.
            schedulerResourceBundle = ResourceBundle.getBundle (SCHEDULER_RESOURCE_BUNDLE, LOCALE);
        }
        catch (MissingResourceException exception)
        {
            TWGRas.error (2048L, "TWGJob.initialize: exception!", exception);
            throw new TWGSchedulerException ("unable to load scheduler resource bundle \"" +
                    SCHEDULER_RESOURCE_BUNDLE + "\" for locale \"" + LOCALE + "\"", exception);
        }
            
        try
        {
            // create the data store

            String fileName = null;
            // The store file sits in the engine data directory, so the name becomes the data
            // directory, a separator, then DATASTORE_FILE_NAME.
            String path = TWGEnvironment.getDataDirectory() + File.separator;
            if (path != null)
            {
                fileName = path + DATASTORE_FILE_NAME;
            }
            else
            {
                fileName = DATASTORE_FILE_NAME;
            }
            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.initialize: file name = \"" + fileName + "\""); }
            // Opening the store here gives the constructor somewhere to allocate identifiers; a
            // job created before this line has run would reach dataStore.add while dataStore is
            // still null.
            dataStore = new DataStore (fileName, DATASTORE_SIGNATURE, true, false);

            // restore the in-memory representations of all of the jobs in the data store

            long[] garbage = restoreAll();
            
            // remove bad records from datastore

            if (garbage != null)
            {
                // restoreAll returns the keys of empty, unknown-version or unreadable records, and
                // they are removed in one call so the next startup does not meet them again. If
                // the enumeration itself throws, restoreAll returns null and this step is skipped.
                dataStore.remove (garbage);
            }
            
            // hand the events queued while the jobs were restored to the batch queue

            synchronized (dataStoreLock)
            {
                // While the records were being restored dataStoreInitialized was false, so every
                // save, delete and terminate was parked on pendingDataStoreEvents. Draining and
                // setting the flag inside the same dataStoreLock block means no event can be
                // parked after the drain and then left behind; later callers find the flag set and
                // go straight to the store.
                while (pendingDataStoreEvents.getQueueLength() > 0)
                {
                    try {
                       // Each dequeue waits with a timeout of 100 and may return null. An
                       // interrupted wait or an entry that is not a TWGQueueElement is logged at
                       // debug level and skipped, and the loop goes on until the queue length is
                       // zero.
                       TWGQueueElement qe = (TWGQueueElement)
                           pendingDataStoreEvents.dequeue (100);
                       if (qe != null)
                       {
                           // Parked elements are not run here but handed to TWGQueueBatch. Their
                           // save and delete calls take dataStoreLock themselves, so they cannot
                           // proceed until this block has set dataStoreInitialized and released
                           // the lock.
                           TWGQueueBatch.enqueue (qe);
                       }
                    } catch (InterruptedException ie) {
                       TWGRas.debug (4L,
                          "TWGJob.initialize InterruptedException dequeuing queue elements",
                          ie);
                    } catch (ClassCastException cce) {
                       TWGRas.debug (4L,
                          "TWGJob.initialize ClassCastException dequeuing queue elements",
                          cce);
                    }
                }
                dataStoreInitialized = true;
            }

            // for each job, delete its old activations
            Object [] jobObjects = jobs.GetAllObjects();
            // Age pruning runs only once the store is ready, because deleteActivation saves the
            // job, and a save before this point would only be parked. Each job prunes under its
            // own monitor in deleteOldActivations.
            for (int i=0; i< jobObjects.length; i++)
            {
                TWGJob job = (TWGJob) jobObjects[i];
                job.deleteOldActivations();
            }
        }
        catch (DataStoreException exception)
        {
            // Only a DataStoreException from opening, removing or pruning arrives here; other
            // runtime exceptions pass through unchanged.
            TWGRas.error (2048L, "TWGJob.initialize: exception!", exception);
            throw new TWGSchedulerException ("datastore exception", exception);
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.initialize"); }
    }

    /**
     * This method closes the job data store, or queues the close until
     * the jobs have been restored.
     */
    public static void terminate()
    {   
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.terminate"); }

        // The choice between closing and parking is made under dataStoreLock. Before the restore
        // has finished, a TWGJobTerminateEvent is queued so the close happens after initialize has
        // drained the queue, instead of closing the store while Restore is still reading it. Close
        // failures are only logged at debug level.
        synchronized (dataStoreLock)
        {
            if (dataStoreInitialized)
            {
                try
                {
                    dataStore.close();
                }
                catch (Throwable exception)
                {
                    TWGRas.debug (2048L, "TWGJob.terminate: exception!", exception);
                }
            }
            else
            {
                pendingDataStoreEvents.enqueue (new TWGJobTerminateEvent());
                TWGRas.debug (4L, "TWGJob.delete Jobs not fully restored.  Enqueuing terminate to be processed later.");
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.terminate"); }
    }

    /**
     * This method returns the <tt>TWGJob</tt> object associated with the
     * specified object identifier, or null if there is none.
     */
    public static TWGJob find (long identifier)
    {
        // Looks the identifier up in the static jobs table; jobs enter it in the constructor or in
        // Restore and leave it in the instance delete.
        return (TWGJob)jobs.FindObject (identifier);
    }
    public static long[] getAllIdentifiers()
    {
        // Returns the keys of the static jobs table, that is the identifier of every job held in
        // memory, whether or not its latest save has reached the store yet.
        return jobs.GetAllKeys();
    }

    /**
     * Methods to add or remove a <code>TWGJobListener</code> from the internal
     * Set.
     * @param listener The new <code>TWGJobListener</code> to be added.
     * @see com.syrerio.twg.engine.TWGJobListener
     */
    public static final void addJobListener(TWGJobListener listener) {
       // listeners is a synchronized HashSet, so concurrent add and remove calls are serialized,
       // and adding the same listener twice keeps a single entry.
       listeners.add(listener);
    }
    /**
     * Methods to add or remove a <code>TWGJobListener</code> from the internal
     * Set.
     * @param listener The <code>TWGJobListener</code> to be removed.
     * @see com.syrerio.twg.engine.TWGJobListener
     */
    public static final void removeJobListener(TWGJobListener listener) {
       // fireJobDelete walks a copy of the set, so removing a listener while a delete notification
       // is running does not change that notification.
       listeners.remove(listener);
    }

    void addDependantJob(long joid)
    {
        // Dependant jobs are started by updateActivation when one of this job's activations
        // finishes with status -1. The record is saved at once so the chain is kept across a
        // restart; a save failure is only logged and the in-memory set keeps the new value.
        dependantJobs.InsertValue(joid);
        try
        {
            save();
        }
        catch (Exception exception)
        {
            TWGRas.error (2048L, "TWGJob.addDependantJob: error saving job X'" + Long.toHexString (identifier) + "'", exception);
        }
    }
    /**
     * @return The <tt>IntKeyTable</tt> of all of the job activations
     */
    public IntKeyTable getActivationHistory() {
       // Returns the job's own history table, the same object activate and deleteActivation change
       // under the job monitor; changes a caller makes to it are written with the next save.
       return activationHistory;
    }
    void removeDependantJob(long joid)
    {
        // Mirror of addDependantJob; the record is rewritten even when the identifier was not in
        // the set.
        dependantJobs.RemoveValue(joid);
        try
        {
            save();
        }
        catch (Exception exception)
        {
            TWGRas.error (2048L, "TWGJob.removeDependantJob: error saving job X'" + Long.toHexString (identifier) + "'", exception);
        }
    }

    public static void delete (long identifier)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.delete( X'" + Long.toHexString (identifier) + "' )"); }

        // An unknown identifier is only traced; a found job goes through the instance delete,
        // which can still refuse when flag bit 0x40 marks the job as not deletable.
        TWGJob job = (TWGJob)jobs.FindObject (identifier);
        if (job != null)
        {
            job.delete();
        }
        else
        {
            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.delete: job X'" + Long.toHexString (identifier) + "' not found"); }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.delete"); }
    }

    public static void delete (long[] identifiers)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.delete"); }

        // Each identifier is handled on its own, so an unknown or undeletable one does not stop
        // the others, and an empty array does nothing.
        for (int i = 0; i < identifiers.length; i++)
        {
            delete (identifiers[i]);
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.delete"); }
    }

    /**
     * This method deletes all <tt>TWGJob</tt> objects associated with the
     * <tt>TWGSubtask</tt> specified as a parameter from memory and disk.
     */
    public static void delete (TWGSubtask subtask)
    {
        // A job is deleted when any of its pairs matches both the subtask's task object identifier
        // and the subtask identifier; the inner break moves on to the next job after the first
        // match. The loop walks the array GetAllObjects returned before any deletion.
        String subtaskID = subtask.getID();
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.delete: subtask " + subtaskID); }

        try
        {
            // ObjectID can throw InvalidObjectIDException; then no job is deleted and the error is
            // logged.
            long toid = subtask.getTask().ObjectID();

            Object[] jobObjects = jobs.GetAllObjects();
            for (int i = 0; i < jobObjects.length; i++)
            {
                TWGJob job = (TWGJob)jobObjects[i];
                for (int j = 0; j < job.taskCount; j++)
                {
                    if ((job.taskIdentifiers[j] == toid) && job.subtaskIdentifiers[j].equals (subtaskID))
                    {
                        job.delete();
                        break;
                    }
                }
            }
        }
        catch (InvalidObjectIDException ioide)
        {
            TWGRas.error (2048L, "TWGJob.delete: invalid task object id", ioide);
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.delete"); }
    }

    /**
     * This method sets the task deleted status flag for all jobs containing
     * the <tt>TWGTask</tt> specified as a parameter.
     * <p>
     * This interface should be restricted to classes in this package.
     */
    static void taskDeleted (long toid)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.taskDeleted( " + toid + " )"); }

        // Only the task-deleted flag changes; matching jobs stay in memory and in the store, and
        // setTaskDeleted saves each one and notifies listeners. A job that names the task in
        // several pairs is flagged once because of the break.
        Object[] jobObjects = jobs.GetAllObjects();
        for (int i = 0; i < jobObjects.length; i++)
        {
            TWGJob job = (TWGJob)jobObjects[i];
            for (int j = 0; j < job.taskCount; j++)
            {
                if (job.taskIdentifiers[j] == toid)
                {
                    job.setTaskDeleted (true);
                    break;
                }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.taskDeleted"); }
    }

    /**
     * This method deletes all <tt>TWGJob</tt> objects that have the
     * <tt>TWGTask</tt> specified as a parameter in the task identifier
     * set.
     */
    public static void deleteJobsForTask (long toid)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.deleteJobsForTask( " + toid + " )"); }

        // Unlike taskDeleted, matching jobs are removed entirely, and the match uses the task
        // object identifier alone, whatever the subtask.
        Object[] jobObjects = jobs.GetAllObjects();
        for (int i = 0; i < jobObjects.length; i++)
        {
            TWGJob job = (TWGJob)jobObjects[i];
            for (int j = 0; j < job.taskCount; j++)
            {
                if (job.taskIdentifiers[j] == toid)
                {
                    job.delete();
                    break;
                }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.deleteJobsForTask"); }
    }

    private static long[] restoreAll()
    {
        // notRestored is a static list shared with Restore.element, which adds the key of every
        // record it cannot rebuild. It is created before the enumeration and cleared in finally,
        // so its contents only mean something during this call.
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.restoreAll"); }

        long[] list = null;

        try
        {
            // enumerate the data store

            notRestored = new ArrayList();
            // enumerate calls Restore.element once per stored record; each good record is rebuilt,
            // published, inserted into jobs and subscribed to its filters as it is read.
            dataStore.enumerate (new Restore());
            int size = notRestored.size();
            // The boxed keys are copied into a primitive array for DataStore.remove; two bad keys
            // give a two-element array, and no bad keys give an empty array rather than null.
            list = new long[size];
            for (int i = 0; i < size; i++)
            {
                list[i] = notRestored.get (i).longValue();
            }
        }
        catch (DataStoreException exception)
        {
            TWGRas.error (2048L, "TWGJob.restoreAll: exception!", exception);
        }
        finally
        {
            notRestored.clear();
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.restoreAll"); }

        return (list);
    }

    /**
     * Creates a new <tt>TWGJob</tt> object targeting the designated managed
     * objects and filters.
     * <p>
     * A new object identifier is created and the job is saved to disk.
     */
    public TWGJob
        (
        String label,                           // label of the job
        long taskCount,                         // count of task/subtask pairs referenced by this job
        long[] taskIdentifiers,                 // identifiers of all of the tasks referenced by this job
        String[] subtaskIdentifiers,            // identifiers of all of the subtask of all the tasks referenced by this job
        LongValueSet managedObjectIdentifiers,  // identifiers of the managed objects for this job (no filters)
        LongValueSet filterIdentifiers,         // identifiers of the filters for this job (no managed objects)
        int flags,                              // job flags
        int activationHistoryMaximum,           // number of activations to keep
        int activationHistoryAge,               // max activation age (in days)
        byte[] jobActData                       // arbitrary activation data
        )
        throws InstantiationException
    {
        // Delegates with no creator, notification or failure-threshold data, and with the JVM
        // default locale as the creator locale.
        this (label, taskCount, taskIdentifiers, subtaskIdentifiers,
              managedObjectIdentifiers, filterIdentifiers, flags,
              activationHistoryMaximum, activationHistoryAge, jobActData, null, null, 0, 0 , 0, null, Locale.getDefault());        
    }
    
    /**
     * Creates a new <tt>TWGJob</tt> object targeting the designated managed
     * objects and filters, with creator and notification information.
     * <p>
     * A new object identifier is created and the job is saved to disk.
     */
    public TWGJob
        (
        String label,                           // label of the job
        long taskCount,                         // count of task/subtask pairs referenced by this job
        long[] taskIdentifiers,                 // identifiers of all of the tasks referenced by this job
        String[] subtaskIdentifiers,            // identifiers of all of the subtask of all the tasks referenced by this job
        LongValueSet managedObjectIdentifiers,  // identifiers of the managed objects for this job (no filters)
        LongValueSet filterIdentifiers,         // identifiers of the filters for this job (no managed objects)
        int flags,                              // job flags
        int activationHistoryMaximum,           // number of activations to keep
        int activationHistoryAge,               // max activation age (in days)
        byte[] jobActData,                     // arbitraty activation data
        String username,                        // creator name of the job
        String notificationServer,              // notification server name
        int notificationServerPort,             // port of the notification server
        int percentageOfFailureTargets,         // percentage of failures allowed
        long numberOfFailureTargets,            // number of failures allowed (for jobs without filters)
        String emailAddress,                    // of creator
        Locale locale                           // of creator        
        )
        throws InstantiationException
    {   
        // The readable list of task identifiers is built only when scheduler tracing is on, so the
        // boxing work is skipped otherwise.
        if (TWGRas.isTraceSCHEDULER)
        {
        	java.util.List taskIdentifiersList = new java.util.ArrayList (taskIdentifiers.length);
        	for (int i = 0; i < taskIdentifiers.length; i++)
        	{
        		taskIdentifiersList.add (Long.valueOf (taskIdentifiers[i]));
        	}
        	TWGRas.entry (2048L, "TWGJob.<init>: label = \"" + label +
        			"\", taskCount = " + taskCount + ", taskIdentifiers = " + taskIdentifiersList +
        			", subtaskIdentifiers = " + Arrays.asList (subtaskIdentifiers) +
        			", managedObjectIdentifiers = " + managedObjectIdentifiers +
        			", filterIdentifiers = " + filterIdentifiers +
        			", flags = X'" + Integer.toHexString (flags) + "'" +
        			", activationHistoryMaximum = " + activationHistoryMaximum +
        			", activationHistoryAge = " + activationHistoryAge + 
        			", jobActData=" + (jobActData != null ? IntelByteBuffer.BytesToString (jobActData) : "null"));
        }

        try
        {
            // create a new object identifier

            byte[] data = new byte[0];
            // Adding an empty record makes the store hand out the job's identifier, and save below
            // replaces that record with the real content. dataStore has to be open already, so
            // initialize must have run before any job is created.
            identifier = dataStore.add (data, data.length);

            // store the job definition
            this.label = label;
            this.taskCount = taskCount;
            this.taskIdentifiers = new long[(int)taskCount];
            this.subtaskIdentifiers = new String[(int)taskCount];
            // taskCount sizes both arrays and bounds this loop, so both caller arrays must hold at
            // least taskCount entries; a shorter one throws ArrayIndexOutOfBoundsException, which
            // this constructor does not catch.
            for (int i = 0; i < taskCount; i++)
            {
                // If we are creating a Job off of a TaskCategory
                // Get the real task object id as entered in the category
                TWGObject tmpobj = TWGObject.FindObject(taskIdentifiers[i]);
                // When the identifier names a TWGTaskCategory, the category's executable task
                // identifier is stored instead; the caller's taskIdentifiers element is
                // overwritten with it as well, so the caller sees the resolved value after
                // construction.
                if (tmpobj instanceof TWGTaskCategory) {
                   TWGTaskCategory taskCategory = (TWGTaskCategory)tmpobj;
                   taskIdentifiers[i] = taskCategory.getExecutableTaskID();
                }
                this.taskIdentifiers[i] = taskIdentifiers[i];
                this.subtaskIdentifiers[i] = subtaskIdentifiers[i];
            }
            // A null target set becomes an empty set, so toByteArray, resolveMoidTargets and
            // getGroupIdentifier can call methods on both sets without null checks. A non-null set
            // is kept as the same object the caller passed.
            if (managedObjectIdentifiers != null)
            {
                this.managedObjectIdentifiers = managedObjectIdentifiers;
            }
            else
            {
                this.managedObjectIdentifiers = new LongValueSet();
            }
            if (filterIdentifiers != null)
            {
                this.filterIdentifiers = filterIdentifiers;
            }
            else
            {
                this.filterIdentifiers = new LongValueSet();
            }
            
            filterSubscriptions = new HashSet();

            // new jobs are always enabled
            this.flags = flags | 0x80;

            // Zero is not kept for either limit: a maximum of 0 becomes 1, so one activation stays
            // in history, and an age of 0 becomes 1, so finished activations older than a day are
            // pruned at the next startup. A negative maximum turns off trimming in activate, and a
            // negative age turns off pruning in deleteOldActivations.
            if (activationHistoryMaximum == 0)
            {
                this.activationHistoryMaximum = 1;
            }
            else
            {
                this.activationHistoryMaximum = activationHistoryMaximum;
            }
            if (activationHistoryAge == 0)
            {
                this.activationHistoryAge = 1;
            }
            else
            {
                this.activationHistoryAge = activationHistoryAge;
            }

            // A new job starts with empty history and active tables, and nextActivationIdentifier
            // keeps its initial value 1, so the first activation gets identifier 1.
            activationHistory = new IntKeyTable();
            activeActivations = new IntKeyTable();
            
            // Chained jobs are only added later, through addDependantJob.
            dependantJobs = new LongValueSet();

            // Arbitrary data set in by higher level applications
            this.jobActData = jobActData;
            
            // largest agent timezone offset (in minutes) among the targets;
            // the server timezone is used when none is known
            firsttz = firstTZOffset();
            
            // User info
            this.username = username;
            // The creator, notification and failure-threshold values are stored and written by
            // toByteArray; in this class they are read only by the IJobDisplayInfo getters and
            // getCreator.
            this.notificationServer = notificationServer;
            this.notificationServerPort = notificationServerPort;
            this.percentageOfFailureTargets = percentageOfFailureTargets;
            this.numberOfFailureTargets = numberOfFailureTargets;
            this.emailAddress = emailAddress;
            this.locale = locale;
            
            // publish the event types associated with the job
            publish();

            // save the job information
            save();

            // add the job to the jobs collection
            jobs.InsertObject (identifier, this);
            
            // If the job is filtered, subscribe
            if ((this.flags & 0x100) != 0) {
                      // For a filtered job each filter is subscribed once: filterSubscriptions.add
                      // returns false for a filter that is already present, for example when the
                      // same identifier appears twice. Identifiers that do not resolve to a
                      // TWGFilter are skipped.
                      long filters[] = this.filterIdentifiers.GetValues();
                      for (int i=0; i < filters.length; i++) {
                         TWGObject object = TWGObject.FindObject(filters[i]);
                         if (object instanceof TWGFilter) {
                         	TWGFilter filter = (TWGFilter)object;
                         	if (filterSubscriptions.add (filter))
                         	{
                         		filter.subscribeToFilter (this);
                         	}
                         }
                      }
            }
            // Listeners hear of the job only after it has been saved or parked for saving and
            // inserted into jobs, so find already returns it during jobCreate.
            fireJobCreate(this);
        }
        catch (DataStoreException exception)
        {
            // In practice only dataStore.add can throw here, since save logs its own update
            // failures. The job is then not in jobs, identifier keeps its default 0, and the store
            // exception is attached as the cause of the InstantiationException.
            TWGRas.error (2048L, "TWGJob.<init>: error saving job X'" + Long.toHexString (identifier) + "'", exception);
            InstantiationException ix = new InstantiationException ("datastore exception");
            ix.initCause (exception);
            throw ix;
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.<init>"); }
    }

    /**
     * Creates a new <tt>TWGJob</tt> object for a single task/subtask pair.
     * <p>
     * A new object identifier is created and the job is saved to disk.
     */
    public TWGJob
        (
        String label,                           // label of the job
        long taskIdentifier,                    // identifiers of the task for this job
        String subtaskIdentifier,               // identifiers of the subtask for this job
        LongValueSet managedObjectIdentifiers,  // identifiers of the managed objects for this job (no filters)
        LongValueSet filterIdentifiers,         // identifiers of the filters for this job (no managed objects)
        int flags,                              // job flags
        int activationHistoryMaximum,           // number of activations to keep
        int activationHistoryAge,               // max activation age (in days)
        byte[] jobActData                      // arbitrary application data
        )
        throws InstantiationException
    {
        // Wraps the single pair in one-element arrays and passes them to the ten-argument
        // constructor, which then adds the default creator data.
        this (label, 1, new long[]{taskIdentifier}, new String[]{subtaskIdentifier},
              managedObjectIdentifiers, filterIdentifiers, flags,
              activationHistoryMaximum, activationHistoryAge, jobActData);
    }

    /**
     * Reexecute the job on the specified managed objects.
     */
    public long reexecute (LongValueSet moids)
    {
        // Null user and hostname are passed on to the activation.
        return (reexecute (moids, null, null));
    }
    /**
     * Reexecute the job on the specified managed objects.
     */
    public long reexecute (LongValueSet moids, String user, String hostname)
    {
        // An empty filter set is passed, so only the given managed objects are targeted and never
        // the job's own filters. The result is the new activation identifier, or 0 when a task is
        // missing, deleted or disabled.
        return activate (moids, new LongValueSet(), user, hostname, null);
    }

    /**
     * Reexecute the job on the specified managed objects using new activation data.
     */
    public long reexecute (LongValueSet moids, String user, String hostname, byte[] actData)
    {
        // Like the three-argument form, but the given data goes to this activation only; the
        // jobActData stored on the job is not changed.
        return activate (moids, new LongValueSet(), user, hostname, actData);
    }

    /**
     * This method restarts a job on the specified managed objects and filters
     * using new activation data as specified as a parameter.
     */
    public long reexecute (LongValueSet moids, LongValueSet foids, String user, String hostname, byte[] actData)
    {
        // Targets exactly the two given sets, either of which may be empty.
        return (activate (moids, foids, user, hostname,actData));
    }
    
    /**
     * Continuing a job from a checkpoint. The moids are obtained from the checkpoint 
     * and hence there is no need to send these to this method explicitly.
     */
    public long continueFromCheckpoint (TWGCheckpoint cp)
    {
        // The identifier returned by activate(cp) is discarded, so the caller always receives 0,
        // whether or not the activation started.
        activate (cp);
        return 0;
    }

    /**
     */
    protected void finalize() throws Throwable
    {
        // Clears both target sets and the history table before the object is reclaimed; the active
        // table is not touched.
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entryExit (2048L, "TWGJob.finalize"); }

        // reset all of the value sets (just to be sure)
        if (managedObjectIdentifiers != null) { managedObjectIdentifiers.reset(); }
        if (filterIdentifiers != null) { filterIdentifiers.reset(); }
        if (activationHistory != null) { activationHistory.EmptyTable(); }

        super.finalize();
    }

    public void delete()
    {
        // Deletion runs in a set order: active activations are cancelled and the job leaves the
        // jobs table first; then, under dataStoreLock, triggers, event types, filter subscriptions
        // and listeners are handled before the record is removed; the activation records are
        // deleted last, outside the lock.
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.delete: job X'" + Long.toHexString (identifier) + "'"); }

        // 0x40: job may not be deleted
        if ((flags & 0x40) != 0)
        {
            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.delete: job X'" + Long.toHexString (identifier) + "' cannot be deleted"); }
        }
        else
        {
            // cancel all of the active activations
            cancelAllActiveActivations();

            // remove this object from the jobs collection
            jobs.RemoveObject (identifier);

            // remove this object from the data store
            
            synchronized (dataStoreLock)
            {
                // The job is fully removed only when the store is ready. Otherwise a
                // TWGJobDeleteEvent is parked, and when it runs it calls this method again, which
                // repeats the cancel with nothing left active and then completes the removal.
                if (dataStoreInitialized)
                {
                    // deleted is set before the activations are removed, so deleteActivation,
                    // called for each of them below, skips save and does not write back a record
                    // that has just been removed.
                    deleted = true;
                    TWGTimeTrigger.detachJobFromAllTriggers (identifier);
                    
                    /*
                     * Unsubscribe from all Filters & fire jobDelete event to 
                     * registered listeners before the job is removed from the DataStore.
                     */
                    
                    unpublish();
                    
                    // The subscriptions are copied into an array first because each one is removed
                    // from the set inside the loop.
                    TWGFilter[] filters = (TWGFilter[])filterSubscriptions.toArray (new TWGFilter[filterSubscriptions.size()]);
                    for (int i = 0; i < filters.length; i++)
                    {
                    	filterSubscriptions.remove (filters[i]);
                    	filters[i].unsubscribeFromFilter (this);
                    }
                    
                    // Listeners receive only the identifier, since the job has already left the
                    // jobs table; fireJobDelete notifies from a copy of the listener set.
                    fireJobDelete(identifier);
                    
                    try
                    {
                        // A removal failure is only logged; the in-memory job is already gone, but
                        // the stored record would be read again by Restore at the next initialize.
                        dataStore.remove (identifier);
                    }
                    catch (DataStoreException exception)
                    {
                        TWGRas.error (2048L, "TWGJob.delete: error deleting job X'" + Long.toHexString (identifier) + "'", exception);
                    }
                } 
                else
                {
                    pendingDataStoreEvents.enqueue (new TWGJobDeleteEvent (this));
                    TWGRas.debug (4L, "TWGJob.delete Jobs not fully restored.  Enqueuing delete to be processed later.");
                }
            }
            /*
             * Delete the activations of this job outside the synchronized block.
             */
            if (deleted){
                // Runs only after a real removal. deleteAllActivations takes this job's monitor,
                // and keeping it here means that monitor is not taken while dataStoreLock is held.
                // A distributed job registered under the same identifier is then deleted through
                // the broker.
                deleteAllActivations();
                DistributedJob dj = DistributedSchedulerBroker.getDistributedJob(identifier);
                if (dj != null)
                	DistributedSchedulerBroker.processDeletion(dj);
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.delete"); }
    }

    /**
     * If the job is filtered, shifts the trigger's next date by the difference
     * between the server timezone and the largest target timezone, never to a
     * time earlier than one second from now, and notifies the scheduler.
     */
    public void updateTriggerTimezone (TWGTimeTrigger trigger)
    {
        // Only filtered jobs (flag 0x100) are moved. The shift is the server offset minus the
        // largest target offset, in minutes, turned into milliseconds: with the server at 60 and
        // the largest target at 120, (60 - 120) * 60 * 1000 = -3,600,000 ms moves the trigger one
        // hour earlier. A result earlier than now plus one second is raised to that instant, so
        // the trigger fires at once instead of at a time already past.
        if ((flags & 0x100) != 0)
        {
            // Get the trigger next scheduled activation date and add the offset
            // change from one timezone to the new.
            java.util.Date next_trigger_date = trigger.getNextDate();
            TWGRas.debug (4L, "TWGJob.updateTriggerTimezone triggers next date:" + next_trigger_date);    
            // A null next date leaves the trigger as it is.
            if (next_trigger_date != null)
            {
                // Now, check the new trigger scheduled time is possible.
                int new_tz_offset = firstTZOffset();
                long new_time = next_trigger_date.getTime()+(getServerTZOffset() - new_tz_offset)*60*1000;
                // If the resulting scheduled time is smaller than now, then schedule the activation ASAP using real ms.
                long now = System.currentTimeMillis()+1000;
                if (new_time < now)
                   new_time = now;
                TWGRas.debug (4L, "TWGJob.updateTriggerTimezone new trigger time:" + new_time);
                // Do the modification
                trigger.changeStartDate(new_time);
                // The scheduler is told only after the start date has changed, so it works with
                // the new time.
                TWGScheduler.timeTriggerUpdated(trigger);
            }
        }
    }

    /**
     * Filter MOS change notification method.
     */
    public void filterMOSChangeNotify (TWGFilter filt, TWGManagedObjectSet mos, IntValueSet add_mo_ids, IntValueSet chg_mo_ids, IntValueSet del_mo_ids)
    {
        // Runs when a subscribed filter's members change. Triggers move only when the largest
        // target offset now differs from the stored firsttz, each by (firsttz - new offset)
        // minutes: a stored 60 and a new 120 move a trigger 60 minutes earlier.
        if ((flags & 0x100) != 0)
        {
            int new_tz_offset = firstTZOffset();
            TWGRas.debug (4L, "TWGJob.filterMOSChangeNotify firsttz:"+firsttz+", new_tz_offset:"+new_tz_offset);    
            if (new_tz_offset != firsttz )
            {
                // The origin timezone has changed.
                // Resolve the triggers related to us and have them changed
                LongValueSet jobs_triggers = TWGTimeTrigger.getTriggersByJobId (identifier);
                // A job with no attached triggers still records the new offset at the end of this
                // block.
                if (jobs_triggers.Length() > 0)
                {
                    // At least one trigger is attached to us. 
                    TWGRas.debug (4L, "TWGJob.filterMOSChangeNotify jobs_triggers:"+jobs_triggers);
                    for (int i = 0; i < jobs_triggers.Length(); i++)
                    {
                        TWGTimeTrigger trigger =  TWGTimeTrigger.find (jobs_triggers.GetValue (i));
                        if (trigger != null)
                        {
                            // Get the trigger next scheduled activation date and add the offset
                            // change from one timezone to the new.
                            java.util.Date next_trigger_date = trigger.getNextDate();
                            TWGRas.debug (4L, "TWGJob.filterMOSChangeNotify triggers next date:" + next_trigger_date);    
                            if (next_trigger_date != null)
                            {
                                // Now, check the new trigger scheduled time is possible.
                                long new_time = next_trigger_date.getTime()+(firsttz - new_tz_offset)*60*1000;
                                // The shifted time is used only while it is still in the future;
                                // otherwise the newly added managed objects are tried as the new
                                // reference.
                                if (new_time > System.currentTimeMillis())
                                {
                                    TWGRas.debug (4L, "TWGJob.filterMOSChangeNotify new trigger time:" + new_time);
                                    trigger.changeStartDate(new_time);
                                    TWGScheduler.timeTriggerUpdated(trigger);
                                }
                                else
                                // If not, check the timezones of the newly added machines to see if one is after the real one.
                                {
                                    // Take the timezones of the newly added machines and calculate the new
                                    // trigger time with each of them. Timezones that result in a time before
                                    // now are skipped; the largest remaining offset is used.
                                    int max_offset = firsttz;
                                    // Each added object's offset, or the server offset when the
                                    // agent's is unknown (-1), is kept if it beats the best so far
                                    // and its shifted time is still ahead. Example: stored 60, new
                                    // largest 240, next date two hours away: the 240 shift of -180
                                    // minutes lands in the past, added offsets 90 and 120 land 90
                                    // and 60 minutes ahead, so 120 wins, the trigger moves 60
                                    // minutes earlier and 120 is stored instead of 240.
                                    for (int j = 0; j < add_mo_ids.Length(); j++)
                                    {
                                        int moid = add_mo_ids.GetValue (j);
                                        // Get newly added machine agent timezone. Use the server timezone if unknown.
                                        int tzoff = -1;
                                        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID (moid);
                                        if (mo != null)
                    	                   tzoff = mo.getAgentTimezoneOffset();
                                        if (tzoff == -1)
                                           tzoff = getServerTZOffset();

                                        // Calculate the resulting trigger time
                                        long temp_time = next_trigger_date.getTime() +(firsttz - tzoff)*60*1000;
                                        if (tzoff > max_offset &&
                                            temp_time > System.currentTimeMillis())
                                           max_offset = tzoff;
                                    }
                                    // When no added object qualifies the trigger keeps its date,
                                    // but firsttz still becomes the new largest offset below. When
                                    // one does, new_tz_offset is replaced, so later triggers in
                                    // this loop are shifted by the replacement value.
                                    if (max_offset != firsttz)
                                    {
                                        // A better tz has been found.
                                        new_time =  next_trigger_date.getTime()+(firsttz - max_offset)*60*1000;
                                        TWGRas.debug (4L, "TWGJob.filterMOSChangeNotify new trigger time:" + new_time);
                                        trigger.changeStartDate(new_time);
                                        TWGScheduler.timeTriggerUpdated(trigger);
                                        // But we also have to save the newly origin timezone for future reference.
                                        new_tz_offset = max_offset;
                                    }
                                }
                            }
                        }
                    }
                }
                // remember the new origin timezone
                firsttz = new_tz_offset;
            }
        }
    }
    
    
    /**
     * Support for <tt>TWGFilterSubscriber</tt> interface.
     */
    public void filterSubscribeEnded (TWGFilter filter)
    {
        // Drops the filter from filterSubscriptions, so delete does not call unsubscribeFromFilter
        // for it later.
        filterSubscriptions.remove (filter);
    }

    /**
     * This methods activates a job to the
     * managed objects or groups identified for this job.  This call
     * executes the job using the recorded managed object set of group identifiers
     * specified within the job definition.
     */
    int activate (boolean fromtrigger, String user, String hostname)
    {
        // Passes null as the activation data.
        return (activate (fromtrigger, user, hostname, null));
    }

    /**
     * This methods activates a job to the
     * managed objects or groups identified for this job.  This call
     * executes the job using the recorded managed object set of group identifiers
     * specified within the job definition.  It allows for the passing of additional
     * activation data.
     */
    int activate (boolean fromtrigger, String user, String hostname, byte[] jobActData)
    {
        if (TWGRas.isTraceSCHEDULER)
        {
            TWGRas.entry (2048L, "TWGJob.activate( " + fromtrigger + ", " + user +
                ", " + hostname + ", " + (jobActData == null ? "no data" : jobActData.length + " bytes data") + " )");
        }

        // fromtrigger appears only in the trace; the job's own target sets are used as the
        // targets.
        int activationIdentifier = activate (managedObjectIdentifiers, filterIdentifiers, user, hostname, jobActData);

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.activate"); }

        return (activationIdentifier);
    }

    /**
     * This
     * method activates a job to the resultant managed objects and groups identified by the
     * specified parameters.
     */
    int activate (LongValueSet managedObjectIdentifierSet, LongValueSet filterIdentifierSet, String user, String hostname)
    {
        return (activate (managedObjectIdentifierSet, filterIdentifierSet, user, hostname, null));
    }

    /**
     * This
     * method activates a job to the resultant managed objects and groups identified by the
     * specified parameters.  It supports arbitrary activation data.
     */
    int activate (LongValueSet managedObjectIdentifierSet, LongValueSet filterIdentifierSet, String user, String hostname, byte[] jobActData)
    {
        if (TWGRas.isTraceSCHEDULER)
        {
            TWGRas.entry (2048L, "TWGJob.activate( " + managedObjectIdentifierSet +
                ", " + filterIdentifierSet + ", " + user + ", " + hostname + ", " +
                (jobActData == null ? "no data" : jobActData.length + " bytes data") + " )");
        }

        // 0 is the result when the job cannot start; for a new job real identifiers begin at 1 and
        // only go up.
        int activationIdentifier = 0;

        boolean abort = false;
        // The check, the creation and Start all hold this job's monitor, so two activations of the
        // same job do not interleave and each takes a different identifier.
        synchronized (this)
        {
            // Every pair's task must exist and be neither deleted nor disabled; the first bad task
            // ends the scan and stops the whole activation, even when the other tasks are fine.
            for (int i = 0; (i < taskCount && !abort); i++)
            {
                TWGTask task = TWGTask.getTask (taskIdentifiers[i]);
                if (task == null || task.isTaskDeleted() || task.isDisabled())
                {
                    abort = true;
                }
            }

            if (!abort)
            {
                // create a new activation identifier
                activationIdentifier = nextActivationIdentifier;
                nextActivationIdentifier++;

                // activate from specified managed object set or group identifier set
                String fileName = "J" + identifier + "A" + activationIdentifier;
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' new TWGJobActivation( X'" + Integer.toHexString (activationIdentifier) + "', \"" + fileName + "\" )"); }
                // The activation's name combines both identifiers, so job 42 with activation 3
                // gives J42A3; it goes into both the active and the history table before it
                // starts.
                TWGJobActivation activation = new TWGJobActivation (this, activationIdentifier, fileName, jobActData);
                activeActivations.InsertObject (activationIdentifier, activation);
                activationHistory.InsertObject (activationIdentifier, activation);

                // issue "delete oldest activation" to trim the activation history
                if (activationHistoryMaximum > 0)
                {
                    // Trimming runs before the new activation starts and deleteOldestActivation
                    // prefers finished entries; with a maximum of 3 and a fourth entry just added,
                    // one call brings the count back to 3.
                    while (activationHistory.Count() > activationHistoryMaximum)
                    {
                        deleteOldestActivation();
                    }
                }

                // Flag bit 2 turns on the cap on running activations. The scan counts history
                // entries that report active and cancels the oldest by date once the count passes
                // MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS; with 6 active, exactly one is cancelled
                // per activation.
                if ((flags & 2) != 0)
                {
                    // when more than MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS activations
                    // are active, cancel the oldest active one

                    TWGJobActivation oldestActivation = null;
                    long oldestTimestamp = Long.MAX_VALUE;
                    int activeCount = 0;

                    // count the active activations and find the oldest one
                    Object []  activations = activationHistory.GetAllObjects();
                    for (int i = 0; i < activations.length; i++)
                    {
                        TWGJobActivation check_activation = (TWGJobActivation) activations[i];
                        if (check_activation.IsActive()) 
                        {
                            activeCount++;
                            long activationTimestamp = check_activation.GetDate().getTime();
                            if (activationTimestamp < oldestTimestamp)
                            {
                                oldestActivation = check_activation;
                                oldestTimestamp = activationTimestamp;
                            }
                        }
                    }

                    if (activeCount > MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS)
                    {
                        if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: too many active activations monitoring group state.  killing old activation '" + Long.toHexString (oldestActivation.GetID()) + "'"); }
                        // cancelActivation removes it from activeActivations but leaves it in
                        // history.
                        cancelActivation (oldestActivation.GetID());
                    }
                }

                // update the job information
                try
                {
                    // The save records the advanced nextActivationIdentifier and the new history
                    // entry; a failure is only logged and the activation still starts.
                    save();
                }
                catch (DataStoreException exception)
                {
                    TWGRas.error (2048L, "TWGJob.activate: error saving job X'" + Long.toHexString (identifier) + "'", exception);
                }

                // Listeners are notified before Start, and Start receives the target sets passed
                // to this call, which on the trigger path are the job's own sets.
                fireJobActivationCreate (activation);
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' start activation X'" + Integer.toHexString (activationIdentifier)+"'"); }
                activation.Start (managedObjectIdentifierSet, filterIdentifierSet, user, hostname);
            }
            else
            {
                // No activation, save or notification takes place; the caller only gets 0.
                TWGRas.error (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' activation aborted; one or more task deleted or disabled");
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.activate: return " + activationIdentifier); }

        return (activationIdentifier);
    }

    /**
     * This method activates a job from the specified checkpoint, using the
     * managed objects and groups recorded in it.
     */
    int activate (TWGCheckpoint cp)
    {
        // The target sets come from the checkpoint, and on this path user and hostname are always
        // null.
        LongValueSet managedObjectIdentifierSet = cp.getAllMoids();
        LongValueSet filterIdentifierSet = cp.getAllFoids();
        String user = null;
        String hostname = null;

        if (TWGRas.isTraceSCHEDULER) {TWGRas.entry (2048L, "TWGJob.activate(checkpoint)");}

        int activationIdentifier = 0;

        boolean abort = false;
        synchronized (this)
        {
            for (int i = 0; (i < taskCount && !abort); i++)
            {
                TWGTask task = TWGTask.getTask (taskIdentifiers[i]);
                if (task == null || task.isTaskDeleted() || task.isDisabled())
                {
                    abort = true;
                }
            }

            if (!abort)
            {
                // initialise user defined sets
                if (managedObjectIdentifierSet == null) { managedObjectIdentifierSet = new LongValueSet(); }
                if (filterIdentifierSet == null) { filterIdentifierSet = new LongValueSet(); }

                // reuse the checkpoint's activation identifier, or create a new one
                activationIdentifier = cp.getActivationIdentifier();

                TWGJobActivation activation = null;

                // A non-zero identifier from the checkpoint is reused, and the history entry
                // already held under it is removed so the new activation takes its place;
                // nextActivationIdentifier is not advanced then. Zero means the checkpoint has
                // none, and a fresh identifier is taken as in the other activate.
                if (activationIdentifier != 0)
                {
                    // if activation identifer already used, then remove the existing object
                    activation = (TWGJobActivation)activationHistory.RemoveObject (activationIdentifier);
                }
                else
                {
                    activationIdentifier = nextActivationIdentifier;
                    nextActivationIdentifier++;
                }

                // activate from specified managed object set or group identifier set
                String fileName = "J" + identifier + "A" + activationIdentifier;
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' new TWGJobActivation( X'" + Integer.toHexString (activationIdentifier) + "', \"" + fileName + "\" )"); }
                // Built from the checkpoint through its own constructor; unlike the other
                // activate, no activation data is passed.
                activation = new TWGJobActivation (this, activationIdentifier, cp, true, fileName);
                activeActivations.InsertObject (activationIdentifier, activation);
                activationHistory.InsertObject (activationIdentifier, activation);

                // issue "delete oldest activation" to trim the activation history
                if (activationHistoryMaximum > 0)
                {
                    while (activationHistory.Count() > activationHistoryMaximum)
                    {
                        deleteOldestActivation();
                    }
                }

                // Same cap on running activations as in the activate that takes target sets.
                if ((flags & 2) != 0)
                {
                    // when more than MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS activations
                    // are active, cancel the oldest active one

                    TWGJobActivation oldestActivation = null;
                    long oldestTimestamp = Long.MAX_VALUE;
                    int activeCount = 0;

                    // count the active activations and find the oldest one
                    Object []  activations = activationHistory.GetAllObjects();
                    for (int i = 0; i < activations.length; i++)
                    {
                        TWGJobActivation check_activation = (TWGJobActivation) activations[i];
                        if (check_activation.IsActive()) 
                        {
                            activeCount++;
                            long activationTimestamp = check_activation.GetDate().getTime();
                            if (activationTimestamp < oldestTimestamp)
                            {
                                oldestActivation = check_activation;
                                oldestTimestamp = activationTimestamp;
                            }
                        }
                    }

                    if (activeCount > MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS)
                    {
                        if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: too many active activations monitoring group state.  killing old activation '" + Long.toHexString (oldestActivation.GetID()) + "'"); }
                        cancelActivation (oldestActivation.GetID());
                    }
                }

                // update the job information
                try
                {
                    save();
                }
                catch (DataStoreException exception)
                {
                    TWGRas.error (2048L, "TWGJob.activate: error saving job X'" + Long.toHexString (identifier) + "'", exception);
                }

                fireJobActivationCreate (activation);
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' start activation X'" + Integer.toHexString (activationIdentifier)+"'"); }

                // Start receives the checkpoint's sets, or empty sets where the checkpoint had
                // none.
                activation.Start (managedObjectIdentifierSet, filterIdentifierSet, user, hostname);
            }
            else
            {
                TWGRas.error (2048L, "TWGJob.activate: job X'" + Long.toHexString (identifier) + "' activation aborted; one or more task deleted or disabled");
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.activate: return " + activationIdentifier); }

        return (activationIdentifier);
    }    

    void cancelAllActiveActivations()
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.cancelAllActiveActivations: job X'" + Long.toHexString (identifier) + "'"); }

        synchronized (this)
        {
            // The keys are read first and each is then cancelled, because cancelActivation removes
            // entries from the table being read; history keeps every cancelled entry.
            int[] activeActivationIdentifiers = activeActivations.GetAllKeys();
            for (int i = 0; i < activeActivationIdentifiers.length; i++)
            {
                cancelActivation (activeActivationIdentifiers[i]);
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.cancelAllActiveActivations"); }
    }

    public void cancelActivation (int activationIdentifier)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.cancelActivation( X'" + Integer.toHexString (activationIdentifier) + "' )"); }

        synchronized (this)
        {
            // Removal from activeActivations and the Cancel call both happen under the job
            // monitor; an identifier that is not active, including one already finished or
            // cancelled, is only traced, so a second call does nothing more.
            TWGJobActivation activation = (TWGJobActivation)activeActivations.RemoveObject (activationIdentifier);
            if (activation != null)
            {
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.cancelActivation: job X'" + Long.toHexString (identifier) + "' cancel activation X'" + Integer.toHexString (activationIdentifier)+"'"); }
                activation.Cancel();
            }
            else
            {
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.cancelActivation: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' not active"); }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.cancelActivation"); }
    }

    void deleteAllActivations()
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.deleteAllActivations: job X'" + Long.toHexString (identifier) + "'"); }

        synchronized (this)
        {
            // Active identifiers go first, then whatever history keys remain; deleteActivation
            // removes an entry from both tables, and the second key list is read after the first
            // loop, so no entry is deleted twice.
            int[] activeActivationIdentifiers = activeActivations.GetAllKeys();
            for (int i = 0; i < activeActivationIdentifiers.length; i++)
            {
                deleteActivation (activeActivationIdentifiers[i]);
            }
            int[] activeHistoryIdentifiers = activationHistory.GetAllKeys();
            for (int i = 0; i < activeHistoryIdentifiers.length; i++)
            {
                deleteActivation (activeHistoryIdentifiers[i]);
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.deleteAllActivations"); }
    }

    public void deleteActivation (int activationIdentifier)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.deleteActivation( X'" + Integer.toHexString (activationIdentifier) + "' )"); }

        synchronized (this)
        {
            // The entry is taken out of both tables, but only the history lookup decides whether
            // it is deleted, reported and saved; an identifier held only in the active table is
            // simply dropped from it.
            TWGJobActivation activation = (TWGJobActivation)activeActivations.RemoveObject (activationIdentifier);
            activation = (TWGJobActivation)activationHistory.RemoveObject (activationIdentifier);
            if (activation != null)
            {
                // activation.delete runs before listeners are told, and the save after it is
                // skipped once delete has set deleted, so a removed job record is not written
                // again.
                activation.delete();
                fireJobActivationDelete (identifier, activationIdentifier);                
                /*
                 * Save only when the activation is deleted without deleting the job.
                 */
                try
                {
                    if (!deleted)
                         save();
                    
                }
                catch (DataStoreException exception)
                {
                    TWGRas.error (2048L, "TWGJob.deleteActivation: error saving job X'" + Long.toHexString (identifier) + "'", exception);
                }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.deleteActivation"); }
    }

    void updateActivation (int activationIdentifier, byte[] delta)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.updateActivation( X'" + Integer.toHexString (activationIdentifier) + "', " + delta + " )"); }

        synchronized (this)
        {
            // The activation is looked up in history, not in the active table, so updates for one
            // that was already cancelled are still handled. A non-null delta is a progress
            // message; a null delta means the activation has finished.
            TWGJobActivation activation = (TWGJobActivation)activationHistory.FindObject (activationIdentifier);
            if (activation != null)
            {
                if (delta != null)
                {
                    // Delta layout: a 4-byte type, then for type 1 a 4-byte completion status, and
                    // for types 2 and 3 an 8-byte managed object identifier followed by a 4-byte
                    // client status. Types 2 and 3 are handled the same way; any other type is
                    // traced and ignored.
                    IntelByteBuffer buffer = new IntelByteBuffer (delta);
                    int type = buffer.ReadLONG();
                    switch (type)
                    {
                        case 1: // activation complete
                            {
                                int status = buffer.ReadLONG();// get completion status
                                fireJobActivationUpdate (activation, status);
                            }
                            break;

                        case 2: // client update
                            {
                                long managedObjectIdentifier = buffer.ReadLong64(); // get managed object reference
                                int status = buffer.ReadLONG(); // get client status
                                fireJobActivationClientUpdate (activation, managedObjectIdentifier, status);
                            }
                            break;
                            
                        case 3: // extended client update
                            {
                                long managedObjectIdentifier = buffer.ReadLong64(); // get managed object reference
                                int status = buffer.ReadLONG(); // get client status
                                fireJobActivationClientUpdate (activation, managedObjectIdentifier, status);
                            }
                            break;

                        default:
                            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.updateActivation: unknown update type " + type); }
                            break;
                    }
                }
                else
                {
                    // The finished activation leaves the active table but stays in history for
                    // queries and later pruning.
                    activeActivations.RemoveObject (activationIdentifier);
                    if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.updateActivation: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' complete"); }

                    // check for chained jobs (-1: activation complete)
                    int status = activation.GetStatus();
                    // Status -1 starts each dependant job once through its own activate, with no
                    // user, hostname or activation data; an identifier whose job is gone is
                    // skipped, and a dependant job that cannot start just returns 0.
                    if (status == -1)
                    {
                        long[] jobids = dependantJobs.GetValues();
                        for (int i = 0; i < jobids.length; i++)
                        {
                            TWGJob job = find (jobids[i]);
                            if (job != null)
                            {
                                job.activate (false, null, null);
                            }
                        }
                    }

                    long managedObjectIdentifier = 0;
                    TWGManagedObject managedObject = null;

                    // generate success event if job enabled for success event notification
                    if (status == -1 && ((flags & 4) != 0))
                    {
                        // The success event is raised against the server's own managed object,
                        // found by matching the native managed object class's unique id attribute
                        // to the server identifier; when none is found the event carries managed
                        // object identifier 0 and a null target.
                        String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_SUCCESS };
                        String textVariables[] = new String[2];
                        textVariables[0] = label;
                        // The second text variable is the activation date in the default
                        // SimpleDateFormat pattern of the default locale.
                        textVariables[1] = new SimpleDateFormat().format (activation.GetDate());
                        long serverUniqueIdentifier = IntelByteBuffer.ReadLong64 (serverIdentifier, 0);

                        List moList = TWGManagedObject.FindByAttributeValue (NATIVE_MO_CLASS, NATIVE_MO_UNIQUE_ID, new TWGLong (serverUniqueIdentifier));
                        if (moList != null && moList.size() > 0) {
                           managedObject = (TWGManagedObject)moList.get(0);
                           try {
                              managedObjectIdentifier = managedObject.ObjectID();
                           } catch (InvalidObjectIDException exception) {
                             TWGRas.error (2048L, "TWGJob.updateActivation: exception!", exception);
                           }
                        }

                        // only include the job label
                        TWGRas.debug (2048L, "TWGJob.updateActivation: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' generate success event");
                        
                        TWGBaseEvent event = 
                        	new TWGBaseEvent ("Director", qualifiers, (short)4,
                              managedObjectIdentifier, serverIdentifier, eventTextJobSuccess,
                              LOCALE, textVariables, null, 0);
                        // The keyword and bundle name are stored with the event so its text can be
                        // resolved again from the bundle; the two details carry the job label and
                        // the activation date.
                        event.setTextKeywordAndBundleName (KEY_TEXT_JOB_SUCCESS,
                             RESOURCE_BUNDLE);
                        event.addEventDetail (new TWGEventDetail (JOB_SLOT_ID, label));
                        event.addEventDetail (new TWGEventDetail (JOB_ACTIVE_TIME_SLOT_ID, activation.GetDate()));

                        TWGEventRouter.enqueueEvent (managedObject, event);
                    }

                    // generate failure event if job enabled for failure event notification (-2: activation failed)
                    if (status == -2 && ((flags & 8) != 0))
                    {
                        // The failure path mirrors the success path but needs status -2 and flag
                        // bit 8, and uses the failure qualifier, text and its own severity value.
                        String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_FAILURE };
                        String textVariables[] = new String[2];
                        textVariables[0] = label;
                        textVariables[1] = new SimpleDateFormat().format (activation.GetDate());
                        long serverUniqueIdentifier = IntelByteBuffer.ReadLong64 (serverIdentifier, 0);

                        List moList = TWGManagedObject.FindByAttributeValue (NATIVE_MO_CLASS, NATIVE_MO_UNIQUE_ID, new TWGLong (serverUniqueIdentifier));
                        if (moList != null && moList.size() > 0) {
                           managedObject = (TWGManagedObject)moList.get(0);
                           try {
                              managedObjectIdentifier = managedObject.ObjectID();
                           } catch (InvalidObjectIDException exception) {
                             TWGRas.error (2048L, "TWGJob.updateActivation: exception!", exception);
                           }
                        }

                        // only include the job label
                        TWGRas.debug (2048L, "TWGJob.updateActivation: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' generate failure event");
                        
                        TWGBaseEvent event = 
                        	new TWGBaseEvent ("Director", qualifiers, (short)3,
                              managedObjectIdentifier, serverIdentifier, eventTextJobFailure,
                              LOCALE, textVariables, null, 0);
                        event.setTextKeywordAndBundleName (KEY_TEXT_JOB_FAILURE,
                             RESOURCE_BUNDLE);
                        event.addEventDetail (new TWGEventDetail (JOB_SLOT_ID, label));
                        event.addEventDetail (new TWGEventDetail (JOB_ACTIVE_TIME_SLOT_ID, activation.GetDate()));

                        TWGEventRouter.enqueueEvent (managedObject, event);
                    }
                }

                // update job information
                try
                {
                    // Progress messages and completions both save the job, so every update
                    // rewrites the whole record, history included.
                    save();
                }
                catch (DataStoreException exception)
                {
                    TWGRas.error (2048L, "TWGJob.updateActivation: error saving job X'" + Long.toHexString (identifier) + "'", exception);
                }
            }
            else
            {
                // An activation no longer in history, for example one already removed by trimming,
                // is only traced.
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.updateActivation: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' not active"); }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.updateActivation"); }
    }

    void clientComplete (int activationIdentifier, long managedObjectIdentifier, int status)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.clientComplete( X'" + Integer.toHexString (activationIdentifier) + "', X'" + Long.toHexString (managedObjectIdentifier) + "', " + status + " )"); }

        synchronized (this)
        {
            try
            {
                // Result for one target of an activation: status 2 counts as success and raises an
                // event only with flag bit 0x10; every other status counts as failure and raises
                // one only with flag bit 0x20.
                TWGJobActivation activation = (TWGJobActivation)activationHistory.FindObject (activationIdentifier);
                if (activation != null)
                {
                    // The identifier must resolve to a TWGManagedObject; anything else is ignored
                    // without an event.
                    TWGObject object = TWGObject.FindObject (managedObjectIdentifier);
                    if (object != null && object instanceof TWGManagedObject) {
                        TWGManagedObject managedObject = (TWGManagedObject) object;
                        // 2: client complete
                        if (status == 2)
                        {
                            if ((flags & 0x10) != 0)
                            {
                                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_SUCCESS };
                                // When the object belongs to one of the job's filters, the event
                                // also carries that filter's identifier; 0 means no filter matched
                                // and the shorter constructor is used.
                                long groupIdentifier = getGroupIdentifier (managedObjectIdentifier);
                                String textVariables[] = new String[3];
                                textVariables[0] = label;
                                textVariables[1] = new SimpleDateFormat().format (activation.GetDate());
                                textVariables[2] = managedObject.getName();
                                TWGBaseEvent event = null;
                                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.clientComplete: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' generate client (" + managedObject.getName() + ") success event"); }
                                if (groupIdentifier != 0)
                                {
                                    event = 
                                    	new TWGBaseEvent ("Director", qualifiers, (short)4,
                                          groupIdentifier, managedObjectIdentifier, serverIdentifier, eventTextClientSuccess,
                                          LOCALE, textVariables, null, 0);
                                }
                                else
                                {
                                    event = 
                                    	new TWGBaseEvent ("Director", qualifiers, (short)4,
                                          managedObjectIdentifier, serverIdentifier, eventTextClientSuccess,
                                          LOCALE, textVariables, null, 0);
                                }
                                event.setTextKeywordAndBundleName (KEY_TEXT_CLIENT_SUCCESS,
                                     RESOURCE_BUNDLE);
                                event.addEventDetail (new TWGEventDetail (JOB_SLOT_ID, label));
                                event.addEventDetail (new TWGEventDetail (JOB_ACTIVE_TIME_SLOT_ID, activation.GetDate()));
                                event.addEventDetail (new TWGEventDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedComplete")));

                                // The activation reports which pair is running on this object;
                                // only an index within 0..taskCount-1 whose task still exists adds
                                // the task identifier, subtask identifier and localized task
                                // title.
                                int taskIdentifer = activation.getCurrentTaskIndexForMO ((int)managedObjectIdentifier);
                                if (taskIdentifer >= 0 && taskIdentifer < taskCount)
                                { 
                                	TWGTask task = TWGTask.getTask (taskIdentifiers[taskIdentifer]);
                                    if (task != null)
                                    {
                                    	event.addEventDetail (new TWGEventDetail (ACTIVE_TASK_ID_SLOT_ID, task.getID()));
                                    	event.addEventDetail (new TWGEventDetail (ACTIVE_SUBTASK_ID_SLOT_ID, subtaskIdentifiers[taskIdentifer]));
                                    	event.addEventDetail (new TWGEventDetail (ACTIVE_TASK_NAME_SLOT_ID, task.getTitle (LOCALE)));
                                    }
                                }
                                
                                TWGEventRouter.enqueueEvent (managedObject, event);
                            }
                        }
                        else
                        {
                            if ((flags & 0x20) != 0)
                            {
                                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_FAILURE };
                                long groupIdentifier = getGroupIdentifier (managedObjectIdentifier);
                                String[] textVariables = new String[3];
                                textVariables[0] = label;
                                textVariables[1] = new SimpleDateFormat().format (activation.GetDate());
                                textVariables[2] = managedObject.getName();
                                TWGBaseEvent event = null;
                                TWGRas.debug (2048L, "TWGJob.clientComplete: job X'" + Long.toHexString (identifier) + "' activation X'" + Integer.toHexString (activationIdentifier) + "' generate client (" + managedObject.getName() + ") failure event");
                                if (groupIdentifier != 0)
                                {
                                    event = 
                                    	new TWGBaseEvent ("Director", qualifiers, (short)3,
                                          groupIdentifier, managedObjectIdentifier, serverIdentifier, eventTextClientFailure,
                                          LOCALE, textVariables, null, 0);
                                }
                                else
                                {
                                    event = 
                                    	new TWGBaseEvent ("Director", qualifiers, (short)3,
                                          managedObjectIdentifier, serverIdentifier, eventTextClientFailure,
                                          LOCALE, textVariables, null, 0);
                                }
                                event.setTextKeywordAndBundleName (KEY_TEXT_CLIENT_FAILURE,
                                     RESOURCE_BUNDLE);
                                event.addEventDetail (new TWGEventDetail (JOB_SLOT_ID, label));
                                // Statuses 3, 4, 5 and 7 below each add a client status text from
                                // the scheduler bundle; any other failure status leaves the event
                                // without that detail.
                                event.addEventDetail (new TWGEventDetail (JOB_ACTIVE_TIME_SLOT_ID, activation.GetDate()));

                                // 3: failed, 4: failed offline, 5: cancelled, 7: skipped
                                if (status == 3)
                                {
                                   event.addEventDetail (new TWGEventDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedFailed")));
                                } else if (status == 4)
                                {
                                   event.addEventDetail (new TWGEventDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedFailedOffline")));
                                } else if (status == 5)
                                {
                                   event.addEventDetail (new TWGEventDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedCancelled")));
                                } else if (status == 7)
                                {
                                   event.addEventDetail (new TWGEventDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedSkipped")));
                                }

                                int taskIdentifer = activation.getCurrentTaskIndexForMO ((int)managedObjectIdentifier);
                                if (taskIdentifer >= 0 && taskIdentifer < taskCount)
                                {
                                    TWGTask task = TWGTask.getTask (taskIdentifiers[taskIdentifer]);
                                    if (task != null)
                                    {
                                       event.addEventDetail (new TWGEventDetail (ACTIVE_TASK_ID_SLOT_ID, task.getID()));
                                       event.addEventDetail (new TWGEventDetail (ACTIVE_SUBTASK_ID_SLOT_ID, subtaskIdentifiers[taskIdentifer]));
                                       event.addEventDetail (new TWGEventDetail (ACTIVE_TASK_NAME_SLOT_ID, task.getTitle (LOCALE)));
                                    }
                                }

                                TWGEventRouter.enqueueEvent (managedObject, event);
                            }
                        }
                    }
                }
                else
                {
                    if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.clientComplete: job X'" + Long.toHexString (identifier) + "' unable to find activation X'" + Integer.toHexString (activationIdentifier) + "'"); }
                }
            }
            catch (ClassCastException exception)
            {
                // A ClassCastException from a table entry is logged and ends the call without an
                // event.
                TWGRas.error (2048L, "TWGJob.clientComplete: job X'" + Long.toHexString (identifier) + "'", exception);
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.clientComplete"); }
    }

    // management

    /**
     * This returns the job identifier for the specified <tt>TWGJob</tt>
     * object.
     */
    public long getIdentifier()
    {
        return (identifier);
    }

    /**
     * This returns the label for the specified <tt>TWGJob</tt>
     * object.
     */
    public String getLabel()
    {
        return (label);
    }

    void setLabel (String label)
    {
        // An unchanged label does nothing. Otherwise the event types are unpublished and published
        // again around the change, the job is saved and listeners receive the new label.
        if (!(this.label.equals (label)))
        {
            unpublish();
            this.label = label;
            publish();

            try
            {
                save();
            }
            catch (DataStoreException exception)
            {
                TWGRas.error (2048L, "TWGJob.setLabel: error saving job X'" + Long.toHexString (identifier) + "'", exception);
            }
            
            fireJobRename (this, label);            
        }
    }

    /**
     * This indicates whether or not the <tt>TWGJob</tt> object
     * referenced by the specified identifier is enabled.
     */
    public boolean isEnabled()
    {
        return ((flags & 0x80) != 0);
    }

    void setEnabled (boolean flag)
    {
        // Bit 0x80 holds the enabled state; the job is saved and listeners are told under the job
        // monitor, even when the value was already the requested one.
        synchronized (this)
        {
            if (flag)
            {
                flags |= 0x80;
            }
            else
            {
                flags &= ~0x80;
            }

            // update job information
            try
            {
                save();
            }
            catch (DataStoreException exception)
            {
                TWGRas.error (2048L, "TWGJob.setEnabled: error saving job X'" + Long.toHexString (identifier) + "'", exception);
            }
            
            fireJobEnable (this, flag);            
        }
    }

    /**
     * This indicates whether or not the <tt>TWGTask</tt> object
     * referenced by the job is marked deleted.
     */
    public boolean isTaskDeleted()
    {
        return ((flags & 0x200) != 0);
    }

    void setTaskDeleted (boolean flag)
    {
        // set the task deleted status flag setting
        if (flag)
        {
            flags |= 0x200;
        }
        else
        {
            flags &= ~0x200;
        }

        // update job information
        try
        {
            // Unlike setEnabled this runs without the job monitor; the job is saved and listeners
            // notified even when bit 0x200 already had the requested value.
            save();
        }
        catch (DataStoreException exception)
        {
            TWGRas.error (2048L, "TWGJob.setTaskDeleted: error saving job X'" + Long.toHexString (identifier) + "'", exception);
        }
        
        fireJobTaskDelete (this, flag);        
    }

    /**
     * This get the number of tasks in the job
     */
    public int getTaskCount()
    {
        // taskCount is kept as a long, but the arrays are sized from its int value, so this cast
        // matches their length.
        return ((int) taskCount);
    }

    /**
     * This get the task identifier for the specified task in the job
     */
    public long getTaskIdentifier(int task)
    {
        // The index must lie in 0..getTaskCount()-1; outside that range the array access throws
        // ArrayIndexOutOfBoundsException.
        return (taskIdentifiers[task]);
    }

    /**
     * This get the subtask id for the specified task in the job
     */
    public String getSubtaskIdentifier(int task)
    {
        return (subtaskIdentifiers[task]);
    }

    /**
     * This get the task identifier for the first (or only) task in the
     * job. It returns only information for the first task in a job.
     */
    public long getTaskIdentifier()
    {
        // Needs at least one pair; with none the array access throws
        // ArrayIndexOutOfBoundsException.
        return taskIdentifiers[0];
    }

    /**
     * This get the subtask id (subtask.getID) for the first (or only) subtask in the
     * job. It returns only information for the first subtask in a job.
     */
    public String getSubtaskIdentifier()
    {
        return (subtaskIdentifiers[0]);
    }

    /**
     * This returns the managed object identifiers associated with the job.
     */
    public LongValueSet getManagedObjectIdentifiers() {
       // Returns the set the job itself activates against and saves; a caller that changes it
       // changes the job's targets.
       return(managedObjectIdentifiers);
    }

    /**
     * This returns the filter identifiers associated with the job.
     */
    public LongValueSet getFilterIdentifiers() {
       return(filterIdentifiers);
    }

    /**
     * Returns the job flags.
     */
    public int getFlags() {
       // Bits used in this class: 2 caps running activations, 4 and 8 turn on job success and
       // failure events, 0x10 and 0x20 client success and failure events, 0x40 blocks deletion,
       // 0x80 enabled, 0x100 filtered, 0x200 task deleted.
       return flags;
    }

    public byte[] getJobActData()
    {
        // The stored default activation data as raw bytes; getJobActivationData decodes the same
        // bytes.
        return (jobActData);
    }

    /**
     * Get maximum stored activations
     */
    public int getMaximumStoredActivations() {
       return activationHistoryMaximum;
    }

    /** 
     * Get the first timezone.
     */
    public int getFirstTZOffset()
    {
       // The value last set from firstTZOffset, in minutes; filterMOSChangeNotify compares new
       // results with it.
       return firsttz;
    }

    /**
     * This indicates whether or not the <tt>TWGJob</tt> object
     * referenced by the specified identifier can be removed.
     */
    public boolean isUserDeletable()
    {
        return ((flags & 0x40) == 0);
    }

    /**
     */
    public final byte[] toByteArray()
    {
        IntelByteBuffer buffer;
        synchronized (this)
        {
            // The length is summed to match the writes below: 12 covers the 4-byte version and the
            // 8-byte identifier, the next 8 the task count, and each pair adds 8 for its task
            // identifier plus its subtask's UTF-8 length, added in the loop below. Each fixed
            // 4-byte slot matches one LONG write.
            int length = 12
                + IntelByteBuffer.GetUTF8Length     (label)
                + 8
                + (int)taskCount * 8
                + IntelByteBuffer.GetLongValueSetLength (managedObjectIdentifiers)
                + IntelByteBuffer.GetLongValueSetLength (filterIdentifiers)
                + IntelByteBuffer.GetLongValueSetLength (dependantJobs)
                + 4         // flags
                + 4         // length of joact data
                + 4         // former filter maximum
                + 4         // former filter age
                + 4         // activation history maximum
                + 4         // activation history age
                + 4         // next activation id
                + 4         // number of activations
                + IntelByteBuffer.GetUTF8Length(username)
                + IntelByteBuffer.GetUTF8Length(notificationServer)
                + 4         // notification server port
                + 4         // percentage of failures
                + 8         // number of failures
                + IntelByteBuffer.GetUTF8Length(emailAddress)
                + IntelByteBuffer.GetUTF8Length (locale.getCountry())
                + IntelByteBuffer.GetUTF8Length (locale.getLanguage());

            if (jobActData != null)
            {
                length += jobActData.length;
            }
            
            for (int i = 0; i < taskCount; i++)
            {
                length += IntelByteBuffer.GetUTF8Length(subtaskIdentifiers[i]);
            }

            // Each activation is flattened once and its array slot is reused to hold the bytes, so
            // the write loop writes exactly what was measured; every activation adds 4 bytes for
            // its length prefix.
            Object [] activations = new Object[0];
            byte[]   data = null;
            if (activationHistory != null)
            {
               activations = activationHistory.GetAllObjects();
               for (int i=0; i < activations.length; i++)
               {
                  TWGJobActivation activation = (TWGJobActivation) activations[i];
                  data = activation.flatten();
                  length += 4;
                  length += data.length;
                  activations[i] = data;
               }
            }

            // calculate the number of physical records required to store the serialized job object
            // adjust the buffer size to match the required number of records
            // the goal here is to make sure there will be no grow the buffer calls,
            // since we don't know exactly how big the buffer will need to be upfront,
            // we'll pad everything out to match the required size
            int records = length / RECORD_SIZE;
            // The buffer is rounded up to whole RECORD_SIZE blocks of 512 bytes so it never has to
            // grow while writing: 1300 bytes give 1300 / 512 = 2 with a remainder of 276, so 3
            // records and a 1536-byte buffer.
            if ((length % RECORD_SIZE) != 0) { records++; }
            buffer = new IntelByteBuffer (records * RECORD_SIZE);

            // version
            buffer.WriteLONG     (VERSION3); // version

            // The fields are written in exactly the order Restore's VERSION3 case reads them; any
            // change to this order needs the same change there and a new version number.
            buffer.WriteLong64   (identifier);
            buffer.WriteUTF8     (label);
            buffer.WriteLong64   (taskCount);
            for (int taskIndex=0; taskIndex < taskCount; taskIndex++)
            {
                buffer.WriteLong64   (taskIdentifiers[taskIndex]);
                buffer.WriteUTF8     (subtaskIdentifiers[taskIndex]);
            }
            buffer.WriteLongValueSet (managedObjectIdentifiers);
            buffer.WriteLongValueSet (filterIdentifiers);
            buffer.WriteLongValueSet (dependantJobs);
            // The flags are written unsigned; Restore reads them back with ReadULONG and casts to
            // int.
            buffer.WriteULONG    (flags);
            if (jobActData == null)
            {
                buffer.WriteLONG(0);
            }
            else
            {
                buffer.WriteLONG(jobActData.length);
                buffer.WriteCHARArray(jobActData);
            }
            // Restore reads these two zeros as the legacy filter maximum and as a count of
            // timezone vector pairs; the second must stay zero, or Restore would try to read that
            // many pairs of 8-byte values.
            buffer.WriteLONG(0); // used to be filter max.  kept for compatibility
            buffer.WriteLONG(0); // used to be filter age.  kept for comparibility
            buffer.WriteLONG(activationHistoryMaximum);
            buffer.WriteLONG(activationHistoryAge);
            buffer.WriteLONG(nextActivationIdentifier);
            // The count is the number of history entries flattened above; each is written as a
            // 4-byte length followed by its bytes.
            buffer.WriteLONG(activations.length);
            for (int activationIndex=0; activationIndex < activations.length; activationIndex++)
            {
                data = (byte[]) activations[activationIndex];
                buffer.WriteLONG(data.length);
                buffer.WriteCHARArray(data);
            }
            buffer.WriteUTF8 (username);
            buffer.WriteUTF8 (notificationServer);
            buffer.WriteLONG (notificationServerPort);
            buffer.WriteLONG (percentageOfFailureTargets);
            buffer.WriteLong64 (numberOfFailureTargets);
            buffer.WriteUTF8 (emailAddress);
            // Country is written before language, and Restore builds the Locale with language
            // first from these two strings; a locale variant is not stored.
            buffer.WriteUTF8 (locale.getCountry());
            buffer.WriteUTF8 (locale.getLanguage());
        }
        return (buffer.GetBuffer());
    }

    /**
     */
    public String toString()
    {
        StringBuilder sb;
        synchronized (this)
        {
            // Built under the job monitor, so the task arrays and target sets are read as one
            // state.
            sb = new StringBuilder (super.toString())
                .append ("identifier    : ").append (identifier).append ("\n")
                .append ("label         : ").append (label).append ("\n")
                .append ("taskCount     : ").append (taskCount).append ("\n");
            for (int i=0; i < taskCount; i++)
            {
                sb.append ("\ttask id     : ").append (taskIdentifiers[i]).append ("\n");
                sb.append ("\tsubtask id  : ").append (subtaskIdentifiers[i]).append ("\n");
            }
            sb.append ("moids         : ").append (managedObjectIdentifiers.toString())
                .append ("\n")
                .append ("foids         : ").append (filterIdentifiers.toString())
                .append ("\n");
        }

        return (sb.toString());
    }
    
    public void deleteOldActivations()
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.deleteOldActivations: job X'" + Long.toHexString (identifier) + "'"); }

        synchronized (this)
        {
           // Skipped when the age is zero or negative. With an age of 7 the cutoff is now minus 7
           // calendar days, and every finished activation dated before it is deleted; active ones
           // are kept whatever their age.
           if (activationHistoryAge > 0)
           {
               // get a date activationHistoryAge days ago from today
               Calendar cutoffDate = new GregorianCalendar();
               cutoffDate.setTime(new Date());
               cutoffDate.add (Calendar.DAY_OF_MONTH, -activationHistoryAge);
               
               TWGJobActivation activation = null;
               Calendar activationDate = new GregorianCalendar();
               // The key list is read once and each entry is looked up again, since
               // deleteActivation changes the table during the loop.
               int[] activationIdentifiers = activationHistory.GetAllKeys();
               for (int i=0; i < activationIdentifiers.length; i++)
               {
                  activation = (TWGJobActivation)activationHistory.FindObject (activationIdentifiers[i]);
                  if (!activation.IsActive())
                  {
                     activationDate.setTime(activation.GetDate());
                     if (activationDate.before (cutoffDate))
                     {
                         if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.deleteOldActivations: delete activation X'" + Integer.toHexString (activationIdentifiers[i]) + "' (" + new SimpleDateFormat().format (activation.GetDate()) + ")"); }
                         activation = null;
                         deleteActivation (activationIdentifiers[i]);
                     }
                  }
               }
           }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.deleteOldActivations"); }
    }

    private void deleteOldestActivation()
    {
        boolean found_nonactive = false;
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.deleteOldestActivation: job X'" + Long.toHexString (identifier) + "'"); }

        TWGJobActivation oldestActivation = null;
        long oldestTimestamp = Long.MAX_VALUE;

        // Called only from activate, which already holds the job monitor. The first pass picks the
        // finished activation with the earliest date; when every entry is active the second pass
        // picks the earliest of all, so history is still trimmed while all runs are going.
        Object [] activations = activationHistory.GetAllObjects();
        for (int i = 0; i < activations.length; i++)
        {
            TWGJobActivation activation = (TWGJobActivation) activations[i];
            if (!activation.IsActive()) 
            {
                long activationTimestamp = activation.GetDate().getTime();
                if (activationTimestamp < oldestTimestamp)
                {
                    found_nonactive = true;
                    oldestActivation = activation;
                    oldestTimestamp = activationTimestamp;
                }
            }
         }

        if (!found_nonactive)
        {
            // no non-active activation found;  delete oldest active activation
            for (int i = 0; i < activations.length; i++)
            {
                TWGJobActivation activation = (TWGJobActivation) activations[i];
                long activationTimestamp = activation.GetDate().getTime();
                if (activationTimestamp < oldestTimestamp)
                {
                    found_nonactive = true;
                    oldestActivation = activation;
                    oldestTimestamp = activationTimestamp;
                }
            }
        }
        
        if (oldestActivation != null)
        {
            int oldestActivationIdentifier = oldestActivation.GetID();
            if (!found_nonactive)
            {
                TWGRas.error (2048L, "TWGJob.deleteOldestActivations: delete ACTIVE activation X'" + Integer.toHexString (oldestActivationIdentifier) + "' (" + new SimpleDateFormat().format (oldestActivation.GetDate()) + ")");
            }
            else
            {
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.deleteOldestActivations: delete activation X'" + Integer.toHexString (oldestActivationIdentifier) + "' (" + new SimpleDateFormat().format (oldestActivation.GetDate()) + ")"); }
            }
            // deleteActivation also saves the job, so each trimmed entry writes the record once.
            deleteActivation (oldestActivationIdentifier);
        }
        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.deleteOldestActivation"); }
    }

    private long getGroupIdentifier (long managedObjectIdentifier)
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entryH (2048L, "TWGJob.getGroupIdentifier: job X'" + Long.toHexString (identifier) + "'"); }

        long groupIdentifier = 0;

        // Returns the first of the job's filters, in GetValues order, whose members include the
        // object, or 0. A filter with a stored set is tested directly; one whose set is null is
        // evaluated by passing every known managed object through processNewChangedManagedObjects,
        // which fills the result set.
        long[] groupIdentifiers = filterIdentifiers.GetValues();
        for (int i = 0; i < groupIdentifiers.length; i++)
        {
            TWGObject object = TWGObject.FindObject (groupIdentifiers[i]);
            if (object != null && object instanceof TWGFilter) {
                TWGFilter filter = (TWGFilter) object;
                TWGManagedObjectSet managedObjectSet = filter.getManagedObjectSet();
                IntValueSet identifiers = new IntValueSet();

                if (managedObjectSet != null)
                {
                    identifiers = managedObjectSet.getValueSet();
                }
                else
                {
                    int [] allManagedObjectIdentifiers = TWGManagedObject.getAllManagedObjectIDs();
                    filter.processNewChangedManagedObjects (new IntValueSet(allManagedObjectIdentifiers, 0, allManagedObjectIdentifiers.length), identifiers);
                }

                // The test uses the persistent form given by toPersistID, since the filter sets
                // hold int values and the caller passes a long.
                if (identifiers.containsValue (TWGPersistentObject.toPersistID (managedObjectIdentifier)))
                {
                    groupIdentifier = groupIdentifiers[i];
                    break;
                }
            }
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exitH (2048L, "TWGJob.getGroupIdentifier"); }

        return (groupIdentifier);
    }

    private void publish()
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.publish: job X'" + Long.toHexString (identifier) + "'"); }

        // publishFlags is static, so each of the four event types is published once for the whole
        // class: the first job with the matching flag bit publishes it, and later jobs find the
        // bit already set. Each type enqueues a type description with keyword keys and a detail
        // description whose labels come from schedulerResourceBundle.
        try
        {
            // detail types: 9 = text, 10 = time
            if (((flags & 4) != 0) && ((publishFlags & PUBLISH_FLAG_JOB_SUCCESS) == 0))
            {
                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_SUCCESS };
                String[] keywords = { KEY_EVENT_KEYWORDS_SCHEDULER, KEY_EVENT_KEYWORDS_JOB, KEY_EVENT_KEYWORDS_SUCCESS };
                TWGPublishEventType publish = new TWGPublishEventType ("Director", qualifiers, PUBLISH_VERSION, keywords, RESOURCE_BUNDLE, 0);
                TWGEventRouter.enqueuePublish (publish);
                TWGPublishDetail publishDetail = new TWGPublishDetail ("Director", qualifiers, PUBLISH_VERSION, LOCALE);
                publishDetail.addDetail (new TWGDetail (JOB_SLOT_ID, schedulerResourceBundle.getString("SchedJobID"), 
                		JOB_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (JOB_ACTIVE_TIME_SLOT_ID, schedulerResourceBundle.getString("SchedJobActiveTimeSlotID"), 
                		JOB_ACTIVE_TIME_SLOT_ID, 10));

                TWGEventRouter.enqueuePublish (publishDetail);
                publishFlags |= PUBLISH_FLAG_JOB_SUCCESS;
            }

            if (((flags & 8) != 0) && ((publishFlags & PUBLISH_FLAG_JOB_FAILURE) == 0))
            {
                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_FAILURE };
                String[] keywords = { KEY_EVENT_KEYWORDS_SCHEDULER, KEY_EVENT_KEYWORDS_JOB, KEY_EVENT_KEYWORDS_FAILURE };
                TWGPublishEventType publish = new TWGPublishEventType ("Director", qualifiers, PUBLISH_VERSION, keywords, RESOURCE_BUNDLE, 0);
                TWGEventRouter.enqueuePublish (publish);
                TWGPublishDetail publishDetail = new TWGPublishDetail ("Director", qualifiers, PUBLISH_VERSION, LOCALE);
                publishDetail.addDetail (new TWGDetail (JOB_SLOT_ID, schedulerResourceBundle.getString("SchedJobID"), 
                		JOB_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (JOB_ACTIVE_TIME_SLOT_ID, schedulerResourceBundle.getString("SchedJobActiveTimeSlotID"), 
                		JOB_ACTIVE_TIME_SLOT_ID, 10));
                TWGEventRouter.enqueuePublish (publishDetail);
                publishFlags |= PUBLISH_FLAG_JOB_FAILURE;
            }

            // Client event types also describe the client status, current task, subtask and task
            // name details that clientComplete fills in.
            if (((flags & 0x10) != 0) && ((publishFlags & PUBLISH_FLAG_CLIENT_SUCCESS) == 0))
            {
                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_SUCCESS };
                String[] keywords = { KEY_EVENT_KEYWORDS_SCHEDULER, KEY_EVENT_KEYWORDS_CLIENT, KEY_EVENT_KEYWORDS_SUCCESS };
                TWGPublishEventType publish = new TWGPublishEventType ("Director", qualifiers, PUBLISH_VERSION, keywords, RESOURCE_BUNDLE, 0);
                TWGEventRouter.enqueuePublish (publish);
                TWGPublishDetail publishDetail = new TWGPublishDetail ("Director", qualifiers, PUBLISH_VERSION, LOCALE);
                publishDetail.addDetail (new TWGDetail (JOB_SLOT_ID, schedulerResourceBundle.getString("SchedJobID"), 
                		JOB_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (JOB_ACTIVE_TIME_SLOT_ID, schedulerResourceBundle.getString("SchedJobActiveTimeSlotID"), 
                		JOB_ACTIVE_TIME_SLOT_ID, 10));
                publishDetail.addDetail (new TWGDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedClientStatusID"), 
                		CLIENT_STATUS_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_TASK_ID_SLOT_ID, schedulerResourceBundle.getString("SchedActiveTaskIDSlotID"), 
                		ACTIVE_TASK_ID_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_SUBTASK_ID_SLOT_ID, schedulerResourceBundle.getString("SchedActiveSubtaskIDSlotID"), 
                		ACTIVE_SUBTASK_ID_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_TASK_NAME_SLOT_ID, schedulerResourceBundle.getString("SchedActiveTaskNameSlotID"), 
                		ACTIVE_TASK_NAME_SLOT_ID, 9));
        
                TWGEventRouter.enqueuePublish (publishDetail);
                publishFlags |= PUBLISH_FLAG_CLIENT_SUCCESS;
            }

            if (((flags & 0x20) != 0) && ((publishFlags & PUBLISH_FLAG_CLIENT_FAILURE) == 0))
            {
                String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_FAILURE };
                String[] keywords = { KEY_EVENT_KEYWORDS_SCHEDULER, KEY_EVENT_KEYWORDS_CLIENT, KEY_EVENT_KEYWORDS_FAILURE };
                TWGPublishEventType publish = new TWGPublishEventType ("Director", qualifiers, PUBLISH_VERSION, keywords, RESOURCE_BUNDLE, 0);
                TWGEventRouter.enqueuePublish (publish);
                TWGPublishDetail publishDetail = new TWGPublishDetail ("Director", qualifiers, PUBLISH_VERSION, LOCALE);
                publishDetail.addDetail (new TWGDetail (JOB_SLOT_ID, schedulerResourceBundle.getString("SchedJobID"), 
                		JOB_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (JOB_ACTIVE_TIME_SLOT_ID, schedulerResourceBundle.getString("SchedJobActiveTimeSlotID"), 
                		JOB_ACTIVE_TIME_SLOT_ID, 10));
                publishDetail.addDetail (new TWGDetail (CLIENT_STATUS_ID, schedulerResourceBundle.getString("SchedClientStatusID"), 
                		CLIENT_STATUS_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_TASK_ID_SLOT_ID, schedulerResourceBundle.getString("SchedActiveTaskIDSlotID"), 
                		ACTIVE_TASK_ID_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_SUBTASK_ID_SLOT_ID, schedulerResourceBundle.getString("SchedActiveSubtaskIDSlotID"), 
                		ACTIVE_SUBTASK_ID_SLOT_ID, 9));
                publishDetail.addDetail (new TWGDetail (ACTIVE_TASK_NAME_SLOT_ID, schedulerResourceBundle.getString("SchedActiveTaskNameSlotID"), 
                		ACTIVE_TASK_NAME_SLOT_ID, 9));
        
                TWGEventRouter.enqueuePublish (publishDetail);
                publishFlags |= PUBLISH_FLAG_CLIENT_FAILURE;
            }
        }
        catch (TWGPublishException exception)
        {
            // A publish failure is logged; bits set before it stay set, so a later call only
            // attempts the types still missing.
            TWGRas.error (2048L, "TWGJob.publish: job X'" + Long.toHexString (identifier) + "'", exception);
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.publish"); }
    }

    private void unpublish()
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.entry (2048L, "TWGJob.unpublish: job X'" + Long.toHexString (identifier) + "'"); }

        // Clears every bit set in the static publishFlags, whichever job set it, and only types
        // marked as published are unpublished, so a second call does nothing.
        if ((publishFlags & PUBLISH_FLAG_JOB_SUCCESS) != 0)
        {
            String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_SUCCESS };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType ("Director", qualifiers, PUBLISH_VERSION);
            TWGEventRouter.enqueueUnpublish (unpublish);
            publishFlags &= ~PUBLISH_FLAG_JOB_SUCCESS;
        }

        if ((publishFlags & PUBLISH_FLAG_JOB_FAILURE) != 0)
        {
            String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_JOB, EVENT_QUALIFIER_FAILURE };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType ("Director", qualifiers, PUBLISH_VERSION);
            TWGEventRouter.enqueueUnpublish (unpublish);
            publishFlags &= ~PUBLISH_FLAG_JOB_FAILURE;
        }

        if ((publishFlags & PUBLISH_FLAG_CLIENT_SUCCESS) != 0)
        {
            String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_SUCCESS };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType ("Director", qualifiers, PUBLISH_VERSION);
            TWGEventRouter.enqueueUnpublish (unpublish);
            publishFlags &= ~PUBLISH_FLAG_CLIENT_SUCCESS;
        }

        if ((publishFlags & PUBLISH_FLAG_CLIENT_FAILURE) != 0)
        {
            String[] qualifiers = { EVENT_QUALIFIER_SCHEDULER, EVENT_QUALIFIER_CLIENT, EVENT_QUALIFIER_FAILURE };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType ("Director", qualifiers, PUBLISH_VERSION);
            TWGEventRouter.enqueueUnpublish (unpublish);
            publishFlags &= ~PUBLISH_FLAG_CLIENT_FAILURE;
        }

        if (TWGRas.isTraceSCHEDULER) { TWGRas.exit (2048L, "TWGJob.unpublish"); }
    }

    final void save() throws DataStoreException
    {
        if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.save: job X'" + Long.toHexString (identifier) + "'"); }
        
        // The record is serialized before dataStoreLock is taken, so only the store write itself
        // runs under that lock.
        byte[] data = toByteArray();
        
        synchronized (dataStoreLock)
        {
            // Once the store is ready the record under this job's identifier is replaced; update
            // failures are only logged, so the callers' DataStoreException handlers never see
            // them. Before that a TWGJobSaveEvent is parked, and since it calls save again, the
            // state stored is the job's state when the event runs.
            if (dataStoreInitialized)
            {
                try
                {
                    dataStore.update (identifier, data, data.length);
                }
                catch (DataStoreException exception)
                {
                    TWGRas.error (2048L, "TWGJob.save: error saving job X'" + Long.toHexString (identifier) + "'", exception);
                }
            }
            else
            {
                pendingDataStoreEvents.enqueue (new TWGJobSaveEvent (this));
                TWGRas.debug (4L, "TWGJob.save Jobs not fully restored.  Enqueuing save to be processed later.");
            }
        }
    }
    
    /* Support for the listeners */
    private static void fireJobCreate(TWGJob job) 
    {
    	// Walks the listener set directly; an exception from one listener is logged and the next
    	// listener still runs.
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobCreate (job);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Id = "+job.getID());
    		   TWGRas.debug(4L, "Job Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }
        
    /*
     * Notify a copy of the listener set.
     */
    private static void fireJobDelete(long joid) 
    {
    	// The listeners are first copied into a local set, and notification runs over that copy,
    	// so a listener that adds or removes listeners during jobDelete changes only the shared
    	// set.
    	Set localListeners = new HashSet();
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		localListeners.add(iterator.next());
    	}
    	java.util.Iterator iter = localListeners.iterator();
    	while (iter.hasNext()){
    		TWGJobListener jobListener = (TWGJobListener)iter.next();
    		try {
    		   jobListener.jobDelete(joid);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Id = "+joid);
    		   TWGRas.debug(4L, "Job Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    private static void fireJobRename(TWGJob job, String label) 
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobRename (job, label);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Id = "+job.getID());
    		   TWGRas.debug(4L, "Job Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    private static void fireJobEnable(TWGJob job, boolean flag) 
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobEnable (job, flag);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Id = "+job.getID());
    		   TWGRas.debug(4L, "Job Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }
    
    private static void fireJobActivationCreate(TWGJobActivation act) 
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobActivationCreate (act);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Activation Id = "+act.getActivationID());
    		   TWGRas.debug(4L, "Job Activation Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    private static void fireJobActivationDelete(long joid, int jactoid) 
    {
    	// Called from deleteActivation with the job and activation identifiers after the
    	// activation has been deleted.
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobActivationDelete (joid, jactoid);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Activation Id = "+jactoid);
    		   TWGRas.debug(4L, "Job Activation Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }
    
    private static void fireJobActivationUpdate (TWGJobActivation act, int status) 
    {
       	// Delegates to fireJobActivationUpdateLocal, the public form of the same notification.
       	fireJobActivationUpdateLocal (act, status);
    }

    /**
     * Notifies all listeners of an activation status update.
     */
    public static void fireJobActivationUpdateLocal (TWGJobActivation act, int status) 
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobActivationUpdate (act, status);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Activation Id = "+act.getActivationID());
    		   TWGRas.debug(4L, "Job Activation Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    /**
     * Notifies the <tt>TWGSubJobListener</tt> listeners of a new sub-activation.
     */
    public static void fireSubJobActivationCreate(TWGJobActivation act, ISubJobActivation sub)
    {
        // Only listeners that also implement TWGSubJobListener are told; plain TWGJobListener
        // entries are skipped.
        java.util.Iterator iterator = listeners.iterator();
        while(iterator.hasNext())
        {
            TWGJobListener jobListener = (TWGJobListener)iterator.next();
            if (jobListener instanceof TWGSubJobListener)
    	    {
                try 
                {
                    ((TWGSubJobListener)jobListener).subjobActivationCreate (act, sub);
                } 
                catch (Exception e) 
                {
                    TWGRas.debug(4L, "Attention!!! SubJob Activation Listener Execution failed!!!");
                    TWGRas.debug(4L, "Job Activation Id = "+act.getActivationID());
                    TWGRas.debug(4L, "SubJob Activation Listener = "+jobListener.toString());
                    TWGRas.error(4L, "Exception : "+e, e);
                }
    	    }
        }
    }

    private static void fireJobTaskDelete(TWGJob job, boolean flag)
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobTaskDelete (job, flag);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Id = "+job.getID());
    		   TWGRas.debug(4L, "Job Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    private static void fireJobActivationClientUpdate(TWGJobActivation act, long moid, int status)
    {
    	java.util.Iterator iterator = listeners.iterator();
    	while(iterator.hasNext()) 
        {
    		TWGJobListener jobListener = (TWGJobListener)iterator.next();
    		try {
    		   jobListener.jobActivationClientUpdate (act, moid, status);
    		} catch (Exception e) {
    		   TWGRas.debug(4L, "Attention!!! Job Activation Listener Execution failed!!!");
    		   TWGRas.debug(4L, "Job Activation Id = "+act.getActivationID());
    		   TWGRas.debug(4L, "Job Activation Listener = "+jobListener.toString());
    		   TWGRas.error(4L, "Exception : "+e, e);
    		}
    	}
    }

    /**
     * Resolve the target of the job into a set of vanilla MOSs.
     */
    private LongValueSet resolveMoidTargets()
    {
        // Starts from a new set built from the job's managed objects and adds every member of each
        // filter; a filter with no stored set is evaluated against all managed objects, as in
        // getGroupIdentifier.
        LongValueSet targets = new LongValueSet(managedObjectIdentifiers);
        if (filterIdentifiers != null)
        {
            long[] foids = this.filterIdentifiers.GetValues();
            for (int i = 0; i < foids.length; i++)
            {
                TWGFilter filter = (TWGFilter) TWGObject.FindObject(foids[i]);
                if (filter != null)
                {
                    TWGManagedObjectSet set = filter.getManagedObjectSet();
                    IntValueSet filterValueSet = null;
                    if (set != null) 
                    {
                        // Filter was not dynamic
                        filterValueSet = set.getValueSet();
                    }    
                    else
                    {
                        // Resolve dynamic filter targets
                        int[] objs = TWGManagedObject.getAllManagedObjectIDs();
                        IntValueSet allMos = new IntValueSet(objs, 0, objs.length);
                        filterValueSet = new IntValueSet();
                        filter.processNewChangedManagedObjects(allMos, filterValueSet);
                    }
                    // Filter members are int values and are widened to long as they are inserted.
                    if (filterValueSet.Length() != 0)
                    {
                        int[] setmoids = filterValueSet.GetValues();
                        for (int j = 0; j < setmoids.length; j++)
                        {
                            targets.InsertValue(setmoids[j]);
                        }
                    }
                }
            }
        }

        return targets;
    }
    
    
    /**
     * Return the largest agent timezone offset in minutes among the targets.
     * If no target has a known offset, the server timezone is returned.
     */
    private int firstTZOffset()
    {

        boolean found = false;
        LongValueSet targets = resolveMoidTargets();
        // Starts at -720 minutes so any known offset above it wins; -1 from an agent means unknown
        // and is skipped. Targets with offsets -1, 60 and 120 give 120; targets all at -1, or no
        // targets at all, give the server offset.
        int firsttz = -720;

        for (int i = 0; i < targets.Length(); i++)
        {
            long moid = targets.GetValue(i);
            int tzoff = -1;
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);
            if (mo != null)
            {
               tzoff = mo.getAgentTimezoneOffset();
            }
            if (tzoff != -1)
            {
               found = true;
               if (tzoff > firsttz)
                  firsttz = tzoff;
            }
        }
        if (!found)
            firsttz = getServerTZOffset();
        return firsttz;
    }

    private int getServerTZOffset()
    {
        // Adds the raw and daylight-saving offsets of the JVM default zone in milliseconds and
        // turns them into minutes: 3,600,000 + 3,600,000 = 7,200,000 ms gives 120.
        Calendar calendar = Calendar.getInstance();
        int offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        offset = offset / 1000 / 60;

        return offset;
    }
    
    // added for IJob support

    /**
     * Implemented for IJob.
     */
    public long getID ()
    {
        return identifier;
    }

    /**
     * Implemented for IJob.
     * Based on the arrays of task/subtask identifiers
     * collected during job creation, assemble the required
     * task set.
     */
    public List getTasks ()
    {
        List<ITask> tasks = new ArrayList<>();

        USMSTaskService tasksvc = USMSTaskService.getInstance ();
        // Only the first pair's task is looked up as a TWGTask, and its identifier forms the
        // prefix for the fallback lookup of every subtask, each tried first alone and then as task
        // id @ subtask id. Subtasks found by neither lookup are left out, so the list can be
        // shorter than the pair count, and a missing first task gives an empty list.
        TWGTask twgtask = TWGTask.getTask (getTaskIdentifier());
        if (twgtask != null)
        {
            for (int i = 0; i < subtaskIdentifiers.length; i++)
            {
                // look up the subtask id alone first, then in the
                // "<task id>@<subtask id>" form
                ITask task = tasksvc.getByTaskID (subtaskIdentifiers[i]);

                if (task == null)
                {
                    task = tasksvc.getByTaskID (twgtask.getID() + "@" + subtaskIdentifiers[i]);
                }

                if (task != null)
                {
                    tasks.add (task);
                }

                // When a lookup fails and the task service is not registered, an error is logged
                // for that subtask; the list is still returned.
                if (task == null && !isTaskServiceAvailable())
                {
                    TWGRas.error (2048L, "TWGJob.getTasks: USMSTaskServices is not yet registered with osgi service " +
                    "registry. Job Id: " + identifier);
                }
            }
        }
        else
        {
            TWGRas.debug (2048L, "no task available for job " + this);
        }

        return tasks;
    }
    
    /**
     * Implemented for IJob.
     * Based on the managed object and filter identifiers collected during job
     * creation, assemble the manageable element set.
     */
    public List getManageableElements ()
    {
        LongValueSet lvs = null;
        LongValueSet lvs1 = null;
        LongValueSet lvs2 = null;

        // Managed object and filter identifiers are merged into one set and looked up the same
        // way; a null or empty set is skipped, and with both empty the service is asked for an
        // empty id list.
        if (managedObjectIdentifiers != null && managedObjectIdentifiers.Length() > 0)
        {
            lvs1 = managedObjectIdentifiers;
        }

        if (filterIdentifiers != null && filterIdentifiers.Length() > 0)
        {
            lvs2 = filterIdentifiers;
        }

        if (lvs1 != null && lvs2 != null)
        {
            lvs = LongValueSet.Union (lvs1, lvs2);
        }
        else if (lvs1 != null)
        {
            lvs = lvs1;
        }
        else if (lvs2 != null)
        {
            lvs = lvs2;
        }

        USMSManageableElementService meservice = USMSManageableElementService.getInstance();

        List ids = new ArrayList();
        if (lvs != null)
        {
            long[] oids = lvs.GetValues();
            for (int i = 0; i < oids.length; i++)
            {
                // Autoboxing turns each long into a Long for the service's id list.
                Long longValue = oids[i];
                ids.add (longValue);
            }
        }

        List mes = meservice.getByID(ids);

        // An empty answer is logged as an error only when the service is not registered; it is
        // returned as an empty list either way.
        if (mes.size() == 0 && !isMEServiceAvailable())
        {
            TWGRas.error (2048L,
                "TWGJob.getManageableElements: USMSManageableElementService is not yet registered with osgi service " +
                "registry. Job Id: " + identifier);
        }

        // convert list
        List elements = new ArrayList (mes.size());
        // The elements are copied into a new ArrayList, so the caller gets a list separate from
        // the one the service returned.
        for (int j = 0; j < mes.size(); j++)
        {
            elements.add (mes.get (j));
        }

        return elements;
    }

    /**
     * Support for IJob
     */
    public List getChainedJobs ()
    {
        // Lists the dependant jobs that updateActivation starts after a successful run, in set
        // order; an identifier whose job no longer exists is added as null.
        long[] jobids = dependantJobs.GetValues();
        List jobs = new ArrayList (jobids.length);
        for (int i = 0; i < jobids.length; i++)
        {
            IJob job = find (jobids[i]);
            jobs.add (job);
        }
        return jobs;
    }
    
    public List<Property> getJobActivationData ()
    {
       // The stored data is read as one Java-serialized object and returned as a list of Property;
       // null data gives null. resolveClass checks every class named in the stream with
       // isActivationDataClass before loading it, and a rejected class raises
       // InvalidClassException. Any exception, including a result that is not a List, is logged
       // and null is returned.
       if (jobActData != null)
       {
          try
          {
            ByteArrayInputStream bais = new ByteArrayInputStream (jobActData);
            ObjectInputStream ois = new ObjectInputStream (bais)
            {
                protected Class<?> resolveClass (ObjectStreamClass desc) throws IOException, ClassNotFoundException
                {
                    if (!isActivationDataClass (desc.getName()))
                    {
                        throw new InvalidClassException (desc.getName(), "unexpected class in job activation data");
                    }
                    return super.resolveClass (desc);
                }
            };
            Object o = ois.readObject();
            return (java.util.List) o;
          }
          catch (Exception e) {TWGRas.error (2048L,e);}
       }
      
      return null;
    }

    /**
     * Activation data is a list of properties; only the classes such a list is
     * made of are read from it.
     */
    private static boolean isActivationDataClass (String name)
    {
        // Strips array markers from the class name: "[Ljava.lang.String;" becomes
        // "java.lang.String", and "[I" becomes "I", a one-letter primitive array code that is
        // accepted at once.
        String component = name.replaceFirst ("^\\[+L?", "").replaceFirst (";$", "");
        if (name.startsWith ("[") && component.length() == 1)
        {
            return true; // array of a primitive type
        }
        // Any other name is accepted only in java.lang, java.util or the package of Property,
        // taken from Property's own class name; java.util.ArrayList passes, and a class from any
        // other package is rejected.
        String propertyClass = Property.class.getName();
        String propertyPackage = propertyClass.substring (0, propertyClass.lastIndexOf ('.') + 1);
        return component.startsWith ("java.lang.")
            || component.startsWith ("java.util.")
            || component.startsWith (propertyPackage);
    }
    
    public int getMaximumAgeOfActivations() {
       return activationHistoryAge;
    }
    
    /**
     * This method returns a List of TWGJobActivation objects referenced by this job.
     * They may be historical or active.
     */
    public List getActivations() {
       // Returns a new list holding every history entry, active or finished; null only when the
       // history table was never set.
       if (activationHistory != null)
       {
          Object []  activations = new Object[0];
          activations = activationHistory.GetAllObjects();
          ArrayList iactivations = new ArrayList(activations.length);
          for (int i=0; i < activations.length; i++)
          {
            // - the objects are TWGJobActivation
            TWGJobActivation activation = (TWGJobActivation) activations[i];
            iactivations.add(activation);
          }
          return iactivations;
       }
       return null;
    }

    // added for IJob Display Info support
    /**
     * Implemented for IJobDisplayInfo
     */
    public String getTitle ()
    {
        return (label);
    }

    /**
     * Implemented for IJob; the job is its own display info.
     */
    public IJobDisplayInfo getDisplayInfo ()
    {
        return this;
    }

    /**
     * Returns null.
     */
    public String getScheduleDescription (Locale locale)
    {
        // No schedule text is kept on the job, so every locale gets null.
        return (null);
    }
    
    /**
     * TWGJob variables for IJobDisplayInfo
     */
     public String getNotificationServer()
     {
        return notificationServer;
     }
     public int getNotificationServerPort()
     {
         return notificationServerPort;
     }
     public long getNumberOfErrorTargets()
     {
        return numberOfFailureTargets;
     }
     public int getPercentageOfErrorTargets()
     {
        return percentageOfFailureTargets;
     }
     public String getCreator()
     {
        // A null or empty username both fall back to defaultcreatorname, which initialize loads
        // from the engine bundle.
        if (username != null)
        {
           if (username.length() < 1)
               return defaultcreatorname;
           else
              return username;
        } 
        else 
        {
           return defaultcreatorname;
        }
     }
     public String getCreatorEmailAddress()
     {
         return emailAddress;
     }
     public Locale getCreatorLocale()
     {
         return locale;
     }
    
    protected Object getService (String serviceName)
    {
        Object service = null;
        ServiceReference serviceRef = null;

        // Looks the service up by name in the OSGi registry through the kernel bundle's context; a
        // missing context or service reference is logged and gives null.
        BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext ();
        
        if (bundleContext != null)
        {
            serviceRef = bundleContext.getServiceReference (serviceName);
        }
        else
        {
            TWGRas.error (2048L, "TWGJob.getService: Bundle Context is null when calling CoreKernelBundleActivator.getBundleContext(). " +
                "Requested Service Name: " + serviceName);
        }

        if (serviceRef == null || bundleContext == null)
        {
            TWGRas.error (2048L, "TWGJob.getService: ServiceRef or BundleContext is null. Error getting service: " + serviceName);
        }
        else
        {
            service = bundleContext.getService (serviceRef);
        }

        return service;
    }
    
    public boolean isGroupServiceAvailable()
    {
       boolean isSvcAvailable = false;
       Object svc = getService (IGroupService.SERVICE_NAME);
       // True only when the registered service is the kernel's USMSGroupService class, not merely
       // any object registered under the group service name; the task and manageable element
       // checks below follow the same rule.
       if (svc != null && svc instanceof USMSGroupService)
       {
           isSvcAvailable = true;
       }
       return isSvcAvailable;
    }
    
    public boolean isTaskServiceAvailable()
    {
       boolean isSvcAvailable = false;
       Object svc = getService (ITaskService.SERVICE_NAME);
       if (svc != null && svc instanceof USMSTaskService)
       {
           isSvcAvailable = true;
       }
       return isSvcAvailable;
    }
    
    public boolean isMEServiceAvailable()
    {
       boolean isSvcAvailable = false;
       Object svc = getService (IManageableElementService.SERVICE_NAME);
       if (svc != null && svc instanceof USMSManageableElementService)
       {
           isSvcAvailable = true;
       }
       return isSvcAvailable;
    }
    
    // constants

    private static final String DATASTORE_FILE_NAME = "TWGJob.dat";
    private static final int    DATASTORE_SIGNATURE = 1246708282;

    /**
     * Qualifiers are combined three at a time, scheduler plus job or client plus success or
     * failure, to name the four event types published and raised here.
     */
    public static final String  EVENT_QUALIFIER_CLIENT = "client";
    public static final String  EVENT_QUALIFIER_FAILURE = "failure";
    public static final String  EVENT_QUALIFIER_JOB = "job";
    public static final String  EVENT_QUALIFIER_SCHEDULER = "scheduler";
    public static final String  EVENT_QUALIFIER_SUCCESS = "success";
    
    // Slot IDs
    public static final String JOB_SLOT_ID = "Job ID";
    /**
     * These slot names serve both as detail identifiers in the published types and as the keys of
     * the details added to raised events.
     */
    public static final String JOB_ACTIVE_TIME_SLOT_ID = "Job Activation Time";
    public static final String ACTIVE_TASK_ID_SLOT_ID = "Job Current Task ID";
    public static final String ACTIVE_SUBTASK_ID_SLOT_ID = "Job Current Subtask ID";
    public static final String ACTIVE_TASK_NAME_SLOT_ID = "Job Current Task Name";
    public static final String CLIENT_STATUS_ID = "Client Status";
    
    /**
     * Resource keys for the keywords of published event types; KEY_EVENT_KEYWORDS_CLIENT also
     * supplies the default creator name in initialize.
     */
    public static final String KEY_EVENT_KEYWORDS_CLIENT = "scheduler.event.qualifier.client";
    public static final String KEY_EVENT_KEYWORDS_FAILURE = "scheduler.event.qualifier.failure";
    public static final String KEY_EVENT_KEYWORDS_JOB = "scheduler.event.qualifier.job";
    public static final String KEY_EVENT_KEYWORDS_JOB_LABEL = "scheduler.event.qualifier.job.label";
    public static final String KEY_EVENT_KEYWORDS_SCHEDULER = "scheduler.event.qualifier";
    public static final String KEY_EVENT_KEYWORDS_SUCCESS = "scheduler.event.qualifier.success";

    private static final String  KEY_TEXT_JOB_SUCCESS = "scheduler.event.text.job.success";
    public static final String  KEY_TEXT_JOB_FAILURE = "scheduler.event.text.job.failure";
    private static final String  KEY_TEXT_CLIENT_SUCCESS = "scheduler.event.text.client.success";
    private static final String  KEY_TEXT_CLIENT_FAILURE = "scheduler.event.text.client.failure";    
    
    /**
     * One bit per published event type, held in the static publishFlags.
     */
    public static final int PUBLISH_FLAG_JOB_SUCCESS        = 0x00000001;
    public static final int PUBLISH_FLAG_JOB_FAILURE        = 0x00000002;
    public static final int PUBLISH_FLAG_CLIENT_SUCCESS     = 0x00000008;
    public static final int PUBLISH_FLAG_CLIENT_FAILURE     = 0x00000010;

    public static final int PUBLISH_VERSION = 1;

    /**
     * Captured once when the class loads, so later changes to the JVM default locale do not change
     * event texts or the locale bundles are loaded for.
     */
    private static final Locale LOCALE = Locale.getDefault();

    /**
     * Serialized jobs are padded to a whole number of blocks of this size.
     */
    private static final int RECORD_SIZE = 512;

    public static final String RESOURCE_BUNDLE = "com.syrerio.twg.engine.EngineNLS";
    public static final String SCHEDULER_RESOURCE_BUNDLE = "com.syrerio.twg.engine.SchedulerResources";
    
    // versions
    public static final int VERSION = 1;        // initial version which included a single task/subtask pair
    public static final int VERSION2 = 2;       // supports two or more task/subtask pairs
    public static final int VERSION3 = 3;       // adds support for additional data for IJob

    // Constant defined for All NativeMO class
    private static final String NATIVE_MO_CLASS ="com.syrerio.twg.engine.TWGNativeManagedObject";
    /**
     * The class and attribute used to find the server's own managed object for job-level events.
     */
    private static final String NATIVE_MO_UNIQUE_ID ="NativeMO.uniqueid";

    /**
     * When a job cancels its oldest activation, it keeps at most this many
     * activations active; the oldest active one is cancelled when one more
     * is started.
     */
    public static final int MAX_ACTIVE_MONITOR_FILTER_ACTIVATIONS = 5;

    // type

    private static class Restore implements DataStoreEnumeration
    {
        public Restore()
        {
            if (TWGRas.isTraceSCHEDULER) { TWGRas.entryExit (2048L, "TWGJob.Restore.<init>"); }
        }

        public void element (long key, byte[] data, int length)
        {
            if (TWGRas.isTraceSCHEDULER) { TWGRas.entryH (2048L, "TWGJob.Restore.element( X'" + Long.toHexString (key) + "' )"); }
            // Called once per stored record. An empty record, an unknown version or any exception
            // while parsing adds the key to notRestored, and initialize later removes those
            // records. The job enters jobs only after all its fields are read, so a record that
            // fails before that point leaves no job in the table.
            if (length > 0)
            {
                try
                {
                    // get the version

                    IntelByteBuffer buffer = new IntelByteBuffer (data);

                    // create a new job object using this data

                    int activations;
                    // The first 4-byte value selects the layout; toByteArray writes only VERSION3,
                    // and the other two cases read the layouts named by VERSION and VERSION2.
                    int version = buffer.ReadLONG();
                    switch (version)
                    {

                        case VERSION:
                            TWGJob job = new TWGJob();
                            job.identifier = buffer.ReadLong64();
                            job.label = buffer.ReadUTF8();
                            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.Restore.element: label = \"" + job.label + "\""); }

                            // handle different version 1 objects (single task/subtask pair per job)
                            job.taskCount = 1;
                            // A VERSION record holds exactly one pair and no dependant jobs,
                            // activation data, creator data or locale; those fields get empty or
                            // default values.
                            job.taskIdentifiers = new long[1];
                            job.taskIdentifiers[0] = buffer.ReadLong64();
                            job.subtaskIdentifiers = new String[1];
                            job.subtaskIdentifiers[0] = buffer.ReadUTF8();

                            job.managedObjectIdentifiers = buffer.ReadLongValueSet();
                            job.filterIdentifiers = buffer.ReadLongValueSet();
                            job.filterSubscriptions = new HashSet();
                            job.dependantJobs = new LongValueSet();
                            
                            job.flags = (int) buffer.ReadULONG();
                            job.activationHistoryMaximum = buffer.ReadLONG();
                            job.activationHistoryAge = buffer.ReadLONG();
                            job.nextActivationIdentifier = buffer.ReadLONG();
                            job.activationHistory = new IntKeyTable();
                            job.activeActivations = new IntKeyTable();
                            activations = buffer.ReadLONG();
                            for (int activationNum =0; activationNum < activations; activationNum++)
                            {
                                int activationDataLength = buffer.ReadLONG();
                                byte[] activationData = buffer.ReadCHARArray(activationDataLength);
                                TWGJobActivation activation = new TWGJobActivation (job, activationData);
                                // Unless TWGConfigProperties.isServerHAEnabled() is true, an
                                // activation that was still active when saved is cancelled here;
                                // otherwise it is kept as it is. Restored activations go only into
                                // history, never into activeActivations.
                                if (!TWGConfigProperties.isServerHAEnabled() && activation.IsActive())
                                {
                                    activation.Cancel();
                                }

                                int activationIdentifier = activation.GetID();
                                if (TWGRas.isTraceSCHEDULER) { TWGRas.debugH (2048L, "TWGJob.Restore.element: attach activation X'" + Integer.toHexString (activationIdentifier) + "' to job X'" + Long.toHexString (job.identifier) + "'"); }
                                job.activationHistory.InsertObject (activationIdentifier, activation);
                            }
                            // this format has no locale; use the default so the job can be saved
                            job.locale = Locale.getDefault();
                            // firsttz is computed from the current targets when the job is
                            // restored and is not read from the record.
                            job.firsttz = job.firstTZOffset();
                            
                            // Every restored job calls publish, but because publishFlags is static
                            // only the first job with each flag bit actually publishes that type.
                            job.publish();
                            
                            jobs.InsertObject (job.identifier, job);
                            
                            // Subscribe to filters while restoring the job.
                            if ((job.flags & 0x100) != 0) {
                               long filters[] = job.filterIdentifiers.GetValues();
                               for (int i=0; i < filters.length; i++) {
                                  TWGObject object = TWGObject.FindObject(filters[i]);
                                  if (object instanceof TWGFilter) {
                                     TWGFilter filter = (TWGFilter)object;
                                     if (job.filterSubscriptions.add (filter))
                                     {
                                        filter.subscribeToFilter (job);
                                     }
                                  }
                               }
                            }
                            break;
                        case VERSION2:
                            job = new TWGJob();
                            job.identifier = buffer.ReadLong64();
                            job.label = buffer.ReadUTF8();
                            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.Restore.element: label = \"" + job.label + "\""); }

                            // VERSION2 adds a task count with that many pairs, the dependant job
                            // set and length-prefixed activation data; a zero length leaves
                            // jobActData null.
                            job.taskCount = buffer.ReadLong64();
                            job.taskIdentifiers = new long[(int)job.taskCount];
                            job.subtaskIdentifiers = new String[(int)job.taskCount];
                            for (int i=0; i<job.taskCount; i++)
                            {
                                job.taskIdentifiers[i] = buffer.ReadLong64();
                                job.subtaskIdentifiers[i] = buffer.ReadUTF8();
                            }

                            job.managedObjectIdentifiers = buffer.ReadLongValueSet();
                            job.filterIdentifiers = buffer.ReadLongValueSet();
                            job.filterSubscriptions = new HashSet();
                            job.dependantJobs = buffer.ReadLongValueSet();
                            job.flags = (int) buffer.ReadULONG();
                            int jobActDataLength = buffer.ReadLONG();
                            if (jobActDataLength != 0)
                            {
                                job.jobActData = buffer.ReadCHARArray(jobActDataLength);
                            }
                       
                            // legacy filter maximum and timezone vector entries
                            // are read and discarded
                            buffer.ReadLONG(); // was filterMaximum.  will be removed at first job save.
                      
                            // The timezone vector is read only to move past it: each entry is two
                            // 8-byte values, so a count of 3 skips 48 bytes.
                            int tzvectorNodes = buffer.ReadLONG();
                            for (int tzIndex=0; tzIndex< tzvectorNodes; tzIndex++)
                            {
                               buffer.ReadLong64(); // molid
                               buffer.ReadLong64(); // foid
                            }

                            job.activationHistoryMaximum = buffer.ReadLONG();
                            job.activationHistoryAge = buffer.ReadLONG();
                            job.nextActivationIdentifier = buffer.ReadLONG();

                            job.activationHistory = new IntKeyTable();
                            job.activeActivations = new IntKeyTable();
                            activations = buffer.ReadLONG();
                            for (int activationNum = 0; activationNum < activations; activationNum++)
                            {
                                int activationDataLength = buffer.ReadLONG();
                                byte[] activationData = buffer.ReadCHARArray(activationDataLength);
                                TWGJobActivation activation = new TWGJobActivation (job, activationData);
                                if (!TWGConfigProperties.isServerHAEnabled() && activation.IsActive())
                                {
                                    activation.Cancel();
                                }
                                int activationIdentifier = activation.GetID();
                                if (TWGRas.isTraceSCHEDULER) { TWGRas.debugH (2048L, "TWGJob.Restore.element: attach activation X'" + Integer.toHexString (activationIdentifier) + "' to job X'" + Long.toHexString (job.identifier) + "'"); }
                                job.activationHistory.InsertObject (activationIdentifier, activation);
                            }
                            // this format has no locale; use the default so the job can be saved
                            job.locale = Locale.getDefault();
                            job.firsttz = job.firstTZOffset();

                            job.publish();
                            
                            jobs.InsertObject (job.identifier, job);

                            // Subscribe to filters while restoring the job.
                            if ((job.flags & 0x100) != 0) {
                               long filters[] = job.filterIdentifiers.GetValues();
                               for (int i=0; i < filters.length; i++) {
                                  TWGObject object = TWGObject.FindObject(filters[i]);
                                  if (object instanceof TWGFilter) {
                                     TWGFilter filter = (TWGFilter)object;
                                     if (job.filterSubscriptions.add (filter))
                                     {
                                        filter.subscribeToFilter (job);
                                     }
                                  }
                               }
                            }
                            break;
                        case VERSION3:
                            job = new TWGJob();
                            job.identifier = buffer.ReadLong64();
                            job.label = buffer.ReadUTF8();
                            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.Restore.element: label = \"" + job.label + "\""); }
                            job.taskCount = buffer.ReadLong64();
                            job.taskIdentifiers = new long[(int)job.taskCount];
                            job.subtaskIdentifiers = new String[(int)job.taskCount];
                            for (int i=0; i<job.taskCount; i++)
                            {
                                job.taskIdentifiers[i] = buffer.ReadLong64();
                                job.subtaskIdentifiers[i] = buffer.ReadUTF8();
                            }
                            job.managedObjectIdentifiers = buffer.ReadLongValueSet();
                            job.filterIdentifiers = buffer.ReadLongValueSet();
                            job.filterSubscriptions = new HashSet();
                            job.dependantJobs = buffer.ReadLongValueSet();
                            job.flags = (int) buffer.ReadULONG();
                            jobActDataLength = buffer.ReadLONG();
                            if (jobActDataLength != 0)
                            {
                                job.jobActData = buffer.ReadCHARArray(jobActDataLength);
                            }
                            
                            // legacy filter maximum and timezone vector entries
                            // are read and discarded
                            buffer.ReadLONG(); // was filterMaximum.  will be removed at first job save.
                      
                            tzvectorNodes = buffer.ReadLONG();
                            for (int tzIndex=0; tzIndex< tzvectorNodes; tzIndex++)
                            {
                               buffer.ReadLong64(); // molid
                               buffer.ReadLong64(); // foid
                            }
                            
                            job.activationHistoryMaximum = buffer.ReadLONG();
                            job.activationHistoryAge = buffer.ReadLONG();
                            job.nextActivationIdentifier = buffer.ReadLONG();
                            job.activationHistory = new IntKeyTable();
                            job.activeActivations = new IntKeyTable();
                            activations = buffer.ReadLONG();
                            for (int activationNum = 0; activationNum < activations; activationNum++)
                            {
                                int activationDataLength = buffer.ReadLONG();
                                byte[] activationData = buffer.ReadCHARArray(activationDataLength);
                                TWGJobActivation activation = new TWGJobActivation (job, activationData);
                                if (!TWGConfigProperties.isServerHAEnabled() && activation.IsActive())
                                {
                                    activation.Cancel();
                                }
                                int activationIdentifier = activation.GetID();
                                if (TWGRas.isTraceSCHEDULER) { TWGRas.debugH (2048L, "TWGJob.Restore.element: attach activation X'" + Integer.toHexString (activationIdentifier) + "' to job X'" + Long.toHexString (job.identifier) + "'"); }
                                job.activationHistory.InsertObject (activationIdentifier, activation);
                            }

                            // VERSION3 matches VERSION2 up to the activation list and then adds
                            // the creator, notification and failure-threshold fields and the
                            // locale, in the order toByteArray writes them.
                            job.username = buffer.ReadUTF8();
                            job.notificationServer = buffer.ReadUTF8();
                            job.notificationServerPort = buffer.ReadLONG();
                            job.percentageOfFailureTargets = buffer.ReadLONG();
                            job.numberOfFailureTargets = buffer.ReadLong64();
                            job.emailAddress = buffer.ReadUTF8();
                            String countrystring = buffer.ReadUTF8();
                            String languagestring = buffer.ReadUTF8();
                            // Locale takes the language first while the record holds the country
                            // first, so a stored "US" followed by "en" gives en_US.
                            job.locale = new Locale(languagestring, countrystring);
                            job.firsttz = job.firstTZOffset();

                            job.publish();
                            
                            jobs.InsertObject (job.identifier, job);

                            // Subscribe to filters while restoring the job.
                            if ((job.flags & 0x100) != 0) {
                               long filters[] = job.filterIdentifiers.GetValues();
                               for (int i=0; i < filters.length; i++) {
                                  TWGObject object = TWGObject.FindObject(filters[i]);
                                  if (object instanceof TWGFilter) {
                                     TWGFilter filter = (TWGFilter)object;
                                     if (job.filterSubscriptions.add (filter))
                                     {
                                        filter.subscribeToFilter (job);
                                     }
                                  }
                               }
                            }
                            break;

                        default:
                            if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.Restore.element: invalid version = X'" + Integer.toHexString (version) + "'"); }
                            // A record with an unknown version is kept out of memory and marked
                            // for removal.
                            notRestored.add (Long.valueOf (key));
                            break;

                    }

                }
                catch (Exception exception)
                {
                    TWGRas.error (2048L, "TWGJob.Restore.element: exception!", exception);
                    // Any exception while reading marks the key for removal, even if the job had
                    // already been inserted into jobs.
                    notRestored.add (Long.valueOf (key));
                }
            }
            else
            {
                // empty records are added to the not restored list so they
                // get deleted from the data store
                if (TWGRas.isTraceSCHEDULER) { TWGRas.debug (2048L, "TWGJob.Restore.element: no data saved; key = X'" + Long.toHexString (key) + "'"); }
                notRestored.add (Long.valueOf (key));
            }
            if (TWGRas.isTraceSCHEDULER) { TWGRas.exitH (2048L, "TWGJob.Restore.element"); }
        }
    }

    private static class TWGJobDeleteEvent implements TWGQueueElement
    {
        private TWGJob job;
        
        protected TWGJobDeleteEvent (TWGJob job)
        {
            this.job = job;
        }

        public void process (int qType)
        {
            // delete takes dataStoreLock, which initialize holds until it has set
            // dataStoreInitialized, so by the time this runs the store is ready and the removal
            // completes.
            job.delete();
        }
    }

    private static class TWGJobTerminateEvent implements TWGQueueElement
    {
        protected TWGJobTerminateEvent()
        {
            // Intentionally left blank
        }

        public void process (int qType)
        {
            // Calls terminate again; the store is ready by then, so this closes it.
            TWGJob.terminate();
        }
    }
    
    private static class TWGJobSaveEvent implements TWGQueueElement
    {
        TWGJob job;

        protected TWGJobSaveEvent (TWGJob job)
        {
            this.job = job;
        }

        public void process (int qType)
        {
            try
            {
                // save serializes anew, so the job's state at the time this runs is what gets
                // stored, not its state when the event was parked.
                job.save();
            }
            catch (DataStoreException dse)
            {
                TWGRas.error (4L, "TWGJob.TWGJobSaveEvent.process Unable to save job:" + job + " due to DataStoreException:" + dse);
            }
        }
    }
    
    // data

    private static DataStore        dataStore = null;
    /**
     * dataStoreInitialized and pendingDataStoreEvents are read and changed only under
     * dataStoreLock; the flag turns true once, at the end of the drain in initialize.
     */
    private static boolean          dataStoreInitialized = false;
    private static ObjectQueue      pendingDataStoreEvents = new ObjectQueue();
    private static Object           dataStoreLock = new Object();
    /**
     * Static table of every live job keyed by identifier; the constructor and Restore insert, the
     * instance delete removes.
     */
    private static LongKeyTable     jobs = new LongKeyTable();
    /**
     * Meaningful only during restoreAll, while Restore.element adds the keys of records to
     * discard.
     */
    private static List<Long> 		notRestored = null;
    private static byte[]           serverIdentifier = null;
    private static String           eventTextJobSuccess = null;
    private static String           eventTextJobFailure = null;
    private static String           eventTextClientSuccess = null;
    private static String           eventTextClientFailure = null;
    private static String           defaultcreatorname = "System";
    /**
     * Synchronized wrapper, so add and remove are serialized; the fire methods iterate over it.
     */
    private static Set              listeners = Collections.synchronizedSet (new HashSet());
    private static ResourceBundle   schedulerResourceBundle = null;

    /**
     * Shared by every job: records which event types have been published by any job.
     */
    public static int publishFlags = 0;

    /**
     * Allocated by DataStore.add in the constructor or read from the record; it is also the store
     * key that save and delete use.
     */
    private long    identifier = 0;
    private String  label = null;
    /**
     * Kept as a long to match its 8-byte stored form; the two arrays below hold exactly taskCount
     * entries.
     */
    private long    taskCount = 0;
    private long[]  taskIdentifiers = null;
    private String[] subtaskIdentifiers = null;
    private LongValueSet managedObjectIdentifiers = null;
    private LongValueSet filterIdentifiers = null;
    /**
     * Filters this job is subscribed to, so each is subscribed once and all can be unsubscribed in
     * delete; not saved, and rebuilt on restore.
     */
    private Set filterSubscriptions = null;
    private int     flags = 0;
    private int     activationHistoryMaximum = 1;
    private int     activationHistoryAge = 0; // 0 means keeps entries forever
    /**
     * Next activation identifier to hand out; it is saved, so identifiers already used are not
     * handed out again after a restart.
     */
    private int     nextActivationIdentifier = 1;
    /**
     * Every activation kept, active or finished, keyed by activation identifier; trimmed by count
     * in activate and by age at startup.
     */
    private IntKeyTable activationHistory = null;
    /**
     * The subset still running; entries leave on completion with a null delta, on cancel or on
     * delete. Not saved, so restored jobs start with it empty.
     */
    private IntKeyTable activeActivations = null;
    /**
     * Jobs that updateActivation starts once a run of this job finishes with status -1.
     */
    private LongValueSet dependantJobs = null;
    private byte[]  jobActData = null;
    private String  username = null;
    private String  notificationServer = null;
    private int     notificationServerPort = 0;
    private int     percentageOfFailureTargets = 0;
    private long    numberOfFailureTargets = 0;
    private String  emailAddress = null;
    private Locale  locale = null;
    /**
     * Largest known target timezone offset in minutes, or the server's own; set on creation and
     * restore and updated by filterMOSChangeNotify.
     */
    private int firsttz;
    /**
     * Set by delete once the record is being removed; deleteActivation checks it to skip saving.
     */
    boolean deleted=false;
}
