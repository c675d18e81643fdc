package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;

/**
 *  Class for tracking a sampled long integer accumulating counter,
 *  AKA cumulative or delta metric.  For example, if you have a counter
 *  which is incremented every second (or whenever) and that 
 *  goes up over time, then subtract the latest sample from the 
 *  previous sample and track that difference.  Later, you can
 *  see the rate of change (e.g. per hour).
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiagLongDeltaMetricTest extends DiagLongMetricTest {
    private long lastValue;
    private long initialValue;

    public DiagLongDeltaMetricTest(String description) {
        super(description);
    }

    public DiagLongDeltaMetricTest(String description, String units,
            double scale) {
        super(description, units, scale);
    }

    /**
     * Call this before the first addSample. Otherwise lastValue starts at 0 and the first delta
     * equals the raw counter value.
     */
    public void setInitialValue(long initialValue) {
        this.initialValue = initialValue;
        lastValue = initialValue;
    }

    /**
     * Example: with an initial value of 100, samples 130 then 150 store deltas of 30 and 20. The
     * parent therefore holds only deltas, so its min, max and average describe change per sample
     * rather than the counter itself.
     */
    @Override
    public void addSample(Long o) {
        // calculate the change and save as the sample
        Long delta = o - lastValue;
        lastValue = o;
        super.addSample(delta);
    }

    @Override
    public void writeLastSampleReport(Writer w) throws IOException {
        w.write(getDescription() + " sample " + getSampleCount() + " value="
                + format(getLastSample()) + getUnits() + "\n");
    }

    @Override
    public void writeSummaryReport(Writer w) throws IOException {
        // netDelta is the total change since setInitialValue. For example, init 100, last 150 and
        // scale 0.001 give 0.05. The init value is concatenated as a raw double and not passed
        // through format().
        w.write(String.format("%1$-30s", getDescription())
                + " init=" + initialValue * getScale()
                + " avg=" + format(getAverage())
                + " min=" + format(getMin())
                + " max=" + format(getMax())
                + " netDelta=" + format((lastValue - initialValue) * getScale())
                + ((getUnits().length() > 0) ? " units=" + getUnits() : "")
                + " samples=" + getSampleCount()
                + "\n");
     }

}
