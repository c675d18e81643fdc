/*
 * Supplies Italian text for the two keys; getBundle picks it for Italian locales, such as it_CH,
 * and falls back to the base bundle for keys it does not hold.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_it extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Materiali su licenza - Proprietà di IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - "
            + "Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_it";

    public static final String PROBLEMS_DESC =

    "PROBLEMS_DESC";

    public static final String PROBLEMS_NAME =

    "PROBLEMS_NAME";

    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Keys reuse the constants above, whose values equal their names, so these rows line up with
     * the base bundle's rows.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "Problemi"

        },

        {

            PROBLEMS_NAME,

            "Problemi"

        }

    };

}
