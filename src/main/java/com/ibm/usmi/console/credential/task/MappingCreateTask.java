/*
 * Registers the console page task that opens the identity mapping page. The navigator reads its
 * title, description, category, weights and page id from constant-returning getters. getContextMap
 * passes the first selected NON_ME_TARGETS entry, the NON_ME_TARGET_CONTEXT string and the task id
 * on to that page.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MappingCreateTask extends DefaultISCPageTask
{
	private static final String MAPPING_CREATE_TASK_ID = "com.ibm.usmi.console.credential.task.MappingCreateTask";
	private static final String PAGE_UID = "com.ibm.usmi.console.credential.mapping.navigation"; //$NON-NLS-1$
	/**
	 * Its sort weight is 50, compared with 30 for the edit tasks and 40 for MappingDeleteTask.
	 */
	private static final int UI_SORT_WEIGHT = 50;
	
	public MappingCreateTask()
	{
		super();
	}//end constructor
	
	
	public String getContextChooserDescription(Locale loc)
	{
		return "";
	}//end getContextChooserDescription
	
	
	/**
	 * Unlike the credential edit tasks, this passes the caller's loc straight to the string
	 * lookup.
	 */
	public String getDescription(Locale loc)
	{
		return CredentialStringFetcher.getString("create_Mapping_Wizard_Desc",loc);
	}//end getDescription
	
	
	public String getTaskID()
	{
		return MAPPING_CREATE_TASK_ID;
	}//end getTaskID
	
	
	public boolean isTaskMapEntry()
	{
		return false;
	}//end isTaskMapEntry
	
	
	/**
     * @return String
     * @see com.ibm.usmi.console.navigator.model.INavNodeTask#getCategory()
     */
    public String getCategory()
    {
        return "SecurityPermission";
    }//end getCategory
    
    
	public ResourceListCriteria getTargetSpec()
	{
		return null;
	}//end getTargetSpec
	
	
	public String getTitle(Locale loc)
	{
		return CredentialStringFetcher.getString("str_Task_Create", loc);
	}//end getTitle
	
	public int isTargeted()
	{
		return 2;
	}//end isTargeted
	
	/*  (non-Javadoc)
	 * @see com.ibm.usmi.console.utils.DefaultISCPageTask#getpageUID(com.ibm.usmi.services.task.IUserInterfaceActivationContext)
	 */
	@Override
	protected String getpageUID(IUserInterfaceActivationContext context)
	{
		return PAGE_UID;
	}//end getpageUID
	
	
	public int getUIWeight()
	{
		return 75;
	}//end getUIWeight
	
	
	public int getUISortWeight()
	{
		return UI_SORT_WEIGHT;
	}//end getUISortWeight
	
	
	/**
	 * Adds to the inherited map rather than replacing it. A NON_ME_TARGETS value must be a
	 * String[], and only its first element is stored, so {"m1","m2"} stores "m1"; null or empty
	 * arrays are skipped. A NON_ME_TARGET_CONTEXT value must be a String and is stored unless
	 * null. A null data list skips the loop entirely. TaskID is always put last, overriding any
	 * inherited entry.
	 */
	@SuppressWarnings("rawtypes")
	public Map getContextMap(IUserInterfaceActivationContext context)
	{
		Map map = super.getContextMap(context);
		
		List<Property> parms = context.getData();
		if (parms != null)
		{
			for (Property parm : parms)
			{
				if ("NON_ME_TARGETS".equals(parm.getName()))
				{
					String[] targets = (String[]) parm.getValueObject();
					if ((targets != null) && (targets.length > 0))
					{
						map.put("NON_ME_TARGETS",targets[0]);
					}
				}//end if targets property
				if ("NON_ME_TARGET_CONTEXT".equals(parm.getName()))
				{
					String targetContext = (String) parm.getValueObject();
					if (targetContext != null)
					{
						map.put("NON_ME_TARGET_CONTEXT",
								targetContext);
					}
				}//end if target context property
			}//end for (Property parm : parms)
		}//end if (parms != null)
		map.put("TaskID",getTaskID());
		
		return map;
	}//end getContextMap

}//end class MappingCreateTask
