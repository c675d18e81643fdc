package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * The ILiveDataMetricListener interface is used to receive changes that are made to metrics.
 * 
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataMetricListener
{
    /**
     * Gets the locale associated with this listener.
     * 
     * @return The locale.
     */
    Locale getLocale();

    /**
     * The live data metric changed event.
     */
    void liveDataMetricChanged();
}
