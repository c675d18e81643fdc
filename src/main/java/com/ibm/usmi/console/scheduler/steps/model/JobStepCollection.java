/*
 * Lists the steps of one job activation, one JobStepNode per sub-job activation, for a navigator
 * table with a persisted column layout and a default details task. The activation comes either
 * from a constructor argument or from the substep bean that SubstepsTabTask holds. setActivation
 * builds the nodes and registers an inner JobListener with the job service, and destroy
 * deregisters it. Afterwards the listener adds nodes for new sub-activations of the same
 * activation and fires change events when an activation of the same job is updated.
 */
package com.ibm.usmi.console.scheduler.steps.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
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
import com.ibm.usmi.console.scheduler.property.SubactivationDetailsTask;
import com.ibm.usmi.console.scheduler.property.SubstepsTabTask;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 2009, 2013 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor.\n\n\n")
public class JobStepCollection extends NavCollectionAdapter 
		implements INavTableColumnConstructor {	        
	// The bundle key that relates to the message resource bundle to be used with this object
    public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
    
	private static final String CLASS = JobStepCollection.class.getName();
	private static final String PKG = JobStepCollection.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);

	/**
	 * The column persistence key associated with this class.
	 */
	private static final String COLUMN_PERSISTENCE_KEY = "SCHED_STEPS";
	
	public static final String COLLECT_ID_PREFIX = "SCHED_STEPS";
	
	/**
	 * Cached column layout; null or empty means the next read reloads it.
	 */
	private List<INavTableColumnDescriptor> m_columns = null;
	
	/**
	 * Last non-empty selection given to getTasks, or one set directly.
	 */
	private INavCollectionSelection collectionSelection = null;; 
	
	private SubactivationDetailsTask m_detailsTask = null;
	/**
	 * Listener from the latest setActivation call; stays null if no activation was ever set.
	 */
	private ISubJobListener m_jobListen = null;	
	
	protected Locale m_currentLocale;
	
	/**
	 * Takes the activation from the substep bean; without a bean the collection stays empty and no
	 * listener is registered.
	 */
	public JobStepCollection() {
		initializeLocale();
		initializeJobActivation(null);
	}
	
	/**
	 * A null activation leaves the collection empty and registers no listener.
	 */
	public JobStepCollection(IJobActivation targetActivation) {
		initializeLocale();
		setActivation(targetActivation);
	}
	
	public JobStepCollection(INavigationHint navHint) {
		super(navHint);
		initializeLocale();
		SubstepBean ssBean = SubstepsTabTask.getSubstepBean();
		if (ssBean != null) {
			IJobActivation activation = ssBean.getTargetAct();
			setActivation(activation);
		}
	}

	/**
	 * The parameters are forwarded, but initializeJobActivation does not read them.
	 */
	public JobStepCollection(String [] parms) {
		initializeLocale();
		initializeJobActivation(parms);
	}
			
	/**
	 * Needs a current FacesContext with a view root; without one this throws NullPointerException
	 * and construction fails.
	 */
	protected void initializeLocale() {
	    FacesContext facesContext = FacesContext.getCurrentInstance();    
	    m_currentLocale = facesContext.getViewRoot().getLocale();
	}
	
	protected void initializeJobActivation(String[] parms) {
		// we may already got an activation
		SubstepBean ssBean = SubstepsTabTask.getSubstepBean();
		if (ssBean != null) {
			IJobActivation activation = ssBean.getTargetAct();
			setActivation(activation);
		}
	}
	
	public Locale getCurrentLocale() {
		return m_currentLocale;
	}
	
	public void setCurrentLocale(Locale currentLocale) {
		m_currentLocale = currentLocale;
	}
	
	/**
	 * Nodes are appended to those already present, so each call adds a full set of steps and
	 * registers another listener.
	 */
	public void setActivation(IJobActivation activation) {
		final String METHOD = "setActivation";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD, activation);
		}	
		if(activation != null){
			List<ISubJobActivation> subActivations = activation.getSubJobActivations();
			IJob targetJob = activation.getJob();
			int index = 0;
			for (ISubJobActivation subact : subActivations) {
				// Incremented before use, so step numbers start at 1.
				index++;
				// The id is the start time's millisecond value as text, so a step starting at 5000
				// gets "5000", and nodeExists treats steps with equal start times as one.
				String id = String.valueOf(subact.getStartTime().getTime());
				JobStepNodeId nodeId = new JobStepNodeId("JOBSTEP_NODE_TYPE", id);
				JobStepNode node = new JobStepNode(index, nodeId, targetJob, subact, this);
				this.addNode(node);
			}
			
			m_jobListen = new JobListener(this, activation);
			UsmiService.Job.registerJobListener(m_jobListen);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}		
	}
	
	/**
	 * Linear scan comparing unique ids with equals, returning on the first match.
	 */
	public boolean nodeExists(String id) {
		final String METHOD = "nodeExists";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, METHOD);
		}
		
		for (INavNode node : this.getAllNodes()) {
			INavNodeId nodeId = node.getNodeId();
			if (nodeId.getUniqueId().equals(id)) {
				return true;
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}
		return false;
	}
	
	@Override
	public INavCollection getCollection(List<INavNode> pNavNode, INavigationHint pNavHint) throws NavException {
		return super.getCollection(pNavNode, pNavHint);
	}
	
	/**
	 * Offers no navigation hints, returning null rather than an empty list.
	 */
	public List<INavigationHint> getNavigationHints(List<INavNode> arg0)
			throws NavException {
		return null;
	}

    /**
     * Rebuilds a saved descriptor from its bytes; only NavTableColumnDescriptor is recognised, and
     * any other class name yields null.
     */
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
        INavTableColumnDescriptor descriptor = null;
        String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
        ClassLoader loader = this.getClass().getClassLoader();
        if (className.equals(NavTableColumnDescriptor.class.getName())) { 
          descriptor = new NavTableColumnDescriptor(byteArray, loader, CLASS_NAME);
        } 
        return descriptor;
    }
	
    /**
     * Refills the cache when it is null or empty, first from persistence under SCHED_STEPS, then
     * from the defaults. The same list is returned until setTableColumnDescriptors clears it.
     */
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {
        if (m_columns ==null || m_columns.size()==0)
        {
           m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, this);
           if (m_columns == null || m_columns.size() == 0) {
        	   m_columns = getAvailableTableColumnDescriptors();
           }
        }
        return m_columns;
    }
    
    /**
     * Writes to persistence and clears the cached m_columns, so the next read loads the new
     * layout.
     */
    public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {
        UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
        m_columns = null;
    }
   
    /**
     * Builds a new default layout of five columns: name, status, percent complete, start time and
     * stop time. The second constructor argument (0, 33 or 13) is passed through unchanged, and
     * start time sorts first and stop time second, both ascending.
     */
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
        List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
        NavTableColumnDescriptor ntcd = null;
        ClassLoader loader = this.getClass().getClassLoader();
        
        cols.add(new NavTableColumnDescriptor("NAME", 0, loader, CLASS_NAME));
        
        cols.add(new NavTableColumnDescriptor("STATUS",
        				0, loader, CLASS_NAME));
        
        cols.add(new NavTableColumnDescriptor("PERCENT_COMPLETE",
        				33, loader, CLASS_NAME));
        
        ntcd = new NavTableColumnDescriptor("STARTTIME",
				13, loader, CLASS_NAME);
        ntcd.setSortPriority(1);
        ntcd.setSortable(true);
        ntcd.setSortAscending(true);
        cols.add(ntcd);

        ntcd = new NavTableColumnDescriptor("STOPTIME",
				13, loader, CLASS_NAME);
        ntcd.setSortPriority(2);
        ntcd.setSortable(true);
        ntcd.setSortAscending(true);
        cols.add(ntcd);
                                
        return cols;
    }
	
	/**
	 * Resolves the label from the scheduler bundle in the locale captured at construction.
	 */
	public String getLabel() {
		return SchedulerUIStringFetcher.getString("JOB_STEP_LABEL", m_currentLocale);
	}

	/**
	 * With a non-empty selection it stores the selection and returns the shared details task as
	 * the default, aimed at the selected nodes. Otherwise it returns an empty list. The task
	 * instance is reused, so each call retargets it.
	 */
	public List<INavTask> getTasks(INavCollectionSelection selection)
			throws NavException {
		final String METHOD = "getTasks";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD, selection);
		}
		
		List<INavTask> tempList = new ArrayList<INavTask>();
		if(selection != null && selection.getNodeContext().size() != 0){		
			collectionSelection = selection;
			SubactivationDetailsTask task = getDetailsTask(); 	
			task.setDefault(true);
			task.setTargets( null, selection.getNodeContext());
			tempList.add(task);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, tempList);
		}
		return tempList;
	}
	
	/**
	 * Created on first use and shared by later calls.
	 */
	public SubactivationDetailsTask getDetailsTask() {	
		final String METHOD = "getDetailsTask";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		if(m_detailsTask == null) {
			ClassLoader loader = this.getClass().getClassLoader();							 
			m_detailsTask = new SubactivationDetailsTask(loader, 
					SchedulerUIStringFetcher.getBundle());
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, m_detailsTask);
		}		
		return m_detailsTask;
	}
	
	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection; 
	}
	
	public void setCollectionSelection(INavCollectionSelection selection) {
		collectionSelection = selection;
	}
	
	/**
	 * Adapter teardown runs first, then the listener from the latest setActivation call is
	 * deregistered; it is null if no activation was set.
	 */
	@Override
	public void destroy() throws NavException {
		super.destroy();
		UsmiService.Job.deregisterJobListener(m_jobListen);
	}

	/**
	 * JobListener class - implements {@link ISubJobListener}
	 *
	 */
	private class JobListener implements ISubJobListener {
		private JobStepCollection m_collection = null;
		/**
		 * The activation this listener watches; its job id and activation id drive the filters
		 * below.
		 */
		private IJobActivation m_activation = null;
		
		/**
		 * Update events are filtered by job id, not by activation, so any activation of the watched
		 * job triggers updates; step creation is filtered by activation.
		 */
		public JobListener(JobStepCollection collection, IJobActivation activation) {
			m_collection = collection;
			m_activation = activation;
		}

		/**
		 * This event and the next two are ignored.
		 */
		public void jobActivationClientUpdated(IJobActivation activation,
				long moid, int result) {
		}

		public void jobActivationCreated(IJobActivation activation) {
		}

		public void jobActivationDeleted(long jobID, long actID) {
		}

		public void jobActivationUpdated(IJobActivation activation) {			
			final String METHOD = "jobActivationUpdated";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, activation);
			}
			
            if (activation.getJob().getID() == m_activation.getJob().getID()) {
                updateStatusProgress(activation);
            }
		}
		
		/**
		 * Runs only for the watched activation, matched on both job id and activation id.
		 */
		public void subjobActivationCreated(IJobActivation activation,
				ISubJobActivation subactivation) {
			
			// if the job activation is of this one we're watching
			if (activation.getJob().getID() == m_activation.getJob().getID()
					&& activation.getActivationID() == m_activation.getActivationID()) {
				List<INavNode> retVal = new ArrayList<INavNode>(1);

				// Walks the full sub-activation list with the same 1-based index and start-time id
				// as setActivation, so the numbering agrees and existing steps are skipped.
				List<ISubJobActivation> subActivations = activation.getSubJobActivations();
				IJob targetJob = activation.getJob();
				int index = 0;
				for (ISubJobActivation subact : subActivations) {
					index++;
					String id = String.valueOf(subact.getStartTime().getTime());
					if (!m_collection.nodeExists(id)) {
						JobStepNodeId nodeId = new JobStepNodeId("JOBSTEP_NODE_TYPE", id);
						JobStepNode node = new JobStepNode(index, nodeId, targetJob, subact, m_collection);
						retVal.add(node);
						// The enclosing collection is m_collection, since setActivation passes
						// this. One change event fires per added node, so three new steps fire
						// three events.
						JobStepCollection.this.addNode(node);
						m_collection.fireCollectionChanged();
					}
				}				
			}	  
		}
		
		/**
		 * Notifies the collection that the status, progress and stop time
		 * of its step nodes may have changed.
		 */
		private void updateStatusProgress(IJobActivation activation)
		{
			final String METHOD = "updateStatusProgress";
			if (logger.isLoggable(Level.FINER)) {
				logger.entering(CLASS, METHOD, activation);
			}

			// The activation's sub-activations are fetched but not consulted. Every non-null node
			// fires one event, so four step nodes give four events.
			List<ISubJobActivation> actList = activation.getSubJobActivations();
			List<INavNode> allNodes = m_collection.getAllNodes();
			for(int i = 0; i < allNodes.size(); i++){
				JobStepNode jobNode = (JobStepNode)allNodes.get(i);
				if (jobNode != null) {
					List<INavNode> nodes = new ArrayList<INavNode>(1);
					List<INavProperty> props = new ArrayList<INavProperty>(1);
					List<List<INavProperty>> properties = new ArrayList<List<INavProperty>>(1);
					try {
						// If a lookup throws NavException, the error is logged, no event fires for
						// that node, and the loop continues.
						props.add(jobNode.getProperty("STATUS"));
						props.add(jobNode.getProperty("PERCENT_COMPLETE"));
						props.add(jobNode.getProperty("STOPTIME"));
						properties.add(props);
						nodes.add(jobNode);
						m_collection.fireCollectionChanged();

					} catch (NavException e) {
						if (logger.isLoggable(Level.SEVERE)) {
							logger.logp(Level.SEVERE, CLASS, METHOD, "fireCollectionNodePropertiesChanged failed...", e);
						}
						e.printStackTrace();

					}
				}
			}
			
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD);
			}
		}

		/**
		 * Job-level events from here on are ignored.
		 */
		public void jobCreated(IJob job) {
		}

		public void jobDeleted(long jobID) {
		}

		public void jobEnabled(IJob job) {
		}

		public void jobRenamed(IJob job, String oldname) {
		}

		public void jobTaskDeleted(IJob job, boolean keepGoing) {
		}

		public void jobTriggerUpdated(IJobTrigger trigger) {
		}
	}
}
