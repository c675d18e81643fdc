/*
 * Supplies Portuguese display text for the seven device-state keys. getBundle returns it for
 * language pt; for a pt_BR locale the candidates are _pt_BR, then _pt, then the base name. Keys
 * absent here are taken from monntdev_enums_PMDeviceState, its parent.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class by name with no arguments, so it must stay public with that
 * constructor.
 */
public class monntdev_enums_PMDeviceState_pt extends ListResourceBundle
{

    /**
     * ListResourceBundle reads this table once it first needs its lookup map.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "Iniciar Pendente"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "Pausar Pendente"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "Em Pausa"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "Parado"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "Continuar Pendente"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "Parar Pendente"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "Em execu\u00e7\u00e3o"
                                                  }
                                              };

}
