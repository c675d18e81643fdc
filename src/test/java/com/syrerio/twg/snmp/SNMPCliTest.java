package com.syrerio.twg.snmp;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

public class SNMPCliTest {

    private static String get(String... args) throws Exception {
        StringWriter out = new StringWriter();
        assertEquals(1, new SNMPCli().get(Locale.ENGLISH, args, out));
        return out.toString();
    }

    /** snmpget checks its system id (hex) and its OIDs (dotted digits) before it sends anything. */
    @Test
    public void getRefusesBadSystemAndOid() throws Exception {
        assertEquals("Error: system oid invalid\n", get("xyz", "1.3.6.1.2.1.1.1.0"));
        assertEquals("Error: invalid oid: 1.3.x\n", get("1A", "1.3.6.1.2.1.1.1.0", "1.3.x"));
        assertEquals("Error: invalid oid: 13.6\n", get("1A", "13.6"));
    }
}
