package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;
import com.ibm.usmi.services.workflows.util.AgentInstallCommand;
import com.ibm.usmi.services.workflows.util.AgentInstallException;
import com.ibm.usmi.services.workflows.util.AgentInstallUtil;
import com.ibm.usmi.services.workflows.util.ISAPExecutor;

import java.util.logging.Level;

import javax.xml.rpc.JAXRPCException;

/**
 * 
 * A class extends {@link PlatformAgentOnCASUpgradeInstaller} for common agent upgrade through CAS.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class CASAgentUpgradeInstaller extends PlatformAgentOnCASUpgradeInstaller
{
    /**
     * Execute the installer.
     * 
     * @param isI5OS whether the device is AS400
     * @param sapExecutor the sap executor
     * @param sharedSession the shared session
     * @param serverRI the server resource instance
     * @param installCommand the install command
     * @param tempDirectory the temp directory
     * @param ipAddress the ip address
     * @param port the port
     * @param accessInfo the access info
     * @param OSMEP_OID oid for xOS
     * @param swInstallableVersion version from SoftwareInstallable
     * @return the return code
     * @throws AgentInstallException
     * @throws UpdateServiceException
     * @throws ResourceCachingException 
     * @throws ResourceCollectionException 
     */
    @Override
    public int executeInstaller(boolean isI5OS, ISAPExecutor sapExecutor, Object sharedSession, ResourceInstance serverRI, 
            AgentInstallCommand installCommand, String tempDirectory, String ipAddress, int port, String accessInfo, long OSMEP_OID, String swInstallableVersion) 
        throws AgentInstallException, UpdateServiceException, ResourceCachingException, ResourceCollectionException
    {
        // Only executors reporting the "CAS" protocol take the restart and version polling below;
        // any other executor gets the platform agent upgrade unchanged.
        if (!"CAS".equals(sapExecutor.getProtocolType()))  // non-CAS agent
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Not using CASSAPExecutor for {0}", new Object[] { accessInfo });
            return super.executeInstaller(isI5OS, sapExecutor, sharedSession, serverRI, installCommand, tempDirectory, ipAddress, port, accessInfo, OSMEP_OID, swInstallableVersion);
        }
        String installCommandStr = installCommand.toInstallCommand();
        // Starts at 1, so a command that throws before returning a code counts as a failure unless
        // a later check succeeds.
        int rc = 1;
        long waitTime = 0L;
        boolean isServiceAvailable = false;
        String username = null;
        // System i needs a user name from the console access point; without one the method returns
        // 1 before anything runs on the device.
        if (isI5OS)  
        {
            username = AgentInstallUtil.getUserNameFromI5OSConsoleRSAP(serverRI);
            if (username == null)
            {
                logger.log(Level.WARNING, "No username for System I endpoint with accessInfo: {0}", new Object[] { accessInfo });
                return 1;
            }
        }
        final boolean isAIX = AgentInstallUtil.isAIX(OSMEP_OID);
        try
        {
            if (isI5OS)  
                rc = sapExecutor.executeCommandOnSystem3(isI5OS, sharedSession, installCommandStr, tempDirectory, ipAddress, port, accessInfo, 15000, username);
            else  
            {
                // On AIX the command is rewritten with the temp directory before it is sent.
                if (isAIX)
                    installCommandStr = AgentInstallUtil.formatAIXInstallCommand(installCommandStr, tempDirectory);
                rc = sapExecutor.executeCommandOnSystem(isI5OS, sharedSession, installCommandStr, tempDirectory, ipAddress, port, accessInfo, 15000);
            }
            // A code below 1 counts as success. Only devices that are neither System i nor AIX
            // poll for the core agent here. waitTime counts sleeps only, not probe time: it is
            // 300000 after the first wait, and probes run while it stays below 7200000, so there
            // are at most 23 probes, at 5, 10, ... 115 minutes.
            if (rc < 1 && !isI5OS && !isAIX)
            { // wait 5 minutes to verify that the Core Agent restarted & is available.  Try again every 5 minutes until make connection or spend 2 hours trying
                // An interrupted sleep still adds a full 300000 to waitTime.
                try { Thread.sleep(300000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                waitTime += 300000;
                while (isServiceAvailable == false && waitTime < 7200000 && !Thread.currentThread().isInterrupted()) 
                {
                    try
                    {
                        isServiceAvailable = testCoreAgentGetName(ipAddress, port);
                        if (isServiceAvailable)
                            break;
                    }
                    catch (Exception e) 
                    {
                        if (isServiceAvailable == false && (waitTime >= 7200000))
                        {
                            logger.log(Level.WARNING, "Remote CAS Service was not available", e);
                            break;
                        }
                        else if (logger.isLoggable(Level.FINE))
                            logger.log(Level.FINE, "Remote CAS Service was not available, try again", e);
                    }   // end of catch
                    
                    // wait 5 minutes before trying again
                    try { Thread.sleep(300000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
                    waitTime += 300000;
                }   // end of while (isServiceAvailable == false)

                // If no probe answers, rc keeps the code the command returned.
                if (isServiceAvailable)
                    rc = 0;
            }
            
            // For System i and AIX the command's own code is discarded. The result is 0 only if
            // the agent later reports a version at least swInstallableVersion, and 1 otherwise.
            if (isI5OS || isAIX)
            {
                boolean isUpgrade = waitAsyncUpgrade(ipAddress, port, swInstallableVersion);
                if (isUpgrade)
                    rc = 0;
                else
                    rc = 1;
            }
        }
        catch (Exception e)
        {
            // Elsewhere only a JAXRPCException cause starts polling for the core agent, and any
            // other cause leaves rc unchanged. System i and AIX ignore the exception and, as on
            // success, let the version poll decide.
            if (!isI5OS && !isAIX) 
            {
                java.lang.Throwable t = e.getCause();
                if(t instanceof JAXRPCException)
                {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "JAXRPCException message: {0}", new Object[] { t.getMessage() });
                    
                    // wait 5 minutes to verify that the Core Agent restarted & is available.  Try again every 5 minutes until make connection or spend 2 hours trying
                    try { Thread.sleep(300000); } catch (InterruptedException e2) { Thread.currentThread().interrupt(); }
                    waitTime += 300000;
                    while (isServiceAvailable == false && waitTime < 7200000 && !Thread.currentThread().isInterrupted()) 
                    {
                        try
                        {
                            isServiceAvailable = testCoreAgentGetName(ipAddress, port);
                            if (isServiceAvailable)
                                break;
                        }
                        catch (Exception ex)
                        {
                            if (isServiceAvailable == false && (waitTime >= 7200000))
                            {
                                logger.log(Level.WARNING, "Remote CAS Service was not available", ex);
                                break;
                            }
                            else if (logger.isLoggable(Level.FINE))
                                logger.log(Level.FINE, "Remote CAS Service was not available, try again", ex);
                        }   // end of catch
                        
                        // wait 5 minutes before trying again
                        try { Thread.sleep(300000); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); }
                        waitTime += 300000;
                    }   // end of while (isServiceAvailable == false)

                    if (isServiceAvailable)
                        rc = 0;
                } 
            }
            else
            {
                boolean isUpgrade = waitAsyncUpgrade(ipAddress, port, swInstallableVersion);
                if (isUpgrade)
                    rc = 0;
                else
                    rc = 1;
            }
        }

        return rc;
    }
    /**
     * Wait for the core agent upgraded to the swInstallableVersion
     * 
     * @param ipAddress the ip address
     * @param port the port number
     * @param swInstallableVersion the software installable or expected version
     * @return true if the current agent version is same or greater than the swInstallableVersion.
     */
    private boolean waitAsyncUpgrade(String ipAddress, int port, final String swInstallableVersion)
    {
        /*
         * Core Agent service availability is not checked, as the Core Agent is down during the upgrade.
         * Instead the agent version is polled until it is equal or greater than the software
         * installable version, or until 2 hours have passed.
         */
        long waitTimeItem = 300000;
        // waitTime counts sleeps only. The first 10 minutes set it to 600000, then one query runs
        // each round while it stays below 7200000, so there are at most 22 queries, at 10, 15, ...
        // 115 minutes.
        long waitTime = 0L;
        
        final long end = 7200000L;
        boolean versionUpgrated = false;
        
        // initial wait of ten minutes
        try { Thread.sleep(600000); waitTime += 600000; } catch (InterruptedException e) { logger.log(Level.WARNING, "failed to sleep init wait", e); Thread.currentThread().interrupt(); }
        while (versionUpgrated == false && waitTime < end && !Thread.currentThread().isInterrupted())
        {
            ICasClient casclient =  WorkflowsPlugin.getCasClient(); 
            PooledWSProxy wsProxy = null;
            try 
            {
                wsProxy = casclient.getPooledWebService(ipAddress, port, ICoreAgent.class, null);
                if (wsProxy != null)
                {
                    if (wsProxy != null)
                    {
                        ICoreAgent coreagent = (ICoreAgent) wsProxy.getProxy();
                        if (coreagent != null)
                        {
                            PropertyHintList hintList = coreagent.query(getPropertyHintListForAgentVersion());
                            // A missing attribute makes agentVersion null. isVersionUpgrade then
                            // throws on split, and the catch below turns that into another round
                            // rather than a failure.
                            String agentVersion = (String)hintList.getAttributeValue("MgmtSoftwareVersion");
                            if (logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "current agent version is {0}, expected version is {1}", new Object[] { agentVersion, swInstallableVersion });
                            // A version that does not parse as integers gives false, so polling
                            // goes on until the 2 hours run out.
                            versionUpgrated = isVersionUpgrade (swInstallableVersion, agentVersion);
                        }
                    }
                }
            } 
            catch (Exception e) 
            {
                if (versionUpgrated == false && waitTime >= end)
                {
                    logger.log(Level.WARNING, "Remote CAS Service was not available", e);
                    break;
                }
                else if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Remote CAS Service was not available, try again", e);
            }   // end of catch
            
            // next try is in 5 minutes
            try { Thread.sleep(waitTimeItem); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            waitTime += waitTimeItem;    
        }
        return versionUpgrated;        
    }
    
    /**
     * Get PropertyHintList for agent version.
     * 
     * @return PropertyHintList for agent version
     */
    private PropertyHintList getPropertyHintListForAgentVersion()
    {
        // This name must match the attribute read in waitAsyncUpgrade.
        final String[] propertyNames = { "MgmtSoftwareVersion" };
        final int[] propertyTypes = { 1 };
        PropertyHintList hintList = new PropertyHintList(propertyNames, propertyTypes);
        
        return hintList;
    }
    
    /**
     * Check the agent version against the software installable version.
     * if agent version is greater than or equal to software installable version,  the upgrade is successful.
     * 
     * @param swInstallableVersion software installable version
     * @param agentVersion agent version
     * @return true if upgrade success, otherwise false
     */
    private static boolean isVersionUpgrade (final String swInstallableVersion, final String agentVersion)
    {
        // The split is on a literal dot. Components compare as integers from the left and the
        // first unequal pair decides, so 6.10 is newer than 6.9. Agent 6.3.1 against installable
        // 6.3 gives true. Agent 6.3 against 6.3.0 gives true because the extra installable
        // components are all zero. Agent 6.3 against 6.3.1 gives false.
        final String[] swInstallableVersions = swInstallableVersion.split("\\.");
        final String[] agentVersions = agentVersion.split("\\.");
        final int vMax = Math.min(swInstallableVersions.length, agentVersions.length);
        
        try 
        {
            for (int i=0;i<vMax;i++)
            {
                final int x = Integer.parseInt(agentVersions[i]);
                final int y = Integer.parseInt(swInstallableVersions[i]);
                if (x < y)
                    return false;
                else if (x > y)
                    return true;
                else if (x == y)
                {
                    // All installable components match, so the agent is at that version or has
                    // extra trailing components.
                    if (i == swInstallableVersions.length - 1)
                        return true;
                    if (i == agentVersions.length - 1)
                    {
                        boolean isAllZero = true;
                        for (int j=i+1;j<swInstallableVersions.length;j++)
                        {
                            int z = Integer.parseInt(swInstallableVersions[j]);
                            if (z != 0)
                            {
                                isAllZero = false;
                                break;
                            }
                        }
                        if (isAllZero)
                            return true;
                        else
                            return false;
                    }
                }
            }
        }
        catch (NumberFormatException e)
        {
            // Any component that is not a plain integer, including one beyond the int range, ends
            // here and yields false.
            logger.log(Level.WARNING, "agent version is not valid");
        }
        
        return false;
    }
}
