/*
 * Checks that an encoded UpdateTaskMessage decodes back to the same parameters, empty ones
 * included. Also checks that a message built from a class loader alone reports the plugin id none.
 */
package com.ibm.usmi.services.updates.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UpdateTaskMessageTest {

    @Test
    public void anEmptyParameterKeepsItsPlaceAfterEncoding() throws Exception {
        // The empty parameter comes first, so dropping it on encoding would move "a" into its
        // place.
        String encoded = new UpdateTaskMessage("p", "b.R", "K", "", "a").getEncodedMessage();

        assertArrayEquals(new String[] { "", "a" }, new UpdateTaskMessage(encoded).getParameters());
    }

    @Test
    public void aMessageWithoutAnOwningBundleGivesThePluginIdNone() throws Exception {
        UpdateTaskMessage message = new UpdateTaskMessage(getClass().getClassLoader(),
                "com.ibm.usmi.services.updates.mri.UpdateServiceResources", "UNEXPECTED_ERROR");

        assertEquals("none", message.getPluginId());
    }
}
