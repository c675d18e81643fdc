package com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.pool.impl.GenericKeyedObjectPool;

/**
 * Applies the usmi.proxypool.* system properties to a GenericKeyedObjectPool. Settings are applied
 * in the order below, so an unparsable number throws NumberFormatException and the settings after
 * it are not applied.
 */
public class WSProxyPoolProperties {

	private static final String PLUGIN_ID = "com.ibm.usmi.client.cas.usmiimpl";
	
	private static Logger logger = Logger.getLogger(PLUGIN_ID);
	
	// Property to control the minimum amount of time an object may sit idle in the pool before eviction should be considered
	private static String MIN_EVICTABLE_IDLE_TIME_PROP = "usmi.proxypool.minEvictableIdleTimeMillis";
	private static long MIN_EVICTABLE_IDLE_TIME_DEFAULT = 300000; //5 minutes 
	
	// Property to control the number of milliseconds to sleep between runs of the idle object evictor thread
	private static String TIME_BETWEEN_EVICTION_RUNS_MILLS_PROP="usmi.proxypool.timeBetweenEvictionRunsMillis";
	private static long TIME_BETWEEN_EVICTION_RUNS_MILLS_DEFAULT = 180000; // 3 minutes
	
	// Property to control the maximum number of active objects that can be borrowed at one time
	private static String MAX_ACTIVE_PROP = "usmi.proxypool.maxActive";
	
	// Property to control the maximum number of objects that can sit idle in the pool at any time
	private static String MAX_IDLE_PROP = "usmi.proxypool.maxIdle";
	
	// Property to control the minimum number of objects that can sit idle in the pool at any time
	private static String MIN_IDLE_PROP = "usmi.proxypool.minIdle";
	
	// Property to control the maximum number of objects that can exist at any time
	private static String MAX_TOTAL_PROP = "usmi.proxypool.maxTotal";
	
	// Property to control the maximum amount of time (in milliseconds) the borrowObject() method should block before throwing an exception
	private static String MAX_WAIT_PROP = "usmi.proxypool.maxWait";
	
	// Property The action to take when the borrowObject(java.lang.Object) method is invoked when the pool is exhausted 
	private static String WHEN_EXHAUSTED_ACTION_PROP = "usmi.proxypool.whenExhaustedAction";
	
	private static String WHEN_EXHAUSTED_BLOCK = "WHEN_EXHAUSTED_BLOCK";
	private static String WHEN_EXHAUSTED_FAIL = "WHEN_EXHAUSTED_FAIL";
	private static String WHEN_EXHAUSTED_GROW = "WHEN_EXHAUSTED_GROW";
	

	/**
	 * Set proxy pool properties from system
	 * @param proxyPool
	 */
	public void setPoolProperties(GenericKeyedObjectPool proxyPool){
		
		// WHEN_EXHAUSTED_ACTION_PROP
		String usmiWhenExhaustedAction = System.getProperty(WHEN_EXHAUSTED_ACTION_PROP, WHEN_EXHAUSTED_GROW);
		// A default is supplied, so this value is never null. Matching is exact and
		// case-sensitive, and any unrecognised text falls back to GROW, the same as when the
		// property is absent.
		if(usmiWhenExhaustedAction != null){
			if(usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_BLOCK)){
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK);
			}else if(usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_FAIL)){
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL);
			}else if(usmiWhenExhaustedAction.equals(WHEN_EXHAUSTED_GROW)){
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW);
			}else{				
				proxyPool.setWhenExhaustedAction(GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW);
			}
		}
		
		// MIN_EVICTABLE_IDLE_TIME_PROP
		String usmiMinEvictableIdleTimeMillis = System.getProperty(MIN_EVICTABLE_IDLE_TIME_PROP);
		// Unlike the size and wait settings, both eviction times are always set, from the property
		// or the default.
		long minEvictableIdleTimeMillis = 0;
		if(usmiMinEvictableIdleTimeMillis == null){
			// no override in system properties so set to default
			minEvictableIdleTimeMillis = MIN_EVICTABLE_IDLE_TIME_DEFAULT;
		}else{
			// found override in system properties so get new value
			minEvictableIdleTimeMillis = Long.parseLong(usmiMinEvictableIdleTimeMillis);
		}
		proxyPool.setMinEvictableIdleTimeMillis(minEvictableIdleTimeMillis);
		
		// TIME_BETWEEN_EVICTION_RUNS_MILLS_PROP
		long timeBetweenEvictionRunsMillis = 0;
		String usmiIimeBetweenEvictionRunsMillis = System.getProperty(TIME_BETWEEN_EVICTION_RUNS_MILLS_PROP);
		if(usmiIimeBetweenEvictionRunsMillis == null){
			// no override in system properties so set to default
			timeBetweenEvictionRunsMillis = TIME_BETWEEN_EVICTION_RUNS_MILLS_DEFAULT;
		}else{
			// found override in system properties so get new value
			timeBetweenEvictionRunsMillis = Long.parseLong(usmiIimeBetweenEvictionRunsMillis);
		}
		proxyPool.setTimeBetweenEvictionRunsMillis(timeBetweenEvictionRunsMillis);
		
		// MAX_ACTIVE_PROP
		String usmiMaxActive = System.getProperty(MAX_ACTIVE_PROP);
		// Count and wait settings are only set when their property is present; otherwise the pool
		// keeps the values it already has.
		if(usmiMaxActive != null){
			int maxActive = Integer.parseInt(usmiMaxActive);
			proxyPool.setMaxActive(maxActive);
		}
		
		// MAX_IDLE_PROP
		String usmiMaxIdle = System.getProperty(MAX_IDLE_PROP);
		if(usmiMaxIdle != null){
			int maxIdle = Integer.parseInt(usmiMaxIdle);
			proxyPool.setMaxIdle(maxIdle);
		}
		
		// MIN_IDLE_PROP
		String usmiMinIdle = System.getProperty(MIN_IDLE_PROP);
		if(usmiMinIdle != null){
			int minIdle = Integer.parseInt(usmiMinIdle);
			proxyPool.setMinIdle(minIdle);
		}
		
		// MAX_TOTAL_PROP
		String usmiMaxTotal = System.getProperty(MAX_TOTAL_PROP);
		if(usmiMaxTotal != null){
			int maxTotal = Integer.parseInt(usmiMaxTotal);
			proxyPool.setMaxTotal(maxTotal);
		}
		
		// MAX_WAIT_PROP
		String usmiMaxWait = System.getProperty(MAX_WAIT_PROP);
		if(usmiMaxWait != null){
			long maxWaitMillis = Long.parseLong(usmiMaxWait);
			proxyPool.setMaxWait(maxWaitMillis);
		}
	}
	
	
	private void logPoolProperties(GenericKeyedObjectPool proxyPool){
		
		logger.log(Level.FINEST, "Minimum amount of time an object may sit idle in the pool before it is eligible for eviction = " + proxyPool.getMinEvictableIdleTimeMillis());
		logger.log(Level.FINEST, "Number of milliseconds to sleep between runs of the idle object evictor thread = " + proxyPool.getTimeBetweenEvictionRunsMillis());
		logger.log(Level.FINEST, "Maximum number of active objects that can be borrowed per key at one time", proxyPool.getMaxActive());
		logger.log(Level.FINEST, "Maximum number of objects that can sit idle in the pool per key at any time", proxyPool.getMaxIdle());
		logger.log(Level.FINEST, "Maximum number of objects that can exists at one time", proxyPool.getMaxTotal());
		logger.log(Level.FINEST, "Maximum amount of time (in milliseconds) the borrowObject method should block", proxyPool.getMaxWait());
		logger.log(Level.FINEST, "Minimum number of objects that can sit idle in the pool per key at any time", proxyPool.getMinIdle());
		
		// Action to take when the borrowObject(java.lang.Object) method is invoked when the pool is exhausted
		String logValue = null;
		byte byteValue = proxyPool.getWhenExhaustedAction();
		switch(byteValue){
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_BLOCK:
				logValue = WHEN_EXHAUSTED_BLOCK;
				break;
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_FAIL:
				logValue = WHEN_EXHAUSTED_FAIL;
				break;
			case GenericKeyedObjectPool.WHEN_EXHAUSTED_GROW:
				logValue = WHEN_EXHAUSTED_GROW;
				break;
		}
		logger.log(Level.FINEST, "Action to take when the borrowObject(java.lang.Object) method is invoked when the pool is exhausted ", logValue);
		
	}

}
