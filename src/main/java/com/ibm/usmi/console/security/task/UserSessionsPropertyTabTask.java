package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.SecurityUtilities;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultPropertyTabTask;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 *This task will display the current user sessions that Console Manager has.
 */
@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n")
public class UserSessionsPropertyTabTask extends DefaultPropertyTabTask
{
   public static final String TASK_ID = UserSessionsPropertyTabTask.class.getName();
   /**
    * Shared by all instances and created on the first getTargetSpec call. It accepts only users,
    * not groups.
    */
   private static ResourceListCriteria s_criteria;
   
   
  /**
   * Returns the id of this task.
   */
  public String getTaskID()
  {
    return TASK_ID;
  }
  
  /**
   * Returns the target spec of this task (only accepts users).
   */
  public ResourceListCriteria getTargetSpec()
  {
    if (s_criteria == null)
    {
      s_criteria = new ResourceListCriteria("User");      
    }
    return s_criteria;
  }


  /**
   * Returns the title used as a header for this task on the page.
   * 
   * @param loc the <code>Locale</code> of the task
   */
  public String getTitle(Locale loc)
  {
    return StringFetcher.getString("ACTIVE_SESSIONS");
  }

  /**
   * Returns the description used as a detail for this task on the page.
   * 
   * @param loc the <code>Locale</code> of the task
   */
  public String getDescription(Locale loc)
  {
    // Empty on purpose, so only the title is shown.
    return "";
  }

  /**
   * Returns a UI component that shows the user sessions for the currently active users.
   * 
   * @param tgt the user whose sessions are shown
   * @param targetContext
   * 
   */
  public Object getUIComponent(IManageableElement tgt,
                               IManageableElement targetContext)
  {
    HtmlPanelGrid grid = new HtmlPanelGrid();
    grid.setId("userSessionGrid");
    grid.setWidth("100%");
    UINavigator nav = new UINavigator();
    nav.setId("userSessionNavigator");
    
    nav.setModelID("USMI");
    nav.setHomeID("USMI_USER_SESSIONS");
    // Sessions are looked up by the target's display name, in the locale from SecurityUtilities,
    // rather than by GUID as on the roles tab.
    nav.setHomeParms(tgt.getProperty("DisplayName", SecurityUtilities.getLocale()).getValue());
    nav.setIncludeMapView(false);
    nav.setIncludePropertiesView(false);
    // Multiple selection lets several sessions be acted on at once.
    nav.setSelectionPolicy("multiple");
    //For main Navigator, the portlet size is determend by the table
    //but for properties tab the portlet size is determend by the parent
    //so set 100% is needed here for properties tab
    nav.setWidth("100%");
    grid.getChildren().add(nav);
    return grid;
  }

  public void destroyUIComponent(Object component)
  {
    // Without a current Faces context nothing is destroyed.
    FacesContext ctxt = FacesContext.getCurrentInstance();
    if (ctxt != null)
    {
      // Expects the HtmlPanelGrid built by getUIComponent. Any other component type throws
      // ClassCastException.
      List<UIComponent> children = ((HtmlPanelGrid) component).getChildren();
      Iterator<UIComponent> iter = children.iterator();
      UIComponent child = null;
      while (iter.hasNext()) 
      {
        child = iter.next();
        // Only navigator children hold resources to release; other children are left as they are.
        if (child instanceof UINavigator)
        {
      	  ((UINavigator) child).destroy(ctxt);
        }
      }
    }
  }
  
   public String getCategory()
   {
       return "SecurityPermission";
   }

  public String getPermissionId()
  {	
    return "com.ibm.usmi.console.security.task.manageusers";
  }    
}
