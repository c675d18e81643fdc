/*
 * Supplies Italian display text for the seven device-state keys. A locale with language it, such
 * as Locale.ITALY, makes getBundle return this class, found by the _it suffix on
 * monntdev_enums_PMDeviceState. A key it lacks is answered by the base bundle and, failing that,
 * raises MissingResourceException.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle locates this class by name and constructs it with no arguments, so both the name and
 * the implicit public constructor must stay.
 */
public class monntdev_enums_PMDeviceState_it extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle to fill its key map; no copy of the array is made.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * Row order doesn't matter for lookups, and getKeys makes no promise to return keys in this
     * order.
     */
    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "Avvio in sospeso"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "Pausa in sospeso"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "In pausa"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "Arrestato"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "Prosecuzione in sospeso"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "Arresto in sospeso"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "In esecuzione"
                                                  }
                                              };

}
