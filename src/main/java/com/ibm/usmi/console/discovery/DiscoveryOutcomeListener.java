/*
 * Handles status callbacks from a discovery run on behalf of the shared BasicDiscoveryBean
 * singleton. Progress updates are only logged at FINEST. On completion, the listener finds the
 * discovered-systems collection under the bean's key and waits for MEP event processing. For one
 * result code it also clears the collection's listener IP address. It then sets the bean's
 * progress to 110.
 */
package com.ibm.usmi.console.discovery;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discovery.model.DiscoveredSystemsCollection;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryOutcomeListener implements IDiscoveryStatusListener 
{
    
    static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");
    String CLASS_NAME = "DiscoveryOutcomeListener";
    
    /**
     * Fetched once per listener instance; its key picks the collection and its progress is what
     * discoveryComplete sets.
     */
    BasicDiscoveryBean theBean = BasicDiscoveryBean.getInstance();

    /**
     * The percentage is not stored or forwarded anywhere; it only appears in the FINEST log.
     */
    public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent)
    {
	if(logger.isLoggable(Level.FINEST)){
	    logger.finest("DiscoverOutcomeListener - discoveryProgressUpdate()- progress = " + progressPercent);
	    }
    }
 
    public void discoveryComplete(String discoveryIdentifier, int result) 
    {
        if(logger.isLoggable(Level.FINEST)){
            logger.finest("DiscoverOutcomeListener - discoveryComplete() - discoveryid = " + discoveryIdentifier);
        }

        // A null lookup skips both the wait and the IP clearing, but progress is still set below.
        DiscoveredSystemsCollection coll = DiscoveredSystemsCollection.getCollection(theBean.key);
        if (coll == null) {
            if(logger.isLoggable(Level.INFO)){
                logger.log(Level.INFO, "DiscoveryOutcomeListener - discoveryComplete()- DiscoveredSystemsCollection associated with key " + theBean.key + " is null, cannot clear out listener's IP address");
            }
        } else {
            // make sure MEP listener has finished processing the resources created by
            // discovery, then remove MEP listener from discovery collection
            MgrDiscoveryConsoleBundleActivator.getMepListenerUtility().waitForEventProcessing();

            // Only a result of exactly 4 clears the listener IP address; other codes still wait
            // for event processing but leave the address in place.
            if (result == 4) {
                coll.clearListenerIPAddress();
            }
        }

        // at this point discovery is over
        theBean.setProgress(110);

    }

}
