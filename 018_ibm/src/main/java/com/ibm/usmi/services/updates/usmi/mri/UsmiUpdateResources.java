/*
 * Supplies the English text for the update service's provider labels and numbered messages as a
 * ListResourceBundle. Each public key constant holds a string equal to its own name, and
 * getContents hands the library one static table pairing every key with its text. Callers look a
 * message up by the bundle's class name and a key constant, as the staging provider does for its
 * label, then substitute values into the numbered placeholders such as {0}. Adding a message takes
 * both a key constant and a matching row in the table; a key with no row has no text to find.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class UsmiUpdateResources extends ListResourceBundle {
   /** Copyrights */
   public final static String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
		   "(C) Copyright Acme Systems 1999, 2010 All Rights Reserved " +
		   "US Government Users Restricted Rights - Use, duplicate or " +
		   "disclosure restricted by GSA ADP Schedule Contract with " +
		   "Acme Systems.";

   /** Bundle name */
   public final static String CLASS_NAME = "com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources"; 

   /** Provider Labels */
   public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER = "LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER";
   public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER = "LABEL_USMI_FEATURE_INSTALL_PROVIDER";
   /**
    * The staging label is the one FeatureStagingProvider.getLabel fetches; the three label values
    * carry no message code and no placeholders, so they can be shown exactly as stored.
    */
   public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER = "LABEL_USMI_FEATURE_STAGING_PROVIDER";

   /** Keys for accessing the bundle. */
   public static final String CONTENT_FILE_PROCESSING_FAILED            = "CONTENT_FILE_PROCESSING_FAILED"; 
   /**
    * STAGED_FILE_NOT_FOUND expects the update as {0}, the file as {1} and the system as {2}, while
    * CONTENT_FILE_PROCESSING_FAILED adds a return code as a fourth value {3}.
    */
   public static final String STAGED_FILE_NOT_FOUND                     = "STAGED_FILE_NOT_FOUND";
   public static final String COMMAND_EXECUTION_FAILS                   = "COMMAND_EXECUTION_FAILS";
   /**
    * The two no-updates warnings take only the provider name as {0}; install and uninstall have
    * separate keys so each text names its own operation.
    */
   public static final String INSTALL_NO_UPDATES_ENDPOINTS              = "INSTALL_NO_UPDATES_ENDPOINTS";
   public static final String UNINSTALL_NO_UPDATES_ENDPOINTS            = "UNINSTALL_NO_UPDATES_ENDPOINTS";
   /**
    * INSTALL_FAILED, UPDATE_FAILED and UNINSTALL_FAILED share one argument order, item {0}, system
    * {1}, error text {2}, so a caller can pick the key per operation without reordering its
    * values.
    */
   public static final String INSTALL_FAILED                            = "INSTALL_FAILED";
   public static final String UPDATE_FAILED                             = "UPDATE_FAILED";
   public static final String UNINSTALL_FAILED                          = "UNINSTALL_FAILED";
   /**
    * EXPIRED_CERTS_ERROR takes only the system name as {0}; the clock advice in its text is fixed.
    */
   public static final String EXPIRED_CERTS_ERROR                       = "EXPIRED_CERTS_ERROR";
   /**
    * ERROR_CORRUPTED_FILE uses {0} twice, once in the sentence and once inside the suggested smcli
    * command, so the update id passed first also becomes that command's argument; {2} is the file
    * path.
    */
   public static final String ERROR_CORRUPTED_FILE                      = "ERROR_CORRUPTED_FILE";
	/**
	 * The two directory keys differ only in the trailing error text; the plain one has no {2}, so
	 * a third value passed with it does not appear.
	 */
	public final static String UNABLE_TO_CREATE_DIR                      = "UNABLE_TO_CREATE_DIR";
	public final static String UNABLE_TO_CREATE_DIR_WITH_ERROR           = "UNABLE_TO_CREATE_DIR_WITH_ERROR";
	/**
	 * Among the agent restart keys, the local variants take no values and the remote ones take the
	 * system name as {0}.
	 */
	public final static String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING    = "UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING";
	public final static String RESTARTING_LOCAL_COMMON_AGENT             = "RESTARTING_LOCAL_COMMON_AGENT";
	/**
	 * UNABLE_TO_GET_INSTALL_DIR takes only two values, the system as {0} and the error text as
	 * {1}.
	 */
	public final static String UNABLE_TO_GET_INSTALL_DIR                 = "UNABLE_TO_GET_INSTALL_DIR";
	public final static String RESTARTING_REMOTE_COMMON_AGENT            = "RESTARTING_REMOTE_COMMON_AGENT";
	/**
	 * MANUAL_UNINSTALL_INSTRUCTIONS has six placeholders, {0} through {5}, and embedded blank
	 * lines around {4} so the command text stands on its own lines; callers must supply all six
	 * values in that order.
	 */
	public final static String MANUAL_UNINSTALL_INSTRUCTIONS             = "MANUAL_UNINSTALL_INSTRUCTIONS";
	public final static String MANUAL_SERVER_RESTART                     = "MANUAL_SERVER_RESTART";
	public final static String UNABLE_TO_RESTART_LOCAL_AGENT             = "UNABLE_TO_RESTART_LOCAL_AGENT";
	public final static String UNABLE_TO_RESTART_REMOTE_AGENT            = "UNABLE_TO_RESTART_REMOTE_AGENT";
	public final static String AGENT_RESTARTED                           = "AGENT_RESTARTED";

   /** Feature requirement checking messages **/
   public final static String MISSING_REQUIREMENTS                   = "MISSING_REQUIREMENTS";
   /**
    * INVALID_REQ_STRUCTURE takes the constraint as {0}, the set as {1} and the update as {2}.
    */
   public final static String INVALID_REQ_STRUCTURE                  = "INVALID_REQ_STRUCTURE";
   /**
    * The MISSING_VERSION_CONSTRAINT text uses only {2}, so the update id must be passed as the
    * third value even though the first two never appear.
    */
   public final static String MISSING_VERSION_CONSTRAINT             = "MISSING_VERSION_CONSTRAINT";
   /**
    * NO_SI_FOR_REQ_CHECK names the update as {0} and takes the value placed inside the cleanup
    * command separately as {1}.
    */
   public final static String NO_SI_FOR_REQ_CHECK                    = "NO_SI_FOR_REQ_CHECK";

   /** Array of resources for accessing the bundle */
   @Override
public Object[][] getContents() {
      // Returns the one static table instead of building a new one per call; ListResourceBundle
      // reads it when its lookup map is first needed, and a null key or value in a row makes that
      // load throw NullPointerException.
      return CONTENTS;
   }

   /**
    * Built once at class initialization; the keys it references are compile-time constants, so
    * declaring the table after getContents is harmless. Row order does not matter, but each key
    * should appear only once, because a later row for the same key replaces the earlier one in the
    * lookup map.
    */
   private static final Object[][] CONTENTS =
	   {
		   // LOCALIZE THIS
		   { LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Feature Compliance" },
		   // LOCALIZE THIS
		   { LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Feature Installation" },
		   // LOCALIZE THIS
		   { LABEL_USMI_FEATURE_STAGING_PROVIDER, "Feature Staging" },
         // LOCALIZE THIS
         { CONTENT_FILE_PROCESSING_FAILED, "ATKUPD777E An error occurred while processing file \"{0}\" for update \"{1}\" and system \"{2}\". Return code was \"{3}\". Check the errors in the job log. If possible, resolve the issue and then retry the operation." },  
         { STAGED_FILE_NOT_FOUND, "ATKUPD778E Unable to find staged location for update \"{0}\" and file \"{1}\" on system \"{2}\". Ensure the update has been staged and then retry the operation." }, 
         { COMMAND_EXECUTION_FAILS, "ATKUPD779E An error occurred while executing command \"{0}\" on system \"{1}\". Correct the error " +
         		"and then retry the operation. If the problem persists, check the error logs for more details. Error: {2} " }, 
			
         // LOCALIZE THIS
         { INSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD780W No updates or systems were supplied to install provider \"{0}\"." },
         // LOCALIZE THIS
         { UNINSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD781W No updates or systems were supplied to uninstall provider \"{0}\"." },
			
			 // LOCALIZE THIS
         { INSTALL_FAILED, "ATKUPD782E An error occurred while installing \"{0}\" on system \"{1}\". Restart the Common Agent on the managed " +
           "system, verify connectivity to the system, and try again. Error: {2}" },
			
		    // LOCALIZE THIS
	     { UPDATE_FAILED, "ATKUPD783E An error occurred while updating \"{0}\" on system \"{1}\". Restart the Common Agent on the " +
	    	 "managed system, verify connectivity to the system, and try again. Error: {2}" },
				
          // LOCALIZE THIS
		   { UNINSTALL_FAILED, "ATKUPD784E An error occurred while uninstalling \"{0}\" from system \"{1}\". Restart the Common Agent on the " +
		     "managed system, verify connectivity to the system, and try again. Error: {2}" },
					
		   // LOCALIZE THIS
		   { EXPIRED_CERTS_ERROR, "ATKUPD785E An error occurred while communicating with the common agent on system \"{0}\". The times of the " +
		     "system clock on the agent and the system clock on the management server must be within one hour UTC of each other. " +
				 "Synchronize the system clock on the agent with the system clock on the management server and then retry the operation." },
					
			 // LOCALIZE THIS
       { ERROR_CORRUPTED_FILE, "ATKUPD786E An error occurred while installing update \"{0}\" on system \"{1}\". The file at path \"{2}\" is " +
           "potentially corrupted. Ensure that you can open the archive file and all feature and plug-in jar files within it. If the " +
				   "referenced file is corrupted, remove the update by running the \"smcli cleanupd -m -F -v {0}\" command, then acquire the update again and retry the operation." },

         // LOCALIZE THIS
         { UNABLE_TO_CREATE_DIR,
            "ATKUPD787E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation." },
         // LOCALIZE THIS
         { UNABLE_TO_CREATE_DIR_WITH_ERROR,
            "ATKUPD788E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation. Error: {2}" },
         // LOCALIZE THIS
         { UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING,
            "ATKUPD790W Unable to communicate with the agent on system \"{0}\". Restarting the agent and retrying." },
         // LOCALIZE THIS
         { RESTARTING_LOCAL_COMMON_AGENT, "ATKUPD791I Restarting the local Common Agent." },
         // LOCALIZE THIS
         { UNABLE_TO_GET_INSTALL_DIR,
	            "ATKUPD792E Unable to get base install directory for system \"{0}\". Restart the Common Agent on the managed system, verify " +
	            		"connectivity to the system, and try again. Error: {1}" },
	      // LOCALIZE THIS
         { RESTARTING_REMOTE_COMMON_AGENT, "ATKUPD793I Restarting the Common Agent on system \"{0}\"." },
         // LOCALIZE THIS
         { MANUAL_UNINSTALL_INSTRUCTIONS, "ATKUPD794E {0} requires uninstalling the updates {1} manually. To complete the uninstall task, " +
           "verify that no critical tasks are active, logoff the {2} console, and use the management server command line interface to " +
           "change to the {3} directory and issue the following commands:\n\n {4} \n\nThe management server running {5} will shutdown " +
           "automatically but will need to be started again manually. When the server is restarted, verify that the updates have been " +
           "uninstalled by collecting inventory on the management server." },
         // LOCALIZE THIS
         { MANUAL_SERVER_RESTART, "ATKUPD795I You must manually restart the {0} management server after this install completes for the " +
	        "updates to take effect." },
	      // LOCALIZE THIS
         { UNABLE_TO_RESTART_LOCAL_AGENT, "ATKUPD796E Update Manager was unable to automatically restart the local Common Agent. Manually " +
           "restart the local Common Agent, verify the connection and collect inventory." },
	      // LOCALIZE THIS
         { UNABLE_TO_RESTART_REMOTE_AGENT, "ATKUPD797E Update Manager was unable to automatically restart the Common Agent on system \"{0}\". " +
           "Manually restart the Common Agent, verify the connection and collect inventory." },
	      // LOCALIZE THIS
         { AGENT_RESTARTED, "ATKUPD798I Update Manager successfully restarted the Common Agent on system \"{0}\"." },
         
         /* 
       * Feature requirement messages 
       */
	      // LOCALIZE THIS
	     { MISSING_REQUIREMENTS, "ATKUPD799E The installation of update \"{0}\" is a prerequisite for the installation of update \"{1}\". " +
	       "Ensure that this prerequisite update, or a superseding version of this prerequisite update, is installed on system \"{2}\"." },
	      // LOCALIZE THIS
	     { INVALID_REQ_STRUCTURE, "ATKUPD540E A requirement resource constraint was expected but not found. Expected constraint \"{0}\" under " +
	       "set \"{1}\" for update \"{2}\". Verify the structure of your Solution Deployment Descriptor (SDD)." },
	      // LOCALIZE THIS
	     { MISSING_VERSION_CONSTRAINT, "ATKUPD541E Unable to check feature requirement without a version constraint for update \"{2}\". Verify the " +
	       "structure of your Solution Deployment Descriptor (SDD)." },
	      // LOCALIZE THIS
	     { NO_SI_FOR_REQ_CHECK, "ATKUPD542E Unable to check requirements for update \"{0}\" due to missing data. Issue command \"smcli " +
	       "cleanupd -m -F -v {1}\" to remove the update and then import the update or check for updates." }
		};
}
