/*
 * Supplies the German texts for the outbound launch messages as a ListResourceBundle. Each public
 * constant is a lookup key whose value equals its own name, and CONTENTS pairs each key with its
 * German text. ResourceBundle.getBundle picks this class through its _de suffix for German locales
 * and calls getContents to build its key table, so the constants and the CONTENTS rows must stay
 * matched. Most texts carry MessageFormat placeholders such as {0} and {1} that the caller fills
 * in when formatting; some, such as the two display names at the top, have none.
 */
package com.ibm.director.ecosystem.outboundlaunch.nl1;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here: ListResourceBundle does the key lookup, and getBundle
 * links this bundle to its parent bundles.
 */
public class OutboundLaunchMRI_de extends ListResourceBundle {
    
    /**
     * The trailing //$NON-NLS-1$ marker tells Eclipse's string-externalization check to leave this
     * literal alone; every key constant below carries the same marker, because key names
     * themselves are never translated.
     */
    public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. (C) Copyright Example Corp. 2009, 2013. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    // Class name 
    public static final String CLASS_NAME = "com.ibm.director.ecosystem.outboundlaunch.nl1.OutboundLaunchMRI_de"; //$NON-NLS-1$
    
    /**
     * These keys are display names, not errors: their texts have no placeholders and no message
     * code, so getString returns text that can be shown as it is.
     */
    public static final String EXT_MGMT_LAUNCH_CAT_MENU = "EXT_MGMT_LAUNCH_CAT_MENU"; //$NON-NLS-1$
    public static final String EXT_MGMT_LAUNCH_CONSOLE_NAME = "EXT_MGMT_LAUNCH_CONSOLE_NAME"; //$NON-NLS-1$
    
    /**
     * From here on, each text begins with a message code followed by the German sentence; the code
     * is part of the stored value, so it shows up in whatever the caller displays.
     */
    public static final String SERVICE_UNAVAILABLE_ERROR = "SERVICE_UNAVAILABLE_ERROR"; //$NON-NLS-1$
    public static final String NULL_FILE_INPUT_ERROR = "NULL_FILE_INPUT_ERROR"; //$NON-NLS-1$
    public static final String NO_LP_TO_REGISTER = "NO_LP_TO_REGISTER"; //$NON-NLS-1$
    public static final String NO_LP_TO_REMOVE = "NO_LP_TO_REMOVE"; //$NON-NLS-1$
    public static final String URI_LP_REMOVE_PERSISTENCE_ERROR = "URI_LP_REMOVE_PERSISTENCE_ERROR"; //$NON-NLS-1$
    public static final String URI_LP_SAVE_PERSISTENCE_ERROR = "URI_LP_SAVE_PERSISTENCE_ERROR"; //$NON-NLS-1$
    public static final String PROPERTY_VALUE_REQUIRED_ERROR = "PROPERTY_VALUE_REQUIRED_ERROR"; //$NON-NLS-1$
    /**
     * Example: formatting this text with the arguments "3.0" and "2.0" yields a message saying
     * that version "3.0" is not valid and must be equal to or less than "2.0".
     */
    public static final String PROPERTY_VERSION_ERROR = "PROPERTY_VERSION_ERROR"; //$NON-NLS-1$
    public static final String PROPERTY_TYPE_ERROR = "PROPERTY_TYPE_ERROR"; //$NON-NLS-1$
    /**
     * The text uses {1} twice and {2} once, so a caller passes three arguments; for the value
     * "a/b", the property "appId" and the limit 32, both mentions of {1} become appId.
     */
    public static final String PROPERTY_INVALID_CHAR_ERROR = "PROPERTY_INVALID_CHAR_ERROR"; //$NON-NLS-1$
    public static final String APPID_ALREADY_REGISTERED_ERROR = "APPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$
    public static final String LPID_ALREADY_REGISTERED_ERROR = "LPID_ALREADY_REGISTERED_ERROR"; //$NON-NLS-1$
    public static final String CAT_ID_NOT_FOUND = "CAT_ID_NOT_FOUND"; //$NON-NLS-1$
    public static final String INVALID_BIND_OBJECTTYPE_ERROR = "INVALID_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$
    public static final String NON_SYSTEM_BIND_OBJECTTYPE_ERROR = "NON_SYSTEM_BIND_OBJECTTYPE_ERROR"; //$NON-NLS-1$
    public static final String INVALID_VALUE_ERROR = "INVALID_VALUE_ERROR"; //$NON-NLS-1$
    public static final String CRITERIA_PARSING_ERROR = "CRITERIA_PARSING_ERROR"; //$NON-NLS-1$
    public static final String CRITERIA_INVALID_ERROR = "CRITERIA_INVALID_ERROR"; //$NON-NLS-1$
    /**
     * This key and CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR take the same two arguments, the
     * value being evaluated and the substitution value, but report opposite conditions: here
     * uriBase must contain the substitution value, there it must not.
     */
    public static final String MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR = "MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
    public static final String INVALID_URIBASE_ERROR = "INVALID_URIBASE_ERROR"; //$NON-NLS-1$
    public static final String CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG = "CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG"; //$NON-NLS-1$
    public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR"; //$NON-NLS-1$
    public static final String HOSTING_TARGET_NOT_FOUND_ERROR = "HOSTING_TARGET_NOT_FOUND_ERROR"; //$NON-NLS-1$
    public static final String JSON_PARSING_MSG_ERROR = "JSON_PARSING_MSG_ERROR"; //$NON-NLS-1$
    public static final String BAD_LOCALIZED_JSON_ERROR = "BAD_LOCALIZED_JSON_ERROR"; //$NON-NLS-1$
    public static final String INPUT_FILE_NOT_FOUND_ERROR = "INPUT_FILE_NOT_FOUND_ERROR"; //$NON-NLS-1$
    public static final String MISSING_LAUNCH_TARGET_ERROR = "MISSING_LAUNCH_TARGET_ERROR"; //$NON-NLS-1$
    public static final String CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR = "CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR"; //$NON-NLS-1$
    /**
     * The text places {1} before {0}, but arguments bind by index, not by position: the caller
     * still passes the launch point ID first and the application ID second.
     */
    public static final String DUPLICATE_LP_ID_ERROR = "DUPLICATE_LP_ID_ERROR"; //$NON-NLS-1$
    public static final String MISSING_CUSTOM_TAG_VALUES_ERROR = "MISSING_CUSTOM_TAG_VALUES_ERROR"; //$NON-NLS-1$
    /**
     * This text and the one for EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR end in a colon and have no
     * placeholder, so the list of tags they announce is not part of the stored text.
     */
    public static final String EXTRA_USER_CUSTOM_TAGS_ERROR = "EXTRA_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR = "EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String PARSING_USER_CUSTOM_TAGS_ERROR = "PARSING_USER_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String PARSING_TEMPLATE_CUSTOM_TAGS_ERROR = "PARSING_TEMPLATE_CUSTOM_TAGS_ERROR"; //$NON-NLS-1$
    public static final String UNREACHABLE_TARGET_ERROR = "UNREACHABLE_TARGET_ERROR"; //$NON-NLS-1$

    /**
     * Each row holds exactly two elements, the key and then its text. While loading,
     * ListResourceBundle rejects a null key or value with a NullPointerException. If a key appears
     * twice, the later row overwrites the earlier one in the lookup table. Inside the texts, ''
     * stands for a literal single quote when passed through MessageFormat, so ''System'' prints as
     * 'System'. A lone quote would instead open a quoted section and stop the placeholders after
     * it from being replaced.
     */
    private static final Object[][] CONTENTS = { { EXT_MGMT_LAUNCH_CAT_MENU, "Erweiterte Verwaltung" }, { EXT_MGMT_LAUNCH_CONSOLE_NAME, "Erweiterte Managementkonsole" },
        { SERVICE_UNAVAILABLE_ERROR, "ATKEML001E Der angeforderte Service \"{0}\" ist nicht verfügbar." }, 
        { NULL_FILE_INPUT_ERROR, "ATKEML002E Beim Registrieren externer Startpunkte ist eine Ausnahmebedingung aufgetreten. Es wurden keine Eingabedaten an den Registrierungsservice für externe Startpunkte zur Verarbeitung übergeben." }, 
        { NO_LP_TO_REGISTER, "ATKEML003W Es wurden keine externen Startpunkte in der angegebenen Eingabedatei gefunden." }, 
        { NO_LP_TO_REMOVE, "ATKEML004W Keine externen Startpunkte gefunden für Anwendungs-ID \"{0}\"." },
        { URI_LP_REMOVE_PERSISTENCE_ERROR, "ATKEML005E Beim Entfernen des externen Startpunkts ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet: \"{0}\"." },
        { URI_LP_SAVE_PERSISTENCE_ERROR, "ATKEML006E Beim Speichern des externen Startpunkts ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet: \"{0}\"." },
        { PROPERTY_VALUE_REQUIRED_ERROR, "ATKEML007E Der folgende Eigenschaftswert ist erforderlich: \"{0}\"." },
        { PROPERTY_VERSION_ERROR, "ATKEML008E Der Versionseigenschaftswert \"{0}\" ist nicht gültig. Die angegebene Versionseigenschaft muss gleich oder kleiner als \"{1}\" sein." },
        { PROPERTY_TYPE_ERROR, "ATKEML009E Der Typeigenschaftswert \"{0}\" ist ungültig." },
        { PROPERTY_INVALID_CHAR_ERROR, "ATKEML010E Der Wert \"{0}\" für die Eigenschaft \"{1}\" ist ungültig. \"{1}\" muss kleiner sein als \"{2}\" Zeichen und darf nur Buchstaben, Ziffern und die folgenden Sonderzeichen enthalten: ''.'', ''-'', ''_''." },
        { APPID_ALREADY_REGISTERED_ERROR, "ATKEML011E Die Anwendungs-ID \"{0}\" ist bereits registriert." },
        { LPID_ALREADY_REGISTERED_ERROR, "ATKEML012E Die Startpunkt-ID \"{0}\" ist bereits für die Anwendungs-ID \"{1}\" registriert." },
        { CAT_ID_NOT_FOUND, "ATKEML013E Die Kategorie-ID \"{0}\" wurde nicht gefunden." },
        { INVALID_BIND_OBJECTTYPE_ERROR, "ATKEML014E Der Bindungsobjekttyp \"{0}\" ist ungültig." },
        { NON_SYSTEM_BIND_OBJECTTYPE_ERROR, "ATKEML015E Der Bindungsobjekttyp \"{0}\" ist ungültig. Der Bindungsobjekttyp muss eine Unterklasse von ''System'' sein, wenn resolveURI mit true ausgewertet wird." },
        { INVALID_VALUE_ERROR, "ATKEML016E Der Wert \"{0}\" für die Eigenschaft \"{1}\" ist ungültig." },
        { CRITERIA_PARSING_ERROR, "ATKEML017E Beim Verarbeiten der Bindungskriterien ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet: \"{0}\"." },
        { CRITERIA_INVALID_ERROR, "ATKEML018E Beim Auswerten des Bindungskriteriums \"{0}\" ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet: \"{1}\"." },
        { MISSING_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML019E Beim Auswerten von \"{0}\" ist eine Ausnahmebedingung aufgetreten. Die Eigenschaft uriBase muss den Substitutionswert \"{1}\" enthalten." },
        { INVALID_URIBASE_ERROR, "ATKEML020E Beim Auswerten von \"{0}\" ist eine Ausnahmebedingung aufgetreten. Bei der Eigenschaft uriBase fehlt der Hostname oder die IP-Adresse." },
        { CONFIGURE_CREDENTIALS_PRESCRIPTION_MSG, "ATKEML021I Die Task \"{0}\" wurde ohne einmalige Anmeldeberechtigungsnachweise gestartet. Es wurden keine Mappingberechtigungsnachweise für die auf der Ressource \"{1}\" gehostete externe Anwendung gefunden. Klicken Sie auf Erstellen, um für die zukünftige Ausführung dieser Task Berechtigungsnachweise für die einmalige Anmeldung zu konfigurieren." },
        { INTERNAL_SERVER_ERROR, "ATKEML022E Ein interner Serverfehler ist aufgetreten. Der zugeordnete Fehler lautet: \"{0}\"." },
        { HOSTING_TARGET_NOT_FOUND_ERROR, "ATKEML023E Der in der Eigenschaft uriBase angegebene Hostname \"{0}\" wird derzeit nicht von {1} verwaltet." },
        { JSON_PARSING_MSG_ERROR, "ATKEML024E Beim Parsing der Eingabedaten ist eine Ausnahmebedingung aufgetreten. Der zugeordnete Fehler lautet: \"{0}\"." },
        { BAD_LOCALIZED_JSON_ERROR, "ATKEML025E Beim Parsing des Werts für den lokalisierten Anzeigenamen oder die Beschreibung ist eine Ausnahmebedingung aufgetreten. Die Eigenschaft \"{0}\" erfordert einen Wert." },
        { INPUT_FILE_NOT_FOUND_ERROR, "ATKEML026E Die folgende Datei wurde nicht gefunden: \"{0}\"." },
        { MISSING_LAUNCH_TARGET_ERROR, "ATKEML027E Es wurde kein Ziel für die Task angegeben." },
        { CONTAINS_HOSTNAME_SUSTITUTION_VALUE_ERROR, "ATKEML028E Beim Auswerten von \"{0}\" ist eine Ausnahmebedingung aufgetreten. Die Eigenschaft uriBase darf keinen Substitionswert von \"{1}\" enthalten, da dieser Wert bei der Ausführung nicht aufgelöst wird." },
        { DUPLICATE_LP_ID_ERROR, "ATKEML029E Beim Verarbeiten der Eingabedaten für die Anwendungs-ID \"{1}\" wurde eine doppelte Startpunkt-ID\"{0}\" gefunden." },
        { MISSING_CUSTOM_TAG_VALUES_ERROR, "ATKEML030E In der angegebenen Schablonendatei gibt es angepasste Tags, die vor der Registrierung ersetzt werden müssen." },
        { EXTRA_USER_CUSTOM_TAGS_ERROR, "ATKEML031E Es wurden zu viele angepasste Tags und Substitutionswerte angegeben. Sie können angepasste Tags und Substitutionswerte nur für angepasste Tags angegeben, die in der Schablonendatei enthalten sind. Es wurden die folgenden zusätzlichen angepassten Tags angegeben:" },
        { EXTRA_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML032E Es wurden nicht genug angepasste Tags und Substitutionswerte angegeben. Sie müssen angepasste Tags und Substitutionswerte für alle angepassten Tags angegeben, die in der Schablonendatei enthalten sind. Für die folgenden angepassten Tags, die in der Schablonendatei enthalten sind, wurden keine Substitutionswerte angegeben:" },
        { PARSING_USER_CUSTOM_TAGS_ERROR, "ATKEML033E Beim Parsing des Ersetzungsausdrucks für Option -c oder --changetags ist eine Ausnahmebedingung aufgetreten." },
        { PARSING_TEMPLATE_CUSTOM_TAGS_ERROR, "ATKEML034E Beim Parsing der angegebenen Eingabedatei ist eine Ausnahmebedingung aufgetreten." },
        { UNREACHABLE_TARGET_ERROR, "ATKEML035E Für die Zielressource \"{0}\" wurde keine erreichbare IP-Adresse gefunden, die von der Client-Browser-IP \"{1}\" aus erreicht werden kann." } };

    /**
     * Returns the same static array on every call; ListResourceBundle reads it once, on first
     * lookup, and keeps its own table after that. For a key not found in that table, a bundle
     * obtained from getBundle searches its parent bundles, and if none has the key it throws
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
}
