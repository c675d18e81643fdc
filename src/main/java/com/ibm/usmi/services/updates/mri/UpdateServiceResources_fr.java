/*
 * Supplies the French text for update messages and property labels through the standard
 * ListResourceBundle mechanism. Each public String constant from ID_MESSAGE_201 onward is a lookup
 * key, and CONTENTS pairs those keys with French strings. ResourceBundle.getBundle picks this
 * class for French locales by its _fr suffix. On the first lookup it calls getContents and loads
 * the pairs into its own map, and any key without a row here is looked up in the parent bundles.
 * Most error texts carry numbered {n} placeholders and doubled apostrophes in
 * java.text.MessageFormat style, so callers pass argument arrays whose positions match the braces.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

// *****************************************************************************
// The following are french translations of the update service messages
// *****************************************************************************
public class UpdateServiceResources_fr extends ListResourceBundle
{
   /**
    * A notice string kept only as a constant. It is not a key: it has no row in CONTENTS, so
    * getContents never returns it and no bundle lookup can reach it.
    */
   public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_fr";
   /**
    * From here to INSTALL_HANDLER_COMPLETE each key's value is its own identifier, so passing the
    * constant or the same literal to getString reaches the same row. The French text for this key
    * takes one argument: {0}, the name of the service that could not be located, printed inside
    * double quotes.
    */
   public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
   /**
    * Takes no argument. The text points to the root/data directory under the installation root as
    * the place to check when reading persisted values fails.
    */
   public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
   /**
    * Takes no argument and mirrors ID_MESSAGE_202 for writing instead of reading: same directory,
    * same advice.
    */
   public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
   /**
    * Takes one argument, {0}, the global unique identifier of the resource that could not be read
    * from the database. For example, the argument array {"G1"} yields the phrase identificateur
    * global unique "G1" de la base de données.
    */
   public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE";
   /**
    * Takes no argument. Instead of naming a resource, the text sends the reader to the error log.
    */
   public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
   /**
    * Takes no argument. The text treats finding several resources where one was expected as
    * possibly temporary and asks for the operation to be run again.
    */
   public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND";
   /**
    * Takes one argument, {0}, the plug-in whose path could not be determined. The text asks the
    * reader to check that the plug-in is resolved and active.
    */
   public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH";
   /**
    * Takes one argument, {0}, the global unique identifier of the managed resource that could not
    * be obtained.
    */
   public static final String ERROR_GET_ME = "ERROR_GET_ME";
   /**
    * Takes two arguments in this order: {0} the property and {1} the system. With {"P", "S"} the
    * output reads la propriété "P" de la base de données pour le système "S". Swapping the two
    * values swaps them in the sentence.
    */
   public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES";
   /**
    * Takes no argument. This key and the next three cover the proxy server's authentication
    * registry and stored credentials. Three of the four end with the same advice to look above for
    * earlier related errors.
    */
   public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";
   /**
    * Takes no argument. It is the one proxy key of the four whose advice is to register the proxy
    * credentials again, rather than to look for earlier errors.
    */
   public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";
   /**
    * Takes no argument. Covers removing the existing proxy server credentials.
    */
   public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY";
   /**
    * Takes no argument. Covers storing the proxy server credentials.
    */
   public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL";
   /**
    * Takes one argument, {0}, the principal user for whom more than one identity object was found.
    */
   public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";
   /**
    * Takes one argument, {0}, the error details. It is appended last, after the log advice and the
    * label Détails de l'erreur.
    */
   public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED";
   /**
    * Takes four arguments in this order: {0} the member update, {1} its provider type, {2} the
    * collection's provider type and {3} the collection. With {"M","A","B","C"} the text reads La
    * mise à jour des membres "M" a un type de fournisseur "A" qui ne correspond pas au type de
    * fournisseur "B" de la collecte de mises à jour "C".
    */
   public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";
   /**
    * Takes no argument. Covers reading update locations from disk.
    */
   public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION";
   /**
    * Takes no argument. Covers storing update locations on disk, and compared with
    * ERROR_LOADING_LOCATION it adds a sentence saying the operation cannot complete.
    */
   public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION";
   /**
    * Takes two arguments: {0} the directory that could not be removed, and {1}, which is inserted
    * right after the verb for restarting. UNABLE_TO_REMOVE_FILE uses the same two positions for a
    * file.
    */
   public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
   /**
    * Takes no argument. Covers computing the disk space allotted to updates.
    */
   public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
   /**
    * Takes no argument. Covers storing that disk space figure, with the same advice as the loading
    * case.
    */
   public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
   /**
    * Takes one argument, {0}, the error details, placed at the end after the advice to rerun the
    * task.
    */
   public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR";
   /**
    * Takes two arguments: {0} the update and {1} its provider type. {"U","T"} yields la mise à
    * jour "U" avec le type de fournisseur "T".
    */
   public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";
   /**
    * Takes one argument, {0}, the system on which the update install command failed. The text
    * blames an incomplete set of targeted updates.
    */
   public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
   /**
    * Takes one argument, {0}, the missing source directory. FILE_ERROR_TGTDIREXISTS,
    * FILE_ERROR_SRCFILENOTEXIST and FILE_ERROR_TGTFILEEXISTS also take their path in position {0}.
    */
   public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST";
   /**
    * Takes one argument, {0}, the target directory that already exists. The text points to the
    * overwrite option.
    */
   public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS";
   /**
    * Takes one argument, {0}, the source file that does not exist.
    */
   public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST";
   /**
    * Takes one argument, {0}, the target file that already exists. It gives the same overwrite
    * advice as the directory case.
    */
   public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS";
   /**
    * Takes one argument, {0}, but here it is the error text, not a path, and it is appended after
    * Erreur. FILE_ERROR_IOEXCEPTION_DETAILED is the variant that also names the file.
    */
   public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION";
   /**
    * Takes one argument, {0}, the location where the file was not found.
    */
   public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND";
   /**
    * Takes two arguments: {0} the file and {1} the error text. The encoding itself is not an
    * argument.
    */
   public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING";
   /**
    * Takes no argument. The text describes a null or empty query inside a criteria value.
    */
   public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR";
   /**
    * Takes no argument. Covers storing update group information on disk, with the same root/data
    * advice as ID_MESSAGE_203.
    */
   public static final String ID_ERROR_436 = "ID_ERROR_436";
   /**
    * Takes no argument. Covers reading update group information from disk.
    */
   public static final String ID_ERROR_437 = "ID_ERROR_437";
   /**
    * Takes no argument. Covers deleting update group information from disk.
    */
   public static final String ID_ERROR_438 = "ID_ERROR_438";
   /**
    * Takes one argument, {0}, the file left on the system. Unlike most path arguments here, it is
    * printed without quotes.
    */
   public static final String ID_ERROR_439 = "ID_ERROR_439";
   /**
    * Takes one argument, {0}, the update that already exists. The text points to the overwrite
    * option.
    */
   public static final String ID_ERROR_440 = "ID_ERROR_440";
   /**
    * Takes no argument, which is why its apostrophes are written single. The text reports that no
    * resource for the local machine was found in the database.
    */
   public static final String ID_ERROR_441 = "ID_ERROR_441";
   /**
    * Takes two arguments: {0} the file and {1} the update. {"f","U"} yields Le fichier indiqué "f"
    * n'est pas associé à la mise à jour indiquée "U".
    */
   public static final String ID_ERROR_442 = "ID_ERROR_442";
   /**
    * Takes no argument. Reports that the root group was not found and points to an earlier error
    * as a possible cause.
    */
   public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA";
   /**
    * Takes one argument, {0}, the expected class type. The type actually met does not appear in
    * the text.
    */
   public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE";
   /**
    * Takes no argument. A general error that sends the reader to the log.
    */
   public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
   /**
    * Takes two arguments: {0} the file being written and {1} the system whose target file system
    * lacks space.
    */
   public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
   /**
    * Takes two arguments: {0} the update that has no installable resource, and {1}, which is
    * inserted inside a quoted command line near the end of the text.
    */
   public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR";
   /**
    * Uses the same two positions as MESSAGE_NO_INSTALLABLES_ERROR, {0} the update and {1} inside
    * the quoted command line. Only the cause differs: here it is a database error.
    */
   public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR";
   /**
    * Takes two arguments: {0} the file and {1} the error text. This is the detailed form of
    * FILE_ERROR_IOEXCEPTION.
    */
   public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED";
   /**
    * Takes one argument, {0}, the directory that could not be created. The text asks the reader to
    * check the parent directory.
    */
   public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR";
   /**
    * Takes one argument, {0}, the file that could not be created.
    */
   public static final String FILECREATE_ERROR = "FILECREATE_ERROR";
   /**
    * Takes one argument, {0}, the system or system group whose compliance rules are corrupt.
    */
   public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
   /**
    * Takes one argument, {0}, a path that was expected to be a directory. FILE_ERROR_EXPECTED_FILE
    * is the converse case.
    */
   public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";
   /**
    * Takes one argument, {0}, the path that does not exist.
    */
   public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
   /**
    * Takes one argument, {0}, the directory for which generating the descriptor files failed.
    */
   public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
   /**
    * Takes no argument. Covers analysing which updates supersede others.
    */
   public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";
   /**
    * {0} appears twice, once before the expected value and once before the computed one, so a
    * single argument fills both. {1} is the expected value, {2} the file and {3} the computed
    * value. With {"A","x","f","y"} the text reads La valeur de prétraitement A "x" ... pour le
    * fichier "f" ne correspond pas à la valeur A calculée "y".
    */
   public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
   /**
    * Takes three arguments: {0} the update, {1} the system, and {2}, which is inserted inside the
    * quoted command line.
    */
   public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
   /**
    * Takes one argument, {0}, a path that was expected to be a file.
    */
   public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
   /**
    * Takes two arguments: {0} the current file name and {1} the name it could not be renamed to.
    */
   public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
   /**
    * Takes two arguments: {0} the update and {1} the system. It is a notice that the update is
    * skipped because it, or a later one, is already installed.
    */
   public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";
   /**
    * Takes two arguments: {0} the update that requires another and {1} the required update that
    * was not acquired. The text itself says this is not an error.
    */
   public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";
   /**
    * Reads only positions {1}, {2} and {3}: the megabytes needed, the directory, and the megabytes
    * remaining. With {x, "200", "/d", "50"}, where x is never read, it gives environ 200 Mo ... le
    * répertoire "/d" comporte 50 Mo. The three other free-space keys lay out their arguments
    * differently, so an array built for one key must be checked against the next.
    */
   public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";
   /**
    * Takes {0} the system, then uses the download text's layout for positions {1} to {3}:
    * megabytes needed, directory, megabytes remaining.
    */
   public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";
   /**
    * Uses a shifted layout with no system: {0} megabytes needed, {1} directory, {2} megabytes
    * remaining. {"300","/d","10"} gives L'installation nécessite environ 300 Mo ... "/d" comporte
    * 10 Mo. Unlike the other three, it has no cleanup advice.
    */
   public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
   /**
    * Uses the same layout as ERROR_FREE_SPACE_STAGING: {0} system, {1} megabytes needed, {2}
    * directory, {3} megabytes remaining.
    */
   public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";
   /**
    * Takes two arguments: {0} the update collection that could not be downloaded and {1} the
    * missing member update.
    */
   public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";
   /**
    * Takes one argument, {0}, the managed system that is offline or locked.
    */
   public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";
   /**
    * Takes no argument, so its apostrophes are single. It reports an unexpected error met during a
    * unit test.
    */
   public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
   /**
    * Takes two arguments: {0} the file and {1}, the same restart slot as in
    * UNABLE_TO_REMOVE_DIRECTORY.
    */
   public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";

   /**
    * Takes one argument, {0}, the bundle that has started, printed inside quotes.
    */
   public static final String ID_MESSAGE_299 = "ID_MESSAGE_299";
   /**
    * A mixed-case key whose value matches its identifier. Lookups compare strings exactly, so
    * callers must use this exact spelling. Its row is a plain label with no placeholders.
    */
   public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
   /**
    * The collection counterpart of ManageableUpdateFactory. It is also mixed case and maps to a
    * plain label.
    */
   public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
   /**
    * Its French text is identical to the one for SoftwarePatchFactory_Description_DisplayValue.
    * The rows are separate, so editing one leaves the other unchanged.
    */
   public static final String UPDATE = "UPDATE";
   /**
    * Its text is identical to the rows for SoftwarePatch_UpdateType_RefreshPack_EnumName_Key and
    * its collection twin, so a reader sees the same words for both meanings.
    */
   public static final String UPDATE_GROUP = "UPDATE_GROUP";
   /**
    * A plain label shown when a value cannot be provided.
    */
   public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
   /**
    * A plain label for a profile name.
    */
   public static final String PROFILE_NAME = "PROFILE_NAME";
   /**
    * Has the same French text as SoftwarePatch_UpdateID_DisplayName_Key and
    * SoftwarePatchCollection_UpdateID_DisplayName_Key.
    */
   public static final String UPDATE_ID = "UPDATE_ID";
   /**
    * A plain label heading the severity of an update.
    */
   public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
   /**
    * This key and the next three share their French texts with the Critical, High, Medium and Low
    * rows of the SoftwarePatch_Severity and SoftwarePatchCollection_Severity enum keys.
    */
   public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
   public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
   public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
   public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
   /**
    * Maps to the same word as LABEL_RESTART_TYPE_NONE, whereas the patch and collection severity
    * rows use an Unspecified key with a different text.
    */
   public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
   /**
    * This key and the next two carry the same lower-case texts as the SoftwarePatch_Downloaded and
    * SoftwarePatchCollection_Downloaded enum rows.
    */
   public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
   public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
   /**
    * The third downloaded state. Its text says the update was not downloaded and must be fetched
    * manually.
    */
   public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
   /**
    * This key and the next two share their texts with the FixType enum rows of both the patch and
    * the collection blocks.
    */
   public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
   public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
   public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
   /**
    * This key and the next three give short descriptions for four factories. The patch factory's
    * text equals the UPDATE label.
    */
   public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
   /**
    * Its text matches the category wording used for the module enum keys further down.
    */
   public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
   /**
    * Shares its text with UPDATE, as noted there.
    */
   public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
   /**
    * The collection factory's description, worded as a collection of updates.
    */
   public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
   /**
    * This key starts the patch display-name labels, which run through
    * SoftwarePatch_UpdateType_DisplayName_Key. The SoftwarePatchCollection display-name keys
    * repeat the same attributes with identical French texts, so a wording change in one block is
    * not seen by the other.
    */
   public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
   /**
    * A label for the attribute that holds the shown name, distinct from the Name label.
    */
   public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
   /**
    * A label for the global unique identifier attribute. Its wording matches the identifier named
    * in ERROR_GET_RESOURCE and ERROR_GET_ME.
    */
   public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
   /**
    * A short label for the identifier attribute.
    */
   public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
   /**
    * A label for the locale attribute.
    */
   public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
   /**
    * A label for the name attribute. Its description row speaks of a descriptive name.
    */
   public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
   /**
    * A label for the object identifier attribute.
    */
   public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
   /**
    * A label for the object type attribute.
    */
   public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
   /**
    * A label for the source tokens attribute.
    */
   public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
   /**
    * A label for the build date. Its description row ties it to the update descriptor.
    */
   public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
   /**
    * A label for the build number, described the same way as the build date.
    */
   public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
   /**
    * A label for the category attribute. Its values come from the Category enum keys below.
    */
   public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
   /**
    * The component name attribute is labelled as the product. Its description row calls it the
    * identifier of the product being updated.
    */
   public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
   /**
    * A label for the draft flag.
    */
   public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
   /**
    * A label for the identifying number attribute.
    */
   public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
   /**
    * A label for the package type. Its description row lists example values from the deployment
    * descriptor standard.
    */
   public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
   /**
    * A label for the release date.
    */
   public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
   /**
    * A label for the software identifier. Its description row ties it to the software package
    * being updated.
    */
   public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
   /**
    * A label for whether the update can be uninstalled.
    */
   public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
   /**
    * A label for the vendor attribute.
    */
   public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
   /**
    * A label for the hardware platform the update applies to.
    */
   public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
   /**
    * A label for the version attribute.
    */
   public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
   /**
    * A label for the coexist attribute.
    */
   public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
   /**
    * A label for the impact statement, meaning the effect of the update once installed.
    */
   public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
   /**
    * A label for the problem record identifier.
    */
   public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
   /**
    * A label for the provider subtype.
    */
   public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
   /**
    * A label for the provider type. The same concept appears as an argument in
    * MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS and ERROR_GET_SOFTWAREPATCH.
    */
   public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
   /**
    * A label for the restart attribute. The wording of its value labels is given by the
    * LABEL_RESTART_TYPE keys.
    */
   public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
   /**
    * A label for the total size. Its description row gives the unit as bytes over all the update's
    * files.
    */
   public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
   /**
    * A label for the downloaded attribute, whose three values follow.
    */
   public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
   /**
    * The three downloaded value rows that follow repeat the LABEL_DOWNLOADED texts word for word.
    */
   public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
   public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
   public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
   /**
    * A label for the acquired date. Its description row calls it the download date.
    */
   public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
   /**
    * A label for the list of file names that belong to the update.
    */
   public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
   /**
    * A label for the superseded flag.
    */
   public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
   /**
    * A label for the restart type. Its French text is close to, but not the same as, the restart
    * label.
    */
   public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
   /**
    * A label for severity. Its values are the SoftwarePatch_Severity enum rows.
    */
   public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
   /**
    * A label for status. Its values are the three SoftwarePatch_Status enum rows.
    */
   public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
   /**
    * Shares its text with UPDATE_ID.
    */
   public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
   /**
    * A label for update type. SoftwarePatch_FixType_DisplayName_Key maps to the same French text,
    * so the two headings look identical in French.
    */
   public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
   /**
    * This key starts the seven update type values. Other and Unknown are generic, and the rest are
    * kinds of packs.
    */
   public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
   public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
   public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
   /**
    * The refresh pack value reuses the update group wording, the same text as UPDATE_GROUP.
    */
   public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
   /**
    * This key and the next two extend the fix pack wording with critical, delta, or both.
    */
   public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
   public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
   public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
   /**
    * This key starts eleven module category values. Each French text equals the matching
    * SoftwarePatch_Category and SoftwarePatchCollection_Category row.
    */
   public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
   public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
   public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
   public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
   public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
   public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
   public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
   /**
    * The firmware value is translated as microprogramme.
    */
   public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
   public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
   public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
   public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
   /**
    * This key starts the patch category values, with the same eleven members and texts as the
    * module category block above.
    */
   public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
   public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
   public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
   public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
   public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
   public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
   public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
   public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
   public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
   public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
   public static final String SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
   /**
    * This key starts five severity values. The first four match the LABEL_ENUM_SEVERITY texts, and
    * Unspecified has its own wording.
    */
   public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
   public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
   public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
   public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
   /**
    * The Unspecified value. It differs from LABEL_ENUM_SEVERITY_NONE, which uses a different word.
    */
   public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
   /**
    * This key starts three status values: not approved, approved and discontinued.
    */
   public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
   public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
   /**
    * The discontinued value is translated as not tracked.
    */
   public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
   /**
    * Maps to the same French text as SoftwarePatch_UpdateType_DisplayName_Key, although its values
    * are the fix type rows that follow.
    */
   public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
   /**
    * This key and the next two repeat the LABEL_FIX_TYPE texts for individual, collection and
    * information only.
    */
   public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
   public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
   public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";
   /**
    * This key starts the collection block. It mirrors the patch display-name keys with identical
    * French texts and adds a group type attribute.
    */
   public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
   public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
   public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
   public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
   public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
   public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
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
   public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
   public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
   public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
   public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
   public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
   public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
   /**
    * This key and the three downloaded values after it copy the patch block's texts.
    */
   public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
   public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
   public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
   public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
   public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
   public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
   public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
   public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
   public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
   public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
   public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
   public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
   /**
    * Like the patch version, this fix type label shares its French text with the update type label
    * of the same block.
    */
   public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";
   public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";
   public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";
   public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
   /**
    * A label for group type. This attribute exists only in the collection block.
    */
   public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
   /**
    * This key starts the collection update type values, with the same seven members and texts as
    * in the patch block.
    */
   public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
   public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
   /**
    * This key starts the collection category values, with the same eleven texts as the module and
    * patch category blocks.
    */
   public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";
   public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
   /**
    * This key starts the collection severity values, with the same five texts as the patch
    * severity rows.
    */
   public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";
   public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";
   public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";
   public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";
   public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
   /**
    * This key starts the collection status values, matching the patch status rows.
    */
   public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
   public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";
   public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
   /**
    * Only two group type values exist, Other and Unknown, both reusing the generic wording of the
    * other enums.
    */
   public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
   public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
   /**
    * This key starts the patch description rows: full sentences with no placeholders, so their
    * apostrophes are single. They pair with the display-name keys of the same attribute.
    */
   public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
   /**
    * A description of the impact statement attribute.
    */
   public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";
   /**
    * A description of category as the type of update defined by the supplier.
    */
   public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
   /**
    * A description of the name attribute.
    */
   public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
   /**
    * A description of the display name attribute.
    */
   public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
   /**
    * Describes the update identifier as unique among updates of the same provider type.
    */
   public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
   /**
    * Describes the description attribute as optional.
    */
   public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
   /**
    * Describes the version attribute and notes that it does not apply to some kinds of fixes.
    */
   public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
   /**
    * Describes severity as a measure of how important the update is.
    */
   public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
   /**
    * Describes the component name as the identifier of the product being updated.
    */
   public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
   /**
    * A description of the vendor attribute.
    */
   public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
   /**
    * A description of the platform attribute.
    */
   public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
   /**
    * Describes the restart attribute as the kind of restart needed after installation.
    */
   public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
   /**
    * A description of the build date, taken from the update descriptor.
    */
   public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
   /**
    * Describes total size as a count in bytes over all files of the update.
    */
   public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
   /**
    * Describes downloaded as whether every installable file has been downloaded.
    */
   public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
   /**
    * A description of the acquired date.
    */
   public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
   /**
    * A description of the file names attribute.
    */
   public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
   /**
    * A description of the superseded flag.
    */
   public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
   /**
    * The subcategory has a description key but no display-name key among the constants here.
    */
   public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";
   /**
    * A description of the build number, taken from the update descriptor.
    */
   public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
   /**
    * A description of the uninstallable flag.
    */
   public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
   /**
    * A description of the software identifier.
    */
   public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
   /**
    * Describes restart type with nearly the same sentence as the restart description.
    */
   public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
   /**
    * Describes fix type as individual, collection or information only, matching the three FixType
    * values.
    */
   public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
   /**
    * This key starts the collection description rows. Each French text equals the patch
    * description row for the same attribute.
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
    * This key starts six restart type labels. Immediate and deferred are full sentences, and the
    * others are short words.
    */
   public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE";
   public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED";
   /**
    * The plain restart value, without saying when it happens.
    */
   public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS";
   /**
    * The value for when logging off is required instead of a restart.
    */
   public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF";
   /**
    * The unknown case tells the reader to see the readme.
    */
   public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN";
   /**
    * Shares its text with LABEL_ENUM_SEVERITY_NONE.
    */
   public static final String LABEL_RESTART_TYPE_NONE = "LABEL_RESTART_TYPE_NONE";
   /**
    * This key starts the reasons the compliance task was started. This key and the next three take
    * no argument, so their apostrophes are single.
    */
   public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
   /**
    * A reason text: the update check task finished.
    */
   public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
   /**
    * A reason text: discovery finished.
    */
   public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
   /**
    * A reason text: inventory discovery finished.
    */
   public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
   /**
    * Takes one argument, {0}, the update group whose compliance rules changed.
    */
   public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
   /**
    * Takes one argument, {0}, the system whose compliance rules changed.
    */
   public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
   /**
    * Takes one argument, {0}, the system group whose compliance rules changed.
    */
   public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
   /**
    * Takes one argument, {0}, the system group whose membership changed. It uses a doubled
    * apostrophe because it has a placeholder.
    */
   public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
   /**
    * Takes one argument, {0}, the update group whose membership changed.
    */
   public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
   /**
    * Takes one argument, {0}, the system group that was created.
    */
   public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
   /**
    * Takes one argument, {0}, the update group that was created.
    */
   public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
   /**
    * Takes no argument, because the text only says one or more updates were deleted.
    */
   public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
   /**
    * Takes one argument, {0}, the command whose run started the task.
    */
   public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
   /**
    * Takes one argument, {0}, the system whose agent could not be reached.
    */
   public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";
   /**
    * Takes one argument, {0}, the system to which a remote session connection failed.
    */
   public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
   /**
    * Takes one argument, {0}, the system. The long text explains that a user account control
    * setting on the target can block remote access when a non-domain account is used.
    */
   public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";
   /**
    * This key and the next two take no argument. Together they give the name, description and
    * category of a status telling the user to restart an endpoint by hand.
    */
   public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";
   /**
    * The description states that the status is not removed automatically and may be deleted after
    * a restart.
    */
   public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
   /**
    * The category label under which that restart status is grouped.
    */
   public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";
   /**
    * Takes one argument, {0}, the update whose installation is starting.
    */
   public static final String INSTALL_HANDLER_STARTED = "INSTALL_HANDLER_STARTED";
   /**
    * Takes two arguments: {0} the update and {1} the percentage. {"U1", 40} yields L'installation
    * de la mise à jour "U1" est terminée à 40 %. A numeric {1} is formatted by MessageFormat with
    * the locale's number format.
    */
   public static final String INSTALL_HANDLER_IN_PROGRESS = "INSTALL_HANDLER_IN_PROGRESS";
   /**
    * Takes one argument, {0}, the update whose installation has finished.
    */
   public static final String INSTALL_HANDLER_COMPLETE = "INSTALL_HANDLER_COMPLETE";

   /**
    * Overrides the protected ListResourceBundle hook and widens it to public. ListResourceBundle
    * calls it when it first builds its lookup map, not on every getString call.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the same static array on every call. ListResourceBundle copies the rows into its
      // own map. A row with a null key or value makes that load throw NullPointerException, and
      // for a key listed twice the later row wins.
      return CONTENTS;
   }
   
   /**
    * Each row is {key, French text}, and row order does not matter for lookup. Accented letters
    * are written as Unicode escapes so the source file stays ASCII. Texts with placeholders double
    * their apostrophes, which MessageFormat prints as one, while texts without placeholders use
    * single apostrophes.
    */
   private static final Object[][] CONTENTS =
   {
      { ID_MESSAGE_201, "ATKUPD201E Une erreur interne s''est produite. Impossible de localiser le service \"{0}\" pour terminer l''op\u00e9ration. Assurez-vous que l''ensemble exportant le service est actif et renouvelez l''op\u00e9ration." },
      { ID_MESSAGE_202, "ATKUPD202E Une erreur a \u00e9t\u00e9 rencontr\u00e9e lors de la lecture des valeurs stock\u00e9es \u00e0 partir de la m\u00e9moire persistante. Cette erreur peut indiquer un incident d'acc\u00e8s aux fichiers du r\u00e9pertoire root/data, o\u00f9 root correspond au r\u00e9pertoire dans lequel le serveur de gestion est install\u00e9. V\u00e9rifiez que le r\u00e9pertoire est accessible et renouvelez l'op\u00e9ration." },
      { ID_MESSAGE_203, "ATKUPD203E Une erreur s'est produite lors du stockage des informations dans la m\u00e9moire persistante. Cette erreur peut indiquer un incident d'acc\u00e8s aux fichiers du r\u00e9pertoire root/data, o\u00f9 root correspond au r\u00e9pertoire dans lequel le serveur de gestion est install\u00e9. V\u00e9rifiez que le r\u00e9pertoire est accessible et renouvelez l'op\u00e9ration." },
      { ERROR_GET_RESOURCE, "ATKUPD204E Une erreur s''est produite lors de la tentative d''extraction d''une ressource portant l''identificateur global unique \"{0}\" de la base de donn\u00e9es. V\u00e9rifiez que la ressource existe et r\u00e9essayez." },
      { EXC_RESOURCE_CACHING, "ATKUPD206E Une erreur s'est produite lors de la tentative d'extraction de ressources de la base de donn\u00e9es. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires."},
      { ERROR_MULTIPLE_RESOURCES_FOUND, "ATKUPD208E Plusieurs ressources ont \u00e9t\u00e9 trouv\u00e9es alors qu'une seule \u00e9tait attendue. Ce message peut indiquer un incident temporaire au niveau de la base de donn\u00e9es. Ex\u00e9cutez \u00e0 nouveau l'op\u00e9ration." },
      { ERROR_GET_PLUGIN_PATH, "ATKUPD209E Impossible de d\u00e9terminer le chemin d''acc\u00e8s au plug-in : \"{0}\". V\u00e9rifiez que le plug-in est r\u00e9solu et actif. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { ERROR_GET_ME, "ATKUPD210E Une erreur s''est produite lors de l''obtention de la ressource g\u00e9r\u00e9e portant l''identificateur global unique \"{0}\". Ce message peut indiquer un incident temporaire au niveau de la base de donn\u00e9es. Ex\u00e9cutez \u00e0 nouveau l''op\u00e9ration." },
      { ERROR_GET_ME_PROPERTIES, "ATKUPD211E Impossible d''extraire la propri\u00e9t\u00e9 \"{0}\" de la base de donn\u00e9es pour le syst\u00e8me \"{1}\". Lancez manuellement une t\u00e2che de \"reconnaissance de syst\u00e8me\" pour le syst\u00e8me, puis renouvelez l''op\u00e9ration. Si le probl\u00e8me persiste, supprimez les ressources de \"syst\u00e8me d''exploitation\" et de \"serveur\" pour le syst\u00e8me puis lancez manuellement une t\u00e2che de \"reconnaissance syst\u00e8me\"." },
      { ERROR_CREATE_PROXYSERVER_AUTHREGISTRY, "ATKUPD212E Une erreur s'est produite lors de la cr\u00e9ation du registre d'authentification utilis\u00e9 pour stocker les donn\u00e9es d'identification du serveur proxy. Recherchez ci-dessus les erreurs li\u00e9es pr\u00e9c\u00e9dentes, corrigez-les et essayez \u00e0 nouveau d'ex\u00e9cuter l'op\u00e9ration." },
      { ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL, "ATKUPD214E Impossible d'extraire les donn\u00e9es d'identification du serveur proxy stock\u00e9es. Essayez d'enregistrer les donn\u00e9es d'identification du serveur proxy pour corriger le probl\u00e8me." },
      { ERROR_REMOVE_PROXYSERVER_IDENTITY, "ATKUPD215E Impossible de supprimer les donn\u00e9es d'identification du serveur proxy existant. Recherchez ci-dessus les erreurs li\u00e9es pr\u00e9c\u00e9dentes, corrigez-les et essayez \u00e0 nouveau d'ex\u00e9cuter l'op\u00e9ration." },
      { ERROR_STORE_PROXYSERVER_CREDENTIAL, "ATKUPD216E Une erreur s'est produite lors du stockage des donn\u00e9es d'identification du serveur proxy. Recherchez ci-dessus les erreurs li\u00e9es pr\u00e9c\u00e9dentes, corrigez-les et essayez \u00e0 nouveau d'ex\u00e9cuter l'op\u00e9ration." },
      { ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER, "ATKUPD217E Plusieurs objets d''identit\u00e9 ont \u00e9t\u00e9 trouv\u00e9s pour l''utilisateur principal. Utilisateur principal : \"{0}\". Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { CTS_EXCEPTION_OCCURRED, "ATKUPD218E Une erreur s''est produite lors de l''utilisation des donn\u00e9es d''identification. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires. D\u00e9tails de l''erreur : {0}" },
      { MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS, "ATKUPD219E La mise \u00e0 jour des membres \"{0}\" a un type de fournisseur \"{1}\" qui ne correspond pas au type de fournisseur \"{2}\" de la collecte de mises \u00e0 jour \"{3}\". Le type de fournisseur d''une mise \u00e0 jour des membres doit correspondre au type de fournisseur de la collecte dans laquelle il se trouve. V\u00e9rifiez que la mise \u00e0 jour des membres ou la collecte des mises \u00e0 jour sont du m\u00eame type." },
      { ERROR_LOADING_LOCATION, "ATKUPD220E Une erreur s'est produite lors de l'extraction des emplacements de mise \u00e0 jour du disque. V\u00e9rifiez que les disques du serveur de gestion sont accessibles et relancez l'op\u00e9ration. Si l'incident persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires concernant l'erreur." },
      { ERROR_STORING_LOCATION, "ATKUPD221E Une erreur s'est produite lors du stockage des emplacements de mise \u00e0 jour sur le disque. Impossible de terminer l'op\u00e9ration. V\u00e9rifiez que les disques du serveur de gestion sont accessibles et relancez l'op\u00e9ration. Si l'incident persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires concernant l'erreur." },
      { UNABLE_TO_REMOVE_DIRECTORY, "ATKUPD222W Impossible de supprimer le r\u00e9pertoire \"{0}\". Red\u00e9marrez {1} puis supprimez le r\u00e9pertoire manuellement." },
      { ERROR_LOADING_DISKSPACE, "ATKUPD223E Une erreur s'est produite lors du calcul de l'espace disque allou\u00e9 aux mises \u00e0 jour. V\u00e9rifiez que les disques du serveur de gestion sont accessibles, consultez les fichiers journaux des erreurs et relancez l'op\u00e9ration." },
      { ERROR_STORING_DISKSPACE, "ATKUPD224E Une erreur s'est produite lors du stockage de l'espace disque allou\u00e9 aux mises \u00e0 jour. V\u00e9rifiez que les disques du serveur de gestion sont accessibles, consultez les fichiers journaux des erreurs et relancez l'op\u00e9ration." },
      { TASK_INTERNALERROR, "ATKUPD225E Une erreur s''est produite lors de l''ex\u00e9cution de la t\u00e2che. Relancez la t\u00e2che. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires. D\u00e9tails de l''erreur : {0}" },
      { ERROR_GET_SOFTWAREPATCH, "ATKUPD226E Une erreur s''est produite lors de la tentative d''extraction de la mise \u00e0 jour \"{0}\" avec le type de fournisseur \"{1}\" de la base de donn\u00e9es V\u00e9rifiez que la mise \u00e0 jour existe. Si l''incident persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD227E Echec de la commande d''installation de mise \u00e0 jour sur le syst\u00e8me \"{0}\". Cela signifie probablement qu''un ensemble incomplet de mises \u00e0 jour \u00e9tait cibl\u00e9 pour cette t\u00e2che. Assurez-vous que l''ensemble de mises \u00e0 jour est complet, puis relancez la t\u00e2che. Si l''incident persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { FILE_ERROR_SRCDIRNOTEXIST, "ATKUPD228E Le r\u00e9pertoire source \"{0}\" n''existe pas. Assurez-vous que le r\u00e9pertoire existe, puis renouvelez l''op\u00e9ration." },
      { FILE_ERROR_TGTDIREXISTS, "ATKUPD229E Le r\u00e9pertoire cible \"{0}\" existe d\u00e9j\u00e0. Utilisez l''option d''\u00e9crasement ou supprimez le r\u00e9pertoire et r\u00e9essayez." },
      { FILE_ERROR_SRCFILENOTEXIST, "ATKUPD230E Le fichier source \"{0}\" n''existe pas. V\u00e9rifiez que votre entr\u00e9e est correcte. Essayez de d\u00e9terminer si le fichier source a \u00e9t\u00e9 supprim\u00e9 ou s''il est impossible d''y acc\u00e9der." },
      { FILE_ERROR_TGTFILEEXISTS, "ATKUPD231E Le fichier cible \"{0}\" existe d\u00e9j\u00e0. Utilisez l''option d''\u00e9crasement ou supprimez le fichier et r\u00e9essayez." },
      { FILE_ERROR_IOEXCEPTION, "ATKUPD232E Une erreur d''E-S de fichier inattendue s''est produite. Corrigez la condition sous-jacente ayant caus\u00e9 l''erreur et faites une nouvelle tentative. Erreur : {0}" },
      { FILE_ERROR_FILENOTFOUND, "ATKUPD233E Impossible de trouver le fichier dans \"{0}\". V\u00e9rifiez que le fichier existe, puis renouvelez l''op\u00e9ration." },
      { FILE_ERROR_UNSUPPORTEDENCODING, "ATKUPD234E Une exception de codage non prise en charge s''est produite pour le fichier \"{0}\". V\u00e9rifiez que vous avez sp\u00e9cifi\u00e9 un codage pris en charge pour le fichier, puis r\u00e9essayez. Erreur : {1}" },
      { ERROR_CRITERIA_VALUE_CTR, "ATKUPD235E La requ\u00eate est nulle ou vide dans la valeur des crit\u00e8res. Sp\u00e9cifiez une requ\u00eate lors de la g\u00e9n\u00e9ration de valeurs de crit\u00e8res." },
      { ID_ERROR_436, "ATKUPD236E Une erreur s'est produite lors du stockage des informations relatives au groupe de mises \u00e0 jour sur le disque. Cette erreur peut indiquer un incident d'acc\u00e8s aux fichiers du r\u00e9pertoire root/data, o\u00f9 root correspond au r\u00e9pertoire dans lequel le serveur de gestion est install\u00e9. V\u00e9rifiez que le r\u00e9pertoire est accessible et renouvelez l'op\u00e9ration." },
      { ID_ERROR_437, "ATKUPD237E Une erreur s'est produite lors de la lecture des informations relatives au groupe de mises \u00e0 jour sur le disque. Cette erreur peut indiquer un incident d'acc\u00e8s aux fichiers du r\u00e9pertoire root/data, o\u00f9 root correspond au r\u00e9pertoire dans lequel le serveur de gestion est install\u00e9. V\u00e9rifiez que le r\u00e9pertoire est accessible et renouvelez l'op\u00e9ration." },
      { ID_ERROR_438, "ATKUPD238E Une erreur s'est produite lors de la suppression des informations relatives au groupe de mises \u00e0 jour du disque. Cette erreur peut indiquer un incident d'acc\u00e8s aux fichiers du r\u00e9pertoire root/data, o\u00f9 root correspond au r\u00e9pertoire dans lequel le serveur de gestion est install\u00e9. V\u00e9rifiez que le r\u00e9pertoire est accessible et renouvelez l'op\u00e9ration." },
      { ID_ERROR_439, "ATKUPD239E Le fichier {0} existe d\u00e9j\u00e0 dans le syst\u00e8me. Recherchez une erreur ant\u00e9rieure qui n''aurait pas \u00e9t\u00e9 correctement nettoy\u00e9e. Supprimez manuellement tous les fichiers restants et renouvelez l''op\u00e9ration." },
      { ID_ERROR_440, "ATKUPD240E La mise \u00e0 jour \"{0}\" existe d\u00e9j\u00e0. Utilisez l''option d''\u00e9crasement pour remplacer la mise \u00e0 jour." },
      { ID_ERROR_441, "ATKUPD241E Impossible de trouver une ressource repr\u00e9sentant la machine locale dans la base de donn\u00e9es. V\u00e9rifiez que la machine locale a \u00e9t\u00e9 reconnue et d\u00e9verrouill\u00e9e, puis renouvelez l'op\u00e9ration." },
      { ID_ERROR_442, "ATKUPD242E Le fichier indiqu\u00e9 \"{0}\" n''est pas associ\u00e9 \u00e0 la mise \u00e0 jour indiqu\u00e9e \"{1}\". V\u00e9rifiez que l''ID de mise \u00e0 jour indiqu\u00e9 et le nom de fichier sont corrects." },
      { ERROR_ROOT_GROUP_NA, "ATKUPD243E Impossible de trouver le groupe racine. Une erreur ant\u00e9rieure peut avoir provoqu\u00e9 cette erreur. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { UNEXPECTED_CLASS_TYPE, "ATKUPD245W Un type de classe impr\u00e9vu a \u00e9t\u00e9 rencontr\u00e9. Type de classe pr\u00e9vu : \"{0}\"." },
      { UNEXPECTED_ERROR, "ATKUPD246E Une erreur s'est produite. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires." },
      { FILE_ERROR_NO_SPACE, "ATKUPD247E Une erreur s''est produire lors de l''\u00e9criture dans le fichier \"{0}\" sur le syst\u00e8me \"{1}\" ; l''espace disponible n''est pas suffisant dans le syst\u00e8me de fichiers cible. V\u00e9rifiez que le syst\u00e8me de fichiers cible dispose de suffisamment d''espace et renouvelez l''op\u00e9ration." },
      { MESSAGE_NO_INSTALLABLES_ERROR, "ATKUPD248E Une tentative d''ajout d''un nouveau fichier \u00e0 la mise \u00e0 jour \"{0}\" a eu lieu mais cette derni\u00e8re ne contient aucune ressource de type SoftwareInstallable. Si la mise \u00e0 jour ne dispose pas d''une ressource SoftwareInstallable associ\u00e9e, il s''agit probablement d''une mise \u00e0 jour informationnelle uniquement ; auquel cas cette op\u00e9ration n''est pas prise en charge. Si la mise \u00e0 jour est endommag\u00e9e, ex\u00e9cutez la commande \"smcli cleanupd -m -F -v {1}\", faites l''acquisition d''une autre mise \u00e0 jour et renouvelez l''op\u00e9ration." },
      { MESSAGE_RCS_ERROR, "ATKUPD249E Une tentative d''ajout d''un nouveau fichier \u00e0 la mise \u00e0 jour \"{0}\" a eu lieu, mais une erreur impr\u00e9vue s''est produite pendant l''utilisation de la base de donn\u00e9es. Si la mise \u00e0 jour est endommag\u00e9e, ex\u00e9cutez la commande \"smcli cleanupd -m -F -v {1}\", faites l''acquisition d''une autre mise \u00e0 jour et renouvelez l''op\u00e9ration." },
      { FILE_ERROR_IOEXCEPTION_DETAILED, "ATKUPD250E Une erreur d''E-S s''est produite lors de l''utilisation avec le fichier \"{0}\". Corrigez la condition sous-jacente ayant caus\u00e9 l''erreur et faites une nouvelle tentative. Erreur : {1}" },
      { FAILED_TO_CREATE_DIR, "ATKUPD251E Echec de cr\u00e9ation du r\u00e9pertoire \"{0}\". Ce message peut indiquer un incident d''acc\u00e8s au syst\u00e8me de fichiers du serveur de gestion. V\u00e9rifiez que le r\u00e9pertoire parent est accessible et relancez l''op\u00e9ration." },
      { FILECREATE_ERROR, "ATKUPD254E Impossible de cr\u00e9er le fichier \"{0}\". Ce message peut indiquer un incident d''acc\u00e8s au syst\u00e8me de fichiers du serveur de gestion. V\u00e9rifiez que le r\u00e9pertoire d''installation du serveur de gestion est accessible et relancez l''op\u00e9ration." },
      { ERROR_DSE_CARDINALITY_TO_ME, "ATKUPD255E Les r\u00e8gles de conformit\u00e9 du syst\u00e8me ou du groupe de syst\u00e8mes \"{0}\" sont corrompues. Supprimez les r\u00e8gles de conformit\u00e9 de ce syst\u00e8me ou groupe de syst\u00e8mes, cr\u00e9ez-les \u00e0 nouveau et renouvelez l''op\u00e9ration." },
      { FILE_ERROR_EXPECTED_DIR, "ATKUPD256E Le chemin \"{0}\" n''indique pas un r\u00e9pertoire. V\u00e9rifiez que le chemin est correct ou supprimez le fichier existant, puis relancez l''op\u00e9ration." },
      { FILE_ERROR_PATHNOTEXIST, "ATKUPD257E Le chemin \"{0}\" n''existe pas. V\u00e9rifiez que le chemin est accessible, puis relancez l''op\u00e9ration." },
      { ERROR_SDD_GEN_FOLDER, "ATKUPD258E Une erreur s''est produite lors de la g\u00e9n\u00e9ration des fichiers SDD (Solution Deployment Descriptor) pour le r\u00e9pertoire \"{0}\". Recherchez ci-dessus les erreurs li\u00e9es pr\u00e9c\u00e9dentes, corrigez-les et essayez \u00e0 nouveau d''ex\u00e9cuter l''op\u00e9ration." },
      { ERROR_UPDATE_SUPERSEDE_TREE, "ATKUPD259E Une erreur s'est produite lors de l'analyse des relations de remplacement de la mise \u00e0 jour par d'autres mises \u00e0 jour. Si le probl\u00e8me persiste, consultez le journal des erreurs pour obtenir des informations suppl\u00e9mentaires."},
      { CHECKSUM_ERROR, "ATKUPD260E La valeur de pr\u00e9traitement {0}  \"{1}\" de la disquette simple densit\u00e9 pour le fichier \"{2}\" ne correspond pas \u00e0 la valeur {0} calcul\u00e9e \"{3}\". V\u00e9rifiez que le fichier a \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9, puis renouvelez l''op\u00e9ration." },
      { ERROR_NO_APPLICABLE_SI, "ATKUPD261E Impossible de trouver une ressource SoftwareInstallable applicable pour la mise \u00e0 jour \"{0}\" et le syst\u00e8me \"{1}\". Ex\u00e9cutez la commande \"smcli cleanupd -m -F -v {2}\" pour supprimer la mise \u00e0 jour, importez-la \u00e0 nouveau ou recherchez des mises \u00e0 jour, puis renouvelez l''op\u00e9ration." },
      { FILE_ERROR_EXPECTED_FILE, "ATKUPD262E Le chemin \"{0}\" n''indique pas un fichier. V\u00e9rifiez que le chemin est correct ou supprimez le fichier existant, puis relancez l''op\u00e9ration." },
      { FILE_ERROR_RENAME_FAILED, "ATKUPD263E Impossible de renommer le fichier \"{0}\" en \"{1}\". V\u00e9rifiez que le chemin est correct ou supprimez le fichier existant, puis relancez l''op\u00e9ration." },
      { REQUISITE_USER_UPDATE_TRIMMED, "ATKUPD264W La mise \u00e0 jour \"{0}\" ne sera pas install\u00e9e sur le syst\u00e8me \"{1}\" car cette mise \u00e0 jour ou une mise \u00e0 jour post\u00e9rieure est d\u00e9j\u00e0 install\u00e9e et l''option de mise \u00e0 jour de niveau ant\u00e9rieur n''est pas activ\u00e9e." },
      { REQUISITE_PLACEHOLDER_TRIMMED, "ATKUPD265W La mise \u00e0 jour de \"{0}\" n\u00e9cessite la mise \u00e0 jour \"{1}\" qui n''a pas \u00e9t\u00e9 acquise. Il ne s''agit pas d''une erreur puisque la mise \u00e0 jour requise est peut-\u00eatre d\u00e9j\u00e0 install\u00e9e sur le syst\u00e8me cible." },
      { ERROR_FREE_SPACE_DOWNLOAD, "ATKUPD266E Le t\u00e9l\u00e9chargement n\u00e9cessite environ {1} Mo d''espace disponible et le volume de disque contenant le r\u00e9pertoire \"{2}\" comporte {3} Mo d''espace disponible restant. Supprimez les fichiers inutilis\u00e9s sur le volume de disque ou augmentez la taille du volume et r\u00e9essayez. Ex\u00e9cutez la commande \"cleanupd\" pour supprimer les fichiers de mise \u00e0 jour superflus. Pour plus d''informations sur la commande \"cleanupd\", entrez \"smcli cleanupd --help\" sur la ligne de commande." },
      { ERROR_FREE_SPACE_STAGING, "ATKUPD267E Les mises \u00e0 jour ne peuvent pas \u00eatre transf\u00e9r\u00e9es sur le syst\u00e8me \"{0}\". Le transfert n\u00e9cessite environ {1} Mo d''espace disponible et le volume de disque contenant le r\u00e9pertoire \"{2}\" comporte {3} Mo d''espace disponible restant. Supprimez les fichiers inutilis\u00e9s sur le volume de disque ou augmentez la taille du volume et r\u00e9essayez. Ex\u00e9cutez la commande \"cleanupd\" pour supprimer les fichiers de mise \u00e0 jour superflus. Pour plus d''informations sur la commande \"cleanupd\", entrez \"smcli cleanupd --help\" sur la ligne de commande." },
      { ERROR_FREE_SPACE_INSTALL, "ATKUPD268E L''installation n\u00e9cessite environ {0} Mo d''espace disponible et le volume de disque contenant le r\u00e9pertoire \"{1}\" comporte {2} Mo d''espace disponible restant." },
      { ERROR_FREE_SPACE_IMPORT, "ATKUPD269E Les mises \u00e0 jour ne peuvent pas \u00eatre import\u00e9es sur le syst\u00e8me \"{0}\". L''importation n\u00e9cessite environ {1} Mo d''espace libre et le volume de disque contenant le r\u00e9pertoire \"{2}\" comporte {3} Mo d''espace disponible restant. Supprimez les fichiers inutilis\u00e9s sur le volume de disque ou augmentez la taille du volume et r\u00e9essayez. Ex\u00e9cutez la commande \"cleanupd\" pour supprimer les fichiers de mise \u00e0 jour superflus. Pour plus d''informations sur la commande \"cleanupd\", entrez \"smcli cleanupd --help\" sur la ligne de commande." },
      { ERROR_MISSING_MEMBER, "ATKUPD270E La collecte des mises \u00e0 jour \"{0}\" n''a pas pu \u00eatre t\u00e9l\u00e9charg\u00e9e car le mise \u00e0 jour membre \"{1}\" est manquante. V\u00e9rifiez que la mise \u00e0 jour membre existe et essayez \u00e0 nouveau de t\u00e9l\u00e9charger la collecte des mises \u00e0 jour." },
      { ERROR_ENDPOINT_OFFLINE_LOCKED, "ATKUPD275E Le syst\u00e8me g\u00e9r\u00e9 \"{0}\" est hors ligne ou verrouill\u00e9. V\u00e9rifiez que le syst\u00e8me est disponible et faites une nouvelle tentative."},
      { UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH, "ATKUPD276I Une erreur impr\u00e9vue a \u00e9t\u00e9 rencontr\u00e9e pendant le test d'unit\u00e9."},
      { UNABLE_TO_REMOVE_FILE, "ATKUPD277W Impossible de supprimer le fichier \"{0}\". Red\u00e9marrez {1}, puis supprimez le fichier manuellement." },
      { ID_MESSAGE_299, "ATKUPD299I Le bundle \"  {0}\" a d\u00e9marr\u00e9."},
      { ManageableUpdateFactory, "Fabrique de mise \u00e0 jour administrable"},
      { ManageableUpdateCollectionFactory, "Fabrique de collection de mise \u00e0 jour administrable"},
      { UPDATE, "Mettre \u00e0 jour"},
      { UPDATE_GROUP, "Groupe de mises \u00e0 jour"},
      { NOT_AVAILABLE, "Non disponible"},
      { PROFILE_NAME, "Nom de profil"},
      { UPDATE_ID, "ID mise \u00e0 jour"},
      { UPDATE_SEVERITY, "Gravit\u00e9 de la mise \u00e0 jour"},
      { LABEL_ENUM_SEVERITY_CRITICAL, "Critique" },
      { LABEL_ENUM_SEVERITY_HIGH, "Elev\u00e9e" },
      { LABEL_ENUM_SEVERITY_MEDIUM, "Moyenne" },
      { LABEL_ENUM_SEVERITY_LOW, "Faible" },
      { LABEL_ENUM_SEVERITY_NONE, "Aucun" },
      { LABEL_DOWNLOADED_YES, "oui" },
      { LABEL_DOWNLOADED_NO, "non" },
      { LABEL_DOWNLOADED_EXTERNAL, "non, t\u00e9l\u00e9chargement manuel" },
      { LABEL_FIX_TYPE_INDIVIDUAL, "Individu" },
      { LABEL_FIX_TYPE_COLLECTION, "Collection"},
      { LABEL_FIX_TYPE_INFO_ONLY, "Information uniquement" },

      { SoftwareFactory_Description_DisplayValue, "Logiciel" },
      { SoftwareModuleFactory_Description_DisplayValue, "Module logiciel" },
      { SoftwarePatchFactory_Description_DisplayValue, "Mettre \u00e0 jour" },
      { SoftwarePatchCollectionFactory_Description_DisplayValue, "Collection de mises \u00e0 jour" },
      { SoftwarePatch_Description_DisplayName_Key, "Description" },
      { SoftwarePatch_DisplayName_DisplayName_Key, "Nom affich\u00e9" },
      { SoftwarePatch_Guid_DisplayName_Key, "Identificateur global unique" },
      { SoftwarePatch_Id_DisplayName_Key, "ID" },
      { SoftwarePatch_Locale_DisplayName_Key, "Environnement local" },
      { SoftwarePatch_Name_DisplayName_Key, "Nom" },
      { SoftwarePatch_OID_DisplayName_Key, "ID objet" },
      { SoftwarePatch_ObjectType_DisplayName_Key, "Type d'objet" },
      { SoftwarePatch_SourceTokens_DisplayName_Key, "Jetons source" },
      { SoftwarePatch_BuildDate_DisplayName_Key, "Date de compilation" },
      { SoftwarePatch_BuildNumber_DisplayName_Key, "Num\u00e9ro de compilation" },
      { SoftwarePatch_Category_DisplayName_Key, "Cat\u00e9gorie" },
      { SoftwarePatch_ComponentName_DisplayName_Key, "Produit" },
      { SoftwarePatch_Draft_DisplayName_Key, "Brouillon" },
      { SoftwarePatch_IdentifyingNumber_DisplayName_Key, "Num\u00e9ro d'identification" },
      { SoftwarePatch_PackageType_DisplayName_Key, "Type de package" },
      { SoftwarePatch_ReleaseDate_DisplayName_Key, "Date d'\u00e9mission" },
      { SoftwarePatch_SoftwareID_DisplayName_Key, "ID logiciel" },
      { SoftwarePatch_Uninstallable_DisplayName_Key, "D\u00e9sinstallable" },
      { SoftwarePatch_Vendor_DisplayName_Key, "Fournisseur" },
      { SoftwarePatch_Platform_DisplayName_Key, "Plateforme" },
      { SoftwarePatch_Version_DisplayName_Key, "Version" },
      { SoftwarePatch_Coexist_DisplayName_Key, "Cohabitation" },
      { SoftwarePatch_ImpactStatement_DisplayName_Key, "D\u00e9claration d'incidence" },
      { SoftwarePatch_ProblemRecordID_DisplayName_Key, "ID d'enregistrement d'incident" },
      { SoftwarePatch_ProviderSubType_DisplayName_Key, "Sous-type de fournisseur" },
      { SoftwarePatch_ProviderType_DisplayName_Key, "Type de fournisseur" },
      { SoftwarePatch_Restart_DisplayName_Key, "Red\u00e9marrer" },
      { SoftwarePatch_TotalSize_DisplayName_Key, "Taille totale" },
      { SoftwarePatch_Downloaded_DisplayName_Key, "T\u00e9l\u00e9charg\u00e9" },
      { SoftwarePatch_Downloaded_Yes_EnumName_Key, "oui" },
      { SoftwarePatch_Downloaded_No_EnumName_Key, "non" },
      { SoftwarePatch_Downloaded_External_EnumName_Key, "non, t\u00e9l\u00e9chargement manuel" },
      { SoftwarePatch_AcquiredDate_DisplayName_Key, "Date d'acquisition" },
      { SoftwarePatch_Filenames_DisplayName_Key, "Noms de fichier" },
      { SoftwarePatch_Superseded_DisplayName_Key, "Remplac\u00e9" },
      { SoftwarePatch_RestartType_DisplayName_Key, "Type de red\u00e9marrage" },
      { SoftwarePatch_Severity_DisplayName_Key, "Gravit\u00e9" },
      { SoftwarePatch_Status_DisplayName_Key, "Statut" },
      { SoftwarePatch_UpdateID_DisplayName_Key, "ID mise \u00e0 jour" },
      { SoftwarePatch_UpdateType_DisplayName_Key, "Type de mise \u00e0 jour" },
      { SoftwarePatch_UpdateType_Other_EnumName_Key, "Autre" },
      { SoftwarePatch_UpdateType_Unknown_EnumName_Key, "Inconnu" },
      { SoftwarePatch_UpdateType_FixPack_EnumName_Key, "Groupe de correctifs" },
      { SoftwarePatch_UpdateType_RefreshPack_EnumName_Key, "Groupe de mises \u00e0 jour" },
      { SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key, "Groupe de correctifs critiques" },
      { SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key, "Groupe de correctifs delta" },
      { SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Groupe de correctifs delta critiques" },
      { SoftwareModule_Category_Unknown_EnumName_Key, "Inconnu" },
      { SoftwareModule_Category_Other_EnumName_Key, "Autre" },
      { SoftwareModule_Category_OperatingSystem_EnumName_Key, "Syst\u00e8me d'exploitation" },
      { SoftwareModule_Category_Application_EnumName_Key, "Application" },
      { SoftwareModule_Category_Middleware_EnumName_Key, "Middleware" },
      { SoftwareModule_Category_Configuration_EnumName_Key, "Configuration" },
      { SoftwareModule_Category_Diagnostic_EnumName_Key, "Diagnostic" },
      { SoftwareModule_Category_Firmware_EnumName_Key, "Microprogramme" },
      { SoftwareModule_Category_BIOS_EnumName_Key, "BIOS" },
      { SoftwareModule_Category_Driver_EnumName_Key, "Pilote" },
      { SoftwareModule_Category_Instrumentation_EnumName_Key, "Instrumentation" },
      { SoftwarePatch_Category_Unknown_EnumName_Key, "Inconnu" },
      { SoftwarePatch_Category_Other_EnumName_Key, "Autre" },
      { SoftwarePatch_Category_OperatingSystem_EnumName_Key, "Syst\u00e8me d'exploitation" },
      { SoftwarePatch_Category_Application_EnumName_Key, "Application" },
      { SoftwarePatch_Category_Middleware_EnumName_Key, "Middleware" },
      { SoftwarePatch_Category_Configuration_EnumName_Key, "Configuration" },
      { SoftwarePatch_Category_Diagnostic_EnumName_Key, "Diagnostic" },
      { SoftwarePatch_Category_Firmware_EnumName_Key, "Microprogramme" },
      { SoftwarePatch_Category_BIOS_EnumName_Key, "BIOS" },
      { SoftwarePatch_Category_Driver_EnumName_Key, "Pilote" },
      { SoftwarePatch_Category_Instrumentation_EnumName_Key, "Instrumentation" },
      { SoftwarePatch_Severity_Critical_EnumName_Key, "Critique" },
      { SoftwarePatch_Severity_High_EnumName_Key, "Elev\u00e9e" },
      { SoftwarePatch_Severity_Medium_EnumName_Key, "Moyenne" },
      { SoftwarePatch_Severity_Low_EnumName_Key, "Faible" },
      { SoftwarePatch_Severity_Unspecified_EnumName_Key, "Non sp\u00e9cifi\u00e9" },
      { SoftwarePatch_Status_NotApproved_EnumName_Key, "Non approuv\u00e9" },
      { SoftwarePatch_Status_Approved_EnumName_Key, "Approuv\u00e9" },
      { SoftwarePatch_Status_Discontinued_EnumName_Key, "Non suivi" },
      { SoftwarePatch_FixType_DisplayName_Key, "Type de mise \u00e0 jour" },
      { SoftwarePatch_FixType_Individual_EnumName_Key, "Individu" },
      { SoftwarePatch_FixType_Collection_EnumName_Key, "Collection" },
      { SoftwarePatch_FixType_InformationOnly_EnumName_Key, "Information uniquement" },
      { SoftwarePatchCollection_Description_DisplayName_Key, "Description" },
      { SoftwarePatchCollection_DisplayName_DisplayName_Key, "Nom affich\u00e9" },
      { SoftwarePatchCollection_Guid_DisplayName_Key, "Identificateur global unique" },
      { SoftwarePatchCollection_Id_DisplayName_Key, "ID" },
      { SoftwarePatchCollection_Locale_DisplayName_Key, "Environnement local" },
      { SoftwarePatchCollection_Name_DisplayName_Key, "Nom" },
      { SoftwarePatchCollection_OID_DisplayName_Key, "ID objet" },
      { SoftwarePatchCollection_ObjectType_DisplayName_Key, "Type d'objet" },
      { SoftwarePatchCollection_SourceTokens_DisplayName_Key, "Jetons source" },
      { SoftwarePatchCollection_BuildDate_DisplayName_Key, "Date de compilation" },
      { SoftwarePatchCollection_BuildNumber_DisplayName_Key, "Num\u00e9ro de compilation" },
      { SoftwarePatchCollection_Category_DisplayName_Key, "Cat\u00e9gorie" },
      { SoftwarePatchCollection_ComponentName_DisplayName_Key, "Produit" },
      { SoftwarePatchCollection_Draft_DisplayName_Key, "Brouillon" },
      { SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, "Num\u00e9ro d'identification" },
      { SoftwarePatchCollection_PackageType_DisplayName_Key, "Type de package" },
      { SoftwarePatchCollection_ReleaseDate_DisplayName_Key, "Date d'\u00e9mission" },
      { SoftwarePatchCollection_SoftwareID_DisplayName_Key, "ID logiciel" },
      { SoftwarePatchCollection_Uninstallable_DisplayName_Key, "D\u00e9sinstallable" },
      { SoftwarePatchCollection_Vendor_DisplayName_Key, "Fournisseur" },
      { SoftwarePatchCollection_Platform_DisplayName_Key, "Plateforme" },
      { SoftwarePatchCollection_Version_DisplayName_Key, "Version" },
      { SoftwarePatchCollection_Coexist_DisplayName_Key, "Cohabitation" },
      { SoftwarePatchCollection_ImpactStatement_DisplayName_Key, "D\u00e9claration d'incidence" },
      { SoftwarePatchCollection_ProblemRecordID_DisplayName_Key, "ID d'enregistrement d'incident" },
      { SoftwarePatchCollection_ProviderSubType_DisplayName_Key, "Sous-type de fournisseur" },
      { SoftwarePatchCollection_ProviderType_DisplayName_Key, "Type de fournisseur" },
      { SoftwarePatchCollection_Restart_DisplayName_Key, "Red\u00e9marrer" },
      { SoftwarePatchCollection_TotalSize_DisplayName_Key, "Taille totale" },
      { SoftwarePatchCollection_Downloaded_DisplayName_Key, "T\u00e9l\u00e9charg\u00e9" },
      { SoftwarePatchCollection_Downloaded_Yes_EnumName_Key, "oui" },
      { SoftwarePatchCollection_Downloaded_No_EnumName_Key, "non" },
      { SoftwarePatchCollection_Downloaded_External_EnumName_Key, "non, t\u00e9l\u00e9chargement manuel" },
      { SoftwarePatchCollection_AcquiredDate_DisplayName_Key, "Date d'acquisition" },
      { SoftwarePatchCollection_Filenames_DisplayName_Key, "Noms de fichier" },
      { SoftwarePatchCollection_Superseded_DisplayName_Key, "Remplac\u00e9" },
      { SoftwarePatchCollection_RestartType_DisplayName_Key, "Type de red\u00e9marrage" },
      { SoftwarePatchCollection_Severity_DisplayName_Key, "Gravit\u00e9" },
      { SoftwarePatchCollection_Status_DisplayName_Key, "Statut" },
      { SoftwarePatchCollection_UpdateID_DisplayName_Key, "ID mise \u00e0 jour" },
      { SoftwarePatchCollection_UpdateType_DisplayName_Key, "Type de mise \u00e0 jour" },
      { SoftwarePatchCollection_FixType_DisplayName_Key, "Type de mise \u00e0 jour" },
      { SoftwarePatchCollection_FixType_Individual_EnumName_Key, "Individu" },
      { SoftwarePatchCollection_FixType_Collection_EnumName_Key, "Collection" },
      { SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key, "Information uniquement" },
      { SoftwarePatchCollection_GroupType_DisplayName_Key, "Type de groupe" },
      { SoftwarePatchCollection_UpdateType_Other_EnumName_Key, "Autre" },
      { SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key, "Inconnu" },
      { SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key, "Groupe de correctifs" },
      { SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key, "Groupe de mises \u00e0 jour" },
      { SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key, "Groupe de correctifs critiques" },
      { SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key, "Groupe de correctifs delta" },
      { SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Groupe de correctifs delta critiques" },
      { SoftwarePatchCollection_Category_Unknown_EnumName_Key, "Inconnu" },
      { SoftwarePatchCollection_Category_Other_EnumName_Key, "Autre" },
      { SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key, "Syst\u00e8me d'exploitation" },
      { SoftwarePatchCollection_Category_Application_EnumName_Key, "Application" },
      { SoftwarePatchCollection_Category_Middleware_EnumName_Key, "Middleware" },
      { SoftwarePatchCollection_Category_Configuration_EnumName_Key, "Configuration" },
      { SoftwarePatchCollection_Category_Diagnostic_EnumName_Key, "Diagnostic" },
      { SoftwarePatchCollection_Category_Firmware_EnumName_Key, "Microprogramme" },
      { SoftwarePatchCollection_Category_BIOS_EnumName_Key, "BIOS" },
      { SoftwarePatchCollection_Category_Driver_EnumName_Key, "Pilote" },
      { SoftwarePatchCollection_Category_Instrumentation_EnumName_Key, "Instrumentation" },
      { SoftwarePatchCollection_Severity_Critical_EnumName_Key, "Critique" },
      { SoftwarePatchCollection_Severity_High_EnumName_Key, "Elev\u00e9e" },
      { SoftwarePatchCollection_Severity_Medium_EnumName_Key, "Moyenne" },
      { SoftwarePatchCollection_Severity_Low_EnumName_Key, "Faible" },
      { SoftwarePatchCollection_Severity_Unspecified_EnumName_Key, "Non sp\u00e9cifi\u00e9" },
      { SoftwarePatchCollection_Status_NotApproved_EnumName_Key, "Non approuv\u00e9" },
      { SoftwarePatchCollection_Status_Approved_EnumName_Key, "Approuv\u00e9" },
      { SoftwarePatchCollection_Status_Discontinued_EnumName_Key, "Non suivi" },
      { SoftwarePatchCollection_GroupType_Other_EnumName_Key, "Autre" },
      { SoftwarePatchCollection_GroupType_Unknown_EnumName_Key, "Inconnu" },

      { SoftwarePatch_PackageType_Description_Key, "Type de package de mise \u00e0 jour tel que d\u00e9fini par la norme Solution Deployment Descriptor. Exemples : baseInstall, maintenance" },
      { SoftwarePatch_ImpactStatement_Description_Key, "Effet de cette mise \u00e0 jour une fois install\u00e9e." },
      { SoftwarePatch_Category_Description_Key, "La cat\u00e9gorie d'une mise \u00e0 jour correspond au type de mise \u00e0 jour tel que d\u00e9fini par le fournisseur." },
      
      { SoftwarePatch_Name_Description_Key,  "Nom descriptif de la mise \u00e0 jour." },
      { SoftwarePatch_DisplayName_Description_Key,  "Nom affich\u00e9 de la mise \u00e0 jour." },
      { SoftwarePatch_UpdateID_Description_Key,  "Identificateur unique \u00e0 toutes les mises \u00e0 jour du m\u00eame type de fournisseur." },
      { SoftwarePatch_Description_Description_Key,  "Description facultative de la mise \u00e0 jour." },
      { SoftwarePatch_Version_Description_Key,  "Version de la mise \u00e0 jour. La version n'est pas applicable aux modules de correction ou aux correctifs temporaires." },   
      { SoftwarePatch_Severity_Description_Key, "La gravit\u00e9 d'une mise \u00e0 jour permet de d\u00e9terminer l'importance de celle-ci." },
      { SoftwarePatch_ComponentName_Description_Key, "Identificateur du produit \u00e0 mettre \u00e0 jour." },
      { SoftwarePatch_Vendor_Description_Key, "Entreprise ayant cr\u00e9\u00e9 la mise \u00e0 jour." },
      { SoftwarePatch_Platform_Description_Key, "Plateforme mat\u00e9rielle \u00e0 laquelle s'applique la mise \u00e0 jour." },
      { SoftwarePatch_Restart_Description_Key, "Type de red\u00e9marrage requis si la mise \u00e0 jour est install\u00e9e." },
      { SoftwarePatch_BuildDate_Description_Key, "Date de compilation pour la mise \u00e0 jour telle que d\u00e9finie dans le descripteur de la mise \u00e0 jour (SDD)." },
      { SoftwarePatch_TotalSize_Description_Key, "Taille totale en octets de tous les fichiers appartenant \u00e0 cette mise \u00e0 jour." },
      { SoftwarePatch_Downloaded_Description_Key, "Indique si tous les fichiers installables pour la mise \u00e0 jour ont \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9s." },
      { SoftwarePatch_AcquiredDate_Description_Key, "Date de t\u00e9l\u00e9chargement de la mise \u00e0 jour." },
      { SoftwarePatch_Filenames_Description_Key, "Nom des fichiers appartenant \u00e0 la mise \u00e0 jour." },
      { SoftwarePatch_Superseded_Description_Key, "Indique si cette mise \u00e0 jour a \u00e9t\u00e9 remplac\u00e9e par une autre mise \u00e0 jour." },
      { SoftwarePatch_SubCategory_Description_Key, "La sous-cat\u00e9gorie est une classification suppl\u00e9mentaire facultative des mises \u00e0 jour pour une cat\u00e9gorie donn\u00e9e pouvant \u00eatre d\u00e9finie par le fournisseur." },
      { SoftwarePatch_BuildNumber_Description_Key, "Num\u00e9ro de compilation pour une mise \u00e0 jour tel que d\u00e9fini dans le descripteur de la mise \u00e0 jour (SDD)." },
      { SoftwarePatch_Uninstallable_Description_Key, "Indique si cette mise \u00e0 jour peut \u00eatre d\u00e9sinstall\u00e9e." },
      { SoftwarePatch_SoftwareID_Description_Key, "Identificateur du progiciel auquel s'applique la mise \u00e0 jour." },
      { SoftwarePatch_RestartType_Description_Key, "Type de red\u00e9marrage n\u00e9cessaire si la mise \u00e0 jour est install\u00e9e." },
      { SoftwarePatch_FixType_Description_Key, "Indique si ce correctif est une mise \u00e0 jour individuelle, une collection de mises \u00e0 jour ou une mise \u00e0 jour des informations uniquement." },
      { SoftwarePatchCollection_PackageType_Description_Key, "Type de package de mise \u00e0 jour tel que d\u00e9fini par la norme Solution Deployment Descriptor. Exemples : baseInstall, maintenance" },
      { SoftwarePatchCollection_ImpactStatement_Description_Key, "Effet de cette mise \u00e0 jour une fois install\u00e9e." },
      { SoftwarePatchCollection_Category_Description_Key, "La cat\u00e9gorie d'une mise \u00e0 jour correspond au type de mise \u00e0 jour tel que d\u00e9fini par le fournisseur." },
      
      { SoftwarePatchCollection_Name_Description_Key,  "Nom descriptif de la mise \u00e0 jour." },
      { SoftwarePatchCollection_DisplayName_Description_Key,  "Nom affich\u00e9 de la mise \u00e0 jour." },
      { SoftwarePatchCollection_UpdateID_Description_Key,  "Identificateur unique \u00e0 toutes les mises \u00e0 jour du m\u00eame type de fournisseur." },
      { SoftwarePatchCollection_Description_Description_Key,  "Description facultative de la mise \u00e0 jour." },
      { SoftwarePatchCollection_Version_Description_Key,  "Version de la mise \u00e0 jour. La version n'est pas applicable aux modules de correction ou aux correctifs temporaires." },   
      { SoftwarePatchCollection_Severity_Description_Key, "La gravit\u00e9 d'une mise \u00e0 jour permet de d\u00e9terminer l'importance de celle-ci." },
      { SoftwarePatchCollection_ComponentName_Description_Key, "Identificateur du produit \u00e0 mettre \u00e0 jour." },
      { SoftwarePatchCollection_Vendor_Description_Key, "Entreprise ayant cr\u00e9\u00e9 la mise \u00e0 jour." },
      { SoftwarePatchCollection_Platform_Description_Key, "Plateforme mat\u00e9rielle \u00e0 laquelle s'applique la mise \u00e0 jour." },
      { SoftwarePatchCollection_Restart_Description_Key, "Type de red\u00e9marrage requis si la mise \u00e0 jour est install\u00e9e." },
      { SoftwarePatchCollection_BuildDate_Description_Key, "Date de compilation pour la mise \u00e0 jour telle que d\u00e9finie dans le descripteur de la mise \u00e0 jour (SDD)." },
      { SoftwarePatchCollection_TotalSize_Description_Key, "Taille totale en octets de tous les fichiers appartenant \u00e0 cette mise \u00e0 jour." },
      { SoftwarePatchCollection_Downloaded_Description_Key, "Indique si tous les fichiers installables pour la mise \u00e0 jour ont \u00e9t\u00e9 t\u00e9l\u00e9charg\u00e9s." },
      { SoftwarePatchCollection_AcquiredDate_Description_Key, "Date de t\u00e9l\u00e9chargement de la mise \u00e0 jour." },
      { SoftwarePatchCollection_Filenames_Description_Key, "Nom des fichiers appartenant \u00e0 la mise \u00e0 jour." },
      { SoftwarePatchCollection_Superseded_Description_Key, "Indique si cette mise \u00e0 jour a \u00e9t\u00e9 remplac\u00e9e par une autre mise \u00e0 jour." },
      { SoftwarePatchCollection_SubCategory_Description_Key, "La sous-cat\u00e9gorie est une classification suppl\u00e9mentaire facultative des mises \u00e0 jour pour une cat\u00e9gorie donn\u00e9e pouvant \u00eatre d\u00e9finie par le fournisseur." },
      { SoftwarePatchCollection_BuildNumber_Description_Key, "Num\u00e9ro de compilation pour une mise \u00e0 jour tel que d\u00e9fini dans le descripteur de la mise \u00e0 jour (SDD)." },
      { SoftwarePatchCollection_Uninstallable_Description_Key, "Indique si cette mise \u00e0 jour peut \u00eatre d\u00e9sinstall\u00e9e." },
      { SoftwarePatchCollection_SoftwareID_Description_Key, "Identificateur du progiciel auquel s'applique la mise \u00e0 jour." },
      { SoftwarePatchCollection_RestartType_Description_Key, "Type de red\u00e9marrage n\u00e9cessaire si la mise \u00e0 jour est install\u00e9e." },
      { SoftwarePatchCollection_FixType_Description_Key, "Indique si ce correctif est une mise \u00e0 jour individuelle, une collection de mises \u00e0 jour ou une mise \u00e0 jour des informations uniquement." },

      { LABEL_RESTART_TYPE_IMMEDIATE, "Red\u00e9marrer imm\u00e9diatement apr\u00e8s l'installation de la mise \u00e0 jour" },
      { LABEL_RESTART_TYPE_DEFERRED, "Red\u00e9marrer apr\u00e8s l'installation de toutes les mises \u00e0 jour" },
      { LABEL_RESTART_TYPE_OCCURS, "Red\u00e9marrage" },
      { LABEL_RESTART_TYPE_LOGOFF, "Fermeture de session requise" },
      { LABEL_RESTART_TYPE_UNKNOWN, "Voir le readme" },
      { LABEL_RESTART_TYPE_NONE, "Aucun" },

      { CMP_REASON_IMPORT_COMPLETE, "ATKUPD560I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car la t\u00e2che d'importation de mise \u00e0 jour s'est termin\u00e9e." },
      { CMP_REASON_ACQUISITION_COMPLETE, "ATKUPD561I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car la t\u00e2che de v\u00e9rification de mise \u00e0 jour s'est termin\u00e9e." },
      { CMP_REASON_DISCOVERY_COMPLETE, "ATKUPD562I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car la reconnaissance s'est termin\u00e9e." },
      { CMP_REASON_EXTDISC_COMPLETE, "ATKUPD563I La t\u00e2che de conformit\u00e9 des mises \u00e0 jour a d\u00e9marr\u00e9 car la reconnaissance d'inventaire s'est termin\u00e9e." },
      { CMP_REASON_UPGROUP_CHECKS_CHANGED, "ATKUPD564I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car les r\u00e8gles de conformit\u00e9 ont \u00e9t\u00e9 modifi\u00e9es pour le groupe de mises \u00e0 jour \"{0}\"." },
      { CMP_REASON_SYSTEM_CHECKS_CHANGED, "ATKUPD565I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car les r\u00e8gles de conformit\u00e9 ont \u00e9t\u00e9 modifi\u00e9es pour le syst\u00e8me \"{0}\"." },
      { CMP_REASON_SYSGROUP_CHECKS_CHANGED, "ATKUPD566I La t\u00e2che de conformit\u00e9 des mises \u00e0 jour a d\u00e9marr\u00e9 car les r\u00e8gles de conformit\u00e9 ont \u00e9t\u00e9 modifi\u00e9es pour le groupe de syst\u00e8mes \"{0}\"." },
      { CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED, "ATKUPD567I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car l''appartenance a \u00e9t\u00e9 modifi\u00e9e pour le groupe de syst\u00e8mes \"{0}\"." },
      { CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, "ATKUPD568I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car l''appartenance a \u00e9t\u00e9 modifi\u00e9e pour le groupe de mises \u00e0 jour \"{0}\"." },
      { CMP_REASON_SYSGROUP_CREATED, "ATKUPD569I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car le groupe de syst\u00e8mes \"{0}\" a \u00e9t\u00e9 cr\u00e9\u00e9." },
      { CMP_REASON_UPGROUP_CREATED, "ATKUPD570I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car le groupe de mises \u00e0 jour \"{0}\" a \u00e9t\u00e9 cr\u00e9\u00e9." },
      { CMP_REASON_UPDATE_DELETED, "ATKUPD571I La t\u00e2che de conformit\u00e9 des mises \u00e0 jour a d\u00e9marr\u00e9 car une ou plusieurs mises \u00e0 jour ont \u00e9t\u00e9 supprim\u00e9es." },
      { CMP_REASON_CMD_RUNCOMP, "ATKUPD576I La t\u00e2che de conformit\u00e9 de mise \u00e0 jour a d\u00e9marr\u00e9 car la commande \"{0}\" a \u00e9t\u00e9 lanc\u00e9e." },

      { UNABLE_TO_GET_WS_ON_ENDPOINT, "ATKUPD789E Impossible de communiquer avec l''agent sur le syst\u00e8me \"{0}\". Red\u00e9marrez l''agent commun sur le syst\u00e8me g\u00e9r\u00e9, v\u00e9rifiez la connectivit\u00e9 au syst\u00e8me et renouvelez l''op\u00e9ration." },

      { ID_MESSAGE_CONNECT_ERROR, "ATKUPD921E Une erreur s''est produite lors d''une tentative de connexion au syst\u00e8me \"{0}\" \u00e0 l''aide du service de session \u00e0 distance. V\u00e9rifiez la connexion au syst\u00e8me et renouvelez l''op\u00e9ration." },
      { ID_MESSAGE_COMMUNICATION_ERROR, "ATKUPD922E Une erreur de communication s''est produite lors de l''acc\u00e8s au syst\u00e8me \"{0}\". Ce probl\u00e8me de communication a \u00e9t\u00e9 d\u00e9tect\u00e9 par le composant RXA (Remote Execution and Access). Si vous ex\u00e9cutez Windows Server 2008 ou version ult\u00e9rieure et que votre compte n''est pas un compte utilisateur de domaine, il est probable que cette erreur soit due au fait que la configuration UAC (User Account Control - Contr\u00f4le de compte utilisateur) est activ\u00e9e sur le syst\u00e8me d''exploitation cible. Vous devez d\u00e9sactiver cette configuration pour que l''acc\u00e8s distant fonctionne correctement. D\u00e9sactivez la configuration UAC, v\u00e9rifiez la connexion au syst\u00e8me et relancez l''op\u00e9ration. Pour des raisons de s\u00e9curit\u00e9, vous pourrez r\u00e9activer la configuration UAC ult\u00e9rieurement lorsqu''elle ne provoquera plus de probl\u00e8me. Recherchez dans le fichier journal des messages d''erreur pouvant fournir plus de d\u00e9tails." },
      { RESTART_ENDPOINT_STATUS_NAME, "Red\u00e9marrez manuellement le noeud final" },
      { RESTART_ENDPOINT_STATUS_DESCRIPTION, "Des mises \u00e0 jour ont \u00e9t\u00e9 appliqu\u00e9es au syst\u00e8me. Le syst\u00e8me doit \u00eatre red\u00e9marr\u00e9 manuellement pour que les mises \u00e0 jour soient prises en compte. Notez que ce message ne sera pas supprim\u00e9 automatiquement. Si vous avez d\u00e9j\u00e0 red\u00e9marr\u00e9 le syst\u00e8me, vous pouvez supprimer ce message." },
      { RESTART_ENDPOINT_STATUS_CATEGORY, "Mises \u00e0 jour"},

      { INSTALL_HANDLER_STARTED, "ATKUPD981I L''installation de la mise \u00e0 jour \"{0}\" commence." },
      { INSTALL_HANDLER_IN_PROGRESS, "ATKUPD982I L''installation de la mise \u00e0 jour \"{0}\" est termin\u00e9e \u00e0 {1} %." },
      { INSTALL_HANDLER_COMPLETE, "ATKUPD983I L''installation de la mise \u00e0 jour \"{0}\" est termin\u00e9e." },

   };
}
