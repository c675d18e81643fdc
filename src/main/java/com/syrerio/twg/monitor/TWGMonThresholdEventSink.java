package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * TWGMonThresholdEventSink is an interface that threshold events
 * are reported to.  It provides the entry point for threshold event processing.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface TWGMonThresholdEventSink {

    //**************************************************************************
    /**
     * This method is used to report a threshold event.
     *
     * @param event the threshold event to be reported
     * @return a result code
     */
    //**************************************************************************
    public int reportThresholdEvent(TWGMonThresholdEvent event);


    //**************************************************************************
    /**
     * This method can be used to enquire whether the event sink is ready to
     * process events.
     *
     * @return true if events can be processed
     */
    //**************************************************************************
    public boolean isInitialized();
}
