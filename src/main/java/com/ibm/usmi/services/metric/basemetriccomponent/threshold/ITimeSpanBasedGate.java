package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface represents the ability of a threshold gate to provide the implementing
 * threshold with the criteria imposed by the gate.
 */

@Copyright( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface ITimeSpanBasedGate extends INumericThreshold {

    /**
     * A Threshold Gate of this type will be able to be closed time-wise with respect to the
     * time span as defined by "thresholdTimeSpan".
     *
     * @return The length of time since the first threshold event occurrence
     *         that the gate must remain open before the "thresholdMethodologyProcessingEvent"
     *         can be allowed to be posted.
     */
    public long getTimeSpan();
}
