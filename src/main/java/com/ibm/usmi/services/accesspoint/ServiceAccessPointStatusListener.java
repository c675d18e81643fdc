package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\n"+
   "Licensed Materials - Property of IBM\n\n"+
   "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"+
   "US Government Users Restricted Rights - Use, duplication or\n"+
   "disclosure restricted by GSA ADP Schedule Contract with\n"+
   "IBM Corp.\n\n\n")
public class ServiceAccessPointStatusListener implements IExtendedDiscoveryStatusListener {

        
	/**
	 * Number of discoveryComplete calls counted before waiters are released. Calls beyond it are
	 * dropped.
	 */
	private final int maxResponses;
	
	/** the object to use to synchronize and be notified of events.
	 *  If we did not create this, it is supplied by the caller. */
	private final Object semaphore;
	
	/**
	 *  the timeout on discovery
	 */
    private final int timeout;
        
    /**
     * How many responses received so far
     */
	private int responses;
	
	/**
	 * The statuses received so far.
	 */
	private final ArrayList<ServiceAccessPointStatus> results = new ArrayList<ServiceAccessPointStatus>();
	
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
	
	/**
     * 
     * @param maxResponses  the maximum responses we expect for our search.
     * @param mysem the semaphore that will use to notify that all responses were received
     * @param timeout the semaphore wait timeout
     * 
     * @deprecated use ServiceAccessPointStatusListener(int maxResponses, int timeout) with a timeout instead
     */
    @Deprecated
    public ServiceAccessPointStatusListener(int maxResponses, Object mysem, int timeout)
    {
        // The caller's object serves as both lock and notify target, so other code synchronizing
        // on it shares this listener's monitor.
        this.maxResponses = maxResponses;
        this.semaphore = mysem;
        this.timeout = timeout;
    }

    /**
     * 
     * @param maxResponses  the maximum responses we expect for our search.
     * @param timeout the semaphore wait timeout
     */
    public ServiceAccessPointStatusListener(int maxResponses, int timeout)
    {
        this.maxResponses = maxResponses;
        // A private lock object, so no outside code can notify the waiters or block them.
        this.semaphore = new Object();
        this.timeout = timeout;
    }
  

    /**
     * Callback for final status
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener
     */
	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        // At this point, we have to notify any thread waiting if we have no more responses to wait for

        synchronized (semaphore) {
            // Responses beyond the expected number are ignored.
            if( responses < maxResponses ) {
                try {
                    // responses is raised before the argument checks, so even a call with null
                    // arguments counts toward maxResponses.
                    responses++;

                    // Make sure that we are reporting something meaningful
                    if( null == discoveryIdentifier ) {
                        Exception e = new Exception("discoveryIdentifier is null!");
                        logger.log(Level.SEVERE,"discoveryIdentifier is null! This is a bug in the caller:", e );
                        // The substitute ensures no stored result carries a null ID.
                        discoveryIdentifier = "Unknown";
                    }
                    if( null == status ) {
                        Exception e = new Exception("ResourceCollectionStatus status is null!");
                        logger.log(Level.SEVERE,"ResourceCollectionStatus is null! Returning COMMUNICATION_ERROR. This is a bug in the caller:", e );
                        // The substitute ensures every stored entry has a non-null status, so
                        // getResult never falls back to its null default for these.
                        status = new ResourceCollectionStatus(8, 100, new Date());
                    }

                    ServiceAccessPointStatus result = new ServiceAccessPointStatus (discoveryIdentifier, status);
                    this.results.add(result);
                    if( logger.isLoggable(Level.FINEST) ) {
                    logger.log(Level.FINEST,"Response received from {0}, result {1}", new Object[] {discoveryIdentifier, Integer.valueOf(status.getOverallStatus())} );
                    }

                }
                finally {
                    // The check sits in finally, so waiters are released even if building or
                    // logging the result throws.
                    if( responses >= maxResponses ) {
                        logger.log(Level.FINEST,"All responses received");
                        // Notify anyone who is waiting on us that it can proceed
                        semaphore.notifyAll();
                    }
                }
            }
        }
	}

    /**
     * 
     * Callback for intermediate status; ignored.
     * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener
     */
    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
       
    }

    /**
     * @return a text message indicating the number of responses received so far, versus the
     * number of responses we were told to expect.
     */
    public String getResultMessage(final Locale locale) {
        final StringBuffer buffer = new StringBuffer();
        synchronized (semaphore) {
            buffer.append("Received " + this.responses);
            buffer.append(" of " + this.maxResponses);
            buffer.append(" responses");
        }
        return buffer.toString();
    }
    
    public void waitForAllResponses() {
        logger.log(Level.FINEST,"Waiting for {0} responses", Integer.valueOf( maxResponses ) );
        synchronized(semaphore) {
            // Checked under the lock, so a final response that arrived before this call is not
            // missed. Otherwise the wait would run for the full timeout.
            if(responses >= maxResponses) {
                // Nothing to do.
                logger.log(Level.FINEST,"All responses received");
                return;
            }
            try {
                // Waits at most timeout milliseconds, rechecking the count after every wakeup.
                // Object.wait treats 0 as no limit, and a negative value throws
                // IllegalArgumentException. getOverallResult shows whether all responses came.
                long deadline = System.nanoTime() + this.timeout * 1000000L;
                long remaining = this.timeout;
                while(responses < maxResponses) {
                    semaphore.wait(remaining);
                    if(this.timeout != 0) {
                        remaining = (deadline - System.nanoTime()) / 1000000L;
                        if(remaining <= 0) {
                            break;
                        }
                    }
                }
            } catch(InterruptedException ie) {
                logger.log(Level.FINE,"Interrupted while waiting for responses", ie);
                // Restores the interrupt flag so the caller can still see the interruption.
                Thread.currentThread().interrupt();
            } 
        }
        logger.log(Level.FINER,"Notified that all responses were received");
    }

    /**
     * To be used after all responses are in. It returns the current list received so far.
     * 
     * @return all currently known ServiceAccessPointStatus results. Only use when the
     * state is known to be final.
     */
    public List<ServiceAccessPointStatus> getResults() {
        synchronized (semaphore) {
            // A copy, so callers can iterate it while more responses arrive.
            return new ArrayList<ServiceAccessPointStatus>(this.results);
        }
    }

    /**
     * Get the overall result of the search, based on all of the responses, or lack of responses.
     * This is a convenience so the user doesn't have to walk the full results and apply the logic
     * themselves. This should be used only after waiting for all responses (or timing out).
     * @return One of the results from ServiceAccessPointConstants
     */
    public int getOverallResult() {
        // The returned result is deterministic, and algorithmic, based only on the values in the responses
        // and nothing else.
        final int result;
        synchronized (semaphore) {
            // Checked first: with maxResponses of zero or less, the result is 5 whatever was
            // received.
            if( maxResponses <= 0) {
                // No responses were expected.
                result = 5;
            }
            else if( responses < maxResponses ) {
                // Timeout reached before we got all responses
                result = 2;
            }
            else {
                // The total number of responses must be equal to the maxResponses
                int aSyncResults = 0;
                int notApplicableResults = 0;
                int inProgressResults = 0;
                // Any 5 or 6 returns 5 at once, ahead of every other rule. Otherwise the result is
                // 1, 4 or 2 only when every entry has that value, and 3 for any mix. Example:
                // entries 1, 1 give 1, while entries 1, 4 give 3.
                for (ServiceAccessPointStatus status : this.results) {
                    int current = status.getResult();
                           
                    if( current == 5 || current == 6) {
                        // If we have an error anywhere, we'll just drop out here
                        return 5;
                    }
                    else if( current == 1) {
                        aSyncResults++;
                    }
                    else if( current == 4) {
                        notApplicableResults++;
                    }
                    else if( current == 2) {
                        inProgressResults++;
                    }
                }

                int numResults = this.results.size();
                if( aSyncResults == numResults ) {
                    result = 1;
                }
                else if( notApplicableResults == numResults ) {
                    result = 4;
                }
                else if( inProgressResults == numResults ) {
                    result = 2;
                }
                else {
                    // Mixed results count as an overall success, though it may not contain any results
                    result = 3;
                }
            }
        }
        return result;
    }
}
