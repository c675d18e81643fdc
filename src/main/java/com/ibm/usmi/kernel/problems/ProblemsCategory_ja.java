/*
 * Supplies Japanese text for the two keys; getBundle picks it for Japanese locales and falls back
 * to the base bundle for missing keys.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_ja extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_ja";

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
     * The CJK literals are written directly, so the source encoding used at compile time must
     * preserve them.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "問題"

        },

        {

            PROBLEMS_NAME,

            "問題"

        }

    };

}
