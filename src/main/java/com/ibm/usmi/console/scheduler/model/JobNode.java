package com.ibm.usmi.console.scheduler.model;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.jobtable.DisplayLogTask;
import com.ibm.usmi.console.scheduler.property.HistoryPanelTask;
import com.ibm.usmi.console.scheduler.property.LogsPanelTask;
import com.ibm.usmi.console.scheduler.property.SchedulerPropertyTabTask;
import com.ibm.usmi.console.scheduler.property.SubstepsTabTask;
import com.ibm.usmi.console.scheduler.property.TargetsPanelTask;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobTimeTrigger;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.IPropertiesTabTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JobNode extends NavNodeAdapter {

	// Probe ids for FFDC
	private static final int FFDC_LINE1 = 1;
	private static final int FFDC_LINE2 = 2;
	private static final int FFDC_LINE3 = 3;

	private final static String CLASS = JobNode.class.getName();
	private final static String PKG = JobNode.class.getPackage().getName();
	private final static Logger logger = Logger.getLogger(PKG);
	private static String viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	private ResourceBundle m_viewResources = null;
	private JobCollection m_collection = null;
	private Locale m_currentLocale;
	private IJob m_job = null; // the job
	private TaskActivationProgressListener m_jobProgressListener = null;
	private float m_progress = 0; // Used for Job Overall progress display
	private LogsPanelTask logsTabTask = null;

	/**
	 * Node type for scheduler job nodes
	 */
	public static final String SCHEDULER_NODE_TYPE = "SCHEDULER_NODE_TYPE";

	/**
	 * The icon IDs for the node style.
	 */
	private static final String[] ICON_IDS = new String[] {};

	// Overall job progress status possible values

	/**
	 * Task to be run by the plug-in is active
	 */
	public static final int CLIENT_TASK_ACTIVE   = 0x01;

	/**
	 * Task to be run by the plug-in is complete
	 */
	public static final int CLIENT_TASK_COMPLETE = 0x02;

	/**
	 * Task failed because delegating the job to the plug-in resulted in an error that is not
	 * related to a plug-in being in offline
	 */
	public static final int CLIENT_TASK_FAILED_ERROR = 0x03;

	/**
	 * Task failed because the plug-in is offline
	 */
	public static final int CLIENT_TASK_FAILED_OFFLINE = 0x04;

	/**
	 * Task is incomplete and is waiting for something else to complete
	 */
	public static final int CLIENT_TASK_INCOMPLETE = 0x05;

	/**
	 * Task is pending and needs to be run
	 */
	public static final int CLIENT_TASK_PENDING = 0x00;

	/**
	 * Task is to be skipped because there are no targets to run the task against
	 */
	public static final int CLIENT_TASK_SKIPPED = 0x07;

	/**
	 * Task status is undefined
	 */
	public static final int CLIENT_TASK_STATUS_UNDEFINED = -1;

	/**
	 * Task to be run by the plug-in that is running in a different time zone is pending and needs to be run
	 */
	public static final int CLIENT_TASK_TZ_PENDING = 0x06;

	/**
	 * Constructor for loading from storage.
	 */
	public JobNode(INavNodeId nodeId) {
		// This constructor leaves the job, collection, locale, bundle and listener null. setJob
		// must be called before any getter that reads m_job, and the status strings need the
		// bundle.
		super(nodeId);
	}

	/**
	 * Constructor for generating at runtime.
	 */
	public JobNode(INavNodeId nodeId, IJob job, TaskActivationProgressListener listen, JobCollection col) {
		super(nodeId);
		FacesContext facesContext = FacesContext.getCurrentInstance();
		// A missing FacesContext or view root surfaces as a NullPointerException. The collection's
		// locale is then used instead, so col must not be null in that case.
		try {
			m_currentLocale = facesContext.getViewRoot().getLocale();
		} catch (NullPointerException npe) {
			// if the ViewRoot was not created, default to collection locale
			m_currentLocale = col.getCurrentLocale();
		}
		// The bundle is loaded once with the locale chosen here. Later locale changes on the node
		// do not reload it.
		m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
		m_job = job;
		m_jobProgressListener = listen;
		m_collection = col;

		// register this job with the progress report to get progress updates
		m_jobProgressListener.registerJobWithProgressListener(this);
	}

	/**
	 * Returns the unique id generated by the job scheduler service of the job
	 * represented by this node.
	 * 
	 * @return the unique job id
	 */
	public long getJobId() {
		return m_job.getID();
	}

	@Override
	public String getLabel() {
		final String METHOD ="getLabel";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		String label = m_job.getDisplayInfo().getTitle();
		// A job with an empty title takes the title of its first task. If it has no task, "--" is
		// shown.
		if(label.equals("")){
			String taskName = getTasklabel(m_job);
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, "When job label is empty resort to using the task name instead. Task name: " + taskName);
			}
			return taskName;
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, "Job label: "+label);
		}
		return label;
	}

	public String getDescription() {
		final String METHOD ="getDescription";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		String description = "--";
		List<IJobTimeTrigger> triggers = UsmiService.Job.getTriggers(m_job.getID());
		if( (triggers != null) && ( triggers.size()!=0 ) ){
			// Only the first trigger's description is shown. It uses the thread-context locale
			// rather than this node's locale.
			description = ((IJobTrigger) triggers.get(0)).getDisplayInfo().getTriggerDescription(ThreadContextService.getLocale());
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, description);
		}
		return description;
	}

	public String getType() {
		return SchedulerUIStringFetcher.getString("JOB_TYPE_LABEL", m_currentLocale);
	}

	@Override
	public INavNodeStyle getNodeStyle() {
		return new NavNodeStyle(getNodeType(),
				ICON_IDS,
				SchedulerUIStringFetcher.getString("JOB_TYPE_DESC", m_currentLocale),
				this.getClass().getClassLoader(),
				viewResourcesBundleName);
	}


	public String getJobStatus() {
		final String METHOD ="getJobStatus";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		// A disabled job that still has a next trigger date is reported inactive. This check must
		// stay ahead of the trigger branch, or such a job would show as scheduled or running.
		if (!m_job.isEnabled() && getNextExecutionDate(m_job)!=null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, getConsoleResources().getString("inactive"));
			}
			return getConsoleResources().getString("inactive");//Inactive

		}
		
		// A non-null next date means the job has a time trigger that will fire again. Each call
		// queries the scheduler service again.
		if(getNextExecutionDate(m_job)!=null){
			//This job has a trigger and is set to repeat
			if(m_job.getActivations().isEmpty()){
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, getConsoleResources().getString("scheduled"));
				}
				return getConsoleResources().getString("scheduled");//Scheduled
			}
			else if(isRunning()) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, getConsoleResources().getString("running"));
				}
				return getConsoleResources().getString("running");//Running				
			}
			//Execution has been paused.
			//All activations are completed.
			//Will need to be re-scheduled.
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_active"));
				}
				return getConsoleResources().getString("client_task_active");//Active
			}
		}		
		else{
			//Job has been scheduled. Will not repeat.
			//If the progress is 1 then the activation record should have a complete status.
			//Else the job was just scheduled to run once.
			if( getJobProgress().floatValue()== new Float(1).floatValue() ){
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_complete"));
				}
				return getConsoleResources().getString("client_task_complete");//Complete
			}
			//One or more activation records may be active.
			if(isRunning()){
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, getConsoleResources().getString("client_task_active"));
				}
				return getConsoleResources().getString("client_task_active");//Active
			}
		}
		// A one-time job whose progress is not 1 and that has no unfinished activation ends up
		// here.
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, getConsoleResources().getString("inactive"));
		}
		return getConsoleResources().getString("inactive");//Inactive
	}

	public Date getNextExecutionDate(IJob job) {
		final String METHOD ="getNextExecutionDate";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD, "Next execution date for job: "+job.getDisplayInfo().getTitle());
		}
		Date nextDate = null;
		long jobId = job.getID();

		StringBuffer buff = null;
		if(UsmiService.Job!=null&&job!=null){
		List<IJobTimeTrigger> jobTrigger = UsmiService.Job.getTriggers(jobId);
		if (jobTrigger != null) {
			for(int i=0;i<jobTrigger.size();i++) {
				IJobTimeTrigger ijt = jobTrigger.get(i);					// this is
				// the
				// time trigger
				// used
				// to launch
				// the job
				buff = new StringBuffer();
				buff.append("ID            : " + ijt.getTriggerID() + "\n");
				buff.append("Title         : " + ijt.getDisplayInfo().getName() + "\n");
				buff.append("Repeat Type   : " + ijt.getRepeatType() + "\n");
				buff.append("Start date    : " + ijt.getStartDate() + "\n");
				buff.append("End date      : " + ijt.getEndDate() + "\n");
				buff.append("Next date     : " + ijt.getNextDate() + "\n");
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASS, METHOD, buff.toString());
				}
				// The earliest next date among all triggers is returned. Triggers without a next
				// date are ignored.
				Date trigNext = ijt.getNextDate();
				if (trigNext != null && (nextDate == null || trigNext.before(nextDate))) {
					nextDate = trigNext;
				}
			}
		}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, nextDate);
		}
		return nextDate;
	}

	public Date getNextRun() {
		final String METHOD ="getNextRun";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		Date next_date = getNextExecutionDate(m_job);//the Constraint
		if(next_date!=null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, next_date);
			}
			return next_date;
		}
		return null;
	}

	public Date getLastRun() {
		final String METHOD ="getLastRun";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		Date actDateTime = null;
		List<IJobActivation> jobAct = null;
		if(m_job != null){
			try {
				// This reads activations from the scheduler service, not from m_job. If the lookup
				// throws a NullPointerException, the failure is logged and no last-run date is
				// returned.
				jobAct = UsmiService.Job.getActivations(m_job.getID());
			} catch(NullPointerException npe){
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, METHOD, "NullPointerException", npe);
				}
				FfdcLogger.debugp(npe, this, JobNode.class.getName(), "getLastRun", FFDC_LINE1, new Object[]{m_job, jobAct});
				return actDateTime;
			}
			if( jobAct != null ){
				for(int j = 0; j < jobAct.size(); j++){
					Date act_date = jobAct.get(j).getDate();
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASS, METHOD, "Activation date "+ act_date + "\n");
					}
					if( actDateTime == null ){
						actDateTime = act_date;
					} else {
						// Keeps the latest activation date seen, whatever order the list is in.
						if(actDateTime.compareTo(act_date) < 0){
							actDateTime = act_date;
						}
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, actDateTime);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASS, METHOD, "LastRun date " + actDateTime + "\n");
		}
		return actDateTime;
	}

	/**
	 * Get task(s) associated with this job
	 */
	public String getTask() {
		final String METHOD = "getTask";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		String retVal = "--";
		String[] tasks = getJobTask(m_job);
		//since a job is only configured with one task we just get the first task in the array, if it is available.
		if( (tasks != null) && tasks.length!=0) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, tasks[0]);
			}
			return tasks[0];
		}
		return retVal;
	}

	/**
	 * Return the title for a given job's tasks
	 */
	private String[] getJobTask(IJob job) {
		final String METHOD = "getJobTask";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD, "Task for Job: "+job.getDisplayInfo().getTitle());
		}
		String[] retVal = null;
		ITaskDisplayInfo itdi = null;
		List<ITask> tasks = job.getTasks();
		retVal = new String[tasks.size()];
		for(int i=0; i<tasks.size(); i++) {
			itdi = tasks.get(i).getDisplayInfo();
			retVal[i] = itdi.getTitle(m_currentLocale);
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, retVal);
		}
		return retVal;
	}

	/**
	 * If the job title is blank, get the task title for the first task running under the job.
	 * <p>If the job has no task or if the task does not have a title, return -- instead.</p> 
	 */
	private String getTasklabel(IJob job) {
		final String METHOD = "getTasklabel";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD, "Task label for Job: "+job.getDisplayInfo().getTitle());
		}
		String title = "--";
		List<ITask> tasks = job.getTasks();
		// Guards against a job with no tasks and a task without display info. In both cases "--"
		// is returned.
		if (tasks != null && !tasks.isEmpty()) { // check that the job is not blank (ie has no task under it)
			ITaskDisplayInfo taskInfo = tasks.get(0).getDisplayInfo();
			if (taskInfo != null) { // check that the task has a field for holding some information
				title = taskInfo.getTitle(m_currentLocale);
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, "Task title: " + title);
		}
		return title;
	}

	public String getCreatedBy() {
		return m_job.getCreator();
	}

	// *********************************************************************************************
	// * Methods to get and set task parameters
	// *********************************************************************************************
	@Override
	public List<INavProperty> getProperties() throws NavException {

		// Every id listed here must be handled in getProperty, which returns null for an
		// unrecognised id.
		List<INavProperty> props = new ArrayList<INavProperty>();
		props.add(this.getProperty("NAME"));
		props.add(this.getProperty("STATUS"));
		props.add(this.getProperty("PROGRESS"));
		props.add(this.getProperty("LAST_RUN_STATUS"));
		props.add(this.getProperty("DESCRIPTION"));
		props.add(this.getProperty("NEXT_RUN"));
		props.add(this.getProperty("LAST_RUN"));
		props.add(this.getProperty("TASK"));
		props.add(this.getProperty("CREATED_BY"));

		return props;
	}

	@Override
	public INavProperty getProperty(String propId) throws NavException {
		// Each property is computed at the moment it is requested. Nothing is cached, so every
		// call queries the job and scheduler service again.
		INavProperty prop = null;
		if (propId.equals("NAME")) {
			prop = new JobProperty(propId, getLabel(), 31);
		} else if (propId.equals("STATUS")) {
			prop = new JobProperty(propId, getJobStatus(), 0);
		}  else if (propId.equals("PROGRESS")) {
			prop = new JobProperty(propId, getJobProgress(), 33);
			if (getJobProgress().floatValue()==0){
				prop.setValueState(1);	
			}
		}  else if (propId.equals("LAST_RUN_STATUS")) {
			prop = new JobProperty(propId, getJobLastRunStatus(), 0);
			// The display-log task is attached only when there is a last-run status to show, so an
			// empty job never gets a log link.
			if(!prop.getValue().equals("--")){
				DisplayLogTask task = new DisplayLogTask(getConsoleResources().getString("displayJobLogTitle"), m_collection);
				task.setNode(this);
				((JobProperty)prop).setTask(task);
			}
		}  else if (propId.equals("DESCRIPTION")) {
			prop = new JobProperty(propId, getDescription(), 0);
		}  else if (propId.equals("NEXT_RUN")) {
			prop = new JobProperty(propId, getNextRun(), 14);
		}  else if (propId.equals("LAST_RUN")) {
			prop = new JobProperty(propId, getLastRun(), 14);
		}  else if (propId.equals("TASK")) {
			prop = new JobProperty(propId, getTask(), 0);
		}  else if (propId.equals("CREATED_BY")) {
			prop = new JobProperty(propId, getCreatedBy(), 0);
		} 
		return prop;
	}
	// *********************************************************************************************


	public String getJobLastRunStatus(){
		final String METHOD ="getJobLastRunStatus";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		List<IJobActivation> jobActivations = m_job.getActivations();
		if(jobActivations != null && jobActivations.size() != 0){
			// get most recent job activation 
			IJobActivation latestJobAct = jobActivations.get(jobActivations.size()-1);
			Iterator<IJobActivation> jobActIterator  = jobActivations.iterator();
			while(jobActIterator.hasNext()){
				IJobActivation jobAct = jobActIterator.next();
				if(latestJobAct.getDate().compareTo(jobAct.getDate()) < 0){ //find latest job activation 
					latestJobAct = jobAct;
				}
			}

			// Status codes without a case here, such as 3, 4 and -5, fall through to "--".
			int stat = latestJobAct.getStatus();
			//the positive status codes are return values returned from update
			//the negative status codes represent a reason for ending a job
			if(stat == 0) return getConsoleResources().getString("starting"); // Starting (Status)
			else if(stat == 1) return getConsoleResources().getString("running"); //Running (Status)
			else if(stat == 2) return getConsoleResources().getString("active_errors");// Active (errors) (Status)
			else if(stat == 5) return getConsoleResources().getString("waiting"); //Waiting (Status)
			else if(stat == 6) return getConsoleResources().getString("waiting_errors");// Waiting (errors) (Status)
			else if(stat == -1) return getConsoleResources().getString("complete_link");// Complete (Status)
			else if(stat == -2) return getConsoleResources().getString("complete_errors_link");// Complete (errors) (Status)
			else if(stat == -3) return getConsoleResources().getString("closed_console");// Closed(Console Shutdown) (Status)
			else if(stat == -4) return getConsoleResources().getString("closed_server");// Closed(Server Shutdown) (Status)
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD);
		}
		// "--" also means no activations exist. getProperty uses it to decide whether to attach
		// the log link.
		return "--";
	}

	private Float getJobProgress(){
		final String METHOD ="getJobProgress";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}
		// m_progress is reset on every call because it is the running sum. The result comes only
		// from the current activation list and never accumulates across calls.
		m_progress= 0;
		List<IJobActivation> jobActs = m_job.getActivations();
		if(jobActs == null){
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(m_progress));
			}
			return new Float(m_progress); //return zero job overall progress
		}
		if(jobActs.size() == 0){
			if (logger.isLoggable(Level.FINEST)) {
				logger.exiting(CLASS, METHOD, "Job Has no activation records " + new Float(m_progress));
			}
			return new Float(m_progress); //return zero job overall progress
		}		
		Vector<Long> activationsBin = new Vector<Long>();
		IJobActivation jobAct = null;
		int jobActStatus = 0;
		for(int i = 0; i < jobActs.size(); i++){
			jobAct = jobActs.get(i);
			jobActStatus = jobAct.getStatus();
			// skip activations that have already ended
			if (jobActStatus!=-1 && jobActStatus!=-2 && jobActStatus!=-3 && jobActStatus!=-4 && jobActStatus!=-5 ){
				if(jobAct.getTask()!=null){
					activationsBin.add(new Long(jobAct.getProgress(jobAct.getTask().getTaskID(), "PROGRESSCATEGORYOVERALL")));	
				}
				else{
					if (logger.isLoggable(Level.FINEST)) {
						logger.exiting(CLASS, METHOD, new Float(m_progress));
					}
					return new Float(m_progress); //return zero job overall progress
				}
			}
		}
		if (activationsBin != null){
			// Every activation has ended, so the job is reported as fully done (1). getJobStatus
			// depends on this exact value to show "complete" for jobs that do not repeat.
			if (activationsBin.size() == 0){
				if (logger.isLoggable(Level.FINEST)) {
					logger.exiting(CLASS, METHOD, new Float(1));
				}
				return new Float(1);
			}
			
			for(int j = 0; j < activationsBin.size(); j++){
				m_progress = m_progress + activationsBin.get(j).longValue();
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, new Float((m_progress / activationsBin.size())/100));
		}
		// Divides the summed percentages by the count of unfinished activations, then by 100,
		// giving a fraction from 0 to 1. For example, two unfinished activations at 40 and 80 give
		// (120 / 2) / 100 = 0.6.
		return new Float((m_progress / activationsBin.size())/100);//return overall progress
	}

	/**
	 * Callback from progress component to update job node progress.
	 * 		Fires a collection changed event for job node status, last run status, progress and last run
	 * @param progress
	 */
	public void setJobProgress(IJobActivation activationRecord, long progress){
		final String METHOD = "setJobProgress";
		if (logger.isLoggable(Level.FINER)) {
			String activationRecordId = null;
			if (null != activationRecord) {
				activationRecordId = activationRecord.getActivationID() + "";
			}
			logger.entering(CLASS, METHOD, "jobNodeLabel=" + getLabel() + " activationRecordId=" + activationRecordId
					+ " progress=" + progress + " jobNodeId=" + getNodeId());
			if (null != m_collection) {
				logger.logp(Level.FINER, CLASS, METHOD, "collectionLabel=" + m_collection.getLabel());
			}
			if (null != getNodeId()) {
				logger.logp(Level.FINER, CLASS, METHOD, "jobNodeUniqueId=" + getNodeId().getUniqueId());
			}
		}
		// A node that is not attached to a collection silently ignores progress callbacks.
		if(m_collection == null){
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD, "collection is null!");
			}
			return;
		}
		// The node is looked up again by id, so no event is fired once it has been removed from
		// the collection.
		INavNode navNode = m_collection.getNode(this.getNodeId());
		if(navNode == null){
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS, METHOD, "nodeId not found in collection!");
			}
			return;
		}
		// The activation record and progress value are used only for logging. Listeners re-read
		// these four properties, and the values are recomputed from the job on each read.
		List<String> propIds = new ArrayList<String>(4);
		propIds.add("STATUS");
		propIds.add("LAST_RUN_STATUS");
		propIds.add("PROGRESS");
		propIds.add("LAST_RUN");

		// Only properties whose values change with activations are refreshed. Name, description,
		// task and creator are left alone.
		m_collection.fireCollectionNodePropertyIdsChanged(navNode, propIds);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, METHOD);
		}

	}


	private String getConsoleResourcesBundleName() {
		return viewResourcesBundleName;
	}

	private ResourceBundle getConsoleResources() {
		return m_viewResources;
	}

	/**
	 * Returns the IJob represented by this node.
	 * 
	 * @return the IJob
	 */
	public IJob getJob() {
		return m_job;
	}

	/**
	 * Changes the IJob represented by this node.
	 * 
	 */
	public void setJob(IJob job) {
		m_job= job;
	}

	public List<INavTask> getPropertiesTasks(List<INavNode> targetContext) throws NavException {
		final String METHOD = "";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD, targetContext);
		}
		List<INavTask> retVal = new ArrayList<INavTask>();
		List<INavNode> navNodes = new ArrayList<INavNode>();
		navNodes.add(this);

		TargetsPanelTask targetsTabTask = new TargetsPanelTask(getConsoleResources().getString("systems"));
		targetsTabTask.setTargets(navNodes, navNodes);
		retVal.add(targetsTabTask);

		HistoryPanelTask historyTabTask = new HistoryPanelTask(getConsoleResources().getString("tabbedPanel_history"));
		historyTabTask.setDefault(true);
		historyTabTask.setTargets(navNodes, navNodes);
		retVal.add(historyTabTask);

		// The logs tab is kept in a field so getLogsTabTask can return it. Each call replaces it
		// with a fresh instance.
		logsTabTask = new LogsPanelTask(getConsoleResources().getString("tabbedPanel_logs"));
		logsTabTask.setTargets(navNodes, navNodes);
		retVal.add(logsTabTask);

		// check for Jobs that need to display the sub-Jobs tab.
		List<ITask> tasks = getJob().getTasks();
		boolean addedSubJobsTab = false;
		for(int i=0; i < tasks.size(); i++){
			List<ITask> boundTask = UsmiService.Task.getTasks(tasks.get(i), false);
			if(boundTask.size() > 0 ) {
				try {
					// If a task is bound to the current job, then we set its ID
					// in the context attribute. Units bound to the task may
					// might need this information to know
					// which root job they belong to.
					ConsoleThreadContext.getCurrent().setAttribute("BoundTaskJobId", getJobId());
					for (int j=0; j<boundTask.size(); j++) {
						if(boundTask.get(j) instanceof IPropertiesTabTask) {
							ITask myTask = boundTask.get(j);
							SchedulerPropertyTabTask propTabTask = new SchedulerPropertyTabTask(myTask.getDisplayInfo().getTitle(m_currentLocale));
							propTabTask.setMyComponent(((IPropertiesTabTask)myTask).getUIComponent(tasks.get(i), null));
							retVal.add(propTabTask);
						}
					}
				} catch (Exception e) {
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE, "Exception caught processing bounded tasks", e);
					}
					FfdcLogger.debugp(e, this, JobNode.class.getName(), "", FFDC_LINE3, new Object[]{tasks, boundTask });
				}
				finally {
					// The attribute is cleared after each task so that later work on the same
					// thread context does not see this job's id, even when building a component
					// threw.
					ConsoleThreadContext.getCurrent().setAttribute("BoundTaskJobId", "");
				}
			}
			// Display the Substeps tab for the tasks that supports sub jobs
			Property supportsSubJobsProp = tasks.get(i).getProperty("SupportsSubJobs", null);
			// Only one Substeps tab is added, however many tasks of the job support sub jobs.
			if(!addedSubJobsTab && supportsSubJobsProp != null && Boolean.TRUE.equals(supportsSubJobsProp.getValueObject())){
				List<INavNode> targets = new ArrayList<INavNode>();
				targets.add(this);
				INavTask taskTab = new SubstepsTabTask();
				taskTab.setTargets(targets, targets);
				retVal.add(taskTab);
				addedSubJobsTab = true;
			}
		}
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD, retVal);
		}
		return retVal;
	}

	/**
	 * Returns the Logs panel content container.
	 * 
	 * @return in memory representation of the panel content
	 */
	public LogsPanelTask getLogsTabTask() {
		return logsTabTask;
	}

	/**
	 * Sets the Logs panel content container.
	 * 
	 * @param logsTabTask Properties logs panel content to hold in memory
	 */
	public void setLogsTabTask(LogsPanelTask logsTabTask) {
		this.logsTabTask = logsTabTask;
	}

	@Override
	protected void destroy() {
		final String method = "destroy";
		String uniqueNodeID = getNodeId().getUniqueId();
		// remove the node from the session
		if(logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS, method, "Attempting to remove attribute with id:  " + uniqueNodeID + " from the console session.");
		}
		// The node is stored in the console session under its unique id. That entry is removed so
		// the session does not keep a destroyed node.
		UsmcUIUtils.removeConsoleSessionAttribute(uniqueNodeID);
	}

	/**
	 * Gets the listener this node uses for job levels/activation progress updates 
	 * Used for updating the job progress
	 * @return TaskActivationProgressListener
	 */
	public TaskActivationProgressListener getJobProgressListener() {
		return m_jobProgressListener;
	}
	
	/**
	 * Sets the listener this node uses for job levels/activation progress updates 
	 * Used for updating the job progress
	 * @param jobProgressListener
	 */
	public void setJobProgressListener(TaskActivationProgressListener jobProgressListener) {
		m_jobProgressListener = jobProgressListener;
	}

	/**
	 * Return true if a job is running
	 */
	public boolean isRunning() {
		//One or more activation records may be active.
		if(!m_job.getActivations().isEmpty()){
			List<IJobActivation> allActs = m_job.getActivations();
			for (int act =0 ; act < allActs.size(); act++){
				// -1: complete, -2: complete with errors, -3 to -5: ended (closed)
				int actStatus = allActs.get(act).getStatus();
				if (actStatus == -1 || actStatus == -2 || actStatus == -3 || actStatus == -4 || actStatus == -5){
					continue;
				}
				else {
					return true;
				}
			}
		}		
		return false;
	}

	/**
	 * Determines if all tasks in the job are cancellable or not.
	 *
	 * @return true if all tasks are cancellable; false otherwise
	 */
	public boolean areAllJobTasksCancellable() {
		// A job with no tasks counts as cancellable. A task is cancellable only if it explicitly
		// carries isCancellableTask set to TRUE. A missing property counts as not cancellable.
		boolean cancellable = true;
		List<ITask> jobTasks = m_job.getTasks();
		for (ITask jobTask : jobTasks) {
			Property isCancellableProp = jobTask.getProperty("isCancellableTask", null);
			if (isCancellableProp != null && isCancellableProp.getValueObject().equals(Boolean.TRUE)) {
				continue;
			}
			// task not cancellable if there is no property defined or one of
			// the tasks in the job is not defined as cancellable
			cancellable = false;
			break;
		}

		return cancellable;
	}
}
