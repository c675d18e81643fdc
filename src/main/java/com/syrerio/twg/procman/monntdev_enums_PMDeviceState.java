/*
 * Supplies the default display text for seven device-state keys, such as RUNNING and STOPPED,
 * through the standard ResourceBundle lookup. getBundle tries this class as the last candidate for
 * the base name monntdev_enums_PMDeviceState. It is also the parent that the locale-specific
 * bundles of that name fall back to for keys they lack.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class reflectively through its implicit public no-argument
 * constructor, so the class has to stay public and keep that constructor.
 */
public class monntdev_enums_PMDeviceState extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs its lookup map and copies the pairs into
     * it; the same static array is returned every time.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * Each row is a key followed by its text. getString("PAUSED") returns "Paused"; keys are
     * case-sensitive, so "paused" throws MissingResourceException.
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
