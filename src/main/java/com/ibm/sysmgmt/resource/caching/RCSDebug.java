package com.ibm.sysmgmt.resource.caching;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the relevance checks of the criteria engine and the time they take. */
public final class RCSDebug {
    private static final AtomicLong relevant = new AtomicLong();
    private static final AtomicLong notRelevant = new AtomicLong();
    private static final AtomicLong nanos = new AtomicLong();

    private RCSDebug() {
    }

    public static long getNanoTime() {
        return System.nanoTime();
    }

    /** Records one check that began at before and whether it found the item relevant. */
    public static void storeIsRelevantCheck(long before, boolean isRelevant) {
        nanos.addAndGet(System.nanoTime() - before);
        (isRelevant ? relevant : notRelevant).incrementAndGet();
    }

    public static String getStatistics() {
        return "relevant " + relevant + ", not relevant " + notRelevant + ", " + nanos.get() / 1000000 + " ms";
    }
}
