/*
 * Keeps two static stores shared by all callers: a table of alarm records keyed by alarm ID, and a
 * single timer queue that records are scheduled on. The two are independent, so putting or
 * removing a record in one leaves the other unchanged, and callers must update both.
 */
package com.syrerio.twg.prob_mgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n"+
"\n"
)
public class TimedAlarmBase
{
    private static HashTbl alarm_recs =
	new HashTbl();
    private static QueueTimer alarm_queue =
	new QueueTimer("TimedAlarmQueue", 1);
    
    public static abstract class AlarmRec
	implements QueueElement
    {
	public String alarm_id;

	/**
	 * Each concrete record supplies its own work here, run for the severity value it is given.
	 */
	abstract public void process(int sev);
    }
    
    public static void enqueueToAlarmQueue(AlarmRec qe, long period)
    {
	alarm_queue.enqueue(qe, period, false);
    }
    
    public static void removeFromAlarmQueue(AlarmRec qe)
    {
	alarm_queue.remove(qe);
    }
    
    public static AlarmRec removeAlarmRec(String alarm_id)
    {
	return (AlarmRec)alarm_recs.remove(alarm_id);
    }
    public static AlarmRec getAlarmRec(String alarm_id)
    {
	return (AlarmRec)alarm_recs.get(alarm_id);
    }
    public static void putAlarmRec(String alarm_id,
	AlarmRec rec)
    {
	alarm_recs.put(alarm_id, rec);
    }

}
