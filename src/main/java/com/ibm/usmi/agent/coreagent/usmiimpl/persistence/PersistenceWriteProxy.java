package com.ibm.usmi.agent.coreagent.usmiimpl.persistence;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A writer class for {@link PersistenceManager}.
 *  
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PersistenceWriteProxy {
    /**
     * Package name.
     */
    private static final String PKG = 
        PersistenceWriteProxy.class.getPackage().getName();
    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(PKG);
    public static final String CLASSNAME = 
    		PersistenceWriteProxy.class.getName(); 
    /**
     * Default filename for usage of persistence.
     */
    private static final String DEFAULT_DATA = "foo.dat";
    /**
     * The file name that managed by this writer proxy.
     */
    private String proxyName = null;
    /**
     * The number of consumers.
     */
    private volatile int consumerNum;
    /**
     * A stream to write data into file that designated by {@link proxyName}.
     * @see SizeLimitationObjectFileOutputStream
     */
    private PersistenceOutputStream out = null;
    /**
     * The reference of {@link PersistenceManager}.
     */
    private static volatile PersistenceManager  manager = null;
    /**
     * A hashtable which keeps {@link PersistenceWriteProxy}(s) that were writing data
     * into {@link PersistenceOutputStream}. 
     * @see #getProxy(String)
     */
    private static volatile Hashtable<String, PersistenceWriteProxy> writers = null;
    
    /**
     * The constructor of {@link PersistenceWriteProxy}.
     * @throws IOException
     */
    private PersistenceWriteProxy() throws IOException {
    	// Needs manager to be set already; getProxy assigns it before any constructor runs.
    	this(manager.getBufferSize(), DEFAULT_DATA);
    }
    /**
     * The constructor of {@link PersistenceWriteProxy} with a designated file name.
     * 
     * @param proxyName The file name that will be managed by this proxy.
     * @throws IOException
     */
    private PersistenceWriteProxy(String proxyName) throws IOException {
        this(manager.getBufferSize(), proxyName);
    }
     
    /**
     * The constructor of {@link PersistenceWriteProxy} with a buffer size.
     * 
     * @param bufferSize The buffer size of a {@link PersistenceOutputStream}.
     * @param proxyName The file name that will be managed by this proxy.
     * @throws IOException
     */ 
    private PersistenceWriteProxy(int bufferSize, String proxyName) throws IOException {
    	this.proxyName = proxyName;
    	this.consumerNum = 0;
         // The stream's object limit and buffer size come from the shared manager, not from this
         // proxy.
         out = new PersistenceOutputStream(
         		manager.getMaxCount(), bufferSize, new File(this.proxyName));        
    }
 
    /**
     * An entry to create instance. The previous writer needs to finish, 
     * if the same file is being managed by a writer, else it suspends. 
     * @param fileName A file name.     
     * @return Return an instance of {@link PersistenceWriteProxy} which manages 
     * {@link PersistenceOutputStream} for given {@code fileName}.
     */
    public static PersistenceWriteProxy getProxy(String fileName) {
       	final String METHODNAME = "getProxy";
         // Returns null for a null name, when persistence is disabled, or when creation fails or
         // the wait is interrupted, so callers must check the result.
         if (fileName == null) {
             return null;
         }
         PersistenceReadWriteProxySemaphore semaphore = null;
         try {
        	 if (manager == null) {
        		 manager = PersistenceManager.getManager();
        	 }
        	 if (!manager.isPersistenceEnabled()) {
        		 return null;
        	 }
             // Double-checked creation; writers is volatile, so the second check sees a table
             // published by another thread.
             if (writers == null) {
            	 synchronized (PersistenceWriteProxy.class) {
                	 if (writers == null) {
                         writers = new Hashtable<String, PersistenceWriteProxy>();
                	 }
            	 }
             }
             // The semaphore is fetched again on every pass, and the write check is repeated after
             // each wake-up, so a stale or spurious notify only loops.
             while (true) {
	             semaphore = manager.getRWSemahore(fileName);
	             synchronized (semaphore) {
	            	 if (!semaphore.isWriteAvailable()) {
	            		 if (logger.isLoggable(Level.FINEST)) {
	            			 logger.log(Level.FINEST, semaphore 
	            					 + " has another writer waiting.");
	            		 }
	            		 // Waiting releases the semaphore monitor; ProxyCollector.run calls
	            		 // notifyAll on the same semaphore once it reports available.
	            		 semaphore.wait(); // wait next free time
	            	 }
	            	 else {
	            		 // Locks are taken semaphore first, then proxy, the same order as in
	            		 // ProxyCollector.run, so these two paths never wait on each other in
	            		 // reverse.
	            		 PersistenceWriteProxy proxy = writers.get(fileName);
	            		 if (proxy != null) {
	            			 synchronized (proxy) {
	            				 PersistenceWriteProxy test = writers.get(fileName);
	            				 // a proxy that was released meanwhile is replaced by a new one
	            				 if (test != null) {
	            					 // Extra consumers share the open stream; each must call
	            					 // releaseProxy once, and the file is closed only when the
	            					 // count drops to zero.
	            					 proxy.consumerNum++;
	            					 return proxy;
	            				 }
	            			 }
	            		 }
	            		 proxy = new PersistenceWriteProxy(fileName);
	            		 writers.put(fileName, proxy);
	            		 proxy.consumerNum++;	            		 
	            		 // Called only when a new proxy is created; it is paired with writerGo in
	            		 // ProxyCollector when the last consumer releases.
	            		 semaphore.writerCome(); // make sure only one writer has passed this
	            		 return proxy;
	            	 }
	             }
             }
         }
         catch (IOException ioe) {
             logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
            		 "IOException occurred during initialization of PersistenceWriteProxy.", ioe);
         }
         catch (InterruptedException ie) {
             logger.logp(Level.WARNING, CLASSNAME, METHODNAME, 
            		 "InterruptedException occurred during initialization of PersistenceWriteProxy.", ie);
         }
         return null;
     }

    /**
     * Release the single proxy for a single file that someone has obtained.
     * It creates a Runnable thread to collect/destroy like a gc job.
     * @return Thread
     */
    public Thread releaseProxy() {
    	// Release runs on its own thread; join the returned thread to wait until flush and close
    	// are done. Make one call per getProxy.
    	Thread t = new Thread(new ProxyCollector());
    	t.start();
    	return t;
    }
    /**
     * A {@link Runnable} that is responsible for de-allocating proxy resource.
     *
     */
    private class ProxyCollector implements Runnable {
        public final String INNER_CLASSNAME = ProxyCollector.class.getName();
        /**
         * Destroy resource of a {@link PersistenceWriteProxy} object that
         * is not needed anymore.
         */
        public void run() {
           	final String METHODNAME = "run";
            PersistenceReadWriteProxySemaphore semaphore = manager.getRWSemahore(proxyName);
            if (semaphore == null) {
                logger.log(Level.WARNING, "Unexpected, no such semaphore [ " 
                		+ proxyName + " ]. Cannot remove the read proxy");
                return;
            }
            synchronized (semaphore) {
                synchronized (PersistenceWriteProxy.this) {
                    // Decremented under both locks, matching the increment for a shared proxy in
                    // getProxy.
                    consumerNum--;
                    if (consumerNum <= 0) {
                        if (out == null) {
                            // Already collected by an earlier release, so a surplus release ends
                            // here.
                            return;
                        }
                        try {
                        	 out.flush();
                        }
                        catch (IOException ioe) {
                            logger.logp(Level.WARNING, INNER_CLASSNAME, METHODNAME, 
                            		"IOException happened when doing flush() by PersistenceWriteProxy collector.", 
                            		ioe);
                        }                      
                        finally {
                            try {
                                out.close();
                            }
                            catch (IOException ioe) {
                                logger.logp(Level.WARNING, INNER_CLASSNAME, METHODNAME, 
                                		"IOException happened when doing close() by PersistenceWriteProxy collector.", 
                                		ioe);
                            }
                            // Cleanup runs even when flush failed. Removing the entry before
                            // writerGo makes the next getProxy build a fresh proxy instead of
                            // reusing this closed one.
                            out = null;
                            writers.remove(proxyName);
                            semaphore.writerGo();
                            if (semaphore.isAvailable()) {
                            	semaphore.notifyAll();
                            	if (logger.isLoggable(Level.FINEST)) {
                                	logger.log(Level.FINEST, semaphore 
                               		 	+ " was just signaled as avaliable by a writer.");
                            	}
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Serialize a designated object to a pre-defined file.
     * 
     * @param obj The object which will be persistent.
     * @throws IOException
     */
    public void serialize(Object obj) throws IOException {
    	serialize(obj, false);
    }
    /**
     * Serialize a designated object to a pre-defined file.
     * 
     * @param obj The object which will be persistent.
     * @param isRealtimeFlush Flush object synchronously or not.
     * @throws IOException
     */
    public void serialize(Object obj, boolean isRealtimeFlush) throws IOException {
        // Valid only while the caller holds the proxy, because out is null after the last release.
        // Without realtime flush, data may stay buffered until release.
        out.writeObject(obj);
        if (isRealtimeFlush) {
            out.flush();
        }
    }
}
