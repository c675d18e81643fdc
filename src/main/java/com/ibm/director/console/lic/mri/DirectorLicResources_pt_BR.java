/*
 * Brazilian Portuguese bundle, matched only when both language and country fit. For locale pt_BR
 * the candidates pt_BR, pt and then the base are tried, and this class wins. A plain pt locale
 * never names pt_BR, so it does not reach this class through its own candidates.
 */
package com.ibm.director.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * DirectorLicResources Class contains resource bundle content for
 * pt_BR locale
 */
public class DirectorLicResources_pt_BR extends ListResourceBundle
{
    /**
     * Notice held as a constant with escaped accents; lookups never return it.
     */
    public static final String COPYRIGHT =
        "****************************************************************" +
        " OCO Source Materials" +
        " Materiais Licenciados - Propriedade da IBM" +
        " 5724-C02" +
        " (C) Copyright IBM Corp. 2003" +
        " Todos os Direitos Reservados." +
        " Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos" +
        " - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo" +
        " documento GSA ADP Schedule Contract com a IBM Corp." +
        " ****************************************************************";

    /**
     * String constant that no code in this class reads.
     */
    public static final String CLASS_NAME = "com.ibm.director.console.lic.mri.DirectorLicResources_pt-BR";

    /**
     * These are the same four keys as the base bundle, so any of them resolves here for pt_BR.
     */
    public static final String CONSOLE_NAME = "CONSOLE_NAME";
    public static final String CONSOLE_DESCR = "CONSOLE_DESCR";
    public static final String INST_EXT_TITLE = "INST_EXT_TITLE";
    public static final String EXTS_TITLE = "EXTS_TITLE";

    /**
     * Null keys or values here would throw NullPointerException when the lookup map is first
     * built.
     */
    private static final Object[][] CONTENTS = {
        {CONSOLE_NAME,              "Tarefas Ativadas da IBM"},
        {CONSOLE_DESCR,             "Tarefas Ativadas da IBM"},
        {INST_EXT_TITLE,            "Tarefas Ativadas da IBM (imagem)"},
        {EXTS_TITLE,                "Tarefas Ativadas da IBM (extens\u00F5es)"},
    };

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // Called once by the JDK, which then serves lookups from its own map.
        return CONTENTS;
    }
}
