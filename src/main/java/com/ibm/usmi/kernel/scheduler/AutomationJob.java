/*
 * Represents one scheduled automation job. It holds the task ids, target ids, serialized
 * parameters and schedule settings, and turns them into activity-plan runs through TaskScheduling.
 * A job is built either from caller values, which are persisted at once, or from the byte record
 * that toByteArray writes, so both paths must handle fields in the same order. Activations live in
 * an in-memory map keyed by an int id and are persisted only as that id list. A pooled
 * JobActivationDetector polls activity plan instances until one whose name starts with this job's
 * id appears. State changes go to the scheduler service's listeners, and the flags decide which
 * scheduler event types are published through the shared TWGJob.publishFlags bits.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.ActivityPlan;
import com.ibm.usmi.kernel.task.ActivityPlanInstance;
import com.ibm.usmi.kernel.task.DefaultAutomationTask;
import com.ibm.usmi.kernel.task.TaskScheduling;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobDisplayInfo;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class AutomationJob implements a job in the Director Scheduler. An
 * Automation job specifies the tasks, target and schedule to run the the Tasks
 * against the given targets etc.
 */

@Copyright ("\n\n" +
        "Licensed Materials - Property of Acme Systems\n\n" +
        "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Systems.\n\n\n")

public class AutomationJob implements IJob,
        IJobDisplayInfo {

    private static Logger logger = Logger
            .getLogger("com.ibm.usmi.kernel.scheduler");

    /**
     * Reference to the Scheduler Service
     */
    private USMSSchedulerService schedService = USMSSchedulerService
            .getInstance();

    /**
     * HashMap containing all jobs or schedules - The key is the job ID
     */
    private static HashMap<Long, AutomationJob> theJobs = new HashMap<Long, AutomationJob>();

    /**
     * List of all job activations associated with this job, keyed by
     * activation ID.
     */
    private HashMap<Integer, AutomationJobActivation> theActivationHistory = new HashMap<Integer, AutomationJobActivation>();

    /**
     * Size of a record in the job store file database. All data associated with
     * a job will be contained on 1 or more records, all of which will be 512
     * bytes long.
     */
    private static final int RECORD_SIZE = 512;

    /**
     * Version 1 constant
     */
    private static final int VERSION1 = 1;

    /**
     * Version number of the data of this job.
     */
    private int version;

    /**
     * Next activation identifier, kept in the persisted job data.
     */
    private int nextActivationId = 1;

    /**
     * Job identifier
     */
    private long jobId;

    /**
     * Job name
     */
    private String jobName;

    /**
     * The number of identifiers in the 'task' array
     */
    private long taskCount = 0;

    /**
     * Array containing the identifiers of the Tasks that are part of this job
     */
    private long taskIdentifiers[] = null;

    // Task id strings, parallel to taskIdentifiers and holding taskCount entries. getTasks
    // resolves only the first one, and toByteArray writes all of them as UTF-8 strings after the
    // numeric ids.
    private String[] taskIdStrings;

    /**
     * Activity plan instance id associated with this job.
     */
    private String activityPlanInstId;

    /**
     * The job activation data - ie, parameters associated with the job. This
     * byte array could be constructed from a serialized object of type
     * java.util.List containing the parameters for this job.
     */
    private byte[] jobActData;

    /**
     * Flags associated with this job
     */
    private int flags = 0;

    /**
     * Maximum number of stored activations that can exist for this job
     */
    private int activationHistoryMaximum = 1;

    /**
     * Maximum age of activations that can exist for this job
     */
    private int activationHistoryAge = 0;

    /**
     * Target identifiers for the job
     */
    private long targetIdentifiers[] = null;

    /**
     * Reference to the string resource bundle
     */
    private static ResourceBundle schedulerResourceBundle = null;

    /**
     * Specifies the name of the file containing the localizable resource
     * strings
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class
            .getName();

    /**
     * Start date/time for the Job Activation
     */
    private Date startDate;

    /**
     * End date/time for the Job Activation
     */
    private Date untilDate;

    /**
     * Custom dates associated with the Job Activation
     */
    private List<Date> customDatesList;

    /**
     * Type of repeat
     */
    private int repeatType;

    /**
     * Frequency of the job scheduler
     */
    private int frequency;

    /**
     * Task end basis
     */
    private int endBasis;

    /**
     * Job interval
     */
    private int interval;

    /**
     * Job interval count
     */
    private int intervalCount;

    /**
     * The username for the job creator.
     */
    private String username = null;

    /**
     * Name of the SMTP server to use for email log results
     */
    private String notificationServer = null;

    /**
     * Port number of the SMTP server to use for email log results
     */
    private int notificationServerPort = 0;

    /**
     * In the event that log results email will be used, this attribute
     * represents the percentage of failed targets that will trigger a
     * notification
     */
    private int percentageOfFailureTargets = 0;

    /**
     * In the event that log results email will be used, this attribute
     * represents the number of failed targets that will trigger a notification
     */
    private long numberOfFailureTargets = 0;

    /**
     * Email address of the task creator
     */
    private String emailAddress = null;

    /**
     * Locale for this job.
     */
    private Locale locale = null;

    // Thread pool the activation detector was last submitted to; createJobActivationDetector sets
    // it from SchedulerThreadPool on each call.
    ManagedThreadPoolExecutor mtpe = null;

    /**
     * Restores an AutomationJob from its persisted byte form.
     * 
     * @param buf
     *            persisted job data; an empty array leaves the job
     *            uninitialized
     */

    public AutomationJob(byte[] buf) throws MessageException {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob (byte [] buf) constructor.");
        // The resource bundle must be loaded before publish runs further down, because publish
        // reads its detail labels from the static bundle. A missing bundle makes this constructor
        // throw before any field is read.
        initialize();
        // An empty array skips everything below. The job is then not registered with the scheduler
        // service, not published and not watched by a detector, and all fields keep their declared
        // defaults.
        if (buf.length > 0) {
            IntelByteBuffer buffer = new IntelByteBuffer(buf);
            // Fields are read in exactly the order toByteArray writes them: version, id, name,
            // task ids, task id strings, parameter bytes, flags and history settings, targets,
            // dates, schedule ints, activation ids, notification data and locale strings. A change
            // on either side must be mirrored on the other.
            version = buffer.ReadLONG();
            jobId = buffer.ReadLong64();
            jobName = buffer.ReadUTF8();
            taskCount = buffer.ReadLong64();
            // The count is stored as a 64-bit value but cast to int for the array size, so the
            // stored count must fit an int for these arrays to be built.
            taskIdentifiers = new long[(int) taskCount];
            for (int i = 0; i < taskCount; i++)
                taskIdentifiers[i] = buffer.ReadLong64();

            // The task id strings follow all numeric task ids, one UTF-8 string per task, in the
            // same index order.
            taskIdStrings = new String[(int) taskCount];
            for (int i = 0; i < taskCount; i++)
                taskIdStrings[i] = buffer.ReadUTF8();

            // Here the deserialized parameter list is used only to rebuild each stored activation.
            // It stays empty when no parameter bytes were stored or when reading them fails.
            List parameters = new ArrayList();
            // A length of zero or less means the job was saved without parameters, because
            // toByteArray writes 0 when jobActData is null, so no bytes follow.
            int activationDataLength = buffer.ReadLONG();
            if (activationDataLength > 0) {

                byte[] actData = buffer.ReadCHARArray(activationDataLength);
                try {

                    ByteArrayInputStream bais = new ByteArrayInputStream(
                            actData);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    parameters = (List) ois.readObject();
                } catch (Exception e) {

                    // A deserialization failure is logged, not thrown. The buffer position is
                    // already past the parameter bytes, so the remaining fields still read
                    // correctly and the activations get an empty list.
                    logger.log(Level.SEVERE,
                            "AutomationJob(byte[]) error restoring job activation data.",
                            e);
                }
            }
            // Flags come back with every bit as saved, including the enabled bit 0x80 and the
            // event bits that publish checks below.
            flags = buffer.ReadLONG();
            activationHistoryMaximum = buffer.ReadLONG();
            activationHistoryAge = buffer.ReadLONG();
            nextActivationId = buffer.ReadLONG();

            // The target count is written as a 64-bit value and narrowed to int here, mirroring
            // toByteArray, which writes targetIdentifiers.length as a 64-bit number.
            int tgtCount = (int) buffer.ReadLong64();
            targetIdentifiers = new long[tgtCount];
            for (int i = 0; i < tgtCount; i++)
                targetIdentifiers[i] = buffer.ReadLong64();

            // Dates come back from millisecond values. toByteArray writes 0 for a null date, so
            // such a date is restored as a Date at the epoch rather than as null.
            startDate = new Date(buffer.ReadLong64());
            untilDate = new Date(buffer.ReadLong64());

            // After a restore customDatesList is always a non-null list, empty when the stored
            // count is zero.
            int customDatesCount = buffer.ReadLONG();
            customDatesList = new ArrayList<Date>();
            for (int i = 0; i < customDatesCount; i++)
                customDatesList.add(new Date(buffer.ReadLong64()));

            repeatType = buffer.ReadLONG();
            frequency = buffer.ReadLONG();
            endBasis = buffer.ReadLONG();
            interval = buffer.ReadLONG();
            intervalCount = buffer.ReadLONG();

            // Only activation ids are persisted with the job, so each activation is rebuilt from
            // the job's own task ids, task id strings, targets and parameters. The id string
            // passed is the decimal form of the stored int, so 42 becomes "42".
            int activationsCount = buffer.ReadLONG();
            for (int i = 0; i < activationsCount; i++) {
                int actId = buffer.ReadLONG();
                AutomationJobActivation activation = AutomationJobActivation
                        .createAutomationJobActivation(this, taskIdentifiers,
                                "" + actId, targetIdentifiers, parameters,
                                taskIdStrings);
                // The map key is the same int the id string was built from, which keeps it
                // consistent with deleteActivation, which parses the string back to an int.
                theActivationHistory.put(actId, activation);
            }

            username = buffer.ReadUTF8();
            notificationServer = buffer.ReadUTF8();
            notificationServerPort = buffer.ReadLONG();
            percentageOfFailureTargets = buffer.ReadLONG();
            numberOfFailureTargets = buffer.ReadLong64();
            emailAddress = buffer.ReadUTF8();

            String countrystring = buffer.ReadUTF8();
            String languagestring = buffer.ReadUTF8();
            locale = new Locale(countrystring, languagestring);

            // Add this job to the scheduler services list of jobs.
            schedService.addAutomationJob(this);
            // Publishing uses the flags restored above. It enqueues only those event types whose
            // shared publishFlags bit is still clear.
            publish();

            // A restored job starts polling for its activity plan instances in the same way as a
            // newly created job.
            createJobActivationDetector();
        }
    }

    public AutomationJob(long aJobId, String activityPlanInstId,
            String jobName, List<ITask> tasks,
            List<IManageableElement> targets, List<Property> parameters,
            int flags, int activationHistoryMaximum, int activationHistoryAge,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalCount, String userName, String smtpServer,
            int smtpServerPort, int percentageOfFailureTargets,
            long numberOfFailureTargets, String emailAddress, Locale locale)
            throws MessageException {

        // Loads the shared resource bundle first, because publish, called at the end of this
        // constructor, reads labels from it.
        initialize();

        this.jobId = aJobId;
        this.jobName = jobName;
        this.activityPlanInstId = activityPlanInstId;

        // Each target contributes its object id in list order. Targets are kept only as ids and
        // are turned back into elements through getByID when the job runs.
        if (targets != null) {
            targetIdentifiers = new long[targets.size()];
            for (int i = 0; i < targets.size(); i++) {
                IManageableElement me = targets.get(i);
                targetIdentifiers[i] = me.getObjectID();
            }
        } else {
            // With no targets the job still gets one target id of 0, so the array is never empty
            // and toByteArray writes at least one target entry.
            targetIdentifiers = new long[1];
            targetIdentifiers[0] = 0;
        }

        /***********************************************************************
         * Add the job's activation data (parameters) if they exist
         **********************************************************************/

        byte[] parmData = null;

        // Parameters are stored as the Java-serialized bytes of the whole list. Every reader
        // (executeJob, addJobActivation, getJobActivationData and the restoring constructor)
        // deserializes those bytes again, so each reader gets its own new list.
        if (parameters != null) {
            ByteArrayOutputStream baos;
            ObjectOutputStream oos;

            try {
                baos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(baos);
                oos.writeObject(parameters);
                parmData = baos.toByteArray();

            } catch (Exception rce) {
                rce.printStackTrace();

                // Any serialization failure becomes MessageException SRV_SCHED_200 from the server
                // resource bundle. The constructor then stops before the job is persisted,
                // registered or published.
                GlobalizedMessage gMsg = new GlobalizedMessage("SRV_SCHED_200",
                        RESOURCE_BUNDLE);
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);
            }
        }

        // Null parameters leave jobActData null, which toByteArray writes as length 0 and
        // executeJob passes on as a null list. Right after this, bit 0x80 is ORed into the
        // caller's flags, so a new job starts enabled whatever value was passed.
        this.jobActData = parmData;

        /***********************************************************************
         * Add flags (a new job is always enabled)
         **********************************************************************/

        this.flags = (flags | 0x80);

        /***********************************************************************
         * Maximum stored history and maximum history age
         **********************************************************************/

        if (activationHistoryMaximum == 0)
            this.activationHistoryMaximum = 1;
        else
            this.activationHistoryMaximum = activationHistoryMaximum;
        // For both history settings, zero is replaced by 1 and any other value, negatives
        // included, is kept. For example an activationHistoryAge of 0 becomes 1, so
        // deleteOldActivations later uses a cutoff one day back instead of skipping age cleanup.
        if (activationHistoryAge == 0)
            this.activationHistoryAge = 1;
        else
            this.activationHistoryAge = activationHistoryAge;

        /***********************************************************************
         * Add tasks
         **********************************************************************/
        taskCount = tasks.size();
        // Task ids and task id strings are filled in parallel from the same list, so index i in
        // both arrays describes the same task and taskCount equals both lengths.
        taskIdentifiers = new long[tasks.size()];
        taskIdStrings = new String[tasks.size()];
        for (int i = 0; i < tasks.size(); i++) {
            ITask task = tasks.get(i);
            taskIdentifiers[i] = task.getObjectID();
            taskIdStrings[i] = task.getTaskID();
        }

        /***********************************************************************
         * Add schedule properties
         **********************************************************************/
        this.startDate = startDate;
        this.untilDate = untilDate;
        // The caller's list is stored by reference, so later changes to it show up here and in the
        // next serialization.
        this.customDatesList = customDates;
        this.repeatType = repeatType;
        this.frequency = frequency;
        this.endBasis = endBasis;
        this.interval = interval;
        this.intervalCount = intervalCount;

        // A null user name is replaced by the fixed name AutomationJobUser, so toByteArray always
        // has a name to write.
        if (userName == null)
            this.username = "AutomationJobUser";
        else
            this.username = userName;
        this.notificationServer = smtpServer;
        this.notificationServerPort = smtpServerPort;
        this.percentageOfFailureTargets = percentageOfFailureTargets;
        this.numberOfFailureTargets = numberOfFailureTargets;

        this.emailAddress = emailAddress;
        // The locale must not be null, because toByteArray calls getCountry and getLanguage on it
        // while sizing and writing the record.
        this.locale = locale;

        /***********************************************************************
         * Store the schedule in the persistent store, add it to the 'theJobs'
         * list, fire a job-created event, and create a thread to monitor for new
         * job activations from the matching DCM workflow.
         **********************************************************************/
        persistJobInfo();
        // The job is written to the store before it is added to the static map, published and
        // announced, so a listener told about the job can already find its persisted data.
        theJobs.put(jobId, this);

        publish();

        // Listeners hear of the job only after it is in theJobs and published. The detector is
        // started last.
        fireJobCreated(this);
        createJobActivationDetector();
    }

    /**
     * Initializes the resource bundle containing application messages
     */
    protected void initialize() throws MessageException {
        // The bundle is static, loaded once for all jobs with the default locale. Later calls find
        // it set and return at once.
        if (schedulerResourceBundle == null)
            try {
                schedulerResourceBundle = ResourceBundle.getBundle(
                        "com.syrerio.twg.engine.SchedulerResources",
                        Locale.getDefault());

            } catch (MissingResourceException exception) {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST,
                            "AutomationJob.initialize: exception!", exception);
                // A missing bundle becomes MessageException SRV_SCHED_201 from the server resource
                // bundle, which aborts whichever constructor called initialize.
                GlobalizedMessage gMsg = new GlobalizedMessage("SRV_SCHED_201",
                        RESOURCE_BUNDLE);
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);

            }
    }

    /**
     * Saves the job properties in the persistent store
     */
    private void persistJobInfo() {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.persistJobInfo: for job: "
                    + jobId);
        // A new AutomationJobStore is used for each save and receives the whole record from
        // toByteArray under the job id. Callers invoke this after each change that must be kept,
        // such as a rename or a new activation.
        AutomationJobStore jobStore = new AutomationJobStore();
        jobStore.saveJobData(jobId, toByteArray());
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,
                    "AutomationJob.persistJobInfo: Completed for job: " + jobId);
    }

    // Builds the persisted record in two passes. The first adds up the size of every field to
    // choose a buffer of whole 512-byte records, and the second writes the fields in the exact
    // order the byte-array constructor reads them. Being synchronized, it cannot interleave with
    // this job's other synchronized methods such as deleteActivation.
    public synchronized byte[] toByteArray() {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "toByteArray()");
        }

        // A null custom date list or a null target array counts as zero entries when sizing.
        int numOfCustomDates = 0;
        int numOfTargets = 0;
        if (customDatesList != null)
            numOfCustomDates = customDatesList.size();
        if (targetIdentifiers != null)
            numOfTargets = targetIdentifiers.length;
        // Fixed part of the size. 12 covers version (4) and jobId (8). The first 4+4+4+4+4 covers
        // the parameter length, flags, history maximum, history age and next activation id, and
        // the second covers repeatType, frequency, endBasis, interval and intervalCount. 8 goes to
        // taskCount and to the target count, plus 8 per task id, target id and custom date.
        int length = 12 + // version and jobId
                IntelByteBuffer.GetUTF8Length(jobName)
                + 4 + 4 + 4 + 4 + 4
                + IntelByteBuffer.GetUTF8Length(username)
                + IntelByteBuffer.GetUTF8Length(notificationServer)
                + 4 + // notificationServerPort
                4 + // percentageOfFailureTargets
                8 + // numberOfFailureTargets
                IntelByteBuffer.GetUTF8Length(emailAddress)
                + IntelByteBuffer.GetUTF8Length(locale.getCountry())
                + IntelByteBuffer.GetUTF8Length(locale.getLanguage())
                + 8 + // startDate
                8 + // untilDate
                4 + // numOfCustomDates
                (numOfCustomDates * 8) + // customDatesList
                4 + 4 + 4 + 4 + 4
                + 8 + // taskCount
                (((int) taskCount) * 8) + // taskIdentifiers
                8 + numOfTargets * 8; // targetIdentifiers

        // Each task id string adds its character count to the running total.
        for (int i = 0; i < taskCount; i++)
            length += taskIdStrings[i].length();

        if (jobActData != null)
            length += jobActData.length;

        // Activation ids are copied out of the map once, so the same array drives both the size
        // and the written list. actIds stays null when there are no activations.
        int[] actIds = null;
        if (theActivationHistory != null && theActivationHistory.size() > 0) {
            actIds = new int[theActivationHistory.size()];
            Set keySet = theActivationHistory.keySet();
            Iterator actIter = keySet.iterator();
            // The loop runs keySet.size() times with hasNext guarding each step, so the array
            // holds every key in the map's iteration order.
            for (int i = 0; i < keySet.size(); i++) {
                if (actIter.hasNext()) {
                    int actId = (Integer) actIter.next();
                    actIds[i] = actId;
                }
            }
        }

        // Now add area for the activation identifiers ...
        length += 4;
        // Four bytes for the activation count are reserved whether or not there are activations,
        // plus four per id.
        if (actIds != null) {
            length += actIds.length * 4;
        }

        // Rounds up to whole records. A length of 700 gives 700 / 512 = 1 with remainder 188, so
        // records becomes 2 and the buffer is 1024 bytes. A length of exactly 1024 stays at 2
        // records.
        int records = length / RECORD_SIZE;
        if ((length % RECORD_SIZE) != 0)
            records++;
        IntelByteBuffer buffer = new IntelByteBuffer(records * RECORD_SIZE);

        // Write version
        buffer.WriteLONG(VERSION1);

        // Write jobId
        buffer.WriteLong64(jobId);

        // Write jobName
        buffer.WriteUTF8(jobName);

        // Write taskCount
        buffer.WriteLong64(taskCount);

        // Write taskIdentifiers
        for (int i = 0; i < taskCount; i++)
            buffer.WriteLong64(taskIdentifiers[i]);

        // The strings come after all numeric ids, matching the reader, which fills taskIdentifiers
        // before taskIdStrings.
        for (int i = 0; i < taskCount; i++)
            buffer.WriteUTF8(taskIdStrings[i]);

        // Write the job activation parameters
        if (jobActData == null) {
            // Length 0 with no following bytes marks a job without parameters, and the reader then
            // skips deserialization.
            buffer.WriteLONG(0);
        } else {
            buffer.WriteLONG(jobActData.length);
            // The raw serialized bytes follow their length, so the reader can take exactly that
            // many and land on the flags.
            buffer.WriteCHARArray(jobActData);
        }

        // Write flags
        buffer.WriteULONG(flags);

        // activation history maximum and age (in days)
        buffer.WriteLONG(activationHistoryMaximum);
        // The history age is in days, the unit deleteOldActivations applies through Calendar.DATE.
        buffer.WriteLONG(activationHistoryAge);
        // Next activation id to use
        buffer.WriteLONG(nextActivationId);

        /***********************************************************************
         * Write schedule information ...
         **********************************************************************/

        // Write target identifiers
        buffer.WriteLong64(targetIdentifiers.length);
        // Target ids follow their 64-bit count, which the reader narrows back to int.
        for (int i = 0; i < targetIdentifiers.length; i++)
            buffer.WriteLong64(targetIdentifiers[i]);

        // A null date is written as 0 milliseconds, so each date keeps a fixed 8-byte slot in the
        // record.
        if (this.startDate != null)
            buffer.WriteLong64(this.startDate.getTime());
        else
            buffer.WriteLong64(0);

        if (this.untilDate != null)
            buffer.WriteLong64(this.untilDate.getTime());
        else
            buffer.WriteLong64(0);

        // The custom date count reuses the value computed for sizing, so a null list writes 0 and
        // no dates.
        buffer.WriteLONG(numOfCustomDates);
        for (int i = 0; i < numOfCustomDates; i++) {
            buffer.WriteLong64((customDatesList.get(i)).getTime());
        }

        buffer.WriteLONG(this.repeatType);
        buffer.WriteLONG(this.frequency);
        buffer.WriteLONG(this.endBasis);
        buffer.WriteLONG(this.interval);
        buffer.WriteLONG(this.intervalCount);

        // Only activation ids are stored; the restoring constructor rebuilds each activation from
        // these ids and the job's own fields. With no activations a count of 0 is written.
        if (actIds != null) {
            buffer.WriteLONG(actIds.length);
            for (int i = 0; i < actIds.length; i++) {
                buffer.WriteLONG(actIds[i]);
            }
        } else {
            buffer.WriteLONG(0);
        }

        // Username, notification server and email address are written as UTF-8 strings, sized
        // above with GetUTF8Length. The country and language strings written last end the record.
        buffer.WriteUTF8(username);
        buffer.WriteUTF8(notificationServer);
        buffer.WriteLONG(notificationServerPort);
        buffer.WriteLONG(percentageOfFailureTargets);
        buffer.WriteLong64(numberOfFailureTargets);
        buffer.WriteUTF8(emailAddress);

        // Save locale as a String type
        buffer.WriteUTF8(locale.getCountry());
        buffer.WriteUTF8(locale.getLanguage());

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("AutomationJob", "toByteArray()");
        }
        // Returns the record-sized buffer, a multiple of 512 bytes, which persistJobInfo hands to
        // the store.
        return buffer.GetBuffer();
    }

    // Each call submits a new detector to the shared scheduler pool. The thread name and numeric
    // argument are passed to the pool unchanged.
    protected void createJobActivationDetector() throws MessageException {
        JobActivationDetector jobActDetector = new JobActivationDetector();
        logger.log(Level.FINE, "AutomationJobThread Submitting task to mtpe");
        mtpe = SchedulerThreadPool.getInstance();
        mtpe.execute(jobActDetector, "SchedulerVG-AutomationJob", 5);
    }

    /*
     * Returns ArrayList for IJobActivation objects
     * 
     * @see com.ibm.usmi.services.scheduler.IJob#getActivations()
     */
    public List<IJobActivation> getActivations() {

        // Builds a new list on each call from the activation map, in the map's iteration order, so
        // changing the returned list does not touch the history. The list is empty when there are
        // no activations.
        ArrayList<IJobActivation> jobActivationsList = new ArrayList<IJobActivation>();

        if (this.theActivationHistory != null) {
            AutomationJobActivation activation;
            Iterator actIter = this.theActivationHistory.keySet().iterator();

            while (actIter.hasNext()) {
                int actId = (Integer) actIter.next();
                activation = this.theActivationHistory.get(actId);
                jobActivationsList.add(activation);
            }
        }

        return jobActivationsList;
    }

    // The job is its own display info, so the title comes straight from jobName.
    public IJobDisplayInfo getDisplayInfo() {
        return this;
    }

    public String getTitle() {
        return jobName;
    }

    // Returns the internal array itself, so a caller that writes into it changes the ids this job
    // executes and persists.
    public long[] getTaskIdentifiers() {
        return taskIdentifiers;
    }
    
    /**
     * Returns the flags associated with this job.
     */
    public int getFlags() {
        return flags;
    }

    /**
     * Returns the job ID
     */
    public long getID() {
        return jobId;
    }

    /**
     * Returns the job activation data. This byte array could be deserialized in
     * a list of parameters
     */
    public List<Property> getJobActivationData() {
        // Each call deserializes jobActData into a new list. Null is returned both when the job
        // has no parameters and, after the stack trace is printed, when deserialization fails.
        if (jobActData != null) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(jobActData);
                ObjectInputStream ois = new ObjectInputStream(bais);
                Object o = ois.readObject();
                return (List<Property>) o;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public List<IManageableElement> getManageableElements() {
        // Turns the stored target ids back into elements with one getByID call. The id list
        // includes the single 0 stored when the job was created without targets.
        USMSManageableElementService meSvc = USMSManageableElementService.getInstance();
        List<Long> oidList = new ArrayList<Long>();
        for (int i = 0; i < targetIdentifiers.length; i++)
            oidList.add(Long.valueOf(targetIdentifiers[i]));
        List<IManageableElement> mesList = meSvc
                .getByID(oidList);
        return mesList;
    }

    /**
     * Returns the maximum age, in days, of activations that are stored for this
     * job.
     */
    public int getMaximumAgeOfActivations() {
        return activationHistoryAge;
    }

    /**
     * Returns the maximum number of stored activations that can exist for this
     * job.
     */
    public int getMaximumStoredActivations() {
        return activationHistoryMaximum;
    }

    /**
     * Returns a String that describes this Job's schedule.
     */
    public String getScheduleDescription(Locale locale) {
        return null;
    }

    /**
     * Returns the Start date for this job
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Returns the Until date for this job.
     */
    public Date getUntilDate() {
        return untilDate;
    }

    /**
     * Returns the ITask objects that are run.
     */
    public List<ITask> getTasks() {
        // Only the first task id string is resolved, so a job built with several tasks still
        // yields at most one ITask. An id the task service does not return gives an empty list.
        List<ITask> usmsTasks = new ArrayList<ITask>();

        ITask task;
        USMSTaskService tasksvc = USMSTaskService
                .getInstance();

        if (taskIdStrings != null && taskIdStrings.length > 0) {
            task = tasksvc.getByTaskID(taskIdStrings[0]);
            if (task != null) {
                usmsTasks.add(task);
            }

        }
        return usmsTasks;
    }

    /**
     * Returns true if the enabled flag (0x80) is set.
     */
    public boolean isEnabled() {
        // Bit 0x80 is the enabled flag, set by the constructor and by setEnabled.
        return (flags & 0x80) != 0;
    }

    /**
     * Returns true if the system flag (0x40) is NOT set.
     */
    public boolean isUserDeletable() {
        // A job whose flags include 0x40 reports that users may not delete it.
        return (flags & 0x40) == 0;
    }

    /**
     * Returns the username of the job creator based on that of the first task.
     * Only the first task of the job is taken into account.
     */
    public String getTaskCreator() {
        // Resolves all task ids through the element service but reads only the first element
        // returned. The creator name is taken when that element is a DefaultAutomationTask;
        // otherwise the empty string is returned.
        String owner = "";
        if (taskIdentifiers != null && taskIdentifiers.length > 0) {
            USMSManageableElementService meSvc = USMSManageableElementService
                    .getInstance();
            ArrayList<Long> taskIds = new ArrayList<Long>();
            for (int i = 0; i < taskIdentifiers.length; i++)
                taskIds.add(Long.valueOf(taskIdentifiers[i]));
            List<IManageableElement> taskList = meSvc
                    .getByID(taskIds);
            if (taskList != null && taskList.size() > 0) {

                IManageableElement taskMe = taskList.get(0);
                if (taskMe instanceof DefaultAutomationTask) {
                    DefaultAutomationTask taskluw = (DefaultAutomationTask) taskMe;
                    owner = taskluw.getCreatedByUser();
                }
            }
        }
        return owner;
    }

    /**
     * Returns the hostname of the SMTP server used for log email notifications.
     */
    public String getNotificationServer() {
        return notificationServer;
    }

    /**
     * Returns the port number of the SMTP server used for log email
     * notifications.
     */
    public int getNotificationServerPort() {
        return notificationServerPort;
    }

    /**
     * Returns the number of targets that must not succeed for the results of
     * the target to be e-mailed to the creator ...
     */
    public long getNumberOfErrorTargets() {
        return numberOfFailureTargets;
    }

    // Changes the threshold in memory only. It reaches the store at the next persistJobInfo, for
    // example after a rename or a new activation.
    public void setNumberOfErrorTargets(long numInError) {
        this.numberOfFailureTargets = numInError;
    }

    /**
     * Returns the percentage of target that must fail for the results of the
     * target to be e-mailed to the creator
     */
    public int getPercentageOfErrorTargets() {
        return percentageOfFailureTargets;
    }

    // Like the count setter above, this changes memory only until the next persistJobInfo.
    public void setPercentageOfErrorTargets(int aValue) {
        percentageOfFailureTargets = aValue;
    }

    /**
     * Returns the e-mail address of the task creator
     */
    public String getCreatorEmailAddress() {
        return emailAddress;
    }

    /**
     * Returns the name of the creator of this object
     */
    public String getCreator() {
        return username;
    }

    /**
     * Returns the locale of the creator of this object
     */
    public Locale getCreatorLocale() {
        return locale;
    }

    // Rebuilds the stored parameters and runs the job with them. A job without parameter bytes
    // runs with a null list.
    public boolean executeJob() {
        List<Property> parameters = null;
        if (jobActData != null) {
            parameters = new ArrayList<Property>();
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(jobActData);
                ObjectInputStream ois = new ObjectInputStream(bais);
                parameters = (List<Property>) ois.readObject();
            }

            catch (Exception e) {
                logger.log(Level.SEVERE,
                        "AutomationJob.executeJob error creating parameters list.",
                        e);
                // A parameter list that cannot be deserialized stops the run here: nothing is
                // scheduled and false is returned.
                return false;
            }
        }
        return executeJob(parameters);
    }

    public boolean executeJob(List<Property> parameters) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "executeJob");
        }
        // Schedules one run: the first task and all targets go to TaskScheduling. The activity
        // plan instance id it returns becomes the key of a new activation, which is stored,
        // persisted and announced. Returns false when no id comes back or when scheduling throws
        // MessageException.
        List<ITask> tList = getTasks();
        ITask aTask = null;
        // An empty task list leaves aTask null, and that null is still passed to the scheduler.
        if (tList != null && tList.size() > 0) {
            aTask = tList.get(0);
        }

        List<IManageableElement> meTargets;
        List<Long> oidList = new ArrayList<Long>();
        // Targets are looked up from their ids on every run rather than kept as element objects.
        for (long oid : targetIdentifiers)
            oidList.add(Long.valueOf(oid));
        USMSManageableElementService meSvc;
        meSvc = USMSManageableElementService.getInstance();
        meTargets = meSvc.getByID(oidList);
        // weekend and selectedInd go to the scheduler as fixed values. The creator passed comes
        // from getTaskCreator, which reads the first task's element.
        int weekend = 0;
        int[] selectedInd = { 0 };
        String activityPlanInstanceId;
        boolean rc = true;

        TaskScheduling taskScheduling = new TaskScheduling();
        try {
            activityPlanInstanceId = taskScheduling
                    .createAndScheduleTaskResources(jobName, aTask, meTargets,
                            activationHistoryMaximum, activationHistoryAge,
                            this.startDate, this.untilDate,
                            this.customDatesList, this.repeatType,
                            this.frequency, this.endBasis, this.interval,
                            this.intervalCount, weekend, parameters,
                            selectedInd, getTaskCreator());
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(
                        Level.FINEST,
                        "AutomationJob.executeJob() Return from call to: createAndScheduleTaskResources()");
            }

            // A null or empty id means no activity plan instance was created. That case is logged
            // and returns false without touching the history.
            if ((activityPlanInstanceId != null)
                    && (!activityPlanInstanceId.equals(""))) {
                // The id string is parsed as a long and narrowed to int for the map key, so "42"
                // gives 42. A value above Integer.MAX_VALUE wraps, and a non-numeric string throws
                // NumberFormatException, which this method does not catch.
                int actId = (int) Long.parseLong(activityPlanInstanceId);

                AutomationJobActivation theCurrentJobActivation = new AutomationJobActivation(
                        this, actId, tList, activityPlanInstanceId, meTargets,
                        parameters);
                // Putting the activation into the history first makes its id part of the record
                // saved next. Listeners are told only after that save.
                theActivationHistory.put(actId, theCurrentJobActivation); // Update
                                                                          // the
                                                                          // theActivationHistory
                                                                          // Map
                persistJobInfo();
                // The activation-created event is skipped inside fireJobActivationCreated when the
                // activation has no task.
                fireJobActivationCreated(theCurrentJobActivation);

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(
                            Level.FINEST,
                            "AutomationJob.executeJob job activation was created and added to Activation History "
                                    + activityPlanInstId);
                }

            } else {
                rc = false;
                logger.log(
                        Level.SEVERE,
                        "AutomationJob.executeJob Error creating and executing new job. "
                                + jobId + ", " + jobName);
            }
        } catch (MessageException e) {
            rc = false;
            logger.log(Level.SEVERE,
                    "AutomationJob.executeJob Error creating new job activation "
                            + e);
        }
        return rc;
    }

    /**
     * Deletes this job's inactive activations that are too old.
     */
    public synchronized void deleteOldActivations() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "deleteOldActivations " + jobId);
        }

        // Cleanup by age runs only for a positive age; 0 or a negative value keeps every
        // activation.
        if (activationHistoryAge > 0) {
            Calendar cutoffDate = new GregorianCalendar();
            cutoffDate.setTime(new Date());
            // The cutoff is now minus the age in calendar days. An age of 7 checked on the 10th at
            // noon gives a cutoff of the 3rd at noon.
            cutoffDate.add(Calendar.DATE, -activationHistoryAge);
            AutomationJobActivation activation = null;
            Calendar activationDate = new GregorianCalendar();

            // Iterate over a copy, as deleteActivation removes from the map
            Iterator actIter = new ArrayList<Integer>(theActivationHistory.keySet()).iterator();

            while (actIter.hasNext()) {
                int actId = (Integer) actIter.next();
                activation = theActivationHistory.get(actId);
                // Active activations are kept until a later call.
                if (!activation.isActive()) {
                    activationDate.setTime(activation.getDate());
                    // An activation dated exactly at the cutoff is kept; only strictly earlier
                    // ones are removed.
                    if (activationDate.before(cutoffDate)) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.log(
                                    Level.FINEST,
                                    "AutomationJob.deleteOldActivations: delete activation id '"
                                            + actId
                                            + "' ("
                                            + new SimpleDateFormat()
                                                    .format(activation
                                                            .getDate()) + ")");
                        activation = null;
                        // Removal goes through deleteActivation, so the stored activation record
                        // is deleted and listeners receive jobActivationDeleted. The lock is
                        // reentrant, so this synchronized call runs inside the already
                        // synchronized method.
                        deleteActivation(String.valueOf(actId));
                    }
                }
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("AutomationJob", "deleteOldActivations");
        }
    }

    /**
     * Deletes this job's oldest activation.
     */
    private void deleteOldestActivation() {

        // Picks one activation to delete: the inactive one with the earliest date, or, when every
        // activation is active, the earliest active one.
        boolean found_nonactive = false;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "deleteOldestActivations");
        }

        AutomationJobActivation oldestActivation = null;
        // Starts at Long.MAX_VALUE so that the first candidate found always replaces it.
        long oldestTimestamp = Long.MAX_VALUE;

        /*
         * Find oldest NON-ACTIVE job activation. We will only delete active job
         * activations when there is no other alternative.
         */

        AutomationJobActivation activation = null;
        long activationTimestamp;

        Iterator actIter = theActivationHistory.keySet().iterator();

        while (actIter.hasNext()) {

            int actId = (Integer) actIter.next();
            activation = theActivationHistory.get(actId);
            if (!activation.isActive()) {
                activationTimestamp = activation.getDate().getTime();
                if (activationTimestamp < oldestTimestamp) {
                    found_nonactive = true;
                    oldestActivation = activation;
                    oldestTimestamp = activationTimestamp;
                }
            }
        }

        // The second pass runs only when the first found no inactive activation, and it considers
        // every activation, active ones included.
        if (!found_nonactive) { // If we did not find a non-active Activation

            actIter = theActivationHistory.keySet().iterator();

            while (actIter.hasNext()) {

                int actId = (Integer) actIter.next();
                activation = theActivationHistory.get(actId);
                activationTimestamp = activation.getDate().getTime();
                if (activationTimestamp < oldestTimestamp) {
                    found_nonactive = true;
                    oldestActivation = activation;
                    oldestTimestamp = activationTimestamp;
                }
            }
        }

        // With an empty history nothing is found and nothing is deleted.
        if (oldestActivation != null) {
            long oldestActivationId = oldestActivation.getActivationID();
            if (!found_nonactive)
                logger.log(
                        Level.SEVERE,
                        "AutomationJob.deleteOldestActivations: delete ACTIVE activation"
                                + " X'"
                                + Long.toHexString(oldestActivationId)
                                + "' ("
                                + new SimpleDateFormat().format(oldestActivation
                                        .getDate()) + ")");
            else if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "AutomationJob.deleteOldestActivations: delete activation"
                                + " X'"
                                + Long.toHexString(oldestActivationId)
                                + "' ("
                                + new SimpleDateFormat().format(oldestActivation
                                        .getDate()) + ")");

            // The id is turned into its decimal string because deleteActivation parses its
            // argument back into the int map key.
            deleteActivation(String.valueOf(oldestActivationId));
        }
        logger.exiting("AutomationJob", "deleteOldestActivations");
    }

    /**
     * Removes an activation from this job's activation history.
     */
    public synchronized void deleteActivation(String activationIdentifier) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "deleteActivation "
                    + activationIdentifier);
        }

        // The string id is parsed to int to find the map entry. An id with no entry does nothing,
        // and a non-numeric id throws NumberFormatException.
        AutomationJobActivation activation = theActivationHistory
                .get(Integer.parseInt(activationIdentifier));

        if (activation != null) {
            // The stored record is deleted before the entry leaves the map and before listeners
            // are told. A listener reacting to the delete event therefore no longer finds the
            // activation through getActivations.
            activation.delete(); // Delete the persistent activation record.
            theActivationHistory.remove(Integer.parseInt(activationIdentifier));
            fireJobActivationDeleted(jobId, Long.parseLong(activationIdentifier));
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting("AutomationJob", "deleteActivation " + activationIdentifier);
    }

    /**
     * Delete all activations associated with the job
     */
    synchronized void deleteAllActivations() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "deleteAllActivations: " + jobId);
        }
        // Iterate over a copy, as deleteActivation removes from the map
        Iterator actIter = new ArrayList<Integer>(theActivationHistory.keySet()).iterator();
        // Deleting through deleteActivation fires one jobActivationDeleted event per activation,
        // each with this job's id.
        while (actIter.hasNext()) {
            int actId = (Integer) actIter.next();
            deleteActivation("" + actId);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("AutomationJob", "deleteAllActivations()");
        }
    }

    /**
     * Deletes a job, first removing it from the cache and then deleting the
     * object (the action which causes the job to be removed from the data
     * store).
     */
    public static void delete(long identifier) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("AutomationJob", "delete: " + identifier);
        }

        // The job is removed from the static map before it is deleted, so a second call with the
        // same id finds nothing and only logs.
        AutomationJob job = theJobs.remove(identifier);
        if (job != null)
            job.delete();
        else if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.delete: job id: "
                    + identifier);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("AutomationJob", "delete()");
        }
    }

    /**
     * Deletes this job, removing it from the cache and deleting its activation
     * history, if any.
     */
    public void delete() {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.delete() " + jobId);

        // Teardown order: the job leaves the scheduler service, its event types are unpublished,
        // and each activation is deleted with its event. Then the stored job data and the activity
        // plan under the job's id are removed, and listeners hear jobDeleted last. Removal from
        // theJobs is done by the static delete before it calls this method.
        schedService.removeAutomationJob(jobId);
        // unpublish clears every shared publish bit that is set, not only the bits that match this
        // job's flags.
        unpublish();
        deleteAllActivations();
        AutomationJobStore jStore = new AutomationJobStore();
        jStore.deleteJobData(jobId);

        ActivityPlan ap = new ActivityPlan();
        ap.delete("" + jobId);

        fireJobDeleted(jobId);
    }

    /**
     * Sets the label for this job.
     */
    public void setLabel(String label) {
        // An unchanged label does nothing. Otherwise the event types are unpublished and
        // republished around the change, the record is saved with the new name, and listeners
        // receive the new label.
        if (!jobName.equals(label)) {
            unpublish();
            jobName = label;
            publish();
            persistJobInfo();
            fireJobRenamed(this, label);
        }
    }

    /*
     * Enables a job. The activity plan is updated to allow it to run, the
     * IJobListeners are notified by a call to their jobEnabled method and the
     * job is executed.
     */
    public boolean setEnabled() {

        // The enabled bit is set in memory first. It reaches the store only through a later
        // persist, such as the one executeJob performs when it creates an activation.
        flags |= 0x80;

        // Update the activity plan to allow it to run.
        ActivityPlan actPlan = new ActivityPlan();
        try {
            // The job id goes through a string and back, then is narrowed to int to find the
            // activity plan. The result is the same as casting jobId to int.
            int dcmJobId = (int) Long.parseLong(String.valueOf(jobId));
            ResourceInstance actPlanResInst = actPlan.findActPlanByID(String
                    .valueOf(dcmJobId));
            // Setting AllowRun to True on the activity plan lets it run. A failure to find or
            // update the plan is logged at FINEST only and does not stop enabling.
            actPlanResInst.setProperty(new Property("AllowRun", "True"));
            actPlan.update(actPlanResInst, null);

        } catch (MessageException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(
                        Level.FINEST,
                        "AutomationJob.setEnabled() error retreiving activity plan id: "
                                + jobId + ", "
                                + (int) Long.parseLong(String.valueOf(jobId)));
        } catch (ResourceCollectionException e) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(
                        Level.FINEST,
                        "AutomationJob.setEnabled() error updating activity plan in rcs to allow run."
                                + jobId
                                + ", "
                                + (int) Long.parseLong(String.valueOf(jobId)));
        }

        // Listeners are told the job is enabled before it runs, whether or not the activity plan
        // update succeeded.
        fireJobEnabled(this);

        // The job runs once right away with its stored parameters. Its result is ignored, so this
        // method returns true whenever it does not throw.
        executeJob();

        return true;
    }

    /**
     * Notifies all listeners that a job has been created.
     */
    private void fireJobCreated(IJob aJob) {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.fireJobCreate: Job "
                    + jobId);

        // Listeners are called on the caller's thread while the service's listener list is locked,
        // so no other code synchronized on that list can change it during the loop. An exception
        // from a listener ends the loop and propagates to the caller.
        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobCreated(aJob);
            }
        }

    }

    /**
     * Notifies all listeners that a job has been deleted
     */
    private void fireJobDeleted(long aJobId) {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.fireJobDeleted: Job "
                    + aJobId);

        // Same locking pattern as fireJobCreated, with only the id passed because the job has
        // already been torn down.
        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobDeleted(aJobId);
            }
        }
    }

    /**
     * Notifies all listeners that a job has been renamed
     */
    private void fireJobRenamed(IJob aJob, String label) {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.fireJobRenamed: Job "
                    + aJob.getID() + ", " + label);

        // Listeners receive the job and its new label; setLabel has already changed jobName before
        // this call.
        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobRenamed(aJob, label);
            }
        }
    }

    /**
     * Notifies all listeners that a job has been enabled
     */
    private void fireJobEnabled(IJob aJob) {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "AutomationJob.fireJobEnabled: Job "
                    + aJob.getID());

        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobEnabled(aJob);
            }
        }
    }

    /**
     * Notifies all listeners that a job activation has been created
     */
    private void fireJobActivationCreated(IJobActivation activation) {

        // Listeners are skipped entirely when the activation is null or has no task.
        if (activation != null && activation.getTask() != null) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(
                        Level.FINEST,
                        "AutomationJob.fireJobActivationCreated: JobActivation id "
                                + activation.getActivationID());

            List<IJobListener> listeners = schedService.getJobListeners();

            synchronized (listeners) {
                for (IJobListener aListener : listeners) {
                    aListener.jobActivationCreated(activation);
                }
            }
        } else {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "AutomationJob.fireJobActivationCreated: Listeners not notified.\n");

        }
    }

    /**
     * Notifies all listeners that a job activation has been deleted ...
     */
    private void fireJobActivationDeleted(long aJobId, long activationid) {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,
                    "AutomationJob.fireJobActivationDeleted: Job " + aJobId
                            + ", " + activationid);

        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobActivationDeleted(aJobId, activationid);
            }
        }
    }

    /**
     * Notifies all listeners that a job activation has been updated (has a
     * change in status) ...
     */
    void fireJobActivationUpdated(IJobActivation jobActivation) {

        // An activation without a task is not reported; the method returns before taking the
        // listener lock.
        if (jobActivation.getTask() == null) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "AutomationJob.fireJobActivationUpdated: ITask is null. Listeners not notified.\n");

            return;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,
                    "AutomationJob.fireJobActivationUpdated: Job Activation Id: "
                            + jobActivation.getActivationID());

        List<IJobListener> listeners = schedService.getJobListeners();
        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobActivationUpdated(jobActivation);
            }
        }
    }

    /**
     * Notifies all listeners that the job activation status has been updated at
     * the client level.
     */
    void fireJobActivationClientUpdate(IJobActivation act, long moid, int status) {

        // Same task check as fireJobActivationUpdated. moid and status are passed on to each
        // listener unchanged.
        if (act.getTask() == null) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "AutomationJob.fireJobActivationClientUpdate: ITask is null. "
                                + "Listeners not notified for Status: " + status
                                + "\n");

            return;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST,
                    "AutomationJob.fireJobActivationClientUpdate: Job Activation Id: "
                            + act.getActivationID() + ", Status:" + status);

        List<IJobListener> listeners = schedService.getJobListeners();

        synchronized (listeners) {
            for (IJobListener aListener : listeners) {
                aListener.jobActivationClientUpdated(act, moid, status);
            }
        }
    }

    /**
     * Returns a String representation of this object.
     */
    public synchronized String toString() {
        // Starts from Object's default text (class name and hash) with no separator, then appends
        // one labelled line per field.
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append("identifier    : " + jobId + "\n");
        sb.append("label         : " + jobName + "\n");
        sb.append("taskCount     : " + taskCount + "\n");
        sb.append("activityPlanInstId: " + activityPlanInstId + "\n");

        return (sb.toString());
    }

    // Records an activity plan instance found by the detector as a new activation. It rebuilds the
    // parameter list, creates the activation from the job's ids, stores it under the narrowed
    // numeric id, announces and persists it, then has the activation refresh its status.
    protected void addJobActivation(String actPlanInstId) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST,
                    "AutomationJob.addJobActivation called from job activation detector");
        }

        // Parameters start as an empty list, so a job with no parameter bytes, or unreadable ones,
        // still gets an activation. executeJob, by contrast, stops on unreadable parameters.
        List parameters = new ArrayList();
        if (jobActData != null && jobActData.length > 0) {

            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(jobActData);
                ObjectInputStream ois = new ObjectInputStream(bais);
                parameters = (List) ois.readObject();
            }

            catch (Exception e) {
                logger.log(Level.SEVERE,
                        "AutomationJob.addJobActivation error creating parameter list for new job activation.",
                        e);
            }
        }

        try {
            AutomationJobActivation activation = AutomationJobActivation
                    .createAutomationJobActivation(this, taskIdentifiers,
                            actPlanInstId, targetIdentifiers, parameters,
                            taskIdStrings);
            // The id string is parsed as a long and narrowed to int for the key, as in executeJob.
            // A non-numeric id throws NumberFormatException, which the MessageException handler
            // below does not catch.
            theActivationHistory.put((int) Long.parseLong(actPlanInstId),
                    activation);

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(
                        Level.FINEST,
                        "AutomationJob.addJobActivation job activation was created and added to Activation History "
                                + actPlanInstId);
            }
            // Notify any interested parties
            fireJobActivationCreated(activation);

            // Here listeners are told before the save, the reverse of executeJob. The status
            // refreshes run only after the new id has been stored.
            persistJobInfo();
            activation.updateOverallStatus(actPlanInstId);

            // Overall status is refreshed before per-target status, both looked up by the activity
            // plan instance id.
            activation.updateTaskTargetStatus(actPlanInstId);
        } catch (MessageException e) {
            logger.log(
                    Level.SEVERE,
                    "AutomationJob.addJobActivation error creating new job activation for id: "
                            + actPlanInstId, e);
        }
    }

    /***************************************************************************
     * Job Activation Detector Inner Class
     **************************************************************************/
    private class JobActivationDetector implements Runnable {

        /**
         * Poll delay in milliseconds: 10 seconds unless the environment variable read below gives
         * another value.
         */
        private int interval = 10000;
        private static final String WF_ACTIVATION_POLL_INTERVAL = "wf_activation_poll_interval";
        private boolean foundJobActivation = false;

        public JobActivationDetector() {
            String activationPollIntStr = System
                    .getenv(WF_ACTIVATION_POLL_INTERVAL);

            // The variable is read in seconds and accepted only from 5 to 120. "30" gives 30000
            // ms, while "3", "200" or "abc" log a warning and keep 10 seconds.
            if (activationPollIntStr != null) {
                try {
                    int activationPollInt = Integer
                            .parseInt(activationPollIntStr);
                    if ((activationPollInt < 5) || (activationPollInt > 120)) {
                        if (logger.isLoggable(Level.WARNING))
                            logger.log(
                                    Level.WARNING,
                                    "JobActivationDetector Poll Interval using default of 10 seconds. Env var set to: "
                                            + activationPollInt);
                    } else {
                        interval = activationPollInt * 1000;
                    }
                } catch (NumberFormatException e) {
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(
                                Level.WARNING,
                                "JobActivationDetector error parsing env var for activation poll interval. Using default of 10 seconds.");
                }
            }
        }

        public void run() {

            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "JobActivationDetector starting to check for new job activations.");
            // Polls until one pass sees a matching activity plan instance. A job whose instance
            // never appears keeps its pool thread in this loop.
            while (!foundJobActivation) {
                try {
                    // The sleep comes before each check, so the first detection can happen no
                    // sooner than one interval after submission. An interrupt is ignored and the
                    // loop goes on.
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                }
                checkForNewActivations();
            }
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "JobActivationDetector stopping.");
        }

        protected void checkForNewActivations() {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                        "AutomationJob.JobActivationDetector: Checking for new JOB activations - STARTED");
            try {
                // Query the activity plan instances with a status of 0 or higher
                String query = "Status >= 0";
                // Each pass fetches every instance matching Status >= 0, not just this job's, and
                // filters them by name.
                ActivityPlanInstance aPlanInstance = new ActivityPlanInstance();
                ResourceInstance[] actPlanInstances = aPlanInstance
                        .findAllActPlanInstances(query);
                String name, jobIdStr;
                ResourceInstance aPlanInst;

                // if no activation plans were found exit
                if (actPlanInstances == null) {
                    // A null result ends this pass without setting foundJobActivation, so polling
                    // continues.
                    return;
                }
                for (int i = 0; i < actPlanInstances.length; i++) {
                    aPlanInst = actPlanInstances[i];
                    name = aPlanInst.getProperty("Name").getValue();
                    // A name is matched only when it starts with the job id followed by "#-". For
                    // "1234#-x" loc is 4 and jobIdStr becomes "1234". A name with no marker, or
                    // one that begins with it (loc 0), is skipped.
                    int loc = name.indexOf("#-");
                    if (loc > 0) {
                        jobIdStr = name.substring(0, loc);

                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, "JOB ID (FROM NAME) "
                                    + jobIdStr);
                            logger.log(Level.FINEST, "JOB ID (class var)) "
                                    + jobId);
                        }

                        // The prefix is compared as text with the decimal form of jobId, so "0123"
                        // does not match job 123.
                        if (jobIdStr.equals("" + jobId)) {
                            String jaId = aPlanInst.getProperty("Id")
                                    .getValue();
                            // jaAsInt and jaDcmId are used only for logging. The history lookup
                            // below parses jaId again into the same narrowed int key.
                            int jaAsInt = (int) Long.parseLong(aPlanInst
                                    .getProperty("Id").getValue());
                            String jaDcmId = "" + jaAsInt;

                            // Check to see whether activation exists in
                            // theActivationHistory
                            AutomationJobActivation ja = theActivationHistory
                                    .get((int) Long.parseLong(jaId));
                            // An unseen instance is added as an activation and its id becomes
                            // activityPlanInstId; an instance already in the history also counts
                            // as found. Either way the flag stops the detector only after this
                            // pass ends, so later matching instances in the same pass are still
                            // examined.
                            if (ja == null) {
                                // Activation doesn't exist so add to in memory
                                // list and save in persistent store
                                activityPlanInstId = jaId;
                                addJobActivation(jaId);
                                foundJobActivation = true;
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST,
                                            "\n\nNew JOB Activation ADDED for this Job. "
                                                    + jobId + "\n");
                                    logger.log(Level.FINEST,
                                            "\nJob activation id: "
                                                    + "Act plan instance id (usmi-style). "
                                                    + jaId + "\n");
                                    logger.log(Level.FINEST,
                                            "\nJob activation id: "
                                                    + "Act plan instance id (dcm-style). "
                                                    + jaDcmId + "\n");
                                }
                            } else {
                                foundJobActivation = true;
                            }
                        }
                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST,
                                    "JOB ID NOT found in the Act plan instance NAME "
                                    + name);
                        }
                    }
                }
            } catch (MessageException e) {
                logger.log(
                        Level.SEVERE,
                        "AutomationJob.JobActivationDetector EXCEPTION checking for new Job Activations. "
                                + e);
            }
        }
    }

    /**
     * Registers this job for publishing, if the appropriate publishing flag has
     * been set and the event has not already been published.
     */
    private void publish() {
        if (logger.isLoggable(Level.FINER))
            logger.entering("AutomationJob", "publish()");

        // Each flag bit maps to one event type: 4 job success, 8 job failure, 0x10 client success,
        // 0x20 client failure. A type is published only while its bit in the static
        // TWGJob.publishFlags (1, 2, 8 or 0x10) is clear, and that bit is set afterwards. Across
        // all jobs, each type is therefore enqueued once until unpublish clears its bit.
        try {
            if (((flags & 4) != 0)
                    && ((TWGJob.publishFlags & 1) == 0)) {
                // Publish an event type for this job.
                String[] qualifiers = { "scheduler", "job", "success" };
                String[] keywords = { "scheduler.event.qualifier",
                        "scheduler.event.qualifier.job",
                        "scheduler.event.qualifier.success" };
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director", qualifiers, 1, keywords,
                        "com.syrerio.twg.engine.EngineNLS", 8);
                // The event type is enqueued first and its detail slots second, both under the
                // same qualifiers.
                TWGEventRouter.enqueuePublish(publish);
                // Publish an event detail type.
                TWGPublishDetail publishDetail = new TWGPublishDetail(
                        "Director", qualifiers, 1, ThreadContextService
                                .getLocale());
                // Detail labels come from the scheduler bundle loaded by initialize. A missing key
                // throws MissingResourceException, which the TWGPublishException handler below
                // does not catch.
                publishDetail.addDetail(new TWGDetail("Job ID",
                        schedulerResourceBundle.getString("SchedJobID"),
                        "Job ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Activation Time",
                                schedulerResourceBundle
                                        .getString("SchedJobActiveTimeSlotID"),
                                "Job Activation Time", 10));
                TWGEventRouter.enqueuePublish(publishDetail);
                // Set the published flag.
                TWGJob.publishFlags |= 1;
            }
            if (((flags & 8) != 0)
                    && ((TWGJob.publishFlags & 2) == 0)) {
                // Publish an event type for this job.
                String[] qualifiers = { "scheduler", "job", "failure" };
                String[] keywords = { "scheduler.event.qualifier",
                        "scheduler.event.qualifier.job",
                        "scheduler.event.qualifier.failure" };
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director", qualifiers, 1, keywords,
                        "com.syrerio.twg.engine.EngineNLS", 8);
                TWGEventRouter.enqueuePublish(publish);
                // Publish an event detail type.
                TWGPublishDetail publishDetail = new TWGPublishDetail(
                        "Director", qualifiers, 1, ThreadContextService
                                .getLocale());
                publishDetail.addDetail(new TWGDetail("Job ID",
                        schedulerResourceBundle.getString("SchedJobID"),
                        "Job ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Activation Time",
                                schedulerResourceBundle
                                        .getString("SchedJobActiveTimeSlotID"),
                                "Job Activation Time", 10));
                TWGEventRouter.enqueuePublish(publishDetail);
                // Set the published flag.
                TWGJob.publishFlags |= 2;
            }
            // Client events carry four more detail slots than job events: client status plus the
            // current task id, subtask id and task name.
            if (((flags & 0x10) != 0)
                    && ((TWGJob.publishFlags & 8) == 0)) {
                // Publish an event type for this job.
                String[] qualifiers = { "scheduler", "client", "success" };
                String[] keywords = { "scheduler.event.qualifier",
                        "scheduler.event.qualifier.client",
                        "scheduler.event.qualifier.success" };
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director", qualifiers, 1, keywords,
                        "com.syrerio.twg.engine.EngineNLS", 8);
                TWGEventRouter.enqueuePublish(publish);
                // Publish an event detail type.
                TWGPublishDetail publishDetail = new TWGPublishDetail(
                        "Director", qualifiers, 1, ThreadContextService
                                .getLocale());
                publishDetail.addDetail(new TWGDetail("Job ID",
                        schedulerResourceBundle.getString("SchedJobID"),
                        "Job ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Activation Time",
                                schedulerResourceBundle
                                        .getString("SchedJobActiveTimeSlotID"),
                                "Job Activation Time", 10));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Client Status",
                                schedulerResourceBundle
                                        .getString("SchedClientStatusID"),
                                "Client Status", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Task ID",
                                schedulerResourceBundle
                                        .getString("SchedActiveTaskIDSlotID"),
                                "Job Current Task ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Subtask ID",
                                schedulerResourceBundle
                                        .getString("SchedActiveSubtaskIDSlotID"),
                                "Job Current Subtask ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Task Name",
                                schedulerResourceBundle
                                        .getString("SchedActiveTaskNameSlotID"),
                                "Job Current Task Name", 9));
                TWGEventRouter.enqueuePublish(publishDetail);
                // Set the published flag.
                TWGJob.publishFlags |= 8;
            }
            if (((flags & 0x20) != 0)
                    && ((TWGJob.publishFlags & 0x10) == 0)) {
                // Publish an event type for this job.
                String[] qualifiers = { "scheduler", "client", "failure" };
                String[] keywords = { "scheduler.event.qualifier",
                        "scheduler.event.qualifier.client",
                        "scheduler.event.qualifier.failure" };
                TWGPublishEventType publish = new TWGPublishEventType(
                        "Director", qualifiers, 1, keywords,
                        "com.syrerio.twg.engine.EngineNLS", 8);
                TWGEventRouter.enqueuePublish(publish);
                // Publish an event detail type.
                TWGPublishDetail publishDetail = new TWGPublishDetail(
                        "Director", qualifiers, 1, ThreadContextService
                                .getLocale());
                publishDetail.addDetail(new TWGDetail("Job ID",
                        schedulerResourceBundle.getString("SchedJobID"),
                        "Job ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Activation Time",
                                schedulerResourceBundle
                                        .getString("SchedJobActiveTimeSlotID"),
                                "Job Activation Time", 10));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Client Status",
                                schedulerResourceBundle
                                        .getString("SchedClientStatusID"),
                                "Client Status", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Task ID",
                                schedulerResourceBundle
                                        .getString("SchedActiveTaskIDSlotID"),
                                "Job Current Task ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Subtask ID",
                                schedulerResourceBundle
                                        .getString("SchedActiveSubtaskIDSlotID"),
                                "Job Current Subtask ID", 9));
                publishDetail
                        .addDetail(new TWGDetail(
                                "Job Current Task Name",
                                schedulerResourceBundle
                                        .getString("SchedActiveTaskNameSlotID"),
                                "Job Current Task Name", 9));
                TWGEventRouter.enqueuePublish(publishDetail);
                // Set the published flag.
                TWGJob.publishFlags |= 0x10;
            }
        }

        catch (TWGPublishException exception) {
            // A publish failure is only logged. Bits set before the failure stay set, and the bit
            // for the type that failed stays clear, so a later publish call tries that type again.
            logger.log(Level.SEVERE, "AutomationJob.publish: job id: " + jobId,
                    exception);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting("AutomationJob", "publish()");
    }

    /**
     * Unregisters this job for publishing.
     */
    private void unpublish() {
        if (logger.isLoggable(Level.FINER))
            logger.entering("AutomationJob", "unpublish()");

        // Each set bit in the shared TWGJob.publishFlags triggers one unpublish of its event type
        // and is then cleared, whichever job published it. The next publish call from any job will
        // then publish that type again.
        if ((TWGJob.publishFlags & 1) != 0) {
            // Remove the event type for this job.
            String[] qualifiers = { "scheduler", "job", "success" };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType(
                    "Director", qualifiers, 1);
            TWGEventRouter.enqueueUnpublish(unpublish);
            // Clear the published flag.
            TWGJob.publishFlags &= ~1;
        }
        if ((TWGJob.publishFlags & 2) != 0) {
            // Remove the event type for this job.
            String[] qualifiers = { "scheduler", "job", "failure" };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType(
                    "Director", qualifiers, 1);
            TWGEventRouter.enqueueUnpublish(unpublish);
            // Clear the published flag.
            TWGJob.publishFlags &= ~2;
        }
        if ((TWGJob.publishFlags & 8) != 0) {
            // Remove the event type for this job.
            String[] qualifiers = { "scheduler", "client", "success" };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType(
                    "Director", qualifiers, 1);
            TWGEventRouter.enqueueUnpublish(unpublish);
            // Clear the published flag.
            TWGJob.publishFlags &= ~8;
        }
        if ((TWGJob.publishFlags & 0x10) != 0) {
            // Remove the event type for this job.
            String[] qualifiers = { "scheduler", "client", "failure" };
            TWGUnpublishEventType unpublish = new TWGUnpublishEventType(
                    "Director", qualifiers, 1);
            TWGEventRouter.enqueueUnpublish(unpublish);
            // Clear the published flag.
            TWGJob.publishFlags &= ~0x10;
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting("AutomationJob", "unpublish()");

    }
}
