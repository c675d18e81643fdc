/*
 * Supplies the French texts for an SMI-S discovery configuration console: page titles,
 * explanations, radio and checkbox labels, input prompts, hardware display names and validation
 * messages. Each key constant holds its own name as its value, and CONTENTS pairs each of those
 * keys with one French text. getContents hands that table to ListResourceBundle, which builds from
 * it the lookup that getString and getObject answer. Texts with a {0} placeholder use doubled
 * apostrophes so they read correctly after MessageFormat, while the plain labels use single
 * apostrophes.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix follows the ResourceBundle naming rule, so a getBundle call for this base name
 * with a French locale loads this class. Keys not found here fall back to the parent bundle chosen
 * by getBundle.
 */
public class AdvancedDiscoverySMISPortletResource_fr extends ListResourceBundle {
    /**
     * Not a row of CONTENTS, so no bundle lookup can return this text; it is reachable only as a
     * static field.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM, (C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_fr";

    /**
     * Every key constant from here on has exactly one matching row in CONTENTS. Because the
     * constants are compile-time strings, callers that use them get the literal inlined and must
     * be recompiled if a key value changes.
     */
    public static final String smisConsoleTitle = "smisConsoleTitle";
    public static final String smisConfigPageTitle = "smisConfigPageTitle";
    public static final String smisConfigPageHeading = "smisConfigPageHeading";
    public static final String smisExplainScreenText = "smisExplainScreenText";
    public static final String smisExplainMBText = "smisExplainMBText";
    /**
     * The text has a single apostrophe and no placeholder. Read with getString it shows as
     * written; if it were passed through MessageFormat, the apostrophe would start a quoted
     * section and be dropped from the output.
     */
    public static final String smisMulticastBroadcastEUALink = "smisMulticastBroadcastEUALink";
    public static final String smisExplainProxyText = "smisExplainProxyText";
    public static final String smisProxyEUALink = "smisProxyEUALink";
    public static final String smisExplainDirectText = "smisExplainDirectText";
    public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
    public static final String smisRequiredFieldText = "smisRequiredFieldText";
    public static final String smisSelectLabelText = "smisSelectLabelText";
    /**
     * The three radio keys (multicast/broadcast, proxy, direct) each have a matching ...Title key
     * whose text is a full instruction sentence, while the label text itself is a short noun
     * phrase.
     */
    public static final String smisMBRadio = "smisMBRadio";
    public static final String smisMBRadioTitle = "smisMBRadioTitle";
    public static final String smisProxyRadio = "smisProxyRadio";
    public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
    public static final String smisDirectRadio = "smisDirectRadio";
    public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
    public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
    public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
    /**
     * The label text says the value is in seconds, and the matching Title text asks for a lifetime
     * in seconds.
     */
    public static final String smisMBTimeToLive = "smisMBTimeToLive";
    public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
    public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
    public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
    /**
     * This text contains {0} but no apostrophe, so MessageFormat with one argument substitutes it
     * unchanged; without formatting the literal {0} stays in the shown string.
     */
    public static final String smisMBRelayMsg = "smisMBRelayMsg";
    /**
     * This text uses "l''adresse" and "l''instance" and a {0}. After MessageFormat.format(text, x)
     * the reader sees "l'adresse IP de l'instance x", whereas getString alone would show both
     * doubled apostrophes and the raw placeholder.
     */
    public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
    public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
    public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
    /**
     * This text also combines {0} with a doubled apostrophe ("l''adresse"), so it must go through
     * MessageFormat with one argument to read correctly. smisMBBroadcastMsg2 below has neither
     * feature and can be shown as returned.
     */
    public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
    public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";
    /**
     * This key is spelled with IPOrHostname, while its paired title key on the next line uses
     * IPAOrHostname. Both strings must match the rows in CONTENTS exactly, since lookup compares
     * the key strings.
     */
    public static final String smisProxyIPOrHostnameText = "smisProxyIPOrHostnameText";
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
    /**
     * The direct-connection keys come in Text/Title pairs: the Text value ends with a colon as a
     * field label, and the Title value is the instruction sentence for the same field.
     */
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
     * The display-name values are product names, kept mostly as proper nouns. The DS3KDS4K key's
     * text also lists DS5000, so its value names three product families even though the key names
     * two.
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
     * These five texts are lowercase noun phrases with no message code and no final period, unlike
     * the full error sentences below. Each one fits as the argument of a sentence such as the {0}
     * in the MISSING_REQUIRED_FIELDS text.
     */
    public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
    public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
    public static final String smisDirectMissingPort = "smisDirectMissingPort";
    public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
    public static final String smisMissingCIMPassword = "smisMissingCIMPassword";

    /* Error messages start here */
    public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
    /**
     * The text for this key has a doubled apostrophe ("n''ont"). MessageFormat
     * reads a doubled apostrophe as one literal apostrophe, so the formatted message shows
     * "n'ont". The same text read with plain getString keeps both apostrophes. Its {0} takes one
     * argument.
     */
    public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
    /**
     * The error texts begin with a message identifier, then a space and the French sentence. The
     * texts for this key and the two below contain single apostrophes and no placeholder, so they
     * show correctly through getString but would lose their apostrophes through MessageFormat.
     */
    public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
    public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
    public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";

    /**
     * Each row is a two-element {key, value} pair. ListResourceBundle requires every key to be a
     * non-null String and every value non-null, or the lookup build throws. The order of rows does
     * not affect lookup. If a key appeared twice, only one of its texts would survive in the
     * lookup, so each key appears once here.
     */
    private static final Object[][] CONTENTS = { { smisConsoleTitle, "Reconnaissance de la norme SMI-S (Storage Management Initiative Specification)" },
			{ smisConfigPageTitle, "Configuration SMI-S" },
			{ smisConfigPageHeading, "Configurer les paramètres de la reconnaissance SMI-S (Storage Management Initiative Specification)" },
			{ smisExplainScreenText, "Ce panneau permet de sélectionner le type de reconnaissance SMI-S à utiliser et de choisir les paramètres de configuration correspondants." },
			{ smisExplainMBText, "Configurez les paramètres de la reconnaissance de multidiffusions et diffusions SMI-S, qui utilise le protocole SLP (Service Location Protocol) pour rechercher des serveurs et autres services sur le réseau." },
			{ smisMulticastBroadcastEUALink, "En savoir plus sur l'utilisation de la multidiffusion et de la diffusion." },
			{ smisExplainProxyText, "Configurez les paramètres de la reconnaissance de proxy SMI-S, qui utilise les agents de répertoire SLP (Service Location Protocol) pour rechercher des serveurs et autres services sur le réseau." },
			{ smisProxyEUALink, "En savoir plus sur l'utilisation des agents de répertoire SLP" },
			{ smisExplainDirectText, "Configurez les paramètres de la reconnaissance des connexions directes SMI-S, qui utilise PCL pour rechercher un système spécifié sur le réseau." },
			{ smisValidateMsgIntro, "Les incidents suivants ont été détectés :" },
			{ smisRequiredFieldText, "* Zones obligatoires" },
			{ smisSelectLabelText, "Sélectionnez et configurez les paramètres du type de reconnaissance SMI-S à utiliser." },
			{ smisMBRadio, "Multidiffusion et diffusion" },
			{ smisMBRadioTitle, "Cliquez sur ce bouton pour utiliser la multidiffusion et la diffusion." },
			{ smisProxyRadio, "Proxy - utilisation d'agents de répertoire" },
			{ smisProxyRadioTitle, "Cliquez sur ce bouton pour utiliser un proxy." },
			{ smisDirectRadio, "Connexion directe" },
			{ smisDirectRadioTitle, "Cliquez sur ce bouton pour utiliser une connexion directe." },
			{ smisMBEnableMulticastCheckbox, "Activer la multidiffusion" },
			{ smisMBEnableMulticastCheckboxTitle, "Cochez cette case pour activer la multidiffusion." },
			{ smisMBTimeToLive, "Délai d'attente (en secondes) :" },
			{ smisMBTimeToLiveTitle, "Sélectionnez la durée de vie en secondes." },
			{ smisMBEnableGenBroadcast, "Activer la diffusion générale" },
			{ smisMBEnableGenBroadcastTitle, "Cochez cette case pour activer la diffusion générale." },
			{ smisMBRelayMsg, "Ajoutez une diffusion par relais - également appelée diffusion proxy, elle utilise {0} pour envoyer un message de diffusion" },
			{ smisMBRelayMsg2, "Entrez l''adresse IP de l''instance {0} devant procéder à la diffusion" },
			{ smisMBSubnetPrompt, "Masque de sous-réseau :" },
			{ smisMBRelayCancelBtn, "Annuler" },
			{ smisMBBroadcastMsg1, "Ajouter une diffusion dirigée : les diffusions sont envoyées à partir du serveur {0} vers un sous-réseau dérivé de l''adresse de départ fournie." },
			{ smisMBBroadcastMsg2, "Entrez une adresse IP de départ à utiliser" },
			{ smisProxyIPOrHostnameText, "Adresse IP ou nom d'hôte :" },
			{ smisProxyIPAOrHostnameTextTitle, "Entrez une adresse IP ou un nom d'hôte valide." },
			{ smisProxySpecifiedIPAddressText, "Adresses IP spécifiées :" },
			{ smisProxyIPAddressesListBoxTitle, "Entrez une adresse IP dans la zone Adresse IP et cliquez sur Ajouter ou sélectionnez une entrée et cliquez sur Supprimer." },
			{ smisProxyAddButton, "Ajouter" },
			{ smisProxyAddButtonTitle, "Cliquez sur Ajouter pour ajouter la valeur spécifiée à la liste." },
			{ smisProxyDeleteButton, "Supprimer" },
			{ smisProxyDeleteButtonTitle, "Cliquez sur Supprimer pour supprimer la valeur sélectionnée de la liste." },
			{ smisProxySpecifiedScopesText, "Portées spécifiées :" },
			{ smisProxyScopesListBoxTitle, "Entrez une portée dans la zone Portée et cliquez sur Ajouter ou sélectionnez une entrée et cliquez sur Supprimer." },
			{ smisProxyScopeText, "Portée :" },
			{ smisDirectProtocolsText, "Protocole :" },
			{ smisDirectProtocolsTitle, "Sélectionnez un protocole. Une valeur de port par défaut sera indiquée." },
			{ smisDirectHardwareTypeText, "Type de matériel :" }, { smisDirectHardwareTypeTitle, "Sélectionnez un type de matériel." },
			{ smisDirectIPAddressText, "Adresse IP :" }, { smisDirectIPAddressTitle, "Entrez une adresse IP." },
			{ smisDirectPortText, "Port :" }, { smisDirectPortTitle, "Entrez un numéro de port." },
			{ smisDirectInteropNamespaceText, "Espace de nom interop :" },
			{ smisDirectInteropNamespaceTitle, "Entrez un espace de nom interop." }, { smisDirectVersionText, "Version :" },
			{ smisDirectVersionTitle, "Entrez une version." }, { smisDirectNamespaceText, "Espace de nom :" },
			{ smisDirectNamespaceTitle, "Entrez un espace de nom." }, { smisDirectCIMUseridText, "ID utilisateur CIM :" },
			{ smisDirectCIMUseridTitle, "Entrez un ID utilisateur CIM." }, { smisDirectCIMPwdText, "Mot de passe CIM :" },
			{ smisDirectCIMPwdTitle, "Entrez un mot de passe CIM." }, { smisDS3KDisplayName, "IBM System Storage DS3000" },
			{ smisDS4KDisplayName, "IBM System Storage DS4000" }, { smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000" },
			{ smisDS6KDisplayName, "IBM System Storage DS6000" }, { smisIDEBDisplayName, "Lame de stockage IBM iDeb" },
			{ smisQLogicDisplayName, "Commutateur Fibre Channel QLogic" }, { smisBrocadeDisplayName, "Commutateur Fibre Channel Brocade" },
			{ smisRSSMDisplayName, "Module IBM BladeCenter S SAS RAID Controller" },
			{ smisNSeriesDisplayName, "IBM System Storage N3000" },
			{ smisProxyMissingIPOrHostname, "au moins une adresse IP ou un nom d'hôte" },
			{ smisDirectMissingIPOrHostname, "une adresse IP ou un nom d'hôte" }, { smisDirectMissingPort, "un numéro de port" },
			{ smisMissingCIMUserID, "un ID utilisateur CIM" }, { smisMissingCIMPassword, "un mot de passe CIM" },
			{ GENERAL_INTERNAL_ERROR, "DNZSDS000E Une erreur interne est survenue lors du traitement." },
			{ MISSING_REQUIRED_FIELDS, "DNZSDS001E Les informations requises suivantes n''ont pas été indiquées : {0}." },
			{ PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME, "DNZSDS002E La liste d'adresses IP spécifiée contient une ou plusieurs entrées incorrectes qui ont été mises en évidence." },
			{ DIRECT_IP_ADDRESS_INVALID, "DNZSDS003E L'adresse IP de connexion directe n'est pas valide." },
			{ DIRECT_PORT_NUMBER_INVALID, "DNZSDS004E Le numéro de port de connexion directe n'est pas valide." } };

    /**
     * Returns the static array itself rather than a copy. ListResourceBundle reads it when it
     * first builds its key map, so the rows must already be complete when this is called, and
     * later changes to the array do not reach that map.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

}
