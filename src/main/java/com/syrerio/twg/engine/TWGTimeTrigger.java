package com.syrerio.twg.engine;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.scheduler.TriggerSettings;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTriggerDisplayInfo;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

@Copyright(
	"\n\nLicensed Materials - Property of IBM\n\n"+
	"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n")

/**
 * The use of this Trigger as a Batch trigger is described in
 * its constructor.
 *
 */
public class TWGTimeTrigger extends TWGPersistentObject implements TWGQueueElement, IJobTimeTrigger, IJobTriggerDisplayInfo
{
    public static final String CLASSNAME = "com.syrerio.twg.engine.TWGTimeTrigger";

    /**
     * Version constant for backwards compatibilty.
     */
    public static final int VERSION = 1;

    /**
     * Version that also stores the duration interval and count; checked
     * during restore.
     */
    public static final int VERSION2 = 2;

    /*
     * Repeat types for time triggers.
     *
     */
    public static final int REPEAT_NONE = -1;  // indicates no repeats
    public static final int REPEAT_ONCE = 0;  // occurs only once on startDate
    public static final int REPEAT_HOURLY = 1;
    public static final int REPEAT_DAILY = 2;
    public static final int REPEAT_WEEKLY = 3;
    public static final int REPEAT_MONTHLY_DATES = 4;
    public static final int REPEAT_MONTHLY_DAYS = 5;
    public static final int REPEAT_YEARLY = 6;

    /*
     * for batches only
     */
    public static final int REPEAT_CUSTOM = 7;


    /**
     * Weekend actions apply only to daily and monthly-by-date repeats.
     */
    public static final int WEEKEND_DONT_MOVE = 0;
    public static final int WEEKEND_TO_FRIDAY = 1;
    public static final int WEEKEND_TO_MONDAY = 2;
    public static final int WEEKEND_TO_NEAREST = 3;
    public static final int WEEKEND_DELETE = 4;

    /**
     * FOREVER drops the end date; FOR derives it only in the buffer constructor.
     */
    public static final int DURATION_UNTIL = 0;
    public static final int DURATION_FOR = 1;
    public static final int DURATION_FOREVER = 2;

    /**
     * Results of getNextBit.
     */
    private static final int FOUND = 1;
    private static final int WRAPPED = 2;
    private static final int NOT_FOUND = 3;

    /**
     * Indexed by the zero-based Calendar.MONTH.
     */
    private static final int[] MONTH_LENGTH =
        {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
    private static final int[] LEAP_MONTH_LENGTH =
        {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
    /**
     * The calendar field to step for each repeat type, indexed by the REPEAT_* value. The -1
     * entries (once, custom) are not used, and hourly steps in milliseconds instead.
     */
    private static final int[] calField = {-1, Calendar.HOUR_OF_DAY, Calendar.DAY_OF_YEAR, Calendar.WEEK_OF_YEAR, Calendar.MONTH, Calendar.MONTH, Calendar.YEAR, -1};

    private String label;
    private Date startDate;
    private Date latestDate;
    private Date nextDate;
    /**
     * getNewNextDate resumes from this date after a weekend move.
     */
    private Date realNextDate; // next date before any weekend adjustment

    // replacement date used instead of nextDate when that falls on a weekend
    private Date weekendDate;

    private Date endDate;
    /**
     * False when the current occurrence fell on a weekend and weekendDate, possibly null, applies
     * instead of nextDate.
     */
    private boolean useNextDate = true;

    private int repeatType; // hourly, daily, weekly, monthly, or yearly
    /**
     * Each step is repeatDelta + 1 intervals: 0 fires every interval, 1 every other.
     */
    private int repeatDelta; // number of <type> intervals between repeats
    private int weekendAction; // see listing of WEEKEND constants
    private int durationEndBasis; // UNTIL (ends on) or FOR (n <type>s)
    private int durationInterval; // <type>
    private int durationIntervalCount; // n

    private Date[] customDates;
    /**
     * Null for custom triggers.
     */
    private int[] selectedIndices; // defaults and weekly
    private LongValueSet jobIDs;

    private BitSet[] bitSets;  // for weekly and monthly repeats
    private BitSet[] bitSets2; // for ordinals in monthly by date

    /**
     * The month and year chosenDates was built for; -1 forces a build on first use.
     */
    private int chosenMonth = -1, chosenYear = -1;
    /**
     * DAY_OF_WEEK of the month's first and last dates, and the number of days in the month.
     */
    private int firstDay, lastDay, lastDate;
    private boolean[] chosenDates;
    /**
     * Cursor for getNextBit: the bit set index and a zero-based bit.
     */
    private int curSet, curBit;

    /**
     * A shared scratch calendar, changed by getNextDate, setLimits and checkForWeekend; it holds
     * no state between calls.
     */
    private Calendar cal = Calendar.getInstance();

    private boolean isRestored = false;

    // all valid time triggers, keyed by object ID
    private static LongKeyTable triggers = new LongKeyTable();

    TWGTimeTrigger()
    {
    }

    protected void saveData(TWGPersistentObjectDictionary dict) throws TWGPersistentObjectSaveException
    {
        TWGRas.entry(2048L, "TWGTimeTrigger.saveData()");

        try
        {
            // Stored under CLASSNAME without the object ID; restoreData reads this key back.
            dict.put(CLASSNAME, flatten(false));
            TWGRas.debug(2048L, "TWGTrigger.saveData: "+ label + ", " +
                         "nextDate="+ (useNextDate ? nextDate : weekendDate) +
                         ", joids=" + jobIDs);

            super.saveData(dict);
        }
        catch(TWGPersistentObjectSaveException e)
        {
            TWGRas.error(2048L, "TWGTrigger.saveData: exception!", e);
            throw e;
        }

        TWGRas.exit(2048L, "TWGTrigger.saveData");
    }

    /**
     * Marks the trigger as changed and saves it right away.
     */
    private void forceSave()
    {
        // Save errors are logged, not thrown, and the in-memory changes remain.
        setSaveRequired();

        try {
            save();
        }
        catch(TWGPersistentObjectSaveException pose) {

            TWGRas.error(2048L, "TWGPersistentObjectSaveException while saving time trigger updates", pose);
        }
    }

    synchronized byte[] flatten(boolean forConsole)
    {
        // The fixed part is 8 bytes for the version and repeat type, plus 8 for each 64-bit date
        // (start, end, latest, next), plus 8 more for the console's object ID. The default case
        // adds 24 for six 4-byte values: delta, end basis, weekend action, index count, duration
        // interval and duration count. A custom trigger adds 4 for the count and 8 per date, so
        // three dates add 28.
        int size = 8 +
                 (forConsole ? 5 : 4) * 8 +
                 IntelByteBuffer.GetUTF8Length(label) +
                 IntelByteBuffer.GetLongValueSetLength(jobIDs);

        IntelByteBuffer buf;
        boolean durationFlag = false;

        switch (repeatType)
        {
            case REPEAT_ONCE:
                buf = new IntelByteBuffer(size);
                buf.WriteLONG(VERSION2);
                buf.WriteUTF8(label);
                buf.WriteLONG(repeatType);
                break;

            case REPEAT_CUSTOM:
                // customDates must be set for custom triggers, and selectedIndices for the default
                // case.
                size += 4 + (8*customDates.length);
                buf = new IntelByteBuffer(size);
                buf.WriteLONG(VERSION2);
                buf.WriteUTF8(label);
                buf.WriteLONG(repeatType);
                buf.WriteLONG(customDates.length);
                for (int idx=0; idx<customDates.length; idx++)
                    buf.WriteLong64(customDates[idx].getTime());
                break;

            default:
                size += 24 + IntelByteBuffer.GetLengthEncodedLONGArrayLength(
                    selectedIndices, 0, selectedIndices.length);
                buf = new IntelByteBuffer(size);
                buf.WriteLONG(VERSION2);
                buf.WriteUTF8(label);
                buf.WriteLONG(repeatType);
                buf.WriteLONG(repeatDelta);
                buf.WriteLONG(durationEndBasis);
                buf.WriteLONG(weekendAction);
                buf.WriteLONG(selectedIndices.length);
                buf.WriteLONGArrayLengthEncoded(selectedIndices);
                durationFlag = true;
                break;
        }

        // Zero stands for a null date. pInit drops a stored end date for DURATION_FOREVER.
        buf.WriteLong64(startDate != null ? startDate.getTime(): 0);
        buf.WriteLong64(endDate != null ? endDate.getTime(): 0);

        if (durationFlag)
        {
            buf.WriteLONG(durationInterval);
            buf.WriteLONG(durationIntervalCount);
        }

        // this allows us to restore this info, as well

        buf.WriteLong64(latestDate != null ? latestDate.getTime(): 0);
        // The next date written is the weekend-adjusted one when a move applies.
        Date tempDate = getNextDate();
        buf.WriteLong64(tempDate != null ? tempDate.getTime(): 0);

        buf.WriteLongValueSet(jobIDs);

        // Only the console form carries the object ID; without a valid ID nothing is appended.
        if (forConsole)
        {
            try
            {
                buf.WriteLong64(ObjectID());
            }
            catch (InvalidObjectIDException ioid)
            {
            }
        }

        return buf.GetBuffer();
    }

    protected void restoreData(TWGPersistentObjectDictionary dict, boolean isHandle) throws TWGPersistentObjectRestoreException
    {
        TWGRas.entry(2048L, "TWGTrigger.restoreData");

        try
        {
            super.restoreData(dict, isHandle);

            if (!isHandle)
            {
                byte[] data = dict.get(CLASSNAME);
                if (data == null)
                    throw new TWGPersistentObjectRestoreException("no data");

                IntelByteBuffer buf = new IntelByteBuffer(data);
                int version = buf.ReadLONG();
                // Set so that SetObjectID, if called afterwards, does not report this trigger to
                // TWGScheduler as newly created.
                isRestored = true;

                // pInit reads the type-specific fields without the version word. The reads that
                // follow must match the order written by flatten: start and end dates where pInit
                // has not read them, duration fields, latest date, next date, then job IDs.
                pInit(buf);

                long temp;

                // custom triggers store their start date after the custom dates
                if (repeatType == REPEAT_CUSTOM)
                    startDate = new Date(buf.ReadLong64());

                switch(repeatType)
                {
                    case REPEAT_ONCE:
                    case REPEAT_CUSTOM:
                        // already have startdate
                        temp = buf.ReadLong64();
                        if(temp != 0)
                            endDate = new Date(temp);
                        break;
                }

                // VERSION data has no duration fields, and once and custom triggers never carry
                // them. Any other version is rejected here, after the leading fields have been
                // read.
                if (version == VERSION2)
                {
                    // once and custom don't need durations
                    if (repeatType != REPEAT_CUSTOM)
                    {
                        if (repeatType != REPEAT_ONCE)
                        {
                            durationInterval = buf.ReadLONG();
                            durationIntervalCount = buf.ReadLONG();
                        }
                    }
                }
                else if (version != VERSION)
                {
                    throw new TWGPersistentObjectRestoreException("unsupported version; version = " + version);
                }

                // Zero marks a null date, as written by flatten. The next date read here is the
                // weekend-adjusted one.
                temp = buf.ReadLong64();
                if (temp != 0)
                    latestDate = new Date(temp);

                temp = buf.ReadLong64();
                if (temp != 0)
                    nextDate = new Date(temp);

                jobIDs = buf.ReadLongValueSet();

                // rebuild the bit sets for the selected days
                if (repeatType == REPEAT_WEEKLY)
                    setWeeklyBitSet();
                else if (repeatType == REPEAT_MONTHLY_DATES)
                    setMonthlyDatesBitSets();
                else if (repeatType == REPEAT_MONTHLY_DAYS)
                    setMonthlyDaysBitSets();

                // The bit sets are not stored; the lines above rebuild them from selectedIndices,
                // and computing dates needs them. The call then skips and saves occurrences missed
                // while the trigger was not running.
                createTimer();

                TWGRas.debug(2048L,
                             "TWGTrigger.restoreData: "+ label + ", " +
                             "nextDate="+ (useNextDate ? nextDate : weekendDate) +
                             ", joids=" + jobIDs);
            }
            else
            {
                TWGRas.debug(2048L, "TWGTimeTrigger.restoreData: no object references to resolve");
            }
        }
        catch(TWGPersistentObjectRestoreException e)
        {
            TWGRas.error(2048L, "TWGTimeTrigger.restoreData: exception!", e);
            throw e;
        }

        TWGRas.exit(8192L, "TWGTrigger.restoreData");
    }

    /**
     * The buffer has no version word. After the type-specific fields it carries only the duration
     * interval and count, and only for repeating types. Job IDs start empty and the trigger is
     * saved at the end.
     */
    TWGTimeTrigger(IntelByteBuffer buf)
    {
        pInit(buf);

        // once and custom don't need durations
        if (repeatType != REPEAT_ONCE)
        {
            if (repeatType != REPEAT_CUSTOM)
            {
                durationInterval = buf.ReadLONG();
                durationIntervalCount = buf.ReadLONG();
            }
        }

        jobIDs = new LongValueSet();

        // Calculate first date

        switch(repeatType)
        {
            case REPEAT_ONCE:
                nextDate = (endDate = startDate);
                TWGRas.debug(2048L, "TWGTimeTrigger created: REPEAT_ONCE, label="+ label +", nextDate=" + nextDate);
                break;

            case REPEAT_WEEKLY:
                nextDate = startDate;
                setWeeklyBitSet();
                // Inclusive, so the start date counts if it matches the selection; otherwise
                // nextDate moves to the first matching date.
                getNewNextDate(true, true);
                TWGRas.debug(2048L, "TWGTimeTrigger created: REPEAT_WEEKLY, label="+ label +", nextDate=" + nextDate);
                break;

            case REPEAT_MONTHLY_DATES:
                nextDate = startDate;
                setMonthlyDatesBitSets();
                getNewNextDate(true, true);
                TWGRas.debug(2048L, "TWGTimeTrigger created: REPEAT_MONTHLY_DATES, label="+ label +", nextDate=" + nextDate);
                break;

            case REPEAT_MONTHLY_DAYS:
                nextDate = startDate;
                setMonthlyDaysBitSets();
                getNewNextDate(true, true);
                TWGRas.debug(2048L, "TWGTimeTrigger created: REPEAT_MONTHLY_DAYS, label="+ label +", nextDate=" + nextDate);
                break;

            case REPEAT_CUSTOM:
                // the trigger spans from the first to the last custom date
                nextDate = (startDate = customDates[0]);
                endDate = customDates[customDates.length-1];
                TWGRas.debug(2048L, "TWGTimeTrigger created: REPEAT_CUSTOM, label="+ label +", nextDate=" + nextDate);
                break;

            case REPEAT_HOURLY:
            case REPEAT_DAILY:
            case REPEAT_YEARLY:
            default:
                nextDate = startDate;
                getNewNextDate(true, true);
                TWGRas.debug(2048L, "TWGTimeTrigger created: repeatType=" + repeatType +", label="+ label +", nextDate=" + nextDate);
                break;
        }

            // for a duration, derive the end date from the start date
            if (endDate == null && startDate != null &&
                durationEndBasis == DURATION_FOR)
            {
                // A local Calendar keeps the shared cal untouched. calFields is indexed by
                // durationInterval: 0 hour, 1 day, 2 week, 3 month, 4 year; any other value
                // throws. A 10:00 start with interval 1 and count 3 ends at 10:00 three days
                // later.
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);

                int[] calFields = {Calendar.HOUR_OF_DAY, Calendar.DAY_OF_YEAR, Calendar.WEEK_OF_YEAR,
                                   Calendar.MONTH, Calendar.YEAR};
                cal.add(calFields[durationInterval], durationIntervalCount);
                endDate = cal.getTime();
            }

        forceSave();
    }

    static long destroyTrigger(long troid)
    {
        long rc = 0L;
        // Returns 0 when destroyed, 1 when destroy failed, 2 for an unknown trigger.
        TWGTimeTrigger trigger = (TWGTimeTrigger) triggers.FindObject(troid);
        if (trigger == null)
        {
            TWGRas.debug(2048L,
                         "TWGTimeTrigger.destroyTrigger:  unrecognized trigger, " + troid);
            rc = 2L;
        }
        else
        {
            try
            {
                TWGRas.debug(2048L,
                             "TWGTimeTrigger.destroyTrigger: \"" + trigger.label + "\" (" + troid + ")");

                trigger.Destroy();
            }
            catch (TWGObjectDestroyException tode)
            {
                TWGRas.error(2048L, "TWGObjectDestroyException caught", tode);
                rc = 1L;
            }
        }
        return (rc);
    }

    /**
     * Associate a Job with a time trigger.
     *
     * @param joid identifies the job
     * @param troid identifies the trigger
     * @param user Last modification user
     * @param hostname Hostname of last modification user
     * @return  rc          0 = success
     *                      2 = unrecognized Trigger ID (troid)
     *                      3 = unrecognized Job ID (joid)
     */
    static long attachJobToTrigger(long joid, long troid, String user, String hostname)
    {
        long rc = 0L;
        TWGTimeTrigger trigger = (TWGTimeTrigger) triggers.FindObject(troid);

        if (trigger == null)
        {
            rc = 2L;
            TWGRas.error(2048L, "TWGTimeTrigger.attachJobToTrigger:  Unrecognized trigger ID="+troid);
        }
        else
        {
            TWGJob job = TWGJob.find(joid);
            if (job == null)
            {
                rc = 3L;
                TWGRas.error(2048L,
                  "TWGTimeTrigger.attachJobToTrigger:  Unrecognized job ID="+joid);
            }
            else
            {
                // The job is added and later saved whatever auditing does; an audit failure is
                // only traced and leaves rc at 0.
                job.updateTriggerTimezone(trigger);
                trigger.jobIDs.InsertValue(joid);
                TWGRas.debug(4L, "Getting the handle to audit service");
                IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
                if (auditService != null)
                {
                    TWGRas.debug(4L, "audit service is not null");
                    TWGTask task = TWGTask.getTask(job.getTaskIdentifier());
                    TWGSubtask subtask = null;
                    if (task != null)
                        subtask = task.getSubtask(job.getSubtaskIdentifier());
                    Date dateToLog = null;
                    if ((trigger.repeatType == TWGTimeTrigger.REPEAT_NONE) || (trigger.repeatType == TWGTimeTrigger.REPEAT_ONCE))
                        dateToLog = trigger.getStartDate();
                    else
                        dateToLog = trigger.getNextDate();
                    String dateString = null;
                    if (dateToLog == null)
                        dateString = "";
                    else
                    {
                        DateFormat df= DateFormat.getDateInstance();
                        dateString = df.format(dateToLog);
                    }
                    // Positions: 0 user, 1 host, 3 task ID, 4 task title, 5 subtask ID (the blanks
                    // remain without a task), 6 "SCHEDULE_" plus the repeat type number, 7 the
                    // start date for one-shots and the next date otherwise, formatted as a date
                    // only.
                    String[] parms = {user, hostname, "", " ", " ", "", "SCHEDULE_"+trigger.repeatType, dateString,""};

                    if (task != null)
                    {
                        parms[3] = task.getID();
                        parms[4] = task.getTitle(Locale.getDefault());
                        if (subtask != null)
                            parms[5] = subtask.getID();
                    }
                    TWGRas.debug(4L, "TWGTimeTrigger.attachJobToTrigger: parms = { "+parms[3] + ", " +parms[4]+", "+parms[5]+", "+parms[6]+", "+parms[7]+" }");
                    IAuditCategory auditcategory = auditService.getAuditCategory("Task");
                    IAuditAction auditaction = auditService.getAuditAction("Task", "TASK_SCHEDULED_RECORD");
                    if (auditService.isAuditingEnabled(auditcategory))
                    {
                        try
                        {
                            TWGRas.debug(4L, "Sending message  to audit service"+ parms.length);
                            auditService.audit(auditcategory, auditaction, user, hostname, null, parms);
                        }
                        catch(AuditException a)
                        {
                            TWGRas.debug(4L, "Unable to log audit mesage"+a.getMessage());
                        }
                    }
                }

                TWGRas.debug(2048L,
                  "TWGTimeTrigger.attachJobToTrigger: job=" + job.getLabel() +
                  " (" + joid + "), trigger=" + trigger.getLabel()  +
                  " (" + troid + ")");

                // persist the updated job list
                trigger.forceSave();
            }
        }
        return (rc);
    }

    static long detachJobFromTrigger(long joid, long troid)
    {
        long rc = 0L;
        TWGTimeTrigger trigger = (TWGTimeTrigger) triggers.FindObject(troid);
        if (trigger == null)
        {
            rc = 2L;
            TWGRas.error(2048L, "TWGTimeTrigger.detachJobFromTrigger:  Unrecognized trigger ID="+
                  troid);
        }
        else
        {
            // RemoveValue tells whether the job was attached
            if (trigger.jobIDs.RemoveValue(joid))
            {
                TWGRas.debug(2048L,
                    "TWGTimeTrigger.detachJobFromTrigger: joid=" + joid + ", trigger=" + trigger.getLabel());

                // Removing the last job destroys the trigger. rc stays 0 whether or not the job
                // was attached.
                if (trigger.jobIDs.Length() == 0)
                    destroyTrigger(troid);
                else
                    trigger.forceSave();
            }
        }
        return rc;
    }

    /**
     * this is a convenience method. For each trigger this job is attached to, detach it
     */
    static void detachJobFromAllTriggers(long joid)
    {
        // Iterates a snapshot of the keys, since detaching the last job destroys a trigger during
        // the loop.
        long[] troids = triggers.GetAllKeys();
        for (int index = 0; index < troids.length; index++)
        {
            detachJobFromTrigger(joid, troids[index]);
        }
    }

    static long[] getAllIdentifiers()
    {
        return (triggers.GetAllKeys());
    }

    static TWGTimeTrigger find(long troid)
    {
        return(TWGTimeTrigger) triggers.FindObject(troid);
    }



    static LongValueSet getTriggersByJobId(long jobID)
    {
        LongValueSet job_triggers = new LongValueSet();
        Object[] all_triggers = triggers.GetAllObjects();

        for(int index=0; index<all_triggers.length; index++)
        {
            if(all_triggers[index] instanceof TWGTimeTrigger)
            {
                TWGTimeTrigger tt = (TWGTimeTrigger) all_triggers[index];
                if(tt.jobIDs.containsValue(jobID))
                {
                    try
                    {
                        // Triggers without a valid object ID are left out.
                        job_triggers.InsertValue(tt.ObjectID());
                    }
                    catch(InvalidObjectIDException ioe)
                    {
                    }
                }
            }
        }

        return job_triggers;
    }




    static void deleteAllTriggers()
    {
        // Works on a snapshot of the keys because Delete removes each trigger from the table.
        long[] troids = triggers.GetAllKeys();

        for(int index=0; index < troids.length; index++)
        {
            TWGTimeTrigger trigger = (TWGTimeTrigger) triggers.FindObject(troids[index]);
            trigger.Delete();
        }
    }

    public void Delete()
    {
        if(isValid())
        {
            // The trigger is taken off the timer queue first so it cannot fire while being
            // deleted. super.Delete runs whether or not the trigger was valid.
            TWGQueueTimer.remove(this);
            try
            {
                long myID = ObjectID();
                TWGScheduler.timeTriggerDeleted(myID);
                triggers.RemoveObject(myID);
            }
            catch(InvalidObjectIDException ioid)
            {
                // tolerated
            }
        }

        super.Delete();
    }

    /**
     * Moves the next date past the current time and enqueues the trigger
     */
    public void createTimer()
    {
        Date tempDate = null;

        // For a one-shot, the queue time is one second before the start. getNextDate has no case
        // for REPEAT_ONCE, so if that moment has passed, advancing yields null and the trigger is
        // not enqueued.
        if((this.repeatType == REPEAT_ONCE))
            tempDate = new Date(startDate.getTime() - 1000); // one second before the start date
        else
            tempDate = getNextDate();

        Date now = new Date();
        boolean nextMoved = false;

        // Missed occurrences are skipped, not fired. The new next date is saved only when it
        // moved.
        while((tempDate != null) && tempDate.before(now))
        {
            tempDate = getNewNextDate(false, true);
            nextMoved = true;
        }

        if(nextMoved)
            forceSave();

        if(tempDate != null)
        {
            TWGRas.debug(2048L, "Time trigger enqueued: "+ getLabel() +", time="+ tempDate);
            TWGQueueTimer.enqueue(this, tempDate.getTime(), true);
        }
        else
        {
            TWGRas.debug(2048L, "Time trigger not enqueued (no next date): "+ getLabel());
        }
    }

    /**
     * Changes the start date and next date of the trigger.
     */
    public void changeStartDate(long d)
    {
        // take the trigger off the timer queue while the dates change
        boolean found = TWGQueueTimer.remove(this);

        // The trigger goes back on the queue at the new time only if it was queued. nextDate
        // becomes the new start as the same Date object, without alignment to the repeat pattern.
        Date tempdate = new Date();
        tempdate.setTime(d);
        TWGRas.debug(4L, "TWGTimeTrigger.changeStartDate new date:" +tempdate);
        this.startDate = tempdate;
        this.nextDate = startDate;
        if(found)
            TWGQueueTimer.enqueue(this, d, true);

        forceSave();
    }

    public void SetObjectID(long oid) throws DuplicateObjectIDException
    {
        long old_oid = -1L;

        try
        {
            old_oid = ObjectID();
        }
        catch(InvalidObjectIDException ioid)
        {
        }

        try
        {
            super.SetObjectID(oid);

            // Only valid objects enter the static trigger table.
            if(isValid())
            {
                // insert trigger into tables.
                triggers.InsertObject(oid, this);

                // TWGScheduler.triggerCreated is called at most once per instance, and not at all
                // once restoreData has set isRestored.
                if (!isRestored)
                {
                    isRestored = true;

                    // We must let TWGScheduler know a trigger has been created
                    TWGScheduler.triggerCreated(this);


                }

            }
        }
        catch(DuplicateObjectIDException doidx)
        {
            // ops, something must have gone wrong; if the object was valid, put it back where it was
            if(isValid() && (old_oid != -1L))
                triggers.InsertObject(old_oid, this);
            throw doidx;
        }
    }

    /**
     * Process a timer event;
     *     If this trigger was built for a batch (queue type 0), then
     *        it is directed to a TWGQueueBatch
     *     Else its jobs are started, if any, then
     *     if there are more dates for this trigger, it is handled
     *     by TWGQueueTimer; otherwise the TWGQueueTimer chain for
     *     this trigger is terminated.
     *
     * @param  qType  queue type*/

    public void process(int qType)
    {
        // Queue type 0 hands the trigger to TWGQueueBatch instead of starting jobs or
        // re-enqueueing.
        if(qType == 0)
        {
            TWGQueueBatch.enqueue(this);
        }
        else
        {
            TWGRas.debug(2048L, "Time trigger popped: "+ this.label);

            // Jobs start before the next date is computed.
            if(jobIDs.Length() != 0) // start jobs if any
                TWGScheduler.startJobs(jobIDs);

            Date newNext;
            Date now = new Date();
            // Advances past every occurrence already behind now, so a late timer fires once and
            // resumes at the next future date. The result is saved even when it is null.
            synchronized(this)
            {
                while(((newNext = getNewNextDate(false, true)) != null) && newNext.before(now));
                forceSave();
                if(newNext != null)
                {
                    TWGRas.debug(2048L,
                        "Time trigger re-enqueued: "+ this.label +", time="+ newNext);
                    TWGQueueTimer.enqueue(this, newNext.getTime(), true);
                }
                else
                {
                    TWGRas.debug(2048L,
                        "Time trigger not re-enqueued (no next date): "+ this.label);
                }

                TWGScheduler.timeTriggerUpdated(this);
            }
        }
    }

    private void pInit(IntelByteBuffer buf)
    {
        label = buf.ReadUTF8();
        repeatType = buf.ReadLONG();
        switch (repeatType)
        {
            case REPEAT_ONCE:
                startDate = new Date(buf.ReadLong64());
                break;
            case REPEAT_CUSTOM:
                {
                    int numCustomDates = buf.ReadLONG();

                    if (numCustomDates == 0)
                    {
                        // Create a one-shot default to satisfy custom requirement
                        customDates = new Date[1];
                        // Calendar months count from 0, so 0 is January. Seconds and milliseconds
                        // keep the values of the current time.
                        Calendar cal = Calendar.getInstance();
                        cal.set(1999,0,1,0,0); // year, month, date, hr, min
                        customDates[0] = cal.getTime();
                    }
                    else
                    {
                        customDates = new Date[numCustomDates];
                        for (int index=0; index<customDates.length; index++)
                            customDates[index] = new Date(buf.ReadLong64());
                    }
                }
                break;
            default:
                repeatDelta = buf.ReadLONG();
                durationEndBasis = buf.ReadLONG();
                weekendAction = buf.ReadLONG();
                // The index count precedes the length-encoded array.
                selectedIndices = buf.ReadLONGLengthEncodedArray(buf.ReadLONG());
                startDate = new Date(buf.ReadLong64());
                long temp = buf.ReadLong64();
                // An end date is kept only when a nonzero one was written and the trigger is not
                // DURATION_FOREVER.
                if(temp != 0 && durationEndBasis != DURATION_FOREVER)
                    endDate = new Date(temp);
        }
    }

    private void setWeeklyBitSet()
    {
        bitSets = new BitSet[1];
        curSet = 0;
        // Bit n is weekday n with 0 as Sunday, matching DAY_OF_WEEK - 1.
        bitSets[0] = new BitSet(7);
        int b;
        for(int i=0; i<selectedIndices.length; i++)
        {
            b = selectedIndices[i];
            if((b < 0) || (b > 6))
                throw new IllegalArgumentException("Selected values for weekly repeat must be 0 to 6 inclusive.");
            bitSets[0].set(b);
        }
    }

    private void setMonthlyDatesBitSets()
    {
        bitSets = new BitSet[2];
        bitSets[0] = new BitSet(31);
        bitSets[1] = new BitSet(2);
        int b;

        for(int i=0; i<selectedIndices.length; i++)
        {
            b = selectedIndices[i];
            if((b < 0) || (b > 54))
                throw new IllegalArgumentException("Selected values for monthly by dates repeat must be 0 to 54 inclusive.");

            // Values 0 to 30 are dates 1 to 31. Value 31 is the last day and 32 the last weekday
            // (set 1, bits 0 and 1). Values 33 to 54 are the 1st to 22nd weekday, stored in
            // bitSets2 at b - 33; for example, 35 becomes bit 2, the third weekday.
            if(b < 31)
                bitSets[0].set(b);
            else if(b == 31)
                bitSets[1].set(0); // last day
            else if(b == 32)
                bitSets[1].set(1); // last weekday
            else
            {
                if(bitSets2 == null)
                {
                    bitSets2 = new BitSet[1];
                    bitSets2[0] = new BitSet(33-11);// values 33 to 54: n-th weekday of the month
                }
                bitSets2[0].set(b-33);
            }
        }
    }
    private void setMonthlyDaysBitSets()
    {
        bitSets = new BitSet[5];
        int i,j,k;
        for(i=0; i<5; i++)
            bitSets[i] = new BitSet(7);

        int b;

        for(i=0; i<selectedIndices.length; i++)
        {
            b = selectedIndices[i];
            if((b < 0) || (b > 34))
                throw new IllegalArgumentException("Selected values for monthly by days repeat must be 0 to 34 inclusive.");
            // Index b is week * 7 + weekday, with week 4 meaning the last week. So 16 is week 2,
            // weekday 2: the third Tuesday.
            j = b / 7;
            k = b % 7;
            bitSets[j].set(k);
        }
    }

    public TWGTimeTrigger(String label, int repeatType, int repeatDelta,
        long start, long end, int durationEndBasis, int weekendAction,
        int[] selected)
    {
        super();

        this.label = label;
        // startDate and nextDate share one Date object, and nextDate is not aligned to the
        // selected days here.
        this.startDate = (this.nextDate = new Date(start));
        // DURATION_FOREVER ignores end; every other basis, DURATION_FOR included, keeps end as the
        // end date.
        this.endDate = durationEndBasis == DURATION_FOREVER ? null : new Date(end);
        this.repeatType = repeatType;
        this.repeatDelta = repeatDelta;
        this.durationEndBasis = durationEndBasis;
        this.weekendAction = weekendAction;

        switch(repeatType)
        {
			case REPEAT_ONCE:
			case REPEAT_HOURLY:
			case REPEAT_DAILY:
			case REPEAT_YEARLY:
				selectedIndices = new int[0];
				break;

            // selected is copied so later changes by the caller do not reach the trigger. Building
            // the bit sets rejects out-of-range values.
            case REPEAT_WEEKLY:
                if((selected == null) || (selected.length == 0))
                    throw new IllegalArgumentException("At least one day must be specified for weekly repeats.");
                selectedIndices = new int[selected.length];
                System.arraycopy(selected, 0, this.selectedIndices, 0, selected.length);
                setWeeklyBitSet();
                break;

            case REPEAT_MONTHLY_DATES:
                if((selected == null) || (selected.length == 0))
                    throw new IllegalArgumentException("At least one date must be specified for monthly by date repeats.");
                selectedIndices = new int[selected.length];
                System.arraycopy(selected, 0, this.selectedIndices, 0, selected.length);
                setMonthlyDatesBitSets();
                break;

            case REPEAT_MONTHLY_DAYS:
                if((selected == null) || (selected.length == 0))
                    throw new IllegalArgumentException("At least one day must be specified for monthly by days repeats.");
                selectedIndices = new int[selected.length];
                System.arraycopy(selected, 0, this.selectedIndices, 0, selected.length);
                setMonthlyDaysBitSets();
                break;

            // REPEAT_NONE, REPEAT_CUSTOM and unknown types are rejected with
            // ArrayIndexOutOfBoundsException.
            default: // illegal parm value
                throw new ArrayIndexOutOfBoundsException(repeatType);
        }

        forceSave();
    }

    /**
     * This constructor is used to create a time trigger for a batch job.
     */
    public TWGTimeTrigger(String label, Date[] selected)
    {
        super();
        this.label = label;
        repeatType = REPEAT_CUSTOM;
        // selected must hold at least one date, in ascending order, because start and end come
        // from its first and last elements. The array is copied, but the Date objects are shared.
        customDates = new Date[selected.length];
        System.arraycopy(selected, 0, customDates, 0, selected.length);
        startDate = (nextDate = customDates[0]);
        endDate = customDates[customDates.length-1];
        forceSave();
    }

    /**
     * Creates a trigger that fires once.
     *
     * @param label the trigger label
     * @param selected when this one-shot should be executed
     */
    public TWGTimeTrigger(String label, Date selected)
    {
        super();
        this.label = label;
        repeatType = REPEAT_ONCE;
        // Start, end and next all refer to the given Date object.
        endDate = selected;
        nextDate = selected;
        startDate = selected;
        forceSave();
    }

    public String getLabel()
    {
        return this.label;
    }

    /**
     * Retrieves at most max dates on or after firstDate and on or
     * before lastDate (either may be null).
     *
     * The trigger's date state is restored before returning.
     */
    synchronized public Vector getDates(Date firstDate, Date lastDate, int max)
    {
        if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh) {
            TWGRas.entry(2048L, "TWGTimeTrigger.getDates(), max = " + max);
            TWGRas.debug(2048L, "   first=" + firstDate + ", last=" + lastDate);
        }

        Vector dates = new Vector();

        // The walk below moves these fields, so copies are kept. The date fields and useNextDate
        // are put back before returning.
        Date saveStart = (startDate == null ? null : new Date(startDate.getTime()));
        Date saveEnd = (endDate == null ? null : new Date(endDate.getTime()));
        Date saveNext = (nextDate == null ? null : new Date(nextDate.getTime()));
        Date saveWeekend = (weekendDate == null ? null : new Date(weekendDate.getTime()));
        Date saveLatest = (latestDate == null ? null : new Date(latestDate.getTime()));
        boolean saveUseNext = useNextDate;

        // A lastDate earlier than endDate temporarily serves as the end date, so the walk stops
        // there.
        if ( (lastDate != null) &&
             ( (endDate == null) || lastDate.before(endDate) ) )
            endDate = lastDate;

        if ((firstDate != null) && firstDate.after(startDate))
        {
            // For hourly and daily repeats, jump nextDate close to firstDate
            // in whole intervals instead of computing every date in between.

            if ((nextDate != null) &&
                ((repeatType == REPEAT_HOURLY) ||
                 (repeatType == REPEAT_DAILY)))
            {
                long nextDateMillis = nextDate.getTime();
                long firstDateMillis = firstDate.getTime();
                // Each step is repeatDelta + 1 hours, multiplied by 24 for daily repeats. Hourly
                // with repeatDelta 1 gives 7,200,000 ms.
                long interval = 1000 * 60 * 60 * (repeatDelta + 1);

                if (repeatType == REPEAT_DAILY)
                    interval *= 24;

                // count is the number of whole intervals from nextDate to firstDate. Stepping
                // count - 1 of them stays one interval short, so the loop below lands on the first
                // date at or after firstDate. Example: daily, repeatDelta 0, nextDate at 09:00 and
                // firstDate ten days later at 12:00. The interval is 86,400,000 ms, count is 10,
                // and the jump is 9 days.
                long count = (firstDateMillis - nextDateMillis)/interval;

                if (count > 0)
                {
                    nextDateMillis += (count - 1) * interval;
                    // nextDate is changed in place; the copies saved above undo this on return.
                    nextDate.setTime(nextDateMillis);
                }

                if (repeatType == REPEAT_DAILY)
                {
                    // Daylight saving shifts can leave the jumped date an
                    // hour off the start time; try one hour later, then one
                    // hour earlier, and keep the original if neither matches.
                    long next_time = nextDate.getTime();

                    // Check against desired time.
                    cal.setTime(startDate);
                    // HOUR together with AM_PM gives the hour of day that the jumped date must
                    // match.
                    int hour = cal.get(Calendar.HOUR);
                    int am_pm = cal.get(Calendar.AM_PM);

                    cal.setTime(nextDate);
                    if ((cal.get(Calendar.HOUR) != hour)
                        || (cal.get(Calendar.AM_PM) != am_pm))
                    {
                        nextDate.setTime(next_time + 1000 * 60 * 60);
                        cal.setTime(nextDate);
                    }

                    if ((cal.get(Calendar.HOUR) != hour)
                        || (cal.get(Calendar.AM_PM) != am_pm))
                    {
                        nextDate.setTime(next_time - (1000 * 60 * 60));
                        cal.setTime(nextDate);
                    }

                    if ((cal.get(Calendar.HOUR) != hour)
                        || (cal.get(Calendar.AM_PM) != am_pm))
                    {
                        nextDate.setTime(next_time);
                    }
                }
            }

            Date tempDate = getNextDate();
            while((tempDate != null) && tempDate.before(firstDate))
                tempDate = getNewNextDate(false, true);
        }

        // A max of zero, or a null nextDate, gives an empty Vector. The first call is inclusive,
        // so the current next date is listed itself.
        if ((nextDate != null) && (max != 0))
        {
            // REPEAT_NONE and REPEAT_ONCE yield only the start date.
            if((repeatType == REPEAT_NONE) || (repeatType == REPEAT_ONCE))
            {
                dates.addElement(startDate);
            }
            else
            {
                // a deleted weekend date yields null while useNextDate is false;
                // keep going past it
                for (Date date = getNewNextDate(true, false);
                     ((max > 0) && ((date != null) || !useNextDate));
                     date = getNewNextDate(false,false))
                {
                    // Deleted weekend occurrences come back as null and do not count toward max.
                    if (date != null)
                    {
                        max--;
                        dates.addElement(date);
                        if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh) {
                            TWGRas.debug(2048L, "TWGTimeTrigger.getDates adding " + date +
                                         ", max=" + max);
                        }
                    }
                }
            }
        }

        startDate = saveStart;
        endDate = saveEnd;
        nextDate = saveNext;
        weekendDate = saveWeekend;
        latestDate = saveLatest;
        useNextDate = saveUseNext;

        if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh) {
            TWGRas.debug(2048L, "TWGTimeTrigger.getDates returning, count=" + dates.size());
            for (int i = 0; i < dates.size(); i++)
                TWGRas.debug(2048L, "   " + dates.elementAt(i));
        }

        return dates;
    }

    public Vector getDates(int max)
    {
        return getDates(null, null, max);
    }

    /**
     * Returns the next date in the repeat cycle.
     */
    private Date getNextDate(Date date, boolean inclusive, boolean dotimezone)
    {
        if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh)
            TWGRas.entry(2048L, "getNextDate(): date=" + date + ", inclusive="+ inclusive);

        Date newDate = null;

        if(date != null)
        {
            Date calDate = null;
            int i=0;
            // Each call starts from the unmoved date.
            useNextDate = true; // unless checkForWeekend is called and sets this to false
            switch(repeatType)
             {
                 case REPEAT_HOURLY:
                 case REPEAT_DAILY:
                 case REPEAT_YEARLY:
                     i=0;
                     // Repeats while the occurrence fell on a weekend under WEEKEND_DELETE
                     // (useNextDate false, no weekendDate), stepping on to the next interval. It
                     // stops if checkForWeekend ended the trigger by clearing nextDate.
                     do
                     {
                         if(inclusive)
                         {
                             calDate = date;
                             cal.setTime(date);
                             realNextDate = cal.getTime();
                             inclusive = false;
                         }
                         else
                         {
                              cal.setTime(date);
                              if(repeatType == REPEAT_HOURLY)
                              {
                                  /* Add the right number of milliseconds to the time.  The units in the
                                   * following computation are broken down as:
                                   *
                                   *     repeatDelta+1 - number of <type>s between repeats
                                   *     1000          - number of milliseconds in a second
                                   *     60            - number of seconds in a minute
                                   *     60            - number of minutes in an hour
                                   */
                                  long temptime = ((cal.getTime()).getTime());
                                  // Hourly steps add fixed milliseconds, not calendar hours.
                                  // repeatDelta 2 gives 3 * 3,600,000 = 10,800,000 ms, so a
                                  // daylight saving change shifts the wall-clock hour.
                                  temptime = temptime + (repeatDelta + 1)*1000*60*60;
                                  cal.setTime(new Date(temptime));
                              }
                              else
                              {
                                // advance by the calendar field of the repeat type
                                cal.add(calField[repeatType], (repeatDelta + 1));
                              }

                              date = calDate = cal.getTime();

                              // remember the date before any weekend adjustment
                              realNextDate = cal.getTime();
                         }

                         // Only daily repeats are checked for weekends here; hourly and yearly
                         // occurrences fire on any day.
                         if(repeatType == REPEAT_DAILY)
                             checkForWeekend();

                         newDate = (useNextDate ? calDate : weekendDate);

                         if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh) {
                            TWGRas.debug(2048L, "getNextDate (HOURLY/DAILY/YEARLY) loop " + i++);
                            TWGRas.debug(2048L, "  date        = " + date);
                            TWGRas.debug(2048L, "  newDate     = " + newDate);
                            TWGRas.debug(2048L, "  latestDate  = " + latestDate);
                            TWGRas.debug(2048L, "  nextDate    = " + nextDate);
                            TWGRas.debug(2048L, "  weekendDate = " + weekendDate);
                            TWGRas.debug(2048L, "  useNextDate = " + useNextDate + ", inclusive="+ inclusive);
                         }
                   } while (!useNextDate &&
                           (weekendDate == null) &&
                           (nextDate != null));

                // For hourly, daily and yearly repeats the end date is inclusive; only occurrences
                // after it are dropped.
                if((endDate != null) && (newDate != null))
                {
                    if(newDate.after(endDate))
                        newDate = null;
                }
                break;

            case REPEAT_WEEKLY:

                cal.setTime(date);
                // curBit is zero-based from Sunday, matching the weekly selected indices 0 to 6.
                curBit = cal.get(Calendar.DAY_OF_WEEK) - 1;

                // When inclusive and the date's weekday is selected, the given date is kept with
                // its time of day unchanged.
                if(inclusive && bitSets[0].get(curBit))
                {
                    newDate = date;
                }
                else
                {
                    int rc = getNextBit();
                    // WRAPPED means no selected day remains later this week. The calendar goes
                    // back to Sunday, adds repeatDelta + 1 weeks and takes the first selected day.
                    // With Monday and Thursday selected and repeatDelta 1, a Thursday is followed
                    // by the Monday two weeks on.
                    if(rc == WRAPPED)
                    {
                        // adjust to first day of week
                        cal.add(Calendar.DAY_OF_WEEK, 1 - cal.get(Calendar.DAY_OF_WEEK));
                        // get next week
                        cal.add(calField[repeatType], repeatDelta + 1);
                        rc = getFirstBit();
                    }
                    if(rc == FOUND)
                    {
                        // Moves to the found weekday within the same week; only the date changes,
                        // not the time of day.
                        cal.add(Calendar.DAY_OF_WEEK, curBit + 1 - cal.get(Calendar.DAY_OF_WEEK));

                        calDate = cal.getTime();
                        // The weekly end date is exclusive.
                        if(endDate == null || calDate.before(endDate))
                            newDate = calDate;
                    }
                }
                break;

            case REPEAT_MONTHLY_DATES:
            case REPEAT_MONTHLY_DAYS:
                cal.setTime(date);
                int curDate = cal.get(Calendar.DATE);
                while(newDate == null)
                {
                    // chosenDates is rebuilt only when the calendar reaches a month or year other
                    // than the cached chosenMonth and chosenYear.
                    if(!((cal.get(Calendar.MONTH) == chosenMonth) && (cal.get(Calendar.YEAR) == chosenYear)))
                    {
                        // setLimits leaves cal on the last day of the month. The loop below sets
                        // DATE before every read, and the month step sets day 1 first.
                        setLimits();
                        if(chosenDates == null)
                            chosenDates = new boolean[31];
                        else
                        {
                            for(i=0; i<chosenDates.length; i++) // reset dates from previous months
                                chosenDates[i] = false;
                        }

                        if(repeatType == REPEAT_MONTHLY_DAYS)
                            setChosenDatesByDays();
                        else
                            setChosenDatesByDates();
                    }

                    // Scanning starts at the current date and stops at the month length. Entries
                    // beyond lastDate are ignored.
                    for(i = curDate-1; ((i < lastDate) && (newDate == null)); i++)
                    {
                        if(chosenDates[i])
                        {
                            cal.set(Calendar.DATE, i+1);
                            calDate = cal.getTime();

                            // When not inclusive, the date passed in is skipped. With the 1st and
                            // 15th chosen, starting from the 15th gives the 1st of a later month.
                            if(!calDate.equals(date) || inclusive)
                            {
                                newDate = calDate;
                                realNextDate = calDate;
                                if(repeatType == REPEAT_MONTHLY_DATES)
                                    checkForWeekend();
                            }
                        }
                    }
                    if(newDate == null)
                    {
                        cal.set(Calendar.DATE, 1); // a month will never be skipped
                        cal.add(calField[repeatType], repeatDelta + 1);
                        curDate = 1;
                    }
                }
                // The monthly end date is exclusive: an occurrence exactly on endDate is dropped.
                if((endDate != null) && (!newDate.before(endDate)))
                    newDate = null; // doesn't matter if it is a weekend or not
                break;
            // The scan assumes customDates is in ascending order. It takes the first date after
            // date, or the one equal to it when inclusive. The end date check is inclusive.
            case REPEAT_CUSTOM:
                // first custom date after date, or at date when inclusive
                for(i=0; i<customDates.length; i++)
                {
                    if(customDates[i].equals(date))
                    {
                        if(inclusive) break;
                    }
                    else if(customDates[i].after(date))
                        break;
                }
                if(i < customDates.length)
                {
                    newDate = customDates[i];
                    if(endDate != null)
                    {
                        if(newDate.after(endDate))
                            newDate = null;
                    }
                }
                break;
            }
        }

        if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh)
            TWGRas.exit(2048L, "getNextDate() returning " + newDate);

        return newDate;
    }

    synchronized public Date getStartDate()
    {
        return this.startDate;
    }

    synchronized public Date getEndDate()
    {
        return this.endDate;
    }

    synchronized public Date getLastActivatedDate()
    {
        return this.latestDate;
    }

    synchronized public Date getLatestDate()
    {
        return latestDate;
    }

    synchronized public Date getNextDate()
    {
        // The moved date when a weekend action applies; null after a deleted weekend occurrence or
        // once the trigger has ended.
        return (useNextDate ? nextDate : weekendDate);
    }

    /**
     * This method must return the new nextDate.  If the caller wants to also
     * retrieve the old nextDate, it can use getNextDate() to do so:
     * Set oldNextDate == getNextDate() then invoke getNewNextDate().
     */
    synchronized public Date getNewNextDate(boolean inclusive, boolean dotimezone)
    {
        // latestDate records the occurrence being left. After process it is the last fired date,
        // and it is the comparison base for the loop below.
        Date tempDate = getNextDate();
        if(tempDate != null)
            latestDate = new Date(tempDate.getTime());
        TWGRas.debug(2048L, "  0 latestDate and nextDate " + ((latestDate==nextDate)?"are the same":"are different") );
        int i=0;
        boolean done=false;
        do
        {
            // After a weekend move, nextDate holds the moved date. The walk resumes from the
            // unmoved realNextDate, so the following occurrence is counted from the weekend day
            // itself.
            if (!useNextDate) nextDate = realNextDate;
            nextDate = getNextDate(nextDate, inclusive, dotimezone);
            TWGRas.debug(2048L, "  1 latestDate and nextDate " + ((latestDate==nextDate)?"are the same":"are different") );
            tempDate = (useNextDate ? nextDate : weekendDate);
            TWGRas.debug(2048L, "  2 latestDate and nextDate " + ((latestDate==nextDate)?"are the same":"are different") );
                if (TWGRas.isTraceSCHEDULER && TWGRas.isTraceHigh)
                {
                TWGRas.debug(2048L, "getNewNextDate loop " + i++);
                TWGRas.debug(2048L, "  latestDate  = " + latestDate);
                TWGRas.debug(2048L, "  nextDate    = " + nextDate);
                TWGRas.debug(2048L, "  weekendDate = " + weekendDate);
                TWGRas.debug(2048L, "  useNextDate = " + useNextDate + ", inclusive="+ inclusive);
                TWGRas.debug(2048L, "  latestDate and nextDate " + ((latestDate==nextDate)?"are the same":"are different") );
                }
            // The loop runs until the candidate lies strictly after the occurrence being left. On
            // the first pass only, when inclusive, it may also equal it. This drops weekend moves
            // that land on or before the previous date. For example, take a daily trigger with
            // WEEKEND_TO_FRIDAY: after Friday 09:00, the Saturday and Sunday occurrences both map
            // back to Friday 09:00 and are skipped, so the result is Monday 09:00.
            done = ( (tempDate == null) ||
                    tempDate.after(latestDate) ||
                    (tempDate.equals(latestDate) && inclusive) );
            inclusive = false;
        } while ((!done));

        return tempDate;
    }

    private void setLimits()
    {
        // firstDay and lastDay are DAY_OF_WEEK values, 1 Sunday to 7 Saturday. lastDate is the
        // month length, looked up by the zero-based month. The cast requires cal to be a
        // GregorianCalendar.
        chosenYear = cal.get(Calendar.YEAR);
        chosenMonth = cal.get(Calendar.MONTH);
        boolean isLeapYear = ((GregorianCalendar)cal).isLeapYear(chosenYear);
        lastDate = (isLeapYear ? LEAP_MONTH_LENGTH[chosenMonth] : MONTH_LENGTH[chosenMonth]);
        cal.set(Calendar.DATE, 1);
        firstDay = cal.get(Calendar.DAY_OF_WEEK);
        cal.set(Calendar.DATE, lastDate);
        lastDay = cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * If the calendar date falls on a weekend, computes weekendDate
     * according to weekendAction and clears useNextDate.
     *
     * If the moved date lies after endDate, the trigger has no next date.
     */
    private void checkForWeekend()
    {
        useNextDate = true;
        weekendDate = null;
        // Sunday moves back two days to Friday or forward one day to Monday (NEAREST picks
        // Monday). Saturday moves back one day to Friday (NEAREST picks Friday) or forward two
        // days to Monday. WEEKEND_DELETE leaves no weekendDate, which callers treat as a skipped
        // occurrence. WEEKEND_DONT_MOVE and unknown values change nothing. Every move shifts cal
        // itself.
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        if (dow == Calendar.SUNDAY)
        {
            switch(weekendAction)
            {
                case WEEKEND_TO_FRIDAY:
                    cal.add(Calendar.DATE, -2);
                    weekendDate = cal.getTime();
                    useNextDate = false;
                    break;
                case WEEKEND_TO_MONDAY:
                case WEEKEND_TO_NEAREST:
                    cal.add(Calendar.DATE, (1));
                    weekendDate = cal.getTime();
                    useNextDate = false;
                    break;
                case WEEKEND_DELETE:
                    useNextDate = false;
                    break;
            }
        }
        else if (dow == Calendar.SATURDAY)
        {
            switch(weekendAction)
            {
                case WEEKEND_TO_FRIDAY:
                case WEEKEND_TO_NEAREST:
                    cal.add(Calendar.DATE, (-1));
                    weekendDate = cal.getTime();
                    useNextDate = false;
                    break;
                case WEEKEND_TO_MONDAY:
                    cal.add(Calendar.DATE, (2));
                    weekendDate = cal.getTime();
                    useNextDate = false;
                    break;
                case WEEKEND_DELETE:
                    useNextDate = false;
                    break;
            }
        }

        // A move past endDate ends the trigger: nextDate is cleared and the unmoved date is not
        // offered either.
        if (!useNextDate && (weekendDate != null) && (endDate != null))
        {
            if (weekendDate.after(endDate))
            {
                weekendDate = null;
                nextDate = null;
                useNextDate = true;
            }
        }
    }

    private int getFirstBit()
    {
        // curBit -1 makes the search start at bit 0 of set 0.
        curSet = 0;
        curBit = -1;
        return getNextBit();
    }
    private int getFirstBit(int week, int day)
    {
        curSet = week - 1;
        curBit = day - 1;
        if(bitSets[curSet].get(curBit))
            return FOUND;
        else
            return getNextBit();
    }

    /**
     * Searches for the next set bit from curBit + 1 in curSet, then in later sets, and leaves
     * curSet and curBit on it. Returns FOUND if no wrap was needed, WRAPPED if the search
     * restarted at set 0, and NOT_FOUND if no bit is set. size() is the BitSet capacity, at least
     * 64, so bits past the meaningful range read as clear.
     */
    private int getNextBit()
    {
        int rc = NOT_FOUND;
        boolean wrapped = false;
        boolean keepGoing = true;
        while(keepGoing)
        {
            BitSet bs = bitSets[curSet];
            int max = bs.size();
            curBit++;
            while(curBit < max)
            {
                if(bs.get(curBit))
                {
                    rc = FOUND;
                    keepGoing = false;
                    break;
                }
                curBit++;
            }
            if(keepGoing)
            {
                curSet++;
                curBit = -1;
                if(curSet > (bitSets.length - 1))
                {
                    if(!wrapped)
                    {
                        wrapped = true;
                        curSet = 0;
                    }
                    else
                        keepGoing = false;
                }
            }
            else if(wrapped)
                rc = WRAPPED;
        }
        return(rc);
    }

    private void setChosenDatesByDays()
    {
        int rc = this.getFirstBit();
        int i;
        // The walk ends when getNextBit wraps back to the first week, so each selected bit is
        // visited once.
        while(rc != WRAPPED)
        {
            if(curSet < 4)
            {
                // For weeks 0 to 3, i becomes the zero-based date of that occurrence of the
                // weekday. For a month starting on Wednesday (firstDay 4), the second Monday gives
                // i = 1 + 1 - 4 = -2. Adding 7 * 2 gives 12, so the 13th is chosen.
                i = (curBit + 1 - firstDay);
                i += (7 * (curSet + (i<0 ? 1 : 0)));
                chosenDates[i] = true;
            }
            else
            {
                // Week 4 means the last such weekday, and i is how many days before the last date
                // it falls. For a 31-day month ending on Friday (lastDay 6), the last Monday is 6
                // - 1 - 1 = 4 days back, which is the 27th.
                i = lastDay - 1 - curBit;
                if(i<0) i+=7;
                i = (lastDate - i);
                chosenDates[i - 1] = true;
            }
            rc = this.getNextBit();
        }
    }

    private void setChosenDatesByDates()
    {
        int rc = getFirstBit();
        while(rc != WRAPPED && rc != NOT_FOUND)
        {
            // Set 0 holds dates 1 to 31 at bit date - 1, and dates past the month's length are
            // marked too. getNextDate scans only the first lastDate entries, so the 31st is never
            // chosen in a 30-day month. For the last weekday, a month ending on Sunday uses the
            // date two days earlier and one ending on Saturday the date one day earlier; both are
            // Fridays.
            if(curSet == 0)
                chosenDates[curBit] = true;
            else if(curBit == 0)
                chosenDates[lastDate - 1] = true;
            else if(lastDay == 1) // last day is a Sunday
                chosenDates[lastDate - 3] = true; // Friday
            else if(lastDay == 7) // last day is a Saturday
                chosenDates[lastDate - 2] = true; // Friday
            else
                chosenDates[lastDate - 1] = true;
            rc = getNextBit();
        }

        if(bitSets2 != null)
        {
            BitSet bs = bitSets2[0]; // there will be just one
            int max = bs.size();
            for(int i=0; i<max; i++)
            {
                if(bs.get(i))
                {
                    // count weekdays from the first of the month to find the (i+1)-th
                    int x = firstDay;
                    int k = 0;
                    // Walks i + 1 weekdays from the 1st. x tracks DAY_OF_WEEK (1 Sunday to 7
                    // Saturday) and k the date. Meeting a Sunday adds one extra day and meeting a
                    // Saturday two. For a month starting on Friday with i = 1, k ends at 4: the
                    // Monday, which is the second weekday.
                    for(int j=i; (k<=lastDate && (j>=0)); j--)
                    {
                        if(x == 1)
                        {
                            x++;
                            k++;
                        }
                        if((x % 7) == 0)
                        {
                            x = 2;
                            k+=2;
                        }
                        k++;
                        x++;
                    }

                    // An ordinal beyond the month's number of weekdays gives k past lastDate and
                    // selects nothing that month.
                    if(k<=lastDate)
                    {
                        chosenDates[k-1]=true;
                    }

                }
            }
        }
    }

    /**
     * This id for the TWGTimeTrigger time trigger is required by the IJobTimeTrigger interface
     */
     public long getTriggerID ()
     {
        // Returns 0 when the trigger has no valid object ID.
        long id = 0;

        try
        {
            id = this.ObjectID();
        }
        catch ( InvalidObjectIDException ioide )
        {
            TWGRas.error(2048L, "TWGTimeTrigger:getID: Invalid object id exception : " + ioide);
        }

        return id;
    }

     /**
     * Returns a reference to the IJobTriggerDisplayInfo that describes further details of the Trigger. For a periodical trigger, this many contain the week, month date/date(s) and repeat frequency.
     * @return IJobTriggerDisplayInfo - describes additional trigger details.
     */
    public IJobTriggerDisplayInfo getDisplayInfo()
    {
        return this;
    }

    /**
    * Get the trigger's repeat type. This is only relevant for a periodical trigger.
    *
    * @return int - one of the REPEAT_* constants
    */
    public int getRepeatType()
    {
        return this.repeatType;
    }

    /**
    * Get the trigger's custom dates. This is only relevant for set of custom dates trigger, or batches.
    *
    * @return List - the individual times for this trigger to fire.
    */
    public List<Date> getCustomDates()
    {
        List<Date> dates = new ArrayList<Date>();

        if (this.customDates != null)
        {
            for (int i=0; i<this.customDates.length; i++)
            {
                dates.add(this.customDates[i]);
            }
        }

        // Never null; non-custom triggers give an empty list.
        return dates;
    }

    /**
    * Get the list of IJob that are to be executed by this trigger.
    *
    * @return List - list of IJob.
    */
    public List<IJob> getJobs()
    {
        // TWGJob implements IJob
        long [] jobids = this.jobIDs.GetValues();
        // One entry per attached ID, holding whatever TWGJob.find returns, null included.
        List<IJob> jobs = new ArrayList<IJob>(jobids.length);
        for (int i = 0; i < jobids.length; i++ )
        {
            IJob job = TWGJob.find( jobids [ i ]);
            jobs.add(job);
        }

        return jobs;
    }

    /**
     * Get the trigger's periodical repeat frequency count. This is only relevant for a periodical trigger. It is the number of intervals (such as day, month or year) between instances of the trigger.
     *
     * @return int - repeat frequency count.
     */
    public int getRepeatFrequency()
    {
        return this.repeatDelta;
    }

    /**
     * Get the trigger's end time basis. This is only relevant for a periodical trigger. It the end time is in the DurationUntill state, then getEndDate() can be called.
     *
     * @return int - end time basis state:
     *               <li> DURATION_UNTIL - the trigger will stop firing at the specified end date
     *               <li> DURATION_FOR - the trigger will stop firing after interval has elapsed
     *               <li> DURATION_FOREVER - the trigger will never stop firing on it's own
     */
    public int getEndBasis()
    {
        return this.durationEndBasis;
    }

    /**
     * Get the trigger's interval. This is only relevant for a periodical trigger when the end time type is DURATION_FOR.
     *
     * @return int - endTime will occur after interval has elapsed:
     *               0 hour, 1 day, 2 week, 3 month, 4 year
     */
    public int getInterval()
    {
        return this.durationInterval;
    }

    /**
     * Get the trigger's interval count. This is only relevant for a periodical trigger when the end time type is DURATION_FOR.
     *
     * @return int - the number of intervals until endTime occurs.
     */
    public int getIntervalCount()
    {
        return this.durationIntervalCount;
    }

    /**
     * Returns the action that should be exercised should the occurance or nextOccurance
     * lie on a weekend. (DontAdjust, MoveBefore, MoveAfter, Closest or Suppress)
     */
    public int weekend()
    {
        return this.weekendAction;
    }

    /**
     * Return the selection dates where the trigger will fire.
     *
     * Weekly:
     * Sunday=0, Monday=1, Tuesday=2, Wednesday=3, Thursday=4, Friday=5, Saturday=6.
     *
     * Monthly by dates:
     * 0 to 30 are the days of the month, 31 the last day, 32 the last weekday,
     * 33 to 54 the first, second, ... weekday of the month.
     *
     * Monthly by days:
     * week * 7 + day of week (0 to 34), week 4 being the last week.
     *
     * This is only relevant for a periodical trigger of either weekly or monthly repeat type.
     *
     * @return int[] - an array of repeat dates on which the trigger will fire.
     */
    public int[] getSelectedIndices()
    {
        // Returns the stored array itself, not a copy. It is null for custom triggers and empty
        // for once, hourly, daily and yearly ones created by the public constructor.
        return selectedIndices;
    }

    /**
     * Return the name of the trigger.
     */
     public String getName ()
     {
          return this.label;
     }

     /**
     * Returns a display String that contains the time trigger information.
     *
     * @param locale The client locale for this request.
     *
     * @return The description for this trigger in the client locale.
     */
     public java.lang.String getTriggerDescription ( java.util.Locale locale )
     {
        java.util.Date startDate = getStartDate () ;
        // getHours and getMinutes read the date in the default time zone.
        TriggerSettings ts = new TriggerSettings ( locale, startDate, startDate.getHours(), startDate.getMinutes());
        java.util.Date untilDate = getEndDate () ; // may be null
        if ( untilDate != null)
            ts.setUntilDate( untilDate, untilDate.getHours(), untilDate.getMinutes() );

        java.util.List customDates = getCustomDates();
        // getCustomDates never returns null, so non-custom triggers pass an empty Vector.
        if ( customDates != null )
            ts.setCustomDates ( new Vector(customDates) );

        ts.setRepeatType (  getRepeatType ()  );
        ts.setIntervalType ( getRepeatType ()  ) ;

        ts.setRepeatFrequency( getRepeatFrequency () )  ;
        ts.setDurationEndBasis( getEndBasis() );
        ts.setDurationInterval( getInterval() );
        ts.setDurationIntervalCount( getIntervalCount() );
        ts.setWeekendAction( weekend());
        if ( getSelectedIndices () != null )
            ts.setSelectedIndices( getSelectedIndices());
        return ts.toString();
     }
    }
