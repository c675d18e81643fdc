package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The _it suffix and the shared package are required for getBundle to associate this class with
 * Italian locales.
 */
public class slpConfigNLS_it extends ListResourceBundle {

  /**
   * Read once by ListResourceBundle to populate its lookup map. A repeated key keeps the value of
   * its last row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * As in the French table, several texts contain apostrophes, such as l'amministratore, that are
   * harmless for plain getString use but would be treated as quotes by MessageFormat. Each key
   * must match its base-bundle spelling, or that lookup falls back to English.
   */
  private static final Object[][] contents =
  {
    {"slpAdd",                           "Aggiungi"},
    {"slpRemove",                        "Rimuovi"},

    {"AddScopeTitle",                    "Aggiungi ambito"},
    {"AddScopeMessage",                  "Immettere un ambito in cui eseguire il rilevamento:"},
    {"BadScopeStringMessage",            "\u00c8 stato immesso un ambito non valido o duplicato. Per ulteriori informazioni, contattare l'amministratore SLP."},

    {"AddDATitle",                       "Aggiungi agent directory"},
    {"AddDAMessage",                     "Immettere un agent directory da utilizzare per il rilevamento:"},
    {"BadDAStringMessage",               "\u00c8 stato immesso un agent directory non valido o duplicato. Un nome AD deve essere un nome host o indirizzo IP valido non duplicato."},


    {"DEFAULT",                          "PREDEFINITO"},
    {"InputErrorTitle",                  "Voce non valida"},

    {"SLPPreferencesTitle",              "Preferenze SLP"},
    {"SLPPreferencesToolTip",            "Utilizzare questa scheda per impostare le preferenze di rilevamento SLP"},

    {"SLPConfirmEntryMade",              "Le impostazioni SLP sono state salvate correttamente."},
    {"SLPInfoTitle",                     "Impostazioni SLP salvate"},

    {"SLPCommunicationErrorMessage",     "Si \u00e8 verificato un errore nella comunicazione durante il salvataggio delle impostazioni nel server. Le impostazioni non sono state salvate."},
    {"SLPCommunicationErrorTitle",       "Errore di comunicazione"},

    {"ScopesLabel",                      "Ambito SLP"},
    {"DiscoveryLabel",                   "Rilevamento"},
    {"DiscoveryBroadcastCheckbox",       "Utilizza broadcast"},
    {"DiscoveryMulticastCheckbox",       "Utilizza multicast"},
    {"DiscoveryMaxtimeLabel",            "Tempo massimo di attesa in secondi:"},
    {"PredefinedDALabel",                "Server agent directory predefiniti"},

    {"slpScopesPanelAccessibleDesc",        "Ambiti SLP in cui cercare durante il rilevamento"},
    {"slpScopesAddButtonAccessibleDesc",    "Aggiungi un ambito SLP"},
    {"slpScopesRemoveButtonAccessibleDesc", "Rimuovi un ambito SLP"},

    {"slpDiscoveryPanelAccessibleDesc",     "Opzioni di rilevamento"},
    {"slpDiscBroadcastCBAccessibleDesc",    "Utilizza broadcast per il rilevamento"},
    {"slpDiscMulticastCBAccessibleDesc",    "Utilizza multicast per il rilevamento"},
    {"slpDiscMaxTimeTextAccessibleDesc",    "Tempo massimo (in secondi) da attendere per il rilevamento"},

    {"slpPredefinedDAPanelAccessibleDesc",  "L'elenco dei server agent directory da cercare durante il rilevamento"},
    {"slpDAAddButtonAccessibleDesc",        "Aggiungi un nuovo agent directory"},
    {"slpDARemoveButtonAccessibleDesc",     "Rimuovi un agent directory"},
};

}
