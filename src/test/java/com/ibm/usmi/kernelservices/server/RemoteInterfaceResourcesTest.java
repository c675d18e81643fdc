/*
 * Checks that the sub-resource-exists message names the service and then the sub-resource.
 */
package com.ibm.usmi.kernelservices.server;

import static org.junit.Assert.assertEquals;

import java.text.MessageFormat;

import org.junit.Test;

public class RemoteInterfaceResourcesTest {

    @Test
    public void subResourceExistErrorNamesServiceAndSubResource() {
        // The pattern's first argument is the service and its second is the sub-resource.
        String pattern = new RemoteInterfaceResources().getString(
                RemoteInterfaceResources.RELATED_SERVICE_SUBRESOURCE_EXIST_ERROR);

        assertEquals("ATKRST661E An error occurred while registering related REST service. "
                + "Related REST service \"inventory\" for Sub-Resource \"systems\" already exists.",
                MessageFormat.format(pattern, "inventory", "systems"));
    }
}
