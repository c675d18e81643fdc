package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for a German locale under the same
 * base name. A key missing from CONTENTS is then sought in the parent bundle that getBundle links,
 * and MissingResourceException is thrown only when no bundle in that chain holds it. The class has
 * no instance state: all text lives in static constants, so every instance serves the same pairs.
 */
public class AdvancedDiscoveryPortletResource_de extends ListResourceBundle {

	
	// Internal usage --------------------------------------------------------

	/** Copyright. */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplicate or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** Name of this class, suitable for use with */
	/** java.util.ResourceBundle.getBundle(String className). */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_de";

	
	/** Task Description */
	public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
	
	/** Task Title */
	public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
	
	/** Task Description */
	public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
	
	/** Task Title */
	public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
	
	/** Task Description */
	public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";

	/** Discovery History Tab Title */
	public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
		
	/** Discovery History Tab Info */
	public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";

	/** com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory */
	public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
	
	/**
	 * Resolves to "Alle" in CONTENTS. Because the value equals the name, the constant and the
	 * literal work the same for lookup. A public static final String set from a literal is a
	 * compile-time constant, so calling classes copy its value when they are compiled, and a
	 * changed value reaches them only after they are recompiled.
	 */
	public static final String all_subTypes = "all_subTypes";
	
	/**
	 * The endpoint subtype keys from here to the storage farm keep the underscore spelling exactly
	 * as written. The map that ListResourceBundle builds compares keys with equals, case and
	 * underscores included, so a lookup with a dotted or differently cased string misses this pair
	 * and falls through to the parent bundle.
	 */
	public static final String com_ibm_usmi_systems_discovery_richagent = "com_ibm_usmi_systems_discovery_richagent";

	/**
	 * Resolves to "Systeme ohne Agent". Within CONTENTS it sits beside the other system subtypes,
	 * but the order of pairs does not matter for lookup; only the key string does.
	 */
	public static final String com_ibm_usmi_systems_discovery_agentless = "com_ibm_usmi_systems_discovery_agentless";
	
	/**
	 * One of the three systems subtypes, together with the two keys above, whose CONTENTS texts
	 * all start with "Systeme".
	 */
	public static final String com_ibm_usmi_systems_discovery_platformagent = "com_ibm_usmi_systems_discovery_platformagent";

	/**
	 * Resolves to "Systeme mit Speicherproxy". This subtype key uses the director_services prefix,
	 * unlike its neighbours' director_systems or usmi_systems prefixes, and a lookup has to use
	 * that exact prefix.
	 */
	public static final String com_ibm_director_services_discovery_smis = "com_ibm_director_services_discovery_smis";
	
	/**
	 * From here to the ZHMC key, the service processor and management console subtypes each get
	 * their own key. Two pairs with the same key string would collapse into one map entry, so
	 * every key string must stay distinct even when the texts are close.
	 */
	public static final String com_ibm_director_systems_discovery_bmcrsa = "com_ibm_director_systems_discovery_bmcrsa";
	
	/**
	 * The text here differs from the IVM and HMC entries that follow, so the three can be reworded
	 * independently.
	 */
	public static final String com_ibm_director_systems_discovery_fsp_power = "com_ibm_director_systems_discovery_fsp_power";
	
	/**
	 * Resolves to a text beginning with "HMC -". The ZHMC key further down starts with the same
	 * "HMC -" prefix, so the two are told apart only by the rest of the text.
	 */
	public static final String com_ibm_director_systems_discovery_hmc_power = "com_ibm_director_systems_discovery_hmc_power";
	
	/**
	 * Paired with the IVM text in CONTENTS. Both this key and the HMC one end in _power, and they
	 * differ only in the middle part of the key string.
	 */
	public static final String com_ibm_director_systems_discovery_ivm_power = "com_ibm_director_systems_discovery_ivm_power";
	
	/**
	 * The only subtype key that ends in a factory-style suffix rather than a short device word.
	 * Its text starts with "HMC -", the same prefix as the _hmc_power entry.
	 */
	public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
	
	/**
	 * Resolves to "Drucker". Both snmp keys use the director_snmp prefix rather than
	 * director_systems.
	 */
	public static final String com_ibm_director_snmp_discovery_snmpdevice = "com_ibm_director_snmp_discovery_snmpdevice";
	
	/**
	 * Resolves to "Netzteile".
	 */
	public static final String com_ibm_director_snmp_discovery_powerunits = "com_ibm_director_snmp_discovery_powerunits";
	
	/**
	 * The two chassis keys resolve to texts that both end in "-Gehäuse" and differ only in the
	 * word before the hyphen.
	 */
	public static final String com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
	
	/**
	 * Resolves to the second chassis text, which begins with "Flex".
	 */
	public static final String com_ibm_director_systems_discovery_chassis_flex = "com_ibm_director_systems_discovery_chassis_flex";
	
	/**
	 * Resolves to "Switchmodule". The next key spells its middle part snmpswitchs, without the
	 * "e", while this one spells it snmpswitches. The two strings are different keys, and callers
	 * have to use each spelling as it stands.
	 */
	public static final String com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
	
	/**
	 * Resolves to "Pass-through-Module", and only under the snmpswitchs spelling.
	 */
	public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
	
	/**
	 * Resolves to "Speicherfarm". This is the last of the endpoint subtype keys before the general
	 * page labels.
	 */
	public static final String com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";
	
	// --------------------------------------------------
	public static final String learn_more_alt = "learn_more_alt";
	
	/**
	 * Resolves to "Kennzeichnet ein erforderliches Feld", which is meant as text for the marker on
	 * mandatory inputs. learn_more_alt above gives "Weitere Informationen".
	 */
	public static final String required_field = "required_field";
	
	// --------------------------------------------------------------------------------------
	
	/** Discovery Editor Wizard Title */
	public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";
	
	// --------------------------------------------------------------------------------------
	
	/** System Computer System Selections */
	public static final String SystemsComputerSystem = "SystemsComputerSystem";
	
	/** System Computer System Selection description */
	public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
	
	/** System Unitary Computer System Selections */
	public static final String UnitaryComputerSystem = "UnitaryComputerSystem";
	
	/** System UnitaryComputerSystem Selection description */
	public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";
	
	// ------------------------------------------------------------------------------------
	
	/** column title Select */
	public static final String ColumnTitleSelect = "ColumnTitleSelect";
	
	/** column title ProfileName */
	public static final String ColumnTitleProfileName = "ColumnTitleProfileName";
	
	/** column title RunDate */
	public static final String ColumnTitleRunDate = "ColumnTitleRunDate";
	
	/** column title ProfileType */
	public static final String ColumnTitleProfileType = "ColumnTitleProfileType";
	
	/** column title ProfileDescription */
	public static final String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";
	
	/** column title DiscoveryType */
	public static final String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";
	
	/** column title Discription */
	public static final String ColumnTitleDiscription = "ColumnTitleDiscription";
	
	/** column title Scheduled */
	public static final String ColumnTitleScheduled = "ColumnTitleScheduled";
	
	// ---------------------------------------------------------------------------
	
	/** Discovery button Run */
	public static final String btn_Run = "btn_Run";
	
	/** Discovery button CreateLike */
	public static final String btn_CreateLike = "btn_CreateLike";
	
	/**
	 * Description for the create-like action. The button text for btn_CreateLike, "Nach Vorlage
	 * erstellen", is also quoted word for word inside explainProfiles2, so rewording the button
	 * means changing that message as well.
	 */
	public static final String createLike_desc = "createLike_desc";
	
	/** Discovery button Create */
	public static final String btn_Create = "btn_Create";
	
	/**
	 * Description paired with btn_Create. The button gives "Erstellen" and this key gives the
	 * longer sentence about a new profile.
	 */
	public static final String createProfile_desc = "createProfile_desc";
	
	/** Discovery button Edit */
	public static final String btn_Edit = "btn_Edit";
	
	/**
	 * Description paired with btn_Edit, whose label is "Bearbeiten".
	 */
	public static final String editProfile_desc = "editProfile_desc";
	
	/** Discovery button Delete */
	public static final String btn_Delete = "btn_Delete";
	
	/**
	 * Description paired with btn_Delete. Its label "Löschen" is the same text as unicastDeleteBtn
	 * and btn_snmpV1Delete, but each is a separate key.
	 */
	public static final String deleteProfile_desc = "deleteProfile_desc";
	
	// --------------------------------------------------------------------------------------
	
	/** unicast message for invalid ip address  */
	public static final String msg_Invalid_IP = "msg_Invalid_IP";
	
	/** Wizard button strings */
	public static final String BUTTON_BACK = "BUTTON_BACK";
	/**
	 * BUTTON_BACK and BUTTON_FINISH map to "Zurück" and "Fertigstellen". summaryStatement2 names
	 * both labels literally in its sentence, so changing either one leaves that sentence pointing
	 * at a label that no longer exists.
	 */
	public static final String BUTTON_NEXT = "BUTTON_NEXT";
	/**
	 * The finish label "Fertigstellen" is the word that summaryStatement2 tells the user to click.
	 */
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	/**
	 * Resolves to "Abbrechen". btn_snmpV3Cancel, slpRelayCancelBtn and Delete_Cancel_Button_Label
	 * carry the same word under their own keys, so changing one does not change the others.
	 */
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

	// Wizard steps ------------------------------------------
	public static final String welcomeStep = "welcomeStep";
	
	/**
	 * Resolves to a sentence naming the parent-element step. Its partner welcomeStep above names
	 * the welcome step.
	 */
	public static final String nameParentStep = "nameParentStep";

	// Welcome page strings
	public static final String welcomePageTitle = "welcomePageTitle";
	/**
	 * Resolves to the welcome heading. welcomePageTitle gives only "Willkommen".
	 */
	public static final String welcomePageHeading = "welcomePageHeading";
	/**
	 * The CONTENTS entry joins three literals with +. Each piece ends or begins with a space where
	 * the words meet, because + inserts nothing between them.
	 */
	public static final String welcomePageDescription = "welcomePageDescription";
	/**
	 * Resolves to the checkbox sentence about showing the welcome page again at the next start.
	 */
	public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
	
	// Name Strings
	public static final String NAME = "NAME";
	/**
	 * Resolves to "Ressourcentyp", the same word as ColumnTitleDiscoveryType and as the TYPE-like
	 * prompt profileTypePrompt without its colon.
	 */
	public static final String TYPE = "TYPE";
	/**
	 * Resolves to "Beschreibung", the same text as ColumnTitleDiscription under a separate key.
	 */
	public static final String DESC = "DESC";
	/**
	 * Resolves to the upper-case text "KLASSENNAME". It is written in capitals in CONTENTS, unlike
	 * the mixed-case labels around it.
	 */
	public static final String CLASSNAME = "CLASSNAME";
	/**
	 * Resolves to "Erkennungsprofile:". It keeps a trailing colon, while PLAN_TYPE_LABEL and
	 * FILTER_TYPE_LABEL do not.
	 */
	public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
	/**
	 * Resolves to "Plan".
	 */
	public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
	/**
	 * Resolves to "Filter".
	 */
	public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
	/**
	 * Resolves to the four-letter text "Null", a real non-null String. ListResourceBundle throws
	 * NullPointerException when it builds its map from a pair with a null key or value, so no pair
	 * in CONTENTS may hold Java null.
	 */
	public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";

	// ------------------------------------------------------------------------------------
	
	public static final String selectMessagePageTitle = "selectMessagePageTitle";
	/**
	 * Resolves to the sentence asking for at least one resource type or protocol, which is the
	 * rule that PROTOCOL_SELECTION_REQUIRED and selectOneToProceedMsg report.
	 */
	public static final String selectMessagePageHeading = "selectMessagePageHeading";
	/**
	 * Resolves to "Name", the same text as profileNamePageName.
	 */
	public static final String selectMessagePageName = "selectMessagePageName";
	/**
	 * Resolves to a sentence describing the select message page.
	 */
	public static final String selectMessagePageDescription = "selectMessagePageDescription";
	/**
	 * Differs from the selectMessagePage keys above only in the capital S. The map is
	 * case-sensitive, so it is a separate key, and it resolves to "Meine Nachrichtenseite".
	 */
	public static final String SelectMessagePage = "SelectMessagePage";
	
	// ------------------------------------------------------------------------------------
	
	public static final String profileNamePageTitle = "profileNamePageTitle";
	/**
	 * Resolves to the heading that asks for a name and further details for the profile.
	 */
	public static final String profileNamePageHeading = "profileNamePageHeading";

	/**
	 * The CONTENTS value here is the key string itself, so getString returns exactly
	 * "ProfileNameConfigPage".
	 */
	public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
	/**
	 * Resolves to "Name".
	 */
	public static final String profileNamePageName = "profileNamePageName";
	/**
	 * The prompts from here down end in a colon in CONTENTS, so callers add no separator of their
	 * own.
	 */
	public static final String profileNamePrompt = "profileNamePrompt";
	/**
	 * Resolves to "Ressourcentyp:".
	 */
	public static final String profileTypePrompt = "profileTypePrompt";
	/**
	 * Resolves to "Ressourcensubtyp:".
	 */
	public static final String profileSubTypePrompt = "profileSubTypePrompt";
	/**
	 * Resolves to "Profilbeschreibung:".
	 */
	public static final String profileDescPrompt = "profileDescPrompt";

	// Unicast configuration ------------------------------------------
	
	public static final String unicastImport = "unicastImport";
	/**
	 * Its text is identical to sshExplain2, dcomExplain2 and snmpExplain2, but all four are
	 * separate pairs, so a wording change has to be repeated in each one to keep them alike.
	 */
	public static final String unicastHeadingTwo = "unicastHeadingTwo";
	/**
	 * Resolves to the prompt for a single address or the start of a range, and unicastEndingRange
	 * below gives the end of the range.
	 */
	public static final String unicastBeginningRange = "unicastBeginningRange";
	/**
	 * Resolves to "Endbereich:".
	 */
	public static final String unicastEndingRange = "unicastEndingRange";
	/**
	 * Resolves to "Hinzufügen", the same text as btn_snmpV1Add and ipcAddButton.
	 */
	public static final String unicastAddBtn = "unicastAddBtn";
	/**
	 * Resolves to "Löschen".
	 */
	public static final String unicastDeleteBtn = "unicastDeleteBtn";
	/**
	 * Resolves to "Einschließen", the same text as unicastTypeInclude, which is the value shown in
	 * the type column.
	 */
	public static final String unicastIncludeBtn = "unicastIncludeBtn";
	/**
	 * Resolves to "Ausschließen", matching unicastTypeExclude.
	 */
	public static final String unicastExcludeBtn = "unicastExcludeBtn";
	/**
	 * Resolves to "Importieren".
	 */
	public static final String unicastImportBtn = "unicastImportBtn";
	
	/**
	 * Resolves to "Datei importieren", used as the heading of the import popup.
	 */
	public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
	/**
	 * The CONTENTS text ends in three dots, a common sign that the action opens a further dialog.
	 */
	public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
	/**
	 * Resolves to "Schließen".
	 */
	public static final String unicastCloseBtn = "unicastCloseBtn";
	
	// 2 columns of the table
	public static final String unicastTableLabel = "unicastTableLabel";
	
	/**
	 * Resolves to "IP-Adressen-Eingabe". The trailing comment names two columns, and this key
	 * together with unicastTypeColumn supplies them.
	 */
	public static final String unicastIPColumn = "unicastIPColumn";
	/**
	 * Resolves to "Typ".
	 */
	public static final String unicastTypeColumn = "unicastTypeColumn";
	/**
	 * The include and exclude values for the type column, with the same text as the include and
	 * exclude button labels above.
	 */
	public static final String unicastTypeInclude = "unicastTypeInclude";
	/**
	 * Resolves to "Ausschließen".
	 */
	public static final String unicastTypeExclude = "unicastTypeExclude";
	// importFileEUALink
	public static final String importFileEUALink = "importFileEUALink";
	
	// ----------------------------------------------------------------------------
	
	/** SLP wizard page One */
	public static final String slpMainPrompt = "slpMainPrompt";
	
	/**
	 * Resolves to a link text about unicast, multicast and broadcast. IPCMulticastBCastEUALink and
	 * ipcMultiBroadEUALink share a different but mutually identical text.
	 */
	public static final String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink";
	
	/**
	 * The CONTENTS entry joins two literals. The first ends with a space so that "basierende" and
	 * "Erkennungssysteme" stay apart.
	 */
	public static final String slpUnicastPrompt = "slpUnicastPrompt";
	/**
	 * Resolves to "Unicast".
	 */
	public static final String slpUnicastLabel = "slpUnicastLabel";
	/**
	 * Resolves to "Multicast/Broadcast".
	 */
	public static final String slpMulticastLabel = "slpMulticastLabel";
	
	/** SLP wizard page One */
	public static final String slpConfigDirAgentInst = "slpConfigDirAgentInst";
	
	/** slpConfigDirAgentLabel title */
	public static final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
	
	// ------------------------------------------------------------
	public static final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
	
	/**
	 * The second literal of the CONTENTS entry starts with a space, which is the only thing
	 * separating the two sentences after + joins them at compile time.
	 */
	public static final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";
	
	/** slpProxyTableLabel title */
	public static final String slpProxyTableLabel = "slpProxyTableLabel";
	
	/** Discovery scope configuration */
	public static final String slpScopePrompt = "slpScopePrompt";
	
	/** slpScopeTableLabel title */
	public static final String slpScopeTableLabel = "slpScopeTableLabel";
	
	// ------------------------------------------------------------------------------------------
	
	/** SSHDiscovery DisplayName **/
	public static final String SSH_DisplayName = "SSH_DisplayName";

	/** SSHDiscovery Config Page Title **/
	public static final String sshConfigPageTitle = "sshConfigPageTitle";
	/**
	 * Resolves to the same text as sshConfigPageTitle, under its own key.
	 */
	public static final String sshConfigPageTOC = "sshConfigPageTOC";
	/** SSHDiscovery Config Page Heading **/
	public static final String sshConfigPageHeading = "sshConfigPageHeading";

	/**
	 * The text contains the marker {0} in java.text.MessageFormat syntax, and this class returns
	 * it unfilled. A caller that formats it with one argument gets that value in place of {0};
	 * printed raw, the marker shows literally.
	 */
	public static final String selectMsg = "selectMsg";

	/**
	 * Resolves to the sentence asking for the target resource or protocol to configure.
	 */
	public static final String selectProtocolsMsg = "selectProtocolsMsg";

	/**
	 * Resolves to "Ausgewählter Ressourcentyp:".
	 */
	public static final String youAreConfiguringMsg = "youAreConfiguringMsg";

	/**
	 * Resolves to "Ausgewählter Ressourcensubtyp:".
	 */
	public static final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";

	/**
	 * Resolves to the sentence requiring at least one protocol before going on.
	 */
	public static final String selectOneToProceedMsg = "selectOneToProceedMsg";

	/**
	 * The CONTENTS entry joins three literals. Each join point has a space inside the literals,
	 * because + adds none.
	 */
	public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";

	/**
	 * The CONTENTS text for this key joins several literals, with the spaces between words kept at
	 * the literal boundaries.
	 */
	public static final String sshExplain1 = "sshExplain1";
	/**
	 * Same text as unicastHeadingTwo.
	 */
	public static final String sshExplain2 = "sshExplain2";

	/**
	 * Resolves to the prompt asking how the addresses are to be given. The two radio keys below
	 * give the choices.
	 */
	public static final String selectType = "selectType";
	
// 2 radio buttons
	public static final String addSingle = "addSingle";
	/**
	 * Resolves to the range choice, and addSingle above resolves to the single-address choice.
	 */
	public static final String addRange = "addRange";

	// -----------------------------------------------------------
	
	/** DCOMDiscovery DisplayName **/
	public static final String DCOM_DisplayName = "DCOM_DisplayName";

	/** DCOMDiscovery Config Page Title **/
	public static final String dcomConfigPageTitle = "dcomConfigPageTitle";
	/**
	 * Shorter than dcomConfigPageTitle, because the CONTENTS value leaves out the bracketed
	 * protocol name that the title carries.
	 */
	public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
	/** dcomConfigPage Heading **/
	public static final String dcomConfigPageHeading = "dcomConfigPageHeading";

	/**
	 * The CONTENTS text is built from three literals, with spaces at the join points.
	 */
	public static final String dcomExplain1 = "dcomExplain1";
	/**
	 * Same text as unicastHeadingTwo and the other Explain2 keys.
	 */
	public static final String dcomExplain2 = "dcomExplain2";
	// -----------------------------------------------------------------
	
	public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";

	/**
	 * The CONTENTS text is four literals, each ending in a space before the next begins.
	 */
	public static final String agentMgrExplain1 = "agentMgrExplain1";
	/**
	 * Resolves to the sentence that lists the known agent managers and asks for one or more to be
	 * chosen.
	 */
	public static final String agentMgrExplain2 = "agentMgrExplain2";
	/**
	 * Resolves to a note beginning "Hinweis:" about how current the list is.
	 */
	public static final String agentMgrExplain3 = "agentMgrExplain3";
	
	/**
	 * Resolves to "Auswählen", the same as the other select column keys, which each stay a
	 * separate pair.
	 */
	public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
	/**
	 * Resolves to "Agentenmanager:". The key is spelled Tabel, and callers must use it as written.
	 */
	public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
	/**
	 * Resolves to "IP-Adresse", the same text as SLPColumnIPAddress and IPCColumnIPAddress.
	 */
	public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
	/**
	 * Resolves to "Hostname".
	 */
	public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
	/**
	 * Resolves to the checkbox text for using all available agent managers when the profile runs.
	 */
	public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";
	// -------------------------------------------------------

	public static final String SNMP_DisplayName = "SNMP_DisplayName";
	
	/** SNMP wizard page Title */
	public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
	
	/** SNMP wizard page Heading */
	public static final String snmpConfigPageHeading = "snmpConfigPageHeading";
	
	/** snmpConfigPageTOC */
	public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
	
	/**
	 * Resolves to "Meine SNMP-Konfigurationsseite", in the same style as the other page-name keys,
	 * each of which starts with "Meine".
	 */
	public static final String SNMPConfigPage = "SNMPConfigPage";
	
	/** snmpExplain1 */
	public static final String snmpExplain1 = "snmpExplain1";

	/** snmpExplain2 */
	public static final String snmpExplain2 = "snmpExplain2";
	
	/** snmpV1ConfigPageTitle */
	public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";

	/** snmpV1ConfigPageHeading */
	public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";

	/** snmpV1Explain1 */
	public static final String snmpV1Explain1 = "snmpV1Explain1";
	
	/** snmpV1Explain2 */
	public static final String snmpV1Explain2 = "snmpV1Explain2";
	
	/** SNMP community names */
	public static final String snmpV1CommNames = "snmpV1CommNames";
	
	/** Use SNMPV1 */
	public static final String useSNMPV1 = "useSNMPV1";
	
	/** USE SNMPV2c */
	public static final String useSNMPV2 = "useSNMPV2";
	
	/** snmpV3ConfigPageTitle */
	public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";

	/** snmpV3ConfigPageHeading */
	public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";

	/** snmpV3Explain1 */
	public static final String snmpV3Explain1 = "snmpV3Explain1";
	
	/** snmpV3Explain2 */
	public static final String snmpV3Explain2 = "snmpV3Explain2";
	
	// SNMPV3Table ----------------------------------------------------
	
	public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";

	/**
	 * Resolves to "Profilname", the same text as ColumnTitleProfileName and summaryName.
	 */
	public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";
	
	// profile fields
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	/**
	 * Resolves to "Benutzer-ID:", the same text as autoUnlockUIDPrompt.
	 */
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	/**
	 * Resolves to "Keine".
	 */
	public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
	/**
	 * Resolves to "Authentifizierungsprotokoll:".
	 */
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";


	/**
	 * The password prompt and its confirm prompt are paired. SNMPV3_AUTH_PWD_NOT_MATCH holds the
	 * message for when the two entries differ.
	 */
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	/**
	 * Resolves to the confirm-password prompt that pairs with snmpV3AuthenPasswordPrompt.
	 */
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	/**
	 * Resolves to "Datenschutzprotokoll:".
	 */
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	/**
	 * The privacy password and its confirm prompt mirror the authentication pair above.
	 * SNMPV3_PRIV_PWD_NOT_MATCH holds the mismatch message for them.
	 */
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";

	
	/**
	 * Resolves to the prompt that confirms the privacy password.
	 */
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	/**
	 * Resolves to "Trap-IP oder Hostname:".
	 */
	public static final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";
	
	/**
	 * Resolves to "SNMPv3-Profile:".
	 */
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";

	/**
	 * The context engine name and ID prompts both end in "(optional):" in CONTENTS.
	 */
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	/**
	 * Resolves to the prompt for the optional context engine ID.
	 */
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
	
	// SNMPV1
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	
	/**
	 * Resolves to "Hinzufügen".
	 */
	public static final String btn_snmpV1Add = "btn_snmpV1Add";
	/**
	 * Resolves to "Löschen".
	 */
	public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
	
	/**
	 * The SNMPv3 create, delete and edit buttons each resolve to a two-word text that ends in
	 * "Profil" or its inflected form.
	 */
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	/**
	 * Resolves to "Profil löschen".
	 */
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	
	/**
	 * Resolves to "Profil bearbeiten".
	 */
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	/**
	 * Resolves to "Übernehmen".
	 */
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	/**
	 * Resolves to "Abbrechen".
	 */
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
	// --------------------------------------------------------------
	
	/** CASDiscovery DisplayName **/
	public static final String CAS_DisplayName = "CAS_DisplayName";
	
	/**
	 * The CONTENTS text is two literals joined with +. The first ends with a space before
	 * "erkennen".
	 */
	public static final String casExplain1 = "casExplain1";

	/** casExplain2 */
	public static final String casExplain2 = "casExplain2";
	
	/** casConfigPageTitle */
	public static final String casConfigPageTitle = "casConfigPageTitle";
	
	/** casConfigPageHeading */
	public static final String casConfigPageHeading = "casConfigPageHeading";
	
	/** casConfigPageTOC */
	public static final String casConfigPageTOC = "casConfigPageTOC";

	/** CASColumnBroadcastType */
	public static final String CASColumnBroadcastType = "CASColumnBroadcastType";

	// --------------------------------------------------------------------------------------------
	

	/** CIMDiscovery DisplayName **/
	public static final String CIM_DisplayName = "CIM_DisplayName";

	/**
	 * The CONTENTS text is four literals. Each one ends or begins with a space where it meets the
	 * next.
	 */
	public static final String cimExplain1 = "cimExplain1";

	/**
	 * Its text is identical to casExplain2 but kept as a separate pair.
	 */
	public static final String cimExplain2 = "cimExplain2";

	/**
	 * cimConfigPageTitle and cimConfigPageTOC resolve to identical text.
	 */
	public static final String cimConfigPageTitle = "cimConfigPageTitle";
	
	/**
	 * Resolves to the same text as cimConfigPageTitle.
	 */
	public static final String cimConfigPageTOC = "cimConfigPageTOC";
	
	/**
	 * Resolves to the sentence asking the user to configure this discovery.
	 */
	public static final String cimConfigPageHeading = "cimConfigPageHeading";

	// --------------------------------------------------------------------------------------------
	
	/** SLPDiscovery DisplayName **/
	public static final String SLP_DisplayName = "SLP_DisplayName";

	/** slpExplain1 */
	public static final String slpExplain1 = "slpExplain1";
	
	/** slpExplain2 */
	public static final String slpExplain2 = "slpExplain2";
	
	/** slpConfigPageTitle */
	public static final String slpConfigPageTitle = "slpConfigPageTitle";

	/** slpConfigPageHeading */
	public static final String slpConfigPageHeading = "slpConfigPageHeading";
	
	/** slpConfigPageTOC */
	public static final String slpConfigPageTOC = "slpConfigPageTOC";

	/**
	 * The three slpSelectPrompt keys resolve to section intros for unicast, multicast and
	 * broadcast, and directory agents, in that order.
	 */
	public static final String slpSelectPrompt = "slpSelectPrompt";

	/**
	 * Resolves to the multicast and broadcast section intro.
	 */
	public static final String slpSelectPrompt1 = "slpSelectPrompt1";

	/**
	 * Resolves to the directory agent section intro.
	 */
	public static final String slpSelectPrompt2 = "slpSelectPrompt2";
	
	// table column names
	public static final String SLPColumnBroadcastType = "SLPColumnBroadcastType";
	/**
	 * Resolves to "Teilnetzmaske", the same text as IPCColumnSubnetMask.
	 */
	public static final String SLPColumnSubnetMask = "SLPColumnSubnetMask";

	/**
	 * Resolves to "IP-Adresse".
	 */
	public static final String SLPColumnIPAddress = "SLPColumnIPAddress";

	/**
	 * Resolves to "Auswählen".
	 */
	public static final String SLPColumnSelect = "SLPColumnSelect";

	/**
	 * Resolves to "Tabelle der Weitergabedaten". ipcTableHeading carries a close variant with a
	 * colon.
	 */
	public static final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
	
	// table section
	// 1st section
	public static final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
	/**
	 * Resolves to the time interval label, which gives the unit as seconds.
	 */
	public static final String slpTimeToLive = "slpTimeToLive";
	/**
	 * Resolves to the multicast address label, with the same text as ipcMulticastIPAddress.
	 */
	public static final String slpMulticastIP = "slpMulticastIP";
	/**
	 * Resolves to "Allgemeinen Broadcast aktivieren", the same text as ipcEnableGeneralBroadcast.
	 */
	public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";

	// 2nd section
	public static final String slpBlockingMsg = "slpBlockingMsg";
	/**
	 * Resolves to "Weitergabe hinzufügen".
	 */
	public static final String slpAddRelayBtn = "slpAddRelayBtn";
	/**
	 * Resolves to "Gesteuert hinzufügen", and slpBroadcastMsg1 begins with the same words.
	 */
	public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
	/**
	 * Resolves to "Eintrag löschen".
	 */
	public static final String slpDeleteEntryBtn = "slpDeleteEntryBtn";
	/**
	 * Its text matches ipcAddRelayMessage, and the two are kept as separate pairs.
	 */
	public static final String slpRelayMsg = "slpRelayMsg";
	/**
	 * Its text matches ipcEnterIPMessage.
	 */
	public static final String slpRelayMsg2 = "slpRelayMsg2";
	/**
	 * Resolves to "IP-Adresse:", the same text as ipcIPPrompt.
	 */
	public static final String slpIPAddressPrompt = "slpIPAddressPrompt";
	/**
	 * Resolves to "Teilnetzmaske:", the same text as ipcSubnetPrompt.
	 */
	public static final String slpSubnetPrompt = "slpSubnetPrompt";
	/**
	 * Resolves to "Zur Tabelle hinzufügen", the same text as ipcAddToTable.
	 */
	public static final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
	/**
	 * Resolves to "Abbrechen".
	 */
	public static final String slpRelayCancelBtn = "slpRelayCancelBtn";
	/**
	 * Its text matches ipcAddDirectedMessage.
	 */
	public static final String slpBroadcastMsg1 = "slpBroadcastMsg1";
	/**
	 * Its text matches ipcEnterSeedIP.
	 */
	public static final String slpBroadcastMsg2 = "slpBroadcastMsg2";
	
	// radio buttons
	public static final String slpRadioAddIPAddress = "slpRadioAddIPAddress";
	/**
	 * Resolves to "Hostname hinzufügen", the partner of slpRadioAddIPAddress.
	 */
	public static final String slpRadioAddHostname = "slpRadioAddHostname";
	/**
	 * Resolves to "Hostname:".
	 */
	public static final String slpPromptHostname = "slpPromptHostname";
	/**
	 * Resolves to "Geltungsbereich:".
	 */
	public static final String slpPromptScope = "slpPromptScope";

	// --------------------------------------
	
	/** Summary ConfigPage */
	public static final String summaryConfigPageTitle = "summaryConfigPageTitle";

	/** Summary Config Page Heading */
	public static final String summaryConfigPageHeading = "summaryConfigPageHeading";

	/** Summary Config Page */
	public static final String SummaryConfigPage = "SummaryConfigPage";

	//--------------------------------------
	
	/** Auto Unlock  */
	public static final String autoUnlockPageTitle = "autoUnlockPageTitle";
	/** Auto Unlock Config Page */
	public static final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
	/** auto unlock uid prompt */
	public static final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
	/** auto unlock password prompt */
	public static final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";
	/** auto Unlock Page Heading */
	public static final String autoUnlockPageHeading = "autoUnlockPageHeading";
	
	// 3 radio buttons
	public static final String autoUnlockRadioDisabled = "autoUnlockRadioDisabled";

	/**
	 * The text puts the {0} marker between escaped double quotes, so after MessageFormat-style
	 * filling the substituted value appears inside literal quotation marks.
	 */
	public static final String autoUnlockRadioUsePreviousInfo = "autoUnlockRadioUsePreviousInfo";

	/**
	 * Resolves to the choice that uses the user ID and password typed below.
	 * autoUnlockRadioDisabled gives the choice to request access later.
	 */
	public static final String autoUnlockRadioEnabled = "autoUnlockRadioEnabled";
	
	// ---------------------------------------------------------------------------------------
	
	/** Unknown Config Page title */
	public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
	
	/** Unknown Config Page heading */
	public static final String unknownConfigPageHeading = "unknownConfigPageHeading";
	
	/** Unknown Config Page */
	public static final String UnknownConfigPage = "UnknownConfigPage";
	
	// ---------------------------------------------------------------------------------------
	
	/** Agent mgr config page title */
	public static final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
	
	/**
	 * Resolves to the heading that asks for settings for this discovery.
	 */
	public static final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";
	
	// --------------------------------------------------------------------------------------
	
	/** IPCDiscovery DisplayName **/
	public static final String IPC_DisplayName = "IPC_DisplayName";
	
	/** IPC wizard page Title */
	public static final String IPCConfigPageTitle = "IPCConfigPageTitle";
	
	/** IPC Config Page name */
	public static final String IPCConfigPageTOC = "IPCConfigPageTOC";
	
	/** IPC wizard page Heading */
	public static final String IPCConfigPageHeading = "IPCConfigPageHeading";
	
	/** IPC MulticastBCastEUALink */
	public static final String IPCMulticastBCastEUALink = "IPCMulticastBCastEUALink";
	
	/**
	 * Resolves to "Meine IPC-Seite".
	 */
	public static final String IPCConfigPage = "IPCConfigPage";
	
	/**
	 * The IPC column keys resolve to the same texts as the matching SLP column keys. They are
	 * separate pairs.
	 */
	public static final String IPCColumnSelect = "IPCColumnSelect";
	
	/**
	 * Resolves to "IP-Adresse".
	 */
	public static final String IPCColumnIPAddress = "IPCColumnIPAddress";
	
	/**
	 * Resolves to "Teilnetzmaske".
	 */
	public static final String IPCColumnSubnetMask = "IPCColumnSubnetMask";
	
	/**
	 * Resolves to "Typ Broadcastbetrieb", the same text as SLPColumnBroadcastType and
	 * CASColumnBroadcastType.
	 */
	public static final String IPCColumnBroadcastType = "IPCColumnBroadcastType";
	
	/**
	 * The key string "IPC" also resolves to the text "IPC", so getString returns the same three
	 * letters that were passed in.
	 */
	public static final String IPC = "IPC";
	
	/**
	 * Resolves to "Unbekanntes Erkennungsprotokoll".
	 */
	public static final String Unknown_discovery_protocol = "Unknown_discovery_protocol";
	
	/**
	 * The CONTENTS text is three literals. The list of methods ends with a full stop in the last
	 * literal.
	 */
	public static final String ipcExplain1 = "ipcExplain1";
	
	/**
	 * The CONTENTS text is four literals, each ending in a space before the next.
	 */
	public static final String ipcExplain2 = "ipcExplain2";
		
	/** Explain3 Message */
	public static final String ipcExplain3 = "ipcExplain3";
	
	/**  button Add */
	public static final String ipcAddButton = "ipcAddButton";
	
	/**  button Delete  */
	public static final String ipcDeleteButton = "ipcDeleteButton";
	
	/**  Multicast instructions */
	public static final String ipcMulticastInst = "ipcMulticastInst";
	
	/**  IPC MultiBroadEUALink  */
	public static final String ipcMultiBroadEUALink = "ipcMultiBroadEUALink";
	
	/**  enable multicast  */
	public static final String ipcEnableMulticast = "ipcEnableMulticast";
	
	/**  multicast IP address  */
	public static final String ipcMulticastIPAddress = "ipcMulticastIPAddress";
	
	/**  time to live */
	public static final String ipcTimeToLive = "ipcTimeToLive";
	
	/**  enable general broadcast */
	public static final String ipcEnableGeneralBroadcast = "ipcEnableGeneralBroadcast";
	
	/**  enable directed broadcast */
	public static final String ipcEnableDirectedBroadcast = "ipcEnableDirectedBroadcast";
	
	/**  configure relay broadcast */
	public static final String ipcConfigRelayBroadcast = "ipcConfigRelayBroadcast";
	
	/**  ipc table heading */
	public static final String ipcTableHeading = "ipcTableHeading";
	
	/**  ipc add relay message */
	public static final String ipcAddRelayMessage = "ipcAddRelayMessage";
	
	/**  ipc add enter IP message */
	public static final String ipcEnterIPMessage = "ipcEnterIPMessage";
	
	/**  ipc subnet mask prompt */
	public static final String ipcSubnetPrompt = "ipcSubnetPrompt";
	
	/**  ipc/relay broadcasting add to table */
	public static final String ipcAddToTable = "ipcAddToTable";
	
	/**  ipc directed message */
	public static final String ipcAddDirectedMessage = "ipcAddDirectedMessage";
	
	/**  ipc enter seed IP */
	public static final String ipcEnterSeedIP = "ipcEnterSeedIP";
	
	/**  ipc IP prompt */
	public static final String ipcIPPrompt = "ipcIPPrompt";
	
	// ------------------------------------------------------------------------------------
	
	public static final String summaryStatement1 = "summaryStatement1";

	
	/**
	 * Names the finish and back buttons by their German labels inside the sentence, so it stays
	 * accurate only while BUTTON_FINISH and BUTTON_BACK keep those labels.
	 */
	public static final String summaryStatement2 = "summaryStatement2";
	
	/**
	 * Resolves to "Profilname".
	 */
	public static final String summaryName = "summaryName";
	/**
	 * Resolves to "Profilbeschreibung", the same text as ColumnTitleProfileDescription.
	 */
	public static final String summaryDescription = "summaryDescription";
	/**
	 * Resolves to "Protokolle".
	 */
	public static final String summaryProtocols = "summaryProtocols";
	/**
	 * Resolves to the summary label for requesting access automatically.
	 */
	public static final String summaryRequestAccess = "summaryRequestAccess";
	/**
	 * Resolves to the summary label for automatic inventory collection.
	 */
	public static final String summaryInventoryCollection = "summaryInventoryCollection";
	
	/**
	 * enabled and disabled resolve to "Aktiviert" and "Inaktiviert". These are state words,
	 * separate from the summary labels above.
	 */
	public static final String enabled = "enabled";
	/**
	 * Resolves to "Inaktiviert".
	 */
	public static final String disabled = "disabled";
	
	// -----------------------------------------------------------------------------------------
	
	public static final String nameProfileStatement = "nameProfileStatement";
	
	/**
	 * Resolves to the link text about the options for the resource to discover.
	 */
	public static final String profilePropEUALink = "profilePropEUALink";

	// ---------------------------------------------------------------------------------------
	
	/** Auto Unlock  */
	public static final String autoUnlock1 = "autoUnlock1";
	/**
	 * Resolves to a note beginning "Hinweis:" that advises always requesting access automatically
	 * when discovering storage.
	 */
	public static final String autoUnlock2 = "autoUnlock2";
	/**
	 * Resolves to the warning that automatic access requests can lengthen discovery considerably.
	 * runInventoryWarning opens with a similar sentence.
	 */
	public static final String autoUnlockWarning = "autoUnlockWarning";
	
	//Confirm dialog strings
	public static final String confirm_profile_delete_title = "confirm_profile_delete_title";

	/**
	 * Resolves to "Ausgewählte Profile löschen".
	 */
	public static final String delete_profile_question = "delete_profile_question";

	/**
	 * Resolves to "OK", the same text as file_Import_OK_Button_Label under a separate key.
	 */
	public static final String Delete_OK_Button_Label = "Delete_OK_Button_Label";

	/**
	 * Resolves to "Abbrechen".
	 */
	public static final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";

	/**
	 * Resolves to "Erkennung".
	 */
	public static final String Discovery_bread_crumb = "Discovery_bread_crumb";
	
	/**
	 * Resolves to the same text as confirm_profile_delete_title, as its own pair.
	 */
	public static final String confirm_delete_title = "confirm_delete_title";
	
	// -------------------------------------------------------------------------------
	
	/** Inventory Discovery  */
	public static final String inventoryConfigPageTitle = "inventoryConfigPageTitle";

	/** Inventory Config Page Heading */
	public static final String inventoryConfigPageHeading  = "inventoryConfigPageHeading";
	/** Inventory Collection _Explain1 */
	public static final String inventoryExplain1  = "inventoryExplain1";
	
	/** Inventory Collection _Explain2 */
	public static final String inventoryExplain2  = "inventoryExplain2";
	
	// ------------------------------------------------------------------------------------------------------
	
	/** inventoryCollectionRadioDisabled  */
	public static final String doNotRunInventoryDiscovery  = "doNotRunInventoryDiscovery";
	
	/** inventoryCollectionRadioEnabled  */
	public static final String runInventoryDiscovery  = "runInventoryDiscovery";
	
	/** runInventoryWarning */
	public static final String runInventoryWarning = "runInventoryWarning";
	
	/** inventoryProfiles */
	public static final String inventoryProfiles = "inventoryProfiles";
	
	/** inventoryProfileColumnProfileName */
	public static final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
	
	/**
	 * Resolves to "Auswählen".
	 */
	public static final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
	
	/**
	 * Resolves to the message that inventory profiles cannot be retrieved.
	 */
	public static final String inventory_No_Profiles = "inventory_No_Profiles";
	
	/**
	 * Resolves to "Kopie von". This class does not join it with any profile name, so whatever adds
	 * a separator or the name does so outside.
	 */
	public static final String copy_of = "copy_of";
	
	// --------------------------------------------------------------------------
	
	public static final String SLP = "SLP";
	
	/**
	 * SLP, TCP and SNMP resolve to texts equal to their own key strings. A lookup with any of them
	 * returns the same letters.
	 */
	public static final String TCP = "TCP";
	
	/**
	 * Resolves to "SNMP". The key differs from the SNMP_DisplayName key, and the map does not
	 * match on prefixes.
	 */
	public static final String SNMP = "SNMP";
	
	/**
	 * The CONTENTS text is two literals. The second starts with a space, which keeps "können" and
	 * "während" apart.
	 */
	public static final String profiles_run_msg = "profiles_run_msg";
	
	/**
	 * Resolves to "OK".
	 */
	public static final String file_Import_OK_Button_Label = "file_Import_OK_Button_Label";
	
	/**
	 * Resolves to one long literal, with no + joins inside.
	 */
	public static final String explainProfiles1 = "explainProfiles1";
	
	/**
	 * Contains a {0} marker and also quotes "Nach Vorlage erstellen", the btn_CreateLike label,
	 * inside escaped double quotes. A caller has to fill {0}, and the quoted label has to be kept
	 * in step with that button by hand.
	 */
	public static final String explainProfiles2 = "explainProfiles2";
	
	// ADVANCED DISCOVERY ADMINISTRATION Table default profiles
	// ---------------------------------------------------------------------------------------------
	
	public static final String Default_CAS_discovery = "Default_CAS_discovery";
	
	/**
	 * The Default_ keys from here down resolve to names and descriptions for the read-only default
	 * profiles.
	 */
	public static final String Default_Operating_System_CAS_discovery = "Default_Operating_System_CAS_discovery";
	
	/**
	 * Resolves to the default CIM profile name.
	 */
	public static final String Default_CIM_discovery = "Default_CIM_discovery";
	
	/**
	 * Resolves to the operating-system variant of the default CIM profile name.
	 */
	public static final String Default_Operating_System_CIM_discovery = "Default_Operating_System_CIM_discovery";

	/**
	 * Resolves to the default IPC profile name.
	 */
	public static final String Default_IPC_discovery = "Default_IPC_discovery";

	/**
	 * Resolves to the operating-system variant of the default IPC profile name.
	 */
	public static final String Default_Operating_System_IPC_discovery = "Default_Operating_System_IPC_discovery";
	
	/**
	 * Resolves to "Standarderkennung ohne Agent". Its _desc partner below gives the longer
	 * description.
	 */
	public static final String Default_Agentless_discovery = "Default_Agentless_discovery";
	
	/**
	 * Resolves to the longer description paired with Default_Agentless_discovery.
	 */
	public static final String Default_Agentless_discovery_desc = "Default_Agentless_discovery_desc";
	
	/**
	 * Profile name and _desc pairs follow the pattern set by the agentless pair. Each name key has
	 * its description key right after it.
	 */
	public static final String Default_Platform_Agent_discovery = "Default_Platform_Agent_discovery";
	
	/**
	 * Resolves to the description for the platform agent default profile.
	 */
	public static final String Default_Platform_Agent_discovery_desc = "Default_Platform_Agent_discovery_desc";
	
	/**
	 * Resolves to the common agent default profile name.
	 */
	public static final String Default_Common_Agent_discovery = "Default_Common_Agent_discovery";
	
	/**
	 * Resolves to the common agent default profile description.
	 */
	public static final String Default_Common_Agent_discovery_desc = "Default_Common_Agent_discovery_desc";
	
	/**
	 * Resolves to the management console default profile name.
	 */
	public static final String Default_HMC_discovery = "Default_HMC_discovery";
	
	/**
	 * Resolves to the management console default profile description.
	 */
	public static final String Default_HMC_discovery_desc = "Default_HMC_discovery_desc";
	
	/**
	 * Resolves to the system chassis default profile name.
	 */
	public static final String Default_BladeCenter_discovery = "Default_BladeCenter_discovery";
	
	/**
	 * Resolves to "Standarderkennung Gehäuse".
	 */
	public static final String Default_BladeCenter_discovery_desc = "Default_BladeCenter_discovery_desc";
	
	/**
	 * Its name and _desc texts are identical in CONTENTS but stored as two pairs, so either can be
	 * changed without the other.
	 */
	public static final String Default_Power_Service_Procs_discovery = "Default_Power_Service_Procs_discovery";
	
	/**
	 * Same text as Default_Power_Service_Procs_discovery.
	 */
	public static final String Default_Power_Service_Procs_discovery_desc = "Default_Power_Service_Procs_discovery_desc";
	
	/**
	 * Its name and _desc texts are also identical, as separate pairs.
	 */
	public static final String Default_SystemX_Service_Procs_discovery = "Default_SystemX_Service_Procs_discovery";
	
	/**
	 * Same text as Default_SystemX_Service_Procs_discovery.
	 */
	public static final String Default_SystemX_Service_Procs_discovery_desc = "Default_SystemX_Service_Procs_discovery_desc";
	
	/**
	 * Resolves to "Standarderkennung Einführung".
	 */
	public static final String Default_GettingStarted_discovery = "Default_GettingStarted_discovery";
	
	/**
	 * The CONTENTS text is three literals, each ending in a space before the next.
	 */
	public static final String Default_GettingStarted_discovery_desc = "Default_GettingStarted_discovery_desc";
	
	/**
	 * Resolves to the description for the default inventory profile.
	 */
	public static final String Inventory_default_profile_description = "Inventory_default_profile_description";
	
	// --------------------------------------------------------------------------------------
	// error messages
	// --------------------------------------------------------------------------------------
	
	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	
	/**
	 * Each error text begins with its message identifier, which is part of the value itself. A
	 * caller that shows the text shows the identifier too, so the identifier has to be kept when
	 * the wording is edited.
	 */
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	
	/**
	 * Resolves to the invalid hostname message.
	 */
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	
	/**
	 * Resolves to the missing profile name message.
	 */
	public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
	
	/**
	 * Resolves to the missing protocol selection message.
	 */
	public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
	
	/**
	 * The CONTENTS text is two literals, with the space at the end of the first.
	 */
	public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
	
	/**
	 * Resolves to the invalid multicast address message.
	 */
	public static final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";

	/**
	 * The CONTENTS text is two literals. The second one ends without a full stop.
	 */
	public static final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
		
	/**
	 * Resolves to the message about a highlighted row with an invalid address or hostname.
	 */
	public static final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
	
	/**
	 * Resolves to the message that both a user ID and a password are required.
	 */
	public static final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
	
	/**
	 * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED resolve to the same sentence but with different
	 * identifiers, so the identifier alone tells which check produced it.
	 */
	public static final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
	
	/**
	 * Same sentence as CONTAINS_NO_DATA, but with its own identifier.
	 */
	public static final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
	
	/**
	 * Resolves to the message that rows with invalid address or hostname data were removed.
	 */
	public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";

	/**
	 * Resolves to the duplicate profile name message.
	 */
	public static final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";
	
	/**
	 * Resolves to the invalid directed broadcast address message.
	 */
	public static final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
	
	/**
	 * Resolves to the invalid directed broadcast subnet mask message.
	 */
	public static final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";

	/**
	 * Resolves to the general invalid subnet mask message. It is separate from the directed
	 * broadcast one above.
	 */
	public static final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";
	
	/**
	 * Resolves to the missing SNMPv3 profile name message.
	 */
	public static final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
	
	/**
	 * Resolves to the message for a mismatch between the authentication password and its confirm
	 * entry.
	 */
	public static final String SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH";
	
	/**
	 * Resolves to the message for a mismatch between the privacy password and its confirm entry.
	 */
	public static final String SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH";
	
	/**
	 * Its identifier ends in W rather than E. The text is two literals, and the second starts with
	 * a space.
	 */
	public static final String INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS";
	
	/**
	 * The CONTENTS text is built from five literals. It quotes example loopback addresses for both
	 * address families as plain text, and nothing here checks them.
	 */
	public static final String LOOPBACK = "LOOPBACK";
	
	/**
	 * Resolves to the message that a range includes a loopback address.
	 */
	public static final String LOOPBACK_RANGE = "LOOPBACK_RANGE";
	
	/**
	 * Holds {0} and {1} inside escaped double quotes. For example, filling it with a profile name
	 * and a button label yields that name and label each inside literal quotation marks.
	 */
	public static final String CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE";
	
	/**
	 * Also takes two arguments. The profile name goes in {0} and the label of the control to click
	 * goes in {1}, both in escaped quotes.
	 */
	public static final String EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES";
	
	/**
	 * Resolves to the message that discovery cannot manage the given address.
	 */
	public static final String NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE";
	
	/**
	 * Resolves to the message that the given IPv6 address is not supported.
	 */
	public static final String IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX";
	
	/**
	 * Takes two counts. With {0}=500 and {1}=100 the text says the list holds 500 entries and only
	 * 100 are shown. The page can remove only the shown entries, while the profile keeps all of
	 * them.
	 */
	public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";
	
	/**
	 * {0} takes the protocol name and {1} takes the list of protocols it needs. The CONTENTS text
	 * ends with a trailing space after {1}.
	 */
	public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
	
	/**
	 * Like ALL_DEPS_REQUIRED, but it asks for at least one of the listed protocols in {1}. It also
	 * ends with a trailing space.
	 */
	public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";
	
	/**
	 * Holds the two-element pairs, each with a key constant first and the German text second,
	 * which ListResourceBundle turns into its lookup map. Order has no effect on lookup, but two
	 * pairs with the same key string would leave only one entry in that map. Texts with {0} or {1}
	 * follow MessageFormat syntax, where a single quote starts quoting, so an apostrophe added to
	 * such a text would change how it is filled.
	 */
	private static final Object[][] CONTENTS = {

		{ AdvancedDiscoveryWizardTaskDescription, "Verwenden Sie diese Task, um Erkennungsprofile zu verwalten."},
		{ AdvancedDiscoveryWizardTaskTitle, "Erkennungsprofile verwalten"},
		{ AdvancedDiscoveryTaskDescription, "Erkennungsprofile erstellen, bearbeiten, ausf\u00FChren und l\u00F6schen"},
		{ AdvancedDiscoveryTaskTitle, "Erkennungsprofile verwalten"},

		{ DiscoveryHistoryTaskDescription, "Verwenden Sie diese Task, um den Verlauf f\u00FCr einen Systemerkennungsjob anzuzeigen."},
		{ DiscoveryHistoryTabTitle, "Systeme wurden erkannt"},
		{ DiscoveryHistoryTabInfo, "Die in der Tabelle der erkannten verwaltbaren Systeme aufgef\u00FChrten Ressourcen stellen das Ergebnis der letzten Ausf\u00FChrung dieses Jobs dar."},
		{ com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "Endpunkt Factory"},
		{ all_subTypes, "Alle"},
		{ com_ibm_usmi_systems_discovery_richagent, "Systeme mit Common Agent"},
		{ com_ibm_usmi_systems_discovery_agentless, "Systeme ohne Agent"},
		{ com_ibm_usmi_systems_discovery_platformagent, "Systeme mit Platform Agent"},
		{ com_ibm_director_services_discovery_smis, "Systeme mit Speicherproxy"},
		{ com_ibm_director_systems_discovery_bmcrsa, "System X-Server mit Serviceprozessoren"},
		{ com_ibm_director_systems_discovery_fsp_power, "Server f\u00FCr Stromversorgungssysteme mit Serviceprozessoren"},
		{ com_ibm_director_systems_discovery_hmc_power, "HMC - Stromversorgungssysteme verwalten"},
		{ com_ibm_director_systems_discovery_ivm_power, "IVM - Stromversorgungssysteme verwalten"},
		{ com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC - System z-Server verwalten"},
		{ com_ibm_director_snmp_discovery_snmpdevice, "Drucker" },
		{ com_ibm_director_snmp_discovery_powerunits, "Netzteile"},
		{ com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter-Geh\u00E4use"},
		{ com_ibm_director_systems_discovery_chassis_flex, "Flex-Geh\u00E4use"},
		{ com_ibm_director_systems_discovery_snmpswitches_switch, "Switchmodule"},
		{ com_ibm_director_systems_discovery_snmpswitchs_passthru, "Pass-through-Module"},
		{ com_ibm_director_systems_discovery_farm_storagefarm, "Speicherfarm"},

		// --------------------------------------------------
		{ learn_more_alt, "Weitere Informationen" },
		{ required_field, "Kennzeichnet ein erforderliches Feld" },

		{ discoveryEditorWizardTitle, "Systemerkennungsassistent f\u00FCr Profilerstellung"},
		// --------------------------------------------------------------------------------------
	
	// System Computer System Selections
	{ SystemsComputerSystem, "Alle Computersysteme"},
		
	// System Computer System Selection description
	{ SystemsComputerSystem_desc, "Agentensysteme und agentenlose Systeme"},
		
	// System Unitary Computer System Selections
	{ UnitaryComputerSystem, "Einheitliches Computersystem"},
		
	// System UnitaryComputerSystem Selection description
	{ UnitaryComputerSystem_desc, "Beschreibung des einheitlichen Computersystems"},
	
	// ------------------------------------------------------------------------------------
		
	{ ColumnTitleSelect, "Ausw\u00E4hlen" },
			
	{ ColumnTitleProfileName, "Profilname" },
			
	{ ColumnTitleRunDate, "Letzte Ausf\u00FChrung" },
			
	{ ColumnTitleProfileType, "Profiltyp" },
			
	{ ColumnTitleProfileDescription, "Profilbeschreibung" },
			
	{ ColumnTitleDiscoveryType, "Ressourcentyp" },
			
	{ ColumnTitleDiscription, "Beschreibung" },
			
	{ ColumnTitleScheduled, "Geplant" },
			
	// ---------------------------------------------------------------------------
		
	{ btn_Run, "Ausf\u00FChren" },
			
	{ btn_CreateLike, "Nach Vorlage erstellen" },
			
	{ createLike_desc, "Kopie eines vorhandenen Erkennungsprofils erstellen" },
			
	{ btn_Create, "Erstellen" },
			
	{ createProfile_desc, "Neues Erkennungsprofil erstellen" },
			
	{ btn_Edit, "Bearbeiten" },
			
	{ editProfile_desc, "Vorhandenes Erkennungsprofil bearbeiten" },
			
	{ btn_Delete, "L\u00F6schen" },
			
	{ deleteProfile_desc, "Erkennungsprofil l\u00F6schen" },
			
	// -----------------------------------------------------------------------------------------------------
		
	{ msg_Invalid_IP, "Die angegebene IP-Adresse ist ung\u00FCltig." },
			
	{ BUTTON_BACK, "Zur\u00FCck" },
	{ BUTTON_NEXT, "Weiter" },
	{ BUTTON_FINISH, "Fertigstellen"},
	{ BUTTON_CANCEL, "Abbrechen" },
	// -----------------------------------------------------------------------------------------------------
	// Start of Welcome page
	{ welcomeStep, "Dies ist der Schritt Eingangsanzeige" },
	{ nameParentStep, "Dies ist der Schritt \u00DCbergeordnetes Element" },
	
	// Welcome page
	{ welcomePageTitle, "Willkommen" },
			
	{ welcomePageHeading, "Erkennungsprofile erstellen und bearbeiten." },
			
	{ welcomePageDescription, "Mit diesem Assistenten k\u00F6nnen Sie ein " + 
	"Erkennungsprofil erstellen oder Einstellungen in einem zuvor erstellten " + "Profil \u00E4ndern. Profileinstellungen umfassen den Ressourcentyp und die IP-Adresse (oder Bereiche von IP-Adressen), den bzw. die Sie erkennen m\u00F6chten." },
			
	{ wizardShowWelcomePage, "Diese Begr\u00FC\u00DFungsseite beim n\u00E4chsten Start anzeigen." },
	{ NAME, "Ein Name" },
	{ TYPE, "Ressourcentyp" },
	{ DESC, "Beschreibung" },
	{ CLASSNAME, "KLASSENNAME" },
	{ DISCOVERY_TYPE_LABEL, "Erkennungsprofile:" },
	{ PLAN_TYPE_LABEL, "Plan" },
	{ FILTER_TYPE_LABEL, "Filter" },
	{ DISCOVERY_TYPE_DESC, "Null" },
		
	// Protocol selection page
	{ selectMessagePageTitle, "Protokollauswahl" },
			
	{ selectMessagePageHeading, "W\u00E4hlen Sie mindestens einen Zielressourcentyp oder ein Protokoll aus, den bzw. das Sie konfigurieren m\u00F6chten." },
			
	{ selectMessagePageName, "Name" },
			
	{ selectMessagePageDescription, "Dies ist die Beschreibung von Nachrichtenseite ausw\u00E4hlen." },
			
	{ SelectMessagePage, "Meine Nachrichtenseite" },

	// -----------------------------------------------------------------------------------------------------
	// Profile Name Configuration page
	{ profileNamePageTitle, "Profileigenschaften" },
			
	{ profileNamePageHeading, "Geben Sie einen Namen und weitere Details f\u00FCr das Profil an." },
			
	{ ProfileNameConfigPage, "ProfileNameConfigPage" },
			
	{ profileNamePageName, "Name" },
			
	{ profileNamePrompt, "Profilname:" },
			
	{ profileTypePrompt, "Ressourcentyp:" },
			
	{ profileSubTypePrompt, "Ressourcensubtyp:" },
			
	{ profileDescPrompt, "Profilbeschreibung:" },
			
	// ---------------------------------------------------------------------------
		
	{ unicastImport, "IP-Adressen aus einer externen Datei importieren" },
			
	{ unicastHeadingTwo, "Zus\u00E4tzlich k\u00F6nnen Sie auch eine oder mehrere Dateien importieren, " + 
	"die die IP-Adressen auflisten, die Sie erkennen m\u00F6chten." },	
			
	{ unicastBeginningRange, "Einzelne IP-Adresse oder Anfangsbereich:" },
			
	{ unicastEndingRange, "Endbereich:" },
		
	{ unicastAddBtn, "Hinzuf\u00FCgen" },
			
	{ unicastDeleteBtn, "L\u00F6schen" },
			
	{ unicastIncludeBtn, "Einschlie\u00DFen" },

	{ unicastExcludeBtn, "Ausschlie\u00DFen" },
			
	{ unicastImportBtn, "Importieren" },
		
	{ unicastImportFromPopupHeading, "Datei importieren" },
		
	{ unicastImportFromFileBtn, "Aus Datei importieren..." },
			
	{ unicastCloseBtn, "Schlie\u00DFen" },
			
	{ unicastTableLabel, "IP-Adressen:" },
			
	{ unicastIPColumn, "IP-Adressen-Eingabe" },
				
	{ unicastTypeColumn, "Typ" },
			
	{ unicastTypeInclude, "Einschlie\u00DFen" },
			
	{ unicastTypeExclude, "Ausschlie\u00DFen" },
			
	{ importFileEUALink, "Weitere Informationen zum Importieren von IP-Adressen" },
		
	{ slpMainPrompt,
			"In diesem Abschnitt k\u00F6nnen Sie Unicast oder das Multicasting und den Broadcastbetrieb konfigurieren." },

	{ slpUnicastMulticastEUALink, "Weitere Informationen zu Unicast, Multicasting und zum Broadcastbetrieb" },

	{ slpUnicastPrompt, "W\u00E4hlen Sie einen Mechanismus f\u00FCr auf IP-Adressen basierende " + 
	"Erkennungssysteme aus:" },
	{ slpUnicastLabel, "Unicast" },
	{ slpMulticastLabel, "Multicast/Broadcast" },
	{ slpConfigDirAgentInst, "In diesem Abschnitt k\u00F6nnen Sie SLP-Erkennungsagenten (SLP = Service Location Protocol) konfigurieren." },
	
	{ slpConfigDirAgentLabel, "SLP-Verzeichnisagenten konfigurieren" },
		
	{ slpConfigDirAgentEUALink, "Weitere Informationen zum Konfigurieren von SLP-Verzeichnisagenten" },
			
	{ slpConfigDirAgentPrompt, "In diesem Abschnitt k\u00F6nnen Sie Verzeichnisagenten konfigurieren." + 
	" W\u00E4hlen Sie die Methode zur Eingabe von Verzeichnisagentensystemen aus." },
			
	{ slpProxyTableLabel, "Verzeichnisagenten:" },
			
	{ slpScopePrompt, "In diesem Abschnitt k\u00F6nnen Sie die Geltungsbereiche f\u00FCr Verzeichnisagenten konfigurieren." },
			
	{ slpScopeTableLabel, "Geltungsbereiche f\u00FCr Verzeichnisagenten:" },
			
	// ------------------------------------------------------------------------------------------------------
		
	// SSH configuration Page
	{ SSH_DisplayName, "Agentenlose Secure Shell-Erkennung" },
			
	// Page Title
	{ sshConfigPageTitle, "Agentenlose Secure Shell-Konfiguration" },
	{ sshConfigPageTOC, "Agentenlose Secure Shell-Konfiguration" },
			
	// Page Heading
	{ sshConfigPageHeading, "Konfigurieren von IP-Adressen f\u00FCr die agentenlose " + 
	"Secure Shell-Erkennung." },

	{ selectMsg, "Die verschiedenen Ressourcentypen, die Sie erkennen k\u00F6nnen, verwenden " + 
		"eine Vielzahl von Netzkommunikationsmethoden, die als Protokolle bezeichnet werden." +
		" Jedes Protokoll stellt einen anderen Mechanismus bereit, mit dem {0} das " + 
		"Vorhandensein eines bestimmten Ressourcentyps dynamisch erkennen kann." },
			
	{ selectProtocolsMsg, "W\u00E4hlen Sie die Zielressource oder das Protokoll aus, die bzw. das Sie konfigurieren m\u00F6chten."},
			
	{ youAreConfiguringMsg, "Ausgew\u00E4hlter Ressourcentyp:" },
	
	{ youAreConfiguringSubtypeMsg,
			"Ausgew\u00E4hlter Ressourcensubtyp:" },
			
	{ selectOneToProceedMsg, "W\u00E4hlen Sie zum Fortfahren mindestens ein Protokoll aus." },
			
	{ selectManyIncreasesTraffic,
			"Wenn Sie mehrere Ziele oder Protokolle ausw\u00E4hlen, dauert die " + "Erkennung unter Umst\u00E4nden l\u00E4nger, da der " + "Datenaustausch im Netz zunimmt." },
	
	{ sshExplain1, "Geben Sie eine beliebige Kombination aus einzelnen IP-Adressen " + 
			"oder Bereichen von IP-Adressen f\u00FCr die agentenlosen Secure Shell-Ressourcen" + "" +
			" an, die Sie erkennen m\u00F6chten." },
			
	{ sshExplain2, "Zus\u00E4tzlich k\u00F6nnen Sie auch eine oder mehrere Dateien importieren, " + 
	"die die IP-Adressen auflisten, die Sie erkennen m\u00F6chten." },
			
	{ selectType, "W\u00E4hlen Sie aus, wie die zu erkennenden IP-Adressen angegeben werden sollen:" },
			
	{ addSingle, "Einzelne IP-Adresse hinzuf\u00FCgen" },
			
	{ addRange, "Bereich von IP-Adressen hinzuf\u00FCgen" },
			
	// -------------------------------------------------------------------------------------------------------------
		
	// DCOM configuration Page
	{ DCOM_DisplayName, "Agentenlose Windows-Erkennung (DCOM)" },
		
	// Page Title
	{ dcomConfigPageTitle, "Agentenlose Windows-Konfiguration (DCOM)" },
	{ dcomConfigPageTOC, "Agentenlose Windows-Konfiguration" },
				
	// Page Heading
	{ dcomConfigPageHeading, "Konfigurieren Sie IP-Adressen f\u00FCr die agentenlose Windows-Erkennung." },
		
	{ dcomExplain1, "Geben Sie eine beliebige Kombination aus einzelnen IP-Adressen oder " + 
	"Bereichen von IP-Adressen f\u00FCr die agentenlosen Windows-Ressourcen" + 
	" an, die Sie erkennen m\u00F6chten." },
			
	{ dcomExplain2, "Zus\u00E4tzlich k\u00F6nnen Sie auch eine oder mehrere Dateien importieren, " + 
	"die die IP-Adressen auflisten, die Sie erkennen m\u00F6chten." },
	
	// -----------------------------------------------------------------------------------------------------------
		
	// Agent manager configuration page
		
	// Display name
	{ AgentMgr_DisplayName, "Agentenmanagererkennung" },
		
	{ agentMgrExplain1, "Verwenden Sie die Agentenmanagererkennung, wenn Sie Ressourcen " + 
	"erkennen m\u00F6chten, die einen Common Agent 6.x verwenden. Der " + 
	"Erkennungsprozess kontaktiert jeden Agentenmanager, um Informationen " + 
	"zu den Ressourcen in dieser Umgebung abzurufen, die allgemeine Agenten verwenden." },
			
	{ agentMgrExplain2, "In der folgenden Liste sind alle bekannten Agentenmanager aufgef\u00FChrt. " + 
	"W\u00E4hlen Sie einen oder mehrere Agentenmanager aus, die Sie f\u00FCr diese" + 
	" Erkennung verwenden m\u00F6chten." },
			
	{ agentMgrExplain3, "Hinweis: Der aktuelle Stand der Liste mit den Verzeichnisagenten " + 
	"ist jeweils der Stand der letzten Erkennung durch den " + 
	"Verzeichnisagenten, die Sie mithilfe von CLI ausgef\u00FChrt haben." },
			
	{ agentMgrColumnSelect, "Ausw\u00E4hlen" },
			
	{ agentMgrTabelLabel, "Agentenmanager:" },
			
	{ agentMgrColumnIPAddress, "IP-Adresse" },
			
	{ agentMgrColumnHostname, "Hostname" },
			
	{ agentMgrUseAllAgents,"Verwenden Sie beim Ausf\u00FChren dieses Profils alle verf\u00FCgbaren Agentenmanager" },
			
	// ---------------------------------------------------------------
	
	// SNMP Config page
	{ SNMP_DisplayName, "SNMP-Erkennung" },
		
	// Page title
	{ snmpConfigPageTitle, "Konfiguration von Simple Network Management Protocol (SNMP)" },
		
	// Page heading
	{ snmpConfigPageHeading, "Konfigurieren Sie IP-Adressen f\u00FCr die SNMP-Erkennung." },
		
	// Page name
	{ snmpConfigPageTOC, "SNMP-Konfiguration" },
		
	{ SNMPConfigPage, "Meine SNMP-Konfigurationsseite" },
		
	// Explain Message
	{ snmpExplain1,
	"Geben Sie eine beliebige Kombination aus einzelnen IP-Adressen oder Bereichen von IP-Adressen f\u00FCr " + 
			"die SNMP-Ressourcen (SNMP = Simple Network Management Protocol)" + 
			" an, die Sie erkennen m\u00F6chten." },
			
	{ snmpExplain2, "Zus\u00E4tzlich k\u00F6nnen Sie auch eine oder mehrere Dateien importieren, " + 
	"die die IP-Adressen auflisten, die Sie erkennen m\u00F6chten." },
			
	// ----------------------------------
		
	// Page title
	{ snmpV1ConfigPageTitle, "Konfiguration von SNMPv1/v2c" },
		
	{ snmpV1ConfigPageHeading, "(Optional) Konfigurieren Sie Community-Namen f\u00FCr die SNMPv1- oder SNMP-v2c-Erkennung." },
		
	// Explain Message
	{ snmpV1Explain1, "Verwenden Sie dieses optionale Fenster, wenn Sie das SNMPv1- oder das SNMPv2c-Protokoll f\u00FCr Community" + 
			"-Namen in der SNMP-Erkennung verwenden m\u00F6chten." },
			
	{ snmpV1Explain2, "Verwenden Sie dieses optionale Fenster, wenn Sie Community-" + "Namen angeben m\u00F6chten, wenn Sie die Simple Network Management Protocol-Erkennung" + 
			" verwenden. Sie k\u00F6nnen SNMPv1 oder SNMPv2c " + "verwenden. Beide Protokolle unterst\u00FCtzen die Verwendung von" + 
			" Community-Namen." },
			
	{ snmpV1CommNames, "SNMP-Community-Namen:" },
			
	{ useSNMPV1, "SNMPv1 verwenden" },
			
	{ useSNMPV2, "SNMPv2c verwenden" },
			
	// ----------------------------------------------------
		
	// Page title
	{ snmpV3ConfigPageTitle, "Konfiguration von SNMPv3" },
		
	{ snmpV3ConfigPageHeading, "(Optional) Erstellen Sie ein oder mehrere Profile f\u00FCr die SNMPv3-Erkennung." },
		
	// Explain Message
	{ snmpV3Explain1, "Verwenden Sie dieses optionale Fenster, wenn Sie Ressourcen erkennen m\u00F6chten, indem " + 
			"Sie SNMPv3-Profile erstellen und verwenden." },
			
	{ snmpV3Explain2, "Ein SNMPv3-Profil stellt eine Sammlung von Daten " + 
			"dar, wie z.B. Benutzer-IDs und Kennw\u00F6rter, die w\u00E4hrend des " + "Erkennungsprozesses verwendet werden." },
			
	{ SNMPV3ColumnSelect, "Ausw\u00E4hlen" },
			
	// SNMPV3ColumnProfileName
	{ SNMPV3ColumnProfileName, "Profilname" },
		
	// table values
	{ snmpV3ProfileNamePrompt, "Profilname:" },
		
	{ snmpV3UIDPrompt, "Benutzer-ID:" },
		
	{ snmpV3NonePrompt, "Keine" },
		
	{ snmpV3AuthenProtocolPrompt, "Authentifizierungsprotokoll:" },
		
	{ snmpV3AuthenPasswordPrompt, "Authentifizierungskennwort:" },
		
	{ snmpV3ConfirmAuthenPasswordPrompt, "Authentifizierungskennwort best\u00E4tigen:" },
		
	{ snmpV3PrivacyProtocolPrompt, "Datenschutzprotokoll:" },
			
	{ snmpV3PrivacyPasswordPrompt, "Datenschutzkennwort:" },
			
	{ snmpV3ConfirmPrivacyPasswordPrompt, "Datenschutzkennwort best\u00E4tigen:" },
			
	{ snmpV3TrapIPPrompt, "Trap-IP oder Hostname:" },
		
	{ SNMPV3TableHeading, "SNMPv3-Profile:" },
		
	{ snmpV3ContextEngine, "Name der Kontextsteuerkomponente (optional):" },
		
	{ snmpV3ContextEngineId, "ID der Kontextsteuerkomponente (optional):" },
		
	{ prompt_snmpV1CommunityName, "Community-Name:" },
		
	{ btn_snmpV1Add, "Hinzuf\u00FCgen" },

	{ btn_snmpV1Delete, "L\u00F6schen" },

	{ btn_snmpV3Create, "Profil erstellen" },
			
	{ btn_snmpV3Delete, "Profil l\u00F6schen" },

	{ btn_snmpV3Edit, "Profil bearbeiten" },

	{ btn_snmpV3Apply, "\u00DCbernehmen" },
			
	{ btn_snmpV3Cancel, "Abbrechen" },
			
	// --------------------------------------------------------
	
	// CAS configuration Page
	{ CAS_DisplayName, "Erkennung von Common Agent 6.x (CAS)" },
			
	// Explain Message
	{ casExplain1, "Konfigurieren Sie, wie Sie Ihre Common Agent 6.x-Ressourcen " + 
			"erkennen m\u00F6chten." },
			
	{ casExplain2, "Verwenden Sie zum Ausf\u00FChren dieser Erkennung entweder Unicast " + 
			"oder Multicasting und den Broadcastbetrieb. Sie k\u00F6nnen auch SLP" + 
			"-Verzeichnisagenten (SLP = Service Location Protocol) konfigurieren." },
			
	{ casConfigPageTitle, "Konfiguration von Common Agent 6.x (CAS)" },
	{ casConfigPageHeading, "Konfigurieren Sie die Erkennung von Common Agent 6.x." },
		
	// Page name
	{ casConfigPageTOC, "Konfiguration von Common Agent 6.x" },
		
	{ CASColumnBroadcastType, "Typ Broadcastbetrieb" },
		
	// --------
	
	// CIM configuration Page
	{ CIM_DisplayName, "Erkennung von Platform Agent und CIM" },
		
	// Explain Message
	{ cimExplain1, "Konfigurieren Sie, wie Sie Ihre Platform Agent-Ressourcen oder " + 
			"andere Ressourcen, die das CIM-Protokoll (CIM = Common Information Model)" + 
			" verwenden, erkennen m\u00F6chten. CIM ist ein offener Standard, mit " + 
			"dem Clients Systeme und andere Ressourcen im Netz suchen k\u00F6nnen." },
			
	{ cimExplain2, "Verwenden Sie zum Ausf\u00FChren dieser Erkennung entweder Unicast " + 
			"oder Multicasting und den Broadcastbetrieb. Sie k\u00F6nnen auch SLP" + 
			"-Verzeichnisagenten (SLP = Service Location Protocol) konfigurieren." },
			
	{ cimConfigPageTitle, "Konfiguration von Platform Agent und CIM" },
	{ cimConfigPageTOC, "Konfiguration von Platform Agent und CIM" },
	{ cimConfigPageHeading,
			"Konfigurieren Sie die Erkennung von Platform Agent und CIM." },
			
	// ----------------------------------------------------------
	
	// SLP Configuration Page
	{ SLP_DisplayName, "SLP-Erkennung (SLP = Service Location Protocol)" },
		
	// Explain Message
	{ slpExplain1, "Geben Sie an, wie die SLP-Erkennung konfiguriert werden " + 
	"soll." },
			
	{ slpExplain2, "Zum Ausf\u00FChren dieser Erkennung k\u00F6nnen Sie entweder Unicast" + 
			" oder Multicasting und den Broadcastbetrieb verwenden. Sie k\u00F6nnen" + 
			" auch SLP-Verzeichnisagenten (SLP = Service Location Protocol) " + 
			"konfigurieren." },
			
	{ slpConfigPageTitle, "Konfiguration von Service Location Protocol (SLP)" },
	{ slpConfigPageHeading,
			"Konfigurieren Sie Einstellungen f\u00FCr die SLP-Erkennung." },
			
	// Page name
	{ slpConfigPageTOC, "SLP-Konfiguration" },
		
	// Unicast
	{ slpSelectPrompt, "In diesem Abschnitt k\u00F6nnen Sie Unicast konfigurieren" },
		
	// Multicast and broadcasting
	{ slpSelectPrompt1, "In diesem Abschnitt k\u00F6nnen Sie das Multicasting und den " + 
	"Broadcastbetrieb konfigurieren" },
			
	// Configure Directory Agents
	{ slpSelectPrompt2, "In diesem Abschnitt k\u00F6nnen Sie Verzeichnisagenten " + 
	"konfigurieren" },
			
	// slp table headers
	{ SLPColumnBroadcastType, "Typ Broadcastbetrieb" },
		
	{ SLPColumnSubnetMask, "Teilnetzmaske" },
		
	{ SLPColumnIPAddress, "IP-Adresse" },
		
	{ SLPColumnSelect, "Ausw\u00E4hlen" },
		
	{ SLPRelayDirectedTableHeading, "Tabelle der Weitergabedaten" },
	
	// widget labels
	
	// Multicast checkbox one
	{ slpEnableMulticastCheckbox, "Multicasting aktivieren" },
		
	{ slpTimeToLive, "Zeitlimitintervall (in Sekunden):" },
		
	{ slpMulticastIP, "IP-Adresse f\u00FCr das Multicasting:" },
		
	{ slpEnableGenBroadcast, "Allgemeinen Broadcast aktivieren" },
		
	// addrelay broadcast checkbox
	
	{ slpBlockingMsg, "Da viele Netze Broadcastnachrichten aus \u00FCbergreifenden " + 
	"Teilnetzen blockieren, k\u00F6nnen Sie ausw\u00E4hlen, dass die Option " + 
	"f\u00FCr den Weitergabe-Broadcastbetrieb verwendet wird." },

	{ slpAddRelayBtn, "Weitergabe hinzuf\u00FCgen" },

	{ slpAddDirectedBtn, "Gesteuert hinzuf\u00FCgen" },

	{ slpDeleteEntryBtn, "Eintrag l\u00F6schen" },

	{ slpRelayMsg, "Weitergabe-Broadcastbetrieb hinzuf\u00FCgen - wird auch als " + 
	"Proxy-Broadcastbetrieb bezeichnet. Verwendet den Agenten zum Senden " + 
	"einer Broadcastnachricht." },

	{ slpRelayMsg2, "Geben Sie die IP-Adresse und die Teilnetzmaske des Agenten ein, " + 
				"der die Broadcastnachricht sendet." },
			
	{ slpIPAddressPrompt, "IP-Adresse:" },
			
	{ slpSubnetPrompt, "Teilnetzmaske:" },
			
	{ slpRelayAddToTableBtn, "Zur Tabelle hinzuf\u00FCgen" },

//	Cancel button
	{ slpRelayCancelBtn, "Abbrechen" },
		
	{ slpBroadcastMsg1, "Gesteuert hinzuf\u00FCgen: Broadcastnachrichten werden vom " + 
			"Management-Server an ein Teilnetz gesendet, das aus der " + 
			"angegebenen Basisadresse abgeleitet wurde." },
			
	{ slpBroadcastMsg2, "Geben Sie eine Basis-IP-Adresse an, die verwendet werden soll." },
		
	// radio buttons/labels
	{ slpRadioAddIPAddress, "IP-Adresse hinzuf\u00FCgen" },
		
	{ slpRadioAddHostname, "Hostname hinzuf\u00FCgen" },
		
	{ slpPromptHostname, "Hostname:" },
		
	{ slpPromptScope, "Geltungsbereich:" },
		
	// -------------------------------------
	
	// Summary Config page
	{ summaryConfigPageTitle, "Zusammenfassung" },
		
	{ summaryConfigPageHeading, "Zusammenfassung Ihrer Auswahl von Profilen" },
		
	{ SummaryConfigPage, "Meine Zusammenfassungsseite" },

	// -----------------------------------
		
	// AutoUnlock Config Page
	{ autoUnlockPageTitle, "Zugriffsanforderung" },
			
	{ AutoUnlockConfigPage, "Konfigurieren Sie Einstellungen f\u00FCr die automatische " + 
			"Anforderung des Zugriffs auf erkannte Systeme." },
			
	{ autoUnlockUIDPrompt, "Benutzer-ID:" },
		
	{ autoUnlockPasswordPrompt, "Kennwort:" },
		
	// Page Heading
	{ autoUnlockPageHeading, "Konfigurieren Sie Einstellungen f\u00FCr die automatische " + 
	"Anforderung des Zugriffs auf erkannte Systeme." },
			
	{ autoUnlockRadioDisabled, "Zugriff sp\u00E4ter anfordern" },
			
	{ autoUnlockRadioUsePreviousInfo, "Die zuvor f\u00FCr die Benutzeranmeldung eingegebenen Informationen f\u00FCr \"{0}\" verwenden" },
			
	{ autoUnlockRadioEnabled, "Folgende Benutzer-ID und folgendes Kennwort verwenden" },
			
	// UnknownConfigPage
	{ unknownConfigPageTitle, "Unbekannte Konfiguration" },
	
	{ unknownConfigPageHeading, "Fenster Unbekannt" },
	
	{ UnknownConfigPage, "Meine Unbekannt-Seite" },
	
	// agentMgrConfigPage
	
	{ agentMgrConfigPageTitle, "Agentenmanagerkonfiguration" },
	{ agentMgrConfigPageHeading, "Konfigurieren Sie Einstellungen f\u00FCr die Agentenmanagererkennung." },
			
	// IPCDiscovery
	{ IPC_DisplayName, "Erkennung von Common Agent 5.x (IPC)" },
	
	{ IPCConfigPageTitle, "Konfiguration von Common Agent 5.x (IPC)" },
	
	{ IPCConfigPageTOC, "Konfiguration von Common Agent 5.x" },
	{ IPCConfigPageHeading, "Konfigurieren Sie die Erkennung von Common Agent 5.x." },
	
	{ IPCMulticastBCastEUALink, "Weitere Informationen zum Verwenden des Multicasting und des Broadcastbetriebs" },
	
	{ IPCConfigPage, "Meine IPC-Seite" },
	
	{ IPCColumnSelect, "Ausw\u00E4hlen" },
	
	{ IPCColumnIPAddress, "IP-Adresse" },
	
	{ IPCColumnSubnetMask, "Teilnetzmaske" },
	
	{ IPCColumnBroadcastType, "Typ Broadcastbetrieb" },
	
	{ IPC, "IPC" },
	
	{ Unknown_discovery_protocol, "Unbekanntes Erkennungsprotokoll" },
	
	{ ipcExplain1, "Konfigurieren Sie, wie Sie Ihre Common Agent 5.x-Ressourcen " + 
			"erkennen m\u00F6chten. Sie k\u00F6nnen alle folgenden Methoden verwenden: Unicast, Multicasting, " +
			"allgemeinen Broadcastbetrieb, gesteuerten Broadcastbetrieb und Weitergabe-Broadcastbetrieb." },
			
	{ ipcExplain2, "F\u00FCr Unicast k\u00F6nnen Sie eine oder mehrere einzelne IP-Adressen " + 
	"und Bereiche von IP-Adressen angeben. Zus\u00E4tzlich k\u00F6nnen Sie auch " + 
	"eine oder mehrere Dateien importieren, die die IP-Adressen auflisten, " + 
	"die Sie erkennen m\u00F6chten."},
			
	{ ipcExplain3, "Da viele Netze Broadcastnachrichten aus \u00FCbergreifenden Teilnetzen blockieren, k\u00F6nnen Sie " + 
	"ausw\u00E4hlen, dass die Option f\u00FCr den Weitergabe-Broadcastbetrieb verwendet wird." },
	
	// Unicast
				
/** Label used for unicast button */
	{ ipcAddButton, "Hinzuf\u00FCgen" },

	// Button used to delete item from unicast list
	{ ipcDeleteButton, "L\u00F6schen" },
	
	// Multicast instructions
	{ ipcMulticastInst, "Wenn Sie m\u00F6chten, konfigurieren Sie Einstellungen f\u00FCr " + 
			"Multicasting, den allgemeinen Broadcastbetrieb, den gesteuerten " + 
			"Broadcastbetrieb und den Weitergabe-Broadcastbetrieb." },
	
	// IPC Multicast/Broadcast End User Assistance Link Text
	{ ipcMultiBroadEUALink, "Weitere Informationen zum Verwenden des Multicasting und des Broadcastbetriebs" },
	
	// Multicast checkbox 1
	{ ipcEnableMulticast, "Multicasting aktivieren" },
	
	//  Multicast prompt 1
	{ ipcMulticastIPAddress, "IP-Adresse f\u00FCr das Multicasting:" },
	
	// Multicast prompt 2
	{ ipcTimeToLive, "Multicast-Zeitlimitintervall (in Sekunden):" },
	
	// Check box 2 (general broadcast)
	{ ipcEnableGeneralBroadcast, "Allgemeinen Broadcast aktivieren" },
	
	// Check box 3
	{ ipcEnableDirectedBroadcast, "Gesteuerten Broadcastbetrieb aktivieren" },
	
	// Checkbox 4
	{ ipcConfigRelayBroadcast, "Broadcastbetrieb mit Weitergabe konfigurieren" },
	
	// Relay table heading
	{ ipcTableHeading, "Tabelle mit Weitergabedaten:" },
	
	// Add relay broadcast
	{ ipcAddRelayMessage, "Weitergabe-Broadcastbetrieb hinzuf\u00FCgen - wird auch als Proxy-Broadcastbetrieb" + 
			" bezeichnet. Verwendet den Agenten zum Senden einer Broadcastnachricht." },
	
	// Add relay broadcast
	{ ipcEnterIPMessage, "Geben Sie die IP-Adresse und die Teilnetzmaske des Agenten " + 
	"ein, der die Broadcastnachricht sendet." },
	
	// Subnet mask
	{ ipcSubnetPrompt, "Teilnetzmaske:" },
	
	// IPC/Relay broadcasting add to table
	{ ipcAddToTable, "Zur Tabelle hinzuf\u00FCgen" },
	
	// Add directed broadcast
	{ ipcAddDirectedMessage, "Gesteuert hinzuf\u00FCgen: Broadcastnachrichten werden vom " + 
			"Management-Server an ein Teilnetz gesendet, das aus der " + 
			"angegebenen Basisadresse abgeleitet wurde." },
	
	// Add directed broadcast
	{ ipcEnterSeedIP, "Geben Sie eine Basis-IP-Adresse an, die verwendet werden soll." },
	
	{ ipcIPPrompt, "IP-Adresse:" },
	
	// Summary Discovery Page
	{ summaryStatement1, "Sie haben den Assistenten f\u00FCr Erkennungsprofile ausgef\u00FChrt. " + 
	"Pr\u00FCfen Sie die folgende \u00DCbersicht Ihrer Profilauswahl." },
			
	{ summaryStatement2, "Klicken Sie auf Fertigstellen, um die Erstellung dieses Profils abzuschlie\u00DFen, " + 
	"oder klicken Sie auf Zur\u00FCck, um zu einer vorherigen Seite " + 
	"zur\u00FCckzukehren und Ihre Auswahl zu \u00E4ndern." },
			
	// summaryName
	{ summaryName, "Profilname" },
		
	// Summary description
	{ summaryDescription, "Profilbeschreibung" },
		
	// Selected protocols
	{ summaryProtocols, "Protokolle" },
		
	// Request access automatically
	{ summaryRequestAccess, "Zugriff automatisch anfordern" },
		
	// Auto Inventory collection selection
	{ summaryInventoryCollection, "Automatische Bestandserfassung" },
	
	// Enabled or disabled message
	{ enabled, "Aktiviert" },
	
	{ disabled, "Inaktiviert" },
	
	// Name Profile statement
	{ nameProfileStatement, "Beachten Sie beim Angeben von Name und Beschreibung, dass Sie verf\u00FCgbare Profile sp\u00E4ter anhand dieser Werte sortieren k\u00F6nnen." },
	
	// Profile Properties End User Assistance Link Text
	{ profilePropEUALink, "Weitere Informationen zu den Optionen, die Sie f\u00FCr die zu erkennende Ressource ausw\u00E4hlen k\u00F6nnen" },
	
	// Auto Unlock Information
	{ autoUnlock1, "Sie k\u00F6nnen eine automatische Zugriffsanforderung auf eine Ressource nach deren Erkennung angeben." },
	
	{ autoUnlock2, "Hinweis: Fordern Sie beim Erkennen von Speicher den Zugriff immer automatisch an." },
	
	{ autoUnlockWarning, "Die automatische Zugriffsanforderung kann die f\u00FCr die Erkennung ben\u00F6tigte Zeit erheblich verl\u00E4ngern." },
		
	{ confirm_profile_delete_title, "L\u00F6schen best\u00E4tigen" },
		
	{ delete_profile_question, "Ausgew\u00E4hlte Profile l\u00F6schen" },
				
	{ Delete_OK_Button_Label, "OK" },
				
	{ Delete_Cancel_Button_Label, "Abbrechen" },
				
	{ Discovery_bread_crumb, "Erkennung" },
			
	{ confirm_delete_title, "L\u00F6schen best\u00E4tigen" },
	
//      Inventory Discovery Strings

	{ inventoryConfigPageTitle, "Bestandserkennung" },
	{ inventoryConfigPageHeading, "Konfigurieren Sie Einstellungen f\u00FCr die automatische Erkennung (Erfassung) von Bestand." },
	
	// Inventory Collection _Explain1
	{ inventoryExplain1, "Sie k\u00F6nnen {0} so festlegen, dass der Bestand in einer verwaltbaren Ressource nach deren" + 
			" Erkennung automatisch erfasst wird." },
	
	// Inventory Collection _Explain2
	{ inventoryExplain2, "Wenn Sie den Bestand automatisch erfassen, fordern Sie auch den Zugriff automatisch an, um m\u00F6gliche Probleme bei dem Versuch zu vermeiden, den Bestand f\u00FCr " + 
			"Ressourcen zu erfassen, auf die Sie keinen Zugriff haben." },
	
	// inventoryCollectionRadioDisabled
	{ doNotRunInventoryDiscovery, "Bestand sp\u00E4ter erkennen (erfassen)" },
	
	
	//  inventoryCollectionRadioEnabled
	{ runInventoryDiscovery, "Bestandserfassung automatisch mithilfe des Standardbestandsprofils \"Gesamtbestand\"" },
	
	//  runInventoryWarning
	{ runInventoryWarning, "Die automatische Bestandserfassung kann die f\u00FCr die Erkennung ben\u00F6tigte Zeit erheblich verl\u00E4ngern." + 
			" Wenn Sie voraussichtlich zahlreiche Ressourcen erkennen, k\u00F6nnen Sie den Bestand zu einem sp\u00E4teren Zeitpunkt erfassen." },
	
	//  inventoryProfiles
	{ inventoryProfiles, "Bestandsprofile:" },
	
	//  inventoryProfileColumnProfileName
	{ inventoryProfileColumnProfileName, "Profilname" },
	
	//  inventoryProfileColumnSelect
	{ inventoryProfileColumnSelect, "Ausw\u00E4hlen" },
	
	//  inventory_No_Profiles
	{ inventory_No_Profiles, "Bestandsprofile k\u00F6nnen nicht abgerufen werden." },
	
	//  copy_of
	{ copy_of, "Kopie von" },
	
//  SLP
	{ SLP, "SLP" },

//  TCP
	{ TCP, "TCP" },
	
//  SNMP
	{ SNMP, "SNMP" },
	
//  profiles_run_msg
	{ profiles_run_msg, "Die ausgew\u00E4hlten Profile wurden ausgef\u00FChrt. Die Ergebnisse k\u00F6nnen" + 
	" w\u00E4hrend der n\u00E4chsten Minuten im Ressourcennavigator angezeigt werden." },
	
//  file_Import_OK_Button_Label
	{ file_Import_OK_Button_Label, "OK" },
	
//  explainProfiles1
	{ explainProfiles1, "Erkennungsprofile sind n\u00FCtzlich, wenn Sie spezifischere Kategorien von Ressourcentypen erkennen m\u00F6chten oder mehrere Bereiche von IP-Adressen angeben m\u00F6chten. Sie k\u00F6nnen auch automatisch den Zugriff auf neu erkannte Ressourcen anfordern und deren Bestand erfassen." },
	
//  explainProfiles2
	{ explainProfiles2, "Das enthaltene Standardprofil erleichtert die Erkennung einiger bestimmter Ressourcentypen. Diese schreibgesch\u00FCtzten Profile erkennen Ressourcen im prim\u00E4ren Teilnetz des {0}-Servers. Die Profile k\u00F6nnen einfach mit \"Nach Vorlage erstellen\" kopiert werden und sind nach dem Ersetzen der IP-Adressen sofort einsatzbereit." },
	
	{ Default_CAS_discovery, "CAS-Standarderkennung" },
		
	{ Default_Operating_System_CAS_discovery, "Standardbetriebssystem CAS-Erkennung" },
		
	{ Default_CIM_discovery, "CIM-Standarderkennung" },
		
	{ Default_Operating_System_CIM_discovery, "Standardbetriebssystem CIM-Erkennung" },

	{ Default_IPC_discovery, "IPC-Standarderkennung" },
	
	{ Default_Operating_System_IPC_discovery, "Standardbetriebssystem IPC-Erkennung" },
	
	{ Default_Agentless_discovery, "Standarderkennung ohne Agent" },
		
	{ Default_Agentless_discovery_desc, "Agentenlose Standarderkennung mit dem Windows-Betriebssystem und Secure Shell" },
			
	{ Default_Platform_Agent_discovery, "Standarderkennung mit Platform Agent und ohne Agent" },
			
	{ Default_Platform_Agent_discovery_desc, "Standardbetriebssystemerkennung mit Platform Agent und ohne Agent" },
			
	{ Default_Common_Agent_discovery, "Standarderkennung mit Common Agent" },
		
	{ Default_Common_Agent_discovery_desc, "Standardbetriebssystemerkennung mit Common Agent" },
			
	{ Default_HMC_discovery, "Standarderkennung f\u00FCr HMC-gesteuerte IBM Power Systems" },
	
	{ Default_HMC_discovery_desc, "Standarderkennung f\u00FCr Server-HMC-gesteuerte IBM Power Systems" },
			
	{ Default_BladeCenter_discovery, "Standarderkennung Systemgeh\u00E4use" },
		
	{ Default_BladeCenter_discovery_desc, "Standarderkennung Geh\u00E4use" },
			
	{ Default_Power_Service_Procs_discovery,
			"Standarderkennung IBM Power Systems Server mit Serviceprozessoren" },
			
	{ Default_Power_Service_Procs_discovery_desc,
			"Standarderkennung IBM Power Systems Server mit Serviceprozessoren" },
			
	{ Default_SystemX_Service_Procs_discovery, "Standarderkennung System x Server mit Serviceprozessoren" },
			
	{ Default_SystemX_Service_Procs_discovery_desc, "Standarderkennung System x Server mit Serviceprozessoren" },
			
	{ Default_GettingStarted_discovery, "Standarderkennung Einf\u00FChrung" },
		
	{ Default_GettingStarted_discovery_desc, "Standardprofil zum Erkennen von Systemen mit Common Agent, Systemen mit " + 
		"Platform Agent, agentenlosen Systemen, CIM-Systemen, SNMP-Systemen und " + 
		"Systemen, die den Agentenmanagern bekannt sind" },
			
	{ Inventory_default_profile_description, "Standardprofil; empfohlen f\u00FCr die allgemeine Verwendung" },
	// --------------------------------------------------------------------------------------
	// error messages
	// --------------------------------------------------------------------------------------
	{ IP_ADDRESS_INVALID, "ATKDIS050E Die angegebene IP-Adresse ist ung\u00FCltig."},
	{ IP_ADDRESS_INVALID_RANGE, "ATKDIS051E Der angegebene IP-Adressbereich ist ung\u00FCltig."},
	{ INVALID_HOSTNAME, "ATKDIS052E Der angegebene Hostname ist ung\u00FCltig." },
	{ PROFILE_NAME_REQUIRED, "ATKDIS053E Das Profil besitzt keinen Namen." },
	{ PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E Es wurde kein Protokoll ausgew\u00E4hlt." },
	{ CONTAINS_INVALID_IP, "ATKDIS055E Die hervorgehobenen Eintr\u00E4ge enthalten entweder eine ung\u00FCltige " +
			"IP-Adresse oder einen ung\u00FCltigen Bereich von IP-Adressen." },
	{ MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E Die angegebene IP-Adresse f\u00FCr das Multicasting ist ung\u00FCltig." },
	{ INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E Die Tabelle enth\u00E4lt eine Zeile mit ung\u00FCltigen " + 
		"Daten Weitergabe bzw. Gesteuert. Die Zeile wurde ausgew\u00E4hlt" },
	{ CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E Die hervorgehobene Zeile in der Liste enth\u00E4lt entweder " + 
		"eine ung\u00FCltige IP-Adresse oder einen Hostnamen." },
	{ MUST_HAVE_UID_PW, "ATKDIS059E Eine Benutzer-ID und ein Kennwort sind erforderlich." },
	{ CONTAINS_NO_DATA, "ATKDIS060E Es wurden keine Daten eingegeben." },
	{ AGENT_MGR_DATA_REQUIRED, "ATKDIS061E Es wurden keine Daten eingegeben." },
	{ CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E Die Liste enth\u00E4lt eine oder mehrere Zeilen mit ung\u00FCltigen " + 
	"IP-Adressdaten oder Hostnamendaten. Die Zeile wurde entfernt." },
	{ PROFILE_NAME_DUPLICATE, "ATKDIS063E Der angegebene Profilname ist bereits vorhanden." },
	{ DIRECTED_IP_INVALID, "ATKDIS064E Die IP-Adresse f\u00FCr den gesteuerten Broadcastbetrieb ist nicht g\u00FCltig." },
	{ DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E Die Teilnetzmaske f\u00FCr den gesteuerten Broadcastbetrieb ist ung\u00FCltig." },
	{ SUBNET_MASK_INVALID, "ATKDIS066E Die angegebene Teilnetzmaske ist ung\u00FCltig." },
	{ SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E Das SNMP v3-Profil besitzt keinen Namen." },
	{ SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E Das Authentifizierungskennwort und das zur Best\u00E4tigung " + 
	"eingegebene Kennwort stimmen nicht \u00FCberein." },
	{ SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E Das Datenschutzkennwort und das zur Best\u00E4tigung " + 
	"eingegebene Kennwort stimmen nicht \u00FCberein." },
	{ INV_WITHOUT_ACCESS, "ATKDIS070W Sie konfigurieren dieses Profil so, dass es den Bestand neu erkannter Ressourcen automatisch erfasst, aber nicht automatisch Zugriff auf sie anfordert." + 
			" Die automatische Bestandserfassung funktioniert am besten, wenn gleichzeitig auch der automatische Zugriff angefordert wird." },
	
	{ LOOPBACK, "ATKDIS071E Die angegebene IP-Adresse ist eine Loopback-Adresse und wird von der " +
					"Erkennung nicht unterst\u00FCtzt. Loopback-Adressen, die h\u00E4ufig " +
					"zu Testzwecken verwendet werden, werden von der Erkennung nicht unterst\u00FCtzt. " +
					"Eine gebr\u00E4uchliche Loopback-Adresse lautet 127.0.0.1 f\u00FCr IPv4 und " +
					"0:0:0:0:0:0:0:1 f\u00FCr IPv6." },
	{ LOOPBACK_RANGE, "ATKDIS072E Der angegebene IP-Adressbereich enth\u00E4lt eine Loopback-Adresse; Loopback-Adressen werden von der Erkennung nicht unterst\u00FCtzt." },
	
	{ CREATE_PROFILE_COMPLETE, "ATKDIS073I Profil \"{0}\" erstellt. Klicken Sie auf \"{1}\", um die " +
			"Systemerkennung mit diesem Profil auszuf\u00FChren." },
	{ EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I Profil \"{0}\" erfolgreich bearbeitet. Klicken Sie " + 
		"auf \"{1}\", um die Systemerkennung mit diesem Profil auszuf\u00FChren." },
	{ NOT_MANAGEABLE_SINGLE, "ATKDIS075E Die Erkennung kann die angegebene " + 
		"IP-Adresse nicht verwalten." },
	{ IPV6_WITH_SUFFIX, "ATKDIS076E Die angegebene IPv6-Adresse wird nicht unterst\u00FCtzt." },
	{ MAX_IPS_DISPLAYED, "ATKDIS077I Obwohl die Liste der IP-Adressen {0} Eintr\u00E4ge enth\u00E4lt, " + 
		"werden auf der Konfigurationsseite nur {1} Eintr\u00E4ge angezeigt. Die Konfigurationsanzeige kann die restlichen Eintr\u00E4ge nicht anzeigen, das Erkennungsprofil enth\u00E4lt aber alle angegebenen IP-Adressen. " +
			"Sie k\u00F6nnen nur die Eintr\u00E4ge entfernen, die in der Liste der IP-Adressen angezeigt werden." },
	{ ALL_DEPS_REQUIRED, "ATKDIS078E Die Verwendung des {0} Protokolls setzt voraus, dass Sie alle " +
									"folgenden zus\u00E4tzlichen Erkennungsprotokolle ausw\u00E4hlen: {1} " },
	{ ANY_DEP_REQUIRED, 
		"ATKDIS079E Die Verwendung des {0} Protokolls setzt voraus, dass " +
		"Sie mindestens eines der folgenden Erkennungsprotokolle ausw\u00E4hlen: {1} " }
		
	};

	/*
	 * (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {

		// Returns the one static CONTENTS array held by the class, without copying it.
		// ListResourceBundle calls this when it first needs a lookup and builds its key map from
		// the pairs.
		return CONTENTS;
	}

}
