package com.ibm.usmi.console.widgets.utils;

import java.util.Map;

import javax.faces.context.FacesContext;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.TraceType;

/**
 * Performance traces of the console's portlets and widgets: a {@link UsmcTimer} runs only while
 * its logger traces at the level asked, and its time is traced when it is split or stopped. A
 * session timer is kept in the user's session under an id, so that one request phase starts it
 * and a later one stops it.
 */
public class UsmcTimerICLLogUtils {

	public static UsmcTimer startLogTimer(Logger logger) {
		return startLogTimer(logger, Level.FINEST);
	}

	/** A running timer, or null when the logger does not trace at that level. */
	public static UsmcTimer startLogTimer(Logger logger, Level level) {
		if (!logger.isEnabled(level))
			return null;
		UsmcTimer timer = new UsmcTimer();
		timer.start();
		return timer;
	}

	/** Stops the timer and traces its time; a null timer (trace off at the start) is skipped. */
	public static void stopLogTimer(Logger logger, Class<?> source, String methodName, UsmcTimer timer) {
		if (timer == null)
			return;
		timer.stop();
		trace(logger, source, methodName, methodName + " took " + timer.getResultString());
	}

	/** Traces the time so far, the timer running on. */
	public static void splitLogTimer(Logger logger, Class<?> source, String methodName, UsmcTimer timer, String message) {
		if (timer == null)
			return;
		trace(logger, source, methodName, methodName + " " + message + ": " + timer.getSplitMilliseconds() + " ms");
	}

	private static void trace(Logger logger, Class<?> source, String methodName, String text) {
		if (logger.isEnabled(Level.FINER))
			logger.trace(TraceType.NOTE, Level.FINER, source, methodName, "########## " + text);
	}

	/** Starts the session timer of that id, unless it runs already. */
	public static void startSessionLogTimer(Logger logger, String sessionAttributeId) {
		Map<String, Object> session = session();
		if (session != null && session.get(sessionAttributeId) == null) {
			UsmcTimer timer = startLogTimer(logger);
			if (timer != null)
				session.put(sessionAttributeId, timer);
		}
	}

	/** Stops and traces the session timer of that id and drops it from the session. */
	public static void stopSessionLogTimer(Logger logger, Class<?> source, String methodName, String sessionAttributeId) {
		Map<String, Object> session = session();
		if (session != null)
			stopLogTimer(logger, source, methodName, (UsmcTimer) session.remove(sessionAttributeId));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> session() {
		FacesContext context = FacesContext.getCurrentInstance();
		return context == null ? null : (Map<String, Object>) context.getExternalContext().getSessionMap();
	}
}
