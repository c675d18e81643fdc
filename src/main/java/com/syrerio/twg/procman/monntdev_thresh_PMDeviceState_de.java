/*
 * German variant of the seven threshold settings, chosen by getBundle for language de. Keys
 * missing here resolve in monntdev_thresh_PMDeviceState, its parent.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Has to stay public with a no-argument constructor, since getBundle builds it reflectively from
 * the name formed by the base name plus _de.
 */
public class monntdev_thresh_PMDeviceState_de extends ListResourceBundle
{
    /**
     * Returns the same static array on every call, which feeds ListResourceBundle's lookup map.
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
                                                      "Schwellenwert f\u00fcr Einheitenmonitor"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "Zeichenfolge"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "normal"
                                                  }
                                              };

}
