/*
 * Supplies German text for the Linux update service messages and labels through the standard
 * ListResourceBundle mechanism. Each public key constant holds a string equal to its own name, and
 * the private CONTENTS table pairs each key with its German text. ResourceBundle calls getContents
 * when the bundle is first used and builds its key map from that table, so a key resolves here
 * only if it has a row in CONTENTS. Message texts carry numbered placeholders such as {0} and {1}
 * for the caller to fill in before display, while the label texts have none.
 */
package com.ibm.director.updates.linux.mri;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle choose this class for a German locale when asked
 * for the base name LinuxResources in this package; a key missing here is looked up in the parent
 * bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 */
public class LinuxResources_de extends ListResourceBundle  {

/**
 * A plain constant with no row in CONTENTS, so getString can never return it; the same holds for
 * CLASS_NAME.
 */
public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Sample Vendor (C) Copyright Sample Vendor 1999, 2011. Alle Rechte vorbehalten. "+
  "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";


/**
 *  This property is for class identification purposes.
 */
public static final String CLASS_NAME = "com.ibm.director.updates.linux.mri.LinuxResources_de"; // $NON-NLS-1$

// State Entries

public static final String STATUS_STARTUP = "STATUS_STARTUP";
/**
 * Each key's value equals its constant name, so the constant and the literal name are the same
 * key; a mistyped literal would fail only at lookup, with MissingResourceException unless a parent
 * bundle has that key.
 */
public static final String STATUS_ACQUISITION_STARTUP = "STATUS_ACQUISITION_STARTUP";
/**
 * Its text has one placeholder, {0}, so the caller supplies one argument; because of the spaces
 * inside the quotes, an argument X shows as "  X" with two leading spaces.
 */
public static final String STATUS_ACQUISITION_SEARCH_UPDATES = "STATUS_ACQUISITION_SEARCH_UPDATES";
/**
 * No placeholder, so this message needs no arguments.
 */
public static final String STATUS_ACQUISITION_COMPLETE = "STATUS_ACQUISITION_COMPLETE";
public static final String STATUS_CHECK_ENDPOINT = "STATUS_CHECK_ENDPOINT";
public static final String STATUS_INSTALL_UPDATES = "STATUS_INSTALL_UPDATES";
/**
 * One placeholder, {0}, so the caller supplies one argument.
 */
public static final String STATUS_BEGIN_INSTALLATION_UPDATES = "STATUS_BEGIN_INSTALLATION_UPDATES";
/**
 * One placeholder, {0}, so the caller supplies one argument.
 */
public static final String STATUS_REMOTE_COMMAND_EXECUTION = "STATUS_REMOTE_COMMAND_EXECUTION";
/**
 * The single placeholder {0} sits at the very end of the text, after the sentence.
 */
public static final String STATUS_UPDATE_INSTALLED = "STATUS_UPDATE_INSTALLED";
public static final String STATUS_RESTART_ENDPOINT = "STATUS_RESTART_ENDPOINT";
/**
 * The placeholder here has no padding spaces, so an argument X shows as "X".
 */
public static final String STATUS_RESTART_ENDPOINT_SUCCESSFUL = "STATUS_RESTART_ENDPOINT_SUCCESSFUL";
/**
 * No placeholder, although its message id shares its number with the unrelated error entry
 * ERR_PARSE_SDD; only the trailing letter of the id tells them apart.
 */
public static final String STATUS_BEGIN_DISTRIBUTION_UPDATES = "STATUS_BEGIN_DISTRIBUTION_UPDATES";
/**
 * No placeholder; the text alone tells the user to restart the server by hand.
 */
public static final String MANUAL_SERVER_RESTART = "MANUAL_SERVER_RESTART";


// Error Entries

public static final String ERR_NO_UPDATE_REPO_XML = "ERR_NO_UPDATE_REPO_XML";
/**
 * The single placeholder {0} comes after the instructions, at the end of the text.
 */
public static final String ERR_PARSE_UPDATE_XML = "ERR_PARSE_UPDATE_XML";
/**
 * One placeholder, {0}, at the end of the text.
 */
public static final String ERR_PARSE_SDD = "ERR_PARSE_SDD";
/**
 * One placeholder, {0}, for the managed resource.
 */
public static final String ERR_NOT_ENDPOINT = "ERR_NOT_ENDPOINT";
/**
 * No placeholder; the text is complete as stored.
 */
public static final String ERR_CANT_EXEC_COMM = "ERR_CANT_EXEC_COMM";
/**
 * Two placeholders, {0} for the update and {1} for the system, so arguments must be passed in that
 * order or the names show in the wrong places.
 */
public static final String  RELATIONSHIP_STATUS_UPDATE_ERROR = "RELATIONSHIP_STATUS_UPDATE_ERROR";
/**
 * One placeholder, {0}, for the provider.
 */
public static final String RELATIONSHIP_STATUS_PROVIDER_FAILED =  "RELATIONSHIP_STATUS_PROVIDER_FAILED";
/**
 * No placeholder; the text is complete as stored.
 */
public static final String  ERR_FILE_NOT_WRITEABLE = "ERR_FILE_NOT_WRITEABLE";
/**
 * No placeholder; the text is complete as stored.
 */
public static final String  ERR_NO_UPDATES = "ERR_NO_UPDATES";
/**
 * Two placeholders, {0} and {1}, taken in that order from the caller's arguments.
 */
public static final String  ERR_NO_SERVICE_AGREEMENT = "ERR_NO_SERVICE_AGREEMENT";

// Warnings

public static final String WARNING_NO_UPDATES = "WARNING_NO_UPDATES";
/**
 * One placeholder, {0}, for the provider, like the warning before it.
 */
public static final String WARNING_NO_ENDPOINTS = "WARNING_NO_ENDPOINTS";
/**
 * Three placeholders, taken in order; for example, arguments A, B and C give a status of "  A", an
 * update of "  B" and a system of "  C." with the period inside the closing quote.
 */
public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

// Other Docs Views

public static final String	STATUS_RESTART_ENDPOINT_FAILED = "STATUS_RESTART_ENDPOINT_FAILED";
/**
 * The label keys below map to display names only and take no arguments.
 */
public static final String LABEL_LINUX_COMPLIANCE_PROVIDER = "LABEL_LINUX_COMPLIANCE_PROVIDER";
public static final String LABEL_MAIN = "LABEL_MAIN";
/**
 * This key and the next three give the SUSE/Novell product name and its update categories.
 */
public static final String LABEL_NOVELL = "LABEL_NOVELL";
public static final String LABEL_NOVELL_RECOMMENDED = "LABEL_NOVELL_RECOMMENDED";
public static final String LABEL_NOVELL_OPTIONAL = "LABEL_NOVELL_OPTIONAL";
public static final String LABEL_NOVELL_SECURITY = "LABEL_NOVELL_SECURITY";
/**
 * This key and the following ones give the Red Hat product name, its update categories and, from
 * LABEL_RHEL_SECURITY_CRITICAL onward, four security severity levels.
 */
public static final String LABEL_RHEL = "LABEL_RHEL";
public static final String LABEL_RHEL_BUGFIXES = "LABEL_RHEL_BUGFIXES";
public static final String LABEL_RHEL_ENHANCEMENTS = "LABEL_RHEL_ENHANCEMENTS";
public static final String LABEL_RHEL_SECURITY = "LABEL_RHEL_SECURITY";
public static final String LABEL_RHEL_SECURITY_CRITICAL = "LABEL_RHEL_SECURITY_CRITICAL";
public static final String LABEL_RHEL_SECURITY_IMPORTANT = "LABEL_RHEL_SECURITY_IMPORTANT";
public static final String LABEL_RHEL_SECURITY_MODERATE = "LABEL_RHEL_SECURITY_MODERATE";
public static final String LABEL_RHEL_SECURITY_LOW = "LABEL_RHEL_SECURITY_LOW";

/**
 * Each task label comes as a pair, one key for RHEL and one for SLES, and each key needs its own
 * row in CONTENTS.
 */
public static final String LABEL_RHEL_Install = "LABEL_RHEL_Install";	//Red Hat - Install
public static final String LABEL_SLES_Install = "LABEL_SLES_Install";	//Novell Linux - Install
public static final String LABEL_RHEL_Acquisition = "LABEL_RHEL_Acquisition";	//Red Hat - Update Acquisition
public static final String LABEL_SLES_Acquisition = "LABEL_SLES_Acquisition";	//Novell Linux - Update Acquisition
public static final String LABEL_RHEL_Distribution = "LABEL_RHEL_Distribution";	//Red Hat - Distribute Installer
public static final String LABEL_SLES_Distribution = "LABEL_SLES_Distribution";	//Novell Linux - Distribute Installer

/**
 * Group name and description keys are paired per distribution, with the description key ending in
 * _DESC.
 */
public static final String LABEL_RHEL_DEFAULT_GROUP = "LABEL_RHEL_DEFAULT_GROUP";	//All RHEL Updates
public static final String LABEL_RHEL_DEFAULT_GROUP_DESC = "LABEL_RHEL_DEFAULT_GROUP_DESC";	//Contains all updates for Red Hat Enterprise Linux Server
public static final String LABEL_SLES_DEFAULT_GROUP = "LABEL_SLES_DEFAULT_GROUP";	//All SLES Updates
public static final String LABEL_SLES_DEFAULT_GROUP_DESC = "LABEL_SLES_DEFAULT_GROUP_DESC";	//Contains all updates for SuSE/Novell Enterprise Linux Server



/**
 * ListResourceBundle requires this method; the lookup methods call it, and it is not meant to be
 * called directly.
 */
@Override
public Object[][] getContents() {
  // Returns the shared static table itself, not a copy. ListResourceBundle reads it once to fill
  // its map, and a null key or value in any row makes that first lookup throw
  // NullPointerException.
  return CONTENTS;
}

/**
 * Each row is {key, German text}. Row order has no effect on lookup because the rows go into a
 * map, but every key constant declared above has a row here, and a new key needs one too. This
 * static field is set during class initialisation, before getContents can run, so declaring it
 * after the method is fine.
 */
private static final Object[][] CONTENTS = {
            {STATUS_STARTUP,"DNZULX001I Das Bundle f\u00fcr Linux-Update-Services wurde gestartet. \" "},
            {STATUS_ACQUISITION_STARTUP,"DNZULX002I Der Linux-Plug-in-Anforderungsservice wurde gestartet. \" "},
            {STATUS_ACQUISITION_SEARCH_UPDATES, "DNZULX003I Aktualisierungen f\u00fcr \"  {0}\" werden gesucht."},
            {STATUS_ACQUISITION_COMPLETE,"DNZULX004I Der Linux-Plug-in-Anforderungsservice wurde erfolgreich beendet. \" "},
            {STATUS_CHECK_ENDPOINT,"DNZULX005I Das Betriebssystem des Endpunkts wird auf \u00dcbernahme \u00fcberpr\u00fcft. \" "},
            {STATUS_INSTALL_UPDATES,"DNZULX006I Aktualisierungen werden auf dem Endpunkt installiert. \" "},
            {STATUS_BEGIN_INSTALLATION_UPDATES, "DNZULX007I Installation der Aktualisierungen f\u00fcr \"  {0}\" wird gestartet."},
            {STATUS_REMOTE_COMMAND_EXECUTION, "DNZULX008I Ferner Befehl wird auf Endpunkt \"  {0}\" ausgef\u00fchrt."},
            {STATUS_UPDATE_INSTALLED, "DNZULX009I Die folgende Aktualisierung wurde erfolgreich auf dem Endpunkt installiert. \"  {0}\" "},
            {STATUS_RESTART_ENDPOINT, "DNZULX010I Endpunkt wird erneut gestartet. \"  {0}\" "},
            {STATUS_RESTART_ENDPOINT_SUCCESSFUL,"DNZULX013I Das ferne System \"{0}\" wurde erfolgreich erneut gestartet."},
            {STATUS_BEGIN_DISTRIBUTION_UPDATES,"DNZULX011I Bereitstellung der Aktualisierungsdateien wird gestartet. \" "},
            {MANUAL_SERVER_RESTART,"DNZULX012I Starten Sie den Management-Server nach Abschluss der Installation manuell erneut, um die Aktualisierungen zu aktivieren."},

            {ERR_NO_UPDATE_REPO_XML, "DNZULX025E Auf dem System \"{0}\" konnten keine Linux-Updates gefunden werden. Stellen Sie sicher, dass die Software f\u00fcr das zugrunde liegende Repository auf dem System ordnungsgem\u00e4\u00df funktioniert, und wiederholen Sie die Operation. Tritt der Fehler weiterhin auf, entfernen Sie das zugrunde liegende Repository und konfigurieren Sie es erneut."},

            {ERR_PARSE_UPDATE_XML, "DNZULX010E Fehler: Die XML-Datei f\u00fcr die Aktualisierung konnte nicht syntaktisch analysiert werden. Stellen Sie sicher, dass die Software f\u00fcr das zugrunde liegende Repository auf dem System ordnungsgem\u00e4\u00df funktioniert, und wiederholen Sie die Operation. \"{0}\" "},

            {ERR_PARSE_SDD, "DNZULX011E Fehler: Die SDD-Datei konnte nicht syntaktisch analysiert werden. Entfernen Sie alle Linux-Updates. Stellen Sie sicher, dass die Software f\u00fcr das zugrunde liegende Repository auf dem System ordnungsgem\u00e4\u00df funktioniert, und wiederholen Sie die Operation. \"  {0}\" "},

            {ERR_NOT_ENDPOINT, "DNZULX012E Fehler: Die verwaltete Ressource \"  {0}\" ist kein g\u00fcltiges System. Stellen Sie sicher, dass Sie als Ziel ein g\u00fcltiges System ausgew\u00e4hlt haben, und versuchen Sie es erneut."},

            {ERR_CANT_EXEC_COMM, "DNZULX014E Fehler beim Ausf\u00fchren des fernen Befehls. Stellen Sie sicher, dass der ferne Agent aktiv ist, und wiederholen Sie anschlie\u00dfend die Operation."},

            {RELATIONSHIP_STATUS_UPDATE_ERROR, "DNZULX020E Beim Synchronisieren der Beziehungen f\u00fcr Aktualisierung \"  {0}\" auf dem System \"  {1}\" ist ein Fehler aufgetreten. Stellen Sie sicher, dass die Software f\u00fcr das zugrunde liegende Repository auf dem System ordnungsgem\u00e4\u00df funktioniert, und wiederholen Sie die Operation."},

            {RELATIONSHIP_STATUS_PROVIDER_FAILED,    "DNZULX021E Die Synchronisation der Beziehungen f\u00fcr den Provider \"  {0}\" ist fehlgeschlagen. Stellen Sie sicher, dass die Software f\u00fcr das zugrunde liegende Repository auf dem System ordnungsgem\u00e4\u00df funktioniert, und wiederholen Sie die Operation."},

            {ERR_FILE_NOT_WRITEABLE, "DNZULX031E Fehler: Die Zielspeicherposition, an die Dateien auf dem System verteilt werden sollen, ist schreibgesch\u00fctzt. Stellen Sie sicher, dass die Dateiberechtigungen f\u00fcr das Zielverzeichnis den Schreibzugriff erm\u00f6glichen, und wiederholen Sie die Operation."},

            {ERR_NO_UPDATES, "DNZULX032E Fehler: Die Liste der an den Verteilungsprovider \u00fcbergebenen Updates war leer. Erfassen Sie den Bestand auf dem Ziel erneut und wiederholen Sie die Operation."},

            {ERR_NO_SERVICE_AGREEMENT, "DNZULX043E Die Updates f\u00fcr \"  {0}\" System \"  {1}\" konnten nicht \u00fcbernommen werden, da es beim Service zur Aktualisierung von Linux-Varianten nicht registriert ist. Konfigurieren Sie das System mit der richtigen Repository-Software f\u00fcr Ihren Verteilungstyp und wiederholen Sie die Operation. \" "},

            {WARNING_NO_UPDATES,"DNZULX022W Es sind keine Aktualisierung f\u00fcr Provider \"  {0}\" vorhanden. Keine Aktion erforderlich."},

            {WARNING_NO_ENDPOINTS,"DNZULX023W Es sind keine Systeme f\u00fcr Provider \"  {0}\" vorhanden. Keine Aktion erforderlich."},

            {WARNING_UNKNOWN_CHECK_STATE,"DNZULX024W Status \"  {0}\" ist nicht definiert f\u00fcr Aktualisierung \"  {1}\" und System \"  {2}.\" "},

            {STATUS_RESTART_ENDPOINT_FAILED, "DNZULX015W Das ferne System \"{0}\" konnte nicht gestartet werden. Starten Sie das System nach der Installation manuell erneut, um die Aktualisierungen zu aktivieren."},

// Docs Views
            {LABEL_LINUX_COMPLIANCE_PROVIDER,"Kompatibilit\u00e4tsprovider f\u00fcr Linux-Vertriebspartner"},
            {LABEL_MAIN,"Linux"},
        	{LABEL_NOVELL,"SUSE/Novell Linux Enterprise Server"},
        	{LABEL_NOVELL_RECOMMENDED,"Empfohlen"},
        	{LABEL_NOVELL_OPTIONAL,"Optional"},
        	{LABEL_NOVELL_SECURITY,"Sicherheit"},
        	{LABEL_RHEL,"Red Hat Enterprise Linux Server"},
        	{LABEL_RHEL_BUGFIXES,"Fehlerkorrekturen"},
        	{LABEL_RHEL_ENHANCEMENTS,"Erweiterungen"},
        	{LABEL_RHEL_SECURITY,"Sicherheitsaktualisierungen"},
        	{LABEL_RHEL_SECURITY_CRITICAL,"Kritisch"},
        	{LABEL_RHEL_SECURITY_IMPORTANT,"Wichtiger Hinweis"},
        	{LABEL_RHEL_SECURITY_MODERATE,"Mittel"},
        	{LABEL_RHEL_SECURITY_LOW,"Niedrig"},

        	{LABEL_RHEL_Install,"Linux Red Hat Enterprise Linux - Installation"},
        	{LABEL_SLES_Install,"Linux SUSE/Novell Linux Enterprise Server - Installation"},
        	{LABEL_RHEL_Acquisition,"Linux Red Hat Enterprise Linux - \u00dcbernahme"},
        	{LABEL_SLES_Acquisition,"Linux SUSE/Novell Linux Enterprise Server - \u00dcbernahme"},
        	{LABEL_RHEL_Distribution,"Linux Red Hat Enterprise Linux - Bereitstellung der Aktualisierungsinstallation"},
        	{LABEL_SLES_Distribution,"Linux SUSE/Novell Linux Enterprise Server - Bereitstellung der Aktualisierungsinstallation"},

        	{LABEL_RHEL_DEFAULT_GROUP,"Alle RHEL-Aktualisierungen"},
     		{LABEL_RHEL_DEFAULT_GROUP_DESC,"Enth\u00e4lt alle Aktualisierungen f\u00fcr Red Hat Enterprise Linux Server"},
     		{LABEL_SLES_DEFAULT_GROUP,"Alle SLES-Aktualisierungen"},
     		{LABEL_SLES_DEFAULT_GROUP_DESC,"Enth\u00e4lt alle Aktualisierungen f\u00fcr SuSE/Novell Enterprise Linux Server"}

        	};
}
