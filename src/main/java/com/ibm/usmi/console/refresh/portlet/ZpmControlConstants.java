/*
 * Names the session attributes, request attributes, preference keys, JSP paths and refresh
 * settings used by the refresh control portlet. Most keys are built by prefixing the interface's
 * fully qualified name, so they stay distinct from other attributes in the shared portlet session.
 * ZpmControlHandler implements this interface and uses these keys for three things: finding form
 * components in the session by identity, reading and writing the refresh hashtable, and setting
 * the flag that asks for a return to view mode.
 */
package com.ibm.usmi.console.refresh.portlet;

/**
 * ZpmControlConstants
 *
 * A number of constants used by the ZPM control portlet.
 *
 */
public interface ZpmControlConstants
{
	final static String COPYRIGHT =
	            "Licensed Materials - Property of IBM\n"
	           + "5724-I01\n"
	           + "(C) Copyright IBM Corp. 2003.  All Rights Reserved. "
	           + "US Government Users Restricted Rights - Use, duplication or disclosure "
	           + "restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** ZPM DUI Control Component */
	public static final String COMPONENT = "control";

	/**
	 * Because this is computed by a method call, it is not a compile-time constant, and so neither
	 * is any key built from it; those keys are set when the interface is initialized. It must stay
	 * above every key that concatenates it, since Java rejects a forward reference to it by simple
	 * name.
	 */
	public static final String CLASSNAME = begin$CLASSNAME();

	/**
	 * The handler passes this same bundle name as a literal to MessageInfo instead of using this
	 * constant, so a rename must be made in both places.
	 */
	public static final String RESOURCE_BUNDLE =
	    "com.ibm.azp.control.nls.zpmControlPortlet";
	
	/**
	 * The resulting value is
	 * "com.ibm.usmi.console.refresh.portlet.ZpmControlConstants.RATTR_PORTLET_INSTANCE", and the
	 * other CLASSNAME-prefixed keys follow the same pattern.
	 */
	public static final String RATTR_PORTLET_INSTANCE =
	    CLASSNAME + ".RATTR_PORTLET_INSTANCE";

	/** Request attribute key  */
	public static final String RATTR_NO_TASKS =
	    CLASSNAME + ".RATTR_NO_TASKS";
		
	/** Session State ID  */
	public static final String SSID_ZPM_CONTROL_HANDLER =
	    CLASSNAME + ".SSID_ZPM_CONTROL_HANDLER";

	/** Session State ID  */
	public static final String PORTLET_FACADE =
	    CLASSNAME + ".PORTLET_FACADE";

	/** Session State ID */
	public static final String VIEW_MESSAGE_BOX =
	    CLASSNAME + ".VIEW_MESSAGE_BOX";

	/** Session State ID */
	public static final String SMART_REFRESH_MESSAGE_BOX =
	    CLASSNAME + ".SMART_REFRESH_MESSAGE_BOX";

	/** Session State ID */
	public static final String EDIT_TASKLAUNCHER_MESSAGE_BOX =
	    CLASSNAME + ".EDIT_TASKLAUNCHER_MESSAGE_BOX";

	/** Session State ID */
	public static final String EDIT_REFRESH_MESSAGE_BOX =
	    CLASSNAME + ".EDIT_REFRESH_MESSAGE_BOX";

	/** URL paths  */
	public final static String DOVIEW_JSP = "/jsp/zpmControl_View.jsp";
	/**
	 * JSP paths are given from the root of the portlet application, each starting with "/jsp/".
	 */
	public final static String DOTITLE_JSP = "/jsp/zpmControl_Title.jsp";
	public final static String DOCONFIGURE_JSP = "/jsp/zpmControl_Configure.jsp";
	public final static String LAUNCHER_VIEW_JSP = "/jsp/zpmLauncher_View.jsp";
	public final static String LAUNCHER_EDIT_JSP = "/jsp/zpmLauncher_Edit.jsp";
	public final static String WORKPAGE_VIEW_JSP = "/jsp/WorkPageConfigView.jsp";
	public final static String BEGIN_PAGE_JSP = "/jsp/zpmControl_Begin.jsp";
	public final static String END_PAGE_JSP = "/jsp/zpmControl_End.jsp";

	public static final String REFRESHER_BEAN = "RefresherBean";
	public static final String REFRESHER_APPLICATION_NAME = "azpRefresher";

	/**
	 * Unlike most keys here, these values are bare literals without the CLASSNAME prefix, so the
	 * string is exactly the name that is looked up.
	 */
	public static final String HELPER_SERVLET_URL  = "HELPER_SERVLET_URL";
	public static final String HELPER_SERVLET_PATH = "/RefresherHelperServlet";
	public static final String GET_ACTION = "GET_NEWCONTENTFLAG";
	public static final String SET_ACTION = "SET_NEWCONTENTFLAG";
	public static final String NO_UPDATE = "NO_UPDATE";
	public static final String UPDATE_REQUIRED = "UPDATE_REQUIRED";

	/** Session State ID */
	public static final String SSID_SMART_REFRESH_SUPPORTED =
	    CLASSNAME + ".SSID_SMART_REFRESH_SUPPORTED";

	/** Database State IDs and Hashtable Keys */
	public static final String DBSS_REFRESH_HASHTABLE =
	    CLASSNAME + ".DBSS_REFRESH_HASHTABLE";

	/**
	 * This is a key inside the hashtable stored under DBSS_REFRESH_HASHTABLE. saveEditPreferences
	 * stores the interval as the text typed by the user, such as "60", not as an Integer.
	 */
	public static final String HTID_REFRESH_INTERVAL =
	    CLASSNAME + ".HTID_REFRESH_INTERVAL";

	/**
	 * The value stored under this key is one element of REFRESH_MODES, chosen by the selected
	 * radio index.
	 */
	public static final String HTID_REFRESH_MODE =
	    CLASSNAME + ".HTID_REFRESH_MODE";

	/** Refresher Edit Form and its GUIDs */
	public static final String REFRESHER_EDIT_FORM =
	    CLASSNAME + ".REFRESHER_EDIT_FORM";

	/**
	 * This holds the WTextEntry for the interval. The handler enables it for every mode except
	 * REFRESH_MODE_NONE.
	 */
	public static final String REFRESHER_EDIT_TEXT_ENTRY =
	    CLASSNAME + ".REFRESHER_EDIT_TEXT_ENTRY";

	/**
	 * The handler detects a change in the refresh mode by comparing the event source, by
	 * reference, with the WRadioButtonGroup stored under this key.
	 */
	public static final String REFRESHER_EDIT_RADIO_BUTTONS =
	    CLASSNAME + ".REFRESHER_EDIT_RADIO_BUTTONS";


	/** Timeout in milliseconds (one hour) */
	public static final long TIMEOUT = 60*60*1000;


	/** Refresh modes  */
	public static final String REFRESH_MODE_NONE =   "REFRESH_MODE_NONE";
	public static final String REFRESH_MODE_TIMED =  "REFRESH_MODE_TIMED";
	public static final String REFRESH_MODE_SMART =  "REFRESH_MODE_SMART";
	/**
	 * The order must match the radio buttons, because the handler turns the selected index into a
	 * mode by indexing this array. loadDefaultPreferences selects index 2 (smart), and a failed
	 * smart check selects index 1 (timed), so reordering this array breaks both.
	 */
	public static final String[] REFRESH_MODES =
		{REFRESH_MODE_NONE, REFRESH_MODE_TIMED, REFRESH_MODE_SMART};

	/** Defaults */
	public static final String REFRESH_MODE_DEFAULT =  REFRESH_MODE_SMART;
	/**
	 * RESTORE writes this value into the text entry as "60". Any saved interval below 5 is
	 * rejected.
	 */
	public static final int REFRESH_INTERVAL_DEFAULT = 60; // in seconds
	public static final int REFRESH_INTERVAL_FAST_COUNTER_DEFAULT = 1;

	/** The task manager instances */
	public static final String TASKMGR_LIST_MODEL_SSID = "TaskMgrLstModelSSID";
	/**
	 * The task manager keys are also unprefixed literals.
	 */
	public static final String TASKMGR_LIST_SSID =       "TaskMgrListSSID";
	public static final String TASKMGR_FORM_SSID =       "TaskMgrFormSSID";
	public static final String TASKMGR_FORM_NAME =       "TaskMgrForm";
	public static final String TASKMGR_SHOW_TASK_SSID =  "TaskMgrShowTaskSSID";
	public static final String TASKMGR_SHOW_TASK_NAME =  "TaskMgrShowTask";
	public static final String TASKMGR_SHOW_TASK_HANDLER =  "TaskMgrShowHandler";
	public static final String TASKMGR_DELETE_TASK_SSID =  "TaskMgrDeleteTaskSSID";
	public static final String TASKMGR_DELETE_TASK_NAME =  "TaskMgrDeleteTask";
	public static final String TASKMGR_DELETE_TASK_HANDLER =  "TaskMgrDeleteHandler";
	public static final String TASKMGR_TASK_CLEANUP_LISTENER =  "TaskMgrTaskCleanupListener";

	/** The configure tree and its state id's */
	public static final String SSID_CONFIGURE_TREE =
	    CLASSNAME + ".SSID_CONFIGURE_TREE";

	/** Session State ID  */
	public static final String CONFIGURE_MESSAGE_BOX =
	    CLASSNAME + ".CONFIGURE_MESSAGE_BOX";

	public static final String DBSS_CONFIGURE_TREE_HASHTABLE =
	    CLASSNAME + ".DBSS_CONFIGURE_TREE_HASHTABLE";

	public static final String SSID_CONFIGURE_ROOT_NODE =
	    CLASSNAME + ".SSID_CONFIGURE_ROOT_NODE";

	public static final String SSID_LAUNCHER_CONFIGURE_FORM =
	    CLASSNAME + ".SSID_LAUNCHER_CONFIGURE_FORM";


	/** Generic Buttons on the Configure Page */
	public static final String SSID_OK_CONFIGURE_BUTTON =
	    CLASSNAME + ".SSID_OK_CONFIGURE_BUTTON";

	/**
	 * This key is handled the same way as SSID_CANCEL_BUTTON: either one sets CHANGE_TO_VIEW_MODE
	 * without saving anything.
	 */
	public static final String SSID_CANCEL_CONFIGURE_BUTTON =
	    CLASSNAME + ".SSID_CANCEL_CONFIGURE_BUTTON";

	public static final String SSID_APPLY_CONFIGURE_BUTTON =
	    CLASSNAME + ".SSID_APPLY_CONFIGURE_BUTTON";

	/** Launcher role */
	public final static String LAUNCHER_ROLE = "mpTaskLauncher";

	/** Launch form name */
	public static final String LAUNCHER_FORM_SSID =
	    CLASSNAME + ".LAUNCHER_FORM_SSID";

	/** Generic Launcher Buttons */
	public static final String SSID_OK_BUTTON =
	    CLASSNAME + ".SSID_OK_BUTTON";

	/**
	 * A press on the object stored under this key only sets CHANGE_TO_VIEW_MODE, and the edited
	 * values are discarded.
	 */
	public static final String SSID_CANCEL_BUTTON =
	    CLASSNAME + ".SSID_CANCEL_BUTTON";

	public static final String SSID_APPLY_BUTTON =
	    CLASSNAME + ".SSID_APPLY_BUTTON";

	/**
	 * A press on this button resets the form to smart mode with the default interval, but it does
	 * not save those values.
	 */
	public static final String SSID_RESTORE_BUTTON =
	    CLASSNAME + ".SSID_RESTORE_BUTTON";

	/**
	 * The string ends in ".LAUNCH_HANDLER" rather than the field name, so always look it up
	 * through this constant.
	 */
	public static final String SSID_LAUNCH_HANDLER =
	    CLASSNAME + ".LAUNCH_HANDLER";

	/** The view and edit trees and their state id's */
	public static final String SSID_VIEW_TREE =
	    CLASSNAME + ".SSID_VIEW_TREE";

	public static final String SSID_EDIT_TREE =
	    CLASSNAME + ".SSID_EDIT_TREE";

	public static final String SSID_VIEW_ROOT_NODE =
	    CLASSNAME + ".SSID_VIEW_ROOT_NODE";

	public static final String SSID_EDIT_ROOT_NODE =
	    CLASSNAME + ".SSID_EDIT_ROOT_NODE";

	public static final String DBSS_VIEW_TREE_HASHTABLE =
	    CLASSNAME + ".DBSS_VIEW_TREE_HASHTABLE";

	public static final String DBSS_EDIT_TREE_HASHTABLE =
	    CLASSNAME + ".DBSS_EDIT_TREE_HASHTABLE";


	/** Launcher forms */
	public static final String SSID_LAUNCHER_EDIT_FORM =
	    CLASSNAME + ".SSID_LAUNCHER_EDIT_FORM";

	public static final String SSID_LAUNCHER_VIEW_FORM =
	    CLASSNAME + ".SSID_LAUNCHER_VIEW_FORM";

	public static final String SSID_AUTHORIZED_FOR_LAUNCHER =
	    CLASSNAME + ".SSID_AUTHORIZED_FOR_LAUNCHER";


	public static final String SSID_TEMP_ZPM_TEXT_COMPONENT =
	    CLASSNAME + ".SSID_TEMP_ZPM_TEXT_COMPONENT";

	public static final String SSID_TEMP_OTHER_TEXT_COMPONENT =
	    CLASSNAME + ".SSID_TEMP_OTHER_TEXT_COMPONENT";

	public static final String SSID_TEMP_LAUNCHER_TEXT_COMPONENT =
	    CLASSNAME + ".SSID_TEMP_LAUNCHER_TEXT_COMPONENT";

	/** State ID for Refresh Interval */
	public static final String SSID_REFRESH_INTERVAL =
	    CLASSNAME + ".SSID_REFRESH_INTERVAL";

	/** State ID for Edit Mode */
	public static final String SSID_EDIT_MODE =
	    CLASSNAME + ".SSID_EDIT_MODE";

	/** Content state values */
	public static final String CONTENT_SHOWING = "contentShowing";
	/**
	 * This value and CONTENT_SHOWING are the two content-state values.
	 */
	public static final String CONTENT_HIDDEN = "contentHidden";

	/** Key for the saved content state. */
	public static final String SAVED_CONTENT_STATE = "savedContentState";

	/** Key for the startup minimized attribute. */
	public static final String STARTUP_MINIMIZED_ATTR = "minimizedAtStartup";

	/** Key for the show content action */
	public static final String SHOW_CONTENT_ACTION = "showContentAction";

	/** Key for the hide content action */
	public static final String HIDE_CONTENT_ACTION = "hideContentAction";
		
	/** Key for the default refresh value */
	public static final String DEFAULT_REFRESH_VALUE = "defaultRefreshValue";

	public static final String RAISE_STATUS_MESSAGES = "raiseStatusMessages";

	/**
	 * The handler stores Boolean true under this session key after an OK press whose save
	 * succeeded, or after either cancel button. An OK press with an invalid interval leaves the
	 * key unset, so the edit page stays open.
	 */
	public static final String CHANGE_TO_VIEW_MODE = "changeToViewMode";	
	
	/** Returns the name of this interface, loaded by its class name. */
	static String begin$CLASSNAME()
	{
		// The class name is a literal, so renaming or moving the interface without updating it
		// makes initialization throw NoClassDefFoundError, and no constant built from CLASSNAME
		// can then be used.
		try {return Class.forName("com.ibm.usmi.console.refresh.portlet.ZpmControlConstants").getName();}
		catch (ClassNotFoundException cnfe)
		{throw new NoClassDefFoundError(cnfe.getMessage());}
	}

}
