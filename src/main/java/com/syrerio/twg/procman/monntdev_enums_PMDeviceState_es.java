/*
 * Holds Spanish display text for the seven device-state keys used under the name
 * monntdev_enums_PMDeviceState. A locale with language es selects it through getBundle's _es
 * suffix. A key missing here is resolved in the base bundle before MissingResourceException is
 * thrown.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by its exact name and builds it through the implicit public
 * no-argument constructor, so neither may change.
 */
public class monntdev_enums_PMDeviceState_es extends ListResourceBundle
{
    /**
     * Returns the table as is. ListResourceBundle builds its lookup map from it on first use, so a
     * null key or value in any row would surface as a NullPointerException at that point.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "Inicio pendiente"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "Pausa pendiente"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "En pausa"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "Detenido"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "Continuaci\u00f3n pendiente"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "Parada pendiente"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "En ejecuci\u00f3n"
                                                  }
                                              };

}
