package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonConstants;

/**
These are some constants used by the various stats to do the work.  These constants are
intended to be used through the interface, which is implemented by classes in the RMON world.
*/

@Copyright ("\n\nLicensed Materials - Property of Example Vendor" +
        "\n\n(C) Copyright Example Vendor Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or" +
        "\ndisclosure restricted by GSA ADP Schedule Contract with" +
        "\nExample Vendor Ltd.\n\n\n")


public interface RmonConstants
        extends TWGMonConstants {

        // stats vector operations
    public static final int
        ADD_STATS_VECTOR = 1001,
        GET_STATS_VECTOR = 1002,
        RESET_STATS_VECTOR = 1003,
        REMOVE_STATS_VECTOR = 1004,
        GET_CHILDREN = 1005;

    // Interface fields are implicitly public, static and final even without modifiers. SYS_UP_TIME
    // lies under the MIB prefix.
    static final String
        MIB = "1.3.6.1.2.1",
        SYS_UP_TIME = "1.3.6.1.2.1.1.3.0";

    // ResetStat divides millisecond differences by MS_PER_SEC. IDLE_THREAD_LIFE is 60 seconds.
    public static final int
        MS_PER_SEC = 1000,
        IDLE_THREAD_LIFE = 60000; // milliseconds

        // RMON external constants
    public static final int
        HANDLE_NOT_KNOWN  =         1009,
        HANDLE_INVALID    =         1010,
        ELEMENT_NOT_FOUND =         1011,
        KEY_NOT_FOUND     =         1012,
        TYPE_MISMATCH     =         1013,
        MONITOR           =         1020,
        HISTORY           =         1021,
        THRESHOLD         =         1022,
        UNSPECIFIED       =         1023;

}
