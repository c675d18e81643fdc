package com.ibm.usmi.services.localsystem;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.concurrent.CountDownLatch;

/**
 * As a Runnable, the listener does its shutdown work in run(). It counts down the latch from
 * setCountDownLatch when finished, so whoever waits on that latch is released.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public interface ILocalShutDownListenerThread extends Runnable {

    /**
     * Sets the latch to count down when the listener has finished.
     * @param latch The latch.
     */
    public void setCountDownLatch(CountDownLatch latch);
    
    /**
     * Stops the listener thread.
     */
    public void kill();
    
    /**
     * Get Name of the thread.
     * @return The name of the thread.
     */
    public String getName();
}
