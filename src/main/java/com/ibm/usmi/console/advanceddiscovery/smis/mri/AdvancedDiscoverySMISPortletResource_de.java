/*
 * Supplies the German display text for the SMI-S discovery configuration portlet through the
 * ListResourceBundle mechanism. Each public string constant is a lookup key whose value equals its
 * own name, so callers can pass the constant instead of a literal. getContents hands the static
 * CONTENTS table of key/text pairs to ListResourceBundle, which answers getString and getObject
 * lookups from it. Some texts contain a {0} placeholder in java.text.MessageFormat syntax, which
 * getString returns unfilled, and each error text starts with a message identifier ending in E.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * This class is the German resource bundle for the SMI-S discovery
 * configuration Portlet.
 */
public class AdvancedDiscoverySMISPortletResource_de extends ListResourceBundle {
	/**
	 * Not part of CONTENTS, so this notice cannot be fetched through getString; it is reachable
	 * only as a plain static field.
	 */
	public static final String COPYRIGHT      =
		"Lizenziertes Material - Eigentum der IBM, (C) Copyright IBM Corp. 1998, 2007, 2008. Alle Rechte vorbehalten.";

	/**
	 * Holds this class's fully qualified name as a string; it is not a bundle key, and nothing in
	 * this class reads it.
	 */
	public static final String CLASS_NAME     =
		"com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_de";

	/**
	 * From here on, each key's string value equals the constant's name, and the same value appears
	 * as the first element of one CONTENTS row; changing a value without changing that row's
	 * lookup would make getString throw MissingResourceException for the key unless a parent
	 * bundle supplies it.
	 */
	public static final String smisConsoleTitle       = "smisConsoleTitle";
	public static final String smisConfigPageTitle    = "smisConfigPageTitle";
	public static final String smisConfigPageHeading  = "smisConfigPageHeading";
	/**
	 * The smisExplain* keys hold the explanatory paragraph for the whole page or for one discovery
	 * type: multicast/broadcast, proxy, or direct connection.
	 */
	public static final String smisExplainScreenText  = "smisExplainScreenText";
	public static final String smisExplainMBText      = "smisExplainMBText";
	/**
	 * Holds the text of a "more information" link for multicast and broadcast; the text in
	 * CONTENTS is only the link wording and carries no URL.
	 */
	public static final String smisMulticastBroadcastEUALink =
		"smisMulticastBroadcastEUALink";
	public static final String smisExplainProxyText     = "smisExplainProxyText";
	public static final String smisProxyEUALink         = "smisProxyEUALink";
	public static final String smisExplainDirectText    = "smisExplainDirectText";
	/**
	 * Holds the lead-in sentence "the following errors were found:", a label meant to head the
	 * list of validation messages.
	 */
	public static final String smisValidateMsgIntro     =
		"smisValidateMsgIntro";
	/**
	 * Holds the legend explaining that an asterisk marks required fields.
	 */
	public static final String smisRequiredFieldText    =
		"smisRequiredFieldText";
	public static final String smisSelectLabelText      =
		"smisSelectLabelText";
	/**
	 * The plain radio keys hold the short option labels, and the matching *Title keys hold the
	 * instruction sentence for the same control, so each control uses two lookups.
	 */
	public static final String smisMBRadio              = "smisMBRadio";
	public static final String smisMBRadioTitle         = "smisMBRadioTitle";
	public static final String smisProxyRadio           = "smisProxyRadio";
	public static final String smisProxyRadioTitle      = "smisProxyRadioTitle";
	public static final String smisDirectRadio          = "smisDirectRadio";
	public static final String smisDirectRadioTitle     =
		"smisDirectRadioTitle";
	/**
	 * Keys for the multicast/broadcast options: the multicast checkbox, the time-to-live field and
	 * the general broadcast checkbox, each paired with a *Title instruction.
	 */
	public static final String smisMBEnableMulticastCheckbox =
		"smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle =
		"smisMBEnableMulticastCheckboxTitle";
	/**
	 * The label text says time-limit interval in seconds, while the title text asks for a lifetime
	 * in seconds, so both strings describe the same seconds value.
	 */
	public static final String smisMBTimeToLive         = "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle    =
		"smisMBTimeToLiveTitle";
	public static final String smisMBEnableGenBroadcast =
		"smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle =
		"smisMBEnableGenBroadcastTitle";
	/**
	 * Both relay texts contain {0}, so they must be passed through MessageFormat with one
	 * argument; shown raw, the braces appear literally.
	 */
	public static final String smisMBRelayMsg           = "smisMBRelayMsg";
	public static final String smisMBRelayMsg2          = "smisMBRelayMsg2";
	public static final String smisMBSubnetPrompt       = "smisMBSubnetPrompt";
	/**
	 * Holds the cancel button label used in the relay section.
	 */
	public static final String smisMBRelayCancelBtn     =
		"smisMBRelayCancelBtn";
	/**
	 * smisMBBroadcastMsg1 contains {0} and needs one MessageFormat argument, while
	 * smisMBBroadcastMsg2 has no placeholder and can be shown as returned.
	 */
	public static final String smisMBBroadcastMsg1      =
		"smisMBBroadcastMsg1";
	public static final String smisMBBroadcastMsg2      =
		"smisMBBroadcastMsg2";
	/**
	 * Keys for the proxy section: the IP/hostname entry field, the list of entered addresses, the
	 * add and delete buttons, and the list of scopes.
	 */
	public static final String smisProxyIPOrHostnameText = 
		"smisProxyIPOrHostnameText";
	/**
	 * Both the constant name and its value spell "IPA" where the neighbouring key spells "IP", and
	 * the CONTENTS row uses this constant, so any literal lookup must use this exact spelling.
	 */
	public static final String smisProxyIPAOrHostnameTextTitle =
		"smisProxyIPAOrHostnameTextTitle";
	public static final String smisProxySpecifiedIPAddressText =
		"smisProxySpecifiedIPAddressText";
	public static final String smisProxyIPAddressesListBoxTitle =
		"smisProxyIPAddressesListBoxTitle";
	/**
	 * The add and delete labels are shared by the address list and the scope list, since both
	 * list-box titles tell the user to click the same Hinzufügen and Löschen buttons.
	 */
	public static final String smisProxyAddButton       = "smisProxyAddButton";
	public static final String smisProxyAddButtonTitle  = 
		"smisProxyAddButtonTitle";
	public static final String smisProxyDeleteButton    =
		"smisProxyDeleteButton";
	public static final String smisProxyDeleteButtonTitle = 
		"smisProxyDeleteButtonTitle";
	public static final String smisProxySpecifiedScopesText =
		"smisProxySpecifiedScopesText";
	public static final String smisProxyScopesListBoxTitle =
		"smisProxyScopesListBoxTitle";
	/**
	 * Holds the label for the single scope entry field that feeds the specified-scopes list.
	 */
	public static final String smisProxyScopeText = "smisProxyScopeText";
	/**
	 * Keys for the direct-connection form, in pairs: each *Text is the field label and each *Title
	 * is the instruction for protocol, hardware type, IP address, port, interop namespace,
	 * version, namespace, CIM user ID and CIM password.
	 */
	public static final String smisDirectProtocolsText = "smisDirectProtocolsText";
	/**
	 * The protocol instruction tells the user that a default port value is supplied once a
	 * protocol is chosen.
	 */
	public static final String smisDirectProtocolsTitle = 
		"smisDirectProtocolsTitle";
	public static final String smisDirectHardwareTypeText = 
		"smisDirectHardwareTypeText";
	public static final String smisDirectHardwareTypeTitle = 
		"smisDirectHardwareTypeTitle";
	public static final String smisDirectIPAddressText = 
		"smisDirectIPAddressText";
	public static final String smisDirectIPAddressTitle =
		"smisDirectIPAddressTitle";
	public static final String smisDirectPortText = "smisDirectPortText";
	public static final String smisDirectPortTitle = "smisDirectPortTitle";
	public static final String smisDirectInteropNamespaceText = 
		"smisDirectInteropNamespaceText";
	public static final String smisDirectInteropNamespaceTitle = 
		"smisDirectInteropNamespaceTitle";
	public static final String smisDirectVersionText = "smisDirectVersionText";
	public static final String smisDirectVersionTitle = 
		"smisDirectVersionTitle";
	public static final String smisDirectNamespaceText = 
		"smisDirectNamespaceText";
	public static final String smisDirectNamespaceTitle = 
		"smisDirectNamespaceTitle";
	public static final String smisDirectCIMUseridText = 
		"smisDirectCIMUseridText";
	public static final String smisDirectCIMUseridTitle = 
		"smisDirectCIMUseridTitle";
	/**
	 * Holds the label for the CIM password field, the last field of the direct-connection form.
	 */
	public static final String smisDirectCIMPwdText = "smisDirectCIMPwdText";
	public static final String smisDirectCIMPwdTitle = "smisDirectCIMPwdTitle";
	
	/**
	 * Display names for the hardware types, keyed separately so the same type text can appear
	 * wherever the hardware-type choice is shown.
	 */
	public static final String smisDS3KDisplayName = "smisDS3KDisplayName";
	public static final String smisDS4KDisplayName = "smisDS4KDisplayName";
	/**
	 * Despite its key name, the text under this key lists DS3000, DS4000 and DS5000 together.
	 */
	public static final String smisDS3KDS4KDisplayName = 
		"smisDS3KDS4KDisplayName";
	public static final String smisDS6KDisplayName = "smisDS6KDisplayName";
	public static final String smisIDEBDisplayName = "smisIDEBDisplayName";
	public static final String smisQLogicDisplayName = "smisQLogicDisplayName";
	public static final String smisBrocadeDisplayName = 
		"smisBrocadeDisplayName";
	public static final String smisRSSMDisplayName = "smisRSSMDisplayName";
	public static final String smisNSeriesDisplayName = "smisNSeriesDisplayName";

	/**
	 * These five keys hold lowercase German noun phrases such as "eine CIM-Benutzer-ID", phrased
	 * to fill the {0} slot of MISSING_REQUIRED_FIELDS; for example, formatting that pattern with
	 * "eine CIM-Benutzer-ID" gives "DNZSDS001E Die folgenden erforderlichen Informationen wurden
	 * nicht bereitgestellt: eine CIM-Benutzer-ID."
	 */
	public static final String smisProxyMissingIPOrHostname = 
		"smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = 
		"smisDirectMissingIPOrHostname";
	/**
	 * The port phrase uses the word Anschlussnummer, whereas the direct-form label and title use
	 * Port.
	 */
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final	String smisMissingCIMPassword = "smisMissingCIMPassword";

	/**
	 * Error Message Keys
	 */
	public static final String	GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
	
	/**
	 * Its text contains {0} and expects the missing-field phrase or phrases as one MessageFormat
	 * argument; joining several phrases into that one argument is left to the caller.
	 */
	public static final String	MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
	
	/**
	 * Holds an error text that refers to highlighted invalid entries in the proxy address list, so
	 * it carries no placeholder naming the bad entries.
	 */
	public static final String	PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME =
		"PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	
	/**
	 * Holds an error text for an invalid direct-connection IP address, with message identifier
	 * DNZSDS003E and no placeholder.
	 */
	public static final String	DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
	
	/**
	 * Holds an error text for an invalid direct-connection port number, with message identifier
	 * DNZSDS004E and no placeholder.
	 */
	public static final String  DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";

	/****************************************************************
	 * This method returns the actual message bundle data in the form of an
	 * Object[][] table.
	 * 
	 * @return Object[][]: This method returns the actual message bundle data in
	 *         the form of an Object[][] table.
	 */

	public Object[][] getContents() {
		// Returns the same static array on every call, so any caller that writes into the returned
		// rows changes the table for every instance of this bundle; ListResourceBundle throws
		// NullPointerException if any key or value in it is null.
		return CONTENTS;
	}

	/*************************************************************************
	 * These are the German resource strings, keyed by the constants above.
	 */
	private static final Object[][] CONTENTS = {
			{
					smisConsoleTitle,
					"Storage Management Initiative Specification (SMI-S)-Erkennung" 
			},
			{
					smisConfigPageTitle, 
					"SMI-S-Konfiguration"
			},
			{
					smisConfigPageHeading, 
					"Einstellungen für Storage Management Initiative Specification (SMI-S)-Erkennung konfigurieren." 
			},
			{
					smisExplainScreenText, 
					"In diesem Fenster können Sie den Typ der gewünschten SMI-S-Erkennung auswählen und dann die entsprechenden Konfigurationseinstellungen wählen." 
			},
			{
					smisExplainMBText, 
					"Einstellungen für SMI-S-Multicast- und Broadcasterkennung konfigurieren. Dabei wird das Service Location Protocol (SLP) verwendet, um Server und sonstige Services im Netz zu lokalisieren." 
			},
			{
					smisMulticastBroadcastEUALink, 
					"Weitere Informationen zur Verwendung von Multicast und Broadcast." 
			},
			{
					smisExplainProxyText, 
					"Einstellungen für SMI-S-Proxy-Erkennung konfigurieren. Dabei werden SLP-Verzeichnisagenten (SLP = Service Location Protocol) verwendet, um Server und sonstige Services im Netz zu lokalisieren." 
			},
			{
					smisProxyEUALink, 
					"Weitere Informationen zur Verwendung von SLP-Verzeichnisagenten." 
			},
			{
					smisExplainDirectText, 
					"Einstellungen zur SMI-S-Erkennung von Direktverbindungen konfigurieren. Dabei wird PCL verwendet, um ein angegebenes System im Netz zu lokalisieren." 
			},
			{
					smisValidateMsgIntro,
					"Folgende Fehler wurden gefunden:" 
			},
			{
					smisRequiredFieldText,
					"* zeigt erforderliche Felder an" 
			},
			{
					smisSelectLabelText,
					"Wählen Sie den Typ der zu verwendenden SMI-S-Erkennung aus und konfigurieren Sie die entsprechenden Einstellungen." 
			},
			{
					smisMBRadio,
					"Multicast und Broadcast" 
			},
			{
					smisMBRadioTitle,
					"Wählen Sie diese Schaltfläche, wenn Sie Multicast und Broadcast verwenden möchten." 
			},
			{
					smisProxyRadio,
					"Proxy - Verwenden von Verzeichnisagenten" 
			},
			{
					smisProxyRadioTitle,
					"Wählen Sie diese Schaltfläche, wenn Sie Proxy verwenden möchten." 
			},
			{
					smisDirectRadio,
					"Direktverbindung" 
			},
			{
					smisDirectRadioTitle,
					"Wählen Sie diese Schaltfläche, wenn Sie eine Direktverbindung verwenden möchten." 
			},
			{
					smisMBEnableMulticastCheckbox,
					"Multicasting aktivieren" 
			},
			{
					smisMBEnableMulticastCheckboxTitle,
					"Markieren Sie dieses Feld, um das Multicasting zu aktivieren." 
			},
			{
					smisMBTimeToLive,
					"Zeitlimitintervall (in Sekunden):" 
			},
			{
					smisMBTimeToLiveTitle,
					"Wählen Sie die Lebensdauer in Sekunden aus." 
			},
			{
					smisMBEnableGenBroadcast,
					"Allgemeinen Broadcast aktivieren" 
			},
			{
					smisMBEnableGenBroadcastTitle,
					"Markieren Sie dieses Feld, um einen allgemeinen Broadcast zu aktivieren." 
			},
			{
					smisMBRelayMsg,
					"Relay-Broadcast hinzufügen - auch Proxy-Broadcast genannt, verwendet {0} zum Senden einer Broadcastnachricht" 
			},
			{
					smisMBRelayMsg2,
					"Geben Sie die IP-Adresse für den {0} ein, der den Broadcast senden soll" 
			},
			{
					smisMBSubnetPrompt,
					"Teilnetzmaske:" 
			},
			{
					smisMBRelayCancelBtn,
					"Abbrechen" 
			},
			{
					smisMBBroadcastMsg1,
					"Gesteuertes Hinzufügen: Broadcasts werden von {0} Server an ein Teilnetz gesendet, das von der eingegebenen Basisadresse abgeleitet wird" 
			},
			{
					smisMBBroadcastMsg2,
					"Geben Sie eine zu verwendende IP-Basisadresse ein" 
			},
			{
					smisProxyIPOrHostnameText,
					"IP-Adresse oder Hostname:" 
			},
			{
					smisProxyIPAOrHostnameTextTitle,
					"Geben Sie eine gültige IP-Adresse oder einen Hostnamen ein." 
			},
			{
					smisProxySpecifiedIPAddressText,
					"Angegebene IP-Adressen:" 
			},
			{
					smisProxyIPAddressesListBoxTitle,
					"Geben Sie eine IP-Adresse in das Feld IP-Adresse ein und klicken Sie auf Hinzufügen, oder wählen Sie einen Eintrag aus und klicken Sie auf Löschen." 
			},
			{
					smisProxyAddButton,
					"Hinzufügen" 
			},
			{
					smisProxyAddButtonTitle,
					"Klicken Sie auf Hinzufügen, um den angegebenen Wert zur Liste hinzuzufügen." 
			},
			{
					smisProxyDeleteButton,
					"Löschen" 
			},
			{
					smisProxyDeleteButtonTitle,
					"Klicken Sie auf Löschen, um den ausgewählten Wert aus der Liste zu löschen." 
			},
			{
					smisProxySpecifiedScopesText,
					"Angegebene Geltungsbereiche:" 
			},
			{
					smisProxyScopesListBoxTitle,
					"Geben Sie einen Geltungsbereich in das Feld Geltungsbereich ein und klicken Sie auf Hinzufügen, oder wählen Sie einen Eintrag aus und klicken Sie auf Löschen." 
			},
			{
					smisProxyScopeText,
					"Bereich:" 
			},
			{
					smisDirectProtocolsText,
					"Protokoll:" 
			},
			{
					smisDirectProtocolsTitle,
					"Wählen Sie ein Protokoll aus. Ein Standardportwert wird bereitgestellt." 
			},
			{
					smisDirectHardwareTypeText,
					"Hardwaretyp:" 
			},
			{
					smisDirectHardwareTypeTitle,
					"Wählen Sie einen Hardwaretyp aus." 
			},
			{
					smisDirectIPAddressText,
					"IP-Adresse:" 
			},
			{
					smisDirectIPAddressTitle,
					"Geben Sie eine IP-Adresse ein." 
			},
			{
					smisDirectPortText,
					"Port:" 
			},
			{
					smisDirectPortTitle,
					"Geben Sie eine Portnummer ein." 
			},
			{
					smisDirectInteropNamespaceText,
					"Interop-Namensbereich:" 
			},
			{
					smisDirectInteropNamespaceTitle,
					"Geben Sie einen Interop-Namensbereich ein." 
			},
			{
					smisDirectVersionText,
					"Version:" 
			},
			{
					smisDirectVersionTitle,
					"Geben Sie eine Version ein." 
			},
			{
					smisDirectNamespaceText,
					"Namensbereich:" 
			},
			{
					smisDirectNamespaceTitle,
					"Geben Sie einen Namensbereich ein." 
			},
			{
					smisDirectCIMUseridText,
					"CIM-Benutzer-ID:" 
			},
			{
					smisDirectCIMUseridTitle,
					"Geben Sie eine CIM-Benutzer-ID ein." 
			},
			{
					smisDirectCIMPwdText,
					"CIM-Kennwort:" 
			},
			{
					smisDirectCIMPwdTitle,
					"Geben Sie ein CIM-Kennwort ein." 
			},
			{
					smisDS3KDisplayName,
					"IBM System Storage DS3000" 
			},
			{
					smisDS4KDisplayName,
					"IBM System Storage DS4000" 
			},
			{
					smisDS3KDS4KDisplayName,
					"IBM System Storage DS3000/DS4000/DS5000" 
			},
			{
					smisDS6KDisplayName,
					"IBM System Storage DS6000" 
			},
			{
					smisIDEBDisplayName,
					"iDeb IBM-Storage-Blade" 
			},
			{
					smisQLogicDisplayName,
					"QLogic Fibre-Channel-Switch" 
			},
			{
					smisBrocadeDisplayName,
					"Brocade Fibre-Channel-Switch" 
			},
			{
					smisRSSMDisplayName,
				    "IBM BladeCenter S SAS-RAID-Controllermodul" 
			},
			{
					smisNSeriesDisplayName,
				    "IBM System Storage N3000" 
			},

			{
					smisProxyMissingIPOrHostname,
					"mindestens eine IP-Adresse oder ein Hostname" 
			},
			{
					smisDirectMissingIPOrHostname,
					"eine IP-Adresse oder ein Hostname" 
			},
			{
					smisDirectMissingPort,
					"eine Anschlussnummer" 
			},
			{
					smisMissingCIMUserID,
					"eine CIM-Benutzer-ID" 
			},
			{
					smisMissingCIMPassword,
					"ein CIM-Kennwort" 
			},
			{
					GENERAL_INTERNAL_ERROR,
					"DNZSDS000E Während der Verarbeitung ist ein interner Fehler aufgetreten." 
			},
			{
					MISSING_REQUIRED_FIELDS,
					"DNZSDS001E Die folgenden erforderlichen Informationen wurden nicht bereitgestellt: {0}." 
			},
			{
					PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME,
					"DNZSDS002E Die angegebene IP-Adressliste enthält einen oder mehrere hervorgehobene Einträge, die ungültig sind." 
			},
			{
					DIRECT_IP_ADDRESS_INVALID,
					"DNZSDS003E Die IP-Adresse für die Direktverbindung ist ungültig." 
			},
			{
					DIRECT_PORT_NUMBER_INVALID,
					"DNZSDS004E Die Anschlussnummer für die Direktverbindung ist ungültig." 
			} 
	};
}
