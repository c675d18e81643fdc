/*
 * Supplies the German text for the update service's messages and labels through the standard
 * ListResourceBundle mechanism. Each key constant's string value is its own name, and the private
 * contents table pairs those keys with the translated text. ResourceBundle.getBundle picks this
 * class for a German locale because of the _de suffix, calls getContents, and builds its lookup
 * table from the rows it returns; callers then pass a key constant to getString or getObject. A
 * key absent from the table is searched in the parent bundle chain, and a key found nowhere raises
 * MissingResourceException. Many texts contain numbered placeholders such as {0} and {1} that a
 * formatter fills from an argument array, so the argument order at a call site must follow the
 * numbers in the German text.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only override needed; the superclass
 * answers handleGetObject and getKeys from the rows that method returns, and this class keeps no
 * instance state of its own.
 */
public class UpdateServiceResources_de extends ListResourceBundle {
    /**
     * This string is not a key in contents, so asking the bundle for it finds nothing here and
     * falls through to the parent chain; it is only a compile-time constant carried in the class
     * file.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor 1999, 2014. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.mri.UpdateServiceResources_de";

    /**
     * Key for message 201, whose text puts {0} where the name of the service that cannot be found
     * appears, so formatting needs one argument. The value equals the constant's name, so
     * getString(ID_MESSAGE_201) and getString("ID_MESSAGE_201") reach the same row.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";

    /**
     * Message 202 has no placeholders, so getString output can be shown as is; a formatter handed
     * extra arguments ignores them because no slot refers to them.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";

    /**
     * Message 203 is the write-side partner of 202 and also takes no arguments; the two texts
     * repeat the same advice about the data directory in separate rows, so editing one leaves the
     * other unchanged.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";

    /**
     * Message 204 takes the resource's GUID as {0}, shown inside escaped double quotes; for
     * example the argument "abc-1" appears in the output as "abc-1" with the quotes around it.
     */
    public static final String ERROR_GET_RESOURCE =
        "ERROR_GET_RESOURCE";

    /**
     * Message 206 has no placeholders; it points the reader to the error log instead of embedding
     * any exception detail in the text.
     */
    public static final String EXC_RESOURCE_CACHING =
        "EXC_RESOURCE_CACHING";

    /**
     * Message 208 takes no arguments; its text reports that more than one resource was found where
     * exactly one was expected and suggests retrying.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND =
        "ERROR_MULTIPLE_RESOURCES_FOUND";

    /**
     * Message 209 places the plug-in identifier at {0}, inside quotes, so whatever string is
     * passed first is printed verbatim between them.
     */
    public static final String ERROR_GET_PLUGIN_PATH =
        "ERROR_GET_PLUGIN_PATH";

    /**
     * Message 210 has one slot, {0}, for the GUID of the managed resource whose request failed.
     */
    public static final String ERROR_GET_ME =
        "ERROR_GET_ME";

    /**
     * Message 211 takes two arguments in this order: {0} is the property name and {1} the system;
     * swapping them at a call site still yields a grammatical sentence, just a misleading one.
     */
    public static final String ERROR_GET_ME_PROPERTIES =
        "ERROR_GET_ME_PROPERTIES";

    /**
     * Message 212 has no placeholders and refers the reader to earlier, similar errors rather than
     * carrying a cause of its own.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY =
        "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";

    /**
     * Message 214 carries no placeholders; its text advises storing the proxy server credentials
     * again.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL =
        "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";

    /**
     * Message 215 takes no arguments and ends with the same advice sentence as 212 and 216, each
     * held in its own row.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY =
        "ERROR_REMOVE_PROXYSERVER_IDENTITY";

    /**
     * Message 216 takes no arguments; it covers a failure while storing the proxy server
     * credential.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL =
        "ERROR_STORE_PROXYSERVER_CREDENTIAL";

    /**
     * Message 217 puts the user principal at {0}, after a label and inside quotes, and is followed
     * by the usual advice to check the error log.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER =
        "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";

    /**
     * Message 218 ends with a details label followed by {0}, so the detail string passed first is
     * appended at the very end of the text.
     */
    public static final String CTS_EXCEPTION_OCCURRED =
        "CTS_EXCEPTION_OCCURRED";

    /**
     * Message 219 needs four arguments, as the _4_VARS suffix says: {0} member update, {1} its
     * provider type, {2} the collection's provider type, {3} the collection. With ("u1", "A", "B",
     * "c1") the text says update "u1" has provider type "A", which does not match type "B" of
     * collection "c1".
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS =
        "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";

    /**
     * Message 220 has no placeholders; it is the read-side partner of 221 for the stored update
     * locations.
     */
    public static final String ERROR_LOADING_LOCATION =
        "ERROR_LOADING_LOCATION";

    /**
     * Message 221 has no placeholders; unlike 220 it adds a sentence that the operation could not
     * be completed.
     */
    public static final String ERROR_STORING_LOCATION =
        "ERROR_STORING_LOCATION";

    /**
     * Message 222 ends in W and is joined from two literals at compile time; {0} is the directory
     * that cannot be deleted and {1} what must be restarted first. The first literal ends with a
     * space, so the joined text keeps one space between the sentences.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY =
        "UNABLE_TO_REMOVE_DIRECTORY";

    /**
     * Message 223 takes no arguments and shares its advice sentence with 224.
     */
    public static final String ERROR_LOADING_DISKSPACE =
        "ERROR_LOADING_DISKSPACE";

    /**
     * Message 224 takes no arguments; it is the storing counterpart of 223 for the disk space
     * allotted to updates.
     */
    public static final String ERROR_STORING_DISKSPACE =
        "ERROR_STORING_DISKSPACE";

    /**
     * Message 225 appends {0} as error details at the end of the text, the same layout as 218.
     */
    public static final String TASK_INTERNALERROR =
        "TASK_INTERNALERROR";

    /**
     * Message 226 takes {0} as the update and {1} as its provider type, both printed in quotes, so
     * the two arguments must be passed in that order.
     */
    public static final String ERROR_GET_SOFTWAREPATCH =
        "ERROR_GET_SOFTWAREPATCH";

  /**
   * Message 227 takes one argument, the system, at {0}; the text suggests an incomplete set of
   * updates as a possible cause.
   */
  public static final String REQUISITE_UPDATE_GENERATION_FAILED =
        "REQUISITE_UPDATE_GENERATION_FAILED";

    /**
     * Message 228: {0} is the source directory that does not exist.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST =
        "FILE_ERROR_SRCDIRNOTEXIST";

    /**
     * Message 229: {0} is the target directory that already exists; the text offers the overwrite
     * option or deleting the directory as remedies.
     */
    public static final String FILE_ERROR_TGTDIREXISTS =
        "FILE_ERROR_TGTDIREXISTS";

    /**
     * Message 230: {0} is the source file that does not exist.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST =
        "FILE_ERROR_SRCFILENOTEXIST";

    /**
     * Message 231: {0} is the target file that already exists; it mirrors 229 for files.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS =
        "FILE_ERROR_TGTFILEEXISTS";

    /**
     * Message 232 ends with an error label followed by {0}, so the exception text passed first
     * lands at the end; 250 is the variant that also names the file.
     */
    public static final String FILE_ERROR_IOEXCEPTION =
        "FILE_ERROR_IOEXCEPTION";

    /**
     * Message 233: {0} is the file location that was not found.
     */
    public static final String FILE_ERROR_FILENOTFOUND =
        "FILE_ERROR_FILENOTFOUND";

    /**
     * Message 234 takes the file as {0} and the error text as {1}, so the path must come before
     * the exception message in the argument array.
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING =
        "FILE_ERROR_UNSUPPORTEDENCODING";

    /**
     * Message 235 has no placeholders; it reports that a criteria value in a query is null or
     * empty.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR =
        "ERROR_CRITERIA_VALUE_CTR";

    /**
     * The digits in this key, 436, differ from the number 236 at the start of its text, so a log
     * line's number does not match the key name; the message takes no arguments.
     */
    public static final String ID_ERROR_436 =
        "ID_ERROR_436";

    /**
     * Key 437 holds text number 237; no arguments, the read-side partner of 436 for update group
     * information.
     */
    public static final String ID_ERROR_437 =
        "ID_ERROR_437";

    /**
     * Key 438 holds text number 238; no arguments, covering deletion of update group information
     * from disk.
     */
    public static final String ID_ERROR_438 =
        "ID_ERROR_438";

    /**
     * Key 439 holds text number 239; {0} is the file that already exists and, unlike most slots
     * here, it is not wrapped in quotes.
     */
    public static final String ID_ERROR_439 =
        "ID_ERROR_439";

    /**
     * Key 440 holds text number 240; {0} is the update that already exists, and the text points to
     * the overwrite option.
     */
    public static final String ID_ERROR_440 =
        "ID_ERROR_440";

    /**
     * Key 441 holds text number 241; no arguments, reporting that no resource for the local system
     * was found in the database.
     */
    public static final String ID_ERROR_441 =
        "ID_ERROR_441";

    /**
     * Key 442 holds text number 242; {0} is the file and {1} the update it is not linked to.
     */
    public static final String ID_ERROR_442 =
        "ID_ERROR_442";

    /**
     * Message 243 has no placeholders; its text says the root group was not found and may follow
     * an earlier error.
     */
    public static final String ERROR_ROOT_GROUP_NA =
        "ERROR_ROOT_GROUP_NA";

    /**
     * Message 245 ends in W; {0} is the expected class type, and the text names only the expected
     * type, not the type found.
     */
    public static final String UNEXPECTED_CLASS_TYPE =
        "UNEXPECTED_CLASS_TYPE";

    /**
     * Message 246 has no placeholders and no cause; it is the generic text that only points to the
     * error log.
     */
    public static final String UNEXPECTED_ERROR =
        "UNEXPECTED_ERROR";

    /**
     * Message 247: {0} is the file being written and {1} the system whose target file system lacks
     * space.
     */
    public static final String FILE_ERROR_NO_SPACE =
        "FILE_ERROR_NO_SPACE";

    /**
     * Message 248 takes {0} as the update and puts {1} inside a quoted cleanup command the user is
     * told to run, so the second argument is printed inside that command verbatim.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR =
        "MESSAGE_NO_INSTALLABLES_ERROR";

    /**
     * Message 249 has the same two-argument layout as 248: {0} the update and {1} the value
     * embedded in the suggested command.
     */
    public static final String MESSAGE_RCS_ERROR =
        "MESSAGE_RCS_ERROR";

    /**
     * Message 250 extends 232 with the file name: {0} is the file and {1} the error text.
     */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED =
        "FILE_ERROR_IOEXCEPTION_DETAILED";

    /**
     * Message 251: {0} is the directory that could not be created; the text asks the reader to
     * check access to the parent directory.
     */
    public static final String FAILED_TO_CREATE_DIR =
      "FAILED_TO_CREATE_DIR";

  /**
   * Message 254: {0} is the file that cannot be created on the management server.
   */
  public static final String FILECREATE_ERROR =
    "FILECREATE_ERROR";

    /**
     * Message 255: {0} is the system or system group whose compliance policy the text describes as
     * damaged.
     */
    public static final String ERROR_DSE_CARDINALITY_TO_ME =
        "ERROR_DSE_CARDINALITY_TO_ME";

    /**
     * Message 256: {0} is a path that exists but is not a directory.
     */
    public static final String FILE_ERROR_EXPECTED_DIR =
        "FILE_ERROR_EXPECTED_DIR";

    /**
     * Message 257: {0} is the path that does not exist.
     */
    public static final String FILE_ERROR_PATHNOTEXIST =
        "FILE_ERROR_PATHNOTEXIST";

    /**
     * Message 258: {0} is the folder for which descriptor files were being generated.
     */
    public static final String ERROR_SDD_GEN_FOLDER =
        "ERROR_SDD_GEN_FOLDER";

    /**
     * Message 259 has no placeholders; it covers a failure while analysing which updates supersede
     * others.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE =
        "ERROR_UPDATE_SUPERSEDE_TREE";

  /**
   * Message 260 uses {0} twice, naming the digest algorithm in both halves of the comparison, then
   * {1} the digest from the descriptor, {2} the file and {3} the computed value. With ("SHA-256",
   * "aa", "f.bin", "bb") the text says the SHA-256 digest "aa" for "f.bin" does not match the
   * computed SHA-256 value "bb".
   */
  public static final String CHECKSUM_ERROR =
      "CHECKSUM_ERROR";

    /**
     * Message 261: {0} is the update, {1} the system, and {2} the value placed inside the
     * suggested cleanup command.
     */
    public static final String ERROR_NO_APPLICABLE_SI =
        "ERROR_NO_APPLICABLE_SI";

    /**
     * Message 262: {0} is a path that is not a file; counterpart of 256 for files.
     */
    public static final String FILE_ERROR_EXPECTED_FILE =
        "FILE_ERROR_EXPECTED_FILE";

    /**
     * Message 263: {0} is the file to be renamed and {1} the new name that the rename could not
     * reach.
     */
    public static final String FILE_ERROR_RENAME_FAILED =
        "FILE_ERROR_RENAME_FAILED";

  /**
   * Message 264 ends in W: {0} update, {1} system; the text says the update is skipped because it
   * or one superseding it is already installed and the option allowing an earlier version is not
   * true.
   */
  public static final String REQUISITE_USER_UPDATE_TRIMMED =
      "REQUISITE_USER_UPDATE_TRIMMED";

  /**
   * Message 265 ends in W: {0} is the update that requires another and {1} the required update
   * that was not requested; the text states that this is not an error.
   */
  public static final String REQUISITE_PLACEHOLDER_TRIMMED =
      "REQUISITE_PLACEHOLDER_TRIMMED";

    /**
     * Message 266 uses {1}, {2} and {3} but no {0}, so an argument array must still hold a value
     * at index 0 to keep the others aligned. With ("x", 500, "/data", 120) under a German locale,
     * MessageFormat prints about 500 MB needed and 120 MB free on the disk holding "/data"; a
     * number 1500 would print as 1.500 because of German digit grouping.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD =
        "ERROR_FREE_SPACE_DOWNLOAD";

    /**
     * Message 267 uses all four slots: {0} the system, {1} megabytes needed, {2} the directory,
     * {3} megabytes free; the array built for 266 fits here only if index 0 holds the system name.
     */
    public static final String ERROR_FREE_SPACE_STAGING =
        "ERROR_FREE_SPACE_STAGING";

    /**
     * Message 268 shifts the slots down by one: {0} megabytes needed, {1} the directory, {2}
     * megabytes free, with no system name; passing the four-element array of 267 would print the
     * system name where the megabyte figure belongs.
     */
    public static final String ERROR_FREE_SPACE_INSTALL =
        "ERROR_FREE_SPACE_INSTALL";

    /**
     * Message 269 follows the layout of 267: {0} system, {1} megabytes needed, {2} directory, {3}
     * megabytes free.
     */
    public static final String ERROR_FREE_SPACE_IMPORT =
        "ERROR_FREE_SPACE_IMPORT";

    /**
     * Message 270: {0} is the update collection that could not be downloaded and {1} the member
     * update that is absent.
     */
    public static final String ERROR_MISSING_MEMBER =
        "ERROR_MISSING_MEMBER";

    /**
     * Message 275: {0} is the managed system that is offline or locked.
     */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED =
        "ERROR_ENDPOINT_OFFLINE_LOCKED";

    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH =
        "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";

    /**
     * Message 277 ends in W and, like 222, is joined from two literals: {0} is the file that
     * cannot be deleted and {1} what must be restarted before deleting it by hand.
     */
    public static final String UNABLE_TO_REMOVE_FILE =
        "UNABLE_TO_REMOVE_FILE";

    public static final String ID_MESSAGE_299 =
        "ID_MESSAGE_299";

    /** Verwaltbare Aktualisierungsfactory **/
    public static final String ManageableUpdateFactory =
        "ManageableUpdateFactory";

    /** Verwaltbare Aktualisierungssammlungsfactory **/
    public static final String ManageableUpdateCollectionFactory =
        "ManageableUpdateCollectionFactory";

    /** Aktualisierung **/
    public static final String UPDATE =
        "UPDATE";

    /** Aktualisierungsgruppe **/
    public static final String UPDATE_GROUP =
        "UPDATE_GROUP";

    /**
     * Maps to a plain label rather than a numbered message; the labels from here down to the
     * restart-type labels contain no placeholders, so getString output can be displayed directly.
     */
    public static final String NOT_AVAILABLE =
        "NOT_AVAILABLE";

    /**
     * Plain label for a profile name; no arguments.
     */
    public static final String PROFILE_NAME =
        "PROFILE_NAME";

    /**
     * Its German text is the same as that of SoftwarePatch_UpdateID_DisplayName_Key and the
     * collection variant, but each sits in its own row, so changing one label leaves the others as
     * they are.
     */
    public static final String UPDATE_ID =
        "UPDATE_ID";

    /**
     * Label for the severity of an update; the individual severity values come from the
     * LABEL_ENUM_SEVERITY_ keys that follow.
     */
    public static final String UPDATE_SEVERITY =
        "UPDATE_SEVERITY";

    /**
     * The five LABEL_ENUM_SEVERITY_ keys run from critical to none and carry the same words as the
     * SoftwarePatch_Severity_ enum keys, except that the last one here maps to the word for none
     * where those map to the word for unspecified.
     */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL =
        "LABEL_ENUM_SEVERITY_CRITICAL";

    /**
     * Shares its text with SoftwarePatch_Severity_High_EnumName_Key and its collection twin, each
     * in a separate row.
     */
    public static final String LABEL_ENUM_SEVERITY_HIGH =
        "LABEL_ENUM_SEVERITY_HIGH";

    /**
     * Shares its text with the medium severity enum keys for patches and collections.
     */
    public static final String LABEL_ENUM_SEVERITY_MEDIUM =
        "LABEL_ENUM_SEVERITY_MEDIUM";

    /**
     * Shares its text with the low severity enum keys for patches and collections.
     */
    public static final String LABEL_ENUM_SEVERITY_LOW =
        "LABEL_ENUM_SEVERITY_LOW";

    /**
     * Maps to the same word as LABEL_RESTART_TYPE_NONE; the two rows are independent, so
     * translating one does not change the other.
     */
    public static final String LABEL_ENUM_SEVERITY_NONE =
        "LABEL_ENUM_SEVERITY_NONE";

  /**
   * The three LABEL_DOWNLOADED_ keys hold the same texts as the SoftwarePatch_Downloaded_ and
   * SoftwarePatchCollection_Downloaded_ enum keys, each pair in its own row.
   */
  public static final String LABEL_DOWNLOADED_YES =
      "LABEL_DOWNLOADED_YES";

  /**
   * The negative download state, a single word with no arguments.
   */
  public static final String LABEL_DOWNLOADED_NO =
      "LABEL_DOWNLOADED_NO";

  /**
   * The external case is the only download-state label longer than one word: it says the update
   * was not downloaded and needs a manual download.
   */
  public static final String LABEL_DOWNLOADED_EXTERNAL =
      "LABEL_DOWNLOADED_EXTERNAL";

    /**
     * The three LABEL_FIX_TYPE_ keys repeat, row for row, the texts of the FixType enum keys for
     * patches and collections.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL =
        "LABEL_FIX_TYPE_INDIVIDUAL";

    /**
     * Same text as the Collection value of the FixType enum keys.
     */
    public static final String LABEL_FIX_TYPE_COLLECTION =
        "LABEL_FIX_TYPE_COLLECTION";

    /**
     * Same text as the InformationOnly value of the FixType enum keys.
     */
    public static final String LABEL_FIX_TYPE_INFO_ONLY =
        "LABEL_FIX_TYPE_INFO_ONLY";

    /**
     * The four factory description keys map to single nouns with no arguments.
     */
    public static final String SoftwareFactory_Description_DisplayValue =
        "SoftwareFactory_Description_DisplayValue";

    /**
     * Maps to the noun for software module.
     */
    public static final String SoftwareModuleFactory_Description_DisplayValue =
        "SoftwareModuleFactory_Description_DisplayValue";

    /**
     * Maps to the same word as the UPDATE label, kept in a separate row.
     */
    public static final String SoftwarePatchFactory_Description_DisplayValue =
        "SoftwarePatchFactory_Description_DisplayValue";

    /**
     * Maps to the noun for update collection, the same word the
     * MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS text uses for {3}.
     */
    public static final String
        SoftwarePatchCollectionFactory_Description_DisplayValue =
        "SoftwarePatchCollectionFactory_Description_DisplayValue";

    /**
     * Start of the per-property display names for a single update; each
     * SoftwarePatch_X_DisplayName_Key has a SoftwarePatchCollection_X_DisplayName_Key twin further
     * down that maps to the same German text in its own row.
     */
    public static final String
        SoftwarePatch_Description_DisplayName_Key =
        "SoftwarePatch_Description_DisplayName_Key";

    /**
     * Label for the display name property; its explanation is held under
     * SoftwarePatch_DisplayName_Description_Key.
     */
    public static final String
        SoftwarePatch_DisplayName_DisplayName_Key =
        "SoftwarePatch_DisplayName_DisplayName_Key";

    /**
     * Maps to the acronym GUID, left untranslated.
     */
    public static final String
        SoftwarePatch_Guid_DisplayName_Key =
        "SoftwarePatch_Guid_DisplayName_Key";

    /**
     * Maps to ID, left untranslated.
     */
    public static final String
        SoftwarePatch_Id_DisplayName_Key =
        "SoftwarePatch_Id_DisplayName_Key";

    /**
     * Label for the locale property.
     */
    public static final String
        SoftwarePatch_Locale_DisplayName_Key =
        "SoftwarePatch_Locale_DisplayName_Key";

    /**
     * Label for the name property; SoftwarePatch_Name_Description_Key describes it as the
     * descriptive name of the update.
     */
    public static final String
        SoftwarePatch_Name_DisplayName_Key =
        "SoftwarePatch_Name_DisplayName_Key";

    /**
     * Maps to the acronym OID, left untranslated.
     */
    public static final String
        SoftwarePatch_OID_DisplayName_Key =
        "SoftwarePatch_OID_DisplayName_Key";

    /**
     * Label for the object type property.
     */
    public static final String
        SoftwarePatch_ObjectType_DisplayName_Key =
        "SoftwarePatch_ObjectType_DisplayName_Key";

    /**
     * Label for the source tokens property.
     */
    public static final String
        SoftwarePatch_SourceTokens_DisplayName_Key =
        "SoftwarePatch_SourceTokens_DisplayName_Key";

    /**
     * Label for the build date; the matching description key says the date comes from the update's
     * descriptor.
     */
    public static final String
        SoftwarePatch_BuildDate_DisplayName_Key =
        "SoftwarePatch_BuildDate_DisplayName_Key";

    /**
     * Label for the build number; its description key also ties the value to the update's
     * descriptor.
     */
    public static final String
        SoftwarePatch_BuildNumber_DisplayName_Key =
        "SoftwarePatch_BuildNumber_DisplayName_Key";

    /**
     * Label for the category property, whose values come from the SoftwarePatch_Category_ enum
     * keys below.
     */
    public static final String
        SoftwarePatch_Category_DisplayName_Key =
        "SoftwarePatch_Category_DisplayName_Key";

    /**
     * Maps to the word for product, not to a literal translation of component name; the
     * description key defines it as the ID of the product being updated.
     */
    public static final String
        SoftwarePatch_ComponentName_DisplayName_Key =
        "SoftwarePatch_ComponentName_DisplayName_Key";

    /**
     * Label for the draft property.
     */
    public static final String
        SoftwarePatch_Draft_DisplayName_Key =
        "SoftwarePatch_Draft_DisplayName_Key";

    /**
     * Label for the identifying number property.
     */
    public static final String
        SoftwarePatch_IdentifyingNumber_DisplayName_Key =
        "SoftwarePatch_IdentifyingNumber_DisplayName_Key";

    /**
     * Label for the package type; its description key gives baseInstall and maintenance as
     * examples, left in English inside the German text.
     */
    public static final String
        SoftwarePatch_PackageType_DisplayName_Key =
        "SoftwarePatch_PackageType_DisplayName_Key";

    /**
     * Label for the release date property.
     */
    public static final String
        SoftwarePatch_ReleaseDate_DisplayName_Key =
        "SoftwarePatch_ReleaseDate_DisplayName_Key";

    /**
     * Label for the software ID; the description key defines it as the ID of the software product
     * the update applies to.
     */
    public static final String
        SoftwarePatch_SoftwareID_DisplayName_Key =
        "SoftwarePatch_SoftwareID_DisplayName_Key";

    /**
     * Label for whether the update can be uninstalled.
     */
    public static final String
        SoftwarePatch_Uninstallable_DisplayName_Key =
        "SoftwarePatch_Uninstallable_DisplayName_Key";

    /**
     * Label for the vendor; the description key defines it as the company that created the update.
     */
    public static final String
        SoftwarePatch_Vendor_DisplayName_Key =
        "SoftwarePatch_Vendor_DisplayName_Key";

    /**
     * Label for the hardware platform the update applies to.
     */
    public static final String
        SoftwarePatch_Platform_DisplayName_Key =
        "SoftwarePatch_Platform_DisplayName_Key";

    /**
     * Maps to Version, the same spelling in German.
     */
    public static final String
        SoftwarePatch_Version_DisplayName_Key =
        "SoftwarePatch_Version_DisplayName_Key";

    /**
     * Label for the coexist property.
     */
    public static final String
        SoftwarePatch_Coexist_DisplayName_Key =
        "SoftwarePatch_Coexist_DisplayName_Key";

    /**
     * Label for the impact statement, described elsewhere as the effect of the update after
     * installation.
     */
    public static final String
        SoftwarePatch_ImpactStatement_DisplayName_Key =
        "SoftwarePatch_ImpactStatement_DisplayName_Key";

    /**
     * Label for the problem record ID property.
     */
    public static final String
        SoftwarePatch_ProblemRecordID_DisplayName_Key =
        "SoftwarePatch_ProblemRecordID_DisplayName_Key";

    /**
     * Label for the provider subtype property.
     */
    public static final String
        SoftwarePatch_ProviderSubType_DisplayName_Key =
        "SoftwarePatch_ProviderSubType_DisplayName_Key";

    /**
     * Label for the provider type, the value that messages 219 and 226 print for an update.
     */
    public static final String
        SoftwarePatch_ProviderType_DisplayName_Key =
        "SoftwarePatch_ProviderType_DisplayName_Key";

    /**
     * Label for restart; RestartType below has its own label, so the two properties are shown
     * under different headings.
     */
    public static final String
        SoftwarePatch_Restart_DisplayName_Key =
        "SoftwarePatch_Restart_DisplayName_Key";

    /**
     * Label for total size; SoftwarePatch_TotalSize_Description_Key states that the size covers
     * all files of the update and is given in bytes.
     */
    public static final String
        SoftwarePatch_TotalSize_DisplayName_Key =
        "SoftwarePatch_TotalSize_DisplayName_Key";

    /**
     * Label for the downloaded property, whose values come from the three Downloaded enum keys
     * that follow.
     */
    public static final String
        SoftwarePatch_Downloaded_DisplayName_Key =
        "SoftwarePatch_Downloaded_DisplayName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_YES.
     */
    public static final String
        SoftwarePatch_Downloaded_Yes_EnumName_Key =
        "SoftwarePatch_Downloaded_Yes_EnumName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_NO.
     */
    public static final String
        SoftwarePatch_Downloaded_No_EnumName_Key =
        "SoftwarePatch_Downloaded_No_EnumName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_EXTERNAL.
     */
    public static final String
        SoftwarePatch_Downloaded_External_EnumName_Key =
        "SoftwarePatch_Downloaded_External_EnumName_Key";

    /**
     * Label for the date on which the update was acquired.
     */
    public static final String
        SoftwarePatch_AcquiredDate_DisplayName_Key =
        "SoftwarePatch_AcquiredDate_DisplayName_Key";

    /**
     * Label for the names of the files belonging to the update.
     */
    public static final String
        SoftwarePatch_Filenames_DisplayName_Key =
        "SoftwarePatch_Filenames_DisplayName_Key";

    /**
     * Label for the superseded property; the same German word appears in message 259 for supersede
     * relationships.
     */
    public static final String
        SoftwarePatch_Superseded_DisplayName_Key =
        "SoftwarePatch_Superseded_DisplayName_Key";

    /**
     * Label for the restart type; the LABEL_RESTART_TYPE_ keys near the end hold texts for six
     * kinds of restart.
     */
    public static final String
        SoftwarePatch_RestartType_DisplayName_Key =
        "SoftwarePatch_RestartType_DisplayName_Key";

    /**
     * Label for severity; it differs from UPDATE_SEVERITY, which adds the word for update.
     */
    public static final String
        SoftwarePatch_Severity_DisplayName_Key =
        "SoftwarePatch_Severity_DisplayName_Key";

    /**
     * Label for status, whose values come from the SoftwarePatch_Status_ enum keys.
     */
    public static final String
        SoftwarePatch_Status_DisplayName_Key =
        "SoftwarePatch_Status_DisplayName_Key";

    /**
     * Same text as UPDATE_ID.
     */
    public static final String
        SoftwarePatch_UpdateID_DisplayName_Key =
        "SoftwarePatch_UpdateID_DisplayName_Key";

    /**
     * Maps to the same word as SoftwarePatch_FixType_DisplayName_Key, so in German the update type
     * and the fix type appear under identical headings.
     */
    public static final String
        SoftwarePatch_UpdateType_DisplayName_Key =
        "SoftwarePatch_UpdateType_DisplayName_Key";

    /**
     * The seven UpdateType enum keys run from Other to CriticalDeltaFixPack, and the collection
     * keys repeat them with identical texts.
     */
    public static final String
        SoftwarePatch_UpdateType_Other_EnumName_Key =
        "SoftwarePatch_UpdateType_Other_EnumName_Key";

    /**
     * Shares its text with the Unknown category enum keys.
     */
    public static final String
        SoftwarePatch_UpdateType_Unknown_EnumName_Key =
        "SoftwarePatch_UpdateType_Unknown_EnumName_Key";

    /**
     * Maps to Fixpack, written as one word.
     */
    public static final String
        SoftwarePatch_UpdateType_FixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_FixPack_EnumName_Key";

    /**
     * Maps to Refresh-Pack, hyphenated.
     */
    public static final String
        SoftwarePatch_UpdateType_RefreshPack_EnumName_Key =
        "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";

    /**
     * Adds the German adjective for critical in front of the FixPack text.
     */
    public static final String
        SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";

    /**
     * Maps to Delta-Fixpack, hyphenated.
     */
    public static final String
        SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";

    /**
     * Combines the critical adjective with the DeltaFixPack text.
     */
    public static final String
        SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";

  /**
   * SoftwareModule, SoftwarePatch and SoftwarePatchCollection each have the same eleven category
   * keys, from Unknown to Instrumentation, with identical German texts held in separate rows.
   */
  public static final String
        SoftwareModule_Category_Unknown_EnumName_Key =
            "SoftwareModule_Category_Unknown_EnumName_Key";

  /**
   * Shares its text with the Other values of the update type and group type enums.
   */
  public static final String
        SoftwareModule_Category_Other_EnumName_Key =
            "SoftwareModule_Category_Other_EnumName_Key";

  /**
   * Maps to the German word for operating system.
   */
  public static final String
        SoftwareModule_Category_OperatingSystem_EnumName_Key =
            "SoftwareModule_Category_OperatingSystem_EnumName_Key";

  /**
   * Maps to the German word for application.
   */
  public static final String
        SoftwareModule_Category_Application_EnumName_Key =
            "SoftwareModule_Category_Application_EnumName_Key";

  /**
   * Maps to Middleware, unchanged.
   */
  public static final String
        SoftwareModule_Category_Middleware_EnumName_Key =
            "SoftwareModule_Category_Middleware_EnumName_Key";

  /**
   * Maps to the German word for configuration.
   */
  public static final String
        SoftwareModule_Category_Configuration_EnumName_Key =
            "SoftwareModule_Category_Configuration_EnumName_Key";

  /**
   * Maps to the German word for diagnosis.
   */
  public static final String
        SoftwareModule_Category_Diagnostic_EnumName_Key =
            "SoftwareModule_Category_Diagnostic_EnumName_Key";

  /**
   * Maps to Firmware, unchanged.
   */
  public static final String
        SoftwareModule_Category_Firmware_EnumName_Key =
            "SoftwareModule_Category_Firmware_EnumName_Key";

  /**
   * Maps to BIOS, unchanged.
   */
  public static final String
        SoftwareModule_Category_BIOS_EnumName_Key =
            "SoftwareModule_Category_BIOS_EnumName_Key";

  /**
   * Maps to the German word for driver.
   */
  public static final String
        SoftwareModule_Category_Driver_EnumName_Key =
            "SoftwareModule_Category_Driver_EnumName_Key";

  /**
   * Maps to the German word for instrumentation, the last of the eleven category values.
   */
  public static final String
        SoftwareModule_Category_Instrumentation_EnumName_Key =
            "SoftwareModule_Category_Instrumentation_EnumName_Key";

    /**
     * The patch category values repeat the eleven SoftwareModule category texts in the same order.
     */
    public static final String
        SoftwarePatch_Category_Unknown_EnumName_Key =
            "SoftwarePatch_Category_Unknown_EnumName_Key";

    /**
     * Same text as SoftwareModule_Category_Other_EnumName_Key.
     */
    public static final String
        SoftwarePatch_Category_Other_EnumName_Key =
            "SoftwarePatch_Category_Other_EnumName_Key";

    /**
     * Same text as the SoftwareModule operating system value.
     */
    public static final String
        SoftwarePatch_Category_OperatingSystem_EnumName_Key =
            "SoftwarePatch_Category_OperatingSystem_EnumName_Key";

    /**
     * Same text as the SoftwareModule application value.
     */
    public static final String
        SoftwarePatch_Category_Application_EnumName_Key =
            "SoftwarePatch_Category_Application_EnumName_Key";

    /**
     * Same text as the SoftwareModule middleware value.
     */
    public static final String
        SoftwarePatch_Category_Middleware_EnumName_Key =
            "SoftwarePatch_Category_Middleware_EnumName_Key";

    /**
     * Same text as the SoftwareModule configuration value.
     */
    public static final String
        SoftwarePatch_Category_Configuration_EnumName_Key =
            "SoftwarePatch_Category_Configuration_EnumName_Key";

    /**
     * Same text as the SoftwareModule diagnostic value.
     */
    public static final String
        SoftwarePatch_Category_Diagnostic_EnumName_Key =
            "SoftwarePatch_Category_Diagnostic_EnumName_Key";

    /**
     * Same text as the SoftwareModule firmware value.
     */
    public static final String
        SoftwarePatch_Category_Firmware_EnumName_Key =
            "SoftwarePatch_Category_Firmware_EnumName_Key";

    /**
     * Same text as the SoftwareModule BIOS value.
     */
    public static final String
        SoftwarePatch_Category_BIOS_EnumName_Key =
            "SoftwarePatch_Category_BIOS_EnumName_Key";

    /**
     * Same text as the SoftwareModule driver value.
     */
    public static final String
        SoftwarePatch_Category_Driver_EnumName_Key =
            "SoftwarePatch_Category_Driver_EnumName_Key";

    /**
     * Same text as the SoftwareModule instrumentation value.
     */
    public static final String
        SoftwarePatch_Category_Instrumentation_EnumName_Key =
            "SoftwarePatch_Category_Instrumentation_EnumName_Key";

    /**
     * The five severity values run from Critical to Unspecified; the first four match the
     * LABEL_ENUM_SEVERITY_ texts.
     */
    public static final String
        SoftwarePatch_Severity_Critical_EnumName_Key =
            "SoftwarePatch_Severity_Critical_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_HIGH.
     */
    public static final String
        SoftwarePatch_Severity_High_EnumName_Key =
            "SoftwarePatch_Severity_High_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_MEDIUM.
     */
    public static final String
        SoftwarePatch_Severity_Medium_EnumName_Key =
            "SoftwarePatch_Severity_Medium_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_LOW.
     */
    public static final String
        SoftwarePatch_Severity_Low_EnumName_Key =
            "SoftwarePatch_Severity_Low_EnumName_Key";

    /**
     * Maps to the word for unspecified rather than the word for none that LABEL_ENUM_SEVERITY_NONE
     * uses.
     */
    public static final String
        SoftwarePatch_Severity_Unspecified_EnumName_Key =
            "SoftwarePatch_Severity_Unspecified_EnumName_Key";

    /**
     * The three status values are not approved, approved and discontinued; the first is the second
     * with a negating word in front.
     */
    public static final String
        SoftwarePatch_Status_NotApproved_EnumName_Key =
            "SoftwarePatch_Status_NotApproved_EnumName_Key";

    /**
     * Maps to the German word for approved.
     */
    public static final String
        SoftwarePatch_Status_Approved_EnumName_Key =
            "SoftwarePatch_Status_Approved_EnumName_Key";

    /**
     * Maps to the German word for discontinued.
     */
    public static final String
        SoftwarePatch_Status_Discontinued_EnumName_Key =
            "SoftwarePatch_Status_Discontinued_EnumName_Key";

    /**
     * Maps to the same heading as SoftwarePatch_UpdateType_DisplayName_Key, so the two properties
     * cannot be told apart by label alone in this locale.
     */
    public static final String
        SoftwarePatch_FixType_DisplayName_Key =
        "SoftwarePatch_FixType_DisplayName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_INDIVIDUAL.
     */
    public static final String
        SoftwarePatch_FixType_Individual_EnumName_Key =
            "SoftwarePatch_FixType_Individual_EnumName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_COLLECTION.
     */
    public static final String
        SoftwarePatch_FixType_Collection_EnumName_Key =
            "SoftwarePatch_FixType_Collection_EnumName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_INFO_ONLY.
     */
    public static final String
        SoftwarePatch_FixType_InformationOnly_EnumName_Key =
            "SoftwarePatch_FixType_InformationOnly_EnumName_Key";

    /**
     * Start of the collection property labels; each repeats the text of the SoftwarePatch key with
     * the same property name, so a wording change meant for both has to be made in both rows.
     */
    public static final String
        SoftwarePatchCollection_Description_DisplayName_Key =
        "SoftwarePatchCollection_Description_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_DisplayName_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_DisplayName_DisplayName_Key =
        "SoftwarePatchCollection_DisplayName_DisplayName_Key";

    /**
     * Maps to GUID, left untranslated.
     */
    public static final String
        SoftwarePatchCollection_Guid_DisplayName_Key =
        "SoftwarePatchCollection_Guid_DisplayName_Key";

    /**
     * Maps to ID, left untranslated.
     */
    public static final String
        SoftwarePatchCollection_Id_DisplayName_Key =
        "SoftwarePatchCollection_Id_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Locale_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Locale_DisplayName_Key =
        "SoftwarePatchCollection_Locale_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Name_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Name_DisplayName_Key =
        "SoftwarePatchCollection_Name_DisplayName_Key";

    /**
     * Maps to OID, left untranslated.
     */
    public static final String
        SoftwarePatchCollection_OID_DisplayName_Key =
        "SoftwarePatchCollection_OID_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_ObjectType_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_ObjectType_DisplayName_Key =
        "SoftwarePatchCollection_ObjectType_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_SourceTokens_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_SourceTokens_DisplayName_Key =
        "SoftwarePatchCollection_SourceTokens_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_BuildDate_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_BuildDate_DisplayName_Key =
        "SoftwarePatchCollection_BuildDate_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_BuildNumber_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_BuildNumber_DisplayName_Key =
        "SoftwarePatchCollection_BuildNumber_DisplayName_Key";

    /**
     * Label for the collection's category, whose values come from the
     * SoftwarePatchCollection_Category_ enum keys.
     */
    public static final String
        SoftwarePatchCollection_Category_DisplayName_Key =
        "SoftwarePatchCollection_Category_DisplayName_Key";

    /**
     * Maps to the word for product, as the patch version does.
     */
    public static final String
        SoftwarePatchCollection_ComponentName_DisplayName_Key =
        "SoftwarePatchCollection_ComponentName_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Draft_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Draft_DisplayName_Key =
        "SoftwarePatchCollection_Draft_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_IdentifyingNumber_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key =
        "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_PackageType_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_PackageType_DisplayName_Key =
        "SoftwarePatchCollection_PackageType_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_ReleaseDate_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_ReleaseDate_DisplayName_Key =
        "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_SoftwareID_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_SoftwareID_DisplayName_Key =
        "SoftwarePatchCollection_SoftwareID_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Uninstallable_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Uninstallable_DisplayName_Key =
        "SoftwarePatchCollection_Uninstallable_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Vendor_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Vendor_DisplayName_Key =
        "SoftwarePatchCollection_Vendor_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Platform_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Platform_DisplayName_Key =
        "SoftwarePatchCollection_Platform_DisplayName_Key";

    /**
     * Maps to Version, unchanged.
     */
    public static final String
        SoftwarePatchCollection_Version_DisplayName_Key =
        "SoftwarePatchCollection_Version_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Coexist_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Coexist_DisplayName_Key =
        "SoftwarePatchCollection_Coexist_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_ImpactStatement_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_ImpactStatement_DisplayName_Key =
        "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_ProblemRecordID_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_ProblemRecordID_DisplayName_Key =
        "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_ProviderSubType_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_ProviderSubType_DisplayName_Key =
        "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";

    /**
     * Label for the collection's provider type, the value that message 219 prints as {2}.
     */
    public static final String
        SoftwarePatchCollection_ProviderType_DisplayName_Key =
        "SoftwarePatchCollection_ProviderType_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Restart_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Restart_DisplayName_Key =
        "SoftwarePatchCollection_Restart_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_TotalSize_DisplayName_Key; its description key also states the
     * size in bytes.
     */
    public static final String
        SoftwarePatchCollection_TotalSize_DisplayName_Key =
        "SoftwarePatchCollection_TotalSize_DisplayName_Key";

    /**
     * Label for the collection's downloaded property, followed by its three enum values.
     */
    public static final String
        SoftwarePatchCollection_Downloaded_DisplayName_Key =
        "SoftwarePatchCollection_Downloaded_DisplayName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_YES.
     */
    public static final String
        SoftwarePatchCollection_Downloaded_Yes_EnumName_Key =
        "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_NO.
     */
    public static final String
        SoftwarePatchCollection_Downloaded_No_EnumName_Key =
        "SoftwarePatchCollection_Downloaded_No_EnumName_Key";

    /**
     * Same text as LABEL_DOWNLOADED_EXTERNAL.
     */
    public static final String
        SoftwarePatchCollection_Downloaded_External_EnumName_Key =
        "SoftwarePatchCollection_Downloaded_External_EnumName_Key";

    /**
     * Same text as SoftwarePatch_AcquiredDate_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_AcquiredDate_DisplayName_Key =
        "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Filenames_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Filenames_DisplayName_Key =
        "SoftwarePatchCollection_Filenames_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Superseded_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Superseded_DisplayName_Key =
        "SoftwarePatchCollection_Superseded_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_RestartType_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_RestartType_DisplayName_Key =
        "SoftwarePatchCollection_RestartType_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Severity_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Severity_DisplayName_Key =
        "SoftwarePatchCollection_Severity_DisplayName_Key";

    /**
     * Same text as SoftwarePatch_Status_DisplayName_Key.
     */
    public static final String
        SoftwarePatchCollection_Status_DisplayName_Key =
        "SoftwarePatchCollection_Status_DisplayName_Key";

    /**
     * Same text as UPDATE_ID and the patch update ID label.
     */
    public static final String
        SoftwarePatchCollection_UpdateID_DisplayName_Key =
        "SoftwarePatchCollection_UpdateID_DisplayName_Key";

    /**
     * Maps to the same heading as SoftwarePatchCollection_FixType_DisplayName_Key, as on the patch
     * side.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_DisplayName_Key =
        "SoftwarePatchCollection_UpdateType_DisplayName_Key";

    /**
     * Same heading as the collection's update type label.
     */
    public static final String
        SoftwarePatchCollection_FixType_DisplayName_Key =
        "SoftwarePatchCollection_FixType_DisplayName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_INDIVIDUAL.
     */
    public static final String
        SoftwarePatchCollection_FixType_Individual_EnumName_Key =
            "SoftwarePatchCollection_FixType_Individual_EnumName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_COLLECTION.
     */
    public static final String
        SoftwarePatchCollection_FixType_Collection_EnumName_Key =
            "SoftwarePatchCollection_FixType_Collection_EnumName_Key";

    /**
     * Same text as LABEL_FIX_TYPE_INFO_ONLY.
     */
    public static final String
        SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key =
            "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";

    /**
     * Label for the group type, a property the SoftwarePatch keys do not have; its two values
     * follow near the end of the enum keys.
     */
    public static final String
        SoftwarePatchCollection_GroupType_DisplayName_Key =
        "SoftwarePatchCollection_GroupType_DisplayName_Key";

    /**
     * The collection's seven update type values repeat the SoftwarePatch_UpdateType_ texts in
     * their own rows.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_Other_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";

    /**
     * Same text as the patch Unknown update type.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";

    /**
     * Same text as the patch FixPack value.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";

    /**
     * Same text as the patch RefreshPack value.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";

    /**
     * Same text as the patch CriticalFixPack value.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";

    /**
     * Same text as the patch DeltaFixPack value.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";

    /**
     * Same text as the patch CriticalDeltaFixPack value.
     */
    public static final String
        SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key =
            "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";

    /**
     * The collection's eleven category values repeat the SoftwarePatch_Category_ texts in the same
     * order.
     */
    public static final String
        SoftwarePatchCollection_Category_Unknown_EnumName_Key =
            "SoftwarePatchCollection_Category_Unknown_EnumName_Key";

    /**
     * Same text as the patch Other category.
     */
    public static final String
        SoftwarePatchCollection_Category_Other_EnumName_Key =
            "SoftwarePatchCollection_Category_Other_EnumName_Key";

    /**
     * Same text as the patch operating system category.
     */
    public static final String
        SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key =
            "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";

    /**
     * Same text as the patch application category.
     */
    public static final String
        SoftwarePatchCollection_Category_Application_EnumName_Key =
            "SoftwarePatchCollection_Category_Application_EnumName_Key";

    /**
     * Same text as the patch middleware category.
     */
    public static final String
        SoftwarePatchCollection_Category_Middleware_EnumName_Key =
            "SoftwarePatchCollection_Category_Middleware_EnumName_Key";

    /**
     * Same text as the patch configuration category.
     */
    public static final String
        SoftwarePatchCollection_Category_Configuration_EnumName_Key =
            "SoftwarePatchCollection_Category_Configuration_EnumName_Key";

    /**
     * Same text as the patch diagnostic category.
     */
    public static final String
        SoftwarePatchCollection_Category_Diagnostic_EnumName_Key =
            "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";

  /**
   * Same text as the patch firmware category.
   */
  public static final String
          SoftwarePatchCollection_Category_Firmware_EnumName_Key =
              "SoftwarePatchCollection_Category_Firmware_EnumName_Key";

  /**
   * Same text as the patch BIOS category.
   */
  public static final String
          SoftwarePatchCollection_Category_BIOS_EnumName_Key =
              "SoftwarePatchCollection_Category_BIOS_EnumName_Key";

  /**
   * Same text as the patch driver category.
   */
  public static final String
          SoftwarePatchCollection_Category_Driver_EnumName_Key =
              "SoftwarePatchCollection_Category_Driver_EnumName_Key";

  /**
   * Same text as the patch instrumentation category.
   */
  public static final String
          SoftwarePatchCollection_Category_Instrumentation_EnumName_Key =
              "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";

    /**
     * The collection's five severity values match the SoftwarePatch_Severity_ texts.
     */
    public static final String
        SoftwarePatchCollection_Severity_Critical_EnumName_Key =
            "SoftwarePatchCollection_Severity_Critical_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_HIGH.
     */
    public static final String
        SoftwarePatchCollection_Severity_High_EnumName_Key =
            "SoftwarePatchCollection_Severity_High_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_MEDIUM.
     */
    public static final String
        SoftwarePatchCollection_Severity_Medium_EnumName_Key =
            "SoftwarePatchCollection_Severity_Medium_EnumName_Key";

    /**
     * Same text as LABEL_ENUM_SEVERITY_LOW.
     */
    public static final String
        SoftwarePatchCollection_Severity_Low_EnumName_Key =
            "SoftwarePatchCollection_Severity_Low_EnumName_Key";

    /**
     * Maps to the word for unspecified, like the patch value.
     */
    public static final String
        SoftwarePatchCollection_Severity_Unspecified_EnumName_Key =
            "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";

    /**
     * The collection's three status values match the SoftwarePatch_Status_ texts.
     */
    public static final String
        SoftwarePatchCollection_Status_NotApproved_EnumName_Key =
            "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";

    /**
     * Same text as the patch approved status.
     */
    public static final String
        SoftwarePatchCollection_Status_Approved_EnumName_Key =
            "SoftwarePatchCollection_Status_Approved_EnumName_Key";

    /**
     * Same text as the patch discontinued status.
     */
    public static final String
        SoftwarePatchCollection_Status_Discontinued_EnumName_Key =
            "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";

    /**
     * One of the two group type values; it shares its text with the Other category and update type
     * values.
     */
    public static final String
        SoftwarePatchCollection_GroupType_Other_EnumName_Key =
            "SoftwarePatchCollection_GroupType_Other_EnumName_Key";

    /**
     * The second group type value, sharing its text with the Unknown values elsewhere.
     */
    public static final String
        SoftwarePatchCollection_GroupType_Unknown_EnumName_Key =
            "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";

    /**
     * Start of the longer property descriptions for a single update; each is a full German
     * sentence with no placeholders, and the collection keys below repeat them word for word.
     */
    public static final String
        SoftwarePatch_PackageType_Description_Key =
        "SoftwarePatch_PackageType_Description_Key";

    /**
     * Describes the effect of the update after installation.
     */
    public static final String
        SoftwarePatch_ImpactStatement_Description_Key =
        "SoftwarePatch_ImpactStatement_Description_Key";

    /**
     * States that the category is the update type defined by the vendor.
     */
    public static final String
        SoftwarePatch_Category_Description_Key =
        "SoftwarePatch_Category_Description_Key";

    /**
     * Describes the name as the descriptive name of the update.
     */
    public static final String
        SoftwarePatch_Name_Description_Key =
        "SoftwarePatch_Name_Description_Key";

    /**
     * Describes the display name as the displayable name of the update.
     */
    public static final String
        SoftwarePatch_DisplayName_Description_Key =
        "SoftwarePatch_DisplayName_Description_Key";

    /**
     * States that the update ID is unique among all updates of the same provider type, so an ID
     * alone does not identify an update without its provider type, which is why message 226 prints
     * both.
     */
    public static final String
        SoftwarePatch_UpdateID_Description_Key =
        "SoftwarePatch_UpdateID_Description_Key";

    /**
     * Describes the description property as optional.
     */
    public static final String
        SoftwarePatch_Description_Description_Key =
        "SoftwarePatch_Description_Description_Key";

    /**
     * States that the version does not apply to program fixes or temporary program fixes.
     */
    public static final String
        SoftwarePatch_Version_Description_Key =
        "SoftwarePatch_Version_Description_Key";

    /**
     * States that the severity expresses how important the update is.
     */
    public static final String
        SoftwarePatch_Severity_Description_Key =
        "SoftwarePatch_Severity_Description_Key";

    /**
     * Defines the component name as the ID of the product being updated.
     */
    public static final String
        SoftwarePatch_ComponentName_Description_Key =
        "SoftwarePatch_ComponentName_Description_Key";

    /**
     * Defines the vendor as the company that created the update.
     */
    public static final String
        SoftwarePatch_Vendor_Description_Key =
        "SoftwarePatch_Vendor_Description_Key";

    /**
     * Defines the platform as the hardware platform the update applies to.
     */
    public static final String
        SoftwarePatch_Platform_Description_Key =
        "SoftwarePatch_Platform_Description_Key";

    /**
     * Describes restart as the kind of restart needed after installing the update.
     */
    public static final String
        SoftwarePatch_Restart_Description_Key =
        "SoftwarePatch_Restart_Description_Key";

    /**
     * States that the build date is taken from the update's descriptor.
     */
    public static final String
        SoftwarePatch_BuildDate_Description_Key =
        "SoftwarePatch_BuildDate_Description_Key";

    /**
     * States that the total size covers all files of the update and is given in bytes, so a value
     * of 2048 means two kilobytes of files in total.
     */
    public static final String
        SoftwarePatch_TotalSize_Description_Key =
        "SoftwarePatch_TotalSize_Description_Key";

    /**
     * States that downloaded tells whether all installable files of the update have been
     * downloaded.
     */
    public static final String
        SoftwarePatch_Downloaded_Description_Key =
        "SoftwarePatch_Downloaded_Description_Key";

    /**
     * Describes the acquired date as the date the update was downloaded.
     */
    public static final String
        SoftwarePatch_AcquiredDate_Description_Key =
        "SoftwarePatch_AcquiredDate_Description_Key";

    /**
     * Describes the file names as the names of the files belonging to the update.
     */
    public static final String
        SoftwarePatch_Filenames_Description_Key =
        "SoftwarePatch_Filenames_Description_Key";

    /**
     * States that superseded tells whether another update has superseded this one.
     */
    public static final String
        SoftwarePatch_Superseded_Description_Key =
        "SoftwarePatch_Superseded_Description_Key";

    /**
     * Describes the subcategory as an optional, vendor-defined further classification within a
     * category.
     */
    public static final String
        SoftwarePatch_SubCategory_Description_Key =
        "SoftwarePatch_SubCategory_Description_Key";

    /**
     * States that the build number is taken from the update's descriptor.
     */
    public static final String
        SoftwarePatch_BuildNumber_Description_Key =
        "SoftwarePatch_BuildNumber_Description_Key";

    /**
     * States whether the update can be uninstalled.
     */
    public static final String
        SoftwarePatch_Uninstallable_Description_Key =
        "SoftwarePatch_Uninstallable_Description_Key";

    /**
     * Defines the software ID as the ID of the software product the update applies to.
     */
    public static final String
        SoftwarePatch_SoftwareID_Description_Key =
        "SoftwarePatch_SoftwareID_Description_Key";

    /**
     * Describes restart type as the kind of restart needed when installing the update, close in
     * meaning to the restart description above.
     */
    public static final String
        SoftwarePatch_RestartType_Description_Key =
        "SoftwarePatch_RestartType_Description_Key";

    /**
     * States whether the fix is a single update, a collection of updates or an information-only
     * update, matching the three FixType enum values.
     */
    public static final String
        SoftwarePatch_FixType_Description_Key =
        "SoftwarePatch_FixType_Description_Key";

    /**
     * Start of the collection descriptions; each text equals that of the SoftwarePatch description
     * key with the same property name.
     */
    public static final String
        SoftwarePatchCollection_PackageType_Description_Key =
        "SoftwarePatchCollection_PackageType_Description_Key";

    /**
     * Same text as SoftwarePatch_ImpactStatement_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_ImpactStatement_Description_Key =
        "SoftwarePatchCollection_ImpactStatement_Description_Key";

    /**
     * Same text as SoftwarePatch_Category_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Category_Description_Key =
        "SoftwarePatchCollection_Category_Description_Key";

    /**
     * Same text as SoftwarePatch_Name_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Name_Description_Key =
        "SoftwarePatchCollection_Name_Description_Key";

    /**
     * Same text as SoftwarePatch_DisplayName_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_DisplayName_Description_Key =
        "SoftwarePatchCollection_DisplayName_Description_Key";

    /**
     * Same text as the patch update ID description, including the rule that the ID is unique only
     * within one provider type.
     */
    public static final String
        SoftwarePatchCollection_UpdateID_Description_Key =
        "SoftwarePatchCollection_UpdateID_Description_Key";

    /**
     * Same text as SoftwarePatch_Description_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Description_Description_Key =
        "SoftwarePatchCollection_Description_Description_Key";

    /**
     * Same text as SoftwarePatch_Version_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Version_Description_Key =
        "SoftwarePatchCollection_Version_Description_Key";

    /**
     * Same text as SoftwarePatch_Severity_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Severity_Description_Key =
        "SoftwarePatchCollection_Severity_Description_Key";

    /**
     * Same text as SoftwarePatch_ComponentName_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_ComponentName_Description_Key =
        "SoftwarePatchCollection_ComponentName_Description_Key";

    /**
     * Same text as SoftwarePatch_Vendor_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Vendor_Description_Key =
        "SoftwarePatchCollection_Vendor_Description_Key";

    /**
     * Same text as SoftwarePatch_Platform_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Platform_Description_Key =
        "SoftwarePatchCollection_Platform_Description_Key";

    /**
     * Same text as SoftwarePatch_Restart_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Restart_Description_Key =
        "SoftwarePatchCollection_Restart_Description_Key";

    /**
     * Same text as SoftwarePatch_BuildDate_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_BuildDate_Description_Key =
        "SoftwarePatchCollection_BuildDate_Description_Key";

    /**
     * Same text as the patch total size description, also in bytes.
     */
    public static final String
        SoftwarePatchCollection_TotalSize_Description_Key =
        "SoftwarePatchCollection_TotalSize_Description_Key";

    /**
     * Same text as SoftwarePatch_Downloaded_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Downloaded_Description_Key =
        "SoftwarePatchCollection_Downloaded_Description_Key";

    /**
     * Same text as SoftwarePatch_AcquiredDate_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_AcquiredDate_Description_Key =
        "SoftwarePatchCollection_AcquiredDate_Description_Key";

    /**
     * Same text as SoftwarePatch_Filenames_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Filenames_Description_Key =
        "SoftwarePatchCollection_Filenames_Description_Key";

    /**
     * Same text as SoftwarePatch_Superseded_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Superseded_Description_Key =
        "SoftwarePatchCollection_Superseded_Description_Key";

    /**
     * Same text as SoftwarePatch_SubCategory_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_SubCategory_Description_Key =
        "SoftwarePatchCollection_SubCategory_Description_Key";

    /**
     * Same text as SoftwarePatch_BuildNumber_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_BuildNumber_Description_Key =
        "SoftwarePatchCollection_BuildNumber_Description_Key";

    /**
     * Same text as SoftwarePatch_Uninstallable_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_Uninstallable_Description_Key =
        "SoftwarePatchCollection_Uninstallable_Description_Key";

    /**
     * Same text as SoftwarePatch_SoftwareID_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_SoftwareID_Description_Key =
        "SoftwarePatchCollection_SoftwareID_Description_Key";

    /**
     * Same text as SoftwarePatch_RestartType_Description_Key.
     */
    public static final String
        SoftwarePatchCollection_RestartType_Description_Key =
        "SoftwarePatchCollection_RestartType_Description_Key";

    /**
     * Same text as SoftwarePatch_FixType_Description_Key, the last of the description keys.
     */
    public static final String
        SoftwarePatchCollection_FixType_Description_Key =
        "SoftwarePatchCollection_FixType_Description_Key";

    /**
     * The six LABEL_RESTART_TYPE_ texts are short phrases with no placeholders; this one says to
     * restart right after installing the update.
     */
    public static final String LABEL_RESTART_TYPE_IMMEDIATE =
        "LABEL_RESTART_TYPE_IMMEDIATE";

    /**
     * Says to restart only after all updates have been installed.
     */
    public static final String LABEL_RESTART_TYPE_DEFERRED =
        "LABEL_RESTART_TYPE_DEFERRED";

    /**
     * Says that a restart takes place.
     */
    public static final String LABEL_RESTART_TYPE_OCCURS =
        "LABEL_RESTART_TYPE_OCCURS";

    /**
     * Says that a logoff is required.
     */
    public static final String LABEL_RESTART_TYPE_LOGOFF =
        "LABEL_RESTART_TYPE_LOGOFF";

    /**
     * The unknown case maps to a phrase telling the reader to see the readme file, not to the word
     * for unknown used by the enum keys.
     */
    public static final String LABEL_RESTART_TYPE_UNKNOWN =
        "LABEL_RESTART_TYPE_UNKNOWN";

    /**
     * Maps to the same word as LABEL_ENUM_SEVERITY_NONE, in its own row.
     */
    public static final String LABEL_RESTART_TYPE_NONE =
        "LABEL_RESTART_TYPE_NONE";

    /**
     * Messages 560 to 576 each begin with the same clause saying the update compliance task was
     * started and end with the trigger; this one, 560, names a finished import and takes no
     * arguments.
     */
    public static final String CMP_REASON_IMPORT_COMPLETE =
        "CMP_REASON_IMPORT_COMPLETE";

    /**
     * Message 561 names a finished update check task as the trigger; no arguments.
     */
    public static final String CMP_REASON_ACQUISITION_COMPLETE =
        "CMP_REASON_ACQUISITION_COMPLETE";

    /**
     * Message 562 names a finished discovery as the trigger; no arguments.
     */
    public static final String CMP_REASON_DISCOVERY_COMPLETE =
        "CMP_REASON_DISCOVERY_COMPLETE";

    /**
     * Message 563 names a finished inventory discovery as the trigger; no arguments.
     */
    public static final String CMP_REASON_EXTDISC_COMPLETE =
        "CMP_REASON_EXTDISC_COMPLETE";

    /**
     * Message 564: {0} is the update group whose compliance policies changed.
     */
    public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED =
        "CMP_REASON_UPGROUP_CHECKS_CHANGED";

    /**
     * Message 565: {0} is the system whose compliance policies changed.
     */
    public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED =
        "CMP_REASON_SYSTEM_CHECKS_CHANGED";

    /**
     * Message 566: {0} is the system group whose compliance policies changed.
     */
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED =
        "CMP_REASON_SYSGROUP_CHECKS_CHANGED";

    /**
     * Message 567: {0} is the system group whose membership changed.
     */
    public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED =
        "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";

    /**
     * Message 568: {0} is the update group whose membership changed.
     */
    public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED =
        "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";

    /**
     * Message 569: {0} is the system group that was created.
     */
    public static final String CMP_REASON_SYSGROUP_CREATED =
        "CMP_REASON_SYSGROUP_CREATED";

    /**
     * Message 570: {0} is the update group that was created.
     */
    public static final String CMP_REASON_UPGROUP_CREATED =
        "CMP_REASON_UPGROUP_CREATED";

    /**
     * Message 571 takes no arguments; its text says one or more updates were deleted, without
     * naming them.
     */
    public static final String CMP_REASON_UPDATE_DELETED =
        "CMP_REASON_UPDATE_DELETED";

    /**
     * Message 576: {0} is the command whose issue started the compliance task.
     */
    public static final String CMP_REASON_CMD_RUNCOMP =
        "CMP_REASON_CMD_RUNCOMP";

    /**
     * Message 789: {0} is the system whose agent could not be reached; the text asks for the agent
     * to be restarted and the connection checked.
     */
    public static final String UNABLE_TO_GET_WS_ON_ENDPOINT =
        "UNABLE_TO_GET_WS_ON_ENDPOINT";

    /**
     * Message 921: {0} is the system to which a remote session connection could not be made.
     */
    public static final String ID_MESSAGE_CONNECT_ERROR=
        "ID_MESSAGE_CONNECT_ERROR" ;

    /**
     * Message 922: {0} is the system where a communication error occurred; the long text describes
     * a user account control setting on the target as a likely cause and advises re-enabling it
     * afterwards.
     */
    public static final String ID_MESSAGE_COMMUNICATION_ERROR=
        "ID_MESSAGE_COMMUNICATION_ERROR" ;

    /**
     * Name text for the manual restart status entry; no placeholders.
     */
    public static final String RESTART_ENDPOINT_STATUS_NAME =
        "RESTART_ENDPOINT_STATUS_NAME" ;

    /**
     * The description is joined from four literals; each of the first three ends with a space, so
     * the result reads as one paragraph saying the system must be restarted by hand and that the
     * message is not removed automatically.
     */
    public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION =
        "RESTART_ENDPOINT_STATUS_DESCRIPTION" ;

    /**
     * Category text for the restart status entry; it maps to the plural noun for updates.
     */
    public static final String RESTART_ENDPOINT_STATUS_CATEGORY =
        "RESTART_ENDPOINT_STATUS_CATEGORY" ;

    /**
     * Message 981 ends in I; {0} is the update whose installation has started.
     */
    public static final String INSTALL_HANDLER_STARTED =
      "INSTALL_HANDLER_STARTED";

    /**
     * Message 982 takes {0} as the update and {1} as the percentage, followed by a space and a
     * literal percent sign. With ("u1", 50) the text says installation of "u1" is 50 % complete; a
     * Number argument is formatted with German digit grouping, which has no effect from 0 to 100.
     */
    public static final String INSTALL_HANDLER_IN_PROGRESS =
      "INSTALL_HANDLER_IN_PROGRESS";

    /**
     * Message 983 ends in I; {0} is the update whose installation is complete, closing the
     * sequence begun by 981 and 982.
     */
    public static final String INSTALL_HANDLER_COMPLETE =
      "INSTALL_HANDLER_COMPLETE";

    /**
     * Called by ListResourceBundle when it first needs a lookup; the superclass copies the rows
     * into its own map, so later getString calls read that map rather than calling this method
     * again.
     */
    public Object [][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, text} pairs: element 0 is a key constant and element 1 the German String. The
     * standard ListResourceBundle throws NullPointerException for a null key or value while
     * building its map, and a key listed twice keeps the later row's text. The key constants are
     * compile-time constant Strings, so other classes compile their values in; changing a value
     * without recompiling those callers makes their lookups miss. Non-ASCII letters are written as
     * Unicode escapes, which the compiler turns into the real characters, so the source stays
     * ASCII.
     */
    private static final Object[][] contents = {
        { ID_MESSAGE_201 ,
          "ATKUPD201E Ein interner Fehler ist aufgetreten. Der Service \"{0}\" zum Abschlie\u00dfen der Operation kann nicht gefunden werden. Stellen Sie sicher, dass das Paket zum Export des Service aktiv ist, und wiederholen Sie die Operation."
        },
        { ID_MESSAGE_202 ,
          "ATKUPD202E Beim Lesen von gespeicherten Werten aus dem permanenten Speicher ist ein Fehler aufgetreten. Dieser Fehler kann auf ein Problem beim Zugriff auf Dateien im Stamm-/Datenverzeichnis hindeuten. Das Stammverzeichnis ist das Installationsverzeichnis des Management-Servers. \u00dcberpr\u00fcfen Sie, ob das Verzeichnis zug\u00e4nglich ist, und wiederholen Sie die Operation."
        },
        { ID_MESSAGE_203 ,
          "ATKUPD203E Beim Speichern von Informationen im permanenten Speicher ist ein Fehler aufgetreten. Dieser Fehler kann auf ein Problem beim Zugriff auf Dateien im Stamm-/Datenverzeichnis hindeuten. Das Stammverzeichnis ist das Installationsverzeichnis des Management-Servers. \u00dcberpr\u00fcfen Sie, ob das Verzeichnis zug\u00e4nglich ist, und wiederholen Sie die Operation."
        },
        { ERROR_GET_RESOURCE,
          "ATKUPD204E Beim Versuch, die Ressource mit der GUID \"{0}\" aus der Datenbank abzurufen, ist ein Fehler aufgetreten. Pr\u00fcfen Sie, ob die Ressource vorhanden ist, und wiederholen Sie die Operation."
        },
        { EXC_RESOURCE_CACHING,
          "ATKUPD206E Beim Versuch, Ressourcen aus der Datenbank abzurufen, ist ein Fehler aufgetreten. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { ERROR_MULTIPLE_RESOURCES_FOUND,
          "ATKUPD208E Es wurde mehr als eine Ressource gefunden, obwohl nur eine Ressource erwartet wurde. Das k\u00f6nnte auf ein tempor\u00e4res Problem mit der Datenbank hinweisen. Wiederholen Sie die Operation."
        },
        { ERROR_GET_PLUGIN_PATH ,
          "ATKUPD209E Der Pfad f\u00fcr das folgende Plug-in konnte nicht ermittelt werden: \"{0}\". Stellen Sie sicher, dass das Plug-in aufgel\u00f6st und aktiv ist. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { ERROR_GET_ME ,
          "ATKUPD210E Beim Anfordern der verwalteten Ressource mit der GUID \"{0}\" ist ein Fehler aufgetreten. Das k\u00f6nnte auf ein tempor\u00e4res Problem mit der Datenbank hinweisen. Wiederholen Sie die Operation."
        },
        { ERROR_GET_ME_PROPERTIES,
          "ATKUPD211E Die Eigenschaft \"{0}\" kann f\u00fcr das System \"{1}\" nicht aus der Datenbank abgerufen werden. L\u00f6sen Sie manuell eine Task zur \"Systemerkennung\" f\u00fcr das System aus und wiederholen Sie anschlie\u00dfend die Operation. Wenn das Problem bestehen bleibt, entfernen Sie die Ressourcen \"Betriebssystem\" und \"Server\" f\u00fcr das System und l\u00f6sen Sie anschlie\u00dfend manuell eine \"Systemerkennung\" f\u00fcr das System aus."
        },
        { ERROR_CREATE_PROXYSERVER_AUTHREGISTRY,
          "ATKUPD212E Beim Erstellen des Authentifizierungsregisters, in dem der Berechtigungsnachweis f\u00fcr den Proxy-Server gespeichert wird, ist ein Fehler aufgetreten. Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."
        },
        { ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL,
          "ATKUPD214E Der gespeicherte Berechtigungsnachweis f\u00fcr den Proxy-Server konnte nicht abgerufen werden. Versuchen Sie, die Berechtigungsnachweise f\u00fcr Proxy-Server zu speichern, um das Problem zu korrigieren."
        },
        { ERROR_REMOVE_PROXYSERVER_IDENTITY,
          "ATKUPD215E Der vorhandene Berechtigungsnachweis f\u00fcr den Proxy-Server konnte nicht entfernt werden. Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."
        },
        { ERROR_STORE_PROXYSERVER_CREDENTIAL,
          "ATKUPD216E Beim Speichern des Berechtigungsnachweises f\u00fcr den Proxy-Server ist ein Fehler aufgetreten. Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."
        },
        { ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER,
          "ATKUPD217E F\u00fcr den Benutzerprincipal wurden mehrere Identit\u00e4tsobjekte gefunden. Benutzerprincipal: \"{0}\". Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { CTS_EXCEPTION_OCCURRED,
          "ATKUPD218E Beim Verarbeiten der Berechtigungsinformationen ist ein Fehler aufgetreten. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler. Fehlerdetails: {0}"
        },
        { MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS,
          "ATKUPD219E Die Elementaktualisierung \"{0}\" weist den Providertyp \"{1}\" auf, der nicht mit dem Providertyp \"{2}\" der Aktualisierungssammlung \"{3}\" \u00fcbereinstimmt. Der Providertyp einer Elementaktualisierung muss dem Providertyp der Sammlung entsprechen, in der er sich befindet. Stellen Sie sicher, dass die Elementaktualisierung oder Aktualisierungssammlung denselben Typ aufweisen."
        },
        { ERROR_LOADING_LOCATION,
          "ATKUPD220E Beim Abrufen der Aktualisierungsspeicherpositionen vom Datentr\u00e4ger ist ein Fehler aufgetreten. Stellen Sie sicher, dass der Zugriff auf die Datentr\u00e4ger des Management-Servers m\u00f6glich ist, und wiederholen Sie den Vorgang. Wenn der Fehler weiter besteht, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { ERROR_STORING_LOCATION,
          "ATKUPD221E Beim Speichern der Aktualisierungsspeicherpositionen auf dem Datentr\u00e4ger ist ein Fehler aufgetreten. Der Vorgang konnte nicht abgeschlossen werden. Stellen Sie sicher, dass der Zugriff auf die Datentr\u00e4ger des Management-Servers m\u00f6glich ist, und wiederholen Sie den Vorgang. Wenn der Fehler weiter besteht, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { UNABLE_TO_REMOVE_DIRECTORY,
          "ATKUPD222W Das Verzeichnis \"{0}\" kann nicht gel\u00f6scht werden. " +
                                     "Starten Sie {1} erneut und l\u00f6schen Sie das Verzeichnis dann manuell."
        },
        { ERROR_LOADING_DISKSPACE,
         "ATKUPD223E Beim Ermitteln des zugewiesenen Plattenspeicherplatzes f\u00fcr Aktualisierungen ist ein Fehler aufgetreten. Stellen Sie sicher, dass der Zugriff auf die Datentr\u00e4ger des Management-Servers m\u00f6glich ist, \u00fcberpr\u00fcfen Sie die Fehlerprotokolldateien und wiederholen Sie die Operation."
        },
        { ERROR_STORING_DISKSPACE,
         "ATKUPD224E Beim Speichern des zugewiesenen Plattenspeicherplatzes f\u00fcr Aktualisierungen ist ein Fehler aufgetreten. Stellen Sie sicher, dass der Zugriff auf die Datentr\u00e4ger des Management-Servers m\u00f6glich ist, \u00fcberpr\u00fcfen Sie die Fehlerprotokolldateien und wiederholen Sie die Operation."
        },
        { TASK_INTERNALERROR,
          "ATKUPD225E Beim Ausf\u00fchren der Task ist ein Fehler aufgetreten. Wiederholen Sie die Task. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler. Fehlerdetails: {0}"
        },
        { ERROR_GET_SOFTWAREPATCH ,
         "ATKUPD226E Beim Versuch, die Aktualisierung \"{0}\" mit dem Providertype \"{1}\" von der Datenbank abzurufen, ist ein Fehler aufgetreten. Stellen Sie sicher, dass die Aktualisierung vorhanden ist. Wenn der Fehler weiter besteht, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { REQUISITE_UPDATE_GENERATION_FAILED,
          "ATKUPD227E Die Ausf\u00fchrung der Aktualisierungsinstallation ist f\u00fcr das System \"{0}\" fehlgeschlagen. Das kann darauf hinweisen, dass eine unvollst\u00e4ndige Gruppe von Aktualisierungen bei dieser Task vorgelegen hat. Stellen Sie sicher, dass die Aktualisierungsgruppe vollst\u00e4ndig ist, und wiederholen Sie die Task. Wenn der Fehler weiter besteht, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { FILE_ERROR_SRCDIRNOTEXIST,
         "ATKUPD228E Das Quellenverzeichnis \"{0}\" ist nicht vorhanden. Stellen Sie sicher, dass das Verzeichnis existiert, und wiederholen Sie die Operation."
        },
        { FILE_ERROR_TGTDIREXISTS,
          "ATKUPD229E Das Zielverzeichnis \"{0}\" ist bereits vorhanden. Verwenden Sie die \u00DCberschreibungsoption oder l\u00f6schen Sie das Verzeichnis und wiederholen Sie die Operation."
        },
        { FILE_ERROR_SRCFILENOTEXIST,
          "ATKUPD230E Die Quellendatei \"{0}\" ist nicht vorhanden. Stellen Sie sicher, dass Ihre Eingaben korrekt sind. Ermitteln Sie, ob die Quellendatei gel\u00f6scht wurde oder ob der Zugriff nicht m\u00f6glich ist."
        },
        { FILE_ERROR_TGTFILEEXISTS,
          "ATKUPD231E Die Zieldatei \"{0}\" ist bereits vorhanden. Verwenden Sie die \u00DCberschreibungsoption oder l\u00f6schen Sie die Datei und wiederholen Sie die Operation."
        },
        { FILE_ERROR_IOEXCEPTION,
          "ATKUPD232E Ein unerwarteter E/A-Fehler ist aufgetreten. Korrigieren Sie die zugrunde liegende Bedingung, die das Problem verursachte, und wiederholen Sie den Vorgang. Fehler: {0}"
        },
        { FILE_ERROR_FILENOTFOUND,
          "ATKUPD233E Die Datei an der Position \"{0}\" wurde nicht gefunden. Stellen Sie sicher, dass die Datei vorhanden ist, und wiederholen Sie die Operation."
        },
        { FILE_ERROR_UNSUPPORTEDENCODING,
          "ATKUPD234E Bei der Datei \"{0}\" ist eine Ausnahmebedingung wegen einer nicht unterst\u00fctzten Codierung aufgetreten. Stellen Sie sicher, dass Sie f\u00fcr die Datei eine unterst\u00fctzte Codierung angeben, und wiederholen Sie die Operation. Fehler: {1}"
        },
        { ERROR_CRITERIA_VALUE_CTR ,
          "ATKUPD235E Der Kriterienwert in der Abfrage hat den Wert null oder ist leer. Geben Sie eine Abfrage mit erstellten Kriterienwerten an."
        },
        { ID_ERROR_436 ,
          "ATKUPD236E Beim Speichern von Informationen zur Aktualisierungsgruppe auf dem Datentr\u00e4ger ist ein Fehler aufgetreten. Dieser Fehler kann auf ein Problem beim Zugriff auf Dateien im Stamm-/Datenverzeichnis hindeuten. Das Stammverzeichnis ist das Installationsverzeichnis des Management-Servers. \u00dcberpr\u00fcfen Sie, ob das Verzeichnis zug\u00e4nglich ist, und wiederholen Sie die Operation."
        },
        { ID_ERROR_437 ,
          "ATKUPD237E Beim Lesen der Aktualisierungsgruppeninformationen vom Datentr\u00e4ger ist ein Fehler aufgetreten. Dieser Fehler kann auf ein Problem beim Zugriff auf Dateien im Stamm-/Datenverzeichnis hindeuten. Das Stammverzeichnis ist das Installationsverzeichnis des Management-Servers. \u00dcberpr\u00fcfen Sie, ob das Verzeichnis zug\u00e4nglich ist, und wiederholen Sie die Operation."
        },
        { ID_ERROR_438 ,
          "ATKUPD238E Beim L\u00f6schen der Aktualisierungsgruppeninformationen vom Datentr\u00e4ger ist ein Fehler aufgetreten. Dieser Fehler kann auf ein Problem beim Zugriff auf Dateien im Stamm-/Datenverzeichnis hindeuten. Das Stammverzeichnis ist das Installationsverzeichnis des Management-Servers. \u00dcberpr\u00fcfen Sie, ob das Verzeichnis zug\u00e4nglich ist, und wiederholen Sie die Operation."
        },
        { ID_ERROR_439 ,
          "ATKUPD239E Die Datei {0} ist im System bereits vorhanden. \u00dcberpr\u00fcfen Sie, ob ein vorheriger Fehler eine ordnungsgem\u00e4\u00dfe Bereinigung verhindert haben k\u00f6nnte. L\u00f6schen Sie ggf. vorhandene restliche Dateien manuell und wiederholen Sie die Operation."
        },
        { ID_ERROR_440 ,
          "ATKUPD240E Das Update \"{0}\" ist bereits vorhanden. Verwenden Sie die \u00DCberschreibungsoption, um das Update zu ersetzen."
        },
        { ID_ERROR_441 ,
          "ATKUPD241E In der Datenbank wurde keine Ressource f\u00fcr das lokale System gefunden. Stellen Sie sicher, dass das lokale System erkannt und zug\u00e4nglich gemacht wurde, und wiederholen Sie die Operation."
        },
        { ID_ERROR_442 ,
          "ATKUPD242E Die angegebene Datei \"{0}\" ist nicht mit der angegebenen Aktualisierung \"{1}\" verkn\u00fcpft. Stellen Sie sicher, dass die angegebene Aktualisierungs-ID und der Dateiname korrekt sind."
        },
        { ERROR_ROOT_GROUP_NA ,
          "ATKUPD243E Die Stammgruppe wurde nicht gefunden. Dieser Fehler wurde m\u00f6glicherweise durch einen vorherigen Fehler ausgel\u00f6st. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { UNEXPECTED_CLASS_TYPE,
          "ATKUPD245W Ein unerwarteter Klassentyp wurde gefunden. Erwarteter Klassentyp: \"{0}\"."
        },
        { UNEXPECTED_ERROR,
          "ATKUPD246E Ein Fehler ist aufgetreten. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
        },
        { FILE_ERROR_NO_SPACE,
          "ATKUPD247E Beim Schreiben in die Datei \"{0}\" auf dem System \"{1}\" ist ein Fehler aufgetreten. Im Zieldateisystem ist nicht gen\u00fcgend Speicherplatz verf\u00fcgbar. Stellen Sie sicher, dass das Zieldateisystem \u00fcber ausreichend Speicherplatz verf\u00fcgt, und wiederholen Sie die Operation."
        },
      { MESSAGE_NO_INSTALLABLES_ERROR,
       "ATKUPD248E Es wurde versucht, eine neue Datei zu Aktualisierung \"{0}\" hinzuzuf\u00fcgen. Die Aktualisierung enth\u00e4lt jedoch keine SoftwareInstallable. Wenn zu der Aktualisierung keine zugeh\u00f6rige SoftwareInstallable-Ressource vorliegt, ist es vielleicht eine rein informative Aktualisierung. In dem Fall wird diese Operation nicht unterst\u00fctzt. Wenn die Aktualisierung besch\u00e4digt ist, f\u00fchren Sie den Befehl \"smcli cleanupd -m -F -v {1}\" aus, fordern Sie die Aktualisierung erneut an und wiederholen Sie die Operation."
      },
      { MESSAGE_RCS_ERROR,
       "ATKUPD249E Es wurde versucht, der Aktualisierung \"{0}\" eine neue Datei hinzuzuf\u00fcgen, bei der Datenbankverarbeitung ist jedoch ein unerwarteter Fehler aufgetreten. Wenn die Aktualisierung besch\u00e4digt ist, f\u00fchren Sie den Befehl \"smcli cleanupd -m -F -v {1}\" aus, fordern Sie die Aktualisierung erneut an und wiederholen Sie die Operation."
      },
      { FILE_ERROR_IOEXCEPTION_DETAILED,
      "ATKUPD250E Beim Arbeiten mit der Datei \"{0}\" ist ein E/A-Fehler aufgetreten. Korrigieren Sie die zugrunde liegende Bedingung, die das Problem verursachte, und wiederholen Sie den Vorgang. Fehler: {1}"
      },
      { FAILED_TO_CREATE_DIR,
      "ATKUPD251E Erstellen des Verzeichnisses \"{0}\" fehlgeschlagen. Diese Nachricht kann auf ein Problem beim Zugriff auf das Dateisystem auf dem Management-Server hinweisen. Stellen Sie sicher, dass der Zugriff auf das \u00fcbergeordnete Verzeichnis m\u00f6glich ist, und wiederholen Sie den Vorgang."
      },
      { FILECREATE_ERROR,
      "ATKUPD254E Datei \"{0}\" kann nicht erstellt werden. Diese Nachricht kann auf ein Problem beim Zugriff auf das Dateisystem auf dem Management-Server hindeuten. Stellen Sie sicher, dass der Zugriff auf das Installationsverzeichnis des Management-Servers m\u00f6glich ist, und wiederholen Sie den Vorgang."
      },
      { ERROR_DSE_CARDINALITY_TO_ME,
      "ATKUPD255E Die Konformit\u00e4tsrichtlinie f\u00fcr System oder Systemgruppe \"{0}\" ist besch\u00e4digt. Entfernen Sie die Konformit\u00e4tsrichtlinie f\u00fcr dieses System oder diese Systemgruppe, erstellen Sie sie erneut und wiederholen Sie die Operation."
      },
      { FILE_ERROR_EXPECTED_DIR,
      "ATKUPD256E Der Pfad \"{0}\" ist kein Verzeichnis. Stellen Sie sicher, dass der Pfad korrekt ist, oder entfernen Sie die vorhandene Datei und wiederholen Sie den Vorgang."
      },
      { FILE_ERROR_PATHNOTEXIST,
      "ATKUPD257E Der Pfad \"{0}\" ist nicht vorhanden. Stellen Sie sicher, dass der Zugriff auf den Pfad m\u00f6glich ist, und wiederholen Sie den Vorgang."
      },
      { ERROR_SDD_GEN_FOLDER,
      "ATKUPD258E Beim Generieren von Solution Deployment Descriptor-Dateien (SDD) f\u00fcr den Ordner \"{0}\" ist ein Fehler aufgetreten. Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."
      },
      { ERROR_UPDATE_SUPERSEDE_TREE,
      "ATKUPD259E Beim Analysieren der \u00dcberlagerungsbeziehungen einer Aktualisierung zu anderen Aktualisierungen ist ein Fehler aufgetreten. Wenn der Fehler bestehen bleibt, pr\u00fcfen Sie das Fehlerprotokoll auf weitere Informationen zu dem Fehler."
      },
      { CHECKSUM_ERROR,
      "ATKUPD260E Der {0}-Digestwert \"{1}\" aus dem SDD f\u00fcr die Datei \"{2}\" entspricht nicht dem berechneten {0}-Wert \"{3}\". Stellen Sie sicher, dass die Datei vollst\u00e4ndig heruntergeladen wurde, und wiederholen Sie anschlie\u00dfend die Operation."
      },
      { ERROR_NO_APPLICABLE_SI,
      "ATKUPD261E F\u00fcr die Aktualisierung \"{0}\" und System \"{1}\" wird keine anwendbare SoftwareInstallable-Ressource gefunden. F\u00fchren Sie den Befehl \"smcli cleanupd -m -F -v {2}\" aus, um die Aktualisierung zu entfernen, importieren Sie die Aktualisierung erneut oder pr\u00fcfen Sie auf Aktualisierungen und wiederholen Sie die Operation."
      },
      { FILE_ERROR_EXPECTED_FILE,
      "ATKUPD262E Der Pfad \"{0}\" ist keine Datei. Stellen Sie sicher, dass der Pfad korrekt ist, oder entfernen Sie die vorhandene Datei und wiederholen Sie den Vorgang."
      },
      { FILE_ERROR_RENAME_FAILED,
      "ATKUPD263E Die Datei \"{0}\" kann nicht in \"{1}\" umbenannt werden. Stellen Sie sicher, dass der Pfad richtig ist, oder entfernen Sie die bestehende Datei und wiederholen Sie die Operation."
      },

      {REQUISITE_USER_UPDATE_TRIMMED,
      "ATKUPD264W Die Aktualisierung \"{0}\" wird nicht auf dem System \"{1}\" installiert, da diese Aktualisierung oder eine, die sie au\u00dfer Kraft setzt, bereits installiert wurde und die Option zum Zulassen einer fr\u00fcheren Version nicht auf true (wahr) gesetzt wurde."
      },
      { REQUISITE_PLACEHOLDER_TRIMMED,
      "ATKUPD265W Die Aktualisierung \"{0}\" erfordert die Aktualisierung \"{1}\", die jedoch nicht angefordert wurde. Dies ist kein Fehler, da die erforderliche Aktualisierung m\u00f6glicherweise bereits auf dem Zielsystem installiert wurde."
      },

      { ERROR_FREE_SPACE_DOWNLOAD,
      "ATKUPD266E F\u00fcr den Download muss ungef\u00e4hr {1} MB freier Speicherplatz vorhanden sein, doch auf dem Plattendatentr\u00e4ger, auf dem sich das Verzeichnis \"{2}\" befindet, ist nur noch {3} MB freier Speicherplatz vorhanden. Entfernen Sie nicht verwendete Dateien vom Plattendatentr\u00e4ger oder setzen Sie die Gr\u00f6\u00dfe des Datentr\u00e4gers herauf und versuchen Sie es dann erneut. F\u00fchren Sie den Befehl \"cleanupd\" aus, um Aktualisierungsdateien zu entfernen, die nicht mehr ben\u00f6tigt werden. Wenn Sie weitere Informationen zum Befehl \"cleanupd\" ben\u00f6tigen, geben Sie in der Befehlszeile den Befehl \"smcli cleanupd --help\" ein."
      },
      { ERROR_FREE_SPACE_STAGING,
      "ATKUPD267E Es k\u00f6nnen keine Aktualisierungen f\u00fcr das System \"{0}\" bereitgestellt werden. F\u00fcr die Bereitstellung muss ungef\u00e4hr {1} MB freier Speicherplatz vorhanden sein, doch auf dem Plattendatentr\u00e4ger, auf dem sich das Verzeichnis \"{2}\" befindet, ist nur noch {3} MB freier Speicherplatz vorhanden. Entfernen Sie nicht verwendete Dateien vom Plattendatentr\u00e4ger oder setzen Sie die Gr\u00f6\u00dfe des Datentr\u00e4gers herauf und versuchen Sie es dann erneut. F\u00fchren Sie den Befehl \"cleanupd\" aus, um Aktualisierungsdateien zu entfernen, die nicht mehr ben\u00f6tigt werden. Wenn Sie weitere Informationen zum Befehl \"cleanupd\" ben\u00f6tigen, geben Sie in der Befehlszeile den Befehl \"smcli cleanupd --help\" ein."
      },
      { ERROR_FREE_SPACE_INSTALL,
      "ATKUPD268E F\u00fcr die Installation muss ungef\u00e4hr {0} MB freier Speicherplatz vorhanden sein, doch auf dem Plattendatentr\u00e4ger, auf dem sich das Verzeichnis \"{1}\" befindet, ist nur noch {2} MB freier Speicherplatz vorhanden."
      },
      { ERROR_FREE_SPACE_IMPORT ,
      "ATKUPD269E Es k\u00f6nnen keine Aktualisierungen in das System \"{0}\" importiert werden. F\u00fcr den Import muss ungef\u00e4hr {1} MB freier Speicherplatz vorhanden sein, doch auf dem Plattendatentr\u00e4ger, auf dem sich das Verzeichnis \"{2}\" befindet, ist nur noch {3} MB freier Speicherplatz vorhanden. Entfernen Sie nicht verwendete Dateien vom Plattendatentr\u00e4ger oder setzen Sie die Gr\u00f6\u00dfe des Datentr\u00e4gers herauf und versuchen Sie es dann erneut. F\u00fchren Sie den Befehl \"cleanupd\" aus, um Aktualisierungsdateien zu entfernen, die nicht mehr ben\u00f6tigt werden. Wenn Sie weitere Informationen zum Befehl \"cleanupd\" ben\u00f6tigen, geben Sie in der Befehlszeile den Befehl \"smcli cleanupd --help\" ein."
      },
      { ERROR_MISSING_MEMBER  ,
      "ATKUPD270E Die Aktualisierungssammlung \"{0}\" konnte nicht heruntergeladen werden, da die Elementaktualisierung \"{1}\" fehlt. \u00DCberpr\u00fcfen Sie, ob die Elementaktualisierung vorhanden ist, und versuchen Sie erneut, die Aktualisierungssammlung herunterzuladen."
      },
      { ERROR_ENDPOINT_OFFLINE_LOCKED,
      "ATKUPD275E Das verwaltete System \"{0}\" ist entweder offline oder gesperrt. Stellen Sie sicher, dass das System verf\u00FCgbar ist, und versuchen Sie erneut, die Operation auszuf\u00FChren."
      },
      { UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH,
      "ATKUPD276I W\u00e4hrend des Komponententests ist ein erwarteter Fehler aufgetreten."
      },
      { UNABLE_TO_REMOVE_FILE,
      "ATKUPD277W Datei \"{0}\" kann nicht gel\u00f6scht werden. " +
                                     "Starten Sie {1} erneut und l\u00f6schen Sie die Datei dann manuell."
      },

      {ID_MESSAGE_299, "ATKUPD299I Das Paket \"  {0}\" wurde gestartet."},

      {ManageableUpdateFactory,"Verwaltbare Aktualisierungsfactory"},
      {ManageableUpdateCollectionFactory,"Verwaltbare Aktualisierungssammlungsfactory"},
      {UPDATE,"Aktualisierung"},
      {UPDATE_GROUP,"Aktualisierungsgruppe"},
      {NOT_AVAILABLE, "Nicht verf\u00FCgbar"},
      {PROFILE_NAME,"Profilname"},
      {UPDATE_ID,"Aktualisierungs-ID"},
      {UPDATE_SEVERITY,"Wertigkeit der Aktualisierung"},
      {LABEL_ENUM_SEVERITY_CRITICAL,"Kritisch"},
      {LABEL_ENUM_SEVERITY_HIGH, "Hoch"},
      {LABEL_ENUM_SEVERITY_MEDIUM, "Mittel"},
      {LABEL_ENUM_SEVERITY_LOW,"Niedrig"},
      {LABEL_ENUM_SEVERITY_NONE,"Keine"},
      {LABEL_DOWNLOADED_YES,"Ja"},
      {LABEL_DOWNLOADED_NO,"Nein"},
      {LABEL_DOWNLOADED_EXTERNAL,"Nein, manueller Download"},
      {LABEL_FIX_TYPE_INDIVIDUAL,"Einzelperson"},
      {LABEL_FIX_TYPE_COLLECTION,"Sammlung"},
      {LABEL_FIX_TYPE_INFO_ONLY,"Nur Informationen"},

      {SoftwareFactory_Description_DisplayValue,"Software"},

      // SoftwareModuleFactory
      {SoftwareModuleFactory_Description_DisplayValue,"Softwaremodul"},

      // SoftwarePatchFactory
      {SoftwarePatchFactory_Description_DisplayValue,"Aktualisierung"},

     //SoftwarePatchCollectionFactory

      {SoftwarePatchCollectionFactory_Description_DisplayValue,"Aktualisierungssammlung"},

     //SoftwarePatch
      {SoftwarePatch_Description_DisplayName_Key,"Beschreibung"},
      {SoftwarePatch_DisplayName_DisplayName_Key,"Anzeigename"},
      {SoftwarePatch_Guid_DisplayName_Key,"GUID"},
      {SoftwarePatch_Id_DisplayName_Key,"ID"},
      {SoftwarePatch_Locale_DisplayName_Key,"L\u00E4ndereinstellung"},
      {SoftwarePatch_Name_DisplayName_Key,"Name"},
      {SoftwarePatch_OID_DisplayName_Key,"OID"},
      {SoftwarePatch_ObjectType_DisplayName_Key,"Objekttyp"},
      {SoftwarePatch_SourceTokens_DisplayName_Key,"Quelltokens"},
      {SoftwarePatch_BuildDate_DisplayName_Key,"Erstellungsdatum"},
      {SoftwarePatch_BuildNumber_DisplayName_Key,"Buildnummer"},
      {SoftwarePatch_Category_DisplayName_Key,"Kategorie"},
      {SoftwarePatch_ComponentName_DisplayName_Key,"Produkt"},
      {SoftwarePatch_Draft_DisplayName_Key,"Entwurf"},
      {SoftwarePatch_IdentifyingNumber_DisplayName_Key,"Kennnummer"},
      {SoftwarePatch_PackageType_DisplayName_Key,"Pakettyp"},
      {SoftwarePatch_ReleaseDate_DisplayName_Key,"Freigabedatum"},
      {SoftwarePatch_SoftwareID_DisplayName_Key,"Software-ID"},
      {SoftwarePatch_Uninstallable_DisplayName_Key,"Deinstallierbar"},
      {SoftwarePatch_Vendor_DisplayName_Key,"Hersteller"},
      {SoftwarePatch_Platform_DisplayName_Key,"Plattform"},
      {SoftwarePatch_Version_DisplayName_Key,"Version"},
      {SoftwarePatch_Coexist_DisplayName_Key,"Koexistenz"},
      {SoftwarePatch_ImpactStatement_DisplayName_Key,"Auswirkungsanweisung"},
      {SoftwarePatch_ProblemRecordID_DisplayName_Key,"Problemsatz-ID"},
      {SoftwarePatch_ProviderSubType_DisplayName_Key,"Providersubtyp"},
      {SoftwarePatch_ProviderType_DisplayName_Key,"Providertyp"},
      {SoftwarePatch_Restart_DisplayName_Key,"Neustart"},
      {SoftwarePatch_TotalSize_DisplayName_Key,"Gesamtgr\u00F6\u00DFe"},
      {SoftwarePatch_Downloaded_DisplayName_Key,"Heruntergeladen"},
      {SoftwarePatch_Downloaded_Yes_EnumName_Key,"Ja"},
      {SoftwarePatch_Downloaded_No_EnumName_Key,"Nein"},
      {SoftwarePatch_Downloaded_External_EnumName_Key,"Nein, manueller Download"},
      {SoftwarePatch_AcquiredDate_DisplayName_Key,"\u00DCbernahmedatum"},
      {SoftwarePatch_Filenames_DisplayName_Key,"Dateinamen"},
      {SoftwarePatch_Superseded_DisplayName_Key,"\u00DCberlagert"},
      {SoftwarePatch_RestartType_DisplayName_Key,"Neustarttyp"},
      {SoftwarePatch_Severity_DisplayName_Key,"Wertigkeit"},
      {SoftwarePatch_Status_DisplayName_Key,"Status"},
      {SoftwarePatch_UpdateID_DisplayName_Key,"Aktualisierungs-ID"},
      {SoftwarePatch_UpdateType_DisplayName_Key,"Aktualisierungstyp"},
      {SoftwarePatch_UpdateType_Other_EnumName_Key,"Sonstige"},
      {SoftwarePatch_UpdateType_Unknown_EnumName_Key,"Unbekannt"},
      {SoftwarePatch_UpdateType_FixPack_EnumName_Key,"Fixpack"},
      {SoftwarePatch_UpdateType_RefreshPack_EnumName_Key,"Refresh-Pack"},
      {SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key,"Kritisches Fixpack"},
      {SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key,"Delta-Fixpack"},
      {SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key,"Kritisches Delta-Fixpack"},

      {SoftwareModule_Category_Unknown_EnumName_Key,"Unbekannt"},
      {SoftwareModule_Category_Other_EnumName_Key,"Sonstige"},
      {SoftwareModule_Category_OperatingSystem_EnumName_Key,"Betriebssystem"},
      {SoftwareModule_Category_Application_EnumName_Key,"Anwendung"},
      {SoftwareModule_Category_Middleware_EnumName_Key,"Middleware"},
      {SoftwareModule_Category_Configuration_EnumName_Key,"Konfiguration"},
      {SoftwareModule_Category_Diagnostic_EnumName_Key,"Diagnose"},
      {SoftwareModule_Category_Firmware_EnumName_Key,"Firmware"},
      {SoftwareModule_Category_BIOS_EnumName_Key,"BIOS"},
      {SoftwareModule_Category_Driver_EnumName_Key,"Treiber"},
      {SoftwareModule_Category_Instrumentation_EnumName_Key,"Instrumentierung"},

      {SoftwarePatch_Category_Unknown_EnumName_Key,"Unbekannt"},
      {SoftwarePatch_Category_Other_EnumName_Key,"Sonstige"},
      {SoftwarePatch_Category_OperatingSystem_EnumName_Key,"Betriebssystem"},
      {SoftwarePatch_Category_Application_EnumName_Key,"Anwendung"},
      {SoftwarePatch_Category_Middleware_EnumName_Key,"Middleware"},
      {SoftwarePatch_Category_Configuration_EnumName_Key,"Konfiguration"},
      {SoftwarePatch_Category_Diagnostic_EnumName_Key,"Diagnose"},
      {SoftwarePatch_Category_Firmware_EnumName_Key,"Firmware"},
      {SoftwarePatch_Category_BIOS_EnumName_Key,"BIOS"},
      {SoftwarePatch_Category_Driver_EnumName_Key,"Treiber"},
      {SoftwarePatch_Category_Instrumentation_EnumName_Key,"Instrumentierung"},

      {SoftwarePatch_Severity_Critical_EnumName_Key,"Kritisch"},
      {SoftwarePatch_Severity_High_EnumName_Key,"Hoch"},
      {SoftwarePatch_Severity_Medium_EnumName_Key,"Mittel"},
      {SoftwarePatch_Severity_Low_EnumName_Key,"Niedrig"},
      {SoftwarePatch_Severity_Unspecified_EnumName_Key,"Unbestimmt"},

      {SoftwarePatch_Status_NotApproved_EnumName_Key,"Nicht freigegeben"},
      {SoftwarePatch_Status_Approved_EnumName_Key,"Freigegeben"},
      {SoftwarePatch_Status_Discontinued_EnumName_Key,"Eingestellt"},

      {SoftwarePatch_FixType_DisplayName_Key,"Aktualisierungstyp"},
      {SoftwarePatch_FixType_Individual_EnumName_Key,"Einzelperson"},
      {SoftwarePatch_FixType_Collection_EnumName_Key,"Sammlung"},
      {SoftwarePatch_FixType_InformationOnly_EnumName_Key,"Nur Informationen"},

     //SoftwarePatchCollection
      {SoftwarePatchCollection_Description_DisplayName_Key,"Beschreibung"},
      {SoftwarePatchCollection_DisplayName_DisplayName_Key,"Anzeigename"},
      {SoftwarePatchCollection_Guid_DisplayName_Key,"GUID"},
      {SoftwarePatchCollection_Id_DisplayName_Key,"ID"},
      {SoftwarePatchCollection_Locale_DisplayName_Key,"L\u00E4ndereinstellung"},
      {SoftwarePatchCollection_Name_DisplayName_Key,"Name"},
      {SoftwarePatchCollection_OID_DisplayName_Key,"OID"},
      {SoftwarePatchCollection_ObjectType_DisplayName_Key,"Objekttyp"},
      {SoftwarePatchCollection_SourceTokens_DisplayName_Key,"Quelltokens"},
      {SoftwarePatchCollection_BuildDate_DisplayName_Key,"Erstellungsdatum"},
      {SoftwarePatchCollection_BuildNumber_DisplayName_Key,"Buildnummer"},
      {SoftwarePatchCollection_Category_DisplayName_Key,"Kategorie"},
      {SoftwarePatchCollection_ComponentName_DisplayName_Key,"Produkt"},
      {SoftwarePatchCollection_Draft_DisplayName_Key,"Entwurf"},
      {SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key,"Kennnummer"},
      {SoftwarePatchCollection_PackageType_DisplayName_Key,"Pakettyp"},
      {SoftwarePatchCollection_ReleaseDate_DisplayName_Key,"Freigabedatum"},
      {SoftwarePatchCollection_SoftwareID_DisplayName_Key,"Software-ID"},
      {SoftwarePatchCollection_Uninstallable_DisplayName_Key,"Deinstallierbar"},
      {SoftwarePatchCollection_Vendor_DisplayName_Key,"Hersteller"},
      {SoftwarePatchCollection_Platform_DisplayName_Key,"Plattform"},
      {SoftwarePatchCollection_Version_DisplayName_Key,"Version"},
      {SoftwarePatchCollection_Coexist_DisplayName_Key,"Koexistenz"},
      {SoftwarePatchCollection_ImpactStatement_DisplayName_Key,"Auswirkungsanweisung"},
      {SoftwarePatchCollection_ProblemRecordID_DisplayName_Key,"Problemsatz-ID"},
      {SoftwarePatchCollection_ProviderSubType_DisplayName_Key,"Providersubtyp"},
      {SoftwarePatchCollection_ProviderType_DisplayName_Key,"Providertyp"},
      {SoftwarePatchCollection_Restart_DisplayName_Key,"Neustart"},
      {SoftwarePatchCollection_TotalSize_DisplayName_Key,"Gesamtgr\u00F6\u00DFe"},
      {SoftwarePatchCollection_Downloaded_DisplayName_Key,"Heruntergeladen"},
      {SoftwarePatchCollection_Downloaded_Yes_EnumName_Key,"Ja"},
      {SoftwarePatchCollection_Downloaded_No_EnumName_Key,"Nein"},
      {SoftwarePatchCollection_Downloaded_External_EnumName_Key,"Nein, manueller Download"},
      {SoftwarePatchCollection_AcquiredDate_DisplayName_Key,"\u00DCbernahmedatum"},
      {SoftwarePatchCollection_Filenames_DisplayName_Key,"Dateinamen"},
      {SoftwarePatchCollection_Superseded_DisplayName_Key,"\u00DCberlagert"},
      {SoftwarePatchCollection_RestartType_DisplayName_Key,"Neustarttyp"},
      {SoftwarePatchCollection_Severity_DisplayName_Key,"Wertigkeit"},
      {SoftwarePatchCollection_Status_DisplayName_Key,"Status"},
      {SoftwarePatchCollection_UpdateID_DisplayName_Key,"Aktualisierungs-ID"},
      {SoftwarePatchCollection_UpdateType_DisplayName_Key,"Aktualisierungstyp"},
      {SoftwarePatchCollection_FixType_DisplayName_Key,"Aktualisierungstyp"},
      {SoftwarePatchCollection_FixType_Individual_EnumName_Key,"Einzelperson"},
      {SoftwarePatchCollection_FixType_Collection_EnumName_Key,"Sammlung"},
      {SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key,"Nur Informationen"},
      {SoftwarePatchCollection_GroupType_DisplayName_Key,"Gruppentyp"},
      {SoftwarePatchCollection_UpdateType_Other_EnumName_Key,"Sonstige"},
      {SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key,"Unbekannt"},
      {SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key,"Fixpack"},
      {SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key,"Refresh-Pack"},
      {SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key,"Kritisches Fixpack"},
      {SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key,"Delta-Fixpack"},
      {SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key,"Kritisches Delta-Fixpack"},

      {SoftwarePatchCollection_Category_Unknown_EnumName_Key,"Unbekannt"},
      {SoftwarePatchCollection_Category_Other_EnumName_Key,"Sonstige"},
      {SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key,"Betriebssystem"},
      {SoftwarePatchCollection_Category_Application_EnumName_Key,"Anwendung"},
      {SoftwarePatchCollection_Category_Middleware_EnumName_Key,"Middleware"},
      {SoftwarePatchCollection_Category_Configuration_EnumName_Key,"Konfiguration"},
      {SoftwarePatchCollection_Category_Diagnostic_EnumName_Key,"Diagnose"},
      {SoftwarePatchCollection_Category_Firmware_EnumName_Key,"Firmware"},
      {SoftwarePatchCollection_Category_BIOS_EnumName_Key,"BIOS"},
      {SoftwarePatchCollection_Category_Driver_EnumName_Key,"Treiber"},
      {SoftwarePatchCollection_Category_Instrumentation_EnumName_Key,"Instrumentierung"},

      {SoftwarePatchCollection_Severity_Critical_EnumName_Key,"Kritisch"},
      {SoftwarePatchCollection_Severity_High_EnumName_Key,"Hoch"},
      {SoftwarePatchCollection_Severity_Medium_EnumName_Key,"Mittel"},
      {SoftwarePatchCollection_Severity_Low_EnumName_Key,"Niedrig"},
      {SoftwarePatchCollection_Severity_Unspecified_EnumName_Key,"Unbestimmt"},

      {SoftwarePatchCollection_Status_NotApproved_EnumName_Key,"Nicht freigegeben"},
      {SoftwarePatchCollection_Status_Approved_EnumName_Key,"Freigegeben"},
      {SoftwarePatchCollection_Status_Discontinued_EnumName_Key,"Eingestellt"},

      {SoftwarePatchCollection_GroupType_Other_EnumName_Key,"Sonstige"},
      {SoftwarePatchCollection_GroupType_Unknown_EnumName_Key,"Unbekannt"},


      {SoftwarePatch_PackageType_Description_Key ,"Der vom Standard des L\u00F6sungsimplementierungsdeskriptors definierte Aktualisierungspakettyp. Beispiele: baseInstall, maintenance"},
      {SoftwarePatch_ImpactStatement_Description_Key ,"Die Auswirkungen dieser Aktualisierung nach der Installation."},
      {SoftwarePatch_Category_Description_Key ,"Die Kategorie einer Aktualisierung gibt den vom Hersteller definierten Aktualisierungstyp an."},
      {SoftwarePatch_Name_Description_Key ,"Beschreibender Name der Aktualisierung."},
      {SoftwarePatch_DisplayName_Description_Key ,"Anzeigbarer Name der Aktualisierung."},
      {SoftwarePatch_UpdateID_Description_Key ,"Eine Kennung, die f\u00FCr alle Aktualisierungen desselben Providertyps eindeutig ist."},
      {SoftwarePatch_Description_Description_Key ,"Eine optionale Beschreibung der Aktualisierung."},
      {SoftwarePatch_Version_Description_Key ,"Die Version der Aktualisierung. Die Version gilt nicht f\u00FCr Programmkorrekturen oder tempor\u00E4rer Programmfixes."},
      {SoftwarePatch_Severity_Description_Key ,"Die Wertigkeit einer Aktualisierung gibt an, wie wichtig die Aktualisierung ist."},
      {SoftwarePatch_ComponentName_Description_Key ,"Die ID des Produkts, das aktualisiert wird."},
      {SoftwarePatch_Vendor_Description_Key ,"Das Unternehmen, das die Aktualisierung erstellt hat."},
      {SoftwarePatch_Platform_Description_Key ,"Die Hardwareplattform, auf die die Aktualisierung angewendet wird."},
      {SoftwarePatch_Restart_Description_Key ,"Der Typ des Neustarts, der nach Installation der Aktualisierung erforderlich ist."},
      {SoftwarePatch_BuildDate_Description_Key ,"Das Erstellungsdatum der Aktualisierung, wie im Deskriptor (SDD) der Aktualisierung angegeben."},
      {SoftwarePatch_TotalSize_Description_Key ,"Gesamtgr\u00F6\u00DFe aller Dateien, die Bestandteil der Aktualisierung sind (in Byte)."},
      {SoftwarePatch_Downloaded_Description_Key ,"Gibt an, ob alle installierbaren Dateien f\u00FCr die Aktualisierung heruntergeladen wurden."},
      {SoftwarePatch_AcquiredDate_Description_Key ,"Das Datum, an dem die Aktualisierung heruntergeladen wurde."},
      {SoftwarePatch_Filenames_Description_Key ,"Die Namen der Dateien, die Bestandteil der Aktualisierung sind."},
      {SoftwarePatch_Superseded_Description_Key ,"Gibt an, ob diese Aktualisierung durch eine andere Aktualisierung \u00FCberlagert wurde."},
      {SoftwarePatch_SubCategory_Description_Key ,"Die Unterkategorie ist eine optionale, zus\u00E4tzliche Klassifizierung der Aktualisierungen einer bestimmten Kategorie, die vom Hersteller definiert werden kann."},
      {SoftwarePatch_BuildNumber_Description_Key ,"Die Buildnummer einer Aktualisierung, wie im Deskriptor (SDD) der Aktualisierung angegeben."},
      {SoftwarePatch_Uninstallable_Description_Key ,"Gibt an, ob diese Aktualisierung deinstalliert werden kann."},
      {SoftwarePatch_SoftwareID_Description_Key ,"Die ID des Softwareprodukts, auf das die Aktualisierung angewendet wird."},
      {SoftwarePatch_RestartType_Description_Key ,"Gibt die Art des Neustarts an, die bei Installation der Aktualisierung erforderlich ist."},
      {SoftwarePatch_FixType_Description_Key ,"Gibt an, ob diese Programmkorrektur eine einzelne Aktualisierung, eine Sammlung von Aktualisierungen oder eine rein informative Aktualisierung ist."},

      {SoftwarePatchCollection_PackageType_Description_Key ,"Der vom Standard des L\u00F6sungsimplementierungsdeskriptors definierte Aktualisierungspakettyp. Beispiele: baseInstall, maintenance"},
      {SoftwarePatchCollection_ImpactStatement_Description_Key ,"Die Auswirkungen dieser Aktualisierung nach der Installation."},
      {SoftwarePatchCollection_Category_Description_Key ,"Die Kategorie einer Aktualisierung gibt den vom Hersteller definierten Aktualisierungstyp an."},
      {SoftwarePatchCollection_Name_Description_Key ,"Beschreibender Name der Aktualisierung."},
      {SoftwarePatchCollection_DisplayName_Description_Key ,"Anzeigbarer Name der Aktualisierung."},
      {SoftwarePatchCollection_UpdateID_Description_Key ,"Eine Kennung, die f\u00FCr alle Aktualisierungen desselben Providertyps eindeutig ist."},
      {SoftwarePatchCollection_Description_Description_Key ,"Eine optionale Beschreibung der Aktualisierung."},
      {SoftwarePatchCollection_Version_Description_Key ,"Die Version der Aktualisierung. Die Version gilt nicht f\u00FCr Programmkorrekturen oder tempor\u00E4rer Programmfixes."},
      {SoftwarePatchCollection_Severity_Description_Key ,"Die Wertigkeit einer Aktualisierung gibt an, wie wichtig die Aktualisierung ist."},
      {SoftwarePatchCollection_ComponentName_Description_Key ,"Die ID des Produkts, das aktualisiert wird."},
      {SoftwarePatchCollection_Vendor_Description_Key ,"Das Unternehmen, das die Aktualisierung erstellt hat."},
      {SoftwarePatchCollection_Platform_Description_Key ,"Die Hardwareplattform, auf die die Aktualisierung angewendet wird."},
      {SoftwarePatchCollection_Restart_Description_Key ,"Der Typ des Neustarts, der nach Installation der Aktualisierung erforderlich ist."},
      {SoftwarePatchCollection_BuildDate_Description_Key ,"Das Erstellungsdatum der Aktualisierung, wie im Deskriptor (SDD) der Aktualisierung angegeben."},
      {SoftwarePatchCollection_TotalSize_Description_Key ,"Gesamtgr\u00F6\u00DFe aller Dateien, die Bestandteil der Aktualisierung sind (in Byte)."},
      {SoftwarePatchCollection_Downloaded_Description_Key ,"Gibt an, ob alle installierbaren Dateien f\u00FCr die Aktualisierung heruntergeladen wurden."},
      {SoftwarePatchCollection_AcquiredDate_Description_Key ,"Das Datum, an dem die Aktualisierung heruntergeladen wurde."},
      {SoftwarePatchCollection_Filenames_Description_Key ,"Die Namen der Dateien, die Bestandteil der Aktualisierung sind."},
      {SoftwarePatchCollection_Superseded_Description_Key ,"Gibt an, ob diese Aktualisierung durch eine andere Aktualisierung \u00FCberlagert wurde."},
      {SoftwarePatchCollection_SubCategory_Description_Key ,"Die Unterkategorie ist eine optionale, zus\u00E4tzliche Klassifizierung der Aktualisierungen einer bestimmten Kategorie, die vom Hersteller definiert werden kann."},
      {SoftwarePatchCollection_BuildNumber_Description_Key ,"Die Buildnummer einer Aktualisierung, wie im Deskriptor (SDD) der Aktualisierung angegeben."},
      {SoftwarePatchCollection_Uninstallable_Description_Key ,"Gibt an, ob diese Aktualisierung deinstalliert werden kann."},
      {SoftwarePatchCollection_SoftwareID_Description_Key ,"Die ID des Softwareprodukts, auf das die Aktualisierung angewendet wird."},
      {SoftwarePatchCollection_RestartType_Description_Key ,"Gibt die Art des Neustarts an, die bei Installation der Aktualisierung erforderlich ist."},
      {SoftwarePatchCollection_FixType_Description_Key ,"Gibt an, ob diese Programmkorrektur eine einzelne Aktualisierung, eine Sammlung von Aktualisierungen oder eine rein informative Aktualisierung ist."},

      {LABEL_RESTART_TYPE_IMMEDIATE , "Nach der Installation der Aktualisierung sofort erneut starten"},
      {LABEL_RESTART_TYPE_DEFERRED ,  "Erst nach der Installation aller Aktualisierungen erneut starten"},
      {LABEL_RESTART_TYPE_OCCURS , "Neustart wird durchgef\u00FChrt"},
      {LABEL_RESTART_TYPE_LOGOFF , "Abmeldung erforderlich"},
      {LABEL_RESTART_TYPE_UNKNOWN , "Siehe Readme-Datei"},
      {LABEL_RESTART_TYPE_NONE , "Keine"},

      {CMP_REASON_IMPORT_COMPLETE, "ATKUPD560I Aktualisierungskonformit\u00e4tstask wurde gestartet, nachdem die Aktualisierungsimporttask abgeschlossen wurde."},
      {CMP_REASON_ACQUISITION_COMPLETE, "ATKUPD561I Aktualisierungskonformit\u00e4tstask wurde gestartet, nachdem die Aktualisierungs\u00fcberpr\u00fcfungstask abgeschlossen wurde."},
      {CMP_REASON_DISCOVERY_COMPLETE, "ATKUPD562I Aktualisierungskonformit\u00e4tstask wurde gestartet, nachdem die Erkennung abgeschlossen wurde."},
      {CMP_REASON_EXTDISC_COMPLETE, "ATKUPD563I Aktualisierungskonformit\u00e4tstask wurde gestartet, nachdem die Bestandserkennung abgeschlossen wurde."},
      {CMP_REASON_UPGROUP_CHECKS_CHANGED, "ATKUPD564I Aktualisierungskonformit\u00e4tstask wurde gestartet, da Konformit\u00e4tsrichtlinien f\u00fcr Aktualisierungsgruppe \"{0}\" ge\u00e4ndert wurden."},
      {CMP_REASON_SYSTEM_CHECKS_CHANGED, "ATKUPD565I Aktualisierungskonformit\u00e4tstask wurde gestartet, da Konformit\u00e4tsrichtlinien f\u00fcr System \"{0}\" ge\u00e4ndert wurden."},
      {CMP_REASON_SYSGROUP_CHECKS_CHANGED, "ATKUPD566I Aktualisierungskonformit\u00e4tstask wurde gestartet, da Konformit\u00e4tsrichtlinien f\u00fcr Systemgruppe \"{0}\" ge\u00e4ndert wurden."},
      {CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED, "ATKUPD567I Aktualisierungskonformit\u00e4tstask wurde gestartet, da die Zugeh\u00f6rigkeit f\u00fcr Systemgruppe \"{0}\" ge\u00e4ndert wurde."},
      {CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, "ATKUPD568I Aktualisierungskonformit\u00e4tstask wurde gestartet, da die Zugeh\u00f6rigkeit f\u00fcr Aktualisierungsgruppe \"{0}\" ge\u00e4ndert wurde."},
      {CMP_REASON_SYSGROUP_CREATED, "ATKUPD569I Aktualisierungskonformit\u00e4tstask wurde gestartet, da Systemgruppe \"{0}\" erstellt wurde."},
      {CMP_REASON_UPGROUP_CREATED, "ATKUPD570I Aktualisierungskonformit\u00e4tstask wurde gestartet, da Aktualisierungsgruppe \"{0}\" erstellt wurde."},
      {CMP_REASON_UPDATE_DELETED, "ATKUPD571I Aktualisierungskonformit\u00e4tstask wurde gestartet, da eine oder mehrere Aktualisierungen gel\u00f6scht wurden."},
      {CMP_REASON_CMD_RUNCOMP, "ATKUPD576I Aktualisierungskonformit\u00e4tstask wurde gestartet, weil der Befehl \"{0}\" ausgegeben wurde."},

      {UNABLE_TO_GET_WS_ON_ENDPOINT, "ATKUPD789E Kommunikation mit dem Agenten auf System \"{0}\" fehlgeschlagen. Starten Sie Common Agent auf dem verwalteten System erneut und \u00fcberpr\u00fcfen Sie die Verbindung zum System. Versuchen Sie es anschlie\u00dfend erneut."},

      // Endpoint online/offline error
      {ID_MESSAGE_CONNECT_ERROR, "ATKUPD921E Beim Versuch, eine Verbindung zum System \"{0}\" mithilfe des Remote Session Service herzustellen, ist ein Fehler aufgetreten. \u00dcberpr\u00fcfen Sie die Verbindung zum System und wiederholen Sie die Operation."},
      {ID_MESSAGE_COMMUNICATION_ERROR, "ATKUPD922E Beim Zugriff auf das System \"{0}\" ist ein Kommunikationsfehler aufgetreten. Dieser Kommunikationsfehler wurde von der RXA-Komponente (Remote Execution and Access) erkannt. Wenn Sie mit Windows Server 2008 oder h\u00f6her arbeiten und Ihr Konto kein Dom\u00e4nenbenutzerkonto ist, ist dieser Fehler wahrscheinlich aufgetreten, weil die UAC-Konfiguration (User Account Control, Benutzeraccountsteuerung) im Zielbetriebssystem aktiviert ist. Inaktivieren Sie UAC, um einen fehlerfreien Fernzugriff sicherzustellen. Inaktivieren Sie UAC, pr\u00fcfen Sie die Verbindung zum System und wiederholen Sie anschlie\u00dfend die Operation. Aus Sicherheitsgr\u00fcnden sollten Sie UAC sp\u00e4ter, wenn es keine Beeintr\u00e4chtigungen verursacht, wieder aktivieren. Suchen Sie in der Protokolldatei nach Fehlernachrichten mit weiteren Informationen."},

      // RestartEndpoint
      {RESTART_ENDPOINT_STATUS_NAME , "Endpunkt manuell erneut starten"},
      {RESTART_ENDPOINT_STATUS_DESCRIPTION , "Auf diesem System wurden Aktualisierungen ausgef\u00FChrt. "+
                                                     "Das System muss manuell erneut gestartet werden, damit die Aktualisierungen wirksam werden. "+
                                                     "Beachten Sie, dass diese Nachricht nicht automatisch entfernt wird. Wenn Sie das System "+
                                                     "bereits neu gestartet haben, k\u00F6nnen Sie diese Nachricht l\u00F6schen."},
      {RESTART_ENDPOINT_STATUS_CATEGORY , "Aktualisierungen"},
      {INSTALL_HANDLER_STARTED, "ATKUPD981I Die Installation der Aktualisierung \"{0}\" hat begonnen." },
      {INSTALL_HANDLER_IN_PROGRESS, "ATKUPD982I Die Installation der Aktualisierung \"{0}\" ist zu {1} % vollst\u00e4ndig." },
      {INSTALL_HANDLER_COMPLETE, "ATKUPD983I Die Installation der Aktualisierung \"{0}\" ist vollst\u00e4ndig." }

   };

}
