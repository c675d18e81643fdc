/*
 * Supplies display text for the seven device-state keys to a locale with language zh and country
 * CN, which is the value of Locale.SIMPLIFIED_CHINESE. getBundle finds it by the _zh_CN suffix. It
 * gives the class a parent chain that ends in the base monntdev_enums_PMDeviceState bundle, which
 * answers any key missing here.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Created reflectively by getBundle from this exact name through the implicit public no-argument
 * constructor.
 */
public class monntdev_enums_PMDeviceState_zh_CN extends ListResourceBundle
{
    /**
     * Hands over the static table as is on every call.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "\u542f\u52a8\u6682\u6302"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "\u6682\u505c\u6682\u6302"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "\u5df2\u6682\u505c"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "\u5df2\u505c\u6b62"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "\u7ee7\u7eed\u6682\u6302"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "\u505c\u6b62\u6682\u6302"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "\u6b63\u5728\u8fd0\u884c"
                                                  }
                                              };

}
