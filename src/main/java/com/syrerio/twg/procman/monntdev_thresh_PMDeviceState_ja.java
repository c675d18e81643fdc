/*
 * Japanese variant of the seven threshold settings. Locale.JAPAN leads getBundle through _ja_JP to
 * this _ja class, whose parent is the base monntdev_thresh_PMDeviceState bundle for keys it lacks.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Must keep its public implicit no-argument constructor, because getBundle creates it reflectively
 * from its name.
 */
public class monntdev_thresh_PMDeviceState_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its lookup map.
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
                                                      "\u30c7\u30d0\u30a4\u30b9\u30fb\u30e2\u30cb\u30bf\u30fc\u3057\u304d\u3044\u5024"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "\u30b9\u30c8\u30ea\u30f3\u30b0"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "\u6b63\u5e38"
                                                  }
                                              };

}
