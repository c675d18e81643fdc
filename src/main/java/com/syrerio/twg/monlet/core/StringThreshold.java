package com.syrerio.twg.monlet.core;

/**
 * A threshold on a string attribute: the value is looked up in the threshold's error,
 * warning and normal strings; a value in none of them takes the default string type
 * (3 error, 12 warning, else normal).
 */
public class StringThreshold extends Threshold {

    StringThreshold(AgentThresholdRaw aThreshold, Object aSource, Object[] anEvents) {
        super(aThreshold, aSource, anEvents);
    }

    public String getStringValue() {
        Object aValue = aStat == null ? null : aStat.getValue();
        return aValue == null ? null : aValue.toString();
    }

    public void refresh(long interval) {
        String s = getStringValue();
        if (s == null) {
            RasAdapter.errorAlone(this, "refresh", "null");
            return;
        }
        boolean error = iAlertTypeHe && iTd.getErrorStrings().Find(s) != -1;
        boolean warning = iAlertTypeHw && iTd.getWarningStrings().Find(s) != -1;
        boolean normal = iAlertTypeNs && iTd.getNormalStrings().Find(s) != -1;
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
        iChangeTime = iAlertTypeCs ? processChange(s, interval) : 0;
        iHighETime = error ? iHighETime + interval : 0;
        iHighWTime = warning ? iHighWTime + interval : 0;
        iNormalTime = normal ? iNormalTime + interval : 0;
    }

    /** Error and warning states go out as the string alert types 3 and 12. */
    public byte xlateAlertType(byte alert) {
        switch (alert) {
        case 1:
            return super.xlateAlertType((byte) 3);
        case 4:
            return super.xlateAlertType((byte) 12);
        default:
            return super.xlateAlertType(alert);
        }
    }

    public void assignAlert() {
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
