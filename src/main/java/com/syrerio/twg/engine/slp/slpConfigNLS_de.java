package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The package and the exact _de suffix on the base name are what getBundle looks for. After a
 * rename, German users quietly get the base English text with no error raised.
 */
public class slpConfigNLS_de extends ListResourceBundle {

  /**
   * Hands the table to ListResourceBundle once, when it builds its key map. If a key appears
   * twice, the later row wins.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must be spelled exactly as in the base bundle. A misspelled key here only adds an entry
   * under a different name, while the intended key falls back to the parent's English text. The
   * space before the comma in one row has no effect on the value.
   */
  private static final Object[][] contents =
  {
    {"slpAdd",                           "Hinzuf\u00fcgen"},
    {"slpRemove",                        "Entfernen"},

    {"AddScopeTitle",                    "Bereich hinzuf\u00fcgen"},
    {"AddScopeMessage",                  "Geben Sie einen Bereich f\u00fcr die Erkennung an:"},
    {"BadScopeStringMessage",            "Es wurde ein ung\u00fcltiger oder doppelter Bereich eingegeben. Wenden Sie sich f\u00fcr weitere Informationen an Ihren SLP-Administrator."},

    {"AddDATitle",                       "Verzeichnisagenten hinzuf\u00fcgen"},
    {"AddDAMessage",                     "Geben Sie einen Verzeichnisagenten f\u00fcr die Erkennung an:"},
    {"BadDAStringMessage",               "Es wurde ein ung\u00fcltiger oder doppelter Verzeichnisagentenname eingegeben. Ein solcher Name muss ein eindeutiger g\u00fcltiger Hostname oder eine eindeutige g\u00fcltige IP-Adresse sein."},


    {"DEFAULT",                          "STANDARD"},
    {"InputErrorTitle",                  "Ung\u00fcltiger Eintrag"},

    {"SLPPreferencesTitle",              "SLP-Vorgaben"},
    {"SLPPreferencesToolTip",            "Auf dieser Registerkarte k\u00f6nnen Sie Vorgaben f\u00fcr die SLP-Erkennung festlegen."},

    {"SLPConfirmEntryMade",              "Die SLP-Einstellungen wurden erfolgreich gespeichert."},
    {"SLPInfoTitle",                     "SLP-Einstellungen gespeichert"},

    {"SLPCommunicationErrorMessage",     "Es ist ein Fehler bei der Daten\u00fcbertragung beim Speichern der Einstellungen auf dem Server aufgetreten. Die Einstellungen wurden nicht gespeichert."},
    {"SLPCommunicationErrorTitle",       "\u00dcbertragungsfehler"},

    {"ScopesLabel",                      "SLP-Bereich"},
    {"DiscoveryLabel",                   "Erkennung"},
    {"DiscoveryBroadcastCheckbox" ,      "Broadcast verwenden"},
    {"DiscoveryMulticastCheckbox",       "Multicast verwenden"},
    {"DiscoveryMaxtimeLabel",            "Maximale Wartezeit in Sekunden:"},
    {"PredefinedDALabel",                "Vordefinierte Verzeichnisagentserver"},

    {"slpScopesPanelAccessibleDesc",        "SLP-Bereiche, die bei der Erkennung durchsucht werden."},
    {"slpScopesAddButtonAccessibleDesc",    "SLP-Bereich hinzuf\u00fcgen"},
    {"slpScopesRemoveButtonAccessibleDesc", "SLP-Bereich entfernen"},

    {"slpDiscoveryPanelAccessibleDesc",     "Erkennungsoptionen"},
    {"slpDiscBroadcastCBAccessibleDesc",    "Broadcasts f\u00fcr die Erkennung verwenden."},
    {"slpDiscMulticastCBAccessibleDesc",    "Multicasts f\u00fcr die Erkennung verwenden."},
    {"slpDiscMaxTimeTextAccessibleDesc",    "Maximaler Zeitraum (in Sek.), in dem auf eine Erkennung gewartet wird."},

    {"slpPredefinedDAPanelAccessibleDesc",  "Die Liste der Verzeichnisagentserver, die bei der Erkennung durchsucht wird."},
    {"slpDAAddButtonAccessibleDesc",        "Neuen Verzeichnisagenten hinzuf\u00fcgen"},
    {"slpDARemoveButtonAccessibleDesc",     "Verzeichnisagenten entfernen"},
};

}
