/*
 * Supplies Spanish texts for the task-search table's title, summary and instructions.
 * ResourceBundle selects it for any locale with language es, for example es_ES or es_MX, because
 * the suffix names only the language.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_es extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "Materiales de origen OCO " +
        "Materiales bajo licencia - Propiedad de Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 Reservados todos los derechos. " +
        "Derechos restringidos de los usuarios del gobierno de EE.UU. - " +
        "El uso, la duplicación o la divulgación están restringidos por el " + 
        "GSA ADP Schedule Contract con Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_es";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    /**
     * The three rows are the only keys this bundle defines, and ListResourceBundle turns them into
     * a lookup table the first time a key is requested.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The accented characters require compiling with the source file's encoding.
     */
    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "Buscar una tarea"},
     {USMI_TASK_MAP_DESC, "Busca en todas las tareas disponibles una serie o frase coincidente"},
     {USMI_TASK_MAP_INSTRUCTIONS, "Busque en la tabla una tarea específica. A continuación, pulse el nombre de la tarea a ejecutar o planifique la tarea."} 
    };

}
