package com.syrerio.twg.monlet.core;


/**
 * Threshold that queues its events on an EventQueue and hands them to the MonletMgr source.
 */
public abstract class Threshold
   extends AbstractThreshold
{
    /**
* This string contains the copyright for this file.
*/
	public static final String COPYRIGHT =
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n";

protected Threshold(AgentThresholdRaw aThreshold, Object aSource,
                    Object[] anEvents)
	{
		super(aThreshold, aSource);
		iQueue = new EventQueue(this, aThreshold,
		                        anEvents);
	}

	/**
	 * Builds the outgoing event from the threshold definition and current state.
	 */
	private MonletThresholdEvent xlate()
	{
		MonletThresholdEvent t = new MonletThresholdEvent();

		t.setThreshID(getThreshId());
		t.setThreshCTAD(iTd.getThreshCTAD());
		t.setDataType(iTd.getDataType());
		t.setAlertType(xlateAlertType(iCurrentState));
		t.setManagedObjID(iTd.getMOID());
		t.setGroupID(iTd.getGroupID());
		t.setActualValue(getValue());
		// The reported time is when the current state began: for example, timestamp 100000 ms
		// minus 30000 ms in range gives 70000 ms, which ms2secs then converts.
		t.setTime(ms2secs(iTimestamp-iTimeInRange));
		t.setDuration(ms2secs(iTimeInRange));
		t.setThreshValueString(getStringValue());


		return t;
	}
	/**
* Refresh the threshold with the latest sample, then ask the
* event queue to send pending events.
* @param  aStat The current sample.
* @return An integerID designating the results of the
* operation.
*/
	public int refresh(Stat aStat)
	{
		// requestSend comes after super.refresh, so anything queued during this refresh is
		// included in the same send request.
		int result= super.refresh(aStat);
		iQueue.requestSend();
		return result;
	}
	/**
* Put the threshold event on the EventQueue.
* @return The event.
*/
	protected Object reportThresholdEvent()
	{
		RasAdapter ra= RasAdapter.entry(this, "reportThresholdEvent",
		                          "report threshold event to queue");
		// The event is only queued here. Sending happens later through sendThresholdEvent.
		MonletThresholdEvent anEvent= xlate();
		iQueue.put(anEvent);
		ra.exit();
		return anEvent;
	}
	/**
* Send the event to the monlet manager.
* @param anEvent This is the event to be sent
*/
	protected void sendThresholdEvent(Object anEvent)
	{
		RasAdapter ra= RasAdapter.entry(this, "sendThresholdEvent",
		                          "send threshold event to source");
		((IMonletMgr)iSource).sendThresholdEvent((MonletThresholdEvent)
    anEvent,
		                                        iTd, this);
		ra.exit();
	}
	/**
* Have the monlet manager store the event under this threshold's
* server UID.
* @param anEvent This is the event to be queued
*/
	public void storeEvent(Object anEvent)
	{
		((IMonletMgr)iSource).storeEvent(getSuid(), anEvent);
	}
	/**
* Have the monlet manager erase the stored event.
* @param anEvent This is the event to be erased from the file
*/
	public void eraseEvent(Object anEvent)
	{
		((IMonletMgr)iSource).eraseEvent(anEvent);
	}

	/**
	 * The cast drops the fraction toward zero, so limits 9.7 and -9.7 become 9 and -9.
	 */
	private long toLong(double num)
	{
		return (long)num;
	}
	/**
* Return the limit to exceed to report high error.
*/
	protected long getHighError()
	{
		return toLong(iTd.getHighError());
	}
	/**
* Return the limit to exceed to report high warning.
*/
	protected long getHighWarning()
	{
		return toLong(iTd.getHighWarning());
	}
	/**
* Return the limit for reporting low warning.
*/
	protected long getLowWarning()
	{
		return toLong(iTd.getLowWarning());
	}
	/**
* Return the limit for reporting low error.
*/
	protected long getLowError()
	{
		return toLong(iTd.getLowError());
	}

public int getThreshId()
	{
		return iTd.getThreshID();
	}

public long getSuid()
	{
		// The server UID byte array is reduced to a long so it can be compared with ==, as equals
		// does.
		return MonletUtil.xlateUID(iTd.getServerUID());
	}

public AgentThresholdRaw getThreshold()
	{
		return iTd;
	}
	/**
* @param that Object The object to compare to
* @return false if either of the following are true:
* <ol>
*    <li>that isn't a Threshold object
*    <li>the object suid isn't the same as the object's
*    <li>the object threshold id isn't the same as
*        the object's.
* </ol>
*/
	public boolean equals(Object that)
	{
		// Two thresholds are equal when both the server UID and the threshold ID match. Source and
		// state are not compared.
		if (that instanceof Threshold)
		{
			Threshold aThresh= (Threshold)that;
			return ((aThresh.getSuid() == this.getSuid()) &&
			        (aThresh.getThreshId() == this.getThreshId()));
		} else
		{
			return false;
		}
	}
}
