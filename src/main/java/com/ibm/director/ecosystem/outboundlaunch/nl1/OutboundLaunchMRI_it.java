/*
 * Supplies the Italian text for a set of outbound-launch interface labels and numbered messages
 * through Java's ListResourceBundle mechanism. Each key is a public String constant whose value
 * equals its own name. The private fgContents table pairs each key with its Italian text.
 * ListResourceBundle calls getContents to get that table and answers getString or getObject
 * lookups from it, so the constants and the table rows must stay in step. Most messages hold
 * {0}-style placeholders that a caller fills in when it formats the text.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * Italian Translations
 * 
 */
public class OutboundLaunchMRI_it extends ListResourceBundle {

	/**
	 * This is a plain static field and not a row in fgContents, so bundle lookups never return it.
	 * Code can reach it only by naming the field directly.
	 */
	public final static String COPYRIGHT = "Materiali su licenza - Proprietà di IBM "
			+ "(C) Copyright IBM Corp. 2009, 2013 Tutti i diritti riservati "
			+ "Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, "
			+ "la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract "
			+ "con la IBM Corp.";

	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively, so a public no-argument
	 * constructor is required. The _it suffix on the class name is what ties this bundle to the
	 * Italian locale.
	 */
	public OutboundLaunchMRI_it() {
	}

	/**
	 * ListResourceBundle calls this to build its key lookup. Every row must hold a non-null String
	 * key followed by a non-null value, or loading the bundle fails with an exception.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, so every instance of this class hands out the
		// same array.
		return fgContents;
	}

	/*
	 * Class name
	 */
	public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_it";

	// User interface strings
	public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU";
	/**
	 * Neither of the two interface strings has a message code or a placeholder, so they can be
	 * displayed without any formatting step.
	 */
	public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME";

	// Error messages
	public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR";
	/**
	 * Each message text begins with a code numbered in the same order as these constants. The
	 * sequence runs from 001 for SERVICE_UNAVAILABLE_ERROR to 035 for UNREACHABLE_TARGET_ERROR.
	 * Because each key's value equals its name, a caller may pass either the constant or the
	 * literal string.
	 */
	public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR";
	/**
	 * The codes for this key and NO_LP_TO_REMOVE end in W rather than E. This text takes no
	 * argument, while the NO_LP_TO_REMOVE text takes one, the application ID.
	 */
	public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER";
	public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE";
	public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR";
	public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR";
	public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR";
	/**
	 * Takes two arguments in order, the supplied version and the highest accepted version. The
	 * text then asks for a version equal to or below {1}.
	 */
	public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR";
	public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR";
	/**
	 * Three arguments fill four slots here, because {1} appears twice. For example, the arguments
	 * "x!", "id" and "32" name value "x!" for property "id", which must stay under 32 characters.
	 * If java.text.MessageFormat formats this text, each doubled apostrophe around the allowed
	 * characters prints as a single one.
	 */
	public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR";
	public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR";
	public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR";
	public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND";
	public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR";
	/**
	 * Takes one argument, the binding's ObjectType. It differs from INVALID_BIND_OBJECTTYPE_ERROR
	 * only in its longer text, which ties the rule to resolveURI being true.
	 */
	public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR";
	public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR";
	public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR";
	public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR";
	/**
	 * The key keeps the spelling SUSTITUTION, as does CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR.
	 * Bundle keys match character for character, so lookups must use exactly this string.
	 */
	public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR";
	/**
	 * This is the only code in the table ending in I. It takes two arguments, the task that was
	 * launched and the resource that holds the external application.
	 */
	public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG";
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
	/**
	 * Unlike most arguments in this table, {1} is not wrapped in quotation marks, so whatever
	 * value fills it appears bare inside the sentence.
	 */
	public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR";
	public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR";
	public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR";
	public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR";
	public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR";
	public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR";
	public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR";
	public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR";
	/**
	 * The texts for this key and EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR end in a colon and contain no
	 * placeholder. Any tag names shown after the colon must therefore come from outside this text.
	 */
	public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR";
	public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR";
	public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR";
	public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR";
	/**
	 * This is the last key. A new message needs both a constant here and a matching row in
	 * fgContents. Without the row, getString throws MissingResourceException unless a parent
	 * bundle supplies the key.
	 */
	public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR";

	/**
	 * Row order has no effect on lookup, but it mirrors the constant order above.
	 * ListResourceBundle puts each row into a map, so if a key were listed twice only the later
	 * text would survive. Every message value is built by compile-time string concatenation, so
	 * each one is a single constant string.
	 */
	private static final Object[][] fgContents = {

	{ EXT_MGMT_LAUNCH_CAT_MENU, "Gestione estesa" },
	{ EXT_MGMT_LAUNCH_CONSOLE_NAME, "Console di gestione estesa" },

	{ SERVICE_UNAVAILABLE_ERROR, "ATKEML001E Il servizio richiesto "
								+ "\"{0}\" non è disponibile." },
	{ NULL_FILE_INPUT_ERROR, "ATKEML002E Si è verificata un'eccezione durante la "
								+ "registrazione dei punti di avvio esterni. "
								+ "Non è stato inviato alcun dato di input al "
								+ "servizio di registrazione punti di avvio "
								+ "esterni per l'elaborazione." },
	{ NO_LP_TO_REGISTER, "ATKEML003W Non è stato trovato alcun punto di avvio "
								+ "esterno nel file di input specificato." },
	{ NO_LP_TO_REMOVE, "ATKEML004W Non è stato trovato alcun punto di avvio "
								+ "esterno per l''ID applicazione \"{0}\"." },
	{ URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E Si è verificata un''eccezione "
								+ "durante la rimozione del punto di avvio "
								+ "esterno. L''errore associato è: \"{0}\"." },
	{ URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E Si è verificata un''eccezione "
								+ "durante il salvataggio del punto di avvio "
								+ "esterno. L''errore associato è: \"{0}\"." },
	{ PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E È richiesto il seguente valore "
								+ "di proprietà: \"{0}\"." },
	{ PROPERTY_VERSION_ERROR, "ATKEML008E Il valore di proprietà version "
								+ "\"{0}\" non è valido. La proprietà version "
								+ "specificata deve essere uguale o inferiore "
								+ "a \"{1}\"." },
	{ PROPERTY_TYPE_ERROR, "ATKEML009E Il valore della proprietà type \"{0}\" "
								+ "non è valido." },
	{ PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E Il valore \"{0}\" per la proprietà "
								+ "\"{1}\" non è valido. "
								+ "\"{1}\" deve essere inferiore a \"{2}\" "
								+ "caratteri e contenere soltanto lettere, "
								+ "numeri e i seguenti caratteri speciali: "
								+ "''.'', ''-'', ''_''." },
	{ APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E L''ID applicazione \"{0}\" è già registrato." },
	{ LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E L''ID punto di montaggio \"{0}\" è già "
								+ "registrato per l''ID applicazione \"{1}\"." },
	{ CAT_ID_NOT_FOUND, "ATKEML013E L''ID categoria \"{0}\" non è stato trovato." },
	{ INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E L''ObjectType di binding \"{0}\" non "
								+ "è valido." },
	{ NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E L''ObjectType del binding \"{0}\" "
								+ "non è valido. L''ObjectType del binding "
								+ "deve essere una sottoclasse di ''System'' "
								+ "quando resolveURI è true." },
	{ INVALID_VALUE_ERROR, "ATKEML016E Il valore \"{0}\" per la proprietà "
								+ "\"{1}\" non è valido." },
	{ CRITERIA_PARSING_ERROR, "ATKEML017E Si è verificata un''eccezione durante "
								+ "l''elaborazione dei criteri di binding. "
								+ "L''errore associato è: \"{0}\"." },
	{ CRITERIA_INVALID_ERROR, "ATKEML018E Si è verificata un''eccezione durante "
								+ "la convalida dei criteri di binding "
								+ "\"{0}\". L''errore associato è: \"{1}\"." },
	{ MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E Si è verificata un''eccezione "
								+ "durante la convalida di \"{0}\". La "
								+ "proprietà uriBase deve contenere il valore "
								+ "di sostituzione \"{1}\"." },
	{ INVALID_URIBASE_ERROR, "ATKEML020E Si è verificata un''eccezione durante "
								+ "la convalida di \"{0}\". Nella proprietà "
								+ "uriBase mancano le informazioni sul nome "
								+ "host o sull''indirizzo IP." },
	{ CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I L''attività \"{0}\" è stata "
								+ "avviata senza credenziali SSO (single "
								+ "sign-on). Non è stata trovata alcuna "
								+ "credenziale di associazione per "
								+ "l''applicazione esterna presente sulla "
								+ "risorsa \"{1}\". Fare clic su Crea per "
								+ "configurare le credenziali SSO (single "
								+ "sign-on) per futuri avvii di questa "
								+ "attività." },
	{ INTERNAL_SERVER_ERROR, "ATKEML022E Si è verificato un errore interno del "
								+ "server. L''errore associato è: \"{0}\"." },
	{ HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E Il nome host specificato nella "
								+ "proprietà uriBase \"{0}\" non è "
								+ "attualmente gestito da {1}." },
	{ JSON_PARSING_MSG_ERROR, "ATKEML024E Si è verificata un''eccezione durante "
								+ "l''analisi dei dati di input. L''errore "
								+ "associato è: \"{0}\"." },
	{ BAD_LOCALIZED_JSON_ERROR, "ATKEML025E Si è verificata un''eccezione durante "
								+ "l''analisi del valore per il valore "
								+ "DisplayName o Description localizzato. La "
								+ "proprietà \"{0}\" richiede un valore." },
	{ INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E Il seguente file non è stato "
								+ "trovato: \"{0}\"." },
	{ MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E Non è stata specificata alcuna "
								+ "destinazione per l'attività." },
	{ CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E Si è verificata un''eccezione "
								+ "durante la convalida di \"{0}\". La "
								+ "proprietà uriBase non può contenere il "
								+ "valore di sostituzione di \"{1}\" poiché "
								+ "tale valore non viene risolto al momento "
								+ "dell''esecuzione." },
	{ DUPLICATE_LP_ID_ERROR, "ATKEML029E Trovato un ID punto di avvio duplicato "
								+ "\"{0}\" durante l''elaborazione dei dati "
								+ "di input per l''ID applicazione \"{1}\"." },
	{ MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E Il file template specificato "
								+ "contiene tag personalizzate che devono "
								+ "essere sostituite affinché il file possa "
								+ "essere registrato." },
	{ EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Sono stati specificati troppi "
								+ "valori di sostituzione e tag "
								+ "personalizzate. È possibile specificare tag"
								+ " personalizzate e valori di sostituzione "
								+ "solo per le tag personalizzate esistenti "
								+ "nel file template. Sono state specificate "
								+ "le seguenti tag personalizzate extra:" },
	{ EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E Non sono stati specificati "
								+ "abbastanza valori di sostituzione e tag"
								+ " personalizzate. È necessario specificare "
								+ "tag personalizzate e valori di sostituzione"
								+ " per tutte le tag personalizzate esistenti "
								+ "nel file template. Nel file template sono "
								+ "presenti le seguenti tag personalizzate, "
								+ "ma non sono state specificate con valori "
								+ "di sostituzione:" },
	{ PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E Si è verificata un'eccezione "
								+ "durante l'analisi dell'espressione di "
								+ "sostituzione dell'opzione -c o --changetags." },
	{ PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E Si è verificata un'eccezione "
								+ "durante l'analisi del file di input specificato." },
	{ UNREACHABLE_TARGET_ERROR, "ATKEML035E Impossibile trovare un indirizzo IP raggiungibile "
								+ "per la risorsa di destinazione \"{0}\" che può essere raggiunta "
								+ "dall''IP del browser client \"{1}\"." }
	};
}
