/*
 * Supplies the English text for update-service labels and numbered messages about staging,
 * installing, updating and uninstalling updates, restarting agents and checking feature
 * requirements. Every public key constant holds a string equal to its own name, and CONTENTS pairs
 * each key with its text. ListResourceBundle calls getContents once, on the first lookup, and
 * caches the pairs in a map that getString then reads. Message texts carry positional placeholders
 * {0}, {1} and so on in java.text.MessageFormat syntax, and each text begins with its own message
 * ID.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * A key with no row in CONTENTS makes getString throw MissingResourceException unless some parent
 * bundle supplies it.
 */
public class UsmiUpdateResources extends ListResourceBundle
{
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Equals this class's fully qualified name, which is the base-name form
	 * ResourceBundle.getBundle accepts.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources";

	//Specific labels used by this project...
    public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
    /**
     * The three provider labels map to plain display names, with no placeholders or message IDs.
     */
    public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER    = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
    public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER    = "LABEL_USMI_FEATURE_STAGING_PROVIDER";

    //Error keys start at 777
    public static final String CONTENT_FILE_PROCESSING_FAILED = "CONTENT_FILE_PROCESSING_FAILED";
    /**
     * 778E takes update, file and system as {0} to {2}; in 777E just above, a {3} return code
     * passed as an Integer to MessageFormat prints with grouping, so 1234 shows as 1,234.
     */
    public static final String STAGED_FILE_NOT_FOUND          = "STAGED_FILE_NOT_FOUND";
    /**
     * 779E ends with the error text as {2}, after command {0} and system {1}.
     */
    public static final String COMMAND_EXECUTION_FAILS        = "COMMAND_EXECUTION_FAILS";
    /**
     * 780W and 781W take only the provider name as {0}.
     */
    public static final String INSTALL_NO_UPDATES_ENDPOINTS   = "INSTALL_NO_UPDATES_ENDPOINTS";
    public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";
    /**
     * 782E, 783E and 784E share one shape: item {0}, system {1}, error text {2}.
     */
    public static final String INSTALL_FAILED                 = "INSTALL_FAILED";
    public static final String UPDATE_FAILED                  = "UPDATE_FAILED";
    public static final String UNINSTALL_FAILED               = "UNINSTALL_FAILED";
    /**
     * 785E takes just the system as {0}; its advice to synchronize clocks is fixed text.
     */
    public static final String EXPIRED_CERTS_ERROR            = "EXPIRED_CERTS_ERROR";
    /**
     * In 786E, {0} appears twice, once in the sentence and once inside the cleanup command, so
     * both get the same update argument; {1} is the system and {2} the file path.
     */
    public static final String ERROR_CORRUPTED_FILE           = "ERROR_CORRUPTED_FILE";
    /**
     * 787E and 788E differ only in 788E's trailing error text {2}.
     */
    public static final String UNABLE_TO_CREATE_DIR           = "UNABLE_TO_CREATE_DIR";
    public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR= "UNABLE_TO_CREATE_DIR_WITH_ERROR";
    
    //Warning keys start at 790
    public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
    /**
     * The 79x texts carry mixed letters: 790W is a warning, 791I, 793I, 795I and 798I are
     * informational, and 792E, 794E, 796E and 797E are errors; 790W takes the system as {0}, and
     * 791I has no placeholders.
     */
    public static final String RESTARTING_LOCAL_COMMON_AGENT          = "RESTARTING_LOCAL_COMMON_AGENT";
    /**
     * 792E takes the system as {0} and the error text as {1}.
     */
    public static final String UNABLE_TO_GET_INSTALL_DIR              = "UNABLE_TO_GET_INSTALL_DIR";
    public static final String RESTARTING_REMOTE_COMMON_AGENT         = "RESTARTING_REMOTE_COMMON_AGENT";
    /**
     * 794E uses six arguments, {0} to {5}; the blank lines made by \n\n around {4} print that
     * argument as its own paragraph.
     */
    public static final String MANUAL_UNINSTALL_INSTRUCTIONS          = "MANUAL_UNINSTALL_INSTRUCTIONS";
    /**
     * 795I takes one argument, {0}, placed just before the words management server.
     */
    public static final String MANUAL_SERVER_RESTART                  = "MANUAL_SERVER_RESTART";    
    /**
     * 796E has no placeholders; 797E below takes the system as {0}.
     */
    public static final String UNABLE_TO_RESTART_LOCAL_AGENT          = "UNABLE_TO_RESTART_LOCAL_AGENT";
    public static final String UNABLE_TO_RESTART_REMOTE_AGENT         = "UNABLE_TO_RESTART_REMOTE_AGENT";
    /**
     * 798I takes the system as {0}.
     */
    public static final String AGENT_RESTARTED                        = "AGENT_RESTARTED";
     
    //Feature requirement keys
    public static final String MISSING_REQUIREMENTS      = "MISSING_REQUIREMENTS";
    /**
     * The requirement texts lie outside the 777 and 790 ranges: 799E follows the warnings, then
     * come 540E, 541E and 542E; 540E takes constraint {0}, set {1} and update {2}.
     */
    public static final String INVALID_REQ_STRUCTURE     = "INVALID_REQ_STRUCTURE";
    /**
     * 541E takes only the update as {0}.
     */
    public static final String MISSING_VERSION_CONSTRAINT= "MISSING_VERSION_CONSTRAINT";
    /**
     * 542E uses {0} for the update in the sentence and {1} inside the cleanup command, so the two
     * can receive different values.
     */
    public static final String NO_SI_FOR_REQ_CHECK       = "NO_SI_FOR_REQ_CHECK";

	/**
	 * Rows follow the constant order; ListResourceBundle throws NullPointerException on first
	 * lookup if any key or value is null, and a repeated key keeps only its later row. Under
	 * MessageFormat a lone apostrophe starts quoted text, so any apostrophe added to these texts
	 * must be written twice, or the placeholders after it print literally.
	 */
	private static final Object[][] CONTENTS = { 
			{ LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Feature Compliance" },
	  { LABEL_USMI_FEATURE_INSTALL_PROVIDER   , "Feature Installation" },
	  { LABEL_USMI_FEATURE_STAGING_PROVIDER   , "Feature Staging" },
	  { CONTENT_FILE_PROCESSING_FAILED        , 
	      "ATKUPD777E An error occurred while processing file \"{0}\" for update \"{1}\" and system \"{2}\". Return code was \"{3}\". Check the errors in the job log. If possible, resolve the issue and then retry the operation."
	  }, /* CONTENT_FILE_PROCESSING_FAILED */
	  { STAGED_FILE_NOT_FOUND                 , 
	      "ATKUPD778E Unable to find staged location for update \"{0}\" and file \"{1}\" on system \"{2}\". Ensure the update has been staged and then retry the operation."
	  }, /* STAGED_FILE_NOT_FOUND */
	  { COMMAND_EXECUTION_FAILS               , 
	      "ATKUPD779E An error occurred while executing command \"{0}\" on system \"{1}\". Correct the error and then retry the operation. Error: {2} "
	  }, /* COMMAND_EXECUTION_FAILS */
	  { INSTALL_NO_UPDATES_ENDPOINTS          , 
	      "ATKUPD780W No updates or systems were supplied to install provider \"{0}\"."
	  }, /* INSTALL_NO_UPDATES_ENDPOINTS */
	  { UNINSTALL_NO_UPDATES_ENDPOINTS        , 
	      "ATKUPD781W No updates or systems were supplied to uninstall provider \"{0}\"."
	  }, /* UNINSTALL_NO_UPDATES_ENDPOINTS */
	  
      { INSTALL_FAILED    , 
          "ATKUPD782E An error occurred while installing \"{0}\" on system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"
      }, /* INSTALL_FAILED */
      { UPDATE_FAILED    , 
          "ATKUPD783E An error occurred while updating \"{0}\" on system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"
      }, /* UPDATE_FAILED */
      { UNINSTALL_FAILED      , 
              "ATKUPD784E An error occurred while uninstalling \"{0}\" from system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"
        }, /* UNINSTALL_FAILED */
	  { EXPIRED_CERTS_ERROR, 
	      "ATKUPD785E An error occurred while communicating with the common agent on system \"{0}\". The times of the system clock on the agent and the system clock on the management server must be within one hour UTC of each other. Synchronize the system clock on the agent with the system clock on the management server and then retry the operation."
	  }, /* EXPIRED_CERTS_ERROR */
	
	  { ERROR_CORRUPTED_FILE, 
	  
	      "ATKUPD786E An error occurred while installing update \"{0}\" on system \"{1}\". The file at path \"{2}\" is potentially corrupted. Ensure that you can open the archive file and all feature and plug-in jar files within it. If the referenced file is corrupted, remove the update by running the \"smcli cleanupd -m -F -v {0}\" command, then acquire the update again and retry the operation."
	  }, /* ERROR_CORRUPTED_FILE */
      { UNABLE_TO_CREATE_DIR, 
          "ATKUPD787E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation."
      }, /* UNABLE_TO_CREATE_DIR */
      { UNABLE_TO_CREATE_DIR_WITH_ERROR, 
          "ATKUPD788E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation. Error: {2}"
      }, /* UNABLE_TO_CREATE_DIR_WITH_ERROR */
    
      //Warning key offset starts at 790!
      
	  { UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, 
	      "ATKUPD790W Unable to communicate with the agent on system \"{0}\". Restarting the agent and retrying."
    	}, /* UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING */
      { RESTARTING_LOCAL_COMMON_AGENT, 
          "ATKUPD791I Restarting the local Common Agent." 
      }, /* RESTARTING_LOCAL_COMMON_AGENT */
      { UNABLE_TO_GET_INSTALL_DIR, 
	      "ATKUPD792E Unable to get base install directory for system \"{0}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {1}"
	  }, /* UNABLE_TO_GET_INSTALL_DIR */
	  { RESTARTING_REMOTE_COMMON_AGENT, 
	      "ATKUPD793I Restarting the Common Agent on system \"{0}\"."
	  }, /* RESTARTING_REMOTE_COMMON_AGENT */
      { MANUAL_UNINSTALL_INSTRUCTIONS, 
	      "ATKUPD794E {0} requires uninstalling the updates {1} manually. To complete the uninstall task, verify that no critical tasks are active, logoff the {2} console, and use the management server command line interface to change to the {3} directory and issue the following commands:\n\n {4} \n\nThe management server running {5} will shutdown automatically but will need to be started again manually. When the server is restarted, verify that the updates have been uninstalled by collecting inventory on the management server."
          }, /* MANUAL_UNINSTALL_INSTRUCTIONS */
      { MANUAL_SERVER_RESTART, 
	      "ATKUPD795I You must manually restart the {0} management server after this install completes for the updates to take effect."
      }, /* MANUAL_SERVER_RESTART */
      { UNABLE_TO_RESTART_LOCAL_AGENT, 
	      "ATKUPD796E Update Manager was unable to automatically restart the local Common Agent. Manually restart the local Common Agent, verify the connection and collect inventory."
      }, /* UNABLE_TO_RESTART_LOCAL_AGENT */          
      { UNABLE_TO_RESTART_REMOTE_AGENT, 
	      "ATKUPD797E Update Manager was unable to automatically restart the Common Agent on system \"{0}\". Manually restart the Common Agent, verify the connection and collect inventory."
      }, /* UNABLE_TO_RESTART_REMOTE_AGENT */          
      { AGENT_RESTARTED, 
	      "ATKUPD798I Update Manager successfully restarted the Common Agent on system \"{0}\"."
      }, /* AGENT_RESTARTED */    

      { MISSING_REQUIREMENTS, 
          "ATKUPD799E The installation of update \"{0}\" is a prerequisite for the installation of update \"{1}\". Ensure that this prerequisite update, or a superseding version of this prerequisite update, is installed on system \"{2}\"."
      }, /* MISSING_REQUIREMENTS */
  	{ INVALID_REQ_STRUCTURE, 
	  "ATKUPD540E A requirement resource constraint was expected but not found. Expected constraint \"{0}\" under set \"{1}\" for update \"{2}\". Verify the structure of your Solution Deployment Descriptor (SDD)."
  	}, /* INVALID_REQ_STRUCTURE */
  	{ MISSING_VERSION_CONSTRAINT, 
  	  "ATKUPD541E Unable to check feature requirement without a version constraint for update \"{0}\". Verify the structure of your Solution Deployment Descriptor (SDD)."
  	}, /* MISSING_VERSION_CONSTRAINT */
  	{ NO_SI_FOR_REQ_CHECK, 
  	  "ATKUPD542E Unable to check requirements for update \"{0}\" due to missing data. Issue command \"smcli cleanupd -m -F -v {1}\" to remove the update and then import the update or check for updates."
  	} /* NO_SI_FOR_REQ_CHECK */
	};

	/**
	 * ListResourceBundle calls this once per bundle instance, on first lookup, and copies the
	 * pairs into its lookup map; the array returned is the static CONTENTS itself.
	 */
	public Object[][] getContents()
	{
		return CONTENTS;
	}
}
