package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <code>INumericThreshold</code> is a metric threshold with a numeric
 * threshold value or range, a value comparator (GT/GT_OR_EQUAL/..., see
 * ThresholdValueComparatorEnumerations) and a threshold gate.
 */

@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                 + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                 + "US Government Users Restricted Rights - Use, duplication or\n"
                 + "disclosure restricted by GSA ADP Schedule Contract with\n"
                 + "Contoso Ltd.\n\n\n" )
public interface INumericThreshold<N extends Number> extends IBaseMetricThreshold {

    /**
     * setValueComparator
     * 
     * @param valueComparator the type of comparator used for evaluation value in threshold.
     */
    public abstract void setValueComparator( ThresholdValueComparatorEnumerations valueComparator );

    /**
     * getValueComparator
     * 
     * @return
     *         {@link com.ibm.usmi.services.metric.basemetriccomponent.threshold.ThresholdValueComparatorEnumerations}
     *         the type of comparator used for evaluation value in threshold.
     */
    public abstract ThresholdValueComparatorEnumerations getValueComparator();


    /**
     * getThresholdValue returns the {@link Number} number of the threshold
     * value.
     * 
     * @return
     */
    public abstract N getThresholdValue();

    /**
     * Returns the min/max bounds used when the value comparator is one of the RANGE_* constants.
     * The other comparators, such as GT, LT and EQUAL, use the single threshold value instead. The
     * comparator decides whether each end point counts. For example, RANGE_INCLUSIVE_MAX with min
     * 10 and max 20 accepts 20 but not 10. This interface has no setter for the range, so its
     * bounds are set through the returned object.
     */
    public abstract INumericThresholdRange<N> getThresholdRange();


    /**
     * setThresholdValue sets a {@link Number} number for the threshold value.
     * 
     * @param thresholdValue
     */
    public abstract void setThresholdValue( N thresholdValue );


    /**
     * @return the thresholdGate
     */
    public abstract IThresholdGate getThresholdGate();


    /**
     * @param thresholdGate the thresholdGate to set
     */
    public abstract void setThresholdGate( IThresholdGate thresholdGate );
}
