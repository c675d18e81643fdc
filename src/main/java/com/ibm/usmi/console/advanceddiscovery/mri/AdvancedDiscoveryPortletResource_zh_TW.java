/*
 * Supplies localized message text for the zh_TW (Chinese, Taiwan) locale through the standard
 * java.util.ResourceBundle lookup. Each public String constant holds its own name as its value,
 * and that value is the key. The private two-column CONTENTS array pairs each key constant with
 * its escaped text. getContents hands the array to ListResourceBundle, which builds its
 * key-to-value table from it. Callers get the text through ResourceBundle.getBundle with a zh_TW
 * locale, then call getString or getObject with one of the constants; there is no instance state.
 */
package com.ibm.usmi.console.advanceddiscovery.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class by its base name plus the _zh_TW suffix and creates
 * it by reflection. The class must therefore stay public and keep its implicit public no-argument
 * constructor. Renaming the class or dropping the suffix detaches it from that locale lookup. Keys
 * not found here are searched in the parent bundles of the candidate chain, and getString throws
 * MissingResourceException when no bundle in the chain has the key.
 */
public class AdvancedDiscoveryPortletResource_zh_TW extends ListResourceBundle {
	
	/**
	 * Built only from literal concatenation, so the whole notice is one compile-time constant that
	 * the compiler inlines into any class that reads it. It is not a row of CONTENTS, so getString
	 * cannot reach it through the bundle; it can be read only as a field.
	 */
	static public final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
	"\u00A9 Copyright IBM Corp. 2007, 2011 All Rights Reserved " + //$NON-NLS-1$
	"US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplicate or disclosure restricted by " + //$NON-NLS-1$
	"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
//constants
static final public String CLASS_NAME = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource_zh_TW"; //$NON-NLS-1$

/**
 * Every key constant follows one pattern: the field name and the string value are the same text,
 * and the string value is what ResourceBundle matches, case-sensitively. Renaming the field alone
 * does not change the stored key. Editing the literal changes the key, and callers that pass the
 * old literal would then get MissingResourceException or parent-bundle text. Each constant must
 * also keep a matching row in CONTENTS, or lookups for it find nothing in this bundle.
 */
static final public String AdvancedDiscoveryWizardTaskDescription=	"AdvancedDiscoveryWizardTaskDescription"; //$NON-NLS-1$
static final public String AdvancedDiscoveryWizardTaskTitle=	"AdvancedDiscoveryWizardTaskTitle"; //$NON-NLS-1$
/**
 * Its translated text in CONTENTS is the same escaped sequence as that of
 * AdvancedDiscoveryWizardTaskTitle. The two keys are still separate entries, so changing one
 * translation leaves the other unchanged.
 */
static final public String AdvancedDiscoveryTaskDescription=	"AdvancedDiscoveryTaskDescription"; //$NON-NLS-1$
static final public String AdvancedDiscoveryTaskTitle=	"AdvancedDiscoveryTaskTitle"; //$NON-NLS-1$	
/**
 * These keys map to plain translated sentences with no {n} placeholders, so getString returns text
 * that is ready to show. No MessageFormat step is needed for them.
 */
static final public String DiscoveryHistoryTaskDescription=	"DiscoveryHistoryTaskDescription"; //$NON-NLS-1$	
static final public String DiscoveryHistoryTabTitle=	"DiscoveryHistoryTabTitle"; //$NON-NLS-1$	
static final public String DiscoveryHistoryTabInfo = "DiscoveryHistoryTabInfo"; //$NON-NLS-1$	

/**
 * This run of keys uses long underscore-joined identifiers as key text. Lookup compares the whole
 * string exactly, so a caller that derives a key by replacing dots with underscores in some
 * qualified name has to produce exactly these characters. Where a derived key has no row here,
 * getString falls back to parent bundles or throws MissingResourceException.
 */
static final public String com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory=	"com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory"; //$NON-NLS-1$
/**
 * Its CONTENTS row is one of the shortest values in the table. Short values like this one are
 * often shared text under other keys; here it stands alone, with no other key using the same
 * escaped sequence.
 */
static final public String all_subTypes=	"all_subTypes"; //$NON-NLS-1$
static final public String com_ibm_usmi_systems_discovery_richagent=	"com_ibm_usmi_systems_discovery_richagent"; //$NON-NLS-1$
static final public String com_ibm_usmi_systems_discovery_agentless=	"com_ibm_usmi_systems_discovery_agentless"; //$NON-NLS-1$
static final public String com_ibm_usmi_systems_discovery_platformagent=	"com_ibm_usmi_systems_discovery_platformagent"; //$NON-NLS-1$
static final public String com_ibm_director_services_discovery_smis=	"com_ibm_director_services_discovery_smis"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_bmcrsa=	"com_ibm_director_systems_discovery_bmcrsa"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_fsp_power=	"com_ibm_director_systems_discovery_fsp_power"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_hmc_power=	"com_ibm_director_systems_discovery_hmc_power"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_ivm_power=	"com_ibm_director_systems_discovery_ivm_power"; //$NON-NLS-1$
static final public String com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory=	"com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory"; //$NON-NLS-1$
static final public String com_ibm_director_snmp_discovery_snmpdevice=	"com_ibm_director_snmp_discovery_snmpdevice"; //$NON-NLS-1$
static final public String com_ibm_director_snmp_discovery_powerunits=	"com_ibm_director_snmp_discovery_powerunits"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_bcchassis_chassis=	"com_ibm_director_systems_discovery_bcchassis_chassis"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_chassis_flex= "com_ibm_director_systems_discovery_chassis_flex"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_snmpswitches_switch=	"com_ibm_director_systems_discovery_snmpswitches_switch"; //$NON-NLS-1$
/**
 * The key text is used exactly as spelled here. Any caller that builds or compares this key must
 * use the same characters, because ResourceBundle lookup does no normalization.
 */
static final public String com_ibm_director_systems_discovery_snmpswitchs_passthru=	"com_ibm_director_systems_discovery_snmpswitchs_passthru"; //$NON-NLS-1$
static final public String com_ibm_director_systems_discovery_farm_storagefarm=	"com_ibm_director_systems_discovery_farm_storagefarm"; //$NON-NLS-1$
static final public String learn_more_alt=	"learn_more_alt"; //$NON-NLS-1$
static final public String required_field=	"required_field"; //$NON-NLS-1$
/**
 * The value for this key contains no placeholder. It is returned as stored, with no argument
 * substitution by the bundle.
 */
static final public String discoveryEditorWizardTitle=	"discoveryEditorWizardTitle"; //$NON-NLS-1$
/**
 * SystemsComputerSystem and UnitaryComputerSystem each have a companion key with a _desc suffix,
 * and all four appear as separate rows in CONTENTS. The suffix is plain key text; ResourceBundle
 * does not link the pairs, so a caller has to look up each key on its own.
 */
static final public String SystemsComputerSystem = "SystemsComputerSystem";//$NON-NLS-1$
static final public String SystemsComputerSystem_desc = "SystemsComputerSystem_desc";//$NON-NLS-1$
static final public String UnitaryComputerSystem = "UnitaryComputerSystem";//$NON-NLS-1$
static final public String UnitaryComputerSystem_desc = "UnitaryComputerSystem_desc";//$NON-NLS-1$

/**
 * These column-title keys each map to a short value. ColumnTitleSelect shares its escaped text
 * with agentMgrColumnSelect, SNMPV3ColumnSelect, SLPColumnSelect, IPCColumnSelect and
 * inventoryProfileColumnSelect. ColumnTitleProfileName shares its escaped text with
 * SNMPV3ColumnProfileName, inventoryProfileColumnProfileName and summaryName. Editing one row does
 * not update the others.
 */
static final public String ColumnTitleSelect = "ColumnTitleSelect";//$NON-NLS-1$
static final public String ColumnTitleProfileName = "ColumnTitleProfileName";//$NON-NLS-1$
static final public String ColumnTitleRunDate = "ColumnTitleRunDate";//$NON-NLS-1$
static final public String ColumnTitleProfileType = "ColumnTitleProfileType";//$NON-NLS-1$
static final public String ColumnTitleProfileDescription = "ColumnTitleProfileDescription";//$NON-NLS-1$
static final public String ColumnTitleDiscoveryType = "ColumnTitleDiscoveryType";//$NON-NLS-1$
static final public String ColumnTitleDiscription = "ColumnTitleDiscription";//$NON-NLS-1$
static final public String ColumnTitleScheduled = "ColumnTitleScheduled";//$NON-NLS-1$
/**
 * The btn_ keys and their companion _desc keys are independent rows. btn_Delete's text is also
 * used verbatim by unicastDeleteBtn, btn_snmpV1Delete and ipcDeleteButton, and btn_Create's text
 * is the first two characters of several longer create values. Each row has to be edited on its
 * own if the wording changes.
 */
static final public String btn_Run = "btn_Run";  //$NON-NLS-1$
static final public String btn_CreateLike = "btn_CreateLike";  //$NON-NLS-1$
static final public String createLike_desc = "createLike_desc";  //$NON-NLS-1$
static final public String btn_Create = "btn_Create";  //$NON-NLS-1$
static final public String createProfile_desc = "createProfile_desc";  //$NON-NLS-1$
static final public String btn_Edit = "btn_Edit";  //$NON-NLS-1$
static final public String editProfile_desc = "editProfile_desc";  //$NON-NLS-1$
static final public String btn_Delete = "btn_Delete";  //$NON-NLS-1$
static final public String deleteProfile_desc = "deleteProfile_desc";  //$NON-NLS-1$
/**
 * Its value is exactly the sentence that IP_ADDRESS_INVALID carries after its leading message
 * identifier. A caller can get the same sentence with or without the identifier by picking one key
 * or the other.
 */
static final public String msg_Invalid_IP = "msg_Invalid_IP";  //$NON-NLS-1$

/**
 * BUTTON_CANCEL's text is the same escaped sequence as btn_snmpV3Cancel, slpRelayCancelBtn and
 * Delete_Cancel_Button_Label. The four keys are looked up independently, so a translation change
 * has to be applied to each row that should follow it.
 */
static final public String BUTTON_BACK = "BUTTON_BACK"; //$NON-NLS-1$
static final public String BUTTON_NEXT = "BUTTON_NEXT"; //$NON-NLS-1$
static final public String BUTTON_FINISH = "BUTTON_FINISH"; //$NON-NLS-1$
static final public String BUTTON_CANCEL = "BUTTON_CANCEL"; //$NON-NLS-1$

//wizard page titles
static final public String welcomeStep = "welcomeStep";  //$NON-NLS-1$
/**
 * The values for welcomeStep and nameParentStep are complete sentences without placeholders. They
 * are returned unchanged by getString.
 */
static final public String nameParentStep = "nameParentStep";  //$NON-NLS-1$
 
//wizard page constants
static final public String welcomePageTitle = "welcomePageTitle"; //$NON-NLS-1$
/**
 * welcomePageDescription's value is a multi-sentence string that mixes escaped characters with
 * plain ASCII text and spaces. Spaces inside a literal are kept exactly, so any spacing between
 * sentences is part of the returned text.
 */
static final public String welcomePageHeading = "welcomePageHeading"; //$NON-NLS-1$
static final public String welcomePageDescription = "welcomePageDescription"; //$NON-NLS-1$
static final public String wizardShowWelcomePage = "wizardShowWelcomePage"; //$NON-NLS-1$


/**
 * These upper-case keys map to short values. CLASSNAME is the exception: its value is the ASCII
 * text CLASSNAME itself, identical to the key, so getString returns the same string the caller
 * passed in.
 */
static final public String NAME ="NAME"; //$NON-NLS-1$
static final public String TYPE ="TYPE"; //$NON-NLS-1$
static final public String DESC ="DESC"; //$NON-NLS-1$
/**
 * The identical key and value mean a caller cannot tell from the returned string alone whether
 * this row was found or the caller echoed the key. A missing key surfaces as
 * MissingResourceException, not as the key text.
 */
static final public String CLASSNAME ="CLASSNAME"; //$NON-NLS-1$
static final public String DISCOVERY_TYPE_LABEL ="DISCOVERY_TYPE_LABEL"; //$NON-NLS-1$
static final public String PLAN_TYPE_LABEL ="PLAN_TYPE_LABEL"; //$NON-NLS-1$
static final public String FILTER_TYPE_LABEL ="FILTER_TYPE_LABEL"; //$NON-NLS-1$
/**
 * DISCOVERY_TYPE_DESC maps to a short translated value. The neighbouring label keys
 * DISCOVERY_TYPE_LABEL, PLAN_TYPE_LABEL and FILTER_TYPE_LABEL are separate rows; only
 * DISCOVERY_TYPE_LABEL's value ends with a full-width colon.
 */
static final public String DISCOVERY_TYPE_DESC ="DISCOVERY_TYPE_DESC"; //$NON-NLS-1$

/**
 * selectMessagePageName and profileNamePageName map to the same escaped text. SelectMessagePage is
 * a distinct key from selectMessagePageTitle because lookup is case-sensitive and the rest of the
 * spelling differs.
 */
static final public String selectMessagePageTitle = "selectMessagePageTitle"; //$NON-NLS-1$
static final public String selectMessagePageHeading = "selectMessagePageHeading"; //$NON-NLS-1$
static final public String selectMessagePageName = "selectMessagePageName"; //$NON-NLS-1$
static final public String selectMessagePageDescription = "selectMessagePageDescription"; //$NON-NLS-1$
static final public String SelectMessagePage = "SelectMessagePage"; //$NON-NLS-1$

static final public String profileNamePageTitle = "profileNamePageTitle"; //$NON-NLS-1$
static final public String profileNamePageHeading = "profileNamePageHeading"; //$NON-NLS-1$
/**
 * Like CLASSNAME, this key's value is the ASCII key text itself, so the returned string is not
 * translated.
 */
static final public String ProfileNameConfigPage = "ProfileNameConfigPage"; //$NON-NLS-1$
static final public String profileNamePageName = "profileNamePageName"; //$NON-NLS-1$
/**
 * Each of these prompt values ends with a full-width colon. profileNamePrompt's text is reused
 * verbatim by snmpV3ProfileNamePrompt as a separate row.
 */
static final public String profileNamePrompt = "profileNamePrompt"; //$NON-NLS-1$
static final public String profileTypePrompt = "profileTypePrompt"; //$NON-NLS-1$
static final public String profileSubTypePrompt = "profileSubTypePrompt"; //$NON-NLS-1$
static final public String profileDescPrompt = "profileDescPrompt"; //$NON-NLS-1$

/**
 * The unicast keys form the largest group of short labels in the table. Several of them share text
 * with other rows, and none of them contains a {n} placeholder.
 */
static final public String unicastImport = "unicastImport";      //$NON-NLS-1$
static final public String unicastHeadingTwo = "unicastHeadingTwo";      //$NON-NLS-1$
static final public String unicastBeginningRange = "unicastBeginningRange";      //$NON-NLS-1$
static final public String unicastEndingRange = "unicastEndingRange";      //$NON-NLS-1$
static final public String unicastAddBtn = "unicastAddBtn";      //$NON-NLS-1$
static final public String unicastDeleteBtn = "unicastDeleteBtn";      //$NON-NLS-1$
/**
 * unicastIncludeBtn and unicastTypeInclude map to the same escaped text. The same holds for
 * unicastExcludeBtn and unicastTypeExclude. The pairs are still distinct keys, and each lookup
 * returns its own row.
 */
static final public String unicastIncludeBtn = "unicastIncludeBtn";      //$NON-NLS-1$
static final public String unicastExcludeBtn = "unicastExcludeBtn";      //$NON-NLS-1$
static final public String unicastImportBtn = "unicastImportBtn";      //$NON-NLS-1$
static final public String unicastImportFromPopupHeading = "unicastImportFromPopupHeading";      //$NON-NLS-1$
static final public String unicastImportFromFileBtn = "unicastImportFromFileBtn";      //$NON-NLS-1$
static final public String unicastCloseBtn= "unicastCloseBtn";      //$NON-NLS-1$
static final public String unicastTableLabel = "unicastTableLabel";      //$NON-NLS-1$
static final public String unicastIPColumn = "unicastIPColumn";      //$NON-NLS-1$
static final public String unicastTypeColumn = "unicastTypeColumn";      //$NON-NLS-1$
static final public String unicastTypeInclude = "unicastTypeInclude";      //$NON-NLS-1$
static final public String unicastTypeExclude = "unicastTypeExclude";      //$NON-NLS-1$
/**
 * The EUALink keys map to ordinary sentences. The bundle stores no link target, so only the text
 * is available through getString.
 */
static final public String importFileEUALink = "importFileEUALink";      //$NON-NLS-1$

/**
 * slpMainPrompt's value and the slpSelectPrompt family are separate sentences with a shared
 * opening phrase. The bundle treats them as unrelated strings.
 */
static final public String slpMainPrompt = "slpMainPrompt"; //$NON-NLS-1$
static final public String slpUnicastMulticastEUALink = "slpUnicastMulticastEUALink"; //$NON-NLS-1$
static final public String slpUnicastPrompt = "slpUnicastPrompt"; //$NON-NLS-1$
static final public String slpUnicastLabel = "slpUnicastLabel"; //$NON-NLS-1$
static final public String slpMulticastLabel = "slpMulticastLabel"; //$NON-NLS-1$

/**
 * The slpConfigDirAgentInst value embeds an English protocol name in ASCII among the escaped
 * characters. That English text is returned unchanged for this locale.
 */
static final public String slpConfigDirAgentInst = "slpConfigDirAgentInst"; //$NON-NLS-1$
static final public String slpConfigDirAgentLabel = "slpConfigDirAgentLabel"; //$NON-NLS-1$
static final public String slpConfigDirAgentEUALink = "slpConfigDirAgentEUALink"; //$NON-NLS-1$
static final public String slpConfigDirAgentPrompt = "slpConfigDirAgentPrompt"; //$NON-NLS-1$
static final public String slpProxyTableLabel = "slpProxyTableLabel"; //$NON-NLS-1$

static final public String slpScopePrompt = "slpScopePrompt"; //$NON-NLS-1$
static final public String slpScopeTableLabel = "slpScopeTableLabel"; //$NON-NLS-1$

/**
 * The value is plain ASCII English with no escapes, so this locale returns an untranslated display
 * name for the key. The same is true of DCOM_DisplayName.
 */
static final public String SSH_DisplayName = "SSH_DisplayName"; //$NON-NLS-1$
static final public String sshConfigPageTitle = "sshConfigPageTitle"; //$NON-NLS-1$
static final public String sshConfigPageTOC = "sshConfigPageTOC"; //$NON-NLS-1$
static final public String sshConfigPageHeading = "sshConfigPageHeading"; //$NON-NLS-1$
/**
 * selectMsg's value contains the marker {0}. getString returns the marker unfilled; a caller
 * wanting it replaced must format the string itself. For example, MessageFormat.format(text, "X")
 * puts X where {0} stands. This is the only placeholder in this key's text.
 */
static final public String selectMsg = "selectMsg"; //$NON-NLS-1$
static final public String selectProtocolsMsg = "selectProtocolsMsg"; //$NON-NLS-1$
static final public String youAreConfiguringMsg = "youAreConfiguringMsg"; //$NON-NLS-1$
/**
 * Its text is the same escaped sequence as youAreConfiguringMsg. The two keys resolve to identical
 * strings in this locale while remaining separate rows.
 */
static final public String youAreConfiguringSubtypeMsg = "youAreConfiguringSubtypeMsg"; //$NON-NLS-1$
static final public String selectOneToProceedMsg = "selectOneToProceedMsg"; //$NON-NLS-1$
static final public String selectManyIncreasesTraffic = "selectManyIncreasesTraffic"; //$NON-NLS-1$
/**
 * sshExplain2's value is repeated verbatim as unicastHeadingTwo, dcomExplain2 and snmpExplain2.
 * The four rows are independent, so an edit to one does not propagate.
 */
static final public String sshExplain1 = "sshExplain1"; //$NON-NLS-1$
static final public String sshExplain2 = "sshExplain2"; //$NON-NLS-1$
static final public String selectType = "selectType"; //$NON-NLS-1$
static final public String addSingle = "addSingle"; //$NON-NLS-1$
static final public String addRange = "addRange"; //$NON-NLS-1$


/**
 * The DCOM keys mirror the SSH group's structure: display name, title, table-of-contents text,
 * heading and two explanation rows. Only the explanation's second sentence is shared text, as
 * noted for sshExplain2.
 */
static final public String DCOM_DisplayName = "DCOM_DisplayName"; //$NON-NLS-1$
static final public String dcomConfigPageTitle = "dcomConfigPageTitle"; //$NON-NLS-1$
static final public String dcomConfigPageTOC = "dcomConfigPageTOC"; //$NON-NLS-1$
static final public String dcomConfigPageHeading = "dcomConfigPageHeading"; //$NON-NLS-1$
static final public String dcomExplain1 = "dcomExplain1"; //$NON-NLS-1$
static final public String dcomExplain2 = "dcomExplain2"; //$NON-NLS-1$

/**
 * agentMgrExplain1 through agentMgrExplain3 are long sentences with full-width brackets and
 * punctuation, all stored as escapes. agentMgrExplain2 contains an ASCII space between sentences
 * that is returned as part of the text.
 */
static final public String AgentMgr_DisplayName = "AgentMgr_DisplayName"; //$NON-NLS-1$
static final public String agentMgrExplain1 = "agentMgrExplain1"; //$NON-NLS-1$
static final public String agentMgrExplain2 = "agentMgrExplain2"; //$NON-NLS-1$
static final public String agentMgrExplain3 = "agentMgrExplain3"; //$NON-NLS-1$
/**
 * agentMgrColumnIPAddress's text is the same as SLPColumnIPAddress and IPCColumnIPAddress.
 * agentMgrColumnHostname differs from those columns and is not shared with the hostname prompts
 * elsewhere.
 */
static final public String agentMgrColumnSelect = "agentMgrColumnSelect"; //$NON-NLS-1$
static final public String agentMgrTabelLabel = "agentMgrTabelLabel"; //$NON-NLS-1$
static final public String agentMgrColumnIPAddress = "agentMgrColumnIPAddress"; //$NON-NLS-1$
static final public String agentMgrColumnHostname = "agentMgrColumnHostname"; //$NON-NLS-1$
static final public String agentMgrUseAllAgents = "agentMgrUseAllAgents"; //$NON-NLS-1$

/**
 * The SNMP keys split into a general page, a v1/v2c page and a v3 page. Each page has its own
 * title and heading rows, and none of them uses placeholders.
 */
static final public String SNMP_DisplayName = "SNMP_DisplayName"; //$NON-NLS-1$
static final public String snmpConfigPageTitle = "snmpConfigPageTitle"; //$NON-NLS-1$
static final public String snmpConfigPageHeading = "snmpConfigPageHeading"; //$NON-NLS-1$
static final public String snmpConfigPageTOC = "snmpConfigPageTOC"; //$NON-NLS-1$
static final public String SNMPConfigPage = "SNMPConfigPage"; //$NON-NLS-1$
static final public String snmpExplain1 = "snmpExplain1"; //$NON-NLS-1$
static final public String snmpExplain2 = "snmpExplain2"; //$NON-NLS-1$
/**
 * snmpV1ConfigPageHeading and snmpV3ConfigPageHeading both open with full-width parentheses around
 * the same leading word. Those characters are part of the returned value and count toward its
 * length.
 */
static final public String snmpV1ConfigPageTitle = "snmpV1ConfigPageTitle"; //$NON-NLS-1$
static final public String snmpV1ConfigPageHeading = "snmpV1ConfigPageHeading"; //$NON-NLS-1$
static final public String snmpV1Explain1 = "snmpV1Explain1"; //$NON-NLS-1$
static final public String snmpV1Explain2 = "snmpV1Explain2"; //$NON-NLS-1$
static final public String snmpV1CommNames = "snmpV1CommNames"; //$NON-NLS-1$
/**
 * useSNMPV1 and useSNMPV2 map to short mixed ASCII-and-escape values. The ASCII version tokens in
 * them are left as written.
 */
static final public String useSNMPV1 = "useSNMPV1";      //$NON-NLS-1$
static final public String useSNMPV2 = "useSNMPV2";      //$NON-NLS-1$
/**
 * The snmpV3 prompt values each end with a full-width colon. Two of them, snmpV3ContextEngine and
 * snmpV3ContextEngineId, also carry parenthesised text written as full-width escapes.
 */
static final public String snmpV3ConfigPageTitle = "snmpV3ConfigPageTitle"; //$NON-NLS-1$
static final public String snmpV3ConfigPageHeading = "snmpV3ConfigPageHeading"; //$NON-NLS-1$
static final public String  snmpV3Explain1= "snmpV3Explain1"; //$NON-NLS-1$
static final public String  snmpV3Explain2= "snmpV3Explain2"; //$NON-NLS-1$
static final public String  SNMPV3ColumnSelect= "SNMPV3ColumnSelect"; //$NON-NLS-1$
static final public String  SNMPV3ColumnProfileName= "SNMPV3ColumnProfileName"; //$NON-NLS-1$
static final public String  snmpV3ProfileNamePrompt= "snmpV3ProfileNamePrompt"; //$NON-NLS-1$
static final public String  snmpV3UIDPrompt= "snmpV3UIDPrompt"; //$NON-NLS-1$
static final public String  snmpV3NonePrompt= "snmpV3NonePrompt"; //$NON-NLS-1$
static final public String  snmpV3AuthenProtocolPrompt= "snmpV3AuthenProtocolPrompt"; //$NON-NLS-1$
/**
 * The authentication and privacy password prompts each have a confirmation prompt as a separate
 * row. The mismatch errors for these pairs are SNMPV3_AUTH_PWD_NOT_MATCH and
 * SNMPV3_PRIV_PWD_NOT_MATCH, further down in the table.
 */
static final public String  snmpV3AuthenPasswordPrompt= "snmpV3AuthenPasswordPrompt"; //$NON-NLS-1$
static final public String  snmpV3ConfirmAuthenPasswordPrompt= "snmpV3ConfirmAuthenPasswordPrompt"; //$NON-NLS-1$
static final public String  snmpV3PrivacyProtocolPrompt= "snmpV3PrivacyProtocolPrompt"; //$NON-NLS-1$
static final public String  snmpV3PrivacyPasswordPrompt= "snmpV3PrivacyPasswordPrompt"; //$NON-NLS-1$
static final public String  snmpV3ConfirmPrivacyPasswordPrompt= "snmpV3ConfirmPrivacyPasswordPrompt"; //$NON-NLS-1$
static final public String  snmpV3TrapIPPrompt= "snmpV3TrapIPPrompt"; //$NON-NLS-1$
static final public String  SNMPV3TableHeading= "SNMPV3TableHeading"; //$NON-NLS-1$
static final public String  snmpV3ContextEngine= "snmpV3ContextEngine"; //$NON-NLS-1$
static final public String  snmpV3ContextEngineId= "snmpV3ContextEngineId"; //$NON-NLS-1$
/**
 * prompt_snmpV1CommunityName and snmpV1CommNames map to different escaped text even though both
 * end in a full-width colon. A caller must pick the intended key rather than treat them as
 * interchangeable.
 */
static final public String  prompt_snmpV1CommunityName= "prompt_snmpV1CommunityName"; //$NON-NLS-1$
static final public String  btn_snmpV1Add= "btn_snmpV1Add";     //$NON-NLS-1$
static final public String  btn_snmpV1Delete= "btn_snmpV1Delete"; //$NON-NLS-1$
/**
 * btn_snmpV3Create, btn_snmpV3Delete and btn_snmpV3Edit share a common trailing phrase.
 * btn_snmpV3Apply and btn_snmpV3Cancel are short standalone values; btn_snmpV3Cancel matches
 * BUTTON_CANCEL.
 */
static final public String  btn_snmpV3Create= "btn_snmpV3Create"; //$NON-NLS-1$
static final public String  btn_snmpV3Delete= "btn_snmpV3Delete"; //$NON-NLS-1$
static final public String  btn_snmpV3Edit= "btn_snmpV3Edit"; //$NON-NLS-1$
static final public String  btn_snmpV3Apply= "btn_snmpV3Apply"; //$NON-NLS-1$
static final public String  btn_snmpV3Cancel= "btn_snmpV3Cancel"; //$NON-NLS-1$

/**
 * CAS_DisplayName's value embeds an ASCII version number and a parenthesised ASCII abbreviation.
 * These appear literally in the returned string and are not placeholders.
 */
static final public String CAS_DisplayName = "CAS_DisplayName"; //$NON-NLS-1$
static final public String casExplain1 = "casExplain1"; //$NON-NLS-1$
/**
 * casExplain2's value is identical to cimExplain2. slpExplain2 differs only by its leading
 * characters, so the three rows are not interchangeable despite their overlap.
 */
static final public String casExplain2 = "casExplain2"; //$NON-NLS-1$
static final public String casConfigPageTitle = "casConfigPageTitle"; //$NON-NLS-1$
static final public String casConfigPageHeading = "casConfigPageHeading"; //$NON-NLS-1$
static final public String casConfigPageTOC = "casConfigPageTOC"; //$NON-NLS-1$
static final public String CASColumnBroadcastType = "CASColumnBroadcastType"; //$NON-NLS-1$

/**
 * The CIM keys follow the same title, TOC and heading layout as the other protocol groups.
 * cimConfigPageTitle and cimConfigPageTOC resolve to the same escaped text.
 */
static final public String CIM_DisplayName = "CIM_DisplayName"; //$NON-NLS-1$
static final public String cimExplain1 = "cimExplain1"; //$NON-NLS-1$
static final public String cimExplain2 = "cimExplain2"; //$NON-NLS-1$
static final public String cimConfigPageTitle = "cimConfigPageTitle"; //$NON-NLS-1$
static final public String cimConfigPageTOC = "cimConfigPageTOC"; //$NON-NLS-1$
static final public String cimConfigPageHeading = "cimConfigPageHeading"; //$NON-NLS-1$
/**
 * The SLP keys include the full English protocol name in ASCII inside several values. That text is
 * returned untranslated for this locale.
 */
static final public String SLP_DisplayName = "SLP_DisplayName"; //$NON-NLS-1$
static final public String slpExplain1 = "slpExplain1"; //$NON-NLS-1$
static final public String slpExplain2 = "slpExplain2"; //$NON-NLS-1$
static final public String slpConfigPageTitle = "slpConfigPageTitle"; //$NON-NLS-1$
static final public String slpConfigPageHeading = "slpConfigPageHeading"; //$NON-NLS-1$
static final public String slpConfigPageTOC = "slpConfigPageTOC"; //$NON-NLS-1$
static final public String slpSelectPrompt = "slpSelectPrompt"; //$NON-NLS-1$
static final public String	slpSelectPrompt1= "slpSelectPrompt1"; //$NON-NLS-1$
static final public String	slpSelectPrompt2= "slpSelectPrompt2"; //$NON-NLS-1$
/**
 * SLPColumnBroadcastType shares its text with CASColumnBroadcastType and IPCColumnBroadcastType,
 * and SLPColumnSubnetMask shares its text with IPCColumnSubnetMask. These table headers resolve
 * identically across the three groups.
 */
static final public String	SLPColumnBroadcastType= "SLPColumnBroadcastType"; //$NON-NLS-1$
static final public String	SLPColumnSubnetMask= "SLPColumnSubnetMask"; //$NON-NLS-1$
static final public String	SLPColumnIPAddress= "SLPColumnIPAddress"; //$NON-NLS-1$
static final public String	SLPColumnSelect= "SLPColumnSelect"; //$NON-NLS-1$
static final public String	SLPRelayDirectedTableHeading= "SLPRelayDirectedTableHeading"; //$NON-NLS-1$
static final public String	slpEnableMulticastCheckbox= "slpEnableMulticastCheckbox"; //$NON-NLS-1$
/**
 * slpTimeToLive and ipcTimeToLive differ in their leading characters, though both end in the same
 * parenthesised unit text and a full-width colon. The bundle holds only labels; any numeric value
 * a user enters is not stored here.
 */
static final public String	slpTimeToLive= "slpTimeToLive"; //$NON-NLS-1$
static final public String	slpMulticastIP= "slpMulticastIP"; //$NON-NLS-1$
static final public String	slpEnableGenBroadcast= "slpEnableGenBroadcast"; //$NON-NLS-1$
static final public String	slpBlockingMsg= "slpBlockingMsg"; //$NON-NLS-1$
/**
 * slpAddRelayBtn and slpAddDirectedBtn share a leading escaped verb with unicastAddBtn and
 * ipcAddButton. slpRelayAddToTableBtn matches ipcAddToTable exactly.
 */
static final public String	slpAddRelayBtn= "slpAddRelayBtn"; //$NON-NLS-1$
static final public String	slpAddDirectedBtn= "slpAddDirectedBtn"; //$NON-NLS-1$
static final public String	slpDeleteEntryBtn= "slpDeleteEntryBtn"; //$NON-NLS-1$
/**
 * slpRelayMsg and slpRelayMsg2 repeat, character for character, the text of ipcAddRelayMessage and
 * ipcEnterIPMessage. slpRelayMsg embeds an ASCII word among its escapes.
 */
static final public String	slpRelayMsg= "slpRelayMsg"; //$NON-NLS-1$
static final public String	slpRelayMsg2= "slpRelayMsg2"; //$NON-NLS-1$
static final public String	slpIPAddressPrompt= "slpIPAddressPrompt"; //$NON-NLS-1$
static final public String	slpSubnetPrompt= "slpSubnetPrompt"; //$NON-NLS-1$
static final public String	slpRelayAddToTableBtn= "slpRelayAddToTableBtn"; //$NON-NLS-1$
static final public String	slpRelayCancelBtn= "slpRelayCancelBtn"; //$NON-NLS-1$
/**
 * slpBroadcastMsg1 and slpBroadcastMsg2 equal ipcAddDirectedMessage and ipcEnterSeedIP. Because
 * the rows are independent, any change to one wording has to be applied to its counterpart to keep
 * them equal.
 */
static final public String	slpBroadcastMsg1= "slpBroadcastMsg1"; //$NON-NLS-1$
static final public String	slpBroadcastMsg2= "slpBroadcastMsg2"; //$NON-NLS-1$
/**
 * The radio-choice values and the hostname and scope prompts are short. slpPromptHostname and
 * slpPromptScope end in a full-width colon; the two radio values do not.
 */
static final public String	slpRadioAddIPAddress= "slpRadioAddIPAddress"; //$NON-NLS-1$
static final public String	slpRadioAddHostname= "slpRadioAddHostname"; //$NON-NLS-1$
static final public String	slpPromptHostname= "slpPromptHostname"; //$NON-NLS-1$
static final public String	slpPromptScope= "slpPromptScope"; //$NON-NLS-1$
		
/**
 * SummaryConfigPage and summaryConfigPageTitle are distinct keys because lookup is case-sensitive.
 * They map to different text.
 */
static final public String	summaryConfigPageTitle= "summaryConfigPageTitle"; //$NON-NLS-1$
static final public String	summaryConfigPageHeading= "summaryConfigPageHeading"; //$NON-NLS-1$
static final public String	SummaryConfigPage= "SummaryConfigPage"; //$NON-NLS-1$

/**
 * AutoUnlockConfigPage and autoUnlockPageHeading map to the same escaped sentence.
 * autoUnlockUIDPrompt matches snmpV3UIDPrompt.
 */
static final public String	autoUnlockPageTitle= "autoUnlockPageTitle"; //$NON-NLS-1$
static final public String	AutoUnlockConfigPage= "AutoUnlockConfigPage"; //$NON-NLS-1$
static final public String	autoUnlockUIDPrompt= "autoUnlockUIDPrompt"; //$NON-NLS-1$
static final public String	autoUnlockPasswordPrompt= "autoUnlockPasswordPrompt"; //$NON-NLS-1$
static final public String	autoUnlockPageHeading= "autoUnlockPageHeading"; //$NON-NLS-1$
static final public String	autoUnlockRadioDisabled= "autoUnlockRadioDisabled"; //$NON-NLS-1$
/**
 * autoUnlockRadioUsePreviousInfo's value holds {0} wrapped in ASCII double quotes, written in Java
 * as \". MessageFormat treats double quotes as ordinary characters and only single quotes as
 * special. So MessageFormat.format(text, "abc") yields the text with "abc" inside the quotes.
 */
static final public String	autoUnlockRadioUsePreviousInfo= "autoUnlockRadioUsePreviousInfo"; //$NON-NLS-1$
static final public String	autoUnlockRadioEnabled= "autoUnlockRadioEnabled"; //$NON-NLS-1$

/**
 * These keys map to short values with no placeholders. UnknownConfigPage and
 * unknownConfigPageTitle differ by case and resolve to different text.
 */
static final public String	unknownConfigPageTitle= "unknownConfigPageTitle"; //$NON-NLS-1$
static final public String	unknownConfigPageHeading= "unknownConfigPageHeading"; //$NON-NLS-1$
static final public String	UnknownConfigPage= "UnknownConfigPage"; //$NON-NLS-1$

/**
 * agentMgrConfigPageTitle and agentMgrConfigPageHeading follow the same title and heading pattern
 * as the other protocol groups. The heading value ends with a full-width stop.
 */
static final public String	agentMgrConfigPageTitle= "agentMgrConfigPageTitle"; //$NON-NLS-1$
static final public String	agentMgrConfigPageHeading= "agentMgrConfigPageHeading"; //$NON-NLS-1$

/**
 * The IPC keys follow the CAS layout, with an ASCII version number and abbreviation inside the
 * display name and title values. IPCMulticastBCastEUALink and ipcMultiBroadEUALink resolve to the
 * same text.
 */
static final public String	IPC_DisplayName= "IPC_DisplayName";  //$NON-NLS-1$
static final public String	IPCConfigPageTitle= "IPCConfigPageTitle";  //$NON-NLS-1$
static final public String	IPCConfigPageTOC= "IPCConfigPageTOC";  //$NON-NLS-1$
static final public String	IPCConfigPageHeading= "IPCConfigPageHeading";  //$NON-NLS-1$
static final public String	IPCMulticastBCastEUALink= "IPCMulticastBCastEUALink";  //$NON-NLS-1$
static final public String	IPCConfigPage= "IPCConfigPage";   //$NON-NLS-1$
static final public String	IPCColumnSelect= "IPCColumnSelect";  //$NON-NLS-1$
static final public String	IPCColumnIPAddress= "IPCColumnIPAddress";  //$NON-NLS-1$
static final public String	IPCColumnSubnetMask= "IPCColumnSubnetMask";  //$NON-NLS-1$
static final public String	IPCColumnBroadcastType= "IPCColumnBroadcastType";  //$NON-NLS-1$
/**
 * The key IPC maps to the ASCII string IPC, so its lookup returns the key text unchanged. SLP, TCP
 * and SNMP behave the same way further down.
 */
static final public String	IPC= "IPC";  //$NON-NLS-1$
/**
 * Unknown_discovery_protocol maps to a single translated phrase. The bundle only supplies text for
 * a protocol that has no name of its own; it does not detect unknown protocols.
 */
static final public String	Unknown_discovery_protocol= "Unknown_discovery_protocol";  //$NON-NLS-1$

/**
 * ipcExplain1 and ipcExplain2 are multi-sentence values; ipcExplain2's second sentence matches the
 * shared import sentence used by sshExplain2. ipcExplain3 equals slpBlockingMsg.
 */
static final public String	ipcExplain1= "ipcExplain1";  //$NON-NLS-1$
static final public String	ipcExplain2= "ipcExplain2";  //$NON-NLS-1$
static final public String	ipcExplain3= "ipcExplain3";  //$NON-NLS-1$
static final public String	ipcAddButton= "ipcAddButton";  //$NON-NLS-1$
static final public String	ipcDeleteButton= "ipcDeleteButton";  //$NON-NLS-1$
static final public String	ipcMulticastInst= "ipcMulticastInst";  //$NON-NLS-1$
static final public String	ipcMultiBroadEUALink= "ipcMultiBroadEUALink";  //$NON-NLS-1$
/**
 * ipcEnableMulticast equals slpEnableMulticastCheckbox, and ipcEnableGeneralBroadcast equals
 * slpEnableGenBroadcast. ipcEnableDirectedBroadcast has no SLP counterpart with identical text.
 */
static final public String	ipcEnableMulticast= "ipcEnableMulticast";  //$NON-NLS-1$
static final public String	ipcMulticastIPAddress= "ipcMulticastIPAddress";  //$NON-NLS-1$
/**
 * ipcTimeToLive's value includes the same parenthesised unit text as slpTimeToLive but a longer
 * prefix. The two keys are not interchangeable.
 */
static final public String	ipcTimeToLive= "ipcTimeToLive";  //$NON-NLS-1$
static final public String	ipcEnableGeneralBroadcast= "ipcEnableGeneralBroadcast";  //$NON-NLS-1$
static final public String	ipcEnableDirectedBroadcast= "ipcEnableDirectedBroadcast";  //$NON-NLS-1$
static final public String	ipcConfigRelayBroadcast= "ipcConfigRelayBroadcast";  //$NON-NLS-1$
static final public String	ipcTableHeading= "ipcTableHeading";  //$NON-NLS-1$
static final public String	ipcAddRelayMessage= "ipcAddRelayMessage";  //$NON-NLS-1$
static final public String	ipcEnterIPMessage= "ipcEnterIPMessage";  //$NON-NLS-1$
/**
 * ipcIPPrompt and ipcSubnetPrompt equal slpIPAddressPrompt and slpSubnetPrompt. ipcIPPrompt's
 * value also matches unicastTableLabel.
 */
static final public String	ipcIPPrompt= "ipcIPPrompt";  //$NON-NLS-1$
static final public String	ipcSubnetPrompt= "ipcSubnetPrompt";  //$NON-NLS-1$
static final public String	ipcAddToTable= "ipcAddToTable";  //$NON-NLS-1$
static final public String	ipcAddDirectedMessage= "ipcAddDirectedMessage";  //$NON-NLS-1$
static final public String	ipcEnterSeedIP= "ipcEnterSeedIP";  //$NON-NLS-1$
/**
 * summaryStatement2 embeds two full-width-bracketed words whose text matches BUTTON_FINISH and
 * BUTTON_BACK. Those words are literal text, not placeholders, so changing the button keys does
 * not change this sentence.
 */
static final public String	summaryStatement1= "summaryStatement1";  //$NON-NLS-1$
static final public String	summaryStatement2= "summaryStatement2";  //$NON-NLS-1$
static final public String	summaryName= "summaryName";  //$NON-NLS-1$
static final public String	summaryDescription= "summaryDescription";  //$NON-NLS-1$
static final public String	summaryProtocols= "summaryProtocols";  //$NON-NLS-1$
static final public String	summaryRequestAccess= "summaryRequestAccess";  //$NON-NLS-1$
static final public String	summaryInventoryCollection= "summaryInventoryCollection";  //$NON-NLS-1$
/**
 * enabled and disabled are short standalone values with no placeholders.
 */
static final public String	enabled= "enabled";  //$NON-NLS-1$
static final public String	disabled= "disabled";  //$NON-NLS-1$
static final public String	nameProfileStatement= "nameProfileStatement";  //$NON-NLS-1$
static final public String	profilePropEUALink= "profilePropEUALink";  //$NON-NLS-1$
/**
 * autoUnlock2 begins with the same two-character escaped prefix and full-width colon as
 * agentMgrExplain3. autoUnlockWarning shares its trailing clause with the first sentence of
 * runInventoryWarning.
 */
static final public String	autoUnlock1= "autoUnlock1";  //$NON-NLS-1$
static final public String	autoUnlock2= "autoUnlock2";  //$NON-NLS-1$
static final public String	autoUnlockWarning= "autoUnlockWarning";  //$NON-NLS-1$
/**
 * confirm_profile_delete_title and confirm_delete_title resolve to the same escaped text.
 * Delete_OK_Button_Label matches file_Import_OK_Button_Label.
 */
static final public String	confirm_profile_delete_title= "confirm_profile_delete_title";  //$NON-NLS-1$
static final public String	delete_profile_question= "delete_profile_question";  //$NON-NLS-1$
static final public String	Delete_OK_Button_Label= "Delete_OK_Button_Label";  //$NON-NLS-1$
static final public String	Delete_Cancel_Button_Label= "Delete_Cancel_Button_Label";  //$NON-NLS-1$
/**
 * Discovery_bread_crumb maps to a two-character value that is not shared with any other key.
 */
static final public String	Discovery_bread_crumb= "Discovery_bread_crumb";  //$NON-NLS-1$
static final public String	confirm_delete_title= "confirm_delete_title";  //$NON-NLS-1$

/**
 * The inventory keys hold page titles, explanations and choice labels. inventoryExplain1 contains
 * a {0} placeholder that getString leaves unfilled, for example MessageFormat.format(text, "X")
 * puts X at that position.
 */
static final public String	inventoryConfigPageTitle= "inventoryConfigPageTitle"; //$NON-NLS-1$
static final public String	inventoryConfigPageHeading= "inventoryConfigPageHeading"; //$NON-NLS-1$
static final public String	inventoryExplain1= "inventoryExplain1"; //$NON-NLS-1$
static final public String	inventoryExplain2= "inventoryExplain2"; //$NON-NLS-1$
/**
 * doNotRunInventoryDiscovery and runInventoryDiscovery are complete phrases, and
 * runInventoryWarning is two sentences joined by an ASCII space. None of them uses placeholders.
 */
static final public String	doNotRunInventoryDiscovery= "doNotRunInventoryDiscovery"; //$NON-NLS-1$
static final public String	runInventoryDiscovery= "runInventoryDiscovery"; //$NON-NLS-1$
static final public String	runInventoryWarning= "runInventoryWarning"; //$NON-NLS-1$
static final public String	inventoryProfiles= "inventoryProfiles"; //$NON-NLS-1$
static final public String	inventoryProfileColumnProfileName= "inventoryProfileColumnProfileName"; //$NON-NLS-1$
static final public String	inventoryProfileColumnSelect= "inventoryProfileColumnSelect"; //$NON-NLS-1$
/**
 * inventory_No_Profiles maps to a full sentence ending in a full-width stop, with no message
 * identifier prefix. That differs from the upper-case error keys below.
 */
static final public String	inventory_No_Profiles= "inventory_No_Profiles"; //$NON-NLS-1$
/**
 * copy_of maps to a two-character value. The bundle only stores the word; combining it with a name
 * is up to the caller.
 */
static final public String	copy_of= "copy_of"; //$NON-NLS-1$

/**
 * SLP, TCP and SNMP each map to their own ASCII key text, so this locale returns the key string
 * unchanged for all three.
 */
static final public String SLP = "SLP"; //$NON-NLS-1$
static final public String TCP = "TCP"; //$NON-NLS-1$
static final public String SNMP = "SNMP"; //$NON-NLS-1$

/**
 * profiles_run_msg's value is two clauses and has no final full-width stop, unlike most sentence
 * values here. The text is returned as stored.
 */
static final public String      profiles_run_msg= "profiles_run_msg"; //$NON-NLS-1$
static final public String      file_Import_OK_Button_Label= "file_Import_OK_Button_Label"; //$NON-NLS-1$
/**
 * explainProfiles2 contains {0} and ASCII double quotes written as \". A caller that applies
 * MessageFormat fills {0} and leaves the double quotes as ordinary characters. explainProfiles1
 * has no placeholder.
 */
static final public String      explainProfiles1= "explainProfiles1"; //$NON-NLS-1$
static final public String      explainProfiles2= "explainProfiles2"; //$NON-NLS-1$
/**
 * The Default_ keys are profile names. Most of them have a companion _desc key, but the CAS, CIM
 * and IPC ones do not, so a lookup of such a missing _desc key gets no row from this bundle.
 */
static final public String      Default_CAS_discovery= "Default_CAS_discovery"; //$NON-NLS-1$
static final public String      Default_Operating_System_CAS_discovery= "Default_Operating_System_CAS_discovery"; //$NON-NLS-1$
static final public String      Default_CIM_discovery= "Default_CIM_discovery"; //$NON-NLS-1$
static final public String      Default_Operating_System_CIM_discovery= "Default_Operating_System_CIM_discovery"; //$NON-NLS-1$
static final public String      Default_IPC_discovery= "Default_IPC_discovery"; //$NON-NLS-1$
static final public String      Default_Operating_System_IPC_discovery= "Default_Operating_System_IPC_discovery"; //$NON-NLS-1$
static final public String      Default_Agentless_discovery= "Default_Agentless_discovery"; //$NON-NLS-1$
static final public String      Default_Agentless_discovery_desc= "Default_Agentless_discovery_desc"; //$NON-NLS-1$
static final public String      Default_Platform_Agent_discovery= "Default_Platform_Agent_discovery"; //$NON-NLS-1$
static final public String      Default_Platform_Agent_discovery_desc= "Default_Platform_Agent_discovery_desc"; //$NON-NLS-1$
static final public String      Default_Common_Agent_discovery= "Default_Common_Agent_discovery"; //$NON-NLS-1$
static final public String      Default_Common_Agent_discovery_desc= "Default_Common_Agent_discovery_desc"; //$NON-NLS-1$
static final public String      Default_HMC_discovery= "Default_HMC_discovery"; //$NON-NLS-1$
static final public String      Default_HMC_discovery_desc= "Default_HMC_discovery_desc"; //$NON-NLS-1$
static final public String      Default_BladeCenter_discovery= "Default_BladeCenter_discovery"; //$NON-NLS-1$
static final public String      Default_BladeCenter_discovery_desc= "Default_BladeCenter_discovery_desc"; //$NON-NLS-1$
/**
 * Default_Power_Service_Procs_discovery and its _desc key map to identical text. The SystemX pair
 * differs slightly between name and description.
 */
static final public String      Default_Power_Service_Procs_discovery= "Default_Power_Service_Procs_discovery"; //$NON-NLS-1$
static final public String      Default_Power_Service_Procs_discovery_desc= "Default_Power_Service_Procs_discovery_desc"; //$NON-NLS-1$
static final public String      Default_SystemX_Service_Procs_discovery= "Default_SystemX_Service_Procs_discovery"; //$NON-NLS-1$
static final public String      Default_SystemX_Service_Procs_discovery_desc= "Default_SystemX_Service_Procs_discovery_desc"; //$NON-NLS-1$
/**
 * Default_GettingStarted_discovery_desc is the longest of the Default_ descriptions and lists
 * several system kinds separated by full-width commas. It carries no placeholders.
 */
static final public String      Default_GettingStarted_discovery= "Default_GettingStarted_discovery"; //$NON-NLS-1$
static final public String      Default_GettingStarted_discovery_desc= "Default_GettingStarted_discovery_desc"; //$NON-NLS-1$
/**
 * Inventory_default_profile_description uses a full-width semicolon inside its single value.
 */
static final public String      Inventory_default_profile_description= "Inventory_default_profile_description"; //$NON-NLS-1$

/**
 * Each upper-case error and notice key maps to text that starts with a literal message identifier,
 * then a space, then the translated sentence. The identifiers are part of the string, not
 * generated; they run consecutively from IP_ADDRESS_INVALID to ANY_DEP_REQUIRED in declaration
 * order.
 */
static final public String      IP_ADDRESS_INVALID = "IP_ADDRESS_INVALID"; //$NON-NLS-1$
static final public String      IP_ADDRESS_INVALID_RANGE = "IP_ADDRESS_INVALID_RANGE"; //$NON-NLS-1$
static final public String      INVALID_HOSTNAME = "INVALID_HOSTNAME"; //$NON-NLS-1$
static final public String      PROFILE_NAME_REQUIRED = "PROFILE_NAME_REQUIRED"; //$NON-NLS-1$
static final public String      PROTOCOL_SELECTION_REQUIRED = "PROTOCOL_SELECTION_REQUIRED"; //$NON-NLS-1$
/**
 * CONTAINS_INVALID_IP and CONTAINS_INVALID_IP_HOSTNAME have different identifiers and text.
 * CONTAINS_INVALID_IP_HOSTNAME_REMOVED is a separate two-sentence value.
 */
static final public String      CONTAINS_INVALID_IP = "CONTAINS_INVALID_IP"; //$NON-NLS-1$
static final public String      MULTICAST_IP_ADDRESS_INVALID = "MULTICAST_IP_ADDRESS_INVALID"; //$NON-NLS-1$
static final public String      INVALID_RELAY_DIRECTED_DATA = "INVALID_RELAY_DIRECTED_DATA"; //$NON-NLS-1$
static final public String      CONTAINS_INVALID_IP_HOSTNAME = "CONTAINS_INVALID_IP_HOSTNAME"; //$NON-NLS-1$
/**
 * MUST_HAVE_UID_PW is a single sentence after its identifier, with no placeholder.
 */
static final public String      MUST_HAVE_UID_PW = "MUST_HAVE_UID_PW"; //$NON-NLS-1$
/**
 * CONTAINS_NO_DATA and AGENT_MGR_DATA_REQUIRED carry the same sentence after different
 * identifiers. A caller can tell them apart only by key or by the identifier prefix.
 */
static final public String      CONTAINS_NO_DATA = "CONTAINS_NO_DATA"; //$NON-NLS-1$
static final public String      AGENT_MGR_DATA_REQUIRED = "AGENT_MGR_DATA_REQUIRED"; //$NON-NLS-1$
static final public String      CONTAINS_INVALID_IP_HOSTNAME_REMOVED = "CONTAINS_INVALID_IP_HOSTNAME_REMOVED"; //$NON-NLS-1$
/**
 * PROFILE_NAME_DUPLICATE is a fixed sentence; it does not name the duplicate profile, because the
 * text has no placeholder to receive it.
 */
static final public String      PROFILE_NAME_DUPLICATE = "PROFILE_NAME_DUPLICATE"; //$NON-NLS-1$
static final public String      DIRECTED_IP_INVALID = "DIRECTED_IP_INVALID"; //$NON-NLS-1$
static final public String      DIRECTED_SUBNET_MASK_INVALID = "DIRECTED_SUBNET_MASK_INVALID"; //$NON-NLS-1$
static final public String      SUBNET_MASK_INVALID = "SUBNET_MASK_INVALID"; //$NON-NLS-1$
static final public String      SNMPV3_PROFILE_NAME_REQUIRED = "SNMPV3_PROFILE_NAME_REQUIRED"; //$NON-NLS-1$
/**
 * SNMPV3_AUTH_PWD_NOT_MATCH and SNMPV3_PRIV_PWD_NOT_MATCH differ only in their identifier and
 * leading word. The password comparison itself happens outside this bundle.
 */
static final public String      SNMPV3_AUTH_PWD_NOT_MATCH = "SNMPV3_AUTH_PWD_NOT_MATCH"; //$NON-NLS-1$
static final public String      SNMPV3_PRIV_PWD_NOT_MATCH = "SNMPV3_PRIV_PWD_NOT_MATCH"; //$NON-NLS-1$
/**
 * INV_WITHOUT_ACCESS is two sentences after its identifier, joined by an ASCII space. Its
 * identifier ends in a different letter from the surrounding error keys.
 */
static final public String      INV_WITHOUT_ACCESS = "INV_WITHOUT_ACCESS"; //$NON-NLS-1$
/**
 * LOOPBACK is three sentences and includes example addresses written in ASCII. LOOPBACK_RANGE is a
 * single sentence.
 */
static final public String      LOOPBACK = "LOOPBACK"; //$NON-NLS-1$
static final public String      LOOPBACK_RANGE = "LOOPBACK_RANGE"; //$NON-NLS-1$
/**
 * CREATE_PROFILE_COMPLETE and EDIT_PROFILE_MANAGE_PROFILES each contain {0} and {1}, both inside
 * ASCII double quotes. For example, MessageFormat.format(text, "P", "Run") yields the text with
 * "P" and "Run" in those quoted slots; unformatted, the braces are returned as-is.
 */
static final public String      CREATE_PROFILE_COMPLETE = "CREATE_PROFILE_COMPLETE"; //$NON-NLS-1$
static final public String      EDIT_PROFILE_MANAGE_PROFILES = "EDIT_PROFILE_MANAGE_PROFILES"; //$NON-NLS-1$
static final public String      NOT_MANAGEABLE_SINGLE = "NOT_MANAGEABLE_SINGLE"; //$NON-NLS-1$
static final public String      IPV6_WITH_SUFFIX = "IPV6_WITH_SUFFIX"; //$NON-NLS-1$
/**
 * MAX_IPS_DISPLAYED uses {0} and {1} as counts inside its sentence. With MessageFormat, a number
 * argument such as 1200 is rendered with locale grouping (1,200 under a typical grouping pattern)
 * unless the caller passes a String.
 */
static final public String      MAX_IPS_DISPLAYED = "MAX_IPS_DISPLAYED"; //$NON-NLS-1$
/**
 * ALL_DEPS_REQUIRED and ANY_DEP_REQUIRED put {0} mid-sentence and {1} after a full-width colon.
 * Each value also ends with a trailing ASCII space, which is part of the returned string.
 */
static final public String      ALL_DEPS_REQUIRED = "ALL_DEPS_REQUIRED"; //$NON-NLS-1$          
static final public String      ANY_DEP_REQUIRED = "ANY_DEP_REQUIRED"; //$NON-NLS-1$          

  /**
   * ListResourceBundle calls this when it builds its lookup table before resolving keys. It
   * returns the shared static array rather than building a new one.
   */
  public Object[][] getContents() {
    // Returning the field directly means every instance of this bundle reads the same table.
    // Entries are two-element arrays: a String key first, then the value.
    return CONTENTS;
	}

	static private final Object[][] CONTENTS = {{AdvancedDiscoveryWizardTaskDescription, "\u4F7F\u7528\u6B64\u4F5C\u696D\u4F86\u7BA1\u7406\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{AdvancedDiscoveryWizardTaskTitle, "\u7BA1\u7406\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{AdvancedDiscoveryTaskDescription, "\u5EFA\u7ACB\u3001\u7DE8\u8F2F\u3001\u57F7\u884C\u53CA\u522A\u9664\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{AdvancedDiscoveryTaskTitle, "\u7BA1\u7406\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{DiscoveryHistoryTaskDescription, "\u4F7F\u7528\u6B64\u9805\u4F5C\u696D\u4F86\u6AA2\u8996\u4E00\u9805\u300C\u7CFB\u7D71\u63A2\u7D22\u300D\u5DE5\u4F5C\u7684\u6B77\u7A0B"},
		{DiscoveryHistoryTabTitle, "\u5DF2\u63A2\u7D22\u5230\u7684\u7CFB\u7D71"},
		{DiscoveryHistoryTabInfo, "\u300C\u63A2\u7D22\u5230\u7684\u53EF\u7BA1\u7406\u7CFB\u7D71\u300D\u8868\u683C\u4E2D\u5217\u51FA\u7684\u8CC7\u6E90\u4EE3\u8868\u6B64\u5DE5\u4F5C\u6700\u8FD1\u51FA\u73FE\u7684\u7D50\u679C\u3002"},
		{com_ibm_usmi_systems_endpoint_SystemsManageableEndpointFactory, "\u7AEF\u9EDE Factory"},
		{all_subTypes, "\u5168\u90E8"},
		{com_ibm_usmi_systems_discovery_richagent, "\u542B\u6709\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u7684\u7CFB\u7D71"},
		{com_ibm_usmi_systems_discovery_agentless, "\u4E0D\u542B\u4EFB\u4F55\u4EE3\u7406\u7A0B\u5F0F\u7684\u7CFB\u7D71"},
		{com_ibm_usmi_systems_discovery_platformagent, "\u542B\u6709\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u7684\u7CFB\u7D71"},
		{com_ibm_director_services_discovery_smis, "\u542B\u6709\u5132\u5B58\u9AD4 Proxy \u7684\u7CFB\u7D71"},
		{com_ibm_director_systems_discovery_bmcrsa, "\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684 System x \u4F3A\u670D\u5668"},
		{com_ibm_director_systems_discovery_fsp_power, "\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684\u96FB\u6E90\u7CFB\u7D71\u4F3A\u670D\u5668"},
		{com_ibm_director_systems_discovery_hmc_power, "HMC \u7BA1\u7406\u96FB\u6E90\u7CFB\u7D71"},
		{com_ibm_director_systems_discovery_ivm_power, "IVM \u7BA1\u7406\u96FB\u6E90\u7CFB\u7D71"},
		{com_ibm_director_discovery_zhmc_ZHMCManageableEndpointFactory, "HMC \u7BA1\u7406 System z \u4F3A\u670D\u5668"},
		{com_ibm_director_snmp_discovery_snmpdevice, "\u5370\u8868\u6A5F"},
		{com_ibm_director_snmp_discovery_powerunits, "\u96FB\u6E90\u88DD\u7F6E"},
		{com_ibm_director_systems_discovery_bcchassis_chassis, "BladeCenter \u6A5F\u5EA7"},
		{com_ibm_director_systems_discovery_chassis_flex, "Flex \u6A5F\u5EA7"},
		{com_ibm_director_systems_discovery_snmpswitches_switch, "\u4EA4\u63DB\u5668\u6A21\u7D44"},
		{com_ibm_director_systems_discovery_snmpswitchs_passthru, "\u900F\u901A\u6A21\u7D44"},
		{com_ibm_director_systems_discovery_farm_storagefarm, "\u5132\u5B58\u9AD4\u78C1\u789F\u7FA4"},
		{learn_more_alt, "\u9032\u4E00\u6B65\u77AD\u89E3"},
		{required_field, "\u8868\u793A\u5FC5\u8981\u6B04\u4F4D"},
		{discoveryEditorWizardTitle, "\u7CFB\u7D71\u63A2\u7D22\u8A2D\u5B9A\u6A94\u5EFA\u7ACB\u7CBE\u9748"},
		{SystemsComputerSystem, "\u6240\u6709\u96FB\u8166\u7CFB\u7D71"},
		{SystemsComputerSystem_desc, "\u4EE3\u7406\u7A0B\u5F0F\u53CA\u7121\u4EE3\u7406\u7A0B\u5F0F\u7CFB\u7D71"},
		{UnitaryComputerSystem, "\u55AE\u4E00\u96FB\u8166\u7CFB\u7D71"},
		{UnitaryComputerSystem_desc, "\u55AE\u4E00\u96FB\u8166\u7CFB\u7D71\u8AAA\u660E"},
		{ColumnTitleSelect, "\u9078\u53D6"},
		{ColumnTitleProfileName, "\u8A2D\u5B9A\u6A94\u540D\u7A31"},
		{ColumnTitleRunDate, "\u4E0A\u6B21\u57F7\u884C\u6642\u9593"},
		{ColumnTitleProfileType, "\u8A2D\u5B9A\u6A94\u985E\u578B"},
		{ColumnTitleProfileDescription, "\u8A2D\u5B9A\u6A94\u8AAA\u660E"},
		{ColumnTitleDiscoveryType, "\u8CC7\u6E90\u985E\u578B"},
		{ColumnTitleDiscription, "\u8AAA\u660E"},
		{ColumnTitleScheduled, "\u5DF2\u6392\u5B9A"},
		{btn_Run, "\u57F7\u884C"},
		{btn_CreateLike, "\u5EFA\u7ACB\u985E\u4F3C"},
		{createLike_desc, "\u5EFA\u7ACB\u73FE\u6709\u63A2\u7D22\u8A2D\u5B9A\u6A94\u7684\u526F\u672C"},
		{btn_Create, "\u5EFA\u7ACB"},
		{createProfile_desc, "\u5EFA\u7ACB\u65B0\u7684\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{btn_Edit, "\u7DE8\u8F2F"},
		{editProfile_desc, "\u7DE8\u8F2F\u73FE\u6709\u7684\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{btn_Delete, "\u522A\u9664"},
		{deleteProfile_desc, "\u522A\u9664\u63A2\u7D22\u8A2D\u5B9A\u6A94"},
		{msg_Invalid_IP, "\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7121\u6548\u3002"},
		{BUTTON_BACK, "\u4E0A\u4E00\u6B65"},
		{BUTTON_NEXT, "\u4E0B\u4E00\u6B65"},
		{BUTTON_FINISH, "\u5B8C\u6210"},
		{BUTTON_CANCEL, "\u53D6\u6D88"},
		{welcomeStep, "\u9019\u662F\u6B61\u8FCE\u4F7F\u7528\u6B65\u9A5F"},
		{nameParentStep, "\u9019\u662F\u6BCD\u9805\u6B65\u9A5F"},
		{welcomePageTitle, "\u6B61\u8FCE\u4F7F\u7528"},
		{welcomePageHeading, "\u5EFA\u7ACB\u4E26\u7DE8\u8F2F\u63A2\u7D22\u8A2D\u5B9A\u6A94\u3002"},
		{welcomePageDescription, "\u4F7F\u7528\u6B64\u7CBE\u9748\u4F86\u5EFA\u7ACB\u63A2\u7D22\u8A2D\u5B9A\u6A94\uFF0C\u6216\u4FEE\u6539\u60A8\u5148\u524D\u5EFA\u7ACB\u4E4B\u8A2D\u5B9A\u6A94\u4E2D\u7684\u8A2D\u5B9A\u3002 \u8A2D\u5B9A\u6A94\u8A2D\u5B9A\u5305\u542B\u60A8\u8981\u63A2\u7D22\u7684\u8CC7\u6E90\u985E\u578B\u53CA IP \u4F4D\u5740\uFF08\u6216 IP \u4F4D\u5740\u7BC4\u570D\uFF09\u3002"},
		{wizardShowWelcomePage, "\u4E0B\u4E00\u6B21\u986F\u793A\u6B64\u300C\u6B61\u8FCE\u4F7F\u7528\u300D\u9801\u9762\u3002"},
		{NAME, "\u90E8\u5206\u540D\u7A31"},
		{TYPE, "\u8CC7\u6E90\u985E\u578B"},
		{DESC, "\u8AAA\u660E"},
		{CLASSNAME, "CLASSNAME"},
		{DISCOVERY_TYPE_LABEL, "\u63A2\u7D22\u8A2D\u5B9A\u6A94\uFF1A"},
		{PLAN_TYPE_LABEL, "\u8A08\u5283"},
		{FILTER_TYPE_LABEL, "\u904E\u6FFE\u5668"},
		{DISCOVERY_TYPE_DESC, "\u7A7A\u503C"},
		{selectMessagePageTitle, "\u901A\u8A0A\u5354\u5B9A\u9078\u64C7"},
		{selectMessagePageHeading, "\u81F3\u5C11\u9078\u53D6\u4E00\u500B\u8981\u914D\u7F6E\u7684\u76EE\u6A19\u8CC7\u6E90\u985E\u578B\u6216\u901A\u8A0A\u5354\u5B9A\u985E\u578B\u3002"},
		{selectMessagePageName, "\u540D\u7A31"},
		{selectMessagePageDescription, "\u9019\u662F\u9078\u53D6\u8A0A\u606F\u9801\u9762\u8AAA\u660E\u3002"},
		{SelectMessagePage, "\u6211\u7684\u8A0A\u606F\u9801\u9762"},
		{profileNamePageTitle, "\u8A2D\u5B9A\u6A94\u5167\u5BB9"},
		{profileNamePageHeading, "\u63D0\u4F9B\u8A2D\u5B9A\u6A94\u7684\u540D\u7A31\u53CA\u5176\u4ED6\u8A73\u7D30\u8CC7\u6599\u3002"},
		{ProfileNameConfigPage, "ProfileNameConfigPage"},
		{profileNamePageName, "\u540D\u7A31"},
		{profileNamePrompt, "\u8A2D\u5B9A\u6A94\u540D\u7A31\uFF1A"},
		{profileTypePrompt, "\u8CC7\u6E90\u985E\u578B\uFF1A"},
		{profileSubTypePrompt, "\u8CC7\u6E90\u5B50\u985E\u578B\uFF1A"},
		{profileDescPrompt, "\u8A2D\u5B9A\u6A94\u8AAA\u660E\uFF1A"},
		{unicastImport, "\u5F9E\u5916\u90E8\u6A94\u6848\u532F\u5165 IP \u4F4D\u5740"},
		{unicastHeadingTwo, "\u6B64\u5916\uFF0C\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u500B\u4EE5\u4E0A\u5217\u51FA\u60A8\u8981\u63A2\u7D22\u4E4B IP \u4F4D\u5740\u7684\u6A94\u6848\u3002"},
		{unicastBeginningRange, "\u55AE\u4E00 IP \u4F4D\u5740\u6216\u958B\u59CB\u7BC4\u570D\uFF1A"},
		{unicastEndingRange, "\u7D50\u675F\u7BC4\u570D\uFF1A"},
		{unicastAddBtn, "\u65B0\u589E"},
		{unicastDeleteBtn, "\u522A\u9664"},
		{unicastIncludeBtn, "\u5305\u62EC"},
		{unicastExcludeBtn, "\u6392\u9664"},
		{unicastImportBtn, "\u532F\u5165"},
		{unicastImportFromPopupHeading, "\u532F\u5165\u6A94\u6848"},
		{unicastImportFromFileBtn, "\u5F9E\u6A94\u6848\u4E2D\u532F\u5165..."},
		{unicastCloseBtn, "\u95DC\u9589"},
		{unicastTableLabel, "IP \u4F4D\u5740\uFF1A"},
		{unicastIPColumn, "IP \u4F4D\u5740\u767B\u9304"},
		{unicastTypeColumn, "\u985E\u578B"},
		{unicastTypeInclude, "\u5305\u62EC"},
		{unicastTypeExclude, "\u6392\u9664"},
		{importFileEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u532F\u5165 IP \u4F4D\u5740"},
		{slpMainPrompt, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u55AE\u9EDE\u64AD\u9001\u6216\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u3002"},
		{slpUnicastMulticastEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u55AE\u9EDE\u64AD\u9001\u3001\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001"},
		{slpUnicastPrompt, "\u9078\u64C7\u6839\u64DA IP \u4F4D\u5740\u4F86\u63A2\u7D22\u7CFB\u7D71\u7684\u6A5F\u5236\uFF1A"},
		{slpUnicastLabel, "\u55AE\u9EDE\u64AD\u9001"},
		{slpMulticastLabel, "\u591A\u9EDE\u64AD\u9001 / \u64AD\u9001"},
		{slpConfigDirAgentInst, "\u5982\u679C\u60A8\u60F3\u914D\u7F6E Service Location Protocol (SLP) \u63A2\u7D22\u4EE3\u7406\u7A0B\u5F0F\uFF0C\u8ACB\u4F7F\u7528\u6B64\u5340\u6BB5\u3002"},
		{slpConfigDirAgentLabel, "\u914D\u7F6E SLP \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F"},
		{slpConfigDirAgentEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u914D\u7F6E SLP \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F"},
		{slpConfigDirAgentPrompt, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u3002\u9078\u53D6\u60F3\u8981\u7528\u4F86\u6307\u5B9A\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u7CFB\u7D71\u7684\u65B9\u6CD5\u3002"},
		{slpProxyTableLabel, "\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\uFF1A"},
		{slpScopePrompt, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u7BC4\u570D\u3002"},
		{slpScopeTableLabel, "\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u7BC4\u570D\uFF1A"},
		{SSH_DisplayName, "Secure Shell Agentless Discovery (SSH)"},
		{sshConfigPageTitle, "Secure Shell Agentless (SSH) \u914D\u7F6E"},
		{sshConfigPageTOC, "SSH Agentless \u914D\u7F6E"},
		{sshConfigPageHeading, "\u914D\u7F6E SSH Agentless \u63A2\u7D22\u7684 IP \u4F4D\u5740\u3002"},
		{selectMsg, "\u60A8\u53EF\u63A2\u7D22\u7684\u4E0D\u540C\u985E\u578B\u8CC7\u6E90\u4F7F\u7528\u4E86\u5404\u7A2E\u7DB2\u8DEF\u901A\u8A0A\u65B9\u6CD5\uFF0C\u7A31\u70BA\u901A\u8A0A\u5354\u5B9A\u3002 \u6BCF\u4E00\u500B\u901A\u8A0A\u5354\u5B9A\u90FD\u6703\u63D0\u4F9B\u4E0D\u540C\u6A5F\u5236\uFF0C\u8B93 {0} \u52D5\u614B\u5075\u6E2C\u662F\u5426\u6709\u7279\u5B9A\u8CC7\u6E90\u985E\u578B\u3002"},
		{selectProtocolsMsg, "\u9078\u53D6\u60A8\u8981\u914D\u7F6E\u7684\u76EE\u6A19\u8CC7\u6E90\u6216\u901A\u8A0A\u5354\u5B9A\u3002"},
		{youAreConfiguringMsg, "\u9078\u53D6\u7684\u8CC7\u6E90\u985E\u578B\uFF1A"},
		{youAreConfiguringSubtypeMsg, "\u9078\u53D6\u7684\u8CC7\u6E90\u985E\u578B\uFF1A"},
		{selectOneToProceedMsg, "\u9078\u53D6\u81F3\u5C11\u4E00\u500B\u901A\u8A0A\u5354\u5B9A\u4EE5\u7E7C\u7E8C\u9032\u884C\u3002"},
		{selectManyIncreasesTraffic, "\u82E5\u9078\u53D6\u591A\u500B\u76EE\u6A19\u6216\u901A\u8A0A\u5354\u5B9A\uFF0C\u56E0\u70BA\u7DB2\u8DEF\u6D41\u91CF\u7684\u589E\u52A0\uFF0C\u63A2\u7D22\u53EF\u80FD\u6703\u82B1\u8F03\u9577\u7684\u6642\u9593\u3002"},
		{sshExplain1, "\u70BA\u60A8\u8981\u63A2\u7D22\u7684 Secure Shell (SSH) Agentless \u8CC7\u6E90\uFF0C\u6307\u5B9A\u55AE\u4E00 IP \u4F4D\u5740\u53CA IP \u4F4D\u5740\u7BC4\u570D\u7684\u4EFB\u4F55\u7D44\u5408\u3002"},
		{sshExplain2, "\u6B64\u5916\uFF0C\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u500B\u4EE5\u4E0A\u5217\u51FA\u60A8\u8981\u63A2\u7D22\u4E4B IP \u4F4D\u5740\u7684\u6A94\u6848\u3002"},
		{selectType, "\u9078\u53D6\u8981\u5982\u4F55\u6307\u5B9A\u8981\u63A2\u7D22\u7684 IP \u4F4D\u5740\uFF1A"},
		{addSingle, "\u65B0\u589E\u55AE\u4E00 IP \u4F4D\u5740"},
		{addRange, "\u65B0\u589E IP \u4F4D\u5740\u7BC4\u570D"},
		{DCOM_DisplayName, "Windows Agentless Discovery (DCOM)"},
		{dcomConfigPageTitle, "Windows Agentless (DCOM) \u914D\u7F6E"},
		{dcomConfigPageTOC, "Windows Agentless \u914D\u7F6E"},
		{dcomConfigPageHeading, "\u914D\u7F6E Windows Agentless \u63A2\u7D22\u7684 IP \u4F4D\u5740\u3002"},
		{dcomExplain1, "\u70BA\u60A8\u8981\u63A2\u7D22\u7684 Windows Agentless \u8CC7\u6E90\uFF0C\u6307\u5B9A\u55AE\u4E00 IP \u4F4D\u5740\u53CA IP \u4F4D\u5740\u7BC4\u570D\u7684\u4EFB\u4F55\u7D44\u5408\u3002"},
		{dcomExplain2, "\u6B64\u5916\uFF0C\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u500B\u4EE5\u4E0A\u5217\u51FA\u60A8\u8981\u63A2\u7D22\u4E4B IP \u4F4D\u5740\u7684\u6A94\u6848\u3002"},
		{AgentMgr_DisplayName, "\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{agentMgrExplain1, "\u7576\u60A8\u8981\u63A2\u7D22\u4F7F\u7528\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x\u300D\u7684\u8CC7\u6E90\u6642\uFF0C\u8ACB\u4F7F\u7528\u300C\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u300D\u63A2\u7D22\u3002\u63A2\u7D22\u7A0B\u5E8F\u6703\u806F\u7D61\u6BCF\u4E00\u500B\u300C\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u300D\uFF0C\u4EE5\u53D6\u5F97\u8A72\u74B0\u5883\u4E2D\u4F7F\u7528\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u7684\u8CC7\u6E90\u8CC7\u8A0A\u3002"},
		{agentMgrExplain2, "\u4E0B\u5217\u6E05\u55AE\u986F\u793A\u4EFB\u4F55\u5DF2\u77E5\u7684\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u3002 \u9078\u53D6\u4E00\u500B\u4EE5\u4E0A\u60A8\u8981\u5728\u6B64\u63A2\u7D22\u4E2D\u4F7F\u7528\u7684\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u3002"},
		{agentMgrExplain3, "\u9644\u8A3B\uFF1A\u300C\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u300D\u6E05\u55AE\u50C5\u8207\u60A8\u4E0A\u6B21\u4F7F\u7528 CLI \u57F7\u884C\u300C\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u300D\u63A2\u7D22\u6642\u4E00\u6A23\u65B0\u3002"},
		{agentMgrColumnSelect, "\u9078\u53D6"},
		{agentMgrTabelLabel, "\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\uFF1A"},
		{agentMgrColumnIPAddress, "IP \u4F4D\u5740"},
		{agentMgrColumnHostname, "\u4E3B\u6A5F\u540D\u7A31"},
		{agentMgrUseAllAgents, "\u57F7\u884C\u6B64\u8A2D\u5B9A\u6A94\u6642\uFF0C\u8ACB\u4F7F\u7528\u6240\u6709\u53EF\u7528\u7684\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F"},
		{SNMP_DisplayName, "SNMP \u63A2\u7D22"},
		{snmpConfigPageTitle, "\u7C21\u6613\u7DB2\u8DEF\u7BA1\u7406\u901A\u8A0A\u5354\u5B9A (SNMP) \u914D\u7F6E"},
		{snmpConfigPageHeading, "\u914D\u7F6E SNMP \u63A2\u7D22\u7684 IP \u4F4D\u5740\u3002"},
		{snmpConfigPageTOC, "SNMP \u914D\u7F6E"},
		{SNMPConfigPage, "\u6211\u7684 SNMP \u914D\u7F6E\u9801\u9762"},
		{snmpExplain1, "\u70BA\u60A8\u8981\u63A2\u7D22\u7684\u300C\u7C21\u6613\u7DB2\u8DEF\u7BA1\u7406\u901A\u8A0A\u5354\u5B9A (SNMP)\u300D\u8CC7\u6E90\u6307\u5B9A\u55AE\u4E00 IP \u4F4D\u5740\u53CA IP \u4F4D\u5740\u7BC4\u570D\u7684\u4EFB\u4F55\u7D44\u5408\u3002"},
		{snmpExplain2, "\u6B64\u5916\uFF0C\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u500B\u4EE5\u4E0A\u5217\u51FA\u60A8\u8981\u63A2\u7D22\u4E4B IP \u4F4D\u5740\u7684\u6A94\u6848\u3002"},
		{snmpV1ConfigPageTitle, "SNMPv1/v2c \u914D\u7F6E"},
		{snmpV1ConfigPageHeading, "\uFF08\u9078\u7528\uFF09\u914D\u7F6E SNMPv1 \u6216 SNMP-v2c \u63A2\u7D22\u7684\u793E\u7FA4\u540D\u7A31\u3002"},
		{snmpV1Explain1, "\u82E5\u60A8\u60F3\u5728 SNMP \u63A2\u7D22\u4E2D\u4F7F\u7528 SNMPv1 \u6216 SNMPv2c \u901A\u8A0A\u5354\u5B9A\u4F5C\u70BA\u793E\u7FA4\u540D\u7A31\uFF0C\u8ACB\u4F7F\u7528\u6B64\u9078\u7528\u756B\u9762\u3002"},
		{snmpV1Explain2, "\u4F7F\u7528\u7C21\u6613\u7DB2\u8DEF\u7BA1\u7406\u901A\u8A0A\u5354\u5B9A (SNMP) \u63A2\u7D22\u6642\uFF0C\u82E5\u60F3\u6307\u5B9A\u793E\u7FA4\u540D\u7A31\uFF0C\u8ACB\u4F7F\u7528\u6B64\u9078\u7528\u756B\u9762\u3002 \u60A8\u53EF\u4F7F\u7528 SNMPv1 \u6216 SNMPv2c\uFF0C\u9019\u5169\u500B\u540D\u7A31\u90FD\u652F\u63F4\u4F7F\u7528\u793E\u7FA4\u540D\u7A31\u3002"},
		{snmpV1CommNames, "SNMP \u5171\u7528\u5340\u540D\u7A31\uFF1A"},
		{useSNMPV1, "\u4F7F\u7528 SNMPv1"},
		{useSNMPV2, "\u4F7F\u7528 SNMPv2c"},
		{snmpV3ConfigPageTitle, "SNMPv3 \u914D\u7F6E"},
		{snmpV3ConfigPageHeading, "\uFF08\u9078\u7528\uFF09\u70BA SNMPv3 \u63A2\u7D22\u5EFA\u7ACB\u4E00\u500B\u4EE5\u4E0A\u7684\u8A2D\u5B9A\u6A94\u3002"},
		{snmpV3Explain1, "\u5982\u679C\u60A8\u60F3\u85C9\u7531\u5EFA\u7ACB\u4E26\u4F7F\u7528 SNMPv3 \u8A2D\u5B9A\u6A94\u4F86\u63A2\u7D22\u8CC7\u6E90\uFF0C\u8ACB\u4F7F\u7528\u6B64\u9078\u7528\u756B\u9762\u3002"},
		{snmpV3Explain2, "SNMPv3 \u8A2D\u5B9A\u6A94\u4EE3\u8868\u8CC7\u6599\u96C6\u5408\uFF0C\u5982\u63A2\u7D22\u7A0B\u5E8F\u9032\u884C\u671F\u9593\u6703\u7528\u5230\u7684\u4F7F\u7528\u8005 ID \u53CA\u5BC6\u78BC\u3002"},
		{SNMPV3ColumnSelect, "\u9078\u53D6"},
		{SNMPV3ColumnProfileName, "\u8A2D\u5B9A\u6A94\u540D\u7A31"},
		{snmpV3ProfileNamePrompt, "\u8A2D\u5B9A\u6A94\u540D\u7A31\uFF1A"},
		{snmpV3UIDPrompt, "\u4F7F\u7528\u8005 ID\uFF1A"},
		{snmpV3NonePrompt, "\u7121"},
		{snmpV3AuthenProtocolPrompt, "\u9451\u5225\u901A\u8A0A\u5354\u5B9A\uFF1A"},
		{snmpV3AuthenPasswordPrompt, "\u9451\u5225\u5BC6\u78BC\uFF1A"},
		{snmpV3ConfirmAuthenPasswordPrompt, "\u78BA\u8A8D\u9451\u5225\u5BC6\u78BC\uFF1A"},
		{snmpV3PrivacyProtocolPrompt, "\u4FDD\u5BC6\u901A\u8A0A\u5354\u5B9A\uFF1A"},
		{snmpV3PrivacyPasswordPrompt, "\u4FDD\u5BC6\u5BC6\u78BC\uFF1A"},
		{snmpV3ConfirmPrivacyPasswordPrompt, "\u78BA\u8A8D\u4FDD\u5BC6\u5BC6\u78BC\uFF1A"},
		{snmpV3TrapIPPrompt, "\u8A2D\u9677 IP \u6216\u4E3B\u6A5F\u540D\u7A31\uFF1A"},
		{SNMPV3TableHeading, "SNMPv3 \u8A2D\u5B9A\u6A94\uFF1A"},
		{snmpV3ContextEngine, "\u74B0\u5883\u5B9A\u7FA9\u5F15\u64CE\u540D\u7A31\uFF08\u9078\u7528\u9805\u76EE\uFF09\uFF1A"},
		{snmpV3ContextEngineId, "\u74B0\u5883\u5B9A\u7FA9\u5F15\u64CE ID\uFF08\u9078\u7528\u9805\u76EE\uFF09\uFF1A"},
		{prompt_snmpV1CommunityName, "\u793E\u7FA4\u540D\u7A31\uFF1A"},
		{btn_snmpV1Add, "\u65B0\u589E"},
		{btn_snmpV1Delete, "\u522A\u9664"},
		{btn_snmpV3Create, "\u5EFA\u7ACB\u8A2D\u5B9A\u6A94"},
		{btn_snmpV3Delete, "\u522A\u9664\u8A2D\u5B9A\u6A94"},
		{btn_snmpV3Edit, "\u7DE8\u8F2F\u8A2D\u5B9A\u6A94"},
		{btn_snmpV3Apply, "\u5957\u7528"},
		{btn_snmpV3Cancel, "\u53D6\u6D88"},
		{CAS_DisplayName, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x \u63A2\u7D22 (CAS)"},
		{casExplain1, "\u914D\u7F6E\u60A8\u8981\u5982\u4F55\u63A2\u7D22\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x\u300D\u8CC7\u6E90\u3002"},
		{casExplain2, "\u4F7F\u7528\u55AE\u9EDE\u64AD\u9001\u6216\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u4F86\u57F7\u884C\u6B64\u63A2\u7D22\u3002\u60A8\u4E5F\u53EF\u4EE5\u914D\u7F6E Service Location Protocol (SLP) \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u3002"},
		{casConfigPageTitle, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x (CAS) \u914D\u7F6E"},
		{casConfigPageHeading, "\u914D\u7F6E\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x\u300D\u63A2\u7D22\u3002"},
		{casConfigPageTOC, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 6.x \u914D\u7F6E"},
		{CASColumnBroadcastType, "\u64AD\u9001\u985E\u578B"},
		{CIM_DisplayName, "\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u53CA CIM \u63A2\u7D22"},
		{cimExplain1, "\u914D\u7F6E\u60A8\u8981\u5982\u4F55\u63A2\u7D22\u300C\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u300D\u8CC7\u6E90\u6216\u5176\u4ED6\u4F7F\u7528\u300C\u5171\u7528\u8CC7\u8A0A\u6A21\u578B (CIM)\u300D\u901A\u8A0A\u5354\u5B9A\u7684\u8CC7\u6E90\u3002CIM \u662F\u4E00\u7A2E\u958B\u653E\u5F0F\u6A19\u6E96\uFF0C\u53EF\u8B93\u7528\u6236\u7AEF\u5C0B\u627E\u7DB2\u8DEF\u4E0A\u7684\u7CFB\u7D71\u53CA\u5176\u4ED6\u8CC7\u6E90\u3002"},
		{cimExplain2, "\u4F7F\u7528\u55AE\u9EDE\u64AD\u9001\u6216\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u4F86\u57F7\u884C\u6B64\u63A2\u7D22\u3002\u60A8\u4E5F\u53EF\u4EE5\u914D\u7F6E Service Location Protocol (SLP) \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u3002"},
		{cimConfigPageTitle, "\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u53CA CIM \u914D\u7F6E"},
		{cimConfigPageTOC, "\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u53CA CIM \u914D\u7F6E"},
		{cimConfigPageHeading, "\u914D\u7F6E\u300C\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u300D\u53CA CIM \u63A2\u7D22\u3002"},
		{SLP_DisplayName, "Service Location Protocol (SLP) \u63A2\u7D22"},
		{slpExplain1, "\u6307\u5B9A\u5982\u4F55\u914D\u7F6E SLP \u63A2\u7D22\u3002"},
		{slpExplain2, "\u60A8\u53EF\u4EE5\u4F7F\u7528\u55AE\u9EDE\u64AD\u9001\u6216\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001\u4F86\u57F7\u884C\u6B64\u63A2\u7D22\u3002\u60A8\u4E5F\u53EF\u4EE5\u914D\u7F6E Service Location Protocol (SLP) \u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F\u3002"},
		{slpConfigPageTitle, "Service Location Protocol (SLP) \u914D\u7F6E"},
		{slpConfigPageHeading, "\u914D\u7F6E SLP \u76EE\u9304\u7684\u8A2D\u5B9A\u3002"},
		{slpConfigPageTOC, "SLP \u914D\u7F6E"},
		{slpSelectPrompt, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u55AE\u9EDE\u64AD\u9001"},
		{slpSelectPrompt1, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001"},
		{slpSelectPrompt2, "\u4F7F\u7528\u6B64\u5340\u6BB5\u4F86\u914D\u7F6E\u76EE\u9304\u4EE3\u7406\u7A0B\u5F0F"},
		{SLPColumnBroadcastType, "\u64AD\u9001\u985E\u578B"},
		{SLPColumnSubnetMask, "\u5B50\u7DB2\u8DEF\u906E\u7F69"},
		{SLPColumnIPAddress, "IP \u4F4D\u5740"},
		{SLPColumnSelect, "\u9078\u53D6"},
		{SLPRelayDirectedTableHeading, "\u8F49\u905E\u8CC7\u6599\u8868"},
		{slpEnableMulticastCheckbox, "\u555F\u7528\u591A\u9EDE\u64AD\u9001"},
		{slpTimeToLive, "\u903E\u6642\u671F\u9593\uFF08\u4EE5\u79D2\u70BA\u55AE\u4F4D\uFF09\uFF1A"},
		{slpMulticastIP, "\u591A\u9EDE\u64AD\u9001 IP \u4F4D\u5740\uFF1A"},
		{slpEnableGenBroadcast, "\u555F\u7528\u4E00\u822C\u64AD\u9001"},
		{slpBlockingMsg, "\u56E0\u70BA\u8A31\u591A\u7DB2\u8DEF\u6703\u5C01\u9396\u64AD\u9001\u8A0A\u606F\u901A\u904E\u5B50\u7DB2\u8DEF\uFF0C\u6240\u4EE5\u60A8\u53EF\u4EE5\u9078\u64C7\u4F7F\u7528\u8F49\u905E\u64AD\u9001\u9078\u9805\u3002"},
		{slpAddRelayBtn, "\u65B0\u589E\u8F49\u905E"},
		{slpAddDirectedBtn, "\u65B0\u589E\u6307\u5F15\u5F0F"},
		{slpDeleteEntryBtn, "\u522A\u9664\u9805\u76EE"},
		{slpRelayMsg, "\u65B0\u589E\u8F49\u905E\u64AD\u9001\uFF08\u4E5F\u7A31\u70BA Proxy \u64AD\u9001\uFF09\u6703\u4F7F\u7528\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u4F86\u50B3\u9001\u64AD\u9001\u8A0A\u606F\u3002"},
		{slpRelayMsg2, "\u9375\u5165\u8981\u50B3\u9001\u64AD\u9001\u7684\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u7684 IP \u4F4D\u5740\u53CA\u5B50\u7DB2\u8DEF\u906E\u7F69\u3002"},
		{slpIPAddressPrompt, "IP \u4F4D\u5740\uFF1A"},
		{slpSubnetPrompt, "\u5B50\u7DB2\u8DEF\u906E\u7F69\uFF1A"},
		{slpRelayAddToTableBtn, "\u65B0\u589E\u81F3\u8868\u683C"},
		{slpRelayCancelBtn, "\u53D6\u6D88"},
		{slpBroadcastMsg1, "\u65B0\u589E\u6307\u5F15\u5F0F\uFF1A\u64AD\u9001\u6703\u5F9E\u7BA1\u7406\u4F3A\u670D\u5668\u50B3\u9001\u81F3\u884D\u751F\u81EA\u6240\u63D0\u4F9B\u7A2E\u5B50\u4F4D\u5740\u7684\u5B50\u7DB2\u8DEF\u3002"},
		{slpBroadcastMsg2, "\u9375\u5165\u8981\u4F7F\u7528\u7684\u7A2E\u5B50 IP \u4F4D\u5740\u3002"},
		{slpRadioAddIPAddress, "\u65B0\u589E IP \u4F4D\u5740"},
		{slpRadioAddHostname, "\u65B0\u589E\u4E3B\u6A5F\u540D\u7A31"},
		{slpPromptHostname, "\u4E3B\u6A5F\u540D\u7A31\uFF1A"},
		{slpPromptScope, "\u7BC4\u570D\uFF1A"},
		{summaryConfigPageTitle, "\u6458\u8981"},
		{summaryConfigPageHeading, "\u8A2D\u5B9A\u6A94\u9078\u64C7\u7684\u6458\u8981"},
		{SummaryConfigPage, "\u6211\u7684\u6458\u8981\u9801\u9762"},
		{autoUnlockPageTitle, "\u5B58\u53D6\u8981\u6C42"},
		{AutoUnlockConfigPage, "\u914D\u7F6E\u8A2D\u5B9A\uFF0C\u4EE5\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u63A2\u7D22\u5230\u7684\u7CFB\u7D71\u3002"},
		{autoUnlockUIDPrompt, "\u4F7F\u7528\u8005 ID\uFF1A"},
		{autoUnlockPasswordPrompt, "\u5BC6\u78BC\uFF1A"},
		{autoUnlockPageHeading, "\u914D\u7F6E\u8A2D\u5B9A\uFF0C\u4EE5\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u63A2\u7D22\u5230\u7684\u7CFB\u7D71\u3002"},
		{autoUnlockRadioDisabled, "\u7A0D\u5F8C\u8981\u6C42\u5B58\u53D6"},
		{autoUnlockRadioUsePreviousInfo, "\u4F7F\u7528\u5148\u524D\u8F38\u5165\u7684\u4F7F\u7528\u8005\u767B\u5165\u8CC7\u8A0A\u4F5C\u70BA \"{0}\""},
		{autoUnlockRadioEnabled, "\u4F7F\u7528\u4E0B\u5217\u4F7F\u7528\u8005 ID \u53CA\u5BC6\u78BC"},
		{unknownConfigPageTitle, "\u4E0D\u660E\u914D\u7F6E"},
		{unknownConfigPageHeading, "\u4E0D\u660E\u756B\u9762"},
		{UnknownConfigPage, "\u6211\u7684\u4E0D\u660E\u9801\u9762"},
		{agentMgrConfigPageTitle, "\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u914D\u7F6E"},
		{agentMgrConfigPageHeading, "\u914D\u7F6E\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u63A2\u7D22\u7684\u8A2D\u5B9A\u3002"},
		{IPC_DisplayName, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 5.x \u63A2\u7D22 (IPC)"},
		{IPCConfigPageTitle, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 5.x (IPC) \u914D\u7F6E"},
		{IPCConfigPageTOC, "\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 5.x \u914D\u7F6E"},
		{IPCConfigPageHeading, "\u914D\u7F6E\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 5.x\u300D\u63A2\u7D22\u3002"},
		{IPCMulticastBCastEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u4F7F\u7528\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001"},
		{IPCConfigPage, "\u6211\u7684 IPC \u9801\u9762"},
		{IPCColumnSelect, "\u9078\u53D6"},
		{IPCColumnIPAddress, "IP \u4F4D\u5740"},
		{IPCColumnSubnetMask, "\u5B50\u7DB2\u8DEF\u906E\u7F69"},
		{IPCColumnBroadcastType, "\u64AD\u9001\u985E\u578B"},
		{IPC, "IPC"},
		{Unknown_discovery_protocol, "\u4E0D\u660E\u63A2\u7D22\u901A\u8A0A\u5354\u5B9A"},
		{ipcExplain1, "\u914D\u7F6E\u60A8\u8981\u5982\u4F55\u63A2\u7D22\u300C\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F 5.x\u300D\u8CC7\u6E90\u3002\u60A8\u53EF\u4EE5\u4F7F\u7528\u4E0B\u5217\u4EFB\u4F55\u6216\u6240\u6709\u65B9\u6CD5\uFF1A\u55AE\u9EDE\u64AD\u9001\u3001\u591A\u9EDE\u64AD\u9001\u3001\u4E00\u822C\u64AD\u9001\u3001\u6307\u5F15\u5F0F\u64AD\u9001\u4EE5\u53CA\u8F49\u905E\u64AD\u9001\u3002"},
		{ipcExplain2, "\u91DD\u5C0D\u55AE\u9EDE\u64AD\u9001\uFF0C\u60A8\u53EF\u4EE5\u6307\u5B9A\u4E00\u500B\u4EE5\u4E0A\u7684\u55AE\u4E00 IP \u4F4D\u5740\u53CA IP \u4F4D\u5740\u7BC4\u570D\u3002 \u6B64\u5916\uFF0C\u60A8\u53EF\u4EE5\u532F\u5165\u4E00\u500B\u4EE5\u4E0A\u5217\u51FA\u60A8\u8981\u63A2\u7D22\u4E4B IP \u4F4D\u5740\u7684\u6A94\u6848\u3002"},
		{ipcExplain3, "\u56E0\u70BA\u8A31\u591A\u7DB2\u8DEF\u6703\u5C01\u9396\u64AD\u9001\u8A0A\u606F\u901A\u904E\u5B50\u7DB2\u8DEF\uFF0C\u6240\u4EE5\u60A8\u53EF\u4EE5\u9078\u64C7\u4F7F\u7528\u8F49\u905E\u64AD\u9001\u9078\u9805\u3002"},
		{ipcAddButton, "\u65B0\u589E"},
		{ipcDeleteButton, "\u522A\u9664"},
		{ipcMulticastInst, "\u5982\u679C\u60A8\u8981\uFF0C\u8ACB\u914D\u7F6E\u591A\u9EDE\u64AD\u9001\u3001\u4E00\u822C\u64AD\u9001\u3001\u6307\u5F15\u5F0F\u64AD\u9001\u4EE5\u53CA\u8F49\u905E\u64AD\u9001\u7684\u8A2D\u5B9A\u3002"},
		{ipcMultiBroadEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u4F7F\u7528\u591A\u9EDE\u64AD\u9001\u53CA\u64AD\u9001"},
		{ipcEnableMulticast, "\u555F\u7528\u591A\u9EDE\u64AD\u9001"},
		{ipcMulticastIPAddress, "\u591A\u9EDE\u64AD\u9001 IP \u4F4D\u5740\uFF1A"},
		{ipcTimeToLive, "\u591A\u9EDE\u64AD\u9001\u903E\u6642\u671F\u9593\uFF08\u4EE5\u79D2\u70BA\u55AE\u4F4D\uFF09\uFF1A"},
		{ipcEnableGeneralBroadcast, "\u555F\u7528\u4E00\u822C\u64AD\u9001"},
		{ipcEnableDirectedBroadcast, "\u555F\u7528\u6307\u5F15\u5F0F\u64AD\u9001"},
		{ipcConfigRelayBroadcast, "\u914D\u7F6E\u8F49\u905E\u64AD\u9001"},
		{ipcTableHeading, "\u8F49\u905E\u8CC7\u6599\u7684\u8868\u683C\uFF1A"},
		{ipcAddRelayMessage, "\u65B0\u589E\u8F49\u905E\u64AD\u9001\uFF08\u4E5F\u7A31\u70BA Proxy \u64AD\u9001\uFF09\u6703\u4F7F\u7528\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u4F86\u50B3\u9001\u64AD\u9001\u8A0A\u606F\u3002"},
		{ipcEnterIPMessage, "\u9375\u5165\u8981\u50B3\u9001\u64AD\u9001\u7684\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u7684 IP \u4F4D\u5740\u53CA\u5B50\u7DB2\u8DEF\u906E\u7F69\u3002"},
		{ipcIPPrompt, "IP \u4F4D\u5740\uFF1A"},
		{ipcSubnetPrompt, "\u5B50\u7DB2\u8DEF\u906E\u7F69\uFF1A"},
		{ipcAddToTable, "\u65B0\u589E\u81F3\u8868\u683C"},
		{ipcAddDirectedMessage, "\u65B0\u589E\u6307\u5F15\u5F0F\uFF1A\u64AD\u9001\u6703\u5F9E\u7BA1\u7406\u4F3A\u670D\u5668\u50B3\u9001\u81F3\u884D\u751F\u81EA\u6240\u63D0\u4F9B\u7A2E\u5B50\u4F4D\u5740\u7684\u5B50\u7DB2\u8DEF\u3002"},
		{ipcEnterSeedIP, "\u9375\u5165\u8981\u4F7F\u7528\u7684\u7A2E\u5B50 IP \u4F4D\u5740\u3002"},
		{summaryStatement1, "\u60A8\u5DF2\u5B8C\u6210\u300C\u63A2\u7D22\u8A2D\u5B9A\u6A94\u300D\u7CBE\u9748\u3002 \u8ACB\u6AA2\u95B1\u4E0B\u5217\u8A2D\u5B9A\u6A94\u9078\u64C7\u7684\u6458\u8981\u3002"},
		{summaryStatement2, "\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u4EE5\u5B8C\u6210\u5EFA\u7ACB\u6B64\u8A2D\u5B9A\u6A94\uFF0C\u6216\u6309\u300C\u4E0A\u4E00\u6B65\u300D\uFF0C\u56DE\u5230\u524D\u4E00\u9801\u4E26\u4FEE\u6539\u9078\u64C7\u3002"},
		{summaryName, "\u8A2D\u5B9A\u6A94\u540D\u7A31"},
		{summaryDescription, "\u8A2D\u5B9A\u6A94\u8AAA\u660E"},
		{summaryProtocols, "\u901A\u8A0A\u5354\u5B9A"},
		{summaryRequestAccess, "\u81EA\u52D5\u8981\u6C42\u5B58\u53D6"},
		{summaryInventoryCollection, "\u81EA\u52D5\u914D\u5099\u76E4\u9EDE\u6536\u96C6"},
		{enabled, "\u5DF2\u555F\u7528"},
		{disabled, "\u505C\u7528"},
		{nameProfileStatement, "\u7576\u60A8\u6307\u5B9A\u540D\u7A31\u53CA\u8AAA\u660E\u6642\uFF0C\u8ACB\u8A18\u4F4F\u60A8\u53EF\u5728\u7A0D\u5F8C\u6839\u64DA\u9019\u4E9B\u503C\u6392\u5E8F\u53EF\u7528\u7684\u8A2D\u5B9A\u6A94\u3002"},
		{profilePropEUALink, "\u9032\u4E00\u6B65\u77AD\u89E3\u60A8\u53EF\u4EE5\u70BA\u8981\u63A2\u7D22\u4E4B\u8CC7\u6E90\u9078\u53D6\u7684\u9078\u9805"},
		{autoUnlock1, "\u60A8\u53EF\u4EE5\u6307\u5B9A\u5728\u63A2\u7D22\u5230\u8CC7\u6E90\u4E4B\u5F8C\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u8CC7\u6E90\u3002"},
		{autoUnlock2, "\u9644\u8A3B\uFF1A\u63A2\u7D22\u5132\u5B58\u5EAB\u6642\uFF0C\u4E00\u5F8B\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u3002"},
		{autoUnlockWarning, "\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u53EF\u80FD\u6703\u5927\u91CF\u589E\u52A0\u57F7\u884C\u63A2\u7D22\u6240\u9700\u7684\u6642\u9593\u3002"},
		{confirm_profile_delete_title, "\u78BA\u8A8D\u522A\u9664"},
		{delete_profile_question, "\u522A\u9664\u9078\u53D6\u7684\u8A2D\u5B9A\u6A94"},
		{Delete_OK_Button_Label, "\u78BA\u5B9A"},
		{Delete_Cancel_Button_Label, "\u53D6\u6D88"},
		{Discovery_bread_crumb, "\u63A2\u7D22"},
		{confirm_delete_title, "\u78BA\u8A8D\u522A\u9664"},
		{inventoryConfigPageTitle, "\u914D\u5099\u76E4\u9EDE\u63A2\u7D22"},
		{inventoryConfigPageHeading, "\u914D\u7F6E\u8A2D\u5B9A\u4EE5\u81EA\u52D5\u63A2\u7D22\uFF08\u6536\u96C6\uFF09\u914D\u5099\u76E4\u9EDE\u3002"},
		{inventoryExplain1, "\u60A8\u53EF\u4EE5\u5C07 {0} \u8A2D\u70BA\u5728\u63A2\u7D22\u5230\u53EF\u7BA1\u7406\u8CC7\u6E90\u4E4B\u5F8C\u81EA\u52D5\u6536\u96C6\u5176\u4E0A\u7684\u914D\u5099\u76E4\u9EDE\u3002"},
		{inventoryExplain2, "\u5982\u679C\u60A8\u81EA\u52D5\u6536\u96C6\u914D\u5099\u76E4\u9EDE\uFF0C\u7576\u5617\u8A66\u6536\u96C6\u60A8\u4E0D\u5177\u6709\u5B58\u53D6\u6B0A\u4E4B\u8CC7\u6E90\u7684\u914D\u5099\u76E4\u9EDE\u6642\uFF0C\u4E5F\u6703\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\uFF0C\u4EE5\u907F\u514D\u767C\u751F\u53EF\u80FD\u7684\u554F\u984C\u3002"},
		{doNotRunInventoryDiscovery, "\u7A0D\u5F8C\u63A2\u7D22\uFF08\u6536\u96C6\uFF09\u914D\u5099\u76E4\u9EDE"},
		{runInventoryDiscovery, "\u4F7F\u7528\u300C\u6240\u6709\u914D\u5099\u76E4\u9EDE\u300D\u9810\u8A2D\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94\u4F86\u81EA\u52D5\u6536\u96C6\u914D\u5099\u76E4\u9EDE"},
		{runInventoryWarning, "\u81EA\u52D5\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u53EF\u80FD\u6703\u5927\u91CF\u589E\u52A0\u57F7\u884C\u63A2\u7D22\u6240\u9700\u7684\u6642\u9593\u3002 \u5982\u679C\u60A8\u9810\u671F\u8981\u63A2\u7D22\u591A\u500B\u8CC7\u6E90\uFF0C\u8ACB\u8003\u91CF\u7A0D\u5F8C\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"},
		{inventoryProfiles, "\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94\uFF1A"},
		{inventoryProfileColumnProfileName, "\u8A2D\u5B9A\u6A94\u540D\u7A31"},
		{inventoryProfileColumnSelect, "\u9078\u53D6"},
		{inventory_No_Profiles, "\u7121\u6CD5\u64F7\u53D6\u4EFB\u4F55\u914D\u5099\u76E4\u9EDE\u8A2D\u5B9A\u6A94\u3002"},
		{copy_of, "\u8907\u88FD"},
		{SLP, "SLP"},
		{TCP, "TCP"},
		{SNMP, "SNMP"},
		{profiles_run_msg, "\u5DF2\u57F7\u884C\u9078\u53D6\u7684\u8A2D\u5B9A\u6A94\u3002\u5728\u63A5\u4E0B\u4F86\u7684\u6578\u5206\u9418\uFF0C\u60A8\u53EF\u4EE5\u5728\u8CC7\u6E90\u5C0E\u89BD\u5668\u4E2D\u6AA2\u8996\u7D50\u679C"},
		{file_Import_OK_Button_Label, "\u78BA\u5B9A"},
		{explainProfiles1, "\u7576\u60A8\u8981\u63A2\u7D22\u66F4\u7279\u5B9A\u7684\u8CC7\u6E90\u985E\u578B\u7A2E\u985E\u6216\u6307\u5B9A\u591A\u500B IP \u4F4D\u5740\u7BC4\u570D\u6642\uFF0C\u53EF\u4F7F\u7528\u63A2\u7D22\u8A2D\u5B9A\u6A94\u3002 \u60A8\u4E5F\u53EF\u4EE5\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u65B0\u63A2\u7D22\u7684\u8CC7\u6E90\uFF0C\u4EE5\u53CA\u6536\u96C6\u65B0\u63A2\u7D22\u8CC7\u6E90\u7684\u914D\u5099\u76E4\u9EDE\u3002"},
		{explainProfiles2, "\u4F75\u5165\u7684\u9810\u8A2D\u8A2D\u5B9A\u6A94\u4F7F\u5176\u66F4\u7C21\u6613\u5730\u63A2\u7D22\u90E8\u5206\u7279\u5B9A\u8CC7\u6E90\u985E\u578B\u3002 \u9019\u4E9B\u552F\u8B80\u8A2D\u5B9A\u6A94\u63A2\u7D22 {0} \u4F3A\u670D\u5668\u4E3B\u8981\u5B50\u7DB2\u8DEF\u4E0A\u7684\u8CC7\u6E90\u3002 \u8A2D\u5B9A\u6A94\u662F\u8A2D\u8A08\u4F86\u4F9B\u60A8\u8907\u88FD\uFF08\u85C9\u7531\u4F7F\u7528\"\u5EFA\u7ACB\u985E\u4F3C\"\uFF09\uFF0C\u4E26\u53EA\u9700\u53D6\u4EE3 IP \u4F4D\u5740\u5373\u53EF\u4F7F\u7528\u65B0\u7684\u8A2D\u5B9A\u6A94\u3002"},
		{Default_CAS_discovery, "\u9810\u8A2D CAS \u63A2\u7D22"},
		{Default_Operating_System_CAS_discovery, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71 CAS \u63A2\u7D22"},
		{Default_CIM_discovery, "\u9810\u8A2D CIM \u63A2\u7D22"},
		{Default_Operating_System_CIM_discovery, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71 CIM \u63A2\u7D22"},
		{Default_IPC_discovery, "\u9810\u8A2D IPC \u63A2\u7D22"},
		{Default_Operating_System_IPC_discovery, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71 IPC \u63A2\u7D22"},
		{Default_Agentless_discovery, "\u9810\u8A2D\u7121\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_Agentless_discovery_desc, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71 Windows \u53CA\u5B89\u5168 Shell (SSH) \u7121\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_Platform_Agent_discovery, "\u9810\u8A2D\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u53CA\u7121\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_Platform_Agent_discovery_desc, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u53CA\u7121\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_Common_Agent_discovery, "\u9810\u8A2D\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_Common_Agent_discovery_desc, "\u9810\u8A2D\u4F5C\u696D\u7CFB\u7D71\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u63A2\u7D22"},
		{Default_HMC_discovery, "\u9810\u8A2D HMC \u7BA1\u7406 IBM Power Systems \u63A2\u7D22"},
		{Default_HMC_discovery_desc, "\u9810\u8A2D\u4F3A\u670D\u5668 HMC \u7BA1\u7406 Power Systems \u63A2\u7D22"},
		{Default_BladeCenter_discovery, "\u9810\u8A2D\u7CFB\u7D71\u6A5F\u5EA7\u63A2\u7D22"},
		{Default_BladeCenter_discovery_desc, "\u9810\u8A2D\u6A5F\u5EA7\u63A2\u7D22"},
		{Default_Power_Service_Procs_discovery, "\u9810\u8A2D\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684 IBM Power Systems \u4F3A\u670D\u5668\u63A2\u7D22"},
		{Default_Power_Service_Procs_discovery_desc, "\u9810\u8A2D\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684 IBM Power Systems \u4F3A\u670D\u5668\u63A2\u7D22"},
		{Default_SystemX_Service_Procs_discovery, "\u9810\u8A2D\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684 IBM System x \u4F3A\u670D\u5668\u63A2\u7D22"},
		{Default_SystemX_Service_Procs_discovery_desc, "\u9810\u8A2D\u542B\u6709\u670D\u52D9\u8655\u7406\u5668\u7684 System x \u4F3A\u670D\u5668\u63A2\u7D22"},
		{Default_GettingStarted_discovery, "\u9810\u8A2D\u958B\u59CB\u63A2\u7D22"},
		{Default_GettingStarted_discovery_desc, "\u9810\u8A2D\u8A2D\u5B9A\u6A94\u4EE5\u63A2\u7D22\u5171\u7528\u4EE3\u7406\u7A0B\u5F0F\u7CFB\u7D71\u3001\u5E73\u53F0\u4EE3\u7406\u7A0B\u5F0F\u7CFB\u7D71\u3001\u7121\u4EE3\u7406\u7A0B\u5F0F\u7CFB\u7D71\u3001CIM \u7CFB\u7D71\u3001SNMP \u7CFB\u7D71\u53CA\u4EE3\u7406\u7BA1\u7406\u7A0B\u5F0F\u53EF\u8FA8\u8B58\u7684\u7CFB\u7D71"},
		{Inventory_default_profile_description, "\u9810\u8A2D\u8A2D\u5B9A\u6A94\uFF1B\u5EFA\u8B70\u7528\u65BC\u4E00\u822C\u4F7F\u7528"},
		{IP_ADDRESS_INVALID, "ATKDIS050E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7121\u6548\u3002"},
		{IP_ADDRESS_INVALID_RANGE, "ATKDIS051E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u7BC4\u570D\u7121\u6548\u3002"},
		{INVALID_HOSTNAME, "ATKDIS052E \u63D0\u4F9B\u7684\u4E3B\u6A5F\u540D\u7A31\u7121\u6548\u3002"},
		{PROFILE_NAME_REQUIRED, "ATKDIS053E \u8A2D\u5B9A\u6A94\u6C92\u6709\u540D\u7A31\u3002"},
		{PROTOCOL_SELECTION_REQUIRED, "ATKDIS054E \u672A\u9078\u53D6\u901A\u8A0A\u5354\u5B9A\u3002"},
		{CONTAINS_INVALID_IP, "ATKDIS055E \u5F37\u8ABF\u986F\u793A\u7684\u4E00\u6216\u591A\u500B\u9805\u76EE\u5305\u542B\u7121\u6548 IP \u4F4D\u5740\u6216\u7121\u6548 IP \u4F4D\u5740\u7BC4\u570D\u3002"},
		{MULTICAST_IP_ADDRESS_INVALID, "ATKDIS056E \u63D0\u4F9B\u7684\u591A\u9EDE\u64AD\u9001 IP \u4F4D\u5740\u7121\u6548\u3002"},
		{INVALID_RELAY_DIRECTED_DATA, "ATKDIS057E \u8868\u683C\u5305\u542B\u8F49\u905E\u6216\u6307\u5F15\u5F0F\u8CC7\u6599\u7121\u6548\u7684\u4E00\u5217\u3002 \u5DF2\u9078\u53D6\u6B64\u5217\u3002"},
		{CONTAINS_INVALID_IP_HOSTNAME, "ATKDIS058E \u6E05\u55AE\u4E2D\u5F37\u8ABF\u986F\u793A\u7684\u5217\u5305\u542B\u7121\u6548 IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u3002"},
		{MUST_HAVE_UID_PW, "ATKDIS059E \u9700\u8981\u4F7F\u7528\u8005 ID \u53CA\u5BC6\u78BC\u3002"},
		{CONTAINS_NO_DATA, "ATKDIS060E \u672A\u8F38\u5165\u8CC7\u6599\u3002"},
		{AGENT_MGR_DATA_REQUIRED, "ATKDIS061E \u672A\u8F38\u5165\u8CC7\u6599\u3002"},
		{CONTAINS_INVALID_IP_HOSTNAME_REMOVED, "ATKDIS062E \u6E05\u55AE\u5305\u542B IP \u4F4D\u5740\u6216\u4E3B\u6A5F\u540D\u7A31\u8CC7\u6599\u7121\u6548\u7684\u4E00\u500B\u4EE5\u4E0A\u6A6B\u5217\u3002 \u5DF2\u79FB\u9664\u6B64\u5217\u3002"},
		{PROFILE_NAME_DUPLICATE, "ATKDIS063E \u63D0\u4F9B\u7684\u8A2D\u5B9A\u6A94\u540D\u7A31\u5DF2\u7D93\u5B58\u5728\u3002"},
		{DIRECTED_IP_INVALID, "ATKDIS064E \u6307\u5F15\u5F0F\u64AD\u9001 IP \u4F4D\u5740\u7121\u6548\u3002"},
		{DIRECTED_SUBNET_MASK_INVALID, "ATKDIS065E \u6307\u5F15\u5F0F\u64AD\u9001\u5B50\u7DB2\u8DEF\u906E\u7F69\u7121\u6548\u3002"},
		{SUBNET_MASK_INVALID, "ATKDIS066E \u63D0\u4F9B\u7684\u5B50\u7DB2\u8DEF\u906E\u7F69\u7121\u6548\u3002"},
		{SNMPV3_PROFILE_NAME_REQUIRED, "ATKDIS067E SNMP v3 \u8A2D\u5B9A\u6A94\u6C92\u6709\u540D\u7A31\u3002"},
		{SNMPV3_AUTH_PWD_NOT_MATCH, "ATKDIS068E \u9451\u5225\u5BC6\u78BC\u8207\u78BA\u8A8D\u5BC6\u78BC\u4E0D\u7B26\u3002"},
		{SNMPV3_PRIV_PWD_NOT_MATCH, "ATKDIS069E \u4FDD\u5BC6\u5BC6\u78BC\u8207\u78BA\u8A8D\u5BC6\u78BC\u4E0D\u7B26\u3002"},
		{INV_WITHOUT_ACCESS, "ATKDIS070W \u60A8\u914D\u7F6E\u6B64\u8A2D\u5B9A\u6A94\u4EE5\u81EA\u52D5\u70BA\u65B0\u63A2\u7D22\u7684\u8CC7\u6E90\u6536\u96C6\u914D\u5099\u76E4\u9EDE\uFF0C\u4F46\u4E0D\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u5B83\u5011\u3002 \u7576\u60A8\u540C\u6642\u81EA\u52D5\u8981\u6C42\u5B58\u53D6\u6642\uFF0C\u81EA\u52D5\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u4F5C\u696D\u7684\u904B\u4F5C\u6703\u662F\u6700\u597D\u7684\u3002"},
		{LOOPBACK, "ATKDIS071E \u63D0\u4F9B\u7684 IP \u4F4D\u5740\u662F\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002 \u63A2\u7D22\u4E0D\u652F\u63F4\u8FF4\u5708\u4F4D\u5740\uFF0C\u5176\u901A\u5E38\u7528\u65BC\u9032\u884C\u6E2C\u8A66\u3002 IPv4 \u7684\u4E00\u822C\u8FF4\u5708\u4F4D\u5740\u662F 127.0.0.1\uFF0C\u800C IPv6 \u5247\u662F 0:0:0:0:0:0:0:1\u3002"},
		{LOOPBACK_RANGE, "ATKDIS072E \u6307\u5B9A\u7684 IP \u4F4D\u5740\u7BC4\u570D\u5305\u542B\u63A2\u7D22\u4E0D\u652F\u63F4\u7684\u8FF4\u5708\u4F4D\u5740\u3002"},
		{CREATE_PROFILE_COMPLETE, "ATKDIS073I \u5DF2\u9806\u5229\u5EFA\u7ACB\u8A2D\u5B9A\u6A94 \"{0}\"\u3002\u8ACB\u6309\u4E00\u4E0B \"{1}\"\uFF0C\u4F7F\u7528\u6B64\u8A2D\u5B9A\u6A94\u4F86\u57F7\u884C\u7CFB\u7D71\u63A2\u7D22\u3002"},
		{EDIT_PROFILE_MANAGE_PROFILES, "ATKDIS074I \u5DF2\u9806\u5229\u7DE8\u8F2F\u8A2D\u5B9A\u6A94 \"{0}\"\u3002\u8ACB\u6309\u4E00\u4E0B \"{1}\"\uFF0C\u4F7F\u7528\u6B64\u8A2D\u5B9A\u6A94\u4F86\u57F7\u884C\u7CFB\u7D71\u63A2\u7D22\u3002"},
		{NOT_MANAGEABLE_SINGLE, "ATKDIS075E \u63A2\u7D22\u7121\u6CD5\u7BA1\u7406\u63D0\u4F9B\u7684 IP \u4F4D\u5740\u3002"},
		{IPV6_WITH_SUFFIX, "ATKDIS076E \u4E0D\u652F\u63F4\u63D0\u4F9B\u7684 IPv6 \u4F4D\u5740\u3002"},
		{MAX_IPS_DISPLAYED, "ATKDIS077I \u96D6\u7136 IP \u4F4D\u5740\u6E05\u55AE\u4E2D\u7684\u9805\u76EE\u6578\u662F {0} \u500B\uFF0C\u4F46\u662F\u914D\u7F6E\u9801\u9762\u53EA\u6703\u986F\u793A {1} \u500B\u9805\u76EE\u3002 \u914D\u7F6E\u756B\u9762\u7121\u6CD5\u986F\u793A\u5176\u9918\u9805\u76EE\uFF0C\u4F46\u662F\u63A2\u7D22\u8A2D\u5B9A\u6A94\u5305\u62EC\u6240\u6709\u6307\u5B9A\u7684 IP \u4F4D\u5740\u9805\u76EE\u3002 \u60A8\u53EA\u80FD\u79FB\u9664 IP \u4F4D\u5740\u6E05\u55AE\u4E2D\u6240\u986F\u793A\u7684\u90A3\u4E9B\u9805\u76EE\u3002"},
		{ALL_DEPS_REQUIRED, "ATKDIS078E \u60A8\u9700\u8981\u9078\u53D6\u6240\u6709\u9019\u4E9B\u5176\u4ED6\u63A2\u7D22\u901A\u8A0A\u5354\u5B9A\uFF0C\u624D\u53EF\u4F7F\u7528{0}\u901A\u8A0A\u5354\u5B9A\uFF1A{1} "},
		{ANY_DEP_REQUIRED, "ATKDIS079E \u60A8\u9700\u8981\u9078\u53D6\u4E0B\u5217\u4E00\u6216\u591A\u500B\u901A\u8A0A\u5354\u5B9A\uFF0C\u624D\u53EF\u4F7F\u7528{0}\u901A\u8A0A\u5354\u5B9A\uFF1A{1} "} };

}
