/*
 * Wraps an int value under an OID as a variable binding that writes itself into an SNMPPDU as one
 * item. Its PDU item type comes from getType(), and its size is the base binding's size plus a
 * fixed four bytes.
 */
package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class IntegerVbl extends VariableBinding {
    private int value;

    public IntegerVbl(String oid, int value) {
        setOid(oid);
        this.value = value;
    }

    /**
     * A null Integer leaves value at its default of 0, so the binding is still sent, with 0 as its
     * value.
     */
    public IntegerVbl(String oid, Integer valueObject) {
        setOid(oid);
        if (valueObject != null)
            value = valueObject.intValue();
    }

    public static int getType() {
        return 2;
    }

    public static int getMIBType() {
        return 3;
    }

    public int getValue() {
        return value;
    }

    /**
     * Boxes the stored int on each call, so every caller gets a new Integer object.
     */
    public Object getValueAsObject() {
        return new Integer(value);
    }

    public void addToPdu(SNMPPDU pdu) {
        pdu.AddVblItem(0, getOid(), getType(), value);
    }

    public int size() {
        // Add the size of the integer value to the size of the base Variable Binding.
        return super.size() + 4;
    }
}
