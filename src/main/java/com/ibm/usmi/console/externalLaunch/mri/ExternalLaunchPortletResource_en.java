/*
 * Supplies the English display texts for the external launch settings portlet as a Java
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own name, and
 * CONTENTS pairs every key with its English text. ResourceBundle.getBundle picks this class for an
 * English locale by the _en suffix of its name, calls getContents once, and builds its key-to-text
 * table from the returned pairs. Callers then pass the constants to getString and get back field
 * labels, button captions, instruction paragraphs and ATKEXL status messages.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * There is no explicit constructor because getBundle creates bundle classes reflectively through
 * the public no-argument constructor; declaring only a constructor with parameters would stop this
 * bundle from loading.
 */
public class ExternalLaunchPortletResource_en extends ListResourceBundle {

    /**
     * Licence notice kept as a plain constant; it is not one of the CONTENTS pairs, so getString
     * cannot return it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor Inc. 2010, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";

	/**
	 * Holds this class's own fully qualified name as a literal, so it has to be edited by hand if
	 * the class is renamed or moved.
	 */
	public static final String CLASS_NAME =
        "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_en";
    
    // Task Settings
    public static final String HOST_NAME = "HOST_NAME";
    public static final String USER_NAME = "USER_NAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String DATABASE_NAME = "DATABASE_NAME";
    public static final String PORT_NUMBER = "PORT_NUMBER";
    /**
     * The three platform keys map to display names of the database applications offered for
     * selection; the keys stay fixed across locales and only the texts on the right vary.
     */
    public static final String DB2 = "DB2";
    public static final String ORACLE = "ORACLE";
    public static final String SQLSERVER = "SQLSERVER";
    public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
    
    public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
    
    public static final String REGISTER = "REGISTER";
    public static final String UNREGISTER = "UNREGISTER";
    public static final String CANCEL = "CANCEL";    
    
    /**
     * Each key's value equals its constant name; changing a value here without the same change in
     * every locale bundle makes getString miss that key in the bundles left behind.
     */
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1="EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
    public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2="EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
    public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
    public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
    public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";

    public static final String SELECT_A_PLATFORM="SELECT_A_PLATFORM";
    public static final String LEARN_MORE="LEARN_MORE";
	public static final String SELECT_PLATFORM = "SELECT_PLATFORM";    
    public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
    
    public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
    public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
    /**
     * Success, empty-input and connection-failure messages come in three variants, one for both
     * databases, a DIS_ one and a CMS_ one; the DIS_ texts name the IT Registry database and the
     * CMS_ texts the Context Menu Service database.
     */
    public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
    public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
    public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
    
    public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
    public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
    public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
    /**
     * The two started messages only report that work has begun; their texts send the user to the
     * event log for the outcome.
     */
    public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";    
    public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
    
    public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
    public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";


    /**
     * ListResourceBundle calls this on the first lookup and puts the pairs into its table in
     * order, so a key listed twice keeps its last text, and a null key or value makes loading fail
     * with a NullPointerException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }
    
    /**
     * Filled during class initialisation, before any instance exists, so getContents never returns
     * null despite the later declaration. The {0} in the first instruction text is a
     * MessageFormat-style placeholder that getString returns unreplaced, so the caller must
     * substitute it. Only the connection-not-established texts carry codes ending in E.
     */
    static private final Object[][] CONTENTS = {
        { HOST_NAME, "Host name:" },
        { USER_NAME, "User name:" },
        { PASSWORD, "Password:" },
        { DATABASE_NAME, "Database name:" },
        { PORT_NUMBER, "Port number:" },
        { DB2, "IBM DB2 Universal Database" },
        { ORACLE, "Oracle Database" },     
        { SQLSERVER, "Microsoft SQL Server" },
        { DATABASE_PLATFORM, "Database application:"},
        { TEST_CONNECTIONS, "Test Connections"},
        
        { REGISTER, "Register"},
        { UNREGISTER, "Unregister"},
        { CANCEL, "Cancel"},
        
        { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "Specify the system connection settings for the preexisting IT Registry and Context Menu Service centralized databases. Registering with IT Registry and Context Menu Service enables {0} to accept external connections so that it can share tasks and resources with external applications such as Tivoli products."},
        { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "After initial registration, you can unregister to remove all connection settings and previously registered data for tasks and resources for the currently connected IT Registry and Context Menu Service databases, or you can register again to connect to different IT Registry and Context Menu Service databases."},

        { CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Settings for Context Menu Service Database" },
        { CONNECTION_SETTINGS_FOR_IT_REGISTRY, "Settings for IT Registry Database" },
        { REMOTE_TASK_START_SETTINGS, "IT Registry and Context Menu Service Registration" },
        
        { SELECT_A_PLATFORM, "Select an application" },
        { LEARN_MORE, "Learn more about external connections with IT Registry and Context Menu Service databases" },
        
        { SELECT_PLATFORM, "Select application" },
        { SELECT_A_DATABASE_PLATFORM, "A database application was not selected" },
        
        // Task
        { EXT_LAUNCH_TASK_TITLE, "IT Registry and Context Menu Service Registration" },
        { EXT_LAUNCH_TASK_DESCRIPTION, "Helps you set the paramaters used for connections to the Context Menu Service and IT Registry databases" },
        
        { TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I Successfully connected to the databases."},
        { DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I Successfully connected to the IT Registry database."},
        { CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I Successfully connected to the Context Menu Service database."},
        
        { DIS_INPUTS_REQUIRED, "ATKEXL003I One or more of the fields that are required to connect to the IT Registry database are empty."},
        { CMS_INPUTS_REQUIRED, "ATKEXL004I One or more of the fields that are required to connect to the Context Menu Service database are empty."},
        { BOTH_INPUTS_REQUIRED, "ATKEXL005I One or more of the fields that are required to connect to the IT Registry and the Context Menu Service databases are empty."},
       
        { REGISTRATION_STARTED, "ATKEXL006I Registration with the IT Registry and Context Menu Service databases has started. See the event log for completion or error messages."},    
        { UNREGISTRATION_STARTED, "ATKEXL007I Unregistration with the IT Registry and Context Menu Service databases has started. See the event log for completion or error messages."},    
        
        { CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E A connection was not established to either the Context Menu Service database or the IT Registry database."},
        { DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E A connection was not established to the IT Registry database."},
        { CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E A connection was not established to the Context Menu Service database."},
    };
}
