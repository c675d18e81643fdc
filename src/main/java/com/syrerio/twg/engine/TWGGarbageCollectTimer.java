package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class implements a timer queue element used to
 * initiate garbage collection checks at some regular interval.
 * 
 */

@Copyright(
    
    "\n\nLicensed Materials - Property of IBM\n\n" +

    "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +

    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
    
)
    
public class TWGGarbageCollectTimer implements TWGQueueElement
{
	/**
	 * The current JVM garbage collection timer frequency for
	 * when the queue is active (busy).  Defaults to 10 seconds.
	 */
	private static long busyFrequency = 10000;
	
	/**
	 * The current JVM garbage collection timer frequency for
	 * when the queue is inactive (idle).  Defaults to 30 seconds.
	 */
	private static long idleFrequency = 30000;
	
	//********************************************************

	/**
	 * Return the current JVM garbage collection timer frequency for
	 * when the queue is active (busy, or non-idle).  Defaults to 10 seconds.
	 */
	public static long getBusyFrequency() { 
		// The frequencies are static, so every timer shares them. The values are milliseconds:
		// 10000 is 10 seconds.
		return busyFrequency; 
	}
	
	/**
	 * Set the current JVM garbage collection timer frequency for
	 * when the queue is active (busy, or non-idle).  
	 * 
	 * @param freq - the new timer frequency
	 */	
	public static void setBusyFrequency(long freq) { 
		// No range check; zero or negative values are stored exactly as given.
		busyFrequency = freq; 
	}

	/**
	 * Return the current JVM garbage collection timer frequency for
	 * when the queue is inactive (idle).  Defaults to 30 seconds.
	 */
	public static long getIdleFrequency() { 
		return idleFrequency; 
	}
	
	/**
	 * Set the current JVM garbage collection timer frequency for
	 * when the queue is inactive (idle).  
	 * 
	 * @param freq - the new timer frequency
	 */	
	public static void setIdleFrequency(long freq) { 
		// No range check; zero or negative values are stored exactly as given. It is independent
		// of the busy frequency.
		idleFrequency = freq; 
	}
	
	/**
	 * Return true if the JVM garbage collection timer is active.
	 */	
	public static boolean isActive() { 
		return false; 
	}
	
	/**
	 * Start the JVM garbage collection timer.
	 * 
	 * @return       True if the timer was started successfully.
	 */
	public static boolean start()
	{
		return false;
	}
	
	/**
	 * Stop the JVM garbage collection timer.
	 * 
	 * @return       True if the timer was stopped successfully.
	 */	
	public static boolean stop()
	{
		return true;
	}
	
	//********************************************************
	// Implementation of TWGQueueElement Methods

	/**
	 * When a Timer Event is in the queue, this method is called
	 * to process it.
	 * 
	 * @param qType      The type of queue in which this element was processed.
	 */
	
	public void process( int qType ) 
	{
		
	}
	
}
