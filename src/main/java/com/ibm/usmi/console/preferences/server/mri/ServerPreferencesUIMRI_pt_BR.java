/*
 * Supplies the Brazilian Portuguese wording of the server preferences screen as a
 * java.util.ListResourceBundle: a static table of 28 key/text pairs that getContents exposes to
 * the ResourceBundle lookup. ResourceBundle.getBundle matches this class exactly for locale pt_BR.
 * For pt_BR, it tries the _pt_BR class, then a _pt one, then the default locale's bundles, then
 * the base bundle, so a key missing here is looked up further down that chain. The three error
 * messages and hms_label carry a {0} slot for a caller value.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_pt_BR extends ListResourceBundle
{

	/**
	 * Notice text kept only as a constant and never returned by a key lookup. Each accented letter
	 * is a Unicode escape, so the string compiles identically whatever encoding the source is read
	 * in.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " +
			"(C) Copyright IBM Corp. 2007, 2013 Todos os Direitos Reservados " +
			"Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - " +
		        "Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo " +
			"documento GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * This class's fully qualified name spelled out; it is not derived from the class, so it must
	 * be edited by hand on a rename.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_pt_BR";

        /**
         * Key constants valued exactly as their names and shared with every other locale bundle.
         * Renaming one value here alone breaks only this locale's lookup of it, which then falls
         * back along the chain or throws MissingResourceException.
         */
        public static final String error_setting_opstatus  = "error_setting_opstatus";
        public static final String error_setting_pingtime  = "error_setting_pingtime";
        public static final String error_setting_autoadd   = "error_setting_autoadd";
        public static final String task_title              = "task_title";
        public static final String task_description        = "task_description";
        public static final String status_box_title        = "status_box_title";
        public static final String status_box_description  = "status_box_description";
        public static final String status_label            = "status_label";
        public static final String discovery_box_title     = "discovery_box_title";
        public static final String discovery_box_description = "discovery_box_description";
        public static final String mep_type_label          = "mep_type_label";
        public static final String inventory_label         = "inventory_label";
        public static final String ping_label              = "ping_label";
        public static final String autoAdd_label           = "autoAdd_label";
        public static final String list_item_seconds       = "list_item_seconds";
        public static final String list_item_minutes       = "list_item_minutes";
        public static final String list_item_hours         = "list_item_hours";
        public static final String list_item_days          = "list_item_days";
        public static final String list_item_weeks         = "list_item_weeks";
        public static final String autoAdd_checkbox_label  = "autoAdd_checkbox_label";
        public static final String ok_button               = "ok_button";
        public static final String apply_button            = "apply_button";
        public static final String restoreDefaults_button  = "restoreDefaults_button";
        public static final String cancel_button           = "cancel_button";
        public static final String eventLog_box_title      = "eventLog_box_title";
        public static final String eventLog_label          = "eventLog_label";
        public static final String hms_box_title           = "hms_box_title";
        public static final String hms_label               = "hms_label";


        /**
         * Every row is {key, text}; a null in either place makes building the lookup throw
         * NullPointerException. All accented letters here are Unicode escapes, keeping the file
         * ASCII-only. In the ATKSPP texts under MessageFormat, each doubled apostrophe prints as
         * one, and '' {0}'' has a space only before the slot, so argument Server prints as '
         * Server' in the second and third messages but ' Server ' in the first.
         */
        private static final Object[][] CONTENTS = {


            {error_setting_opstatus, "ATKSPP001E O valor em ''Verificar Intervalo de Conex\u00E3o'' para o tipo de recurso '' {0} '' n\u00E3o p\u00F4de ser configurado." },
            {error_setting_pingtime,  "ATKSPP002E O valor em ''Consultar Intervalo de Propriedades Vitais'' para o tipo de recurso gerenci\u00E1vel '' {0}'' n\u00E3o p\u00F4de ser configurado." },
            {error_setting_autoadd,   "ATKSPP003E O valor em ''Recursos que Entram em Contato com o Servidor'' para o tipo de recurso '' {0}'' n\u00E3o p\u00F4de ser configurado." },
            {task_title,              "Prefer\u00EAncias do Servidor" },
            {task_description,        "Modificar com que frequ\u00EAncia o servidor se comunica com os recursos para obter informa\u00E7\u00F5es b\u00E1sicas de funcionamento." },
            {status_box_title,        "Status" },
            {status_box_description,  "Configurar a frequ\u00EAncia na qual deve ocorrer a atualiza\u00E7\u00E3o do status do sistema e das contagens de membros do grupo." },
            {status_label,            "Intervalo de atualiza\u00E7\u00E3o do status:" },
            {discovery_box_title,     "Invent\u00E1rio" },
            {discovery_box_description, "Configure o intervalo nominal no qual executar ping em um sistema e coletar invent\u00E1rio b\u00E1sico." },
            {mep_type_label,          "Tipo de Recurso" },
            {inventory_label,         "Consultar Intervalo de Propriedades Vitais" },
            {ping_label,              "Verificar Intervalo de Conex\u00E3o" },
            {autoAdd_label,           "Recursos que Entram em Contato com o Servidor" },
            {list_item_seconds,       "segundo(s)" },
            {list_item_minutes,       "minuto(s)" },
            {list_item_hours,         "hora(s)" },
            {list_item_days,          "dia(s)" },
            {list_item_weeks,         "semana(s)" },
            {autoAdd_checkbox_label,  "Incluir Automaticamente" },
            {ok_button,               "OK" },
            {apply_button,            "Aplicar" },
            {restoreDefaults_button,  "Restaurar Padr\u00F5es" },
            {cancel_button,           "Cancelar" },
            {eventLog_box_title,      "Log de eventos" },
            {eventLog_label,          "N\u00FAmero m\u00E1ximo de eventos armazenados no servidor de gerenciamento:" },
            {hms_box_title,           "Gerenciamento hier\u00E1rquico" },
            {hms_label,               "Ativar gerenciamento de diversos {0} Servers" }

        };

	/**
	 * Returns the same static array on every call, not a copy; ListResourceBundle reads it when
	 * first filling an instance's lookup.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
