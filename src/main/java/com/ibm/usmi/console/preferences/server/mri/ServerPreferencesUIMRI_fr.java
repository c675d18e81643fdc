/*
 * Supplies the French strings for the server preferences page as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for French locales. It declares the same key constants as the
 * unsuffixed base class, and CONTENTS maps each to French text. The base class is its parent, so a
 * key missing here resolves to the English wording there.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_fr extends ListResourceBundle {

	/**
	 * The French notice is kept only as a constant. It is not a CONTENTS key, so bundle lookups
	 * never return it.
	 */
	public static final String COPYRIGHT = 
		"Eléments sous licence - Propriété d'Acme " +
		"(C) Copyright Acme 2007, 2013 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplicate or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme.";
	
	/**
	 * Holds this French class's own name, with the _fr suffix.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_fr";
	
	// Exception messages
	
	public static final String error_setting_opstatus = "error_setting_opstatus";
	/**
	 * Key values must match the base class character for character, since the bundle chain
	 * compares strings and not constants.
	 */
	public static final String error_setting_pingtime = "error_setting_pingtime";
	public static final String error_setting_autoadd = "error_setting_autoadd";
	
	// Server preferences page
	
	public static final String task_title = "task_title";
	public static final String task_description = "task_description";
	public static final String status_box_title = "status_box_title";
	public static final String status_box_description = "status_box_description";
	/**
	 * In French, the colon is preceded by a space, so this value and the event log label end in "
	 * :".
	 */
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
	
	public static final String eventLog_box_title = "eventLog_box_title";
	public static final String eventLog_label = "eventLog_label";
	
	public static final String hms_box_title = "hms_box_title";
	/**
	 * The caller supplies {0}, which follows "serveurs" in this language.
	 */
	public static final String hms_label = "hms_label";

	/**
	 * The French error texts double every apostrophe, including those inside words, so
	 * MessageFormat prints l''intervalle as l'intervalle. The page labels below use a single
	 * apostrophe. It shows as typed when the string is used directly, but MessageFormat would
	 * treat it as a quote and drop it, so those labels must not go through MessageFormat
	 * unchanged.
	 */
	private static final Object [][ ] CONTENTS =
	{
		// Exception messages
		
		{error_setting_opstatus, "ATKSPP001E La valeur de ''Vérifier l''intervalle de connexion'' pour le type de ressource ''{0} '' n''est pas définissable."},
		{error_setting_pingtime, "ATKSPP002E La valeur de ''Analyser l''intervalle des propriétés vitales'' pour le type de ressource administrable ''{0}'' n''est pas définissable." },
		{error_setting_autoadd, "ATKSPP003E La valeur de ''Ressources qui contactent le serveur'' pour le type de ressource ''{0}'' n''est pas définissable." },
		
		// Server preferences page
		
		{task_title , "Préférences du serveur"},
		{task_description, "Modifiez la fréquence des communications du serveur avec les ressources pour obtenir des informations de base sur leur état de santé."},
		{status_box_title, "Statut"},
		{status_box_description, "Définissez la fréquence de mise à jour de l'état du système et du nombre de membres de groupe."},
		{status_label, "Fréquence de régénération du statut :" },
		{discovery_box_title, "Inventaire"},
		{discovery_box_description, "Définissez l'intervalle nominal d'envoi de commande PING au système et de collecte d'un inventaire de base."},
		{mep_type_label, "Type de ressource"},
		{inventory_label, "Analyser l'intervalle des propriétés vitales"},
		{ping_label, "Vérifier l'intervalle de connexion" },
		{autoAdd_label, "Ressources qui contactent le serveur"},
		{list_item_seconds, "seconde(s)"},
		{list_item_minutes, "minute(s)"},
		{list_item_hours, "heure(s)"},
		{list_item_days, "jour(s)"},
		{list_item_weeks, "semaine(s)"},
		{autoAdd_checkbox_label, "Ajout automatique"},
		{ok_button, "OK"},
		{apply_button, "Appliquer"},
		{restoreDefaults_button, "Restaurer les valeurs par défaut"},
		{cancel_button, "Annuler"},
		
		{eventLog_box_title, "Journal des événements"},
		{eventLog_label, "Nombre maximum d'événements stockés sur le serveur de gestion :"},
		
		{hms_box_title, "Gestion hiérarchique"},
		{hms_label, "Activer la gestion de plusieurs serveurs {0}"},
		
	};
	
	/**
	 * Returns the shared CONTENTS array. ListResourceBundle reads it once when it builds the
	 * lookup table.
	 */
	public Object [][ ] getContents() {
		return(CONTENTS);
	}	
	
}
