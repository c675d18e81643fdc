/*
 * Gives the wizard its static group type, which has one constant key used both as its type
 * identifier and as the message-bundle key for its localized title, and which declares no member
 * types.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.group_mgmt_ui.GroupMgmtBaseBean;
import com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType;

import java.util.List;
import java.util.Locale;

/**
 * Because getMemberTypes returns null rather than an empty list, any caller that loops over member
 * types must check for null first.
 */
@Copyright(
		value = 
			 "\n\n" +
			 "Licensed Materials - Property of IBM\n\n" +
			 "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
			 "US Government Users Restricted Rights - Use, duplication or\n" +
			 "disclosure restricted by GSA ADP Schedule Contract with\n" +
			 "IBM Corp.\n\n\n"
		)
public class StaticGroupType implements IGroupType
{

	/**
	 * key to the message bundle
	 */
	public static final String STATIC_TYPE = "static_type";
	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getMemberTypes()
	 */
	@Override
	public List<String> getMemberTypes()
	{
		// Not needed for the static group type
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getTitle(java.util.Locale)
	 */
	@Override
	public String getTitle(Locale locale)
	{
		// The title comes from the message bundle entry keyed "static_type" for the given locale.
		return GroupMgmtBaseBean.getString(STATIC_TYPE, locale);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.group_mgmt_ui.wizard.IGroupType#getType()
	 */
	@Override
	public String getType()
	{
		// GroupWizardRegistry.getGroupType compares against this value with equals, so a lookup
		// for "static_type" matches an instance of this class.
		return STATIC_TYPE;
	}

}
