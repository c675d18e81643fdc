/*
 * Shows, on the properties page of a user or user group, a navigator table listing the roles
 * linked to that target. getTargetSpec offers the tab for User and UserGroup resources.
 * getUIComponent builds a one-column JSF panel grid holding a two-column grid, an output text and
 * a UINavigator whose home list and home parameter select the target's roles. Users and groups get
 * the same layout and navigator settings; only the home ID differs, USER_PROPERTIES_ROLE_LIST
 * against GROUP_PROPERTIES_ROLE_LIST. Access is tied to the manageusers permission in the
 * SecurityPermission category.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.security.IUserGroup;

import java.util.Locale;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;

/**
 * The Roles Property Tab will display the roles that the specified user or user group
 * is associated with.
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n" + 
    "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "IBM Corp.\n\n\n")
public class UserRolesPropertyTab extends DefaultPropertyTabTask
{
public static final String COPYRIGHT =
    "\n\nLicensed Materials - Property of IBM\n\n" + 
    "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "IBM Corp.\n\n\n";
   /**
    * The fully qualified class name serves as the unique task id.
    */
   private static final String TASK_ID = UserRolesPropertyTab.class.getName();
   
   /**
    * Returns the id of this task.
    * 
    * @return <code>TASK_ID</code>
    */
   public String getTaskID()
   {
       return TASK_ID;
   }
   
   /**
    * Returns the target(s) that will be used by this task.
    * 
    * @return Users and user groups are supported by this page.
    */
   public ResourceListCriteria getTargetSpec()
   {
       // Both filters are added to one criteria object, so the tab applies to either a User or a
       // UserGroup target.
       ResourceListCriteria criteria = new ResourceListCriteria();
       criteria.addResourceFilter(new ResourceFilter("User"));
       criteria.addResourceFilter(new ResourceFilter("UserGroup"));
       return criteria;
   }
   
   
   
   public int getUISortWeight() 
   {
      // just want these put at the end
       return 99;
   }
      
   
   public String getTitle(Locale loc)
   {
       return StringFetcher.getString("ROLES");
   }
   
   public String getDescription(Locale loc)
   {
       return StringFetcher.getString("DISPLAY_ROLES_FOR_USER_TASK_DESC");
   }
   
   /**
    * Creates the UI component the supports the task that will display
    * the Roles for the specified User or Group.
    * 
    * @param target The user or user group to show the roles for.
    * @param targetContext The context of the property view.
    * @return A html panel containing the roles table.
    */
   public Object getUIComponent(IManageableElement target, IManageableElement targetContext)
   {
       
       //***********************
       // create container for table(s)
       //***********************
       HtmlPanelGrid container = new HtmlPanelGrid();
       // Both branches reuse the same component ids; only one branch runs per call, so each id
       // appears once in the returned tree.
       container.setId("roleTab_container");
       container.setColumns(1);
       container.setCellpadding("3");
       container.setCellspacing("0");
       container.setBorder(0);
       container.setWidth("100%");
       
       // A target implementing both interfaces is kept out of this branch and handled as a group
       // below; a target implementing neither gets the outer container back with no children.
       if ( (target instanceof IUser) && !(target instanceof IUserGroup) )
       {
       // Two columns with zero padding, spacing and border, added as the first child of the outer
       // grid.
       HtmlPanelGrid documentationContainer = new HtmlPanelGrid();
       documentationContainer.setId("roleTab_Content");
       documentationContainer.setColumns(2);
       documentationContainer.setCellpadding("0");
       documentationContainer.setCellspacing("0");
       documentationContainer.setBorder(0);
       container.getChildren().add(documentationContainer);
   
       //********************
       // display text line
       //********************
       HtmlOutputText labelText = new HtmlOutputText();
       labelText.setId("roleTab_outputText");
       // Styled with the outputText class and placed directly in the outer container, after the
       // two-column grid.
       labelText.setStyleClass("outputText");
       container.getChildren().add(labelText);
     
       //********************
       // Create Roles table
       //********************
      UINavigator roleTable = new UINavigator();
      roleTable.setId("rolesNavWidget");
      // The model ID and home ID together choose which list the navigator loads, here the role
      // list for a user.
      roleTable.setModelID("USMI");
      roleTable.setHomeID("USER_PROPERTIES_ROLE_LIST");
      
     // Passing the user's GUID as the home parameter scopes the role list to this one user.
     roleTable.setHomeParms(target.getGUID());
     
     // The table uses AJAX, a filter, a toolbar and a minimal footer, but no context chooser, map
     // view, properties view, search or sort.
     roleTable.setIncludeAjax(true);
     roleTable.setIncludeContextChooser(false);
     roleTable.setIncludeFilter(true);
     roleTable.setIncludeMapView(false);
     roleTable.setIncludeFooter("minimal");
     roleTable.setIncludeNavigationalHistory(true);
     roleTable.setIncludePropertiesView(false);
     roleTable.setIncludeSearch(false);
     roleTable.setIncludeSort(false);
     roleTable.setIncludeToolbar(true);
     roleTable.setIncludeEmbeddedNumRows(true);
     // Navigation is disabled, yet non-navigation tasks stay allowed and several rows can be
     // selected at once.
     roleTable.setNavigationPolicy("none");
     roleTable.setNonNavigationTasksAllowed(true);
     roleTable.setSelectionPolicy("multiple");
     // Full width makes the table fill the property tab.
     roleTable.setWidth("100%");
     // Add to container
     container.getChildren().add(roleTable);
       }
       else if ( target instanceof IUserGroup )
       {
       HtmlPanelGrid documentationContainer = new HtmlPanelGrid();
       documentationContainer.setId("roleTab_Content");
       documentationContainer.setColumns(2);
       documentationContainer.setCellpadding("0");
       documentationContainer.setCellspacing("0");
       documentationContainer.setBorder(0);
       container.getChildren().add(documentationContainer);
   
       //********************
       // display text line
       //********************
       HtmlOutputText labelText = new HtmlOutputText();
       labelText.setId("roleTab_outputText");
       labelText.setStyleClass("outputText");
       container.getChildren().add(labelText);
     
       //********************
       // Create Roles table
       //********************
      UINavigator roleTable = new UINavigator();
      roleTable.setId("rolesNavWidget");
      roleTable.setModelID("USMI");
      // Same navigator as the user branch, but the home ID loads the group role list instead.
      roleTable.setHomeID("GROUP_PROPERTIES_ROLE_LIST");
           
     // The group's GUID scopes the list to the roles of this group.
     roleTable.setHomeParms(target.getGUID());
     
     roleTable.setIncludeAjax(true);
     roleTable.setIncludeContextChooser(false);
     roleTable.setIncludeFilter(true);
     roleTable.setIncludeMapView(false);
     roleTable.setIncludeFooter("minimal");
     roleTable.setIncludeNavigationalHistory(true);
     roleTable.setIncludePropertiesView(false);
     roleTable.setIncludeSearch(false);
     roleTable.setIncludeSort(false);
     roleTable.setIncludeToolbar(true);
     roleTable.setIncludeEmbeddedNumRows(true);
     roleTable.setNavigationPolicy("none");
     roleTable.setNonNavigationTasksAllowed(true);
     roleTable.setSelectionPolicy("multiple");
     roleTable.setWidth("100%");
      // Add to container
     container.getChildren().add(roleTable);
       }
       
       // Returned even when the target was neither a user nor a group, in which case the grid has
       // no children.
       return container;
   }

   public boolean isTaskMapEntry()
   {
       return false;
   }
   
   public String getPermissionId()
   {   
     return "com.ibm.usmi.console.security.task.manageusers";
   }
   
   public String getCategory()
   {
    return "SecurityPermission";
   }

}
