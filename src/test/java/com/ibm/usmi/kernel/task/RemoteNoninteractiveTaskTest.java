/*
 * Checks that a category with an empty ID is dropped together with the display name at the same
 * position.
 */
package com.ibm.usmi.kernel.task;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class RemoteNoninteractiveTaskTest {

    @Test
    public void emptyCategoryIdDropsItsDisplayNameToo() {
        // The array holds a title, a description, the category IDs and their display names,
        // matched by position.
        RemoteNoninteractiveTask task = new RemoteNoninteractiveTask("remoteTask", new Object[] {
                "Remote task", "A remote task",
                Arrays.asList("leaf", "", "root"),
                Arrays.asList("Leaf", "Middle", "Root") });

        // The empty ID at position 1 takes Middle away with it.
        assertEquals(Arrays.asList("leaf", "root"), task.getCategories());
        assertEquals(Arrays.asList("Leaf", "Root"), task.getCategoryNames());
    }
}
