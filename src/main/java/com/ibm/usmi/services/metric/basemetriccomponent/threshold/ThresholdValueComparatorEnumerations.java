package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Comparators that check a metric value against a threshold. GT through LT_OR_EQUAL and EQUAL use
 * the single threshold value, while the RANGE_* constants use the threshold range. For example,
 * with min 10 and max 20, RANGE_INCLUSIVE accepts both 10 and 20, and RANGE_NON_INCLUSIVE rejects
 * both.
 */
@Copyright(
value = "\n\nLicensed Materials - Property of Contoso\n\n"
		+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
 + "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Contoso Ltd.\n\n\n"  )
public enum ThresholdValueComparatorEnumerations
{
    /**
     * Greater than
     */
    GT,

    /**
     * Greater than or equal to
     */
    GT_OR_EQUAL,

    /**
     * Equal
     */
    EQUAL,

    /**
     * Simply detect any change.
     */
    CHANGE,

    /**
     * Less than
     */
    LT,

    /**
     * Less than or Equal to
     */
    LT_OR_EQUAL,


    /**
     * Range: value >= min AND
     *        value <= max
     * which includes the end points. This is operating on the
     * mathematical interval [min, max]
     */
    RANGE_INCLUSIVE,


    /**
     * Range: value > min AND
     *        value <= max
     * which excludes the MinValue end point. This is operating on the
     * mathematical interval (min, max]
     */
    RANGE_INCLUSIVE_MAX,


    /**
     * Range: value >= min AND
     *        value < max
     * which excludes the MaxValue end point. This is operating on the
     * mathematical interval [min, max)
     */
    RANGE_INCLUSIVE_MIN,


    /**
     * Range:  value > min AND
     *         value < max
     * which excludes the end points. This is operating on the
     * mathematical interval (min, max)
     */
    RANGE_NON_INCLUSIVE,

}
