package com.ibm.usmi.services.workflows.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.workflows.plugin.WorkflowsPlugin;
import com.ibm.usmi.services.workflows.util.AgentInstallCommand;
import com.ibm.usmi.services.workflows.util.AgentInstallException;
import com.ibm.usmi.services.workflows.util.AgentInstaller;
import com.ibm.usmi.services.workflows.util.ISAPExecutor;

import java.util.logging.Level;

import javax.xml.rpc.JAXRPCException;

/**
 * 
 * A class extends {@link AgentInstaller} for platform agent upgrade through CAS.
 */
@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public class PlatformAgentOnCASUpgradeInstaller extends AgentInstaller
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
        // Only executors reporting "CAS" are handled here; any other goes to AgentInstaller
        // unchanged.
        if (!"CAS".equals(sapExecutor.getProtocolType()))  // non-CAS agent
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Not using CASSAPExecutor for {0}", new Object[] { accessInfo });
            return super.executeInstaller(isI5OS, sapExecutor, sharedSession, serverRI, installCommand, tempDirectory, ipAddress, port, accessInfo, OSMEP_OID, swInstallableVersion);
        }
        String installCommandStr = installCommand.toInstallCommand();
        // Starts at 1, so a command that throws counts as a failure unless the core agent later
        // answers.
        int rc = 1;
        try
        {
            rc = sapExecutor.executeCommandOnSystem(isI5OS, sharedSession, installCommandStr, tempDirectory, ipAddress, port, accessInfo, 15000);
        }
        catch (Exception e) 
        {
            // Only a JAXRPCException cause starts the wait for the core agent to come back, and
            // any other exception leaves rc at 1. A normal return keeps the command's own code.
            java.lang.Throwable t = e.getCause();
            if(t instanceof JAXRPCException)
            {
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "JAXRPCException message: {0}", new Object[] { t.getMessage() });
                // wait 5 minutes to verify that the Core Agent restarted & is available.  Try again every 5 minutes until make connection or spend 2 hours trying
                long waitTime = 0;
                // waitTime counts sleeps only. It is 300000 after this first wait, and probes run
                // while it stays below 7200000, so there are at most 23 probes, at 5, 10, ... 115
                // minutes. An interrupted sleep still counts in full, and an interrupt ends the
                // probes.
                try { Thread.sleep(300000); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); } waitTime += 300000;
                boolean isServiceAvailable = false;
                while (isServiceAvailable == false && waitTime < 7200000 && !Thread.currentThread().isInterrupted()) 
                {
                    try
                    {
                        isServiceAvailable = testCoreAgentGetName(ipAddress, port);
                        if (isServiceAvailable)
                            break;
                    }
                    catch (Exception e2) 
                    {
                        if (isServiceAvailable == false && (waitTime >= 7200000))
                        {
                            logger.log(Level.WARNING, "Remote CAS Service was not available", e2);
                            break;
                        }
                        else if (logger.isLoggable(Level.FINE))
                            logger.log(Level.FINE, "Remote CAS Service was not available, try again", e2);
                    }   // end of catch
                    // wait 5 minutes before trying again
                    try { Thread.sleep(300000); } catch (InterruptedException ex) { Thread.currentThread().interrupt(); }
                    waitTime += 300000;
                }   // end of while (isServiceAvailable == false)

                // rc becomes 0 only when a probe answered; otherwise it stays 1.
                if (isServiceAvailable)
                    rc = 0;
            } 
        }
        
        // short fixed wait of one minute before returning
        try { Thread.sleep(60000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }

        // Every CAS path, whether success, failure or a full polling wait, sleeps one more minute
        // before reaching this return, unless the thread was interrupted.
        return rc;
    }   // end of executeInstaller() method
    
    /**
     * Test to see if can get out the name from remote common agent service coreAgent
     * 
     * @param ipAddress the ip address
     * @param port the port number
     * @return true if the name could be retrieved, otherwise false
     */
    public boolean testCoreAgentGetName(String ipAddress, int port)
    {
        // Any failure, including a null proxy or an exception from getName, returns false instead
        // of throwing, so the catch blocks around calls to this method never see errors from it.
        ICasClient casclient =  WorkflowsPlugin.getCasClient(); 
        PooledWSProxy wsProxy = null;
        try
        {
            // The finally block returns the borrowed proxy to the pool on every path, including
            // the early false returns.
            wsProxy = casclient.getPooledWebService(ipAddress, port, ICoreAgent.class, null);
            if (wsProxy == null)
                return false;       
            ICoreAgent coreagent = (ICoreAgent) wsProxy.getProxy();
            if (coreagent == null)
                return false;
            // The name itself is unused; only a completed call counts as the agent being up.
            coreagent.getName();
            return true; 
        }   // end of try
        catch (Exception e) 
        { 
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Could not get a remote ICoreAgent for CAS {0}:{1}", new Object[] { ipAddress, port });
        }   // end of catch
        finally
        { 
            if (casclient != null && wsProxy != null)
            {
                try
                {
                    // A failure to return the proxy is only logged; the result already decided
                    // stands.
                    casclient.returnPooledWebService(wsProxy);
                }
                catch(Exception e)
                {
                    logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                }
            }
        }   // end of finally
        return false;
    }   // end of testCoreAgentGetName() method
}
