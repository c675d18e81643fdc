package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 *
 * This resource bundle contains Spanish translations for all CLI command class resources.
 *
 **/
public class UpdateCommandResources_es extends ListResourceBundle {

    /**
     * The class name is written out as a literal rather than taken from getClass(), so it has to
     * be edited by hand if the package or class is renamed. ResourceBundle.getBundle finds this
     * class by appending "_es" to the base bundle name, so that suffix has to stay on the class
     * name for Spanish lookups to reach it. Every key constant below holds a string equal to its
     * own name. That string, not the Java field name, is what getString matches. Keeping the same
     * key strings in every locale bundle lets a missing entry fall back to the parent bundle.
     * Changing a value here without changing the others breaks that. All these fields are
     * compile-time constants, so referring classes get the text copied in when they are compiled
     * and pick up a change only when they are recompiled.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_es"; //$NON-NLS-1$

    /**
     * {0} - Name of the ManagedEndpoint invoking the command.
     * CLI Only
     */
    public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT"; //$NON-NLS-1$

    /**
     * {0} - Number of operands expected.
     * CLI Only
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS"; //$NON-NLS-1$

    /**
     * {0} - User specified locale.
     * {1} - Current locale.
     * CLI Only
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE"; //$NON-NLS-1$

    /**
     * {0} - Invalid option specified.
     * CLI Only
     */
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG"; //$NON-NLS-1$

    /**
     * {0} - Option that is missing a value.
     * CLI Only
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE"; //$NON-NLS-1$

    /**
     * no message args
     * CLI Only
     */
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR"; //$NON-NLS-1$

    /**
     * {0} - Updateid or OID
     */
    public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF"; //$NON-NLS-1$

    /**
     * {0} - Parameter specified
     * {1} - Required parameter 
     */
    public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR"; //$NON-NLS-1$
    
    /**
     * {0} - First parameter specified
     * {1} - Second parameter specified 
     */
    public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR"; //$NON-NLS-1$
    
    /**
     * no message args
     */
    public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT"; //$NON-NLS-1$
    
    /**
     * no message args
     */
    public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES"; //$NON-NLS-1$
    
    /**
     * {0} - update count
     */
    public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO"; //$NON-NLS-1$

    /**
     * {0} - name of command
     * {1} - job Id
     * {2} - instance Id
     */
    public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING"; //$NON-NLS-1$
    
    /**
     * {0} - invalid hexadecimal value
     */
    public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR"; //$NON-NLS-1$

    /**
     * No message arguments. The Spanish text has no placeholder, so any arguments passed with this
     * key do not appear in the output.
     */
    public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING"; //$NON-NLS-1$

    /**
     * {0} - group name or OID
     */
    public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP"; //$NON-NLS-1$
    
    /**
     * {0} - group name or OID
     */
    public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP"; //$NON-NLS-1$
    
    /**
     * {0} - name of command being run
     * {1} - job Id
     */
    public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR"; //$NON-NLS-1$

    /**
     * no message args
     */
    public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND"; //$NON-NLS-1$
    
    /**
     * There is no message argument for this message.
     */
    public static final String CLI_OPTIONS = "CLI_OPTIONS"; //$NON-NLS-1$
    
    /**
     * {0} - The help option.
     */
    public static final String CLI_CMD_HELP = "CLI_CMD_HELP"; //$NON-NLS-1$
    
    /**
     * {0} - The name of the file specified.
     */
    public static final String CLI_CMD_FNF = "CLI_CMD_FNF"; //$NON-NLS-1$

    /**
     * {0} - The name of the update.
     */
    public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE"; //$NON-NLS-1$
    
    /**
     * {0} - The name of the update.
     */
    public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN"; //$NON-NLS-1$
    
    /**
     * {0} - Specifies whether the requirement is installable or not.
     */
    public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE"; //$NON-NLS-1$

    /**
     * {0} - The name of the requirement.
     */
    public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME"; //$NON-NLS-1$
    
    /**
     * {0} - The description of the requirement.
     */
    public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * {0} - The type of requirement.
     */
    public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE"; //$NON-NLS-1$
    
    /**
     * {0} - The property name for the requirement.
     */
    public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME"; //$NON-NLS-1$
    
    /**
     * {0} - The string value for the property associated with the requirement.
     */
    public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES"; //$NON-NLS-1$
    
    /**
     * {0} - The resource type.
     */
    public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE"; //$NON-NLS-1$

    /**
     * {0} - The unit for the requirement.
     */
    public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     */
    public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY"; //$NON-NLS-1$

    /**
     * No message arguments.
     */
    public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL"; //$NON-NLS-1$

    /**
     * No message arguments.
     */
    public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY"; //$NON-NLS-1$

    /**
     * No message arguments.
     */
    public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL"; //$NON-NLS-1$

    /**
     * No message arguments.
     */
    public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE"; //$NON-NLS-1$

    /**
     * {0} - SDD category to use as a filter for viewing requirements.
     */
    public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY"; //$NON-NLS-1$

    /**
     * {0} - Name of the requisite update.
     */
    public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE"; //$NON-NLS-1$

    /**
     * No message arguments.  Type of SDD requirements set.
     */
    public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Type of SDD requirements set.
     */
    public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Type of SDD requirements set.
     */
    public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Type of SDD requirements set.
     */
    public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL"; //$NON-NLS-1$
    
    /**
     * {0} - Requirement operator for evaluation.
     */
    public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Prompt answer value for 'Yes'.
     */
    public static final String CLI_YES = "CLI_YES"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Prompt answer value for 'No'.
     */
    public static final String CLI_NO = "CLI_NO"; //$NON-NLS-1$
    
    /**
     * {0} - job name, 
     * {1} - jobOID
     */
    public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Message for overusing the -f, -w, -i, -N, -n options.
     */
    public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Message for overusing the -u and -U command line options
     */
    public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Message for missing option on the -f, -w, -i, -N, -n options.
     */
    public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Message for missing -u or -U option
     */
    public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING"; //$NON-NLS-1$

    /**
     * no message args
     */
    public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED"; //$NON-NLS-1$
    
    /**
     * no message args
     */
    public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES"; //$NON-NLS-1$
    
    /**
     * no message args
     */
    public static final String UN_INSTALL_INVALID_SKIP_0PTION= "UN_INSTALL_INVALID_SKIP_0PTION"; //$NON-NLS-1$

    /**
     * {0} - The update ID specified
     */
    public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES"; //$NON-NLS-1$

    /**
     * none
     */
    public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG"; //$NON-NLS-1$
    
    /**
     * none
     */
    public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG"; //$NON-NLS-1$
    
    /**
     * None.
     * CLI Only
     */
    public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC"; //$NON-NLS-1$
    
    /**
     * {0} - The parent path.
     * {1} - Its extraction path.
     * CLI Only
     */
    public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT"; //$NON-NLS-1$
    
    /**
     * {0} - The path used as input for SDD generation.
     * CLI Only
     */
    public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     * CLI Only
     */
    public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG"; //$NON-NLS-1$
    
    /**
     * {0} - The file added to the import files.
     * {1} - The update ID.
     * CLI Only
     */
    public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     * CLI Only
     */
    public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     * CLI Only
     */
    public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES"; //$NON-NLS-1$
    
    /**
     * {0} the name of file being extracted.
     * CLI Only
     */
    public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH"; //$NON-NLS-1$
    
    /**
     * @param filename the name of file being extracted.
     * @param the reason of failure.
     * CLI Only
     */
    public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR"; //$NON-NLS-1$ 

    /**
     * None.
     * CLI Only
     */
    public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS"; //$NON-NLS-1$

    /**
     * No message arguments.  Message for overusing the -f, -u, -U, -P options.
     * CLI Only
     */
    public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS"; //$NON-NLS-1$
    
    /**
     * No message arguments.  Message for specifying more than one file with the -f option.
     * CLI Only
     */
    public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES"; //$NON-NLS-1$
     
    /**
     * No message arguments.  Message for overusing the -A and -l command line options
     * CLI Only
     */
    public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR"; //$NON-NLS-1$   
    
    /**
     * No message arguments.  Message for using -o and -p command line options together error
     * CLI Only
     */
    public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR"; //$NON-NLS-1$   
    
    /**
     * {0} - The OID specified
     * CLI Only
     */
    public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR"; //$NON-NLS-1$
   
    /**
     * {0} - The update group OID or name specified
     * CLI Only
     */
    public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR"; //$NON-NLS-1$
    
    /**
     * {0} - The update ID specified
     * CLI Only
     */
    public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING"; //$NON-NLS-1$
    
    /**
     * no message args
     * CLI Only
     */
    public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING"; //$NON-NLS-1$
    
    /**
     * {0} - the number of updates we're limiting to the user
     * CLI
     */
    public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING"; //$NON-NLS-1$
    
    /**
     * no message args
     * CLI Only
     */
    public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING"; //$NON-NLS-1$

    /**
     * no message args
     * CLI Only
     */
    public static final String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR"; //$NON-NLS-1$   
    
    /**
     * no message args
     * CLI Only
     */
    public static final String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE"; //$NON-NLS-1$   

    /**
     * No message arguments.
     * CLI Only
     */
    public static final String CLI_NONE = "CLI_NONE"; //$NON-NLS-1$

    //lsupd CLI strings
    
    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES"; //$NON-NLS-1$

    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS"; //$NON-NLS-1$
    

    /**
     * No message arguments.
     */
    public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES"; //$NON-NLS-1$

    
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_FILENAME= "CLI_COLUMN_FILENAME"; //$NON-NLS-1$
    
    
    /**
     *  No message argument
     */
    public static final String CLI_TYPE_INSTALLABLE= "CLI_TYPE_INSTALLABLE"; //$NON-NLS-1$
    /**
     *  No message argument
     */
    public static final String CLI_TYPE_METADATA= "CLI_TYPE_METADATA"; //$NON-NLS-1$
    /**
     *  No message argument
     */
    public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING"; //$NON-NLS-1$
    /**
     *  No message argument
     */
    public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED"; //$NON-NLS-1$
    
    /**
     * This is for a column name for the completion item members
     */
    public static final String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE"; //$NON-NLS-1$
    /**
     * This is for a column name for the lsupd and lsbundles command
     */
    public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS"; //$NON-NLS-1$
    /**
     * This is for a column name for the completion item members
     */
    public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS"; //$NON-NLS-1$
    
    /**
     * This is for a column name for the completion item members
     */
    public static final String CLI_COLUMN_RESOURCE= "CLI_COLUMN_RESOURCE"; //$NON-NLS-1$
    
    
    /**
     * {0} - the text of the messages that describe the failure. The text ends in "\n", so the
     * printed message ends with a line break. The other checkupd keys with a trailing "\n" behave
     * the same way.
     */
    public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR"; //$NON-NLS-1$
    
    /**
     * No message arguments. The text lists the system selection options by their short and long
     * names, for example f|file and n|names. These names are plain text and have to be kept in
     * step with the options the command accepts.
     */
    public static final String CHECK_UPDATE_MISSING_TARGET= "CHECK_UPDATE_MISSING_TARGET"; //$NON-NLS-1$
    
    /**
     * No message arguments. The text names -a and -all and the selection options that cannot be
     * used with them. These are plain text and have to be kept in step with the options the
     * command accepts.
     */
    public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM"; //$NON-NLS-1$
    
    /**
     * No message arguments.
     */
    public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM"; //$NON-NLS-1$
    
    /**
     * {0} - number of updates processed successfully. {1} - number of updates that failed. For
     * example, with 5 and 2 the text reads "...se han procesado satisfactoriamente 5
     * actualizaciones y han fallado 2."
     */
    public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION"; //$NON-NLS-1$
    
    /**
     * {0} - the update ID that was specified.
     */
    public static final String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID"; //$NON-NLS-1$
    
    /**
     * {0} - the name shown as the subject that has been configured for NIST_SP800_131 compliance.
     * This constant has no entry in this bundle's table.
     */
    public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE"; //$NON-NLS-1$
    
 //setstagingloc
   /**
    * no message args
    */ 
   public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC"; //$NON-NLS-1$
   
   /**
    * no message args
    */ 
    public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE"; //$NON-NLS-1$

   /**
    * no message args
    */	
	public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1"; //$NON-NLS-1$
	
   /**
    * no message args
    */ 
	public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2"; //$NON-NLS-1$

	/**
    * updateId
    */ 
	public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED"; //$NON-NLS-1$
	
	/**
    * updateId
    */
	public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND"; //$NON-NLS-1$
	
	/**
    * updateId
    */
	public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION"; //$NON-NLS-1$
	
	/**
    * none.
    */
	public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES"; //$NON-NLS-1$
	
	/**
    * none.
    */
	public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1"; //$NON-NLS-1$
	
	/**
    * none.
    */
	public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2"; //$NON-NLS-1$
	
	/**
    * no message args
    * CLI Only
    */
	public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY"; //$NON-NLS-1$
	
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR"; //$NON-NLS-1$
	
	/**
    * Expected token
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR"; //$NON-NLS-1$
    
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR"; //$NON-NLS-1$    

	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR"; //$NON-NLS-1$
    
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR"; //$NON-NLS-1$
    
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR"; //$NON-NLS-1$
    
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR"; //$NON-NLS-1$
    
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR"; //$NON-NLS-1$
	
	/**
    * Property name
    * CLI Only
    */
	public static final String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR"; //$NON-NLS-1$
	
	/**
    * Expected token
    * CLI Only
    */
	public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR"; //$NON-NLS-1$
	
	/**
    * Token seen
    * CLI Only
    */
	public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR"; //$NON-NLS-1$
	
	/**
    * {0} - system name
    * CLI Only
    */
	public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED"; //$NON-NLS-1$
	
	/**
    * no message args
    * CLI Only
    */
	public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT"; //$NON-NLS-1$ 

	/**
    * {0} - system name
    * CLI Only
    */
	public static final String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR"; //$NON-NLS-1$     

	/**
    * {0} - option
    * CLI Only
    */
	public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR"; //$NON-NLS-1$  

	/**
    * none
    * CLI Only
    */
	public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR"; //$NON-NLS-1$   
    
    /**
     * {0} - return string of the job trigger to be displayed
     * CLI Only
     */
    public static final String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND"; //$NON-NLS-1$
    
	/**
    * {0} - expected option
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR"; //$NON-NLS-1$  
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED"; //$NON-NLS-1$
	
	/**
    * {0} - failure reason
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED"; //$NON-NLS-1$
	
	/**
    * {0} - number of registered update validators
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER"; //$NON-NLS-1$
	
	/**
    * {0} - update validator name
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START"; //$NON-NLS-1$
	
	/**
    * {0} - update validator name
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED"; //$NON-NLS-1$
	
	/**
    * {0} - update validator name
    * {1} - failure reason
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED"; //$NON-NLS-1$
	
	/**
    * {0} - number of checked updates
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED"; //$NON-NLS-1$
	
	/**
    * {0} - number of checked updates
    * {1} - number of missing updates
    * {2} - config file name
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR"; //$NON-NLS-1$
	/**
    * CLI Only
    */
	public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED"; //$NON-NLS-1$
	/**
    * CLI Only
    */
	public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED"; //$NON-NLS-1$
	/**
    * CLI Only
    */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED"; //$NON-NLS-1$
	/**
    * CLI Only
    */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION"; //$NON-NLS-1$
	
	
	/**
    * {0} - config file name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST"; //$NON-NLS-1$
	
	/**
    * {0} - computer name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES"; //$NON-NLS-1$
	
	/**
    * {0} - update name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED"; //$NON-NLS-1$
	
	/**
    * {0} - number of updates
    * {1} - computer name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START"; //$NON-NLS-1$
	
	/**
    * {0} - update name
    * {1} - computer name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START"; //$NON-NLS-1$
	
	/**
    * {0} - update name
    * {1} - computer name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED"; //$NON-NLS-1$
	
	/**
    * {0} - update name
    * {1} - computer name
    * {2} - exception message
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED"; //$NON-NLS-1$
	
	/**
    * {0} - config file name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST"; //$NON-NLS-1$
	
	/**
    * {0} - config file name
    * {1} - the actual line read from the file
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE"; //$NON-NLS-1$
	
	/**
    * {0} - config file name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR"; //$NON-NLS-1$
	
	/**
    * {0} - update name
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND"; //$NON-NLS-1$
	
	/**
    * CLI Only
    */
	public static final String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND"; //$NON-NLS-1$
    
    /**
     * The three literals are joined at compile time into a single constant string. This constant
     * is not a key in CONTENTS, so getString cannot return it from this bundle. It is reachable
     * only as a field.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Empresa Ejemplo (C) Copyright Empresa Ejemplo 1999, 2014 Reservados todos los derechos " + //$NON-NLS-1$ 
                                                   "Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n " + //$NON-NLS-1$ 
                                                   "restringidos por el GSA ADP Schedule Contract con Empresa Ejemplo."; //$NON-NLS-1$

    @Override
    public Object[][] getContents()
    {
        // The shared static array is returned itself, not a copy. Because ListResourceBundle
        // copies the pairs into its own table the first time it is used, a later change to an
        // element of this array does not reach a bundle instance that has already been used.
        return CONTENTS;
    }

    /**
     *
     * The content is a two dimensional array where each element
     * is a pair of strings: the first value in a pair is the key
     * (which is the class variable name) and the second value in
     * a pair is the Spanish translation of the default English
     * message.
     *
     **/
    private static final Object[][] CONTENTS =  {
        {CLI_UNABLE_TO_FIND_ENDPOINT, "ATKUSC000E No se puede encontrar el punto final gestionable {0}. Aseg\u00farese de que el punto final se haya descubierto y est\u00e9 desbloqueado.\n"},
        { CLI_INVALID_NUMBER_OF_OPERANDS, "ATKUSC001E Se han indicado demasiados operandos en el mandato, se necesitan {0} operandos. Consulte la ayuda de mandatos para obtener el uso correcto."},
        { CLI_INVALID_LOCALE, "ATKUSC002E El entorno local especificado \"{0}\" no est\u00e1 soportado en \"{1}\". Especifique un entorno local diferente."},
        { CLI_INVALID_ARG, "ATKUSC003E Error de uso: la opci\u00f3n \"{0}\" no es una opci\u00f3n v\u00e1lida para este mandato. Consulte la ayuda de mandatos para obtener el uso correcto."},
        { CLI_MISSING_ARG_VALUE, "ATKUSC005E Error de uso: la opci\u00f3n \"{0}\" requiere un valor, intente el mandato de nuevo especificando un valor. Consulte la ayuda de mandatos para obtener el uso correcto."},
        { CLI_INTERNAL_ERROR, "ATKUSC007E Error de ejecuci\u00f3n: el mandato ha terminado debido a un error. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        { CLI_CMD_UPDATEID_NF, "ATKUSC008E No se ha encontrado ninguna actualizaci\u00f3n con un ID de actualizaci\u00f3n o un ID de objeto (OID) de {0}. Compruebe que el ID sea correcto y vuelva a intentar el mandato."},
        { CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E S\u00f3lo se puede utilizar \"{0}\" si tambi\u00e9n se especifica la opci\u00f3n \"{1}\". A\u00f1ada la opci\u00f3n y vuelva a intentar el mandato."},
        { CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E Error de uso: la opci\u00f3n \"{0}\" no se puede combinar con la opci\u00f3n \"{1}\". Consulte la ayuda de mandatos para obtener el uso correcto."},
        { CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E No se puede encontrar ninguno de los sistemas especificados. Compruebe que los sistemas sean correctos y vuelva a intentar el mandato."},
        { CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E No se pueden encontrar las actualizaciones especificadas. Compruebe que las actualizaciones sean correctas y vuelva a intentar el mandato."},
        { CLI_UPDATE_COUNT_INFO, "ATKUSC013I Se han encontrado {0} actualizaciones seleccionadas." },
        { CLI_CMD_TASK_RUNNING, "ATKUSC014I El proceso del mandato {0} se est\u00e1 ejecutando en segundo plano; consulte el registro hist\u00f3rico de trabajos para obtener m\u00e1s detalles sobre el ID de trabajo: {1}, ID de instancia: {2}."},
        { CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E El valor \"{0}\" no es un n\u00famero hexadecimal v\u00e1lido. Especifique un n\u00famero hexadecimal v\u00e1lido y vuelva a intentar el mandato."},
        { CLI_NO_SYSTEMS_WARNING, "ATKUSC016W Aviso: no se han encontrado sistemas que coincidan con las opciones de destino." },
        { CLI_NOT_SYSTEM_GROUP, "ATKUSC017E El grupo \"{0}\" no es un grupo de sistemas. Puede utilizar el mandato \"smcli lsgp -m System\" ara obtener una lista de grupos de sistemas v\u00e1lidos. Compruebe el uso y vuelva a intentar la operaci\u00f3n."},
        { CLI_NOT_UPDATE_GROUP, "ATKUSC018E El grupo \"{0}\" no es un grupo de actualizaci\u00f3n. Puede utilizar el mandato \"smcli lsgp -m SoftwarePatch\" para obtener una lista de grupos de actualizaci\u00f3n v\u00e1lidos. Compruebe el uso y vuelva a intentar la operaci\u00f3n."},
        {CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E El mandato {0} se ha completado con errores. Para obtener m\u00e1s informaci\u00f3n, consulte el registro de trabajos para el trabajo {1}."},
        { CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E No se ha podido encontrar en la base de datos un recurso que represente la m\u00e1quina local. Aseg\u00farese de que la m\u00e1quina local se ha descubierto y desbloqueado, antes de ejecutar este mandato."},
        {CLI_OPTIONS, "Par\u00e1metros:"},
        {CLI_CMD_HELP, "{0} muestra este di\u00e1logo de ayuda."},
        {CLI_CMD_FNF, "No se ha encontrado el archivo especificado {0}."},

        {REQUIREMENTS_NONE, "No hay requisitos de la actualizaci\u00f3n \"{0}\" para procesar."},
        {REQUIREMENTS_BEGIN, "Recorriendo \u00e1rbol de requisitos para la actualizaci\u00f3n \"{0}\""},
        {REQUIREMENTS_INSTALLABLE, "Instalable: {0}"},
        {REQUIREMENTS_NAME, "Nombre de requisito: {0}"},
        {REQUIREMENTS_DESCRIPTION, "Descripci\u00f3n de requisito: {0}"},
        {REQUIREMENTS_TYPE, "Tipo: {0}"},
        {REQUIREMENTS_PROPERTY_NAME, "Nombre de propiedad: {0}"},
        {REQUIREMENTS_VALUES, "Valores: {0}"},
        {REQUIREMENTS_RESOURCE_TYPE, "Tipo de recurso: {0}"},
        {REQUIREMENTS_UNIT, "Unidad: {0}"},
        {REQUIREMENTS_ANY, "CUALQUIERA"},
        {REQUIREMENTS_ALL, "TODOS"},
        {REQUIREMENTS_NOT_ANY, "NO CUALQUIERA"},
        {REQUIREMENTS_NOT_ALL, "NO TODOS"},
        {REQUIREMENTS_NOT_APPLICABLE, "No aplicable"},
        {REQUIREMENTS_SDDCATEGORY, "Categor\u00eda SDD: {0}"},
        {REQUIREMENTS_REQUISITE_UPDATE, "Actualizaci\u00f3n de requisito: {0}"},
        {REQUIREMENTS_TYPE_SET_AND,  "Satisfacer todo establecido"},
        {REQUIREMENTS_TYPE_SET_AND_PREFERRED, "Satisfacer todo establecido (preferido)"},
        {REQUIREMENTS_TYPE_SET_OR, "Satisfacer uno establecido"},
        {REQUIREMENTS_TYPE_INDIVIDUAL, "Individual"},                                                                     
        {REQUIREMENTS_OPERATOR, "Operador: {0}"},

        {CLI_YES, "s\u00ed"},
        {CLI_NO,"no"},

        {CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I El trabajo \"{0}\" con el OID {1} se ha enviado. Utilice el mandato lsjob para supervisar el estado del trabajo."},              
        
        {CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E Error de uso: se han especificado demasiadas opciones de selecci\u00f3n, s\u00f3lo se puede utilizar una de las opciones -f, -w, -i, -N, -n. Especifique una sola opci\u00f3n de selecci\u00f3n y vuelva a intentar el mandato."},
        {CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E Error de uso: se han especificado demasiadas opciones de actualizaci\u00f3n; s\u00f3lo se puede utilizar una de las opciones -u o -U. Especifique una sola opci\u00f3n de actualizaci\u00f3n y vuelva a intentar el mandato."},
        {CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E Error de uso: debe especificarse una sola opci\u00f3n de selecci\u00f3n; especifique una de las siguientes opciones: -f, -w, -i, -N, -n ."},
        {CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E Error de uso: debe especificarse una sola opci\u00f3n de actualizaci\u00f3n; especifique una de las siguientes opciones: -u o -U."},
        {WAIT_TIME_EXPIRED, "ATKUSC108W El tiempo de espera especificado ha caducado sin que se complete la tarea. Se finaliza el mandato."},
        {CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E Se ha producido un error al procesar los par\u00e1metros del mandato. Compruebe que los par\u00e1metros sean correctos y vuelva a intentar el mandato."},
        {UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E Error de uso: La opci\u00f3n skip especificada no es v\u00e1lida. Especifique un valor de descubrimiento, los requisitos o reinicio y vuelva a intentar el mandato."},
                    

        {CLI_TOO_MANY_UPDATES, "ATKUSC202E Se ha encontrado m\u00e1s de una actualizaci\u00f3n con el ID de actualizaci\u00f3n {0}. Especifique el OID de actualizaci\u00f3n y vuelva a intentar el mandato."},
        {CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E Se debe especificar un archivo o una v\u00eda de acceso. Especifique un archivo o v\u00eda de acceso y vuelva a intentar el mandato."},
        {CLI_MISSING_FILE_ARG, "ATKUSC204E No se han especificado archivos en el mandato. Especifique archivos y vuelva a intentar el mandato."},
        {IMPORT_UPDATE_DESC, "Importa una o m\u00e1s actualizaciones al almacenamiento persistente y copia los archivos f\u00edsicos en la biblioteca de archivos del sistema local."},
        {IMPORT_UPDATE_EXTRACT, "ATKUSC205I Extrayendo \"{0}\" a \"{1}\"."},
        {IMPORT_UPDATE_SDD_GEN, "ATKUSC206I Generando SDD para la v\u00eda de acceso: \"{0}\"."},
        {IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E No se puede especificar la opci\u00f3n -g y la opci\u00f3n -u en el mandato. Elimine una de las opciones y vuelva a intentar el mandato."},
        {IMPORT_FILES_FILE_ADDED, "ATKUSC208I Se ha a\u00f1adido el archivo \"{0}\" al almacenamiento persistente para la actualizaci\u00f3n \"{1}\"."},        
        {IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E El gestor de actualizaciones no puede importar archivos jar. Si este archivo jar es un paquete de agente, abra la consola web e importe utilizando la p\u00e1gina \"Gesti\u00f3n de versiones > Agentes\" ."},
        {STILL_IMPORTING_UPDATES, "ATKUSC215I Todav\u00eda importando actualizaciones."},
        {EXTRACTING_FILE_PATH, "ATKUSC216I Se est\u00e1 extrayendo el archivo \"{0}\" para la importaci\u00f3n."},
        {EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E El archivo \"{0}\" no se ha podido extraer por el siguiente motivo: {1}."},
        {EXTRACTING_TAR_WINDOWS, "ATKUSC218E La importaci\u00f3n de archivos TAR no se admite en este sistema operativo."},

        {CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E Error de uso: se han especificado demasiadas opciones de selecci\u00f3n, s\u00f3lo se puede utilizar una de las opciones -f, -u, -U y -P. Especifique una sola opci\u00f3n de selecci\u00f3n y vuelva a intentar el mandato."},
        {CLI_MULTIPLE_FILES, "ATKUSC251E Error de uso: debe especificarse un \u00fanico archivo con la opci\u00f3n -f. Especifique un \u00fanico archivo y vuelva a intentar el mandato. y vuelva a intentar el mandato."},
        {CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E Error de uso: s\u00f3lo se puede utilizar una de las opciones -A y -l. Especifique s\u00f3lo una de estas opciones y vuelva a intentar el mandato."},
        {CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E Error de uso: las opciones -o y -p no se pueden utilizar juntas. Elimine una de estas opciones y vuelva a intentar el mandato."},
        {CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E El OID \"{0}\" no tiene un formato v\u00e1lido y se ignorar\u00e1. Cuando se indica un OID como argumento para un mandato, el OID debe ser un n\u00famero hexadecimal v\u00e1lido y debe comenzar por \"0x\". Especifique un OID v\u00e1lido y vuelva a intentar el mandato."},
        {CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E No se ha encontrado el grupo de actualizaciones con un OID o nombre \"{0}\" y se ignorar\u00e1. Especifique un OID de grupo de actualizaciones v\u00e1lido y vuelva a intentar el mandato."},

        {CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W Aviso: hay varias actualizaciones con el ID de actualizaci\u00f3n \"{0}\". Se visualizar\u00e1n todas las actualizaciones que coincidan."},
        {CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W Aviso: la opci\u00f3n -d se ignora cuando se utiliza con la opci\u00f3n -l."},
        {CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W Aviso: se han seleccionado demasiadas actualizaciones; s\u00f3lo se utilizar\u00e1n {0} actualizaciones. Para reducir el n\u00famero de actualizaciones elegidas, utilice las opciones -u, -U, -f o -P para limitar m\u00e1s las actualizaciones utilizadas."},
        {CLI_NO_UPDATES_WARNING, "ATKUSC261W Aviso: no se han encontrado actualizaciones que coincidan con las opciones de selecci\u00f3n."},
        {CLI_MEMBERS_USAGE_ERROR, "ATKUSC262W Error de uso: la opci\u00f3n de visualizaci\u00f3n -m no puede combinarse con las opciones de visualizaci\u00f3n -l, -e ni -a."},
        {CLI_UNSUPPORTED_ATTRIBUTE, "No soportado"},
        {CLI_NONE, "ninguno"},

        // lsupd
        {CLI_SECTION_SUPERSEDES, "ACTUALIZACIONES DE REEMPLAZOS:"},
        {CLI_SECTION_REQUIREMENTS, "REQUISITOS:"},
        {CLI_SECTION_FILES, "ARCHIVOS:"},
        {CLI_SECTION_COMPLETION_ITEMS, "ELEMENTOS DE FINALIZACI\u00d3N (ACCIONES):"},
        {CLI_SECTION_COLLECTION_MEMBERS, "Miembros de colecci\u00f3n:"},
        {CLI_SECTION_REQUISITE_UPDATES, "ACTUALIZACIONES DE REQUISITOS:"},

        
        {CLI_COLUMN_OID, "OID"},
        {CLI_COLUMN_UPDATE_ID, "ID de actualizaci\u00f3n"},
        {CLI_COLUMN_VERSION, "Versi\u00f3n"},
        {CLI_COLUMN_UPDATE_NAME, "Nombre"},
        {CLI_COLUMN_SIZE, "Tama\u00f1o"},
        {CLI_COLUMN_TYPE, "Tipo"},
        {CLI_COLUMN_STATUS, "Estado"},
        {CLI_COLUMN_PURPOSE, "Prop\u00f3sito"},
        {CLI_COLUMN_FILENAME, "Nombre de archivo"},

        {CLI_TYPE_INSTALLABLE, "instalable"},
        {CLI_TYPE_METADATA, "metadatos"},
        {CLI_STATUS_MISSING, "falta"},
        {CLI_STATUS_DOWNLOADED, "descargado"},

        
        {CLI_COLUMN_COMPLETION_TYPE, "Tipo"},
        {CLI_COLUMN_OPERATIONS, "Operaciones"},
        {CLI_COLUMN_CONDITIONS, "Condiciones"},
        {CLI_COLUMN_RESOURCE, "Recurso"},

        // checkupd
        {CHECK_UPDATE_ERROR, "ATKUSC300E Se ha producido un error al comprobar si hay actualizaciones. Consulte los siguientes mensajes para obtener una descripci\u00f3n: {0} \n"},
        {CHECK_UPDATE_MISSING_TARGET,"ATKUSC301E Se debe especificar una opci\u00f3n de selecci\u00f3n de sistema: f|file, i|ipaddress, N|groups o n|names cuando se utiliza el par\u00e1metro s|selecci\u00f3n. Especifique una opci\u00f3n de selecci\u00f3n y vuelva a intentar el mandato.\n"},
        {CHECK_UPDATE_ALL_PARM, "ATKUSC302E Cuando se especifica la opci\u00f3n -a o -all, no se puede especificar ninguna otra opci\u00f3n de selecci\u00f3n de sistema. Estas opciones incluyen f|file, i|ipaddress, N|groups, n|names, w|where o c|criteria. Elimine las dem\u00e1s opciones de selecci\u00f3n y vuelva a intentar el mandato.\n"},
        {CHECK_UPDATE_NO_PARM, "ATKUSC303E No se ha especificado ninguna opci\u00f3n al invocar el mandato. Especifique opciones de selecci\u00f3n y vuelva a intentar el mandato.\n"},
        {CHECK_UPDATE_COMPLETION, "ATKUSC305I Se ha completado el proceso del mandato checkupd; se han procesado satisfactoriamente {0} actualizaciones y han fallado {1}.\n"},
        {CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E El ID de actualizaci\u00f3n especificado es incorrecto: {0}. Especifique un ID de actualizaci\u00f3n v\u00e1lido y vuelva a intentar el mandato."},
        {CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E Ahora, {0} se ha configurado para cumplir con NIST_SP800_131. El mandato de comprobaci\u00f3n de actualizaciones no se puede utilizar en este modo."},
        //setstagingloc
        {SET_STAGING_LOCATION_CMD_DESC, "El mandato setstagingloc cambia la v\u00eda de acceso en la que se distribuyen las actualizaciones, cuando se utiliza el Asistente de distribuci\u00f3n de instalaci\u00f3n en la consola, o el servicio o tarea de distribuci\u00f3n de actualizaciones." },
        {SET_STAGING_LOCATION_CMD_USAGE, "Uso:\n \t setstagingloc v\u00eda de acceso MEP\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP es el OID, GUID, la direcci\u00f3n IP o el nombre del sistema. Ejecute el mandato lsmeps para mostrar estos ID.\n \t- path es la v\u00eda de acceso absoluta de la ubicaci\u00f3n de distribuci\u00f3n de instalaci\u00f3n de actualizaciones en el sistema.\n\n" },
        
        
        {RMV_TARGET_SUCCESS1, "ATKUSC401I Todos los archivos instalables de actualizaciones para las actualizaciones seleccionadas se han eliminado de la biblioteca de actualizaciones."},
        {RMV_TARGET_SUCCESS2, "ATKUSC402I Todos los archivos de actualizaciones y la informaci\u00f3n de las actualizaciones elegidas se han eliminado de la biblioteca de actualizaciones."},
        {RMV_UPDATE_DELETED, "ATKUSC403I Se ha realizado la limpieza en la actualizaci\u00f3n \"{0}\"."},
        {RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E No se han podido recuperar las relaciones de actualizaci\u00f3n para \"{0}\". Especifique la opci\u00f3n -F|force y vuelva a intentar el mandato para eliminar la actualizaci\u00f3n."},
        {RMV_DEPENDENCY_VIOLATION, "ATKUSC422E La actualizaci\u00f3n \"{0}\" depende de otra actualizaci\u00f3n. Especifique la opci\u00f3n -F|force y vuelva a intentar el mandato para eliminar la actualizaci\u00f3n."},
        {RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E La limpieza ha fallado para una o m\u00e1s actualizaciones. Compruebe el c\u00f3digo de retorno y los mensajes anteriores antes de volver a intentar el mandato."},
        {RMV_INVALID_USAGE1, "ATKUSC424E Error de uso: Especifique al menos una opci\u00f3n -a, -u, -f, -P o proporciona actualizaciones como operandos y vuelva a intentar el mandato. La opci\u00f3n -a no se puede especificar con estas otras opciones." },
        {RMV_INVALID_USAGE2, "ATKUSC425E Error de uso: no se puede especificar la opci\u00f3n -F con la opci\u00f3n -a. Elimine una de estas opciones y vuelva a intentar el mandato."},

        {CLI_MISSING_QUERY, "ATKUSC450E La opci\u00f3n -P|patchfilter requiere que se especifique una consulta. Especifique una consulta y vuelva a intentar el mandato."},
        {CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E Error de uso: se esperaba un nombre de propiedad \"(\" en la consulta pero se ha encontrado \"{0}\". Corrija la sintaxis de la consulta y vuelva a intentar el mandato."},
        {CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E Error de uso: se esperaba \"{0}\" en la consulta pero se ha encontrado \"{1}\". Corrija la sintaxis de la consulta y vuelva a intentar el mandato."},
        {CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E Error de uso: operador no reconocido \"{0}\" en la consulta. La opci\u00f3n P|patchfilter da soporte a =, >=, <=, !=, AND y OR. Corrija la sintaxis de la consulta y vuelva a intentar el mandato."},
        {CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E Error de uso: se esperaba un valor num\u00e9rico en la consulta pero se ha encontrado \"{0}\". Corrija la sintaxis de la consulta y vuelva a intentar el mandato."},
        {CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E Error de uso: no se reconoce la categor\u00eda \"{0}\" en la consulta. Corrija la categor\u00eda en la consulta y vuelva a intentar el mandato."},
        {CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E Error de uso: no se reconoce la gravedad \"{0}\" en la consulta. Corrija la gravedad en la consulta y vuelva a intentar el mandato."},
        {CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E Error de uso: no se reconoce el tipo de reinicio \"{0}\" en la consulta. Corrija el tipo de reinicio en la consulta y vuelva a intentar el mandato."},
        {CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E Error de uso: no se reconoce el valor de propiedad Descargado \"{0}\" en la consulta. Corrija el valor de la propiedad en la consulta y vuelva a intentar el mandato."},
        {CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E Error de uso: no se reconoce la propiedad \"{0}\" en la consulta. Utilice lsupd -l para ver nombres de propiedades disponibles. Corrija la propiedad en la consulta y vuelva a intentar el mandato."},
        {CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,  "ATKUSC461E Error de uso: se ha alcanzado el final de la pero se esperaba \"{0}\". Corrija la sintaxis de la consulta y vuelva a intentar el mandato."},
        {CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E Error de uso: no se reconoce el valor de propiedad FixType \"{0}\" en la consulta. Corrija el valor de la propiedad en la consulta y vuelva a intentar el mandato."},
        {INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I La tarea de instalaciones necesarias ha encontrado actualizaciones que es necesario instalar para el sistema \"{0}\":"},
        {INSTALLNEEDED_PROMPT, "ATKUSC210I Esta operaci\u00f3n instalar\u00e1 las actualizaciones listadas anteriormente. Para continuar escriba \"1\" para S\u00ed o \"0\" para No."},
        {INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E La respuesta no es v\u00e1lida. No se instalar\u00e1n las actualizaciones necesarias para el sistema \"{0}\". Vuelva a intentar el mandato y especifique una respuesta de yes o no."},
        {CMD_OPTION_USAGE_ERROR, "ATKUSC212E Error de uso: La opci\u00f3n \"{0}\" no se ha utilizado correctamente. Consulte la ayuda de mandatos para obtener el uso correcto."},
        {CMD_IMPORT_PATH_ERROR, "ATKUSC213E Error de uso: La v\u00eda de acceso de importaci\u00f3n no se ha especificado correctamente o no existe. Consulte la ayuda de mandatos para obtener el uso correcto."},
        {CMD_RUNCOMP_BACKGROUND, "ATKUSC550I Se ha enviado la activaci\u00f3n {0} . Para supervisar los progresos del trabajo, vaya a la p\u00e1gina de propiedades del sistema de destino y revise la ficha Actividades aplicadas. Si la tarea ten\u00eda como destino las actualizaciones, vaya a la p\u00e1gina de propiedades del sistema de destino y revise la ficha Actividades aplicadas."},       
        
        {VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E Error de uso: No se ha especificado la opci\u00f3n \"{0}\". Consulte la ayuda de mandatos para obtener el uso correcto."},
        {VALIDATEFSMUPGRADE_START, "ATKUSC601I Ha comenzado la validaci\u00f3n de la actualizaci\u00f3n de FSM."},
        {VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I Ha finalizado la validaci\u00f3n de la actualizaci\u00f3n de FSM."},
        {VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I Ha fallado la validaci\u00f3n de la actualizaci\u00f3n de FSM debido al siguiente error: \"{0}\". Corrija el error y vuelva a ejecutar el mandato."},
        {VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E Error de ejecuci\u00f3n: el mandato ha terminado debido a un error inesperado. Consulte los detalles en los registros de error."},
        {VALIDATEFSMUPGRADE_INVENTORY_START, "ATKUSC605I Inicio de recopilaci\u00f3n de inventario del servidor de gesti\u00f3n... Este proceso puede tardar unos minutos."},
        {VALIDATEFSMUPGRADE_INVENTORY_COMPLETED, "ATKUSC606I La recopilaci\u00f3n de inventario ha finalizado correctamente."},
        {VALIDATEFSMUPGRADE_EXTENSION_NUMBER, "ATKUSC607I Se ha encontrado {0} validador de actualizaci\u00f3n registrado."},
        {VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I El validador de actualizaci\u00f3n \"{0}\" est\u00e1 activo."},
        {VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I El validador de actualizaci\u00f3n \"{0}\" ha finalizado."},
        {VALIDATEFSMUPGRADE_EXTENSION_FAILED, "ATKUSC610E El validador de actualizaci\u00f3n \"{0}\" ha fallado debido al siguiente error: \"{1}\". Corrija el error y vuelva a ejecutar el mandato."},
        {VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED, "ATKUSC611I Se han comprobado {0} actualizaciones y todas se han instalado correctamente."},
        {VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, "ATKUSC612W Se han comprobado {0} actualizaciones y {1} de ellas no se han instalado correctamente. Se recomienda actualizar FSM otra vez con el mandato \"smcli installneeded -v -F -I\". Si el problema contin\u00faa, compruebe el archivo de configuraci\u00f3n de actualizaci\u00f3n generado \"{2}\", y, a continuaci\u00f3n, utilice \"smcli installupdforce -f {2}\" para volver a instalar estas actualizaciones."},
        {VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED, "ATKUSC613E No se ha podido obtener la instancia de actualizaci\u00f3n. El b de proveedor de la actualizaci\u00f3n especificada no es DirectorAppliance o no se ha importado todav\u00eda la actualizaci\u00f3n especificada."},
        {VALIDATEFSMUPGRADE_NOT_FSM_UPDATE, "ATKUSC614E La actualizaci\u00f3n especificada no es una actualizaci\u00f3n de FSM."},
        {VALIDATEFSMUPGRADE_INVENTORY_FAILED, "ATKUSC615E Ha fallado la recopilaci\u00f3n de inventario. Reinicie el servidor y vuelva a ejecutar el mandato. Puede utilizar --skipinventory para omitir la recopilaci\u00f3n de inventario."},
        {VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E Se ha sobrepasado el tiempo de espera de la recopilaci\u00f3n de inventario. Reinicie el servidor y vuelva a ejecutar el mandato. Puede utilizar --skipinventory para omitir la recopilaci\u00f3n de inventario."},
        {VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E Se han producido {0} durante la validaci\u00f3n, por lo que el resultado podr\u00eda no ser correcto. Consulte los detalles en los registros de error."},
        {VALIDATE_UPDATE_INSTALLED, "ATKUSC618I La actualizaci\u00f3n \"{0}\" se ha instalado en el sistema \"{1}\"."},
        {VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I Se ha omitido la actualizaci\u00f3n \"{0}\", porque su actualizaci\u00f3n \"{1}\" de reemplazo se ha instalado en el sistema \"{2}\"."},
        {VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W La actualizaci\u00f3n \"{0}\" no se ha instalado en el sistema \"{1}\"."},
        {VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W La actualizaci\u00f3n \"{0}\" no se ha instalado en el sistema \"{1}\". La versi\u00f3n actual instalada es \"{2}\"."},
       
        //installupdforce
        {INSTALLUPDFORCE_START, "ATKUSC650I La instalaci\u00f3n de forzar actualizaci\u00f3n se ha iniciado en base al archivo de configuraci\u00f3n \"{0}\"."},
        {INSTALLUPDFORCE_ERROR, "ATKUSC651E Error de ejecuci\u00f3n: el mandato ha terminado debido a un error inesperado. Consulte los detalles en los registros de error."},
        {INSTALLUPDFORCE_NO_HOST, "ATKUSC652E No se ha encontrado ning\u00fan servidor de host en el sistema del dispositivo."},
        {INSTALLUPDFORCE_NO_OS, "ATKUSC653E No se ha encontrado ning\u00fan sistema operativo para el servidor \"{0}\"."},
        {INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I No se ha encontrado ninguna actualizaci\u00f3n en el archivo de configuraci\u00f3n para instalar."},
        {INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E La actualizaci\u00f3n \"{0}\" no se ha descargado todav\u00eda."},
        {INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E No se han descargado una o varias actualizaciones. Descargue e importe estas actualizaciones y vuelva a ejecutar el mandato."},
        {INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I {0} actualizaciones se instalar\u00e1 en el sistema \"{1}\" gestionado."},
        {INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I Se ha comenzado a instalar la actualizaci\u00f3n \"{0}\" en el sistema gestionado \"{1}\"."},
        {INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I La actualizaci\u00f3n \"{0}\" se ha instalado correctamente en el sistema \"{1}\" gestionado."},
        {INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W La instalaci\u00f3n de la actualizaci\u00f3n \"{0}\" en el sistema \"{1}\" gestionado ha fallado debido a la excepci\u00f3n: \"{2}\". Esto podr\u00eda no ser un error."},
        {INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I La instalaci\u00f3n de actualizaciones ha finalizado. Reinicie FSM para finalizar la actualizaci\u00f3n."},
        {INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E El archivo de configuraci\u00f3n especificado \"{0}\" no existe. Especifique un archivo de configuraci\u00f3n v\u00e1lido y vuelva a ejecutar el mandato."},
        {INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E El archivo de configuraci\u00f3n especificado \"{0}\" tiene una l\u00ednea imprevista: \"{1}\"."},
        {INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E Se ha producido un error inesperado al leer el archivo de configuraci\u00f3n especificado \"{0}\". Consulte los detalles en los registros de error."},
        {INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E La actualizaci\u00f3n \"{0}\" no se ha encontrado en el repositorio de actualizaciones."},
        {INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E No se han encontrado una o varias actualizaciones especificadas en el archivo de configuraci\u00f3n de actualizaciones. Descargue e importe estas actualizaciones y vuelva a ejecutar el mandato."}

    };
}
