/*
 * Task definition that opens the edit role console page for one role. getTargetSpec restricts
 * targets to InstanceAccessRole resources that are not system-defined. getContextMap passes the
 * chosen role's name to the page under "editRoleRole". The class is its own display info. Access
 * is tied to the manageRoles permission id.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.security.IRole;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Isc SPI to support Edit Role panel
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class EditRole extends DefaultISCPageTask
{
    public static final String ID = "USMI_EDIT_ROLE_TASK";

    public static final String CONTEXT_KEY = "USMI_EDIT_ROLE_OID";

    /** Page UID to launch */
    private static final String PAGE_UID = "com.ibm.usmi.console.security.editRole.navigationElement";

    private static final int SORT_WEIGHT = 30;

    public EditRole()
    {
    }
    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#getTaskID()
     */
    public String getTaskID()
    {
        return ID;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isTargeted()
     */
    public int isTargeted()
    {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isMultiTargeted()
     */
    public boolean isMultiTargeted()
    {
        return false;
    }
    
    /**
     * Roles whose IsSystemDefinedRole property is 'true' fail this query and cannot be chosen; all
     * other roles, including those whose property has any other value, can be.
     */
    public ResourceListCriteria getTargetSpec(){
        // Only roles that are not system defined can be targeted
        String queryString = "IsSystemDefinedRole!='true'";
        // Resource type, a null second argument and the query string are passed to the criteria
        // together.
        return new ResourceListCriteria("InstanceAccessRole", null, queryString);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isCustomTask()
     */
    public boolean isCustomTask()
    {
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
     */
    @Override
    public String getTitle( Locale loc )
    {
        return StringFetcher.getString( "EDIT_ROLE_TASK_TITLE");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
     */
    public String getDescription( Locale loc )
    {
        return StringFetcher.getString( "EDIT_ROLE_TASK_DESC");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIWeight()
     */
    public int getUIWeight()
    {
        return 76;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    @Override
    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription( Locale loc )
    {
        return null;
    }

    protected String getpageUID(IUserInterfaceActivationContext context){
        return PAGE_UID;
    }

    @Override
    protected Map getContextMap(IUserInterfaceActivationContext context){
        // The map is empty unless exactly one target was given and it is an IRole.
        Map<String, String> contextMap = new HashMap<String, String>();
        // Pass the name of a single targeted role to the page
        List targets = context.getTargets();
        // For a single IRole target named R the result is {"editRoleRole": "R"}; with two targets,
        // or one target that is not an IRole, the page gets an empty map.
        if (targets.size() == 1)
        {
            Object target = targets.get(0);
            if (target instanceof IRole)
            {
                contextMap.put("editRoleRole", ((IRole)target).getName());
            }
        }
        return contextMap;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getExternalLaunch(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
     */
    protected boolean getExternalLaunch(IUserInterfaceActivationContext context)
    {
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITask#isTaskMapEntry()
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }

    /**
     * Same permission id as EditUser, so both tasks are governed by one permission.
     */
    public String getPermissionId(){
    	return "com.ibm.usmi.console.security.task.manageRoles";
    }
    
    public String getCategory()
    {
        return "SecurityPermission"; //$NON-NLS-1$
    }
}
