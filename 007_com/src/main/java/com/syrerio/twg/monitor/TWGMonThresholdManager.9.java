package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Keeps one threshold state record per threshold ID in a static pool, and turns in-bound threshold
 * events into alert manager events. Target moids are narrowed to int throughout, so only the low
 * 32 bits of a long moid are used.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class TWGMonThresholdManager
{
	/** Data structure that holds the threshold state records. */
	private static IntKeyTable statePool = new IntKeyTable();
	
	/** Reference to the master monitoring server */
	private static TWGMonServer monServer = null;

	/**
	 * Event handler method for the life-cycle state change for a managed
	 * object.
	 * 
	 * @param moid
	 *            The Managed System object identification.
	 * @param status
	 *            The new lifecylcle status of the managed system
	 */
	static void remoteMOLifeCycleChanged(long moid, int status)
	{
		// A destroyed MO is reported to every threshold state record.
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, "Entering TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "Received Changed event for moid = " + moid);
		// The trace text names status 3 as CHANGED, 1 as CREATED and 2 as DESTROYED. CREATED only
		// traces, because a new target has no threshold state to update yet.
		switch (status)
		{
			case 3:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing CHANGED moid ");
				int stateInfo = monServer.getStateInfoForMO(moid);
				// These are the same three states that trigger a resynch in remoteMOStateChanged,
				// so a CHANGED event and a state change resynch the same targets.
				if (stateInfo == 5 || stateInfo == 4 || stateInfo == 6)
				{
					// Resynch the threshold state of this target
					TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue((int) moid);
					discoveryQueueEntry.enqueueTargetResynch();
				}
				break;
			case 1:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing CREATED moid ");
				break;
			case 2:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing DESTRPYED moid ");
				// Every record in the pool is told, not only those that hold this moid. The cast
				// assumes the pool holds nothing but state records.
				Object[] tSet = statePool.GetAllObjects();
				for (int i = 0; i < tSet.length; i++)
				{
					TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) tSet[i];
					stateRecord.notifyMoidDestroyed((int) moid);
				}
				break;
			default:
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L, "TWGMonThresholdManager.remoteMOLifeCycleChanged:  " + "processing unhandled life cycle state = " + status);
				break;
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L, "Exiting TWGMonThresholdManager.remoteMOLifeCycleChanged");
	}
	
	/**
	 * Event handler method for the connection state change for a managed
	 * object.
	 * 
	 * For the new states 5, 4 and 6 a resynch of the target is enqueued. For the
	 * new states 3 and 2 the alert type of every threshold of the target is set
	 * back to normal.
	 * 
	 * @param moid
	 *            The Managed System object identification.
	 * @param newStatus
	 *            The status of the managed object target after the state change.
	 * @param oldStatus
	 *            The status of the managed object target before the state change.
	 */
	static void remoteMOStateChanged(long moid, int newStatus, int oldStatus)
	{
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.remoteMOStateChanged:  Moid = " + moid + ", New Status = " + newStatus + ", Old Status = "
					+ oldStatus);
		}
		// The resynch states (5, 4, 6) and the reset states (3, 2) do not overlap, so one change
		// never does both.
		if (newStatus == 5 || newStatus == 4 || newStatus == 6)
		{
			// Resynch the threshold state of this target
			TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue((int) moid);
			discoveryQueueEntry.enqueueTargetResynch();
		}
		if (newStatus == 3 || newStatus == 2)
		{
			// go get the thresholds for the target and reset their alert type to normal
			TWGMonThreshold[] threshArray = getThresholdsForMoid(moid); 
			Vector<TWGMonThresholdId> threshIDs = TWGMonThresholdManager.getTids(threshArray);
			Iterator<TWGMonThresholdId> idIter = threshIDs.iterator();
			while (idIter.hasNext())
			{
				TWGMonThresholdId thresholdId = idIter.next();
				TWGMonThresholdManager.setAlertTypeToNormal((int)moid, thresholdId);
			}
		}
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.remoteMOStateChanged");
		}
	}
	
	/**
	 * Lookup the threshold state record that corresponds to a provided thresholdID.
	 * The record is returned only if the threshold ID of its threshold equals the
	 * provided one.
	 * 
	 * @param tID A reference to the {@link com.syrerio.twg.monitor.TWGMonThresholdId} object to be found.
	 * @return A reference to the matching 
	 * {@link com.syrerio.twg.monitor.TWGMonThresholdStateRecord} or 
	 * <b><code>null</code></b> if no match can be found.
	 */
	public static TWGMonThresholdStateRecord findThresholdStateRecord(TWGMonThresholdId tID)
	{
		if (tID == null)
		{
			return null;
		}
		
		// The pool is keyed by the bare int ID, so a record found here may belong to another
		// threshold with the same int. The full ID comparison below rejects it.
		TWGMonThresholdStateRecord stateRecord = getStateRecord(tID.getThreshID());
		if (stateRecord != null)
		{
			if (!stateRecord.getThreshold().getThreshIDClass().equals(tID))
			{
				stateRecord = null;				
			}
		}
		return stateRecord;
	}

	/**
	 * Routes an in-bound threshold event to the handler for the data type of its
	 * threshold. Events for unknown thresholds, unlicensed targets or unknown
	 * target states are discarded.
	 * 
	 * @param eventData extended information from the event
	 * @return Returns <code>0</code> if the event was handed to a handler,
	 * otherwise <code>18</code>.
	 */
	public synchronized int processThresholdEvent(TWGMonThresholdEvent eventData)
	{
		int finalRC = 0;
		TWGMonThresholdStateRecord stateRecord = null;
		TWGMonThresholdTargetState targetState = null;
		TWGMonThreshold threshold = null;
			
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.processThresholdEvent.");
		}
		
		//
		//	Print additional information into trace.
		//
		
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.debugH(512L, "TWGMonThresholdManager.processThresholdEvent: received - " + eventData.toString());
		}
		
		//
		//	Find the state record by taking the threshold ID from the 
		//	event record passed to us.
		//
		boolean eventNotProcessed = true;
		stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
		// The default is 18. It turns to 0 only when the event reaches a type handler, so the
		// deleting/ended path also returns 18.
		finalRC = 18;
		if (stateRecord != null)
		{
			// only process events for target systems we have licenses
			if (monServer.getStateInfoForMO((int) eventData.getManagedObjID()) != 6)
			{
				threshold = stateRecord.getThreshold();
				targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
				//
				//	If we are successful, lets continue.
				//
				if (targetState != null)
				{
					eventNotProcessed = false;
					
					// Target command 2, or record command 2 or 4, sends the event to a resynch
					// instead of a handler.
					if (targetState.getCommand() != 2 && stateRecord.getCommand() != 2
							&& stateRecord.getCommand() != 4)
					{
						finalRC = 0;
						
						//
						//	Based on the threshold data type, we process the event in different code paths.  If we cannot interpret the threshold, then we do nothing.  The event will be ignored.
						//
						byte type = threshold.getDataType();
						// The bits are tested in a fixed order. A type with several bits set goes
						// to numeric first, then enum, then string.
						if ((type & 1) == 1)
						{
							processNumericThresholdEvent(eventData);
						}
						else if ((type & 8) == 8)
						{
							processEnumThresholdEvent(eventData);
						}
						else if ((type & 2) == 2)
						{
							processStringThresholdEvent(eventData);
						}
						else
						{
							TWGRas.error(512L, "TWGMonThresholdManager.processThresholdEvent: Invalid data type for threshold. No template text will be provided. Threshold ID = " + threshold.getThreshID());
						}
						// The record is flushed after every dispatched event, including one with
						// an unknown data type.
						stateRecord.flush();
					}
					else
					{
						//	The target or the threshold is being deleted or ended, so
						//	enqueue a resynch of the target.
						
						TWGMonThresholdManagerQueue discoveryQueueEntry = new TWGMonThresholdManagerQueue(targetState.getMoid());
						discoveryQueueEntry.enqueueTargetResynch();
						
						// nudge the target so we pick up the change asap
						monServer.pingManagedObjectIfNeeded (targetState.getMoid(), true);
					}
				}
			}
		}

		// An error is logged only when the event never reached a target. The deleting/ended path
		// is silent.
		if (eventNotProcessed)
		{
			if (stateRecord == null)
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processThresholdEvent: The event was not associated "
						+ "with any current threshold. It has been discarded. Threshold ID = " 
						+ eventData.getThreshIDClass());
			}
			else
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processThresholdEvent: The event was associated with an unlicensed managed object. " +
						"It has been discarded. " +
						" MOID = " + eventData.getManagedObjID() + 
						", Threshold ID = " + eventData.getThreshIDClass());				
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.processThresholdEvent");
		}
		return finalRC;
	}

	/**
	 * This method is called from the processThresholdEvent method after it has been
	 * determined that the in-bound event is for a <i>numeric</i> threshold.
	 * The method uses the numeric properties of the threshold to format the
	 * alert text. The numeric routine will create
	 * different text messages for each different type of in-bound alert
	 * (critical, warning, etc).
	 * 
	 * @param eventData extended information from the event
	 */
	private void processNumericThresholdEvent(TWGMonThresholdEvent eventData)
	{
		// These hold the threshold name, monitor resource and values
		// that are added as details to the events.
		String ddThresholdName = "";
		String ddMonitorResource = "";
		double ddThresholdValue = 0.0;
		long ddDuration = 0;
		double ddActualValue = 0.0;
		
		//
		//	Declare text variables for holding values that will end up
		//	saved into the child event record.
		//
		String templateText = null;
		String templateTextKey = null;
		// Slots: 0 threshold name, 1 monitored resource, 2 threshold value, 3 duration, 4 actual
		// value. A slot that is never set keeps " ".
		String templateParmText[] = { " ", " ", " ", " ", " " };
		ResourceBundle resourceBundle = null;
		int eventFlags = 0;
		
		//
		//	Declare the command that has been passed to the current event processor.
		//
		boolean changedType;
		boolean queuedAlert;
		byte eventAlertType;
		
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "TWGMonThresholdManager.processNumericThresholdEvent");
		}

		//
		//	Initialize the variables that will be used throughout
		//	this method.
		//
		changedType 		= eventData.isChangedEvent();
		queuedAlert 		= eventData.isQueuedEvent();
		eventAlertType 	= eventData.getAlertType();
		// This relies on processThresholdEvent having already found the record and the target for
		// this moid. Nothing here checks for null.
		TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
		TWGMonThreshold threshold = stateRecord.getThreshold();
		TWGMonThresholdTargetState targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
		IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
		IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
		templateText = " ";
		templateTextKey = " ";

		// Two fraction digits and no grouping. For example, 12345.678 formats as "12345.68" in an
		// English locale and "12345,68" in a German one.
		NumberFormat nfXXpXX = NumberFormat.getInstance(threshold.getLocale());
		nfXXpXX.setMaximumFractionDigits(2);
		nfXXpXX.setGroupingUsed(false);
		//
		//	Get the resource bundle so we can create the template text
		//	all on our own.
		//
		try 
		{
			resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());

			//
			//	Keep only the alert type bits.
			//
			eventAlertType = (byte)(eventAlertType & 0x1f);				
			
			// A changed event carries no threshold value: slot 2 is empty and the detail value is
			// 0.
			if (changedType)
			{
				templateText = resourceBundle.getString("threshold.event.template.numeric.changed");
				templateTextKey = "threshold.event.template.numeric.changed"; //$NON-NLS-1$
				templateParmText[ 2 ] = ""; //$NON-NLS-1$
				ddThresholdValue = 0.0;
			}
			else
			{
				// After masking, a raw type of 0x24 (36) arrives here as 4, the high warning case.
				switch (eventAlertType)
				{
					case 4:
						templateText = resourceBundle.getString("threshold.event.template.numeric.high.warning");
						templateTextKey = "threshold.event.template.numeric.high.warning"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getHighWarning());
						ddThresholdValue = threshold.getHighWarning();
						break;
					case 1:
						templateText = resourceBundle.getString("threshold.event.template.numeric.high.error");
						templateTextKey = "threshold.event.template.numeric.high.error"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getHighError());
						ddThresholdValue = threshold.getHighError();
						break;
					case 8:
						templateText = resourceBundle.getString("threshold.event.template.numeric.low.warning");
						templateTextKey = "threshold.event.template.numeric.low.warning"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getLowWarning());
						ddThresholdValue = threshold.getLowWarning();
						break;
					case 2:
						templateText = resourceBundle.getString("threshold.event.template.numeric.low.error");
						templateTextKey = "threshold.event.template.numeric.low.error"; //$NON-NLS-1$
						templateParmText[ 2 ] = nfXXpXX.format(threshold.getLowError());
						ddThresholdValue = threshold.getLowError();
						break;
					case 16:
						templateText = resourceBundle.getString("threshold.event.template.numeric.normal");
						templateTextKey = "threshold.event.template.numeric.normal"; //$NON-NLS-1$
						// Flag 1 marks the event as a return to normal.
						eventFlags |= 1;
						ddThresholdValue = 0.0;
						break;
					// An unknown type leaves the template text and key as " ". The event is still
					// built and sent.
					default:
						ddThresholdValue = 0.0;
						TWGRas.error(512L, 
								"TWGMonThresholdManager.processNumericThresholdEvent: Invalid alert type for numeric threshold. "
								+ "No template text will be provided. Alert type = " + eventAlertType);
						break;
				}
			}
			templateParmText[ 4 ] = nfXXpXX.format(eventData.getActualValue());
			ddActualValue = eventData.getActualValue(); 
		}
		catch (MissingResourceException exception)
		{
			TWGRas.error(512L, 
					"TWGMonThresholdManager.processNumericThresholdEvent: Error loading resource strings. Unable to find key: " +
					exception.getKey() + " in class: " + exception.getClassName(), exception);
		}
		
		templateParmText[ 0 ] = threshold.getThreshName();
		ddThresholdName = templateParmText[ 0 ];
		// Slot 1 is the deepest level of the displayable path. A path with 3 levels uses level 2,
		// and an empty path gives " ".
		if (threshold.getDisplayablePath().getPathLevels() > 0)
		{
			templateParmText[ 1 ] = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);
		}
		else
		{
			templateParmText[ 1 ] =  " ";
		}
		ddMonitorResource = templateParmText[ 1 ];
		templateParmText[ 3 ] = formatTimeDuration(eventData.getDuration());
		ddDuration = eventData.getDuration();

		//
		//	Update the event correlator of the target.
		//
		targetState.updateEventCorrelator (eventData);

		//
		//	Attempt to publish the threshold details.
		//
		TWGMonAttributePath progPath = stateRecord.getThreshold().getProgramaticPath().replicate();
		TWGMonAttributePath dispPath = stateRecord.getThreshold().getDisplayablePath().replicate();
		TWGMonSubSys subSys = getMonServer().resolveSubSysForRealPath(progPath);
		// Details are published only when a subsystem resolves for the path. A publish failure is
		// logged and does not stop the events.
		if (subSys != null)
		{
			try
			{
				// The event type is published from the path before the alert type string is
				// appended to it.
				TWGPublishEventType pet = new TWGPublishEventType("Director", 
						progPath.getPathText(), 
						3, 
						stateRecord.getThreshold().getLocale(),
						dispPath.getPathText());
				sendPublishCommand(pet);
			}
			catch (TWGPublishException px)
			{
				TWGRas.error(512L, 
						"TWGMonThresholdManager.processNumericThresholdEvent: "
						+ " Exception while publishing details.", px);
			}
		}
		
		//
		//	If we are not in changed state, then tack on the alert type
		//	to the alert path so we can explode it out into different
		//	alert types.
		//
		if (changedType)
		{
			// do nothing...
		}
		else
		{
			progPath = stateRecord.appendAlertTypeString(progPath, eventAlertType, false);
		}

		//
		//	If the alert was queued, enable the appropriate flag
		//	so we know it was when the event is built.
		//
		if (queuedAlert)
		{
			eventFlags |= 2; 
		}

		long occuredMsecs = 0;
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.debug(512L, 
					"TWGMonThresholdManager.processNumericThresholdEvent: "
					+ "@@@@@@@@@@ Event Received @@@@@@@@\n"
					+ "        Alert path         = " + progPath
					+ "\n        Severity           = " + eventData.getAlertSeverity()
					+ "\n        Group Set          = " + thresholdGroupIds
					+ "\n        System Set         = " + thresholdSystemIds
					+ "\n        eventSystem        = " + eventData.getManagedObjID()
					+ "\n        Server ID          = " + TWGMonServer.getServerID()
					+ "\n        Locale             = " + threshold.getLocale()
					+ "\n        Template Text      = " + templateText
					+ "\n        Event Flags        = " + eventFlags
					+ "\n        Queued Alert       = " + queuedAlert
					+ "\n        occuredMsecs       = " + eventData.getEventTimeMSecs()
					+ "\n        currentMsecs       = " + System.currentTimeMillis()
					+ "\n        Template Parm Text = " + stringArrayToString(templateParmText));
		}
		if (queuedAlert)
		{
			Date curDate = new Date();
			long curMSecs = curDate.getTime();
			occuredMsecs = eventData.getEventTimeMSecs();
			if (occuredMsecs > curMSecs || occuredMsecs == 0)
			{
				occuredMsecs = curMSecs;
			}
		}
		occuredMsecs = System.currentTimeMillis();
		
		//
		//	If the event is intended for the physical hardware system
		//	send it there.
		//
		TWGBaseEvent event;
		// The system event goes out with group 0, and only when this moid is in the policy system
		// set. The group loop below can send the same alert again, once per matching group.
		if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID()))
		{
			event = new TWGBaseEvent(
					"Director", 
					progPath.getPathText(), 
					eventData.getAlertSeverity(), 
					0, 
					eventData.getManagedObjID(), 
					TWGMonServer.getServerID(), 
					templateText, 
					threshold.getLocale(), 
					templateParmText, 
					targetState.getEventCor(), 
					eventFlags);
			event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());
			event.setDate(occuredMsecs);
			event.addEventDetail(new TWGEventDetail(
					"ThresholdName",
					ddThresholdName));
			event.addEventDetail(new TWGEventDetail(
					"MonitorResource",
					ddMonitorResource));
			// skip the threshold value for a normal alert whose value is 0
			if (eventAlertType != 16
					|| ddThresholdValue != 0)
			{
				event.addEventDetail(new TWGEventDetail(
						"ThresholdValue",
						ddThresholdValue));
			}
			event.addEventDetail(new TWGEventDetail(
					"Duration",
					ddDuration));
			event.addEventDetail(new TWGEventDetail(
					"ActualValueNumeric",
					ddActualValue));
			event.addEventDetail(new TWGEventDetail(
					"ThresholdID",
					eventData.getThreshIDClass().toString()));
			
			sendEventToAlertMgr(event);
		}
	
		//
		//	At this point, we need to walk through each of the groups listed in the
		//	policy set.  Each group will be used to generate an alert for the names
		//	group.
		//
		int groupId;
		// An empty group set sends no group events.
		for (int index = 0; index < thresholdGroupIds.Length(); index++)
		{
			//
			//	Get the group id from the list of group ids configured by the
			//	next level.
			//
			groupId = thresholdGroupIds.GetValue(index);			
			// A group event goes out only if the eventing system belongs to that group.
			if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId))
			{
				event = new TWGBaseEvent(
						"Director", 
						progPath.getPathText(), 
						eventData.getAlertSeverity(), 
						groupId, 
						eventData.getManagedObjID(), 
						TWGMonServer.getServerID(), 
						templateText, 
						threshold.getLocale(), 
						templateParmText, 
						targetState.getEventCor(), 
						eventFlags);
				event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());
				event.setDate(occuredMsecs);
				event.addEventDetail(new TWGEventDetail(
						"ThresholdName",
						ddThresholdName));
				event.addEventDetail(new TWGEventDetail(
						"MonitorResource",
						ddMonitorResource));
				event.addEventDetail(new TWGEventDetail(
						"ThresholdValue",
						ddThresholdValue));
				event.addEventDetail(new TWGEventDetail(
						"Duration",
						ddDuration));
				event.addEventDetail(new TWGEventDetail(
						"ActualValueNumeric",
						ddActualValue));
				event.addEventDetail(new TWGEventDetail(
						"ThresholdID",
						eventData.getThreshIDClass().toString()));
				
				sendEventToAlertMgr(event);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "TWGMonThresholdManager.processNumericThresholdEvent");
		}
	}

}
