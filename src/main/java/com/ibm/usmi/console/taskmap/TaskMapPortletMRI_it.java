/*
 * Gives the Italian texts for the task-search table's title, summary and instructions to
 * ResourceBundle lookups in locales with language it. It answers only the three keys shown, and a
 * lookup of any other key continues to the parent bundle, then throws MissingResourceException if
 * no bundle in the chain has it.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_it extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "Materiali originali OCO " +
        "Materiali su licenza - Proprietà di Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 Tutti i diritti riservati. " +
        "Diritti limitati per gli utenti del Governo degli Stati Uniti - " +
        "Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_it";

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
     * The values are plain Strings, so getString returns them without a cast error, and letters
     * such as à depend on the compile encoding.
     */
    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "Trova un'attività"},
     {USMI_TASK_MAP_DESC, "Ricerca tutte le attività disponibili per una stringa o frase corrispondente"},
     {USMI_TASK_MAP_INSTRUCTIONS, "Ricercare la tabella in cui cercare l'attività specifica. Fare clic sul nome dell'attività da eseguire o pianificare l'attività."} 
    };

}
