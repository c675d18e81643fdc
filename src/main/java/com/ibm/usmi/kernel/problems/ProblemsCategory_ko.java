/*
 * Supplies Korean text for the two keys; getBundle picks it for Korean locales, and any key
 * missing here resolves against the base bundle.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_ko extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, "

            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_ko";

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
     * The Hangul literals are written directly, so the compile-time source encoding must preserve
     * them.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "문제"

        },

        {

            PROBLEMS_NAME,

            "문제"

        }

    };

}
