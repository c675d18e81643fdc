/*
 * Checks that two activation record node ids built from the same type and id find each other in a
 * HashSet.
 */
package com.ibm.usmi.console.scheduler.history.model;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.ibm.usmi.console.navigator.model.INavNodeId;

public class ActivationRecordNodeIdTest {

    @Test
    public void anIdIsFoundByAnEqualIdInAHashSet() {
        Set<INavNodeId> ids = new HashSet<INavNodeId>();
        // The id looked up is a separate object, so contains succeeds only if equals and hashCode
        // agree for equal type and id.
        ids.add(new ActivationRecordNodeId("ACTIVATION_RECORD", "42"));
        assertTrue(ids.contains(new ActivationRecordNodeId("ACTIVATION_RECORD", "42")));
    }
}
