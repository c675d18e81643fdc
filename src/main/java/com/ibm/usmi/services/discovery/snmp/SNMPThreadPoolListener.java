/*
 * Turns thread pool callbacks into discovery status calls for one identifier. Progress percentages
 * pass straight through, completion reports status 0 and cancellation reports status 4. After
 * either ending, SNMPDiscoveryModule is told that the pool for this identifier has finished.
 */
package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SNMPThreadPoolListener implements UnicastThreadPoolListener {
    
    public static final String COPYRIGHT= 
        "\n\nLicensed Materials - Property of Example Corp\n\n" +
        "(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Corp.\n\n\n";
    
    private IDiscoveryStatusListener listener;
    private String identifier;
    
    static Logger logger = Logger.getLogger("com.ibm.usmi.services.discovery.snmp");
    
    public SNMPThreadPoolListener(IDiscoveryStatusListener listener, String identifier) {
        this.listener = listener;
        this.identifier = identifier;
    }
    
    public void progressUpdate(int percentageComplete) {
        listener.discoveryProgressUpdate(this.identifier, percentageComplete);
    }
    
    public void progressComplete() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Calling progressComplete in SNMP listener");
        }
        
        // The status listener hears of completion before the module is told the pool finished.
        listener.discoveryComplete(this.identifier, 0);
        this.terminated();
    }
    
    public void cancel() {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Calling cancel in SNMP listener");
        }
        
        // Status 4 marks a cancelled run, unlike the 0 sent by progressComplete; cleanup then
        // follows in the same order.
        listener.discoveryComplete(this.identifier, 4);
        this.terminated();
    }
    
    /**
     * Both ending paths call this, so each hands the same identifier back to SNMPDiscoveryModule.
     */
    private void terminated() {
        SNMPDiscoveryModule.threadPoolComplete(this.identifier);
    }
}
