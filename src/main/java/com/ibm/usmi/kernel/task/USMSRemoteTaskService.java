/*
 * Finds the tasks that can run against reference endpoints hosted on remote directory servers,
 * keeping only the tasks that every server reports. isTaskRemote decides by endpoint kind whether
 * to pass the given tasks through, query the servers, or return null. getAllRemoteTasks groups
 * endpoints by server host name, submits one Callable per host to a completion service, and
 * intersects the per-host lists as they finish. The property IDs requested from the servers live
 * in one instance list, filled once and read by every worker.
 */
package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskHelper;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class USMSRemoteTaskService {
	private static final String CLASSNAME = USMSRemoteTaskService.class.getName();

    private static final Logger logger = Logger.getLogger(CLASSNAME);
    
    private static final String  REMOTE         = "isRemoteMepPresent";
    private static final String  LOCAL          = "isLocalMepPresent";

	private static final String SYSTEM_TYPE = "System";

	/**
	 * Lazily created singleton; getInstance locks the class object on every call, so only one
	 * instance is ever built.
	 */
	private static USMSRemoteTaskService remTaskSvc = null;
	/**
	 * Shared with every RemoteDirSerTasks worker as the property list sent to getTaskByOid.
	 * setPropertyIDs fills it only while it is empty, so repeated calls add no duplicates.
	 */
	List<String> propertyIDs = new ArrayList<String>();

	public static USMSRemoteTaskService getInstance() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getInstance");
		}
	    
	    synchronized(USMSRemoteTaskService.class)
	    {
	      if (remTaskSvc == null)
	      {
	        remTaskSvc = new USMSRemoteTaskService();
	      }
	    }
	    
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getInstance");
		}
	    return remTaskSvc;
	}

    /**
     * Returns the locally registered task when USMSTaskService judges the endpoint a local target
     * for it. Otherwise the task is fetched from the endpoint's remote server through
     * RemoteTaskHelper.
     */
    public static ITask getTaskByID(String taskID, IManageableEndpoint mep)
    {
        USMSTaskService taskService = USMSTaskService.getInstance();
        ITask task = taskService.getByTaskID(taskID);
 
        if (taskService.isLocalTarget(task, mep)) {
            return task;
        }
        else {
        	return RemoteTaskHelper.getTaskByID(taskID, mep);
        }
    }
    
    /**
     * Every non-null element must be a ReferenceManageableEndpoint, because sortRefMeps casts each
     * one. The result is the intersection of all hosts' task lists, so a host that fails or
     * reports nothing makes it empty.
     */
    public List<ITask> getAllRemoteTasks(List<IManageableElement> mes) {

    	// Phase1 : sort the MEPs according to remote server
    	ConcurrentHashMap<String, List> remoteTargets = sortRefMeps(mes);
        Iterator itr = remoteTargets.keySet().iterator();

        if(itr != null) {
        	// Phase 2 : get propertiesIDs to prepare thread pool
        	setPropertyIDs();
        	
        	// One future is expected per map key. ConcurrentHashMap allows no null keys, so every
        	// key is submitted and this count matches the number of take calls needed.
        	int remainingFutures = remoteTargets.size();
        	if (logger.isLoggable(Level.FINEST)) {
        	  logger.logp(Level.FINEST, CLASSNAME,
        			"getAllRemoteTasks(List)", "Count of RDS : "+remainingFutures);
        	}
        	// Phase 3 : submit each RDS requests to ManagedThreadExecutor Pool
        	CompletionService<List<ITask>> comSer = submitTaskReqToPool(remoteTargets, itr, remainingFutures);
        	
        	// Phase 4 : retrieve RDS results from thread pool
        	return retrieveTasksFromPool(remainingFutures, comSer);
        }
        else {
        	if (logger.isLoggable(Level.FINEST)) {
        		logger.logp(Level.FINEST, CLASSNAME, 
        				"getAllRemoteTasks(List)", "No Remote Dir Sers found : "+itr);
        	}

        	return null;
        }
    }
    
    /**
     * Method to retrieve RDS results from pool
     * @param remainingFutures
     * @param completionService
     * @return
     */
    private List<ITask> retrieveTasksFromPool(
    		int remainingFutures,
			CompletionService<List<ITask>> completionService) {
    	Future<List<ITask>> future = null;
    	List<ITask> remoteTasks = null;
    	List<ITask> allRemoteCommonTasks = null;
    	
    	int poolSize = remainingFutures;

		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, 
					"retrieveTasksFromPool", "Future Size: "+poolSize);
		}
		
    	// Futures are taken in completion order, not submission order. The first one taken, while
    	// the counter still equals poolSize, seeds the result as is, and each later list is
    	// intersected with it. For example, hosts answering {A,B}, then {B,C}, then an empty list
    	// give {A,B}, then {B}, then an empty list.
    	for (; remainingFutures > 0; remainingFutures--) {
    		if(logger.isLoggable(Level.FINEST)) {
    			logger.logp(Level.FINEST, CLASSNAME, 
    					"retrieveTasksFromPool", "Counter Size: "+remainingFutures);
    		}
    		
    		try {
				future = completionService.take();
				remoteTasks = future.get();
			} catch (InterruptedException ie) {
				// Restores the interrupt flag for the caller and returns whatever has been
				// intersected so far, which is null if no future had completed yet.
				Thread.currentThread().interrupt();
				return allRemoteCommonTasks;
			}
 
			catch (ExecutionException ee) {
				logger.logp(Level.SEVERE, CLASSNAME, 
						"retrieveTasksFromPool", "Exception while running tasks", ee);
				// A failed worker counts as a host with no tasks, so the intersection from here on
				// is empty.
				remoteTasks = new ArrayList<ITask>();
			}
			
			if(remainingFutures != poolSize) {
				allRemoteCommonTasks = getCommonTasks(allRemoteCommonTasks, remoteTasks);
				
				if (logger.isLoggable(Level.FINER)) {
				    logger.log(Level.FINER, "Common Tasks after "+remainingFutures);
				}
			}
			else {
				allRemoteCommonTasks = remoteTasks;
			}
		}
    	
    	return allRemoteCommonTasks;
    }

	/**
	 * Method to submit RDS requests to thread pool.
	 * @param remoteTargets
	 * @param itr
	 * @param poolSize
	 * @return
	 */
	private CompletionService<List<ITask>> submitTaskReqToPool(
    		ConcurrentHashMap<String, List> remoteTargets, 
    		Iterator itr, 
    		int poolSize) {
    	// initialize the pool with remoteTargets size
    	if (logger.isLoggable(Level.FINEST)) {
    		  logger.logp(Level.FINEST, CLASSNAME,
    				"submitTaskReqToPool", "Entering submitTaskReqToPool");
    	}

    	// A new executor is constructed on each call, with the host count as its argument.
    	ManagedThreadPoolExecutor pool = new ManagedThreadPoolExecutor(poolSize);

    	CompletionService<List<ITask>> comSer = 
    		new ExecutorCompletionService<List<ITask>>(pool);
    	
    	// The caller's thread context is captured here and handed to each worker, which installs
    	// it on the pool thread before making any remote call.
    	IThreadContext thrCxt = ThreadContextService.getCurrent();
    	if (logger.isLoggable(Level.FINEST)) {
    		  logger.logp(Level.FINEST, CLASSNAME,
    				"submitTaskReqToPool", "Retrieved thread context : "+thrCxt);
    	}

    	while(itr.hasNext()) {
    		Object remoteHostName = itr.next();

        	if (logger.isLoggable(Level.FINEST)) {
    		  logger.logp(Level.FINEST, CLASSNAME,
        			"submitTaskReqToPool", "Submitting into pool : "+remoteHostName);
        	}
    		if(remoteHostName != null) {
	    		// Each worker receives the whole host map but reads only its own host's entry.
	    		RemoteDirSerTasks rds = 
	    			new RemoteDirSerTasks(thrCxt, remoteTargets, remoteHostName.toString());
	    		comSer.submit(rds);
    		}
    	}
    	
    	return comSer;
    }
	
	/**
	 * Adds the IDs of the task properties requested from the remote servers.
	 */
	private void setPropertyIDs() {
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, 
					"setPropertyIDs", "Setting properties");
		}

		synchronized (propertyIDs) {
			if (propertyIDs.isEmpty()) {
				propertyIDs.add("Category");
				propertyIDs.add("CategoryDisplayName");
				propertyIDs.add("LicUri");
				propertyIDs.add("Interactive");
			}
		}
	}

	/**
	 * Callable that fetches the tasks of one remote directory server
	 * within the caller's thread context.
	 */
	private class RemoteDirSerTasks implements Callable<List<ITask>> {
		IThreadContext thrCxt = null;
		ConcurrentHashMap<String, List> remTargets = null;
		String remHost = null;
		
		RemoteDirSerTasks(
				IThreadContext thrCxt, 
				ConcurrentHashMap<String, List> remoteTargets, 
				String hostName) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, 
						"RemoteDirSerTasks", "Inside Constructor");
			}

			this.thrCxt = thrCxt;
			remTargets = remoteTargets;
			remHost = hostName;
		}
		
		@Override
		public List<ITask> call() {
			String methodName="RemoteDirSerTasks.call";
		    // Context propagation runs first so the remote requests below execute under the
		    // submitting thread's context.
		    ThreadContextService.propagateToThread(Thread.currentThread(), thrCxt);
		    
	    	if(logger.isLoggable(Level.FINEST)) {
      			logger.logp(Level.FINEST, CLASSNAME, methodName, 
						"Set thread context successfully");
			}

		    List<ITask> tasks = new ArrayList<ITask>();

    		// The entry layout comes from sortRefMeps: index 0 is the RemoteServer and index 1 is
    		// the OID value, either a single Long or a comma-joined string of several OIDs.
    		List remMeps = 		
	    		(ArrayList)remTargets.get(remHost);

	    	RemoteServer remSer = 
	    		(RemoteServer)remMeps.get(0);
			if(logger.isLoggable(Level.FINEST)) {
      			logger.logp(Level.FINEST, CLASSNAME, methodName, 
						"Obtained Remser : "+remSer);
			}

	    	Object oid = remMeps.get(1);
			if(logger.isLoggable(Level.FINEST)) {
      			logger.logp(Level.FINEST, CLASSNAME, methodName, 
						"Obtained OIDs : "+oid);
			}

	    	// toString turns either OID form into the text sent to the server; for example, Long 5
	    	// becomes 5 and a merged entry stays 5,7. Tasks of type System are requested together
	    	// with the shared property IDs.
	    	if(oid != null) {
	    		// Each remote failure below is logged and swallowed, so the worker still returns
	    		// normally. It returns the empty starting list if getTaskByOid failed, or the
	    		// tasks already fetched if only getLICTasks failed.
	    		try {
	    			tasks = remSer.getTaskByOid(
	    					SYSTEM_TYPE, 
	    					oid.toString(), 
	    					propertyIDs);

	    			// LIC tasks from the same server join the list, so they take part in the
	    			// cross-host intersection like any other task.
	    			List<ITask> LICTasks = remSer.getLICTasks();
	    			if(LICTasks != null && LICTasks.size() > 0)
						tasks.addAll(LICTasks);
	    		}
	    		catch (RemoteServer.ResponseCodeException e) {
	    		    // The INFO and FINE messages are written only when WARNING is loggable,
	    		    // because they sit inside this check.
	    		    if (logger.isLoggable(Level.WARNING)) {
		    			logger.logp(Level.WARNING, CLASSNAME, methodName,
						"ResponseCodeException : " +
						"Error Code is " + e.getStatusCode());

		    			logger.logp(Level.INFO, CLASSNAME, methodName,
						"REST call failed for " +
						"System "+oid.toString()+" for DS " + 
						"user "+remSer.getUsernamePasswordCredentials().getUserName());
		                 
		                logger.logp(Level.FINE, CLASSNAME, methodName,
						"This failure could be either because DS credentials are incorrect or locked or because the GS credentials were used to connect");
	                }
                } 
                catch (RemoteServer.RemoteServerUnavailable rserver) {
	    			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"RemoteServerUnavailable :" +
					"Remote Server " + remSer.getHostName() + 
					" appears to be down or not able to process this request." +
					rserver.getMessage());
	                 
	            } 
	    		catch (RemoteServer.RemoteServerException rsexc) {
	    			logger.logp(Level.SEVERE, CLASSNAME, methodName,
					"RemoteServerException connecting to "
				    + remSer.getHostName() + ">> " +
				    rsexc.getMessage());
	            }
	    	}
	    	
		return tasks;
	}
	}

    /**
     * Method to sort referenceMeps according to remote hosts
     * @param mes
     * @return
     */
    private ConcurrentHashMap<String, List> sortRefMeps(
			List<IManageableElement> mes) {
    	ConcurrentHashMap<String, List>
    	remoteTargets = new ConcurrentHashMap<String, List>();
    	
		ReferenceManageableEndpoint refMep = null;
		RemoteServer remSer = null;
		String remoteHostName = null;
		ArrayList remoteMeps = null;

    	// Elements that are null, have no remote server, or whose server has no host name are
    	// skipped. All others are grouped by host name.
    	for(IManageableElement mep : mes) {
    		if(mep != null) {
		    	// The cast throws ClassCastException for any element that is not a
		    	// ReferenceManageableEndpoint.
		    	refMep = (ReferenceManageableEndpoint)mep;
	
		    	// prepare RemSer and corresponding MEPs Map entry
		    	remSer = refMep.getRemoteServer();
		    	if (logger.isLoggable(Level.FINEST)) {
		    		  logger.logp(Level.FINEST, CLASSNAME,
		        			"sortRefMeps(List)", "Retrieved Remote Server : "+remSer);
		    	}
		
		    	if(remSer != null) {
			    	remoteHostName = remSer.getHostName();
			    	if (logger.isLoggable(Level.FINEST)) {
		        	  logger.logp(Level.FINEST, CLASSNAME,
		        			"sortRefMeps(List)", "Retrieved Remote Host Name : "+remoteHostName);
			    	}

			    	if(remoteHostName != null) {
				    	remoteMeps = (ArrayList)remoteTargets.get(remoteHostName);
				    	if(remoteMeps == null) {
				    		if (logger.isLoggable(Level.FINEST)) {
				    			logger.logp(Level.FINEST, CLASSNAME,
				    					"sortRefMeps(List)", "Creating anew RDS entry ");
				    		}
				    		remoteMeps = new ArrayList();
				    		remoteMeps.add(0, remSer);
				    		remoteMeps.add(1, Long.valueOf(refMep.getRemoteOID()));
				    	}
				    	else {
				    		if (logger.isLoggable(Level.FINEST)) {
				    			logger.logp(Level.FINEST, CLASSNAME,
				    					"sortRefMeps(List)", "Creating into old RDS entry ");
				    		}			    		
				    		// For a host already seen, the first RemoteServer is kept and the new
				    		// OID is appended as text. For example, an existing 5 plus OID 7 gives
				    		// "5,7", and adding 9 then gives "5,7,9".
				    		Object oid = remoteMeps.remove(1);
				    		if(oid != null) {
				    			remoteMeps.add(1, oid.toString()+","+refMep.getRemoteOID());
				    		}
				    		else {
				    			remoteMeps.add(1, Long.valueOf(refMep.getRemoteOID()));
				    		}
				    	}
				    	// Re-putting the same list changes nothing for an existing host and stores
				    	// the new list for a first one.
				    	remoteTargets.put(remoteHostName, remoteMeps);
			    	}
		    	}
    		}
    	}

		return remoteTargets;
	}

	/**
     * Return a list of tasks that are in both col1 and col2. If either
     * collection is null or empty, an empty list will be returned.
     * 
     * <p>
     * @param col1
     * @param col2
     * @return a list of tasks in both col1 and col2.
     */
    private List<ITask> getCommonTasks(Collection<ITask> col1, Collection<ITask> col2)
    {
    	String methodName = "getCommonTasks";
    	if(logger.isLoggable(Level.FINEST)) {
      		logger.logp(Level.FINEST, CLASSNAME, methodName, "Entering method ");
    	}
      List<ITask> allCommonTasks = null;
      // Membership is tested with contains, so it relies on ITask.equals. The result keeps col1's
      // order, and duplicates within col1 are kept.
      if(col1 != null && col2 != null && 
    		  col1.size() > 0 && col2.size() > 0) {

	      if(logger.isLoggable(Level.FINEST)) {
	      		logger.logp(Level.FINEST, CLASSNAME, methodName, 
	      				"Both collections have value: " +
	      				"col1 : "+col1.size()+" col2 : "+col2.size());
	      }
	      
    	  allCommonTasks = new ArrayList<ITask>();

	      for (ITask task : col1) {
	    	  if (logger.isLoggable(Level.FINEST)) {
	    		  logger.logp(Level.FINEST, CLASSNAME, 
	    				"getCommonTasks", "task : "+task.getTaskID());
	    	  }
	    	  
	    	  // if the task is also in col2, add to common task List
	          if(col2.contains(task)) {
	              if(logger.isLoggable(Level.FINEST)) {
	            	  logger.logp(Level.FINEST, CLASSNAME, 
	            			  "getCommonTasks", "Adding Common Task : "+task.getTaskID());
	              }
	        	  allCommonTasks.add(task);
	          }
	      }
	      if (logger.isLoggable(Level.FINEST)) {
	    	  logger.logp(Level.FINEST, CLASSNAME, 
	    			  "getCommonTasks", "Size of common tasks : "+allCommonTasks.size());
	      }
      }
      return allCommonTasks != null ? allCommonTasks : new ArrayList<ITask>();
    }

	/**
	 * Method to filter remote tasks from all tasks
	 * @param mes
	 * @param includeHidden
	 * @param tasks
	 * @return
	 */
	public List<ITask> isTaskRemote(List<IManageableElement> mes,
			boolean includeHidden, Set<ITask> tasks) {

		// Return null if no ReferenceMEPs present, so that local Tasks alone
		// can be retrieved.
    	String methodName = "getTasks(List)";

    	// check if REF MEP present
		Map mepTypes = checkIfRefMepPresent(mes);

		// if contains both LOCAL MEP and REF MEP,
		// return the given tasks unfiltered.
		if((mepTypes.get(REMOTE) != null) & 
				(mepTypes.get(LOCAL) != null)) {
			if(logger.isLoggable(Level.FINER)) {
	   			logger.logp(Level.FINEST, CLASSNAME, methodName, 
	   					"Contains cross Meps. So returning no tasks ");
			}
			// The given set is copied into a new list, so the caller can change the result without
			// touching the set.
			return new ArrayList<ITask>(tasks);
		}
		else if (mepTypes.get(REMOTE) != null) {
			if (logger.isLoggable(Level.FINER)) {
			    logger.logp(Level.FINEST, CLASSNAME, methodName, 
			    		"Contains Remote resources ");
			}

			// With only reference endpoints, the given task set is not used; the answer comes
			// entirely from the remote servers.
			return getAllRemoteTasks(mes);
		}

		// Reached when only local endpoints are present, and also when the list is empty or holds
		// only nulls, since then neither key is set.
		return null;
	}

	/**
     * Method to separate ReferenceMeps (available in remote registry) from non-refmeps (local registry)
     * @param mes
     * @return
     */
    private Map checkIfRefMepPresent(List<IManageableElement> mes) {
    	HashMap<String, String> mepTypes = 
    		new HashMap<String, String>();
    	
    	// Only the presence of each key matters; the value YES carries no meaning beyond marking
    	// it.
    	for(IManageableElement me : mes) {
    		if(me != null) {
	    		if(getMEService().isReferenceMep(me)) {
	    			mepTypes.put(REMOTE, "YES");
	    		}
	    		else {
	    			mepTypes.put(LOCAL , "YES");
	    		}
    		}
    	}

		return mepTypes;
	}

	/**
	 * @return the manageable element service
	 */
	private IManageableElementService getMEService() {
		return USMSManageableElementService.getInstance();
	}

}
