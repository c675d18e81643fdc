package com.ibm.usmi.services.metric;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * A ILiveDataListener receives events from the <code>ILiveDataService</code> when metrics and/or groups are added,
 * changed or removed.
 * 
 * @see ILiveDataService#registerLiveDataListener
 */
@Copyright(value = "\n" + "\n" + "Licensed Materials - Property of Example Vendor\n" + "\n"
        + "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n"
        + "\n" + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Vendor Inc.\n" + "\n" + "\n")
public interface ILiveDataListener
{

    /**
     * Signals that a metric or group was added.
     * 
     * @param id The id of the metric or group.
     * @param type The type of of the metric or group. It will be one of the constants defined in the
     *            <code>ILiveDataService</code>.
     * @see ILiveDataService#METRIC_ADDED
     * @see ILiveDataService#LIVE_DATA_GROUP_ADDED
     */
    void added(String id, int type);

    /**
     * Signals that a metric or group was changed.
     * 
     * @param id The id of the metric or group.
     * @param type The type of of the metric or group. It will be one of the constants defined in the
     *            <code>ILiveDataService</code>.
     * @see ILiveDataService#METRIC_CHANGED
     */
    void changed(String id, int type);

    /**
     * Signals that a metric or group was removed.
     * 
     * @param id The id of the metric or group.
     * @param type The type of of the metric or group. It will be one of the constants defined in the
     *            <code>ILiveDataService</code>.
     * @see ILiveDataService#METRIC_REMOVED
     * @see ILiveDataService#LIVE_DATA_GROUP_REMOVED
     */
    void removed(String id, int type);
}
