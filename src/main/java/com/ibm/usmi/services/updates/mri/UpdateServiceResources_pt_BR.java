/*
 * Supplies Brazilian Portuguese text for the update service's error, warning and status messages
 * and for its property labels, as a java.util.ListResourceBundle. Public String constants each
 * hold a lookup key whose value equals the constant's own name, and the private CONTENTS table
 * pairs those keys with translated text. getContents hands that table to the base class, which
 * builds its lookup map from it the first time a key is requested. ResourceBundle.getBundle
 * chooses this class for the pt_BR locale from the suffix of its name, and a key with no row here
 * is looked up in the parent bundle instead.
 */
package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance fields, so every instance returns the same static table and behaves the same;
 * all per-locale data lives in the constants and in CONTENTS. The class must stay public with a
 * public no-argument constructor, here the implicit default one, because ResourceBundle.getBundle
 * creates the bundle reflectively by class name. Lookups go through the inherited getString or
 * getObject and match the string value of a key constant, so renaming a field is harmless, while
 * editing its literal changes which row it finds.
 */
public class UpdateServiceResources_pt_BR  extends ListResourceBundle {
    
    /**
     * Class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.mri.UpdateServiceResources_pt_BR";
    
    /**
     * Legal notice text assembled from adjacent literals with +; since every part is a literal,
     * the compiler joins them into one constant string and no concatenation happens at run time.
     * The trailing space inside each fragment is what separates the words once they are joined,
     * because nothing is inserted between the pieces. Accented letters are written as Unicode
     * escapes, which the compiler decodes. The value is not used as a key in CONTENTS, so no
     * bundle lookup returns it; it is reachable only as a field.
     */
    public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM "+
        "(C) Copyright IBM Corp. 1999, 2014 Todos os Direitos Reservados "+
        "Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - "+                      
        "Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento "+
        "GSA ADP Schedule Contract com a IBM Corp.";
      
    /**
     * Key for message ATKUPD201E, the internal error saying a service could not be located to
     * finish the operation and asking that the bundle which exports it be active before a retry.
     * The text has one placeholder, {0}, which receives the service name inside escaped double
     * quotes; with argument S1 the name appears as "S1" in the sentence. The 201 in the field name
     * matches the number in the message identifier, which does not hold for every key here.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
    
    /**
     * Key for ATKUPD202E, raised when values kept in persistent storage cannot be read. The text
     * points the user at the data folder below the management server's install root. It has no
     * placeholders, so a caller passes no arguments. The value in CONTENTS is split over several
     * literals joined with +; each fragment keeps its trailing space, and dropping one would run
     * two words together, because the compiler joins the pieces with nothing added between them.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    
    /**
     * Key for ATKUPD203E, the write-side counterpart of ATKUPD202E: an error while storing
     * information in persistent storage. Its text repeats the same advice to check that the data
     * folder under the install root is reachable and then retry. No placeholders appear, so the
     * message is complete without arguments. Like the 202 text, it is built from literals joined
     * at compile time, and the spaces at the ends of the fragments are what separate the words.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
    
    /**
     * Key for ATKUPD204E, shown when a resource cannot be fetched from the database by its GUID.
     * The single placeholder {0} takes that GUID and is printed between escaped double quotes, so
     * a GUID of g1 appears as "g1" in the sentence. The rest of the text asks the user to confirm
     * that the resource exists and to retry. There is no second placeholder, so any extra argument
     * passed by a caller has no slot to fill.
     */
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE";
    
    /**
     * Key for ATKUPD206E, a general failure while reading resources from the database. The text
     * carries no placeholders and directs the user to the error log if the problem persists, so it
     * is shown without inline details. The key string starts with EXC_ rather than the ERROR_
     * prefix of its neighbours, so a search for error keys by that prefix alone will not find it.
     */
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    
    /**
     * Key for ATKUPD208E, used when a lookup that expects exactly one resource finds more than
     * one. The text suggests a temporary database problem and asks for a retry. It has no
     * placeholders, so neither the number of resources found nor their identifiers reach the user
     * through this message; a caller that wants those in the output needs a key whose text has
     * slots for them.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND = "ERROR_MULTIPLE_RESOURCES_FOUND";
    
    /**
     * Key for ATKUPD209E, raised when the path of a plug-in cannot be determined. Placeholder {0}
     * holds the plug-in name inside escaped quotes; with argument p1 the text says the path for
     * plug-in "p1" cannot be found. The advice is to make sure the plug-in is resolved and active,
     * then to check the error log if the failure repeats. Only one argument is consumed.
     */
    public static final String ERROR_GET_PLUGIN_PATH = "ERROR_GET_PLUGIN_PATH";
    
    /**
     * Key for ATKUPD210E, the failure to obtain a managed resource by GUID. Placeholder {0} is the
     * GUID, quoted in the output. The text attributes the failure to a possible temporary database
     * problem and asks for a retry. Unlike ATKUPD204E, which also takes a GUID as {0}, this text
     * does not ask the user to confirm that the resource exists.
     */
    public static final String ERROR_GET_ME = "ERROR_GET_ME";                                        
    
    /**
     * Key for ATKUPD211E, shown when a property of a system cannot be read from the database. It
     * takes two arguments in a fixed order: {0} is the property name and {1} the system, both
     * quoted. For arguments p and s the text names property "p" and system "s". Swapping them at a
     * call site would still format without error but would print the system where the property
     * belongs, since positions, not names, bind the values. The recovery text asks for a manual
     * discovery task first and removal of the system's resources only if that fails.
     */
    public static final String ERROR_GET_ME_PROPERTIES = "ERROR_GET_ME_PROPERTIES"; 
    
    /**
     * Key for ATKUPD212E, raised when the authentication registry that holds the proxy server
     * credential cannot be created. The text has no placeholders and tells the user to look at
     * earlier reported errors, fix each one and retry, so it is a summary that relies on a more
     * specific error having been reported before it. It is the first of four proxy credential
     * keys, followed by the next three constants.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY = "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY"; 
     
    /**
     * Key for ATKUPD214E, used when the stored proxy server credential cannot be read back. No
     * placeholders. The remedy offered is to save the proxy server credentials again. The
     * identifier jumps from 212 to 214 between this key and the previous one, and 213 has no row
     * in this table, so identifiers here cannot be derived by counting rows.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL = "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL"; 
    
    /**
     * Key for ATKUPD215E, the failure to remove an existing proxy server credential. Like
     * ATKUPD212E, the text sends the user to earlier reported errors and asks for each to be fixed
     * before retrying, and it takes no arguments. The key name speaks of an identity while the
     * text speaks of the credential; lookup goes by the key string alone, so the wording has no
     * effect on which row is found.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY = "ERROR_REMOVE_PROXYSERVER_IDENTITY";      

    /**
     * Key for ATKUPD216E, reported when the proxy server credential cannot be stored. The text
     * takes no placeholders and, as with 212 and 215, defers to errors reported before it. Its
     * value in CONTENTS is written as three literals joined with +; the spaces at the ends of the
     * fragments are what separate the words, since the compiler joins the pieces with nothing
     * between them.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL = "ERROR_STORE_PROXYSERVER_CREDENTIAL";  
    
    /**
     * Key for ATKUPD217E, raised when more than one Identity object is found for one user owner.
     * Placeholder {0} is that owner and is printed quoted after the owner label, so an owner u1
     * shows as "u1". The message then points to the error log. Only the owner is read into the
     * text even though several identities were found, so details about them must come from the
     * log.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER = "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";
    
    /**
     * Key for ATKUPD218E, a general error while handling credential information. Unlike most texts
     * here, its placeholder {0} is not quoted and sits at the very end after a details label, so
     * it suits free text such as an exception message; with argument timeout the output ends in
     * Detalhes do erro: timeout. TASK_INTERNALERROR and FILE_ERROR_IOEXCEPTION use the same
     * trailing-details pattern.
     */
    public static final String CTS_EXCEPTION_OCCURRED = "CTS_EXCEPTION_OCCURRED"; 
    
    /**
     * Key for ATKUPD219E, raised when a member update's Provider Type differs from the Provider
     * Type of the update collection that holds it. The _4_VARS suffix matches its four
     * placeholders: {0} the member update, {1} its provider type, {2} the collection's provider
     * type, {3} the collection. With arguments m, a, b, c the text says member update "m" has type
     * "a", which does not match type "b" of collection "c". The collection's type comes before the
     * collection itself, so call sites must follow these positions.
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS = "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";
    
    /**
     * Key for ATKUPD220E, an error while retrieving update locations from disk. The text has no
     * placeholders and asks the user to confirm that the management server's disks are reachable,
     * retry, and check the error log for more information. It pairs with ERROR_STORING_LOCATION,
     * which covers writing the same data; using the wrong one of the two still formats but
     * describes the wrong direction.
     */
    public static final String ERROR_LOADING_LOCATION = "ERROR_LOADING_LOCATION"; 
        
    /**
     * Key for ATKUPD221E, the write-side partner of ATKUPD220E: update locations could not be
     * stored on disk. Its text adds that the operation could not be completed, then repeats the
     * disk and log advice. There are no placeholders, so the failing path is not shown in the
     * message itself.
     */
    public static final String ERROR_STORING_LOCATION = "ERROR_STORING_LOCATION"; 
    
    /**
     * Key for ATKUPD222W, a warning that a directory could not be deleted. It takes two arguments:
     * {0} is the directory, quoted, and {1} is inserted without quotes into an instruction to
     * restart it and then delete the directory by hand. With arguments d and X the text asks to
     * restart X and manually delete "d". The value is written as two joined literals, with the
     * space after the first sentence kept at the end of the first piece.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY = "UNABLE_TO_REMOVE_DIRECTORY"; 
        
    /**
     * Key for ATKUPD223E, raised when the disk space set aside for updates cannot be determined.
     * No placeholders. The text asks the user to check that the management server's disks are
     * reachable, review the error log files and retry. ERROR_STORING_DISKSPACE is its write-side
     * counterpart with the same advice.
     */
    public static final String ERROR_LOADING_DISKSPACE = "ERROR_LOADING_DISKSPACE"; 
        
    /**
     * Key for ATKUPD224E, the error while storing the disk space allocated for updates. Its
     * wording matches ATKUPD223E apart from the verb, and it also takes no arguments, so the
     * amount that failed to be saved is not part of the message.
     */
    public static final String ERROR_STORING_DISKSPACE = "ERROR_STORING_DISKSPACE"; 
    
    /**
     * Key for ATKUPD225E, a general failure while running a task. Its single placeholder {0} comes
     * last, unquoted, after a details label, the same pattern as ATKUPD218E, so a caller can pass
     * an exception message or similar free text; with argument x the text ends in Detalhes do
     * erro: x. Before that the text asks for the task to be retried and the error log checked.
     */
    public static final String TASK_INTERNALERROR = "TASK_INTERNALERROR"; 

    /**
     * Key for ATKUPD226E, reported when an update cannot be retrieved from the database. It takes
     * {0}, the update, and {1}, its provider type, both quoted; with u and t the text names update
     * "u" with provider type "t". The text identifies the update by the pair, and if it is
     * formatted with java.text.MessageFormat and only one argument is given, the literal {1} stays
     * in the output.
     */
    public static final String ERROR_GET_SOFTWAREPATCH = "ERROR_GET_SOFTWAREPATCH";
    
    /**
     * Key for ATKUPD227E, shown when a request to install updates fails for a system. Placeholder
     * {0} is the system, quoted. The text suggests the task may have been given an incomplete set
     * of updates and asks for the set to be completed before retrying. Only the system is named;
     * which updates were missing is not part of the message and must come from the log.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
    
    /**
     * Key for ATKUPD228E, a file-operation error: the source directory does not exist. {0} is the
     * directory, quoted. This and the next six keys share the FILE_ERROR_ prefix and the pattern
     * of one quoted path followed by advice, apart from FILE_ERROR_IOEXCEPTION, whose argument is
     * error text, and FILE_ERROR_UNSUPPORTEDENCODING, which takes two.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST =  "FILE_ERROR_SRCDIRNOTEXIST";
    
    /**
     * Key for ATKUPD229E, raised when the target directory already exists. {0} is that directory,
     * quoted. The text names two ways out, using the overwrite option or deleting the directory,
     * before a retry. Its file counterpart is FILE_ERROR_TGTFILEEXISTS, ATKUPD231E, which gives
     * the same two choices.
     */
    public static final String FILE_ERROR_TGTDIREXISTS = "FILE_ERROR_TGTDIREXISTS";
    
    /**
     * Key for ATKUPD230E, the source file does not exist. {0} is the file, quoted. Unlike the
     * directory variant, the advice asks the user to check their input and whether the file was
     * deleted or cannot be accessed, rather than simply to make it exist and retry.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST = "FILE_ERROR_SRCFILENOTEXIST";
    
    /**
     * Key for ATKUPD231E, the target file already exists. {0} is the file, quoted, and the advice
     * mirrors ATKUPD229E: use the overwrite option or delete the file, then retry. With argument f
     * the text reports that target file "f" already exists.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS =  "FILE_ERROR_TGTFILEEXISTS";
    
    /**
     * Key for ATKUPD232E, an unexpected file input/output error. Its one placeholder {0} appears
     * last, unquoted, after an Erro: label, so it receives the error text rather than a path; the
     * path-bearing variant is FILE_ERROR_IOEXCEPTION_DETAILED, which takes the file as {0} and
     * moves the error text to {1}. Switching between the two therefore changes which argument
     * index carries the error.
     */
    public static final String FILE_ERROR_IOEXCEPTION = "FILE_ERROR_IOEXCEPTION"; 
    
    /**
     * Key for ATKUPD233E, a file was not found at the given location. {0} is the location, quoted.
     * The text asks the user to make sure the file exists and retry. It overlaps in meaning with
     * FILE_ERROR_SRCFILENOTEXIST; the two keys produce different identifiers, 233 and 230, so the
     * key a caller picks decides which identifier the user sees.
     */
    public static final String FILE_ERROR_FILENOTFOUND = "FILE_ERROR_FILENOTFOUND"; 
        
    /**
     * Key for ATKUPD234E, an unsupported encoding exception for a file. It takes two arguments:
     * {0} is the file, quoted, and {1} is unquoted error text at the end after an Erro: label.
     * With f and e the output names file "f" and ends in Erro: e. The advice is to specify a
     * supported encoding for the file.
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING = "FILE_ERROR_UNSUPPORTEDENCODING"; 
    
    /**
     * Key for ATKUPD235E, raised when a query is null or a criteria value is empty. The text has
     * no placeholders and tells the caller to supply a query when building criteria values, so it
     * reports a missing input to the code that builds criteria rather than a disk or database
     * condition.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR = "ERROR_CRITERIA_VALUE_CTR"; 
    
    /**
     * Key for ATKUPD236E, an error while storing update group information on disk. The number in
     * the key name is not the message number: ID_ERROR_436 yields 236, and the same offset of 200
     * holds for ID_ERROR_437 through ID_ERROR_442. The text has no placeholders and repeats the
     * advice to check the data folder below the install root.
     */
    public static final String ID_ERROR_436 = "ID_ERROR_436"; 
        
    /**
     * Key for ATKUPD237E, the read-side partner of ATKUPD236E: update group information could not
     * be read from disk. No placeholders; the advice about the data folder under the install root
     * is the same as for 236 and 238.
     */
    public static final String ID_ERROR_437 = "ID_ERROR_437"; 
    
    /**
     * Key for ATKUPD238E, an error while deleting update group information from disk. With 236 and
     * 237 it completes the store, read and delete set for update group data, all three sharing one
     * remedy text and none taking arguments.
     */
    public static final String ID_ERROR_438 = "ID_ERROR_438";
    
    /**
     * Key for ATKUPD239E, reported when a file already exists on the system. Its placeholder {0}
     * is not quoted, unlike most file messages here, so the path is printed bare; with argument f
     * the text begins O arquivo f. The text suggests an earlier error may have prevented cleanup
     * and asks for leftover files to be deleted by hand before retrying.
     */
    public static final String ID_ERROR_439 = "ID_ERROR_439"; 
    
    /**
     * Key for ATKUPD240E, an update that already exists. {0} is the update, quoted. The only
     * advice given is to use the overwrite option to replace it, matching the overwrite advice of
     * ATKUPD229E and ATKUPD231E for directories and files.
     */
    public static final String ID_ERROR_440 = "ID_ERROR_440"; 
    
    /**
     * Key for ATKUPD241E, raised when no resource representing the local machine is found in the
     * database. There are no placeholders, since the text itself names the local machine. It asks
     * that the local machine be discovered and made accessible before retrying.
     */
    public static final String ID_ERROR_441 = "ID_ERROR_441";
    
    /**
     * Key for ATKUPD242E, shown when a given file is not associated with a given update. {0} is
     * the file and {1} the update, both quoted; with f and u the text says file "f" is not
     * associated with update "u". The advice asks the user to check both the update ID and the
     * file name.
     */
    public static final String ID_ERROR_442 = "ID_ERROR_442"; 
    
    /**
     * Key for ATKUPD243E, the root group cannot be located. No placeholders. The text says an
     * earlier error may be the cause and points to the error log if the problem persists, so, like
     * the proxy credential messages, it follows a more specific error. Identifier 244 has no row
     * in this table.
     */
    public static final String ERROR_ROOT_GROUP_NA = "ERROR_ROOT_GROUP_NA";
    
    /**
     * Key for ATKUPD245W, reporting that an object of an unexpected class type was found. Its
     * single placeholder {0} is the expected type, quoted after a label. The class actually found
     * is not part of the text, so with argument T only "T" appears, as the expected type.
     */
    public static final String UNEXPECTED_CLASS_TYPE = "UNEXPECTED_CLASS_TYPE";
    
    /**
     * Key for ATKUPD246E, the most generic error text in the table: it only says an error occurred
     * and points to the error log if it persists. No placeholders, so nothing about the failure is
     * shown inline; keys such as TASK_INTERNALERROR end with an unquoted details slot for callers
     * that have details to show.
     */
    public static final String UNEXPECTED_ERROR = "UNEXPECTED_ERROR";
    
    /**
     * Key for ATKUPD247E, an error writing a file because the target file system lacks space. {0}
     * is the file and {1} the system, both quoted; with f and s the text says writing "f" on
     * system "s" failed. The advice is to free space on the target and retry. It reports no sizes;
     * the ERROR_FREE_SPACE_ keys carry megabyte figures instead.
     */
    public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";
    
    /**
     * Key for ATKUPD248E, raised when a new file is to be added to an update that has no
     * SoftwareInstallable. {0} is the update, quoted. {1} is placed inside a cleanup command
     * quoted in the text, after its -v option, so the value passed there is what the user will
     * paste into that command. The text adds that an information-only update lacks such a
     * resource, in which case the operation is not supported.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR = "MESSAGE_NO_INSTALLABLES_ERROR";
    
    /**
     * Key for ATKUPD249E, the same add-a-file situation as ATKUPD248E but failing on an unexpected
     * database error. It uses the same two slots: {0} the update, quoted, and {1} inside the
     * quoted cleanup command after -v. With u and v the user sees update "u" named and the command
     * ending in -v v. Both texts suggest acquiring the update again after the cleanup.
     */
    public static final String MESSAGE_RCS_ERROR = "MESSAGE_RCS_ERROR";
    
    /**
     * Key for ATKUPD250E, an input/output error while working with a named file. It takes {0}, the
     * file, quoted, and {1}, unquoted error text after an Erro: label at the end. This is the
     * path-bearing variant of FILE_ERROR_IOEXCEPTION, whose only slot {0} holds the error text, so
     * switching a call site between the two requires moving the error text from index 0 to index
     * 1.
     */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED =  "FILE_ERROR_IOEXCEPTION_DETAILED";
    
    /**
     * Key for ATKUPD251E, the failure to create a directory. {0} is the directory, quoted. The
     * text suggests a file system access problem on the management server and asks for the parent
     * directory to be made accessible. In CONTENTS its row comes after the FILECREATE_ERROR row
     * although its constant comes first; row order has no effect on lookup, which goes by key.
     */
    public static final String FAILED_TO_CREATE_DIR = "FAILED_TO_CREATE_DIR"; 
    
    /**
     * Key for ATKUPD254E, the failure to create a file. {0} is the file, quoted. The advice
     * differs from the directory case: it asks for the management server's installation directory
     * to be accessible, not the parent of the path. Identifiers 252 and 253 have no rows in this
     * table.
     */
    public static final String FILECREATE_ERROR = "FILECREATE_ERROR";  
    
    /**
     * Key for ATKUPD255E, raised when the compliance policy of a system or system group is
     * damaged. {0} is that system or group, quoted; the same slot serves both kinds. The remedy is
     * to remove the policy from it, recreate the policy and retry, so the message points at
     * repairing stored data rather than a retry alone.
     */
    public static final String ERROR_DSE_CARDINALITY_TO_ME = "ERROR_DSE_CARDINALITY_TO_ME";
    
    /**
     * Key for ATKUPD256E, a path that was expected to be a directory is not one. {0} is the path,
     * quoted. The text asks the user to correct the path or remove the existing file before
     * retrying. Its counterpart for the opposite case is FILE_ERROR_EXPECTED_FILE, ATKUPD262E.
     */
    public static final String FILE_ERROR_EXPECTED_DIR = "FILE_ERROR_EXPECTED_DIR";
    
    /**
     * Key for ATKUPD257E, a path that does not exist. {0} is the path, quoted. The value is built
     * from two literals joined with +, and the trailing space of the first piece keeps the words
     * apart. It differs from FILE_ERROR_FILENOTFOUND by speaking of a path rather than a file, and
     * from FILE_ERROR_SRCDIRNOTEXIST by not calling it a source.
     */
    public static final String FILE_ERROR_PATHNOTEXIST = "FILE_ERROR_PATHNOTEXIST";   
    
    /**
     * Key for ATKUPD258E, an error while generating SDD files for a directory. {0} is the
     * directory, quoted. The text tells the user to look for earlier reported errors and fix each
     * one, so it serves as a summary after more specific failures, in the same style as the proxy
     * credential messages.
     */
    public static final String ERROR_SDD_GEN_FOLDER = "ERROR_SDD_GEN_FOLDER";
    
    /**
     * Key for ATKUPD259E, an error while analysing how an update supersedes or is superseded by
     * other updates. No placeholders, so the update involved is not named; the text sends the user
     * to the error log if it persists.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE = "ERROR_UPDATE_SUPERSEDE_TREE";
    
    /**
     * Key for ATKUPD260E, a mismatch between a file's value recorded in the SDD and the value
     * computed for it. It uses four indexes and repeats {0}: {0} labels the kind of value at both
     * mentions, {1} is the SDD value, {2} the file and {3} the computed value. With arguments k,
     * a, f, b the text says the k value "a" from the SDD for file "f" does not match the computed
     * k value "b". The advice is to make sure the file downloaded completely.
     */
    public static final String CHECKSUM_ERROR = "CHECKSUM_ERROR";
    
    /**
     * Key for ATKUPD261E, raised when no applicable SoftwareInstallable resource exists for an
     * update and a system. {0} is the update and {1} the system, both quoted, while {2} goes after
     * -v inside the quoted cleanup command, where ATKUPD248E and ATKUPD249E use {1}. The command
     * slot's index therefore differs between these keys, so their call sites cannot share one
     * argument layout.
     */
    public static final String ERROR_NO_APPLICABLE_SI = "ERROR_NO_APPLICABLE_SI";
    
    /**
     * Key for ATKUPD262E, a path expected to be a file is not one. {0} is the path, quoted. It
     * mirrors ATKUPD256E, which reports the opposite case, and repeats its advice to correct the
     * path or remove what is there before retrying.
     */
    public static final String FILE_ERROR_EXPECTED_FILE = "FILE_ERROR_EXPECTED_FILE"; 
    
    /**
     * Key for ATKUPD263E, a file could not be renamed. {0} is the current name and {1} the new
     * one, both quoted; with a and b the text reports that "a" could not be renamed to "b".
     * Passing them in reverse still formats but reverses the direction shown to the user.
     */
    public static final String FILE_ERROR_RENAME_FAILED = "FILE_ERROR_RENAME_FAILED";   
    
    /**
     * Key for ATKUPD264W, saying an update will not be installed on a system. {0} is the update
     * and {1} the system, both quoted. The stated reason is that the update, or one that
     * supersedes it, is already installed and the option to allow a lower level is not set to
     * true, so the message reports a skipped item.
     */
    public static final String REQUISITE_USER_UPDATE_TRIMMED = "REQUISITE_USER_UPDATE_TRIMMED";
    
    /**
     * Key for ATKUPD265W, saying one update requires another that was not acquired. {0} is the
     * requiring update and {1} the required one; with a and b the text says "a" requires "b". The
     * text itself states this is not an error, because the required update may already be
     * installed on the target system.
     */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED = "REQUISITE_PLACEHOLDER_TRIMMED";
    
    /**
     * Key for ATKUPD266E, not enough free space for a download. The text uses only {1}, {2} and
     * {3}: the estimated megabytes needed, the directory whose volume is checked, and the
     * megabytes left on it. Index 0 does not appear, so whatever a caller passes first is not
     * shown; with arguments x, 500, d, 120 the text says about 500 MB are needed and the volume
     * holding "d" has 120 MB left. It then recommends the cleanup command quoted in the text.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD = "ERROR_FREE_SPACE_DOWNLOAD";
    
    /**
     * Key for ATKUPD267E, updates cannot be moved to a system for staging (the text says migrated)
     * for lack of free space. It uses all four indexes: {0} the system, quoted, {1} the estimated
     * megabytes, {2} the directory, quoted, and {3} the megabytes left. The sizes sit at the same
     * indexes as in ATKUPD266E and ATKUPD269E, so those three texts take their figures in one
     * layout.
     */
    public static final String ERROR_FREE_SPACE_STAGING = "ERROR_FREE_SPACE_STAGING";
    
    /**
     * Key for ATKUPD268E, not enough free space for an installation. Unlike the other three
     * free-space keys, its slots start at 0: {0} the estimated megabytes, {1} the directory,
     * quoted, and {2} the megabytes left. With 300, d, 50 the text reads that about 300 MB are
     * needed and the volume holding "d" has 50 MB left. An argument array laid out for ATKUPD266E
     * would shift every value by one here. It also omits the cleanup advice the others carry.
     */
    public static final String ERROR_FREE_SPACE_INSTALL = "ERROR_FREE_SPACE_INSTALL";
    
    /**
     * Key for ATKUPD269E, updates cannot be imported on a system for lack of space. Its layout
     * matches ATKUPD267E: {0} the system, {1} the estimated megabytes, {2} the directory and {3}
     * the megabytes left, and it ends with the same advice to remove unused files, grow the volume
     * or run the cleanup command quoted in the text.
     */
    public static final String ERROR_FREE_SPACE_IMPORT = "ERROR_FREE_SPACE_IMPORT";
    
    /**
     * Key for ATKUPD270E, an update collection that cannot be downloaded because one of its member
     * updates is missing. {0} is the collection and {1} the member, both quoted; with c and m the
     * text says collection "c" could not be downloaded because member "m" is absent. The text has
     * room for a single member name.
     */
    public static final String ERROR_MISSING_MEMBER = "ERROR_MISSING_MEMBER";
    
    /**
     * Key for ATKUPD275E, a managed system that is offline or locked. {0} is the system, quoted.
     * The text does not say which of the two states applies, so one key serves both; the advice is
     * to make the system available and retry. Identifiers 271 to 274 have no rows here.
     */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED = "ERROR_ENDPOINT_OFFLINE_LOCKED";
    
    /**
     * Key for ATKUPD276I, text reporting an unexpected error found during a unit test. It takes no
     * placeholders. It is the only text in this table that mentions a unit test, and its key name
     * ends in _FAILURE_PATH.
     */
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH = "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";
    
    /**
     * Key for ATKUPD277W, saying a file could not be deleted. It follows the same two-slot pattern
     * as ATKUPD222W: {0} the file, quoted, and {1} unquoted inside an instruction to restart it
     * and then delete the file by hand. With f and X the text asks to restart X and remove "f"
     * manually.
     */
    public static final String UNABLE_TO_REMOVE_FILE = "UNABLE_TO_REMOVE_FILE"; 
    
    /**
     * Key for ATKUPD299I, a notice that a bundle has started, with {0} as the bundle's name inside
     * escaped quotes. It is the last key whose identifier falls between 201 and 299; the keys
     * after it are plain labels and descriptions, then compliance, communication and installation
     * progress messages with higher identifiers.
     */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299"; 
        
    /**
     * Dep\u00F3sito de Informa\u00E7\u00F5es de Atualiza\u00E7\u00E3o Gerenci\u00E1vel
     * <!-- no variables -->
     */
    public static final String ManageableUpdateFactory = "ManageableUpdateFactory";
    
    /**
     * Dep\u00F3sito de Informa\u00E7\u00F5es de Coleta de Atualiza\u00E7\u00E3o Gerenci\u00E1vel
     * <!-- no variables -->
     */
    public static final String ManageableUpdateCollectionFactory = "ManageableUpdateCollectionFactory";
    
    /**
     * Atualizar
     * <!-- no variables -->
     */
    public static final String UPDATE = "UPDATE"; 
    
    /**
     * Atualizar Grupo
     * <!-- no variables -->
     */
    public static final String UPDATE_GROUP = "UPDATE_GROUP"; 
        
    /**
     * N\u00E3o Dispon\u00EDvel
     * <!-- no variables -->
     */
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE"; 
    
    /**
     * Nome do Perfil
     * <!-- no variables -->
     */
    public static final String PROFILE_NAME = "PROFILE_NAME"; 
    
    /**
     * ID da Atualiza\u00E7\u00E3o
     * <!-- no variables -->
     */
    public static final String UPDATE_ID = "UPDATE_ID";
    
    /**
     * Atualizar Gravidade
     * <!-- no variables -->
     */
    public static final String UPDATE_SEVERITY = "UPDATE_SEVERITY";
    
    /**
     * Cr\u00EDtica
     * <!-- no variables -->
     */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL = "LABEL_ENUM_SEVERITY_CRITICAL";
    
    /**
     * Alto
     * <!-- no variables -->
     */
    public static final String LABEL_ENUM_SEVERITY_HIGH = "LABEL_ENUM_SEVERITY_HIGH";
    
    /**
     * M\u00E9dio
     * <!-- no variables -->
     */
    public static final String LABEL_ENUM_SEVERITY_MEDIUM = "LABEL_ENUM_SEVERITY_MEDIUM";
    
    /**
     * Baixo
     * <!-- no variables -->
     */
    public static final String LABEL_ENUM_SEVERITY_LOW = "LABEL_ENUM_SEVERITY_LOW";
    
    /**
     * Nenhum
     * <!-- no variables -->
     */
    public static final String LABEL_ENUM_SEVERITY_NONE = "LABEL_ENUM_SEVERITY_NONE";
    
    /**
     * sim
     * <!-- no variables -->
     */
    public static final String LABEL_DOWNLOADED_YES = "LABEL_DOWNLOADED_YES";
    
    /**
     * no
     * <!-- no variables -->
     */
    public static final String LABEL_DOWNLOADED_NO = "LABEL_DOWNLOADED_NO";
    
    /**
     * n\u00E3o, download manual
     * <!-- no variables -->
     */
    public static final String LABEL_DOWNLOADED_EXTERNAL = "LABEL_DOWNLOADED_EXTERNAL";
    
    /**
     * Individual
     * <!-- no variables -->
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL = "LABEL_FIX_TYPE_INDIVIDUAL";
    
    /**
     * Coleta
     * <!-- no variables -->
     */
    public static final String LABEL_FIX_TYPE_COLLECTION = "LABEL_FIX_TYPE_COLLECTION";
    
    /**
     * Apenas Informa\u00E7\u00F5es
     * <!-- no variables -->
     */
    public static final String LABEL_FIX_TYPE_INFO_ONLY = "LABEL_FIX_TYPE_INFO_ONLY";
               
    /**
     * Software
     * <!-- no variables -->
     */
    public static final String SoftwareFactory_Description_DisplayValue = "SoftwareFactory_Description_DisplayValue";
    
    /**
     * M\u00F3dulo de Software
     * <!-- no variables -->
     */
    public static final String SoftwareModuleFactory_Description_DisplayValue = "SoftwareModuleFactory_Description_DisplayValue";
    
    /**
     * Atualizar
     * <!-- no variables -->
     */
   public static final String SoftwarePatchFactory_Description_DisplayValue = "SoftwarePatchFactory_Description_DisplayValue";
   
   /**
    * Atualizar Coleta
    * <!-- no variables -->
    */
  public static final String SoftwarePatchCollectionFactory_Description_DisplayValue = "SoftwarePatchCollectionFactory_Description_DisplayValue";
   
   /**
    * Descri\u00E7\u00E3o
    * <!-- no variables -->
    */
  public static final String SoftwarePatch_Description_DisplayName_Key = "SoftwarePatch_Description_DisplayName_Key";
  
  /**
   * Nome de Exibi\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_DisplayName_DisplayName_Key = "SoftwarePatch_DisplayName_DisplayName_Key";
  
  /**
   * GUID
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Guid_DisplayName_Key = "SoftwarePatch_Guid_DisplayName_Key";
  
  /**
   * ID
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Id_DisplayName_Key = "SoftwarePatch_Id_DisplayName_Key";
  
  /**
   * C\u00F3digo do Idioma
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Locale_DisplayName_Key = "SoftwarePatch_Locale_DisplayName_Key";
  
  /**
   * Nome
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Name_DisplayName_Key = "SoftwarePatch_Name_DisplayName_Key";
  
  /**
   * OID
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_OID_DisplayName_Key = "SoftwarePatch_OID_DisplayName_Key";
  
  /**
   * Tipo de Objeto
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ObjectType_DisplayName_Key = "SoftwarePatch_ObjectType_DisplayName_Key";
  
  /**
   * Tokens de Origem
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_SourceTokens_DisplayName_Key = "SoftwarePatch_SourceTokens_DisplayName_Key";
   
  /**
   * Data de Constru\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_BuildDate_DisplayName_Key = "SoftwarePatch_BuildDate_DisplayName_Key";
    
  /**
   * N\u00FAmero da Constru\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_BuildNumber_DisplayName_Key = "SoftwarePatch_BuildNumber_DisplayName_Key";
 
  /**
   * Categoria
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_DisplayName_Key = "SoftwarePatch_Category_DisplayName_Key";
  
  /**
   * Produto
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ComponentName_DisplayName_Key = "SoftwarePatch_ComponentName_DisplayName_Key";

  /**
   * Rascunho
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Draft_DisplayName_Key = "SoftwarePatch_Draft_DisplayName_Key";

  /**
   * N\u00FAmero de Identifica\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key = "SoftwarePatch_IdentifyingNumber_DisplayName_Key";
  
  /**
   * Tipo de Pacote
   * <!-- no variables -->
   */
   public static final String SoftwarePatch_PackageType_DisplayName_Key = "SoftwarePatch_PackageType_DisplayName_Key";
   
   /**
    * Data do Release
    * <!-- no variables -->
    */
  public static final String SoftwarePatch_ReleaseDate_DisplayName_Key = "SoftwarePatch_ReleaseDate_DisplayName_Key";
  
  /**
   * ID do Software
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_SoftwareID_DisplayName_Key = "SoftwarePatch_SoftwareID_DisplayName_Key";

  /**
   * Desinstal\u00E1vel
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Uninstallable_DisplayName_Key = "SoftwarePatch_Uninstallable_DisplayName_Key";
  
  /**
   * Fornecedor
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Vendor_DisplayName_Key = "SoftwarePatch_Vendor_DisplayName_Key";
  
  /**
   * Plataforma
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Platform_DisplayName_Key = "SoftwarePatch_Platform_DisplayName_Key";
  
  /**
   * Vers\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Version_DisplayName_Key = "SoftwarePatch_Version_DisplayName_Key";
  
  /**
   * Co-exist\u00EAncia
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Coexist_DisplayName_Key = "SoftwarePatch_Coexist_DisplayName_Key";
  
  /**
   * Instru\u00E7\u00E3o de Impacto
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ImpactStatement_DisplayName_Key = "SoftwarePatch_ImpactStatement_DisplayName_Key";
  
  /**
   * ID do Registro do Problema
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key = "SoftwarePatch_ProblemRecordID_DisplayName_Key";
  
  /**
   * Subtipo de Provedor
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ProviderSubType_DisplayName_Key = "SoftwarePatch_ProviderSubType_DisplayName_Key";
  
  /**
   * Tipo de Provedor
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_ProviderType_DisplayName_Key = "SoftwarePatch_ProviderType_DisplayName_Key";
  
  /**
   * Reiniciar
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Restart_DisplayName_Key = "SoftwarePatch_Restart_DisplayName_Key";
  
  /**
   * Tamanho Total
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_TotalSize_DisplayName_Key = "SoftwarePatch_TotalSize_DisplayName_Key";
  
  /**
   * Transferido por Download
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Downloaded_DisplayName_Key = "SoftwarePatch_Downloaded_DisplayName_Key";
  
  /**
   * sim
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key = "SoftwarePatch_Downloaded_Yes_EnumName_Key";
  
  /**
   * no
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Downloaded_No_EnumName_Key = "SoftwarePatch_Downloaded_No_EnumName_Key";
  
  /**
   * n\u00E3o, download manual
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Downloaded_External_EnumName_Key = "SoftwarePatch_Downloaded_External_EnumName_Key";
  
  /**
   * Data da Aquisi\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_AcquiredDate_DisplayName_Key = "SoftwarePatch_AcquiredDate_DisplayName_Key";
  
  /**
   * Nomes de Arquivo
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Filenames_DisplayName_Key = "SoftwarePatch_Filenames_DisplayName_Key";
  
  /**
   * Substitu\u00EDdo
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Superseded_DisplayName_Key = "SoftwarePatch_Superseded_DisplayName_Key";
  
  /**
   * Tipo de Rein\u00EDcio
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_RestartType_DisplayName_Key = "SoftwarePatch_RestartType_DisplayName_Key";
  
  /**
   * Gravidade
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_DisplayName_Key = "SoftwarePatch_Severity_DisplayName_Key";
  
  /**
   * Status
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Status_DisplayName_Key = "SoftwarePatch_Status_DisplayName_Key";
  
  /**
   * ID da Atualiza\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateID_DisplayName_Key = "SoftwarePatch_UpdateID_DisplayName_Key";
  
  /**
   * Tipo de Atualiza\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_DisplayName_Key = "SoftwarePatch_UpdateType_DisplayName_Key";
    
  /**
   * Outro
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_Other_EnumName_Key = "SoftwarePatch_UpdateType_Other_EnumName_Key";
    
  /**
   * Desconhecido
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key = "SoftwarePatch_UpdateType_Unknown_EnumName_Key";
  
  /**
   * Fix Pack
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key = "SoftwarePatch_UpdateType_FixPack_EnumName_Key";
  
  /**
   * Pacote de Atualiza\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";
  
  /**
   * Fix Pack Cr\u00EDtico
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";
  
  /**
   * Fix Pack Delta
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";
  
  /**
   * Fix Pack Delta Cr\u00EDtico
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";
  
  /**
   * Desconhecido
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Unknown_EnumName_Key = "SoftwareModule_Category_Unknown_EnumName_Key";
  
  /**
   * Outro
   * <!-- no variables -->
   */
   public static final String SoftwareModule_Category_Other_EnumName_Key = "SoftwareModule_Category_Other_EnumName_Key";
   
   /**
    * Sistema Operacional
    * <!-- no variables -->
    */
  public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key = "SoftwareModule_Category_OperatingSystem_EnumName_Key";
  
  /**
   * Aplicativo
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Application_EnumName_Key = "SoftwareModule_Category_Application_EnumName_Key";
  
  /**
   * Middleware
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Middleware_EnumName_Key = "SoftwareModule_Category_Middleware_EnumName_Key";
  
  /**
   * Configura\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Configuration_EnumName_Key = "SoftwareModule_Category_Configuration_EnumName_Key";
  
  /**
   * Diagn\u00F3stico
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Diagnostic_EnumName_Key = "SoftwareModule_Category_Diagnostic_EnumName_Key";
  
  /**
   * Firmware
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Firmware_EnumName_Key = "SoftwareModule_Category_Firmware_EnumName_Key";
  
  /**
   * BIOS
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_BIOS_EnumName_Key = "SoftwareModule_Category_BIOS_EnumName_Key";
  
  /**
   * Driver
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Driver_EnumName_Key = "SoftwareModule_Category_Driver_EnumName_Key";
  
  /**
   * Instrumenta\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwareModule_Category_Instrumentation_EnumName_Key = "SoftwareModule_Category_Instrumentation_EnumName_Key";
  
  /**
   * Desconhecido
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Unknown_EnumName_Key = "SoftwarePatch_Category_Unknown_EnumName_Key";
  
  /**
   * Outro
   * <!-- no variables -->
   */
   public static final String SoftwarePatch_Category_Other_EnumName_Key = "SoftwarePatch_Category_Other_EnumName_Key";
   
   /**
    * Sistema Operacional
    * <!-- no variables -->
    */
  public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key = "SoftwarePatch_Category_OperatingSystem_EnumName_Key";
  
  /**
   * Aplicativo
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Application_EnumName_Key = "SoftwarePatch_Category_Application_EnumName_Key";
  
  /**
   * Middleware
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Middleware_EnumName_Key = "SoftwarePatch_Category_Middleware_EnumName_Key";
  
  /**
   * Configura\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Configuration_EnumName_Key = "SoftwarePatch_Category_Configuration_EnumName_Key";
  
  /**
   * Diagn\u00F3stico
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key = "SoftwarePatch_Category_Diagnostic_EnumName_Key";
  
  /**
   * Firmware
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Firmware_EnumName_Key = "SoftwarePatch_Category_Firmware_EnumName_Key";
  
  /**
   * BIOS
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_BIOS_EnumName_Key = "SoftwarePatch_Category_BIOS_EnumName_Key";
  
  /**
   * Driver
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Driver_EnumName_Key = "SoftwarePatch_Category_Driver_EnumName_Key";
  
  /**
   * Instrumenta\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Category_Instrumentation_EnumName_Key = "SoftwarePatch_Category_Instrumentation_EnumName_Key";
  
  /**
   * Cr\u00EDtica
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_Critical_EnumName_Key = "SoftwarePatch_Severity_Critical_EnumName_Key";
  
  /**
   * Alto
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_High_EnumName_Key = "SoftwarePatch_Severity_High_EnumName_Key";
  
  /**
   * M\u00E9dio
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_Medium_EnumName_Key = "SoftwarePatch_Severity_Medium_EnumName_Key";
  
  /**
   * Baixo
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_Low_EnumName_Key = "SoftwarePatch_Severity_Low_EnumName_Key";
  
  /**
   * N\u00E3o especificado
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key = "SoftwarePatch_Severity_Unspecified_EnumName_Key";
  
  /**
   * N\u00E3o Aprovado
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Status_NotApproved_EnumName_Key = "SoftwarePatch_Status_NotApproved_EnumName_Key";
  
  /**
   * Aprovado
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Status_Approved_EnumName_Key = "SoftwarePatch_Status_Approved_EnumName_Key";
  
  /**
   * Descontinuado
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_Status_Discontinued_EnumName_Key = "SoftwarePatch_Status_Discontinued_EnumName_Key";
  
  /**
   * Tipo de Atualiza\u00E7\u00E3o
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_FixType_DisplayName_Key = "SoftwarePatch_FixType_DisplayName_Key";
  
  /**
   * Individual
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_FixType_Individual_EnumName_Key = "SoftwarePatch_FixType_Individual_EnumName_Key";
  
  /**
   * Coleta
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_FixType_Collection_EnumName_Key = "SoftwarePatch_FixType_Collection_EnumName_Key";
  
  /**
   * Apenas Informa\u00E7\u00F5es
   * <!-- no variables -->
   */
  public static final String SoftwarePatch_FixType_InformationOnly_EnumName_Key = "SoftwarePatch_FixType_InformationOnly_EnumName_Key";
   
  /**
   * Descri\u00E7\u00E3o
   * <!-- no variables -->
   */
 public static final String SoftwarePatchCollection_Description_DisplayName_Key = "SoftwarePatchCollection_Description_DisplayName_Key";
 
 /**
  * Nome de Exibi\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key = "SoftwarePatchCollection_DisplayName_DisplayName_Key";
    
 /**
  * GUID
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Guid_DisplayName_Key = "SoftwarePatchCollection_Guid_DisplayName_Key";
  
 /**
  * ID
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Id_DisplayName_Key = "SoftwarePatchCollection_Id_DisplayName_Key";
  
 /**
  * C\u00F3digo do Idioma
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Locale_DisplayName_Key = "SoftwarePatchCollection_Locale_DisplayName_Key";
  
 /**
  * Nome
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Name_DisplayName_Key = "SoftwarePatchCollection_Name_DisplayName_Key";
 
 /**
  * OID
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_OID_DisplayName_Key = "SoftwarePatchCollection_OID_DisplayName_Key";
 
 /**
  * Tipo de Objeto
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key = "SoftwarePatchCollection_ObjectType_DisplayName_Key";
  
 /**
  * Tokens de Origem
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key = "SoftwarePatchCollection_SourceTokens_DisplayName_Key";
   
 /**
  * Data de Constru\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key = "SoftwarePatchCollection_BuildDate_DisplayName_Key";

 /**
  * N\u00FAmero da Constru\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key = "SoftwarePatchCollection_BuildNumber_DisplayName_Key";
  
 /**
  * Categoria
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Category_DisplayName_Key = "SoftwarePatchCollection_Category_DisplayName_Key";
 
 /**
  * Produto
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key = "SoftwarePatchCollection_ComponentName_DisplayName_Key";

 /**
  * Rascunho
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Draft_DisplayName_Key = "SoftwarePatchCollection_Draft_DisplayName_Key";

 /**
  * N\u00FAmero de Identifica\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key = "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";
 
 /**
  * Tipo de Pacote
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_PackageType_DisplayName_Key = "SoftwarePatchCollection_PackageType_DisplayName_Key";

 /**
  * Data do Release
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key = "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";
  
 /**
  * ID do Software
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key = "SoftwarePatchCollection_SoftwareID_DisplayName_Key";

 /**
  * Desinstal\u00E1vel
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key = "SoftwarePatchCollection_Uninstallable_DisplayName_Key";

 /**
  * Fornecedor
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Vendor_DisplayName_Key = "SoftwarePatchCollection_Vendor_DisplayName_Key";
  
 /**
  * Plataforma
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Platform_DisplayName_Key = "SoftwarePatchCollection_Platform_DisplayName_Key";
  
 /**
  * Vers\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Version_DisplayName_Key = "SoftwarePatchCollection_Version_DisplayName_Key";
  
 /**
  * Co-exist\u00EAncia
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Coexist_DisplayName_Key = "SoftwarePatchCollection_Coexist_DisplayName_Key";
  
 /**
  * Instru\u00E7\u00E3o de Impacto
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key = "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";
  
 /**
  * ID do Registro do Problema
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key = "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";
  
 /**
  * Subtipo de Provedor
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key = "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";
  
 /**
  * Tipo de Provedor
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key = "SoftwarePatchCollection_ProviderType_DisplayName_Key";
  
 /**
  * Reiniciar
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Restart_DisplayName_Key = "SoftwarePatchCollection_Restart_DisplayName_Key";
  
 /**
  * Tamanho Total
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key = "SoftwarePatchCollection_TotalSize_DisplayName_Key";
  
 /**
  * Transferido por Download
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key = "SoftwarePatchCollection_Downloaded_DisplayName_Key";
  
 /**
  * sim
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key = "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";
  
 /**
  * no
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key = "SoftwarePatchCollection_Downloaded_No_EnumName_Key";
  
 /**
  * n\u00E3o, download manual
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key = "SoftwarePatchCollection_Downloaded_External_EnumName_Key";
  
 /**
  * Data da Aquisi\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key = "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";
  
 /**
  * Nomes de Arquivo
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Filenames_DisplayName_Key = "SoftwarePatchCollection_Filenames_DisplayName_Key";
  
 /**
  * Substitu\u00EDdo
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Superseded_DisplayName_Key = "SoftwarePatchCollection_Superseded_DisplayName_Key";
  
 /**
  * Tipo de Rein\u00EDcio
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_RestartType_DisplayName_Key = "SoftwarePatchCollection_RestartType_DisplayName_Key";
  
 /**
  * Gravidade
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Severity_DisplayName_Key = "SoftwarePatchCollection_Severity_DisplayName_Key";
  
 /**
  * Status
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_Status_DisplayName_Key = "SoftwarePatchCollection_Status_DisplayName_Key";
  
 /**
  * ID da Atualiza\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key = "SoftwarePatchCollection_UpdateID_DisplayName_Key";
  
 /**
  * Tipo de Atualiza\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key = "SoftwarePatchCollection_UpdateType_DisplayName_Key";

 /**
  * Tipo de Atualiza\u00E7\u00E3o
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_FixType_DisplayName_Key = "SoftwarePatchCollection_FixType_DisplayName_Key";

 /**
  * Individual
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key = "SoftwarePatchCollection_FixType_Individual_EnumName_Key";
  
 /**
  * Coleta
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key = "SoftwarePatchCollection_FixType_Collection_EnumName_Key";
  
 /**
  * Apenas Informa\u00E7\u00F5es
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key = "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";

 /**
  * Tipo de Grupo
  * <!-- no variables -->
  */
public static final String SoftwarePatchCollection_GroupType_DisplayName_Key = "SoftwarePatchCollection_GroupType_DisplayName_Key";
   
 /**
  * Outro
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key = "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";
     
 /**
  * Desconhecido
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key = "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";
   
 /**
  * Fix Pack
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";
   
 /**
  * Pacote de Atualiza\u00E7\u00E3o
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";
   
 /**
  * Fix Pack Cr\u00EDtico
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";
   
 /**
  * Fix Pack Delta
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";
   
 /**
  * Fix Pack Delta Cr\u00EDtico
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key = "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";
   
 /**
  * Desconhecido
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key = "SoftwarePatchCollection_Category_Unknown_EnumName_Key";
   
 /**
  * Outro
  * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Category_Other_EnumName_Key = "SoftwarePatchCollection_Category_Other_EnumName_Key";
    
  /**
   * Sistema Operacional
   * <!-- no variables -->
   */
 public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key = "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";
   
 /**
  * Aplicativo
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Application_EnumName_Key = "SoftwarePatchCollection_Category_Application_EnumName_Key";
   
 /**
  * Middleware
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key = "SoftwarePatchCollection_Category_Middleware_EnumName_Key";
   
 /**
  * Configura\u00E7\u00E3o
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key = "SoftwarePatchCollection_Category_Configuration_EnumName_Key";
    
 /**
  * Diagn\u00F3stico
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key = "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";
    
 /**
  * Firmware
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key = "SoftwarePatchCollection_Category_Firmware_EnumName_Key";
   
 /**
  * BIOS
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key = "SoftwarePatchCollection_Category_BIOS_EnumName_Key";
    
 /**
  * Driver
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key = "SoftwarePatchCollection_Category_Driver_EnumName_Key";
   
 /**
  * Instrumenta\u00E7\u00E3o
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Category_Instrumentation_EnumName_Key = "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";
   
 /**
  * Cr\u00EDtica
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key = "SoftwarePatchCollection_Severity_Critical_EnumName_Key";
    
 /**
  * Alto
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Severity_High_EnumName_Key = "SoftwarePatchCollection_Severity_High_EnumName_Key";
   
 /**
  * M\u00E9dio
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key = "SoftwarePatchCollection_Severity_Medium_EnumName_Key";
    
 /**
  * Baixo
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key = "SoftwarePatchCollection_Severity_Low_EnumName_Key";
    
 /**
  * N\u00E3o especificado
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key = "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";
    
 /**
  * N\u00E3o Aprovado
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key = "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";
    
 /**
  * Aprovado
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key = "SoftwarePatchCollection_Status_Approved_EnumName_Key";
 
 /**
  * Descontinuado
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key = "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";
    
 /**
  * Outro
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key = "SoftwarePatchCollection_GroupType_Other_EnumName_Key";
    
 /**
  * Desconhecido
  * <!-- no variables -->
  */
 public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key = "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";
     
  /**
   * O tipo de pacote de atualiza\u00E7\u00E3o, conforme definido pelo padr\u00E3o do Descritor de Implementa\u00E7\u00E3o da Solu\u00E7\u00E3o. Exemplos: baseInstall, maintenance
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_PackageType_Description_Key = "SoftwarePatch_PackageType_Description_Key";
     
  /**
   * O efeito desta atualiza\u00E7\u00E3o quando instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_ImpactStatement_Description_Key = "SoftwarePatch_ImpactStatement_Description_Key";
   
  /**
   * A categoria de uma atualiza\u00E7\u00E3o \u00E9 o tipo de atualiza\u00E7\u00E3o, conforme definido pelo fornecedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Category_Description_Key = "SoftwarePatch_Category_Description_Key";
  
  /**
   * Nome descritivo da atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Name_Description_Key = "SoftwarePatch_Name_Description_Key";
  
  /**
   * Nome para exibi\u00E7\u00E3o da atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_DisplayName_Description_Key = "SoftwarePatch_DisplayName_Description_Key";
  
  /**
   * Um identificador exclusivo para todas as atualiza\u00E7\u00F5es do mesmo tipo de provedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_UpdateID_Description_Key = "SoftwarePatch_UpdateID_Description_Key";
   
  /**
   * A descri\u00E7\u00E3o opcional para a atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Description_Description_Key = "SoftwarePatch_Description_Description_Key";
  
  /**
   * Vers\u00E3o da atualiza\u00E7\u00E3o. A vers\u00E3o n\u00E3o \u00E9 aplic\u00E1vel a corre\u00E7\u00F5es ou corre\u00E7\u00F5es tempor\u00E1rias.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Version_Description_Key = "SoftwarePatch_Version_Description_Key";
   
  /**
   * A gravidade de uma atualiza\u00E7\u00E3o ajuda a determinar a import\u00E2ncia de uma atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Severity_Description_Key = "SoftwarePatch_Severity_Description_Key";
  
  // The component that this update should be applied to
  public static final String SoftwarePatch_ComponentName_Description_Key = "SoftwarePatch_ComponentName_Description_Key";
   
  /**
   * A organiza\u00E7\u00E3o que criou a atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Vendor_Description_Key = "SoftwarePatch_Vendor_Description_Key";
  
  /**
   * A plataforma de hardware \u00E0 qual a atualiza\u00E7\u00E3o se aplica.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Platform_Description_Key = "SoftwarePatch_Platform_Description_Key";
   
  /**
   * O tipo de rein\u00EDcio que seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Restart_Description_Key = "SoftwarePatch_Restart_Description_Key";
   
  /**
   * A data do build da atualiza\u00E7\u00E3o, conforme informado no descritor da atualiza\u00E7\u00E3o (SDD).
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_BuildDate_Description_Key = "SoftwarePatch_BuildDate_Description_Key";
  
  /**
   * Tamanho total em bytes de todos os campos que pertencem a esta atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_TotalSize_Description_Key = "SoftwarePatch_TotalSize_Description_Key";
   
  /**
   * Se todos os arquivos instal\u00E1veis para a atualiza\u00E7\u00E3o foram transferidos por download.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Downloaded_Description_Key = "SoftwarePatch_Downloaded_Description_Key";
  
  /**
   * A data em que a atualiza\u00E7\u00E3o foi transferida por download.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_AcquiredDate_Description_Key = "SoftwarePatch_AcquiredDate_Description_Key";
  
  /**
   * Os nomes dos arquivos que pertencem \u00E0 atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Filenames_Description_Key = "SoftwarePatch_Filenames_Description_Key";
   
  /**
   * Se esta atualiza\u00E7\u00E3o foi substitu\u00EDda por outra.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Superseded_Description_Key = "SoftwarePatch_Superseded_Description_Key";
   
  /**
   * A Subcategoria \u00E9 uma classifica\u00E7\u00E3o adicional opcional de atualiza\u00E7\u00F5es para uma determinada categoria que pode ser definida pelo fornecedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_SubCategory_Description_Key = "SoftwarePatch_SubCategory_Description_Key";
   
  /**
   * O n\u00FAmero do build de uma atualiza\u00E7\u00E3o, conforme informado no descritor da atualiza\u00E7\u00E3o (SDD).
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_BuildNumber_Description_Key = "SoftwarePatch_BuildNumber_Description_Key";
  
  /**
   * Se esta atualiza\u00E7\u00E3o pode ser desinstalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_Uninstallable_Description_Key = "SoftwarePatch_Uninstallable_Description_Key";
  
  /**
   * O identificador do produto de software que se aplica \u00E0 atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_SoftwareID_Description_Key = "SoftwarePatch_SoftwareID_Description_Key";
  
  /**
   * Qual tipo de rein\u00EDcio seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_RestartType_Description_Key = "SoftwarePatch_RestartType_Description_Key";
  
  /**
   * Se esta corre\u00E7\u00E3o \u00E9 uma atualiza\u00E7\u00E3o individual, um conjunto de atualiza\u00E7\u00F5es ou uma atualiza\u00E7\u00E3o apenas informativa.
   * <!-- no variables -->
  */
  public static final String SoftwarePatch_FixType_Description_Key = "SoftwarePatch_FixType_Description_Key";
  
  /**
   * O tipo de pacote de atualiza\u00E7\u00E3o, conforme definido pelo padr\u00E3o do Descritor de Implementa\u00E7\u00E3o da Solu\u00E7\u00E3o. Exemplos: baseInstall, maintenance
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_PackageType_Description_Key = "SoftwarePatchCollection_PackageType_Description_Key";
     
  /**
   * O efeito desta atualiza\u00E7\u00E3o quando instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_ImpactStatement_Description_Key = "SoftwarePatchCollection_ImpactStatement_Description_Key";
   
  /**
   * A categoria de uma atualiza\u00E7\u00E3o \u00E9 o tipo de atualiza\u00E7\u00E3o, conforme definido pelo fornecedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Category_Description_Key = "SoftwarePatchCollection_Category_Description_Key";
  
  /**
   * Nome descritivo da atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Name_Description_Key = "SoftwarePatchCollection_Name_Description_Key";
  
  /**
   * Nome para exibi\u00E7\u00E3o da atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_DisplayName_Description_Key = "SoftwarePatchCollection_DisplayName_Description_Key";
  
  /**
   * Um identificador exclusivo para todas as atualiza\u00E7\u00F5es do mesmo tipo de provedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_UpdateID_Description_Key = "SoftwarePatchCollection_UpdateID_Description_Key";
   
  /**
   * A descri\u00E7\u00E3o opcional para a atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Description_Description_Key = "SoftwarePatchCollection_Description_Description_Key";
  
  /**
   * Vers\u00E3o da atualiza\u00E7\u00E3o. A vers\u00E3o n\u00E3o \u00E9 aplic\u00E1vel a corre\u00E7\u00F5es ou corre\u00E7\u00F5es tempor\u00E1rias.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Version_Description_Key = "SoftwarePatchCollection_Version_Description_Key";
   
  /**
   * A gravidade de uma atualiza\u00E7\u00E3o ajuda a determinar a import\u00E2ncia de uma atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Severity_Description_Key = "SoftwarePatchCollection_Severity_Description_Key";
  
  // The component that this update should be applied to
  public static final String SoftwarePatchCollection_ComponentName_Description_Key = "SoftwarePatchCollection_ComponentName_Description_Key";
   
  /**
   * A organiza\u00E7\u00E3o que criou a atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Vendor_Description_Key = "SoftwarePatchCollection_Vendor_Description_Key";
  
  /**
   * A plataforma de hardware \u00E0 qual a atualiza\u00E7\u00E3o se aplica.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Platform_Description_Key = "SoftwarePatchCollection_Platform_Description_Key";
   
  /**
   * O tipo de rein\u00EDcio que seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Restart_Description_Key = "SoftwarePatchCollection_Restart_Description_Key";
   
  /**
   * A data do build da atualiza\u00E7\u00E3o, conforme informado no descritor da atualiza\u00E7\u00E3o (SDD).
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_BuildDate_Description_Key = "SoftwarePatchCollection_BuildDate_Description_Key";
  
  /**
   * Tamanho total em bytes de todos os campos que pertencem a esta atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_TotalSize_Description_Key = "SoftwarePatchCollection_TotalSize_Description_Key";
   
  /**
   * Se todos os arquivos instal\u00E1veis para a atualiza\u00E7\u00E3o foram transferidos por download.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Downloaded_Description_Key = "SoftwarePatchCollection_Downloaded_Description_Key";
  
  /**
   * A data em que a atualiza\u00E7\u00E3o foi transferida por download.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_AcquiredDate_Description_Key = "SoftwarePatchCollection_AcquiredDate_Description_Key";
  
  /**
   * Os nomes dos arquivos que pertencem \u00E0 atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Filenames_Description_Key = "SoftwarePatchCollection_Filenames_Description_Key";
   
  /**
   * Se esta atualiza\u00E7\u00E3o foi substitu\u00EDda por outra.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Superseded_Description_Key = "SoftwarePatchCollection_Superseded_Description_Key";
   
  /**
   * A Subcategoria \u00E9 uma classifica\u00E7\u00E3o adicional opcional de atualiza\u00E7\u00F5es para uma determinada categoria que pode ser definida pelo fornecedor.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_SubCategory_Description_Key = "SoftwarePatchCollection_SubCategory_Description_Key";
   
  /**
   * O n\u00FAmero do build de uma atualiza\u00E7\u00E3o, conforme informado no descritor da atualiza\u00E7\u00E3o (SDD).
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_BuildNumber_Description_Key = "SoftwarePatchCollection_BuildNumber_Description_Key";
  
  /**
   * Se esta atualiza\u00E7\u00E3o pode ser desinstalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_Uninstallable_Description_Key = "SoftwarePatchCollection_Uninstallable_Description_Key";
  
  /**
   * O identificador do produto de software que se aplica \u00E0 atualiza\u00E7\u00E3o.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_SoftwareID_Description_Key = "SoftwarePatchCollection_SoftwareID_Description_Key";
  
  /**
   * Qual tipo de rein\u00EDcio seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_RestartType_Description_Key = "SoftwarePatchCollection_RestartType_Description_Key";
  
  /**
   * Se esta corre\u00E7\u00E3o \u00E9 uma atualiza\u00E7\u00E3o individual, um conjunto de atualiza\u00E7\u00F5es ou uma atualiza\u00E7\u00E3o apenas informativa.
   * <!-- no variables -->
  */
  public static final String SoftwarePatchCollection_FixType_Description_Key = "SoftwarePatchCollection_FixType_Description_Key";
  
  /**
   * Reinicie imediatamente depois que a atualiza\u00E7\u00E3o for instalada
   * <!-- no variables -->
  */
  public static final String LABEL_RESTART_TYPE_IMMEDIATE = "LABEL_RESTART_TYPE_IMMEDIATE";
  
  /**
   * Reinicie depois que todas as atualiza\u00E7\u00F5es forem instaladas
   * <!-- no variables -->
   */
  public static final String LABEL_RESTART_TYPE_DEFERRED = "LABEL_RESTART_TYPE_DEFERRED";
  
  /**
   * Ocorre o rein\u00EDcio
   * <!-- no variables -->
   */
  public static final String LABEL_RESTART_TYPE_OCCURS = "LABEL_RESTART_TYPE_OCCURS";
  
  /**
   * Logoff necess\u00E1rio
   * <!-- no variables -->
   */
  public static final String LABEL_RESTART_TYPE_LOGOFF = "LABEL_RESTART_TYPE_LOGOFF";
  
  /**
   * Consulte o leia-me
   * <!-- no variables -->
   */
  public static final String LABEL_RESTART_TYPE_UNKNOWN = "LABEL_RESTART_TYPE_UNKNOWN";
  
  /**
   * Nenhum
   * <!-- no variables -->
   */
  public static final String LABEL_RESTART_TYPE_NONE = "LABEL_RESTART_TYPE_NONE";
  
  /**
   * ATKUPD560I The ''Update Compliance'' task started because the ''Import Updates'' task completed.
   * <!-- no variables -->
   */
  public static final String CMP_REASON_IMPORT_COMPLETE = "CMP_REASON_IMPORT_COMPLETE";
  
  /**
   * ATKUPD561I The ''Update Compliance'' task started because the ''Update Check'' task completed.
   * <!-- no variables -->
   */  
  public static final String CMP_REASON_ACQUISITION_COMPLETE = "CMP_REASON_ACQUISITION_COMPLETE";
  
  /**
   * ATKUPD562I The ''Update Compliance'' task started because discovery completed.
   * <!-- no variables -->
   */  
  public static final String CMP_REASON_DISCOVERY_COMPLETE = "CMP_REASON_DISCOVERY_COMPLETE";
  
  /**
   * ATKUPD563I The ''Update Compliance'' task started because inventory discovery completed.
   * <!-- no variables -->
   */ 
  public static final String CMP_REASON_EXTDISC_COMPLETE = "CMP_REASON_EXTDISC_COMPLETE";
  
  /**
   * ATKUPD564I The ''Update Compliance'' task started because compliance policies were changed for update group ''{0}''.
   */ 
  public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED = "CMP_REASON_UPGROUP_CHECKS_CHANGED";
  
  /**
   * ATKUPD565I The ''Update Compliance'' task started because compliance policies were changed for system ''{0}''.
   */ 
  public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED = "CMP_REASON_SYSTEM_CHECKS_CHANGED";
  
  /**
   * ATKUPD566I The ''Update Compliance'' task started because compliance policies were changed for system group ''{0}''.
   */ 
  public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED = "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
  
  /**
   * ATKUPD567I The ''Update Compliance'' task started because membership was changed for system group ''{0}''.
   */ 
  public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
        
  /**
   * ATKUPD568I The ''Update Compliance'' task started because membership was changed for update group ''{0}''.
   */ 
  public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED = "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
  
  /**
   * ATKUPD569I The ''Update Compliance'' task started because system group ''{0}'' was created.
   */
  public static final String CMP_REASON_SYSGROUP_CREATED = "CMP_REASON_SYSGROUP_CREATED";
  
  /**
   * ATKUPD570I The ''Update Compliance'' task started because update group ''{0}'' was created.
   */
  public static final String CMP_REASON_UPGROUP_CREATED = "CMP_REASON_UPGROUP_CREATED";
  
  /**
   * ATKUPD571I The ''Update Compliance'' task started because one or more updates were deleted.
   * <!-- no variables -->
   */
  public static final String CMP_REASON_UPDATE_DELETED = "CMP_REASON_UPDATE_DELETED";
    
  /**
   * ATKUPD576I The ''Update Compliance'' task started because command ''{0}'' was issued.
   */
  public static final String CMP_REASON_CMD_RUNCOMP = "CMP_REASON_CMD_RUNCOMP";
  
  /**
   * Unable to communicate with the agent on system ''{0}''.
   */
  public static final String UNABLE_TO_GET_WS_ON_ENDPOINT = "UNABLE_TO_GET_WS_ON_ENDPOINT";    
    
  /**
   * An error occurred while attempting to connect to the system ''{0}'' using the Remote Session Service.  
   * Verify connectivity to the system and try the operation again.
   */
  public static final String ID_MESSAGE_CONNECT_ERROR = "ID_MESSAGE_CONNECT_ERROR";
  
  /**
   * A communication error occurred while accessing system ''{0}''. This communication issue was detected by 
   * the Remote Execution and Access(RXA) component. If you are using Windows Server 2008 and later and your 
   * account is not a domain user account, the most likely cause for this error is that User Account Control 
   * (UAC) on the target operating system is enabled. You must disable UAC to ensure remote access works 
   * correctly. Disable UAC, verify connectivity to the system and try the operation again. For security 
   * reasons, consider re-enabling UAC after it no longer interferes. Examine the log file for any 
   * error messages that might provide further details.
   */
  public static final String ID_MESSAGE_COMMUNICATION_ERROR = "ID_MESSAGE_COMMUNICATION_ERROR";
  
  /**
   * Reboot endpoint manually
   * <!-- no variables -->
   */
  public static final String RESTART_ENDPOINT_STATUS_NAME = "RESTART_ENDPOINT_STATUS_NAME";
  
  /**
   * Updates have been applied to this system. The system must be restarted manually for those updates to take effect. Please note that this message will not be removed automatically. If you have already restarted the system, you can delete this message.
   * <!-- no variables -->
   */
  public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION = "RESTART_ENDPOINT_STATUS_DESCRIPTION";
  
  /**
   * Updates
   * <!-- no variables -->
   */
  public static final String RESTART_ENDPOINT_STATUS_CATEGORY = "RESTART_ENDPOINT_STATUS_CATEGORY";
    
  /**
   * ATKUPD981I The installation of update ''{0}'' is starting.
   */  
  public static final String INSTALL_HANDLER_STARTED = "INSTALL_HANDLER_STARTED";
  
  /**
   * ATKUPD982I The installation of update ''{0}'' is {1}% complete.
   */
  public static final String INSTALL_HANDLER_IN_PROGRESS = "INSTALL_HANDLER_IN_PROGRESS";  
  
  /**
   * ATKUPD983I The installation of update ''{0}'' is complete.
   */
  public static final String INSTALL_HANDLER_COMPLETE = "INSTALL_HANDLER_COMPLETE";  

  /**
   * Supplies the key-value table that java.util.ListResourceBundle requires; the base class reads
   * it when building its lookup map, so edits belong in CONTENTS, not here. Each row's first
   * element must be a String key and the second the value; the inherited getString casts the value
   * to String, so a non-String value would make getString fail with ClassCastException for that
   * key even though getObject would return it.
   */
  @Override
  public Object[][] getContents() {
      // Returns the class-wide static array itself, built once during class initialization, so
      // every instance and every call see the same rows and no table is rebuilt per call.
      return CONTENTS;
  }
                         
 /**
  * Each inner array is one {key, value} row; keys are the constants above, and since those are
  * compile-time constant strings the compiler inlines their values into the rows, so declaring
  * this field after them and after getContents raises no ordering issue. Values use Unicode
  * escapes for accented letters, decoded by the compiler, and escaped double quotes around
  * arguments. Placeholders follow java.text.MessageFormat syntax; if a value is formatted that
  * way, a literal apostrophe added to it must be doubled. A key missing here is looked up in the
  * parent bundle, and getString throws MissingResourceException if none has it.
  */
 private static final Object[][] CONTENTS = {        
        {UpdateServiceResources_pt_BR.ID_MESSAGE_201,
            "ATKUPD201E Um erro interno ocorreu. O servi\u00e7o \"{0}\" n\u00e3o pode ser localizado para a conclus\u00e3o da opera\u00e7\u00e3o. Garanta que o pacote configur\u00e1vel que exporta o servi\u00e7o est\u00e1 ativo e tente a opera\u00e7\u00e3o novamente."
        },    
        {UpdateServiceResources_pt_BR.ID_MESSAGE_202,
            "ATKUPD202E Foi encontrado um erro ao ler os valores armazenados do "+
            "armazenamento persistente. Este erro pode indicar um problema ao acessar arquivos no "+
            "diret\u00F3rio-raiz/de dados, em que root \u00E9 o diret\u00F3rio no qual o servidor de "+
            "gerenciamento est\u00E1 instalado. Verifique se o diret\u00F3rio est\u00E1 acess\u00EDvel e "+
            "tente a opera\u00E7\u00E3o novamente."
        },                
        {UpdateServiceResources_pt_BR.ID_MESSAGE_203,
            "ATKUPD203E Foi encontrado um erro ao armazenar informa\u00E7\u00F5es no armazenamento persistente. "+
            "Este erro pode indicar um problema ao acessar arquivos no diret\u00F3rio-raiz/de dados, em que "+
            "root \u00E9 o diret\u00F3rio no qual o servidor de gerenciamento est\u00E1 instalado. "+
            "Verifique se o diret\u00F3rio est\u00E1 acess\u00EDvel e tente a opera\u00E7\u00E3o novamente."
        },                  
        {UpdateServiceResources_pt_BR.ERROR_GET_RESOURCE,
            "ATKUPD204E Ocorreu um erro ao tentar recuperar o recurso com o GUID \"{0}\" "+
            "do banco de dados. Verifique se o recurso existe e tente a opera\u00E7\u00E3o novamente."
        },
        {UpdateServiceResources_pt_BR.EXC_RESOURCE_CACHING, 
            "ATKUPD206E Ocorreu um erro ao tentar recuperar os recursos do banco de dados. "+
            "Se o problema persistir, verifique o log de erros para obter mais detalhes."
        },
        {UpdateServiceResources_pt_BR.ERROR_MULTIPLE_RESOURCES_FOUND,
            "ATKUPD208E Mais de um recurso foi encontrado, quando apenas um era esperado. Isso poderia indicar um problema tempor\u00e1rio com o banco de dados. Tente a opera\u00e7\u00e3o novamente."
        },    
        {UpdateServiceResources_pt_BR.ERROR_GET_PLUGIN_PATH, 
            "ATKUPD209E N\u00e3o \u00e9 poss\u00edvel determinar o caminho para o plug-in: \"{0}\". Assegure-se de que o plug-in esteja resolvido e ativo. Se o problema persistir, verifique o log de erros para obter mais detalhes."
        },       
        {UpdateServiceResources_pt_BR.ERROR_GET_ME, 
            "ATKUPD210E Ocorreu um erro ao obter o recurso gerenciado com o "+
            "GUID \"{0}\". Isso poderia indicar um problema tempor\u00E1rio com o banco de "+
            "dados. Tente a opera\u00E7\u00E3o novamente."
        },                  
        {UpdateServiceResources_pt_BR.ERROR_GET_ME_PROPERTIES, 
            "ATKUPD211E N\u00e3o \u00e9 poss\u00edvel recuperar a propriedade \"{0}\" do banco de dados para o sistema \"{1}\". Inicie manualmente uma tarefa \"Descoberta do Sistema\" para o sistema e, em seguida, tente a opera\u00e7\u00e3o novamente. Se o problema persistir, remova os recursos de \"Sistema operacional\" e \"Servidor\" para o sistema; em seguida, inicie manualmente uma tarefa de \"Descoberta do Sistema\" para o sistema."
        }, 
        {UpdateServiceResources_pt_BR.ERROR_CREATE_PROXYSERVER_AUTHREGISTRY,
            "ATKUPD212E Ocorreu um erro ao criar o registro de autentica\u00E7\u00E3o usado para armazenar "+
            "a credencial do servidor proxy. Procure acima por erros pr\u00E9vios relatados, corrija cada "+
            "erro e, em seguida, tente a opera\u00E7\u00E3o novamente."
        },    
        {UpdateServiceResources_pt_BR.ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL,
            "ATKUPD214E N\u00e3o \u00e9 poss\u00edvel recuperar a credencial do servidor proxy armazenada. Tente salvar as credenciais do servidor proxy para corrigir o problema."
        },                      
        {UpdateServiceResources_pt_BR.ERROR_REMOVE_PROXYSERVER_IDENTITY,
            "ATKUPD215E N\u00e3o \u00e9 poss\u00edvel remover a credencial do servidor proxy existente. Procure acima por erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.ERROR_STORE_PROXYSERVER_CREDENTIAL,
            "ATKUPD216E Ocorreu um erro ao armazenar a credencial do servidor proxy. Procure "+
            "acima por erros pr\u00E9vios relatados, corrija cada erro e, em seguida, tente "+
            "a opera\u00E7\u00E3o novamente."
        },
        {UpdateServiceResources_pt_BR.ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER,
            "ATKUPD217E Encontrados v\u00e1rios objetos de Identidade para o propriet\u00e1rio do usu\u00e1rio. Propriet\u00e1rio do Usu\u00e1rio: \"{0}\". Se o problema persistir, verifique o log de erros para obter mais detalhes."
        }, 
        {UpdateServiceResources_pt_BR.CTS_EXCEPTION_OCCURRED,
            "ATKUPD218E Ocorreu um erro ao trabalhar com as informa\u00e7\u00f5es de credenciais. Se o problema persistir, verifique o log de erros para obter mais detalhes. Detalhes do erro: {0}"
        },                                                                                 
        {UpdateServiceResources_pt_BR.MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS,
            "ATKUPD219E A atualiza\u00e7\u00e3o do membro \"{0}\" tem um Tipo de Provedor de \"{1}\" que n\u00e3o corresponde ao Tipo de Provedor \"{2}\" da coleta de atualiza\u00e7\u00e3o \"{3}\". O Tipo de Provedor de uma atualiza\u00e7\u00e3o de membro deve corresponder ao Tipo de Provedor da coleta existente nele. Assegure-se de que a atualiza\u00e7\u00e3o do membro ou a coleta de atualiza\u00e7\u00e3o tenham o mesmo tipo."
        },  
        {UpdateServiceResources_pt_BR.ERROR_LOADING_LOCATION,
            "ATKUPD220E Ocorreu um erro ao recuperar os locais de atualiza\u00e7\u00e3o do disco. Certifique-se de que os discos do servidor de gerenciamento estejam acess\u00edveis e tente a opera\u00e7\u00e3o novamente. Se o problema persistir, verifique o log de erros para obter mais informa\u00e7\u00f5es sobre o erro."
        },  
        {UpdateServiceResources_pt_BR.ERROR_STORING_LOCATION,
            "ATKUPD221E Ocorreu um erro ao armazenar os locais de atualiza\u00e7\u00e3o do disco. A opera\u00e7\u00e3o n\u00e3o p\u00f4de ser conclu\u00edda. Certifique-se de que os discos do servidor de gerenciamento estejam acess\u00edveis e tente a opera\u00e7\u00e3o novamente. Se o problema persistir, verifique o log de erros para obter mais informa\u00e7\u00f5es sobre o erro."
        },
        {UpdateServiceResources_pt_BR.UNABLE_TO_REMOVE_DIRECTORY,
            "ATKUPD222W N\u00E3o \u00E9 poss\u00EDvel excluir o diret\u00F3rio \"{0}\". "+
            "Reinicie {1} e exclua manualmente o diret\u00F3rio."
        },       
        {UpdateServiceResources_pt_BR.ERROR_LOADING_DISKSPACE,
            "ATKUPD223E Ocorreu um erro ao determinar o espa\u00e7o em disco alocado para atualiza\u00e7\u00f5es. Certifique-se de que os discos do servidor de gerenciamento est\u00e3o acess\u00edveis, revise os arquivos de log de erro e tente a opera\u00e7\u00e3o novamente."
        },  
        {UpdateServiceResources_pt_BR.ERROR_STORING_DISKSPACE,
            "ATKUPD224E Ocorreu um erro ao armazenar o espa\u00e7o em disco alocado para atualiza\u00e7\u00f5es. Certifique-se de que os discos do servidor de gerenciamento est\u00e3o acess\u00edveis, revise os arquivos de log de erro e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.TASK_INTERNALERROR,
            "ATKUPD225E Ocorreu um erro ao executar a tarefa. Tente a tarefa novamente. Se o problema persistir, verifique o log de erros para obter mais detalhes. Detalhes do erro: {0}"
        },
        {UpdateServiceResources_pt_BR.ERROR_GET_SOFTWAREPATCH,
           "ATKUPD226E Ocorreu um erro ao tentar recuperar a atualiza\u00e7\u00e3o \"{0}\" co o tipo de provedor \"{1}\" a partir do banco de dados. Assegure-se de que a atualiza\u00e7\u00e3o exista. Se o problema persistir, verifique o log de erros para obter mais detalhes."
        },
        {UpdateServiceResources_pt_BR.REQUISITE_UPDATE_GENERATION_FAILED,
           "ATKUPD227E Falha no pedido de instala\u00e7\u00e3o da atualiza\u00e7\u00e3o para o sistema \"{0}\". Isso pode indicar que um conjunto incompleto de atualiza\u00e7\u00f5es foi destinado a essa tarefa. Assegure-se de que o conjunto de atualiza\u00e7\u00f5es esteja completo e tente a tarefa novamente. Se o problema persistir, verifique o log de erros para obter mais detalhes."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_SRCDIRNOTEXIST,
                 "ATKUPD228E O diret\u00f3rio de origem \"{0}\" n\u00e3o existe. Garanta que o diret\u00f3rio existe e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_TGTDIREXISTS,
                 "ATKUPD229E O diret\u00f3rio de destino \"{0}\" j\u00e1 existe. Use a op\u00e7\u00e3o de sobreposi\u00e7\u00e3o ou exclua o diret\u00f3rio e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_SRCFILENOTEXIST,
                 "ATKUPD230E O arquivo de origem \"{0}\" n\u00e3o existe. Certifique-se de que sua entrada esteja correta. Tente determinar se o arquivo de origem foi exclu\u00eddo e n\u00e3o pode ser acessado."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_TGTFILEEXISTS,
                 "ATKUPD231E O arquivo de destino \"{0}\" j\u00e1 existe. Use a op\u00e7\u00e3o de sobreposi\u00e7\u00e3o ou exclua o arquivo e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_IOEXCEPTION,
                 "ATKUPD232E Ocorreu um erro inesperado de E/S do arquivo. Corrija a condi\u00e7\u00e3o subjacente que causou o problema e tente a opera\u00e7\u00e3o novamente. Erro: {0}"
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_FILENOTFOUND,
                 "ATKUPD233E O arquivo no local \"{0}\" n\u00e3o foi encontrado. Assegure-se de que o arquivo exista e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.FILE_ERROR_UNSUPPORTEDENCODING,
                 "ATKUPD234E Ocorreu uma exce\u00e7\u00e3o de codifica\u00e7\u00e3o n\u00e3o suportada para o arquivo \"{0}\". Assegure-se de especificar uma codifica\u00e7\u00e3o suportada para o arquivo e tente a opera\u00e7\u00e3o novamente. Erro: {1}"
        },
        {UpdateServiceResources_pt_BR.ERROR_CRITERIA_VALUE_CTR,
           "ATKUPD235E A consulta \u00e9 nula ou o valor de crit\u00e9rios est\u00e1 vazio. Especifique uma consulta ao construir valores de crit\u00e9rios."
         },
        {UpdateServiceResources_pt_BR.ID_ERROR_436,
           "ATKUPD236E Ocorreu um erro ao armazenar informa\u00e7\u00f5es sobre o grupo de atualiza\u00e7\u00e3o no disco. Este erro pode indicar um problema ao acessar arquivos no diret\u00f3rio-raiz/de dados, em que root \u00e9 o diret\u00f3rio no qual o servidor de gerenciamento est\u00e1 instalado. Verifique se o diret\u00f3rio est\u00e1 acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
                },
        {UpdateServiceResources_pt_BR.ID_ERROR_437,
            "ATKUPD237E Ocorreu um erro ao ler as informa\u00e7\u00f5es do grupo de atualiza\u00e7\u00e3o do disco. Este erro pode indicar um problema ao acessar arquivos no diret\u00f3rio-raiz/de dados, em que root \u00e9 o diret\u00f3rio no qual o servidor de gerenciamento est\u00e1 instalado. Verifique se o diret\u00f3rio est\u00e1 acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
                },
        {UpdateServiceResources_pt_BR.ID_ERROR_438,
           "ATKUPD238E Ocorreu um erro ao excluir as informa\u00e7\u00f5es do grupo de atualiza\u00e7\u00e3o do disco. Este erro pode indicar um problema ao acessar arquivos no diret\u00f3rio-raiz/de dados, em que root \u00e9 o diret\u00f3rio no qual o servidor de gerenciamento est\u00e1 instalado. Verifique se o diret\u00f3rio est\u00e1 acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
                 },
        {UpdateServiceResources_pt_BR.ID_ERROR_439,
          "ATKUPD239E O arquivo {0} j\u00e1 existe no sistema. Verifique se um erro anterior possa ter ocorrido ao limpar adequadamente. Exclua todos os arquivos residuais manualmente e tente a opera\u00e7\u00e3o novamente."
                 },
        {UpdateServiceResources_pt_BR.ID_ERROR_440,
           "ATKUPD240E A atualiza\u00e7\u00e3o \"{0}\" j\u00e1 existe. Use a op\u00e7\u00e3o de sobreposi\u00e7\u00e3o para substituir a atualiza\u00e7\u00e3o."
                 },
        {UpdateServiceResources_pt_BR.ID_ERROR_441,
            "ATKUPD241E Um recurso que representa a m\u00e1quina local n\u00e3o p\u00f4de ser localizado no banco de dados. Assegure-se de que a m\u00e1quina local foi descoberta e tornada acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
                 },
        {UpdateServiceResources_pt_BR.ID_ERROR_442,
           "ATKUPD242E O arquivo especificado \"{0}\" n\u00e3o est\u00e1 associado \u00e0 atualiza\u00e7\u00e3o especificada \"{1}\". Garanta que o ID da atualiza\u00e7\u00e3o especificado e o nome do arquivo est\u00e3o corretos."
                 },
        {UpdateServiceResources_pt_BR.ERROR_ROOT_GROUP_NA,
           "ATKUPD243E O grupo-root n\u00e3o pode ser localizado. Um erro anterior pode ter causado este erro. Se o problema persistir, verifique o log de erros para obter mais detalhes."
                 },
        {UpdateServiceResources_pt_BR.UNEXPECTED_CLASS_TYPE,
           "ATKUPD245W Foi encontrado um tipo de classe inesperado. Tipo de classe esperado: \"{0}\"."
                 },
        {UpdateServiceResources_pt_BR.UNEXPECTED_ERROR,
           "ATKUPD246E Ocorreu um erro. Se o problema persistir, verifique o log de erros para obter mais detalhes."
                 },
        {UpdateServiceResources_pt_BR.FILE_ERROR_NO_SPACE,
            "ATKUPD247E Ocorreu um erro ao gravar no arquivo \"{0}\" no sistema \"{1}\". N\u00e3o h\u00e1 espa\u00e7o suficiente no sistema de arquivos de destino. Garanta que o sistema de arquivos de destino tem espa\u00e7o suficiente e tente a opera\u00e7\u00e3o novamente."
                 },
        {UpdateServiceResources_pt_BR.MESSAGE_NO_INSTALLABLES_ERROR,
            "ATKUPD248E Foi feita uma tentativa de incluir um novo arquivo na atualiza\u00e7\u00e3o \"{0}\". No entanto, a atualiza\u00e7\u00e3o n\u00e3o cont\u00e9m um SoftwareInstallable. Se a atualiza\u00e7\u00e3o n\u00e3o tiver um recurso SoftwareInstallable relacionado, ela pode ser uma atualiza\u00e7\u00e3o somente de informa\u00e7\u00f5es, caso em que essa opera\u00e7\u00e3o n\u00e3o \u00e9 suportada. Se a atualiza\u00e7\u00e3o estiver corrompida, execute o comando \"smcli cleanupd -m -F -v {1}\", adquira a atualiza\u00e7\u00e3o novamente e tente a opera\u00e7\u00e3o novamente."
                 },
        {UpdateServiceResources_pt_BR.MESSAGE_RCS_ERROR,
            "ATKUPD249E Foi feita uma tentativa de incluir um novo arquivo para atualizar o \"{0}\", entretanto, ocorreu um erro inesperado durante o trabalho com o banco de dados. Se a atualiza\u00e7\u00e3o estiver corrompida, execute o comando \"smcli cleanupd -m -F -v {1}\", adquira a atualiza\u00e7\u00e3o novamente e tente a opera\u00e7\u00e3o novamente."
                 },
        {
            UpdateServiceResources_pt_BR.FILE_ERROR_IOEXCEPTION_DETAILED,
            "ATKUPD250E Ocorreu um erro de E/S ao trabalhar com o arquivo \"{0}\". Corrija a condi\u00e7\u00e3o subjacente que causou o problema e tente a opera\u00e7\u00e3o novamente. Erro: {1}"
        },
        {
         UpdateServiceResources_pt_BR.FILECREATE_ERROR,
            "ATKUPD254E N\u00e3o \u00e9 poss\u00edvel criar o arquivo \"{0}\". Esta mensagem pode indicar um problema ao acessar o sistema de arquivo no servidor de gerenciamento. Certifique-se de que o diret\u00f3rio de instala\u00e7\u00e3o do servidor de gerenciamento esteja acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.FAILED_TO_CREATE_DIR,
            "ATKUPD251E Falha ao criar o diret\u00f3rio \"{0}\". Esta mensagem pode indicar um problema de acesso ao sistema de arquivos no servidor de gerenciamento. Certifique-se de que o diret\u00f3rio-pai esteja acess\u00edvel e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.ERROR_DSE_CARDINALITY_TO_ME,
            "ATKUPD255E A pol\u00edtica de conformidade para o sistema ou grupo do sistema \"{0}\" est\u00e1 danificada. Remova a pol\u00edtica de conformidade deste sistema ou grupo do sistema, recrie-a e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.FILE_ERROR_EXPECTED_DIR,
            "ATKUPD256E O caminho \"{0}\" n\u00e3o \u00e9 um diret\u00f3rio. Certifique-se de que o caminho esteja correto ou remova o arquivo existente e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.FILE_ERROR_PATHNOTEXIST,
            "ATKUPD257E O caminho \"{0}\" n\u00E3o existe. Certifique-se de que o caminho esteja acess\u00EDvel e " +
            "tente a opera\u00E7\u00E3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.ERROR_SDD_GEN_FOLDER,
            "ATKUPD258E Ocorreu um erro ao gerar os arquivos do Solution Deployment Descriptor (SDD) para o diret\u00f3rio \"{0}\". Procure acima por erros pr\u00e9vios relatados, corrija cada erro e, em seguida, tente a opera\u00e7\u00e3o novamente."
        },
         {
            UpdateServiceResources_pt_BR.ERROR_UPDATE_SUPERSEDE_TREE,
            "ATKUPD259E Ocorreu um erro ao analisar os relacionamentos de substitui\u00e7\u00e3o de uma atualiza\u00e7\u00e3o com outras atualiza\u00e7\u00f5es. Se o problema persistir, verifique o log de erros para obter mais detalhes."
        },
        {
            UpdateServiceResources_pt_BR.CHECKSUM_ERROR,
            "ATKUPD260E O valor de compila\u00e7\u00e3o {0}  \"{1}\" do SDD para o arquivo \"{2}\" n\u00e3o corresponde ao valor {0} calculado \"{3}\". Assegure-se de que o arquivo seja completamente transferido por download e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.ERROR_NO_APPLICABLE_SI,
            "ATKUPD261E N\u00e3o \u00e9 poss\u00edvel localizar um recurso SoftwareInstallable aplic\u00e1vel para a atualiza\u00e7\u00e3o \"{0}\" e o sistema \"{1}\". Execute o comando \"smcli cleanupd -m -F -v {2}\" para remover a atualiza\u00e7\u00e3o, importe a atualiza\u00e7\u00e3o novamente ou verifique as atualiza\u00e7\u00f5es e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.FILE_ERROR_EXPECTED_FILE,
            "ATKUPD262E O caminho \"{0}\" n\u00e3o \u00e9 um arquivo. Certifique-se de que o caminho esteja correto ou remova o arquivo existente e tente a opera\u00e7\u00e3o novamente."
        },
        {
            UpdateServiceResources_pt_BR.FILE_ERROR_RENAME_FAILED,
            "ATKUPD263E N\u00e3o \u00e9 poss\u00edvel renomear o arquivo \"{0}\" to \"{1}\". Garanta que o caminho est\u00e1 correto ou remova o arquivo existente e tente a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.REQUISITE_USER_UPDATE_TRIMMED,
            "ATKUPD264W A atualiza\u00e7\u00e3o \"{0}\" n\u00e3o ser\u00e1 instalada no sistema \"{1}\" porque a atualiza\u00e7\u00e3o ou uma que substitui j\u00e1 est\u00e1 instalada e a op\u00e7\u00e3o para permitir n\u00edvel anterior n\u00e3o est\u00e1 configurada para true."
        },
        {UpdateServiceResources_pt_BR.REQUISITE_PLACEHOLDER_TRIMMED,
            "ATKUPD265W A atualiza\u00e7\u00e3o de \"{0}\" requer a atualiza\u00e7\u00e3o de \"{1}\", que n\u00e3o foi adquirida. Isso n\u00e3o \u00e9 um erro, j\u00e1 que a atualiza\u00e7\u00e3o necess\u00e1ria j\u00e1 pode ter sido instalada no sistema de destino."
        },
        {UpdateServiceResources_pt_BR.ERROR_FREE_SPACE_DOWNLOAD,
            "ATKUPD266E O download requer um {1} MB estimado de espa\u00e7o livre e o volume do disco que cont\u00e9m o diret\u00f3rio \"{2}\" possui {3} MB de espa\u00e7o livre restante. Remova os arquivos n\u00e3o usados do volume do disco ou aumente o tamanho do volume e tente novamente. Execute o comando \"cleanupd\" para remover quaisquer arquivos de atualiza\u00e7\u00e3o que n\u00e3o forem mais necess\u00e1rios. Para obter informa\u00e7\u00f5es adicionais sobre o comando \"cleanupd\", insira \"smcli cleanupd --help\" na linha de comandos."
        },
        {UpdateServiceResources_pt_BR.ERROR_FREE_SPACE_STAGING,
            "ATKUPD267E As atualiza\u00e7\u00f5es n\u00e3o podem ser migradas para o sistema \"{0}\". A migra\u00e7\u00e3o requer um {1} MB estimado de espa\u00e7o livre e o volume do disco que cont\u00e9m o diret\u00f3rio \"{2}\" possui {3} MB de espa\u00e7o livre restante. Remova os arquivos n\u00e3o usados do volume do disco ou aumente o tamanho do volume e tente novamente. Execute o comando \"cleanupd\" para remover quaisquer arquivos de atualiza\u00e7\u00e3o que n\u00e3o forem mais necess\u00e1rios. Para obter informa\u00e7\u00f5es adicionais sobre o comando \"cleanupd\", insira \"smcli cleanupd --help\" na linha de comandos."
        },
        {UpdateServiceResources_pt_BR.ERROR_FREE_SPACE_INSTALL,
            "ATKUPD268E A instala\u00e7\u00e3o requer uma estimativa de {0} MB de espa\u00e7o livre e o volume do disco contendo o diret\u00f3rio \"{1}\" tem {2} MB de espa\u00e7o livre restante."
        },
        {UpdateServiceResources_pt_BR.ERROR_FREE_SPACE_IMPORT,
            "ATKUPD269E As atualiza\u00e7\u00f5es n\u00e3o podem ser importadas no sistema \"{0}\". A importa\u00e7\u00e3o requer um espa\u00e7o livre estimado de {1} MB e o volume do disco que cont\u00e9m o diret\u00f3rio \"{2}\" possui {3} MB de espa\u00e7o livre restante. Remova os arquivos n\u00e3o usados do volume do disco ou aumente o tamanho do volume e tente novamente. Execute o comando \"cleanupd\" para remover quaisquer arquivos de atualiza\u00e7\u00e3o que n\u00e3o forem mais necess\u00e1rios. Para obter informa\u00e7\u00f5es adicionais sobre o comando \"cleanupd\", insira \"smcli cleanupd --help\" na linha de comandos."
        },
        {UpdateServiceResources_pt_BR.ERROR_MISSING_MEMBER,
            "ATKUPD270E A coleta de atualiza\u00e7\u00e3o \"{0}\" n\u00e3o p\u00f4de ser transferida por download porque a atualiza\u00e7\u00e3o do membro \"{1}\" est\u00e1 ausente. Verifique se a atualiza\u00e7\u00e3o do membro existe e tente fazer download da coleta de atualiza\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.ERROR_ENDPOINT_OFFLINE_LOCKED,
            "ATKUPD275E O sistema gerenciado \"{0}\" est\u00e1 off-line ou bloqueado. Assegure-se de que o sistema esteja dispon\u00edvel e tente executar a opera\u00e7\u00e3o novamente."
        },
        {UpdateServiceResources_pt_BR.UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH,
            "ATKUPD276I Foi encontrado um erro inesperado durante o teste da unidade."
        },
        {UpdateServiceResources_pt_BR.UNABLE_TO_REMOVE_FILE,
            "ATKUPD277W N\u00E3o \u00E9 poss\u00EDvel excluir o arquivo \"{0}\". Reinicie o {1} e exclua manualmente o arquivo."
        },
     {
          UpdateServiceResources_pt_BR.ID_MESSAGE_299,
             "ATKUPD299I O pacote configur\u00E1vel \"  {0}\" foi iniciado."
         },
         {
             UpdateServiceResources_pt_BR.ManageableUpdateFactory,
             "Dep\u00F3sito de Informa\u00E7\u00F5es de Atualiza\u00E7\u00E3o Gerenci\u00E1vel"
         },
         {
             UpdateServiceResources_pt_BR.ManageableUpdateCollectionFactory,
             "Dep\u00F3sito de Informa\u00E7\u00F5es de Coleta de Atualiza\u00E7\u00E3o Gerenci\u00E1vel"
         },
         {
             UpdateServiceResources_pt_BR.UPDATE,
             "Atualizar"
         },
         {
             UpdateServiceResources_pt_BR.UPDATE_GROUP,
             "Atualizar Grupo"
         },
         {
             UpdateServiceResources_pt_BR.NOT_AVAILABLE,
             "N\u00E3o Dispon\u00EDvel"
         },
         {
             UpdateServiceResources_pt_BR.PROFILE_NAME,
             "Nome do Perfil"
         },
         {
             UpdateServiceResources_pt_BR.UPDATE_ID,
             "ID da Atualiza\u00E7\u00E3o"
         },
         {
             UpdateServiceResources_pt_BR.UPDATE_SEVERITY,
             "Atualizar Gravidade"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_ENUM_SEVERITY_CRITICAL,
             "Cr\u00EDtica"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_ENUM_SEVERITY_HIGH,
             "Alto"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_ENUM_SEVERITY_MEDIUM,
             "M\u00E9dio"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_ENUM_SEVERITY_LOW,
             "Baixo"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_ENUM_SEVERITY_NONE,
             "Nenhum"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_DOWNLOADED_YES,
             "sim"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_DOWNLOADED_NO,
             "no"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_DOWNLOADED_EXTERNAL,
             "n\u00E3o, download manual"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_FIX_TYPE_INDIVIDUAL,
             "Individual"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_FIX_TYPE_COLLECTION,
             "Coleta"
         },
         {
             UpdateServiceResources_pt_BR.LABEL_FIX_TYPE_INFO_ONLY,
             "Apenas Informa\u00E7\u00F5es"
         },
         {
             UpdateServiceResources_pt_BR.SoftwareFactory_Description_DisplayValue,
              "Software"
         },
         {
             UpdateServiceResources_pt_BR.SoftwareModuleFactory_Description_DisplayValue,
             "M\u00F3dulo de Software"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatchFactory_Description_DisplayValue,
             "Atualizar"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatchCollectionFactory_Description_DisplayValue,
             "Atualizar Coleta"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Description_DisplayName_Key,
             "Descri\u00E7\u00E3o"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_DisplayName_DisplayName_Key,
             "Nome de Exibi\u00E7\u00E3o"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Guid_DisplayName_Key,
             "GUID"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Id_DisplayName_Key,
             "ID"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Locale_DisplayName_Key,
             "C\u00F3digo do Idioma"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Name_DisplayName_Key,
             "Nome"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_OID_DisplayName_Key,
             "OID"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_ObjectType_DisplayName_Key,
             "Tipo de Objeto"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_SourceTokens_DisplayName_Key,
             "Tokens de Origem"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_BuildDate_DisplayName_Key,
             "Data de Constru\u00E7\u00E3o"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_BuildNumber_DisplayName_Key,
             "N\u00FAmero da Constru\u00E7\u00E3o"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Category_DisplayName_Key,
             "Categoria"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_ComponentName_DisplayName_Key,
             "Produto"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_Draft_DisplayName_Key,
             "Rascunho"
         },
         {
             UpdateServiceResources_pt_BR.SoftwarePatch_IdentifyingNumber_DisplayName_Key,
             "N\u00FAmero de Identifica\u00E7\u00E3o"
         },
         {
           UpdateServiceResources_pt_BR.SoftwarePatch_PackageType_DisplayName_Key,
           "Tipo de Pacote"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_ReleaseDate_DisplayName_Key,
             "Data do Release"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_SoftwareID_DisplayName_Key,
             "ID do Software"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Uninstallable_DisplayName_Key,
             "Desinstal\u00E1vel"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Vendor_DisplayName_Key,
             "Fornecedor"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Platform_DisplayName_Key,
             "Plataforma"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Version_DisplayName_Key,
             "Vers\u00E3o"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Coexist_DisplayName_Key,
             "Co-exist\u00EAncia"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_ImpactStatement_DisplayName_Key,
             "Instru\u00E7\u00E3o de Impacto"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_ProblemRecordID_DisplayName_Key,
             "ID do Registro do Problema"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_ProviderSubType_DisplayName_Key,
             "Subtipo de Provedor"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_ProviderType_DisplayName_Key,
             "Tipo de Provedor"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Restart_DisplayName_Key,
             "Reiniciar"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_TotalSize_DisplayName_Key,
             "Tamanho Total"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Downloaded_DisplayName_Key,
             "Transferido por Download"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Downloaded_Yes_EnumName_Key,
             "sim"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Downloaded_No_EnumName_Key,
             "no"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Downloaded_External_EnumName_Key,
             "n\u00E3o, download manual"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_AcquiredDate_DisplayName_Key,
             "Data da Aquisi\u00E7\u00E3o"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Filenames_DisplayName_Key,
             "Nomes de Arquivo"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Superseded_DisplayName_Key,
             "Substitu\u00EDdo"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_RestartType_DisplayName_Key,
             "Tipo de Rein\u00EDcio"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Severity_DisplayName_Key,
             "Gravidade"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_Status_DisplayName_Key,
             "Status"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_UpdateID_DisplayName_Key,
             "ID da Atualiza\u00E7\u00E3o"
          },
          {
             UpdateServiceResources_pt_BR.SoftwarePatch_UpdateType_DisplayName_Key,
             "Tipo de Atualiza\u00E7\u00E3o"
          },
          {
             SoftwarePatch_UpdateType_Other_EnumName_Key,
             "Outro"
          },
          {
             SoftwarePatch_UpdateType_Unknown_EnumName_Key,
             "Desconhecido"
          },
          {
             SoftwarePatch_UpdateType_FixPack_EnumName_Key,
             "Fix Pack"
          },
          {
             SoftwarePatch_UpdateType_RefreshPack_EnumName_Key,
             "Pacote de Atualiza\u00E7\u00E3o"
          },
          {
             SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key,
             "Fix Pack Cr\u00EDtico"
          },
          {
             SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key,
             "Fix Pack Delta"
          },
          {
             SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key,
             "Fix Pack Delta Cr\u00EDtico"
          },
          {
             SoftwareModule_Category_Unknown_EnumName_Key,
             "Desconhecido"
          },
          {
              SoftwareModule_Category_Other_EnumName_Key,
              "Outro"
           },
           {
              SoftwareModule_Category_OperatingSystem_EnumName_Key,
              "Sistema Operacional"
           },
           {
               SoftwareModule_Category_Application_EnumName_Key,
               "Aplicativo"
           },
           {
               SoftwareModule_Category_Middleware_EnumName_Key,
               "Middleware"
           },
           {
               SoftwareModule_Category_Configuration_EnumName_Key,
               "Configura\u00E7\u00E3o"
           },
           {
               SoftwareModule_Category_Diagnostic_EnumName_Key,
               "Diagn\u00F3stico"
           },
           {
               SoftwareModule_Category_Firmware_EnumName_Key,
               "Firmware"
           },
           {
               SoftwareModule_Category_BIOS_EnumName_Key,
               "BIOS"
           },
           {
               SoftwareModule_Category_Driver_EnumName_Key,
               "Driver"
           },
           {
               SoftwareModule_Category_Instrumentation_EnumName_Key,
               "Instrumenta\u00E7\u00E3o"
           },
           {
               SoftwarePatch_Category_Unknown_EnumName_Key,
               "Desconhecido"
           },
           {
              SoftwarePatch_Category_Other_EnumName_Key,
              "Outro"
           },
           {
              SoftwarePatch_Category_OperatingSystem_EnumName_Key,
              "Sistema Operacional"
           },
           {
               SoftwarePatch_Category_Application_EnumName_Key,
               "Aplicativo"
           },
           {
               SoftwarePatch_Category_Middleware_EnumName_Key,
               "Middleware"
           },
           {
               SoftwarePatch_Category_Configuration_EnumName_Key,
               "Configura\u00E7\u00E3o"
           },
           {
               SoftwarePatch_Category_Diagnostic_EnumName_Key,
               "Diagn\u00F3stico"
           },
           {
               SoftwarePatch_Category_Firmware_EnumName_Key,
               "Firmware"
           },
           {
               SoftwarePatch_Category_BIOS_EnumName_Key,
               "BIOS"
           },
           {
               SoftwarePatch_Category_Driver_EnumName_Key,
               "Driver"
           },
           {
               SoftwarePatch_Category_Instrumentation_EnumName_Key,
               "Instrumenta\u00E7\u00E3o"
           },
           {
               SoftwarePatch_Severity_Critical_EnumName_Key,
               "Cr\u00EDtica"
           },
           {
                SoftwarePatch_Severity_High_EnumName_Key,
                "Alto"
           },
           {
                SoftwarePatch_Severity_Medium_EnumName_Key,
                "M\u00E9dio"
           },
           {
                SoftwarePatch_Severity_Low_EnumName_Key,
                "Baixo"
           },
           {
                SoftwarePatch_Severity_Unspecified_EnumName_Key,
                "N\u00E3o especificado"
           },
           {
                SoftwarePatch_Status_NotApproved_EnumName_Key,
                "N\u00E3o Aprovado"
           },
           {
                SoftwarePatch_Status_Approved_EnumName_Key,
                "Aprovado"
           },
           {
                SoftwarePatch_Status_Discontinued_EnumName_Key,
                "Descontinuado"
           },
           {
                SoftwarePatch_FixType_DisplayName_Key,
                "Tipo de Atualiza\u00E7\u00E3o"
           },
           {
                SoftwarePatch_FixType_Individual_EnumName_Key,
                "Individual"
           },
           {
                SoftwarePatch_FixType_Collection_EnumName_Key,
                "Coleta"
           },
           {
                SoftwarePatch_FixType_InformationOnly_EnumName_Key,
                "Apenas Informa\u00E7\u00F5es"
           },
           {
                SoftwarePatchCollection_Description_DisplayName_Key,
                "Descri\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_DisplayName_DisplayName_Key,
                "Nome de Exibi\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_Guid_DisplayName_Key,
                "GUID"
           },
           {
                SoftwarePatchCollection_Id_DisplayName_Key,
                "ID"
           },
           {
                SoftwarePatchCollection_Locale_DisplayName_Key,
                "C\u00F3digo do Idioma"
           },
           {
                SoftwarePatchCollection_Name_DisplayName_Key,
                "Nome"
           },
           {
                SoftwarePatchCollection_OID_DisplayName_Key,
                "OID"
           },
           {
                SoftwarePatchCollection_ObjectType_DisplayName_Key,
                "Tipo de Objeto"
           },
           {
                SoftwarePatchCollection_SourceTokens_DisplayName_Key,
                "Tokens de Origem"
           },
           {
                SoftwarePatchCollection_BuildDate_DisplayName_Key,
                "Data de Constru\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_BuildNumber_DisplayName_Key,
                "N\u00FAmero da Constru\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_Category_DisplayName_Key,
                "Categoria"
           },
           {
                SoftwarePatchCollection_ComponentName_DisplayName_Key,
                "Produto"
           },
           {
                SoftwarePatchCollection_Draft_DisplayName_Key,
                "Rascunho"
           },
           {
                SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key,
                "N\u00FAmero de Identifica\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_PackageType_DisplayName_Key,
                "Tipo de Pacote"
           },
           {
                SoftwarePatchCollection_ReleaseDate_DisplayName_Key,
                "Data do Release"
           },
           {
                SoftwarePatchCollection_SoftwareID_DisplayName_Key,
                "ID do Software"
           },
           {
                SoftwarePatchCollection_Uninstallable_DisplayName_Key,
                "Desinstal\u00E1vel"
           },
           {
                SoftwarePatchCollection_Vendor_DisplayName_Key,
                "Fornecedor"
           },
           {
                SoftwarePatchCollection_Platform_DisplayName_Key,
                "Plataforma"
           },
           {
                SoftwarePatchCollection_Version_DisplayName_Key,
                "Vers\u00E3o"
           },
           {
                SoftwarePatchCollection_Coexist_DisplayName_Key,
                "Co-exist\u00EAncia"
           },
           {
                SoftwarePatchCollection_ImpactStatement_DisplayName_Key,
                "Instru\u00E7\u00E3o de Impacto"
           },
           {
                SoftwarePatchCollection_ProblemRecordID_DisplayName_Key,
                "ID do Registro do Problema"
           },
           {
                SoftwarePatchCollection_ProviderSubType_DisplayName_Key,
                "Subtipo de Provedor"
           },
           {
                SoftwarePatchCollection_ProviderType_DisplayName_Key,
                "Tipo de Provedor"
           },
           {
                SoftwarePatchCollection_Restart_DisplayName_Key,
                "Reiniciar"
           },
           {
                SoftwarePatchCollection_TotalSize_DisplayName_Key,
                "Tamanho Total"
           },
           {
                SoftwarePatchCollection_Downloaded_DisplayName_Key,
                "Transferido por Download"
           },
           {
                SoftwarePatchCollection_Downloaded_Yes_EnumName_Key,
                "sim"
           },
           {
                SoftwarePatchCollection_Downloaded_No_EnumName_Key,
                "no"
           },
           {
                SoftwarePatchCollection_Downloaded_External_EnumName_Key,
                "n\u00E3o, download manual"
           },
           {
                SoftwarePatchCollection_AcquiredDate_DisplayName_Key,
                "Data da Aquisi\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_Filenames_DisplayName_Key,
                "Nomes de Arquivo"
           },
           {
                SoftwarePatchCollection_Superseded_DisplayName_Key,
                "Substitu\u00EDdo"
           },
           {
                SoftwarePatchCollection_RestartType_DisplayName_Key,
                "Tipo de Rein\u00EDcio"
           },
           {
                SoftwarePatchCollection_Severity_DisplayName_Key,
                "Gravidade"
           },
           {
                SoftwarePatchCollection_Status_DisplayName_Key,
                "Status"
           },
           {
                SoftwarePatchCollection_UpdateID_DisplayName_Key,
                "ID da Atualiza\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_UpdateType_DisplayName_Key,
                "Tipo de Atualiza\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_FixType_DisplayName_Key,
                "Tipo de Atualiza\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_FixType_Individual_EnumName_Key,
                "Individual"
           },
           {
                SoftwarePatchCollection_FixType_Collection_EnumName_Key,
                "Coleta"
           },
           {
                SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key,
                "Apenas Informa\u00E7\u00F5es"
           },
           {
                SoftwarePatchCollection_GroupType_DisplayName_Key,
                "Tipo de Grupo"
           },
           {
                SoftwarePatchCollection_UpdateType_Other_EnumName_Key,
                "Outro"
           },
           {
                SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key,
                "Desconhecido"
           },
           {
                SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key,
                "Fix Pack"
           },
           {
                SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key,
                "Pacote de Atualiza\u00E7\u00E3o"
           },
           {
                SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key,
                "Fix Pack Cr\u00EDtico"
           },
           {
                SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key,
                "Fix Pack Delta"
           },
           {
                SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key,
                "Fix Pack Delta Cr\u00EDtico"
           },
           {
                SoftwarePatchCollection_Category_Unknown_EnumName_Key,
                "Desconhecido"
           },
           {
               SoftwarePatchCollection_Category_Other_EnumName_Key,
               "Outro"
            },
            {
               SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key,
               "Sistema Operacional"
            },
            {
                SoftwarePatchCollection_Category_Application_EnumName_Key,
                "Aplicativo"
            },
            {
                SoftwarePatchCollection_Category_Middleware_EnumName_Key,
                "Middleware"
            },
            {
                SoftwarePatchCollection_Category_Configuration_EnumName_Key,
                "Configura\u00E7\u00E3o"
            },
            {
                SoftwarePatchCollection_Category_Diagnostic_EnumName_Key,
                "Diagn\u00F3stico"
            },
            {
                SoftwarePatchCollection_Category_Firmware_EnumName_Key,
                "Firmware"
            },
            {
                SoftwarePatchCollection_Category_BIOS_EnumName_Key,
                "BIOS"
            },
            {
                SoftwarePatchCollection_Category_Driver_EnumName_Key,
                "Driver"
            },
            {
                SoftwarePatchCollection_Category_Instrumentation_EnumName_Key,
                "Instrumenta\u00E7\u00E3o"
            },
            {
                SoftwarePatchCollection_Severity_Critical_EnumName_Key,
                "Cr\u00EDtica"
            },
            {
                 SoftwarePatchCollection_Severity_High_EnumName_Key,
                 "Alto"
            },
            {
                 SoftwarePatchCollection_Severity_Medium_EnumName_Key,
                 "M\u00E9dio"
            },
            {
                 SoftwarePatchCollection_Severity_Low_EnumName_Key,
                 "Baixo"
            },
            {
                 SoftwarePatchCollection_Severity_Unspecified_EnumName_Key,
                 "N\u00E3o especificado"
            },
            {
                 SoftwarePatchCollection_Status_NotApproved_EnumName_Key,
                 "N\u00E3o Aprovado"
            },
            {
                 SoftwarePatchCollection_Status_Approved_EnumName_Key,
                 "Aprovado"
            },
            {
                 SoftwarePatchCollection_Status_Discontinued_EnumName_Key,
                 "Descontinuado"
            },
            {
                 SoftwarePatchCollection_GroupType_Other_EnumName_Key,
                 "Outro"
            },
            {
                 SoftwarePatchCollection_GroupType_Unknown_EnumName_Key,
                 "Desconhecido"
            },
            {
               SoftwarePatch_PackageType_Description_Key,
               "O tipo de pacote de atualiza\u00e7\u00e3o, conforme definido pelo padr\u00e3o do Descritor de Implementa\u00e7\u00e3o da Solu\u00e7\u00e3o. Exemplos: baseInstall, maintenance"
            },
            {
                SoftwarePatch_ImpactStatement_Description_Key,
                "O efeito desta atualiza\u00e7\u00e3o quando instalada."
            },
            {
                SoftwarePatch_Category_Description_Key,
                "A categoria de uma atualiza\u00e7\u00e3o \u00e9 o tipo de atualiza\u00e7\u00e3o, conforme definido pelo fornecedor."
            },
            {
                SoftwarePatch_Name_Description_Key,
                "Nome descritivo da atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatch_DisplayName_Description_Key,
                "Nome para exibi\u00e7\u00e3o da atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatch_UpdateID_Description_Key,
                "Um identificador exclusivo para todas as atualiza\u00e7\u00f5es do mesmo tipo de provedor."
            },
            {
                SoftwarePatch_Description_Description_Key,
                "A descri\u00e7\u00e3o opcional para a atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatch_Version_Description_Key,
                "Vers\u00e3o da atualiza\u00e7\u00e3o. A vers\u00e3o n\u00e3o \u00e9 aplic\u00e1vel a corre\u00e7\u00f5es ou corre\u00e7\u00f5es tempor\u00e1rias."
            },
            {
                SoftwarePatch_Severity_Description_Key,
                "A gravidade de uma atualiza\u00E7\u00E3o ajuda a determinar a import\u00E2ncia de uma atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatch_ComponentName_Description_Key,
                "O identificador do produto que seria atualizado."
            },
            {
                SoftwarePatch_Vendor_Description_Key,
                "A organiza\u00e7\u00e3o que criou a atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatch_Platform_Description_Key,
                "A plataforma de hardware \u00e0 qual a atualiza\u00e7\u00e3o se aplica."
            },
            {
                SoftwarePatch_Restart_Description_Key,
                "O tipo de rein\u00edcio que seria necess\u00e1rio se a atualiza\u00e7\u00e3o fosse instalada."
            },
            {
                SoftwarePatch_BuildDate_Description_Key,
                "A data do build da atualiza\u00e7\u00e3o, conforme informado no descritor da atualiza\u00e7\u00e3o (SDD)."
            },
            {
                SoftwarePatch_TotalSize_Description_Key,
                "Tamanho total em bytes de todos os campos que pertencem a esta atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatch_Downloaded_Description_Key,
                "Se todos os arquivos instal\u00e1veis para a atualiza\u00e7\u00e3o foram transferidos por download."
            },
            {
                SoftwarePatch_AcquiredDate_Description_Key,
                "A data em que a atualiza\u00E7\u00E3o foi transferida por download."
            },
            {
                SoftwarePatch_Filenames_Description_Key,
                "Os nomes dos arquivos que pertencem \u00e0 atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatch_Superseded_Description_Key,
                "Se esta atualiza\u00E7\u00E3o foi substitu\u00EDda por outra."
            },
            {
                SoftwarePatch_SubCategory_Description_Key,
                "A Subcategoria \u00E9 uma classifica\u00E7\u00E3o adicional opcional de atualiza\u00E7\u00F5es "+
                "para uma determinada categoria que pode ser definida pelo fornecedor."
            },
            {
                SoftwarePatch_BuildNumber_Description_Key,
                "O n\u00famero do build de uma atualiza\u00e7\u00e3o, conforme informado no descritor da atualiza\u00e7\u00e3o (SDD)."
            },
            {
                SoftwarePatch_Uninstallable_Description_Key,
                "Se esta atualiza\u00E7\u00E3o pode ser desinstalada."
            },
            {
                SoftwarePatch_SoftwareID_Description_Key,
                "O identificador do produto de software que se aplica \u00E0 atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatch_RestartType_Description_Key,
                "Qual tipo de rein\u00EDcio seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada."
            },
            {
               SoftwarePatch_FixType_Description_Key,
               "Se esta corre\u00E7\u00E3o \u00E9 uma atualiza\u00E7\u00E3o individual, um conjunto de atualiza\u00E7\u00F5es ou uma atualiza\u00E7\u00E3o apenas informativa."
            },
            {
               SoftwarePatchCollection_PackageType_Description_Key,
               "O tipo de pacote de atualiza\u00e7\u00e3o, conforme definido pelo padr\u00e3o do Descritor de Implementa\u00e7\u00e3o da Solu\u00e7\u00e3o. Exemplos: baseInstall, maintenance"
            },
            {
                SoftwarePatchCollection_ImpactStatement_Description_Key,
                "O efeito desta atualiza\u00e7\u00e3o quando instalada."
            },
            {
                SoftwarePatchCollection_Category_Description_Key,
                "A categoria de uma atualiza\u00e7\u00e3o \u00e9 o tipo de atualiza\u00e7\u00e3o, conforme definido pelo fornecedor."
            },
            {
                SoftwarePatchCollection_Name_Description_Key,
                "Nome descritivo da atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatchCollection_DisplayName_Description_Key,
                "Nome para exibi\u00e7\u00e3o da atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatchCollection_UpdateID_Description_Key,
                "Um identificador exclusivo para todas as atualiza\u00e7\u00f5es do mesmo tipo de provedor."
            },
            {
                SoftwarePatchCollection_Description_Description_Key,
                "A descri\u00e7\u00e3o opcional para a atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatchCollection_Version_Description_Key,
                "Vers\u00e3o da atualiza\u00e7\u00e3o. A vers\u00e3o n\u00e3o \u00e9 aplic\u00e1vel a corre\u00e7\u00f5es ou corre\u00e7\u00f5es tempor\u00e1rias."
            },
            {
                SoftwarePatchCollection_Severity_Description_Key,
                "A gravidade de uma atualiza\u00E7\u00E3o ajuda a determinar a import\u00E2ncia de uma atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatchCollection_ComponentName_Description_Key,
                "O identificador do produto que seria atualizado."
            },
            {
                SoftwarePatchCollection_Vendor_Description_Key,
                "A organiza\u00e7\u00e3o que criou a atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatchCollection_Platform_Description_Key,
                "A plataforma de hardware \u00e0 qual a atualiza\u00e7\u00e3o se aplica."
            },
            {
                SoftwarePatchCollection_Restart_Description_Key,
                "O tipo de rein\u00edcio que seria necess\u00e1rio se a atualiza\u00e7\u00e3o fosse instalada."
            },
            {
                SoftwarePatchCollection_BuildDate_Description_Key,
                "A data do build da atualiza\u00e7\u00e3o, conforme informado no descritor da atualiza\u00e7\u00e3o (SDD)."
            },
            {
                SoftwarePatchCollection_TotalSize_Description_Key,
                "Tamanho total em bytes de todos os campos que pertencem a esta atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatchCollection_Downloaded_Description_Key,
                "Se todos os arquivos instal\u00e1veis para a atualiza\u00e7\u00e3o foram transferidos por download."
            },
            {
                SoftwarePatchCollection_AcquiredDate_Description_Key,
                "A data em que a atualiza\u00E7\u00E3o foi transferida por download."
            },
            {
                SoftwarePatchCollection_Filenames_Description_Key,
                "Os nomes dos arquivos que pertencem \u00e0 atualiza\u00e7\u00e3o."
            },
            {
                SoftwarePatchCollection_Superseded_Description_Key,
                "Se esta atualiza\u00E7\u00E3o foi substitu\u00EDda por outra."
            },
            {
                SoftwarePatchCollection_SubCategory_Description_Key,
                "A Subcategoria \u00E9 uma classifica\u00E7\u00E3o adicional opcional de atualiza\u00E7\u00F5es "+
                "para uma determinada categoria que pode ser definida pelo fornecedor."
            },
            {
                SoftwarePatchCollection_BuildNumber_Description_Key,
                "O n\u00famero do build de uma atualiza\u00e7\u00e3o, conforme informado no descritor da atualiza\u00e7\u00e3o (SDD)."
            },
            {
                SoftwarePatchCollection_Uninstallable_Description_Key,
                "Se esta atualiza\u00E7\u00E3o pode ser desinstalada."
            },
            {
                SoftwarePatchCollection_SoftwareID_Description_Key,
                "O identificador do produto de software que se aplica \u00E0 atualiza\u00E7\u00E3o."
            },
            {
                SoftwarePatchCollection_RestartType_Description_Key,
                "Qual tipo de rein\u00EDcio seria necess\u00E1rio se a atualiza\u00E7\u00E3o fosse instalada."
            },
            {
               SoftwarePatchCollection_FixType_Description_Key,
               "Se esta corre\u00E7\u00E3o \u00E9 uma atualiza\u00E7\u00E3o individual, um conjunto de atualiza\u00E7\u00F5es ou uma atualiza\u00E7\u00E3o apenas informativa."
            },
            {
                LABEL_RESTART_TYPE_IMMEDIATE,
                "Reinicie imediatamente depois que a atualiza\u00E7\u00E3o for instalada"
            },
            {
                LABEL_RESTART_TYPE_DEFERRED,
                "Reinicie depois que todas as atualiza\u00E7\u00F5es forem instaladas"
            },
            {
                LABEL_RESTART_TYPE_OCCURS,
                "Ocorre o rein\u00EDcio"
            },
            {
                LABEL_RESTART_TYPE_LOGOFF,
                "Logoff necess\u00E1rio"
            },
            {
                LABEL_RESTART_TYPE_UNKNOWN,
                "Consulte o leia-me"
            },
            {
                LABEL_RESTART_TYPE_NONE,
                "Nenhum"
            },
            {
               CMP_REASON_IMPORT_COMPLETE,
               "ATKUPD560I Tarefa Atualizar Conformidade iniciada porque a Tarefa Importar Atualiza\u00e7\u00f5es foi conclu\u00edda."
            },
            {
               CMP_REASON_ACQUISITION_COMPLETE,
               "ATKUPD561I Tarefa Atualizar Conformidade iniciada porque a Tarefa Atualizar Verifica\u00e7\u00e3o foi conclu\u00edda."
            },
            {
               CMP_REASON_DISCOVERY_COMPLETE,
               "ATKUPD562I Tarefa Atualizar Conformidade iniciada porque a descoberta foi conclu\u00edda."
            },
            {
               CMP_REASON_EXTDISC_COMPLETE,
               "ATKUPD563I Tarefa Atualizar Conformidade iniciada porque a descoberta de invent\u00e1rio foi conclu\u00edda."
            },
            {
               CMP_REASON_UPGROUP_CHECKS_CHANGED,
               "ATKUPD564I Tarefa Atualizar Conformidade iniciada porque pol\u00edticas de conformidade foram alteradas para o grupo de atualiza\u00e7\u00e3o \"{0}\"."
            },
            {
               CMP_REASON_SYSTEM_CHECKS_CHANGED,
               "ATKUPD565I Tarefa Atualizar Conformidade iniciada porque pol\u00edticas de conformidade foram alteradas para o sistema \"{0}\"."
            },
            {
               CMP_REASON_SYSGROUP_CHECKS_CHANGED,
               "ATKUPD566I Tarefa Atualizar Conformidade iniciada porque pol\u00edticas de conformidade foram alteradas para o grupo do sistema \"{0}\"."
            },
            {
               CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED,
               "ATKUPD567I Tarefa Atualizar Conformidade iniciada porque a associa\u00e7\u00e3o foi alterada para o grupo do sistema \"{0}\"."
            },
            {
               CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED,
               "ATKUPD568I Tarefa Atualizar Conformidade iniciada porque a associa\u00e7\u00e3o foi alterada para o grupo de atualiza\u00e7\u00e3o \"{0}\"."
            },
            {
               CMP_REASON_SYSGROUP_CREATED,
               "ATKUPD569I Tarefa Atualizar Conformidade iniciada porque o grupo do sistema \"{0}\" foi criado."
            },
            {
               CMP_REASON_UPGROUP_CREATED,
               "ATKUPD570I Tarefa Atualizar Conformidade iniciada porque o grupo de atualiza\u00e7\u00e3o \"{0}\" foi criado."
            },
            {
               CMP_REASON_UPDATE_DELETED,
               "ATKUPD571I Tarefa Atualizar Conformidade iniciada porque uma ou mais atualiza\u00e7\u00f5es foram exclu\u00eddas."
            },
            {
               CMP_REASON_CMD_RUNCOMP,
               "ATKUPD576I A tarefa Atualizar Conformidade iniciou porque o comando \"{0}\" foi emitido."
            },
            {
               UNABLE_TO_GET_WS_ON_ENDPOINT,
               "ATKUPD789E N\u00e3o \u00e9 poss\u00edvel a comunica\u00e7\u00e3o com o agente no sistema \"{0}\". Reinicie o Common Agent no sistema gerenciado, verifique a conectividade com o sistema e tente novamente."
            },
            {
               ID_MESSAGE_CONNECT_ERROR,
               "ATKUPD921E Ocorreu um erro ao tentar conectar o sistema \"{0}\" usando o Servi\u00e7o de Sess\u00e3o Remota. Verifique a conex\u00e3o com o sistema e tente a opera\u00e7\u00e3o novamente."
            },
            {
                ID_MESSAGE_COMMUNICATION_ERROR,
               "ATKUPD922E Ocorreu um erro de comunica\u00e7\u00e3o ao acessar o sistema \"{0}\". Esse problema de comunica\u00e7\u00e3o foi detectado pelo componente Remote Execution and Access (RXA). Se voc\u00ea estiver executando o Windows Server 2008 e posterior e sua conta n\u00e3o for uma conta de usu\u00e1rio do dom\u00ednio, a causa mais prov\u00e1vel para esse erro \u00e9 que a configura\u00e7\u00e3o de Controle de Conta do Usu\u00e1rio (UAC) no sistema operacional de destino est\u00e1 ativada. Voc\u00ea deve desativar o UAC para assegurar que o acesso remoto funcione bem. Desative o UAC, verifique a conex\u00e3o com o sistema e tente a opera\u00e7\u00e3o novamente. Por motivos de seguran\u00e7a, considere reativar o UAC posteriormente quando ele n\u00e3o for mais interferir. Examine o arquivo de log em busca de mensagens de erro que podem fornecer mais detalhes."
            },
            {
                RESTART_ENDPOINT_STATUS_NAME,
               "Reinicie o terminal manualmente"
            },
            {
                RESTART_ENDPOINT_STATUS_DESCRIPTION,
               "Atualiza\u00e7\u00f5es foram aplicadas neste sistema. O sistema dever\u00e1 ser reiniciado manualmente para que as atualiza\u00e7\u00f5es entrem em vigor. Observe que essa mensagem n\u00e3o ser\u00e1 removida automaticamente. Se voc\u00ea j\u00e1 tiver reiniciado o sistema, \u00e9 poss\u00edvel excluir esta mensagem."
            },
            {
                RESTART_ENDPOINT_STATUS_CATEGORY,
               "Atualiza\u00E7\u00F5es"
            },
            {
               INSTALL_HANDLER_STARTED,
               "ATKUPD981I A instala\u00e7\u00e3o da atualiza\u00e7\u00e3o \"{0}\" est\u00e1 iniciando."
            },
            {
               INSTALL_HANDLER_IN_PROGRESS,
               "ATKUPD982I A instala\u00e7\u00e3o da atualiza\u00e7\u00e3o \"{0}\" est\u00e1 {1}% conclu\u00edda."
            },
            {
               INSTALL_HANDLER_COMPLETE,
               "ATKUPD983I A instala\u00e7\u00e3o da atualiza\u00e7\u00e3o \"{0}\" foi conclu\u00edda."
            }
    };   // contents  
}
