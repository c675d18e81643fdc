package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface extension expands on the threshold gate functionality by
 * introducing a poll count functionality. The threshold gate evaluator must
 * maintain a count of the number of threshold breaches it detects on consecutive
 * metric value polls. If this count matches or exceeds that specified for this
 * Poll Count Based Timed Gate, it must allow the "thresholdEvent" to flow to
 * downstream processors.
 */

@Copyright( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface IPollCountBasedGate extends INumericThreshold {

    /**
     * @return The number of times that a "thresholdEvent" that has been created by
     *         this threshold must be observed before it is allowed to flow to
     *         downstream processors.
     */
    public int getPollCount();
}
