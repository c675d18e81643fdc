/*
 * Korean variant of the seven threshold settings, selected by getBundle for language ko, for
 * example Locale.KOREA. Missing keys resolve in monntdev_thresh_PMDeviceState, its parent.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * getBundle builds this class by name through its implicit public no-argument constructor, so both
 * must stay as they are.
 */
public class monntdev_thresh_PMDeviceState_ko extends ListResourceBundle
{
    /**
     * Hands ListResourceBundle the static table without copying it.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "eventGeneration",
                                                      "True"
                                                  },
                                                  {
                                                      "minimumDuration",
                                                      "0"
                                                  },
                                                  {
                                                      "changeBased",
                                                      "False"
                                                  },
                                                  {
                                                      "resendDelay",
                                                      "900"
                                                  },
                                                  {
                                                      "description",
                                                      "\uc7a5\uce58 \ubaa8\ub2c8\ud130 \uc784\uacc4\uac12"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "\uc2a4\ud2b8\ub9c1"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "\uc815\uc0c1"
                                                  }
                                              };

}
