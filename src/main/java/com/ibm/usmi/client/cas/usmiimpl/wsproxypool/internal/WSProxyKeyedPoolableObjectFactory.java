/*
 * Supplies commons-pool with PooledWSProxyAndKey wrappers, one per request for a key. The wrappers
 * only hold the key, and the proxy itself is built on the wrapper's first getProxy call. Destroy
 * and passivate do nothing, and validation accepts every object. Two thread-safe counters record
 * creations and activations.
 */
package com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.pool.KeyedPoolableObjectFactory;

// Generates PooledWSProxyAndKey objects on demand

public class WSProxyKeyedPoolableObjectFactory implements KeyedPoolableObjectFactory {
	
	 private static final String CLASSNAME = WSProxyKeyedPoolableObjectFactory.class.getName();
	 private static final String PLUGIN_ID = "com.ibm.usmi.client.cas";
	 private static Logger logger = Logger.getLogger(PLUGIN_ID);
	
	 /**
	  * Both counters only ever increase. numObjectsPooled counts activation calls, not the number
	  * of objects currently held by the pool.
	  */
	 private AtomicInteger numObjectsCreated = new AtomicInteger();
	 private AtomicInteger numObjectsPooled = new AtomicInteger();

	public void activateObject(Object key, Object obj) throws Exception   {
		 logger.entering(CLASSNAME, "==> activateObject()");
		 numObjectsPooled.incrementAndGet();
		 logger.exiting(CLASSNAME, "<== activateObject()");
	}

	public void destroyObject(Object key, Object obj) throws Exception {
		// do nothing
	}

	/**
	 * Only the key is stored here, so creation is cheap and cannot fail on proxy setup.
	 */
	public Object makeObject(Object key) throws Exception {
		logger.entering(CLASSNAME, "==> makeObject()");
		PooledWSProxyAndKey proxy =  new  PooledWSProxyAndKey(key);
		numObjectsCreated.incrementAndGet();
		logger.log(Level.INFO, "Number of objects created = " + getNumObjectsCreated());
		logger.exiting(CLASSNAME, "<== makeObject()");
		return proxy;
	}

	public void passivateObject(Object key, Object obj) throws Exception {
		// do nothing
	}
	
	public boolean validateObject(Object key, Object obj) {
		return true;
	}
	
	public int getNumObjectsCreated() {
		return numObjectsCreated.get();
	}
	
	public int getNumObjectsPooled() {
		return numObjectsPooled.get();
	}

}
