package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  Class for tracking a sampled long integer
 *  value changing over time.  Useful for tracking
 *  metrics like memory usage, items added to queue, etc.
 *  
 *  Samples are added with each call to addSample, which
 *  adds the value to a list of samples. 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class DiagLongMetricTest implements IDiagTest {
    private String description;

    /**
     * Stays 0 until the first sample, so getLastSample reports 0 when there are no samples.
     */
    private long lastSample = 0;

    private String units;

    private double scale;

    /**
     * Shared by all instances. format() chooses between the two patterns by magnitude.
     */
    private static final java.text.DecimalFormat formatSmall = new java.text.DecimalFormat("0.00");

    private static final java.text.DecimalFormat formatBig = new java.text.DecimalFormat("0");

    /**
     * Every sample is kept, so memory use and the cost of the min, max and average scans grow with
     * the sample count.
     */
    private List<Long> samples = new ArrayList<Long>();

    /**
     * Defaults to a scale of 1.0 and an empty units label, which suppresses the units field in the
     * summary.
     */
    public DiagLongMetricTest(String description) {
        this.description = description;
        this.scale = 1.0;
        this.units = "";
    }

    /**
     * Values above 10 print with no decimals, exactly zero prints as "0", and everything else,
     * including negatives, prints with two decimals. Examples: 12.7 gives "13", 3.14159 gives
     * "3.14", and -42.0 gives "-42.00".
     */
    public String format(double x) {
        String output = "?";
        if (x > 10)
            output = formatBig.format(x);
        else if (x == 0)
            output = "0";
        else
            output = formatSmall.format(x);
        return output;
    }

    /**
     *   Constructor that allows user to specify scale
     * factor and a units label. 
     *  
     *  @param description description of what is being sampled,
     *           used to distinguish it from other measures in reports
     *  @param units label for measurement unit
     *  @param scale factor each sample is multiplied by - so if you are 
     *          adding samples as milliseconds, then to make a report in seconds,
     *          you would provide a scale of 0.001
     */
    public DiagLongMetricTest(String description, String units, double scale) {
        this.description = description;
        this.units = units;
        this.scale = scale;
    }

    /**
     * @return counter used to simply count samples (not accumulating any particular metric)
     */
    public int getSampleCount() {
        return samples.size();
    }

    /**
     *  Add a sample to this test's list of cumulative values.
     */
    public void addSample(Long o) {
        samples.add(o);
        lastSample = o;
    }

    /** Adds an int or long count as a sample. */
    public void addSample(long o) {
        addSample(Long.valueOf(o));
    }

    /**
     * Scale is applied to each sample before summing. For example, samples 1500 and 2500 with
     * scale 0.001 total 4.0.
     */
    private double getScaledTotal() {
        double total = 0;
        for (Long s : samples) {
            total += (getScale() * s);
        }

        return total;
    }

    /**
     * Returns 0.0 when there are no samples, rather than a scaled Long.MAX_VALUE.
     */
    public double getMin() {
        double output = 0.0;
        if (getSampleCount() > 0) {
            long min = Long.MAX_VALUE;
            for (Long s : samples) {
                if (min > s)
                    min = s;
            }
            output = min * getScale();
        }

        return output;
    }

    /**
     * Returns 0.0 when there are no samples, rather than a scaled Long.MIN_VALUE.
     */
    public double getMax() {
        double output = 0.0;
        if (getSampleCount() > 0) {
            long max = Long.MIN_VALUE;
            for (Long s : samples) {
                if (max < s)
                    max = s;
            }
            output = max * getScale();
        }

        return output;
    }

    /**
     * The sample count check keeps an empty test at 0 instead of the NaN from 0.0/0.
     */
    public double getAverage() {
        double total = getScaledTotal();
        double avg = 0;
        if (getSampleCount() > 0)
            avg = total / getSampleCount();
        return avg;
    }

    /**
     * This is the most recently added value, not the largest one. It is 0 before any sample.
     */
    public double getLastSample() {
        return getScale() * lastSample;
    }

    /**
     * Example: 8 samples give initialIndex 2 and lastIndex 6, so sorted positions 2 to 5 are
     * averaged. With fewer than 5 samples, fewer than 3 would remain, so the plain average is used
     * instead.
     */
    public double getMiddleAverage() {
        // find average of the sorted samples without the lowest and highest quarter

        final int initialIndex = getSampleCount() / 4;
        final int lastIndex = getSampleCount() - initialIndex;
        if (lastIndex - initialIndex < 3) {
            return getAverage(); // can't cull samples nicely
        }
        // A sorted copy is used so the stored list keeps insertion order for the detail report.
        Long[] mostOftenSamples = samples.toArray(new Long[0]);
        Arrays.sort(mostOftenSamples);
        double totalMostOften = 0;
        for (int i = initialIndex; i < lastIndex; i++) {
            // Summed unscaled and scaled once at the end.
            totalMostOften += mostOftenSamples[i];
        }

        return (getScale() * totalMostOften) / (lastIndex - initialIndex);
    }

    /**
     * Write latest sample value to the given output
     * @param w a Writer instance to which the results will be written.
     */
    @Override
    public void writeLastSampleReport(Writer w) throws IOException {
        w.write(description + " sample " + getSampleCount() + " value="
                + format(getLastSample()) + getUnits() + "\n");
    }

    /**
     * Write a summary of the accumulated data to the given output,
     * in no more than two lines.
     * @param w a Writer instance to which the results will be written.
     */
    @Override
    public void writeSummaryReport(Writer w) throws IOException {

        // The description is left-justified and padded to 30 characters so columns line up across
        // tests.
        w.write(String.format("%1$-30s", description) + " avg="
                + format(getAverage()) + " min=" + format(getMin()) + " max="
                + format(getMax()) + " mostOften="
                + format(getMiddleAverage())
                + ((getUnits().length() > 0) ? " units=" + getUnits() : "")
                + " samples=" + getSampleCount() + "\n");
    }

    /**
     * Write a detailed report to the given output. 
     * @param w a Writer instance to which the results will be written.
     */
    @Override
    public void writeDetailReport(Writer w) throws IOException {
        // Prints each scaled sample in insertion order, followed by the summary line.
        w.write(description + "\n");
        for (Long s : samples) {
            w.write(" value=" + format(getScale() * s) + getUnits() + "\n");
        }
        writeSummaryReport(w);
    }

    public String getDescription() {
        return description;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    /**
     * @return units of measurement associated with sample, for purpose of labeling output
     */
    public String getUnits() {
        return units;
    }

    /**
     * @return the scale used on sampled values, for changing measurement units
     */
    public double getScale() {
        return scale;
    }

}
