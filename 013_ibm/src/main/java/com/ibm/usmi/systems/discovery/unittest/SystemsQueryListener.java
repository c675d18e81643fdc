/*
 * Receives extended discovery status callbacks that carry a ResourceCollectionStatus. Progress
 * updates are only logged. On completion it wakes threads waiting on the monitor object passed to
 * the constructor, then records the overall status for getResult.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsQueryListener implements IExtendedDiscoveryStatusListener
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private Object semaphore  = null;
    /**
     * Returned by getResult until discoveryComplete stores the overall status.
     */
    private int    result     = 9;
    
    public SystemsQueryListener(Object semaphore)
    {
        this.semaphore = semaphore;
    }
    
	public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus rcStatus) 
    {
        // rcStatus must be non-null, since toString is called on it directly.
        logger.log(Level.INFO,"queryProgressUpdate: id = " + discoveryIdentifier + ", percent = " + rcStatus.toString());
    }

    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus rcStatus) 
    {
        logger.log(Level.INFO,"queryComplete: id = " + discoveryIdentifier + " result " + rcStatus.getOverallStatus());
        // notifyAll may only be called while holding the semaphore's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized (this.semaphore)
        {
            this.semaphore.notifyAll();
        }
        this.result = rcStatus.getOverallStatus();
    }
    
    public int getResult()
    {
        return this.result;
    }

}
