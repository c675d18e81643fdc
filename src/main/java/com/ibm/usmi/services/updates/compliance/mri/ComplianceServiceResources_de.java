package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Compliance service translatables.
 */
public class ComplianceServiceResources_de extends ListResourceBundle {
    /**
     * Ordinary constant, outside CONTENTS, so no lookup returns it.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der IBM "
	  + "(xxxx-xxx) (C) Copyright IBM Corp. (2007). Alle Rechte vorbehalten";


    /**
     * Names this class itself, including the _de suffix, unlike the base-name constant in the
     * default bundle.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources_de";

    // Status messages
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * Key values must equal the default bundle's strings exactly, because getBundle's fallback
     * matches on the key; a mismatch would hide this German text and show the default one instead.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";

    /**
     * Keeps the default bundle's argument numbering, {0} for the provider and {1} for the earlier
     * error, so one call site formats either language.
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";
    /**
     * As in the default bundle this takes four arguments, with {0} the provider being registered
     * and {3} the provider that already holds the type and subtype combination.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";

    // High level request messages
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";

    // Provider level request messages
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";

    // Update level request messages
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * Its placeholders sit in the order status, update, system, matching the default template, so
     * callers pass the same three values in either language.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

    // Issue message defaults
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";

    // Recommendation message defaults
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    /**
     * Spelled exactly as in the default bundle, so lookups with that constant reach this entry.
     */
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    
    // Compliance processing exceptions
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";    

    /**
     * Same contract as the default bundle: returns the key/value rows that ListResourceBundle
     * turns into its lookup table on first use.
     */
    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

    /**
     * Each row keeps the ATKUPD ID and the placeholders of the matching default entry; only the
     * surrounding words are translated. With the arguments U1 and sysA the STATUS_UPDATE_NEEDS row
     * formats to ATKUPD528I Die Aktualisierung "U1" wird von System "sysA" vorausgesetzt. None of
     * these templates contain a single quote, which MessageFormat treats as a quoting character,
     * so any translation that adds an apostrophe must double it.
     */
    private static final Object[][] CONTENTS = {
	    { STATUS_WARNING_NO_ENDPOINTS,
		    "ATKUPD500W Aktualisierungsbeziehungsservice: F\u00fcr die Anforderung, erforderliche oder g\u00fcltige Aktualisierungen zu ber\u00fccksichtigen, sind keine unterst\u00fctzten Systeme f\u00fcr Provider \"{0}\" vorhanden." },

	    { STATUS_WARNING_NO_PROVIDERS,
		    "ATKUPD501W Aktualisierungsbeziehungsservice: Keine Konformit\u00e4tsprovider f\u00fcr diese Anforderung." },

	    { STATUS_WARNING_NO_UPDATES,
		    "ATKUPD502I Aktualisierungsbeziehungsservice: F\u00fcr die Anforderung, erforderliche oder g\u00fcltige Aktualisierungen zu ber\u00fccksichtigen, sind keine unterst\u00fctzten Aktualisierungen f\u00fcr Provider \"{0}\" vorhanden." },

	    { UNABLE_TO_FIND_PROVIDER_ERROR,
		    "ATKUPD503E Der Provider \"{0}\" f\u00fcr die Anforderung wurde nicht gefunden. Urspr\u00fcnglicher Fehler: {1}" },

	    { REQUEST_ALREADY_IN_PROGRESS,
		    "ATKUPD504E Die Anforderung wird derzeit in Bearbeitung." },

	    { NO_PROVIDER_FOR_UPDATE_ERROR,
		    "ATKUPD505E Es wurde kein Konformit\u00e4tsbeziehungsprovider gefunden, der die Aktualisierung \"{0}\" unterst\u00fctzt." },

	    { DUPLICATE_PROVIDER_REGISTERED,
		    "ATKUPD506E Der Konformit\u00e4tsbeziehungserweiterungsprovider \"{0}\" ist f\u00fcr den Providertyp \"{1}\" und den Providersubtyp \"{2}\" doppelt registriert. Diese Kombination ist bereits f\u00fcr den Provider \"{3}\" registriert." },

	    { STATUS_REQUEST_UNKNOWN,
		    "ATKUPD507I Aktualisierungsbeziehungsservice: Der Status der Anforderung ist unbekannt." },

	    { STATUS_REQUEST_INITIALIZED,
		    "ATKUPD508I Aktualisierungsbeziehungsservice: Die Anforderung wurde initialisiert." },

	    { STATUS_REQUEST_ACTIVE,
		    "ATKUPD509I Aktualisierungsbeziehungsservice: Eine neue Anforderung ist aktiv." },

	    { STATUS_REQUEST_COMPLETE,
		    "ATKUPD510I Aktualisierungsbeziehungsservice: Die Anforderung wurde abgeschlossen." },

	    { STATUS_REQUEST_FAILED,
		    "ATKUPD511E Aktualisierungsbeziehungsservice: Eine Anforderung ist fehlgeschlagen." },

	    { STATUS_REQUEST_FAILED_WITH_CONTINUE,
		    "ATKUPD512E Aktualisierungsbeziehungsservice: Es ist ein Fehler aufgetreten, die Anforderungen wird jedoch weiter verarbeitet." },

	    { WARNING_NO_UPDATES_OR_ENDPOINTS,
		    "ATKUPD520W F\u00fcr den Provider \"{0}\" sind keine Aktualisierungen oder Systeme vorhanden. Keine Aktion erforderlich." },

	    { STATUS_PROVIDER_ACTIVE,
		    "ATKUPD521I Aktualisierungsbeziehungsservice: Der Provider \"{0}\" ist aktiv." },

	    { STATUS_PROVIDER_COMPLETE,
		    "ATKUPD522I Aktualisierungsbeziehungsservice: Der Provider \"{0}\" wurde abgeschlossen." },

	    { STATUS_PROVIDER_NOT_STARTED,
		    "ATKUPD523I Aktualisierungsbeziehungsservice: Der Provider \"{0}\" ist nicht aktiv." },

	    { STATUS_PROVIDER_FAILED,
		    "ATKUPD524E Aktualisierungsbeziehungsservice: Die Konformit\u00e4tspr\u00fcfung f\u00fcr Provider \"{0}\" ist fehlgeschlagen." },

	    { STATUS_UPDATE_UNKNOWN,
		    "ATKUPD525I Der Status der Gesamtkonformit\u00e4tspr\u00fcfung \"{0}\" ist unbekannt." },

	    { STATUS_UPDATE_ALREADY_INSTALLED,
		    "ATKUPD526I Die Aktualisierung \"{0}\" ist bereits auf dem System \"{1}\" installiert." },

	    { STATUS_UPDATE_APPLIES_TO,
		    "ATKUPD527I Die Aktualisierung \"{0}\" wird auf System \"{1}\" angewendet." },

	    { STATUS_UPDATE_NEEDS,
		    "ATKUPD528I Die Aktualisierung \"{0}\" wird von System \"{1}\" vorausgesetzt." },

	    { STATUS_UPDATE_NOT_APPLICABLE,
		    "ATKUPD529I Die Aktualisierung \"{0}\" ist f\u00fcr System \"{1}\" nicht g\u00fcltig." },

	    { STATUS_UPDATE_ERROR,
		    "ATKUPD530E Bei der Konformit\u00e4tspr\u00fcfung f\u00fcr die Aktualisierung \"{0}\" und das System \"{1}\" ist ein Fehler aufgetreten." },

	    { WARNING_UNKNOWN_CHECK_STATE,
		    "ATKUPD531W Der Status \"{0}\" ist f\u00fcr die Aktualisierung \"{1}\" und das System \"{2}\" nicht definiert." },

	    { LABEL_ISSUE_ALLOF,
		    "Die Aktualisierung \"{0}\" ist nicht installiert." },

	    { LABEL_ISSUE_ONEOF,
		    "Es sind keine Aktualisierungen aus der Gruppe \"{0}\" installiert." },

	    { LABEL_RECOMMENDATON_ALLOF,
		    "Installieren Sie die Aktualisierung \"{0}\" und die erforderlichen Aktualisierungen." },

	    { LABEL_RECOMMENDATON_ONEOF,
		    "Installieren Sie die Aktualisierung \"{0}\" aus der Aktualisierungsgruppe." },

		    { SUMMARY_UPDATE_ERROR,
		    "ATKUPD579W Die \u00c4nderung der \u00dcbersichtstabelle f\u00fcr das System \"{0}\" ist mit dem Fehler \"{1}\" fehlgeschlagen." },

		    { EXC_RESOURCE_COLLECTION,
		    "ATKUPD580W Bei der Konformit\u00e4tsverarbeitung ist eine Ressourcensammlungsausnahme aufgetreten: \"{0}\" ." },
		    
		    { EXC_GENERIC,
		    "ATKUPD581W Bei der Konformit\u00e4tsverarbeitung ist eine Ausnahmebedingung aufgetreten: \"{0}\" ." },

		    { EXC_PARAMETER_MISSING,
            "ATKUPD582W Beim Aufrufen der Konformit\u00e4tsverarbeitung fehlte ein Parameter oder war leer: \"{0}\"." },
    
		    { EXC_DUPLICATES_FOUND,
		    "ATKUPD583W Bei der Konformit\u00e4tsverarbeitung wurden mehrere ComplianceCheckData-Objekte f\u00fcr ein einzelnes System oder eine Systemgruppe gefunden: \"{0}\"." },      
		    
		{ EXC_MULTIPLE_GROUPS_DSE,
		    "ATKUPD584W Bei der Konformit\u00e4tsverarbeitung wurde das DesiredStateElement \"{0}\" gefunden, das mit keiner oder mehreren Aktualisierungsgruppen verkn\u00fcpft ist." },        
		    
		    { EXC_RESOURCE_CACHING,
		    "ATKUPD585W Bei der Konformit\u00e4tsverarbeitung ist eine Ressourcencachingausnahme aufgetreten: \"{0}\"." }     
    };
}
