package com.ibm.usmi.kernel.utils.perf;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

//------------------------------------------------------------------
/**
 * TimeDeltaLogger logs the time since the last time TimeDeltaLogger.log() was last called to the "FINEST" level within the receiving logger.
 *
 * Here is how to use this logger:
 *
 * isEnabled(String id) determines if it is enabled or not, to handle the situation where a long string message buffer would be created just for debugging output.
 * log(String id, String message) logs the timestamp and string passed in.
 * reset(String id) restarts the accumulator.
 */
//------------------------------------------------------------------
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class TimeDeltaLogger
{
	/** Internal time variables */
	private static final long startTime = System.currentTimeMillis();

	/** last times saved by the logger to the logger name */
	private static Map<String,ThreadLocal<Long>> lastTimes = Collections.synchronizedMap(new HashMap<String,ThreadLocal<Long>>());

	// ----------------------------------------------------
	/**
	 * Private constructor to ensure no one can create an instance of this class. All methods on the class are static.
	 */
	// ----------------------------------------------------
	private TimeDeltaLogger()
	{
	}

	// ----------------------------------------------------
	/**
	 * Returns true if TimeDeltaLogger is enabled for the specified logger name
	 *
	 * @param id
	 *            the unique identifier of the logger component being timed.
	 * @return true if TimeDeltaLogger is enabled for the specified logger name else false
	 */
	// ----------------------------------------------------
	public static boolean isEnabled(String id){
		// Enabling is per id, by the FINEST level of the logger named "TimeDeltaLogger." plus the
		// id.
		return getLogger(id).isLoggable(Level.FINEST);
	}
	
	// ----------------------------------------------------
	/**
	 * Gets the logger for Logging the messages 
	 *
	 * @param id the unique identifier of the logger component being timed.
	 */
	// ----------------------------------------------------
	private static Logger getLogger(String id){
		// For example, id "kernel" maps to the logger "TimeDeltaLogger.kernel".
		return Logger.getLogger("TimeDeltaLogger."+id);
	}
	
	// ----------------------------------------------------
	/**
	 * logs the time since the last time this method has been called or the time since this logger was started.
	 * 
	 * @param id the unique identifier of the logger component being timed.
	 */
	// ----------------------------------------------------
	public static void log(String id)
	{
		log(id, null);
	}
	
	// ----------------------------------------------------
	/**
	 * logs the time delta together with a String Message
	 * 
	 * @param id the unique identifier of the logger component being timed.
	 * @param message - the string message to log, if null only the times are logged
	 */
	// ----------------------------------------------------
	public static void log(String id, String message)
	{
		long diff = 0;		//Time difference since last time.
		long sinceStart = 0;				//Time since the first time called.
		if(isEnabled(id)){
			String threadname = Thread.currentThread().getName();
			// Each id maps to a ThreadLocal, so deltas are measured per thread per id.
			synchronized(lastTimes){
				if(lastTimes.get(id) == null){
					lastTimes.put(id, new ThreadLocal<Long>());
				}
			}
			// The first call on a thread for an id seeds that thread's time and reports a delta of
			// 0.
			if (lastTimes.get(id).get() == null){
				long currentTime = System.currentTimeMillis();
				lastTimes.get(id).set(currentTime);
				diff = 0;
				// sinceStart counts from when this class was loaded, not from the first log call.
				sinceStart = (currentTime-startTime);
			}else{
				long currentTime = System.currentTimeMillis();
				diff = (currentTime-lastTimes.get(id).get());
				sinceStart = (currentTime-startTime);
				lastTimes.get(id).set(currentTime);
			}
			getLogger(id).finest("TimeDeltaLogger - "+"Id: "+id+" Thread: "+ threadname + ", ms delta: "+diff+" Time delta: "+formatTime(diff) + (message==null? "" : " Message: "+message) + " Since start: "+formatTime(sinceStart));
		}
	}
	
	// ----------------------------------------------------
	/**
	 * Restarts the timer.
	 *
	 * @param id the unique identifier of the logger component being timed.
	 */
	// ----------------------------------------------------
	public static void reset(String id){
		// This restarts only the calling thread's timer for the id; other threads keep their own
		// times.
		synchronized(lastTimes){
			if(lastTimes.get(id) == null){
				lastTimes.put(id, new ThreadLocal<Long>());
			}
		}
		long currentTime = System.currentTimeMillis();
		lastTimes.get(id).set(currentTime);
	}

	// ----------------------------------------------------
	/**
	 * Clean up resources used by TimeDeltaLogger.
	 *
	 * @param id the unique identifier of the logger component being timed.
	 */
	// ----------------------------------------------------
	public static void clean(String id){
		// Only the calling thread's value is removed, and the map entry stays. That thread's next
		// log reports a delta of 0 again.
		if(lastTimes.get(id) != null)
			lastTimes.get(id).remove();
	}
	/**
	 * Formats a time into a more human readable representation
	 * @param time - time in ms to format into human readable format
	 * @return string representation, small enough to fit into a screen realestate.
	 */
	private static String formatTime(long time){
		// For example, 61500 formats as "1min, 1s, 500ms" and 60000 as "1min, 0ms". Hours stay in
		// minutes, so 3600000 gives "60min, 0ms".
		if(time < 1000){
			return time +"ms";
		}
		if(time < 60000){
			return time/1000 +"s, "+formatTime(time%1000);
		}
		return time/60000 + "min, "+formatTime(time%60000);
	}
	
}
