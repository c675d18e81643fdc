/*
 * Command-line driver that sets two system properties, then fetches the same user preference four
 * times through PreferencesHandler.retrievePreference, alternating the final flag false, true,
 * false, true. It prints the group name and value after each of the first three calls. It also
 * offers a pair of static helpers that measure elapsed wall-clock milliseconds: startTimer
 * supplies a start time and stopTimer subtracts it from the current time.
 */
package com.ibm.usmi.console.utils.preferences;

import com.ibm.usmi.utils.MessageException;

import java.util.HashMap;

public class PreferencesTest {

	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Works\n"
			+ "5724-I01\n"
			+ "5733-VE1\n"
			+ "5765-G28\n"
			+ "(C) Copyright Acme Works 2000, 2004.  All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure"
			+ "restricted by GSA ADP Schedule Contract with Acme Works";

	private static HashMap temp = new HashMap();

	public static void main(String[] args) {
		// Both properties are set before any retrieval, so anything that reads them during the
		// calls below sees these values; the second names the file-based persistence factory
		// class.
		System.setProperty("server.root", "C:\\whc_dev");
		System.setProperty("persistence.factory.class",
			"com.ibm.usmi.console.utils.persistence.FilePersistenceFactory");
		try {
			Preference pref = null;
			// The printout labels the false flag as cached and the true flag as default; a
			// MessageException from any call skips the remaining calls.
			pref =
				PreferencesHandler.retrievePreference(
					"userA",
					"general",
					"CriticalResources",
					"RowsPerTable",
					false);
			System.out.println("Pref(cached):");
			System.out.println("	group name: " + pref.getGroupName());
			System.out.println("	pref value: " + pref.getValue());

			pref =
				PreferencesHandler.retrievePreference(
					"userA",
					"general",
					"CriticalResources",
					"RowsPerTable",
					true);
			System.out.println("Pref(default):");
			System.out.println("	group name: " + pref.getGroupName());
			System.out.println("	pref value: " + pref.getValue());

			pref =
				PreferencesHandler.retrievePreference(
					"userA",
					"general",
					"CriticalResources",
					"RowsPerTable",
					false);
			System.out.println("Pref(cached):");
			System.out.println("	group name: " + pref.getGroupName());
			System.out.println("	pref value: " + pref.getValue());

			pref =
				PreferencesHandler.retrievePreference(
					"userA",
					"general",
					"CriticalResources",
					"RowsPerTable",
					true);

		} catch (MessageException ie) {
			ie.printStackTrace();
		}

	}
	  
	/**
	 * Start a timer.  Start the timer and assign it to foo.  
	 * @param foo
	 */
	public static long startTimer(long foo){
		
		// Returns the current time in milliseconds, which callers later pass to stopTimer as its
		// start time.
		foo = System.currentTimeMillis();
		
		return foo;
		
	}

/**
 * Stop the timer and return the elapsed time.  To determine elapsed time a long, startTime, 
 * which was declared when the timer was started is subtracted from the final time. 
 * @param startTime
 */	
	public static long stopTimer(long startTime){
	
		long currentTime = System.currentTimeMillis();
		// Example: a start of 1000 and a current time of 1350 give 350 milliseconds elapsed.
		return currentTime - startTime;
		
		
	}
			
}
