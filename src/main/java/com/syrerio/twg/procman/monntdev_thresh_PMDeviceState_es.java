/*
 * Spanish variant of the seven threshold settings, selected by getBundle for language es, for
 * example a locale built as new Locale("es", "ES"). Keys absent here are answered by the base
 * bundle.
 */
package com.syrerio.twg.procman;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, which getBundle needs in order to instantiate
 * it by name.
 */
public class monntdev_thresh_PMDeviceState_es extends ListResourceBundle
{
    /**
     * Returns the static table itself, which ListResourceBundle reads on first lookup.
     */
    public Object[][] getContents()
    {
        return _loc_data;
    }

    /**
     * All values are Strings. minimumDuration and resendDelay keep the same text as in the base
     * bundle, "0" and "900". A null in any row would throw NullPointerException when the lookup
     * map is built.
     */
    private static final Object[][] _loc_data =
                                              {
                                                  {
                                                      "eventGeneration",
                                                      "verdadero"
                                                  },
                                                  {
                                                      "minimumDuration",
                                                      "0"
                                                  },
                                                  {
                                                      "changeBased",
                                                      "falso"
                                                  },
                                                  {
                                                      "resendDelay",
                                                      "900"
                                                  },
                                                  {
                                                      "description",
                                                      "Umbral de supervisor de dispositivo"
                                                  },
                                                  {
                                                      "thresholdType",
                                                      "serie"
                                                  },
                                                  {
                                                      "defaultStringType",
                                                      "normal"
                                                  }
                                              };

}
