/*
 * Builds and maintains the content objects shown for scheduler jobs and their activations, and
 * keeps them current as jobs change. The first activateContentInfo call with an active view scans
 * every job and activation and fills conHolder with one holder per job. It also builds two summary
 * objects whose object-ID sets are the union over all jobs and over all activations. Per-ID
 * reference counts in jobMonitor and actMonitor decide when an ID may leave those unions. After
 * that scan, the TWGJobListener callbacks apply incremental changes; before it, they return at
 * once.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class provides the ContentInfoObjects for the engine scheduler
 * jobs and job activations.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SchedulerContentInfoObjectHandler extends TWGContentInfoObjectHandler
    implements TWGJobListener {
    // 
    // holds the resourcebundle identifier
    // 
    private static final String NLS_BUNDLE = 
        "com.syrerio.twg.engine.SchedulerResources";
    
    /**
     * Bean ID given to every job content object; set through setJobBeanID before activation builds
     * any objects.
     */
    private long jbeansID;

    /**
     * Bean ID given to every activation content object; set through setActBeanID.
     */
    private long abeansID;    
    
    /**
     * Job identifier to ConHolderObject, filled by the first scan and by jobCreate and
     * jobActivationCreate, and emptied by jobDelete.
     */
    private LongKeyTable conHolder;
    
    /**
     * Image set found or created during the first scan; its persist ID is stamped on every content
     * object this class builds.
     */
    private TWGImageSet imgSet;
    
    private DateFormat dateFormat;

    private DateFormat timeFormat;

    /**
     * True until a first scan succeeds; while true, every listener callback returns without doing
     * anything.
     */
    private boolean neverRun;
    
    /**
     * Activation label suffix: argument 0 is the short date and argument 1 the short time, giving
     * for example "3/7/2011 at 9:15 AM".
     */
    private String formatStr;

    /**
     * Most recently constructed instance, returned by getInstance; null until one is constructed.
     */
    private static SchedulerContentInfoObjectHandler thisobj = null;

    /**
     * Summary object whose ID set is the union of the object IDs of all activation content
     * objects.
     */
    private TWGContentInfoObject actPrimary;
    
    /**
     * Summary object whose ID set is the union of the object IDs of all job content objects.
     */
    private TWGContentInfoObject jobPrimary;

    /**
     * Object ID to Integer count of activation content objects that include that ID; an ID leaves
     * actPrimary only when its count drops below 1.
     */
    private LongKeyTable actMonitor;

    /**
     * Object ID to Integer count of jobs that include that ID, used with jobPrimary in the same
     * way.
     */
    private LongKeyTable jobMonitor;
    
    /**
     * Groups one job's content object with its activation objects; job stays null when the holder
     * is created by jobActivationCreate, so readers check it.
     */
    private static class ConHolderObject {
	// activation content objects keyed by activation id
	IntKeyTable acts; 
	SchedulerJobsContentInfoObject job;

	ConHolderObject() {
	    acts = new IntKeyTable();
	}
    }    
    
    // 
    // constructor
    // 
    public SchedulerContentInfoObjectHandler() {
	jbeansID = 0;
	abeansID = 0;
	conHolder = new LongKeyTable();	
	imgSet = null;
	neverRun = true;
	formatStr = "{0} at {1}";
	// A later construction replaces the shared instance seen by getInstance.
	thisobj = this;
	actMonitor = new LongKeyTable();
	jobMonitor = new LongKeyTable();

	// Callbacks can arrive from here on, but they are ignored while neverRun is true.
	TWGJob.addJobListener(this);
    }
    
    public static SchedulerContentInfoObjectHandler getInstance() {
	return thisobj;
    }

    /**
     * Uses the job label, except for jobs that are not user deletable, whose task's localized
     * title replaces it when the task is found.
     */
    private static String getJobName(TWGJob job) {
	String jobName = job.getLabel();
	if (!job.isUserDeletable()) {
	    TWGTask task = TWGTask.getTask(job.getTaskIdentifier());
	    if (task != null) {
		jobName = task.getTitle(ThreadContextService.getLocale());
	    }				
	}
	return jobName;
    }

    public void setJobBeanID(long id) {
	jbeansID = id;
    }
    
    public void setActBeanID(long id) {
	abeansID = id;
    }
    
    public void initializeContent(long acid) {
    }
    
    public void activateContentInfo(boolean viewActive) {
	TWGRas.entry(4L, "SchedulerContentInfoObjectHandler<init>: viewActive = " + (viewActive ? "true" : "false"));
	// The full scan runs only on the first activation with an active view. Later changes arrive
	// through the listener methods. neverRun is cleared before the scan and set again if the scan
	// fails with an invalid object id, so a later activation retries it.
	if (viewActive && neverRun) {
	    neverRun = false;
	    // get the image information
	    String[] imgs = {"com/syrerio/twg/engine/images/acjbat16.gif",
			     "com/syrerio/twg/engine/images/acjbat32.gif",
			     "com/syrerio/twg/engine/images/acjbae16.gif",
			     "com/syrerio/twg/engine/images/acjbae32.gif",
			     "com/syrerio/twg/engine/images/cmjbat16.gif",
			     "com/syrerio/twg/engine/images/cmjbat32.gif",
			     "com/syrerio/twg/engine/images/cmjbae16.gif",
			     "com/syrerio/twg/engine/images/cmjbae32.gif",
			     "com/syrerio/twg/engine/images/schdjb16.gif",
			     "com/syrerio/twg/engine/images/schdjb32.gif"};
	    try {
		// Callers build objects with imgSet.PersistID(), so a failure in this lookup leaves imgSet
		// null for them.
		imgSet = TWGImageSet.FindImageSet(imgs, NLS_BUNDLE);
		String rb = imgSet.getResourceBundle();
		if (rb == null) {
		    imgSet.setResourceBundle(NLS_BUNDLE);
		    imgSet.save();
		}		
	    } catch (TWGPersistentObjectSaveException tposx) {
		TWGRas.error(2048L, "SchedulerContextInfoObjectHandler.activateContentInfo: error creating image set", tposx);
	    }
	    
	    // localized data formats
	    dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT);
	    if (dateFormat instanceof SimpleDateFormat) {
		// apply 4 digit year for every locale
		String fmt = ((SimpleDateFormat)dateFormat).toPattern();
		// Widens a two-digit year to four digits: for "M/d/yy", "yy" is at 4, index becomes 5, s1
		// = "M/d/y", s2 = "y", and the result is "M/d/yyyy".
		if (fmt.indexOf("yyyy") == -1) {
		    int index = fmt.indexOf("yy");
		    if (index != -1) {
			index++;
			String s1 = fmt.substring(0,index);
			String s2 = fmt.substring(index);
			fmt = s1 + "yy" + s2;
			((SimpleDateFormat)dateFormat).applyPattern(fmt);
		    }
		}
	    }
	    timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT);
	    // Both formats render activation dates in the JVM default time zone.
	    dateFormat.setTimeZone(TimeZone.getDefault());
	    timeFormat.setTimeZone(TimeZone.getDefault());
	    // now , gather the data
	    // n:n relationship between jobid and actid to hostoid
	    LongValueSet oidSet = new LongValueSet();
	    LongValueSet joboidSet = new LongValueSet();
	    LongValueSet actoidSet = new LongValueSet();
	    try {
		// pull in the matrix of job,act,managed object identifiers
		long[] jobids = TWGJob.getAllIdentifiers();
		SchedulerJobsContentInfoObject sjobj;
		SchedulerJobsContentInfoObject saobj;
		String jobName;
		int i, j, k;
		// One pass per job: count its IDs, build its job object, then one object per activation,
		// then store the holder.
		for (i = 0; i < jobids.length; i++) {
		    // A fresh set per job keeps IDs from leaking between jobs; joboidSet gathers the union
		    // across jobs.
		    oidSet = new LongValueSet();
		    TWGJob job = TWGJob.find(jobids[i]);
		    if (job != null) {
			oidSet.InsertSet(job.getManagedObjectIdentifiers());
			oidSet.InsertSet(job.getFilterIdentifiers());
			joboidSet.InsertSet(oidSet);
			long[] oids = oidSet.GetValues();
			for (j = 0; j < oids.length; j++) {
			    // Each job adds 1 to the count of every ID it names; oidSet is a set, so one job
			    // counts an ID only once.
			    Integer count = (Integer)jobMonitor.FindObject(oids[j]);
			    if (count == null) {
				count = new Integer(1);
			    } else {
				count = new Integer(count.intValue() + 1);
			    }
			    jobMonitor.InsertObject(oids[j], count);
			}
			jobName = getJobName(job);
			sjobj = new SchedulerJobsContentInfoObject( 
				jobName, NLS_BUNDLE, jbeansID, oidSet);
			sjobj.setImageSet(imgSet.PersistID());
			sjobj.setState(200);
			sjobj.setInfo(jobids[i], 0);
			IntKeyTable actconholder = new IntKeyTable();
			IntKeyTable acts = job.getActivationHistory();
			int[] ids = acts.GetAllKeys();
			for (j = 0; j < ids.length; j++) {
			    TWGJobActivation act = (TWGJobActivation)acts.FindObject(ids[j]);
			    // oidSet is extended in place, so each later activation of the same job also
			    // carries the targets added by earlier activations.
			    if (!job.isUserDeletable()) {
				// for non user-deletable jobs also include the activation's targets
				oidSet.InsertArray(act.GetMoids(), 0, act.GetMoids().length);
				actoidSet.InsertSet(oidSet);
			    } else {
				actoidSet.InsertSet(oidSet);				
			    }
			    oids = oidSet.GetValues();
			    // Each activation adds 1 per ID, so an ID used by a job with three activations
			    // reaches a count of 3 here.
			    for (k = 0; k < oids.length; k++) {
				Integer count = (Integer)actMonitor.FindObject(oids[k]);
				if (count == null) {
				    count = new Integer(1);
				} else {
				    count = new Integer(count.intValue() + 1);
				}
				actMonitor.InsertObject(oids[k], count);
			    }
			    Date act_date = act.GetDate();
			    Object[] formatArgs = new Object[2];
			    formatArgs[0] = dateFormat.format(act_date);
			    formatArgs[1] = timeFormat.format(act_date);
			    saobj = new SchedulerJobsContentInfoObject(
				    jobName + "|" + MessageFormat.format(formatStr, formatArgs), NLS_BUNDLE, abeansID, oidSet);
			    saobj.setImageSet(imgSet.PersistID());
			    saobj.setState(act.GetStatus());
			    saobj.setInfo(jobids[i], act.GetID());
			    // Keyed by activation ID, the same key jobActivationUpdate and jobActivationDelete
			    // use.
			    actconholder.InsertObject(ids[j], saobj);
			}
		    
			ConHolderObject co = new ConHolderObject();
			co.acts = actconholder;
			co.job = sjobj;
			conHolder.InsertObject(job.getIdentifier(), co);
		    }
		}
		// The summary objects are created only after every job is scanned, so their ID sets are
		// the full unions.
		jobPrimary = new TWGContentInfoObject(null, null, 0, joboidSet);
		TWGRas.debug(4L, "SchedulerContentInfoObjectHandler.activateContentInfo: Creating TWGContentInfoObject with params name = SchedMainTitle, jbeansID = " + jbeansID );
		for (i=0; i < joboidSet.Length(); i++) {
		    TWGRas.debug(4L, "SchedulerContentInfoObjectHandler.activateContentInfo: oids for SchedMainTitle include " + joboidSet.GetValue(i));
		}		
		jobPrimary.setAsPrimaryContentInfo(false);
		actPrimary = new TWGContentInfoObject(null, null, 0, actoidSet);
		actPrimary.setAsPrimaryContentInfo(false);
	    } catch (InvalidObjectIDException idx) {
		TWGRas.error(2048L, "SchedulerContextInfoObjectHandler.activateContentInfo: invalid object id", idx);	    
		// Resetting neverRun and all three tables lets the next active-view activation redo the
		// whole scan from empty state.
		neverRun = true;
		conHolder = new LongKeyTable();
		jobMonitor = new LongKeyTable();
		actMonitor = new LongKeyTable();
	    }
	}
	TWGRas.exit(4L, "SchedulerContentInfoObjectHandler<init>");
    }
    
    public void updateContentInfo() {
    }
     
    public void getContentInfo(long oid) {
    }

    /**
     * Adds one job incrementally: counts its IDs, widens jobPrimary only by IDs not seen before,
     * and stores a holder with no activations.
     */
    public void jobCreate(TWGJob job) {
	if (neverRun) {
	    return;
	}

	LongValueSet oidSet = new LongValueSet();
	try {
	    oidSet.InsertSet(job.getManagedObjectIdentifiers());
	    oidSet.InsertSet(job.getFilterIdentifiers());
	    long[] oids = oidSet.GetValues();
	    LongValueSet newOids = new LongValueSet();
	    for (int i = 0; i < oids.length; i++) {
		Integer count = (Integer)jobMonitor.FindObject(oids[i]);
		if (count == null) {
		    count = new Integer(1);
		    newOids.InsertValue(oids[i]);
		} else {
		    count = new Integer(count.intValue() + 1);
		}
		jobMonitor.InsertObject(oids[i], count);
	    }
	    // IDs whose count was already above zero are already in jobPrimary, so only the new ones
	    // are unioned in.
	    if (newOids.Length() != 0) {
		jobPrimary.setAssociatedObjectIDs(LongValueSet.Union(jobPrimary.getAssociatedObjectIDs(), newOids));
	    }
	    String jobName = getJobName(job);
	    SchedulerJobsContentInfoObject sjobj = new SchedulerJobsContentInfoObject( 
		    jobName, NLS_BUNDLE, jbeansID, oidSet);
	    sjobj.setImageSet(imgSet.PersistID());
	    sjobj.setState(200);
	    sjobj.setInfo(job.getIdentifier(), 0);
	    ConHolderObject co = new ConHolderObject();
	    co.job = sjobj;
	    conHolder.InsertObject(job.getIdentifier(), co);
	} catch (Exception e) {
	    TWGRas.error(2048L, "SchedulerContextInfoObjectHandler.jobCreate: error processing job " + job.getLabel(), e);	    
	}
    }
    
    /**
     * Removes the job's holder, then drops one count for each of its IDs and removes from the
     * summary sets only those IDs whose count falls below 1.
     */
    public void jobDelete(long joid) {
	if (neverRun) {
	    return;
	}
	
	ConHolderObject co = (ConHolderObject)conHolder.RemoveObject(joid);
	// delete from the alternate grouping 
	 
	if (co != null) {
	    // A holder made by jobActivationCreate has no job object, so an empty set is used and no
	    // job counts change.
	    LongValueSet joboidSet = (co.job != null) ? co.job.getAssociatedObjectIDs() : new LongValueSet();
	    LongValueSet primaryoidSet = jobPrimary.getAssociatedObjectIDs();
	    // Only IDs still in the summary set are decremented; jobCreate keeps every counted ID in
	    // jobPrimary, so each one has a count here.
	    LongValueSet intersect = LongValueSet.Intersect(joboidSet, primaryoidSet);
	    LongValueSet deloidSet = new LongValueSet();
	    long[] oids = intersect.GetValues();
	    for (int i = 0; i < oids.length; i++) {
		Integer count = (Integer)jobMonitor.FindObject(oids[i]);
		count = new Integer(count.intValue()-1);
		if (count.intValue() < 1) {
		    deloidSet.InsertValue(oids[i]);
		    jobMonitor.RemoveObject(oids[i]);
		} else {
		    jobMonitor.InsertObject(oids[i], count);
		}
	    }
	    // For example, with count 2 an ID goes to 1 and stays; with count 1 it is removed from
	    // jobMonitor and jobPrimary.
	    jobPrimary.setAssociatedObjectIDs(LongValueSet.Difference(primaryoidSet, deloidSet));
	    
	    if (co.job != null) {
		co.job.Delete();
	    }
	    // Each activation object is removed, its IDs are decremented in actMonitor in the same
	    // way, and the object is deleted.
	    int[] ids = co.acts.GetAllKeys();
	    primaryoidSet = actPrimary.getAssociatedObjectIDs();
	    deloidSet = new LongValueSet();
	    for (int j = 0; j < ids.length; j++) {
		TWGContentInfoObject obj = (TWGContentInfoObject)co.acts.RemoveObject(ids[j]);
		LongValueSet actoidSet = obj.getAssociatedObjectIDs();
		intersect = LongValueSet.Intersect(actoidSet, primaryoidSet);
		oids = intersect.GetValues();
		for (int i = 0; i < oids.length; i++) {
		    Integer count = (Integer)actMonitor.FindObject(oids[i]);
		    count = new Integer(count.intValue()-1);
		    if (count.intValue() < 1) {
			deloidSet.InsertValue(oids[i]);
			actMonitor.RemoveObject(oids[i]);
		    } else {
			actMonitor.InsertObject(oids[i], count);
		    }
		}
		obj.Delete();
	    }
	    actPrimary.setAssociatedObjectIDs(LongValueSet.Difference(primaryoidSet, deloidSet));
	}	    
    }
    
    /**
     * Renames the job object and rewrites each activation name by replacing the part before "|",
     * keeping the date and time part.
     */
    public void jobRename(TWGJob job, String label) {
	if (neverRun) {
	    return;
	}
	
	ConHolderObject co = (ConHolderObject)conHolder.FindObject(job.getIdentifier());
	if (co != null) {
	    if (co.job != null) {
		co.job.setName(label);
	    }
	    int[] ids = co.acts.GetAllKeys();
	    for (int j = 0; j < ids.length; j++) {
		// Parsing "Old|3/7/2011 at 9:15 AM" gives {"Old", "3/7/2011 at 9:15 AM"}; setting args[0]
		// and formatting gives "New|3/7/2011 at 9:15 AM".
		MessageFormat mf = new MessageFormat("{0}|{1}"); 
		try {
		    Object[] args = mf.parse(((SchedulerJobsContentInfoObject)co.acts.FindObject(ids[j])).getName());
		    args[0] = label;
		    ((SchedulerJobsContentInfoObject)co.acts.FindObject(ids[j])).setName(mf.format(args));
		} catch (Exception e) {
		    TWGRas.error(2048L, "SchedulerContextInfoObjectHandler.jobRename: error processing job " + job.getLabel(), e);	    
		}
	    }
	}
    }
    
    public void jobEnable(TWGJob job, boolean flag) {
    }
    
    public void jobTaskDelete(TWGJob job, boolean flag) {
    }

    /**
     * Adds one activation object under its job's holder, creating a holder with a null job object
     * when the job has none yet.
     */
    public void jobActivationCreate(TWGJobActivation job) {
	if (neverRun) {
	    return;
	}
	LongValueSet oidSet = new LongValueSet();
	TWGJob tjob = job.getJob();
	ConHolderObject co = (ConHolderObject)conHolder.FindObject(tjob.getIdentifier());
	if (co == null) {
	    co = new ConHolderObject();
	    conHolder.InsertObject(tjob.getIdentifier(), co);
	}
	oidSet.InsertSet(tjob.getManagedObjectIdentifiers());
	oidSet.InsertSet(tjob.getFilterIdentifiers());
	// When the job names no managed objects or filters, the code waits 2 seconds and then uses the
	// activation's own targets as its ID set.
	if (oidSet.Length() == 0) {
	    try {
		// wait 2 seconds, then use the activation's targets
		Thread.currentThread().sleep(2000L);
	    } catch (InterruptedException iex) {
		
	    }
	    oidSet.InsertArray(job.GetMoids(), 0, job.GetMoids().length);
	}
	long[] oids = oidSet.GetValues();
	LongValueSet newOids = new LongValueSet();
	int i;
	// Each ID gets one more count in actMonitor; IDs at zero before are collected so only they are
	// unioned into actPrimary.
	for (i = 0; i < oids.length; i++) {
	    Integer count = (Integer)actMonitor.FindObject(oids[i]);
	    if (count == null) {
		count = new Integer(1);
		newOids.InsertValue(oids[i]);
	    } else {
		count = new Integer(count.intValue() + 1);
	    }
	    actMonitor.InsertObject(oids[i], count);
	}
	if (newOids.Length() != 0) {
	    actPrimary.setAssociatedObjectIDs(LongValueSet.Union(actPrimary.getAssociatedObjectIDs(), newOids));
	}
	String jobName = getJobName(tjob);
	Date act_date = job.GetDate();
	Object[] formatArgs = new Object[2];
	formatArgs[0] = dateFormat.format(act_date);
	formatArgs[1] = timeFormat.format(act_date);
	try {
	    SchedulerJobsContentInfoObject saobj = new SchedulerJobsContentInfoObject(
		    jobName + "|" + MessageFormat.format(formatStr, formatArgs), NLS_BUNDLE, abeansID, oidSet);
	    saobj.setImageSet(imgSet.PersistID());
	    saobj.setState(job.GetStatus());
	    saobj.setInfo(tjob.getIdentifier(), job.GetID());
	    // Keyed by activation ID, so a later update or delete finds this object.
	    co.acts.InsertObject(job.GetID(), saobj);
	} catch (Exception e) {
	    TWGRas.error(2048L, "SchedulerContextInfoObjectHandler.jobActivationCreate: error processing activation for job " + job.getJob().getLabel(), e);	    
	}	
    }
    
    /**
     * Updates only the stored state, and only when it differs from the reported status; unknown
     * jobs or activations are ignored.
     */
    public void jobActivationUpdate(TWGJobActivation job, int status) {
	if (neverRun) {
	    return;
	}
	TWGJob tjob = job.getJob();
	ConHolderObject co = (ConHolderObject)conHolder.FindObject(tjob.getIdentifier());
	if (co != null) {
	    SchedulerJobsContentInfoObject sjcio = (SchedulerJobsContentInfoObject)
			co.acts.FindObject(job.GetID());
	    if (sjcio != null) {
		if (sjcio.getState() != status) {
		    sjcio.setState(status);
		}
	    }
	}
    }
    
    /**
     * When a client object not yet in the activation's ID set reports, the activation object is
     * deleted and rebuilt with that ID added; otherwise only its state is refreshed.
     */
    public void jobActivationClientUpdate(TWGJobActivation job, long moid, int status) {
	if (neverRun) {
	    return;
	}
	TWGJob tjob = job.getJob();
	LongValueSet currentOidSet = null;
	ConHolderObject co = (ConHolderObject)conHolder.FindObject(tjob.getIdentifier());
	if (co != null) {
	    SchedulerJobsContentInfoObject sjcio = (SchedulerJobsContentInfoObject)
	    			co.acts.FindObject(job.GetID());
	    if (sjcio != null) {
		currentOidSet = sjcio.getAssociatedObjectIDs();
	    }
	}
	if (currentOidSet != null && !currentOidSet.containsValue(moid)) {
	    TWGContentInfoObject obj = (TWGContentInfoObject)co.acts.RemoveObject(job.GetID());
	    if (obj != null) {
		obj.Delete();
		Integer count = (Integer)actMonitor.FindObject(moid);
		if (count == null) {
		    count = new Integer(1);
		} else {
		    count = new Integer(count.intValue() + 1);
		}
		actMonitor.InsertObject(moid, count);
		// currentOidSet is the removed object's set, extended with moid, then unioned into
		// actPrimary so the new ID appears there.
		currentOidSet.InsertValue(moid);
		actPrimary.setAssociatedObjectIDs(LongValueSet.Union(actPrimary.getAssociatedObjectIDs(), currentOidSet));
		String jobName = getJobName(tjob);
		Date act_date = job.GetDate();
		Object[] formatArgs = new Object[2];
		formatArgs[0] = dateFormat.format(act_date);
		formatArgs[1] = timeFormat.format(act_date);
		try {
		    SchedulerJobsContentInfoObject saobj = new SchedulerJobsContentInfoObject(
			    jobName + "|" + MessageFormat.format(formatStr, formatArgs), NLS_BUNDLE, abeansID, currentOidSet);
		    saobj.setImageSet(imgSet.PersistID());
		    saobj.setState(job.GetStatus());
		    saobj.setInfo(tjob.getIdentifier(), job.GetID());
		    co.acts.InsertObject(job.GetID(), saobj);
		} catch (Exception e) {
		    TWGRas.error(2048L, "SchedulerContentInfoObjectHandler.jobActivationClientUpdate: error processing activation for job " + job.getJob().getLabel(), e);	    
		}
	    }
	} else if (co != null) {
	    SchedulerJobsContentInfoObject sjcio = (SchedulerJobsContentInfoObject)
	    			co.acts.FindObject(job.GetID());
	    if (sjcio != null) {
		if (sjcio.getState() != status) {
		    sjcio.setState(job.GetStatus());
		}
	    }
	}
    }
    
    /**
     * Removes one activation object and decrements its IDs in actMonitor, dropping from actPrimary
     * those whose count falls below 1.
     */
    public void jobActivationDelete(long joid, int jactoid) {
	if (neverRun) {
	    return;
	}
	ConHolderObject co = (ConHolderObject)conHolder.FindObject(joid);
	if (co != null) {
	    TWGContentInfoObject obj = (TWGContentInfoObject)co.acts.RemoveObject(jactoid);
	    if (obj != null) {
		LongValueSet actoidSet = obj.getAssociatedObjectIDs();
		LongValueSet primaryoidSet = actPrimary.getAssociatedObjectIDs();
		LongValueSet intersect = LongValueSet.Intersect(actoidSet, primaryoidSet);
		LongValueSet deloidSet = new LongValueSet();
		long[] oids = intersect.GetValues();
		for (int i = 0; i < oids.length; i++) {
		    Integer count = (Integer)actMonitor.FindObject(oids[i]);
		    count = new Integer(count.intValue()-1);
		    if (count.intValue() < 1) {
			deloidSet.InsertValue(oids[i]);
			actMonitor.RemoveObject(oids[i]);
		    } else {
			actMonitor.InsertObject(oids[i], count);
		    }
		}
		actPrimary.setAssociatedObjectIDs(LongValueSet.Difference(primaryoidSet, deloidSet));
		obj.Delete();
	    }
	}
    }
}
