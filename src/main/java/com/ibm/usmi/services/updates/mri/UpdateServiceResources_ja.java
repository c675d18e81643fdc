/*
 * Supplies the Japanese text for the update service's messages, labels, enumeration names and
 * model property names through the standard ListResourceBundle mechanism. Each public String
 * constant is a lookup key whose value is its own field name, and the private CONTENTS table pairs
 * those keys with escaped Japanese text. getContents hands that table to the ListResourceBundle
 * superclass, which builds its key-to-value map from it when a key is first requested. Message
 * texts start with an ATKUPD identifier and may hold numbered placeholders such as {0} that the
 * caller fills in when formatting. A key not found here is resolved through the bundle's parent if
 * there is one; otherwise lookup throws MissingResourceException.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Defines the externalized Strings for the update service
 */
public class UpdateServiceResources_ja extends ListResourceBundle {

    /**
     * Holds a legal notice as a compile-time constant and is not one of the keys in CONTENTS, so
     * using this string as a bundle key finds nothing in this class. Because it is a static final
     * String set from a literal, javac copies its value into every class that reads it, and those
     * classes have to be recompiled before they see a changed value.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (xxxx-xxx) (C) Copyright Example Corp. (2007). All Rights Reserved."; //$NON-NLS-1$

    /**
     * Spells out this class's own package and simple name, _ja suffix included, as a plain string;
     * it is not a bundle key. ResourceBundle.getBundle reaches this class by appending _ja to the
     * requested base name for a Japanese locale, so moving or renaming the class breaks that
     * lookup while this literal would still compile unchanged. It therefore has to be edited by
     * hand alongside any rename.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_ja"; //$NON-NLS-1$

    /**
     * Each key constant holds its own field name as its value, so code refers to entries through
     * names the compiler checks while the bundle sees plain strings. Sibling locale bundles have
     * to use identical key strings, or a lookup that works in one locale falls through to the
     * parent in another. This key selects ATKUPD299I, whose single argument {0} sits inside double
     * quotes after two escaped space characters: passing X puts two spaces and then X between the
     * quotes.
     */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299"; //$NON-NLS-1$

    /**
     * Selects ATKUPD298E, which has no placeholders. Its name does not follow the ID_MESSAGE_
     * pattern of the keys around it, so callers must use this exact name. Its row is second in
     * CONTENTS, but row order has no effect on lookup, because the superclass loads every row into
     * a map keyed by string.
     */
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH"; //$NON-NLS-1$
    
    /**
     * Selects ATKUPD201E, a fixed text with no placeholders. If a caller formats it with
     * java.text.MessageFormat and passes arguments anyway, those arguments are not used, so the
     * result is the same with or without them. The trailing letter of each ATKUPD identifier
     * varies across this bundle (I, E or W) and is part of the fixed text, not something the code
     * appends.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201"; //$NON-NLS-1$

    /**
     * Selects ATKUPD202E, which takes no arguments. Its second sentence is the same escape
     * sequence that closes the ATKUPD203E text below. Since neither text carries a placeholder,
     * any detail about the value that could not be read has to be recorded somewhere other than
     * this message.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202"; //$NON-NLS-1$

    /**
     * Selects ATKUPD203E, again without placeholders. Nothing in the code links its shared closing
     * sentence to the ATKUPD202E text. A wording change made to one for consistency has to be
     * copied to the other by hand and then checked in each sibling locale bundle.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203"; //$NON-NLS-1$

    /**
     * Selects ATKUPD204E, which takes one argument: {0} appears in double quotes right after the
     * literal label GUID: near the end of the text. A caller passing abc-1 gets GUID: "abc-1" in
     * the output. If no argument is supplied, MessageFormat prints the placeholder {0} itself
     * rather than failing.
     */
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE"; //$NON-NLS-1$

    /**
     * Selects ATKUPD205E, a fixed text with no placeholders. Unlike ATKUPD204E before it, no GUID
     * or other identifier is carried in the message, so a caller that wants to report which
     * instance was involved has to log that value separately.
     */
    public static final String ERROR_GET_COMPUTERSYSTEM = "ERROR_GET_COMPUTERSYSTEM"; //$NON-NLS-1$

    /**
     * Selects ATKUPD206E, which takes no arguments. Its escaped text is the shortest form of a
     * sentence that also appears, with added context, inside the ATKUPD204E and ATKUPD207E texts.
     * Keeping the three consistent is a manual task, because each is a separate literal.
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING"; //$NON-NLS-1$

    /**
     * Selects ATKUPD207E, with one argument {0} placed in double quotes at the very end of the
     * text after a label and a colon. An empty-string argument yields an empty pair of quotes
     * rather than an error, and a null argument is printed by MessageFormat as the word null.
     */
    public static final String ERROR_GET_RESOURCE_TYPE = "ERROR_GET_RESOURCE_TYPE"; //$NON-NLS-1$

    /**
     * Selects ATKUPD208E, which has no placeholders. The digit 1 in its text is fixed wording, not
     * an argument index: only a number inside braces is treated as an argument, so formatting with
     * any arguments leaves this text unchanged.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND"; //$NON-NLS-1$

    /**
     * Selects ATKUPD209E, with one argument {0} in double quotes near the start of the text. The
     * caller supplies the value to show there. A formatter such as MessageFormat converts a
     * non-String argument with its own rules, so passing a number here can produce grouping
     * separators in the output.
     */
    public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH"; //$NON-NLS-1$

    /**
     * Selects ATKUPD210E, whose single {0} follows the literal word GUID and is wrapped in double
     * quotes. The text also names ManageableElement literally. A search of logs for that class
     * name therefore matches this message in every locale whose text keeps the name untranslated.
     */
    public static final String ERROR_GET_ME = "ERROR_GET_ME"; //$NON-NLS-1$

    /**
     * Selects ATKUPD211E, a fixed text with no placeholders. It is the first of a run of messages,
     * ATKUPD211E to ATKUPD218E, whose keys share the CTS or PROXYSERVER fragments; most of them
     * take no arguments, and the one that does is marked at its own key.
     */
    public static final String ERROR_GET_CTS = "ERROR_GET_CTS"; //$NON-NLS-1$

    /**
     * Selects ATKUPD212E, which takes no arguments. Since the message text holds no detail about
     * the underlying failure, any exception caught when it is issued has to be logged or chained
     * separately if the cause is to be kept.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY"; //$NON-NLS-1$

    /**
     * Selects ATKUPD213E, with no placeholders. The ASCII letters ID in its text are fixed
     * wording, not a placeholder, and a translator editing the string must keep placeholders in
     * braces if one is ever added.
     */
    public static final String ERROR_GET_PROXYSERVER_IDENTITY = "ERROR_GET_PROXYSERVER_IDENTITY"; //$NON-NLS-1$

    /**
     * Selects ATKUPD214E, which names PasswordCredential literally and takes no arguments. As with
     * the other fixed texts, passing arguments has no visible effect, so no credential value can
     * end up in this message through formatting.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL"; //$NON-NLS-1$

    /**
     * Selects ATKUPD215E, a fixed text with no placeholders. Its wording is the only difference
     * from ATKUPD213E as far as callers are concerned: both are looked up the same way and neither
     * carries an argument.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY"; //$NON-NLS-1$

    /**
     * Selects ATKUPD216E, with no placeholders. None of these texts contain a single quote.
     * MessageFormat treats an apostrophe as a quoting character, so a translator who adds one must
     * double it, or every placeholder after it would be printed literally instead of being
     * replaced.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL"; //$NON-NLS-1$

    /**
     * Selects ATKUPD217E, the one message in this run that takes an argument: {0} appears in
     * double quotes at the end of the text after a label and colon. The caller passes the user
     * principal name to show; an argument that itself contains braces is inserted as plain text,
     * not parsed again.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER"; //$NON-NLS-1$

    /**
     * Selects ATKUPD218E, a fixed text with no placeholders, closing the run that began at
     * ATKUPD211E. The next message ID, ATKUPD219E, changes pattern by taking four arguments.
     */
    public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED"; //$NON-NLS-1$

    /**
     * Selects ATKUPD219E, which expects four arguments and places them in the order {0}, {1}, {3},
     * {2}. Formatting with a, b, c, d shows a, then b, then d, then c. A caller that passes only
     * three arguments leaves the literal {3} in the text, so all four must be supplied in the
     * order the placeholders are numbered, not the order they appear.
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS"; //$NON-NLS-1$

    /**
     * Selects ATKUPD220E, a fixed text with no placeholders. It closes with a second sentence that
     * is the same escape sequence as the one ending ATKUPD221E and ATKUPD236E, so those three read
     * alike at the end.
     */
    public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION"; //$NON-NLS-1$

    /**
     * Selects ATKUPD221E, with no placeholders. It shares its closing sentence with ATKUPD220E.
     * Because the messages hold no path or value, a caller that needs to report which file was
     * involved has to log it separately.
     */
    public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION"; //$NON-NLS-1$

    /**
     * Selects ATKUPD223E, which takes no arguments. The message IDs in CONTENTS go from ATKUPD221E
     * straight to ATKUPD223E; there is no ATKUPD222 row, so that ID cannot be produced through
     * this bundle.
     */
    public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE"; //$NON-NLS-1$

    /**
     * Selects ATKUPD224E, a fixed text with no placeholders. Its wording runs parallel to
     * ATKUPD223E, and the two differ only in the verb near the end of the escaped text.
     */
    public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE"; //$NON-NLS-1$

    /**
     * Selects ATKUPD225E, with no placeholders. It is a general text with no task name or cause,
     * so whatever caught the failure has to record the specifics elsewhere if they are to be kept.
     */
    public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR"; //$NON-NLS-1$

    /**
     * Selects ATKUPD226E, which takes two arguments: {0} in quotes after the literal label ID: and
     * {1} in quotes after a second label near the end. Formatting with U1 and P1 shows U1 first
     * and P1 second; swapping the arguments swaps what appears under each label, since nothing
     * checks them.
     */
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH"; //$NON-NLS-1$

    /**
     * Selects ATKUPD227E, with one argument {0} in double quotes near the start of the text. It is
     * followed in the text by a second sentence with no placeholders. An empty argument leaves an
     * empty pair of quotes.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED"; //$NON-NLS-1$

    /**
     * Selects ATKUPD228E, the first of the file-handling messages, with one argument {0} in double
     * quotes. The caller passes the directory path as a string. A path containing braces is
     * inserted unchanged, because arguments are not reparsed for placeholders.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST = "FILE_ERROR_SRCDIRNOTEXIST"; //$NON-NLS-1$

    /**
     * Selects ATKUPD229E, whose single {0} is quoted in the same way as ATKUPD228E. Those two
     * share the pattern of one quoted path, as do ATKUPD230E and ATKUPD231E below.
     */
    public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS"; //$NON-NLS-1$

    /**
     * Selects ATKUPD230E, with one quoted argument {0}. If a caller passes a java.io.File rather
     * than a String, MessageFormat falls back to the object's toString, which for File is its
     * path.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST"; //$NON-NLS-1$

    /**
     * Selects ATKUPD231E, with one quoted argument {0}, and closes the group of four one-path
     * messages from ATKUPD228E. Its wording parallels ATKUPD229E, with a file in place of a
     * directory.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS = "FILE_ERROR_TGTFILEEXISTS"; //$NON-NLS-1$

    /**
     * Selects ATKUPD232E, which names IOException literally and takes no arguments. Since the text
     * does not include the exception's own message, the exception has to be logged or chained
     * alongside this text if its details are needed.
     */
    public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION"; //$NON-NLS-1$

    /**
     * Selects ATKUPD233E, which names FileNotFoundException literally and takes one argument {0}
     * in double quotes. Unlike ATKUPD232E, it carries the file name, so the caller passes the path
     * that failed to open.
     */
    public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND"; //$NON-NLS-1$

    /**
     * Selects ATKUPD234E, which names UnsupportedEncodingException and takes no arguments. The
     * encoding that failed is not part of the text, so it has to be recorded elsewhere if needed.
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING"; //$NON-NLS-1$

    /**
     * Selects ATKUPD235E, which names CriteriaValue literally and has no placeholders. The
     * arguments rejected by the constructor are not echoed in the message, so the caller must log
     * them separately to diagnose the input.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR"; //$NON-NLS-1$

    /**
     * Selects ATKUPD236E, a fixed text with no placeholders. The number in the key name and the
     * number in the message ID differ, 436 against 236, so a message seen in a log has to be
     * traced through the ID in the text rather than through the constant's name.
     */
    public static final String ID_ERROR_436 = "ID_ERROR_436"; //$NON-NLS-1$

    /**
     * Selects ATKUPD237E, with no placeholders; again the key's number, 437, does not match the
     * ID's number. Its escaped text mixes uppercase and lowercase hex digits, which javac treats
     * alike, so the case of the digits has no effect on the resulting characters.
     */
    public static final String ID_ERROR_437 = "ID_ERROR_437"; //$NON-NLS-1$

    /**
     * Selects ATKUPD238E, a fixed text. Its closing sentence uses the same lowercase-hex escape
     * sequence as the one ending ATKUPD237E, so the two render the same characters at the end even
     * though they differ from the uppercase-hex ending of ATKUPD236E only in spelling.
     */
    public static final String ID_ERROR_438 = "ID_ERROR_438"; //$NON-NLS-1$

    /**
     * Selects ATKUPD239E, whose {0} is not wrapped in quotes, unlike most file messages here.
     * Formatting with a.txt puts a.txt directly into the sentence, so a name containing spaces
     * runs into the surrounding words with no delimiter.
     */
    public static final String ID_ERROR_439 = "ID_ERROR_439"; //$NON-NLS-1$

    /**
     * Selects ATKUPD240E, with one unquoted argument {0} following the ASCII letters ID. The
     * caller passes the update identifier; a numeric argument would be formatted by MessageFormat
     * with locale grouping, so passing it as a String keeps it as written.
     */
    public static final String ID_ERROR_440 = "ID_ERROR_440"; //$NON-NLS-1$

    /**
     * Selects ATKUPD241E, a fixed text with no placeholders. The tab between the constant name and
     * the equals sign is ordinary whitespace, and the key string is still the field name exactly.
     */
    public static final String ID_ERROR_441	= "ID_ERROR_441"; //$NON-NLS-1$
	
    /**
     * Selects ATKUPD242E, which takes two unquoted arguments: {0} appears first and {1} second in
     * the text. Formatting with f.bin and U9 yields f.bin before U9. The caller must pass both, or
     * the missing placeholder is printed as literal braces.
     */
    public static final String ID_ERROR_442 	= "ID_ERROR_442"; //$NON-NLS-1$ 

    /**
     * Selects ATKUPD243E, a fixed text with no placeholders. The extra whitespace in this
     * declaration has no effect on the key, which is the exact field name.
     */
    public static final String ERROR_ROOT_GROUP_NA 	= "ERROR_ROOT_GROUP_NA";  //$NON-NLS-1$ 

    /**
     * Selects ATKUPD244E, with one argument {0} in double quotes. The caller supplies the group
     * name; the text has no room for the cause, so any exception behind the failure must be
     * reported separately.
     */
    public static final String ERROR_CREATE_GROUP_FAILED = "ERROR_CREATE_GROUP_FAILED"; //$NON-NLS-1$

    /**
     * Selects ATKUPD245E, which has one quoted argument {0} at the end, after a label. The caller
     * passes the expected class type; the actual type found is not part of the text, so showing
     * both needs a separate log entry.
     */
    public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE"; //$NON-NLS-1$

    /**
     * Selects ATKUPD246E, a fixed text with no placeholders. There is no ATKUPD247 row in
     * CONTENTS, so the IDs jump from 246 to 248 at the next key.
     */
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR"; //$NON-NLS-1$

    /**
     * Selects ATKUPD248E, with one argument {0} in double quotes and the literal name
     * SoftwareInstallable in the text. The text has three sentences and only the first carries the
     * argument; the caller passes the update's identifier.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR"; //$NON-NLS-1$
    
    /**
     * Selects ATKUPD249E, with one argument {0} in double quotes near the start. It shares its
     * opening clause with the ATKUPD248E text, and the two differ in what follows the quoted
     * argument.
     */
    public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR"; //$NON-NLS-1$

    /**
     * Selects ATKUPD252E, which has no placeholders. As with the ID_ERROR_436 group, the key's
     * number, 452, differs from the ID's number, 252, so logs must be read by the ID in the text.
     */
    public static final String ID_ERROR_452 = "ID_ERROR_452"; //$NON-NLS-1$

    /**
     * Selects ATKUPD253E, a fixed text with no placeholders. It parallels ATKUPD252E, and the two
     * differ only in the verb phrase.
     */
    public static final String ID_ERROR_453 = "ID_ERROR_453"; //$NON-NLS-1$

    /**
     * Selects ATKUPD254E, with one argument {0} in double quotes after a colon. Its row comes
     * before the ATKUPD251E row in CONTENTS; because the superclass places rows into a map, this
     * ordering changes nothing about lookup.
     */
    public static final String FILECREATE_ERROR = "FILECREATE_ERROR"; //$NON-NLS-1$
    
    /**
     * Selects ATKUPD251E, with one quoted argument {0}. There is no ATKUPD250 row, so the IDs in
     * this bundle skip that number. The caller passes the directory path that could not be
     * created.
     */
    public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR"; //$NON-NLS-1$
    
	/**
	 * Selects ATKUPD255E, which names DesiredStateElement literally and takes two arguments, each
	 * after the word GUID and in double quotes. Formatting with G1 and G2 puts G1 first and G2
	 * second, so the caller must pass the element's GUID before the other GUID.
	 */
	public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME"; //$NON-NLS-1$
	
	/**
	 * Selects ATKUPD256E, with one quoted argument {0}. It is paired in form with ATKUPD262E,
	 * which has the same structure but a different final noun; both take the path that failed the
	 * check.
	 */
	public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR"; //$NON-NLS-1$
	
	/**
	 * Selects ATKUPD257E, with one quoted argument {0}. Unlike ATKUPD228E and ATKUPD230E, its text
	 * makes no distinction between file and directory, so it fits callers that only know a path.
	 */
	public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST"; //$NON-NLS-1$

    /**
     * Selects ATKUPD258E, with one quoted argument {0} and the literal text SDD (Solution
     * Deployment Descriptor). Parentheses have no special meaning to MessageFormat, so they print
     * as written.
     */
    public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER"; //$NON-NLS-1$

    /**
     * Selects ATKUPD259E, a fixed text with no placeholders. The updates involved are not named in
     * the message, so a caller that needs to report them must log them separately.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE"; //$NON-NLS-1$
    
    /**
     * Selects ATKUPD260E, with one quoted argument {0} near the start. The caller passes the file
     * name; the cause of the failure is not part of the text.
     */
    public static final String ERROR_FILE_NOT_DELETED = "ERROR_FILE_NOT_DELETED"; //$NON-NLS-1$
    
	/**
	 * Selects ATKUPD261E, with one quoted argument {0}. Unlike most message texts in this bundle,
	 * it has no closing full stop, so text appended after it by a caller starts directly after the
	 * last character.
	 */
	public static final String ERROR_NO_APPLICABLE_SI= "ERROR_NO_APPLICABLE_SI";//$NON-NLS-1$
	
	/**
	 * Selects ATKUPD262E, with one quoted argument {0}. Its wording parallels ATKUPD256E, and a
	 * caller can pick between the two keys depending on whether a file or a directory was
	 * expected.
	 */
	public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE"; //$NON-NLS-1$
	
	/**
	 * Selects ATKUPD263E, with two quoted arguments {0} and {1}. Formatting with a.tmp and a.bin
	 * shows a.tmp first and a.bin second, so the caller should pass the source name before the
	 * target name.
	 */
	public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED"; //$NON-NLS-1$
	
	/**
	 * Selects ATKUPD264W, one of the two W-suffixed texts here, with two quoted arguments {0} and
	 * {1}. The text names the option allow backlevel and the value true literally, so renaming
	 * that option elsewhere does not change this text.
	 */
	public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED"; //$NON-NLS-1$
	
	/**
	 * Selects ATKUPD265W, with two quoted arguments {0} and {1}, {0} appearing near the start and
	 * {1} later in a longer second clause. A caller passing only one argument leaves {1} as
	 * literal braces in the output.
	 */
	public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED"; //$NON-NLS-1$
   
	
    /**
     * A key whose string matches its mixed-case field name exactly. Its value is a plain label
     * with no ATKUPD identifier and no placeholders, so it is suited to direct display rather than
     * to message formatting.
     */
    public static final String ManageableUpdateFactory = "ManageableUpdateFactory"; //$NON-NLS-1$
    
    /**
     * Like the key above, maps to a plain label without an ID or placeholders. Its text begins
     * with the same escape sequence as the ManageableUpdateFactory text and adds a further word
     * before the final one.
     */
    public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory"; //$NON-NLS-1$

    /**
	 * Constant for the SoftwarePatch DisplayName.
	 */
    public static final String UPDATE = "UPDATE"; //$NON-NLS-1$

    /**
	 * Constant for the SoftwarePatchCollection display name
	 */
    public static final String UPDATE_GROUP = "UPDATE_GROUP"; //$NON-NLS-1$

    /**
     * Maps to a short label with no placeholders. It is one of several general labels in this
     * group that take no arguments and have no ATKUPD identifier.
     */
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE"; //$NON-NLS-1$

    /**
     * Maps to a short label with no placeholders. Like the other display labels, it is looked up
     * and shown as is; there is nothing for a formatter to replace.
     */
    public static final String PROFILE_NAME = "PROFILE_NAME"; //$NON-NLS-1$

    /**
     * Maps to a label whose escaped text is the same as that of
     * SoftwarePatch_UpdateID_DisplayName_Key and SoftwarePatchCollection_UpdateID_DisplayName_Key,
     * ending in the ASCII letters ID. Changing one does not change the others, because each row is
     * a separate literal.
     */
    public static final String UPDATE_ID = "UPDATE_ID"; //$NON-NLS-1$

    /**
	 * Update severity label.
	 */
    public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY"; //$NON-NLS-1$

    /**
	 * Constant for the enumeration Severity Critical.
	 */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL"; //$NON-NLS-1$

    /**
	 * Constant for the enumeration Severity High.
	 */
	
    public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH"; //$NON-NLS-1$

    /**
	 * Constant for the enumeration Severity Medium.
	 */
    public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM"; //$NON-NLS-1$

    /**
	 * Constant for the enumeration Severity Low.
	 */
    public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW"; //$NON-NLS-1$

    /**
	 * Constant for the enumeration Severity none.
	 */
    public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE"; //$NON-NLS-1$

    /**
	 * Label shown when the update has been downloaded.
	 */
    public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES"; //$NON-NLS-1$

    /**
	 * Label shown when the update has not been downloaded.
	 */
    public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO"; //$NON-NLS-1$

    /**
	 * Label shown when the update has not been downloaded and must be
	 * downloaded manually.
	 */
    public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL"; //$NON-NLS-1$

    /**
	 * Label for the fix type individual
	 */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL"; //$NON-NLS-1$

    /**
	 * Label for the fix type collection
	 */
    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION"; //$NON-NLS-1$

    /**
	 * Label for the fix type informational
	 */
    public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY"; //$NON-NLS-1$

    /*
     * MODEL DISPLAY NAMES
     */

    /**
	 * DisplayName for the model Software.
	 */
    public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue"; //$NON-NLS-1$

    /**
	 * DisplayName for the model SoftwareModule.
	 */
    public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue"; //$NON-NLS-1$

    /**
	 * DisplayName for the model SoftwarePatch.
	 */
    public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue"; //$NON-NLS-1$

    /**
	 * DisplayName for the model SoftwarePatchCollection.
	 */
    public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue"; //$NON-NLS-1$

    /*
     * MODEL PROPERTY DISPLAY NAMES The display name of the property is a localized
     * string value.
     */

    /**
	 * Model Property: Description DisplayName
	 */
    public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: DisplayName DisplayName
	 */
    public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Guid DisplayName
	 */
    public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Id DisplayName
	 */
    public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Locale DisplayName
	 */
    public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Name DisplayName
	 */
    public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: OID DisplayName
	 */
    public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ObjectType DisplayName
	 */
    public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: SourceTokens DisplayName
	 */
    public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: BuildDate DisplayName
	 */
    public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: BuildNumber DisplayName
	 */
    public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Category DisplayName
	 */
    public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ComponentName DisplayName
	 */
    public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Draft DisplayName
	 */
    public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: IdentifyingNumber DisplayName
	 */
    public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: PackageType DisplayName
	 */
    public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ReleaseDate DisplayName
	 */
    public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: SoftwareID DisplayName
	 */
    public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Uninstallable DisplayName
	 */
    public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Vendor DisplayName
	 */
    public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Platform DisplayName
	 */
    public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Version DisplayName
	 */
    public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Coexist DisplayName
	 */
    public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ImpactStatement DisplayName
	 */
    public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProblemRecordID DisplayName
	 */
    public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProviderSubType DisplayName
	 */
    public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProviderType DisplayName
	 */
    public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Restart DisplayName
	 */
    public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: TotalSize DisplayName
	 */
    public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Downloaded DisplayName
	 */
    public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: AcquiredDate DisplayName
	 */
    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Filenames DisplayName
	 */
    public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Superseded DisplayName
	 */
    public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: RestartType DisplayName
	 */
    public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Severity DisplayName
	 */
    public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Status DisplayName
	 */
    public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: UpdateID DisplayName
	 */
    public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: UpdateType DisplayName
	 */
    public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key"; //$NON-NLS-1$

    /**
     * Maps to the same escaped text as the Other entries for SoftwarePatchCollection UpdateType,
     * for the two Category families and for GroupType. Code that converts an enum value into one
     * of these key names is not here; a key it builds that has no row falls back to the parent
     * bundle.
     */
    public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the same escaped text as the Unknown entries of the other enumeration families in
     * this class. Unlike most enumeration keys below, it has no documentation comment, but it is
     * resolved exactly like them.
     */
    public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the FixPack label, whose escaped text the SoftwarePatchCollection FixPack entry
     * repeats. The DeltaFixPack and CriticalFixPack texts end with the same sequence, so a changed
     * wording here usually has to be carried into those as well.
     */
    public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the RefreshPack label, with the same text as the SoftwarePatchCollection RefreshPack
     * entry. Neither takes placeholders, so they are used directly as display values.
     */
    public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to a label whose escaped text starts with the same sequence as the
     * LABEL_ENUM_SEVERITY_CRITICAL text and ends with the FixPack text. Keeping those pieces
     * matching is manual, as each row is its own literal.
     */
    public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to a label whose escaped text ends with the same sequence as the FixPack label. The
     * SoftwarePatchCollection DeltaFixPack entry has the same text.
     */
    public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the longest of the UpdateType labels; its escaped text combines the Critical prefix
     * used at CriticalFixPack with the DeltaFixPack text. The SoftwarePatchCollection counterpart
     * has the same text.
     */
    public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Opens the SoftwareModule Category family of ten keys. Each has a SoftwarePatch_Category and
     * a SoftwarePatchCollection_Category counterpart with identical text, for example
     * Configuration, Diagnostic and Driver; this one shares its text with the Unknown UpdateType
     * labels.
     */
    public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the same escaped text as the other Other enumeration labels. Since the three
     * Category families keep separate rows, an edit to one family's wording has to be repeated in
     * the other two to keep them matching.
     */
    public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the OperatingSystem label, with the same escaped text as the matching SoftwarePatch
     * and SoftwarePatchCollection Category keys. It takes no arguments.
     */
    public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Application label, with the same text as its two Category counterparts. Like the
     * rest of this family, it has no documentation comment but is resolved like any other key.
     */
    public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Middleware label, identical in text to the SoftwarePatch and
     * SoftwarePatchCollection Middleware Category entries.
     */
    public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Configuration label, a two-character escaped text that the two other Category
     * families repeat exactly.
     */
    public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Diagnostic label, again a two-character escaped text shared by the two other
     * Category families.
     */
    public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Firmware label, with the same escaped text as its SoftwarePatch and
     * SoftwarePatchCollection counterparts.
     */
    public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the plain ASCII text BIOS, left untranslated; the SoftwarePatch and
     * SoftwarePatchCollection BIOS Category entries hold the same ASCII value.
     */
    public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key"; //$NON-NLS-1$

    /**
     * Closes the SoftwareModule Category family with the Driver label, whose text the two other
     * Category families repeat. A category value without a key in this bundle is looked up in the
     * parent, and if that fails getString throws MissingResourceException.
     */
    public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Unknown enumeration of SoftwarePatch Category. It means
	 * that the software patch category was not specified.
	 */
    public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Other enumeration of SoftwarePatch Category. It means
	 * that the software patch category is not defined in the enumeration.
	 */
    public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the OperatingSystem enumeration of SoftwarePatch Category.
	 * It means that the software patch is operating system category.
	 */
    public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Application enumeration of SoftwarePatch Category. It
	 * means that the software patch is application category.
	 */
    public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Middleware enumeration of SoftwarePatch Category. It
	 * means that the software patch is middleware category.
	 */
    public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Configuration enumeration of SoftwarePatch Category. It
	 * means that the software patch is configuration category.
	 */
    public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Diagnostic enumeration of SoftwarePatch Category. It
	 * means that the software patch is diagnostic category.
	 */
    public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Firmware enumeration of SoftwarePatch Category. It means
	 * that the software patch is firmware category.
	 */
    public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the BIOS enumeration of SoftwarePatch Category. It means
	 * that the software patch is BIOS category.
	 */
    public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Driver enumeration of SoftwarePatch Category. It means
	 * that the software patch is driver category.
	 */
    public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Critical enumeration of SoftwarePatch Severity. It means
	 * that the software patch severity is Critical.
	 */
    public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the High enumeration of SoftwarePatch Severity. It means
	 * that the software patch severity is high.
	 */
    public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";//$NON-NLS-1$

    /**
	 * Constant for the Medium enumeration of SoftwarePatch Severity. It means
	 * that the software patch severity is medium.
	 */
    public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Low enumeration of SoftwarePatch Severity. It means that
	 * the software patch severity is low.
	 */
    public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Unspecified enumeration of SoftwarePatch Severity. It
	 * means that the severity is not known.
	 */
    public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the NotApproved enumeration of SoftwarePatch status. It
	 * means that the software patch is not approved for deployment to other
	 * systems.
	 */
    public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Approved enumeration of SoftwarePatch status. It means
	 * that the software patch is approved for deployment to other systems.
	 */
    public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Discontinued enumeration of SoftwarePatch status. It
	 * means that the software patch is discontinued.
	 */
    public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: SoftwarePatch FixType DisplayName
	 */
    public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Description DisplayName
	 */
    public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: DisplayName DisplayName
	 */
    public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Guid DisplayName
	 */
    public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Id DisplayName
	 */
    public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Locale DisplayName
	 */
    public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Name DisplayName
	 */
    public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: OID DisplayName
	 */
    public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ObjectType DisplayName
	 */
    public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: SourceTokens DisplayName
	 */
    public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: BuildDate DisplayName
	 */
    public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: BuildNumber DisplayName
	 */
    public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Category DisplayName
	 */
    public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ComponentName DisplayName
	 */
    public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Draft DisplayName
	 */
    public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: IdentifyingNumber DisplayName
	 */
    public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: PackageType DisplayName
	 */
    public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ReleaseDate DisplayName
	 */
    public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: SoftwareID DisplayName
	 */
    public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Uninstallable DisplayName
	 */
    public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Vendor DisplayName
	 */
    public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Platform DisplayName
	 */
    public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Version DisplayName
	 */
    public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Coexist DisplayName
	 */
    public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ImpactStatement DisplayName
	 */
    public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProblemRecordID DisplayName
	 */
    public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProviderSubType DisplayName
	 */
    public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: ProviderType DisplayName
	 */
    public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Restart DisplayName
	 */
    public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: TotalSize DisplayName
	 */
    public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Downloaded DisplayName
	 */
    public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: AcquiredDate DisplayName
	 */
    public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Filenames DisplayName
	 */
    public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Superseded DisplayName
	 */
    public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: RestartType DisplayName
	 */
    public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Severity DisplayName
	 */
    public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: Status DisplayName
	 */
    public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: UpdateID DisplayName
	 */
    public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key"; //$NON-NLS-1$

    /**
	 * Model Property: UpdateType DisplayName
	 */
    public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key"; //$NON-NLS-1$
    
    /**
	 * Model Property: SoftwarePatchCollection FixType DisplayName
	 */
    public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key"; //$NON-NLS-1$
    
    /**
	 * Model Property: GroupType DisplayName
	 */
    public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key"; //$NON-NLS-1$
    
    /**
     * Opens the SoftwarePatchCollection UpdateType family of seven keys, mirroring the
     * SoftwarePatch UpdateType keys one for one with identical texts. This one has the same Other
     * text used across the enumeration families.
     */
    public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the Unknown text shared with SoftwarePatch UpdateType, the Category families and
     * GroupType. As its own row, it can be changed independently of those.
     */
    public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the FixPack text used by the matching SoftwarePatch key. A caller choosing between
     * the two families changes only the key prefix; the displayed text is the same.
     */
    public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the RefreshPack text, the same as the SoftwarePatch RefreshPack entry, and takes no
     * placeholders.
     */
    public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the CriticalFixPack text shared with the SoftwarePatch key of the same suffix, built
     * from the Critical prefix and the FixPack text.
     */
    public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Maps to the DeltaFixPack text shared with the matching SoftwarePatch key, ending in the same
     * sequence as the FixPack text.
     */
    public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key"; //$NON-NLS-1$

    /**
     * Closes the collection UpdateType family with the CriticalDeltaFixPack text, identical to its
     * SoftwarePatch counterpart.
     */
    public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key"; //$NON-NLS-1$
    
    /**
	 * Constant for the Unknown enumeration of SoftwarePatchCollection Category. It means
	 * that the software patch category was not specified.
	 */
    public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Other enumeration of SoftwarePatchCollection Category. It means
	 * that the software patch category is not defined in the enumeration.
	 */
    public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the OperatingSystem enumeration of SoftwarePatchCollection Category.
	 * It means that the software patch is operating system category.
	 */
    public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Application enumeration of SoftwarePatchCollection Category. It
	 * means that the software patch is application category.
	 */
    public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Middleware enumeration of SoftwarePatchCollection Category. It
	 * means that the software patch is middleware category.
	 */
    public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Configuration enumeration of SoftwarePatchCollection Category. It
	 * means that the software patch is configuration category.
	 */
    public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Diagnostic enumeration of SoftwarePatchCollection Category. It
	 * means that the software patch is diagnostic category.
	 */
    public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Firmware enumeration of SoftwarePatchCollection Category. It means
	 * that the software patch is firmware category.
	 */
    public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the BIOS enumeration of SoftwarePatchCollection Category. It means
	 * that the software patch is BIOS category.
	 */
    public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Driver enumeration of SoftwarePatchCollection Category. It means
	 * that the software patch is driver category.
	 */
    public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Critical enumeration of SoftwarePatchCollection Severity. It
	 * means that the software patch severity is Critical.
	 */
    public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the High enumeration of SoftwarePatchCollection Severity. It means
	 * that the software patch severity is High.
	 */
    public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Medium enumeration of SoftwarePatchCollection Severity. It means
	 * that the software patch severity is medium.
	 */
    public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Low enumeration of SoftwarePatchCollection Severity. It means that
	 * the software patch severity is low.
	 */
    public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Unspecified enumeration of SoftwarePatchCollection Severity. It
	 * means that the severity is not known.
	 */
    public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the NotApproved enumeration of SoftwarePatchCollection status. It
	 * means that the software patch is not approved for deployment to other
	 * systems.
	 */
    public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Approved enumeration of SoftwarePatchCollection status. It means
	 * that the software patch is approved for deployment to other systems.
	 */
    public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key"; //$NON-NLS-1$

    /**
	 * Constant for the Discontinued enumeration of SoftwarePatchCollection status. It
	 * means that the software patch is discontinued.
	 */
    public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key"; //$NON-NLS-1$
    
    /**
     * One of two GroupType enumeration keys in this class; the text is the same Other wording used
     * by the UpdateType and Category families. A GroupType value other than Other or Unknown has
     * no row here and resolves only through a parent bundle, if one exists.
     */
    public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key"; //$NON-NLS-1$
     
    /**
     * The second GroupType key, mapping to the shared Unknown text. Like the key above, it has no
     * documentation comment but sits near the end of the enumeration rows in CONTENTS.
     */
    public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key"; //$NON-NLS-1$
    
    /*
     * MODEL PROPERTY DESCRIPTIONS The description of the property is a localized
     * string.
     */

    /**
	 * ModelPropertyDescription: SoftwarePatch.packageType
	 */
    public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.impactStatement
	 */
    public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.category
	 */
    public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.name
	 */
    public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.displayName
	 */
    public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.updateID
	 */
    public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.description
	 */
    public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.version
	 */
    public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.severity
	 */
    public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.componentName
	 */
    public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.vendor
	 */
    public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.platform
	 */
    public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.restart
	 */
    public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.buildDate
	 */
    public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.totalSize
	 */
    public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.downloaded
	 */
    public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.acquiredDate
	 */
    public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.filenames
	 */
    public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.superseded
	 */
    public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.subCategory
	 */
    public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.buildNumber
	 */
    public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.uninstallable
	 */
    public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.softwareID
	 */
    public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatch.restartType
	 */
    public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key"; //$NON-NLS-1$
    
    /**
	 * ModelPropertyDescription: SoftwarePatch.fixType
	 */
    public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.packageType
	 */
    public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.impactStatement
	 */
    public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.category
	 */
    public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.name
	 */
    public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.displayName
	 */
    public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.updateID
	 */
    public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.description
	 */
    public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.version
	 */
    public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.severity
	 */
    public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.componentName
	 */
    public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.vendor
	 */
    public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.platform
	 */
    public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.restart
	 */
    public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.buildDate
	 */
    public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.totalSize
	 */
    public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.downloaded
	 */
    public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.acquiredDate
	 */
    public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.filenames
	 */
    public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.superseded
	 */
    public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.subCategory
	 */
    public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.buildNumber
	 */
    public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.uninstallable
	 */
    public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.softwareID
	 */
    public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key"; //$NON-NLS-1$

    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.restartType
	 */
    public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key"; //$NON-NLS-1$
    
    /**
	 * ModelPropertyDescription: SoftwarePatchCollection.fixType
	 */
    public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key"; //$NON-NLS-1$

    /**
	 * Label for a restart type that is unknown.
	 */
    public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN"; //$NON-NLS-1$

    /**
	 * Label for a restart type that means the restart will occur.
	 */
    public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS"; //$NON-NLS-1$

    /**
	 * Label for a restart type that means the restart is immediate.
	 */
    public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE"; //$NON-NLS-1$

    /**
	 * Label for a restart type that means the restart is deferred.
	 */
    public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED"; //$NON-NLS-1$

    /**
	 * Label for a restart type that requires a logoff.
	 */
    public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_IMPORT_COMPLETE reason.
	 */
    public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_ACQUISITION_COMPLETE reason.
	 */
    public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_DISCOVERY_COMPLETE reason.
	 */
    public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_EXTDISC_COMPLETE reason.
	 */
    public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_UPGROUP_CHECKS_CHANGED reason.
	 */
    public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_SYSTEM_CHECKS_CHANGED reason.
	 */
    public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_SYSGROUP_CHECKS_CHANGED reason.
	 */
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED reason.
	 */
    public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED reason.
	 */
    public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_SYSGROUP_CREATED reason.
	 */
    public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED"; //$NON-NLS-1$

    /**
	 * Constant for the CMP_REASON_UPGROUP_CREATED reason.
	 */
    public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED"; //$NON-NLS-1$

    private static final Object[][] CONTENTS = { { ID_MESSAGE_299, "ATKUPD299I \"\u0020\u0020{0}\" \u30D0\u30F3\u30C9\u30EB\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH, "ATKUPD298E \u5358\u4F53\u30C6\u30B9\u30C8\u4E2D\u306B\u4E88\u671F\u3055\u308C\u305F\u30A8\u30E9\u30FC\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ID_MESSAGE_201, "ATKUPD201E \u5185\u90E8\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u64CD\u4F5C\u3092\u5B8C\u4E86\u3059\u308B\u305F\u3081\u306B\u5FC5\u8981\u306A\u30B5\u30FC\u30D3\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ID_MESSAGE_202, "ATKUPD202E \u4FDD\u7BA1\u3055\u308C\u305F\u5024\u3092\u8AAD\u307F\u53D6\u308B\u3053\u3068\u304C\u3067\u304D\u307E\u305B\u3093\u3002 \u8A73\u3057\u304F\u306F\u3001\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
            { ID_MESSAGE_203, "ATKUPD203E \u6C38\u7D9A\u30B9\u30C8\u30EC\u30FC\u30B8\u306B\u60C5\u5831\u3092\u4FDD\u7BA1\u3067\u304D\u307E\u305B\u3093\u3002 \u8A73\u3057\u304F\u306F\u3001\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" }, //$NON-NLS-1$
            { ERROR_GET_RESOURCE, "ATKUPD204E \u30EA\u30BD\u30FC\u30B9\u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 GUID: \"{0}\"\u3002" }, //$NON-NLS-1$
            { ERROR_GET_COMPUTERSYSTEM, "ATKUPD205E \u30ED\u30FC\u30AB\u30EB\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u306E\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u30FC\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { EXC_RESOURCE_CACHING, "ATKUPD206E \u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_GET_RESOURCE_TYPE, "ATKUPD207E \u30EA\u30BD\u30FC\u30B9\u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7: \"{0}\"\u3002" }, //$NON-NLS-1$
            { ERROR_MULTIPLE_RESOURCES_FOUND, "ATKUPD208E \u95A2\u9023\u30EA\u30BD\u30FC\u30B9\u304C 1 \u3064\u306E\u307F\u898B\u3064\u304B\u308B\u3053\u3068\u3092\u4E88\u671F\u3057\u3066\u3044\u307E\u3057\u305F\u304C\u3001\u8907\u6570\u306E\u95A2\u9023\u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_GET_PLUGIN_PATH, "ATKUPD209E \u30D7\u30E9\u30B0\u30A4\u30F3 \"{0}\" \u306E\u30D1\u30B9\u3092\u5224\u5225\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_GET_ME, "ATKUPD210E GUID \"{0}\" \u306E\u30EA\u30BD\u30FC\u30B9\u306E ManageableElement \u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_GET_CTS, "ATKUPD211E \u4FE1\u4EFB\u72B6\u5909\u63DB\u30B5\u30FC\u30D3\u30B9\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_CREATE_PROXYSERVER_AUTHREGISTRY, "ATKUPD212E \u30D7\u30ED\u30AD\u30B7\u30FC\u30FB\u30B5\u30FC\u30D0\u30FC\u4FE1\u4EFB\u72B6\u306E\u4FDD\u7BA1\u306B\u4F7F\u7528\u3055\u308C\u308B\u8A8D\u8A3C\u30EC\u30B8\u30B9\u30C8\u30EA\u30FC\u3092\u4F5C\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_GET_PROXYSERVER_IDENTITY, "ATKUPD213E \u30D7\u30ED\u30AD\u30B7\u30FC\u30FB\u30B5\u30FC\u30D0\u30FC\u4FE1\u4EFB\u72B6\u306E\u4FDD\u7BA1\u306B\u4F7F\u7528\u3055\u308C\u308B ID \u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL, "ATKUPD214E \u30D7\u30ED\u30AD\u30B7\u30FC\u30FB\u30B5\u30FC\u30D0\u30FC\u4FE1\u4EFB\u72B6\u306E\u4FDD\u7BA1\u306B\u4F7F\u7528\u3055\u308C\u308B PasswordCredential \u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_REMOVE_PROXYSERVER_IDENTITY, "ATKUPD215E \u30D7\u30ED\u30AD\u30B7\u30FC\u30FB\u30B5\u30FC\u30D0\u30FC\u4FE1\u4EFB\u72B6\u306E\u4FDD\u7BA1\u306B\u4F7F\u7528\u3055\u308C\u308B ID \u3092\u9664\u53BB\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_STORE_PROXYSERVER_CREDENTIAL, "ATKUPD216E \u30D7\u30ED\u30AD\u30B7\u30FC\u30FB\u30B5\u30FC\u30D0\u30FC\u4FE1\u4EFB\u72B6\u3092\u4FDD\u7BA1\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER, "ATKUPD217E \u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB\u306B\u8907\u6570\u306E ID \u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002\u30E6\u30FC\u30B6\u30FC\u30FB\u30D7\u30EA\u30F3\u30B7\u30D1\u30EB: \"{0}\"\u3002" }, //$NON-NLS-1$
            { CTS_EXCEPTION_OCCURRED, "ATKUPD218E \u4FE1\u4EFB\u72B6\u5909\u63DB\u30B5\u30FC\u30D3\u30B9\u304C\u3001\u4E88\u671F\u3057\u306A\u3044\u4F8B\u5916\u3092\u30B9\u30ED\u30FC\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS, "ATKUPD219E \u30E1\u30F3\u30D0\u30FC\u66F4\u65B0 \"{0}\" \u306E\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7\u306F \"{1}\" \u3067\u3059\u304C\u3001\u3053\u308C\u306F\u66F4\u65B0\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3 \"{3}\" \u306E\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7 \"{2}\" \u306B\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_LOADING_LOCATION, "ATKUPD220E \u30C7\u30A3\u30B9\u30AF\u304B\u3089\u66F4\u65B0\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u53D6\u5F97\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u64CD\u4F5C\u306F\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_STORING_LOCATION, "ATKUPD221E \u66F4\u65B0\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u30C7\u30A3\u30B9\u30AF\u306B\u4FDD\u7BA1\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u64CD\u4F5C\u306F\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_LOADING_DISKSPACE, "ATKUPD223E \u66F4\u65B0\u7528\u306B\u5272\u308A\u632F\u3089\u308C\u305F\u30C7\u30A3\u30B9\u30AF\u30FB\u30B9\u30DA\u30FC\u30B9\u3092\u5224\u5225\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_STORING_DISKSPACE, "ATKUPD224E \u66F4\u65B0\u7528\u306B\u5272\u308A\u632F\u3089\u308C\u305F\u30C7\u30A3\u30B9\u30AF\u30FB\u30B9\u30DA\u30FC\u30B9\u3092\u4FDD\u7BA1\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { TASK_INTERNALERROR, "ATKUPD225E \u30BF\u30B9\u30AF\u306E\u5B9F\u884C\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_GET_SOFTWAREPATCH, "ATKUPD226E \u30EA\u30BD\u30FC\u30B9\u3092\u53D6\u5F97\u3057\u3088\u3046\u3068\u3057\u305F\u3068\u304D\u306B\u30EA\u30BD\u30FC\u30B9\u30FB\u30AD\u30E3\u30C3\u30B7\u30F3\u30B0\u4F8B\u5916\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u66F4\u65B0 ID: \"{0}\" \u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7: \"{1}\"\u3002" }, //$NON-NLS-1$
            { REQUISITE_UPDATE_GENERATION_FAILED, "ATKUPD227E \u30B7\u30B9\u30C6\u30E0 \"{0}\" \u306E\u66F4\u65B0\u5FC5\u8981\u6761\u4EF6\u306E\u751F\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002 \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u7D9A\u884C\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_SRCDIRNOTEXIST, "ATKUPD228E \u30BD\u30FC\u30B9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC \"{0}\" \u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_TGTDIREXISTS, "ATKUPD229E \u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC \"{0}\" \u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_SRCFILENOTEXIST, "ATKUPD230E \u30BD\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB \"{0}\" \u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_TGTFILEEXISTS, "ATKUPD231E \u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30D5\u30A1\u30A4\u30EB \"{0}\" \u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_IOEXCEPTION, "ATKUPD232E IOException \u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_FILENOTFOUND, "ATKUPD233E \u30D5\u30A1\u30A4\u30EB \"{0}\" \u306B\u95A2\u3057\u3066\u3001FileNotFoundException \u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_UNSUPPORTEDENCODING, "ATKUPD234E UnsupportedEncodingException \u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_CRITERIA_VALUE_CTR, "ATKUPD235E CriteriaValue \u30B3\u30F3\u30B9\u30C8\u30E9\u30AF\u30BF\u30FC\u306B\u6E21\u3055\u308C\u305F\u5F15\u6570\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ID_ERROR_436, "ATKUPD236E \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7\u60C5\u5831\u3092\u30C7\u30A3\u30B9\u30AF\u306B\u4FDD\u7BA1\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u64CD\u4F5C\u306F\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ID_ERROR_437, "ATKUPD237E \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7\u60C5\u5831\u3092\u30C7\u30A3\u30B9\u30AF\u304B\u3089\u8AAD\u307F\u53D6\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u3053\u306e\u64cd\u4f5c\u3092\u5b8c\u4e86\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" }, //$NON-NLS-1$
            { ID_ERROR_438, "ATKUPD238E \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7\u60C5\u5831\u3092\u30C7\u30A3\u30B9\u30AF\u304B\u3089\u524A\u9664\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002 \u3053\u306e\u64cd\u4f5c\u3092\u5b8c\u4e86\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" }, //$NON-NLS-1$
            { ID_ERROR_439, "ATKUPD239E \u30D5\u30A1\u30A4\u30EB {0} \u306F\u3059\u3067\u306B\u30B7\u30B9\u30C6\u30E0\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" }, //$NON-NLS-1$
            { ID_ERROR_440, "ATKUPD240E \u66F4\u65B0 ID {0} \u306E\u66F4\u65B0\u306F\u3059\u3067\u306B\u30B7\u30B9\u30C6\u30E0\u306B\u5B58\u5728\u3057\u307E\u3059\u3002" }, //$NON-NLS-1$
            { ID_ERROR_441, "ATKUPD241E \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" }, //$NON-NLS-1$
            { ID_ERROR_442, "ATKUPD242E \u6307\u5b9a\u306e\u30d5\u30a1\u30a4\u30eb {0} \u306f\u6307\u5b9a\u306e\u66f4\u65b0 {1} \u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u3066\u3044\u307e\u305b\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_ROOT_GROUP_NA, "ATKUPD243E \u30eb\u30fc\u30c8\u30fb\u30b0\u30eb\u30fc\u30d7\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_CREATE_GROUP_FAILED, "ATKUPD244E \u30b0\u30eb\u30fc\u30d7 \"{0}\" \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" }, //$NON-NLS-1$
            { UNEXPECTED_CLASS_TYPE, "ATKUPD245E \u4E88\u671F\u3057\u306A\u3044\u30AF\u30E9\u30B9\u30FB\u30BF\u30A4\u30D7\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002 \u4E88\u671F\u3055\u308C\u305F\u30AF\u30E9\u30B9\u30FB\u30BF\u30A4\u30D7: \"{0}\"\u3002" }, //$NON-NLS-1$
            { UNEXPECTED_ERROR, "ATKUPD246E \u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { MESSAGE_NO_INSTALLABLES_ERROR, "ATKUPD248E \u65B0\u3057\u3044\u30D5\u30A1\u30A4\u30EB\u3092\u66F4\u65B0 \"{0}\" \u306B\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u3002 \u3057\u304B\u3057\u3001\u3053\u306E\u66F4\u65B0\u306B\u306F SoftwareInstallable \u304C\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002 \u64CD\u4F5C\u306F\u5B8C\u4E86\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" }, //$NON-NLS-1$
            { MESSAGE_RCS_ERROR, "ATKUPD249E \u65B0\u3057\u3044\u30D5\u30A1\u30A4\u30EB\u3092\u66F4\u65B0 \"{0}\" \u306B\u8FFD\u52A0\u3057\u3088\u3046\u3068\u3057\u307E\u3057\u305F\u304C\u3001\u30C7\u30FC\u30BF\u30FB\u30BB\u30F3\u30BF\u30FC\u30FB\u30E2\u30C7\u30EB\u3092\u51E6\u7406\u3059\u308B\u3068\u304D\u306B\u3001\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ID_ERROR_452, "ATKUPD252E \u30E6\u30FC\u30B6\u30FC\u306E\u66F4\u65B0\u57FA\u6E96\u3092\u30C7\u30A3\u30B9\u30AF\u306B\u4FDD\u7BA1\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ID_ERROR_453, "ATKUPD253E \u30E6\u30FC\u30B6\u30FC\u306E\u66F4\u65B0\u57FA\u6E96\u3092\u30C7\u30A3\u30B9\u30AF\u304B\u3089\u8AAD\u307F\u53D6\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { FILECREATE_ERROR, "ATKUPD254E \u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F: \u30D5\u30A1\u30A4\u30EB \"{0}\" \u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FAILED_TO_CREATE_DIR, "ATKUPD251E \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC \"{0}\" \u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_DSE_CARDINALITY_TO_ME, "ATKUPD255E GUID \"{0}\" \u306E DesiredStateElement \u304C\u3001GUID \"{1}\" \u306E\u30B7\u30B9\u30C6\u30E0\u307E\u305F\u306F\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7\u306B\u8907\u6570\u56DE\u5272\u308A\u5F53\u3066\u3089\u308C\u3066 \u3044\u307E\u3059\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_EXPECTED_DIR, "ATKUPD256E \u30D1\u30B9 \"{0}\" \u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_PATHNOTEXIST, "ATKUPD257E \u30D1\u30B9 \"{0}\" \u306F\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { ERROR_SDD_GEN_FOLDER, "ATKUPD258E \u30D5\u30A9\u30EB\u30C0\u30FC \"{0}\" \u306B\u5BFE\u3057\u3066 SDD (Solution Deployment Descriptor) \u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3059\u308B\u3068\u304D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_UPDATE_SUPERSEDE_TREE, "ATKUPD259E \u66f4\u65b0\u304c\u4ed6\u306e\u66f4\u65b0\u306b\u7f6e\u304d\u63db\u308f\u308b\u3068\u304d\u306e\u95a2\u4fc2\u3092\u5206\u6790\u3059\u308b\u3068\u304d\u306b\u3001\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" }, //$NON-NLS-1$
            { ERROR_FILE_NOT_DELETED, "ATKUPD260E \u8981\u6C42\u306B\u5F93\u3063\u3066\u66F4\u65B0\u30D5\u30A1\u30A4\u30EB \"{0}\" \u3092\u524A\u9664\u3057\u3088\u3046\u3068\u3057\u305F\u3068\u304D\u306B\u3001 \u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { ERROR_NO_APPLICABLE_SI, "ATKUPD261E \u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30D1\u30C3\u30C1 \"{0}\" \u306B\u5BFE\u3057\u3066\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3067\u304D\u308B\u9069\u5207\u306A\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" }, //$NON-NLS-1$
            { FILE_ERROR_EXPECTED_FILE, "ATKUPD262E \u30D1\u30B9 \"{0}\" \u306F\u30D5\u30A1\u30A4\u30EB\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { FILE_ERROR_RENAME_FAILED, "ATKUPD263E \u30D5\u30A1\u30A4\u30EB \"{0}\" \u3092 \"{1}\" \u306B \u540D\u524D\u5909\u66F4\u3067\u304D\u307E\u305B\u3093\u3002" }, // $NON-NLS-1$
            { REQUISITE_USER_UPDATE_TRIMMED, "ATKUPD264W \u66F4\u65B0 \"{0}\" \u306F\u30B7\u30B9\u30C6\u30E0 \"{1}\" \u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u307E\u305B\u3093\u3002 \u3053\u308C\u306F\u3001\u3053\u306E\u66F4\u65B0\u3001\u307E\u305F\u306F\u3053\u306E\u66F4\u65B0\u3092\u7F6E\u304D\u63DB\u3048\u308B\u66F4\u65B0\u304C\u3059\u3067\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u3066\u3001allow backlevel \u30AA\u30D7\u30B7\u30E7\u30F3\u304C true \u306B\u8A2D\u5B9A\u3055\u308C\u3066\u3044\u306A\u304B\u3063\u305F\u305F\u3081\u3067\u3059\u3002" }, // $NON-NLS-1$
            { REQUISITE_PLACEHOLDER_TRIMMED, "ATKUPD265W \u66F4\u65B0 \"{0}\" \u306F\u3001 \u307E\u3060\u30E1\u30BF\u30FB\u30C7\u30FC\u30BF\u3092\u7372\u5F97\u3057\u3066\u3044\u306A\u3044\u305F\u3081\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5BFE\u8C61\u306E\u66F4\u65B0\u306E\u30EA\u30B9\u30C8\u304B\u3089\u9664\u53BB\u3055\u308C\u308B \u66F4\u65B0 \"{1}\" \u3092\u5FC5\u8981\u3068\u3057\u307E\u3059\u3002" }, // $NON-NLS-1$
            { ManageableUpdateFactory, "\u7ba1\u7406\u53ef\u80fd\u66f4\u65b0\u30d5\u30a1\u30af\u30c8\u30ea\u30fc" }, //$NON-NLS-1$
            { ManageableUpdateCollectionFactory, "\u7ba1\u7406\u53ef\u80fd\u66f4\u65b0\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30af\u30c8\u30ea\u30fc" }, //$NON-NLS-1$
            { UPDATE, "\u66F4\u65B0" }, //$NON-NLS-1$
            { UPDATE_GROUP, "\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7" }, //$NON-NLS-1$
            { NOT_AVAILABLE, "\u4F7F\u7528\u4E0D\u53EF" }, //$NON-NLS-1$
            { PROFILE_NAME, "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u540D" }, //$NON-NLS-1$
            { UPDATE_ID, "\u66F4\u65B0 ID" }, //$NON-NLS-1$
            { UPDATE_SEVERITY, "\u66F4\u65b0\u91cd\u5927\u5ea6" }, //$NON-NLS-1$
            { LABEL_ENUM_SEVERITY_CRITICAL, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB" }, //$NON-NLS-1$
            { LABEL_ENUM_SEVERITY_HIGH, "\u9AD8" }, //$NON-NLS-1$
            { LABEL_ENUM_SEVERITY_MEDIUM, "\u4E2D" }, //$NON-NLS-1$
            { LABEL_ENUM_SEVERITY_LOW, "\u4F4E" }, //$NON-NLS-1$
            { LABEL_ENUM_SEVERITY_NONE, "\u306A\u3057" }, //$NON-NLS-1$
            { LABEL_DOWNLOADED_YES, "\u306F\u3044" }, //$NON-NLS-1$
            { LABEL_DOWNLOADED_NO, "\u3044\u3044\u3048" }, //$NON-NLS-1$
            { LABEL_DOWNLOADED_EXTERNAL, "\u3044\u3044\u3048\u3001\u624B\u52D5\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9" }, //$NON-NLS-1$
            { LABEL_FIX_TYPE_INDIVIDUAL, "\u500B\u5225" }, //$NON-NLS-1$
            { LABEL_FIX_TYPE_COLLECTION, "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3" }, //$NON-NLS-1$
            { LABEL_FIX_TYPE_INFO_ONLY, "\u60C5\u5831\u306E\u307F" }, //$NON-NLS-1$
            { SoftwareFactory_Description_DisplayValue, "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwareModuleFactory_Description_DisplayValue, "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" }, //$NON-NLS-1$
            { SoftwarePatchFactory_Description_DisplayValue, "\u66F4\u65B0" }, //$NON-NLS-1$
            { SoftwarePatchCollectionFactory_Description_DisplayValue, "\u66F4\u65B0\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwarePatch_Description_DisplayName_Key, "\u8AAC\u660E" }, //$NON-NLS-1$
            { SoftwarePatch_DisplayName_DisplayName_Key, "\u8868\u793A\u540D" }, //$NON-NLS-1$
            { SoftwarePatch_Guid_DisplayName_Key, "GUID" }, //$NON-NLS-1$
            { SoftwarePatch_Id_DisplayName_Key, "ID" }, //$NON-NLS-1$
            { SoftwarePatch_Locale_DisplayName_Key, "\u30ED\u30B1\u30FC\u30EB" }, //$NON-NLS-1$
            { SoftwarePatch_Name_DisplayName_Key, "\u540D\u524D" }, //$NON-NLS-1$
            { SoftwarePatch_OID_DisplayName_Key, "OID" }, //$NON-NLS-1$
            { SoftwarePatch_ObjectType_DisplayName_Key, "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_SourceTokens_DisplayName_Key, "\u30BD\u30FC\u30B9\u30FB\u30C8\u30FC\u30AF\u30F3" }, //$NON-NLS-1$
            { SoftwarePatch_BuildDate_DisplayName_Key, "\u30D3\u30EB\u30C9\u65E5" }, //$NON-NLS-1$
            { SoftwarePatch_BuildNumber_DisplayName_Key, "\u30D3\u30EB\u30C9\u756A\u53F7" }, //$NON-NLS-1$
            { SoftwarePatch_Category_DisplayName_Key, "\u30AB\u30C6\u30B4\u30EA\u30FC" }, //$NON-NLS-1$
            { SoftwarePatch_ComponentName_DisplayName_Key, "\u88FD\u54C1" }, //$NON-NLS-1$
            { SoftwarePatch_Draft_DisplayName_Key, "\u30C9\u30E9\u30D5\u30C8" }, //$NON-NLS-1$
            { SoftwarePatch_IdentifyingNumber_DisplayName_Key, "\u8B58\u5225\u756A\u53F7" }, //$NON-NLS-1$
            { SoftwarePatch_PackageType_DisplayName_Key, "\u30D1\u30C3\u30B1\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_ReleaseDate_DisplayName_Key, "\u30EA\u30EA\u30FC\u30B9\u65E5" }, //$NON-NLS-1$
            { SoftwarePatch_SoftwareID_DisplayName_Key, "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2 ID" }, //$NON-NLS-1$
            { SoftwarePatch_Uninstallable_DisplayName_Key, "\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u53EF\u80FD" }, //$NON-NLS-1$
            { SoftwarePatch_Vendor_DisplayName_Key, "\u30D9\u30F3\u30C0\u30FC" }, //$NON-NLS-1$
            { SoftwarePatch_Platform_DisplayName_Key, "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0" }, //$NON-NLS-1$
            { SoftwarePatch_Version_DisplayName_Key, "\u30D0\u30FC\u30B8\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwarePatch_Coexist_DisplayName_Key, "\u5171\u5B58" }, //$NON-NLS-1$
            { SoftwarePatch_ImpactStatement_DisplayName_Key, "\u5F71\u97FF\u8A55\u4FA1" }, //$NON-NLS-1$
            { SoftwarePatch_ProblemRecordID_DisplayName_Key, "\u554F\u984C\u8A18\u9332 ID" }, //$NON-NLS-1$
            { SoftwarePatch_ProviderSubType_DisplayName_Key, "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30B5\u30D6\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_ProviderType_DisplayName_Key, "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_Restart_DisplayName_Key, "\u518D\u8D77\u52D5" }, //$NON-NLS-1$
            { SoftwarePatch_TotalSize_DisplayName_Key, "\u5408\u8A08\u30B5\u30A4\u30BA" }, //$NON-NLS-1$
            { SoftwarePatch_Downloaded_DisplayName_Key, "\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatch_AcquiredDate_DisplayName_Key, "\u53D6\u5F97\u65E5" }, //$NON-NLS-1$
            { SoftwarePatch_Filenames_DisplayName_Key, "\u30D5\u30A1\u30A4\u30EB\u540D" }, //$NON-NLS-1$
            { SoftwarePatch_Superseded_DisplayName_Key, "\u7F6E\u304D\u63DB\u3048\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatch_RestartType_DisplayName_Key, "\u518D\u8D77\u52D5\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_DisplayName_Key, "\u91CD\u5927\u5EA6" }, //$NON-NLS-1$
            { SoftwarePatch_Status_DisplayName_Key, "\u72B6\u6CC1" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateID_DisplayName_Key, "\u66F4\u65B0 ID" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_DisplayName_Key, "\u66F4\u65B0\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_FixPack_EnumName_Key, "\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_RefreshPack_EnumName_Key, "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u30FB\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key, "\u30C7\u30EB\u30BF\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30C7\u30EB\u30BF\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwareModule_Category_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwareModule_Category_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwareModule_Category_OperatingSystem_EnumName_Key, "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0" }, //$NON-NLS-1$
            { SoftwareModule_Category_Application_EnumName_Key, "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwareModule_Category_Middleware_EnumName_Key, "\u30DF\u30C9\u30EB\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwareModule_Category_Configuration_EnumName_Key, "\u69CB\u6210" }, //$NON-NLS-1$
            { SoftwareModule_Category_Diagnostic_EnumName_Key, "\u8A3A\u65AD" }, //$NON-NLS-1$
            { SoftwareModule_Category_Firmware_EnumName_Key, "\u30D5\u30A1\u30FC\u30E0\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwareModule_Category_BIOS_EnumName_Key, "BIOS" }, //$NON-NLS-1$
            { SoftwareModule_Category_Driver_EnumName_Key, "\u30C9\u30E9\u30A4\u30D0\u30FC" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwarePatch_Category_OperatingSystem_EnumName_Key, "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Application_EnumName_Key, "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Middleware_EnumName_Key, "\u30DF\u30C9\u30EB\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Configuration_EnumName_Key, "\u69CB\u6210" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Diagnostic_EnumName_Key, "\u8A3A\u65AD" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Firmware_EnumName_Key, "\u30D5\u30A1\u30FC\u30E0\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwarePatch_Category_BIOS_EnumName_Key, "BIOS" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Driver_EnumName_Key, "\u30C9\u30E9\u30A4\u30D0\u30FC" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_Critical_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_High_EnumName_Key, "\u9AD8" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_Medium_EnumName_Key, "\u4E2D" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_Low_EnumName_Key, "\u4F4E" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_Unspecified_EnumName_Key, "\u672A\u6307\u5B9A" }, //$NON-NLS-1$
            { SoftwarePatch_Status_NotApproved_EnumName_Key, "\u672A\u627F\u8A8D" }, //$NON-NLS-1$
            { SoftwarePatch_Status_Approved_EnumName_Key, "\u627F\u8A8D\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatch_Status_Discontinued_EnumName_Key, "\u5207\u65AD\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatch_FixType_DisplayName_Key, "\u66f4\u65b0\u30bf\u30a4\u30d7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Description_DisplayName_Key, "\u8AAC\u660E" }, //$NON-NLS-1$
            { SoftwarePatchCollection_DisplayName_DisplayName_Key, "\u8868\u793A\u540D" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Guid_DisplayName_Key, "GUID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Id_DisplayName_Key, "ID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Locale_DisplayName_Key, "\u30ED\u30B1\u30FC\u30EB" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Name_DisplayName_Key, "\u540D\u524D" }, //$NON-NLS-1$
            { SoftwarePatchCollection_OID_DisplayName_Key, "OID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ObjectType_DisplayName_Key, "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_SourceTokens_DisplayName_Key, "\u30BD\u30FC\u30B9\u30FB\u30C8\u30FC\u30AF\u30F3" }, //$NON-NLS-1$
            { SoftwarePatchCollection_BuildDate_DisplayName_Key, "\u30D3\u30EB\u30C9\u65E5" }, //$NON-NLS-1$
            { SoftwarePatchCollection_BuildNumber_DisplayName_Key, "\u30D3\u30EB\u30C9\u756A\u53F7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_DisplayName_Key, "\u30AB\u30C6\u30B4\u30EA\u30FC" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ComponentName_DisplayName_Key, "\u88FD\u54C1" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Draft_DisplayName_Key, "\u30C9\u30E9\u30D5\u30C8" }, //$NON-NLS-1$
            { SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key, "\u8B58\u5225\u756A\u53F7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_PackageType_DisplayName_Key, "\u30D1\u30C3\u30B1\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ReleaseDate_DisplayName_Key, "\u30EA\u30EA\u30FC\u30B9\u65E5" }, //$NON-NLS-1$
            { SoftwarePatchCollection_SoftwareID_DisplayName_Key, "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2 ID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Uninstallable_DisplayName_Key, "\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u53EF\u80FD" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Vendor_DisplayName_Key, "\u30D9\u30F3\u30C0\u30FC" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Platform_DisplayName_Key, "\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Version_DisplayName_Key, "\u30D0\u30FC\u30B8\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Coexist_DisplayName_Key, "\u5171\u5B58" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ImpactStatement_DisplayName_Key, "\u5F71\u97FF\u8A55\u4FA1" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ProblemRecordID_DisplayName_Key, "\u554F\u984C\u8A18\u9332 ID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ProviderSubType_DisplayName_Key, "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30B5\u30D6\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ProviderType_DisplayName_Key, "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Restart_DisplayName_Key, "\u518D\u8D77\u52D5" }, //$NON-NLS-1$
            { SoftwarePatchCollection_TotalSize_DisplayName_Key, "\u5408\u8A08\u30B5\u30A4\u30BA" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Downloaded_DisplayName_Key, "\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatchCollection_AcquiredDate_DisplayName_Key, "\u53D6\u5F97\u65E5" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Filenames_DisplayName_Key, "\u30D5\u30A1\u30A4\u30EB\u540D" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Superseded_DisplayName_Key, "\u7F6E\u304D\u63DB\u3048\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatchCollection_RestartType_DisplayName_Key, "\u518D\u8D77\u52D5\u30BF\u30A4\u30D7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_DisplayName_Key, "\u91CD\u5927\u5EA6" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Status_DisplayName_Key, "\u72B6\u6CC1" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateID_DisplayName_Key, "\u66F4\u65B0 ID" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_DisplayName_Key, "\u66f4\u65b0\u30bf\u30a4\u30d7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_FixType_DisplayName_Key, "\u66f4\u65b0\u30bf\u30a4\u30d7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_GroupType_DisplayName_Key, "\u30b0\u30eb\u30fc\u30d7\u30fb\u30bf\u30a4\u30d7" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key, "\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key, "\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5\u30FB\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key, "\u30C7\u30EB\u30BF\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB\u30FB\u30C7\u30EB\u30BF\u30FB\u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key, "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Application_EnumName_Key, "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Middleware_EnumName_Key, "\u30DF\u30C9\u30EB\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Configuration_EnumName_Key, "\u69CB\u6210" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Diagnostic_EnumName_Key, "\u8A3A\u65AD" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Firmware_EnumName_Key, "\u30D5\u30A1\u30FC\u30E0\u30A6\u30A7\u30A2" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_BIOS_EnumName_Key, "BIOS" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Driver_EnumName_Key, "\u30C9\u30E9\u30A4\u30D0\u30FC" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_Critical_EnumName_Key, "\u30AF\u30EA\u30C6\u30A3\u30AB\u30EB" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_High_EnumName_Key, "\u9AD8" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_Medium_EnumName_Key, "\u4E2D" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_Low_EnumName_Key, "\u4F4E" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_Unspecified_EnumName_Key, "\u672A\u6307\u5B9A" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Status_NotApproved_EnumName_Key, "\u672A\u627F\u8A8D" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Status_Approved_EnumName_Key, "\u627F\u8A8D\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Status_Discontinued_EnumName_Key, "\u5207\u65AD\u6E08\u307F" }, //$NON-NLS-1$
            { SoftwarePatchCollection_GroupType_Other_EnumName_Key, "\u305D\u306E\u4ED6" }, //$NON-NLS-1$
            { SoftwarePatchCollection_GroupType_Unknown_EnumName_Key, "\u4E0D\u660E" }, //$NON-NLS-1$
            { SoftwarePatch_PackageType_Description_Key, "\u30BD\u30EA\u30E5\u30FC\u30B7\u30E7\u30F3\u914D\u7F6E\u8A18\u8FF0\u5B50\u6A19\u6E96\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u308B\u66F4\u65B0\u30D1\u30C3\u30B1\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7\u3002 \u4F8B: baseInstall\u3001maintenance" }, //$NON-NLS-1$
            { SoftwarePatch_ImpactStatement_Description_Key, "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5F8C\u306E\u3053\u306E\u66F4\u65B0\u306E\u5F71\u97FF\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Category_Description_Key, "\u66F4\u65B0\u306E\u30AB\u30C6\u30B4\u30EA\u30FC\u3068\u306F\u3001\u30D9\u30F3\u30C0\u30FC\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u308B\u66F4\u65B0\u306E\u30BF\u30A4\u30D7\u306E\u3053\u3068\u3067\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Name_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u540d\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_DisplayName_Description_Key, "\u66f4\u65b0\u306e\u8868\u793a\u53ef\u80fd\u306a\u540d\u524d\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_UpdateID_Description_Key, "\u540C\u4E00\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7\u306E\u3059\u3079\u3066\u306E\u66F4\u65B0\u3067\u56FA\u6709\u306A ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Description_Description_Key, "\u66F4\u65B0\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u8A18\u8FF0\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Version_Description_Key, "\u66F4\u65B0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3002 \u66F4\u65B0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306F\u3001\u30D1\u30C3\u30C1\u3084\u4E00\u6642\u7684\u306A\u30D5\u30A3\u30C3\u30AF\u30B9\u306B\u306F\u9069\u7528\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Severity_Description_Key, "\u66F4\u65B0\u306E\u91CD\u5927\u5EA6\u306F\u3001\u66F4\u65B0\u306E\u91CD\u8981\u5EA6\u3092\u5224\u5225\u3059\u308B\u3068\u304D\u306B\u5F79\u7ACB\u3061\u307E\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_ComponentName_Description_Key, "\u66f4\u65b0\u3055\u308c\u308b\u88fd\u54c1\u306e ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Vendor_Description_Key, "\u66f4\u65b0\u3092\u4f5c\u6210\u3057\u305f\u7d44\u7e54\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Platform_Description_Key, "\u66F4\u65B0\u304C\u9069\u7528\u3055\u308C\u308B\u30CF\u30FC\u30C9\u30A6\u30A7\u30A2\u30FB\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Restart_Description_Key, "\u66F4\u65B0\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305F\u5834\u5408\u306B\u5FC5\u8981\u3068\u306A\u308B\u518D\u8D77\u52D5\u306E\u30BF\u30A4\u30D7\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_BuildDate_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u5b50 (SDD) \u306b\u793a\u3055\u308c\u308b\u66f4\u65b0\u306e\u30d3\u30eb\u30c9\u65e5\u4ed8\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_TotalSize_Description_Key, "\u3053\u306E\u66F4\u65B0\u306B\u5C5E\u3059\u308B\u5168\u30D5\u30A1\u30A4\u30EB\u306E\u5408\u8A08\u30B5\u30A4\u30BA (\u30D0\u30A4\u30C8)\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Downloaded_Description_Key, "\u66F4\u65B0\u306E\u3059\u3079\u3066\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u53EF\u80FD\u30D5\u30A1\u30A4\u30EB\u304C\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u3055\u308C\u305F\u304B\u3069\u3046\u304B\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_AcquiredDate_Description_Key, "\u66F4\u65B0\u304C\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u3055\u308C\u305F\u65E5\u4ED8\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Filenames_Description_Key, "\u66F4\u65B0\u306B\u5C5E\u3059\u308B\u30D5\u30A1\u30A4\u30EB\u306E\u540D\u524D\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Superseded_Description_Key, "\u3053\u306E\u66F4\u65B0\u304C\u5225\u306E\u66F4\u65B0\u306B\u7F6E\u304D\u63DB\u3048\u3089\u308C\u305F\u304B\u3069\u3046\u304B\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_SubCategory_Description_Key, "\u30B5\u30D6\u30AB\u30C6\u30B4\u30EA\u30FC\u3068\u306F\u3001\u66F4\u65B0\u3092\u8A73\u7D30\u306B\u5206\u985E\u3057\u305F\u3082\u306E\u3067\u3059\u3002\u3053\u308C\u306F\u3001\u30D9\u30F3\u30C0\u30FC\u304C\u5B9A\u7FA9\u3067\u304D\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9805\u76EE\u3067\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_BuildNumber_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u5b50 (SDD) \u306b\u793a\u3055\u308c\u308b\u66f4\u65b0\u306e\u30d3\u30eb\u30c9\u756a\u53f7\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_Uninstallable_Description_Key, "\u3053\u306E\u66F4\u65B0\u3092\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3067\u304D\u308B\u304B\u3069\u3046\u304B\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_SoftwareID_Description_Key, "\u66f4\u65b0\u304c\u9069\u7528\u3055\u308c\u308b\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u88fd\u54c1\u306e ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_RestartType_Description_Key, "\u66F4\u65B0\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305F\u5834\u5408\u306B\u5FC5\u8981\u3068\u306A\u308B\u518D\u8D77\u52D5\u306E\u30BF\u30A4\u30D7\u3002" }, //$NON-NLS-1$
            { SoftwarePatch_FixType_Description_Key, "\u3053\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u304c\u500b\u5225\u306e\u66f4\u65b0\u3067\u3042\u308b\u306e\u304b\u3001\u66f4\u65b0\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3067\u3042\u308b\u306e\u304b\u3001\u307e\u305f\u306f\u60c5\u5831\u306e\u307f\u306e\u66f4\u65b0\u3067\u3042\u308b\u306e\u304b\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_PackageType_Description_Key, "\u30BD\u30EA\u30E5\u30FC\u30B7\u30E7\u30F3\u914D\u7F6E\u8A18\u8FF0\u5B50\u6A19\u6E96\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u308B\u66F4\u65B0\u30D1\u30C3\u30B1\u30FC\u30B8\u30FB\u30BF\u30A4\u30D7\u3002 \u4F8B: baseInstall\u3001maintenance" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ImpactStatement_Description_Key, "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5F8C\u306E\u3053\u306E\u66F4\u65B0\u306E\u5F71\u97FF\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Category_Description_Key, "\u66F4\u65B0\u306E\u30AB\u30C6\u30B4\u30EA\u30FC\u3068\u306F\u3001\u30D9\u30F3\u30C0\u30FC\u306B\u3088\u3063\u3066\u5B9A\u7FA9\u3055\u308C\u308B\u66F4\u65B0\u306E\u30BF\u30A4\u30D7\u306E\u3053\u3068\u3067\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Name_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u540d\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_DisplayName_Description_Key, "\u66f4\u65b0\u306e\u8868\u793a\u53ef\u80fd\u306a\u540d\u524d\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_UpdateID_Description_Key, "\u540C\u4E00\u30D7\u30ED\u30D0\u30A4\u30C0\u30FC\u30FB\u30BF\u30A4\u30D7\u306E\u3059\u3079\u3066\u306E\u66F4\u65B0\u3067\u56FA\u6709\u306A ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Description_Description_Key, "\u66F4\u65B0\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u8A18\u8FF0\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Version_Description_Key, "\u66F4\u65B0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u3002 \u66F4\u65B0\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u306F\u3001\u30D1\u30C3\u30C1\u3084\u4E00\u6642\u7684\u306A\u30D5\u30A3\u30C3\u30AF\u30B9\u306B\u306F\u9069\u7528\u3067\u304D\u307E\u305B\u3093\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Severity_Description_Key, "\u66f4\u65b0\u306e\u91cd\u5927\u5ea6\u306f\u3001\u66f4\u65b0\u306e\u91cd\u8981\u5ea6\u3092\u5224\u5225\u3059\u308b\u3068\u304d\u306b\u5f79\u7acb\u3061\u307e\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_ComponentName_Description_Key, "\u66f4\u65b0\u3055\u308c\u308b\u88fd\u54c1\u306e ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Vendor_Description_Key, "\u66f4\u65b0\u3092\u4f5c\u6210\u3057\u305f\u7d44\u7e54\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Platform_Description_Key, "\u66F4\u65B0\u304C\u9069\u7528\u3055\u308C\u308B\u30CF\u30FC\u30C9\u30A6\u30A7\u30A2\u30FB\u30D7\u30E9\u30C3\u30C8\u30D5\u30A9\u30FC\u30E0\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Restart_Description_Key, "\u66F4\u65B0\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305F\u5834\u5408\u306B\u5FC5\u8981\u3068\u306A\u308B\u518D\u8D77\u52D5\u306E\u30BF\u30A4\u30D7\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_BuildDate_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u5b50 (SDD) \u306b\u793a\u3055\u308c\u308b\u66f4\u65b0\u306e\u30d3\u30eb\u30c9\u65e5\u4ed8\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_TotalSize_Description_Key, "\u3053\u306E\u66F4\u65B0\u306B\u5C5E\u3059\u308B\u5168\u30D5\u30A1\u30A4\u30EB\u306E\u5408\u8A08\u30B5\u30A4\u30BA (\u30D0\u30A4\u30C8)\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Downloaded_Description_Key, "\u66f4\u65b0\u306e\u3059\u3079\u3066\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u305f\u304b\u3069\u3046\u304b\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_AcquiredDate_Description_Key, "\u66f4\u65b0\u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u305f\u65e5\u4ed8\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Filenames_Description_Key, "\u66f4\u65b0\u306b\u5c5e\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u306e\u540d\u524d\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Superseded_Description_Key, "\u3053\u306E\u66F4\u65B0\u304C\u5225\u306E\u66F4\u65B0\u306B\u7F6E\u304D\u63DB\u3048\u3089\u308C\u305F\u304B\u3069\u3046\u304B\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_SubCategory_Description_Key, "\u30B5\u30D6\u30AB\u30C6\u30B4\u30EA\u30FC\u3068\u306F\u3001\u66F4\u65B0\u3092\u8A73\u7D30\u306B\u5206\u985E\u3057\u305F\u3082\u306E\u3067\u3059\u3002\u3053\u308C\u306F\u3001\u30D9\u30F3\u30C0\u30FC\u304C\u5B9A\u7FA9\u3067\u304D\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u9805\u76EE\u3067\u3059\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_BuildNumber_Description_Key, "\u66f4\u65b0\u306e\u8a18\u8ff0\u5b50 (SDD) \u306b\u793a\u3055\u308c\u308b\u66f4\u65b0\u306e\u30d3\u30eb\u30c9\u756a\u53f7\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_Uninstallable_Description_Key, "\u3053\u306E\u66F4\u65B0\u3092\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3067\u304D\u308B\u304B\u3069\u3046\u304B\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_SoftwareID_Description_Key, "\u66f4\u65b0\u304c\u9069\u7528\u3055\u308c\u308b\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u88fd\u54c1\u306e ID\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_RestartType_Description_Key, "\u66F4\u65B0\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u305F\u5834\u5408\u306B\u5FC5\u8981\u3068\u306A\u308B\u518D\u8D77\u52D5\u306E\u30BF\u30A4\u30D7\u3002" }, //$NON-NLS-1$
            { SoftwarePatchCollection_FixType_Description_Key, "\u3053\u306e\u30d5\u30a3\u30c3\u30af\u30b9\u304c\u500b\u5225\u306e\u66f4\u65b0\u3067\u3042\u308b\u306e\u304b\u3001\u66f4\u65b0\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3067\u3042\u308b\u306e\u304b\u3001\u307e\u305f\u306f\u60c5\u5831\u306e\u307f\u306e\u66f4\u65b0\u3067\u3042\u308b\u306e\u304b\u3002" }, //$NON-NLS-1$
            { LABEL_RESTART_TYPE_IMMEDIATE, "\u5373\u6642\u306b\u518d\u8d77\u52d5\u304c\u5fc5\u8981" }, //$NON-NLS-1$
            { LABEL_RESTART_TYPE_DEFERRED, "\u4F7F\u7528\u524D\u306B\u518D\u8D77\u52D5\u304C\u5FC5\u8981" }, //$NON-NLS-1$
            { LABEL_RESTART_TYPE_OCCURS, "\u518D\u8D77\u52D5" }, //$NON-NLS-1$
            { LABEL_RESTART_TYPE_LOGOFF, "\u30ED\u30B0\u30AA\u30D5\u304C\u5FC5\u8981" }, //$NON-NLS-1$
            { LABEL_RESTART_TYPE_UNKNOWN, "README \u3092\u53C2\u7167" }, //$NON-NLS-1$
            { CMP_REASON_IMPORT_COMPLETE, "ATKUPD560I \u66F4\u65B0\u30A4\u30F3\u30DD\u30FC\u30C8\u30FB\u30BF\u30B9\u30AF\u304C\u5B8C\u4E86\u3057\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_ACQUISITION_COMPLETE, "ATKUPD561I \u66F4\u65B0\u691C\u67FB\u30BF\u30B9\u30AF\u304C\u5B8C\u4E86\u3057\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_DISCOVERY_COMPLETE, "ATKUPD562I \u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u304C\u5B8C\u4E86\u3057\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_EXTDISC_COMPLETE, "ATKUPD563I \u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FC\u30FB\u30C7\u30A3\u30B9\u30AB\u30D0\u30EA\u30FC\u304C\u5B8C\u4E86\u3057\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_UPGROUP_CHECKS_CHANGED, "ATKUPD564I \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u306E\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30DD\u30EA\u30B7\u30FC\u304C\u5909\u66F4\u3055\u308C\u305F\u305F\u3081\u3001 \u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_SYSTEM_CHECKS_CHANGED, "ATKUPD565I \u30B7\u30B9\u30C6\u30E0 \"{0}\" \u306E\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30DD\u30EA\u30B7\u30FC\u304C\u5909\u66F4\u3055\u308C\u305F\u305F\u3081\u3001 \u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_SYSGROUP_CHECKS_CHANGED, "ATKUPD566I \u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u306E\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30DD\u30EA\u30B7\u30FC\u304C\u5909\u66F4\u3055\u308C\u305F\u305F\u3081\u3001 \u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED, "ATKUPD567I \u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u306E\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7\u304C\u5909\u66F4\u3055\u308C\u305F\u305F\u3081\u3001 \u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED, "ATKUPD568I \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u306E\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7\u304C\u5909\u66F4\u3055\u308C\u305F\u305F\u3081\u3001 \u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_SYSGROUP_CREATED, "ATKUPD569I \u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u304C\u4F5C\u6210\u3055\u308C\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$
            { CMP_REASON_UPGROUP_CREATED, "ATKUPD570I \u66F4\u65B0\u30B0\u30EB\u30FC\u30D7 \"{0}\" \u304C\u4F5C\u6210\u3055\u308C\u305F\u305F\u3081\u3001\u66F4\u65B0\u30B3\u30F3\u30D7\u30E9\u30A4\u30A2\u30F3\u30B9\u30FB\u30BF\u30B9\u30AF\u304C\u958B\u59CB\u3055\u308C\u307E\u3057\u305F\u3002" }, //$NON-NLS-1$

    };

    /**
	 * @see java.util.ListResourceBundle#getContents()
	 */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so every call yields the same array
        // object. The ListResourceBundle superclass calls this method when a key is first looked
        // up or the keys are listed, and answers later lookups from the map it built; edits to
        // CONTENTS made after that point are not reflected in lookups.
        return CONTENTS;
    }

}
