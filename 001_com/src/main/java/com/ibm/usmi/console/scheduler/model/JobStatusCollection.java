package com.ibm.usmi.console.scheduler.model;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLinkStyle;
import com.ibm.usmi.console.navigator.model.NavRelationship;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodCollection;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.widgets.scoreboard.JobFilter;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;
import com.ibm.usmi.services.task.ITaskService;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collection of scheduler jobs.
 * 
 */
public class JobStatusCollection extends UsmiStatusPodCollection {
	public static final String COPYRIGHT =
			"\n\nLicensed Materials - Property of ExampleCo\n\n" +
					"(C) Copyright ExampleCo 2012 All Rights Reserved.\n\n" +
					"US Government Users Restricted Rights - Use, duplication or\n" +
					"disclosure restricted by GSA ADP Schedule Contract with\n" +
					"ExampleCo.\n\n\n";

	// Logging fields
	private static final String CLASS = JobStatusCollection.class.getName();
	private static final String PKG = JobStatusCollection.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);

	/* keyword to save table columns to config store */
	private static final String COLUMN_PERSISTENCE_KEY = "SCHEDULER";

	/* Name of the resources bundle containing strings for views */
	private static final String viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

	/* resources bundle containing strings for views */
	private ResourceBundle m_viewResources = null;

	/* current locale */
	private Locale m_currentLocale;

	/* class loader to use to resolve any resources and classes */
	private ClassLoader m_loader = null;

	/* is this status pod collection only for the properties page? */
	private boolean m_isPropertiesView = false;

	/* plugin username */
	private String m_username = null;

	/* table view column persistence */
	private UsmiTableColumnPersistence m_persistence = null;

	/* available columns */
	private List<INavTableColumnDescriptor> m_cols = null;

	/* currently applied columns */
	private List<INavTableColumnDescriptor> m_columns;

	/* default columns */
	private List<INavTableColumnDescriptor> m_defaultColumns = null;

	/* task service */
	private ITaskService m_tasksvc = null;

	/* task service progress listener */
	private TaskActivationProgressListener m_progressListener = null;

	private INavCollectionSelection collectionSelection = null;

	/* job event listener */
	private JobListener m_jobListen = null;

	/**
	 * Style for the "Hosts" links between category nodes and job nodes.
	 */
	private INavLinkStyle hostsLinkStyle = new NavLinkStyle("HOSTS",
			Color.gray, 1, 0,
			this.getClass().getClassLoader(), "");

	/* filter for the jobs */
	private JobFilter m_filter;

	/* array of potential job IDs */
	private long[] m_potentialJobIds = null;

	/* title substitution variable */
	private String m_titleSubstitutionValue = null;

	// organizational prioirties
	private final static int ORIGIN_PRIORITY = 0;
	/**
	 * Priorities double as keys: getParentNode looks categories up by them and addNodeToParentNode
	 * picks the tracking list by them, so each must stay distinct.
	 */
	private final static int ERROR_PRIORITY = 100;
	private final static int ACTIVE_PRIORITY = 200;
	private final static int COMPLETED_PRIORITY = 300;

	private final static String ERRORS_ID = "Errors";
	private final static String ACTIVE_ID = "Active";
	private final static String COMPLETED_ID = "Completed";

	JobStatusCategoryNode errorParentNode = null;
	JobStatusCategoryNode activeParentNode = null;
	JobStatusCategoryNode completedParentNode = null;

	/**
	 * These lists mirror the job nodes attached under each category, newest first. They are
	 * cleared by removeChildrenNodes and trimmed by the expiry checker.
	 */
	List<JobStatusNode> errorChildNodes = new ArrayList<JobStatusNode>();
	List<JobStatusNode> activeChildNodes = new ArrayList<JobStatusNode>();
	List<JobStatusNode> completedChildNodes = new ArrayList<JobStatusNode>();

	/**
	 * 24 * 60 * 60 * 1000 milliseconds.
	 */
	private static long jobExpiredTime = 86400000;  //24 hours
	/**
	 * The timer owns a background thread that runs until destroy cancels it. This holds even for
	 * collections built by the job ID constructor, which schedules nothing on it.
	 */
	Timer timer = new Timer();
	/**
	 * 30 * 60 * 1000 milliseconds. The first check runs half an hour after construction, then
	 * every half hour.
	 */
	private long completedJobCheckDelay = 1800000; // every 30 minutes

	private long completedJobCheckPeriod = 1800000; // every 30 minutes

	private boolean isParentNodeSetup = false;

	private String[] collectionParameter = null;

	/**
	 * Constructor for the status pod collection with the given parameters.
	 */
	public JobStatusCollection(String[] parms) {
		this.collectionParameter = parms;
		final String METHOD = "JobStatusCollection"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		IThreadContext context = ThreadContextService.getCurrent();
		this.m_username = (context == null) ? null : context.getUser();
		this.m_loader = this.getClass().getClassLoader();
		m_currentLocale = (context == null) ? Locale.getDefault() : context.getLocale();
		// The bundle must be loaded before initCollection, because classifying jobs compares their
		// status with its strings.
		this.m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), this.m_currentLocale);
		this.m_jobListen = new JobListener(this);
		// Job events start arriving from here on; each one only fires a collection change.
		UsmiService.Job.registerJobListener(this.m_jobListen);
		this.m_tasksvc = UsmiService.Task;
		// The progress listener must exist before populate, since every JobStatusNode is built
		// with it.
		this.m_progressListener = new TaskActivationProgressListener();
		this.m_tasksvc.addProgressIndicatorListener(this.m_progressListener);
		initCollection();

		// Only this constructor schedules the expiry checker.
		timer.schedule(new CompletedJobExpiredChecker(this),
		    completedJobCheckDelay,
		    completedJobCheckPeriod);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
	}

	private void initCollection() {
		final String methodName = "initCollection";
		logger.entering(CLASS, methodName);
		setupParentNodes();

		List<IJob> jobs = getInitialJobs();
		populate(jobs);


		logger.exiting(CLASS, methodName);
	}

	private synchronized void setupParentNodes() {
		String[] parms = collectionParameter;
		// Without parameters no origin or category nodes are created, the flag stays false, and
		// every later call returns here too.
		if (parms == null)
			return;

		// The category nodes are created once per collection. refreshCollection calls this again
		// and must not add a second origin and category set.
		if (isParentNodeSetup) {
			return;
		}
		for (int i = 0; i < parms.length; i++) {
			// The value after the prefix is a comma-separated list. Every number is applied in
			// turn, so the last one wins: "maxSPElementsToken=5,10" leaves 10. A non-numeric token
			// stops the rest but keeps what was already applied.
			if (parms[i].startsWith("maxSPElementsToken=")) {
				try {
					String maxNumberOfElementsEntry = parms[i].
							substring("maxSPElementsToken=".length());
					StringTokenizer st = new StringTokenizer(maxNumberOfElementsEntry, ",");
					while (st.hasMoreTokens()) {
						String stringNumberOfElements = st.nextToken();
						int maxNumberOfElements = Integer.parseInt(stringNumberOfElements);
						super.setNumberOfElementsToDisplay(maxNumberOfElements);
						if (logger.isLoggable(Level.FINEST)) {
							logger.finest("numberOfElementsToDisplay in this status pod is: " + maxNumberOfElements);
						}
					}
				} catch (NumberFormatException nfe) {
					if (logger.isLoggable(Level.FINE)) {
						logger.fine(nfe.toString());
					}
				}
			}
		}

		List<INavNodeId> originNodeIds = new ArrayList<INavNodeId>();
		JobNodeId originNodeId = new JobNodeId("SCHEDULER_PARENT_NODE_TYPE", "Jobs");
		JobStatusCategoryNode originNode =
				new JobStatusCategoryNode(originNodeId, ORIGIN_PRIORITY);
		addNode(originNode);
		originNodeIds.add(originNodeId);

		// Categories are attached under the origin node in the order getParentNodes lists them.
		List<String> pNodes = getParentNodes();
		for (int i = 0; i < pNodes.size(); i++) {
			JobStatusCategoryNode pNode = null;
			if (pNodes.get(i).equals("errors_jobs")) {
				JobNodeId pNodeId = new JobNodeId("SCHEDULER_PARENT_NODE_TYPE", ERRORS_ID);
				pNode = new JobStatusCategoryNode(pNodeId, ERROR_PRIORITY);
				errorParentNode = pNode;
			} else if (pNodes.get(i).equals("active_jobs")) {
				JobNodeId pNodeId = new JobNodeId("SCHEDULER_PARENT_NODE_TYPE", ACTIVE_ID);
				pNode = new JobStatusCategoryNode(pNodeId, ACTIVE_PRIORITY);
				activeParentNode = pNode;
			} else if (pNodes.get(i).equals("complete_jobs")) {
				JobNodeId pNodeId = new JobNodeId("SCHEDULER_PARENT_NODE_TYPE", COMPLETED_ID);
				pNode = new JobStatusCategoryNode(pNodeId, COMPLETED_PRIORITY);
				completedParentNode = pNode;
			}
			if (pNodes != null)
				addChildNodeToCollection(pNode, originNode);
		}
		setOriginNodeIds(originNodeIds);
		isParentNodeSetup = true;
	}


	private void populate(List<IJob> jobs) {
		UsmiStatusPodNode parentNode = null;
		List<JobStatusNode> allErrorNodes = new ArrayList<JobStatusNode>();
		List<JobStatusNode> allActiveNodes = new ArrayList<JobStatusNode>();
		List<JobStatusNode> allCompletedNodes = new ArrayList<JobStatusNode>();
		// Each job lands in at most one list, checked as error, then active, then completed. A job
		// that matches none, such as an expired one, is not shown at all.
		for (IJob job : jobs) {
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String.valueOf(job.getID()));
			JobStatusNode node = null;
			node = new JobStatusNode(nodeId, job, this.m_progressListener, this);
			/* distribute this job to erros, actives and completed lists */
			if (isErrorJobStatusNode(node)) {
				allErrorNodes.add(node);
			} else if (isActiveJobStatusNode(node)) {
				allActiveNodes.add(node);
			} else if (isCompletedJobStatusNode(node)) {
				allCompletedNodes.add(node);
			}
		}
		allErrorNodes = sortJobsByDateTime(allErrorNodes);
		allActiveNodes = sortJobsByDateTime(allActiveNodes);
		allCompletedNodes = sortJobsByDateTime(allCompletedNodes);

		parentNode = getParentNode(ERROR_PRIORITY);
		populateJobNodeList(allErrorNodes, parentNode);

		parentNode = (JobStatusCategoryNode) getParentNode(ACTIVE_PRIORITY);
		populateJobNodeList(allActiveNodes, parentNode);

		parentNode = (JobStatusCategoryNode) getParentNode(COMPLETED_PRIORITY);
		populateJobNodeList(allCompletedNodes, parentNode);

		updateParentNodeLabels("jobs");
		// Counts come from the full sorted lists, not the capped ones, so a category may report
		// more jobs than it shows. With a limit of 5 and 8 completed jobs, 5 nodes appear under a
		// count of 8.
		updateCategoryNodeCount(allErrorNodes, allActiveNodes, allCompletedNodes);
	}

	/*
	 * according to the status pod url parameter, only
	 * leave the number of nodes specified in the parameter
	 * in the parent node
	 */
	private void populateJobNodeList(List<JobStatusNode> jobstatusNodes,
			UsmiStatusPodNode parentNode) {
		int maxNodeCount = getNumberOfElementsToDisplay();
		int counter = 0;
		for (JobStatusNode node : jobstatusNodes) {
			if (counter >= maxNodeCount)
				break;
			// The sorted list is newest first, so only the newest maxNodeCount jobs are attached.
			addNodeToParentNode(node, parentNode);
			counter++;
		}

	}

	/*
	 * add the node under the parent node, dropping the last child nodes
	 * while the parent node is full
	 */
	private void addNodeToParentNode(JobStatusNode node, UsmiStatusPodNode parentNode) {
		if (node == null || parentNode == null)
			return;
		int maxNodeCount = getNumberOfElementsToDisplay();
		int parentPriority = parentNode.getNodePriority();

		List<JobStatusNode> childNodes = null;
		if (parentPriority == ERROR_PRIORITY) {
			childNodes = errorChildNodes;
		} else if (parentPriority == ACTIVE_PRIORITY) {
			childNodes = activeChildNodes;
		} else if (parentPriority == COMPLETED_PRIORITY) {
			childNodes = completedChildNodes;
		}
		// parentNode must be one of the three category nodes; its priority selects the tracking
		// list that mirrors the children shown under it.
		int nodesLength = childNodes.size();

		// When the tracking list is full, entries are dropped from its end, which holds the oldest
		// job, until there is room for one more. With a limit of 5 and 5 tracked nodes, index 4 is
		// removed and the new node brings the list back to 5.
		if (parentNode.getNumberOfChildren() >= maxNodeCount
		    || nodesLength >= maxNodeCount) {
			JobStatusNode childNode = null;
			while (nodesLength > 0 && nodesLength >= maxNodeCount) {
				childNode = childNodes.remove(nodesLength - 1);
				if (childNode != null)
					this.removeRelationship(parentNode, childNode, "Hosts");
				// The parent's child count is lowered only while it is at or above the limit, so
				// the increment after the loop brings it back to the limit rather than past it.
				if (parentNode.getNumberOfChildren() >= maxNodeCount) {
					parentNode.decrementNumberOfChildren();
				}
				nodesLength = childNodes.size();
			}
		}
		childNodes.add(node);
		this.addNode(node);
		parentNode.incrementNumberOfChildren();
		// The relationship name must match the "Hosts" used when nodes are removed, or removal
		// will not find the link.
		INavRelationship relationship = new NavRelationship(parentNode, node, "Hosts", hostsLinkStyle);
		addRelationship(relationship);
		return;

	}

	/**
	 * Error is checked first, so a job counts as active only when it is not an error job.
	 */
	private boolean isActiveJobStatusNode(JobStatusNode node) {
		/* first check if node is error job */
		if (isErrorJobStatusNode(node))
			return false;
		/* 'active' is the job has "Running","Active with Errors" and "Starting" status */
		final String methodName = "isActiveJobStatusNode";
		String jobStat = node.getJobStatus();
		String jobLastRunStat = node.getJobLastRunStatus();
		long jobId = node.getJobId();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS, methodName,
			    "###Sam status {0}, lastRunStatus {1},  for job {2}",
			    new Object[] {jobStat, jobLastRunStat, jobId});
		}
		// Status text is compared with bundle strings for m_currentLocale. A job matches only when
		// its node reports status in that same locale's wording.
		if (jobLastRunStat.equals(getConsoleResources().getString("running")) ||
		    jobLastRunStat.equals(getConsoleResources().getString("active_errors")) ||
		    jobLastRunStat.equals(getConsoleResources().getString("starting"))) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, methodName,
				    "###Sam is active job, status {0}, lastRunStatus {1},  for job {2}",
				    new Object[] {jobStat, jobLastRunStat, jobId});
			}
			return true;
		}

		return false;
	}

	private boolean isCompletedJobStatusNode(JobStatusNode node) {
		/* first check if node is error job */
		if (isErrorJobStatusNode(node))
			return false;
		if (isActiveJobStatusNode(node))
			return false;

		final String methodName = "isCompletedJobStatusNode";
		String jobLastRunStat = node.getJobLastRunStatus();
		String jobStat = node.getJobStatus();
		long jobId = node.getJobId();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS, methodName,
			    "###Sam status {0}, lastRunStatus {1},  for job {2}",
			    new Object[] {jobStat, jobLastRunStat, jobId});
		}

		/* 'completed' is the job has job status 'completed' status */
		if (jobStat.equals(getConsoleResources().getString("completed")) ||
		    jobStat.equals(getConsoleResources().getString("client_task_complete"))) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, methodName,
				    "###Sam is complete job. status {0}, lastRunStatus {1},  for job {2}",
				    new Object[] {jobStat, jobLastRunStat, jobId});
			}
		} else
			return false;

		// Completed jobs are left out once their last run is older than jobExpiredTime, or when
		// they have no last run; active jobs never expire.
		if (isJobExpired(node))
			return false;

		return true;
	}

	boolean isJobExpired(JobStatusNode node) {
		final String methodName = "isCompletedJobExpired";
		Date lastRun = node.getLastRun();
		// A job with no last run counts as expired, so it is never shown as an error or completed
		// job.
		if (lastRun == null)
			return true;
		Date timeNow = new Date();
		// A job expires only when strictly older than jobExpiredTime, 24 * 60 * 60 * 1000 =
		// 86400000 milliseconds. A job exactly 24 hours old is still shown.
		if (timeNow.getTime() - lastRun.getTime() > jobExpiredTime) {
			logger.logp(Level.FINEST, CLASS, methodName,
			    "###Sam is complete job, but  job {0} is old than 24 hours for",
			    new Object[] {node.getJobId()});
			return true;
		} else {
			return false;
		}
	}

	private boolean isErrorJobStatusNode(JobStatusNode node) {
		final String methodName = "isErrorJobStatusNode";
		String jobLastRunStat = node.getJobLastRunStatus();
		String jobStat = node.getJobStatus();
		long jobId = node.getJobId();
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS, methodName,
			    "###Sam status {0}, lastRunStatus {1},  for job {2}",
			    new Object[] {jobStat, jobLastRunStat, jobId});
		}

		/* 'complete with errors' is the job has last run status 'complete with errors' status */
		if (jobLastRunStat.equals(getConsoleResources().getString("complete_errors"))) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, methodName,
				    "###Sam is error job, status {0}, lastRunStatus {1},  for job {2}",
				    new Object[] {jobStat, jobLastRunStat, jobId});
			}
		} else
			return false;

		// An expired error job is not picked up as active or completed either. Its last run status
		// is not an active one, and the completed check applies the same expiry.
		if (isJobExpired(node))
			return false;

		return true;
	}

	private List<JobStatusNode> sortJobsByDateTime(List<JobStatusNode> nonSorted) {
		List<JobStatusNode> retval = new ArrayList<JobStatusNode>();
		HashMap<Date, List<JobStatusNode>> nonSortedMap = new HashMap<Date, List<JobStatusNode>>();
		for (JobStatusNode jsn : nonSorted) {
			Date lastRunDate = jsn.getLastRun();
			if (lastRunDate == null) {
				/* if the lastRunDate for some jobs is null, sort them to top */
				lastRunDate = new Date();
			}
			List<JobStatusNode> sameDate = nonSortedMap.get(lastRunDate);
			if (sameDate == null) {
				sameDate = new ArrayList<JobStatusNode>();
				nonSortedMap.put(lastRunDate, sameDate);
			}
			sameDate.add(jsn);
		}
		Set<Date> dates = nonSortedMap.keySet();
		List<Date> datesList = new ArrayList<Date>(dates.size());
		int c = 0;
		for (Date d : dates) {
			datesList.add(c, d);
			c++;
		}
		// An ascending sort followed by the reverse puts the newest last run first. Jobs with no
		// last run were given the current time, so they come before all others.
		Collections.sort(datesList);
		Collections.reverse(datesList); //reverse order so that new dates are at the top of the list

		for (int i = 0; i < datesList.size(); i++) {
			retval.addAll(nonSortedMap.get(datesList.get(i)));
		}

		return retval;
	}

	private void updateCategoryNodeCount(JobStatusCategoryNode parentNode, int priority, int count) {
		/* update count on parent node */
		final String methodName = "updateCategoryNodeCount";
		if (parentNode == null)
			parentNode = (JobStatusCategoryNode) getParentNode(priority);
		if (parentNode == null) {
			if (logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASS, methodName,
				    "parent node is null for priority {0}",
				    priority);
			}
			return;
		}
		parentNode.setCategoryCount(count);
	}

	private void updateCategoryNodeCount(
	    List<JobStatusNode> completeWithErrorJobs,
	    List<JobStatusNode> activeJobs,
	    List<JobStatusNode> completedJobs) {

		int errors = completeWithErrorJobs.size();
		updateCategoryNodeCount(null, ERROR_PRIORITY, errors);

		int actives = activeJobs.size();
		updateCategoryNodeCount(null, ACTIVE_PRIORITY, actives);

		int completed = completedJobs.size();
		updateCategoryNodeCount(null, COMPLETED_PRIORITY, completed);

		// The origin node shows the sum of the three categories; for example, 2 errors, 3 active
		// and 4 completed give 9.
		int totalCount = errors + actives + completed;
		updateCategoryNodeCount(null, ORIGIN_PRIORITY, totalCount);
	}

	/**
	 * Counts here are recomputed from all current jobs, as populate does, not only the displayed nodes.
	 */
	void refreshCategoryNodeCount() {
		List<JobStatusNode> allErrorNodes = new ArrayList<JobStatusNode>();
		List<JobStatusNode> allActiveNodes = new ArrayList<JobStatusNode>();
		List<JobStatusNode> allCompletedNodes = new ArrayList<JobStatusNode>();
		for (IJob job : getInitialJobs()) {
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String.valueOf(job.getID()));
			JobStatusNode node = new JobStatusNode(nodeId, job, this.m_progressListener, this);
			if (isErrorJobStatusNode(node)) {
				allErrorNodes.add(node);
			} else if (isActiveJobStatusNode(node)) {
				allActiveNodes.add(node);
			} else if (isCompletedJobStatusNode(node)) {
				allCompletedNodes.add(node);
			}
		}
		updateCategoryNodeCount(allErrorNodes,
		    allActiveNodes,
		    allCompletedNodes);
	}

	/**
	 * remove all children nodes under all parent nodes from this collection
	 *
	 */
	@Override
	public void removeChildrenNodes() {
		super.removeChildrenNodes();
		// Keeps the tracking lists aligned with the nodes the superclass has just removed.
		errorChildNodes.clear();
		activeChildNodes.clear();
		completedChildNodes.clear();
	}

	public synchronized void refreshCollection() {
		final String methodName = "refreshCollection";
		logger.entering(CLASS, methodName);

		setupParentNodes();
		// Children and their tracking lists are cleared before repopulating. Otherwise the size
		// checks in addNodeToParentNode would evict new nodes against stale entries.
		removeChildrenNodes();
		List<IJob> jobs = getInitialJobs();
		populate(jobs);

		// Listeners are told once, after the whole rebuild.
		fireCollectionChanged();
		logger.exiting(CLASS, methodName);
	}

	public void removeChildNode(JobStatusNode node,
	    JobStatusCategoryNode parentNode) {
		if (node == null || parentNode == null)
			return;

		// A node is held in at most one list, but all three are checked so the caller need not
		// know which one.
		if (errorChildNodes.contains(node)) {
			errorChildNodes.remove(node);
		}
		if (activeChildNodes.contains(node)) {
			activeChildNodes.remove(node);
		}
		if (completedChildNodes.contains(node)) {
			completedChildNodes.remove(node);
		}

		// The parent's child count is not changed here. The expiry checker refreshes category
		// counts afterwards.
		removeRelationship(parentNode, node, "Hosts");
		removeNode(node);

	}

	private List<String> getParentNodes() {
		List<String> retval = new ArrayList<String>();
		retval.add("active_jobs");
		retval.add("errors_jobs");
		retval.add("complete_jobs");
		return retval;
	}

	public JobStatusCollection(String jobId) {
		final String METHOD = "JobStatusCollection"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD, jobId);
		}
		IThreadContext context = ThreadContextService.getCurrent();
		this.m_username = (context == null) ? null : context.getUser();
		this.m_loader = this.getClass().getClassLoader();
		m_currentLocale = (context == null) ? Locale.getDefault() : context.getLocale();
		this.m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), this.m_currentLocale);
		// An exception anywhere in this block is logged and leaves the collection without a job
		// node. If it happens before the flag below is set, the view type stays TREE. Listeners
		// registered before the failure are still removed by destroy.
		try {
			// A job ID that is not a number throws NumberFormatException here and is handled by
			// the catch below.
			IJob job = UsmiService.Job.getJob(new Long(jobId));
			this.m_tasksvc = UsmiService.Task;
			this.m_progressListener = new TaskActivationProgressListener();
			this.m_tasksvc.addProgressIndicatorListener(this.m_progressListener);

			/* use the job status node to add info to this collection! */
			this.m_isPropertiesView = true;
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String.valueOf(job.getID()));
			JobStatusNode node = new JobStatusNode(nodeId, job, this.m_progressListener, this);
			this.addNode(node);

			this.m_jobListen = new JobListener(this);
			UsmiService.Job.registerJobListener(this.m_jobListen);

		} catch (Exception e) {
			e.printStackTrace();
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, "JobStatusCollection", SchedulerUIStringFetcher.getString("jobIDnotFound", m_currentLocale) + " " + jobId, e);
			}
			/* set message to report the missing job */
			LocalizedMessage lMessage = new LocalizedMessage(SchedulerUIStringFetcher.getString("jobIDnotFound", m_currentLocale) + " " + jobId);
			lMessage.m_isDisplayable = true;

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
	}

	/**
	 * Get the type of view that this status pod view is to be.  Currently this
	 * can only be one of the following intrinsic types:
	 *
	 *   TREE  - The view should show as a tree.
	 *   PROPERTIES - The view should show as a properties page.
	 *
	 * @return the type of view
	 */
	public String getViewType() {
		final String METHOD = "getViewType"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		if (this.m_isPropertiesView) {
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD, "PROPERTIES");
			}
			return "PROPERTIES";
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, "TABLE");
		}
		return "TREE";
	}

	/**
	 * Get the bundle name for the UI strings.
	 *
	 * @return the resources filename
	 */
	private String getConsoleResourcesBundleName() {
		return viewResourcesBundleName;
	}

	/**
	 * Get the resource bundle for the console.
	 *
	 * @return the ResourceBundle
	 */
	public ResourceBundle getConsoleResources() {
		return this.m_viewResources;
	}

	/**
	 * Returns the label of this status pod collection.
	 *
	 * Depending on the job filter, the title may change.
	 *
	 * @return the label
	 */
	public String getLabel() {
		final String METHOD = "getLabel"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		if (this.m_filter != null && this.m_titleSubstitutionValue != null) {
			/* do not apply subsitition title if null filter or null title substitution value */
			switch (this.m_filter.getJobType()) {
			case -1:
				switch (this.m_filter.getJobSeverity()) {
				case -1:
					return SchedulerUIStringFetcher.getString("JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("JOBS_WARNING_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("JOBS_OK_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				default:
					/* intentionally skip */
					break;
				}
				break;
			case 0:
				switch (this.m_filter.getJobSeverity()) {
				case -1:
					return SchedulerUIStringFetcher.getString("ACTIVE_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("ACTIVE_WARNING_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("ACTIVE_OK_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				default:
					/* intentionally skip */
					break;
				}
				break;
			case 1:
				switch (this.m_filter.getJobSeverity()) {
				case -1:
					return SchedulerUIStringFetcher.getString("COMPLETED_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("COMPLETED_WARNING_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("COMPLETED_OK_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				default:
					/* intentionally skip */
					break;
				}
				break;
			case 2:
				switch (this.m_filter.getJobSeverity()) {
				case -1:
				case 0:
					return SchedulerUIStringFetcher.getString("SCHEDULED_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
				case 1:
					SchedulerUIStringFetcher.getString("SCHEDULED_OK_JOBS_FORMAT", this.m_currentLocale, this.m_titleSubstitutionValue);
					break;
				default:
					/* intentionally skip */
					break;
				}
				break;
			default:
				/* intentionally skip */
				break;
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", this.m_currentLocale));
		}
		return SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", this.m_currentLocale);
	}

	/**
	 * Retrieve a list of default columns. These columns are shown in the table
	 * view where the colums shown have not been configured by the user
	 *
	 * @return the list of default table column descriptors.
	 */
	public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		ClassLoader loader = this.getClass()
				.getClassLoader();
		// Built once and cached. Later calls return the same list object, so changes a caller
		// makes to it remain.
		if (this.m_defaultColumns == null) {
			this.m_defaultColumns = new ArrayList<INavTableColumnDescriptor>();
			NavTableColumnDescriptor nameDescriptor = new NavTableColumnDescriptor("NAME", 31, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			nameDescriptor.setSortable(false);
			nameDescriptor.setSortPriority(-1);

			this.m_defaultColumns.add(nameDescriptor);

			NavTableColumnDescriptor statusDescriptor = new NavTableColumnDescriptor("LAST_RUN_STATUS", 0, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			this.m_defaultColumns.add(statusDescriptor);


			NavTableColumnDescriptor nextDateDescriptor = new NavTableColumnDescriptor("NEXT_RUN", 0, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			nextDateDescriptor.setSortPriority(2);
			// Unlike the available set, the default NEXT_RUN column sorts descending. LAST_RUN,
			// with priority 1, sorts before it.
			nextDateDescriptor.setSortAscending(false);

			this.m_defaultColumns.add(nextDateDescriptor);

			NavTableColumnDescriptor lastRunDescriptor = new NavTableColumnDescriptor("LAST_RUN", 14, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			lastRunDescriptor.setSortPriority(1);
			lastRunDescriptor.setSortAscending(false);

			this.m_defaultColumns.add(lastRunDescriptor);

		}
		return this.m_defaultColumns;
	}

	/**
	 * Retrieve a list of available columns. These columns can be shown in the
	 * table view to allow the user to customize the view.
	 *
	 * @return the list of table column descriptors.
	 */
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		ClassLoader loader = this.getClass()
				.getClassLoader();
		if (this.m_cols == null) {
			this.m_cols = new ArrayList<INavTableColumnDescriptor>();
			//the first element in the m_cols is the name column which cannot be removed or reordered
			NavTableColumnDescriptor nameDescriptor = new NavTableColumnDescriptor("NAME", 31, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			nameDescriptor.setSortable(false);
			nameDescriptor.setSortPriority(-1);

			this.m_cols.add(nameDescriptor);

			NavTableColumnDescriptor statusDescriptor = new NavTableColumnDescriptor("LAST_RUN_STATUS", 0, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			this.m_cols.add(statusDescriptor);


			NavTableColumnDescriptor nextDateDescriptor = new NavTableColumnDescriptor("NEXT_RUN", 0, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			nextDateDescriptor.setSortPriority(2);
			nextDateDescriptor.setSortAscending(true);

			this.m_cols.add(nextDateDescriptor);

			NavTableColumnDescriptor lastRunProp = new NavTableColumnDescriptor("LAST_RUN", 14, loader,
					"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
			lastRunProp.setSortPriority(1);
			lastRunProp.setSortAscending(false);

			this.m_cols.add(lastRunProp);

		}
		return this.m_cols;
	}

	/**
	 * Get the columns to show. This will be called before fetching the
	 * node children so should not be based on any criteria on the nodes.
	 *
	 * @return The columns to be displayed, if any.
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		if (this.m_columns == null) {
			if (this.m_persistence == null) {
				this.m_persistence = UsmiTableColumnPersistence.getInstance();
			}
			this.m_columns = this.m_persistence.getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
			// An empty or missing persisted set falls back to the available columns, not the
			// default ones.
			if (this.m_columns == null || this.m_columns.size() == 0) {
				this.m_columns = getAvailableTableColumnDescriptors();
			}
		}
		return this.m_columns;
	}

	/**
	 * Set columns to show. The user has selected a column set which is
	 * to be persisted for use in future sessions.
	 *
	 * @param columns  The columns to be displayed.
	 * @param notifyListeners Notify listeners of change if set.
	 */
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns, boolean notifyListeners) {

		this.m_columns = columns;
		if (notifyListeners) {
			// Listeners are notified before the set is persisted, and the set is persisted whether
			// or not they are notified.
			fireCollectionColumnsChanged(columns);
		}
		//persist column set
		if (this.m_persistence == null) {
			this.m_persistence = UsmiTableColumnPersistence.getInstance();
		}
		this.m_persistence.setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
	}

	/**
	 * Create a new INavTableColumnDescriptor.
	 *
	 * @param byteArray - Persisted object.
	 * @return INavTableColumnDescriptor
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		// Only NavTableColumnDescriptor data is recognized; any other class name yields null.
		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			descriptor = new NavTableColumnDescriptor(byteArray, this.m_loader, "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource");
		}
		return descriptor;
	}

	/*
	 * clean up timer tasks in addition to the normal cleanup procedures
	 */
	@Override
	public void destroy() throws NavException {
		final String methodName = "destroy";
		super.destroy();
		removeChildrenNodes();

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINEST, CLASS, methodName, "cancel timer during destroy");
		}
		// Cancelling ends the timer thread and stops the expiry checker from running against a
		// destroyed collection.
		timer.cancel();
		/*
		when collection is being destroyed, remove task progressListeenr
		 and jobListener
		 */
		if (m_progressListener != null) {
			m_tasksvc.removeProgressIndicatorListener(this.m_progressListener);
		}
		if (m_jobListen != null)
			UsmiService.Job.deregisterJobListener(this.m_jobListen);

	}

	/**
	 * Is the selected job in this collection viewable to the current user?
	 *
	 * @param username the plugin username.
	 * @param job the job in question
	 * @return true if the user can view the selected job.
	 */
	private boolean isJobCreatedByUser(String username, IJob job) {
		if (username == null) {
			return true;
		}
		if (job == null || job.getCreator() == null) {
			return false;
		}
		if (job.getCreator()
				.equals(username)) {
			return true;
		}
		return false;
	}

	/**
	 * Get the initial list of jobs that will be shown to the user.
	 *
	 * @return the jobs
	 */
	private List<IJob> getInitialJobs() {
		final String METHOD = "getInitialJobs"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		List<IJob> jobs = null;
		SecurityContext.getCurrent();
		if (this.m_potentialJobIds != null) {
			// Jobs listed by ID are not passed through jobMatch, and IDs with no job are skipped.
			jobs = new ArrayList<IJob>(this.m_potentialJobIds.length);
			for (long jobId: this.m_potentialJobIds) {
				IJob job = UsmiService.Job.getJob(jobId);
				if (job != null) {
					jobs.add(job);
				}
			}
		} else {
			List<IJob> allJobs = UsmiService.Job.getAllJobs();
			jobs = new ArrayList<IJob>(allJobs.size());
			jobs.addAll(allJobs);
			// Walking backwards keeps the indexes of unvisited jobs valid while non-matching ones
			// are removed.
			for (int index = jobs.size() - 1; index >= 0; index--) {
				if (!jobMatch(jobs.get(index))) {
					jobs.remove(index);
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
		return jobs;
	}

	/**
	 * Does this job match the selection parameters for this collection?
	 *
	 * @param job the job in question
	 * @return true if the job matches the selection parameters
	 */
	private boolean jobMatch(IJob job) {
		// Without a filter, only jobs the user may delete are shown.
		if (this.m_filter != null) {
			return this.m_filter.match(job);
		}
		// Valid jobs for status pods are those that can be deleted by the user
		return job.isUserDeletable();
	}

	/**
	 * Interface implemented for notification of changed to jobs.
	 */
	private class JobListener implements ISubJobListener {

		/* parent collection */
		private JobStatusCollection m_collection = null;

		/**
		 * default constructor
		 * @param collection
		 */
		public JobListener(JobStatusCollection collection) {
			this.m_collection = collection;
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobListener#jobActivationCreated(com.ibm.usmi.services.scheduler.IJobActivation)
		 */
		public void jobActivationCreated(IJobActivation activation) {
			final String METHOD = "jobActivationCreated"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD);
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		public void jobActivationDeleted(long jobid, long activationid) {
			final String METHOD = "jobActivationDeleted"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD);
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobListener#jobActivationUpdated(com.ibm.usmi.services.scheduler.IJobActivation)
		 */
		public void jobActivationUpdated(IJobActivation activation) {
			final String METHOD = "jobActivationUpdated"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				// The guard keeps the title and progress lookups from running unless FINER logging
				// is on.
				logger.entering(CLASS, METHOD, new Object[]{
						getJobTitle(activation),
						activation.getStatus(),
						activation.getProgress(activation.getTask()
								.getTaskID(),
								"PROGRESSCATEGORYOVERALL")
						});
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}

		}

		/**
		 * Get the title of the job with this activation.
		 *
		 * @param activation
		 * @return the title
		 */
		private String getJobTitle(IJobActivation activation) {
			// A missing activation, job or display info yields a null title.
			String title = null;
			if (activation == null) {
				title = null;
			} else if (activation.getJob() == null) {
				title = null;
			} else if (activation.getJob()
					.getDisplayInfo() == null) {
				title = null;
			} else {
				title = activation.getJob()
						.getDisplayInfo()
						.getTitle();
			}
			return title;
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobListener#jobActivationClientUpdated(com.ibm.usmi.services.scheduler.IJobActivation, long, int)
		 */
		public void jobActivationClientUpdated(IJobActivation activation,
		    long moId, int status) {

		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobListener#subjobActivationCreated(com.ibm.usmi.services.scheduler.IJobActivation, com.ibm.usmi.services.scheduler.ISubJobActivation)
		 */
		public void subjobActivationCreated(IJobActivation activation,
				ISubJobActivation subactivation) {
			final String METHOD = "subjobActivationCreated"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, activation);
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobCreated(com.ibm.usmi.services.scheduler.IJob)
		 */
		public void jobCreated(IJob job) {
			final String METHOD = "jobCreated"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, "New job created: " + job.getDisplayInfo().getTitle()); //$NON-NLS-1$
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobDeleted(long)
		 */
		public void jobDeleted(long jobid) {
			final String METHOD = "jobDeleted"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, "Job deleted: " + jobid); //$NON-NLS-1$
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobEnabled(com.ibm.usmi.services.scheduler.IJob)
		 */
		public void jobEnabled(IJob job) {
			final String METHOD = "jobEnabled"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, "Job enabled: " + job.getDisplayInfo().getTitle()); //$NON-NLS-1$
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobRenamed(com.ibm.usmi.services.scheduler.IJob, String)
		 */
		public void jobRenamed(IJob job, String newLabel) {
			final String METHOD = "jobRenamed"; //$NON-NLS-1$
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, "Job renamed: " + job.getDisplayInfo().getTitle()); //$NON-NLS-1$
			}
			fireCollectionChanged();
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobTaskDeleted(com.ibm.usmi.services.scheduler.IJob, boolean)
		 */
		public void jobTaskDeleted(IJob job, boolean isLast) {

		}

		/*
		 * (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerUpdated(com.ibm.usmi.services.scheduler.IJobTrigger)
		 */
		public void jobTriggerUpdated(IJobTrigger trigger) {

		}
	}

	/**
	 * Timer to check when the completed job is expired
	 *
	 */
	public class CompletedJobExpiredChecker extends TimerTask {
		/* parent collection */
		private JobStatusCollection m_collection = null;

		public CompletedJobExpiredChecker(JobStatusCollection collection) {
			m_collection = collection;
		}

		@Override
		public void run() {
			// Runs on the timer's own thread. Active jobs are never checked, since they do not
			// expire.
			synchronized (m_collection) {
			boolean isAnyJobExpired = isAnyJobExpired(m_collection.errorParentNode,
					m_collection.errorChildNodes);

			// Completed jobs are checked only when no error job expired in this run; otherwise
			// they wait for a later run.
			if (isAnyJobExpired == false) {
				isAnyJobExpired = isAnyJobExpired(m_collection.completedParentNode,
					m_collection.completedChildNodes);
			}

			// Counts and listeners are updated only when something was removed.
			if (isAnyJobExpired) {
				m_collection.refreshCategoryNodeCount();
				m_collection.fireCollectionChanged();
			}
			}
		}

		private boolean isAnyJobExpired(JobStatusCategoryNode parentNode,
		    List<JobStatusNode> childNodes) {

			boolean isAnyJobExpired = false;
			int jobCount = childNodes.size();
			if (jobCount == 0)
				return false;
			/* iterate a copy, expired nodes are removed from childNodes */
			for (JobStatusNode node : new ArrayList<JobStatusNode>(childNodes)) {
				if (m_collection.isJobExpired(node)) {
					isAnyJobExpired = true;
					m_collection.removeChildNode(node, parentNode);
				}
			}
			return isAnyJobExpired;
		}
	}

	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection;
	}

	public void setCollectionSelection(INavCollectionSelection collectionSelection) {
		this.collectionSelection = collectionSelection;
	}


	public Locale getCurrentLocale() {
		return m_currentLocale;
	}

	public void setCurrentLocale(Locale currentLocale) {
		this.m_currentLocale = currentLocale;
	}
}
