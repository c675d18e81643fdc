package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The task descriptor for the Users/User Groups >> Authorize page
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n")
public class AuthUserGp extends DefaultISCPageTask
{
     /**
     * this task's id
     */
    public static final String ID = "com.ibm.usmi.console.security.task.authUserGp";

     /**
     * the page's unique id
     */
    public static final String PAGE_UID = "com.ibm.usmi.console.security.authUserGp.navigationElement";
    

    // the sort weight for this task
    private static final int SORT_WEIGHT = 50;

    /** 
     * Returns the unique ID of this task.
     */
    public String getTaskID() {
        // Returns the constant ID on every call; PAGE_UID is a separate string for the navigation
        // element.
        return ID;
    }

    /**
     * Returns the ID of the UIElement associated with this task.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
        // The context argument is ignored, so every activation maps to the same PAGE_UID.
        return PAGE_UID;
    }

    /** 
     * The weight to associate with this task in the user interface.
     */
    public int getUIWeight() {
        // Separate from SORT_WEIGHT: this returns 75 while getUISortWeight returns 50, so changing
        // one leaves the other as it is.
        return 75;
    }

    /**
     * Returns a description of whether this task operates on a single target
     * or multiple targets.
     * @return Returns 2 (not targeted)
     */
    public int isTargeted() {
        // 2 means not targeted. This matches getTargetSpec returning null and isMultiTargeted
        // returning false.
        return 2;
    }

    /**
     * Indicates whether this task can operate on one or more targets.
     * Navigation tasks must have this method return <tt>false</tt>.
     * @return Returns false
     */
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * Returns ResourceListCriteria indicating the target type for this task.
     * @return Returns null because this is not a targeted task
     */
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    /**
     * Returns description of this task. This may be displayed in the user 
     * interface.
     * @return The localized String for the key AUTHUSERGP
     * @param loc The Locale to be used to fetch the description
     */
    public String getDescription(Locale loc) 
    {    
        // The loc argument is not used. The text comes from StringFetcher under the key
        // AUTHUSERGP, so every caller gets the same string whatever locale it passes. getTitle
        // works the same way.
        return StringFetcher.getString("AUTHUSERGP");
    }

    /**
     * Returns the display title for this task. This may be displayed in the 
     * user interface.
     * @return The localized String for the key AUTHORIZE
     * @param loc The Locale to be used to fetch the description
     */
    public String getTitle(Locale loc) {
        return StringFetcher.getString("AUTHORIZE");
    }

    /** 
     * Returns a description for the Context Chooser capability. Return null if this
     * task should not appear as an option in the Context Chooser.
     */
    public String getContextChooserDescription(Locale loc) {
        return null;
    }

    /**
     * Returns the category name under which this task is displayed in the user
     * interface. The category ID returned here need not be globally unique 
     * (to the console). Specify null if the task should not be categorized in 
     * the user interface.
     * Return the String literal "SecurityPermission".
     */
    public String getCategory() {
        // The same category literal is returned by the other security tasks in this package.
        return "SecurityPermission";
    }

    /**
     * Always return <tt>false</tt>
     */
    public boolean isHidden() {
        return false;
    }    

    /**
     * Returns true if this task can appear in an IMenu or ITreeMap.
     * Return <tt>false</tt>.
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    /**
     * Specifies whether this task should appear in the Custom Tasks folder.
     * Return <tt>false</tt>.
     */
    public boolean isCustomTask() {
        return false;
    }

    /** 
     * The weight to associate with this task in the user interface.
     */
    public int getUISortWeight() {

        return SORT_WEIGHT;
    }

    /**
     * Returns a Map containing the context information which is to be displayed
     * in the persistent context area of the side panel.
     * @return Returns an empty Map
     */    
    protected Map getContextMap(IUserInterfaceActivationContext context) {

        // A new empty HashMap is built on each call, so a caller that adds to it does not affect
        // later calls.
        return new HashMap();
    }

    /**
     * This method specifies if a task should launch external to the console.
     * Return <tt>false</tt>.
     */
    protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {

        return false;
    }

    /**
     * Returns the permission required for this task.
     */
    public String getPermissionId() 
    {
        // CopyRoleToUser returns the same permission id, so both tasks are governed by one
        // permission.
        return "com.ibm.usmi.console.security.task.manageusers";
    }
}
