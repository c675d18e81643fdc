/*
 * Supplies the Italian text for the SLP preferences screen through the standard resource-bundle
 * lookup. It covers labels, dialog titles, error and confirmation messages, and accessible
 * descriptions for scopes, directory agents and discovery options. Callers fetch each string by
 * key, and keys absent here resolve through the parent bundle chain.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle pick this class for an Italian locale of the same
 * base name.
 */
public class slpConfigNLS_it extends ListResourceBundle {
   /**
    * ListResourceBundle calls this on the first lookup and indexes the returned pairs by key, so
    * the table is read once rather than scanned per lookup.
    */
   public Object[][] getContents() {
      return contents;
   }

   private static final Object[][] contents = {
      {"slpScopesPanelAccessibleDesc", "Ambiti SLP in cui cercare durante il rilevamento"},
      {"slpDiscMaxTimeTextAccessibleDesc", "Tempo massimo (in secondi) da attendere per il rilevamento"},
      {"slpScopesRemoveButtonAccessibleDesc", "Rimuovi un ambito SLP"},
      {"BadScopeStringMessage", "\u00C8 stato immesso un ambito non valido o duplicato. Per ulteriori informazioni, contattare l\'amministratore SLP."},
      {"PredefinedDALabel", "Server agenti directory predefiniti"},
      {"DiscoveryMaxtimeLabel", "Tempo massimo di attesa in secondi:"},
      {"slpAdd", "Aggiungi"},
      {"SLPInfoTitle", "Impostazioni SLP salvate"},
      {"DiscoveryBroadcastCheckbox", "Utilizza broadcast"},
      {"DiscoveryLabel", "Rilevamento"},
      {"AddScopeTitle", "Aggiungi ambito"},
      {"SLPConfirmEntryMade", "Le impostazioni SLP sono state salvate correttamente."},
      {"slpDiscBroadcastCBAccessibleDesc", "Utilizza broadcast per il rilevamento"},
      {"DiscoveryMulticastCheckbox", "Utilizza multicast"},
      {"slpScopesAddButtonAccessibleDesc", "Aggiungi un ambito SLP"},
      {"slpPredefinedDAPanelAccessibleDesc", "L\'elenco dei server agenti directory da cercare durante il rilevamento"},
      {"BadDAStringMessage", "\u00C8 stato immesso un agente directory non valido o duplicato. Un nome AD deve essere un nome host o indirizzo IP valido non duplicato."},
      {"SLPPreferencesTitle", "Preferenze SLP"},
      {"slpDAAddButtonAccessibleDesc", "Aggiungi un nuovo agente directory"},
      {"SLPCommunicationErrorTitle", "Errore di comunicazione"},
      {"slpDARemoveButtonAccessibleDesc", "Rimuovi un agente directory"},
      {"slpDiscoveryPanelAccessibleDesc", "Opzioni di rilevamento"},
      {"InputErrorTitle", "Voce non valida"},
      {"SLPPreferencesToolTip", "Utilizzare questa scheda per impostare le preferenze di rilevamento SLP"},
      {"ScopesLabel", "Ambito SLP"},
      {"AddDATitle", "Aggiungi agente directory"},
      {"slpDiscMulticastCBAccessibleDesc", "Utilizza multicast per il rilevamento"},
      {"AddDAMessage", "Immettere un agente directory da utilizzare per il rilevamento:"},
      {"SLPCommunicationErrorMessage", "Si \u00E8 verificato un errore nella comunicazione durante il salvataggio delle impostazioni nel server. Le impostazioni non sono state salvate."},
      {"DEFAULT", "PREDEFINITO"},
      {"slpRemove", "Rimuovi"},
      {"AddScopeMessage", "Immettere un ambito in cui eseguire il rilevamento:"}
   };
}
