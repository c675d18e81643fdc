/*
 * Builds time triggers and checks the dates getDates lists, capped by its count argument. The
 * directory root is switched to a temporary folder for the whole class and restored afterwards.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The dates that a schedule's trigger lists for the console's calendar. */
public class TWGTimeTriggerTest {

    private static String root;

    @BeforeClass
    public static void saveOutsideTheWorkingFolder() throws Exception {
        // System.setProperty returns the previous value. Keeping it in root lets restoreRoot reset
        // that value, or clear the property if there was none.
        root = System.setProperty("twg.directory.root", Files.createTempDirectory("trigger").toString());
    }

    @AfterClass
    public static void restoreRoot() {
        if (root == null)
            System.clearProperty("twg.directory.root");
        else
            System.setProperty("twg.directory.root", root);
    }

    /**
     * 9:00 in the default time zone on the given day of January 2030.
     */
    private static Date at(int day) {
        return new GregorianCalendar(2030, Calendar.JANUARY, day, 9, 0).getTime();
    }

    @Test
    public void oneShotListsItsDate() {
        TWGTimeTrigger trigger = new TWGTimeTrigger("once", at(8));
        // A one-shot trigger lists only its single date, even when five dates are asked for.
        assertEquals(Collections.singletonList(at(8)), new ArrayList<Object>(trigger.getDates(5)));
    }

    @Test(timeout = 10000)
    public void dailyFromSaturdayMovedToMondayKeepsRepeating() {
        // 5 January 2030 is a Saturday: it and the Sunday move to Monday the 7th.
        TWGTimeTrigger trigger = new TWGTimeTrigger("daily", TWGTimeTrigger.REPEAT_DAILY, 0, at(5).getTime(), 0L,
            TWGTimeTrigger.DURATION_FOREVER, TWGTimeTrigger.WEEKEND_TO_MONDAY, null);
        // With WEEKEND_TO_MONDAY, Saturday the 5th and Sunday the 6th both move to the 7th, which
        // is listed once, followed by the 8th and 9th. The timeout fails the test if listing takes
        // over ten seconds.
        assertEquals(Arrays.asList(at(7), at(8), at(9)), new ArrayList<Object>(trigger.getDates(3)));
    }
}
