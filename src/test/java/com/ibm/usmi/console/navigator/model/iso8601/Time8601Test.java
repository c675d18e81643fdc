/*
 * Tests ISO 8601 handling in Time8601. Durations print back unchanged and compare by length.
 * Intervals with a + or - sign and an R repeater read as English phrases through
 * toGlobalizedString. It also parses a time given to the minute with a half-hour zone offset, and
 * prints an empty DiscreteTime.
 */
package com.ibm.usmi.console.navigator.model.iso8601;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class Time8601Test {

    @Test
    public void durationsParseAndPrintBack() {
        assertEquals("P1Y2M3DT4H5M6S", Time8601.parse("P1Y2M3DT4H5M6S").toString());
        // Spaces around the text are ignored by parseDuration.
        assertEquals("P2W", Time8601.parseDuration(" P2W ").toString());
        // PT90M compares greater than PT1H, so the comparison goes by total length and not by the
        // size of each field.
        assertTrue(Time8601.parseDuration("PT90M").compareTo(Time8601.parseDuration("PT1H")) > 0);
    }

    @Test
    public void intervalsReadInWords() {
        assertEquals("Next 3 days", Time8601.parseInterval("+P3D").toGlobalizedString(Locale.ENGLISH));
        assertEquals("Last 2 years", Time8601.parseInterval("-P2Y").toGlobalizedString(Locale.ENGLISH));
        // Weeks count as days, and a duration of several units in its smallest one.
        assertEquals("Every 14 days repeating 5 times", Time8601.parseInterval("R5/+P2W").toGlobalizedString(Locale.ENGLISH));
        assertEquals("90 minutes", Time8601.parseDuration("PT1H30M").toGlobalizedString(Locale.ENGLISH));
        Interval i = Time8601.parseInterval("R/2011-01-02T03:04:05Z/P1D");
        // A bare R with no count gives a repeater of -1.
        assertEquals(-1, i.getRepeater());
        assertTrue(i.getStart().isDiscrete());
        // The interval prints back as R, its start and its period joined by slashes.
        assertEquals("R/" + i.getStart() + "/P1D", i.toString());
    }

    @Test
    public void timeWithMinutesAndAZoneOffsetInMinutesParses() {
        // With the +05:30 offset, the hour and minute stay as written: 3 and 4.
        DiscreteTime t = Time8601.parseDiscreteTime("2011-01-02T03:04+05:30");
        assertEquals(3, t.getHour());
        assertEquals(4, t.getMinute());
    }

    @Test
    public void globalizedStringOfAnEmptyTimeIsItsIsoString() {
        DiscreteTime t = new DiscreteTime();
        assertEquals(t.toString(), t.toGlobalizedString(Locale.ENGLISH));
    }
}
