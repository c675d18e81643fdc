package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  SystemsDiscoveryListener: listens for notification of the status of a discovery that is run
 */
public class SystemsDiscoveryListener implements IDiscoveryStatusListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * Callers must pass the object they wait on: discoveryComplete calls notifyAll on this same
     * monitor. It must not be null, or entering the synchronized block throws a
     * NullPointerException.
     */
    private Object semaphore = null; //we lock when we start the discovery job to make the discovery synchronous
    /**
     * Stays 2 until discoveryComplete assigns the reported rc.
     */
    private int result = 2;
    
    /**
     * Creates a new SystemsDiscoveryListener
     */
    public SystemsDiscoveryListener(Object sem) {
        // Keeps the caller's object itself, not a copy, so the caller's wait() and this class's
        // notifyAll() use the same monitor.
        semaphore = sem;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryProgressUpdate(java.lang.String, int)
     */
    public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
        logger.log(Level.INFO, "discoveryProgressUpdate: id = " + discoveryIdentifier + ", percent = " + progressPercent); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IDiscoveryStatusListener#discoveryComplete(java.lang.String, int)
     */
    public void discoveryComplete(String discoveryIdentifier, int rc) {
        logger.log(Level.INFO, "SystemsCLI discoveryComplete: id = " + discoveryIdentifier + " retrun code " + rc ); //$NON-NLS-1$ //$NON-NLS-2$
        // notifyAll is only legal while holding the monitor, hence the synchronized block.
        synchronized (semaphore) {
            result = rc;
            semaphore.notifyAll();
        }
    }

    public int getResult() {
        return result;
    }
}
