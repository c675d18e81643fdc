/*
 * Runs compliance requests on a fixed-size thread pool, one ComplianceCallable per request. The
 * constructor builds the pool with a size read from the compliancePoolSize property and falls back
 * to one thread. A static lock guards creating, submitting to and shutting down the pool, so a
 * submit never sees a half-finished shutdown. After shutdown the pool field is null, submit
 * returns null, and nothing in this class builds a new pool. getQueuedCount reads the pool without
 * taking that lock.
 */
package com.ibm.usmi.services.updates.tasks.compliance;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.NamedThreadFactory;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.UpdatePropData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("""


Licensed Materials - Property of Example Vendor

(C) Copyright Example Vendor 2009, 2013 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Vendor.


""")
public class UpdateComplianceTaskManager
{
    private static final String CLASS = UpdateComplianceTaskManager.class.getName();
    private static final Logger m_logger = Logger.getLogger(UpdateComplianceTaskManager.class.getPackage().getName());
    
    /**
     * The lock for the UpdateComplianceTaskManager.
     * 
     */
    private static final Object LOCK = new Object();
    
    /**
     * Used both as the worker thread name given to NamedThreadFactory and in log messages.
     */
    private static final String THREAD_POOL_NAME = "UpdateComplianceTaskManager";
    
    /**
     * Null after shutdown; submit treats null as the shut-down state.
     */
    private ExecutorService m_threadPool = null;
    
    private static final String PROPKEY_POOL_SIZE = "compliancePoolSize";

    /**
     * Constructs the UpdateComplianceTaskManager.
     * 
     */
    public UpdateComplianceTaskManager()
    {
        initialize();
    }
    
    /**
     * Initializes the task manager. 
     * 
     */
    private void initialize()
    {
        final String METHOD = "initialize";
        
        synchronized (LOCK)
        {
            // The size is read once, so later changes to the property do not resize the pool.
            int poolSize = getPoolSize();
            
            if (m_logger.isLoggable(Level.FINER))
            {
                m_logger.logp(
                    Level.FINER, CLASS, METHOD, "UpdateComplianceTaskManager thread pool created with size: " + poolSize);
            }
            
            // Requests beyond the pool size wait in the executor's queue, whose length
            // getQueuedCount reports.
            m_threadPool =
                Executors.newFixedThreadPool(poolSize, new NamedThreadFactory(THREAD_POOL_NAME));
        }
    }

    /**
     * @return the thread pool size for the UpdateComplianceTaskManager
     * 
     */
    private int getPoolSize()
    {
        final String METHOD = "getPoolSize";
        
        m_logger.entering(CLASS, METHOD);
        
        String poolSizePropValue = null;
        
        try
        {
            // Read errors are logged and leave the value null, which leads to the fallback size
            // below.
            poolSizePropValue =
                UpdatePropData.getInstance().getPropertyValue(PROPKEY_POOL_SIZE, false);
        }
        catch (UpdateServiceException e)
        {
            m_logger.logp(
                Level.SEVERE, CLASS, METHOD, "An error occurred while reading the '" + PROPKEY_POOL_SIZE + "' property value.", e);
        }
        
        int poolSize = -1;
        
        if (poolSizePropValue != null)
        {   
            try
            {
                int propPoolSize = Integer.parseInt(poolSizePropValue);
                
                // Example: "4" gives 4 threads, while "0" or "-3" is raised to 1.
                if (propPoolSize < 1)
                {
                    m_logger.logp(
                        Level.WARNING, CLASS, METHOD, "Value for property '" + PROPKEY_POOL_SIZE + "' is too small. Defaulting to 1.");
                    poolSize = 1;
                }
                else
                {
                    poolSize = propPoolSize;
                }
            }
            catch (NumberFormatException nfe)
            {
                // this is fine, we'll just default poolSize to -1 and use our algorithm
                m_logger.logp(
                    Level.SEVERE, CLASS, METHOD, "Invalid value for property '" + PROPKEY_POOL_SIZE + "': " + poolSizePropValue);
            }
        }
        
        // Reached when the property was missing, unreadable or not a number, such as "abc".
        if (poolSize == -1)
        {
            int numOfProcessors = Runtime.getRuntime().availableProcessors();
            
            // Both branches set 1, so the fallback is one thread whatever the processor count.
            if (numOfProcessors < 16)
            {
                poolSize = 1;
            }
            else
            {
                poolSize = 1; // default to one thread
            }
        }
        
        m_logger.exiting(CLASS, METHOD, poolSize);
        
        return poolSize;
    }

    /**
     * Shuts down the task manager.
     * 
     * 
     */
    public void shutdown()
    {
        final String METHOD = "shutdown";
        
        synchronized (LOCK)
        {
            if (m_threadPool != null && !m_threadPool.isShutdown())
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(
                        Level.INFO, CLASS, METHOD, "Shutting down UpdateComplianceTaskManager thread pool...");
                }
                
                // New tasks are refused from here, but queued and running callables may still
                // finish during the wait below.
                m_threadPool.shutdown();
        
                boolean timedOut = false;
                
                try
                {
                    // awaitTermination returns false if tasks are still running after 10 seconds,
                    // which marks a timeout.
                    timedOut = !m_threadPool.awaitTermination(10, TimeUnit.SECONDS);
                }
                catch (InterruptedException ex)
                {
                    // On interrupt, running tasks are interrupted, but timedOut stays false, so
                    // the leftover count is not logged.
                    m_threadPool.shutdownNow();
                }
                
                if (timedOut)
                {
                    // shutdownNow interrupts running callables, and one interrupted while sleeping
                    // returns its activation early; the returned list holds queued requests that
                    // never started.
                    List<Runnable> runnables = m_threadPool.shutdownNow();
                    
                    if (m_logger.isLoggable(Level.INFO))
                    {
                        m_logger.logp(
                            Level.INFO, CLASS, METHOD, 
                            "There were " + runnables.size() + " tasks left on the " + 
                            THREAD_POOL_NAME + " queue.");
                    }
                }
        
                // Clearing the field makes later submit calls return null and repeated shutdown
                // calls log that the pool is already shut down.
                m_threadPool = null;
            }
            else
            {
                if (m_logger.isLoggable(Level.INFO))
                {
                    m_logger.logp(
                        Level.INFO, CLASS, METHOD, "UpdateComplianceTaskManager thread pool is already shutdown.");
                }
            }
        }
    }

    /**
     * Submits a compliance request to the thread pool for processing.
     * 
     * @param request
     *            The compliance request.
     * 
     * @return A Future representing pending completion of the task, or null
     *         if the thread pool has been shutdown. The Future's get() method
     *         returns the IJobActivation instance of the submitted compliance
     *         task, or null if no compliance task was submitted.
     */
    public Future<IJobActivation> submit(ComplianceRequest request)
    {
        final String METHOD = "submit";
        
        synchronized (LOCK)
        {
            // Checked under the same lock as shutdown, so the pool cannot be cleared between this
            // test and the submit call.
            if (m_threadPool == null) // we're shutdown
            {
                m_logger.logp(
                    Level.SEVERE, CLASS, METHOD, "The " + THREAD_POOL_NAME + " thread pool has been shutdown.");
                return null;
            }
            
            // The Future yields the callable's activation, yields null when no job was submitted,
            // or fails with the callable's exception.
            return m_threadPool.submit(new ComplianceCallable(request));
        }
    }
    
    public int getQueuedCount()
    {
        // Not synchronized; after shutdown the field is null, the instanceof test fails and -1 is
        // returned.
        if (m_threadPool instanceof ThreadPoolExecutor)
        {
            ThreadPoolExecutor executor = (ThreadPoolExecutor)m_threadPool;
            
            return executor.getQueue().size();
        }
        
        return -1;
    }
}
