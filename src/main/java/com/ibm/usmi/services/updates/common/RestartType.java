package com.ibm.usmi.services.updates.common;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateStringFetcher;

import java.util.Locale;

/** Enum for the Restart Types. 
 *  Each restart type carries its SDD value and the resource bundle key of its label.
 **/
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public enum RestartType {
  /**
   * Restart system immediately.
   */
  RESTART_REQUIRED_IMMEDIATELY("restartRequiredImmediately", "LABEL_RESTART_TYPE_IMMEDIATE"),

  /**
   * Restart system before using resources.
   */
  RESTART_REQUIRED_BEFORE_USE("restartRequiredBeforeUse", "LABEL_RESTART_TYPE_DEFERRED"),

  /**
   * System will restart on its own.
   */
  RESTART_OCCURS("restartOccurs", "LABEL_RESTART_TYPE_OCCURS"),

  /**
   * Logoff or login as a different user if applicable.
   */
  RESTART_LOGOFF_REQUIRED("logoffRequired", "LABEL_RESTART_TYPE_LOGOFF"),
  
  
  /**
   * Unknown restart required. See readme.
   */
  RESTART_UNKNOWN("seeReadme", "LABEL_RESTART_TYPE_UNKNOWN");

  private final String m_value;
  private final String m_bundleKey;
  
  /**
   * Constructs the enum with a sdd value
   * @param value the SDD value
   * @param resourceBundleKey the resource bundle key of the label
   */
  private RestartType(String value, String resourceBundleKey) {
      m_value = value;
      m_bundleKey = resourceBundleKey;
  }
  
  /** Returns the SDD value for Restart Type
  *
  * @return SDD value for Restart type.
  */
  public String getValue() {
      // Returns the SDD string, not the enum name: RESTART_LOGOFF_REQUIRED gives "logoffRequired".
      return m_value;
  }

  
  /**
   * Return the restart type label displayed to the user
   * @param locale the locale of the label
   * @return the restart type label displayed to the user
   */
  public String getLabel(Locale locale) {
    // The label is looked up on every call for the given locale. Only the key is stored, so any
    // key written here must exist in the bundle.
    return UpdateStringFetcher.getString(m_bundleKey, locale);
  }

  /**
   * Return the restart type bundle key
   * @return the resource bundle key of the restart type label
   */
  public String getKey() {
    return m_bundleKey;
  }
}
