package com.ibm.usmi.kernel.group;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Reading past the end in batches: with 5 members, a third nextIDs(3) starts at index 6, beyond the
 * end, and must give an empty list rather than throw.
 */
public class USMSGroupMemberIteratorTest {
    @Test
    public void nextIDsPastTheEndGivesEmptyList() {
        USMSGroupMemberIterator it = new USMSGroupMemberIterator(Arrays.asList(1L, 2L, 3L, 4L, 5L));
        it.nextIDs(3);
        it.nextIDs(3);
        assertTrue(it.nextIDs(3).isEmpty());
    }
}
