/*
 * Supplies the localized title and description for the off task, read under the LedOff keys. Each
 * lookup first reads the text from the plugin's default bundle. When another locale is asked for,
 * it then tries the BlueLightTaskResource bundle for that locale. If that fails, a warning is
 * logged and the default text is returned. The context chooser shows the description text.
 */
package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightServicePlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Display information for the "Off" version of the Bluelight UI 
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LedOffDisplayInfo implements ITaskDisplayInfo {

  static final String COPYRIGHT =
          " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007"
                  + " All Rights Reserved. US Government Users restricted Rights"
                  + " - Use, Duplication or Disclosure restricted by GSA ADP"
                  + " Schedule Contract with IBM Corp.";

  /**
   * Static logger shared by all instances; only used for the warning on a failed localized lookup.
   */
  private static Logger logger = BlueLightServicePlugin.getLogger();

  @Override
  public String getContextChooserDescription(Locale locale) {
    // The chooser reuses the description, so both go through the same locale fallback.
    return getDescription(locale);
  }

  @Override
  public String getDescription(Locale locale) {
    ResourceBundle resourceBundle = BlueLightServicePlugin.getDefaultResourceBundle();
    // Read before the locale check so there is a fallback value; a missing key here is not caught
    // and leaves the method.
    String description =
            resourceBundle.getString("LedOff.Description");
    // The check compares references, so any Locale object other than the one Locale.getDefault
    // returns takes the lookup path.
    if (locale != Locale.getDefault()) {
      try {
        resourceBundle = ResourceBundle.getBundle(
                "com.ibm.sysmgt.bluelight.BlueLightTaskResource", locale);
        description =
                resourceBundle.getString("LedOff.Description");
      } catch (Exception e) {

        // A failure in getBundle or getString ends up here, and the default-bundle text read above
        // is kept.
        if (logger.isLoggable(Level.WARNING)) {
          logger.warning("no resourceBundle locale = " +
                  locale + " message: " + e);
        }
      }
    }
    return description;
  }

  @Override
  public String getTitle(Locale locale) {
    ResourceBundle resourceBundle = BlueLightServicePlugin.getDefaultResourceBundle();
    // Same fallback as getDescription, using the LedOff.Title key.
    String title =
            resourceBundle.getString("LedOff.Title");
    if (locale != Locale.getDefault()) {
      try {
        resourceBundle = ResourceBundle.getBundle(
                "com.ibm.sysmgt.bluelight.BlueLightTaskResource", locale);
        title =
                resourceBundle.getString("LedOff.Title");
      } catch (Exception e) {

        if (logger.isLoggable(Level.WARNING)) {
          logger.warning("no resourceBundle locale = " +
                  locale + " message: " + e);
        }
      }
    }
    return title;
  }
}
