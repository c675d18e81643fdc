package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * Property tab that shows the group memberships of a User or UserGroup in an embedded navigator
 * table.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n") 
public class MembershipPropertyTabTask extends DefaultPropertyTabTask {
    
    /** Task ID */
    public static final String TASK_ID = MembershipPropertyTabTask.class.getName();
    
    // The resource criteria for users and user groups, created on first use
    private static volatile ResourceListCriteria s_criteria = null;
    
    /**
     * Constructor
     */
    public MembershipPropertyTabTask() {
	super();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.RolePageTask#getTaskID()
     */
    public String getTaskID() {
    	return TASK_ID;
    }

    /* 
     * @see com.ibm.sysmgmt.utils.ITaskPermission#getTargetSpec()
     * 
     */
    public ResourceListCriteria getTargetSpec() {            
    	// Initialize if needed.
    	if (s_criteria == null) {
    		// Built on the first call with filters for both User and UserGroup, so the tab applies
    		// to either type. It is shared only once both filters are in.
    		ResourceListCriteria criteria = new ResourceListCriteria();
    		criteria.addResourceFilter(new ResourceFilter("User"));
    		criteria.addResourceFilter(new ResourceFilter("UserGroup"));
    		s_criteria = criteria;
    	}        
    	// Every caller and every instance gets the same object, so a change made by one caller is
    	// seen by all.
    	return s_criteria;
    }

    public String getTitle(Locale loc) {
    	return StringFetcher.getString("GROUP_MEMBERSHIP");
    }

    public String getDescription(Locale loc) {
    	return "";
    }

    public Object getUIComponent(IManageableElement target, IManageableElement targetContext)
    {
      // Outermost container that ensures a standard width
      HtmlPanelGrid container = new HtmlPanelGrid();
      container.setId("groupTab_container");
      container.setColumns(1);
      container.setCellpadding("3");
      container.setCellspacing("0");
      container.setBorder(0);
      // The outer grid is one column at 60% of the page. The table below fills it at 100%.
      container.setWidth("60%");

      // The content displayed at the top of the pane.
      HtmlPanelGrid documentationContainer = new HtmlPanelGrid();
      documentationContainer.setId("groupTab_Content");
      documentationContainer.setColumns(2);
      documentationContainer.setCellpadding("0");
      documentationContainer.setCellspacing("0");
      documentationContainer.setBorder(0);
      container.getChildren().add(documentationContainer);

      HtmlOutputText labelText = new HtmlOutputText();
      labelText.setId("groupTab_outputText");
      labelText.setStyleClass("outputText");
      labelText.setValue(""); // $NON-NLS-1$	

      container.getChildren().add(labelText);


	UINavigator groupsTable = new UINavigator();
	groupsTable.setId("groupPropertiesNavWidget");		
	groupsTable.setModelID("USMI");
	groupsTable.setHomeID("USER_PROPERTIES_MEMBERSHIP_LIST");
	
	// The target's GUID is the home parameter, so the list shows memberships of this target only.
	groupsTable.setHomeParms(target.getGUID());	
			
	groupsTable.setIncludeAjax(true);
	groupsTable.setIncludeContextChooser(false);
	groupsTable.setIncludeFilter(true);
	groupsTable.setIncludeMapView(false);
	groupsTable.setIncludeFooter("minimal");
	groupsTable.setIncludeNavigationalHistory(true);
	groupsTable.setIncludePropertiesView(false);
	groupsTable.setIncludeSearch(false);
	groupsTable.setIncludeSort(false);
	groupsTable.setIncludeToolbar(true);
	groupsTable.setIncludeEmbeddedNumRows(true);
	// Navigation and selection are both off, so rows cannot be opened or selected. Toolbar tasks
	// that do not navigate are still allowed.
	groupsTable.setNavigationPolicy("none");
	groupsTable.setNonNavigationTasksAllowed(true);
	groupsTable.setSelectionPolicy("none");
	groupsTable.setWidth("100%");
			
	container.getChildren().add(groupsTable);
	
	return container;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getCategory()
     */
    public String getCategory() {
    	return "SecurityPermission";
    }
    
    /**
     * Get the task id that this local property task represents.
     * 
     * @return String The task id.
     */
    public String getPermissionId() {
    	// Permission follows the manage-users task rather than this tab's own TASK_ID.
    	return ManageUsers.TASK_MANAGE_USERS;
    }
    
}
