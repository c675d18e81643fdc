/*
 * Checks that UnicastThreadPool expands an address range into one queue element per address and
 * runs each one. The Runnable from getQueueElement records its key, and progressComplete releases
 * the latch.
 */
package com.ibm.sysmgmt.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UnicastThreadPoolTest {
    /** A discovery's address range (as discoversystem hands it on) gets one element for each address in it. */
    @Test
    public void aRangeRunsOneElementPerAddress() throws Exception {
        final List<String> ran = new CopyOnWriteArrayList<String>();
        final CountDownLatch complete = new CountDownLatch(1);
        UnicastThreadPoolListener listener = new UnicastThreadPoolListener() {
            public void progressUpdate(int percent) {}
            public void progressComplete() { complete.countDown(); }
            public void cancel() {}
        };
        UnicastThreadPool pool = new UnicastThreadPool("test", Arrays.asList("192.0.2.254-192.0.3.1"), listener) {
            public Runnable getQueueElement(final String key) {
                return () -> ran.add(key);
            }
        };
        pool.runThreads();
        // The wait lasts at most ten seconds, and its result is not checked before shutdown.
        complete.await(10, TimeUnit.SECONDS);
        pool.shutdownThreads(true, 1000);
        // Threads finish in any order, so the keys are sorted. Plain string order matches address
        // order for these four.
        ran.sort(null);
        assertEquals(Arrays.asList("192.0.2.254", "192.0.2.255", "192.0.3.0", "192.0.3.1"), ran);
    }
}
