/*
 * Maps an SNMP type identifier to a shared SnmpType descriptor through a static table that is
 * filled once when the class loads. A lookup that misses returns one shared "PDU error" descriptor
 * rather than null. getEnumInt hands out a separate "Integer" descriptor whose number flag is off.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Hashtable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class SnmpTypes implements SnmpAdapterConstants {
    /**
     * Boxes id as the key; e.g. getTypes(65) yields "32-Bit Counter" with counter and number set,
     * while getTypes(1) finds no entry and returns ERROR_TYPE.
     */
    public static SnmpType getTypes(int id) {
        SnmpType st = (SnmpType) SNMP_TYPES.get(new Integer(id));

        if (st == null) {
            return ERROR_TYPE;
        }
        return st;
    }

    /**
     * Fallback for unknown ids; its data flag is false, so callers that check isData get no value
     * from it.
     */
    private static final SnmpType ERROR_TYPE = new SnmpType(24, "PDU error", (byte) 10, false, false, false);

    public static SnmpType getEnumInt() {
        return ENUM_INT;
    }

    /**
     * Same id and type code as the table's id-2 entry, but a distinct instance with isNumber
     * false.
     */
    private static final SnmpType ENUM_INT = new SnmpType(2, "Integer", (byte) 12, true, false, false);

    /**
     * Starts with capacity 19 and holds 17 distinct keys after the static block, because id 2 is
     * put twice.
     */
    private static final Hashtable SNMP_TYPES = new Hashtable(19);

    static {
        // Static initializers run in textual order, so this block must stay after the declaration
        // of SNMP_TYPES.
        SNMP_TYPES.put(new Integer(6),
                       new SnmpType(6, "Oid", (byte) 16, true, false, false));
        SNMP_TYPES.put(new Integer(5), new SnmpType(5, "Null", (byte) 10, false, false, false));
        SNMP_TYPES.put(new Integer(-128),
                       new SnmpType(-128, "No such object", (byte) 10, false, false, false));
        SNMP_TYPES.put(new Integer(-127),
                       new SnmpType(-127, "No such instance", (byte) 10, false, false, false));
        SNMP_TYPES.put(new Integer(-126),
                       new SnmpType(-126, "End of MIB view", (byte) 10, false, false, false));
        SNMP_TYPES.put(new Integer(4),
                       new SnmpType(4, "Octet", (byte) 11, true, false, false));
        SNMP_TYPES.put(new Integer(48),
                       new SnmpType(48, "Sequence", (byte) 11, false, false, false));
        SNMP_TYPES.put(new Integer(3), new SnmpType(3, "Bit", (byte) 11, true, false, false));
        SNMP_TYPES.put(new Integer(68),
                       new SnmpType(68, "Opaque", (byte) 11, true, false, false));
        SNMP_TYPES.put(new Integer(64),
                       new SnmpType(64, "IP Address", (byte) 10, true, false, false));
        SNMP_TYPES.put(new Integer(69),
                       new SnmpType(69, "NSAP Address", (byte) 10, true, false, false));
        // Flagged neither counter nor number, unlike ids 65 and 67, so flag checks treat this type
        // as non-numeric.
        SNMP_TYPES.put(new Integer(70),
                       new SnmpType(70, "64-Bit Counter", (byte) 15, true, false, false));
        SNMP_TYPES.put(new Integer(2),
                       new SnmpType(2, "Integer", (byte) 12, true, false, true));
        // same key as above; this entry replaces the previous one
        SNMP_TYPES.put(new Integer(2),
                       new SnmpType(2, "32-Bit Integer", (byte) 12, true, false, true));
        SNMP_TYPES.put(new Integer(71),
                       new SnmpType(71, "32-Bit Unsigned Integer", (byte) 13, true, false, true));
        SNMP_TYPES.put(new Integer(65),
                       new SnmpType(65, "32-Bit Counter", (byte) 13, true, true, true));
        SNMP_TYPES.put(new Integer(66),
                       new SnmpType(66, "Gauge", (byte) 14, true, false, true));
        SNMP_TYPES.put(new Integer(67),
                       new SnmpType(67, "Timeticks", (byte) 13, true, true, true));
    }
}
