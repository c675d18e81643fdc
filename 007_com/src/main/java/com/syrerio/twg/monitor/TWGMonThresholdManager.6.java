package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class TWGMonThresholdManager {

	/**
	 * Builds a threshold from its template properties file. It returns null when no subsystem or
	 * file resolves for the path, or when thresholdType is missing or neither "double" nor
	 * "string". Common values are applied before the type-specific ones, so both loaders write to
	 * the same new object.
	 */
	private static TWGMonThreshold getThresholdDefaultValues(
			TWGMonAttributePath reqPath, Locale reqLocale) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getThresholdDefaultValues");
		TWGMonThreshold newDefaultThreshold = null;

		// load properties file
		MultiLocaleBundle bundle = getDefaultProperties(reqPath);

		if (bundle != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getThresholdDefaultValues:  Properties loaded.");
			String thresholdType = null;

			try {
				thresholdType = bundle.getString(reqLocale, "thresholdType");
			} catch (MissingResourceException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getThresholdDefaultValues", exception);
				thresholdType = null;
			}

			// "double" creates a threshold of type 1 and "string" one of type 2. The match is
			// exact and case-sensitive, with no trimming.
			if (thresholdType != null && thresholdType.equals("double")) {
				// create a double threshold object
				newDefaultThreshold = new TWGMonThreshold((byte) 1);

				// get threshold common values
				getDefaultCommonValues(bundle, reqLocale, newDefaultThreshold);

				// get threshold and supporting numeric values
				getDefaultNumericValues(bundle, reqLocale, newDefaultThreshold);
			} else if (thresholdType != null && thresholdType.equals("string")) {
				// create a string threshold object
				newDefaultThreshold = new TWGMonThreshold((byte) 2);

				// get threshold common values
				getDefaultCommonValues(bundle, reqLocale, newDefaultThreshold);

				// get threshold and supporting string values
				getDefaultStringValues(bundle, reqLocale, newDefaultThreshold);
			} else {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debug(512L,
							"TWGMonThresholdManager.getThresholdDefaultValues:  Invalid " +
							"threshold type specified for threshold" + reqPath.toString());
				newDefaultThreshold = null;
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getThresholdDefaultValues:  threshold returned = " + 
					newDefaultThreshold);

		return newDefaultThreshold;
	}

	private static MultiLocaleBundle getDefaultProperties(
			TWGMonAttributePath reqPath) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getDefaultProperties");

		String propFileName = null;

		// Find Subsys Plugin for the given attribute
		propFileName = getPropFileName(reqPath);

		// load properties file
		MultiLocaleBundle bundle = loadDefaultValues(propFileName);

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, "TWGMonThresholdManager.getDefaultProperties");
		return bundle;
	}

	private static String getPropFileName(TWGMonAttributePath attributePath) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getPropFileName");
		TWGMonSubSys subsys;
		String filename = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.debugH(512L,
					"TWGMonThresholdManager.getPropFileName:  called with attributePath = " +
					attributePath.toString());

		// When no subsystem owns the path, the filename stays null and no bundle is loaded.
		subsys = getMonServer().resolveSubSysForRealPath(attributePath);
		if (subsys != null) {
			filename = subsys.getThresholdTemplateFilename(attributePath);
		}

		if (TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L,
					"TWGMonThresholdManager.getPropFileName:  returning filename = " + filename);
			TWGRas.exitH(512L, 
					"TWGMonThresholdManager.getPropFileName");
		}

		return filename;
	}

	private static MultiLocaleBundle loadDefaultValues(String propFileName) {
		MultiLocaleBundle bundle = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L, 
					"TWGMonThresholdManager.getDefaultProperties:  called with filename = " + 
					propFileName);

		if (propFileName != null) {
			// find threshold properties file
			try {
				// A missing properties file yields a null bundle, which makes
				// getThresholdDefaultValues return null.
				bundle = new MultiLocaleBundle(propFileName);
			} catch (MissingResourceException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultProperties:  caught " +
							"MissingResourceException on properties file " + propFileName,
							exception);
				bundle = null;
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L, 
					"TWGMonThresholdManager.getDefaultProperties");

		return bundle;
	}

	private static String getPropValue(MultiLocaleBundle bundle, Locale reqLocale, String propertyName) {
		String propertyValue = null;

		// attempt to read the requested value from the properties file
		try {
			// A missing key comes back as null rather than an exception, so callers only need a
			// null check. The bundle must not be null.
			propertyValue = bundle.getString(reqLocale, propertyName);
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getPropValue:  "
						+ propertyName + " = " + propertyValue);
		} catch (MissingResourceException exception) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getPropValue:  can not find " + "resource: "
						+ propertyName);
			propertyValue = null;
		}

		return propertyValue;
	}

	private static void getDefaultCommonValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultCommonValues");
		String propertyValue = null;

		///////////////////// Get Description /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "description");
		if (propertyValue != null) {
			newDefaultThreshold.setText(propertyValue.trim());
		}

		//////////////////// Get Enablement Flag /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "eventGeneration");
		if (propertyValue != null) {
			// Only the exact text "false" disables event generation. Any other present value,
			// including a typo or blank, enables it. An absent key leaves the threshold's own
			// setting.
			if (propertyValue.trim().equals("false")) {
				newDefaultThreshold.setEnabled(false);
			} else {
				newDefaultThreshold.setEnabled(true);
			}
		}

		//////////////////// Get Change Based Flag /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "changeBased");
		if (propertyValue != null) {
			// This is the opposite default from eventGeneration: only the exact text "true" turns
			// change-based on, and any other present value turns it off.
			if (propertyValue.trim().equals("true")) {
				newDefaultThreshold.setChangeBased(true);
			} else {
				newDefaultThreshold.setChangeBased(false);
			}
		}

		///////////////////// Get Minimum Duration /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "minimumDuration");
		if (propertyValue != null) {
			try {
				// A blank or non-integer value is logged and ignored, keeping the threshold's
				// existing send delay rather than failing the whole load.
				Integer i = Integer.valueOf(propertyValue.trim());
				newDefaultThreshold.setSendDelay(i);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultCommonValues:  "
							+ "Blank or invalid minimumDuration", exception);
			}
		}

		///////////////////// Get Resend Delay /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "resendDelay");
		if (propertyValue != null) {
			try {
				Integer i = Integer.valueOf(propertyValue.trim());
				newDefaultThreshold.setResendDelay(i);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultCommonValues:  "
							+ "Blank or invalid resendDelay. " + exception);
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultCommonValues");
	}

	private static void getDefaultNumericValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultNumericValues");
		String propertyValue = null;

		///////////////////// Get High Error Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "highErrorValue");
		if (propertyValue != null) {
			try {
				// Each bound is parsed on its own, so one bad value drops only that bound. No
				// ordering between the high and low, error and warning values is checked here.
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setHighError(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid highErrorValue", exception);
			}
		}

		///////////////////// Get High Warning Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "highWarningValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setHighWarning(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues: " + 
							" Blank or invalid highWarningValue", exception);
			}
		}

		///////////////////// Get Low Warning Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "lowWarningValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setLowWarning(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid lowWarningValue", exception);
			}
		}

		///////////////////// Get Low Error Value /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "lowErrorValue");
		if (propertyValue != null) {
			try {
				Double d = Double.valueOf(propertyValue.trim());
				newDefaultThreshold.setLowError(d);
			} catch (NumberFormatException exception) {
				if (TWGRas.isDebugEnabledH(512L))
					TWGRas.debugH(512L,
							"TWGMonThresholdManager.getDefaultNumericValues:  "
							+ "Blank or invalid lowErrorValue. " + exception);
			}
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultNumericValues");
	}

	private static void getDefaultStringValues(MultiLocaleBundle bundle,
			Locale reqLocale, TWGMonThreshold newDefaultThreshold) {
		StringValueSet propertyStringSet = null;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.getDefaultStringValues");
		String propertyValue = null;

		///////////////////// Get Default String Type /////////////////////
		propertyValue = getPropValue(bundle, reqLocale, "defaultStringType");
		if (propertyValue != null) {
			// Any present value other than "error" or "warning" maps to 16. An absent key leaves
			// the threshold's own default string type.
			if (propertyValue.trim().equals("error")) {
				newDefaultThreshold.setDefaultStringType((byte) 3);
			} else if (propertyValue.trim().equals("warning")) {
				newDefaultThreshold.setDefaultStringType((byte) 12);
			} else {
				newDefaultThreshold.setDefaultStringType((byte) 16);
			}
		}

		///////////////////// Get Error Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, reqLocale, "errorString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Error strings found in properties file.");
			newDefaultThreshold.setErrorStrings(propertyStringSet);
		}
		///////////////////// Get Warning Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, 
				reqLocale, "warningString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Warning strings found in properties file.");
			newDefaultThreshold.setWarningStrings(propertyStringSet);
		}

		///////////////////// Get Normal Strings /////////////////////
		propertyStringSet = createStringValueSetFromProperties(bundle, 
				reqLocale, "normalString");
		if (propertyStringSet != null) {
			if (TWGRas.isDebugEnabledH(512L))
				TWGRas.debugH(512L,
						"TWGMonThresholdManager.getDefaultStringValues:  "
						+ "Normal strings found in properties file.");
			newDefaultThreshold.setNormalStrings(propertyStringSet);
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.getDefaultStringValues");
	}

	private static StringValueSet createStringValueSetFromProperties(
			MultiLocaleBundle bundle, Locale reqLocale, String propertyKey) {
		String indexedPropertyKey = null;
		String propertyValue = null;
		int i = 0;

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.entryH(512L,
					"TWGMonThresholdManager.createStringValueSetFromProperties");
		StringValueSet propertyStringSet = new StringValueSet();

		// Reads propertyKey.0, propertyKey.1, and so on until the first index whose key is
		// missing. A blank value is skipped but does not end the scan, so a gap must be written as
		// an empty entry, not left out. For example, errorString.0=a, errorString.1= (blank),
		// errorString.2=b with no errorString.3 gives the set {a, b}. A missing errorString.1
		// would stop the scan after a.
		do {
			// Create an indexed property name
			indexedPropertyKey = new String(propertyKey + "." + i);

			// Get the property value if it exists
			propertyValue = getPropValue(bundle, reqLocale,
					indexedPropertyKey);

			// If the property exists, add it to the String Value Set
			if (propertyValue != null && !propertyValue.trim().equals("")) {
				propertyStringSet.InsertValue(propertyValue.trim());
			}

			// increment index
			i++;

			// quit when property value read is not defined
		} while (propertyValue != null);

		// An empty set is returned as null. Callers then skip the setter and keep whatever strings
		// the threshold already had, instead of clearing them.
		if (propertyStringSet.Length() == 0) {
			// property strings weren't found so we'll leave this null
			propertyStringSet = null;
		}

		if (TWGRas.isDebugEnabledH(512L))
			TWGRas.exitH(512L,
					"TWGMonThresholdManager.createStringValueSetFromProperties");
		return propertyStringSet;
	}

	/**
	 * Synchronized on the class, so concurrent update commands for the same threshold cannot
	 * interleave between reading the state record and flushing it. The response code is 0 on
	 * success or on an identical threshold, and 18 when the ID has no record or is being deleted.
	 */
	static synchronized void processUpdateThresholdCmd(
			TWGMonCmdUpdateThreshold request,
			TWGMonRspUpdateThreshold response) {

		TWGMonThreshold threshold = null;
		TWGMonThresholdStateRecord thresholdStateRecord = null;

		boolean enablementHasChanged = false;
		boolean localeHasChanged = false;
		boolean alertTypeHasChanged = false;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd");

		int cmdRC = 0;

		// Extract the threshold received with the command.
		threshold = request.getThreshold();

		// First, get the current state record of the given threshold
		// to see if there is action to take...
		thresholdStateRecord = getStateRecord(threshold.getThreshID());

		if (thresholdStateRecord != null) {
			// A record whose command is 2 is treated as being deleted, so the update is refused
			// with the same code as an unknown ID.
			if (thresholdStateRecord.getCommand() != 2) {
				// Compare to what we already have. If we already have this info, then skip all updates
				if (threshold.equals(thresholdStateRecord.getThreshold())) {
					if (TWGRas.isDebugEnabledH(512L))
						TWGRas.debugH(512L,
								"TWGMonThresholdManager.processUpdateThresholdCmd:  got back " +
								"same inforomation we already have, skip updates");

				} else { // threshold has changed, so lets see what to do next...
					// 
					// Decide what to do regarding publishing, enablement, and scheduling.
					// 

					// check if enablement changed.
					enablementHasChanged = false;
					// All three change checks must run before setThreshold replaces the stored
					// threshold, because they compare against the old one. The new threshold must
					// carry a non-null locale for the locale check.
					if (threshold.getEnabled() != thresholdStateRecord.getThreshold().getEnabled()) {
						enablementHasChanged = true;
					}

					// check if locale changed
					localeHasChanged = false;
					if (!threshold.getLocale().equals(thresholdStateRecord.getThreshold().getLocale())) {
						localeHasChanged = true;
					}

					// check if alert types have changed
					alertTypeHasChanged = false;
					if (threshold.getAlertTypes() != (thresholdStateRecord.getThreshold().getAlertTypes())) {
						alertTypeHasChanged = true;
					}

					// update our current object with values from the new threshold
					// while preserving certain values

					// keep the group ID of the current threshold
					threshold.setGroupID(thresholdStateRecord.getThreshold().getGroupID());

					// set the state record threshold to the new threshold
					thresholdStateRecord.setThreshold(threshold);

					// if the locale changed, publish the new AlertTypeStrings
					// or if alert Types have changed
					if (localeHasChanged || alertTypeHasChanged) {
						// Alert type strings are republished only when the locale or the alert
						// types differ from the stored threshold. An update that changes only
						// other fields does not republish them.
						thresholdStateRecord.publishAlertTypeStrings();
					}

					// if the enablement flag changed or if enabled... 
					// then we need to "update" the running threshold
					if (thresholdStateRecord.getThreshold().getEnabled()
							|| enablementHasChanged) {
						// Clear all target command/states
						thresholdStateRecord.clearAllTargetCommandAndState();

						// The target states are cleared and the command state reset before the new
						// command is queued. This applies both when the threshold is enabled and
						// when it has just been switched off, so a disable is also pushed to the
						// targets. Command 3 is used when enabled and 4 when disabled.
						thresholdStateRecord.setCommandState((byte) 0);

						byte command;
						if (thresholdStateRecord.getThreshold().getEnabled()) {
							command = 3;
						} else {
							command = 4;
						}
						// set command and target state, then enqueue to run
						thresholdStateRecord.setCommand(command);
						thresholdStateRecord.setCommandState((byte) 0);
						enqueueThresholdWorkRequest(command, thresholdStateRecord);
					}

					// save the updated state record - do this last
					thresholdStateRecord.flush();
				}
			} else { // cmd in delete state...
				cmdRC = 18;
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  command delete");
			}
		} else { // null state record
			cmdRC = 18;
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd:  null state record");
		}

		response.setRC(cmdRC);
		if (TWGRas.isDebugEnabled(512L)) {
			if (cmdRC == 0) {
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  Update command received and processed " +
						"from console.  Threshold = " + threshold);
			} else {
				TWGRas.debug(512L,
						"TWGMonThresholdManager.processUpdateThresholdCmd:  Update command received from " +
						"console but was skipped.  Threshold ID not found. Threshold = " + threshold);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"TWGMonThresholdManager.processUpdateThresholdCmd");
	}

	/**
	 * The alert type string is published before the event is forwarded. A publish failure is only
	 * logged, so the event is still sent. The return value is always 0.
	 */
	public int processNFThresholdEvent(TWGMonNFThresholdEvent eventData) {
		int finalRC = 0;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processNFThresholdEvent:  received - " +
					eventData.toString());

		// publish the "alertTypeString"
		publishNFAlertTypeString(eventData);

		// Forward event to Alert Manager
		TWGMonAttributePath correctedPhyPath = eventData.getSymPath();

		TWGBaseEvent event = new TWGBaseEvent("Director", correctedPhyPath.getPathText(), 
				eventData.getAlertSeverity(), eventData.getMOID(), TWGMonServer.getServerID(),
				eventData.getTemplateText(), eventData.getLocale(), eventData.getParmStrings().getValue(),
				new TWGEventCorrelator(getCorPrefix()), 0);

		// Add event details placeholders
		event.addEventDetail(new TWGEventDetail("ThresholdName", ""));
		event.addEventDetail(new TWGEventDetail("MonitorResource", ""));
		event.addEventDetail(new TWGEventDetail("Duration", 0));

		sendEventToAlertMgr(event);

		return (finalRC);
	}

	public int processIndepThresholdEvent(TWGMonIndepThresholdEvent eventData)
	{
		int finalRC = 0;
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.debug(512L,
					"TWGMonThresholdManager.processIndepThresholdEvent:  received - " +
					eventData.toString());

		// publish the "alertTypeString"
		publishIndepAlertTypeString(eventData);

		// Forward event to Alert Manager
		TWGMonAttributePath correctedPhyPath = eventData.getSymPath();

		TWGBaseEvent event = new TWGBaseEvent("Director", correctedPhyPath.getPathText(), 
				eventData.getAlertSeverity(), eventData.getMOID(), TWGMonServer.getServerID(),
				eventData.getTemplateText(), eventData.getLocale(), eventData.getParmStrings().getValue(),
				new TWGEventCorrelator(getCorPrefix()), 0);

		// Add event details placeholders
		event.addEventDetail(new TWGEventDetail("ThresholdName", ""));
		event.addEventDetail(new TWGEventDetail("MonitorResource", ""));
		event.addEventDetail(new TWGEventDetail("Duration", 0));

		sendEventToAlertMgr(event);

		return (finalRC);
	}

	/*
	 * Function: publishNFAlertTypeString
	 * 
	 * Builds an alert type publish command from the event and sends it.
	 * 
	 * @param eventData             The event object which contains the information
	 *                              needed to build the alertTypeString object
	 * 
	 */
	public static void publishNFAlertTypeString(TWGMonNFThresholdEvent eventData) {
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"TWGMonThresholdManager.publishNFAlertTypeString");
		Exception excpt = null;
		// Only TWGPublishException is caught. It is logged as an error and not rethrown, so the
		// caller goes on to forward the event.
		try {
			TWGPublishEventType publish = new TWGPublishEventType(
					"Director", eventData.getSymPath().getPathText(),
					3,
					eventData.getLocale(), eventData.getGuiPath()
					.getPathText());
			sendPublishCommand(publish);
		} catch (TWGPublishException exception) {
			excpt = exception;
		} finally {
			if (excpt != null) {
				TWGRas.error(512L,
						"TWGMonThresholdManager.publishNFAlertTypeString:  Exception ",
						excpt);
			}
		}
		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"TWGMonThresholdManager.publishNFAlertTypeString");
	}

	public static void publishIndepAlertTypeString(
			TWGMonIndepThresholdEvent eventData) {
		boolean sendCommand = true;

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.entry(512L,
					"Entering TWGMonThresholdManager.publishIndepAlertTypeString");

		String[] progPath = eventData.getSymPath().getPathText();
		String[] dispPath = eventData.getGuiPath().getPathText();
		// send publish command

		try {
			TWGPublishEventType publish = new TWGPublishEventType(
					"Director", progPath, 3,
					eventData.getLocale(), dispPath);
			// sendCommand is always true here, so the publish command is always sent once it has
			// been built.
			if (sendCommand) {
				sendPublishCommand(publish);
			}
		} catch (TWGPublishException exception) {
			TWGRas.error(
					512L,
					"TWGMonThresholdManager.publishIndepAlertTypeString:  Caught TWGPublish "
					+ "exception while forwarding event to Alert Manager.",
					exception);
		}

		if (TWGRas.isDebugEnabled(512L))
			TWGRas.exit(512L,
					"Exiting TWGMonThresholdManager.publishIndepAlertTypeString");
	}
}
