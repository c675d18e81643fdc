/*
 * Supplies the English message and label texts for the update service as a
 * java.util.ListResourceBundle, keyed by public String constants whose values equal their own
 * names. Callers pass one of these constants to a ResourceBundle lookup, and ListResourceBundle
 * answers it from the key and text pairs that getContents returns from the static CONTENTS table.
 * Most error, warning and informational texts start with a numbered message identifier and carry
 * MessageFormat-style placeholders such as {0}, so the caller must supply its arguments in the
 * order the text expects. The remaining entries are short labels for properties, enumeration
 * values, restart types and status records.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * English bundle for the update service; the _en suffix follows the ResourceBundle naming rule, so
 * ResourceBundle.getBundle chooses this class for English locales when the base name without the
 * suffix is requested. All state is static: the key constants and the CONTENTS table.
 */
public class UpdateServiceResources_en extends ListResourceBundle
{
    /**
     * Notice text kept as a constant. It has no row in CONTENTS, so it cannot be looked up as a
     * bundle key.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_en";
    
    /**
     * Every key below is a compile-time constant whose value is its own name, so the compiler
     * inlines it into calling classes and a changed value takes effect there only after they are
     * recompiled. This key maps to text 201E with one placeholder, {0}, which is the name of the
     * service that could not be located. For example, an argument of "X" gives a message
     * containing Service "X" cannot be located.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
    /**
     * Maps to text 202E, which has no placeholders, so any arguments passed while formatting it
     * are ignored. It reports a failure to read stored values from the root/data directory.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    /**
     * Maps to text 203E, the storing counterpart of 202E, which also has no placeholders and also
     * points at the root/data directory.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
    /**
     * Maps to text 204E. {0} is the GUID of the resource whose database lookup failed, and it is
     * shown in double quotes.
     */
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE";
    /**
     * Maps to text 206E with no placeholders, for failures while reading resources from the
     * database in general.
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    /**
     * Maps to text 208E with no placeholders, for a lookup that returned more than one resource
     * where one was expected.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND";
    /**
     * Maps to text 209E. {0} is the plugin whose path could not be determined, and it is quoted in
     * the text.
     */
    public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH";
    /**
     * Maps to text 210E. {0} is the GUID of the managed resource that could not be obtained.
     */
    public static final String ERROR_GET_ME = "ERROR_GET_ME";
    /**
     * Maps to text 211E with two placeholders in a fixed order: {0} is the property name and {1}
     * is the system. Passing them the other way round swaps the two quoted names in the message.
     */
    public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES";
    /**
     * Maps to text 212E with no placeholders. The text tells the reader to look for earlier
     * errors, so it is meant to follow other logged errors.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";
    /**
     * Maps to text 214E with no placeholders, for a stored proxy server credential that could not
     * be read.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";
    /**
     * Maps to text 215E with no placeholders, for a failure removing the existing proxy server
     * credential.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY";
    /**
     * Maps to text 216E with no placeholders, for a failure storing the proxy server credential.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL";
    /**
     * Maps to text 217E. {0} is the user principal for which more than one Identity object was
     * found.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";
    /**
     * Maps to text 218E. {0} is appended unquoted after "Error details:" at the end of the text,
     * so any detail string, such as an exception message, reads as a trailing clause.
     */
    public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED";
    /**
     * Maps to text 219E with four placeholders, matching the count in the key name: {0} is the
     * member update, {1} its provider type, {2} the collection's provider type and {3} the
     * collection. For example, ("m1","A","B","c1") reads: member update "m1" has a Provider Type
     * of "A" that does not match the Provider Type "B" of the update collection "c1".
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";
    /**
     * Maps to text 220E with no placeholders, for a failure reading the update locations from
     * disk.
     */
    public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION";
    /**
     * Maps to text 221E with no placeholders, the storing counterpart of 220E.
     */
    public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION";
    /**
     * Maps to text 222W. {0} is the directory that could not be deleted, in quotes. {1} is
     * inserted unquoted right after "Restart", so it must be the name of whatever has to be
     * restarted. Text 277W uses the same two-argument layout for files.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
    /**
     * Maps to text 223E with no placeholders, for a failure determining the disk space allocated
     * for updates.
     */
    public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
    /**
     * Maps to text 224E with no placeholders, the storing counterpart of 223E.
     */
    public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
    /**
     * Maps to text 225E. {0} is unquoted error detail placed at the very end of the text.
     */
    public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR";
    /**
     * Maps to text 226E. {0} is the update and {1} its provider type, both quoted and in that
     * order.
     */
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";
    /**
     * Maps to text 227E. {0} is the system for which install ordering failed.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
    /**
     * Maps to text 228E. {0} is the missing source directory.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST";
    /**
     * Maps to text 229E. {0} is the target directory that already exists. The text points to an
     * overwrite option as the way past this error.
     */
    public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS";
    /**
     * Maps to text 230E. {0} is the missing source file.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST";
    /**
     * Maps to text 231E. {0} is the existing target file, the file-level counterpart of 229E.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS";
    /**
     * Maps to text 232E. {0} is the error, appended unquoted after "Error:". Text 250E is the
     * variant that also names the file.
     */
    public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION";
    /**
     * Maps to text 233E. {0} is the location of the file that was not found.
     */
    public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND";
    /**
     * Maps to text 234E. {0} is the file, in quotes, and {1} is the error detail, appended
     * unquoted at the end.
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING";
    /**
     * Maps to text 235E with no placeholders. It reports a criteria value built with a null or
     * empty query.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR";
    /**
     * The number in this key name differs from its message identifier: the key maps to text 236E,
     * for a failure storing update group information in root/data, and it has no placeholders. The
     * same offset of 200 holds for each ID_ERROR key through 442.
     */
    public static final String ID_ERROR_436 = "ID_ERROR_436";
    /**
     * Maps to text 237E with no placeholders, for a failure reading update group information from
     * disk.
     */
    public static final String ID_ERROR_437 = "ID_ERROR_437";
    /**
     * Maps to text 238E with no placeholders, for a failure deleting update group information from
     * disk.
     */
    public static final String ID_ERROR_438 = "ID_ERROR_438";
    /**
     * Maps to text 239E. {0} is the file that already exists, and unlike most texts here it is
     * inserted without quotes.
     */
    public static final String ID_ERROR_439 = "ID_ERROR_439";
    /**
     * Maps to text 240E. {0} is the update that already exists, and the text points to the
     * overwrite option.
     */
    public static final String ID_ERROR_440 = "ID_ERROR_440";
    /**
     * Maps to text 241E with no placeholders, for a missing database resource for the local
     * machine.
     */
    public static final String ID_ERROR_441 = "ID_ERROR_441";
    /**
     * Maps to text 242E. {0} is the file and {1} the update it is not associated with, in that
     * order.
     */
    public static final String ID_ERROR_442 = "ID_ERROR_442";
    /**
     * Maps to text 243E with no placeholders, for a root group that cannot be found.
     */
    public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA";
    /**
     * Maps to text 245W. {0} is the expected class type. The text does not mention the type
     * actually found.
     */
    public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE";
    /**
     * Maps to text 246E with no placeholders, the general fallback error text in this table.
     */
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    /**
     * Maps to text 247E. {0} is the file being written and {1} the system whose target file system
     * ran out of space.
     */
    public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
    /**
     * Maps to text 248E. {0} is the update, in quotes. {1} is placed inside the suggested cleanup
     * command after -v, so it must be the update identifier that command accepts.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR";
    /**
     * Maps to text 249E with the same two arguments as 248E: {0} is the update shown in quotes and
     * {1} is the value placed in the cleanup command.
     */
    public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR";
    /**
     * Maps to text 250E. {0} is the file, in quotes, and {1} is the error detail appended
     * unquoted.
     */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED";
    /**
     * Maps to text 251E. {0} is the directory that could not be created.
     */
    public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR";
    /**
     * Maps to text 254E. {0} is the file that could not be created.
     */
    public static final String FILECREATE_ERROR = "FILECREATE_ERROR";
    /**
     * Maps to text 255E. {0} is the system or system group whose compliance policy is reported as
     * corrupted.
     */
    public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
    /**
     * Maps to text 256E. {0} is a path that was expected to be a directory. Text 262E is the
     * opposite case.
     */
    public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";
    /**
     * Maps to text 257E. {0} is the path that does not exist.
     */
    public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
    /**
     * Maps to text 258E. {0} is the directory for which descriptor (SDD) files could not be
     * generated.
     */
    public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
    /**
     * Maps to text 259E with no placeholders, for a failure analysing supersede relationships.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";
    /**
     * Maps to text 260E, where {0} appears twice, so one argument fills both spots. {1} is the
     * digest taken from the descriptor, {2} the file and {3} the computed value. For example,
     * ("SHA-256","X","f.bin","Y") reads: The SHA-256 digest value "X" from the SDD for file
     * "f.bin" does not match the computed SHA-256 value "Y".
     */
    public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
    /**
     * Maps to text 261E with three placeholders. {0} is the update and {1} the system, both
     * quoted. {2} is placed after -v in the suggested cleanup command.
     */
    public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
    /**
     * Maps to text 262E. {0} is a path that was expected to be a file rather than a directory.
     */
    public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
    /**
     * Maps to text 263E. {0} is the current name and {1} the intended new name of the file whose
     * rename failed.
     */
    public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
    /**
     * Maps to text 264W. {0} is the update being skipped and {1} the system. The text says the
     * skip happens when the update, or one that supersedes it, is already installed and the
     * backlevel option is not true.
     */
    public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";
    /**
     * Maps to text 265W. {0} is the update and {1} the required update that has not been acquired.
     * The text itself states this is not an error.
     */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";
    /**
     * Maps to text 266E. The text uses only {1}, {2} and {3}, which are the required megabytes,
     * the directory and the remaining free megabytes. The caller keeps the same argument positions
     * as the staging and import texts, and the value at index 0 does not appear.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";
    /**
     * Maps to text 267E with four placeholders: {0} is the system, {1} the estimated megabytes
     * needed, {2} the directory and {3} the free megabytes. For example, ("s1",500,"/d",120)
     * reads: requires an estimated 500 MB, and the volume containing "/d" has 120 MB remaining.
     */
    public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";
    /**
     * Maps to text 268E, whose placeholders are shifted down by one compared with 266E, 267E and
     * 269E: {0} is the megabytes needed, {1} the directory and {2} the free megabytes. An argument
     * array built for the other free-space texts would put the wrong values here.
     */
    public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
    /**
     * Maps to text 269E with the same four-argument layout as 267E: system, megabytes needed,
     * directory and free megabytes.
     */
    public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";
    /**
     * Maps to text 270E. {0} is the update collection and {1} the missing member update that
     * stopped its download.
     */
    public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";
    /**
     * Maps to text 275E. {0} is the managed system that is offline or locked.
     */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";
    /**
     * Maps to text 276I with no placeholders. Its wording marks it as an expected error produced
     * during unit tests.
     */
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
    /**
     * Maps to text 277W. {0} is the file that could not be deleted, and {1} is inserted unquoted
     * after "Restart", as in 222W.
     */
    public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";

    /**
     * Maps to text 299I. {0} is the bundle name, and the text places it inside quotes after two
     * spaces.
     */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299";

    /**
     * Keys from here to UPDATE_SEVERITY map to plain English labels with no message identifiers or
     * placeholders. This one maps to "Manageable Update Factory".
     */
    public static final String  ManageableUpdateFactory = "ManageableUpdateFactory";
    public static final String  ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
    public static final String  UPDATE = "UPDATE";
    public static final String  UPDATE_GROUP = "UPDATE_GROUP";
    /**
     * Maps to the label "Not Available", with no placeholders.
     */
    public static final String  NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String  PROFILE_NAME = "PROFILE_NAME";
    public static final String  UPDATE_ID = "UPDATE_ID";
    public static final String  UPDATE_SEVERITY = "UPDATE_SEVERITY";
    
    /**
     * These five severity labels map to Critical, High, Medium, Low and None. The SoftwarePatch
     * severity keys further down use "Unspecified" instead of "None" for their last value.
     */
    public static final String  LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
    public static final String  LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
    public static final String  LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
    public static final String  LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
    public static final String  LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
    /**
     * The three downloaded labels map to the lowercase texts "yes", "no" and "no, manual
     * download". The same three texts appear again under the SoftwarePatch and
     * SoftwarePatchCollection downloaded keys.
     */
    public static final String  LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
    public static final String  LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
    public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
    /**
     * The three fix-type labels map to "Individual", "Collection" and "Information Only". The
     * FixType enumeration keys for patches and collections use the same texts.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
    public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
    
    /**
     * The four factory description values map to "Software", "Software Module", "Update" and
     * "Update Collection". Software patches are therefore shown to users as updates.
     */
    public static final String  SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
    public static final String  SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
    public static final String  SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
    public static final String  SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
    /**
     * Keys from here to SoftwarePatch_TotalSize_DisplayName_Key are display names for individual
     * update properties. Each maps to a short title with no placeholders, such as "Description"
     * here.
     */
    public static final String  SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
    public static final String  SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
    public static final String  SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
    public static final String  SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
    public static final String  SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
    public static final String  SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
    public static final String  SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
    public static final String  SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
    public static final String  SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
    public static final String  SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
    public static final String  SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
    public static final String  SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
    /**
     * The text differs from the key name: this property is displayed as "Product".
     */
    public static final String  SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
    public static final String  SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
    public static final String  SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
    public static final String  SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
    public static final String  SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
    public static final String  SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
    public static final String  SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
    public static final String  SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
    public static final String  SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
    public static final String  SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
    public static final String  SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
    public static final String  SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
    public static final String  SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
    public static final String  SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
    public static final String  SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
    public static final String  SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
    public static final String  SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
    /**
     * The display name is "Downloaded". The three EnumName keys that follow give the lowercase
     * value texts "yes", "no" and "no, manual download".
     */
    public static final String  SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
    public static final String  SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
    public static final String  SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
    public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
    public static final String  SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
    public static final String  SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
    public static final String  SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
    public static final String  SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
    public static final String  SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
    public static final String  SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
    public static final String  SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
    /**
     * The display name is "Update Type". The FixType display name key further down maps to the
     * same "Update Type" text, so the two properties share one title.
     */
    public static final String  SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
    /**
     * The seven update-type values map to Other, Unknown, Fix Pack, Refresh Pack, Critical Fix
     * Pack, Delta Fix Pack and Critical Delta Fix Pack. The collection keys repeat the same texts.
     */
    public static final String  SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
    public static final String  SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
    /**
     * The eleven SoftwareModule category values map to titled words such as "Operating System" and
     * "BIOS". The SoftwarePatch and SoftwarePatchCollection category keys map to the identical set
     * of texts.
     */
    public static final String  SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
    public static final String  SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
    public static final String  SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
    public static final String  SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
    public static final String  SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
    public static final String  SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
    public static final String  SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
    public static final String  SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
    public static final String  SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
    public static final String  SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
    public static final String  SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
    /**
     * These category values for individual updates use the same eleven texts as the SoftwareModule
     * category keys above.
     */
    public static final String  SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
    public static final String  SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
    public static final String  SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
    public static final String  SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
    public static final String  SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
    public static final String  SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
    public static final String  SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
    public static final String  SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
    public static final String  SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
    public static final String  SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
    public static final String  SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
    /**
     * The update severity values map to Critical, High, Medium, Low and Unspecified.
     */
    public static final String  SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
    public static final String  SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
    public static final String  SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
    public static final String  SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
    public static final String  SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
    /**
     * The three approval status values map to "Not Approved", "Approved" and "Discontinued".
     */
    public static final String  SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
    public static final String  SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
    public static final String  SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
    /**
     * Maps to "Update Type", the same text as SoftwarePatch_UpdateType_DisplayName_Key. The three
     * FixType EnumName keys after it map to Individual, Collection and Information Only.
     */
    public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
    public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
    public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
    public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";
    /**
     * Keys from here to SoftwarePatchCollection_Status_Discontinued_EnumName_Key mirror the
     * SoftwarePatch keys for update collections. Each maps to the same text as its SoftwarePatch
     * counterpart, so a wording change usually has to be made in both rows of CONTENTS.
     */
    public static final String  SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
    public static final String  SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
    public static final String  SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
    public static final String  SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";
    public static final String  SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
    /**
     * As for single updates, the component name of a collection is displayed as "Product".
     */
    public static final String  SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";
    public static final String  SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
    public static final String  SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
    public static final String  SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
    public static final String  SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
    /**
     * The collection downloaded values map to "yes", "no" and "no, manual download", the same as
     * the patch and general labels.
     */
    public static final String  SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
    public static final String  SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
    public static final String  SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
    public static final String  SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
    public static final String  SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
    public static final String  SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
    public static final String  SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
    /**
     * Like SoftwarePatchCollection_UpdateType_DisplayName_Key just above, this maps to "Update
     * Type".
     */
    public static final String  SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";
    public static final String  SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";
    public static final String  SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";
    public static final String  SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
    /**
     * Has no SoftwarePatch counterpart and maps to "Group Type". Its two values are declared after
     * the status keys.
     */
    public static final String  SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
    /**
     * The collection update-type values map to the same seven texts as the SoftwarePatch
     * update-type values.
     */
    public static final String  SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
    public static final String  SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
    /**
     * The collection category values map to the same eleven texts as the SoftwareModule and
     * SoftwarePatch categories.
     */
    public static final String  SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";
    public static final String  SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
    /**
     * The collection severity values end with "Unspecified", matching the SoftwarePatch severity
     * values.
     */
    public static final String  SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";
    public static final String  SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";
    public static final String  SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";
    public static final String  SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";
    public static final String  SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
    /**
     * The collection status values map to "Not Approved", "Approved" and "Discontinued".
     */
    public static final String  SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
    public static final String  SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";
    public static final String  SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
    
    /**
     * The group type has two values, mapped to "Other" and "Unknown".
     */
    public static final String  SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
    public static final String  SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
    
    /**
     * Keys from here to SoftwarePatch_FixType_Description_Key map to one-sentence descriptions of
     * update properties, with no placeholders. This one maps to the package type description,
     * which gives baseInstall and maintenance as example values.
     */
    public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
    public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";
    public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
    public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
    public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
    public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
    public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
    public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
    public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
    public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
    public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
    public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
    public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
    public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
    public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
    public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
    public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
    public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
    public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
    /**
     * The subcategory description calls the field an optional further classification within a
     * category, which the vendor may define.
     */
    public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";
    public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
    public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
    public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
    public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
    public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
    /**
     * Description keys for collections map to exactly the same sentences as the SoftwarePatch
     * description keys above, row for row.
     */
    public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";
    public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";
    public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";
    public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";
    public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";
    public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";
    public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";
    public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";
    public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";
    public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";
    public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";
    public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";
    public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
    public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
    public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
    public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
    public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
    public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
    public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
    public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key";
    public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
    public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
    public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
    public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
    public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
    /**
     * Restart type labels with no placeholders. This one maps to "Restart immediately after update
     * is installed", and the deferred label maps to "Restart after all updates are installed".
     */
    public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE";
    public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED";
    public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS";
    public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF";
    /**
     * The unknown restart type maps to "See readme", which points the user to the update's
     * documentation rather than naming a restart kind.
     */
    public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN";
    public static final String LABEL_RESTART_TYPE_NONE = "LABEL_RESTART_TYPE_NONE";

    /**
     * Keys from here to CMP_REASON_CMD_RUNCOMP map to informational texts 560I to 576I, each
     * stating why an update compliance task started. This one (560I) has no placeholders and cites
     * the import updates task.
     */
    public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
    /**
     * Maps to text 561I with no placeholders. It cites completion of the update check task.
     */
    public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
    /**
     * Maps to text 562I with no placeholders. It cites completion of discovery.
     */
    public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
    /**
     * Maps to text 563I with no placeholders. It cites completion of inventory discovery.
     */
    public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
    /**
     * Maps to text 564I. {0} is the update group whose compliance policies changed.
     */
    public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
    /**
     * Maps to text 565I. {0} is the system whose compliance policies changed.
     */
    public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
    /**
     * Maps to text 566I. {0} is the system group whose compliance policies changed.
     */
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
    /**
     * Maps to text 567I. {0} is the system group whose membership changed.
     */
    public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
    /**
     * Maps to text 568I. {0} is the update group whose membership changed.
     */
    public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
    /**
     * Maps to text 569I. {0} is the newly created system group.
     */
    public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
    /**
     * Maps to text 570I. {0} is the newly created update group.
     */
    public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
    /**
     * Maps to text 571I with no placeholders. It says one or more updates were deleted without
     * naming them.
     */
    public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
    /**
     * Maps to text 576I. {0} is the name of the command that was issued, shown in quotes.
     */
    public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
    
    /**
     * Maps to text 789E. {0} is the system whose agent could not be reached.
     */
    public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";
    /**
     * Maps to text 921E. {0} is the system to which a remote session connection failed.
     */
    public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
    /**
     * Maps to text 922E. {0} is the system, and it is the only placeholder in a long text of
     * troubleshooting steps about account control settings on the target.
     */
    public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";

    /**
     * These three keys have no message identifiers. They give the name "Manually restart
     * endpoint", a description and the category "Updates" for a status entry telling users to
     * restart a system by hand.
     */
    public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";
    /**
     * The description says the status entry is not removed automatically and may be deleted once
     * the system has been restarted.
     */
    public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
    public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";

    /**
     * Maps to text 981I. {0} is the update whose installation is beginning.
     */
    public static final String INSTALL_HANDLER_STARTED = "INSTALL_HANDLER_STARTED";
    /**
     * Maps to text 982I. {0} is the update and {1} the percentage, followed by a literal percent
     * sign in the text. For example, ("u1", 40) reads: Installation of update "u1" is 40%
     * complete.
     */
    public static final String INSTALL_HANDLER_IN_PROGRESS = "INSTALL_HANDLER_IN_PROGRESS";
    /**
     * Maps to text 983I. {0} is the update whose installation finished.
     */
    public static final String INSTALL_HANDLER_COMPLETE = "INSTALL_HANDLER_COMPLETE";

    /**
     * Maps to text 984E. {0} is the update missing member updates. {1} is appended unquoted after
     * a colon at the end, so a caller passes the list of missing member file names as one string.
     */
    public static final String UXSP_MISSING_FILES = "UXSP_MISSING_FILES";

    /**
     * ListResourceBundle calls this to fill its lookup table. It returns the static CONTENTS array
     * itself rather than a new copy.
     */
    public Object[][] getContents()
    {
        return CONTENTS;
    }

    /**
     * Each row is a two-element pair of key and text, and all texts are Strings. Row order has no
     * effect on lookup, but if a key appeared twice the later row would replace the earlier one
     * when ListResourceBundle builds its map. A key constant with no row here makes getString
     * throw MissingResourceException unless a parent bundle supplies it. A new message therefore
     * needs both a constant above and a row here. The table can use the key constants before their
     * declaration order matters because they are compile-time constants.
     */
    private static final Object[][] CONTENTS =
    { { ID_MESSAGE_201,
        "ATKUPD201E An internal error has occurred. Service \"{0}\" cannot be located to complete the operation. Ensure "
                + "the bundle that exports the service is active and then retry the operation." },
            { ID_MESSAGE_202,
                    "ATKUPD202E An error was encountered reading stored values from persistent storage. This error might indicate "
                            + "a problem accessing files in the root/data directory, where root is the directory where the management "
                            + "server is installed. Verify that the directory is accessible and then retry the operation." },
            { ID_MESSAGE_203,
                    "ATKUPD203E An error was encountered storing information in persistent storage. This error might indicate a problem "
                            + "accessing files in the root/data directory, where root is the directory where the management server is installed. "
                            + "Verify that the directory is accessible and then retry the operation." },
            { ERROR_GET_RESOURCE,
                    "ATKUPD204E An error occurred while attempting to retrieve resource with GUID \"{0}\" from the database. Verify "
                            + "that the resource exists and retry the operation." },
            { EXC_RESOURCE_CACHING,
                    "ATKUPD206E An error occurred while attempting to retrieve resources from the database. If the problem persists, "
                            + "check the error log for more details." },
            { ERROR_MULTIPLE_RESOURCES_FOUND,
                    "ATKUPD208E More than one resource was found when only one was expected. This could indicate a temporary problem with the "
                            + "database. Retry the operation." },
            { ERROR_GET_PLUGIN_PATH,
                    "ATKUPD209E Cannot determine path for plugin: \"{0}\". Ensure the plugin is resolved and active. If the problem "
                            + "persists, check the error log for more details." },
            { ERROR_GET_ME,
                    "ATKUPD210E An error occurred while obtaining managed resource with GUID \"{0}\". This could indicate a temporary problem with the "
                            + "database. Retry the operation." },
            { ERROR_GET_ME_PROPERTIES,
                    "ATKUPD211E Unable to retrieve property \"{0}\" from the database for system \"{1}\". Manually initiate a \"System discovery\" "
                            + "task for the system, then retry the operation. If the problem persists, remove the \"Operating System\" and \"Server\" "
                            + "resources for the system, then manually initiate a \"System discovery\" task for the system." },
            { ERROR_CREATE_PROXYSERVER_AUTHREGISTRY,
                    "ATKUPD212E An error occurred while creating the authentication registry used to store the proxy server credential. Search above "
                            + "for previous related errors, fix each error, and then retry the operation." },
            { ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL,
                    "ATKUPD214E Unable to retrieve the stored proxy server credential. Try saving the proxy server credentials to correct the issue." },
            { ERROR_REMOVE_PROXYSERVER_IDENTITY,
                    "ATKUPD215E Unable to remove the existing proxy server credential. Search above for previous related errors, fix each error, and "
                            + "then retry the operation." },
            { ERROR_STORE_PROXYSERVER_CREDENTIAL,
                    "ATKUPD216E An error occurred while storing the proxy server credential. Search above for previous related errors, fix each error, "
                            + "and then retry the operation." },
            { ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER,
                    "ATKUPD217E Found multiple Identity objects for the user principal. User Principal: \"{0}\". If the problem persists, check the error log "
                            + "for more details." },
            { CTS_EXCEPTION_OCCURRED, "ATKUPD218E An error occurred while working with credential information. If the problem persists, check the error log "
                    + "for more details. Error details: {0}" },
            { MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS,
                    "ATKUPD219E The member update \"{0}\" has a Provider Type of \"{1}\" that does not match the Provider Type \"{2}\" of the update collection "
                            + "\"{3}\". The Provider Type of a member update must match the Provider Type of the collection it is in. Ensure the member update "
                            + "or the update collection have the same type." },
            { ERROR_LOADING_LOCATION,
                    "ATKUPD220E An error occurred retrieving the update locations from disk. Ensure that the management server disks are accessible and "
                            + "try the operation again. If the problem persists, check the error log for more information on the error." },
            { ERROR_STORING_LOCATION,
                    "ATKUPD221E An error occurred storing the update locations to disk. The operation could not complete. Ensure that the management server disks are "
                            + "accessible and try the operation again. If the problem persists, check the error log for more information on the error." },
            { UNABLE_TO_REMOVE_DIRECTORY,
                    "ATKUPD222W Unable to delete directory \"{0}\". Restart {1} and then manually delete the directory." },
            { ERROR_LOADING_DISKSPACE,
                    "ATKUPD223E An error occurred determining the allocated disk space for updates. Make sure that the management server disks are accessible, "
                            + "review the error log files, and try the operation again." },
            { ERROR_STORING_DISKSPACE,
                    "ATKUPD224E An error occurred storing the allocated disk space for updates. Make sure that the management server disks are accessible, review "
                            + "the error log files, and try the operation again." },
            { TASK_INTERNALERROR,
                    "ATKUPD225E An error occurred while running the task. Try the task again. If the problem persists, check the error log for more details. Error details: {0}" },
            { ERROR_GET_SOFTWAREPATCH,
                    "ATKUPD226E An error occurred while attempting to retrieve update \"{0}\" with provider type \"{1}\" from the database. Ensure the update exists. If the problem "
                            + "persists, then check the error log for more details." },
            { REQUISITE_UPDATE_GENERATION_FAILED,
                    "ATKUPD227E Update installation ordering failed for system \"{0}\". This might indicate that an incomplete set of updates was targeted for this task. Ensure that the set of updates is complete "
                            + "and then try the task again. If the problem persists, then check the error log for more details." },
            { FILE_ERROR_SRCDIRNOTEXIST,
                    "ATKUPD228E The source directory \"{0}\" does not exist. Ensure the directory exists and then retry the operation." },
            { FILE_ERROR_TGTDIREXISTS,
                    "ATKUPD229E The target directory \"{0}\" already exists. Use the overwrite option or delete the directory and retry the operation." },
            { FILE_ERROR_SRCFILENOTEXIST,
                    "ATKUPD230E The source file \"{0}\" does not exist. Make sure that your input is correct. Try to determine if the source file was deleted or cannot be accessed." },
            { FILE_ERROR_TGTFILEEXISTS,
                    "ATKUPD231E The target file \"{0}\" already exists. Use the overwrite option or delete the file and retry the operation." },
            { FILE_ERROR_IOEXCEPTION,
                    "ATKUPD232E An unexpected file I/O error occurred. Correct the underlying condition that caused the problem, and try the operation again. Error: {0}" },
            { FILE_ERROR_FILENOTFOUND,
                    "ATKUPD233E The file at location \"{0}\" was not found. Ensure that the file exists and then retry the operation." },
            { FILE_ERROR_UNSUPPORTEDENCODING,
                    "ATKUPD234E An unsupported encoding exception occurred for file \"{0}\". Ensure that you specify a supported encoding for the file and then retry the operation. Error: {1}" },
            { ERROR_CRITERIA_VALUE_CTR,
                    "ATKUPD235E The query is null or empty in the criteria value. Specify a query when constructing criteria values." },
            { ID_ERROR_436,
                    "ATKUPD236E An error occurred storing update group information to disk. This error might indicate a problem accessing files in the root/data "
                            + "directory, where root is the directory where the management server is installed. Verify that the directory is accessible and then "
                            + "retry the operation." },
            { ID_ERROR_437,
                    "ATKUPD237E An error occurred reading update group information from disk. This error might indicate a problem accessing files in the root/data "
                            + "directory, where root is the directory where the management server is installed. Verify that the directory is accessible and then "
                            + "retry the operation." },
            { ID_ERROR_438,
                    "ATKUPD238E An error occurred deleting update group information from disk. This error might indicate a problem accessing files in the root/data "
                            + "directory, where root is the directory where the management server is installed. Verify that the directory is accessible and then "
                            + "retry the operation." },
            { ID_ERROR_439,
                    "ATKUPD239E The file {0} already exists in the system. Check for a previous error that might have failed to clean up properly. Delete any "
                            + "residual files manually and try the operation again." },
            { ID_ERROR_440,
                    "ATKUPD240E Update \"{0}\" already exists. Use the overwrite option to replace the update." },
            { ID_ERROR_441,
                    "ATKUPD241E A resource representing the local machine could not be found in the database. Ensure the local machine has been discovered and made "
                            + "accessible, and then retry the operation." },
            { ID_ERROR_442,
                    "ATKUPD242E The specified file \"{0}\" is not associated with the specified update \"{1}\". Ensure that the specified update ID and file name are correct." },
            { ERROR_ROOT_GROUP_NA,
                    "ATKUPD243E The root group cannot be found. A previous error might have caused this error to occur. If the problem persists, check the error log for more details." },
            { UNEXPECTED_CLASS_TYPE,
                    "ATKUPD245W An unexpected class type was encountered. Expected class type: \"{0}\"." },
            { UNEXPECTED_ERROR, "ATKUPD246E An error occurred. If the problem persists, check the error log for more details." },
            { FILE_ERROR_NO_SPACE,
                    "ATKUPD247E An error occurred while writing to the file \"{0}\" on system \"{1}\", there is not enough space in the target file system. Ensure the target file system has sufficient space and then retry the operation." },
            { MESSAGE_NO_INSTALLABLES_ERROR,
                    "ATKUPD248E An attempt was made to add a new file to update \"{0}\". However, the update does not contain a SoftwareInstallable. If the update does not have a related "
                            + "SoftwareInstallable resource it may be an information-only update, in which case this operation is unsupported. If the update is corrupted, run command "
                            + "\"smcli cleanupd -m -F -v {1}\", acquire the update again and then retry the operation." },
            { MESSAGE_RCS_ERROR,
                    "ATKUPD249E An attempt was made to add a new file to update \"{0}\", however an unexpected error occurred while working with the database. If the update is "
                            + "corrupted, run command \"smcli cleanupd -m -F -v {1}\", acquire the update again and then retry the operation." },
            { FILE_ERROR_IOEXCEPTION_DETAILED,
                    "ATKUPD250E An I/O error occurred while working with the file \"{0}\". Correct the underlying condition that caused the problem, and try the operation again. Error: {1}" },
            { FAILED_TO_CREATE_DIR,
                    "ATKUPD251E Failed to create directory \"{0}\"."
                            + " This message could indicate a problem accessing the file system on the management server."
                            + " Ensure that the parent directory is accessible, and try the operation again." },
            { FILECREATE_ERROR,
                    "ATKUPD254E Unable to create file \"{0}\"."
                            + " This message could indicate a problem accessing the file system on the management server."
                            + " Ensure that the management server installation directory is accessible, and try the operation again." },
            { ERROR_DSE_CARDINALITY_TO_ME,
                    "ATKUPD255E Compliance policy for system or system group \"{0}\" is corrupted. Remove the compliance policy for this system or system group, create it again and then retry the operation." },
            { FILE_ERROR_EXPECTED_DIR,
                    "ATKUPD256E The path \"{0}\" is not a directory. Ensure that the path is correct, or remove the existing file, and try the operation again." },
            { FILE_ERROR_PATHNOTEXIST,
                    "ATKUPD257E The path \"{0}\" does not exist. Ensure that the path is accessible, and try the operation again." },
            { ERROR_SDD_GEN_FOLDER,
                    "ATKUPD258E An error occurred while generating Solution Deployment Descriptor (SDD) files for the directory \"{0}\". Search above for previous related errors, fix each error, and then retry the operation." },
            { ERROR_UPDATE_SUPERSEDE_TREE,
                    "ATKUPD259E An error occurred while analyzing an update's supersede relationships to other updates. If the problem persists, check the error log for more details." },
            { CHECKSUM_ERROR,
                    "ATKUPD260E The {0} digest value \"{1}\" from the SDD for file \"{2}\" does not match the computed {0} value \"{3}\". Ensure that the file is completely downloaded and then retry the operation." },
            { ERROR_NO_APPLICABLE_SI,
                    "ATKUPD261E Unable to find an applicable SoftwareInstallable resource for update \"{0}\" and system \"{1}\". Run the command \"smcli cleanupd -m -F -v {2}\" to remove the update, import the update again or check for updates, and then retry the operation." },
            { FILE_ERROR_EXPECTED_FILE,
                    "ATKUPD262E The path \"{0}\" is not a file. Ensure the path is correct, or remove the existing file, and try the operation again." },
            { FILE_ERROR_RENAME_FAILED,
                    "ATKUPD263E Unable to rename the file \"{0}\" to \"{1}\". Ensure the path is correct, or remove the existing file, and try the operation again." },
            { REQUISITE_USER_UPDATE_TRIMMED,
                    "ATKUPD264W Update \"{0}\" will not be installed on system \"{1}\" because the update or one that supersedes it is already installed and the allow backlevel option was not set to true." },
            { REQUISITE_PLACEHOLDER_TRIMMED,
                    "ATKUPD265W Update \"{0}\" requires update \"{1}\" which has not been acquired. This is not an error since the required update may already be installed on the target system." },
            { ERROR_FREE_SPACE_DOWNLOAD,
                    "ATKUPD266E The download requires an estimated {1} MB of free space, and the disk volume containing the directory \"{2}\" has {3} MB of free space remaining. "
                            + "Remove unused files from the disk volume or increase the size of the volume and try again. "
                            + "Run the \"cleanupd\" command to remove any update files that are no longer needed. "
                            + "For more information about the \"cleanupd\" command, enter \"smcli cleanupd --help\" on the command line." },
            { ERROR_FREE_SPACE_STAGING,
                    "ATKUPD267E Updates cannot be staged to the system \"{0}\". The staging requires an estimated {1} MB of free space, and the disk volume containing the directory \"{2}\" has {3} MB of free "
                            + "space remaining. Remove unused files from the disk volume or increase the size of the volume and try again. Run the \"cleanupd\" command "
                            + "to remove any update files that are no longer needed. For more information about the \"cleanupd\" command, enter "
                            + "\"smcli cleanupd --help\" on the command line." },
            { ERROR_FREE_SPACE_INSTALL,
                    "ATKUPD268E The install requires an estimated {0} MB of free space, and the disk volume containing the directory \"{1}\" has {2} MB of free space remaining." },
            { ERROR_FREE_SPACE_IMPORT,
                    "ATKUPD269E Updates cannot be imported on the system \"{0}\". The import requires an estimated {1} MB of free space, and the disk volume containing the directory \"{2}\" has "
                            + "{3} MB of free space remaining. Remove unused files from the disk volume or increase the size of the volume and try again. Run the \"cleanupd\" command to remove any update "
                            + "files that are no longer needed. For more information about the \"cleanupd\" command, enter \"smcli cleanupd --help\" on the command line." },
            { ERROR_MISSING_MEMBER,
                    "ATKUPD270E The update collection \"{0}\" could not be downloaded because member update \"{1}\" is missing. Verify that the member update exists and attempt to download the update collection again." },
            { ERROR_ENDPOINT_OFFLINE_LOCKED,
                    "ATKUPD275E The managed system \"{0}\" is either offline or locked. Ensure that the system is available and attempt to perform the operation again." },
            { UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH, "ATKUPD276I An expected error was encountered during unit test." },
            { UNABLE_TO_REMOVE_FILE,
                    "ATKUPD277W Unable to delete file \"{0}\". Restart {1} and then manually delete the file." },
            { ID_MESSAGE_299,
                    "ATKUPD299I The \"  {0}\" bundle has started."
            },
            {  ManageableUpdateFactory, "Manageable Update Factory" },
            {  ManageableUpdateCollectionFactory, "Manageable Update Collection Factory" },
            {  UPDATE, "Update" },
            {  UPDATE_GROUP, "Update Group" },
            {  NOT_AVAILABLE, "Not Available" },
            {  PROFILE_NAME, "Profile Name" },
            {  UPDATE_ID, "Update ID" },
            {  UPDATE_SEVERITY, "Update Severity" },
            
            {  LABEL_ENUM_SEVERITY_CRITICAL, "Critical" },
            {  LABEL_ENUM_SEVERITY_HIGH, "High" },
            {  LABEL_ENUM_SEVERITY_MEDIUM, "Medium" },
            {  LABEL_ENUM_SEVERITY_LOW, "Low" },
            {  LABEL_ENUM_SEVERITY_NONE, "None" },
            {  LABEL_DOWNLOADED_YES, "yes" },
            {  LABEL_DOWNLOADED_NO, "no" },
            {  LABEL_DOWNLOADED_EXTERNAL, "no, manual download" },
            {  LABEL_FIX_TYPE_INDIVIDUAL, "Individual" },
            {  LABEL_FIX_TYPE_COLLECTION, "Collection" },
            {  LABEL_FIX_TYPE_INFO_ONLY, "Information Only" },
            
            {  SoftwareFactory_Description_DisplayValue, "Software" },
            {  SoftwareModuleFactory_Description_DisplayValue, "Software Module" },
            {  SoftwarePatchFactory_Description_DisplayValue, "Update" },
            {  SoftwarePatchCollectionFactory_Description_DisplayValue, "Update Collection" },
            {  SoftwarePatch_Description_DisplayName_Key, "Description" },
            {  SoftwarePatch_DisplayName_DisplayName_Key, "Display Name" },
            {  SoftwarePatch_Guid_DisplayName_Key, "GUID" },
            {  SoftwarePatch_Id_DisplayName_Key, "ID" },
            {  SoftwarePatch_Locale_DisplayName_Key, "Locale" },
            {  SoftwarePatch_Name_DisplayName_Key, "Name" },
            {  SoftwarePatch_OID_DisplayName_Key, "OID" },
            {  SoftwarePatch_ObjectType_DisplayName_Key, "Object Type" },
            {  SoftwarePatch_SourceTokens_DisplayName_Key, "Source Tokens" },
            {  SoftwarePatch_BuildDate_DisplayName_Key, "Build Date" },
            {  SoftwarePatch_BuildNumber_DisplayName_Key, "Build Number" },
            {  SoftwarePatch_Category_DisplayName_Key, "Category" },
            {  SoftwarePatch_ComponentName_DisplayName_Key, "Product" },
            {  SoftwarePatch_Draft_DisplayName_Key, "Draft" },
            {  SoftwarePatch_IdentifyingNumber_DisplayName_Key, "Identifying Number" },
            {  SoftwarePatch_PackageType_DisplayName_Key, "Package Type" },
            {  SoftwarePatch_ReleaseDate_DisplayName_Key, "Release Date" },
            {  SoftwarePatch_SoftwareID_DisplayName_Key, "Software ID" },
            {  SoftwarePatch_Uninstallable_DisplayName_Key, "Uninstallable" },
            {  SoftwarePatch_Vendor_DisplayName_Key, "Vendor" },
            {  SoftwarePatch_Platform_DisplayName_Key, "Platform" },
            {  SoftwarePatch_Version_DisplayName_Key, "Version" },
            {  SoftwarePatch_Coexist_DisplayName_Key, "Coexist" },
            {  SoftwarePatch_ImpactStatement_DisplayName_Key, "Impact Statement" },
            {  SoftwarePatch_ProblemRecordID_DisplayName_Key, "Problem Record ID" },
            {  SoftwarePatch_ProviderSubType_DisplayName_Key, "Provider SubType" },
            {  SoftwarePatch_ProviderType_DisplayName_Key, "Provider Type" },
            {  SoftwarePatch_Restart_DisplayName_Key, "Restart" },
            {  SoftwarePatch_TotalSize_DisplayName_Key, "Total Size" },
            {  SoftwarePatch_Downloaded_DisplayName_Key, "Downloaded" },
            {  SoftwarePatch_Downloaded_Yes_EnumName_Key, "yes" },
            {  SoftwarePatch_Downloaded_No_EnumName_Key, "no" },
            {  SoftwarePatch_Downloaded_External_EnumName_Key, "no, manual download" },
            {  SoftwarePatch_AcquiredDate_DisplayName_Key, "Acquired Date" },
            {  SoftwarePatch_Filenames_DisplayName_Key, "Filenames" },
            {  SoftwarePatch_Superseded_DisplayName_Key, "Superseded" },
            {  SoftwarePatch_RestartType_DisplayName_Key, "Restart Type" },
            {  SoftwarePatch_Severity_DisplayName_Key, "Severity" },
            {  SoftwarePatch_Status_DisplayName_Key, "Status" },
            {  SoftwarePatch_UpdateID_DisplayName_Key, "Update ID" },
            {  SoftwarePatch_UpdateType_DisplayName_Key, "Update Type" },
            {  SoftwarePatch_UpdateType_Other_EnumName_Key, "Other" },
            {  SoftwarePatch_UpdateType_Unknown_EnumName_Key, "Unknown" },
            {  SoftwarePatch_UpdateType_FixPack_EnumName_Key, "Fix Pack" },
            {  SoftwarePatch_UpdateType_RefreshPack_EnumName_Key, "Refresh Pack" },
            {  SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key, "Critical Fix Pack" },
            {  SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key, "Delta Fix Pack" },
            {  SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Critical Delta Fix Pack" },
            {  SoftwareModule_Category_Unknown_EnumName_Key, "Unknown" },
            {  SoftwareModule_Category_Other_EnumName_Key, "Other" },
            {  SoftwareModule_Category_OperatingSystem_EnumName_Key, "Operating System" },
            {  SoftwareModule_Category_Application_EnumName_Key, "Application" },
            {  SoftwareModule_Category_Middleware_EnumName_Key, "Middleware" },
            {  SoftwareModule_Category_Configuration_EnumName_Key, "Configuration" },
            {  SoftwareModule_Category_Diagnostic_EnumName_Key, "Diagnostic" },
            {  SoftwareModule_Category_Firmware_EnumName_Key, "Firmware" },
            {  SoftwareModule_Category_BIOS_EnumName_Key, "BIOS" },
            {  SoftwareModule_Category_Driver_EnumName_Key, "Driver" },
            {  SoftwareModule_Category_Instrumentation_EnumName_Key, "Instrumentation" },
            {  SoftwarePatch_Category_Unknown_EnumName_Key, "Unknown" },
            {  SoftwarePatch_Category_Other_EnumName_Key, "Other" },
            {  SoftwarePatch_Category_OperatingSystem_EnumName_Key, "Operating System" },
            {  SoftwarePatch_Category_Application_EnumName_Key, "Application" },
            {  SoftwarePatch_Category_Middleware_EnumName_Key, "Middleware" },
            {  SoftwarePatch_Category_Configuration_EnumName_Key, "Configuration" },
            {  SoftwarePatch_Category_Diagnostic_EnumName_Key, "Diagnostic" },
            {  SoftwarePatch_Category_Firmware_EnumName_Key, "Firmware" },
            {  SoftwarePatch_Category_BIOS_EnumName_Key, "BIOS" },
            {  SoftwarePatch_Category_Driver_EnumName_Key, "Driver" },
            {  SoftwarePatch_Category_Instrumentation_EnumName_Key, "Instrumentation" },
            {  SoftwarePatch_Severity_Critical_EnumName_Key, "Critical" },
            {  SoftwarePatch_Severity_High_EnumName_Key, "High" },
            {  SoftwarePatch_Severity_Medium_EnumName_Key, "Medium" },
            {  SoftwarePatch_Severity_Low_EnumName_Key, "Low" },
            {  SoftwarePatch_Severity_Unspecified_EnumName_Key, "Unspecified" },
            {  SoftwarePatch_Status_NotApproved_EnumName_Key, "Not Approved" },
            {  SoftwarePatch_Status_Approved_EnumName_Key, "Approved" },
            {  SoftwarePatch_Status_Discontinued_EnumName_Key, "Discontinued" },
            {  SoftwarePatch_FixType_DisplayName_Key, "Update Type" },
            {  SoftwarePatch_FixType_Individual_EnumName_Key, "Individual" },
            {  SoftwarePatch_FixType_Collection_EnumName_Key, "Collection" },
            {  SoftwarePatch_FixType_InformationOnly_EnumName_Key, "Information Only" },
            {  SoftwarePatchCollection_Description_DisplayName_Key, "Description" },
            {  SoftwarePatchCollection_DisplayName_DisplayName_Key, "Display Name" },
            {  SoftwarePatchCollection_Guid_DisplayName_Key, "GUID" },
            {  SoftwarePatchCollection_Id_DisplayName_Key, "ID" },
            {  SoftwarePatchCollection_Locale_DisplayName_Key, "Locale" },
            {  SoftwarePatchCollection_Name_DisplayName_Key, "Name" },
            {  SoftwarePatchCollection_OID_DisplayName_Key, "OID" },
            {  SoftwarePatchCollection_ObjectType_DisplayName_Key, "Object Type" },
            {  SoftwarePatchCollection_SourceTokens_DisplayName_Key, "Source Tokens" },
            {  SoftwarePatchCollection_BuildDate_DisplayName_Key, "Build Date" },
            {  SoftwarePatchCollection_BuildNumber_DisplayName_Key, "Build Number" },
            {  SoftwarePatchCollection_Category_DisplayName_Key, "Category" },
            {  SoftwarePatchCollection_ComponentName_DisplayName_Key, "Product" },
            {  SoftwarePatchCollection_Draft_DisplayName_Key, "Draft" },
            {  SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, "Identifying Number" },
            {  SoftwarePatchCollection_PackageType_DisplayName_Key, "Package Type" },
            {  SoftwarePatchCollection_ReleaseDate_DisplayName_Key, "Release Date" },
            {  SoftwarePatchCollection_SoftwareID_DisplayName_Key, "Software ID" },
            {  SoftwarePatchCollection_Uninstallable_DisplayName_Key, "Uninstallable" },
            {  SoftwarePatchCollection_Vendor_DisplayName_Key, "Vendor" },
            {  SoftwarePatchCollection_Platform_DisplayName_Key, "Platform" },
            {  SoftwarePatchCollection_Version_DisplayName_Key, "Version" },
            {  SoftwarePatchCollection_Coexist_DisplayName_Key, "Coexist" },
            {  SoftwarePatchCollection_ImpactStatement_DisplayName_Key, "Impact Statement" },
            {  SoftwarePatchCollection_ProblemRecordID_DisplayName_Key, "Problem Record ID" },
            {  SoftwarePatchCollection_ProviderSubType_DisplayName_Key, "Provider SubType" },
            {  SoftwarePatchCollection_ProviderType_DisplayName_Key, "Provider Type" },
            {  SoftwarePatchCollection_Restart_DisplayName_Key, "Restart" },
            {  SoftwarePatchCollection_TotalSize_DisplayName_Key, "Total Size" },
            {  SoftwarePatchCollection_Downloaded_DisplayName_Key, "Downloaded" },
            {  SoftwarePatchCollection_Downloaded_Yes_EnumName_Key, "yes" },
            {  SoftwarePatchCollection_Downloaded_No_EnumName_Key, "no" },
            {  SoftwarePatchCollection_Downloaded_External_EnumName_Key, "no, manual download" },
            {  SoftwarePatchCollection_AcquiredDate_DisplayName_Key, "Acquired Date" },
            {  SoftwarePatchCollection_Filenames_DisplayName_Key, "Filenames" },
            {  SoftwarePatchCollection_Superseded_DisplayName_Key, "Superseded" },
            {  SoftwarePatchCollection_RestartType_DisplayName_Key, "Restart Type" },
            {  SoftwarePatchCollection_Severity_DisplayName_Key, "Severity" },
            {  SoftwarePatchCollection_Status_DisplayName_Key, "Status" },
            {  SoftwarePatchCollection_UpdateID_DisplayName_Key, "Update ID" },
            {  SoftwarePatchCollection_UpdateType_DisplayName_Key, "Update Type" },
            {  SoftwarePatchCollection_FixType_DisplayName_Key, "Update Type" },
            {  SoftwarePatchCollection_FixType_Individual_EnumName_Key, "Individual" },
            {  SoftwarePatchCollection_FixType_Collection_EnumName_Key, "Collection" },
            {  SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key, "Information Only" },
            {  SoftwarePatchCollection_GroupType_DisplayName_Key, "Group Type" },
            {  SoftwarePatchCollection_UpdateType_Other_EnumName_Key, "Other" },
            {  SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key, "Unknown" },
            {  SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key, "Fix Pack" },
            {  SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key, "Refresh Pack" },
            {  SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key, "Critical Fix Pack" },
            {  SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key, "Delta Fix Pack" },
            {  SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Critical Delta Fix Pack" },
            {  SoftwarePatchCollection_Category_Unknown_EnumName_Key, "Unknown" },
            {  SoftwarePatchCollection_Category_Other_EnumName_Key, "Other" },
            {  SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key, "Operating System" },
            {  SoftwarePatchCollection_Category_Application_EnumName_Key, "Application" },
            {  SoftwarePatchCollection_Category_Middleware_EnumName_Key, "Middleware" },
            {  SoftwarePatchCollection_Category_Configuration_EnumName_Key, "Configuration" },
            {  SoftwarePatchCollection_Category_Diagnostic_EnumName_Key, "Diagnostic" },
            {  SoftwarePatchCollection_Category_Firmware_EnumName_Key, "Firmware" },
            {  SoftwarePatchCollection_Category_BIOS_EnumName_Key, "BIOS" },
            {  SoftwarePatchCollection_Category_Driver_EnumName_Key, "Driver" },
            {  SoftwarePatchCollection_Category_Instrumentation_EnumName_Key, "Instrumentation" },
            {  SoftwarePatchCollection_Severity_Critical_EnumName_Key, "Critical" },
            {  SoftwarePatchCollection_Severity_High_EnumName_Key, "High" },
            {  SoftwarePatchCollection_Severity_Medium_EnumName_Key, "Medium" },
            {  SoftwarePatchCollection_Severity_Low_EnumName_Key, "Low" },
            {  SoftwarePatchCollection_Severity_Unspecified_EnumName_Key, "Unspecified" },
            {  SoftwarePatchCollection_Status_NotApproved_EnumName_Key, "Not Approved" },
            {  SoftwarePatchCollection_Status_Approved_EnumName_Key, "Approved" },
            {  SoftwarePatchCollection_Status_Discontinued_EnumName_Key, "Discontinued" },
            {  SoftwarePatchCollection_GroupType_Other_EnumName_Key, "Other" },
            {  SoftwarePatchCollection_GroupType_Unknown_EnumName_Key, "Unknown" },
            {  SoftwarePatch_PackageType_Description_Key, "The update package type as defined by the Solution Deployment Descriptor standard. Examples: baseInstall, maintenance" },
            {  SoftwarePatch_ImpactStatement_Description_Key, "The affect of this update once installed." },
            {  SoftwarePatch_Category_Description_Key, "The category of an update is the type of update as defined by the vendor." },
            {  SoftwarePatch_Name_Description_Key, "Descriptive name of the update." },
            {  SoftwarePatch_DisplayName_Description_Key, "Displayable name of the update." },
            {  SoftwarePatch_UpdateID_Description_Key, "An identifier that is unique for all updates of the same provider type." },
            {  SoftwarePatch_Description_Description_Key, "The optional description for the update." },
            {  SoftwarePatch_Version_Description_Key, "Version of the update. The version is not applicable to patches or temporary fixes." },
            {  SoftwarePatch_Severity_Description_Key, "The severity of an update helps to determine the importance of an update." },
            {  SoftwarePatch_ComponentName_Description_Key, "The identifier of the product that would be updated." },
            {  SoftwarePatch_Vendor_Description_Key, "The organization that created the update." },
            {  SoftwarePatch_Platform_Description_Key, "The hardware platform that the update applies to." },
            {  SoftwarePatch_Restart_Description_Key, "The type of restart that would be required if the update is installed." },
            {  SoftwarePatch_BuildDate_Description_Key, "The build date for the update as stated in the update's descriptor (SDD)." },
            {  SoftwarePatch_TotalSize_Description_Key, "Total size in bytes of all files that belong to this update." },
            {  SoftwarePatch_Downloaded_Description_Key, "Whether all installable files for the update have been downloaded." },
            {  SoftwarePatch_AcquiredDate_Description_Key, "The date when the update was downloaded." },
            {  SoftwarePatch_Filenames_Description_Key, "The names of the files that belong to the update." },
            {  SoftwarePatch_Superseded_Description_Key, "Whether this update has been superseded by another update." },
            {  SoftwarePatch_SubCategory_Description_Key, "The Subcategory is an optional further classification of updates for a given category that may be defined by the vendor." },
            {  SoftwarePatch_BuildNumber_Description_Key, "The build number for an update as stated in the update's descriptor (SDD)." },
            {  SoftwarePatch_Uninstallable_Description_Key, "Whether this update can be uninstalled." },
            {  SoftwarePatch_SoftwareID_Description_Key, "The identifier of the software product that the update applies to." },
            {  SoftwarePatch_RestartType_Description_Key, "What kind of restart would be needed if the update is installed." },
            {  SoftwarePatch_FixType_Description_Key, "Whether this fix is an individual update, a collection of updates, or an information-only update." },
            {  SoftwarePatchCollection_PackageType_Description_Key, "The update package type as defined by the Solution Deployment Descriptor standard. Examples: baseInstall, maintenance" },
            {  SoftwarePatchCollection_ImpactStatement_Description_Key, "The affect of this update once installed." },
            {  SoftwarePatchCollection_Category_Description_Key, "The category of an update is the type of update as defined by the vendor." },
            {  SoftwarePatchCollection_Name_Description_Key, "Descriptive name of the update." },
            {  SoftwarePatchCollection_DisplayName_Description_Key, "Displayable name of the update." },
            {  SoftwarePatchCollection_UpdateID_Description_Key, "An identifier that is unique for all updates of the same provider type." },
            {  SoftwarePatchCollection_Description_Description_Key, "The optional description for the update." },
            {  SoftwarePatchCollection_Version_Description_Key, "Version of the update. The version is not applicable to patches or temporary fixes." },
            {  SoftwarePatchCollection_Severity_Description_Key, "The severity of an update helps to determine the importance of an update." },
            {  SoftwarePatchCollection_ComponentName_Description_Key, "The identifier of the product that would be updated." },
            {  SoftwarePatchCollection_Vendor_Description_Key, "The organization that created the update." },
            {  SoftwarePatchCollection_Platform_Description_Key, "The hardware platform that the update applies to." },
            {  SoftwarePatchCollection_Restart_Description_Key, "The type of restart that would be required if the update is installed." },
            {  SoftwarePatchCollection_BuildDate_Description_Key, "The build date for the update as stated in the update's descriptor (SDD)." },
            {  SoftwarePatchCollection_TotalSize_Description_Key, "Total size in bytes of all files that belong to this update." },
            {  SoftwarePatchCollection_Downloaded_Description_Key, "Whether all installable files for the update have been downloaded." },
            {  SoftwarePatchCollection_AcquiredDate_Description_Key, "The date when the update was downloaded." },
            {  SoftwarePatchCollection_Filenames_Description_Key, "The names of the files that belong to the update." },
            {  SoftwarePatchCollection_Superseded_Description_Key, "Whether this update has been superseded by another update." },
            {  SoftwarePatchCollection_SubCategory_Description_Key, "The Subcategory is an optional further classification of updates for a given category that may be defined by the vendor." },
            {  SoftwarePatchCollection_BuildNumber_Description_Key, "The build number for an update as stated in the update's descriptor (SDD)." },
            {  SoftwarePatchCollection_Uninstallable_Description_Key, "Whether this update can be uninstalled." },
            {  SoftwarePatchCollection_SoftwareID_Description_Key, "The identifier of the software product that the update applies to." },
            {  SoftwarePatchCollection_RestartType_Description_Key, "What kind of restart would be needed if the update is installed." },
            {  SoftwarePatchCollection_FixType_Description_Key, "Whether this fix is an individual update, a collection of updates, or an information-only update." },
            { LABEL_RESTART_TYPE_IMMEDIATE, "Restart immediately after update is installed"},
            { LABEL_RESTART_TYPE_DEFERRED, "Restart after all updates are installed"},
            { LABEL_RESTART_TYPE_OCCURS, "Restart occurs"},
            { LABEL_RESTART_TYPE_LOGOFF, "Logoff required"},
            { LABEL_RESTART_TYPE_UNKNOWN, "See readme"},
            { LABEL_RESTART_TYPE_NONE, "None"},
            {CMP_REASON_IMPORT_COMPLETE,
                "ATKUPD560I Update Compliance Task started because Import Updates Task completed."},
            {CMP_REASON_ACQUISITION_COMPLETE,
                "ATKUPD561I Update Compliance Task started because Update Check Task completed."},
            {CMP_REASON_DISCOVERY_COMPLETE, "ATKUPD562I Update Compliance Task started because discovery completed."},
            {CMP_REASON_EXTDISC_COMPLETE, "ATKUPD563I Update Compliance Task started because inventory discovery completed."},
            {CMP_REASON_UPGROUP_CHECKS_CHANGED,
                "ATKUPD564I Update Compliance Task started because compliance policies changed for update group \"{0}\"."},
            {CMP_REASON_SYSTEM_CHECKS_CHANGED,
                "ATKUPD565I Update Compliance Task started because compliance policies changed for system \"{0}\"."},
            {CMP_REASON_SYSGROUP_CHECKS_CHANGED,
                "ATKUPD566I Update Compliance Task started because compliance policies changed for system group \"{0}\"."},
            {CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED,
                "ATKUPD567I Update Compliance Task started because membership changed for system group \"{0}\"."},
            {CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED,
                "ATKUPD568I Update Compliance Task started because membership changed for update group \"{0}\"."},
            {CMP_REASON_SYSGROUP_CREATED,
                "ATKUPD569I Update Compliance Task started because system group \"{0}\" was created."},
            {CMP_REASON_UPGROUP_CREATED, "ATKUPD570I Update Compliance Task started because update group \"{0}\" was created."},
            {CMP_REASON_UPDATE_DELETED,
                "ATKUPD571I Update Compliance Task started because one or more updates were deleted."},
            {CMP_REASON_CMD_RUNCOMP,
                "ATKUPD576I Update Compliance Task started because the \"{0}\" command was issued."},
            {UNABLE_TO_GET_WS_ON_ENDPOINT,
                "ATKUPD789E Unable to communicate with the agent on system \"{0}\". Restart the Common Agent on the managed system, verify connectivity to the system, and try again."},
            {ID_MESSAGE_CONNECT_ERROR,
                "ATKUPD921E An error occurred while attempting to connect to system \"{0}\" using the Remote Session Service. Verify the connection to the system and then retry the operation."},
            {ID_MESSAGE_COMMUNICATION_ERROR,
                "ATKUPD922E A communication error occurred while accessing system \"{0}\". This communication problem was detected by the Remote Execution and Access component (RXA). If you are running Windows Server 2008 and later and your account is not a domain user account, the likely cause for this error is that the User Account Control (UAC) configuration on the target operating system is enabled. You must disable UAC to ensure that remote access works well. Disable UAC, verify the connection to the system, and then retry the operation. For security reasons, consider enabling UAC again later when it will not interfere. Examine the log file for error messages that might provide more detail."},
            { RESTART_ENDPOINT_STATUS_NAME, "Manually restart endpoint"},
            { RESTART_ENDPOINT_STATUS_DESCRIPTION, "Updates have been applied to this system. The system must be manually restarted in order for the updates to take effect. "+
            		"Note that this message won't be removed automatically. If you have already restarted the system, you can delete this message."},
            { RESTART_ENDPOINT_STATUS_CATEGORY, "Updates"},
            { INSTALL_HANDLER_STARTED, "ATKUPD981I Installation of update \"{0}\" is beginning."},
            { INSTALL_HANDLER_IN_PROGRESS, "ATKUPD982I Installation of update \"{0}\" is {1}% complete."},
            { INSTALL_HANDLER_COMPLETE, "ATKUPD983I Installation of update \"{0}\" is complete."},
            { UXSP_MISSING_FILES, "ATKUPD984E The UXSP update \"{0}\" is missing member updates. Ensure that the UXSP member update files exist in the same directory as the" +
                    " UXSP update files and then retry the operation. The following member update files were not found: {1}"},
    };
}
