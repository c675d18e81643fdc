/*
 * Feeds GenericProcessGatherer canned ps-style output and checks deletion tracking between scans.
 * A scan of two processes is followed by one of only init, and processDeleted, asked with the
 * mtime taken after the first scan, must report the loss.
 */
package com.syrerio.twg.procman.agent.unix;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class GenericProcessGathererTest
{
    /**
     * The column order of the canned ps output; each process line below follows it.
     */
    private static final String HEADER = "USER PID PPID PRI RSS TIME COMM COMMAND\n";
    private static final String INIT = "root 1 0 20 100 00:00:01 init /sbin/init\n";

    /** A client that asks with the mtime of the last scan learns of a process that exited since. */
    @Test
    public void aScanThatOnlyDropsAProcessReportsTheDeletion() throws Exception
    {
        GenericProcessGatherer gatherer = new GenericProcessGatherer();
        gatherer.getOutputAndLoadData(ps(HEADER + INIT + "root 2 1 20 100 00:00:01 sh /bin/sh\n"), "UTF-8");
        long seen = gatherer.getMTime();
        gatherer.getOutputAndLoadData(ps(HEADER + INIT), "UTF-8");
        assertTrue(gatherer.processDeleted(seen));
    }

    private static InputStream ps(String output) throws Exception
    {
        // Encodes with UTF-8, the same encoding passed to getOutputAndLoadData.
        return new ByteArrayInputStream(output.getBytes("UTF-8"));
    }
}
