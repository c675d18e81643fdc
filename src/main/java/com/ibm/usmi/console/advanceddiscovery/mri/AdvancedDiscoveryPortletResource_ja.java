/*
 * Supplies the Japanese text for the discovery-profile console as a table of key and value pairs,
 * where each value is a label, prompt, button caption, explanation or numbered message. The public
 * String constants give callers compile-time names for the keys, and the contents table pairs each
 * of those constants with its localized text. When a Japanese locale is requested, the
 * ResourceBundle lookup finds this class by its _ja suffix, reads the table through getContents
 * when it first needs a key, and answers later getString calls from that data. Several texts carry
 * numbered placeholders that callers fill in when formatting them.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, getContents is the only method this class must supply;
 * the inherited handleGetObject and getKeys work from the array it returns. A getString call for a
 * key that is not in the table is passed to the parent bundle if getBundle linked one. If no
 * bundle in the chain has the key, getString throws MissingResourceException, so adding a constant
 * here without adding a matching row to contents gives a key that fails at lookup time.
 */
public class AdvancedDiscoveryPortletResource_ja extends ListResourceBundle {
	/**
	 * This constant has no row in contents, so getString and getKeys never return it; it can only
	 * be read as a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2007, 2011 All Rights Reserved";
	/**
	 * Holds this class's fully qualified name as plain text, and it is also not a bundle key.
	 * Moving or renaming the class does not change this string, so the two must be kept in step by
	 * hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_ja";
	/**
	 * Each key constant holds a string equal to its own identifier, and lookups match on that
	 * string value, not on the Java name. A caller that passes the literal
	 * "AdvancedDiscoveryTaskTitle" and a caller that passes this constant reach the same row only
	 * while the two stay equal. The wizard task title here and the plain task title below have
	 * separate keys, even though their Japanese texts are the same, so either can be changed
	 * without touching the other.
	 */
	public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
	public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
	public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
	public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
	/**
	 * These three keys hold the history task description and the tab title and explanatory text.
	 * The tab text names a table by its quoted title, so that title must stay worded the same as
	 * the table's own label wherever that label is defined.
	 */
	public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
	public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
	public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";
	/**
	 * This key and the run of keys after it are named after resource-type identifiers with
	 * underscores in place of dots. Each one maps to the display name of a kind of discoverable
	 * resource, such as agentless systems, printers, power units, chassis, switch modules or
	 * storage farms. A resource type whose identifier has no matching key here gets no Japanese
	 * label from this bundle.
	 */
	public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory = "com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
	/**
	 * Maps to the single word for "all", which is used where every resource subtype is meant
	 * rather than one specific subtype.
	 */
	public static final String all_subTypes = "all_subTypes";
	public static final String com_ibm_usmi_systems_discovery_richagent = "com_ibm_usmi_systems_discovery_richagent";
	public static final String com_ibm_usmi_systems_discovery_agentless = "com_ibm_usmi_systems_discovery_agentless";
	public static final String com_ibm_usmi_systems_discovery_platformagent = "com_ibm_usmi_systems_discovery_platformagent";
	public static final String com_ibm_director_services_discovery_smis = "com_ibm_director_services_discovery_smis";
	public static final String com_ibm_director_systems_discovery_bmcrsa = "com_ibm_director_systems_discovery_bmcrsa";
	public static final String com_ibm_director_systems_discovery_fsp_power = "com_ibm_director_systems_discovery_fsp_power";
	public static final String com_ibm_director_systems_discovery_hmc_power = "com_ibm_director_systems_discovery_hmc_power";
	public static final String com_ibm_director_systems_discovery_ivm_power = "com_ibm_director_systems_discovery_ivm_power";
	public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory = "com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
	public static final String com_ibm_director_snmp_discovery_snmpdevice = "com_ibm_director_snmp_discovery_snmpdevice";
	public static final String com_ibm_director_snmp_discovery_powerunits = "com_ibm_director_snmp_discovery_powerunits";
	public static final String com_ibm_director_systems_discovery_bcchassis_chassis = "com_ibm_director_systems_discovery_bcchassis_chassis";
	public static final String com_ibm_director_systems_discovery_chassis_flex = "com_ibm_director_systems_discovery_chassis_flex";
	public static final String com_ibm_director_systems_discovery_snmpswitches_switch = "com_ibm_director_systems_discovery_snmpswitches_switch";
	public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru = "com_ibm_director_systems_discovery_snmpswitchs_passthru";
	public static final String com_ibm_director_systems_discovery_farm_storagefarm = "com_ibm_director_systems_discovery_farm_storagefarm";
	/**
	 * Alternative text for the "learn more" help links. The many EUALink keys further down hold
	 * the full link captions.
	 */
	public static final String learn_more_alt = "learn_more_alt";
	/**
	 * The caption that explains the required-field marker. The marker symbol is not part of this
	 * text, so the page that shows this caption supplies the symbol itself.
	 */
	public static final String required_field = "required_field";
	/**
	 * Title of the profile-creation wizard, shown separately from the task titles above.
	 */
	public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";
	/**
	 * Both resource-type choices have a name key and a matching _desc key. The shown pairs keep
	 * that convention, so a new choice added here would need two rows in contents.
	 */
	public static final String SystemsComputerSystem = "SystemsComputerSystem";
	public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";
	public static final String UnitaryComputerSystem = "UnitaryComputerSystem";
	public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";
	/**
	 * These column headers belong to the profile list table. The spelling of
	 * ColumnTitleDiscription is part of the key string, so callers must use exactly that spelling;
	 * the corrected spelling would find no row.
	 */
	public static final String ColumnTitleSelect = "ColumnTitleSelect";
	public static final String ColumnTitleProfileName = "ColumnTitleProfileName";
	public static final String ColumnTitleRunDate = "ColumnTitleRunDate";
	public static final String ColumnTitleProfileType = "ColumnTitleProfileType";
	public static final String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";
	public static final String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";
	public static final String ColumnTitleDiscription = "ColumnTitleDiscription";
	public static final String ColumnTitleScheduled = "ColumnTitleScheduled";
	/**
	 * Each list action has a button caption key and, for every button except Run, a matching _desc
	 * key with a longer phrase. The Delete button and its description are separate rows from the
	 * confirmation-dialog keys near the end of the table.
	 */
	public static final String btn_Run = "btn_Run";
	public static final String btn_CreateLike = "btn_CreateLike";
	public static final String createLike_desc = "createLike_desc";
	public static final String btn_Create = "btn_Create";
	public static final String createProfile_desc = "createProfile_desc";
	public static final String btn_Edit = "btn_Edit";
	public static final String editProfile_desc = "editProfile_desc";
	public static final String btn_Delete = "btn_Delete";
	public static final String deleteProfile_desc = "deleteProfile_desc";
	/**
	 * This plain validation message has no message identifier. The numbered IP_ADDRESS_INVALID key
	 * further down maps to the same sentence, but with an identifier in front of it.
	 */
	public static final String msg_Invalid_IP = "msg_Invalid_IP";
	/**
	 * The four wizard navigation captions. The summary statement text further down names the
	 * Finish and Back buttons in quotes, so those quoted words must stay worded the same as the
	 * values here.
	 */
	public static final String BUTTON_BACK = "BUTTON_BACK";
	public static final String BUTTON_NEXT = "BUTTON_NEXT";
	public static final String BUTTON_FINISH = "BUTTON_FINISH";
	public static final String BUTTON_CANCEL = "BUTTON_CANCEL";
	/**
	 * Texts for the wizard's welcome step. wizardShowWelcomePage labels the checkbox that controls
	 * whether the welcome page appears again.
	 */
	public static final String welcomeStep = "welcomeStep";
	public static final String nameParentStep = "nameParentStep";
	public static final String welcomePageTitle = "welcomePageTitle";
	public static final String welcomePageHeading = "welcomePageHeading";
	public static final String welcomePageDescription = "welcomePageDescription";
	public static final String wizardShowWelcomePage = "wizardShowWelcomePage";
	/**
	 * Generic field labels. TYPE maps to the same "resource type" wording as profileTypePrompt and
	 * ColumnTitleDiscoveryType, but without the trailing colon that the prompt has.
	 */
	public static final String NAME = "NAME";
	public static final String TYPE = "TYPE";
	public static final String DESC = "DESC";
	public static final String CLASSNAME = "CLASSNAME";
	/**
	 * DISCOVERY_TYPE_LABEL ends in a full-width colon, so a caller should add no colon of its own
	 * when it places the label before a value.
	 */
	public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
	public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
	public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
	public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";
	/**
	 * Texts for the protocol-selection page. SelectMessagePage, like the other page-identifier
	 * keys later in the table, maps to a short page name rather than to user-facing instructions.
	 */
	public static final String selectMessagePageTitle = "selectMessagePageTitle";
	public static final String selectMessagePageHeading = "selectMessagePageHeading";
	public static final String selectMessagePageName = "selectMessagePageName";
	public static final String selectMessagePageDescription = "selectMessagePageDescription";
	public static final String SelectMessagePage = "SelectMessagePage";
	/**
	 * Texts for the profile-properties page. ProfileNameConfigPage is the one key here whose
	 * Japanese value is left as the untranslated key string itself.
	 */
	public static final String profileNamePageTitle = "profileNamePageTitle";
	public static final String profileNamePageHeading = "profileNamePageHeading";
	public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
	public static final String profileNamePageName = "profileNamePageName";
	public static final String profileNamePrompt = "profileNamePrompt";
	public static final String profileTypePrompt = "profileTypePrompt";
	public static final String profileSubTypePrompt = "profileSubTypePrompt";
	public static final String profileDescPrompt = "profileDescPrompt";
	/**
	 * Shared texts for the unicast address editor: the range prompts, the add, delete, include,
	 * exclude and import buttons, the table and column headings, and the link to import help.
	 * unicastTypeInclude and unicastTypeExclude map to the same words as the include and exclude
	 * buttons, but they are separate rows so that the table cells and the buttons can be changed
	 * independently.
	 */
	public static final String unicastImport = "unicastImport";
	public static final String unicastHeadingTwo = "unicastHeadingTwo";
	public static final String unicastBeginningRange = "unicastBeginningRange";
	public static final String unicastEndingRange = "unicastEndingRange";
	public static final String unicastAddBtn = "unicastAddBtn";
	public static final String unicastDeleteBtn = "unicastDeleteBtn";
	public static final String unicastIncludeBtn = "unicastIncludeBtn";
	public static final String unicastExcludeBtn = "unicastExcludeBtn";
	public static final String unicastImportBtn = "unicastImportBtn";
	public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
	public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
	public static final String unicastCloseBtn = "unicastCloseBtn";
	public static final String unicastTableLabel = "unicastTableLabel";
	public static final String unicastIPColumn = "unicastIPColumn";
	public static final String unicastTypeColumn = "unicastTypeColumn";
	public static final String unicastTypeInclude = "unicastTypeInclude";
	public static final String unicastTypeExclude = "unicastTypeExclude";
	public static final String importFileEUALink = "importFileEUALink";
	/**
	 * Texts that choose between unicast and multicast or broadcast discovery, and that set up SLP
	 * directory agents along with their scopes.
	 */
	public static final String slpMainPrompt = "slpMainPrompt";
	public static final String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink";
	public static final String slpUnicastPrompt = "slpUnicastPrompt";
	public static final String slpUnicastLabel = "slpUnicastLabel";
	public static final String slpMulticastLabel = "slpMulticastLabel";
	public static final String slpConfigDirAgentInst = "slpConfigDirAgentInst";
	public static final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
	public static final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
	public static final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";
	public static final String slpProxyTableLabel = "slpProxyTableLabel";
	public static final String slpScopePrompt = "slpScopePrompt";
	public static final String slpScopeTableLabel = "slpScopeTableLabel";
	/**
	 * Texts for the SSH agentless protocol: its display name, page title, table-of-contents entry
	 * and heading. The explanation keys for this page come a few lines further down.
	 */
	public static final String SSH_DisplayName = "SSH_DisplayName";
	public static final String sshConfigPageTitle = "sshConfigPageTitle";
	public static final String sshConfigPageTOC = "sshConfigPageTOC";
	public static final String sshConfigPageHeading = "sshConfigPageHeading";
	/**
	 * The value for selectMsg contains a {0} placeholder where the product name is inserted. For
	 * example, if a caller formats it with one argument, that argument appears at that point in
	 * the sentence. If the text is formatted with java.text.MessageFormat, an apostrophe added to
	 * any placeholder text would start a quoted section, and the placeholder inside it would no
	 * longer be replaced.
	 */
	public static final String selectMsg = "selectMsg";
	public static final String selectProtocolsMsg = "selectProtocolsMsg";
	public static final String youAreConfiguringMsg = "youAreConfiguringMsg";
	public static final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";
	public static final String selectOneToProceedMsg = "selectOneToProceedMsg";
	public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
	/**
	 * The second SSH explanation is the same import sentence used by unicastHeadingTwo,
	 * dcomExplain2 and snmpExplain2. Each of these is its own row, so changing one leaves the
	 * others as they are.
	 */
	public static final String sshExplain1 = "sshExplain1";
	public static final String sshExplain2 = "sshExplain2";
	/**
	 * Texts for the radio buttons that choose between adding one IP address and adding an address
	 * range.
	 */
	public static final String selectType = "selectType";
	public static final String addSingle = "addSingle";
	public static final String addRange = "addRange";
	/**
	 * Texts for the DCOM agentless protocol. The page keys follow the same pattern as the SSH
	 * ones: display name, title, TOC entry, heading, then two explanations.
	 */
	public static final String DCOM_DisplayName = "DCOM_DisplayName";
	public static final String dcomConfigPageTitle = "dcomConfigPageTitle";
	public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
	public static final String dcomConfigPageHeading = "dcomConfigPageHeading";
	public static final String dcomExplain1 = "dcomExplain1";
	public static final String dcomExplain2 = "dcomExplain2";
	/**
	 * Texts for the agent-manager page, including the table column headers and the checkbox that
	 * uses every available agent manager when the profile runs. agentMgrTabelLabel keeps that
	 * spelling as part of its key string.
	 */
	public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
	public static final String agentMgrExplain1 = "agentMgrExplain1";
	public static final String agentMgrExplain2 = "agentMgrExplain2";
	public static final String agentMgrExplain3 = "agentMgrExplain3";
	public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
	public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
	public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
	public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
	public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";
	/**
	 * Texts for the SNMP address page. SNMPConfigPage, like the other page-name keys, maps to a
	 * short page label rather than to instructions.
	 */
	public static final String SNMP_DisplayName = "SNMP_DisplayName";
	public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
	public static final String snmpConfigPageHeading = "snmpConfigPageHeading";
	public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
	public static final String SNMPConfigPage = "SNMPConfigPage";
	public static final String snmpExplain1 = "snmpExplain1";
	public static final String snmpExplain2 = "snmpExplain2";
	/**
	 * Texts for the optional SNMPv1 and v2c community-name panel, including the two radio choices
	 * that pick which of the two versions to use.
	 */
	public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
	public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading";
	public static final String snmpV1Explain1 = "snmpV1Explain1";
	public static final String snmpV1Explain2 = "snmpV1Explain2";
	public static final String snmpV1CommNames = "snmpV1CommNames";
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2 = "useSNMPV2";
	/**
	 * Texts for the optional SNMPv3 profile panel: the table columns and the prompts for user ID,
	 * authentication and privacy protocols, passwords and their confirmations, trap target and
	 * context engine. The password and confirmation prompt pairs match the
	 * SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH messages near the end of the table.
	 */
	public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
	public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading";
	public static final String snmpV3Explain1 = "snmpV3Explain1";
	public static final String snmpV3Explain2 = "snmpV3Explain2";
	public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
	public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	public static final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
	/**
	 * Texts for the community-name prompt and the SNMPv1 add and delete buttons, followed by the
	 * buttons that create, delete, edit, apply and cancel SNMPv3 profiles.
	 */
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String btn_snmpV1Add = "btn_snmpV1Add";
	public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
	/**
	 * Texts for the common agent 6.x protocol. casExplain2 has the same wording as cimExplain2,
	 * and nearly the same wording as slpExplain2, but each is its own row.
	 */
	public static final String CAS_DisplayName = "CAS_DisplayName";
	public static final String casExplain1 = "casExplain1";
	public static final String casExplain2 = "casExplain2";
	public static final String casConfigPageTitle = "casConfigPageTitle";
	public static final String casConfigPageHeading = "casConfigPageHeading";
	public static final String casConfigPageTOC = "casConfigPageTOC";
	public static final String CASColumnBroadcastType = "CASColumnBroadcastType";
	/**
	 * Texts for the platform-agent and CIM protocol. The page title and the table-of-contents
	 * entry have the same value here.
	 */
	public static final String CIM_DisplayName = "CIM_DisplayName";
	public static final String cimExplain1 = "cimExplain1";
	public static final String cimExplain2 = "cimExplain2";
	public static final String cimConfigPageTitle = "cimConfigPageTitle";
	public static final String cimConfigPageTOC = "cimConfigPageTOC";
	public static final String cimConfigPageHeading = "cimConfigPageHeading";
	/**
	 * Texts for the SLP protocol. The three slpSelectPrompt keys introduce the unicast, the
	 * multicast and broadcast, and the directory-agent sections.
	 */
	public static final String SLP_DisplayName = "SLP_DisplayName";
	public static final String slpExplain1 = "slpExplain1";
	public static final String slpExplain2 = "slpExplain2";
	public static final String slpConfigPageTitle = "slpConfigPageTitle";
	public static final String slpConfigPageHeading = "slpConfigPageHeading";
	public static final String slpConfigPageTOC = "slpConfigPageTOC";
	public static final String slpSelectPrompt = "slpSelectPrompt";
	public static final String slpSelectPrompt1 = "slpSelectPrompt1";
	public static final String slpSelectPrompt2 = "slpSelectPrompt2";
	/**
	 * Column headers for the SLP relay and directed broadcast table. The IPC page has its own keys
	 * for columns with the same wording, from IPCColumnSelect onward.
	 */
	public static final String SLPColumnBroadcastType = "SLPColumnBroadcastType";
	public static final String SLPColumnSubnetMask = "SLPColumnSubnetMask";
	public static final String SLPColumnIPAddress = "SLPColumnIPAddress";
	public static final String SLPColumnSelect = "SLPColumnSelect";
	public static final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
	/**
	 * Texts for the multicast, broadcast, relay and directed-broadcast controls and their entry
	 * dialogs. slpTimeToLive is labelled as a timeout in seconds in its Japanese text.
	 */
	public static final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
	public static final String slpTimeToLive = "slpTimeToLive";
	public static final String slpMulticastIP = "slpMulticastIP";
	public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
	public static final String slpBlockingMsg = "slpBlockingMsg";
	public static final String slpAddRelayBtn = "slpAddRelayBtn";
	public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
	public static final String slpDeleteEntryBtn = "slpDeleteEntryBtn";
	public static final String slpRelayMsg = "slpRelayMsg";
	public static final String slpRelayMsg2 = "slpRelayMsg2";
	public static final String slpIPAddressPrompt = "slpIPAddressPrompt";
	public static final String slpSubnetPrompt = "slpSubnetPrompt";
	public static final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
	public static final String slpRelayCancelBtn = "slpRelayCancelBtn";
	public static final String slpBroadcastMsg1 = "slpBroadcastMsg1";
	public static final String slpBroadcastMsg2 = "slpBroadcastMsg2";
	/**
	 * Texts for the radio buttons and prompts that add a directory agent by IP address or by host
	 * name, followed by the scope prompt.
	 */
	public static final String slpRadioAddIPAddress = "slpRadioAddIPAddress";
	public static final String slpRadioAddHostname = "slpRadioAddHostname";
	public static final String slpPromptHostname = "slpPromptHostname";
	public static final String slpPromptScope = "slpPromptScope";
	/**
	 * Texts for the summary page. The sentences that explain the summary come from
	 * summaryStatement1 and summaryStatement2 further down.
	 */
	public static final String summaryConfigPageTitle = "summaryConfigPageTitle";
	public static final String summaryConfigPageHeading = "summaryConfigPageHeading";
	public static final String SummaryConfigPage = "SummaryConfigPage";
	/**
	 * Texts for the access-request page. autoUnlockRadioUsePreviousInfo puts its {0} inside
	 * escaped double quotes, so the argument a caller passes, such as a protocol or resource name,
	 * appears wrapped in quotation marks. AutoUnlockConfigPage and autoUnlockPageHeading map to
	 * the same sentence.
	 */
	public static final String autoUnlockPageTitle = "autoUnlockPageTitle";
	public static final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
	public static final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
	public static final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";
	public static final String autoUnlockPageHeading = "autoUnlockPageHeading";
	public static final String autoUnlockRadioDisabled = "autoUnlockRadioDisabled";
	public static final String autoUnlockRadioUsePreviousInfo = "autoUnlockRadioUsePreviousInfo";
	public static final String autoUnlockRadioEnabled = "autoUnlockRadioEnabled";
	/**
	 * Texts for the page used when no known configuration page applies.
	 */
	public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
	public static final String unknownConfigPageHeading = "unknownConfigPageHeading";
	public static final String UnknownConfigPage = "UnknownConfigPage";
	/**
	 * Title and heading for the agent-manager configuration page. These are separate from the
	 * AgentMgr explanation keys above.
	 */
	public static final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
	public static final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";
	/**
	 * Texts for the common agent 5.x (IPC) protocol. The IPC key maps to its own name unchanged,
	 * and Unknown_discovery_protocol is the label for a protocol that has no display name.
	 */
	public static final String IPC_DisplayName = "IPC_DisplayName";
	public static final String IPCConfigPageTitle = "IPCConfigPageTitle";
	public static final String IPCConfigPageTOC = "IPCConfigPageTOC";
	public static final String IPCConfigPageHeading = "IPCConfigPageHeading";
	public static final String IPCMulticastBCastEUALink = "IPCMulticastBCastEUALink";
	public static final String IPCConfigPage = "IPCConfigPage";
	public static final String IPCColumnSelect = "IPCColumnSelect";
	public static final String IPCColumnIPAddress = "IPCColumnIPAddress";
	public static final String IPCColumnSubnetMask = "IPCColumnSubnetMask";
	public static final String IPCColumnBroadcastType = "IPCColumnBroadcastType";
	public static final String IPC = "IPC";
	public static final String Unknown_discovery_protocol = "Unknown_discovery_protocol";
	/**
	 * The IPC explanations and the relay, directed and multicast dialogs mostly repeat the wording
	 * of the SLP keys, for example ipcExplain3 and slpBlockingMsg. They stay separate rows so that
	 * each page can be reworded on its own.
	 */
	public static final String ipcExplain1 = "ipcExplain1";
	public static final String ipcExplain2 = "ipcExplain2";
	public static final String ipcExplain3 = "ipcExplain3";
	public static final String ipcAddButton = "ipcAddButton";
	public static final String ipcDeleteButton = "ipcDeleteButton";
	public static final String ipcMulticastInst = "ipcMulticastInst";
	public static final String ipcMultiBroadEUALink = "ipcMultiBroadEUALink";
	public static final String ipcEnableMulticast = "ipcEnableMulticast";
	public static final String ipcMulticastIPAddress = "ipcMulticastIPAddress";
	public static final String ipcTimeToLive = "ipcTimeToLive";
	public static final String ipcEnableGeneralBroadcast = "ipcEnableGeneralBroadcast";
	public static final String ipcEnableDirectedBroadcast = "ipcEnableDirectedBroadcast";
	public static final String ipcConfigRelayBroadcast = "ipcConfigRelayBroadcast";
	public static final String ipcTableHeading = "ipcTableHeading";
	public static final String ipcAddRelayMessage = "ipcAddRelayMessage";
	public static final String ipcEnterIPMessage = "ipcEnterIPMessage";
	public static final String ipcIPPrompt = "ipcIPPrompt";
	public static final String ipcSubnetPrompt = "ipcSubnetPrompt";
	public static final String ipcAddToTable = "ipcAddToTable";
	public static final String ipcAddDirectedMessage = "ipcAddDirectedMessage";
	public static final String ipcEnterSeedIP = "ipcEnterSeedIP";
	/**
	 * Texts for the summary page. summaryStatement2 names the Finish and Back buttons in quotes,
	 * and enabled and disabled are the values shown next to the access and inventory summary rows.
	 */
	public static final String summaryStatement1 = "summaryStatement1";
	public static final String summaryStatement2 = "summaryStatement2";
	public static final String summaryName = "summaryName";
	public static final String summaryDescription = "summaryDescription";
	public static final String summaryProtocols = "summaryProtocols";
	public static final String summaryRequestAccess = "summaryRequestAccess";
	public static final String summaryInventoryCollection = "summaryInventoryCollection";
	public static final String enabled = "enabled";
	public static final String disabled = "disabled";
	/**
	 * Texts for the profile-properties guidance, its help link, and the access-request
	 * explanations and warning.
	 */
	public static final String nameProfileStatement = "nameProfileStatement";
	public static final String profilePropEUALink = "profilePropEUALink";
	public static final String autoUnlock1 = "autoUnlock1";
	public static final String autoUnlock2 = "autoUnlock2";
	public static final String autoUnlockWarning = "autoUnlockWarning";
	/**
	 * Texts for the delete confirmation dialog, plus the breadcrumb label.
	 * confirm_profile_delete_title and confirm_delete_title map to the same title text.
	 */
	public static final String confirm_profile_delete_title = "confirm_profile_delete_title";
	public static final String delete_profile_question = "delete_profile_question";
	public static final String Delete_OK_Button_Label = "Delete_OK_Button_Label";
	public static final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";
	public static final String Discovery_bread_crumb = "Discovery_bread_crumb";
	public static final String confirm_delete_title = "confirm_delete_title";
	/**
	 * Texts for the inventory page. inventoryExplain1 has a {0} placeholder for the product name,
	 * and runInventoryDiscovery names the default inventory profile in quotes, so that quoted name
	 * must stay worded the same as the profile's own name wherever it is defined.
	 */
	public static final String inventoryConfigPageTitle = "inventoryConfigPageTitle";
	public static final String inventoryConfigPageHeading = "inventoryConfigPageHeading";
	public static final String inventoryExplain1 = "inventoryExplain1";
	public static final String inventoryExplain2 = "inventoryExplain2";
	public static final String doNotRunInventoryDiscovery = "doNotRunInventoryDiscovery";
	public static final String runInventoryDiscovery = "runInventoryDiscovery";
	public static final String runInventoryWarning = "runInventoryWarning";
	public static final String inventoryProfiles = "inventoryProfiles";
	public static final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
	public static final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
	public static final String inventory_No_Profiles = "inventory_No_Profiles";
	/**
	 * copy_of ends in a full-width colon, so a caller that builds a copy's name by appending the
	 * original profile name should add no separator of its own. SLP, TCP and SNMP map to their own
	 * names unchanged.
	 */
	public static final String copy_of = "copy_of";
	public static final String SLP = "SLP";
	public static final String TCP = "TCP";
	public static final String SNMP = "SNMP";
	/**
	 * Confirmation shown after profiles run, followed by the caption for the file-import OK
	 * button.
	 */
	public static final String profiles_run_msg = "profiles_run_msg";
	public static final String file_Import_OK_Button_Label = "file_Import_OK_Button_Label";
	/**
	 * explainProfiles2 contains a {0} placeholder for the server product name, and it names the
	 * "create like" action in escaped quotes, so that wording should match the value of
	 * btn_CreateLike.
	 */
	public static final String explainProfiles1 = "explainProfiles1";
	public static final String explainProfiles2 = "explainProfiles2";
	/**
	 * Display names and descriptions for the built-in default profiles. Where a _desc key exists
	 * it is a separate row from the name, and for the service-processor profiles the name and the
	 * description are nearly the same.
	 */
	public static final String Default_CAS_discovery = "Default_CAS_discovery";
	public static final String Default_Operating_System_CAS_discovery = "Default_Operating_System_CAS_discovery";
	public static final String Default_CIM_discovery = "Default_CIM_discovery";
	public static final String Default_Operating_System_CIM_discovery = "Default_Operating_System_CIM_discovery";
	public static final String Default_IPC_discovery = "Default_IPC_discovery";
	public static final String Default_Operating_System_IPC_discovery = "Default_Operating_System_IPC_discovery";
	public static final String Default_Agentless_discovery = "Default_Agentless_discovery";
	public static final String Default_Agentless_discovery_desc = "Default_Agentless_discovery_desc";
	public static final String Default_Platform_Agent_discovery = "Default_Platform_Agent_discovery";
	public static final String Default_Platform_Agent_discovery_desc = "Default_Platform_Agent_discovery_desc";
	public static final String Default_Common_Agent_discovery = "Default_Common_Agent_discovery";
	public static final String Default_Common_Agent_discovery_desc = "Default_Common_Agent_discovery_desc";
	public static final String Default_HMC_discovery = "Default_HMC_discovery";
	public static final String Default_HMC_discovery_desc = "Default_HMC_discovery_desc";
	public static final String Default_BladeCenter_discovery = "Default_BladeCenter_discovery";
	public static final String Default_BladeCenter_discovery_desc = "Default_BladeCenter_discovery_desc";
	public static final String Default_Power_Service_Procs_discovery = "Default_Power_Service_Procs_discovery";
	public static final String Default_Power_Service_Procs_discovery_desc = "Default_Power_Service_Procs_discovery_desc";
	public static final String Default_SystemX_Service_Procs_discovery = "Default_SystemX_Service_Procs_discovery";
	public static final String Default_SystemX_Service_Procs_discovery_desc = "Default_SystemX_Service_Procs_discovery_desc";
	public static final String Default_GettingStarted_discovery = "Default_GettingStarted_discovery";
	public static final String Default_GettingStarted_discovery_desc = "Default_GettingStarted_discovery_desc";
	public static final String Inventory_default_profile_description = "Inventory_default_profile_description";

	/**
	 * Validation and status messages. Each value starts with a message identifier whose numbers
	 * run in a row, from 050 for IP_ADDRESS_INVALID to 079 for ANY_DEP_REQUIRED, following the
	 * order of these thirty constants. Most identifiers end in E; INV_WITHOUT_ACCESS ends in W,
	 * and the two profile-complete messages and MAX_IPS_DISPLAYED end in I.
	 */
	public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
	public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
	public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
	public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
	public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";
	public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
	public static final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";
	public static final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
	public static final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
	/**
	 * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED have the same sentence but different message
	 * identifiers, 060 and 061, so callers can tell them apart by key even though users see the
	 * same text.
	 */
	public static final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
	public static final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
	public static final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
	public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";
	/**
	 * Messages 063 through 069 cover duplicate profile names, invalid directed-broadcast addresses
	 * and masks, an invalid subnet mask, a missing SNMPv3 profile name, and mismatched SNMPv3
	 * password confirmations.
	 */
	public static final String PROFILE_NAME_DUPLICATE= "PROFILE_NAME_DUPLICATE";
	public static final String DIRECTED_IP_INVALID= "DIRECTED_IP_INVALID";
	public static final String DIRECTED_SUBNET_MASK_INVALID= "DIRECTED_SUBNET_MASK_INVALID";
	public static final String SUBNET_MASK_INVALID= "SUBNET_MASK_INVALID";
	public static final String SNMPV3_PROFILE_NAME_REQUIRED= "SNMPV3_PROFILE_NAME_REQUIRED";
	public static final String SNMPV3_AUTH_PWD_NOT_MATCH= "SNMPV3_AUTH_PWD_NOT_MATCH";
	public static final String SNMPV3_PRIV_PWD_NOT_MATCH= "SNMPV3_PRIV_PWD_NOT_MATCH";
	/**
	 * The one message in this table with a W identifier. It warns that the profile collects
	 * inventory automatically without also requesting access automatically.
	 */
	public static final String INV_WITHOUT_ACCESS="INV_WITHOUT_ACCESS";
	/**
	 * LOOPBACK covers a single address and LOOPBACK_RANGE covers a range; the single-address text
	 * gives example loopback addresses for both IPv4 and IPv6.
	 */
	public static final String LOOPBACK="LOOPBACK";
	public static final String LOOPBACK_RANGE="LOOPBACK_RANGE";
	/**
	 * Both profile-complete messages take two arguments: {0} is the profile name, shown inside
	 * escaped double quotes, and {1} is the action label, shown inside Japanese corner brackets.
	 * For example, formatting with "Lab" and the run button's label puts Lab in quotes and that
	 * label in brackets.
	 */
	public static final String CREATE_PROFILE_COMPLETE="CREATE_PROFILE_COMPLETE";
	public static final String EDIT_PROFILE_MANAGE_PROFILES="EDIT_PROFILE_MANAGE_PROFILES";
	public static final String NOT_MANAGEABLE_SINGLE="NOT_MANAGEABLE_SINGLE";
	public static final String IPV6_WITH_SUFFIX="IPV6_WITH_SUFFIX";
	/**
	 * Takes two counts: {0} is the total number of entries in the IP address list, and {1} is how
	 * many entries the page shows. For example, with 1200 and 500 the text states that the list
	 * holds 1200 entries but only 500 are displayed, that every entry stays in the profile, and
	 * that only the displayed ones can be deleted.
	 */
	public static final String MAX_IPS_DISPLAYED ="MAX_IPS_DISPLAYED";
	/**
	 * Both dependency messages take {0} as the protocol that needs the others and {1} as the list
	 * of the protocols it depends on. Each value ends with a space after {1}, so the formatted
	 * text ends with that trailing space.
	 */
	public static final String ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED";
	public static final String ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED";

/**
 * Called by the inherited ListResourceBundle code when it first builds its key-to-value lookup.
 * Each row must be a key and a value, both non-null; the key must be a String. A null key or value
 * makes that build throw NullPointerException.
 */
@Override
public Object[][] getContents() {
     // Returns the shared static array itself, not a copy, so every instance of this bundle reads
     // the same rows.
     return contents;
     }
	/**
	 * Built once when the class is initialized. Because the key constants above are compile-time
	 * constants, their values are fixed before this initializer runs. If the same key appeared in
	 * two rows, the lookup built from this array keeps only the later value, since each row is put
	 * into a map in turn.
	 */
	private static final Object[][] contents =
	{
		{ AdvancedDiscoveryWizardTaskDescription, "このタスクを使用して、ディスカバリー・プロファイルを管理します。"},
		{ AdvancedDiscoveryWizardTaskTitle, "ディスカバリー・プロファイルの管理" },
		{ AdvancedDiscoveryTaskDescription, "ディスカバリー・プロファイルを作成、編集、実行、および削除します。" },
		{ AdvancedDiscoveryTaskTitle, "ディスカバリー・プロファイルの管理" },
		{ DiscoveryHistoryTaskDescription, "このタスクを使用して、1 つの「システム・ディスカバリー」ジョブのヒストリーを表示します。" },
		{ DiscoveryHistoryTabTitle, "検出されたシステム" },
		{ DiscoveryHistoryTabInfo, "「検出された管理可能システム」テーブルにリストされているリソースは、このジョブでの最新のオカレンスの結果を表します。" },
		{ com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "エンドポイント・ファクトリー" },
		{ all_subTypes, "すべて" },
		{ com_ibm_usmi_systems_discovery_richagent, "共通エージェント"},
		{ com_ibm_usmi_systems_discovery_agentless, "エージェントレスのシステム"},
		{ com_ibm_usmi_systems_discovery_platformagent, "プラットフォーム・エージェント"},
		{ com_ibm_director_services_discovery_smis, "ストレージ・プロキシーのあるシステム"},
		{ com_ibm_director_systems_discovery_bmcrsa, "サービス・プロセッサーのある System x サーバー"},
		{ com_ibm_director_systems_discovery_fsp_power, "サービス・プロセッサーのある Power System サーバー"},
		{ com_ibm_director_systems_discovery_hmc_power, "HMC 管理 Power Systems"},
		{ com_ibm_director_systems_discovery_ivm_power, "IVM 管理 Power Systems"},
		{ com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC 管理 System z サーバー"},
		{ com_ibm_director_snmp_discovery_snmpdevice, "プリンター"},
		{ com_ibm_director_snmp_discovery_powerunits, "電源装置"},
		{ com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter シャーシ"},
		{ com_ibm_director_systems_discovery_chassis_flex, "Flex シャーシ"},
		{ com_ibm_director_systems_discovery_snmpswitches_switch, "スイッチ・モジュール"},
		{ com_ibm_director_systems_discovery_snmpswitchs_passthru, "パススルー・モジュール"},
		{ com_ibm_director_systems_discovery_farm_storagefarm, "ストレージ・ファーム"},
		{ learn_more_alt, "詳細"},
		{ required_field, "必須フィールドを示します" },
		{ discoveryEditorWizardTitle, "システム・ディスカバリー・プロファイル作成ウィザード"},
		{ SystemsComputerSystem, "すべてのコンピューター・システム"},
		{ SystemsComputerSystem_desc, "エージェントおよびエージェントレス・システム"},
		{ UnitaryComputerSystem, "単一コンピューター・システム"},
		{ UnitaryComputerSystem_desc, "単一コンピューター・システム記述"},
		{ ColumnTitleSelect, "選択"},
		{ ColumnTitleProfileName, "プロファイル名"},
		{ ColumnTitleRunDate, "前回の実行"},
		{ ColumnTitleProfileType, "プロファイル・タイプ"},
		{ ColumnTitleProfileDescription, "プロファイルの説明"},
		{ ColumnTitleDiscoveryType, "リソース・タイプ"},
		{ ColumnTitleDiscription, "説明"},
		{ ColumnTitleScheduled, "予約済み"},
		{ btn_Run, "実行"},
		{ btn_CreateLike, "選択した項目を基に作成"},
		{ createLike_desc,"既存ディスカバリー・プロファイルのコピーの作成"},
		{ btn_Create, "作成"},
		{ createProfile_desc,"新規ディスカバリー・プロファイルの作成"},
		{ btn_Edit, "編集"},
		{ editProfile_desc, "既存ディスカバリー・プロファイルの編集"},
		{ btn_Delete, "削除"},
		{ deleteProfile_desc, "ディスカバリー・プロファイルの削除"},
		{ msg_Invalid_IP,"指定された IP アドレスが無効です。"},
		{ BUTTON_BACK,"戻る"},
		{ BUTTON_NEXT,"次へ"},
		{ BUTTON_FINISH,"完了"},
		{ BUTTON_CANCEL,"キャンセル"},
		{ welcomeStep,"これはウェルカム・ステップです"},
		{ nameParentStep,"これは親ステップです"},
		{ welcomePageTitle,"ようこそ"},
		{ welcomePageHeading,"ディスカバリー・プロファイルの作成と編集"},
		{ welcomePageDescription,"このウィザードを使用して、ディスカバリー・プロファイルの作成や、以前に作成したプロファイルの設定変更を行います。 プロファイル設定には、検出するリソースのタイプおよび IP アドレス(または IP アドレスの範囲) が含まれます。"},
		{ wizardShowWelcomePage,"このウェルカム・ページを次回も表示する"},
		{ NAME,"名前"},
		{ TYPE,"リソース・タイプ"},
		{ DESC,"説明"},
		{ CLASSNAME,"クラス名"},
		{DISCOVERY_TYPE_LABEL, "ディスカバリー・プロファイル:"},
		{PLAN_TYPE_LABEL, "プラン"},
		{FILTER_TYPE_LABEL, "フィルター"},
		{DISCOVERY_TYPE_DESC, "ヌル"},
		{selectMessagePageTitle,"プロトコル選択"},
		{selectMessagePageHeading,"構成するターゲット・リソースまたはプロトコルのタイプを少なくとも 1 つ選択してください。"},
		{selectMessagePageName,"名前"},
		{selectMessagePageDescription,"これはメッセージ選択ページ記述です。"},
		{SelectMessagePage,"マイ・メッセージ・ページ"},
		{ profileNamePageTitle,"プロファイル・プロパティー"},
		{ profileNamePageHeading,"プロファイルの名前とその他の詳細を指定してください。"},
		{ ProfileNameConfigPage,"ProfileNameConfigPage"},
		{ profileNamePageName,"名前"},
		{ profileNamePrompt,"プロファイル名:"},
		{ profileTypePrompt,"リソース・タイプ:"},
		{ profileSubTypePrompt,"リソース・サブタイプ:"},
		{ profileDescPrompt,"プロファイルの説明:"},
		{ unicastImport,  "外部ファイルから IP アドレスをインポート"},
		{ unicastHeadingTwo, "また、検出する IP アドレスをリストした 1 つ以上のファイルをインポートできます。"},
		{ unicastBeginningRange, "単一 IP アドレスまたは範囲の開始:"},
		{ unicastEndingRange, "範囲の終了:"},
		{ unicastAddBtn, "追加"},
		{ unicastDeleteBtn, "削除"},
		{ unicastIncludeBtn,"組み込み"},
		{ unicastExcludeBtn,"除外"},
		{ unicastImportBtn,"インポート"},
		{ unicastImportFromPopupHeading,"インポート・ファイル"},
		{ unicastImportFromFileBtn,"ファイルからインポート..."},
		{ unicastCloseBtn,"閉じる"},
		{ unicastTableLabel,"IP アドレス:"},
		{ unicastIPColumn,"IP アドレス・エントリー"},
		{ unicastTypeColumn,"タイプ"},
		{ unicastTypeInclude,"組み込み"},
		{ unicastTypeExclude,"除外"},
		{ importFileEUALink,"IP アドレスのインポートについての詳細"},
		{ slpMainPrompt,  "このセクションを使用してユニキャストまたマルチキャストおよびブロードキャストを構成します。"},
		{ slpUnicastMulticastEUALink,"ユニキャスト、マルチキャストおよびブロードキャストについての詳細"},
		{ slpUnicastPrompt,"IP アドレスに基づくシステム検出のメカニズムを選択してください:"},
		{ slpUnicastLabel,"ユニキャスト"},
		{ slpMulticastLabel,"マルチキャスト/ブロードキャスト"},
		{ slpConfigDirAgentInst,"Service Location Protocol (SLP) ディスカバリー・エージェントを構成するにはこのセクションを使用します。"},
		{ slpConfigDirAgentLabel,"SLP ディレクトリー・エージェントの構成"},
		{ slpConfigDirAgentEUALink,"SLP ディレクトリー・エージェントの構成についての詳細"},
		{ slpConfigDirAgentPrompt,"このセクションはディレクトリー・エージェントの構成に使用します。 ディレクトリー・エージェント・システムの指定に使用する方法を選択します。"},
		{ slpProxyTableLabel,"ディレクトリー・エージェント:"},
		{ slpScopePrompt,"このセクションは、ディレクトリー・エージェント・スコープの構成に使用します。"},
		{ slpScopeTableLabel,"ディレクトリー・エージェント・スコープ:"},
		{ SSH_DisplayName, "セキュア・シェル・エージェントレス・ディスカバリー (SSH)"},
		{ sshConfigPageTitle, "セキュア・シェル・エージェントレス (SSH) 構成"},
		{ sshConfigPageTOC, "SSH エージェントレス構成"},
		{ sshConfigPageHeading, "SSH エージェントレス・ディスカバリーの IP アドレスを構成します。"},
		{ selectMsg,"検出するそれぞれのリソース・タイプはプロトコルと呼ばれる様々なネットワーク通信方式を使用します。それぞれのプロトコルは、{0} が動的に特定のリソース・タイプの存在を検出するのを可能にする様々なメカニズムを提供します。"},
		{ selectProtocolsMsg,"構成するターゲット・リソースまたはプロトコルを選択してください。"},
		{ youAreConfiguringMsg,"選択されたリソース・タイプ:"},
		{ youAreConfiguringSubtypeMsg,"選択されたリソース・サブタイプ:"},
		{ selectOneToProceedMsg,"続行するには、少なくとも 1 つのプロトコルを選択してください。"},
		{ selectManyIncreasesTraffic,"複数のターゲットまたはプロトコルを選択するとネットワーク・トラフィックが増大するため、ディスカバリーに時間がかかることがあります。"},
		{ sshExplain1, "検出するセキュア・シェル (SSH) エージェントレス・リソースの単一 IP アドレスおよび IP アドレス範囲の任意の組み合わせを指定します。"},
		{ sshExplain2, "また、検出する IP アドレスをリストした 1 つ以上のファイルをインポートできます。"},
		{ selectType, "検出する IP アドレスの指定方法を選択してください:"},
		{ addSingle, "単一 IP アドレスの追加"},
		{ addRange, "IP アドレスの範囲の追加"},
		{ DCOM_DisplayName, "Windows エージェントレス・ディスカバリー (DCOM)"},
		{ dcomConfigPageTitle, "Windows エージェントレス (DCOM) 構成"},
		{ dcomConfigPageTOC, "Windows エージェントレス構成"},
		{ dcomConfigPageHeading, "Windows エージェントレス・ディスカバリーの IP アドレスを構成します。"},
		{ dcomExplain1, "検出する Windows エージェントレス・リソースの単一 IP アドレスおよび IP アドレス範囲の任意の組み合わせを指定します。"},
		{ dcomExplain2, "また、検出する IP アドレスをリストした 1 つ以上のファイルをインポートできます。"},
		{ AgentMgr_DisplayName, "エージェント・マネージャー・ディスカバリー"},
		{ agentMgrExplain1, "共通エージェント6.x を使用するリソースを検出するにはエージェント・マネージャー・ディスカバリーを使用します。ディスカバリー・プロセスは、共通エージェントを使用する、同じ環境にあるリソースについての情報を各エージェント・マネージャーに問い合わせます。"},
		{ agentMgrExplain2, "以下のリストは、既知のエージェント・マネージャーです。このディスカバリーに使用するエージェント・マネージャーを 1 つ以上選択してください。"},
		{ agentMgrExplain3, "注: ディレクトリー・エージェント・リストの内容は、CLI を使用してディレクトリー・エージェント・ディスカバリーを前回実行したときのものです。"},
		{ agentMgrColumnSelect, "選択"},
		{ agentMgrTabelLabel, "エージェント・マネージャー:"},
		{ agentMgrColumnIPAddress, "IP アドレス"},
		{ agentMgrColumnHostname, "ホスト名"},
		{ agentMgrUseAllAgents, "このプロファイルの実行時に、使用可能なエージェント・マネージャーをすべて使用する"},
		{ SNMP_DisplayName, "SNMP ディスカバリー"},
		{ snmpConfigPageTitle, "Simple Network Management Protocol (SNMP) 構成"},
		{ snmpConfigPageHeading, "SNMP ディスカバリーの IP アドレスを構成します。"},
		{ snmpConfigPageTOC, "SNMP 構成"},
		{ SNMPConfigPage, "マイ SNMP 構成ページ"},
		{ snmpExplain1, "検出する Simple Network Management Protocol (SNMP) リソースの単一 IP アドレスおよび IP アドレス範囲の任意の組み合わせを指定します。"},
		{ snmpExplain2, "また、検出する IP アドレスをリストした 1 つ以上のファイルをインポートできます。"},
		{ snmpV1ConfigPageTitle, "SNMPv1/v2c 構成"},
		{ snmpV1ConfigPageHeading, "(オプション) SNMPv1 または SNMP-v2c ディスカバリーのコミュニティー名を構成します。"},
		{ snmpV1Explain1, "SNMP ディスカバリーのコミュニティー名に SNMPv1 または SNMPv2c プロトコルのいずれかを使用する場合、このオプション・パネルを使用します。"},
		{ snmpV1Explain2, "Simple Network Management Protocol ディスカバリーを使用する際にコミュニティー名を指定するにはこのオプション・パネルを使用します。コミュニティー名の使用をサポートする、SNMPv1 または SNMPv2c のいずれかを使用できます。"},
		{ snmpV1CommNames, "SNMP コミュニティー名:"},
		{ useSNMPV1, "SNMPv1 を使用"},
		{ useSNMPV2, "SNMPv2c を使用"},
		{ snmpV3ConfigPageTitle, "SNMPv3 構成"},
		{ snmpV3ConfigPageHeading, "(オプション) SNMPv3 ディスカバリーのプロファイルを 1 つ以上作成します。"},
		{ snmpV3Explain1, "SNMPv3 プロファイルを作成および使用してリソースを検出するにはこのオプション・パネルを使用します。"},
		{ snmpV3Explain2, "SNMPv3 プロファイルは、ユーザー ID やパスワードなど、ディスカバリー・プロセスで使用されるデータの集合です。"},
		{ SNMPV3ColumnSelect, "選択"},
		{ SNMPV3ColumnProfileName, "プロファイル名"},
		{ snmpV3ProfileNamePrompt, "プロファイル名:"},
		{ snmpV3UIDPrompt, "ユーザー ID:"},
		{ snmpV3NonePrompt, "なし"},
		{ snmpV3AuthenProtocolPrompt, "認証プロトコル:"},
		{ snmpV3AuthenPasswordPrompt, "認証パスワード:"},
		{ snmpV3ConfirmAuthenPasswordPrompt,"認証パスワードの確認:"},
		{ snmpV3PrivacyProtocolPrompt, "プライバシー・プロトコル:"},
		{ snmpV3PrivacyPasswordPrompt, "プライバシー・パスワード:"},
		{ snmpV3ConfirmPrivacyPasswordPrompt, "プライバシー・パスワードの確認:"},
		{ snmpV3TrapIPPrompt, "トラップ IP またはホスト名:"},
		{ SNMPV3TableHeading, "SNMPv3 プロファイル:"},
		{ snmpV3ContextEngine, "コンテキスト・エンジン名 (オプション):"},
		{ snmpV3ContextEngineId, "コンテキスト・エンジン ID (オプション):"},
		{ prompt_snmpV1CommunityName, "コミュニティー名:"},
		{ btn_snmpV1Add, "追加"},
		{ btn_snmpV1Delete, "削除"},
		{ btn_snmpV3Create, "プロファイルの作成"},
		{ btn_snmpV3Delete, "プロファイルの削除"},
		{ btn_snmpV3Edit, "プロファイルの編集"},
		{ btn_snmpV3Apply, "適用"},
		{ btn_snmpV3Cancel, "キャンセル"},
		{ CAS_DisplayName, "共通エージェント 6.x ディスカバリー (CAS)"},
		{ casExplain1, "共通エージェント 6.x リソースの検出方法を構成します。"},
		{ casExplain2, "このディスカバリーを行うには、ユニキャストまたはマルチキャスト、およびブロードキャストを使用します。Service Location Protocol (SLP) ディレクトリー・エージェントを構成することもできます。"},
		{ casConfigPageTitle, "共通エージェント 6.x (CAS) 構成"},
		{ casConfigPageHeading, "共通エージェント 6.x ディスカバリーを構成します。"},
		{ casConfigPageTOC, "共通エージェント 6.x 構成"},
		{ CASColumnBroadcastType, "ブロードキャスト・タイプ"},
		{ CIM_DisplayName, "プラットフォーム・エージェントおよび CIM ディスカバリー"},
		{ cimExplain1, "プラットフォーム・エージェント・リソースまたは、Common Information Model (CIM) プロトコルを使用するその他のリソースを検出する方法を構成します。CIM は、クライアントがネットワーク上のシステムおよびその他のリソースを検出するのを可能にするオープン・スタンダードです。"},
		{ cimExplain2, "このディスカバリーを行うには、ユニキャストまたはマルチキャスト、およびブロードキャストを使用します。Service Location Protocol (SLP) ディレクトリー・エージェントを構成することもできます。"},
		{ cimConfigPageTitle, "プラットフォーム・エージェントおよび CIM 構成"},
		{ cimConfigPageTOC, "プラットフォーム・エージェントおよび CIM 構成"},
		{ cimConfigPageHeading, "プラットフォーム・エージェントおよび CIM ディスカバリーを構成します。"},
		{ SLP_DisplayName, "Service Location Protocol (SLP) ディスカバリー"},
		{ slpExplain1, "SLP ディスカバリーの構成方法を指定します。"},
		{ slpExplain2, "このディスカバリーを行うには、ユニキャストまたはマルチキャスト、およびブロードキャストのいずれかを使用します。Service Location Protocol (SLP) ディレクトリー・エージェントを構成することもできます。"},
		{ slpConfigPageTitle, "Service Location Protocol (SLP) 構成"},
		{ slpConfigPageHeading, "SLP ディスカバリーの設定を構成します。"},
		{ slpConfigPageTOC, "SLP 構成"},
		{ slpSelectPrompt, "このセクションはユニキャストの構成に使用します"},
		{ slpSelectPrompt1, "このセクションはマルチキャストおよびブロードキャストの構成に使用します"},
		{ slpSelectPrompt2, "このセクションはディレクトリー・エージェントの構成に使用します"},
		{ SLPColumnBroadcastType, "ブロードキャスト・タイプ"},
		{ SLPColumnSubnetMask, "サブネット・マスク"},
		{ SLPColumnIPAddress, "IP アドレス"},
		{ SLPColumnSelect, "選択"},
		{ SLPRelayDirectedTableHeading, "リレー・データ・テーブル"},
		{ slpEnableMulticastCheckbox, "マルチキャストを有効化"},
		{ slpTimeToLive, "タイムアウト期間 (秒):"},
		{ slpMulticastIP, "マルチキャスト IP アドレス:"},
		{ slpEnableGenBroadcast, "一般ブロードキャストを有効化"},
		{ slpBlockingMsg, "多くのネットワークでブロードキャスト・メッセージはサブネット間を超えることができないため、 リレー・ブロードキャスト・オプションの使用を選択できるようになっています。"},
		{ slpAddRelayBtn, "リレーの追加"},
		{ slpAddDirectedBtn, "ダイレクテッドの追加"},
		{ slpDeleteEntryBtn, "エントリーの削除"},
		{ slpRelayMsg, "リレー・ブロードキャストの追加 - リレー・ブロードキャストはプロキシー・ブロードキャストとしても知られていて、ブロードキャスト・メッセージの送信にエージェントが使用されます。"},
		{ slpRelayMsg2, "ブロードキャストを発信するエージェントの IP アドレスおよびサブネット・マスクを入力します。"},
		{ slpIPAddressPrompt, "IP アドレス:"},
		{ slpSubnetPrompt, "サブネット・マスク:"},
		{ slpRelayAddToTableBtn, "テーブルに追加"},
		{ slpRelayCancelBtn, "キャンセル"},
		{ slpBroadcastMsg1, "ダイレクテッドの追加: ブロードキャストは、管理サーバーから、指定のシード・アドレスから得られるサブネットに送信されます。"},
		{ slpBroadcastMsg2, "使用するシード IP アドレスを入力してください。"},
		{ slpRadioAddIPAddress, "IP アドレスの追加"},
		{ slpRadioAddHostname, "ホスト名の追加"},
		{ slpPromptHostname, "ホスト名:"},
		{ slpPromptScope, "スコープ:"},
		{ summaryConfigPageTitle, "サマリー"},
		{ summaryConfigPageHeading, "プロファイル選択のサマリー"},
		{ SummaryConfigPage, "マイ・サマリー・ページ"},
		{ autoUnlockPageTitle, "アクセス要求"},
		{ AutoUnlockConfigPage, "検出されたシステムへのアクセスを自動的に要求するための設定を構成します。"},
		{ autoUnlockUIDPrompt, "ユーザー ID:"},
		{ autoUnlockPasswordPrompt, "パスワード:"},
		{ autoUnlockPageHeading, "検出されたシステムへのアクセスを自動的に要求するための設定を構成します。"},
		{autoUnlockRadioDisabled, "アクセスを後で要求"},
		{autoUnlockRadioUsePreviousInfo, "\"{0}\" について以前に入力したユーザー・ログイン情報を使用します"},
		{autoUnlockRadioEnabled, "以下のユーザー ID とパスワードを使用する"},
		{ unknownConfigPageTitle, "不明な構成"},
		{ unknownConfigPageHeading, "不明なパネル"},
		{ UnknownConfigPage, "マイ不明ページ"},
		{ agentMgrConfigPageTitle, "エージェント・マネージャー構成"},
		{ agentMgrConfigPageHeading, "エージェント・マネージャーのディスカバリーの設定を構成します。"},
		{ IPC_DisplayName, "共通エージェント 5.x ディスカバリー (IPC)"},
		{ IPCConfigPageTitle, "共通エージェント 5.x (IPC) 構成"},
		{ IPCConfigPageTOC, "共通エージェント 5.x 構成"},
		{ IPCConfigPageHeading, "共通エージェント 5.x ディスカバリーを構成します。"},
		{ IPCMulticastBCastEUALink, "マルチキャストおよびブロードキャストの使用についての詳細"},
		{ IPCConfigPage, "マイ IPC ページ"},
		{ IPCColumnSelect, "選択"},
		{ IPCColumnIPAddress, "IP アドレス"},
		{ IPCColumnSubnetMask, "サブネット・マスク"},
		{ IPCColumnBroadcastType, "ブロードキャスト・タイプ"},
		{ IPC, "IPC"},
		{ Unknown_discovery_protocol, "不明なディスカバリー・プロトコル"},
		{ ipcExplain1, "共通エージェント 5.x リソースの検出方法を構成します。方式として、ユニキャスト、マルチキャスト、一般ブロードキャスト、ダイレクテッド・ブロードキャスト、およびリレー・ブロードキャストのいずれか、またはすべてを使用できます。"},
		{ ipcExplain2, "ユニキャストでは、1 つ以上の単一 IP アドレスおよび IP アドレス範囲を指定できます。 また、検出する IP アドレスをリストした 1 つ以上のファイルをインポートできます。"},
		{ ipcExplain3, "多くのネットワークでブロードキャスト・メッセージはサブネット間を超えることができないため、 リレー・ブロードキャスト・オプションの使用を選択できるようになっています。"},
		{ ipcAddButton, "追加"},
		{ ipcDeleteButton, "削除"},
		{ ipcMulticastInst, "マルチキャスト、一般ブロードキャスト、ダイレクテッド・ブロードキャストおよびリレー・ブロードキャストの設定を構成することができます。"},
		{ ipcMultiBroadEUALink, "マルチキャストおよびブロードキャストの使用についての詳細"},
		{ ipcEnableMulticast, "マルチキャストを有効化"},
		{ ipcMulticastIPAddress, "マルチキャスト IP アドレス:"},
		{ ipcTimeToLive, "マルチキャスト・タイムアウト期間 (秒):"},
		{ ipcEnableGeneralBroadcast, "一般ブロードキャストを有効化"},
		{ ipcEnableDirectedBroadcast, "ダイレクテッド・ブロードキャストの有効化"},
		{ ipcConfigRelayBroadcast, "リレー・ブロードキャストの構成"},
		{ ipcTableHeading, "リレー・データのテーブル:"},
		{ ipcAddRelayMessage, "リレー・ブロードキャストの追加 - リレー・ブロードキャストはプロキシー・ブロードキャストとしても知られていて、ブロードキャスト・メッセージの送信にエージェントが使用されます。"},
		{ ipcEnterIPMessage, "ブロードキャストを発信するエージェントの IP アドレスおよびサブネット・マスクを入力します。"},
		{ ipcIPPrompt, "IP アドレス:"},
		{ ipcSubnetPrompt, "サブネット・マスク:"},
		{ ipcAddToTable, "テーブルに追加"},
		{ ipcAddDirectedMessage, "ダイレクテッドの追加: ブロードキャストは、管理サーバーから、指定のシード・アドレスから得られるサブネットに送信されます。"},
		{ ipcEnterSeedIP, "使用するシード IP アドレスを入力してください。"},
		{ summaryStatement1, "「ディスカバリー・プロファイル」ウィザードが完了しました。 プロファイルの選択内容のサマリーを確認してください。"},
		{ summaryStatement2, "「完了」をクリックすると、このプロファイルの作成を完了します。「戻る」をクリックすると、前のページに戻って選択内容を修正することができます。"},
		{ summaryName, "プロファイル名"},
		{ summaryDescription, "プロファイルの説明"},
		{ summaryProtocols, "プロトコル"},
		{ summaryRequestAccess, "アクセスの自動要求"},
		{ summaryInventoryCollection, "インベントリーの自動収集"},
		{ enabled, "有効"},
		{ disabled, "無効"},
		{ nameProfileStatement, "名前と詳細を指定する際、後からこれらの値を用いて使用可能なプロファイルを分類できることを考慮してください。"},
		{ profilePropEUALink, "検出するリソースの選択オプションについての詳細"},
		{ autoUnlock1, "リソースを検出した後、自動的にアクセスを要求することを指定できます。"},
		{ autoUnlock2, "注: ストレージを検出する際、常に自動でアクセスを要求します。"},
		{ autoUnlockWarning, "自動でのアクセス要求を実行すると、ディスカバリーの実行にかかる時間が大幅に増える可能性があります。"},
		{ confirm_profile_delete_title, "削除の確認"},
		{ delete_profile_question, "選択されたプロファイルの削除"},
		{ Delete_OK_Button_Label, "OK"},
		{ Delete_Cancel_Button_Label,"キャンセル"},
		{ Discovery_bread_crumb,"ディスカバリー"},
		{ confirm_delete_title,"削除の確認"},
		{ inventoryConfigPageTitle, "インベントリー・ディスカバリー"},
		{ inventoryConfigPageHeading, "インベントリーを自動で検出(収集)するよう設定を構成します。"},
		{ inventoryExplain1, "インベントリーの検出後に、管理可能なリソースのインベントリーを {0} が自動的に収集するように設定することができます。"},
		{ inventoryExplain2, "インベントリーを自動で収集する場合、アクセスも自動で要求してください。これは、アクセス権限のないリソースのインベントリーを収集する際に発生する問題を回避するためです。"},
		{ doNotRunInventoryDiscovery, "インベントリーを後で検出(収集)する"},
		{ runInventoryDiscovery, "デフォルトのインベントリー・プロファイル「すべてのインベントリー」を使用して、インベントリーを自動的に収集する"},
		{ runInventoryWarning, "自動でのインベントリー収集を実行すると、ディスカバリーの実行にかかる時間が大幅に増える可能性があります。多くのリソースを検出する場合は、後でインベントリーを収集することも考慮してください。"},
		{ inventoryProfiles, "インベントリー・プロファイル"},
		{ inventoryProfileColumnProfileName, "プロファイル名"},
		{ inventoryProfileColumnSelect, "選択"},
		{ inventory_No_Profiles, "インベントリー・プロファイルを取り出すことができません。"},
		{ copy_of,"コピー:"},
		{ SLP,"SLP"},
		{ TCP,"TCP"},
		{ SNMP,"SNMP"},
		{ profiles_run_msg,"選択されたプロファイルが実行されました。 結果は、数分後にリソース・ナビゲーターに表示できます。"},
		{ file_Import_OK_Button_Label, "OK"},
		{ explainProfiles1, "ディスカバリー・プロファイルは、リソース・タイプのより具体的なカテゴリーを 検出したり、IP アドレスの複数の範囲を指定したりする際に役立ちます。 また、新たに検出されたリソースへのアクセスを自動的に要求したり、これらのリソースのインベントリーを収集することが可能です。" },
		{ explainProfiles2, "組み込まれたデフォルト・プロファイルにより、特定タイプのリソースの検出が容易になります。これらの読み取り専用のプロファイルは、{0} サーバーのプライマリー・サブネット上にあるリソースを検出します。プロファイルは、\"選択した項目を基に作成\" 機能を使用してコピーし、IP アドレスのみを置き換えることで新しいプロファイルをすぐに準備できるよう設計されています。" },
		{ Default_CAS_discovery, "デフォルト CAS ディスカバリー"},
		{ Default_Operating_System_CAS_discovery, "デフォルト・オペレーティング・システム CAS ディスカバリー"},
		{ Default_CIM_discovery, "デフォルト CIM ディスカバリー"},
		{ Default_Operating_System_CIM_discovery, "デフォルト・オペレーティング・システム CIM ディスカバリー"},
		{ Default_IPC_discovery, "デフォルト IPC ディスカバリー"},
		{ Default_Operating_System_IPC_discovery, "デフォルト・オペレーティング・システム IPC ディスカバリー"},
		{ Default_Agentless_discovery, "デフォルト・エージェントレス・ディスカバリー"},
		{ Default_Agentless_discovery_desc, "デフォルト・オペレーティング・システム Windows およびセキュア・シェル (SSH) エージェントレス・ディスカバリー"},
		{ Default_Platform_Agent_discovery, "デフォルト・プラットフォーム・エージェントおよびエージェントレス・ディスカバリー"},
		{ Default_Platform_Agent_discovery_desc, "デフォルト・オペレーティング・システム・プラットフォーム・エージェントおよびエージェントレス・ディスカバリー"},
		{ Default_Common_Agent_discovery, "デフォルト共通エージェント・ディスカバリー"},
		{ Default_Common_Agent_discovery_desc, "デフォルト・オペレーティング・システム共通エージェント・ディスカバリー"},
		{ Default_HMC_discovery, "デフォルト HMC 管理 IBM Power Systems ディスカバリー"},
		{ Default_HMC_discovery_desc, "デフォルト・サーバー HMC 管理 Power Systems ディスカバリー"},
		{ Default_BladeCenter_discovery, "デフォルト・システム・シャーシ・ディスカバリー"},
		{ Default_BladeCenter_discovery_desc, "デフォルト・シャーシ・ディスカバリー"},
		{ Default_Power_Service_Procs_discovery, "サービス・プロセッサーを備えたデフォルトの IBM Power Systems サーバー・ディスカバリー"},
		{ Default_Power_Service_Procs_discovery_desc, "サービス・プロセッサーを備えたデフォルトの IBM Power Systems サーバー・ディスカバリー"},
		{ Default_SystemX_Service_Procs_discovery, "サービス・プロセッサーを備えたデフォルトの IBM System x サーバー・ディスカバリー"},
		{ Default_SystemX_Service_Procs_discovery_desc, "サービス・プロセッサーを備えたデフォルトの System x サーバー・ディスカバリー"},
		{ Default_GettingStarted_discovery, "デフォルト開始ディスカバリー"},
		{ Default_GettingStarted_discovery_desc, "共通エージェント・システム、プラットフォーム・エージェント・システム、エージェントレス・システム、CIM システム、SNMP システム、およびエージェント・マネージャーに既知のシステムを検出するデフォルト・プロファイル"},
		{ Inventory_default_profile_description, "デフォルト・プロファイル (一般使用に推奨)"},
		{ IP_ADDRESS_INVALID, "ATKDIS050E 指定された IP アドレスが無効です。"},
		{ IP_ADDRESS_INVALID_RANGE, "ATKDIS051E 指定された IP アドレス範囲が無効です。"},
		{ INVALID_HOSTNAME, "ATKDIS052E 指定されたホスト名が無効です。"},
		{ PROFILE_NAME_REQUIRED, "ATKDIS053E プロファイルに名前が指定されていません。"},
		{ PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E プロトコルが選択されていません。"},
		{ CONTAINS_INVALID_IP, "ATKDIS055E 強調表示されたエントリーには、無効な IP アドレスまたは IP アドレスの範囲が含まれています。"},
		{ MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E 指定されたマルチキャスト IP アドレスが無効です。"},
		{ INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E このテーブルには、無効なリレー・データまたはダイレクト・データが入った行が 1 つ含まれています。 選択されている行がその行です。"},
		{ CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E リスト内の強調表示された行には、無効な IP アドレスまたはホスト名が含まれています。"},
		{ MUST_HAVE_UID_PW, "ATKDIS059E ユーザー ID とパスワードが必要です。"},
		{ CONTAINS_NO_DATA, "ATKDIS060E データが入力されませんでした。"},
		{ AGENT_MGR_DATA_REQUIRED,"ATKDIS061E データが入力されませんでした。"},
		{ CONTAINS_INVALID_IP_HOSTNAME_REMOVED,"ATKDIS062E このリストには、無効な IP アドレスまたはホスト名のデータが入った行が 1 つ以上含まれています。 行は削除されました。"},
		{ PROFILE_NAME_DUPLICATE,"ATKDIS063E 指定されたプロファイル名はすでに存在します。"},
		{ DIRECTED_IP_INVALID,"ATKDIS064E ダイレクテッド・ブロードキャスト IP アドレスは無効です。"},
		{ DIRECTED_SUBNET_MASK_INVALID,"ATKDIS065E ダイレクテッド・ブロードキャストのサブネット・マスクは無効です。"},
		{ SUBNET_MASK_INVALID,"ATKDIS066E 指定されたサブネット・マスクが無効です。"},
		{ SNMPV3_PROFILE_NAME_REQUIRED,"ATKDIS067E SNMP v3 プロファイルに名前が指定されていません。"},
		{ SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E 認証パスワードと確認パスワードが一致しません。"},
		{ SNMPV3_PRIV_PWD_NOT_MATCH,"ATKDIS069E プライバシー・パスワードと確認パスワードが一致しません。"},
		{ INV_WITHOUT_ACCESS, "ATKDIS070W 新たに検出されたリソースのインベントリーを自動的に収集し、それらに対するアクセスは 自動的に要求しないようにこのプロファイルを構成しています。 インベントリーの自動収集は、アクセス要求も自動的に行うと最も効率的です。"},
		{ LOOPBACK, "ATKDIS071E 指定された IP アドレスはループバック・アドレスで、これはディスカバリーでサポートされていません。 ディスカバリーでは、ループバック・アドレスはサポートされていません。このアドレスは一般にテスト目的で使用されます。一般的なループバック・アドレスは、IPv4 の場合は 127.0.0.1、IPv6 の場合は 0:0:0:0:0:0:0:1 です。"},
		{ LOOPBACK_RANGE,"ATKDIS072E 指定された IP アドレス範囲にはループバック・アドレスが含まれていて、これはディスカバリーでサポートされていません。"},
		{ CREATE_PROFILE_COMPLETE,"ATKDIS073I プロファイル \"{0}\" を正常に作成しました。 このプロファイルを使用してシステム・ディスカバリーを実行するには、「{1}」をクリックしてください。"},
		{ EDIT_PROFILE_MANAGE_PROFILES,"ATKDIS074I プロファイル \"{0}\" を正常に編集しました。 このプロファイルを使用してシステム・ディスカバリーを実行するには、「{1}」をクリックしてください。"},
		{ NOT_MANAGEABLE_SINGLE,"ATKDIS075E ディスカバリーでは、指定された IP アドレスを管理できません。"},
		{ IPV6_WITH_SUFFIX, "ATKDIS076E 指定された IPv6 アドレスはサポートされていません。"},
		{ MAX_IPS_DISPLAYED, "ATKDIS077I IP アドレスのリスト内のエントリー数は {0} ですが、構成ページには {1} エントリーのみが表示されます。 構成パネルでは残りのエントリーを表示できませんが、ディスカバリー・プロファイルには指定されたすべての IP アドレス・エントリーが含まれています。IP アドレスのリストに表示されたエントリーのみが削除可能です。"},
		{ALL_DEPS_REQUIRED, "ATKDIS078E {0} プロトコルを使用するには、次の追加ディスカバリー・プロトコルのすべてを選択することが必要です。 {1} "},
		{ANY_DEP_REQUIRED, "ATKDIS079E {0} プロトコルを使用するには、次のプロトコルの 1 つ以上を選択することが必要です。 {1} "},
     };



}
