/*
 * Supplies the German texts for a set of update-service message keys as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can choose this class for German
 * locales by its _de suffix. Each public String constant is a key whose value equals its own name,
 * and CONTENTS pairs each of those keys with its German text. getContents hands that table to the
 * ListResourceBundle machinery, which turns it into a key lookup on first use. The key strings
 * must stay identical across the locale classes of this bundle family, because a lookup uses the
 * same key whichever locale class answers it.
 */
package com.ibm.usmi.services.updates.usmi.mri;

import java.util.ListResourceBundle;

/**
 * The name must remain the base name plus _de, since getBundle finds a locale class by appending
 * the locale to the base name: for Locale.GERMAN it tries UsmiUpdateResources_de.
 */
public class UsmiUpdateResources_de extends ListResourceBundle
{
   /**
    * It is not among the CONTENTS pairs, so this class never answers a bundle lookup for it.
    */
   public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme Corp. 1999, 2011 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

   /**
    * A literal copy of this class's fully qualified name; it does not follow a rename or a package
    * move and has to be edited by hand to keep matching.
    */
   public static final String CLASS_NAME="com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources_de"; //$NON-NLS-1$

   /**
    * Every key constant is a compile-time constant, so its value is already fixed when CONTENTS is
    * built further down, whatever the textual order; the three LABEL_ keys map to short labels
    * with no placeholders.
    */
   public static final String LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER="LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER"; //$NON-NLS-1$

   public static final String LABEL_USMI_FEATURE_INSTALL_PROVIDER="LABEL_USMI_FEATURE_INSTALL_PROVIDER"; //$NON-NLS-1$

   public static final String LABEL_USMI_FEATURE_STAGING_PROVIDER="LABEL_USMI_FEATURE_STAGING_PROVIDER"; //$NON-NLS-1$

   /**
    * Its message has four slots, {0} to {3}: file, update, system and return code, in that order;
    * with arguments "a.jar", "u1", "s1", "8", the 8 lands in the return-code sentence.
    */
   public static final String CONTENT_FILE_PROCESSING_FAILED="CONTENT_FILE_PROCESSING_FAILED"; //$NON-NLS-1$

   /**
    * Three slots, but here the update is {0} and the file is {1}, the reverse of the previous
    * message, so arguments must follow each message's own order.
    */
   public static final String STAGED_FILE_NOT_FOUND="STAGED_FILE_NOT_FOUND"; //$NON-NLS-1$

   /**
    * Slot {2} carries the error text, and the German value keeps a trailing space after it.
    */
   public static final String COMMAND_EXECUTION_FAILS="COMMAND_EXECUTION_FAILS"; //$NON-NLS-1$

   /**
    * This and the uninstall variant below take one slot, {0}, for the provider.
    */
   public static final String INSTALL_NO_UPDATES_ENDPOINTS="INSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$

   public static final String UNINSTALL_NO_UPDATES_ENDPOINTS="UNINSTALL_NO_UPDATES_ENDPOINTS"; //$NON-NLS-1$

   /**
    * The install, update and uninstall failure messages each take the item as {0}, the system as
    * {1} and the error as {2}.
    */
   public static final String INSTALL_FAILED="INSTALL_FAILED"; //$NON-NLS-1$

   public static final String UPDATE_FAILED="UPDATE_FAILED"; //$NON-NLS-1$

   public static final String UNINSTALL_FAILED="UNINSTALL_FAILED"; //$NON-NLS-1$

   /**
    * Only the system fills slot {0}; the one-hour clock tolerance is written into the text itself,
    * so it would have to be changed in every locale's string.
    */
   public static final String EXPIRED_CERTS_ERROR="EXPIRED_CERTS_ERROR"; //$NON-NLS-1$

   /**
    * {0} occurs twice, once as the update and once as the last parameter of the cleanup command
    * shown to the user, so three arguments fill four slots.
    */
   public static final String ERROR_CORRUPTED_FILE="ERROR_CORRUPTED_FILE"; //$NON-NLS-1$

   /**
    * Two slots, directory {0} and system {1}; the _WITH_ERROR variant below repeats this text and
    * adds the error as {2}.
    */
   public static final String UNABLE_TO_CREATE_DIR="UNABLE_TO_CREATE_DIR"; //$NON-NLS-1$

   public static final String UNABLE_TO_CREATE_DIR_WITH_ERROR="UNABLE_TO_CREATE_DIR_WITH_ERROR"; //$NON-NLS-1$

   /**
    * One slot, the system {0}.
    */
   public static final String UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING="UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING"; //$NON-NLS-1$

   public static final String RESTARTING_LOCAL_COMMON_AGENT="RESTARTING_LOCAL_COMMON_AGENT"; //$NON-NLS-1$

   /**
    * The system fills {0} and the error {1}.
    */
   public static final String UNABLE_TO_GET_INSTALL_DIR="UNABLE_TO_GET_INSTALL_DIR"; //$NON-NLS-1$

   public static final String RESTARTING_REMOTE_COMMON_AGENT="RESTARTING_REMOTE_COMMON_AGENT"; //$NON-NLS-1$

   /**
    * Six slots, {0} to {5}; the \n\n before and after {4} set the command list apart on its own
    * lines, so {4} can hold several lines of commands.
    */
   public static final String MANUAL_UNINSTALL_INSTRUCTIONS="MANUAL_UNINSTALL_INSTRUCTIONS"; //$NON-NLS-1$

   /**
    * {0} is joined by a hyphen to the following noun in the German text, so the argument must read
    * as the front part of a compound word.
    */
   public static final String MANUAL_SERVER_RESTART="MANUAL_SERVER_RESTART"; //$NON-NLS-1$

   /**
    * Its message has no slots, while the remote variant below has one, the system {0}.
    */
   public static final String UNABLE_TO_RESTART_LOCAL_AGENT = "UNABLE_TO_RESTART_LOCAL_AGENT";
   
   public static final String UNABLE_TO_RESTART_REMOTE_AGENT = "UNABLE_TO_RESTART_REMOTE_AGENT";
   
   public static final String AGENT_RESTARTED = "AGENT_RESTARTED";

   /**
    * Three slots: the prerequisite update {0}, the update that needs it {1}, and the system {2}.
    */
   public static final String MISSING_REQUIREMENTS = "MISSING_REQUIREMENTS";
   
   // Policy messages
   public static final String INVALID_REQ_STRUCTURE = "INVALID_REQ_STRUCTURE";

   /**
    * One slot, the update {0}; the next message uses {0} for the update and {1} for the value
    * placed inside the cleanup command.
    */
   public static final String MISSING_VERSION_CONSTRAINT = "MISSING_VERSION_CONSTRAINT";

   public static final String NO_SI_FOR_REQ_CHECK = "NO_SI_FOR_REQ_CHECK";

   /**
    * Returns the same static array each time; ListResourceBundle reads it once, when the bundle is
    * first asked for a key, and builds its lookup table from it.
    */
   public Object[][] getContents()
   {
      return CONTENTS;
   }

   private static final Object[][] CONTENTS = 
   {
      // LOCALIZE THE VALUES BELOW THIS LINE
      
      {LABEL_USMI_FEATURE_COMPLIANCE_PROVIDER, "Konformit\u00e4t der Funktionen"}, //$NON-NLS-1$
      
      {LABEL_USMI_FEATURE_INSTALL_PROVIDER, "Installation der Funktionen"}, //$NON-NLS-1$
      
      {LABEL_USMI_FEATURE_STAGING_PROVIDER, "Bereitstellung von Features"}, //$NON-NLS-1$
      
      {CONTENT_FILE_PROCESSING_FAILED, "ATKUPD777E Bei der Verarbeitung von Datei \"{0}\" f\u00fcr Aktualisierung \"{1}\" und System \"{2}\" ist ein Fehler aufgetreten. Der R\u00fcckkehrcode lautet \"{3}\". \u00dcberpr\u00fcfen Sie die Fehler im Jobprotokoll. Beheben Sie nach M\u00f6glichkeit das Problem und wiederholen Sie die Operation."}, //$NON-NLS-1$
      
      {STAGED_FILE_NOT_FOUND, "ATKUPD778E Die Zwischenspeicherposition f\u00fcr Aktualisierung \"{0}\" und Datei \"{1}\" auf System \"{2}\" kann nicht gefunden werden. Stellen Sie sicher, dass die Aktualisierung zwischengespeichert wurde, und wiederholen Sie die Operation."}, //$NON-NLS-1$
      
      {COMMAND_EXECUTION_FAILS, "ATKUPD779E Bei der Ausf\u00fchrung des Befehls \"{0}\" auf System \"{1}\" ist ein Fehler aufgetreten. Korrigieren Sie den Fehler und wiederholen Sie die Operation. Fehler: {2} "}, //$NON-NLS-1$
      
      {INSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD780W Es wurden keine Aktualisierungen oder Systeme f\u00fcr Installationsprovider \"{0}\" bereitgestellt."}, //$NON-NLS-1$

      {UNINSTALL_NO_UPDATES_ENDPOINTS, "ATKUPD781W Es wurden keine Aktualisierungen oder Systeme f\u00fcr Deinstallationsprovider \"{0}\" bereitgestellt."}, //$NON-NLS-1$
      
      {INSTALL_FAILED, "ATKUPD782E Bei der Installation von \"{0}\" auf System \"{1}\" ist ein Fehler aufgetreten. Starten Sie Common Agent auf dem verwalteten System erneut und \u00fcberpr\u00fcfen Sie die Verbindung zum System. Versuchen Sie es anschlie\u00dfend erneut. Fehler: {2}"}, //$NON-NLS-1$
      
      {UPDATE_FAILED, "ATKUPD783E Bei der Installation von \"{0}\" auf System \"{1}\" ist ein Fehler aufgetreten. Starten Sie Common Agent auf dem verwalteten System erneut und \u00fcberpr\u00fcfen Sie die Verbindung zum System. Versuchen Sie es anschlie\u00dfend erneut. Fehler: {2}"}, //$NON-NLS-1$
      
      {UNINSTALL_FAILED, "ATKUPD784E Bei der Deinstallation von \"{0}\" von System \"{1}\" ist ein Fehler aufgetreten. Starten Sie Common Agent auf dem verwalteten System erneut und \u00fcberpr\u00fcfen Sie die Verbindung zum System. Versuchen Sie es anschlie\u00dfend erneut. Fehler: {2}"}, //$NON-NLS-1$
      
      {EXPIRED_CERTS_ERROR, "ATKUPD785E Bei der Kommunikation mit dem allgemeinen Agenten auf dem System \"{0}\" ist ein Fehler aufgetreten. Die Uhrzeiten der Systemuhr des Agenten und der Systemuhr des Management-Servers d\u00fcrfen nicht um mehr eine Stunde (koordinierte Weltzeit, UTC) voneinander abweichen. Synchronisieren Sie die Systemuhr des Agenten mit der Systemuhr des Management-Servers und wiederholen Sie die Operation."}, //$NON-NLS-1$
      
      {ERROR_CORRUPTED_FILE, "ATKUPD786E Bei der Installation des Updates \"{0}\" auf dem System \"{1}\" ist ein Fehler aufgetreten. Die Datei mit dem Pfad \"{2}\" ist m\u00f6glicherweise besch\u00e4digt. Stellen Sie sicher, dass Sie die Archivdatei und alle in ihr enthaltenen JAR-Dateien f\u00fcr Funktionen und Plug-ins \u00f6ffnen k\u00f6nnen. Wenn die Referenzdatei besch\u00e4digt ist, f\u00fchren Sie den Befehl \"smcli cleanupd -m -F -v {0}\" aus, um das Update zu entfernen. Fordern Sie dann das Update erneut an und wiederholen Sie die Operation."}, //$NON-NLS-1$
      
      {UNABLE_TO_CREATE_DIR, "ATKUPD787E Verzeichnis \"{0}\" kann auf System \"{1}\" nicht erstellt werden. Erstellen Sie das Verzeichnis manuell und wiederholen Sie dann die Operation."}, //$NON-NLS-1$
      
      {UNABLE_TO_CREATE_DIR_WITH_ERROR, "ATKUPD788E Verzeichnis \"{0}\" kann auf System \"{1}\" nicht erstellt werden. Erstellen Sie das Verzeichnis manuell und wiederholen Sie dann die Operation. Fehler: {2}"}, //$NON-NLS-1$
      
      {UNABLE_TO_CONNECT_TO_SYSTEM_RESTARTING, "ATKUPD790W Kommunikation mit dem Agenten auf System \"{0}\" fehlgeschlagen. Starten Sie den Agenten erneut und versuchen Sie es erneut."}, //$NON-NLS-1$
      
      {RESTARTING_LOCAL_COMMON_AGENT, "ATKUPD791I Der lokale Common Agent wird erneut gestartet."}, //$NON-NLS-1$
      
      {UNABLE_TO_GET_INSTALL_DIR, "ATKUPD792E Basisinstallationsverzeichnis f\u00fcr System \"{0}\" kann nicht abgerufen werden. Starten Sie Common Agent auf dem verwalteten System erneut und \u00fcberpr\u00fcfen Sie die Verbindung zum System. Versuchen Sie es anschlie\u00dfend erneut. Fehler: {1}"}, //$NON-NLS-1$
      
      {RESTARTING_REMOTE_COMMON_AGENT, "ATKUPD793I Common Agent wird auf System \"{0}\" erneut gestartet."}, //$NON-NLS-1$
      
      {MANUAL_UNINSTALL_INSTRUCTIONS, "ATKUPD794E {0} erfordert eine manuelle Deinstallation der Aktualisierungen {1}. Um die Deinstallationstask auszuf\u00fchren, m\u00fcssen Sie \u00fcberpr\u00fcfen, dass keine kritischen Tasks aktiv sind, sich bei der Konsole {2} abmelden, die Befehlszeilenschnittstelle des Management-Servers verwenden, um zum Verzeichnis {3} zu wechseln und die folgenden Befehle aufzurufen:\n\n {4} \n\nDer Management-Server, der {5} ausf\u00fchrt, wird zwar automatisch beendet, muss aber manuell wieder neu gestartet werden. \u00dcberpr\u00fcfen Sie nach dem Neustart des Servers, ob die Aktualisierungen deinstalliert wurden, indem Sie den Bestand des Management-Servers erfassen."}, //$NON-NLS-1$
      
      {MANUAL_SERVER_RESTART, "ATKUPD795I Der {0}-Management-Server muss nach Abschluss dieser Installation manuell erneut gestartet werden, damit die Aktualisierungen \u00fcbernommen werden."}, //$NON-NLS-1$
      
      {UNABLE_TO_RESTART_LOCAL_AGENT, "ATKUPD796E Update-Manager konnte den lokalen Common Agent nicht automatisch erneut starten. Starten Sie den lokalen Common Agent manuell erneut, \u00fcberpr\u00fcfen Sie die Verbindung und erfassen Sie den Bestand."}, //$NON-NLS-1$
      
      {UNABLE_TO_RESTART_REMOTE_AGENT, "ATKUPD797E Update-Manager konnte Common Agent auf dem System \"{0}\" nicht automatisch erneut starten. Starten Sie Common Agent manuell erneut, \u00fcberpr\u00fcfen Sie die Verbindung und erfassen Sie den Bestand."}, //$NON-NLS-1$
      
      {AGENT_RESTARTED, "ATKUPD798I Update-Manager hat Common Agent auf System \"{0}\" erfolgreich erneut gestartet."}, //$NON-NLS-1$
          
      {MISSING_REQUIREMENTS, "ATKUPD799E Die Installation der Aktualisierung \"{0}\" ist eine Voraussetzung f\u00fcr die Installation der Aktualisierung \"{1}\". Stellen Sie sicher, dass die vorausgesetzte Aktualisierung oder eine \u00fcberlagernde Version dieser vorausgesetzten Aktualisierung auf System \"{2}\" installiert ist."}, //$NON-NLS-1$
      
      // Policy messages
      {INVALID_REQ_STRUCTURE, "ATKUPD540E Eine erwartete Anforderungsressourceneinschr\u00e4nkung wurde nicht gefunden. Erwartete Einschr\u00e4nkung \"{0}\" unter Satz \"{1}\" f\u00fcr Aktualisierung \"{2}\". \u00dcberpr\u00fcfen Sie die Struktur von Solution Deployment Descriptor (SDD)."}, //$NON-NLS-1$

      {MISSING_VERSION_CONSTRAINT, "ATKUPD541E Die Funktionsanforderung konnte ohne eine Versionseinschr\u00e4nkung f\u00fcr Aktualisierung \"{0}\" nicht \u00fcberpr\u00fcft werden. \u00dcberpr\u00fcfen Sie die Struktur von Solution Deployment Descriptor (SDD)."}, //$NON-NLS-1$

      {NO_SI_FOR_REQ_CHECK, "ATKUPD542E Die Voraussetzungen f\u00fcr Aktualisierung \"{0}\" konnten wegen fehlender Daten nicht gepr\u00fcft werden. Rufen Sie den Befehl \"smcli cleanupd -m -F -v {1}\" auf, um diese Aktualisierung zu entfernen und importieren Sie die Aktualisierung dann oder pr\u00fcfen Sie auf Aktualisierungen."}, //$NON-NLS-1$
   };
}
