/*
 * Supplies the English text for the IPC distributor's trace, progress and error messages as a Java
 * ListResourceBundle. A static two-column table maps each message key to its text, and getContents
 * hands that table to the ListResourceBundle base class, which builds its lookup from it on first
 * use. Callers load the bundle by the class name held in CLASS_NAME, then fetch text with
 * getString, passing the String key constants declared after the table. Keys and constants must be
 * kept in step: a key with no matching row makes getString throw MissingResourceException.
 */
package com.ibm.director.updates.legacy.distribution.IPCDistributor;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * The annotation attaches a legal notice to the class as metadata; it plays no part in message
 * lookup.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class IPCDistributorResources
extends ListResourceBundle
{
    /**
     * A public, non-final static string kept beside the bundle. It is not one of the table's rows,
     * so getString never returns it; code reads it directly as a field.
     */
    static public String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

    /**
     * ListResourceBundle calls this when it first needs to resolve a key, and it loads the
     * returned pairs into its own lookup map, so the rows are read once rather than on every
     * getString call.
     */
    @Override
    protected Object[][] getContents(){
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same table.
        return contents;
    }
    /**
     * Each row is a {key, value} pair. ListResourceBundle rejects a null key or value with
     * NullPointerException when it loads the table. Because every value here is a String,
     * getString returns it without a ClassCastException. Entries ending in ': ' or ' = ' are
     * prefixes meant to have a value appended, so TARGET_OS followed by the text of
     * IBM_UPDATE_TAGET_OS_LINUX gives 'Target OS = Linux'. Entries beginning with a space or ' ,
     * ', such as BLK_FILE_ADDED, are suffixes placed after a name, so 'x.blk' plus that text gives
     * 'x.blk , blk path added to the update'.
     */
    static private final Object[][] contents ={

        {"IPC_DISTRIBUTION_EXTENSION_LABEL", "IPC Distributor"},
        {"ENTERING_METHOD", "Entering to method: "},
        {"METHOD_ARGS", " method Arguments: "},
        {"EXITING_METHOD", "Exiting from method: "},
        {"METHOD_RETURNS", " Returns: "},
        {"BAD_ARGS", " null or not enougth arguments given"},
        {"NOT_IMPLEMENTED_METHOD", " method is not implemented by this LDO"},
        {"ELEMENT_DONT_EXIST", " the given parameters ID are wrong of do not exist in the DCM"},
        {"IS_APPICABLE", " is applicable to the given arguments."},
        {"IS_NOT_APPICABLE", " is NOT applicable to the given arguments."},
        {"ENDPOINT_NOT_FOUND", "the requested Endpoint was not found "},
        {"ENDPOINT_FOUND", "the requested Endpoint was found with GUID: "},
        {"UPDATE_NOT_FOUND", "the requested Update was not found "},
        {"UPDATE_FOUND", "the requested Update not found with GUID: "},

        {"BLK_FILE_ADDED", " , blk path added to the update"},
        {"ID_MESSAGE_ADD_BLK_FILE_ERROR", "Error adding the BLK File to the DCM"},
        {"BLK_ALREADY_IN_SERVER", "The BLK file for this update is already created and stored in server"},

        {"ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL", "the IDistributionRequestInspector request object is null. "},
        {"ID_MESSAGE_STATUS_PROVIDER_IS_NULL", "the IDistributionStatusProvider providerStatus object is null. "},
        {"ID_MESSAGE_PROVIDER_CONFIG_IS_NULL", "the IDistributionProviderConfig providerConfig  object is null. "},
        {"ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR", "Error adding the Installable File"},
        {"ID_MESSAGE_CACHING_SERVICE_ERROR", "A ResourceCaching Error occurred"},
        {"ID_MESSAGE_INTERNAL_ERROR", "An unexpected exception occurred"},
        {"ID_MESSAGE_INTERRUPTED_ERROR", "An interrumpted exception occurred"},
        {"ID_MESSAGE_FILE_NOT_FOUND_ERROR", "The file was not found on the local management server system."},
        {"ID_MESSAGE_IO_ERROR", "There was an I/O error attempting to distribute the update"},
        {"ID_MESSAGE_ALGORITHM_ERROR", "An alghorithm exception occurred"},
        {"ID_MESSAGE_UNSUPPORTED_ENCODING_ERROR", "An unsupported encoding exception occurred"},
        {"ID_MESSAGE_PACKAGE_ERROR", "General error trying to create package."},
        {"ID_MESSAGE_TWG_FILE_ERROR", "A TWG file exception occurred"},
        {"ID_MESSAGE_STATUS_PROVIDER_CANCELED", "Update distribution service: The acquisition request was canceled."},


        {"RSC_EXCEPTION_MSG", "A ResourceCachingException occurred: "},
        {"MES_EXCEPTION_MSG", "A ManageableElementServiceException occurred: "},
        {"UNEXP_EXCEPTION", "An unexpected exception occurred"},
        {"INITIALIZED_MSG", "has been initialized"},

        {"ENTER_LOCALCREATE", "Entering BlkConstructor."},
        {"EXIT_LOCALCREATE", "Exiting BlkConstructor."},
        {"LOCALCREATE_PATH", "BlkConstructor.localCreate() - path = "},
        {"LOCAL_CREATE_BLK_FILENAME", "BlkConstructor.localCreate() - blk file name = "},
        {"ERROR_PARSING_FP", "Error parsing the FP file"},
        {"ERROR_CREATING_BLK", "Can't build the BLK file"},
        {"ERROR_ACCESS_FILE", "Error accessing the file"},


        {"EXC_ARGUMENTS", "It's not getting 'arguments' Map well to catch unattendedInstallCommandLine - Install command si missing"},
        {"EXC_RESTART", "Error catching the Restart property"},
        {"EXC_KEYWORDS", "Error collecting the keywords needed to construct to construct the FP file"},

        {"NO_ARGUMENTS_AVAILABLES", "No arguments availables"},
        {"ARGUMENTS_ERROR", "Error with the 'arguments' Map"},
        {"ADDING_INSTALLABLE_FILE", "Adding the installable file (BLK) to the update"},
        {"NO_UPDATE_TO_DIST",  "There is not updates to distribute"},
        {"UPDATE_FILE_ADDED", " , added to distribution"},
        {"UPDATE_FILE_NO_ADDED", " , NO added to distribution"},
        {"NO_UPDATES_FILES_TO_DIST", "There is no update files to distribute"},

        {"ENDPOINT", "Endpoint to distribute the update: "},
        {"PATH_FP_BLK", "Path to store FP and BLK files: "},
        {"NO_PATH_FP_BLK", "No path defined to FP and BLK files"},
        {"ERROR_BLK", "Error, can't construct the BLK file"},
        {"ERROR_FP", "Error, can't construct the FP file"},
        {"START_FP_CONSTRUCTION", "Start FP file construction"},
        {"START_BLK_CONSTRUCTION", "Start BLK file build"},

        {"ENTER_CONSTRUCTOR", "Entering to constructor"},
        {"EXIT_CONSTRUCTOR", "Exiting from constructor"},
        {"ENTER_METHOD", "Entering to method"},
        {"EXIT_METHOD", "Exiting from method"},
        {"RETURN", "Return: "},
        {"RETURN_TRUE", "Return true"},
        {"RETURN_FALSE", "Return false"},
        {"UPDATE_CANCELED", "Update canceled: "},
        {"TOTAL_UPDATES", "Total of updates: "},
        {"TOTAL_UPDATE_FILES", "Total of update files: "},
        {"CURRENT_UPDATE", "Current update: "},
        {"CURRENT_UPDATE_FILE", "Current update file: "},

        {"UNKNOW_TARGET_OS", "Unknow target OS: "},
        {"PKG_TITLE", "Update pkg title = "},
        {"INSTALL_PKG", "Director install pkg = "},
        {"TARGET_OS", "Target OS = "},
        {"FILENAME", "Payload = "},
        {"PKG_FILE_MODE", "Pkg file mode = "},
        {"INSTALL_CMD_LINE", "Install command line = "},
        {"SW_ELEMENT_ID", "Software element ID = "},
        {"VERSION", "Version = "},
        {"UPDATE_DESC", "Update description = "},
        {"IBM_SCHEMA_VERSION", "IBM schema version = "},
        {"UPDATE_TYPE_VALUE", "Update type = "},
        {"REBOOT_OPTION", "Reboot option = "},
        {"SEVERITY", "Severity = "},
        {"BUILD_ID", "Build ID = "},
        {"FP_BLK_NAME", "FP and BLK name = "},
        {"FP_OK", "FP file OK!"},
        {"BLK_OK", "BLK file OK!"},

        {"INVALID_FP_HEADER", "Stream does not contain a valid .fp header"},
        {"INVALID_FP_KEY", "Invalid key value pair in .fp file line: "},
        {"INVALID_OS", "Not a valid os: "},
        {"UNKOWN_PKG_TYPE", "Unknow package type of "},
        {"UTF8_ERROR", "UTF8 enconding not found"},
        {"NO_DATA", "Special keywords needed to build the FP file are null"},
        {"NEW_UPDATE_PKG_NAME", "New update pkg name: "},
        {"UNABLE_BUILD_FP", "Unable to build the FP file, check the keywords needed to construct it and when the pkg is prepared"},
        {"NO_FILES_IN_UPDATE", "No files availabes in the current update"},
        {"NO_PKG", "Couldn't prepare the pkg to write it"},
        {"REWRITING_PKG_NAME", "Adding to update pkg name the platform installation"},
        {"KEYWORDS_NOT_LOADED", "Couldn't load an important keyword from DCM"},
        {"NOT_PKG_TITLE", "Couldn't define the update pkg title"},

        {"DEFAULT_MODIFIER", "Default modifiers:: "},
        {"INPUT_CHANNEL", "Setup the input channel"},
        {"SETTING_FP" ,"Setting the fp name to blk"},
        {"OUTPUT_CHANNEL", "Setup the output channel"},
        {"SETUP_PAK", "Setup packaing"},


        {"ENDPOINT_OSTYPE_UNKNOWN", "Can't define the OS type from the endpoint"},


        {"IBM_UPDATE_TAGET_OS_WINDOWS", "Windows"},
        {"IBM_UPDATE_TAGET_OS_LINUX", "Linux"},
        {"IBM_UPDATE_TAGET_OS_AIX", "AIX"}
    };


    //Recurso's identifiers to use in the code
    static final public String CLASS_NAME =
        "com.ibm.director.updates.legacy.distribution.IPCDistributor.IPCDistributorResources";
    /**
     * Each key constant holds exactly its own name, which is also the key of a row in the table,
     * so callers pass the constant to getString instead of typing the key by hand. Renaming a key
     * means changing both the row and the constant. CLASS_NAME is the base name for
     * ResourceBundle.getBundle, which first looks for locale-specific subclasses named with a
     * suffix such as _fr and falls back to this class.
     */
    static final public String IPC_DISTRIBUTION_EXTENSION_LABEL = "IPC_DISTRIBUTION_EXTENSION_LABEL";

    /**
     * These are texts for tracing method entry and exit. METHOD_ARGS and METHOD_RETURNS start with
     * a space so they read correctly when appended after a method name.
     */
    static final public String ENTERING_METHOD = "ENTERING_METHOD";
    static final public String METHOD_ARGS = "METHOD_ARGS";
    static final public String EXITING_METHOD = "EXITING_METHOD";
    static final public String METHOD_RETURNS = "METHOD_RETURNS";

    /**
     * These are texts for bad input and for looking up endpoints and updates in the DCM.
     * ENDPOINT_FOUND and UPDATE_FOUND end with 'GUID: ' so that the identifier can be appended
     * after them.
     */
    static final public String BAD_ARGS = "BAD_ARGS";
    static final public String NOT_IMPLEMENTED_METHOD = "NOT_IMPLEMENTED_METHOD";
    static final public String ELEMENT_DONT_EXIST = "ELEMENT_DONT_EXIST";
    static final public String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";
    static final public String ENDPOINT_FOUND = "ENDPOINT_FOUND";
    static final public String UPDATE_NOT_FOUND = "UPDATE_NOT_FOUND";
    static final public String UPDATE_FOUND = "UPDATE_FOUND";
    static final public String BLK_FILE_ADDED = "BLK_FILE_ADDED";
    static final public String ID_MESSAGE_ADD_BLK_FILE_ERROR = "ID_MESSAGE_ADD_BLK_FILE_ERROR";
    static final public String BLK_ALREADY_IN_SERVER = "BLK_ALREADY_IN_SERVER";


    /**
     * These hold applicability results and distribution error texts. IS_APPICABLE and
     * IS_NOT_APPICABLE begin with a space because they follow the name of the thing tested. The
     * three constants ending in _IS_NULL name the argument that was null.
     */
    static final public String IS_APPICABLE = "IS_APPICABLE";
    static final public String IS_NOT_APPICABLE = "IS_NOT_APPICABLE";
    static final public String ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL = "ID_MESSAGE_REQUEST_INSPECTOR_IS_NULL";
    static final public String ID_MESSAGE_STATUS_PROVIDER_IS_NULL = "ID_MESSAGE_STATUS_PROVIDER_IS_NULL";
    static final public String ID_MESSAGE_PROVIDER_CONFIG_IS_NULL = "ID_MESSAGE_PROVIDER_CONFIG_IS_NULL";
    static final public String ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR = "ID_MESSAGE_ADD_INSTALLABLE_FILE_ERROR";
    static final public String ID_MESSAGE_CACHING_SERVICE_ERROR = "ID_MESSAGE_CACHING_SERVICE_ERROR";
    static final public String ID_MESSAGE_INTERNAL_ERROR = "ID_MESSAGE_INTERNAL_ERROR";
    static final public String ID_MESSAGE_INTERRUPTED_ERROR = "ID_MESSAGE_INTERRUPTED_ERROR";
    static final public String ID_MESSAGE_FILE_NOT_FOUND_ERROR = "ID_MESSAGE_FILE_NOT_FOUND_ERROR";
    static final public String ID_MESSAGE_IO_ERROR = "ID_MESSAGE_IO_ERROR";
    static final public String ID_MESSAGE_ALGORITHM_ERROR = "ID_MESSAGE_ALGORITHM_ERROR";
    static final public String ID_MESSAGE_UNSUPPORTED_ENCODING_ERROR = "ID_MESSAGE_UNSUPPORTED_ENCODING_ERROR";
    static final public String ID_MESSAGE_PACKAGE_ERROR = "ID_MESSAGE_PACKAGE_ERROR";
    static final public String ID_MESSAGE_TWG_FILE_ERROR = "ID_MESSAGE_TWG_FILE_ERROR";
    static final public String ID_MESSAGE_STATUS_PROVIDER_CANCELED = "ID_MESSAGE_STATUS_PROVIDER_CANCELED";

    /**
     * These are prefixes for reporting caught exceptions. RSC_EXCEPTION_MSG and MES_EXCEPTION_MSG
     * end in ': ' so the exception's own message can be appended. UNEXP_EXCEPTION has the same
     * text as ID_MESSAGE_INTERNAL_ERROR but a separate key, so the two can be reworded
     * independently.
     */
    static final public String RSC_EXCEPTION_MSG = "RSC_EXCEPTION_MSG";
    static final public String MES_EXCEPTION_MSG = "MES_EXCEPTION_MSG";
    static final public String UNEXP_EXCEPTION = "UNEXP_EXCEPTION";
    static final public String INITIALIZED_MSG  = "INITIALIZED_MSG";

    //BLK construction locals
    static final String ENTER_LOCALCREATE  = "ENTER_LOCALCREATE";
    /**
     * Like ENTER_LOCALCREATE above, the constants in this group have no public modifier, so only
     * classes in this package can refer to them. Code elsewhere must pass the literal key string
     * to getString.
     */
    static final String EXIT_LOCALCREATE  = "EXIT_LOCALCREATE";
    static final String LOCALCREATE_PATH  = "LOCALCREATE_PATH";
    static final String LOCAL_CREATE_BLK_FILENAME = "LOCAL_CREATE_BLK_FILENAME";
    static final String ERROR_PARSING_FP = "ERROR_PARSING_FP";
    static final String ERROR_CREATING_BLK = "ERROR_CREATING_BLK";
    static final String ERROR_ACCESS_FILE = "ERROR_ACCESS_FILE";

    //Getting data constants
    static final public String EXC_ARGUMENTS = "EXC_ARGUMENTS";
    /**
     * These are texts for failures while reading the 'arguments' map, the restart property and the
     * keywords used to build the FP file.
     */
    static final public String EXC_RESTART = "EXC_RESTART";
    static final public String EXC_KEYWORDS = "EXC_KEYWORDS";
    static final public String NO_ARGUMENTS_AVAILABLES = "NO_ARGUMENTS_AVAILABLES";
    static final public String ARGUMENTS_ERROR = "ARGUMENTS_ERROR";


    /**
     * These are progress texts for adding installable files to a distribution. UPDATE_FILE_ADDED
     * and UPDATE_FILE_NO_ADDED begin with ' , ' so they follow the file name on the same log line.
     */
    static final public String ADDING_INSTALLABLE_FILE = "ADDING_INSTALLABLE_FILE";
    static final public String NO_UPDATE_TO_DIST = "NO_UPDATE_TO_DIST";
    static final public String UPDATE_FILE_ADDED = "UPDATE_FILE_ADDED";
    static final public String UPDATE_FILE_NO_ADDED = "UPDATE_FILE_NO_ADDED";
    static final public String NO_UPDATES_FILES_TO_DIST = "NO_UPDATES_FILES_TO_DIST";

    /**
     * These texts cover the endpoint and the directory where FP and BLK files are written. They
     * also mark the start and failure of each file's construction. ENDPOINT and PATH_FP_BLK end in
     * ': ' so that the endpoint or path is appended.
     */
    static final public String ENDPOINT = "ENDPOINT";
    static final public String PATH_FP_BLK = "PATH_FP_BLK";
    static final public String NO_PATH_FP_BLK = "NO_PATH_FP_BLK";
    static final public String ERROR_BLK = "ERROR_BLK";
    static final public String ERROR_FP = "ERROR_FP";
    static final public String START_FP_CONSTRUCTION = "START_FP_CONSTRUCTION";
    static final public String START_BLK_CONSTRUCTION = "START_BLK_CONSTRUCTION";

    //Method and constructuor Cycle
    static final public String ENTER_CONSTRUCTOR = "ENTER_CONSTRUCTOR";
    /**
     * These are generic trace texts. RETURN, UPDATE_CANCELED and the TOTAL_ and CURRENT_ entries
     * end with ': ' so a count or name can be appended; for example, TOTAL_UPDATES followed by 3
     * logs 'Total of updates: 3'.
     */
    static final public String EXIT_CONSTRUCTOR = "EXIT_CONSTRUCTOR";
    static final public String ENTER_METHOD = "ENTER_METHOD";
    static final public String EXIT_METHOD = "EXIT_METHOD";
    static final public String RETURN = "RETURN";
    static final public String RETURN_TRUE = "RETURN_TRUE";
    static final public String RETURN_FALSE = "RETURN_FALSE";
    static final public String UPDATE_CANCELED = "UPDATE_CANCELED";
    static final public String TOTAL_UPDATES = "TOTAL_UPDATES";
    static final public String TOTAL_UPDATE_FILES = "TOTAL_UPDATE_FILES";
    static final public String CURRENT_UPDATE = "CURRENT_UPDATE";
    static final public String CURRENT_UPDATE_FILE = "CURRENT_UPDATE_FILE";

    /**
     * These are labels for logging package fields one per line. All but UNKNOW_TARGET_OS, FP_OK
     * and BLK_OK end in ' = ' so a value follows; for example, VERSION followed by 1.0 gives
     * 'Version = 1.0'. The text for FILENAME reads 'Payload = '.
     */
    static final public String UNKNOW_TARGET_OS = "UNKNOW_TARGET_OS";
    static final public String PKG_TITLE = "PKG_TITLE";
    static final public String INSTALL_PKG = "INSTALL_PKG";
    static final public String TARGET_OS = "TARGET_OS";
    static final public String FILENAME = "FILENAME";
    static final public String PKG_FILE_MODE = "PKG_FILE_MODE";
    static final public String INSTALL_CMD_LINE = "INSTALL_CMD_LINE";
    static final public String SW_ELEMENT_ID = "SW_ELEMENT_ID";
    static final public String VERSION = "VERSION";
    static final public String UPDATE_DESC = "UPDATE_DESC";
    static final public String IBM_SCHEMA_VERSION = "IBM_SCHEMA_VERSION";
    static final public String UPDATE_TYPE_VALUE = "UPDATE_TYPE_VALUE";
    static final public String REBOOT_OPTION = "REBOOT_OPTION";
    static final public String SEVERITY = "SEVERITY";
    static final public String BUILD_ID = "BUILD_ID";
    static final public String FP_BLK_NAME = "FP_BLK_NAME";
    static final public String FP_OK = "FP_OK";
    static final public String BLK_OK = "BLK_OK";

    /**
     * These are texts for FP parsing, encoding and package-naming problems. INVALID_FP_KEY,
     * INVALID_OS, UNKOWN_PKG_TYPE and NEW_UPDATE_PKG_NAME expect the offending line, OS or name to
     * be appended after the text.
     */
    static final public String INVALID_FP_HEADER = "INVALID_FP_HEADER";
    static final public String INVALID_FP_KEY = "INVALID_FP_KEY";
    static final public String INVALID_OS = "INVALID_OS";
    static final public String UNKOWN_PKG_TYPE = "UNKOWN_PKG_TYPE";
    static final public String UTF8_ERROR = "UTF8_ERROR";
    static final public String NO_DATA = "NO_DATA";
    static final public String NEW_UPDATE_PKG_NAME = "NEW_UPDATE_PKG_NAME";
    static final public String UNABLE_BUILD_FP = "UNABLE_BUILD_FP";
    static final public String NO_FILES_IN_UPDATE = "NO_FILES_IN_UPDATE";
    static final public String NO_PKG = "NO_PKG";
    static final public String REWRITING_PKG_NAME = "REWRITING_PKG_NAME";
    static final public String KEYWORDS_NOT_LOADED = "KEYWORDS_NOT_LOADED";
    static final public String NOT_PKG_TITLE = "NOT_PKG_TITLE";

    /**
     * These are trace texts for the steps that set up the input and output channels and the
     * packaging. DEFAULT_MODIFIER ends in ':: ' so that the modifier values can be appended.
     */
    static final public String DEFAULT_MODIFIER = "DEFAULT_MODIFIER";
    static final public String INPUT_CHANNEL = "INPUT_CHANNEL";
    static final public String SETTING_FP = "SETTING_FP";
    static final public String OUTPUT_CHANNEL = "OUTPUT_CHANNEL";
    static final public String SETUP_PAK = "SETUP_PAK";


    /**
     * This key is used when the operating system type cannot be determined from the endpoint.
     */
    static final public String ENDPOINT_OSTYPE_UNKNOWN = "ENDPOINT_OSTYPE_UNKNOWN";

    /**
     * These are display names for the Windows, Linux and AIX targets. Because they are bundle
     * entries rather than literals, a locale-specific subclass can replace them while code keeps
     * using the same keys.
     */
    static final public String IBM_UPDATE_TAGET_OS_WINDOWS = "IBM_UPDATE_TAGET_OS_WINDOWS";
    static final public String IBM_UPDATE_TAGET_OS_LINUX = "IBM_UPDATE_TAGET_OS_LINUX";
    static final public String IBM_UPDATE_TAGET_OS_AIX = "IBM_UPDATE_TAGET_OS_AIX";

}
