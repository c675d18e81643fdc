/*
 * Supplies the German texts for the update acquisition service's messages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key, and CONTENTS pairs
 * every key with its translated text. The base class reads that table through getContents and
 * answers getString or getObject calls by key. The _de suffix is how ResourceBundle.getBundle
 * selects this class for a German locale. Most texts contain positional placeholders such as {0}
 * in java.text.MessageFormat syntax; the caller fills them in outside this class.
 */
package com.ibm.usmi.services.updates.acquisition.mri;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle obtains all content through getContents, and the keys are case-sensitive
 * Strings. If a key is absent here, ResourceBundle.getString searches the parent bundle chain, and
 * if no bundle has the key it throws MissingResourceException. Every value in this table is a
 * String, so getString can return any entry without a ClassCastException. A null key or value in
 * the table makes the base class fail with a NullPointerException when it builds its lookup.
 */
public class AcquisitionServiceResources_de extends ListResourceBundle{
	//-------------------------------------------------------------------------
	// Class/File Name
	//-------------------------------------------------------------------------
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Acme Widgets " +
	"(C) Copyright Acme Widgets 1999, 2011 All Rights Reserved " +
	"US Government Users Restricted Rights - Use, duplicate or disclosure " +
	"restricted by GSA ADP Schedule Contract with Acme Widgets.";
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources_de";

	/**
	 * Each key constant's value is spelled exactly like its own name, so a caller can pass the
	 * constant or the literal string and get the same entry. Renaming a value without changing the
	 * matching key in CONTENTS, and in every other locale's bundle, breaks lookups for that
	 * message.
	 */
	public static final String ERROR_REQUEST_IN_PROGRESS = "ERROR_REQUEST_IN_PROGRESS";
	public static final String AS_CREATE_PROVIDER_FAILED = "AS_CREATE_PROVIDER_FAILED";
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_UPDATE = "ERROR_GET_PROVIDERCONFIG_FOR_UPDATE";
	public static final String ACQ_ERROR_INVALID_UPDATE_STATUS = "ACQ_ERROR_INVALID_UPDATE_STATUS";
	public static final String ACQ_ERROR_INVALID_SUPERSEDE_MODE = "ACQ_ERROR_INVALID_SUPERSEDE_MODE";
	/**
	 * One of the few error texts with no placeholder, so any arguments a caller passes for it have
	 * no place to appear in the formatted text.
	 */
	public static final String ACQ_UNEXPECTED_ERROR = "ACQ_UNEXPECTED_ERROR";
	public static final String ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE = "ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE";
	public static final String ERROR_ADD_UPDATE_TO_RCS = "ERROR_ADD_UPDATE_TO_RCS";
	/**
	 * These three keys and INVALID_HTTP_CONNECTION_TYPE take a single argument, the value that was
	 * rejected, which the text shows in quotes at {0}.
	 */
	public static final String INVALID_CRITERIA_QUERY_TYPE = "INVALID_CRITERIA_QUERY_TYPE";
	public static final String INVALID_CRITERIAVALUE_CONFIG_ID = "INVALID_CRITERIAVALUE_CONFIG_ID";
	public static final String INVALID_CRITERIAVALUE_ORDER_VALUE = "INVALID_CRITERIAVALUE_ORDER_VALUE";
	public static final String INVALID_HTTP_CONNECTION_TYPE = "INVALID_HTTP_CONNECTION_TYPE";
	public static final String AS_CREATE_CRITERIACONFIG_FAILED = "AS_CREATE_CRITERIACONFIG_FAILED";
	/**
	 * The STATUS_ keys form three families, for the request as a whole, for each provider and for
	 * each update. Only the provider and update families put a name or ID in their text.
	 */
	public static final String STATUS_UNKNOWN = "STATUS_UNKNOWN";
	public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
	public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
	/**
	 * The _START and _END keys come in pairs that bracket the initial provider calls and the
	 * requisite lookups. Their texts carry no placeholders.
	 */
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_START = "STATUS_REQUEST_INITIAL_ACQUIRES_START";
	public static final String STATUS_REQUEST_INITIAL_ACQUIRES_END = "STATUS_REQUEST_INITIAL_ACQUIRES_END";
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_START = "STATUS_REQUEST_REQUISITE_ACQUIRES_START";
	public static final String STATUS_REQUEST_REQUISITE_ACQUIRES_END = "STATUS_REQUEST_REQUISITE_ACQUIRES_END";
	public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
	public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
	public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
	public static final String STATUS_POSTPROVIDER_FAILED = "STATUS_POSTPROVIDER_FAILED";
	public static final String ERROR_GET_MATCHING_PROVIDERCONFIG = "ERROR_GET_MATCHING_PROVIDERCONFIG";
	/**
	 * The only entry whose placeholders have two separate roles. {0} is the directory named in the
	 * sentence, and {1} is the value inserted into the cleanup command. For example, arguments (d,
	 * u) produce a text that names directory d and a command ending in -v u, so swapping the
	 * argument order swaps them in the message.
	 */
	public static final String GENERATE_DESCRIPTORS = "GENERATE_DESCRIPTORS";
	public static final String STATUS_PROVIDER_QUERY_ACTIVE = "STATUS_PROVIDER_QUERY_ACTIVE";
	public static final String STATUS_PROVIDER_DOWNLOAD_ACTIVE = "STATUS_PROVIDER_DOWNLOAD_ACTIVE";
	public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
	public static final String STATUS_PROVIDER_NOUPDATESMATCHCRITERIA = "STATUS_PROVIDER_NOUPDATESMATCHCRITERIA";
	public static final String STATUS_PROVIDER_NOUPDATESMATCHIDS = "STATUS_PROVIDER_NOUPDATESMATCHIDS";
	public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
	public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
	public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
	/**
	 * Every STATUS_UPDATE_ key takes one argument, the update identifier, at {0}. Some texts, such
	 * as the generate and parse failures, repeat {0} inside a suggested command, and MessageFormat
	 * fills each occurrence with the same first argument.
	 */
	public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
	public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
	public static final String STATUS_UPDATE_NOT_FOUND = "STATUS_UPDATE_NOT_FOUND";
	public static final String STATUS_UPDATE_DISABLED = "STATUS_UPDATE_DISABLED";
	public static final String STATUS_UPDATE_DOWNLOAD_ACTIVE = "STATUS_UPDATE_DOWNLOAD_ACTIVE";
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE = "STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE";
	public static final String STATUS_UPDATE_DOWNLOADED_EXISTING = "STATUS_UPDATE_DOWNLOADED_EXISTING";
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING = "STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING";
	public static final String STATUS_UPDATE_DOWNLOADED_NEW = "STATUS_UPDATE_DOWNLOADED_NEW";
	public static final String STATUS_UPDATE_DOWNLOADED_METADATA_NEW = "STATUS_UPDATE_DOWNLOADED_METADATA_NEW";
	public static final String STATUS_UPDATE_DOWNLOAD_FAILED = "STATUS_UPDATE_DOWNLOAD_FAILED";
	public static final String STATUS_UPDATE_DOWNLOAD_METADATA_FAILED = "STATUS_UPDATE_DOWNLOAD_METADATA_FAILED";
	public static final String STATUS_UPDATE_GEN_SDD_FAILED = "STATUS_UPDATE_GEN_SDD_FAILED";
	public static final String STATUS_UPDATE_PARSE_SDD_FAILED = "STATUS_UPDATE_PARSE_SDD_FAILED";
	public static final String STATUS_LOAD_DESCRIPTOR_FAILED = "STATUS_LOAD_DESCRIPTOR_FAILED";
	public static final String INCORRECT_UPDATE_PROVIDER_TYPE = "INCORRECT_UPDATE_PROVIDER_TYPE";
	/**
	 * Another start and end pair; neither text takes an argument.
	 */
	public static final String PROCESS_SDD_START = "PROCESS_SDD_START";
	public static final String PROCESS_SDD_END = "PROCESS_SDD_END";
	/**
	 * The only entry with no message ID prefix and no placeholder, a plain label rather than a
	 * numbered message.
	 */
	public static final String LABEL_SERVICE_NAME = "LABEL_SERVICE_NAME";

	/**
	 * Returns the static table itself. Because the base class builds its key lookup only from what
	 * this method returns, a key constant that has no row in CONTENTS is never resolvable from
	 * this bundle.
	 */
	@Override
	public Object[][] getContents(){return CONTENTS;}

	/**
	 * Each row is a two-element array, a key first and its text second. The ID at the start of
	 * each text, such as ATKUPD403E, belongs to the message itself, so it must stay identical
	 * across locale bundles. In ERROR_GET_PROVIDERCONFIG_FOR_UPDATE the arguments are (id, type,
	 * subtype), and {0} appears twice, so the id fills both the ID field and the command. None of
	 * the texts contains a single quote, which MessageFormat would treat as quoting and drop. The
	 * \" sequences are Java escapes that yield literal double quotes around the inserted values.
	 */
	private static final Object[][] CONTENTS = {

		{ERROR_REQUEST_IN_PROGRESS,			"ATKUPD400E Die Übernahmeanforderung kann nicht geändert werden, während die Übernahme in Bearbeitung ist. Warten Sie, bis die aktuelle Übernahme abgeschlossen ist, und wiederholen Sie die Operation."},
		{AS_CREATE_PROVIDER_FAILED,			"ATKUPD402E Instanziieren des Aktualisierungsübernahmeproviders \"{0}\" fehlgeschlagen. Starten Sie den Server erneut und wiederholen Sie die Operation." },
		{ERROR_GET_PROVIDERCONFIG_FOR_UPDATE, "ATKUPD403E Es wurde kein Übernahmeprovider für die Aktualisierung gefunden. Aktualisierungs-ID: \"{0}\", Aktualisierungstyp: \"{1}\", Aktualisierungssubtyp: \"{2}\". Möglicherweise wurde der Übernahmeprovider nicht geladen oder es liegen Fehler in der Aktualisierung vor. Starten Sie den Server erneut und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{ACQ_ERROR_INVALID_UPDATE_STATUS, 	"ATKUPD407E Falscher Aktualisierungsstatus \"{0}\" bei der Übernahme. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{ACQ_ERROR_INVALID_SUPERSEDE_MODE,  "ATKUPD408E Der Überlagerungsmodus in der Übernahmeanforderung ist falsch. Überlagerungsmodus: \"{0}\". Korrigieren Sie den Überlagerungsmodus und wiederholen Sie die Operation."},
		{ACQ_UNEXPECTED_ERROR,      		"ATKUPD409E Ein unerwarteter Übernahmefehler ist aufgetreten. Überprüfen Sie die Fehlerprotokolle auf Details."},
		{ERROR_GET_PROVIDERCONFIG_FOR_REQUISITE, "ATKUPD410E Es wurde kein Übernahmeprovider für eine vorausgesetzte Aktualisierung gefunden. Aktualisierungs-ID: \"{0}\", Aktualisierungstyp: \"{1}\", Aktualisierungssubtyp: \"{2}\". Möglicherweise wurde der Übernahmeprovider nicht geladen oder es liegen Fehler in der Aktualisierung vor. Starten Sie den Server erneut und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{ERROR_ADD_UPDATE_TO_RCS, "ATKUPD411E Beim Einfügen von Ressourcen für die Aktualisierung \"{0}\" ist ein Fehler aufgetreten. Möglicherweise liegen Fehler in der zugehörigen Datenbank oder in den Aktualisierungsdateien vor. Führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{INVALID_CRITERIA_QUERY_TYPE, "ATKUPD412E Es wurde ein falscher Abfragetyp für Aktualisierungsübernahmekriterien von \"{0}\" angegeben. Korrigieren Sie den Abfragetyp und wiederholen Sie die Operation."},
		{INVALID_CRITERIAVALUE_CONFIG_ID, "ATKUPD413E Es wurde eine falsche Konfigurations-ID für Aktualisierungsübernahmekriterien von \"{0}\" angegeben. Korrigieren Sie die Konfigurations-ID für Aktualisierungsübernahmekriterien und wiederholen Sie die Operation."},
		{INVALID_CRITERIAVALUE_ORDER_VALUE,  "ATKUPD414E Es wurde ein falscher Wert für Aktualisierungsübernahmekriterien von \"{0}\" angegeben. Korrigieren Sie den Wert für Aktualisierungsübernahmekriterien und wiederholen Sie die Operation."},
		{INVALID_HTTP_CONNECTION_TYPE, "ATKUPD416E Es wurde ein falscher HTTP-Verbindungstyp von \"{0}\" angegeben. Korrigieren Sie den HTTP-Verbindungstyp und wiederholen Sie die Operation."},
		{AS_CREATE_CRITERIACONFIG_FAILED, "ATKUPD417E Der Kriterienprovider \"{0}\" kann nicht geladen werden. Starten Sie den Server erneut und wiederholen Sie die Operation."},
		{STATUS_UNKNOWN, "ATKUPD418W Ein unbekannter Statusereignistyp wurde generiert."},
		{STATUS_REQUEST_UNKNOWN, "ATKUPD419W Der Status der Übernahmeanforderung ist unbekannt."},
		{STATUS_REQUEST_INITIALIZED, "ATKUPD420I Aktualisierungsübernahmeanforderung wird initialisiert."},
		{STATUS_REQUEST_ACTIVE, "ATKUPD421I Eine neue Aktualisierungsübernahmeanforderung ist aktiv."},
		{STATUS_REQUEST_INITIAL_ACQUIRES_START, "ATKUPD422I Aktualisierungsübernahmeprovider werden aufgerufen."},
		{STATUS_REQUEST_INITIAL_ACQUIRES_END, "ATKUPD423I Der Aufruf von Aktualisierungsübernahmeprovidern wurde beendet."},
		{STATUS_REQUEST_REQUISITE_ACQUIRES_START, "ATKUPD424I Informationen über vorausgesetzte Aktualisierungen werden angefordert."},
		{STATUS_REQUEST_REQUISITE_ACQUIRES_END, "ATKUPD425I Die Anforderung von Informationen über vorausgesetzte Aktualisierungen wurde abgeschlossen."},
		{STATUS_REQUEST_SUCCESS, "ATKUPD426I Die Aktualisierungsübernahmeanforderung wurde erfolgreich beendet."},
		{STATUS_REQUEST_CANCELED, "ATKUPD427I Die Aktualisierungsübernahmeanforderung wurde abgebrochen."},
		{STATUS_REQUEST_FAILED, "ATKUPD428E Die Aktualisierungsübernahmeanforderung ist fehlgeschlagen. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_POSTPROVIDER_FAILED, "ATKUPD429E \"{0}\" bei der abschließenden Verarbeitung fehlgeschlagen. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn der Fehler bestehen bleibt, prüfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."},
		{ERROR_GET_MATCHING_PROVIDERCONFIG, "ATKUPD432E Es wurde kein Übernahmeprovider für die Übernahme der Aktualisierungen gefunden. Aktualisierungstyp: \"{0}\". Aktualisierungssubtyp: \"{1}\". Weitere Informationen erhalten Sie im Fehlerprotokoll."},
		{GENERATE_DESCRIPTORS, "ATKUPD433E Im Verzeichnis \"{0}\" können keine Aktualisierungsdeskriptoren generiert werden. Führen Sie den Befehl \"smcli cleanupd -m -F -v {1}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{STATUS_PROVIDER_QUERY_ACTIVE, "ATKUPD434I \"{0}\" fragt Aktualisierungen ab."},
		{STATUS_PROVIDER_DOWNLOAD_ACTIVE, "ATKUPD435I \"{0}\" übernimmt gerade Aktualisierungsinformationen oder -dateien."},
		{STATUS_PROVIDER_SUCCESS, "ATKUPD436I \"{0}\" erfolgreich abgeschlossen."},
		{STATUS_PROVIDER_NOUPDATESMATCHCRITERIA, "ATKUPD437I \"{0}\" erfolgreich abgeschlossen, aber es sind keine Aktualisierungen für die Übernahme verfügbar, die den Kriterien entsprechen."},
		{STATUS_PROVIDER_NOUPDATESMATCHIDS, "ATKUPD438E \"{0}\" fehlgeschlagen, da keine der angegebenen Aktualisierungen gefunden wurde. Geben Sie andere Aktualisierungen an und wiederholen Sie die Operation sofort oder zu einem späteren Zeitpunkt."},
		{STATUS_PROVIDER_FAILED, "ATKUPD439E \"{0}\" bei der Aktualisierungsübernahme fehlgeschlagen. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_PROVIDER_TIMEDOUT, "ATKUPD440E \"{0}\" ist fehlgeschlagen, da die Verarbeitung so lange gedauert hat, dass die Anforderung die Maximaleinstellung überschritten hat. Stellen Sie die Netzkonnektivität sicher und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_PROVIDER_CANCELED, "ATKUPD441I \"{0}\" wurde abgebrochen."},
		{STATUS_UPDATE_UNKNOWN, "ATKUPD442W Der Status der Aktualisierung \"{0}\" ist unbekannt."},
		{STATUS_UPDATE_AVAILABLE, "ATKUPD443I Die Aktualisierung \"{0}\" ist für die Übernahme verfügbar."},
		{STATUS_UPDATE_ERROR, "ATKUPD444E Der Aktualisierungsübernahmeserver hat einen Fehler für die Aktualisierung \"{0}\" gemeldet. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_UPDATE_NOT_FOUND, "ATKUPD445E Die Aktualisierung \"{0}\" wurde auf dem Aktualisierungsübernahmeserver nicht gefunden. Geben Sie eine andere Aktualisierung an und wiederholen Sie die Operation sofort oder zu einem späteren Zeitpunkt."},
		{STATUS_UPDATE_DISABLED, "ATKUPD446W Die Aktualisierung \"{0}\" kann zu diesem Zeitpunkt nicht übernommen werden. Wenn dies eine eingeschränkte Aktualisierung ist, für die ein Berechtigungsnachweis erforderlich ist, fordern Sie den Berechtigungsnachweis an und wiederholen dann die Übernahmeoperation. Wenn die Aktualisierung noch nicht freigegeben wurde, warten Sie auf die Freigabe der Aktualisierung und wiederholen dann die Übernahmeoperation."},
		{STATUS_UPDATE_DOWNLOAD_ACTIVE, "ATKUPD447I Die Aktualisierung \"{0}\" wird übernommen."},
		{STATUS_UPDATE_DOWNLOAD_METADATA_ACTIVE, "ATKUPD448I Informationen für die Aktualisierung \"{0}\" werden übernommen."},
		{STATUS_UPDATE_DOWNLOADED_EXISTING, "ATKUPD449W Die Aktualisierung \"{0}\" wird erneut übernommen."},
		{STATUS_UPDATE_DOWNLOADED_METADATA_EXISTING, "ATKUPD450I Informationen für die Aktualisierung \"{0}\" wurden erneut übernommen."},
		{STATUS_UPDATE_DOWNLOADED_NEW, "ATKUPD451I Die neue Aktualisierung \"{0}\" wurde übernommen."},
		{STATUS_UPDATE_DOWNLOADED_METADATA_NEW, "ATKUPD452I Neue Informationen für die Aktualisierung \"{0}\" wurden übernommen."},
		{STATUS_UPDATE_DOWNLOAD_FAILED, "ATKUPD453E Die Aktualisierung \"{0}\" konnte nicht übernommen werden. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_UPDATE_DOWNLOAD_METADATA_FAILED, "ATKUPD454E Für die Aktualisierung \"{0}\" konnten keine Informationen übernommen werden. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
		{STATUS_UPDATE_GEN_SDD_FAILED, "ATKUPD455E Für die Aktualisierung \"{0}\" konnten keine Dateien mit Aktualisierungsinformationen generiert werden. Möglicherweise liegen Fehler in den Dateien mit den Aktualisierungsinformationen vor. Führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{STATUS_UPDATE_PARSE_SDD_FAILED, "ATKUPD456E Für die Aktualisierung \"{0}\" konnten die Dateien mit den Aktualisierungsinformationen nicht syntaktisch analysiert werden. Möglicherweise liegen Fehler in den Dateien mit den Aktualisierungsinformationen vor. Führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{STATUS_LOAD_DESCRIPTOR_FAILED, "ATKUPD457E Die Aktualisierungsinformationen für die folgende Aktualisierung konnten nicht geladen werden: \"{0}\". Möglicherweise liegen Fehler in den Dateien mit den Aktualisierungsinformationen vor. Führen Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu löschen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."},
		{INCORRECT_UPDATE_PROVIDER_TYPE, "ATKUPD459E Der Aktualisierungstyp ist ungültig. Aktualisierungs-ID: \"{0}\", Aktualisierungstyp: \"{1}\". Korrigieren Sie den Aktualisierungstyp und wiederholen Sie die Operation."},
		{PROCESS_SDD_START, "ATKUPD461I Aktualisierungsinformationen werden verarbeitet."},
		{PROCESS_SDD_END, "ATKUPD462I Verarbeitung der Readme-Datei abgeschlossen."},
		{LABEL_SERVICE_NAME, "Aktualisierungsanforderungsservice"},


	};

}
