/*
 * Supplies the English texts for the same message keys as its sibling locale classes, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle selects for English locales through
 * the _en suffix. The public String constants are the keys, each equal to its own name. CONTENTS
 * maps them to their English texts, and getContents exposes that table for the base class to index
 * on first lookup. Callers look a message up by key and then fill its numbered {n} slots with
 * arguments in the order each text expects.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * getBundle builds the candidate class name from the base name and locale, so for Locale.ENGLISH
 * it looks for UsmiUpdateResources_en; renaming the class breaks that match.
 */
public class UsmiUpdateResources_en extends ListResourceBundle
{
   /**
    * Not paired in CONTENTS, so a lookup for this name is never answered by this class.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

   /**
    * The literal has to be kept equal to the real class name by hand if the class is moved.
    */
   public static final String CLASS_NAME="com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_en"; //$NON-NLS-1$

   /**
    * Compile-time constant keys; CONTENTS below can use them whatever their declaration order, and
    * the three labels carry no slots.
    */
   public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER="LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER"; //$NON-NLS-1$

   public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER="LABEL_USMI_FEATURE_INSTALL_PROVIDER"; //$NON-NLS-1$

   public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER="LABEL_USMI_FEATURE_STAGING_PROVIDER"; //$NON-NLS-1$

   /**
    * Four slots in order: file {0}, update {1}, system {2}, return code {3}; passing "8" as the
    * fourth argument puts 8 inside the quoted return code.
    */
   public static final String CONTENT_FILE_PROCESSING_FAILED="CONTENT_FILE_PROCESSING_FAILED"; //$NON-NLS-1$

   /**
    * Update comes first here and file second, unlike the message above, so the argument order is
    * set per message.
    */
   public static final String STAGED_FILE_NOT_FOUND="STAGED_FILE_NOT_FOUND"; //$NON-NLS-1$

   /**
    * The error text goes last, in slot {2}, and the value ends with a space after it.
    */
   public static final String COMMAND_EXECUTION_FAILS="COMMAND_EXECUTION_FAILS"; //$NON-NLS-1$

   /**
    * Both no-input warnings take just the provider name as {0}.
    */
   public static final String INSTALL_NO_UPDATES_ENDPOINTS="INSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$

   public static final String UNINSTALL_NO_UPDATES_ENDPOINTS="UNINSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$

   /**
    * The install, update and uninstall failures share one layout: item {0}, system {1}, error {2}.
    */
   public static final String INSTALL_FAILED="INSTALL_FAILED"; //$NON-NLS-1$

   public static final String UPDATE_FAILED="UPDATE_FAILED"; //$NON-NLS-1$

   public static final String UNINSTALL_FAILED="UNINSTALL_FAILED"; //$NON-NLS-1$

   /**
    * Only {0}, the system; the one-hour limit is literal text, not an argument.
    */
   public static final String EXPIRED_CERTS_ERROR="EXPIRED_CERTS_ERROR"; //$NON-NLS-1$

   /**
    * The update in {0} is used twice, also inside the quoted cleanup command, so three arguments
    * cover four slots.
    */
   public static final String ERROR_CORRUPTED_FILE="ERROR_CORRUPTED_FILE"; //$NON-NLS-1$

   /**
    * Directory {0} and system {1}; the variant below adds the error text as {2}.
    */
   public static final String UNABLE_TO_CREATE_DIR="UNABLE_TO_CREATE_DIR"; //$NON-NLS-1$

   public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR="UNABLE_TO_CREATE_DIR_WITH_ERROR"; //$NON-NLS-1$

   public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING="UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING"; //$NON-NLS-1$

   public static final String RESTARTING_LOCAL_COMMON_AGENT="RESTARTING_LOCAL_COMMON_AGENT"; //$NON-NLS-1$

   /**
    * System {0} then error {1}.
    */
   public static final String UNABLE_TO_GET_INSTALL_DIR="UNABLE_TO_GET_INSTALL_DIR"; //$NON-NLS-1$

   public static final String RESTARTING_REMOTE_COMMON_AGENT="RESTARTING_REMOTE_COMMON_AGENT"; //$NON-NLS-1$

   /**
    * Takes six arguments, {0} to {5}; {4} sits between blank lines made by \n\n so a multi-line
    * command list prints as its own block.
    */
   public static final String MANUAL_UNINSTALL_INSTRUCTIONS="MANUAL_UNINSTALL_INSTRUCTIONS"; //$NON-NLS-1$

   /**
    * {0} is placed before the words management server.
    */
   public static final String MANUAL_SERVER_RESTART="MANUAL_SERVER_RESTART"; //$NON-NLS-1$

   /**
    * No slots; the remote variant and the restart-success message each take the system as {0}.
    */
   public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
   
   public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
   
   public static final String AGENT_RESTARTED = "AGENT_RESTARTED";

   /**
    * Prerequisite {0}, dependent update {1}, system {2}.
    */
   public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
   
// Policy messages
   public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";

   /**
    * Slot {0} is the update; the next key's message also puts {1} into the cleanup command.
    */
   public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";

   public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";


   /**
    * Each call returns the same static array, which ListResourceBundle reads on first lookup to
    * fill its key table.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

   /**
    * Every row is {key, text}; a repeated key would keep only its last text, and a null in any row
    * makes the first lookup throw a NullPointerException.
    */
   private static final Object[][] CONTENTS = 
   {
      // LOCALIZE THE VALUES BELOW THIS LINE
      
      {LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Feature Compliance"}, //$NON-NLS-1$
      
      {LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Feature Installation"}, //$NON-NLS-1$
      
      {LABEL_USMI_FEATURE_STAGING_PROVIDER, "Feature Staging"}, //$NON-NLS-1$
      
      {CONTENT_FILE_PROCESSING_FAILED, "ATKUPD777E An error occurred while processing file \"{0}\" for update \"{1}\" and system \"{2}\". Return code was \"{3}\". Check the errors in the job log. If possible, resolve the issue and then retry the operation."}, //$NON-NLS-1$
      
      {STAGED_FILE_NOT_FOUND, "ATKUPD778E Unable to find staged location for update \"{0}\" and file \"{1}\" on system \"{2}\". Ensure the update has been staged and then retry the operation."}, //$NON-NLS-1$
      
      {COMMAND_EXECUTION_FAILS, "ATKUPD779E An error occurred while executing command \"{0}\" on system \"{1}\". Correct the error and then retry the operation. Error: {2} "}, //$NON-NLS-1$
      
      {INSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD780W No updates or systems were supplied to install provider \"{0}\"."}, //$NON-NLS-1$

      {UNINSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD781W No updates or systems were supplied to uninstall provider \"{0}\"."}, //$NON-NLS-1$
      
      {INSTALL_FAILED, "ATKUPD782E An error occurred while installing \"{0}\" on system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"}, //$NON-NLS-1$
      
      {UPDATE_FAILED, "ATKUPD783E An error occurred while updating \"{0}\" on system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"}, //$NON-NLS-1$
      
      {UNINSTALL_FAILED, "ATKUPD784E An error occurred while uninstalling \"{0}\" from system \"{1}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {2}"}, //$NON-NLS-1$
      
      {EXPIRED_CERTS_ERROR, "ATKUPD785E An error occurred while communicating with the common agent on system \"{0}\". The times of the system clock on the agent and the system clock on the management server must be within one hour UTC of each other. Synchronize the system clock on the agent with the system clock on the management server and then retry the operation."}, //$NON-NLS-1$
      
      {ERROR_CORRUPTED_FILE, "ATKUPD786E An error occurred while installing update \"{0}\" on system \"{1}\". The file at path \"{2}\" is potentially corrupted. Ensure that you can open the archive file and all feature and plug-in jar files within it. If the referenced file is corrupted, remove the update by running the \"smcli cleanupd -m -F -v {0}\" command, then acquire the update again and retry the operation."}, //$NON-NLS-1$
      
      {UNABLE_TO_CREATE_DIR, "ATKUPD787E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation."}, //$NON-NLS-1$
      
      {UNABLE_TO_CREATE_DIR_WITH_ERROR, "ATKUPD788E Unable to create directory \"{0}\" on system \"{1}\". Manually create the directory and then retry the operation. Error: {2}"}, //$NON-NLS-1$
      
      {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, "ATKUPD790W Unable to communicate with the agent on system \"{0}\". Restarting the agent and retrying."}, //$NON-NLS-1$
      
      {RESTARTING_LOCAL_COMMON_AGENT, "ATKUPD791I Restarting the local Common Agent."}, //$NON-NLS-1$
      
      {UNABLE_TO_GET_INSTALL_DIR, "ATKUPD792E Unable to get base install directory for system \"{0}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again. Error: {1}"}, //$NON-NLS-1$
      
      {RESTARTING_REMOTE_COMMON_AGENT, "ATKUPD793I Restarting the Common Agent on system \"{0}\"."}, //$NON-NLS-1$
      
      {MANUAL_UNINSTALL_INSTRUCTIONS, "ATKUPD794E {0} requires uninstalling the updates {1} manually. To complete the uninstall task, verify that no critical tasks are active, logoff the {2} console, and use the management server command line interface to change to the {3} directory and issue the following commands:\n\n {4} \n\nThe management server running {5} will shutdown automatically but will need to be started again manually. When the server is restarted, verify that the updates have been uninstalled by collecting inventory on the management server."}, //$NON-NLS-1$
      
      {MANUAL_SERVER_RESTART, "ATKUPD795I You must manually restart the {0} management server after this install completes for the updates to take effect."}, //$NON-NLS-1$
      
      {UNABLE_TO_RESTART_LOCAL_AGENT, "ATKUPD796E Update Manager was unable to automatically restart the local Common Agent. Manually restart the local Common Agent, verify the connection and collect inventory."}, //$NON-NLS-1$
      
      {UNABLE_TO_RESTART_REMOTE_AGENT, "ATKUPD797E Update Manager was unable to automatically restart the Common Agent on system \"{0}\". Manually restart the Common Agent, verify the connection and collect inventory."}, //$NON-NLS-1$
      
      {AGENT_RESTARTED, "ATKUPD798I Update Manager successfully restarted the Common Agent on system \"{0}\"."}, //$NON-NLS-1$
          
      {MISSING_REQUIREMENTS, "ATKUPD799E The installation of update \"{0}\" is a prerequisite for the installation of update \"{1}\". Ensure that this prerequisite update, or a superseding version of this prerequisite update, is installed on system \"{2}\"."}, //$NON-NLS-1$

      // Policy messages
	  {INVALID_REQ_STRUCTURE, "ATKUPD540E A requirement resource constraint was expected but not found. Expected constraint \"{0}\" under set \"{1}\" for update \"{2}\". Verify the structure of your Solution Deployment Descriptor (SDD)."}, //$NON-NLS-1$
	  
	  {MISSING_VERSION_CONSTRAINT, "ATKUPD541E Unable to check feature requirement without a version constraint for update \"{0}\". Verify the structure of your Solution Deployment Descriptor (SDD)."}, //$NON-NLS-1$
	  
	  {NO_SI_FOR_REQ_CHECK, "ATKUPD542E Unable to check requirements for update \"{0}\" due to missing data. Issue command \"smcli cleanupd -m -F -v {1}\" to remove the update and then import the update or check for updates."}, //$NON-NLS-1$
   };
}
