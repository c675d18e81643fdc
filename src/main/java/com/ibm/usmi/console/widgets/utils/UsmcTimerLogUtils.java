package com.ibm.usmi.console.widgets.utils;

import com.ibm.usmi.console.faces.utils.UIFacesTimerLogUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The UsmcTimerLogUtils contains helper methods to make the logging of performance timing easier and more efficient. See <code>UIFacesTimerLogUtils</code> for more information.
 * 
 */
public class UsmcTimerLogUtils {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
            "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
            "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Start a new timer, logging at the <em>finest</em> level.
     * 
     * @param logger
     *            The logger to be associated with this timer.
     * @return The newly-created timer.
     */
    public static UsmcTimer startLogTimer(Logger logger) {
        // FINEST is the lowest java.util.logging level. Entries at this level only appear when the
        // logger is configured that fine.
        return startLogTimer(logger, Level.FINEST);
    }

    /**
     * Start a new timer, logging at the specified level.
     * 
     * @param logger
     *            The logger to be associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @return The newly-created timer.
     */
    public static UsmcTimer startLogTimer(Logger logger, Level level) {
        // A new wrapper is created on every call, so this method never returns null, whatever
        // UIFacesTimerLogUtils returns.
        return new UsmcTimer(UIFacesTimerLogUtils.startLogTimer(logger, level));
    }

    /**
     * Stop a timer for which the name of the operation is a String, logging at the <em>finest</em> level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param timer
     *            The timer to be stopped.
     */
    public static void stopLogTimer(Logger logger, String classToLog, String methodName, UsmcTimer timer) {
        // Null means no additional message is appended.
        stopLogTimer(logger, Level.FINEST, classToLog, methodName, timer, null);
    }

    /**
     * Stop a timer for which the name of the operation is a String, logging at the <em>finest</em> level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param timer
     *            The timer to be stopped.
     * @param additionalMessage
     *            An additional message to append to the tracing message.
     */
    public static void stopLogTimer(Logger logger, String classToLog, String methodName, UsmcTimer timer, String additionalMessage) {
        // Uses the same FINEST default as the other overloads without a level.
        stopLogTimer(logger, Level.FINEST, classToLog, methodName, timer, additionalMessage);
    }

    /**
     * Stop a timer for which the name of the operation is a String, logging at the specified level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param timer
     *            The timer to be stopped.
     */
    public static void stopLogTimer(Logger logger, Level level, String classToLog, String methodName, UsmcTimer timer) {
        // Null means no additional message is appended.
        stopLogTimer(logger, level, classToLog, methodName, timer, null);
    }

    /**
     * Stop a timer for which the name of the operation is a String, logging at the specified level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param timer
     *            The timer to be stopped.
     * @param additionalMessage
     *            An additional message to append to the tracing message.
     */
    public static void stopLogTimer(Logger logger, Level level, String classToLog, String methodName, UsmcTimer timer, String additionalMessage) {
        // Every stop overload ends here. The UsmcTimer is passed through as is, so all stopping
        // and logging behaviour comes from UIFacesTimerLogUtils.
        UIFacesTimerLogUtils.stopLogTimer(logger, level, classToLog, methodName, timer, additionalMessage);
    }

    /**
     * Perform an intermediate mark on an operation for which the name of the operation is a String, logging at the <em>finest</em> level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The new name of the method being timed.
     * @param timer
     *            The timer in use.
     */
    public static void splitLogTimer(Logger logger, String classToLog, String methodName, UsmcTimer timer) {
        // Null means no additional message. This goes through the five-argument overload, which
        // supplies FINEST.
        splitLogTimer(logger, classToLog, methodName, timer, null);
    }

    /**
     * Perform an intermediate mark on an operation for which the name of the operation is a String, logging at the <em>finest</em> level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The new name of the method being timed.
     * @param timer
     *            The timer in use.
     * @param additionalMessage
     *            An additional message to append to the tracing message.
     */
    public static void splitLogTimer(Logger logger, String classToLog, String methodName, UsmcTimer timer, String additionalMessage) {
        // A split logs an intermediate mark; it does not end the measurement.
        splitLogTimer(logger, Level.FINEST, classToLog, methodName, timer, additionalMessage);
    }

    /**
     * Perform an intermediate mark on an operation for which the name of the operation is a String, logging at the specified level.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The new name of the method being timed.
     * @param timer
     *            The timer in use.
     * @param additionalMessage
     *            An additional message to append to the tracing message.
     */
    public static void splitLogTimer(Logger logger, Level level, String classToLog, String methodName, UsmcTimer timer, String additionalMessage) {
        // Every split overload ends here, and the behaviour comes entirely from
        // UIFacesTimerLogUtils.
        UIFacesTimerLogUtils.splitLogTimer(logger, level, classToLog, methodName, timer, additionalMessage);
    }

    /**
     * Start a timer using a session object to cache the timer, logging at the <em>finest</em> level. This is useful for timing activities without requiring identity passed between the start and stop
     * methods.
     * 
     * @param logger
     *            The logger to be associated with this timer.
     * @param sessionAttributeId
     *            The attribute Id of the timer stored in the session.
     */
    public static void startSessionLogTimer(Logger logger, String sessionAttributeId) {
        // Uses the same FINEST default as the other overloads without a level.
        startSessionLogTimer(logger, Level.FINEST, sessionAttributeId);
    }

    /**
     * Start a timer using a session object to cache the timer, logging at the specified level. This is useful for timing activities without requiring identity passed between the start and stop methods.
     * 
     * @param logger
     *            The logger to be associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @param sessionAttributeId
     *            The attribute Id of the timer stored in the session.
     */
    public static void startSessionLogTimer(Logger logger, Level level, String sessionAttributeId) {
        // The timer is kept under sessionAttributeId, so the matching stop must use the same id.
        UIFacesTimerLogUtils.startSessionLogTimer(logger, level, sessionAttributeId);
    }

    /**
     * Stop an existing timer using a session object to cache the timer, logging at the <em>finest</em> level. This is useful for timing activities without requiring identity passed between the start
     * and stop methods.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param sessionAttributeId
     *            The attribute Id of the timer stored in the session.
     */
    public static void stopSessionLogTimer(Logger logger, String classToLog, String methodName, String sessionAttributeId) {
        // Uses the same FINEST default as the other overloads without a level.
        stopSessionLogTimer(logger, Level.FINEST, classToLog, methodName, sessionAttributeId);
    }

    /**
     * Stop an existing timer using a session object to cache the timer, logging at the specified level. This is useful for timing activities without requiring identity passed between the start and stop
     * methods.
     * 
     * @param logger
     *            The logger associated with this timer.
     * @param level
     *            The level to be associated with this timer.
     * @param classToLog
     *            The class from which the operation is being called.
     * @param methodName
     *            The name of the method being timed.
     * @param sessionAttributeId
     *            The attribute Id of the timer stored in the session.
     */
    public static void stopSessionLogTimer(Logger logger, Level level, String classToLog, String methodName, String sessionAttributeId) {
        // The id must match the one given to startSessionLogTimer, or no stored timer is found.
        UIFacesTimerLogUtils.stopSessionLogTimer(logger, level, classToLog, methodName, sessionAttributeId);
    }
}
