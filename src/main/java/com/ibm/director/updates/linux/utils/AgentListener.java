package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the class that listens for results coming from the USMi Agent call. It parses the returning collection and determines whether the agent is running.
 *
 */

@Copyright( value =
		"\n" +
		"\n" +
		"Licensed Materials - Property of Example Vendor\n" +
		"\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n" +
		"\n" +
		"\n" )

public class AgentListener implements IExtendedDiscoveryStatusListener 
{
    public static final String copyright = "(C) Copyright Example Vendor 2006, 2010.";
    private String reqID = null;
    /**
     * Only ever changes from false to true and is never reset. After one discoveryComplete with
     * status 5, the instance reports the agent as up.
     */
    private boolean agentUp = false;
    private static final Logger   logger = Logger.getLogger("com.ibm.director.updates.linux.acquisition");

    public AgentListener(String reqID)
    {
        this.reqID = reqID;
    }

    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) 
    {
        int agentStatus = status.getOverallStatus();      
        // overall status 5 marks the agent as up
        if (5 == agentStatus)
            agentUp = true;
        
        // agentUp above is set for any discoveryIdentifier; reqID only decides whether the result
        // is logged. discoveryIdentifier must be non-null.
        if (discoveryIdentifier.equals(reqID))
            logger.log(Level.FINE, "Agent Listener finished lite query for " + reqID + " with result " + agentStatus);
    }

    public boolean isAgentUp()
    {
        return agentUp;
    }
    
    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) 
    {
        // Not used
    }
}
