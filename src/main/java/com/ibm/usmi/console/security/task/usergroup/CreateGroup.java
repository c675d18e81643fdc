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
 * CreateGroup - Page task that launches the create group page.
 * 
 */

@Copyright (            
        "\n" +                                                    
        "\n" +                                                    
        "Licensed Materials - Property of IBM\n" +             
        "\n" +                                                    
        "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +  
        "\n" +                                                    
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +                                
        "\n" +
        "\n")

public class CreateGroup extends DefaultISCPageTask implements ITask,
        ITaskDisplayInfo {

    /**
     * Launch properties of this task
     */

    private List<Property> m_launchProperties = new ArrayList<Property>();
    
    /**
     * The desired sort weight for this task.
     */
    private static final int SORT_WEIGHT = 10;

    /**
     * Create group task.
     */
    public static final String CREATE_TASK_ID = "com.ibm.usmi.console.security.task.CreateGroup";

    /**
     * Get the task ID.
     */
    public String getTaskID() {
        return CREATE_TASK_ID;
    }

    /**
     * We do not make use of the target info.
     */
    public int isTargeted() {
        // Return value differs from ViewRole's 1; getTargetSpec is null and getContextMap passes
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
        return StringFetcher.getString("CREATE_GROUP_TASK_TITLE");
    }

    /**
     * Return the description for this task.
     */
    public String getDescription(java.util.Locale loc) {
        return StringFetcher.getString("CREATE_GROUP_TASK_DESC");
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
        // No context values are passed to the create group page.
        return new HashMap();
    }

    /**
     * Gets the page uid
     * @return the page with which this task is associated
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        // Same page UID as CreateGroupTask.getpageUID; both must change together.
        return "com.ibm.usmi.console.security.createGroup.navigationElement";
    }

    /**
     * Whether or not the task should be launched externally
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

    // Same permission as EditGroup.
    public String getPermissionId() {
        return "com.ibm.usmi.console.security.task.manageusers";
    }

    public String getCategory() {
        return "SecurityPermission";
    }
    
    public void execute(IUserInterfaceActivationContext context){
        final String methodName = "execute";    
        PortletRequest request = ConsoleThreadContext.getCurrent().getPortletRequest();
        PortletSession pSession = request.getPortletSession();
        // Appending the portlet session ID keeps one entry per launching session. A session ID
        // "abc" gives the key "launchingPortletSessionID_abc", so two sessions never overwrite
        // each other's entry.
        String sessionKey = "launchingPortletSessionID_" + pSession.getId();
        
        //Create an empty properties list
        m_launchProperties = new ArrayList<Property>();
        
        try{
            // The console session outlives a single portlet, so the opened page can find the
            // launching portlet session under the key carried in the launch property.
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
            // Failure is logged at SEVERE and the launch still goes ahead, with no session
            // property in the list.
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
        // Runs on every path, after the launch properties were built or the failure was logged.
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
