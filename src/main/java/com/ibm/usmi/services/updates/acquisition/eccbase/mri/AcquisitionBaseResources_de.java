/*
 * Supplies the German text for the update-acquisition messages and labels as a
 * java.util.ListResourceBundle. Each message key is declared as a public string constant whose
 * value is its own name, so callers can name the key without typing a raw string. CONTENTS pairs
 * every key with its German text, and getContents hands that table to the base class, which builds
 * its lookup map from it. ResourceBundle.getBundle picks this class when the base name without the
 * "_de" suffix is requested for a German locale. Keys missing here are looked up in the parent
 * bundle, if the lookup chain supplies one. Most messages carry numbered placeholders such as {0}
 * and {1} that the caller fills with arguments in index order.
 */
package com.ibm.usmi.services.updates.acquisition.eccbase.mri;

import java.util.ListResourceBundle;

/**
 * German resource bundle
 */
public class AcquisitionBaseResources_de extends ListResourceBundle
{
  /**
   * A plain public constant, not a row in CONTENTS, so getString and getObject on this bundle
   * cannot return it.
   */
  public final static String        COPYRIGHT               = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2013. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  public final static String        CLASS_NAME              = "com.ibm.usmi.services.updates.acquisition.eccbase.mri.AcquisitionBaseResources_de";

    /**
     * Each key constant's value is identical to its own name, so the constant and the first
     * element of its CONTENTS row are the same string; the base bundle and any other locale must
     * use that exact string for the lookup to match. The initialization message takes one
     * argument, {0}, the configuration directory that failed to initialize.
     */
    public static final String ERR_ECC_INIT = "ERR_ECC_INIT";
    /**
     * Its message takes {0}, the identifier of the platform extension that is already registered
     * under that key.
     */
    public static final String ECCBASEEXTENSION_CONFLICTINGKEYS = "ECCBASEEXTENSION_CONFLICTINGKEYS";

    /**
     * The ECC_EXC_ keys from here on name acquisition failures: connection, HTTP, file, proxy,
     * timeout, query and download errors. Most of their texts point the user to the update
     * settings page and end by suggesting a later retry.
     */
    public static final String ECC_EXC_CONN = "ECC_EXC_CONN";
    /**
     * Takes no arguments; the text names only the kind of error, not the failing address or
     * status.
     */
    public static final String ECC_EXC_HTTP = "ECC_EXC_HTTP";
    /**
     * Takes no arguments and tells the user to look for the first earlier failure in the job log,
     * so it suits a catch-all after a more specific message has already been logged.
     */
    public static final String ECC_EXC_UNEXPECTED = "ECC_EXC_UNEXPECTED";
    /**
     * Takes no arguments; the text asks the user to close the configuration file if it is open,
     * then suggests restarting the server.
     */
    public static final String ECC_EXC_FILEACCESS = "ECC_EXC_FILEACCESS";
    /**
     * Takes no arguments and suggests restarting the server before retrying.
     */
    public static final String ECC_EXC_FILECREATE = "ECC_EXC_FILECREATE";
    /**
     * Takes two arguments in order: {0} is the proxy host name and {1} is the proxy port, both
     * shown in quotes.
     */
    public static final String ECC_EXC_PROXY_AUTH = "ECC_EXC_PROXY_AUTH";
    /**
     * Same argument order as the proxy authentication key: {0} host name, {1} port.
     */
    public static final String ECC_EXC_PROXY_CONN = "ECC_EXC_PROXY_CONN";
    /**
     * {0} is the configured maximum size of the update library, shown as a number of megabytes;
     * the caller supplies the value already in megabytes, because the text adds the unit itself.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_MAXSIZE = "ECC_EXC_PROXY_DOWNLOAD_MAXSIZE";
    /**
     * No arguments; this timeout text is for the query of available updates, while the two keys
     * below cover downloads and requests in general.
     */
    public static final String ECC_EXC_QUERY_TIMEDOUT = "ECC_EXC_QUERY_TIMEDOUT";
    /**
     * No arguments; the text also names a server fault or a weak or interrupted network link as
     * possible causes.
     */
    public static final String ECC_EXC_DOWNLOAD_TIMEDOUT = "ECC_EXC_DOWNLOAD_TIMEDOUT";
    /**
     * No arguments; the general request timeout, worded without naming query or download.
     */
    public static final String ECC_EXC_CONN_TIMEDOUT = "ECC_EXC_CONN_TIMEDOUT";
    /**
     * No arguments; the text itself names HTTP status 407, so this key fits only that
     * proxy-authentication response.
     */
    public static final String ECC_EXC_DOWNLOAD_AUTH = "ECC_EXC_DOWNLOAD_AUTH";
    /**
     * No arguments; the singular counterpart of ECC_EXC_SERVICEPROVIDER_NA, which speaks of the
     * servers in the plural.
     */
    public static final String ECC_EXC_DOWNLOAD_SERVER_NA = "ECC_EXC_DOWNLOAD_SERVER_NA";
    /**
     * No arguments; like ECC_EXC_UNEXPECTED it points to the first earlier error in the job log.
     */
    public static final String ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR = "ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR";
    /**
     * {0} is the proxy host name that could not be resolved.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME = "ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME";
    /**
     * {0} is the proxy port value that was rejected as invalid.
     */
    public static final String ECC_EXC_PROXY_DOWNLOAD_SRV_PORT = "ECC_EXC_PROXY_DOWNLOAD_SRV_PORT";
    /**
     * No arguments; tells the user the requested operation was canceled and to retry later.
     */
    public static final String ECC_EXC_CANCELED = "ECC_EXC_CANCELED";
    /**
     * No arguments; reports an error returned by the acquisition servers and points to earlier
     * job-log messages.
     */
    public static final String ECC_EXC_SERVICEPROVIDER = "ECC_EXC_SERVICEPROVIDER";
    /**
     * No arguments; the plural "servers not available" message, otherwise worded like
     * ECC_EXC_DOWNLOAD_SERVER_NA.
     */
    public static final String ECC_EXC_SERVICEPROVIDER_NA = "ECC_EXC_SERVICEPROVIDER_NA";
    /**
     * No arguments; ends by suggesting a server restart rather than only a later retry.
     */
    public static final String ECC_EXC_CONFIGURATION_FILE_ERROR = "ECC_EXC_CONFIGURATION_FILE_ERROR";
    /**
     * No arguments; the general failure while querying available updates.
     */
    public static final String ECC_EXC_UNEXPECTED_QUERY_ERROR = "ECC_EXC_UNEXPECTED_QUERY_ERROR";
    /**
     * No arguments; used when none of the requested updates was found on the server.
     */
    public static final String ECC_EXC_QUERY_UPDATES_NOT_FOUND = "ECC_EXC_QUERY_UPDATES_NOT_FOUND";
    /**
     * {0} names the single update that is no longer available; the text includes a command line
     * for removing it from the queue, with the angle-bracket placeholder written literally in the
     * message.
     */
    public static final String ECC_EXC_QUERY_UPDATE_NOT_FOUND = "ECC_EXC_QUERY_UPDATE_NOT_FOUND";
    /**
     * Takes {0}, the update, and {1}, the failing information file.
     */
    public static final String ECC_EXC_DOWNLOAD_METADATA_FILE = "ECC_EXC_DOWNLOAD_METADATA_FILE";
    /**
     * Same two arguments as the metadata-file key: {0} update, {1} failing installable file.
     */
    public static final String ECC_EXC_DOWNLOAD_INSTALLABLE_FILE = "ECC_EXC_DOWNLOAD_INSTALLABLE_FILE";
    /**
     * Same two arguments again, for a file that is neither labeled as an information nor as an
     * installation file.
     */
    public static final String ECC_EXC_DOWNLOAD_FILE = "ECC_EXC_DOWNLOAD_FILE";
    /**
     * {0} is the update whose state was found to be an error; no file name is passed, unlike the
     * next key.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE";
    /**
     * {0} is the update ID and {1} is the file whose status was an error, in that order.
     */
    public static final String ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE = "ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE";
    /**
     * No arguments; a general communication timeout that advises checking network connectivity.
     */
    public static final String ECC_EXC_TIMEDOUT = "ECC_EXC_TIMEDOUT";
    /**
     * No arguments; unlike most messages here, its text gives no next step, it only reports that
     * canceling failed.
     */
    public static final String ECC_EXC_CANCEL_FAILED = "ECC_EXC_CANCEL_FAILED";
    /**
     * No arguments; like the cancel key, a one-sentence report that closing the acquisition
     * context failed.
     */
    public static final String ECC_EXC_CLOSE_CONTEXT_FAILED = "ECC_EXC_CLOSE_CONTEXT_FAILED";
    /**
     * No arguments; tells the user to look further up for earlier similar errors.
     */
    public static final String ECC_EXC_UPDATE_STATUS_ERROR = "ECC_EXC_UPDATE_STATUS_ERROR";
    /**
     * No arguments; covers failures while handling the update information returned by a query.
     */
    public static final String ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR = "ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR";
    /**
     * No arguments; asks the user to wait until all acquisition jobs have finished and, if needed,
     * restart the server.
     */
    public static final String ECC_EXC_CONCURRENT_ACCESS_ERROR = "ECC_EXC_CONCURRENT_ACCESS_ERROR";
    /**
     * No arguments; the text refers the user to the error logs for details.
     */
    public static final String ECC_EXC_BUILD_ORDER_REQUEST = "ECC_EXC_BUILD_ORDER_REQUEST";
    /**
     * The connectivity-test messages begin here. {0} is placed directly before the word "Server"
     * with no space between, so the caller must supply any product name prefix exactly as it
     * should read.
     */
    public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN";
    /**
     * Same {0} handling as the direct-LAN key, for a connection test made through the configured
     * proxy.
     */
    public static final String ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY = "ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY";
    /**
     * No arguments; asks the user to check the proxy user name and password.
     */
    public static final String ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR = "ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR";
    /**
     * Takes four arguments in order: {0} host name, {1} IP address, {2} port, and {3} the name
     * shown before the word "Server", here followed by a space, unlike the two general
     * connectivity keys.
     */
    public static final String ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR = "ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR";
    /**
     * Keys for short labels rather than messages; their values are single words with no
     * placeholders.
     */
    public static final String LABEL_CATEGORY = "LABEL_CATEGORY";
    /**
     * Its value is the label text shown in place of an unused category.
     */
    public static final String LABEL_CATEGORY_NOT_USED = "LABEL_CATEGORY_NOT_USED";
    /**
     * Its value is the German label for severity.
     */
    public static final String LABEL_SEVERITY = "LABEL_SEVERITY";

  /**
   * Each row is a two-element array of key and value, and each key constant above has exactly one
   * row, so the order of rows has no effect on lookup. A null key or value in a row makes the base
   * class throw a NullPointerException when it loads the table, and a key repeated in two rows
   * leaves only one of its values reachable. If a caller formats these patterns with
   * java.text.MessageFormat, a literal single quote in new text would have to be doubled.
   */
  private final static Object[][] CONTENTS =
  {

    {ERR_ECC_INIT                                   , "ATKUPD801E Beim Initialisieren der Aktualisierungsübernahmekonfiguration im Verzeichnis \"{0}\" ist eine Ausnahmebedingung aufgetreten. Löschen Sie das Verzeichnis und wiederholen Sie die Operation."},
    {ECCBASEEXTENSION_CONFLICTINGKEYS               , "ATKUPD802E Die Kennung \"{0}\" für die PlatformExtension zur Aktualisierungsübernahme ist bereits registriert. Geben Sie eine eindeutige Kennung an und wiederholen Sie die Operation."},

{ECC_EXC_CONN, "ATKUPD803E Ein Verbindungsfehler ist aufgetreten. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_HTTP, "ATKUPD805E Ein HTTP-Fehler ist aufgetreten. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_UNEXPECTED, "ATKUPD806E Ein unerwarteter Übernahmefehler ist aufgetreten. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_FILEACCESS, "ATKUPD807E Auf eine Aktualisierungsübernahmekonfigurationsdatei kann nicht zugegriffen werden. Wenn die Datei geöffnet ist, schließen Sie sie und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, starten Sie den Server erneut und wiederholen Sie die Operation."},
{ECC_EXC_FILECREATE, "ATKUPD808E Eine Aktualisierungsübernahmekonfigurationsdatei kann nicht erstellt werden. Starten Sie den Server erneut und wiederholen Sie die Operation."},
{ECC_EXC_PROXY_AUTH, "ATKUPD810E Authentifizierung beim Proxy-Server mit den konfigurierten Einstellungen für Hostname und Port nicht möglich. Hostname: \"{0}\". Port: \"{1}\". Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Proxy-Server-Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation."},
{ECC_EXC_PROXY_CONN, "ATKUPD811E Verbindung zum Proxy-Server mit den konfigurierten Einstellungen für Hostname und Port nicht möglich. Hostname: \"{0}\". Port: \"{1}\". Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Proxy-Server-Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation."},
{ECC_EXC_PROXY_DOWNLOAD_MAXSIZE, "ATKUPD812E Es können keine Aktualisierungen übernommen werden, da die Aktualisierungsbibliothek die konfigurierte maximale Größe von \"{0}\" Megabyte überschreiten würde. Verwenden Sie die Seite mit den Aktualisierungseinstellungen, um die konfigurierte maximale Größe der Aktualisierungsbibliothek zu erhöhen, und wiederholen Sie die Operation."},
{ECC_EXC_QUERY_TIMEDOUT, "ATKUPD813E Die Abfrage von verfügbaren Aktualisierungen ist fehlgeschlagen, da die Verarbeitung so lange gedauert hat, dass die Anforderung die Maximaleinstellung überschritten hat. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_DOWNLOAD_TIMEDOUT, "ATKUPD814E Die Aktualisierungsdateien konnten nicht übernommen werden, da die Verarbeitung so lange gedauert hat, dass die Anforderung die Maximaleinstellung überschritten hat. Möglicherweise liegt ein Fehler im Aktualisierungsübernahmeserver vor. Möglicherweise besteht auch eine zu schwache oder nicht unterbrechungsfreie Netzverbindung zum Aktualisierungsübernahmeserver. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_CONN_TIMEDOUT, "ATKUPD815E Die Anforderung ist fehlgeschlagen, da die Verarbeitung so lange gedauert hat, dass die Anforderung die Maximaleinstellung überschritten hat. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_DOWNLOAD_AUTH, "ATKUPD816E Die Aktualisierungsübernahmeoperation ist fehlgeschlagen, da beim Versuch der Authentifizierung mit dem HTTP-Protokoll der HTTP-Fehlercode 407 empfangen wurde. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Proxy-Server-Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation."},
{ECC_EXC_DOWNLOAD_SERVER_NA, "ATKUPD817E Der Aktualisierungsübernahmeserver ist derzeit nicht verfügbar. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_UNEXPECTED_DOWNLOAD_ERROR, "ATKUPD818E Beim Übernehmen von Aktualisierungsdateien ist ein unerwarteter Fehler aufgetreten. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_PROXY_DOWNLOAD_SRV_HOSTNAME, "ATKUPD819E Der Hostname \"{0}\" des Proxy-Servers kann nicht aufgelöst werden. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Proxy-Server-Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation."},
{ECC_EXC_PROXY_DOWNLOAD_SRV_PORT, "ATKUPD820E Der Port \"{0}\" des Proxy-Servers ist ungültig. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Proxy-Server-Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation."},
{ECC_EXC_CANCELED, "ATKUPD821E Die angeforderte Operation wurde abgebrochen. Wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_SERVICEPROVIDER, "ATKUPD822E Die Aktualisierungsübernahmeserver haben einen Fehler gemeldet. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_SERVICEPROVIDER_NA, "ATKUPD823E Die Aktualisierungsübernahmeserver sind derzeit nicht verfügbar. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_CONFIGURATION_FILE_ERROR, "ATKUPD824E In der Aktualisierungsübernahmekonfiguration ist ein Fehler aufgetreten. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, starten Sie den Server erneut und wiederholen Sie die Operation."},
{ECC_EXC_UNEXPECTED_QUERY_ERROR, "ATKUPD825E Beim Abfragen verfügbarer Aktualisierungen ist ein unerwarteter Fehler aufgetreten. Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Einstellungen für den Aufbau einer Verbindung zu den Aktualisierungsübernahmeservern korrekt sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_QUERY_UPDATES_NOT_FOUND, "ATKUPD826E Die Übernahmeabfrage ist fehlgeschlagen, da keine der angeforderten Aktualisierungen im Aktualisierungsübernahme-Aktualisierungsserver gefunden wurde. Überprüfen Sie, ob die Aktualisierungen im Aktualisierungsserver verfügbar sind, und wiederholen Sie die Operation."},
{ECC_EXC_QUERY_UPDATE_NOT_FOUND, "ATKUPD827E Der Download der Aktualisierung ist fehlgeschlagen, da die Aktualisierung von \"{0}\" auf der Akquisitionsseite von IBM nicht mehr verfügbar ist. Führen Sie \"smcli cleanupd -mv -u <update-name>\" aus, um die Aktualisierung aus der Warteschlange zu entfernen. Wenn die Aktualisierung weiterhin erforderlich ist, setzen Sie sich mit IBM in Verbindung, um die neue Position zu bestimmen, die neue Aktualisierung abzurufen und anschließend den Aktualisierungsprozess wiederholen zu können."},
{ECC_EXC_DOWNLOAD_METADATA_FILE, "ATKUPD829E Beim Übernehmen einer Informationsdatei für die Aktualisierung \"{0}\" ist ein Fehler aufgetreten. Die fehlerhafte Datei ist: \"{1}\". Überprüfen Sie, ob die Datei für die Übernahme verfügbar ist, und wiederholen Sie die Operation."},
{ECC_EXC_DOWNLOAD_INSTALLABLE_FILE, "ATKUPD830E Beim Übernehmen einer Installationsdatei für die Aktualisierung \"{0}\" ist ein Fehler aufgetreten. Die fehlerhafte Datei ist: \"{1}\". Überprüfen Sie, ob die Datei für die Übernahme verfügbar ist, und wiederholen Sie die Operation."},
{ECC_EXC_DOWNLOAD_FILE, "ATKUPD831E Beim Übernehmen einer Datei für die Aktualisierung \"{0}\" ist ein Fehler aufgetreten. Die fehlerhafte Datei ist: \"{1}\". Überprüfen Sie, ob die Datei für die Übernahme verfügbar ist, und wiederholen Sie die Operation."},
{ECC_EXC_UNEXPECTED_UPDATE_ERROR_NO_FILE, "ATKUPD832E Für die Aktualisierung \"{0}\" wurde ein Fehlerstatus erkannt. Durchsuchen Sie die vorherigen Nachrichten im Jobprotokoll nach dem zuerst aufgetretenen Fehler und richten Sie sich nach dieser Nachricht. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_UNEXPECTED_UPDATE_ERROR_FILE, "ATKUPD833E Für eine Aktualisierungsdatei wurde ein Fehlerstatus erkannt. Aktualisierungs-ID: \"{0}\". Die fehlerhafte Datei ist: \"{1}\". Überprüfen Sie auf der Seite mit den Aktualisierungseinstellungen, ob die Verbindung zu den Aktualisierungsübernahmeservern trotzdem aufgebaut werden kann, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_TIMEDOUT, "ATKUPD834E Die Kommunikation mit den Aktualisierungsübernahmeservern ist fehlgeschlagen, da die Verarbeitung so lange gedauert hat, dass die Anforderung die Maximaleinstellung überschritten hat. Prüfen Sie die Netzkonnektivität und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_CANCEL_FAILED, "ATKUPD835W Beim Abbrechen der Übernahmeoperation ist ein Fehler aufgetreten."},
{ECC_EXC_CLOSE_CONTEXT_FAILED, "ATKUPD836W Beim Schließen des Übernahmekontexts ist ein Fehler aufgetreten."},
{ECC_EXC_UPDATE_STATUS_ERROR, "ATKUPD837E Beim Ermitteln des Endstatus von Aktualisierungen ist ein Fehler aufgetreten. Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation.Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_PROCESS_UPDATE_PACKAGES_ERROR, "ATKUPD838E Beim Verarbeiten der Aktualisierungsinformationen, die von der Übernahmeabfrage zurückgegeben wurden, ist ein Fehler aufgetreten. Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_EXC_CONCURRENT_ACCESS_ERROR, "ATKUPD839E Beim gleichzeitigen Zugriff ist ein Fehler in Bezug auf mehrere Aktualisierungsübernahmethreads aufgetreten. Warten Sie, bis alle Übernahmejobs beendet sind, und wiederholen Sie dann die Operation. Wenn das Problem bestehen bleibt, starten Sie den Server erneut und wiederholen Sie die Operation."},
{ECC_EXC_BUILD_ORDER_REQUEST, "ATKUPD841E Die Anforderung für die Abfrage von Aktualisierungen konnte nicht erstellt werden. Überprüfen Sie die Fehlerprotokolle auf Details. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_DIRECTLAN, "ATKUPD844E Beim Testen der Internetverbindung ist ein Fehler aufgetreten. Stellen Sie sicher, dass das {0}Server-System über die Ports 80 und 443 mit dem Internet verbunden ist, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_TEST_CONNECTIVITY_GENERAL_ERROR_PROXY, "ATKUPD845E Beim Testen der Internetverbindung über den konfigurierten Proxy-Server ist ein Fehler aufgetreten. Stellen Sie sicher, dass das {0}Server-System über die Ports 80 und 443 mit dem Internet verbunden ist. Vergewissern Sie sich, dass der Hostname und der Port des Proxy-Servers ordnungsgemäß angegeben sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_TEST_CONNECTIVITY_PROXY_AUTH_ERROR, "ATKUPD846E Die Authentifizierung am konfigurierten Proxy-Server ist fehlgeschlagen. Vergewissern Sie sich, dass der Benutzername und das Kennwort des Proxy-Servers ordnungsgemäß angegeben sind, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{ECC_TEST_CONNECTIVITY_ECC_SERVER_ERROR, "ATKUPD847E Beim Testen der Verbindung zum Aktualisierungsübernahmeserver ist ein Fehler aufgetreten. Hostname: \"{0}\". IP-Adresse: \"{1}\". Port: \"{2}\". Stellen Sie sicher, dass das {3} Server-System mit dem angegebenen Aktualisierungsübernahmeserver verbunden ist, und wiederholen Sie die Operation. Wenn das Problem bestehen bleibt, wiederholen Sie die Operation zu einem späteren Zeitpunkt."},
{LABEL_CATEGORY,"Kategorie"},
{LABEL_CATEGORY_NOT_USED,"NICHT VERWENDET"},
{LABEL_SEVERITY,"Wertigkeit"},
};

  /**
   * Required by ListResourceBundle implementation
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array every time; the base class reads it when it builds its lookup
    // map and then answers getString from that map instead of calling this method again.
    return CONTENTS;
  }
}
