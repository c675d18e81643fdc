package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Accumulates and tracks the number of times a timed portion of code was run,
 * and provides standard metrics for that data (min, max, average, mostOften).
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiagStopwatchTest extends DiagLongMetricTest implements IDiagTest {
    /**
     * Nanoseconds per millisecond. A scale of 1/NANOTOMS turns nanoTime differences into
     * milliseconds, so 2,500,000 ns reports as "2.50" ms.
     */
    private static final double NANOTOMS = 1000000;
    private long startTime = 0;

    public DiagStopwatchTest(String description) {
        super(description, "ms", 1.0 / NANOTOMS);
    }

    /**
     * start must precede stop. Each stop adds one sample measured from the latest start.
     */
    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        long stopTime = System.nanoTime();
        addSample(stopTime - startTime);
    }

}
