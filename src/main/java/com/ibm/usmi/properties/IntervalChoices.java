package com.ibm.usmi.properties;

import java.util.Locale;

/**
 * The intervals that a person picks from for how often the server pings an endpoint or reads its
 * operational status. An endpoint's list starts with "use the default", which stands for the
 * interval -1 (take the factory's); a factory's list has no such entry. A display value is a
 * place in the list.
 */
final class IntervalChoices {
    private static final long MINUTE = 60L * 1000L;
    private static final long HOUR = 60L * MINUTE;
    private static final long[] INTERVALS = {
        5 * MINUTE, 15 * MINUTE, 30 * MINUTE, HOUR, 2 * HOUR, 6 * HOUR, 12 * HOUR, 24 * HOUR };

    private IntervalChoices() {
    }

    /** The texts of the list, in order. */
    static String[] texts(boolean withDefault, Locale loc) {
        int first = withDefault ? 1 : 0;
        String[] texts = new String[INTERVALS.length + first];
        if (withDefault) {
            texts[0] = PropUtil.getString("Prop.Interval.Default.Key", loc);
        }
        for (int i = 0; i < INTERVALS.length; i++) {
            long ms = INTERVALS[i];
            texts[first + i] = ms < HOUR
                ? PropUtil.getString(PropUtil.COMPONENTS_RESOURCE, "Prop.Interval.Minutes.Key", String.valueOf(ms / MINUTE), loc)
                : PropUtil.getString(PropUtil.COMPONENTS_RESOURCE, "Prop.Interval.Hours.Key", String.valueOf(ms / HOUR), loc);
        }
        return texts;
    }

    /**
     * The place of an interval in the list: the default entry for a negative interval where the
     * list has one, else the longest listed interval that does not pass it (the shortest where
     * all do).
     */
    static int toChoice(long interval, boolean withDefault) {
        int first = withDefault ? 1 : 0;
        if (interval < 0 && withDefault) {
            return 0;
        }
        int choice = 0;
        for (int i = 0; i < INTERVALS.length; i++) {
            if (INTERVALS[i] <= interval) {
                choice = i;
            }
        }
        return first + choice;
    }

    /** The interval at a place in the list; -1 for the default entry or a place off the list. */
    static long toInterval(int choice, boolean withDefault) {
        int i = choice - (withDefault ? 1 : 0);
        return i >= 0 && i < INTERVALS.length ? INTERVALS[i] : -1;
    }
}
