package com.ibm.usmi.console.navigator.model.iso8601;

import com.ibm.usmi.console.navigator.model.NavModelMRI;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * An ISO 8601 duration: "P1Y2M3DT4H5M6S", or weeks alone as "P2W". A field not given is unset (-1).
 */
public class Duration extends Time8601 {

    /** The units from the largest, with the message key prefix of each. */
    static final String[] UNITS = { "YEARS", "MONTHS", "DAYS", "HOURS", "MINUTES", "SECONDS" };
    /** How many of each unit make one of the unit before it (a month is taken as 30 days). */
    private static final int[] PER_LARGER = { 1, 12, 30, 24, 60, 60 };

    private int years = -1, months = -1, weeks = -1, days = -1, hours = -1, minutes = -1, seconds = -1;

    public Duration() {
        setIsDuration(true);
    }

    public void setYears(int v) { years = v; }
    public void setMonths(int v) { months = v; }
    public void setWeeks(int v) { weeks = v; }
    public void setDays(int v) { days = v; }
    public void setHours(int v) { hours = v; }
    public void setMinutes(int v) { minutes = v; }
    public void setSeconds(int v) { seconds = v; }

    /** The fields in UNITS order, weeks counted as days. */
    private int[] fields() {
        int d = days < 0 && weeks < 0 ? -1 : Math.max(days, 0) + 7 * Math.max(weeks, 0);
        return new int[] { years, months, d, hours, minutes, seconds };
    }

    /** The index in UNITS of the smallest unit set, or -1 where none is. */
    int getUnit() {
        int[] f = fields();
        for (int i = f.length - 1; i >= 0; i--) {
            if (f[i] >= 0) {
                return i;
            }
        }
        return -1;
    }

    /** The whole duration counted in its smallest unit. */
    long getAmount() {
        int[] f = fields();
        long amount = 0;
        for (int i = 0; i <= getUnit(); i++) {
            amount = amount * PER_LARGER[i] + Math.max(f[i], 0);
        }
        return amount;
    }

    @Override
    public Time8601 clone() {
        Duration d = new Duration();
        d.years = years; d.months = months; d.weeks = weeks; d.days = days;
        d.hours = hours; d.minutes = minutes; d.seconds = seconds;
        return d;
    }

    @Override
    public void clear() {
        years = months = weeks = days = hours = minutes = seconds = -1;
    }

    @Override
    public String toString() {
        if (weeks >= 0) {
            return "P" + weeks + "W";
        }
        StringBuilder sb = new StringBuilder("P");
        append(sb, years, 'Y');
        append(sb, months, 'M');
        append(sb, days, 'D');
        if (hours >= 0 || minutes >= 0 || seconds >= 0) {
            sb.append('T');
            append(sb, hours, 'H');
            append(sb, minutes, 'M');
            append(sb, seconds, 'S');
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, int value, char designator) {
        if (value >= 0) {
            sb.append(value).append(designator);
        }
    }

    @Override
    public String toBasicString() {
        return toString();
    }

    /** As "3 days", counted in the smallest unit given. */
    @Override
    public String toGlobalizedString(final Locale locale) {
        int unit = getUnit();
        return unit < 0 ? toString() : format(locale, UNITS[unit] + "_FORMAT", getAmount());
    }

    static String format(Locale locale, String key, Object... args) {
        String pattern = ResourceBundle.getBundle(NavModelMRI.class.getName(), locale).getString(key);
        return new MessageFormat(pattern, locale).format(args);
    }

    /** Durations compare by their length (a month as 30 days, a year as 12 months); other times follow them. */
    public int compareTo(Time8601 other) {
        if (!(other instanceof Duration)) {
            return -1;
        }
        return Long.compare(getSeconds(), ((Duration) other).getSeconds());
    }

    private long getSeconds() {
        long s = getAmount();
        for (int i = getUnit() + 1; i < UNITS.length; i++) {
            s *= PER_LARGER[i];
        }
        return s;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && obj.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
