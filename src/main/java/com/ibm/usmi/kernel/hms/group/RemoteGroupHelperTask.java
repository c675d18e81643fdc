/*
 * Resolves the members of one group on every synced remote server in parallel and merges the
 * returned OIDs into one map. The constructor stores only the group ID and the caller's thread
 * context, while the field initializers capture the synced-server collection and its size when the
 * object is created. fetchRemoteGroupMembers submits one RemoteGroupThread for each server whose
 * default groups contain the group ID. It then drains the completion service, waiting at most 20
 * seconds per poll. Each worker first applies the caller's thread context and then returns that
 * server's member OIDs, or null if the call failed.
 */
package com.ibm.usmi.kernel.hms.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.hms.RemoteServerUnavailable;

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

/**
 * 
 * This class fetches the member details from all the domain servers.
 * The Group Resolution task is involved here.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class RemoteGroupHelperTask {

	private static final String LOGGER = "com.ibm.usmi.kernel.group.rds.RemoteGroupHelperTask";		//$NON-NLS-1$
	static Logger log = Logger.getLogger(LOGGER);
	public static final String CLASSNAME = RemoteGroupHelperTask.class.getName();
	
	
	private String remoteGroupID = null;
	/**
	 * Read once when the object is built, so servers that sync after construction are not queried
	 * by this instance.
	 */
	private Collection<RemoteServer> syncedRemoteServers = HMSService.getSyncedRemoteServers();
	/**
	 * Counts all synced servers, including those skipped later because they do not know the group;
	 * it only decides whether any work is attempted.
	 */
	private int syncSize = syncedRemoteServers.size();
	/**
	 * Static, so all instances share these 25 threads, and a shutdown of this pool affects every
	 * instance.
	 */
	private static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(25);
	/**
	 * One completion service per instance, so only futures submitted by this instance show up in
	 * its queue.
	 */
	CompletionService<List<Long>> comSer = new ExecutorCompletionService<List<Long>>(threadPool);
	IThreadContext threadContext = null;

	public RemoteGroupHelperTask(String groupID, IThreadContext context) {
		remoteGroupID = groupID;
		threadContext = context;
	}


	//RemoteGroupThread invoked for each DS.
	public Map<Long, Object[]> fetchRemoteGroupMembers() {
		
		String method = "fetchRemoteGroupMembers"; //$NON-NLS-1$
		if (log.isLoggable(Level.FINER)) log.entering(CLASSNAME, method, remoteGroupID);
		
		// Keys are member OIDs and every value is an empty array, so an OID returned by several
		// servers is kept only once.
		Map<Long,Object[]> memberIDs = new HashMap<Long,Object[]>();

		try{
			
			if (log.isLoggable(Level.FINEST)) log.logp(Level.FINE, CLASSNAME, method, "Size of the sync servers : " + syncSize); //$NON-NLS-1$
			
			if(syncSize > 0) {
	    		if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, "Proceeding with fetching memebrs..."); //$NON-NLS-1$
				
		    	int futureSize = 0;
				
				//This loop is for forming threads of type RemoteGroupThread for all the DS and submitting.
	    		for ( RemoteServer domainServer : syncedRemoteServers) {

	    			// Servers whose default-group set lacks the ID get no task. For example, with
	    			// 3 synced servers of which 2 know the group, futureSize ends at 2.
	    			if (domainServer.getDSDefaultGroups().isValidDSGroup(remoteGroupID)) {
	    			
		    			if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, 
		    					"Forming a new thread for Domain Server : " + domainServer.getHostName()); //$NON-NLS-1$
		    			
		    			RemoteGroupThread remGpThrd = new RemoteGroupThread(domainServer, threadContext);
		    			
		    			comSer.submit(remGpThrd);
		    			// Counts results still to be collected; the loop below takes one off for
		    			// each timed-out poll and for each completed future, whether or not its
		    			// get succeeded.
		    			futureSize = futureSize+1;
	    			}
	      		}
				  
	    		if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, 
					"Successfully submitted RemoteGroupThread for all DS'"); //$NON-NLS-1$
		    			
		    	try{
		    		Future<List<Long>> futureGp = null;
	
		    		// If no task finishes, each outstanding slot costs one full poll timeout; for
		    		// example, 2 submitted tasks can hold the caller for about 40 seconds before
		    		// an empty map is returned.
		    		while ( futureSize > 0 ) {
		    			
		    			try {
							futureGp = comSer.poll(20, TimeUnit.SECONDS);
		    			} catch (InterruptedException e1) {
							if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, 
							"InterruptedException : Completion Service take got interrupted");
							// Restores the interrupt flag so the caller can see it, then stops
							// collecting; the map keeps whatever OIDs were already merged.
							Thread.currentThread().interrupt();
							break;
		    			}
		    			
		    			// A poll that times out still counts as one server done, and an interrupted
		    			// poll ends the wait, so a result that arrives after that is never collected.
		    			if(futureGp == null){
		    				futureSize = futureSize-1;
		    				if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, "futureGp is null : "+futureSize);
		    				continue;
		    			}
	    			
		    			if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method, 
			    					"Future waiting to get results......"); //$NON-NLS-1$
		    			try{
			    			// Futures taken from a completion service have already finished, so
			    			// this get returns without waiting.
			    			List<Long> oids = futureGp.get(20, TimeUnit.SECONDS);
			    			if (log.isLoggable(Level.FINEST)) log.logp(Level.FINEST, CLASSNAME, method, 
	    					"Retrieved OIDS"); //$NON-NLS-1$
			    			

			    			// A null list comes from a worker that caught an exception, so that
			    			// server adds no members.
			    			if(oids != null){ 
				 				for(Long oid : oids) {
				 					memberIDs.put(oid, new Object[0]);
				 					if (log.isLoggable(Level.FINEST)) log.logp(Level.FINEST, CLASSNAME, method, 
			    					"Added OID : "+oid); //$NON-NLS-1$
				 				}
				 			}
		    			}catch (InterruptedException e) {
						    if (log.isLoggable(Level.INFO)) log.logp(Level.INFO, CLASSNAME, method, 
			    					"InterruptedException : Error retrieving member ids"); //$NON-NLS-1$
						    Thread.currentThread().interrupt();
						    break;
		    			} catch (ExecutionException e) {
		    				 if (log.isLoggable(Level.INFO)) log.logp(Level.INFO, CLASSNAME, method, 
			    					"ExecutionException : Error retrieving member ids"); //$NON-NLS-1$
		    			} catch (TimeoutException e) {
		    				 if (log.isLoggable(Level.INFO)) log.logp(Level.INFO, CLASSNAME, method, 
			    					"TimeoutException : Error retrieving member ids"); //$NON-NLS-1$
		    			} catch(Exception e) {
		    				 if (log.isLoggable(Level.INFO)) log.logp(Level.INFO, CLASSNAME, method, 
			    					"Exception : Error retrieving member ids"); //$NON-NLS-1$
						}
		    			futureGp = null;
		    			futureSize = futureSize-1;
	    				
	    			}
		    	
		    	}catch(RemoteServerException e){	
					log.logp(Level.SEVERE, CLASSNAME, method,
						"RemoteServerException occured: "); //$NON-NLS-1$
					threadPool.shutdown();
		    	}
				if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method,
					"Returning remote group member ids : " + memberIDs.size()); //$NON-NLS-1$
				
			} else {
				if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME,
					"fetchRemoteGroupMembers", "There are no synced servers right now");					
			}
		}catch(RemoteServerException e){	
					log.logp(Level.SEVERE, CLASSNAME, method,
						"RemoteServerException occured: "); //$NON-NLS-1$
		    	}
		// The map can be partial when polls time out, futures fail or the thread is interrupted.
		return memberIDs;
	}
	
	/**
	 * Worker run on the shared pool for one server; it reads the group ID from the enclosing
	 * instance.
	 */
	@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
	private class RemoteGroupThread implements Callable<List<Long>> {
		
		RemoteServer remoteServer = null;
		IThreadContext threadContext = null;

		RemoteGroupThread (RemoteServer domainServer,IThreadContext context) {
			remoteServer = domainServer;
			threadContext = context;
		}
			
		public List<Long> call() throws Exception {
			String method = "RemoteGroupThreadCall - " + remoteServer.getHostName()+"-"+remoteGroupID; //$NON-NLS-1$ //$NON-NLS-2$
			// Pool threads are reused, so the caller's context is applied to the current worker on
			// every call, before the remote request runs under it.
			ThreadContextService.propagateToThread(Thread.currentThread(), threadContext);
			if (log.isLoggable(Level.FINER)) {
				IThreadContext context = ThreadContextService.getCurrent();
				if ( context == null){
					log.logp(Level.FINER, CLASSNAME, method, "ThreadContext is null in RemoteGroupHelperTask.call");
				}
			}
			if (log.isLoggable(Level.FINER)) log.entering(CLASSNAME, method);
			
			List<Long> remoteGpOids = null;
			try {
				// Every exception is caught below, so a failure reaches the collector as a normal
				// null result and not as an ExecutionException.
				remoteGpOids = remoteServer.getGroupMembers(remoteGroupID);
				if (log.isLoggable(Level.FINE)) log.logp(Level.FINE, CLASSNAME, method,
						"Group Resolution Successful : " + remoteGpOids.size()); //$NON-NLS-1$
			} catch (RemoteServerUnavailable e) {
				if (log.isLoggable(Level.FINEST)) {
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method,
					"RemoteServerUnavailable :Group Resolution Thread for " + remoteServer.getHostName()+"-"+remoteGroupID + " couldn't proceed "); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (RemoteServerException e) {
				if (log.isLoggable(Level.FINEST)) {
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method,
					"RemoteServerException :Group Resolution Thread for " + remoteServer.getHostName()+"-"+remoteGroupID + " couldn't proceed "); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} catch (Exception e) {
				if (log.isLoggable(Level.FINEST)) {
					log.logp(Level.FINE, CLASSNAME, method, e.getMessage());
					log.logp(Level.FINE, CLASSNAME, method,
					"Exception :Group Resolution Thread for " + remoteServer.getHostName()+"-"+remoteGroupID + " couldn't proceed "); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
			}
			return remoteGpOids;
		}
		
	}
}
