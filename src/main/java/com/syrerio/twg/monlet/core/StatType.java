package com.syrerio.twg.monlet.core;

import java.io.Serializable;

/**
 * What a monitored attribute holds: its monitor data type (0 none, 1 number, 2 string),
 * whether it is valid, whether it is a counter with mode attributes (a mode path or
 * a base path that mode paths point to), whether its values are numbers, and its print
 * format and units label.
 */
public class StatType implements Serializable {
    private final int iIdentifier;
    private final String iName;
    private final byte iSubtype;
    private final boolean iValid;
    private final boolean iModed;
    private final boolean iNumber;
    private final String iFormat;
    private final String iUnits;

    /** The type of an attribute whose metadata could not be had. */
    public StatType() {
        this(0, "", (byte) 0, false, false, false, "", "");
    }

    public StatType(int identifier, String name, byte subtype, boolean valid, boolean moded,
            boolean number, String format, String units) {
        iIdentifier = identifier;
        iName = name;
        iSubtype = subtype;
        iValid = valid;
        iModed = moded;
        iNumber = number;
        iFormat = format;
        iUnits = units;
    }

    public int getIdentifier() {
        return iIdentifier;
    }

    public boolean isValid() {
        return iValid;
    }

    public boolean isModed() {
        return iModed;
    }

    public boolean isNumber() {
        return iNumber;
    }

    public String getFormat() {
        return iFormat;
    }

    public String getUnits() {
        return iUnits;
    }

    public String toString() {
        return "StatType[id=" + iIdentifier + " name=" + iName + " subtype=" + iSubtype + " valid=" + iValid
                + " moded=" + iModed + " number=" + iNumber + " format=" + iFormat + " units=" + iUnits + "]";
    }
}
