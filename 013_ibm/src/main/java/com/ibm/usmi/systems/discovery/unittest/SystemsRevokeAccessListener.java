/*
 * Handles the outcome of a revoke action in the same way as the request listener. It logs the
 * request ID and code, wakes all threads waiting on the shared monitor, then stores the code for
 * getResult.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsRevokeAccessListener implements IActionListener
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private Object semaphore  = null;
    /**
     * getResult yields this until a notification arrives.
     */
    private int    result     = 2;
    
    public SystemsRevokeAccessListener(Object semaphore)
    {
        this.semaphore = semaphore;
    }

    public void actionResultNotification(Object reqID, int result) 
    {
        logger.log(Level.INFO,"requestAccessComplete: id = " + reqID + " result " + result);
        synchronized (this.semaphore)
        {
            // Holding the semaphore's monitor is required for notifyAll, which otherwise throws
            // IllegalMonitorStateException.
            this.semaphore.notifyAll();
        }
        this.result = result;
    }

    public String getResultMessage(Locale locale)
    {
        return "";
    }

    public int getResult()
    {
        return this.result;
    }
}
