/*
 * Variant of the seven threshold settings for Locale.SIMPLIFIED_CHINESE, language zh and country
 * CN. getBundle finds it by the _zh_CN suffix, and keys missing here resolve along the parent
 * chain ending at monntdev_thresh_PMDeviceState.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Created reflectively by getBundle from this exact name, so it must stay public with its implicit
 * no-argument constructor.
 */
public class monntdev_thresh_PMDeviceState_zh_CN extends ListResourceBundle
{
    /**
     * Returns the same static array, which ListResourceBundle reads on first lookup.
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
                                                      "\u8bbe\u5907\u76d1\u89c6\u5668\u9608\u503c"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "\u5b57\u7b26\u4e32"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "\u6b63\u5e38"
                                                  }
                                              };

}
