package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.AutoImportProperties;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStoreEnumeration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
						+ "US Government Users Restricted Rights - Use, duplication or\n"
						+ "disclosure restricted by GSA ADP Schedule Contract with\n"
						+ "IBM Corp.\n\n\n")
public class TWGMonThresholdManager {
	/**
	 * Captured once when the class loads, so later changes to the JVM default locale do not reach
	 * the published details.
	 */
	private static Locale DEFAULT_LOCALE = Locale.getDefault();

   private static IntKeyTable statePool = new IntKeyTable();
    private static TWGMonServer monServer = null;

    /**
     * Resets every target whose event correlator is set. It stamps the correlator with the given
     * prefix, sets last alert type 16 and sends change notice 62 once per target, so a record with
     * several such targets is notified several times. The count returned is of targets, not
     * records.
     */
    private static int resetEventCorrelators(int prefix) {
	int resetCount = 0;
	Object[] thresholdSet = statePool.GetAllObjects();
	for (int thresholdIndex = 0; thresholdIndex < thresholdSet.length; thresholdIndex++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) thresholdSet[thresholdIndex];
	    Object[] targetSet = stateRecord.getTargetSet().GetAllObjects();
	    for (int targetIndex = 0; targetIndex < targetSet.length; targetIndex++) {
		TWGMonThresholdTargetState targetState = (TWGMonThresholdTargetState) targetSet[targetIndex];
		if (targetState.getEventCor() != null) {
		    targetState.getEventCor().setSubsystemId(prefix);
		    targetState.setLastAlertType((byte) 16);
		    notifyMonitorServiceThreshChange(stateRecord, 62);
		    resetCount++;
		}
	    }
	    // Each state record is flushed after its targets are walked, even when none of them was
	    // reset.
	    stateRecord.flush();
	}
	return resetCount;
    }

    /** Creates formatted string representing time duration that is passed in seconds
     * @param duration duration in seconds
     * @return String representation of duration
     */
    static String formatTimeDuration(long duration) {
	// Splits seconds into h:m:s, e.g. 3725 -> 5 s, 62 min -> 2 min, 1 h -> "1:02:05". Hours are
	// not wrapped at 24, so 90000 gives "25:00:00". A negative input gives negative fields, since
	// Java's % keeps the sign.
	long sec = duration % 60;
	duration = duration / 60;
	long min = duration % 60;
	duration = duration / 60;
	long hours = duration;

	// minutes and seconds get two digits with a leading zero
	DecimalFormat df00 = new DecimalFormat("00");
	// Pattern "0" leaves hours unpadded and unbounded in width.
	DecimalFormat df0000 = new DecimalFormat("0");

	String resultString = df0000.format(hours) + ":" + df00.format(min) + ":" + df00.format(sec);
	return resultString;
    }


    /**
     * Appends the localized NFAlert level/severity string to the attribute path
     */
	
    public static TWGMonAttributePath appendNFAlertTypeString(TWGMonAttributePath atPath, short severity, Locale locale) {
	ResourceBundle resourceBundle = null;
	try {
	    String suffixText;

	    resourceBundle = monServer.getMultiLocaleBundle().GetBundleForLocale(locale);
	    // Severities other than 0, 1, 3, 4 and 5 add no level.
	    switch (severity) {
	    case 0:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.fatal");
		atPath.addLevelToPath(suffixText);
		break;
	    case 1:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.critical");
		atPath.addLevelToPath(suffixText);
		break;
	    case 3:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.warning");
		atPath.addLevelToPath(suffixText);
		break;
	    case 4:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.harmless");
		atPath.addLevelToPath(suffixText);
		break;
	    case 5:
		suffixText = resourceBundle.getString("threshold.event.suffix.nfindep.unknown");
		atPath.addLevelToPath(suffixText);
		break;
	    default:
	    }
	} catch (MissingResourceException exception) {
	    // A missing key is only logged; the path is then returned with no level added.
	    TWGRas.error(512L, "TWGMonThresholdManager.appendNFAlertTypeString: Resource bundle exception. Exception: ", exception);
	}
	// Always returns the same atPath object that was passed in.
	return atPath;
    }

    /** Used in trace messages to print out a string array.
     */
    public static final String stringArrayToString(String[] parm) {
	String prtString = "[";

	// A null array gives "[]", and a null element gives an empty slot, e.g. {"a", null, "b"} ->
	// "[a,,b]".
	if (parm != null) {
	    for (int i = 0; i < parm.length; i++) {
		if (i > 0) {
		    prtString += ",";
		}
		if (parm[i] != null) {
		    prtString += parm[i];
		}
	    }
	}
	prtString += "]";
	return prtString;
    }

    /**
     * Collects the groups and systems the threshold is applied to, limited to the given input sets.
     * @return true if moidIdsIn or groupIdsIn is not empty; otherwise, false
     */
    static boolean getAppliedThresholds(TWGMonAttributePath thresholdPath, LongValueSet groupIdsIn, LongValueSet groupIdsOut, LongValueSet moidIdsIn, LongValueSet moidIdsOut) {
	if (TWGRas.isDebugEnabled(512L))
	    TWGRas.entry(512L, "TWGMonThresholdManager.getAppliedThresholds");

	Object[] srSet = statePool.GetAllObjects();
	for (int i = 0; i < srSet.length; i++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    // Records whose command is 2 never count as applying the threshold.
	    if (thresholdPath.equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// Only group and system policy space records feed the outputs; records of any other space
		// add nothing.
		if (stateRecord.isGroupPolicySpace()) {
		    if (groupIdsOut != null) {
			groupIdsOut.InsertSet(new LongValueSet(stateRecord.getPolicyGroupSet()));
		    }
		} else if (stateRecord.isSystemPolicySpace()) {
		    if (moidIdsOut != null) {
			moidIdsOut.InsertSet(new LongValueSet(stateRecord.getPolicySystemSet()));
		    }
		}
	    }
	}
	// Outputs are first filled with the policy sets of every matching record, then cut down to the
	// requested inputs. Whatever the output sets held before the call is kept and is cut down too.
	if (groupIdsIn != null) {// if we have called with groupIdsIn
	    groupIdsOut.IntersectSet(groupIdsIn);
	}
	if (moidIdsIn != null) {
	    moidIdsOut.IntersectSet(moidIdsIn);
	}
	if (TWGRas.isDebugEnabled(512L)) {
	    TWGRas.exit(512L,
		    "TWGMonThresholdManager.getAppliedThresholds:  Results: " + "Total Group IDs = " + groupIdsOut.Length() + ", "
			    + "Total MO IDs = " + moidIdsOut.Length());
	}

	// The result depends only on whether an input set is given and non-empty, not on whether any
	// record matched.
	return ((moidIdsIn != null && moidIdsIn.Length() != 0) || (groupIdsIn != null && groupIdsIn.Length() != 0)) ? true : false;
    }


    /**
     * @param moid system to check
     * @param thresholdPath path of the threshold
     * @return true if the threshold is not in the recovered state for the system
     */
    static boolean getThresholdActive(long moid, TWGMonAttributePath thresholdPath) {
	if (TWGRas.isDebugEnabledH(512L))
	    TWGRas.entryH(512L, "TWGMonThresholdManager.getThresholdActive");
	boolean thresholdState = false;

	Object[] srSet = statePool.GetAllObjects();
	for (int i = 0; i < srSet.length; i++) {
	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    if (thresholdPath.equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// A system with no target state under a matching record leaves the result false.
		TWGMonThresholdTargetState target = stateRecord.getTarget(TWGPersistentObject.toPersistID(moid));
		if (target != null) {
		    // Stops at the first matching record whose target's last alert type is not 16. If no
		    // record matches, the result is false.
		    thresholdState |= target.getLastAlertType() != 16;
		    if (thresholdState) {
			break;
		    }
		}
	    }
	}
	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.exitH(512L,
		    "TWGMonThresholdManager.getThresholdActive:  Threshold state = " + thresholdState + ", Moid = " + moid + ", Threshold path = "
			    + thresholdPath);
	}
	return thresholdState;
    }


    /**
     * @param threshold
     * @param policyType
     * @param groupSet
     * @param systemSet
     * @param taskId
     * @return true if the threshold is already defined for the given policy space
     */
    static synchronized boolean thresholdIsDefined(TWGMonThreshold threshold, int policyType, LongValueSet groupSet, LongValueSet systemSet, long taskId) {
	if (TWGRas.isDebugEnabledH(512L))
	    TWGRas.entryH(512L, "TWGMonThresholdManager.thresholdIsDefined");

	boolean thresholdDefined = false;

	Object[] srSet = statePool.GetAllObjects();
	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  Total thresholds to search = " + srSet.length);
	}

	for (int i = 0; i < srSet.length; i++) {

	    if (TWGRas.isDebugEnabledH(512L)) {
		TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  Processing path at index: " + i);
	    }

	    TWGMonThresholdStateRecord stateRecord = (TWGMonThresholdStateRecord) srSet[i];
	    if (threshold.getProgramaticPath().equals(stateRecord.getThreshold().getProgramaticPath())
		    && stateRecord.getCommand() != 2) {
		// Policy type 1 matches on shared systems, 2 on shared groups and 4 on the task id. Any
		// other type never finds a definition.
		if (policyType == 1) {
		    if (IntValueSet.Intersect(new IntValueSet(systemSet), stateRecord.getPolicySystemSet()).Length() != 0) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found.  system policy space.  System set = " + systemSet);
			}
			thresholdDefined = true;
			break;
		    }
		}
		else if (policyType == 2) {
		    if (IntValueSet.Intersect(new IntValueSet(groupSet), stateRecord.getPolicyGroupSet()).Length() != 0) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found. Group policy space.  Group set = " + groupSet);
			}
			thresholdDefined = true;
			break;
		    }
		}
		else if (policyType == 4) {
		    // The cast is only reached once isTaskPolicySpace has confirmed the record's policy
		    // space.
		    if (stateRecord.isTaskPolicySpace() && taskId == ((TaskBasedPolicy) stateRecord.getTargetPolicy()).getPolicyTaskId()) {
			if (TWGRas.isDebugEnabledH(512L)) {
			    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
				    + "Threshold found. Task policy space.  Task Id = " + taskId);
			}
			thresholdDefined = true;
			break;
		    }
		}
	    } else {
		if (TWGRas.isDebugEnabledH(512L))
		    TWGRas.debugH(512L, "TWGMonThresholdManager.thresholdIsDefined:  "
			    + "Different path at index: " + i + ", It has been skipped.");
	    }
	}

	if (TWGRas.isDebugEnabledH(512L)) {
	    TWGRas.exitH(512L, "TWGMonThresholdManager.thresholdIsDefined:  " + "Result (thresholdDefined) = " + thresholdDefined
		    + ", For:" + "  policyType = " + policyType + ", groupSet = " + groupSet + ", systemSet = " + systemSet + ", taskId = " + taskId
		    + ", Threshold = " + threshold);
	}
	return thresholdDefined;
    }
   
    private static class RestoreObjects implements DataStoreEnumeration {
	private final LongValueSet badElementKeys = new LongValueSet();

	/**
	 * The record is parsed from the whole data array; the reported length is only logged next to
	 * it.
	 */
	public void element(long key, byte[] data, int length) {

	    if (TWGRas.isDebugEnabled(512L)) {
		TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  Restoring record with " + "id =  " + key + ", " + "Real Size = " + data.length + ", " + "Reported Size = "
			+ length);
	    }

	    // key 1 holds the system record, all others are threshold state records
	    if (key == 1L) {
		restoreSystemRecord(new IntelByteBuffer(data));
	    } else {
		TWGMonThresholdStateRecord stateRec;
		try {
		    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  Restoring a " + "ThresholdStateRecord."
				+ ", Record ID = " + key + ", " + "Real Size = " + data.length + ", " + "Reported Size = " + length);
		    }
		    stateRec = new TWGMonThresholdStateRecord(new IntelByteBuffer(data));
		    if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.debug(512L, "TWGMonThresholdManager$RestoreObjects.element:  " + "ThresholdStateRecord data: " + stateRec);
		    }
		    addStateRecord(stateRec);
		} catch (TWGMonThresholdManagerException tmx) {
		    TWGRas.error(512L, "TWGMonThresholdManager.RestoreObjects.element:  Error restoring a threshold "
			    + "object from persistent storage. Object will be discarded.", tmx);

		    // Only state records that fail with TWGMonThresholdManagerException are collected
		    // here. They are left out of the pool, and their keys come back from
		    // getBadElementKeys.
		    badElementKeys.InsertValue(key);

		}
	    }
	}

	public long[] getBadElementKeys() {
	    return badElementKeys.GetValues();
	}
    }


    public static void publishAlertEventDetail() {
	TWGMonSubSys subSys;
	TWGPublishEventType pet = null;
	// These one-element arrays are refilled for every subsystem instead of being created anew.
	String[] qualifier = new String[1];
	String[] qualifierKeys = new String[1];
	TWGPublishDetail pd = null;
	TWGPublishCommand pubCommand = null;
	SubSysVsCapabilities[] ssCap = null;
	ResourceBundle rb = null;

	TWGRas.entry(512L, "TWGMonThresholdManager.publishAlertEventDetail");
	
	rb = getMonServer().getMultiLocaleBundle().GetBundleForLocale(DEFAULT_LOCALE);

	ssCap = getMonServer().getSubSysCapabilitiesForAll();

	// A publish failure for one subsystem is logged and the loop moves on to the next one. A
	// missing detail title is not caught here and ends the whole loop.
	for (int ssi = 0; ssi < ssCap.length; ssi++) {
	    subSys = ssCap[ssi].getSubsys();
	    try {
		qualifier[0] = subSys.getRoot();
		qualifierKeys[0] = subSys.getRootQualifierKey();
		pet = new TWGPublishEventType("Director", qualifier, 3, qualifierKeys, subSys.getRootQualifierBundleName(),
			0);

		// For each subsystem the event type is sent before the details for the same qualifier.
		sendPublishCommand(pet);

		pd = new TWGPublishDetail("Director", qualifier, DEFAULT_LOCALE);

		pd.addDetail(new TWGDetail("ThresholdName", rb.getString("threshold.event.detail.data.title.ThresholdName"), null,
			9));
		pd.addDetail(new TWGDetail("MonitorResource", rb.getString("threshold.event.detail.data.title.MonitorResource"), null,
			9));
		pd.addDetail(new TWGDetail("Duration", rb.getString("threshold.event.detail.data.title.Duration"), null, 4));

		sendPublishCommand(pd);

	    } catch (TWGPublishException px) {
		TWGRas.error(512L, "TWGMonThresholdManager." + "publishAlertEventDetail:  "
			+ "Exception while publishing details.",
			px);
	    }
	}
	TWGRas.exit(512L, "TWGMonThresholdManager.publishAlertEventDetail");
    }

    public static void sendPublishCommand(TWGPublishDetail publish) {
	sendPublishCommand(new TWGPublishCommand(publish));
    }

    public static void sendPublishCommand(TWGPublishEventType publish) {
	sendPublishCommand(new TWGPublishCommand(publish));
    }

    // Imports the threshold plans described by the property files in the data directory,
    // renames each processed property file and appends the results to autoimport.log.
    private static void importOemThresholdPlans() {
	if ( TWGRas.isDebugEnabled(512L) ) 
	    TWGRas.entry(512L, "Entering" + " TWGMonThresholdManager." + "importOemThresholdPlans");

	// get the auto-import property files

	String dataPath = TWGEnvironment.getDataDirectory() + File.separator;
	String propPath = dataPath + "import" + File.separator + "ThresholdPlans";

	String[] dirlist = SuffixFilenameFilter.findFilenamesWithSuffix(propPath, ".properties");

	// With no property files the method returns before any autoimport.log entry is written.
	if ((dirlist == null) || (dirlist.length == 0)) {
	    if (TWGRas.isDebugEnabled(512L))
		TWGRas.debug(512L, "TWGMonThresholdManager." + "importOemThresholdPlans:  No auto-import properties");

	    TWGOutput.println("TWGMonThresholdManager.importOemThresholdPlans:" + "  No auto-import properties");
	    return;
	}

	// string buffer for the messages that will eventually go into the autoimport.log file

	StringBuffer logBuffer = new StringBuffer("\n");

	for (int i = 0; i < dirlist.length; i++) {

	    if (TWGRas.isDebugEnabled(512L))
		TWGRas.debug(512L, "TWGMonThresholdManager." + "importOemThresholdPlans:  "
			+ "Processing auto-import property file: " + dirlist[i]);

	    String propName = propPath + File.separator + dirlist[i];
	    File propFile = new File(propName);
	    AutoImportProperties props;
	    String msg;

	    try {
		props = new AutoImportProperties(propName);
		// The object type must be exactly "event.action.plan", and a file name must also be
		// present for the import to run.
		if (props.getObjectType() != null && props.getObjectType().equals("event.action.plan")) { // ObjectType exists
		    if (props.getFileName() != null) { // FileName exists; i.e. Import is required;
			msg = new Date().toString() + ": " + "Import event action plans from file " + props.getFileName() + "\n";
			logBuffer.append(msg);

    			importPlans(props, logBuffer);

		    } else { // File name is missing
			msg = "Error loading file " + propFile.getAbsolutePath() + " - " + "import.filename"
				+ " is required";
			TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
			TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
			msg = new Date().toString() + ": " + msg + "\n";
			logBuffer.append(msg);
		    }
		} else { // ObjectType does not exist in Auto-Import.properties;
		    msg = "Error loading file " + propFile.getAbsolutePath() + " - " + "object.type" + "=" + "event.action.plan"
			    + " not found";
		    TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		    TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		    msg = new Date().toString() + ": " + msg + "\n";
		    logBuffer.append(msg);
		}
	    } catch (IOException e) {
		msg = "Error loading file " + propFile.getAbsolutePath() + " - IO exception!";
		TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
		TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		msg = new Date().toString() + ": " + msg + "\n";
		logBuffer.append(msg);
	    }
	    // rename property file
	    String doneName = propName + "X";
	    File doneFile = new File(doneName);
	    propFile.renameTo(doneFile);
	}

	// write out any messages to the autoimport.log file - appending to the existing log file

	String logName = TWGEnvironment.getLogDirectory() + File.separator + "autoimport.log";
	FileOutputStream fos = null;
	OutputStreamWriter osw = null;

	try {
	    // Opens in append mode, so earlier runs' entries are kept.
	    fos = new FileOutputStream(logName, true);
	    // Writes with the platform default charset.
	    osw = new OutputStreamWriter(fos);
	    osw.write(logBuffer.toString());
	    osw.flush();

	} catch (IOException e) {
	    String msg = "Error loading file " + logName + " - IO exception!";
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
	    }
	    TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
	}
	finally 	{
		try {
			// The writer is closed before the stream it wraps.
			if (osw != null) {
				osw.close();
			}
			if (fos != null) {
				fos.close();
			}
		} catch (IOException e) {
		    String msg = "Error closing file " + logName + " - IO exception!";
			if (TWGRas.isDebugEnabled(512L)) {
				TWGRas.error(512L, "TWGMonThresholdManager." + "importOemThresholdPlans: " + msg, e);
			}
			TWGOutput.println("TWGMonThresholdManager." + "importOemThresholdPlans: " + msg);
		}
	}	

	if (TWGRas.isDebugEnabled(512L)) 
	    TWGRas.exit(512L, "Exiting TWGMonThresholdManager." + "importOemThresholdPlans");

    }
    
    // Imports nothing; the plans named in the properties are not processed.
    private static void importPlans(AutoImportProperties props, StringBuffer logBuffer) {
    }
}
