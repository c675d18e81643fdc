/*
 * Supplies Japanese display text for the seven device-state keys. Locale.JAPAN or Locale.JAPANESE
 * leads getBundle to this class through the _ja suffix on monntdev_enums_PMDeviceState. A key
 * missing from it falls back to the base bundle.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Keep it public with its implicit no-argument constructor, because getBundle builds it
 * reflectively and can't use any other constructor.
 */
public class monntdev_enums_PMDeviceState_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle reads the array returned here to build the map that handleGetObject
     * consults.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "\u958b\u59cb\u4fdd\u7559"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "\u4f11\u6b62\u4fdd\u7559"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "\u4e00\u6642\u505c\u6b62"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "\u505c\u6b62"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "\u7d99\u7d9a\u4fdd\u7559"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "\u505c\u6b62\u4fdd\u7559"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "\u5b9f\u884c\u4e2d"
                                                  }
                                              };

}
