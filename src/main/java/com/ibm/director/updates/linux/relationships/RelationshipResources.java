/*
 * Holds the message keys and default English texts for relationship, installation and uninstall
 * status messages and provider labels. Each key constant's value is its own name, and CONTENTS
 * pairs each key with a text whose {n} placeholders are filled by the caller.
 * RelationshipStringFetcher passes CLASS_NAME as the bundle base name to ResourceBundle lookup and
 * formats the found text with MessageFormat.
 */
package com.ibm.director.updates.linux.relationships;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright( value =
      "\n" +
      "\n" +
      "Licensed Materials - Property of Acme Systems\n" +
      "\n" +
      "(C) Copyright Acme Systems Ltd. 2006, 2010 All Rights Reserved.\n" +
      "\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "Acme Systems Ltd.\n" +
      "\n" +
      "\n" )   
public class RelationshipResources
{
   /**
    * Used by RelationshipStringFetcher as the ResourceBundle base name. Lookup resolves this exact
    * string, so it must name a bundle that actually contains these keys. If none is found, the
    * fetcher falls back to the key text itself.
    */
   public static final String CLASS_NAME = "com.ibm.director.updates.reference.mri.ReferenceResources";

   /**
    * The bundle name resources name.
    */
   public static final String BUNDLE_NAME = "BUNDLE_NAME";
   
   /**
    * Both warnings take the provider name as argument {0}. For example, provider "P" formats to:
    * There are no updates for provider "P". Nothing to do.
    */
   public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
   public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";   

   /**
    * The update error expects two arguments, update then endpoint, so callers must pass an
    * Object[] of length two. The provider failure takes only {0}.
    */
   public static final String RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
   public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED = "RELATIONSHIP_STATUS_PROVIDER_FAILED";
   
   public static final String INSTALLATION_STATUS_PROVIDER_FAILED = "INSTALLATION_STATUS_PROVIDER_FAILED";
   public static final String INSTALLATION_STATUS_UPDATE_ERROR = "INSTALLATION_STATUS_UPDATE_ERROR";

   public static final String UNINSTALL_NO_UPDATES_ENDPOINTS = "UNINSTALL_NO_UPDATES_ENDPOINTS";
   /**
    * Takes only the update name as {0}, like STATUS_UPDATE_INSTALL_FAILED.
    */
   public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";   
   
   /**
    * Label keys carry no placeholders and are used as plain display names.
    */
   public static final String LABEL_REF_INSTALL_PROVIDER = "LABEL_REF_INSTALL_PROVIDER";
   public static final String LABEL_REF_COMPLIANCE_PROVIDER = "LABEL_REF_COMPLIANCE_PROVIDER";  
   public static final String ACQ_PROVIDER_LABEL = "ACQ_PROVIDER_LABEL";  
   public static final String REF_CRITERIA_LABEL = "REF_CRITERIA_LABEL";  
   public static final String REF_CRITERIA_COMPONENT_LABEL = "REF_CRITERIA_COMPONENT_LABEL";  
   public static final String REF_CRITERIA_COMPONENT1_LABEL = "REF_CRITERIA_COMPONENT1_LABEL";  
   public static final String REF_CRITERIA_COMPONENT2_LABEL = "REF_CRITERIA_COMPONENT2_LABEL";  
   public static final String REF_CRITERIA_COMPONENT3_LABEL = "REF_CRITERIA_COMPONENT3_LABEL";  
   /**
    * Argument order matters: {0} is the file and {1} the system.
    */
   public static final String WARNING_FILE_NOT_FOUND_ON_ENDPOINT = "WARNING_FILE_NOT_FOUND_ON_ENDPOINT";
   /**
    * Needs three arguments: provider, resource, endpoint.
    */
   public static final String UNABLE_TO_RESTART_RESOURCE = "UNABLE_TO_RESTART_RESOURCE";
   public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";
   public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";   

 /**
   * The bundle contents.
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
      // Returns the static table itself rather than a copy, so every caller sees the same array
      // and its rows.
      return CONTENTS;
  }

  /**
   * Every key constant above has exactly one row here. A key without a row makes bundle lookup
   * throw MissingResourceException, which the fetcher catches, returning the key as the message.
   */
  private static final Object[][] CONTENTS =
  {
     { BUNDLE_NAME, "Update Reference Bundle" },
     { WARNING_NO_UPDATES, "There are no updates for provider \"{0}\". Nothing to do." },
     { WARNING_NO_ENDPOINTS, "There are no endpoints for provider \"{0}\". Nothing to do."},
     { RELATIONSHIP_STATUS_UPDATE_ERROR, "An error occurred while synchronizing relationships for update \"{0}\" on endpoint \"{1}\"." },
     { RELATIONSHIP_STATUS_PROVIDER_FAILED, "Relationship synchronization failed for provider \"{0}\"." },
     { INSTALLATION_STATUS_PROVIDER_FAILED, "Request failed for provider \"{0}\"." },
     { INSTALLATION_STATUS_UPDATE_ERROR, "Query for information about update \"{0}\" on endpoint \"{1}\" failed." },
     { STATUS_UPDATE_UNINSTALL_FAILED, "Update \"{0}\" uninstall failed." },
     { UNINSTALL_NO_UPDATES_ENDPOINTS, "No updates and/or endpoints were supplied to uninstall provider \"{0}\"." },
     { LABEL_REF_INSTALL_PROVIDER, "Director Reference Installation" },
     { LABEL_REF_COMPLIANCE_PROVIDER, "Director Reference Compliance" },
     { ACQ_PROVIDER_LABEL, "Reference Acquisition Provider" },
     { REF_CRITERIA_LABEL, "Reference Criteria" },
     { REF_CRITERIA_COMPONENT_LABEL, "Reference Component" },
     { REF_CRITERIA_COMPONENT1_LABEL, "Component 1 (default)" },
     { REF_CRITERIA_COMPONENT2_LABEL, "Component 2" },
     { REF_CRITERIA_COMPONENT3_LABEL, "Component 3 (extra)" },
     { WARNING_FILE_NOT_FOUND_ON_ENDPOINT, "File \"{0}\" was not found on system \"{1}\"." },
     { UNABLE_TO_RESTART_RESOURCE, "Provider \"{0}\" was unable to restart resource \"{1}\" on endpoint \"{2}\"" },
     { WARNING_UNKNOWN_CHECK_STATE, "Status \"{0}\" is not defined for update \"{1}\" and system \"{2}\"." },
     { STATUS_UPDATE_INSTALL_FAILED, "Update \"{0}\" install failed." },

  };
  
 }
