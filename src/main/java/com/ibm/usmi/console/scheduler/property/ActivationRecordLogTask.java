package com.ibm.usmi.console.scheduler.property;

import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryNode;
import com.ibm.usmi.console.scheduler.log.model.JobLogCollection;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContext;
import javax.portlet.ActionRequest;

/**
 * ActivationRecordLogTask is only a helper task. It cannot be invoked by a user
 * directly.
 * 
 */

public class ActivationRecordLogTask extends NavTaskAdapter {

    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme\n\n" + 
    "(C) Copyright Acme Ltd. 2008, 2013 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "Acme Ltd.\n\n\n";

	
    private static final String CLASS = ActivationRecordLogTask.class.getName();
    private static final String PKG = ActivationRecordLogTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);
    
    private String m_logString = null;
    private Locale loc = null;
    private JobLogCollection logsCollection = null;
    private IJob targetJob = null;
    private LogTextAreaValueBinding vb = null;
    private JobNode m_targetJobNode = null;
    
    /**
     * Constructor - This tasks is not intended to be invoked via the navigator widget
     * Therefore the constructor expects a Job, its JobNode, its Collection of logs
     * and the Locale to work with.
     * 
     * @param String - id
     * @param JobLogCollection
     * @param IJob
     * @param JobNode			- The parent JobNode which owns the LogsTab being displayed
     * @param Locale 
     */
    public ActivationRecordLogTask(String id, JobLogCollection logCol, IJob tJob, JobNode targetJobNode, Locale locale) {
    	
    	super(id);
    	loc = locale;
    	logsCollection = logCol;
    	targetJob = tJob;
    	m_targetJobNode = targetJobNode;
    	
    	
    	// m_logString is always null at this point, so the initial text is always built.
    	// logsCollection and targetJob must be assigned before this call, and both must be
    	// non-null, because setInitialLogString dereferences them.
    	if (m_logString == null) {
    		setInitialLogString();
    	}
    	
    	// This runs after the log string is built. It replaces the logs tab's node list with just
    	// the newest history node, so m_targetJobNode must be non-null whenever the collection has
    	// nodes.
    	getLatestJobNode();
    }
    
    /**
     * Based on the scenario that another JobActivation has gone by many times 
     * and the task panel doesn't have a way to display the job activations 
     * in chronological order, we need to scan the entire list and find the 
     * one that has the latest date stamp and display that.
     */
    private void getLatestJobNode() {
 
    	List<INavNode> topNode = new ArrayList<INavNode>();
    	INavNode latestNode = null;
    	
    	if (logsCollection != null) {
	        List<INavNode> allNodes = logsCollection.getAllNodes();
	        
	        if ((allNodes != null) && (allNodes.size() != 0)) {
	        	
	        	// The scan starts from the last node. Because the comparison is >=, a tie on date
	        	// goes to the later position in the list. For example, with dates t1 < t2 = t3,
	        	// the third node is chosen.
	        	latestNode = logsCollection.getAllNodes().get(allNodes.size() -1);
	        	
	        	for (INavNode node : allNodes) {
	        		// Every node in the collection must be a JobHistoryNode; any other type makes
	        		// the cast throw ClassCastException.
	        		if (((JobHistoryNode)node).getLabelAsDate().compareTo(((JobHistoryNode)latestNode).getLabelAsDate()) >= 0) {
	        			latestNode = node;
	        		}
	        	}
	        	
	        	// Okay we found the latest data, add it in and save it.
	            topNode.add(latestNode);
	            // The tab ends up with a single-element list. It is replaced only when the
	            // collection is non-empty; otherwise the tab's nodes are left as they were.
	            m_targetJobNode.getLogsTabTask().setM_nodes(topNode);
	        }
    	}
    }

    /**
     * Get the last activation record, grab its associated IJobActivationLog's and set
     * them along with their info as the log string.
     */
    private void setInitialLogString() {
    	
    	final String METHOD="setInitialLogString";
    	
        if (logger.isLoggable(Level.FINER)){
            logger.entering(CLASS,"setInitialLogString");
        }
          	
    	INavCollectionSelection selection = null;
    	logsCollection.getAllNodes();
    	List<IJobActivation> activations = targetJob.getActivations();
    	if ((activations != null) && (!activations.isEmpty())) {	
    		// The last entry of getActivations() is taken as the one to show, so this relies on
    		// the order of that list. With no activations, m_logString stays null.
    		IJobActivation act = activations.get(activations.size() -1);   		
    	    List logsList = act.getJobActivationLogs(loc);
    	    StringBuffer logString = new StringBuffer();
    	    if (logsList != null) {
    	    	for (Object log : logsList) {
    	    		IJobActivationLog ijal = (IJobActivationLog)log;	    	    		
    	    		String ms = ijal.getMessage();
    	    		
    	    		if (ms != null) {
	    	    		StringBuffer sb = new StringBuffer(ijal.getMessage());
	    	    		// Messages containing either marker are left out of the text. Each kept
	    	    		// entry becomes one line of the form "\n<date>-<level
	    	    		// label>:<level>-MEID:<id>--<message label>: <message>", so the finished
	    	    		// string starts with a newline.
	    	    		if ((sb.indexOf("launchingPortletSessionID_") == -1) && (sb.indexOf("SHOW_TARGETS_PAGE")) == -1) {
	    	    			logString.append( "\n" + ijal.getDate());
	    	    			logString.append("-" + SchedulerUIStringFetcher.getString("level", loc) + ":" + ijal.getLevel());
	    	    			logString.append("-MEID:" + ijal.getManageableElementID());
	    	    			logString.append("--" + SchedulerUIStringFetcher.getString("message", loc) + ": " + ijal.getMessage());
	    	    		}
    	    		}
    	    	}
    	    	if (logger.isLoggable(Level.FINER)){
                    logger.logp(Level.FINER, CLASS, "setInitialLogString", "Setting log string to: " + logString.toString());
                }
    	    	setLogString(logString.toString());
    	    } else {
    	    	if (logger.isLoggable(Level.FINER)){
                    logger.logp(Level.FINER, CLASS, "setInitialLogString", "Setting log string to: " + act.getLogName());
                }
    	    	setLogString(act.getLogName());
    	    }

    	}    	
    }
    
    /**
    * Construct a new <code>ActivationRecordLogTask</code> with the supplied values.
    *
    * @param      String ID of the task.
    * @param      boolean  True if the task has a target.
    * @param      boolean  True if the task allows multiselect.
    * @param      int  User Interface Weight. Helps the UI layer determine how
    *             prominently to place a task.
    * @param      int  Sort Weight. Helps the UI layer determine the
    *             sort order increment of a task.
    */
   public ActivationRecordLogTask(String id, boolean targeted, boolean multiTargeted, int uiWeight, int sortWeight) {
	   super(id, targeted, multiTargeted, uiWeight, sortWeight);
	   FacesContext facesContext = FacesContext.getCurrentInstance();
	   // This constructor needs a current FacesContext. It leaves m_targetJobNode null, but run()
	   // dereferences that field, so run() only works on instances built by the other constructor.
	   loc = facesContext.getViewRoot().getLocale();
   }

   /**
    * Returns the task type.
    *
    */
   public int getTaskType() {

       return 0;
   }

   /**
    * Returns true if the task is a default.
    *
    * @return     true if the task is a default, false otherwise.
    *
    */  
   public boolean isDefault() {    	
           return true;
   }  
   
   /**
    * Perform the activation record run
    *
    * @param      Map  This Map can hold objects that were created during
    *             the parsing of the URL that invoked this Task.
    *
    */
   @Override
   public void run(Map map) throws NavException { 
               
        final String METHOD = "run";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASS, "run");
        }
        
        super.run(map);
                
        List targetList = getTargets();
         // The logs tab now shows exactly the nodes targeted by this run.
         m_targetJobNode.getLogsTabTask().setM_nodes(targetList);     

        //  Refresh the panel grid containing the log tab contents
        getUIComponent();
        
        // The map must hold the FacesContext under the FacesContext.class key. The request must be
        // a portlet ActionRequest, or the cast fails.
        FacesContext fc = (FacesContext)map.get(FacesContext.class);
        UIViewRoot viewRoot = fc.getViewRoot();
        // A component with id "logpanelgrid" must exist in the current view; if it does not, comp
        // is null and getClientId below throws.
        UIComponent comp = Utils.findComponent(viewRoot, "logpanelgrid");
        
        ActionRequest request = (ActionRequest)fc.getExternalContext().getRequest();
        
        // The container is refreshed by its client id within the portlet session.
        UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), comp.getClientId(fc));
        
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASS, "run");
        }
    }
    
    
   //------------------------------------------------------------------------
   //------------------------- methods -------------------------
   //------------------------------------------------------------------------
	/**
	 * Clear the log string
	 */
    private void clearLogsTextArea(){
    	// The text is set to an empty string, not null, so readers of getLogString get "" after a
    	// clear.
    	setLogString("");
    }
    
    
    //------------------------------------------------------------------------
    //------------------------- accessors -------------------------
    //------------------------------------------------------------------------
    
    /**
	 * @return the log string
	 */
	public String getLogString() {
		return m_logString;
	}

	/**
	 * @param log string to set
	 */
	public void setLogString(String logString) {
		m_logString = logString;
	}
}
