/*
 * Holds the German texts for the task-search table's title, summary and instructions.
 * ResourceBundle chooses it for locales whose language is German, such as de or de_DE, and any key
 * missing here resolves through the base TaskMapPortletMRI bundle.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_de extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Quellmaterial " +
        "Lizenziertes Material - Eigentum der Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003, 2008. Alle Rechte vorbehalten. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_de";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The keys must match the base bundle's exactly, or a lookup quietly returns the parent's
     * English text instead. The umlauts need the source compiled with a matching encoding.
     */
    private static final Object[][] CONTENTS = {
        {USMI_TASK_MAP, "Task suchen"},
        {USMI_TASK_MAP_DESC, "Durchsucht alle verfügbaren Tasks nach einer übereinstimmenden Zeichenfolge oder Wortfolge"},
        {USMI_TASK_MAP_INSTRUCTIONS, "Durchsuchen Sie die Tabelle, um eine bestimmte Task zu finden. Klicken Sie anschließend zum Ausführen oder Planen auf den Namen der Task."} 
    };

}
