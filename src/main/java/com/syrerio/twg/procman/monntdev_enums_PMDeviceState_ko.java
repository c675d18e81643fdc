/*
 * Supplies Korean display text for the seven device-state keys. getBundle picks this class for
 * language ko; for Locale.KOREA the candidates run _ko_KR, then _ko, then the base name
 * monntdev_enums_PMDeviceState. That base bundle is also the parent that answers keys missing
 * here.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Found by its exact class name and created through the implicit public no-argument constructor,
 * so neither may change.
 */
public class monntdev_enums_PMDeviceState_ko extends ListResourceBundle
{
    /**
     * Gives back the same static array on every call.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "START_PENDING",
                                                      "\uc2dc\uc791 \ubcf4\ub958 \uc911"
                                                  },
                                                  {
                                                      "PAUSE_PENDING",
                                                      "\uc77c\uc2dc\uc815\uc9c0 \ubcf4\ub958 \uc911"
                                                  },
                                                  {
                                                      "PAUSED",
                                                      "\uc77c\uc2dc\uc815\uc9c0\ub428"
                                                  },
                                                  {
                                                      "STOPPED",
                                                      "\uc815\uc9c0"
                                                  },
                                                  {
                                                      "CONTINUE_PENDING",
                                                      "\uacc4\uc18d \ubcf4\ub958 \uc911"
                                                  },
                                                  {
                                                      "STOP_PENDING",
                                                      "\uc815\uc9c0 \ubcf4\ub958 \uc911"
                                                  },
                                                  {
                                                      "RUNNING",
                                                      "\uc2e4\ud589 \uc911"
                                                  }
                                              };

}
