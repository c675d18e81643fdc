package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.scheduler.property.ActivationRecordLogTask;
import com.ibm.usmi.console.scheduler.property.AdditionalBoundTask;
import com.ibm.usmi.console.scheduler.property.BoundTaskCascade;
import com.ibm.usmi.console.scheduler.property.HistoryPanelTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * Represents the activation history of a job.
 */

@Copyright(
		"\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2008, 2014 All Rights Reserved."
				+ "\n\nUS Government Users Restricted Rights - Use, duplication or"
				+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
				+ "\nSample Vendor\n\n\n")
public class JobHistoryCollection extends NavCollectionAdapter implements
		INavTableColumnConstructor {

	/**
	 * This names a class other than this one. It is passed to every column descriptor and to the
	 * task cascade.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	/**
	 * Reads and writes of the column layout must use this same key to see each other's data.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = "SCHED_HISTORY";
    protected JobNavigationHint m_hint = null;
    private List<INavTableColumnDescriptor> m_columns;	

	private INavCollectionSelection collectionSelection = null;

	protected ActivationRecordLogTask logTask = null;
	
	private Locale m_currentLocale;
	
	/**
	 * Used as the source class name for all logp, entering and exiting calls.
	 */
	private static final String CLASS = JobHistoryCollection.class.getName()
			+ "";
	private static final String PKG = JobHistoryCollection.class.getPackage()
			.getName();
	/**
	 * The logger is named by package, so its level is shared with the rest of the package.
	 */
	private static final Logger logger = Logger.getLogger(PKG);

	// Listener that refreshes this collection on job activation events
	private JobHistoryListener m_jobHistoryListen = null;

	/**
	 * Default Constructor
	 * 
	 * 
	 */
	public JobHistoryCollection() {

		/**
		 * The selected job is obtained by calling HistoryPanelTask.getTargetJob,
		 * and then we'll get the activations of this job record.
		 */
		// Get the locale
		FacesContext context = FacesContext.getCurrentInstance();
		// FacesContext.getCurrentInstance() returns null outside a JSF request, so every
		// constructor must run on a request thread.
		this.m_currentLocale = context.getViewRoot().getLocale();
	
		
		// Get the selected job:
		IJob targetJob = HistoryPanelTask.getTargetJob();
		
		// Get all of the activations of this job:
		List activations = targetJob.getActivations();
		
		// For each of the activations, create a new JobHistoryNode
		// and add it to the collection of historical JobHistoryNodes:
		JobHistoryNodeId id = null;
		JobHistoryNode node = null;
		// Unlike the parms constructor, this one requires HistoryPanelTask.getTargetJob() to
		// return a job whose activation list is not null.
		for (int ix = 0; ix < activations.size(); ix++) {
			// Create the id, then create the node, then add it to the collection
			id = new JobHistoryNodeId("SCHEDULER_NODE_TYPE", String.valueOf(ix));
			// Node ids are list positions as strings, e.g. the third activation gets id "2". They
			// are unique only within this collection and follow the order getActivations()
			// returns.
			node = new JobHistoryNode(ix, id, targetJob, 
					(IJobActivation) activations.get(ix), this);
			addNode(node);
		}
		

		// Register the JobHistoryListener with the job service so we'll be notified
		// of any changes:
		if (m_jobHistoryListen == null) {
			// The field is always null on entry to a constructor, so each instance creates exactly
			// one listener. destroy() is the only place that deregisters it.
			m_jobHistoryListen = new JobHistoryListener(this);
			// If the job service is absent now, the listener is kept but never registered, and
			// this collection gets no refresh events.
			if (UsmiService.Job != null){
				UsmiService.Job.registerJobListener(m_jobHistoryListen);
			}else{
				logger.warning("Job service is not available to register Listener");
			}
		}

		// Set the navigation hint, which is the Id for this collection:
		m_hint = new JobNavigationHint("sched_hint", m_currentLocale);
		
	}


	/**
	 * Constructor for instantiating this object from an activationpoint in the
	 * model.
	 * 
	 * @param parms
	 *            a String array of parameters to pass in. 
	 *            PROPTARGET is the id of the JobNode (String), which
	 *            we will retrieve from the session.
	 * 
	 */
	public JobHistoryCollection(String[] parms) {

		final String METHOD = "JobHistoryCollection(parms)";
		
		// Get the locale
		FacesContext context = FacesContext.getCurrentInstance();
		this.m_currentLocale = context.getViewRoot().getLocale();
		
		IJob targetJob = null;
		JobNode targetJobNode = null;
		
		// A null parms array throws here. An empty array, or any early return below, leaves the
		// collection with no nodes, no registered listener and m_hint still null.
		if (parms.length > 0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASS, METHOD,
						"We were called with parms passed in. Now looking for PROPTARGET parm.");
			}
			for (int i=0; i < parms.length; i++) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS, METHOD,
							"Parm number: " + i + " has the value: " + parms[i]);
				}
				// The prefix match is exact and case-sensitive. Every matching parm is handled in
				// order, so a later match that resolves a job replaces the earlier one, and a
				// later one whose node is missing ends construction at once.
				if(parms[i].startsWith("PROPTARGET=")) {
					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASS, METHOD,
								"We were called with a PROPTARGET parm.  Try to retrieve the target job node from the session.");
					}
					// For "PROPTARGET=abc" the id is "abc", the key of the JobNode in the console
					// session. "PROPTARGET=" alone gives an empty id and is skipped.
					String id = parms[i].substring("PROPTARGET=".length());
					if (null != id && id.length() > 0) {
						// The session attribute must be a JobNode; any other type throws
						// ClassCastException.
						targetJobNode = (JobNode) UsmcUIUtils.getConsoleSessionAttribute(id);
						if (null == targetJobNode) {
							if (logger.isLoggable(Level.SEVERE)) {
								logger.logp(Level.SEVERE, CLASS, METHOD,
								"Unable to retrieve JobNode from activation context -- this collection will not be able to be displayed.");
							}
							return;  // Can't go ahead without the job node.
						}
						if (logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER, CLASS, METHOD,
									"We retrieved the target job node from the session.  Now pull the target job from that node.");
						}
						// Get the Job from that node
						targetJob = targetJobNode.getJob();
						// targetJob may still be null here; that case is handled after the loop.
						if (logger.isLoggable(Level.FINER) && targetJob != null) {
							logger.logp(Level.FINER, CLASS, METHOD,
									"We retrieved the target job  from the target job node");
						}
					}
				}
			}
			// Also reached when no parm carried the prefix, or when the resolved node held no job.
			if (targetJob == null) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, METHOD,
							"We were not able to retrieve the target job from the job node. This collection will not be able to be displayed.");
				}
				return; // Can't go ahead without the target job.
			}
		
		} else {
			// no parms were passed to us, that's unacceptable.
			// This collection will not be able to be displayed.
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, METHOD,
						"We were called with NO parms passed in. This collection will not be able to be displayed.");
			}
			return;
		}
		
		// Once we get here, we know that we have the target job. Now get all
		// of the activations of this job:
		List activations = targetJob.getActivations();
		
		// If the list of activations is not null and has some entries, then 
		// For each of the activations, create a new JobHistoryNode
		// and add it to the collection of historical JobHistoryNodes:
		if (activations != null && activations.size() > 0) {
			JobHistoryNodeId id = null;
			JobHistoryNode node = null;
			for (int ix = 0; ix < activations.size(); ix++) {
				// Create the id, then create the node, then add it to the collection
				id = new JobHistoryNodeId("SCHEDULER_NODE_TYPE", String.valueOf(ix));
				node = new JobHistoryNode(ix, id, targetJob, 
						(IJobActivation) activations.get(ix), this);
				addNode(node);
				if (logger.isLoggable(Level.FINER)) {
					// These lookups run only at FINER, to log the activation id and each target's
					// object id and GUID.
					long actId = ((IJobActivation)activations.get(ix)).getActivationID();
					logger.logp(Level.FINER, CLASS, METHOD,
							"#### History activation ID =  " + actId );
					Iterator<IManageableElement> meIterator 
					= ((IJobActivation)activations.get(ix)).getManageableElements().listIterator();
					// loop through and print out all targets of this activation:
					for (Iterator it = meIterator; it.hasNext();) {
						IManageableElement me = (IManageableElement) it.next();
						logger.logp(Level.FINER, CLASS, METHOD,
								"******** Target MEP: objectID = " + me.getObjectID() + "  GUID = " + me.getGUID() );
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS, METHOD,
						"The target job from the selected job node did not contain any activations..");
			}
			
		}

		// Register the JobHistoryListener with the job service so we'll be notified
		// of any changes:
		if (m_jobHistoryListen == null) {
			m_jobHistoryListen = new JobHistoryListener(this);
			if (UsmiService.Job != null){
				UsmiService.Job.registerJobListener(m_jobHistoryListen);
			}else{
				logger.warning("Job service is not available to register Listener");
			}
		}

		// Set the navigation hint, which is the Id for this collection:
		m_hint = new JobNavigationHint("sched_hint", m_currentLocale);
		
	}

	/**
	 * Creates the collection from a navigation hint.
	 * 
	 * @param navHint
	 */
	public JobHistoryCollection(INavigationHint navHint) {
		super(navHint);
		// Get the locale
		FacesContext context = FacesContext.getCurrentInstance();
		this.m_currentLocale = context.getViewRoot().getLocale();
	}

	/**
	 * Overrides superclass getCollection so we can supply the activation record
	 * details collection for the selected history node.
	 * {@inheritDoc}
	 */
	@Override
	public INavCollection getCollection(List<INavNode> nodeContext, INavigationHint navHint) 
		throws NavException {
		
		final String METHOD = "getCollection";
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		
		// If this collection's hint id is the default hint id,
		// then return our new (default) collection:
		if (m_hint.getId().equals("sched_hint")) {

			// Create a new activation record collection:
			ActivationRecordHistoryDetailsCollection actRecDetailCollection = new ActivationRecordHistoryDetailsCollection();
			
			// Get the selected JobHistoryNode:
			JobHistoryNode activationNode = (JobHistoryNode) nodeContext.get(0);
			// Only the first selected node is drilled into. An empty nodeContext throws
			// IndexOutOfBoundsException, and the node must be a JobHistoryNode.
			IJobActivation nodeActivationRecord = activationNode.getActivation();
			
			// Get all of the targets of this activation:
			List targets = nodeActivationRecord.getManageableElements();
			if (logger.isLoggable(Level.FINER)) {
				long actId = nodeActivationRecord.getActivationID();
				logger.logp(Level.FINER, CLASS, METHOD,
						"#### History drilldown activation ID =  " + actId );
				Iterator<IManageableElement> meIterator 
				= nodeActivationRecord.getManageableElements().listIterator();
				// loop through and print out all targets of this activation:
				for (Iterator it = meIterator; it.hasNext();) {
					IManageableElement me = (IManageableElement) it.next();
					logger.logp(Level.FINER, CLASS, METHOD,
							">>>>>>>> Target MEP: objectID = " + me.getObjectID() + "  GUID = " + me.getGUID() );
				}
			}
			
			// For each of the targets, create a new ActivationRecordHistoryDetailsNode
			// and add it to the details collection:
			ActivationRecordNodeId id = null;
			ActivationRecordHistoryDetailsNode detailActRecNode = null;
			// Detail node ids restart at "0" in each new details collection, one per target of the
			// activation.
			for (int ix = 0; ix < targets.size(); ix++) {
				// Create the id, then create the node, then add it to the collection
				id = new ActivationRecordNodeId("SCHEDULER_NODE_TYPE", String.valueOf(ix));
				detailActRecNode = new ActivationRecordHistoryDetailsNode(ix, id, nodeActivationRecord, 
						(IManageableElement) targets.get(ix));
				actRecDetailCollection.addNode(detailActRecNode);
			}
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD, actRecDetailCollection);
			}
			return actRecDetailCollection;
		}

        
		// Reached only when m_hint carries an id other than "sched_hint"; both job-loading
		// constructors set exactly that id.
		return super.getCollection(nodeContext, navHint);
	}
	

	/**
	 * Overriden to free up any resources allocated by this collection.  Now we
	 * deregister the JobHistoryListener.
	 * {@inheritDoc}
	 */
	@Override
	public void destroy() throws NavException {
		// The superclass is released first. The listener is deregistered only if the job service
		// exists at this moment.
		super.destroy();
		if (UsmiService.Job != null) {
			UsmiService.Job.deregisterJobListener(m_jobHistoryListen);
		}else{
			logger.warning("Job service is unavailable to destroy JobHistoryCollection");
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> nodeContext) throws NavException {
		final String METHOD = "getNavigationHints";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		List<INavigationHint> hintList = new ArrayList<INavigationHint>();

		// The same hint instance is marked default and returned on every call, so the list always
		// holds exactly one hint.
		m_hint.setDefault(true);
		hintList.add(m_hint);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, hintList);
		}
		return hintList;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavTableColumnConstructor#newTableColumnDescriptor(byte[])
	 */
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		// Only descriptors persisted as NavTableColumnDescriptor are rebuilt. Bytes naming any
		// other class yield null.
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		ClassLoader loader = this.getClass().getClassLoader();
		if (className.equals(NavTableColumnDescriptor.class.getName())) {
			descriptor = new NavTableColumnDescriptor(byteArray, loader, CLASS_NAME);
		}
		
		return descriptor;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getTableColumnDescriptors()
	 */
	public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
		// An empty list counts as unset, so persistence is read again on each call until it
		// returns columns. Whatever is found, or the defaults, is then cached in m_columns.
		if (m_columns == null || m_columns.size() == 0) {
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
			if (m_columns == null || m_columns.size() == 0) {
				m_columns = getAvailableTableColumnDescriptors();
			}
		}		
		
		return m_columns;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#setTableColumnDescriptors
	 */		
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
		// This writes to persistence under COLUMN_PERSISTENCE_KEY. m_columns is cleared, so the
		// next read loads the new layout.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
		m_columns = null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.navigator.model.INavCollection#getAvailableTableColumnDescriptors
	 */		
	public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		// A new list is built on every call. Its order is the default column order when nothing is
		// persisted.
		ArrayList<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        ClassLoader loader = this.getClass().getClassLoader();

		// Add the table columns to the list which depict the status of these historical activations:
		cols.add(new NavTableColumnDescriptor("NAME", 31, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("STATUS", 0, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("PENDING", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("HAPPENING_NOW", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("SUSPENDED", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("COMPLETED", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("FAILED", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("UNAVAILABLE", 3, loader, CLASS_NAME));
		cols.add(new NavTableColumnDescriptor("SKIPPED", 3, loader, CLASS_NAME));
		
		return cols;  // end getAvailableTableColumnDescriptors
	}

	
	/**
	 * {@inheritDoc}
	 * <p>
	 * Overriden to provide a way for this collection to get a label for printing.
	 */
	@Override
	public java.lang.String getLabel() {
		return SchedulerUIStringFetcher.getString("JOB_ACTIVATION_LABEL");
	}
	
	
	/**
	 * Returns a List<INavTask> for the selected node(s). Returns an empty list
	 * if no tasks are available.
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public List<INavTask> getTasks(final INavCollectionSelection selection)
			throws NavException {
		final String METHOD = "getTasks";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		ArrayList<INavTask> tempList = new ArrayList<INavTask>();
	
        ClassLoader loader = this.getClass().getClassLoader();

		// A null or empty selection returns an empty list and leaves collectionSelection
		// unchanged.
		if (selection == null || selection.getNodeContext().size() == 0) {
			// No selection context was set, nothing to add.
		} else {
		
			// Context, based on what was selected was set
			collectionSelection = selection;

			// This is the cascade:
			final BoundTaskCascade ntc = new BoundTaskCascade(loader, 
					CLASS_NAME, "TASK_CASCADE");
			
			// Get the activation of the first selected node
			IJobActivation ija = ((JobHistoryNode) selection.getNodeContext().get(0)).m_activation;
			// Only the first selected node's activation decides which tasks are offered. Every
			// selected node becomes a target of each offered task.
			List <ITask> tpmtask = UsmiService.Task.getTasks(ija.getTask(), false);
			
			String taskTypes[];
			if(tpmtask != null){
				for (int i=0; i<tpmtask.size(); i++){
					taskTypes = tpmtask.get(i).getTaskTypes();
					boolean isAutoTask = false;
					// Only tasks whose type list contains exactly "AutomationTask" are offered.
					// getTaskTypes() must not return null.
					for( String s: taskTypes){
						if(s.equals("AutomationTask")){
							isAutoTask = true;
						}
					}
					if (isAutoTask){
					// Add the Task names and other properties to the cascade so it gets shown in the GUI
					AdditionalBoundTask executionTask = new AdditionalBoundTask(tpmtask.get(i).getDisplayInfo().getTitle(m_currentLocale));
					
					// The node context is what we want the task to work on
					executionTask.setTargets(null, selection.getNodeContext());
					// Each bound task wraps exactly one ITask, so every automation task shows as
					// its own entry in the cascade.
					List<ITask> tpmt = new ArrayList<ITask>();
					tpmt.add(tpmtask.get(i));
					executionTask.setTasks(tpmt);
					
					// Add the task to the cascade so it gets put in the GUI
					ntc.addSubtask(executionTask);
					
					
					}
				}
			}
			
			// Add cascade to action list only if there is something to show
			if (ntc.hasSubtasks()) {
				// Adding the cascade only when it has entries makes a selection with no automation
				// tasks return an empty list.
				tempList.add(ntc);
			}
		} // end else, context was set
		
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD, tempList);
		}
		return tempList;
	}


	/**
	 * @return the collectionSelection
	 */
	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection;
	}


	/**
	 * @param collectionSelection the collectionSelection to set
	 */
	public void setCollectionSelection(INavCollectionSelection collectionSelection) {
		this.collectionSelection = collectionSelection;
	}

	/**
	 * @return the log task
	 */
	public ActivationRecordLogTask getActRecordLogTask() {
		return logTask;
	}




	/*	This inner class listens for any events that occur for the jobs.
	 * 
	 */
	private class JobHistoryListener implements ISubJobListener {

		/**
		 * Every shown listener is built with the enclosing instance, so this field and the outer
		 * this refer to the same collection.
		 */
		private JobHistoryCollection m_collection = null;

		/**
		 * Constructor.
		 * 
		 * @param collection the collection to refresh on activation events.
		 */
		public JobHistoryListener(JobHistoryCollection collection) {
			// The callbacks below do not check the job or activation id. Activation created,
			// updated, client-updated and subjob-created events for any job refresh this
			// collection. Job-level events and activation deletions do not.
			m_collection = collection;
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobCreated(com.ibm.usmi.services.scheduler.IJob)
		 */
		public void jobCreated(IJob job) {
			// Do nothing, we only care about activations here.
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobDeleted(long)
		 */
		public void jobDeleted(long jobid) {
			// Do nothing, we only care about activations here.
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobRenamed(com.ibm.usmi.services.scheduler.IJob, java.lang.String)
		 */
		public void jobRenamed(IJob job, String name) {
			// Do nothing, we only care about activations here.
			
		}

		public void jobEnabled(IJob job) {
			// Do nothing, we only care about activations here.
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobTaskDeleted(com.ibm.usmi.services.scheduler.IJob, boolean)
		 */
		public void jobTaskDeleted(IJob job, boolean taskDeleted) {
			// Do nothing, we only care about activations here.
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerUpdated(com.ibm.usmi.services.scheduler.IJobTrigger)
		 */
		public void jobTriggerUpdated(IJobTrigger jobTrigger) {
			// Do nothing, we only care about activations here.
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobActivationListener#jobActivationCreated(com.ibm.usmi.services.scheduler.IJobActivation)
		 */
		public void jobActivationCreated(IJobActivation activation) {
			// When a job has been activated, we are called in this method.
			
			// So we need to fire the event so the collection will get 
			// refreshed.
			m_collection.fireCollectionChanged();
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobActivationListener#jobActivationDeleted(long, long)
		 */
		public void jobActivationDeleted(long activationId, long jobId) {
			// Do nothing.
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobActivationListener#jobActivationClientUpdated(com.ibm.usmi.services.scheduler.IJobActivation, long, int)
		 */
		public void jobActivationClientUpdated(
				IJobActivation activation, long jobId, 
				int newStatus) {
			// When a job activation client has been updated,
			// we are called here so we can update our table of Activations.

			// So we need to fire the event so the collection will get 
			// refreshed.
			m_collection.fireCollectionChanged();
			
		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.IJobActivationListener#jobActivationUpdated(com.ibm.usmi.services.scheduler.IJobActivation)
		 */
		public void jobActivationUpdated(IJobActivation activation) {
			// So we need to fire the event so the collection will get 
			// refreshed.
			m_collection.fireCollectionChanged();

		}

		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.scheduler.ISubJobActivationListener#subjobActivationCreated(com.ibm.usmi.services.scheduler.IJobActivation, com.ibm.usmi.services.scheduler.ISubJobActivation)
		 */
		public void subjobActivationCreated(IJobActivation jobActivation,
				ISubJobActivation subjobActivation) {
			// When a sub job has been activated, we are called in this method.
			
			// So we need to fire the event so the collection will get 
			// refreshed.
			m_collection.fireCollectionChanged();
			
		}

	} // end inner class JobHistoryListener

}
