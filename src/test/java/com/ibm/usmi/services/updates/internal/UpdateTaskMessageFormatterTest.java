/*
 * Checks that formatting with a resource bundle that cannot be found returns the message key
 * itself instead of a text.
 */
package com.ibm.usmi.services.updates.internal;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class UpdateTaskMessageFormatterTest {

    @Test
    public void aMissingResourceBundleFallsBackToTheKey() {
        String message = new UpdateTaskMessageFormatter().format("none",
                "com.example.missing.NoSuchResources", "SOME_KEY", null, Locale.US);

        assertEquals("SOME_KEY", message);
    }
}
