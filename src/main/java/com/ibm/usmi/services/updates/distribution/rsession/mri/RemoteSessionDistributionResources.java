/*
 * Supplies the base English texts for the remote session distribution provider as a
 * ListResourceBundle. Callers look a text up by one of the key constants below. The bundle
 * machinery calls getContents, builds its key-to-text map from the CONTENTS pairs, and serves
 * later lookups from that map. Many texts carry numbered placeholders such as {0} and {1}, written
 * in java.text.MessageFormat style, so the arguments a caller passes must match the indices in the
 * text. Locale bundles such as the German one reuse the same key strings, and any key they lack
 * falls back to this bundle as their parent.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Acts as the end of the locale chain for its base name: a lookup for a locale with no bundle of
 * its own, or for a key that locale's bundle lacks, ends here.
 */
public class RemoteSessionDistributionResources extends ListResourceBundle
{
  /**
   * Legal notice held only as a constant; it is not an entry in CONTENTS, so no bundle lookup can
   * return it.
   */
  public static final String COPYRIGHT =  "Licensed Materials - Property of IBM "+
                                          "(C) Copyright IBM Corp. 1999, 2011 "+
                                          "All Rights Reserved US Government "+
                                          "Users Restricted Rights - "+
                                          "Use, duplicate or disclosure "+
                                          "restricted by GSA ADP Schedule "+
                                          "Contract with IBM Corp.";

  /**
   * Fully qualified name of this class as a plain string; nothing derives it, so it must be edited
   * by hand if the class or package is renamed.
   */
  public static final String CLASS_NAME  = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources";

  /**
   * Each ID constant's value is its own name, and that same string is the lookup key in CONTENTS
   * and in the locale bundles. Renaming a constant leaves lookups intact as long as its string
   * value stays the same. Changing the value detaches it from the matching keys in the other
   * bundles.
   */
  public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER";

  /**
   * Neither of these error texts takes a placeholder argument.
   */
  public static final String ID_MESSAGE_INTERNAL_ERROR             = "ID_MESSAGE_INTERNAL_ERROR";
  public static final String ID_MESSAGE_CACHING_SERVICE_ERROR      = "ID_MESSAGE_CACHING_SERVICE_ERROR";

  /**
   * REVERSE takes one argument, the local update library path, as {0}; CANCELED takes none.
   */
  public static final String ID_MESSAGE_REVERSE                    = "ID_MESSAGE_REVERSE";
  public static final String ID_MESSAGE_CANCELED                   = "ID_MESSAGE_CANCELED";

  /**
   * The delete error expects {0} as the file and {1} as the remote system.
   */
  public static final String ID_MESSAGE_DELETE_ERROR               = "ID_MESSAGE_DELETE_ERROR";

  /**
   * Get and put use three arguments with the same meaning per index: {0} file, {1} system, {2}
   * location. The put text names {2} before {1}, so sentence order is not argument order. For
   * example, arguments (a.bin, host1, /tmp) give "copy the file "a.bin" ... to the location "/tmp"
   * on the system "host1"".
   */
  public static final String ID_MESSAGE_GET_FILE_ERROR             = "ID_MESSAGE_GET_FILE_ERROR";
  public static final String ID_MESSAGE_PUT_FILE_ERROR             = "ID_MESSAGE_PUT_FILE_ERROR";
  /**
   * Takes {0} as the file and {1} as the remote system.
   */
  public static final String ID_MESSAGE_CHECK_EXISTENCE            = "ID_MESSAGE_CHECK_EXISTENCE";

  /**
   * Staging-server-used takes server {0} and path {1}. Override-base-path takes the alternate
   * directory {0}, system {1} and default location {2}. Locked takes only {0}. Timeout takes file
   * {0} and system {1}; the 120-minute figure and the property line in its text are fixed wording
   * with no placeholders.
   */
  public static final String ID_MESSAGE_STAGING_SERVER_USED        = "ID_MESSAGE_STAGING_SERVER_USED";
  public static final String ID_MESSAGE_OVERRIDE_BASE_PATH         = "ID_MESSAGE_OVERRIDE_BASE_PATH";
  public static final String ID_MESSAGE_SYSTEM_LOCKED              = "ID_MESSAGE_SYSTEM_LOCKED";
  public static final String ID_MESSAGE_TIMEOUT                    = "ID_MESSAGE_TIMEOUT";

  /**
   * Both credential texts take only the system name, as {0}.
   */
  public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR  = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";
  public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";

  /**
   * Takes the distribution provider as {0} and the target system as {1}.
   */
  public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";

  /**
   * NO_SAPS takes the system as {0}. MISSING_INFORMATION takes the system as {0} and the access
   * point as {1}. FILE_TOO_LARGE takes the file as {0} and the system as {1}.
   */
  public static final String ID_MESSAGE_NO_SAPS_ERROR        = "ID_MESSAGE_NO_SAPS_ERROR";
  public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR";
  public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR";

  /**
   * A public no-argument constructor is needed because ResourceBundle.getBundle creates
   * class-based bundles by reflection.
   */
  public RemoteSessionDistributionResources()
  {
  }

  /**
   * ListResourceBundle reads this array when it builds its lookup map. A null key or value in it
   * makes that step throw NullPointerException. A repeated key leaves only the later text
   * reachable.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array on every call.
    return CONTENTS;
  }

  /**
   * Each row is a key followed by its text, and row order does not affect lookup. The ID keys are
   * compile-time constants, so the array is complete even though it is declared after the methods
   * that return it. If these texts are formatted with java.text.MessageFormat, a literal single
   * quote added to any text must be doubled to appear.
   */
  private static final Object[][] CONTENTS = {

    { ID_LABEL_REMOTE_SESSION_PROVIDER, "Remote Execution and Access (RXA) Distribution Provider"},
    { ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E An unexpected internal error occurred in "+
                                 "the distribution provider, the distribution "+
                                 "operation is ending. Search above for previous related "+
                                 "errors, fix each error, and then retry the "+
                                 "operation."},
    { ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E An unexpected internal error occurred "+
                                        "while accessing the database. Search above for "+
                                        "previous related errors, fix each error, and then "+
                                        "retry the operation."},
    { ID_MESSAGE_REVERSE, "ATKUPD903I The distribution provider will be retrieving "+
                          "updates from the system to the local management server "+
                          "update library at \"{0}\""},
    { ID_MESSAGE_CANCELED, "ATKUPD904I The current distribution operation has been "+
                           "canceled, the distribution provider is exiting."},
    { ID_MESSAGE_DELETE_ERROR, "ATKUPD907E An error occurred while attempting to delete "+
                               "the file \"{0}\" from the remote system \"{1}\". "+
                               "Ensure that the file is not currently in use, then "+
                               "manually delete the file."},
    { ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E An error occurred when attempting to copy "+
                                 "the file \"{0}\" on the remote system \"{1}\" to the "+
                                 "local system at location \"{2}\". Verify the "+
                                 "connection to the system and then retry the operation."},
    { ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E An error occurred when attempting to copy "+
                                 "the file \"{0}\" from the local management server "+
                                 "update library to the location \"{2}\" on the system "+
                                 "\"{1}\". Verify the connection to the system and then "+
                                 "retry the operation."},
    { ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E An error occurred when attempting to "+
                                  "check for the existence of file \"{0}\" on remote "+
                                  "system \"{1}\". Verify the connection to the system "+
                                  "and then retry the operation."},
    { ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I The updates will be copied to the "+
                                      "installation staging server \"{0}\" to path "+
                                      "\"{1}\"."},
    { ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I An alternate update base directory "+
                                      "\"{0}\" will be used on the system \"{1}\". This "+
                                      "overrides the default location \"{2}\"."},
    { ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E The system \"{0}\" is not accessible. It "+
                                "must be made accessible before you can transfer "+
                                "updates. Gain access to the system and then retry the "+
                                "operation."},
    { ID_MESSAGE_TIMEOUT, "ATKUPD914E A timeout occurred while attempting to transfer "+
                          "the file \"{0}\" to or from the system \"{1}\" By default, "+
                          "update distribution to an agentless system will timeout "+
                          "after 120 minutes. In the directory where the product was "+
                          "installed, edit the file ./lwi/runtime/core/workspace/"+
                          ".metadata/.plugins/com.ibm.director.mgr.updates.server/"+
                          "update.properties. Add a line with the property: "+
                          "\"AgentlessDistributionTimeoutInMinutes=120\" (where 120 "+
                          "is the number of minutes before the transfer timeout "+
                          "occurs), and retry the operation."},
    { ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E An error occurred while attempting "+
                                    "to connect to the system \"{0}\". "+
                                    "The username and password credential is not "+
                                    "defined. For IBM i systems, ensure the Console Remote Service Access "+
                                    "Point contains the credential."},
    { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E An error occurred while attempting to "+
                                    "connect to the system \"{0}\". "+
                                    "The username or password provided were incorrect. "+
                                    "Ensure that the username and password entered for this system match and are correct. "+
                                    "Check the credentials, and try the operation again."},
    { ID_MESSAGE_STAGING_SERVER_NOT_FOUND,
                                        "ATKUPD917E Distribution provider \"{0}\" did not resolve to a valid staging server for system \"{1}\". "+
                                        "Ensure that the configured staging server is discovered correctly and unlocked, verify the connection to the staging server "+
                                        "and then retry the operation."},
    { ID_MESSAGE_NO_SAPS_ERROR,  "ATKUPD924E Unable to connect to system \"{0}\". " +
                                    "None of the service access points for the system are usable for update distribution. "+
                                    "SSH or Windows service access points are required. "+
                                    "Collect inventory on the system and then retry the operation."},
    { ID_MESSAGE_MISSING_INFORMATION_ERROR,  "ATKUPD925E Unable to connect to system \"{0}\". "+
                                    "The remote service access point \"{1}\" is missing either "+
                                    "the AccessInfo or the AccessType property. "+
                                    "Ensure that the remote service access points for the system are defined correctly and then retry "+
                                    "the operation."},
    { ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E The size of file \"{0}\" exceeds the maximum file size allowed on system \"{1}\". "+
                                    "On AIX and Linux systems, the ulimit command can be used to view and change the file size limit. "+
                                    "Increase the file size limit and try the operation again."},


  };
}
