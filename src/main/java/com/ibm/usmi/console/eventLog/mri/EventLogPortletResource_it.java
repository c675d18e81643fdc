/*
 * Supplies the Italian text for the event log console pages as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value is its own name, and getContents gives
 * ListResourceBundle the CONTENTS table that pairs each key with its Italian text.
 * ResourceBundle.getBundle matches the "_it" suffix on the class name against an Italian locale
 * when it searches for a bundle of this base name. Callers look up text by key, so the constants
 * and the first column of CONTENTS must stay in step. Some texts carry {0} or {1} placeholders
 * that a formatter fills in.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle looks up a key that is absent from CONTENTS in the parent bundle, if this family
 * has one, and getString throws MissingResourceException for a key that no bundle in the chain
 * holds.
 */
public class EventLogPortletResource_it extends ListResourceBundle{

	 public final static String COPYRIGHT = "Materiali su licenza - Proprietà di Contoso " +
		"(C) Copyright Contoso 2007, 2014 " +
		"Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - " + 
		"L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con Contoso.";
	 
	 /**
	  * Holds the fully qualified name of this class as a plain literal, so renaming or moving the
	  * class leaves this string stale unless it is edited by hand.
	  */
	 public final static String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_it";
	
	/**constants*/

	/**Generic Event Attributes */
	public static final String DateTime = "DateTime";
	/**
	 * Each key constant is spelled exactly like its value; for example, ComponentType is
	 * "ComponentType". Changing a value changes the key that getString must be given, and the
	 * matching row in CONTENTS picks up the new spelling automatically because it refers to the
	 * constant.
	 */
	public static final String ComponentType = "ComponentType" ;
	public static final String ComponentCategory = "ComponentCategory" ;
	public static final String ComponentInstance = "ComponentInstance" ;
	public static final String Condition = "Condition" ;
	public static final String ConditionValue = "ConditionValue" ;
	public static final String EventText = "EventText" ;
	public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress" ;
	
	/** Generic Event Source Names	*/
	public static final String Source = "Source";
	public static final String Severity = "Severity";
	public static final String Category = "Category";
	public static final String SenderName = "SenderName";
	public static final String ReceivedTime = "ReceivedTime";
	public static final String OccurredTime = "OccurredTime";

	/** Server Log Page */
	public static final String Event_Log = "Event_Log";
	/**
	 * The keys from MSG_REPLY_TASK through MSG_REMOVE_LABEL name the labels of the
	 * reply-to-message dialog, whose texts carry no placeholders.
	 */
	public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
	public static final String MSG_REPLY = "MSG_REPLY";
	public static final String MSG_TEXT = "MSG_TEXT";
	public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
	public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";
	public static final String EventFilterComboLabel = "EventFilterComboLabel";

	/** Create Filter Dialog */
	public static final String EventFilters = "EventFilters";
	public static final String CreateFilter = "CreateFilter";
	public static final String CREATE_FILTER = "CREATE_FILTER";
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
	public static final String FILTER_NAME = "FILTER_NAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
	public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
	public static final String ALL = "ALL";
	public static final String CUSTOM = "CUSTOM";
	/**
	 * The keys FATAL through INFO name five severity labels, which CONTENTS maps to Irreversibile,
	 * Critico, Secondario, Avvertenza and Informativo.
	 */
	public static final String FATAL = "FATAL";
	public static final String CRITICAL = "CRITICAL";
	public static final String MINOR = "MINOR";
	public static final String WARNING = "WARNING";
	public static final String INFO = "INFO";
	
	/** Event Log service not available */
	public static final String TaskTitle = "TaskTitle";
	public static final String TaskDescription = "TaskDescription";
	public static final String NoFilterService = "NoFilterService";
	public static final String NoFilterServiceLong = "NoFilterServiceLong";
	public static final String NoFilters = "NoFilters";
	public static final String NoName = "NoName";				

	/** Delete Button Label */
	public static final String Delete = "Delete";
	public static final String DeleteDesc = "DeleteDesc";

	/** Preferences Page */
	public static final String Preferences = "Preferences";
	public static final String PreferencesIntro = "PreferencesIntro";
	public static final String PreferencesIntro2 = "PreferencesIntro2";
	public static final String TimeRange = "TimeRange";
	public static final String Hours = "Hours";
	public static final String Days = "Days";
	public static final String Weeks = "Weeks";
	public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
	public static final String SettingsSpan = "SettingsSpan";
	/**
	 * MinMax is display text only. It shows the range 1 to 50.000 with the Italian thousands
	 * separator, and nothing in this class checks a value against that range.
	 */
	public static final String MinMax = "MinMax";
	/**
	 * The text for MaximumServerEntries has one placeholder, {0}, for the stored entry count.
	 * Formatted with the argument "5000", it reads "Il server è attualmente configurato per
	 * memorizzare 5000 voci di log eventi."
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";
	public static final String MaximumServerEntries2 = "MaximumServerEntries2";
	public static final String OK = "OK";
	public static final String Cancel = "Cancel";
	public static final String Save = "Save";
	public static final String Restore = "Restore";
	public static final String Apply = "Apply";
	public static final String ServerLogSize = "ServerLogSize";
	public static final String meNameLabel = "meNameLabel";
	
	public static final String Reset = "Reset";

	/** Delete Event confirmation dialog */
	public static final String DeleteQuestion = "DeleteQuestion";
	public static final String ConfirmDelete = "ConfirmDelete";

	/** Preferences portlet */
	public static final String TaskTitlePrefs = "TaskTitlePrefs";
	public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
	
	/** Where EEM service is not available... */
	public static final String NoEventServices = "NoEventServices";
	
	public static final String Refresh = "Refresh";
	public static final String Events = "Events";
	
    public static final String EventLogResNavTaskID = "EventLogResNavTaskID";

    /** Error messages */
	public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
	public static final String DELETE_FAILED = "DELETE_FAILED";
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	/**
	 * The text for this key wraps {0} in doubled apostrophes. java.text.MessageFormat reads '' as
	 * one literal apostrophe, so formatting with the filter name "Critici" ends the message with
	 * "selezionato ' Critici '."
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
	public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
	public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
	public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	/**
	 * The text for this key puts {0} in parentheses, so the argument "Filtro1" gives "ATKEVT011E
	 * Il nome di filtro di evento specificato (Filtro1) già esiste."
	 */
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	/**
	 * The text for this key elides the Italian article onto the argument. Under MessageFormat,
	 * "L''{0}" with the argument "intervallo" yields "ATKEVT012E L'intervallo specificato non è
	 * valido."
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	
	public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
	public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
	public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";
	/**
	 * The text for this key puts a newline before {0}, so the failure detail begins on its own
	 * line wherever the display honours line breaks.
	 */
	public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
	public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";
	
	/**
	 * The text for this key ends at "massimo di" and has no placeholder, so the text by itself
	 * carries no maximum value.
	 */
	public static final String Number_of_entries_to_retrieve = "Number_of_entries_to_retrieve";
	
	/**
	 * The text for this key gives the lower bound as greater than 0, which matches the minimum of
	 * 1 that MinMax shows.
	 */
	public static final String Number_of_entries_to_retrieve_min = "Number_of_entries_to_retrieve_min";
	
	public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
	public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
	public static final String UNKNOWN = "UNKNOWN";
	public static final String INTRO = "INTRO";
	/**
	 * FULL_PREFS takes two arguments, filled in order as {0} and {1}, and MessageFormat turns
	 * "dall''ultimo" into "dall'ultimo". For example, the arguments "100" and "giorno" give
	 * "Visualizzazione massima di eventi 100 dall'ultimo giorno."
	 */
	public static final String FULL_PREFS = "FULL_PREFS";
	public static final String LAST_UPDATED = "LAST_UPDATED";
	public static final String NO_TEXT = "NO_TEXT";
	

	/**
	 * Returns the static CONTENTS array itself, not a copy. ListResourceBundle calls this method
	 * when it first needs a lookup and builds its own key map from the rows, so each row must hold
	 * a non-null String key followed by a non-null value.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = {
		
		/**Generic Event Attributes */
		{ DateTime , "Data e ora" },
		{ ComponentType , "Tipo di componente" },
		{ ComponentCategory , "Categoria componente" },
		{ ComponentInstance , "Istanza componente" },
		{ Condition , "Condizione" },
		{ ConditionValue , "Valore condizione" },
		{ EventText , "Testo dell'evento" },
		{ SBLIMJCC_SenderIPAddress  , "Indirizzo IP mittente" },
		
		/** Generic Event Source Names	*/
		{ Source , "Origine"},
		{ Severity , "Gravità"},
		{ Category , "Categoria"},
		{ SenderName , "Nome mittente"},
		{ ReceivedTime, "Ora ricezione evento"},
		{ OccurredTime , "Ora in cui si è verificato l'evento"},

		{ Event_Log , "Log eventi"},
		{ MSG_REPLY_TASK , "Rispondi..."},
		{ MSG_REPLY , "Rispondi al messaggio"},
		{ MSG_TEXT , "Testo originale del messaggio:"},
		{ MSG_REPLY_TIP , "Risposta:"},
		{ MSG_REMOVE_LABEL , "Rimuovi il messaggio dal sistema gestito"},
		{ EventFilterComboLabel , "Filtro eventi:" },

		{ EventFilters , "Filtri eventi"},
		{ CreateFilter , "Crea filtro..."},
		{ CREATE_FILTER , "Crea filtro eventi semplice" },
		{ CREATE_FILTER_MSG , "Immettere un nome e una descrizione per il nuovo filtro di eventi semplice." +
		" Questo filtro di eventi rileverà il tipo di eventi di seguito indicato." },
		{ FILTER_NAME , "Nome filtro eventi:" },
		{ DESCRIPTION , "Descrizione:" },
		{ EVENT_TYPE , "Tipo di evento:" },
		{ EVENT_SEVERITY , "Gravità degli eventi da includere:" },
		{ LESS_SPECIFIC , "meno specifico" },
		{ MORE_SPECIFIC , "più specifico" },
		{ ALL , "Tutti" },
		{ CUSTOM , "Personalizzato" },
		{ FATAL , "Irreversibile" },
		{ CRITICAL , "Critico" },
		{ MINOR , "Secondario" },
		{ WARNING , "Avvertenza" },
		{ INFO , "Informativo" },

		/** Event Log Task Portlet */		
    	{ TaskTitle , "Log eventi"},	
    	{ TaskDescription , "Visualizza gli eventi ricevuti da risorse gestite."},
		
		/** Event Log service not available */

		{ NoFilterService , "Filtra servizio non disponibile" },
		{ NoFilterServiceLong , "Filtra servizio non \u00E8 disponibile." },
		{ NoFilters , "Nessun filtro disponibile." },
		{ NoName , "Nessun nome" },  				

		/** Delete Button Label */
		{ Delete , "Elimina"},
		{ DeleteDesc , "Elimina un evento dal log eventi."},
	
		/** Preferences Page */
		{ Preferences , "Preferenze log eventi" },
		{ PreferencesIntro , "Modificare le impostazioni di seguito per " +
				"modificare la modalità di funzionamento della pagina Log eventi." },
		{ PreferencesIntro2 , "Queste impostazioni sono in base al singolo utente."},
		{ TimeRange , "Intervallo orario:" }, 
		{ Hours , "Ore" },
		{ Days , "Giorni" },
		{ Weeks , "Settimane" },
		{ NumEntriesToRetrieve , "Numero di voci da richiamare:" },
		{ SettingsSpan  , "Nota: le impostazioni si applicano a tutte le istanze del visualizzatore " +
				"log eventi." },
		{ MinMax, "(Minimo: 1 - Massimo: 50.000)" },
		{ MaximumServerEntries , "Il server è attualmente configurato per memorizzare {0} voci di log eventi." },
		{ MaximumServerEntries2 , "Per modificare questa impostazione, visitare la pagina Preferenze server."},
		{ OK , "OK" },
		{ Cancel , "Annulla" },
		{ Save , "Salva" },
		{ Restore , "Ripristina impostazioni predefinite" },
		{ Apply , "Applica" },
		{ ServerLogSize , "Dimensioni file di log sul server di gestione:" },		
		{ meNameLabel , "Destinazioni:" },

		{ Reset , "Reimposta"},

		/** Delete Event confirmation dialog */
		{ DeleteQuestion , "Si è certi di voler eliminare le voci del log eventi selezionate?" },
		{ ConfirmDelete , "Conferma eliminazione" },
		
		/** Preferences portlet */
		{ TaskTitlePrefs , "Preferenze log eventi"},
		{ TaskDescriptionPrefs , "Consente di impostare il numero di eventi richiamati dal log " +
				"eventi, l'intervallo orario per quegli eventi richiamati e le dimensioni " +
				"massime per il log eventi"},
		
		{ NoEventServices , "Extended Eventing Service non è disponibile." },

		{ Refresh , "Aggiorna" },
		{ Events , "Eventi" },
		{ EventLogResNavTaskID, "Proprietà di origine"},

		/** Error messages */
		{ EVENTING_UNAVAILABLE , "ATKEVT000I Extended Eventing Service non è disponibile."},
		{ NO_EVENT_FILTERS , "ATKEVT001I Nessun filtro eventi è disponibile in questo momento." },
		{ DELETE_FAILED , "ATKEVT002E Si è verificato un errore durante l'eliminazione degli eventi " +
				"selezionati." },
		{ REFRESH_FAILED , "ATKEVT003E Si è verificato un errore durante l'aggiornamento del " +
				"visualizzatore log eventi." },
		{ EMPTY_COLLECTION_FOR_FILTER , "ATKEVT004I Non ci sono voci del log eventi corrispondenti " +
				"alle destinazioni correnti e al filtro eventi selezionato " +
				"'' {0} ''." },
		{ DELETE_SUCCESSFUL ,  "ATKEVT005I Le voci del log eventi selezionato sono state eliminate " +
				"correttamente."}, 
		{ PREFS_SAVE_SUCCESSFUL , "ATKEVT006I Le preferenze del log eventi sono state salvate " +
				"correttamente."},
		{ PREFS_SAVE_FAILED , "ATKEVT007E Si è verificato un errore durante il salvataggio delle " +
				"preferenze del log eventi."},
		{ NO_DEFAULT_FILTER , "ATKEVT008E Non è stato trovato alcun filtro eventi " +
				"predefinito. Utilizzare l'elenco per selezionare il filtro appropriato."},
		{ CREATE_FLTR_FAILED , "ATKEVT009E Si è verificato un errore in fase di creazione del filtro " +
				"eventi."},
		{ CREATE_FLTR_SUCCESSFUL , "ATKEVT010I Il seguente filtro eventi semplice è stato creato " +
				"correttamente: '' {0} ''"},
		{ CREATE_FLTR_NAME_EXIST , "ATKEVT011E Il nome di filtro di evento specificato ({0}) già esiste."},
		{ ATKINPUT_INVALID , "ATKEVT012E L''{0} specificato non è valido."},
		
		{ MSG_REPLY_SUCCESS , "ATKEVT013I La risposta al messaggio è stata inoltrata correttamente."},
		{ MSG_REPLY_ENDPOINT_NOT_FOUND , "ATKEVT014E Impossibile trovare il sistema gestito. È possibile che sia stato eliminato."},
		{ MSG_REPLY_SAP_NOT_FOUND , "ATKEVT015E Impossibile trovare la credenziale della console per il sistema gestito. Accertarsi di averne creata una."},
		{ MSG_REPLY_COMMAND_EXEC_FAILE , "ATKEVT016E Il comando di risposta al messaggio non è riuscito:\n {0}"},
		{ MSG_REPLY_FAILE_UNKNOWN	 , "ATKEVT017E La risposta al messaggio non è riuscita per un motivo sconosciuto."},

		{ Number_of_entries_to_retrieve, "ATKEVT018E Il numero di voci da richiamare non può superare il numero massimo di"},
		{ Number_of_entries_to_retrieve_min, "ATKEVT019E Il numero di voci da richiamare deve essere maggiore di 0."},

		{ CATEGORY_ALERT , "Avviso" },
		{ CATEGORY_RESOLUTION , "Risoluzione" },
		{ UNKNOWN , "Sconosciuto" },
		{ INTRO , "Selezionare un filtro eventi per visualizzare una serie specifica di eventi. Selezionare Preferenze log eventi per personalizzare il numero di eventi da visualizzare." },
		{ FULL_PREFS , "Visualizzazione massima di eventi {0} dall''ultimo {1}."},
		{ LAST_UPDATED , "Ultimo aggiornamento:"},
		{ NO_TEXT , "Nessun testo"}
	};

}
