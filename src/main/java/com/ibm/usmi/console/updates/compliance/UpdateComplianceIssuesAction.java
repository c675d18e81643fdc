package com.ibm.usmi.console.updates.compliance;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the UpdateCompliance_Issues task on the Compliance/Issues and Resolutions navigation node. This task
 * is responsible for launching the issues view.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class UpdateComplianceIssuesAction extends NavUITaskAdapter {
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
	private static Logger m_logger = UpdateConsolePlugin.getLogger();
	//node to be launched
	private UpdateComplianceIssuesNode m_node = null;
	
    /**
     * Constructor
	 * @param id - the id of the task
	 * @param node UpdateComplianceIssuesNode to be launched
     */
    public UpdateComplianceIssuesAction(String id, UpdateComplianceIssuesNode node) {
        super(id);
        m_node = node;
        // The label is resolved once, with the locale current at construction. A later locale
        // change does not relabel an existing action.
        setLabel(UpdateStringFetcher.getString("ISSUES_TASK_EXPAND", UpdateBaseBean.getLocale())); //$NON-NLS-1$
        setTaskType(1);
    }

    /**
     * Synchronous method called to execute the task; expands the node.
     * 
     * @param map the task properties
     */
	public void run(Map map) throws NavException 
	{
	    // The method name to use for logger methods.
		String methodName = "run"; //$NON-NLS-1$
		if (m_logger.isLoggable(Level.FINER)) 
							  	 m_logger.entering(this.getClass().getName(), methodName);
        
		try {
		    
		    // These values are used only in the trace message, yet both getters run even when
		    // FINER is off.
		    String[] descriptions = { m_node.getIssue(), m_node.getRecommendation() };
		    if (m_logger.isLoggable(Level.FINER)) {
		        m_logger.logp(Level.FINER, this.getClass().getName(), methodName, 
		        	            "Launching expanded view for issue '" + descriptions[0] + 
		        	            "' and recommendation '" + descriptions[1] + "'");
		    }
		   	// expand can fail with caching, collection or message exceptions. Each one is logged
		   	// and shown to the user, and none is rethrown, so run returns normally and never
		   	// throws NavException from these paths.
		   	m_node.expand();
		       
	    } 
	    catch (ResourceCachingException rce) { 				    
		    m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
					"Error creating job properties for the task", rce); //$NON-NLS-1$
			UpdateBaseBean.displayMessage("ID_MESSAGE_008"); //$NON-NLS-1$
	    }
	
		catch(ResourceCollectionException rce){
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
					"Error creating job properties for the task", rce); //$NON-NLS-1$
			UpdateBaseBean.displayMessage("ID_MESSAGE_008"); //$NON-NLS-1$

		}
	    catch(MessageException e) {
			// A MessageException shows its own message, while the caching and collection failures
			// show the generic ID_MESSAGE_008.
			UpdateBaseBean.displayMessage(e);
			m_logger.logp(Level.SEVERE, this.getClass().getName(), methodName, 
					"error executing the com.ibm.usmi.console.compliance.issues task", e); //$NON-NLS-1$
        }
        
        if (m_logger.isLoggable(Level.FINER)) 
							  	 m_logger.exiting(this.getClass().getName(), methodName);
	}
}
