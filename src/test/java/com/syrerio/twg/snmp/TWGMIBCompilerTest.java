/*
 * Compiles a small SNMP MIB module once into the MIB repository under a temporary data root, then
 * checks what other code reads back from it. The reads are objects looked up by OID, a walked
 * subtree named from the module and round-tripped through bytes, and a failed load of an unknown
 * module. Every test relies on the compile in the class setup having run first. The repository is
 * shared across tests, so the failed load must leave it usable.
 */
package com.syrerio.twg.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class TWGMIBCompilerTest {

    /**
     * mib-2 is built from named arcs, so the objects resolve under 1.3.6.1.2.1: sysName is system
     * 5 under mib-2 1, giving 1.3.6.1.2.1.1.5, and hrDeviceStatus adds six arcs straight to mib-2,
     * giving 1.3.6.1.2.1.25.3.2.1.5.
     */
    private static final String MIB = String.join("\n",
        "TEST-SYSTEM-MIB DEFINITIONS ::= BEGIN",
        "IMPORTS MODULE-IDENTITY, OBJECT-TYPE FROM SNMPv2-SMI;",
        "mib-2 OBJECT IDENTIFIER ::= { iso org(3) dod(6) internet(1) mgmt(2) 1 }",
        "DisplayString ::= TEXTUAL-CONVENTION",
        "    DISPLAY-HINT \"255a\" STATUS current DESCRIPTION \"Text.\" SYNTAX OCTET STRING (SIZE (0..255))",
        "system OBJECT IDENTIFIER ::= { mib-2 1 }  -- the system group",
        "sysDescr OBJECT-TYPE SYNTAX DisplayString (SIZE (0..255)) MAX-ACCESS read-only STATUS current",
        "    DESCRIPTION \"A textual description of the entity.\" ::= { system 1 }",
        "sysName OBJECT-TYPE SYNTAX DisplayString MAX-ACCESS read-write STATUS current",
        "    DESCRIPTION \"The node's name.\" ::= { system 5 }",
        "hrDeviceStatus OBJECT-TYPE SYNTAX INTEGER { unknown(1), running(2), down(5) }",
        "    MAX-ACCESS read-only STATUS current DESCRIPTION \"The device's state.\" ::= { mib-2 25 3 2 1 5 }",
        "END");

    @BeforeClass
    public static void root() throws Exception {
        // The root is set before the compile, so the compile and every later lookup work under the
        // same temporary root.
        System.setProperty("twg.directory.root", Files.createTempDirectory("mibroot").toString());
        new TWGMIBCompiler().ParseAddNewMIB("TEST-SYSTEM-MIB.mib", MIB.toCharArray(), null, null);
    }

    /** A compiled module's objects are found by OID with their syntax, access, range and values. */
    @Test
    public void compiledObjectsAreFoundByOid() {
        TWGMIBItem2 sysName = TWGMIBRepository.find("1.3.6.1.2.1.1.5");
        assertEquals("sysName", sysName.getName());
        // Access and type are compared as the repository's numeric codes: read-write sysName gives
        // access 3 and type 9, while the enumerated hrDeviceStatus gives type 3.
        assertEquals(3, sysName.getAccess());
        assertEquals(9, sysName.getType());
        assertEquals("DisplayString", sysName.getTypeAsString());
        assertEquals("(SIZE(0..255))", TWGMIBRepository.find("1.3.6.1.2.1.1.1").GetRange());
        TWGMIBItem2 status = TWGMIBRepository.find("1.3.6.1.2.1.25.3.2.1.5");
        assertEquals(3, status.getType());
        // An enumerated INTEGER carries no range; its named values are looked up by number
        // instead, so 5 gives "down".
        assertNull(status.GetRange());
        assertEquals("down", status.GetValue(5));
        assertEquals("TEST-SYSTEM-MIB", status.definitionName);
    }

    /**
     * A walk's nodes, as the walk collects them, become a tree named from the MIB (an unknown
     * branch after its nearest named ancestor) that the console reads back from its bytes.
     */
    @Test
    public void aWalkedSubtreeIsNamedAndSurvivesItsBytes() throws Exception {
        // The three entries with instance 1.3.6.1.2.1.1.9.1.2.1 stand for one branch the module
        // does not name: its upper levels come with no value (null, -1), and only the deepest one
        // carries a value.
        Vector nodes = new Vector(Arrays.asList(
            new SNMPMIBNode("1.3.6.1.2.1.1.1.0", "1.3.6.1.2.1.1.1", "Linux test", 4, 7L),
            new SNMPMIBNode("1.3.6.1.2.1.1.5.0", "1.3.6.1.2.1.1.5", "host1", 4, 7L),
            new SNMPMIBNode("1.3.6.1.2.1.1.9.1.2.1", "1.3.6.1.2.1.1.9", null, -1, 7L),
            new SNMPMIBNode("1.3.6.1.2.1.1.9.1.2.1", "1.3.6.1.2.1.1.9.1", null, -1, 7L),
            new SNMPMIBNode("1.3.6.1.2.1.1.9.1.2.1", "1.3.6.1.2.1.1.9.1.2.1", "1.3.6.1.6.3.1", 6, 7L),
            new SNMPMIBNode("1.3.6.1.2.1.25.3.2.1.5.1", "1.3.6.1.2.1.25.3.2.1.5.1", "2", 2, 7L)));
        SNMPMIBNode tree = new TWGMIBCompiler().translateAndBuildWalkedTree(7L, false, "host1", nodes.elements());

        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        tree.BuildBuffer(out);
        // Reading the tree back from the bytes that BuildBuffer wrote shows that names, values and
        // sibling and child links survive the encoding, not just the tree in memory.
        SNMPMIBNode read = new SNMPMIBNode(new TWGByteArrayInputStream(out.toByteArray()));

        assertEquals("sysDescr: Linux test", read.toString());
        assertEquals("A textual description of the entity.", read.GetMIBData().getDescription());
        assertEquals("sysName", read.Sibling.getName());
        SNMPMIBNode table = read.Sibling.Sibling;
        // 1.3.6.1.2.1.1.9 is not in the module, so it is named after its nearest named ancestor,
        // system, plus the remaining arc; its leaf two levels down, 1.3.6.1.2.1.1.9.1.2.1, becomes
        // system.9.1.2.1.
        assertEquals("system.9", table.getName());
        assertTrue(table.HasChildren);
        assertEquals("system.9.1.2.1", table.Child.Child.getName());
        assertNull(table.Child.Child.Child);
        // The value 2 of instance 1 is shown through the enumeration as running, followed by the
        // instance name hrDeviceStatus.1.
        assertEquals("running (hrDeviceStatus.1: 2)", table.Sibling.toString());
        assertNull(table.Sibling.Sibling);
    }

    /** A load that names an unknown mib fails and leaves the loaded mibs and their list as they were. */
    @Test
    public void loadingAnUnknownMibKeepsTheLoadedOnes() throws Exception {
        // Records the compiled module as loaded, so the checks after the failed load can show that
        // the list kept it.
        new LoadedMibs().add("TEST-SYSTEM-MIB");
        try {
            TWGMIBRepository.load(new HashSet(Arrays.asList("NO-SUCH-MIB")));
            fail("an unknown mib was loaded");
        } catch (MibDataHeader.UnknownMibException expected) {
        }
        assertEquals("sysName", TWGMIBRepository.find("1.3.6.1.2.1.1.5").getName());
        assertTrue(new LoadedMibs().getNames().contains("TEST-SYSTEM-MIB"));
    }
}
