package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Page task that copies a single role.
 * <p>
 * Any user-visible strings here are fetched through the StringFetcher.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n")
public class CopyRole extends DefaultISCPageTask {

    /**
     * task id
     */
    public static final String ID = "USMI_COPY_ROLE_TASK";

    /**
     * context key under which the target role's object id is passed on
     */
    public static final String CONTEXT_KEY = "USMI_COPY_ROLE_OID";

    // this task's UID
    private static final String PAGE_UID = "com.ibm.usmi.console.security.copyRole.navigationElement";

    // the sort weight for this task
    private static final int SORT_WEIGHT = 20;

    /**
     * @return The task id for this task
     */
    public String getTaskID() {
        return ID;
    }

    /**
     * @return Since this task is targeted to a single resource, this
     *         method returns 1 (targeted single)
     */
    public int isTargeted() {
        // 1 means a single target. getContextMap below fills its map only when exactly one target
        // is present.
        return 1;
    }

    /**
     * @return Indicates whether this task can operate on multiples targets.
     *         Navigation tasks must have this method return <tt>false</tt>.
     */
    public boolean isMultiTargeted() {
        return false;
    }

    /**
     * @return resource type for the targets of this job
     */
    public ResourceListCriteria getTargetSpec() {
        // Only InstanceAccessRole resources qualify as targets, which is why getContextMap checks
        // for IRole.
        return new ResourceListCriteria("InstanceAccessRole");
    }

    /**
     * NOT A CUSTOM TASK!!
     * 
     * @return boolean indicating whether this task is a custom task
     */
    public boolean isCustomTask() {
        return false;
    }

    /**
     * Returns the short title associated with this task
     * 
     * @param loc The Locale to be used to fetch the title
     * @return The title of this task
     */
    public String getTitle(Locale loc) {
        // the getString(<key>) method of StringFetcher will extract message
        // from the resource bundle matching the provided key.
        return StringFetcher.getString("COPY_ROLE_TASK_TITLE");
    }

    /**
     * Returns a description of the task that may be displayed in the
     * tool-tip when the task is preset in the AUI
     * 
     * @param loc The Locale to be used to fetch the description
     * @return The description of this task
     */
    public String getDescription(Locale loc) {
        // The loc argument is not used; getTitle likewise ignores it.
        return StringFetcher.getString("COPY_ROLE_TASK_DESC");
    }

    /**
     * @return The weight to associate with this task in the user interface
     */
    public int getUIWeight() {
        // This is 76, one above the 75 that CopyExistingRole and CopyRoleToUser report. The sort
        // weight is separate and is 20 here.
        return 76;
    }

    /**
     * @return The weight to associate with this task in the user
     *         interface
     */
    public int getUISortWeight() {
        return SORT_WEIGHT;
    }

    /**
     * @param loc the Locale to be used to fetch the description
     * @return The description to use for this task in the Context Chooser or
     *         null
     */
    public String getContextChooserDescription(Locale loc) {
        // return null if you do not want the task to appear in CCS.
        return null;
    }

    /**
     * Returns a Map containing context information which is to be displayed
     * in the persistent context area of the side panel. The Map that is
     * returned below holds the object id of the single targeted role.
     */
    protected Map getContextMap(IUserInterfaceActivationContext context) {
        HashMap contextMap = new HashMap();
        List targets = context.getTargets();

        // return normal if not targeted
        if (targets.size() != 1) {
            // Zero targets and several targets both yield an empty map. No key is set and no error
            // is raised.
            return contextMap;
        }

        // Obtain resource tokens for target objects
        Object target = targets.get(0);
        // A single target that is not an IRole also leaves the map empty.
        if (target instanceof IRole) {
            IRole role = (IRole) target;
            // The role's object id is stored as a decimal string. For example, id 305 becomes
            // "305".
            contextMap.put(CONTEXT_KEY, Long.toString(role.getObjectID()));
        }
        return contextMap;
    }

    /**
     * Returns the ID of the UIElement associated with this task.
     * 
     * @return The page UID
     */
    @Override
    protected String getpageUID(IUserInterfaceActivationContext context) {
        // The context is ignored, so every activation opens the same page.
        return PAGE_UID;
    }

    // this task is not launched in an external window
    @Override
    protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
        return false;
    }

    /**
     * Specifies whether task can be added to the console TaskMap
     * 
     * @return boolean value indicating whether task can be added to menu
     */
    public boolean isTaskMapEntry() {
        return false;
    }

    /**
     * Returns the permission required for this task.
     */
    @Override
    public String getPermissionId() 
    {
        // Unlike AuthUserGp and CopyRoleToUser, which return the manageusers id, this task
        // requires the manageRoles permission id.
        return "com.ibm.usmi.console.security.task.manageRoles";
    }
    
    /**
     * Returns the category name under which this task is displayed in the user
     * interface. Specify null if the task should not be categorized in the
     * user interface.
     * Return the String literal "SecurityPermission".
     */
    public String getCategory() {
        return "SecurityPermission";
    }
}
