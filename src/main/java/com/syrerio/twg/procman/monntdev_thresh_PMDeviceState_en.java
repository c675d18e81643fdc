/*
 * English variant of the seven threshold settings, holding the same pairs as the base
 * monntdev_thresh_PMDeviceState bundle. getBundle selects it for language en; for Locale.US it
 * first tries the _en_US name.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Loaded by its exact class name and created with no arguments, so renaming it, or giving it only
 * constructors with parameters, stops it from loading.
 */
public class monntdev_thresh_PMDeviceState_en extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the table that it turns into a key map.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * Keys are matched case-sensitively, so asking for "ResendDelay" finds nothing here or in the
     * parent and throws MissingResourceException.
     */
    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "eventGeneration",
                                                      "true"
                                                  },
                                                  {
                                                      "minimumDuration",
                                                      "0"
                                                  },
                                                  {
                                                      "changeBased",
                                                      "false"
                                                  },
                                                  {
                                                      "resendDelay",
                                                      "900"
                                                  },
                                                  {
                                                      "description",
                                                      "Device Monitor Threshold"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "string"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "normal"
                                                  }
                                              };

}
