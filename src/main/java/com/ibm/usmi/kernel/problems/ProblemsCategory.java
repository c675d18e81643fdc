/*
 * Base fallback bundle for two display-text keys: ResourceBundle.getBundle loads it when no
 * locale-suffixed sibling matches, and each suffixed class falls back to it for keys it lacks.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, "

            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory";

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
     * Both keys map to the same text; a key missing here makes getString throw
     * MissingResourceException.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "Problems"

        },

        {

            PROBLEMS_NAME,

            "Problems"

        }

    };

}
