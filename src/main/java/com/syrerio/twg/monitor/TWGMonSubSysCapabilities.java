package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class represents the capabilities of a subsystem in the Monitor environment.
 * It is filled in by the subsystem's reportCapabilities() routine.
 */

@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class TWGMonSubSysCapabilities {
    /**
     * The version format of this class.
     */
    public final long Version = 1L;

    /**
     * True indicates that thresholds defined are processed by the subsystem
     * as opposed to the WGM threshold system.
     */
    public boolean subsystemHandlesThresholding = true;

    /**
     * Indicates that the subsystem's data is to be refreshed when the monitor server launches.
     */
    public boolean refreshAtServerLaunch = false;

}
