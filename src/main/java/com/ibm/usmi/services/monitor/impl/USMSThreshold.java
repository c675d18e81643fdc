package com.ibm.usmi.services.monitor.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IDoubleThresholdData;
import com.ibm.usmi.services.monitor.IMonPath;
import com.ibm.usmi.services.monitor.IStringThresholdData;
import com.ibm.usmi.services.monitor.IThreshold;
import com.ibm.usmi.services.monitor.IThresholdId;
import com.syrerio.twg.monitor.TWGMonThresholdId;
import com.syrerio.twg.monitor.api.TWGMonDoubleThresholdData;
import com.syrerio.twg.monitor.api.TWGMonStringThresholdData;
import com.syrerio.twg.monitor.api.TWGMonThreshold;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter that exposes a TWGMonThreshold through IThreshold. It holds no state of its own: every
 * getter and setter reads or writes the wrapped object, so two wrappers around the same
 * TWGMonThreshold see each other's changes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class USMSThreshold implements IThreshold {

	/**
	 * constructor
	 * 
	 * @param isNumeric -
	 *            identifies whether THE threshold is for numeric data
	 */
	public USMSThreshold(boolean isNumeric) {
		// Only one kind of data is created: double data when isNumeric is true, string data
		// otherwise. The other kind is not set here.
		iThreshold = new TWGMonThreshold();
		// create the data object:
		if (isNumeric) {
			iThreshold.setDoubleData(new TWGMonDoubleThresholdData());
		} else {
			iThreshold.setStringData(new TWGMonStringThresholdData());
		}
	}

	/**
	 * Used when wrapping thresholds that arrive as TWGMonThreshold objects, for example from
	 * toList. The object is stored as given, not copied. A null argument fails with a
	 * NullPointerException at the getStringData call below.
	 */
	USMSThreshold(TWGMonThreshold threshold) {
		iThreshold = threshold;
		// normalize the default string type: 3 and 12 are kept, anything
		// else becomes 16
		TWGMonStringThresholdData stringData = iThreshold.getStringData();
		// Thresholds with no string data set skip the default-type normalization entirely.
		if (stringData != null) {
			byte defaultType = stringData.getDefaultStringType();
			if (defaultType == 3) {
				defaultType = 3;
			} else if (defaultType
					== 12) {
				defaultType = 12;
			} else {
				defaultType = 16;
			}
			// After this call the wrapper always reports 3, 12 or 16 as the default string type,
			// whatever value the incoming threshold held.
			stringData.setDefaultType(defaultType);
		}
	}

	/**
	 * The specified data object will be associated with this instance of the
	 * threshold (i.e. the data object is not cloned). If the data type doesn't
	 * match that of this threshold (or of the existing data) the result will
	 * be undefined.
	 * 
	 * @param data -
	 *            IDoubleThresholdData defines the threshold's numeric data.
	 */
	public void setDoubleData(IDoubleThresholdData data) {
		// The argument must be a TWGMonDoubleThresholdData or null; any other IDoubleThresholdData
		// implementation throws ClassCastException. The object itself is stored, so later changes
		// made through the caller's reference affect this threshold.
		iThreshold.setDoubleData((TWGMonDoubleThresholdData)data);
	}

	/**
	 * The specified data object will be associated with this instance of the
	 * threshold (i.e. the data object is not cloned). If the data type doesn't
	 * match that of this threshold (or of the existing data) the result will be
	 * undefined.
	 * 
	 * @param data -
	 *            IStringThresholdData defines the threshold's string data.
	 */
	public void setStringData(IStringThresholdData data) {
		// The argument must be a TWGMonStringThresholdData or null; any other IStringThresholdData
		// implementation throws ClassCastException.
		iThreshold.setStringData((TWGMonStringThresholdData)data);
	}

	/**
	 * Sets whether condition evaluation is enabled for this threshold.
	 * <ul>
	 * <li>Enabled thresholds can be deployed to monitoring providers.
	 * <li>Enabled thresholds can have monitoring providers deployed.
	 * <li>Enabled thresholds can be updated on a monitoring providers.
	 * <li>Enabled thresholds can have event conditions handled.
	 * <li>Disabled thresholds cannot be deployed to monitoring providers.
	 * <li>Disabled thresholds cannot have mon providers deployed.
	 * <li>Disabled thresholds cannot be updated on a monitoring providers.
	 * <li>Disabled thresholds do not have event conditions handled.
	 * </ul>
	 * 
	 * @param enable -
	 *            boolean value indicating whether the threshold should be
	 *            enabled.
	 */
	public void setEnabled(boolean enable) {
		iThreshold.setEnabled(enable);
	}

	/**
	 * Sets whether the threshold uses a simple enumeration based algorithm to
	 * evaluate the current value. (If isEnumerated returns false the threshold
	 * expression will be a boolean one).
	 * 
	 * @param enumerated - must be true if using an enumeration based algorithm
	 *            and false if using a boolean based algorithm.
	 */
	public void setEnumerated(boolean enumerated) {
		iThreshold.setEnumerated(enumerated);
	}

	/**
	 * Sets whether the threshold's expression uses current values relative to
	 * the previously collected value. If isChangeBased returns true then the
	 * keys in the threshold expressions refer to the actual raw collected
	 * values - which are relative to the previous raw value - not the
	 * transformed ones which are relative to the configured sample period (e.g.
	 * collected as a time rate for example).
	 * 
	 * @param changeType -
	 *            boolean value indicating whether the data values are relative
	 *            to the previously collected data value. A change based
	 *            threshold is not valid (according to {@link #isValid()})
	 *            until the entire root hierarchy path to the metrics has been
	 *            specified.
	 */
	public void setChangeBased(boolean changeType) {
		iThreshold.setChangeBased(changeType);
	}

	/**
	 * Sets whether the threshold expression uses current values relative to the
	 * previously collected value. If isChangeBased returns true then the key
	 * in the threshold expressions refer to the actual raw value - which are
	 * relative to the previously collected raw value - not the transformed
	 * ones which are relative to the configured sample period (e.g. time
	 * series etc.). A change based threshold is not valid (according to
	 * {@link #isValid()}) until the entire root
	 * hierarchy path to the metrics has been specified.
	 * 
	 * @param changeType -
	 *            boolean value indicating whether the data values are relative
	 *            to the previously collected data value.
	 * @param monSeverity -
	 *            a custom byte value between IMonKeyTokens.MON_EVENT_SEV_LOW to
	 *            IMonKeyTokens.MON_EVENT_SEV_HIGH.
	 */
	public void setChangeBased(boolean changeType, byte monSeverity) {
		iThreshold.setChangeBased(changeType, monSeverity);
	}

	/**
	 * Sets this threshold's target device group. Must be
	 * IMonKeyTokens.MON_SERVICES_GRPID_DEFAULT (the default when a threshold is
	 * first created) or the id of a device group that represents a group of
	 * monitoring providers.
	 * <ul>
	 * <li>If it is IMonKeyTokens.MON_SERVICES_GRPID_DEFAULT then the threshold
	 * can be deployed to any monitoring provider.
	 * <li>If it is a group id then the threshold can only be deployed to a
	 * monitoring provider within that group.
	 * </ul>
	 * 
	 * @param groupId -
	 *            id the group the threshold's target provider belongs to.
	 */
	public void setTargetGroupID(int groupId) {
		iThreshold.setTargetGroupID(groupId);
	}

	/**
	 * Sets this threshold's target monitoring provider. Must be
	 * IMonKeyTokens.MON_SERVICES_SVRID_DEFAULT (the default when a threshold is
	 * first created) or the id of a monitoring provider.
	 * <ul>
	 * <li>If it is IMonKeyTokens.MON_SERVICES_SVRID_DEFAULT then the threshold
	 * can be deployed to any monitoring provider (within the configured
	 * threshold group id).
	 * <li>If it is a server id then the threshold can only be deployed to the
	 * specified monitoring provider (and it must belong to the configured
	 * threshold group).
	 * </ul>
	 * 
	 * @param moid -
	 *            MOID of the target monitoring provider.
	 */
	public void setTargetSystemID(long moid) {
		iThreshold.setTargetSystemID(moid);
	}

	/**
	 * Sets the default resend delay for an event if delivery failed when
	 * resend is enabled.
	 * 
	 * @param interval -
	 *            Resend interval.
	 */
	public void setResendDelay(int interval) {
		iThreshold.setResendDelay(interval);
	}

	/**
	 * Sets the number of seconds measured from the time the threshold
	 * expression evaluates to a true result and when the event is sent.
	 * 
	 * @param duration -
	 *            effectively the condition duration in seconds (not ms).
	 */
	public void setSendDelay(int duration) {
		iThreshold.setSendDelay(duration);
	}

	/**
	 * Sets the driver queue depth indicating the maximum number of events to
	 * be sent in a single command. The IMonKeyTokens.MON_QUEUE_DEPTH_DEFAULT
	 * value indicates that the default configured in the monitoring provider is
	 * used.
	 * 
	 * @param depth -
	 *            Queue depth.
	 */
	public void setQueueDepth(int depth) {
		iThreshold.setQueueDepth(depth);
	}

	/**
	 * Sets the locale used to display the threshold's path and metric
	 * information.
	 * 
	 * @param locale -
	 *            the locale to display the threshold metrics names and values
	 *            in.
	 */
	public void setLocale(Locale locale) {
		iThreshold.setLocale(locale);
	}

	/**
	 * Sets the threshold name.
	 * 
	 * @param name -
	 *            String value for the unique threshold name.
	 */
	public void setName(String name) {
		iThreshold.setName(name);
	}

	/**
	 * Sets the threshold description.
	 * 
	 * @param description -
	 *            String value for the threshold description.
	 */
	public void setDescription(String description) {
		iThreshold.setDescription(description);
	}

	/**
	 * Sets the programmatic path of this threshold.
	 * 
	 * @param path - the programmatic path of this threshold.
	 */
	public void setProgramaticPath(IMonPath path) {
		// The IMonPath is converted to the API path form before it is stored, so the wrapped
		// threshold never holds the caller's IMonPath object.
		iThreshold.setProgramaticPath(USMSMonPath.toApiPath(path));
	}

	/**
	 * Sets the displayable path of this threshold.
	 * 
	 * @param path -
	 *            the metric's displayable path
	 * @param locale -
	 *            the locale of the displayable path
	 */
	public void setDisplayablePath(IMonPath path, Locale locale) {
		iThreshold.setDisplayablePath(USMSMonPath.toApiPath(path),locale);
	}

	/**
	 * Returns whether condition evaluation is enabled for this threshold.
	 * <ul>
	 * <li>Enabled thresholds can be deployed to monitoring providers.
	 * <li>Enabled thresholds can have monitoring providers deployed.
	 * <li>Enabled thresholds can be updated on a monitoring providers.
	 * <li>Enabled thresholds can have event conditions handled.
	 * <li>Disabled thresholds cannot be deployed to monitoring providers.
	 * <li>Disabled thresholds cannot have mon providers deployed.
	 * <li>Disabled thresholds cannot be updated on a monitoring providers.
	 * <li>Disabled thresholds do not have event conditions handled.
	 * </ul>
	 * 
	 * @return boolean - True if the threshold is enabled.
	 */
	public boolean isEnabled() {
		return iThreshold.isEnabled();
	}

	/**
	 * Returns whether the threshold uses a simple enumeration based algorithm
	 * to evaluate the current value. If isEnumerated returns false the
	 * threshold expression will be a boolean one.
	 * 
	 * @return boolean - whether the threshold's expression evaluates an
	 *         enumeration.
	 */
	public boolean isEnumerated() {
		return iThreshold.isEnumerated();
	}

	/**
	 * Returns whether the threshold's expression uses current values relative
	 * to the last recorded value. If isChangeBased returns true then the keys
	 * in the threshold expressions refer to the raw values - which are relative
	 * to the previous raw value - not the transformed ones which are relative
	 * to the sample period used. A change based threshold is not valid until
	 * the entire root hierarchy path to the metrics has been specified.
	 * 
	 * @return boolean - whether the threshold was created based on changed data
	 *         or as raw data measurement.
	 */
	public boolean isChangeBased() {
		return iThreshold.isChangeBased();

	}

	/**
	 * Returns The severity of the change-based threshold. The returned byte is
	 * one of the following: IMonKeyTokens.MON_EVENT_SEV_LOW,
	 * IMonKeyTokens.MON_EVENT_SEV_NORMAL, IMonKeyTokens.MON_EVENT_SEV_WARNING,
	 * IMonKeyTokens.MON_EVENT_SEV_MINOR, IMonKeyTokens.MON_EVENT_SEV_CRITICAL,
	 * IMonKeyTokens.MON_EVENT_SEV_HIGH, or IMonKeyTokens.MON_EVENT_SEV_UNKNOWN
	 * 
	 * @return The change-based severity
	 * @see com.ibm.usmi.services.monitor.IMonKeyTokens
	 */
	public byte getChangeBasedSeverity() {
		return iThreshold.getChangeBasedSeverity();
	}

	/**
	 * Returns the id assigned to this threshold which is uniquely identifies it
	 * across monitors.
	 * 
	 * @return IThresholdID - the threshold id.
	 */
	public IThresholdId getID() {
		return iThreshold.getID();
	}

	/**
	 * Returns the type of data of the threshold. Will be either one of
	 * IThresholdDataTypes.MON_STRING or IThresholdDataTypes.MON_DOUBLE.
	 * 
	 * @return byte - the threshold data type
	 * @see com.ibm.usmi.services.monitor.IThresholdDataTypes
	 */
	public byte getDataType() {
		return iThreshold.getDataType();
	}

	/**
	 * Returns this threshold's target device group.
	 * 
	 * @return int - id of the group the threshold's target provider belongs to.
	 *         IMonKeyTokens.MON_SERVICES_GRPID_DEFAULT will be returned if any
	 *         monitoring provider can be used.
	 */
	public int getTargetGroupID() {
		return iThreshold.getTargetGroupID();
	}

	/**
	 * Returns this threshold's target monitoring provider.
	 * 
	 * @return long - the target monitoring provider. If it is
	 *         IMonKeyTokens.MON_SERVICES_SVRID_DEFAULT then the threshold can
	 *         be deployed to any monitoring provider (within the configured
	 *         threshold group id). If it is a server id then the threshold can
	 *         only be deployed to the specified monitoring provider (and it
	 *         must belong to the configured threshold group.
	 */
	public long getTargetSystemID() {
		return iThreshold.getTargetSystemID();
	}

	/**
	 * Returns the resend delay for an event if delivery failed.
	 * 
	 * @return int - the resend delay
	 */
	public int getResendDelay() {
		return iThreshold.getResendDelay();
	}

	/**
	 * Returns the send delay in seconds.
	 * 
	 * @return int - send delay
	 */
	public int getSendDelay() {
		return iThreshold.getSendDelay();
	}

	/**
	 * Returns the driver queue depth, the maximum number of events to be sent
	 * in a single command.
	 * 
	 * @return int - The queue depth. The IMonKeyTokens.MON_QUEUE_DEPTH_DEFAULT
	 *         value indicates that the default configured in the monitoring
	 *         provider is used
	 */
	public int getQueueDepth() {
		return iThreshold.getQueueDepth();
	}

	/**
	 * Returns the locale used to display the threshold's path and metric
	 * information.
	 * 
	 * @return Locale - the locale for the metric names/values display
	 */
	public Locale getDispPathLocale() {
		return iThreshold.getDispPathLocale();
	}

	/**
	 * Returns the threshold's name.
	 * 
	 * @return String - unique name of the threshold
	 */
	public String getName() {
		return iThreshold.getName();
	}

	/**
	 * Returns the threshold's description.
	 * 
	 * @return String - the description
	 */
	public String getDescription() {
		return iThreshold.getDescription();
	}

	/**
	 * Returns the current data, (if it has any set) that defines the numeric
	 * comparison values for the threshold.
	 * 
	 * @return IDoubleThresholdData - the current data
	 */
	public IDoubleThresholdData getDoubleData() {
		return iThreshold.getDoubleData();
	}

	/**
	 * Returns the string data for this threshold.
	 * 
	 * @return IStringThresholdData - the string data
	 */
	public IStringThresholdData getStringData() {
		return iThreshold.getStringData();
	}

	/**
	 * Returns the programmatic path of this threshold.
	 * 
	 * @return IMonPath - the programmatic path of this threshold.
	 */
	public IMonPath getProgPath() {
		// A new USMSMonPath wrapper is built on every call, so two calls return different objects
		// even when the path has not changed.
		return new USMSMonPath(iThreshold.getProgPath());
	}

	/**
	 * Returns the displayable path of this threshold.
	 * 
	 * @return IMonPath - the display path of this threshold.
	 */
	public IMonPath getDispPath() {
		return new USMSMonPath(iThreshold.getDispPath());
	}

	/**
	 * Returns whether the threshold is valid (i.e. configured properly -
	 * ignored if threshold is change based).
	 * 
	 * @return boolean - valid if threshold is properly configured
	 */
	public boolean isValid() {
		return iThreshold.isValid();
	}

	/**
	 * Returns whether the threshold is acceptable (i.e. configured properly -
	 * even if change based).
	 * 
	 * @return boolean - true if threshold is acceptable
	 */
	public boolean isAcceptable() {
		return iThreshold.isAcceptable();
	}

	/*
	 * returns the threshold as a string.
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return iThreshold.toString();
	}

	// returns an API threshold object given an IThreshold
	protected static TWGMonThreshold toApiThreshold(IThreshold threshold) {

		// The ID and both data objects are cast to their TWGMon classes. An IThreshold whose
		// getters return other implementations fails here with ClassCastException. The new
		// threshold is built around the source's ID object rather than a fresh one.
		TWGMonThreshold result = new TWGMonThreshold((TWGMonThresholdId)threshold.getID());
		// The data objects are passed across, not cloned. The result and the source threshold
		// therefore refer to whatever objects the source's getters return.
		result.setDoubleData((TWGMonDoubleThresholdData)threshold.getDoubleData());
		result.setStringData((TWGMonStringThresholdData)threshold.getStringData());
		result.setEnabled(threshold.isEnabled());
		result.setEnumerated(threshold.isEnumerated());
		// The flag and the source's getChangeBasedSeverity value are both copied through the
		// two-argument setChangeBased.
		result.setChangeBased(threshold.isChangeBased(), threshold.getChangeBasedSeverity());
		result.setTargetGroupID(threshold.getTargetGroupID());
		result.setTargetSystemID(threshold.getTargetSystemID());
		result.setResendDelay(threshold.getResendDelay());
		result.setSendDelay(threshold.getSendDelay());
		result.setQueueDepth(threshold.getQueueDepth());
		// The display locale is applied twice: once here through setLocale, and again together
		// with the displayable path below.
		result.setLocale(threshold.getDispPathLocale());
		result.setName(threshold.getName());
		result.setDescription(threshold.getDescription());
		result.setProgramaticPath(USMSMonPath.toApiPath(threshold
				.getProgPath()));
		result.setDisplayablePath(USMSMonPath.toApiPath(threshold
				.getDispPath()), threshold.getDispPathLocale());
		// normalize the default string type: 3 and 12 are kept, anything
		// else becomes 16
		TWGMonStringThresholdData tempStringData = result.getStringData();
		// Null when the source threshold has no string data, for example a numeric threshold
		// created through the public constructor with isNumeric true.
		if (tempStringData != null) {
			byte defaultType = tempStringData.getDefaultStringType();
			if (defaultType
					== 3) {
				defaultType = 3;
			} else if (defaultType == 
					12) {
				defaultType = 12;
			} else {
				defaultType = 16;
			}
			tempStringData.setDefaultType(defaultType);
		}
		return result;
	}
	

	// returns a list of usmi-ex threshold given an array of usmi-ms ones.
	protected static List<IThreshold> toList(TWGMonThreshold thresholds[]) {
		// The list is sized to the array length, so an empty array gives an empty list. A null
		// array throws NullPointerException here. A null element reaches the wrapping constructor
		// and throws there.
		ArrayList<IThreshold> result = new ArrayList<IThreshold>(thresholds.length);
		for (TWGMonThreshold threshold : thresholds) {
			// Each element goes through the wrapping constructor, so every listed threshold has
			// its default string type normalized. The resulting list keeps the array order.
			result.add(new USMSThreshold(threshold));
		}
		return result;
	}

	/**
	 * Final and assigned once in each constructor, so a wrapper never switches to a different
	 * underlying threshold.
	 */
	private final TWGMonThreshold iThreshold;
}
