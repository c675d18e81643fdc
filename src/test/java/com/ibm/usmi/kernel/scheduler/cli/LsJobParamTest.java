/*
 * Checks that -J takes its level only when -j names exactly one job.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The job listing's options. */
public class LsJobParamTest {

    /**
     * Every case gets the same from-file list, so only the command-line options differ between
     * cases.
     */
    private static LsJobParam parse(String... args) {
        LsJobParam p = new LsJobParam();
        p.processOptions(args, new String[] { "fromfile" });
        return p;
    }

    @Test
    public void theJobLogLevelTakesTheOneJobOfJ() {
        LsJobParam one = parse("-J", "low", "-j", "job1");
        assertFalse(one.isError());
        // The level named low parses to 0.
        assertEquals(0, one.getJobLogLevel());
        // With two comma-separated jobs after -j, -J is refused with the one-job error code.
        assertEquals(LsJobParam.ERR_ONLY_ONE_JOB_ALLOWED, parse("-J", "low", "-j", "job1,job2").getErrorCode());
    }
}
