/*
 * Supplies French text for the two keys; getBundle picks it for any French locale, such as fr_CA,
 * and any key missing here is served from the base bundle.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_fr extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, "

            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_fr";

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
     * The accented character is written directly, so the source must be compiled with an encoding
     * that keeps it, such as UTF-8.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "Problèmes"

        },

        {

            PROBLEMS_NAME,

            "Problèmes"

        }

    };

}
