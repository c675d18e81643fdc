/*
 * Points SystemEnvironment at a temporary folder holding a sys_vendor file and a product_serial
 * file of whitespace only, then checks the manufacturer and that the serial number and board UUID
 * both throw SystemRuntimeException.
 */
package com.ibm.sysmgmt.core.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;

/** The system's identity comes from its DMI values; one it does not show is an error, not a guess. */
public class SystemEnvironmentTest {

    @Test
    public void readsShownValuesAndFailsOnOthers() throws Exception {
        File dmi = Files.createTempDirectory("dmi").toFile();
        // The trailing newline is expected to be trimmed off the vendor name.
        Files.write(new File(dmi, "sys_vendor").toPath(), "Maker Inc.\n".getBytes(StandardCharsets.UTF_8));
        // A blank serial counts as not shown, like the missing UUID file, so both getters must
        // throw.
        Files.write(new File(dmi, "product_serial").toPath(), "  \n".getBytes(StandardCharsets.UTF_8));
        SystemEnvironment env = new SystemEnvironment(dmi.getPath());
        assertEquals("Maker Inc.", env.getManufacturer());
        for (String what : new String[] { "serial", "uuid" }) {
            try {
                if (what.equals("serial")) {
                    env.getSerialNumber();
                } else {
                    env.getSystemBoardUUID();
                }
                // Reached only when the getter returns normally.
                fail(what + " is not shown");
            } catch (SystemRuntimeException e) {
                // expected
            }
        }
    }
}
