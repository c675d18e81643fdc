package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener which is notified when thresholds are changed.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataThresholdListener
{
    /**
     * The live data threshold changed event.
     */
    void liveDataThresholdChanged();
}
