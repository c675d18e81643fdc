package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.usmi.services.IActionListener;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  SystemsRequestAccessListener: listens for notification of the result of a request access action
 */
public class SystemsRequestAccessListener implements IActionListener {

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * Must be the caller's wait monitor and must not be null. actionResultNotification
     * synchronizes on it.
     */
    private Object semaphore = null; //we lock when we start the request job to make the request synchronous
    /**
     * Stays 2 until actionResultNotification stores rc.
     */
    private int result = 2;
    
    /**
     * Creates a new SystemsRequestAccessListener
     */
    public SystemsRequestAccessListener(Object sem) {
        semaphore = sem;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.IActionListener#actionResultNotification(java.lang.Object, int)
     */
    public void actionResultNotification(Object reqID, int rc) {
        logger.log(Level.INFO, "requestAccessComplete: id = " + reqID + " result " + rc); //$NON-NLS-1$ //$NON-NLS-2$
        synchronized (semaphore) {
            // Wakes all threads waiting on the shared monitor; the synchronized block is required
            // to call notifyAll.
            semaphore.notifyAll();
        }
        
        result = rc;
    }

    public String getResultMessage(Locale locale) {
        // Always returns an empty string, whatever the locale. No message text is produced.
        return ""; //$NON-NLS-1$
    }

    public int getResult() {
        return result;
    }
}
