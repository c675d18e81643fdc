package com.ibm.usmi.console.security.task.usergroup;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * EditGroup - Page task that launches the edit group page.
 * 
 */

@Copyright (
    "\n" +
    "\n" +
    "Licensed Materials - Property of IBM\n" +
    "\n" +
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n" +
    "\n" +
    "\n")
    
public class EditGroup extends DefaultISCPageTask implements ITask, ITaskDisplayInfo {

    // Task identifier; getTaskID returns this value.
    public static final String EDITGP_TASK_ID = "com.ibm.usmi.console.security.task.EditGroup";
    
    /**
     * The desired sort weight for this task.
     */
    private static final int SORT_WEIGHT = 10;

    
    private List<Property> m_launchProperties = new ArrayList<Property>();
    /**
     * Get the task ID.
     */
    public String getTaskID() {
        return EDITGP_TASK_ID;
    }

    /**
     * We do not make use of the target info.
     */
    public int isTargeted() {
        // Return value matches CreateGroup; getTargetSpec is null and getContextMap passes
        // nothing.
        return 2;
    }
    
    public boolean isMultiTargeted() {
        return false;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public boolean isCustomTask() {
        return false;
    }
    
    /**
     * Return the title for this task.
     */
    public String getTitle(Locale loc) {
        return StringFetcher.getString("EDIT_GROUP_TASK_TITLE");
    }

    /**
     * Return the description for this task.
     */
    public String getDescription(Locale loc) {
        return StringFetcher.getString("EDIT_GROUP_TASK_DESC");
    }

    public int getUIWeight() {
        return 76;
    }

    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    public String getContextChooserDescription(Locale loc) {
        return null;
    }
    
    /**
     * Gets the context map
     * @return a HashMap defining the context
     */
    protected Map getContextMap(IUserInterfaceActivationContext context) {
        return new HashMap();
    }

    /**
     * Gets the page uid
     * @return the page with which this task is associated
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        // Page opened by this task.
        return "com.ibm.usmi.console.security.editGroup.navigationElement";
    }
    
    /**
     * Wether or not the task should be launched externally
     * @return false
     */
    protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
        return false;
    }    
    
    /**
     * Returns true
     * @return is a task map entry
     */
    public boolean isTaskMapEntry() {
        return true;
    }

    public String getPermissionId() {
        // Same permission as CreateGroup.
        return "com.ibm.usmi.console.security.task.manageusers";
    }

    public String getCategory() {
        return "SecurityPermission";
    }
    
    public void execute(IUserInterfaceActivationContext context){
        final String methodName = "execute";    
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        // One entry per launching portlet session. A session ID "abc" gives the key
        // "launchingPortletSessionID_abc".
        String sessionKey = "launchingPortletSessionID_" + pSession.getId();
        
        //Create an empty properties list
        m_launchProperties = new ArrayList<Property>();
        
        try{
            // The console session spans portlets, so the edit page can reach the launching portlet
            // session under this key.
            ISession cSession = ConsoleSession.getSession(request);    
            //Store our session object in the cSession that persists across portlets
            cSession.setAttribute(sessionKey, pSession);
            
            //Add the referance to the launching portlet session to our properties list
            Property sessionProp = null;
            // Property name is the bare prefix; its value is the full session key.
            sessionProp = new Property("launchingPortletSessionID_", 
                sessionKey, 1);
            
            m_launchProperties.add(sessionProp);
        }
                
        //There was an issue retrieving the session or setting the attribute so let's log a 
        //message and move on...
        catch(MessageException me){
            // Failure is logged at SEVERE and the launch still proceeds, without the session
            // property.
            Logger logger = Logger.getLogger("com.ibm.director.sc.console");   
            logger.logp(Level.SEVERE, this.getClass().getName(),
                    methodName, "Failed to set launch properties: ", me);
        }
        //There was an issue creating the property so let's log a 
        //message and move on...
        catch (ResourceCollectionException rce){
            Logger logger = Logger.getLogger("com.ibm.director.sc.console");   
            logger.logp(Level.SEVERE, this.getClass().getName(),
                    methodName, "Failed to set launch properties: ", rce);
        }
        // Runs on every path, whether or not the launch properties were set.
        super.execute(context);
        
    }

    // This task serves as its own display info.
    public ITaskDisplayInfo getDisplayInfo() {
        return this;
    }

    public String[] getUIContext() {
        return null;
    }

    public boolean isHidden() {
        return false;
    }

}
