/*
 * Checks that the job history listing, given -l and -f with a job list read from the file, parses
 * without error and takes that job as its operand.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The job history listing's options. */
public class LsJobActParamTest {

    @Test
    public void jobsFromAFileCountAsTheOperand() {
        LsJobActParam p = new LsJobActParam();
        // The second array holds the jobs read from the -f file, and the command line itself names
        // no job.
        p.processOptions(new String[] { "-l", "-f", "jobs.txt" }, new String[] { "job1" });
        assertFalse(p.isError());
        assertTrue(p.isLong());
        assertEquals("job1", p.getOperand());
    }
}
