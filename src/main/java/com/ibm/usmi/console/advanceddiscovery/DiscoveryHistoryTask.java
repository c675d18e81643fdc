/*
 * Builds the property tab that lists the systems found by one discovery job, for targets limited
 * to TaskDefinition resources of the basic discovery task. getUIComponent reads the job id from
 * the current console thread context and wraps an info text and a UINavigator in a panel, with the
 * navigator's home parameters set to that id. Without a job id it returns an empty output text.
 * destroyUIComponent later takes the returned component, walks its child tree and destroys each
 * UINavigator it finds, provided a FacesContext is active.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

/**
 * Provides the DiscoveryHistory User Interface.
 */
public class DiscoveryHistoryTask extends DefaultPropertyTabTask {
	
	public static final String COPYRIGHT ="\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2010, 2013 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";
	
	/**
	 * The same logger name string is used by the other classes of this package, so they all log to
	 * one logger.
	 */
	public static final Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	private static final String TASKID = "com.ibm.usmi.console.advanceddiscovery.DiscoveryHistoryTask";
	/**
	 * These settings configure the UINavigator in getUIComponent: model, selection, navigation and
	 * footer policies, and the home view that receives the job id.
	 */
	private static final String MODEL_ID = "USMI";
	private static final String SELECT_POL = "multiple";
	private static final String NAV_POL = "launch";
	private static final String FOOTER_POL = "full";
	private static final String HOME_ID = "DISC_HISTORY";
	
	// interface ITaskResource

	/**
	 * @see com.ibm.usmi.services.task.ITaskResource#getDescription(Locale)
	 */
	public String getDescription(Locale loc) 
	{
		return DiscoveryBaseBean.getStringForKey("DiscoveryHistoryTaskDescription");
	}

	/**
	 * @see com.ibm.usmi.console.utils.DefaultPropertyTabTask#getTargetSpec()
	 */
	public ResourceListCriteria getTargetSpec() 
	{
		// Only TaskDefinition resources whose TaskID is the basic discovery task match, and the
		// second constructor argument is passed as null.
		String query = "TaskID = 'com.ibm.usmi.kernel.discovery.BasicDiscoveryTask'";
		return new ResourceListCriteria("TaskDefinition", null, query);
	}

	/**
	 * @see com.ibm.usmi.console.utils.DefaultPropertyTabTask#getTaskID()
	 */
	public String getTaskID() 
	{
		return TASKID;
	}

	/**
	 * @see com.ibm.usmi.services.task.ITaskResource#getTitle(Locale)
	 */
	public String getTitle(Locale loc) 
	{
		return DiscoveryBaseBean.getStringForKey("DiscoveryHistoryTabTitle");
	}
	
	/**
	 * @see com.ibm.usmi.console.utils.DefaultPropertyTabTask#getCategory()
	 */
	public String getCategory()	
	{
		return "InventoryPermission";
	}

	/**
	 * Gets the UI component associated with this task 
	 * 
	 * @param target the target
	 * @param targetContext the context
	 *
	 * @return the UI component object
	 */
	public Object getUIComponent(IManageableElement target, IManageableElement targetContext) 	
	{
		// jobId stays null when the attribute is absent or reading it fails, and a null id selects
		// the placeholder branch below.
		String jobId = null;
		try {
			// get the id for the discovery job
			Long jobValue = (Long) ConsoleThreadContext.getCurrent().getAttribute("BoundTaskJobId");
			if (jobValue!=null) {
				jobId = jobValue.toString();
			}
		}
		catch (Exception e) {
    		if(logger.isLoggable(Level.SEVERE)) {
    		logger.log(Level.SEVERE, "Unexpected exception caught in getUIComponent", e);
    		}
    	}
		
		if (jobId!=null) {
        	if(logger.isLoggable(Level.INFO)) {
        		logger.log(Level.INFO, "Creating Discovered Systems UINavigator for job ID: " + jobId);
        	}

        	// place navigator inside PanelBox for rendering
        	HtmlPanelBox panel = new HtmlPanelBox();
            panel.setId("DiscSystemsPanelBox");
            panel.setLayout("pageDirection");
            panel.setCellpadding("0");
            panel.setCellspacing("0");
            
            HtmlPanelBox paneltext = new HtmlPanelBox();
            paneltext.setId("DiscSystemsPanelTextBox");
            paneltext.setLayout("pageDirection");
            paneltext.setCellpadding("0");
            paneltext.setCellspacing("0");
            // The bottom margin keeps the info text apart from the navigator below it.
            paneltext.setStyle("margin-bottom: 15px");           
            panel.getChildren().add(paneltext);
            
            HtmlOutputText instText = new HtmlOutputText();
            instText.setId("DiscSystemsText");
            instText.setStyleClass("outputText");
            instText.setValue(DiscoveryBaseBean.getStringForKey("DiscoveryHistoryTabInfo"));
            paneltext.getChildren().add(instText);
       
        	UINavigator nav = new UINavigator();
        	// Adding the job id to the component id gives each job's navigator its own id; for job
        	// 42 the id is "DiscoveryHistoryTaskNav_42".
        	nav.setId("DiscoveryHistoryTaskNav_" + jobId);
        	nav.setModelID(MODEL_ID);
        	nav.setHomeID(HOME_ID);              
        	nav.setSelectionPolicy(SELECT_POL);
        	nav.setNavigationPolicy(NAV_POL);
        	nav.setWidth("100%");
           	nav.setIncludeToolbar(true);
        	nav.setNonNavigationTasksAllowed(true);
        	nav.setIncludeMapView(false);
        	nav.setIncludeAjax(true);
        	nav.setIncludeSearch(true);
        	nav.setIncludeColumnChooser(true);
        	nav.setIncludeEmbeddedNumRows(true);
        	nav.setIncludeExpandThumbnail(true);
        	nav.setIncludeFooter(FOOTER_POL);
        	nav.setHyperlinkNavigationalHistory(false);
        	// The job id is handed to the DISC_HISTORY home view as its parameter.
        	nav.setHomeParms(jobId);  
        	panel.getChildren().add(nav);	
        	// destroyUIComponent later receives this panel and reaches the navigator as its second
        	// child.
        	return panel;
		}
		else {
			if(logger.isLoggable(Level.SEVERE)) {
	    		logger.log(Level.SEVERE, "Cannot creating Discovered Systems UINavigator, job ID is null");
	    	}
			// An empty output text is returned instead of null, so the caller still gets a
			// component.
			return new HtmlOutputText();
		}
	}
	
	/**
	 * clean up any UI component that we have stored, such as navigator component 
	 * 
	 * @param component
	 */
    public void destroyUIComponent(Object component) 
    {
        // With no current FacesContext, as outside a faces request, nothing is destroyed.
        FacesContext context = FacesContext.getCurrentInstance();
        if (context!=null) {
            destroyUINavComponent(component, context);
        }
    }
	
    /**
     * Destroy navigator component 
     *
     * @param component component to destroy
     * @param context the active context
     */
    private void destroyUINavComponent(Object component, FacesContext context) {
        // A navigator is destroyed directly, and its own children are not visited.
        if (component instanceof UINavigator) {
        	UINavigator nav = (UINavigator) component;
        	if (logger.isLoggable(Level.FINE)) {
  	    	    logger.log(Level.FINE, "Destroying UINavigator component");
             }
            nav.destroy(context);
        }
        else if (component instanceof UIComponent) {
        	UIComponent comp = (UIComponent)component;
        	List<UIComponent> children = comp.getChildren();
        	// The traversal is depth first, so for the panel built above it visits the text panel
        	// and its output text before the navigator. Objects that are not UIComponent match
        	// neither branch and are ignored.
        	for (int i=0; i<children.size(); i++) {
        		destroyUINavComponent(children.get(i), context);
        	}
        }
    }
}
