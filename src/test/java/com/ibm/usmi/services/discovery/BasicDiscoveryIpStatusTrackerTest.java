/*
 * Checks when BasicDiscoveryIpStatusTracker turns a module's result into RESULT_ERROR. This
 * happens only after every tracked runnable for the address has completed, and only for the module
 * marked resources-required that collected nothing. The unmarked module keeps
 * RESULT_COMM_OK_NO_RES_COLL. The module helper presets each result, and its execute only returns
 * 0.
 */
package com.ibm.usmi.services.discovery;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;

import org.junit.Test;

public class BasicDiscoveryIpStatusTrackerTest {

    /**
     * Builds a runnable for 127.0.0.1. Its attributes carry PROPID_RESOURCES_REQUIRED only when
     * resourcesRequired is true.
     */
    private static AbstractBasicDiscoveryRunnable module(String id, boolean resourcesRequired, int result) throws Exception {
        BasicDiscoveryModuleAttributes attributes = new BasicDiscoveryModuleAttributes(id);
        if (resourcesRequired) {
            attributes.addProperty(new Property(BasicDiscoveryModuleAttributes.PROPID_RESOURCES_REQUIRED, true, 15));
        }
        AbstractBasicDiscoveryRunnable runnable = new AbstractBasicDiscoveryRunnable(
                new DiscoveryModuleDefinition(id), attributes, "127.0.0.1", true, null) {
            protected int execute() {
                return 0;
            }
        };
        // The result is set directly, so the tracker sees a finished module without execute ever
        // running.
        runnable.setResult(result);
        return runnable;
    }

    @Test
    public void moduleThatMustCreateResourcesButDidNotIsMarkedInErrorOnceAllComplete() throws Exception {
        BasicDiscoveryIpStatusTracker tracker = new BasicDiscoveryIpStatusTracker("d1", "127.0.0.1");
        AbstractBasicDiscoveryRunnable required = module("required", true,
                AbstractBasicDiscoveryRunnable.RESULT_COMM_OK_NO_RES_COLL);
        AbstractBasicDiscoveryRunnable plain = module("plain", false,
                AbstractBasicDiscoveryRunnable.RESULT_COMM_OK_NO_RES_COLL);
        tracker.addRunnableToTrack(required);
        tracker.addRunnableToTrack(plain);
        tracker.notifyRunnableComplete(required);
        // After only one of the two completions, the required module's result is still unchanged.
        assertEquals(AbstractBasicDiscoveryRunnable.RESULT_COMM_OK_NO_RES_COLL, required.getBasicDiscoveryResult().getResult());
        tracker.notifyRunnableComplete(plain);
        // The second completion finishes the tracked set, and the required module that collected
        // nothing is now in error.
        assertEquals(AbstractBasicDiscoveryRunnable.RESULT_ERROR, required.getBasicDiscoveryResult().getResult());
        assertEquals(AbstractBasicDiscoveryRunnable.RESULT_COMM_OK_NO_RES_COLL, plain.getBasicDiscoveryResult().getResult());
    }
}
