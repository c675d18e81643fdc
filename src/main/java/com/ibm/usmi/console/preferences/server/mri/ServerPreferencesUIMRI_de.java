/*
 * Supplies the German strings for the server preferences page as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for German locales. It declares the same key constants as the
 * unsuffixed base class and maps each one in CONTENTS to its translation. The base class becomes
 * this bundle's parent, so any key left out here returns the base text instead.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_de extends ListResourceBundle {

	/**
	 * The translated notice is kept only as a constant. It is not a CONTENTS key, so getString
	 * never returns it.
	 */
	public static final String COPYRIGHT = 
		"Lizenziertes Material - Eigentum von Acme " +
		"(C) Copyright Acme 2007, 2013. Alle Rechte vorbehalten. " +
		"US Government Users Restricted Rights - Use, duplicate or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme.";
	
	/**
	 * Holds this German class's own name, with the _de suffix, rather than the base name a caller
	 * would normally give getBundle.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_de";
	
	// Exception messages
	
	public static final String error_setting_opstatus = "error_setting_opstatus";
	/**
	 * These key values must stay identical to those in the base class. Lookups through the parent
	 * chain compare strings, so a renamed key here would silently fall back to the base text.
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
	public static final String list_item_days = "list_item_days";
	public static final String list_item_weeks = "list_item_weeks";
	public static final String autoAdd_checkbox_label = "autoAdd_checkbox_label";
	public static final String ok_button = "ok_button";
	public static final String apply_button = "apply_button";
	public static final String restoreDefaults_button = "restoreDefaults_button";
	public static final String cancel_button = "cancel_button";
	
	/**
	 * The event log entries are plain labels without placeholders, so they can be shown as
	 * returned.
	 */
	public static final String eventLog_box_title = "eventLog_box_title";
	public static final String eventLog_label = "eventLog_label";
	
	public static final String hms_box_title = "hms_box_title";
	/**
	 * The placeholder is joined to "-Server", so the caller's value forms a compound word: passing
	 * "Foo" gives "Foo-Server".
	 */
	public static final String hms_label = "hms_label";

	/**
	 * Unlike the English bundle, these error texts leave out the quote marks around the field
	 * names and around {0}, so they contain no '' escapes. {0} still takes the resource type. The
	 * message identifier at the start of each error is the same in every language.
	 */
	private static final Object [][ ] CONTENTS =
	{
		// Exception messages
		
		{error_setting_opstatus, "ATKSPP001E Der Wert unter Intervall für Verbindungsprüfung für den Ressourcentyp {0} konnte nicht eingestellt werden."},
		{error_setting_pingtime, "ATKSPP002E Der Wert unter Intervall für Abfrage elementarer Eigenschaften für den verwaltbaren Ressourcentyp {0} konnte nicht eingestellt werden." },
		{error_setting_autoadd, "ATKSPP003E Der Wert unter Ressourcen mit Verbindung zum Server für den Ressourcentyp {0} konnte nicht eingestellt werden." },
		
		// Server preferences page
		
		{task_title , "Servervorgaben"},
		{task_description, "Häufigkeit der Kommunikation des Servers mit Ressourcen ändern, um grundlegende Informationen zum Status zu erhalten"},
		{status_box_title, "Status"},
		{status_box_description, "Häufigkeit für die Aktualisierung des Systemstatus und der Gruppenmitgliedanzahl festlegen"},
		{status_label, "Intervall für die Statusaktualisierung:" },
		{discovery_box_title, "Bestand"},
		{discovery_box_description, "Legen Sie das nominale Intervall für die Überprüfung des Systems mit Ping und für die Erfassung des Basisbestands fest."},
		{mep_type_label, "Ressourcentyp"},
		{inventory_label, "Intervall für Abfrage elementarer Eigenschaften"},
		{ping_label, "Intervall für Verbindungsprüfung" },
		{autoAdd_label, "Ressourcen in Verbindung mit dem Server"},
		{list_item_seconds, "Sekunde(n)"},
		{list_item_minutes, "Minute(n)"},
		{list_item_hours, "Stunde(n)"},
		{list_item_days, "Tag(e)"},
		{list_item_weeks, "Woche(n)"},
		{autoAdd_checkbox_label, "Automatisch hinzufügen"},
		{ok_button, "OK"},
		{apply_button, "Übernehmen"},
		{restoreDefaults_button, "Standardwerte wiederherstellen"},
		{cancel_button, "Abbrechen"},
		
		{eventLog_box_title, "Ereignisprotokoll"},
		{eventLog_label, "Maximale Anzahl der auf dem Management-Server gespeicherten Ereignisse:"},
		
		{hms_box_title, "Hierarchische Verwaltung"},
		{hms_label, "Ermöglicht die Verwaltung mehrerer {0}-Server"},
		
	};
	
	/**
	 * Follows the same contract as the base class: it hands ListResourceBundle the shared CONTENTS
	 * array when the bundle first builds its lookup table.
	 */
	public Object [][ ] getContents() {
		return(CONTENTS);
	}	
	
}
