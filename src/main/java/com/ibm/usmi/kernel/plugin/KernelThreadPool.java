package com.ibm.usmi.kernel.plugin;

import com.ibm.sysmgmt.utils.NamedThreadFactory;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a static singleton class which provides a single thread pool that can be used for making asynchronous 
 * calls to plugin methods.  Calling shutdown on this thread pool will result in being unable to submit new jobs to it.
 * The thread pool is self tuning and will only scale a maximum of 10% of the current queued items.
 */
public class KernelThreadPool extends ThreadPoolExecutor {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    
    //default number of threads
    private static final int CORE_POOL_SIZE = 2;
    //maximum number of threads in the pool
    private static final int MAX_POOL_SIZE = 5;
    //Time to keep idle threads alive
    private static final long KEEP_ALIVE_TIME = 0;
    //Name for the thread pool
    private static final String NAME = "KernelThreadPool";
    
    //Percentage of the running call backs that should cause the size of the 
    //thread pool to grow 
    private static final double threshold = .10;
    
    //Percentage of running call backs greater than which should cause the thread pool to shrink
    private static final double maxThreshold = .20;
    
    //Percentage of the running call backs less than which should cause the thread pool to shrink
    private static final double minThreshold = .05;
    
    ///Instance of the KernelThreadPooll
    private static KernelThreadPool instance = null;
    
    //object for syncronizing on
    private static final Object instanceLock = new Object();
    
    //Status of the thread pool 
    private volatile boolean isTerminating = false;
    
    //Logger for the thread pool
    private static final Logger logger =
                            Logger.getLogger("com.ibm.usmi.kernel.plugin");
    /**
     * Method to return the instance of this singleton class
     * @return Instance of this singleton class
     */
    public static KernelThreadPool getInstance() {
        synchronized(instanceLock) {
            if (instance == null) instance = new KernelThreadPool();
        }
        return instance;   
    }

    /**
     * Constructor for the Thread Pool
     */
    private KernelThreadPool() {
        // The queue is unbounded, so ThreadPoolExecutor never starts more threads than the core
        // size. MAX_POOL_SIZE only matters as the cap that execute() puts on the core size. A
        // keep-alive of 0 lets threads above a lowered core size exit as soon as they are idle.
        super(CORE_POOL_SIZE, 
              MAX_POOL_SIZE, 
              KEEP_ALIVE_TIME,
              TimeUnit.MILLISECONDS,
              new LinkedBlockingQueue<Runnable>(),
              new NamedThreadFactory(NAME));

    }

    /**
     * Executes a command on the thread pool.
     * @see java.util.concurrent.ExecutorService#execute(java.lang.Runnable)
     */
    public void execute(Runnable command) {
        
        // Once terminateThreadPool() has started, commands are dropped silently. They never reach
        // the rejection handler.
        if(this.isTerminating) {
            return;
        }
        try {
        //Set the desired capacity of this thread pool = 10% of the queued jobs.
        //current number of threads is within the current (queuesize) +-5% 
        BlockingQueue<Runnable> runQueue = getQueue();
        int corePoolSize = getCorePoolSize();
        int queueSize = runQueue.size();
       
        // queueSize was read before the lock was taken, so the sizing works from a snapshot that
        // other callers may already have changed.
        synchronized(runQueue) {
            // Resize only when the core size is outside 5%..20% of the queue length, or below
            // CORE_POOL_SIZE. For example, core 2 with 10 queued: 0.5 is not above 2 and 2.0 is
            // not below 2, so nothing changes.
            if(((queueSize * minThreshold)  > corePoolSize) ||
                    (queueSize * maxThreshold) < corePoolSize  ||
                     corePoolSize < CORE_POOL_SIZE) {
    
                // Short queues get queueSize+1 threads: 0 queued gives 1, and 1 queued gives 2.
                // Longer queues get 10% plus one, capped at 5: 30 queued gives 4, and 50 or more
                // gives 5. Core can also shrink: with core 2 and 5 queued, (int)0.5+1 gives 1.
                if(queueSize+1 <= CORE_POOL_SIZE) {
                    setCorePoolSize(queueSize+1);   
                } else {
                    if((queueSize * threshold) >= MAX_POOL_SIZE) {
                       setCorePoolSize(MAX_POOL_SIZE);
                    } else {
                       setCorePoolSize((int) (queueSize * threshold)+1);
                    }
                }
                
                //If the core pool size is 0 then make it = the default core pool size.
                if(getCorePoolSize() == 0) {
                    setCorePoolSize(CORE_POOL_SIZE);
                }
            }
        }
        super.execute(command);
        } catch (java.lang.IllegalMonitorStateException e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE,
                "KernelThreadPool.execute caught IllegalMonitorStateException." + e);
            }
        }
    }

    /**
     * Method to terminate this thread pool.
     */
    public void terminateThreadPool() {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering("KernelThreadPool","terminateThreadPool", 
                    "Active Count: "+ this.getActiveCount() );
        }  
        try {
            this.isTerminating = true;
     
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                    "KernelThreadPool.terminateThreadPool About to call shutdown() and awaitTermination(..).");
            }
            this.shutdown();
            // Waits at most 300 seconds for queued and running tasks. If time runs out it returns
            // anyway, and shutdown() does not interrupt them.
            this.awaitTermination(300L, TimeUnit.SECONDS);
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                    "KernelThreadPool.terminateThreadPool After call to shutdown() and awaitTermination(..)");
                logger.log(Level.FINEST,
                    "KernelThreadPool.terminateThreadPool active thread count is: "+this.getActiveCount());
            }
        } catch (InterruptedException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                        "KernelThreadPool.terminateThreadPool caught Interrupted Exception during shutdown.");
            }
            Thread.currentThread().interrupt();
        } catch (java.lang.IllegalMonitorStateException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                        "KernelThreadPool.terminateThreadPool caught IllegalMonitorStateException during shutdown.");
            }
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting("KernelThreadPool","terminateThreadPool");
        }
    }
}
