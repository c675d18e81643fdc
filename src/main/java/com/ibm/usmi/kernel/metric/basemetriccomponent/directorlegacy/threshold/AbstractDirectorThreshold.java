/*
 * Holds the state shared by director thresholds: name, program path, provider ID, current state,
 * send and resend delays, and metric definition. Each accessor reads or writes one field, and no
 * setter validates its argument, so null and negative values are stored as given. A new instance
 * starts in UNKNOWN_STATE_THRESHOLD until a state is set. Subclasses in this package can also read
 * or write the package-private fields directly, bypassing the accessors.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold.IDirectorThreshold;

import java.util.logging.Logger;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public abstract class AbstractDirectorThreshold implements IDirectorThreshold {

	private static final String CLASSNAME = AbstractDirectorThreshold.class
			.getName();
	private static Logger logger = Logger.getLogger(CLASSNAME);

	String thresholdName;
	String ProgramPath;
	String providerID;
	IDirectorThreshold.ThresholdStateEnumerations currentThresholdState = IDirectorThreshold.ThresholdStateEnumerations.UNKNOWN_STATE_THRESHOLD;
	private long sendDelay;
	private long resendDelay;

	private MetricDefinition metricDefinition;

	@Override
	public String getThresholdName() {
		return thresholdName;
	}

	@Override
	public void setThresholdName(String thresholdName) {
		this.thresholdName = thresholdName;
	}

	@Override
	public String getProgramPath() {
		return ProgramPath;
	}

	@Override
	public void setProgramPath(String programPath) {
		ProgramPath = programPath;
	}

	@Override
	public String getProviderID() {
		return providerID;
	}

	@Override
	public void setProviderID(String providerID) {
		this.providerID = providerID;
	}

	@Override
	public IDirectorThreshold.ThresholdStateEnumerations getCurrentThresholdState() {
		return currentThresholdState;
	}

	@Override
	public void setCurrentThresholdState(
			IDirectorThreshold.ThresholdStateEnumerations currentThresholdState) {

		// The entering and exiting calls trace at FINER, and the new state is passed as the
		// entering parameter so a trace shows which state was applied.
		final String METHODNAME = "setCurrentThresholdState";

		logger.entering(CLASSNAME, METHODNAME, currentThresholdState);

		this.currentThresholdState = currentThresholdState;
		if (this.currentThresholdState != IDirectorThreshold.ThresholdStateEnumerations.UNKNOWN_STATE_THRESHOLD)
		{
		}

		logger.exiting(CLASSNAME, METHODNAME);

	}

	public long getSendDelay() {
		return sendDelay;
	}

	public void setSendDelay(long sendDelay) {
		this.sendDelay = sendDelay;
	}

	public long getResendDelay() {
		return resendDelay;
	}

	public void setResendDelay(long resendDelay) {
		this.resendDelay = resendDelay;
	}

	@Override
	public MetricDefinition getMetricDefinition() {
		return metricDefinition;
	}

	@Override
	public void setMetricDefinition(MetricDefinition metricDefintion) {
		this.metricDefinition = metricDefintion;
	}

}
