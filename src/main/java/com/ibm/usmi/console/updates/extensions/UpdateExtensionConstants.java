/*
 * Shared constants for the updates summary page: string IDs naming summary categories and task
 * components, and integer weights that set where each category, component and task sits in the
 * summary ordering. The category classes hard-code numbers and strings equal to some of these
 * rather than reading them here, while ManageSummaryComponent reads CATEGORY_MANAGE from this
 * class.
 */
package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateExtensionConstants {	
	
	//
	// Constants specific to summary page categories, groups and components
	//
	public static final String CATEGORY_SYSTEMS = "com.ibm.usmi.console.updates.extensions.impl.SystemCategory";
	/**
	 * Each category ID is the fully qualified name of its category class and equals the literal
	 * that class returns from getCategoryID, so renaming or moving a class means changing both.
	 */
	public static final String CATEGORY_MANAGE = "com.ibm.usmi.console.updates.extensions.impl.ManageCategory";
	public static final String CATEGORY_SEARCH = "com.ibm.usmi.console.updates.extensions.impl.SearchCategory";

	/**
	 * Task component IDs follow the same pattern, as fully qualified names under the
	 * impl.components package.
	 */
	public static final String TASKCOMPONENT_SYSTEMS = "com.ibm.usmi.console.updates.extensions.impl.components.SystemTaskComponent";
	public static final String TASKCOMPONENT_MANAGE = "com.ibm.usmi.console.updates.extensions.impl.components.ManageTaskComponent";


	//
	// Weights for defining the order in which various categories and 
	// components should appear in the top-level summary page.
	//
	public static final int SUMMARY_CATEGORY_WEIGHT_SYSTEMS = 100;
	/**
	 * The category weights 100, 200 and 300 equal what SystemCategory, ManageCategory and
	 * SearchCategory return from getUISortWeight.
	 */
	public static final int SUMMARY_CATEGORY_WEIGHT_MANAGE = 200;
	public static final int SUMMARY_CATEGORY_WEIGHT_SEARCH = 300;

	/**
	 * Some component weights are equal (SYSTEMHEATH and UPDATESEARCH are both 100, SYSTEMTASKS and
	 * MANAGETASKS both 200), so these values alone do not separate those components.
	 */
	public static final int COMPONENT_WEIGHT_SYSTEMHEATH = 100;
	public static final int COMPONENT_WEIGHT_UPDATESEARCH = 100;
	public static final int COMPONENT_WEIGHT_MANAGELINKS = 300;
	public static final int COMPONENT_WEIGHT_SYSTEMTASKS = 200;
	public static final int COMPONENT_WEIGHT_MANAGETASKS = 200;

	/**
	 * Update task weights run from 50 to 600, so a task meant to sit between SETTINGS and INSTALL
	 * needs a value strictly between 75 and 100, such as 85.
	 */
	public static final int TASK_WEIGHT_UPDATES_UPDATE = 50;
	public static final int TASK_WEIGHT_UPDATES_SETTINGS = 75;
	public static final int TASK_WEIGHT_UPDATES_INSTALL = 100;
	public static final int TASK_WEIGHT_UPDATES_UNINSTALL = 200;
	public static final int TASK_WEIGHT_UPDATES_IMPORT = 300;
	public static final int TASK_WEIGHT_UPDATES_EXPORT = 400;
	public static final int TASK_WEIGHT_UPDATES_GROUPS = 500;
	public static final int TASK_WEIGHT_UPDATES_GETTINGSTARTED = 600;
	
	public static final int TASK_WEIGHT_MODIFYCOMPLIANCECHECKS = 100;
	
	
	public static final int TASK_WEIGHT_SYSTEMS_SHOWNEEDED = 200;
	public static final int TASK_WEIGHT_SYSTEMS_SHOWAVAILABLE = 250;
	public static final int TASK_WEIGHT_SYSTEMS_SHOWINSTALLED = 300;
	
	
}
