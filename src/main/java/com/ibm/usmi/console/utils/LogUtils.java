package com.ibm.usmi.console.utils;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.TraceType;

/**
 * <p>
 * The <code>LogUtils</code> class provides a means of using ICL.
 * </p>
 * 
 */
public class LogUtils
{
    //========================================================================
    // M E M B E R  V A R I A B L E S 
    //========================================================================

    /** Copyright message */
    public static final String COPYRIGHT = "\n\n" +                    //$NON-NLS-1$
    "Licensed Materials - Property of Acme\n\n" +               //$NON-NLS-1$
    "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +   //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" +     //$NON-NLS-1$
    "Acme Ltd.\n\n" +                                          //$NON-NLS-1$
    "\n";                                                      //$NON-NLS-1$

    /** Debug value used to enable/disable the logging of debug statements */
    private static final boolean DEBUG_ON = false;

    //========================================================================
    //
    // M E T H O D S 
    //
    //========================================================================  

    // ------------------------------------------------------------------------
    /**
     * Log entry into the method.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     */
    public static void entering( Logger logger,
                                 Class sourceClass,
                                 String sourceMethod )
    {
        // Each helper checks the level itself, so callers need not. The checks callers make only
        // save argument building when the level is off.
        if (logger.isEnabled( Level.FINER ))
        {
            logger.trace( TraceType.ENTER, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          "ENTRY" ); //$NON-NLS-1$
        }
    }
    
    // ------------------------------------------------------------------------
    /**
     * Log entry into the method.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param parms The method's parameters.
     */
    public static void entering( Logger logger,
                                 Class sourceClass,
                                 String sourceMethod,
                                 Object ... parms )
    {
        if (logger.isEnabled( Level.FINER ))
        {
            // The parameter string is built only when FINER is enabled, so disabled tracing costs
            // no string work. For example, parms "a" and 3 give "ENTRY a, 3, ", keeping the
            // trailing separator, and a null parameter prints as "null". Passing a null array
            // itself makes the loop throw NullPointerException.
            String parmStr = ""; //$NON-NLS-1$
            for ( Object parm : parms )
            {
                parmStr += parm + ", "; //$NON-NLS-1$
            }
            logger.trace( TraceType.ENTER, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          "ENTRY " + parmStr ); //$NON-NLS-1$
        }
    }

    // ------------------------------------------------------------------------
    /**
     * Log exit from the method.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     */
    public static void exiting( Logger logger,
                                Class sourceClass,
                                String sourceMethod )
    {
        // Exit without a value writes a plain "EXIT" record; the overload below adds the returned
        // value.
        if (logger.isEnabled( Level.FINER ))
        {
            logger.trace( TraceType.EXIT, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          "EXIT" ); //$NON-NLS-1$
        }
    }

    // ------------------------------------------------------------------------
    /**
     * Log exit from the method.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param result The result returned by the method.
     */
    public static void exiting( Logger logger,
                                Class sourceClass,
                                String sourceMethod,
                                Object result )
    {
        // String concatenation prints a null result as "RETURN null". The result's toString runs
        // only when FINER is enabled.
        if (logger.isEnabled( Level.FINER ))
        {
            logger.trace( TraceType.EXIT, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          "RETURN " + result ); //$NON-NLS-1$
        }
    }

    // ================================================
    // The following methods trace the level
    // informationally-prescribed message.
    // ------------------------------------------------
    // Level: Info
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level INFO.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void info( Logger logger,
                             Class sourceClass,
                             String sourceMethod,
                             String message )
    {
        // The info, fine, finer, finest and warning helpers differ only in level; all of them
        // write TraceType.NOTE records.
        if (logger.isEnabled( Level.INFO ))
        {
            // Target is level INFO.
            logger.trace( TraceType.NOTE, 
                          Level.INFO, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    // finely prescribed message.
    // ------------------------------------------------
    // Level: Fine
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level FINE.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void fine( Logger logger,
                             Class sourceClass,
                             String sourceMethod,
                             String message )
    {
        if (logger.isEnabled( Level.FINE ))
        {
            // Target is level FINE.
            logger.trace( TraceType.NOTE, 
                          Level.FINE, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    // finer prescribed message.
    // ------------------------------------------------
    // Level: Finer
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level FINER.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void finer( Logger logger,
                              Class sourceClass,
                              String sourceMethod,
                              String message )
    {
        if (logger.isEnabled( Level.FINER ))
        {
            // Target is level FINER.
            logger.trace( TraceType.NOTE, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    // finest prescribed message.
    // ------------------------------------------------
    // Level: Finest
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level FINEST.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void finest( Logger logger,
                               Class sourceClass,
                               String sourceMethod,
                               String message )
    {
        if (logger.isEnabled( Level.FINEST ))
        {
            // Target is level FINEST.
            logger.trace( TraceType.NOTE, 
                          Level.FINEST, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    // warning prescribed message.
    // ------------------------------------------------
    // Level: Warning
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level WARNING.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void warning( Logger logger,
                                Class sourceClass,
                                String sourceMethod,
                                String message )
    {
        // Warnings use Level.WARNING directly, unlike severe, which maps to ERROR.
        if (logger.isEnabled( Level.WARNING ))
        {
            // Target is level WARNING.
            logger.trace( TraceType.NOTE, 
                          Level.WARNING, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    // severe prescribed message.
    // ------------------------------------------------
    // Level: Severe
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level SEVERE.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to be logged.
     */
    public static void severe( Logger logger,
                               Class sourceClass,
                               String sourceMethod,
                               String message )
    {
        // SEVERE messages are written at Level.ERROR. Filtering on ERROR therefore covers severe
        // and exception records alike.
        if (logger.isEnabled( Level.ERROR ))
        {
            // Target is level ERROR.
            logger.trace( TraceType.NOTE, 
                          Level.ERROR, 
                          sourceClass, 
                          sourceMethod, 
                          message );
        }
    }

    // ================================================
    // The following methods trace the level
    //  severe prescribed message from an exception.
    // ------------------------------------------------
    // Level: Severe
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level SEVERE prepared from an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param e The exception to use in preparing the log record.
     */
    public static void severe( Logger logger,
                               Class sourceClass,
                               String sourceMethod,
                               Throwable e )
    {
        // Target is level ERROR.
        LogUtils.severe( logger, sourceClass, sourceMethod, "SEVERE", e ); //$NON-NLS-1$
    }

    // ------------------------------------------------------------------------
    /**
     * Log a message at Level SEVERE from a message and an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to associate with the log record.
     * @param e The exception to use in preparing the log record.
     */
    public static void severe( Logger logger,
                               Class sourceClass,
                               String sourceMethod,
                               String message,
                               Throwable e )
    {
        // The throwable is passed to the logger along with the message. Both the severe and
        // exception helpers end here.
        if (logger.isEnabled( Level.ERROR ))
        {
            // Target is level ERROR.
            logger.trace( TraceType.NOTE, 
                          Level.ERROR, 
                          sourceClass, 
                          sourceMethod, 
                          message, 
                          e );
        }
    }

    // ================================================
    // The following methods trace the level
    //  severe prescribed message from an exception.
    // ------------------------------------------------
    // Level: Severe
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level SEVERE prepared from an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param e The exception to use in preparing the log record.
     */
    public static void exception( Logger logger,
                                  Class sourceClass,
                                  String sourceMethod,
                                  Throwable e )
    {
        // Target is level ERROR.
        LogUtils.severe( logger, sourceClass, sourceMethod, "CAUGHT EXCEPTION", e ); //$NON-NLS-1$
    }

    // ------------------------------------------------------------------------
    /**
     * Log a message at Level SEVERE from a message and an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to associate with the log record.
     * @param e The exception to use in preparing the log record.
     */
    public static void exception( Logger logger,
                                  Class sourceClass,
                                  String sourceMethod,
                                  String message,
                                  Throwable e )
    {
        // Target is ERROR.
        LogUtils.severe( logger, sourceClass, sourceMethod, message, e );
    }

    // ================================================
    // The following methods trace the level
    //  Exit/Entry prescribed message from an exception.
    // ------------------------------------------------
    // Level: Finer
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message at level FINER prepared from an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param e The exception to use in preparing the log record.
     */
    public static void throwing( Logger logger,
                                 Class sourceClass,
                                 String sourceMethod,
                                 Throwable e )
    {
        // Supplies "THROW" as the message so the record is written by the overload below.
        LogUtils.throwing( logger, sourceClass, sourceMethod, "THROW", e ); //$NON-NLS-1$
    }

    // ------------------------------------------------------------------------
    /**
     * Log a message at level FINER from a message and an exception.
     * 
     * @param logger The logger used to make the trace entry.
     * @param sourceClass The method's Java class.
     * @param sourceMethod The name of the method.
     * @param message The message to associate with the log record.
     * @param e The exception to use in preparing the log record.
     */
    public static void throwing( Logger logger,
                                 Class sourceClass,
                                 String sourceMethod,
                                 String message,
                                 Throwable e )
    {
        // Throwing records use TraceType.ENTER, not EXIT, at FINER, so a filter on trace type
        // groups them with method entries.
        if (logger.isEnabled( Level.FINER ))
        {
            // Target is level FINER.
            logger.trace( TraceType.ENTER, 
                          Level.FINER, 
                          sourceClass, 
                          sourceMethod, 
                          message, 
                          e );
        }
    }

    // ================================================
    // The following methods trace the debug messages
    //  from the code.
    // ------------------------------------------------
    // Level: Error
    // ================================================
    // ------------------------------------------------------------------------
    /**
     * Log a message from debug statements.
     * <p>
     * The following should be used for DUMPING a statement or diagnosing a
     * problem. The method name "$$$$$DEBUG!!" makes the entry easy to find
     * inside the saved trace file.
     * <p>
     * 
     * @param message The message to write to the log. The message is written at
     *            level Error.
     */
    public static void debug( String message )
    {
        // DEBUG_ON is false, so this overload never writes anything. Call the two-argument
        // overload with true to get output.
        debug( message, DEBUG_ON );
    }

    // ------------------------------------------------------------------------
    /**
     * Log a message from debug statements.
     * <p>
     * The following should be used for DUMPING a statement or diagnosing a
     * problem. The method name "$$$$$DEBUG!!" makes the entry easy to find
     * inside the saved trace file.
     * <p>
     * 
     * @param message The message to write to the log. The message is written at
     *            level Error.
     * @param debugOn Boolean value used to enable/disable the generating of
     *            debug messages.
     */
    public static void debug( String message,
                              boolean debugOn )
    {
        // This fixed pseudo method name lets debug entries be found by searching the trace file.
        String methodName = "$$$$$DEBUG!!"; //$NON-NLS-1$
        if (debugOn)
        {
            // Debug output goes to Log.logger at ERROR, so it appears whenever debugOn is true and
            // ERROR is enabled, independent of the finer trace levels.
            if (Log.logger.isEnabled( Level.ERROR ))
            {
                // Debug entries are written with TraceType.ENTER, the same trace type as method
                // entries.
                Log.logger.trace( TraceType.ENTER, 
                                  Level.ERROR, 
                                  LogUtils.class, 
                                  methodName, 
                                  message );
            }
        }
    }

}
