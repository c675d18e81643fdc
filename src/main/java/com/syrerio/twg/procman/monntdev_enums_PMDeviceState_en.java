/*
 * Provides English display text for the seven device-state keys, with the same pairs as the base
 * monntdev_enums_PMDeviceState bundle. getBundle picks it for a locale whose language is en. For
 * Locale.US the candidates are _en_US, then _en, then the base name; the first that exists, here
 * _en, is returned with the base bundle as its parent.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Loaded by class name through getBundle, so renaming it or removing its public no-argument
 * constructor stops it from loading for English.
 */
public class monntdev_enums_PMDeviceState_en extends ListResourceBundle
{
    /**
     * Returns the same static table on every call.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * Rows are looked up by key, not by position. If a key appeared twice, the later row would
     * replace the earlier one in the map that ListResourceBundle builds.
     */
    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "Start Pending"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "Pause Pending"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "Paused"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "Stopped"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "Continue Pending"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "Stop Pending"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "Running"
                                                  }
                                              };

}
