/*
 * Holds the constants the wizard uses: resource paths and class names, panel identifiers, event
 * category keys, monitor attribute paths, action type keys, return codes and help ids. The PROG_*
 * values are compared with equals in EAPWizActionsTestRequest.getProgramAction to choose a program
 * handler.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n"
        + "(C) Copyright Example Systems 2005, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Systems.\n\n\n")
public class EAPWizConstants {
 /**
  * Also the first element of every monitor path array below.
  */
 public final static String MY_ROOT_NAME = "Director Agent";
 public final static String CANCEL = "Cancel";
 /**
  * Classpath-style resource paths that start with a slash, naming wizard images.
  */
 public final static String WIZARD_ICON_16 = "/com/syrerio/twg/alertmgr/images/EAPwiz16.gif";
 public final static String WIZARD_ICON_24 = "/com/syrerio/twg/alertmgr/images/EAPwizToolbar.gif";
 public final static String CHECK_MARK = "/com/syrerio/twg/alertmgr/images/check_mark.gif";		
 public final static String WIZARD_BUNDLE = "com.syrerio.twg.alertmgr.EAPWizResources";
 public final static String WIZARD_GUI_CLASS = "com.syrerio.twg.alertmgr.EAPWizFrame";
 /**
  * Panel identifiers; each value equals its constant's name.
  */
 public static final String NAME_PANEL="NAME_PANEL";
 public static final String EVENT_FILTERS_PANEL="EVENT_FILTERS_PANEL";
 public static final String RESOURCE_MONITORS="RESOURCE_MONITORS";
 public static final String ACTIONS_PANEL="ACTIONS_PANEL";
 public static final String SCHEDULE_PANEL="SCHEDULE_PANEL";
 public static final String SYSTEMS_PANEL="SYSTEMS_PANEL";
 public static final String SUMMARY_PANEL="SUMMARY_PANEL";
	
 /**
  * Event category keys; several match their constant names, while EVENT_PFA and EVENT_ES use short
  * values.
  */
 public static final String EVENT_PFA="PFA";
 public static final String EVENT_ES="ES";
 public static final String EVENT_STORAGE="STORAGE";
 public static final String EVENT_SECURITY="SECURITY";
 public static final String EVENT_CPU="CPU";
 public static final String EVENT_MEMORY="MEMORY";
 public static final String EVENT_SYSOFFLINE="SYSOFFLINE";
 public static final String CPU_MON="MONCPU";
 public static final String CPU_UTIL="2872344980";
 public static final String MEMORY_AVAIL="Mem.Available";
 public static final String MEMORY_USED="Mem.Used";
 public static final String DIRECTOR="Director";
 public static final String HIGH_WARNING = "High Warning";
 /**
  * Each monitor path starts at MY_ROOT_NAME and descends through three or four segments.
  */
 public static final String[] CPU_UTILIZATION = { MY_ROOT_NAME, CPU_MON, CPU_UTIL }; //Director Agent, MONCPU,2872344980
 public static final String[] CPU_UTILIZATION_i5OS = { MY_ROOT_NAME, "OS400System", "OS400SystemStats", "percentCpuUsed" };
 public static final String[] MEM_USED_UNIX = { MY_ROOT_NAME, "MONMEM", "Used" }; //Director Agent, MONMEM,Used
 public static final String[] MEM_AVAILABLE_UNIX = { MY_ROOT_NAME, "MONMEM", "Available" }; //Director Agent, MONMEM,Available
 /**
  * The Windows available-memory path goes through MONNTPER, while the Windows used-memory path
  * shares MONMEM with the Unix entries.
  */
 public static final String[] MEM_AVAILABLE_WIN = { MY_ROOT_NAME, "MONNTPER", "Memory", "Available MBytes" }; //Director Agent, MONNTPER, Memory, Available MBytes
 public static final String[] MEM_USED_WIN = { MY_ROOT_NAME, "MONMEM", "1653400673" };                        //Director Agent, MONMEM,1653400673
 public final static String EMAIL = "EMAIL";
 public final static String PAGER = "PAGER";
 /**
  * Only the last two values get dedicated handlers in getProgramAction. PROG_ON_SYSTEM falls
  * through to the remote-command handler, as any unmatched value does.
  */
 public final static String PROG_ON_SYSTEM = "PROG_ON_SYSTEM";
 public final static String PROG_ON_DIRECTOR_SERVER = "PROG_ON_DIRECTOR_SERVER";
 public final static String PROG_ON_EVENT_SYSTEM = "PROG_ON_EVENT_SYSTEM";
 //return codes
 public final static int RC_ACTION_FAILED = 268;
 public final static int CAN_NOT_TEST = 1987477772;
 /**
  * Unlike the other constants this field is not final, so the array reference can be replaced at
  * run time. It lists six help ids.
  */
 public static String[] HELP_IDS = {
				   "EAPWizardHelp_Name",
				   "EAPWizardHelp_Systems",
				   "EAPWizardHelp_EventFilters",
				   "EAPWizardHelp_Actions",
				   "EAPWizardHelp_TimeFrames",
					"EAPWizardHelp_Finish"
				   };
}
