/*
 * Reads pool tuning values from JVM system properties named usmi.proxypool.* and applies them to a
 * commons-pool GenericKeyedObjectPool, then logs the resulting settings at FINEST. The exhausted
 * action, the eviction idle time, the eviction interval and the max total are always set, falling
 * back to class defaults. Max active, max idle, min idle, max wait and tests per eviction run are
 * set only when their property is present; otherwise the pool keeps its own values. The class
 * holds only static names, defaults and a logger, so one instance can configure any number of
 * pools.
 */
package com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.pool.impl.GenericKeyedObjectPool;

public class WSProxyPoolProperties {
	 private static final String PLUGIN_ID = "com.ibm.usmi.client.cas.usmiimpl";
	 private static Logger logger = Logger.getLogger(PLUGIN_ID);
	/**
	 * These names are looked up as JVM system properties, so an operator sets them on the command
	 * line, for example -Dusmi.proxypool.maxTotal=200.
	 */
	private static String MIN_EVICTABLE_IDLE_TIME_PROP = "usmi.proxypool.minEvictableIdleTimeMillis";
	private static long MIN_EVICTABLE_IDLE_TIME_DEFAULT = 300000L; // 5 minutes
	private static String TIME_BETWEEN_EVICTION_RUNS_MILLS_PROP = "usmi.proxypool.timeBetweenEvictionRunsMillis";
	private static long TIME_BETWEEN_EVICTION_RUNS_MILLS_DEFAULT = 180000L; // 3 minutes
	private static String MAX_ACTIVE_PROP = "usmi.proxypool.maxActive";
	private static String MAX_IDLE_PROP = "usmi.proxypool.maxIdle";
	private static String MIN_IDLE_PROP = "usmi.proxypool.minIdle";
	private static String MAX_TOTAL_PROP = "usmi.proxypool.maxTotal";
	private static final int MAX_TOTAL_DEFAULT= 500;
	// Do we want to set a default value for this?
	private static String MAX_WAIT_PROP = "usmi.proxypool.maxWait";
	// Do we want to set a default value for this?
	private static String NUM_TESTSPEREVICTIONRUN_PROP = "usmi.proxypool.numTestsPerEvictionRun";
	/*
	 * Possible Values:
	 * GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL fail()
	 * GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK block()
	 * GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW newProxy().
	 */
	// Do we want to set a default value for this?
	private static String WHEN_EXHAUSTED_ACTION_PROP = "usmi.proxypool.whenExhaustedAction";
	/**
	 * These strings are both the accepted property values and the labels written back in the log.
	 * Matching is exact and case-sensitive, so "when_exhausted_block" is not recognised and
	 * selects GROW.
	 */
	private static String WHEN_EXHAUSTED_BLOCK = "WHEN_EXHAUSTED_BLOCK";
	// WHEN_EXHAUSTED_BLOCK is the value for GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK
	private static String WHEN_EXHAUSTED_FAIL = "WHEN_EXHAUSTED_FAIL";
	// WHEN_EXHAUSTED_FAIL is the value for GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL
	private static String WHEN_EXHAUSTED_GROW = "WHEN_EXHAUSTED_GROW";
	// WHEN_EXHAUSTED_GROW is the default value
	
	public void setPoolProperties(GenericKeyedObjectPool proxyPool) {
 
		// An absent property yields GROW through the default argument. Any unrecognised text also
		// ends in GROW through the final else branch.
		String usmiWhenExhaustedAction = System.getProperty(WHEN_EXHAUSTED_ACTION_PROP, WHEN_EXHAUSTED_GROW);
		if (usmiWhenExhaustedAction != null) {
			if (usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_BLOCK)) {
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK);
			} else if (usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_FAIL)) {
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL);
			} else if (usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_GROW)) {
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW);
			} else {
				// Setting the default
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW);
			}
		}
		// Long.getLong returns the default both when the property is absent and when it does not
		// parse as a long. These two eviction settings therefore never throw.
		long minEvictableIdleTimeMillis = Long.getLong(MIN_EVICTABLE_IDLE_TIME_PROP, MIN_EVICTABLE_IDLE_TIME_DEFAULT);
		proxyPool.setMinEvictableIdleTimeMillis(minEvictableIdleTimeMillis);
		
		long timeBetweenEvictionRunsMillis = Long.getLong(TIME_BETWEEN_EVICTION_RUNS_MILLS_PROP, TIME_BETWEEN_EVICTION_RUNS_MILLS_DEFAULT);
		proxyPool.setTimeBetweenEvictionRunsMillis(timeBetweenEvictionRunsMillis);
		
		// A non-numeric value here makes Integer.parseInt throw NumberFormatException out of this
		// method. Every setting applied after this point is then skipped, including the logging.
		String usmiMaxActive = System.getProperty(MAX_ACTIVE_PROP);
		if (usmiMaxActive != null) {
			int maxActive = Integer.parseInt(usmiMaxActive);
			proxyPool.setMaxActive(maxActive);
		}

		String usmiMaxIdle = System.getProperty(MAX_IDLE_PROP);
		if (usmiMaxIdle != null) {
			int maxIdle = Integer.parseInt(usmiMaxIdle);
			proxyPool.setMaxIdle(maxIdle);
		}
		
		String usmiMinIdle = System.getProperty(MIN_IDLE_PROP);
		if (usmiMinIdle != null) {
			int minIdle = Integer.parseInt(usmiMinIdle);
			proxyPool.setMinIdle(minIdle);
		}

		// Integer.getInteger, like Long.getLong, falls back to 500 when the property is absent or
		// cannot be parsed.
		int maxTotal = Integer.getInteger(MAX_TOTAL_PROP, MAX_TOTAL_DEFAULT);
		proxyPool.setMaxTotal(maxTotal); 
		
		// Long.parseLong throws on malformed text in the same way as the integer settings above.
		String usmiMaxWait = System.getProperty(MAX_WAIT_PROP);
		if (usmiMaxWait != null) {
			proxyPool.setMaxWait(Long.parseLong(usmiMaxWait));
		}

		String usmiNumTestsPerEvictionRun = System.getProperty(NUM_TESTSPEREVICTIONRUN_PROP);
		if (usmiNumTestsPerEvictionRun != null) {
			proxyPool.setNumTestsPerEvictionRun(Integer.parseInt(usmiNumTestsPerEvictionRun));
		}
	
		// The values are read back from the pool only after every setter has run. The log
		// therefore shows the effective configuration, including the library's own values for
		// properties that were not set.
		logPoolProperties(proxyPool);
		
	}
	
	private void logPoolProperties(GenericKeyedObjectPool proxyPool) {
		
		logger.log(Level.FINEST,"Minimum amount of time an object may sit idle in the pool before it is eligible for eviction = " + proxyPool.getMinEvictableIdleTimeMillis() );
		logger.log(Level.FINEST,"Number of milliseconds to sleep between runs of the idle object evictor thread = " + proxyPool.getTimeBetweenEvictionRunsMillis() );
		logger.log(Level.FINEST,"Maximum number of active objects that can be borrowed per key at one time is {0}",proxyPool.getMaxActive());
		logger.log(Level.FINEST,"Maximum number of objects that can sit idle in the pool per key at any time is {0}",proxyPool.getMaxIdle());
		logger.log(Level.FINEST,"Maximum number of objects that can exists at one time is {0}",proxyPool.getMaxTotal());
		logger.log(Level.FINEST,"Maximum amount of time (in milliseconds) the borrowObject method should block is {0}",proxyPool.getMaxWait());
		logger.log(Level.FINEST,"Minimum number of objects that can sit idle in the pool per key at any time is {0}",proxyPool.getMinIdle());
		logger.log(Level.FINEST,"Number of objects to examine during each run of the idle object evictor thread is {0}",proxyPool.getNumTestsPerEvictionRun());
		// The pool stores the action as a byte constant, and the switch maps it back to the
		// property spelling. A byte outside the three cases leaves the label null in the log line.
		byte whenExhaustedAction = proxyPool.getWhenExhaustedAction();
		String stringWhenExhaustedAction = null;
		switch (whenExhaustedAction) {
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK: 
				stringWhenExhaustedAction = WHEN_EXHAUSTED_BLOCK;
				break;
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL: 
				stringWhenExhaustedAction = WHEN_EXHAUSTED_FAIL;
				break;
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW: 
				stringWhenExhaustedAction = WHEN_EXHAUSTED_GROW;
				break;
		}
		logger.log(Level.FINEST,"Action to take when the borrowObject(java.lang.Object) method is invoked when the pool is exhausted is {0}", stringWhenExhaustedAction);	
	}

}
