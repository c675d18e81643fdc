/*
 * Supplies the German text for the same default event filters as the base bundle, with one display
 * name and one description per filter. ResourceBundle.getBundle chooses this class for a German
 * locale and sets the base bundle as its parent, so any key missing from this table is answered in
 * English instead of failing. The key constants repeat the base class's values one for one;
 * renaming a key in only one of the two classes would silently show English text or, if the base
 * lacks it too, throw MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The class name must end in _de for the standard locale lookup to find it next to the base bundle
 * in the same package. The non-ASCII characters in its values also require the source to be
 * compiled with the encoding it was saved in.
 */
public class TWGDefaultEventFilters_de extends ListResourceBundle {
////////////////////////////////////////////////////////////////////////

// begin keys
    public static final String auditfilterdesckey = "auditfilterdesckey";
    /**
     * Values equal the identifiers and must match the base class exactly, since a bundle and its
     * parent are searched with the same key string.
     */
    public static final String auditfilterkey = "auditfilterkey";
    public static final String cpufilterdesckey = "cpufilterdesckey";
    /**
     * As in the base bundle, the processor, disk, inventory, memory and system-offline keys carry
     * no filter suffix. Each desckey maps to a German sentence and each plain key to a short name.
     */
    public static final String cpukey = "cpukey";
    public static final String diskdesckey = "diskdesckey";
    public static final String diskkey = "diskkey";
    public static final String envfilterdesckey = "envfilterdesckey";
    public static final String envfilterkey = "envfilterkey";
    public static final String hardwarefilterdesckey = "hardwarefilterdesckey";
    public static final String hardwarefilterkey = "hardwarefilterkey";
    public static final String inventorydesckey = "inventorydesckey";
    public static final String inventorykey = "inventorykey";
    public static final String memorydesckey = "memorydesckey";
    public static final String memorykey = "memorykey";
    public static final String securityfilterdesckey = "securityfilterdesckey";
    public static final String securityfilterkey = "securityfilterkey";
    public static final String directorsecurityfilterdesckey = "directorsecurityfilterdesckey";
    /**
     * The management-server security pair is kept separate from the physical hardware pair above.
     * Their German names differ only in the part before the dash, so both pairs have to be present
     * for users to tell them apart.
     */
    public static final String directorsecurityfilterkey = "directorsecurityfilterkey";
    public static final String storagefilterdesckey = "storagefilterdesckey";
    public static final String storagefilterkey = "storagefilterkey";
    public static final String systemofflinedesckey = "systemofflinedesckey";
    public static final String systemofflinekey = "systemofflinekey";
    public static final String SSMProcessErrEvtfilterdesckey = "SSMProcessErrEvtfilterdesckey";
    public static final String SSMProcessErrEvtfilterkey = "SSMProcessErrEvtfilterkey";
    public static final String SSMServiceEvtfilterdesckey = "SSMServiceEvtfilterdesckey";
    public static final String SSMServiceEvtfilterkey = "SSMServiceEvtfilterkey";
    /**
     * Three of the four values for the pairs starting here wrap an English term in escaped double
     * quotes, so the backslashes are needed to keep those quotes inside the string literals.
     */
    public static final String ESAEventsEvtfilterdesckey = "ESAEventsEvtfilterdesckey";
    public static final String ESAEventsEvtfilterkey = "ESAEventsEvtfilterkey";
    public static final String ESAServiceRequestsEvtfilterdesckey = "ESAServiceRequestsEvtfilterdesckey";
    public static final String ESAServiceRequestsEvtfilterkey = "ESAServiceRequestsEvtfilterkey";
// end keys


    public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGDefaultEventFilters_de";

////////////////////////////////////////////////////////////////////////

  public Object[][] getContents() {
    // Hands back the static table, not a copy. ListResourceBundle builds its map from it on first
    // lookup, rejects a null key or value with NullPointerException, and keeps only the later row
    // when a key repeats, so translated rows should not duplicate a key.
    return CONTENTS;
  }

  // begin document and messages
  private static final Object[][] CONTENTS = {
    // default event filters
// begin content
        {auditfilterdesckey, "Verarbeitet nur die Ereignisse, die bei der Prüfung generiert werden."},
        {auditfilterkey, "Prüfereignisse"},
        {cpufilterdesckey, "Verarbeitet nur die Ereignisse, die generiert werden, wenn der Status eines Prozessors (CPU) geändert wurde"},
        {cpukey, "Prozessorverwendung"},
        {diskdesckey, "Verarbeitet nur die Ereignisse, die generiert werden, wenn sich die Verfügbarkeit des aktuell verfügbaren Festplattenspeicherplatzes in einem System ändert."},
        {diskkey, "Plattenspeicher - Verwendung"},
        {envfilterdesckey, "Verarbeitet nur die Ereignisse, die den Umgebungsbedingungen eines Systems zugeordnet sind, wie z B. Spannung und Temperatur."},
        {envfilterkey, "Umgebungssensorereignisse"},
        {hardwarefilterdesckey, "Verarbeitet nur die Ereignisse, die generiert werden, wenn eine Predictive Failure Analysis für eine Hardwarekomponente festgestellt wird."},
        {hardwarefilterkey, "Vorhergesehene Hardwarefehler - Ereignisse"},
        {inventorydesckey, "Verarbeitet nur die Ereignisse, die generiert werden, wenn eine Änderung im Status des Systems Director-Bestands festgestellt wird."},
        {inventorykey, "Bestand"},
        {memorydesckey, "Verarbeitet nur die Ereignisse, die generiert werden, wenn sich die Verfügbarkeit eines aktuell verfügbaren Hauptspeichers in einem System ändert"},
        {memorykey, "Hauptspeicher - Verwendung"},
        {securityfilterdesckey, "Verarbeitet nur die Ereignisse, die von Sicherheitsprotokollen der physischen Hardware generiert werden"},
        {securityfilterkey, "Physische Hardware - Sicherheitsereignisse"},
        {directorsecurityfilterdesckey, "Verarbeitet nur die Ereignisse, die von Sicherheitsprotokollen des Management-Servers generiert werden"},
        {directorsecurityfilterkey, "Management-Server - Sicherheitsereignisse"},
        {storagefilterdesckey, "Verarbeitet nur die Ereignisse, die von Speicherkomponenten, wie z. B. RAID-Konfigurationen, generiert werden"},
        {storagefilterkey, "Speicher - Ereignisse"},
        {systemofflinedesckey, "Verarbeitet nur die Ereignisse, die von einem erkannten System generiert werden, wenn es in den Offlinemodus versetzt wird"},
        {systemofflinekey, "System-Offlineereignisse"},
        {SSMProcessErrEvtfilterdesckey, "Verarbeitet nur die Verarbeitungsfehlerereignisse, die auf einem von Service and Support Manager überwachten System erkannt werden"},
        {SSMProcessErrEvtfilterkey, "Service and Support Manager - Verarbeitungsfehlerereignisse"},
        {SSMServiceEvtfilterdesckey, "Verarbeitet nur die wartungsfähigen Ereignisse, die auf einem von Service and Support Manager überwachten System erkannt werden"},
        {SSMServiceEvtfilterkey, "Service and Support Manager - wartungsfähige Ereignisse"},
        {ESAEventsEvtfilterdesckey, "Verarbeitet nur die Ereignisse, die von \"Electronic Service and Support\"-Komponenten generiert werden"},
        {ESAEventsEvtfilterkey, "\"Electronic Service and Support\"-Ereignisse"},
        {ESAServiceRequestsEvtfilterdesckey, "Verarbeitet nur die Ereignisse, die mit der Erkennung und Dokumentation von wartungsfähigen Problemen zusammenhängen"},
        {ESAServiceRequestsEvtfilterkey, "\"Electronic Service\"-Anforderungen"}
// end content
  };

  // end document and messages

////////////////////////////////////////////////////////////////////////

  public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
}
