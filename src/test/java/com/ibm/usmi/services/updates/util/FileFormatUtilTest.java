/*
 * Checks that parseExtension returns null for a path with no dot in it.
 */
package com.ibm.usmi.services.updates.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FileFormatUtilTest {

    @Test
    public void aFileWithoutExtensionHasNone() {
        assertNull(FileFormatUtil.parseExtension("/tmp/README"));
    }
}
