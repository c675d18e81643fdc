/*
 * Registers the server preferences page as a console task. It reports a task identifier built from
 * its own class name and sends every activation to one fixed page identifier. Its title and
 * description come from ServerPreferencesUIStringFetcher, looked up by key for the caller's
 * locale. It returns null for both the target specification and the context chooser text, and
 * marks itself as a task map entry in the settings permission category.
 */
package com.ibm.usmi.console.preferences.server;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

public class ServerPreferencesUITask extends DefaultISCPageTask {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM" +
    "\n\n(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved." +
    "\n\nUS Government Users Restricted Rights - Use, duplication or" +
    "\ndisclosure restricted by GSA ADP Schedule Contract with" +
    "\nIBM Corp.\n\n\n";

    static String copyright() {
        return COPYRIGHT;
    }

    /**
     * Built from the fully qualified class name, so this identifier changes if the class is
     * renamed or moved to another package.
     */
    public static final String TASK_ID = ServerPreferencesUITask.class.getName();

    public static final String PAGE_UID = "com.ibm.usmi.console.preferences.server.navigationElement";

    public ServerPreferencesUITask() {
        super();
    }

    public String getTaskID() {
        return TASK_ID;
    }


    /**
     * The activation context is ignored, so every activation opens the same page.
     */
    protected String getpageUID(IUserInterfaceActivationContext ctx) {
        return PAGE_UID;
    }

    public String getCategory(){
        return "SettingsPermission";
    }


    public boolean isTaskMapEntry() {
        return true;
    }

  /**
   * Targeting mode of this task.
   */
  public int isTargeted() 
  {
    return 2;
  }

  public String getContextChooserDescription(Locale arg0) 
  {
    return null;
  }

  public String getDescription(Locale arg0) 
  {
    return ServerPreferencesUIStringFetcher.getString("task_description", arg0);
  }

  public ResourceListCriteria getTargetSpec() 
  {
    return null;
  }

  public String getTitle(Locale arg0) 
  {
    return ServerPreferencesUIStringFetcher.getString("task_title", arg0);    
  }
  
}
