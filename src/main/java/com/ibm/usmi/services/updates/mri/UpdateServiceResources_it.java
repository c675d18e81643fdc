/*
 * Supplies Italian text for a fixed set of string keys through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for an Italian locale by its _it suffix,
 * and ListResourceBundle then reads the key/value rows returned by getContents into a lookup map
 * on first use. Each public String constant is a key whose value is its own name, and the contents
 * table pairs it with a message pattern, a short label or a longer description. The class holds no
 * mutable state of its own. Patterns with {n} slots expect a MessageFormat-style formatter, so
 * callers must place arguments at the positions each pattern names.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys are inherited. The first lookup
 * builds a hash map from getContents. A key that is absent from this table is then looked up in
 * the parent bundle that getBundle links in, and MissingResourceException results if no bundle in
 * that chain has it. getBundle creates the class reflectively, so it needs the public no-argument
 * constructor it gets here by default.
 */
public class UpdateServiceResources_it extends ListResourceBundle
{
	
	/**
	 * This string is not in the contents table, so getString can never return it; it exists only
	 * as a constant. Its one accented letter is a Unicode escape, which the compiler expands
	 * before parsing. The table below writes accented letters directly, so it depends on the
	 * compiler reading this source with the right encoding, or those letters come out garbled.
	 */
	public static final String COPYRIGHT = 
		"Materiali su licenza - Propriet\u00E0 di IBM (C)"
		+" Copyright IBM Corp. 1999, 2014 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti"
		+" - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract"
		+" con la IBM Corp.";
	
	/**
	 * Holds this class's own package path and simple name as a plain literal, so renaming or
	 * moving the class does not update it. It has the form getBundle looks for: the base name
	 * UpdateServiceResources in this package, followed by the _it locale suffix.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_it";
	
	/**
	 * From here down, every key constant holds its own identifier as its value. As compile-time
	 * constants, these values are inlined into each class that references them, so a class that is
	 * not recompiled after a value changes here still looks up the old key. This key's text takes
	 * one argument, {0}. Like every pattern with arguments in the table, it writes each apostrophe
	 * twice, because MessageFormat reads a lone apostrophe as the start of quoted text that would
	 * swallow the placeholder.
	 */
	public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
	/**
	 * The text for this key has no {n} slot and keeps its apostrophes single. If an argument were
	 * ever added, those apostrophes would have to be doubled. Otherwise, under MessageFormat,
	 * everything from the first apostrophe on, the new {0} included, would print literally and the
	 * apostrophe itself would vanish.
	 */
	public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
	/**
	 * This entry is shaped like the one before it, with no arguments and single apostrophes, so it
	 * reads correctly when fetched with getString and shown unchanged. Passed through
	 * MessageFormat as it stands, l'archiviazione would lose its quote mark, because the lone
	 * apostrophe opens a quoted section instead of printing.
	 */
	public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
	/**
	 * Its {0} sits between backslash-escaped double quotes. Those escapes are Java string syntax,
	 * and a double quote has no special meaning to MessageFormat, so the argument prints inside
	 * quote marks: an argument abc gives "abc" in the finished sentence.
	 */
	public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE";
	/**
	 * This message takes no arguments. Its text sends the reader to the error log for detail, so
	 * nothing about the failing resource is carried in the message itself.
	 */
	public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
	/**
	 * This message takes no arguments. The text says only that more than one resource matched
	 * where one was expected; the number found is not part of the wording.
	 */
	public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND";
	/**
	 * This pattern has one argument in quotes and contains no apostrophes at all, so it formats
	 * the same whether or not a caller applies apostrophe doubling.
	 */
	public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH";
	/**
	 * This pattern also has a quoted {0}. Its closing l''operazione is written doubled and prints
	 * as l'operazione once formatted, which is the rule every argument-bearing entry in the table
	 * follows.
	 */
	public static final String ERROR_GET_ME = "ERROR_GET_ME";
	/**
	 * This pattern takes two arguments in a fixed order. {0} follows the wording for the property
	 * and {1} follows the wording for the system, so a call passing (p, s) names p as the property
	 * and s as the system; swapping the arguments swaps their roles in the sentence. Its
	 * un''attività and l''operazione are doubled because the pattern has slots.
	 */
	public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES";
	/**
	 * This message takes no arguments. Its text asks the reader to look at related errors shown
	 * earlier, so it makes most sense alongside other logged messages. Its apostrophe in
	 * l'operazione stays single.
	 */
	public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";
	/**
	 * This message takes no arguments. It keeps the single apostrophe in l'errore, since without
	 * slots no formatter escaping is applied to it.
	 */
	public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";
	/**
	 * This message takes no arguments. It repeats the earlier-errors advice of the entries around
	 * it, with a single apostrophe in l'operazione.
	 */
	public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY";
	/**
	 * This message takes no arguments. It is worded like the two before it, and again its
	 * apostrophe is left single.
	 */
	public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL";
	/**
	 * This pattern has one argument, the user principal, placed in quotes after a label. The text
	 * has no apostrophes, so no doubling question arises.
	 */
	public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";
	/**
	 * Here {0} is the final token, after a details label, so whatever string the caller passes is
	 * appended as is; for example, passing x yields text ending in the label followed by x.
	 * nell''utilizzo and dell''errore are doubled for the MessageFormat rule.
	 */
	public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED";
	/**
	 * This pattern uses four arguments, {0} through {3}, as the 4_VARS in the key suggests.
	 * Passing (m, t1, t2, c) reads as member update m with provider type t1 not matching provider
	 * type t2 of collection c. If the array holds fewer than four values, MessageFormat prints the
	 * unmatched slots literally, for example {3}.
	 */
	public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";
	/**
	 * This message takes no arguments. Its text has three single apostrophes (l'operazione,
	 * sull'errore and one more), all correct for text that is not formatted.
	 */
	public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION";
	/**
	 * This is the storing counterpart of the loading entry above. It also takes no arguments and
	 * keeps its apostrophes single, including the second l'operazione added in its middle
	 * sentence.
	 */
	public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION";
	/**
	 * Only {0}, the directory, is quoted. {1} stands bare right after the verb for restarting, so
	 * the caller supplies the name of whatever must be restarted; passing (d, n) tells the reader
	 * to restart n and then delete d by hand.
	 */
	public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
	/**
	 * This message takes no arguments. It reports a failure while reading how much space is
	 * allocated for updates, and it has one single apostrophe at its end.
	 */
	public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
	/**
	 * This message takes no arguments and is worded like the loading entry above. It keeps a
	 * single apostrophe in l'operazione.
	 */
	public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
	/**
	 * Here {0} closes the text after a details label. The three doubled apostrophes in
	 * dell''esecuzione, dell''attività and dell''errore each print as a single apostrophe.
	 */
	public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR";
	/**
	 * This pattern takes two quoted arguments: {0} for the update and {1} for its provider type.
	 * The argument array must keep that order for the sentence to read right.
	 */
	public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";
	/**
	 * This pattern has one argument, {0}, naming the system in quotes. The doubled apostrophe in
	 * l''attività prints single once the text is formatted.
	 */
	public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
	/**
	 * This pattern has one argument: {0}, the source directory, in quotes. The following
	 * l''operazione is doubled.
	 */
	public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST";
	/**
	 * This mirrors the source-directory entry for the target side, with {0} as the directory that
	 * already exists. Its l''opzione and l''operazione are both doubled.
	 */
	public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS";
	/**
	 * This pattern's {0} is the source file path, in quotes. The doubled apostrophe in l''input
	 * prints as l'input.
	 */
	public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST";
	/**
	 * This is the target-file counterpart of the target-directory entry, with one quoted argument
	 * and doubled apostrophes.
	 */
	public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS";
	/**
	 * This pattern takes just one argument, {0}, which comes last after an error label. Compare
	 * the DETAILED variant below, which adds the file as {0} and moves the error text to {1}.
	 */
	public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION";
	/**
	 * This pattern's {0} is a path in quotes, and its single doubled apostrophe is in
	 * l''operazione.
	 */
	public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND";
	/**
	 * This pattern takes two arguments: {0}, the file in quotes, and {1}, the error text at the
	 * end. un''eccezione is doubled so the quote mark survives formatting.
	 */
	public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING";
	/**
	 * This message takes no arguments and contains no apostrophes. The word null in it is ordinary
	 * Italian text, not a placeholder.
	 */
	public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR";
	/**
	 * The number in this key's name differs from the identifier at the start of its text, so
	 * neither can be worked out from the other. The text takes no arguments and keeps single
	 * apostrophes.
	 */
	public static final String ID_ERROR_436 = "ID_ERROR_436";
	/**
	 * This is the reading counterpart of the entry above. It also takes no arguments, and its text
	 * identifier again uses a different number from the key name.
	 */
	public static final String ID_ERROR_437 = "ID_ERROR_437";
	/**
	 * This is the deleting counterpart of the two entries above. It has no arguments and single
	 * apostrophes, including l'eliminazione.
	 */
	public static final String ID_ERROR_438 = "ID_ERROR_438";
	/**
	 * Here {0} appears without surrounding quotes, so a file name containing spaces runs straight
	 * into the sentence. The text has two doubled apostrophes.
	 */
	public static final String ID_ERROR_439 = "ID_ERROR_439";
	/**
	 * This pattern's {0} is the update, in quotes. It opens with L''aggiornamento doubled, since
	 * it carries a slot.
	 */
	public static final String ID_ERROR_440 = "ID_ERROR_440";
	/**
	 * This message takes no arguments. It keeps single apostrophes, as in l'operazione.
	 */
	public static final String ID_ERROR_441 = "ID_ERROR_441";
	/**
	 * This pattern takes two arguments: {0}, the file, and {1}, the update it is expected to
	 * belong to. Passing them in reverse would swap the roles of the two names in the sentence.
	 */
	public static final String ID_ERROR_442 = "ID_ERROR_442";
	/**
	 * This message takes no arguments. Its text notes that an earlier error may be the cause and
	 * points to the error log.
	 */
	public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA";
	/**
	 * This pattern has one argument, the expected class type. The type actually found is not a
	 * slot in this pattern, and the text has no apostrophes.
	 */
	public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE";
	/**
	 * This message takes no arguments. It is the most general message in the table, with only a
	 * pointer to the error log.
	 */
	public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
	/**
	 * This pattern takes two quoted arguments: {0}, the file being written, and {1}, the system.
	 * The doubled l''operazione closes it.
	 */
	public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
	/**
	 * {0} names the update in quotes, and {1} is embedded inside the quoted command line near the
	 * end, so the value passed for {1} appears as part of that command. The two slots may hold
	 * different values, and the pattern has several doubled apostrophes.
	 */
	public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR";
	/**
	 * This pattern uses the same two slots as the previous entry: {0} for the update, and {1}
	 * inside the quoted command. Callers can therefore build one argument array for either
	 * message.
	 */
	public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR";
	/**
	 * This pattern takes two arguments: {0}, the file in quotes, and {1}, the error text at the
	 * end. This layout differs from the plain I/O entry above, whose only slot holds the error.
	 */
	public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED";
	/**
	 * This pattern's {0} is the directory that could not be created, in quotes. The doubled
	 * l''operazione is at its end.
	 */
	public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR";
	/**
	 * This pattern's {0} is the file that could not be created. Its wording otherwise follows the
	 * directory entry above.
	 */
	public static final String FILECREATE_ERROR = "FILECREATE_ERROR";
	/**
	 * This pattern's {0} names a system or system group in quotes. The doubled apostrophe in
	 * l''operazione follows the rule for patterns with slots.
	 */
	public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
	/**
	 * This pattern's {0} is a path that was expected to be a directory. Its one doubled apostrophe
	 * is in l''operazione.
	 */
	public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";
	/**
	 * This pattern's {0} is a path that does not exist. It is worded like the entry above and
	 * doubled the same way.
	 */
	public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
	/**
	 * This pattern's {0} is the directory whose descriptor files were being generated. Its closing
	 * l''operazione is doubled.
	 */
	public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
	/**
	 * This message takes no arguments. Both l'analisi and dell'aggiornamento keep single
	 * apostrophes, since there is no slot to protect.
	 */
	public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";
	/**
	 * {0} appears twice, once before each value it qualifies, and each occurrence prints the same
	 * first argument. For example, (a, v1, f, v2) yields a "v1" for file "f" set against a
	 * computed "v2". Two spaces follow the first {0} in the text.
	 */
	public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
	/**
	 * This pattern takes three arguments: {0} for the update, {1} for the system, and {2} placed
	 * inside the quoted cleanup command. Callers must pass all three, or {2} prints literally.
	 */
	public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
	/**
	 * This pattern's {0} is a path that was expected to be a file. It mirrors the directory check
	 * above, with its own text identifier.
	 */
	public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
	/**
	 * This pattern takes two quoted arguments: {0}, the current file name, and {1}, the name it
	 * was to be renamed to. Reversing them reverses the meaning of the message.
	 */
	public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
	/**
	 * This pattern's {0} is the update and {1} is the system it will not be installed on. The text
	 * mentions a setting named in English, which is plain text, not a slot.
	 */
	public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";
	/**
	 * Both slots name updates: {0} is the update being checked, and {1} is the update it requires
	 * that has not yet been acquired. Passing (a, b) reads as a requiring b.
	 */
	public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";
	/**
	 * This pattern starts at {1}, so index 0 of the argument array is never printed. With (x, 500,
	 * d, 120), it reports about 500 MB needed and 120 MB free on the volume holding d. A Number
	 * argument is formatted with the formatter's locale grouping, so 2048 may show as 2.048 under
	 * an Italian locale.
	 */
	public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";
	/**
	 * This pattern adds {0}, the system, to the same {1} through {3} layout as the download entry
	 * above. One array shaped (system, needed, directory, free) therefore fills either pattern.
	 */
	public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";
	/**
	 * In this pattern the slots shift down by one: {0} is the space needed, {1} the directory, and
	 * {2} the free space. An array laid out for the download or staging entries would put every
	 * value in the wrong place here.
	 */
	public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
	/**
	 * This pattern uses the same four-slot layout as the staging entry: {0} system, {1} MB needed,
	 * {2} directory, {3} MB free. It also names the cleanup command several times as plain text.
	 */
	public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";
	/**
	 * This pattern's {0} is the collection and {1} the member update that could not be found. Two
	 * doubled apostrophes keep their quote marks after formatting.
	 */
	public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";
	/**
	 * This pattern's {0} is the managed system, in quotes. The doubled l''operazione follows the
	 * slot rule.
	 */
	public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";
	/**
	 * This message takes no arguments. It carries a single apostrophe in dell'unità.
	 */
	public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
	/**
	 * Like the directory-removal entry, {0} is the quoted file and {1} is the unquoted name of
	 * what must be restarted before the file can be deleted by hand.
	 */
	public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";
	/**
	 * This pattern has one argument, the bundle name, in quotes. It contains no apostrophes.
	 */
	public static final String ID_MESSAGE_299 = "ID_MESSAGE_299";
	/**
	 * This key is written in mixed case, unlike the upper-case keys above. Lookups compare keys
	 * exactly, so a caller must pass this exact spelling, or the lookup moves on to the parent
	 * bundle.
	 */
	public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
	/**
	 * This is another mixed-case key whose value equals its name. Its text is a plain label with
	 * no slots.
	 */
	public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
	/**
	 * This is a short label with no slots. The same Italian word is also the text of
	 * SoftwarePatchFactory_Description_DisplayValue and SoftwarePatch_Restart_DisplayName_Key.
	 */
	public static final String UPDATE = "UPDATE";
	/**
	 * This is a plain label for a group of updates, with no slots.
	 */
	public static final String UPDATE_GROUP = "UPDATE_GROUP";
	/**
	 * This is a plain label used where a value is not available. It contains no slots and no
	 * apostrophes.
	 */
	public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
	/**
	 * This is a plain column or field label, with no slots.
	 */
	public static final String PROFILE_NAME = "PROFILE_NAME";
	/**
	 * This label has the same text as the UpdateID display-name entries for patches and
	 * collections further down. Each is still a separate key that needs its own row.
	 */
	public static final String UPDATE_ID = "UPDATE_ID";
	/**
	 * This is a plain label for update severity. The five LABEL_ENUM_SEVERITY entries below supply
	 * its values.
	 */
	public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
	/**
	 * These five severity labels run from critical down to none. The SoftwarePatch_Severity rows
	 * use the same text for the top four levels, but their lowest level reads differently, so the
	 * two sets are not interchangeable.
	 */
	public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
	/**
	 * This is the second severity level. Its Italian text is in the feminine form, unlike the
	 * critical label above.
	 */
	public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
	/**
	 * This is the middle severity level, with no slots.
	 */
	public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
	/**
	 * This is the lowest graded severity level before none.
	 */
	public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
	/**
	 * This label has the same text as LABEL_RESTART_TYPE_NONE. The texts are separate rows, so
	 * changing one leaves the other as it is.
	 */
	public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
	/**
	 * These three downloaded labels are lower-case, and each one matches the text of the
	 * corresponding SoftwarePatch_Downloaded and SoftwarePatchCollection_Downloaded entries.
	 */
	public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
	/**
	 * This is the negative downloaded label, with the same text as the No enum entries further
	 * down.
	 */
	public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
	/**
	 * This third state is a negative answer followed by a comma and a note that manual download is
	 * needed. The comma is literal text, not MessageFormat syntax.
	 */
	public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
	/**
	 * These three labels give the update kinds: individual, collection and information-only. The
	 * FixType enum rows below repeat the same texts.
	 */
	public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
	/**
	 * This is the collection label. Its text is shared with the FixType Collection entries for
	 * patches and collections.
	 */
	public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
	/**
	 * This is the information-only label, with the same text as the InformationOnly entries
	 * further down.
	 */
	public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
	/**
	 * The four factory DisplayValue entries name the kinds of objects. SoftwarePatchFactory's text
	 * matches the UPDATE label rather than having its own wording.
	 */
	public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
	/**
	 * This is the display value for software modules, with no slots.
	 */
	public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
	/**
	 * Its text is the same as UPDATE's above, so both render identically.
	 */
	public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
	/**
	 * This is the display value for update collections, with no slots.
	 */
	public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
	/**
	 * The SoftwarePatch display-name keys follow the form type, attribute, DisplayName_Key. The
	 * SoftwarePatchCollection set further down repeats the same attributes with the same texts,
	 * because lookups match only exact key strings.
	 */
	public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
	/**
	 * This is the label for the display-name attribute itself, which is why the attribute word and
	 * DisplayName both appear in the key.
	 */
	public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
	/**
	 * This label text is the acronym as it stands, the same in both the patch and collection sets.
	 */
	public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
	/**
	 * This is a plain label with identical text in the collection set.
	 */
	public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
	/**
	 * The label text is left untranslated. The word appears as given here and in the matching
	 * collection row.
	 */
	public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
	/**
	 * This is a plain name label. The Name_Description key further down gives the longer
	 * explanation for the same attribute.
	 */
	public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
	/**
	 * This is an acronym label, repeated unchanged for collections.
	 */
	public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
	/**
	 * This is the label for the object type attribute.
	 */
	public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
	/**
	 * This is the label for the source tokens attribute.
	 */
	public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
	/**
	 * This is the build-date label. Its longer description further down refers to the descriptor
	 * as the source of the value.
	 */
	public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
	/**
	 * This is the build-number label, paired with BuildNumber_Description_Key further down.
	 */
	public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
	/**
	 * This is the category label. Its values come from the SoftwarePatch_Category enum rows.
	 */
	public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
	/**
	 * This is the label for the component-name attribute. Its text is the Italian word for
	 * product, not a translation of the key's attribute name.
	 */
	public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
	/**
	 * This is the label for the draft attribute.
	 */
	public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
	/**
	 * This is the label for the identifying-number attribute.
	 */
	public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
	/**
	 * This is the label for the package type. The matching description entry lists two example
	 * values inline as plain text.
	 */
	public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
	/**
	 * This is the label for the release date.
	 */
	public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
	/**
	 * This is the label for the software identifier.
	 */
	public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
	/**
	 * This is the label for the Uninstallable attribute. Its description entry further down
	 * explains the attribute separately.
	 */
	public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
	/**
	 * This is the label for the vendor attribute.
	 */
	public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
	/**
	 * This is the label for the platform attribute.
	 */
	public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
	/**
	 * This is the label for the version attribute. Its description notes that it does not apply to
	 * every kind of update.
	 */
	public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
	/**
	 * This is the label for the coexist attribute.
	 */
	public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
	/**
	 * This is the label for the impact statement, part of which is left in English.
	 */
	public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
	/**
	 * This is the label for the problem record identifier.
	 */
	public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
	/**
	 * This is the label for the provider subtype.
	 */
	public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
	/**
	 * This is the label for the provider type, a term that also appears as a slot value in several
	 * error patterns above.
	 */
	public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
	/**
	 * This label text is the same word as UPDATE and the patch factory display value, while a
	 * separate RestartType label exists below.
	 */
	public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
	/**
	 * This is the label for total size. The description says the value is in bytes.
	 */
	public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
	/**
	 * The three Downloaded enum rows that follow it supply this attribute's values.
	 */
	public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
	/**
	 * This is the affirmative downloaded value, the same text as LABEL_DOWNLOADED_YES.
	 */
	public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
	/**
	 * This is the negative downloaded value, the same text as LABEL_DOWNLOADED_NO.
	 */
	public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
	/**
	 * This is the manual-download value. Its comma is plain text.
	 */
	public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
	/**
	 * This is the label for the acquired date. The description ties that date to the download.
	 */
	public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
	/**
	 * This is the label for the list of file names.
	 */
	public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
	/**
	 * This is the label for the superseded attribute.
	 */
	public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
	/**
	 * This is the label for the restart type. The LABEL_RESTART_TYPE rows further down hold its
	 * values.
	 */
	public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
	/**
	 * This is the severity label. Its five values are the SoftwarePatch_Severity enum rows.
	 */
	public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
	/**
	 * This is the status label. Its values are the three Status enum rows.
	 */
	public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
	/**
	 * This is the update-identifier label, with the same text as UPDATE_ID.
	 */
	public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
	/**
	 * This update-type label has the same text as SoftwarePatch_FixType_DisplayName_Key, so the
	 * two attributes show the same heading.
	 */
	public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
	/**
	 * The seven UpdateType enum rows begin here with Other and Unknown, followed by the pack
	 * kinds. The collection set mirrors all seven.
	 */
	public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
	/**
	 * This is the unknown update type. Its text is shared with the Category Unknown rows.
	 */
	public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
	/**
	 * The pack name is kept partly in English.
	 */
	public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
	/**
	 * This refresh pack row is translated with a different Italian phrasing from the fix pack
	 * rows.
	 */
	public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
	/**
	 * This is the critical variant of the pack type above.
	 */
	public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
	/**
	 * This is the delta variant of the pack type.
	 */
	public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
	/**
	 * This combines the critical and delta variants in one label.
	 */
	public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
	/**
	 * The eleven SoftwareModule category rows run from Unknown to Instrumentation. The
	 * SoftwarePatch and SoftwarePatchCollection category sets repeat the same eleven texts.
	 */
	public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
	/**
	 * This is the other category, the same text as the UpdateType Other row.
	 */
	public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
	/**
	 * This is the operating-system category.
	 */
	public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
	/**
	 * This is the application category.
	 */
	public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
	/**
	 * The category name is kept as is in Italian.
	 */
	public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
	/**
	 * This is the configuration category.
	 */
	public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
	/**
	 * This is the diagnostic category.
	 */
	public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
	/**
	 * The category name is kept as is.
	 */
	public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
	/**
	 * This category name is an acronym kept unchanged.
	 */
	public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
	/**
	 * This category name is kept as is.
	 */
	public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
	/**
	 * This is the instrumentation category, the last of the eleven.
	 */
	public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
	/**
	 * The patch category rows start here. They match the module rows one for one, and each needs
	 * its own row, since keys are looked up only by exact name.
	 */
	public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
	/**
	 * This is the other category for patches.
	 */
	public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
	/**
	 * This is the operating-system category for patches.
	 */
	public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
	/**
	 * This is the application category for patches.
	 */
	public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
	/**
	 * This is the middleware category for patches.
	 */
	public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
	/**
	 * This is the configuration category for patches.
	 */
	public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
	/**
	 * This is the diagnostic category for patches.
	 */
	public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
	/**
	 * This is the firmware category for patches.
	 */
	public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
	/**
	 * This is the BIOS category for patches.
	 */
	public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
	/**
	 * This is the driver category for patches.
	 */
	public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
	/**
	 * This is the instrumentation category for patches.
	 */
	public static final String SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
	/**
	 * The five patch severities begin here. The first four share their texts with the
	 * LABEL_ENUM_SEVERITY rows.
	 */
	public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
	/**
	 * This is the high severity, the same text as LABEL_ENUM_SEVERITY_HIGH.
	 */
	public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
	/**
	 * This is the medium severity.
	 */
	public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
	/**
	 * This is the low severity.
	 */
	public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
	/**
	 * This lowest severity uses wording for unspecified rather than the none text of
	 * LABEL_ENUM_SEVERITY_NONE.
	 */
	public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
	/**
	 * The three status values begin here, starting with not approved.
	 */
	public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
	/**
	 * This is the approved status.
	 */
	public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
	/**
	 * This is the discontinued status.
	 */
	public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
	/**
	 * This FixType heading has the same text as the UpdateType heading above.
	 */
	public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
	/**
	 * This FixType value has the same text as LABEL_FIX_TYPE_INDIVIDUAL.
	 */
	public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
	/**
	 * This FixType value has the same text as LABEL_FIX_TYPE_COLLECTION.
	 */
	public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
	/**
	 * This FixType value has the same text as LABEL_FIX_TYPE_INFO_ONLY.
	 */
	public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";
	/**
	 * The collection display-name keys begin here, mirroring the patch set attribute for attribute
	 * with identical texts.
	 */
	public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
	/**
	 * This is the display-name label for collections.
	 */
	public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
	/**
	 * This is the GUID label for collections.
	 */
	public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
	/**
	 * This is the ID label for collections.
	 */
	public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
	/**
	 * This is the locale label for collections.
	 */
	public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
	/**
	 * This is the name label for collections.
	 */
	public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
	/**
	 * This is the OID label for collections.
	 */
	public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
	/**
	 * This is the object-type label for collections.
	 */
	public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
	/**
	 * This is the source-tokens label for collections.
	 */
	public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
	/**
	 * This is the build-date label for collections.
	 */
	public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";
	/**
	 * This is the build-number label for collections.
	 */
	public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
	/**
	 * This is the category label for collections. The collection Category enum rows supply its
	 * values.
	 */
	public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
	/**
	 * This is the component-name label for collections, with the same product wording as the patch
	 * label.
	 */
	public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";
	/**
	 * This is the draft label for collections.
	 */
	public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";
	/**
	 * This is the identifying-number label for collections.
	 */
	public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
	/**
	 * This is the package-type label for collections.
	 */
	public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";
	/**
	 * This is the release-date label for collections.
	 */
	public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
	/**
	 * This is the software-ID label for collections.
	 */
	public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";
	/**
	 * This is the Uninstallable label for collections, with the same text as the patch label.
	 */
	public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";
	/**
	 * This is the vendor label for collections.
	 */
	public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
	/**
	 * This is the platform label for collections.
	 */
	public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
	/**
	 * This is the version label for collections.
	 */
	public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
	/**
	 * This is the coexist label for collections.
	 */
	public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
	/**
	 * This is the impact-statement label for collections.
	 */
	public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
	/**
	 * This is the problem-record label for collections.
	 */
	public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
	/**
	 * This is the provider-subtype label for collections.
	 */
	public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
	/**
	 * This is the provider-type label for collections.
	 */
	public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
	/**
	 * This is the restart label for collections.
	 */
	public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
	/**
	 * This is the total-size label for collections.
	 */
	public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
	/**
	 * This is the downloaded label for collections. Its three values follow it.
	 */
	public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
	/**
	 * This is the affirmative downloaded value for collections.
	 */
	public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
	/**
	 * This is the negative downloaded value for collections.
	 */
	public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
	/**
	 * This is the manual-download value for collections.
	 */
	public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
	/**
	 * This is the acquired-date label for collections.
	 */
	public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
	/**
	 * This is the file-names label for collections.
	 */
	public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
	/**
	 * This is the superseded label for collections.
	 */
	public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
	/**
	 * This is the restart-type label for collections.
	 */
	public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
	/**
	 * This is the severity label for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
	/**
	 * This is the status label for collections.
	 */
	public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
	/**
	 * This is the update-ID label for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
	/**
	 * This is the update-type label for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
	/**
	 * This FixType heading for collections has the same text as the update-type heading just
	 * above.
	 */
	public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";
	/**
	 * This is the individual FixType value for collections.
	 */
	public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";
	/**
	 * This is the collection FixType value for collections.
	 */
	public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";
	/**
	 * This is the information-only FixType value for collections.
	 */
	public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
	/**
	 * Group type appears only in the collection set; the patch set has no GroupType rows.
	 */
	public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
	/**
	 * The collection UpdateType values begin here, in the same order and with the same texts as
	 * the patch set.
	 */
	public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
	/**
	 * This is the unknown update type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
	/**
	 * This is the pack type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
	/**
	 * This is the refresh pack type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
	/**
	 * This is the critical pack type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
	/**
	 * This is the delta pack type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
	/**
	 * This is the critical delta pack type for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
	/**
	 * The collection Category values begin here and repeat the eleven module and patch category
	 * texts.
	 */
	public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";
	/**
	 * This is the other category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";
	/**
	 * This is the operating-system category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
	/**
	 * This is the application category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";
	/**
	 * This is the middleware category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";
	/**
	 * This is the configuration category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";
	/**
	 * This is the diagnostic category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
	/**
	 * This is the firmware category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
	/**
	 * This is the BIOS category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
	/**
	 * This is the driver category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";
	/**
	 * This is the instrumentation category for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
	/**
	 * The collection severities begin here, with the same five texts as the patch severities.
	 */
	public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";
	/**
	 * This is the high severity for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";
	/**
	 * This is the medium severity for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";
	/**
	 * This is the low severity for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";
	/**
	 * This is the unspecified severity for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
	/**
	 * This is the not-approved status for collections.
	 */
	public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
	/**
	 * This is the approved status for collections.
	 */
	public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";
	/**
	 * This is the discontinued status for collections.
	 */
	public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
	/**
	 * Only two GroupType values are given, Other and Unknown, with the same texts as the matching
	 * UpdateType rows.
	 */
	public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
	/**
	 * This is the unknown group type, the second and last GroupType value.
	 */
	public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
	/**
	 * The Description_Key rows hold full sentences for each attribute. This one lists two example
	 * package types inline as plain words, with no braces, so formatting changes nothing. Its
	 * apostrophes are single.
	 */
	public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
	/**
	 * This sentence has no slots and keeps the single apostrophe in L'influenza.
	 */
	public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";
	/**
	 * This description has no slots and no apostrophes.
	 */
	public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
	/**
	 * This description keeps single apostrophes, as in dell'aggiornamento.
	 */
	public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
	/**
	 * This description keeps single apostrophes, as in dell'aggiornamento.
	 */
	public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
	/**
	 * This description states that the identifier is unique among updates of the same provider
	 * type. It has no slots.
	 */
	public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
	/**
	 * This description calls the description attribute optional. It has a single apostrophe.
	 */
	public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
	/**
	 * This description is two sentences, the second noting the cases where version does not apply.
	 */
	public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
	/**
	 * This description has no slots and a single apostrophe in l'importanza.
	 */
	public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
	/**
	 * This description keeps single apostrophes, as in L'identificativo.
	 */
	public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
	/**
	 * This description keeps single apostrophes, as in L'organizzazione.
	 */
	public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
	/**
	 * This description keeps a single apostrophe in l'aggiornamento.
	 */
	public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
	/**
	 * This description of restart is worded almost exactly like RestartType_Description_Key,
	 * differing only in the leading article.
	 */
	public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
	/**
	 * This description names the descriptor as the source of the build date. It has no slots.
	 */
	public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
	/**
	 * This description states the unit as bytes, unlike the free-space messages above, which
	 * report MB.
	 */
	public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
	/**
	 * This description of downloaded covers all installable files of the update.
	 */
	public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
	/**
	 * This description keeps a single apostrophe in dell'aggiornamento.
	 */
	public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
	/**
	 * This description keeps a single apostrophe in all'aggiornamento.
	 */
	public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
	/**
	 * This description of superseded has no slots.
	 */
	public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
	/**
	 * This description of subcategory ends without a full stop, as the FixType description does.
	 */
	public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";
	/**
	 * This description of the build number also cites the descriptor as the source.
	 */
	public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
	/**
	 * This description of Uninstallable has no slots and a single apostrophe.
	 */
	public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
	/**
	 * This description keeps single apostrophes, as in L'identificativo.
	 */
	public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
	/**
	 * This is the RestartType description, a near twin of the Restart description above.
	 */
	public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
	/**
	 * This description names the three FixType kinds in one sentence, with no slots and no full
	 * stop.
	 */
	public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
	/**
	 * The collection descriptions begin here. Each matches its patch counterpart word for word
	 * under its own key.
	 */
	public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";
	/**
	 * This is the impact-statement description for collections.
	 */
	public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";
	/**
	 * This is the category description for collections.
	 */
	public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";
	/**
	 * This is the name description for collections.
	 */
	public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";
	/**
	 * This is the display-name description for collections.
	 */
	public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";
	/**
	 * This is the update-ID description for collections.
	 */
	public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";
	/**
	 * This is the description-attribute description for collections.
	 */
	public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";
	/**
	 * This is the version description for collections.
	 */
	public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";
	/**
	 * This is the severity description for collections.
	 */
	public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";
	/**
	 * This is the component-name description for collections.
	 */
	public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";
	/**
	 * This is the vendor description for collections.
	 */
	public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";
	/**
	 * This is the platform description for collections.
	 */
	public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";
	/**
	 * This is the restart description for collections.
	 */
	public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
	/**
	 * This is the build-date description for collections.
	 */
	public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
	/**
	 * This is the total-size description for collections, in bytes.
	 */
	public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
	/**
	 * This is the downloaded description for collections.
	 */
	public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
	/**
	 * This is the acquired-date description for collections.
	 */
	public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
	/**
	 * This is the file-names description for collections.
	 */
	public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
	/**
	 * This is the superseded description for collections.
	 */
	public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
	/**
	 * This is the subcategory description for collections.
	 */
	public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key";
	/**
	 * This is the build-number description for collections.
	 */
	public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
	/**
	 * This is the Uninstallable description for collections.
	 */
	public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
	/**
	 * This is the software-ID description for collections.
	 */
	public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
	/**
	 * This is the restart-type description for collections.
	 */
	public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
	/**
	 * This is the FixType description for collections.
	 */
	public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
	/**
	 * The six restart-type labels begin here. The first two are full sentences with single
	 * apostrophes, and the rest are short phrases.
	 */
	public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE";
	/**
	 * This restart label is a full sentence about restarting after all updates, with a single
	 * apostrophe.
	 */
	public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED";
	/**
	 * This is a short restart phrase with no slots.
	 */
	public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS";
	/**
	 * This is a short restart phrase with no slots.
	 */
	public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF";
	/**
	 * For the unknown restart type, the text points the reader to a readme rather than naming a
	 * type.
	 */
	public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN";
	/**
	 * This has the same text as LABEL_ENUM_SEVERITY_NONE.
	 */
	public static final String LABEL_RESTART_TYPE_NONE = "LABEL_RESTART_TYPE_NONE";
	/**
	 * The CMP_REASON group mixes both apostrophe styles. The first four and
	 * CMP_REASON_UPDATE_DELETED take no arguments and keep L'attività single, while those with {0}
	 * write L''attività doubled.
	 */
	public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
	/**
	 * This entry has no arguments, and L'attività stays single.
	 */
	public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
	/**
	 * This entry has no arguments and uses single apostrophes.
	 */
	public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
	/**
	 * This entry has no arguments and uses single apostrophes.
	 */
	public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
	/**
	 * This is the first CMP_REASON with a slot. {0} names the update group in quotes, and
	 * L''attività is doubled because of it.
	 */
	public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
	/**
	 * Here {0} names a group, worded more generally than the system-group entry two keys down.
	 */
	public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
	/**
	 * Here {0} names the system group whose policies changed.
	 */
	public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
	/**
	 * Here {0} names the system group whose membership changed. Both l''appartenenza and
	 * L''attività are doubled.
	 */
	public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
	/**
	 * Here {0} names the update group whose membership changed.
	 */
	public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
	/**
	 * Here {0} names the system group that was created.
	 */
	public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
	/**
	 * Here {0} names the update group that was created.
	 */
	public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
	/**
	 * This entry has no arguments, so L'attività stays single here even though its neighbours
	 * double it.
	 */
	public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
	/**
	 * Here {0} is the command that was run, in quotes, with L''attività doubled.
	 */
	public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
	/**
	 * Here {0} is the system in quotes, and l''agent is doubled.
	 */
	public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";
	/**
	 * Here {0} names the system. The text also contains an expanded service name in parentheses,
	 * which is fixed text.
	 */
	public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
	/**
	 * Here {0} is the only slot in a long fixed text of advice. Its doubled apostrophes in
	 * l''accesso, dell''accesso and l''operazione each print single.
	 */
	public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";
	/**
	 * The three RESTART_ENDPOINT_STATUS entries take no arguments and keep single apostrophes, as
	 * in l'endpoint here.
	 */
	public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";
	/**
	 * This is a three-sentence description with no slots. Its apostrophes are written single, as
	 * unformatted text allows.
	 */
	public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
	/**
	 * This is a one-word category label with no slots.
	 */
	public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";
	/**
	 * The three INSTALL_HANDLER patterns share {0} for the update. This first one has no other
	 * slots.
	 */
	public static final String INSTALL_HANDLER_STARTED = "INSTALL_HANDLER_STARTED";
	/**
	 * {1} is followed by a literal percent sign, which MessageFormat prints as is. For example,
	 * (u, 40) yields text saying update "u" is 40% complete. A Number {1} is formatted with the
	 * formatter's locale, so 37.5 may appear as 37,5 under an Italian locale.
	 */
	public static final String INSTALL_HANDLER_IN_PROGRESS = "INSTALL_HANDLER_IN_PROGRESS";
	/**
	 * This closes the install sequence with the same single {0}.
	 */
	public static final String INSTALL_HANDLER_COMPLETE = "INSTALL_HANDLER_COMPLETE";
	
	/**
	 * Returns the static table itself, not a copy. ListResourceBundle calls this once per bundle
	 * instance to fill its lookup map. Changes made to the array after that load are not seen by
	 * lookups, though any direct caller of this public method receives the live array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * ListResourceBundle casts each row's first element to String and rejects a null key or value
	 * with NullPointerException when it loads. Row order does not affect lookups, because the rows
	 * go into a hash map, and a repeated key keeps the value of its later row. The key constants
	 * are constant variables, so this initializer can use them even though they are declared above
	 * the method.
	 */
	private static final Object contents[][] = 
	{
		{ID_MESSAGE_201, "ATKUPD201E Si è verificato un errore interno. "
		+"Impossibile individuare il servizio \"{0}\" per completare "
		+"l''operazione. Accertarsi che il bundle che esporta il servizio "
		+"sia attivo, quindi ripetere l''operazione."},
		{ID_MESSAGE_202, "ATKUPD202E È stato rilevato un errore durante la lettura "
		+"dei valori memorizzati dalla memoria persistente. Questo errore "
		+"potrebbe indicare un problema di accesso ai file nella "
		+"directory root/data, dove root è la directory in cui è "
		+"installato il server di gestione. Verificare che la directory sia "
		+"accessibile e ripetere l'operazione."},
		{ID_MESSAGE_203, "ATKUPD203E È stato rilevato un errore durante l'archiviazione "
		+"di informazioni nella memoria persistente. Questo errore potrebbe "
		+"indicare un problema di accesso ai file nella directory root/data, "
		+"dove root è la directory in cui è installato il server di gestione. "
		+"Verificare che la directory sia accessibile e ripetere l'operazione."},
		{ERROR_GET_RESOURCE, "ATKUPD204E Si è verificato un errore nel tentativo di richiamare la risorsa con "
		+"GUID \"{0}\" dal database. Verificare che la risorsa esista e riprovare "
		+"l''operazione."},
		{EXC_RESOURCE_CACHING, "ATKUPD206E Si è verificato un errore durante il tentativo di richiamare risorse "
		+"dal database. Se il problema persiste, consultare il log errori per "
		+"ulteriori informazioni dettagliate."},
		{ERROR_MULTIPLE_RESOURCES_FOUND, "ATKUPD208E È stata trovata più di una risorsa, ma si era previsto di "
		+"trovarne solo una. Questo potrebbe indicare un problema temporaneo "
		+"del database. Provare ad eseguire di nuovo l'operazione."},
		{ERROR_GET_PLUGIN_PATH, "ATKUPD209E Impossibile determinare il percorso per il plug-in: \"{0}\". "
		+"Verificare che il plug-in sia risolto e attivo. Se il problema persiste, "
		+"consultare il log errori per ulteriori informazioni dettagliate."},
		{ERROR_GET_ME, "ATKUPD210E Si è verificato un errore nel tentativo di ottenere la risorsa gestita con "
		+"GUID \"{0}\". "
		+"Questo potrebbe indicare un problema temporaneo del database. Provare ad "
		+"eseguire di nuovo l''operazione."},
		{ERROR_GET_ME_PROPERTIES, "ATKUPD211E Impossibile richiamare la proprietà \"{0}\" dal database per il sistema "
		+"\"{1}\". Avviare manualmente un''attività di \"rilevamento del sistema\", quindi ripetere "
		+"l''operazione. Se il problema persiste, rimuovere le risorse del \"Sistema operativo\" e "
		+"del \"Server\" per il sistema, quindi avviare manualmente un''attività di \"rilevamento "
		+"del sistema\"."},
		{ERROR_CREATE_PROXYSERVER_AUTHREGISTRY, "ATKUPD212E Si è verificato un errore durante la creazione del registro di autenticazione "
		+"utilizzato per memorizzare le credenziali del server proxy. Ricercare gli "
		+"errori correlati precedenti nelle informazioni riportate precedentemente, "
		+"correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."},
		{ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL, "ATKUPD214E Impossibile richiamare le credenziali del server proxy memorizzato. "
		+"Provare a salvare le credenziali del server proxy per correggere l'errore."},
		{ERROR_REMOVE_PROXYSERVER_IDENTITY, "ATKUPD215E Impossibile rimuovere le credenziali del server proxy esistente. "
		+"Ricercare gli errori correlati precedenti nelle informazioni riportate "
		+"precedentemente, correggere ogni errore e quindi provare ad eseguire di "
		+"nuovo l'operazione."},
		{ERROR_STORE_PROXYSERVER_CREDENTIAL, "ATKUPD216E Si è verificato un errore durante la memorizzazione delle "
		+"credenziali del server proxy. Ricercare gli errori correlati precedenti "
		+"nelle informazioni riportate precedentemente, correggere ogni errore e "
		+"quindi provare ad eseguire di nuovo l'operazione."},
		{ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER, "ATKUPD217E Trovati più oggetti identità per il principal utente. "
		+"Principal utente: \"{0}\". Se il problema persiste, consultare il "
		+"log errori per ulteriori informazioni."},
		{CTS_EXCEPTION_OCCURRED, "ATKUPD218E Si è verificato un errore nell''utilizzo delle "
		+"informazioni sulle credenziali. Se il problema persiste, consultare il "
		+"log errori per ulteriori informazioni. Dettagli dell''errore: {0}"},
		{MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS, "ATKUPD219E L''aggiornamento del membro \"{0}\" ha il tipo provider "
		+"\"{1}\" che non corrisponde al tipo provider \"{2}\" della raccolta di "
		+"aggiornamenti \"{3}\". Il tipo provider di un aggiornamento membro deve "
		+"corrispondere al tipo provider della raccolta in cui si trova. Verificare "
		+"che l''aggiornamento membro o la raccolta di aggiornamenti siano dello stesso "
		+"tipo."},
		{ERROR_LOADING_LOCATION, "ATKUPD220E Si è verificato un errore nel richiamo delle "
		+"ubicazioni di aggiornamento dal disco. Assicurarsi che i dischi del server "
		+"di gestione siano accessibili e provare ad eseguire di nuovo l'operazione. "
		+"Se il problema persiste, consultare il log errori per ulteriori informazioni "
		+"sull'errore."},
		{ERROR_STORING_LOCATION, "ATKUPD221E Si è verificato un errore nella memorizzazione delle "
		+"ubicazioni degli aggiornamenti su disco. Non è stato possibile completare "
		+"l'operazione. Assicurarsi che i dischi del server "
		+"di gestione siano accessibili e provare ad eseguire di nuovo l'operazione. "
		+"Se il problema persiste, consultare il log errori per ulteriori informazioni "
		+"sull'errore."},
		{UNABLE_TO_REMOVE_DIRECTORY, "ATKUPD222W Impossibile eliminare la directory \"{0}\". "
		+"Riavviare {1}, quindi eliminare manualmente la directory."},
		{ERROR_LOADING_DISKSPACE, "ATKUPD223E Si è verificato un errore nel determinare lo spazio allocato per gli "
		+"aggiornamenti. Assicurarsi che i dischi del server di gestione siano accessibili, "
		+"consultare i file di log degli errori e provare ad eseguire di nuovo "
		+"l'operazione."},
		{ERROR_STORING_DISKSPACE, "ATKUPD224E Si è verificato un errore durante la memorizzazione dello spazio su disco "
		+"allocato per gli aggiornamenti. Assicurarsi che i dischi del server di "
		+"gestione siano accessibili, "
		+"consultare i file di log degli errori e provare ad eseguire di nuovo "
		+"l'operazione."},
		{TASK_INTERNALERROR, "ATKUPD225E Si è verificato un errore durante l''esecuzione dell''attività. "
		+"Provare ad eseguire di nuovo l''attività. Se il problema persiste, consultare "
		+"il log errori per ulteriori informazioni. Dettagli dell''errore: {0}"},
		{ERROR_GET_SOFTWAREPATCH, "ATKUPD226E Si è verificato un errore durante il tentativo di richiamare "
		+"l''aggiornamento \"{0}\" con il tipo provider \"{1}\" dal database. "
		+"Verificare che l''aggiornamento esista. Se il problema persiste, consultare "
		+"il log errori per ulteriori informazioni dettagliate."},
		{REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD227E Ordinamento delle installazioni degli aggiornamenti non riuscito per il "
		+"sistema \"{0}\". Questo errore potrebbe indicare che per questa attività si è "
		+"puntato a una serie incompleta di aggiornamenti. Verificare che la serie di "
		+"aggiornamenti sia completa, quindi riprovare l''attività. Se il problema "
		+"persiste, consultare il log errori per ulteriori informazioni dettagliate."},
		{FILE_ERROR_SRCDIRNOTEXIST, "ATKUPD228E La directory di origine \"{0}\" non esiste. Accertarsi che la "
		+"directory esista e ripetere l''operazione."},
		{FILE_ERROR_TGTDIREXISTS, "ATKUPD229E La directory di destinazione \"{0}\" già esiste. Utilizzare "
		+"l''opzione di sovrascrittura o eliminare la directory, quindi riprovare "
		+"l''operazione."},
		{FILE_ERROR_SRCFILENOTEXIST, "ATKUPD230E Il file di origine \"{0}\" non esiste. Assicurarsi che "
		+"l''input sia corretto. Provare a determinare se il file di origine è stato "
		+"eliminato o non è possibile accedervi."},
		{FILE_ERROR_TGTFILEEXISTS, "ATKUPD231E Il file di destinazione \"{0}\" già esiste. Utilizzare "
		+"l''opzione di sovrascrittura o eliminare il file, quindi riprovare "
		+"l''operazione."},
		{FILE_ERROR_IOEXCEPTION, "ATKUPD232E Si è verificato un errore I/O file imprevisto. Correggere la condizione "
		+"sottostante che ha causato il problema e provare ad eseguire di nuovo "
		+"l''operazione. Errore: {0}"},
		{FILE_ERROR_FILENOTFOUND, "ATKUPD233E Il file ubicato in \"{0}\" non è stato trovato "
		+"Verificare che il file esista, quindi riprovare l''operazione."},
		{FILE_ERROR_UNSUPPORTEDENCODING, "ATKUPD234E Si è verificata un''eccezione di codifica non supportata per il "
		+"file \"{0}\". Verificare di aver specificato una codifica supportata per "
		+"il file, quindi riprovare l''operazione. Errore: {1}"},
		{ERROR_CRITERIA_VALUE_CTR, "ATKUPD235E La query è null o vuota nel valore dei criteri. "
		+"Specificare una query durante la creazione dei valori dei criteri."},
		{ID_ERROR_436, "ATKUPD236E Si è verificato un errore di memorizzazione "
		+"delle informazioni sul gruppo di aggiornamento su disco. Questo errore "
		+"potrebbe indicare un problema di accesso ai file nella directory root/data, "
		+"dove root è la directory in cui è installato il server di gestione. "
		+"Verificare che la directory sia accessibile e ripetere l'operazione."},
		{ID_ERROR_437, "ATKUPD237E Si è verificato un errore di lettura "
		+"delle informazioni sul gruppo di aggiornamento dal disco. Questo errore "
		+"potrebbe indicare un problema di accesso ai file nella directory root/data, "
		+"dove root è la directory in cui è installato il server di gestione. "
		+"Verificare che la directory sia accessibile e ripetere l'operazione."},
		{ID_ERROR_438, "ATKUPD238E Si è verificato un errore durante l'eliminazione "
		+"delle informazioni sul gruppo di aggiornamento dal disco. Questo errore "
		+"potrebbe indicare un problema di accesso ai file nella directory root/data, "
		+"dove root è la directory in cui è installato il server di gestione. "
		+"Verificare che la directory sia accessibile e ripetere l'operazione."},
		{ID_ERROR_439, "ATKUPD239E Il file {0} esiste già nel sistema. Verificare un errore precedente che può "
		+"aver compromesso la corretta esecuzione dell''operazione di ripulitura. "
		+"Eliminare manualmente ogni file rimasto e ripetere l''operazione."},
		{ID_ERROR_440, "ATKUPD240E L''aggiornamento \"{0}\" esiste già. Utilizzare l''opzione di sovrascrittura "
		+"per sostituire l''aggiornamento."},
		{ID_ERROR_441, "ATKUPD241E Non è stato possibile trovare una risorsa che rappresenta la "
		+"macchina locale nel database. Verificare che la macchina locale sia stata "
		+"rilevata e resa disponibile, quindi riprovare l'operazione."},
		{ID_ERROR_442, "ATKUPD242E Il file specificato \"{0}\" non è associato all''aggiornamento "
		+"specificato \"{1}\". Assicurarsi che l''ID aggiornamento specificato e il nome file siano corretti."},
		{ERROR_ROOT_GROUP_NA, "ATKUPD243E Non è possibile trovare il gruppo root. Un errore "
		+"precedente può aver causato questo errore. Se il problema persiste, "
		+"consultare il log errori per ulteriori informazioni."},
		{UNEXPECTED_CLASS_TYPE, "ATKUPD245W È stato rilevato un tipo di classe imprevisto. "
		+"Tipo di classe previsto: \"{0}\"."},
		{UNEXPECTED_ERROR, "ATKUPD246E Si è verificato un errore. Se il problema persiste, "
		+"consultare il log errori per ulteriori informazioni."},
		{FILE_ERROR_NO_SPACE, "ATKUPD247E Si è verificato un errore durante la scrittura nel file \"{0}\" "
		+"sul sistema \"{1}\"; non vi è spazio sufficiente nel file system di "
		+"destinazione. Accertarsi che il file system di destinazione abbia abbastanza "
		+"spazio, quindi ripetere l''operazione."},
		{MESSAGE_NO_INSTALLABLES_ERROR, "ATKUPD248E È stato fatto un tentativo di aggiungere un nuovo file "
		+"all''aggiornamento \"{0}\". Tuttavia, l''aggiornamento non contiene un "
		+"SoftwareInstallable. Se l''aggiornamento non dispone di una risorsa "
		+"SoftwareInstallable correlata potrebbe trattarsi di un aggiornamento delle "
		+"sole informazioni, caso in cui l''operazione non è supportata. Se "
		+"l''aggiornamento è corrotto, eseguire il comando \"smcli cleanupd -m -F -v {1}\", "
		+"acquisire nuovamente l''aggiornamento e ripetere l''operazione."},
		{MESSAGE_RCS_ERROR, "ATKUPD249E È stato fatto un tentativo di aggiunta di un nuovo file "
		+"all''aggiornamento \"{0}\", tuttavia si è verificato un errore imprevisto "
		+"durante l''utilizzo del database. Se l''aggiornamento è corrotto, "
		+"eseguire il comando \"smcli cleanupd -m -F -v {1}\", "
		+"acquisire nuovamente l''aggiornamento e ripetere l''operazione."},
		{FILE_ERROR_IOEXCEPTION_DETAILED, "ATKUPD250E Si è verificato un errore I/O durante la gestione del file "
		+"\"{0}\". Correggere la condizione sottostante che ha causato il problema "
		+"e provare ad eseguire di nuovo l''operazione. Errore: {1}"},
		{FAILED_TO_CREATE_DIR, "ATKUPD251E Impossibile creare la directory \"{0}\". Questo messaggio "
		+"potrebbe indicare un problema di accesso al file system sul server di gestione. "
		+"Assicurarsi che la directory parent sia accessibile e provare ad eseguire di "
		+"nuovo l''operazione."},
		{FILECREATE_ERROR, "ATKUPD254E Impossibile creare il file \"{0}\". Questo messaggio "
		+"potrebbe indicare un problema di accesso al file system sul server di gestione. "
		+"Assicurarsi che la directory del server di gestione sia accessibile e provare ad eseguire di "
		+"nuovo l''operazione."},
		{ERROR_DSE_CARDINALITY_TO_ME, "ATKUPD255E La politica di conformità per il sistema o il gruppo di "
		+"sistemi \"{0}\" è danneggiata. Rimuovere la politica di conformità per questo sistema "
		+"o gruppo di sistemi, crearla nuovamente e ripetere l''operazione."},
		{FILE_ERROR_EXPECTED_DIR, "ATKUPD256E Il percorso \"{0}\" non è una directory. Assicurarsi che il percorso sia corretto, "
		+"oppure rimuovere il file esistente, quindi provare ad eseguire di nuovo l''operazione."},
		{FILE_ERROR_PATHNOTEXIST, "ATKUPD257E Il percorso \"{0}\" non esiste. Assicurarsi che il percorso sia accessibile "
		+"e provare ad eseguire di nuovo l''operazione."},
		{ERROR_SDD_GEN_FOLDER, "ATKUPD258E Si è verificato un errore durante la generazione dei file Solution Deployment Descriptor "
		+"(SDD) per la directory \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni "
		+"riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo "
		+"l''operazione."},
		{ERROR_UPDATE_SUPERSEDE_TREE, "ATKUPD259E Si è verificato un errore durante l'analisi di relazioni di sostituzione dell'aggiornamento con "
		+"altri aggiornamenti. Se il problema persiste, consultare il log errori per ulteriori informazioni."},
		{CHECKSUM_ERROR, "ATKUPD260E Il valore digest {0}  \"{1}\" dal SDD per il file \"{2}\" non "
		+"corrisponde al valore {0} calcolato \"{3}\". Verificare che il file venga scaricato completamente e ripetere "
		+"l''operazione."},
		{ERROR_NO_APPLICABLE_SI, "ATKUPD261E Impossibile trovare una risorsa SoftwareInstallable applicabile per l''aggiornamento "
		+"\"{0}\" e il sistema \"{1}\". Eseguire il comando \"smcli cleanupd -m -F -v {2}\" per rimuovere "
		+"l''aggiornamento, importare nuovamente l''aggiornamento o cercare aggiornamenti e ripetere l''operazione."},
		{FILE_ERROR_EXPECTED_FILE, "ATKUPD262E Il percorso \"{0}\" non è un file. Assicurarsi che il percorso sia corretto, oppure "
		+"rimuovere il file esistente, quindi provare ad eseguire di nuovo l''operazione."},
		{FILE_ERROR_RENAME_FAILED, "ATKUPD263E Impossibile ridenominare il file \"{0}\" in \"{1}\". Accertarsi che il percorso sia corretto oppure "
		+"rimuovere il file esistente, quindi provare ad eseguire di nuovo l''operazione."},
		{REQUISITE_USER_UPDATE_TRIMMED, "ATKUPD264W L''aggiornamento \"{0}\" non verrà installato sul sistema \"{1}\" poiché l''aggiornamento o "
		+"uno che sostituisce è già installato e l''opzione allow backlevel non era impostata su true."},
		{REQUISITE_PLACEHOLDER_TRIMMED, "ATKUPD265W L''aggiornamento di \"{0}\" richiede l''aggiornamento di \"{1}\" che non è ancora stato "
		+"acquisito. Questo non è un errore poiché è possibile che l''aggiornamento "
		+"richiesto sia già installato sul sistema di destinazione."},
		{ERROR_FREE_SPACE_DOWNLOAD, "ATKUPD266E Il download richiede circa {1} MB di spazio libero, e il volume disco che contiene la "
		+"directory \"{2}\" ha {3} MB di spazio libero rimanenti. "
		+"Rimuovere i file inutilizzati dal volume disco o aumentare le dimensioni del volume, quindi riprovare "
		+"l''operazione. Eseguire il comando \"cleanupd\" per rimuovere eventuali file di aggiornamenti non più "
		+"necessari. Per ulteriori informazioni sul comando \"cleanupd\", immettere \"smcli cleanupd --help\" "
		+"nella riga comandi."},
		{ERROR_FREE_SPACE_STAGING, "ATKUPD267E Impossibile trasferire gli aggiornamenti nel sistema \"{0}\". Il trasferimento richiede circa {1} "
		+"MB di spazio libero, e il volume disco contenente la directory \"{2}\" dispone di {3} MB di spazio libero rimanente. "
		+"Rimuovere i file inutilizzati dal volume disco o aumentare le dimensioni del volume, quindi riprovare "
		+"l''operazione. Eseguire il comando \"cleanupd\" per rimuovere eventuali file di aggiornamenti non più "
		+"necessari. Per ulteriori informazioni sul comando \"cleanupd\", immettere \"smcli cleanupd --help\" "
		+"nella riga comandi."},
		{ERROR_FREE_SPACE_INSTALL, "ATKUPD268E L''installazione richiede circa {0} MB di spazio libero, e il volume disco contenente la "
		+"directory \"{1}\" dispone di {2} MB di spazio libero rimanente."},
		{ERROR_FREE_SPACE_IMPORT, "ATKUPD269E Impossibile importare gli aggiornamenti nel sistema \"{0}\". "
		+"L''importazione richiede uno spazio libero stimato di {1} MB, e il volume disco contenente la "
		+"directory \"{2}\" ha {3} MB di spazio libero rimanenti. "
		+"Rimuovere i file inutilizzati dal volume disco o aumentare le dimensioni del volume, quindi riprovare "
		+"l''operazione. Eseguire il comando \"cleanupd\" per rimuovere eventuali file di aggiornamenti non più "
		+"necessari. Per ulteriori informazioni sul comando \"cleanupd\", immettere \"smcli cleanupd --help\" "
		+"nella riga comandi."},
		{ERROR_MISSING_MEMBER, "ATKUPD270E Non è stato possibile scaricare la raccolta dati \"{0}\" poiché l''aggiornamento membri \"{1}\" risulta "
		+"mancante. Verificare che l''aggiornamento membro esista e tentare di scaricare nuovamente la raccolta di aggiornamenti."},
		{ERROR_ENDPOINT_OFFLINE_LOCKED, "ATKUPD275E Il sistema gestito \"{0}\" non è in linea o è bloccato. Verificare che il sistema "
		+"sia disponibile e tentare di ripetere l''operazione."},
		{UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH, "ATKUPD276I È stato rilevato un errore imprevisto durante la verifica dell'unità."},
		{UNABLE_TO_REMOVE_FILE, "ATKUPD277W Impossibile eliminare il file \"{0}\". "
		+"Riavviare {1}, quindi eliminare manualmente il file."},
		{ID_MESSAGE_299, "ATKUPD299I Il bundle \"{0}\" è stato avviato."},
		{ManageableUpdateFactory, "Factory di aggiornamento gestibile"},
		{ManageableUpdateCollectionFactory, "Factory di raccolta aggiornamenti gestibile"},
		{UPDATE, "Aggiorna"},
		{UPDATE_GROUP, "Gruppo di aggiornamenti"},
		{NOT_AVAILABLE, "Non disponibile"},
		{PROFILE_NAME, "Nome profilo"},
		{UPDATE_ID, "ID aggiornamento"},
		{UPDATE_SEVERITY, "Gravità aggiornamento"},
		{LABEL_ENUM_SEVERITY_CRITICAL, "Critico"},
		{LABEL_ENUM_SEVERITY_HIGH, "Alta"},
		{LABEL_ENUM_SEVERITY_MEDIUM, "Media"},
		{LABEL_ENUM_SEVERITY_LOW, "Bassa"},
		{LABEL_ENUM_SEVERITY_NONE, "Nessuna"},
		{LABEL_DOWNLOADED_YES, "sì"},
		{LABEL_DOWNLOADED_NO, "no"},
		{LABEL_DOWNLOADED_EXTERNAL, "no, download manuale"},
		{LABEL_FIX_TYPE_INDIVIDUAL, "Individuale"},
		{LABEL_FIX_TYPE_COLLECTION, "Raccolta"},
		{LABEL_FIX_TYPE_INFO_ONLY, "Solo informazioni"},
		{SoftwareFactory_Description_DisplayValue, "Software"},
		{SoftwareModuleFactory_Description_DisplayValue, "Modulo software"},
		{SoftwarePatchFactory_Description_DisplayValue, "Aggiorna"},
		{SoftwarePatchCollectionFactory_Description_DisplayValue, "Raccolta di aggiornamenti"},
		{SoftwarePatch_Description_DisplayName_Key, "Descrizione"},
		{SoftwarePatch_DisplayName_DisplayName_Key, "Nome visualizzato"},
		{SoftwarePatch_Guid_DisplayName_Key, "GUID"},
		{SoftwarePatch_Id_DisplayName_Key, "ID"},
		{SoftwarePatch_Locale_DisplayName_Key, "Locale"},
		{SoftwarePatch_Name_DisplayName_Key, "Nome"},
		{SoftwarePatch_OID_DisplayName_Key, "OID"},
		{SoftwarePatch_ObjectType_DisplayName_Key, "Tipo di oggetto"},
		{SoftwarePatch_SourceTokens_DisplayName_Key, "Token di origine"},
		{SoftwarePatch_BuildDate_DisplayName_Key, "Data build"},
		{SoftwarePatch_BuildNumber_DisplayName_Key, "Numero di build"},
		{SoftwarePatch_Category_DisplayName_Key, "Categoria"},
		{SoftwarePatch_ComponentName_DisplayName_Key, "Prodotto"},
		{SoftwarePatch_Draft_DisplayName_Key, "Bozza"},
		{SoftwarePatch_IdentifyingNumber_DisplayName_Key, "Numero di identificazione"},
		{SoftwarePatch_PackageType_DisplayName_Key, "Tipo di package"},
		{SoftwarePatch_ReleaseDate_DisplayName_Key, "Data release"},
		{SoftwarePatch_SoftwareID_DisplayName_Key, "ID software"},
		{SoftwarePatch_Uninstallable_DisplayName_Key, "Non installabile"},
		{SoftwarePatch_Vendor_DisplayName_Key, "Fornitore"},
		{SoftwarePatch_Platform_DisplayName_Key, "Piattaforma"},
		{SoftwarePatch_Version_DisplayName_Key, "Versione"},
		{SoftwarePatch_Coexist_DisplayName_Key, "Coesistenza"},
		{SoftwarePatch_ImpactStatement_DisplayName_Key, "Istruzione Impact"},
		{SoftwarePatch_ProblemRecordID_DisplayName_Key, "ID record problema"},
		{SoftwarePatch_ProviderSubType_DisplayName_Key, "Sottotipo di provider"},
		{SoftwarePatch_ProviderType_DisplayName_Key, "Tipo di provider"},
		{SoftwarePatch_Restart_DisplayName_Key, "Riavvia"},
		{SoftwarePatch_TotalSize_DisplayName_Key, "Dimensioni totali"},
		{SoftwarePatch_Downloaded_DisplayName_Key, "Eseguito download"},
		{SoftwarePatch_Downloaded_Yes_EnumName_Key, "sì"},
		{SoftwarePatch_Downloaded_No_EnumName_Key, "no"},
		{SoftwarePatch_Downloaded_External_EnumName_Key, "no, download manuale"},
		{SoftwarePatch_AcquiredDate_DisplayName_Key, "Data acquisita"},
		{SoftwarePatch_Filenames_DisplayName_Key, "Nomi file"},
		{SoftwarePatch_Superseded_DisplayName_Key, "Sostituito"},
		{SoftwarePatch_RestartType_DisplayName_Key, "Tipo di riavvio"},
		{SoftwarePatch_Severity_DisplayName_Key, "Gravità"},
		{SoftwarePatch_Status_DisplayName_Key, "Stato"},
		{SoftwarePatch_UpdateID_DisplayName_Key, "ID aggiornamento"},
		{SoftwarePatch_UpdateType_DisplayName_Key, "Tipo di aggiornamento"},
		{SoftwarePatch_UpdateType_Other_EnumName_Key, "Altro"},
		{SoftwarePatch_UpdateType_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwarePatch_UpdateType_FixPack_EnumName_Key, "Fix pack"},
		{SoftwarePatch_UpdateType_RefreshPack_EnumName_Key, "Package di aggiornamento"},
		{SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key, "Fix pack critico"},
		{SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key, "Fix pack delta"},
		{SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Fix pack delta critico"},
		{SoftwareModule_Category_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwareModule_Category_Other_EnumName_Key, "Altro"},
		{SoftwareModule_Category_OperatingSystem_EnumName_Key, "Sistema operativo"},
		{SoftwareModule_Category_Application_EnumName_Key, "Applicazione"},
		{SoftwareModule_Category_Middleware_EnumName_Key, "Middleware"},
		{SoftwareModule_Category_Configuration_EnumName_Key, "Configurazione"},
		{SoftwareModule_Category_Diagnostic_EnumName_Key, "Diagnostico"},
		{SoftwareModule_Category_Firmware_EnumName_Key, "Firmware"},
		{SoftwareModule_Category_BIOS_EnumName_Key, "BIOS"},
		{SoftwareModule_Category_Driver_EnumName_Key, "Driver"},
		{SoftwareModule_Category_Instrumentation_EnumName_Key, "Strumentazione"},
		{SoftwarePatch_Category_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwarePatch_Category_Other_EnumName_Key, "Altro"},
		{SoftwarePatch_Category_OperatingSystem_EnumName_Key, "Sistema operativo"},
		{SoftwarePatch_Category_Application_EnumName_Key, "Applicazione"},
		{SoftwarePatch_Category_Middleware_EnumName_Key, "Middleware"},
		{SoftwarePatch_Category_Configuration_EnumName_Key, "Configurazione"},
		{SoftwarePatch_Category_Diagnostic_EnumName_Key, "Diagnostico"},
		{SoftwarePatch_Category_Firmware_EnumName_Key, "Firmware"},
		{SoftwarePatch_Category_BIOS_EnumName_Key, "BIOS"},
		{SoftwarePatch_Category_Driver_EnumName_Key, "Driver"},
		{SoftwarePatch_Category_Instrumentation_EnumName_Key, "Strumentazione"},
		{SoftwarePatch_Severity_Critical_EnumName_Key, "Critico"},
		{SoftwarePatch_Severity_High_EnumName_Key, "Alta"},
		{SoftwarePatch_Severity_Medium_EnumName_Key, "Media"},
		{SoftwarePatch_Severity_Low_EnumName_Key, "Bassa"},
		{SoftwarePatch_Severity_Unspecified_EnumName_Key, "Non specificato"},
		{SoftwarePatch_Status_NotApproved_EnumName_Key, "Non approvato"},
		{SoftwarePatch_Status_Approved_EnumName_Key, "Approvato"},
		{SoftwarePatch_Status_Discontinued_EnumName_Key, "Discontinuo"},
		{SoftwarePatch_FixType_DisplayName_Key, "Tipo di aggiornamento"},
		{SoftwarePatch_FixType_Individual_EnumName_Key, "Individuale"},
		{SoftwarePatch_FixType_Collection_EnumName_Key, "Raccolta"},
		{SoftwarePatch_FixType_InformationOnly_EnumName_Key, "Solo informazioni"},
		{SoftwarePatchCollection_Description_DisplayName_Key, "Descrizione"},
		{SoftwarePatchCollection_DisplayName_DisplayName_Key, "Nome visualizzato"},
		{SoftwarePatchCollection_Guid_DisplayName_Key, "GUID"},
		{SoftwarePatchCollection_Id_DisplayName_Key, "ID"},
		{SoftwarePatchCollection_Locale_DisplayName_Key, "Locale"},
		{SoftwarePatchCollection_Name_DisplayName_Key, "Nome"},
		{SoftwarePatchCollection_OID_DisplayName_Key, "OID"},
		{SoftwarePatchCollection_ObjectType_DisplayName_Key, "Tipo di oggetto"},
		{SoftwarePatchCollection_SourceTokens_DisplayName_Key, "Token di origine"},
		{SoftwarePatchCollection_BuildDate_DisplayName_Key, "Data build"},
		{SoftwarePatchCollection_BuildNumber_DisplayName_Key, "Numero di build"},
		{SoftwarePatchCollection_Category_DisplayName_Key, "Categoria"},
		{SoftwarePatchCollection_ComponentName_DisplayName_Key, "Prodotto"},
		{SoftwarePatchCollection_Draft_DisplayName_Key, "Bozza"},
		{SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, "Numero di identificazione"},
		{SoftwarePatchCollection_PackageType_DisplayName_Key, "Tipo di package"},
		{SoftwarePatchCollection_ReleaseDate_DisplayName_Key, "Data release"},
		{SoftwarePatchCollection_SoftwareID_DisplayName_Key, "ID software"},
		{SoftwarePatchCollection_Uninstallable_DisplayName_Key, "Non installabile"},
		{SoftwarePatchCollection_Vendor_DisplayName_Key, "Fornitore"},
		{SoftwarePatchCollection_Platform_DisplayName_Key, "Piattaforma"},
		{SoftwarePatchCollection_Version_DisplayName_Key, "Versione"},
		{SoftwarePatchCollection_Coexist_DisplayName_Key, "Coesistenza"},
		{SoftwarePatchCollection_ImpactStatement_DisplayName_Key, "Istruzione Impact"},
		{SoftwarePatchCollection_ProblemRecordID_DisplayName_Key, "ID record problema"},
		{SoftwarePatchCollection_ProviderSubType_DisplayName_Key, "Sottotipo di provider"},
		{SoftwarePatchCollection_ProviderType_DisplayName_Key, "Tipo di provider"},
		{SoftwarePatchCollection_Restart_DisplayName_Key, "Riavvia"},
		{SoftwarePatchCollection_TotalSize_DisplayName_Key, "Dimensioni totali"},
		{SoftwarePatchCollection_Downloaded_DisplayName_Key, "Eseguito download"},
		{SoftwarePatchCollection_Downloaded_Yes_EnumName_Key, "sì"},
		{SoftwarePatchCollection_Downloaded_No_EnumName_Key, "no"},
		{SoftwarePatchCollection_Downloaded_External_EnumName_Key, "no, download manuale"},
		{SoftwarePatchCollection_AcquiredDate_DisplayName_Key, "Data acquisita"},
		{SoftwarePatchCollection_Filenames_DisplayName_Key, "Nomi file"},
		{SoftwarePatchCollection_Superseded_DisplayName_Key, "Sostituito"},
		{SoftwarePatchCollection_RestartType_DisplayName_Key, "Tipo di riavvio"},
		{SoftwarePatchCollection_Severity_DisplayName_Key, "Gravità"},
		{SoftwarePatchCollection_Status_DisplayName_Key, "Stato"},
		{SoftwarePatchCollection_UpdateID_DisplayName_Key, "ID aggiornamento"},
		{SoftwarePatchCollection_UpdateType_DisplayName_Key, "Tipo di aggiornamento"},
		{SoftwarePatchCollection_FixType_DisplayName_Key, "Tipo di aggiornamento"},
		{SoftwarePatchCollection_FixType_Individual_EnumName_Key, "Individuale"},
		{SoftwarePatchCollection_FixType_Collection_EnumName_Key, "Raccolta"},
		{SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key, "Solo informazioni"},
		{SoftwarePatchCollection_GroupType_DisplayName_Key, "Tipo di gruppo"},
		{SoftwarePatchCollection_UpdateType_Other_EnumName_Key, "Altro"},
		{SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key, "Fix pack"},
		{SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key, "Package di aggiornamento"},
		{SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key, "Fix pack critico"},
		{SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key, "Fix pack delta"},
		{SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key, "Fix pack delta critico"},
		{SoftwarePatchCollection_Category_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwarePatchCollection_Category_Other_EnumName_Key, "Altro"},
		{SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key, "Sistema operativo"},
		{SoftwarePatchCollection_Category_Application_EnumName_Key, "Applicazione"},
		{SoftwarePatchCollection_Category_Middleware_EnumName_Key, "Middleware"},
		{SoftwarePatchCollection_Category_Configuration_EnumName_Key, "Configurazione"},
		{SoftwarePatchCollection_Category_Diagnostic_EnumName_Key, "Diagnostico"},
		{SoftwarePatchCollection_Category_Firmware_EnumName_Key, "Firmware"},
		{SoftwarePatchCollection_Category_BIOS_EnumName_Key, "BIOS"},
		{SoftwarePatchCollection_Category_Driver_EnumName_Key, "Driver"},
		{SoftwarePatchCollection_Category_Instrumentation_EnumName_Key, "Strumentazione"},
		{SoftwarePatchCollection_Severity_Critical_EnumName_Key, "Critico"},
		{SoftwarePatchCollection_Severity_High_EnumName_Key, "Alta"},
		{SoftwarePatchCollection_Severity_Medium_EnumName_Key, "Media"},
		{SoftwarePatchCollection_Severity_Low_EnumName_Key, "Bassa"},
		{SoftwarePatchCollection_Severity_Unspecified_EnumName_Key, "Non specificato"},
		{SoftwarePatchCollection_Status_NotApproved_EnumName_Key, "Non approvato"},
		{SoftwarePatchCollection_Status_Approved_EnumName_Key, "Approvato"},
		{SoftwarePatchCollection_Status_Discontinued_EnumName_Key, "Discontinuo"},
		{SoftwarePatchCollection_GroupType_Other_EnumName_Key, "Altro"},
		{SoftwarePatchCollection_GroupType_Unknown_EnumName_Key, "Sconosciuto"},
		{SoftwarePatch_PackageType_Description_Key, "Il tipo di package di aggiornamenti come definito dallo standard SDD (Solution Deployment Descriptor). Esempi: baseInstall, maintenance"},
		{SoftwarePatch_ImpactStatement_Description_Key, "L'influenza di questo aggiornamento una volta installato."},
		{SoftwarePatch_Category_Description_Key, "La categoria di un aggiornamento è il tipo di aggiornamento come definito dal fornitore."},
		{SoftwarePatch_Name_Description_Key, "Nome descrittivo dell'aggiornamento."},
		{SoftwarePatch_DisplayName_Description_Key, "Nome visualizzabile dell'aggiornamento."},
		{SoftwarePatch_UpdateID_Description_Key, "Un identificativo univoco per tutti gli aggiornamenti dello stesso tipo di provider."},
		{SoftwarePatch_Description_Description_Key, "La descrizione facoltativa dell'aggiornamento."},
		{SoftwarePatch_Version_Description_Key, "Versione dell'aggiornamento. La versione non è applicabile alle patch o correzioni temporanee."},
		{SoftwarePatch_Severity_Description_Key, "La gravità di un aggiornamento consente di stabilirne l'importanza."},
		{SoftwarePatch_ComponentName_Description_Key, "L'identificativo del prodotto che dovrebbe essere aggiornato."},
		{SoftwarePatch_Vendor_Description_Key, "L'organizzazione che ha creato l'aggiornamento."},
		{SoftwarePatch_Platform_Description_Key, "La piattaforma hardware cui si applica l'aggiornamento."},
		{SoftwarePatch_Restart_Description_Key, "Il tipo di riavvio necessario se l'aggiornamento viene installato."},
		{SoftwarePatch_BuildDate_Description_Key, "La data di build per l'aggiornamento come attestato nel SDD del descrittore dell'aggiornamento."},
		{SoftwarePatch_TotalSize_Description_Key, "Dimensioni totali in byte di tutti i file che appartengono a questo aggiornamento."},
		{SoftwarePatch_Downloaded_Description_Key, "Se è stato eseguito il download di tutti i file installabili per l'aggiornamento."},
		{SoftwarePatch_AcquiredDate_Description_Key, "La data in cui è stato eseguito il download dell'aggiornamento."},
		{SoftwarePatch_Filenames_Description_Key, "I nomi dei file che appartengono all'aggiornamento."},
		{SoftwarePatch_Superseded_Description_Key, "Se questo aggiornamento può essere sostituito da un altro aggiornamento."},
		{SoftwarePatch_SubCategory_Description_Key, "La sottocategoria è una classificazione facoltativa di aggiornamenti di una determinata categoria che può essere definita dal fornitore"},
		{SoftwarePatch_BuildNumber_Description_Key, "Il numero di build per un aggiornamento come attestato nel SDD del descrittore dell'aggiornamento."},
		{SoftwarePatch_Uninstallable_Description_Key, "Se questo aggiornamento può essere disinstallato."},
		{SoftwarePatch_SoftwareID_Description_Key, "L'identificativo del prodotto software cui si applica l'aggiornamento."},
		{SoftwarePatch_RestartType_Description_Key, "Tipo di riavvio necessario se l'aggiornamento viene installato."},
		{SoftwarePatch_FixType_Description_Key, "Se questa correzione è un singolo aggiornamento, una raccolta di aggiornamenti o un aggiornamento puramente informativo"},
		{SoftwarePatchCollection_PackageType_Description_Key, "Il tipo di package di aggiornamenti come definito dallo standard SDD (Solution Deployment Descriptor). Esempi: baseInstall, maintenance"},
		{SoftwarePatchCollection_ImpactStatement_Description_Key, "L'influenza di questo aggiornamento una volta installato."},
		{SoftwarePatchCollection_Category_Description_Key, "La categoria di un aggiornamento è il tipo di aggiornamento come definito dal fornitore."},
		{SoftwarePatchCollection_Name_Description_Key, "Nome descrittivo dell'aggiornamento."},
		{SoftwarePatchCollection_DisplayName_Description_Key, "Nome visualizzabile dell'aggiornamento."},
		{SoftwarePatchCollection_UpdateID_Description_Key, "Un identificativo univoco per tutti gli aggiornamenti dello stesso tipo di provider."},
		{SoftwarePatchCollection_Description_Description_Key, "La descrizione facoltativa dell'aggiornamento."},
		{SoftwarePatchCollection_Version_Description_Key, "Versione dell'aggiornamento. La versione non è applicabile alle patch o correzioni temporanee."},
		{SoftwarePatchCollection_Severity_Description_Key, "La gravità di un aggiornamento consente di stabilirne l'importanza."},
		{SoftwarePatchCollection_ComponentName_Description_Key, "L'identificativo del prodotto che dovrebbe essere aggiornato."},
		{SoftwarePatchCollection_Vendor_Description_Key, "L'organizzazione che ha creato l'aggiornamento."},
		{SoftwarePatchCollection_Platform_Description_Key, "La piattaforma hardware cui si applica l'aggiornamento."},
		{SoftwarePatchCollection_Restart_Description_Key, "Il tipo di riavvio necessario se l'aggiornamento viene installato."},
		{SoftwarePatchCollection_BuildDate_Description_Key, "La data di build per l'aggiornamento come attestato nel SDD del descrittore dell'aggiornamento."},
		{SoftwarePatchCollection_TotalSize_Description_Key, "Dimensioni totali in byte di tutti i file che appartengono a questo aggiornamento."},
		{SoftwarePatchCollection_Downloaded_Description_Key, "Se è stato eseguito il download di tutti i file installabili per l'aggiornamento."},
		{SoftwarePatchCollection_AcquiredDate_Description_Key, "La data in cui è stato eseguito il download dell'aggiornamento."},
		{SoftwarePatchCollection_Filenames_Description_Key, "I nomi dei file che appartengono all'aggiornamento."},
		{SoftwarePatchCollection_Superseded_Description_Key, "Se questo aggiornamento può essere sostituito da un altro aggiornamento."},
		{SoftwarePatchCollection_SubCategory_Description_Key, "La sottocategoria è una classificazione facoltativa di aggiornamenti di una determinata categoria che può essere definita dal fornitore"},
		{SoftwarePatchCollection_BuildNumber_Description_Key, "Il numero di build per un aggiornamento come attestato nel SDD del descrittore dell'aggiornamento."},
		{SoftwarePatchCollection_Uninstallable_Description_Key, "Se questo aggiornamento può essere disinstallato."},
		{SoftwarePatchCollection_SoftwareID_Description_Key, "L'identificativo del prodotto software cui si applica l'aggiornamento."},
		{SoftwarePatchCollection_RestartType_Description_Key, "Tipo di riavvio necessario se l'aggiornamento viene installato."},
		{SoftwarePatchCollection_FixType_Description_Key, "Se questa correzione è un singolo aggiornamento, una raccolta di aggiornamenti o un aggiornamento puramente informativo"},
		{LABEL_RESTART_TYPE_IMMEDIATE, "Riavviare immediatamente dopo l'installazione dell'aggiornamento."},
		{LABEL_RESTART_TYPE_DEFERRED, "Riavviare dopo l'installazione di tutti gli aggiornamenti."},
		{LABEL_RESTART_TYPE_OCCURS, "Si verifica il riavvio"},
		{LABEL_RESTART_TYPE_LOGOFF, "Scollegamento richiesto"},
		{LABEL_RESTART_TYPE_UNKNOWN, "Vedi readme"},
		{LABEL_RESTART_TYPE_NONE, "Nessuna"},
		{CMP_REASON_IMPORT_COMPLETE, "ATKUPD560I L'attività di conformità aggiornamento è stata avviata "
		+"perché è stata completata l'attività di importazione aggiornamenti."},
		{CMP_REASON_ACQUISITION_COMPLETE, "ATKUPD561I L'attività di conformità aggiornamento è stata avviata "
		+"perché è stata completata l'attività di ricerca aggiornamenti."},
		{CMP_REASON_DISCOVERY_COMPLETE, "ATKUPD562I L'attività di conformità aggiornamento è stata avviata perché è stato " 
		+"completato il rilevamento."},
		{CMP_REASON_EXTDISC_COMPLETE, "ATKUPD563I L'attività di conformità aggiornamento è stata avviata perché " 
		+"è stato completato il rilevamento dell'inventario."},
		{CMP_REASON_UPGROUP_CHECKS_CHANGED, "ATKUPD564I L''attività di conformità aggiornamento è stata avviata perché " 
		+"sono state modificate le politiche per il gruppo di aggiornamenti \"{0}\"."},
		{CMP_REASON_SYSTEM_CHECKS_CHANGED, "ATKUPD565I L''attività di conformità aggiornamento è stata avviata perché " 
		+"sono state modificate le politiche per il gruppo \"{0}\"."},
		{CMP_REASON_SYSGROUP_CHECKS_CHANGED, "ATKUPD566I L''attività di conformità aggiornamento è stata avviata perché "
		+"sono state modificate le politiche per il gruppo di sistemi \"{0}\"."},
		{CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED, "ATKUPD567I L''attività di conformità aggiornamento è stata avviata perché " 
		+"è stata modificata l''appartenenza per il gruppo di sistemi \"{0}\"."},
		{CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, "ATKUPD568I L''attività di conformità aggiornamento è stata avviata perché " 
		+"è stata modificata l''appartenenza per il gruppo di aggiornamenti \"{0}\"."},
		{CMP_REASON_SYSGROUP_CREATED, "ATKUPD569I L''attività di conformità aggiornamento è stata avviata perché " 
		+"è stato creato il gruppo di sistemi \"{0}\"."},
		{CMP_REASON_UPGROUP_CREATED, "ATKUPD570I L''attività di conformità aggiornamento è stata avviata perché " 
		+"è stato creato il gruppo di aggiornamenti \"{0}\"."},
		{CMP_REASON_UPDATE_DELETED, "ATKUPD571I L'attività di conformità aggiornamento è stata avviata poiché uno o più aggiornamenti sono "
		+"stati eliminati."},
		{CMP_REASON_CMD_RUNCOMP, "ATKUPD576I L''attività di conformità aggiornamento è stata avviata perché "
		+"è stato immesso il comando \"{0}\"."},
		{UNABLE_TO_GET_WS_ON_ENDPOINT, "ATKUPD789E Impossibile comunicare con l''agent nel sistema \"{0}\". "
		+"Riavviare Common Agent sul sistema gestito, verificare la "
		+"connettività al sistema e riprovare."},
		{ID_MESSAGE_CONNECT_ERROR, "ATKUPD921E Si è verificato un errore nel tentativo di connettersi al sistema \"{0}\" "
		+"mediante RSS (Remote Sessione Service). Verificare la connessione al sistema e ripetere l''operazione."},
		{ID_MESSAGE_COMMUNICATION_ERROR, "ATKUPD922E Si è verificato un errore di comunicazione durante l''accesso al sistema \"{0}\". Tale problema di comunicazione è stato rilevato dal componente RXA "
		+"(Remote Execution and Access). Se si sta utilizzando Windows Server 2008 e versioni successive ed il proprio account non è un account utente "
		+"del dominio, la causa probabile di questo errore è che la configurazione UAC (User Account Control) sul sistema operativo di destinazione è "
		+"abilitata. È necessario disabilitare UAC per il corretto funzionamento dell''accesso remoto. Disabilitare UAC, verificare la connessione al "
		+"sistema, quindi riprovare l''operazione. Per motivi di sicurezza, considerare di abilitare nuovamente UAC in seguito, quando non si verificheranno interferenze. "
		+"Cercare nel file di log i messaggi di errore che potrebbero fornire ulteriori dettagli."},
		{RESTART_ENDPOINT_STATUS_NAME, "Riavvia manualmente l'endpoint"},
		{RESTART_ENDPOINT_STATUS_DESCRIPTION, "Sono stati applicati degli aggiornamenti a questo sistema. Per rendere effettivi tali aggiornamenti, è "
		+"necessario riavviare manualmente il sistema. Notare che questo messaggio non verrà rimosso automaticamente. Se il sistema è già stato riavviato, "
		+"è possibile eliminare questo messaggio."},
		{RESTART_ENDPOINT_STATUS_CATEGORY, "Aggiornamenti"},
		{INSTALL_HANDLER_STARTED, "ATKUPD981I L''installazione dell''aggiornamento \"{0}\" sta iniziando."},
		{INSTALL_HANDLER_IN_PROGRESS, "ATKUPD982I L''installazione dell''aggiornamento \"{0}\" è completa al {1}%."},
		{INSTALL_HANDLER_COMPLETE, "ATKUPD983I L''installazione dell''aggiornamento \"{0}\" è stata completata."}
		
	};
}
