package com.ibm.sysmgmt.threadservices;

/**
 * Statistics over a series of samples (seconds), as they stood when read: a new sample gives a
 * new object, so a reader never sees a half-made update.
 */
public final class ReadOnlyStats {

    public static final ReadOnlyStats EMPTY = new ReadOnlyStats(0, 0, 0, 0, 0);

    private final long m_samples;
    private final double m_sum;
    private final double m_sumOfSquares;
    private final double m_min;
    private final double m_max;

    private ReadOnlyStats(long samples, double sum, double sumOfSquares, double min, double max) {
        m_samples = samples;
        m_sum = sum;
        m_sumOfSquares = sumOfSquares;
        m_min = min;
        m_max = max;
    }

    /** These statistics with one more sample. */
    public ReadOnlyStats plus(double sample) {
        return new ReadOnlyStats(m_samples + 1, m_sum + sample, m_sumOfSquares + sample * sample,
                m_samples == 0 ? sample : Math.min(m_min, sample), m_samples == 0 ? sample : Math.max(m_max, sample));
    }

    public long getNumberOfSamples() {
        return m_samples;
    }

    public double getSumOfSamples() {
        return m_sum;
    }

    public double getAverage() {
        return m_samples == 0 ? 0 : m_sum / m_samples;
    }

    public double getMinimumSample() {
        return m_min;
    }

    public double getMaximumSample() {
        return m_max;
    }

    /** The population standard deviation. */
    public double getStandardDeviation() {
        if (m_samples == 0) {
            return 0;
        }
        double average = getAverage();
        return Math.sqrt(Math.max(0, m_sumOfSquares / m_samples - average * average));
    }

    public String toString() {
        return "samples=" + m_samples + " avg=" + getAverage() + " max=" + m_max + " min=" + m_min
                + " stddev=" + getStandardDeviation() + " sum=" + m_sum;
    }
}
