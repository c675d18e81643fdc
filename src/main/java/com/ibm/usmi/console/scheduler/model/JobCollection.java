/*
 * Builds and maintains the scheduler job table for the console navigator, one node per scheduler
 * job. The no-argument constructor reads filter parameters from the session activation context,
 * loads the matching jobs, adds a node for each and registers a listener for job events. The
 * one-argument constructor instead builds a single-node collection for one job's properties view.
 * The framework then asks for column descriptors, which are cached and persisted under one key,
 * and for task lists, whose enabled state is recalculated from each table selection. The inner
 * listener keeps the nodes in step with the scheduler by adding, removing or refreshing nodes as
 * job events arrive, and destroy deregisters it.
 */
package com.ibm.usmi.console.scheduler.model;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnConstructor;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.jobtable.CancelTask;
import com.ibm.usmi.console.scheduler.jobtable.DisableJobTask;
import com.ibm.usmi.console.scheduler.jobtable.DisplayLogTask;
import com.ibm.usmi.console.scheduler.jobtable.EnableJobTask;
import com.ibm.usmi.console.scheduler.jobtable.RunNowJobTask;
import com.ibm.usmi.console.scheduler.jobtable.SchedTableDeleteDialogJob;
import com.ibm.usmi.console.scheduler.jobtable.UsmiSchedulerTask;
import com.ibm.usmi.console.scheduler.property.LogsPanelTask;
import com.ibm.usmi.console.widgets.scoreboard.JobFilter;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobListener;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * Job collection for the scheduler table and properties views; it also rebuilds persisted column
 * descriptors from bytes through INavTableColumnConstructor.
 */
@Copyright (
	   "\n\nLicensed Materials - Property of Acme Systems\n\n" +
	   "(C) Copyright Acme Systems 2008, 2013 All Rights Reserved.\n\n" +
	   "US Government Users Restricted Rights - Use, duplication or\n" +
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Acme Systems.\n\n\n")

/**
 * This collection class represents the scheduler jobs.
 */

public class JobCollection extends NavCollectionAdapter implements INavTableColumnConstructor {
	
	private static final int FFDC_LINE1  = 1;
	
	private static final int FFDC_LINE2  = 2;
	
	// Packages and class name
	private static final String CLASS = JobCollection.class.getName();

	private static final String PKG   = JobCollection.class.getPackage().getName();

	// Logger initialization
	private static final Logger logger = Logger.getLogger(JobCollection.PKG);
	
	// Key under which the user's chosen columns are read from and written to
	// UsmiTableColumnPersistence, so every collection instance shares one stored layout.
	private static final String COLUMN_PERSISTENCE_KEY = "SCHEDULER";
	
	//resource bundle set and name
	private static final String viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	// Loaded once in each constructor for the view root's locale; the localized status strings
	// compared in the constructor and in oneSelected are looked up here.
	private ResourceBundle m_viewResources = null;
	
	// Used for SchedulerUIStringFetcher lookups in getLabel and in the error message; changing it
	// later through setCurrentLocale does not reload m_viewResources.
	private Locale m_currentLocale;
	private ClassLoader m_loader   = null;

	// Set only by the one-argument constructor once its node is built; it makes getViewType report
	// PROPERTIES and getTasks defer to the superclass.
	private boolean m_isPropertiesView = false;
	// User taken from the thread context at construction; the listener's checkIfMyJob hides other
	// users' new jobs unless this user is a super user, and a null value skips that check.
	private String m_username = null;
	
	private UsmiTableColumnPersistence m_persistence = null;
	// Lazily built list of every column this table offers, also the fallback when nothing is
	// persisted.
	private List <INavTableColumnDescriptor> m_cols = null;
	// Columns actually shown: filled from persistence or from m_cols on first request, and
	// replaced whenever the framework sets new descriptors.
	private List <INavTableColumnDescriptor> m_columns;
	private List <INavTableColumnDescriptor>m_defaultColumns = null;

	private ITaskService m_tasksvc = null;
	// One progress listener is shared by every JobNode this collection creates, so it must exist
	// before any node is built.
	private TaskActivationProgressListener m_progressListener = null;

	private UsmiTask m_createLikeTask = null;
	private UsmiTask m_editTask = null;
	private SchedTableDeleteDialogJob m_deleteTask = null;
	private RunNowJobTask m_runNowTask = null;
	private CancelTask m_cancelTask = null;
	private DisableJobTask m_disableTask = null;
	private EnableJobTask m_enableTask = null;
	
	// Remembers the last selection passed to getGlobalTasks or getTasks, for other code that reads
	// it through getCollectionSelection.
	private INavCollectionSelection collectionSelection=null;

	private JobListener m_jobListen = null;
	
	private JobFilter m_filter;
	// Job IDs passed in the activation context; when present they replace the full job list and
	// the filter match in getInitialJobs.
	private long[] m_potentialJobIds = null;
	// Value substituted into the filtered title formats in getLabel; without it the plain label is
	// used even when a filter is set.
	private String m_titleSubstitutionValue = null;
	
	// Both task lists are built once and then reused; only the enabled state and targets of the
	// task objects change from one selection to the next.
	private List <INavTask> m_globalTaskList = null;
	private List <INavTask> m_taskList = null;
	
	private LogsPanelTask logsPanelTask = null;
	private DisplayLogTask m_displayLogTask = null;

	/**
	 * The default constructor
	 * 
	 */
	public JobCollection() {
		// Requires a current FacesContext with a view root, since the locale and resource bundle
		// are taken from it before anything else happens.
		super();
		final String METHOD = "JobCollection";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}
		IThreadContext context = ThreadContextService.getCurrent();
		m_username = context == null ? null : context.getUser();
		m_loader   = this.getClass().getClassLoader();

		FacesContext facesContext = FacesContext.getCurrentInstance();
	    
		m_currentLocale = facesContext.getViewRoot().getLocale();

		m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), 
				m_currentLocale);
		
		
		// need to extract parameters from the activation context.
		extractParameters();
		
		
		List <IJob> jobs = this.getInitialJobs();
					
		// The progress listener is registered before the loop because each JobNode is handed it at
		// construction.
		m_tasksvc = UsmiService.Task;
		m_progressListener = new TaskActivationProgressListener();
		m_tasksvc.addProgressIndicatorListener(m_progressListener);
					
		for (IJob job : jobs)
		{
						
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String
					.valueOf(job.getID()));
							
			JobNode node = new JobNode(nodeId, job, this.m_progressListener, this);
			// With a filter whose job type is not -1, nodes are kept according to type and
			// severity; for example job type 0 with severity 1 adds only nodes whose last-run
			// status equals the bundle's running text, while severity -1 accepts both running and
			// active-with-errors.
			if (m_filter != null && m_filter.getJobType() != -1) {
				
				// Statuses are localized display text, so they are compared with entries from this
				// collection's resource bundle rather than with job state codes.
				String jobStat = node.getJobStatus();
				String jobLastRunStat = node.getJobLastRunStatus();
				JobFilter.getJobStatus(job);
				int jobType = m_filter.getJobType();
				int jobSev = m_filter.getJobSeverity();
				switch (jobType) {
				case -1:
					addNode(node);
					break;
				case 0:
					if(jobLastRunStat.equals(getConsoleResources().getString("running")) || jobLastRunStat.equals(getConsoleResources().getString("active_errors"))){
						if(jobSev == -1){
							addNode(node);
						}
					}
					if(jobLastRunStat.equals(getConsoleResources().getString("running"))){
						if(jobSev == 1){
							addNode(node);
						}
					}
					if(jobLastRunStat.equals(getConsoleResources().getString("active_errors"))){
						if(jobSev == 0){
							addNode(node);
						}
					}
					break;

				// Type 1 applies the same severity rule as type 0 to the completed and
				// completed-with-errors last-run statuses.
				case 1:
					if(jobLastRunStat.equals(getConsoleResources().getString("complete_link")) || jobLastRunStat.equals(getConsoleResources().getString("complete_errors_link"))){
						if(jobSev == -1){
							addNode(node);
						}
					}
					if(jobLastRunStat.equals(getConsoleResources().getString("complete_link"))){
						if(jobSev == 1){
							addNode(node);
						}
					}
					if(jobLastRunStat.equals(getConsoleResources().getString("complete_errors_link"))){
						if(jobSev == 0){
							addNode(node);
						}
					}
					break;

				// Type 2 ignores severity and keeps any job whose current status is the scheduled
				// or inactive text.
				case 2:
					if(jobStat.equals(getConsoleResources().getString("scheduled")) || jobStat.equals(getConsoleResources().getString("inactive"))){
						addNode(node);
					}
					break;
				}
			}else{
				addNode(node);
			}
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.logp(Level.FINER, JobCollection.CLASS, METHOD, "Job Node added: " + node.getLabel());
			}
		}
		// Register for job events
		m_jobListen = new JobListener(this);
		UsmiService.Job.registerJobListener(m_jobListen);
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
		}
	}
	
	// Creates and adds a node for a job reported after construction and returns it in a list,
	// which the caller passes to fireCollectionNodesAdded; the listener is registered here as well
	// if the collection does not have one yet.
	public List<INavNode> addNewNodeToCollection(IJob newJob){
		final String METHOD = "addNewNodeToCollection";
		List<INavNode> retVal;
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD, "Adding new job to collection: " + newJob.getDisplayInfo().getTitle());
		}
		retVal = new ArrayList<INavNode>(1); // will only ever contain one element...
		
		// A job whose flags equal exactly 8192 gets no node, and the empty list is returned, so
		// the caller's added-nodes event carries nothing.
		if(newJob.getFlags() == 8192){
			return retVal;
		}
		
		JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(newJob.getID()));					
		JobNode node = new JobNode(nodeId, newJob, this.m_progressListener,this);
		retVal.add(node);
		this.addNode(node);
		
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.logp(Level.FINER, JobCollection.CLASS, METHOD, "New node added: ", node);
		}
		
		if (m_jobListen == null) {
			// Register for job events
			this.m_jobListen = new JobListener(this);
			UsmiService.Job.registerJobListener(this.m_jobListen);
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD,retVal);
		}
		return retVal;
	}

	/**
	 * The constuctor to use when creating child collections.
	 * 
	 * @param jobId the job ID for which the view is being created.
	 */
	public JobCollection(String jobId) {
		// Child constructor for the properties view of a single job; the job ID string comes from
		// a node's unique ID in getPropertiesCollection.
		super();
		final String METHOD = "JobCollection";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD, "jobId="+jobId);
		}
		
		IThreadContext context = ThreadContextService.getCurrent();
		m_username = context == null ? null : context.getUser();
		m_loader   = this.getClass().getClassLoader();

		FacesContext facesContext = FacesContext.getCurrentInstance();
	    
		m_currentLocale = facesContext.getViewRoot().getLocale();

		m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), 
				m_currentLocale);
		
		try {
			// Long.valueOf throws for text that is not a number, and if getJob returns null the
			// job.getID() call below throws; both land in the catch block, leaving the collection
			// empty.
			IJob job = UsmiService.Job.getJob(Long.valueOf(jobId)); 
			
			m_tasksvc = UsmiService.Task;
			m_progressListener = new TaskActivationProgressListener();
			m_tasksvc.addProgressIndicatorListener(m_progressListener);
			// Set only after the job is found, so a failed lookup leaves the collection reporting
			// the TABLE view type.
			m_isPropertiesView = true;			
			
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(job.getID()));
			JobNode node = new JobNode(nodeId, job, m_progressListener, this);
			addNode(node);
			m_jobListen = new JobListener(this);
			UsmiService.Job.registerJobListener(m_jobListen);
		} catch (Exception e) {
			e.printStackTrace();
			if (JobCollection.logger.isLoggable(Level.SEVERE)) {
				JobCollection.logger.logp(Level.SEVERE, JobCollection.CLASS, METHOD, SchedulerUIStringFetcher.getString("jobIDnotFound", m_currentLocale) + " " + jobId, e);
			}
			LocalizedMessage lMessage = new LocalizedMessage((SchedulerUIStringFetcher.getString("jobIDnotFound", m_currentLocale)) + " " + jobId);
	        lMessage.m_isDisplayable = true;
	        PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
	        ErrorMessageHelper.displayMessage(request, lMessage);
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
		}
	}

	/**
	 * Get the view type for this collection.
	 * 
	 * @return the view type for this collection.
	 */
	public String getViewType() {
		// Chosen purely from m_isPropertiesView, which only the one-argument constructor sets.
		final String METHOD = "getViewType";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}
		if (m_isPropertiesView) {
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD, "PROPERTIES");
			}
			return "PROPERTIES";
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD, "TABLE");
		}
		return "TABLE";
	}

	private String getConsoleResourcesBundleName(){
		return viewResourcesBundleName;
	}
	
	public ResourceBundle getConsoleResources(){
		return m_viewResources;
	}
	
	// Builds the table title: when both a filter and a title substitution value are present, the
	// filter's job type and severity pick a format key that the value is substituted into, for
	// example type 1 with severity 0 gives COMPLETED_WARNING_JOBS_FORMAT; otherwise the plain job
	// type label is returned.
	public String getLabel() {
		final String METHOD = "getLabel";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}
		if (m_filter != null && m_titleSubstitutionValue != null){
			switch (m_filter.getJobType()){
			case -1:
				switch (m_filter.getJobSeverity()){
				case -1:
					return SchedulerUIStringFetcher.getString("JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("JOBS_WARNING_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("JOBS_OK_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				}
			case 0:
				switch (m_filter.getJobSeverity()){
				case -1:
					return SchedulerUIStringFetcher.getString("ACTIVE_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("ACTIVE_WARNING_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("ACTIVE_OK_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				}
			case 1:
				switch (m_filter.getJobSeverity()){
				case -1:
					return SchedulerUIStringFetcher.getString("COMPLETED_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 0:
					return SchedulerUIStringFetcher.getString("COMPLETED_WARNING_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("COMPLETED_OK_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				}
			// For scheduled jobs, severities -1 and 0 share one format, and only severity 1 has
			// its own.
			case 2:
				switch (m_filter.getJobSeverity()){
				case -1:
				case 0:
					return SchedulerUIStringFetcher.getString("SCHEDULED_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				case 1:
					return SchedulerUIStringFetcher.getString("SCHEDULED_OK_JOBS_FORMAT", m_currentLocale, m_titleSubstitutionValue);
				}
				
			}
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD, SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", m_currentLocale));
		}
		return SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", m_currentLocale);
	}
	
	// Builds the default layout once and caches it; it holds the same nine columns in the same
	// order as getAvailableTableColumnDescriptors, with NEXT_RUN and LAST_RUN also marked as
	// needing display values.
	public List <INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
		
		ClassLoader loader   = this.getClass().getClassLoader();
		
		if (m_defaultColumns == null) {
			m_defaultColumns = new ArrayList <INavTableColumnDescriptor>();
			
			m_defaultColumns.add(new NavTableColumnDescriptor(
								"NAME", 
								31, 
								loader,
								getConsoleResourcesBundleName()));

			m_defaultColumns.add(new NavTableColumnDescriptor(
								"STATUS", 
								0, 
								loader,
								getConsoleResourcesBundleName()));

			
			m_defaultColumns.add(new NavTableColumnDescriptor(
								"PROGRESS", 
								33, 
								loader,
								getConsoleResourcesBundleName()));
			
			m_defaultColumns.add(new NavTableColumnDescriptor(
					"LAST_RUN_STATUS", 
					0, 
					loader,
					getConsoleResourcesBundleName()));

			m_defaultColumns.add(new NavTableColumnDescriptor(
					"DESCRIPTION", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
			
			NavTableColumnDescriptor nextDateDescriptor = new NavTableColumnDescriptor(
					"NEXT_RUN", 
					0, 
					loader,
					getConsoleResourcesBundleName());

			
			nextDateDescriptor.setDisplayValueRequired(true);
			m_defaultColumns.add(nextDateDescriptor);
			
			NavTableColumnDescriptor lastRunDescriptor = new NavTableColumnDescriptor(
					"LAST_RUN", 
					14, 
					loader,
					getConsoleResourcesBundleName());

			
			lastRunDescriptor.setDisplayValueRequired(true);
			// Sort priority 0 with ascending false sorts the table by last run time, newest first.
			lastRunDescriptor.setSortPriority(0);
			lastRunDescriptor.setSortAscending(false);			
			m_defaultColumns.add(lastRunDescriptor);
			
			

			m_defaultColumns.add(new NavTableColumnDescriptor(
					"TASK", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
			
			m_defaultColumns.add(new NavTableColumnDescriptor(
					"CREATED_BY", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
		}
		return m_defaultColumns;
		
	}
	/**
	 * Get the available table column descriptors for this portlet and order of columns to be displayed.
	 * 
	 * @return a list of available column descriptors
	 */
	public List <INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
		
		// Builds the offered columns once and caches them in m_cols, which
		// getTableColumnDescriptors falls back to when nothing is persisted.
		ClassLoader loader   = this.getClass().getClassLoader();
		
		if (m_cols == null) {
			
			
			//Add all colunms to the list
			//Name, Job Status, Progress, Last Run Status, Description,
			//Next Date, Last Date, Task, Created by
			
			m_cols = new ArrayList <INavTableColumnDescriptor>();
			
			m_cols.add(new NavTableColumnDescriptor(
								"NAME", 
								31, 
								loader,
								getConsoleResourcesBundleName()));
			
			m_cols.add(new NavTableColumnDescriptor(
								"STATUS", 
								0, 
								loader,
								getConsoleResourcesBundleName()));
			
			m_cols.add(new NavTableColumnDescriptor(
								"PROGRESS",
								33,
								loader,
								getConsoleResourcesBundleName()));
			
			m_cols.add(new NavTableColumnDescriptor(
					"LAST_RUN_STATUS", 
					0, 
					loader,
					getConsoleResourcesBundleName()));

			m_cols.add(new NavTableColumnDescriptor(
					"DESCRIPTION", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
			
			m_cols.add(new NavTableColumnDescriptor(
					"NEXT_RUN", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
			
			
			NavTableColumnDescriptor lastRunProp = new NavTableColumnDescriptor(
					"LAST_RUN", 
					14, 
					loader,
					getConsoleResourcesBundleName());
			// Same default sort as the default layout: most recent last run first.
			lastRunProp.setSortPriority(0);
			lastRunProp.setSortAscending(false);
			m_cols.add(lastRunProp);			
			
						
			m_cols.add(new NavTableColumnDescriptor(
					"TASK", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
			
			m_cols.add(new NavTableColumnDescriptor(
					"CREATED_BY", 
					0, 
					loader,
					getConsoleResourcesBundleName()));
		}

		return m_cols;
	}
	/**
	 * This method is called by the console framework to get the column descriptors for this table.<br>
	 * If a persisted set of column descriptors exists they will be returned. <br>
	 * If not the set of available descriptors will be used. <br>
	 * The returned set of descriptors can be in a different order than in the available descriptors list.
	 * 
	 * @return a list of column descriptors to use in the display.
	 */
	
	public List <INavTableColumnDescriptor> getTableColumnDescriptors() {
		// Reads the persisted layout only on the first call; later calls return the cached list
		// until setTableColumnDescriptors replaces it.
		if(m_columns == null)
		{
			if (m_persistence == null) {
				m_persistence = UsmiTableColumnPersistence.getInstance();
			}
			m_columns = m_persistence.getTableColumnDescriptors(
					JobCollection.COLUMN_PERSISTENCE_KEY, 
					this);
			
			// A null or empty persisted list both fall back to every available column.
			if (m_columns == null || m_columns.size() == 0) {
				m_columns = this.getAvailableTableColumnDescriptors();
			}
		}
		return m_columns;
	}
	/**
	 * Whenever the set of column descriptors changes, the setTableColumnDescriptors method will be 
	 * called by the console framework.<br>
	 * The set of column descriptors to be persisted will be passed along<br>
	 * with a flag to indicate if the event should cause a collection column changed event.
	 * 
	 * @param columns List of columns to display
	 * @param notifyListeners Sends out an event if true
	 */
	public void setTableColumnDescriptors(List <INavTableColumnDescriptor> columns, boolean notifyListeners) {
		// The new list is cached, optionally announced, and always persisted, so it survives into
		// the next collection built with the same key.
		m_columns = columns;
		if (notifyListeners) {
			this.fireCollectionColumnsChanged(columns);
		}
		if (m_persistence == null) {
			m_persistence = UsmiTableColumnPersistence.getInstance();		
		}
		m_persistence.setTableColumnDescriptors(JobCollection.COLUMN_PERSISTENCE_KEY, columns);
	}
	
	// Rebuilds a persisted descriptor from its serialized bytes; only plain
	// NavTableColumnDescriptor data is rebuilt, and any other class name yields null.
	public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
		INavTableColumnDescriptor descriptor = null;
		
		// determine which descriptor type this represents.
		String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
		// if plain descriptor, build one.
		if (className.equals(NavTableColumnDescriptor.class.getName()))
		{
			descriptor = new NavTableColumnDescriptor(byteArray, m_loader, getConsoleResourcesBundleName());
		}
		
		return descriptor;
	}	
	
	// Creates every task object used by both task lists; the create-like and edit tasks wrap UI
	// tasks looked up by ID, and the others take their labels from the resource bundle.
	private void createAllActionTasks() {
		m_createLikeTask = new UsmiSchedulerTask(UsmiService.Task.getByTaskID("com.ibm.usmi.console.scheduler.jobtable.CreateLikeUITask"));
		m_editTask = new UsmiSchedulerTask(UsmiService.Task.getByTaskID("com.ibm.usmi.console.scheduler.jobtable.EditUITask"));
		m_deleteTask = new SchedTableDeleteDialogJob(getConsoleResources().getString("deleteButtonTitle"), m_loader, getConsoleResourcesBundleName(), this);

		m_runNowTask = new RunNowJobTask(getConsoleResources().getString("runNowButtonTitle"));
		m_cancelTask = new CancelTask(getConsoleResources().getString("cancelButtonTitle"), m_loader, getConsoleResourcesBundleName());
		m_enableTask = new EnableJobTask(getConsoleResources().getString("resumeButtonTitle"), this);		
		m_disableTask = new DisableJobTask(getConsoleResources().getString("suspendButtonTitle"), this);
		m_displayLogTask = new DisplayLogTask(getConsoleResources().getString("displayJobLogTitle"), this);
	}
	

	/**
	 * For each selection of rows in the table, this method is called by the console framework to get the global task list.
	 * The enablement of the tasks is updated according to the selection.
	 * 
	 * @param selection the current selection in the table.
	 * @return the global tasks of the collection.
	 */
	public List <INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {
		// Builds the three-entry global list on the first call, then on each call points the
		// selection-dependent tasks at the selected nodes and resets enablement for none, one or
		// several selected rows.
		final String METHOD = "getGlobalTasks";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}
		collectionSelection = selection;

		if (m_globalTaskList == null) {

			// This is the only place the task objects are created, so the lists built here and in
			// getTasks share the same instances and the same enabled state.
			createAllActionTasks();
			
			//This table will have Create like, Edit, and Delete if enabled.
						
			m_globalTaskList = new ArrayList<INavTask>();
			m_globalTaskList.add(m_createLikeTask);
			m_globalTaskList.add(m_editTask);
			m_globalTaskList.add(m_deleteTask);

			
		}
		
		// A null selection leaves targets and enablement as the previous call set them.
		if (selection != null) {
			m_deleteTask.setTargets(null, selection.getNodeContext());
			m_runNowTask.setTargets(null, selection.getNodeContext());
			m_cancelTask.setTargets(null, selection.getNodeContext());
			m_disableTask.setTargets(null, selection.getNodeContext());
			m_enableTask.setTargets(null, selection.getNodeContext());
			m_displayLogTask.setTargets(null, selection.getNodeContext());
			// Task enablement depends on the current selection:
			// nothing selected disables all tasks, one selection enables them and multiple selections disable create like and edit.
			List<INavNode> nc = selection.getNodeContext();
			
			if(!nc.isEmpty()){
				if(selection.getNodeContext().size() > 1){
					multipleSelected(selection.getNodeContext());
				}else if(selection.getNodeContext().size() == 1){
					// The cast assumes every selected node is a JobNode, as this collection only
					// adds JobNode instances.
					oneSelected((JobNode)selection.getNodeContext().get(0));
				}
			}else{
				zeroSelected();
			}
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD,m_globalTaskList);
		}
		return m_globalTaskList;
	}

	
	/**
	 * For each selection of rows in the table, this method is called by the console framework to get the appropriate task list.
	 * 
	 * @param selection the current selection in the table.
	 * @return a list of tasks for the selected nodes.  
	 * For a selection that is empty, an empty list is returned.  
	 */
	public List <INavTask> getTasks(INavCollectionSelection selection) throws NavException {
		// Returns the table's context-menu task list for the current selection; the properties
		// view defers to the superclass, and an empty selection yields a new empty list.
		final String METHOD = "getTasks";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}
		collectionSelection = selection;		
		
		if (m_isPropertiesView) {
			return super.getTasks(selection);
		}

		List <?> nc = selection.getNodeContext();
		if (nc.isEmpty()) {
			return new ArrayList <INavTask>();
		}
		
		// Built once from the task objects that getGlobalTasks created, so the enablement computed
		// there also applies to these entries.
		if (m_taskList == null) {			

			//This table will have Create like, Edit, Delete, Run now, Cancel, Enable, Disable and Display log.
						
			m_taskList = new ArrayList<INavTask>();
			m_taskList.add(m_createLikeTask);
			m_taskList.add(m_editTask);
			m_taskList.add(m_deleteTask);
			m_taskList.add(m_runNowTask);
			m_taskList.add(m_cancelTask);
			m_taskList.add(m_enableTask);
			m_taskList.add(m_disableTask);
			m_taskList.add(new NavTaskSeparator());
			m_taskList.add(m_displayLogTask);
		}

		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD,m_taskList);
		}
		return m_taskList;
	}
				
	// Disables every task, which is the state shown when no row is selected.
	private void zeroSelected(){
		m_deleteTask.setEnabled(false);
		m_runNowTask.setEnabled(false);
		m_cancelTask.setEnabled(false);
		m_disableTask.setEnabled(false);
		m_enableTask.setEnabled(false);
		
		m_createLikeTask.setEnabled(false);
		m_editTask.setEnabled(false);
		
		m_displayLogTask.setEnabled(false);
	}
	
	// Sets enablement for a single selected job: delete and run-now are always on, cancel only
	// while the job runs and all of its tasks can be cancelled, and enable or disable depends on
	// whether the job has a next execution date and on its status text.
	public void oneSelected(JobNode jn){
		m_deleteTask.setEnabled(true);
		m_runNowTask.setEnabled(true);
		if(jn.isRunning() && jn.areAllJobTasksCancellable()){
			m_cancelTask.setEnabled(true);
		}else{
			m_cancelTask.setEnabled(false);
		}
		// A job with no next execution date can be neither resumed nor suspended, so both tasks
		// are off whatever its status.
		if(jn.getNextExecutionDate(jn.getJob()) == null){
			m_enableTask.setEnabled(false);
			m_disableTask.setEnabled(false);
		}
		else if(jn.getJobStatus().equals(getConsoleResources().getString("inactive"))){
			m_enableTask.setEnabled(true);
			m_disableTask.setEnabled(false);
		}else if(!jn.getJobStatus().equals(getConsoleResources().getString("inactive"))){
			m_disableTask.setEnabled(true);
			m_enableTask.setEnabled(false);
		}
		m_createLikeTask.setEnabled(true);
		m_editTask.setEnabled(true);
		if(jn != null){
			long id = jn.getJobId();
			Property jobIdProp = null;
			try {
				// The job ID is handed to create-like and edit as a data parameter so those UI
				// tasks open on the selected job.
				jobIdProp = new Property("jobId", new Long(id), 8);
			} catch (ResourceCollectionException e) {
				e.printStackTrace();
			}
	        List<Property> l = new ArrayList<Property>();
	        l.add(jobIdProp);
	        IJob thisJob = UsmiService.Job.getJob(id);
	        m_createLikeTask.setDataParameters(l);
			if(thisJob != null){
		        // Editing is turned off while the job has any activations; only otherwise does
		        // edit receive the job ID.
		        if(thisJob.getActivations().size() > 0){
		        	m_editTask.setEnabled(false);
		        }else{
		        	m_editTask.setDataParameters(l);
		        }        
		        List<ITask> tasksAssociatedWithJob = thisJob.getTasks();
		        // A job with no associated tasks, or a null task list, can be neither copied nor
		        // edited.
		        if(tasksAssociatedWithJob == null || tasksAssociatedWithJob.size() == 0){
		        	m_createLikeTask.setEnabled(false);
		        	m_editTask.setEnabled(false);
		        }
			}
		}
	}
	
	// Sets enablement for several selected jobs; when all share one status, resume and suspend are
	// set as for the first node alone, and the later lines then override what that call set for
	// cancel, create-like and edit.
	public void multipleSelected(List<INavNode> selectedNodes){
		m_deleteTask.setEnabled(true);
		m_runNowTask.setEnabled(true);
		if(!isSelectionStatusOneOfaKind(selectedNodes)){
			m_disableTask.setEnabled(false);
			m_enableTask.setEnabled(false);
		}else{
			oneSelected((JobNode)selectedNodes.get(0));
		}
		// Cancel is allowed only if every selected node is running with all tasks cancellable; for
		// example two such nodes and one idle node leave it disabled.
		boolean cancellable = true;
		for (INavNode selectedNode : selectedNodes) {
			JobNode selectedJobNode = (JobNode)selectedNode;
			if(!(selectedJobNode.isRunning() && selectedJobNode.areAllJobTasksCancellable())){
				cancellable = false;
				break;
			}
		}		
		m_cancelTask.setEnabled(cancellable);
		
		// Create-like and edit work on a single job, so a multiple selection always turns them
		// off, after oneSelected may have turned them on.
		m_createLikeTask.setEnabled(false);
		m_editTask.setEnabled(false);
	}
	
	//Selection can be either inactive jobs or enabled jobs.  
	//If both are selected disable enable | disable tasks.
	private boolean isSelectionStatusOneOfaKind(List<INavNode> selectedNodes){
		// Compares every node's status text with the first node's; a node whose status differs
		// counts as a mismatch only if its next execution date also compares unequal to the first
		// node's.
		String flavor = ((JobNode)selectedNodes.get(0)).getJobStatus();
		Date firstJobExecutionDate = getFirstJobNextExecutionDate((JobNode)selectedNodes.get(0));
		for(int i=0; i< selectedNodes.size(); i++){
			if(!((JobNode)selectedNodes.get(i)).getJobStatus().equals(flavor)){
				Date nextJobExecutionDate = ((JobNode)selectedNodes.get(i)).getNextExecutionDate(((JobNode)selectedNodes.get(i)).getJob());
				if(nextJobExecutionDate != firstJobExecutionDate){
					return false;
				}
			}
		}
		return true;
	}
	
	private Date getFirstJobNextExecutionDate(JobNode jn){
		return jn.getNextExecutionDate(jn.getJob());
	}
	
	// Returns the collection registered as the jobCollection managed bean, resolved through the
	// current FacesContext.
	public static JobCollection getInstance()
	{
	    FacesContext fc = FacesContext.getCurrentInstance();
	    return (JobCollection) fc.getApplication().createValueBinding ("#{jobCollection}").getValue(fc);
	}
	
	public void setLogsPanelTask(LogsPanelTask lpt){
		logsPanelTask = lpt;
	}
	
	public LogsPanelTask getLogsPanelTask(){
		return logsPanelTask;
	}
	
	// The superclass cleanup runs first; the job listener is then deregistered so the scheduler
	// stops calling into this collection after it is destroyed.
	public void destroy() throws NavException {
		super.destroy();
		if (UsmiService.Job != null) {
			if (this.m_jobListen != null) {
				UsmiService.Job.deregisterJobListener(this.m_jobListen);
			}
		}
	}

	// Reads the session's activation context and turns its properties into job IDs, a title value
	// and, when any of task IDs, job type or severity is set, a JobFilter; for example jobType 0
	// with no other filter properties gives a filter of null task IDs, type 0 and severity -1.
	private void extractParameters() {
		IUserInterfaceActivationContext activationContext = (IUserInterfaceActivationContext)
			UIFacesUtils.getSessionAttribute(
				FacesContext.getCurrentInstance(),
				"ACTIVATION_CONTEXT_KEY");
		if (activationContext != null) {
			List <Property> props = activationContext.getData();
			if ((props != null) && !props.isEmpty()) {
				String[] taskIds = null;
				int jobType = -1;
				int jobSeverity = -1;
				boolean hasFilter = false;
				for (Property prop : props) {
					if (prop != null) {
						String propId = prop.getName();
						// jobIds
						if (propId.equals("jobIds")) {
							m_potentialJobIds = (long[]) prop.getValueObject();
						// taskIds
						} else if (propId.equals("taskIds")) {
							taskIds = (String[]) prop.getValueObject();
							if ((taskIds != null) && (taskIds.length > 0)) {
								hasFilter = true;
							}
						// jobType
						} else if (propId.equals("jobType")) {
							// Once any property has turned hasFilter on, later properties cannot
							// turn it off again.
							jobType = (Integer) prop.getValueObject();
							if (hasFilter == false) {
								hasFilter = jobType != -1;
							}
						// jobSeverity
						} else if (propId.equals("jobSeverity")) {
							jobSeverity = (Integer) prop.getValueObject();
							if (hasFilter == false) {
								hasFilter = jobSeverity != -1;
							}
						// title substitution
						} else if (propId.equals("titleSubstitution")) {
							m_titleSubstitutionValue = (String) prop.getValueObject();
						}
					}
				}
				if (hasFilter) {
					m_filter = new JobFilter(taskIds, jobType, jobSeverity);
				}
			}
		}
	}
	
	// Returns the jobs that get nodes at construction: those named in the activation context if
	// given, with unknown IDs skipped, or else all jobs that pass jobMatch.
	private List<IJob> getInitialJobs() {

		final String METHOD = "getInitialJobs";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD);
		}

		List<IJob> jobs = null;
		if (m_potentialJobIds != null) {
			jobs = new ArrayList<IJob>(m_potentialJobIds.length);
			for (long jobId : m_potentialJobIds) {
				IJob job = UsmiService.Job.getJob(jobId);
				if (job != null) {
					jobs.add(job);
				}
			}
		} else {
			List<IJob> allJobs = UsmiService.Job.getAllJobs();
			jobs = new ArrayList<IJob>(allJobs.size());
			jobs.addAll(allJobs);
			// remove any jobs that do not match the filter, or that are not deletable when no filter is set.
			for (int index = jobs.size() - 1; index >= 0; index--) {
				if (jobMatch(jobs.get(index)) == false) {
					jobs.remove(index);
				}
			}
		}
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD, jobs);
		}
		return jobs;
	}
	
	private boolean hasFilter() {
		return m_filter != null;
	}
	
	// With a filter the filter decides; without one, only jobs the user may delete are shown.
	private boolean jobMatch(IJob job) {
		if (m_filter != null) {
			return m_filter.match(job);
		}
		// no filter, so filter out non-deletable jobs by default
		return job.isUserDeletable();
	}

	
	//job event listeners
	  private class JobListener implements ISubJobListener {
	
		  /**
		   * The collection this listener updates; all node lookups and change events go through
		   * it.
		   */
		  private JobCollection m_collection = null;

	    /**
	     * constructor
	     */ 
	    public JobListener(JobCollection collection)
	    {
	      m_collection = collection ;
	    }

		/**
		 * Client updates of an activation need no table change, so the event is ignored.
		 */
		public void jobActivationClientUpdated(IJobActivation activation, long moid, int status) {
		}


		/**
		 * With a filter, a new activation can change whether the job still matches, so the job's
		 * node is added or removed as needed; otherwise its status and progress columns are
		 * refreshed.
		 */
		public void jobActivationCreated(IJobActivation activation) {
			final String METHOD = "jobActivationCreated";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, activation);
			}
			
			if (m_collection.hasFilter()) {
				IJob job = activation.getJob();
				JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(job.getID()));

				// Adding goes through jobCreated, which also applies the owner check, so a
				// matching job created by another user may still stay out of the table.
				boolean match = m_collection.jobMatch(job);
				boolean exists = m_collection.hasNode(nodeId);
				if (match) {
					if (exists == false) {
						jobCreated(job);
						return;
					}
				} else {
					if (exists) {
						jobDeleted(job.getID());
						return;
					}
				}
			}
			
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}
			
			updateStatusProgress(activation);
			
		}


		/**
		 * Deleting an activation does not change the table here.
		 */
		public void jobActivationDeleted(long jobid, long activationid) {
		}


		/**
		 * Same membership check and refresh as jobActivationCreated, run each time an activation
		 * changes.
		 */
		public void jobActivationUpdated(IJobActivation activation) {
			
			final String METHOD = "jobActivationUpdated";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, activation);
			}
			
			if (m_collection.hasFilter()) {
				IJob job = activation.getJob();
				JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(job.getID()));

				boolean match = m_collection.jobMatch(job);
				boolean exists = m_collection.hasNode(nodeId);
				if (match) {
					if (exists == false) {
						jobCreated(job);
						return;
					}
				} else {
					if (exists) {
						jobDeleted(job.getID());
						return;
					}
				}
			}
			
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}
			
			updateStatusProgress(activation);
			
			}


		/**
		 * A new sub-job activation only changes the parent job's status and progress, so those
		 * columns are refreshed.
		 */
		public void subjobActivationCreated(IJobActivation activation, ISubJobActivation subactivation) {

			final String METHOD = "subjobActivationCreated";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, activation);
			}
			
			updateStatusProgress(activation);
			
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}
			
		}
		
		/**
		 * Tells the view that the status, last-run status, progress and last-run columns of the
		 * job's node changed; events for jobs with no node here are ignored.
		 */
		private void updateStatusProgress(IJobActivation activation) {
			
			final String METHOD = "updateStatusProgress";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, activation);
			}
			
			
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(activation.getJob().getID()));
			JobNode jobNode = (JobNode)m_collection.getNode(nodeId);
			if(jobNode!=null){
				List<String> propIds = new ArrayList<String>();
				propIds.add("STATUS");
				propIds.add("LAST_RUN_STATUS");
				propIds.add("PROGRESS");
				propIds.add("LAST_RUN");
				m_collection.fireCollectionNodePropertyIdsChanged(jobNode, propIds);
			}
			
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}
			
		}

		/**
		 * Trigger attachment does not change the table here.
		 */
		public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
		}

		/**
		 * Returns false only when a user name is known, the user is found, is not a super user and
		 * did not create the job; in every other case the job counts as this user's.
		 */
		private boolean checkIfMyJob(IJob job) {
			if (m_username != null) {
				IAuthorizationService authService = UsmiService.Authorization;
				IUser user = authService.getUserByName(m_username);
				
				if (user != null && !user.isSuperUser() && !m_username.equals(job.getCreator())) {
					 return false;
				}
			}
			return true;
		}
		
		/**
		 * Adds a node for a newly created job if it belongs to the current user, passes jobMatch
		 * and is not already present, then announces the added node.
		 */
		public void jobCreated(IJob job) {
			final String METHOD = "jobCreated";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, "New job created: " + job.getDisplayInfo().getTitle());
			}
			
			if (checkIfMyJob(job) && m_collection.jobMatch(job)) { 							 //when a new job is scheduled
								
				JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(job.getID()));
				if (!m_collection.hasNode(nodeId)) {
					List <INavNode> addedNodeNewList = m_collection.addNewNodeToCollection(job);
					m_collection.fireCollectionNodesAdded(addedNodeNewList);
				}
			}
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}

		}

		/**
		 * Removes the job's node, unregisters it from its progress listener and announces the
		 * removal; an ID with no node is ignored.
		 */
		public void jobDeleted(long jobid) {
			
			final String METHOD = "jobDeleted";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, "Job deleted: " + jobid);
			}
			
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String.valueOf(jobid));
				JobNode jn = (JobNode)m_collection.getNode(nodeId); 
				if (jn!= null) {
					m_collection.removeNode(jn);						
					List<INavNode> removedNodes = new ArrayList<INavNode>(1); // will only be one...
					removedNodes.add(jn);
					//Unregister the job from the progress listener.
					jn.getJobProgressListener().unregisterJobFromProgressListener(jn);
					//fire the event.  
					m_collection.fireCollectionNodesRemoved(removedNodes);		//changing the model causes the view to know this event
				}
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}

		}

		public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
		}

		/**
		 * Only the status column of the enabled job's node is refreshed.
		 */
		public void jobEnabled(IJob job) {
			final String METHOD = "jobEnabled";
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.entering(JobCollection.CLASS, METHOD, "Job enabled: " + job.getDisplayInfo().getTitle());
			}
			
			JobNodeId nodeId = new JobNodeId("SCHEDULER_NODE_TYPE", String .valueOf(job.getID()));
			JobNode jn = (JobNode)m_collection.getNode(nodeId);
			if(jn!=null){
				List <String> propIds = new ArrayList<String>(1);
				propIds.add("STATUS");
				m_collection.fireCollectionNodePropertyIdsChanged(jn, propIds);
			}
			
			if (JobCollection.logger.isLoggable(Level.FINER)) {
				JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
			}
		}

		/**
		 * Renaming, task deletion and trigger changes are ignored by this table.
		 */
		public void jobRenamed(IJob job, String label) {
		}


		public void jobTaskDeleted(IJob job, boolean delete) {
		}

		public void jobTriggerCreated(IJobTrigger trigger) {
		}

		public void jobTriggerDeleted(IJobTrigger trigger) {
		}

		public void jobTriggerUpdated(IJobTrigger trigger) {
		}

		/**
		 * Accessors for the listener's target collection.
		 */
		public JobCollection getM_collection() {
			return m_collection;
		}

		public void setM_collection(JobCollection m_collection) {
			this.m_collection = m_collection;
		}
	}
	


	// Returns the selection last passed to getGlobalTasks or getTasks, or one set through the
	// setter.
	public INavCollectionSelection getCollectionSelection() {
		return collectionSelection;
	}

	public void setCollectionSelection(
			INavCollectionSelection collectionSelection) {
		this.collectionSelection = collectionSelection;
	}

	public Locale getCurrentLocale() {
		return m_currentLocale;
	}

	// Affects later SchedulerUIStringFetcher lookups only; the resource bundle stays loaded for
	// the constructor's locale.
	public void setCurrentLocale(Locale currentLocale) {
		m_currentLocale = currentLocale;
	}

	/**
	 * This method is used to return a child collection for the properties of a nodes.
	 * 
	 * @return a collection containing the data for a node's properties.
	 */
	public INavCollection getPropertiesCollection(INavNode node) throws NavException { 
		// Builds a separate single-job collection for the node's properties panel through the
		// job-ID constructor and gives it this collection's task target context.
		final String METHOD = "getPropertiesCollection";
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.entering(JobCollection.CLASS, METHOD, "node=" + node);
		}
		JobCollection jobPropertiesCollection = new JobCollection(node.getNodeId().getUniqueId());
		jobPropertiesCollection.setViewType("PROPERTIES");
		jobPropertiesCollection.setTasksTargetContext(getTasksTargetContext());
		if (JobCollection.logger.isLoggable(Level.FINER)) {
			JobCollection.logger.exiting(JobCollection.CLASS, METHOD);
		}
		return jobPropertiesCollection;
	}
}
