/*
 * French variant of the seven threshold settings. For Locale.FRANCE, getBundle tries _fr_FR, then
 * _fr, and returns this class, with monntdev_thresh_PMDeviceState as the parent for any key
 * missing here.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle constructs this class by name with no arguments, so it must stay public and keep that
 * constructor.
 */
public class monntdev_thresh_PMDeviceState_fr extends ListResourceBundle
{
    /**
     * Gives ListResourceBundle the shared table from which it builds its map.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "eventGeneration",
                                                      "vrai"
                                                  },
                                                  {
                                                      "minimumDuration",
                                                      "0"
                                                  },
                                                  {
                                                      "changeBased",
                                                      "faux"
                                                  },
                                                  {
                                                      "resendDelay",
                                                      "900"
                                                  },
                                                  {
                                                      "description",
                                                      "Seuil de contr\u00f4le d'unit\u00e9"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "cha\u00eene"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "normal"
                                                  }
                                              };

}
