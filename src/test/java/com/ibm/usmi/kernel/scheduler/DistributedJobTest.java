/*
 * Writes a job with ID 42 and no targets to its byte record, reads that record into a fresh job,
 * and checks the ID survives.
 */
package com.ibm.usmi.kernel.scheduler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The stored record of a distributed job. */
public class DistributedJobTest {

    @Test
    public void jobWithoutTargetsIsWrittenAndReadBack() {
        byte[] record = new DistributedJob(42L).toByteArray();

        DistributedJob read = new DistributedJob();
        read.fromByteArray(record);
        assertEquals(42L, read.jobid);
    }
}
