/*
 * Static helpers for the scoreboard's event and status handling. They convert between numeric
 * severities and their names, build display strings from an event's qualifiers and text template,
 * and search an event's details for particular IDs. They also dump an event's fields to the
 * package logger at FINEST and clear the status entries that match an event's MEID. No state is
 * held between calls apart from the shared package logger.
 */
package com.ibm.usmi.console.banner.area.scoreboard;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusSet;

import java.text.MessageFormat;
import java.util.List;

/**
 * DPSMHelperMethods - General helper methods for DPSM events and status.
 */

public class DPSMHelperMethods {
    public static final String COPYRIGHT = "\n\n" // $NON-NLS-0$
            + "Licensed Materials - Property of Acme Software" // $NON-NLS-0$
            + "\n\n" // $NON-NLS-0$
            + "(C) Copyright Acme Software 2000, 2010" // $NON-NLS-0$
            + " All Rights Reserved.\n\n" // $NON-NLS-0$
            + "US Government Users Restricted Rights - Use, duplication or\n" // $NON-NLS-0$
            + "disclosure restricted by GSA ADP Schedule Contract with\n" // $NON-NLS-0$
            + "Acme Software\n\n\n"; //$NON-NLS-1$

    /**
     * Query the severity string for a numeric severity
     * 
     * @param severity
     *            - severity value
     * @return string
     *             - severity string
     */
    public static String getSeverityString(int severity) {
        // return severity string based on numeric value
        // (0 fatal, 1 critical, 3 warning, 5 unknown)
        String severityString = null;

        // Only 0, 1, 3 and 5 have their own cases; any other value, such as 2 or 4, falls to the
        // default "unknown". For example, 2 gives "unknown", which getSeverity then maps back to
        // 5, not 2.
        switch (severity) {
        case 0:

            severityString = "fatal";
            break;
        case 1:

            severityString = "critical";
            break;
        case 3:

            severityString = "warning";
            break;
        case 5:
            severityString = "unknown";
            break;
        default:
            severityString = "unknown";
            break;
        }

        return severityString;
    }
    
    /**
     * Query the numeric severity based on given status string
     * 
     * @param severityString
     *            - severity string
     * @return int
     *             - severity value
     */
    public static int getSeverity(String severityString) {
        // return severity numeric based on severity string
        int severity = 5;

        // Matching ignores case, so "Warning" gives 3; a string that matches none of the names
        // keeps the default 5. A null argument throws NullPointerException on this first call.
        if (severityString.equalsIgnoreCase("critical")) {
            severity = 1;
        } else if (severityString.equalsIgnoreCase("fatal")) {
            severity = 0;
        } else if (severityString.equalsIgnoreCase("warning")) {
            severity = 3;
        } else if (severityString.equalsIgnoreCase("unknown")) {
            severity = 5;
        }

        return severity;
    }

    /**
     * Query the qualifiers for the given event
     * 
     * @param event
     *            - IEvent
     * @return string
     *            - qualifier values
     */
    public static String getQualifiers(IEvent event) {

        String method = "getQualifiers";

        // Entry and exit tracing happens only when FINER is enabled, so the string work is skipped
        // otherwise.
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.entering(Log.logger, DPSMHelperMethods.class,
                    method);
        }
        if (Log.logger.isEnabled(Level.FINEST)) {
            LogUtils.finest(
                    Log.logger,
                    DPSMHelperMethods.class,
                    method,
                    "qualifiers: " + event.getQualifiers());
        }
        // Qualifiers are joined with "." between them and none after the last. For {"a","b","c"}:
        // i=0 gives "a", then "a."; i=1 gives "a.b."; i=2 gives "a.b.c". An empty array leaves
        // value null, and null is returned.
        String value = null;
        String[] qualifiers = event.getQualifiers();
        for (int i = 0; i < qualifiers.length; i++) {
            // The first qualifier is assigned rather than appended, so the result does not begin
            // with the text "null".
            if (value == null) {
                value = qualifiers[i];
            } else {
                value += qualifiers[i];
            }

            if (i < qualifiers.length - 1) {
                value += ".";
            }
        }

        if (Log.logger.isEnabled(Level.FINEST)) {
            LogUtils.finest(Log.logger,
                    DPSMHelperMethods.class, method, "value: "
                            + value);
        }

        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.exiting(Log.logger,
                    DPSMHelperMethods.class, method);
        }

        return value;
    }

    /**
     * Convenience method for getting the event id from the event
     * 
     * @param event
     *            - IEvent
     * @return String -
     *             event id (event detail id=EVENTID)
     */
    public static String getEventID(IEvent event) {
        // The detail ID is compared ignoring case. The first matching detail whose data is
        // non-null wins, and its data is returned through toString. A matching detail with null
        // data is passed over and the search goes on; if nothing qualifies, null is returned.
        String EVENT_DETAIL_ID_EVENTID = "EVENTID";
        List<IEventDetail> details = event.getDetails();
        if (!details.isEmpty()) {
            // iterate details
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).getID()
                        .equalsIgnoreCase(EVENT_DETAIL_ID_EVENTID)) {
                    Object data = details.get(i).getData();
                    if (data!=null){
                        return details.get(i).getData().toString();
                    }
                }
            }
        }
        return null;

    }

    /**
     * getEventTextString - query the event's value by the text plus the
     * formatters
     * 
     * @param event
     *            - IEvent
     * @return String
     *            - The event's value
     */
    public static String getEventTextString(IEvent event) {

        // MessageFormat fills the template's numbered placeholders by position from the
        // substitution variables. For example, "Disk {0} at {1}%" with ["C","90"] gives "Disk C at
        // 90%". A null template returns null before the variables are used.
        String text = event.getTextTemplate();
        List<String> subVars = event.getTextSubstitutionVariables();
        if (text != null) 
        {
            return MessageFormat.format(text, subVars.toArray());
        }    
        return null;
    }

    /**
     * Check whether the event has a DPSM resource event detail
     * 
     * @param event
     *            - IEvent
     * @return boolean - true if has DPSM resource event detail, false otherwise
     */
    public static boolean isDPSMEvent(IEvent event) {

        // Unlike getEventID, this match is case-sensitive, so "dpsmresource" would not count. The
        // method returns true at the first matching detail.
        String EVENT_DETAIL_ID_DPSM_RESOURCE = "DPSMResource";
        List<IEventDetail> details = event.getDetails();
        if (!details.isEmpty()) {
            // iterate details
            for (int i = 0; i < details.size(); i++) {
                if (details.get(i).getID().equals(EVENT_DETAIL_ID_DPSM_RESOURCE)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Log the Event data
     * 
     * @param event
     *            - IEvent
     */
    public static void logEventData(IEvent event) {

        String method = "logEventData";

        // Every field dump sits inside this single FINEST check, so the event's getters are called
        // only when that level is enabled.
        if (Log.logger.isEnabled(Level.FINEST)) {
            LogUtils.finest(
                    Log.logger,
                    DPSMHelperMethods.class,
                    method,
                    "ievent: "
                            + event.toString());

            LogUtils
                    .finest(
                            Log.logger,
                            DPSMHelperMethods.class,
                            method,
                            "compInstance:"
                                    + event.getComponentInstance());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "compType:" + event.getComponentType());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "conditionType:"
                            + event.getConditionType());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "conditionValue:"
                            + event.getConditionValue());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "family:" + event.getFamily());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "flags:" + event.getFlags());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "meid:" + event.getMEID());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "mode:" + event.getMode());
            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "sender:" + event.getSender());
            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "severity:"
                            + event.getSeverity());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "text:"
                            + event.getTextTemplate());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "compCategory:"
                            + event.getComponentCategory());

            LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                    method, "descriptor:"
                            + event.getEventDescriptor());

            // Here each qualifier is logged on its own line, not joined with dots as in
            // getQualifiers.
            String[] qualifiers = event.getQualifiers();
            for (String qualifier: qualifiers) {
                LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                        method, "qualifier:"
                                + qualifier);
            }

            List<IEventDetail> eventDetails = event.getDetails();
            // When the details list is null, this part of the dump is skipped; each detail is
            // logged by its label.
            if (eventDetails != null) {
                for (IEventDetail detail: eventDetails) {
                    LogUtils.finest(Log.logger, DPSMHelperMethods.class,
                            method, "eventdetail:"
                                    + detail.getLabel());
                }
            }

        }
    }

    /**
     * 
     * Remove the entries with the given event's meid from the status set
     * 
     * @param statusSet
     * @param event 
     */
    public static void removeEntryFromSet(IStatusSet statusSet,
                                          IEvent event) {
        String method = "removeEntryFromSet";
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.entering(Log.logger, DPSMHelperMethods.class,
                    method);
        }

        // Entries are looked up by the event's MEID, and each one found is cleared from the same
        // set, so every entry under that ID is removed.
        List<IStatusEntry> entries = statusSet.getEntriesById(event.getMEID());
        for (int i = 0; i < entries.size(); i++) {
            statusSet.clearStatus(entries.get(i));
        }
        if (Log.logger.isEnabled(Level.FINER)) {
            LogUtils.exiting(Log.logger,
                    DPSMHelperMethods.class, method);
        }
    }

}
