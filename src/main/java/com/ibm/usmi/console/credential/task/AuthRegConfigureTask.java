/*
 * Task that opens the auth registry configuration page. It stays out of the task map, is filed
 * under SecurityPermission with UI weight 75 and sort weight 10, needs no target spec, and takes
 * localized title and description strings from CredentialStringFetcher. Its context map carries
 * this task's id under "TaskID".
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;

@Copyright(value = "\n\n" + 
"Licensed Materials - Property of IBM\n\n" + 
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"IBM Corp.\n\n\n") 
public class AuthRegConfigureTask extends DefaultISCPageTask 
{
	
	private static final String AUTH_REG_CONFIGURE_TASK_ID = "com.ibm.usmi.console.credential.task.AuthRegConfigureTask";
	private final static String PAGE_UID                            = "com.ibm.usmi.console.credential.authRegConf.navigation";
	private final static int UI_SORT_WEIGHT                     = 10;
	
	
    @Override
    public String getTaskID() 
    {
        return AUTH_REG_CONFIGURE_TASK_ID;
    }
	
	@Override
    public String getContextChooserDescription(Locale arg0) {
        // Empty string here, whereas AllCredentialsTask returns null for the same method.
        return "";
    }

	@Override
    public String getDescription(Locale arg0) {
		return CredentialStringFetcher.getString("authReg_Task_Desc", arg0);
    }


	@Override
    public ResourceListCriteria getTargetSpec() {
        return null;
    }

	@Override
    public String getTitle(Locale arg0) {
		return CredentialStringFetcher.getString("authReg_Task_Title", arg0);

    }

	@Override
    public int isTargeted() {
        return 2;
    }

    @Override
    protected String getpageUID(IUserInterfaceActivationContext arg0) 
    {
        return PAGE_UID;
    }
	
    @Override
    public int getUIWeight() {
        return 75;
    }

	@Override
    public int getUISortWeight() {
        return UI_SORT_WEIGHT;
    }

	@Override
    public String getCategory() {
        return "SecurityPermission";
    }

	@Override
	public Map getContextMap(IUserInterfaceActivationContext arg0) 
	{
		// Relies on the base class returning a non-null, modifiable map, to which the task id is
		// added.
		Map properties = super.getContextMap(arg0);
		properties.put("TaskID", this.getTaskID());
		return properties;
	}
	
	@Override
	public boolean isTaskMapEntry() {
		// False keeps this task out of the task map, even though it shares the SecurityPermission
		// category with AllCredentialsTask, which is listed.
		return false;		
	}

}
