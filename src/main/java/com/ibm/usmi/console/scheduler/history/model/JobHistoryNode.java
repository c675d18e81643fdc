/*
 * Presents one job activation as a navigator node whose properties are its date, a localized
 * status and counts of the managed elements in each state. getProperties asks getProperty for nine
 * ids in a fixed order, and each id selects a getter that reads the activation held in
 * m_activation. The full constructor captures the JSF view locale and loads the scheduler resource
 * bundle used for status text. The collection passed in supplies the default navigation hint and
 * the log task. An activation must be set, by that constructor or setActivation, before any
 * property other than the label and date is read.
 */
package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.util.TimeZone;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeStyle;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.property.ActivationRecordLogTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

/**
 * This class is an implementation of the INavNode interface for job history entries.
 */
public class JobHistoryNode extends NavNodeAdapter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

	public static final String SCHEDULER_NODE_TYPE = "SCHEDULER_NODE_TYPE";  //$NON-NLS-1$
	/**
	 * Used both to load m_viewResources and as the bundle name handed to NavNodeStyle, so status
	 * strings and node style text come from the same bundle.
	 */
	private static String s_viewResourcesBundleName = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource"; //$NON-NLS-1$
	/**
	 * Empty, so the node style carries no icon ids.
	 */
	private static final String[] ICON_IDS = new String[] { };    

	private static final String CLASS = JobHistoryNode.class.getName();
	/**
	 * The logger is named after the package, so it is the same logger that JobHistoryTask obtains
	 * by its literal package name.
	 */
	private static final String PKG = JobHistoryNode.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

	/**
	 * Source of every value this node shows; left null by the shorter constructors until
	 * setActivation is called.
	 */
	protected IJobActivation m_activation = null;
	/**
	 * Set only by the five-argument constructor; getJobActivationStatus reads it, so nodes built
	 * otherwise have no status strings.
	 */
	private ResourceBundle m_viewResources = null;
	protected Locale m_currentLocale;	
    /**
     * Needed by getDefaultNavigationHint and getDefaultTask; only the five-argument constructor
     * sets it.
     */
    protected JobHistoryCollection m_collection = null;
    protected boolean logs = false;

	public JobHistoryNode() {
		super();
	}

	public JobHistoryNode(INavNodeId nodeId) {
		super(nodeId);
	}

	public JobHistoryNode(int id, INavNodeId nodeId) {
		super(nodeId);
	}

	/**
	 * Must run inside a JSF request, because the locale is read from the current FacesContext's
	 * view root. The locale is fixed for the node's lifetime and is used for the bundle, the type
	 * label and the style description.
	 */
	public JobHistoryNode(int id, INavNodeId nodeId, IJob job, IJobActivation activation, JobHistoryCollection collection) {        
		super(nodeId);						

		m_collection = collection;
		FacesContext facesContext = FacesContext.getCurrentInstance();
		m_currentLocale = facesContext.getViewRoot().getLocale();

		//Retrieves bundle with current locale
		m_viewResources = ResourceBundle.getBundle(getConsoleResourcesBundleName(), m_currentLocale);
		m_activation = activation;      
	}

	public List<INavTask> getTasks(List<INavNode> targetContext) throws NavException{
		final String METHOD = "getTasks";
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASS, METHOD);
		}          
		List<INavTask> retval = super.getTasks(targetContext);    
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASS, METHOD,retval);
		}
		return retval;
	}    


	private String getConsoleResourcesBundleName() {
		return s_viewResourcesBundleName;
	}

	private ResourceBundle getConsoleResources() {
		return m_viewResources;
	}

	/**
	 * Returns all the properties for this job.
	 */
	public List<INavProperty> getProperties() throws NavException {
		// The literal ids match the JobHistoryProperty constants, so each one hits a branch in
		// getProperty and no entry is null. The list order fixes the column order: date, status,
		// then the seven counts.
		ArrayList<INavProperty> props = new ArrayList<INavProperty>();
		props.add(getProperty("NAME")); //$NON-NLS-1$
		props.add(getProperty("STATUS")); //$NON-NLS-1$

		props.add(getProperty("PENDING")); //$NON-NLS-1$
		props.add(getProperty("HAPPENING_NOW")); //$NON-NLS-1$
		props.add(getProperty("SUSPENDED")); //$NON-NLS-1$
		props.add(getProperty("COMPLETED")); //$NON-NLS-1$
		props.add(getProperty("FAILED")); //$NON-NLS-1$    
		props.add(getProperty("UNAVAILABLE")); //$NON-NLS-1$    
		props.add(getProperty("SKIPPED")); //$NON-NLS-1$
		return props;
	}

	// Value types: 31 = date, 0 = text, 3 = integer
	public INavProperty getProperty(String propId) throws NavException {
		// Stays null for an id with no branch, such as TARGET or DESCRIPTION, so callers get null
		// rather than an exception.
		INavProperty prop = null;
	
		if (propId.equals(JobHistoryProperty.NAME_PROP)) {        						
			prop = new JobHistoryProperty (propId, getLabelAsDate(), 31);       		
		} 
		else if (propId.equals(JobHistoryProperty.STATUS_PROP)) {
			prop = new JobHistoryProperty (propId, getJobActivationStatus(), 0);         	
		}
		else if (propId.equals(JobHistoryProperty.PENDING_PROP)) {
			prop = new JobHistoryProperty (propId, getPendingActivations(), 3);         	
		}
		else if (propId.equals(JobHistoryProperty.IN_PROGRESS_PROP)) {
			prop = new JobHistoryProperty (propId, getInProgressActivations(), 3);
		}
		else if (propId.equals(JobHistoryProperty.SUSPENDED_PROP)) {
			prop = new JobHistoryProperty (propId, getSuspendedActivations(), 3);
		}
		else if (propId.equals(JobHistoryProperty.COMPLETED_PROP)) {
			prop = new JobHistoryProperty (propId, getCompletedActivations(), 3);
		}
		else if (propId.equals(JobHistoryProperty.FAILED_PROP)) {
			prop = new JobHistoryProperty (propId, getFailedActivations(), 3);
		}
		else if (propId.equals(JobHistoryProperty.UNAVAILABLE_PROP)) {
			prop = new JobHistoryProperty (propId, getUnavailableActivations(), 3);
		}
		else if (propId.equals(JobHistoryProperty.SKIPPED_PROP)) {
			prop = new JobHistoryProperty (propId, getSkippedActivations(), 3);
		}    	
		return prop;
	}

	public String getLabel(){
		final String Method = "getLabel"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		// Returns an empty string when no activation is set, so the label is never null.
		Date act_date = null;
		String actDateTime = "";
		String dataStr = null, timeStr = null;
		Locale locale = null;

		// Get new date/time 
		if (m_activation != null) {
			act_date = m_activation.getDate();
			if (logger.isLoggable (Level.FINE)) {
				logger.fine ("Activation date " + act_date);
			}

			// Get locale 
			locale = SchedulerUIStringFetcher.getLocale();
			DateFormat dateFormat;
			DateFormat timeFormat;            		            					

			// Set new date & time formatter
			dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale);
			timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			// Both formatters use the server's default zone, so the same activation shows the same
			// wall time to every viewer.
			dateFormat.setTimeZone(TimeZone.getDefault());
			timeFormat.setTimeZone(TimeZone.getDefault());
			dataStr = dateFormat.format(act_date);
			timeStr = timeFormat.format(act_date);

			if (logger.isLoggable (Level.FINEST)) {
				logger.logp (Level.FINEST, CLASS, Method, "date is {0}, time is {1}, locale is {2}", 
						new Object[] {dataStr, timeStr,locale});
			}
			// Encapsulate string
			actDateTime = SchedulerUIStringFetcher.getString("timeAt", locale, dataStr, timeStr);
		}
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, actDateTime);
		}
		return actDateTime;	        			                    		                    
	}
	
	public Date getLabelAsDate(){
		final String Method = "getLabelAsDate"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		// Returns the raw Date, or null with no activation. getProperty wraps it as a date-typed
		// NAME property, so JobHistoryProperty formats it later.
		Date act_date = null;		
		// Get new date/time
		if (m_activation != null) {
			act_date = m_activation.getDate();	    
			return act_date;
		}	
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, act_date);
		}
		return act_date;	        			                    		                    
	}

	public String getJobActivationStatus(){
		final String Method = "getJobActivationStatus"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}
		// Outcome value
		int stat = m_activation.getStatus();                       

		if (stat == 0){ 
			return getConsoleResources().getString("starting");	    	        		    				   
		}
		else if (stat == 1){
			return getConsoleResources().getString("running");				    		
		}
		else if (stat == 2){
			return getConsoleResources().getString("active_errors");	    		
		}
		else if (stat == 5){
			return getConsoleResources().getString("waiting");
		}
		else if (stat == 6){
			return getConsoleResources().getString("waiting_errors");	    	
		}
		else if (stat == -1){
			return getConsoleResources().getString("complete");	    		
		} 
		else if (stat == -2){
			return getConsoleResources().getString("complete_errors");
		}
		else if (stat == -3){
			return getConsoleResources().getString("closed_console");				
		}
		else if (stat == -4){
			return getConsoleResources().getString("closed_server");	    		
		}	        		        

		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting(CLASS, Method);	            
		}

		return "--";
	}

	public Integer getPendingActivations(){
		final String Method = "getPendingActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		// When elements exist, each element status 0 is counted. For example, statuses 0, 0, 3
		// give 2 pending. With no elements, the activation itself counts as one pending when its
		// status is 5 or 6.
		List manageableElements = m_activation.getManageableElements();
		int pending = 0;   			
		if(manageableElements.size() != 0)
		{          			
			for (int i = 0; i < manageableElements.size(); i++) {       				
				int stat = m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));				
				if (stat == 0) pending++;    	 
			}
		}
		else{
			// No elements: fall back to the activation status (waiting, with or without errors)
			int stat = m_activation.getStatus();
			if (stat == 5 || stat == 6) pending++;
		}

		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Pending...");
		}

		return new Integer(pending);
	}

	public Integer getInProgressActivations(){
		final String Method = "getInProgressActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}
		
		List manageableElements = m_activation.getManageableElements();                
		int inProgress = 0;

		// Element status 1 is counted. With no elements, activation status 0, 1 or 2 counts as one
		// in progress.
		if(manageableElements.size() != 0)
		{           
			for (int i = 0; i < manageableElements.size(); i++) {        				
				int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
				if (stat == 1) inProgress++;		
			}
		}
		else{
			int stat = m_activation.getStatus();
			if (stat == 0 || stat == 1 || stat == 2) inProgress++;
		}
		
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "In progress...");
		}

		return new Integer(inProgress);
	}

	public Integer getSuspendedActivations(){
		final String Method = "getSuspendedActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List manageableElements = m_activation.getManageableElements();   			
		int suspended = 0;
		// Element status 4 is counted. With no elements, activation status -3 or -4 counts as one
		// suspended.
		if(manageableElements.size() != 0)
		{           
			for (int i = 0; i < manageableElements.size(); i++) {        				
				int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
				if (stat == 4) suspended++;
			}
		}
		else{
			int stat = m_activation.getStatus(); 
			if (stat == -3 || stat == -4) suspended++;
		}
		
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Suspended...");
		}

		return new Integer(suspended);
	}

	public Integer getCompletedActivations(){
		final String Method = "getCompletedActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List manageableElements = m_activation.getManageableElements();
		int complete = 0;
		// Element status 2 is counted. With no elements, activation status -1 or -2 counts as one
		// completed.
		if(manageableElements.size() != 0)
		{           
			for (int i = 0; i < manageableElements.size(); i++) {        				
				int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
				if (stat == 2) complete++;    	
			}
		}
		else{ 
			int stat = m_activation.getStatus();
			if (stat == -1 || stat == -2 ) complete++;
		}
		
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Complete.");
		}

		return new Integer(complete);
	}

	public Integer getFailedActivations(){
		final String Method = "getFailedActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List manageableElements = m_activation.getManageableElements();	   			
		int failed = 0;
		// Element status 3 is counted. The fallback codes overlap those of the other counters. An
		// element-less activation with status 6 yields PENDING 1 and FAILED 1, and status -2
		// yields COMPLETED 1 and FAILED 1.
		if(manageableElements.size() != 0)
		{           
			for (int i = 0; i < manageableElements.size(); i++) {        				
				int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
				if (stat == 3) failed++;	
			}
		}
		else{ 
			int stat = m_activation.getStatus();
			if (stat == 2 || stat == 6 || stat == -2) failed++;
		}
		
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Failed.");
		}

		return new Integer(failed);
	}

	public Integer getUnavailableActivations(){
		final String Method = "getUnavailableActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List manageableElements = m_activation.getManageableElements();	    			
		int unavailable = 0;
		// There is no activation-level fallback here, so an activation with no elements always
		// reports 0 unavailable. Only element status 5 is counted.
		for (int i = 0; i < manageableElements.size(); i++) {        				
			int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
			if (stat == 5) unavailable++;	
		}
		
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Unavailable.");
		}

		return new Integer(unavailable);
	}

	public Integer getSkippedActivations(){
		final String Method = "getSkippedActivations"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List manageableElements = m_activation.getManageableElements();	   			
		int skipped = 0;
		// There is no fallback, as with getUnavailableActivations: only element status 7 is
		// counted, and no elements gives 0.
		for (int i = 0; i < manageableElements.size(); i++) {        				
			int stat =  m_activation.getManageableElementStatus((IManageableElement) manageableElements.get(i));	    				
			if (stat == 7) skipped++;	    
		}

		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method, "Skipped.");
		}

		return new Integer(skipped);
	}

	public IJobActivation getActivation() {
		return m_activation;
	}

	public void setActivation(IJobActivation activation) {
		m_activation = activation;
	}

	public INavNodeStyle getNodeStyle() {
		// The description text uses m_currentLocale, which only the five-argument constructor
		// sets.
		return new NavNodeStyle(getNodeType(),
				ICON_IDS,
				SchedulerUIStringFetcher.getString("JOB_TYPE_DESC", m_currentLocale),
				this.getClass().getClassLoader(), 
				s_viewResourcesBundleName);
	}    

	public String getType(){
		return SchedulerUIStringFetcher.getString( "JOB_TYPE_LABEL", m_currentLocale); 
	}

	public INavigationHint getDefaultNavigationHint() throws NavException {
		// Reads the hint field directly from the collection given at construction.
		return m_collection.m_hint;
	}

	public INavTask getDefaultTask() throws NavException {
		final String Method = "getDefaultTask"; //$NON-NLS-1$
		if (logger.isLoggable (Level.FINEST)) {
			logger.entering (CLASS, Method);                        
		}

		List<INavNode> nodeContext = new ArrayList<INavNode>();
		nodeContext.add(this);
		List<INavNode> targets = new ArrayList<INavNode>();
		targets.add(this);

		//If not null, logfile was found
		if(m_collection.getActRecordLogTask() != null){     				
			m_collection.getActRecordLogTask().setTargets(null, targets);
			ActivationRecordLogTask arlt = m_collection.getActRecordLogTask();

			if (logger.isLoggable (Level.FINEST)) {
				logger.exiting (CLASS, Method, arlt);
			}
			return arlt;			
		}
	
		if (logger.isLoggable (Level.FINEST)) {
			logger.exiting (CLASS, Method);
		}
		return super.getDefaultTask();
	}
}
