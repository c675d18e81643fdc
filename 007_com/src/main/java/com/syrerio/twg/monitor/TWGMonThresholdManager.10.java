package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventCommand;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreException;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGMonThresholdManager

{

    // Flag indicating the system record has been read from the data store.
    private static boolean sysRecordRestored = false;

    /* 
     * Indicates whether or not the DataStore representation of the system record should be updated.  
     * Meaning that the system record data is out of sync with what is in DataStore.
     */
    private static boolean saveRequired = false;

    /*
     * Correlator prefix saved in the system record.
     */
    private static int corPrefix = 0;

    /*
     * Monitor server used to forward events.
     */
    private static TWGMonServer monServer = null;


    /**
     * processStringThresholdEvent - Event has been received from subsystem.  Locate the threshold 
     *                        affiliated with this event, determine the proper event class
     *                        and send the event to the TWG helper service node for the distribution.
     *
     * @param eventData TWGMonThresholdEvent
     */
    private void processStringThresholdEvent(TWGMonThresholdEvent eventData) {
        // Initialize defaults for the event detail data...
        String ddThresholdName = "", ddMonitorResource = "";
        long ddDuration = 0;
        String ddActualValue = "";
        String templateText = null;
        String templateTextKey = null;
        String[] templateParmText = { " ", " ", " ", " ", " " };
        ResourceBundle resourceBundle = null;
        int eventFlags = 0;
        boolean changedType = eventData.isChangedEvent();
        boolean queuedAlert = eventData.isQueuedEvent();
        byte eventAlertType = eventData.getAlertType();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "TWGMonThresholdManager.processStringThresholdEvent");
        }

        // Find the proper state record for this threshold...
        TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
        TWGMonThreshold threshold = stateRecord.getThreshold();
        TWGMonThresholdTargetState targetState = stateRecord.getTarget((int) eventData.getManagedObjID());
        IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
        IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
        templateText = " ";
        templateTextKey = " ";
        try {

            resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());
            // set alert type for switch , strip left changed flag
            eventAlertType &= 0x1f;

            if (changedType) {
                // Set proper event template text.
                templateText = resourceBundle.getString("threshold.event.template.string.changed");
                // The key is assigned after getString, so if the lookup throws, text and key both
                // stay " " and the event still goes out with blank text.
                templateTextKey = "threshold.event.template.string.changed";
            } else {

                // An alert type that matches no case is logged, but the event is still built and
                // sent with the " " defaults.
                switch (eventAlertType) {
                    case 12:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.warning");
                        templateTextKey = "threshold.event.template.string.warning";
                    }
                    break;

                    case 16:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.normal");
                        templateTextKey = "threshold.event.template.string.normal";
                        // Flag bit 1 marks a return to normal; a queued normal alert ends up with
                        // flags 3 (1 | 2).
                        eventFlags = 1;
                    }
                    break;

                    case 3:
                    {
                        templateText = resourceBundle.getString("threshold.event.template.string.error");
                        templateTextKey = "threshold.event.template.string.error";
                    }
                    break;

                    default: {
                        TWGRas.error(512L, "TWGMonThresholdManager.processStringThresholdEvent: Invalid alert type for string threshold. No template text will be provided. Alert type = " + eventAlertType);
                    }
                    break;
                }
            }
        } catch (MissingResourceException se) {
            TWGRas.error(512L, "TWGMonThresholdManager.processStringThresholdEvent: Error loading resource strings. Unable to find key: " + se.getKey() + " in class: " + se.getClassName(), se);
        }

        // Set up the template parameter text.
        templateParmText[0] = threshold.getThreshName();
        ddThresholdName = templateParmText[0];
        // The monitor resource is the last level of the displayable path; with three levels it is
        // the one at index 2. With no levels a single space is used.
        if (threshold.getDisplayablePath().getPathLevels() > 0) {
            templateParmText[1] = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);
        } else {
            templateParmText[1] = " ";
        }
        ddMonitorResource = templateParmText[1];
        // Parameter slot 2 is always empty for string thresholds, but the array keeps five entries
        // so each slot keeps its position in the template.
        templateParmText[2] = "";
        templateParmText[3] = formatTimeDuration(eventData.getDuration());
        ddDuration = eventData.getDuration();
        templateParmText[4] = eventData.getValueString();
        ddActualValue = templateParmText[4];

        // Create event correlators for alert manager event. 
        targetState.updateEventCorrelator(eventData);

        TWGMonAttributePath alertPath = stateRecord.getThreshold().getProgramaticPath().replicate();
        // A changed event keeps the bare programmatic path; other events get the alert type
        // appended to a replicated path, so the threshold's own path object is left unchanged.
        if (!changedType) {
            alertPath = stateRecord.appendAlertTypeString(alertPath, eventAlertType, false);
        }

        // Update event flags to account for queued alerts....
        if (queuedAlert) {
            eventFlags |= 2;
        }

        // Log the event data if desired...
        if (TWGRas.isDebugEnabled(512L)) {
            // The guard avoids building this long concatenated string unless debug output for this
            // mask is enabled.
            TWGRas.debug(512L, "TWGMonThresholdManager.processStringThresholdEvent: @@@@@@@@@@ Event Received @@@@@@@@\n        Alert path         = " + alertPath + "\n        Severity           = " + eventData.getAlertSeverity() + "\n        Group Set          = " + thresholdGroupIds + "\n        System Set         = " + thresholdSystemIds + "\n        eventSystem        = " + eventData.getManagedObjID() + "\n        Server ID          = " + TWGMonServer.getServerID() + "\n        Locale             = " + threshold.getLocale() + "\n        Template Text      = " + templateText + "\n        Event Flags        = " + eventFlags + "\n        Queued Alert       = " + queuedAlert + "\n        occuredMsecs       = " + eventData.getEventTimeMSecs() + "\n        currentMsecs       = " + System.currentTimeMillis() + "\n        Template Parm Text = " + stringArrayToString(templateParmText));
        }

        // Clamp the queued alert timestamp to the current time (the result is not used).
        if (queuedAlert) {
            Date curDate = new Date();
            long curMSecs = curDate.getTime();
            long occuredMsecs = eventData.getEventTimeMSecs();
            if (occuredMsecs > curMSecs || occuredMsecs == 0) {
                occuredMsecs = curMSecs;
            }
        }

        // Stamp the event with the current time...
        long occuredMsecs = System.currentTimeMillis();

        // Check if eventing system is in the target system set and send event to the helper service node...
        if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID())) {
            TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), 0L, eventData.getManagedObjID(), TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

            event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

            event.setDate(occuredMsecs);

            // Add event details
            event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
            event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
            event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
            event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
            event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

            // Send failures are only logged, so the group loop below still runs.
            sendEventToAlertMgr(event);
        }

        // Check if eventing system is in any of the target system groups and send event to the helper service node...
        for (int index = 0; index < thresholdGroupIds.Length(); index++) {
            int groupId = thresholdGroupIds.GetValue(index);
            if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId)) {
                TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), groupId, eventData.getManagedObjID(), TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                event.setDate(occuredMsecs);

                // Add event details
                event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                sendEventToAlertMgr(event);

                // event was sent to alert mgr
            }
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "TWGMonThresholdManager.processStringThresholdEvent");
        }

    }

    /**
     * processEnumThresholdEvent - Event has been received from subsystem.  Locate the threshold 
     *                        affiliated with this event, determine the proper event class 
     *                        and send the event to the TWG helper service node for the distribution.
     *                        Falls back to string processing when no enumeration bundle exists.
     *
     * @param eventData TWGMonThresholdEvent
     */
    private void processEnumThresholdEvent(TWGMonThresholdEvent eventData) {
        // Initialize defaults for the event detail data...
        String ddThresholdName = "", ddMonitorResource = "";
        long ddDuration = 0;
        String ddActualValue = "";
        String templateText = null;
        String templateTextKey = null;
        ResourceBundle resourceBundle = null;
        int eventFlags = 0;
        boolean changedType = eventData.isChangedEvent();
        boolean queuedAlert = eventData.isQueuedEvent();
        byte eventAlertType = eventData.getAlertType();
        Date curDate;
        long curMSecs;
        long occuredMsecs;

        TWGNLSString[] templateParmText = new TWGNLSString[5];

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "TWGMonThresholdManager.processEnumThresholdEvent");
        }

        // Find the proper state record for this threshold...
        TWGMonThresholdStateRecord stateRecord = findThresholdStateRecord(eventData.getThreshIDClass());
        TWGMonThresholdTargetState targetState;
        TWGMonThreshold threshold;
        IntValueSet thresholdGroupIds = stateRecord.getPolicyGroupSet();
        IntValueSet thresholdSystemIds = stateRecord.getPolicySystemSet();
        // Now check bundle location to determine whether this is an enumerated string.  If so, use 
        // the NLS String object to set the template parameter text.
        TWGMonAttributePath progText = stateRecord.getThreshold().getProgramaticPath();
        long eventSourceMoid = eventData.getManagedObjID();
        // The enumeration bundle decides the path: without one the event is handled entirely by
        // processStringThresholdEvent.
        String enumBundle = getMonServer().subSysGetEnumBundle(progText, eventSourceMoid);
        if (enumBundle != null) {
            // threshold and targetState are assigned only in this branch; the string path looks
            // them up again itself.
            threshold = stateRecord.getThreshold();
            targetState = stateRecord.getTarget((int) eventSourceMoid);
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  enumInfo exists.");
            }

            templateText = " ";
            templateTextKey = " ";
            try {

                resourceBundle = getMonServer().getMultiLocaleBundle().GetBundleForLocale(stateRecord.getThreshold().getLocale());
                // set alert type for switch , strip left changed flag
                eventAlertType &= 0x1f;

                if (changedType) {
                    // Set proper event template text.
                    templateText = resourceBundle.getString("threshold.event.template.string.changed");
                    templateTextKey = "threshold.event.template.string.changed";
                } else {
                    switch (eventAlertType) {
                        case 12:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.warning");
                            templateTextKey = "threshold.event.template.string.warning";
                        }
                        break;

                        case 16:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.normal");
                            templateTextKey = "threshold.event.template.string.normal";
                            eventFlags = 1;
                        }
                        break;

                        case 3:
                        {
                            templateText = resourceBundle.getString("threshold.event.template.string.error");
                            templateTextKey = "threshold.event.template.string.error";
                        }
                        break;

                        default: {
                            TWGRas.error(512L, "TWGMonThresholdManager.processEnumThresholdEvent: Invalid alert type for string threshold. No template text will be provided. Alert type = " + eventAlertType);
                        }
                        break;
                    }
                }
            } catch (MissingResourceException se) {
                TWGRas.error(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  Error loading resource strings.  Unable to find key: " + se.getKey() + ", in class: " + se.getClassName(), se);
            }

            // Set up template parameter text - the first string parameter does not use an enumerated string resource
            templateParmText[0] = new TWGNLSString(threshold.getThreshName(), null);
            ddThresholdName = threshold.getThreshName();
            // Next parameter is the monitor path, which does not change.		
            if (threshold.getDisplayablePath().getPathLevels() > 0) {
                String templateParmValue = threshold.getDisplayablePath().getPathAtLevel(threshold.getDisplayablePath().getPathLevels() - 1);

                templateParmText[1] = new TWGNLSString(templateParmValue, null);

            } else {
                templateParmText[1] = new TWGNLSString(" ", null);
            }
            ddMonitorResource = templateParmText[1].toNLSString(null);

            templateParmText[2] = new TWGNLSString("", null);
            templateParmText[3] = new TWGNLSString(formatTimeDuration(eventData.getDuration()), null);
            ddDuration = eventData.getDuration();
            // Finally, set the alert value from the enumeration info...
            templateParmText[4] = new TWGNLSString(eventData.getValueString(), enumBundle);
            // The event detail keeps the raw value string, not the enumerated text, so detail
            // consumers see the subsystem's value.
            ddActualValue = eventData.getValueString();

            // Create event correlators for alert manager event. 
            targetState.updateEventCorrelator(eventData);

            TWGMonAttributePath alertPath = stateRecord.getThreshold().getProgramaticPath().replicate();
            if (!changedType) {
                alertPath = stateRecord.appendAlertTypeString(alertPath, eventAlertType, false);
            }

            // Update event flags to account for queued alerts....
            if (queuedAlert) {
                eventFlags |= 2;
            }

            // Log the event data if desired...
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent: @@@@@@@@@@ Event Received @@@@@@@@\n        Alert path         = " + alertPath + "\n        Severity           = " + eventData.getAlertSeverity() + "\n        Group Set          = " + thresholdGroupIds + "\n        System Set         = " + thresholdSystemIds + "\n        eventSystem        = " + eventData.getManagedObjID() + "\n        Server ID          = " + TWGMonServer.getServerID() + "\n        Locale             = " + threshold.getLocale() + "\n        Template Text      = " + templateText + "\n        Event Flags        = " + eventFlags + "\n        Queued Alert       = " + queuedAlert + "\n        occuredMsecs       = " + eventData.getEventTimeMSecs() + "\n        currentMsecs       = " + System.currentTimeMillis());
                for (int i = 0; i < templateParmText.length; i++) {
                    TWGRas.debug(512L, "Template Parm Text[" + i + "] = " + templateParmText[i].toString(stateRecord.getThreshold().getLocale()));
                }
            }

            // Clamp the queued alert timestamp to the current time (the result is not used).
            if (queuedAlert) {
                curDate = new Date();
                curMSecs = curDate.getTime();
                occuredMsecs = eventData.getEventTimeMSecs();
                if (occuredMsecs > curMSecs || occuredMsecs == 0) {
                    occuredMsecs = curMSecs;
                }
            }

            // Stamp the event with the current time...
            occuredMsecs = System.currentTimeMillis();

            // Check if eventing system is in the target system set and send event to the helper service node...
            if (thresholdSystemIds.containsValue((int) eventData.getManagedObjID())) {
                TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), 0L, eventSourceMoid, TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                event.setDate(occuredMsecs);

                // Add event details
                event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                sendEventToAlertMgr(event);
            }

            // Check if eventing system is in any of the target system groups and send event to the helper service node...
            for (int index = 0; index < thresholdGroupIds.Length(); index++) {
                int groupId = thresholdGroupIds.GetValue(index);
                if (stateRecord.isEventingSystemInGroup((int) eventData.getManagedObjID(), groupId)) {
                    TWGBaseEvent event = new TWGBaseEvent("Director", alertPath.getPathText(), eventData.getAlertSeverity(), groupId, eventSourceMoid, TWGMonServer.getServerID(), templateText, threshold.getLocale(), templateParmText, targetState.getEventCor(), eventFlags);

                    event.setTextKeywordAndBundleName(templateTextKey, monServer.getResourceBundleName());

                    event.setDate(occuredMsecs);

                    // Add event details
                    event.addEventDetail(new TWGEventDetail("ThresholdName", ddThresholdName));
                    event.addEventDetail(new TWGEventDetail("MonitorResource", ddMonitorResource));
                    event.addEventDetail(new TWGEventDetail("Duration", ddDuration));
                    event.addEventDetail(new TWGEventDetail("ActualValueString", ddActualValue));
                    event.addEventDetail(new TWGEventDetail("ThresholdID", eventData.getThreshIDClass().toString()));

                    sendEventToAlertMgr(event);

                    // event was sent to alert mgr
                }
            }
        } // end if enumBundle != null
        else {
            // There were no enumerated strings available, so process this event as a STRING.
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.processEnumThresholdEvent:  No enumerated strings so processing as a STRING.");
            }

            // The same eventData is passed on unchanged; the string path redoes the state record
            // lookup and the template selection.
            processStringThresholdEvent(eventData);
        }
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "TWGMonThresholdManager.processEnumThresholdEvent");
        }

    }

    // sendEventToAlertMgr
    //    	Send the specified event to the Event Manager queue
    private void sendEventToAlertMgr(TWGBaseEvent event) {
        event.print();
        TWGEventCommand eventCommand = new TWGEventCommand(event);
        Exception excpt = null;

        try {
            monServer.getHelperServiceNode().SendAsynchCommand(eventCommand);
        } catch (BadServiceNodeImplException snodeEx) {
            excpt = snodeEx;
        } // end catch BadServiceNodeImplException

        catch (InterruptedException interX) {
            excpt = interX;
        } // end catch InterruptedException

        catch (ServiceNodeClosedException servNodeCloseEx) {
            excpt = servNodeCloseEx;
        } // end catch ServiceNodeClosedException

        catch (ServiceNodeException servNodeEx) {
            excpt = servNodeEx;
        } // end catch ServiceNodeException

        finally {
            if (excpt != null) {
                TWGRas.error(512L, "TWGMonThresholdManager.sendEventToAlertMgr:  Exception while forwarding event to Alert Manager.", excpt);
            } // end if(excpt != null)
        } // end finally

    } // end sendEventToAlertMgr method

    // ****************************************************
    // 
    //          DataStore utility methods
    //
    // ****************************************************
    /*
     * flushSystemRecord - Update the corPrefix in the data store in the system record.
     *                     If the savedRequired flag is not set, then don't do anything.  This method is
     * 		     synchronized to prevent the flag from changing in the midst of the update.
     */
    static synchronized void flushSystemRecord() {
        // When nothing changed since the last flush, no data store write takes place.
        if (saveRequired) {
            saveRequired = false;
            IntelByteBuffer iBB = getIntelByteBuffer();
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L, "TWGMonThresholdManager.flushSystemRecord:  Flushing system record.  Size = " + iBB.GetBuffer().length);

            }
            try {
                getDataStore().addUpdate(1L, iBB.GetBuffer(), iBB.GetBuffer().length);
            } catch (DataStoreException dsx) {
                TWGRas.error(512L, "TWGMonThresholdManager.flushSystemRecord:  Error writing system record to data store. ", dsx);
                TWGOpSysEvent.logApplicationError("TWGMonServer", 503, "Error writing system record to data store." + dsx, dsx);
                // A data store write failure is logged to the RAS log and the OS event log and
                // then ends the caller with an Error, not a checked exception.
                throw new Error(TWGMonRC.rcToText(503));
            }
        }
    } // flushSystemRecord

    /**
     * restoreSystemRecord - Reads system record data from input IntelByteBuffer and updates the
     * 		         corPrefix.
     * 
     */
    private static void restoreSystemRecord(IntelByteBuffer iBB) {
        // Read version from buffer.
        int recVersion = 0;
        // The layout read here must match writeIntelByteBuffer: a 4-byte version, then a 4-byte
        // prefix.
        recVersion = iBB.ReadLONG();
        switch (recVersion) {
            case 1: {
                corPrefix = iBB.ReadLONG();
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L, "TWGMonThresholdManager.restoreSystemRecord: corPrefix " + " read = " + corPrefix);
                }
                // The restored flag is set only after version 1 is read in full.
                sysRecordRestored = true;
            }
            break;

            // Any other version throws an Error; sysRecordRestored stays false and corPrefix keeps
            // its previous value.
            default: {
                String errorMsg = "Unsuppported system record version. Version read = " + recVersion + " Version expected = " + 1;
                TWGRas.error(512L, "TWGMonThresholdManager.restoreSystemRecord: " + errorMsg);
                TWGOpSysEvent.logApplicationError("TWGMonServer", 503, errorMsg);
                throw new Error(TWGMonRC.rcToText(503));
            }
        } //switch
    } // restoreSystemRecord

    // getIntelByteBufferSize - Returns size of the buffer necessary to hold the current data.
    private static int getIntelByteBufferSize() {
        // The size must track writeIntelByteBuffer: two 4-byte LONGs give 8 bytes. Adding a field
        // means changing both methods and the record version.
        int totSize = 0;

        totSize += 4; // version...
        totSize += 4; // prefix
        return totSize;
    }

    /**
     * getIntelByteBuffer -  Create an IntelByteBuffer large enough to hold the current system record.
     *                       Write the system record data into the buffer.
     * 
     */
    static IntelByteBuffer getIntelByteBuffer() {
        IntelByteBuffer iBB = new IntelByteBuffer(getIntelByteBufferSize());
        writeIntelByteBuffer(iBB);
        return iBB;
    } // getIntelByteBuffer

    /**
     * writeIntelByteBuffer - Write the system record to the input IntelByteBuffer
     * 
     */
    static IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBB) {

        // Version 1 is written first; restoreSystemRecord accepts only this version.
        iBB.WriteLONG(1);
        iBB.WriteLONG(corPrefix);
        return iBB;
    } // writeIntelByteBuffer

    /**
     * This only marks the record as dirty; the write happens at the next flushSystemRecord.
     */
    static synchronized void setSaveRequired() {
        saveRequired = true;
    }

    static void setCorPrefix(int parm) {
        // Only a real change marks the record dirty, so setting the same prefix again causes no
        // data store write.
        if (corPrefix != parm)
        {

            corPrefix = parm;
            setSaveRequired();
        }
    }
} // end of TWGMonThresholdManager Class
