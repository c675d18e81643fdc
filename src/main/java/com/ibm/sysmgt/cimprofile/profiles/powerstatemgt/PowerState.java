package com.ibm.sysmgt.cimprofile.profiles.powerstatemgt;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public enum PowerState
{
    /**
     * The codes skip 1, so valueOf(1) yields Unknown. Values must stay unique, or valueOf returns
     * only the first declared match.
     */
    Unknown(0),
    On (2),
    Sleep_Light (3),
    Sleep_Deep(4),
    PowerCycle_OffSoft(5),
    Off_hard (6),
    Hibernate_OffSoft (7),
    OffSoft (8),
    Powercycle_OffHard (9),
    MasterBusReset (10),
    DiagnosticInterrupt_NMI (11),
    OffSoft_Graceful (12),
    OffHard_Graceful (13),
    MasterBusReset_Graceful (14),
    PowerCycleOff_SoftGraceful (15),
    PowerCycleOff_HardGraceful (16);

    private int value;

    PowerState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The following method is responsible for recovering the correct enum value for the current
     * state value if one is already known.
     * 
     * @param value
     *            is the numeral value for the current state value to recover the enum for.
     * @return is the enum representation of the current state value.
     */
    public static PowerState valueOf ( final int value )
    {
        // Any unmatched number, such as 1, -5 or 17, falls back to Unknown rather than null or an
        // exception. The String valueOf that every enum gets throws instead.
        PowerState res = PowerState.Unknown;
        for ( final PowerState powerState : PowerState.values ( ) )
        {
            if ( value == powerState.getValue() )
            {
                res = powerState;
                break;
            }
        }

        return res;

    }
}
