package com.ibm.usmi.client.cim.sblimimpl.helpers;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Removes the default subscriptions of the CIMSAP endpoint, if any, and
 * creates reliable subscriptions on all namespaces of the given CIMOM
 */
class CimRedirectSubscriptionThread implements Runnable {
    
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    private static final String CLASSNAME = CimRedirectSubscriptionThread.class.getSimpleName();
    
    private final String accessInfo;
    private final String cimsapAccessInfo;
    
    /**
     * Constructs a CimRedirectSubscriptionThread
     * @param accessInfo The access information for the CIMOM on which the
     * reliable subscriptions will be created
     * @param cimsapAccessInfo The access information for the CIM Endpoint
     * created by the CIMSAP whose default subscriptions will be removed,
     * or null
     */
    CimRedirectSubscriptionThread(String accessInfo, String cimsapAccessInfo) {
        this.accessInfo = accessInfo;
        this.cimsapAccessInfo = cimsapAccessInfo;
    }
    
    @Override
    public void run() {
        
        try {
            // A null cimsapAccessInfo skips the removal step; reliable subscriptions are still
            // created.
            if( cimsapAccessInfo != null ) {
                CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces( cimsapAccessInfo );
            }
            
            // Create the reliable subscriptions on all namespaces
            CimSubscriptionClient.createCASReliableSubscriptionAllNamespaces( accessInfo );
        }
        catch( Exception e ) {
            // A failure in either step ends up here, including removal, which then skips creation.
            // It is logged rather than thrown, and a register event with false is sent for
            // accessInfo.
            logger.log( Level.INFO, "CIM Event subscriptions were not properly setup", e );
            
            CimSubscriptionClient.sendIndicationRegisterEvent(accessInfo, false, null);
        }

    } // run()
}
