/*
 * Describes one SNMP value type: an identifier, a display name, a byte type code and three flags
 * for valid data, counter and numeric values. Instances are built once with all fields, and
 * setNumeric is the only mutator.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class SnmpType {
    int     iId;
    byte    iType = 19;
    String  iName = "Unknown";
    boolean iData = false;
    boolean iCounter = false;
    boolean iNumber = false;

    SnmpType(int     identifier,
             String  name,
             byte    type,
             boolean data,
             boolean counter,
             boolean number) {

        iId = identifier;
        iName = name;
        iType = type;
        iData = data;
		iCounter = counter;
        iNumber = number;
    }

    /**
     * Leaves the identifier 0, the name "Unknown", the type code 19 and all three flags false.
     */
    SnmpType() {}

    public int getIdentifier() {
        return iId;
    }

    public String getName() {
        return iName;
    }

    public byte getType() {
        return iType;
    }

    public boolean isData() {
        return iData;
    }

    public boolean isCounter() {
        return iCounter;
    }

    public boolean isNumber() {
        return iNumber;
    }

    /**
     * SnmpTypes hands out shared instances from a static table, so changing this flag on one of
     * them changes it for every caller of that lookup.
     */
    public void setNumeric(boolean numeric) {
        iNumber = numeric;
    }

    /**
     * The text lists all six fields, and GpUtil.forToString builds the final string from this
     * object and that text.
     */
    public String toString() {
        return GpUtil.forToString(this,
                                  "Identifier: " + iId + ", Name: " + iName + ", Type: " + iType + ", Valid data: " + iData +
                                      ", Counter: " + iCounter + ", Number:" + iNumber);
    }
}
