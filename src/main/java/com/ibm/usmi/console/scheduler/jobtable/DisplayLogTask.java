/*
 * Opens the properties collection of a job with the logs tab preselected. run takes the navigation
 * controller from the context map and, if it is a NavControllerBean, sets the initial properties
 * view task id to the localized "tabbedPanel_logs" string. It then shows the properties collection
 * of the first selected node. If no node is selected, it uses the node set by setNode instead. A
 * NavException is shown to the user and logged at SEVERE level.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;
import com.ibm.usmi.console.scheduler.model.JobCollection;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task to update the properties collection to show the logs panel (by default) 
 * for the selected job node.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class DisplayLogTask extends NavTaskAdapter
{
    private static final String CLASS = DisplayLogTask.class.getName();
    private static final String PKG = DisplayLogTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);
    
    private JobCollection m_collection = null;
    /**
     * Used only when the controller has no selected nodes; if setNode was never called, null is
     * passed to getPropertiesCollection.
     */
    private INavNode m_jobNode = null;
    
    public DisplayLogTask(String taskId, JobCollection collection)
    {
        super(taskId);
        m_collection = collection;
    }
    
    public void setNode(INavNode node)
    {
        m_jobNode = node;
    }
    
    public boolean isTargeted()
    {
        return true;
    }
    
    // always enabled;
    public boolean isEnabled()
    {
        return true;
    }
    
    public void run(Map context) throws NavException 
    {
        final String METHOD = "run";
        if (logger.isLoggable(Level.FINEST)) 
        {
            logger.entering(CLASS, METHOD);
        }
        String logsTab;  
        
          super.run(context);
        
        // The controller is stored in the context map under the INavController class object as its
        // key.
        INavController controller = (INavController)context.get(INavController.class);      
        
        // Other INavController implementations skip the tab preselection but still get the
        // properties collection below.
        if (controller instanceof NavControllerBean)
        {
         logsTab = SchedulerUIStringFetcher.getString("tabbedPanel_logs");
         ((NavControllerBean)controller).setInitialPropertiesViewTaskID(logsTab);
        }
        
        try {
        	// The controller must be present in the context; this call is made on it whatever its
        	// type.
        	if (controller.getSelectedNodes().isEmpty()) {
        		// With no selection, setNavCollection is used with the node supplied through
        		// setNode.
        		controller.setNavCollection(m_collection.getPropertiesCollection(m_jobNode));
        	}
        	else {
        		// Only the first selected node is used; any further selected nodes are ignored.
        		// Here addNavCollection is called rather than setNavCollection.
        		controller.addNavCollection(m_collection.getPropertiesCollection(controller.getSelectedNodes().get(0)));
        	}
        } catch (NavException e) {
            // The error is shown in the portlet session in the current navigation locale, and run
            // returns normally instead of rethrowing.
            ErrorMessageHelper.displayMessage(controller.getPortletSession(), NavLocale.current(), e);
            // Log the exception
            if(Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE, CLASS, METHOD,
                                "problem opening job properties collection", e);
            }
        }
    }

    public int getUIWeight() {
        return 50;
    }

    public int getTaskType()
    {
        return 1;
    }

}
