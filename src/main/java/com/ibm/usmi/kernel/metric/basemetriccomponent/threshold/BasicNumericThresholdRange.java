/*
 * Mutable pair of lower and upper bounds; the numeric evaluator's range comparators read both on
 * every sample and convert them to double.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThresholdRange;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BasicNumericThresholdRange<N extends Number> implements INumericThresholdRange<N> {

    private N minThresholdValue;

    private N maxThresholdValue;

    /**
     * No ordering check; if min is greater than max, no value can satisfy any range comparator, so
     * every sample resets.
     */
    public BasicNumericThresholdRange(N minThresholdValue, N maxThresholdValue) {
	this.minThresholdValue = minThresholdValue;
	this.maxThresholdValue = maxThresholdValue;
    }


    @Override
    public N getMinThresholdValue() {
	return minThresholdValue;
    }


    @Override
    public void setMinThresholdValue(N minThresholdValue) {
	this.minThresholdValue = minThresholdValue;
    }


    @Override
    public N getMaxThresholdValue() {
	return maxThresholdValue;
    }


    @Override
    public void setMaxThresholdValue(N maxThresholdValue) {
	this.maxThresholdValue = maxThresholdValue;
    }
}
