package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  SystemsQueryListener: listens for notification of the status of a query that is run
 */
public class SystemsQueryListener implements IExtendedDiscoveryStatusListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * Must be the object the caller waits on and must not be null. discoveryComplete synchronizes
     * on it and calls notifyAll.
     */
    private Object semaphore = null; //we lock when we start the query job to make the query synchronous
    /**
     * Stays 9 until discoveryComplete stores the overall status.
     */
    private int result = 9;
    
    /**
     * Creates a new SystemsQueryListener
     */
    public SystemsQueryListener(Object sem) {
        semaphore = sem;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryProgressUpdate(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        // status must not be null, since toString is called on it directly. The whole status is
        // logged, not a number.
        logger.log(Level.INFO, "queryProgressUpdate: id = " + discoveryIdentifier + ", percent = " + status.toString()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryComplete(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
     */
    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        // status must not be null; getOverallStatus is called here and again below.
        logger.log(Level.INFO, "queryComplete: id = " + discoveryIdentifier + " result " + status.getOverallStatus() ); //$NON-NLS-1$ //$NON-NLS-2$
        synchronized (semaphore) {
            // Wakes every waiter on the shared monitor; calling notifyAll requires holding it.
            semaphore.notifyAll();
        }
        
        result = status.getOverallStatus();
    }

    public int getResult() {
        return result;
    }
}
