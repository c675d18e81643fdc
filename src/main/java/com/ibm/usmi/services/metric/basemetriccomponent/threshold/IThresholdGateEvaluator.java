package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This interface defines the requirements for an evaluator of a threshold gate.
 * It evaluates when the gate starts (begins) to open and when it closes.
 */

@Copyright(
		value = "\n\nLicensed Materials - Property of Contoso\n\n"
				+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Contoso Ltd.\n\n\n")
public interface IThresholdGateEvaluator {

    /**
     * Continues opening the gate.
     */
    public abstract void continueOpenening();


    /**
     * @return The "Open" (true) or "Close" (false) state.
     */
    public abstract boolean isOpen();


    /**
     * Close the gate.
     */
    public abstract void close();


    /**
     * @return true - The Gate is closed
     *         false - The Gate is not closed.
     */
    public abstract boolean isClosed();
}
