package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * A multi-resource bundle for the base Event log plugin.
 */
public class EventLogPortletResource_fr extends ListResourceBundle {

    /**
     * Not listed in CONTENTS, so getString on this bundle can never return it; it is reachable
     * only as a static field.
     */
    public static final String COPYRIGHT =
    		"Eléments sous licence - Propriété d'IBM " +
            "(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved " +
            "US Government Users Restricted Rights - Use, duplicate " +
            "or disclosure restricted by GSA ADP Schedule Contract " +
            "with IBM Corp.";
    /**
     * The fully qualified name of this class as a string; it must be kept in step with the package
     * and class declaration if either is renamed.
     */
    public static final String CLASS_NAME 		= "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_fr";
    

    /**
     * Each key constant's value is spelled exactly like its identifier, so code can use either the
     * field or the literal text as the bundle key. Because these are compile-time String
     * constants, callers compile their values in directly. Changing a value here therefore needs
     * those callers rebuilt as well as the matching CONTENTS entry.
     */
    public static final String DateTime  			= "DateTime";
    public static final String ComponentType		= "ComponentType";
    public static final String ComponentCategory	= "ComponentCategory";
    public static final String ComponentInstance	= "ComponentInstance";
    public static final String Condition			= "Condition";
    public static final String ConditionValue		= "ConditionValue";
    public static final String EventText			= "EventText";
    /**
     * The key keeps the same spelling and case as its identifier, prefix included; bundle lookups
     * are case-sensitive, so the CONTENTS entry must use this exact key.
     */
    public static final String SBLIMJCC_SenderIPAddress= "SBLIMJCC_SenderIPAddress";
    public static final String Source      = "Source";
    public static final String Severity      		= "Severity";
    public static final String Category      		= "Category";
    public static final String SenderName      		= "SenderName";
    public static final String ReceivedTime			= "ReceivedTime";
    public static final String OccurredTime			= "OccurredTime";
    public static final String Event_Log			= "Event_Log";
    public static final String MSG_REPLY_TASK		= "MSG_REPLY_TASK";
    public static final String MSG_REPLY			= "MSG_REPLY";
    public static final String MSG_TEXT				= "MSG_TEXT";
    public static final String MSG_REPLY_TIP		= "MSG_REPLY_TIP";
    public static final String MSG_REMOVE_LABEL		= "MSG_REMOVE_LABEL";
    public static final String EventFilterComboLabel = "EventFilterComboLabel";
    public static final String EventFilters       	= "EventFilters";
    public static final String CreateFilter       	= "CreateFilter";
    public static final String CREATE_FILTER       	= "CREATE_FILTER";
    public static final String CREATE_FILTER_MSG    	 = "CREATE_FILTER_MSG";
    public static final String FILTER_NAME       = "FILTER_NAME";
    public static final String DESCRIPTION       = "DESCRIPTION";
    public static final String EVENT_TYPE        = "EVENT_TYPE";
    public static final String EVENT_SEVERITY       = "EVENT_SEVERITY";
    public static final String LESS_SPECIFIC       = "LESS_SPECIFIC";
    public static final String MORE_SPECIFIC      = "MORE_SPECIFIC";
    public static final String ALL       = "ALL";
    public static final String CUSTOM       = "CUSTOM";
    public static final String FATAL       = "FATAL";
    public static final String CRITICAL       = "CRITICAL";
    public static final String MINOR       = "MINOR";
    public static final String WARNING       = "WARNING";
    public static final String INFO       = "INFO";
    public static final String TaskTitle      = "TaskTitle";
    public static final String TaskDescription      = "TaskDescription";
    public static final String NoFilterService 		= "NoFilterService";
    public static final String NoFilterServiceLong 	= "NoFilterServiceLong";
    public static final String NoFilters			= "NoFilters";
    public static final String NoName				= "NoName";
    public static final String Delete       = "Delete";
    public static final String DeleteDesc       = "DeleteDesc";
    public static final String Preferences      = "Preferences";
    public static final String PreferencesIntro       = "PreferencesIntro";
    public static final String PreferencesIntro2       = "PreferencesIntro2";
    public static final String TimeRange      = "TimeRange";
    public static final String Hours      = "Hours";
    public static final String Days      = "Days";
    public static final String Weeks      = "Weeks";
    public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
    public static final String SettingsSpan 		= "SettingsSpan";
    public static final String MinMax 				= "MinMax";
    /**
     * Its text holds a {0} placeholder and the doubled apostrophe in d''entrées. Formatted with
     * MessageFormat and an argument such as 500, it reads "...stocker 500 d'entrées du journal des
     * événements."
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";
    public static final String MaximumServerEntries2 = "MaximumServerEntries2";
    public static final String OK      = "OK";
    public static final String Cancel      = "Cancel";
    public static final String Save      = "Save";
    public static final String Restore      = "Restore";
    public static final String Apply      = "Apply";
    public static final String ServerLogSize      = "ServerLogSize";
    public static final String meNameLabel      = "meNameLabel";
    public static final String Reset			= "Reset";
    public static final String DeleteQuestion 	= "DeleteQuestion";
    public static final String ConfirmDelete	= "ConfirmDelete";
    public static final String TaskTitlePrefs       = "TaskTitlePrefs";
    public static final String TaskDescriptionPrefs      = "TaskDescriptionPrefs";
    public static final String NoEventServices = "NoEventServices";
    public static final String Refresh			= "Refresh";
    public static final String Events			= "Events";
    public static final String EventLogResNavTaskID = "EventLogResNavTaskID";
    
    /**
     * The texts for these keys open with a message identifier, ATKEVT plus a three-digit number
     * and a letter. The numbers run from 000 through 019 in the order of the CONTENTS table.
     */
    public static final String EVENTING_UNAVAILABLE 	 = "EVENTING_UNAVAILABLE";
    public static final String NO_EVENT_FILTERS			 = "NO_EVENT_FILTERS";
    public static final String DELETE_FAILED 			 = "DELETE_FAILED";
    public static final String REFRESH_FAILED			 = "REFRESH_FAILED";
    /**
     * Its text is a MessageFormat pattern: the '' pairs around {0} each become one literal
     * apostrophe. For example, formatting with the argument Tous gives "...au filtre d'événements
     * sélectionné ' Tous '." The spaces inside the quotes are kept.
     */
    public static final String EMPTY_COLLECTION_FOR_FILTER	 = "EMPTY_COLLECTION_FOR_FILTER";
    public static final String DELETE_SUCCESSFUL 		 = "DELETE_SUCCESSFUL";
    public static final String PREFS_SAVE_SUCCESSFUL 	 = "PREFS_SAVE_SUCCESSFUL";
    public static final String PREFS_SAVE_FAILED 		 = "PREFS_SAVE_FAILED";
    public static final String NO_DEFAULT_FILTER		 = "NO_DEFAULT_FILTER";
    public static final String CREATE_FLTR_FAILED		 = "CREATE_FLTR_FAILED";
    public static final String CREATE_FLTR_SUCCESSFUL	 = "CREATE_FLTR_SUCCESSFUL";
    /**
     * Its text places {0} inside parentheses. Formatting with Critiques produces "ATKEVT011E Le
     * nom du filtre d'événements spécifié (Critiques) existe déjà."
     */
    public static final String CREATE_FLTR_NAME_EXIST	 = "CREATE_FLTR_NAME_EXIST";
    /**
     * The placeholder sits straight after the elided article. Formatting with adresse yields
     * "ATKEVT012E L'adresse spécifiée n'est pas valide.", so the argument must itself read
     * correctly after L' in French.
     */
    public static final String ATKINPUT_INVALID	   		 = "ATKINPUT_INVALID";
    public static final String MSG_REPLY_SUCCESS		 = "MSG_REPLY_SUCCESS";
    public static final String MSG_REPLY_ENDPOINT_NOT_FOUND 		= "MSG_REPLY_ENDPOINT_NOT_FOUND";
    public static final String MSG_REPLY_SAP_NOT_FOUND 			= "MSG_REPLY_SAP_NOT_FOUND";
    /**
     * Its text puts \n before {0}, so the failure detail given as the argument starts on a new
     * line after the colon, preceded by one space.
     */
    public static final String MSG_REPLY_COMMAND_EXEC_FAILE 		= "MSG_REPLY_COMMAND_EXEC_FAILE";
    public static final String MSG_REPLY_FAILE_UNKNOWN 			    = "MSG_REPLY_FAILE_UNKNOWN";
    /**
     * Its text ends on "de" and has no placeholder. Any arguments passed to MessageFormat with it
     * add nothing, so no maximum value appears in the formatted result itself.
     */
    public static final String Number_of_entries_to_retrieve        = "Number_of_entries_to_retrieve";
    public static final String Number_of_entries_to_retrieve_min    = "Number_of_entries_to_retrieve_min";
    
    /**
     * These keys label event categories and page-level text rather than the ATKEVT messages above
     * them.
     */
    public static final String CATEGORY_ALERT		 = "CATEGORY_ALERT";
    public static final String CATEGORY_RESOLUTION	 = "CATEGORY_RESOLUTION";
    public static final String UNKNOWN				 = "UNKNOWN";
    public static final String INTRO    			 = "INTRO";
    /**
     * Its text takes two arguments: {0} is the event count and {1} is whatever follows "du
     * dernier". For example, the arguments 100 and jour give "Affichage maximum : 100 événements à
     * partir du dernier jour."
     */
    public static final String FULL_PREFS			 = "FULL_PREFS";
    public static final String LAST_UPDATED			 = "LAST_UPDATED";
    public static final String NO_TEXT			 	 = "NO_TEXT";

    

    /**
     * Rows of key and text that ListResourceBundle reads when it builds its lookup map. Keys and
     * values must not be null, or that build throws NullPointerException. When a key appears
     * twice, the later row replaces the earlier one in the map. A key absent from this table falls
     * back to the parent bundle, if one exists, before getString throws MissingResourceException.
     * Rows with placeholders are meant for MessageFormat; plain rows keep single apostrophes and
     * are read as literal text.
     */
    private static final Object[][] CONTENTS = {
        { DateTime, "Date et heure" },
        { ComponentType, "Type de composant" },
        { ComponentCategory, "Catégorie de composant" },
        { ComponentInstance, "Instance de composant" },
        { Condition, "Condition" },
        { ConditionValue, "Valeur de la condition" },
        { EventText, "Texte d'événement" },
        { SBLIMJCC_SenderIPAddress, "Adresse IP de l'émetteur" },
        { Source, "Source" },
        { Severity, "Gravité" },
        { Category, "Catégorie" },
        { SenderName, "Nom de l'émetteur" },
        { ReceivedTime, "Heure de réception de l'événement" },
        { OccurredTime, "Heure de survenue de l'événement" },
        { Event_Log, "Journal des événements" },
        { MSG_REPLY_TASK, "Répondre..." },
        { MSG_REPLY, "Répondre au message" },
        { MSG_TEXT, "Texte du message d'origine :" },
        { MSG_REPLY_TIP, "Réponse :" },
        { MSG_REMOVE_LABEL, "Retirer le message du système géré" },
        { EventFilterComboLabel, "Filtre d'événements :" },
        { EventFilters, "Filtres d'événements" },
        { CreateFilter, "Créer un filtre..." },
        { CREATE_FILTER, "Créer un filtre d'événements simple" },
        { CREATE_FILTER_MSG, "Indiquez un nom et une description pour le filtre d'événements simple. Le filtre d'événements détectera le type d'événement indiqué ci-dessous." },
        { FILTER_NAME, "Nom du filtre d'événements :" },
        { DESCRIPTION, "Description :" },
        { EVENT_TYPE, "Type d'événement :" },
        { EVENT_SEVERITY, "Gravité d'événement à inclure :" },
        { LESS_SPECIFIC, "moins spécifique" },
        { MORE_SPECIFIC, "plus spécifique" },
        { ALL, "Tous" },
        { CUSTOM, "Personnalisé" },
        { FATAL, "Fatal" },
        { CRITICAL, "Critique" },
        { MINOR, "Mineur" },
        { WARNING, "Avertissement" },
        { INFO, "Informations" },
        { TaskTitle, "Journal des événements" },
        { TaskDescription, "Affiche les événements reçus des ressources gérées" },
        { NoFilterService, "Service filtre non disponible" },
        { NoFilterServiceLong, "Le service Filtre n'est pas disponible." },
        { NoFilters, "Aucun filtre n'est disponible." },
        { NoName, "Aucun nom"},
        { Delete, "Supprimer" },
        { DeleteDesc, "Supprimer un événement du journal des événements." },
        { Preferences, "Préférences du journal des événements" },
        { PreferencesIntro, "Modifiez les paramètres ci-dessous pour modifier le comportement de la page Journal des événements." },
        { PreferencesIntro2, "Ces paramètres sont définis utilisateur par utilisateur." },
        { TimeRange, "Intervalle de temps :" },
        { Hours, "Heures" },
        { Days, "Jours" },
        { Weeks, "Semaines" },
        { NumEntriesToRetrieve, "Nombre d'entrées à extraire :" },
        { SettingsSpan, "Remarque : Les paramètres s'étendent à toutes les instances de l'afficheur du journal des événements." },
        { MinMax, "(Minimum : 1 - Maximum : 50\u00a0000)" },
        { MaximumServerEntries, "Actuellement, le serveur est configuré pour stocker {0} d''entrées du journal des événements." },
        { MaximumServerEntries2, "Pour modifier ce paramètre, consultez la page Préférences du serveur." },
        { OK, "OK" },
        { Cancel, "Annuler" },
        { Save, "Enregistrer" },
        { Restore, "Restaurer les valeurs par défaut" },
        { Apply, "Appliquer" },
        { ServerLogSize, "Taille du fichier journal sur le serveur de gestion :" },
        { meNameLabel, "Cibles :" },
        { Reset, "Réinitialiser" },
        { DeleteQuestion, "Voulez-vous vraiment supprimer les entrées sélectionnées du journal des événements ?" },
        { ConfirmDelete, "Confirmation de la suppression" },
        { TaskTitlePrefs, "Préférences du journal des événements" },
        { TaskDescriptionPrefs, "Vous permet de définir le nombre d'événements récupérés par le journal des événements, l'intervalle de temps pour l'extraction de ces événements et la taille maximale des fichiers du journal des événements" },
        { NoEventServices, "Le service Extended Eventing n'est pas disponible." },
        { Refresh, "Régénérer" },
        { Events, "Evénements" },
        { EventLogResNavTaskID, "Propriétés source" },
        { EVENTING_UNAVAILABLE, "ATKEVT000I Le service Extended Eventing n'est pas disponible." },
        { NO_EVENT_FILTERS, "ATKEVT001I Aucun filtre d'événements n'est disponible actuellement." },
        { DELETE_FAILED, "ATKEVT002E Une erreur s'est produite lors de la suppression des événements sélectionnés." },
        { REFRESH_FAILED, "ATKEVT003E Une erreur s'est produite lors de la régénération de l'afficheur du journal des événements." },
        { EMPTY_COLLECTION_FOR_FILTER, "ATKEVT004I Aucune entrée du journal des événements ne correspond aux cibles actuelles et au filtre d''événements sélectionné '' {0} ''." },
        { DELETE_SUCCESSFUL, "ATKEVT005I Les entrées du journal des événements sélectionnées ont été supprimées." },
        { PREFS_SAVE_SUCCESSFUL, "ATKEVT006I Les préférences du journal des événements ont été enregistrées." },
        { PREFS_SAVE_FAILED, "ATKEVT007E Une erreur s'est produite lors de l'enregistrement des préférences du journal des événements." },
        { NO_DEFAULT_FILTER, "ATKEVT008E Aucun filtre d'événements par défaut n'a été trouvé. Utilisez la liste pour sélectionner le filtre approprié." },
        { CREATE_FLTR_FAILED, "ATKEVT009E Une erreur s'est produite lors de la création du filtre d'événements." },
        { CREATE_FLTR_SUCCESSFUL, "ATKEVT010I Le filtre d''événement simple suivant a été créé : '' {0} ''" },
        { CREATE_FLTR_NAME_EXIST, "ATKEVT011E Le nom du filtre d''événements spécifié ({0}) existe déjà." },
        { ATKINPUT_INVALID, "ATKEVT012E L''{0} spécifiée n''est pas valide." },
        { MSG_REPLY_SUCCESS, "ATKEVT013I La réponse au message a été soumise." },
        { MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E Le système géré est introuvable. Il a peut-être été supprimé." },
        { MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E Les données d'identification de la console sont introuvables pour le système géré. Assurez-vous que vous en avez créées." },
        { MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E La commande de réponse au message a échoué :\n {0}" },
        { MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E La commande de réponse au message a échoué pour une raison inconnue." },
        { Number_of_entries_to_retrieve, "ATKEVT018E Le nombre d'entrées à extraire ne peut pas dépasser le maximum de" },
        { Number_of_entries_to_retrieve_min, "ATKEVT019E Le nombre d'entrées à extraire doit être supérieur à 0." },
        { CATEGORY_ALERT, "Alerte" },
        { CATEGORY_RESOLUTION, "Résolution" },
        { UNKNOWN, "Inconnu" },
        { INTRO, "Sélectionnez un filtre d'événements pour afficher un ensemble spécifique d'événements. Sélectionnez les préférences du journal des événements pour personnaliser le nombre d'événements à afficher." },
        { FULL_PREFS, "Affichage maximum : {0} événements à partir du dernier {1}." },
        { LAST_UPDATED, "Dernière mise à jour :" },
        { NO_TEXT, "Aucun texte" },

    };

    /**
     * The framework calls this when it first needs the lookup map, not on every getString. It
     * returns the same static array each time, not a fresh copy.
     */
    @Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
