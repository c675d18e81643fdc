/*
 * String-typed binding that holds either a Java String or a raw byte array, chosen by the
 * constructor. The isBytes flag records which form was chosen, and addToPdu, size and
 * getValueAsObject all branch on it.
 */
package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StringVbl extends VariableBinding {

    private boolean isBytes;
    /**
     * The single-space default is what is sent and sized when no usable value was given, so size
     * is then the base size plus 1.
     */
    private String value = " ";
    private byte[] byteValue;

    public StringVbl(String oid, String value) {
        setOid(oid);
        if (value != null) {
            this.value = value;
            isBytes = false;
        }
    }

    /**
     * A null array leaves isBytes false, so the binding goes out as the single-space string and
     * getBytes returns null.
     */
    public StringVbl(String oid, byte[] value) {
        setOid(oid);
        if (value != null) {
            this.byteValue = value;
            isBytes = true;
        }
    }

    public static int getType() {
        return 4;
    }

    public static int getMIBType() {
        return 9;
    }

    public String getString() {
        return value;
    }

    /**
     * Null for bindings built from a String.
     */
    public byte[] getBytes() {
        return byteValue;
    }

    public String getValue() {
        return value;
    }

    public Object getValueAsObject() {
        if (isBytes)
            return byteValue;
        else
            return value;
    }

    /**
     * The byte form passes its length explicitly, and the String form passes the text.
     */
    public void addToPdu(SNMPPDU pdu) {
        if (this.isBytes)
            pdu.AddVblItem(0, getOid(), getType(), this.byteValue.length, byteValue);
        else
            pdu.AddVblItem(0, getOid(), getType(), value);
    }

    public int size() {
        if (isBytes)
            return super.size() + byteValue.length;
        else
            return super.size() + value.length();
    }
}
