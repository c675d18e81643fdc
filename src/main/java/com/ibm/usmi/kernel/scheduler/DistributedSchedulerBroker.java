package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.endpoint.ReferenceManageableEndpoint;
import com.ibm.usmi.kernel.distmgmt.rds.task.RemoteTaskCategory;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.task.ActivationContext;
import com.ibm.usmi.kernel.task.DistributedActivationContext;
import com.ibm.usmi.kernel.task.RemoteNoninteractiveTask;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.INonInteractiveTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maintains DistributedJob data model
 */
@Copyright( "\n\nLicensed Materials - Property of Acme Systems\n\n" +
             "(C) Copyright Acme Systems 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "Acme Systems.\n\n\n" )
public final class DistributedSchedulerBroker 
{
    
    /** List of distributed jobs */
    public static List<DistributedJob> distributedJobs = Collections.synchronizedList( new ArrayList<DistributedJob>() );	
	
    /** Distributed Scheduler Broker's logger... */
    private static final Logger      DSBLOG      = Logger.getLogger( "com.ibm.usmi.kernel.scheduler" );

	//
	////////////////////////////////////////////////////////////////////////////
	// constructor
	
	private DistributedSchedulerBroker() {  }

    //
    ////////////////////////////////////////////////////////////////////////////
    // Scheduler framework entry points
    
    /**
     * Performs startup initialization by restoring and synchronizing the persisted distributed jobs.
     */
    public static void initialize()
    {
    	DSBLOG.entering( "DistributedSchedulerBroker", "initialize" );
    	
		List<DistributedJob> persistedJobs = null;

		// restoreAllJobData has already dropped invalid jobs and deleted them from storage.
		persistedJobs = DistributedJobStore.restoreAllJobData();

		if ( persistedJobs != null ) {
	  		
	    	for( DistributedJob dj : persistedJobs ) {
	    		
	    		// Each job is synchronized with its remote systems before it is added to the list.
	    		synchronizeDistributedJob( dj );
	    		
	    		addDistributedJob( dj );
	    	}
		}
		
		DSBLOG.exiting( "DistributedSchedulerBroker", "initialize" );
	}

    /**
     * Synchronizes the unfinished remote jobs and remote activations of a distributed job
     * with their remote systems.
     * 
     * @param dj the DistributedJob to synchronize
     */
    public static void synchronizeDistributedJob( DistributedJob dj )
    {
    	DSBLOG.entering( "DistributedSchedulerBroker", "synchronizeDistributedJob" );
    	
    	// Synchronize, or attempt to, any existing remote jobs and remote activation
    	//
    	for ( RemoteJob rj : dj.remoteJobs ){

    		// A finished remote job is skipped along with all of its activations.
    		if ( !rj.finished ) {

    			// The remote activations are synchronized before their remote job.
    			//
    			for ( RemoteActivation ra : rj.remoteActs ){

    				if ( !ra.finished ) {

    					try {

    						// A failure or exception for one activation is logged, and the loop
    						// moves on to the next activation and then the job.
    						if ( !DistributedSchedulerService.synchronizeActivationRemote( ra ) ) {
    							
    					    	DSBLOG.log( Level.SEVERE, "DistributedSchedulerBroker.synchronizeDistributedJob failed[job=" + rj.remoteJobId + ", act=" + ra.remoteActId + ", ds=" + rj.ds + "]" );
    						}

    					} catch ( Exception e ) {

    						DSBLOG.severe( e.getLocalizedMessage() );
    					}
    				}
    				// We do nothing if the ra is finished.
    			} // end for ra

    			try {

    				if ( !DistributedSchedulerService.synchronizeJobRemote( rj ) ) {

    					DSBLOG.log( Level.SEVERE, "DistributedSchedulerBroker.synchronizeDistributedJob failed[job=" + rj.remoteJobId + ", ds=" + rj.ds + "]" );
    				}

    			} catch ( Exception e ) {

    				DSBLOG.severe( e.getLocalizedMessage() );
    			}
    		}
    		// When a remote job is finished we just let it be.
    	}
    	DSBLOG.exiting( "DistributedSchedulerBroker", "synchronizeDistributedJob" );
    }

    /**
     * Add a distributed job to our internal list.
     * 
     * @param dj the DistributedJob to add
     */
	public static void addDistributedJob(
		DistributedJob dj )
	{
		// Appends without checking for an entry with the same jobid. getDistributedJob returns the
		// first match.
		distributedJobs.add( dj );
	}
	
    /**
     * Retrieve a DistributedJob, if it exists, from a list of distributed jobs.
     * 
     * @param jobid the id of the DistributedJob to retrieve
     * 
     * @return the DistributedJob or null if not found
     */
	public static DistributedJob getDistributedJob(
		long jobid )
	{
		DistributedJob dj = null;
		
		synchronized ( distributedJobs ) {
		if ( !distributedJobs.isEmpty() ) {
			
			for ( DistributedJob tmp : distributedJobs ) {
				
				 if( tmp.jobid == jobid ) {
					
					dj = tmp;
					break;
				}
			}
		}
		}
		return dj;
	}
	
    /**
     * Retrieve an actual IManageableElement from its wrapping manageable element.  
     * 
     * @param id the id of the target to retrieve
     * 
     * @return the IManageableElement target
     */
	public static IManageableElement getMepFromOid(
		long id )
	{
		return ( USMSManageableElementService.getInstance().getByID( id ) );
	}
    
    /**
     * Retrieve the RemoteJob objects, if they exist, from a distributed job associated with
     * activation context. 
     * 
     * @param context the activation context
     * 
     * @return the RemoteJobs
     */
	public static Set<RemoteJob> getRemoteJobs(
		IActivationContext context )
	{
		IJobActivation act = context.getJobActivation();
		IJob job = act.getJob();
		
		long jobid = job.getID();
		
		DistributedJob dj = getDistributedJob( jobid );
		
		if ( dj != null ) {
			
			// Returns the job's own set, so changes by the caller alter the model. The empty set
			// returned on a miss is a fresh set that is not kept.
			return dj.remoteJobs;
			
		} else
		{
			return new HashSet<RemoteJob>();
		}
			
	}
	
    /**
     * Count the number of local targets and remote targets associated with 
     * an activation context for a job activation.
     * 
     * @param context the activation context
     * 
     * @return an array of the target counts - localTargetsCount, remoteTargetsCount
     */
	public static int[] processTargets( 
		ActivationContext context )
	{
		DSBLOG.entering( "DistributedSchedulerBroker", "processTargets" );
	
		int localTargetsCount = 0;
		int remoteTargetsCount = 0;
		
		IJobActivation act = context.getJobActivation();
		List<IManageableElement> targets = act.getManageableElements();

		for(IManageableElement target : targets) {
			
			// Only ReferenceManageableEndpoint instances count as remote. Everything else is
			// local.
			if (target instanceof ReferenceManageableEndpoint) 
				remoteTargetsCount++;
			else 
				localTargetsCount++;
		}

		DSBLOG.exiting( "DistributedSchedulerBroker", "processTargets" );
		
		// The order is local, then remote. For example, 3 local and 2 remote targets give {3, 2}.
		int[] targetCounts = { localTargetsCount, remoteTargetsCount };
		return targetCounts;
	}
		
    /**
     * Process an input activation context. An activation context may contain a mix of local and remote targets.
     * Separate the remote targets from the local targets and build the view of remote job model.
     * For each remote target in the activation context we want to get/create a corresponding RemoteJob.
     * 
     * @param context the activation context for the task activation specified for the job being activated
     * 
     * @return true if successful
     */
	public static boolean processExecution( 
		IActivationContext context )
	{
		boolean processExecutionResult = true;
		
		DSBLOG.entering( "DistributedSchedulerBroker", "processExecution" );	
		
		DistributedJob dj = createDistributedModel( context );
		
		if (dj != null) {
			// Remote jobs create and processing.
			//
			if (dj.remoteJobs.size() > 0) {
				// Process the remote job.
				//
				for ( RemoteJob rj : dj.remoteJobs ) {
					// All remote jobs of the distributed job are executed, including ones from
					// earlier activations. One failure does not stop the others, but it makes the
					// result false.
					if ( !DistributedSchedulerService.executeJobRemote( rj, context ) ) {
						processExecutionResult = false;
				    	DSBLOG.log( Level.SEVERE, "DistributedSchedulerBroker.processExecution failed[job=" + dj.jobid + ", ds=" + rj.ds + "]" );
					}
				}
			}
		}
		DSBLOG.exiting( "DistributedSchedulerBroker", "processExecution" );
		
		return processExecutionResult;
	}
	
    /**
     * Cancel the distributed activation by having the associated distributed job
     * cancel the remote activations on remote systems for the distributed activation.
     * 
     * @param da the DistributedActivation to cancel
     */
	public static void processCancellation(
		DistributedActivation da )
	{
		DSBLOG.entering( "DistributedSchedulerBroker", "processCancellation" );
		
		if ( da != null ) {
			
			// Resolve the remote jobs as we may have multiple remote jobs per distributed job if the distributed activation
			// contains remote targets from various remote systems.
			
			for ( RemoteJob rj : da.dj.remoteJobs ) {
				
				for ( RemoteActivation ra : rj.remoteActs ) {
					
					// If the RemoteActivation is associated with the specified DistributedActivation then
					// cancel it.
					
					if ( ra.da.equals( da ) ) {
						
						try {
							DistributedSchedulerService.cancelActivationRemote( ra );	
							
						} catch (Exception e) {
				        	if ( DSBLOG.isLoggable( Level.SEVERE ) ) {
				        		
				        		// A failed cancellation is logged, and the remaining activations
				        		// are still cancelled.
				        		DSBLOG.log( Level.SEVERE, "DistributedSchedulerBroker.processCancellation failed on task: " + da.context.getTask().getTaskID() + ", with exception: " + e + "." );
				        	}
						}						
					}
				}
			}
		}
		
		DSBLOG.exiting( "DistributedSchedulerBroker", "processCancellation" );
	}

    /**
     * Delete the remote jobs of the specified distributed job and then the distributed job itself.
     * 
     * @param dj the DistributedJob to delete
     */
	public static void processDeletion(
		DistributedJob dj )
	{
		DSBLOG.entering( "DistributedSchedulerBroker", "processDelete" );
		
		if ( dj != null ) {
		    
			// Spin through the remote jobs and remove them individually
		    // as they could belong to different RDS servers.
			
			List<RemoteJob> rjs = new ArrayList<RemoteJob>( dj.remoteJobs );
			int count = rjs.size();
			int numrjs = count;

			// deleteJobRemote may remove rj from the set. The scan runs over a copy of the set,
			// so each original remote job is handled once, and a changed set cannot cause a
			// ConcurrentModificationException.
			while (numrjs > 0) {
				
			    for ( RemoteJob rj : rjs ) {

					try {
						DistributedSchedulerService.deleteJobRemote( rj );	
					
						// count reaches 0 after each original remote job has been handled once,
						// and the loop ends.
						if ( --count == 0 ) numrjs = 0;
						
					} catch (Exception e) {
			        	if ( DSBLOG.isLoggable( Level.SEVERE ) ) {
			        		DSBLOG.log( Level.SEVERE, "DistributedSchedulerBroker.processDelete failed with exception: ", e );
			        	}
			        	
						// Any exception stops the remote deletions. The local job is still deleted
						// below.
						numrjs = 0;
						break;
					}
			    }
			}

			// Runs whether or not every remote deletion succeeded.
			deleteDistributedJob( dj );
		}   
		
		DSBLOG.exiting( "DistributedSchedulerBroker", "processDelete" );
	}
	
    /**
     * Delete an existing distributed job from our data model as well as 
     * from persistence.  
     * 
     * @param dj the DistributedJob to delete
     */
	public static void deleteDistributedJob(
		DistributedJob dj )
	{
		DSBLOG.entering( "DistributedSchedulerBroker", "deleteDistributedJob" );
		
		if ( dj != null ) {
			
			// The entry is removed from storage first, then from the in-memory list.
			DistributedJobStore.deleteJobData( dj.jobid );
			distributedJobs.remove( dj );
		}
		
		DSBLOG.exiting( "DistributedSchedulerBroker", "deleteDistributedJob" );		
	}
	
    //
    ////////////////////////////////////////////////////////////////////////////
    // utils
    
    /**
     *  Create a distributed model from the input activation context for distributed activation.
     *
     * @param context the activation context.
     *
     * @return a DistributedJob
     */
    private static DistributedJob createDistributedModel( 
    	IActivationContext context )
    {
    	DSBLOG.entering( "DistributedSchedulerBroker", "createDistributedModel" );

		IJobActivation act = context.getJobActivation();
		IJob job = act.getJob();		
		
		long actid = act.getActivationID();
		long jobid = job.getID();
		long ds = 0;

		ReferenceManageableEndpoint rme = null;
		IManageableElement owner = null;
		DistributedJob dj = null;
		RemoteJob rj = null;
		DistributedActivation da = null;
		RemoteActivation ra = null;
		
		// The context must be a DistributedActivationContext. Any other type throws
		// ClassCastException.
		DistributedActivationContext dsac = (DistributedActivationContext) context;
		
		synchronized ( distributedJobs ) {
		dj = getDistributedJob( jobid );

		if ( dj == null ) {
			
			// A new job goes into the list here but is not saved to storage by this method.
			dj = new DistributedJob( jobid );
			distributedJobs.add( dj );
		}
		}
		
		da = dj.getDistributedActivation( actid );
		
		if ( da == null ) {
			
			da = new DistributedActivation( dj );
			da.actid = actid;
			da.context = context;
			dj.localActs.add( da );
		}

		// Remote targets:
		// Each remote target is assigned to the remote job of its owning remote system,
		// which gets a remote activation for the local activation if it has none yet.
		//
		for( IManageableElement remoteTarget : dsac.getRemoteTargets() ) { 

			rme = (ReferenceManageableEndpoint) remoteTarget;
			owner = rme.getOwningEndPoint();
			
			// A remote target without an owning endpoint gets no remote job and is silently left
			// out.
			if ( owner == null ) continue;
			
        	// The owner's object id identifies the remote system. There is one RemoteJob per ds in
        	// a distributed job.
        	ds = owner.getObjectID();
        	
			rj = dj.getRemoteJob( ds );

			if ( rj == null ) {
				
		    	rj = new RemoteJob( ds );
		    	
				// The remote id stays 0 until the remote side assigns one. A job restored while it
				// is still 0 is dropped by validateAllJobData.
				rj.remoteJobId = 0;
				rj.dj = dj;
				dj.remoteJobs.add( rj );
			}		
				
		    rj.remoteTargets.add( remoteTarget );
		    
			ra = rj.getRemoteActivationFromLocalId( actid );
				
			if ( ra == null ) {
				ra = new RemoteActivation( rj );
				ra.remoteActId = 0;
		    	ra.da = da;
		    	ra.finished = false;
		    	rj.remoteActs.add( ra );
				// A new remote activation reopens the remote job, so synchronizeDistributedJob
				// handles it again.
				rj.finished = false;
			}
		}
			
		// Local targets:
		// Local targets are added to the distributed job as they are.
		//
		for( IManageableElement localTarget : dsac.getLocalTargets() ) { 
		    // Local targets are appended on every activation of the same job.
		    dj.localTargets.add( localTarget );
		}
			
		DSBLOG.exiting( "DistributedSchedulerBroker", "createDistributedModel" );
		return dj;
    }

    /**
     * Return the remote targets from a list of management element pointers.  
     * 
     * @param mes the manageable elements
     * 
     * @return the remote targets
     */
	public static Set<IManageableElement> getRemoteTargets(List<IManageableElement> mes)
	{
		Set<IManageableElement> remoteTargets = new HashSet<IManageableElement>();

		for(IManageableElement mep : mes) {
			if (mep != null) {
				// Defaults to NONE. The element's own property wins, and the service is asked only
				// when that property is missing.
				String meControlType = IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString();
				Property hwControlType = mep.getProperty("HardwareControlType", Locale.getDefault());

				if (hwControlType != null)
				{
					meControlType = hwControlType.getValue();
				}
				else
				{
					IManageableElementService.HARDWARE_CONTROL_TYPE myControlType = USMSManageableElementService.getInstance().getHWControlType(mep.getObjectID());
					meControlType = myControlType.toString();
				}

				// An element is remote unless its type is NONE or DOMAIN_ANCHOR. Null elements are
				// skipped.
				if (!meControlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.NONE.toString()) &&
				!meControlType.equals(IManageableElementService.HARDWARE_CONTROL_TYPE.DOMAIN_ANCHOR.toString())) {
					// It is a remote target.
					//
					remoteTargets.add(mep);
				}
			}
		}

		return remoteTargets;	
	}
    
    /**
     * Return a list of distributed task objects from a list of remote targets.  
     * 
     * @param mes the manageable elements
     * 
     * @return the tasks
     */
    public static List<ITask> getDistributedTasks(List<IManageableElement> mes)
    {
    	USMSTaskService taskService = USMSTaskService.getInstance();	
    	Map<String, Object[]> remoteTasks = new ConcurrentHashMap<String, Object[]>();
    	List<INonInteractiveTask> nonTasks = new ArrayList<INonInteractiveTask>();
    	
    	nonTasks.addAll(Arrays.asList(taskService.getNonInteractiveTasks()));
    	
		Set<IManageableElement> remoteTargets = DistributedSchedulerBroker.getRemoteTargets( mes );	 
		remoteTasks = DistributedSchedulerService.getRemoteTasks( remoteTargets );
	 		 	 		
		boolean foundTask = false;
		
		List<ITask> tasks = new ArrayList<ITask>();
		
		for (String taskId : remoteTasks.keySet()) {
				
			for(INonInteractiveTask nonTask : nonTasks) {
				// This is a substring match, not an equality test: the first local task whose id
				// contains the remote id is used instead of creating a remote task.
				if ( nonTask.getTaskID().contains( taskId ) ) {
					tasks.add( nonTask );
					foundTask = true;
					break;
				}
			}
				
			if (!foundTask)
			{
				Object[] taskArgs = remoteTasks.get( taskId );
				RemoteNoninteractiveTask remoteTask = new RemoteNoninteractiveTask( taskId, taskArgs );
				/*
				 * registerRemoteTaskCategory registers the category. Remote task is added  
				 * only if its category registration was successful. 
				 */
				if(!remoteTask.getCategories().isEmpty()){
				  // This call throws when the numbers of categories and labels differ. The
				  // exception leaves getDistributedTasks, so this task and any later ones are not
				  // added.
				  registerRemoteTaskCategory(remoteTask);
				}
				taskService.addTask( remoteTask );
				
				tasks.add( remoteTask );
			}
			else
			{
				// Resets the flag so that each remote task id starts as not found.
				foundTask = false;
			}
		}
		return tasks;
	}	

	/**
	 * Registers Category of the given task
	 * @param remTask the remote task whose categories are registered
	 * @throws RemoteServer.RemoteServerException if the numbers of categories and category labels differ
	 */

	public static void registerRemoteTaskCategory(RemoteNoninteractiveTask remTask)throws RemoteServer.RemoteServerException {

		final String methodName = "registerRemoteTaskCategory";

		List<String> remoteCategories = remTask.getCategories();
		List<String> remoteCategoryLabels = remTask.getCategoryNames();

		int remCatSize = remoteCategories.size();
		int remCatLabSize = remoteCategoryLabels.size();


		// Label k belongs to category k, so both lists must be the same length.
		if(remCatSize != remCatLabSize) //sanity check
		{
			throw new RemoteServer.RemoteServerException("Sizes of the task category and category labels dont match." +
			"Rest Response Error.");
		}

		//If there are only one category then parentCategoryId will be null.

		RemoteTaskCategory remoteTaskCategory = null;
		String parentCategoryId = null;
		String remCat = null;
		int i=0;

		// Walks from the last entry to the first and treats the last as the root. Each category
		// becomes the parent of the next. For example, [leaf, mid, root] gives root with no
		// parent, mid under root, and leaf under mid.
		for(int k = remCatLabSize-1; k > -1; k--)//sort from root parent to leaf
		{
			i++;

			remCat = remoteCategories.get(k).toString();

			remoteTaskCategory = new RemoteTaskCategory();

			remoteTaskCategory.setID( remCat );

			// 0 for a menu category, 1 for a menu item category
			if(remCat.contains("menu")){
				remoteTaskCategory.setCategoryType(0);
			}
			else{
				remoteTaskCategory.setCategoryType(1);
			}

			remoteTaskCategory.setLabel(remoteCategoryLabels.get(k).toString());

			if(parentCategoryId != null){
				remoteTaskCategory.setParent(parentCategoryId);
			}

			parentCategoryId = remCat;//for the next parent

			// Adding root-first registers each parent before its children.
			USMSTaskService.getInstance().addRemoteTaskCategory( remoteTaskCategory );
		}
	}
}
