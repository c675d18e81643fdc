package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.DefaultCasUtilities;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.ICasUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n\n" + 
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
)
public class WaitForCas implements IWaitForCas
{
    private static final String	CLASS = WaitForCas.class.getName();
    private static final Logger	Log = Logger.getLogger(PlatformAgentInstallProvider.class.getPackage().getName());
    
    
    // --------------------------
    //      Private Fields
    // --------------------------
    
    private IEndpointUtilities	m_endpointUtilities = null;
    private ICasUtilities   	m_casUtils = null;
    
    /**
     * The default is 3 * 60 * 1000 = 180000 ms. Only the test constructor replaces it, and it is
     * always slept in full.
     */
    private long m_casShutdownTimeMillis = 3 * 60 * 1000;  // 3 minutes in milliseconds
    
    
    // --------------------------
    //      Public Interface
    // --------------------------
  
    /** Public default constructor for IWaitForCas */
    public WaitForCas()
    {
        this.m_endpointUtilities = new DefaultEndpointUtilities();
        this.m_casUtils = new DefaultCasUtilities(this.m_endpointUtilities);
    }
    
    /** Public Constructor for UT */
    public WaitForCas(IEndpointUtilities endpointUtilities, ICasUtilities casUtils, long casShutdownTimeMillis)
    {
        this.m_endpointUtilities = endpointUtilities;
        this.m_casUtils = casUtils;
        this.m_casShutdownTimeMillis = casShutdownTimeMillis;
    }
    
    
    /**
     * Wait for CAS runtime on target, then monitor to confirm active.
     * 
     * Sleeps for m_casShutdownTimeMillis (default 3 min.) to allow CAS to step down for restart,
     * then calls restartCommonAgentRuntime() to wait for all CAS common services to go active.
     * 
     * @param computerSystem
     * @param timeoutMin
     * @param lastTimeLwiStarted
     * @return true if the CAS restarted within the time limit
     * @throws UpdateServiceException
     */
    @Override
    public boolean waitForCasToStart(IManageableComponent computerSystem, Long timeoutMin, Long lastTimeLwiStarted) throws UpdateServiceException
    {
        final String METHOD = "waitForCasToStart"; //$NON-NLS-1$
    	String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
    	if (Log.isLoggable(Level.FINER))
    	{
             Log.entering(CLASS, METHOD, new String[]{endpointName, String.valueOf(timeoutMin), String.valueOf(lastTimeLwiStarted)});
    	}
    	
    	// Skip the wait in fast install mode
    	if (PlatformAgentInstallProvider.m_fastInstalls)
    	{
    		// Fast installs return true before any sleep or check, so callers see success without
    		// the runtime being confirmed.
    		return true;
    	}
    	
        // Give the CAS m_casShutdownTimeMillis (default 3 min.) to go offline, then call restartCommonAgentRuntime().
        Log.logp(Level.FINE, CLASS, METHOD, "Sleeping for " + this.m_casShutdownTimeMillis + " milliseconds to wait for CAS to go offline (for restart)...");

        try
        {
            // The sleep comes before the check so the runtime has stepped down for its restart
            // before anything watches for it going active.
            Thread.sleep(this.m_casShutdownTimeMillis);
        }
        catch (InterruptedException ex)
        {
            Log.logp(Level.SEVERE, CLASS, METHOD, "Wait during CAS restart was interuppted on endpoint '" + endpointName + "'.", ex);
            // An interrupt ends the wait with false, and restartCommonAgentRuntime is never
            // called.
            return false;
        }

        Log.logp(Level.FINE, CLASS, METHOD, "Calling restartCommonAgentRuntime() to wait for active CAS.");
        // timeoutMin and lastTimeLwiStarted pass through unchanged. The total wait is the sleep
        // plus however long this call waits.
        boolean restartOK = this.m_casUtils.restartCommonAgentRuntime(computerSystem, true, timeoutMin, lastTimeLwiStarted, false);
        
        if (restartOK)
        {
            Log.logp(Level.FINE, CLASS, METHOD, "All CAS common services started on the endpoint within time limit. Endpoint: " + endpointName);
        }
        else
        {
            Log.logp(Level.SEVERE, CLASS, METHOD, "Timed out waiting for CAS to restart.  Ensure server / agent clocks are auto-synchronized" +
                                                    " to same time-server (and time-zone). Endpoint: " + endpointName);
        }
        Log.exiting(CLASS, METHOD, String.valueOf(restartOK));
		return restartOK;
    }

}
