/*
 * Collects the member OIDs of one group from all synced remote servers in parallel. Construction
 * takes a snapshot of the synced servers. fetchRemoteGroupMembers submits one Callable to a
 * completion service for each server whose cached default groups contain the group ID, then drains
 * the finished results and merges their OIDs into a map. Each Callable first propagates the
 * caller's thread context, then asks its server for the group's members, and returns null on any
 * failure. Servers that are slow or fail are skipped, so the result can be partial.
 */
package com.ibm.usmi.kernel.group.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Examplecorp\n\n(C) Copyright Examplecorp 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplecorp.\n\n\n")
public class RemoteGroupHelperTask {
	private static final String LOGGER = "com.ibm.usmi.kernel.group.rds.RemoteGroupHelperTask";
    static Logger log = Logger.getLogger(LOGGER);
    
    public static final String CLASSNAME = RemoteGroupHelperTask.class.getName();
    
    private String remoteGroupID = null;
	/**
	 * Taken when the task is built, not when members are fetched; syncSize is computed once from
	 * this snapshot.
	 */
	private Collection<RemoteServer> syncedRemoteServers = RemoteServer.getSyncedRemoteServers();
    private int syncSize = syncedRemoteServers.size();
    /**
     * Static, so every instance submits to the same pool of 25 threads.
     */
    private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(25);
    /**
     * One completion service per instance, so poll only returns futures that this instance
     * submitted.
     */
    CompletionService<List<Long>> comSer = new ExecutorCompletionService<List<Long>>(threadPool);
    IThreadContext threadContext = null;
    
    public RemoteGroupHelperTask(String groupID, IThreadContext context) {
    	remoteGroupID = groupID;
    	threadContext = context;
    }
    
    /**
     * Returns a map keyed by OID in which each value is an empty array. An OID reported by several
     * servers appears once, and the map is empty when no server qualifies.
     */
    public Map<Long, Object[]> fetchRemoteGroupMembers() {
    	String method = "fetchRemoteGroupMembers";
    	if ( log.isLoggable(Level.FINER) )
    		log.entering(CLASSNAME, method, remoteGroupID);
    	
    	Map<Long, Object[]> memberIDs = new HashMap<Long, Object[]>();
    	try {
	        if(log.isLoggable(Level.FINEST))
	        	log.logp(Level.FINE, CLASSNAME, method,"Size of the sync servers : " + syncSize);
	        if(syncSize > 0 ) {
	        	if(log.isLoggable(Level.FINE))
	        		log.logp(Level.FINE, CLASSNAME, method,"Proceeding with fetching memebrs...");
				int futureSize = 0;
	            for(RemoteServer domainServer : syncedRemoteServers)
	            {
	            	// Only servers whose cached group IDs contain this group are queried;
	            	// futureSize counts the submissions so the loop below knows how many results
	            	// to wait for.
	            	if(domainServer.getDSDefaultGroups().isValidDSGroup(remoteGroupID))
	            	{
	            		if(log.isLoggable(Level.FINE))
	            			log.logp(Level.FINE, CLASSNAME, method,"Forming a new thread for Domain Server : " + domainServer.getHostName());
	            		RemoteGroupThread remGpThrd = new RemoteGroupThread( domainServer, threadContext);
	            		comSer.submit( remGpThrd );
	            		futureSize++;
	            	}
	            }
	            if(log.isLoggable(Level.FINE))
	                log.logp(Level.FINE, CLASSNAME, method,"Successfully submitted RemoteGroupThread for all DS'");
	            try {
		            
		            Future<List<Long>> futureGp = null;
		            
		            // Each pass removes one from futureSize, whether it got a result or timed out.
		            // Example: 3 tasks submitted and none finishing gives three 20-second polls
		            // that return null, so the loop ends after about 60 seconds, and any result
		            // that finishes later is left unread.
		            while(futureSize > 0)
		            {
		            	try {
		            		// Returns null if no task completes within 20 seconds.
		            		futureGp = comSer.poll(20, TimeUnit.SECONDS);
						} catch (InterruptedException e1) {
							// An interrupted poll ends the wait and keeps the interrupt for the caller.
							if(log.isLoggable(Level.FINE))
								log.logp(Level.FINE, CLASSNAME, method, "InterruptedException : Completion Service take got interrupted");
							Thread.currentThread().interrupt();
							break;
						}
			            // A timed-out poll is counted as one task done, even though that task may
			            // still be running.
			            if(futureGp == null) {
			            	futureSize--;
							if(log.isLoggable(Level.FINE))
								log.logp(Level.FINE, CLASSNAME, method, "futureGp is null : " + futureSize);
		            		continue;
			            }
	            		if(log.isLoggable(Level.FINE))
	            			log.logp(Level.FINE, CLASSNAME, method, "Future waiting to get results......");
	            		try {
	            			// The future came from poll, so it has already completed, and get
	            			// returns without waiting; a task that returned null adds nothing.
	            			List<Long> oids = futureGp.get(20, TimeUnit.SECONDS);
	            			if(log.isLoggable(Level.FINEST))
	            				log.logp(Level.FINEST, CLASSNAME, method, "Retrieved OIDS");
	            			if(oids != null) {
			            		for(Long oid : oids) {
			            			// Only the keys are used; the map acts as a set of OIDs.
			            			memberIDs.put(oid, new Object[0]);
			            			if(log.isLoggable(Level.FINEST))
			            				log.logp(Level.FINEST, CLASSNAME, method, "Added OID : " + oid );
			            		}
	            			}
	            		} catch (InterruptedException e) {
	            			if(log.isLoggable(Level.INFO))
	            				log.logp(Level.INFO, CLASSNAME, method, "InterruptedException : Error retrieving member ids" );
	            			Thread.currentThread().interrupt();
	            			// Restores the interrupt flag and stops collecting, so results still
	            			// pending are not read.
	            			break;
	            		} catch (ExecutionException e ) {
	            			if(log.isLoggable(Level.INFO))
	            				log.logp(Level.INFO, CLASSNAME, method, "ExecutionException : Error retrieving member ids" );
	            		} catch ( TimeoutException e) {
	            			if(log.isLoggable(Level.INFO))
	            				log.logp(Level.INFO, CLASSNAME, method, "TimeoutException : Error retrieving member ids" );
	            		}
	            		catch (Exception e) {
	            			if(log.isLoggable(Level.INFO))
	            				log.logp(Level.INFO, CLASSNAME, method, "Exception : Error retrieving member ids" );
	            		}
	            		// Cleared and counted down after every handled future, including ones that
	            		// failed.
	            		futureGp = null;
	            		futureSize--;
		            }
	            } catch (RemoteServer.RemoteServerException e) {
	                log.logp(Level.SEVERE, CLASSNAME, method, "RemoteServerException occured: ");
	                // This shuts down the static pool that every instance shares, not just this
	                // task's work.
	                threadPool.shutdown();
	            }
	            
	            if(log.isLoggable(Level.FINE)) 
		            log.logp(Level.FINE, CLASSNAME, method,"Returning remote group member ids : " + memberIDs.size());
	        }
	        else
	        	if(log.isLoggable(Level.FINE))
		            log.logp(Level.FINE, CLASSNAME, method,"There are no synced servers right now");
    	}
    	catch ( RemoteServer.RemoteServerException e) {
    		log.logp(Level.SEVERE, CLASSNAME, method, "RemoteServerException occured: ");
    	}
	    return memberIDs;
    }
    /**
     * Runs on a pool thread for one server; as an inner class it reads remoteGroupID from the
     * enclosing task.
     */
    @Copyright("\n\nLicensed Materials - Property of Examplecorp\n\n(C) Copyright Examplecorp 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplecorp.\n\n\n")
    private class RemoteGroupThread implements Callable<List<Long>> {
    	
		RemoteServer remoteServer = null;
		IThreadContext threadContext = null;
	    
	    RemoteGroupThread( RemoteServer domainServer, IThreadContext context) {
	    	remoteServer = domainServer;
	    	threadContext = context;
	    }

		public List<Long> call() throws Exception {
			String method = "RemoteGroupThreadCall - " + remoteServer.getHostName() + "-" + remoteGroupID;
			
			// Pool threads do not carry the caller's context, so it is propagated before the
			// remote call, which then runs with it.
			ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
			if(log.isLoggable(Level.FINER)) {
				IThreadContext context = ThreadContextService.getCurrent();
				if(context == null)
					log.logp(Level.FINER, CLASSNAME, method, "ThreadContext is null in RemoteGroupHelperTask.call");
			}
			
			if(log.isLoggable(Level.FINER))
	    		log.entering(CLASSNAME, method);

			List<Long> remoteGpOids = null;
			
			try {
				// If getGroupMembers returns null while FINE logging is on, the size() call
				// throws, and the generic catch below handles it.
				remoteGpOids = remoteServer.getGroupMembers(remoteGroupID);
				if(log.isLoggable(Level.FINE)) 
					log.logp(Level.FINE, CLASSNAME, method,"Group Resolution Successful : " + remoteGpOids.size() );
			} catch (RemoteServer.RemoteServerUnavailable e) {
				if(log.isLoggable(Level.FINEST))
				{
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method, "RemoteServerUnavailable :" + "Group Resolution Thread for " + remoteServer.getHostName() + "-" + remoteGroupID + " couldn't proceed " );
				}
			} catch (RemoteServer.RemoteServerException e) {
				if(log.isLoggable(Level.FINEST))
				{
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method, "RemoteServerException :" + "Group Resolution Thread for " + remoteServer.getHostName() + "-" + remoteGroupID + " couldn't proceed " );
				}
			} catch (Exception e) {//For any Exception we should catch and divert
				if(log.isLoggable(Level.FINEST))
				{
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method, "Exception :" + "Group Resolution Thread for " + remoteServer.getHostName() + "-" + remoteGroupID + " couldn't proceed " );
				}
			}
				
			// Stays null when any exception was caught, and fetchRemoteGroupMembers skips null
			// lists.
			return remoteGpOids;
		}
		
	}
}
