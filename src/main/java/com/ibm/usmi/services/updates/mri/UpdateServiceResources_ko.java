/*
 * Supplies the Korean-locale text for the update service as a java.util.ListResourceBundle. A
 * static two-column table, CONTENTS, maps string keys to translated messages and labels, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it and
 * answers getString, getObject and getKeys. The public String constants give callers
 * compile-checked names for the keys: a key constant's value is spelled like its own name and
 * matches the first cell of its row, so passing the constant finds that row. The _ko suffix is how
 * ResourceBundle.getBundle selects this class for Korean locales, and a key missing here falls
 * back to the parent bundle, if one exists. Message rows begin with an ATKUPD identifier and may
 * hold numbered {n} slots that the caller fills in; label rows are plain text.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/** Korean resources for the update service. */
public class UpdateServiceResources_ko extends ListResourceBundle 
{
    /**
     * Notice text carried as a compile-time constant. It is not a key in CONTENTS and plays no
     * part in any lookup, so editing it changes no translated output and asking the bundle for it
     * returns nothing from this table.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Fully qualified name of this class, written out as a literal. The compiler does not keep it
     * in step with the declaration, so moving or renaming the class leaves this value stale unless
     * it is edited by hand. Like the notice above, it is not a table key.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_ko";

    /**
     * Key constants start here. Each value repeats its own name, and CONTENTS repeats that same
     * literal instead of referring to the constant, so changing a value here without editing the
     * matching row makes every lookup through the constant miss this table. This key maps to
     * message ATKUPD201E, which has one quoted slot, {0}; a call that supplies a single argument
     * fills it.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD202E, which has no {n} slots, so any arguments a caller passes are not shown.
     * Its text names the root/data directory literally, so that path is fixed in the translation
     * rather than supplied at run time. Its closing sentences match, escape for escape, those of
     * 203 and of ID_ERROR_436 through 438.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD203E, also slot-free. The key number and the message number agree here, as
     * they do for 201, 202 and 299. This does not hold for ID_ERROR_436 through 442, so no message
     * number should be derived from a key name.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD204E. Slot {0} sits in quotes directly before the ASCII word GUID, so the
     * caller passes the identifier text itself and the message supplies the label around it.
     */
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD206E, with no slots. No row in this table uses the number 205, and 207 is
     * skipped as well, so the message numbers are not contiguous and a gap does not mean a row is
     * lost.
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD208E, with no slots; the caller cannot name which resource was duplicated,
     * because the text has no place for it.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD209E. Its only slot, {0}, is quoted; a single argument is enough, and a second
     * one would be ignored.
     */
    public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD210E. As with 204, quoted slot {0} comes directly before the ASCII word GUID,
     * so callers of both keys can pass the same kind of identifier string.
     */
    public static final String ERROR_GET_ME = "ERROR_GET_ME"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD211E, which has two slots whose order in the Korean text is reversed: {1} is
     * printed before {0}. Arguments still bind by index, not by position in the sentence, so for
     * arguments (a, b) the reader sees b first and then a. Callers should keep passing them in
     * index order.
     */
    public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD212E, with no slots. It is the first of the proxy-server credential messages,
     * 212 and 214 through 216, none of which takes an argument.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD214E, with no slots. The number 213 has no row in this table.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD215E. It has no slots and shares its closing sentence with 212 and 216, so
     * rewording that sentence in one row leaves the others as they are unless they are edited too.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD216E. It has no slots and shares its closing sentence with 212 and 215.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD217E. It has one slot, {0}, which appears in quotes after a colon inside the
     * sentence, so a long argument lands mid-message rather than at the end.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD218E. The single slot {0} is the last thing in the text, after a colon, so
     * whatever detail string the caller passes is appended as the message's tail.
     */
    public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD219E, which has four slots, matching the 4_VARS suffix of the key. In the
     * Korean text they appear in the order {0}, {3}, {2}, {1}. For arguments (a, b, c, d) the
     * reader sees a, d, c and then b, so callers must keep the index order rather than match the
     * sentence order.
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD220E, with no slots; it is paired with 221 below, which uses the same wording
     * pattern for the write side.
     */
    public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD221E, with no slots. Its first two sentences are joined without a space in the
     * escapes, a formatting detail of the stored text that no caller can influence.
     */
    public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD222W, the first row here whose identifier ends in W rather than E. Slot {0} is
     * quoted; slot {1} is unquoted and followed directly by Korean particles. Unlike most
     * constants above, this line has no //$NON-NLS-1$ marker, which only affects tools that flag
     * untranslated literals and not the runtime lookup.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY";
    /**
     * Maps to ATKUPD223E, with no slots. It lacks the //$NON-NLS-1$ marker, like the line above,
     * and it pairs with 224 for the load and store sides.
     */
    public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE";
    /**
     * Maps to ATKUPD224E, with no slots; apart from one sentence boundary its wording tracks 223,
     * so the two rows should be edited together.
     */
    public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE";
    /**
     * Maps to ATKUPD225E. The single slot {0} closes the text after a colon, the same layout as
     * 218, so both take one free-form detail string.
     */
    public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD226E. Its two slots appear with {1} before {0} in the Korean text; for
     * arguments (a, b) the reader sees b first, then a.
     */
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD227E, with one quoted slot, {0}.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD228E, the first of the FILE_ERROR rows numbered 228 to 234. It has one quoted
     * slot, {0}, which takes a path string.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD229E, with one quoted slot, {0}. Its wording closely follows 231, with the
     * directory form in place of the file form.
     */
    public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD230E, with one quoted slot, {0}.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD231E, with one quoted slot, {0}; it is the file counterpart of 229.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD232E, whose only slot, {0}, is unquoted and at the very end after a colon. The
     * variant FILE_ERROR_IOEXCEPTION_DETAILED (250E) adds a quoted file slot {0} and moves the
     * detail to {1}, so the two keys need different argument lists.
     */
    public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD233E, with one quoted slot, {0}.
     */
    public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD234E. It has two slots: quoted {0} inside the sentence, and {1} at the end
     * after a colon. For arguments (a, b), a is shown in quotes and b is appended last.
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD235E, with no slots.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD236E: key number 436, message number 236, so the key's digits do not name the
     * printed identifier. It has no slots and its closing sentences match those of 202 and 203.
     */
    public static final String ID_ERROR_436 = "ID_ERROR_436"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD237E, with no slots; it follows the same key-436/message-236 offset as the
     * line above.
     */
    public static final String ID_ERROR_437 = "ID_ERROR_437"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD238E, with no slots and the same closing sentences as 236 and 237.
     */
    public static final String ID_ERROR_438 = "ID_ERROR_438"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD239E. The single slot {0} is unquoted, unlike most file-name slots in this
     * table, so the argument is printed without surrounding quotation marks.
     */
    public static final String ID_ERROR_439 = "ID_ERROR_439"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD240E, with one quoted slot, {0}.
     */
    public static final String ID_ERROR_440 = "ID_ERROR_440"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD241E, with no slots.
     */
    public static final String ID_ERROR_441 = "ID_ERROR_441"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD242E, with two quoted slots, {0} followed by {1} in sentence order. For
     * arguments (a, b), a is printed first.
     */
    public static final String ID_ERROR_442 = "ID_ERROR_442"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD243E, with no slots.
     */
    public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA"; //$NON-NLS-1$
    /**
     * Maps to ATKUPD245W, which ends in W, with one quoted slot, {0}, at the end. The number 244
     * has no row in this table.
     */
    public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE"; //$NON-NLS-1$
    
    /**
     * Maps to ATKUPD246E, with no slots. The constant line has no //$NON-NLS-1$ marker, which has
     * no effect on lookup.
     */
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    
    /**
     * Maps to ATKUPD247E. Its two quoted slots appear as {1} then {0}; for arguments (a, b) the
     * reader sees b first, then a.
     */
    public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
    
    /**
     * Maps to ATKUPD248E. Quoted slot {0} is in the first sentence, and slot {1} is embedded in
     * the literal command text "smcli cleanupd -m -F -v {1}", so argument 1 becomes part of a
     * command the user is told to type. 249 and 261 use the same pattern.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR"; //$NON-NLS-1$
    
    /**
     * Maps to ATKUPD249E. It has the same two-slot layout as 248: {0} is quoted in the first
     * sentence, and {1} completes the same smcli cleanupd command text.
     */
    public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR"; //$NON-NLS-1$

    /**
     * Maps to ATKUPD250E. Quoted slot {0} is inside the sentence and slot {1} follows a colon at
     * the end, giving a two-argument form of 232.
     */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED = "FILE_ERROR_IOEXCEPTION_DETAILED"; //$NON-NLS-1$
    
    /**
     * Maps to ATKUPD251E, with one quoted slot, {0}.
     */
    public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR"; //$NON-NLS-1$
    
    /**
     * Maps to ATKUPD254E, with one quoted slot, {0}. The numbers 252 and 253 have no rows in this
     * table.
     */
    public static final String FILECREATE_ERROR = "FILECREATE_ERROR"; //$NON-NLS-1$
    
    /**
     * Maps to ATKUPD255E, with one quoted slot, {0}. The constant line has no //$NON-NLS-1$
     * marker.
     */
    public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
    
    /**
     * Maps to ATKUPD256E, with one quoted slot, {0}; it pairs with 262, which has the same layout.
     */
    public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";

    /**
     * Maps to ATKUPD257E, with one quoted slot, {0}.
     */
    public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";
    
    /**
     * Maps to ATKUPD258E, with one quoted slot, {0}. The ASCII expansion of SDD appears inside the
     * translated text, so that term is not localized.
     */
    public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
    
    /**
     * Maps to ATKUPD259E, with no slots.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";

    /**
     * Maps to ATKUPD260E, which has four distinct slots, one of them used twice; the Korean text
     * orders them {2}, {0}, {1}, {0}, {3}. For arguments (a, b, c, d) the reader sees c, a, b, a
     * and then d. The caller passes four values, and the first is printed in two places.
     */
    public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
    
    /**
     * Maps to ATKUPD261E. It has three slots: quoted {0} and {1} in the first sentence, and {2}
     * inside the literal command "smcli cleanupd -m -F -v {2}". Here the command argument is index
     * 2, whereas in 248 and 249 it is index 1.
     */
    public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
    
    /**
     * Maps to ATKUPD262E, with one quoted slot, {0}; it is the file counterpart of 256.
     */
    public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE";
    
    /**
     * Maps to ATKUPD263E, with two quoted slots, {0} then {1} in sentence order.
     */
    public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";
    
    /**
     * Maps to ATKUPD264W, which ends in W. It has two quoted slots, {0} then {1}, and contains the
     * ASCII word true as fixed text.
     */
    public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";   
    
    /**
     * Maps to ATKUPD265W, which ends in W, with two quoted slots, {0} then {1}.
     */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";

    /**
     * Maps to ATKUPD266E. Its slots are {1}, {2} and {3}; there is no {0}. The ASCII suffix MB
     * follows {1} and {3}, and {2} is quoted. For arguments (x, 500, "dir", 200) the text shows
     * 500MB, "dir" and 200MB, and x is never printed.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";

    /**
     * Maps to ATKUPD267E, which uses all four slots: quoted {0} first, then the same {1}MB, "{2}",
     * {3}MB layout as 266. A four-element argument array that suits this row therefore also suits
     * 266, which skips the first element.
     */
    public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";

    /**
     * Maps to ATKUPD268E, which has only three slots: {0}MB, quoted {1} and {2}MB. Its indices are
     * one lower than those of 266, 267 and 269, so an argument array built for those rows would
     * shift every value here by one place.
     */
    public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
    
    /**
     * Maps to ATKUPD269E, with the same four-slot layout as 267: quoted {0}, then {1}MB, "{2}" and
     * {3}MB. The two rows differ only in their wording, not in their arguments.
     */
    public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";

    /**
     * Maps to ATKUPD270E. Its two quoted slots appear as {1} then {0}; for arguments (a, b) the
     * reader sees b first, then a. It has no //$NON-NLS-1$ marker.
     */
    public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";    
    /**
     * Maps to ATKUPD275E, with one quoted slot, {0}. The numbers 271 to 274 have no rows in this
     * table.
     */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";

    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
    /**
     * Maps to ATKUPD277W. It has the same shape as 222W: quoted {0}, then unquoted {1} followed
     * directly by Korean particles, so both take two arguments in the same order.
     */
    public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE";

    /**
     * Maps to ATKUPD299I, which ends in I. It has one slot, {0}, placed inside quotes after two
     * spaces, so those spaces are printed before the argument.
     */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299"; //$NON-NLS-1$

    /**
     * Label keys start here. Their rows carry no ATKUPD identifier and no slots, so they are read
     * as plain strings. This key uses mixed case, unlike the upper-case keys around it, but lookup
     * is an exact string match, so only the spelling agreement with its row matters.
     */
    public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
    /**
     * Plain label for the collection counterpart of the key above. Its value is the line above's
     * value with one extra word in the middle, so the two should be edited together.
     */
    public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
    /**
     * Plain label. Its value matches, escape for escape once hex case is ignored, those of
     * SoftwarePatchFactory_Description_DisplayValue and RESTART_ENDPOINT_STATUS_CATEGORY, so those
     * three keys render identically in this locale.
     */
    public static final String UPDATE = "UPDATE";
    /**
     * Plain label whose value begins with the same word as UPDATE above.
     */
    public static final String UPDATE_GROUP = "UPDATE_GROUP";
    /**
     * Plain label with no slots.
     */
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    /**
     * Plain label with no slots.
     */
    public static final String PROFILE_NAME = "PROFILE_NAME";
    /**
     * Plain label. Its value equals SoftwarePatch_UpdateID_DisplayName_Key's value once the hex
     * case of the escapes is ignored, and it ends in the ASCII letters ID.
     */
    public static final String UPDATE_ID = "UPDATE_ID";
    /**
     * Plain label. Its value is not the same as SoftwarePatch_Severity_DisplayName_Key's value, so
     * the two keys are not interchangeable in this locale.
     */
    public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
    public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
    /**
     * Label equal to SoftwarePatch_Severity_High_EnumName_Key's value, again differing only in the
     * case of the escape hex digits.
     */
    public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
    /**
     * Label equal to SoftwarePatch_Severity_Medium_EnumName_Key's value, differing only in the
     * case of the hex digits.
     */
    public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
    /**
     * Label equal to SoftwarePatch_Severity_Low_EnumName_Key's value, differing only in the case
     * of the hex digits.
     */
    public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
    /**
     * Label whose value matches LABEL_RESTART_TYPE_NONE's value exactly, but not
     * SoftwarePatch_Severity_Unspecified_EnumName_Key's, so the severity enumeration and this
     * label list do not line up one-to-one at the bottom.
     */
    public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
    /**
     * Label equal to SoftwarePatch_Downloaded_Yes_EnumName_Key's value and to its collection
     * counterpart's value.
     */
    public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
    /**
     * Label equal to SoftwarePatch_Downloaded_No_EnumName_Key's value and to its collection
     * counterpart's value.
     */
    public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
    /**
     * Label whose value begins with the same word as LABEL_DOWNLOADED_NO's value and then adds a
     * clause. It equals SoftwarePatch_Downloaded_External_EnumName_Key's value and the collection
     * version of that key.
     */
    public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
    /**
     * Label equal to SoftwarePatch_FixType_Individual_EnumName_Key's value, differing only in the
     * case of the hex digits.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
    /**
     * Label equal to SoftwarePatch_FixType_Collection_EnumName_Key's value, differing only in the
     * case of the hex digits.
     */
    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
    /**
     * Label equal to SoftwarePatch_FixType_InformationOnly_EnumName_Key's value, differing only in
     * the case of the hex digits.
     */
    public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
    /**
     * First of four keys ending in DisplayValue rather than Key. Lookup ignores such naming, so
     * the suffix only needs to agree with the row's spelling.
     */
    public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
    /**
     * Its value is SoftwareFactory_Description_DisplayValue's value followed by one further word.
     */
    public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
    /**
     * Its value equals the UPDATE label's value.
     */
    public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
    /**
     * Its value equals the UPDATE label's value followed by one further word, the same word that
     * LABEL_FIX_TYPE_COLLECTION holds on its own.
     */
    public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
    /**
     * SoftwarePatch display-name keys start here. Each has a SoftwarePatchCollection twin further
     * down, and the twins' rows repeat these values, so changing a label's wording means editing
     * both rows.
     */
    public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
    public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
    /**
     * The value of this row is the ASCII text GUID, left untranslated, and so is the value of its
     * collection twin.
     */
    public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
    /**
     * The value of this row is the ASCII text ID, left untranslated.
     */
    public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
    public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
    public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
    /**
     * The value of this row is the ASCII text OID, left untranslated.
     */
    public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
    public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
    public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
    public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
    public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
    public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
    public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";
    public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";
    /**
     * The value of this row and of its collection twin are identical strings.
     */
    public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
    public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
    public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
    /**
     * Its value ends in the ASCII letters ID, the same as UPDATE_ID's value.
     */
    public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";
    public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
    public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
    public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
    public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
    /**
     * The value of this row is the ASCII word Coexist, not translated; the collection twin stores
     * the same ASCII text.
     */
    public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
    /**
     * Its value opens with the ASCII word Impact followed by a Korean word, a mix the collection
     * twin repeats.
     */
    public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
    public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
    public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
    public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
    public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
    /**
     * Its matching description row says the size is counted in bytes (the escapes spell out the
     * unit in Korean), which tells callers the unit of the value shown beside this label.
     */
    public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
    /**
     * The label for the downloaded attribute; its three enumeration values follow on the next
     * lines.
     */
    public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
    /**
     * Value equal to LABEL_DOWNLOADED_YES's value.
     */
    public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
    /**
     * Value equal to LABEL_DOWNLOADED_NO's value.
     */
    public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
    /**
     * Value equal to LABEL_DOWNLOADED_EXTERNAL's value, which begins with the No value and adds a
     * clause.
     */
    public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
    public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
    public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
    /**
     * Its value begins with the same word as SoftwarePatch_Restart_DisplayName_Key's value and
     * adds one more word.
     */
    public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
    /**
     * Value different from UPDATE_SEVERITY's value: the shorter of the two, without the leading
     * word.
     */
    public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
    public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
    /**
     * Value equal to UPDATE_ID's value, ignoring the case of the hex digits.
     */
    public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
    /**
     * Its value is identical to SoftwarePatch_FixType_DisplayName_Key's value, so two different
     * attributes show the same label in this locale.
     */
    public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
    /**
     * Its value equals the Other value of both category enumerations.
     */
    public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
    /**
     * Its value equals the Unknown value of both category enumerations.
     */
    public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
    /**
     * Base fix-pack label. The CriticalFixPack, DeltaFixPack and CriticalDeltaFixPack rows end
     * with this same escape sequence, so rewording it means rewording them too.
     */
    public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
    public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
    /**
     * Its value is SoftwarePatch_Severity_Critical_EnumName_Key's value, then a space, then
     * SoftwarePatch_UpdateType_FixPack_EnumName_Key's value.
     */
    public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
    /**
     * Its value is one extra word, then a space, then the fix-pack value.
     */
    public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
    /**
     * Its value is the critical word, the delta word from the line above and the fix-pack value,
     * joined by spaces.
     */
    public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
    /**
     * SoftwareModule category values start here. Each row's value is the same string as the value
     * of the SoftwarePatch category row of the same name below, so the two enumerations read
     * alike.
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
     * The value is the ASCII text BIOS, left untranslated in this enumeration and in both
     * SoftwarePatch category lists.
     */
    public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
    public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
    public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
    /**
     * SoftwarePatch category values; each one equals the SoftwareModule row of the same name
     * above.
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
     * Severity values; Critical, High, Medium and Low each equal the LABEL_ENUM_SEVERITY_ row of
     * the same name.
     */
    public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
    public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
    public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
    public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
    /**
     * Unlike the four values above, this one has no LABEL_ENUM_SEVERITY_ twin;
     * LABEL_ENUM_SEVERITY_NONE holds a different string.
     */
    public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
    /**
     * Status values. The Approved value's escape sequence is the tail end of this NotApproved
     * value's, so the two share a stem.
     */
    public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
    public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
    public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
    /**
     * Its value is the same string as SoftwarePatch_UpdateType_DisplayName_Key's value.
     */
    public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
    /**
     * Value equal to LABEL_FIX_TYPE_INDIVIDUAL's value.
     */
    public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
    /**
     * Value equal to LABEL_FIX_TYPE_COLLECTION's value.
     */
    public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";


    /**
     * ListResourceBundle calls this to build its key-to-value lookup and then serves getString,
     * getObject and getKeys from that lookup. Each row must hold a String key at index 0 and a
     * non-null value at index 1, or ListResourceBundle fails while loading the table. Keys not
     * found here go on to any parent bundle, and a key found nowhere ends in
     * MissingResourceException.
     */
    public Object[][] getContents()
    {
        // Returns the one static CONTENTS array, not a new array per call. CONTENTS is filled when
        // the class is initialized, which happens before any instance exists, so the table is
        // always complete when this runs even though its declaration sits below.
        return CONTENTS;
    }


   /**
    * ID key value for the type name of the fix is informationOnly.
    */
   // NLS_ENCODING=UNICODE
   public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";

   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Description_Key
   // NLS_LITERAL=Collection of Fix Files
	public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_DisplayName_Key
	public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Guid_DisplayName_Key
	public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Id_DisplayName_Key
	public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Locale_DisplayName_Key
	public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Name_DisplayName_Key
	public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_OID_DisplayName_Key
	public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_ObjectType_DisplayName_Key
	public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_SourceTokens_DisplayName_Key
	public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
   // NLS_LITERAL=Average Build Date
	public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";
   // NLS_LITERAL=Combined Build Number
	public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
   // NLS_LITERAL=Category
	public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
   // NLS_LITERAL=Component Name
	public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";
   // NLS_LITERAL=Identified as a Draft, an unofficial version 
   // NLS_LITERAL=of the software patch.
	public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";
   // NLS_LITERAL=Identifying Number
	public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
   // NLS_LITERAL=Package Type
	public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";
   // NLS_LITERAL=Earliest Release Date
	public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
   // NLS_LITERAL=Software ID
	public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";
   // NLS_LITERAL=Uninstallable
	public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";
   // NLS_LITERAL=Vendor
	public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Platform_DisplayName_Key
	public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
   // NLS_LITERAL_OTHER_BUNDLE_REF=com.ibm.usmi.coreservices.mri.CoreServiceResources_en_US.CoreServiceConstant_InstalledApplication_Version_DisplayName_Key
	public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
   /** NLS_LITERAL=Coexist */
	public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
   /** NLS_LITERAL=Impact Statement */
	public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
   /** NLS_LITERAL=Problem Record ID */
	public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
   /** NLS_LITERAL=Provider SubType */
	public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
   /** NLS_LITERAL=Provider Type */
	public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
   /** NLS_LITERAL=Restart */
	public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
   /** NLS_LITERAL=Total Size */
	public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
   
   /**
    * ID Key value for the word 'downloaded'  
    */
   public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
   
   /**
    * ID key value for Yes
    */
   // NLS_LITERAL=Yes 
   public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
   
   /**
    * ID key value for No
    */
   // NLS_LITERAL=No 
   public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
   
   /**
    * ID key value for External
    */
   // NLS_LITERAL=Externally Downloaded
   public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
   
   /** NLS_LITERAL=Acquired Date */
	public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
   /** NLS_LITERAL=File Names */
	public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
   /** NLS_LITERAL=Superseded By */
	public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
   // restart type name key value literal.
   public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
   // severity name key value literal.
   public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
   // status name key value literal.
   public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
   // updateID name key value literal.
   public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
   // updateType name key value literal.
   public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";
   // fixType name key value literal 
   public static final String SoftwarePatchCollection_FixType_DisplayName_Key="SoftwarePatchCollection_FixType_DisplayName_Key";
   // fixType names -- individual
   public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key="SoftwarePatchCollection_FixType_Individual_EnumName_Key";
   // fixType names -- collection
   public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key="SoftwarePatchCollection_FixType_Collection_EnumName_Key";
   // fixType names -- information only
   public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key="SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";
   // groupType name key value literal.
   public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
   // updateType enumeration name key values
   // updateType other name value
   public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
   // updateType unknown name value
   public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key="SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
   // updateType fixpack name value
   public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
   // updateType refreshpack name value
   public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key="SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
   // updateType criticalfix name value
   public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
   // updateType deltafixpack name value
   public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
   // updateType criticaldeltafixpack name value
   public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key="SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
   // category enumeration name key values
   // category unknown name value
   public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key="SoftwarePatchCollection_Category_Unknown_EnumName_Key";
   // category other name value
   public static final String SoftwarePatchCollection_Category_Other_EnumName_Key="SoftwarePatchCollection_Category_Other_EnumName_Key";
   // category operatingsystem name value
   public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key="SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
   // category application name value
   public static final String SoftwarePatchCollection_Category_Application_EnumName_Key="SoftwarePatchCollection_Category_Application_EnumName_Key";
   // category middleware name value
   public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key="SoftwarePatchCollection_Category_Middleware_EnumName_Key";
   // category configuration name value
   public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key="SoftwarePatchCollection_Category_Configuration_EnumName_Key";
   // category diagnostic name value
   public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key="SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
   // category firmware name value
   public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
   // category bios name value
   public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
   // category driver name value
   public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key="SoftwarePatchCollection_Category_Driver_EnumName_Key";
   // category instrumentation name value
   public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key="SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
   // severity enumeration name key values
   // severity Critical name value
   public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key="SoftwarePatchCollection_Severity_Critical_EnumName_Key";
   // severity High name value
   public static final String SoftwarePatchCollection_Severity_High_EnumName_Key="SoftwarePatchCollection_Severity_High_EnumName_Key";
   // severity Medium name value
   public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key="SoftwarePatchCollection_Severity_Medium_EnumName_Key";
   // severity Low name value
   public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key="SoftwarePatchCollection_Severity_Low_EnumName_Key";
   // severity Unspecified name value
   public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key="SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
   // status enumeration name key values
   // status NotApproved name value
   public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key="SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
   // status Approved name value
   public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key="SoftwarePatchCollection_Status_Approved_EnumName_Key";
   // status Discontinued name value
   public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key="SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
   // groupType enumeration name key values
   // groupType Other name value
   public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
   // groupType Unknown name value
   public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key ="SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
   
   /** NLS_LITERAL=Deliverable Package Type. */
   public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
   /** NLS_LITERAL=Impact Statement */
   public static final String SoftwarePatch_ImpactStatement_Description_Key ="SoftwarePatch_ImpactStatement_Description_Key";
   /** NLS_LITERAL=Category of the Software Patch */
	public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
   /** NLS_LITERAL=The distribution's name [specified by the user] */
	public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
   /** NLS_LITERAL=Display name as set [by name change] in the Console. */
	public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
	
   /** NLS_LITERAL=The UpdID associated with the patch. */
   public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
   /** NLS_LITERAL=Detailed description of the Patch. */
	public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
	
	/** NLS_LITERAL=The distribution's version [specified by the user] */
	public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
	/** NLS_LITERAL=Severity of the Software Patch. */
	public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
	/** NLS_LITERAL=Componet Name of the Software Patch. */
	public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
	/** NLS_LITERAL=The distribution's vendor [specified by the user]. */
	public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
	/** NLS_LITERAL=The distribution's platform [specified by the user] */
	public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
	/** NLS_LITERAL=Restart status of the Software Patch.  */
	public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
	/** NLS_LITERAL=Average Build Date of the Patch. */
	public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
	/** NLS_LITERAL=Total size of the Software Patch. */
	public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
	
	/** NLS_LITERAL=Indication of whether the SoftwarePatch has been downloaded. */
	public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
	/** NLS_LITERAL=The date the Software Patches was acquired.  */
	public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
	/** NLS_LITERAL=File Names describing the Software Patch.  */
	public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
	/** NLS_LITERAL=Id of the SoftwarePatch that supersedes this patch. */
	public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
	// sub-category description key literal
	/** NLS_LITERAL=Sub Category of the Software Patch */
	public static final String SoftwarePatch_SubCategory_Description_Key="SoftwarePatch_SubCategory_Description_Key";
   /** NLS_LITERAL=Combined Build Number */
	public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
   /** NLS_LITERAL=Uninstallable */
	public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
   /** NLS_LITERAL=Software ID */
	public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
   // restart type description key literal.
   public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
   // fixType description key literal.
   public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
   
   /** NLS_LITERAL=Deliverable Package Type. */
   public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";
   /** NLS_LITERAL=Impact Statement */
   public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";
   /** NLS_LITERAL=Category of the Software Patch */
   public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";
   /** NLS_LITERAL=The distribution's name [specified by the user] */
   public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";
   /** NLS_LITERAL=Display name as set [by name change] in the Console. */
   public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";
   /** NLS_LITERAL=The UpdID associated with the patch. */
   public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";
   /** NLS_LITERAL=Detailed description of the Patch. */
   public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";
   /** NLS_LITERAL=The distribution's version [specified by the user] */
   public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";
   /** NLS_LITERAL=Severity of the Software Patch. */
   public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";
   /** NLS_LITERAL=Componet Name of the Software Patch. */
   public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";
   /** NLS_LITERAL=The distribution's vendor [specified by the user]. */
   public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";
   /** NLS_LITERAL=The distribution's platform [specified by the user] */
   public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";
   /** NLS_LITERAL=Restart status of the Software Patch. */
   public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
   /** NLS_LITERAL=Average Build Date of the Patch. */
   public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
   /** NLS_LITERAL=Total size of the Software Patch. */
   public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
   /** NLS_LITERAL=Indication of whether the SoftwarePatch has been downloaded. */
   public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
   /** NLS_LITERAL=The date the Software Patches was acquired.  */
   public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
   /** NLS_LITERAL=File Names describing the Software Patch.  */
   public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
   /** NLS_LITERAL=Id of the SoftwarePatch that supersedes this patch. */
   public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
   // sub-category description key literal
   /** NLS_LITERAL=Sub Category of the Software Patch */
   public static final String SoftwarePatchCollection_SubCategory_Description_Key="SoftwarePatchCollection_SubCategory_Description_Key";
   /** NLS_LITERAL=Combined Build Number */
   public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
   /** NLS_LITERAL=Uninstallable */
   public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
   /** NLS_LITERAL=Software ID */
   public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
   // restart type description key literal.
   public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
   // fixType description key literal.
   public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
   

   
	//### LABELS
	
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_IMMEDIATE		= "LABEL_RESTART_TYPE_IMMEDIATE";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_DEFERRED		= "LABEL_RESTART_TYPE_DEFERRED";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_OCCURS		= "LABEL_RESTART_TYPE_OCCURS";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_LOGOFF		= "LABEL_RESTART_TYPE_LOGOFF";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_UNKNOWN		= "LABEL_RESTART_TYPE_UNKNOWN";
	/** NLS_ENCODING=UNICODE */
	public static final String LABEL_RESTART_TYPE_NONE			= "LABEL_RESTART_TYPE_NONE";
	
	
	
	// reason keys
   public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
   /**
    * Maps to ATKUPD561I, which has no slots. The informational CMP_REASON messages run from 560 to
    * 571, then jump to 576 for the last key in this group.
    */
   public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
   /**
    * Maps to ATKUPD562I, with no slots.
    */
   public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
   /**
    * Maps to ATKUPD563I, with no slots.
    */
   public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
   /**
    * Maps to ATKUPD564I. Its key and value share one source line in CONTENTS, unlike the other
    * rows, which makes no difference to lookup. It has one quoted slot, {0}.
    */
   public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
   /**
    * Maps to ATKUPD565I, with one quoted slot, {0}; it has the same sentence frame as 564 and 566.
    */
   public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
   /**
    * Maps to ATKUPD566I, with one quoted slot, {0}.
    */
   public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
   /**
    * Maps to ATKUPD567I, with one quoted slot, {0}; 568 uses the same wording apart from the first
    * word.
    */
   public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
   /**
    * Maps to ATKUPD568I, with one quoted slot, {0}.
    */
   public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
   /**
    * Maps to ATKUPD569I, with one quoted slot, {0}, followed directly by Korean particles.
    */
   public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
   /**
    * Maps to ATKUPD570I, with one quoted slot, {0}, and the same sentence frame as 569.
    */
   public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
   /**
    * Maps to ATKUPD571I, with no slots.
    */
   public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
   /**
    * Maps to ATKUPD576I, with one quoted slot, {0}. The numbers 572 to 575 have no rows in this
    * table.
    */
   public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
   
   
   // communication messages
   public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";
   /**
    * Maps to ATKUPD921E, with one quoted slot, {0}; its neighbor UNABLE_TO_GET_WS_ON_ENDPOINT maps
    * to 789E, so this group's numbers are far apart.
    */
   public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
   /**
    * Maps to ATKUPD922E, the longest row here. It has one quoted slot, {0}, near the start, and it
    * contains several ASCII abbreviations that stay untranslated in the Korean text.
    */
   public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";
   
   // restart endpoint status
   public static final String RESTART_ENDPOINT_STATUS_NAME ="RESTART_ENDPOINT_STATUS_NAME";
   /**
    * Plain description text with no ATKUPD identifier and no slots, paired with
    * RESTART_ENDPOINT_STATUS_NAME and RESTART_ENDPOINT_STATUS_CATEGORY.
    */
   public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
   /**
    * Its value equals the UPDATE label's value, ignoring the case of the hex digits.
    */
   public static final String RESTART_ENDPOINT_STATUS_CATEGORY ="RESTART_ENDPOINT_STATUS_CATEGORY";
   
   
   // installation handler status messages
   public static final String INSTALL_HANDLER_STARTED 		= "INSTALL_HANDLER_STARTED";
   /**
    * Maps to ATKUPD982I. Quoted slot {0} is followed later by {1} with a literal percent sign
    * after it, so an argument of 40 is shown as 40%; the caller passes the number without the
    * sign.
    */
   public static final String INSTALL_HANDLER_IN_PROGRESS 	= "INSTALL_HANDLER_IN_PROGRESS";
   /**
    * Maps to ATKUPD983I, with one quoted slot, {0}; it has the same framing as 981I and 982I, so
    * one value can fill {0} in all three rows.
    */
   public static final String INSTALL_HANDLER_COMPLETE 		= "INSTALL_HANDLER_COMPLETE";


    static private final Object[][] CONTENTS = 
    {
            { "ID_MESSAGE_201", 
                "ATKUPD201E \uB0B4\uBD80 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC870\uC791\uC744 \uC644\uB8CC\uD558\uAE30 \uC704\uD55C \"{0}\" \uC11C\uBE44\uC2A4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC11C\uBE44\uC2A4\uB97C \uB0B4\uBCF4\uB0B4\uB294 \uBC88\uB4E4\uC774 \uD65C\uC131\uC778\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_MESSAGE_202", 
                        "ATKUPD202E \uC601\uAD6C \uC2A4\uD1A0\uB9AC\uC9C0\uC5D0\uC11C \uC800\uC7A5\uB41C \uAC12\uC744 \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uC624\uB958\uB294 root/data \uB514\uB809\uD1A0\uB9AC\uC758 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC5EC\uAE30\uC11C root\uB294 \uAD00\uB9AC \uC11C\uBC84\uAC00 \uC124\uCE58\uB41C \uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_MESSAGE_203", 
                            "ATKUPD203E \uC601\uAD6C \uC2A4\uD1A0\uB9AC\uC9C0\uC5D0 \uC815\uBCF4\uB97C \uC800\uC7A5\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\uC774 \uC624\uB958\uB294 root/data \uB514\uB809\uD1A0\uB9AC\uC758 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC5EC\uAE30\uC11C root\uB294 \uAD00\uB9AC \uC11C\uBC84\uAC00 \uC124\uCE58\uB41C \uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_GET_RESOURCE", 
                                "ATKUPD204E \"{0}\" GUID\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uC790\uC6D0\uC744 \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC790\uC6D0\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uACE0 \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "EXC_RESOURCE_CACHING", 
                                    "ATKUPD206E \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uC790\uC6D0\uC744 \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_MULTIPLE_RESOURCES_FOUND", 
                                        "ATKUPD208E \uD558\uB098\uB9CC \uC608\uC0C1\uD55C \uACF3\uC5D0\uC11C \uB458 \uC774\uC0C1\uC758 \uC790\uC6D0\uC744 \uCC3E\uC558\uC2B5\uB2C8\uB2E4. \uC774\uB294 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC77C\uC2DC\uC801\uC778 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_GET_PLUGIN_PATH", 
                                            "ATKUPD209E \uD50C\uB7EC\uADF8\uC778 \"{0}\"\uC758 \uACBD\uB85C\uB97C \uD310\uBCC4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD50C\uB7EC\uADF8\uC778\uC774 \uD65C\uC131 \uC0C1\uD0DC\uC778\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_GET_ME", 
                                                "ATKUPD210E \"{0}\" GUID\uB85C \uAD00\uB9AC \uC790\uC6D0\uC744 \uAC00\uC838\uC624\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774\uB294 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uC77C\uC2DC\uC801\uC778 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_GET_ME_PROPERTIES", 
                                                    "ATKUPD211E \uC2DC\uC2A4\uD15C \"{1}\"\uC5D0 \uB300\uD574 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uD2B9\uC131 \"{0}\"\uC744(\uB97C) \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD574 \"\uC2DC\uC2A4\uD15C \uBC1C\uACAC\" \uD0DC\uC2A4\uD06C\uB97C \uC218\uB3D9\uC73C\uB85C \uC2DC\uC791\uD55C \uD6C4 \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC2DC\uC2A4\uD15C\uC758 \"\uC6B4\uC601 \uCCB4\uC81C\" \uBC0F \"\uC11C\uBC84\" \uC790\uC6D0\uC744 \uC81C\uAC70\uD558\uACE0 \uC2DC\uC2A4\uD15C\uC758 \"\uC2DC\uC2A4\uD15C \uBC1C\uACAC\" \uD0DC\uC2A4\uD06C\uB97C \uC218\uB3D9\uC73C\uB85C \uCD08\uAE30\uD654\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY", 
                                                        "ATKUPD212E \uD504\uB85D\uC2DC \uC11C\uBC84 \uC2E0\uC784\uC744 \uC800\uC7A5\uD558\uB294 \uB370 \uC0AC\uC6A9\uD560 \uC778\uC99D \uB808\uC9C0\uC2A4\uD2B8\uB9AC\uB97C \uC791\uC131\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC704\uC5D0\uC11C \uAD00\uB828\uB41C \uC774\uC804 \uC624\uB958\uB97C \uAC80\uC0C9\uD558\uC5EC \uAC01 \uC624\uB958\uB97C \uC218\uC815\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL", 
                                                            "ATKUPD214E \uC800\uC7A5\uB41C \uD504\uB85D\uC2DC \uC11C\uBC84 \uC2E0\uC784\uC744 \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD504\uB85D\uC2DC \uC11C\uBC84 \uC2E0\uC784\uC744 \uC800\uC7A5\uD558\uC5EC \uBB38\uC81C\uB97C \uC815\uC815\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_REMOVE_PROXYSERVER_IDENTITY", 
                                                                "ATKUPD215E \uAE30\uC874 \uD504\uB85D\uC2DC \uC11C\uBC84 \uC2E0\uC784\uC744 \uC81C\uAC70\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC704\uC5D0\uC11C \uAD00\uB828\uB41C \uC774\uC804 \uC624\uB958\uB97C \uAC80\uC0C9\uD558\uC5EC \uAC01 \uC624\uB958\uB97C \uC218\uC815\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_STORE_PROXYSERVER_CREDENTIAL", 
                                                                    "ATKUPD216E \uD504\uB85D\uC2DC \uC11C\uBC84 \uC2E0\uC784\uC744 \uC800\uC7A5\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC704\uC5D0\uC11C \uAD00\uB828\uB41C \uC774\uC804 \uC624\uB958\uB97C \uAC80\uC0C9\uD558\uC5EC \uAC01 \uC624\uB958\uB97C \uC218\uC815\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER", 
                                                                        "ATKUPD217E \uC0AC\uC6A9\uC790 \uD504\uB9B0\uC2DC\uD384\uC5D0 \uB300\uD574 \uB2E4\uC911 ID \uC624\uBE0C\uC81D\uD2B8\uB97C \uCC3E\uC558\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC790 \uD504\uB9B0\uC2DC\uD384: \"{0}\". \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "CTS_EXCEPTION_OCCURRED", 
                                                                            "ATKUPD218E \uC2E0\uC784 \uC815\uBCF4 \uAD00\uB828 \uC791\uC5C5\uC744 \uC218\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uC624\uB958 \uC138\uBD80\uC0AC\uD56D: {0}"},

            { "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS", 
                        "ATKUPD219E \"{0}\" \uAD6C\uC131\uC6D0 \uC5C5\uB370\uC774\uD2B8\uC5D0 \"{3}\" \uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158\uC758 \"{2}\" \uC81C\uACF5\uC790 \uC720\uD615\uACFC \uC77C\uCE58\uD558\uC9C0 \uC54A\uB294 \"{1}\" \uC81C\uACF5\uC790 \uC720\uD615\uC774 \uC788\uC2B5\uB2C8\uB2E4. \uAD6C\uC131\uC6D0 \uC5C5\uB370\uC774\uD2B8\uC758 \uC81C\uACF5\uC790 \uC720\uD615\uC740 \uC774 \uC720\uD615\uC774 \uC18D\uD55C \uCF5C\uB809\uC158\uC758 \uC81C\uACF5\uC790 \uC720\uD615\uACFC \uC77C\uCE58\uD574\uC57C \uD569\uB2C8\uB2E4. \uAD6C\uC131\uC6D0 \uC5C5\uB370\uC774\uD2B8 \uB610\uB294 \uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158\uC758 \uC720\uD615\uC774 \uAC19\uC740\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},
            { "ERROR_LOADING_LOCATION", 
                                "ATKUPD220E \uB514\uC2A4\uD06C\uC5D0\uC11C \uC5C5\uB370\uC774\uD2B8 \uC704\uCE58\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uAD00\uB9AC \uC11C\uBC84 \uB514\uC2A4\uD06C\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC624\uB958\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_STORING_LOCATION", 
                                    "ATKUPD221E \uB514\uC2A4\uD06C\uC5D0 \uC5C5\uB370\uC774\uD2B8 \uC704\uCE58\uB97C \uC800\uC7A5\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC870\uC791\uC744 \uC644\uB8CC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4.\uAD00\uB9AC \uC11C\uBC84 \uB514\uC2A4\uD06C\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC624\uB958\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "UNABLE_TO_REMOVE_DIRECTORY", 
                                        "ATKUPD222W \"{0}\" \uB514\uB809\uD1A0\uB9AC\uB97C \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. {1}\uC744(\uB97C) \uC7AC\uC2DC\uC791\uD55C \uB2E4\uC74C \uB514\uB809\uD1A0\uB9AC\uB97C \uC218\uB3D9\uC73C\uB85C \uC0AD\uC81C\uD558\uC2ED\uC2DC\uC624."},


            { "ERROR_LOADING_DISKSPACE", 
                                            "ATKUPD223E \uC5C5\uB370\uC774\uD2B8\uC5D0 \uD560\uB2F9\uB41C \uB514\uC2A4\uD06C \uACF5\uAC04\uC744 \uD310\uBCC4\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\uAD00\uB9AC \uC11C\uBC84 \uB514\uC2A4\uD06C\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD558\uACE0 \uC624\uB958 \uB85C\uADF8 \uD30C\uC77C\uC744 \uAC80\uD1A0\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_STORING_DISKSPACE",
                                                "ATKUPD224E \uC5C5\uB370\uC774\uD2B8\uC5D0 \uD560\uB2F9\uB41C \uB514\uC2A4\uD06C \uACF5\uAC04\uC744 \uC800\uC7A5\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uAD00\uB9AC \uC11C\uBC84 \uB514\uC2A4\uD06C\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD558\uACE0 \uC624\uB958 \uB85C\uADF8 \uD30C\uC77C\uC744 \uAC80\uD1A0\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "TASK_INTERNALERROR", 
                                                "ATKUPD225E \uD0DC\uC2A4\uD06C\uB97C \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\uD0DC\uC2A4\uD06C\uB97C \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uC624\uB958 \uC138\uBD80\uC0AC\uD56D: {0}"},

            { "ERROR_GET_SOFTWAREPATCH", 
                                                    "ATKUPD226E \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \"{1}\" \uC81C\uACF5\uC790 \uC720\uD615\uC758 \"{0}\" \uC5C5\uB370\uC774\uD2B8\uB97C \uAC80\uC0C9\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8\uAC00 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "REQUISITE_UPDATE_GENERATION_FAILED", 
                                                        "ATKUPD227E \"{0}\" \uC2DC\uC2A4\uD15C\uC5D0 \uB300\uD55C \uC5C5\uB370\uC774\uD2B8 \uC124\uCE58 \uC21C\uC11C \uC9C0\uC815\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC774\uB294 \uC774 \uD0DC\uC2A4\uD06C\uC5D0 \uBBF8\uC644\uC131 \uC5C5\uB370\uC774\uD2B8 \uC138\uD2B8\uAC00 \uB300\uC0C1\uC73C\uB85C \uC9C0\uC815\uB418\uC5C8\uC74C\uC744 \uB098\uD0C0\uB0BC \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8 \uC138\uD2B8\uAC00 \uC644\uB8CC\uB418\uC5C8\uB294\uC9C0\uB97C \uD655\uC778\uD558\uACE0 \uD0DC\uC2A4\uD06C\uB97C \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_SRCDIRNOTEXIST", 
                                                            "ATKUPD228E \"{0}\" \uC18C\uC2A4 \uB514\uB809\uD1A0\uB9AC\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uAC00 \uC874\uC7AC\uD558\uB294\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_TGTDIREXISTS", 
                                                                "ATKUPD229E \uB300\uC0C1 \uB514\uB809\uD1A0\uB9AC \"{0}\"\uC774(\uAC00) \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \uACB9\uCCD0\uC4F0\uAE30 \uC635\uC158\uC744 \uC0AC\uC6A9\uD558\uAC70\uB098 \uB514\uB809\uD1A0\uB9AC\uB97C \uC0AD\uC81C\uD558\uACE0 \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_SRCFILENOTEXIST", 
                                            "ATKUPD230E \"{0}\" \uC18C\uC2A4 \uD30C\uC77C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uC785\uB825\uC774 \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uC18C\uC2A4 \uD30C\uC77C\uC774 \uC0AD\uC81C\uB418\uC5C8\uAC70\uB098 \uC561\uC138\uC2A4\uD560 \uC218 \uC5C6\uB294\uC9C0 \uD310\uBCC4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_TGTFILEEXISTS", 
                                                            "ATKUPD231E \uB300\uC0C1 \uD30C\uC77C \"{0}\"\uC774(\uAC00) \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \uACB9\uCCD0\uC4F0\uAE30 \uC635\uC158\uC744 \uC0AC\uC6A9\uD558\uAC70\uB098 \uD30C\uC77C\uC744 \uC0AD\uC81C\uD558\uACE0 \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_IOEXCEPTION", 
                                                "ATKUPD232E \uC608\uAE30\uCE58 \uC54A\uC740 \uD30C\uC77C I/O \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4.\uBB38\uC81C\uB97C \uC77C\uC73C\uD0A8 \uAE30\uBCF8 \uC870\uAC74\uC744 \uC218\uC815\uD55C \uD6C4 \uC624\uD37C\uB808\uC774\uC158\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624.\uC624\uB958: {0}"},

            { "FILE_ERROR_FILENOTFOUND", 
                                                        "ATKUPD233E \"{0}\" \uC704\uCE58\uC5D0\uC11C \uD30C\uC77C\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uD30C\uC77C\uC774 \uC874\uC7AC\uD558\uB294\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_UNSUPPORTEDENCODING", 
                                                                    "ATKUPD234E \"{0}\" \uD30C\uC77C\uC5D0 \uB300\uD574 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uB294 \uC778\uCF54\uB529 \uC608\uC678\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uD30C\uC77C\uC5D0 \uC9C0\uC6D0\uB418\uB294 \uC778\uCF54\uB529\uC744 \uC9C0\uC815\uD588\uB294\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uC624\uB958: {1}"},
            { "ERROR_CRITERIA_VALUE_CTR", 
                                                                "ATKUPD235E \uCFFC\uB9AC\uAC00 \uB110\uC774\uAC70\uB098 \uAE30\uC900 \uAC12\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uAE30\uC900 \uAC12\uC744 \uAD6C\uC131\uD560 \uB54C \uCFFC\uB9AC\uB97C \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."},

                        { "ID_ERROR_436",
                        "ATKUPD236E \uC5C5\uB370\uC774\uD2B8 \uADF8\uB8F9 \uC815\uBCF4\uB97C \uB514\uC2A4\uD06C\uC5D0 \uC800\uC7A5\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uC624\uB958\uB294 root/data \uB514\uB809\uD1A0\uB9AC\uC758 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC5EC\uAE30\uC11C root\uB294 \uAD00\uB9AC \uC11C\uBC84\uAC00 \uC124\uCE58\uB41C \uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_437",
                                "ATKUPD237E \uB514\uC2A4\uD06C\uC5D0\uC11C \uC5C5\uB370\uC774\uD2B8 \uADF8\uB8F9 \uC815\uBCF4\uB97C \uC77D\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uC624\uB958\uB294 root/data \uB514\uB809\uD1A0\uB9AC\uC758 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC5EC\uAE30\uC11C root\uB294 \uAD00\uB9AC \uC11C\uBC84\uAC00 \uC124\uCE58\uB41C \uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_438",
                                    "ATKUPD238E \uB514\uC2A4\uD06C\uC5D0\uC11C \uC5C5\uB370\uC774\uD2B8 \uADF8\uB8F9 \uC815\uBCF4\uB97C \uC0AD\uC81C\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uC624\uB958\uB294 root/data \uB514\uB809\uD1A0\uB9AC\uC758 \uD30C\uC77C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC5EC\uAE30\uC11C root\uB294 \uAD00\uB9AC \uC11C\uBC84\uAC00 \uC124\uCE58\uB41C \uB514\uB809\uD1A0\uB9AC\uC785\uB2C8\uB2E4. \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC791\uC5C5\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_439",
                                        "ATKUPD239E \uC2DC\uC2A4\uD15C\uC5D0 {0} \uD30C\uC77C\uC774 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4.\uC774\uC804 \uC624\uB958 \uB54C\uBB38\uC5D0 \uC801\uC808\uD788 \uC815\uB9AC\uB418\uC9C0 \uC54A\uC558\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624. \uC0C1\uC8FC \uD30C\uC77C\uC744 \uC218\uB3D9\uC73C\uB85C \uC0AD\uC81C\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_440",
                                            "ATKUPD240E \"{0}\" \uC5C5\uB370\uC774\uD2B8\uAC00 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4. \uACB9\uCCD0\uC4F0\uAE30 \uC635\uC158\uC744 \uC0AC\uC6A9\uD558\uC5EC \uC5C5\uB370\uC774\uD2B8\uB97C \uBC14\uAFB8\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_441",
                                                "ATKUPD241E \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0\uC11C \uB85C\uCEEC \uC2DC\uC2A4\uD15C\uC744 \uB098\uD0C0\uB0B4\uB294 \uC790\uC6D0\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uB85C\uCEEC \uC2DC\uC2A4\uD15C\uC774 \uBC1C\uACAC\uB418\uC5C8\uACE0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ID_ERROR_442",
                                                    "ATKUPD242E \uC9C0\uC815\uB41C \"{0}\" \uD30C\uC77C\uC774 \uC9C0\uC815\uB41C \"{1}\" \uC5C5\uB370\uC774\uD2B8\uC640 \uC5F0\uAD00\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC9C0\uC815\uB41C \uC5C5\uB370\uC774\uD2B8 ID \uBC0F \uD30C\uC77C \uC774\uB984\uC774 \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_ROOT_GROUP_NA", 
                                                "ATKUPD243E \uB8E8\uD2B8 \uADF8\uB8F9\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774\uC804 \uC624\uB958 \uB54C\uBB38\uC5D0 \uC774 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD558\uC600\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "UNEXPECTED_CLASS_TYPE",
                                "ATKUPD245W \uC608\uC0C1\uCE58 \uBABB\uD55C \uD074\uB798\uC2A4 \uC720\uD615\uC774 \uC788\uC2B5\uB2C8\uB2E4. \uC608\uC0C1 \uD074\uB798\uC2A4 \uC720\uD615: \"{0}\"."},

            { "UNEXPECTED_ERROR",
                                  "ATKUPD246E \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_NO_SPACE",
                                  "ATKUPD247E \"{1}\" \uC2DC\uC2A4\uD15C\uC758 \uD30C\uC77C \"{0}\"\uC5D0 \uC4F0\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uB300\uC0C1 \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC5D0 \uACF5\uAC04\uC774 \uBD80\uC871\uD569\uB2C8\uB2E4. \uB300\uC0C1 \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC5D0 \uCDA9\uBD84\uD55C \uACF5\uAC04\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "MESSAGE_NO_INSTALLABLES_ERROR",
                                  "ATKUPD248E \uC5C5\uB370\uC774\uD2B8 \"{0}\"\uC5D0 \uC0C8 \uD30C\uC77C\uC744 \uCD94\uAC00\uD558\uB824\uACE0 \uD588\uC2B5\uB2C8\uB2E4. \uADF8\uB7EC\uB098 \uC5C5\uB370\uC774\uD2B8\uC5D0 SoftwareInstallable\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8\uC5D0 \uAD00\uB828\uB41C SoftwareInstallable \uC790\uC6D0\uC774 \uC5C6\uC73C\uBA74 \uC815\uBCF4 \uC804\uC6A9 \uC5C5\uB370\uC774\uD2B8\uC77C \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uACBD\uC6B0 \uC774 \uC870\uC791\uC740 \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8\uAC00 \uC190\uC0C1\uB41C \uACBD\uC6B0\uC5D0\uB294 \"smcli cleanupd -m -F -v {1}\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uACE0, \uC5C5\uB370\uC774\uD2B8\uB97C \uB2E4\uC2DC \uAC00\uC838\uC628 \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "MESSAGE_RCS_ERROR",
                                          "ATKUPD249E \uC5C5\uB370\uC774\uD2B8 \"{0}\"\uC5D0 \uC0C8 \uD30C\uC77C\uC744 \uCD94\uAC00\uD558\uB824\uACE0 \uC2DC\uB3C4\uD558\uC600\uC73C\uB098 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD574 \uC791\uC5C5\uD558\uB294 \uC911 \uC608\uC0C1\uCE58 \uBABB\uD55C \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8\uAC00 \uC190\uC0C1\uB41C \uACBD\uC6B0\uC5D0\uB294 \"smcli cleanupd -m -F -v {1}\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uACE0, \uC5C5\uB370\uC774\uD2B8\uB97C \uB2E4\uC2DC \uAC00\uC838\uC628 \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_IOEXCEPTION_DETAILED",
                                        "ATKUPD250E \uD30C\uC77C \"{0}\"\uC5D0\uC11C \uC791\uC5C5\uD558\uB294 \uC911 I/O \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uB97C \uC77C\uC73C\uD0A8 \uAE30\uBCF8 \uC870\uAC74\uC744 \uC218\uC815\uD55C \uD6C4 \uC624\uD37C\uB808\uC774\uC158\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \uC624\uB958: {1}"},

            { "FAILED_TO_CREATE_DIR",
                                                "ATKUPD251E \"{0}\" \uB514\uB809\uD1A0\uB9AC\uB97C \uC791\uC131\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4. \uC774 \uBA54\uC2DC\uC9C0\uB294 \uAD00\uB9AC \uC11C\uBC84\uC5D0\uC11C \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uC0C1\uC704 \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILECREATE_ERROR",
                                                    "ATKUPD254E \"{0}\" \uD30C\uC77C\uC744 \uC791\uC131\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774 \uBA54\uC2DC\uC9C0\uB294 \uAD00\uB9AC \uC11C\uBC84\uC758 \uD30C\uC77C \uC2DC\uC2A4\uD15C\uC5D0 \uC561\uC138\uC2A4\uD558\uB294 \uB370 \uBB38\uC81C\uAC00 \uC788\uC74C\uC744 \uB098\uD0C0\uB0C5\uB2C8\uB2E4. \uAD00\uB9AC \uC11C\uBC84 \uC124\uCE58 \uB514\uB809\uD1A0\uB9AC\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_DSE_CARDINALITY_TO_ME",
                "ATKUPD255E \"{0}\" \uC2DC\uC2A4\uD15C \uB610\uB294 \uC2DC\uC2A4\uD15C \uADF8\uB8F9\uC758 \uC900\uC218 \uC815\uCC45\uC774 \uC190\uC0C1\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC774 \uC2DC\uC2A4\uD15C \uB610\uB294 \uC2DC\uC2A4\uD15C \uADF8\uB8F9\uC758 \uC900\uC218 \uC815\uCC45\uC744 \uC81C\uAC70\uD55C \uD6C4 \uB2E4\uC2DC \uC791\uC131\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_EXPECTED_DIR",
                                                            "ATKUPD256E \"{0}\" \uACBD\uB85C\uB294 \uB514\uB809\uD1A0\uB9AC\uAC00 \uC544\uB2D9\uB2C8\uB2E4.\uACBD\uB85C\uAC00 \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uAC70\uB098 \uAE30\uC874 \uD30C\uC77C\uC744 \uC81C\uAC70\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_PATHNOTEXIST",
                                                                "ATKUPD257E \"{0}\" \uACBD\uB85C\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4.\uACBD\uB85C\uC5D0 \uC561\uC138\uC2A4 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_SDD_GEN_FOLDER", 
                                                                    "ATKUPD258E \"{0}\" \uB514\uB809\uD1A0\uB9AC\uC5D0 \uB300\uD55C SDD(Solution Deployment Descriptor) \uD30C\uC77C\uC744 \uC0DD\uC131\uD558\uB294 \uC911\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC704\uC5D0\uC11C \uAD00\uB828\uB41C \uC774\uC804 \uC624\uB958\uB97C \uAC80\uC0C9\uD558\uC5EC \uAC01 \uC624\uB958\uB97C \uC218\uC815\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_UPDATE_SUPERSEDE_TREE",
                "ATKUPD259E \uB2E4\uB978 \uC5C5\uB370\uC774\uD2B8\uC5D0 \uB300\uD55C \uC5C5\uB370\uC774\uD2B8\uC758 \uB300\uCCB4 \uAD00\uACC4\uB97C \uBD84\uC11D\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uBB38\uC81C\uAC00 \uC9C0\uC18D\uB418\uBA74 \uC790\uC138\uD55C \uC815\uBCF4\uB294 \uC624\uB958 \uB85C\uADF8\uB97C \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},

            { "CHECKSUM_ERROR",
                            "ATKUPD260E \"{2}\" \uD30C\uC77C\uC5D0 \uB300\uD574 SSD\uC5D0\uC11C {0} \uB2E4\uC774\uC81C\uC2A4\uD2B8 \uAC12 \"{1}\"\uC774(\uAC00) \uACC4\uC0B0\uB41C {0} \uAC12 \"{3}\"\uC640(\uACFC) \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uD30C\uC77C\uC774 \uC644\uC804\uD788 \uB2E4\uC6B4\uB85C\uB4DC\uB418\uC5C8\uB294\uC9C0 \uD655\uC778\uD55C \uD6C4 \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_NO_APPLICABLE_SI",
                                            "ATKUPD261E \"{0}\" \uC5C5\uB370\uC774\uD2B8 \uBC0F \"{1}\" \uC2DC\uC2A4\uD15C\uC5D0 \uC801\uC6A9 \uAC00\uB2A5\uD55C \uC18C\uD504\uD2B8\uC6E8\uC5B4 \uC124\uCE58 \uAC00\uB2A5\uD55C \uC790\uC6D0\uC744 \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \"smcli cleanupd -m -F -v {2}\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC5EC \uC5C5\uB370\uC774\uD2B8\uB97C \uC81C\uAC70\uD558\uACE0, \uC5C5\uB370\uC774\uD2B8\uB97C \uB2E4\uC2DC \uAC00\uC838\uC624\uAC70\uB098 \uC5C5\uB370\uC774\uD2B8\uB97C \uD655\uC778\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_EXPECTED_FILE",
                                                    "ATKUPD262E \"{0}\" \uACBD\uB85C\uB294 \uD30C\uC77C\uC774 \uC544\uB2D9\uB2C8\uB2E4.\uACBD\uB85C\uAC00 \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uAC70\uB098 \uAE30\uC874 \uD30C\uC77C\uC744 \uC81C\uAC70\uD55C \uD6C4 \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "FILE_ERROR_RENAME_FAILED",
                                                        "ATKUPD263E \"{0}\" \uD30C\uC77C \uC774\uB984\uC744 \"{1}\"(\uC73C)\uB85C \uBC14\uAFC0 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uACBD\uB85C\uAC00 \uC62C\uBC14\uB978\uC9C0 \uD655\uC778\uD558\uAC70\uB098 \uAE30\uC874 \uD30C\uC77C\uC744 \uC81C\uAC70\uD55C \uB2E4\uC74C \uC870\uC791\uC744 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

            { "REQUISITE_USER_UPDATE_TRIMMED",
                                                                "ATKUPD264W \"{0}\" \uC5C5\uB370\uC774\uD2B8\uAC00 \"{1}\" \uC2DC\uC2A4\uD15C\uC5D0 \uC124\uCE58\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC5C5\uB370\uC774\uD2B8\uAC00\uB098 \uC774\uB97C \uB300\uCCB4\uD558\uB294 \uC5C5\uB370\uC774\uD2B8\uAC00 \uC774\uBBF8 \uC124\uCE58\uB418\uC5B4 \uC788\uC9C0\uB9CC \uC774\uC804 \uB808\uBCA8 \uD5C8\uC6A9 \uC635\uC158\uC774 true\uB85C \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uAE30 \uB54C\uBB38\uC785\uB2C8\uB2E4."},

            { "REQUISITE_PLACEHOLDER_TRIMMED",
                                                                    "ATKUPD265W \"{0}\" \uC5C5\uB370\uC774\uD2B8\uB294 \uAC00\uC838\uC624\uC9C0 \uC54A\uC740 \"{1}\" \uC5C5\uB370\uC774\uD2B8\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4. \uD544\uC218 \uC5C5\uB370\uC774\uD2B8\uAC00 \uB300\uC0C1 \uC2DC\uC2A4\uD15C\uC5D0 \uC774\uBBF8 \uC124\uCE58\uB418\uC5C8\uC744 \uC218 \uC788\uC73C\uBBC0\uB85C \uC774\uB294 \uC624\uB958\uAC00 \uC544\uB2D9\uB2C8\uB2E4."},

            { "ERROR_FREE_SPACE_DOWNLOAD",
                                                                        "ATKUPD266E \uB2E4\uC6B4\uB85C\uB4DC\uD558\uB824\uBA74 \uC608\uC0C1\uB41C {1}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uD544\uC694\uD558\uBA70 \"{2}\" \uB514\uB809\uD1A0\uB9AC\uAC00 \uC788\uB294 \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0 {3}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uB0A8\uC544 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0\uC11C \uC0AC\uC6A9\uD558\uC9C0 \uC54A\uB294 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uAC70\uB098 \uBCFC\uB968 \uD06C\uAE30\uB97C \uB298\uB9AC\uACE0 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC5EC \uB354 \uC774\uC0C1 \uD544\uC694\uD558\uC9C0 \uC54A\uC740 \uC5C5\uB370\uC774\uD2B8 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uC815\uBCF4\uB97C \uBCF4\uB824\uBA74 \uBA85\uB839\uD589\uC5D0\uC11C \"smcli cleanupd --help\"\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_FREE_SPACE_STAGING",
                                                                            "ATKUPD267E \uC5C5\uB370\uC774\uD2B8\uB97C \"{0}\" \uC2DC\uC2A4\uD15C\uC73C\uB85C \uC2A4\uD14C\uC774\uC9D5\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC2A4\uD14C\uC774\uC9D5\uD558\uB824\uBA74 \uC608\uC0C1\uB41C {1}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uD544\uC694\uD558\uBA70 \"{2}\" \uB514\uB809\uD1A0\uB9AC\uAC00 \uC788\uB294 \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0 {3}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uB0A8\uC544 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0\uC11C \uC0AC\uC6A9\uD558\uC9C0 \uC54A\uB294 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uAC70\uB098 \uBCFC\uB968 \uD06C\uAE30\uB97C \uB298\uB9AC\uACE0 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC5EC \uB354 \uC774\uC0C1 \uD544\uC694\uD558\uC9C0 \uC54A\uC740 \uC5C5\uB370\uC774\uD2B8 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uC815\uBCF4\uB97C \uBCF4\uB824\uBA74 \uBA85\uB839\uD589\uC5D0\uC11C \"smcli cleanupd --help\"\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_FREE_SPACE_INSTALL",
                                                                                "ATKUPD268E \uC124\uCE58\uD558\uB824\uBA74 \uC608\uC0C1\uB41C {0}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uD544\uC694\uD558\uBA70 \"{1}\" \uB514\uB809\uD1A0\uB9AC\uAC00 \uC788\uB294 \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0 {2}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uB0A8\uC544 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4."},

            { "ERROR_FREE_SPACE_IMPORT",
                                                                                    "ATKUPD269E \uC5C5\uB370\uC774\uD2B8\uB97C \"{0}\" \uC2DC\uC2A4\uD15C\uC5D0 \uAC00\uC838\uC62C \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uAC00\uC838\uC624\uB824\uBA74 \uC608\uC0C1\uB41C {1}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uD544\uC694\uD558\uBA70 \"{2}\" \uB514\uB809\uD1A0\uB9AC\uAC00 \uC788\uB294 \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0 {3}MB\uC758 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uACF5\uAC04\uC774 \uB0A8\uC544 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4. \uB514\uC2A4\uD06C \uBCFC\uB968\uC5D0\uC11C \uC0AC\uC6A9\uD558\uC9C0 \uC54A\uB294 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uAC70\uB098 \uBCFC\uB968 \uD06C\uAE30\uB97C \uB298\uB9AC\uACE0 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC744 \uC2E4\uD589\uD558\uC5EC \uB354 \uC774\uC0C1 \uD544\uC694\uD558\uC9C0 \uC54A\uC740 \uC5C5\uB370\uC774\uD2B8 \uD30C\uC77C\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624. \"cleanupd\" \uBA85\uB839\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uC815\uBCF4\uB97C \uBCF4\uB824\uBA74 \uBA85\uB839\uD589\uC5D0\uC11C \"smcli cleanupd --help\"\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},

            { "ERROR_MISSING_MEMBER",
                                                                                "ATKUPD270E \uBA64\uBC84 \uC5C5\uB370\uC774\uD2B8 \"{1}\"\uC774(\uAC00) \uB204\uB77D\uB418\uC5B4 \uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158 \"{0}\"\uC744(\uB97C) \uB2E4\uC6B4\uB85C\uB4DC\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBA64\uBC84 \uC5C5\uB370\uC774\uD2B8\uAC00 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uACE0 \uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158 \uB2E4\uC6B4\uB85C\uB4DC\uB97C \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624."},

           
            { "ERROR_ENDPOINT_OFFLINE_LOCKED", 
                                                                                "ATKUPD275E \uAD00\uB9AC \uC2DC\uC2A4\uD15C \"{0}\"\uC774(\uAC00) \uC624\uD504\uB77C\uC778\uC774\uAC70\uB098 \uC7A0\uACA8 \uC788\uC2B5\uB2C8\uB2E4. \uC2DC\uC2A4\uD15C\uC774 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C\uC9C0 \uD655\uC778\uD558\uACE0 \uC870\uC791\uC744 \uB2E4\uC2DC \uC218\uD589\uD574 \uBCF4\uC2ED\uC2DC\uC624."},

           { "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH",
                                                                                        "ATKUPD276I \uC720\uB2DB\uC744 \uD14C\uC2A4\uD2B8\uD558\uB294 \uC911 \uC608\uC0C1 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},

           { "UNABLE_TO_REMOVE_FILE",
                                                                                            "ATKUPD277W \"{0}\" \uD30C\uC77C\uC744 \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. {1}\uC744(\uB97C) \uC7AC\uC2DC\uC791\uD55C \uB2E4\uC74C \uD30C\uC77C\uC744 \uC218\uB3D9\uC73C\uB85C \uC0AD\uC81C\uD558\uC2ED\uC2DC\uC624."},

            { "ID_MESSAGE_299",
                   "ATKUPD299I \"  {0}\" \uBC88\uB4E4\uC774 \uC2DC\uC791\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},

            { "ManageableUpdateFactory",                "\uAD00\uB9AC \uAC00\uB2A5 \uC5C5\uB370\uC774\uD2B8 \uD329\uD1A0\uB9AC" },
            { "ManageableUpdateCollectionFactory",      "\uAD00\uB9AC \uAC00\uB2A5 \uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158 \uD329\uD1A0\uB9AC" },

            { "UPDATE",                                 "\uC5C5\uB370\uC774\uD2B8" },
            { "UPDATE_GROUP",                           "\uC5C5\uB370\uC774\uD2B8 \uADF8\uB8F9" },
            { "NOT_AVAILABLE",                          "\uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC74C" },
            { "PROFILE_NAME",                           "\uD504\uB85C\uD30C\uC77C \uC774\uB984" },
            { "UPDATE_ID",                              "\uC5C5\uB370\uC774\uD2B8 ID" },
            { "UPDATE_SEVERITY",                        "\uC5C5\uB370\uC774\uD2B8 \uC2EC\uAC01\uB3C4" },
            { "LABEL_ENUM_SEVERITY_CRITICAL",           "\uC704\uD5D8" },
            { "LABEL_ENUM_SEVERITY_HIGH",               "\uB192\uC74C" },
            { "LABEL_ENUM_SEVERITY_MEDIUM",             "\uBCF4\uD1B5" },
            { "LABEL_ENUM_SEVERITY_LOW",                "\uB0AE\uC74C" },
            { "LABEL_ENUM_SEVERITY_NONE",               "\uC5C6\uC74C" },
            { "LABEL_DOWNLOADED_YES",                   "\uC608" },
            { "LABEL_DOWNLOADED_NO",                    "\uC544\uB2C8\uC624" },
            { "LABEL_DOWNLOADED_EXTERNAL",              "\uC544\uB2C8\uC624, \uC218\uB3D9\uC73C\uB85C \uB2E4\uC6B4\uB85C\uB4DC\uD569\uB2C8\uB2E4." },
            { "LABEL_FIX_TYPE_INDIVIDUAL",              "\uAC1C\uC778" },
            { "LABEL_FIX_TYPE_COLLECTION",              "\uCF5C\uB809\uC158" },
            { "LABEL_FIX_TYPE_INFO_ONLY",               "\uC815\uBCF4\uB9CC" },

            { "SoftwareFactory_Description_DisplayValue",
                "\uC18C\uD504\uD2B8\uC6E8\uC5B4" },

            { "SoftwareModuleFactory_Description_DisplayValue",
                "\uC18C\uD504\uD2B8\uC6E8\uC5B4 \uBAA8\uB4C8" },

            { "SoftwarePatchFactory_Description_DisplayValue",
                "\uC5C5\uB370\uC774\uD2B8" },

            { "SoftwarePatchCollectionFactory_Description_DisplayValue",
                "\uC5C5\uB370\uC774\uD2B8 \uCF5C\uB809\uC158" },

            { "SoftwarePatch_Description_DisplayName_Key",
                "\uC124\uBA85" },

            { "SoftwarePatch_DisplayName_DisplayName_Key",
                "\uD45C\uC2DC \uC774\uB984" },

            { "SoftwarePatch_Guid_DisplayName_Key",
                "GUID" },

            { "SoftwarePatch_Id_DisplayName_Key",
                "ID" },

            { "SoftwarePatch_Locale_DisplayName_Key",
                "\uB85C\uCF00\uC77C" },

            { "SoftwarePatch_Name_DisplayName_Key",
                "\uC774\uB984" },

            { "SoftwarePatch_OID_DisplayName_Key",
                "OID" },

            { "SoftwarePatch_ObjectType_DisplayName_Key",
                "\uC624\uBE0C\uC81D\uD2B8 \uC720\uD615" },

            { "SoftwarePatch_SourceTokens_DisplayName_Key",
                "\uC18C\uC2A4 \uD1A0\uD070" },

            { "SoftwarePatch_BuildDate_DisplayName_Key",
                "\uBE4C\uB4DC \uB0A0\uC9DC" },

            { "SoftwarePatch_BuildNumber_DisplayName_Key",
                "\uBE4C\uB4DC \uBC88\uD638" },

            { "SoftwarePatch_Category_DisplayName_Key",
                "\uCE74\uD14C\uACE0\uB9AC" },

            { "SoftwarePatch_ComponentName_DisplayName_Key",
                "\uC81C\uD488" },

            { "SoftwarePatch_Draft_DisplayName_Key",
                "\uCD08\uC548" },

            { "SoftwarePatch_IdentifyingNumber_DisplayName_Key",
                "\uC2DD\uBCC4 \uBC88\uD638"},

            { "SoftwarePatch_PackageType_DisplayName_Key",
                "\uD328\uD0A4\uC9C0 \uC720\uD615" },

            { "SoftwarePatch_ReleaseDate_DisplayName_Key",
                "\uB9B4\uB9AC\uC2A4 \uB0A0\uC9DC" },

            { "SoftwarePatch_SoftwareID_DisplayName_Key",
                "\uC18C\uD504\uD2B8\uC6E8\uC5B4 ID" },

            { "SoftwarePatch_Uninstallable_DisplayName_Key",
                "\uC124\uCE58 \uBD88\uAC00\uB2A5" },

            { "SoftwarePatch_Vendor_DisplayName_Key",
                "\uBCA4\uB354" },

            { "SoftwarePatch_Platform_DisplayName_Key",
                "\uD50C\uB7AB\uD3FC" },

            { "SoftwarePatch_Version_DisplayName_Key",
                "\uBC84\uC804" },

            { "SoftwarePatch_Coexist_DisplayName_Key",
                "Coexist" },

            { "SoftwarePatch_ImpactStatement_DisplayName_Key",
                "Impact \uBB38" },

            { "SoftwarePatch_ProblemRecordID_DisplayName_Key",
                "\uBB38\uC81C \uB808\uCF54\uB4DC ID" },

            { "SoftwarePatch_ProviderSubType_DisplayName_Key",
                "\uC81C\uACF5\uC790 \uD558\uC704 \uC720\uD615" },

            { "SoftwarePatch_ProviderType_DisplayName_Key",
                "\uC81C\uACF5\uC790 \uC720\uD615" },

            { "SoftwarePatch_Restart_DisplayName_Key",
                "\uC7AC\uC2DC\uC791" },

            { "SoftwarePatch_TotalSize_DisplayName_Key",
                "\uCD1D \uD06C\uAE30" },

            { "SoftwarePatch_Downloaded_DisplayName_Key",
                "\uB2E4\uC6B4\uB85C\uB4DC\uB428" },

            { "SoftwarePatch_Downloaded_Yes_EnumName_Key",
                "\uC608" },

            { "SoftwarePatch_Downloaded_No_EnumName_Key",
                "\uC544\uB2C8\uC624" },

            { "SoftwarePatch_Downloaded_External_EnumName_Key",
                "\uC544\uB2C8\uC624, \uC218\uB3D9\uC73C\uB85C \uB2E4\uC6B4\uB85C\uB4DC\uD569\uB2C8\uB2E4." },

            { "SoftwarePatch_AcquiredDate_DisplayName_Key",
                "\uAC00\uC838\uC628 \uB0A0\uC9DC" },

            { "SoftwarePatch_Filenames_DisplayName_Key",
                "\uD30C\uC77C \uC774\uB984" },

            { "SoftwarePatch_Superseded_DisplayName_Key",
                "\uB300\uCCB4\uB428" },

            { "SoftwarePatch_RestartType_DisplayName_Key",
                "\uc7ac\uc2dc\uc791 \uc720\ud615" },

            { "SoftwarePatch_Severity_DisplayName_Key",
                "\uc2ec\uac01\ub3c4" },

            { "SoftwarePatch_Status_DisplayName_Key",
                "\uc0c1\ud0dc" },

            { "SoftwarePatch_UpdateID_DisplayName_Key",
                "\uc5c5\ub370\uc774\ud2b8 ID" },

            { "SoftwarePatch_UpdateType_DisplayName_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc720\ud615" },

            { "SoftwarePatch_UpdateType_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwarePatch_UpdateType_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwarePatch_UpdateType_FixPack_EnumName_Key",
                "\uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key",
                "\uc0c8\ub85c \uace0\uce68 \ud329" },

            { "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key",
                "\uc704\ud5d8 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key",
                "\ub378\ud0c0 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key",
                "\uc704\ud5d8 \ub378\ud0c0 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwareModule_Category_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwareModule_Category_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwareModule_Category_OperatingSystem_EnumName_Key",
                "\uc6b4\uc601 \uccb4\uc81c" },

            { "SoftwareModule_Category_Application_EnumName_Key",
                "\uc560\ud50c\ub9ac\ucf00\uc774\uc158" },

            { "SoftwareModule_Category_Middleware_EnumName_Key",
                "\ubbf8\ub4e4\uc6e8\uc5b4" },

            { "SoftwareModule_Category_Configuration_EnumName_Key",
                "\uad6c\uc131" },

            { "SoftwareModule_Category_Diagnostic_EnumName_Key",
                "\uc9c4\ub2e8" },

            { "SoftwareModule_Category_Firmware_EnumName_Key",
                "\ud38c\uc6e8\uc5b4" },

            { "SoftwareModule_Category_BIOS_EnumName_Key",
                "BIOS" },

            { "SoftwareModule_Category_Driver_EnumName_Key",
                "\ub4dc\ub77c\uc774\ubc84" },

            { "SoftwareModule_Category_Instrumentation_EnumName_Key",
                "\uae30\uad6c" },

            { "SoftwarePatch_Category_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwarePatch_Category_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwarePatch_Category_OperatingSystem_EnumName_Key",
                "\uc6b4\uc601 \uccb4\uc81c" },

            { "SoftwarePatch_Category_Application_EnumName_Key",
                "\uc560\ud50c\ub9ac\ucf00\uc774\uc158" },

            { "SoftwarePatch_Category_Middleware_EnumName_Key",
                "\ubbf8\ub4e4\uc6e8\uc5b4" },

            { "SoftwarePatch_Category_Configuration_EnumName_Key",
                "\uad6c\uc131" },

            { "SoftwarePatch_Category_Diagnostic_EnumName_Key",
                "\uc9c4\ub2e8" },

            { "SoftwarePatch_Category_Firmware_EnumName_Key",
                "\ud38c\uc6e8\uc5b4" },

            { "SoftwarePatch_Category_BIOS_EnumName_Key",
                "BIOS" },

            { "SoftwarePatch_Category_Driver_EnumName_Key",
                "\ub4dc\ub77c\uc774\ubc84" },

            { "SoftwarePatch_Category_Instrumentation_EnumName_Key",
                "\uae30\uad6c" },


            { "SoftwarePatch_Severity_Critical_EnumName_Key",
                "\uc704\ud5d8" },

            { "SoftwarePatch_Severity_High_EnumName_Key",
                "\ub192\uc74c" },

            { "SoftwarePatch_Severity_Medium_EnumName_Key",
                "\ubcf4\ud1b5" },

            { "SoftwarePatch_Severity_Low_EnumName_Key",
                "\ub0ae\uc74c" },

            { "SoftwarePatch_Severity_Unspecified_EnumName_Key",
                "\uc9c0\uc815\ub418\uc9c0 \uc54a\uc74c" },

            { "SoftwarePatch_Status_NotApproved_EnumName_Key",
                "\uc2b9\uc778\ub418\uc9c0 \uc54a\uc74c" },

            { "SoftwarePatch_Status_Approved_EnumName_Key",
                "\uc2b9\uc778\ub428" },

            { "SoftwarePatch_Status_Discontinued_EnumName_Key",
                "\uc911\ub2e8\ub428" },

            { "SoftwarePatch_FixType_DisplayName_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc720\ud615" },

            { "SoftwarePatch_FixType_Individual_EnumName_Key",
                "\uac1c\uc778" },

            { "SoftwarePatch_FixType_Collection_EnumName_Key",
                "\ucf5c\ub809\uc158" },

            { "SoftwarePatch_FixType_InformationOnly_EnumName_Key",
                "\uc815\ubcf4\ub9cc" },

            { "SoftwarePatchCollection_Description_DisplayName_Key",
                "\uc124\uba85" },

            { "SoftwarePatchCollection_DisplayName_DisplayName_Key",
                "\ud45c\uc2dc \uc774\ub984" },

            { "SoftwarePatchCollection_Guid_DisplayName_Key",
                "GUID" },

            { "SoftwarePatchCollection_Id_DisplayName_Key",
                "ID" },

            { "SoftwarePatchCollection_Locale_DisplayName_Key",
                "\uB85C\uCF00\uC77C" },

            { "SoftwarePatchCollection_Name_DisplayName_Key",
                "\uc774\ub984" },

            { "SoftwarePatchCollection_OID_DisplayName_Key",
                "OID" },

            { "SoftwarePatchCollection_ObjectType_DisplayName_Key",
                "\uc624\ube0c\uc81d\ud2b8 \uc720\ud615" },

            { "SoftwarePatchCollection_SourceTokens_DisplayName_Key",
                "\uC18C\uC2A4 \uD1A0\uD070" },

            { "SoftwarePatchCollection_BuildDate_DisplayName_Key",
                "\uBE4C\uB4DC \uB0A0\uC9DC" },

            { "SoftwarePatchCollection_BuildNumber_DisplayName_Key",
                "\uBE4C\uB4DC \uBC88\uD638" },

            { "SoftwarePatchCollection_Category_DisplayName_Key",
                "\uCE74\uD14C\uACE0\uB9AC" },

             { "SoftwarePatchCollection_ComponentName_DisplayName_Key",
                "\uC81C\uD488" },

            { "SoftwarePatchCollection_Draft_DisplayName_Key",
                "\uCD08\uC548" },

            { "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key",
                "\uC2DD\uBCC4 \uBC88\uD638" },

            { "SoftwarePatchCollection_PackageType_DisplayName_Key",
                "\uD328\uD0A4\uC9C0 \uC720\uD615" },

            { "SoftwarePatchCollection_ReleaseDate_DisplayName_Key",
                "\uB9B4\uB9AC\uC2A4 \uB0A0\uC9DC" },

            { "SoftwarePatchCollection_SoftwareID_DisplayName_Key",
                "\uC18C\uD504\uD2B8\uC6E8\uC5B4 ID" },

            { "SoftwarePatchCollection_Uninstallable_DisplayName_Key",
                "\uC124\uCE58 \uBD88\uAC00\uB2A5" },

            { "SoftwarePatchCollection_Vendor_DisplayName_Key",
                "\uBCA4\uB354" },

            { "SoftwarePatchCollection_Platform_DisplayName_Key",
                "\uD50C\uB7AB\uD3FC" },

            { "SoftwarePatchCollection_Version_DisplayName_Key",
                "\uBC84\uC804" },

            { "SoftwarePatchCollection_Coexist_DisplayName_Key",
                "Coexist" },

            { "SoftwarePatchCollection_ImpactStatement_DisplayName_Key",
                "Impact \uBB38" },

            { "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key",
                "\uBB38\uC81C \uB808\uCF54\uB4DC ID" },

            { "SoftwarePatchCollection_ProviderSubType_DisplayName_Key",
                "\uC81C\uACF5\uC790 \uD558\uC704 \uC720\uD615" },

            { "SoftwarePatchCollection_ProviderType_DisplayName_Key",
                "\uC81C\uACF5\uC790 \uC720\uD615" },

            { "SoftwarePatchCollection_Restart_DisplayName_Key",
                "\uC7AC\uC2DC\uC791" },

            { "SoftwarePatchCollection_TotalSize_DisplayName_Key",
                    "\uCD1D \uD06C\uAE30" },

            { "SoftwarePatchCollection_Downloaded_DisplayName_Key",
                "\uB2E4\uC6B4\uB85C\uB4DC\uB428" },

            { "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key",
                "\uC608" },

            { "SoftwarePatchCollection_Downloaded_No_EnumName_Key",
                "\uC544\uB2C8\uC624" },

            { "SoftwarePatchCollection_Downloaded_External_EnumName_Key",
                "\uC544\uB2C8\uC624, \uC218\uB3D9\uC73C\uB85C \uB2E4\uC6B4\uB85C\uB4DC\uD569\uB2C8\uB2E4." },

            { "SoftwarePatchCollection_AcquiredDate_DisplayName_Key",
                    "\uAC00\uC838\uC628 \uB0A0\uC9DC" },

            { "SoftwarePatchCollection_Filenames_DisplayName_Key",
                "\uD30C\uC77C \uC774\uB984" },

            { "SoftwarePatchCollection_Superseded_DisplayName_Key",
                "\uB300\uCCB4\uB428" },

            { "SoftwarePatchCollection_RestartType_DisplayName_Key",
                "\uc7ac\uc2dc\uc791 \uc720\ud615" },

            { "SoftwarePatchCollection_Severity_DisplayName_Key",
                "\uc2ec\uac01\ub3c4" },

            { "SoftwarePatchCollection_Status_DisplayName_Key",
                "\uc0c1\ud0dc" },

            { "SoftwarePatchCollection_UpdateID_DisplayName_Key",
                    "\uc5c5\ub370\uc774\ud2b8 ID" },

            { "SoftwarePatchCollection_UpdateType_DisplayName_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc720\ud615" },

            { "SoftwarePatchCollection_FixType_DisplayName_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc720\ud615" },

            { "SoftwarePatchCollection_FixType_Individual_EnumName_Key",
                "\uac1c\uc778" },

            { "SoftwarePatchCollection_FixType_Collection_EnumName_Key",
                "\ucf5c\ub809\uc158" },

            { "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key",
                "\uc815\ubcf4\ub9cc" },

            { "SoftwarePatchCollection_GroupType_DisplayName_Key",
                "\uadf8\ub8f9 \uc720\ud615" },

            { "SoftwarePatchCollection_UpdateType_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key",
                "\uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key",
                "\uc0c8\ub85c \uace0\uce68 \ud329" },

            { "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key",
                "\uc704\ud5d8 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key",
                "\ub378\ud0c0 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key",
                "\uc704\ud5d8 \ub378\ud0c0 \uc218\uc815\uc0ac\ud56d \ud329" },

            { "SoftwarePatchCollection_Category_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwarePatchCollection_Category_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key",
                "\uc6b4\uc601 \uccb4\uc81c" },

            { "SoftwarePatchCollection_Category_Application_EnumName_Key",
                "\uc560\ud50c\ub9ac\ucf00\uc774\uc158" },

            { "SoftwarePatchCollection_Category_Middleware_EnumName_Key",
                "\ubbf8\ub4e4\uc6e8\uc5b4" },

            { "SoftwarePatchCollection_Category_Configuration_EnumName_Key",
                "\uad6c\uc131" },

            { "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key",
                "\uc9c4\ub2e8" },

            { "SoftwarePatchCollection_Category_Firmware_EnumName_Key",
                "\ud38c\uc6e8\uc5b4" },

            { "SoftwarePatchCollection_Category_BIOS_EnumName_Key",
                "BIOS" },

            { "SoftwarePatchCollection_Category_Driver_EnumName_Key",
                "\ub4dc\ub77c\uc774\ubc84" },

            { "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key",
                "\uae30\uad6c" },

            { "SoftwarePatchCollection_Severity_Critical_EnumName_Key",
                "\uc704\ud5d8" },

            { "SoftwarePatchCollection_Severity_High_EnumName_Key",
                "\ub192\uc74c" },

            { "SoftwarePatchCollection_Severity_Medium_EnumName_Key",
                "\ubcf4\ud1b5" },

            { "SoftwarePatchCollection_Severity_Low_EnumName_Key",
                "\ub0ae\uc74c" },

            { "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key",
                "\uc9c0\uc815\ub418\uc9c0 \uc54a\uc74c" },

            { "SoftwarePatchCollection_Status_NotApproved_EnumName_Key",
                "\uc2b9\uc778\ub418\uc9c0 \uc54a\uc74c" },

            { "SoftwarePatchCollection_Status_Approved_EnumName_Key",
                "\uc2b9\uc778\ub428" },

            { "SoftwarePatchCollection_Status_Discontinued_EnumName_Key",
                "\uc911\ub2e8\ub428" },

            { "SoftwarePatchCollection_GroupType_Other_EnumName_Key",
                "\uae30\ud0c0" },

            { "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key",
                "\uc54c \uc218 \uc5c6\uc74c" },

            { "SoftwarePatch_PackageType_Description_Key",
                "\uc194\ub8e8\uc158 \ubc30\uce58 \uc124\uba85\uc790 \ud45c\uc900\uc5d0 \uc815\uc758\ub41c \uc5c5\ub370\uc774\ud2b8 \ud328\ud0a4\uc9c0 \uc720\ud615\uc785\ub2c8\ub2e4. \uc608: baseInstall, maintenance" },

            { "SoftwarePatch_ImpactStatement_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uc758 \uc601\ud5a5\uc774 \ud55c \ubc88 \uc124\uce58\ub429\ub2c8\ub2e4." },

            { "SoftwarePatch_Category_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uce74\ud14c\uace0\ub9ac\ub294 \ubca4\ub354\uac00 \uc815\uc758\ud55c \uc5c5\ub370\uc774\ud2b8 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Name_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uba85 \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_DisplayName_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ud45c\uc2dc \uac00\ub2a5\ud55c \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_UpdateID_Description_Key",
                "\ub3d9\uc77c\ud55c \uc81c\uacf5\uc790 \uc720\ud615\uc758 \ubaa8\ub4e0 \uc5c5\ub370\uc774\ud2b8\uc5d0 \ub300\ud574 \uace0\uc720\ud55c ID\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Description_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc5d0 \ub300\ud55c \uc120\ud0dd\uc801 \uc124\uba85\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Version_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ubc84\uc804\uc785\ub2c8\ub2e4. \ubc84\uc804\uc744 \ud328\uce58 \ub610\ub294 \uc784\uc2dc \uc218\uc815\uc0ac\ud56d\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            { "SoftwarePatch_Severity_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uc2ec\uac01\ub3c4\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \uc911\uc694\uc131\uc744 \ud310\ubcc4\ud558\ub294 \ub370 \ub3c4\uc6c0\uc774 \ub429\ub2c8\ub2e4." },

            { "SoftwarePatch_ComponentName_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ud560 \uc81c\ud488\uc758 ID\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Vendor_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc791\uc131\ud55c \uc870\uc9c1\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Platform_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc801\uc6a9\ud560 \ud558\ub4dc\uc6e8\uc5b4 \ud50c\ub7ab\ud3fc\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Restart_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud560 \ub54c \ud544\uc694\ud55c \uc7ac\uc2dc\uc791 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_BuildDate_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc124\uba85\uc790(SDD)\uc5d0\uc11c \uc124\uba85\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \ube4c\ub4dc \ub0a0\uc9dc\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_TotalSize_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uc5d0 \uc18d\ud558\ub294 \ubaa8\ub4e0 \ud30c\uc77c\uc758 \ucd1d \ud06c\uae30(\ubc14\uc774\ud2b8)\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Downloaded_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ubaa8\ub4e0 \uc124\uce58 \ud30c\uc77c\uc774 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc5c8\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_AcquiredDate_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud55c \ub0a0\uc9dc\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Filenames_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc5d0 \uc18d\ud558\ub294 \ud30c\uc77c\uc758 \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Superseded_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uac00 \ub2e4\ub978 \uc5c5\ub370\uc774\ud2b8\ub85c \ub300\uccb4\ub418\uc5c8\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_SubCategory_Description_Key",
                "\ud558\uc704 \uce74\ud14c\uace0\ub9ac\ub294 \ubca4\ub354\uac00 \uc815\uc758\ud55c \uc9c0\uc815\ub41c \uce74\ud14c\uace0\ub9ac\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c \ub354 \uad6c\uccb4\uc801\uc73c\ub85c \ubd84\ub958\ud569\ub2c8\ub2e4." },

            { "SoftwarePatch_BuildNumber_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc124\uba85\uc790(SDD)\uc5d0\uc11c \uc124\uba85\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \uc791\uc131 \ubc88\ud638\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_Uninstallable_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58 \uc81c\uac70\ud560 \uc218 \uc788\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_SoftwareID_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc801\uc6a9\ud560 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc81c\ud488\uc758 \uc2dd\ubcc4\uc790\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_RestartType_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud560 \ub54c \ud544\uc694\ud55c \uc7ac\uc2dc\uc791 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatch_FixType_Description_Key",
                "\uc774 \uc218\uc815\uc0ac\ud56d\uc774 \uac1c\ubcc4 \uc5c5\ub370\uc774\ud2b8, \uc5c5\ub370\uc774\ud2b8 \ucf5c\ub809\uc158 \ub610\ub294 \uc815\ubcf4 \uc804\uc6a9 \uc5c5\ub370\uc774\ud2b8 \uc911 \uc5b4\ub290 \uac83\uc778\uc9c0 \ub098\ud0c0\ub0c5\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_PackageType_Description_Key",
                "\uc194\ub8e8\uc158 \ubc30\uce58 \uc124\uba85\uc790 \ud45c\uc900\uc5d0 \uc815\uc758\ub41c \uc5c5\ub370\uc774\ud2b8 \ud328\ud0a4\uc9c0 \uc720\ud615\uc785\ub2c8\ub2e4. \uc608: baseInstall, maintenance" },

            { "SoftwarePatchCollection_ImpactStatement_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uc758 \uc601\ud5a5\uc774 \ud55c \ubc88 \uc124\uce58\ub429\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Category_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uce74\ud14c\uace0\ub9ac\ub294 \ubca4\ub354\uac00 \uc815\uc758\ud55c \uc5c5\ub370\uc774\ud2b8 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Name_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uba85 \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_DisplayName_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ud45c\uc2dc \uac00\ub2a5\ud55c \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_UpdateID_Description_Key",
                "\ub3d9\uc77c\ud55c \uc81c\uacf5\uc790 \uc720\ud615\uc758 \ubaa8\ub4e0 \uc5c5\ub370\uc774\ud2b8\uc5d0 \ub300\ud574 \uace0\uc720\ud55c ID\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Description_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc5d0 \ub300\ud55c \uc120\ud0dd\uc801 \uc124\uba85\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Version_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ubc84\uc804\uc785\ub2c8\ub2e4. \ubc84\uc804\uc744 \ud328\uce58 \ub610\ub294 \uc784\uc2dc \uc218\uc815\uc0ac\ud56d\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Severity_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \uc2ec\uac01\ub3c4\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \uc911\uc694\uc131\uc744 \ud310\ubcc4\ud558\ub294 \ub370 \ub3c4\uc6c0\uc774 \ub429\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_ComponentName_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ud560 \uc81c\ud488\uc758 ID\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Vendor_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc791\uc131\ud55c \uc870\uc9c1\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Platform_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc801\uc6a9\ud560 \ud558\ub4dc\uc6e8\uc5b4 \ud50c\ub7ab\ud3fc\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Restart_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud560 \ub54c \ud544\uc694\ud55c \uc7ac\uc2dc\uc791 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_BuildDate_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc124\uba85\uc790(SDD)\uc5d0\uc11c \uc124\uba85\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \ube4c\ub4dc \ub0a0\uc9dc\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_TotalSize_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uc5d0 \uc18d\ud558\ub294 \ubaa8\ub4e0 \ud30c\uc77c\uc758 \ucd1d \ud06c\uae30(\ubc14\uc774\ud2b8)\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Downloaded_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc758 \ubaa8\ub4e0 \uc124\uce58 \ud30c\uc77c\uc774 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc5c8\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_AcquiredDate_Description_Key",
                 "\uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud55c \ub0a0\uc9dc\uc785\ub2c8\ub2e4." },

             { "SoftwarePatchCollection_Filenames_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\uc5d0 \uc18d\ud558\ub294 \ud30c\uc77c\uc758 \uc774\ub984\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Superseded_Description_Key",
                "\uc774 \uc5c5\ub370\uc774\ud2b8\uac00 \ub2e4\ub978 \uc5c5\ub370\uc774\ud2b8\ub85c \ub300\uccb4\ub418\uc5c8\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_SubCategory_Description_Key",
                "\ud558\uc704 \uce74\ud14c\uace0\ub9ac\ub294 \ubca4\ub354\uac00 \uc815\uc758\ud55c \uc9c0\uc815\ub41c \uce74\ud14c\uace0\ub9ac\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c \ub354 \uad6c\uccb4\uc801\uc73c\ub85c \ubd84\ub958\ud569\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_BuildNumber_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8 \uc124\uba85\uc790(SDD)\uc5d0\uc11c \uc124\uba85\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\uc758 \uc791\uc131 \ubc88\ud638\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_Uninstallable_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58 \uc81c\uac70\ud560 \uc218 \uc788\ub294\uc9c0 \uc5ec\ubd80\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_SoftwareID_Description_Key",
                "\uc5c5\ub370\uc774\ud2b8\ub97c \uc801\uc6a9\ud560 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uc81c\ud488\uc758 \uc2dd\ubcc4\uc790\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_RestartType_Description_Key",
                    "\uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud560 \ub54c \ud544\uc694\ud55c \uc7ac\uc2dc\uc791 \uc720\ud615\uc785\ub2c8\ub2e4." },

            { "SoftwarePatchCollection_FixType_Description_Key",
                "\uc774 \uc218\uc815\uc0ac\ud56d\uc774 \uac1c\ubcc4 \uc5c5\ub370\uc774\ud2b8, \uc5c5\ub370\uc774\ud2b8 \ucf5c\ub809\uc158 \ub610\ub294 \uc815\ubcf4 \uc804\uc6a9 \uc5c5\ub370\uc774\ud2b8 \uc911 \uc5b4\ub290 \uac83\uc778\uc9c0 \ub098\ud0c0\ub0c5\ub2c8\ub2e4." },

            { "LABEL_RESTART_TYPE_IMMEDIATE",
                "\uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \ud6c4 \uc989\uc2dc \uc7ac\uc2dc\uc791" },

            { "LABEL_RESTART_TYPE_DEFERRED",
                "\ubaa8\ub4e0 \uc5c5\ub370\uc774\ud2b8\uac00 \uc124\uce58\ub41c \ud6c4 \uc7ac\uc2dc\uc791" },

            { "LABEL_RESTART_TYPE_OCCURS",
                "\uc7ac\uc2dc\uc791 \ubc1c\uc0dd" },

            { "LABEL_RESTART_TYPE_LOGOFF",
                "\ub85c\uadf8\uc624\ud504\ud574\uc57c \ud568" },

            { "LABEL_RESTART_TYPE_UNKNOWN",
                "Readme \ucc38\uc870" },

            { "LABEL_RESTART_TYPE_NONE",
                    "\uC5C6\uC74C" },

            { "CMP_REASON_IMPORT_COMPLETE",
                "ATKUPD560I \uc5c5\ub370\uc774\ud2b8 \uac00\uc838\uc624\uae30 \ud0dc\uc2a4\ud06c\uac00 \uc644\ub8cc\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_ACQUISITION_COMPLETE",
                "ATKUPD561I \uc5c5\ub370\uc774\ud2b8 \ud655\uc778 \ud0dc\uc2a4\ud06c\uac00 \uc644\ub8cc\ub418\uc5c8\uc73c\ubbc0\ub85c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_DISCOVERY_COMPLETE",
                "ATKUPD562I \ubc1c\uacac\uc774 \uc644\ub8cc\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_EXTDISC_COMPLETE",
                "ATKUPD563I \uc790\uc6d0 \uba85\uc138 \ubc1c\uacac\uc774 \uc644\ub8cc\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_UPGROUP_CHECKS_CHANGED","ATKUPD564I \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9 \"{0}\"\uc758 \uc900\uc218 \uc815\ucc45\uc774 \ubcc0\uacbd\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_SYSTEM_CHECKS_CHANGED",
                "ATKUPD565I \uc2dc\uc2a4\ud15c \"{0}\"\uc758 \uc900\uc218 \uc815\ucc45\uc774 \ubcc0\uacbd\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_SYSGROUP_CHECKS_CHANGED",
                "ATKUPD566I \uc2dc\uc2a4\ud15c \uadf8\ub8f9 \"{0}\"\uc758 \uc900\uc218 \uc815\ucc45\uc774 \ubcc0\uacbd\ub418\uc5b4 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED",
                "ATKUPD567I \uc2dc\uc2a4\ud15c \uadf8\ub8f9 \"{0}\"\uc758 \uba64\ubc84\uc2ed\uc774 \ubcc0\uacbd\ub418\uc5b4\uc11c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED",
                "ATKUPD568I \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9 \"{0}\"\uc758 \uba64\ubc84\uc2ed\uc774 \ubcc0\uacbd\ub418\uc5b4\uc11c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_SYSGROUP_CREATED",
                "ATKUPD569I \uc2dc\uc2a4\ud15c \uadf8\ub8f9 \"{0}\"\uc774(\uac00) \uc791\uc131\ub418\uc5b4\uc11c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_UPGROUP_CREATED",
                "ATKUPD570I \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9 \"{0}\"\uc774(\uac00) \uc791\uc131\ub418\uc5b4\uc11c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_UPDATE_DELETED",
                "ATKUPD571I \ud55c \uac1c \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \uc0ad\uc81c\ub418\uc5c8\uc73c\ubbc0\ub85c \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\ub97c \uc2dc\uc791\ud588\uc2b5\ub2c8\ub2e4." },

            { "CMP_REASON_CMD_RUNCOMP",
                "ATKUPD576I \"{0}\" \uba85\ub839\uc774 \uc2e4\ud589\ub418\uc5c8\uae30 \ub54c\ubb38\uc5d0 \uc5c5\ub370\uc774\ud2b8 \uc900\uc218 \ud0dc\uc2a4\ud06c\uac00 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

            { "UNABLE_TO_GET_WS_ON_ENDPOINT",
                "ATKUPD789E \"{0}\" \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc5d0\uc774\uc804\ud2b8\uc640 \ud1b5\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uacf5\ud1b5 \uc5d0\uc774\uc804\ud2b8\ub97c \ub2e4\uc2dc \uc2dc\uc791\ud558\uace0 \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

            { "ID_MESSAGE_CONNECT_ERROR",
                "ATKUPD921E \uc6d0\uaca9 \uc138\uc158 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \uc5f0\uacb0\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

            { "ID_MESSAGE_COMMUNICATION_ERROR",
                "ATKUPD922E \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \uc561\uc138\uc2a4\ud558\ub294 \uc911 \ud1b5\uc2e0 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. RXA(Remote Execution and Access) \uad6c\uc131\uc694\uc18c\uc5d0\uc11c \uc774 \ud1b5\uc2e0 \ubb38\uc81c\ub97c \ubc1c\uacac\ud588\uc2b5\ub2c8\ub2e4. Windows Server 2008 \uc774\uc0c1\uc744 \uc2e4\ud589 \uc911\uc774\uace0 \uacc4\uc815\uc774 \ub3c4\uba54\uc778 \uc0ac\uc6a9\uc790 \uacc4\uc815\uc774 \uc544\ub2cc \uacbd\uc6b0 \ub300\uc0c1 \uc6b4\uc601 \uccb4\uc81c\uc5d0\uc11c UAC(\uc0ac\uc6a9\uc790 \uacc4\uc815 \uc81c\uc5b4) \uad6c\uc131\uc774 \uc0ac\uc6a9 \uac00\ub2a5\ud558\uae30 \ub54c\ubb38\uc5d0 \uc774 \uc624\ub958\uac00 \ubc1c\uc0dd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc6d0\uaca9 \uc561\uc138\uc2a4\uac00 \uc81c\ub300\ub85c \uc791\ub3d9\ud558\ub3c4\ub85d \ud558\ub824\uba74 UAC\ub97c \uc0ac\uc6a9 \ubd88\uac00\ub2a5\ud558\ub3c4\ub85d \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. UAC\ub97c \uc0ac\uc6a9 \ubd88\uac00\ub2a5\ud558\ub3c4\ub85d \uc124\uc815\ud558\uace0 \uc2dc\uc2a4\ud15c \uc5f0\uacb0\uc744 \ud655\uc778\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud558\uc9c0 \uc54a\uc73c\uba74 \ubcf4\uc548\uc744 \uc704\ud574 \ub098\uc911\uc5d0 UAC\ub97c \ub2e4\uc2dc \uc0ac\uc6a9 \uac00\ub2a5\ud558\ub3c4\ub85d \uc124\uc815\ud558\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\ub294 \uc624\ub958 \uba54\uc2dc\uc9c0\ub294 \ub85c\uadf8 \ud30c\uc77c\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624." },

            {"RESTART_ENDPOINT_STATUS_NAME",
                "\uc5d4\ub4dc\ud3ec\uc778\ud2b8 \uc218\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791" },

            {"RESTART_ENDPOINT_STATUS_DESCRIPTION",
                "\uc5c5\ub370\uc774\ud2b8\uac00 \uc774 \uc2dc\uc2a4\ud15c\uc5d0 \uc801\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\ub97c \uc801\uc6a9\ud558\ub824\uba74 \uc2dc\uc2a4\ud15c\uc744 \uc218\ub3d9\uc73c\ub85c \uc7ac\uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4. \uc774 \uba54\uc2dc\uc9c0\ub294 \uc790\ub3d9\uc73c\ub85c \uc81c\uac70\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c\uc744 \uc774\ubbf8 \uc7ac\uc2dc\uc791\ud55c \uacbd\uc6b0 \uc774 \uba54\uc2dc\uc9c0\ub97c \uc0ad\uc81c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },

            { "RESTART_ENDPOINT_STATUS_CATEGORY",
                "\uc5c5\ub370\uc774\ud2b8" },

            { "INSTALL_HANDLER_STARTED",
                "ATKUPD981I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uce58\ub97c \uc2dc\uc791\ud558\ub294 \uc911\uc785\ub2c8\ub2e4." },

            { "INSTALL_HANDLER_IN_PROGRESS",
                "ATKUPD982I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uce58\uac00 {1}% \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },

            { "INSTALL_HANDLER_COMPLETE",
                "ATKUPD983I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uc758 \uc124\uce58\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4." }
    };
}
