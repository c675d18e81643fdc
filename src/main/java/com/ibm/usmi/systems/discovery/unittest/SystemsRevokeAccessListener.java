package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.usmi.services.IActionListener;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  SystemsRevokeAccessListener: listens for notification of the result of a revoke access action
 */
public class SystemsRevokeAccessListener implements IActionListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    
    /**
     * Must be the object the caller waits on, not null. actionResultNotification locks it to call
     * notifyAll.
     */
    private Object semaphore = null; //we lock when we start the revoke job to make the revoke synchronous
    /**
     * Stays 2 until actionResultNotification stores rc.
     */
    private int result = 2;

    /**
     * Creates a new SystemsRevokeAccessListener
     */
    
    public SystemsRevokeAccessListener(Object sem) {
        semaphore = sem;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
     */
    public void actionResultNotification(Object reqID, int rc) {
        logger.log(Level.INFO, "requestAccessComplete: id = " + reqID + " result " + rc); //$NON-NLS-1$ //$NON-NLS-2$
        synchronized (semaphore) {
            // Wakes every waiter on the shared monitor. notifyAll is only legal while holding it.
            semaphore.notifyAll();
        }
        
        result = rc;
    }

    public String getResultMessage(Locale locale) {
        // Always an empty string, regardless of locale.
        return ""; //$NON-NLS-1$
    }

    public int getResult() {
        return result;
    }
}
