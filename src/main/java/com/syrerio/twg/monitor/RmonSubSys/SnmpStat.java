/*
 * Holds one SNMP-sourced statistic with its SnmpType and tells a Refresher whenever a plain value
 * is stored. A PDU update first checks the variable-binding item at the given index; only a valid
 * item reaches the two-argument setValue hook and takes the caller's return code, otherwise the
 * fixed code 26 is recorded.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.libs.RefreshSource;
import com.syrerio.twg.libs.Refresher;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class SnmpStat extends RawStat implements RefreshSource {
    private Refresher iRefresher;
    private SnmpType  iType = new SnmpType();

    /**
     * Chains to the no-arg constructor, so the field initializer's default SnmpType is built first
     * and then replaced by aType.
     */
    SnmpStat(SnmpType aType) {
        this();
        iType = aType;
    }

    SnmpStat() {
    }

    /**
     * Hook that copies the PDU item at index into this stat; it is empty here, so a plain SnmpStat
     * records only a return code.
     */
    protected void setValue(SNMPPDU aPdu,
                            int      index) {
    }

    public void setRefresher(Refresher aRefresher) {
        iRefresher = aRefresher;
    }

    protected void setValue(SNMPPDU aPdu,
                            int      index,
                            byte      returnCode) {
        if (aPdu.IsVblItemValid(index)) {
            setValue(aPdu, index);
            setReturnCode(returnCode);
        } else {
            // return code used when the PDU item is not valid
            setReturnCode((byte) 26);
        }
    }

    /**
     * setRefresher must have been called first, because iRefresher starts null and is used here
     * without a check.
     */
    public void setValue(Object anObject) {
        super.setValue(anObject);
        iRefresher.refresh();
    }

    public void setType(SnmpType snmpType) {
        iType = snmpType;
    }

    public SnmpType getType() {
        return iType;
    }
}
