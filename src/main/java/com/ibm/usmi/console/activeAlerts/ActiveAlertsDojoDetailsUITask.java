/*
 * Console task that offers the active alerts view as a Dojo widget and stands in for the
 * page-based active alerts task. It applies to endpoints and groups and names the widget to load.
 * It returns ActiveAlertsUITask's ID both as its permission ID and as the task it replaces, so
 * both tasks fall under the same permission.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultDojoDetailsTask;
import com.ibm.usmi.console.utils.IDojoReplacementTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsDojoDetailsUITask
extends DefaultDojoDetailsTask
implements IDojoReplacementTask
{
    public static final String ID = "com.ibm.usmi.console.activeAlerts.ActiveAlertsDojoDetailsUITask";
    
    /**
     * The query joins the two element types with ||, so either an endpoint or a group qualifies as
     * a target.
     */
    public ResourceListCriteria getTargetSpec() {
        /*
         * targeting here to MEP and Group resource types
         */
        String queryString = "ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'  || ElementType=='com.ibm.usmi.services.group.IGroup'" ; //$NON-NLS-1$
        return new ResourceListCriteria(null, null, queryString);
    }
    public String getDijit(IUserInterfaceActivationContext context) { 
    	return "ibm/usmi/activealerts/ActiveAlerts";    	
    }
    
    /**
     * Both module path methods return empty strings, so the widget name from getDijit is the only
     * location this task supplies.
     */
    public String getModulePathKey(IUserInterfaceActivationContext context) {
    	return "";
    }
    
    public String getModulePath(IUserInterfaceActivationContext context) {
    	return "";
    }
    

    public String getTaskID() {
        return ID;
    }
    
    public int getUIWeight() {
        return 75;
    }
    /**
     * Uses the same bundle keys as ActiveAlertsUITask, so both tasks show the same title and
     * description.
     */
    public String getTitle(Locale arg0) {
        return ActiveAlertsBean.getString("TaskTitle", arg0); //$NON-NLS-1$
    }

    public String getDescription(Locale arg0) {
        return ActiveAlertsBean.getString("TaskDescription", arg0); //$NON-NLS-1$
    }
    
    public String getCategory() {
        return "SystemStatusAndHealthRootMenu";  //$NON-NLS-1$
    }
    
    public String getPermissionId()
    {
        return ActiveAlertsUITask.ID;
    }
    
    /**
     * Returns the same ID as getPermissionId.
     */
    public String getReplacedTask() {
        return ActiveAlertsUITask.ID;
    }
    
}
