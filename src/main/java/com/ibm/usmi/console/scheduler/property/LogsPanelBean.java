package com.ibm.usmi.console.scheduler.property;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.PageCodeBase;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 *  A java bean which provides methods specific to the LogsPanel associated with a JobNode
 */

@Copyright("\n\n" +
"Licensed Materials - Property of Acme\n\n" + 
"(C) Copyright Acme Ltd. 2013 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Acme Ltd.\n\n\n")

public class LogsPanelBean {
	
	/** The class name. */
    private static final String CLASS = LogsPanelBean.class.getName();

    /** The package name. */
    private static final String PKG = LogsPanelBean.class.getPackage().getName();

    /** The logger used by this class. */
    private static final Logger m_logger = Logger.getLogger(PKG);
    
    
	
	
	/**
	 * Return the id of the Refresh button
	 * @return the client ID of the refresh button in logs panel
	 */
	public String getRefreshButtonId() {
		// These ids must match the component ids declared in the logs panel page. A missing
		// component yields null, not an exception.
		return getClientId("logsTab_refreshButton");
	}

	/**
	 * Return the client ID of the text area containing the logs shown to the user
	 * @return the client id
	 */
	public String getLogTextAreaClientId() {
		return getClientId("logText");
	}
	
	/**
	 * Return the client id of the hidden text area holding the full text of the logs
	 * @return the client id
	 */
	public String getLogTextAreaHiddenInputClientId() {
		return getClientId("logTextAreaHiddenInput");
	}
	
	 /**
     * Helper method to get the client id for the provided id found in the root
     * @param componentId the component id
     * @return the client id computed from the component with the given id
     * or null if the component doesn't exist in the tree
     */
    private String getClientId(String componentId) {
    	final String METHOD = "getClientId";
    	if (m_logger.isLoggable(Level.FINER)) {
    		m_logger.entering(CLASS, METHOD, "componentId="+componentId);
    	}
    	String clientd = null;
    	// The search starts from the view root. When the id is absent, the problem is logged at
    	// SEVERE and null is returned, so callers must handle null.
    	UIComponent component = PageCodeBase.findComponentInRoot(componentId);
    	if (component == null) {
    		m_logger.logp(Level.SEVERE, CLASS, METHOD, "unable to find id in root: " + componentId);
    	} else {
    		// This needs a current FacesContext. The result is the rendered id, including any
    		// naming container prefixes.
    		clientd = component.getClientId(FacesContext.getCurrentInstance());
    	}
    	 
    	 if (m_logger.isLoggable(Level.FINER)) {
    		 m_logger.exiting(CLASS, METHOD, clientd);
    	 }
    	 
    	 return clientd;
     }
	
}
