/*
 * Fetches status entries from a remote server in parallel and returns them as a list. call() hands
 * off to retrievStatusEntries, which submits one RemoteStatusEntryTask for each non-null URI to a
 * completion service backed by a seven-thread pool. It then takes each finished future in turn and
 * keeps the non-null results. Each task sends an HTTP GET through the shared domain server and
 * turns a 2xx JSON body into an entry, using the category and status set given to the constructor.
 * Failures are logged and dropped, so the list is in completion order, not URI order.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.group.rds.RemoteGroupHelperTask;
import com.ibm.usmi.services.status.IStatusEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONObject;

/**
 * A helper class to retrieve all remote statuses' URI and Detail such as URI, ComponentName, Category,
 * StatusId, Details, ignored and date.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class RemoteStatusHelperTask implements Callable<List<IStatusEntry>> {
	
	/**
	 * Server that every per-URI GET goes through; inner tasks read it through getDomainServer().
	 */
	private RemoteServer	domainServer	= null;
	/**
	 * URIs to fetch; may be null or contain nulls, both of which retrievStatusEntries tolerates.
	 */
	List<String> entryUris = null;
	private DefaultStatusCategory category 		= null;
    private final static String				LOGGER	= RemoteStatusHelperTask.class.getName();
	
    static Logger logger = Logger.getLogger(LOGGER);
	
    public final static String CLASSNAME = RemoteGroupHelperTask.class.getName();
    
	/**
	 * Each instance owns its own pool of seven threads, so at most seven GETs run at once.
	 */
	ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(7);
	/**
	 * Hands back futures in the order their tasks finish, which lets results be gathered as soon
	 * as each GET returns.
	 */
	CompletionService<IStatusEntry> comSer = new ExecutorCompletionService<IStatusEntry>(threadPool);
	
	/**
	 * Creates an instance of RemoteStatusHelperTask.
	 * 
	 * @param remServer The remote server
	 * @param uris The status entry URIs.
	 * @param cat The status category.
	 */
	public RemoteStatusHelperTask(final RemoteServer remServer, final List<String> uris, 
	    final DefaultStatusCategory cat, final RemoteStatusSet statusSet) {
		domainServer = remServer;
		entryUris = uris;
		category = cat;
		remStatusSet = statusSet;
	}

	/**
	 * The implementation of the Callable interface's method that 
	 * fetches status entries.
	 */
	public List<IStatusEntry> call() throws Exception {
		final String method = "RemoteGroupHelperTask.call";
		if (logger.isLoggable(Level.FINER)) {
		    logger.entering(CLASSNAME, method);
		}
		
		// All the fetching and collecting happens in the helper; this method only adds entry and
		// exit logging.
		List<IStatusEntry> statusEntries = retrievStatusEntries();
		if(logger.isLoggable(Level.FINEST)) {
	        logger.logp(Level.FINE, CLASSNAME, method, "Fetched all status entries - " + statusEntries.size());
	    }
		
		if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
		
		return statusEntries;
	}
	
	/**
	 * Fetches one URI; it returns null instead of throwing, so one failed URI never aborts the
	 * whole batch.
	 */
	private class RemoteStatusEntryTask implements Callable<IStatusEntry> {
		private String sUri = null;
		RemoteStatusEntryTask(String uri) {
			this.sUri = uri;
		}
		
		public IStatusEntry call() throws Exception {
			final String method = "call";
			RemoteServer.ResponseResults results = null;
			try {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Running : " + sUri);
				}
				// A new GetMethod is built for each call because each task issues its own request.
				results = RemoteStatusHelperTask.this.getDomainServer().execute(new GetMethod(sUri));
				if(results != null) {
					// Integer division keeps only the hundreds digit, so any 2xx code counts as
					// success: 200/100 and 204/100 both give 2, while 404/100 gives 4.
					if (results.getStatusCode()/100 == 2) { //Success
						// The response body is parsed as JSON, and the entry shares the outer
						// task's category, status set and server.
						IStatusEntry statusEntry = RemoteStatusEntry.createStatusEntry(new  JSONObject(results.getResponseBody()), 
						    RemoteStatusHelperTask.this.getCategory(), RemoteStatusHelperTask.this.getRemStatusSet(), RemoteStatusHelperTask.this.getDomainServer());
						return statusEntry;
					} else if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Error : Response status code is : " 
							   + results.getStatusCode());
					}
				} else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Response result is null for : " + this.sUri);
					}
				}
			} catch (RemoteServer.RemoteServerException e) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, method, "Response result is null for : " + this.sUri);
				}
			} catch (Exception e) {
				if (logger.isLoggable(Level.INFO)) {
					logger.logp(Level.INFO, CLASSNAME, method, "Response result is null for : " + this.sUri);
				}
			}
			// Reached on a non-2xx code, a null response or any exception; the collector skips
			// null results.
			return null;
		}
	}
	
	/*
	 * Helper method called by call()
	 * Calls URIs and build a list of IStatusEntry objects
	 */
	/**
	 * This method will call the status entry URIs and build a list of remote status entries
	 * from the JSON entries.
	 * 
	 *  @return List consisting of remote status entries.
	 */
	public List<IStatusEntry> retrievStatusEntries() {
		final String method = "call";
		if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method);
        }
		
		// Presizes the list to the URI count; a null list counts as zero.
		int entrySize = (entryUris == null) ? 0 : entryUris.size();
		List<IStatusEntry> entries = new ArrayList<IStatusEntry>(entrySize);
		// With no URIs, the empty list is returned before anything is submitted.
		if (entryUris == null || entryUris.isEmpty()) {
			return entries;
		}
		int submitted = 0;
		for (String statusUri: entryUris) {
			// Null URIs are skipped and not counted, so submitted matches the number of futures
			// that can be taken.
			if (statusUri != null) {
				RemoteStatusEntryTask task = new RemoteStatusEntryTask(statusUri);
				comSer.submit(task);
				submitted++;
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASSNAME, method, "Submitted thread for status uri : " + statusUri);
				}
			}
			else {
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASSNAME, method, "statusUri is null. No thread created");
				}
			}
		}
		
		try {
			// only submitted tasks will ever complete
			int futureSize = submitted;
			Future<IStatusEntry> futureGp = null;
			// One pass per submitted task: with three non-null URIs, take() is called three times.
			while (futureSize > 0) {
				
				try {
					// Blocks until the next task finishes; if interrupted, futureGp stays null and
					// that pass is counted down with no result.
					futureGp = comSer.take();
				} catch (InterruptedException e1) {
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASSNAME, method, "InterruptedException : Completion Service take got interrupted");
					}
				}
				// A null future means take() was interrupted; the countdown still moves on, so the
				// loop cannot spin forever.
				if (futureGp == null) {
					futureSize--;
					if (logger.isLoggable(Level.FINE)) {
						logger.logp(Level.FINE, CLASSNAME, method, "futureGp is null : " + futureSize);
					}
					continue;
				}
				if (logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASSNAME, method, "Future waiting to get results......");
				}
				IStatusEntry statusEntry = null;
				try {
					// take() only returns completed futures, so this get normally returns at once;
					// the 300 ms limit just bounds the wait.
					statusEntry = futureGp.get(300, TimeUnit.MILLISECONDS);
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, 
								"Retrieved status entry ");
					}
					
					// Tasks that failed return null and are left out of the result.
					if(statusEntry != null) {
						entries.add(statusEntry);
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, 
									"Added statusEntry ID : " + statusEntry.getEntryId());
						}
					}
				} catch (ExecutionException e) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, method, "ExecutionException : " + "Error retrieving status entry");
					}
				} catch (TimeoutException e) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, method, "TimeoutException : " + "Error retrieving status entry");
					}
				} catch (InterruptedException e) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, method, "InterruptedException : " + "Error retrieving status entry");
					}
				} catch (Exception e) {
					if (logger.isLoggable(Level.INFO)) {
						logger.logp(Level.INFO, CLASSNAME, method, "Exception : " + "Error retrieving status entry");
					}
				} 
				// Cleared so that an interrupted take() on the next pass is seen as null rather
				// than reusing this future.
				futureGp = null;
				futureSize--;
			}
			
		} catch (RemoteServer.RemoteServerException e) {
			// On this path the pool is shut down and the entries gathered so far are still
			// returned.
			logger.logp(Level.SEVERE, CLASSNAME, method, "RemoteServerException occured: ");
			threadPool.shutdown();
		}
		
		// May be shorter than the URI list, because failed, timed-out and null URIs add nothing.
		return entries;
	}
	
	public DefaultStatusCategory getCategory() {
		return category;
	}
	
	public RemoteStatusSet getRemStatusSet() {
		return remStatusSet;
	}
	
	/**
	 * Set by the constructor and passed to every entry the inner tasks build.
	 */
	private RemoteStatusSet remStatusSet = null;
	
	public RemoteServer getDomainServer() {
		return domainServer;
	}
	
}
