/*
 * Supplies the Spanish strings for the server preferences page as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for Spanish locales. Its key constants repeat those of the
 * unsuffixed base class, and CONTENTS maps each to a Spanish text. Because the base class is this
 * bundle's parent, a key left out of CONTENTS shows the base English wording instead of failing.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_es extends ListResourceBundle {

	/**
	 * The Spanish notice is only a constant field. It is not a key in CONTENTS, so getString
	 * cannot return it.
	 */
	public static final String COPYRIGHT = 
		"Materiales bajo licencia - Propiedad de Acme " +
		"(C) Copyright Acme 2007. 2013 Reservados todos los derechos. " +
		"Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicación o la divulgación " +
		"están restringidos por el GSA ADP Schedule Contract con Acme.";
	
	/**
	 * Names this Spanish class itself, including the _es suffix.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_es";
	
	// Exception messages
	
	public static final String error_setting_opstatus = "error_setting_opstatus";
	/**
	 * These key values must equal the base class's keys exactly. Matching is by string, so a
	 * changed key would fall through to the parent bundle's text.
	 */
	public static final String error_setting_pingtime = "error_setting_pingtime";
	public static final String error_setting_autoadd = "error_setting_autoadd";
	
	// Server preferences page
	
	public static final String task_title = "task_title";
	public static final String task_description = "task_description";
	public static final String status_box_title = "status_box_title";
	public static final String status_box_description = "status_box_description";
	public static final String status_label = "status_label";
	public static final String discovery_box_title = "discovery_box_title";
	public static final String discovery_box_description = "discovery_box_description";
	public static final String mep_type_label = "mep_type_label";
	public static final String inventory_label = "inventory_label";
	public static final String ping_label = "ping_label";
	public static final String autoAdd_label = "autoAdd_label";
	public static final String list_item_seconds = "list_item_seconds";
	public static final String list_item_minutes = "list_item_minutes";
	public static final String list_item_hours = "list_item_hours";
	/**
	 * Unit labels keep the plural in parentheses, so one string fits any count.
	 */
	public static final String list_item_days = "list_item_days";
	public static final String list_item_weeks = "list_item_weeks";
	public static final String autoAdd_checkbox_label = "autoAdd_checkbox_label";
	public static final String ok_button = "ok_button";
	public static final String apply_button = "apply_button";
	public static final String restoreDefaults_button = "restoreDefaults_button";
	public static final String cancel_button = "cancel_button";
	
	public static final String eventLog_box_title = "eventLog_box_title";
	public static final String eventLog_label = "eventLog_label";
	
	public static final String hms_box_title = "hms_box_title";
	/**
	 * In Spanish, the argument goes at the end ("servidores de {0}"). This is why the value is a
	 * placeholder rather than concatenated text: each language places it where its grammar needs.
	 */
	public static final String hms_label = "hms_label";

	/**
	 * In the error rows, the field name and {0} keep doubled apostrophes with spaces inside, so
	 * MessageFormat with "X" yields ' X '. This table has no section divider comment. Row order
	 * does not affect lookup, because ListResourceBundle stores rows by key.
	 */
	private static final Object [][ ] CONTENTS =
	{
		// Exception messages
		
		{error_setting_opstatus, "ATKSPP001E El valor de ''Verificar intervalo de conexión'' para el tipo de recurso '' {0} '' no se ha podido establecer."},
		{error_setting_pingtime, "ATKSPP002E El valor de ''Consulta de propiedades vitales'' para el tipo de recurso gestionable '' {0} '' no se ha podido establecer." },
		{error_setting_autoadd, "ATKSPP003E El valor de ''Recursos que contactan con el servidor'' para el tipo de recurso '' {0} '' no se ha podido establecer." },
		
		{task_title , "Preferencias del servidor"},
		{task_description, "Modifique la frecuencia con la que el servidor se comunica con los recursos para obtener información de salud básica."},
		{status_box_title, "Estado"},
		{status_box_description, "Establece la frecuencia con la que se actualiza el estado del sistema y los contadores de miembros de grupos."},
		{status_label, "Intervalo de renovación de estado:" },
		{discovery_box_title, "Inventario"},
		{discovery_box_description, "Establece el intervalo nominal con que se ejecuta ping al sistema y se recopila el inventario básico."},
		{mep_type_label, "Tipo de recurso"},
		{inventory_label, "Intervalo de consulta de propiedades vitales"},
		{ping_label, "Intervalo de verificación de conexión" },
		{autoAdd_label, "Recursos que contactan el servidor"},
		{list_item_seconds, "segundo(s)"},
		{list_item_minutes, "minuto(s)"},
		{list_item_hours, "hora(s)"},
		{list_item_days, "día(s)"},
		{list_item_weeks, "semana(s)"},
		{autoAdd_checkbox_label, "Añadir automáticamente"},
		{ok_button, "Aceptar"},
		{apply_button, "Aplicar"},
		{restoreDefaults_button, "Restaurar valores predeterminados"},
		{cancel_button, "Cancelar"},
		
		{eventLog_box_title, "Registro de sucesos"},
		{eventLog_label, "Número máximo de sucesos almacenados en el servidor de gestión:"},
		
		{hms_box_title, "Gestión jerárquica"},
		{hms_label, "Habilitar gestión de varios servidores de {0}"},
		
	};
	
	/**
	 * Gives ListResourceBundle the shared CONTENTS array. It is read once, when the bundle first
	 * loads.
	 */
	public Object [][ ] getContents() {
		return(CONTENTS);
	}	
	
}
