package com.ibm.usmi.console.resnav;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese translations of ResNav.
 */
public class ResNavPortletResource_pt_BR extends ListResourceBundle {

	/**
	 * Copyright
	 */
    public final static String COPYRIGHT =
 		"****************************************************************"
      + " OCO Source Materials"
      + " Materiais Licenciados - Propriedade da Example Co."
      + " 5724-C02"
      + " (C) Copyright Example Co. 2003"
      + " Todos os Direitos Reservados."
      + " Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso,"
      +	" duplica\u00e7\u00e3o e divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract" 
      +	" com a Example Co." 
      + " ****************************************************************";

    /**
     *The name of this class.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.resnav.ResNavPortletResource_pt_BR";

    /**
     * resnav_title
     */
    public final static String resnav_title = "resnav_title";
    
    /**
     * resnav_description
     */
    public final static String resnav_description = "resnav_description";
    
    /**
     * resnav_prefs_title
     */
    public final static String resnav_prefs_title = "resnav_prefs_title";
    
    /**
     * resnav_prefs_description
     */
    public final static String resnav_prefs_description = "resnav_prefs_description";
    
    /**
     * resnav_resnavpropertiesviewtask_title
     */
    public final static String resnav_resnavpropertiesviewtask_title = "resnav_resnavpropertiesviewtask_title";
    
    /**
     * resnav_resnavpropertiesviewtask_dojo_title
     */
    public final static String resnav_resnavpropertiesviewtask_dojo_title = "resnav_resnavpropertiesviewtask_dojo_title";
    
    /**
     * resnav_resnavpropertiesviewtask_description
     */
    public final static String resnav_resnavpropertiesviewtask_description = "resnav_resnavpropertiesviewtask_description";
    
    /**
     * resnav_resnavvirtualizationtopologytask_title
     */
    public final static String resnav_resnavvirtualizationtopologytask_title = "resnav_resnavvirtualizationtopologytask_title";
    
    /**
     * resnav_resnavvirtualizationtopologytask_description
     */
    public final static String resnav_resnavvirtualizationtopologytask_description = "resnav_resnavvirtualizationtopologytask_description";
    
    /**
     * resnav_resnavbasictopologytask_title
     */
    public final static String resnav_resnavbasictopologytask_title = "resnav_resnavbasictopologytask_title";
    
    /**
     * resnav_resnavbasictopologytask_description
     */
    public final static String resnav_resnavbasictopologytask_description = "resnav_resnavbasictopologytask_description";
    
    /**
     * resnav_viewmemberstask_title
     */
    public final static String resnav_viewmemberstask_title = "resnav_viewmemberstask_title";
    
    /**
     * resnav_viewmemberstask_description
     */
    public final static String resnav_viewmemberstask_description = "resnav_viewmemberstask_description";    
    
	/**
	 * resnav_mememberstask_description
	 */
	public final static String resnav_mememberstask_description = "resnav_mememberstask_description";

    /**
     * getContents
     */
    public Object[][] getContents() {
		return CONTENTS;
    }

    /**
     * contents
     */
    private final static Object[][] CONTENTS = {

        {resnav_title,								"Explorer de Recurso"},
        {resnav_description, 	 					"Exibe recursos e grupos no ambiente de gerenciamento de sistemas"},
        {resnav_prefs_title,						"Prefer\u00eancias de Navega\u00e7\u00e3o"},
        {resnav_prefs_description,        			"Oferece configura\u00e7\u00f5es para customiza\u00e7\u00e3o da navega\u00e7\u00e3o nas visualiza\u00e7\u00f5es de tabela e mapa de topologia"},
        
        {resnav_resnavpropertiesviewtask_title,					"Propriedades"},
        {resnav_resnavpropertiesviewtask_dojo_title,			"Propriedades Avan\u00e7adas"},
        {resnav_resnavpropertiesviewtask_description,			"Exibir as propriedades do recurso"},
        {resnav_resnavvirtualizationtopologytask_title,			"Topologia Virtual"},
        {resnav_resnavvirtualizationtopologytask_description,	"Exibir a topologia virtual do recurso"},
        {resnav_resnavbasictopologytask_title,					"Topologia B\u00e1sica"},
        {resnav_resnavbasictopologytask_description,			"Exibir a topologia b\u00e1sica do recurso"},
        {resnav_viewmemberstask_title, 							"Membros"},
        {resnav_viewmemberstask_description,					"Exibir os membros de um grupo"},
		{resnav_mememberstask_description,	                    "Exibir os membros de um recurso"}
    };
}
