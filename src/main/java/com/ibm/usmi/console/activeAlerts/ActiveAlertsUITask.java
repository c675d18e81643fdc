/*
 * Page-based console task that opens the active alerts navigation element for endpoints and groups
 * inside the console rather than in an external launch. Its ID is the permission ID that the other
 * active alerts tasks return, and PAGE_UID names the page it opens.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ActiveAlertsUITask
	extends DefaultISCPageTask
{
    public static final String ID = "com.ibm.usmi.console.activeAlerts.ActiveAlertsUITask";
    public static final String PAGE_UID = "com.ibm.usmi.console.activeAlerts.navigationElement";
    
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
	
	@Override
	public String getTitle(Locale arg0) {
		return ActiveAlertsBean.getString("TaskTitle", arg0); //$NON-NLS-1$
	}

	public String getDescription(Locale arg0) {
		return ActiveAlertsBean.getString("TaskDescription", arg0); //$NON-NLS-1$
	}
	
	public String getContextChooserDescription(Locale arg0) {
		return null;
	}


	public String getTaskID() {
		return ID;
	}

	
	protected boolean getExternalLaunch(IUserInterfaceActivationContext arg0) {
		return false;
	}

	
	protected String getpageUID(IUserInterfaceActivationContext arg0) {
		return PAGE_UID;
	}

	
	public int getUIWeight() {
		return 75;
	}

	public boolean isMultiTargeted() {
		return true;
	}

	public int isTargeted() {
		return 3;
	}

	public String getCategory() {
		return "SystemStatusAndHealthRootMenu"; //$NON-NLS-1$
	}
	
	/**
	 * Overrides only to return the inherited weight unchanged.
	 */
	@Override
	public int getUISortWeight() {
		return super.getUISortWeight();
	}
}
