/*
 * Supplies the Spanish-language display texts for a discovery-profile console: task titles, wizard
 * page headings, button captions, protocol help sentences and coded error messages. The key
 * constants each hold their own identifier as their value, so callers can pass a compile-checked
 * constant instead of a literal string. The private CONTENTS table pairs each key with its
 * translated text. ListResourceBundle calls getContents to obtain that table and builds its lookup
 * map from it on first use, after which getString or getObject resolves a key to its text. Several
 * texts contain {0} or {1} placeholders that stay in the returned string until a caller formats
 * it.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Spanish locale when asked for the same base name. A key missing here is looked up in the parent
 * bundle, if one is linked, and a key found nowhere ends in MissingResourceException.
 * ListResourceBundle requires every key to be a String and every value to be non-null, and a null
 * in either slot makes the first lookup throw NullPointerException.
 */
public class AdvancedDiscoveryPortletResource_es extends ListResourceBundle
{
    /**
     * This is an ordinary constant, not a bundle entry: no CONTENTS row refers to it, so asking
     * the bundle for this text as a key fails. Because every piece is a literal, the concatenation
     * folds into a single compile-time constant, which can be used wherever a constant expression
     * is required.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM "
        + "(C) Copyright IBM Corp. 2007, 2011 "
        + "Reservados todos los derechos "
        + "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, "
        + "la duplicación o la divulgación están restringidos por el GSA ADP "
        + "Schedule Contract con IBM Corp.";
    
    public static final String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_es";
    
    /**
     * Key for the wizard task description, which maps to a sentence telling the user to use this
     * task to manage discovery profiles. The key text equals the identifier, so changing the
     * string value here also changes the key stored in CONTENTS, and any lookup that still passes
     * the old literal would then miss.
     */
    public static final String AdvancedDiscoveryWizardTaskDescription = "AdvancedDiscoveryWizardTaskDescription";
    /**
     * This key and AdvancedDiscoveryTaskTitle both map to the same Spanish title, manage discovery
     * profiles. They are separate rows, so editing the text of one leaves the other unchanged.
     */
    public static final String AdvancedDiscoveryWizardTaskTitle = "AdvancedDiscoveryWizardTaskTitle";
    
    /**
     * Maps to a short verb list meaning create, edit, run and delete discovery profiles. Delete is
     * rendered here with the verb suprimir. The same word appears on btn_Delete and
     * unicastDeleteBtn, and its noun form appears in the delete confirmations, so a wording change
     * here is best matched there to keep labels consistent.
     */
    public static final String AdvancedDiscoveryTaskDescription = "AdvancedDiscoveryTaskDescription";
    public static final String AdvancedDiscoveryTaskTitle = "AdvancedDiscoveryTaskTitle";
    
    /**
     * Maps to a sentence telling the user to use this task to view the history of a system
     * discovery job.
     */
    public static final String DiscoveryHistoryTaskDescription = "DiscoveryHistoryTaskDescription";
    
    /**
     * Maps to the Spanish for Discovered systems. DiscoveryHistoryTabInfo maps to the explanatory
     * sentence about the discovered manageable systems table.
     */
    public static final String DiscoveryHistoryTabTitle = "DiscoveryHistoryTabTitle";
    /**
     * Maps to a sentence stating that the resources in the discovered manageable systems table are
     * the results of the most recent occurrence of this job. The text therefore describes only the
     * latest run, not an accumulated history.
     */
    public static final String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo";
    
    /**
     * Keys in this group spell package-style paths with underscores in place of dots, since a Java
     * identifier cannot contain a dot, and each value is that same underscore text. This one maps
     * to the Spanish for endpoint factory. The following rows map each path to a readable resource
     * type, such as systems with or without an agent.
     */
    public static final String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory="com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory";
    /**
     * Maps to the single Spanish word for All.
     */
    public static final String all_subTypes = "all_subTypes";
    /**
     * Together with the agentless and platformagent keys that follow, maps to three agent-based
     * system categories: systems with a common agent, systems without an agent, and systems with a
     * platform agent.
     */
    public static final String com_ibm_usmi_systems_discovery_richagent="com_ibm_usmi_systems_discovery_richagent";
    public static final String com_ibm_usmi_systems_discovery_agentless="com_ibm_usmi_systems_discovery_agentless";
    public static final String com_ibm_usmi_systems_discovery_platformagent="com_ibm_usmi_systems_discovery_platformagent";
    /**
     * Maps to the label for systems reached through a storage proxy.
     */
    public static final String com_ibm_director_services_discovery_smis="com_ibm_director_services_discovery_smis";
    /**
     * This key and the fsp_power key below both map to labels for servers that have service
     * processors. The two labels differ only in the server family named in the text.
     */
    public static final String com_ibm_director_systems_discovery_bmcrsa="com_ibm_director_systems_discovery_bmcrsa";
    public static final String com_ibm_director_systems_discovery_fsp_power="com_ibm_director_systems_discovery_fsp_power";
    /**
     * The hmc_power, ivm_power and zhmc keys map to labels made of an acronym, followed by the
     * Spanish gerund gestionando (managing), followed by a server family name.
     */
    public static final String com_ibm_director_systems_discovery_hmc_power="com_ibm_director_systems_discovery_hmc_power"; 
    public static final String com_ibm_director_systems_discovery_ivm_power="com_ibm_director_systems_discovery_ivm_power";
    public static final String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory="com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory";
    
    /**
     * Keys from here to the storagefarm key map to device-category labels: printers, power units,
     * two chassis types, switch modules, pass-through modules and a storage server set. The key
     * com_ibm_director_systems_discovery_snmpswitchs_passthru is spelled differently from the
     * switch key above it, so lookups must use that exact text.
     */
    public static final String com_ibm_director_snmp_discovery_snmpdevice="com_ibm_director_snmp_discovery_snmpdevice";
    public static final String com_ibm_director_snmp_discovery_powerunits="com_ibm_director_snmp_discovery_powerunits";
    public static final String com_ibm_director_systems_discovery_bcchassis_chassis="com_ibm_director_systems_discovery_bcchassis_chassis";
    public static final String com_ibm_director_systems_discovery_chassis_flex="com_ibm_director_systems_discovery_chassis_flex";
    public static final String com_ibm_director_systems_discovery_snmpswitches_switch="com_ibm_director_systems_discovery_snmpswitches_switch";
    public static final String com_ibm_director_systems_discovery_snmpswitchs_passthru="com_ibm_director_systems_discovery_snmpswitchs_passthru";
    /**
     * The declaration has a space before the equals sign, but the value carries none, so the key
     * is the plain identifier text like all the others.
     */
    public static final String com_ibm_director_systems_discovery_farm_storagefarm ="com_ibm_director_systems_discovery_farm_storagefarm";
    
    /**
     * Maps to the Spanish for More information.
     */
    public static final String learn_more_alt = "learn_more_alt";
    /**
     * Maps to a phrase meaning Indicates a required field, a sentence with no explicit subject.
     */
    public static final String required_field = "required_field";

    //discovery wizard dialog
    public static final String discoveryEditorWizardTitle = "discoveryEditorWizardTitle";

    /**
     * SystemsComputerSystem maps to All systems, and its _desc partner maps to Systems with and
     * without agents. The pattern of a name key plus a matching _desc key repeats for
     * UnitaryComputerSystem and for the default profile names further down.
     */
    public static final String SystemsComputerSystem = "SystemsComputerSystem";
    public static final String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";

    /**
     * Maps to the Spanish for Unitary system. UnitaryComputerSystem_desc maps to the Spanish for
     * Unitary system description, a text that repeats the name instead of describing it.
     */
    public static final String UnitaryComputerSystem = "UnitaryComputerSystem";
    public static final String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";

    /**
     * The ColumnTitle keys map to table headings. Go by the value rather than the key name:
     * ColumnTitleRunDate maps to Last run, ColumnTitleDiscoveryType maps to Resource type, and
     * ColumnTitleScheduled maps to Scheduled.
     */
    public static final String ColumnTitleSelect= "ColumnTitleSelect";
    public static final String ColumnTitleProfileName= "ColumnTitleProfileName";
    public static final String ColumnTitleRunDate= "ColumnTitleRunDate";
    public static final String ColumnTitleProfileType= "ColumnTitleProfileType";
    public static final String ColumnTitleProfileDescription= "ColumnTitleProfileDescription";
    public static final String ColumnTitleDiscoveryType= "ColumnTitleDiscoveryType";
    /**
     * ColumnTitleDiscription is spelled this way in both the constant and its value, so a lookup
     * must use this exact spelling. It maps to Description, the same text as DESC.
     */
    public static final String ColumnTitleDiscription = "ColumnTitleDiscription";
    public static final String ColumnTitleScheduled = "ColumnTitleScheduled";

    /**
     * Maps to Run. The button keys from here alternate with _desc keys whose texts expand each
     * label into a full action. For example, btn_Create maps to Create, and createProfile_desc
     * maps to Create a new discovery profile.
     */
    public static final String btn_Run="btn_Run";
    /**
     * Maps to the Spanish for Create like. The sentence stored under explainProfiles2 quotes this
     * same label between escaped double quotes, so changing one text without the other leaves the
     * help describing a button label that no longer exists.
     */
    public static final String btn_CreateLike ="btn_CreateLike";
    public static final String createLike_desc = "createLike_desc";
    public static final String btn_Create = "btn_Create";
    public static final String createProfile_desc = "createProfile_desc";
    public static final String btn_Edit = "btn_Edit";
    public static final String editProfile_desc = "editProfile_desc";
    public static final String btn_Delete ="btn_Delete";
    public static final String deleteProfile_desc = "deleteProfile_desc";

    /**
     * Maps to the same sentence as IP_ADDRESS_INVALID (the IP address provided is not valid), but
     * without the leading message code that IP_ADDRESS_INVALID carries.
     */
    public static final String msg_Invalid_IP = "msg_Invalid_IP";	 
    /**
     * The four BUTTON_ keys map to Previous, Next, Finish and Cancel. summaryStatement2 names the
     * Finish and Previous captions inside its sentence, so the texts of BUTTON_FINISH and
     * BUTTON_BACK are best kept in step with it.
     */
    public static final String BUTTON_BACK = "BUTTON_BACK";
    public static final String BUTTON_NEXT = "BUTTON_NEXT";
    public static final String BUTTON_FINISH = "BUTTON_FINISH";
    public static final String BUTTON_CANCEL = "BUTTON_CANCEL";

    /**
     * welcomeStep and nameParentStep map to short sentences stating that this is the welcome step
     * and the parent step. welcomePageTitle maps to Welcome.
     */
    public static final String welcomeStep = "welcomeStep";
    public static final String nameParentStep = "nameParentStep";
    public static final String welcomePageTitle = "welcomePageTitle";
    public static final String welcomePageHeading = "welcomePageHeading";
    /**
     * Maps to the longest text of the welcome page. It explains that the wizard creates a profile
     * or changes settings of an earlier one, and that settings include the resource type and the
     * IP addresses or ranges to discover.
     */
    public static final String welcomePageDescription = "welcomePageDescription";
    /**
     * Maps to a sentence meaning Show this welcome page next time.
     */
    public static final String wizardShowWelcomePage = "wizardShowWelcomePage";

    // Discovery Engine Nodes	
    public static final String NAME = "NAME";
    /**
     * TYPE and DESC map to Resource type and Description. NAME, declared just above, maps to Any
     * name rather than to Name.
     */
    public static final String TYPE = "TYPE";
    public static final String DESC = "DESC";
    /**
     * Maps to its own key text, CLASSNAME, unchanged, so the looked-up text and the key are
     * identical.
     */
    public static final String CLASSNAME = "CLASSNAME";
    /**
     * DISCOVERY_TYPE_LABEL maps to Discovery profiles with a trailing colon, while PLAN_TYPE_LABEL
     * and FILTER_TYPE_LABEL map to Plan and Filter with no colon.
     */
    public static final String DISCOVERY_TYPE_LABEL = "DISCOVERY_TYPE_LABEL";
    public static final String PLAN_TYPE_LABEL = "PLAN_TYPE_LABEL";
    public static final String FILTER_TYPE_LABEL = "FILTER_TYPE_LABEL";
    /**
     * Maps to the Spanish word nulo, which is a real four-letter string and not a Java null. This
     * matters because ListResourceBundle rejects null values, so this row always yields text on
     * lookup.
     */
    public static final String DISCOVERY_TYPE_DESC = "DISCOVERY_TYPE_DESC";

    // Select Message Page Properties
    public static final String selectMessagePageTitle = "selectMessagePageTitle";
    /**
     * selectMessagePageTitle maps to Protocol selection, and this heading maps to an instruction
     * to select at least one target resource type or protocol to configure.
     */
    public static final String selectMessagePageHeading = "selectMessagePageHeading";
    public static final String selectMessagePageName = "selectMessagePageName";
    /**
     * Maps to a sentence saying this is the description of the message selection page.
     * SelectMessagePage maps to My message page.
     */
    public static final String selectMessagePageDescription = "selectMessagePageDescription";
    public static final String SelectMessagePage= "SelectMessagePage";

    // Profile Name Config Page Properties
    public static final String profileNamePageTitle = "profileNamePageTitle";
    /**
     * Maps to an instruction to give the profile a name and other details, while
     * profileNamePageTitle maps to Profile properties.
     */
    public static final String profileNamePageHeading = "profileNamePageHeading";
    /**
     * Maps to its own key text, so looking it up returns ProfileNameConfigPage unchanged.
     */
    public static final String ProfileNameConfigPage = "ProfileNameConfigPage";
    public static final String profileNamePageName = "profileNamePageName";
    /**
     * The prompt keys from here through profileDescPrompt map to field labels that each end in a
     * colon: profile name, resource type, resource subtype and profile description.
     */
    public static final String profileNamePrompt = "profileNamePrompt";
    public static final String profileTypePrompt= "profileTypePrompt";
    public static final String profileSubTypePrompt = "profileSubTypePrompt";
    public static final String profileDescPrompt = "profileDescPrompt";


    // Unicast UI Component Properties
    public static final String unicastImport = "unicastImport";

    /**
     * Maps to the same sentence as sshExplain2, dcomExplain2 and snmpExplain2, about optionally
     * importing a file that lists IP addresses to discover, and ipcExplain2 ends with that
     * sentence too. These are separate rows, so a wording change must be repeated in each one.
     */
    public static final String unicastHeadingTwo = "unicastHeadingTwo";
    /**
     * Maps to a label for a field taking a single IP address or the start of a range.
     * unicastEndingRange maps to the label for the end of the range.
     */
    public static final String unicastBeginningRange = "unicastBeginningRange";
    public static final String unicastEndingRange = "unicastEndingRange";
    /**
     * The unicast button keys map to Add, Delete, Include, Exclude, Import, Close, and Import from
     * file followed by a literal three-dot ellipsis.
     */
    public static final String unicastAddBtn = "unicastAddBtn";
    public static final String unicastDeleteBtn = "unicastDeleteBtn";
    public static final String unicastIncludeBtn = "unicastIncludeBtn";
    public static final String unicastExcludeBtn = "unicastExcludeBtn";
    public static final String unicastImportBtn = "unicastImportBtn";
    public static final String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";
    public static final String unicastImportFromFileBtn = "unicastImportFromFileBtn";
    public static final String unicastCloseBtn = "unicastCloseBtn";
    /**
     * unicastTableLabel maps to IP addresses with a colon, and the column keys below map to IP
     * address entry and Type. unicastTypeInclude and unicastTypeExclude share their texts with
     * unicastIncludeBtn and unicastExcludeBtn.
     */
    public static final String unicastTableLabel = "unicastTableLabel";
    public static final String unicastIPColumn = "unicastIPColumn";
    public static final String unicastTypeColumn = "unicastTypeColumn";
    public static final String unicastTypeInclude = "unicastTypeInclude";
    public static final String unicastTypeExclude = "unicastTypeExclude";

    /**
     * Maps to link text offering more information about importing IP addresses. The other keys
     * ending in EUALink follow the same get-more-information pattern.
     */
    public static final String importFileEUALink = "importFileEUALink";

    // SLP UI Component Properties
    public static final String slpMainPrompt = "slpMainPrompt";
    /**
     * slpMainPrompt maps to an instruction to configure unicast, or multicast and broadcast. This
     * key maps to link text offering more information on unicast, multicast and broadcast.
     */
    public static final String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink";
    public static final String slpUnicastPrompt = "slpUnicastPrompt";
    /**
     * Unicast is rendered as difusión individual and multicast as multidifusión. The slash in the
     * slpMulticastLabel text groups multicast and broadcast under one option label.
     */
    public static final String slpUnicastLabel = "slpUnicastLabel";
    public static final String slpMulticastLabel = "slpMulticastLabel";

    /**
     * Maps to an instruction to use this section for configuring SLP discovery agents, with the
     * protocol name spelled out as Service Location Protocol in parentheses.
     */
    public static final String slpConfigDirAgentInst = "slpConfigDirAgentInst";    
    public static final String slpConfigDirAgentLabel = "slpConfigDirAgentLabel";
    public static final String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink";
    /**
     * Maps to a two-sentence instruction: configure directory agents, then choose the method for
     * specifying the directory agent systems. slpRadioAddIPAddress and slpRadioAddHostname further
     * down map to Add IP address and Add host name.
     */
    public static final String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt";
    public static final String slpProxyTableLabel = "slpProxyTableLabel";

    /**
     * slpScopePrompt and slpScopeTableLabel map to the instruction and the table label for
     * directory agent scopes.
     */
    public static final String slpScopePrompt = "slpScopePrompt";
    public static final String slpScopeTableLabel = "slpScopeTableLabel";

    // SSH UI Component Properties
    public static final String SSH_DisplayName = "SSH_DisplayName";	
    /**
     * The SSH page keys map to three forms of the same name: a long title with Secure Shell
     * spelled out, a shorter form for sshConfigPageTOC without it, and a heading sentence about
     * configuring IP addresses for agentless SSH discovery.
     */
    public static final String sshConfigPageTitle = "sshConfigPageTitle";
    public static final String sshConfigPageTOC = "sshConfigPageTOC";
    public static final String sshConfigPageHeading = "sshConfigPageHeading";
    /**
     * Maps to a sentence about discoverable resource types using different communication methods
     * called protocols, with a {0} placeholder where the subject doing the detection goes.
     * getString returns the braces unchanged, so a caller must format the text, for example with
     * java.text.MessageFormat, before display. Under MessageFormat a single quote starts a quoted
     * section, so adding an apostrophe here would change the output.
     */
    public static final String selectMsg = "selectMsg";
    public static final String selectProtocolsMsg = "selectProtocolsMsg";
    /**
     * youAreConfiguringMsg and youAreConfiguringSubtypeMsg map to Selected resource type and
     * Selected resource subtype, each ending in a colon.
     */
    public static final String youAreConfiguringMsg = "youAreConfiguringMsg";
    public static final String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg";
    /**
     * Maps to an instruction to select at least one protocol to continue.
     * PROTOCOL_SELECTION_REQUIRED holds a related message that carries a message code.
     */
    public static final String selectOneToProceedMsg = "selectOneToProceedMsg";
    /**
     * Maps to a warning that choosing more than one protocol or target may make discovery take
     * longer because of increased network traffic.
     */
    public static final String selectManyIncreasesTraffic = "selectManyIncreasesTraffic";
    /**
     * Maps to an instruction to give a combination of single IP addresses and ranges for the SSH
     * resources to discover. dcomExplain1 and snmpExplain1 follow the same wording for their
     * protocols.
     */
    public static final String sshExplain1 = "sshExplain1";
    public static final String sshExplain2 = "sshExplain2";			  
    /**
     * selectType maps to a prompt asking how to specify the addresses. addSingle and addRange map
     * to the two choices: add a single IP address, and add a range of IP addresses.
     */
    public static final String selectType = "selectType";			  
    public static final String addSingle = "addSingle";
    public static final String addRange = "addRange";

    // DCOM UI Component Properties
    public static final String DCOM_DisplayName = "DCOM_DisplayName";
    /**
     * The DCOM page keys mirror the SSH page keys one for one: title, table-of-contents text,
     * heading and two explanation sentences, each naming the agentless DCOM method instead of SSH.
     */
    public static final String dcomConfigPageTitle = "dcomConfigPageTitle";
    public static final String dcomConfigPageTOC = "dcomConfigPageTOC";
    public static final String dcomConfigPageHeading = "dcomConfigPageHeading";
    public static final String dcomExplain1 = "dcomExplain1";
    public static final String dcomExplain2 = "dcomExplain2";

    // Agent Manager UI Component Properties
    public static final String AgentMgr_DisplayName = "AgentMgr_DisplayName";
    /**
     * Maps to the longest agent-manager text. It says to use agent-manager discovery for resources
     * that run 6.x agents, because discovery contacts each agent manager to learn about the
     * resources in its environment.
     */
    public static final String agentMgrExplain1 = "agentMgrExplain1";
    /**
     * Maps to a sentence saying the list shows every known agent manager and asking the user to
     * select one or more for this discovery.
     */
    public static final String agentMgrExplain2 = "agentMgrExplain2";
    /**
     * Maps to a note, beginning with Nota:, saying the directory agent list was refreshed only at
     * the last directory agent discovery run through the command line interface.
     */
    public static final String agentMgrExplain3 = "agentMgrExplain3";
    /**
     * The column keys map to Select, IP address and Host name. agentMgrTabelLabel, spelled as it
     * stands, maps to Agent managers with a colon.
     */
    public static final String agentMgrColumnSelect = "agentMgrColumnSelect";
    public static final String agentMgrTabelLabel = "agentMgrTabelLabel";
    public static final String agentMgrColumnIPAddress = "agentMgrColumnIPAddress";
    public static final String agentMgrColumnHostname = "agentMgrColumnHostname";
    /**
     * Maps to an option text meaning use all available agent managers when running this profile.
     */
    public static final String agentMgrUseAllAgents = "agentMgrUseAllAgents";

    // SNMP UI Component Properties
    public static final String SNMP_DisplayName = "SNMP_DisplayName";
    /**
     * The SNMP page keys map to a title with Simple Network Management Protocol spelled out, a
     * heading, and a shorter table-of-contents form. SNMPConfigPage maps to My SNMP configuration
     * page.
     */
    public static final String snmpConfigPageTitle = "snmpConfigPageTitle";
    public static final String snmpConfigPageHeading = "snmpConfigPageHeading"; 
    public static final String snmpConfigPageTOC = "snmpConfigPageTOC";
    public static final String SNMPConfigPage = "SNMPConfigPage";
    public static final String snmpExplain1 = "snmpExplain1";
    public static final String snmpExplain2 = "snmpExplain2";

    // SNMP V1 UI Component Properties
    public static final String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle";
    public static final String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading"; 
    /**
     * snmpV1Explain1 and snmpV1Explain2 both describe the same optional panel. The second adds
     * that either version may be used because both support community names.
     */
    public static final String snmpV1Explain1 = "snmpV1Explain1";
    public static final String snmpV1Explain2 = "snmpV1Explain2";
    /**
     * Maps to the table label SNMP community names. prompt_snmpV1CommunityName further down maps
     * to the single-entry prompt Community name, and both end in a colon.
     */
    public static final String snmpV1CommNames = "snmpV1CommNames"; 
    /**
     * useSNMPV1 and useSNMPV2 map to Use SNMPv1 and Use SNMPv2c, so the second key says V2 while
     * its text names v2c.
     */
    public static final String useSNMPV1 = "useSNMPV1";
    public static final String useSNMPV2 = "useSNMPV2";

    // SNMP V3 UI Component Properties
    public static final String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle";
    /**
     * Maps to an optional heading about creating one or more SNMPv3 profiles. snmpV3Explain2
     * defines such a profile as a collection of data, such as user IDs and passwords, used during
     * discovery.
     */
    public static final String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading"; 
    public static final String snmpV3Explain1 = "snmpV3Explain1";
    public static final String snmpV3Explain2 = "snmpV3Explain2";
    public static final String SNMPV3ColumnSelect = "SNMPV3ColumnSelect";
    public static final String SNMPV3ColumnProfileName = "SNMPV3ColumnProfileName";	
    /**
     * The prompt keys from here through snmpV3TrapIPPrompt map to form labels ending in colons.
     * snmpV3NonePrompt is the exception: it maps to the word None without a colon.
     */
    public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
    public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
    public static final String snmpV3NonePrompt = "snmpV3NonePrompt";
    public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
    /**
     * The authentication and privacy password prompts each have a matching confirm prompt, and the
     * bundle holds only their label text. SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH
     * hold the coded texts saying a password and its confirmation differ.
     */
    public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
    public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
    public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
    public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
    public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
    public static final String snmpV3TrapIPPrompt = "snmpV3TrapIPPrompt";
    public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
    /**
     * Both context-engine labels end with a parenthetical Optional inside the text itself.
     */
    public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
    public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

    public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName"; 
    public static final String btn_snmpV1Add = "btn_snmpV1Add"; 
    public static final String btn_snmpV1Delete = "btn_snmpV1Delete";
    /**
     * The SNMPv3 buttons map to Create a profile, Delete a profile, Edit a profile, Apply and
     * Cancel, while btn_snmpV1Add and btn_snmpV1Delete map to plain Add and Delete.
     */
    public static final String btn_snmpV3Create = "btn_snmpV3Create";
    public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
    public static final String btn_snmpV3Edit = "btn_snmpV3Edit";	 
    public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
    public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

    // CAS UI Component Properties
    public static final String CAS_DisplayName = "CAS_DisplayName";
    /**
     * casExplain2 maps to exactly the same text as cimExplain2, about using unicast, or multicast
     * and broadcast, and optionally configuring SLP directory agents. slpExplain2 says the same
     * thing but opens with you can use rather than use.
     */
    public static final String casExplain1 = "casExplain1";
    public static final String casExplain2 = "casExplain2";
    public static final String casConfigPageTitle = "casConfigPageTitle";
    public static final String casConfigPageHeading = "casConfigPageHeading";
    public static final String casConfigPageTOC = "casConfigPageTOC";
    /**
     * Maps to Broadcast type, the same text as SLPColumnBroadcastType and IPCColumnBroadcastType.
     */
    public static final String CASColumnBroadcastType = "CASColumnBroadcastType";

    // CIM UI Component Properties
    public static final String CIM_DisplayName = "CIM_DisplayName";
    /**
     * Maps to a sentence about configuring discovery of platform agents or other resources that
     * use CIM, followed by a sentence describing CIM as an open standard for finding systems on
     * the network.
     */
    public static final String cimExplain1 = "cimExplain1";
    public static final String cimExplain2 = "cimExplain2";
    /**
     * cimConfigPageTitle and cimConfigPageTOC map to the same text. By contrast, the SSH, DCOM,
     * SNMP, SLP, CAS and IPC pages have TOC texts shorter than their titles.
     */
    public static final String cimConfigPageTitle = "cimConfigPageTitle";
    public static final String cimConfigPageTOC = "cimConfigPageTOC";
    public static final String cimConfigPageHeading = "cimConfigPageHeading";

    // SLP UI Component Properties
    public static final String SLP_DisplayName = "SLP_DisplayName";
    /**
     * Maps to an instruction to specify how SLP discovery is configured.
     */
    public static final String slpExplain1 = "slpExplain1";
    public static final String slpExplain2 = "slpExplain2";
    public static final String slpConfigPageTitle = "slpConfigPageTitle";
    public static final String slpConfigPageHeading = "slpConfigPageHeading";
    public static final String slpConfigPageTOC = "slpConfigPageTOC";
    /**
     * The three select prompts map to instructions for configuring unicast, multicast and
     * broadcast, and directory agents. The key without a digit suffix covers unicast.
     */
    public static final String slpSelectPrompt = "slpSelectPrompt";
    public static final String slpSelectPrompt1 = "slpSelectPrompt1";
    public static final String slpSelectPrompt2 = "slpSelectPrompt2";
    /**
     * The SLP column keys map to Broadcast type, Subnet mask, IP address and Select.
     * SLPRelayDirectedTableHeading maps to Relay data table without a trailing colon, while
     * ipcTableHeading has one.
     */
    public static final String SLPColumnBroadcastType = "SLPColumnBroadcastType";
    public static final String SLPColumnSubnetMask = "SLPColumnSubnetMask";
    public static final String SLPColumnIPAddress = "SLPColumnIPAddress";
    public static final String SLPColumnSelect = "SLPColumnSelect";
    public static final String SLPRelayDirectedTableHeading = "SLPRelayDirectedTableHeading";
    /**
     * Maps to Enable multicast. slpTimeToLive maps to a label for a timeout period in seconds, so
     * the unit shown to the user is seconds.
     */
    public static final String slpEnableMulticastCheckbox = "slpEnableMulticastCheckbox";
    public static final String slpTimeToLive = "slpTimeToLive";
    public static final String slpMulticastIP = "slpMulticastIP";
    /**
     * Maps to Enable general broadcast. slpBlockingMsg maps to the same sentence as ipcExplain3:
     * many networks block broadcasts between subnets, so relay broadcast can be chosen.
     */
    public static final String slpEnableGenBroadcast = "slpEnableGenBroadcast";
    public static final String slpBlockingMsg = "slpBlockingMsg";
    /**
     * The three button keys map to Add relay, Add directed and Delete entry.
     */
    public static final String slpAddRelayBtn = "slpAddRelayBtn";
    public static final String slpAddDirectedBtn = "slpAddDirectedBtn";
    public static final String slpDeleteEntryBtn = "slpDeleteEntryBtn";

    /**
     * slpRelayMsg and slpRelayMsg2 map to the same two sentences as ipcAddRelayMessage and
     * ipcEnterIPMessage. The first says relay broadcast, also called proxy broadcast, uses the
     * agent to send the broadcast; the second asks the user to type the agent's IP address and
     * subnet mask.
     */
    public static final String slpRelayMsg = "slpRelayMsg";
    public static final String slpRelayMsg2 = "slpRelayMsg2";
    /**
     * The IP address and subnet mask prompts here are identical to ipcIPPrompt and
     * ipcSubnetPrompt. The add-to-table and cancel buttons map to Add to table and Cancel.
     */
    public static final String slpIPAddressPrompt = "slpIPAddressPrompt";
    public static final String slpSubnetPrompt = "slpSubnetPrompt";
    public static final String slpRelayAddToTableBtn = "slpRelayAddToTableBtn";
    public static final String slpRelayCancelBtn = "slpRelayCancelBtn";

    /**
     * slpBroadcastMsg1 and slpBroadcastMsg2 match ipcAddDirectedMessage and ipcEnterSeedIP. They
     * say directed broadcasts go from the management server to a subnet derived from a given seed
     * address, and ask the user to type that seed address.
     */
    public static final String slpBroadcastMsg1 = "slpBroadcastMsg1";
    public static final String slpBroadcastMsg2 = "slpBroadcastMsg2";
    /**
     * The radio keys map to Add IP address and Add host name. The prompt keys map to Host name and
     * Scope, each ending in a colon.
     */
    public static final String slpRadioAddIPAddress = "slpRadioAddIPAddress"; 
    public static final String slpRadioAddHostname = "slpRadioAddHostname";
    public static final String slpPromptHostname = "slpPromptHostname";
    public static final String slpPromptScope = "slpPromptScope";

    // Summary Page Config.
    public static final String summaryConfigPageTitle = "summaryConfigPageTitle";
    /**
     * Maps to Summary of profile selections. The title maps to Summary, and SummaryConfigPage maps
     * to My summary page.
     */
    public static final String summaryConfigPageHeading = "summaryConfigPageHeading";
    public static final String SummaryConfigPage= "SummaryConfigPage";

    // Default Auto Unlock Page Config.
    public static final String autoUnlockPageTitle = "autoUnlockPageTitle";
    /**
     * AutoUnlockConfigPage and autoUnlockPageHeading map to identical sentences about configuring
     * settings for requesting access to discovered systems automatically. autoUnlockPageTitle maps
     * to Access request.
     */
    public static final String AutoUnlockConfigPage = "AutoUnlockConfigPage";
    /**
     * The user ID and password prompts hold only label text ending in a colon, and this bundle
     * stores no credential value.
     */
    public static final String autoUnlockUIDPrompt = "autoUnlockUIDPrompt";
    public static final String autoUnlockPasswordPrompt = "autoUnlockPasswordPrompt";	 
    public static final String autoUnlockPageHeading = "autoUnlockPageHeading";
    /**
     * The three radio texts mean: request access later; use the user login information entered
     * earlier for a quoted {0}; and use the following user ID and password. In the second, the \"
     * is the Java escape for a double quote, so the stored text contains real quote marks around
     * the placeholder, and MessageFormat leaves double quotes untouched.
     */
    public static final String autoUnlockRadioDisabled="autoUnlockRadioDisabled";
    public static final String autoUnlockRadioUsePreviousInfo="autoUnlockRadioUsePreviousInfo";
    public static final String autoUnlockRadioEnabled="autoUnlockRadioEnabled";

    // Unknown Config UI Properties
    public static final String unknownConfigPageTitle = "unknownConfigPageTitle";
    /**
     * Maps to Unknown panel. unknownConfigPageTitle maps to Unknown configuration, and
     * UnknownConfigPage maps to My Unknown page.
     */
    public static final String unknownConfigPageHeading = "unknownConfigPageHeading";	 
    public static final String UnknownConfigPage= "UnknownConfigPage";

    // Agent Manager Config Page Properties
    public static final String agentMgrConfigPageTitle = "agentMgrConfigPageTitle";
    /**
     * agentMgrConfigPageTitle maps to Agent manager configuration, and this heading maps to
     * configuring settings for agent-manager discovery.
     */
    public static final String agentMgrConfigPageHeading = "agentMgrConfigPageHeading";

    // IPC UI Component Properties
    public static final String IPC_DisplayName = "IPC_DisplayName";
    /**
     * The IPC page keys map to a title and a TOC text naming the 5.x agent, with the title adding
     * IPC in parentheses. IPCConfigPage maps to My IPC page.
     */
    public static final String IPCConfigPageTitle = "IPCConfigPageTitle";
    public static final String IPCConfigPageTOC = "IPCConfigPageTOC";
    public static final String IPCConfigPageHeading = "IPCConfigPageHeading";
    /**
     * IPCMulticastBCastEUALink and ipcMultiBroadEUALink map to the same link text about multicast
     * and broadcast. They are two rows, so changing that text means editing both.
     */
    public static final String IPCMulticastBCastEUALink = "IPCMulticastBCastEUALink";
    public static final String IPCConfigPage = "IPCConfigPage";
    public static final String IPCColumnSelect = "IPCColumnSelect";
    public static final String IPCColumnIPAddress = "IPCColumnIPAddress";
    public static final String IPCColumnSubnetMask = "IPCColumnSubnetMask";
    public static final String IPCColumnBroadcastType = "IPCColumnBroadcastType";	 
    /**
     * Maps to IPC unchanged, as SLP, TCP and SNMP do further down, so these four keys look up to
     * their own text.
     */
    public static final String IPC = "IPC";
    /**
     * Maps to Unknown discovery protocol, a plain label without a message code.
     */
    public static final String Unknown_discovery_protocol = "Unknown_discovery_protocol";	  
    /**
     * Maps to a sentence listing five methods the user may combine: unicast, multicast, general
     * broadcast, directed broadcast and relay broadcast. The IPC keys below supply the labels for
     * these options.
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
    /**
     * Maps to a multicast timeout label in seconds, the same idea as slpTimeToLive but with the
     * word multicast added.
     */
    public static final String ipcTimeToLive = "ipcTimeToLive";
    /**
     * The enable keys map to Enable general broadcast and Enable directed broadcast, and
     * ipcConfigRelayBroadcast maps to Configure relay broadcast. ipcEnableMulticast above maps to
     * Enable multicast.
     */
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

    // Summary Statement 1, Name, Description, Protocols
    // Default Auto Unlock, Default Inventory Collection
    public static final String summaryStatement1 = "summaryStatement1";
    /**
     * summaryStatement1 maps to a sentence saying the profile wizard is complete and asking the
     * user to review the summary. This key maps to an instruction naming the Finish and Previous
     * buttons by their Spanish captions.
     */
    public static final String summaryStatement2 = "summaryStatement2";
    /**
     * summaryName, summaryDescription and summaryProtocols map to Profile name, Profile
     * description and Protocols, without colons.
     */
    public static final String summaryName = "summaryName";
    public static final String summaryDescription = "summaryDescription";
    public static final String summaryProtocols= "summaryProtocols";
    /**
     * summaryRequestAccess and summaryInventoryCollection map to Automatic access request and
     * Automatic inventory collection. enabled and disabled map to Enabled and Disabled.
     */
    public static final String summaryRequestAccess = "summaryRequestAccess";
    public static final String summaryInventoryCollection = "summaryInventoryCollection";
    public static final String enabled = "enabled";
    public static final String disabled = "disabled";

    /**
     * Maps to a note that profiles can later be sorted by the name and description entered.
     */
    public static final String nameProfileStatement = "nameProfileStatement";
    public static final String profilePropEUALink = "profilePropEUALink";
    /**
     * autoUnlock1 maps to a sentence saying access to a resource can be requested automatically
     * after discovery. autoUnlock2 begins with Nota: and says to always request access
     * automatically when discovering storage.
     */
    public static final String autoUnlock1 = "autoUnlock1";
    public static final String autoUnlock2  = "autoUnlock2";
    /**
     * Maps to a warning that requesting access automatically can increase discovery time
     * significantly.
     */
    public static final String autoUnlockWarning = "autoUnlockWarning";

    //  Delete Profile
    public static final String confirm_profile_delete_title = "confirm_profile_delete_title";
    /**
     * confirm_profile_delete_title and confirm_delete_title map to the same text, Confirm
     * deletion. delete_profile_question maps to Delete the selected profiles, worded without a
     * question mark.
     */
    public static final String delete_profile_question = "delete_profile_question";
    /**
     * Delete_OK_Button_Label maps to Aceptar, the same text as file_Import_OK_Button_Label.
     * Delete_Cancel_Button_Label maps to Cancelar.
     */
    public static final String Delete_OK_Button_Label = "Delete_OK_Button_Label";
    public static final String Delete_Cancel_Button_Label = "Delete_Cancel_Button_Label";

    /**
     * Maps to Discovery as a single word.
     */
    public static final String Discovery_bread_crumb = "Discovery_bread_crumb";
    public static final String confirm_delete_title = "confirm_delete_title";

    //Default Inventory Collection Page 
    public static final String inventoryConfigPageTitle = "inventoryConfigPageTitle";
    /**
     * Maps to a heading about configuring settings to discover, that is, collect, inventory
     * automatically. The page title maps to Inventory discovery.
     */
    public static final String inventoryConfigPageHeading = "inventoryConfigPageHeading";
    /**
     * Maps to a sentence saying {0} can collect inventory automatically after a resource is
     * discovered. As with selectMsg, getString returns the placeholder unformatted.
     */
    public static final String inventoryExplain1 = "inventoryExplain1";
    /**
     * Maps to advice that when inventory is collected automatically, access should also be
     * requested automatically, to avoid trouble with resources that cannot be accessed.
     * INV_WITHOUT_ACCESS carries the coded warning for that combination.
     */
    public static final String inventoryExplain2 = "inventoryExplain2";
    /**
     * doNotRunInventoryDiscovery and runInventoryDiscovery map to the two choices: collect
     * inventory later, or collect it automatically with the default inventory profile named All
     * profiles.
     */
    public static final String doNotRunInventoryDiscovery = "doNotRunInventoryDiscovery";
    public static final String runInventoryDiscovery = "runInventoryDiscovery";
    /**
     * Maps to a warning that automatic inventory collection can lengthen discovery, suggesting
     * collection later when many resources are expected.
     */
    public static final String runInventoryWarning = "runInventoryWarning";
    public static final String inventoryProfiles = "inventoryProfiles";

    // Inventory profile table
    public static final String inventoryProfileColumnProfileName = "inventoryProfileColumnProfileName";
    public static final String inventoryProfileColumnSelect = "inventoryProfileColumnSelect";
    /**
     * Maps to a sentence saying inventory profiles could not be retrieved.
     */
    public static final String inventory_No_Profiles = "inventory_No_Profiles";	    

    /**
     * Maps to Copia de, the Spanish for Copy of, with no trailing space, so any text placed after
     * it needs its own separator.
     */
    public static final String copy_of = "copy_of";
    public static final String SLP = "SLP";
    public static final String TCP = "TCP";
    public static final String SNMP ="SNMP";

    /**
     * Maps to a sentence saying the selected profiles have been run and their results will be
     * viewable in the source navigator within the next few minutes.
     */
    public static final String profiles_run_msg ="profiles_run_msg";

    public static final String file_Import_OK_Button_Label ="file_Import_OK_Button_Label";
    /**
     * explainProfiles1 maps to a paragraph on when discovery profiles help. explainProfiles2 maps
     * to a paragraph, with a {0} placeholder, on the read-only default profiles, which are meant
     * to be copied with Create like and then changed only in the IP address.
     */
    public static final String explainProfiles1 ="explainProfiles1";
    public static final String explainProfiles2 ="explainProfiles2";

    // Default discovery profile names
    public static final String Default_CAS_discovery ="Default_CAS_discovery";
    /**
     * The CAS, CIM and IPC default profile keys come in pairs: a plain name and an
     * Operating_System variant whose text adds operating system. For example, the pair maps to
     * default CIM discovery and default operating system CIM discovery.
     */
    public static final String Default_Operating_System_CAS_discovery ="Default_Operating_System_CAS_discovery";
    public static final String Default_CIM_discovery ="Default_CIM_discovery";
    public static final String Default_Operating_System_CIM_discovery ="Default_Operating_System_CIM_discovery";
    public static final String Default_IPC_discovery ="Default_IPC_discovery";
    public static final String Default_Operating_System_IPC_discovery ="Default_Operating_System_IPC_discovery";   

    /**
     * From here each default profile key has a _desc partner. Default_Agentless_discovery maps to
     * default agentless discovery, and its description names agentless SSH and an operating
     * system.
     */
    public static final String Default_Agentless_discovery = "Default_Agentless_discovery";
    public static final String Default_Agentless_discovery_desc="Default_Agentless_discovery_desc";
    public static final String Default_Platform_Agent_discovery ="Default_Platform_Agent_discovery";
    public static final String Default_Platform_Agent_discovery_desc ="Default_Platform_Agent_discovery_desc";
    public static final String Default_Common_Agent_discovery ="Default_Common_Agent_discovery";
    public static final String Default_Common_Agent_discovery_desc="Default_Common_Agent_discovery_desc";

    public static final String Default_HMC_discovery="Default_HMC_discovery";
    public static final String Default_HMC_discovery_desc="Default_HMC_discovery_desc";

    public static final String Default_BladeCenter_discovery="Default_BladeCenter_discovery";
    public static final String Default_BladeCenter_discovery_desc="Default_BladeCenter_discovery_desc";

    /**
     * Default_Power_Service_Procs_discovery and its _desc key map to word-for-word identical
     * texts, so the description adds nothing beyond the name.
     */
    public static final String Default_Power_Service_Procs_discovery ="Default_Power_Service_Procs_discovery";
    public static final String Default_Power_Service_Procs_discovery_desc="Default_Power_Service_Procs_discovery_desc";

    public static final String Default_SystemX_Service_Procs_discovery="Default_SystemX_Service_Procs_discovery";
    public static final String Default_SystemX_Service_Procs_discovery_desc="Default_SystemX_Service_Procs_discovery_desc";

    /**
     * Maps to the default getting-started discovery name. Its _desc text lists the kinds of system
     * covered: common-agent, platform-agent, agentless, CIM and SNMP systems, and systems known to
     * agent managers.
     */
    public static final String Default_GettingStarted_discovery="Default_GettingStarted_discovery";
    public static final String Default_GettingStarted_discovery_desc="Default_GettingStarted_discovery_desc";

    /**
     * Maps to Default profile; recommended for general use, with a semicolon joining the two
     * parts.
     */
    public static final String Inventory_default_profile_description ="Inventory_default_profile_description";

    // Error messages
    public static final String IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID";
    /**
     * Each error text from here down starts with a message code followed by a space. The codes run
     * in sequence from ATKDIS050E for IP_ADDRESS_INVALID to ATKDIS079E for ANY_DEP_REQUIRED, one
     * per key, and the code is part of the stored string, not a separate field.
     */
    public static final String IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE";
    /**
     * Maps to the coded message that the host name provided is not valid.
     */
    public static final String INVALID_HOSTNAME = "INVALID_HOSTNAME";
    /**
     * PROFILE_NAME_REQUIRED and PROTOCOL_SELECTION_REQUIRED map to coded messages saying the
     * profile has no name and that no protocol has been selected.
     */
    public static final String PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED";
    public static final String PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED";

    /**
     * Maps to a message that the highlighted entry or entries contain an invalid IP address or
     * range.
     */
    public static final String CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP";
    public static final String MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID";
    /**
     * Maps to a message that the table has a row with invalid directed or relay data and that the
     * row has been selected.
     */
    public static final String INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA";
    public static final String CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME";
    /**
     * Maps to a message that a user ID and password are required.
     */
    public static final String MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW";
    /**
     * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED map to the same sentence, no data has been
     * specified, under different codes (060 and 061). The key chosen therefore decides which code
     * the user sees.
     */
    public static final String CONTAINS_NO_DATA = "CONTAINS_NO_DATA";
    public static final String AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED";
    /**
     * Maps to a message that the list had rows with invalid host name or IP address data and that
     * the row was deleted.
     */
    public static final String CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED";

    /**
     * Maps to a message that the profile name provided already exists.
     */
    public static final String PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE";

    /**
     * The three mask and address messages separate a directed broadcast IP address, a directed
     * broadcast subnet mask and a general subnet mask, so each validation failure has its own
     * code.
     */
    public static final String DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID";
    public static final String DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID";
    public static final String SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID";

    /**
     * Maps to a message that the SNMP v3 profile has no name, separate from PROFILE_NAME_REQUIRED
     * for the discovery profile itself.
     */
    public static final String SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED";
    /**
     * The two mismatch messages say that the authentication password, or the privacy password,
     * does not match its confirmation password.
     */
    public static final String SNMPV3_AUTH_PWD_NOT_MATCH="SNMPV3_AUTH_PWD_NOT_MATCH";
    public static final String SNMPV3_PRIV_PWD_NOT_MATCH="SNMPV3_PRIV_PWD_NOT_MATCH";

    /**
     * Maps to a message that the profile is set to collect inventory automatically without also
     * requesting access automatically, and that collection works better with both.
     */
    public static final String INV_WITHOUT_ACCESS="INV_WITHOUT_ACCESS";

    public static final String LOOPBACK="LOOPBACK";
    public static final String LOOPBACK_RANGE="LOOPBACK_RANGE";

    /**
     * CREATE_PROFILE_COMPLETE and EDIT_PROFILE_MANAGE_PROFILES each take two arguments, both shown
     * inside escaped double quotes. {0} names the profile just saved, and {1} is the text the user
     * is told to press to run discovery with it.
     */
    public static final String CREATE_PROFILE_COMPLETE="CREATE_PROFILE_COMPLETE";
    public static final String EDIT_PROFILE_MANAGE_PROFILES="EDIT_PROFILE_MANAGE_PROFILES";
    /**
     * Maps to a message that discovery cannot manage the IP address provided.
     */
    public static final String NOT_MANAGEABLE_SINGLE="NOT_MANAGEABLE_SINGLE";

    /**
     * Maps to a message that the IPv6 address provided is not supported.
     */
    public static final String IPV6_WITH_SUFFIX="IPV6_WITH_SUFFIX";

    /**
     * Takes two counts: {0} is the number of entries in the IP address list, and {1} is the number
     * the configuration page shows. Given 1200 and 1000, the message states that the list holds
     * 1200 entries but the page shows only 1000, that the profile still includes all of them, and
     * that only the shown entries can be removed.
     */
    public static final String MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED";

    /**
     * ALL_DEPS_REQUIRED and ANY_DEP_REQUIRED take a protocol in {0} and a list of other protocols
     * in {1}. The first requires all the listed protocols; the second requires one or more of
     * them. Both texts end with a space after {1}, which stays in the output unless the caller
     * trims it.
     */
    public static final String ALL_DEPS_REQUIRED="ALL_DEPS_REQUIRED";
    public static final String ANY_DEP_REQUIRED="ANY_DEP_REQUIRED";

    /**
     * Each row is a two-element array holding a key constant and its Spanish text. Row order does
     * not affect lookup, because ListResourceBundle copies the rows into a hash map, and if a key
     * appeared twice the later row's text would win. A key that is not a String makes that copy
     * fail with ClassCastException, and a null key or text makes it fail with
     * NullPointerException, both on the first lookup rather than when the class loads.
     */
    private static final Object[][] CONTENTS =	{

	{ AdvancedDiscoveryWizardTaskDescription, "Utilice esta tarea para gestionar perfiles de descubrimiento" },
	{ AdvancedDiscoveryWizardTaskTitle, "Gestionar perfiles de descubrimiento" },
	{ AdvancedDiscoveryTaskDescription, "Crear, editar, ejecutar y suprimir perfiles de descubrimiento" },
	{ AdvancedDiscoveryTaskTitle, "Gestionar perfiles de descubrimiento" },
	{ DiscoveryHistoryTaskDescription, "Utilice esta tarea para visualizar el historial de un trabajo de Descubrimiento de sistemas" },
	{ DiscoveryHistoryTabTitle, "Sistemas descubiertos" },
	{ DiscoveryHistoryTabInfo, "Los recursos listados en la tabla Sistemas gestionables descubiertos representan los resultados de la aparición más reciente de este trabajo." },

	{ com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "Fábrica de punto final" },
	{ all_subTypes, "Todos" },

	{ com_ibm_usmi_systems_discovery_richagent, "Sistemas con agente común" },
	{ com_ibm_usmi_systems_discovery_agentless, "Sistemas sin agente" },
	{ com_ibm_usmi_systems_discovery_platformagent, "Sistemas con agente de plataforma" },

	{ com_ibm_director_services_discovery_smis, "Sistemas con proxy de almacenamiento" },
	{ com_ibm_director_systems_discovery_bmcrsa, "Servidores de sistema x con procesadores de servicio" },
	{ com_ibm_director_systems_discovery_fsp_power, "Servidores de sistema de alimentación con procesadores de servicio" },
	{ com_ibm_director_systems_discovery_hmc_power, "HMC gestionando Power Systems" },
	{ com_ibm_director_systems_discovery_ivm_power, "IVM gestionando Power Systems" },
	{ com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC gestionando servidores System z" },

	{ com_ibm_director_snmp_discovery_snmpdevice, "Impresoras" },
	{ com_ibm_director_snmp_discovery_powerunits, "Unidades de alimentación" },
	{ com_ibm_director_systems_discovery_bcchassis_chassis, "Chasis BladeCenter" },
	{ com_ibm_director_systems_discovery_chassis_flex, "Chasis Flex" },
	{ com_ibm_director_systems_discovery_snmpswitches_switch, "Módulos de conmutación" },
	{ com_ibm_director_systems_discovery_snmpswitchs_passthru, "Módulos de paso a través" },
	{ com_ibm_director_systems_discovery_farm_storagefarm, "Conjunto de servidores de almacenamiento" },

	{ learn_more_alt, "Más información" },
	{ required_field, "Indica un campo obligatorio" }, 

	{ discoveryEditorWizardTitle, "Asistente de creación de perfiles de descubrimiento de sistemas" }, 

	{ SystemsComputerSystem, "Todos los sistemas" },
	{ SystemsComputerSystem_desc, "Sistemas con y sin agentes" },

	{ UnitaryComputerSystem, "Sistema unitario" }, 
	{ UnitaryComputerSystem_desc, "Descripción del sistema unitario" },
	{ ColumnTitleSelect, "Seleccionar" },
	{ ColumnTitleProfileName, "Nombre de perfil" },
	{ ColumnTitleRunDate, "Última ejecución" },
	{ ColumnTitleProfileType, "Tipo de perfil" },
	{ ColumnTitleProfileDescription, "Descripción del perfil" },
	{ ColumnTitleDiscoveryType, "Tipo de recurso" },
	{ ColumnTitleDiscription, "Descripción" },
	{ ColumnTitleScheduled, "Planificado" },

	{ btn_Run , "Ejecutar" },
	{ btn_CreateLike, "Crear como" },
	{ createLike_desc, "Crear una copia de un perfil de descubrimiento existente"},
	{ btn_Create, "Crear" },
	{ createProfile_desc, "Crear un perfil de descubrimiento nuevo"},
	{ btn_Edit, "Editar"},
	{ editProfile_desc, "Editar un perfil de descubrimiento existente"},
	{ btn_Delete, "Suprimir" },
	{  deleteProfile_desc, "Suprimir un perfil de descubrimiento"},
	{ msg_Invalid_IP, "La dirección IP proporcionada no es válida."	}, 	 

	{ BUTTON_BACK, "Anterior" },
	{ BUTTON_NEXT, "Siguiente" },
	{ BUTTON_FINISH, "Finalizar" },
	{ BUTTON_CANCEL, "Cancelar" },

	{ welcomeStep, "Este es el paso de bienvenida." },
	{ nameParentStep, "Este es el paso superior" },
	{ welcomePageTitle, "Bienvenido" },
	{ welcomePageHeading, "Crear y editar perfiles de descubrimiento." },
	{ welcomePageDescription, "Utilice este asistente para crear un perfil de descubrimiento o modificar valores de un perfil que se creó con anterioridad. Los valores de los perfiles incluyen el tipo del recurso y la dirección IP (o rangos de direcciones IP) que se desea descubrir." },
	{ wizardShowWelcomePage, "Mostrar esta página de bienvenida la próxima vez." },

	{ NAME, "Cualquier nombre" }, 
	{ TYPE, "Tipo de recurso" },
	{ DESC, "Descripción" },
	{ CLASSNAME, "CLASSNAME" },
	{ DISCOVERY_TYPE_LABEL, "Perfiles de descubrimiento:" },
	{ PLAN_TYPE_LABEL, "Plan" },
	{ FILTER_TYPE_LABEL, "Filtro" },
	{ DISCOVERY_TYPE_DESC, "nulo" },
	{ selectMessagePageTitle, "Selección de protocolos" },
	{ selectMessagePageHeading, "Seleccione como mínimo un tipo de recurso de destino o protocolo que desee configurar." },
	{ selectMessagePageName, "Nombre" },
	{ selectMessagePageDescription, "Esta es la descripción de la página de selección de mensajes." },
	{ SelectMessagePage, "Mi página de mensajes" },

	{ profileNamePageTitle, "Propiedades de perfil" },
	{ profileNamePageHeading, "Proporcione un nombre y otros detalles para el perfil." },
	{ ProfileNameConfigPage, "ProfileNameConfigPage" },
	{ profileNamePageName, "Nombre" },
	{ profileNamePrompt, "Nombre del perfil:" },
	{ profileTypePrompt, "Tipo de recurso:" },
	{ profileSubTypePrompt, "Subtipo de recurso:" },
	{ profileDescPrompt, "Descripción del perfil:" },

	{ unicastImport, "Importar dirección IP de un archivo externo" },
	{ unicastHeadingTwo, "Adicionalmente, puede importar un archivo con una lista de las direcciones IP que desea descubrir." },
	{ unicastBeginningRange, "Dirección IP individual o rango inicial:" },
	{ unicastEndingRange, "Rango final:" },
	{ unicastAddBtn, "Añadir" },
	{ unicastDeleteBtn, "Suprimir" },
	{ unicastIncludeBtn, "Incluir" },
	{ unicastExcludeBtn, "Excluir" },
	{ unicastImportBtn, "Importar" },
	{ unicastImportFromPopupHeading, "Importar archivo" },
	{ unicastImportFromFileBtn, "Importar de archivo..." },
	{ unicastCloseBtn, "Cerrar" },
	{ unicastTableLabel, "Direcciones IP:" },
	{ unicastIPColumn, "Entrada de dirección IP" },
	{ unicastTypeColumn, "Tipo" },
	{ unicastTypeInclude, "Incluir" },
	{ unicastTypeExclude, "Excluir" },

	{ importFileEUALink, "Obtener más información sobre cómo importar direcciones IP" },

	{ slpMainPrompt, "Utilice esta sección para configurar la difusión individual o la multidifusión y la difusión." },
	{ slpUnicastMulticastEUALink, "Obtener más información sobre la difusión individual, la multidifusión y la difusión" },
	{ slpUnicastPrompt, "Seleccione un mecanismo para descubrir sistemas basados en una dirección IP:" },
	{ slpUnicastLabel, "Difusión individual" },
	{ slpMulticastLabel, "Multidifusión / difusión" },

	{ slpConfigDirAgentInst, "Utilice esta sección si desea configurar los agentes de descubrimiento SLP (Service Location Protocol)." },
	{ slpConfigDirAgentLabel, "Configurar agentes de directorio SLP" },
	{ slpConfigDirAgentEUALink, "Obtener más información sobre la configuración de agentes de directorio SLP" },
	{ slpConfigDirAgentPrompt, "Utilice esta sección para configurar agentes de directorio. Seleccione el método que desea utilizar para especificar los sistemas de agente de directorio." },
	{ slpProxyTableLabel, "Agentes de directorio:" },

	{ slpScopePrompt, "Utilice esta sección para configurar ámbitos de agentes de directorio." },
	{ slpScopeTableLabel, "Ámbitos de agentes de directorio:" },

	{ SSH_DisplayName, "Descubrimiento sin agente SSH (Secure Shell)" },
	{ sshConfigPageTitle, "Configuración sin agente SSH (Secure Shell)" },
	{ sshConfigPageTOC, "Configuración sin agente SSH" },
	{ sshConfigPageHeading, "Configurar direcciones IP para descubrimiento sin agente SSH." },
	{ selectMsg, "Los distintos tipos de recursos que se pueden descubrir utilizan varios métodos de comunicación, denominados protocolos. Cada protocolo proporciona un mecanismo que permite que {0} detecte dinámicamente la presencia de un tipo de recurso concreto." },
	{ selectProtocolsMsg, "Seleccione el recurso de destino o el protocolo que desea configurar." },
	{ youAreConfiguringMsg, "Tipo de recurso seleccionado:" },
	{ youAreConfiguringSubtypeMsg, "Subtipo de recurso seleccionado:" },

	{ selectOneToProceedMsg, "Seleccione al menos un protocolo para continuar." },
	{ selectManyIncreasesTraffic, "Al seleccionar más de un protocolo o destino podría hacer que el descubrimiento necesitase más tiempo en completarse debido a un incremento en el tráfico de la red." },
	{ sshExplain1, "Especifique una combinación de una única dirección de IP y rangos de direcciones IP para los recursos SSH (Secure Shell) que desea descubrir." },
	{ sshExplain2, "Adicionalmente, puede importar un archivo con una lista de las direcciones IP que desea descubrir." }, 
	{ selectType, "Seleccione la forma de especificar las direcciones IP para descubrir:" },
	{ addSingle, "Añadir una sola dirección IP" },
	{ addRange, "Añadir un rango de direcciones IP" },

	{ DCOM_DisplayName, "Descubrimiento sin agente Windows (DCOM)" },
	{ dcomConfigPageTitle, "Configuración sin agente Windows (DCOM)" },
	{ dcomConfigPageTOC, "Configuración sin agente Windows" },
	{ dcomConfigPageHeading, "Configurar direcciones IP para descubrimiento sin agente Windows." },
	{ dcomExplain1, "Especifique cualquiera combinación de una única dirección de IP y rangos de direcciones IP para los recursos sin agente Windows que desea descubrir." },
	{ dcomExplain2, "Adicionalmente, puede importar un archivo con una lista de las direcciones IP que desea descubrir." }, 

	{ AgentMgr_DisplayName, "Descubrimiento de gestor de agentes" },
	{ agentMgrExplain1, "Utilice el descubrimiento del gestor de agentes cuando desee descubrir recursos que utilicen agentes comunes 6.x. El proceso de descubrimiento se pone en contacto con cada gestor de agentes para obtener información sobre los recursos en cada entorno en donde se utilizan agentes comunes."  }, 
	{ agentMgrExplain2, "En la siguiente lista se muestran todos los gestores de agentes conocidos. Seleccione uno o varios gestores de agentes para utilizarlos con este descubrimiento." }, 
	{ agentMgrExplain3, "Nota: la lista de agentes del directorio sólo se ha actualizado la última vez que se ha realizado un descubrimiento de agentes del directorio utilizando CLI." }, 
	{ agentMgrColumnSelect, "Seleccionar" },
	{ agentMgrTabelLabel, "Gestores de agentes:" },
	{ agentMgrColumnIPAddress, "Dirección IP" },
	{ agentMgrColumnHostname, "Nombre de host" },
	{ agentMgrUseAllAgents, "Utilizar todos los gestores de agentes disponibles al ejecutar este perfil" },

	{ SNMP_DisplayName, "Descubrimiento de SNMP" }, 
	{ snmpConfigPageTitle, "Configuración SNMP (Simple Network Management Protocol)" },
	{ snmpConfigPageHeading, "Configurar direcciones IP para descubrimiento SNMP." }, 
	{ snmpConfigPageTOC, "Configuración SNMP" },
	{ SNMPConfigPage, "Mi página de configuración de SNMP" }, 
	{ snmpExplain1, "Especifique una combinación de una única dirección de IP y rangos de direcciones IP para los recursos SNMP (Simple Network Management Protocol) que desea descubrir." }, 
	{ snmpExplain2, "Adicionalmente, puede importar un archivo con una lista de las direcciones IP que desea descubrir." }, 

	{ snmpV1ConfigPageTitle, "Configuración de SNMPv1/v2c" }, 
	{ snmpV1ConfigPageHeading, "(Opcional) Configurar nombres de comunidad para el descubrimiento SNMPv1 o SNMP-v2c." }, 
	{ snmpV1Explain1, "Este panel opcional sirve para especificar si se desea utilizar el protocolo SNMPv1 o SNMPv2c para nombres de comunidad en el descubrimiento SNMP." }, 
	{ snmpV1Explain2, "Este panel opcional sirve para especificar nombres de comunidad al utilizar el descubrimiento SNMP (Simple Network Management Protocol). Se puede utilizar tanto SNMPv1 como SNMPv2c, puesto que los dos dan soporte a la utilización de nombres de comunidad." }, 
	{ snmpV1CommNames, "Nombres de comunidad SNMP:" }, 

	{ useSNMPV1, "Utilizar SNMPv1" },
	{ useSNMPV2, "Utilizar SNMPv2c" },

	{ snmpV3ConfigPageTitle, "Configuración de SNMPv3" }, 
	{ snmpV3ConfigPageHeading, "(Opcional) Crear uno o varios perfiles para el descubrimiento SNMPv3." }, 
	{ snmpV3Explain1, "Este panel opcional sirve para descubrir recursos adicionales creando y utilizando perfiles SNMPv3." }, 
	{ snmpV3Explain2, "Un perfil SNMPv3 representa una recopilación de datos, como por ejemplo, ID de usuario y contraseñas, que se utilizarán durante el proceso de descubrimiento." }, 

	{ SNMPV3ColumnSelect, "Seleccionar" },
	{ SNMPV3ColumnProfileName, "Nombre de perfil" },
	{ snmpV3ProfileNamePrompt, "Nombre del perfil:" },
	{ snmpV3UIDPrompt, "ID de usuario:" },
	{ snmpV3NonePrompt, "Ninguno" },
	{ snmpV3AuthenProtocolPrompt, "Protocolo de autenticación:" }, 
	{ snmpV3AuthenPasswordPrompt, "Contraseña de autenticación:" }, 
	{ snmpV3ConfirmAuthenPasswordPrompt, "Confirmar contraseña de autenticación:" },
	{ snmpV3PrivacyProtocolPrompt, "Protocolo de privacidad:" }, 
	{ snmpV3PrivacyPasswordPrompt, "Contraseña de privacidad:" }, 
	{ snmpV3ConfirmPrivacyPasswordPrompt, "Confirmar contraseña de privacidad:" }, 
	{ snmpV3TrapIPPrompt, "Nombre de host o IP de condición de excepción:" },

	{ SNMPV3TableHeading, "Perfiles de SNMPv3:" },
	{ snmpV3ContextEngine, "Nombre del motor de contexto (opcional):"},
	{ snmpV3ContextEngineId, "ID del motor de contexto (opcional):"},

	{ prompt_snmpV1CommunityName, "Nombre de comunidad:" }, 	 
	{ btn_snmpV1Add, "Añadir" },
	{ btn_snmpV1Delete, "Suprimir" },
	{ btn_snmpV3Create, "Crear un perfil" },
	{ btn_snmpV3Delete, "Suprimir un perfil" },
	{ btn_snmpV3Edit, "Editar un perfil" },
	{ btn_snmpV3Apply, "Aplicar" },
	{ btn_snmpV3Cancel, "Cancelar" },

	{ CAS_DisplayName,  "Descubrimiento de Common Agent 6.x (CAS)" }, 
	{ casExplain1,  "Configure la forma en que desea descubrir los recursos de Common Agent 6.x." }, 
	{ casExplain2,  "Utilice la difusión individual o multidifusión y la difusión para realizar este descubrimiento. También se pueden configurar agentes de directorio SLP (Service Location Protocol)." }, 
	{ casConfigPageTitle, "Configuración de Common Agent 6.x (CAS)" },
	{ casConfigPageHeading, "Configure el descubrimiento de Common Agent 6.x." }, 
	{ casConfigPageTOC, "Configuración de Common Agent 6.x" }, 
	{ CASColumnBroadcastType, "Tipo de difusión" },

	{ CIM_DisplayName,  "Descubrimiento de Platform Agent y CIM" }, 
	{ cimExplain1,  "Configure la forma en la que se desea descubrir los recursos de Platform Agent u otros recursos que utilizan el protocolo CIM (Common Information Model). CIM es un estándar abierto que habilita a los clientes a encontrar sistemas y otros recursos en la red." }, 
	{ cimExplain2,  "Utilice la difusión individual o multidifusión y la difusión para realizar este descubrimiento. También se pueden configurar agentes de directorio SLP (Service Location Protocol)." }, 
	{ cimConfigPageTitle, "Configuración CIM y agente de plataforma" },
	{ cimConfigPageTOC, "Configuración CIM y agente de plataforma" },
	{ cimConfigPageHeading, "Configurar descubrimiento de Platform Agent y CIM." }, 

	{ SLP_DisplayName,  "Descubrimiento SLP (Service Location Protocol)" }, 
	{ slpExplain1,  "Especifique cómo se debe configurar el descubrimiento SLP." }, 
	{ slpExplain2,  "Puede utilizar la difusión individual o la multidifusión y la difusión para realizar este descubrimiento. También se pueden configurar agentes de directorio SLP (Service Location Protocol)." }, 
	{ slpConfigPageTitle, "Configuración SLP (Service Location Protocol)" }, 
	{ slpConfigPageHeading, "Configurar valores para descubrimiento SLP" }, 
	{ slpConfigPageTOC, "Configuración SLP" }, 

	{ slpSelectPrompt, "Utilice esta sección para configurar la difusión individual" }, 
	{ slpSelectPrompt1, "Utilice esta sección para configurar la multidifusión y la difusión" }, 
	{ slpSelectPrompt2, "Utilice esta sección para configurar agentes de directorio" }, 

	{ SLPColumnBroadcastType, "Tipo de difusión" }, 
	{ SLPColumnSubnetMask, "Máscara de subred" }, 
	{ SLPColumnIPAddress, "Dirección IP" }, 
	{ SLPColumnSelect, "Seleccionar" }, 
	{ SLPRelayDirectedTableHeading, "Tabla de datos de transmisión" }, 

	{ slpEnableMulticastCheckbox, "Habilitar multidifusión" }, 
	{ slpTimeToLive, "Periodo de tiempo de espera (en segundos):" }, 
	{ slpMulticastIP, "Dirección IP de multidifusión:" }, 
	{ slpEnableGenBroadcast, "Habilitar difusión general" }, 
	{ slpBlockingMsg, "Dado que muchas redes bloquean los mensajes de difusión para impedir que crucen las subredes, puede seleccionar la opción de difusión de transmisión." }, 
	{ slpAddRelayBtn, "Añadir transmisión" }, 
	{ slpAddDirectedBtn, "Añadir dirigida" }, 
	{ slpDeleteEntryBtn, "Suprimir entrada" }, 
	{ slpRelayMsg, "Añadir difusión de transmisión, también conocida como difusión de proxy, utiliza el agente para enviar un mensaje de difusión." }, 
	{ slpRelayMsg2, "Escriba la dirección IP y la máscara de subred del agente que enviará la difusión." }, 
	{ slpIPAddressPrompt, "Dirección IP:" }, 
	{ slpSubnetPrompt, "Máscara de subred:" }, 
	{ slpRelayAddToTableBtn, "Añadir a tabla" }, 
	{ slpRelayCancelBtn, "Cancelar" }, 
	{ slpBroadcastMsg1, "Añadir dirigida: las difusiones se envían desde el servidor de gestión a una subred derivada de la dirección de generación proporcionada." }, 	 
	{ slpBroadcastMsg2, "Escriba la dirección IP de generación que se utilizará." }, 
	{ slpRadioAddIPAddress, "Añadir dirección IP" }, 
	{ slpRadioAddHostname, "Añadir nombre de host" }, 
	{ slpPromptHostname, "Nombre de host:" }, 
	{ slpPromptScope, "Ámbito:" }, 
	{ summaryConfigPageTitle, "Resumen" }, 
	{ summaryConfigPageHeading, "Resumen de las selecciones de perfil" }, 
	{ SummaryConfigPage, "Mi página de resumen" }, 
	{ autoUnlockPageTitle, "Solicitud de acceso" }, 
	{ AutoUnlockConfigPage,"Configurar valores para solicitar acceso a los sistemas descubiertos de forma automática."}, 
	{ autoUnlockUIDPrompt, "ID de usuario:" }, 
	{ autoUnlockPasswordPrompt, "Contraseña:"  }, 
	{ autoUnlockPageHeading,"Configurar valores para solicitar acceso a los sistemas descubiertos de forma automática." }, 	  
	{ autoUnlockRadioDisabled, "Solicitar acceso posteriormente"  },
	{ autoUnlockRadioUsePreviousInfo, "Utilizar la información de inicio de sesión de usuario entrada anteriormente para \"{0}\""  },
	{ autoUnlockRadioEnabled, "Utilice el siguiente ID de usuario y contraseña"  },
	{ unknownConfigPageTitle, "Configuración desconocida" }, 	 
	{ unknownConfigPageHeading, "Panel desconocido" }, 
	{ UnknownConfigPage, "Mi página Desconocido" }, 
	{ agentMgrConfigPageTitle, "Configuración del gestor de agentes" }, 
	{ agentMgrConfigPageHeading, "Configurar valores para descubrimiento de gestor de agentes" }, 
	{ IPC_DisplayName, "Descubrimiento de Common Agent 5.x (IPC)" }, 
	{ IPCConfigPageTitle, "Configuración de Common Agent 5.x (IPC)" },
	{ IPCConfigPageTOC, "Configuración de Common Agent 5.x"},
	{ IPCConfigPageHeading, "Configure el descubrimiento de Common Agent 5.x."}, 
	{ IPCMulticastBCastEUALink, "Obtenga más información sobre la multidifusión y la difusión" },  
	{ IPCConfigPage, "Mi página IPC" }, 
	{ IPCColumnSelect, "Seleccionar" },
	{ IPCColumnIPAddress, "Dirección IP" },
	{ IPCColumnSubnetMask, "Máscara de subred" },
	{ IPCColumnBroadcastType, "Tipo de difusión" },
	{ IPC, "IPC" },
	{ Unknown_discovery_protocol, "Protocolo de descubrimiento desconocido" },

	{ ipcExplain1, "Configure la forma en que desea descubrir los recursos de Common Agent 5.x. Puede utilizar cualquiera o todos los siguientes métodos: difusión individual, multidifusión, difusión general, difusión dirigida y difusión de transmisión." },
	{ ipcExplain2, "Para la difusión individual, puede especificar una o varias direcciones IP individuales y rangos de direcciones IP. Adicionalmente, puede importar un archivo con una lista de las direcciones IP que desea descubrir." },
	{ ipcExplain3, "Dado que muchas redes bloquean los mensajes de difusión para impedir que crucen las subredes, puede seleccionar la opción de difusión de transmisión." },
	{ ipcAddButton, "Añadir"},
	{ ipcDeleteButton, "Suprimir"},
	{ ipcMulticastInst, "Si lo desea, configure valores para la multidifusión, difusión general, difusión dirigida y difusión de transmisión."},
	{ ipcMultiBroadEUALink, "Obtenga más información sobre la multidifusión y la difusión" },
	{ ipcEnableMulticast, "Habilitar multidifusión" },
	{ ipcMulticastIPAddress, "Dirección IP de multidifusión:"},
	{ ipcTimeToLive, "Periodo de tiempo de espera de multidifusión (en segundos):"},
	{ ipcEnableGeneralBroadcast, "Habilitar difusión general" },
	{ ipcEnableDirectedBroadcast, "Habilitar difusión dirigida" },
	{ ipcConfigRelayBroadcast, "Configurar difusión de transmisión" },
	{ ipcTableHeading, "Tabla de datos de transmisión:" },
	{ ipcAddRelayMessage, "Añadir difusión de transmisión, también conocida como difusión de proxy, utiliza el agente para enviar un mensaje de difusión."},
	{ ipcEnterIPMessage, "Escriba la dirección IP y la máscara de subred del agente que enviará la difusión."},
	{ ipcIPPrompt, "Dirección IP:" },
	{ ipcSubnetPrompt, "Máscara de subred:"},
	{ ipcAddToTable, "Añadir a tabla"},
	{ ipcAddDirectedMessage, "Añadir dirigida: las difusiones se envían desde el servidor de gestión a una subred derivada de la dirección de generación proporcionada."},
	{ ipcEnterSeedIP, "Escriba la dirección IP de generación que se utilizará."},

	{ summaryStatement1, "Ha completado el Asistente de perfiles de descubrimiento. Revise el siguiente resumen de las selecciones de perfil que ha elegido." },
	{ summaryStatement2, "Pulse Finalizar para completar la creación de este perfil o pulse Anterior para volver a la página anterior y modificar sus selecciones." },
	{ summaryName, "Nombre de perfil" },
	{ summaryDescription, "Descripción de perfil" },
	{ summaryProtocols, "Protocolos" },
	{ summaryRequestAccess, "Solicitud automática de acceso" },
	{ summaryInventoryCollection, "Recopilación automática de inventario" },
	{ enabled, "Habilitado"},
	{ disabled, "Inhabilitado"},

	{ nameProfileStatement, "Cuando especifique un nombre y una descripción, tenga en cuenta que más tarde podría ordenar los perfiles disponibles por estos valores."} ,
	{ profilePropEUALink, "Obtenga más información sobre las opciones para seleccionar los recursos que desea descubrir"} ,
	{ autoUnlock1, "Puede especificar que se solicite automáticamente el acceso a un recurso después de que éste se haya descubierto."} ,
	{ autoUnlock2, "Nota: al descubrir almacenamiento, siempre utilice solicitar automáticamente acceso."},
	{ autoUnlockWarning,"Al solicitar automáticamente acceso el tiempo necesario para realizar el descubrimiento puede incrementarse de una forma significativa."},

	{ confirm_profile_delete_title, "Confirmar supresión" }, 	 
	{ delete_profile_question, "Suprimir los perfiles seleccionados" }, 
	{ Delete_OK_Button_Label , "Aceptar" },
	{ Delete_Cancel_Button_Label , "Cancelar" },	
	{ Discovery_bread_crumb, "Descubrimiento" },
	{ confirm_delete_title,  "Confirmar supresión" },	   

	{ inventoryConfigPageTitle,"Descubrimiento de inventario" },
	{ inventoryConfigPageHeading,"Configurar valores para descubrir (recopilar) automáticamente inventario." },
	{ inventoryExplain1,"Puede establecer que {0} recopile automáticamente el inventario en un recurso gestionable después de que éste se haya descubierto."},
	{ inventoryExplain2,"Si el inventario se recopila de forma automática, solicite también automáticamente el acceso para evitar problemas al intentar recopilar inventario de recursos a los que no tiene acceso."},
	{ doNotRunInventoryDiscovery,"Descubrir (recopilar) inventario más tarde" },
	{ runInventoryDiscovery, "Recopilar inventario automáticamente, utilizando el perfil de inventario predeterminado Todos los perfiles." },
	{ runInventoryWarning,"La recopilación automática del inventario puede incrementar el tiempo necesario para realizar el descubrimiento. Considere la recopilación del inventario más tarde si espera descubrir muchos recursos." },

	{ inventoryProfiles,"Perfiles de inventario:" },
	{ inventoryProfileColumnProfileName,"Nombre de perfil" },
	{ inventoryProfileColumnSelect,"Seleccionar" },	 
	{ inventory_No_Profiles,"No es posible recuperar los perfiles de inventario." },

	{ copy_of, "Copia de" },	
	{ SLP, "SLP" },
	{ TCP, "TCP" },
	{ SNMP, "SNMP" },

	{ profiles_run_msg, "Se han ejecutado los perfiles seleccionados. Los resultados se podrán ver en el navegador de origen en los próximos minutos." },	 

	{ file_Import_OK_Button_Label, "Aceptar" },
	{ explainProfiles1, "Los perfiles de descubrimiento son útiles cuando se desea descubrir categorías más específicas de tipos de recurso o especificar varios rangos de direcciones IP. También puede solicitar automáticamente acceso y recopilar el inventario para los recursos que se acaban de descubrir."},
	{ explainProfiles2, "Los perfiles predeterminados que se incluyen hacen que sea más fácil descubrir algunos tipos de recurso específicos. Estos perfiles de sólo lectura permiten descubrir recursos en la subred primaria del servidor {0}. Se han diseñado los perfiles de forma que sea posible copiarlos (con \"Crear como\") y hacer que el nuevo perfil esté listo para ser utilizado sustituyendo únicamente la dirección IP."},
	{ Default_CAS_discovery, "Descubrimiento de CAS predeterminado" },   
	{ Default_Operating_System_CAS_discovery, "Descubrimiento de CAS de sistema operativo predeterminado" },
	{ Default_CIM_discovery, "Descubrimiento de CIM predeterminado" },  
	{ Default_Operating_System_CIM_discovery, "Descubrimiento de CIM de sistema operativo predeterminado" },  
	{ Default_IPC_discovery, "Descubrimiento de IPC predeterminado" },  
	{ Default_Operating_System_IPC_discovery, "Descubrimiento de IPC de sistema operativo predeterminado" },  

	{ Default_Agentless_discovery,"Descubrimiento sin agente predeterminado" },
	{ Default_Agentless_discovery_desc,"Descubrimiento sin agente SSH (Secure Shell) y sistema operativo Windows predeterminado"}, 

	{ Default_Platform_Agent_discovery,"Descubrimiento sin agente y agente de plataforma predeterminado" },
	{ Default_Platform_Agent_discovery_desc,"Descubrimiento sin agente y agente de plataforma de sistema operativo predeterminado"}, 

	{ Default_Common_Agent_discovery, "Descubrimiento de agente común predeterminado" },  
	{ Default_Common_Agent_discovery_desc, "Descubrimiento de agente común de sistema operativo predeterminado" },  

	{ Default_HMC_discovery, "Descubrimiento de HMC gestionando IBM Power Systems predeterminado" }, 
	{ Default_HMC_discovery_desc, "Descubrimiento de servidor de HMC gestionando Power Systems predeterminado" }, 

	{ Default_BladeCenter_discovery, "Descubrimiento del chasis de sistema predeterminado" }, 
	{ Default_BladeCenter_discovery_desc, "Descubrimiento del chasis predeterminado" }, 

	{ Default_Power_Service_Procs_discovery, "Descubrimiento de servidores IBM Power Systems con procesadores de servicio predeterminado" },  
	{ Default_Power_Service_Procs_discovery_desc, "Descubrimiento de servidores IBM Power Systems con procesadores de servicio predeterminado" },  

	{ Default_SystemX_Service_Procs_discovery, "Servidores de IBM System x predeterminados con descubrimiento de procesadores de servicios" },  
	{ Default_SystemX_Service_Procs_discovery_desc, "Descubrimiento servidores System x con procesadores de servicio predeterminado" },  

	{ Default_GettingStarted_discovery, "Descubrimiento de iniciación predeterminado" }, 
	{ Default_GettingStarted_discovery_desc, "Perfil predeterminado para descubrir sistemas de agente común, sistemas de agente de plataforma, sistemas sin agente, sistemas CIM, sistemas SNMP y sistemas conocidos a los gestores de agentes" }, 

	{ Inventory_default_profile_description, "Perfil predeterminado; recomendado para uso general" },

	{ IP_ADDRESS_INVALID, "ATKDIS050E La dirección IP proporcionada no es válida." },
	{ IP_ADDRESS_INVALID_RANGE, "ATKDIS051E El rango de direcciones IP suministrado no es válido." },
	{ INVALID_HOSTNAME, "ATKDIS052E El nombre de host proporcionado no es válido."	},
	{ PROFILE_NAME_REQUIRED, "ATKDIS053E El perfil no tiene un nombre." },
	{ PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E No se ha seleccionado un protocolo." },
	{ CONTAINS_INVALID_IP, "ATKDIS055E La entrada o entradas resaltadas contienen una dirección IP no válida o un rango de direcciones IP no válidas." },
	{ MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E La dirección IP de multidifusión proporcionada no es válida." },

	{ INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E La tabla contiene una fila con datos dirigidos o de transmisión no válidos. Se ha seleccionado la fila." },
	{ CONTAINS_INVALID_IP_HOSTNAME,  "ATKDIS058E La fila resaltada contiene una dirección IP o un nombre de host no válido." },
	{ MUST_HAVE_UID_PW, "ATKDIS059E Se requieren un ID de usuario y una contraseña."	}, 
	{ CONTAINS_NO_DATA,  "ATKDIS060E No se han especificado datos." }, 
	{ AGENT_MGR_DATA_REQUIRED,  "ATKDIS061E No se han especificado datos." }, 

	{ CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E La lista contiene una o más filas con datos de nombre de host o dirección IP no válidos. La fila se ha suprimido." },	
	{ PROFILE_NAME_DUPLICATE, "ATKDIS063E El nombre de perfil proporcionado ya existe." },
	{ DIRECTED_IP_INVALID, "ATKDIS064E La dirección IP de difusión dirigida no es válida." },
	{ DIRECTED_SUBNET_MASK_INVALID,  "ATKDIS065E La máscara de subred de difusión dirigida no es válida." },
	{ SUBNET_MASK_INVALID,  "ATKDIS066E La máscara de subred proporcionada no es válida." },
	{ SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E El perfil SNMP v3 no tiene un nombre." },	
	{ SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E La contraseña de autenticación y la contraseña de confirmación no coinciden." },
	{ SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E La contraseña de privacidad y la contraseña de confirmación no coinciden." },
	{ INV_WITHOUT_ACCESS, "ATKDIS070W Está configurando este perfil para recopilar automáticamente el inventario para los recursos descubiertos recientemente pero no para solicitar el acceso a ellos automáticamente. La recopilación de inventario automáticamente funciona mejor cuando también solicita acceso automáticamente."  },
	{ LOOPBACK, "ATKDIS071E La dirección IP proporcionada es una dirección de bucle de retorno, que el descubrimiento no admite. El descubrimiento no da soporte a las direcciones de bucle de retorno que se suelen utilizar para fines de prueba. Una dirección de bucle de retorno común para IPv4 es 127.0.0.1 y 0:0:0:0:0:0:0:1 para IPv6." },
	{ LOOPBACK_RANGE, "ATKDIS072E El rango de direcciones IP especificado contiene direcciones de bucle de retorno, que el descubrimiento no admite." },
	{ CREATE_PROFILE_COMPLETE, "ATKDIS073I Perfil creado satisfactoriamente \"{0}\". Pulse \"{1}\" para ejecutar el descubrimiento de sistemas mediante este perfil." },
	{ EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I Perfil editado satisfactoriamente \"{0}\". Pulse \"{1}\" para ejecutar el descubrimiento de sistemas mediante este perfil." },
	{ NOT_MANAGEABLE_SINGLE, "ATKDIS075E El descubrimiento no puede gestionar la dirección IP proporcionada." },
	{ IPV6_WITH_SUFFIX, "ATKDIS076E La dirección IPv6 proporcionada no está soportada." },
	{ MAX_IPS_DISPLAYED, "ATKDIS077I Aunque el número de entradas de la lista de direcciones IP es {0}, la página de configuración sólo muestra {1} entradas. El panel de configuración no puede mostrar las entradas restantes pero el perfil de descubrimiento incluye todas las entradas de direcciones IP especificadas. Sólo puede eliminar las entradas que figuran en la lista de direcciones IP." },
	{ ALL_DEPS_REQUIRED, "ATKDIS078E El uso del protocolo {0} requiere que seleccione todos estos protocolos de descubrimiento adicionales: {1} " },
	{ ANY_DEP_REQUIRED, "ATKDIS079E El uso del protocolo {0} requiere que seleccione uno o más de los siguientes protocolos: {1} " }, 
    };

    /**
     * ListResourceBundle calls this method itself when it first needs its lookup table. The rows
     * are read once and the resulting map is kept inside the bundle for later lookups.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself, so every call hands back the same object rather than a
        // fresh copy.
        return CONTENTS;
    }
}
