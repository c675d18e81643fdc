/*
 * Maps fixed string keys to the English texts of the external launch settings page. The public
 * constants are the keys, the private CONTENTS table pairs each key with its text, and getContents
 * hands that table to ListResourceBundle. ResourceBundle.getBundle loads this class for the base
 * name, and it is the parent of the locale classes in this package, so it answers any key they
 * lack. ListResourceBundle reads getContents once, on the first lookup, into a map. After that,
 * getString(HOST_NAME) returns "Host name:", and a key that no table in the chain defines throws
 * MissingResourceException.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * Provides translations for external launch strings.
 */
public class ExternalLaunchPortletResource extends ListResourceBundle {
  /**
   * The license part.
   */
  public static final String COPYRIGHT =
  "Licensed Materials - Property of IBM " +
  "(C) Copyright IBM Corp. 2010, 2011 "   +
  "All Rights Reserved "                  +
  "US Government Users Restricted Rights - Use, duplicate or disclosure "  +
  "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * A String that holds the name of this class.
   */
  public static final String CLASS_NAME =
     "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource";

  
  /**
   * Text for the field labels that are used for connection settings.
   */
  public static final String HOST_NAME = "HOST_NAME";
  /**
   * Every key constant holds a string equal to its own name. Changing a value here also changes
   * the key in CONTENTS, because the rows use the constants. The _de class declares its own
   * copies, though, so its values must be changed to match, or German lookups miss that table and
   * fall back to the English text.
   */
  public static final String USER_NAME = "USER_NAME";
  public static final String PASSWORD = "PASSWORD";
  public static final String DATABASE_NAME = "DATABASE_NAME";
  public static final String PORT_NUMBER = "PORT_NUMBER";
  /**
   * DB2, ORACLE and SQLSERVER label the database applications offered under the DATABASE_PLATFORM
   * label, and their texts are product names rather than sentences.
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
   * The text for this key has a {0} slot in java.text.MessageFormat syntax, so a caller must
   * format it with one argument. Read with getString alone, the braces appear as they are.
   */
  public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
  public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
  public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
  public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";  
  public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
  public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
  public static final String LEARN_MORE = "LEARN_MORE";
  public static final String SELECT_PLATFORM = "SELECT_PLATFORM"; 
  public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
  /**
   * Text for the task title & description
   */
  public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
  public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";
  /**
   * From here on, each message text begins with an identifier such as ATKEXL000I, and the _de
   * table uses the same identifier for the same key.
   */
  public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
  public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
  public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
  /**
   * DIS_ keys pair with IT Registry texts and CMS_ keys with Context Menu Service texts, while
   * BOTH_ and CMS_AND_DIS_ keys pair with texts that name both databases.
   */
  public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
  public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
  public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
  public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
  public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
  public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
  public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
  public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";

 
  /**
   * {@inheritDoc}
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call. ListResourceBundle builds its lookup map from
    // it once, so editing the array after the first lookup would not change what getString
    // returns.
    return CONTENTS;
  }

  /**
   * Each row is a key and its text. A null key or text makes ListResourceBundle throw
   * NullPointerException while it builds its map, and a key listed twice keeps the text of its
   * last row. Adjacent literals joined by + are folded into one string at compile time, so the
   * long texts cost no concatenation at run time.
   */
  private static final Object[][] CONTENTS = {
    { HOST_NAME,  "Host name:" }, 
    { USER_NAME,  "User name:" }, 
    { PASSWORD,  "Password:" }, 
    { DATABASE_NAME,  "Database name:" }, 
    { PORT_NUMBER,  "Port number:" },
    { DB2,  "IBM DB2 Universal Database" },
    { ORACLE,  "Oracle Database" },
    { SQLSERVER,  "Microsoft SQL Server" },
    { DATABASE_PLATFORM,  "Database application:" }, 
    { TEST_CONNECTIONS,  "Test Connections" }, 
    { REGISTER,  "Register" },
    { UNREGISTER,  "Unregister" },
    { CANCEL,  "Cancel" },
    { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1,  "Specify the system connection settings for the preexisting " +
    		"IT Registry and Context Menu Service centralized databases. Registering with IT Registry and " +
    		"Context Menu Service enables {0} to accept external connections so that it can share tasks and resources with external applications such as Tivoli products." },
    { EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2,  "After initial registration, you can unregister " +
    		"to remove all connection settings and previously registered data for" +
    		" tasks and resources for the currently connected IT Registry and" +
    		" Context Menu Service databases, or you can register again to " +
    		"connect to different IT Registry and Context Menu Service databases." },
    { CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Settings for Context Menu Service Database" },
    { CONNECTION_SETTINGS_FOR_IT_REGISTRY,  "Settings for IT Registry Database" },
    { REMOTE_TASK_START_SETTINGS,  "IT Registry and Context Menu Service Registration" }, 
    { SELECT_A_PLATFORM,  "Select an application" }, 
    { LEARN_MORE,  "Learn more about external connections with IT Registry and Context Menu Service databases" },
    { SELECT_PLATFORM,  "Select application" }, 
    { SELECT_A_DATABASE_PLATFORM,  "A database application was not selected" },

    { EXT_LAUNCH_TASK_TITLE,  "IT Registry and Context Menu Service Registration" },
    { EXT_LAUNCH_TASK_DESCRIPTION,  "Helps you set the paramaters used for connections to the Context Menu Service and IT Registry databases" },
    { TEST_CONNECTION_SUCCESSFUL,  "ATKEXL000I Successfully connected to the databases." },
    { DIS_TEST_CONNECTION_SUCCESSFUL,  "ATKEXL001I Successfully connected to the IT Registry database." },
    { CMS_TEST_CONNECTION_SUCCESSFUL,  "ATKEXL002I Successfully connected to the Context Menu Service database." },
    { DIS_INPUTS_REQUIRED,  "ATKEXL003I One or more of the fields that are required to connect to the " +
    		"IT Registry database are empty." },
    { CMS_INPUTS_REQUIRED,  "ATKEXL004I One or more of the fields that are required to connect to the " +
    		"Context Menu Service database are empty." },
    { BOTH_INPUTS_REQUIRED,  "ATKEXL005I One or more of the fields that are required to connect " +
    		"to the IT Registry and the Context Menu Service databases are empty." },
    { REGISTRATION_STARTED,  "ATKEXL006I Registration with the IT Registry and Context Menu Service databases has " +
    		"started. See the event log for completion or error messages." },
    { UNREGISTRATION_STARTED,  "ATKEXL007I Unregistration with the IT Registry and Context Menu Service databases " +
    		"has started. See the event log for completion or error messages." },
    { CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED,  "ATKEXL000E A connection was not established to " +
    		"either the Context Menu Service database or the IT Registry database." },
    { DIS_CONNECTION_NOT_ESTABLISHED,  "ATKEXL002E A connection was not established to the IT Registry database." },
    { CMS_CONNECTION_NOT_ESTABLISHED,  "ATKEXL003E A connection was not established to the Context Menu Service database." },   
  };
}
