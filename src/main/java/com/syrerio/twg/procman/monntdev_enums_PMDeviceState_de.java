/*
 * Gives German display text for the seven device-state keys. ResourceBundle.getBundle picks this
 * class for a locale whose language is de, finding it by appending _de to the base name
 * monntdev_enums_PMDeviceState. Any key asked of it that is missing here is looked up in the base
 * bundle, its parent.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly the base name plus _de, because getBundle locates the bundle by
 * that name and creates it through the public no-argument constructor.
 */
public class monntdev_enums_PMDeviceState_de extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the shared static table, from which it builds a hash map keyed by
     * the first element of each row.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "Anstehende starten"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "Anstehende anhalten"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "Angehalten"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "Gestoppt"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "Anstehende fortsetzen"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "Anstehende stoppen"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "Wird ausgef\u00fchrt"
                                                  }
                                              };

}
