/*
 * Supplies the Italian wording of the server preferences screen through
 * java.util.ListResourceBundle. A static two-column table pairs each of 28 string keys with its
 * text. getContents hands that table to the ResourceBundle machinery, which turns it into a lookup
 * map the first time a key is requested. ResourceBundle.getBundle picks this class by its _it
 * suffix for Italian locales, including it_IT when no more specific class exists. The three error
 * messages and hms_label each hold a {0} slot that the caller fills in.
 */
package com.ibm.usmi.console.preferences.server.mri;

import java.util.ListResourceBundle;

public class ServerPreferencesUIMRI_it extends ListResourceBundle
{

	/**
	 * Notice text held only as a constant; it is not a row of CONTENTS, so no bundle lookup
	 * returns it. The accented letter is written as a Unicode escape, which compiles the same
	 * under any source encoding.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00E0 di IBM " +
			"(C) Copyright IBM Corp. 2007, 2013 Tutti i diritti riservati " +
			"Limitazioni previste per gli utenti del Governo degli Stati Uniti - " +
			"L'uso, la duplicazione o la divulgazione sono limitati dal " +
			"GSA ADP Schedule Contract con la IBM Corp.";

	/**
	 * Fully qualified name of this class as a plain string; nothing ties it to the real name, so
	 * it must be edited by hand if the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI_it";

        /**
         * Each key constant's value is spelled exactly like its name, so looking up
         * ServerPreferencesUIMRI_it.task_title and the literal "task_title" finds the same row. If
         * a value changes here but not in the other locale bundles, this locale misses that key
         * and getString falls back to a parent bundle or throws MissingResourceException.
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
         * Rows are {key, text} pairs. Building the lookup throws NullPointerException on a null
         * key or text, and a key listed twice keeps only one text. Read as java.text.MessageFormat
         * patterns, the ATKSPP texts print each doubled apostrophe as one apostrophe, and {0}
         * takes the first argument: with Server, the tail '' {0} '' prints as ' Server ' with both
         * spaces kept. Accented letters such as the one in può are typed directly, so the compiler
         * must read this file in its true encoding.
         */
        private static final Object[][] CONTENTS = {


            {error_setting_opstatus, "ATKSPP001E Il valore in ''Verifica intervallo di connessione'' per il tipo di risorsa '' {0} '' non può essere impostato." },
            {error_setting_pingtime,  "ATKSPP002E Il valore in ''Intervallo proprietà vitali della query'' per il tipo di risorsa gestibile '' {0} '' non può essere impostato." },
            {error_setting_autoadd,   "ATKSPP003E Il valore in ''Risorse che contattano il server'' per il tipo di risorsa '' {0} '' non può essere impostato." },
            {task_title,              "Preferenze server" },
            {task_description,        "Modificare la frequenza con cui il server comunica con le risorse per ottenere le informazioni di base sull'integrità." },
            {status_box_title,        "Stato" },
            {status_box_description,  "Impostare la frequenza con cui aggiornare lo stato del sistema e i conteggi dei membri del gruppo." },
            {status_label,            "Intervallo di aggiornamento stato:" },
            {discovery_box_title,     "Inventario" },
            {discovery_box_description, "Impostare l'intervallo nominale con cui eseguire il ping di un sistema e raccogliere l'inventario di base." },
            {mep_type_label,          "Tipo di risorsa" },
            {inventory_label,         "Intervallo proprietà vitali della query" },
            {ping_label,              "Verifica intervallo di connessione" },
            {autoAdd_label,           "Risorse che contattano il server" },
            {list_item_seconds,       "secondi" },
            {list_item_minutes,       "minuti" },
            {list_item_hours,         "ore" },
            {list_item_days,          "giorni" },
            {list_item_weeks,         "settimane" },
            {autoAdd_checkbox_label,  "Aggiungi automaticamente" },
            {ok_button,               "OK" },
            {apply_button,            "Applica" },
            {restoreDefaults_button,  "Ripristina impostazioni predefinite" },
            {cancel_button,           "Annulla" },
            {eventLog_box_title,      "Log eventi" },
            {eventLog_label,          "Numero massimo di eventi memorizzati sul server di gestione:" },
            {hms_box_title,           "Gestione gerarchica" },
            {hms_label,               "Abilita la gestione di più server {0}" }

        };

	/**
	 * Returns the shared static array itself, not a copy; ListResourceBundle reads it when first
	 * filling an instance's lookup, so every instance serves the same 28 entries.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
