package com.ibm.sysmgmt.resource.caching;

/** The criteria engine's timing of its relevance checks; nothing reads the counts, so none are kept. */
public final class RCSDebug {

    private RCSDebug() {
    }

    public static long getNanoTime() {
        return System.nanoTime();
    }

    /** A check that began at before and whether it found the item relevant. */
    public static void storeIsRelevantCheck(long before, boolean isRelevant) {
    }
}
