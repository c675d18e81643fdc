/*
 * Wraps the com.ibm.ffdc Manager so callers can report an exception as an incident tagged with a
 * source id of class:method:line and a probe id of NORMAL or CRITICAL. debug and log work out the
 * class and method from the current thread's stack, falling back to the exception's own trace and
 * then to placeholder names built from the reporter; debugp and logp take them from the caller.
 * Every entry point passes the exception, reporter, source id and probe id to Manager.Ffdc.getFfdc
 * and writes args only when the returned Ffdc reports itself loggable.
 */
package com.ibm.director.ffdc.util;

import com.ibm.ffdc.Ffdc;
import com.ibm.ffdc.Manager;

import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("PMD.TooManyMethods")
public class FfdcLogger {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
        "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"+
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n\n\n";
	
	private static final String CLASS = FfdcLogger.class.getName();
	@SuppressWarnings("PMD.FieldNamingConventions")
	private static final Logger logger = Logger.getLogger(FfdcLogger.class.getPackage().getName());
	
	private static final String UNKNOWN_CLASS = "Unknown-CLASS-";

	private static final String UNKNOWN_METHOD = "Unknown-METHOD-";
	
	private static final String REPORTER = "Reporter";

	private static final String CRITICAL = "CRITICAL";

	private static final String NORMAL = "NORMAL";
	
	 /**
	  * critical only selects the probe id; lineNumber is the caller's own value and is used as
	  * given, never read from the stack.
	  */
	 private static Ffdc getFfdc(boolean critical, Throwable exception,
			 				Object reporter, int lineNumber){
			final String METHOD = "getFfdc";
			if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD);
			String probeID = NORMAL;
			String sourceID;
			StackTraceElement[] trace = Thread.currentThread().getStackTrace();
			// The index counts from Thread.getStackTrace itself at 0, then getFfdc, then debug or
			// log, so a trace of four or fewer frames cannot supply it and the exception's trace
			// is used instead.
			if (trace != null && trace.length > 4) {
				if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASS, METHOD, "Finding the class info from the stack trace");
	            sourceID = createSourceId(trace[4].getClassName(), trace[4].getMethodName(), lineNumber);
	        }else{
	        	if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASS, METHOD, "Finding the class info from the Exception");
				StackTraceElement[] traceFromError = exception.getStackTrace();
				// The exception's top frame is where it was created; an empty trace leads to the
				// reporter-based defaults.
				if(traceFromError.length > 0){
					sourceID = createSourceId(traceFromError[0].getClassName(),traceFromError[0].getMethodName(), lineNumber);
				}else{
					if (logger.isLoggable(Level.FINE)) logger.logp(Level.FINE, CLASS, METHOD, "Failed to find the Class Name & Method Numbers." +
							"Defaults will be used");
					// With a null reporter this gives
					// "Unknown-CLASS-Reporter:Unknown-METHOD-Reporter:" followed by lineNumber.
					sourceID = createSourceId(getDefaultClassName(reporter), getDefaultMethodName(reporter), lineNumber);
				}
				
			}
			
			if(critical){
				probeID = CRITICAL;
			}
			if (logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINER, CLASS, METHOD, "sourceID is "+sourceID);
				logger.logp(Level.FINER, CLASS, METHOD, "probeID is "+probeID);
			}
			Ffdc ffdc = Manager.Ffdc.getFfdc(exception, reporter, sourceID, probeID);
			logger.exiting(CLASS, METHOD);
			return ffdc;
		}
		 
		 public static void debug(Throwable error, Object reporter, int lineNumber, Object... args)
		 {
			final String METHOD = "debug";
			if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD);
			
			Ffdc ffdc = getFfdc(false, error, reporter, lineNumber);
          
          // The arguments reach the incident only when the Ffdc allows logging; otherwise the call
          // only traces entry and exit.
          if (ffdc.isLoggable()) ffdc.log(args);
			logger.exiting(CLASS, METHOD);
		 }
		 
		 public static void log(Throwable error, Object reporter, int lineNumber, Object... args)
		 {
			final String METHOD = "log";
			if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD);
			
			Ffdc ffdc = getFfdc(true, error, reporter, lineNumber);
          
          if (ffdc.isLoggable()) ffdc.log(args);
			logger.exiting(CLASS, METHOD);
		 }

		 /**
		  * Uses reporter.toString(), so a reporter without its own toString yields the default
		  * Object form of class name and hash code.
		  */
		 private static String getDefaultClassName(Object reporter){
				StringBuffer ret = new StringBuffer();
				ret.append(UNKNOWN_CLASS);
				if(reporter!=null){
					ret.append(reporter.toString());
				}else {
					ret.append(REPORTER);
				}
				return ret.toString();
			}
			
			/**
			 * To get the default method name 
			 * for the given incident reporting method
			 */
			private static String getDefaultMethodName(Object reporter){
				StringBuffer ret = new StringBuffer();
				ret.append(UNKNOWN_METHOD);
				if(reporter !=null){
					ret.append(reporter.toString());
				}else{
					ret.append(REPORTER);
				}
				return ret.toString();
			}
		
		 /**
		  * Same as logp but with probe id NORMAL, for non-critical incidents where the caller
		  * already knows its class and method.
		  */
		 public static void debugp(Throwable error, Object reporter, String className, String methodName, int lineNumber, Object... args)
		 {
			 final String METHOD = "logp";
			 if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD);		
           
			String sourceId = createSourceId(className, methodName, lineNumber);            
			Ffdc ffdc = Manager.Ffdc.getFfdc(error, reporter, sourceId, NORMAL);
			if (ffdc.isLoggable()) ffdc.log(args);
           logger.exiting(CLASS, METHOD);
		 }
		 
		 
		 
	     /**
	      * Skips stack inspection entirely: the class and method supplied by the caller go
	      * straight into the source id under probe id CRITICAL.
	      */
	     public static void logp(Throwable error, Object reporter, String className, String methodName, int lineNumber, Object... args)
		 {
	    	 final String METHOD = "logp";
	    	 if (logger.isLoggable(Level.FINER)) logger.entering(CLASS, METHOD);
             
            String sourceId = createSourceId(className, methodName, lineNumber);            
			Ffdc ffdc = Manager.Ffdc.getFfdc(error, reporter, sourceId, CRITICAL);
			if (ffdc.isLoggable()) ffdc.log(args);
            logger.exiting(CLASS, METHOD);
		 }
	     
	     /**
	      * For example ("com.a.Foo", "run", 42) gives "com.a.Foo:run:42"; a null class or method
	      * is appended as the text "null".
	      */
	     private static String createSourceId(String className, String method, int lineNum){
	 		StringBuffer sourceId = new StringBuffer();
	 		sourceId.append(className);
	 		sourceId.append(':');
	 		sourceId.append(method);
	 		sourceId.append(':');
	 		sourceId.append(lineNum);
	 		return sourceId.toString();
	 	}
}
