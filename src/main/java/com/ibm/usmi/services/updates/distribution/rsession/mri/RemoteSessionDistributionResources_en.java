/*
 * Supplies English text for a remote-session update distribution provider as a
 * java.util.ListResourceBundle. Each public ID_ constant is a lookup key whose value equals its
 * own name, and CONTENTS pairs each key with a label or message text. ResourceBundle.getBundle
 * selects this class for English locales by its _en suffix and calls getContents to build its key
 * table, after which getString(key) returns the matching text. Message texts hold numbered
 * placeholders such as {0} and {1}, in java.text.MessageFormat syntax, for values like a file name
 * or system name.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * User visible text for the remote session distribution provider.<br><br>
 *
 */
public class RemoteSessionDistributionResources_en extends ListResourceBundle {

   /**
    * A public constant kept out of CONTENTS, so no key lookup on the bundle returns it, and its
    * text stays the same whatever locale is chosen.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

   /**
    * Spells out this class's fully qualified name as a literal, so it does not follow the class if
    * it is renamed or moved and must be edited by hand to stay accurate.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_en"; //$NON-NLS-1$

   /* Provider */
   public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER"; //$NON-NLS-1$

   /* Messages */
   public static final String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR"; //$NON-NLS-1$
   /**
    * Each key constant holds its own name as its value. The _es bundle declares the same names and
    * values, and a key must keep the same string in every locale bundle, or a lookup made with one
    * class's constant fails in another locale's bundle with MissingResourceException.
    */
   public static final String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_REVERSE = "ID_MESSAGE_REVERSE"; //$NON-NLS-1$
   public static final String ID_MESSAGE_CANCELED = "ID_MESSAGE_CANCELED"; //$NON-NLS-1$
   public static final String ID_MESSAGE_DELETE_ERROR = "ID_MESSAGE_DELETE_ERROR"; //$NON-NLS-1$
   /**
    * The text for this key takes three arguments: {0} the remote file, {1} the remote system and
    * {2} the local destination.
    */
   public static final String ID_MESSAGE_GET_FILE_ERROR = "ID_MESSAGE_GET_FILE_ERROR"; //$NON-NLS-1$
   /**
    * The sentence names the destination {2} before the system {1}, so callers pass file, system,
    * location in the same order as for the get-file message, even though the words read
    * differently.
    */
   public static final String ID_MESSAGE_PUT_FILE_ERROR = "ID_MESSAGE_PUT_FILE_ERROR"; //$NON-NLS-1$
   /**
    * Takes two arguments, {0} the file and {1} the remote system.
    */
   public static final String ID_MESSAGE_CHECK_EXISTENCE = "ID_MESSAGE_CHECK_EXISTENCE"; //$NON-NLS-1$
   public static final String ID_MESSAGE_STAGING_SERVER_USED = "ID_MESSAGE_STAGING_SERVER_USED"; //$NON-NLS-1$
   /**
    * Three arguments: {0} the alternate base directory, {1} the system and {2} the default
    * location it replaces.
    */
   public static final String ID_MESSAGE_OVERRIDE_BASE_PATH = "ID_MESSAGE_OVERRIDE_BASE_PATH"; //$NON-NLS-1$
   public static final String ID_MESSAGE_SYSTEM_LOCKED = "ID_MESSAGE_SYSTEM_LOCKED"; //$NON-NLS-1$
   /**
    * The 120-minute default and the AgentlessDistributionTimeoutInMinutes property name appear
    * only as literal text; nothing in this class reads or sets a timeout.
    */
   public static final String ID_MESSAGE_TIMEOUT = "ID_MESSAGE_TIMEOUT"; //$NON-NLS-1$
   public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR"; //$NON-NLS-1$
   /**
    * Takes {0} as the distribution provider and {1} as the system for which no staging server was
    * resolved.
    */
   public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND"; //$NON-NLS-1$
   public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR"; //$NON-NLS-1$
   /**
    * Two arguments: {0} the system and {1} the service access point that lacks a property.
    */
   public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR"; //$NON-NLS-1$
   public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR"; //$NON-NLS-1$

   /* Object array that enumerates all IDs and their message texts in English*/
   private static final Object CONTENTS[][] = {
		 
      /* Provider */
      { ID_LABEL_REMOTE_SESSION_PROVIDER, "Remote Execution and Access (RXA) Distribution Provider" }, //$NON-NLS-1$
      
      /* Messages */
      { ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E An unexpected internal error occurred in the distribution provider, the distribution operation is ending. Search above for previous related errors, fix each error, and then retry the operation." },
      { ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E An unexpected internal error occurred while accessing the database. Search above for previous related errors, fix each error, and then retry the operation." },
      { ID_MESSAGE_REVERSE, "ATKUPD903I The distribution provider will be retrieving updates from the system to the local management server update library at \"{0}\"" },
      { ID_MESSAGE_CANCELED, "ATKUPD904I The current distribution operation has been canceled, the distribution provider is exiting." },
      { ID_MESSAGE_DELETE_ERROR, "ATKUPD907E An error occurred while attempting to delete the file \"{0}\" from the remote system \"{1}\". Ensure that the file is not currently in use, then manually delete the file." },
      { ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E An error occurred when attempting to copy the file \"{0}\" on the remote system \"{1}\" to the local system at location \"{2}\". Verify the connection to the system and then retry the operation." },
      { ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E An error occurred when attempting to copy the file \"{0}\" from the local management server update library to the location \"{2}\" on the system \"{1}\". Verify the connection to the system and then retry the operation." },
      { ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E An error occurred when attempting to check for the existence of file \"{0}\" on remote system \"{1}\". Verify the connection to the system and then retry the operation." },
      { ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I The updates will be copied to the installation staging server \"{0}\" to path \"{1}\"." },
      { ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I An alternate update base directory \"{0}\" will be used on the system \"{1}\". This overrides the default location \"{2}\"." },
      { ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E The system \"{0}\" is not accessible. It must be made accessible before you can transfer updates. Gain access to the system and then retry the operation." },
      { ID_MESSAGE_TIMEOUT, "ATKUPD914E A timeout occurred while attempting to transfer the file \"{0}\" to or from the system \"{1}\" By default, update distribution to an agentless system will timeout after 120 minutes. In the directory where the product was installed, edit the file ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties. Add a line with the property: \"AgentlessDistributionTimeoutInMinutes=120\" (where 120 is the number of minutes before the transfer timeout occurs), and retry the operation." },
      { ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E An error occurred while attempting to connect to the system \"{0}\". The username and password credential is not defined. For IBM i systems, ensure the Console Remote Service Access Point contains the credential." },
      { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E An error occurred while attempting to connect to the system \"{0}\". The username or password provided were incorrect. Ensure that the username and password entered for this system match and are correct. Check the credentials, and try the operation again." },
      { ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E Distribution provider \"{0}\" did not resolve to a valid staging server for system \"{1}\". Ensure that the configured staging server is discovered correctly and unlocked, verify the connection to the staging server and then retry the operation." },
      { ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E Unable to connect to system \"{0}\". None of the service access points for the system are usable for update distribution. SSH or Windows service access points are required. Collect inventory on the system and then retry the operation." },
      { ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E Unable to connect to system \"{0}\". The remote service access point \"{1}\" is missing either the AccessInfo or the AccessType property. Ensure that the remote service access points for the system are defined correctly and then retry the operation." },
      { ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E The size of file \"{0}\" exceeds the maximum file size allowed on system \"{1}\". On AIX and Linux systems, the ulimit command can be used to view and change the file size limit. Increase the file size limit and try the operation again." }
   }; 
   
   /**
    * Returns the contents (message texts).
    *
    * @return The contents (message texts).
    */
   @Override
   public Object[][] getContents() {
      // Returns the static CONTENTS array itself, not a copy, and the same array on every call.
      // ListResourceBundle reads it when it first loads its key table, so a caller writing into
      // the returned array would change what later calls return.
      return CONTENTS;
   }

}
