package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Listener class used by calls to IServiceAccessPoint that may report results asynchronously without
 * (necessarily) an overall success or failure code.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class ServiceAccessPointListener implements IActionListener {
	private final int maxResponses;
	/**
	 * All counters, results and responses are read and written only while holding this monitor.
	 * The waiter and the notifier must use the same object.
	 */
	private final Object semaphore;
	private final int timeout;
	private int responses;
    private final ArrayList<ServiceAccessPointResult> results = new ArrayList<ServiceAccessPointResult>();
    
    // Keep track of the various results, so we can correctly compute the overall result
    private int successCount = 0;
    private int authErrorsCount = 0;
    private int failCount = 0;
    private int successInProgressCount = 0;
    private int unsupportedCount = 0;
    
    public static final String CLASSNAME = ServiceAccessPointListener.class.getName();
    
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint");

    /**
     * Construct a listener to process activation results
     *  @param maxResponses The number of expected results
     * @param semaphore to wait for completion
     * @param timeout after this the listener will stop waiting for responses
     */
    @Deprecated
	public ServiceAccessPointListener(int maxResponses, Object semaphore, int timeout) {
		this.maxResponses = maxResponses;
		// The caller's object is used as the lock and the wait monitor. Any other code that
		// synchronizes on it contends with this listener.
		this.semaphore = semaphore;
		this.timeout = timeout;
    }

    /**
     * Construct an asynchronous listener: will wait for the specified number of results, but has an internal semaphore
     * so there's no need to have the caller handle process/thread synchronization.
     * @param maxResponses the number of results to wait for
     * @param timeout how long (in ms) to wait for responses
     */
    public ServiceAccessPointListener(int maxResponses, int timeout) {
        this.maxResponses = maxResponses;
        this.semaphore = new Object();
        this.timeout = timeout;
    }

    @Override
    public void actionResultNotification(Object reqID, int result) {
        // Request ids must be Strings. Any other type throws ClassCastException before anything is
        // counted.
        String id = (String) reqID;
        synchronized (semaphore) {
            // Notifications beyond maxResponses are dropped, so the counters and results never
            // exceed maxResponses. With maxResponses 0 every notification is ignored.
            if (responses < maxResponses) {
                responses++;
                
                results.add(new ServiceAccessPointResult(id, result));
                
                if (result == IActionListener.RESULT_OK) {
                    successCount++;
                } else if (result == IActionListener.RESULT_OK_IN_PROGRESS) {
                    successInProgressCount++;
                } else if (result == IActionListener.RESULT_UNSUPPORTED) {
                    unsupportedCount++;
                } else if (result == IActionListener.RESULT_NOT_AUTHORIZED) {
                    authErrorsCount++;
                } else {
                    // Every other code counts as a failure, including NOT_AVAIL, FAILED and
                    // OK_WITH_ERRORS.
                    failCount++;
                }
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Response received from {0}, result {1}", new Object[]{id, result});
                }
                
                if (responses >= maxResponses) {
                    logger.log(Level.FINEST, "All responses received");
                    // Wakes the thread blocked in waitForAllResponses.
                    semaphore.notifyAll();
                }
            }
		}
	}

    @Override
    public String getResultMessage(Locale loc) {
        // TODO This message should probably include TRANSLATABLE information about what systems succeeded and failed, and why.
        StringBuffer buff = new StringBuffer();
        synchronized (semaphore) {
            buff.append("Number of protocols succeeded: " + successCount);
            buff.append(", succeeded and are in progress: " + successInProgressCount);
            buff.append(", failed: " + failCount);
        }
        return buff.toString();
    }

	/**
     * Waits for responses from this access point
     */
    public void waitForAllResponses() {
		logger.log(Level.FINEST, "Waiting for {0} responses", maxResponses);
		synchronized (semaphore) {
			// Checked under the lock so that a notifyAll sent before this call is not missed.
			if (responses >= maxResponses) {
				logger.log(Level.FINEST, "All responses received");
				return;
			}
			try {
				// Waits in a loop until all responses arrive or the timeout elapses, rechecking the
				// count after every wakeup. A timeout of 0 waits with no limit, and a
				// negative timeout throws IllegalArgumentException.
				long deadline = System.nanoTime() + timeout * 1000000L;
				long remaining = timeout;
				while (responses < maxResponses) {
					semaphore.wait(remaining);
					if (timeout != 0) {
						remaining = (deadline - System.nanoTime()) / 1000000L;
						if (remaining <= 0) {
							break;
						}
					}
				}
			} catch (InterruptedException e) {
				logger.log(Level.FINE, "Interrupted while waiting for responses", e);
				// Restores the interrupt flag that wait cleared, so callers can still see the
				// interruption.
				Thread.currentThread().interrupt();
			}
		}
		// Also reached after a timeout or an interrupt. Callers should check getOverallResult for
		// completion.
		logger.log(Level.FINER, "Notified that all responses were received");
	}
    
    public List<ServiceAccessPointResult> getResults() {
        synchronized(semaphore) {
            // Returns a copy so callers can iterate it without the lock while late responses still
            // arrive.
            return new ArrayList<ServiceAccessPointResult>(results);
        }
    }
    
    /**
     * Intelligently compute the overall result from the specific results we have. Note the following rules:
     * <li> if all systems returned OK or OK IN PROGRESS -> overall OK or OK IN PROGRESS
     * <li> if all systems returned UNSUPPORTED -> overall UNSUPPORTED
     * <li> if all systems returned UNAUTHORIZED -> overall UNAUTHORIZED
     * <li> if all systems returned another failure -> overall FAILURE
     * <li> any other combination of responses -> overall OK WITH ERRORS
     * An overall OK WITH ERRORS result should cause the GUI to display detailed results to the user.
     */
    public int getOverallResult() {
        synchronized(semaphore) {
            // When no responses are expected, the result is success.
            if (maxResponses <= 0)
                return IActionListener.RESULT_OK;

            // NOT_AVAIL here means not all responses have arrived, for example after a timeout. It
            // does not mean a server was unreachable.
            if (responses < maxResponses) {
                // Need to wait for more results before deciding
                return IActionListener.RESULT_NOT_AVAIL;
            } else {
                int numResults = results.size();
                
                // Checked before the mixed case. For example, 3 in-progress results give
                // OK_IN_PROGRESS, while 2 OK and 1 in-progress give OK.
                if (successInProgressCount == numResults) {
                    return IActionListener.RESULT_OK_IN_PROGRESS;
                } else if (successCount + successInProgressCount == numResults) {
                    return IActionListener.RESULT_OK;
                } else if (unsupportedCount == numResults) {
                    return IActionListener.RESULT_UNSUPPORTED;
                } else if (authErrorsCount == numResults) {
                    return IActionListener.RESULT_NOT_AUTHORIZED;
                } else if (failCount == numResults) {
                    return IActionListener.RESULT_FAILED;
                } else {
                    // For example, 1 OK with 1 FAILED, or 1 UNSUPPORTED with 1 NOT_AUTHORIZED.
                    return IActionListener.RESULT_OK_WITH_ERRORS;
                }
            }
        }

    }
    
    /**
     * A non-static inner class, so each result holds a reference to its listener.
     */
    public class ServiceAccessPointResult {
        private String id;
        private int result;
        
        public ServiceAccessPointResult(String id, int result) {
            this.id = id;
            this.result = result;
        }

        public String getID() { return id; }
        public int getResult() { return result; }
        
    }
}
