/*
 * Holds the shared names, lookup tables and choice lists that other code uses when reading,
 * building and writing automation XML for event filters, event actions and event plans. Plain
 * String fields name the XML namespaces, elements, attributes and display values. Static blocks
 * then fill tables that link an action's element type to a handler class-name string, and that
 * class name to its display label. Another table links each parameters element to the ordered
 * names of its children, and further blocks build drop-down choices, language and time-zone lists,
 * quarter-hour time slots and code maps. Every field is public, static and not final. The blocks
 * run once, in textual order, when the class is first initialised, so each block sees only values
 * assigned above it.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

/**
 * Constants used to load, process and save the automation XML files.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class AutomationXMLConstants
{
	/**
	 * Attribute name for a default namespace declaration. Written with one of the namespace
	 * constants below as its value, it places unprefixed elements in that namespace.
	 */
	public static String XMLNS_TAG="xmlns";
	/**
	 * Paired with XML_SCHEMA_INSTANCE as its value, this attribute binds the xsi prefix to the
	 * standard XML Schema instance namespace. An xsi:schemaLocation attribute is only understood
	 * as such once that binding is in scope.
	 */
	public static String XMLNS_XSI_TAG="xmlns:xsi";
	public static String XML_SCHEMA_INSTANCE="http://www.w3.org/2001/XMLSchema-instance";
	/**
	 * The value of this attribute is a whitespace-separated list of namespace and schema-file
	 * pairs. Each *_SCHEMA_LOCATION constant below is exactly one such pair, namespace first and
	 * file second.
	 */
	public static String XSI_SCHEMA_LOCATION_TAG="xsi:schemaLocation";

	/**
	 * Filter, action and plan documents each get their own namespace. Each schema location is
	 * built by concatenating its namespace, a single space and a schema file name. The
	 * concatenation happens once, at class initialisation, so reassigning a namespace field later
	 * does not change the location that was built from it.
	 */
	public static String FILTER_NAMESPACE="http://www.ibm.com/director/automation/event/filter/6.3";
	public static String FILTER_SCHEMA_LOCATION=FILTER_NAMESPACE + " EventFilter6.3.xsd";
	public static String ACTION_NAMESPACE="http://www.ibm.com/director/automation/event/action/6.3";
	public static String ACTION_SCHEMA_LOCATION=ACTION_NAMESPACE + " EventAction6.3.xsd";
	public static String PLAN_NAMESPACE="http://www.ibm.com/director/automation/event/plan/6.3";
	public static String PLAN_SCHEMA_LOCATION=PLAN_NAMESPACE + " EventPlan6.3.xsd";
	
	/**
	 * Element and attribute names shared by all three document kinds. XML names are
	 * case-sensitive, so NAME_KEY and NAME_ATTRIBUTE_KEY, whose texts differ only in the case of
	 * the first letter, never match the same name.
	 */
	public static String ID_KEY="id";
	public static String NAME_KEY="Name";
	public static String NAME_ATTRIBUTE_KEY="name";
	public static String CLASS_NAME_ATTRIBUTE_KEY="className";
	public static String TYPE_KEY="type";
	public static String DESCRIPTION_KEY="Description";
	public static String VALUE_KEY="Value";
	public static String EVENT_TEXT_KEY="EventText";
	public static String PRE_DEFINED_KEY="preDefined";
	public static String COMMON_SET_KEY="commonSet";
	
	/**
	 * Language identifiers, written as upper-case words joined by underscores. The block near the
	 * Languages field appends each of them to that list in this same order, so its index 0 is
	 * LANG_ENGLISH and index 9 is LANG_SPANISH.
	 */
	public static String LANG_ENGLISH="ENGLISH";
	public static String LANG_SIMPLIFIED_CHINESE="SIMPLIFIED_CHINESE";
	public static String LANG_TRADITIONAL_CHINESE ="TRADITIONAL_CHINESE";
	public static String LANG_FRENCH="FRENCH";
	public static String LANG_GERMAN="GERMAN";
	public static String LANG_ITALIAN="ITALIAN";
	public static String LANG_JAPANESE="JAPANESE";
	public static String LANG_KOREAN="KOREAN";
	public static String LANG_BRAZILIAN_PORTUGUESE="BRAZILIAN_PORTUGUESE";
	public static String LANG_SPANISH="SPANISH";

	/**
	 * Names of the per-action parameter blocks. Every one of these constants is a key in
	 * parmElements, which maps it to the ordered child element names expected inside that block. A
	 * new action with parameters needs both a constant here and a list there, or a lookup for it
	 * returns null.
	 */
	public static String SEND_NUMERIC_PAGE_PARAMETERS_KEY ="SendNumericPageParameters";
	public static String SEND_ALPHANUMERIC_PAGE_PARAMETERS_KEY ="SendAlphanumericPageParameters";
	public static String STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_PARAMETERS_KEY ="StaticGroupAddOrRemoveGroupMembersParameters";
	public static String STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_PARAMETERS_KEY ="StaticGroupAddOrRemoveEventGeneratingSystemParameters";
	public static String SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_PARAMETERS_KEY ="SendTivoliEnterpriseConsoleEventParameters";
	public static String SEND_EVENT_TO_TIVOLI_EIF_PROBE_PARAMETERS_KEY ="SendEventToTivoliEifProbeParameters";
	public static String START_PROGRAM_ON_MANAGEMENT_SERVER_PARAMETERS_KEY ="StartProgramOnManagementServerParameters";
	public static String SEND_EMAIL_MOBILE_PHONE_PARAMETERS_KEY ="SendEmailMobilePhoneParameters";
	public static String START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_PARAMETERS_KEY ="StartProgramSystemThatGeneratedEventParameters";
	public static String SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_PARAMETERS_KEY ="SendSnmpTrapReliablyNetViewHostParameters";
	public static String POST_NEWSGROUP_PARAMETERS_KEY ="PostNewsgroupParameters";
	public static String START_PROGRAM_ON_SYSTEM_PARAMETERS_KEY ="StartProgramOnSystemParameters";
	public static String MODIFY_EVENT_AND_SEND_PARAMETERS_KEY ="ModifyEventAndSendParameters";
	public static String SEND_EMAIL_PARAMETERS_KEY ="SendEmailParameters";
	public static String SEND_SNMP_INFORM_REQUEST_IP_HOST_PARAMETERS_KEY ="SendSnmpInformRequestIpHostParameters";
	public static String SEND_SNMP_TRAP_IP_HOST_PARAMETERS_KEY ="SendSnmpTrapIpHostParameters";
	public static String START_TASK_SPECIFIED_SYSTEM_PARAMETERS_KEY ="StartTaskSpecifiedSystemParameters";
	public static String START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_PARAMETERS_KEY ="StartTaskOnSystemThatGeneratesEventParameters";
	public static String TIMED_ALARM_THAT_GENERATES_EVENT_PARAMETERS_KEY ="TimedAlarmThatGeneratesEventParameters";
	public static String TIMED_ALARM_THAT_STARTS_PROGRAM_PARAMETERS_KEY ="TimedAlarmThatStartsProgramParameters";
	public static String SET_EVENT_SYSTEM_VARIABLE_PARAMETERS_KEY ="SetEventSystemVariableParameters";
	public static String LOG_TO_LOG_FILE_PARAMETERS_KEY ="LogToLogFileParameters";	
	/**
	 * The stored text uses the plural form "Events", as does the matching action type key below.
	 * Any file must use that exact spelling for the lookups in parmElements and
	 * actionClassElementTypeMap to find it.
	 */
	public static String SEND_EVENT_TO_SYSLOG_SERVER_PARAMETERS_KEY ="SendEventsToSyslogServerParameters";	
	
	
	/**
	 * Action type element names. Every constant in this group except GENERAL_ACTION_TYPE_KEY is a
	 * key in actionClassElementTypeMap, which resolves it to one of the handler class-name strings
	 * below. Looking up GENERAL_ACTION_TYPE_KEY there returns null.
	 */
	public static String GENERAL_ACTION_TYPE_KEY ="GeneralActionType";	// generic action type
	public static String ADD_TO_THE_EVENT_LOG_ACTION_TYPE_KEY ="AddToTheEventLogActionType";
	public static String SEND_NUMERIC_PAGE_ACTION_TYPE_KEY ="SendNumericPageActionType";
	public static String SEND_ALPHANUMERIC_PAGE_ACTION_TYPE_KEY ="SendAlphanumericPageActionType";
	public static String STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_ACTION_TYPE_KEY ="StaticGroupAddOrRemoveGroupMembersActionType";
	public static String STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_ACTION_TYPE_KEY ="StaticGroupAddOrRemoveEventGeneratingSystemActionType";
	public static String SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_ACTION_TYPE_KEY ="SendTivoliEnterpriseConsoleEventActionType";
	public static String SEND_EVENT_TO_TIVOLI_EIF_PROBE_ACTION_TYPE_KEY ="SendEventToTivoliEifProbeActionType";
	public static String START_PROGRAM_ON_MANAGEMENT_SERVER_ACTION_TYPE_KEY ="StartProgramOnManagementServerActionType";
	public static String SEND_EMAIL_MOBILE_PHONE_ACTION_TYPE_KEY ="SendEmailMobilePhoneActionType";
	public static String START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_ACTION_TYPE_KEY ="StartProgramSystemThatGeneratedEventActionType";
	public static String SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_ACTION_TYPE_KEY ="SendSnmpTrapReliablyNetViewHostActionType";
	public static String POST_NEWSGROUP_ACTION_TYPE_KEY ="PostNewsgroupActionType";
	public static String START_PROGRAM_ON_SYSTEM_ACTION_TYPE_KEY ="StartProgramOnSystemActionType";
	public static String MODIFY_EVENT_AND_SEND_ACTION_TYPE_KEY ="ModifyEventAndSendActionType";
	public static String SEND_EMAIL_ACTION_TYPE_KEY ="SendEmailActionType";
	public static String SEND_SNMP_INFORM_REQUEST_IP_HOST_ACTION_TYPE_KEY ="SendSnmpInformRequestIpHostActionType";
	public static String SEND_SNMP_TRAP_IP_HOST_ACTION_TYPE_KEY ="SendSnmpTrapIpHostActionType";
	public static String START_TASK_SPECIFIED_SYSTEM_ACTION_TYPE_KEY ="StartTaskSpecifiedSystemActionType";
	public static String START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY ="StartTaskOnSystemThatGeneratesEventActionType";
	public static String TIMED_ALARM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY ="TimedAlarmThatGeneratesEventActionType";
	public static String TIMED_ALARM_THAT_STARTS_PROGRAM_ACTION_TYPE_KEY ="TimedAlarmThatStartsProgramActionType";
	public static String SET_EVENT_SYSTEM_VARIABLE_ACTION_TYPE_KEY ="SetEventSystemVariableActionType";
	public static String LOG_TO_LOG_FILE_ACTION_TYPE_KEY="LogToLogFileActionType";
	/**
	 * Ends in the same plural "Events" form as its parameters key. actionClassElementTypeMap maps
	 * it to SEND_EVENT_TO_SYSLOG_SERVER_CLASS_KEY.
	 */
	public static String SEND_EVENT_TO_SYSLOG_SERVER_ACTION_TYPE_KEY="SendEventsToSyslogServerActionType";	
	
	/**
	 * Fully qualified handler class names, kept only as strings. Each one is a key in actionsList
	 * and a value in actionClassElementTypeMap, so changing a string here changes both tables
	 * together. Nothing in this class loads these classes, so a name that matches no class is not
	 * noticed here.
	 */
	public static String EVENT_LOGGER_CLASS_KEY = "com.syrerio.twg.alertmgr.EventLogger";
	public static String NUMERICAL_PAGER_CLASS_KEY= "com.syrerio.twg.alertmgr.NumericalPager";
	public static String ALPHANUM_PAGER_CLASS_KEY= "com.syrerio.twg.alertmgr.AlphaNumericPager";
	public static String ADD_RM_GRP_CLASS_KEY = "com.syrerio.twg.engine.AddRemoveGroupToStaticGroupEventHandler";
	public static String ADD_RM_GRP_EVT_SYS_CLASS_KEY ="com.syrerio.twg.engine.AddRemoveStaticGroupMOIDEventHandler";
	public static String FORWARD_EIF_EVENT_CLASS_KEY ="com.syrerio.twg.tec.ForwardToEifEventHandler";
	public static String FORWARD_EIF_PROBE_EVENT_CLASS_KEY="com.syrerio.twg.eif.SendEventToEifProbeHandler";
	public static String START_PRGM_MGT_SRV_CLASS_KEY ="com.syrerio.twg.alertmgr.LocalCommand";
	public static String MOBILE_EMAIL_CLASS_KEY ="com.syrerio.twg.itech.MobileEmailAlert";
	public static String START_PRGM_EVT_SYS_CLASS_KEY ="com.syrerio.twg.alertmgr.NativeMpmRemoteCmd";
	public static String SEND_SNMP_TRAP_NETVIEW_CLASS_KEY ="com.syrerio.twg.alertmgr.NetViewSNMPEventHandler";
	public static String POST_NEWSGROUP_CLASS_KEY ="com.syrerio.twg.itech.TWGNNTPActionHandler";
	public static String START_PRGM_SYS_CLASS_KEY ="com.syrerio.twg.alertmgr.RemoteCommand";
	public static String RESEND_MODIFY_EVT_CLASS_KEY ="com.syrerio.twg.prob_mgr.ResendModifiedEventHandler";
	public static String EMAIL_CLASS_KEY ="com.syrerio.twg.itech.TWGSMTPActionHandler";
	public static String SEND_SNMP_REQ_IPHOST_CLASS_KEY ="com.syrerio.twg.alertmgr.SNMPEnhancedEventHandler";
	public static String SEND_SNMP_TRAP_IPHOST_CLASS_KEY ="com.syrerio.twg.alertmgr.SNMPEventHandler";
	public static String START_TASK_SYS_CLASS_KEY="com.syrerio.twg.alertmgr.TargetedTaskLauncher";
	public static String START_TASK_EVT_SYS_CLASS_KEY="com.syrerio.twg.alertmgr.TaskLauncher";
	public static String TIMED_ALARM_GEN_EVT_CLASS_KEY="com.syrerio.twg.prob_mgr.TimedAlarmEventHandler";
	public static String TIMED_ALARM_START_PRGM_CLASS_KEY="com.syrerio.twg.prob_mgr.TimedAlarmLocalCommandEventHandler";	
	public static String SET_SYS_VAR_CLASS_KEY ="com.syrerio.twg.alertmgr.TWGSetSysVarEventHandler";
	public static String LOG_TO_FILE_CLASS_KEY="com.syrerio.twg.alertmgr.TWGTextLogEventHandler";
	public static String SEND_EVENT_TO_SYSLOG_SERVER_CLASS_KEY="com.ibm.director.server.automation.evtact.syslog.SyslogEventHandler";

	/**
	 * The two history states. HistoryStatus holds them at fixed positions, NOT_SAVED at index 0
	 * and SAVED at index 1, so code that picks a state by index depends on this order.
	 */
	public static String NOT_SAVED="Not saved";
	public static String SAVED="Saved";
	
	/**
	 * Element names for action documents and their parameter blocks. Many of them appear in the
	 * parmElements lists. Some also key DropDownMenus, which is how a parameter gets a fixed set
	 * of choices rather than free text.
	 */
	public static String EVENT_ACTIONS_KEY="EventActions";
	public static String EVENT_ACTION_KEY="EventAction";
	public static String HISTORY_KEY="History";
	public static String LANGUAGE_KEY="Language";
	public static String TIMEZONE_KEY="Timezone";
	public static String GENERL_PARAMETER_KEY="GeneralParameters";
	public static String PARAMETER_KEY="Parameter";
	public static String INDEX_KEY="Index";
	public static String LABEL_KEY="Label";
	/**
	 * Keys the COM1 to COM4 choice list in DropDownMenus. It is also the first child name in both
	 * pager parameter lists.
	 */
	public static String SERAIL_PORT_DEVICE_NAME_KEY="SerialPortDeviceName";
	public static String PAGER_NUMBER_KEY="PagerNumber";
	public static String NUMERICAL_MESSAGE_KEY="NumericalMessage";
	public static String MODEM_INIT_STRING_KEY="ModemInitializationString";
	public static String PAGER_ID_PIN_KEY="PagerIdOrPin";
	public static String TEXT_MSG_TO_SEND_KEY="TextMessageToSend";
	public static String PAGER_NETWORK_ACCESS_NUMBER_KEY="PagingNetworkAccessNumber";
	public static String SOURCE_GRP_KEY="SourceGroup";
	public static String TARGET_STATIC_GRP_KEY="TargetStaticGroup";
	/**
	 * Two distinct option keys. GROUP_MEMBER_ADD_REMOVE_OPT_KEY selects the source-group choices
	 * and EVENT_SYSTEM_ADD_REMOVE_OPT_KEY selects the event-system choices in DropDownMenus, and
	 * each has three entries.
	 */
	public static String GROUP_MEMBER_ADD_REMOVE_OPT_KEY="GroupMemberAddOrRemoveOption";
	public static String EVENT_SYSTEM_ADD_REMOVE_OPT_KEY="EventSystemAddOrRemoveOption";
	public static String SERVER_LOCATION_KEY="ServerLocation";
	public static String SERVER_PORT_KEY="ServerPort";
	/**
	 * Keys the Enabled/Disabled list in DropDownMenus. It is used by both the console-event and
	 * the probe parameter lists.
	 */
	public static String EVENT_CACHING_KEY="EventCaching";
	public static String CONFIG_PARAM_KEY="ConfigurationParameters";
	public static String PRGM_FILE_NAME_KEY="ProgramFileName";
	/**
	 * Holds the same text as PROGRAM_PATH_KEY, "ProgramPath", so the program-start lists and the
	 * timed-alarm list expect the same element name even though they use different constants.
	 */
	public static String PRGM_PATH_KEY="ProgramPath";
	public static String IP_HOST_NAME_KEY="IpAddressOrHostName";
	/**
	 * The program-on-a-system list puts this key first. DropDownMenus maps the same text to the
	 * four transport choices built near the end of its block.
	 */
	public static String PROTOCOL_KEY="Protocol";
	public static String SENT_TO_EMAIL_ADDR_KEY="SendToEmailAddress";
	public static String REPLAY_TO_EMAIL_ADDR_KEY="ReplyToEmailAddress";
	public static String MAIL_SERVER_KEY="EmailSmtpServer";
	public static String MAIL_SERVER_PORT_KEY="EmailSmtpServerPort";
	public static String SUBJECT_OF_MSG_KEY="SubjectOfMessage";
	public static String BODY_OF_MSG_KEY="BodyOfMessage";
	public static String DEST_IP_HOST_NAME_KEY="DestinationIpAddressOrHostName";
	public static String COMMUNITY_NAME_KEY="CommunityName";
	/**
	 * The two SNMP version keys select different drop-downs. SNMP_VERSION_KEY offers versions 1, 2
	 * and 3 and belongs to the trap-to-IP-host list. SNMP_VERSION23_KEY offers only versions 2 and
	 * 3 and belongs to the inform-request list.
	 */
	public static String SNMP_VERSION_KEY="SnmpTrapVersion";
	public static String SNMP_VERSION23_KEY="SnmpTrapVersion23";
	public static String SNMPV3_PROFILE_KEY="SnmpV3Profile";
	public static String USER_ID_KEY="UserID";
	public static String AUTH_PROTOCOL_KEY="AuthenticationProtocol";
	/**
	 * Each password has a plain and an encrypted element name. Both SNMP parameter lists in
	 * parmElements include only the encrypted names, so the plain AUTH_PASSWORD_KEY and
	 * PRIVACY_PASSWORD_KEY are not among the expected children of those blocks.
	 */
	public static String AUTH_PASSWORD_ENCRYPTED_KEY="AuthenticationPasswordEncrypted";
	public static String AUTH_PASSWORD_KEY="AuthenticationPassword";
	public static String PRIVACY_PROTOCOL_KEY="PrivacyProtocol";
	public static String PRIVACY_PASSWORD_ENCRYPTED_KEY="PrivacyPasswordEncrypted";
	public static String PRIVACY_PASSWORD_KEY="PrivacyPassword";
	public static String NEWSGROUP_KEY="Newsgroup";
	public static String REPLAY_TO_ADDR_KEY="ReplyToAddress";
	public static String NEWS_HOST_KEY="NewsHost";
	/**
	 * A bare "Port" name. Of the parmElements lists, only the newsgroup list uses it, and it sits
	 * fourth there, after the news host.
	 */
	public static String PORT_KEY="Port";
	public static String SUBJECT_FOR_NEWS_POSTING_KEY="SubjectForNewsPosting";
	public static String BODY_OF_NEWS_POSTING_KEY="BodyOfNewsPosting";
	public static String NEW_EVT_TEXT_KEY="NewEventText";
	public static String NEW_EVT_SEVERITY_KEY="NewEventSeverity";
	public static String DETAIL_SLOT_KEY="DetailSlotSettings";
	public static String TASK_KEY="Task";
	public static String TASK_ID_KEY="TaskID";
	public static String SYSTEM_ID_KEY="SystemID";
	public static String SYSTEM_NAME_KEY="SystemName";
	public static String TIMED_ALARM_ID_KEY="TimedAlarmID";
	public static String TIMED_ALARM_TRIGGERS_KEY="TimeUntilAlarmTriggersInSeconds";
	public static String ALARM_EVT_SUBTYPE_KEY="AlarmEventSubtype";
	public static String PROBLEM_SEVERITY_KEY="ProblemSeverity";
	public static String PROGRAM_SPEC_KEY="ProgramSpecification";
	/**
	 * Same text as PRGM_PATH_KEY. The timed-alarm program list uses this constant, and the three
	 * program-start lists use the other.
	 */
	public static String PROGRAM_PATH_KEY="ProgramPath";
	public static String VARIABLE_NAME_KEY="VariableName";
	public static String NEW_VALUE_KEY="NewValue";
	public static String RESET_VALUE_KEY="ResetValue";
	public static String TIME_UNTIL_RESET_KEY="TimeUntilAutomaticValueReset";
	public static String LOG_FILE_NAME_KEY="LogFileName";
	public static String MAX_LOG_SIZE_KEY="MaximumLogSize";
	public static String LOG_COMMENT_KEY="LogCommentField";
	
	//Syslog server action keys
	public static String PRIMARY_DESTINATION_ADDR_KEY="PrimaryDestinationIpAddressOrHostName";
	/**
	 * Each syslog destination has its own address, port and protocol element. Both protocol keys
	 * map in DropDownMenus to one shared TCP/UDP list object.
	 */
	public static String PRIMARY_DESTINATION_PORT_KEY="PrimaryDestinationPort";
	public static String PRIMARY_DESTINATION_PROTOCOL_KEY="PrimaryDestinationProtocol";
	public static String SECONDARY_DESTINATION_ADDR_KEY="SecondaryDestinationIpAddressOrHostName";
	public static String SECONDARY_DESTINATION_PORT_KEY="SecondaryDestinationPort";
	public static String SECONDARY_DESTINATION_PROTOCOL_KEY="SecondaryDestinationProtocol";
	public static String FACILITY_NAME_KEY="FacilityName";
	public static String EVENT_DATA_SELECTION_KEY="EventDataSelection";

	
	/**
	 * Filter kinds. filterTypes lists them as Simple, Duplication, Exclusion, Threshold, which is
	 * not the order declared here. Code that indexes filterTypes must use that list's order.
	 */
	public static String SIMPLE_FILTER_KEY="Simple";
	public static String THRESHOLD_FILTER_KEY="Threshold";
	public static String EXCLUSION_FILTER_KEY="Exclusion";
	public static String DUPLICATION_FILTER_KEY="Duplication";	
	
	/**
	 * Interval units, collected in defaultUnits in the order hour, minute, second.
	 */
	public static String UNIT_HR_KEY="Hour";
	public static String UNIT_MIN_KEY="Minute";
	public static String UNIT_SEC_KEY="Second";

	/**
	 * Severity names. defaulSeverities holds the six in this order. The severity drop-down adds
	 * one extra choice in front, so a severity's index there is one higher. For example, Minor is
	 * at index 2 in defaulSeverities and at index 3 in the drop-down.
	 */
	public static String SEVERITY_FATAL="Fatal";
	public static String SEVERITY_CRITICAL="Critical";
	public static String SEVERITY_MINOR="Minor";
	public static String SEVERITY_WARNING="Warning";
	public static String SEVERITY_INFO="Informational";
	public static String SEVERITY_UNKNOWN="Unknown";
	
	/**
	 * Event categories. defaultCategories holds Alert then Resolution.
	 */
	public static String CAT_ALERT="Alert";
	public static String CAT_RESOLUTION="Resolution";
	
	/**
	 * Case-matching choices. defaultTextCases lists Insensitive first.
	 */
	public static String TEXT_CASEINSENSITIVE="Insensitive";
	public static String TEXT_CASESENSITIVE="Sensitive";
	
	/**
	 * Display texts for the text-matching modes. defaultTextTypes lists them as All words, Any
	 * words, Exact phrase, which differs from the order declared here.
	 */
	public static String TEXT_TYPE_ANYWORD="Any words";
	public static String TEXT_TYPE_EXACTPHRASE_MSG="Exact phrase";
	public static String TEXT_TYPE_ALLWORDS_MSG="All words";
	
	public static String EVENT_FILTERS_KEY = "EventFilters";
	public static String EVENT_FILTER_KEY = "EventFilter";
	/**
	 * The constant name mixes cases, but its text "FilterType" follows the same capitalised form
	 * as the other element names.
	 */
	public static String Filter_TYPE_KEY = "FilterType";
	public static String EVENT_TYPES_KEY = "EventTypes";
	public static String EVENT_TYPE_KEY = "EventType";
	public static String COMP_CATS_KEY  = "ComponentCategories";
	public static String COMP_CAT_KEY  = "ComponentCategory";
	public static String COMP_TYPE_KEY  = "ComponentType";
	public static String COMP_INST_KEY  = "ComponentInstance";
	public static String COND_TYPES_KEY  = "ConditionTypes";
	public static String COND_TYPE_KEY  = "ConditionType";
	public static String COND_KEY  = "Condition";
	public static String COND_VALUE_KEY  = "ConditionValue";
	public static String EXCLUDED_EVENT_TYPES_KEY  = "ExcludedEventTypes";
	public static String EVENT_SEVERITIES_KEY  = "EventSeverities";
	public static String SEVERITY_KEY  = "Severity";
	public static String EVENT_CATEGORIES_KEY  = "EventCategories";
	public static String CATEGORY_KEY  = "Category";
	public static String TEXT_KEY  = "Text";
	public static String TEXT_CASE_KEY  = "TextCase";
	public static String TEXT_TYPE_KEY  = "TextType";
	public static String EVENT_SENDERS_KEY  = "EventSenders";
	public static String SENDER_KEY  = "Sender";
	public static String FREQUENCY_KEY  = "Frequency";
	public static String FREQUENCY_COUNT_KEY  = "FrequencyCount";
	public static String FREQUENCY_INTERVAL_KEY = "FrequencyInterval";
	public static String INTERVAL_KEY  = "Interval";
	public static String UNIT_KEY  = "Unit";
	public static String SYSTEM_VARIABLES_KEY  = "SystemVariables";
	public static String SYSTEM_VARIABLE_KEY  = "SystemVariable";
	public static String EXTENDED_DETAILS_KEY  = "ExtendedDetails";
	public static String EXTENDED_DETAIL_KEY  = "ExtendedDetail";
	public static String TIME_RANGES_KEY  = "TimeRanges";
	public static String TIME_RANGE_KEY  = "TimeRange";
	public static String DAY_KEY  = "Day";
	public static String START_TIME_KEY  = "StartTime";
	public static String END_TIME_KEY  = "EndTime";
	public static String SERVER_ZONE_KEY  = "ServerZone";
	public static String DETAILS_STRING_KEY  = "DetailsString";
	public static String DETAILS_SHORT_KEY  = "DetailsShort";
	/**
	 * Each Details* element name is a key in detailDataType, which gives it a fixed integer code.
	 * A name not listed there, such as one with other letter case, yields null from get.
	 */
	public static String DETAILS_INT_KEY  = "DetailsInt";
	public static String DETAILS_LONG_KEY  = "DetailsLong";
	public static String DETAILS_DOUBLE_KEY  = "DetailsDouble";
	public static String DETAILS_FLOAT_KEY  = "DetailsFloat";
	public static String DETAILS_BOOLEAN_KEY  = "DetailsBoolean";
	public static String DETAILS_DATE_KEY  = "DetailsDate";
	public static String KEYWORD_KEY  = "Keyword";
	public static String OPERATOR_KEY  = "Operator";
	/**
	 * Operator display texts. Each one except OPERATOR_UNKNOWN is a key in operatorMap, so a
	 * lookup of OPERATOR_UNKNOWN there returns null. Each case-sensitive text begins with its
	 * plain counterpart, so a startsWith test for "equal to" also matches "equal to (case
	 * sensitive)".
	 */
	public static String OPERATOR_EQUAL_TO_VALUE = "equal to";
	public static String OPERATOR_NOT_EQUAL_TO_VALUE = "not equal to";
	public static String OPERATOR_EQUAL_TO_CASE_SEN_VALUE = "equal to (case sensitive)";
	public static String OPERATOR_NOT_EQUAL_TO_CASE_SEN_VALUE = "not equal to (case sensitive)";
	public static String OPERATOR_UNKNOWN = "unknown";
	/**
	 * Element names for plan documents and their targets. A target can be named by endpoint,
	 * element, group or IP address.
	 */
	public static String EVENT_PLANS_KEY  = "EventPlans";
	public static String EVENT_PLAN_KEY  = "EventPlan";
	public static String TARGETS_KEY  = "Targets";
	public static String TARGET_KEY  = "Target";
	public static String MANAGED_ENDPOINT_KEY  = "ManagedEndpoint";
	public static String MANAGED_ELEMENT_KEY  = "ManagedElement";
	public static String GROUP_KEY  = "Group";
	public static String IP_ADDRESS_KEY  = "IpAddress";
	
	/**
	 * The status element and its values. A plan is Basic or Advanced, and Active or Inactive.
	 */
	public static String STATUS_KEY = "Status";
	public static String PLAN_BASIC_VALUE = "Basic";
	public static String PLAN_ADVANCED_VALUE = "Advanced";
	public static String PLAN_STATUS_ACTIVE_VALUE = "Active";
	public static String PLAN_STATUS_INACTIVE_VALUE = "Inactive";
	
	/**
	 * Maps each handler class-name string to the label shown for that action. To get a label from
	 * an action type element name, look it up in actionClassElementTypeMap first and then here.
	 * For example, SendEmailActionType gives EMAIL_CLASS_KEY, which gives "Send an e-mail
	 * (Internet SMTP)". Hashtable throws NullPointerException on a null key or value, so every
	 * constant used here must already be assigned, which holds because they are declared above
	 * this block.
	 */
	public static Hashtable<String,String> actionsList = new Hashtable<String, String>();
	static {
		actionsList.put(EVENT_LOGGER_CLASS_KEY,"Add to the event log");
		actionsList.put(NUMERICAL_PAGER_CLASS_KEY,"Send a numeric page");
		actionsList.put(ALPHANUM_PAGER_CLASS_KEY,"Send an alphanumeric page (using TAP)");
		actionsList.put(ADD_RM_GRP_CLASS_KEY,"Static group: add or remove group members");
		actionsList.put(ADD_RM_GRP_EVT_SYS_CLASS_KEY,"Static group: add or remove the event-generating system");
		actionsList.put(FORWARD_EIF_EVENT_CLASS_KEY,"Send a Tivoli Enterprise Console event");
		actionsList.put(FORWARD_EIF_PROBE_EVENT_CLASS_KEY,"Send an event to Tivoli Event Integration Facility (EIF) probe");
		actionsList.put(START_PRGM_MGT_SRV_CLASS_KEY,"Start a program on the management server");
		actionsList.put(MOBILE_EMAIL_CLASS_KEY,"Send an e-mail to a mobile phone");
		actionsList.put(START_PRGM_EVT_SYS_CLASS_KEY,"Start a program on the system that generated the event");
		actionsList.put(SEND_SNMP_TRAP_NETVIEW_CLASS_KEY,"Send an SNMP trap reliably to a NetView host");
		actionsList.put(POST_NEWSGROUP_CLASS_KEY,"Post to a newsgroup (NNTP)");
		actionsList.put(START_PRGM_SYS_CLASS_KEY,"Start a program on a system");
		actionsList.put(RESEND_MODIFY_EVT_CLASS_KEY,"Modify an event and send it");
		actionsList.put(EMAIL_CLASS_KEY,"Send an e-mail (Internet SMTP)");
		actionsList.put(SEND_SNMP_REQ_IPHOST_CLASS_KEY,"Send an SNMP inform request to an IP host");
		actionsList.put(SEND_SNMP_TRAP_IPHOST_CLASS_KEY,"Send an SNMP trap to an IP host");
		actionsList.put(START_TASK_SYS_CLASS_KEY,"Start a task on a specified system");
		actionsList.put(START_TASK_EVT_SYS_CLASS_KEY,"Start a task on the system that generated the event");
		actionsList.put(TIMED_ALARM_GEN_EVT_CLASS_KEY,"Timed alarm that generates an event");
		actionsList.put(TIMED_ALARM_START_PRGM_CLASS_KEY,"Timed alarm that starts a program");
		actionsList.put(SET_SYS_VAR_CLASS_KEY,"Set an event system variable");
		actionsList.put(LOG_TO_FILE_CLASS_KEY,"Log to a log file");
		actionsList.put(SEND_EVENT_TO_SYSLOG_SERVER_CLASS_KEY,"Send events to Syslog server");
	}
	
	/**
	 * Declared without an initializer, so it is null until the block below runs. Each handler
	 * class-name string appears as a value only once, so scanning the values to map a class name
	 * back to its element type finds at most one key.
	 */
	public static Hashtable<String,String> actionClassElementTypeMap;
	static {
		actionClassElementTypeMap = new Hashtable<String,String>(); 
		actionClassElementTypeMap.put(ADD_TO_THE_EVENT_LOG_ACTION_TYPE_KEY ,EVENT_LOGGER_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_NUMERIC_PAGE_ACTION_TYPE_KEY,NUMERICAL_PAGER_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_ALPHANUMERIC_PAGE_ACTION_TYPE_KEY,ALPHANUM_PAGER_CLASS_KEY);
		// The key is written as a literal whose text equals
		// STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_ACTION_TYPE_KEY. Reassigning or editing that
		// constant does not change this entry.
		actionClassElementTypeMap.put("StaticGroupAddOrRemoveGroupMembersActionType",ADD_RM_GRP_CLASS_KEY);
		actionClassElementTypeMap.put(STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_ACTION_TYPE_KEY,ADD_RM_GRP_EVT_SYS_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_ACTION_TYPE_KEY,FORWARD_EIF_EVENT_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_EVENT_TO_TIVOLI_EIF_PROBE_ACTION_TYPE_KEY,FORWARD_EIF_PROBE_EVENT_CLASS_KEY);
		actionClassElementTypeMap.put(START_PROGRAM_ON_MANAGEMENT_SERVER_ACTION_TYPE_KEY,START_PRGM_MGT_SRV_CLASS_KEY);
		actionClassElementTypeMap.put(START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_ACTION_TYPE_KEY,START_PRGM_EVT_SYS_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_EMAIL_MOBILE_PHONE_ACTION_TYPE_KEY,MOBILE_EMAIL_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_EMAIL_ACTION_TYPE_KEY,EMAIL_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_ACTION_TYPE_KEY,SEND_SNMP_TRAP_NETVIEW_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_SNMP_INFORM_REQUEST_IP_HOST_ACTION_TYPE_KEY,SEND_SNMP_REQ_IPHOST_CLASS_KEY);
		actionClassElementTypeMap.put(POST_NEWSGROUP_ACTION_TYPE_KEY,POST_NEWSGROUP_CLASS_KEY);
		actionClassElementTypeMap.put(START_PROGRAM_ON_SYSTEM_ACTION_TYPE_KEY,START_PRGM_SYS_CLASS_KEY);
		actionClassElementTypeMap.put(MODIFY_EVENT_AND_SEND_ACTION_TYPE_KEY,RESEND_MODIFY_EVT_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_SNMP_TRAP_IP_HOST_ACTION_TYPE_KEY,SEND_SNMP_TRAP_IPHOST_CLASS_KEY);
		actionClassElementTypeMap.put(START_TASK_SPECIFIED_SYSTEM_ACTION_TYPE_KEY,START_TASK_SYS_CLASS_KEY);
		actionClassElementTypeMap.put(START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY,START_TASK_EVT_SYS_CLASS_KEY);
		actionClassElementTypeMap.put(TIMED_ALARM_THAT_GENERATES_EVENT_ACTION_TYPE_KEY,TIMED_ALARM_GEN_EVT_CLASS_KEY);
		actionClassElementTypeMap.put(TIMED_ALARM_THAT_STARTS_PROGRAM_ACTION_TYPE_KEY,TIMED_ALARM_START_PRGM_CLASS_KEY);
		actionClassElementTypeMap.put(SET_EVENT_SYSTEM_VARIABLE_ACTION_TYPE_KEY,SET_SYS_VAR_CLASS_KEY);
		actionClassElementTypeMap.put(LOG_TO_LOG_FILE_ACTION_TYPE_KEY,LOG_TO_FILE_CLASS_KEY);
		actionClassElementTypeMap.put(SEND_EVENT_TO_SYSLOG_SERVER_ACTION_TYPE_KEY,SEND_EVENT_TO_SYSLOG_SERVER_CLASS_KEY);
	}
	
	/**
	 * Raw HashMap from a parameters element name to a List of its child element names in document
	 * order. Because the map is raw, get returns Object and callers must cast it to List. Nothing
	 * here stops a value of another type from being put.
	 */
	public static HashMap parmElements;
	static {
		parmElements = new HashMap();
		// One variable is reused for every list. Each section assigns a fresh ArrayList before
		// filling it, so every map entry owns its own list. Filling the previous list again would
		// make earlier keys show later contents.
		List<String> elements=null;
		
		
		//Log to a log file
		elements= new ArrayList<String>();
		// add with indexes 0, 1, 2 in sequence behaves like a plain append. An index larger than
		// the current size throws IndexOutOfBoundsException, so new names must be inserted in
		// sequence.
		elements.add(0,LOG_FILE_NAME_KEY);
		elements.add(1,MAX_LOG_SIZE_KEY);
		elements.add(2,LOG_COMMENT_KEY);
		parmElements.put(LOG_TO_LOG_FILE_PARAMETERS_KEY, (List)elements);
		
		//Modify event and send
		elements= new ArrayList<String>();
		// DETAIL_SLOT_KEY comes last, after the new text and new severity. NEW_EVT_SEVERITY_KEY
		// also keys the severity drop-down that begins with "Use Event Severity".
		elements.add(0,NEW_EVT_TEXT_KEY);
		elements.add(1,NEW_EVT_SEVERITY_KEY);
		elements.add(2,DETAIL_SLOT_KEY);
		parmElements.put(MODIFY_EVENT_AND_SEND_PARAMETERS_KEY, (List)elements);
		
		//Post newsgroup
		elements= new ArrayList<String>();
		// Six children, starting with the newsgroup and the reply-to address. The subject and body
		// come last.
		elements.add(0,NEWSGROUP_KEY);
		elements.add(1,REPLAY_TO_ADDR_KEY);
		elements.add(2,NEWS_HOST_KEY);
		elements.add(3,PORT_KEY);
		elements.add(4,SUBJECT_FOR_NEWS_POSTING_KEY);
		elements.add(5,BODY_OF_NEWS_POSTING_KEY);
	    parmElements.put(POST_NEWSGROUP_PARAMETERS_KEY, (List)elements);
	    
		//Send numeric page
		elements= new ArrayList<String>();
		// The numeric-page and alphanumeric-page lists both start with the serial port name and
		// end with the modem initialisation string. In between, this list has two names and the
		// other has three.
		elements.add(0,SERAIL_PORT_DEVICE_NAME_KEY);
		elements.add(1,PAGER_NUMBER_KEY);
		elements.add(2,NUMERICAL_MESSAGE_KEY);
		elements.add(3,MODEM_INIT_STRING_KEY);
        parmElements.put(SEND_NUMERIC_PAGE_PARAMETERS_KEY, (List)elements);
        
		//Send Tivoli Enterprise Console event
		elements= new ArrayList<String>();
		// Same four names in the same order as the event-integration probe list further down, but
		// held in a separate list object, so changing one list leaves the other as it is.
		elements.add(0,SERVER_LOCATION_KEY);
		elements.add(1,SERVER_PORT_KEY);
		elements.add(2,EVENT_CACHING_KEY);
		elements.add(3,CONFIG_PARAM_KEY);
        parmElements.put(SEND_TIVOLI_ENTERPRISE_CONSOLE_EVENT_PARAMETERS_KEY, (List)elements);
        
        //Send alphanumeric page
        elements= new ArrayList<String>();
		elements.add(0,SERAIL_PORT_DEVICE_NAME_KEY);
		elements.add(1,PAGER_NETWORK_ACCESS_NUMBER_KEY);
		elements.add(2,PAGER_ID_PIN_KEY);
		elements.add(3,TEXT_MSG_TO_SEND_KEY);
		elements.add(4,MODEM_INIT_STRING_KEY);
        parmElements.put(SEND_ALPHANUMERIC_PAGE_PARAMETERS_KEY, (List)elements);
        
        //Send e-mail
        elements= new ArrayList<String>();
		// The e-mail list and the mobile-phone e-mail list below hold identical names in identical
		// order. They are separate list objects.
		elements.add(0,SENT_TO_EMAIL_ADDR_KEY);
		elements.add(1,REPLAY_TO_EMAIL_ADDR_KEY);
		elements.add(2,MAIL_SERVER_KEY);
		elements.add(3,MAIL_SERVER_PORT_KEY);
		elements.add(4,SUBJECT_OF_MSG_KEY);
		elements.add(5,BODY_OF_MSG_KEY);
        parmElements.put(SEND_EMAIL_PARAMETERS_KEY, (List)elements);
        
        //Send e-mail to a mobile phone
        elements= new ArrayList<String>();
		elements.add(0,SENT_TO_EMAIL_ADDR_KEY);
		elements.add(1,REPLAY_TO_EMAIL_ADDR_KEY);
		elements.add(2,MAIL_SERVER_KEY);
		elements.add(3,MAIL_SERVER_PORT_KEY);
		elements.add(4,SUBJECT_OF_MSG_KEY);
		elements.add(5,BODY_OF_MSG_KEY);
        parmElements.put(SEND_EMAIL_MOBILE_PHONE_PARAMETERS_KEY, (List)elements);

        //Send SNMP inform request to an IP host
        elements= new ArrayList<String>();
		// Eight children. Index 2 is SNMP_VERSION23_KEY, which limits the version choices to 2 and
		// 3. The password entries use the encrypted names.
		elements.add(0,DEST_IP_HOST_NAME_KEY);
		elements.add(1,COMMUNITY_NAME_KEY);
		elements.add(2,SNMP_VERSION23_KEY);
		elements.add(3,USER_ID_KEY);
		elements.add(4,AUTH_PROTOCOL_KEY);
		elements.add(5,AUTH_PASSWORD_ENCRYPTED_KEY);
		elements.add(6,PRIVACY_PROTOCOL_KEY);
		elements.add(7,PRIVACY_PASSWORD_ENCRYPTED_KEY);
        parmElements.put(SEND_SNMP_INFORM_REQUEST_IP_HOST_PARAMETERS_KEY, (List) elements);
        
        
        //Send an SNMP trap reliably to a NetView host
        elements= new ArrayList<String>();
		// Only the destination and community names are expected for this action. None of the
		// version or security names appear here.
		elements.add(0,DEST_IP_HOST_NAME_KEY);
		elements.add(1,COMMUNITY_NAME_KEY);
        parmElements.put(SEND_SNMP_TRAP_RELIABLY_NET_VIEW_HOST_PARAMETERS_KEY, (List) elements);
	    
        //Send an SNMP trap to an IP host
        elements= new ArrayList<String>();
		// Matches the inform-request list entry for entry, except that index 2 is
		// SNMP_VERSION_KEY. That key allows version 1 as well.
		elements.add(0,DEST_IP_HOST_NAME_KEY);
		elements.add(1,COMMUNITY_NAME_KEY);
		elements.add(2,SNMP_VERSION_KEY);
		elements.add(3,USER_ID_KEY);
		elements.add(4,AUTH_PROTOCOL_KEY);
		elements.add(5,AUTH_PASSWORD_ENCRYPTED_KEY);
		elements.add(6,PRIVACY_PROTOCOL_KEY);
		elements.add(7,PRIVACY_PASSWORD_ENCRYPTED_KEY);
		parmElements.put(SEND_SNMP_TRAP_IP_HOST_PARAMETERS_KEY, (List) elements);
	    
		//Set an event system variable
	    elements= new ArrayList<String>();
		// Four children: the variable name, its new value, a reset value and the time until the
		// automatic reset.
		elements.add(0,VARIABLE_NAME_KEY);
		elements.add(1,NEW_VALUE_KEY);
		elements.add(2,RESET_VALUE_KEY);
		elements.add(3,TIME_UNTIL_RESET_KEY);
		parmElements.put(SET_EVENT_SYSTEM_VARIABLE_PARAMETERS_KEY, (List) elements);
		
		//Start a program on a system
	    elements= new ArrayList<String>();
		// PROTOCOL_KEY is first, so this list has four children. The program lists for the
		// management server and for the event-generating system have only the file name and path.
		elements.add(0,PROTOCOL_KEY);
		elements.add(1,IP_HOST_NAME_KEY);
		elements.add(2,PRGM_FILE_NAME_KEY);
		elements.add(3,PRGM_PATH_KEY);
		parmElements.put(START_PROGRAM_ON_SYSTEM_PARAMETERS_KEY, (List) elements);
	    
		//Start a program on the management server
	    elements= new ArrayList<String>();
		elements.add(0,PRGM_FILE_NAME_KEY);
		elements.add(1,PRGM_PATH_KEY);
		parmElements.put(START_PROGRAM_ON_MANAGEMENT_SERVER_PARAMETERS_KEY, (List) elements);
	    
		//Start a program on the system that generated the event
	    elements= new ArrayList<String>();
		elements.add(0,PRGM_FILE_NAME_KEY);
		elements.add(1,PRGM_PATH_KEY);
		parmElements.put(START_PROGRAM_SYSTEM_THAT_GENERATED_EVENT_PARAMETERS_KEY, (List) elements);
		
		//Start a task on a specified system
        elements= new ArrayList<String>();
		// The specified-system list ends with SYSTEM_NAME_KEY. The list for the event-generating
		// system below stops after the task ID.
		elements.add(0,TASK_KEY);
		elements.add(1,TASK_ID_KEY);
		elements.add(2,SYSTEM_NAME_KEY);
		parmElements.put(START_TASK_SPECIFIED_SYSTEM_PARAMETERS_KEY, (List) elements);
        
		//Start a task on a system that generates an event
        elements= new ArrayList<String>();
		elements.add(0,TASK_KEY);
		elements.add(1,TASK_ID_KEY);
		parmElements.put(START_TASK_ON_SYSTEM_THAT_GENERATES_EVENT_PARAMETERS_KEY, (List) elements);
		
		//Static group: add or remove group members
        elements= new ArrayList<String>();
		// Source group, target group, then the add or remove option. The event-system variant
		// below has no source group, and its option key differs.
		elements.add(0,SOURCE_GRP_KEY);
		elements.add(1,TARGET_STATIC_GRP_KEY);
		elements.add(2,GROUP_MEMBER_ADD_REMOVE_OPT_KEY);
		parmElements.put(STATIC_GROUP_ADD_OR_REMOVE_GROUP_MEMBERS_PARAMETERS_KEY, (List) elements);
		
		//Static group: add or remove the event-generating system
        elements= new ArrayList<String>();
		elements.add(0,TARGET_STATIC_GRP_KEY);
		elements.add(1,EVENT_SYSTEM_ADD_REMOVE_OPT_KEY);
		parmElements.put(STATIC_GROUP_ADD_OR_REMOVE_EVENT_GENERATING_SYSTEM_PARAMETERS_KEY, (List) elements);
		
		//Timed alarm that generates an event
        elements= new ArrayList<String>();
		// Both timed-alarm lists start with the alarm ID and the trigger time. This one then
		// expects event text, a subtype and a severity, and PROBLEM_SEVERITY_KEY shares the
		// severity drop-down with NEW_EVT_SEVERITY_KEY.
		elements.add(0,TIMED_ALARM_ID_KEY);
		elements.add(1,TIMED_ALARM_TRIGGERS_KEY);
		elements.add(2,EVENT_TEXT_KEY);
		elements.add(3,ALARM_EVT_SUBTYPE_KEY);
		elements.add(4,PROBLEM_SEVERITY_KEY);
		parmElements.put(TIMED_ALARM_THAT_GENERATES_EVENT_PARAMETERS_KEY, (List) elements);
		
		//Timed alarm that starts a program
        elements= new ArrayList<String>();
		// The last child is PROGRAM_PATH_KEY, whose text equals PRGM_PATH_KEY.
		elements.add(0,TIMED_ALARM_ID_KEY);
		elements.add(1,TIMED_ALARM_TRIGGERS_KEY);
		elements.add(2,PROGRAM_SPEC_KEY);
		elements.add(3,PROGRAM_PATH_KEY);
		parmElements.put(TIMED_ALARM_THAT_STARTS_PROGRAM_PARAMETERS_KEY, (List) elements);
		
		//Send an event to Tivoli Event Integration Facility (EIF) probe
        elements= new ArrayList<String>();
		elements.add(0,SERVER_LOCATION_KEY);
		elements.add(1,SERVER_PORT_KEY);
		elements.add(2,EVENT_CACHING_KEY);
		elements.add(3,CONFIG_PARAM_KEY);
		parmElements.put(SEND_EVENT_TO_TIVOLI_EIF_PROBE_PARAMETERS_KEY, (List) elements);
		
		//Send Syslog server event
		elements= new ArrayList<String>();
		// Eight children: three for each destination, followed by the facility name and the event
		// data selection. Each of the last four is backed by a DropDownMenus list.
		elements.add(0,PRIMARY_DESTINATION_ADDR_KEY);
		elements.add(1,PRIMARY_DESTINATION_PORT_KEY);
		elements.add(2,PRIMARY_DESTINATION_PROTOCOL_KEY);
		elements.add(3,SECONDARY_DESTINATION_ADDR_KEY);
		elements.add(4,SECONDARY_DESTINATION_PORT_KEY);
		elements.add(5,SECONDARY_DESTINATION_PROTOCOL_KEY);
		elements.add(6,FACILITY_NAME_KEY);
		elements.add(7,EVENT_DATA_SELECTION_KEY);
        parmElements.put(SEND_EVENT_TO_SYSLOG_SERVER_PARAMETERS_KEY, (List) elements);
        
	}
    
   
    /**
     * The ten language identifiers, appended in the order they are declared above. Callers that
     * index into this list depend on that order.
     */
    public static List<String> Languages = new ArrayList<String>();
    
    static {
    	   Languages.add(LANG_ENGLISH);
    	   Languages.add(LANG_SIMPLIFIED_CHINESE);
    	   Languages.add(LANG_TRADITIONAL_CHINESE);
    	   Languages.add(LANG_FRENCH);
    	   Languages.add(LANG_GERMAN);
    	   Languages.add(LANG_ITALIAN);
    	   Languages.add(LANG_JAPANESE);
    	   Languages.add(LANG_KOREAN);
    	   Languages.add(LANG_BRAZILIAN_PORTUGUESE);
    	   Languages.add(LANG_SPANISH);
    }
    
    /**
     * A fixed list of time-zone ID strings. It mixes region/city names, short upper-case
     * abbreviations and alternate spellings of one place, such as Africa/Asmara and Africa/Asmera,
     * each as its own entry. ArrayList does not reject duplicates, so adding an ID that is already
     * present creates a second entry. contains on this list is a linear scan.
     */
    public static List<String> TimeZones = new ArrayList<String>();
    
    static {
    	TimeZones.add("ACT"); 
    	TimeZones.add("AET"); 
    	TimeZones.add("AGT"); 
    	TimeZones.add("ART"); 
    	TimeZones.add("AST"); 
    	TimeZones.add("Africa/Abidjan"); 
    	TimeZones.add("Africa/Accra"); 
    	TimeZones.add("Africa/Addis_Ababa"); 
    	TimeZones.add("Africa/Algiers"); 
    	TimeZones.add("Africa/Asmara"); 
    	TimeZones.add("Africa/Asmera"); 
    	TimeZones.add("Africa/Bamako"); 
    	TimeZones.add("Africa/Bangui"); 
    	TimeZones.add("Africa/Banjul"); 
    	TimeZones.add("Africa/Bissau"); 
    	TimeZones.add("Africa/Blantyre"); 
    	TimeZones.add("Africa/Brazzaville"); 
    	TimeZones.add("Africa/Bujumbura"); 
    	TimeZones.add("Africa/Cairo"); 
    	TimeZones.add("Africa/Casablanca"); 
    	TimeZones.add("Africa/Ceuta"); 
    	TimeZones.add("Africa/Conakry"); 
    	TimeZones.add("Africa/Dakar"); 
    	TimeZones.add("Africa/Dar_es_Salaam"); 
    	TimeZones.add("Africa/Djibouti"); 
    	TimeZones.add("Africa/Douala"); 
    	TimeZones.add("Africa/El_Aaiun"); 
    	TimeZones.add("Africa/Freetown"); 
    	TimeZones.add("Africa/Gaborone"); 
    	TimeZones.add("Africa/Harare"); 
    	TimeZones.add("Africa/Johannesburg"); 
    	TimeZones.add("Africa/Kampala"); 
    	TimeZones.add("Africa/Khartoum"); 
    	TimeZones.add("Africa/Kigali"); 
    	TimeZones.add("Africa/Kinshasa"); 
    	TimeZones.add("Africa/Lagos"); 
    	TimeZones.add("Africa/Libreville"); 
    	TimeZones.add("Africa/Lome"); 
    	TimeZones.add("Africa/Luanda"); 
    	TimeZones.add("Africa/Lubumbashi"); 
    	TimeZones.add("Africa/Lusaka"); 
    	TimeZones.add("Africa/Malabo"); 
    	TimeZones.add("Africa/Maputo"); 
    	TimeZones.add("Africa/Maseru"); 
    	TimeZones.add("Africa/Mbabane"); 
    	TimeZones.add("Africa/Mogadishu"); 
    	TimeZones.add("Africa/Monrovia"); 
    	TimeZones.add("Africa/Nairobi"); 
    	TimeZones.add("Africa/Ndjamena"); 
    	TimeZones.add("Africa/Niamey"); 
    	TimeZones.add("Africa/Nouakchott"); 
    	TimeZones.add("Africa/Ouagadougou"); 
    	TimeZones.add("Africa/Porto-Novo"); 
    	TimeZones.add("Africa/Sao_Tome"); 
    	TimeZones.add("Africa/Timbuktu"); 
    	TimeZones.add("Africa/Tripoli"); 
    	TimeZones.add("Africa/Tunis"); 
    	TimeZones.add("Africa/Windhoek"); 
    	TimeZones.add("America/Adak"); 
    	TimeZones.add("America/Anchorage"); 
    	TimeZones.add("America/Anguilla"); 
    	TimeZones.add("America/Antigua"); 
    	TimeZones.add("America/Araguaina"); 
    	TimeZones.add("America/Argentina/Buenos_Aires"); 
    	TimeZones.add("America/Argentina/Catamarca"); 
    	TimeZones.add("America/Argentina/ComodRivadavia"); 
    	TimeZones.add("America/Argentina/Cordoba"); 
    	TimeZones.add("America/Argentina/Jujuy"); 
    	TimeZones.add("America/Argentina/La_Rioja"); 
    	TimeZones.add("America/Argentina/Mendoza"); 
    	TimeZones.add("America/Argentina/Rio_Gallegos"); 
    	TimeZones.add("America/Argentina/San_Juan"); 
    	TimeZones.add("America/Argentina/Tucuman"); 
    	TimeZones.add("America/Argentina/Ushuaia"); 
    	TimeZones.add("America/Aruba"); 
    	TimeZones.add("America/Asuncion"); 
    	TimeZones.add("America/Atikokan"); 
    	TimeZones.add("America/Atka"); 
    	TimeZones.add("America/Bahia"); 
    	TimeZones.add("America/Barbados"); 
    	TimeZones.add("America/Belem"); 
    	TimeZones.add("America/Belize"); 
    	TimeZones.add("America/Blanc-Sablon"); 
    	TimeZones.add("America/Boa_Vista"); 
    	TimeZones.add("America/Bogota"); 
    	TimeZones.add("America/Boise"); 
    	TimeZones.add("America/Buenos_Aires"); 
    	TimeZones.add("America/Cambridge_Bay"); 
    	TimeZones.add("America/Campo_Grande"); 
    	TimeZones.add("America/Cancun"); 
    	TimeZones.add("America/Caracas"); 
    	TimeZones.add("America/Catamarca"); 
    	TimeZones.add("America/Cayenne"); 
    	TimeZones.add("America/Cayman"); 
    	TimeZones.add("America/Chicago"); 
    	TimeZones.add("America/Chihuahua"); 
    	TimeZones.add("America/Coral_Harbour"); 
    	TimeZones.add("America/Cordoba"); 
    	TimeZones.add("America/Costa_Rica"); 
    	TimeZones.add("America/Cuiaba"); 
    	TimeZones.add("America/Curacao"); 
    	TimeZones.add("America/Danmarkshavn"); 
    	TimeZones.add("America/Dawson"); 
    	TimeZones.add("America/Dawson_Creek"); 
    	TimeZones.add("America/Denver"); 
    	TimeZones.add("America/Detroit"); 
    	TimeZones.add("America/Dominica"); 
    	TimeZones.add("America/Edmonton"); 
    	TimeZones.add("America/Eirunepe"); 
    	TimeZones.add("America/El_Salvador"); 
    	TimeZones.add("America/Ensenada"); 
    	TimeZones.add("America/Fort_Wayne"); 
    	TimeZones.add("America/Fortaleza"); 
    	TimeZones.add("America/Glace_Bay"); 
    	TimeZones.add("America/Godthab"); 
    	TimeZones.add("America/Goose_Bay"); 
    	TimeZones.add("America/Grand_Turk"); 
    	TimeZones.add("America/Grenada"); 
    	TimeZones.add("America/Guadeloupe"); 
    	TimeZones.add("America/Guatemala"); 
    	TimeZones.add("America/Guayaquil"); 
    	TimeZones.add("America/Guyana"); 
    	TimeZones.add("America/Halifax"); 
    	TimeZones.add("America/Havana"); 
    	TimeZones.add("America/Hermosillo"); 
    	TimeZones.add("America/Indiana/Indianapolis"); 
    	TimeZones.add("America/Indiana/Knox"); 
    	TimeZones.add("America/Indiana/Marengo"); 
    	TimeZones.add("America/Indiana/Petersburg"); 
    	TimeZones.add("America/Indiana/Vevay"); 
    	TimeZones.add("America/Indiana/Vincennes"); 
    	TimeZones.add("America/Indianapolis"); 
    	TimeZones.add("America/Inuvik"); 
    	TimeZones.add("America/Iqaluit"); 
    	TimeZones.add("America/Jamaica"); 
    	TimeZones.add("America/Jujuy"); 
    	TimeZones.add("America/Juneau"); 
    	TimeZones.add("America/Kentucky/Louisville"); 
    	TimeZones.add("America/Kentucky/Monticello"); 
    	TimeZones.add("America/Knox_IN"); 
    	TimeZones.add("America/La_Paz"); 
    	TimeZones.add("America/Lima"); 
    	TimeZones.add("America/Los_Angeles"); 
    	TimeZones.add("America/Louisville"); 
    	TimeZones.add("America/Maceio"); 
    	TimeZones.add("America/Managua"); 
    	TimeZones.add("America/Manaus"); 
    	TimeZones.add("America/Martinique"); 
    	TimeZones.add("America/Mazatlan"); 
    	TimeZones.add("America/Mendoza"); 
    	TimeZones.add("America/Menominee"); 
    	TimeZones.add("America/Merida"); 
    	TimeZones.add("America/Mexico_City"); 
    	TimeZones.add("America/Miquelon"); 
    	TimeZones.add("America/Moncton"); 
    	TimeZones.add("America/Monterrey"); 
    	TimeZones.add("America/Montevideo"); 
    	TimeZones.add("America/Montreal"); 
    	TimeZones.add("America/Montserrat"); 
    	TimeZones.add("America/Nassau"); 
    	TimeZones.add("America/New_York"); 
    	TimeZones.add("America/Nipigon"); 
    	TimeZones.add("America/Nome"); 
    	TimeZones.add("America/Noronha"); 
    	TimeZones.add("America/North_Dakota/Center"); 
    	TimeZones.add("America/North_Dakota/New_Salem"); 
    	TimeZones.add("America/Panama"); 
    	TimeZones.add("America/Pangnirtung"); 
    	TimeZones.add("America/Paramaribo"); 
    	TimeZones.add("America/Phoenix"); 
    	TimeZones.add("America/Port-au-Prince"); 
    	TimeZones.add("America/Port_of_Spain"); 
    	TimeZones.add("America/Porto_Acre"); 
    	TimeZones.add("America/Porto_Velho"); 
    	TimeZones.add("America/Puerto_Rico"); 
    	TimeZones.add("America/Rainy_River"); 
    	TimeZones.add("America/Rankin_Inlet"); 
    	TimeZones.add("America/Recife"); 
    	TimeZones.add("America/Regina"); 
    	TimeZones.add("America/Rio_Branco"); 
    	TimeZones.add("America/Rosario"); 
    	TimeZones.add("America/Santiago"); 
    	TimeZones.add("America/Santo_Domingo"); 
    	TimeZones.add("America/Sao_Paulo"); 
    	TimeZones.add("America/Scoresbysund"); 
    	TimeZones.add("America/Shiprock"); 
    	TimeZones.add("America/St_Johns"); 
    	TimeZones.add("America/St_Kitts"); 
    	TimeZones.add("America/St_Lucia"); 
    	TimeZones.add("America/St_Thomas"); 
    	TimeZones.add("America/St_Vincent"); 
    	TimeZones.add("America/Swift_Current"); 
    	TimeZones.add("America/Tegucigalpa"); 
    	TimeZones.add("America/Thule"); 
    	TimeZones.add("America/Thunder_Bay"); 
    	TimeZones.add("America/Tijuana"); 
    	TimeZones.add("America/Toronto"); 
    	TimeZones.add("America/Tortola"); 
    	TimeZones.add("America/Vancouver"); 
    	TimeZones.add("America/Virgin"); 
    	TimeZones.add("America/Whitehorse"); 
    	TimeZones.add("America/Winnipeg"); 
    	TimeZones.add("America/Yakutat"); 
    	TimeZones.add("America/Yellowknife"); 
    	TimeZones.add("Antarctica/Casey"); 
    	TimeZones.add("Antarctica/Davis"); 
    	TimeZones.add("Antarctica/DumontDUrville"); 
    	TimeZones.add("Antarctica/Mawson"); 
    	TimeZones.add("Antarctica/McMurdo"); 
    	TimeZones.add("Antarctica/Palmer"); 
    	TimeZones.add("Antarctica/Rothera"); 
    	TimeZones.add("Antarctica/South_Pole"); 
    	TimeZones.add("Antarctica/Syowa"); 
    	TimeZones.add("Antarctica/Vostok"); 
    	TimeZones.add("Arctic/Longyearbyen"); 
    	TimeZones.add("Asia/Aden"); 
    	TimeZones.add("Asia/Almaty"); 
    	TimeZones.add("Asia/Amman"); 
    	TimeZones.add("Asia/Anadyr"); 
    	TimeZones.add("Asia/Aqtau"); 
    	TimeZones.add("Asia/Aqtobe"); 
    	TimeZones.add("Asia/Ashgabat"); 
    	TimeZones.add("Asia/Ashkhabad"); 
    	TimeZones.add("Asia/Baghdad"); 
    	TimeZones.add("Asia/Bahrain"); 
    	TimeZones.add("Asia/Baku"); 
    	TimeZones.add("Asia/Bangkok"); 
    	TimeZones.add("Asia/Beirut"); 
    	TimeZones.add("Asia/Bishkek"); 
    	TimeZones.add("Asia/Brunei"); 
    	TimeZones.add("Asia/Calcutta"); 
    	TimeZones.add("Asia/Choibalsan"); 
    	TimeZones.add("Asia/Chongqing"); 
    	TimeZones.add("Asia/Chungking"); 
    	TimeZones.add("Asia/Colombo"); 
    	TimeZones.add("Asia/Dacca"); 
    	TimeZones.add("Asia/Damascus"); 
    	TimeZones.add("Asia/Dhaka"); 
    	TimeZones.add("Asia/Dili"); 
    	TimeZones.add("Asia/Dubai"); 
    	TimeZones.add("Asia/Dushanbe"); 
    	TimeZones.add("Asia/Gaza"); 
    	TimeZones.add("Asia/Harbin"); 
    	TimeZones.add("Asia/Hong_Kong"); 
    	TimeZones.add("Asia/Hovd"); 
    	TimeZones.add("Asia/Irkutsk"); 
    	TimeZones.add("Asia/Istanbul"); 
    	TimeZones.add("Asia/Jakarta"); 
    	TimeZones.add("Asia/Jayapura"); 
    	TimeZones.add("Asia/Jerusalem"); 
    	TimeZones.add("Asia/Kabul"); 
    	TimeZones.add("Asia/Kamchatka"); 
    	TimeZones.add("Asia/Karachi"); 
    	TimeZones.add("Asia/Kashgar"); 
    	TimeZones.add("Asia/Katmandu"); 
    	TimeZones.add("Asia/Krasnoyarsk"); 
    	TimeZones.add("Asia/Kuala_Lumpur"); 
    	TimeZones.add("Asia/Kuching"); 
    	TimeZones.add("Asia/Kuwait"); 
    	TimeZones.add("Asia/Macao"); 
    	TimeZones.add("Asia/Macau"); 
    	TimeZones.add("Asia/Magadan"); 
    	TimeZones.add("Asia/Makassar"); 
    	TimeZones.add("Asia/Manila"); 
    	TimeZones.add("Asia/Muscat"); 
    	TimeZones.add("Asia/Nicosia"); 
    	TimeZones.add("Asia/Novosibirsk"); 
    	TimeZones.add("Asia/Omsk"); 
    	TimeZones.add("Asia/Oral"); 
    	TimeZones.add("Asia/Phnom_Penh"); 
    	TimeZones.add("Asia/Pontianak"); 
    	TimeZones.add("Asia/Pyongyang"); 
    	TimeZones.add("Asia/Qatar"); 
    	TimeZones.add("Asia/Qyzylorda"); 
    	TimeZones.add("Asia/Rangoon"); 
    	TimeZones.add("Asia/Riyadh"); 
    	TimeZones.add("Asia/Riyadh87"); 
    	TimeZones.add("Asia/Riyadh88"); 
    	TimeZones.add("Asia/Riyadh89"); 
    	TimeZones.add("Asia/Saigon"); 
    	TimeZones.add("Asia/Sakhalin"); 
    	TimeZones.add("Asia/Samarkand"); 
    	TimeZones.add("Asia/Seoul"); 
    	TimeZones.add("Asia/Shanghai"); 
    	TimeZones.add("Asia/Singapore"); 
    	TimeZones.add("Asia/Taipei"); 
    	TimeZones.add("Asia/Tashkent"); 
    	TimeZones.add("Asia/Tbilisi"); 
    	TimeZones.add("Asia/Tehran"); 
    	TimeZones.add("Asia/Tel_Aviv"); 
    	TimeZones.add("Asia/Thimbu"); 
    	TimeZones.add("Asia/Thimphu"); 
    	TimeZones.add("Asia/Tokyo"); 
    	TimeZones.add("Asia/Ujung_Pandang"); 
    	TimeZones.add("Asia/Ulaanbaatar"); 
    	TimeZones.add("Asia/Ulan_Bator"); 
    	TimeZones.add("Asia/Urumqi"); 
    	TimeZones.add("Asia/Vientiane"); 
    	TimeZones.add("Asia/Vladivostok"); 
    	TimeZones.add("Asia/Yakutsk"); 
    	TimeZones.add("Asia/Yekaterinburg"); 
    	TimeZones.add("Asia/Yerevan"); 
    	TimeZones.add("Atlantic/Azores"); 
    	TimeZones.add("Atlantic/Bermuda"); 
    	TimeZones.add("Atlantic/Canary"); 
    	TimeZones.add("Atlantic/Cape_Verde"); 
    	TimeZones.add("Atlantic/Faeroe"); 
    	TimeZones.add("Atlantic/Faroe"); 
    	TimeZones.add("Atlantic/Jan_Mayen"); 
    	TimeZones.add("Atlantic/Madeira"); 
    	TimeZones.add("Atlantic/Reykjavik"); 
    	TimeZones.add("Atlantic/South_Georgia"); 
    	TimeZones.add("Atlantic/St_Helena"); 
    	TimeZones.add("Atlantic/Stanley"); 
    	TimeZones.add("Australia/ACT"); 
    	TimeZones.add("Australia/Adelaide"); 
    	TimeZones.add("Australia/Brisbane"); 
    	TimeZones.add("Australia/Broken_Hill"); 
    	TimeZones.add("Australia/Canberra"); 
    	TimeZones.add("Australia/Currie"); 
    	TimeZones.add("Australia/Darwin"); 
    	TimeZones.add("Australia/Eucla"); 
    	TimeZones.add("Australia/Hobart"); 
    	TimeZones.add("Australia/LHI"); 
    	TimeZones.add("Australia/Lindeman"); 
    	TimeZones.add("Australia/Lord_Howe"); 
    	TimeZones.add("Australia/Melbourne"); 
    	TimeZones.add("Australia/NSW"); 
    	TimeZones.add("Australia/North"); 
    	TimeZones.add("Australia/Perth"); 
    	TimeZones.add("Australia/Queensland"); 
    	TimeZones.add("Australia/South"); 
    	TimeZones.add("Australia/Sydney"); 
    	TimeZones.add("Australia/Tasmania"); 
    	TimeZones.add("Australia/Victoria"); 
    	TimeZones.add("Australia/West"); 
    	TimeZones.add("Australia/Yancowinna"); 
    	TimeZones.add("BET"); 
    	TimeZones.add("BST"); 
    	TimeZones.add("Brazil/Acre"); 
    	TimeZones.add("Brazil/DeNoronha"); 
    	TimeZones.add("Brazil/East"); 
    	TimeZones.add("Brazil/West"); 
    	TimeZones.add("CAT"); 
    	TimeZones.add("CET"); 
    	TimeZones.add("CNT"); 
    	TimeZones.add("CST"); 
    	TimeZones.add("CST6CDT"); 
    	TimeZones.add("CTT"); 
    	TimeZones.add("Canada/Atlantic"); 
    	TimeZones.add("Canada/Central"); 
    	TimeZones.add("Canada/East-Saskatchewan"); 
    	TimeZones.add("Canada/Eastern"); 
    	TimeZones.add("Canada/Mountain"); 
    	TimeZones.add("Canada/Newfoundland"); 
    	TimeZones.add("Canada/Pacific"); 
    	TimeZones.add("Canada/Saskatchewan"); 
    	TimeZones.add("Canada/Yukon"); 
    	TimeZones.add("Chile/Continental"); 
    	TimeZones.add("Chile/EasterIsland"); 
    	TimeZones.add("Cuba"); 
    	TimeZones.add("EAT"); 
    	TimeZones.add("ECT"); 
    	TimeZones.add("EET"); 
    	TimeZones.add("EST"); 
    	TimeZones.add("EST5EDT"); 
    	TimeZones.add("Egypt"); 
    	TimeZones.add("Eire"); 
    	TimeZones.add("Etc/GMT"); 
    	TimeZones.add("Etc/GMT+0"); 
    	TimeZones.add("Etc/GMT+1"); 
    	TimeZones.add("Etc/GMT+10"); 
    	TimeZones.add("Etc/GMT+11"); 
    	TimeZones.add("Etc/GMT+12"); 
    	TimeZones.add("Etc/GMT+2"); 
    	TimeZones.add("Etc/GMT+3"); 
    	TimeZones.add("Etc/GMT+4"); 
    	TimeZones.add("Etc/GMT+5"); 
    	TimeZones.add("Etc/GMT+6"); 
    	TimeZones.add("Etc/GMT+7"); 
    	TimeZones.add("Etc/GMT+8"); 
    	TimeZones.add("Etc/GMT+9"); 
    	TimeZones.add("Etc/GMT-0"); 
    	TimeZones.add("Etc/GMT-1"); 
    	TimeZones.add("Etc/GMT-10"); 
    	TimeZones.add("Etc/GMT-11"); 
    	TimeZones.add("Etc/GMT-12"); 
    	TimeZones.add("Etc/GMT-13"); 
    	TimeZones.add("Etc/GMT-14"); 
    	TimeZones.add("Etc/GMT-2"); 
    	TimeZones.add("Etc/GMT-3"); 
    	TimeZones.add("Etc/GMT-4"); 
    	TimeZones.add("Etc/GMT-5"); 
    	TimeZones.add("Etc/GMT-6"); 
    	TimeZones.add("Etc/GMT-7"); 
    	TimeZones.add("Etc/GMT-8"); 
    	TimeZones.add("Etc/GMT-9"); 
    	TimeZones.add("Etc/GMT0"); 
    	TimeZones.add("Etc/Greenwich"); 
    	TimeZones.add("Etc/UCT"); 
    	TimeZones.add("Etc/UTC"); 
    	TimeZones.add("Etc/Universal"); 
    	TimeZones.add("Etc/Zulu"); 
    	TimeZones.add("Europe/Amsterdam"); 
    	TimeZones.add("Europe/Andorra"); 
    	TimeZones.add("Europe/Athens"); 
    	TimeZones.add("Europe/Belfast"); 
    	TimeZones.add("Europe/Belgrade"); 
    	TimeZones.add("Europe/Berlin"); 
    	TimeZones.add("Europe/Bratislava"); 
    	TimeZones.add("Europe/Brussels"); 
    	TimeZones.add("Europe/Bucharest"); 
    	TimeZones.add("Europe/Budapest"); 
    	TimeZones.add("Europe/Chisinau"); 
    	TimeZones.add("Europe/Copenhagen"); 
    	TimeZones.add("Europe/Dublin"); 
    	TimeZones.add("Europe/Gibraltar"); 
    	TimeZones.add("Europe/Guernsey"); 
    	TimeZones.add("Europe/Helsinki"); 
    	TimeZones.add("Europe/Isle_of_Man"); 
    	TimeZones.add("Europe/Istanbul"); 
    	TimeZones.add("Europe/Jersey"); 
    	TimeZones.add("Europe/Kaliningrad"); 
    	TimeZones.add("Europe/Kiev"); 
    	TimeZones.add("Europe/Lisbon"); 
    	TimeZones.add("Europe/Ljubljana"); 
    	TimeZones.add("Europe/London"); 
    	TimeZones.add("Europe/Luxembourg"); 
    	TimeZones.add("Europe/Madrid"); 
    	TimeZones.add("Europe/Malta"); 
    	TimeZones.add("Europe/Mariehamn"); 
    	TimeZones.add("Europe/Minsk"); 
    	TimeZones.add("Europe/Monaco"); 
    	TimeZones.add("Europe/Moscow"); 
    	TimeZones.add("Europe/Nicosia"); 
    	TimeZones.add("Europe/Oslo"); 
    	TimeZones.add("Europe/Paris"); 
    	TimeZones.add("Europe/Podgorica"); 
    	TimeZones.add("Europe/Prague"); 
    	TimeZones.add("Europe/Riga"); 
    	TimeZones.add("Europe/Rome"); 
    	TimeZones.add("Europe/Samara"); 
    	TimeZones.add("Europe/San_Marino"); 
    	TimeZones.add("Europe/Sarajevo"); 
    	TimeZones.add("Europe/Simferopol"); 
    	TimeZones.add("Europe/Skopje"); 
    	TimeZones.add("Europe/Sofia"); 
    	TimeZones.add("Europe/Stockholm"); 
    	TimeZones.add("Europe/Tallinn"); 
    	TimeZones.add("Europe/Tirane"); 
    	TimeZones.add("Europe/Tiraspol"); 
    	TimeZones.add("Europe/Uzhgorod"); 
    	TimeZones.add("Europe/Vaduz"); 
    	TimeZones.add("Europe/Vatican"); 
    	TimeZones.add("Europe/Vienna"); 
    	TimeZones.add("Europe/Vilnius"); 
    	TimeZones.add("Europe/Volgograd"); 
    	TimeZones.add("Europe/Warsaw"); 
    	TimeZones.add("Europe/Zagreb"); 
    	TimeZones.add("Europe/Zaporozhye"); 
    	TimeZones.add("Europe/Zurich"); 
    	TimeZones.add("GB"); 
    	TimeZones.add("GB-Eire"); 
    	TimeZones.add("GMT"); 
    	TimeZones.add("GMT0"); 
    	TimeZones.add("Greenwich"); 
    	TimeZones.add("HST"); 
    	TimeZones.add("Hongkong"); 
    	TimeZones.add("IET"); 
    	TimeZones.add("IST"); 
    	TimeZones.add("Iceland"); 
    	TimeZones.add("Indian/Antananarivo"); 
    	TimeZones.add("Indian/Chagos"); 
    	TimeZones.add("Indian/Christmas"); 
    	TimeZones.add("Indian/Cocos"); 
    	TimeZones.add("Indian/Comoro"); 
    	TimeZones.add("Indian/Kerguelen"); 
    	TimeZones.add("Indian/Mahe"); 
    	TimeZones.add("Indian/Maldives"); 
    	TimeZones.add("Indian/Mauritius"); 
    	TimeZones.add("Indian/Mayotte"); 
    	TimeZones.add("Indian/Reunion"); 
    	TimeZones.add("Iran"); 
    	TimeZones.add("Israel"); 
    	TimeZones.add("JST"); 
    	TimeZones.add("Jamaica"); 
    	TimeZones.add("Japan"); 
    	TimeZones.add("Kwajalein"); 
    	TimeZones.add("Libya"); 
    	TimeZones.add("MET"); 
    	TimeZones.add("MIT"); 
    	TimeZones.add("MST"); 
    	TimeZones.add("MST7MDT"); 
    	TimeZones.add("Mexico/BajaNorte"); 
    	TimeZones.add("Mexico/BajaSur"); 
    	TimeZones.add("Mexico/General"); 
    	TimeZones.add("Mideast/Riyadh87"); 
    	TimeZones.add("Mideast/Riyadh88"); 
    	TimeZones.add("Mideast/Riyadh89"); 
    	TimeZones.add("NET"); 
    	TimeZones.add("NST"); 
    	TimeZones.add("NZ"); 
    	TimeZones.add("NZ-CHAT"); 
    	TimeZones.add("Navajo"); 
    	TimeZones.add("PLT"); 
    	TimeZones.add("PNT"); 
    	TimeZones.add("PRC"); 
    	TimeZones.add("PRT"); 
    	TimeZones.add("PST"); 
    	TimeZones.add("PST8PDT"); 
    	TimeZones.add("Pacific/Apia"); 
    	TimeZones.add("Pacific/Auckland"); 
    	TimeZones.add("Pacific/Chatham"); 
    	TimeZones.add("Pacific/Easter"); 
    	TimeZones.add("Pacific/Efate"); 
    	TimeZones.add("Pacific/Enderbury"); 
    	TimeZones.add("Pacific/Fakaofo"); 
    	TimeZones.add("Pacific/Fiji"); 
    	TimeZones.add("Pacific/Funafuti"); 
    	TimeZones.add("Pacific/Galapagos"); 
    	TimeZones.add("Pacific/Gambier"); 
    	TimeZones.add("Pacific/Guadalcanal"); 
    	TimeZones.add("Pacific/Guam"); 
    	TimeZones.add("Pacific/Honolulu"); 
    	TimeZones.add("Pacific/Johnston"); 
    	TimeZones.add("Pacific/Kiritimati"); 
    	TimeZones.add("Pacific/Kosrae"); 
    	TimeZones.add("Pacific/Kwajalein"); 
    	TimeZones.add("Pacific/Majuro"); 
    	TimeZones.add("Pacific/Marquesas"); 
    	TimeZones.add("Pacific/Midway"); 
    	TimeZones.add("Pacific/Nauru"); 
    	TimeZones.add("Pacific/Niue"); 
    	TimeZones.add("Pacific/Norfolk"); 
    	TimeZones.add("Pacific/Noumea"); 
    	TimeZones.add("Pacific/Pago_Pago"); 
    	TimeZones.add("Pacific/Palau"); 
    	TimeZones.add("Pacific/Pitcairn"); 
    	TimeZones.add("Pacific/Ponape"); 
    	TimeZones.add("Pacific/Port_Moresby"); 
    	TimeZones.add("Pacific/Rarotonga"); 
    	TimeZones.add("Pacific/Saipan"); 
    	TimeZones.add("Pacific/Samoa"); 
    	TimeZones.add("Pacific/Tahiti"); 
    	TimeZones.add("Pacific/Tarawa"); 
    	TimeZones.add("Pacific/Tongatapu"); 
    	TimeZones.add("Pacific/Truk"); 
    	TimeZones.add("Pacific/Wake"); 
    	TimeZones.add("Pacific/Wallis"); 
    	TimeZones.add("Pacific/Yap"); 
    	TimeZones.add("Poland"); 
    	TimeZones.add("Portugal"); 
    	TimeZones.add("ROK"); 
    	TimeZones.add("SST"); 
    	TimeZones.add("Singapore"); 
    	TimeZones.add("Turkey"); 
    	TimeZones.add("UCT"); 
    	TimeZones.add("US/Alaska"); 
    	TimeZones.add("US/Aleutian"); 
    	TimeZones.add("US/Arizona"); 
    	TimeZones.add("US/Central"); 
    	TimeZones.add("US/East-Indiana"); 
    	TimeZones.add("US/Eastern"); 
    	TimeZones.add("US/Hawaii"); 
    	TimeZones.add("US/Indiana-Starke"); 
    	TimeZones.add("US/Michigan"); 
    	TimeZones.add("US/Mountain"); 
    	TimeZones.add("US/Pacific"); 
    	TimeZones.add("US/Pacific-New"); 
    	TimeZones.add("US/Samoa"); 
    	TimeZones.add("UTC"); 
    	TimeZones.add("Universal"); 
    	TimeZones.add("VST"); 
    	TimeZones.add("W-SU"); 
    	TimeZones.add("WET"); 
    	TimeZones.add("Zulu"); 
    }
    
    /**
     * Two entries, set by index so that position 0 is NOT_SAVED and position 1 is SAVED.
     */
    public static List<String> HistoryStatus;

	static {
		HistoryStatus = new ArrayList<String>();
		HistoryStatus.add(0,NOT_SAVED);
		HistoryStatus.add(1,SAVED);
	}
	
	/**
	 * Maps an element name to the fixed choices offered for it. get returns null for any element
	 * name that has no choice list.
	 */
	public static HashMap<String,List<String>> DropDownMenus;
	
    static {
    	
    	DropDownMenus = new HashMap<String,List<String>>();
    	
    	List<String> severities=null;
    	
    	//Use Event Severity
    	//Fatal
    	//Critical
    	//Minor
    	//Warning
    	//Informational
    	//Unknown
    	severities=new ArrayList<String>();
    	// The first choice is an extra entry that is not in defaulSeverities. Every severity after
    	// it is therefore shifted up by one index compared with that list.
    	severities.add(0,"Use Event Severity");
    	severities.add(1,SEVERITY_FATAL);
    	severities.add(2,SEVERITY_CRITICAL);
    	severities.add(3,SEVERITY_MINOR);
    	severities.add(4,SEVERITY_WARNING);
    	severities.add(5,SEVERITY_INFO);
    	severities.add(6,SEVERITY_UNKNOWN);
    	// The same list object is stored under two keys. A change made through
    	// NEW_EVT_SEVERITY_KEY also shows under PROBLEM_SEVERITY_KEY.
    	DropDownMenus.put(NEW_EVT_SEVERITY_KEY, severities);	
    	DropDownMenus.put(PROBLEM_SEVERITY_KEY, severities);
    	

    	List<String> serialPorts=null;
    	serialPorts=new ArrayList<String>();
    	// Four serial port names, COM1 to COM4, at indexes 0 to 3.
    	serialPorts.add(0,"COM1");
    	serialPorts.add(1,"COM2");
    	serialPorts.add(2,"COM3");
    	serialPorts.add(3,"COM4");
    	DropDownMenus.put(SERAIL_PORT_DEVICE_NAME_KEY,serialPorts);
    	
    	
    	List<String> enableStatus=null;
    	enableStatus=new ArrayList<String>();
    	// Enabled at index 0 and Disabled at index 1. Only EVENT_CACHING_KEY maps to this list.
    	enableStatus.add(0,"Enabled");
    	enableStatus.add(1,"Disabled");
    	DropDownMenus.put(EVENT_CACHING_KEY,enableStatus);
    	
    	List<String> snmpVersions=null;
    	// The version strings are shared locals. The full list gets all three, and the
    	// version-2-and-3 list below gets the last two, so index 0 means version 1 in one list and
    	// version 2 in the other.
    	String snmpV1="snmpVersion1";
    	String snmpV2="snmpVersion2";
    	String snmpV3="snmpVersion3";
    	snmpVersions=new ArrayList<String>();
    	snmpVersions.add(0,snmpV1);
    	snmpVersions.add(1,snmpV2);
    	snmpVersions.add(2,snmpV3);
    	DropDownMenus.put(SNMP_VERSION_KEY,snmpVersions);
    	
    	List<String> snmpVersions23=null;
    	snmpVersions23=new ArrayList<String>();
    	snmpVersions23.add(0,snmpV2);
    	snmpVersions23.add(1,snmpV3);
    	DropDownMenus.put(SNMP_VERSION23_KEY,snmpVersions23);
    	
    	List<String> authProtocol=null;
    	authProtocol=new ArrayList<String>();
    	// Both security protocol lists put "None" at index 0. Each list is a separate object.
    	authProtocol.add(0,"None");
    	authProtocol.add(1,"MD5");
    	authProtocol.add(2,"SHA");
    	DropDownMenus.put(AUTH_PROTOCOL_KEY,authProtocol);
    	
    	List<String> privacyProtocol=null;
    	privacyProtocol=new ArrayList<String>();
    	privacyProtocol.add(0,"None");
    	privacyProtocol.add(1,"AES");
    	privacyProtocol.add(2,"DES");
    	DropDownMenus.put(PRIVACY_PROTOCOL_KEY,privacyProtocol);
    	
    	List<String> protocols=null;
    	protocols= new ArrayList<String>();
    	// Four transport choices for starting a program on a system.
    	protocols.add(0,"CAS");
    	protocols.add(1,"TCPIP");
    	protocols.add(2,"IPX");
    	protocols.add(3,"NETBIOS");
    	// This local has the same text as the PROTOCOL_KEY field, so the entry goes under the same
    	// "Protocol" key that the field would give.
    	String PROTOCOL_KEY="Protocol";
    	DropDownMenus.put(PROTOCOL_KEY,protocols);
    	
    	List<String> addOrRemoveOptionType=null;
    	String removeAll="Remove all systems from target group";
    	String addGrpM="Add source group members to the target group";
    	String removeGrpM="Remove source group members from the target group";
    	addOrRemoveOptionType=new ArrayList<String>();
    	// Add comes first, remove second and remove-all third. The event-system list below keeps
    	// the same order and repeats the same remove-all text, but it has its own list.
    	addOrRemoveOptionType.add(0,addGrpM);
    	addOrRemoveOptionType.add(1,removeGrpM);
    	addOrRemoveOptionType.add(2,removeAll);
    	DropDownMenus.put(GROUP_MEMBER_ADD_REMOVE_OPT_KEY,addOrRemoveOptionType);
    	
    	List<String> addOrRemoveOptEvent=null;
    	String removeAll1="Remove all systems from target group";
    	String addGrpM1="Add the event-generating system to target group";
    	String removeGrpM1="Remove the event-generating system from target group";
    	addOrRemoveOptEvent=new ArrayList<String>();
    	addOrRemoveOptEvent.add(0,addGrpM1);
    	addOrRemoveOptEvent.add(1,removeGrpM1);
    	addOrRemoveOptEvent.add(2,removeAll1);
    	DropDownMenus.put(EVENT_SYSTEM_ADD_REMOVE_OPT_KEY,addOrRemoveOptEvent);
    	
    	List<String> eventDataSelection=null;
    	String mainEvtData="Main event data";
    	String allEvtData="All event data";
    	eventDataSelection=new ArrayList<String>();
    	// Plain add appends, so "Main event data" is at index 0 and "All event data" at index 1.
    	eventDataSelection.add(mainEvtData);
    	eventDataSelection.add(allEvtData);
    	DropDownMenus.put(EVENT_DATA_SELECTION_KEY,eventDataSelection);
    	
    	List<String> destinationProtocol=null;
    	String tcp="TCP";
    	String udp="UDP";
    	destinationProtocol=new ArrayList<String>();
    	destinationProtocol.add(tcp);
    	destinationProtocol.add(udp);
    	// Primary and secondary protocol keys share one list object, with TCP at index 0 and UDP
    	// at index 1.
    	DropDownMenus.put(PRIMARY_DESTINATION_PROTOCOL_KEY,destinationProtocol);
    	DropDownMenus.put(SECONDARY_DESTINATION_PROTOCOL_KEY,destinationProtocol);
    	
    	List<String> facilityName=null;
    	// Twenty-four facility names in the order of the syslog facility numbering. A name's index
    	// in this list equals its standard facility code, so KERN is 0, LOCAL0 is 16 and LOCAL7 is
    	// 23. Inserting a name anywhere but the end breaks that match.
    	String KERN="KERN";
    	String USER="USER";
    	String MAIL="MAIL";
    	String DAEMON="DAEMON";
    	String AUTH="AUTH";
    	String SYSLOG="SYSLOG";
    	String LPR="LPR";
    	String NEWS="NEWS";
    	String UUCP="UUCP";
    	String CRON="CRON";
    	String AUTHPRIV="AUTHPRIV";
    	String FTP="FTP";
    	String NTP="NTP";
    	String LOGAUDIT="LOGAUDIT";
    	String LOGALERT="LOGALERT";
    	String CLOCKDAEMON="CLOCKDAEMON";
    	String LOCAL0="LOCAL0";
    	String LOCAL1="LOCAL1";
    	String LOCAL2="LOCAL2";
    	String LOCAL3="LOCAL3";
    	String LOCAL4="LOCAL4";
    	String LOCAL5="LOCAL5";
    	String LOCAL6="LOCAL6";
    	String LOCAL7="LOCAL7";
    	
    	facilityName=new ArrayList<String>();
    	facilityName.add(KERN);
    	facilityName.add(USER);
    	facilityName.add(MAIL);
    	facilityName.add(DAEMON);
    	facilityName.add(AUTH);
    	facilityName.add(SYSLOG);
    	facilityName.add(LPR);
    	facilityName.add(NEWS);
    	facilityName.add(UUCP);
    	facilityName.add(CRON);
    	facilityName.add(AUTHPRIV);
    	facilityName.add(FTP);
    	facilityName.add(NTP);
    	facilityName.add(LOGAUDIT);
    	facilityName.add(LOGALERT);
    	facilityName.add(CLOCKDAEMON);
    	facilityName.add(LOCAL0);
    	facilityName.add(LOCAL1);
    	facilityName.add(LOCAL2);
    	facilityName.add(LOCAL3);
    	facilityName.add(LOCAL4);
    	facilityName.add(LOCAL5);
    	facilityName.add(LOCAL6);
    	facilityName.add(LOCAL7);
    	DropDownMenus.put(FACILITY_NAME_KEY,facilityName);
    }
        
	/**
	 * Declared without values and assigned in the block below. They stay null until that block has
	 * run.
	 */
	public static String WK_DAY_SUNDAY;
	public static String WK_DAY_MONDAY;
	public static String WK_DAY_TUESDAY;
	public static String WK_DAY_WEDNESDAY;
	public static String WK_DAY_THURSDAY;
	public static String WK_DAY_FRIDAY;
	public static String WK_DAY_SATURDAY;
	public static String WK_DAY_WEEKDAYS;
	public static String WK_DAY_WEEKENDS;

	/**
	 * Parallel arrays with one slot per quarter hour. timeValues[i] is i as text and timeLabels[i]
	 * is the clock text for the same slot.
	 */
	public static String[] timeValues;
	public static String[] timeLabels;
	public static String[] weekdayLabels;

	static {
		WK_DAY_SUNDAY="Sunday";
		WK_DAY_MONDAY="Monday";
		WK_DAY_TUESDAY="Tuesday";
		WK_DAY_WEDNESDAY="Wednesday";
		WK_DAY_THURSDAY="Thursday";
		WK_DAY_FRIDAY="Friday";
		WK_DAY_SATURDAY="Saturday";	
		WK_DAY_WEEKDAYS="Weekdays";
		WK_DAY_WEEKENDS="Weekends";
		
	    // 97 slots cover indexes 0 to 96, from 0:00 through 24:00 in 15-minute steps. 96 slots
	    // would lose the closing 24:00 entry.
	    timeValues=new String[97];
	    timeLabels=new String[97];
        // Built after the day names are assigned. Building it earlier would fill it with nulls.
        // Index 0 is Sunday and index 6 is Saturday, followed by Weekdays at 7 and Weekends at 8.
        weekdayLabels=new String[] {
        		WK_DAY_SUNDAY, 
        		WK_DAY_MONDAY,
        		WK_DAY_TUESDAY, 
        		WK_DAY_WEDNESDAY,
        		WK_DAY_THURSDAY, 
        		WK_DAY_FRIDAY,
        		WK_DAY_SATURDAY, 
        		WK_DAY_WEEKDAYS,
        		WK_DAY_WEEKENDS};
    

	    // The bound is inclusive, so the loop runs 97 times and fills every slot.
	    for (int i=0; i<=96; i++) {
            // The value is just the slot number as text. For example, slot 37 gets "37".
            timeValues[i] = new String(Integer.toString(i));
	       int hour=i/4;
	       // Subtracting hour*4 leaves the remainder 0 to 3, which is multiplied by 15. For i=37:
	       // hour 9, remainder 1, minute 15, label "9:15". For i=96: hour 24, minute 0, label
	       // "24:00".
	       int minute=(i-hour*4)*15;
	    	// Either branch yields the hour without a leading zero, and minute 0 is written as
	    	// "00". So slot 4 is "1:00", slot 2 is "0:30" and slot 41 is "10:15".
	    	if (hour<10) {
	    		if (minute==0) {
	    			timeLabels[i]= new String(hour+":00");
	    		} else {
	    			timeLabels[i]=new String(hour+":"+minute);
	    		}
	    	} else {
	    		if (minute==0) {
	    			timeLabels[i]= new String(hour+":00");
	    		} else {
	    			timeLabels[i]=new String(hour+":"+minute);	
	    		}
	    	}
	    	
		}	 
	}
	
	/**
	 * Filter kinds in the order Simple, Duplication, Exclusion, Threshold, set by index from 0 to
	 * 3.
	 */
	public static List<String> filterTypes;
	static {
		filterTypes= new ArrayList<String>();
		filterTypes.add(0,SIMPLE_FILTER_KEY);
		filterTypes.add(1,DUPLICATION_FILTER_KEY);
		filterTypes.add(2,EXCLUSION_FILTER_KEY);
		filterTypes.add(3,THRESHOLD_FILTER_KEY);
	}
	
	/**
	 * The six severities without the "Use Event Severity" entry that the drop-down adds. Fatal is
	 * at index 0 and Unknown at index 5.
	 */
	public static List<String> defaulSeverities;
	static {
		defaulSeverities= new ArrayList<String>();
		defaulSeverities.add(0,SEVERITY_FATAL);
		defaulSeverities.add(1,SEVERITY_CRITICAL);
		defaulSeverities.add(2,SEVERITY_MINOR);
		defaulSeverities.add(3,SEVERITY_WARNING);
		defaulSeverities.add(4,SEVERITY_INFO);
		defaulSeverities.add(5,SEVERITY_UNKNOWN);
	}	
	
	/**
	 * Alert at index 0 and Resolution at index 1.
	 */
	public static List<String> defaultCategories;
	static {
		defaultCategories= null;
		defaultCategories = new ArrayList<String>();
		defaultCategories.add(CAT_ALERT);
		defaultCategories.add(CAT_RESOLUTION);
	}  

	/**
	 * Insensitive at index 0 and Sensitive at index 1.
	 */
	public static List<String> defaultTextCases;
	static {
		defaultTextCases= null;
		defaultTextCases=new ArrayList<String>();
		defaultTextCases.add(TEXT_CASEINSENSITIVE);
		defaultTextCases.add(TEXT_CASESENSITIVE);

	}
	
	/**
	 * All words is first, then Any words, then Exact phrase.
	 */
	public static List<String> defaultTextTypes;
	static {
		defaultTextTypes= null;
		defaultTextTypes = new ArrayList<String>();
		defaultTextTypes.add(TEXT_TYPE_ALLWORDS_MSG);
		defaultTextTypes.add(TEXT_TYPE_ANYWORD);
		defaultTextTypes.add(TEXT_TYPE_EXACTPHRASE_MSG);
	}
	
	/**
	 * Operators offered for string details. Each case-sensitive form comes before its plain form,
	 * and the "equal" pair comes before the "not equal" pair.
	 */
	public static List<String> defaultStringOperators;
	static {
		defaultStringOperators= null;
		defaultStringOperators = new ArrayList<String>();
		defaultStringOperators.add(OPERATOR_EQUAL_TO_CASE_SEN_VALUE);
		defaultStringOperators.add(OPERATOR_EQUAL_TO_VALUE);
		defaultStringOperators.add(OPERATOR_NOT_EQUAL_TO_CASE_SEN_VALUE);
		defaultStringOperators.add(OPERATOR_NOT_EQUAL_TO_VALUE);
	}
	
	/**
	 * Only the two plain operators, for detail types other than strings. Neither case-sensitive
	 * text is included.
	 */
	public static List<String> defaultOtherOperators;
	static {
		defaultOtherOperators= null;
		defaultOtherOperators = new ArrayList<String>();
		defaultOtherOperators.add(OPERATOR_EQUAL_TO_VALUE);
		defaultOtherOperators.add(OPERATOR_NOT_EQUAL_TO_VALUE);
	}
		
	/**
	 * Translates an operator display text into its integer code. The two case-sensitive texts get
	 * codes distinct from the plain ones. No inverse map is kept, so going from a code back to a
	 * text needs a scan of the entries. A caller that unboxes the result for a text not listed
	 * here gets a NullPointerException.
	 */
	public static HashMap<String,Integer> operatorMap;
	static {
		operatorMap=null;
		operatorMap = new HashMap<String,Integer>();
		operatorMap.put(OPERATOR_EQUAL_TO_VALUE, new Integer(1));
		operatorMap.put(OPERATOR_NOT_EQUAL_TO_VALUE, new Integer(2));
		operatorMap.put(OPERATOR_EQUAL_TO_CASE_SEN_VALUE, new Integer(33554433));
		operatorMap.put(OPERATOR_NOT_EQUAL_TO_CASE_SEN_VALUE, new Integer(33554434));
	}

	
	/**
	 * Gives each Details* element name a fixed integer code. All eight codes differ, so a scan for
	 * a code finds at most one element name. A missing name returns null.
	 */
	public static HashMap<String,Integer> detailDataType;
	static {
		detailDataType=null;
		detailDataType = new HashMap<String,Integer>();
		detailDataType.put(DETAILS_STRING_KEY,9);
		detailDataType.put(DETAILS_BOOLEAN_KEY,5);
		detailDataType.put(DETAILS_SHORT_KEY,2);
		detailDataType.put(DETAILS_INT_KEY,3);
		detailDataType.put(DETAILS_DATE_KEY,10);
		detailDataType.put(DETAILS_DOUBLE_KEY,7);
		detailDataType.put(DETAILS_FLOAT_KEY,6);
		detailDataType.put(DETAILS_LONG_KEY,4);	 
	}

	/**
	 * Accepts "true" and "1" as 1, and "false" and "0" as 0. Keys are case-sensitive, so "TRUE" or
	 * "yes" return null.
	 */
	public static HashMap<String,Integer> defaultBooleanMap;
	static {
		defaultBooleanMap=null;
		defaultBooleanMap = new HashMap<String,Integer>();
		defaultBooleanMap.put("true", 1);
		defaultBooleanMap.put("false", 0);
		defaultBooleanMap.put("1", 1);
		defaultBooleanMap.put("0", 0);
	}

	/**
	 * Hour at index 0, minute at 1 and second at 2, matching the order of the unit constants.
	 */
	public static List<String> defaultUnits;
	static {
		defaultUnits= null;
		defaultUnits = new ArrayList<String>();
		defaultUnits.add(UNIT_HR_KEY);
		defaultUnits.add(UNIT_MIN_KEY);
		defaultUnits.add(UNIT_SEC_KEY);
	}

}
