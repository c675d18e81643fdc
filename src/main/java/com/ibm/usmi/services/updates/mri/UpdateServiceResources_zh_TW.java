/*
 * Supplies the zh_TW locale's text for the update service as a java.util.ListResourceBundle. Each
 * public String constant is a lookup key whose value spells its own name, and the static contents
 * table pairs those keys with localized strings. ResourceBundle.getBundle finds this class by its
 * locale suffix, and on the first lookup the superclass calls getContents to build its key map.
 * Many texts open with an untranslated ASCII identifier such as ATKUPD201E and carry {n}
 * placeholders in java.text.MessageFormat syntax, which callers fill with arguments. A key that is
 * not found here is looked up in the parent bundles of the same base name.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Nothing here overrides handleGetObject or getKeys, so lookup, key enumeration and parent
 * fallback all come from ListResourceBundle, and the class only supplies the contents table.
 * getBundle creates the class reflectively by name, so it must keep a public no-argument
 * constructor, which the implicit default constructor provides. Adding an explicit constructor
 * that takes parameters would stop the locale from loading.
 */
public class UpdateServiceResources_zh_TW extends ListResourceBundle {

	/**
	 * The four literals joined with + form one compile-time constant, so the full text is inlined
	 * into any class that reads this field. It is not a row of contents, so getString can never
	 * return it. The trailing markers only tell string-externalisation tooling to leave these
	 * literals alone.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor"	//$NON-NLS-1$
				+ " \u00a9 Copyright Example Vendor Inc. 1999, 2014 All Rights Reserved"  //$NON-NLS-1$
				+ " US Government Users Restricted Rights - Use, duplicate or disclosure" //$NON-NLS-1$
				+ " restricted by GSA ADP Schedule Contract with Example Vendor Inc.";    /*$NON-NLS-1$*/

    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_zh_TW"; //$NON-NLS-1$

	/**
	 * Each key constant's value is the same as its identifier. The bundle matches on the string,
	 * not the field, so the value must stay the same in every locale variant of this base name, or
	 * the lookup here misses and falls back to a parent's text. This key maps to ATKUPD201E, and
	 * its text uses one argument, {0}, in quotes.
	 */
	public static final String ID_MESSAGE_201 	= "ID_MESSAGE_201";
	/**
	 * Maps to ATKUPD202E. The text has no placeholders and names the root/data directory
	 * literally, so MessageFormat ignores any arguments passed with this key and the message reads
	 * the same every time.
	 */
	public static final String ID_MESSAGE_202 	= "ID_MESSAGE_202";
	/**
	 * Maps to ATKUPD203E. Like ATKUPD202E it has no placeholders and mentions root/data, so the
	 * formatted text carries no detail about which value failed.
	 */
	public static final String ID_MESSAGE_203 	= "ID_MESSAGE_203";
	/**
	 * Maps to ATKUPD204E, with one argument, {0}, placed in quotes right after the ASCII token
	 * GUID in the text. Whatever the argument's toString returns appears there verbatim.
	 */
	public static final String ERROR_GET_RESOURCE  = "ERROR_GET_RESOURCE";
	/**
	 * Maps to ATKUPD206E, not 205, so the number in a key's name or position cannot be used to
	 * guess its identifier. The text has no placeholders, so any exception detail does not appear
	 * in the formatted message.
	 */
	public static final String EXC_RESOURCE_CACHING  = "EXC_RESOURCE_CACHING";
	/**
	 * Maps to ATKUPD208E. There are no placeholders, so the message cannot say which resources
	 * were found; any such detail has to be reported elsewhere.
	 */
	public static final String ERROR_MULTIPLE_RESOURCES_FOUND  = "ERROR_MULTIPLE_RESOURCES_FOUND";
	/**
	 * Maps to ATKUPD209E, with one quoted argument, {0}. Passing no arguments leaves the literal
	 * {0} in the output when MessageFormat is used, because an index with no matching argument is
	 * printed unchanged.
	 */
	public static final String ERROR_GET_PLUGIN_PATH  = "ERROR_GET_PLUGIN_PATH";
	/**
	 * Maps to ATKUPD210E. As in ATKUPD204E, the single quoted argument {0} follows the ASCII token
	 * GUID.
	 */
	public static final String ERROR_GET_ME  = "ERROR_GET_ME";  
	/**
	 * Maps to ATKUPD211E, with two quoted arguments used in index order. For example, arguments
	 * ("osName", "hostA") put osName first and hostA second. Swapping them at the call site swaps
	 * them in the text.
	 */
	public static final String ERROR_GET_ME_PROPERTIES  = "ERROR_GET_ME_PROPERTIES";
	/**
	 * Maps to ATKUPD212E. The text has no placeholders and contains the ASCII word Proxy. The same
	 * trailing sentence appears, with identical escapes, in ATKUPD215E and ATKUPD216E.
	 */
	public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";
	/**
	 * Maps to ATKUPD214E. There are no placeholders, so the message is fixed text.
	 */
	public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";
	/**
	 * Maps to ATKUPD215E. There are no placeholders, and it ends with the sentence it shares with
	 * ATKUPD212E.
	 */
	public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY";
	/**
	 * Maps to ATKUPD216E. There are no placeholders, and its closing sentence is escaped
	 * identically to those of ATKUPD212E and ATKUPD215E, so editing one translation leaves the
	 * other two unchanged.
	 */
	public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL";
	/**
	 * Maps to ATKUPD217E, with one quoted argument, {0}, in the middle of the text rather than at
	 * its end.
	 */
	public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";
	/**
	 * Maps to ATKUPD218E. The single argument {0} is the last token and is not in quotes, so the
	 * argument's text is appended as is. A multi-line argument therefore makes the message span
	 * several lines.
	 */
	public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED";
	/**
	 * Maps to ATKUPD219E, the only key here whose four arguments appear out of order: {0}, {1},
	 * {3}, {2}. MessageFormat substitutes by index, not position, so format(pattern, "A", "B",
	 * "C", "D") prints A, B, D, C in that order. Callers must still pass the values in index
	 * order.
	 */
	public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";
	/**
	 * Maps to ATKUPD220E. There are no placeholders, and the text contains no file name or path
	 * from the caller.
	 */
	public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION";
	/**
	 * Maps to ATKUPD221E. There are no placeholders; apart from one extra sentence, it has the
	 * same shape as ATKUPD220E.
	 */
	public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION";
	/**
	 * Maps to ATKUPD222W, one of the few identifiers ending in W. {0} is quoted and {1} is not, so
	 * the second argument runs straight into the surrounding text.
	 */
	public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
	/**
	 * Maps to ATKUPD223E. There are no placeholders.
	 */
	public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
	/**
	 * Maps to ATKUPD224E. There are no placeholders, and the ending is escaped identically to that
	 * of ATKUPD223E.
	 */
	public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
	/**
	 * Maps to ATKUPD225E. Its single argument {0} closes the text without quotes, the same layout
	 * as ATKUPD218E.
	 */
	public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR";
	/**
	 * Maps to ATKUPD226E. {1} appears in the text before {0}, so with arguments ("U1", "P") the
	 * value P is printed ahead of U1, while the call keeps index order.
	 */
	public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";
	/**
	 * Maps to ATKUPD227E, with one quoted argument, {0}.
	 */
	public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";

	/**
	 * Maps to ATKUPD228E, with one quoted argument, {0}. This key and the file-error keys that
	 * follow all map to identifiers between ATKUPD228E and ATKUPD234E.
	 */
	public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST";
	/**
	 * Maps to ATKUPD229E, with one quoted argument, {0}.
	 */
	public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS";
	/**
	 * Maps to ATKUPD230E, with one quoted argument, {0}.
	 */
	public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST";
	/**
	 * Maps to ATKUPD231E, with one quoted argument, {0}. The text is built the same way as
	 * ATKUPD229E, with a file in place of a directory.
	 */
	public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS";
	/**
	 * Maps to ATKUPD232E. The only argument, {0}, ends the text unquoted.
	 * FILE_ERROR_IOEXCEPTION_DETAILED is the variant that also takes a file name, in {0}, and
	 * moves this detail to {1}.
	 */
	public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION";
	/**
	 * Maps to ATKUPD233E, with one quoted argument, {0}.
	 */
	public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND";
	/**
	 * Maps to ATKUPD234E. {0} is quoted in the middle and {1} ends the text unquoted, so the
	 * second argument is the trailing detail.
	 */
	public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING";
	/**
	 * Maps to ATKUPD235E. There are no placeholders.
	 */
	public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR";
	/**
	 * Maps to ATKUPD236E, not 436. Each ID_ERROR_4xx key in this run maps to the identifier 200
	 * lower, so searching logs by the number in the key name finds nothing. The text has no
	 * placeholders and mentions root/data.
	 */
	public static final String ID_ERROR_436 = "ID_ERROR_436";
	/**
	 * Maps to ATKUPD237E. There are no placeholders, and its root/data sentence is escaped
	 * identically to the one in ATKUPD236E.
	 */
	public static final String ID_ERROR_437 = "ID_ERROR_437";
	/**
	 * Maps to ATKUPD238E. There are no placeholders; it completes the trio with ATKUPD236E and
	 * ATKUPD237E that share the root/data wording.
	 */
	public static final String ID_ERROR_438 = "ID_ERROR_438";
	/**
	 * Maps to ATKUPD239E. Its single argument {0} is not in quotes, unlike most file-name slots in
	 * this table.
	 */
	public static final String ID_ERROR_439 = "ID_ERROR_439";
	/**
	 * Maps to ATKUPD240E, with one quoted argument, {0}.
	 */
	public static final String ID_ERROR_440 = "ID_ERROR_440";
	/**
	 * Maps to ATKUPD241E. There are no placeholders.
	 */
	public static final String ID_ERROR_441 = "ID_ERROR_441";
	/**
	 * Maps to ATKUPD242E, with two quoted arguments in index order, {0} then {1}. The text also
	 * contains the ASCII token ID.
	 */
	public static final String ID_ERROR_442 = "ID_ERROR_442";
	/**
	 * Maps to ATKUPD243E. There are no placeholders.
	 */
	public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA";
	/**
	 * Maps to ATKUPD245W, with one quoted argument, {0}. The identifier ends in W, as ATKUPD222W
	 * does.
	 */
	public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE";
	/**
	 * Maps to ATKUPD246E. There are no placeholders, so it can be formatted with an empty argument
	 * array.
	 */
	public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
	/**
	 * Maps to ATKUPD247E, with two quoted arguments, {0} then {1}, in index order.
	 */
	public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
	/**
	 * Maps to ATKUPD248E. {0} is quoted in the text, and {1} is the last token of a command line
	 * embedded in the text, so argument 1 is pasted into that command exactly as given. The ASCII
	 * token SoftwareInstallable appears twice.
	 */
	public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR";
	/**
	 * Maps to ATKUPD249E, with {0} quoted and {1} again closing the same embedded command line
	 * used in ATKUPD248E.
	 */
	public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR";
	/**
	 * Maps to ATKUPD250E. {0} is quoted, and {1} ends the text unquoted as the trailing detail.
	 */
	public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED";
	/**
	 * Maps to ATKUPD251E, with one quoted argument, {0}.
	 */
	public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR";
	/**
	 * Maps to ATKUPD254E. The identifier skips from 251 to 254. There is one quoted argument, {0}.
	 */
	public static final String FILECREATE_ERROR = "FILECREATE_ERROR";
	/**
	 * Maps to ATKUPD255E, with one quoted argument, {0}, which the text uses in a single place.
	 */
	public static final String ERROR_DSE_CARDINALITY_TO_ME 	= "ERROR_DSE_CARDINALITY_TO_ME";
	/**
	 * Maps to ATKUPD256E, with one quoted argument, {0}. ATKUPD262E under FILE_ERROR_EXPECTED_FILE
	 * is its mirror image.
	 */
	public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";
	/**
	 * Maps to ATKUPD257E, with one quoted argument, {0}.
	 */
	public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
	/**
	 * Maps to ATKUPD258E, with one quoted argument, {0}. The text contains the ASCII abbreviation
	 * SDD in parentheses.
	 */
	public static final String ERROR_SDD_GEN_FOLDER		= "ERROR_SDD_GEN_FOLDER";
	/**
	 * Maps to ATKUPD259E. There are no placeholders.
	 */
	public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";
	/**
	 * Maps to ATKUPD260E. It has four indices in five slots, because {0} appears twice. With
	 * arguments ("SHA-256", "ab12", "pkg.zip", "cd34"), SHA-256 is printed twice, followed by
	 * ab12, pkg.zip and then cd34.
	 */
	public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
	/**
	 * Maps to ATKUPD261E, with three arguments. Here the embedded command line ends with {2},
	 * whereas ATKUPD248E and ATKUPD249E put that value at {1}, so callers cannot reuse one
	 * argument layout across these keys.
	 */
	public static final String ERROR_NO_APPLICABLE_SI 	= "ERROR_NO_APPLICABLE_SI";
	/**
	 * Maps to ATKUPD262E, with one quoted argument, {0}.
	 */
	public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
	/**
	 * Maps to ATKUPD263E, with two quoted arguments in index order, {0} then {1}.
	 */
	public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
	/**
	 * Maps to ATKUPD264W, with two quoted arguments, {0} then {1}. The ASCII literal true appears
	 * unquoted in the text.
	 */
	public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";
    /**
     * Maps to ATKUPD265W, with two quoted arguments in index order, {0} then {1}.
     */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";
    /**
     * Maps to ATKUPD266E. The text uses only {1}, {2} and {3}; there is no {0}. With arguments
     * ("sysA", 500, "/data", 120), sysA is never printed, and 500, /data and 120 fill the slots.
     * Slots {1} and {3} are followed by the ASCII unit MB.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";
    /**
     * Maps to ATKUPD267E, which uses all four indices, {0} to {3}. {1} and {3} are followed by MB,
     * and {2} is quoted. If a caller passes Number arguments and MessageFormat formats them, they
     * get the locale's grouping, so 1500 prints as 1,500.
     */
    public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";
    /**
     * Maps to ATKUPD268E, with three arguments, {0} to {2}. The two MB values sit at {0} and {2}
     * and the quoted directory at {1}, which is one index lower than in ATKUPD266E, 267E and 269E.
     */
    public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
    /**
     * Maps to ATKUPD269E, using {0} to {3} with the same slot layout as ATKUPD267E: {1} and {3}
     * are followed by MB, and {2} is quoted.
     */
    public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";
	/**
	 * Maps to ATKUPD270E, with two quoted arguments, {0} then {1}.
	 */
	public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";
	/**
	 * Maps to ATKUPD275E, with one quoted argument, {0}.
	 */
	public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";
    
	/**
	 * Maps to ATKUPD276I. This is the first identifier here ending in I, and it has no
	 * placeholders.
	 */
	public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
	/**
	 * Maps to ATKUPD277W. It has the same shape as ATKUPD222W: {0} is quoted and {1} is not.
	 */
	public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";
	/**
	 * Maps to ATKUPD299I, with one quoted argument, {0}.
	 */
	public static final String ID_MESSAGE_299 	= "ID_MESSAGE_299";
	/**
	 * Unlike the error keys, this key and the one below use mixed case, and the value still
	 * matches the identifier exactly. The text is a short label with no identifier prefix and no
	 * placeholders, and it keeps the ASCII word Factory.
	 */
	public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
	/**
	 * Short label with no placeholders. Its text begins with the same escapes as
	 * ManageableUpdateFactory's and also ends in the ASCII word Factory.
	 */
	public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
	/**
	 * Plain label with no identifier or placeholders. Its escaped text is identical to that of
	 * SoftwarePatchFactory_Description_DisplayValue, so changing one does not change the other.
	 */
	public static final String UPDATE = "UPDATE";
	/**
	 * Plain label with no placeholders.
	 */
	public static final String UPDATE_GROUP = "UPDATE_GROUP";
	/**
	 * Plain label with no placeholders.
	 */
	public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
	/**
	 * Plain label with no placeholders.
	 */
	public static final String PROFILE_NAME = "PROFILE_NAME";
	/**
	 * Label whose escaped text is identical to that of SoftwarePatch_UpdateID_DisplayName_Key and
	 * SoftwarePatchCollection_UpdateID_DisplayName_Key. All three end in the ASCII token ID.
	 */
	public static final String UPDATE_ID = "UPDATE_ID";
	/**
	 * Label whose text differs from SoftwarePatch_Severity_DisplayName_Key's by extra leading
	 * characters, so the two keys are not interchangeable.
	 */
	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
	/**
	 * Severity labels in this LABEL_ENUM_SEVERITY group reuse the escaped texts of the matching
	 * SoftwarePatch and SoftwarePatchCollection severity EnumName keys. The three sets are
	 * separate rows, so a translation change must be made in each.
	 */
	public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
	/**
	 * Same escaped text as SoftwarePatch_Severity_High_EnumName_Key and its collection
	 * counterpart.
	 */
	public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
	/**
	 * Same escaped text as the Medium EnumName keys for patches and collections.
	 */
	public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
	/**
	 * Same escaped text as the Low EnumName keys for patches and collections.
	 */
	public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
	/**
	 * Its escaped text differs from the Unspecified severity EnumName keys' but matches
	 * LABEL_RESTART_TYPE_NONE's, so "none" and "unspecified" are shown differently.
	 */
	public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
	/**
	 * The three downloaded labels carry the same escaped texts as
	 * SoftwarePatch_Downloaded_*_EnumName_Key and
	 * SoftwarePatchCollection_Downloaded_*_EnumName_Key. That makes nine rows that must be edited
	 * together to keep the wording consistent.
	 */
	public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
	/**
	 * Same escaped text as the Downloaded_No EnumName keys.
	 */
	public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
	/**
	 * Same escaped text as the Downloaded_External EnumName keys. It starts with the same
	 * character as LABEL_DOWNLOADED_NO, followed by more text.
	 */
	public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
	/**
	 * The three fix-type labels match the escaped texts of SoftwarePatch_FixType_*_EnumName_Key
	 * and the collection equivalents.
	 */
	public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
	/**
	 * Same escaped text as the FixType_Collection EnumName keys.
	 */
	public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
	/**
	 * Same escaped text as the FixType_InformationOnly EnumName keys.
	 */
	public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
	/**
	 * These DisplayValue keys label whole object kinds rather than properties. None of the four
	 * has placeholders.
	 */
	public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
	/**
	 * Its text extends SoftwareFactory_Description_DisplayValue's escaped text with more
	 * characters.
	 */
	public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
	/**
	 * Same escaped text as UPDATE.
	 */
	public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
	/**
	 * Its text starts with SoftwarePatchFactory_Description_DisplayValue's characters and extends
	 * them.
	 */
	public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
	/**
	 * The SoftwarePatch_*_DisplayName_Key rows that start here each have a SoftwarePatchCollection
	 * twin further down with identical escaped text. Because the keys differ, the two sets can be
	 * retranslated independently, but that also means they can drift apart.
	 */
	public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
	public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
	/**
	 * The value is the ASCII text GUID, left untranslated. The same holds for the Id, OID and BIOS
	 * rows.
	 */
	public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
	/**
	 * The value is the ASCII text ID, left untranslated.
	 */
	public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
	public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
	public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
	/**
	 * The value is the ASCII text OID, left untranslated.
	 */
	public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
	public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
	public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
	/**
	 * Property label with no placeholders. It is paired with
	 * SoftwarePatch_BuildDate_Description_Key, which mentions SDD.
	 */
	public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
	/**
	 * Property label, paired with SoftwarePatch_BuildNumber_Description_Key, which also mentions
	 * SDD.
	 */
	public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
	/**
	 * Property label. Its values come from the SoftwarePatch_Category_*_EnumName_Key rows.
	 */
	public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
	public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
	public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
	public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
	public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
	public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
	/**
	 * Label ending in the ASCII token ID.
	 */
	public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
	public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
	public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
	/**
	 * Property label, paired with SoftwarePatch_Platform_Description_Key.
	 */
	public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
	public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
	public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
	/**
	 * The value keeps the ASCII word Impact in front of the translated part, as does its
	 * collection twin.
	 */
	public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
	/**
	 * Label ending in the ASCII token ID.
	 */
	public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
	public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
	public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
	/**
	 * Its text differs from SoftwarePatch_RestartType_DisplayName_Key's, although both properties
	 * share one escaped description text.
	 */
	public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
	/**
	 * Label for a size whose description row states the unit. The label itself carries no unit or
	 * placeholder.
	 */
	public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
	/**
	 * Property label for the downloaded state. The three values that follow are its enum labels.
	 */
	public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
    /**
     * Enum-value labels in this Downloaded group use the EnumName_Key suffix rather than
     * DisplayName_Key, and each has the same text as the matching LABEL_DOWNLOADED_* row.
     */
    public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
    public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
    public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
    /**
     * Property label, paired with SoftwarePatch_AcquiredDate_Description_Key.
     */
    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
	public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
	public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
	/**
	 * Property label whose description row is escaped identically to
	 * SoftwarePatch_Restart_Description_Key's.
	 */
	public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
	/**
	 * Property label whose values are the SoftwarePatch_Severity_*_EnumName_Key rows.
	 */
	public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
	/**
	 * Property label whose values are the SoftwarePatch_Status_*_EnumName_Key rows.
	 */
	public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
	/**
	 * Same escaped text as UPDATE_ID.
	 */
	public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
	/**
	 * Property label whose escaped text is identical to SoftwarePatch_FixType_DisplayName_Key's.
	 */
	public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
	/**
	 * The UpdateType enum labels start here. The Other and Unknown texts are escaped the same as
	 * the Category and GroupType Other and Unknown labels.
	 */
	public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
	/**
	 * Same escaped text as every Category_Unknown and GroupType_Unknown EnumName row.
	 */
	public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
	/**
	 * Enum label, and the shortest of the fix-pack family. The Critical, Delta and Critical Delta
	 * variants below extend or prefix its characters.
	 */
	public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
	public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
	/**
	 * Its text prefixes the FixPack label with extra characters.
	 */
	public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
	/**
	 * Its text prefixes the FixPack label with different characters than the Critical variant
	 * does.
	 */
	public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
	/**
	 * Its text combines the extra characters of both the Critical and Delta variants.
	 */
	public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
	/**
	 * The SoftwareModule category labels carry the same escaped texts as the SoftwarePatch and
	 * SoftwarePatchCollection category labels, value for value, across three separate key
	 * families.
	 */
	public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
	public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
	public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
	public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
	public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
	public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
	public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
	public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
	/**
	 * The value is the ASCII text BIOS, left untranslated, as are its Patch and Collection
	 * counterparts.
	 */
	public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
	public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
	public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
	/**
	 * The SoftwarePatch category enum labels start here, mirroring the SoftwareModule set row for
	 * row.
	 */
	public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
	public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
	public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
	public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
	public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
	public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
	public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
	public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
	/**
	 * The value is the ASCII text BIOS.
	 */
	public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
	public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
	public static final String SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
	/**
	 * The SoftwarePatch severity enum labels start here. Critical, High, Medium and Low share
	 * their texts with LABEL_ENUM_SEVERITY_*.
	 */
	public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
	public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
	public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
	public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
	/**
	 * The Unspecified label is escaped differently from LABEL_ENUM_SEVERITY_NONE, so these two
	 * rows are not duplicates.
	 */
	public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
	/**
	 * The SoftwarePatch status enum labels start here: three values with no placeholders.
	 */
	public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
	public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
	/**
	 * Status label with no placeholders. Its collection twin is escaped identically.
	 */
	public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
	/**
	 * Property label for fix type. Its three values follow and match the LABEL_FIX_TYPE_* texts.
	 */
	public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
	public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
	public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
	public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";
	/**
	 * The SoftwarePatchCollection DisplayName rows start here and repeat the SoftwarePatch
	 * DisplayName texts escape for escape, under distinct keys.
	 */
	public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
	public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
	/**
	 * The value is the ASCII text GUID.
	 */
	public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
	/**
	 * The value is the ASCII text ID.
	 */
	public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
	public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
	public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
	/**
	 * The value is the ASCII text OID.
	 */
	public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
	public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
	public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
	public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";
	public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
	public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
	public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";
	public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";
	public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
	public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";
	public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
	public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";
	public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";
	public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
	public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
	public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
	public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
	/**
	 * The value keeps the ASCII word Impact, as SoftwarePatch_ImpactStatement_DisplayName_Key
	 * does.
	 */
	public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
	public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
	public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
	public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
	public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
	public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
	public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
    /**
     * The Downloaded enum labels for collections start here and repeat the LABEL_DOWNLOADED_*
     * texts.
     */
    public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
    public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
    public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
    public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
	public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
	public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
	public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
	public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
	public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
	/**
	 * Same escaped text as UPDATE_ID.
	 */
	public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
	public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
	/**
	 * Escaped identically to SoftwarePatchCollection_UpdateType_DisplayName_Key.
	 */
	public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";
	/**
	 * The FixType enum labels for collections start here and match LABEL_FIX_TYPE_* exactly.
	 */
	public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";
	public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";
	public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
	/**
	 * The only GroupType property label here. Its values are the two GroupType EnumName rows
	 * further down.
	 */
	public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
	/**
	 * The UpdateType enum labels for collections start here and mirror the SoftwarePatch
	 * UpdateType set.
	 */
	public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
	public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
	/**
	 * The category enum labels for collections start here, identical in text to the SoftwareModule
	 * and SoftwarePatch category sets.
	 */
	public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
	/**
	 * The value is the ASCII text BIOS.
	 */
	public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";
	public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
	/**
	 * The severity enum labels for collections start here, matching the SoftwarePatch severity
	 * set.
	 */
	public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";
	public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";
	public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";
	public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";
	public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
	/**
	 * The status enum labels for collections start here, matching the SoftwarePatch status set.
	 */
	public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
	public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";
	public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
	/**
	 * Only two GroupType values exist, and their texts are escaped the same as the UpdateType
	 * Other and Unknown labels.
	 */
	public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
	/**
	 * Same escaped text as the UpdateType_Unknown and Category_Unknown labels.
	 */
	public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
	/**
	 * The _Description_Key rows hold longer descriptive sentences without placeholders. This one
	 * keeps the ASCII tokens baseInstall and maintenance as examples, so those words stay in
	 * English whatever the locale.
	 */
	public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
	/**
	 * Description sentence with no placeholders. Its collection twin is escaped identically.
	 */
	public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";
	/**
	 * Description sentence with no placeholders.
	 */
	public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
	public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
	public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
	/**
	 * Description sentence ending in the ASCII token ID.
	 */
	public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
	public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
	/**
	 * Description sentence with no placeholders. Its collection twin repeats it exactly.
	 */
	public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
	public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
	/**
	 * Description sentence containing the ASCII token ID.
	 */
	public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
	public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
	public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
	/**
	 * Escaped identically to SoftwarePatch_RestartType_Description_Key, so both properties show
	 * the same description.
	 */
	public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
	/**
	 * Description sentence containing the ASCII abbreviation SDD in parentheses.
	 */
	public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
	/**
	 * Description sentence that carries the unit for the TotalSize property, whose label row
	 * carries none.
	 */
	public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
	public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
	public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
	public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
	public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
	/**
	 * Description sentence for a sub-category property.
	 */
	public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";
	/**
	 * Description sentence containing SDD, as SoftwarePatch_BuildDate_Description_Key does.
	 */
	public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
	public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
	/**
	 * Description sentence containing the ASCII token ID.
	 */
	public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
	/**
	 * Same escaped text as SoftwarePatch_Restart_Description_Key.
	 */
	public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
	/**
	 * Description sentence with no placeholders. Its collection twin is identical.
	 */
	public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
	/**
	 * The SoftwarePatchCollection description rows start here, each escaped identically to its
	 * SoftwarePatch twin, including the baseInstall and maintenance examples.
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
	/**
	 * Same escaped text as SoftwarePatchCollection_RestartType_Description_Key.
	 */
	public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
	/**
	 * Description sentence containing SDD.
	 */
	public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
	public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
	public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
	public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
	public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
	public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
	public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key";
	/**
	 * Description sentence containing SDD.
	 */
	public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
	public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
	public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
	/**
	 * Same escaped text as SoftwarePatchCollection_Restart_Description_Key.
	 */
	public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
	public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
	/**
	 * Restart-type labels with no identifier prefix and no placeholders. This first one is the
	 * longest text in the group.
	 */
	public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE";
	public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED";
	/**
	 * Shorter restart-type label with no placeholders.
	 */
	public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS";
	public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF";
	/**
	 * The value keeps the ASCII word ReadMe inside the translated text.
	 */
	public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN";
	/**
	 * Same escaped text as LABEL_ENUM_SEVERITY_NONE.
	 */
	public static final String LABEL_RESTART_TYPE_NONE = "LABEL_RESTART_TYPE_NONE";
	
	/**
	 * The CMP_REASON texts map to ATKUPD560I through ATKUPD571I and then ATKUPD576I, all ending in
	 * I. This one has no placeholders.
	 */
	public static final String CMP_REASON_IMPORT_COMPLETE="CMP_REASON_IMPORT_COMPLETE";
	/**
	 * Maps to ATKUPD561I. There are no placeholders.
	 */
	public static final String CMP_REASON_ACQUISITION_COMPLETE="CMP_REASON_ACQUISITION_COMPLETE";
	/**
	 * Maps to ATKUPD562I. There are no placeholders.
	 */
	public static final String CMP_REASON_DISCOVERY_COMPLETE="CMP_REASON_DISCOVERY_COMPLETE";
	/**
	 * Maps to ATKUPD563I. There are no placeholders.
	 */
	public static final String CMP_REASON_EXTDISC_COMPLETE="CMP_REASON_EXTDISC_COMPLETE";
	/**
	 * Maps to ATKUPD564I, with one quoted argument, {0}. The ATKUPD565I to ATKUPD570I keys below
	 * each take a single {0} as well.
	 */
	public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED="CMP_REASON_UPGROUP_CHECKS_CHANGED";
	/**
	 * Maps to ATKUPD565I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED="CMP_REASON_SYSTEM_CHECKS_CHANGED";
	/**
	 * Maps to ATKUPD566I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED="CMP_REASON_SYSGROUP_CHECKS_CHANGED";
	/**
	 * Maps to ATKUPD567I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED="CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
	/**
	 * Maps to ATKUPD568I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED="CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
	/**
	 * Maps to ATKUPD569I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_SYSGROUP_CREATED="CMP_REASON_SYSGROUP_CREATED";
	/**
	 * Maps to ATKUPD570I, with one quoted argument, {0}.
	 */
	public static final String CMP_REASON_UPGROUP_CREATED="CMP_REASON_UPGROUP_CREATED";
	/**
	 * Maps to ATKUPD571I. There are no placeholders, unlike the group-related reasons before it.
	 */
	public static final String CMP_REASON_UPDATE_DELETED="CMP_REASON_UPDATE_DELETED";
	/**
	 * Maps to ATKUPD576I, with one quoted argument, {0}. The identifier jumps from 571 to 576.
	 */
	public static final String CMP_REASON_CMD_RUNCOMP="CMP_REASON_CMD_RUNCOMP";

	/**
	 * Maps to ATKUPD789E, with one quoted argument, {0}.
	 */
	public static final String UNABLE_TO_GET_WS_ON_ENDPOINT="UNABLE_TO_GET_WS_ON_ENDPOINT";
	/**
	 * Maps to ATKUPD921E, with one quoted argument, {0}.
	 */
	public static final String ID_MESSAGE_CONNECT_ERROR="ID_MESSAGE_CONNECT_ERROR";
	/**
	 * Maps to ATKUPD922E, the longest text in the table, yet it still takes only {0}. It keeps the
	 * ASCII abbreviations RXA and UAC untranslated.
	 */
	public static final String ID_MESSAGE_COMMUNICATION_ERROR="ID_MESSAGE_COMMUNICATION_ERROR";

	/**
	 * NAME, DESCRIPTION and CATEGORY form a set of three short texts with no identifier prefix and
	 * no placeholders.
	 */
	public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";
	/**
	 * Multi-sentence text with no placeholders, so it reads the same for every system.
	 */
	public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
	/**
	 * Short category text with no placeholders.
	 */
	public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";
	
	/**
	 * Maps to ATKUPD981I, with one quoted argument, {0}.
	 */
	public static final String INSTALL_HANDLER_STARTED="INSTALL_HANDLER_STARTED";
	/**
	 * Maps to ATKUPD982I. {0} is quoted, and {1} is followed by a literal percent sign, which
	 * MessageFormat treats as plain text. With arguments ("U1", 45), 45% is printed; a String
	 * argument such as "45" is inserted as is, without number formatting.
	 */
	public static final String INSTALL_HANDLER_IN_PROGRESS="INSTALL_HANDLER_IN_PROGRESS";
	/**
	 * Maps to ATKUPD983I, with one quoted argument, {0}.
	 */
	public static final String INSTALL_HANDLER_COMPLETE="INSTALL_HANDLER_COMPLETE";

	/**
	 * ListResourceBundle calls this the first time any key is requested, copies the rows into its
	 * own lookup map, and keeps that map afterwards. Later changes to the array are therefore not
	 * seen by lookups.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every call sees the same row
		// objects.
		return  contents;
	}
	
    /**
     * Each row is a two-element array: a String key, then its text. The superclass casts element 0
     * to String and rejects a null key or value with a NullPointerException, so one bad row stops
     * the whole bundle from loading. If a key appears twice, the later row wins, and row order
     * otherwise has no effect. The texts contain no apostrophes; one added to a placeholder text
     * would start a quoted section under MessageFormat and stop later {n} from being substituted.
     */
    private static final Object [][] contents = 
        {
    	{ID_MESSAGE_201,                    "ATKUPD201E \u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002 \u627e\u4e0d\u5230\u670d\u52d9 \"{0}\"\uff0c\u7121\u6cd5\u5b8c\u6210\u4f5c\u696d\u3002 \u8acb\u78ba\u5b9a\u532f\u51fa\u670d\u52d9\u7684\u8edf\u9ad4\u7d44\u4f5c\u7528\u4e2d\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_MESSAGE_202,                    "ATKUPD202E \u8b80\u53d6\u6301\u7e8c\u5132\u5b58\u9ad4\u4e2d\u5132\u5b58\u7684\u503c\u6642\u767c\u751f\u932f\u8aa4\u3002\u6b64\u932f\u8aa4\u53ef\u80fd\u6307\u51fa\u5b58\u53d6 root/data \u76ee\u9304\u4e2d\u7684\u6a94\u6848\u6642\u767c\u751f\u554f\u984c\uff0c\u5176\u4e2d root \u662f\u5b89\u88dd\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u76ee\u9304\u3002 \u8acb\u9a57\u8b49\u53ef\u5b58\u53d6\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_MESSAGE_203,                    "ATKUPD203E \u5c07\u8cc7\u8a0a\u5132\u5b58\u5728\u6301\u7e8c\u5132\u5b58\u9ad4\u6642\u767c\u751f\u932f\u8aa4\u3002 \u6b64\u932f\u8aa4\u53ef\u80fd\u6307\u51fa\u5b58\u53d6 root/data \u76ee\u9304\u4e2d\u7684\u6a94\u6848\u6642\u767c\u751f\u554f\u984c\uff0c\u5176\u4e2d root \u662f\u5b89\u88dd\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u76ee\u9304\u3002 \u8acb\u9a57\u8b49\u53ef\u5b58\u53d6\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_GET_RESOURCE,  			    "ATKUPD204E \u5617\u8a66\u5f9e\u8cc7\u6599\u5eab\u64f7\u53d6 GUID \u70ba \"{0}\" \u7684\u8cc7\u6e90\u6642\u767c\u751f\u932f\u8aa4\u3002\u8acb\u9a57\u8b49\u8cc7\u6e90\u5b58\u5728\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{EXC_RESOURCE_CACHING,              "ATKUPD206E \u5617\u8a66\u5f9e\u8cc7\u6599\u5eab\u64f7\u53d6\u8cc7\u6e90\u6642\u767c\u751f\u932f\u8aa4\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
    	{ERROR_MULTIPLE_RESOURCES_FOUND,    "ATKUPD208E \u5728\u9810\u671f\u53ea\u6709\u4e00\u500b\u8cc7\u6e90\u7684\u60c5\u6cc1\u4e0b\uff0c\u627e\u5230\u591a\u500b\u8cc7\u6e90\u3002 \u9019\u53ef\u80fd\u8868\u793a\u8cc7\u6599\u5eab\u66ab\u6642\u767c\u751f\u554f\u984c\u3002 \u8acb\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_GET_PLUGIN_PATH,  		    "ATKUPD209E \u7121\u6cd5\u5224\u65b7\u5916\u639b\u7a0b\u5f0f \"{0}\" \u7684\u8def\u5f91\u3002\u8acb\u78ba\u5b9a\u5916\u639b\u7a0b\u5f0f\u5df2\u89e3\u6790\u4e26\u4f5c\u7528\u4e2d\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
    	{ERROR_GET_ME,  		            "ATKUPD210E \u53d6\u5f97 GUID \u70ba \"{0}\" \u7684\u53d7\u7ba1\u7406\u8cc7\u6e90\u6642\u767c\u751f\u932f\u8aa4\u3002 \u9019\u53ef\u80fd\u8868\u793a\u8cc7\u6599\u5eab\u66ab\u6642\u767c\u751f\u554f\u984c\u3002 \u8acb\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_GET_ME_PROPERTIES,  		    "ATKUPD211E \u7121\u6cd5\u5f9e\u7cfb\u7d71 \"{1}\" \u7684\u8cc7\u6599\u5eab\u4e2d\u64f7\u53d6\u5167\u5bb9 \"{0}\"\u3002 \u91dd\u5c0d\u7cfb\u7d71\u624b\u52d5\u8d77\u59cb\u300c\u7cfb\u7d71\u63a2\u7d22\u300d\u4f5c\u696d\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u8acb\u79fb\u9664\u7cfb\u7d71\u7684\u300c\u4f5c\u696d\u7cfb\u7d71\u300d\u53ca\u300c\u4f3a\u670d\u5668\u300d\u8cc7\u6e90\uff0c\u7136\u5f8c\u624b\u52d5\u8d77\u59cb\u7cfb\u7d71\u7684\u300c\u7cfb\u7d71\u63a2\u7d22\u300d\u4f5c\u696d\u3002" },
    	{ERROR_CREATE_PROXYSERVER_AUTHREGISTRY,  		    "ATKUPD212E \u5efa\u7acb\u7528\u4f86\u5132\u5b58 Proxy \u4f3a\u670d\u5668\u8a8d\u8b49\u7684\u9451\u5225\u767b\u9304\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL,  		    "ATKUPD214E \u7121\u6cd5\u64f7\u53d6\u5132\u5b58\u7684 Proxy \u4f3a\u670d\u5668\u8a8d\u8b49\u3002\u8acb\u5617\u8a66\u5132\u5b58 Proxy \u4f3a\u670d\u5668\u8a8d\u8b49\u4ee5\u66f4\u6b63\u554f\u984c\u3002" },
    	{ERROR_REMOVE_PROXYSERVER_IDENTITY,  		    "ATKUPD215E \u7121\u6cd5\u79fb\u9664\u73fe\u6709 Proxy \u4f3a\u670d\u5668\u8a8d\u8b49\u3002 \u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_STORE_PROXYSERVER_CREDENTIAL,  		    "ATKUPD216E \u5132\u5b58 Proxy \u4f3a\u670d\u5668\u8a8d\u8b49\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER,     "ATKUPD217E \u627e\u5230\u4f7f\u7528\u8005\u4e3b\u9ad4\u7684\u591a\u500b\u300c\u8eab\u5206\u300d\u7269\u4ef6\u3002 \u4f7f\u7528\u8005\u4e3b\u9ad4\uff1a\"{0}\"\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
    	{CTS_EXCEPTION_OCCURRED,                     "ATKUPD218E \u4f7f\u7528\u8a8d\u8b49\u8cc7\u8a0a\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002\u932f\u8aa4\u8a73\u7d30\u8cc7\u6599\uff1a{0}"  },
    	{MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS,"ATKUPD219E \u6210\u54e1\u66f4\u65b0\u9805\u76ee \"{0}\" \u7684\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d\u70ba \"{1}\"\uff0c\u4e0d\u7b26\u5408\u66f4\u65b0\u9805\u76ee\u96c6\u5408 \"{3}\" \u7684\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d\"  {2}\"\u3002\u6210\u54e1\u66f4\u65b0\u9805\u76ee\u7684\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d\u5fc5\u9808\u7b26\u5408\u5176\u6240\u5728\u96c6\u5408\u7684\u300c\u63d0\u4f9b\u8005\u985e\u578b\u300d\u3002\u8acb\u78ba\u5b9a\u6210\u54e1\u66f4\u65b0\u9805\u76ee\u6216\u66f4\u65b0\u9805\u76ee\u96c6\u5408\u7684\u985e\u578b\u76f8\u540c\u3002"   },
    	{ERROR_LOADING_LOCATION,                     "ATKUPD220E \u5f9e\u78c1\u789f\u64f7\u53d6\u66f4\u65b0\u9805\u76ee\u4f4d\u7f6e\u6642\u767c\u751f\u932f\u8aa4\u3002 \u78ba\u5b9a\u7ba1\u7406\u4f3a\u670d\u5668\u78c1\u789f\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u932f\u8aa4\u7684\u76f8\u95dc\u8cc7\u8a0a\u3002" },
    	{ERROR_STORING_LOCATION,                     "ATKUPD221E \u5c07\u66f4\u65b0\u9805\u76ee\u4f4d\u7f6e\u5132\u5b58\u81f3\u78c1\u789f\u6642\u767c\u751f\u932f\u8aa4\u3002\u4f5c\u696d\u7121\u6cd5\u5b8c\u6210\u3002 \u78ba\u5b9a\u7ba1\u7406\u4f3a\u670d\u5668\u78c1\u789f\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u932f\u8aa4\u7684\u76f8\u95dc\u8cc7\u8a0a\u3002" },
    	{UNABLE_TO_REMOVE_DIRECTORY,                 "ATKUPD222W \u7121\u6cd5\u522a\u9664\u76ee\u9304 \"{0}\"\u3002 \u8acb\u91cd\u65b0\u555f\u52d5 {1}\uff0c\u7136\u5f8c\u624b\u52d5\u522a\u9664\u76ee\u9304\u3002" },
    	{ERROR_LOADING_DISKSPACE,                    "ATKUPD223E \u5224\u65b7\u66f4\u65b0\u9805\u76ee\u7684\u5df2\u914d\u7f6e\u78c1\u789f\u7a7a\u9593\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u78ba\u5b9a\u7ba1\u7406\u4f3a\u670d\u5668\u78c1\u789f\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u4e26\u6aa2\u95b1\u932f\u8aa4\u65e5\u8a8c\u6a94\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ERROR_STORING_DISKSPACE,                    "ATKUPD224E \u5132\u5b58\u66f4\u65b0\u9805\u76ee\u7684\u5df2\u914d\u7f6e\u78c1\u789f\u7a7a\u9593\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u78ba\u5b9a\u7ba1\u7406\u4f3a\u670d\u5668\u78c1\u789f\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u4e26\u6aa2\u95b1\u932f\u8aa4\u65e5\u8a8c\u6a94\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{TASK_INTERNALERROR,                         "ATKUPD225E \u57f7\u884c\u4f5c\u696d\u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u91cd\u8a66\u4f5c\u696d\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002\u932f\u8aa4\u8a73\u7d30\u8cc7\u6599\uff1a{0}" },
        { ERROR_GET_SOFTWAREPATCH               ,"ATKUPD226E \u5617\u8a66\u5f9e\u8cc7\u6599\u5eab\u64f7\u53d6\u63d0\u4f9b\u8005\u985e\u578b\u70ba \"{1}\" \u7684\u66f4\u65b0\u9805\u76ee \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u78ba\u5b9a\u66f4\u65b0\u9805\u76ee\u5b58\u5728\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u76f8\u95dc\u8a73\u7d30\u8cc7\u6599\u3002" },
        { REQUISITE_UPDATE_GENERATION_FAILED    ,"ATKUPD227E \u7cfb\u7d71 \"{0}\" \u7684\u66f4\u65b0\u9805\u76ee\u5b89\u88dd\u9806\u5e8f\u5931\u6557\u3002 \u9019\u53ef\u80fd\u8868\u793a\u662f\u5c07\u4e0d\u5b8c\u6574\u7684\u66f4\u65b0\u9805\u76ee\u96c6\u8a2d\u70ba\u6b64\u4f5c\u696d\u7684\u76ee\u6a19\u3002 \u8acb\u78ba\u5b9a\u9019\u7d44\u66f4\u65b0\u9805\u76ee\u662f\u5b8c\u6574\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u76f8\u95dc\u8a73\u7d30\u8cc7\u6599\u3002" },

    	{FILE_ERROR_SRCDIRNOTEXIST,      			"ATKUPD228E \u4f86\u6e90\u76ee\u9304 \"{0}\" \u4e0d\u5b58\u5728\u3002 \u8acb\u78ba\u5b9a\u76ee\u9304\u5b58\u5728\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{FILE_ERROR_TGTDIREXISTS,          			"ATKUPD229E \u76ee\u6a19\u76ee\u9304 \"{0}\" \u5df2\u5b58\u5728\u3002\u8acb\u4f7f\u7528\u6539\u5beb\u9078\u9805\uff0c\u6216\u522a\u9664\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{FILE_ERROR_SRCFILENOTEXIST,     			"ATKUPD230E \u4f86\u6e90\u6a94 \"{0}\" \u4e0d\u5b58\u5728\u3002 \u78ba\u5b9a\u8f38\u5165\u6b63\u78ba\u3002\u8acb\u5617\u8a66\u5224\u65b7\u4f86\u6e90\u6a94\u662f\u5426\u5df2\u522a\u9664\u6216\u7121\u6cd5\u5b58\u53d6\u3002" },
    	{FILE_ERROR_TGTFILEEXISTS,         			"ATKUPD231E \u76ee\u6a19\u6a94 \"{0}\" \u5df2\u5b58\u5728\u3002\u8acb\u4f7f\u7528\u6539\u5beb\u9078\u9805\uff0c\u6216\u522a\u9664\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{FILE_ERROR_IOEXCEPTION,         	 		"ATKUPD232E \u767c\u751f\u975e\u9810\u671f\u7684\u6a94\u6848 I/O \u932f\u8aa4\u3002 \u66f4\u6b63\u5c0e\u81f4\u554f\u984c\u7684\u57fa\u790e\u72c0\u6cc1\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u932f\u8aa4\uff1a{0}" },
    	{FILE_ERROR_FILENOTFOUND,         	 		"ATKUPD233E \u5728\u4f4d\u7f6e \"{0}\" \u4e2d\u627e\u4e0d\u5230\u6a94\u6848\u3002 \u8acb\u78ba\u5b9a\u6a94\u6848\u5b58\u5728\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{FILE_ERROR_UNSUPPORTEDENCODING,   	 		"ATKUPD234E \u6a94\u6848 \"{0}\" \u767c\u751f\u4e0d\u652f\u63f4\u7684\u7de8\u78bc\u7570\u5e38\u72c0\u6cc1\u3002 \u8acb\u78ba\u5b9a\u60a8\u6307\u5b9a\u6a94\u6848\u652f\u63f4\u7684\u7de8\u78bc\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u932f\u8aa4\uff1a{1}" },
    	{ERROR_CRITERIA_VALUE_CTR,			   		"ATKUPD235E \u5728\u6e96\u5247\u503c\u4e2d\uff0c\u67e5\u8a62\u662f\u7a7a\u503c\u6216\u7a7a\u7684\u3002\u8acb\u5728\u5efa\u69cb\u6e96\u5247\u503c\u6642\u6307\u5b9a\u67e5\u8a62\u3002" },
    	{ID_ERROR_436, 								"ATKUPD236E \u5c07\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u8cc7\u8a0a\u5132\u5b58\u81f3\u78c1\u789f\u6642\u767c\u751f\u932f\u8aa4\u3002 \u6b64\u932f\u8aa4\u53ef\u80fd\u6307\u51fa\u5b58\u53d6 root/data \u76ee\u9304\u4e2d\u7684\u6a94\u6848\u6642\u767c\u751f\u554f\u984c\uff0c\u5176\u4e2d root \u662f\u5b89\u88dd\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u76ee\u9304\u3002 \u8acb\u9a57\u8b49\u53ef\u5b58\u53d6\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_ERROR_437, 								"ATKUPD237E \u8b80\u53d6\u78c1\u789f\u4e2d\u7684\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u8cc7\u8a0a\u6642\u767c\u751f\u932f\u8aa4\u3002 \u6b64\u932f\u8aa4\u53ef\u80fd\u6307\u51fa\u5b58\u53d6 root/data \u76ee\u9304\u4e2d\u7684\u6a94\u6848\u6642\u767c\u751f\u554f\u984c\uff0c\u5176\u4e2d root \u662f\u5b89\u88dd\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u76ee\u9304\u3002 \u8acb\u9a57\u8b49\u53ef\u5b58\u53d6\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
		{ID_ERROR_438, 								"ATKUPD238E \u522a\u9664\u78c1\u789f\u4e2d\u7684\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44\u8cc7\u8a0a\u6642\u767c\u751f\u932f\u8aa4\u3002 \u6b64\u932f\u8aa4\u53ef\u80fd\u6307\u51fa\u5b58\u53d6 root/data \u76ee\u9304\u4e2d\u7684\u6a94\u6848\u6642\u767c\u751f\u554f\u984c\uff0c\u5176\u4e2d root \u662f\u5b89\u88dd\u7ba1\u7406\u4f3a\u670d\u5668\u7684\u76ee\u9304\u3002 \u8acb\u9a57\u8b49\u53ef\u5b58\u53d6\u76ee\u9304\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_ERROR_439, 								"ATKUPD239E \u6a94\u6848 {0} \u5df2\u5b58\u5728\u65bc\u7cfb\u7d71\u4e2d\u3002 \u6aa2\u67e5\u53ef\u80fd\u5c0e\u81f4\u7121\u6cd5\u9069\u7576\u6e05\u9664\u7684\u5148\u524d\u932f\u8aa4\u3002 \u8acb\u624b\u52d5\u522a\u9664\u6240\u6709\u5269\u9918\u7684\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_ERROR_440, 								"ATKUPD240E \u66f4\u65b0\u9805\u76ee \"{0}\" \u5df2\u5b58\u5728\u3002\u8acb\u4f7f\u7528\u6539\u5beb\u9078\u9805\u4ee5\u53d6\u4ee3\u66f4\u65b0\u9805\u76ee\u3002" },
    	{ID_ERROR_441, 								"ATKUPD241E \u5728\u8cc7\u6599\u5eab\u4e2d\u627e\u4e0d\u5230\u4ee3\u8868\u672c\u7aef\u6a5f\u5668\u7684\u8cc7\u6e90\u3002 \u8acb\u78ba\u5b9a\u5df2\u63a2\u7d22\u5230\u672c\u7aef\u6a5f\u5668\u4e26\u4f7f\u5176\u53ef\u5b58\u53d6\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{ID_ERROR_442, 								"ATKUPD242E \u6307\u5b9a\u7684\u6a94\u6848 \"{0}\" \u8207\u6307\u5b9a\u7684\u66f4\u65b0\u9805\u76ee \"{1}\" \u6c92\u6709\u95dc\u806f\u3002 \u8acb\u78ba\u5b9a\u6307\u5b9a\u7684\u66f4\u65b0\u9805\u76ee ID \u53ca\u6a94\u540d\u6b63\u78ba\u3002" },
    	{ERROR_ROOT_GROUP_NA, 						"ATKUPD243E \u627e\u4e0d\u5230\u6839\u7fa4\u7d44\u3002\u5148\u524d\u7684\u932f\u8aa4\u53ef\u80fd\u5c0e\u81f4\u767c\u751f\u6b64\u932f\u8aa4\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
    	{UNEXPECTED_CLASS_TYPE, 					"ATKUPD245W \u767c\u73fe\u975e\u9810\u671f\u7684\u985e\u5225\u985e\u578b\u3002 \u9810\u671f\u7684\u985e\u5225\u985e\u578b\uff1a\"{0}\"\u3002" },
    	{UNEXPECTED_ERROR, 							"ATKUPD246E \u767c\u751f\u932f\u8aa4\u3002 \u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
    	{FILE_ERROR_NO_SPACE,            			"ATKUPD247E \u5beb\u5165\u7cfb\u7d71 \"{1}\" \u4e0a\u7684\u6a94\u6848 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\uff0c\u76ee\u6a19\u6a94\u6848\u7cfb\u7d71\u4e2d\u6c92\u6709\u8db3\u5920\u7684\u7a7a\u9593\u3002 \u8acb\u78ba\u5b9a\u76ee\u6a19\u6a94\u6848\u7cfb\u7d71\u6709\u8db3\u5920\u7684\u7a7a\u9593\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{MESSAGE_NO_INSTALLABLES_ERROR,        		"ATKUPD248E \u5617\u8a66\u5c07\u65b0\u6a94\u6848\u65b0\u589e\u81f3\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002 \u7136\u800c\uff0c\u66f4\u65b0\u9805\u76ee\u672a\u5305\u542b SoftwareInstallable\u3002 \u5982\u679c\u66f4\u65b0\u9805\u76ee\u6c92\u6709\u76f8\u95dc\u7684 SoftwareInstallable \u8cc7\u6e90\uff0c\u5247\u53ef\u80fd\u53ea\u662f\u8cc7\u8a0a\u66f4\u65b0\u9805\u76ee\uff0c\u800c\u5728\u9019\u7a2e\u60c5\u6cc1\u4e0b\uff0c\u4e0d\u652f\u63f4\u6b64\u4f5c\u696d\u3002 \u5982\u679c\u66f4\u65b0\u9805\u76ee\u6bc0\u640d\uff0c\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {1}\"\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{MESSAGE_RCS_ERROR,            				"ATKUPD249E \u5617\u8a66\u5c07\u65b0\u6a94\u6848\u65b0\u589e\u81f3\u66f4\u65b0\u9805\u76ee \"{0}\"\uff0c\u7136\u800c\uff0c\u4f7f\u7528\u8cc7\u6599\u5eab\u6642\u767c\u751f\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002 \u5982\u679c\u66f4\u65b0\u9805\u76ee\u6bc0\u640d\uff0c\u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {1}\"\uff0c\u4e26\u91cd\u65b0\u7372\u5f97\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
    	{FILE_ERROR_IOEXCEPTION_DETAILED,   		"ATKUPD250E \u4f7f\u7528\u6a94\u6848 \"{0}\" \u6642\u767c\u751f I/O \u932f\u8aa4\u3002 \u66f4\u6b63\u5c0e\u81f4\u554f\u984c\u7684\u57fa\u790e\u72c0\u6cc1\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002 \u932f\u8aa4\uff1a{1}" },
    	{FAILED_TO_CREATE_DIR,              		"ATKUPD251E \u7121\u6cd5\u5efa\u7acb\u76ee\u9304 \"{0}\"\u3002\u6b64\u8a0a\u606f\u53ef\u80fd\u8868\u793a\u5b58\u53d6\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7684\u6a94\u6848\u7cfb\u7d71\u6642\u767c\u751f\u554f\u984c\u3002 \u78ba\u5b9a\u4e0a\u5c64\u76ee\u9304\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

    	{FILECREATE_ERROR,                        	"ATKUPD254E \u7121\u6cd5\u5efa\u7acb\u6a94\u6848 \"{0}\"\u3002 \u6b64\u8a0a\u606f\u53ef\u80fd\u8868\u793a\u5b58\u53d6\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u7684\u6a94\u6848\u7cfb\u7d71\u6642\u767c\u751f\u554f\u984c\u3002 \u78ba\u5b9a\u7ba1\u7406\u4f3a\u670d\u5668\u5b89\u88dd\u76ee\u9304\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
        { ERROR_DSE_CARDINALITY_TO_ME   , "ATKUPD255E \u7cfb\u7d71\u6216\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u7684\u76f8\u7b26\u6027\u539f\u5247\u6bc0\u640d\u3002 \u8acb\u79fb\u9664\u6b64\u7cfb\u7d71\u6216\u7cfb\u7d71\u7fa4\u7d44\u7684\u76f8\u7b26\u6027\u539f\u5247\uff0c\u4e26\u91cd\u65b0\u5efa\u7acb\u539f\u5247\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
	    { FILE_ERROR_EXPECTED_DIR               ,"ATKUPD256E \u8def\u5f91 \"{0}\" \u4e0d\u662f\u76ee\u9304\u3002 \u78ba\u5b9a\u8def\u5f91\u6b63\u78ba\uff0c\u6216\u79fb\u9664\u73fe\u6709\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
	    { FILE_ERROR_PATHNOTEXIST               ,"ATKUPD257E \u8def\u5f91 \"{0}\" \u4e0d\u5b58\u5728\u3002 \u78ba\u5b9a\u8def\u5f91\u662f\u53ef\u5b58\u53d6\u7684\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

	    { ERROR_SDD_GEN_FOLDER                  ,"ATKUPD258E \u7522\u751f\u76ee\u9304 \"{0}\" \u7684\u300c\u89e3\u6c7a\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u5b50 (SDD)\u300d\u6a94\u6848\u6642\u767c\u751f\u932f\u8aa4\u3002 \u5f9e\u4e0a\u8ff0\u932f\u8aa4\u9805\u76ee\u4e2d\u641c\u5c0b\u5148\u524d\u7684\u76f8\u95dc\u932f\u8aa4\u3001\u4fee\u6b63\u6bcf\u4e00\u500b\u932f\u8aa4\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
	    { ERROR_UPDATE_SUPERSEDE_TREE           ,"ATKUPD259E \u5206\u6790\u66f4\u65b0\u9805\u76ee\u8207\u5176\u4ed6\u66f4\u65b0\u9805\u76ee\u7684\u66ff\u4ee3\u95dc\u4fc2\u6642\u767c\u751f\u932f\u8aa4\u3002\u5982\u679c\u4ecd\u6709\u554f\u984c\uff0c\u5247\u8acb\u6aa2\u67e5\u932f\u8aa4\u65e5\u8a8c\u4ee5\u53d6\u5f97\u8a73\u7d30\u8cc7\u6599\u3002" },
        { CHECKSUM_ERROR                        ,"ATKUPD260E {0} \u6458\u8981\u503c \"{1}\" \u4f86\u81ea\u6a94\u6848 \"{2}\" \u7684 SDD\uff0c\u4e0d\u7b26\u5408\u5df2\u8a08\u7b97\u7684 {0} \u503c \"{3}\"\u3002\u8acb\u78ba\u4fdd\u5df2\u5b8c\u6574\u4e0b\u8f09\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },

        { ERROR_NO_APPLICABLE_SI    ,			"ATKUPD261E \u627e\u4e0d\u5230\u66f4\u65b0\u9805\u76ee \"{0}\" \u53ca\u7cfb\u7d71 \"{1}\" \u9069\u7528\u7684 SoftwareInstallable \u8cc7\u6e90\u3002 \u8acb\u57f7\u884c\u6307\u4ee4 \"smcli cleanupd -m -F -v {2}\" \u4ee5\u79fb\u9664\u66f4\u65b0\u9805\u76ee\uff0c\u4e26\u91cd\u65b0\u532f\u5165\u66f4\u65b0\u9805\u76ee\u6216\u6aa2\u67e5\u66f4\u65b0\u9805\u76ee\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
        { FILE_ERROR_EXPECTED_FILE  ,			"ATKUPD262E \u8def\u5f91 \"{0}\" \u4e0d\u662f\u6a94\u6848\u3002 \u78ba\u5b9a\u8def\u5f91\u6b63\u78ba\uff0c\u6216\u79fb\u9664\u73fe\u6709\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
        { FILE_ERROR_RENAME_FAILED  ,     		"ATKUPD263E \u7121\u6cd5\u5c07\u6a94\u6848 \"{0}\" \u91cd\u65b0\u547d\u540d\u70ba \"{1}\"\u3002\u8acb\u78ba\u5b9a\u8def\u5f91\u6b63\u78ba\uff0c\u6216\u79fb\u9664\u73fe\u6709\u6a94\u6848\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
		{ REQUISITE_USER_UPDATE_TRIMMED ,           "ATKUPD264W \u56e0\u70ba\u5df2\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\" \u6216\u5df2\u5b89\u88dd\u66ff\u4ee3\u8a72\u66f4\u65b0\u9805\u76ee\u7684\u66f4\u65b0\u9805\u76ee\uff0c\u800c\u4e14\u5bb9\u8a31\u524d\u4e00\u7248\u9078\u9805\u672a\u8a2d\u70ba true\uff0c\u6240\u4ee5\u7cfb\u7d71 \"{1}\" \u4e0a\u5c07\u4e0d\u6703\u5b89\u88dd\u8a72\u66f4\u65b0\u9805\u76ee\u3002" }, 
        { REQUISITE_PLACEHOLDER_TRIMMED	,           "ATKUPD265W \u66f4\u65b0\u9805\u76ee \"{0}\" \u9700\u8981\u672a\u7372\u5f97\u7684\u66f4\u65b0\u9805\u76ee \"{1}\"\u3002\u9019\u4e0d\u662f\u932f\u8aa4\uff0c\u56e0\u70ba\u5fc5\u8981\u7684\u66f4\u65b0\u9805\u76ee\u53ef\u80fd\u5df2\u5b89\u88dd\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u3002" }, 
        { ERROR_FREE_SPACE_DOWNLOAD     ,           "ATKUPD266E \u4e0b\u8f09\u9810\u4f30\u9700\u8981 {1} MB \u7684\u53ef\u7528\u7a7a\u9593\uff0c\u4f46\u5305\u542b\u76ee\u9304 \"{2}\" \u7684\u78c1\u789f\u5340\u5269\u9918 {3} MB \u7684\u53ef\u7528\u7a7a\u9593\u3002\u8acb\u5f9e\u78c1\u789f\u5340\u79fb\u9664\u672a\u7528\u7684\u6a94\u6848\uff0c\u6216\u589e\u52a0\u78c1\u5340\u7684\u5927\u5c0f\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002\u57f7\u884c \"cleanupd\" \u6307\u4ee4\uff0c\u4ee5\u79fb\u9664\u4e0d\u518d\u9700\u8981\u7684\u4efb\u4f55\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u3002\u5982\u9700 \"cleanupd\" \u6307\u4ee4\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u5728\u6307\u4ee4\u884c\u8f38\u5165 \"smcli cleanupd --help\"\u3002" }, 
        { ERROR_FREE_SPACE_STAGING      ,           "ATKUPD267E \u7121\u6cd5\u5c07\u66f4\u65b0\u9805\u76ee\u66ab\u7f6e\u5230\u7cfb\u7d71 \"{0}\"\u3002 \u66ab\u7f6e\u9810\u4f30\u9700\u8981 {1} MB \u7684\u53ef\u7528\u7a7a\u9593\uff0c\u4f46\u5305\u542b\u76ee\u9304 \"{2}\" \u7684\u78c1\u789f\u5340\u5269\u9918 {3} MB \u7684\u53ef\u7528\u7a7a\u9593\u3002\u8acb\u5f9e\u78c1\u789f\u5340\u79fb\u9664\u672a\u7528\u7684\u6a94\u6848\uff0c\u6216\u589e\u52a0\u78c1\u5340\u7684\u5927\u5c0f\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002\u57f7\u884c \"cleanupd\" \u6307\u4ee4\uff0c\u4ee5\u79fb\u9664\u4e0d\u518d\u9700\u8981\u7684\u4efb\u4f55\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u3002\u5982\u9700 \"cleanupd\" \u6307\u4ee4\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u5728\u6307\u4ee4\u884c\u8f38\u5165 \"smcli cleanupd --help\"\u3002" }, 
        { ERROR_FREE_SPACE_INSTALL      ,           "ATKUPD268E \u5b89\u88dd\u9810\u4f30\u9700\u8981 {0} MB \u7684\u53ef\u7528\u7a7a\u9593\uff0c\u4f46\u5305\u542b\u76ee\u9304 \"{1}\" \u7684\u78c1\u789f\u5340\u5269\u9918 {2} MB \u7684\u53ef\u7528\u7a7a\u9593\u3002" }, 
        { ERROR_FREE_SPACE_IMPORT       ,           "ATKUPD269E \u7121\u6cd5\u5728\u7cfb\u7d71 \"{0}\" \u4e0a\u532f\u5165\u66f4\u65b0\u9805\u76ee\u3002 \u532f\u5165\u9810\u4f30\u9700\u8981 {1} MB \u7684\u53ef\u7528\u7a7a\u9593\uff0c\u4f46\u5305\u542b\u76ee\u9304 \"{2}\" \u7684\u78c1\u789f\u5340\u5269\u9918 {3} MB \u7684\u53ef\u7528\u7a7a\u9593\u3002\u8acb\u5f9e\u78c1\u789f\u5340\u79fb\u9664\u672a\u7528\u7684\u6a94\u6848\uff0c\u6216\u589e\u52a0\u78c1\u5340\u7684\u5927\u5c0f\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002\u57f7\u884c \"cleanupd\" \u6307\u4ee4\uff0c\u4ee5\u79fb\u9664\u4e0d\u518d\u9700\u8981\u7684\u4efb\u4f55\u66f4\u65b0\u9805\u76ee\u6a94\u6848\u3002\u5982\u9700 \"cleanupd\" \u6307\u4ee4\u7684\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u5728\u6307\u4ee4\u884c\u8f38\u5165 \"smcli cleanupd --help\"\u3002" }, 
        { ERROR_MISSING_MEMBER          ,	        "ATKUPD270E \u7121\u6cd5\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u96c6\u5408 \"{0}\"\uff0c\u56e0\u70ba\u907a\u6f0f\u6210\u54e1\u66f4\u65b0\u9805\u76ee\"{1}\"\u3002\u8acb\u9a57\u8b49\u6210\u54e1\u66f4\u65b0\u9805\u76ee\u662f\u5426\u5b58\u5728\uff0c\u7136\u5f8c\u518d\u6b21\u5617\u8a66\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u96c6\u5408\u3002" }, 
        { ERROR_ENDPOINT_OFFLINE_LOCKED	,           "ATKUPD275E \u53d7\u7ba1\u7406\u7cfb\u7d71 \"{0}\" \u5df2\u96e2\u7dda\u6216\u662f\u5df2\u9396\u5b9a\u3002\u8acb\u78ba\u4fdd\u7cfb\u7d71\u70ba\u53ef\u7528\u7684\uff0c\u7136\u5f8c\u518d\u6b21\u5617\u8a66\u57f7\u884c\u4f5c\u696d\u3002" }, 

		{ UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH			, "ATKUPD276I \u55ae\u5143\u6e2c\u8a66\u671f\u9593\u767c\u751f\u9810\u671f\u932f\u8aa4\u3002" } ,
		{ UNABLE_TO_REMOVE_FILE,				 		"ATKUPD277W \u7121\u6cd5\u522a\u9664\u6a94\u6848 \"{0}\"\u3002 \u8acb\u91cd\u65b0\u555f\u52d5 {1}\uff0c\u7136\u5f8c\u624b\u52d5\u522a\u9664\u6a94\u6848\u3002" },
		{ ID_MESSAGE_299, 								"ATKUPD299I \"{0}\" \u8edf\u9ad4\u7d44\u5df2\u555f\u52d5\u3002" },
		{ ManageableUpdateFactory, 						"\u53ef\u7ba1\u7406\u66f4\u65b0 Factory" },
		{ ManageableUpdateCollectionFactory, 			"\u53ef\u7ba1\u7406\u66f4\u65b0\u96c6\u5408 Factory" }, 
		{ UPDATE, 										"\u66f4\u65b0" },
		{ UPDATE_GROUP, 								"\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44" },
		{ NOT_AVAILABLE,                  				"\u7121\u6cd5\u4f7f\u7528" },
		{ PROFILE_NAME,                  				"\u8a2d\u5b9a\u6a94\u540d\u7a31" },
		{ UPDATE_ID,                  					"\u66f4\u65b0\u9805\u76ee ID" },
		{ UPDATE_SEVERITY,                  			"\u66f4\u65b0\u56b4\u91cd\u6027" },
		{ LABEL_ENUM_SEVERITY_CRITICAL,                  	"\u56b4\u91cd" },
		{ LABEL_ENUM_SEVERITY_HIGH,                  		"\u9ad8" },
		{ LABEL_ENUM_SEVERITY_MEDIUM,                  		"\u4e2d" },
		{ LABEL_ENUM_SEVERITY_LOW,                  		"\u4f4e" },
		{ LABEL_ENUM_SEVERITY_NONE,                  		"\u7121" },
		{ LABEL_DOWNLOADED_YES,                  			"\u662f" },
		{ LABEL_DOWNLOADED_NO,                  			"\u5426" },
		{ LABEL_DOWNLOADED_EXTERNAL,                  		"\u5426\uff0c\u624b\u52d5\u4e0b\u8f09" },
		{ LABEL_FIX_TYPE_INDIVIDUAL,	"\u500b\u5225" },
		{ LABEL_FIX_TYPE_COLLECTION,	"\u96c6\u5408" },
		{ LABEL_FIX_TYPE_INFO_ONLY,		"\u50c5\u4f9b\u53c3\u8003" },
		{ SoftwareFactory_Description_DisplayValue, 	"\u8edf\u9ad4" },
		{ SoftwareModuleFactory_Description_DisplayValue, 	"\u8edf\u9ad4\u6a21\u7d44" },
		{ SoftwarePatchFactory_Description_DisplayValue, 	"\u66f4\u65b0" },
		{ SoftwarePatchCollectionFactory_Description_DisplayValue, 	"\u66f4\u65b0\u9805\u76ee\u96c6\u5408" },
		{ SoftwarePatch_Description_DisplayName_Key, 	"\u8aaa\u660e" },
		{ SoftwarePatch_DisplayName_DisplayName_Key, 	"\u986f\u793a\u540d\u7a31" },
		{ SoftwarePatch_Guid_DisplayName_Key, 	"GUID" },
		{ SoftwarePatch_Id_DisplayName_Key, 	"ID" },
		{ SoftwarePatch_Locale_DisplayName_Key, 	"\u8a9e\u8a00\u74b0\u5883" },
		{ SoftwarePatch_Name_DisplayName_Key, 	"\u540d\u7a31" },
		{ SoftwarePatch_OID_DisplayName_Key, 	"OID" },
		{ SoftwarePatch_ObjectType_DisplayName_Key, 	"\u7269\u4ef6\u985e\u578b" },
		{ SoftwarePatch_SourceTokens_DisplayName_Key, 	"\u4f86\u6e90\u8a18\u865f" },
		{ SoftwarePatch_BuildDate_DisplayName_Key, 	"\u5efa\u7f6e\u65e5\u671f" },
		{ SoftwarePatch_BuildNumber_DisplayName_Key, 	"\u5efa\u7f6e\u865f\u78bc" },
		{ SoftwarePatch_Category_DisplayName_Key, 	"\u7a2e\u985e" },
		{ SoftwarePatch_ComponentName_DisplayName_Key, 	"\u7522\u54c1" },
		{ SoftwarePatch_Draft_DisplayName_Key, 	"\u8349\u7a3f" },
		{ SoftwarePatch_IdentifyingNumber_DisplayName_Key, 	"\u8b58\u5225\u865f\u78bc" },
		{ SoftwarePatch_PackageType_DisplayName_Key, 	"\u5957\u4ef6\u985e\u578b" },
		{ SoftwarePatch_ReleaseDate_DisplayName_Key, 	"\u767c\u884c\u65e5\u671f" },
		{ SoftwarePatch_SoftwareID_DisplayName_Key, 	"\u8edf\u9ad4 ID" },
		{ SoftwarePatch_Uninstallable_DisplayName_Key, 	"\u53ef\u89e3\u9664\u5b89\u88dd" },
		{ SoftwarePatch_Vendor_DisplayName_Key, 	"\u4f9b\u61c9\u5546" },
		{ SoftwarePatch_Platform_DisplayName_Key, 	"\u5e73\u53f0" },
		{ SoftwarePatch_Version_DisplayName_Key, 	"\u7248\u672c" },
		{ SoftwarePatch_Coexist_DisplayName_Key, 	"\u5171\u5b58" },
		{ SoftwarePatch_ImpactStatement_DisplayName_Key, 	"Impact \u9673\u8ff0\u5f0f" },
		{ SoftwarePatch_ProblemRecordID_DisplayName_Key, 	"\u554f\u984c\u8a18\u9304 ID" },
		{ SoftwarePatch_ProviderSubType_DisplayName_Key, 	"\u63d0\u4f9b\u8005\u5b50\u985e\u578b" },
		{ SoftwarePatch_ProviderType_DisplayName_Key, 	"\u63d0\u4f9b\u8005\u985e\u578b" },
		{ SoftwarePatch_Restart_DisplayName_Key, 	"\u91cd\u65b0\u555f\u52d5" },
		{ SoftwarePatch_TotalSize_DisplayName_Key, 	"\u5927\u5c0f\u7e3d\u8a08" },
		{ SoftwarePatch_Downloaded_DisplayName_Key, 	"\u5df2\u4e0b\u8f09" },
        { SoftwarePatch_Downloaded_Yes_EnumName_Key,       "\u662f" },
        { SoftwarePatch_Downloaded_No_EnumName_Key,        "\u5426" },
        { SoftwarePatch_Downloaded_External_EnumName_Key,  "\u5426\uff0c\u624b\u52d5\u4e0b\u8f09" },
		{ SoftwarePatch_AcquiredDate_DisplayName_Key, 	"\u7372\u5f97\u65e5\u671f" },
		{ SoftwarePatch_Filenames_DisplayName_Key, 	"\u6a94\u540d" },
		{ SoftwarePatch_Superseded_DisplayName_Key, 	"\u5df2\u66ff\u4ee3" },
		{ SoftwarePatch_RestartType_DisplayName_Key, 	"\u91cd\u65b0\u555f\u52d5\u985e\u578b" },
		{ SoftwarePatch_Severity_DisplayName_Key, 	"\u56b4\u91cd\u6027" },
		{ SoftwarePatch_Status_DisplayName_Key, 	"\u72c0\u614b" },
		{ SoftwarePatch_UpdateID_DisplayName_Key, 	"\u66f4\u65b0\u9805\u76ee ID" },
		{ SoftwarePatch_UpdateType_DisplayName_Key, 	"\u66f4\u65b0\u9805\u76ee\u985e\u578b" },
		{ SoftwarePatch_UpdateType_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwarePatch_UpdateType_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwarePatch_UpdateType_FixPack_EnumName_Key, 	"\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatch_UpdateType_RefreshPack_EnumName_Key, 	"\u7522\u54c1\u66f4\u65b0\u5957\u4ef6" },
		{ SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key, 	"\u91cd\u8981\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key, 	"\u5dee\u7570\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key, 	"\u91cd\u8981\u5dee\u7570\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwareModule_Category_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwareModule_Category_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwareModule_Category_OperatingSystem_EnumName_Key, 	"\u4f5c\u696d\u7cfb\u7d71" },
		{ SoftwareModule_Category_Application_EnumName_Key, 	"\u61c9\u7528\u7a0b\u5f0f" },
		{ SoftwareModule_Category_Middleware_EnumName_Key, 	"\u4e2d\u4ecb\u8edf\u9ad4" },
		{ SoftwareModule_Category_Configuration_EnumName_Key, 	"\u914d\u7f6e" },
		{ SoftwareModule_Category_Diagnostic_EnumName_Key, 	"\u8a3a\u65b7" },
		{ SoftwareModule_Category_Firmware_EnumName_Key, 	"\u97cc\u9ad4" },
		{ SoftwareModule_Category_BIOS_EnumName_Key, 	"BIOS" },
		{ SoftwareModule_Category_Driver_EnumName_Key, 	"\u9a45\u52d5\u7a0b\u5f0f" },
		{ SoftwareModule_Category_Instrumentation_EnumName_Key, 	"\u8a2d\u5099\u6e2c\u8a66" },
		{ SoftwarePatch_Category_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwarePatch_Category_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwarePatch_Category_OperatingSystem_EnumName_Key, 	"\u4f5c\u696d\u7cfb\u7d71" },
		{ SoftwarePatch_Category_Application_EnumName_Key, 	"\u61c9\u7528\u7a0b\u5f0f" },
		{ SoftwarePatch_Category_Middleware_EnumName_Key, 	"\u4e2d\u4ecb\u8edf\u9ad4" },
		{ SoftwarePatch_Category_Configuration_EnumName_Key, 	"\u914d\u7f6e" },
		{ SoftwarePatch_Category_Diagnostic_EnumName_Key, 	"\u8a3a\u65b7" },
		{ SoftwarePatch_Category_Firmware_EnumName_Key, 	"\u97cc\u9ad4" },
		{ SoftwarePatch_Category_BIOS_EnumName_Key, 	"BIOS" },
		{ SoftwarePatch_Category_Driver_EnumName_Key, 	"\u9a45\u52d5\u7a0b\u5f0f" },
		{ SoftwarePatch_Category_Instrumentation_EnumName_Key, 	"\u8a2d\u5099\u6e2c\u8a66" },
		{ SoftwarePatch_Severity_Critical_EnumName_Key, 	"\u56b4\u91cd" },
		{ SoftwarePatch_Severity_High_EnumName_Key, 	"\u9ad8" },
		{ SoftwarePatch_Severity_Medium_EnumName_Key, 	"\u4e2d" },
		{ SoftwarePatch_Severity_Low_EnumName_Key, 	"\u4f4e" },
		{ SoftwarePatch_Severity_Unspecified_EnumName_Key, 	"\u672a\u6307\u5b9a" },
		{ SoftwarePatch_Status_NotApproved_EnumName_Key, 	"\u672a\u6838\u51c6" },
		{ SoftwarePatch_Status_Approved_EnumName_Key, 	"\u5df2\u6838\u51c6" },
		{ SoftwarePatch_Status_Discontinued_EnumName_Key, "\u5df2\u4e2d\u65b7\u9023\u7dda" },
		{ SoftwarePatch_FixType_DisplayName_Key, 	"\u66f4\u65b0\u9805\u76ee\u985e\u578b" },
		{ SoftwarePatch_FixType_Individual_EnumName_Key, 	"\u500b\u5225" },
		{ SoftwarePatch_FixType_Collection_EnumName_Key, 	"\u96c6\u5408" },
		{ SoftwarePatch_FixType_InformationOnly_EnumName_Key, "\u50c5\u4f9b\u53c3\u8003" },
		{ SoftwarePatchCollection_Description_DisplayName_Key, 	"\u8aaa\u660e" },
		{ SoftwarePatchCollection_DisplayName_DisplayName_Key, 	"\u986f\u793a\u540d\u7a31" },
		{ SoftwarePatchCollection_Guid_DisplayName_Key, 	"GUID" },
		{ SoftwarePatchCollection_Id_DisplayName_Key, 	"ID" },
		{ SoftwarePatchCollection_Locale_DisplayName_Key, 	"\u8a9e\u8a00\u74b0\u5883" },
		{ SoftwarePatchCollection_Name_DisplayName_Key, 	"\u540d\u7a31" },
		{ SoftwarePatchCollection_OID_DisplayName_Key, 	"OID" },
		{ SoftwarePatchCollection_ObjectType_DisplayName_Key, 	"\u7269\u4ef6\u985e\u578b" },
		{ SoftwarePatchCollection_SourceTokens_DisplayName_Key, 	"\u4f86\u6e90\u8a18\u865f" },
		{ SoftwarePatchCollection_BuildDate_DisplayName_Key, 	"\u5efa\u7f6e\u65e5\u671f" },
		{ SoftwarePatchCollection_BuildNumber_DisplayName_Key, 	"\u5efa\u7f6e\u865f\u78bc" },
		{ SoftwarePatchCollection_Category_DisplayName_Key, 	"\u7a2e\u985e" },
		{ SoftwarePatchCollection_ComponentName_DisplayName_Key, "\u7522\u54c1" },
		{ SoftwarePatchCollection_Draft_DisplayName_Key, 	"\u8349\u7a3f" },
		{ SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, 	"\u8b58\u5225\u865f\u78bc" },
		{ SoftwarePatchCollection_PackageType_DisplayName_Key, "\u5957\u4ef6\u985e\u578b" },
		{ SoftwarePatchCollection_ReleaseDate_DisplayName_Key, 	"\u767c\u884c\u65e5\u671f" },
		{ SoftwarePatchCollection_SoftwareID_DisplayName_Key, 	"\u8edf\u9ad4 ID" },
		{ SoftwarePatchCollection_Uninstallable_DisplayName_Key, 	"\u53ef\u89e3\u9664\u5b89\u88dd" },
		{ SoftwarePatchCollection_Vendor_DisplayName_Key, 	"\u4f9b\u61c9\u5546" },
		{ SoftwarePatchCollection_Platform_DisplayName_Key, 	"\u5e73\u53f0" },
		{ SoftwarePatchCollection_Version_DisplayName_Key, 	"\u7248\u672c" },
		{ SoftwarePatchCollection_Coexist_DisplayName_Key, 	"\u5171\u5b58" },
		{ SoftwarePatchCollection_ImpactStatement_DisplayName_Key, "Impact \u9673\u8ff0\u5f0f" },
		{ SoftwarePatchCollection_ProblemRecordID_DisplayName_Key, "\u554f\u984c\u8a18\u9304 ID" },
		{ SoftwarePatchCollection_ProviderSubType_DisplayName_Key, "\u63d0\u4f9b\u8005\u5b50\u985e\u578b" },
		{ SoftwarePatchCollection_ProviderType_DisplayName_Key, "\u63d0\u4f9b\u8005\u985e\u578b" },
		{ SoftwarePatchCollection_Restart_DisplayName_Key, 	"\u91cd\u65b0\u555f\u52d5" },
		{ SoftwarePatchCollection_TotalSize_DisplayName_Key, "\u5927\u5c0f\u7e3d\u8a08" },
		{ SoftwarePatchCollection_Downloaded_DisplayName_Key, "\u5df2\u4e0b\u8f09" },
        { SoftwarePatchCollection_Downloaded_Yes_EnumName_Key,       "\u662f" },
        { SoftwarePatchCollection_Downloaded_No_EnumName_Key,        "\u5426" },
        { SoftwarePatchCollection_Downloaded_External_EnumName_Key,  "\u5426\uff0c\u624b\u52d5\u4e0b\u8f09" },
		{ SoftwarePatchCollection_AcquiredDate_DisplayName_Key, "\u7372\u5f97\u65e5\u671f" },
		{ SoftwarePatchCollection_Filenames_DisplayName_Key, "\u6a94\u540d" },
		{ SoftwarePatchCollection_Superseded_DisplayName_Key, "\u5df2\u66ff\u4ee3" },
		{ SoftwarePatchCollection_RestartType_DisplayName_Key, "\u91cd\u65b0\u555f\u52d5\u985e\u578b" },
		{ SoftwarePatchCollection_Severity_DisplayName_Key, "\u56b4\u91cd\u6027" },
		{ SoftwarePatchCollection_Status_DisplayName_Key, 	"\u72c0\u614b" },
		{ SoftwarePatchCollection_UpdateID_DisplayName_Key, "\u66f4\u65b0\u9805\u76ee ID" },
		{ SoftwarePatchCollection_UpdateType_DisplayName_Key, "\u66f4\u65b0\u9805\u76ee\u985e\u578b" },
		{ SoftwarePatchCollection_FixType_DisplayName_Key, "\u66f4\u65b0\u9805\u76ee\u985e\u578b" },
		{ SoftwarePatchCollection_FixType_Individual_EnumName_Key, "\u500b\u5225" },
		{ SoftwarePatchCollection_FixType_Collection_EnumName_Key, "\u96c6\u5408" },
		{ SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key, "\u50c5\u4f9b\u53c3\u8003" },
		{ SoftwarePatchCollection_GroupType_DisplayName_Key, "\u7fa4\u7d44\u985e\u578b" },
		{ SoftwarePatchCollection_UpdateType_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key, 	"\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key, 	"\u7522\u54c1\u66f4\u65b0\u5957\u4ef6" },
		{ SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key, 	"\u91cd\u8981\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key, 	"\u5dee\u7570\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key, 	"\u91cd\u8981\u5dee\u7570\u4fee\u6b63\u5957\u4ef6" },
		{ SoftwarePatchCollection_Category_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwarePatchCollection_Category_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key, 	"\u4f5c\u696d\u7cfb\u7d71" },
		{ SoftwarePatchCollection_Category_Application_EnumName_Key, 	"\u61c9\u7528\u7a0b\u5f0f" },
		{ SoftwarePatchCollection_Category_Middleware_EnumName_Key, 	"\u4e2d\u4ecb\u8edf\u9ad4" },
		{ SoftwarePatchCollection_Category_Configuration_EnumName_Key, 	"\u914d\u7f6e" },
		{ SoftwarePatchCollection_Category_Diagnostic_EnumName_Key, 	"\u8a3a\u65b7" },
		{ SoftwarePatchCollection_Category_Firmware_EnumName_Key, 	"\u97cc\u9ad4" },
		{ SoftwarePatchCollection_Category_BIOS_EnumName_Key, 	"BIOS" },
		{ SoftwarePatchCollection_Category_Driver_EnumName_Key, 	"\u9a45\u52d5\u7a0b\u5f0f" },
		{ SoftwarePatchCollection_Category_Instrumentation_EnumName_Key, 	"\u8a2d\u5099\u6e2c\u8a66" },
		{ SoftwarePatchCollection_Severity_Critical_EnumName_Key, 	"\u56b4\u91cd" },
		{ SoftwarePatchCollection_Severity_High_EnumName_Key, 	"\u9ad8" },
		{ SoftwarePatchCollection_Severity_Medium_EnumName_Key, 	"\u4e2d" },
		{ SoftwarePatchCollection_Severity_Low_EnumName_Key, 	"\u4f4e" },
		{ SoftwarePatchCollection_Severity_Unspecified_EnumName_Key, 	"\u672a\u6307\u5b9a" },
		{ SoftwarePatchCollection_Status_NotApproved_EnumName_Key, 	"\u672a\u6838\u51c6" },
		{ SoftwarePatchCollection_Status_Approved_EnumName_Key, 	"\u5df2\u6838\u51c6" },
		{ SoftwarePatchCollection_Status_Discontinued_EnumName_Key, "\u5df2\u4e2d\u65b7\u9023\u7dda" },
		{ SoftwarePatchCollection_GroupType_Other_EnumName_Key, 	"\u5176\u4ed6" },
		{ SoftwarePatchCollection_GroupType_Unknown_EnumName_Key, 	"\u4e0d\u660e" },
		{ SoftwarePatch_PackageType_Description_Key, 	"\u6839\u64da\u300c\u89e3\u6c7a\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u5b50\u300d\u6a19\u6e96\u5b9a\u7fa9\u7684\u66f4\u65b0\u9805\u76ee\u5957\u4ef6\u985e\u578b\u3002 \u7bc4\u4f8b\uff1abaseInstall\u3001maintenance" },
		{ SoftwarePatch_ImpactStatement_Description_Key, 	"\u5b89\u88dd\u6b64\u66f4\u65b0\u9805\u76ee\u7684\u5f71\u97ff\u3002" },
		{ SoftwarePatch_Category_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7a2e\u985e\u662f\u4f9b\u61c9\u5546\u6240\u5b9a\u7fa9\u7684\u66f4\u65b0\u9805\u76ee\u985e\u578b\u3002" },
		{ SoftwarePatch_Name_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u6558\u8ff0\u6027\u540d\u7a31\u3002" },
		{ SoftwarePatch_DisplayName_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u53ef\u986f\u793a\u540d\u7a31\u3002" },
		{ SoftwarePatch_UpdateID_Description_Key, 	"\u76f8\u540c\u63d0\u4f9b\u8005\u985e\u578b\u7684\u6240\u6709\u66f4\u65b0\u9805\u76ee\u7684\u552f\u4e00 ID\u3002" },
		{ SoftwarePatch_Description_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u9078\u7528\u8aaa\u660e\u3002" },
		{ SoftwarePatch_Version_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u7248\u672c\u3002\u7248\u672c\u4e0d\u9069\u7528\u65bc\u4fee\u88dc\u7a0b\u5f0f\u6216\u66ab\u6642\u4fee\u6b63\u7a0b\u5f0f\u3002" },
		{ SoftwarePatch_Severity_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u56b4\u91cd\u6027\u6709\u52a9\u65bc\u5224\u65b7\u66f4\u65b0\u9805\u76ee\u7684\u91cd\u8981\u6027\u3002" },
		{ SoftwarePatch_ComponentName_Description_Key, 	"\u66f4\u65b0\u7684\u7522\u54c1 ID\u3002" },
		{ SoftwarePatch_Vendor_Description_Key, 	"\u5efa\u7acb\u66f4\u65b0\u9805\u76ee\u7684\u7d44\u7e54\u3002" },
		{ SoftwarePatch_Platform_Description_Key, 	"\u5957\u7528\u66f4\u65b0\u9805\u76ee\u7684\u786c\u9ad4\u5e73\u53f0\u3002" },
		{ SoftwarePatch_Restart_Description_Key, 	"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u6642\u9700\u8981\u7684\u91cd\u65b0\u555f\u52d5\u985e\u578b\u3002" },
		{ SoftwarePatch_BuildDate_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u63cf\u8ff0\u5b50 (SDD) \u4e2d\u6240\u8ff0\u7684\u66f4\u65b0\u9805\u76ee\u5efa\u7f6e\u65e5\u671f\u3002" },
		{ SoftwarePatch_TotalSize_Description_Key, 	"\u5c6c\u65bc\u6b64\u66f4\u65b0\u9805\u76ee\u7684\u6240\u6709\u6a94\u6848\u5927\u5c0f\u7e3d\u8a08\uff08\u4ee5\u4f4d\u5143\u7d44\u70ba\u55ae\u4f4d\uff09\u3002" },
		{ SoftwarePatch_Downloaded_Description_Key, 	"\u662f\u5426\u5df2\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u7684\u6240\u6709\u53ef\u5b89\u88dd\u6a94\u3002" },
		{ SoftwarePatch_AcquiredDate_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u4e0b\u8f09\u65e5\u671f\u3002" },
		{ SoftwarePatch_Filenames_Description_Key, 	"\u5c6c\u65bc\u66f4\u65b0\u9805\u76ee\u7684\u6a94\u6848\u7684\u540d\u7a31\u3002" },
		{ SoftwarePatch_Superseded_Description_Key, 	"\u6b64\u66f4\u65b0\u9805\u76ee\u662f\u5426\u5df2\u66ff\u4ee3\u70ba\u53e6\u4e00\u500b\u66f4\u65b0\u9805\u76ee\u3002" },
		{ SoftwarePatch_SubCategory_Description_Key, 	"\u300c\u5b50\u7a2e\u985e\u300d\u662f\u7d66\u5b9a\u7a2e\u985e\u4e4b\u66f4\u65b0\u9805\u76ee\u7684\u9078\u7528\u9032\u4e00\u6b65\u5206\u985e\uff0c\u800c\u7d66\u5b9a\u7a2e\u985e\u53ef\u80fd\u662f\u7531\u4f9b\u61c9\u5546\u6240\u5b9a\u7fa9\u3002" },
		{ SoftwarePatch_BuildNumber_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u63cf\u8ff0\u5b50 (SDD) \u4e2d\u6240\u8ff0\u7684\u66f4\u65b0\u9805\u76ee\u5efa\u7f6e\u865f\u78bc\u3002" },
		{ SoftwarePatch_Uninstallable_Description_Key, 	"\u6b64\u66f4\u65b0\u9805\u76ee\u662f\u5426\u53ef\u4ee5\u89e3\u9664\u5b89\u88dd\u3002" },
		{ SoftwarePatch_SoftwareID_Description_Key, 	"\u5957\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8edf\u9ad4\u7522\u54c1 ID\u3002" },
		{ SoftwarePatch_RestartType_Description_Key, 	"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u6642\u9700\u8981\u7684\u91cd\u65b0\u555f\u52d5\u985e\u578b\u3002" },
		{ SoftwarePatch_FixType_Description_Key, 	"\u6b64\u4fee\u6b63\u7a0b\u5f0f\u662f\u500b\u5225\u66f4\u65b0\u9805\u76ee\u3001\u66f4\u65b0\u9805\u76ee\u96c6\u5408\u6216\u50c5\u4f9b\u53c3\u8003\u7684\u66f4\u65b0\u9805\u76ee\u3002" },
		{ SoftwarePatchCollection_PackageType_Description_Key, 	"\u6839\u64da\u300c\u89e3\u6c7a\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u5b50\u300d\u6a19\u6e96\u5b9a\u7fa9\u7684\u66f4\u65b0\u9805\u76ee\u5957\u4ef6\u985e\u578b\u3002 \u7bc4\u4f8b\uff1abaseInstall\u3001maintenance" },
		{ SoftwarePatchCollection_ImpactStatement_Description_Key, 	"\u5b89\u88dd\u6b64\u66f4\u65b0\u9805\u76ee\u7684\u5f71\u97ff\u3002" },
		{ SoftwarePatchCollection_Category_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7a2e\u985e\u662f\u4f9b\u61c9\u5546\u6240\u5b9a\u7fa9\u7684\u66f4\u65b0\u9805\u76ee\u985e\u578b\u3002" },
		{ SoftwarePatchCollection_Name_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u6558\u8ff0\u6027\u540d\u7a31\u3002" },
		{ SoftwarePatchCollection_DisplayName_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u53ef\u986f\u793a\u540d\u7a31\u3002" },
		{ SoftwarePatchCollection_UpdateID_Description_Key, 	"\u76f8\u540c\u63d0\u4f9b\u8005\u985e\u578b\u7684\u6240\u6709\u66f4\u65b0\u9805\u76ee\u7684\u552f\u4e00 ID\u3002" },
		{ SoftwarePatchCollection_Description_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u9078\u7528\u8aaa\u660e\u3002" },
		{ SoftwarePatchCollection_Version_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u7248\u672c\u3002\u7248\u672c\u4e0d\u9069\u7528\u65bc\u4fee\u88dc\u7a0b\u5f0f\u6216\u66ab\u6642\u4fee\u6b63\u7a0b\u5f0f\u3002" },
		{ SoftwarePatchCollection_Severity_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u56b4\u91cd\u6027\u6709\u52a9\u65bc\u5224\u65b7\u66f4\u65b0\u9805\u76ee\u7684\u91cd\u8981\u6027\u3002" },
		{ SoftwarePatchCollection_ComponentName_Description_Key, 	"\u66f4\u65b0\u7684\u7522\u54c1 ID\u3002" },
		{ SoftwarePatchCollection_Vendor_Description_Key, 	"\u5efa\u7acb\u66f4\u65b0\u9805\u76ee\u7684\u7d44\u7e54\u3002" },
		{ SoftwarePatchCollection_Platform_Description_Key, 	"\u5957\u7528\u66f4\u65b0\u9805\u76ee\u7684\u786c\u9ad4\u5e73\u53f0\u3002" },
		{ SoftwarePatchCollection_Restart_Description_Key, 	"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u6642\u9700\u8981\u7684\u91cd\u65b0\u555f\u52d5\u985e\u578b\u3002" },
		{ SoftwarePatchCollection_BuildDate_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u63cf\u8ff0\u5b50 (SDD) \u4e2d\u6240\u8ff0\u7684\u66f4\u65b0\u9805\u76ee\u5efa\u7f6e\u65e5\u671f\u3002" },
		{ SoftwarePatchCollection_TotalSize_Description_Key, 	"\u5c6c\u65bc\u6b64\u66f4\u65b0\u9805\u76ee\u7684\u6240\u6709\u6a94\u6848\u5927\u5c0f\u7e3d\u8a08\uff08\u4ee5\u4f4d\u5143\u7d44\u70ba\u55ae\u4f4d\uff09\u3002" },
		{ SoftwarePatchCollection_Downloaded_Description_Key, 	"\u662f\u5426\u5df2\u4e0b\u8f09\u66f4\u65b0\u9805\u76ee\u7684\u6240\u6709\u53ef\u5b89\u88dd\u6a94\u3002" },
		{ SoftwarePatchCollection_AcquiredDate_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u7684\u4e0b\u8f09\u65e5\u671f\u3002" },
		{ SoftwarePatchCollection_Filenames_Description_Key, 	"\u5c6c\u65bc\u66f4\u65b0\u9805\u76ee\u7684\u6a94\u6848\u7684\u540d\u7a31\u3002" },
		{ SoftwarePatchCollection_Superseded_Description_Key, 	"\u6b64\u66f4\u65b0\u9805\u76ee\u662f\u5426\u5df2\u66ff\u4ee3\u70ba\u53e6\u4e00\u500b\u66f4\u65b0\u9805\u76ee\u3002" },
		{ SoftwarePatchCollection_SubCategory_Description_Key, 	"\u300c\u5b50\u7a2e\u985e\u300d\u662f\u7d66\u5b9a\u7a2e\u985e\u4e4b\u66f4\u65b0\u9805\u76ee\u7684\u9078\u7528\u9032\u4e00\u6b65\u5206\u985e\uff0c\u800c\u7d66\u5b9a\u7a2e\u985e\u53ef\u80fd\u662f\u7531\u4f9b\u61c9\u5546\u6240\u5b9a\u7fa9\u3002" },
		{ SoftwarePatchCollection_BuildNumber_Description_Key, 	"\u66f4\u65b0\u9805\u76ee\u63cf\u8ff0\u5b50 (SDD) \u4e2d\u6240\u8ff0\u7684\u66f4\u65b0\u9805\u76ee\u5efa\u7f6e\u865f\u78bc\u3002" },
		{ SoftwarePatchCollection_Uninstallable_Description_Key, 	"\u6b64\u66f4\u65b0\u9805\u76ee\u662f\u5426\u53ef\u4ee5\u89e3\u9664\u5b89\u88dd\u3002" },
		{ SoftwarePatchCollection_SoftwareID_Description_Key, 	"\u5957\u7528\u66f4\u65b0\u9805\u76ee\u7684\u8edf\u9ad4\u7522\u54c1 ID\u3002" },
		{ SoftwarePatchCollection_RestartType_Description_Key, 	"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u6642\u9700\u8981\u7684\u91cd\u65b0\u555f\u52d5\u985e\u578b\u3002" },
		{ SoftwarePatchCollection_FixType_Description_Key, 	"\u6b64\u4fee\u6b63\u7a0b\u5f0f\u662f\u500b\u5225\u66f4\u65b0\u9805\u76ee\u3001\u66f4\u65b0\u9805\u76ee\u96c6\u5408\u6216\u50c5\u4f9b\u53c3\u8003\u7684\u66f4\u65b0\u9805\u76ee\u3002" },
		{ LABEL_RESTART_TYPE_IMMEDIATE,			"\u5b89\u88dd\u66f4\u65b0\u9805\u76ee\u4e4b\u5f8c\u7acb\u5373\u91cd\u65b0\u555f\u52d5" },
		{ LABEL_RESTART_TYPE_DEFERRED,			"\u5b89\u88dd\u6240\u6709\u66f4\u65b0\u9805\u76ee\u4e4b\u5f8c\u91cd\u65b0\u555f\u52d5" },
		{ LABEL_RESTART_TYPE_OCCURS,			"\u9032\u884c\u91cd\u65b0\u555f\u52d5" },
		{ LABEL_RESTART_TYPE_LOGOFF,			"\u9700\u8981\u767b\u51fa" },
		{ LABEL_RESTART_TYPE_UNKNOWN,			"\u8acb\u53c3\u95b1 ReadMe" },
		{ LABEL_RESTART_TYPE_NONE,				"\u7121" },

		{ CMP_REASON_IMPORT_COMPLETE,			 "ATKUPD560I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u300c\u532f\u5165\u66f4\u65b0\u9805\u76ee\u4f5c\u696d\u300d\u5b8c\u6210\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_ACQUISITION_COMPLETE,		 "ATKUPD561I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u300c\u66f4\u65b0\u9805\u76ee\u6aa2\u67e5\u4f5c\u696d\u300d\u5b8c\u6210\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_DISCOVERY_COMPLETE,	 	 "ATKUPD562I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u63a2\u7d22\u5b8c\u6210\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_EXTDISC_COMPLETE,		 	 "ATKUPD563I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u914d\u5099\u76e4\u9ede\u63a2\u7d22\u5b8c\u6210\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_UPGROUP_CHECKS_CHANGED,	 "ATKUPD564I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44 \"{0}\" \u7684\u76f8\u7b26\u6027\u539f\u5247\u8b8a\u66f4\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_SYSTEM_CHECKS_CHANGED,		 "ATKUPD565I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u7cfb\u7d71 \"{0}\" \u7684\u76f8\u7b26\u6027\u539f\u5247\u8b8a\u66f4\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_SYSGROUP_CHECKS_CHANGED,	 "ATKUPD566I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u7684\u76f8\u7b26\u6027\u539f\u5247\u8b8a\u66f4\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED,"ATKUPD567I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u7684\u6210\u54e1\u8cc7\u683c\u8b8a\u66f4\u800c\u555f\u52d5\u3002" },
		{ CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, "ATKUPD568I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44 \"{0}\" \u7684\u6210\u54e1\u8cc7\u683c\u8b8a\u66f4\u800c\u555f\u52d5\u3002" },
        { CMP_REASON_SYSGROUP_CREATED, 			 "ATKUPD569I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u5efa\u7acb\u7cfb\u7d71\u7fa4\u7d44 \"{0}\" \u800c\u555f\u52d5\u3002"  },
        { CMP_REASON_UPGROUP_CREATED, 			 "ATKUPD570I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u5efa\u7acb\u66f4\u65b0\u9805\u76ee\u7fa4\u7d44 \"{0}\" \u800c\u555f\u52d5\u3002" },
        { CMP_REASON_UPDATE_DELETED, 			 "ATKUPD571I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u56e0\u5df2\u522a\u9664\u4e00\u500b\u4ee5\u4e0a\u7684\u66f4\u65b0\u9805\u76ee\u800c\u555f\u52d5\u3002" },
        { CMP_REASON_CMD_RUNCOMP,                "ATKUPD576I \u300c\u66f4\u65b0\u9805\u76ee\u76f8\u7b26\u6027\u4f5c\u696d\u300d\u5df2\u555f\u52d5\uff0c\u56e0\u70ba\u5df2\u767c\u51fa \"{0}\" \u6307\u4ee4\u3002" },

	    { UNABLE_TO_GET_WS_ON_ENDPOINT, 		 "ATKUPD789E \u7121\u6cd5\u8207\u7cfb\u7d71 \"{0}\" \u4e0a\u7684\u4ee3\u7406\u7a0b\u5f0f\u901a\u8a0a\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u53d7\u7ba1\u7406\u7cfb\u7d71\u4e0a\u7684\u300c\u5171\u7528\u4ee3\u7406\u7a0b\u5f0f\u300d\uff0c\u4e26\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\u529f\u80fd\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002"  },
        { ID_MESSAGE_CONNECT_ERROR,              "ATKUPD921E \u5617\u8a66\u4f7f\u7528\u300c\u9060\u7aef\u968e\u6bb5\u4f5c\u696d\u670d\u52d9\u300d\u9023\u63a5\u81f3\u7cfb\u7d71 \"{0}\" \u6642\u767c\u751f\u932f\u8aa4\u3002 \u8acb\u9a57\u8b49\u8207\u7cfb\u7d71\u7684\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002" },
        { ID_MESSAGE_COMMUNICATION_ERROR,        "ATKUPD922E \u5b58\u53d6\u7cfb\u7d71 \"{0}\" \u6642\u767c\u751f\u901a\u8a0a\u932f\u8aa4\u3002\u6b64\u901a\u8a0a\u554f\u984c\u662f\u7531\u300c\u9060\u7aef\u57f7\u884c\u53ca\u5b58\u53d6 (RXA)\u300d\u5143\u4ef6\u5075\u6e2c\u5230\u3002 \u5982\u679c\u60a8\u662f\u57f7\u884c Windows Server 2008 \u4ee5\u53ca\u66f4\u65b0\u7248\u672c\uff0c\u800c\u4e14\u60a8\u7684\u5e33\u6236\u4e0d\u662f\u7db2\u57df\u4f7f\u7528\u8005\u5e33\u6236\uff0c\u5247\u6b64\u932f\u8aa4\u7684\u53ef\u80fd\u539f\u56e0\u662f\u76ee\u6a19\u4f5c\u696d\u7cfb\u7d71\u4e0a\u7684\u300c\u4f7f\u7528\u8005\u5e33\u6236\u63a7\u5236 (UAC)\u300d\u914d\u7f6e\u5df2\u555f\u7528\u3002\u60a8\u5fc5\u9808\u505c\u7528 UAC\uff0c\u4ee5\u78ba\u4fdd\u9060\u7aef\u5b58\u53d6\u80fd\u826f\u597d\u7684\u904b\u4f5c\u3002 \u8acb\u505c\u7528 UAC\u3001\u9a57\u8b49\u7cfb\u7d71\u9023\u7dda\uff0c\u7136\u5f8c\u91cd\u8a66\u4f5c\u696d\u3002\u57fa\u65bc\u5b89\u5168\u7406\u7531\uff0c\u8acb\u8003\u91cf\u7a0d\u5f8c\u5728\u4e0d\u6703\u5e72\u64fe\u6642\u518d\u91cd\u65b0\u555f\u7528 UAC\u3002\u6aa2\u67e5\u65e5\u8a8c\u6a94\u4e2d\u662f\u5426\u6709\u53ef\u63d0\u4f9b\u66f4\u591a\u8a73\u7d30\u8cc7\u6599\u7684\u932f\u8aa4\u8a0a\u606f\u3002" },

	    { RESTART_ENDPOINT_STATUS_NAME, "\u624b\u52d5\u91cd\u65b0\u555f\u52d5\u7aef\u9ede" },
	    { RESTART_ENDPOINT_STATUS_DESCRIPTION, "\u66f4\u65b0\u9805\u76ee\u5df2\u5957\u7528\u81f3\u6b64\u7cfb\u7d71\u3002\u5fc5\u9808\u624b\u52d5\u91cd\u65b0\u555f\u52d5\u7cfb\u7d71\uff0c\u66f4\u65b0\u9805\u76ee\u624d\u80fd\u751f\u6548\u3002\u8acb\u6ce8\u610f\uff0c\u6b64\u8a0a\u606f\u4e0d\u6703\u81ea\u52d5\u88ab\u79fb\u9664\u3002\u5982\u679c\u60a8\u5df2\u7d93\u91cd\u65b0\u555f\u52d5\u7cfb\u7d71\uff0c\u5247\u53ef\u4ee5\u522a\u9664\u6b64\u8a0a\u606f\u3002"  },
	    { RESTART_ENDPOINT_STATUS_CATEGORY, "\u66f4\u65b0\u9805\u76ee" },
	    { INSTALL_HANDLER_STARTED, "ATKUPD981I \u6b63\u5728\u958b\u59cb\u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\"\u3002" }, 
	    { INSTALL_HANDLER_IN_PROGRESS, "ATKUPD982I \u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\" \u5b8c\u6210 {1}%\u3002" },
	    { INSTALL_HANDLER_COMPLETE, "ATKUPD983I \u5b89\u88dd\u66f4\u65b0\u9805\u76ee \"{0}\" \u5b8c\u6210\u3002" }
    };

    
}
