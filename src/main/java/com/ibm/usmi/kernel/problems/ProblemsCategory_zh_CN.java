/*
 * Supplies Simplified Chinese text for the two keys; getBundle selects it only for zh_CN, so a
 * plain zh request matches neither this class nor zh_TW and falls through to the default locale
 * and base bundle.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_zh_CN extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, "
            + "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_zh_CN";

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
     * The CJK literals are written directly, so the compile-time source encoding must preserve
     * them.
     */
    private static final Object[][] CONTENTS =
    {

        {

            PROBLEMS_DESC,

            "问题"

        },

        {

            PROBLEMS_NAME,

            "问题"

        }

    };

}
