/*
 * Holds, as public static final fields, the fixed string keys and integer codes that other classes
 * share: relationship type names, property identifiers, resource type names, requirement and
 * template parameter names, template artifact kinds, integer property type codes, installation
 * states, approval statuses, access states and a few fixed property values. The class has no state
 * and no methods, so callers read the fields directly and no call order applies. Every field is a
 * compile-time constant, so the Java compiler copies its value into each class that reads it. A
 * changed value reaches other classes only after they are recompiled too. Values are not unique
 * across groups, so a bare string or int does not tell which group it came from.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The annotation only attaches a notice string to the class type. It has no bearing on the field
 * values below, which are fixed by their own initializers.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Corp. 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Corp.\n\n\n")
public class RcsConstants
{

    /**
     * Relationship type names start with a lowercase letter, while the property and resource type
     * names further down start with a capital. String.equals is case-sensitive, so a relationship
     * name never matches a property or resource name by accident.
     */
    public static final String RELATIONSHIP_TYPE_SUPERSEDES =           "supersedes";
    public static final String RELATIONSHIP_TYPE_APPLIES_TO =           "appliesTo";
    /**
     * INSTALLED_ON and INSTALLED_AS further down differ only in their last word and are separate
     * relationship types, so a lookup must use the exact one wanted.
     */
    public static final String RELATIONSHIP_TYPE_INSTALLED_ON =         "installedOn";
    public static final String RELATIONSHIP_TYPE_NEEDS =                "needs";
    public static final String RELATIONSHIP_TYPE_REPRESENTS =           "represents";
    public static final String RELATIONSHIP_TYPE_REALIZES =             "realizes";
    public static final String RELATIONSHIP_TYPE_CONTAINS =             "contains";
    public static final String RELATIONSHIP_TYPE_DEFINED_USING =        "definedUsing";
    public static final String RELATIONSHIP_TYPE_FEDERATES =            "federates";
    public static final String RELATIONSHIP_TYPE_ASSIGNED_TO =          "assignedTo";
    public static final String RELATIONSHIP_TYPE_CONFIGURED_USING =     "configuredUsing";
    public static final String RELATIONSHIP_TYPE_MEMBER_OF =            "memberOf";
    public static final String RELATIONSHIP_TYPE_RESOLVES_FROM =        "resolvesFrom";
    public static final String RELATIONSHIP_TYPE_BASED_ON =             "basedOn";
    public static final String RELATIONSHIP_TYPE_REQUIRES =             "requires";
    public static final String RELATIONSHIP_TYPE_EXPOSES =              "exposes";
    public static final String RELATIONSHIP_TYPE_HOSTS =                "hosts";
    public static final String RELATIONSHIP_TYPE_RECOMMENDED_FOR =      "recommendedFor";
    /**
     * RECOMMENDED_FOR and LATEST_FOR are separate strings, so code that handles one relationship
     * does not pick up the other unless it checks both.
     */
    public static final String RELATIONSHIP_TYPE_LATEST_FOR =           "latestFor";
    public static final String RELATIONSHIP_TYPE_ACCESSED_VIA =         "accessedVia";
    public static final String RELATIONSHIP_TYPE_RUNS_ON =              "runsOn";
    public static final String RELATIONSHIP_TYPE_INSTALLED_AS =         "installedAs";
    public static final String RELATIONSHIP_TYPE_ADVERTISES =           "advertises";

    /**
     * Property identifiers used as keys. Several share a value with constants in later groups:
     * PROPID_VERSION, REQ_VERSION and PARAM_VERSION all hold Version. Any map keyed by these
     * strings therefore treats them as one key.
     */
    public static final String PROPID_DISPLAY_NAME =                    "DisplayName";
    public static final String PROPID_VERSION =                         "Version";
    public static final String PROPID_SYSTEMID =                        "SystemId";
    public static final String PROPID_VENDOR =                          "Vendor";
    public static final String PROPID_SIZE =                            "Size";
    public static final String PROPID_NAME =                            "Name";
    public static final String PROPID_DESCRIPTION =                     "Description";
    public static final String PROPID_INSTRUCTIONS =                    "Instructions";
    /**
     * The two DSE keys differ in form. The type name key spells out DesiredStateElement in full,
     * while the display name key uses the short Dse form, so neither can be derived from the other
     * by adding a suffix.
     */
    public static final String PROPID_DSE_TYPE_NAME =                   "DesiredStateElementTypeName";
    public static final String PROPID_DSE_TYPE_DISPLAY_NAME =           "DseTypeDisplayName";
    public static final String PROPID_CONTENT_TYPE =                    "ContentType";
    /**
     * The key holds UpdateID with a capital D, while PROPID_ID holds Id and PROPID_REQUIREMENT_ID
     * ends in Id. Because matching is case-sensitive, each must be used exactly as written.
     */
    public static final String PROPID_UPDATE_ID =                       "UpdateID";
    public static final String PROPID_PROVIDER_TYPE =                   "ProviderType";
    public static final String PROPID_LOCALE =                          "Locale";
    public static final String PROPID_EXTERNAL_DL =                     "ExternalLocation";
    public static final String PROPID_PRIMARY =                         "Primary";
    public static final String PROPID_PATH =                            "Path";
    public static final String PROPID_COMPLIANT =                       "Compliant";
    public static final String PROPID_CREATION_DATE =                   "CreationDate";
    public static final String PROPID_CHECKSUM_TYPE =                   "ChecksumType";
    public static final String PROPID_CHECK_TIME =                      "CheckTime";
    public static final String PROPID_CHECKSUM =                        "Checksum";
    public static final String PROPID_OPERATOR_TYPE =                   "OperatorType";
    public static final String PROPID_HOSTING =                         "Hosting";
    public static final String PROPID_LAST_SCAN_TIME =                  "LastScanTime";
    public static final String PROPID_PRESENT =                         "Present";
    public static final String PROPID_INSTALL_PATH =                    "InstallPath";
    public static final String PROPID_SOFTWARE_INSTALLATION_STATE =     "SoftwareInstallationState";
    public static final String PROPID_SOFTWARE_NAME =                   "SoftwareName";
    public static final String PROPID_OPERATION =                       "Operation";
    public static final String PROPID_ORDER_INDEX =                     "OrderIndex";
    public static final String PROPID_RESTART_TYPE =                    "RestartType";
    /**
     * PROPID_COMPLIANCE_RESULT holds the same string as RESOURCE_TYPE_COMPLIANCE_RESULT further
     * down. A string alone cannot tell whether it names a property or a resource type.
     */
    public static final String PROPID_COMPLIANCE_RESULT =               "ComplianceResult";
    public static final String PROPID_REQUIREMENT_TYPE =                "RequirementType";
    public static final String PROPID_RECOMMENDATION_TIME =             "RecommendationTime";
    public static final String PROPID_REMEDIATION_TASK_ID =             "RemediationTaskId";
    public static final String PROPID_SEVERITY =                        "Severity";
    public static final String PROPID_SW_RESOURCE_TYPE =                "SoftwareResourceType";
    public static final String PROPID_MULTIPLICITY_TYPE =               "MultiplicityType";
    public static final String PROPID_SW_CONFIG_TYPE =                  "SoftwareConfigurationType";
    public static final String PROPID_OPTION_GROUP_NAME =               "OptionGroupName";
    public static final String PROPID_VALUE_UNIT =                      "ValueUnit";
    public static final String PROPID_ACCESS_TYPE =                     "AccessType";
    public static final String PROPID_ACCESS_CLASS =                    "AccessClass";
    public static final String PROPID_ACCESS_INFO =                     "AccessInfo";
    public static final String PROPID_ACCESS_STATE =                    "AccessState";
    public static final String PROPID_VALUE =                           "Value";
    /**
     * OSTypeString and OSType are two distinct keys, so reading one never returns a value stored
     * under the other.
     */
    public static final String PROPID_OS_TYPE_STRING =                  "OSTypeString";
    public static final String PROPID_OS_TYPE =                         "OSType";
    public static final String PROPID_PRIMARY_HOST_NAME =               "PrimaryHostName";
    /**
     * IPv4Address, IPv6Address and the later IPAddress are three separate keys, as are HostName
     * and PrimaryHostName. A value stored under one is not found under another.
     */
    public static final String PROPID_IPV4ADDRESS =                     "IPv4Address";
    public static final String PROPID_IPV6ADDRESS =                     "IPv6Address";
    public static final String PROPID_HOSTNAME =                        "HostName";
    public static final String PROPID_OID =                             "OID";
    public static final String PROPID_ID =                              "Id";
    public static final String PROPID_REQUIREMENT_ID =                  "RequirementId";
    public static final String PROPID_PRIORITY =                        "Priority";
    public static final String PROPID_PREFERRED =                       "Preferred";
    public static final String PROPID_REQ_SDDCATEGORY =                 "SDDCategory";
    public static final String PROPID_RESTART_RESOURCE_NAME =           "RestartResourceName";
    public static final String PROPID_RESTART_RESOURCE_TYPE =           "RestartResourceType";
    public static final String PROPID_INSTALLED_LOCATION =              "InstalledLocation";
    public static final String PROPID_INSTALL_DATE =                    "InstallDate";
    public static final String PROPID_IDENTIFYING_NUMBER =              "IdentifyingNumber";
    public static final String PROPID_BUILD_NUMBER =                    "BuildNumber";
    /**
     * The requisite keys are plural and share property type code 20 with PROPID_OPERATION, as
     * PROPTYPE_REQUISITE_UPDATEIDS, PROPTYPE_REQUISITE_PROVIDERTYPES and PROPTYPE_OPERATION show.
     */
    public static final String PROPID_REQUISITE_UPDATEIDS =             "RequisiteUpdateIDs";
    public static final String PROPID_REQUISITE_PROVIDERTYPES =         "RequisiteProviderTypes";
    public static final String PROPID_ISMANAGEMENT =                    "IsManagement";
    public static final String PROPID_IPADDRESS =                       "IPAddress";
    public static final String PROPID_ARTIFACTREF =                     "ArtifactRef";
    public static final String PROPID_OBSERVED_STATE =                  "ObservedState";
    public static final String PROPID_CAPABILITYID =                    "CapabilityId";
    public static final String PROPID_CUMULATIVE_SEVERITY =             "CumulativeSeverity";
    public static final String PROPID_COMPLIANCE_PREREQUISITE_STATUS =  "ComplicancePrerequisiteStatus";
    public static final String PROPID_VISIBILITY =                      "Visibility";

    /**
     * Resource type names, each starting with a capital. Two entries in this group hold the same
     * string, and several others carry a value that differs from their field name.
     */
    public static final String RESOURCE_TYPE_MANAGED_ELEMENT =          "ManagedElement";
    public static final String RESOURCE_TYPE_MANAGED_SYSTEM_ELEMENT =   "ManagedSystemElement";
    public static final String RESOURCE_TYPE_LOGICAL_ELEMENT =          "LogicalElement";
    public static final String RESOURCE_TYPE_SYSTEM =                   "System";
    public static final String RESOURCE_TYPE_COMPUTER_SYSTEM =          "ComputerSystem";
    public static final String RESOURCE_TYPE_SOFTWARE =                 "Software";
    public static final String RESOURCE_TYPE_SERVER =                   "Server";
    public static final String RESOURCE_TYPE_SOFTWARE_MODULE =          "SoftwareModule";
    /**
     * RESOURCE_TYPE_SW_METADATA_CONTENT further down holds the same SoftwareMetaDataContent
     * string. Comparisons against either field match the same resources, and the two stay
     * interchangeable only while their values are kept equal.
     */
    public static final String RESOURCE_TYPE_SOFTWARE_META_DATA_CONTENT = "SoftwareMetaDataContent";
    public static final String RESOURCE_TYPE_SOFTWARE_RESOURCE =        "SoftwareResource";
    public static final String RESOURCE_TYPE_TEMP_FIX_INSTALLATION =    "TemporaryFixInstallation";
    public static final String RESOURCE_TYPE_TEMP_FIX_GROUP_INSTALLATION = "TemporaryFixGroupInstallation";
    public static final String RESOURCE_TYPE_FILE =                     "File";
    public static final String RESOURCE_TYPE_SW_INSTALLABLE =           "SoftwareInstallable";
    public static final String RESOURCE_TYPE_SWPATCH_COLLECTION =       "SoftwarePatchCollection";
    public static final String RESOURCE_TYPE_SWPATCH =                  "SoftwarePatch";
    public static final String RESOURCE_TYPE_SOFTWARE_DSE =             "SoftwareDesiredStateElement";
    public static final String RESOURCE_TYPE_DSE =                      "DesiredStateElement";
    public static final String RESOURCE_TYPE_SWPATCH_DSE =              "SoftwarePatchDesiredStateElement";
    public static final String RESOURCE_TYPE_COMPLIANCE_RESULT =        "ComplianceResult";
    /**
     * The field name says compliance recommendation, but the string carried is
     * SoftwareInstallRecommendation. Search by the value when tracing where this type appears.
     */
    public static final String RESOURCE_TYPE_COMPLIANCE_RECOMMENDATION= "SoftwareInstallRecommendation";
    public static final String RESOURCE_TYPE_COMPLIANCE_ISSUE =         "ComplianceIssue";
    public static final String RESOURCE_TYPE_REQUIREMENT_SET =          "RequirementSet";
    /**
     * Same value as RESOURCE_TYPE_SOFTWARE_META_DATA_CONTENT above; see that field.
     */
    public static final String RESOURCE_TYPE_SW_METADATA_CONTENT =      "SoftwareMetaDataContent";
    public static final String RESOURCE_TYPE_REQUIREMENT_NAME =         "RequirementName";
    public static final String RESOURCE_TYPE_REQUIREMENT_VALUE =        "RequirementValue";
    public static final String RESOURCE_TYPE_REQUIREMENT =              "Requirement";
    public static final String RESOURCE_TYPE_GROUP =                    "Group";
    public static final String RESOURCE_TYPE_SOFTWARE_FEATURE_INSTALLATION = "SoftwareFeatureInstallation";
    public static final String RESOURCE_TYPE_COMPLETION_ACTION =        "CompletionAction";
    public static final String RESOURCE_TYPE_SR_TEMPLATE =              "SoftwareResourceTemplate";
    public static final String RESOURCE_TYPE_TEMPLATE_PARAM =           "TemplateParameter";
    public static final String RESOURCE_TYPE_REMOTE_SAP =               "RemoteServiceAccessPoint";
    public static final String RESOURCE_TYPE_OPERATING_SYSTEM =         "OperatingSystem";
    public static final String RESOURCE_TYPE_IP_PROTOCOL_ENDPOINT =     "IPProtocolEndpoint";
    public static final String RESOURCE_TYPE_DNS_PROTOCOL_ENDPOINT =    "DNSProtocolEndpoint";
    /**
     * The field name says blade server, but the string carried is BladeAdminServer. Match on the
     * value, not the name.
     */
    public static final String RESOURCE_TYPE_BLADE_SERVER =             "BladeAdminServer";
    public static final String RESOURCE_TYPE_SW_INSTALLATION =          "SoftwareInstallation";
    public static final String RESOURCE_TYPE_CAPABILITY =               "Capability";
    public static final String RESOURCE_TYPE_SYSTEM_CHASSIS =           "SystemChassis";
    public static final String RESOURCE_TYPE_SWITCH =                   "Switch";
    public static final String RESOURCE_TYPE_PASSTHROUGH_MODULE =       "PassThroughModule";
    public static final String RESOURCE_TYPE_STORAGE_SUBSYSTEM =        "StorageSubsystem";

    /**
     * Requirement names. REQ_FIX_NAME, REQ_RESOURCE_NAME and REQ_VERSION hold the same strings as
     * PARAM_FIXNAME, PARAM_RESOURCE_NAME and PARAM_VERSION below, so a name read from either group
     * compares equal to its counterpart.
     */
    public static final String REQ_FIX_NAME =                   "FixName";
    /**
     * Only the maximum version has an Inclusive companion key here. MinVersion has none, so the
     * two bounds are not described by symmetric keys.
     */
    public static final String REQ_MAX_VERSION =                "MaxVersion";
    public static final String REQ_MAX_VERSION_INCLUSIVE =      "MaxVersionInclusive";
    public static final String REQ_MIN_VERSION =                "MinVersion";
    public static final String REQ_RESOURCE_NAME =              "ResourceName";
    public static final String REQ_VERSION =                    "Version";
    public static final String REQ_MIN_CAPACITY =               "MinCapacity";
    public static final String REQ_MAX_CAPACITY =               "MaxCapacity";
    public static final String REQ_MIN_REC_CAPACITY =           "MinRecommendedCapacity";
    public static final String REQ_MAX_REC_CAPACITY =           "MaxRecommendedCapacity";
    /**
     * The field is named REQ_CAPACITY, but its value is CapacityConstraint, distinct from the four
     * min and max capacity keys above it.
     */
    public static final String REQ_CAPACITY =                   "CapacityConstraint";
    public static final String REQ_CA_RESOURCE_NAME =           "CaReqResourceName";

    /**
     * Template parameter names. The first four repeat values found elsewhere in this class, while
     * ArtifactType appears only here.
     */
    public static final String PARAM_VERSION =                  "Version";
    public static final String PARAM_FIXNAME =                  "FixName";
    public static final String PARAM_RESOURCE_TYPE =            "ResourceType";
    public static final String PARAM_RESOURCE_NAME =            "ResourceName";
    public static final String PARAM_ARTIFACT_TYPE =            "ArtifactType";

    /**
     * Four distinct artifact kind names for a software resource template. Each differs from the
     * others, so equals comparisons pick out exactly one kind.
     */
    public static final String SRT_INSTALL_ARTIFACT =           "InstallArtifact";
    public static final String SRT_UNINSTALL_ARTIFACT =         "UninstallArtifact";
    public static final String SRT_UNDO_ARTIFACT =              "UndoArtifact";
    public static final String SRT_UPDATE_ARTIFACT =            "UpdateArtifact";

    /**
     * Integer property type codes. Only the values 1, 3, 10, 12, 15 and 20 appear, and most
     * properties share a code; for example NAME, VERSION and PATH are all 1. The class does not
     * tie these codes to the PROPID strings beyond the similar field names.
     */
    public static final int PROPTYPE_NAME =                             1;
    public static final int PROPTYPE_DISPLAY_NAME =                     1;
    public static final int PROPTYPE_DSE_TYPE_NAME =                    1;
    public static final int PROPTYPE_DSE_TYPE_DISPLAY_NAME =            1;
    public static final int PROPTYPE_DESCRIPTION =                      1;
    public static final int PROPTYPE_INSTRUCTIONS =                     1;
    /**
     * SIZE is the only property given code 12.
     */
    public static final int PROPTYPE_SIZE =                             12;
    public static final int PROPTYPE_CONTENT_TYPE =                     1;
    public static final int PROPTYPE_VENDOR =                           1;
    public static final int PROPTYPE_VERSION =                          1;
    public static final int PROPTYPE_UPDATE_ID =                        1;
    public static final int PROPTYPE_LOCALE =                           1;
    public static final int PROPTYPE_EXTERNAL_DL =                      1;
    /**
     * Code 15 is shared by exactly six fields: PRIMARY, PRESENT, COMPLIANCE_RESULT, HOSTING,
     * PREFERRED and ARTIFACTREF.
     */
    public static final int PROPTYPE_PRIMARY =                          15;
    public static final int PROPTYPE_PATH =                             1;
    /**
     * Code 3 is used by exactly three fields: CREATION_DATE, RECOMMEDATION_TIME and INSTALL_DATE.
     */
    public static final int PROPTYPE_CREATION_DATE =                    3;
    public static final int PROPTYPE_CHECKSUM_TYPE =                    1;
    public static final int PROPTYPE_CHECKSUM =                         1;
    public static final int PROPTYPE_OPERATOR_TYPE =                    10;
    /**
     * This field drops the SOFTWARE prefix that its key PROPID_SOFTWARE_INSTALLATION_STATE
     * carries, so a search by the key's name will not find it.
     */
    public static final int PROPTYPE_INSTALLATION_STATE =               10;
    public static final int PROPTYPE_PRESENT =                          15;
    public static final int PROPTYPE_VALUE =                            1;
    public static final int PROPTYPE_INSTALL_PATH =                     1;
    /**
     * Code 20 is shared by exactly three fields: OPERATION, REQUISITE_UPDATEIDS and
     * REQUISITE_PROVIDERTYPES.
     */
    public static final int PROPTYPE_OPERATION =                        20;
    public static final int PROPTYPE_ORDER_INDEX =                      10;
    public static final int PROPTYPE_RESTART_TYPE =                     1;
    public static final int PROPTYPE_COMPLIANCE_RESULT =                15;
    public static final int PROPTYPE_REQUIREMENT_TYPE =                 10;
    public static final int PROPTYPE_RECOMMEDATION_TIME =               3;
    public static final int PROPTYPE_HOSTING =                          15;
    public static final int PROPTYPE_SW_RESOURCE_TYPE =                 10;
    public static final int PROPTYPE_MULTIPLICITY_TYPE =                10;
    public static final int PROPTYPE_SW_CONFIG_TYPE =                   10;
    public static final int PROPTYPE_OPTION_GROUP_NAME =                1;
    public static final int PROPTYPE_VALUE_UNIT =                       1;
    /**
     * The field is named ISSUE_SEVERITY, while the key above is PROPID_SEVERITY, so the names do
     * not line up one to one.
     */
    public static final int PROPTYPE_ISSUE_SEVERITY =                   10;
    public static final int PROPTYPE_REQUIREMENT_ID =                   1;
    public static final int PROPTYPE_PREFERRED =                        15;
    public static final int PROPTYPE_REQ_SDDCATEGORY =                  10;
    public static final int PROPTYPE_RESTART_RESOURCE_NAME =            1;
    public static final int PROPTYPE_RESTART_RESOURCE_TYPE =            1;
    public static final int PROPTYPE_INSTALLED_LOCATION =               1;
    public static final int PROPTYPE_INSTALL_DATE =                     3;
    public static final int PROPTYPE_IDENTIFYING_NUMBER =               1;
    public static final int PROPTYPE_BUILD_NUMBER =                     1;
    public static final int PROPTYPE_REQUISITE_UPDATEIDS =              20;
    public static final int PROPTYPE_REQUISITE_PROVIDERTYPES =          20;
    public static final int PROPTYPE_ARTIFACTREF =                      15;
    public static final int PROPTYPE_OBSERVEDSTATE =                    10;

    /**
     * Installation states run 0 to 4 with no gaps, so a value can index a five-element array. An
     * int field in Java starts at 0, so a state that was never set reads as INSTALLATION_REQUIRED.
     */
    public static final int SOFTWARE_INSTALLATION_STATE_INSTALLATION_REQUIRED =     0;
    public static final int SOFTWARE_INSTALLATION_STATE_INSTALLATION_PROHIBITED =   1;
    public static final int SOFTWARE_INSTALLATION_STATE_ONE_OF_GROUP =              2;
    public static final int SOFTWARE_INSTALLATION_STATE_OPTIONAL =                  3;
    /**
     * ALL_OF_GROUP is 4 and ONE_OF_GROUP is 2; these are separate states and must not be merged.
     */
    public static final int SOFTWARE_INSTALLATION_STATE_ALL_OF_GROUP =              4;

    /**
     * PROP_VALUE_NA is the literal three-character string N/A, not null and not empty.
     * PROP_PLACEHOLDER is likewise a plain word, so either one can be recognized only with an
     * equals check against these fields.
     */
    public static final String PROP_VALUE_IBM =                         "IBM";
    public static final String PROP_VALUE_NA =                          "N/A";
    public static final String PROP_PLACEHOLDER =                       "placeholder";
    /**
     * Access type values are upper case, so an equals check against them fails on a lowercase cas
     * or cim.
     */
    public static final String ACCESS_TYPE_CAS =                        "CAS";
    public static final String ACCESS_TYPE_CIM =                        "CIM";
    /**
     * Named as prefixes. This class holds no matching logic, so case handling and where the match
     * starts are decided wherever they are compared.
     */
    public static final String OS_TYPE_WINDOWS_PREFIX =                 "WIN";
    public static final String OS_TYPE_MS_WINDOWS_PREFIX =              "Microsoft";

    /**
     * The content type value is archivePackage in lower camel case. It differs from
     * CONTENT_TYPE_UNKNOWN below, which starts with a capital.
     */
    public static final String PROP_VALUE_CONTENT_TYPE =                "archivePackage";

    public static final String CONTENT_TYPE_UNKNOWN =                   "Unknown";
    /**
     * RESTART_TYPE_NONE holds restartNotRequired, not the word none, so code testing for no
     * restart must compare against this field.
     */
    public static final String RESTART_TYPE_NONE =                      "restartNotRequired";

    /**
     * Approval statuses run 0 to 2. An unset int field reads as 0, which is NOT_APPROVED. These
     * codes overlap the installation states above: 1 is both APPROVED and INSTALLATION_PROHIBITED.
     */
    public static final int PROP_STATUS_NOT_APPROVED =                  0;
    public static final int PROP_STATUS_APPROVED =                      1;
    public static final int PROP_STATUS_DISCONTINUED =                  2;

    /**
     * Only two access states are defined here. Any other string in an AccessState property matches
     * neither constant.
     */
    public static final String ACCESS_STATE_UNLOCKED =                  "Unlocked";
    public static final String ACCESS_STATE_PARTIALLY_LOCKED =          "PartiallyLocked";

}
