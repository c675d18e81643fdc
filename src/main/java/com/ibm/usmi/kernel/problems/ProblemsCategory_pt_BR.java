/*
 * Supplies Brazilian Portuguese text for the two keys; getBundle selects it only for pt_BR, so a
 * plain pt request matches no class here and moves on to the default locale's bundle and then the
 * base bundle.
 */
package com.ibm.usmi.kernel.problems;

import java.util.ListResourceBundle;

public class ProblemsCategory_pt_BR extends ListResourceBundle
{

    public static final String COPYRIGHT =

        "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados "
            + "Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

    public static final String CLASS_NAME =

    "com.ibm.usmi.kernel.problems.ProblemsCategory_pt_BR";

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
     * Keys must equal the base bundle's strings, or lookups fall through to the base text.
     */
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
