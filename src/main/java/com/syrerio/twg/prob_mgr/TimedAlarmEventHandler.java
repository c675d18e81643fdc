/*
 * Starts, resets and cancels named timed alarms from incoming events, and when an alarm expires it
 * raises a new event built from a snapshot of the event that last armed it. ProcessEvent reads the
 * configured parameters, expands them against the event, and either cancels the alarm (period of
 * zero or less) or stores an EventAlarmRec and enqueues it with the period in milliseconds. When
 * the queue fires the record, process removes it from the shared alarm table and sends the new
 * event asynchronously. Create and Destroy keep a per-subtype reference count of customization
 * keys, publishing an event type when a subtype gains its first key and unpublishing it when the
 * last key is dropped.
 */
package com.syrerio.twg.prob_mgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventCommand;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGExtendedEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.alertmgr.TWGUnpublishCommand;
import com.syrerio.twg.alertmgr.TWGUnpublishEventType;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.TimeZone;

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TimedAlarmEventHandler
        extends TimedAlarmBase
        implements TWGExtendedEventHandler {

    // Parameter indices; GetInfo registers the panel fields under these numbers and ProcessEvent,
    // ValidateParm and Create fetch them back with the same values.
    public static final int TIMED_ALARM_ID = 0;
    public static final int ALARM_PERIOD = 1;
    public static final int TEXT = 2;
    public static final int SUBTYPE = 3;
    public static final int SEVERITY = 4;

    // Positions in the severity drop-down, in the same order as sevChoices in GetInfo; option 0
    // takes the severity from the incoming event.
    private static final int SEV_OPT_USE_EVENT = 0;
    private static final int SEV_OPT_FATAL = 1;
    private static final int SEV_OPT_CRITICAL = 2;
    private static final int SEV_OPT_MINOR = 3;
    private static final int SEV_OPT_WARNING = 4;
    private static final int SEV_OPT_HARMLESS = 5;
    private static final int SEV_OPT_UNKNOWN = 6;

    // First type qualifier of every event this handler raises; triggeredEvent looks for it so that
    // the handler ignores its own output.
    private static final String QUAL_0_ID = "TimedAlarmTriggered";
    private static final String BUNDLE_NAME = "com.syrerio.twg.prob_mgr.ProbMgrNLS";

    // Maps each subtype string to the set of customization keys that use it; the set's size acts
    // as a reference count for publishing.
    private HashTbl subtypes = new HashTbl ();
    // Reverse map from customization key to its current subtype, so Create and Destroy can find
    // what a key registered earlier.
    private LongKeyTable key_to_subtype = new LongKeyTable ();

    // Static, so it is shared by all instances; ProcessEvent sets it whenever it starts or resets
    // an alarm.
    private static boolean triggered = false;

    public TimedAlarmEventHandler () {
    }

    /**
     * Get data from the handler definition panel.
     */
    @Override
    public boolean GetInfo (TWGActionInfo info) {
        info.setTitle ("TimedAlarmEventTitle", BUNDLE_NAME);
        // The default text holds substitution tokens that ProcessEvent resolves through
        // event.expandString, so the alarm id can be built from values of the triggering event.
        info.addParm (new TWGActionParmTextBox (TIMED_ALARM_ID, "TimedAlarmIDLabel", BUNDLE_NAME, "TimedAlarmIDSubLabel", BUNDLE_NAME, "&system &pgmtype"));
        info.addParm (new TWGActionParmTextBox (ALARM_PERIOD, "TimedAlarmPeriodLabel", BUNDLE_NAME, "TimedAlarmPeriodSubLabel", BUNDLE_NAME, null));
        info.addParm (new TWGActionParmTextBox (TEXT, "TimedAlarmTextLabel", BUNDLE_NAME, "TimedAlarmTextSubLabel", BUNDLE_NAME, "&text"));
        info.addParm (new TWGActionParmTextBox (SUBTYPE, "TimedAlarmEventSubtypeLabel", BUNDLE_NAME, "TimedAlarmEventSubtypeSubLabel", BUNDLE_NAME, null));
        String[] sevChoices = {"ProblemSevUseEventSev", "ProblemSevFatal", "ProblemSevCritical", "ProblemSevMinor", "ProblemSevWarning", "ProblemSevHarmless", "ProblemSevUnknown"};
        // Initial selection 0 is "use event severity".
        info.addParm (new TWGActionParmDropDown (SEVERITY, "ProblemSeverityFieldLabel", BUNDLE_NAME, "ProblemSeverityFieldSubLabel", BUNDLE_NAME, sevChoices, BUNDLE_NAME, 0));
        // Extended logging goes with the TWGActionLogManager.actionComplete calls in ProcessEvent,
        // which report each outcome under info.getLogKey().
        info.setExtendedLogging ();
        info.setPersistent ();
        return true;
    }

    /**
     * Main action method.
     */
    @Override
    public boolean ProcessEvent (TWGEvent event, TWGActionInfo info) {
        boolean result = false;
        Locale locale = info.getTargetLocale ();
        TimeZone timeZone = info.getTargetTimeZone ();

        TWGActionParmTextBox parmTB = (TWGActionParmTextBox) info.getParm (TIMED_ALARM_ID);
        // A null expansion stops processing without writing any log entry.
        String alarm_id = event.expandString (parmTB.getValue (), timeZone);
        if (alarm_id == null) {
            return false;
        }

        parmTB = (TWGActionParmTextBox) info.getParm (ALARM_PERIOD);
        String alarm_period = event.expandString (parmTB.getValue (), timeZone);
        if (alarm_period == null) {
            return false;
        }
        long alarm_per = 0;
        try {
            // The trimmed text is scaled by 1000 before being handed to the alarm queue, so "30"
            // becomes 30000; text that is not a whole number is logged with code -2 and rejected.
            alarm_per = 1000 * Long.valueOf (alarm_period.trim ());
        }
        catch (java.lang.NumberFormatException nfx) {
            TWGActionLogManager.actionComplete (new TWGActionEndInfo (info.getLogKey (), -2, "InvalidAlarmPeriodErr", BUNDLE_NAME, null));
            return false;
        }

        parmTB = (TWGActionParmTextBox) info.getParm (TEXT);
        String event_text = event.expandString (parmTB.getValue (), timeZone);

        parmTB = (TWGActionParmTextBox) info.getParm (SUBTYPE);
        // Unlike the other text fields, the subtype is only trimmed and not expanded, so it stays
        // the fixed string registered by Create.
        String subtype = parmTB.getValue () == null ? null : parmTB.getValue ().trim ();

        TWGActionParmDropDown parmDD = (TWGActionParmDropDown) info.getParm (SEVERITY);
        // The initial 5 is always overwritten by the switch; options 1 to 6 map to severity option
        // minus one, e.g. Minor (3) gives 2.
        short sev = 5;
        int sevopt = parmDD.getSelected ();
        switch (sevopt) {
            case SEV_OPT_USE_EVENT:
                sev = event.getSeverity ();
                break;
            case SEV_OPT_FATAL:
                sev = 0;
                break;
            case SEV_OPT_CRITICAL:
                sev = 1;
                break;
            case SEV_OPT_MINOR:
                sev = 2;
                break;
            case SEV_OPT_WARNING:
                sev = 3;
                break;
            case SEV_OPT_HARMLESS:
                sev = 4;
                break;
            case SEV_OPT_UNKNOWN:
            default:
                sev = 5;
                break;
        }

        // Message inserts for every log entry below, in the order id, subtype, period text,
        // severity.
        String[] prm = {alarm_id, subtype, alarm_period, Integer.toString (sev)};

        // A period of zero or less cancels the alarm; ValidateParm allows zero, so "0" is the
        // configured way to stop an alarm.
        if (alarm_per <= 0) {
            // Special case: period specifies canceling the alarm.
            AlarmRec alarm_rec = removeAlarmRec (alarm_id);
            // If no alarm with this id is running, result stays false and the AlarmDroppedMsg
            // entry further down is logged instead.
            if (alarm_rec != null) {
                // Alarm was running, remove it from the queue.
                removeFromAlarmQueue (alarm_rec);
                TWGActionLogManager.actionComplete (new TWGActionEndInfo (info.getLogKey (), -1, "AlarmDroppedMsg", BUNDLE_NAME, prm));
                result = true;
            }
        }
        // As a special case, we check to see if this handler triggered by our
        // own event.  If so, ignore.
        else if (!triggeredEvent (event)) {
            // Reached for every event that does not carry this handler's qualifier; the alarm is
            // armed or re-armed with the new period.
            triggered = true;
            AlarmRec alarm_rec = getAlarmRec (alarm_id);
            if (alarm_rec != null) {
                // Old alarm exists.  Reset it to the new period.
                TimedAlarmLocalCommandEventHandler.removeFromAlarmQueue (alarm_rec);
                // A record under this id that is not an EventAlarmRec cannot hold event data, so
                // it is replaced in the table by a new EventAlarmRec with the same id.
                if (!(alarm_rec instanceof EventAlarmRec)) {
                    alarm_rec = new EventAlarmRec ();
                    alarm_rec.alarm_id = alarm_id;
                    putAlarmRec (alarm_id, alarm_rec);
                }
                TWGActionLogManager.actionComplete (new TWGActionEndInfo (info.getLogKey (), -1, "ResetEventAlarmMsg", BUNDLE_NAME, prm));
            }
            else {
                // New alarm for this id.  Save it and the current event data.
                alarm_rec = new EventAlarmRec ();
                putAlarmRec (alarm_id, alarm_rec);
                alarm_rec.alarm_id = alarm_id;
                TWGActionLogManager.actionComplete (new TWGActionEndInfo (info.getLogKey (), -1, "NewEventAlarmAddedMsg", BUNDLE_NAME, prm));
            }
            // Either branch leaves an EventAlarmRec stored under alarm_id, so the cast holds; its
            // fields are overwritten on each reset, so the expired event reflects the most recent
            // triggering event.
            EventAlarmRec e_alarm_rec = (EventAlarmRec) alarm_rec;
            e_alarm_rec.subtype = subtype;
            e_alarm_rec.sev = sev;
            e_alarm_rec.moid = event.getManagedObjectId   ();
            e_alarm_rec.mo_uid = event.getManagedObjectUniqueId ();
            e_alarm_rec.goid = event.getGroupId ();
            e_alarm_rec.snd_uid = event.getSenderUniqueId ();
            e_alarm_rec.text = event_text;
            e_alarm_rec.loc = locale;
            e_alarm_rec.type = event.getType ();
            TWGEventCorrelator corr = event.getCorrelator ();
            if (corr != null) {
                // A new correlator is built from the event's correlator rather than keeping the
                // event's own object.
                e_alarm_rec.corr = new TWGEventCorrelator (corr);
            }
            else {
                e_alarm_rec.corr = null;
            }
            // Start the timer.
            TimedAlarmLocalCommandEventHandler.enqueueToAlarmQueue (e_alarm_rec, alarm_per);
            result = true;
        }
        // Both ignored cases end here: a cancel with no running alarm, and an event raised by this
        // handler.
        if (!result) {
            TWGActionLogManager.actionComplete (new TWGActionEndInfo (info.getLogKey (), -1, "AlarmDroppedMsg", BUNDLE_NAME, prm));
        }
        // Once past the early returns, the method reports success whether the alarm was set,
        // cancelled or dropped.
        result = true;
        return result;
    }

    // Returns true when any type qualifier of the event equals QUAL_0_ID, which every event built
    // in EventAlarmRec.process carries.
    private boolean triggeredEvent (TWGEvent event) {
        String[] qualifiers = event.getTypeQualifiers ();
        for (int i=0; i<qualifiers.length; ++i) {
            if (qualifiers[i].equals (QUAL_0_ID)) {
                return true;
            }
        }
        return false;
    }

    // Snapshot of one triggering event that sits in the alarm queue and, when processed, sends an
    // event with the stored fields; it also listens for that send to complete.
    private static class EventAlarmRec
            extends AlarmRec
            implements QueueElement, CommandCompleteListener  {
        String subtype;
        short sev;
        long moid;
        long goid;
        byte[] snd_uid;
        byte[] mo_uid;
        String text;
        Locale loc;
        String type;
        TWGEventCorrelator corr;

        EventAlarmRec () {
        }

        /**
         * Runs when the queued alarm is taken off the queue; qType is not used.
         */
        @Override
        public void process (int qType) {
            // Remove the alarm from the list so that we can
            // insert a new one with the same alarm id.
            TimedAlarmBase.removeAlarmRec (alarm_id);
            // Qualifiers QUAL_0_ID and the configured subtype match the event type that addSubtype
            // publishes for that subtype, and the first one lets triggeredEvent skip this event if
            // it loops back to the handler.
            String[] qualifiers = {QUAL_0_ID, subtype};
            TWGBaseEvent event = new TWGBaseEvent ("Director", qualifiers, sev, goid, moid, snd_uid, text, loc, new Object[0], corr, 0);
            event.setManagedObjectUniqueId (mo_uid);
            try {
                TWGEventCommand eventCommand = new TWGEventCommand (event);
                eventCommand.setCommandCompleteListener (this);
                // Sending is asynchronous; failures to queue the command are only traced, and the
                // alarm record is already gone from the table, so a later ProcessEvent will create
                // a fresh one.
                TWGEventServer.getServiceNode ().SendAsynchCommand (eventCommand);
            }
            catch (ServiceNodeException snx) {
                TWGRas.error (128L, "Error sending event in TimedAlarmEvent - " + snx);
            }
            catch (java.lang.InterruptedException ix) {
                TWGRas.error (128L, "Error sending event in TimedAlarmEvent - " + ix);
            }
        }

        /**
         * Called when the asynchronous send finishes; only traces the return code in hex.
         */
        public void CommandComplete (Command cmd) {
            TWGRas.debug (128L, "Event sent, rc=" + Long.toHexString (cmd.ReturnCode ()));
        }
    }

    /**
     * Init method.  Handler is ready to run, nothing to do.
     */
    @Override
    public boolean Init () {
        return true;
    }

    /**
     * Term method.  Nothing to do.
     */
    @Override
    public boolean Term () {
        return true;
    }

    /**
     * Validate parms.
     */
    @Override
    public TWGMessage ValidateParm (TWGActionParm ap) {
        // SEVERITY has no case, so a drop-down value always passes with a null message.
        int index = ap.getIndex ();
        TWGMessage msg = null;
        TWGActionParmTextBox parmTB;
        String value;
        switch (index) {
            case TIMED_ALARM_ID:
                parmTB = (TWGActionParmTextBox) ap;
                value = parmTB.getValue ();
                // A null return means valid; each required text field reports InputRequired when
                // empty.
                if ((value == null) || (value.length() == 0)) {
                    msg = new TWGMessage ("InputRequired", BUNDLE_NAME);
                }
                break;
            case ALARM_PERIOD:
                parmTB = (TWGActionParmTextBox) ap;
                value = parmTB.getValue ();
                if ((value == null) || (value.length() == 0)) {
                    msg = new TWGMessage ("InputRequired", BUNDLE_NAME);
                }
                else {
                    try {
                        Long l = Long.valueOf (value.trim ());
                        // Only negative numbers are rejected, so zero passes and later means
                        // "cancel the alarm".
                        if (l < 0) {
                            msg = new TWGMessage ("PositiveNumberRequired", BUNDLE_NAME);
                        }
                    }
                    catch (java.lang.NumberFormatException nfx) {
                        msg = new TWGMessage ("NumberRequired", BUNDLE_NAME);
                    }
                }
                break;
            case TEXT:
                parmTB = (TWGActionParmTextBox) ap;
                value = parmTB.getValue ();
                if ((value == null) || (value.length() == 0)) {
                    msg = new TWGMessage ("InputRequired", BUNDLE_NAME);
                }
                break;
            case SUBTYPE:
                parmTB = (TWGActionParmTextBox) ap;
                value = parmTB.getValue ();
                if ((value == null) || (value.length() == 0)) {
                    msg = new TWGMessage ("InputRequired", BUNDLE_NAME);
                }
                break;
        }
        return msg;
    }

    @Override
    public boolean Create (TWGActionInfo info) {
        // The customization key identifies one saved configuration of this handler and is the key
        // used in both subtype maps.
        long cust_key = info.getCustomizationKey ();
        String old_subtype = (String) key_to_subtype.FindObject (cust_key);
        TWGActionParmTextBox tbparm = (TWGActionParmTextBox) info.getParm (SUBTYPE);
        String new_subtype = null;
        if (tbparm != null) {
            new_subtype = tbparm.getValue ();
        }
        if (new_subtype != null) {
            new_subtype = new_subtype.trim ();
        }
        if (old_subtype != null) {
            // An unchanged subtype leaves both maps alone, so re-saving a configuration does not
            // publish again; a changed subtype drops the old one first, which may unpublish it.
            if (! old_subtype.equals (new_subtype)) {
                dropSubtype (cust_key, old_subtype);
                if (new_subtype != null) {
                    addSubtype (cust_key, new_subtype);
                }
            }
        }
        else {
            if (new_subtype != null) {
                addSubtype (cust_key, new_subtype);
            }
        }
        return false;
    }

    @Override
    public void Destroy (TWGActionInfo info) {
        // Releases this configuration's hold on its subtype, unpublishing the event type if no
        // other configuration still uses it.
        long cust_key = info.getCustomizationKey ();
        String old_subtype = (String) key_to_subtype.FindObject (cust_key);
        if (old_subtype != null) {
            dropSubtype (cust_key, old_subtype);
        }
    }

    private void addSubtype (long key, String st) {
        boolean do_add = false;
        // Example: keys 7 and 9 both using "Door"; adding 7 creates the set and publishes, adding
        // 9 only inserts into the existing set.
        LongValueSet lvs = (LongValueSet) subtypes.get (st);
        if (lvs == null) {
            lvs = new LongValueSet ();
            subtypes.put (st, lvs);
            do_add = true;
        }
        lvs.InsertValue (key);
        // Records the new subtype for the key so a later Create or Destroy can release it.
        key_to_subtype.InsertObject (key, st);
        if (do_add) {
            // Need to publish the event type.
            try {
                String[] qual = {QUAL_0_ID, st};
                String[] keys = {"QUAL_0_ID", st};
                // Publishes the two-level event type QUAL_0_ID plus the subtype, the same
                // qualifiers EventAlarmRec.process sends.
                TWGPublishEventType pet = new TWGPublishEventType ("Director", qual, 1, keys, BUNDLE_NAME, 2);
                TWGPublishCommand pubCommand = new TWGPublishCommand (pet);
                TWGEventServer.getServiceNode ().SendAsynchCommand(pubCommand);
            }
            catch (ServiceNodeException snx) {
                TWGRas.error (128L, "Error publishing event in TimedAlarmEvent - " + snx);
            }
            catch (java.lang.InterruptedException ix) {
                TWGRas.error (128L, "Error publishing event in TimedAlarmEvent - " + ix);
            }
            catch (TWGPublishException tpx) {
                TWGRas.error (128L, "Error publishing event in TimedAlarmEvent - " + tpx);
            }
        }
    }

    private void dropSubtype (long key, String st) {
        boolean do_del = false;
        LongValueSet lvs = (LongValueSet) subtypes.get (st);
        // An unknown subtype returns at once, leaving the key's entry in key_to_subtype untouched.
        if (lvs == null) {
            return;
        }
        lvs.RemoveValue (key);
        // Continuing the example, removing 7 leaves one key and nothing is unpublished; removing 9
        // empties the set, drops it and unpublishes the type.
        if (lvs.Length () == 0) {
            subtypes.remove (st);
            do_del = true;
        }
        key_to_subtype.RemoveObject (key);
        if (do_del) {
            try {
                String[] qual = {QUAL_0_ID, st};
                // Unpublishing needs only the source name and the qualifiers used when publishing.
                TWGUnpublishEventType upet = new TWGUnpublishEventType ("Director", qual);
                TWGUnpublishCommand unpubCommand = new TWGUnpublishCommand (upet);
                TWGEventServer.getServiceNode ().SendAsynchCommand(unpubCommand);
            }
            catch (ServiceNodeException snx) {
                TWGRas.error (128L, "Error unpublishing event in TimedAlarmEvent - " + snx);
            }
            catch (java.lang.InterruptedException ix) {
                TWGRas.error (128L, "Error unpublishing event in TimedAlarmEvent - " + ix);
            }
        }
    }
}
