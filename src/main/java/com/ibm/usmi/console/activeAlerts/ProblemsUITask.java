/*
 * Page-based console task that opens the problems navigation element inside the console. Unlike
 * ActiveAlertsUITask, it returns no target spec. It reads its title and description from the
 * Problems keys of ActiveAlertsBean's bundle.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProblemsUITask
	extends DefaultISCPageTask
{
    public static final String ID = "com.ibm.usmi.console.activeAlerts.ProblemsUITask";
    public static final String PAGE_UID = "com.ibm.usmi.console.activeAlerts.problems.navigationElement";
    
    /**
     * Returns no target spec, whereas ActiveAlertsUITask restricts itself to endpoints and groups.
     */
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

	@Override
	public String getTitle(Locale arg0) {
		return ActiveAlertsBean.getString("ProblemsTaskTitle", arg0); //$NON-NLS-1$
	}

	public String getDescription(Locale arg0) {
		return ActiveAlertsBean.getString("ProblemsTaskDescription", arg0); //$NON-NLS-1$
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
