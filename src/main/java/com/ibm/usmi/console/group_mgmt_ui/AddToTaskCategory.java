package com.ibm.usmi.console.group_mgmt_ui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

/**
 * This is the TaskCategory for the Group Management "Add To" tasks.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
public class AddToTaskCategory extends DefaultTaskCategory {

	/** The category identifier. */
	public static final String ID = "GroupMgmt|AddToCategory"; // $NON-NLS-1$

	/**
	 * Instantiates the AddTo task category.
	 */
	public AddToTaskCategory() {
		// The category is registered under ID, the same value tasks can refer to.
		super(ID);
	}

	public String getLabel(Locale locale) {
		return GroupMgmtBaseBean.getString("addTo"); //$NON-NLS-1$
	}

	/**
	 * No parent category is named for this one.
	 */
	public String getParent() {
		return null;
	}

}
