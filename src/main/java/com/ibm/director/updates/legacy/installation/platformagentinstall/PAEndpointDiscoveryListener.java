package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.util.IUpdatePropData;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

/**
 * Starts a discovery of a platform agent endpoint and lets the caller wait, with a timeout,
 * until that discovery has completed.
 */
public class PAEndpointDiscoveryListener implements IDiscoveryStatusListener {
    final static String CLASS = PAEndpointDiscoveryListener.class.getName();
    final static Logger m_logger = Logger.getLogger(PlatformAgentInstallConstants.LOGGER);
    final static String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /** 
     * Define, in update.properties, to override the default timeout value. Specified as a long. 
     */
    public static final String PA_DISCOVERY_TIMEOUT = "PA_DISCOVERY_TIMEOUT";
    /** Default agent discovery timeout, in milliseconds. */
    public static final long DEFAULT_DISCOVERY_TIMEOUT_MILLIS = 1200000L; // 20 mins

    // Timeout for the rediscovery that we're waiting upon, specified in the constructor.
    private long m_agentDiscoveryTimeoutMillis = PAEndpointDiscoveryListener.DEFAULT_DISCOVERY_TIMEOUT_MILLIS;
    
    /** Map of completed tasks, indexed by jobId. */
    protected final Map<String, Boolean> m_completedInventoriesMap = new HashMap<String, Boolean>();
    
	/** The number of systems for discovery */
	private final int m_nbrSystems = 1;	
	/** The job ID for the discovery job */
	private String m_discoveryID = null;	
	/** Flag to indicate if the discovery job has completed */
	private volatile boolean m_discoveryCompleted = false;	
	/** Flag to indicate if the discovery job failed */
	private volatile boolean m_discoveryFailed = false;	
	/** Flag to indicate if a timeout has been reached */
	private boolean m_timedOut = false;
	

	
	/**
	 * A null timeout keeps the 20-minute default. Otherwise a PA_DISCOVERY_TIMEOUT value in
	 * update.properties beats the caller's value. Discovery starts inside this constructor, so
	 * completion can be reported before any wait begins.
	 */
	public PAEndpointDiscoveryListener(IUpdatePropData updatePropData, IDiscoveryService discoveryService, String[] addresses, String[] resourceTypes, String[] componentTypes, Long agentDiscoveryTimeoutMillis) throws UpdateServiceException {
		final String METHOD = "PAEndpointDiscoveryListener";
		m_logger.entering(CLASS, METHOD);
		
        // A setting of null keeps the default timeout and skips the update.properties override.
        if (agentDiscoveryTimeoutMillis != null) {
            // Set the timeout value given by the caller
            m_agentDiscoveryTimeoutMillis = agentDiscoveryTimeoutMillis;
            
            // This property override will always take precedence.
            try {
                // Get the value from update.properties
                final String propVal = updatePropData.getPropertyValue(PA_DISCOVERY_TIMEOUT, null, true);
                if (propVal != null) {
                    // The property is read as milliseconds, for example "600000" for ten minutes.
                    // A non-numeric value throws NumberFormatException, which the catch below does
                    // not intercept.
                    m_agentDiscoveryTimeoutMillis = Long.parseLong(propVal);
                    m_logger.logp(Level.FINE, CLASS, METHOD,  "Using PA_DISCOVERY_TIMEOUT override from update.properties: '" + m_agentDiscoveryTimeoutMillis + "'. ");
                }
            } catch (UpdateServiceException use) {
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while checking for overrides.", use);
				throw use; // If we can't get this value, there's a problem with the overall update.properties. Propagate it up.
            }
        }
		m_logger.logp(Level.FINE, CLASS, METHOD, "m_agentDiscoveryTimeoutMillis: '" + m_agentDiscoveryTimeoutMillis + "'. ");

		// addresses must hold at least one entry. An empty array fails here with
		// ArrayIndexOutOfBoundsException, before any discovery starts.
		m_logger.logp(Level.FINEST, CLASS, METHOD, "PAInstallDiscoveryStatusListener: IP address for rediscovery: {0}", addresses[0]);
				
		// Kick off the job and retrieve the discoveryID
	    m_discoveryID = discoveryService.discover(addresses, resourceTypes, componentTypes, this);
		// This object is the listener, so discoveryComplete can run before discover() returns and
		// m_discoveryID is set. That result then waits in the map, and the refreshStatus call
		// below applies it.
		m_logger.logp(Level.FINEST, CLASS, METHOD, "PAInstallDiscoveryStatusListener: Kicked off discovery: {0}", m_discoveryID);
		
		// Refresh the status
		refreshStatus();
		
		m_logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Wait for the discovery job to complete, with a timeout
	 * @return true if discovery completed, false if there were problems
	 */
	public boolean waitForDiscoveryToComplete() {
		final String METHOD = "waitForDiscoveryToComplete";
		m_logger.entering(CLASS, METHOD);
		
		// Wait for the job to complete
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Waiting for discovery to complete for PAInstallDiscoveryStatusListener: " + LN + toString());
		}
		// Elapsed time is counted in poll steps, not read from a clock, so time spent outside the
		// sleep is not counted. With the default of 1,200,000 ms the loop polls at most 1,200
		// times, and a 1,500 ms timeout takes two polls.
		final long pollIntervalMillis = 1000L * 1; // sleep time in ms
		final long timeoutMillis = 1L * m_agentDiscoveryTimeoutMillis;
		long durationMillis = 0;

		while ((!m_discoveryCompleted) && (durationMillis < timeoutMillis)) {
			try {
				if (m_logger.isLoggable(Level.FINEST)) {
					m_logger.logp(Level.FINEST, CLASS, METHOD, "Waiting for discovery to complete...");
				}
				// Must stay equal to pollIntervalMillis, because that interval is what gets added
				// to durationMillis.
				Thread.sleep(1000L * 1 * 1);
				durationMillis = durationMillis + pollIntervalMillis;
			} catch (InterruptedException ex) {
				// bail out if interrupted
				m_logger.logp(Level.SEVERE, CLASS, METHOD, "PAInstallDiscoveryStatusListener: An InterruptedException occurred while waiting for discovery collection to complete.", ex);
				// This returns before m_discoveryCompleted is forced true, so isDiscoveryFailed
				// and isTimedOut still throw afterwards unless the callback had already arrived.
				return false;
			}
		}

		// Check for timeout
		m_discoveryCompleted = true;
		// m_discoveryCompleted was set true just above, even on timeout, so the status getters
		// become callable. The timeout is judged from the poll count alone. A timeout of zero or
		// less, or a result first seen after the final poll, reports timed out.
		m_timedOut = (durationMillis >= timeoutMillis);
		if (m_timedOut) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Discovery timed out for PAInstallDiscoveryStatusListener: " + LN + toString());
		} else {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "Discovery completed for PAInstallDiscoveryStatusListener: " + LN + toString());
		}

		// Check for success
		if (m_discoveryFailed || m_timedOut) {
			m_logger.exiting(CLASS, METHOD, Boolean.FALSE);
			return false;
		}
		m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
		return true;
	}

	/**
	 * Listens for a completed discovery job
	 * @param discoveryIdentifier The job id
	 * @param rc The return code from the job
	 */
	public void discoveryComplete(String discoveryIdentifier, int rc) {
		final String METHOD = "discoveryComplete";
		m_logger.entering(CLASS, METHOD);
		
		// m_discoveryID is still null when the result arrives before discover() has returned. The
		// entry is stored anyway, and the constructor's refreshStatus picks it up.
		if (m_discoveryID == null) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "m_discoveryID is null. discoveryIdentifier for completed job: " + discoveryIdentifier);
			}
		}

		boolean failed = false;
		// Any non-zero return code counts as failure; only 0 is success.
		if (rc != 0) {
			if (m_logger.isLoggable(Level.WARNING)) {
				m_logger.logp(Level.WARNING, CLASS, METHOD, "An discovery job failed. discoveryIdentifier: " + discoveryIdentifier);
			}
			failed = true;
		}
		if (m_logger.isLoggable(Level.FINEST)) {
			m_logger.logp(Level.FINEST, CLASS, METHOD, "An discovery job completed, adding to map. discoveryIdentifier: " + discoveryIdentifier + ". failed: " + failed + ".");
		}
		
		// A repeated identifier overwrites the earlier result. Entries for other identifiers are
		// kept but never read by refreshStatus.
		synchronized (this) {
			m_completedInventoriesMap.put(discoveryIdentifier, failed);
			
			refreshStatus();
		}
		m_logger.exiting(CLASS, METHOD);
	}
	
	/**
	 * Sets the discovery status when it completes
	 */
	public synchronized void refreshStatus() {
		// Only ever sets the flags, never clears them, and does nothing until the map holds
		// m_discoveryID. It is called from both the constructor and the callback, so whichever
		// runs second applies the result.
		final String METHOD = "refreshStatus";
		// Get this object's m_discoveryID, and look it up in the map to see if it is done.
		if (m_completedInventoriesMap.containsKey(m_discoveryID)) {
			m_discoveryFailed = (m_completedInventoriesMap.get(m_discoveryID)).booleanValue();
			m_discoveryCompleted = true;
			if (m_logger.isLoggable(Level.FINEST)) {
				m_logger.logp(Level.FINEST, CLASS, METHOD, "PAInstallDiscoveryStatusListener discovery job completed. m_discoveryID: " + m_discoveryID + ". m_discoveryFailed: " + m_discoveryFailed + ".");
			}
		}
	}	
	
	/**
	 * Called with the progress of the discovery job; progress is not tracked.
	 * @param discoveryIdentifier The job id
	 * @param progressPercent The progress of the discovery job
	 */
	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
		// We're not logging this right now.
	}

	/**
	 * Returns the discovery id 
	 * m_discoveryID The discovery id
	 */
	public String getDiscoveryID() {
		return m_discoveryID;
	}

	/**
	 * Returns whether the discovery is completed 
	 * m_discoveryCompleted Returns true if discovery is complete or false if not
	 */
	public boolean isDiscoveryCompleted() {
		return m_discoveryCompleted;
	}
	
	/**
	 * Returns whether the discovery has failed
	 * m_discoveryFailed Returns true if the discovery failed or false if it didn't
	 */
	public boolean isDiscoveryFailed() {
		// m_discoveryCompleted is also set by the callback, so this can return before
		// waitForDiscoveryToComplete has been called if the result is already in.
		if( !m_discoveryCompleted ) { 
			 throw new IllegalArgumentException("Do not call this method until waitForDiscoveryToComplete() returns."); 
		}

		return m_discoveryFailed;
	}

	/**
	 * Returns whether or not the operation timed out
	 * @return true if the operation timed out, or false if the operation ended in another 
	 *         way. This method should not be called before the call to waitForDiscoveryToComplete()
	 */
	public boolean isTimedOut() {
		if( !m_discoveryCompleted ) { 
			 throw new IllegalArgumentException("Do not call this method until waitForDiscoveryToComplete() returns."); 
		}
		
		return m_timedOut;
	}

	/**
	 * Gives details about the current discovery status.
	 */
	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append("(PAInstallDiscoveryStatusListener object: ").append(LN);
		buffer.append("m_discoveryID = ").append(m_discoveryID).append(LN);
		buffer.append("m_discoveryCompleted = ").append(m_discoveryCompleted).append(LN);
		buffer.append("m_discoveryFailed = ").append(m_discoveryFailed).append(LN);
		buffer.append("m_nbrSystems = ").append(m_nbrSystems).append(")");
		return new String(buffer);
	}
}
