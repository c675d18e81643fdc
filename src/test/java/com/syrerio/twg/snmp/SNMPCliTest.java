package com.syrerio.twg.snmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.cli.CLIUtilitiesPkg;

import java.io.StringWriter;
import java.util.Locale;
import java.util.Properties;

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

    /** A discovery definition whose version is not a number is answered with an error, not an exception. */
    @Test
    public void discoveryRefusesNonNumericVersion() {
        Properties definition = new Properties();
        definition.setProperty("ip", "192.0.2.1");
        definition.setProperty("version", "v2");
        definition.setProperty("community", "public");
        definition.setProperty("seed", "false");
        CLIUtilitiesPkg pkg = new TWGSNMPDeviceDiscoveryProvider().createManagedObject(definition, Locale.ENGLISH);
        assertEquals(1, pkg.getErrorList().size());
        assertArrayEquals(new Object[] { CLIUtilitiesPkg.FAL_DISC_VAL_INVALID, "version" }, (Object[]) pkg.getErrorList().get(0));
    }
}
