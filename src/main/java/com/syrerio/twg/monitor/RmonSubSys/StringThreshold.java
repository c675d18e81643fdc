/*
 * Threshold over a string-valued stat. Each refresh looks the current string up in the configured
 * error, warning and normal lists and adds the interval to the time of every state that matched. A
 * string found in no enabled list takes the configured default type. assignAlert then uses the
 * current state and these accumulated times to raise, switch or check alerts through the base
 * Threshold.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.monitor.TWGMonThreshold;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class StringThreshold extends Threshold {
    StringThreshold(TWGMonThreshold threshold) {
        super(threshold);
    }

    public String getStringValue() {
        return (String) aStat.getValue();
    }

    public void refresh(long interval) {
        String s = getStringValue();

        if (s == null) {
            RasAdapter.errorAlone(this, "refresh", "null");
            return;
        }
        // Each flag can be set only when its alert type is enabled, and several lists may match at
        // once.
        boolean change = iAlertTypeCs;
        boolean error = iAlertTypeHe ? (iTd.getErrorStrings().Find(s) != -1) : false;
        boolean warning = iAlertTypeHw ? (iTd.getWarningStrings().Find(s) != -1) : false;
        boolean normal = iAlertTypeNs ? (iTd.getNormalStrings().Find(s) != -1) : false;

        // no configured string matched: fall back to the default string type
        if (!(error || warning || normal)) {
            switch (iTd.getDefaultStringType()) {

            case 3:
                error = true;
                break;

            case 12:
                warning = true;
                break;

            default:
                normal = true;
                break;
            }
        }
        // A state that did not match this round drops back to 0; e.g. with interval 5, two error
        // matches give iHighETime 10, and one miss resets it to 0.
        iChangeTime = change ? processChange(s, interval) : 0;
        iHighETime = error ? iHighETime + interval : 0;
        iHighWTime = warning ? iHighWTime + interval : 0;
        iNormalTime = normal ? iNormalTime + interval : 0;
    }

    /**
     * Maps the incoming codes 16, 1, 4 and 32 to 16, 3, 12 and 32 before the base translation.
     */
    public byte xlateAlertType(byte alert) {
        byte result;

        switch (alert) {

        // There is no break after the log, so an unknown code falls through to case 16 and is
        // translated as 16.
        default:
            RasAdapter ra = RasAdapter.entry(this,
                                             "xlateAlertType",
                                             "translate to correct alert type");

            ra.error("Program error: Incorrect threshold, Normal state returned.");

            ra.exit();

        case 16:
            result = 16;
            break;

        case 1:
            result = 3;
            break;

        case 4:
            result = 12;
            break;

        case 32:
            result = 32;
            break;

        }
        return super.xlateAlertType(result);
    }

    public void assignAlert() {
        // Error and warning states both pass codes 1 and 4 with their own accumulated time for
        // both time arguments; state 16 switches to normal, 32 checks for change, and any other
        // state does nothing.
        switch (iCurrentState) {
        case 1:
            checkAlert((byte) 1, (byte) 4, iHighETime, iHighETime);
            break;

        case 4:
            checkAlert((byte) 1, (byte) 4, iHighWTime, iHighWTime);
            break;

        case 16:
            switchedToNormal();
            break;

        case 32:
            checkChange();
            break;

        default:
            break;
        }
    }
}
