/*
 * Receives discovery status callbacks, logging each progress update and, on completion, recording
 * the return code and waking threads that wait on the monitor object given to the constructor. The
 * code is stored and notifyAll is called inside the same synchronized block, so a thread that
 * returns from waiting on that object and then calls getResult sees the new code.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryListener implements IDiscoveryStatusListener
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private Object semaphore  = null;
    /**
     * Returned by getResult until discoveryComplete replaces it.
     */
    private int    result     = 2;
    
    public SystemsDiscoveryListener(Object semaphore)
    {
        this.semaphore = semaphore;
    }
    
    public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) 
    {
        logger.log(Level.INFO, "discoveryProgressUpdate: id = " + discoveryIdentifier + ", percent = " + progressPercent);
    }

    public void discoveryComplete(String discoveryIdentifier, int rc) 
    {
        logger.log(Level.INFO,"SystemsCLI discoveryComplete: id = " + discoveryIdentifier + " retrun code "+ rc);
        synchronized (this.semaphore)
        {
            this.result = rc;
            this.semaphore.notifyAll();
        }
    }
    
    public int getResult()
    {
        return this.result;
    }


}
