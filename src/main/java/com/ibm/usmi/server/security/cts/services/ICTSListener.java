package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener that is notified of events raised by the Credential
 * Transaction Service.
 */
@Copyright("\n"+
            "\n"+
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n\n")
public interface ICTSListener
{
    /**
     * Called once for each event the service raises for a listener added through ICTS.addListener.
     * Implementations run inside the service's notification call.
     */
    void handleCTSEvent(CTSEvent event);
}

// end of ICTSListener.java
