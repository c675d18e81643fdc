/*
 * Checks the thread pool commands and the sample statistics. dumpmtpinfo lists each pool as a row
 * of tab-separated cells, including its counts of successful and failed tasks. The inter-arrival
 * listing keeps the pool name in column 8 even when a pool has no samples. ReadOnlyStats gives the
 * mean, the extremes and the population standard deviation.
 */
package com.ibm.usmi.kernel.threadservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.sysmgmt.threadservices.ReadOnlyStats;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

import java.io.StringWriter;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadServicesCLITest {

    @Test
    public void dumpmtpinfoCountsEachPoolsSuccessfulAndFailedTasks() throws Exception {
        // A limit of 2, which the row shows in cell 3.
        ManagedThreadPoolExecutor pool = new ManagedThreadPoolExecutor(2);
        pool.setName("cliTestPool");
        try {
            // Waits up to 10 seconds for the task to finish, so the success is counted before the
            // listing is taken.
            pool.submit(new Runnable() { public void run() { } }, "ok", 5).get(10, TimeUnit.SECONDS);
            // The exception thrown here reaches get as an ExecutionException and counts as one
            // failure.
            Future<?> bad = pool.submit(new Runnable() { public void run() { throw new IllegalStateException("fails"); } }, "bad", 5);
            try {
                bad.get(10, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException expected) {
            }
            StringWriter out = new StringWriter();
            int rc = new ThreadServicesCLI().dumpmtpinfo(Locale.US, new String[0], null, out, new StringWriter(), null);
            assertEquals(0, rc);
            String row = null;
            // Keeps the last line that ends with a tab followed by this pool's name.
            for (String line : out.toString().split("\n")) {
                if (line.endsWith("\tcliTestPool")) {
                    row = line;
                }
            }
            // id, active, max active, limit, queued, success, failed, stuck, name
            String[] cells = row.split("\t");
            // Cell 5 holds the successes, cell 6 the failures and cell 7 the stuck tasks. The
            // expected values are 1, 1 and 0.
            assertEquals(pool.getId() + "", cells[0]);
            assertEquals("2", cells[3]);
            assertEquals("1", cells[5]);
            assertEquals("1", cells[6]);
            assertEquals("0", cells[7]);
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void interArrivalRowWithoutSamplesKeepsNameInNameColumn() throws Exception {
        ManagedThreadPoolExecutor pool = new ManagedThreadPoolExecutor(1);
        pool.setName("cliIdlePool");
        try {
            StringWriter out = new StringWriter();
            new ThreadServicesCLI().getmtpeinterarrival(Locale.US, new String[0], null, out, new StringWriter(), null);
            String header = null;
            String row = null;
            for (String line : out.toString().split("\n")) {
                // The header is recognised by its first cell.
                if (line.startsWith("MTPE ID\t")) {
                    header = line;
                }
                if (line.endsWith("cliIdlePool")) {
                    row = line;
                }
            }
            // no samples yet, so the five statistic cells are empty
            assertEquals("MTPE name", header.split("\t")[8]);
            // The empty statistic cells still take their tab slots, so the name lands in the same
            // column as its header.
            assertEquals("cliIdlePool", row.split("\t")[8]);
        } finally {
            pool.shutdownNow();
        }
    }

    @Test
    public void statsGiveAverageExtremesAndPopulationDeviation() {
        // Eight samples summing to 40 give a mean of 5. The squared deviations 9, 1, 1, 1, 0, 0, 4
        // and 16 sum to 32, and 32/8 = 4, whose square root is 2. Dividing by 7 instead would give
        // about 2.14.
        ReadOnlyStats stats = ReadOnlyStats.EMPTY.plus(2).plus(4).plus(4).plus(4).plus(5).plus(5).plus(7).plus(9);
        assertEquals(8, stats.getNumberOfSamples());
        assertEquals(5.0, stats.getAverage(), 1e-9);
        assertEquals(2.0, stats.getMinimumSample(), 1e-9);
        assertEquals(9.0, stats.getMaximumSample(), 1e-9);
        assertEquals(2.0, stats.getStandardDeviation(), 1e-9);
    }
}
