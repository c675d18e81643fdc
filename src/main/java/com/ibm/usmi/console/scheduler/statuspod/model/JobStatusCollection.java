package com.ibm.usmi.console.scheduler.statuspod.model;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.model.JobNodeId;
import com.ibm.usmi.services.scheduler.IAdvancedJobListener;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * The collection class for the status pod.
 * This contains the navigator nodes of the jobs, grouped by status category
 *
 */
public class JobStatusCollection extends NavCollectionAdapter {
    /**
     * Defines the copyright notice to be used in all build files.
     */
    public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of Northwind Systems\n\n" +
    "(C) Copyright Northwind Systems 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights" +
    " - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n"
     + "\n";
	/**
	 * The name of this class used for tracing.
	 */
	private static final String CLASS = JobStatusCollection.class.getName();
	
	/**
	 * The name of this package used for tracing.
	 */
	private static final String PKG = JobStatusCollection.class.getPackage().getName();
	
	/**
	 * The logger to use for logging.
	 */
	private static final Logger logger = Logger.getLogger(PKG);
	
	private static final String viewResourcesBundleName =
			"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	
	private ResourceBundle m_viewResources = null;
	
	/**
	 * The locale of this collection
	 */
    private Locale m_currentLocale;
	private ITaskService   m_tasksvc = null;
	
	/**
	 * The progress listener to listen to the events related to the job activation progress changed
	 * This listener will notify the job node when there is progress change event
	 */
	private TaskActivationProgressListener m_progressListener = null;
	
	/**
	 * This will used to contain the selection
	 */
	private INavCollectionSelection collectionSelection = null;
	
	/**
	 * The job listener for this collection
	 */
	private JobListener m_jobListen = null;

	private ClassLoader m_loader = null;
	
	/**
	 * The user name of the current thread context, null if there is no context
	 */
	private String m_username = null;
		
	/**
	 * the category ids of the jobs
	 */
	private static final int NONE_ID = -1;
	/**
	 * Category ids 0 to 3 also fix the order of the counters. In nodeCounters they sit at
	 * positions 1 to 4, after the total at position 0.
	 */
	private static final int ERRORS_ID = 0;
	private static final int ACTIVE_ID = 1;
	private static final int COMPLETED_ID = 2;
	private static final int SCHEDULED_ID = 3;
	
	
	/**
	 * The default jobExpiredTime is 24 * 3600 * 1000 = 24 hours
	 */
	private  static long jobExpiredTime = 24*3600*1000l;
	/**
	 * new Timer() starts a non-daemon thread per instance. It stops only when destroy cancels it.
	 */
	Timer timer = new Timer();
	
	/**
	 * The delay time for checked expired completed job timer
	 */
	private long completedJobCheckDelay = 1800000;
	
	/**
	 * The checking frequency for completed job
	 */
	private long completedJobCheckPeriod = 1800000;
	
	/**
	 * These collection parameters define the the tokens for status podlets and collection parameters
	 * for each token.
	 */
	private String[] collectionParameter = null; 
	
	
	/**
	 * This is the max elements per category
	 */
	private int maxElementPerTab = 10;
	
	private JobNodeId categoryCounterId = new JobNodeId("SCHEDULER_NODE_CATEGORY_TYPE", "JobCategroyCounterNodeId");

	/**
	 * The class constructor
	 *
	 * @param parms list of collection parameters
	 */
	public JobStatusCollection(String[] parms) {
		this.collectionParameter = parms;
		final String METHOD = "JobStatusCollectionV2";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS, METHOD);
		}
		
		IThreadContext context = ThreadContextService.getCurrent();
		m_username = (context == null)?null:context.getUser();
		m_loader = this.getClass().getClassLoader();
		m_currentLocale = (context == null) ? Locale.getDefault() : context.getLocale();
		
		// The bundle is loaded once, with the constructor's locale. setCurrentLocale affects
		// getLabel but not this bundle.
		m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
		
		//create new JobListener to listen to the events of job added, update, delete, etc
		m_jobListen = new JobListener(this);
		// Both listeners are registered before the collection is populated. destroy removes them
		// again.
		UsmiService.Job.registerJobListener(m_jobListen);
		m_tasksvc = UsmiService.Task;
		m_progressListener = new TaskActivationProgressListener();
		m_tasksvc.addProgressIndicatorListener(m_progressListener);
		
		// The parameters must be read before populating, because populateJobNodeList uses
		// maxElementPerTab.
		initCollection();
		//start the timer to check the expired job 
		timer.schedule(new CompletedJobExpiredChecker(this), completedJobCheckDelay, completedJobCheckPeriod);
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS, METHOD);
		}
	}
	
	/**
	 * Initialize the collection with the jobs
	 */
	private void initCollection(){
		final String methodName = "initCollection";
		logger.entering(CLASS, methodName);

		String[] parms = this.collectionParameter;
		for(int i = 0; i < parms.length; i++){
			// The entry has the form maxSPElementsToken=N. If N is a comma list, each token
			// overwrites the cap, so "maxSPElementsToken=5,8" leaves 8. A cap of 0 shows no job
			// nodes at all.
			if(parms[i].startsWith("maxSPElementsToken=")){
				//the entry holds the maximum number of elements per category
				try{
					String maxNumberOfElementsEntry = parms[i].substring("maxSPElementsToken=".length());
					StringTokenizer st = new StringTokenizer(maxNumberOfElementsEntry, ",");
					while(st.hasMoreTokens()){
						String stringNumberOfElements = st.nextToken();
						this.maxElementPerTab = Integer.parseInt(stringNumberOfElements);
						
						if(logger.isLoggable(Level.FINEST)){
							logger.finest("category maximum counter in this status pod is: " + this.maxElementPerTab);
						}
					}

				}catch (NumberFormatException nfe ) {
                    if( logger.isLoggable(Level.FINE) ) {
                        logger.fine( nfe.toString() );
                    }
                } 
			}
		}
		
		List<IJob> jobs = getInitialJobs();
		populate(jobs);
		logger.exiting(CLASS, methodName);
	}
	
	/**
	 * Populate all the nodes for jobs to this collection
	 * @param jobs
	 */
	private void populate(List<IJob> jobs){
		// Every category is built in full, then sorted, counted and capped, in that order.
		List<INavNode> allErrorNodes = new ArrayList<INavNode>();
		List<INavNode> allActiveNodes = new ArrayList<INavNode>();
		List<INavNode> allCompletedNodes = new ArrayList<INavNode>();
		List<INavNode> allScheduledNodes = new ArrayList<INavNode>();
		
		for (IJob job : jobs) {
			JobStatusNode node = createNode(job);
			if(node == null){
				continue;
			}
			
			int categoryId = getNodeCategoryId(node);
			if(categoryId == NONE_ID){
				continue;
			}
			
			List<INavNode> nodes = null;
			switch(categoryId){
			case ERRORS_ID:
				nodes = allErrorNodes;
				break;
			case ACTIVE_ID:
				nodes = allActiveNodes;
				break;
			case COMPLETED_ID:
				nodes = allCompletedNodes;
				break;
			case SCHEDULED_ID:
				nodes = allScheduledNodes;
				break;
			default:
				nodes = new ArrayList<INavNode>();
				break;
			}
			nodes.add(node);

		}

		//sort the job status node by date time, may or may not be nested jobs
		sortJobsByDateTime(allErrorNodes);
		sortJobsByDateTime(allActiveNodes);
		sortJobsByDateTime(allCompletedNodes);
		//while the sorting order for the scheduled jobs is different than others
		sortJobsByNextRun(allScheduledNodes);
		
		//Add the category node
		//the count of failed jobs display in the title of the failed with x items
		updateCategoryNodeCount(allErrorNodes, allActiveNodes, allCompletedNodes, allScheduledNodes);
		
		//Add job to the pod base on the limited number
		populateJobNodeList(allErrorNodes, ERRORS_ID);
		populateJobNodeList(allActiveNodes, ACTIVE_ID);
		populateJobNodeList(allCompletedNodes, COMPLETED_ID);
		populateJobNodeList(allScheduledNodes, SCHEDULED_ID);
		
		dumpCollection();
	}
	
	private void dumpCollection(){
		if(!logger.isLoggable(Level.FINEST)){
			return;
		}
		final String methodName = "dumpCollection";
		logger.logp(Level.FINEST, CLASS, methodName, "dump collection data");
		
		List<INavNode> allNodes = getAllNodes();
		for(INavNode node : allNodes){
			logger.logp(Level.FINEST, CLASS, methodName, node.toString());
		}
	}
	
	/**
	 * Create the JobStatusNode from the job object
	 * By default, we will register the node as a job progress listener
	 * @param job , 
	 * @return if the job is null or has no known category, null will be returned
	 */
	private JobStatusNode createNode(IJob job){
		return createNode(job, true);
	}
	
	/**
	 * Create the JobStatusNode from the job object
	 * @param job , 
	 * @return if the job is null or has no known category, null will be returned
	 */
	private JobStatusNode createNode(IJob job, boolean registerJobProgressListener)
	{
		if(job == null){
			return null;
		}

		long uniqueId = job.getID();
		
		int categoryId = getJobCategoryID(job);
		//could be not recognized status
		if(categoryId == NONE_ID){
			return null;
		}
		String nodeType = getNodeTypeFromCategoryId(categoryId);
		
		// The node id pairs the category node type with the job ID. getNodeByJobId looks nodes up
		// by the same String.valueOf of the job ID.
		JobNodeId nodeId = new JobNodeId(nodeType, String.valueOf(uniqueId));
		
		//create node for root job
		JobStatusNode node = null;

		if(registerJobProgressListener){
			node = new JobStatusNode(nodeId, job, m_progressListener, this, categoryId);
		}else{
			node = new JobStatusNode(nodeId, job, this, categoryId);
		}
		return node;

	}
	
	
	private void populateJobNodeList(List<INavNode> jobstatusNodes, int categoryId){
		int counter = 0;
		for(INavNode node : jobstatusNodes){
			if(counter >= this.maxElementPerTab){
				break;
			}
			
			addNode(node);
			counter++;
		}
	}
	
	/**
	 * Calculate the complete job whether expired or not
	 * @param node
	 * @return
	 */
	boolean isJobExpired(INavNode node){
		final String methodName = "isCompletedJobExpired";
		Date lastRun = ((JobStatusNode)node).getLastRun();
		if(lastRun == null){
			return true;
		}
		
		Date timeNow = new Date();
		
		if(timeNow.getTime() -  lastRun.getTime()  > jobExpiredTime){
			logger.logp(Level.FINEST, CLASS, methodName, "###Complete job, but  job {0} is old than 24 hours for", 
					new Object[]{((JobStatusNode)node).getJobId()});
			return true;
		}
		
		return false;
	}
	
	/**
	 * A null job is not expired, unlike a job with a null last run, which is.
	 */
	boolean isJobExpired(IJob job){
		final String methodName = "isCompletedJobExpired";
		if (job == null){
			return false;
		}

		Date lastRun = JobStatusNode.getLastRun(job);
		
		if(lastRun == null){
			return true;
		}
		
		Date timeNow = new Date();
		
		if(timeNow.getTime() -  lastRun.getTime()  > jobExpiredTime){
			logger.logp(Level.FINEST, CLASS, methodName, "###Complete job, but  job {0} is old than 24 hours for", 
					new Object[]{job.getID()});
			return true;
		}
		
		return false;
	}
		
	private int getJobCategoryID(IJob job){
		final String methodName = "getJobCategoryID";

		int jobCategory = NONE_ID;
		
		if(job == null){
			return jobCategory;
		}

		// Check the last run status first, then the job status:
		// 1.error: the last run failed and is not expired
		// 2.active: the last run status is 0, 1 or 2
		// 3.complete: the job is complete and not expired
		// 4.scheduled: the job is scheduled

		int jobLastRunStat = JobStatusNode.getJobLastRunStatus(job);
		
		if(logger.isLoggable(Level.FINEST)){
			logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###job lastRunStatus {0},  for job {1}", new Object[]{jobLastRunStat, job});
		}
		
		long jobId = job.getID();

		// A last run status of -2 puts the job in the error category. Once it is older than
		// jobExpiredTime it falls to NONE_ID and is neither shown nor counted.
		if (jobLastRunStat == -2)
		{
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###error job, lastRunStatus {0},  for job {1}", new Object[]{jobLastRunStat, jobId});
			}
			if(isJobExpired(job)){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###error job but it's expired, lastRunStatus {0},  for job {1}", new Object[]{jobLastRunStat, jobId});
				}
				return jobCategory;
			}
			
			return ERRORS_ID;
		}
		else if ( (jobLastRunStat == 1) ||
				(jobLastRunStat == 2) ||
				(jobLastRunStat == 0) )
		{
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###active job, lastRunStatus {0},  for job {1}", new Object[]{jobLastRunStat, jobId});
			}
			return ACTIVE_ID;
		}
		else
		{
			/*
			 * For job stat, will check is Complete or not expired already
			 */
			JobStatus jobStat = JobStatusNode.getJobStatus(job);
			
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###job status {0},  for job {1}", new Object[]{jobStat,jobId});
			}
			
			// Complete and client-task-complete jobs are shown only until jobExpiredTime has
			// passed since their last run.
			if ( (jobStat == JobStatus.COMPLETE) || (jobStat == JobStatus.CLIENT_TASK_COMPLETE)){
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###complete job. status {0},  for job {1}", new Object[]{jobStat,jobId});
				}
				if(isJobExpired(job)){
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###complete job, but it's expired. status {0},  for job {1}", new Object[]{jobStat,jobId});
					}
					return jobCategory;
				}
				return COMPLETED_ID;
			}else if(jobStat == JobStatus.SCHEDULED){
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASS, "getJobCategoryID", "###scheduled job, status {0},  for job {1}", new Object[]{jobStat, jobId});
					}
					return SCHEDULED_ID;
				
			}
		}
		
		// Any other combination of last run status and job status gets no category. Such a job is
		// skipped by populate and by the counters.
		return jobCategory;
	}
	

	/**
	 * The new node is merged into its category, resorted and cut back to the cap. It is reported
	 * as added only if it is still within the cap after sorting.
	 */
	private void handleJobAdded(IJob job){
		JobStatusNode node = createNode(job, false);
		if(node == null){
			return;
		}

		int categoryId = getNodeCategoryId(node);
		
		//comparing if there is the same node
		List<INavNode> nodeList = getNodeListByCategoryId(categoryId);

		if(nodeList.contains(node)){
			return;
		}
		
		nodeList.add(node);
		
		if(categoryId != SCHEDULED_ID){
			sortJobsByDateTime(nodeList);
		}else{
			sortJobsByNextRun(nodeList);
		}
		
		//get the nodes that need to be removed
		List<INavNode> removingNodes = removeNodesOverFixedNumber(nodeList);

		nodeList.removeAll(removingNodes);
		List<INavNode> addingNodes = new ArrayList<INavNode>();
		// The listener is attached only to a node that made it into the visible set. A node cut by
		// the cap gets no listener.
		if(nodeList.contains(node)){
			addingNodes.add(node);
			//needs to set the progress listener
			node.setJobProgressListener(this.m_progressListener);
		}
		
		//the added node is not in the collection yet, so it need not to be removed
		if(removingNodes.contains(node)){
			removingNodes.remove(node);
		}
		
		
		ChangedResult result = new ChangedResult(addingNodes, removingNodes);
		handleChangeResult(result);
		
	}
	
	/**
	 * 
	 * @param job
	 * @param label the new label of the job
	 */
	private void handleJobRenamed(IJob job, String label){
		INavNode node = getNodeByJob(job);
		if(node == null){
			return;
		}
		
		List<String> propIds = new ArrayList<String>(1);
        propIds.add( "NAME" );
        fireCollectionNodePropertyIdsChanged( node, propIds );
	}
	
	/**
	 * Not like other listener, this listener need filter the job success/error and active job in IAdvancedJobListener
	 * This is because, need to get the activation progress events that in this listener
	 * So, the code should check the status / progress, etc 
	 * FOR SUB JOB ACTIVATION EVENT, WILL CALL THIS METHOD TOO
	 * @param activation
	 */
	private void handleJobActivationEvent(IJobActivation activation){
		final String METHOD = "handleJobActivationEvent";

		if(activation == null){
			return;
		}
		
		IJob job = activation.getJob();
		if(job == null){
			return;
		}
		
		INavNode node = getNodeByJob(job);
		
		if(node != null){
			int nodeCategoryId = getNodeCategoryId(node);
			
			int jobCategoryId = getJobCategoryID(job);
			// When the category has changed, the node type, and with it the node id, no longer
			// matches, so the collection is rebuilt rather than the node moved.
			if(jobCategoryId != nodeCategoryId){
				//the job moved to another category, we need to refresh the collection
				if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS, "handleJobActivationEvent", "######checking job and node categories: the job category is {0}, node category is {1}", 
							new Object[]{jobCategoryId, nodeCategoryId});
					logger.logp(Level.FINEST, CLASS, "handleJobActivationEvent", "refreshing the collection");
				}
				refreshCollection();
			}else{
				//only sends out the changed properties name
				List<String> propIds = new ArrayList <String>();
				propIds.add( "STATUS" );
				propIds.add( "LAST_RUN_STATUS" );
				propIds.add( "PROGRESS" );
				propIds.add( "LAST_RUN" );

		    	fireCollectionNodePropertyIdsChanged(node, propIds);  
		    	if(logger.isLoggable(Level.FINEST)){
					logger.logp(Level.FINEST, CLASS, METHOD, "######sent out properties change event, changed properties {0}", propIds);
				}
			}
		}else{
			//the job has no node in this collection, we need to refresh the whole collection
			refreshCollection();
		}
		
	}
	
	boolean isJobCategoryChanged(IJob job){
		final String METHOD = "isJobCategoryChanged";

		boolean isChanged = false;
		INavNode node = getNodeByJob(job);
		if(node != null){
			int nodeCategoryId = getNodeCategoryId(node);
			
			int jobCategoryId = getJobCategoryID(job);

			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST, CLASS, "isJobCategoryChanged", "######checking job and node categories: the job category is {0}, node category is {1}", 
						new Object[]{jobCategoryId, nodeCategoryId});
			}
			
			if(nodeCategoryId!= jobCategoryId){
				isChanged = true;

			}
		}
		
		return isChanged;
	}
	
	private void handleJobActivationDeleted(long jobId, long activationId){
		final String METHOD = "handleJobActivationEvent";
		INavNode node = getNodeByJobId(jobId);
		
		if(node == null){
			return;
		}
		refreshCollection();
		
	}
	
	private void handleJobDeleted(long jobID){
		INavNode node = getNodeByJobId(jobID);
		
		if(node == null){
			return;
		}
		
		List<INavNode> removingNodes = new ArrayList<INavNode>();
		//removing the node first
		removingNodes.add(node);
		//the result of actual adding/removing is node, it will remove the node and adding the next on (if needed)
		
		//need to determine if we need to get replacement node which will added to the collection
		boolean needSwapWithOlderNode = true;
		
		int categoryId = getNodeCategoryId(node);
		List<INavNode> nodes = getNodeListByCategoryId(categoryId);
		// The deleted node is still in the collection here, so the size includes it. If the
		// category holds fewer nodes than the cap, every job of that category is already shown and
		// no replacement is needed.
		if(nodes.size() < this.maxElementPerTab){
			needSwapWithOlderNode = false;
		}
		
		List<INavNode> addingNodes = new ArrayList<INavNode>();
		
		if(needSwapWithOlderNode){
			//don't need to clean the old nodes, just need to push in the new node
			List<IJob> jobs = getInitialJobs();
			
			//get all nodes in the category with the next node to add the node
			List<INavNode> allCandidateNodes = new ArrayList<INavNode>();
			// The candidates are every job of the same category that has no node yet. They are
			// built without a progress listener, and only the one actually added is given one.
			for (IJob job : jobs) {
				
				INavNode existingNode = getNodeByJob(job);
				if(existingNode != null){
					continue;
				}
				
				JobStatusNode statusNode = createNode(job, false);
				if(statusNode == null){
					continue;
				}
				
				int jobCategoryId = getNodeCategoryId(statusNode);
				if(jobCategoryId != categoryId){
					continue;
				}
				
				allCandidateNodes.add(statusNode);	
			}
			
			if(categoryId != SCHEDULED_ID){
				sortJobsByDateTime(allCandidateNodes);
			}else{
				sortJobsByNextRun(allCandidateNodes);
			}
			// Deleting one node frees one slot, so only the first candidate is added: the newest
			// one, or the soonest next run for scheduled jobs.
			if(!allCandidateNodes.isEmpty()){
				INavNode addingNode = allCandidateNodes.get(0);
				//needs to register the node as a job progress listener
				((JobStatusNode)addingNode).setJobProgressListener(this.m_progressListener);
				addingNodes.add(addingNode);
			}
		}
		
		ChangedResult result = new ChangedResult(addingNodes, removingNodes);
		handleChangeResult(result);
	}
	
	private INavNode getNodeByJobId(long jobID){
		return getNode(String.valueOf(jobID));
		
	}
	
	/**
	 * A null list is treated as empty. If both lists are empty, no counter refresh happens and no
	 * event is fired.
	 */
	private void handleChangeResult(ChangedResult result){
		final String methodName = "handleChangeResult";
		//updating the counter for new added nodes and removed nodes
		List<INavNode> addingNodes = result.getAddedNode();
		List<INavNode> removingNodes = result.getRemovedNode();
		
		if(addingNodes == null){
			addingNodes = Collections.emptyList();
		}
		
		if(removingNodes == null){
			removingNodes = Collections.emptyList();
		}
		
		if(removingNodes.isEmpty() && !addingNodes.isEmpty()){
			//just add new nodes, nothing to remove
			addNodes(addingNodes);
			refreshCategoryNodeCount();
			fireCollectionChanged();
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINEST, CLASS, methodName, "sending out adding nodes event");
			}
		}else if(!removingNodes.isEmpty() && addingNodes.isEmpty()){
			//just removing nodes
			removeNodes(removingNodes);
			refreshCategoryNodeCount();
			fireCollectionChanged();
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINEST, CLASS, methodName, "sending out removing nodes event");
			}
		}else if(!removingNodes.isEmpty() && !addingNodes.isEmpty()){	
			//add the new nodes first and then remove the old nodes
			//just fire one event, will cause the portlet to reload the all nodes
			addNodes(addingNodes);
			removeNodes(removingNodes);
			refreshCategoryNodeCount();
			fireCollectionChanged();
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINEST, CLASS, methodName, "sending out collection changed event for nodes adding/removing");
			}
			
		}
	}
	
	/**
	 * Returns the nodes beyond the maximum number of elements per category
	 * @param nodes
	 */
	private List<INavNode> removeNodesOverFixedNumber(List<INavNode> nodes){
		int nodesSize = nodes.size();
		List<INavNode> removingNodes = new ArrayList<INavNode>();
		
		if(nodesSize <= this.maxElementPerTab){
			return removingNodes;
		}
		
		// subList is a view backed by nodes, so it is copied into a new list before the caller
		// runs removeAll on nodes. For example, with 12 nodes and a cap of 10, this returns the
		// nodes at positions 10 and 11.
		removingNodes.addAll(nodes.subList(this.maxElementPerTab, nodesSize));
		return removingNodes;

	}
	
	private List<INavNode> getNodeListByCategoryId(int categoryId){
		String nodeType = getNodeTypeFromCategoryId(categoryId);
		return getNodes(nodeType);
	}
	
	private INavNode getNodeByJob(IJob job){
		if(job == null){
			return null;
		}
		
		return getNodeByJobId(job.getID());
	}
	/**
	 * According to the categoryId return the nodeType.
	 */
	private String getNodeTypeFromCategoryId(int categoryId) {
		String nodeType = null;
		
		switch (categoryId) {
			case ERRORS_ID:
				nodeType = "SCHEDULER_NODE_ERROR_TYPE";
				break;
			case ACTIVE_ID:
				nodeType = "SCHEDULER_NODE_ACTIVE_TYPE";
				break;
			case COMPLETED_ID:
				nodeType = "SCHEDULER_NODE_COMPLETED_TYPE";
				break;
			case SCHEDULED_ID:
				nodeType = "SCHEDULER_NODE_SCHEDULED_TYPE";
				break;
		}
		
		return nodeType;
	}
	
	/**
	 * According to the nodeType return the categoryId.
	 */
	private int mapCategoryIdFromNodeType(String nodeType){
		final String methodName = "getCategoryIdFromNodeType";

		int categoryId = NONE_ID;
		
		// The category counter node type SCHEDULER_NODE_CATEGORY_TYPE maps to NONE_ID. This keeps
		// the counter node out of every category.
		if(nodeType.equals("SCHEDULER_NODE_ERROR_TYPE")){
			categoryId = ERRORS_ID;
		}else if(nodeType.equals("SCHEDULER_NODE_ACTIVE_TYPE")){
			categoryId = ACTIVE_ID;
		}else if(nodeType.equals("SCHEDULER_NODE_COMPLETED_TYPE")){
			categoryId = COMPLETED_ID;
		}else if(nodeType.equals("SCHEDULER_NODE_SCHEDULED_TYPE")){
			categoryId = SCHEDULED_ID;
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINEST, CLASS, methodName, "node type is {0}, category id is {1}", new Object[]{nodeType, categoryId});
		}
		
		return categoryId;
	}
	
	
	/**
	 * Return the node's category id, according to this id, we can get the job, 
	 * and be able to update the job failed count
	 * @param node
	 * @return
	 */
	int getNodeCategoryId(INavNode node){
		if(node == null){
			return NONE_ID;
		}
		
		return mapCategoryIdFromNodeType(node.getNodeType());
	}
	
	/**
	 * Sort all jobs by date order from latest to earliest
	 * @param nonSorted
	 */
	private void sortJobsByDateTime(List<INavNode> nonSorted) {
        // Sorting ascending and then reversing puts the latest last run first.
        Collections.sort(nonSorted, new JobStatusNodeComparator());
        Collections.reverse(nonSorted);
    }
	
	/**
	 * Sort all jobs by next run time in ascending order
	 * @param nonSorted
	 */
	private void sortJobsByNextRun(List<INavNode> nonSorted) {
        // Ascending order puts the soonest next run first.
        Collections.sort(nonSorted, new JobStatusByNextRunComparator());
    }
	
	private void updateCategoryNodeCount(List<INavNode> errorJobs
			, List<INavNode> activeJobs
			, List<INavNode> completedJobs
			, List<INavNode> scheduleJobs){
		final String methodName = "updateCategoryNodeCount";

		int errors = errorJobs.size();
		int actives = activeJobs.size();
		int completed = completedJobs.size();
		int scheduled = scheduleJobs.size();
		
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINEST, CLASS, methodName, 
					"error jobs count is {0}, active jobs count is {1}, completed jobs count is {2}, scheduled jobs count is {3}" 
					, new Object[]{errors, actives, completed, scheduled});
		}
		updateCategoryNodeCount(errors, actives, completed, scheduled);
	}
	/**
	 * update the category node with given integer
	 */
	private void updateCategoryNodeCount(int errors, int actives
			, int completed, int scheduled){
		final String methodName = "updateCategoryNodeCount";

		// For example, 3 errors, 2 active, 5 completed and 4 scheduled give a total of 14 and
		// counters {14, 3, 2, 5, 4}.
		int totalCount = errors + actives + completed + scheduled;
		
		int[] nodeCounters = {totalCount, errors, actives, completed, scheduled};
		
		//Add the category node
		JobStatusNode categoryNode = null;
		
		//the count of failed jobs display in the title of the failed with x items
		categoryNode = (JobStatusNode)getNode(this.categoryCounterId);
		// The counter node is created the first time it is needed, and again after clear() has
		// emptied the collection in refreshCollection.
		if(categoryNode == null){
			//if there is no category node included, create the node and append
			categoryNode = new JobStatusNode(this.categoryCounterId);
			addNode(categoryNode);
		}

		//the count of failed jobs display in the title of the failed with x items
		categoryNode.setCategoryNodeCount(nodeCounters);		
		
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINEST, CLASS, methodName, 
					"category counter is {0}, {1}, {2}, {3}, {4}", 
					new Object[]{nodeCounters[0], nodeCounters[1], nodeCounters[2], nodeCounters[3], nodeCounters[4]});
		}
	}
	
	/**
	 * Recount the category number and set it to the node
	 */
	void refreshCategoryNodeCount(){
		// The counts are taken from all jobs, not from the nodes shown, so they match populate's
		// pre-cap totals.
		List<IJob> jobs = getInitialJobs();
		
		int errors = 0;
		int actives = 0;
		int completed = 0;
		int scheduled = 0;
		
		for (IJob job : jobs) {
			int categoryId = getJobCategoryID(job);
			switch(categoryId){
				case ERRORS_ID:
					errors++;
					break;
				case ACTIVE_ID:
					actives++;
					break;
				case COMPLETED_ID:
					completed++;
					break;
				case SCHEDULED_ID:
					scheduled++;
					break;
			}
		}
		
		updateCategoryNodeCount(errors, actives, completed, scheduled);
	}
	
	public void refreshCollection(){
		final String methodName = "refreshCollection";
		logger.entering(CLASS, methodName);
		// The collection is emptied and rebuilt, then announced with one event.
		clear();
		List<IJob> jobs = getInitialJobs();
		populate(jobs);
		
		fireCollectionChanged();
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINEST, CLASS, methodName, "send out refresh entire collection notification");
		}
		logger.exiting(CLASS, methodName);
	}
		
	/**
	 * {@inheritDoc}
	 */    
    @Override
    public String getViewType() {
    	final String METHOD = "getViewType";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS, METHOD);
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS, METHOD, "TABLE");
		}
		
        return "TABLE";
    }
    
    /**
     * get Resource Bundle name used for the status pod plugin collection
     */
	private String getConsoleResourcesBundleName(){
		return viewResourcesBundleName;
	}
	
	public ResourceBundle getConsoleResources(){
		return m_viewResources;
	}
    
    	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLabel() {
		final String METHOD = "getLabel";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS, METHOD);
		}
		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS, METHOD, SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", m_currentLocale));
		}
		return SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", m_currentLocale);
	
	} 

	
    /**
     * {@inheritDoc}
	 * cancel the timer thread
     */	
	@Override
	public void destroy() throws NavException {
		final String methodName = "destroy";
		super.destroy();
		if(logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINEST, CLASS, methodName, "cancel timer during destroy");
		}
		// After destroy, the timer no longer fires and neither listener is registered.
		timer.cancel();
		
		if (m_progressListener != null)
			m_tasksvc.removeProgressIndicatorListener(m_progressListener);
		
		if(m_jobListen != null)
			UsmiService.Job.deregisterJobListener(m_jobListen);
	}
	
    /*
     * check if the job is created by certain user, or can be accessed by certain user.
     */
    private boolean isJobCreatedByUser(String username, IJob job) 
    {
    	if (username == null)
    		return true;
    	
    	if (job != null && job.getCreator() != null)
    	{
        	if (job.getCreator().equals(username))
        		return true;
        	else
        		return false;
    	}
    	else
    		return false;
    }
	
	/**
	 * JobListener to listen to the added/deleted/renamed jobs and job activations
	 *
	 */
	private class JobListener implements IAdvancedJobListener{

		private JobStatusCollection m_collection = null;
		
		public JobListener(JobStatusCollection collection) {
			m_collection = collection;
		}
		
		public void jobActivationClientUpdated(IJobActivation jobactivation,
				long targetId, int event) {
		}
		
		public void jobActivationCreated(IJobActivation activation) {
			final String METHOD = "jobActivationCreated";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD);
			}
			handleJobActivationEvent(activation);
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
			
		}
		
		public void jobActivationDeleted(long jobid, long activationid) {
			final String METHOD = "jobActivationDeleted";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD);
			}
			handleJobActivationDeleted(jobid, activationid);
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
		}
		
		public void jobActivationUpdated(IJobActivation activation) {
			final String METHOD = "jobActivationUpdated";
			if(logger.isLoggable(Level.FINER)){
				// The title and progress lookups run only when FINER logging is on.
				logger.entering(CLASS, METHOD, new Object [] {getJobTitle(activation),
						activation.getStatus(),
						activation.getProgress(activation.getTask().getTaskID(),
								"PROGRESSCATEGORYOVERALL" )
				});
			}
			handleJobActivationEvent(activation);
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
		}
		
		private String getJobTitle(IJobActivation activation) {
			if ( activation == null)
				return null;
			if ( activation.getJob() == null)
				return null;
			
			if ( activation.getJob().getDisplayInfo() == null)
				return null;
				
			return activation.getJob().getDisplayInfo().getTitle(); 
		}

		public void subjobActivationCreated(IJobActivation activation,
				ISubJobActivation subactivation) {
			final String METHOD = "subjobActivationCreated";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD, activation);
			}
			handleJobActivationEvent(activation);
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
		}
		
		/**
		 * For newly created job, we will not handle them until it's been run or run failed
		 */
		public void jobCreated(IJob job) {

		}

		public void jobDeleted(long jobid) {
			final String METHOD = "jobDeleted";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD, "Job deleted: "+jobid);
			}
			
			handleJobDeleted(jobid);
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
			
		}

		public void jobEnabled( IJob job )
        {
			final String METHOD = "jobEnabled";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD, "Job enabled: "+job.getDisplayInfo().getTitle());
			}
						
			INavNode node = getNodeByJob(job);
			
			boolean needToRefresh = true;
			// needToRefresh starts as true, so a job with no node here always causes a refresh.
			if (node != null && node instanceof JobStatusNode){
				JobStatusNode jsNode = (JobStatusNode)node;
			
				boolean isJobEnable = job.isEnabled();
				boolean cachedJobEnableState = jsNode.isJobEnable();
            
				if (cachedJobEnableState != isJobEnable){
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASS, "jobEnabled", "job enable state is changed, need to refresh");
					}
					needToRefresh = true;
				}else{
					if(logger.isLoggable(Level.FINEST)){
						logger.logp(Level.FINEST, CLASS, "jobEnabled", "job enable state does not change, Not refresh");
					}
					needToRefresh = false;
				}
            
				//update the job state in status node
				jsNode.updateJobEnabledState();
			}
			
			if(needToRefresh){
				refreshCollection();
			}
			
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
         
        } //jobEnabled(IJob job)

		public void jobRenamed(IJob job, String label) {
			final String METHOD = "jobRenamed";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD, "Job renamed: "+job.getDisplayInfo().getTitle());
			}
			handleJobRenamed(job, label);
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
		}

		public void jobTaskDeleted(IJob job, boolean completely) {
		}

		public void jobTriggerUpdated(IJobTrigger trigger) {
		}

		public void jobAdded(IJob job) {
			final String METHOD = "jobAdded";
			if(logger.isLoggable(Level.FINER)){
				logger.entering(CLASS, METHOD, "New job added: "+job.getDisplayInfo().getTitle());
			}
			handleJobAdded(job);
			if(logger.isLoggable(Level.FINER)){
				logger.exiting(CLASS, METHOD);
			}
		}

	}
	
	/**
	 *
	 * The task that runs periodically to removed certain expiring job nodes from collections
	 */
	public class CompletedJobExpiredChecker extends TimerTask{
		private JobStatusCollection m_collection = null;
		
		public CompletedJobExpiredChecker(JobStatusCollection collection){
			m_collection = collection;
		}
		
		@Override
		public void run() {
			List<INavNode> expiredJobNodes = null;

			// This runs on the Timer thread, separately from the job listener callbacks. Only
			// error and completed nodes can expire.
			expiredJobNodes = checkExpiredJobs(m_collection.getNodeListByCategoryId(ERRORS_ID));
			
			List<INavNode> addingCandidateNodes = checkExpiredJobs(m_collection.getNodeListByCategoryId(COMPLETED_ID));
			// checkExpiredJobs always returns a new list, so adding to it leaves the collection's
			// own lists untouched.
			expiredJobNodes.addAll(addingCandidateNodes);

			if(!expiredJobNodes.isEmpty()){
				// Expired nodes are removed without pulling in replacements from the same
				// category. The counts are recomputed from the full job list.
				refreshCategoryNodeCount();
				//Only need to remove the nodes when needed
				m_collection.removeNodesAndNotify(expiredJobNodes);
				
				if(logger.isLoggable(Level.FINER)){
					logger.logp(Level.FINEST, "CompletedJobExpiredChecker", "run"
							, "####removing expired nodes {0}", 
							expiredJobNodes);
				}
			}
		}
		
		private List<INavNode> checkExpiredJobs(List<INavNode> childNodes){
			List<INavNode> expiredJobNodes = new ArrayList<INavNode>();

			int jobCount = childNodes.size();

			if(jobCount == 0){
				//no job nodes in this category
				return expiredJobNodes;
			}
			
			for(INavNode node : childNodes){
				// The cast selects the INavNode overload of isJobExpired rather than the IJob one.
				if(m_collection.isJobExpired((JobStatusNode)node)){
					expiredJobNodes.add(node);
				}
			}
			
			return expiredJobNodes;
		}
		
	}
	
	/**
	 * Either list may be null; handleChangeResult treats a null list as empty.
	 */
	public class ChangedResult{
		private List<INavNode> addedNode;
		private List<INavNode> removedNode;
		
		public ChangedResult(List<INavNode> addedNode, List<INavNode> removedNode){
			this.addedNode = addedNode;
			this.removedNode = removedNode;
		}
		
		public List<INavNode> getAddedNode(){
			return this.addedNode;
		}
		
		public List<INavNode> getRemovedNode(){
			return this.removedNode;
		}
	}
	
	/*
	 * Comparator to compare the job status nodes by last run
	 */
	 public class JobStatusNodeComparator implements Comparator<INavNode> {
	        @Override
	        public int compare(INavNode object1, INavNode object2) {
	        	try {
	        	    INavProperty prop1 = object1.getProperty("LAST_RUN"); 
	        	    if (prop1 == null) {  //just in case last run date didnt exist
	        	        return (object2.getProperty("LAST_RUN") == null) ? 0 : 1;
	        	    } else {
	        	        // A NavException is treated as equal, so the sort keeps going instead of
	        	        // failing.
	        	        return prop1.compareTo(object2.getProperty("LAST_RUN"));
	        	    }
	        	} catch (NavException e ) 
	            {
	                return 0;
	            }
	        };
	    }
	 
	 public class JobStatusByNextRunComparator implements Comparator<INavNode>{
		 @Override
		 public int compare(INavNode object1, INavNode object2) {
	        	try {
	        	    INavProperty prop1 = object1.getProperty("NEXT_RUN"); 
	        	    if (prop1 == null) {  //just in case next run date didnt exist
	        	        return (object2.getProperty("NEXT_RUN") == null) ? 0 : 1;
	        	    } else {
	        	        return prop1.compareTo(object2.getProperty("NEXT_RUN"));
	        	    }
	        	} catch (NavException e ) 
	            {
	                return 0;
	            }
	        };
	 }


	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection;
	}

	public void setCollectionSelection(INavCollectionSelection collectionSelection) {
		this.collectionSelection = collectionSelection;
	}
	
	/**
     * Returns the locale of this collection.
     * @return m_currentLocale
     */
	public Locale getCurrentLocale(){
		return m_currentLocale;
	}
	
	/**
     * Sets the locale for this collection.
     * @param currentLocale
     */
	public void setCurrentLocale(Locale currentLocale){
		m_currentLocale = currentLocale;
	}

	/*
	 * return a copy of the list of all jobs
	 */
	private List<IJob> getInitialJobs(){
		final String METHOD = "getInitialJobs";
		if(logger.isLoggable(Level.FINER)){
			logger.entering(CLASS, METHOD);
		}
		List<IJob> jobs = null;
		
		// The service's list is copied into a list this collection owns.
		List<IJob> allJobs = UsmiService.Job.getAllJobs();

		jobs = new ArrayList<IJob>(allJobs.size());
		jobs.addAll(allJobs);

		
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASS, METHOD);
		}

		return jobs;
	}
}
