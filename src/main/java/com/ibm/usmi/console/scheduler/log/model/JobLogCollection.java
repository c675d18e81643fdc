/*
 * Builds the navigator table of a scheduled job's activation log entries, with one name column and
 * one status column. It finds the target job in one of two ways: from static accessors on the
 * history and logs panel tasks, or from a console session attribute named by a PROPTARGET=
 * parameter. It then wraps that job in an ActivationRecordLogTask labelled in the view's locale.
 * Column layout is read lazily from shared persistence under one key, falls back to the built-in
 * set, and is cached until a new layout is written. Nodes put their context on the stored
 * selection before task lookup, which passes straight to the parent class.
 */
package com.ibm.usmi.console.scheduler.log.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavAbstractTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiTableColumnPersistence;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryCollection;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.scheduler.property.ActivationRecordLogTask;
import com.ibm.usmi.console.scheduler.property.HistoryPanelTask;
import com.ibm.usmi.console.scheduler.property.LogsPanelTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JobLogCollection extends JobHistoryCollection {

	
	private static final String CLASS = JobLogCollection.class.getName();
	private static final String PKG = JobLogCollection.class.getPackage().getName();
	private static final Logger logger = Logger.getLogger(PKG);
    
    /**
     * Passed as the last argument to every NavTableColumnDescriptor built here, together with this
     * class's loader.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
    /**
     * Key shared by every instance, so a layout saved from one log table applies to all of them.
     */
    private final static String COLUMN_PERSISTENCE_KEY = "SCHED_LOG";

    /**
     * JobLogNode.getTasks dereferences this, so a selection must be set before any node asks for
     * tasks.
     */
    private INavCollectionSelection collectionSelection = null;
    
    /**
     * Cached column layout; null or empty means the next read goes back to persistence.
     */
    private  List<INavTableColumnDescriptor> m_columns;
    private Locale m_currentLocale;
    
    ArrayList<INavTask> tempList = null;   

    /**
     * Requires a current FacesContext with a view root, and a non-null job from HistoryPanelTask,
     * since getActivations is called on it without a check.
     */
    public JobLogCollection() {
    	final String METHOD = "JobLogCollection";
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "JobLogCollection");
		}
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	// The locale is captured once here and used both for the task label and for the task
    	// itself.
    	m_currentLocale = facesContext.getViewRoot().getLocale();
    	
    	IJob targetJob = HistoryPanelTask.getTargetJob();
    	
    	JobNode targetJobNode = LogsPanelTask.getTargetJobNode();
    	
      	//Create a log activation task
    	targetJob.getActivations();
        logTask = new ActivationRecordLogTask(SchedulerUIStringFetcher.getString("Show_logs", m_currentLocale), this, targetJob, targetJobNode, m_currentLocale);

    	// No navigation hint is kept for a log collection built this way.
    	m_hint = null;
    	
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, "JobLogCollection", logTask);
		}
    	
    }
    
   /**
    * Scans the parameters for the target job, and returns without assigning logTask if none is
    * given or no job can be resolved.
    */
   public JobLogCollection(String[] parms) {
		super(parms);
		
    	final String METHOD = "JobLogCollection(parms)";
    	if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS, "JobLogCollection(parms)");
		}
    	FacesContext facesContext = FacesContext.getCurrentInstance();
    	m_currentLocale = facesContext.getViewRoot().getLocale();
    	
    	//We have to pull the target job from one of the parmeters passed in
    	IJob targetJob = null;
    	JobNode targetJobNode = null;
    	
    	if (parms.length > 0) {
    		if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST,CLASS, "JobLogCollection(parms)", "We were called with parms passed in. Now looking for PROPTARGET parm.");
			} 
    		
    		for (int i = 0; i < parms.length; i++) {
    			if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,CLASS, "JobLogCollection(parms)", "Parm number: " + i + " has the value: " + parms[i]);
				}
        		
    			// For example, the parameter "PROPTARGET=node7" gives the session attribute name
    			// "node7"; other parameters are only logged.
    			if ( parms[i].startsWith("PROPTARGET=")) {
    				if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER,CLASS, "JobLogCollection(parms)", "We were called with a PROPTARGET parm.  Try to retrieve the target job node from the session." );
					}
					
    				String id = parms[i].substring("PROPTARGET=".length());
    				
    				// A bare "PROPTARGET=" has an empty id and is skipped. The loop keeps
    				// scanning, so a later match that finds a node replaces the earlier node and
    				// job.
    				if (id != null && id.length() > 0) {
    					//The target job node should have been stored in the console session, so retrieve it from there
    					targetJobNode = (JobNode) UsmcUIUtils.getConsoleSessionAttribute(id);
    				
    					if (targetJobNode != null) {
    						if (logger.isLoggable(Level.FINER)) {
    							logger.logp(Level.FINER,CLASS, "JobLogCollection(parms)", "We retrieved the target job node from the session.  Now pull the target job from that node.");
    						}
    						
    						//Now that we've got our node, retrieve our target job
    						targetJob = targetJobNode.getJob();
    						if (logger.isLoggable(Level.FINER) && targetJob != null ) {
    							logger.logp(Level.FINER,CLASS, "JobLogCollection(parms)", "We retrieved the target job  from the target job node");
    						}
    					}
    					else {
    	    				if (logger.isLoggable(Level.SEVERE)) {
    	    					logger.logp(Level.SEVERE,CLASS, "JobLogCollection(parms)", "Unable to retrieve JobNode from activation context -- this collection will not be able to be displayed.");                   		
    	    					return;
    	    				}
    					}
    				
    				}
    				
    			}

    		}
    		// This covers a missing PROPTARGET parameter, a node not found in the session, and a
    		// node with no job.
    		if (targetJob == null) {
				if (logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASS, "JobLogCollection(parms)",  "We were not able to retrieve the target job from the job node. This collection will not be able to be displayed.");
				}
				return;
			}
			
		}
    	else {
			if (logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASS, "JobLogCollection(parms)",  "We were called with NO parms passed in. This collection will not be able to be displayed.");
			}
			// Reached only for an empty parameter array.
			return;
		} 			
    	
    	
    	
    	//We should have a good job to use, now we can create a log activation task
    	targetJob.getActivations();
        // The node found in the session is passed on with the job, so the task can refer back to
        // the selected row.
        logTask = new ActivationRecordLogTask(SchedulerUIStringFetcher.getString("Show_logs", m_currentLocale), this, targetJob, targetJobNode, m_currentLocale);
    	m_hint = null;           
    	
    	if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS, "JobLogCollection(parms)", logTask);
		}
    }
    
	/**
	 * Only the locale is set here; no log task is built on this path.
	 */
	public JobLogCollection(INavigationHint navHint)
    {
		super(navHint);
		
		FacesContext facesContext = FacesContext.getCurrentInstance();
    	m_currentLocale = facesContext.getViewRoot().getLocale();

    }
	
	@Override
	public void setTableColumnDescriptors(List<INavTableColumnDescriptor> columns) {

		// Writes straight to shared persistence. m_columns is cleared, so the next read loads the
		// new layout.
		UsmiTableColumnPersistence.getInstance().setTableColumnDescriptors(COLUMN_PERSISTENCE_KEY, columns);
		m_columns = null;
	}
	
	@Override
    public List<INavTableColumnDescriptor> getTableColumnDescriptors() {

		// For example, on the first call m_columns is null, so persistence is asked; if nothing is
		// stored, the two built-in columns are cached and returned on every later call.
		if ( (m_columns == null) || (m_columns.size() == 0) ) {
			m_columns = UsmiTableColumnPersistence.getInstance().getTableColumnDescriptors(COLUMN_PERSISTENCE_KEY,this);
			if ( (m_columns == null) || (m_columns.size() == 0) ) {
				m_columns = getAvailableTableColumnDescriptors();		   
			}
		}
		return m_columns;
    }

	@Override
    public List<INavTableColumnDescriptor> getAvailableTableColumnDescriptors() {
	 
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
	    ClassLoader loader = this.getClass().getClassLoader();
	    
		// NAME is the primary sort key (priority 0) and sorts in descending order.
		NavTableColumnDescriptor nameDescriptor =  new NavTableColumnDescriptor("NAME", 14, loader, CLASS_NAME );
		nameDescriptor.setSortPriority(0);
		nameDescriptor.setSortAscending(false);
		cols.add( nameDescriptor );
		
		cols.add( new NavTableColumnDescriptor("STATUS", 0, loader, CLASS_NAME ) );
	               
		return cols;
    }
	
	@Override
    public List<INavTableColumnDescriptor> getDefaultTableColumnDescriptors() {
   	
		// Builds the same two columns as getAvailableTableColumnDescriptors, with the same sort
		// settings.
		List<INavTableColumnDescriptor> cols = new ArrayList<INavTableColumnDescriptor>();
	    ClassLoader loader = this.getClass().getClassLoader();
   	            
        NavTableColumnDescriptor nameDescriptor = new NavTableColumnDescriptor("NAME", 14, loader, CLASS_NAME);
        nameDescriptor.setSortPriority(0);
        nameDescriptor.setSortAscending(false);
        cols.add(nameDescriptor);
        
        cols.add( new NavTableColumnDescriptor("STATUS", 0, loader, CLASS_NAME) );
   
        return cols;
    }
	
	@Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] byteArray) {
    	INavTableColumnDescriptor descriptor = null;
    	
    	// Only NavTableColumnDescriptor is recognised; bytes naming any other class yield null.
    	String className = NavAbstractTableColumnDescriptor.getClassName(byteArray);
    	
    	ClassLoader loader = this.getClass().getClassLoader();
        if (className.equals(NavTableColumnDescriptor.class.getName())) {
        	descriptor =  new NavTableColumnDescriptor(byteArray, loader, CLASS_NAME );
        }
        
        return descriptor;
    }
	
	@Override
	public List<INavigationHint> getNavigationHints( List nodes) throws NavException 
	{
        // Log rows offer no navigation hints.
        return null;     
	}

	@Override
	public INavCollection getCollection( List<INavNode> nodes, INavigationHint navHint) throws NavException
	{
		// Every navigation request resolves to this same instance, whatever nodes or hint are
		// given.
		return this;
	}
	
	@Override
	public ActivationRecordLogTask getActRecordLogTask(){
		// Null when the parameter constructor returned early or the hint constructor was used.
		return logTask;
	}

	@Override
	public List<INavTask> getTasks( INavCollectionSelection selection) throws NavException
	{
		// Tasks depend on the node context that JobLogNode.getTasks puts on the selection just
		// before this call.
		return super.getTasks(selection);
	}
	
	@Override
	public INavCollectionSelection getCollectionSelection() {
        return collectionSelection;
    }

	@Override
	public void setCollectionSelection(INavCollectionSelection selection) {
		collectionSelection = selection;
	}
}
