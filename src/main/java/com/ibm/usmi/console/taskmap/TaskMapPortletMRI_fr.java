/*
 * Provides French texts for the task-search table's title, summary and instructions.
 * ResourceBundle uses it for any locale whose language is fr, such as fr_FR or fr_CA, and falls
 * back to the base TaskMapPortletMRI for keys not listed here.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_fr extends ListResourceBundle {

    /**
     * Not among the CONTENTS pairs, so no bundle lookup returns this text.
     */
    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Eléments sous licence - Propriété de Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_fr";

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
     * Each row is a key and its translation. The keys are compile-time constants, so declaring
     * CONTENTS after them or after getContents changes nothing at runtime.
     */
    private static final Object[][] CONTENTS = {
        {USMI_TASK_MAP, "Rechercher une tâche"},
        {USMI_TASK_MAP_DESC, "Recherche une chaîne ou phrase correspondante dans toutes les tâches disponibles"},
        {USMI_TASK_MAP_INSTRUCTIONS, "Recherchez une tâche spécifique dans la table. Cliquez ensuite sur le nom de la tâche pour exécuter ou planifier la tâche."} 
    };

}
