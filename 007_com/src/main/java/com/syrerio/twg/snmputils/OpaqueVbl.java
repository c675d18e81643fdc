package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OpaqueVbl extends VariableBinding {
    private byte[] value = new byte[0];

    /**
     * Keeps the caller's array itself, so later changes to it show up in the PDU and in size().
     * A null array keeps the empty default.
     */
    public OpaqueVbl(String oid, byte[] value) {
        setOid(oid);
        if (value != null)
            this.value = value;
    }

    /**
     * A null valueObject keeps the empty array; a null element throws NullPointerException while
     * unboxing.
     */
    public OpaqueVbl(String oid, Byte[] valueObject) {
        byte[] tempBuffer = null;

        // Copy the boxed bytes into a primitive buffer for the API
        if (valueObject != null) {
            tempBuffer = new byte[valueObject.length];
            for (int i = 0; i < valueObject.length; i++) {
                tempBuffer[i] = valueObject[i].byteValue();
            }
        }
        setOid(oid);
        if (valueObject != null)
            value = tempBuffer;
    }

    public static int getType() {
        return 68;
    }

    public static int getMIBType() {
        return 10;
    }

    public byte[] getBytes() {
        return value;
    }

    public byte[] getValue() {
        return value;
    }

    public Object getValueAsObject() {
        return value;
    }

    public void addToPdu(SNMPPDU pdu) {
        pdu.AddVblItem(0, getOid(), getType(), value.length, value);
    }

    public int size() {
        // Add the length of the value to the size of the base Variable Binding.
        return super.size() + value.length;
    }
}
