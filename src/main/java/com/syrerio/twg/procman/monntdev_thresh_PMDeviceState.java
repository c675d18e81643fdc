/*
 * Holds seven settings, eventGeneration, minimumDuration, changeBased, resendDelay, description,
 * thresholdType and defaultStringType, as a ResourceBundle. The locale-specific
 * monntdev_thresh_PMDeviceState bundles fall back to it for keys they lack. All values are
 * Strings, including the numbers and flags.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle creates it by name through the implicit public no-argument constructor and tries it as
 * the last candidate for this base name.
 */
public class monntdev_thresh_PMDeviceState extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array when it first needs its lookup map.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * Numbers and flags are stored as text, so getString("resendDelay") yields the String "900",
     * not a number, and any reader has to convert it. getObject returns the same String.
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
