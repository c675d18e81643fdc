/*
 * Supplies Italian display text for the external launch settings screens, which
 * ResourceBundle.getBundle selects for an Italian locale by the _it suffix of this class.
 * ListResourceBundle turns the pairs in CONTENTS, returned by getContents, into its lookup table,
 * with the key constants as the lookup strings. Keys absent here fall through to the parent
 * bundle, if one is found, before MissingResourceException is thrown.
 */
package com.ibm.usmi.console.externalLaunch.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle handles key lookup, enumeration and parent fallback; this class only provides
 * the array of pairs.
 */
public class ExternalLaunchPortletResource_it extends ListResourceBundle {
/**
 * Not a bundle key, since it is absent from CONTENTS, so it is read only as a static field.
 */
public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 2010, 2011 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp."; //$NON-NLS-1$
public static final String CLASS_NAME = "com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource_it"; //$NON-NLS-1$

/**
 * Key values equal their constant names and match the French bundle one for one, which is what
 * lets a single key select the right text in either language. Changing a value in only one bundle
 * makes that locale fall back to the parent bundle or fail for that key.
 */
public static final String HOST_NAME = "HOST_NAME";
public static final String USER_NAME = "USER_NAME";
public static final String PASSWORD = "PASSWORD";
public static final String DATABASE_NAME = "DATABASE_NAME";
public static final String PORT_NUMBER = "PORT_NUMBER";
public static final String DB2 = "DB2";
public static final String ORACLE = "ORACLE";
public static final String SQLSERVER = "SQLSERVER";
public static final String DATABASE_PLATFORM = "DATABASE_PLATFORM";
public static final String TEST_CONNECTIONS = "TEST_CONNECTIONS";
public static final String REGISTER = "REGISTER";
public static final String UNREGISTER = "UNREGISTER";
public static final String CANCEL = "CANCEL";

/**
 * Only EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 carries a {0} placeholder, and its Italian text has
 * no apostrophes. If an apostrophe is added to it, the apostrophe must be doubled, because
 * java.text.MessageFormat reads a single one as the start of quoted text.
 */
public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1";
public static final String EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2 = "EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2";
public static final String CONNECTION_SETTINGS_FOR_CONTEXT_MENU = "CONNECTION_SETTINGS_FOR_CONTEXT_MENU";
public static final String CONNECTION_SETTINGS_FOR_IT_REGISTRY = "CONNECTION_SETTINGS_FOR_IT_REGISTRY";
public static final String REMOTE_TASK_START_SETTINGS = "REMOTE_TASK_START_SETTINGS";
public static final String SELECT_A_PLATFORM = "SELECT_A_PLATFORM";
public static final String LEARN_MORE = "LEARN_MORE";
public static final String SELECT_PLATFORM = "SELECT_PLATFORM";
public static final String SELECT_A_DATABASE_PLATFORM = "SELECT_A_DATABASE_PLATFORM";
public static final String EXT_LAUNCH_TASK_TITLE = "EXT_LAUNCH_TASK_TITLE";
public static final String EXT_LAUNCH_TASK_DESCRIPTION = "EXT_LAUNCH_TASK_DESCRIPTION";

/**
 * Message texts for these keys open with identifiers such as ATKEXL000I that are the same as in
 * the French bundle for the same key, so only the wording after the identifier is language
 * specific.
 */
public static final String TEST_CONNECTION_SUCCESSFUL = "TEST_CONNECTION_SUCCESSFUL";
public static final String DIS_TEST_CONNECTION_SUCCESSFUL = "DIS_TEST_CONNECTION_SUCCESSFUL";
public static final String CMS_TEST_CONNECTION_SUCCESSFUL = "CMS_TEST_CONNECTION_SUCCESSFUL";
public static final String DIS_INPUTS_REQUIRED = "DIS_INPUTS_REQUIRED";
public static final String CMS_INPUTS_REQUIRED = "CMS_INPUTS_REQUIRED";
public static final String BOTH_INPUTS_REQUIRED = "BOTH_INPUTS_REQUIRED";
public static final String REGISTRATION_STARTED = "REGISTRATION_STARTED";
public static final String UNREGISTRATION_STARTED = "UNREGISTRATION_STARTED";
public static final String CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED = "CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED";
public static final String DIS_CONNECTION_NOT_ESTABLISHED = "DIS_CONNECTION_NOT_ESTABLISHED";
public static final String CMS_CONNECTION_NOT_ESTABLISHED = "CMS_CONNECTION_NOT_ESTABLISHED";
/**
 * Hands back the CONTENTS array itself, not a copy; ListResourceBundle reads it once, when it
 * first needs its lookup table.
 */
@Override
public Object[][] getContents() {
	return CONTENTS;
}
/**
 * Rows are key and text pairs, with the key first. A null key or text makes ListResourceBundle
 * throw NullPointerException when it builds its table. A repeated key would leave the later row in
 * effect, and row order otherwise does not matter.
 */
private static final Object[][] CONTENTS = {
	{HOST_NAME, "Nome host:"},
	{USER_NAME, "Nome utente:"},
	{PASSWORD, "Password:"},
	{DATABASE_NAME, "Nome database:"},
	{PORT_NUMBER, "Numero porta:"},
	{DB2, "IBM DB2 Universal Database"},
	{ORACLE, "Database Oracle"},
	{SQLSERVER, "Microsoft SQL Server"},
	{DATABASE_PLATFORM, "Applicazione database:"},
	{TEST_CONNECTIONS, "Verifica connessioni"},
	{REGISTER, "Registra"},
	{UNREGISTER, "Annulla registrazione"},
	{CANCEL, "Annulla"},
	{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_1, "Specificare le impostazioni di connessione del sistema per i database centralizzati CMS (Context Menu Service) e Registro IT preesistenti. La registrazione con il registro IT e CMS (Context Menu Service) consente a {0} di accettare connessioni esterne in modo da poter condividere attività e risorse con applicazioni esterne come i prodotti Tivoli."},
	{EXTERNAL_LAUNCH_SETTINGS_INSTRUCTIONS_2, "In seguito alla registrazione iniziale, è possibile annullare la registrazione per rimuovere tutte le impostazioni di connessione e i dati precedentemente registrati per attività e risorse per i database Registro IT e CMS attualmente connessi oppure è possibile eseguire una nuova registrazione da collegare a database Registro IT e CSM differenti."},
	{CONNECTION_SETTINGS_FOR_CONTEXT_MENU, "Impostazioni per il database CMS (Context Menu Service)"},
	{CONNECTION_SETTINGS_FOR_IT_REGISTRY, "Impostazioni per il database Registro IT"},
	{REMOTE_TASK_START_SETTINGS, "Registrazione a Registro IT e a CMS (Context Menu Service)"},
	{SELECT_A_PLATFORM, "Selezionare un'applicazione"},
	{LEARN_MORE, "Ulteriori informazioni su connessioni esterne con database Registro IT e CMS (Context Menu Service)"},
	{SELECT_PLATFORM, "Seleziona applicazione"},
	{SELECT_A_DATABASE_PLATFORM, "Non è stata selezionata un'applicazione database"},
	{EXT_LAUNCH_TASK_TITLE, "Registrazione a Registro IT e a CMS (Context Menu Service)"},
	{EXT_LAUNCH_TASK_DESCRIPTION, "Consente di impostare i parametri utilizzati per connessioni a database Registro IT e CMS (Context Menu Service)"},
	{TEST_CONNECTION_SUCCESSFUL, "ATKEXL000I Connessione ai database riuscita." },
	{DIS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL001I Connessione al database Registro IT riuscita." },
	{CMS_TEST_CONNECTION_SUCCESSFUL, "ATKEXL002I Connessione al database CMS (Context Menu Service) riuscita correttamente." },
	{DIS_INPUTS_REQUIRED, "ATKEXL003I Uno o più campi richiesti per la connessione al database Registro IT sono vuoti." },
	{CMS_INPUTS_REQUIRED, "ATKEXL004I Uno o più campi richiesti per la connessione al database CMS sono vuoti." },
	{BOTH_INPUTS_REQUIRED, "ATKEXL005I Uno o più dei campi richiesti per la connessione ai database Registro IT e CMS sono vuoti." },
	{REGISTRATION_STARTED, "ATKEXL006I La registrazione con i database Registro IT e CMS è iniziata. Per il completamento o per messaggi di errore, consultare il log eventi." },
	{UNREGISTRATION_STARTED, "ATKEXL007I L'annullamento della registrazione con i database Registro IT e CMS è iniziato. Per il completamento o per messaggi di errore, consultare il log eventi." },
	{CMS_AND_DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL000E Non è stata stabilita una connessione ai database Registro IT o CMS."},
	{DIS_CONNECTION_NOT_ESTABLISHED, "ATKEXL002E Non è stata stabilita una connessione al database Registro IT."},
	{CMS_CONNECTION_NOT_ESTABLISHED, "ATKEXL003E Non è stata stabilita una connessione al database CMS."}
};
}
