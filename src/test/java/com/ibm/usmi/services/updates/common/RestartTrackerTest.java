/*
 * Drives RestartTracker with hand-built UpdateRequisiteNode objects, all under provider "P", and
 * an IMesUtils proxy that answers every call with null. One test checks that the deferred list
 * empties once the deferred restart's only update is removed, even after that list was read. The
 * other checks how a node with two immediate restarts releases the next node.
 */
package com.ibm.usmi.services.updates.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.updates.util.IMesUtils;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

/** Restarts asked for by the nodes of one install, as the tracker hands them out and clears them. */
public class RestartTrackerTest {

    /**
     * Every tracker gets its own proxy, so no state is shared between the tests.
     */
    private static RestartTracker tracker() {
        // no update is found for any GUID
        IMesUtils mesUtils = (IMesUtils) Proxy.newProxyInstance(IMesUtils.class.getClassLoader(),
            new Class<?>[] { IMesUtils.class }, (proxy, method, args) -> null);
        return new RestartTracker(mesUtils);
    }

    /**
     * Builds a restart action whose restartType string decides whether the restart is deferred or
     * immediate.
     */
    private static RestartAction restart(String resourceType, String restartType) throws Exception {
        RestartAction action = new RestartAction();
        action.setHostedResourceType(new Property("HostedResourceType", resourceType));
        action.setOperation("restart");
        action.setRestartType(restartType);
        return action;
    }

    private static UpdateRequisiteNode node(String guid, String provider, RestartAction... actions) {
        UpdateRequisiteNode node = new UpdateRequisiteNode(guid);
        node.setProviderKey(provider);
        node.addRestartAction(Arrays.asList(actions));
        return node;
    }

    @Test
    public void aDeferredRestartIsDroppedWithItsLastUpdateAfterTheDeferredListWasRead() throws Exception {
        RestartTracker tracker = tracker();
        // Node d's only restart is restartRequiredBeforeUse, the deferred kind, while node m's
        // restart is immediate.
        UpdateRequisiteNode deferred = node("d", "P", restart("OperatingSystem", "restartRequiredBeforeUse"));
        tracker.addNode(deferred);
        tracker.addNode(node("m", "P", restart("OperatingSystem", "restartRequiredImmediately")));

        // Only d's restart is deferred, so the list holds one entry. The list is read before the
        // removal, which is the order under test.
        assertEquals(1, tracker.getDeffered().size());
        tracker.removeUpdate(deferred);

        // After its only update is removed, the deferred restart is gone.
        assertFalse(tracker.hasDeffered());
    }

    @Test
    public void aNodeDoneWithBothItsRestartsNoLongerHidesTheNextNodesRestart() throws Exception {
        RestartTracker tracker = tracker();
        RestartAction first = restart("OperatingSystem", "restartRequiredImmediately");
        RestartAction second = restart("Firmware", "restartRequiredImmediately");
        RestartAction other = restart("Adapter", "restartRequiredImmediately");
        // Node a has two immediate restarts and node b has three, all under provider P.
        tracker.addNode(node("a", "P", first, second));
        tracker.addNode(node("b", "P", other, restart("Disk", "restartRequiredImmediately"),
            restart("Bus", "restartRequiredImmediately")));

        // Finishing the first of a's two restarts returns nothing yet.
        assertEquals(0, tracker.performRestart(first).size());
        // Finishing a's second restart returns one entry, and after that a no longer holds back b.
        assertEquals(1, tracker.performRestart(second).size());

        // The next completion action for P is now b's first restart.
        assertEquals(other, tracker.getNextCompletionAction("P"));
    }
}
