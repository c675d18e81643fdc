/*
 * Holds the shared string constants of the inventory console: navigation task ids, the resource
 * bundle and logger names, attribute keys, and the label keys and ids of the default profiles. All
 * are compile-time constants, so classes that use them inline the values and must be recompiled
 * when one changes.
 */
package com.ibm.usmi.console.inventory;

/**
 * This class is a holder for all constants that are to be used in the Inventory Console
 * Plugin.
 *
 */
public class InventoryConstants
{
	
	/**
	 * Holds the Copyright for this plugin.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"+
	                                       "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
	                                       "US Government Users Restricted Rights - Use, duplication or\n" +
	                                       "disclosure restricted by GSA ADP Schedule Contract with\n" +
	                                       "IBM Corp.\n\n\n";

	/**
	 * Navigation element ids for the create, edit and copy tasks; each ends in .navElm, like
	 * NOINV_TASK_ID below.
	 */
	public static final String CREATE_TASK_ID = "com.ibm.usmi.console.inventory.invCreate.navElm";
	public static final String EDIT_TASK_ID = "com.ibm.usmi.console.inventory.invEdit.navElm";
	public static final String COPY_TASK_ID = "com.ibm.usmi.console.inventory.invCopy.navElm";
	public static final String INVENTORY_TASK = "com.ibm.usmi.console.inv.navElm.profiletable";
	public static final String VIEW_RESULTS = "com.ibm.usmi.console.inv.navElm.collect";
	public static final String MANAGEPROFILESTASK = "com.ibm.usmi.console.inventory.InventoryTask";
	public static final String NOINVCOLLECTEDTASK = "com.ibm.usmi.console.inventory.NoCollectedTask";
	public static final String NOINV_TASK_ID = "com.ibm.usmi.console.inventory.noinventorycollected.navElm";
	/**
	 * Same bundle name as InvBundleActivator.NLS, which is a separate literal, so a rename must
	 * change both.
	 */
	public static final String NLS = "com.ibm.usmi.console.inventory.InventoryResources";
	
	public static final String USERCONFIGURES = "user";
	public static final String SYSTEM = "system";
	public static final String EXT_DISC_TASKID = "INVENTORY_TASK";

	/**
	 * One string that holds two names joined by a vertical bar.
	 */
	public static final String SCHEDULE_TASK = "Scheduler|SchedulerWizard";

	public static final String INVENTORY_UI = "InventoryUI";
	public static final String BUNDLE = NLS;
	/**
	 * Logger name used by InventoryBaseBean and InvBundleActivator, so their trace goes to one
	 * logger; it equals this package's name.
	 */
	public static final String LOGGERNAME = "com.ibm.usmi.console.inventory";
	
	public static final String INVENTORY_PROFILEID = "INVENTORY_PROFILEID";
	public static final String INVENTORY = "INVENTORY";

	/**
	 * Resource keys for the default profile labels and descriptions, in LABEL/DESC pairs; each
	 * pair matches one default id below by its stem, for example ALLHWLABEL and ALLHWDESC go with
	 * DEFAULTALLHW.
	 */
	public static final String ALLHWLABEL = "defaultAllHWLABEL";
	public static final String ALLHWDESC = "defaultAllHWDESC";
	public static final String ALLSWLABEL = "defaultAllSWLABEL";
	public static final String ALLSWDESC = "defaultAllSWDESC";
	public static final String BASICSILABEL = "defaultBasicSILABEL";
	public static final String BASICSIDESC = "defaultBasicSIDESC";
	public static final String ALLLABEL = "defaultAllLABEL";
	public static final String ALLDESC = "defaultAllDESC";
	public static final String SWIMAGELABEL = "defaultSoftwareImagesDiscoveryProfileLABEL";
	public static final String SWIMAGEDESC = "defaultSoftwareImagesDiscoveryProfileDESC";
	/**
	 * Default profile ids, each the prefix default. followed by the same stem as its label key.
	 */
	public static final String DEFAULTALLSW = "default.AllSW";
	public static final String DEFAULTALLHW = "default.AllHW";
	public static final String DEFAULTBASICSI = "default.BasicSI";
	public static final String DEFAULTALL = "default.All";
	public static final String DEFAULTSWIMAGE = "default.SoftwareImagesDiscoveryProfile";
	
	public static final String INVENTORY_PROFILE_NAME = "INVENTORY_PROFILE_NAME";
	public static final String treeId = "inventoryPropertiesTree";

}
