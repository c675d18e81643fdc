/*
 * Task definition that opens the edit resource groups console page. It fills in the
 * DefaultISCPageTask hooks with a fixed page UID, an empty context map and a non-external launch.
 * It also acts as its own display info, returning localized title and description strings. Targets
 * are InstanceAccessRole resources, and the task is not multi-targeted.
 */
package com.ibm.usmi.console.security.task;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Isc SPI to support Edit resource groups panel
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class EditResourceGroups extends DefaultISCPageTask
{
    public static final String ID = "USMI_EDIT_RESOURCE_GROUPS_TASK";

    public static final String CONTEXT_KEY = "USMI_EDIT_RESOURCE_GROUPS_OID";

    /** Page UID to launch */
    private static final String PAGE_UID = 
    	"com.ibm.usmi.console.security.editResourceGroups.navigationElement";

    private static final int SORT_WEIGHT = 30;

    public EditResourceGroups()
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
     * Filters only on the resource type, with no query, so every InstanceAccessRole qualifies;
     * EditRole, by contrast, excludes system-defined roles.
     */
    public ResourceListCriteria getTargetSpec(){
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(new ResourceFilter("InstanceAccessRole"));
        return criteria;
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITask#getDisplayInfo()
	 */
	public ITaskDisplayInfo getDisplayInfo()
	{
		// This class is its own ITaskDisplayInfo, so the title, description and weight methods
		// below are what callers see.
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
		// The locale argument is ignored; the string comes from StringFetcher by key alone.
		return StringFetcher.getString( "EDIT_RESOURCE_GROUPS_TASK_TITLE");
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 */
	public String getDescription( Locale loc )
	{
		return StringFetcher.getString( "EDIT_RESOURCE_GROUPS_TASK_DESC");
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
		// No context chooser text is supplied.
		return null;
	}

	protected String getpageUID(IUserInterfaceActivationContext context){
		return PAGE_UID;
	}

	@Override
	protected Map getContextMap(IUserInterfaceActivationContext context){
		// The page receives no values from the activation context, not even the selected target.
		Map contextMap = new HashMap();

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
		// Not listed as a task map entry, unlike EditUser.
		return false;
	}
	
	public String getCategory()
	{
		return "SecurityPermission"; //$NON-NLS-1$
	}
}
