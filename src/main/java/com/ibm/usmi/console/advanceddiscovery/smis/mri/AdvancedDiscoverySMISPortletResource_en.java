/*
 * Supplies the English text for a discovery configuration page as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value is spelled exactly like its own name,
 * and the private CONTENTS table pairs each key with its display text. Callers pass these
 * constants to the bundle instead of typing raw key strings. The bundle loads the table through
 * getContents on its first lookup. Because the class name ends in _en, ResourceBundle.getBundle
 * with the base name can select it for English locales.
 */
package com.ibm.usmi.console.advanceddiscovery.smis.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance state beyond what ListResourceBundle keeps. Adding a new message takes two
 * steps: declare a key constant, then add a matching row to CONTENTS. A constant with no row makes
 * getString throw MissingResourceException, unless a parent bundle supplies that key.
 */
public class AdvancedDiscoverySMISPortletResource_en extends ListResourceBundle{

	/**
	 * Has no row in CONTENTS, so it can be read only as a Java constant and never through a bundle
	 * lookup.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2007. All Rights Reserved.";

	/**
	 * Written as a plain literal, so renaming the class or its package leaves this value out of
	 * date until it is edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource_en";
	
	/**
	 * Page-level text for the title, heading and explanations of each discovery type. Each key's
	 * value equals its name, so the constant and the CONTENTS row stay in step only while both use
	 * the same identifier.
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
	
	/**
	 * The validation intro line is shown ahead of the individual problem messages declared further
	 * down.
	 */
	public static final String smisValidateMsgIntro = "smisValidateMsgIntro";
	public static final String smisRequiredFieldText = "smisRequiredFieldText";
	public static final String smisSelectLabelText = "smisSelectLabelText";
	
	/**
	 * Each label key is followed by a key with a Title suffix. That key holds a longer prompt
	 * sentence for the same control, so changing a control means editing both rows.
	 */
	public static final String smisMBRadio = "smisMBRadio";
	public static final String smisMBRadioTitle = "smisMBRadioTitle";
	public static final String smisProxyRadio = "smisProxyRadio";
	public static final String smisProxyRadioTitle = "smisProxyRadioTitle";
	public static final String smisDirectRadio = "smisDirectRadio";
	public static final String smisDirectRadioTitle = "smisDirectRadioTitle";
	
	/**
	 * The time-to-live label reads as a timeout in seconds, while its Title text asks for a time
	 * to live. Keep the two rows consistent if either is reworded.
	 */
	public static final String smisMBEnableMulticastCheckbox = "smisMBEnableMulticastCheckbox";
	public static final String smisMBEnableMulticastCheckboxTitle = "smisMBEnableMulticastCheckboxTitle";
	public static final String smisMBTimeToLive = "smisMBTimeToLive";
	public static final String smisMBTimeToLiveTitle = "smisMBTimeToLiveTitle";
	
	/**
	 * The relay and directed-broadcast texts contain a {0} slot. The bundle returns them raw, so
	 * the caller must substitute a value before display. Otherwise the literal {0} appears on the
	 * page.
	 */
	public static final String smisMBEnableGenBroadcast = "smisMBEnableGenBroadcast";
	public static final String smisMBEnableGenBroadcastTitle = "smisMBEnableGenBroadcastTitle";
	public static final String smisMBRelayMsg = "smisMBRelayMsg";
	public static final String smisMBRelayMsg2 = "smisMBRelayMsg2";
	public static final String smisMBSubnetPrompt = "smisMBSubnetPrompt";
	public static final String smisMBRelayCancelBtn = "smisMBRelayCancelBtn";
	public static final String smisMBBroadcastMsg1 = "smisMBBroadcastMsg1";
	public static final String smisMBBroadcastMsg2 = "smisMBBroadcastMsg2";	
	
	/**
	 * Labels for the proxy mode's two editable lists (addresses and scopes) and their shared Add
	 * and Delete buttons. The button texts name Add and Delete, so renaming a button label should
	 * also update the list-box prompts that mention it.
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
	 * Field labels for direct connection. The protocol Title text tells the user that choosing a
	 * protocol fills in a default port, so that promise has to stay true for the page that uses
	 * this key.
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
	 * Display names for the hardware types offered in the direct-connection selector. These values
	 * are user-facing text only. Code that needs to identify a hardware type should compare keys,
	 * not these strings.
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
	 * Lower-case fragments rather than full sentences. For example, smisDirectMissingPort fills
	 * the {0} in MISSING_REQUIRED_FIELDS to read "...has not been provided: a Port number." How
	 * several fragments are joined is left to the caller.
	 */
	public static final String smisProxyMissingIPOrHostname = "smisProxyMissingIPOrHostname";
	public static final String smisDirectMissingIPOrHostname = "smisDirectMissingIPOrHostname";
	public static final String smisDirectMissingPort = "smisDirectMissingPort";
	public static final String smisMissingCIMUserID = "smisMissingCIMUserID";
	public static final String smisMissingCIMPassword = "smisMissingCIMPassword";
	
	/**
	 * Each error text begins with its own message identifier ahead of the sentence. Keep those
	 * prefixes distinct when adding or editing errors so each message can still be told apart.
	 */
	public static final String GENERAL_INTERNAL_ERROR = "GENERAL_INTERNAL_ERROR";
	public static final String MISSING_REQUIRED_FIELDS = "MISSING_REQUIRED_FIELDS";
	public static final String PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME = "PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME";
	public static final String DIRECT_IP_ADDRESS_INVALID = "DIRECT_IP_ADDRESS_INVALID";
	public static final String DIRECT_PORT_NUMBER_INVALID = "DIRECT_PORT_NUMBER_INVALID";
	
	
	
	/**
	 * Returns the shared static table itself, not a new array. ListResourceBundle calls this once,
	 * when it first needs a key, and copies the pairs into its own lookup map. Later edits to the
	 * array therefore do not reach a bundle that has already loaded.
	 */
	public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a {key, text} pair. While ListResourceBundle builds its map, a null key or value
     * throws NullPointerException. If a key appears twice, the later row overwrites the earlier
     * one without any error. A {0} in a text is left untouched by the bundle and must be filled by
     * whoever formats the string.
     */
    private static final Object[][] CONTENTS =
    {
    		{smisConsoleTitle, "Storage Management Initiative Specification (SMI-S) Discovery"}, 
    		{smisConfigPageTitle, "SMI-S Configuration"},
            {smisConfigPageHeading, "Configure settings for Storage Management Initiative Specification (SMI-S) discovery."},
            {smisExplainScreenText, "Use this panel to select the type of SMI-S discovery that you want to use and then choose the corresponding configuration settings."},
            {smisExplainMBText, "Configure settings for SMI-S multicast and broadcast discovery, which uses Service Location Protocol (SLP) to locate servers and other services on the network."},
            {smisMulticastBroadcastEUALink, "Learn more about using multicast and broadcast."},
            {smisExplainProxyText, "Configure settings for SMI-S proxy discovery, which uses Service Location Protocol (SLP) directory agents to locate servers and other services on the network."},
            {smisProxyEUALink, "Learn more about using SLP directory agents."},
            {smisExplainDirectText, "Configure settings for SMI-S direct connection discovery, which uses PCL to locate a specified system on the network."},
            {smisValidateMsgIntro, "The following problems were found:"},
            {smisRequiredFieldText, "* Indicates a required field"},
            {smisSelectLabelText, "Select and configure settings for the type of SMI-S discovery that you want to use."},
            {smisMBRadio, "Multicast and broadcast"},
            {smisMBRadioTitle, "Select this button if you would like to use multicast and broadcast."},
            {smisProxyRadio, "Proxy - using directory agents"},
            {smisProxyRadioTitle, "Select this button if you would like to use proxy."},
            {smisDirectRadio, "Direct connection"},
            {smisDirectRadioTitle, "Select this button if you would like to use direct connection."},
            {smisMBEnableMulticastCheckbox, "Enable multicast"},
            {smisMBEnableMulticastCheckboxTitle, "Check this box to enable multicast."},
            {smisMBTimeToLive, "Timeout period (in seconds):"},
            {smisMBTimeToLiveTitle, "Select the time to live in seconds."},
            {smisMBEnableGenBroadcast, "Enable general broadcast"},
            {smisMBEnableGenBroadcastTitle, "Check this box to enable general broadcast."},
            {smisMBRelayMsg, "Add relay broadcast - also know as proxy broadcast uses {0} to send a broadcast message"},
            {smisMBRelayMsg2, "Enter the IP address of the {0} that should send the broadcast"},
            {smisMBSubnetPrompt, "Subnet mask:"},
            {smisMBRelayCancelBtn, "Cancel"},
            {smisMBBroadcastMsg1, "Add directed: Broadcasts are sent from {0} Server to a subnet derrived from the seed address entered"},
            {smisMBBroadcastMsg2, "Enter a seed IP address to be used"},
            {smisProxyIPOrHostnameText, "IP address or host name:"},
            {smisProxyIPAOrHostnameTextTitle, "Enter a valid IP address or hostname."},
            {smisProxySpecifiedIPAddressText, "Specified IP addresses:"},
            {smisProxyIPAddressesListBoxTitle, "Enter an IP address in the IP Address field and click Add or select an entry and click Delete."},
            {smisProxyAddButton, "Add"},
            {smisProxyAddButtonTitle, "Click Add to add the specified value to the list."},
            {smisProxyDeleteButton, "Delete"},
            {smisProxyDeleteButtonTitle, "Click Delete to remove the selected value from the list."},
            {smisProxySpecifiedScopesText, "Specified scopes:"},
            {smisProxyScopesListBoxTitle, "Enter a scope in the Scope field and click Add or select an entry and click Delete."},
            {smisProxyScopeText, "Scope:"},
            {smisDirectProtocolsText, "Protocol:"},
            {smisDirectProtocolsTitle, "Select a protocol. A default port value will be provided."},
            {smisDirectHardwareTypeText, "Hardware type:"},
            {smisDirectHardwareTypeTitle, "Select a hardware type."},
            {smisDirectIPAddressText, "IP address:"},
            {smisDirectIPAddressTitle, "Enter an IP address."},
            {smisDirectPortText, "Port:"},
            {smisDirectPortTitle, "Enter a port number."},
            {smisDirectInteropNamespaceText, "Interop Namespace:"},
            {smisDirectInteropNamespaceTitle, "Enter an interop namespace."},
            {smisDirectVersionText, "Version:"},
            {smisDirectVersionTitle, "Enter a version."},
            {smisDirectNamespaceText, "Namespace:"},
            {smisDirectNamespaceTitle, "Enter a namespace."},
            {smisDirectCIMUseridText, "CIM User ID:"},
            {smisDirectCIMUseridTitle, "Enter a CIM user ID."},
            {smisDirectCIMPwdText, "CIM Password:"},
            {smisDirectCIMPwdTitle, "Enter a CIM Password."},
            {smisDS3KDisplayName, "IBM System Storage DS3000"},
            {smisDS4KDisplayName, "IBM System Storage DS4000"},
            {smisDS3KDS4KDisplayName, "IBM System Storage DS3000/DS4000/DS5000"},
            {smisDS6KDisplayName, "IBM System Storage DS6000"},
            {smisIDEBDisplayName, "iDeb IBM storage blade"},
            {smisQLogicDisplayName, "QLogic fibre channel switch"},
            {smisBrocadeDisplayName, "Brocade fibre channel switch"},
            {smisRSSMDisplayName, "IBM BladeCenter S SAS RAID Controller Module"},
            {smisNSeriesDisplayName, "IBM System Storage N3000"},
            {smisProxyMissingIPOrHostname, "at least one IP address or hostname"},
            {smisDirectMissingIPOrHostname, "an IP address or hostname"},
            {smisDirectMissingPort, "a Port number"},
            {smisMissingCIMUserID, "a CIM User ID"},
            {smisMissingCIMPassword, "a CIM Password"},
            
            {GENERAL_INTERNAL_ERROR, "DNZSDS000E An internal error was encountered while processing."},
            {MISSING_REQUIRED_FIELDS, "DNZSDS001E The following required information has not been provided: {0}."},
            {PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME, "DNZSDS002E The specified IP address list contains one or more highlighted entries that are invalid."},
            {DIRECT_IP_ADDRESS_INVALID, "DNZSDS003E The Direct Connection IP address is not valid."},
            {DIRECT_PORT_NUMBER_INVALID, "DNZSDS004E The Direct Connection Port number is not valid."}
    };

}
