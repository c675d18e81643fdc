/*
 * Supplies display text for the seven device-state keys to a locale with language zh and country
 * TW, which is the value of Locale.TRADITIONAL_CHINESE. getBundle matches the full _zh_TW suffix
 * before trying shorter names, so this class wins over any less specific bundle for that locale.
 * Missing keys fall back along the parent chain to the base bundle.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor so that getBundle can create it by
 * name.
 */
public class monntdev_enums_PMDeviceState_zh_TW extends ListResourceBundle
{
    /**
     * Returns the static table without copying it.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "\u555f\u52d5\u64f1\u7f6e"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "\u66ab\u505c\u64f1\u7f6e"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "\u5df2\u66ab\u505c"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "\u5df2\u505c\u6b62"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "\u7e7c\u7e8c\u64f1\u7f6e"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "\u505c\u6b62\u64f1\u7f6e"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "\u57f7\u884c\u4e2d"
                                                  }
                                              };

}
