package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Resource bundle for compliance request service messages
 */
public class UpdateComplianceResources_de extends ListResourceBundle 
{
    /**
     * Kept only as a constant and never listed in CONTENTS, so a getString lookup cannot return
     * this text.
     */
    public static final String COPYRIGHT 							= "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2012. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, written out as a literal; moving or renaming the class
	 * leaves this value unchanged unless it is edited by hand.
	 */
	public static final String CLASS_NAME 							= "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_de";

	/**
	 * Request-, provider- and update-level status keys. Each value equals its identifier, so the
	 * key a caller passes and the key stored in CONTENTS are the same string; changing a value
	 * changes the string every caller must use for the lookup.
	 */
	public static final String STATUS_WARNING_NO_ENDPOINTS 			= "STATUS_WARNING_NO_ENDPOINTS";
	public static final String STATUS_WARNING_NO_PROVIDERS 			= "STATUS_WARNING_NO_PROVIDERS";
	public static final String STATUS_WARNING_NO_UPDATES 			= "STATUS_WARNING_NO_UPDATES";
	public static final String UNABLE_TO_FIND_PROVIDER_ERROR 		= "UNABLE_TO_FIND_PROVIDER_ERROR";
	public static final String REQUEST_ALREADY_IN_PROGRESS 			= "REQUEST_ALREADY_IN_PROGRESS";
	public static final String STATUS_REQUEST_CANCELLED 			= "STATUS_REQUEST_CANCELLED";
	public static final String STATUS_REQUEST_UNKNOWN 				= "STATUS_REQUEST_UNKNOWN";
	public static final String STATUS_REQUEST_INITIALIZED 			= "STATUS_REQUEST_INITIALIZED";
	public static final String STATUS_REQUEST_ACTIVE 				= "STATUS_REQUEST_ACTIVE";
	public static final String STATUS_REQUEST_COMPLETE 				= "STATUS_REQUEST_COMPLETE";
	public static final String STATUS_REQUEST_FAILED 				= "STATUS_REQUEST_FAILED";
	public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE 	= "STATUS_REQUEST_FAILED_WITH_CONTINUE";
	public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR= "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
	/**
	 * Its German text is identical to the STATUS_WARNING_NO_ENDPOINTS message, so only the leading
	 * identifiers ATKUPD514I and ATKUPD500W tell the two apart in output.
	 */
	public static final String STATUS_INFO_NO_ENDPOINTS 			= "STATUS_INFO_NO_ENDPOINTS";
	public static final String WARNING_NO_UPDATES_OR_ENDPOINTS 		= "WARNING_NO_UPDATES_OR_ENDPOINTS";
	public static final String STATUS_PROVIDER_ACTIVE 				= "STATUS_PROVIDER_ACTIVE";
	public static final String STATUS_PROVIDER_COMPLETE 			= "STATUS_PROVIDER_COMPLETE";
	public static final String STATUS_PROVIDER_NOT_STARTED 			= "STATUS_PROVIDER_NOT_STARTED";
	public static final String STATUS_PROVIDER_FAILED 				= "STATUS_PROVIDER_FAILED";
	public static final String STATUS_UPDATE_UNKNOWN 				= "STATUS_UPDATE_UNKNOWN";
	public static final String STATUS_UPDATE_ALREADY_INSTALLED 		= "STATUS_UPDATE_ALREADY_INSTALLED";
	public static final String STATUS_UPDATE_APPLIES_TO 			= "STATUS_UPDATE_APPLIES_TO";
	public static final String STATUS_UPDATE_NEEDS 					= "STATUS_UPDATE_NEEDS";
	public static final String STATUS_UPDATE_NOT_APPLICABLE 		= "STATUS_UPDATE_NOT_APPLICABLE";
	public static final String STATUS_UPDATE_ERROR 					= "STATUS_UPDATE_ERROR";
	/**
	 * The only message here with three placeholders: {0} receives the state, {1} the update and
	 * {2} the system, so callers must pass arguments in that order.
	 */
	public static final String WARNING_UNKNOWN_CHECK_STATE 			= "WARNING_UNKNOWN_CHECK_STATE";
	/**
	 * Label keys map to short phrases with no ATKUPD identifier and no placeholders. Both
	 * recommendation keys resolve to the same word, so the text alone cannot show whether ALLOF or
	 * ONEOF was used.
	 */
	public static final String LABEL_ISSUE_ALLOF 					= "LABEL_ISSUE_ALLOF";
	public static final String LABEL_ISSUE_ONEOF 					= "LABEL_ISSUE_ONEOF";
	public static final String LABEL_RECOMMENDATON_ALLOF 			= "LABEL_RECOMMENDATON_ALLOF";
	public static final String LABEL_RECOMMENDATON_ONEOF 			= "LABEL_RECOMMENDATON_ONEOF";

	/**
	 * Keys for summary and exception messages. Each EXC_ message takes one placeholder, {0}, while
	 * SUMMARY_UPDATE_ERROR takes the system in {0} and the error in {1}.
	 */
	public static final String SUMMARY_UPDATE_ERROR                 = "SUMMARY_UPDATE_ERROR";
	public static final String EXC_RESOURCE_COLLECTION              = "EXC_RESOURCE_COLLECTION";
	public static final String EXC_GENERIC			                = "EXC_GENERIC";
	public static final String EXC_PARAMETER_MISSING                = "EXC_PARAMETER_MISSING";
	public static final String EXC_DUPLICATES_FOUND                 = "EXC_DUPLICATES_FOUND";
	public static final String EXC_MULTIPLE_GROUPS_DSE              = "EXC_MULTIPLE_GROUPS_DSE";
	public static final String EXC_RESOURCE_CACHING                 = "EXC_RESOURCE_CACHING";

	/**
	 * Key for the per-system cancellation notice; its message takes the system name in {0}.
	 */
	public static final String SYSTEM_VALIDATION_CANCELLED         = "SYSTEM_VALIDATION_CANCELLED";   


	/**
	 * Called by ListResourceBundle when it builds its lookup table, which it does once per bundle
	 * instance and then caches. It returns the shared static array itself. Row order does not
	 * matter, but no key or value may be null, and a repeated key would leave only one of its
	 * texts reachable.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	
	
	/**
	 * Each row is a two-element array whose first element is one of the key constants above and
	 * whose second is the German text. Placeholders are numbered from {0} within each message; for
	 * example, UNABLE_TO_FIND_PROVIDER_ERROR takes the provider name in {0} and the error details
	 * in {1}. Letters outside ASCII are written as backslash-u Unicode escapes, which the compiler
	 * turns into the actual characters, so the source stays ASCII while getString still returns
	 * the accented text.
	 */
	static final private Object[][] CONTENTS =
	{
		{ STATUS_WARNING_NO_ENDPOINTS,                     "ATKUPD500W F\u00FCr die Anforderung, erforderliche oder g\u00FCltige Aktualisierungen zu ber\u00FCcksichtigen, sind keine unterst\u00FCtzten Systeme f\u00FCr Provider \"{0}\" vorhanden." },
		{ STATUS_WARNING_NO_PROVIDERS,                      "ATKUPD501W Keine Konformit\u00E4tsprovider f\u00FCr diese Anforderung." },
		{ STATUS_WARNING_NO_UPDATES,                        "ATKUPD502I F\u00FCr die Anforderung, erforderliche oder g\u00FCltige Aktualisierungen zu ber\u00FCcksichtigen, sind keine unterst\u00FCtzten Aktualisierungen f\u00FCr Provider \"{0}\" vorhanden." },
		{ UNABLE_TO_FIND_PROVIDER_ERROR,              "ATKUPD503E Der Konformit\u00E4tsbeziehungsprovider \"{0}\" wurde nicht gefunden. Stellen Sie sicher, dass der Beziehungsprovider verf\u00FCgbar und registriert ist. Fehlerdetails: {1}" },
		{ REQUEST_ALREADY_IN_PROGRESS,             "ATKUPD504E Diese Konformit\u00E4tsbeziehungsanforderung ist bereits in Bearbeitung. Warten Sie, bis die aktuelle Anforderung beendet ist, bevor Sie neue Anforderungen ausgeben." },
		{ STATUS_REQUEST_CANCELLED,                             "ATKUPD506I Die Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t wurde abgebrochen." },
		{ STATUS_REQUEST_UNKNOWN,                                "ATKUPD507I Der Status der Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t ist unbekannt." },
		{ STATUS_REQUEST_INITIALIZED,                        "ATKUPD508I Die Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t wird initialisiert." },
		{ STATUS_REQUEST_ACTIVE,                                     "ATKUPD509I Eine neue Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t ist aktiv." },
		{ STATUS_REQUEST_COMPLETE,                               "ATKUPD510I Die Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t ist abgeschlossen." },
		{ STATUS_REQUEST_FAILED,                                 "ATKUPD511E Die Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t ist fehlgeschlagen. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		{ STATUS_REQUEST_FAILED_WITH_CONTINUE,     "ATKUPD512E Eine Beziehungsanforderung bez\u00FCglich der Aktualisierungskonformit\u00E4t ist fehlgeschlagen. Die Aktualisierungsbeziehungsverarbeitung wird jedoch fortgesetzt. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		{ NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR,             "ATKUPD513E Die Aktualisierungsbeziehungsverarbeitung kann keinen Beziehungsprovider finden, der das Update \"{0}\" und das System \"{1}\" unterst\u00FCtzt. Stellen Sie sicher, dass die Endpunktfilter f\u00FCr den registrierten Provider das System unterst\u00FCtzen." },
		{ STATUS_INFO_NO_ENDPOINTS,           "ATKUPD514I F\u00FCr die Anforderung, erforderliche oder g\u00FCltige Aktualisierungen zu ber\u00FCcksichtigen, sind keine unterst\u00FCtzten Systeme f\u00FCr Provider \"{0}\" vorhanden." },
		{ WARNING_NO_UPDATES_OR_ENDPOINTS,            "ATKUPD520W F\u00FCr den Beziehungsprovider \"{0}\" sind keine Aktualisierungen oder Systeme vorhanden. Keine Aktion erforderlich." },
		{ STATUS_PROVIDER_ACTIVE,                                           "ATKUPD521I Der Aktualisierungsbeziehungsprovider \"{0}\" ist aktiv." },
		{ STATUS_PROVIDER_COMPLETE,                                     "ATKUPD522I Der Aktualisierungsbeziehungsprovider \"{0}\" wurde beendet." },
		{ STATUS_PROVIDER_NOT_STARTED,                             "ATKUPD523I Der Aktualisierungsbeziehungsprovider \"{0}\" ist nicht aktiv." },
		{ STATUS_PROVIDER_FAILED,                                            "ATKUPD524E Konformit\u00E4t f\u00FCr Provider \"{0}\" ist fehlgeschlagen. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		{ STATUS_UPDATE_UNKNOWN,                                       "ATKUPD525I Der Status der Gesamtkonformit\u00E4tspr\u00FCfung \"{0}\" ist unbekannt." },
		{ STATUS_UPDATE_ALREADY_INSTALLED,             "ATKUPD526I Die Aktualisierung \"{0}\" ist bereits auf dem System \"{1}\" installiert." },
		{ STATUS_UPDATE_APPLIES_TO,                        "ATKUPD527I Die Aktualisierung \"{0}\" wird auf System \"{1}\" angewendet." },
		{ STATUS_UPDATE_NEEDS,                       "ATKUPD528I Die Aktualisierung \"{0}\" wird von System \"{1}\" vorausgesetzt." },
		{ STATUS_UPDATE_NOT_APPLICABLE,                   "ATKUPD529I Die Aktualisierung \"{0}\" ist f\u00FCr System \"{1}\" nicht g\u00FCltig." },
		{ STATUS_UPDATE_ERROR,								  "ATKUPD530E Bei der Konformit\u00E4tspr\u00FCfung f\u00FCr die Aktualisierung \"{0}\" und das System \"{1}\" ist ein Fehler aufgetreten. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation." },
		{ WARNING_UNKNOWN_CHECK_STATE,   "ATKUPD531W Der Status \"{0}\" ist f\u00FCr die Aktualisierung \"{1}\" und das System \"{2}\" nicht definiert." },
		{ LABEL_ISSUE_ALLOF,  "Aktualisierung wurde nicht installiert" }, 
		{ LABEL_ISSUE_ONEOF,  "Aktualisierung aus der Aktualisierungsgruppe wurde nicht installiert" },
		{ LABEL_RECOMMENDATON_ALLOF,   "Installation" },
		{ LABEL_RECOMMENDATON_ONEOF,   "Installation" },
		{ SUMMARY_UPDATE_ERROR,             "ATKUPD579W Die \u00C4nderung der \u00DCbersichtstabelle f\u00FCr das System \"{0}\" ist mit dem Fehler \"{1}\" fehlgeschlagen." },
		{ EXC_RESOURCE_COLLECTION,          "ATKUPD580W Bei der Konformit\u00E4tsverarbeitung ist eine Ressourcensammlungsausnahme aufgetreten: \"{0}\" ." },
		{ EXC_GENERIC,			          "ATKUPD581W Bei der Konformit\u00E4tsverarbeitung ist ein Fehler aufgetreten: \"{0}\"." },
		{ EXC_PARAMETER_MISSING,            "ATKUPD582W Beim Aufrufen der Konformit\u00E4tsverarbeitung fehlte ein Parameter oder war leer: \"{0}\"." },
		{ EXC_DUPLICATES_FOUND,             "ATKUPD583W Bei der Konformit\u00E4tsverarbeitung wurden mehrere ComplianceCheckData-Objekte f\u00FCr ein einzelnes System oder eine Systemgruppe gefunden: \"{0}\"." },
		{ EXC_MULTIPLE_GROUPS_DSE,          "ATKUPD584W Bei der Konformit\u00E4tsverarbeitung wurde das DesiredStateElement \"{0}\" gefunden, das mit keiner oder mehreren Aktualisierungsgruppen verkn\u00FCpft ist." },
		{ EXC_RESOURCE_CACHING,             "ATKUPD585W Bei der Konformit\u00E4tsverarbeitung ist eine Ressourcencachingausnahme aufgetreten: \"{0}\"." },
		{ SYSTEM_VALIDATION_CANCELLED,   "ATKUPD586I Die Konformit\u00E4tsrichtlinienpr\u00FCfung wurde f\u00FCr das System \"{0}\" abgebrochen." }
	};

}
