/*
 * Supplies the Italian user-interface text for the update console as a ListResourceBundle.
 * getContents hands the JDK a table of key and text pairs, and the JDK builds its lookup map from
 * that table on the first getString or getObject call. Most public constants hold a key whose
 * value equals the constant's own name, so callers can use a constant instead of a bare string.
 * CONTENTS repeats those keys as separate literals, so a key exists only if its literal appears
 * there. Many texts carry {0} or {1} slots and doubled apostrophes, which matches the
 * MessageFormat pattern syntax a caller would apply after lookup.
 */
package com.ibm.usmi.console.updates.mri;

import java.util.ListResourceBundle;

// Italian resource string constants for the update console,
// covering titles, buttons, columns, acquisition, compliance, issues, connection settings and context menus.
public class UpdateConsoleResources_it extends ListResourceBundle {
    
	public static final String COPYRIGHT = 
		"Materiali su licenza - Proprietà di Acme (C) Copyright Acme Inc. 1999, 2014 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Acme Inc.";

	public static final String CLASS_NAME = 
		"com.ibm.usmi.console.updates.mri.UpdateConsoleResources_it";
		
	/**
	 * First of the lookup keys. Its value is identical to its name, and the same literal is the
	 * first element of a pair in CONTENTS whose second element is the Italian text, here Gruppi di
	 * aggiornamenti. The compiler does not link the constant to the CONTENTS literal. If one is
	 * edited without the other, getString throws MissingResourceException for that key unless a
	 * parent bundle supplies it. The same Italian text is stored under other keys, such as
	 * COMPLIANCE_TYPE_GROUPS and CONTEXTMENU_UPDATEPROFILES, and each can be reworded on its own.
	 */
	public static final String TITLE_UPDATEPROFILES = 
		"TITLE_UPDATEPROFILES";
		
	/**
	 * TITLE_UPDATES and LABEL_UPDATES map to the same word, Aggiornamenti, and differ only in the
	 * trailing colon that LABEL_UPDATES carries. The colon is part of the stored text, so code
	 * that appends its own colon to the LABEL_ text shows two of them on the Italian screen.
	 */
	public static final String TITLE_UPDATES = "TITLE_UPDATES";
	public static final String LABEL_UPDATES = "LABEL_UPDATES";
	
	/**
	 * Button captions start here. Punctuation is part of each stored text. BUTTON_OK maps to OK
	 * and BUTTON_CANCEL to Annulla, while BUTTON_SCHEDULE, BUTTON_ADD, BUTTON_EDIT and
	 * BUTTON_DETAILS already end with an ellipsis (Pianifica..., Aggiungi..., Modifica...,
	 * Dettagli...), so a caller that adds dots produces six. Several message texts later in
	 * CONTENTS name a button by its caption. Renaming a caption here can leave those messages
	 * pointing at wording the user no longer sees.
	 */
	public static final String BUTTON_OK = "BUTTON_OK";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	public static final String BUTTON_CLOSE = "BUTTON_CLOSE";
	/**
	 * BUTTON_FINISH maps to Fine. GETTINGSTARTED_SUMMARY_HEADING, GETTINGSTARTED_SUMMARY_RUNNOW,
	 * GETTINGSTARTED_SUMMARY_FOOTER, INSTALL_SUMMARY_RUNNOW and UNINSTALL_SUMMARY_RUNNOW all tell
	 * the user to click Fine. If this caption changes, those texts must be edited by hand for the
	 * instructions to keep matching the button, because each is an independent string.
	 */
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	public static final String BUTTON_RUN_NOW = "BUTTON_RUN_NOW";
	public static final String BUTTON_SCHEDULE = "BUTTON_SCHEDULE";
	public static final String BUTTON_REMOVE = "BUTTON_REMOVE";
	public static final String BUTTON_ADD = "BUTTON_ADD";
	public static final String BUTTON_EDIT = "BUTTON_EDIT";
	public static final String BUTTON_DELETE = "BUTTON_DELETE";
	/**
	 * BUTTON_YES maps to Sì, the first text here with an accented letter. Accented letters are
	 * written directly into the source rather than as Unicode escapes, so javac must read this
	 * file in the encoding it was saved in. With a mismatched encoding setting, every accented
	 * Italian text in CONTENTS, for example those containing è or à, would be decoded differently
	 * and would reach the screen garbled.
	 */
	public static final String BUTTON_YES = "BUTTON_YES";
	public static final String BUTTON_NO = "BUTTON_NO";
	public static final String BUTTON_DETAILS = "BUTTON_DETAILS";
	public static final String BUTTON_DOWNLOAD = "BUTTON_DOWNLOAD";
	public static final String BUTTON_SHOWUPDATES = "BUTTON_SHOWUPDATES";
	/**
	 * BUTTON_SHOWNEEDEDUPDATES maps to Mostra e installa aggiornamenti.
	 * CHECKFORUPDATES_BUTTONMESSAGE, GETTINGSTARTED_KICKOFF2 and UPDATESNEEDED_DESCRIPTION quote
	 * that same caption when they tell the user which button to press. These entries are
	 * independent strings, so new wording must be copied into each of them by hand.
	 */
	public static final String BUTTON_SHOWNEEDEDUPDATES = "BUTTON_SHOWNEEDEDUPDATES";
	/**
	 * The resolve buttons map to Installa... and Disinstalla..., the same texts stored under
	 * CONTEXTMENU_INSTALL and CONTEXTMENU_UNINSTALL. They are separate keys, so rewording the
	 * context-menu entries does not change these buttons.
	 */
	public static final String BUTTON_RESOLVE_INSTALL = "BUTTON_RESOLVE_INSTALL";
	public static final String BUTTON_RESOLVE_UNINSTALL = "BUTTON_RESOLVE_UNINSTALL";
	
	
	/**
	 * COLUMN_SYSTEMNAME maps to the short header Sistema, the same text as ISSUES_COLUMN_SYSTEM
	 * and DISTRIBUTE_OPTIONS_COLUMN_SYSTEM. INSTALL_RESTARTS_COLUMN_SYSTEM uses the longer Nome
	 * sistema, so the key a table uses decides which of the two headers it shows.
	 */
	public static final String COLUMN_SYSTEMNAME = "COLUMN_SYSTEMNAME";
	/**
	 * AcquiredDate is the only key here in mixed case. Lookups go through a map keyed by the exact
	 * string, so ACQUIREDDATE or acquiredDate would not find it. The constant's value and the
	 * CONTENTS literal must keep this exact spelling. Its text is Data acquisita.
	 */
	public static final String AcquiredDate = "AcquiredDate";
	
	/**
	 * Acquire confirmations come in four forms: one update, several updates, several update
	 * groups, or groups plus single updates. The single form puts the update name in {0} inside
	 * escaped double quotes, so for an update named Alpha it reads L'aggiornamento "Alpha" verrà
	 * scaricato sul server di gestione. The stored text writes the apostrophe twice because a
	 * MessageFormat pattern turns two apostrophes into one. A lone apostrophe would open a quoted
	 * run that never closes, and {0} would stay unreplaced.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION = 
		"ACQUIREUPDATE_DESCRIPTION";
		
	/**
	 * Plural form, where {0} is the number of selected updates, so 3 gives 3 aggiornamenti
	 * selezionati verranno scaricati sul server di gestione. If the count is passed as an Integer
	 * to a MessageFormat using an Italian locale, thousands are grouped with a dot, so 1500
	 * appears as 1.500. The singular key above covers a single update by name instead of by count.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_PLURAL = 
		"ACQUIREUPDATE_DESCRIPTION_PLURAL";
		
	public static final String ACQUIREUPDATE_DESCRIPTION_GROUPS = 
		"ACQUIREUPDATE_DESCRIPTION_GROUPS";
		
	/**
	 * MIXED takes two arguments in a fixed order. {0} is the number of update groups and {1} the
	 * number of single updates, so the arguments (2, 5) give 2 gruppi di aggiornamenti selezionati
	 * e 5 aggiornamenti singoli verranno scaricati sul server di gestione. Swapping the arguments
	 * still formats without error but puts each count under the wrong noun.
	 */
	public static final String ACQUIREUPDATE_DESCRIPTION_MIXED = 
		"ACQUIREUPDATE_DESCRIPTION_MIXED";
		
	/**
	 * Third-party variant for updates that must be fetched by hand, where {0} is how many of the
	 * selected updates that applies to. The text tells the user to press the button named Download
	 * manuale, whose caption is stored under ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON as Download
	 * manuale.... Both strings need the same wording for the instruction to match the button. The
	 * text has no apostrophe, so MessageFormat leaves it intact apart from replacing {0}.
	 */
	public static final String ACQUIREUPDATE_THIRDPARTY_DESCRIPTION = 
		"ACQUIREUPDATE_THIRDPARTY_DESCRIPTION";
		
	/**
	 * Location label; it and the size labels below end in a colon and have no {0} slot. The value
	 * shown beside each label is therefore never part of these texts.
	 */
	public static final String ACQUIREUPDATE_LOCATION_LABEL = 
		"ACQUIREUPDATE_LOCATION_LABEL";
	
	/**
	 * AVAILABLESPACE_LABEL sits beside the size labels. ID_MESSAGE_069 names a location in {0}
	 * whose free space is less than the selected updates need. ID_MESSAGE_068 warns that the
	 * updates at a location already exceed the allowed maximum. That maximum's range text is
	 * SYSTEMLOCATIONS_DISKSPACE_LABEL, which reads 1 MB - {0} MB: the string 2048 gives (1 MB -
	 * 2048 MB), but the Integer 2048 under an Italian-locale MessageFormat prints 2.048.
	 * ID_MESSAGE_036 and ID_MESSAGE_061 repeat the same upper bound in {0}.
	 */
	public static final String ACQUIREUPDATE_AVAILABLESPACE_LABEL = 
		"ACQUIREUPDATE_AVAILABLESPACE_LABEL";
		
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL = 
		"ACQUIREUPDATE_UPDATESIZE_LABEL";
	
	/**
	 * UPDATESIZE_LABEL and its _PLURAL twin differ in meaning, not only in grammar. The singular
	 * reads the size of the update, and the plural reads the total size of the updates. A display
	 * of a sum over several updates therefore matches the plural key, even though neither text
	 * contains a placeholder.
	 */
	public static final String ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL = 
		"ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL";
		
	/**
	 * Notice shown once the download job is scheduled. It points the user to Visualizza proprietà
	 * in the preceding message, the caption stored under WELCOME_STEP_DISPLAY_PROPERTIES. The same
	 * sentence appears in ACQUIRE_UPDATES_LAUNCHED, GETTINGSTARTED_KICKOFF and the INSTALL_,
	 * UNINSTALL_ and DISTRIBUTE_ WIZARD_KICKOFF texts. The text has a single apostrophe and no
	 * placeholder, so it displays correctly as is. If it were run through MessageFormat, the
	 * apostrophe in l'avanzamento would open a quote and be dropped, and the output would read
	 * lavanzamento.
	 */
	public static final String ACQUIREUPDATE_KICKOFF =
		"ACQUIREUPDATE_KICKOFF";
	
	/**
	 * Instructions for the manual-download dialog. The user follows each update's download link,
	 * enters where the downloaded installation file is, and selects OK, the BUTTON_OK caption, to
	 * import the files for management. The heading for each update comes from
	 * ACQUIRE3RDPARTYUPDATE_UPDATE, and the link and file field labels follow it.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_DESCRIPTION = 
		"ACQUIRE3RDPARTYUPDATE_DESCRIPTION";
		
	/**
	 * Heading for one entry in the manual-download list, where {0} is its position and {1} its
	 * name. The arguments (1, Beta) give 1. Aggiornare "Beta". The escaped quotes around {1} are
	 * literal double quotes in the Java string, and MessageFormat passes them through unchanged
	 * because only apostrophes and braces are special in its patterns.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_UPDATE = 
		"ACQUIRE3RDPARTYUPDATE_UPDATE";
		
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK = 
		"ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK";
		
	public static final String ACQUIRE3RDPARTYUPDATE_FILE = 
		"ACQUIRE3RDPARTYUPDATE_FILE";
		
	public static final String ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON = 
		"ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON";
	
	/**
	 * Import results are split into a success table and an error table under these two headings.
	 * STATUS_NAME (Aggiornamento) and STATUS_STATUS (Stato) are the column names. The STATUS_
	 * texts from SUCCESS through WRONGFILE are the possible per-update outcomes.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE";
		
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE";
		
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NAME = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_NAME";
	
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_STATUS = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_STATUS";
		
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS";
		
	/**
	 * NOTUPLOADED, NOTEXIST and NOACCESS separate three problems with the update file on the
	 * management server: it could not be transferred there, could not be found there, or could not
	 * be accessed there. None of them takes an argument, so they do not name the file.
	 * SPECIFICERROR and WRONGFILE are the outcome texts that embed a value.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED";
	
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST";
		
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS";
		
	/**
	 * SPECIFICERROR and GENERALERROR say the same thing, except that SPECIFICERROR appends the
	 * error detail in {0}. That is why only SPECIFICERROR doubles the apostrophe in
	 * l''importazione. Through MessageFormat with the argument disk full, SPECIFICERROR yields
	 * l'importazione del file: disk full. The single apostrophe in GENERALERROR, if given to
	 * MessageFormat, would open a quote that never closes, and the output would read
	 * limportazione. If a placeholder is added to GENERALERROR, its apostrophe must be doubled.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR";
		
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR";
	
	/**
	 * WRONGFILE puts in {0} the file name that was expected, not the one supplied. The text reads
	 * non corrispondeva al nome file previsto: {0}, so passing the supplied name would give the
	 * user the wrong file name.
	 */
	public static final String ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE = 
		"ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE";
	
	/**
	 * Introduction to choosing how updates are acquired, where {0} follows il server. The text
	 * quotes the option Importa aggiornamenti dal file system, which is exactly the
	 * ACQUIRE_UPDATES_IMPORT_OPTION caption, so both strings must change together. The apostrophe
	 * in l''opzione is doubled because this text contains a placeholder.
	 */
	public static final String ACQUIRE_UPDATES_LABEL = "ACQUIRE_UPDATES_LABEL";
	/**
	 * The _NIST variant also starts with {0}, but its text says updates must be downloaded and
	 * imported by hand, so it offers no choice between the two options. It contains no apostrophe,
	 * so MessageFormat changes nothing in it except the placeholder.
	 */
	public static final String ACQUIRE_UPDATES_LABEL_NIST = "ACQUIRE_UPDATES_LABEL_NIST";
	/**
	 * The two acquire options. CHECK_OPTION notes in parentheses that an Internet connection is
	 * required, and IMPORT_OPTION imports from the file system. CHECK_DESCRIPTION says that OK
	 * starts or schedules a task that downloads new update information.
	 */
	public static final String ACQUIRE_UPDATES_CHECK_OPTION = 
		"ACQUIRE_UPDATES_CHECK_OPTION";
	public static final String ACQUIRE_UPDATES_IMPORT_OPTION = 
		"ACQUIRE_UPDATES_IMPORT_OPTION";
	public static final String ACQUIRE_UPDATES_CHECK_DESCRIPTION = 
		"ACQUIRE_UPDATES_CHECK_DESCRIPTION";
	/**
	 * Caption with a stored ellipsis. The UPDATE_PRODUCT_ entries later in CONTENTS have their own
	 * shorter caption, Impostazioni di connessione. UPDATE_PRODUCT_NOCONNECTION asks the user to
	 * check the connection settings and then check again, and Controlla di nuovo is the wording
	 * stored under UPDATE_PRODUCT_RETRY.
	 */
	public static final String ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON = 
		"ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON";
	/**
	 * ACQUIRE_UPDATES_LAUNCHED is the generic job-scheduled notice. It matches
	 * ACQUIREUPDATE_KICKOFF except that it does not say what kind of job was scheduled. HELPLINK
	 * holds only the visible words of a link, with no address.
	 */
	public static final String ACQUIRE_UPDATES_LAUNCHED = 
		"ACQUIRE_UPDATES_LAUNCHED";
	public static final String ACQUIRE_UPDATES_HELPLINK = 
		"ACQUIRE_UPDATES_HELPLINK";
	
	/**
	 * ADDTOCOMPLIANCE_HEADER and ADDTOCOMPLIANCE_GROUPHEADER differ only in the subject of their
	 * second sentence, L'aggiornamento versus Il gruppo di aggiornamenti. The key therefore
	 * follows whether a single update or an update group is being added to the compliance policy
	 * of the selected systems. Neither text has a placeholder.
	 */
	public static final String ADDTOCOMPLIANCE_HEADER = 
		"ADDTOCOMPLIANCE_HEADER";
	
	public static final String ADDTOCOMPLIANCE_GROUPHEADER = 
		"ADDTOCOMPLIANCE_GROUPHEADER";
	
	/**
	 * DIALOGTITLE names the dialog. TASKTITLE is the shorter entry Politica di conformità..., with
	 * its ellipsis stored. TASKDESCRIPTION is the one-line description for it.
	 */
	public static final String ADDTOCOMPLIANCE_DIALOGTITLE = 
		"ADDTOCOMPLIANCE_DIALOGTITLE";
	
	public static final String ADDTOCOMPLIANCE_TASKTITLE = 
		"ADDTOCOMPLIANCE_TASKTITLE";
	
	public static final String ADDTOCOMPLIANCE_TASKDESCRIPTION = 
		"ADDTOCOMPLIANCE_TASKDESCRIPTION";
	
	/**
	 * CHECKFORUPDATES_SELECT describes a two-list picker: types or groups are chosen on the left
	 * and moved to the right with Aggiungi >. The two SELECT_OPTION texts that follow name the
	 * choice between checking against the system's compliance policy and a custom selection,
	 * Personalizzato.
	 */
	public static final String CHECKFORUPDATES_DESCRIPTION =
		"CHECKFORUPDATES_DESCRIPTION";
	
	public static final String CHECKFORUPDATES_SELECT = 
		"CHECKFORUPDATES_SELECT";
		
	public static final String CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE = 
		"CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE";
	
	public static final String CHECKFORUPDATES_SELECT_OPTION_CHOOSER = 
		"CHECKFORUPDATES_SELECT_OPTION_CHOOSER";
	
	/**
	 * BUTTONMESSAGE is word for word the same text as GETTINGSTARTED_KICKOFF2. The two are kept
	 * under separate keys, so changing one leaves the other as it was.
	 */
	public static final String CHECKFORUPDATES_BUTTONMESSAGE = 
		"CHECKFORUPDATES_BUTTONMESSAGE";
	
	/**
	 * Compliance-policy table. COMPLIANCE_LABEL heads it, and the COLUMN_ keys name the columns
	 * Name, Type, Version, Compliance and Inherited policy. COMPLIANCE_UNKNOWN (Sconosciuto) has
	 * the same text as INSTALL_RESTARTS_UNKNOWN but its own key.
	 */
	public static final String COMPLIANCE_LABEL = "COMPLIANCE_LABEL";
	public static final String COMPLIANCE_COLUMN_NAME = "COMPLIANCE_COLUMN_NAME";
	public static final String COMPLIANCE_COLUMN_TYPE = "COMPLIANCE_COLUMN_TYPE";
	public static final String COMPLIANCE_COLUMN_VERSION = 
		"COMPLIANCE_COLUMN_VERSION";
	public static final String COMPLIANCE_COLUMN_COMPLIANT = 
		"COMPLIANCE_COLUMN_COMPLIANT";
	public static final String COMPLIANCE_COLUMN_INHERITED = 
		"COMPLIANCE_COLUMN_INHERITED";
	public static final String COMPLIANCE_UNKNOWN = "COMPLIANCE_UNKNOWN";
	/**
	 * INHERIT_YES places {0} between spaced parentheses, so the argument Rack A gives Sì ( Rack A
	 * ). The spaces inside the parentheses are part of the stored text, not added by formatting.
	 */
	public static final String COMPLIANCE_INHERIT_YES = "COMPLIANCE_INHERIT_YES";
		
	/**
	 * COMPLIANCE_TYPE_LABEL is Tipo:, with its colon stored. The two COMPLIANCE_TYPE_ keys below
	 * give the type names Aggiornamenti and Gruppi di aggiornamenti, the second of which repeats
	 * the text of TITLE_UPDATEPROFILES.
	 */
	public static final String COMPLIANCE_TYPE_LABEL = 
		"COMPLIANCE_TYPE_LABEL";
	
	public static final String COMPLIANCE_UPDATE = "COMPLIANCE_UPDATE";
	
	/**
	 * The two add headers explain the picker for each policy kind. The dynamic header offers
	 * dynamic update groups. The static header offers single updates and, through the Mostra:
	 * menu, static update groups. That menu label is the LIST_UPDATES_SHOW text, and the quoted
	 * choice Gruppi di aggiornamenti statici is the COLLECTION_STATIC_GROUPS text, so these three
	 * strings have to stay in agreement.
	 */
	public static final String COMPLIANCE_ADD_DYNAMIC_HEADER = 
		"COMPLIANCE_ADD_DYNAMIC_HEADER";
		
	public static final String COMPLIANCE_ADD_STATIC_HEADER = 
		"COMPLIANCE_ADD_STATIC_HEADER";
	
	public static final String COMPLIANCE_GROUP =	
		"COMPLIANCE_GROUP";
		
	public static final String COMPLIANCE_TYPE_UPDATES =	
		"COMPLIANCE_TYPE_UPDATES";
		
	public static final String COMPLIANCE_TYPE_GROUPS =	
		"COMPLIANCE_TYPE_GROUPS";
		
	/**
	 * MEMBERSHIP_ADD and MEMBERSHIP_EDIT hold identical text, and separate keys let the add and
	 * edit versions be reworded independently. The two criteria follow: ALL requires every
	 * applicable update in the group to be installed, and ONE requires at least one.
	 */
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ADD =	
		"COMPLIANCE_GROUP_MEMBERSHIP_ADD";
		
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_EDIT =	
		"COMPLIANCE_GROUP_MEMBERSHIP_EDIT";
		
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ALL =	
		"COMPLIANCE_GROUP_MEMBERSHIP_ALL";
	
	public static final String COMPLIANCE_GROUP_MEMBERSHIP_ONE = 
		"COMPLIANCE_GROUP_MEMBERSHIP_ONE";
		
	/**
	 * Collection labels and policy descriptions pair up by kind. DYNAMIC_COLLECTION_LABEL compares
	 * systems against dynamic update groups, and POLICY_DYNAMIC describes always applying the
	 * latest released updates. STATIC_COLLECTION_LABEL covers single updates and static groups,
	 * and POLICY_STATIC describes keeping specific version levels.
	 */
	public static final String COMPLIANCE_DYNAMIC_COLLECTION_LABEL = 
		"COMPLIANCE_DYNAMIC_COLLECTION_LABEL";
		
	public static final String COMPLIANCE_STATIC_COLLECTION_LABEL = 
		"COMPLIANCE_STATIC_COLLECTION_LABEL";
	
	public static final String COMPLIANCE_POLICY_DYNAMIC = 
		"COMPLIANCE_POLICY_DYNAMIC";
		
	public static final String COMPLIANCE_POLICY_STATIC = 
		"COMPLIANCE_POLICY_STATIC";
	
	/**
	 * VIEW_SYSTEM and VIEW_SYSTEMS are the singular and plural forms of the same link text. There
	 * is one key per grammatical number because neither text carries a count.
	 */
	public static final String COMPLIANCE_VIEW_SYSTEM = 
		"COMPLIANCE_VIEW_SYSTEM";
		
	public static final String COMPLIANCE_VIEW_SYSTEMS = 
		"COMPLIANCE_VIEW_SYSTEMS";
		
	/**
	 * The event texts name a change to an update compliance policy and the two actions on it, edit
	 * and remove. None of them has a placeholder.
	 */
	public static final String COMPLIANCE_EVENT_LABEL = 
		"COMPLIANCE_EVENT_LABEL";
		
	public static final String COMPLIANCE_EVENT_EDIT = 
		"COMPLIANCE_EVENT_EDIT";
		
	public static final String COMPLIANCE_EVENT_REMOVE = 
		"COMPLIANCE_EVENT_REMOVE";
		
	/**
	 * Display names of the two kinds of update group, dynamic and static. They use the same
	 * wording as the compliance headers and labels above.
	 */
	public static final String COLLECTION_DYNAMIC_GROUPS =	
		"COLLECTION_DYNAMIC_GROUPS";
		
	public static final String COLLECTION_STATIC_GROUPS =	
		"COLLECTION_STATIC_GROUPS";
	
	/**
	 * Passive-node texts. CONTINUE_TASK names the action, and the two confirmations differ by
	 * operation. Italian uses aggiornamento for both, so the texts add the English words update
	 * and upgrade in parentheses to tell them apart. CONTINUE_AREYOUSURE also asks about a
	 * failover and warns that the high-availability environment is unavailable meanwhile.
	 * ID_MESSAGE_190 and ID_MESSAGE_191 are the matching started-job notices for the same two
	 * cases.
	 */
	public static final String CONTINUE_TASK = 
		"CONTINUE_TASK";
	
	public static final String CONTINUE_AREYOUSURE = 
		"CONTINUE_AREYOUSURE";
		
	public static final String CONTINUE_AREYOUSURE_UPGRADE = 
		"CONTINUE_AREYOUSURE_UPGRADE";
	
	/**
	 * Issue tables. The two LABEL_ keys head the install and uninstall variants, and the COLUMN_
	 * keys name System, Issue, Recommendation, Date and Severity. ISSUES_SEVERITY stores the same
	 * Gravità text as ISSUES_COLUMN_SEVERITY under a separate key.
	 */
	public static final String ISSUES_LABEL_INSTALL = 
		"ISSUES_LABEL_INSTALL";
	public static final String ISSUES_LABEL_UNINSTALL = 
		"ISSUES_LABEL_UNINSTALL";
	public static final String ISSUES_COLUMN_SYSTEM = 
		"ISSUES_COLUMN_SYSTEM";
	public static final String ISSUES_COLUMN_ISSUE = 
		"ISSUES_COLUMN_ISSUE";
	public static final String ISSUES_COLUMN_RECOMMENDATION = 
		"ISSUES_COLUMN_RECOMMENDATION";	
	public static final String ISSUES_COLUMN_TIME = 
		"ISSUES_COLUMN_TIME";
	public static final String ISSUES_COLUMN_SEVERITY = 
		"ISSUES_COLUMN_SEVERITY";
	public static final String ISSUES_SEVERITY =
		"ISSUES_SEVERITY";
	/**
	 * ISSUES_GROUP_LABEL is only a count and a plural noun, so 12 gives 12 sistemi.
	 * ISSUES_TASK_EXPAND stores Espandi... with its ellipsis.
	 */
	public static final String ISSUES_GROUP_LABEL = 
		"ISSUES_GROUP_LABEL";
	public static final String ISSUES_TASK_EXPAND =
		"ISSUES_TASK_EXPAND";
	
	/**
	 * Connection settings start here. CONNECTIONSETTINGS_TITLE is the short tab name. TAB_HEADER
	 * fills {0} in the phrase utilizzata da {0}. HEADING is the alternative introduction, saying
	 * an Internet connection is required for the feature and asking how it is reached.
	 */
	public static final String CONNECTIONSETTINGS_TITLE = 
		"CONNECTIONSETTINGS_TITLE";
	
	public static final String CONNECTIONSETTINGS_TAB_HEADER = 
		"CONNECTIONSETTINGS_TAB_HEADER";
	
	public static final String CONNECTIONSETTINGS_HEADING = 
		"CONNECTIONSETTINGS_HEADING";
	
	public static final String CONNECTIONSETTINGS_QUESTION = 
		"CONNECTIONSETTINGS_QUESTION";
		
	/**
	 * USEDIRECT and USEHTTPPROXY are the two answers to CONNECTIONSETTINGS_QUESTION. The Getting
	 * Started summary has its own texts for these two answers:
	 * GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT (Diretta) and
	 * GETTINGSTARTED_SUMMARY_CONNECTION_PROXY.
	 */
	public static final String CONNECTIONSETTINGS_USEDIRECT = 
		"CONNECTIONSETTINGS_USEDIRECT";
	
	public static final String CONNECTIONSETTINGS_USEHTTPPROXY = 
		"CONNECTIONSETTINGS_USEHTTPPROXY";
					
	/**
	 * Proxy host field label. The messages for this field are ID_MESSAGE_020 through
	 * ID_MESSAGE_022 and ID_MESSAGE_025. They cover an empty field, a forbidden character supplied
	 * in {0} inside escaped double quotes, more than 255 characters, and an invalid IPv6 address.
	 * The 255 limit appears here only as message text, and nothing in this class checks it.
	 */
	public static final String CONNECTIONSETTINGS_HOSTNAME = 
		"CONNECTIONSETTINGS_HOSTNAME";
	
	/**
	 * Port field label. ID_MESSAGE_023 is the text for an empty port, and ID_MESSAGE_024 states
	 * that the value must be a whole number from 1 to 65535. Like the host limits, that range is
	 * only wording in this bundle.
	 */
	public static final String CONNECTIONSETTINGS_PORT = 
		"CONNECTIONSETTINGS_PORT";
				
	/**
	 * AUTHENTICATE asks whether the proxy requires authentication. USERNAME and PASSWORD are field
	 * labels only; the bundle holds no credential values. ID_MESSAGE_026 and ID_MESSAGE_027 report
	 * an empty user name or password. ID_MESSAGE_028 and ID_MESSAGE_029 report that the proxy
	 * credentials could not be read or stored.
	 */
	public static final String CONNECTIONSETTINGS_AUTHENTICATE = 
		"CONNECTIONSETTINGS_AUTHENTICATE";
	
	public static final String CONNECTIONSETTINGS_USERNAME = 
		"CONNECTIONSETTINGS_USERNAME";
	
	public static final String CONNECTIONSETTINGS_PASSWORD = 
		"CONNECTIONSETTINGS_PASSWORD";
		
	/**
	 * TESTCONNECTION and DIALOG_TITLE carry the same text, and so do DIALOG_PROGRESSTITLE and
	 * DIALOG_PROGRESSMESSAGE. Each pair uses separate keys, so the button, dialog title, progress
	 * title and progress body can diverge. The text for a successful test is ID_MESSAGE_149.
	 */
	public static final String CONNECTIONSETTINGS_TESTCONNECTION = 
		"CONNECTIONSETTINGS_TESTCONNECTION";
	
	public static final String CONNECTIONSETTINGS_DIALOG_TITLE = 
		"CONNECTIONSETTINGS_DIALOG_TITLE";
	
	public static final String 	CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE = 
		"CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE";
	
	public static final String CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE = 
		"CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE";
	
	/**
	 * Context-menu entries mostly come in pairs: a name key followed by a _DESCRIPTION key with a
	 * longer sentence. CONTEXTMENU_DELETE, CONTEXTMENU_UPDATES and CONTEXTMENU_RESTARTAPPLIANCE
	 * have no _DESCRIPTION partner. Some names store an ellipsis, for example Acquisisci
	 * aggiornamenti..., while others such as CONTEXTMENU_DELETE and CONTEXTMENU_SETTINGS do not,
	 * so punctuation must be taken from the stored text rather than added.
	 */
	public static final String CONTEXTMENU_ACQUIRE = 
		"CONTEXTMENU_ACQUIRE";
	
	public static final String CONTEXTMENU_ACQUIRE_DESCRIPTION = 
		"CONTEXTMENU_ACQUIRE_DESCRIPTION";
	
	public static final String CONTEXTMENU_DELETE = 
		"CONTEXTMENU_DELETE";
		
	/**
	 * DELETEFILES differs from DELETE in that its description limits it to the update's
	 * installable files. The matching confirmations are the DELETEFILE_MESSAGE_ keys under
	 * Confirmations, and ID_MESSAGE_131 says the deleted files can be restored by downloading or
	 * importing the updates again.
	 */
	public static final String CONTEXTMENU_DELETEFILES = 
		"CONTEXTMENU_DELETEFILES";
	
	public static final String CONTEXTMENU_DELETEFILES_DESCRIPTION = 
		"CONTEXTMENU_DELETEFILES_DESCRIPTION";
		
	/**
	 * The DISTRIBUTE entry and the DISTRIBUTE_ wizard texts in CONTENTS share the phrase
	 * trasferimento file di installazione. The description says the updates are copied to the
	 * systems for installation. DISTRIBUTE_SUMMARY_REQUISITES takes Sì or No in {0}, from
	 * DISTRIBUTE_SUMMARY_REQUISITES_YES or _NO, and doubles the apostrophe in l''installazione
	 * because of that placeholder.
	 */
	public static final String CONTEXTMENU_DISTRIBUTE = 
		"CONTEXTMENU_DISTRIBUTE";
	
	public static final String CONTEXTMENU_DISTRIBUTE_DESCRIPTION = 
		"CONTEXTMENU_DISTRIBUTE_DESCRIPTION";
		
	public static final String CONTEXTMENU_DOWNLOAD = 
		"CONTEXTMENU_DOWNLOAD";
		
	public static final String CONTEXTMENU_DOWNLOAD_DESCRIPTION = 
		"CONTEXTMENU_DOWNLOAD_DESCRIPTION";
		
	/**
	 * WELCOME_TASK_GETTINGSTARTED in CONTENTS holds a slightly different wording of this entry
	 * without the ellipsis. The two are independent keys. WELCOME_STEP_DESCRIPTION, also in
	 * CONTENTS, takes two arguments: {0} names what is updated and {1} what must be restarted.
	 */
	public static final String CONTEXTMENU_GETTINGSTARTED = 
		"CONTEXTMENU_GETTINGSTARTED";
		
	public static final String CONTEXTMENU_GETTINGSTARTED_DESCRIPTION = 
		"CONTEXTMENU_GETTINGSTARTED_DESCRIPTION";
		
	public static final String CONTEXTMENU_IMPORT = 
		"CONTEXTMENU_IMPORT";
		
	public static final String CONTEXTMENU_IMPORT_DESCRIPTION = 
		"CONTEXTMENU_IMPORT_DESCRIPTION";
		
	public static final String CONTEXTMENU_EXPORT = 
		"CONTEXTMENU_EXPORT";
		
	public static final String CONTEXTMENU_EXPORT_DESCRIPTION = 
		"CONTEXTMENU_EXPORT_DESCRIPTION";
		
	/**
	 * LISTUPDATES puts {0} after the verb, so the argument Server1 gives Aggiorna Server1, and its
	 * description gives Visualizza aggiornamenti per Server1. Both texts take the same single
	 * argument in the same slot, so one argument array serves both.
	 */
	public static final String CONTEXTMENU_LISTUPDATES = 
		"CONTEXTMENU_LISTUPDATES";
		
	public static final String CONTEXTMENU_LISTUPDATES_DESCRIPTION = 
		"CONTEXTMENU_LISTUPDATES_DESCRIPTION";
		
	public static final String CONTEXTMENU_INSTALL = 
		"CONTEXTMENU_INSTALL";

	public static final String CONTEXTMENU_INSTALL_DESCRIPTION = 
		"CONTEXTMENU_INSTALL_DESCRIPTION";
		
	public static final String CONTEXTMENU_UNINSTALL = 
		"CONTEXTMENU_UNINSTALL";
		
	public static final String CONTEXTMENU_UNINSTALL_DESCRIPTION = 
		"CONTEXTMENU_UNINSTALL_DESCRIPTION";
		
	public static final String CONTEXTMENU_SETTINGS = 
		"CONTEXTMENU_SETTINGS";
		
	public static final String CONTEXTMENU_SETTINGS_DESCRIPTION = 
		"CONTEXTMENU_SETTINGS_DESCRIPTION";
		
	/**
	 * SHOWRECENT and its description speak of all updates. The time-period texts for that view are
	 * SHOWRECENT_ entries in CONTENTS with no constants here. SHOWRECENT_TIMEPERIOD_DAY (a count
	 * in {0} plus giorno) and SHOWRECENT_TIMEPERIOD_DAYS (plus giorni) split by number, so 1 gives
	 * 1 giorno and 30 gives 30 giorni.
	 */
	public static final String CONTEXTMENU_SHOWRECENT = 
		"CONTEXTMENU_SHOWRECENT";
		
	public static final String CONTEXTMENU_SHOWRECENT_DESCRIPTION = 
		"CONTEXTMENU_SHOWRECENT_DESCRIPTION";
		
	/**
	 * The summary page texts live under SUMMARY_ keys in CONTENTS without constants.
	 * SUMMARY_HEALTH_LINK_SINGULAR and SUMMARY_HEALTH_LINK split a system count by grammatical
	 * number, so 1 gives 1 sistema and 5 gives 5 sistemi. SUMMARY_HEADER is nothing but {0}, so it
	 * prints its argument unchanged.
	 */
	public static final String CONTEXTMENU_SUMMARY = 
		"CONTEXTMENU_SUMMARY";
		
	/**
	 * The chart texts CHART_DATASET_*_LABEL repeat the SUMMARY_IMAGE_ texts word for word for the
	 * unknown, healthy, info, warning and critical states, with the critical label matching
	 * SUMMARY_IMAGE_ERROR. They are separate keys, so rewording one set leaves the other
	 * unchanged.
	 */
	public static final String CONTEXTMENU_SUMMARY_DESCRIPTION = 
		"CONTEXTMENU_SUMMARY_DESCRIPTION";
		
	/**
	 * The three per-system views are available, installed and needed (show and install). Their
	 * names reappear as the _VIEWLABEL and SUMMARY_SYSTEMS_SHOW entries in CONTENTS without the
	 * ellipsis; for example UPDATESINSTALLED_VIEWLABEL is Mostra aggiornamenti installati.
	 */
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE = 
		"CONTEXTMENU_SYSTEM_AVAILABLE";
		
	public static final String CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION = 
		"CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION";
		
	public static final String CONTEXTMENU_SYSTEM_INSTALLED = 
		"CONTEXTMENU_SYSTEM_INSTALLED";
		
	public static final String CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION = 
		"CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION";
		
	public static final String CONTEXTMENU_SYSTEM_NEEDED = 
		"CONTEXTMENU_SYSTEM_NEEDED";
		
	public static final String CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION = 
		"CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION";
		
	/**
	 * Entry for updating a scalable complex. ID_MESSAGE_089 is the related note that every
	 * scalable partition in the scalable system will be updated.
	 */
	public static final String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX = 
		"CONTEXTMENU_UPDATE_SCALABLE_COMPLEX";
		

		// Context menu
	public final static String CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION = "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION";
	/**
	 * CONTEXTMENU_UPDATES and CONTEXTMENU_UPDATEPROFILES name the all-updates and update-group
	 * lists, and only the second has a description. CONTEXTMENU_RESTARTAPPLIANCE takes {0} and
	 * keeps a stored ellipsis after it, so the argument X gives Riavvia X....
	 */
	public final static String CONTEXTMENU_UPDATES = "CONTEXTMENU_UPDATES";
	public final static String CONTEXTMENU_UPDATEPROFILES = "CONTEXTMENU_UPDATEPROFILES";
	public final static String CONTEXTMENU_UPDATEPROFILES_DESCRIPTION = "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION";
	public final static String CONTEXTMENU_RESTARTAPPLIANCE = "CONTEXTMENU_RESTARTAPPLIANCE";
	/**
	 * Member-update entry for an update collection. The UPDATEMEMBERS_ entries later in CONTENTS
	 * hold the related table label and page descriptions, and each quotes a name in {0}.
	 * UPDATEMEMBERSAVAILABLE_DESCRIPTION doubles the apostrophe in l''installazione because of
	 * that placeholder.
	 */
	public final static String CONTEXTMENU_UPDATEMEMBERS = "CONTEXTMENU_UPDATEMEMBERS";
	public final static String CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION = "CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION";
	
	// handling a single update
	public final static String CONTEXTMENU_SINGLE_ACQUIRE = "CONTEXTMENU_SINGLE_ACQUIRE";
	/**
	 * Single-update acquisition. SINGLE_ACQUIRE_INSTRUCTIONS asks for the update ID, and
	 * SINGLE_ACQUIRE_UPDATE_ID is the label text for it. That label is stored without the trailing
	 * colon that labels such as NAMEPAGE_NAME include.
	 */
	public final static String CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION = "CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION";
	public final static String SINGLE_ACQUIRE_INSTRUCTIONS   ="SINGLE_ACQUIRE_INSTRUCTIONS";
	public final static String SINGLE_ACQUIRE_UPDATE_ID       ="SINGLE_ACQUIRE_UPDATE_ID";
	
	// Dialogs
	public final static String TITLE_SELECTSYSTEMS = "TITLE_SELECTSYSTEMS";
	/**
	 * Selection dialog texts come in pairs. The plain key is the title in the form Seleziona ...,
	 * and the _DESCRIPTION key is the matching instruction Selezionare .... There is one pair each
	 * for systems, updates and update groups.
	 */
	public final static String TITLE_SELECTSYSTEMS_DESCRIPTION = "TITLE_SELECTSYSTEMS_DESCRIPTION";
	public final static String TITLE_SELECTUPDATES = "TITLE_SELECTUPDATES";
	public final static String TITLE_SELECTUPDATES_DESCRIPTION = "TITLE_SELECTUPDATES_DESCRIPTION";
	public final static String TITLE_SELECTUPDATEGROUPS = "TITLE_SELECTUPDATEGROUPS";
	public final static String TITLE_SELECTUPDATEGROUPS_DESCRIPTION = "TITLE_SELECTUPDATEGROUPS_DESCRIPTION";
	
	// Confirmations
	public final static String DELETEFILE_MESSAGE_COLLECTION = "DELETEFILE_MESSAGE_COLLECTION";
	/**
	 * DELETEFILE_MESSAGE_COLLECTION just above, together with _SINGLE and _MULTIPLE, form the
	 * three delete confirmations. COLLECTION and SINGLE quote a name in {0}, while MULTIPLE places
	 * {0} unquoted after gli aggiornamenti selezionati. None contains an apostrophe, so
	 * MessageFormat alters nothing but the placeholder.
	 */
	public final static String DELETEFILE_MESSAGE_SINGLE = "DELETEFILE_MESSAGE_SINGLE";
	public final static String DELETEFILE_MESSAGE_MULTIPLE = "DELETEFILE_MESSAGE_MULTIPLE";
	/**
	 * Confirms the restart named by CONTEXTMENU_RESTARTAPPLIANCE, using the same {0}, and warns
	 * that all web connections will be disconnected. The argument X gives Riavviare X? followed by
	 * that warning.
	 */
	public final static String RESTARTAPPLIANCE_MESSAGE = "RESTARTAPPLIANCE_MESSAGE";

	
	// Table columns
	public final static String HEALTH_LABEL = "HEALTH_LABEL";
	/**
	 * UNKNOWN_LABEL heads the list of systems whose compliance state is unknown and says inventory
	 * must be collected for them. The matching warnings are ID_MESSAGE_160, which quotes one
	 * system name in {0}, and ID_MESSAGE_161, which takes a count. Both double each apostrophe
	 * because they hold placeholders. As in the other ID_MESSAGE texts, each begins with a code
	 * whose digits repeat the key number.
	 */
	public final static String UNKNOWN_LABEL = "UNKNOWN_LABEL";
	
	// Pages
	public final static String NAMEPAGE_CREATE_TITLE = "NAMEPAGE_CREATE_TITLE";
	/**
	 * Name page texts. The title is Nome for the create path and Gruppo di aggiornamenti for the
	 * Getting Started path, and both use the NAME and DESCRIPTION field labels. ID_MESSAGE_010 and
	 * ID_MESSAGE_011 report an empty or already used name. ID_MESSAGE_012 reports that creating
	 * the group failed.
	 */
	public final static String NAMEPAGE_GETTINGSTARTED_TITLE = "NAMEPAGE_GETTINGSTARTED_TITLE";
	public final static String NAMEPAGE_CREATEPROFILE_HEADING = "NAMEPAGE_CREATEPROFILE_HEADING";
	public final static String NAMEPAGE_NAME = "NAMEPAGE_NAME";
	public final static String NAMEPAGE_DESCRIPTION = "NAMEPAGE_DESCRIPTION";
	
	/**
	 * Systems page with one title and a separate heading for group creation, Getting Started,
	 * distribution, install and uninstall. SUMMARY_LABEL captions the chosen systems.
	 * ID_MESSAGE_056 is the error for selecting no system.
	 */
	public final static String SYSTEMSPAGE_TITLE = "SYSTEMSPAGE_TITLE";
	public final static String SYSTEMSPAGE_HEADING = "SYSTEMSPAGE_HEADING";
	public final static String SYSTEMSPAGE_GETTINGSTARTED_HEADING = "SYSTEMSPAGE_GETTINGSTARTED_HEADING";
	public final static String SYSTEMSPAGE_DISTRIBUTION_HEADING = "SYSTEMSPAGE_DISTRIBUTION_HEADING";
	public final static String SYSTEMSPAGE_INSTALL_HEADING = "SYSTEMSPAGE_INSTALL_HEADING";
	public final static String SYSTEMSPAGE_UNINSTALL_HEADING = "SYSTEMSPAGE_UNINSTALL_HEADING";
	public final static String SYSTEMSPAGE_SUMMARY_LABEL = "SYSTEMSPAGE_SUMMARY_LABEL";
	
	/**
	 * Criteria page for picking update types from an available list into a selected list.
	 * CONFIRMCRITERIA_DIALOG puts a count in {0}: with 4 it says the chosen types do not apply to
	 * 4 of the selected systems and updates will not be acquired for them. The confirmation's Sì
	 * and No buttons have their own keys rather than reusing BUTTON_YES and BUTTON_NO.
	 * ID_MESSAGE_070 is the error for choosing no type.
	 */
	public final static String CRITERIAPAGE_TITLE = "CRITERIAPAGE_TITLE";	
	public final static String CRITERIAPAGE_HEADING = "CRITERIAPAGE_HEADING";	
	public final static String CRITERIAPAGE_AVAILABLE_LABEL = "CRITERIAPAGE_AVAILABLE_LABEL";	
	public final static String CRITERIAPAGE_SELECTED_LABEL = "CRITERIAPAGE_SELECTED_LABEL";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_TITLE = "CRITERIAPAGE_CONFIRMCRITERIA_TITLE";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DETAILS = "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM = "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON";	
	public final static String CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON = "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON";
	
	/**
	 * Updates-chooser page, with one heading each for create, install, uninstall and distribution.
	 * The two NO_UPDATES texts differ in outcome. Creating may go on and produce an empty group,
	 * while distribution needs at least one update and tells the user to click Annulla, the
	 * BUTTON_CANCEL caption. ID_MESSAGE_050 and ID_MESSAGE_057 are the no-selection errors.
	 */
	public final static String UPDATESCHOOSERPAGE_TITLE = "UPDATESCHOOSERPAGE_TITLE";
	public static final String UPDATESCHOOSERPAGE_CREATE_HEADING = "UPDATESCHOOSERPAGE_CREATE_HEADING";
	public static final String UPDATESCHOOSERPAGE_INSTALL_HEADING = "UPDATESCHOOSERPAGE_INSTALL_HEADING";
	public static final String UPDATESCHOOSERPAGE_UNINSTALL_HEADING = "UPDATESCHOOSERPAGE_UNINSTALL_HEADING";
	public static final String UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING = "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING";
	public static final String UPDATESCHOOSERPAGE_SUMMARY_LABEL = "UPDATESCHOOSERPAGE_SUMMARY_LABEL";	
	public static final String UPDATESCHOOSERPAGE_NO_UPDATES_CREATE = "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE";	
	public static final String UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE = "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE";

	/**
	 * Manual-download page. TITLE and the shorter TOCTITLE name it, and DESCRIPTION and LABEL say
	 * some selected updates must be fetched from their sites. The two CONTINUE_ choices are to
	 * resume with the downloaded updates or to skip the manual ones. ALL_NEED_DOWNLOAD_LABEL is
	 * the variant for when every selected update needs a manual download. Both labels mention
	 * Dettagli, the BUTTON_DETAILS caption without its ellipsis.
	 */
	public static final String MANUALDOWNLOADPAGE_TITLE = "MANUALDOWNLOADPAGE_TITLE";
	public static final String MANUALDOWNLOADPAGE_TOCTITLE = "MANUALDOWNLOADPAGE_TOCTITLE";
	public static final String MANUALDOWNLOADPAGE_DESCRIPTION = "MANUALDOWNLOADPAGE_DESCRIPTION";
	public static final String MANUALDOWNLOADPAGE_LABEL = "MANUALDOWNLOADPAGE_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL";
	public static final String MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL = "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL";
	public static final String MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL = "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL";

	/**
	 * Manual-install page. These texts say the listed updates can only be installed by hand and
	 * will not be installed when the wizard finishes. The table has an update column and an
	 * instructions column. INSTRUCTIONS_ACTION stores Visualizza... for the action that shows the
	 * instructions.
	 */
	public static final String MANUALUPDATEPAGE_TITLE = "MANUALUPDATEPAGE_TITLE";
	public static final String MANUALUPDATEPAGE_TOCTITLE = "MANUALUPDATEPAGE_TOCTITLE";
	public static final String MANUALUPDATEPAGE_DESCRIPTION = "MANUALUPDATEPAGE_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_LABEL = "MANUALUPDATEPAGE_LABEL";
	public static final String MANUALUPDATEPAGE_COLLECTION_LABEL = "MANUALUPDATEPAGE_COLLECTION_LABEL";
	public static final String MANUALUPDATEPAGE_COLUMN_UPDATE = "MANUALUPDATEPAGE_COLUMN_UPDATE";
	public static final String MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS = "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS";
	public static final String MANUALUPDATEPAGE_INSTRUCTIONS_LABEL = "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL";
	public static final String MANUALUPDATEPAGE_INSTRUCTIONS_ACTION = "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION";

	/**
	 * Uninstall variants of the manual page cover title, description, label, collection label and
	 * instructions column. There is no uninstall form of COLUMN_UPDATE, INSTRUCTIONS_LABEL or
	 * INSTRUCTIONS_ACTION among these keys. ID_MESSAGE_096 is the notice that the uninstall wizard
	 * cannot continue because some updates need manual removal.
	 */
	public static final String MANUALUPDATEPAGE_UNINSTALL_TITLE = "MANUALUPDATEPAGE_UNINSTALL_TITLE"; 
	public static final String MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION = "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_UNINSTALL_LABEL = "MANUALUPDATEPAGE_UNINSTALL_LABEL";
	public static final String MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL = "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL";
	public static final String MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS = "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS";

	/**
	 * Staging variants say the listed updates can only be installed by hand and so will not be
	 * transferred when the wizard finishes. ID_MESSAGE_099 covers the case in which every selected
	 * update needs manual installation and the distribution wizard cannot continue.
	 */
	public static final String MANUALUPDATEPAGE_STAGING_DESCRIPTION = "MANUALUPDATEPAGE_STAGING_DESCRIPTION";
	public static final String MANUALUPDATEPAGE_STAGING_LABEL = "MANUALUPDATEPAGE_STAGING_LABEL";
	
	
	// Getting started wizard
	public static final String GETTINGSTARTED_WIZARD_TITLE = "GETTINGSTARTED_WIZARD_TITLE";
	
	/**
	 * Welcome page of Getting Started. WELCOME_DESCRIPTION ends in a colon and is followed by the
	 * four ITEM texts, which give the steps in order: select systems, create an update group,
	 * configure the Internet connection, and run or schedule a check. The order comes only from
	 * the numbers in the key names; the texts carry no numbering.
	 */
	public static final String GETTINGSTARTED_WELCOME_TITLE = "GETTINGSTARTED_WELCOME_TITLE";
	public static final String GETTINGSTARTED_WELCOME_HEADING = "GETTINGSTARTED_WELCOME_HEADING";
	public static final String GETTINGSTARTED_WELCOME_DESCRIPTION = "GETTINGSTARTED_WELCOME_DESCRIPTION";
	public static final String GETTINGSTARTED_WELCOME_ITEM1 = "GETTINGSTARTED_WELCOME_ITEM1";
	public static final String GETTINGSTARTED_WELCOME_ITEM2 = "GETTINGSTARTED_WELCOME_ITEM2";
	public static final String GETTINGSTARTED_WELCOME_ITEM3 = "GETTINGSTARTED_WELCOME_ITEM3";
	public static final String GETTINGSTARTED_WELCOME_ITEM4 = "GETTINGSTARTED_WELCOME_ITEM4";
	
	public static final String GETTINGSTARTED_SYSTEMS_LABEL = "GETTINGSTARTED_SYSTEMS_LABEL";

	/**
	 * Getting Started has its own name-page heading and description instead of
	 * NAMEPAGE_CREATEPROFILE_HEADING. Both say the new group will hold the updates for the chosen
	 * systems.
	 */
	public static final String GETTINGSTARTED_NAMEPAGE_HEADING = "GETTINGSTARTED_NAMEPAGE_HEADING";
	public static final String GETTINGSTARTED_NAMEPAGE_DESCRIPTION = "GETTINGSTARTED_NAMEPAGE_DESCRIPTION";

	/**
	 * Check page, with a heading and one option, GETTINGSTARTED_CHECK_DOWNLOAD, to also download
	 * the installable files of the updates.
	 */
	public static final String GETTINGSTARTED_CHECK_TITLE = "GETTINGSTARTED_CHECK_TITLE";
	public static final String GETTINGSTARTED_CHECK_HEADING = "GETTINGSTARTED_CHECK_HEADING";
	public static final String GETTINGSTARTED_CHECK_DOWNLOAD = "GETTINGSTARTED_CHECK_DOWNLOAD";

	/**
	 * Summary page of Getting Started. GETTINGSTARTED_SUMMARY_FOOTER opens with an HTML bold tag
	 * around Nota, as does UPDATE_PRODUCT_LAUNCHED_NOTE. These two texts read as intended only in
	 * a component that interprets HTML; elsewhere the tag characters appear literally.
	 */
	public static final String GETTINGSTARTED_SUMMARY_TITLE = "GETTINGSTARTED_SUMMARY_TITLE";
	public static final String GETTINGSTARTED_SUMMARY_HEADING = "GETTINGSTARTED_SUMMARY_HEADING";
	public static final String GETTINGSTARTED_SUMMARY_RUNNOW = "GETTINGSTARTED_SUMMARY_RUNNOW";
	public static final String GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL = "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CRITERIA_LABEL = "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_LABEL = "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL";
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT = "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT";
	/**
	 * CONNECTION_PROXY takes the host in {0} and the port in {1}, so (proxyhost, 3128) gives Proxy
	 * (proxyhost:3128). A port passed as an Integer would be formatted by MessageFormat with the
	 * locale's grouping, so under an Italian locale 8080 becomes 8.080. Passing it as a String
	 * keeps the digits as typed.
	 */
	public static final String GETTINGSTARTED_SUMMARY_CONNECTION_PROXY = "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY";
	public static final String GETTINGSTARTED_SUMMARY_FOOTER = "GETTINGSTARTED_SUMMARY_FOOTER";

	/**
	 * The two notices after Getting Started schedules a check. KICKOFF points to Visualizza
	 * proprietà to follow the job. KICKOFF2, identical to CHECKFORUPDATES_BUTTONMESSAGE, names the
	 * Mostra e installa aggiornamenti button for use once the job ends.
	 */
	public static final String GETTINGSTARTED_KICKOFF = "GETTINGSTARTED_KICKOFF";
	public static final String GETTINGSTARTED_KICKOFF2 = "GETTINGSTARTED_KICKOFF2";

	/**
	 * Names and descriptions of the all-update-groups and all-updates groupings.
	 * GROUPS_DESCRIPTION says update groups serve for categorisation or to define a set of updates
	 * for a compliance policy.
	 */
	public static final String GROUPS_ALL_UPDATE_GROUPS = "GROUPS_ALL_UPDATE_GROUPS";
	public static final String GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION = "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION";

	public static final String GROUPS_ALL_UPDATES = "GROUPS_ALL_UPDATES";
	public static final String GROUPS_ALL_UPDATES_DESCRIPTION = "GROUPS_ALL_UPDATES_DESCRIPTION";

	public static final String GROUPS_DESCRIPTION = "GROUPS_DESCRIPTION";

	// Export wizard page
	public static final String EXPORT_HEADER = "EXPORT_HEADER";
	/**
	 * EXPORT_DESCRIPTION_WIN and _NIX differ only in their example path, one in Windows form and
	 * one in Unix form, and the caller chooses between them. In the source, each doubled backslash
	 * becomes one backslash at run time, and each backslash-quote becomes a literal double quote.
	 * MessageFormat treats neither specially. EXPORT_HEADER takes {0} for the kind of server the
	 * updates are exported to.
	 */
	public static final String EXPORT_DESCRIPTION_WIN = "EXPORT_DESCRIPTION_WIN";
	public static final String EXPORT_DESCRIPTION_NIX = "EXPORT_DESCRIPTION_NIX";
	public static final String EXPORT_PATH_LABEL = "EXPORT_PATH_LABEL";
	public static final String EXPORT_CHOOSER_LABEL = "EXPORT_CHOOSER_LABEL";
	
	// Import wizard page
	public static final String IMPORT_DESCRIPTION_WIN = "IMPORT_DESCRIPTION_WIN";
	/**
	 * Import texts mirror the export pair with _WIN and _NIX example paths, and add that the files
	 * must already be on the management server. IMPORT_FOOTER says OK starts or schedules a task
	 * that copies updates from the path into the update library. ID_MESSAGE_182 is the text for a
	 * path or file name that cannot be found or accessed.
	 */
	public static final String IMPORT_DESCRIPTION_NIX = "IMPORT_DESCRIPTION_NIX";
	public static final String IMPORT_PATH_LABEL = "IMPORT_PATH_LABEL";
	public static final String IMPORT_FOOTER = "IMPORT_FOOTER";
	
	// Install wizard
	
	public static final String INSTALL_WIZARD_TITLE = "INSTALL_WIZARD_TITLE";

	/**
	 * Install wizard welcome, whose description asks for the latest inventory to be collected
	 * before use. The INSTALL_ERROR_ keys name a page listing errors to correct before continuing.
	 * ID_MESSAGE_148 is the notice that all of them have been fixed.
	 */
	public static final String INSTALL_WELCOME_TITLE = "INSTALL_WELCOME_TITLE";
	public static final String INSTALL_WELCOME_HEADING = "INSTALL_WELCOME_HEADING";    
    public static final String INSTALL_WELCOME_DESCRIPTION = "INSTALL_WELCOME_DESCRIPTION";

    public static final String INSTALL_ERROR_TITLE = "INSTALL_ERROR_TITLE";
    public static final String INSTALL_ERROR_HEADING = "INSTALL_ERROR_HEADING";    

	/**
	 * Install options. OVERRIDE allows updates older than the installed version, REQUIREMENTS
	 * installs missing required updates automatically, and FORCE installs every selected update on
	 * every selected system. The first two reappear as INSTALL_SUMMARY_OVERRIDEMOSTRECENT and
	 * INSTALL_SUMMARY_STAGEREQUIREMENTS in CONTENTS. Each of those has a {0} answered by its own
	 * _TRUE or _FALSE text, Sì or No.
	 */
	public static final String INSTALL_OPTIONS_TITLE = "INSTALL_OPTIONS_TITLE";
	public static final String INSTALL_OPTIONS_OVERRIDE = "INSTALL_OPTIONS_OVERRIDE";
	public static final String INSTALL_OPTIONS_REQUIREMENTS = "INSTALL_OPTIONS_REQUIREMENTS";
	public static final String INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS = "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS";
	public static final String INSTALL_OPTIONS_FORCE = "INSTALL_OPTIONS_FORCE";
	/**
	 * Options table. HEADING says some updates have install options or need more updates
	 * installed. The table has an update column and an advanced-options column, and EDIT and
	 * EDIT_ACTION label the change control. ID_MESSAGE_094 reports advanced options that could not
	 * be retrieved for the update named in {0}.
	 */
	public static final String INSTALL_OPTIONS_HEADING = "INSTALL_OPTIONS_HEADING";
	public static final String INSTALL_OPTIONS_TABLE_LABEL = "INSTALL_OPTIONS_TABLE_LABEL";
	public static final String INSTALL_OPTIONS_COLUMN_UPDATE = "INSTALL_OPTIONS_COLUMN_UPDATE";
	public static final String INSTALL_OPTIONS_COLUMN_ADVANCED = "INSTALL_OPTIONS_COLUMN_ADVANCED";
	public static final String INSTALL_OPTIONS_EDIT = "INSTALL_OPTIONS_EDIT";
	public static final String INSTALL_OPTIONS_EDIT_ACTION = "INSTALL_OPTIONS_EDIT_ACTION";

	/**
	 * Requirement view: selecting an update and a system shows the known required updates under
	 * INSTALL_REQUIREMENT_TABLE_LABEL. The node texts REQUIREMENT_NODE_LABEL,
	 * ALTERNATIVE_NODE_LABEL and INSTALLABLE_NODE_LABEL in CONTENTS each wrap one name in {0}. For
	 * Delta they give Requisito: Delta, Delta alternativo and Installabile: Delta.
	 */
	public static final String INSTALL_REQUIREMENT_HEADING = "INSTALL_REQUIREMENT_HEADING";
	public static final String INSTALL_REQUIREMENT_TABLE_LABEL = "INSTALL_REQUIREMENT_TABLE_LABEL";

	/**
	 * Restarts page. YES and NO are plain answers, while NONE, AGENTONLY, DEFERRED, IMMEDIATE and
	 * UNKNOWN are restart kinds. This class stores only the words, so which one appears depends
	 * entirely on the key the caller looks up.
	 */
	public static final String INSTALL_RESTARTS_TITLE = "INSTALL_RESTARTS_TITLE";    
	public static final String INSTALL_RESTARTS_HEADING = "INSTALL_RESTARTS_HEADING";
	public static final String INSTALL_RESTARTS_YES = "INSTALL_RESTARTS_YES";
	public static final String INSTALL_RESTARTS_NO = "INSTALL_RESTARTS_NO";
	public static final String INSTALL_RESTARTS_NONE = "INSTALL_RESTARTS_NONE";
	public static final String INSTALL_RESTARTS_AGENTONLY = "INSTALL_RESTARTS_AGENTONLY";
	public static final String INSTALL_RESTARTS_DEFERRED = "INSTALL_RESTARTS_DEFERRED";
	public static final String INSTALL_RESTARTS_IMMEDIATE = "INSTALL_RESTARTS_IMMEDIATE";
	public static final String INSTALL_RESTARTS_UNKNOWN = "INSTALL_RESTARTS_UNKNOWN";
	public static final String INSTALL_RESTARTS_TABLE_LABEL = "INSTALL_RESTARTS_TABLE_LABEL";
	/**
	 * AUTO_LABEL is the option to restart automatically during installation. The summary line
	 * INSTALL_SUMMARY_RESTART reports the same setting with INSTALL_SUMMARY_RESTART_TRUE or _FALSE
	 * in {0}, so choosing it gives Eseguire un riavvio automatico in base alle necessità: Sì.
	 * ID_MESSAGE_077 and ID_MESSAGE_110 warn that the management server itself must be started or
	 * restarted by hand.
	 */
	public static final String INSTALL_RESTARTS_AUTO_LABEL = "INSTALL_RESTARTS_AUTO_LABEL";
	/**
	 * Restart table and detail. The table shows system name and required restarts, ACTION is the
	 * Dettagli... caption, and the detail lists update name and version.
	 * INSTALL_RESTARTS_DETAIL_LABEL quotes a name in {0} with escaped double quotes, so for Gamma
	 * it ends nelle risorse in "Gamma". UNINSTALL_RESTARTS_DETAIL_LABEL is its uninstall
	 * counterpart.
	 */
	public static final String INSTALL_RESTARTS_COLUMN_SYSTEM = "INSTALL_RESTARTS_COLUMN_SYSTEM";
	public static final String INSTALL_RESTARTS_COLUMN_RESTARTS = "INSTALL_RESTARTS_COLUMN_RESTARTS";
	public static final String INSTALL_RESTARTS_ACTION = "INSTALL_RESTARTS_ACTION";
	public static final String INSTALL_RESTARTS_COLUMN_UPDATE = "INSTALL_RESTARTS_COLUMN_UPDATE";
	public static final String INSTALL_RESTARTS_COLUMN_VERSION = "INSTALL_RESTARTS_COLUMN_VERSION";
	public static final String INSTALL_RESTARTS_DETAIL_LABEL = "INSTALL_RESTARTS_DETAIL_LABEL";
	
	public static final String INSTALL_SUMMARY_TITLE = "INSTALL_SUMMARY_TITLE";
	/**
	 * INSTALL_SUMMARY_HEADING says applicable prerequisite updates are installed as well. The
	 * settings lines after it in CONTENTS each end in a {0} answered by a _TRUE or _FALSE text.
	 * For example, the override line with its _FALSE text reads Installare gli aggiornamenti
	 * precedenti alla versione attualmente installata: No.
	 */
	public static final String INSTALL_SUMMARY_HEADING = "INSTALL_SUMMARY_HEADING";
	/**
	 * Last key with a constant. The CONTENTS entries after it, from
	 * INSTALL_SUMMARY_STAGEREQUIREMENTS through ID_MESSAGE_191, have no constant in this class;
	 * this covers the UNINSTALL_, DISTRIBUTE_, SUMMARY_ and ID_MESSAGE_ families. getString still
	 * finds them, because the lookup map is built from CONTENTS alone, so callers must name them
	 * by their exact literal. The UNINSTALL_ entries cover only texts that differ from the install
	 * wizard, such as UNINSTALL_OPTIONS_REQUIREMENTS for removing dependent updates.
	 */
	public static final String INSTALL_SUMMARY_RUNNOW = "INSTALL_SUMMARY_RUNNOW";

	/** The contents of this resource bundle */
	private static final Object[][] CONTENTS = {
			{ "TITLE_UPDATEPROFILES", "Gruppi di aggiornamenti" },
			{ "TITLE_UPDATES", "Aggiornamenti" },
			{ "LABEL_UPDATES", "Aggiornamenti:" },
			{ "BUTTON_OK", "OK" },
			{ "BUTTON_CANCEL", "Annulla" },
			{ "BUTTON_CLOSE", "Chiudi" },
			{ "BUTTON_FINISH", "Fine" },
			{ "BUTTON_RUN_NOW", "Esegui ora" },
			{ "BUTTON_SCHEDULE", "Pianifica..." },
			{ "BUTTON_REMOVE", "Rimuovi" },
			{ "BUTTON_ADD", "Aggiungi..." },
			{ "BUTTON_EDIT", "Modifica..." },
			{ "BUTTON_DELETE", "Elimina" },
			{ "BUTTON_YES", "Sì" },
			{ "BUTTON_NO", "No" },
			{ "BUTTON_DETAILS", "Dettagli..." },
			{ "BUTTON_DOWNLOAD", "Dettagli..." },
			{ "BUTTON_SHOWUPDATES", "Mostra nuovi aggiornamenti"},
			{ "BUTTON_SHOWNEEDEDUPDATES", "Mostra e installa aggiornamenti"},
			{ "BUTTON_RESOLVE_INSTALL", "Installa..." },
			{ "BUTTON_RESOLVE_UNINSTALL", "Disinstalla..." },
			{ "COLUMN_SYSTEMNAME", "Sistema" },
			{ "AcquiredDate", "Data acquisita" },
			{ "ACQUIREUPDATE_DESCRIPTION", "L''aggiornamento \"{0}\" verrà scaricato sul server di gestione." },
			{ "ACQUIREUPDATE_DESCRIPTION_PLURAL", "{0} aggiornamenti selezionati verranno scaricati sul server di gestione." },
			{ "ACQUIREUPDATE_DESCRIPTION_GROUPS", "{0} gruppi di aggiornamenti selezionati verranno scaricati sul server di gestione." },
			{ "ACQUIREUPDATE_DESCRIPTION_MIXED", "{0} gruppi di aggiornamenti selezionati e {1} aggiornamenti singoli verranno scaricati sul server di gestione." },
			{ "ACQUIREUPDATE_THIRDPARTY_DESCRIPTION", "È necessario eseguire il download manuale di {0} degli aggiornamenti selezionati. Selezionare il pulsante Download manuale per eseguire il download di questi aggiornamenti." },
			{ "ACQUIREUPDATE_LOCATION_LABEL", "Ubicazione:" },
			{ "ACQUIREUPDATE_AVAILABLESPACE_LABEL", "Spazio disponibile:" },
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL", "Dimensione dell'aggiornamento:" },
			{ "ACQUIREUPDATE_UPDATESIZE_LABEL_PLURAL", "Dimensione totale degli aggiornamenti:" },
			{ "ACQUIREUPDATE_KICKOFF", "È stato pianificato un lavoro di download degli aggiornamenti. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "ACQUIRE3RDPARTYUPDATE_DESCRIPTION", "È necessario eseguire il download manuale di questi aggiornamenti. Collegarsi al sito per il download di ogni aggiornamento per eseguire il download del relativo file di installazione. Al termine del download, immettere le ubicazioni del file di installazione dell'aggiornamento e selezionare OK per importarli per la gestione." },
			{ "ACQUIRE3RDPARTYUPDATE_UPDATE", "{0}. Aggiornare \"{1}\"" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADLINK", "Link per il download:" },
			{ "ACQUIRE3RDPARTYUPDATE_FILE", "File da importare:" },
			{ "ACQUIRE3RDPARTYUPDATE_DOWNLOADBUTTON", "Download manuale..." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESSTABLE", "Questi aggiornamenti sono stati importati correttamente:" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_ERRORTABLE", "Questi aggiornamenti non sono stati importati:" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NAME", "Aggiornamento" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_STATUS", "Stato" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SUCCESS", "Operazione riuscita" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTUPLOADED", "Non è stato possibile trasferire il file di aggiornamento sul server di gestione." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOTEXIST", "Non è stato possibile trovare il file di aggiornamento sul server di gestione." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_NOACCESS", "Non è stato possibile accedere al file di aggiornamento sul server di gestione." },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_SPECIFICERROR", "Si è verificato un errore durante l''importazione del file: {0}" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_GENERALERROR", "Si è verificato un errore durante l'importazione del file" },
			{ "ACQUIRE3RDPARTYUPDATE_STATUS_WRONGFILE", "Il nome file specificato non corrispondeva al nome file previsto: {0}" },
			{ "ACQUIRE_UPDATES_LABEL", "Selezionare il metodo da utilizzare per acquisire gli aggiornamenti. Se il server {0} non dispone di una connessione a Internet, selezionare l''opzione \"Importa aggiornamenti dal file system\" per scaricare e importare gli aggiornamenti manualmente." },
			{ "ACQUIRE_UPDATES_LABEL_NIST", "{0} è configurato con la conformità NIST_SP800_131. È necessario scaricare ed importare manualmente gli aggiornamenti." },
			{ "ACQUIRE_UPDATES_CHECK_OPTION", "Controlla la disponibilità di aggiornamenti (è richiesta una connessione a Internet)" },
			{ "ACQUIRE_UPDATES_IMPORT_OPTION", "Importa aggiornamenti dal file system" },
			{ "ACQUIRE_UPDATES_CHECK_DESCRIPTION", "Fare clic su OK per avviare o pianificare una nuova attività di verifica degli aggiornamenti. Questa attività eseguirà il download delle nuove informazioni relative all'aggiornamento." },
			{ "ACQUIRE_UPDATES_EDIT_SETTINGS_BUTTON", "Modifica impostazioni di connessione..." },
			{ "ACQUIRE_UPDATES_LAUNCHED", "È stato pianificato un lavoro. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "ACQUIRE_UPDATES_HELPLINK", "Ulteriori informazioni sull'acquisizione di aggiornamenti" },
			{ "ADDTOCOMPLIANCE_HEADER", "Selezionare un sistema o un gruppo di sistemi. L'aggiornamento verrà aggiunto alla politica di conformità della selezione." },
			{ "ADDTOCOMPLIANCE_GROUPHEADER", "Selezionare un sistema o un gruppo di sistemi. Il gruppo di aggiornamenti verrà aggiunto alla politica di conformità della selezione." },
			{ "ADDTOCOMPLIANCE_DIALOGTITLE", "Aggiungi a politica di conformità" },
			{ "ADDTOCOMPLIANCE_TASKTITLE", "Politica di conformità..." },
			{ "ADDTOCOMPLIANCE_TASKDESCRIPTION", "Aggiunge un aggiornamento o un gruppo di aggiornamenti ad una politica di conformità del sistema" },
			{ "CHECKFORUPDATES_DESCRIPTION", "È possibile scaricare informazioni su nuovi aggiornamenti disponibili per il proprio ambiente." },
			{ "CHECKFORUPDATES_SELECT", "Selezionare un tipo di aggiornamento o un gruppo sul lato sinistro e fare clic su \"Aggiungi >\" per aggiungerlo all'elenco di tipi di aggiornamento sulla destra, in base al quale effettuare la ricerca. Ripetere questo processo per tutti i tipi di aggiornamento desiderati." },
			{ "CHECKFORUPDATES_SELECT_OPTION_COMPLIANCE", "Verificare gli aggiornamenti in base alla politica di conformità del sistema" },
			{ "CHECKFORUPDATES_SELECT_OPTION_CHOOSER", "Personalizzato" },
			{ "CHECKFORUPDATES_BUTTONMESSAGE", "Al termine del lavoro, fare clic su Mostra e installa aggiornamenti per visualizzare gli aggiornamenti necessari per un sistema." },
			{ "COMPLIANCE_LABEL", "Aggiorna politiche di conformità:" },
			{ "COMPLIANCE_COLUMN_NAME", "Nome" },
			{ "COMPLIANCE_COLUMN_TYPE", "Tipo" },
			{ "COMPLIANCE_COLUMN_VERSION", "Versione" },
			{ "COMPLIANCE_COLUMN_COMPLIANT", "Conformità" },
			{ "COMPLIANCE_COLUMN_INHERITED", "Politica ereditata" },
			{ "COMPLIANCE_UNKNOWN", "Sconosciuto" },
			{ "COMPLIANCE_INHERIT_YES", "Sì ( {0} )" },
			{ "COMPLIANCE_TYPE_LABEL", "Tipo:" },
			{ "COMPLIANCE_UPDATE", "Aggiorna" },
			{ "COMPLIANCE_ADD_DYNAMIC_HEADER", "Selezionare i gruppi di aggiornamenti dinamici sulla sinistra e fare clic su \"Aggiungi >\" per aggiungerli alla politica di conformità. Il sistema verrà designato come non conforme se mancano aggiornamenti da un gruppo di aggiornamenti selezionato." },
			{ "COMPLIANCE_ADD_STATIC_HEADER", "Selezionare gli aggiornamenti sulla sinistra e fare clic su \"Aggiungi >\" per aggiungerli alla politica di conformità. Per selezionare gruppi di aggiornamenti statici, scegliere \"Gruppi di aggiornamenti statici\" dal menu \"Mostra:\". Il sistema verrà designato come non conforme se mancano gli aggiornamenti o i gruppi di aggiornamenti selezionati." },
			{ "COMPLIANCE_GROUP", "Gruppo di aggiornamenti" },
			{ "COMPLIANCE_TYPE_UPDATES", "Aggiornamenti" },
			{ "COMPLIANCE_TYPE_GROUPS", "Gruppi di aggiornamenti" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ADD", "Selezionare i criteri da utilizzare per verificare che un sistema sia conforme a uno specifico gruppo di aggiornamenti:" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_EDIT", "Selezionare i criteri da utilizzare per verificare che un sistema sia conforme a uno specifico gruppo di aggiornamenti:" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ALL", "Accertarsi che tutti gli aggiornamenti applicabili contenuti nel gruppo siano installati" },
			{ "COMPLIANCE_GROUP_MEMBERSHIP_ONE", "Accertarsi che almeno un aggiornamento applicazione contenuto nel gruppo sia installato." },
			{ "COMPLIANCE_DYNAMIC_COLLECTION_LABEL", "Confrontare i sistemi rispetto a questi gruppi di aggiornamenti dinamici:" },
			{ "COMPLIANCE_STATIC_COLLECTION_LABEL", "Confrontare i sistemi rispetto a questi aggiornamenti e gruppi di aggiornamenti statici:" },
			{ "COMPLIANCE_POLICY_DYNAMIC", "Politica per garantire che vengano sempre applicati gli ultimi aggiornamenti rilasciati" },
			{ "COMPLIANCE_POLICY_STATIC", "Politica per garantire che vengano mantenuti specifici livelli di versione di aggiornamenti" },
			{ "COMPLIANCE_VIEW_SYSTEM", "Visualizza il sistema" },
			{ "COMPLIANCE_VIEW_SYSTEMS", "Visualizza i sistemi" },
			{ "COMPLIANCE_EVENT_LABEL", "Politica conformità aggiornamento modificata" },
			{ "COMPLIANCE_EVENT_EDIT", "Modifica politica di conformità" },
			{ "COMPLIANCE_EVENT_REMOVE", "Rimuovi politica di conformità" },
			{ "COLLECTION_DYNAMIC_GROUPS", "Gruppi di aggiornamenti dinamici" },
			{ "COLLECTION_STATIC_GROUPS", "Gruppi di aggiornamenti statici" },
			{ "CONTINUE_TASK", "Aggiorna nodo passivo" },
			{ "CONTINUE_AREYOUSURE", "Eseguire il failover e aggiornare il nodo passivo? L'ambiente ad alta disponibilità non sarà disponibile durante l'aggiornamento (update) del nodo passivo." },
			{ "CONTINUE_AREYOUSURE_UPGRADE", "Si è certi di voler aggiornare il nodo passivo? Il nodo passivo non sarà disponibile durante l'aggiornamento (upgrade) del nodo." },
			{ "ISSUES_LABEL_INSTALL", "Problemi installazione aggiornamento:" },
			{ "ISSUES_LABEL_UNINSTALL", "Problemi disinstallazione aggiornamento:" },
			{ "ISSUES_COLUMN_SYSTEM", "Sistema" },
			{ "ISSUES_COLUMN_ISSUE", "Problema" },
			{ "ISSUES_COLUMN_RECOMMENDATION", "Consiglio" },
			{ "ISSUES_COLUMN_TIME", "Data" },
			{ "ISSUES_COLUMN_SEVERITY", "Gravità" },
			{ "ISSUES_SEVERITY", "Gravità" },
			{ "ISSUES_GROUP_LABEL", "{0} sistemi" },
			{ "ISSUES_TASK_EXPAND", "Espandi..." },
			{ "CONNECTIONSETTINGS_TITLE", "Connessione" },
			{ "CONNECTIONSETTINGS_TAB_HEADER", "Specificare le impostazioni per la connettività Internet utilizzata da {0} per ottenere aggiornamenti." },
			{ "CONNECTIONSETTINGS_HEADING", "Si richiede una connessione ad Internet per utilizzare questa funzione. Specificare come è necessario accedere ad Internet." },			
			{ "CONNECTIONSETTINGS_QUESTION", "Scegliere il metodo da utilizzare per accedere a Internet." },
			{ "CONNECTIONSETTINGS_USEDIRECT", "Connettersi a Internet direttamente" },
			{ "CONNECTIONSETTINGS_USEHTTPPROXY", "Connettersi a Internet mediante un server proxy HTTP" },
			{ "CONNECTIONSETTINGS_HOSTNAME", "Nome host server proxy:" },
			{ "CONNECTIONSETTINGS_PORT", "Numero porta:" },
			{ "CONNECTIONSETTINGS_AUTHENTICATE", "Il server proxy richiede l'autenticazione" },
			{ "CONNECTIONSETTINGS_USERNAME", "Nome utente:" },
			{ "CONNECTIONSETTINGS_PASSWORD", "Password:" },
			{ "CONNECTIONSETTINGS_TESTCONNECTION", "Verifica connessione a Internet" },
			{ "CONNECTIONSETTINGS_DIALOG_TITLE", "Verifica connessione a Internet" },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSTITLE", "Verifica connessione Internet in corso..." },
			{ "CONNECTIONSETTINGS_DIALOG_PROGRESSMESSAGE", "Verifica connessione Internet in corso..." },
			{ "CONTEXTMENU_ACQUIRE", "Acquisisci aggiornamenti..." },
			{ "CONTEXTMENU_ACQUIRE_DESCRIPTION", "Controllare gli aggiornamenti da Internet oppure importarli dal file system" },
			{ "CONTEXTMENU_DELETE", "Elimina" },
			{ "CONTEXTMENU_DELETEFILES", "Elimina file" },
			{ "CONTEXTMENU_DELETEFILES_DESCRIPTION", "Eliminare i file installabili dell'aggiornamento" },
			{ "CONTEXTMENU_DISTRIBUTE", "Trasferimento file di installazione..." },
			{ "CONTEXTMENU_DISTRIBUTE_DESCRIPTION", "Copia gli aggiornamenti nei sistemi per l'installazione" },
			{ "CONTEXTMENU_DOWNLOAD", "Download..." },
			{ "CONTEXTMENU_DOWNLOAD_DESCRIPTION", "Eseguire il download di un aggiornamento" },
			{ "CONTEXTMENU_GETTINGSTARTED", "Guida introduttiva agli aggiornamenti..." },
			{ "CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", "Avvia la procedura guidata della guida introduttiva per gestire gli aggiornamenti per i sistemi" },
			{ "CONTEXTMENU_IMPORT", "Importa aggiornamenti..." },
			{ "CONTEXTMENU_IMPORT_DESCRIPTION", "Importa gli aggiornamenti che possono essere gestiti" },
			{ "CONTEXTMENU_EXPORT", "Esporta aggiornamenti..." },
			{ "CONTEXTMENU_EXPORT_DESCRIPTION", "Esporta gli aggiornamenti in un percorso di directory." },
			{ "CONTEXTMENU_LISTUPDATES", "Aggiorna {0}" },
			{ "CONTEXTMENU_LISTUPDATES_DESCRIPTION", "Visualizza aggiornamenti per {0}" },
			{ "CONTEXTMENU_INSTALL", "Installa..." },
			{ "CONTEXTMENU_INSTALL_DESCRIPTION", "Installa gli aggiornamenti su uno o più sistemi" },
			{ "CONTEXTMENU_UNINSTALL", "Disinstalla..." },
			{ "CONTEXTMENU_UNINSTALL_DESCRIPTION", "Disinstalla gli aggiornamenti da uno o più sistemi" },
			{ "CONTEXTMENU_SETTINGS", "Impostazioni aggiornamento" },
			{ "CONTEXTMENU_SETTINGS_DESCRIPTION", "Modifica le impostazioni dell'aggiornamento" },
			{ "CONTEXTMENU_SHOWRECENT", "Mostra aggiornamenti" },
			{ "CONTEXTMENU_SHOWRECENT_DESCRIPTION", "Visualizza tutti gli aggiornamenti" },
			{ "CONTEXTMENU_SUMMARY", "Aggiornamenti" },
			{ "CONTEXTMENU_SUMMARY_DESCRIPTION", "Visualizza un riepilogo della gestione degli aggiornamenti, insieme ai link ad attività e viste comuni." },
			{ "CONTEXTMENU_SYSTEM_AVAILABLE", "Mostra aggiornamenti disponibili..." },
			{ "CONTEXTMENU_SYSTEM_AVAILABLE_DESCRIPTION", "Visualizza gli aggiornamenti disponibili per il sistema" },
			{ "CONTEXTMENU_SYSTEM_INSTALLED", "Mostra aggiornamenti installati..." },
			{ "CONTEXTMENU_SYSTEM_INSTALLED_DESCRIPTION", "Visualizza gli aggiornamenti installati sui sistemi" },
			{ "CONTEXTMENU_SYSTEM_NEEDED", "Mostra e installa aggiornamenti..." },
			{ "CONTEXTMENU_SYSTEM_NEEDED_DESCRIPTION", "Visualizza gli aggiornamenti necessari per i sistemi" },
			{ "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX", "Aggiorna complesso scalabile" },
			{ "CONTEXTMENU_UPDATE_SCALABLE_COMPLEX_DESCRIPTION", "Visualizza gli aggiornamenti necessari per il sistema scalabile correlato" },
			{ "CONTEXTMENU_UPDATES", "Aggiornamenti" },
			{ "CONTEXTMENU_UPDATEPROFILES", "Gruppi di aggiornamenti" },
			{ "CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", "Visualizza tutti i gruppi di aggiornamenti" },
			{ "CONTEXTMENU_RESTARTAPPLIANCE", "Riavvia {0}..." },
			{ "CONTEXTMENU_UPDATEMEMBERS", "Aggiornamenti membro..." },
			{ "CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION", "Visualizza gli aggiornamenti membro in una raccolta di aggiornamento" },
			{ "CONTEXTMENU_SINGLE_ACQUIRE", "Acquisisci aggiornamento singolo..." },
			{ "CONTEXTMENU_SINGLE_ACQUIRE_DESCRIPTION", "Verificare l'aggiornamento singolo da Internet" },
			{ "SINGLE_ACQUIRE_INSTRUCTIONS", "Specificare l'ID di aggiornamento da acquisire." },
			{ "SINGLE_ACQUIRE_UPDATE_ID", "ID aggiornamento" },
			{ "TITLE_SELECTSYSTEMS", "Seleziona sistemi" },
			{ "TITLE_SELECTSYSTEMS_DESCRIPTION", "Selezionare i sistemi" },
			{ "TITLE_SELECTUPDATES", "Seleziona aggiornamenti" },
			{ "TITLE_SELECTUPDATES_DESCRIPTION", "Selezionare gli aggiornamenti" },
			{ "TITLE_SELECTUPDATEGROUPS", "Seleziona gruppi di aggiornamenti" },
			{ "TITLE_SELECTUPDATEGROUPS_DESCRIPTION", "Selezionare i gruppi di aggiornamenti" },
			{ "DELETEFILE_MESSAGE_COLLECTION", "Si è certi di voler eliminare i file di installazione per \"{0}\" e i file per gli aggiornamenti al suo interno?" },
			{ "DELETEFILE_MESSAGE_SINGLE", "Si è certi di voler eliminare i file di installazione per \"{0}\"?" },
			{ "DELETEFILE_MESSAGE_MULTIPLE", "Si è certi di voler eliminare i file di installazione per gli aggiornamenti selezionati {0}?" },
			{ "RESTARTAPPLIANCE_MESSAGE", "Riavviare {0}? In questo modo, verranno scollegate tutte le connessioni Web." },
			{ "HEALTH_LABEL", "Risorse ottimali" },
			{ "UNKNOWN_LABEL", "I sistemi con stato di conformità sconosciuto richiedono la raccolta dell'inventario:" },
			{ "NAMEPAGE_CREATE_TITLE", "Nome" },
			{ "NAMEPAGE_GETTINGSTARTED_TITLE", "Gruppo di aggiornamenti" },
			{ "NAMEPAGE_CREATEPROFILE_HEADING", "Specificare un nome e una descrizione per il gruppo di aggiornamenti." },
			{ "NAMEPAGE_NAME", "Nome:" },
			{ "NAMEPAGE_DESCRIPTION", "Descrizione:" },
			{ "SYSTEMSPAGE_TITLE", "Sistemi" },
			{ "SYSTEMSPAGE_HEADING", "Selezionare i sistemi da associare a questo gruppo. È possibile ricevere notifiche quando i sistemi selezionati risultano mancanti di aggiornamenti da questo gruppo." },
			{ "SYSTEMSPAGE_GETTINGSTARTED_HEADING", "Selezionare i sistemi che dovrebbero essere monitorati per gli ultimi aggiornamenti. I sistemi selezionati verranno monitorati mediante il nuovo gruppo di aggiornamenti." },
			{ "SYSTEMSPAGE_DISTRIBUTION_HEADING", "Gli aggiornamenti possono essere installati nei seguenti sistemi. Gli aggiornamenti verranno copiati in un'ubicazione appropriata per l'installazione." },
			{ "SYSTEMSPAGE_INSTALL_HEADING", "Selezionare i sistemi in cui gli aggiornamenti devono essere installati. Solo gli aggiornamenti applicabili al sistema verranno installati." },
			{ "SYSTEMSPAGE_UNINSTALL_HEADING", "Selezionare i sistemi in cui gli aggiornamenti devono essere disinstallati." },
			{ "SYSTEMSPAGE_SUMMARY_LABEL", "Sistemi selezionati:" },
			{ "CRITERIAPAGE_TITLE", "Aggiornamenti" },
			{ "CRITERIAPAGE_HEADING", "Selezionare i tipi di aggiornamento che si desidera utilizzare quando si monitorano sistemi con questo gruppo di aggiornamenti." },
			{ "CRITERIAPAGE_AVAILABLE_LABEL", "Tipi di aggiornamento disponibili:" },
			{ "CRITERIAPAGE_SELECTED_LABEL", "Tipi di aggiornamento selezionati:" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_TITLE", "Conferma tipi di aggiornamento" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG", "I tipi di aggiornamento selezionato non si applicano a {0} dei sistemi selezionati. Gli aggiornamenti non verranno acquisiti per questi sistemi." },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DETAILS", "Dettagli" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_DIALOG_CONFIRM", "Si è certi di voler continuare?" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_YES_BUTTON", "Sì" },
			{ "CRITERIAPAGE_CONFIRMCRITERIA_NO_BUTTON", "No" },
			{ "UPDATESCHOOSERPAGE_TITLE", "Aggiornamenti" },
			{ "UPDATESCHOOSERPAGE_CREATE_HEADING", "Selezionare gli aggiornamenti da includere in questo gruppo." },
			{ "UPDATESCHOOSERPAGE_INSTALL_HEADING", "Selezionare gli aggiornamenti da installare." },
			{ "UPDATESCHOOSERPAGE_UNINSTALL_HEADING", "Selezionare gli aggiornamenti da disinstallare." },
			{ "UPDATESCHOOSERPAGE_DISTRIBUTION_HEADING", "Selezionare gli aggiornamenti da trasferire per l'installazione." },
			{ "UPDATESCHOOSERPAGE_SUMMARY_LABEL", "Aggiornamenti:" },
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_CREATE", "Nessun aggiornamento disponibile. Fare clic su Avanti per continuare e creare un gruppo vuoto."},
			{ "UPDATESCHOOSERPAGE_NO_UPDATES_DISTRIBUTE", "Nessun aggiornamento disponibile. È necessario almeno un aggiornamento per completare questa procedura guidata. Fare clic su Annulla per uscire dalla procedura guidata e importare o ricercare gli aggiornamenti."},
			{ "MANUALDOWNLOADPAGE_TITLE", "Download richiesti" },
			{ "MANUALDOWNLOADPAGE_TOCTITLE", "Download" },
			{ "MANUALDOWNLOADPAGE_DESCRIPTION", "Per alcuni sistemi selezionati è necessario eseguire il download manuale" },
			{ "MANUALDOWNLOADPAGE_LABEL", "Per alcuni sistemi selezionati è necessario eseguire il download manuale dai rispettivi siti Web. Fare clic su Dettagli per visualizzare ed eseguire il download degli aggiornamenti." },
			{ "MANUALDOWNLOADPAGE_CONTINUE_LABEL", "Scegli come procedere:" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_RESUME_LABEL", "Continuare, è stato eseguito il download degli aggiornamenti e ora sono pronti" },
			{ "MANUALDOWNLOADPAGE_CONTINUE_SKIP_LABEL", "Ignorare gli aggiornamenti di cui è necessario eseguire il download manuale" },
			{ "MANUALDOWNLOADPAGE_ALL_NEED_DOWNLOAD_LABEL", "Per tutti gli aggiornamenti selezionati è necessario eseguire il download manuale dai rispettivi siti Web. Fare clic su Dettagli per visualizzare ed eseguire il download degli aggiornamenti." },
			{ "MANUALUPDATEPAGE_TITLE", "Installazione manuale richiesta" },
			{ "MANUALUPDATEPAGE_TOCTITLE", "Manuale" },
			{ "MANUALUPDATEPAGE_DESCRIPTION", "Alcuni degli aggiornamenti selezionati possono essere installati solo manualmente." },
			{ "MANUALUPDATEPAGE_LABEL", "È possibile installare solo manualmente questi aggiornamenti. Per ulteriori informazioni sull'installazione di questi aggiornamenti, visualizzare le istruzioni di installazione. Questi aggiornamenti non verranno installati al completamento di questa procedura guidata." },
			{ "MANUALUPDATEPAGE_COLLECTION_LABEL", "Aggiornamenti che richiedono l'installazione manuale:" },
			{ "MANUALUPDATEPAGE_COLUMN_UPDATE", "Aggiorna" },
			{ "MANUALUPDATEPAGE_COLUMN_INSTRUCTIONS", "Istruzione di installazione" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_LABEL", "Visualizza istruzioni di installazione" },
			{ "MANUALUPDATEPAGE_INSTRUCTIONS_ACTION", "Visualizza..." },
			{ "MANUALUPDATEPAGE_UNINSTALL_TITLE", "Disinstallazione manuale richiesta" },
			{ "MANUALUPDATEPAGE_UNINSTALL_DESCRIPTION", "Alcuni degli aggiornamenti selezionati possono essere disinstallati solo manualmente." },
			{ "MANUALUPDATEPAGE_UNINSTALL_LABEL", "È possibile disinstallare solo manualmente questi aggiornamenti. Per ulteriori informazioni sulla disinstallazione di questi aggiornamenti, visualizzare le istruzioni di installazione. L'attività di disinstallazione non verrà eseguita per questi aggiornamenti al completamento di questa procedura guidata." },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLLECTION_LABEL", "Aggiornamenti che richiedono la disinstallazione manuale:" },
			{ "MANUALUPDATEPAGE_UNINSTALL_COLUMN_INSTRUCTIONS", "Istruzioni di disinstallazione" },
			{ "MANUALUPDATEPAGE_STAGING_DESCRIPTION", "Alcuni degli aggiornamenti selezionati per il trasferimento file di installazione possono essere installati solo manualmente." },
			{ "MANUALUPDATEPAGE_STAGING_LABEL", "È possibile installare manualmente solo i seguenti aggiornamenti. Per ulteriori informazioni sull'installazione di questi aggiornamenti, visualizzare le istruzioni di installazione. Questi aggiornamenti non verranno trasferiti per l'installazione al completamento di questa procedura guidata." },
			{ "GETTINGSTARTED_WIZARD_TITLE", "Procedura guidata Guida introduttiva aggiornamenti" },
			{ "GETTINGSTARTED_WELCOME_TITLE", "Benvenuto" },
			{ "GETTINGSTARTED_WELCOME_HEADING", "Questa procedura guidata consente di avviare il firmware di gestione e gli aggiornamenti software selezionando i sistemi che si desidera monitorare, quindi verificando i nuovi aggiornamenti." },
			{ "GETTINGSTARTED_WELCOME_DESCRIPTION", "Questa procedura guidata consente di avviare la gestione degli aggiornamenti mediante:" },
			{ "GETTINGSTARTED_WELCOME_ITEM1", "Selezione dei sistemi da mantenere conformi agli ultimi aggiornamenti" },
			{ "GETTINGSTARTED_WELCOME_ITEM2", "Creazione di un gruppo di aggiornamenti per contenere gli aggiornamenti per i sistemi selezionati" },
			{ "GETTINGSTARTED_WELCOME_ITEM3", "Configurazione di una connessione ad Internet" },
			{ "GETTINGSTARTED_WELCOME_ITEM4", "Esecuzione o pianificazione di una verifica degli aggiornamenti" },
			{ "GETTINGSTARTED_SYSTEMS_LABEL", "Selezionare i sistemi da monitorare:" },
			{ "GETTINGSTARTED_NAMEPAGE_HEADING", "Specificare un nome e una descrizione per il gruppo di aggiornamenti che conterrà gli aggiornamenti." },
			{ "GETTINGSTARTED_NAMEPAGE_DESCRIPTION", "Un gruppo di aggiornamenti verrà creato per contenere gli aggiornamenti possibili per i sistemi. Specificare un nome e una descrizione per il gruppo di aggiornamenti di seguito riportato." },
			{ "GETTINGSTARTED_CHECK_TITLE", "Verifica" },
			{ "GETTINGSTARTED_CHECK_HEADING", "Selezionare le opzioni da utilizzare per la verifica degli aggiornamenti." },
			{ "GETTINGSTARTED_CHECK_DOWNLOAD", "Eseguire il download dei file installabili dell'aggiornamento" },
			{ "GETTINGSTARTED_SUMMARY_TITLE", "Riepilogo" },
			{ "GETTINGSTARTED_SUMMARY_HEADING", "I sistemi selezionati verranno monitorati per la conformità con gli aggiornamenti contenuti nel nuovo gruppo di aggiornamenti. Se si fa clic su Fine, viene lanciata una verifica degli aggiornamenti." },
			{ "GETTINGSTARTED_SUMMARY_RUNNOW", "Fare clic su Fine per verificare ora gli aggiornamenti." },
			{ "GETTINGSTARTED_SUMMARY_UPDATEGROUP_LABEL", "Gruppo di aggiornamenti:" },
			{ "GETTINGSTARTED_SUMMARY_CRITERIA_LABEL", "Tipi di aggiornamento disponibili per i sistemi selezionati:" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_LABEL", "Tipo di connessione Internet:" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_DIRECT", "Diretta" },
			{ "GETTINGSTARTED_SUMMARY_CONNECTION_PROXY", "Proxy ({0}:{1})" },
			{ "GETTINGSTARTED_SUMMARY_FOOTER", "<b>Nota:</b> dopo avere fatto clic su Fine, verrà pianificata una ricerca di aggiornamenti per i sistemi selezionati." },
			{ "GETTINGSTARTED_KICKOFF", "È stato pianificato un lavoro di verifica degli aggiornamenti. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "GETTINGSTARTED_KICKOFF2", "Al termine del lavoro, fare clic su Mostra e installa aggiornamenti per visualizzare gli aggiornamenti necessari per un sistema." },
			{ "GROUPS_ALL_UPDATE_GROUPS", "Gruppi di aggiornamenti" },
			{ "GROUPS_ALL_UPDATE_GROUPS_DESCRIPTION", "Contiene i gruppi per la gestione degli aggiornamenti" },
			{ "GROUPS_ALL_UPDATES", "Tutti gli aggiornamenti" },
			{ "GROUPS_ALL_UPDATES_DESCRIPTION", "Contiene tutti gli aggiornamenti" },
			{ "GROUPS_DESCRIPTION", "Utilizzare gruppi di aggiornamenti per la categorizzazione o per definire una serie di aggiornamenti da utilizzare in una politica di conformità." },
			{ "EXPORT_HEADER", "Esportare gli aggiornamento per utilizzarli su un altro server {0}." },
			{ "EXPORT_DESCRIPTION_WIN", "Specificare il percorso della directory sul server di gestione in cui verranno esportati gli aggiornamenti. Ad esempio, è possibile immettere \"C:\\temp\\updates\"." },
			{ "EXPORT_DESCRIPTION_NIX", "Specificare il percorso della directory sul server di gestione in cui verranno esportati gli aggiornamenti. Ad esempio, è possibile immettere \"/home/USERID/updates\"." },
			{ "EXPORT_PATH_LABEL", "Percorso della directory:" },
			{ "EXPORT_CHOOSER_LABEL", "Specificare gli aggiornamenti da esportare:" },
			{ "IMPORT_DESCRIPTION_WIN", "Dopo aver scaricato gli aggiornamenti, immettere il percorso alla directory o al file di archiviazione qui di seguito e fare quindi clic su OK per importare gli aggiornamenti. Gli aggiornamenti all'importazione devono trovarsi sul server di gestione. Ad esempio, è possibile immettere \"C:\\temp\\updates\"." },
			{ "IMPORT_DESCRIPTION_NIX", "Dopo aver scaricato gli aggiornamenti, immettere il percorso alla directory o al file di archiviazione qui di seguito e fare quindi clic su OK per importare gli aggiornamenti. Gli aggiornamenti all'importazione devono trovarsi sul server di gestione. Ad esempio, è possibile immettere \"/home/USERID/updates\"." },
			{ "IMPORT_PATH_LABEL", "Percorso:" },
			{ "IMPORT_FOOTER", "Fare clic su OK per avviare o pianificare un'attività di importazione. Questa attività copierà gli aggiornamenti dal percorso dato nella libreria degli aggiornamenti." },
			{ "INSTALL_WIZARD_TITLE", "Procedura guidata Installa" },
			{ "INSTALL_WELCOME_TITLE", "Benvenuto" },
			{ "INSTALL_WELCOME_HEADING", "Questa procedura guidata installa uno o più sistemi." },
			{ "INSTALL_WELCOME_DESCRIPTION", "Utilizzare questa procedura guidata per installare gli aggiornamenti selezionati in uno o più sistemi. L'installazione può essere quindi eseguita immediatamente o pianificata per il futuro. Accertarsi che sia stato raccolto l'ultimo inventario per i sistemi prima di utilizzare questa procedura guidata." },
			{ "INSTALL_ERROR_TITLE", "Errori" },
			{ "INSTALL_ERROR_HEADING", "Correggere i seguenti errori prima di continuare con l'installazione." },
			{ "INSTALL_OPTIONS_TITLE", "Opzioni" },
			{ "INSTALL_OPTIONS_OVERRIDE", "Installare gli aggiornamenti che potrebbero essere precedenti alla versione attualmente installata" },
			{ "INSTALL_OPTIONS_REQUIREMENTS", "Installare automaticamente gli aggiornamenti richiesti mancanti" },
			{ "INSTALL_OPTIONS_REQUIREMENTS_SYSTEMS", "Sistema:" },
			{ "INSTALL_OPTIONS_FORCE", "Forzare un'installazione di tutti gli aggiornamenti selezionati su tutti i sistemi selezionati" },
			{ "INSTALL_OPTIONS_HEADING", "Alcuni aggiornamenti potrebbero includere le opzioni di installazione oppure richiedono aggiornamenti aggiuntivi da installare. Esaminare le opzioni di seguito riportate." },
			{ "INSTALL_OPTIONS_TABLE_LABEL", "Opzioni di installazione aggiornamento e requisiti." },
			{ "INSTALL_OPTIONS_COLUMN_UPDATE", "Aggiorna" },
			{ "INSTALL_OPTIONS_COLUMN_ADVANCED", "Opzioni avanzate" },
			{ "INSTALL_OPTIONS_EDIT", "Modifica opzioni" },
			{ "INSTALL_OPTIONS_EDIT_ACTION", "Modifica..." },
			{ "INSTALL_REQUIREMENT_HEADING", "Selezionare l'aggiornamento e il sistema per visualizzare gli aggiornamenti richiesti noti per questa installazione." },
			{ "INSTALL_REQUIREMENT_TABLE_LABEL", "Aggiornamenti necessari mancanti:" },
			{ "INSTALL_RESTARTS_TITLE", "Riavvii" },
			{ "INSTALL_RESTARTS_HEADING", "Rivedere i requisiti di riavvio per i sistemi selezionati." },
			{ "INSTALL_RESTARTS_YES", "Sì" },
			{ "INSTALL_RESTARTS_NO", "No" },
			{ "INSTALL_RESTARTS_NONE", "Nessuna" },
			{ "INSTALL_RESTARTS_AGENTONLY", "Common Agent" },
			{ "INSTALL_RESTARTS_DEFERRED", "Differito" },
			{ "INSTALL_RESTARTS_IMMEDIATE", "Immediato" },
			{ "INSTALL_RESTARTS_UNKNOWN", "Sconosciuto" },
			{ "INSTALL_RESTARTS_TABLE_LABEL", "Riavvii:" },
			{ "INSTALL_RESTARTS_AUTO_LABEL", "Riavviare automaticamente come necessario durante l'installazione" },
			{ "INSTALL_RESTARTS_COLUMN_SYSTEM", "Nome sistema" },
			{ "INSTALL_RESTARTS_COLUMN_RESTARTS", "Riavvii obbligatori" },
			{ "INSTALL_RESTARTS_ACTION", "Dettagli..." },
			{ "INSTALL_RESTARTS_COLUMN_UPDATE", "Nome aggiornamento" },
			{ "INSTALL_RESTARTS_COLUMN_VERSION", "Versione" },
			{ "INSTALL_RESTARTS_DETAIL_LABEL", "I seguenti aggiornamenti verranno installati nelle risorse in \"{0}\"." },
			{ "INSTALL_SUMMARY_TITLE", "Riepilogo" },
			{ "INSTALL_SUMMARY_HEADING", "Tali aggiornamenti, insieme agli aggiornamenti prerequisiti applicabili, verranno ora installati sui sistemi selezionati. Verificare le impostazioni di installazione di seguito riportate." },
			{ "INSTALL_SUMMARY_RUNNOW", "Fare clic su Fine per installare ora gli aggiornamenti." },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS", "Installare aggiornamenti considerati obbligatori per questa installazione: {0}" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS_TRUE", "Sì" },
			{ "INSTALL_SUMMARY_STAGEREQUIREMENTS_FALSE", "No" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT", "Installare gli aggiornamenti precedenti alla versione attualmente installata: {0}" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_TRUE", "Sì" },
			{ "INSTALL_SUMMARY_OVERRIDEMOSTRECENT_FALSE", "No" },
			{ "INSTALL_SUMMARY_RESTART", "Eseguire un riavvio automatico in base alle necessità: {0}" },
			{ "INSTALL_SUMMARY_RESTART_TRUE", "Sì" },
			{ "INSTALL_SUMMARY_RESTART_FALSE", "No" },
			{ "INSTALL_SUMMARY_RECOMMENDATIONS", "Consigli:" },
			{ "INSTALL_WIZARD_KICKOFF", "È stato pianificato un lavoro di installazione degli aggiornamenti. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "UNINSTALL_WIZARD_KICKOFF", "È stato pianificato un lavoro di disinstallazione degli aggiornamenti. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "UNINSTALL_WIZARD_TITLE", "Procedura guidata Disinstalla" },
			{ "UNINSTALL_WELCOME_HEADING", "Questa procedura guidata disinstalla gli aggiornamenti da uno o più sistemi." },
			{ "UNINSTALL_WELCOME_DESCRIPTION", "Utilizzare questa procedura guidata per disinstallare gli aggiornamenti da uno o più sistemi. L'attività di disinstallazione può essere quindi eseguita immediatamente o pianificata per il futuro. Accertarsi che sia stato raccolto l'ultimo inventario per i sistemi prima di utilizzare questa procedura guidata." },
			{ "UNINSTALL_OPTIONS_HEADING", "Alcuni aggiornamenti potrebbero includere le opzioni di disinstallazione oppure richiedono aggiornamenti aggiuntivi da disinstallare. Esaminare le opzioni di seguito riportate." },
			{ "UNINSTALL_OPTIONS_REQUIREMENTS", "Disinstallare automaticamente gli aggiornamenti dipendenti" },
			{ "UNINSTALL_OPTIONS_TABLE_LABEL", "Aggiorna opzioni di disinstallazione e dipendenti:" },
			{ "UNINSTALL_REQUIREMENT_HEADING", "Selezionare l'aggiornamento e il sistema per visualizzare gli aggiornamenti dipendenti noti per questa attività di disinstallazione." },
			{ "UNINSTALL_RESTARTS_HEADING", "Rivedere i requisiti di riavvio per i sistemi selezionati." },
			{ "UNINSTALL_RESTARTS_AUTO_LABEL", "Riavviare automaticamente come necessario durante l'attività di disinstallazione." },
			{ "UNINSTALL_RESTARTS_DETAIL_LABEL", "I seguenti aggiornamenti verranno disinstallati dalle risorse in \"{0}\"." },
			{ "UNINSTALL_SUMMARY_HEADING", "Gli aggiornamenti verranno ora disinstallati dai sistemi selezionati. Verificare le impostazioni di disinstallazione di seguito riportate." },
			{ "UNINSTALL_SUMMARY_RUNNOW", "Fare clic su Fine per disinstallare ora gli aggiornamenti." },
			{ "UNINSTALL_SUMMARY_STAGEREQUIREMENTS", "Disinstallare gli aggiornamenti considerati dipendenti da questa disinstallazione: {0}" },
			{ "DISTRIBUTE_WIZARD_TITLE", "Procedura guidata Trasferimento file di installazione" },
			{ "DISTRIBUTE_WIZARD_KICKOFF", "È stato pianificato un lavoro di trasferimento degli aggiornamenti per l'installazione. Per monitorare l'avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "DISTRIBUTE_WELCOME_TITLE", "Benvenuto" },
			{ "DISTRIBUTE_WELCOME_HEADING", "Benvenuti nella procedura guidata Trasferimento file di installazione." },
			{ "DISTRIBUTE_WELCOME_DESCRIPTION", "Questa procedura guidata trasferisce gli aggiornamenti per l'installazione su uno o più sistemi copiandoli in un'ubicazione appropriata per installazioni future." },
			{ "DISTRIBUTE_OPTIONS_TITLE", "Opzioni" },
			{ "DISTRIBUTE_OPTIONS_HEADING", "Esaminare e modificare le opzioni di trasferimento file di installazione." },
			{ "DISTRIBUTE_OPTIONS_REQUISITES", "Trasferire automaticamente gli aggiornamenti necessari mancanti" },
			{ "DISTRIBUTE_OPTIONS_TABLE_LABEL", "Opzioni di trasferimento sistema:" },
			{ "DISTRIBUTE_OPTIONS_NO_TABLE_MESSAGE", "" },
			{ "DISTRIBUTE_OPTIONS_COLUMN_SYSTEM", "Sistema" },
			{ "DISTRIBUTE_OPTIONS_COLUMN_ADVANCED", "Opzioni avanzate" },
			{ "DISTRIBUTE_OPTIONS_EDIT", "Modifica opzioni" },
			{ "DISTRIBUTE_SUMMARY_TITLE", "Riepilogo" },
			{ "DISTRIBUTE_SUMMARY_HEADING", "Gli aggiornamenti selezionati verranno trasferiti per l'installazione sui sistemi selezionati." },
			{ "DISTRIBUTE_SUMMARY_REQUISITES", "Trasferire gli aggiornamenti considerati obbligatori per l''installazione: {0}" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES_YES", "Sì" },
			{ "DISTRIBUTE_SUMMARY_REQUISITES_NO", "No" },
			{ "UPDATEMEMBERS_TABLELABEL", "Aggiornamenti in \"{0}\":" },
			{ "UPDATEMEMBERSNEEDED_DESCRIPTION", "Questa pagina mostra gli aggiornamenti in \"{0}\" richiesti per i sistemi selezionati." },
			{ "UPDATEMEMBERSAVAILABLE_DESCRIPTION", "Questa pagina mostra gli aggiornamenti in \"{0}\" disponibili per l''installazione sui sistemi selezionati." },
			{ "UPDATEMEMBERSINSTALLED_DESCRIPTION", "Questa pagina mostra gli aggiornamenti in \"{0}\" installati sui sistemi selezionati." },
			{ "UPDATEMEMBERS_DESCRIPTION", "Questa pagina mostra gli aggiornamenti in \"{0}\"." },
			{ "UPDATESNEEDED_DESCRIPTION", "Selezionare i sistemi e fare quindi clic su \"Mostra e installa aggiornamenti\" per visualizzare gli aggiornamenti necessari per questi sistemi. Gli aggiornamenti vengono determinati utilizzando le informazioni dell'inventario, per garantire che sia stato raccolto l'inventario più aggiornato per il sistema." },
			{ "UPDATESNEEDED_DESCRIPTION2", "Questa pagina mostra gli aggiornamenti correnti necessari per i sistemi selezionati. Gli aggiornamenti superati o facoltativi non vengono visualizzati. Per visualizzare gli aggiornamenti superati o facoltativi installabili su questo sistema, fare clic sul link \"Mostra tutti gli aggiornamenti installabili...\" sottostante." },
			{ "UPDATESINSTALLED_DESCRIPTION", "Selezionare i sistemi e scegliere il pulsante \"Mostra aggiornamenti installati\" per visualizzare gli aggiornamenti installati sui sistemi. Gli aggiornamenti vengono determinati attraverso le informazioni di inventario, quindi verificare che sia stato raccolto l'ultimo inventario per il sistema." },
			{ "UPDATESINSTALLED_DESCRIPTION2", "Questa pagina mostra gli aggiornamenti installati nei sistemi selezionati." },
			{ "UPDATESNEEDED_VIEWLABEL", "Mostra e installa aggiornamenti" },
			{ "UPDATESINSTALLED_VIEWLABEL", "Mostra aggiornamenti installati" },
			{ "UPDATESNEEDED_TABLELABEL", "Aggiornamenti necessari per \"{0}\":" },
			{ "UPDATESNEEDED_TABLELABEL2", "Aggiornamenti necessari:" },
			{ "UPDATESNEEDED_SHOWAVAILABLE", "Mostra tutti gli aggiornamenti installabili..." },
			{ "UPDATESINSTALLED_TABLELABEL", "Aggiornamenti installati su \"{0}\":" },
			{ "UPDATESINSTALLED_TABLELABEL2", "Aggiornamenti installati:" },
			{ "UPDATESAVAILABLE_VIEWLABEL", "Mostra gli aggiornamenti disponibili" },
			{ "UPDATESAVAILABLE_DESCRIPTION", "Selezionare i sistemi e fare clic su \"Mostra aggiornamenti disponibili\" per visualizzare gli aggiornamenti disponibili per i sistemi. Gli aggiornamenti vengono determinati attraverso le informazioni di inventario, quindi verificare che sia stato raccolto l'ultimo inventario per il sistema." },
			{ "UPDATESAVAILABLE_DESCRIPTION2", "Questa pagina mostra tutti gli aggiornamenti obbligatori, facoltativi e sostituiti e le raccolte di aggiornamenti disponibili per l'installazione sui sistemi o sui gruppi di sistemi selezionati." },
			{ "UPDATESAVAILABLE_TABLELABEL", "Aggiornamenti disponibili per \"{0}\":" },
			{ "UPDATESAVAILABLE_TABLELABEL2", "Aggiornamenti disponibili:" },
			{ "SHOWRECENT_HEADING", "Selezionare un periodo temporale per mostrare tutti gli aggiornamenti acquisiti di frequente. Tenere presente che può visualizzare aggiornamenti non applicabili ai sistemi in uso." },
			{ "SHOWRECENT_TIMEPERIOD_LABEL", "Periodo di tempo:" },
			{ "SHOWRECENT_TIMEPERIOD_DAY", "{0} giorno" },
			{ "SHOWRECENT_TIMEPERIOD_DAYS", "{0} giorni" },
			{ "SHOWRECENT_TIMEPERIOD_LASTCHECK", "Ultima verifica aggiornamenti" },
			{ "SHOWRECENT_TIMEPERIOD_ALL", "Tutti" },
			{ "SHOWRECENT_TABLE_HEADING", "Aggiornamenti:" },
			{ "SUMMARY_UPDATES", "Aggiornamenti" },
			{ "SUMMARY_HEADER", "{0}" },
			{ "SUMMARY_LEARNMORE", "Ulteriori informazioni su {0}" },
			{ "SUMMARY_UPDATES_TASKS", "Attività aggiornamento" },
			{ "SUMMARY_UPDATES_DESCRIPTION", "Gestire gli aggiornamenti di firmware e software necessari per il proprio sistema. Iniziare con l'acquisizione degli aggiornamenti, per assicurarsi di disporre delle informazioni più aggiornate relative all'aggiornamento. Quindi, visualizzare e installare gli aggiornamenti necessari oppure configurare le politiche di conformità per assicurarsi che il livello dei sistemi sia quello corrente o sia un altro livello specificato." },
			{ "SUMMARY_SYSTEMS", "Conformità aggiornamento" },
			{ "SUMMARY_SYSTEMS_TASKS", "Attività di sistema" },
			{ "SUMMARY_SYSTEMS_MONITORING", "(monitoraggio di {0} sistemi)" },
			{ "SUMMARY_SYSTEMS_LINK", "{0} sistemi risultano mancanti di aggiornamenti dai rispettivi gruppi di aggiornamenti assegnati" },
			{ "SUMMARY_LAST_COMPLIANCE", "Ultima compatibilità sistema:" },
			{ "SUMMARY_HEALTH_HEADER", "Aggiorna stato per {0} sistemi monitorati:" },
			{ "SUMMARY_HEALTH_LINK_SINGULAR", "{0} sistema" },
			{ "SUMMARY_HEALTH_LINK", "{0} sistemi" },
			{ "SUMMARY_HEALTH_ALT_CRITICAL", "Numero di sistemi per i quali gli aggiornamenti risultano mancanti con livelli di gravità elevati o critici." },
			{ "SUMMARY_HEALTH_ALT_WARNING", "Numero di sistemi per i quali gli aggiornamenti risultano mancanti con livelli di gravità bassi o medi." },
			{ "SUMMARY_HEALTH_ALT_INFORMATION", "Numero di sistemi per i quali gli aggiornamenti risultano mancanti con livelli di gravità non applicabili i sconosciuti." },
			{ "SUMMARY_HEALTH_ALT_OK", "Numero di sistemi conformi, senza gli aggiornamenti mancanti" },
			{ "SUMMARY_HEALTH_ALT_UNKNOWN", "Numero di sistemi che non sono accessibili o che non dispongono dell'inventario raccolto" },
			{ "SUMMARY_HEALTH_VIEWALL_LINK", "Visualizza tutti i problemi" },
			{ "SUMMARY_IMAGE_ERROR", "Sistemi critici per i quali risulta mancante un aggiornamento di gravità critica" },
			{ "SUMMARY_IMAGE_WARNING", "Sistemi di avvertenza per i quali risulta mancante un aggiornamento di gravità avvertenza" },
			{ "SUMMARY_IMAGE_INFO", "Sistemi di informazioni per i quali risulta mancante un aggiornamento di gravità bassa" },
			{ "SUMMARY_IMAGE_HEALTHY", "Sistemi che sono conformi alle relative politiche" },
			{ "SUMMARY_IMAGE_UNKNOWN", "Sistemi sconosciuti che non sono accessibili o che non dispongono dell'inventario raccolto" },
			{ "SUMMARY_MODIFYCOMPLIANCECHECKS", "Modifica politiche di conformità" },
			{ "SUMMARY_SYSTEMS_SHOWAVAILABLE", "Mostra aggiornamenti disponibili" },
			{ "SUMMARY_SYSTEMS_SHOWNEEDED", "Mostra e installa aggiornamenti" },
			{ "SUMMARY_SYSTEMS_SHOWINSTALLED", "Mostra aggiornamenti installati" },
			{ "SUMMARY_UPDATEGROUP_LINK", "Mostra tutti i gruppi di aggiornamenti ({0})" },
			{ "SUMMARY_UPDATEGROUP_SINGLE_LINK", "Mostra tutti i gruppi di aggiornamenti ({0})" },
			{ "SUMMARY_UPDATEGROUP_DESCRIPTION", "Utilizzare i gruppi di aggiornamenti per raggruppare ed assicurarsi che i sistemi siano conformi." },
			{ "SUMMARY_UPDATES_CREATE", "Crea un gruppo di aggiornamenti" },
			{ "SUMMARY_UPDATES_CHECK", "Verifica aggiornamenti" },
			{ "SUMMARY_UPDATES_IMPORT", "Importa aggiornamenti" },
			{ "SUMMARY_UPDATES_EXPORT", "Esporta aggiornamenti" },
			{ "SUMMARY_UPDATES_INSTALL", "Installa aggiornamenti" },
			{ "SUMMARY_UPDATES_UNINSTALL", "Disinstalla aggiornamenti" },
			{ "SUMMARY_UPDATES_SHOWUPDATES", "Mostra aggiornamenti" },
			{ "SUMMARY_SETTINGS", "Configura impostazioni" },
			{ "SUMMARY_SETTINGS_TASKS", "Impostazioni attività" },
			{ "SUMMARY_SETTINGS_GETTINGSTARTED", "Facoltativo: Introduzione" },
			{ "SUMMARY_SETTINGS_CHANGESETTINGS", "Impostazioni" },
			{ "SUMMARY_CHECK", "Aggiornamenti" },
			{ "SUMMARY_CHECK_TASKS", "Attività comuni" },
			{ "SUMMARY_CHECK_NEXT", "Successiva ricerca aggiornamenti pianificata:" },
			{ "SUMMARY_CHECK_LAST", "Ultima ricerca aggiornamenti:" },
			{ "SUMMARY_CHECK_NOTSCHEDULED", "Non pianificata" },
			{ "SUMMARY_CHECK_NONE", "Nessuna" },
			{ "SUMMARY_CHECK_UPDATES", "Verifica aggiornamenti" },
			{ "SUMMARY_SHOW_NEEDED_UPDATES", "Mostra e installa aggiornamenti" },
			{ "SUMMARY_SHOW_NEEDED_UPDATES_DESCRIPTION", "Mostra gli aggiornamenti necessari per un sistema" },
			{ "SUMMARY_SHOW_UPDATES", "Mostra tutti gli aggiornamenti noti" },
			{ "SUMMARY_SHOW_UPDATES_DESCRIPTION", "Mostra tutti gli aggiornamenti acquisiti di recente" },
			{ "SUMMARY_SHOW_GROUPS", "Mostra gruppi di aggiornamenti" },
			{ "SUMMARY_SHOW_GROUPS_DESCRIPTION", "Raggruppa gli aggiornamenti per la categorizzazione e le politiche di conformità" },
			{ "SUMMARY_VIEW", "Ricerca" },
			{ "SUMMARY_ACQUIRE_STEP", "Passo 1:" },
			{ "SUMMARY_ACQUIRE_LINK", "Acquisisci aggiornamenti" },
			{ "SUMMARY_ACQUIRE_DESCRIPTION", "Iniziare con l'acquisizione degli aggiornamenti mediante una verifica su Internet o un'importazione." },
			{ "SUMMARY_SHOW_AND_INSTALL_STEP", "Passo 2:" },
			{ "SUMMARY_SHOW_AND_INSTALL_LINK", "Mostra e installa aggiornamenti" },
			{ "SUMMARY_SHOW_AND_INSTALL_DESCRIPTION", "Mostra e installa gli aggiornamenti richiesti da un sistema." },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_STEP", "Passo 3:" },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_LINK", "Facoltativo: creare e configurare le politiche di conformità" },
			{ "SUMMARY_CONFIGURE_COMPLIANCE_DESCRIPTION", "Accertarsi che il sistema mantenga sempre il livello di aggiornamento desiderato, creando una politica di conformità e monitorando continuamente che il sistema sia conforme ad essa." },
			{ "SYSTEMLOCATIONS_TITLE", "Ubicazione" },
			{ "SYSTEMLOCATIONS_HEADING", "Specifica le impostazioni per il percorso di memorizzazione dell'aggiornamento." },
			{ "SYSTEMLOCATIONS_DISKSPACE_LABEL", "Quantità massima di spazio su disco del server di gestione per gli aggiornamenti (1 MB - {0} MB):" },
			{ "SYSTEMLOCATIONS_MB", "MB" },
			{ "SYSTEMLOCATIONS_UPDATELOCATION_LABEL", "Il percorso di memorizzazione per i nuovi aggiornamenti, ad esempio /opt/ibm/director/data/updateslib:" },
			{ "SYSTEMLOCATIONS_UPDATELOCATION_NOTE", "Nota: le modifiche al percorso di memorizzazione si applicheranno solo ai futuri download di aggiornamento." },
			{ "TAB_DOCUMENTATION", "Documentazione" },
			{ "TAB_DOCUMENTATION_DESCRIPTION", "Sono i file di documentazione forniti da questo aggiornamento." },
			{ "TAB_DOCUMENTATION_LABEL", "File documentazione:" },
			{ "TAB_DOCUMENTATION_PRINTABLEVERSION", "Versione stampabile" },
			{ "TAB_DOCUMENTATION_ERROR", "Si è verificato un errore durante il caricamento del file della documentazione selezionato." },
			{ "TAB_DOCUMENTATION_NOFILES", "Questo aggiornamento non fornisce i file della documentazione." },
			{ "TAB_REQUIREMENTS", "Requisiti" },
			{ "TAB_REQUIREMENTS_DESCRIPTION", "Visualizza i requisiti dell'aggiornamento, come ad esempio il sistema operativo e la versione" },
			{ "TAB_REQUIREMENTS_LABEL", "Requisiti:" },
			{ "TAB_REQUIREMENTS_NOREQS", "Questo aggiornamento non ha alcun requisito." },
			{ "TAB_REQUIREMENTS_OPERATION_LABEL", "Operazione:" },
			{ "UNSUPPORTED_SYSTEMS_TITLE", "Supporto" },
			{ "UNSUPPORTED_SYSTEMS_DESCRIPTION", "{0} non supporta gli aggiornamenti per uno o più dei sistemi selezionati." },
			{ "UNSUPPORTED_SYSTEMS_TABLE_LABEL", "Sistemi:" },
			{ "UNSUPPORTED_SYSTEMS_TABLE_DESCRIPTION", "Questi sistemi non dispongono di hardware o software che può essere attualmente aggiornato da {0}. Assicurarsi che l''inventario di sistema sia raccolto e corrente per questi sistemi, se hanno supportato l''hardware o il software." },
			{ "REQUIREMENT_NODE_LABEL", "Requisito: {0}" },
			{ "ALTERNATIVE_NODE_LABEL", "{0} alternativo" },
			{ "INSTALLABLE_NODE_LABEL", "Installabile: {0}" },
			{ "WELCOME_READY", "Pronto" },
			{ "WELCOME_TASK_GETTINGSTARTED", "Guida introduttiva con aggiornamenti" },
			{ "WELCOME_TASK_ACQUIREUPDATES", "Acquisisci aggiornamenti" },
			{ "WELCOME_TASK_SHOWANDINSTALL", "Mostra e installa aggiornamenti" },
			{ "WELCOME_TASK_SUMMARY", "Riepilogo aggiornamenti" },
			{ "WELCOME_TASK_SETTINGS", "Impostazioni" },
			{ "WELCOME_CONNECTIONERROR", "Si sono verificati errore di connessione ad Internet. Verificare le impostazioni di connessione." },
			{ "WELCOME_STEP_DESCRIPTION", "Acquisire e installare gli aggiornamenti per {0}. È richiesto il riavvio di {1}." },
			{ "WELCOME_STEP_DISPLAY_PROPERTIES", "Visualizza proprietà" },
			{ "WELCOME_STEP_STATUS_COMPLETE", "Aggiornamenti completati su {0}."},
			{ "WELCOME_STEP_STATUS_RUNNING", "È in corso l'installazione degli aggiornamenti."},
			{ "WELCOME_STEP_STATUS_RESTART", "Gli aggiornamenti sono stati installati. Per attivare gli aggiornamenti installati, è necessario riavviare il sistema."},
			{ "WELCOME_STEP_STATUS_FAILED", "Aggiornamenti completati con errori."},
			{ "WELCOME_TUTORIAL_TITLE", "Aggiornamento firmware e software" },
			{ "WELCOME_TUTORIAL_DESCRIPTION", "Mostra come installare e gestire gli aggiornamenti software e firmware per i sistemi" },
			{ "LIST_UPDATES_PAGEDESCRIPTION", "Sono richiesti i seguenti aggiornamenti per {0}. Se non viene visualizzato alcun aggiornamento, effettuare le seguenti operazioni:" },
			{ "LIST_UPDATES_COLLECT_STEP", "Raccogliere inventario sul server di gestione." },
			{ "LIST_UPDATES_CHECK_STEP", "Tornare a questa pagina e fare clic su Ricerca aggiornamenti. La tabella verrà aggiornata con gli eventuali nuovi aggiornamenti." },
			{ "LIST_UPDATES_INSTALL_STEP", "Selezionare tutti gli aggiornamenti e fare clic su \"Installa\" per avviare la procedura guidata di installazione." },
			{ "LIST_UPDATES_TABLEDESCRIPTION", "Sono richiesti i seguenti aggiornamenti per {0}:" },
			{ "LIST_UPDATES_SHOW", "Mostra:" },
			{ "LIST_UPDATES_SHOWALL", "Tutti gli aggiornamenti" },
			{ "LIST_UPDATES_SHOWNEEDED", "Ultimi aggiornamenti necessari" },
			{ "LIST_UPDATES_SHOWPATCHES", "Solo aggiornamenti per problemi" },
			{ "UPDATE_PRODUCT_CHECKING", "Ricerca di nuovi aggiornamenti..." },
			{ "UPDATE_PRODUCT_NOUPDATES", "Non ci sono nuovi aggiornamenti disponibili per {0}." },
			{ "UPDATE_PRODUCT_INPROGRESS", "Un'installazione dell'aggiornamento è già in esecuzione. Utilizzare il pulsante Visualizza proprietà nel messaggio per monitorare l'avanzamento dell'installazione." },
			{ "UPDATE_PRODUCT_UPDATESAVAILABLE", "Aggiornamenti disponibili per {0}:" },
			{ "UPDATE_PRODUCT_UPDATENAME", "Aggiorna" },
			{ "UPDATE_PRODUCT_AVAILABLEVERSION", "Versione disponibile" },
			{ "UPDATE_PRODUCT_CURRENTVERSION", "Versione corrente" },
			{ "UPDATE_PRODUCT_ADVANCED", "Avanzato" },
			{ "UPDATE_PRODUCT_STOP", "Arresta" },
			{ "UPDATE_PRODUCT_RETRY", "Controlla di nuovo" },
			{ "UPDATE_PRODUCT_DOWNLOADINSTALL", "Scarica e installa" },
			{ "UPDATE_PRODUCT_IMPORTINSTALL", "Importa e installa" },
			{ "UPDATE_PRODUCT_NOCONNECTION", "Impossibile stabilire una connessione Internet. Se il server di gestione non dispone di connettività Internet, assicurarsi che le impostazioni di connessione siano configurate correttamente e quindi verificare di nuovo la disponibilità di aggiornamenti." },
			{ "UPDATE_PRODUCT_CHECKSTOPPED", "La ricerca di nuovi aggiornamenti è stata arrestata su richiesta dell'utente." },
			{ "UPDATE_PRODUCT_FIXCENTRALDESRIPTION", "Se il server {0} non dispone di una connessione Internet, è possibile scaricare e importare manualmente gli aggiornamenti." },
			{ "UPDATE_PRODUCT_FIXCENTRALLINK", "Ulteriori informazioni sul download e l'importazione manuali di aggiornamenti" },
			{ "UPDATE_PRODUCT_IMPORTDESCRIPTION_WIN", "Dopo aver scaricato gli aggiornamenti, immettere il percorso alla directory o al file di archiviazione qui di seguito e fare quindi clic su Importa e installa per installare tutti gli aggiornamenti necessari. Gli aggiornamenti all'importazione devono trovarsi sul server di gestione. Ad esempio, è possibile immettere \"C:\\temp\\updates\"." },
			{ "UPDATE_PRODUCT_IMPORTDESCRIPTION_NIX", "Dopo aver scaricato gli aggiornamenti, immettere il percorso alla directory o al file di archiviazione qui di seguito e fare quindi clic su Importa e installa per installare tutti gli aggiornamenti necessari. Gli aggiornamenti all'importazione devono trovarsi sul server di gestione. Ad esempio, è possibile immettere \"/home/USERID/updates\"." },
			{ "UPDATE_PRODUCT_NODE_TYPE", "Aggiorna" },
			{ "UPDATE_PRODUCT_NODE_DESC", "Nuovo aggiornamento disponibile per l'installazione" },
			{ "UPDATE_PRODUCT_LAUNCHED", "È stato pianificato un lavoro di aggiornamento di {0}. Per monitorare l''avanzamento di tale lavoro, fare clic su Visualizza proprietà nel messaggio precedente." },
			{ "UPDATE_PRODUCT_LAUNCHED_NOTE", "<b>Nota:</b> al termine del lavoro, riavviare il server {0} per attivare gli aggiornamenti." },
			{ "UPDATE_PRODUCT_LEARN_MORE", "Ulteriori informazioni" },
			{ "UPDATE_PRODUCT_CONNECTION_SETTINGS", "Impostazioni di connessione" },
			{ "UPDATE_PRODUCT_RESTARTHELP", "Ulteriori informazioni sul riavvio del server {0}"},
			{ "UPDATE_LEARN_MORE_FSM", "Ulteriori informazioni relative alla verifica ed all''aggiornamento del firmware {0}." },
			{ "UPDATE_PRODUCT_STOPTEXT", "Se si dispone di una connettività Internet limitata o assente, fare clic su Arresta per installare gli aggiornamenti da un'ubicazione diversa." },
			{ "UPDATE_PRODUCT_BACKUPTEXT", "Prima di eseguire l''aggiornamento, si consiglia di creare una copia di backup dei dati critici di {0}."},
			{ "UPDATE_PRODUCT_BACKUPLINK", "Ulteriori informazioni su come creare la copia di backup di {0}"},
			{ "UPDATE_PRODUCT_READMETEXT", "Per questo aggiornamento potrebbero essere disponibili importanti note di release."},
			{ "UPDATE_PRODUCT_READMELINK", "Visualizza informazioni importanti sull''aggiornamento di {0}"},
			{ "WIZARD_SHOWWELCOMEPAGE", "Mostra questa pagina di benvenuto la prossima volta" },
			{ "REQUIRED_FIELD_LABEL", "Campo obbligatorio" },
			{ "ALL_SYSTEMS_LABEL", "Tutti i sistemi" },
			{ "UPDATEGROUPS_HOME_LABEL", "Gruppi di aggiornamenti" },
			{ "UPDATES_HOME_LABEL", "Aggiornamenti" },
			{ "CHART_TITLE", "Grafico di conformità degli aggiornamenti di sistema" },
			{ "CHART_DATASET_DEFAULT_LABEL", "Nessuna informazione disponibile" },
			{ "CHART_DATASET_DEFAULT_DESCRIPTION", "Nessuna informazione sulla conformità di sistema disponibile" },
			{ "CHART_DATASET_UNKNOWN_LABEL", "Sistemi sconosciuti che non sono accessibili o che non dispongono dell'inventario raccolto" },
			{ "CHART_DATASET_UNKNOWN_DESCRIPTION", "Questi sistemi non sono accessibili o non dispongono dell'inventario raccolto" },
			{ "CHART_DATASET_HEALTHY_LABEL", "Sistemi che sono conformi alle relative politiche" },
			{ "CHART_DATASET_HEALTHY_DESCRIPTION", "Ci sono sistemi con stato OK" },
			{ "CHART_DATASET_INFO_LABEL", "Sistemi di informazioni per i quali risulta mancante un aggiornamento di gravità bassa" },
			{ "CHART_DATASET_INFO_DESCRIPTION", "Ci sono sistemi con stato Informativo" },
			{ "CHART_DATASET_WARNING_LABEL", "Sistemi di avvertenza per i quali risulta mancante un aggiornamento di gravità avvertenza" },
			{ "CHART_DATASET_WARNING_DESCRIPTION", "Ci sono sistemi con stato Avvertenza" },
			{ "CHART_DATASET_CRITICAL_LABEL", "Sistemi critici per i quali risulta mancante un aggiornamento di gravità critica" },
			{ "CHART_DATASET_CRITICAL_DESCRIPTION", "Ci sono sistemi con stato Critico" },
			{ "CHART_DATASET_DISABLED_LABEL", "Disabilitato" },
			{ "CHART_DATASET_DISABLED_VALUE", "Nessun sistema monitorato" },
			{ "CHART_TASK_LABEL", "Visualizza conformità sistema" },
			{ "CHART_TASK_DESCRIPTION", "L'attività lancia i risultati della conformità di sistema per i sistemi selezionati" },
			{ "PERSPECTIVE_UPDATES", "Aggiornamenti" },
			{ "PERSPECTIVE_UPDATECOLLECTION", "Aggiornamenti membro" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_TYPE", "Installa opzioni del trasferimento di massa" },
			{ "UPDATE_DISTRIBUTE_OPTION_NODE_DESC", "Installa le opzioni del trasferimento di massa per gli aggiornamenti" },
			{ "UPDATE_INSTALL_OPTION_NODE_TYPE", "Installa opzioni" },
			{ "UPDATE_INSTALL_OPTION_NODE_DESC", "Installa le opzioni per gli aggiornamenti" },
			{ "UPDATE_INSTALL_RESTART_NODE_TYPE", "Installa riavvio" },
			{ "UPDATE_INSTALL_RESTART_NODE_DESC", "Valore di riavvio del sistema per l'installazione degli aggiornamenti" },
			{ "MANUAL_UPDATE_NODE_TYPE", "Aggiornamento manuale" },
			{ "MANUAL_UPDATE_NODE_DESC", "Un aggiornamento che richiede l'installazione o la disinstallazione manuale" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_TYPE", "Problema di conformità aggiornamento" },
			{ "UPDATE_COMPLIANCE_ISSUE_NODE_DESC", "Un problema di conformità aggiornamento con un sistema" },
			{ "UPDATE_COMPLIANCE_NODE_TYPE", "Aggiorna verifica di conformità" },
			{ "UPDATE_COMPLIANCE_NODE_DESC", "La verifica di conformità per una politica di conformità del sistema" },
			{ "UPDATE_UPLOAD_STATUS_NODE_TYPE", "Stato di caricamento aggiornamento" },
			{ "UPDATE_UPLOAD_STATUS_NODE_DESC", "Lo stato di caricamento per un aggiornamento" },
			{ "UPDATE_COMMONAGENT", "Common Agent {0}" },
			{ "UPDATE_COMMONAGENT_WIN", "{0} Common Agent per Windows" },
			{ "UPDATE_COMMONAGENT_XLINUX", "{0} Common Agent per xLinux" },
			{ "UPDATE_COMMONAGENT_PLINUX", "{0} Common Agent per pLinux" },
			{ "UPDATE_COMMONAGENT_ZLINUX", "{0} Common Agent per zLinux" },
			{ "UPDATE_COMMONAGENT_AIX", "{0} Common Agent per AIX" },
			{ "UPDATE_COMMONAGENT_IBMI", "{0} Common Agent per IBM i" },

			{ "ID_MESSAGE_003", "ATKUPD003E Impossibile eseguire l'attività a causa di un errore. Provare ad eseguire di nuovo l'attività." },
			{ "ID_MESSAGE_004", "ATKUPD004E Impossibile individuare un servizio richiesto. Riavviare l'applicazione e riprovare." },
			{ "ID_MESSAGE_005", "ATKUPD005E Impossibile leggere i valori memorizzati. Verificare che i valori siano corretti prima di continuare." },
			{ "ID_MESSAGE_006", "ATKUPD006E Impossibile salvare i valori. Le modifiche potrebbe non essere salvate. Chiudere il pannello e riprovare l'attività." },
			{ "ID_MESSAGE_007", "ATKUPD007E Impossibile richiamare i problemi di conformità per i sistemi selezionati. Raccogliere l'inventario per i sistemi per valutare nuovamente la conformità." },
			{ "ID_MESSAGE_008", "ATKUPD008E Impossibile visualizzare i dettagli del problema conformità selezionato. Raccogliere l'inventario per il sistema per valutare nuovamente la conformità." },
			{ "ID_MESSAGE_010", "ATKUPD010E È necessario immettere un valore nel campo Nome." },
			{ "ID_MESSAGE_011", "ATKUPD011E Il nome è già in uso." },
			{ "ID_MESSAGE_012", "ATKUPD012E Si è verificato un errore durante la creazione di un nuovo gruppo di aggiornamenti. Scegliere un nome diverso e riprovare." },
			{ "ID_MESSAGE_014", "ATKUPD014E Il sistema selezionato non dispone di hardware o software che può essere attualmente aggiornato da {0}. Verificare che l''inventario di sistema sia aggiornato per questi sistemi, se dispongono di hardware o software supportato." },
			{ "ID_MESSAGE_015", "ATKUPD015E Tutti i sistemi selezionati non dispongono di hardware o software che può essere attualmente aggiornato da {0}. Verificare che l''inventario di sistema sia aggiornato per questi sistemi, se dispongono di hardware o software supportato." },
			{ "ID_MESSAGE_016", "ATKUPD016W Uno o più sistemi selezionati non dispongono di hardware o software che può essere attualmente aggiornato da {0}. I tipi di aggiornamento disponibili non verranno elencati per questi sistemi." },
			{ "ID_MESSAGE_020", "ATKUPD020E Il campo del nome host proxy non può essere vuoto." },
			{ "ID_MESSAGE_021", "ATKUPD021E Il valore nel campo del nome host proxy non può contenere il carattere \"{0}\"." },
			{ "ID_MESSAGE_022", "ATKUPD022E Il valore nel campo del nome host proxy non può superare i 255 caratteri." },
			{ "ID_MESSAGE_023", "ATKUPD023E Il campo della porta proxy non può essere vuoto." },
			{ "ID_MESSAGE_024", "ATKUPD024E Il valore nel campo della porta proxy deve essere un numero intero compreso tra 1 e 65535." },
			{ "ID_MESSAGE_025", "ATKUPD025E Il valore nel campo del nome host proxy non è un indirizzo IPV6 valido." },
			{ "ID_MESSAGE_026", "ATKUPD026E Il campo del nome utente proxy non può essere vuoto." },
			{ "ID_MESSAGE_027", "ATKUPD027E Il campo della password proxy non può essere vuoto." },
			{ "ID_MESSAGE_028", "ATKUPD028E Impossibile leggere le credenziali utente per il proxy." },
			{ "ID_MESSAGE_029", "ATKUPD029E Impossibile memorizzare le credenziali utente del proxy." },
			{ "ID_MESSAGE_035", "ATKUPD035E Il valore nel campo Spazio su disco massimo da utilizzare deve essere 1 MB o maggiore." },
			{ "ID_MESSAGE_036", "ATKUPD036E Il valore nel campo \"Spazio massimo su disco da utilizzare\" non è stato riconosciuto come numero valido. Il campo deve contenere un numero intero compreso tra 1 e {0}." },
			{ "ID_MESSAGE_037", "ATKUPD037E Il valore nel campo \"Spazio su disco massimo da utilizzare\" deve essere maggiore dello spazio corrente occupato dai file di aggiornamento sul server di gestione. Attualmente, {0} MB sono occupati dai file di aggiornamento." },
			{ "ID_MESSAGE_038", "ATKUPD038E Il server di gestione non è stato trovato. Rilevare il sistema che il server di gestione sta eseguendo e provare ad eseguire di nuovo l'operazione." },
			{ "ID_MESSAGE_042", "ATKUPD042E Eliminazione non riuscita per l''aggiornamento \"{0}\". Riprovare utilizzando il seguente comando dalla riga comandi: \"smcli cleanupd -u {1}\"" },
			{ "ID_MESSAGE_043", "ATKUPD043E L''aggiornamento \"{0}\" non è stato trovato nel percorso \"{1}\"." },
			{ "ID_MESSAGE_044", "ATKUPD044E Impossibile trovare il file \"{0}\"." },
			{ "ID_MESSAGE_045", "ATKUPD045E Non è possibile più trovare l'aggiornamento che dovrà essere visualizzato." },
			{ "ID_MESSAGE_046", "ATKUPD046E Impossibile leggere il file \"{0}\" per la visualizzazione." },
			{ "ID_MESSAGE_050", "ATKUPD050E Selezionare almeno un aggiornamento." },
			{ "ID_MESSAGE_053", "ATKUPD053E Selezionare almeno un gruppo per continuare." },
			{ "ID_MESSAGE_056", "ATKUPD056E Selezionare almeno un sistema per continuare." },
			{ "ID_MESSAGE_057", "ATKUPD057E Selezionare almeno un aggiornamento per continuare." },
			{ "ID_MESSAGE_061", "ATKUPD061E Il campo dello spazio massimo su disco non può superare i {0} MB." },
			{ "ID_MESSAGE_062", "ATKUPD062E Si è verificato un errore durante il caricamento delle informazioni utilizzate per visualizzare questa pagina. Chiudere la pagina corrente e provare ad eseguire di nuovo l'operazione." },
			{ "ID_MESSAGE_067", "ATKUPD067E Non è stato possibile più trovare gli aggiornamenti selezionati. Il download non può continuare." },
			{ "ID_MESSAGE_068", "ATKUPD068W Lo spazio utilizzato dagli aggiornamenti su \"{0}\" ha superato le dimensioni massime consentite." },
			{ "ID_MESSAGE_069", "ATKUPD069W Lo spazio disponibile su \"{0}\" è minore dello spazio richiesto degli aggiornamenti selezionati." },
			{ "ID_MESSAGE_070", "ATKUPD070E Selezionare almeno un tipo di aggiornamento per continuare." },
			{ "ID_MESSAGE_073", "ATKUPD073I Sono stati selezionati uno o più gruppi di sistemi. Poiché i membri di ogni gruppo vengono determinati durante l'esecuzione dell'attività, i membri del gruppo non sono selezionabili per risolvere gli aggiornamenti dipendenti." },
			{ "ID_MESSAGE_074", "ATKUPD074I Sono stati selezionati uno o più gruppi di aggiornamenti. Poiché i membri di ogni gruppo vengono determinati durante l'esecuzione dell'attività, gli aggiornamenti dipendenti dei membri dei gruppi di aggiornamenti non verranno visualizzati." },
			{ "ID_MESSAGE_075", "ATKUPD075I Sono selezionati uno o più gruppi di sistemi. Poiché l'appartenenza di ogni gruppo viene determinata durante l'esecuzione dell'attività, le informazioni di riavvio per i membri del gruppo non vengono visualizzate." },			
			{ "ID_MESSAGE_076", "ATKUPD076I Sono selezionati uno o più gruppi di aggiornamenti. Poiché l'appartenenza di ogni gruppo viene determinata durante l'esecuzione dell'attività, le informazioni di riavvio per i membri del gruppo non vengono visualizzate." },
			{ "ID_MESSAGE_077", "ATKUPD077W Impossibile aggiornare automaticamente il sistema del server di gestione. Avviare manualmente il sistema del server di gestione al termine dell'installazione." },
			{ "ID_MESSAGE_078", "ATKUPD078W Impossibile aggiornare automaticamente il sistema del server di gestione. Riavviare manualmente il sistema del server di gestione al termine della disinstallazione." },
			{ "ID_MESSAGE_080", "ATKUPD080E Ci sono ancora {0} aggiornamenti da scaricare." },
			{ "ID_MESSAGE_081", "ATKUPD081I Non è necessario alcun aggiornamento sui sistemi selezionati. Raccogliere l'inventario e verificare che non siano disponibili nuovi aggiornamenti richiesti o fare clic sul link \"Mostra tutti gli aggiornamenti installabili...\" per visualizzare tutti gli aggiornamenti installabili." },
			{ "ID_MESSAGE_082", "ATKUPD082I Non è stato installato alcun aggiornamento sui sistemi selezionati. Raccogliere l'inventario e verificare che non siano stati installati nuovi aggiornamenti." },
			{ "ID_MESSAGE_083", "ATKUPD083W Esistono {0} aggiornamenti richiesti che necessitano di un''installazione manuale. L''attività di installazione non riuscirà, a meno che questi aggiornamenti non vengano installati manualmente." },
			{ "ID_MESSAGE_084", "ATKUPD084W Esistono {0} aggiornamenti richiesti che necessitano di un''installazione manuale. L''attività di trasferimento file di installazione non riuscirà, a meno che questi aggiornamenti non vengano installati manualmente." },
			{ "ID_MESSAGE_085", "ATKUPD085W Esistono {0} aggiornamenti dipendenti che necessitano di una disinstallazione manuale. L''attività di disinstallazione non riuscirà, a meno che questi aggiornamenti non vengano disinstallati manualmente." },
			{ "ID_MESSAGE_086", "ATKUPD086W Uno o più sistemi selezionati in un gruppo selezionato sono bloccati o non in linea e non possono essere visualizzati. Assicurarsi che tutti i sistemi selezionati non siano bloccati e che l'inventario sia stato raccolto." },
			{ "ID_MESSAGE_087", "ATKUPD087I Non sono stati rilevati aggiornamenti necessari per {0}. Fare clic su Ricerca aggiornamenti... per ricercare nuovi aggiornamenti." },
			{ "ID_MESSAGE_088", "ATKUPD088I Nessun aggiornamento disponibile per i sistemi selezionati. Raccogliere l'inventario e verificare che non siano disponibili nuovi aggiornamenti." },
			{ "ID_MESSAGE_089", "ATKUPD089I Tutte le partizioni scalabili nel sistema scalabile verranno aggiornate." },
			{ "ID_MESSAGE_090", "ATKUPD090E Si è verificato un errore durante la lettura delle politiche di conformità per \"{0}\". Verificare che i dati siano corretti e salvare la politica." },
			{ "ID_MESSAGE_091", "ATKUPD091E Impossibile leggere i dati dalla sessione corrente. Disconnettersi e accedere di nuovo prima di riprovare l'operazione." },
			{ "ID_MESSAGE_092", "ATKUPD092E Si è verificato un errore durante il salvataggio delle politiche di conformità per \"{0}\". Verificare che i dati siano corretti e riprovare a salvare la politica." },
			{ "ID_MESSAGE_093", "ATKUPD093E Si è verificato un errore durante la creazione delle politiche di conformità per il sistema o i gruppi di sistemi selezionati. Chiudere il pannello e riprovare l'attività." },
			{ "ID_MESSAGE_094", "ATKUPD094W Non è stato possibile richiamare le opzioni avanzate per \"{0}\". Le opzioni avanzate per l''aggiornamento non sono disponibili." },
			{ "ID_MESSAGE_095", "ATKUPD095W La procedura guidata di installazione non può continuare poiché alcuni aggiornamenti richiedono un'installazione manuale." },
			{ "ID_MESSAGE_096", "ATKUPD096W La procedura guidata di disinstallazione non può continuare poiché alcuni aggiornamenti richiedono una disinstallazione manuale." },
			{ "ID_MESSAGE_097", "ATKUPD097E Impossibile trovare l'aggiornamento per questo consiglio. Raccogliere l'inventario per aggiornare le informazioni sulla conformità per questo sistema, quindi riprovare l'attività." },
			{ "ID_MESSAGE_098", "ATKUPD098E Sono stati trovati più aggiornamenti per questo consiglio. Raccogliere l'inventario per aggiornare le informazioni sulla conformità per questo sistema, quindi riprovare l'attività." },
			{ "ID_MESSAGE_099", "ATKUPD099W La procedura guidata di trasferimento file di installazione non può continuare poiché tutti gli aggiornamenti selezionati richiedono un'installazione manuale." },			
			{ "ID_MESSAGE_100", "ATKUPD100E Si è verificato un errore durante il caricamento dei requisiti di aggiornamento. Chiudere il pannello e riprovare l'attività." },
			{ "ID_MESSAGE_101", "ATKUPD101E Si è verificato un errore durante il caricamento dei problemi di conformità. Chiudere il pannello e riprovare l'attività." },
			{ "ID_MESSAGE_103", "ATKUPD103W L''aggiornamento selezionato \"{0}\" si trova nella raccolta di aggiornamenti \"{1}\". Si consiglia di installare la raccolta di aggiornamenti." },			
			{ "ID_MESSAGE_104", "ATKUPD104W Gli aggiornamenti selezionati contengono {0} aggiornamenti che si trovano in una o più raccolte di aggiornamenti. Si consiglia di installare le raccolte di aggiornamenti invece che installare i singoli membri di una raccolta." },
			{ "ID_MESSAGE_105", "ATKUPD105W L''aggiornamento selezionato \"{0}\" si trova nella raccolta di aggiornamenti \"{1}\". Si consiglia di disinstallare la raccolta di aggiornamenti." },
			{ "ID_MESSAGE_106", "ATKUPD106W Gli aggiornamenti selezionati contengono {0} aggiornamenti che si trovano in una o più raccolte di aggiornamenti. Si consiglia di disinstallare le raccolte di aggiornamenti anziché disinstallare i singoli membri di una raccolta." },
			{ "ID_MESSAGE_107", "ATKUPD107W L''inventario non è stato raccolto per il sistema selezionato \"{0}\". È necessario raccogliere l''inventario affinché questa pagina possa visualizzare informazioni complete. Fare clic sul pulsante \"Raccogli inventario\" per raccogliere l''inventario per questo sistema." },			
			{ "ID_MESSAGE_108", "ATKUPD108W L'inventario non è stato raccolto per alcuni dei sistemi selezionati. È necessario raccogliere l'inventario affinché questa pagina possa visualizzare informazioni complete. Fare clic sul pulsante \"Raccogli inventario\" per raccogliere l'inventario per questi sistemi." },
			{ "ID_MESSAGE_110", "ATKUPD110W È necessario riavviare manualmente il server di gestione {0} al termine di questa installazione per applicare gli aggiornamenti. Il lavoro di installazione verrà avviato al completamento di questa procedura guidata." },
			{ "ID_MESSAGE_111", "ATKUPD111W Dopo aver completato questa procedura guidata e dopo che è stato completato il lavoro di installazione risultante, riavviare manualmente i seguenti sistemi IBM i per inizializzare gli aggiornamenti su tali sistemi." },
			{ "ID_MESSAGE_114", "ATKUPD114I Non sono stati trovati risultati. Si potrebbero trovare nuovi aggiornamenti eseguendo una verifica degli aggiornamenti." },
			{ "ID_MESSAGE_115", "ATKUPD115I La verifica degli aggiornamenti non è stata eseguita. Eseguire una verifica degli aggiornamenti per visualizzare le informazioni sui nuovi aggiornamenti." },
			{ "ID_MESSAGE_116", "ATKUPD116I Si è verificato un errore durante il richiamo degli aggiornamenti per il periodo di tempo selezionati." },
			{ "ID_MESSAGE_117", "ATKUPD117E Un'impostazione non è configurata per uno o più aggiornamenti selezionati. Accedere al pannello delle impostazioni di aggiornamento e verificare che tutte le impostazioni siano corrette." },
			{ "ID_MESSAGE_118", "ATKUPD118E Prima di installare gli aggiornamenti selezionati, è necessario compilare la scheda Impostazioni \"{0}\"." },			
			{ "ID_MESSAGE_120", "ATKUPD120E Si è verificato un errore durante il richiamo dei tipi di aggiornamento disponibili. Chiudere il pannello e riprovare l'attività." },
			{ "ID_MESSAGE_121", "ATKUPD121E Si è verificato un errore durante il salvataggio dei tipi di aggiornamento. Provare ad eseguire di nuovo l'operazione." },
			{ "ID_MESSAGE_122", "ATKUPD122E Si è verificato un errore durante la pianificazione dell'attività di ricerca aggiornamenti. Provare a eseguire di nuovo l'attività." },
			{ "ID_MESSAGE_123", "ATKUPD123E Si è verificato un errore durante il calcolo degli aggiornamenti richiesti. Chiudere la procedura guidata e riprovare l'attività." },						
			{ "ID_MESSAGE_124", "ATKUPD124E Si è verificato un errore durante il richiamo delle informazioni sul riavvio di sistema. Chiudere la procedura guidata e riprovare l'attività." },
			{ "ID_MESSAGE_125", "ATKUPD125E Si è verificato un errore durante la pianificazione dell'attività di installazione. Provare a eseguire di nuovo l'attività." },
			{ "ID_MESSAGE_130", "ATKUPD130W Sono stati selezionati più di 10 aggiornamenti che richiedono un download manuale. Verranno visualizzati i primi 10." },
			{ "ID_MESSAGE_131", "ATKUPD131I I file di installazione per gli aggiornamenti selezionati sono stati eliminati. È possibile scaricare o importare nuovamente gli aggiornamenti per ripristinarli." },
			{ "ID_MESSAGE_135", "ATKUPD135W I sistemi selezionati non dispongono di hardware o software che può essere aggiornato da {0}." },
			{ "ID_MESSAGE_136", "ATKUPD136W È attualmente in corso una ricerca degli aggiornamenti. Gli aggiornamenti visualizzati in questa pagina potrebbero cambiare una volta completato il lavoro." },
			{ "ID_MESSAGE_137", "ATKUPD137W Update Manager sta attualmente calcolando gli aggiornamenti necessari per i sistemi in suo. La conclusione di questo processo può richiedere molto tempo e potrebbe cambiare gli aggiornamenti visualizzati in questa pagina." },
			{ "ID_MESSAGE_138", "ATKUPD138E È selezionato un aggiornamento non per apparecchiature, {0}, per un sistema di apparecchiature. L''installazione dell''aggiornamento non è consentita." },			
			{ "ID_MESSAGE_139", "ATKUPD139W È attualmente in corso un lavoro di importazione di aggiornamenti. Gli aggiornamenti visualizzati in questa pagina potrebbero cambiare una volta completato il lavoro." },			
			{ "ID_MESSAGE_140", "ATKUPD140E Un'installazione dell'aggiornamento è già in esecuzione. Selezionare il pulsante Visualizza proprietà per visualizzare l'avanzamento dell'installazione." },
			{ "ID_MESSAGE_141", "ATKUPD141I Per aggiornare {0}, eseguire {1} selezionando il pulsante di seguito." },
			{ "ID_MESSAGE_148", "ATKUPD148I Tutti gli errori sono stati corretti. Fare clic sul pulsante Avanti per continuare." },
			{ "ID_MESSAGE_149", "ATKUPD149I Verifica connessione Internet completata correttamente." },
			{ "ID_MESSAGE_160", "ATKUPD160W Lo stato di conformità per \"{0}\" è sconosciuto. Per calcolare uno stato di conformità, è necessario che il sistema sia sbloccato e che disponga dell''inventario raccolto." },			
			{ "ID_MESSAGE_161", "ATKUPD161W Sono presenti dei sistemi {0} con uno stato di conformità sconosciuto. Per calcolare uno stato di conformità, è necessario che i sistemi siano sbloccati e che dispongano dell''inventario raccolto." },
			{ "ID_MESSAGE_180", "ATKUPD180E Il motore di ricerca non è in grado di restituire risultati. Chiudere il pannello e riprovare." },
			{ "ID_MESSAGE_182", "ATKUPD182E Non è stato possibile individuare il percorso o il nome file specificato o non è accessibile." },
			{ "ID_MESSAGE_184", "ATKUPD184W Il percorso di memorizzazione non dispone dello spazio disco massimo libero specificato." },			
			{ "ID_MESSAGE_185", "ATKUPD185E La ricerca di nuovi aggiornamenti non è riuscita. Verificare che esista una connessione Internet e riprovare." },
			{ "ID_MESSAGE_186", "ATKUPD186E L''agent e il server {0} devono essere aggiornati contemporaneamente. Selezionare l''aggiornamento del server, {1}, e ripetere l''installazione." },
			{ "ID_MESSAGE_187", "ATKUPD187E L''agent e il server {0} devono essere aggiornati contemporaneamente. Selezionare l''aggiornamento dell''agent, {1}, e ripetere l''installazione." },
			{ "ID_MESSAGE_190", "ATKUPD190I È stato avviato un lavoro per eseguire un failover automatico e aggiornare il nodo passivo tramite update. L'ambiente ad alta disponibilità non sarà disponibile durante l'aggiornamento (update) del nodo passivo." },
			{ "ID_MESSAGE_191", 
				"ATKUPD191I È stato avviato un lavoro per aggiornare il nodo passivo. Il nodo passivo non sarà disponibile mentre viene aggiornato (upgrade)." },
	};

	/**
	 * Gives the JDK the key and text table. ListResourceBundle calls this on the first lookup for
	 * a bundle instance and copies the pairs into its own map, where a null key or value raises
	 * NullPointerException and a repeated key keeps the later pair. A key missing from the table
	 * is looked up in the parent bundle, and if none has it, getString throws
	 * MissingResourceException. The method returns the static CONTENTS array itself, so a caller
	 * that writes into it changes what every later getContents call receives.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
}
