/*
 * Holds an OID-valued binding as a dotted string, writes it into a PDU as a string item, and sizes
 * it by the string's character count. Two static helpers turn a dotted OID whose parts are byte
 * values into ASCII text: the one-argument form picks the start offset and the two-argument form
 * does the conversion.
 */
package com.syrerio.twg.snmputils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.snmp.client.SNMPPDU;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class OidVbl extends VariableBinding {

    /**
     * Defaults to an empty string, so a null constructor value still leaves getString, getBytes,
     * addToPdu and size working, with size adding 0.
     */
    private String value = new String();

    public OidVbl(String oid, String value) {
        setOid(oid);
        if (value != null)
            this.value = value;
    }

    public static int getType() {
        return 6;
    }

    public static int getMIBType() {
        return 8;
    }

    public String getString() {
        return value;
    }

    /**
     * Encodes as UTF-8, falling back to the platform default charset only if the "UTF8" name is
     * rejected.
     */
    public byte[] getBytes() {
        try {
            return value.getBytes("UTF8");
        }
        catch (UnsupportedEncodingException Err) {
            return value.getBytes();
        }
    }

    public String getValue() {
        return value;
    }

    public Object getValueAsObject() {
        return value;
    }

    public void addToPdu(SNMPPDU pdu) {
        pdu.AddVblItem(0, getOid(), getType(), value);
    }

    public int size() {
        // Add the length of the OID value to the size of the base Variable Binding.
        return super.size() + value.length();
    }

    public static String toAsciiString(String oidString) {

        // Skip past the enterprises OID prefix
        int offset = 0;
        // Example: "1.3.6.1.4.1.99.65.66" gives offset 12, the subOidString "99.65.66" and
        // nextDotIndex 2, so offset becomes 14, the dot before "65". The tokenizer ignores that
        // leading dot and yields "AB".
        if (oidString.startsWith("1.3.6.1.4.1")) {
            offset = "1.3.6.1.4.1".length() + 1;
            // Skip the enterprise id too.
            String subOidString = oidString.substring(offset);
            int nextDotIndex = subOidString.indexOf('.');
            // With no dot after the enterprise id, offset stays at 12 and the id itself is
            // converted as a character.
            if (nextDotIndex != -1) {
                offset = offset + nextDotIndex;
            }
        }
        // Other OIDs are passed on unchanged, assuming there is no enterprise id.

        return toAsciiString(oidString, offset);
    }

    /**
     * Each dot-separated part must parse with Byte.parseByte, so it has to lie in -128..127; a
     * part such as "200" or a non-numeric one throws NumberFormatException. An empty remainder
     * gives an empty string, and null comes back only if US-ASCII were rejected.
     */
    public static String toAsciiString(String oidString, int offset) {

        String asciiString = null;
        ArrayList byteList = new ArrayList(oidString.substring(offset).length() / 2 + 1);
        StringTokenizer tokenizer = new StringTokenizer(oidString.substring(offset), ".");
        try {
            while (tokenizer.hasMoreElements()) {
                byteList.add(tokenizer.nextElement());
            }
        }
        catch (NoSuchElementException e) {
        }
        byte[] byteArray = new byte[byteList.size()];

        for (int i = 0; i < byteList.size(); i++) {
            byteArray[i] = Byte.parseByte((String) byteList.get(i));
        }

        try {
            asciiString = new String(byteArray, "US-ASCII");
        }
        catch (UnsupportedEncodingException Err) {
        }
        return asciiString;
    }
}
