/*
 * Supplies Spanish text for the two keys; getBundle uses it for any Spanish locale, such as es_MX,
 * when no more specific class exists, and falls back to the base bundle for any key missing here.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_es extends ListResourceBundle
{

    /**
     * Not a row of CONTENTS, so it cannot be looked up through the bundle; it is only reachable as
     * a Java constant.
     */
    public static final String COPYRIGHT =

        "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_es";

    public static final String PROBLEMS_DESC =

    "PROBLEMS_DESC";

    public static final String PROBLEMS_NAME =

    "PROBLEMS_NAME";

    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "Problemas"

        },

        {

            PROBLEMS_NAME,

            "Problemas"

        }

    };

}
