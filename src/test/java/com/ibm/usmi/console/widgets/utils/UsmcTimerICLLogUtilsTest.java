/*
 * Checks the timer helpers against a logger backed by java.util.logging. At FINER the start
 * without a level gives null, while a start at FINER returns a running timer. The stop halts that
 * timer and publishes one record naming the method and the elapsed milliseconds. The handler
 * collects message texts, and finally removes it and resets the level to null so the logger takes
 * its parent's level again.
 */
package com.ibm.usmi.console.widgets.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class UsmcTimerICLLogUtilsTest {

	@Test
	public void aTimerRunsOnlyWhileItsLoggerTracesAndItsTimeIsTracedAtTheStop() {
		java.util.logging.Logger julLogger = java.util.logging.Logger.getLogger("test.usmc.timer");
		final List<String> traced = new ArrayList<String>();
		Handler handler = new Handler() {
			@Override public void publish(LogRecord record) { traced.add(String.valueOf(record.getMessage())); }
			@Override public void flush() { }
			@Override public void close() { }
		};
		julLogger.addHandler(handler);
		// The test relies on this logger reaching the java.util.logging logger of the same name,
		// which carries the handler and the level.
		Logger logger = LoggerFactory.getLogger("test.usmc.timer");
		try {
			julLogger.setLevel(java.util.logging.Level.FINER);
			assertNull(UsmcTimerICLLogUtils.startLogTimer(logger));
			UsmcTimer timer = UsmcTimerICLLogUtils.startLogTimer(logger, Level.FINER);
			assertTrue(timer.isTiming());

			UsmcTimerICLLogUtils.stopLogTimer(logger, getClass(), "render", timer);
			assertFalse(timer.isTiming());
			assertEquals(1, traced.size());
			// The expected text uses the stopped timer's own count, so a timer that reports 3 must
			// log "render took 3 ms".
			assertTrue(traced.get(0), traced.get(0).contains("render took " + timer.getMilliseconds() + " ms"));
		} finally {
			julLogger.removeHandler(handler);
			julLogger.setLevel(null);
		}
	}
}
