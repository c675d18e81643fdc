package com.ibm.usmi.console.navigator.model.iso8601;

import java.util.Locale;

/**
 * An ISO 8601 interval: "start/end", where either may be a duration, "+duration" (from now on),
 * "-duration" (up to now), and any of these repeated, "R5/..." five times or "R/..." without limit.
 * The separator is "/" or "--".
 */
public class Interval extends Time8601 {

    private Time8601 start;
    private Time8601 end;
    private String designator = "/";
    /** 0 for no repeat, -1 for a repeat without limit, else the number of repeats. */
    private int repeater;

    public Interval() {
        setIsInterval(true);
    }

    public Time8601 getStart() { return start; }
    public void setStart(Time8601 start) { this.start = start; }
    public Time8601 getEnd() { return end; }
    public void setEnd(Time8601 end) { this.end = end; }
    public void setIntervalDesignator(String designator) { this.designator = designator; }
    public int getRepeater() { return repeater; }
    public void setRepeater(int repeater) { this.repeater = repeater; }

    @Override
    public Time8601 clone() {
        Interval i = new Interval();
        i.start = start == null ? null : start.clone();
        i.end = end == null ? null : end.clone();
        i.designator = designator;
        i.repeater = repeater;
        return i;
    }

    @Override
    public void clear() {
        start = end = null;
        designator = "/";
        repeater = 0;
    }

    @Override
    public String toString() {
        return toString(false);
    }

    @Override
    public String toBasicString() {
        return toString(true);
    }

    private String toString(boolean basic) {
        StringBuilder sb = new StringBuilder();
        if (repeater != 0) {
            sb.append('R').append(repeater > 0 ? String.valueOf(repeater) : "").append(designator);
        }
        if (start == null) {
            sb.append('+').append(text(end, basic));
        } else if (end == null) {
            sb.append('-').append(text(start, basic));
        } else {
            sb.append(text(start, basic)).append(designator).append(text(end, basic));
        }
        return sb.toString();
    }

    private static String text(Time8601 t, boolean basic) {
        return basic ? t.toBasicString() : t.toString();
    }

    /**
     * As "Next 3 days", "Last 3 days", "Every 3 days repeating 5 times", "3 days from S",
     * "3 days before E" or "From S through E".
     */
    @Override
    public String toGlobalizedString(final Locale locale) {
        Duration d = end instanceof Duration ? (Duration) end : start instanceof Duration ? (Duration) start : null;
        if (d == null || d.getUnit() < 0) {
            return Duration.format(locale, "INTERVAL_FORMAT", start == null ? "" : start.toGlobalizedString(locale),
                    end == null ? "" : end.toGlobalizedString(locale));
        }
        String unit = Duration.UNITS[d.getUnit()];
        long n = d.getAmount();
        String every = repeater == 0 ? "" : repeater < 0 ? "EVERY_" : "EVERY_N_";
        if (d == end && start == null) {
            return repeater == 0 ? Duration.format(locale, "NEXT_" + unit + "_FORMAT", n)
                    : Duration.format(locale, every + unit + "_FORMAT", n, repeater);
        }
        if (d == start && end == null) {
            return Duration.format(locale, "LAST_" + unit + "_FORMAT", n);
        }
        if (d == end) {
            return Duration.format(locale, every + unit + "_FROM_FORMAT", n, start.toGlobalizedString(locale), repeater);
        }
        return Duration.format(locale, unit + "_BEFORE_FORMAT", n, end.toGlobalizedString(locale));
    }

    /** Intervals compare by their text; other times come before them. */
    public int compareTo(Time8601 other) {
        return other instanceof Interval ? toString().compareTo(other.toString()) : 1;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Interval && obj.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
