/*
 * Provides the scheduler job service as one shared instance that draws on two job stores: a
 * LegacySchedulerManager for ordinary jobs, triggers, activations and listeners, and an in-memory
 * map of AutomationJob objects created through the activity-plan path. Ordinary jobs enter through
 * the addJob overloads, which narrow down to addJobCheck for parameter checks and then
 * addJobLocal, which resolves task and subtask IDs, splits targets into groups and single
 * elements, builds a TWGJob and registers a time trigger. Lookups such as getAllJobs, getJob and
 * getActivations consult both stores. State changes go to the legacy manager, or dispatch on the
 * AutomationJob type where an automation job needs its own handling. getAllJobs limits a known
 * non-super user to jobs whose creator matches the current security-context name.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.security.USMSAuthorizationService;
import com.ibm.usmi.kernel.task.TaskScheduling;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.kernelservices.server.ServerResources;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMemberIterator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.LegacySchedulerManager;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.LongValueSet;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each interface method here hands its work to a public method ending in Local; those Local
 * methods can be called directly, and addJobLocal reached that way runs without addJobCheck.
 */
public class USMSSchedulerService implements IJobService {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";
    
    /**
     * Created lazily by getInstance; nothing shown here resets it, so every later call returns the
     * same object.
     */
    private static USMSSchedulerService theSchedulerService = null;
    
    /**
     * Passed with every SRV_SCHED message key so the text comes from the server resources bundle;
     * each message is also given this class's class loader.
     */
    private static final String RESOURCE_BUNDLE = ServerResources.class.getName();
    private static Logger rasLog = null;
    
    /**
     * Created once in the constructor, so every instance method can use it without a null check.
     */
    private LegacySchedulerManager lsm = null;
    /**
     * Keyed by job ID, filled by addAutomationJob and scheduleJobWithActivityPlanDeployer, emptied
     * only through removeAutomationJob. The declared value type is IJob, yet getAllJobs,
     * getAutomationJobs and getJobByName cast each value to AutomationJob and would throw
     * ClassCastException for any other stored type.
     */
    private HashMap<Long,IJob> theAutomationJobsMap = new HashMap();
    
    ManagedThreadPoolExecutor mtpe = null;
    
    static {
        rasLog = Logger.getLogger("com.ibm.usmi.kernel.scheduler");
    }
    
    /**
     * Constructor.
     */
    protected USMSSchedulerService() {
        lsm = new LegacySchedulerManager();
    }
    
    /**
     * Get a singleton instance of this class.
     * @return
     */
    public static USMSSchedulerService getInstance() {
        rasLog.entering("USMSSchedulerService", "getInstance");
        // The null check and the creation both run under the class lock, so concurrent first
        // callers share one instance; the logging calls stay outside the lock.
        synchronized (USMSSchedulerService.class) {
            if (theSchedulerService == null) {
                theSchedulerService = new USMSSchedulerService();
            }
        }
        rasLog.exiting("USMSSchedulerService", "getInstance");
        return theSchedulerService;
    }

    @Deprecated
    public void internalActivate() {
    }

    @Override
    public List<IJob> getAllJobs() {
        // perUser stays false when there is no current user name or the authorization service does
        // not know the user, so in those cases every job is returned; it becomes true only for a
        // known user who is not a super user.
        boolean perUser = false;
        String username = SecurityContext.getCurrent ();
        if (username != null) {
            IAuthorizationService authService = USMSAuthorizationService.getInstance();
            IUser user = authService.getUserByName(username);
            if (user != null && !user.isSuperUser()) {
                perUser = true;
            }
        }
        // Jobs of other creators are removed in place from the list the legacy manager returns, so
        // that list has to support Iterator.remove.
        List<IJob> jobsList = lsm.getJobs();
        if (perUser) {
            Iterator<IJob> iterator = jobsList.iterator();
            while (iterator.hasNext()) {
                IJob job = iterator.next();
                if (! username.equals (job.getCreator())) {
                    iterator.remove();
                }
            }
        }
        
        // appending automation jobs
        if (theAutomationJobsMap != null && theAutomationJobsMap.size() > 0) {
            // Automation jobs pass through the same creator filter as legacy jobs. A null list
            // from the legacy manager is replaced only when there is at least one automation job
            // to add, so null is returned when the manager gives null and the map is empty.
            Iterator<Long> jobIter = theAutomationJobsMap.keySet().iterator();
            while (jobIter.hasNext()) {
                Long key = jobIter.next();
                AutomationJob aJob = (AutomationJob) theAutomationJobsMap.get(key);
                if (jobsList == null) {
                    jobsList = new ArrayList();                    
                }
                if (!perUser) {
                    jobsList.add(aJob);
                } else {
                    if (username.equals(aJob.getCreator())) {
                        jobsList.add(aJob);
                    }
                }
            }            
        }
        
        return jobsList;
    }
    
    public List<AutomationJob> getAutomationJobs() {
        // Returns a fresh list with every automation job and no per-user filter, in the map's
        // iteration order, which HashMap leaves undefined.
        List<AutomationJob> aJobsList = new ArrayList();
        
        if (theAutomationJobsMap != null && theAutomationJobsMap.size() > 0) {
            Iterator<Long> jobIter = theAutomationJobsMap.keySet().iterator();
            while (jobIter.hasNext()) {
                Long key = jobIter.next();
                AutomationJob aJob = (AutomationJob) theAutomationJobsMap.get(key);
                aJobsList.add(aJob);
            }            
        }
        
        return aJobsList;
    }
    
    @Override
    public IJob getJobByName(String name) {
        // getAllJobs already applies the per-user filter and includes automation jobs, so this
        // loop returns the first job, in list order, whose title equals name exactly; each job's
        // display info and title must be non-null for equals to be called.
        List<IJob> jobs = getAllJobs();
        
        for (int i=0; i<jobs.size(); i++) {
            IJob job = jobs.get(i);
            
            if (job.getDisplayInfo().getTitle().equals(name)) {
                return job;
            }
        }
        
        // now check the automation jobs
        if (theAutomationJobsMap != null && theAutomationJobsMap.size() > 0) {
            // The map is then scanned in full, without the creator filter that getAllJobs applies,
            // so an automation job of another creator can still be found here by its title.
            Iterator<Long> jobIter = theAutomationJobsMap.keySet().iterator();
            while (jobIter.hasNext()) {
                Long key = jobIter.next();
                AutomationJob aJob = (AutomationJob) theAutomationJobsMap.get(key);
                
                if (aJob.getDisplayInfo().getTitle().equals(name)) {
                    return aJob;
                }
            }            
        }
        
        return null;
    }

    @Override
    public List<IJobActivation> getActivations(long aJobID) {
        // An automation job's activations are used when there is at least one; a null or empty
        // list from it, or an ID not in the map, falls through to the legacy manager's activations
        // for the same ID.
        List<IJobActivation> activationsList = null;
        
        if (theAutomationJobsMap != null && theAutomationJobsMap.size() > 0) {
            IJob aJob = theAutomationJobsMap.get(aJobID);
            if (aJob != null) {
                activationsList = aJob.getActivations();
            }
        }
        
        if ((activationsList == null) ||
                (activationsList != null && activationsList.size() == 0)) {
       
            activationsList = lsm.getActivations (aJobID);
        }
        
        return activationsList;
    }

    @Override
    public List<IJobTimeTrigger> getTriggers(long aJobID) {
        // Triggers come only from the legacy manager; the automation map is not consulted.
        return lsm.getTriggers (aJobID);
    }

    @Override
    public long addJob(String label, List<ITask> tasks,
            List<IManageableElement> mes, int flags, int maxActs, int maxDays,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalcount, int weekend, int[] selectedindices)
    throws MessageException {
        // Forwards null data, so no serialized payload is stored with the job.
        return addJob(label, tasks, mes, flags, maxActs, maxDays,
			startDate, untilDate, customDates, repeatType, frequency,
			endBasis, interval, intervalcount, weekend, selectedindices, null);
    }

    @Override
    public long addJob(String label, List<ITask> tasks,
            List<IManageableElement> mes, int flags, int maxActs, int maxDays,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalcount, int weekend, int[] selectedindices,
            List<Property> data) throws MessageException {
        
        // jobs created through this overload send no email notifications
        flags = disableEmailNotificationFlags(flags);
        
        // No SMTP server, port 0, zero failure thresholds, no address and a null locale are
        // passed; addJobLocal later fills the null locale from the thread context.
        return addJob(label, tasks, mes, flags, maxActs, maxDays,
                startDate, untilDate, customDates, repeatType, frequency,
                endBasis, interval, intervalcount, weekend, selectedindices,
                data, null, 0, 0, 0, null, null);
    }

    @Override
    public long addJob(String label, List<ITask> tasks,
            List<IManageableElement> mes, int flags, int maxActs, int maxDays,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalcount, int weekend, int[] selectedindices,
            List<Property> data, String smtpServer, int smtpServerPort,
            int percentageOfFailureTargets, long numberOfFailureTargets, 
            String emailAddress, Locale locale) throws MessageException {
        // Validation runs first and throws before anything is created; addJobLocal runs only once
        // it passes.
        addJobCheck(label, tasks, mes, flags, maxActs, maxDays,
            startDate, untilDate, customDates, repeatType, frequency,
            endBasis, interval, intervalcount, weekend, selectedindices,
            data, smtpServer, smtpServerPort, percentageOfFailureTargets,
            numberOfFailureTargets, emailAddress, locale);
        return addJobLocal(label, tasks, mes, flags, maxActs, maxDays,
                startDate, untilDate, customDates, repeatType, frequency,
                endBasis, interval, intervalcount, weekend, selectedindices,
                data, smtpServer, smtpServerPort, percentageOfFailureTargets,
                numberOfFailureTargets, emailAddress, locale);
    }
    
    /**
     * Throws a MessageException for the first rule that fails, in this order: missing or empty
     * label (SRV_SCHED_240), end date before start date (241), missing or empty task list (242),
     * then any task that is not an INonInteractiveTask (244). Only label, the two dates and tasks
     * are examined; every other argument passes unchecked.
     */
    private void addJobCheck(String label, List<ITask> tasks,
        List<IManageableElement> mes, int flags, int maxActs, int maxDays,
        Date startDate, Date untilDate, List<Date> customDates, int repeatType,
        int frequency, int endBasis, int interval, int intervalcount,
        int weekend, int[] selectedindices, List<Property> data,
        String smtpServer, int smtpServerPort, int percentageOfFailureTargets,
        long numberOfFailureTargets, String emailAddress, Locale locale)
    throws MessageException {
        // parameters are checked here, before addJobLocal is called
        if (label == null) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_240",
                        RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);
        }
        if (label.length() == 0) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_240",
                        RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);			
        }
        // the end date must not lie before the start date
        if (untilDate != null && startDate != null) {
            // Equal dates pass because Date.before is strict, and the check is skipped when either
            // date is null.
            if (untilDate.before(startDate)) {
                GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_241",
                        RESOURCE_BUNDLE );
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);				
            }
        }
        // check parameters here ...
        if (tasks == null) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_242",
                        RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);				
        }
        if (tasks.size() == 0) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_242",
                        RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);				
        }
        // check for non-interactive tasks
        for (int i=0; i<tasks.size(); i++) {
            // One interactive task rejects the whole list; tasks are checked in list order and the
            // first failure throws.
            ITask task = tasks.get(i);
            if (! (task instanceof INonInteractiveTask)) {
                GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_244",
                        RESOURCE_BUNDLE );
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);				
            }
        }
    }
    
    /**
     * Apart from the task lookups it performs no checks of its own, so a caller that skips
     * addJobCheck must supply a non-null, non-empty task list, and startDate or a non-empty
     * customDates must give a first date for the trigger name. Returns the ID the new legacy job
     * reports.
     */
    public long addJobLocal(String label, List<ITask> tasks,
            List<IManageableElement> mes, int flags, int maxActs, int maxDays,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalcount, int weekend, int[] selectedindices,
            List<Property> data, String smtpServer, int smtpServerPort,
            int percentageOfFailureTargets, long numberOfFailureTargets, 
            String emailAddress, Locale locale) throws MessageException {
        rasLog.entering("USMSSchedulerService", "addJob");
        
        byte[] dataarr = null;
        // The property list is serialized with Java serialization as one object into a byte array
        // stored with the job; any failure, such as an element that is not Serializable, becomes
        // SRV_SCHED_200.
        if (data != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(data);
                dataarr = baos.toByteArray();
            } catch( Exception rce ) {
                GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_200",
                        RESOURCE_BUNDLE );
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);				
            }
        }
        // Wait for all Subtasks to be processed:
        if (!USMSTaskService.syncFlagReleased)
            if (!USMSTaskService.waitForExtensions()) {
                // Reached when the task service's sync flag is not yet released and waiting for
                // its extensions reports failure; the job is not built.
                GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_245",
                        RESOURCE_BUNDLE );
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);				
            }
        
        // Get the bit sequences needed of the legacy interface :
        long[] taskIdentifiers = new long[tasks.size()];
        // Both arrays run parallel to tasks: index i holds the task object ID and the subtask ID
        // for tasks.get(i).
        String[] subtaskID = new String[tasks.size()];
        
        rasLog.finest ("Tasks : " + tasks);
        
        for (int i=0; i<tasks.size(); i++) {
            ITask task = tasks.get(i);
            String gtaskid = task.getTaskID();
            String taskid=null;
            String subtaskid = task.getTaskID();
            // An ID such as T1@S2 splits at the first @ into task T1 and subtask S2; an ID with no
            // @ serves whole as both the task and the subtask ID.
            if (gtaskid.indexOf ("@") != -1) {
                taskid = gtaskid.substring (0, gtaskid.indexOf ("@"));
                subtaskid = gtaskid.substring (gtaskid.indexOf ("@") + 1);
            } else {
                taskid = gtaskid;
            }
            // Let's check if the task exists (and not only the subtask):
            try {
                // The parent task must exist. A null result and an InvalidObjectIDException both
                // become SRV_SCHED_245, the code also used for the extension wait; the subtask
                // itself is not looked up here.
                TWGTask twgTask = TWGTask.getTask(taskid);
                if (twgTask == null) {
                    rasLog.exiting("USMSSchedulerService", "addJob", taskid);
                    GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_245",
                            RESOURCE_BUNDLE );
                    gMsg.setClassLoader(this.getClass().getClassLoader());
                    throw new MessageException(gMsg);				
                }
                taskIdentifiers[i] = twgTask.ObjectID();
            } catch (InvalidObjectIDException ioide) {
                rasLog.exiting("USMSSchedulerService", "addJob", ioide);
                GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_245",
                        RESOURCE_BUNDLE );
                gMsg.setClassLoader(this.getClass().getClassLoader());
                throw new MessageException(gMsg);				
            }
            subtaskID[i] = subtaskid;
        }

        // Groups go into foidSet under their own object ID and are not expanded here, while every
        // other element goes into moidSet; a null target list leaves both sets empty.
        LongValueSet moidSet = new LongValueSet();
        LongValueSet foidSet = new LongValueSet(); // added for groups

        if (mes != null) {
            for (int i=0; i<mes.size(); i++) {
                if (mes.get(i) instanceof IGroup)
                    foidSet.InsertValue( ((IGroup)mes.get(i)).getObjectID() );
                else
                    moidSet.InsertValue( mes.get(i).getObjectID() );
            }
        }

        // Get current user name.
        String username = SecurityContext.getCurrent();
        // A null locale, as sent by the shorter addJob overloads, is replaced by the locale of the
        // current thread context.
        if( locale == null ) {
            locale = ThreadContextService.getLocale();
        }
        
        TWGJob job = null;
        try {
            // If the constructor fails, SRV_SCHED_246 is thrown and no trigger is added.
            job = new TWGJob (label, taskIdentifiers.length,
                taskIdentifiers, subtaskID, moidSet, foidSet,
                flags, maxActs, maxDays, dataarr,
                username, smtpServer, smtpServerPort, percentageOfFailureTargets,
                numberOfFailureTargets, emailAddress, locale);
        } catch (InstantiationException ie) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_246",
                    RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);				
        }
        Vector<Date> vcustomDates = null;
        // Custom dates are copied into a Vector and sorted ascending before encoding, so the
        // caller's list keeps its original order.
        if (customDates != null) {
            vcustomDates = new Vector<Date>();
            for (Date d : customDates) {
                vcustomDates.add (d);
            }
            Collections.sort(vcustomDates);
        }
        // TriggerSettings packs the start and end dates, the sorted custom dates and the repeat
        // settings into the byte form the legacy trigger takes.
        byte[] buf = TriggerSettings.getBytes( startDate, untilDate, vcustomDates, repeatType, frequency,
            endBasis, interval, intervalcount, weekend, selectedindices );
            
        // uses the first date as name for the trigger
        String trigger_name = null;
        // The trigger is named after startDate, formatted with SimpleDateFormat's default pattern
        // and locale. Without a start date it uses customDates.get(0) from the caller's unsorted
        // list, which throws when customDates is null or empty.
        if( startDate != null)
            trigger_name = new SimpleDateFormat().format (startDate);
        else
            trigger_name = new SimpleDateFormat().format (customDates.get(0));

        // The trigger is tied to the job through job.getID(), the same value returned to the
        // caller.
        lsm.addTrigger (trigger_name, buf, job.getID());
        
        rasLog.exiting("USMSSchedulerService", "addJob");
        
        return job.getID();
    }

    /**
     * Takes no action on any argument; the returned 0 identifies no job.
     */
    @Deprecated
    public long addJob(String xml, List<IManageableElement> mes, int flags,
            Date startDate, Date untilDate, List<Date> customDates,
            int repeatType, int frequency, int endBasis, int interval,
            int intervalcount, String smtpServer, int smtpServerPort,
            int percentageOfFailureTargets, long numberOfFailureTargets, 
            String emailAddress, Locale locale)
            throws MessageException {
        return 0;
    }
    
    /**
     * Collects the object IDs of groups at every depth: each group in mes adds its own ID, then
     * its members, fetched in one call by asking the iterator for its full size, are passed back
     * into this method. Non-group elements add nothing. Example: group G holding element E and
     * group H yields the IDs of G and H only.
     */
    public static LongValueSet fromNestedGroups (List<IManageableElement> mes) {        
        LongValueSet lvs = new LongValueSet();
        IGroupMemberIterator iter;
        List<IManageableElement> elements;
        for (int i=0; i<mes.size(); i++) {
            if (mes.get(i) instanceof IGroup) {
                IGroup group = (IGroup) mes.get(i);
                lvs.InsertValue(group.getObjectID());
                iter = group.getGroupMemberIterator();
                elements = iter.next(iter.size());                
                LongValueSet lvs1 = fromNestedGroups(elements); // recursion
                lvs.InsertSet(lvs1);
            }
        }
        return lvs;
    }
    
    /**
     * Collects the object IDs of non-group elements at every depth and leaves out the groups' own
     * IDs. Top-level elements are added directly; a group's members are added, or when they are
     * groups, wrapped in a one-element list and passed back into this method. Example: group G
     * holding E1 and group H, with H holding E2, plus a plain E3, yields E1, E2 and E3.
     */
    public static LongValueSet fromNestedNonGroups (List<IManageableElement> mes) {
        LongValueSet lvs = new LongValueSet();
        IGroupMemberIterator iter;
        List<IManageableElement> elements;        
        for (int i=0; i<mes.size(); i++) {
            IManageableElement element;
            if (mes.get(i) instanceof IGroup) {
                IGroup group = (IGroup) mes.get(i);
                iter = group.getGroupMemberIterator();
                elements = iter.next(iter.size());
                for (int j=0; j<elements.size(); j++) {
                    if (elements.get(j) instanceof IGroup) {
                        List<IManageableElement> groupelementlist = new ArrayList<IManageableElement>();
                        groupelementlist.add (elements.get(j));
                        LongValueSet lvs1 = fromNestedNonGroups (groupelementlist); // recursion
                        lvs.InsertSet (lvs1);
                    } else {
                        element = elements.get(j);
                        lvs.InsertValue(element.getObjectID());
                    }
                }
            } else {
                element = mes.get(i);
                lvs.InsertValue(element.getObjectID());
            }
        }
        return lvs;
    }
    
    @Override
    public boolean deleteJob(com.ibm.usmi.services.scheduler.IJob job) {
        return deleteJobLocal(job);
    }
    
    public boolean deleteJobLocal(com.ibm.usmi.services.scheduler.IJob job) {
        // Removal goes through the legacy manager by ID only, and true is returned unless that
        // call throws; nothing here touches theAutomationJobsMap.
        lsm.deleteJob (job.getID());
        return true;
    }
    
    public boolean cancelJob(com.ibm.usmi.services.scheduler.IJob job) {
        return cancelJobLocal(job);
    }
    
    public boolean cancelJobLocal(com.ibm.usmi.services.scheduler.IJob job) {
        // nothing is cancelled locally
        return true;
    }

    @Override
    public boolean deleteJob(long jobID) {
        // getJob also finds automation jobs, so such an ID still reaches the legacy deletion by ID
        // and yields true; an ID neither store knows returns false.
        IJob job = getJob (jobID);
        if (job != null)
            return deleteJob(job);
        else return false;
    }

    @Override
    public boolean deleteJob(com.ibm.usmi.services.task.ITask task) {
        // Deletes by the task's object ID through the legacy manager, with no per-job lookup, and
        // reports true.
        lsm.deleteJobForTask (task.getObjectID());
        return true;
    }

    @Override
    public boolean executeJob(com.ibm.usmi.services.scheduler.IJob job) {
        return executeJobLocal (job);
    }
    
    public boolean executeJobLocal(com.ibm.usmi.services.scheduler.IJob job) {
        rasLog.entering("USMSSchedulerService", "executeJob");
        boolean rc = false;
        // A null job returns false without calling the legacy manager; otherwise the run is
        // started by ID and true is returned.
        if (job != null) {
            rc = true;
            lsm.executeJob (job.getID());
        }
        rasLog.exiting("USMSSchedulerService", "executeJob");
        return rc;
    }
    
    @Override
    public boolean executeJob( com.ibm.usmi.services.scheduler.IJob job, List<Property> data ) {
        return executeJobLocal( job, data) ;
    }
    
    public boolean executeJobLocal( com.ibm.usmi.services.scheduler.IJob job, List<Property> data ) {
        rasLog.entering("USMSSchedulerService", "executeJob");
        boolean rc = false;
        if (job != null) {
            rc = true;
            byte[] taskData = null;
            // A serialization failure is only printed: taskData stays null, the job still runs
            // without data and true is still returned. A null data list is written as a null
            // object rather than skipped.
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(data);
                taskData = baos.toByteArray();
            } catch( Exception rce ) {
                rce.printStackTrace();
            }
            lsm.executeJob (job.getID(), taskData);
        }
        rasLog.exiting("USMSSchedulerService", "executeJob");
        return rc;
    }

    @Override
    public IJob getJob(long jobID) {
        // Legacy jobs take precedence; the automation map is consulted only when the legacy
        // manager has no job for the ID, and null comes back when neither store has one.
        IJob job = lsm.getJob(jobID);
        
        if (job == null) {
            job = theAutomationJobsMap.get(jobID);
        }
        
        return job;
    }

    public boolean attachChainedJob(IJob parentJob, IJob childJob) {
        // Chaining and unchaining both pass the two jobs straight to the legacy manager and report
        // true.
        lsm.attachDependendentJob (parentJob, childJob);
        return true;
    }

    public boolean detachChainedJob(IJob parentJob, IJob childJob) {
        lsm.detachDependendentJob (parentJob, childJob);
        return true;
    }

    @Override
    public boolean cancelActivation(com.ibm.usmi.services.scheduler.IJobActivation activation) {
        return cancelActivationLocal(activation);
    }
    
    public boolean cancelActivationLocal(com.ibm.usmi.services.scheduler.IJobActivation activation) {
        // Cancelling and deleting an activation both go to the legacy manager whatever the job
        // type, and report true.
        lsm.cancelActivation (activation);
        return true;
    }
    
    @Override
    public boolean deleteActivation(com.ibm.usmi.services.scheduler.IJobActivation activation) {
        return deleteActivationLocal (activation);
    }
    
    public boolean deleteActivationLocal(com.ibm.usmi.services.scheduler.IJobActivation activation) {
        lsm.deleteActivation (activation);
        return true;
    }

    @Override
    public boolean deleteAllActivations(IJob job) {
        // The type test picks the store: an automation job clears its own activations, and any
        // other job goes to the legacy manager. updateDisplayInfo, setEnabled and setDeleted use
        // the same dispatch.
        if (job instanceof AutomationJob)
            ((AutomationJob) job).deleteAllActivations();
        else
            lsm.deleteAllActivations(job);
        
        return true;
    }
    
    @Override
    public boolean updateDisplayInfo(com.ibm.usmi.services.scheduler.IJob job, com.ibm.usmi.services.scheduler.IJobDisplayInfo displayInfo) {
        // For an automation job only the title of displayInfo is applied, as the job's label.
        if (job instanceof AutomationJob)
            ((AutomationJob) job).setLabel(displayInfo.getTitle());
        else
            lsm.updateDisplayInfo(job, displayInfo);
        
        return true;
    }
    
    @Override
    public boolean setEnabled(com.ibm.usmi.services.scheduler.IJob job, boolean enable) {
        // AutomationJob.setEnabled takes no argument, so the enable value reaches only the legacy
        // manager.
        if (job instanceof AutomationJob)
            ((AutomationJob) job).setEnabled();
        else
            lsm.setEnabled(job, enable);
        
        return true;
    }
    
	@Override
	public boolean setDeleted(com.ibm.usmi.services.scheduler.IJob job) {
        // For an automation job its own delete method is called; any other job is marked deleted
        // through the legacy manager.
        if (job instanceof AutomationJob)
            ((AutomationJob) job).delete();
        else
            lsm.setDeleted(job);
        
        return true;                        
	}

    @Override
    public void registerJobListener(IJobListener listener) {
        // Listeners live only in the legacy manager; registering, removing and listing all go
        // there.
        lsm.registerJobListener (listener);
    }
    
    @Override
    public void deregisterJobListener(IJobListener listener) {
        lsm.deregisterJobListener (listener);
	}

    @Override
    public List<IJobListener> getJobListeners() {
        return lsm.getJobListeners ();
	}

    // this is the getStatus interface to the specific subtask
    @Override
    public IJobActivation getStatus(String taskid, long activationid) {
        rasLog.entering("USMSSchedulerService", "getStatus");
        String subtaskid = null;
        // The ID uses the same task@subtask form as addJobLocal: with no @ the whole string serves
        // as both the task and the subtask ID.
        if (taskid.indexOf("@") == -1) {
            subtaskid = taskid;
        } else {
            subtaskid = taskid.substring (taskid.indexOf ("@") + 1);
            taskid = taskid.substring (0, taskid.indexOf("@"));
        }
        
        rasLog.finest("USMSSchedulerService:getStatus: taskid : " + taskid + " subtask : " + subtaskid);
        
        // The subtask's job ID links this status request to a job; the task and subtask results
        // are used without null checks, so both have to exist.
        TWGTask twgtask = TWGTask.getTask(taskid);
        TWGSubtask twgsubtask = twgtask.getSubtask(subtaskid);
        long jobId = twgsubtask.getJobID();
        
        // The activations may come from an automation job or from the legacy manager; the first
        // one whose activation ID matches is returned, else null.
        List<IJobActivation> acts = getActivations (jobId);
        
        if (acts != null) {
            for (int i=0; i<acts.size(); i++) {
                IJobActivation act = acts.get(i);
                if (act.getActivationID() == activationid) {
                    rasLog.exiting("USMSSchedulerService","getStatus");
                    return act;
                }
            }
        }
        rasLog.exiting("USMSSchedulerService", "getStatus");
        return null;
    }
    
    /* Deletes the job if it has no activations, or if one of its
     * activations has status 0, 1 or 2; otherwise the job is kept.
     */
    @Override
    public boolean checkAndDeleteJob (long jobIdentifier) {
        // Each deletion path here goes through the legacy manager by ID, even when the activations
        // came from an automation job. Example: statuses 3 then 1 delete the job on reaching the
        // second activation; statuses 3 and 4 keep it and return false.
        List<IJobActivation> activations = getActivations (jobIdentifier);
        if (activations == null) {
            lsm.deleteJob (jobIdentifier);
            return true;
        }
        if (activations.size() == 0) {
            lsm.deleteJob (jobIdentifier);
            return true;
        }
        
        boolean deleteThisJob = false;
        
        for (int i=0; i<activations.size(); i++) {
            IJobActivation jobActivation = activations.get(i);
            int status = jobActivation.getStatus();
            
            if ((status == 1) ||
                (status == 2) ||
                (status == 0)) {
				deleteThisJob = true;
				break;
            }
        }
        if (deleteThisJob) {
            lsm.deleteJob (jobIdentifier);
            return true;
        }
        return false;
    }
    
    protected long scheduleJobWithActivityPlanDeployer(String jobName,
            List<ITask> tasks, List<IManageableElement> targets, int flags,
            int maxActs, int maxDays, Date startDate, Date untilDate,
            List<Date> customDates, int repeatType, int frequency, int endBasis,
            int interval, int intervalcount, int weekend, List<Property> parameters,
            int[] selectedIndices, String userName,
            String smtpServer, int smtpServerPort,
            int percentageOfFailureTargets, long numberOfFailureTargets,
            String emailAddress, Locale locale) throws MessageException {

    	rasLog.log(Level.FINEST,"scheduleJobWithActivityPlanDeployer entry");

    	// Only a null or empty task list is rejected here, with the same SRV_SCHED_242 code as
    	// addJobCheck; no interactivity check is made.
    	if(tasks==null || tasks.size()<1) {
    		rasLog.log(Level.SEVERE,"USMSScheduler.scheduleJobWithActivityPlanDeployer List of tasks is null or empty.");
			GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_242",
					RESOURCE_BUNDLE );
			gMsg.setClassLoader(this.getClass().getClassLoader());
	        throw new MessageException(gMsg);
    	}
    	
    	// Only the first task goes to TaskScheduling, which creates and schedules the resources
    	// and returns the activity-plan instance ID; the full task list is kept on the
    	// AutomationJob.
    	ITask aTask = tasks.get(0);
    	TaskScheduling taskScheduling = new TaskScheduling();
    	
    	String activityPlanInstanceId = taskScheduling.createAndScheduleTaskResources(jobName, aTask, targets,
    			maxActs, maxDays, startDate, untilDate, customDates, repeatType, frequency,
    			endBasis, interval, intervalcount, weekend, parameters, selectedIndices, userName);
    	
    	rasLog.log(Level.FINEST,"Return from call to: TaskScheduling.createAndScheduleTaskResources()");
    	
    	// A null or empty instance ID becomes SRV_SCHED_247 before any job is registered.
    	if ((activityPlanInstanceId == null) || (activityPlanInstanceId.equals(""))) {
            GlobalizedMessage gMsg = new GlobalizedMessage ("SRV_SCHED_247",
                    RESOURCE_BUNDLE );
            gMsg.setClassLoader(this.getClass().getClassLoader());
            throw new MessageException(gMsg);				
    	}
    	
    	// The job ID is the activity-plan ID read from the same TaskScheduling object after
    	// scheduling; Long.parseLong throws NumberFormatException when it is not a decimal long.
    	long jobId = Long.parseLong(taskScheduling.getActivityPlanId());
    	
    	AutomationJob aJob = new AutomationJob(jobId,
    			activityPlanInstanceId,
                jobName, tasks, targets, parameters, flags,
                maxActs, maxDays, startDate, untilDate,
                customDates, repeatType, frequency, endBasis,
                interval, intervalcount, userName, smtpServer, smtpServerPort,
                percentageOfFailureTargets, numberOfFailureTargets, emailAddress, locale);

        // Registering the job in the map makes it visible to getAllJobs, getJob, getJobByName and
        // getActivations; an existing entry with the same ID is replaced.
        addAutomationJob(aJob);

    	return jobId;
    }
    
    public void addAutomationJob(IJob job) {
        theAutomationJobsMap.put(job.getID(), job);                
    }
    
    public void removeAutomationJob(long jobId) {
        theAutomationJobsMap.remove(jobId);
    }
    
    protected boolean isAutomationTaskType(List<ITask> tasks) {
        boolean isAutoTask = false;
        
        // Only the first task's types are inspected, so tasks must be non-empty; the loop runs on
        // after a match, and any entry equal to AutomationTask makes the result true.
        String[] taskTypes = tasks.get(0).getTaskTypes();
        for (String taskType : taskTypes) {
            if (taskType.equals("AutomationTask")) {
                isAutoTask = true;
            }
        }
 
        return isAutoTask;
    }
    
    /*
    * Delete the flags that cause email notification.
    */
    private int disableEmailNotificationFlags(int jobFlags) {
        // The three email bits are ORed into one mask, 0x0400 | 0x0800 | 0x1000 = 0x1C00, then
        // cleared with AND NOT. Example: flags 0x1C05 become 0x0005; every other bit passes
        // through unchanged.
        int mask = 0;
        // delete send email indicating SUCCESS
        final int JOBFLAGEMAILIFALLSUCCEED = 0x0400;
        mask |= JOBFLAGEMAILIFALLSUCCEED;
        // delete send email indicating FAILURE
        final int JOBFLAGEMAILIFFAILED = 0x0800;
        mask |= JOBFLAGEMAILIFFAILED;
        // delete send email indicating failure with exception
        final int JOBFLAGEMAILIFFAILWITHEXCEPTION = 0x1000;
        mask |= JOBFLAGEMAILIFFAILWITHEXCEPTION;
        
        // zero out bits in the flags
        jobFlags = jobFlags & ~mask;
        return jobFlags;
    } 
}
