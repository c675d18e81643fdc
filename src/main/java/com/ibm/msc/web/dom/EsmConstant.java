/*
 * Defines the string, float, int and long constants that the rest of the program uses for XML
 * element and attribute names, action, property, parameter, relationship and type ids, enumerated
 * attribute values, status sort tokens, and request and preference keys. There are no methods, no
 * instances and no changing state: callers read the fields directly as EsmConstant.NAME. Every
 * field is public static final with a literal initializer, so each is a compile-time constant.
 * Compilers inline these values into the classes that read them, so changing a value here has no
 * effect on such a class until it is recompiled. Several strings appear under more than one
 * prefix, so a value alone does not show which group it came from; the group is set by where the
 * caller looks it up.
 */
package com.ibm.msc.web.dom;

//  Internal Usage Naming Convention for Constants:
//
//      TAG_name            XML Tag Constants
//      ATTR_name           XML Tag Attribute Constants
//      VALUE_name          Value Constants for Tag Elements and Attributes
//      AID_name            Action Id Ids
//      PID_name            Property Ids
//      PARMID_name         Management Context Parameter Ids
//      RTID_name           Management Relationship Type Ids
//      PTID_name           Management Property Type Ids
//      STID_name           Management Service Type Ids
//
public class EsmConstant
{

   /**
    * Built only from string literals joined with +, so the compiler folds it into one constant
    * string. The embedded "\n" characters split it into separate lines when it is printed. No code
    * in this class reads the field.
    */
   public final static String COPYRIGHT = "Licensed Materials - Property of Example Corp\n" +
      "5724-I01\n"   +
      "5733-VE1\n"   +
      "5765-G28\n"   +
      "(C) Copyright Example Corp. 2000, 2004.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure" +
      "restricted by GSA ADP Schedule Contract with Example Corp.";


   // XML Schema document Tags
   // Document elements:
   public final static String TAG_ACTION_RESULTS_DOCUMENT               = "ActionResultsDocument";
   /**
    * Each name here is the element tag of one whole document kind. When a tag is matched with
    * String.equals the match is exact and case-sensitive, the same as XML name matching, so
    * "itemdocument" would not match TAG_ITEM_DOCUMENT.
    */
   public final static String TAG_ACTION_LIST_DOCUMENT               = "ActionListDocument";
   public final static String TAG_CONTEXT_DOCUMENT                   = "ContextDocument";
   public final static String TAG_CONTEXT_LIST_DOCUMENT              = "ContextListDocument";
   public final static String TAG_ITEM_ACTION_DOCUMENT               = "ItemActionDocument";
   public final static String TAG_ITEM_DOCUMENT                      = "ItemDocument";
   public final static String TAG_ITEM_LIST_DOCUMENT                 = "ItemListDocument";
   public final static String TAG_KEY_DOCUMENT                       = "KeyDocument";
   public final static String TAG_KEY_LIST_DOCUMENT                  = "KeyListDocument";
   public final static String TAG_NAVIGATIONAL_CONTEXT_DOCUMENT      = "NavigationalContextDocument";
   /**
    * The tag value is "ManagerDocument": the GET in the constant's name is not part of the tag, so
    * a document must carry the value exactly as written here.
    */
   public final static String TAG_GET_MANAGER_DOCUMENT               = "ManagerDocument";
   public final static String TAG_QUERY_DOCUMENT                     = "QueryDocument";
   public final static String TAG_ID_LIST_DOCUMENT                   = "IdListDocument";
   public final static String TAG_SERVICE_TYPE_LIST_DOCUMENT         = "RelatedTypeListDocument";
   public final static String TAG_RELATED_TYPE_LIST_DOCUMENT         = "RelatedTypeListDocument";
   public final static String TAG_USER_PREF_LIST_DOCUMENT            = "UserPreferenceListDocument";
   public final static String TAG_PROPERTY_LIST_DOCUMENT             = "PropertyListDocument";
   public final static String TAG_SUMMATION_LIST_DOCUMENT            = "SummationListDocument";
   public final static String TAG_SUMMATION_DOCUMENT                 = "SummationDocument";
   public final static String TAG_APPLICATION_CONFIG_DOCUMENT        = "ApplicationConfigDocument";
   // Local Transport Document Elements:
   public final static String TAG_SUMMATION_LIST                     = "SummationList";
   /**
    * TAG_SUMMATION_LIST holds the same text as ATTR_SUMM_LIST further down. That one string
    * therefore serves both as an element name and as an attribute name.
    */
   public final static String TAG_SUMMATION                          = "Summation";

   // Document subelement tags:
   public final static String TAG_ACTION                             = "Action";
   /**
    * Several tags differ only by a trailing "s" or "List": "Action", "Actions" and "ActionList",
    * or "Value" and "Values". A startsWith("Action") test would accept all three, so only an exact
    * equals keeps them apart.
    */
   public final static String TAG_ACTIONS                            = "Actions";
   public final static String TAG_ACTION_LIST                        = "ActionList";
   public final static String TAG_ASSOC_TYPE_LIST                    = "AssociationTypeList";
   public final static String TAG_COMP_TYPE_LIST                     = "CompositionTypeList";
   public final static String TAG_CONSTANT                           = "Constant";
   public final static String TAG_CONTEXT                            = "Context";
   public final static String TAG_CONTEXT_SERVICE_TYPE               = "ContextServiceType";
   public final static String TAG_CONTEXT_ITEM_LIST                  = "ContextItemList"; // Local
   /**
    * "ContextParameterLong" and TAG_PARAMETER_LONG's "ParameterLong" are separate element names,
    * even though one ends with the other. An endsWith test on "ParameterLong" would match both.
    */
   public final static String TAG_CONTEXT_PARAMETER_LONG             = "ContextParameterLong"; // Local
   public final static String TAG_CONTEXT_LIST                       = "ContextList"; // Local
   public final static String TAG_DIST_TYPE_LIST                     = "DistributionTypeList";
   public final static String TAG_DEPD_TYPE_LIST                     = "DependentTypeList";
   public final static String TAG_ROOT_TYPE_LIST                     = "RootTypeList";
   /**
    * TAG_ID is "Id", but ATTR_ID below is "ID". XML names are case-sensitive, so an element named
    * Id and an attribute named ID are two different names, and neither constant can stand in for
    * the other.
    */
   public final static String TAG_ID                                 = "Id";
   public final static String TAG_ID_LIST                            = "IdList";
   public final static String TAG_ITEM                               = "Item";
   public final static String TAG_ITEM_LIST                          = "ItemList";
   public final static String TAG_KEY                                = "Key";
   public final static String TAG_KEY_LIST                           = "KeyList";
   public final static String TAG_LABEL                              = "Label";
   public final static String TAG_LITERAL                            = "Literal";
   public final static String TAG_METRIC_PROP_LIST                   = "MetricPropertyList";
   public final static String TAG_METRIC_TYPE                        = "MetricType";
   public final static String TAG_METRIC_TYPE_LIST                   = "MetricTypeList";
   public final static String TAG_OPTIONS                            = "Options";
   public final static String TAG_PARAMETER_CONSTANT                 = "ParameterConstant";
   public final static String TAG_PARAMETER_CONSTANT_IDLIST          = "ParameterConstantIdList";
   public final static String TAG_PARAMETER_FLOAT                    = "ParameterFloat";
   public final static String TAG_PARAMETER_GROUP                    = "ParameterGroup";
   public final static String TAG_PARAMETER_IDLIST                   = "ParameterIdList";
   public final static String TAG_PARAMETER_KEYLIST                  = "ParameterKeyList";
   public final static String TAG_PARAMETER_LIST                     = "ParameterList";
   public final static String TAG_PARAMETER_LONG                     = "ParameterLong";
   public final static String TAG_PARAMETER_TEXT                     = "ParameterText";
   /**
    * The value "ParameterServiceTypeList" includes "Service", which the constant name leaves out.
    * TAG_TYPE_LIST likewise holds "ServiceTypeList". Code must use the values, not strings pieced
    * together from the constant names.
    */
   public final static String TAG_PARAMETER_TYPELIST                 = "ParameterServiceTypeList";
   public final static String TAG_PROPERTY                           = "Property";
   public final static String TAG_PROPERTY_FLOAT                     = "PropertyFloat";
   public final static String TAG_PROPERTY_IDLIST                    = "PropertyIdList";
   public final static String TAG_PROPERTY_LONG                      = "PropertyLong";
   public final static String TAG_PROPERTY_LIST                      = "PropertyList";
   public final static String TAG_PROPERTY_TEXT                      = "PropertyText";
   public final static String TAG_SERVICE_TYPE                       = "ServiceType"; // Local
   public final static String TAG_SUB_KEY                            = "SubKey"; // Local
   public final static String TAG_SUB_TYPE                           = "SubType"; // Local
   public final static String TAG_TYPE_LIST                          = "ServiceTypeList";
   /**
    * "Value" is also the value of ATTR_VALUE and PID_VALUE. Whether it names an element, an
    * attribute or a property depends only on where the caller uses it.
    */
   public final static String TAG_VALUE                              = "Value";
   public final static String TAG_VALUES                             = "Values";
   /**
    * "Acknowledge" is the same string as VALUE_ACKNOWLEDGE. The same is true of TAG_ACTIONS and
    * VALUE_ACTIONS, and of TAG_XML_ANY and VALUE_XML_ANY. In each pair one string serves both as a
    * tag name and as a value.
    */
   public final static String TAG_ACKNOWLEDGE                        = "Acknowledge";
   public final static String TAG_DESCRIPTION                        = "Description";
   public final static String TAG_QUERY                              = "Query";
   public final static String TAG_QUERY_STRING                       = "QueryString";
   public final static String TAG_QUERY_CAPABILITIES                 = "QueryCapabilities";
   /**
    * The value is "LocalClassIdList", with "Id" in it, although the constant name omits it.
    */
   public final static String TAG_LOCAL_CLASS_LIST                   = "LocalClassIdList";
   public final static String TAG_EXCLUDE                            = "Exclude";
   public final static String TAG_EXCLUDE_LIST                       = "ExcludeList";
   public final static String TAG_MESSAGE                            = "Message";
   public final static String TAG_MESSAGE_LIST                       = "MessageList";
   public final static String TAG_EPISODE                            = "Episode";
   public final static String TAG_SYMPTOM                            = "Symptom";
   public final static String TAG_SYMPTOM_LIST                       = "SymptomList";
   public final static String TAG_RELATED_TYPE                       = "RelatedType";
   public final static String TAG_RELATED_TYPE_LIST                  = "RelatedTypeList";
   public final static String TAG_SOURCE_TYPE                        = "SourceType";
   public final static String TAG_SOURCE_TYPE_LIST                   = "SourceTypeList";
   public final static String TAG_NAVIGATIONAL_CONTEXT               = "NavigationalContext";
   public final static String TAG_XML_ANY                            = "XMLAny";
   public final static String TAG_OVERVIEW                           = "Overview";
   public final static String TAG_SUMMARY                            = "Summary";
   public final static String TAG_SUMMARY_LIST                       = "SummaryList";
   public final static String TAG_STATUS                             = "Status";
   public final static String TAG_ORIGIN                             = "Origin";
   public final static String TAG_TITLE                              = "Title";
   /**
    * The constant's short name stands for the full tag "SubstitutionVariable", and the document
    * must use that full tag.
    */
   public final static String TAG_SUBVARIABLE                        = "SubstitutionVariable";
   public final static String TAG_PREFERENCE                         = "Preference";
   public final static String TAG_PREFLIST                           = "PreferenceList";
   // Tag for TextEntry data, located within the Literal element of the ParameterText, Value
   // and PropertyText elements.
   public final static String TAG_TEXTENTRY                          = "TextEntry";
   // Some IStatusReporter managed object ID's used to restrict the scope of the metadata list.
   public final static String GRPLIST                                = "GroupsList";
   /**
    * MONLIST, GRPLIST and SYSLIST are the base names from which the By, From and ByPrev families
    * below are built.
    */
   public final static String MONLIST                                = "MonitorsList";
   public final static String PREFERENCES                            = "Preferences";
   public final static String SRCENTRY                               = "SourceEntry";
   public final static String SRCLIST                                = "SourcesList";
   public final static String SYSLIST                                = "SystemsList";
   /**
    * Unlike the other derived ids, this one puts its marker in front: "Cpy" plus "SourcesList". As
    * a result startsWith(SRCLIST) does not match it, while endsWith(SRCLIST) does.
    */
   public final static String SRCLISTCPY                             = "CpySourcesList";
   /**
    * Each of the By, From and ByPrev ids appends a fixed suffix to its base list name. For
    * example, "GroupsList" becomes "GroupsListBySource", "GroupsListFromSource" and
    * "GroupsListBySourcePrevious", and monitors and systems follow the same pattern. So
    * startsWith(GRPLIST) matches all four group ids, and only equals picks out one of them.
    */
   public final static String GRPLISTBY                              = "GroupsListBySource";
   public final static String MONLISTBY                              = "MonitorsListBySource";
   public final static String SYSLISTBY                              = "SystemsListBySource";
   public final static String GRPLISTFROM                            = "GroupsListFromSource";
   public final static String MONLISTFROM                            = "MonitorsListFromSource";
   public final static String SYSLISTFROM                            = "SystemsListFromSource";
   public final static String GRPLISTBYPREV                          = "GroupsListBySourcePrevious";
   public final static String MONLISTBYPREV                          = "MonitorsListBySourcePrevious";
   public final static String SYSLISTBYPREV                          = "SystemsListBySourcePrevious";

   // General XML Schema document Attributes

   public final static String ATTR_DURATION                          = "Duration";
   /**
    * "ID" is all upper case, as in the other attribute ids ending in ID (CorrelationID, MappedID,
    * WizardID, IdentityID, NavigationalID). This differs from the element tag TAG_ID, "Id".
    */
   public final static String ATTR_ID                                = "ID";
   public final static String ATTR_ACCESS_TYPE                       = "AccessType";
   public final static String ATTR_MAX                               = "Max";
   public final static String ATTR_MIN                               = "Min";
   /**
    * The attribute name is "PriorityGroup", not "Priority", so it must be read and written using
    * this value.
    */
   public final static String ATTR_PRIORITY                          = "PriorityGroup";
   /**
    * "SortedBy", ATTR_SORTBY's "SortBy" and ATTR_SORT's "Sort" are three separate attribute names.
    * The numeric VALUE_OK through VALUE_OTHER tokens further down are the ones described as
    * SortedBy values.
    */
   public final static String ATTR_SORTEDBY                          = "SortedBy";
   public final static String ATTR_TIMESTAMP                         = "TimeStamp";
   public final static String ATTR_DATE_TIME                         = "DateTime";
   public final static String ATTR_VALUE                             = "Value";
   public final static String ATTR_CATEGORY                          = "Category";
   public final static String ATTR_HOSTNAME                          = "HostName";
   public final static String ATTR_PRODUCT                           = "Product";
   public final static String ATTR_COMPONENT                         = "Component";
   public final static String ATTR_SUBCOMPONENT                      = "SubComponent";
   public final static String ATTR_OPERATION                         = "Operation";
   public final static String ATTR_CORRELATION_ID                    = "CorrelationID";
   public final static String ATTR_MAPPED_ID                         = "MappedID";
   public final static String ATTR_WIZARD_ID                         = "WizardID";
   public final static String ATTR_ORDER                             = "Order";
   public final static String ATTR_SECURE                            = "Secure";
   /**
    * Only "include" and "exclude" are defined as validation mode values further down, both in
    * lower case. This differs from the capitalized VALUE_TRUE and VALUE_FALSE, so an exact
    * comparison must keep each value's own case.
    */
   public final static String ATTR_VALIDATION_MODE                   = "ValidationMode";
   public final static String ATTR_VALIDATION_CHARS                  = "ValidationChars";
   public final static String ATTR_OPTIONS                           = "Options";
   public final static String ATTR_TYPE                              = "Type";
   public final static String ATTR_SIZE                              = "Size";
   public final static String ATTR_STANDARD                          = "Standard";
   public final static String ATTR_SORTBY                            = "SortBy";
   public final static String ATTR_RESID                             = "ResourceID";
   public final static String ATTR_RESBUNDLE                         = "ResourceBundle";
   public final static String ATTR_TITLE                             = "Title";
   public final static String ATTR_TOTAL                             = "Total";
   public final static String ATTR_HEALTH                            = "Health";
   public final static String ATTR_VALUE_SET                         = "ValueSet";
   public final static String ATTR_SORT                              = "Sort";
   public final static String ATTR_VALUE_NEEDED                      = "ValueNeeded";
   public final static String ATTR_PARAMETERS_NEEDED                 = "ParametersNeeded";
   public final static String ATTR_CONFIRMATION_REQUIRED             = "ConfirmationRequired";
   public final static String ATTR_SOURCE                            = "Source";
   public final static String ATTR_SUMM_LIST                         = "SummationList";
   /**
    * The attribute is named "Name", not "User". This is the same string as PID_NAME and
    * VALUE_NAME.
    */
   public final static String ATTR_USER                              = "Name";
   /**
    * These three attributes carry a locale's language, country and variant as separate strings.
    * Their names share the "Locale" prefix.
    */
   public final static String ATTR_LANGUAGE                          = "LocaleLanguage";
   public final static String ATTR_COUNTRY                           = "LocaleCountry";
   public final static String ATTR_VARIANT                           = "LocaleVariant";
   public final static String ATTR_HAS_BEEN_DOCUMENTED               = "HasBeenDocumented";
   public final static String ATTR_SEVERITY                          = "Severity";
   public final static String ATTR_RELATION                          = "Relation";
   public final static String ATTR_IDENTITY_ID                       = "IdentityID";
   public final static String ATTR_NAVIGATIONAL_ID                   = "NavigationalID";
   /**
    * The value "TimeOut" has a capital O, and an exact match against "Timeout" fails.
    */
   public final static String ATTR_TIMEOUT                           = "TimeOut";
   public final static String ATTR_RESULTS                           = "Results";
   public final static String ATTR_DISPLAYABLE                       = "Displayable";
   public final static String ATTR_EDITABLE                          = "Editable";
   // supports 'Run On Demand' capabilities:
   public final static String ATTR_HAS_HISTORICAL_DATA               = "HasHistoricalData";
   /**
    * These attribute names are "Has" followed by the metric type strings
    * VALUE_METRIC_TYPE_HISTORICAL_DATA and VALUE_METRIC_TYPE_REALTIME_DATA. For example, "Has" +
    * "RealTimeData" gives "HasRealTimeData".
    */
   public final static String ATTR_HAS_REALTIME_DATA                 = "HasRealTimeData";

   // XML Schema document Action Ids
   public final static String AID_ADD                                = "Add";
   /**
    * Action ids share strings with ids in other groups: "Start" and "Stop" are also PID_START and
    * PID_STOP, so the kind of id comes from context. "Run" and "RunCommand" are separate ids, and
    * a startsWith("Run") test matches both.
    */
   public final static String AID_ADD_TO_DASHBOARD                   = "AddToDashboard";
   public final static String AID_DISPLAY_CHART                      = "DisplayChart";
   public final static String AID_CANCEL                             = "Cancel";
   public final static String AID_CREATE_BASED_ON                    = "CreateBasedOn";
   public final static String AID_DELETE                             = "Delete";
   public final static String AID_END                                = "End";
   public final static String AID_PERFORM_CUSTOM_ACTION              = "PerformCustomAction";
   public final static String AID_REMOVE                             = "Remove";
   public final static String AID_RESTART                            = "Restart";
   public final static String AID_RUN                                = "Run";
   public final static String AID_RUN_CMD                            = "RunCommand";
   public final static String AID_SHUTDOWN                           = "Shutdown";
   public final static String AID_START                              = "Start";
   public final static String AID_STOP                               = "Stop";

   // XML Schema document property Ids
   public final static String PID_ACCESS_TYPE                        = "AccessType";
   /**
    * Several property ids repeat attribute names exactly: "AccessType", "DateTime", "Size", "Type"
    * and "Value" are also ATTR_ values. The same text can therefore show up as a property id and
    * as an attribute key in one document.
    */
   public final static String PID_DATE_TIME                          = "DateTime";
   public final static String PID_DESCRIPTION                        = "Description";
   public final static String PID_GROUP_TYPE                         = "GroupType";
   /**
    * "IPAddress" is a prefix of "IPAddresses", so only an exact comparison separates the
    * single-address property from the plural one.
    */
   public final static String PID_IP_ADDRESS                         = "IPAddress";
   public final static String PID_IP_ADDRESSES                       = "IPAddresses";
   public final static String PID_IP_HOSTNAMES                       = "IPHostnames";
   public final static String PID_MGMT_SERVER_VERS                   = "ManagementServerVersion";
   public final static String PID_NAME                               = "Name";
   public final static String PID_OS_RELEASE                         = "OSRelease";
   public final static String PID_OS_TYPE                            = "OSType";
   public final static String PID_OS_VERSION                         = "OSVersion";
   /**
    * The value is "OperatingSystem", which does not share the "OS" prefix of PID_OS_RELEASE,
    * PID_OS_TYPE and PID_OS_VERSION. A startsWith("OS") scan misses it.
    */
   public final static String PID_OS                                 = "OperatingSystem";
   public final static String PID_SERIAL_NUMBER                      = "SerialNumber";
   public final static String PID_SIZE                               = "Size";
   public final static String PID_STATUS                             = "Status";
   public final static String PID_SYSTEM_TYPE                        = "SystemType";
   public final static String PID_SYS_TYPE_MODEL                     = "SysTypeModel";
   public final static String PID_TEXT                               = "Text";
   public final static String PID_TYPE                               = "Type";
   public final static String PID_VALUE                              = "Value";

   // Data Source configuration properties:
   public final static String PID_HOST                               = "Host";
   /**
    * These keys name data source settings. The PASSWORD_OBSCURED constant further down is a fixed
    * run of six asterisks, so any text built from it is the same whatever the real password's
    * length.
    */
   public final static String PID_USER                               = "User";
   public final static String PID_PASSWORD                           = "Password";
   public final static String PID_PORT                               = "Port";
   public final static String PID_READ_ONLY                          = "ReadOnly";
   public final static String PID_CONTEXT_ROOT                       = "ContextRoot";
   /**
    * The values "DMConfigID" and "ITMFramework" are short forms that differ from the constant
    * names, so they must be used as written here.
    */
   public final static String PID_DOMAIN_MGR_CONFIG_ID               = "DMConfigID";
   public final static String PID_ITM_FRAMEWORK                      = "ITMFramework";

   public final static String PID_HISTORIC_VALUE                     = "HistoricValue";
   /**
    * These two values use upper case with underscores, unlike the CamelCase ids around them. The
    * action list value also ends in "_ID", which its constant name leaves out.
    */
   public final static String PID_EXPERT_ADVICE_CP_KEY               = "EXPERT_ADVICE_CP_KEY";
   public final static String PID_EXPERT_ADVICE_ACTION_LIST          = "EXPERT_ADVICE_ACTION_LIST_ID";

   // Graph metric action parameter property Id:
   public final static String PID_GRAPH_PARAMETER                    = "GraphParameter";

   // Task Result properties:
   public final static String PID_TARGET                             = "Target";
   /**
    * The task result property ids "Start" and "Stop" are the same strings as AID_START and
    * AID_STOP, so a task result property and an action id with these names cannot be told apart by
    * value.
    */
   public final static String PID_TARGET_TYPE                        = "TargetType";
   public final static String PID_STDOUT                             = "StdOut";
   public final static String PID_STDERR                             = "StdErr";
   public final static String PID_EXCEPTION                          = "Exception";
   public final static String PID_RETURN_CODE                        = "ReturnCode";
   public final static String PID_START                              = "Start";
   public final static String PID_STOP                               = "Stop";

   // Configurable Preference properties:
   public final static String PID_FRESH_FOR                          = "FreshFor";
   /**
    * PID_FRESH_FOR is "FreshFor", while FRESH_FOR_INTERVAL further down is "FreshForInterval". The
    * other three refresh keys here hold the same strings as REFRESH_INTERVAL, REFRESH_ITERATIONS
    * and ASYNCHRONOUS_DELAY. So only the fresh-for pair is not interchangeable.
    */
   public final static String PID_REFRESH_INTERVAL                   = "RefreshInterval";
   public final static String PID_REFRESH_ITERATIONS                 = "RefreshIterations";
   public final static String PID_ASYNCHRONOUS_DELAY                 = "AsynchronousDelay";

   public final static String PID_BASE_APPLICATION                   = "BaseApplication";
   public final static String PID_PREFERENCE_CONFIG                  = "PreferenceConfig";
   public final static String PID_LOGGING_CONFIG                     = "LoggingConfig";
   public final static String PID_LOGGING_PREFIX                     = "LoggingPrefix";

   // Relative data directory path (normally web server part of data path):
   public final static String RELATIVE_DATA_PATH                     = "RelativeDataPath";
   /**
    * Both values are key names, not paths: "RelativeDataPath" and "BackDataPath" identify a
    * setting whose path is held elsewhere.
    */
   public final static String BACK_DATA_PATH                         = "BackDataPath";

   // XML Schema document parameter Ids
   public final static String PARMID_GRAPH_FROM_TIMESTAMP            = "GraphFromTimeStamp";
   /**
    * The parameter ids end in "TimeStamp" and "Duration", the same text as ATTR_TIMESTAMP and
    * ATTR_DURATION, but each full id is a separate string.
    */
   public final static String PARMID_GRAPH_FOR_DURATION              = "GraphForDuration";

   // XML Schema document relationship type Ids
   public final static String RTID_SOURCE_CONTENTS                   = "SourceContents";
   /**
    * The value is "EsmGroupContents", without "Distributed". The four ids after RTID_SOURCES all
    * start with "Root", so startsWith("Root") selects all of them.
    */
   public final static String RTID_DISTRIBUTED_GROUP_CONTENTS        = "EsmGroupContents";
   public final static String RTID_SOURCES                           = "RootSources";
   public final static String RTID_RESOURCES                         = "RootResources";
   public final static String RTID_RESOURCE_GROUPS                   = "RootResourceGroups";
   public final static String RTID_MONITORS                          = "RootMonitors";
   public final static String RTID_TASKS                             = "RootTasks";

   // XML Schema document property type Ids
   public final static String PTID_APPLICATION                       = "EsmApplication";
   /**
    * All of these values start with "Esm". PTID_APPLICATION holds the same string as
    * STID_APPLICATION, "EsmApplication", so that one value is both a property type id and a
    * service type id.
    */
   public final static String PTID_BATCH_OPR                         = "EsmBatchOperation";
   public final static String PTID_COMP_ITEM                         = "EsmCompositeItem";
   public final static String PTID_CUSTOM                            = "EsmCustom";
   public final static String PTID_LOG                               = "EsmLog";
   public final static String PTID_LOGENTRY                          = "EsmLogEntry";
   public final static String PTID_MANAGER                           = "EsmManager";
   public final static String PTID_METRIC                            = "EsmMetric";
   public final static String PTID_MONITOR                           = "EsmMonitor";
   public final static String PTID_SYSTEM                            = "EsmSystem";
   public final static String PTID_TASK                              = "EsmTask";
   public final static String PTID_WORK_UNIT                         = "EsmWorkUnit";

   // XML Schema document service type Ids (or local context type Ids)
   public final static String STID_SYSTEMGROUP               = "EsmSystemGroup";
   /**
    * All four group type ids end in "Group", and so does STID_RESOURCE_GROUP. An endsWith("Group")
    * test matches all five, so a check for one particular group kind must use equals.
    */
   public final static String STID_DISTRIBUTED_GROUP                 = "EsmDistributedGroup";
   public final static String STID_USER_GROUP                        = "EsmUserGroup";
   public final static String STID_SHARED_GROUP               = "EsmSharedGroup";
   public final static String STID_APPLICATION                       = "EsmApplication";
   public final static String STID_RESOURCE                          = "EsmResource";
   public final static String STID_RESOURCE_GROUP                    = "EsmResourceGroup";

   // Other service type Ids:
   public final static String STID_APPLICATION_PRODUCT               = "ApplicationProduct";
   /**
    * These service type ids do not have the "Esm" prefix. STID_CONTEXT, "Context", is also the
    * value of TAG_CONTEXT.
    */
   public final static String STID_APPLICATION_COMPONENT             = "ApplicationComponent";
   public final static String STID_APPLICATION_RESOURCE_TYPE         = "ApplicationResourceType";
   public final static String STID_APPLICATION_RESOURCE              = "ApplicationResource";
   public final static String STID_SYSTEM_RESOURCE                   = "SystemResource";
   public final static String STID_RESOURCE_MODEL                    = "ResourceModel";
   public final static String STID_INDICATION                        = "Indication";
   public final static String STID_CONTEXT                           = "Context";
   public final static String STID_INSTANCE                          = "Instance";
   public final static String STID_DASHBOARD_METRIC                  = "DashboardMetric";
   public final static String STID_ENDPOINT_COMPONENT                = "EndpointComponent";
   public final static String STID_ENDPOINT                          = "Endpoint";

   // XML Schema document service type key or parameter Ids (Related Type or metric download)
   public final static String SKID_PROP_STAT                         = "PropertyStat";
   /**
    * The SKID_ prefix is not in the naming list at the top of the class. SKID_PORT holds the same
    * "Port" as PID_PORT. SKID_HOSTNAME, "Hostname", differs in case from ATTR_HOSTNAME,
    * "HostName", so the two only match with equalsIgnoreCase.
    */
   public final static String SKID_INTERP                            = "Interp";
   public final static String SKID_HOSTNAME                          = "Hostname";
   public final static String SKID_PORT                              = "Port";
   public final static String SKID_INSTANCECLASS                     = "InstanceClass";
   public final static String SKID_INSTANCELABEL                     = "InstanceLabel";
   /**
    * "InstanceClass", "InstanceLabel", "InstanceOid" and "InstanceVersion" share the "Instance"
    * prefix, so each key has to be matched in full.
    */
   public final static String SKID_INSTANCEOID                       = "InstanceOid";
   public final static String SKID_INSTANCEVERSION                   = "InstanceVersion";
   public final static String SKID_RMTYPE                            = "RMType";
   public final static String SKID_RMLABELSPACE                      = "RMLabelSpace";

   // XML Schema document attribute key constants:
   public final static String ATTR_XSI                               = "xmlns:xsi";
   /**
    * The JDOM-named constants hold the same names without a prefix: "xsi" is the prefix alone, and
    * "noNamespaceSchemaLocation" is the local name. The non-JDOM forms keep the full "xmlns:xsi"
    * and "xsi:noNamespaceSchemaLocation" text for places that write qualified names directly.
    */
   public final static String ATTR_JDOM_XSI                          = "xsi";
   public final static String ATTR_XSI_NO_NS                         = "xsi:noNamespaceSchemaLocation";
   public final static String ATTR_JDOM_XSI_NO_NS                    = "noNamespaceSchemaLocation";
   public final static String ATTR_VERSION                           = "Version";

   // XML Schema document value constants:
   public final static String VALUE_XSI                              = "http://www.w3.org/2001/XMLSchema-instance";
   /**
    * VALUE_XSI is the standard XML Schema instance namespace URI, which ATTR_XSI binds to the xsi
    * prefix. This value is a path rather than a full URI, written as the no-namespace schema
    * location.
    */
   public final static String VALUE_XSI_NO_NS                        = "/config/application/schemas/EsmSchema.xsd";
   // Allowed document versions range from VALUE_FIRST_VERSION through VALUE_VERSION.
   public final static float  VALUE_VERSION                          = 1.102F;
   /**
    * Both bounds are floats, so a version string must be parsed to float before it is compared
    * with them. Float.parseFloat("1.1") yields the same float as 1.1F, so an inclusive check
    * accepts it. "1.101" falls inside the range, and "1.103" is above it.
    */
   public final static float  VALUE_FIRST_VERSION                    = 1.1F;
   /**
    * Each of these words plus "TypeList" gives a tag defined above. For example, VALUE_COMPOSITION
    * + "TypeList" is "CompositionTypeList", which is TAG_COMP_TYPE_LIST. Association, Distribution
    * and Dependent work the same way.
    */
   public final static String VALUE_ASSOCIATION                      = "Association";
   public final static String VALUE_COMPOSITION                      = "Composition";
   public final static String VALUE_DISTRIBUTION                     = "Distribution";
   public final static String VALUE_DEPENDENT                        = "Dependent";
   public final static String VALUE_METRIC_TYPE_HISTORICAL_DATA      = "HistoricalData";
   public final static String VALUE_METRIC_TYPE_REALTIME_DATA        = "RealTimeData";
   /**
    * These int codes, 1 and 2, are distinct. The string forms "HistoricalData" and "RealTimeData"
    * are held above. No conversion between the two forms is defined in this class.
    */
   public final static int    VALUE_HISTORICAL_DATA                  = 1;
   public final static int    VALUE_REALTIME_DATA                    = 2;
   public final static String VALUE_EMPTY_STRING                     = "";
   /**
    * The values are capitalized "True" and "False". Boolean.parseBoolean ignores case, so it reads
    * both. But String.valueOf(true) gives "true", which does not equal VALUE_TRUE under equals.
    */
   public final static String VALUE_TRUE                             = "True";
   public final static String VALUE_FALSE                            = "False";
   public final static String VALUE_ACKNOWLEDGE                      = "Acknowledge";
   public final static String VALUE_TASK                             = "Task";
   public final static String VALUE_XML_ANY                          = "XMLAny";
   /**
    * "Failed" and "Completed" differ from ID_FAILED and ID_COMPLETED further down, which add an
    * "ID" suffix ("FailedID", "CompletedID"). The status word and its id are separate strings.
    */
   public final static String VALUE_FAILED                           = "Failed";
   public final static String VALUE_SUBMITTED                        = "Submitted";
   public final static String VALUE_COMPLETED                        = "Completed";
   public final static String VALUE_STATUS                           = "Status";
   public final static String VALUE_ACTIONS                          = "Actions";
   public final static String VALUE_PROPERTIES                       = "Properties";
   /**
    * Because AllOrNone and PartialAllowed share the one Partial keyword, a reader of this value
    * cannot tell which of the two was meant.
    */
   public final static String VALUE_ALL                              = "All";
   public final static String VALUE_NONE                             = "None";
   // Both AllOrNone and PartialAllowed have been implemented as the same PARTIAL keyword:
   public final static String VALUE_PARTIAL                          = "Partial";
   public final static String VALUE_CHOICE                           = "Choice";
   public final static String VALUE_OPTIONS                          = "Options";
   /**
    * The value is the short form "PropChoice", not "PropertiesAndChoice", so it must be matched
    * exactly as written.
    */
   public final static String VALUE_PROPERTIESANDCHOICE              = "PropChoice";
   public final static String VALUE_RELATIONSHIPS                    = "Relationships";
   public final static String VALUE_SOURCE                           = "Source";
   /**
    * "Input item" contains a space, unlike every other value here. XML names cannot contain
    * spaces, so this string can only appear as text or as an attribute value, not as an element or
    * attribute name.
    */
   public final static String VALUE_INPUT_ITEM                       = "Input item";
   public final static String VALUE_NAME                             = "Name";
   public final static String VALUE_ORDER                            = "Order";

   // Evaluation values:
   public final static String VALUE_EVAL_100                         = "100.0";
   /**
    * These evaluation strings are written with a decimal part. They parse with Double.parseDouble
    * to 100.0 and 0.0, but as strings "100" would not equal "100.0". The host name "localhost"
    * below is lower case and matches only that spelling under equals.
    */
   public final static String VALUE_EVAL_0                           = "0.0";
   public final static String VALUE_LOCAL_HOST                       = "localhost";

   // Framework types:
   public final static float VALUE_FRAMEWORK_TME                     = 1.0F;
   /**
    * Framework and source types are floats holding whole numbers, which a float stores exactly. So
    * == against values taken from these constants works, and Float.parseFloat("2") also equals
    * 2.0F.
    */
   public final static float VALUE_FRAMEWORK_J2EE                    = 2.0F;

   // Source types:
   public final static float VALUE_ITM_SOURCE_LOCAL                  = 1.0F;
   /**
    * The source type numbers are 1, 2, 3, 5, 7 and 9, with no 4, 6 or 8. Code stepping through the
    * range 1 to 9 cannot assume every number in it is a defined source type.
    */
   public final static float VALUE_ITM_SOURCE_WS                     = 2.0F;
   public final static float VALUE_MGTC_SOURCE_WS                    = 3.0F;
   public final static float VALUE_CSM_SOURCE_WS                     = 5.0F;
   public final static float VALUE_DIRECTOR_SOURCE_WS                = 7.0F;
   public final static float VALUE_EWLM_SOURCE_WS                    = 9.0F;

   // Validation modes:
   public final static String VALUE_TEXT_VALMODE_INCLUDE             = "include";
   public final static String VALUE_TEXT_VALMODE_EXCLUDE             = "exclude";

   //Action attribute constants:
   public final static String VALUE_ACTION_NOBLOCK                   = "NoBlock";

   // The following are the numeric tokens used for the SortedBy attributes
   // in the report for the Green, Yellow, Red, Gray and Unknown status messages.
   public final static long VALUE_OK                                 = 100;
   /**
    * The SortedBy tokens fall from 100 through 50, 0, -1 and -2 to -10, with VALUE_OK the largest.
    * A descending numeric sort lists them in the order declared. They are longs, so an int from
    * another source must be widened before it is compared with them.
    */
   public final static long VALUE_WARNING                            =  50;
   public final static long VALUE_ATTENTION                          =   0;
   public final static long VALUE_UNKNOWN                            =  -1;
   public final static long VALUE_EMPTY                              =  -2;
   public final static long VALUE_OTHER                              = -10;
   /**
    * "OS400" and "I5OS" are two separate values. Four values start with "Windows" and three with
    * "Linux", so startsWith("Windows") matches the plain and versioned Windows entries together,
    * and equals matches one.
    */
   public final static String VALUE_OS_OS400                         = "OS400";
   public final static String VALUE_OS_I5OS                          = "I5OS";
   public final static String VALUE_OS_WINDOWS                       = "Windows";
   public final static String VALUE_OS_WINDOWS_2K                    = "Windows2000";
   public final static String VALUE_OS_WINDOWS_XP                    = "WindowsXP";
   public final static String VALUE_OS_WINDOWS_2K3                   = "Windows2003";
   public final static String VALUE_OS_AIX                           = "AIX";
   public final static String VALUE_OS_LINUX                         = "Linux";
   public final static String VALUE_OS_LINUX_REDHAT                  = "LinuxRedHat";
   public final static String VALUE_OS_LINUX_SUSE                    = "LinuxSuse";

   // Status stop light ID's
   public final static String ID_OK                                  = "OkID";
   /**
    * Every stop light id ends in "ID", as the status message ids further down also do. These ids
    * are lookup keys, while the SORT_ strings that follow give their ordering.
    */
   public final static String ID_WARNING                             = "WarningID";
   public final static String ID_ATTENTION                           = "AttentionID";
   public final static String ID_UNKNOWN                             = "UnknownID";
   public final static String ID_EMPTY                               = "EmptyID";
   public final static String ID_OTHER                               = "OtherID";
   public final static String ID_TRIGGERED                           = "TriggeredID";
   public final static String ID_FAILED                              = "FailedID";
   public final static String ID_AVAILABLE                           = "AvailableID";
   public final static String ID_NOT_AVAILABLE                       = "NotAvailableID";
   public final static String ID_STARTED                             = "StartedID";
   public final static String ID_COMPLETED                           = "CompletedID";

   // Status stop light sort values:
   public final static String SORT_OK                                = "100";
   /**
    * The sort values are zero-padded to three digits, so comparing them as strings gives the same
    * order as comparing them as numbers: "000" < "099" < "100". Unpadded, "99" would sort after
    * "100" because '9' > '1'. Several ids share "000" or "100", so they tie with one another in
    * the sort.
    */
   public final static String SORT_ATTENTION                         = "000";
   public final static String SORT_TRIGGERED                         = "000";
   public final static String SORT_FAILED                            = "099";
   public final static String SORT_AVAILABLE                         = "100";
   public final static String SORT_NOT_AVAILABLE                     = "000";
   public final static String SORT_STARTED                           = "000";
   public final static String SORT_COMPLETED                         = "100";

   // Status message Ids
   public final static String ID_DISTGRPS                            = "DistGrpsID";
   /**
    * Like the stop light ids, these values end in "ID". They use short forms such as "DistGrpsID"
    * and "SysGrpsID", which must be matched as written.
    */
   public final static String ID_USERGRPS                            = "UserGrpsID";
   public final static String ID_SHAREDGRPS               = "SharedGrpsID";
   public final static String ID_SYSTEMS                             = "SystemsID";
   public final static String ID_SYSGRPS                             = "SysGrpsID";
   public final static String ID_TASKS                               = "TasksID";
   public final static String ID_BATCH_OPERATION                     = "BatchOperationID";

   // String values used in generation of views
   public final static String VALUE_SUMM_LIST_SYSNGRP                = "SystemAndGroup";
   /**
    * "Task" is also the value of VALUE_TASK, so the summation list kind for tasks and the general
    * task value are the same string.
    */
   public final static String VALUE_SUMM_LIST_MON                    = "Monitor";
   public final static String VALUE_SUMM_LIST_TASK                   = "Task";

   // Tree structure conversion types:
   public final static int CONVERT_CLIENT_ONLY                    = 0;
   /**
    * The conversion types run from 0 (CONVERT_CLIENT_ONLY) through 4 with no gaps. A switch or an
    * array indexed by them therefore has five cases, and a new type needs a number not yet used.
    */
   public final static int CONVERT_CLIENT_TO_SOURCE               = 1;
   public final static int CONVERT_SOURCE_TO_CLIENT               = 2;
   public final static int CONVERT_CLIENT_TO_FILE                 = 3;
   public final static int CONVERT_SOURCE_TO_FILE                 = 4;

   // Worst relevant status type values
   public final static String STATUS_TYPE_OVERALL                    = "Overall";

   // Property returned for passwords:
   public final static String PASSWORD_OBSCURED                      = "******";

   // Refresh preference properties:
   public final static String FRESH_FOR_INTERVAL                     = "FreshForInterval";
   /**
    * These preference keys repeat three PID_ strings exactly. FRESH_FOR_INTERVAL is the exception:
    * "FreshForInterval" is not the same as PID_FRESH_FOR's "FreshFor".
    */
   public final static String REFRESH_INTERVAL                       = "RefreshInterval";
   public final static String REFRESH_ITERATIONS                     = "RefreshIterations";
   public final static String ASYNCHRONOUS_DELAY                     = "AsynchronousDelay";

   // Xsl parameters used by XmlEnviron
   public final static String APPLICATION_PROPERTIES                 = "ApplicationProperties";

   // Client specific returned information:
   public final static String CLIENT_PREFIX                          = "Client";
   /**
    * Every CLIENT_ value starts with "Client", the value of CLIENT_PREFIX. So
    * startsWith(CLIENT_PREFIX) picks out all of them, and equals picks out one.
    */
   public final static String CLIENT_ACTION                          = "ClientAction";
   public final static String CLIENT_IDLIST                          = "ClientIdList";
   public final static String CLIENT_URL                             = "ClientURL";
   public final static String CLIENT_LAUNCH_URL_BROWSER              = "ClientLaunchUrlBrowser";
   public final static String CLIENT_LAUNCH_URL_IFRAME               = "ClientLaunchUrlIFrame";
   public final static String CLIENT_LAUNCH_EXEC_CMD                 = "ClientLaunchExecCmd";
   public final static String CLIENT_IFRAME_PAGE_UUID                = "ClientIFramePageUUID";
   /**
    * The title, name, id, width and height values use "ClientFrame", while CLIENT_IFRAME_PAGE_UUID
    * uses "ClientIFrame". Keys cannot be rebuilt from the constant names and must be taken from
    * these values.
    */
   public final static String CLIENT_IFRAME_TITLE                    = "ClientFrameTitle";
   public final static String CLIENT_IFRAME_NAME                     = "ClientFrameName";
   public final static String CLIENT_IFRAME_ID                       = "ClientFrameID";
   public final static String CLIENT_IFRAME_WIDTH                    = "ClientFrameWidth";
   public final static String CLIENT_IFRAME_HEIGHT                   = "ClientFrameHeight";
   public final static String CLIENT_LAUNCH_IN_CONTEXT               = "ClientLaunchInContext";
   public final static String CLIENT_LAUNCH_PORTLET                  = "ClientLaunchPortlet";

   // Launch in context request properties:
   public final static String MANAGEMENT_SOURCE                      = "MANAGEMENT_SOURCE";

   // Management Context DrillDown selected "ResourceType" request property:
   public final static String CONTEXT_DRILLDOWN_RESOURCETYPE         = "resourcetype";

   /**
    * The request and property strings here use mixed case: "MANAGEMENT_SOURCE" is upper case,
    * "resourcetype", "problemsystem" and "problemgroup" are lower case, and "HWProblems" is
    * CamelCase. An exact comparison must keep each one's own case.
    */
   public final static String HW_PROBLEMS_RESOURCETYPE               = "HWProblems";
   public final static String HW_PROBLEMS_SYSTEM                     = "problemsystem";
   public final static String HW_PROBLEMS_GROUP                      = "problemgroup";
}
