/*
 * Supplies German text for the same two keys as the base bundle; getBundle picks this class for
 * any German locale, so a request for de_AT or de_CH lands here unless a more specific class
 * exists.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_de extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, "

            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_de";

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
     * Keys must match the base bundle's strings exactly, or lookups fall through to the base text.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "Probleme"

        },

        {

            PROBLEMS_NAME,

            "Probleme"

        }

    };

}
