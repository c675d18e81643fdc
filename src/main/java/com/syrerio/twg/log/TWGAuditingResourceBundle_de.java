/*
 * Supplies German display text for audit log entries, category names, and schedule and status
 * labels, each under a fixed string key. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a German locale by its _de suffix. On the first lookup it
 * reads the key/value pairs once through getContents into its own hash table. Callers then fetch
 * values by key; values containing {n} markers are java.text.MessageFormat patterns whose
 * arguments a caller supplies by position. A key absent here is looked up in the bundle's parent
 * chain.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, and every instance answers from the one static table. The class
 * therefore needs only the implicit public no-argument constructor, which ResourceBundle.getBundle
 * uses to create it by reflection. Lookup matches the exact, case-sensitive key, so
 * "auditAdminTitle" and the upper-case keys must be requested spelled as written here. The table
 * is hashed, so row order does not matter: the rows near the end that break alphabetical order
 * behave like the rest. A row whose key repeats an earlier one replaces the earlier value, because
 * later pairs overwrite earlier ones when the table is built.
 */
public class TWGAuditingResourceBundle_de extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs its lookup table, not on every getString,
     * so each row is read once per bundle instance. Each inner array must hold a String key at
     * index 0 and a non-null value at index 1; a null key or value makes the table build fail with
     * a NullPointerException. Every value here is a String, so getString works for every key.
     * getStringArray, or a cast to any other type, would fail with a ClassCastException.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance sees the same
        // rows. The parent class copies the pairs into its own map, so a later change to an
        // element here does not alter a bundle instance that has already built its table. Only the
        // keys listed here resolve in this class. For example, the STATUS_ rows begin at STATUS_3,
        // so a lookup for STATUS_0 through STATUS_2 falls through to the parent chain. If no
        // parent defines that key, it raises MissingResourceException.
        return contents;
    }

    private static final Object[][] contents = {
        {"ASF_CONFIG_CHANGE_RECORD", "ASF-Konfiguration ge\u00e4ndert, die ASF-Konfiguration auf System {2} wurde ge\u00e4ndert, {0}, {1}, {2}, {3}"},
        {"ASSETIDDIRECT", "Asset ID"},
        {"ASSET_CONFIG_CHANGE_RECORD", "Asset ID-Konfiguration ge\u00e4ndert, die Asset ID-Konfiguration auf System {2} wurde ge\u00e4ndert, {0}, {1}, {2}, {3}"},
        {"AUDITING_DEFAULT_RESTORED", "Einstellung der Protokollierung auf Standardwerte zur\u00fcckgesetzt"},
        {"AUDITING_DISABLED", "Protokollierung f\u00fcr eine oder mehrere Kategorien \"{0}\" inaktiviert"},
        {"AUDITING_ENABLED", "Protokollierung f\u00fcr eine oder mehrere Kategorien \"{0}\" aktiviert"},
        {"AUDIT_CURRENT_RECORD", "Sicherheitspr\u00fcfung, derzeitige Pr\u00fcfung f\u00fcr [{3}] auf {4} Datei(en) {5} mit einer Gr\u00f6\u00dfe von jeweils {6} MB, {0}, {1}, {2}, {7}"},
        {"AUDIT_LOGS_DELETED", "Pr\u00fcfprotokolle f\u00fcr eine oder mehrere Kategorien \"{0}\" erfolgreich gel\u00f6scht"},
        {"AUDIT_PREVIOUS_RECORD", "Sicherheitspr\u00fcfung \u00e4ndern, vorherige Pr\u00fcfung f\u00fcr [{3}] auf {4} Datei(en) {5} mit einer Gr\u00f6\u00dfe von jeweils {6} MB, {0}, {1}, {2}, {7}"},
        {"AUTO_ADD_PREF_RECORD", "Der grundlegende Bestand wird f\u00fcr Ressourcen des Typs \"{0}\", die Verbindung mit dem Server aufnehmen, erfasst"},
        {"AUTO_RENAME_AFTER_DISCOVERY", "Schablone zur automatischen Umbenennung f\u00fcr Profil \"{0}\" ist \"{1}\" zur automatischen Umbenennung nach der Erkennung"},
        {"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Ressource \"{0}\" automatisch in \"{1}\" basierend auf Schablone \"{2}\" umbenannt"},
        {"AUTO_RENAME_RESOURCE_MANUALLY", "Ressource \"{0}\" manuell in \"{1}\" basierend auf Schablone \"{2}\" umbenannt"},
        {"CAT_SECURITY", "Sicherheit"},
        {"CAT_SYSTEM_CONFIGURATION", "Systemkonfiguration"},
        {"CAT_SYSTEM_TRIGGERS", "Systemtrigger"},
        {"CAT_TASK", "Task"},
        {"CHANGING_AUDITING_SETTINGS", "Pr\u00fcfungseinstellungen \u00e4ndern"},
        {"CIMASFDIRECT", "Alertstandardformat konfigurieren"},
        {"CIMSNMPDIRECT", "SNMP-Agenten konfigurieren"},
        {"CIM", "CIM"},
        {"CLI_COMMAND_FAILED_RECORD", "IBM Systems Director-CLI-Befehl \"{3}\" wegen Fehlercode \"{4}\" fehlgeschlagen"},
        {"CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director-CLI-Befehl \"{3}\" fehlgeschlagen und nicht ausgef\u00fchrt"},
        {"CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director-CLI-Befehl \"{3}\" erfolgreich"},
        {"CLI", "Befehlszeilenschnittstelle"},
        {"COMPILE_IMPORTED_MIB_FAILED", "Import der neuen Management Information Base \"{0}\" aus System \"{1}\" wegen Fehlercode \"{4}\" fehlgeschlagen"},
        {"COMPILE_IMPORTED_MIB_SUCCESS", "Neue Management Information Base \"{0}\" aus System \"{1}\" importiert"},
        {"CONFIGURATION", "Konfigurations\u00e4nderungen"},
        {"CREDENTIAL_CREATED_RECORD", "Berechtigungsnachweis f\u00fcr Identit\u00e4ts-ID \"{0}\" erfolgreich erstellt "},
        {"CREDENTIAL_DELETED_RECORD", "Berechtigungsnachweis f\u00fcr Identit\u00e4ts-ID \"{0}\" erfolgreich entfernt"},
        {"CREDENTIAL_MODIFIED_RECORD", "Berechtigungsnachweis f\u00fcr Identit\u00e4ts-ID \"{0}\" erfolgreich modifiziert"},
        {"DIRECTORY_CREATE_RECORD", "Verzeichnis erstellt, Verzeichnis {3} wurde auf diesem System erstellt, {0}, {1}, {2}, {4}"},
        {"DIRECTORY_DELETE_RECORD", "Verzeichnis gel\u00f6scht, Verzeichnis {3} wurde von diesem System gel\u00f6scht, {0}, {1}, {2}, {4}"},
        {"DYNAMIC_GROUP_CREATED", "Neue dynamische Gruppe \"{0}\" mit Gruppen-ID \"{1}\" erfolgreich erstellt"},
        {"EDIT_RENAME_TEMPLATE", "Schablone zur automatischen Umbenennung in Wert \"{0}\" f\u00fcr Profil \"{1}\" ge\u00e4ndert"},
        {"ENCRYPTION_DISABLED_RECORD", "Verschl\u00fcsselung f\u00fcr IBM Systems Director Server \"{1}\" inaktiviert"},
        {"ENCRYPTION_ENABLED_RECORD", "Verschl\u00fcsselung f\u00fcr IBM Systems Director Server \"{1}\" aktiviert"},
        {"EVENTLOGS_NUMBER_MODIFIED", "Einstellungen des Ereignisprotokolls so modifiziert, dass maximal \"{0}\" Eintr\u00e4ge abgerufen werden"},
        {"EVENTLOGS_TIME_MODIFIED", "Einstellungen des Ereignisprotokolls so modifiziert, dass die Eintr\u00e4ge der letzten \"{0}\" \"{1}\" abgerufen werden"},
        {"EXTENSIONS", "Erweiterungen"},
        {"FILE_DELETE_RECORD", "Datei gel\u00f6scht, Datei {3} wurde von diesem System gel\u00f6scht, {0}, {1}, {2}, {4}"},
        {"FILE_READ", "Datei lesen"},
        {"FILE_RENAME_RECORD", "Datei oder Verzeichnis umbenannt, Datei oder Verzeichnis {3} wurde umbenannt in {4}, {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_FROM_RECORD", "Datei \u00fcbertragen, Datei {3} wurde von System {4} auf dieses System \u00fcbertragen, {0}, {1}, {2}, {5}"},
        {"FILE_TRANSFER_TO_RECORD", "Datei \u00fcbertragen, Datei {3} wurde von diesem System auf System {4} \u00fcbertragen, {0}, {1}, {2}, {5}"},
        {"FILE_WRITE", "Datei schreiben"},
        {"GLOBAL_AUDITING_MODIFIED", "Globale Protokollierung festgelegt auf \"{0}\""},
        {"GROUP_ADD_USER_RECORD", "Benutzer zu Gruppe hinzugef\u00fcgt, Benutzer {3} hinzugef\u00fcgt zu Gruppe {4} auf System {2}, {0}, {1}, {2}, {5}"},
        {"GROUP_CREATE_FAILED_RECORD", "Erstellung der Benutzergruppe fehlgeschlagen, Erstellung der Benutzergruppe {3} fehlgeschlagen auf System {2} mit Fehlercode {4}, {0}, {1}, {2}, {5}"},
        {"GROUP_CREATE_SUCCESS_RECORD", "Benutzergruppe erfolgreich erstellt, Benutzergruppe {3} erfolgreich erstellt auf System {2}, {0}, {1}, {2}, {4}"},
        {"GROUP_DELETE_FAILED_RECORD", "L\u00f6schen der Benutzergruppe fehlgeschlagen, L\u00f6schen der Benutzergruppe {3} fehlgeschlagen auf System {2} mit Fehlercode {4}, {0}, {1}, {2}, {5}"},
        {"GROUP_DELETE_FAILED", "L\u00f6schen der Gruppe \"{0}\" wegen Fehler \"{3}\" fehlgeschlagen"},
        {"GROUP_DELETE_SUCCESS_RECORD", "Benutzergruppe erfolgreich gel\u00f6scht, Benutzergruppe {3} erfolgreich gel\u00f6scht auf System {2}, {0}, {1}, {2}, {4}"},
        {"GROUP_DELETE_SUCCESS", "Gruppe \"{0}\" erfolgreich gel\u00f6scht"},
        {"GROUP_MODIFY_RECORD", "Benutzergruppe \"{3}\", Eigenschaft \"{4}\", modifiziert auf System \"{2}\""},
        {"GROUP_PROP_MODIFIED", "Eigenschaft \"{0}\" f\u00fcr Gruppe \"{1}\" ersetzt durch \"{2}\""},
        {"GROUP_REMOVE_USER_RECORD", "Benutzer aus Gruppe entfernt, Benutzer {3} entfernt aus Gruppe {4} auf System {2}, {0}, {1}, {2}, {5}"},
        {"GROUP_STR", "Gruppe"},
        {"GROUPS_EXPORTED", "Liste der Gruppen von \"{1}\" in die Datei \"{2}\" auf \"{3}\" exportiert"},
        {"GROUPS_IMPORTED", "Liste der Gruppen aus der Datei \"{1}\" auf \"{2}\" nach \"{3}\" importiert"},
        {"HMS_CONFIGDIS_RECORD", "Management mehrerer IBM Systems Director-Server inaktiviert"},
        {"HMS_CONFIGEN_RECORD", "Management mehrerer IBM Systems Director-Server aktiviert"},
        {"IBM_DIRECTOR_AUDITING", "IBM Director-Pr\u00fcfung"},
        {"INITIALIZING_AUDITING", "Pr\u00fcfung initialisieren"},
        {"JOB_CANCELLED_RECORD", "Job \"{0}\", dessen Ausf\u00fchrung f\u00fcr \"{1}\" am \"{2}\" geplant war, wurde storniert"},
        {"JOB_CREATED_RECORD", "Job \"{0}\" zur Ausf\u00fchrung um \"{1}\" am \"{2}\" geplant"},
        {"JOB_DELETED_RECORD", "Job \"{0}\", dessen Ausf\u00fchrung f\u00fcr \"{1}\" am \"{2}\" geplant war, wurde gel\u00f6scht"},
        {"JOB_EXECUTE_RECORD", "Job \"{0}\" wird am \"{1}\" ausgef\u00fchrt"},
        {"MAPPING_CREATED_RECORD", "Zuordnung f\u00fcr Zuordnungs-ID \"{0}\" erfolgreich erstellt"},
        {"MAPPING_DELETED_RECORD", "Zuordnung f\u00fcr Zuordnungs-ID \"{0}\" erfolgreich entfernt"},
        {"MAPPING_MODIFIED_RECORD", "Zuordnung f\u00fcr Zuordnungs-ID \"{0}\" erfolgreich modifiziert"},
        {"MC_PROFILE_ADDED_RECORD", "Massenkonfigurationsprofil hinzugef\u00fcgt, {3} {2} wendet jetzt die folgenden {4} Profile an: {5}, {0}, {1}, {2}, {6}"},
        {"MC_PROFILE_CHANGED_RECORD", "Massenkonfigurationsprofil ge\u00e4ndert, {3} {2} wendet jetzt die folgenden {4} Profile an {5}, {0}, {1}, {2}, {6}"},
        {"MC_PROFILE_REMOVED_RECORD", "Massenkonfigurationsprofil entfernt, {3} {2} wendet jetzt die folgenden {4} Profile an: {5}, {0}, {1}, {2}, {6}"},
        {"MEP_ACCESS_STATE_CHANGED", "Zugriffsstatus des Endpunkts \"{0}\" ersetzt durch \"{1}\""},
        {"MEP_DELETE_RECORD", "L\u00f6schanforderung f\u00fcr Endpunkt \"{0}\""},
        {"MEP_PROPERTY_MODIFIED", "Eigenschaft \"{0}\" f\u00fcr den Endpunkt \"{1}\" ersetzt durch \"{2}\""},
        {"MIB_LOAD_SUCCESS", "Neue Management Information Base(s) \"{0}\" in System \"{2}\" geladen"},
        {"MIB_UNLOAD_SUCCESS", "Management Information Base(s) \"{0}\" aus System \"{2}\" entladen"},
        {"NETWORKDIRECT", "Netzkonfiguration"},
        {"NETWORK_CONFIG_CHANGE_RECORD", "Netzkonfiguration ge\u00e4ndert, die Netzkonfiguration auf System {2} wurde ge\u00e4ndert, {0}, {1}, {2}, {3}"},
        {"NETWORK_CONFIG_RESTART_RECORD", "Netz erneut gestartet, Netz erneut gestartet auf System {2} aufgrund einer Konfigurations\u00e4nderung, {0}, {1}, {2}, {3}"},
        {"OPSTATUS_TIME_PREF_RECORD", "Intervall zur Abfrage notwendiger Eigenschaften f\u00fcr Ressourcentyp \"{0}\" festgelegt auf \"{1}\" Millisekunden"},
        {"PERMISSION_ADDED_TO_ROLE", "Berechtigung \"{1}\" erfolgreich zu Rolle \"{0}\" hinzugef\u00fcgt"},
        {"PERMISSION_REMOVED_FOR_ROLE", "Berechtigung \"{1}\" erfolgreich von Rolle \"{0}\" entfernt"},
        {"PINGTIME_ADD_PREF_RECORD", "Frequenz des Pingintervalls f\u00fcr Ressourcentyp \"{0}\" festgelegt auf \"{1}\" Millisekunden"},
        {"PROCESS_MANAGEMENT", "Prozessverwaltung"},
        {"REMOTE_COMMAND", "Ausf\u00fchrung von fernen Befehlen"},
        {"REMOTE_ACCESS", "Fernzugriff"},
        {"REMOTE_CONTROL_SESSION_RECORD", "Fernsteuerungssitzung, Fernsteuerungssitzung mit ID [{3}] mit System {2} befindet sich im Status {4}, {0}, {1}, {2}, {5}"},
        {"REMOTE_SESSION_ENDED_RECORD", "Ferne Sitzung beendet, ferne Sitzung beendet mit System {3}, {0}, {1}, {2}, {4}"},
        {"REMOTE_SESSION_STARTED_RECORD", "Ferne Sitzung gestartet, ferne Sitzung gestartet mit System {3}, {0}, {1}, {2}, {4}"},
        {"RUN_COMMAND_FAILED_RECORD", "Befehl \u00fcber Fernzugriff fehlgeschlagen, Befehl \u00fcber Fernzugriff [{3}] fehlgeschlagen auf System {2} mit Fehlercode [{4}], {0}, {1}, {2}, {5}"},
        {"RUN_COMMAND_SUCCESS_RECORD", "Befehl \u00fcber Fernzugriff erfolgreich, Befehl \u00fcber Fernzugriff [{3}] erfolgreich ausgef\u00fchrt auf System {2}, {0}, {1}, {2}, {4}"},
        {"SCHEDULE_0", "einmal"},
        {"SCHEDULE_1", "st\u00fcndlich"},
        {"SCHEDULE_2", "t\u00e4glich"},
        {"SCHEDULE_3", "w\u00f6chentlich"},
        {"SCHEDULE_4", "monatlich"},
        {"SCHEDULE_5", "monatlich"},
        {"SCHEDULE_6", "j\u00e4hrlich"},
        {"SCHEDULE_7", "zu bestimmten Daten"},
        {"SECURITY", "Sicherheit"},
        {"SERVER_EVENT_LOG_PREF_RECORD", "Maximale Anzahl der auf dem Management-Server gespeicherten Ereignisse festgelegt auf \"{0}\""},
        {"SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP-Verbindung inaktiviert, durch eine \u00c4nderung der Servereinstellungen werden alle nicht gesicherten TCP-Konsolenverbindungen verweigert, {0}, {1}, {2}, {3}"},
        {"SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP-Verbindung aktiviert, durch eine \u00c4nderung der Servereinstellungen werden nicht gesicherte TCP-Konsolenverbindungen erm\u00f6glicht, {0}, {1}, {2}, {3}"},
        {"SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL-Verbindung inaktiviert, durch eine \u00c4nderung der Servereinstellungen werden alle sicheren SSL-Konsolenverbindungen verweigert, {0}, {1}, {2}, {3}"},
        {"SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL-Verbindung aktiviert, durch eine \u00c4nderung der Servereinstellungen werden sichere SSL-Konsolenverbindungen erm\u00f6glicht, {0}, {1}, {2}, {3}"},
        {"SERVER_STATUS_PREF_RECORD", "Intervall zur Aktualisierung des Systemstatus und des Gruppenmitgliedsz\u00e4hlers festgelegt auf \"{0}\""},
        {"SNMP_CONFIG_CHANGE_RECORD", "SNMP-Konfiguration ge\u00e4ndert, die SNMP-Konfiguration auf System {2} wurde ge\u00e4ndert, {0}, {1}, {2}, {3}"},
        {"STATIC_GROUP_CREATED", "Neue statische Gruppe \"{0}\" mit Gruppen-ID \"{1}\" erfolgreich erstellt"},
        {"STATUS_3", "Aktiv"},
        {"STATUS_4", "\u00dcberwachen"},
        {"STATUS_5", "Ausgesetzt"},
        {"STATUS_6", "Beendet"},
        {"SYSTEM_STR", "System"},
        {"TASK_ACTIVATE_DEACTIVATE", "Taskaktivierung/-inaktivierung"},
        {"TASK_ACTIVATION_RECORD", "Task \"{4}\" aktiviert. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\""},
        {"TASK_DEACTIVATION_RECORD", "Die Task \"{4}\" wurde inaktiviert, nachdem sie \"{6}\" Sekunden lang aktiv war. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\"."},
        {"TASK_SCHEDULED_RECORD", "Task \"{4}\" zur Ausf\u00fchrung um \"{6}\" am \"{7}\" geplant. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\"."},
        {"USER_ADMINISTRATION_CHANGED_RECORD", "Benutzerverwaltung ge\u00e4ndert, die Einstellungen der Benutzerverwaltung f\u00fcr Benutzer {3} auf IBM Director Server wurden ge\u00e4ndert, {0}, {1}, {2}, {4}"},
        {"USER_ADMIN", "Benutzer erstellen/l\u00f6schen/\u00e4ndern"},
        {"USER_CREATE_FAILED_RECORD", "Erstellung des Benutzers fehlgeschlagen, Erstellung des Benutzers {3} fehlgeschlagen auf System {2} mit Fehlercode {4}, {0}, {1}, {2}, {5}"},
        {"USER_CREATE_SUCCESS_RECORD", "Benutzer erfolgreich erstellt, Benutzer {3} erfolgreich erstellt auf System {2}, {0}, {1}, {2}, {4}"},
        {"USER_DELETE_FAILED_RECORD", "L\u00f6schen des Benutzers fehlgeschlagen, L\u00f6schen des Benutzers {3} fehlgeschlagen auf System {2} mit Fehlercode {4}, {0}, {1}, {2}, {5}"},
        {"USER_DELETE_SUCCESS_RECORD", "Benutzer erfolgreich gel\u00f6scht, Benutzer {3} erfolgreich gel\u00f6scht auf System {2}, {0}, {1}, {2}, {4}"},
        {"USER_LOGOFF_RECORD", "Der Benutzer \"{0}\" wurde bei \"{1}\" abgemeldet, nachdem er \"{3}\" Sekunden lang angemeldet war"},
        {"USER_LOGON_FAILED_RECORD", "Der Benutzer \"{0}\" konnte nicht bei \"{1}\" angemeldet werden"},
        {"USER_LOGON_SUCCESS_RECORD", "Der Benutzer \"{0}\" wurde bei \"{1}\" angemeldet"},
        {"USER_MODIFY_RECORD", "Benutzer \"{3}\", Eigenschaft \"{4}\", modifiziert auf System \"{2}\""},
        {"auditAdminServerTitle", "Pr\u00fcfungsverwaltung..."},
        {"auditAdminTitle", "Pr\u00fcfungsverwaltung"},
	{"REQUEST_ACCESS_RECORD", "Zugriffsanforderung von IBM Systems Director Server auf System \"{0}\""},
	{"REQUEST_ACCESS_FAILED_RECORD", "Zugriffsanforderung von IBM Systems Director Server auf System \"{0}\" wegen Fehlercode \"{1}\" fehlgeschlagen"},
	{"REVOKE_ACCESS_SUCCESS", "Widerruf des Zugriffs auf Endpunkt \"{0}\" erfolgreich"},
	{"REVOKE_ACCESS_FAILED", "Widerruf des Zugriffs auf System \"{0}\" wegen Fehlercode \"{1}\" fehlgeschlagen"},
	{"CIM_CREATE_INSTANCE_RECORD", "CreateInstance aufgerufen, CreateInstance aufgerufen auf Klasse {3} mit Instanz-ID {4}, {0}, {1}, {2}, {5}"},
	{"CIM_DELETE_INSTANCE_RECORD", "DeleteInstance aufgerufen, DeleteInstance aufgerufen auf Klasse {3} f\u00fcr Instanz-ID {4}, {0}, {1}, {2}, {5}"},
	{"CIM_INVOKE_METHOD_RECORD", "InvokeMethod aufgerufen, Methode {3} aufgerufen auf Instanz {4} von Klasse {5}, {0}, {1}, {2}, {6}"},
	{"CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance aufgerufen, ModifyInstance aufgerufen auf Klasse {3} f\u00fcr Instanz ID {4}, {0}, {1}, {2}, {5}"},
	{"CIM_SET_PROPERTY_RECORD", "SetProperty aufgerufen, setProperty aufgerufen auf Instanz {3} von Klasse {4}.  Eigenschaft {5} festgelegt auf {6}, {0}, {1}, {2}, {7}"},
        {"ROLE_ADDED_TO_USER", "Rolle \"{1}\" erfolgreich zu Benutzer \"{0}\" hinzugef\u00fcgt"},
        {"ROLE_CREATED_RECORD", "Rolle \"{0}\" erfolgreich erstellt"},
        {"ROLE_REMOVED_FOR_USER", "Rolle \"{1}\" erfolgreich von Benutzer \"{0}\" entfernt"},
        {"ROLE_REMOVED_RECORD", "Rolle \"{0}\" erfolgreich entfernt"},
    };


}
