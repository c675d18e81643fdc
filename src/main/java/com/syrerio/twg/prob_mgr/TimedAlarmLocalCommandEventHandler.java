/*
 * Runs a configured local command once a named timer expires, re-arming or cancelling that timer
 * each time an event reaches the handler. ProcessEvent expands the four action parameters declared
 * in GetInfo against the event. It converts the period from seconds to milliseconds and puts a
 * LocalCommandAlarmRec for the alarm ID on the alarm queue from TimedAlarmBase, replacing any
 * pending entry with the same ID. When a record's process method runs, it removes the record from
 * the alarm map and asks the service manager to start the command through the process manager,
 * unless LocalCommand reports a run already active. Init must run first, since ProcessEvent does
 * nothing while the service node is null.
 */
package com.syrerio.twg.prob_mgr;

import com.syrerio.twg.alertmgr.LocalCommand;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventHandler;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.TimeZone;

public class TimedAlarmLocalCommandEventHandler extends TimedAlarmBase implements TWGEventHandler {

	public static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of Example Systems\n\n" +
					"(C) Copyright Example Systems 2008, 2010 All Rights Reserved.\n\n" +
					"US Government Users Restricted Rights - Use, duplication or\n" +
					"disclosure restricted by GSA ADP Schedule Contract with\n" +
					"Example Systems\n\n\n";

	// event handler parameters

	public static final int TIMED_ALARM_ID = 0;
	/**
	 * Parameter indices, together with TIMED_ALARM_ID above, that GetInfo, ProcessEvent and
	 * ValidateParm use to address the same text boxes.
	 */
	public static final int ALARM_PERIOD = 1;
	public static final int COMMAND = 2;
	public static final int WORKDIR = 3;

	public static final String SERVICE_NODE_NAME = "LocalAct";
	/**
	 * Time in milliseconds of the most recently started command, shared by all instances and
	 * copied into LocalCommand.setLastRun.
	 */
	private static long last_run = 0;

	private static final String BUNDLE_NAME =
			"com.syrerio.twg.prob_mgr.ProbMgrNLS";
	@Override
	public boolean GetInfo(TWGActionInfo info) {

		info.setTitle("TimedAlarmLocalCommandTitle", BUNDLE_NAME);
		// The alarm ID defaults to a template that ProcessEvent expands against the event, and the
		// period defaults to 60, which is read as seconds.
		info.addParm(
				new TWGActionParmTextBox(
						TIMED_ALARM_ID, "TiLedAlarmIDLabel", BUNDLE_NAME,
						"TimedAlarmIDSubLabel", BUNDLE_NAME,
						"&system &pgmtype"));
		info.addParm(
				new TWGActionParmTextBox(
						ALARM_PERIOD, "TimedAlarmPeriodLabel", BUNDLE_NAME,
						"TimedAlarmPeriodSubLabel", BUNDLE_NAME,
						"60"));
		// Command and working directory have no default; ValidateParm requires the command but
		// accepts an empty working directory.
		info.addParm(
				new TWGActionParmTextBox(
						COMMAND, "TimedAlarmCommandLabel", BUNDLE_NAME,
						"TimedAlarmCommandSubLabel", BUNDLE_NAME, null));
		info.addParm(
				new TWGActionParmTextBox(
						WORKDIR, "TimedAlarmWorkDirLabel", BUNDLE_NAME,
						"TimedAlarmWorkDirSubLabel", BUNDLE_NAME, null));

		info.setPersistent();
		info.setExtendedLogging();
		return true;
	}

	/**
	 * Queue entry that holds the command to run and the log key to report under; ProcessEvent
	 * fills in cmdline and workdir after construction and refreshes them on each reset.
	 */
	private static class LocalCommandAlarmRec extends AlarmRec implements QueueElement {

		long logKey;
		TWGActionInfo info;
		String cmdline;
		String workdir;
		TWGEvent event;

		/**
		 * The log key, info and event are fixed here, so a later reset of the same alarm keeps the
		 * ones from the event that created the record.
		 */
		LocalCommandAlarmRec(TWGActionInfo info, TWGEvent event) {
			this.logKey = info.getLogKey();
			this.info = info;
			this.event = event;
		}

		@Override
		public void process(int qType) {

			// The alarm fires once: removing it from the map means the next event for this ID
			// creates a fresh record instead of resetting this one.
			TimedAlarmLocalCommandEventHandler.removeAlarmRec(alarm_id);

			String destination = "ProcMgr";
			try {
				// Inner request that the process manager executes; it is wrapped in a start
				// request to the service manager below.
				LocalCommand.SubExecuteCommand execCmd =
						new LocalCommand.SubExecuteCommand(info.getLogKey());
				execCmd.SetDestinationAddress(LocalCommand.getLocalCASTransport() + destination);
				execCmd.setCommandLine(cmdline);
				// A null or empty working directory leaves the working directory unset.
				if (workdir != null && !workdir.equals(""))
					execCmd.setCWD(workdir);
				// If the command line cannot be built, nothing is sent.
				if (execCmd.buildCommandLine()) {
					LocalCommand.StartProgramCommand startService =
							new LocalCommand.StartProgramCommand(info.getLogKey(), execCmd);
					startService.SetDestinationAddress(LocalCommand.getLocalCASTransport() + "SvcMgr");
					// The input parameter carries the process manager's name as a zero-terminated
					// ASCII string, with the buffer sized by GetASCIIZLength to fit the
					// terminator.
					IntelByteBuffer buf =
							new IntelByteBuffer(IntelByteBuffer.GetASCIIZLength(destination));
					buf.WriteASCIIZ(destination);
					startService.AddInputParm(buf.GetBuffer());
					// only one command runs at a time; otherwise complete at once
					if (!LocalCommand.getActiveRun()) {
						// The timestamp and active flag are set before sending, so an alarm
						// processed in the meantime sees the flag and does not start a second
						// command.
						last_run = System.currentTimeMillis();
						LocalCommand.setLastRun(last_run);
						LocalCommand.setActiveRun(true);
						localCommandServiceNode.SendAsynchCommand(startService);
					} else {
						// Completing with return code 0 closes the request without starting the
						// command.
						startService.SetReturnCode(0L);
						startService.CommandComplete();
					}

				}
			} catch (ServiceNodeException snx) {
				// Send failures are only logged; the record is already gone from the map, so the
				// alarm does not repeat.
				TWGRas.error(
						128L,
						"Error sending procman start in TimedAlarmLocalCommand - " + snx);
			} catch (InterruptedException ix) {
				TWGRas.error(
						128L,
						"Error sending procman start in TimedAlarmLocalCommand - " + ix);
			}
		}
	}

	/**
	 * Set by Init and used by ProcessEvent and by every record's process method.
	 */
	private static


			LocalCommand.OurServiceNode localCommandServiceNode = null;

	public TimedAlarmLocalCommandEventHandler() {}

	@Override
	public boolean Init() {
		TWGRas.debug(
				128L,
				"Entering TimedAlarmLocalCommand:Init()");
		localCommandServiceNode = LocalCommand.getOurServiceNode();
		return true;
	}

	@Override
	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info) {
		boolean result = false;
		try {
			if (localCommandServiceNode != null) {
				info.getTargetLocale();
				TimeZone targetTimeZone = info.getTargetTimeZone();
				TWGActionParmTextBox parmTB =
						(TWGActionParmTextBox) info.getParm(
								TimedAlarmLocalCommandEventHandler.TIMED_ALARM_ID);
				// A null expansion ends handling with false and writes no completion to the action
				// log.
				String alarm_id = event.expandString(parmTB.getValue(), targetTimeZone);
				if (alarm_id == null)
					return false;
				parmTB =
						(TWGActionParmTextBox) info.getParm(
								TimedAlarmLocalCommandEventHandler.ALARM_PERIOD);
				String alarm_period = event.expandString(parmTB.getValue(), targetTimeZone);
				if (alarm_period == null)
					return false;
				long alarm_per = 0;
				try {
					// The period is entered in seconds: "60" gives 60000 ms, " 5 " is trimmed to
					// give 5000, and "abc" completes the action with code -2.
					alarm_per = 1000 * Long.valueOf(alarm_period.trim()).longValue();
				} catch (NumberFormatException nfx) {
					TWGActionLogManager.actionComplete(
							new TWGActionEndInfo(
									info.getLogKey(), -2L,
									"InvalidAlarmPeriodErr", BUNDLE_NAME, null));
					return false;
				}
				parmTB = (TWGActionParmTextBox) info.getParm(TimedAlarmLocalCommandEventHandler.COMMAND);
				String cmdline = event.expandString(parmTB.getValue(), targetTimeZone);
				// Substitution values for the completion messages, in the order ID, command, raw
				// period text.
				String[] prm = { alarm_id, cmdline, alarm_period };
				parmTB = (TWGActionParmTextBox) info.getParm(TimedAlarmLocalCommandEventHandler.WORKDIR);
				String workdir = event.expandString(parmTB.getValue(), targetTimeZone);
				// a period of zero or less drops the alarm
				if (alarm_per <= 0) {
					// Dropping an ID that has no record returns false and writes no completion.
					TimedAlarmBase.AlarmRec alarm_rec = removeAlarmRec(alarm_id);
					if (alarm_rec != null) {
						removeFromAlarmQueue(alarm_rec);
						TWGActionLogManager.actionComplete(
								new TWGActionEndInfo(
										info.getLogKey(),
										-1L,
										"AlarmDroppedMsg", BUNDLE_NAME, prm));
						result = true;
					}
				} else {
					TimedAlarmBase.AlarmRec alarm_rec = getAlarmRec(alarm_id);
					if (alarm_rec != null) {
						removeFromAlarmQueue(alarm_rec);
						// A record of another AlarmRec kind under this ID is replaced so that the
						// cast below holds; an existing LocalCommandAlarmRec is reused.
						if (!(alarm_rec instanceof LocalCommandAlarmRec)) {
							alarm_rec = new LocalCommandAlarmRec(info, event);
							alarm_rec.alarm_id = alarm_id;
							putAlarmRec(alarm_id, alarm_rec);
						}
						TWGActionLogManager.actionComplete(
								new TWGActionEndInfo(
										info.getLogKey(),
										-1L,
										"ResetAlarmMsg", BUNDLE_NAME, prm));
					} else {
						alarm_rec = new LocalCommandAlarmRec(info, event);
						alarm_rec.alarm_id = alarm_id;
						putAlarmRec(alarm_id, alarm_rec);
						TWGActionLogManager.actionComplete(
								new TWGActionEndInfo(
										info.getLogKey(),
										-1L,
										"NewAlarmAddedMsg", BUNDLE_NAME, prm));
					}
					LocalCommandAlarmRec lc_alarm_rec = (LocalCommandAlarmRec) alarm_rec;
					lc_alarm_rec.cmdline = cmdline;
					lc_alarm_rec.workdir = workdir;
					// Queued to fire after alarm_per milliseconds; any pending entry for this
					// record was removed above, so the ID is queued only once.
					enqueueToAlarmQueue(lc_alarm_rec, alarm_per);
					result = true;
				}
			}
			return result;
		} catch (Exception snce) {
			TWGRas.debug(128L, snce.getMessage());
			return result;
		}
	}

	@Override
	public boolean Term() {
		return true;
	}

	@Override
	public TWGMessage ValidateParm(TWGActionParm ap) {

		// Returns null when the value is acceptable, or a message naming the problem; WORKDIR has
		// no case and is always accepted.
		int index = ap.getIndex();
		TWGMessage msg = null;

		TWGActionParmTextBox parmTB;
		String value;

		switch (index) {

			case TIMED_ALARM_ID:
				parmTB = (TWGActionParmTextBox) ap;
				value = parmTB.getValue();
				if ((value == null) || (value.length() == 0)) {
					msg = new TWGMessage("InputRequired", BUNDLE_NAME);
				}
				break;
			case ALARM_PERIOD:
				parmTB = (TWGActionParmTextBox) ap;
				value = parmTB.getValue();
				if ((value == null) ||
						(value.length() == 0)) {
					msg = new TWGMessage("InputRequired", BUNDLE_NAME);
				} else {
					try {
						Long l = Long.valueOf(value.trim());
						// Zero passes validation and at run time drops the alarm; only negative
						// values are rejected.
						if (l.longValue() < 0) {
							msg = new TWGMessage("PositiveNumberRequired", BUNDLE_NAME);
						}
					} catch (NumberFormatException nfx) {
						msg = new TWGMessage("NumberRequired", BUNDLE_NAME);
					}
				}
				break;
			case COMMAND:
				parmTB = (TWGActionParmTextBox) ap;
				value = parmTB.getValue();
				if ((value == null) || (value.length() == 0)) {
					msg = new TWGMessage("InputRequired", BUNDLE_NAME);
				}
				break;
		}
		return msg;
	}
}
