/*
 * Lets a caller wait for a discovery to finish. The caller supplies a lock object;
 * discoveryComplete stores the return code and wakes every thread waiting on that object, and
 * getResult then reads the code. Progress updates are only logged.
 */
package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery Listener
 */
@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class SystemsManageableEndpointDiscoveryListener implements IDiscoveryStatusListener {

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.endpoint");
	private Object semaphore = null;

    /**
     * Stays 2 until discoveryComplete runs; volatile so getResult sees the new code without
     * holding the lock.
     */
    private volatile int result = 2;
    
	public SystemsManageableEndpointDiscoveryListener(Object semaphore) {
		this.semaphore = semaphore;
	}

	@Override
	public void discoveryProgressUpdate(String discoveryIdentifier,	int progressPercent) {
		if (logger.isLoggable(Level.INFO))
            logger.log(Level.INFO, "discoveryProgressUpdate: id = "+ discoveryIdentifier+ ", percent = "+ progressPercent);
	}

	@Override
	public void discoveryComplete(String discoveryIdentifier, int rc) {
		if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "SystemsCLI discoveryComplete: id = " + discoveryIdentifier + " retrun code " + rc);
        }
        // Storing result under the same lock as notifyAll means a waiter that wakes holding the
        // lock sees the code already set.
        synchronized (semaphore) { // alert any listeners that discovery is complete
            result = rc;    // set result to rc for callers to examine
            semaphore.notifyAll();
        }
	}

	public int getResult() {
        return result;
    }

}
