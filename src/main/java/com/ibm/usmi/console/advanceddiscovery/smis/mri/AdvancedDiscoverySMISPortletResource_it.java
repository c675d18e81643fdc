/*
 * Supplies the Italian text for the SMI-S discovery configuration panel as a fixed table of
 * key/value pairs that the standard ResourceBundle machinery reads. Each public String constant
 * holds a key whose value equals the constant's own name, so callers can look text up by constant
 * instead of typing the literal. The static initializer builds the table once, when the class is
 * initialized. getContents hands that same array to ListResourceBundle, which indexes it on the
 * first lookup. Several values carry {0} placeholders that are filled in when the text is
 * formatted.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the naming convention ResourceBundle.getBundle uses to pick this class for an
 * Italian locale from the unsuffixed base name. Keys absent here fall through to the parent bundle
 * chain, and a key found nowhere makes getString throw MissingResourceException.
 */
public class AdvancedDiscoverySMISPortletResource_it extends ListResourceBundle {
   /**
    * This value is not a row of CONTENTS, so no bundle lookup ever returns it; it is reachable
    * only as a static field.
    */
   public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM, (C) Copyright IBM Corp. 1998, 2007. Tutti i diritti riservati.";
   public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_it";
   /**
    * From here through DIRECT_PORT_NUMBER_INVALID, each constant's value is identical to its name
    * and to a key literal in CONTENTS. The table repeats those literals rather than referencing
    * these fields, so changing a value here without editing the matching row means lookups by the
    * constant no longer find this bundle's text.
    */
   public static final String smisConsoleTitle = "smisConsoleTitle";
   public static final String smisConfigPageTitle = "smisConfigPageTitle";
   public static final String smisConfigPageHeading = "smisConfigPageHeading";
   public static final String smisExplainScreenText = "smisExplainScreenText";
   public static final String smisExplainMBText = "smisExplainMBText";
   public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
   public static final String smisExplainProxyText = "smisExplainProxyText";
   public static final String smisProxyEUALink = "smisProxyEUALink";
   public static final String smisExplainDirectText = "smisExplainDirectText";
   public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
   public static final String smisRequiredFieldText = "smisRequiredFieldText";
   public static final String smisSelectLabelText = "smisSelectLabelText";
   /**
    * Keys ending in Title hold a full instruction sentence, while the unsuffixed partner holds the
    * short visible label. For example, smisMBRadio maps to a two-word label and smisMBRadioTitle
    * to a sentence telling the user to select that button; the same pairing runs through the proxy
    * and direct-connection fields.
    */
   public static final String smisMBRadio = "smisMBRadio";
   public static final String smisMBRadioTitle = "smisMBRadioTitle";
   public static final String smisProxyRadio = "smisProxyRadio";
   public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
   public static final String smisDirectRadio = "smisDirectRadio";
   public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
   public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
   public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
   public static final String smisMBTimeToLive = "smisMBTimeToLive";
   public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
   public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
   public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
   /**
    * The values for these relay and broadcast keys contain a {0} slot. Where such a value also has
    * an apostrophe, it is written doubled, which java.text.MessageFormat turns into a single one.
    * Values without placeholders elsewhere in the table keep a single apostrophe.
    */
   public static final String smisMBRelayMsg = "smisMBRelayMsg";
   public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
   public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
   public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
   public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
   public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
   public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
   /**
    * The name and value both read IPAOrHostname, while the label partner smisProxyIPOrHostnameText
    * does not. The lookup works only because the CONTENTS row uses this exact spelling, so the
    * name, the value and that row must stay identical.
    */
   public static final String smisProxyIPAOrHostnameTextTitle = "smisProxyIPAOrHostnameTextTitle";
   public static final String smisProxySpecifiedIPAddressText = "smisProxySpecifiedIPAddressText";
   public static final String smisProxyIPAddressesListBoxTitle = "smisProxyIPAddressesListBoxTitle";
   public static final String smisProxyAddButton = "smisProxyAddButton";
   public static final String smisProxyAddButtonTitle = "smisProxyAddButtonTitle";
   public static final String smisProxyDeleteButton = "smisProxyDeleteButton";
   public static final String smisProxyDeleteButtonTitle = "smisProxyDeleteButtonTitle";
   public static final String smisProxySpecifiedScopesText = "smisProxySpecifiedScopesText";
   public static final String smisProxyScopesListBoxTitle = "smisProxyScopesListBoxTitle";
   public static final String smisProxyScopeText = "smisProxyScopeText";
   public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
   public static final String smisDirectProtocolsTitle = "smisDirectProtocolsTitle";
   public static final String smisDirectHardwareTypeText = "smisDirectHardwareTypeText";
   public static final String smisDirectHardwareTypeTitle = "smisDirectHardwareTypeTitle";
   public static final String smisDirectIPAddressText = "smisDirectIPAddressText";
   public static final String smisDirectIPAddressTitle = "smisDirectIPAddressTitle";
   public static final String smisDirectPortText = "smisDirectPortText";
   public static final String smisDirectPortTitle = "smisDirectPortTitle";
   public static final String smisDirectInteropNamespaceText = "smisDirectInteropNamespaceText";
   public static final String smisDirectInteropNamespaceTitle = "smisDirectInteropNamespaceTitle";
   public static final String smisDirectVersionText = "smisDirectVersionText";
   public static final String smisDirectVersionTitle = "smisDirectVersionTitle";
   public static final String smisDirectNamespaceText = "smisDirectNamespaceText";
   public static final String smisDirectNamespaceTitle = "smisDirectNamespaceTitle";
   public static final String smisDirectCIMUseridText = "smisDirectCIMUseridText";
   public static final String smisDirectCIMUseridTitle = "smisDirectCIMUseridTitle";
   public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
   public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
   /**
    * These keys give display names for hardware types; their values are mostly proper product
    * names rather than translated wording, unlike the labels above.
    */
   public static final String smisDS3KDisplayName = "smisDS3KDisplayName";
   public static final String smisDS4KDisplayName = "smisDS4KDisplayName";
   public static final String smisDS3KDS4KDisplayName = "smisDS3KDS4KDisplayName";
   public static final String smisDS6KDisplayName = "smisDS6KDisplayName";
   public static final String smisIDEBDisplayName = "smisIDEBDisplayName";
   public static final String smisQLogicDisplayName = "smisQLogicDisplayName";
   public static final String smisBrocadeDisplayName = "smisBrocadeDisplayName";
   public static final String smisRSSMDisplayName = "smisRSSMDisplayName";
   public static final String smisNSeriesDisplayName = "smisNSeriesDisplayName";
   /**
    * These five values are lowercase noun phrases with no sentence of their own, shaped to fit the
    * {0} slot of MISSING_REQUIRED_FIELDS. For example, formatting that message with the value of
    * smisDirectMissingPort gives text ending in "fornite: un numero di porta."
    */
   public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
   public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
   public static final String smisDirectMissingPort = "smisDirectMissingPort";
   public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
   public static final String smisMissingCIMPassword = "smisMissingCIMPassword";
   /**
    * Each error-message value starts with an identifier before the Italian sentence. That
    * identifier is part of the returned string and appears wherever the text is shown.
    */
   public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
   public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
   public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
   public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
   public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";
   /**
    * Assigned exactly once, by the static initializer below; being static and final, it is shared
    * by every instance of this bundle.
    */
   private static final Object[][] CONTENTS;

   /**
    * ListResourceBundle calls this on the first lookup and loads the pairs into its own map. Each
    * row must therefore be a two-element array with a non-null String key, and if a key appeared
    * twice, the later row would win.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared array itself, not a copy, so writing into the result would change the
      // table every later call sees.
      return CONTENTS;
   }

   static {
      // Rows follow the same order as the constants above, and every value is a String, so
      // getString succeeds for each key here. The message identifiers and placeholders inside the
      // values are kept verbatim because callers receive exactly these strings.
      Object[][] contents = new Object[][]{{"smisConsoleTitle", "Rilevamento SMI-S (Storage Management Initiative Specification)"}, {"smisConfigPageTitle", "Configurazione SMI-S"}, {"smisConfigPageHeading", "Configurare le impostazioni per il rilevamento SMI-S (Storage Management Initiative Specification)."}, {"smisExplainScreenText", "Utilizzare questo pannello per selezionare il tipo di rilevamento SMI-S che si desidera utilizzare e quindi scegliere le impostazioni di configurazione corrispondenti."}, {"smisExplainMBText", "Configurare le impostazioni per il rilevamento multicast e broadcast SMI-S, che utilizza SLP (Service Location Protocol) per individuare server e altri servizi nella rete."}, {"smisMulticastBroadcastEUALink", "Ulteriori informazioni sull'utilizzo di multicast e broadcast."}, {"smisExplainProxyText", "Configurare le impostazioni per il rilevamento proxy SMI-S, che utilizza agent di directory SLP (Service Location Protocol) per individuare server e altri servizi nella rete."}, {"smisProxyEUALink", "Ulteriori informazioni sull'utilizzo di agent di directory SLP."}, {"smisExplainDirectText", "Configurare le impostazioni per il rilevamento connessioni dirette SMI-S, che utilizza PCL per individuare un sistema specificato nella rete."}, {"smisValidateMsgIntro", "Sono stati rilevati i seguenti problemi:"}, {"smisRequiredFieldText", "* Indica un campo obbligatorio"}, {"smisSelectLabelText", "Selezionare e configurare le impostazioni per il tipo di rilevamento SMI-S che si desidera utilizzare."}, {"smisMBRadio", "Multicast e broadcast"}, {"smisMBRadioTitle", "Selezionare questo pulsante se si desidera utilizzare multicast e broadcast."}, {"smisProxyRadio", "Proxy - utilizzo agent di directory"}, {"smisProxyRadioTitle", "Selezionare questo pulsante se si desidera utilizzare un proxy."}, {"smisDirectRadio", "Connessione diretta"}, {"smisDirectRadioTitle", "Selezionare questo pulsante se si desidera utilizzare una connessione diretta."}, {"smisMBEnableMulticastCheckbox", "Abilita multicast"}, {"smisMBEnableMulticastCheckboxTitle", "Selezionare questa casella di controllo per abilitare multicast."}, {"smisMBTimeToLive", "Periodo timeout (in secondi):"}, {"smisMBTimeToLiveTitle", "Selezionare il TTL (time to live) in secondi."}, {"smisMBEnableGenBroadcast", "Abilita broadcast generale"}, {"smisMBEnableGenBroadcastTitle", "Selezionare questa casella di controllo per abilitare broadcast generale."}, {"smisMBRelayMsg", "Aggiungi broadcast di trasmissione - noto anche come broadcast proxy, utilizza {0} per inviare un messaggio broadcast"}, {"smisMBRelayMsg2", "Immettere l''indirizzo IP di {0} che deve inviare il broadcast"}, {"smisMBSubnetPrompt", "Maschera di sottorete:"}, {"smisMBRelayCancelBtn", "Annulla"}, {"smisMBBroadcastMsg1", "Aggiungi diretta: i broadcast vengono inviati da {0} Server ad una sottorete derivata dall''indirizzo seed immesso"}, {"smisMBBroadcastMsg2", "Immettere un indirizzo IP seed da utilizzare"}, {"smisProxyIPOrHostnameText", "Indirizzo IP o home host:"}, {"smisProxyIPAOrHostnameTextTitle", "Immettere un indirizzo IP o un nome host valido."}, {"smisProxySpecifiedIPAddressText", "Indirizzi IP specificati:"}, {"smisProxyIPAddressesListBoxTitle", "Immettere un indirizzo IP nel campo Indirizzo IP e fare clic su Aggiungi, o selezionare una voce e fare clic su Elimina."}, {"smisProxyAddButton", "Aggiungi"}, {"smisProxyAddButtonTitle", "Fare clic su Aggiungi per aggiungere il valore specificato all'elenco."}, {"smisProxyDeleteButton", "Elimina"}, {"smisProxyDeleteButtonTitle", "Fare clic su Elimina per rimuovere il valore selezionato dall'elenco."}, {"smisProxySpecifiedScopesText", "Ambiti specificati:"}, {"smisProxyScopesListBoxTitle", "Immettere un ambito nel campo Ambito e fare clic su Aggiungi o selezionare una voce e fare clic su Elimina."}, {"smisProxyScopeText", "Ambito:"}, {"smisDirectProtocolsText", "Protocollo:"}, {"smisDirectProtocolsTitle", "Selezionare un protocollo. Verrà fornito un valore porta predefinito."}, {"smisDirectHardwareTypeText", "Tipo di hardware:"}, {"smisDirectHardwareTypeTitle", "Selezionare un tipo di hardware."}, {"smisDirectIPAddressText", "Indirizzo IP:"}, {"smisDirectIPAddressTitle", "Immettere un indirizzo IP."}, {"smisDirectPortText", "Porta:"}, {"smisDirectPortTitle", "Immettere un numero di porta."}, {"smisDirectInteropNamespaceText", "Spazio dei nomi di interoperabilità:"}, {"smisDirectInteropNamespaceTitle", "Immettere uno spazio dei nomi di interoperabilità."}, {"smisDirectVersionText", "Versione:"}, {"smisDirectVersionTitle", "Immettere una versione."}, {"smisDirectNamespaceText", "Spazio dei nomi:"}, {"smisDirectNamespaceTitle", "Immettere uno spazio dei nomi."}, {"smisDirectCIMUseridText", "ID utente CIM:"}, {"smisDirectCIMUseridTitle", "Immettere un ID utente CIM."}, {"smisDirectCIMPwdText", "Password CIM:"}, {"smisDirectCIMPwdTitle", "Immettere una password CIM."}, {"smisDS3KDisplayName", "IBM System Storage DS3000"}, {"smisDS4KDisplayName", "IBM System Storage DS4000"}, {"smisDS3KDS4KDisplayName", "IBM System Storage DS3000/DS4000/DS5000"}, {"smisDS6KDisplayName", "IBM System Storage DS6000"}, {"smisIDEBDisplayName", "Blade di memoria IBM iDeb"}, {"smisQLogicDisplayName", "Switch fibre channel QLogic"}, {"smisBrocadeDisplayName", "Switch fibre channel Brocade"}, {"smisRSSMDisplayName", "Modulo controller RAID SAS IBM BladeCenter S"}, {"smisNSeriesDisplayName", "IBM System Storage N3000"}, {"smisProxyMissingIPOrHostname", "almeno un indirizzo IP o nome host"}, {"smisDirectMissingIPOrHostname", "un indirizzo IP o nome host"}, {"smisDirectMissingPort", "un numero di porta"}, {"smisMissingCIMUserID", "un ID utente CIM"}, {"smisMissingCIMPassword", "una password CIM"}, {"GENERAL_INTERNAL_ERROR", "DNZSDS000E È stato rilevato un errore interno durante l'elaborazione."}, {"MISSING_REQUIRED_FIELDS", "DNZSDS001E Le seguenti informazioni richieste non sono state fornite: {0}."}, {"PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME", "DNZSDS002E L'elenco di indirizzi IP specificato contiene una o più voci evidenziate non valide."}, {"DIRECT_IP_ADDRESS_INVALID", "DNZSDS003E L'indirizzo IP della connessione diretta non è valido."}, {"DIRECT_PORT_NUMBER_INVALID", "DNZSDS004E Il numero di porta della connessione diretta non è valido."}};
      // Building the array in a local first means CONTENTS is set only after the whole literal has
      // been constructed.
      CONTENTS = contents;
   }
}
