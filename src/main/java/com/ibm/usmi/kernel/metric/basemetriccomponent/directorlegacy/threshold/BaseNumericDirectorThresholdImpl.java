/*
 * Numeric director threshold with four levels (high critical, high warning, low warning, low
 * critical), each held as an independent set flag plus a Double value, and a changeBased flag.
 * Nothing checks that the levels are ordered or that a value is non-null when its flag is true.
 * toString renders the definition name and all four levels, for example for logging.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricdefinition.AggregationMetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold.INumericDirectorThreshold;

/**
 *         A threshold definition for a numeric value.
 *        Each individual level may be set or not set as separate, independent items.
 * 
 */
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
public class BaseNumericDirectorThresholdImpl extends
		AbstractDirectorThreshold implements INumericDirectorThreshold {
	
	@Override
	public String toString(){
        StringBuffer buf = new StringBuffer();
        buf.append("Def Name ");
        // An aggregation definition is labelled by its child definition's name rather than its
        // own.
        if (getMetricDefinition() instanceof AggregationMetricDefinition){
                buf.append(((AggregationMetricDefinition)getMetricDefinition()).getChildMetricDefinition().getName());
        } else {
                // Since getMetricDefinition already returns MetricDefinition, this test only
                // rejects null, so a missing definition leaves the name empty after "Def Name ".
                if (getMetricDefinition() instanceof MetricDefinition)
                        buf.append(getMetricDefinition().getName());
        }
        // For a high critical level set to 90.0 this line appends "\nHigh Critical isSet=true
        // value=90.0"; an unset Double prints as "null".
        buf.append("\nHigh Critical isSet=").append(highCriticalLevelSet).append(" value=").append(highCriticalLevelValue);
        // String concatenation here yields the same text as the append chains of the other lines;
        // output order is high critical, low critical, high warning, low warning.
        buf.append("\nLow Critical isSet="+lowCriticalLevelSet + " value=").append(lowCriticalLevelValue);
        buf.append("\nHigh Warning isSet=").append(highWarningLevelSet).append(" value=").append(highWarningLevelValue);
        buf.append("\nLow Warning isSet=").append( lowWarningLevelSet).append(" value=").append(lowWarningLevelValue);
        return buf.toString();

}
	/**
	 * With the no-arg constructor every flag starts false and every value null.
	 */
	boolean highCriticalLevelSet;
	boolean lowWarningLevelSet;
	boolean lowCriticalLevelSet;
	boolean highWarningLevelSet;

	Double highCriticalLevelValue;
	Double lowWarningLevelValue;
	Double lowCriticalLevelValue;
	Double highWarningLevelValue;
	
	/**
	 * Neither constructor sets this, so it stays false until setChangeBased is called.
	 */
	boolean changeBased;

	public BaseNumericDirectorThresholdImpl() {

	}

	/**
	 * The arguments run high critical, high warning, low warning, low critical, which differs from
	 * the field and toString order, so callers must pass each flag-value pair in this sequence.
	 */
	public BaseNumericDirectorThresholdImpl(boolean highc, Double highcVal, boolean highw,
			Double highwVal, boolean loww, Double lowwVal, boolean lowc,
			Double lowcVal) {
		this.highCriticalLevelSet = highc;
		this.highCriticalLevelValue = highcVal;

		this.highWarningLevelSet = highw;
		this.highWarningLevelValue = highwVal;

		this.lowWarningLevelSet = loww;
		this.lowWarningLevelValue = lowwVal;

		this.lowCriticalLevelSet = lowc;
		this.lowCriticalLevelValue = lowcVal;
	}

	@Override
	public boolean isHighCriticalLevelSet() {
		return highCriticalLevelSet;
	}

	@Override
	public void setHighCriticalLevelSet(boolean highCriticalLevelSet) {
		this.highCriticalLevelSet = highCriticalLevelSet;
	}

	@Override
	public boolean isHighWarningLevelSet() {
		return highWarningLevelSet;
	}

	@Override
	public void setHighWarningLevelSet(boolean highWarningLevelSet) {
		this.highWarningLevelSet = highWarningLevelSet;
	}

	@Override
	public boolean isLowCriticalLevelSet() {
		return lowCriticalLevelSet;
	}

	@Override
	public void setLowCriticalLevelSet(boolean lowCriticalLevelSet) {
		this.lowCriticalLevelSet = lowCriticalLevelSet;
	}

	@Override
	public boolean isLowWarningLevelSet() {
		return lowWarningLevelSet;
	}

	@Override
	public void setLowWarningLevelSet(boolean lowWarningLevelSet) {
		this.lowWarningLevelSet = lowWarningLevelSet;
	}

	@Override
	public Double getHighCriticalLevelValue() {
		return highCriticalLevelValue;
	}

	@Override
	public void setHighCriticalLevelValue(Double highCriticalLevelValue) {
		this.highCriticalLevelValue = highCriticalLevelValue;
	}

	@Override
	public Double getLowCriticalLevelValue() {
		return lowCriticalLevelValue;
	}

	@Override
	public void setLowCriticalLevelValue(Double lowCriticalLevelValue) {
		this.lowCriticalLevelValue = lowCriticalLevelValue;
	}

	@Override
	public Double getHighWarningLevelValue() {
		return highWarningLevelValue;
	}

	@Override
	public void setHighWarningLevelValue(Double highWarningLevelValue) {
		this.highWarningLevelValue = highWarningLevelValue;
	}

	@Override
	public Double getLowWarningLevelValue() {
		return lowWarningLevelValue;
	}

	@Override
	public void setLowWarningLevelValue(Double lowWarningLevelValue) {
		this.lowWarningLevelValue = lowWarningLevelValue;
	}

	public boolean isChangeBased() {
		return changeBased;
	}

	public void setChangeBased(boolean changeBased) {
		this.changeBased = changeBased;
	}
}
