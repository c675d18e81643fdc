package com.ibm.usmi.console.faces.utils;

/**
 * Helpers of the faces tree components.
 */
public class TreeUtils {

    /**
     * When set, the tree and its nodes log the enter and exit of their slow steps (sorting children,
     * decoding, rendering) for timing.
     */
    public static final boolean PERFORMANCE_LOGGING = false;
}
