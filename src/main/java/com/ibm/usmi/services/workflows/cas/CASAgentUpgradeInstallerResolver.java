package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.workflows.util.AgentInstallUtil;
import com.ibm.usmi.services.workflows.util.AgentInstallerResolver;

import java.util.logging.Level;

/**
 * 
 * A class extends {@link AgentInstallerResolver} for common agent upgrade through CAS resolver.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class CASAgentUpgradeInstallerResolver extends AgentInstallerResolver 
{
    /**
     * This class name is passed to the entering, exiting and logp calls below.
     */
    public static final String CLASSNAME = CASAgentUpgradeInstallerResolver.class.getName(); 

    /**
     * Validate the installed agent on the endpoint.
     * 
     * @param serverRI the server resource instance
     * @return true if the installed agent pass the validation, otherwise false.
     * @see com.ibm.usmi.services.workflows.util.AgentInstallerResolver#validateInstalledAgentOnEndpoint(com.ibm.sysmgmt.resource.collection.ResourceInstance)
     */
    @Override
    protected boolean validateInstalledAgentOnEndpoint(ResourceInstance serverRI) 
    {
        final String METHOD = "validateInstalledAgentOnEndpoint";
        logger.entering(CLASSNAME, METHOD);
        // Any exception from the CAS agent check rejects the endpoint instead of propagating.
        try
        {
            boolean hasCASAgent = AgentInstallUtil.hasCASAgent(serverRI);
            if (!hasCASAgent)
            {
                logger.logp(Level.FINEST, CLASSNAME, METHOD, "It's not CAS agent, igore it for {0}", new Object[] {serverRI});
                return false;
            }
        }
        catch(Exception e)
        {
            logger.throwing(CLASSNAME, "validateInstalledAgentOnEndpoint", e);
            return false;
        }
        logger.exiting(CLASSNAME, METHOD);
        return true;
    }

    /**
     * Validate the agent package by name.
     * 
     * @param swiName the software installable name
     * @return true if the installed agent package pass the validation, otherwise false.
     * @see com.ibm.usmi.services.workflows.util.AgentInstallerResolver#validateAgentPackageByName(java.lang.String)
     */
    @Override
    protected boolean validateAgentPackageByName(String swiName) 
    {
        final String METHOD = "validateAgentPackageByName";
        logger.entering(CLASSNAME, METHOD);
        // The prefix tests are case-sensitive. Platform agent and common agent subagent packages
        // are rejected, and every other non-null name is accepted.
        if (swiName == null) 
            return false;
        
        if (swiName.startsWith("PLATFORMAGENT"))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD, "The agent package is platform agent package, igore this package: {0}", new Object[] { swiName });
            return false;
        }
        if (swiName.startsWith("COMMONAGENTSUBAGENT"))
        {
            logger.logp(Level.FINEST, CLASSNAME, METHOD, "The agent package is common agent subagent package, igore this package: {0}", new Object[] { swiName });
            return false;
        }
        logger.exiting(CLASSNAME, METHOD);
        return true;
    }

}
