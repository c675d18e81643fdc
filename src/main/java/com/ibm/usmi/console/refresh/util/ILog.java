/*
 * Declares the logging contract: trace calls record method entry, exit, free text and exceptions,
 * and message calls send keyed messages to a trace and/or a messages log. Each call carries a
 * level string, the calling object and the method name. Fixed one- and two-argument overloads sit
 * beside an array form for any other count. isMsgLoggable and isTraceLoggable let callers test a
 * level before making a call.
 */
package com.ibm.usmi.console.refresh.util;

/**
 * This is the interface with the logging facility.
 *
 */
public interface ILog
{
   public static final String COPYRIGHT =
   "Licensed Materials - Property of Example Vendor\n5724-I01\n" +
   "(C) Copyright Example Vendor 2003.  All Rights Reserved. US Government Users Restricted Rights - " +
   "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

   /**
    * Severity levels are held as plain strings, not an enum, so nothing here stops another String
    * from being passed where a level is expected.
    */
   public static final String FATAL = "FATAL";
   public static final String ERROR = "ERROR";
   public static final String WARN  = "WARN";
   public static final String INFO  = "INFO";

   /**
    * These are three debug detail levels; any ordering among them or against the severity levels
    * is left to implementations.
    */
   public static final String DEBUG_MIN = "DEBUG_MIN";
   public static final String DEBUG_MID = "DEBUG_MID";
   public static final String DEBUG_MAX = "DEBUG_MAX";

   /**
    * Text trace message.
    */
   public void traceText ( String levelId, Object caller, String methodName, String message );
   public void traceText ( String levelId, Object caller, String methodName, String message, Object param1 );
   public void traceText ( String levelId, Object caller, String methodName, String message, Object param1, Object param2 );
   /**
    * Unlike the other traceText forms, the array form names its text a message key, matching the
    * parameter naming of message(...).
    */
   public void traceText ( String levelId, Object caller,  String methodName,  String messageKey, Object []  param );

   /**
    * Trace Entry .
    */
   public void traceEntry ( String levelId, Object caller,   String methodName );
   public void traceEntry ( String levelId, Object caller,   String methodName, Object param1 );
   public void traceEntry ( String levelId, Object caller,   String methodName, Object param1, Object param2 );
   /**
    * The array form covers any number of arguments beyond the fixed one- and two-argument
    * overloads.
    */
   public void traceEntry ( String levelId, Object caller,   String methodName, Object [] parms );

   /**
    * Trace Exit without a return value.
    */
   public void traceExit ( String levelId, Object caller,   String methodName );

   /**
    * Trace Exit for java primitive types.
    */
   public void traceExit ( String levelId, Object caller,   String methodName, byte     returnValue );
   /**
    * Each primitive type has its own overload, so traceExit(..., 42) binds to the int form without
    * boxing, and a char value binds to the char form rather than widening to int.
    */
   public void traceExit ( String levelId, Object caller,   String methodName, short    returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, int      returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, long     returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, float    returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, double   returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, char     returnValue );
   public void traceExit ( String levelId, Object caller,   String methodName, boolean  returnValue );

   /**
    * Trace Exit to return an Object.
    */
   public void traceExit ( String levelId, Object caller,   String methodName, Object   returnValue );

   /**
    *  Tracing for exceptions
    */
   public void traceException ( String levelId, Object caller,   String methodName,
                               Throwable throwable );

   /**
    * Same as the four-argument form, plus an errorMessage text to record with the throwable.
    */
   public void traceException ( String levelId, Object caller,   String methodName,
                                Throwable throwable, String errorMessage );

   /**
    *  Trace a message to to trace and/or a messages log.
    */
   public void message(  String levelId, Object caller,   String methodName, String messageKey ) ;
   public void message(  String levelId, Object caller,   String methodName, String messageKey , Object parm1 ) ;
   public void message(  String levelId, Object caller,   String methodName, String messageKey , Object parm1, Object parm2 ) ;
   public void message (  String levelId, Object caller,   String methodName, String messageKey , Object [] parms );


   /**
    * Message and trace loggability are queried separately, so a level may be enabled for one
    * output and not the other.
    */
   public boolean isMsgLoggable(java.lang.String logLevel);

   public boolean isTraceLoggable(java.lang.String logLevel);
}
