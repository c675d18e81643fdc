/*
 * Holds Brazilian Portuguese texts for the task-search table's title, summary and instructions.
 * Because the suffix names both language and country, ResourceBundle picks it for pt_BR. A pt_PT
 * or plain pt request does not match this class and moves on through its other candidates, ending
 * at the base TaskMapPortletMRI.
 */
package com.ibm.usmi.console.taskmap;

import java.util.ListResourceBundle;

public class TaskMapPortletMRI_pt_BR extends ListResourceBundle {

    public static final String COPYRIGHT =
        "**************************************************************** " +
        "OCO Source Materials " +
        "Materiais Licenciados - Propriedade da Northwind 5724-C02 " +
        "(C) Copyright Northwind Ltd. 2003 Todos os Direitos Reservados. " +
        "Direitos Restritos para Usuários do Governo dos Estados Unidos - " +
        "Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a Northwind Ltd. " +
        "****************************************************************";

    public static final String CLASS_NAME ="com.ibm.usmi.console.taskmap.TaskMapPortletMRI_pt_BR";

    // table title
    public static final String USMI_TASK_MAP ="USMI_TASK_MAP"; 

    // Table Summary 
    public static final String USMI_TASK_MAP_DESC ="USMI_TASK_MAP_DESC";

    // Table instructions 
    public static final String USMI_TASK_MAP_INSTRUCTIONS ="USMI_TASK_MAP_INSTRUCTIONS";

    /**
     * Returns the same static array on each call, and ListResourceBundle copies its pairs into a
     * table on the first lookup.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * The accented letters, such as í, depend on compiling with the file's encoding.
     */
    private static final Object[][] CONTENTS = {
     {USMI_TASK_MAP, "Localizar uma Tarefa"},
     {USMI_TASK_MAP_DESC, "Procura todas as tarefas disponíveis para uma cadeia ou frase correspondente"},
     {USMI_TASK_MAP_INSTRUCTIONS, "Procure a tabela para localizar uma tarefa específica. Em seguida, clique no nome da tarefa para executar ou planejar a tarefa."} 
    };

}
