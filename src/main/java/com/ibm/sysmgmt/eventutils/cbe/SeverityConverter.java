/*
 * Maps severities between the IEvent scale 0 to 4 and the CBE scale, whose levels are spaced by
 * ten, and EventUtils uses it in both directions. A round trip is not exact: CBE 45 becomes IEvent
 * 2 and returns as 40.
 */
package com.ibm.sysmgmt.eventutils.cbe;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class SeverityConverter {

    // IEvent severities 0..4 map onto the CBE levels; anything else becomes 10
    static public int convertSev_IEvent_to_CBE(int current) {
        // For example, IEvent severity 7 becomes 10.
        int new_sev = 10;

        if (current == 0) {
            new_sev = CATASTROPHIC;
        } else if (current == 1) {
            new_sev = CRITICAL;
        } else if (current == 2) {
            new_sev = MAJOR;
        } else if (current == 3) {
            new_sev = MINOR;
        } else if (current == 4) {
            new_sev = WARNING;
        }
        return new_sev;
    }

    // CBE severity bands map back onto IEvent severities 0..4; anything else becomes 5
    static public int convertSev_CBE_to_IEvent(int current) {
        int new_sev = 5;

        if (current == CATASTROPHIC) {
            new_sev = 0;
        } else if ((current >= CRITICAL) && (current <= CRITICAL + 9)) {
            new_sev = 1;
        } else if ((current >= MAJOR) && (current <= MAJOR + 9)) {
            new_sev = 2;
        } else if ((current >= MINOR) && (current <= MINOR + 9)) {
            new_sev = 3;
        } else if ((current >= WARNING) && (current <= WARNING + 9)) {
            new_sev = 4;
        }
        return new_sev;
    }
    private static final int CATASTROPHIC = 60;
    private static final int CRITICAL = 50;
    private static final int MAJOR = 40;
    private static final int MINOR = 30;
    private static final int WARNING = 20;
}
