package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Date;

/**
 * The console's copy of a scheduler time trigger, read from the trigger's console form
 * (TWGTimeTrigger.flatten(true)) and kept by its object id, with the jobs attached to it and its
 * latest and next dates as the scheduler reports them.
 */
public class TWGRemoteTrigger {

    private static final LongKeyTable triggers = new LongKeyTable();

    private final long id;
    private final String label;
    private final int repeatType;
    private final Date startDate;
    private Date latestDate;
    private Date nextDate;
    private final LongValueSet jobIDs;

    public TWGRemoteTrigger(IntelByteBuffer buf) {
        buf.ReadLONG(); // version
        label = buf.ReadUTF8();
        repeatType = buf.ReadLONG();
        boolean durations = false;
        if (repeatType == TWGTimeTrigger.REPEAT_CUSTOM) {
            int n = buf.ReadLONG();
            for (int i = 0; i < n; i++)
                buf.ReadLong64(); // custom dates
        } else if (repeatType != TWGTimeTrigger.REPEAT_ONCE) {
            buf.ReadLONG(); // repeat delta
            buf.ReadLONG(); // duration end basis
            buf.ReadLONG(); // weekend action
            buf.ReadLONG(); // selected indices, their count
            buf.ReadLONGLengthEncodedArray(buf.ReadLONG());
            durations = true;
        }
        startDate = toDate(buf.ReadLong64());
        buf.ReadLong64(); // end date
        if (durations) {
            buf.ReadLONG(); // duration interval
            buf.ReadLONG(); // duration interval count
        }
        latestDate = toDate(buf.ReadLong64());
        nextDate = toDate(buf.ReadLong64());
        jobIDs = buf.ReadLongValueSet();
        id = buf.ReadLong64();
        synchronized (triggers) {
            triggers.InsertObject(id, this);
        }
    }

    private static Date toDate(long time) {
        return time != 0 ? new Date(time) : null;
    }

    private static TWGRemoteTrigger find(long troid) {
        synchronized (triggers) {
            return (TWGRemoteTrigger) triggers.FindObject(troid);
        }
    }

    public long getID() {
        return id;
    }

    /** Forgets a trigger; true when it was known. */
    public static boolean deleteTrigger(long troid) {
        synchronized (triggers) {
            return triggers.RemoveObject(troid) != null;
        }
    }

    /** Sets a known trigger's latest and next dates (0 for none); the trigger, or null. */
    public static TWGRemoteTrigger updateTrigger(long troid, long latest, long next) {
        TWGRemoteTrigger trigger = find(troid);
        if (trigger != null) {
            trigger.latestDate = toDate(latest);
            trigger.nextDate = toDate(next);
        }
        return trigger;
    }

    /** Notes a job attached to a known trigger; true when the trigger is known. */
    public static boolean attachJobToTrigger(long joid, long troid) {
        TWGRemoteTrigger trigger = find(troid);
        if (trigger == null)
            return false;
        trigger.jobIDs.InsertValue(joid);
        return true;
    }

    /** Notes a job detached from a known trigger; true when the trigger is known. */
    public static boolean detachJobFromTrigger(long joid, long troid) {
        TWGRemoteTrigger trigger = find(troid);
        if (trigger == null)
            return false;
        trigger.jobIDs.RemoveValue(joid);
        return true;
    }
}
