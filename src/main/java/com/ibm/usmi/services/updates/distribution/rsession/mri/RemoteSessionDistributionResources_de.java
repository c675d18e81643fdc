/*
 * Supplies German texts for the same keys as the base remote session distribution bundle.
 * ResourceBundle.getBundle picks this class for a German locale by its _de suffix and links the
 * base bundle as its parent. A lookup first checks this class's CONTENTS and, for any key missing
 * here, continues to the parent, so an untranslated key still yields the English text instead of
 * failing. Each German text must keep the same placeholder indices as its English counterpart,
 * because callers pass one argument array whatever the locale.
 */
package com.ibm.usmi.services.updates.distribution.rsession.mri;

import java.util.ListResourceBundle;

/**
 * Declares no parent itself; the link to the base bundle is set by the bundle loader from the
 * class name.
 */
public class RemoteSessionDistributionResources_de extends ListResourceBundle
{
  /**
   * German legal notice constant; it is not one of the CONTENTS entries, so lookups never return
   * it.
   */
  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. 1999, 2011. Alle Rechte vorbehalten. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * Differs from the base class's CLASS_NAME only by the _de suffix that marks the German locale,
   * and like it must be edited by hand on a rename.
   */
  public static final String CLASS_NAME  = "com.ibm.usmi.services.updates.distribution.rsession.mri.RemoteSessionDistributionResources_de";

  /**
   * These key constants repeat the base class's strings character for character. If a key here
   * differed, it would no longer override the base entry, and lookups for the base key would fall
   * through to the English text.
   */
  public static final String ID_LABEL_REMOTE_SESSION_PROVIDER = "ID_LABEL_REMOTE_SESSION_PROVIDER";

  public static final String ID_MESSAGE_INTERNAL_ERROR             = "ID_MESSAGE_INTERNAL_ERROR";
  public static final String ID_MESSAGE_CACHING_SERVICE_ERROR      = "ID_MESSAGE_CACHING_SERVICE_ERROR";

  public static final String ID_MESSAGE_REVERSE                    = "ID_MESSAGE_REVERSE";
  public static final String ID_MESSAGE_CANCELED                   = "ID_MESSAGE_CANCELED";

  public static final String ID_MESSAGE_DELETE_ERROR               = "ID_MESSAGE_DELETE_ERROR";

  /**
   * Placeholder meanings follow the base bundle: {0} file, {1} system, {2} location. The get text
   * places them in index order, while the put text names {2} before {1}. Word order may change
   * freely in translation, but the indices must stay fixed.
   */
  public static final String ID_MESSAGE_GET_FILE_ERROR             = "ID_MESSAGE_GET_FILE_ERROR";
  public static final String ID_MESSAGE_PUT_FILE_ERROR             = "ID_MESSAGE_PUT_FILE_ERROR";
  public static final String ID_MESSAGE_CHECK_EXISTENCE            = "ID_MESSAGE_CHECK_EXISTENCE";

  public static final String ID_MESSAGE_STAGING_SERVER_USED        = "ID_MESSAGE_STAGING_SERVER_USED";
  public static final String ID_MESSAGE_OVERRIDE_BASE_PATH         = "ID_MESSAGE_OVERRIDE_BASE_PATH";
  public static final String ID_MESSAGE_SYSTEM_LOCKED              = "ID_MESSAGE_SYSTEM_LOCKED";
  /**
   * The timeout text repeats the default minutes and the property line as fixed wording. Only file
   * {0} and system {1} are substituted into it.
   */
  public static final String ID_MESSAGE_TIMEOUT                    = "ID_MESSAGE_TIMEOUT";

  public static final String ID_MESSAGE_MISSING_CREDENTIALS_ERROR  = "ID_MESSAGE_MISSING_CREDENTIALS_ERROR";
  public static final String ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR = "ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR";

  /**
   * Takes provider {0} and system {1}, the same as the base text.
   */
  public static final String ID_MESSAGE_STAGING_SERVER_NOT_FOUND = "ID_MESSAGE_STAGING_SERVER_NOT_FOUND";

  /**
   * These three take, in order: system {0}; system {0} and access point {1}; file {0} and system
   * {1}.
   */
  public static final String ID_MESSAGE_NO_SAPS_ERROR = "ID_MESSAGE_NO_SAPS_ERROR";
  public static final String ID_MESSAGE_MISSING_INFORMATION_ERROR = "ID_MESSAGE_MISSING_INFORMATION_ERROR";
  public static final String ID_MESSAGE_FILE_TOO_LARGE_ERROR = "ID_MESSAGE_FILE_TOO_LARGE_ERROR";

  /**
   * Public no-argument constructor required for reflective creation by ResourceBundle.getBundle.
   */
  public RemoteSessionDistributionResources_de()
  {
  }

  /**
   * Returns the same static array each time; the loader reads it to build this bundle's own lookup
   * map.
   */
  @Override
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Covers exactly the same nineteen keys as the base CONTENTS, so no lookup currently falls
   * through to the English parent. A key added to the base bundle but not here shows English to
   * German users. The umlauts are literal source characters, so the file must be compiled with the
   * encoding it is saved in, or these texts come out garbled.
   */
  private static final Object[][] CONTENTS = {

    { ID_LABEL_REMOTE_SESSION_PROVIDER, "Verteilungsprovider für Fernausführung und -zugriff (Remote Execution and Access, RXA)"},
    { ID_MESSAGE_INTERNAL_ERROR, "ATKUPD901E Im Verteilungsprovider ist ein unerwarteter interner Fehler aufgetreten. Die Verteilungsoperation wird beendet. Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
    { ID_MESSAGE_CACHING_SERVICE_ERROR, "ATKUPD902E Beim Zugriff auf die Datenbank ist ein nicht erwarteter interner Fehler aufgetreten. Suchen Sie oben nach früheren ähnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
    { ID_MESSAGE_REVERSE, "ATKUPD903I Der Verteilungsprovider ruft Aktualisierungen aus dem System in die Aktualisierungsbibliothek des lokalen Management-Servers unter \"{0}\" ab."},
    { ID_MESSAGE_CANCELED, "ATKUPD904I Die aktuelle Verteilungsoperation wurde abgebrochen. Der Verteilungsprovider wird beendet."},
    { ID_MESSAGE_DELETE_ERROR, "ATKUPD907E Beim Löschen der Datei \"{0}\" aus dem fernen System \"{1}\" ist ein Fehler aufgetreten. Stellen Sie sicher, dass die Datei zurzeit nicht im Gebrauch ist, und löschen Sie sie dann manuell."},
    { ID_MESSAGE_GET_FILE_ERROR, "ATKUPD908E Beim Kopieren der Datei \"{0}\" aus dem fernen System \"{1}\" auf das lokale System an die Speicherposition \"{2}\" ist ein Fehler aufgetreten. Überprüfen Sie die Verbindung zum System und wiederholen Sie die Operation."},
    { ID_MESSAGE_PUT_FILE_ERROR, "ATKUPD909E Beim Versuch, die Datei \"{0}\" vom lokalen Aktualisierungsarchiv des Management-Servers an die Position \"{2}\" auf System \"{1}\" zu kopieren, ist ein Fehler aufgetreten. Überprüfen Sie die Verbindung zum System und wiederholen Sie die Operation."},
    { ID_MESSAGE_CHECK_EXISTENCE, "ATKUPD910E Beim Überprüfen, ob die Datei \"{0}\" auf dem fernen System \"{1}\" vorhanden ist, ist ein Fehler aufgetreten. Überprüfen Sie die Verbindung zum System und wiederholen Sie die Operation."},
    { ID_MESSAGE_STAGING_SERVER_USED, "ATKUPD911I Die Aktualisierungen werden auf den Installationszwischenspeicherungsserver \"{0}\" im Pfad \"{1}\" kopiert."},
    { ID_MESSAGE_OVERRIDE_BASE_PATH, "ATKUPD912I Für die Aktualisierung wird ein alternatives Basisverzeichnis \"{0}\" auf dem System \"{1}\" verwendet. Hierdurch wird die Standardposition \"{2}\" überschrieben."},
    { ID_MESSAGE_SYSTEM_LOCKED, "ATKUPD913E Das System \"{0}\" ist nicht zugänglich. Es muss zugänglich gemacht werden, bevor Sie Updates übertragen können. Versuchen Sie, Zugriff auf das System zu erhalten, und wiederholen Sie die Operation."},
    { ID_MESSAGE_TIMEOUT, "ATKUPD914E Bei dem Versuch, die Datei \"{0}\" an das oder von dem System \"{1}\" zu übertragen, wurde das Zeitlimit überschritten. Das Zeitlimit für die Verteilung von Updates an Systeme ohne Agenten beträgt standardmäßig 120 Minuten. Bearbeiten Sie im Installationsverzeichnis des Produkts die Datei ./lwi/runtime/core/workspace/.metadata/.plugins/com.ibm.director.mgr.updates.server/update.properties. Fügen Sie eine Zeile mit der Eigenschaft \"AgentlessDistributionTimeoutInMinutes=120\" hinzu (wobei 120 das Übertragungszeitlimit in Minuten ist) und wiederholen Sie die Operation."},
    { ID_MESSAGE_MISSING_CREDENTIALS_ERROR, "ATKUPD915E Beim Versuch, eine Verbindung zum System \"{0}\" herzustellen, ist ein Fehler aufgetreten. Der Berechtigungsnachweis aus Benutzername und Kennwort ist nicht definiert. Stellen Sie für IBM i-Systeme sicher, dass der ferne Servicezugriffspunkt der Konsole den Berechtigungsnachweis enthält." },
    { ID_MESSAGE_INCORRECT_CREDENTIALS_ERROR, "ATKUPD916E Beim Versuch, eine Verbindung zum System \"{0}\" herzustellen, ist ein Fehler aufgetreten. Der angegebene Benutzername oder das angegebene Kennwort ist falsch. Stellen Sie sicher, dass der Benutzername und das Kennwort, die für dieses System eingegeben wurden, korrekt sind. Überprüfen Sie die Berechtigungsnachweise und wiederholen Sie den Vorgang."},
    { ID_MESSAGE_STAGING_SERVER_NOT_FOUND, "ATKUPD917E Der Verteilungsprovider \"{0}\" wurde nicht in einen Bereitstellungsserver für das System \"{1}\" aufgelöst. Stellen Sie sicher, dass der konfigurierte Bereitstellungsserver ordnungsgemäß erkannt wird und freigegeben ist, und prüfen Sie die Verbindung zum Bereitstellungsserver. Wiederholen Sie anschließend die Operation."},
    { ID_MESSAGE_NO_SAPS_ERROR, "ATKUPD924E Es konnte keine Verbindung zum System \"{0}\" hergestellt werden. Keiner der Servicezugriffspunkte des Systems ist für die Verteilung der Updates verwendbar. Secure Shell- oder Windows-Servicezugriffspunkte sind erforderlich. Erfassen Sie den Bestand des Systems und wiederholen Sie die Operation."},
    { ID_MESSAGE_MISSING_INFORMATION_ERROR, "ATKUPD925E Es konnte keine Verbindung zum System \"{0}\" hergestellt werden. Im fernen Servicezugriffspunkt \"{1}\" fehlt die Eigenschaft AccessInfo oder die Eigenschaft AccessType. Stellen Sie sicher, dass die fernen Servicezugriffspunkte des Systems ordnungsgemäß definiert wurden und wiederholen Sie die Operation."},
    { ID_MESSAGE_FILE_TOO_LARGE_ERROR, "ATKUPD926E Die Größe der Datei \"{0}\" überschreibt die maximal zulässige Dateigröße auf System \"{1}\". Auf AIX- und Linux-Systemen kann der Grenzwert für die Dateigröße über den Befehl ulimit angezeigt und geändert werden. Erhöhen Sie den Wert für die maximal zulässige Dateigröße und wiederholen Sie die Operation."},

  };
}
