/*
 * Supplies English text for the two keys, identical to the base bundle; getBundle picks it for
 * English locales, so an en request on a machine whose default locale is German gets this class
 * rather than the _de one.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_en extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, "

            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_en";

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
     * Same values as the base class; editing only one makes English requests and unmatched locales
     * show different text.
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
