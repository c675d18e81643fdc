/*
 * Italian variant of the seven threshold settings, picked by getBundle for language it, such as
 * Locale.ITALY. Keys missing here come from the base monntdev_thresh_PMDeviceState bundle, and
 * beyond that raise MissingResourceException.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name and constructs it with no arguments, so it must stay public
 * with that constructor.
 */
public class monntdev_thresh_PMDeviceState_it extends ListResourceBundle
{
    /**
     * Returns the same static table on every call.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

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
                                                      "Soglia monitoraggio unit\u00e0"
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
