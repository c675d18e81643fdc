package com.ibm.usmi.console.widgets.utils;

import com.ibm.usmi.utils.Jsr47Logger;
import com.ibm.usmi.utils.TextLogEvent;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;

/**
 * The UsmcTimerJsr47LogUtils contains helper methods to make the logging of performance timing easier and more efficient.
 * Timers are only created if trace is enabled (or error logging is requested and enabled), so logging can be left in the code
 * without incurring the processing cost except in debug mode. For any code that potentially has high loop counts it is more
 * efficient to call methods here only if trace is enabled.  The intent is that all logging will include the string
 * "########## " to signify a timed measurement.
 * 
 */
public class UsmcTimerJsr47LogUtils {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
			"IBM Corp.\n\n\n"; //$NON-NLS-1$

	/**
	 * Only meaningful once start() and then stop() have both run; getMilliseconds() just subtracts
	 * the two fields.
	 */
	private long m_startTime = 0;

	private long m_endTime = 0;

	private boolean m_isTiming = false;

	/**
	 * Starts the timer for this object.
	 */
	public void start() {
		// Wall-clock time in milliseconds, so a system clock change during the measurement skews
		// the result.
		m_startTime = System.currentTimeMillis();
		m_isTiming = true;
	}

	/**
	 * Stops the timer for this object.
	 */
	public void stop() {
		m_endTime = System.currentTimeMillis();
		// The start time is kept, so the elapsed time can still be read after stopping.
		m_isTiming = false;
	}

	/**
	 * Reset the timer for this object.
	 */
	public void reset() {
		// After a reset, getMilliseconds() returns 0 until the timer is started and stopped again.
		m_startTime = 0;
		m_endTime = 0;
		m_isTiming = false;
	}

	/**
	 * Retrieves the elapsed time in milliseconds.
	 * 
	 * @return The elapsed time in milliseconds.
	 */
	public long getMilliseconds() {
		// For example, a start at 1000 and a stop at 1250 gives 250.
		return m_endTime - m_startTime;
	}

	/**
	 * Retrieves the elapsed time in seconds with fractional seconds in the
	 * decimal.
	 * 
	 * @return The elapsed time in seconds.
	 */
	public float getSeconds() {
		// Float division keeps the fraction: 250 ms gives 0.25, where integer division would give
		// 0.
		return (float) getMilliseconds() / (float) 1000;
	}

	/**
	 * Retrieves the elapsed time as a string.
	 * 
	 * @return The elapsed time as a string.
	 */
	public String getResultString() {
		// For example, "250 ms (0.25 s)".
		return getMilliseconds() + " ms (" + getSeconds() + " s)"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Determines whether the timer is being used to track an operation.
	 * 
	 * @return Whether the timer is being used to track an operation.
	 */
	public boolean isTiming() {
		return m_isTiming;
	}

	/**
	 * Starts the timer if trace is enabled.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @return The UsmcTimer being used to take the time measurement.
	 */
	public static UsmcTimer startLogTimer(Jsr47Logger logger) {
		// Passing false means only trace can enable a timer here.
		return startLogTimer(logger, false);
	}

	/**
	 * Starts the timer.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param error
	 *            True if logging should be done at the error level, otherwise false.
	 * @return The UsmcTimer being used to take the time measurement, or null if not timing.
	 */
	public static UsmcTimer startLogTimer(Jsr47Logger logger, boolean error) {

		// Stays null when neither level is enabled. Callers may hand that null straight to
		// stopLogTimer, which ignores it.
		UsmcTimer timer = null;

		// Only take the measurement if trace is enabled or if error is desired
		// and error is enabled.

		if ((logger.isTraceEnabled()) || (error && logger.isErrorEnabled())) {
			timer = new UsmcTimer();
			timer.start();
		}

		// Callers must tolerate a null result.
		return timer;
	}

	/**
	 * Stops the timer and logs the result if tracing is enabled.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param classToLog
	 *            The name of the class to log.
	 * @param methodName
	 *            The name of the method being timed.
	 * @param timer
	 *            The UsmcTimer being used to time the operation.
	 */
	public static void stopLogTimer(Jsr47Logger logger, String classToLog, String methodName, UsmcTimer timer) {
		// Passing false means only trace can cause a log entry.
		stopLogTimer(logger, false, classToLog, methodName, timer);
	}

	/**
	 * Stops the timer.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param error
	 *            True if logging should be done at the error level, otherwise false.
	 * @param classToLog
	 *            The name of the class to log.
	 * @param methodName
	 *            The name of the method being timed.
	 * @param timer
	 *            The UsmcTimer being used to time the operation.
	 */
	public static void stopLogTimer(Jsr47Logger logger, boolean error, String classToLog, String methodName, UsmcTimer timer) {

		// Only take the measurement if trace is enabled or if error is desired
		// and error is enabled.

		if ((logger.isTraceEnabled()) || (error && logger.isErrorEnabled())) {
			// A null timer, as returned when logging was off at start, is skipped without logging.
			if (timer != null && timer != null) {
				// The timer is stopped before the message is built, so the text carries the
				// elapsed time, for example "########## load took 250 ms (0.25 s)".
				timer.stop();
				TextLogEvent textEvent = new TextLogEvent(classToLog, methodName, "########## " + methodName + " took " + timer.getResultString()); //$NON-NLS-1$ //$NON-NLS-2$
				// Trace takes precedence. When both levels are enabled, the entry goes to trace
				// even if error was requested.
				if (logger.isTraceEnabled()) {
					logger.trace(textEvent);
				} else {
					logger.error(textEvent);
				}
			}
		}
	}

	/**
	 * Start a timer using a session object to cache the timer. This is useful for timing activities without requiring identity passed between the start and stop methods.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param sessionAttributeId
	 *            The attribute Id of the timer stored in the session.
	 */
	public static void startSessionLogTimer(Jsr47Logger logger, String sessionAttributeId) {
		startSessionLogTimer(logger, false, sessionAttributeId);
	}

	/**
	 * Start a timer using a session object to cache the timer. This is useful for timing activities without requiring identity passed between the start and stop methods.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param error
	 *            True if logging should be done at the error level, otherwise false.
	 * @param sessionAttributeId
	 *            The attribute Id of the timer stored in the session.
	 */
	public static void startSessionLogTimer(Jsr47Logger logger, boolean error, String sessionAttributeId) {

		// Only take the measurement if trace is enabled or if error is desired
		// and error is enabled.

		if ((logger.isTraceEnabled()) || (error && logger.isErrorEnabled())) {
			// An existing timer under this id is left running, so repeated starts measure from the
			// first one.
			UsmcTimer timer = (UsmcTimer) UIFacesUtils.getSessionAttribute(sessionAttributeId);
			if (timer == null) {
				// startLogTimer checks the same levels again before creating the timer it stores.
				timer = startLogTimer(logger, error);
				UIFacesUtils.setSessionAttribute(sessionAttributeId, timer);
			}
		}
	}

	/**
	 * Stop an existing timer using a session object to cache the timer. This is useful for timing activities without requiring identity passed between the start and stop methods.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param classToLog
	 *            The name of the class to log.
	 * @param methodName
	 *            The name of the method being timed.
	 * @param sessionAttributeId
	 *            The attribute Id of the timer stored in the session.
	 */
	public static void stopSessionLogTimer(Jsr47Logger logger, String classToLog, String methodName, String sessionAttributeId) {
		stopSessionLogTimer(logger, false, classToLog, methodName, sessionAttributeId);
	}

	/**
	 * Stop an existing timer using a session object to cache the timer. This is useful for timing activities without requiring identity passed between the start and stop methods.
	 * 
	 * @param logger
	 *            The Logger for which trace is controlled.
	 * @param error
	 *            True if logging should be done at the error level, otherwise false.
	 * @param classToLog
	 *            The name of the class to log.
	 * @param methodName
	 *            The name of the method being timed.
	 * @param sessionAttributeId
	 *            The attribute Id of the timer stored in the session.
	 */
	public static void stopSessionLogTimer(Jsr47Logger logger, boolean error, String classToLog, String methodName, String sessionAttributeId) {

		// The lookup happens whatever the log level, so a stored timer is removed even when
		// logging has since been turned off.
		UsmcTimer timer = (UsmcTimer) UIFacesUtils.getSessionAttribute(sessionAttributeId);
		if (timer != null) {
			stopLogTimer(logger, error, classToLog, methodName, timer);
			// Removal lets the next start create a fresh timer, because start only stores one when
			// the attribute is absent.
			UIFacesUtils.removeSessionAttribute(sessionAttributeId);
		}
	}
}
