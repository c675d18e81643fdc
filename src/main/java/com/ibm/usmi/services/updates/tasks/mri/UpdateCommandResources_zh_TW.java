package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Message resource file for update management command messages.
 *
 */
public class UpdateCommandResources_zh_TW extends ListResourceBundle 
{
   public final static String COPYRIGHT = "Licensed Materials - Property of IBM \u00A9 Copyright IBM Corp. 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
   
   /**
    * Holds this class's fully qualified name as a literal. It does not follow the class if it is
    * renamed or moved to another package, so the two must be changed together.
    */
   public final static String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_zh_TW";  //$NON-NLS-1$

	  /**
	   * ATKUSC000E Unable to find manageable endpoint {0}. Make surethat the endpoint has been discovered andunlocked. <P> <B>0:</B> The string used to identify themanageable endpoint. <B>System administratoraction:</B> Ensure that the managedendpoint exists and retry the operation.
	   */
	  public final static String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT"; //$NON-NLS-1$

	  /**
	   * ATKUSC001E Not enough operands were supplied to the command which requires {0} operands. Refer to the command reference topic. <P> <B>0:</B> The number of operands required by the command. <B>System administratoraction:</B> Supply all of the necessary command operands and try the command again.
	   */
	  public final static String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS"; //$NON-NLS-1$

	  /**
	   * ATKUSC002E The specified locale "{0}" is not supported by "{1}". Specify a different locale. <P> <B>0:</B> The locale that is not supported. <B>1:</B> The name of the product. <B>System administratoraction:</B> Specify a locale that is supported.
	   */
	  public final static String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE"; //$NON-NLS-1$

	  /**
	   * ATKUSC003E Usage error: The "{0}" option is not a valid optionfor the command. Refer to the command reference topic. <P> <B>0:</B> The command option that is not recognized. <B>System administratoraction:</B> Check the command usage and tryagain.
	   */
	  public final static String CLI_INVALID_ARG = "CLI_INVALID_ARG"; //$NON-NLS-1$

	  /**
	   * ATKUSC005E Usage error: Option "{0}" requires a value. Supply a value for the option and try the command again. <P> <B>0:</B> The option that requires a value. <B>System administratoraction:</B> Provide a value for the option andtry the command again.
	   */
	  public final static String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE"; //$NON-NLS-1$

	  /**
	   * ATKUSC007E Encountered an error during execution: The commandis being terminated due to an error. Search forpreceding related errors in the foregoing errormessages, correct the error, and try the command again. <P> <B>System administrator action:</B> Correct the error and try the command again.
	   */
	  public final static String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC008E Updates with update ID or object ID (OID) {0}could not be found. Verify that the ID iscorrect, then retry the command. <P> <B>0:</B> The value of an invalid update ID or OID. <B>System administrator action:</B> Verify the ID is correctand retry the command.
	   */
	  public final static String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF"; //$NON-NLS-1$

	  /**
	   * ATKUSC009E The option "{0}" can be used only if the option"{1}" is specified in the command. Add the option and try the command again. <P> <B>0:</B> The option that can be used only in combination with the "-1" option. <B>1:</B> The "-1" option required to use the "-2" option. <B>System administratoraction:</B> Add the option required to thecommand and try the command again.
	   */
	  public final static String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC010E Usage error: The "{0}" option cannot be combined with the"{1}" option. Refer to the command reference topic. <P> <B>0:</B> The option that cannot be combined with the "-1" option. <B>1:</B> The command option that cannot be combined with the "-2" option. <B>System administratoraction:</B> Check the command usage and tryagain.
	   */
	  public final static String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC011E Unable to find manageable endpoint. Verify that themanaged system has been specified correctly orunlocked and try the command again. No managed endpoint systems were found that match thespecified criteria. <B>System administratoraction:</B> Verify that one or more managedendpoint systems exists and retry the operation.
	   */
	  public final static String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT"; //$NON-NLS-1$

	  /**
	   * ATKUSC012E Unable to find the updates specified. Verify thatthe updates have been specified correctly andtry the command again. No updates were found that match the specifiedcriteria. <B>System administratoraction:</B> Verify that one or more updatesexist and retry the operation.
	   */
	  public final static String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES"; //$NON-NLS-1$

	  /**
	   * ATKUSC013I {0} update(s) found that match the criteria. This command found the number of updates that match the specified criteria forthe command. <P> <B>0:</B> The number of updates found. <B>System administratoraction:</B> No action is required.
	   */
	  public final static String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO"; //$NON-NLS-1$

	  /**
	   * ATKUSC014I The {0} command is running in the background. See the work history log for details with work ID {1} and instance ID {2}. Obtain instance details of the command throughthe work history. <P> <B>0:</B> The command name. <B>1:</B> The corresponding work ID. <B>2:</B> The instance ID. <B>System administratoraction:</B> Obtain details of thecommand using one of the following methods: Use the task information displayed, whichincludes the work ID and the instance ID, to findcommand details on the work history tab of theexplorer window. The instance details are shown onthe task window. In the work history, use theoption View Details to show information about thecommand parameters and results. Use the Java command, file, and result fromthe work history to run the command on theappropriate endpoint system. Refer to the informationin the logs and message catalog to determine the stepsfor correcting the error.
	   */
	  public final static String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC015E Value "{0}" is not a valid hexadecimal number. Specify a valid hexadecimal number and try the command again. <P> <B>0:</B> The value that is not valid. <B>System administratoraction:</B> Specify a valid hex value and try thecommand again.
	   */
	  public final static String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC016W WARNING: No systems matching the target selection were found. <B>System administratoraction:</B> Verify that one or more managed endpoint systems exists that match the specified target selection criteria. Try the command again.
	   */
	  public final static String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC017E The group "{0}" is not a system group. You can use the command "smcli lsgp -m System" to get a list of valid systemgroups. Review your usage and tryagain. <P> <B>0:</B> The name of the incorrectly specified system group. <B>System administratoraction:</B> Correct the usage and retry the operation.
	   */
	  public final static String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP"; //$NON-NLS-1$

	  /**
	   * ATKUSC018E The group "{0}" is not an update group. You can use the command "smcli lsgp -m SoftwarePatch" to get a list of validupdate groups. Review your usage and tryagain. <P> <B>0:</B> The name of the incorrectly specified system group. <B>System administratoraction:</B> Correct the usage and retry the operation.
	   */
	  public final static String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP"; //$NON-NLS-1$

	  /**
	   * ATKUSC307E The {0} command completed, but an error occurred. See the work {1} log for related information. <P> <B>0:</B> The command name. <B>1:</B> The corresponding work ID. <B>System administratoraction:</B> Refer to the information in the logs and message catalog to determine the steps forcorrecting the error.
	   */
	  public final static String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC308E No managed system found in the database represented the local machine. Verify that the local machine has beendiscovered, and unlocked before trying this command. <B>System administratoraction:</B> Correct the error and try the command again.
	   */
	  public final static String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Options: 
	   */
	  public final static String CLI_OPTIONS = "CLI_OPTIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC   {0} Show this instruction dialog box. <P> <B>0:</B> The command name. 
	   */
	  public final static String CLI_CMD_HELP = "CLI_CMD_HELP"; //$NON-NLS-1$

	  /**
	   * ATKUSC   The specified file {0} was not found. <P> <B>0:</B> The value of the file parameter. 
	   */
	  public final static String CLI_CMD_FNF = "CLI_CMD_FNF"; //$NON-NLS-1$

	  /**
	   * ATKUSC   The update "{0}" has no requirements. 
	   */
	  public final static String REQUIREMENTS_NONE = "REQUIREMENTS_NONE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Requirements tree for update: "{0}" 
	   */
	  public final static String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Installable : {0} 
	   */
	  public final static String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Requirement name : {0} 
	   */
	  public final static String REQUIREMENTS_NAME = "REQUIREMENTS_NAME"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Requirement description : {0} 
	   */
	  public final static String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Type : {0} 
	   */
	  public final static String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Content name : {0} 
	   */
	  public final static String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Value : {0} 
	   */
	  public final static String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Resource type : {0} 
	   */
	  public final static String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Unit : {0} 
	   */
	  public final static String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT"; //$NON-NLS-1$

	  /**
	   * ATKUSC   ANY 
	   */
	  public final static String REQUIREMENTS_ANY = "REQUIREMENTS_ANY"; //$NON-NLS-1$

	  /**
	   * ATKUSC   ALL 
	   */
	  public final static String REQUIREMENTS_ALL = "REQUIREMENTS_ALL"; //$NON-NLS-1$

	  /**
	   * ATKUSC   NOT ANY 
	   */
	  public final static String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY"; //$NON-NLS-1$

	  /**
	   * ATKUSC   NOT ALL 
	   */
	  public final static String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL"; //$NON-NLS-1$

	  /**
	   * ATKUSC   N/A 
	   */
	  public final static String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Installer type: {0} 
	   */
	  public final static String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Requisite update: {0} 
	   */
	  public final static String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE"; //$NON-NLS-1$

	  /**
	   * ATKUSC   And sets 
	   */
	  public final static String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND"; //$NON-NLS-1$

	  /**
	   * ATKUSC   And sets(preferred) 
	   */
	  public final static String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED"; //$NON-NLS-1$

	  /**
	   * ATKUSC   OR set 
	   */
	  public final static String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Individual 
	   */
	  public final static String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Operator: {0} 
	   */
	  public final static String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR"; //$NON-NLS-1$

	  /**
	   * ATKUSC   Yes 
	   */
	  public final static String CLI_YES = "CLI_YES"; //$NON-NLS-1$

	  /**
	   * ATKUSC   No 
	   */
	  public final static String CLI_NO = "CLI_NO"; //$NON-NLS-1$

	  /**
	   * ATKUSC102I The work "{0}" has been submitted with OID {1}. Use the lsjob command to monitor the work status. <P> <B>0:</B> The name of the work being submitted. <B>1:</B> The chain ID of the work being submitted. <B>System administratoraction:</B> In addition to using the lsjob command to monitor the job status, you can view the Software Activity tab in the web console.
	   */
	  public final static String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED"; //$NON-NLS-1$

	  /**
	   * ATKUSC103E Usage error: Too many target selection options were specified. Only one of the options using -f, -w, -i, -N, -n can be used. Specify only one target selectionoption and try the command again. <B>System administratoraction:</B> Supply only one target selection option.
	   */
	  public final static String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC104E Usage error: Too many update selection options were specified. Only one of the options using -u or -U can be used. Specify only one update selectionoption and try the command again. <B>System administratoraction:</B> Supply only oneinstalled update option.
	   */
	  public final static String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC105E Usage error: One target selection option must besupplied. Specify one of the following: -f, -w, -i,-N, -n. <B>System administratoraction:</B> Supply one target selection option.
	   */
	  public final static String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING"; //$NON-NLS-1$

	  /**
	   * ATKUSC106E Usage error: One update selection option must besupplied. Specify one of the following: -u or -U. <B>System administratoraction:</B> Supply one installed update option.
	   */
	  public final static String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING"; //$NON-NLS-1$

	  /**
	   * ATKUSC108W The specified wait time has expired and theoperation has not completed. The command isending. <B>System administratoraction:</B> Increase the wait time to allow theoperation to complete and try the command again. State information for the operation is stored in theserver and can be viewed at a later time.
	   */
	  public final static String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED"; //$NON-NLS-1$

	  /**
	   * ATKUSC109E An error occurred in processing the command parameters. Verify the parameters, then retry the command. <B>System administratoraction:</B> Check the parameters and retry thecommand.
	   */
	  public final static String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES"; //$NON-NLS-1$

	  /**
	   * ATKUSC110E Usage error: Invalid option(s) specified for skippre-requisite check. Specify values of "discovery, prereq, or restart"for the option and try the command again. <B>System administratoraction:</B> Correct the usage and try thecommand again.
	   */
	  public final static String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION"; //$NON-NLS-1$

	  /**
	   * ATKUSC202E More than one update with update ID {0} was found. Specify the update or its OID and try the command again. <P> <B>0:</B> The value of the update ID. <B>System administratoraction:</B> Specify the OID of the update instead of the update ID. Additional information about the update maybe displayed depending on the command options.
	   */
	  public final static String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES"; //$NON-NLS-1$

	  /**
	   * ATKUSC203E The <file> and/or <path> arguments are required. Specify either a file or a path for the file(s) to import. Specify the -h option to the command for more detailedusage.
	   */
	  public final static String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG"; //$NON-NLS-1$

	  /**
	   * ATKUSC204E The <file> argument is required. Specify the command with the complete path and name of the file to import. Specify the -h option to the command for more detailedusage.
	   */
	  public final static String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG"; //$NON-NLS-1$

	  /**
	   * ATKUSC Import one or more updates into the persistent storage, ands opy the files to repository on the target endpoint system. 
	   */
	  public final static String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC"; //$NON-NLS-1$

	  /**
	   * ATKUSC205I Extracting the file "{0}" to the path "{1}". The file provided by the user is extracted to the displayed path, and the contents of the corresponding files changes accordingly. <P> <B>0:</B> The path of the file that is being extracted. <B>1:</B> The directory to which the file is extracted. <B>System administratoraction:</B> Review the installer to determine theinstallation operations. For example, use folderviews to compare the contents of directories beforeand after extracting an update image file.
	   */
	  public final static String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT"; //$NON-NLS-1$

	  /**
	   * ATKUSC206I Generating SDD of path {0}. An SDD will be generatedautomatically during import operations. The SDD and files are no longer separate. Both files are required. <P> <B>0:</B> The path of the update to be imported. <B>System administratoraction:</B> No action is required.
	   */
	  public final static String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN"; //$NON-NLS-1$

	  /**
	   * ATKUSC207E The -g and and -u options cannot be specified together on the command line. Remove one of the options and try the command again. <B>System administratoraction:</B> Remove one of the options and retry the command.
	   */
	  public final static String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG"; //$NON-NLS-1$

	  /**
	   * ATKUSC208I The file "{0}" has been added to the persistent repository for update "{1}". The initial import of the file and SDD created successful. <P> <B>0:</B> The name of the file being added. <B>1:</B> The update name. <B>System administratoraction:</B> No action is required.
	   */
	  public final static String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED"; //$NON-NLS-1$

	  /**
	   * ATKUSC214E Update Manager cannot import the .jar file. If the .jar file is for the Agent Manager, use the web console to import the .jar file on the Version Management > Agent Manager page. 
	   */
	  public final static String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED"; //$NON-NLS-1$

	  /**
	   * ATKUSC215I Still importing the updates. 
	   */
	  public final static String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES"; //$NON-NLS-1$

	  /**
	   * ATKUSC216I Extracting the file "{0}" in order to import it. The file is being extracted so that its updates can be imported. <P> <B>0:</B> The name of the file that is being extracted. <B>System administratoraction:</B> No action is required.
	   */
	  public final static String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH"; //$NON-NLS-1$

	  /**
	   * ATKUSC217E The file "{0}" cannot be uncompressed. See the following message: {1}. <P> <B>0:</B> The name of the compressed file that could not beuncompressed. <B>1:</B> The reason for the error. <B>System administratoraction:</B> Refer to the information in the log andmessage catalog to determine the steps for correctingthe error, then retry the command.
	   */
	  public final static String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC218E Importing tar files is not supported on this operatingsystem. The operating system you are using does not supporttar files. <B>System administratoraction:</B> Specify a file or directory onanother operating system, and then retry the import command.
	   */
	  public final static String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS"; //$NON-NLS-1$

	  /**
	   * ATKUSC250E Usage error: Too many target selection options werespecified. Only one of the options using -f, -u, -U, or -P can be used. Specify only one target selectionoption and try the command again. <B>System administratoraction:</B> Supply only one target selection option.
	   */
	  public final static String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC251E Usage error: Only one file is allowed with the -foption. Specify a single file and try the command again. <B>System administratoraction:</B> Use the -f option with a single file.
	   */
	  public final static String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES"; //$NON-NLS-1$

	  /**
	   * ATKUSC252E Usage error: Only one of options -A and -l can beused. Specify only one of these options and try the command again. <B>System administratoraction:</B> Review your usage and re-issue the operation.
	   */
	  public final static String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC253E Usage error: Options -o and -p cannot be usedtogether. Remove one of the options and try the command again. <B>System administratoraction:</B> Remove one of the options and retry the command.
	   */
	  public final static String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC254E The value of the OID "{0}" is not in a validformat and will be ignored. When specifying OIDs as arguments to commands, OIDsmust be valid hex numbers with a "0x" prefix. Specify a valid OID and try the command again. <P> <B>0:</B> The value of the OID that is not valid. <B>System administratoraction:</B> Specify a valid OID and retry thecommand.
	   */
	  public final static String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC255E An update group with OID or name "{0}" could notbe found and will be ignored. Specify a valid update group OID and try the command again. <P> <B>0:</B> The value of the update group OID that could not befound. <B>System administratoraction:</B> Specify a valid OID and retry thecommand.
	   */
	  public final static String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC257W WARNING: Multiple updates have the same update ID"{0}". All matching updates will be shown.This is a generic product warning.The%0variablecanbereplacedwithupdateID. <P> <B>0:</B> The value of the update ID. <B>System administratoraction:</B> To a single update, use the OID toidentify it.
	   */
	  public final static String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC258W WARNING: The -d option is ignored when used with the -l option. This is a generic product warning. The %0 variable can bereplaced with listDelimiter. <B>System administratoraction:</B> Remove the -d option from thecommand and try the command again.
	   */
	  public final static String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC260W WARNING: Too many updates were specified for thetarget. Only {0} update(s) will be used. This is a generic product warning. Thevariable, %0, can be replaced with max updates. <P> <B>0:</B> The number of updates found. <B>System administratoraction:</B> To limit the number, use the -u, -U,-f, or -P option. to further limit of the number ofupdates.
	   */
	  public final static String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC261W WARNING: No updates found matching the target selection. <B>System administratoraction:</B> Change the target selection criteria specified inthe command and try the command again. You can viewall updates in the web console under Version Management > Updates.
	   */
	  public final static String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING"; //$NON-NLS-1$

	  /**
	   * ATKUSC262W Usage error: The -m option cannot be combined with the -l, -e or -a options. Refer to the command reference topic. <B>System administratoraction:</B> Review and correct your usage, thenretry the operation.
	   */
	  public final static String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Not supported 
	   */
	  public final static String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  None 
	   */
	  public final static String CLI_NONE = "CLI_NONE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Supersedes updates: 
	   */
	  public final static String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Requirements: 
	   */
	  public final static String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Files: 
	   */
	  public final static String CLI_SECTION_FILES = "CLI_SECTION_FILES"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Completion items (actions): 
	   */
	  public final static String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Collection members: 
	   */
	  public final static String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Requisite updates: 
	   */
	  public final static String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES"; //$NON-NLS-1$

	  /**
	   * ATKUSC  OID 
	   */
	  public final static String CLI_COLUMN_OID = "CLI_COLUMN_OID"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Update ID 
	   */
	  public final static String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Version 
	   */
	  public final static String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Name 
	   */
	  public final static String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Size 
	   */
	  public final static String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Type 
	   */
	  public final static String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Status 
	   */
	  public final static String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Purpose 
	   */
	  public final static String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  File name 
	   */
	  public final static String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Installable 
	   */
	  public final static String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Meta Info 
	   */
	  public final static String CLI_TYPE_METADATA = "CLI_TYPE_METADATA"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Missing 
	   */
	  public final static String CLI_STATUS_MISSING = "CLI_STATUS_MISSING"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Downloaded 
	   */
	  public final static String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Type 
	   */
	  public final static String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Operations 
	   */
	  public final static String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Conditions 
	   */
	  public final static String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS"; //$NON-NLS-1$

	  /**
	   * ATKUSC  Resource 
	   */
	  public final static String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE"; //$NON-NLS-1$

	  /**
	   * ATKUSC300E An error occurred while checking for updates. See the following information: {0} <P> <B>0:</B> The message and details associated with the error. 
	   */
	  public final static String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC301E A system target selection option (f|file, i|ipaddress, N|groups, or n|names) is required when using the selection criteria parameter. Specify a target selection option and try the command again. 
	   */
	  public final static String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET"; //$NON-NLS-1$

	  /**
	   * ATKUSC302E Specifying the -a or -all option excludes the use of other system target options. These include f|file, i|ipaddress, N|groups, n|names,w|where, or c|criteria. Remove the other target options and issue the command again. 
	   */
	  public final static String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM"; //$NON-NLS-1$

	  /**
	   * ATKUSC303E An option was not specified when calling the command. Specify a target selection option and issue the command again. 
	   */
	  public final static String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM"; //$NON-NLS-1$

	  /**
	   * ATKUSC305I The checkupd command processing has completed with {0}updates successfully processed and {1} updated failed. <P> <P>{0}:</B> The number of updates that were successfully processed with the checkupd command. <P>{1} :</B> The number of updates that failed to process with the checkupd command. 
	   */
	  public final static String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION"; //$NON-NLS-1$

	  /**
	   * ATKUSC306E The update ID specified is not a valid: {0}. Specify a valid update ID and try the command again. <P> <P>{0}:</B> The invalid update ID value. 
	   */
	  public final static String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID"; //$NON-NLS-1$

	  /**
	   * ATKUSC310E {0} is currently configured to be compliant with theNIST_SP800_131 standard. The 'Check for Updates' command cannot be usedwhile in this mode. <P> <B>0:</B> The name of the system that has been configured to be compliant with NIST_SP800_131. <b>System administrator action:</b> Disable running the Configure System for NIST_SP800_131 Compliance task and try the command again. 
	   */
	  public final static String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE"; //$NON-NLS-1$

	  /**
	   * ATKUSC Use this command to change the path of the update stagingloc ation on an endpoint system when the Staging for Installation jobor Distribution of Updates operation or service are used from the webconsole. 
	   */
	  public final static String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC"; //$NON-NLS-1$

	  /**
	   * ATKUSC Command usage: setstagingloc MEP path setstagingloc [-h | -? | --help] - MEP is the OID, GUID, IP address or the name of the systemas it appears when you run the lsmeps command. - path is the absolute path to the location on the endpoint system where update files areplaced. 
	   */
	  public final static String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE"; //$NON-NLS-1$

	  /**
	   * ATKUSC401I Successful removal of all updates available forinstallation as updates for the target from the updates repository. 
	   */
	  public final static String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1"; //$NON-NLS-1$

	  /**
	   * ATKUSC402I Successful removal of all the update files an dinformation available as updates for the target from the updatesrepository. 
	   */
	  public final static String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2"; //$NON-NLS-1$

	  /**
	   * ATKUSC403I Successfully performed the remove operation on update {0}. <P> <P>{0}: The updateID of the update. 
	   */
	  public final static String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC421E Update Manager cannot obtain update relationships for the update {0}. To delete the update, specify the -F/--force option andretry the command. <P> <P>{0}: The updateID of the update. 
	   */
	  public final static String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND"; //$NON-NLS-1$

	  /**
	   * ATKUSC422E The update {0} is a prerequisite for another update. To delete the update, specify the option -F/--force and retry the command. <P> <P>{0}: The updateID of the update. 
	   */
	  public final static String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION"; //$NON-NLS-1$

	  /**
	   * ATKUSC423E Failed to remove one or more updates. Review the return code and messages above and then retry the command. 
	   */
	  public final static String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES"; //$NON-NLS-1$

	  /**
	   * ATKUSC424E Usage error: Specify at least one -a, -u, -f, -P option or provide updates as operands to the command and retry the command. The -a option cannot be combined with another option. 
	   */
	  public final static String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1"; //$NON-NLS-1$

	  /**
	   * ATKUSC425E Usage error: The option -F and -a cannot be usedtogether. Remove one of the options and try the command again. 
	   */
	  public final static String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2"; //$NON-NLS-1$

	  /**
	   * ATKUSC450E The -P|patchfilter option requires a query string. 
	   */
	  public final static String CLI_MISSING_QUERY = "CLI_MISSING_QUERY"; //$NON-NLS-1$

	  /**
	   * ATKUSC452E Usage error: In the query, an attribute name or "(" was expected but "{0}" was found. <P> <P>{0}: Invalid value in the query. 
	   */
	  public final static String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC453E Usage error: In the query, a "{0}" was expected whenparsing the string, but {1} was found. <P> <P>{0}: Invalid value inthe query. 
	   */
	  public final static String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC454E Usage error: The query contains an unrecognized operator, "{0}". The -P|-patchfilter option supports the specification of aquery using =, >=, <=, !=, AND, OR, {. <P> <P>{0}: Invalid operatorin the query. 
	   */
	  public final static String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC455E Usage error: In the query, a numeric value wasexpected but "{0}" was found.   <P> <P>{0}: Invalid value in the query. 
	   */
	  public final static String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC456E Usage error: Unable to recognize the "{0}" category value in the query. Correct the category value in the query and try again. <P> <P>{0}: Invalid category value in the query. 
	   */
	  public final static String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC457E Usage error: Unable to recognize the "{0}" severity value in the query. Correct the severity value in the query and try again. <P> <P>{0}: Invalid category value in the query. 
	   */
	  public final static String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC458E Usage error: Unable to recognize the "{0}" restart type value in the query. Correct the restart type value in the query and trythe command again. <P> <P>{0}: Invalid value in the query. 
	   */
	  public final static String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC459E Usage error: Unable to recognize the "{0}" downloadvalue in the query. Correct the value in the query and try again. <P> <P>{0}: Invalid download value in the query. 
	   */
	  public final static String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC460E Usage error: Unable to recognize the "{0}" contentin the query. A list of valid content names can be viewed using thelsupd -l command. Correct the contents of the query and try again. <P> <P>{0}: Invalid contents in the query. 
	   */
	  public final static String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC461E Usage error: Reached the end of the query stringwhile expecting a "{0}" Correct the syntax of the query and try again. <P> <P>{0}: Closing paren for matching opening. 
	   */
	  public final static String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC462E Usage error: Unable to recognize the "{0}" fix typecontent value inthe query. Correct the fix type value in the queryand try again. <P> <P>{0}: Invalid fix type value in the query. 
	   */
	  public final static String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC209I The work to install the required updatesfound the following updates that need to be installed on system "{0}":. <P> <P>{0}:</B> The name of the system for which the updates are needed. 
	   */
	  public final static String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED"; //$NON-NLS-1$

	  /**
	   * ATKUSC210I This work will install the updates listed above. If youwant to continue, type "1" for yes or "0"for no.  
	   */
	  public final static String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT"; //$NON-NLS-1$

	  /**
	   * ATKUSC211E No valid response received. The required updates forsystem "{0}" will not beinstalled. Retry the command and specify "yes" or "no" tocontinue. <P> <P>{0}:</B> The name of the system for which the updates are needed. 
	   */
	  public final static String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC212E Usage error: An incorrect value was used for {0} option. Refer to the command reference topic. <P> <P>{0}: The command option with the incorrect value. 
	   */
	  public final static String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC213E Usage error: You specified an incorrect import pathor the import path does not exist. Refer to the command reference topic. 
	   */
	  public final static String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC550I The {0} runs in the background. If you want to monitor the progress of the work, go to an inventory page for the target system and reviewthe Activity Performed tab. If the target is a job with one or moreupdates, go to an inventory page for the managed system resource and review theActivity Performed tab. 
	   */
	  public final static String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND"; //$NON-NLS-1$

	  /**
	   * ATKUSC600E Usage error: Option "{0}" is required. Refer to the command reference topic for correct usage information. <P> <B>0:</B> The name of the option which is required. 
	   */
	  public final static String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC601I The FSM Upgrade Validation has started. 
	   */
	  public final static String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC602I The FSM Upgrade Validation has completed. 
	   */
	  public final static String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC603I The FSM Upgrade Validation failed with this error: "{0}". Correct the error and try the command again. <P> <B>0:</B> The message and details associated with the error. 
	   */
	  public final static String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED"; //$NON-NLS-1$

	  /**
	   * ATKUSC604E Encountered an error during execution: The command is being terminated due to an unexpected error. See the error log for further details. 
	   */
	  public final static String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC605I Starting inventory collection on the managementserver... that may take several minutes. 
	   */
	  public final static String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC606I The inventory collection has completed successfully. 
	   */
	  public final static String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC607I {0} update validators are registered. <P> <B>0:</B> The number of update validators found. 
	   */
	  public final static String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER"; //$NON-NLS-1$

	  /**
	   * ATKUSC608I The update validator "{0}" is running. <P> <B>0:</B> The name of the update validator. 
	   */
	  public final static String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC609I The update validator "{0}" has completed its tasks.<P> <B>0:</B> The name of the update validator. 
	   */
	  public final static String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC610E The update validator "{0}" failed with this error:"{1}". Fix the error and try the command again. <P> <B>0:</B> The name of the update validator that produced the error. <B>1:</B> The message and details related to the error. 
	   */
	  public final static String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED"; //$NON-NLS-1$

	  /**
	   * ATKUSC611I All of the {0} checked update(s) are installedproperly. <P> <B>0:</B> The number of updates found 
	   */
	  public final static String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED"; //$NON-NLS-1$

	  /**
	   * ATKUSC612W {0} checked update(s) were found but {1} update(s) arenot installed properly. It is recommended to update the FSM again usingthe command "smcli installneeded -v -F-I". After that, if you stillhave a problem check the update configuration file {2} that has beengenerated. Then use the command "smcli installupdforce -f {2}" to install the not successfully installed updates again. <P> <B>0:</B> The number of updates found. <B>1:</B> The number of updates that were not successfully installed. <B>2:</B> The name of the configuration file used by the installupdforcecommand. 
	   */
	  public final static String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED"; //$NON-NLS-1$

	  /**
	   * ATKUSC613E Failed to obtain the update instance. The providertype of the specified update is not DirectorAppliance or the specifiedupdate has not been imported yet. 
	   */
	  public final static String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED"; //$NON-NLS-1$

	  /**
	   * ATKUSC614E The specified update is not an FSM update. 
	   */
	  public final static String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE"; //$NON-NLS-1$

	  /**
	   * ATKUSC615E Failed to obtain inventory data from Inventory collection failed.Restart the server and issue the command again. Use the command option --skipinventory to omit collecting inventory. 
	   */
	  public final static String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED"; //$NON-NLS-1$

	  /**
	   * ATKUSC616E Failed to obtain inventory data before the inventory collection timed out. Restart the server and issue the command again.Use the command option --skipinventory to omit collecting inventory. 
	   */
	  public final static String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT"; //$NON-NLS-1$

	  /**
	   * ATKUSC617E {0} error(s) occurred during the validationtherefore the result may be incorrect. CHeck the error log for further details. <P> <B>0:</B> The number of errors. 
	   */
	  public final static String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC618I The update "{0}" is properly installed on the system "{1}". <P> <B>0:</B> The update name. <B>1:</B> The target system name. 
	   */
	  public final static String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED"; //$NON-NLS-1$

	  /**
	   * ATKUSC619I Superseded checks are skipped for update "{0}". This is because its superseding update"{1}" is properlyinstalled on system "{2}". <P> <B>0:</B> The name of the superseded update. <B>1:</B> The name of the superseding update. <B>2:</B> The name of the system. 
	   */
	  public final static String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED"; //$NON-NLS-1$

	  /**
	   * ATKUSC620W The update "{0}" has not been installed on the system"{1}". <P> <B>0:</B> The name of the update. <B>1:</B> The name of the system. 
	   */
	  public final static String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED"; //$NON-NLS-1$

	  /**
	   * ATKUSC621W The update "{0}" has not been installed on the system"{1}". Currently, the installed version is "{2}". <P> <B>0:</B> The name of the update. <B>1:</B> The name of the system. <B>2:</B> The version of the installed update. 
	   */
	  public final static String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION"; //$NON-NLS-1$

	  /**
	   * ATKUSC650I The update enforcement has started based on theconfiguration file "{0}". 
	   */
	  public final static String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC651E Encountered an error during execution: The command is being terminated due to an unexpected error. See the error log for further details. 
	   */
	  public final static String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC652E Failed to find the host server for the managementsystem 
	   */
	  public final static String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST"; //$NON-NLS-1$

	  /**
	   * ATKUSC653E Failed to find the operating system of the server "{0}". 
	   */
	  public final static String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS"; //$NON-NLS-1$

	  /**
	   * ATKUSC654I No updates need to be installed in the configfile. 
	   */
	  public final static String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES"; //$NON-NLS-1$

	  /**
	   * ATKUSC655E Failed to download the update {0}. 
	   */
	  public final static String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED"; //$NON-NLS-1$

	  /**
	   * ATKUSC656E Failed to download one or more updates. Download and import the update, then retry the command. 
	   */
	  public final static String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED"; //$NON-NLS-1$

	  /**
	   * ATKUSC657I Attempting to install {0} update( on the managedsystem "{1}". <P> <P>{0}: The number of updates to be installed. <P>{1}: The name of the managed system. 
	   */
	  public final static String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC658I Starting to install update {0} on the managed system{1}. <P> <P>{0}: The name of the update. <P>{1}: The name of the managed system. 
	   */
	  public final static String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START"; //$NON-NLS-1$

	  /**
	   * ATKUSC659I Successfully installed update {0} on the managed system {1}. <P> <P>{0}: The name of the update. <P>{1}: The name of the managed system. 
	   */
	  public final static String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC660W Installation of the update {0} failed on the managedsystem {1} because of an exceptions condition: {2} This may not be an error. <P> <P>{0}: The name of the update.<P>{1}: The name of the managed system. <P>{2}: The description of the exception condition. 
	   */
	  public final static String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED"; //$NON-NLS-1$

	  /**
	   * ATKUSC661I Update installation was completed. Restart the FSMto complete updating. 
	   */
	  public final static String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED"; //$NON-NLS-1$

	  /**
	   * ATKUSC662E The specified configuration file "{0}" does notexist. Specify a valid configuration file and try the command again. 
	   */
	  public final static String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST"; //$NON-NLS-1$

	  /**
	   * ATKUSC663E The specified configuration file "{0}" has anunexpected line: {1}. 
	   */
	  public final static String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE"; //$NON-NLS-1$

	  /**
	   * ATKUSC664E An unexpected exception occurred when reading the specifiedconfiguration file {0}. See the error log for further details. 
	   */
	  public final static String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR"; //$NON-NLS-1$

	  /**
	   * ATKUSC665E The update {0} does not exist in the updaterepository. 
	   */
	  public final static String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND"; //$NON-NLS-1$

	  /**
	   * ATKUSC666E One or more updates specified in the updateconfiguration file cannot be found. Download and import the updates,then retry the command. 
	   */
	  public final static String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND"; //$NON-NLS-1$

         /**
          * Supplies the rows that ListResourceBundle reads the first time a key is looked up or
          * the key set is requested. After that, the copied map is used, and this method is not
          * consulted again for that bundle instance.
          */
         public Object[][] getContents() {
             return _contents;
        }
        
      /**
       * Table of key and message pairs behind this bundle. Each row must be exactly {String key,
       * Object value}. ListResourceBundle casts the first cell to String and throws
       * NullPointerException if either cell is null.
       */
      private static final Object[][] _contents = 
      {
		{CLI_UNABLE_TO_FIND_ENDPOINT, "ATKUSC000E \u627E\u4E0D\u5230\u53EF\u7BA1\u7406\u7AEF\u9EDE {0}\u3002\u8ACB\u78BA\u5B9A\u5DF2\u63A2\u7D22\u5230\u7AEF\u9EDE\uFF0C\u4E26\u4E14\u5DF2\u89E3\u9664\u9396\u5B9A\u7AEF\u9EDE\u3002\n"}, //$NON-NLS-1$
		{CLI_INVALID_NUMBER_OF_OPERANDS, "ATKUSC001E \u63D0\u4F9B\u7D66\u6307\u4EE4\u7684\u904B\u7B97\u5143\u592A\u5C11\uFF0C\u9700\u8981 {0} \u500B\u904B\u7B97\u5143\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CLI_INVALID_LOCALE, "ATKUSC002E \u6307\u5B9A\u7684\u8A9E\u8A00\u74B0\u5883 \"{0}\" \u4E0D\u53D7 \"{1}\" \u7684\u652F\u63F4\u3002\u8ACB\u6307\u5B9A\u4E0D\u540C\u7684\u8A9E\u8A00\u74B0\u5883\u3002"}, //$NON-NLS-1$
		{CLI_INVALID_ARG, "ATKUSC003E \u7528\u6CD5\u932F\u8AA4\uFF1A\"{0}\" \u9078\u9805\u4E0D\u662F\u6B64\u6307\u4EE4\u7684\u6709\u6548\u9078\u9805\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CLI_MISSING_ARG_VALUE, "ATKUSC005E \u7528\u6CD5\u932F\u8AA4\uFF1A\"{0}\" \u9078\u9805\u9700\u8981\u503C\uFF0C\u8ACB\u6307\u5B9A\u503C\u4E4B\u5F8C\u518D\u91CD\u8A66\u6B64\u6307\u4EE4\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CLI_INTERNAL_ERROR, "ATKUSC007E \u57F7\u884C\u932F\u8AA4\uFF1A\u6307\u4EE4\u56E0\u932F\u8AA4\u800C\u7D42\u6B62\u3002\u5F9E\u4E0A\u8FF0\u932F\u8AA4\u9805\u76EE\u4E2D\u641C\u5C0B\u5148\u524D\u7684\u76F8\u95DC\u932F\u8AA4\u3001\u4FEE\u6B63\u6BCF\u4E00\u500B\u932F\u8AA4\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"}, //$NON-NLS-1$
		{CLI_CMD_UPDATEID_NF, "ATKUSC008E \u627E\u4E0D\u5230\u300C\u66F4\u65B0\u9805\u76EE ID\u300D\u6216\u300C\u7269\u4EF6 ID (OID)\u300D\u70BA {0} \u7684\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u9A57\u8B49 ID \u6B63\u78BA\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E \u53EA\u6709\u5728\u540C\u6642\u6307\u5B9A \"{1}\" \u9078\u9805\u6642\uFF0C\u624D\u80FD\u4F7F\u7528 \"{0}\"\u3002\u8ACB\u65B0\u589E\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E \u7528\u6CD5\u932F\u8AA4\uFF1A\"{0}\" \u9078\u9805\u4E0D\u53EF\u4EE5\u8207 \"{1}\" \u9078\u9805\u5408\u4F75\u4F7F\u7528\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E \u627E\u4E0D\u5230\u6307\u5B9A\u7684\u7CFB\u7D71\u3002\u8ACB\u9A57\u8B49\u7CFB\u7D71\u6B63\u78BA\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E \u627E\u4E0D\u5230\u6307\u5B9A\u7684\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u9A57\u8B49\u66F4\u65B0\u9805\u76EE\u6B63\u78BA\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UPDATE_COUNT_INFO, "ATKUSC013I \u627E\u5230 {0} \u500B\u4F5C\u70BA\u76EE\u6A19\u7684\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{CLI_CMD_TASK_RUNNING, "ATKUSC014I \u6307\u4EE4 {0} \u8655\u7406\u662F\u5728\u80CC\u666F\u57F7\u884C\uFF0C\u8ACB\u53C3\u95B1\u5DE5\u4F5C\u6B77\u7A0B\u65E5\u8A8C\uFF0C\u4EE5\u53D6\u5F97\u5DE5\u4F5C ID {1}\u3001\u5BE6\u4F8B ID {2} \u7684\u8A73\u7D30\u8CC7\u6599\u3002"}, //$NON-NLS-1$
		{CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E \u503C \"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u5341\u516D\u9032\u4F4D\u6578\u3002\u8ACB\u6307\u5B9A\u6709\u6548\u7684\u5341\u516D\u9032\u4F4D\u6578\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_NO_SYSTEMS_WARNING, "ATKUSC016W \u8B66\u544A\uFF1A\u627E\u4E0D\u5230\u4EFB\u4F55\u7B26\u5408\u76EE\u6A19\u9078\u9805\u7684\u7CFB\u7D71\u3002"}, //$NON-NLS-1$
		{CLI_NOT_SYSTEM_GROUP, "ATKUSC017E \u7FA4\u7D44 \"{0}\" \u4E0D\u662F\u7CFB\u7D71\u7FA4\u7D44\u3002 \u60A8\u53EF\u4EE5\u4F7F\u7528 \"smcli lsgp -m System\" \u6307\u4EE4\uFF0C\u4EE5\u53D6\u5F97\u6709\u6548\u7CFB\u7D71\u7FA4\u7D44\u7684\u6E05\u55AE\u3002 \u8ACB\u6AA2\u67E5\u60A8\u7684\u7528\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"}, //$NON-NLS-1$
		{CLI_NOT_UPDATE_GROUP, "ATKUSC018E \u7FA4\u7D44 \"{0}\" \u4E0D\u662F\u66F4\u65B0\u9805\u76EE\u7FA4\u7D44\u3002 \u60A8\u53EF\u4EE5\u4F7F\u7528 \"smcli lsgp -m SoftwarePatch\" \u6307\u4EE4\uFF0C\u4EE5\u53D6\u5F97\u6709\u6548\u66F4\u65B0\u9805\u76EE\u7FA4\u7D44\u7684\u6E05\u55AE\u3002 \u8ACB\u6AA2\u67E5\u60A8\u7684\u7528\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002"}, //$NON-NLS-1$
		{CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E \u6307\u4EE4 {0} \u5DF2\u5B8C\u6210\uFF0C\u4F46\u767C\u751F\u932F\u8AA4\u3002\u5982\u9700\u76F8\u95DC\u8CC7\u8A0A\uFF0C\u8ACB\u53C3\u95B1\u5DE5\u4F5C {1} \u7684\u5DE5\u4F5C\u65E5\u8A8C\u3002"}, //$NON-NLS-1$
		{CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E \u5728\u8CC7\u6599\u5EAB\u4E2D\u627E\u4E0D\u5230\u4EE3\u8868\u672C\u7AEF\u6A5F\u5668\u7684\u8CC7\u6E90\u3002 \u5728\u57F7\u884C\u6B64\u6307\u4EE4\u4E4B\u524D\uFF0C\u78BA\u5B9A\u5DF2\u63A2\u7D22\u5230\u4E26\u5DF2\u89E3\u9664\u9396\u5B9A\u672C\u7AEF\u6A5F\u5668\u3002"}, //$NON-NLS-1$
		{CLI_OPTIONS, "\u53C3\u6578\uFF1A"}, //$NON-NLS-1$
		{CLI_CMD_HELP, "{0} \u986F\u793A\u6B64\u8AAA\u660E\u5C0D\u8A71\u6846\u3002"}, //$NON-NLS-1$
		{CLI_CMD_FNF, "\u627E\u4E0D\u5230\u6307\u5B9A\u7684\u6A94\u6848 {0}\u3002"}, //$NON-NLS-1$
		{REQUIREMENTS_NONE, "\u66F4\u65B0\u9805\u76EE \"{0}\" \u6C92\u6709\u9700\u8981\u8655\u7406\u7684\u9700\u6C42\u3002"}, //$NON-NLS-1$
		{REQUIREMENTS_BEGIN, "\u700F\u89BD\u66F4\u65B0\u9805\u76EE \"{0}\" \u7684\u9700\u6C42\u6A39\u72C0\u7D50\u69CB"}, //$NON-NLS-1$
		{REQUIREMENTS_INSTALLABLE, "\u53EF\u5B89\u88DD\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_NAME, "\u9700\u6C42\u540D\u7A31\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_DESCRIPTION, "\u9700\u6C42\u8AAA\u660E\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_TYPE, "\u985E\u578B\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_PROPERTY_NAME, "\u5167\u5BB9\u540D\u7A31\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_VALUES, "\u503C\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_RESOURCE_TYPE, "\u8CC7\u6E90\u985E\u578B\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_UNIT, "\u55AE\u4F4D\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_ANY, "ANY"}, //$NON-NLS-1$
		{REQUIREMENTS_ALL, "ALL"}, //$NON-NLS-1$
		{REQUIREMENTS_NOT_ANY, "NOT ANY"}, //$NON-NLS-1$
		{REQUIREMENTS_NOT_ALL, "NOT ALL"}, //$NON-NLS-1$
		{REQUIREMENTS_NOT_APPLICABLE, "\u4E0D\u9069\u7528"}, //$NON-NLS-1$
		{REQUIREMENTS_SDDCATEGORY, "SDD \u7A2E\u985E\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_REQUISITE_UPDATE, "\u5FC5\u5099\u66F4\u65B0\u9805\u76EE\uFF1A{0}"}, //$NON-NLS-1$
		{REQUIREMENTS_TYPE_SET_AND, "\u6EFF\u8DB3\u6240\u6709\u96C6\u5408"}, //$NON-NLS-1$
		{REQUIREMENTS_TYPE_SET_AND_PREFERRED, "\u6EFF\u8DB3\u6240\u6709\u96C6\u5408\uFF08\u504F\u597D\uFF09"}, //$NON-NLS-1$
		{REQUIREMENTS_TYPE_SET_OR, "\u6EFF\u8DB3\u4E00\u500B\u96C6\u5408"}, //$NON-NLS-1$
		{REQUIREMENTS_TYPE_INDIVIDUAL, "\u500B\u5225"}, //$NON-NLS-1$
		{REQUIREMENTS_OPERATOR, "\u904B\u7B97\u5B50\uFF1A{0}"}, //$NON-NLS-1$
		{CLI_YES, "\u662F"}, //$NON-NLS-1$
		{CLI_NO, "\u5426"}, //$NON-NLS-1$
		{CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I \u5DF2\u63D0\u4EA4 OID \u70BA {1} \u7684\u5DE5\u4F5C \"{0}\"\u3002\u8ACB\u4F7F\u7528 lsjob \u6307\u4EE4\u4F86\u76E3\u8996\u5DE5\u4F5C\u72C0\u614B\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E \u7528\u6CD5\u932F\u8AA4\uFF1A\u6307\u5B9A\u7684\u76EE\u6A19\u9078\u9805\u592A\u591A\uFF0C\u53EA\u53EF\u4EE5\u4F7F\u7528 -f\u3001-w\u3001-i\u3001-N\u3001-n \u9078\u9805\u7684\u5176\u4E2D\u4E00\u9805\u3002\u8ACB\u53EA\u6307\u5B9A\u4E00\u500B\u76EE\u6A19\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E \u7528\u6CD5\u932F\u8AA4\uFF1A\u6307\u5B9A\u7684\u66F4\u65B0\u9805\u76EE\u9078\u9805\u592A\u591A\uFF0C\u53EA\u53EF\u4EE5\u4F7F\u7528 -u \u6216 -U \u9078\u9805\u7684\u5176\u4E2D\u4E00\u9805\u3002\u8ACB\u53EA\u6307\u5B9A\u4E00\u500B\u66F4\u65B0\u9805\u76EE\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E \u7528\u6CD5\u932F\u8AA4\uFF1A\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u76EE\u6A19\u9078\u9805\uFF0C\u8ACB\u6307\u5B9A\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u9078\u9805\uFF1A-f\u3001-w\u3001-i\u3001-N \u6216 -n\u3002"}, //$NON-NLS-1$
		{CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E \u7528\u6CD5\u932F\u8AA4\uFF1A\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u300C\u66F4\u65B0\u9805\u76EE\u300D\u9078\u9805\uFF0C\u8ACB\u6307\u5B9A\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u9078\u9805\uFF1A-u \u6216 -U\u3002"}, //$NON-NLS-1$
		{WAIT_TIME_EXPIRED, "ATKUSC108W \u6307\u5B9A\u7684\u7B49\u5F85\u6642\u9593\u5DF2\u5230\u671F\uFF0C\u800C\u4F5C\u696D\u672A\u5B8C\u6210\u3002\u6307\u4EE4\u6B63\u5728\u7D50\u675F\u3002"}, //$NON-NLS-1$
		{CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E \u8655\u7406\u6307\u4EE4\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4\u3002\u8ACB\u9A57\u8B49\u53C3\u6578\u6B63\u78BA\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E \u7528\u6CD5\u932F\u8AA4\uFF1A\u6307\u5B9A\u7684\u7565\u904E\u9078\u9805\u7121\u6548\u3002\u8ACB\u6307\u5B9A\u63A2\u7D22\u3001\u8981\u4EF6\u6216\u91CD\u65B0\u555F\u52D5\u7684\u503C\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_TOO_MANY_UPDATES, "ATKUSC202E \u627E\u5230\u591A\u500B\u300C\u66F4\u65B0\u9805\u76EE ID\u300D\u70BA {0} \u7684\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u6307\u5B9A\u66F4\u65B0\u9805\u76EE OID\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E \u5FC5\u9808\u6307\u5B9A\u6A94\u6848\u6216\u8DEF\u5F91\u3002\u8ACB\u6307\u5B9A\u6A94\u6848\u6216\u8DEF\u5F91\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MISSING_FILE_ARG, "ATKUSC204E \u5728\u6307\u4EE4\u4E0A\u672A\u6307\u5B9A\u6A94\u6848\u3002\u8ACB\u6307\u5B9A\u6A94\u6848\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{IMPORT_UPDATE_DESC, "\u5C07\u4E00\u500B\u4EE5\u4E0A\u7684\u66F4\u65B0\u9805\u76EE\u532F\u5165\u81F3\u6301\u7E8C\u5132\u5B58\u9AD4\uFF0C\u4E26\u5C07\u5BE6\u9AD4\u6A94\u8907\u88FD\u81F3\u672C\u7AEF\u7CFB\u7D71\u4E0A\u7684\u6A94\u6848\u5EAB\u3002"}, //$NON-NLS-1$
		{IMPORT_UPDATE_EXTRACT, "ATKUSC205I \u6B63\u5728\u5C07 \"{0}\" \u64F7\u53D6\u81F3 \"{1}\"\u3002"}, //$NON-NLS-1$
		{IMPORT_UPDATE_SDD_GEN, "ATKUSC206I \u6B63\u5728\u7522\u751F\u8DEF\u5F91 \"{0}\" \u7684 SDD\u3002"}, //$NON-NLS-1$
		{IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E \u5728\u6307\u4EE4\u4E0A\u4E0D\u53EF\u4EE5\u540C\u6642\u6307\u5B9A -g \u53CA -u \u9078\u9805\u3002\u8ACB\u79FB\u9664\u5176\u4E2D\u4E00\u500B\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{IMPORT_FILES_FILE_ADDED, "ATKUSC208I \u5DF2\u5C07\u6A94\u6848 \"{0}\" \u65B0\u589E\u81F3\u66F4\u65B0\u9805\u76EE \"{1}\" \u7684\u6301\u7E8C\u5132\u5B58\u9AD4\u3002"}, //$NON-NLS-1$
		{IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E \u300C\u66F4\u65B0\u7BA1\u7406\u7A0B\u5F0F\u300D\u7121\u6CD5\u532F\u5165 Jar \u6A94\u3002\u5982\u679C\u6B64 Jar \u6A94\u662F\u4EE3\u7406\u7A0B\u5F0F\u5957\u4EF6\uFF0C\u8ACB\u958B\u555F Web \u4E3B\u63A7\u53F0\uFF0C\u4E26\u4F7F\u7528\u300C\u7248\u672C\u7BA1\u7406 > \u4EE3\u7406\u7A0B\u5F0F\u300D\u9801\u9762\u4F86\u9032\u884C\u532F\u5165\u3002"}, //$NON-NLS-1$
		{STILL_IMPORTING_UPDATES, "ATKUSC215I \u4ECD\u5728\u532F\u5165\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{EXTRACTING_FILE_PATH, "ATKUSC216I \u6B63\u5728\u89E3\u58D3\u7E2E\u6A94\u6848 \"{0}\" \u4EE5\u9032\u884C\u532F\u5165\u3002"}, //$NON-NLS-1$
		{EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E \u6A94\u6848 \"{0}\" \u7121\u6CD5\u89E3\u58D3\u7E2E\uFF0C\u539F\u56E0\u5982\u4E0B\uFF1A{1}\u3002"}, //$NON-NLS-1$
		{EXTRACTING_TAR_WINDOWS, "ATKUSC218E \u6B64\u4F5C\u696D\u7CFB\u7D71\u4E0A\u4E0D\u652F\u63F4\u532F\u5165 tar \u6A94\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E \u7528\u6CD5\u932F\u8AA4\uFF1A\u6307\u5B9A\u7684\u76EE\u6A19\u9078\u9805\u592A\u591A\uFF0C\u53EA\u53EF\u4EE5\u4F7F\u7528 -f\u3001-u\u3001-U \u53CA -P \u9078\u9805\u7684\u5176\u4E2D\u4E00\u9805\u3002\u8ACB\u6307\u5B9A\u4E00\u500B\u76EE\u6A19\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_FILES, "ATKUSC251E \u7528\u6CD5\u932F\u8AA4\uFF1A\u5FC5\u9808\u4F7F\u7528 -f \u9078\u9805\u6307\u5B9A\u55AE\u4E00\u6A94\u6848\u3002\u8ACB\u6307\u5B9A\u55AE\u4E00\u6A94\u6848\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E \u7528\u6CD5\u932F\u8AA4\uFF1A\u53EA\u80FD\u4F7F\u7528 -A \u53CA -l \u9078\u9805\u7684\u5176\u4E2D\u4E00\u9805\u3002\u8ACB\u53EA\u6307\u5B9A\u5176\u4E2D\u7684\u4E00\u500B\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E \u7528\u6CD5\u932F\u8AA4\uFF1A-o \u53CA -p \u9078\u9805\u4E0D\u53EF\u540C\u6642\u4F7F\u7528\u3002\u8ACB\u79FB\u9664\u5176\u4E2D\u4E00\u500B\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E OID \"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u683C\u5F0F\uFF0C\u5C07\u4E88\u4EE5\u7565\u904E\u3002\u63D0\u4F9B OID \u4F5C\u70BA\u6307\u4EE4\u7684\u5F15\u6578\u6642\uFF0COID \u5FC5\u9808\u662F\u6709\u6548\u7684\u5341\u516D\u9032\u4F4D\u6578\uFF0C\u800C\u4E14\u958B\u982D\u662F \"0x\"\u3002\u8ACB\u6307\u5B9A\u6709\u6548\u7684 OID\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E \u627E\u4E0D\u5230 OID \u6216\u540D\u7A31\u70BA \"{0}\" \u7684\u66F4\u65B0\u9805\u76EE\u7FA4\u7D44\uFF0C\u5C07\u4E88\u4EE5\u5FFD\u7565\u3002\u8ACB\u6307\u5B9A\u6709\u6548\u7684\u66F4\u65B0\u9805\u76EE\u7FA4\u7D44 OID\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W \u8B66\u544A\uFF1A\u591A\u500B\u66F4\u65B0\u9805\u76EE\u90FD\u5177\u6709\u66F4\u65B0\u9805\u76EE ID \"{0}\"\u3002\u5C07\u986F\u793A\u6240\u6709\u76F8\u7B26\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W \u8B66\u544A\uFF1A-d \u9078\u9805\u8207 -l \u9078\u9805\u642D\u914D\u4F7F\u7528\u6642\uFF0C\u6703\u5FFD\u7565 -d \u9078\u9805\u3002"}, //$NON-NLS-1$
		{CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W \u8B66\u544A\uFF1A\u8A2D\u5B9A\u70BA\u76EE\u6A19\u7684\u66F4\u65B0\u9805\u76EE\u592A\u591A\uFF0C\u53EA\u6703\u4F7F\u7528 {0} \u500B\u66F4\u65B0\u9805\u76EE\u3002\u5982\u679C\u8981\u6E1B\u5C11\u4F5C\u70BA\u76EE\u6A19\u7684\u66F4\u65B0\u9805\u76EE\u6578\u76EE\uFF0C\u8ACB\u4F7F\u7528 -u\u3001-U\u3001-f \u6216 -P \u9078\u9805\uFF0C\u9032\u4E00\u6B65\u9650\u5236\u4F7F\u7528\u7684\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{CLI_NO_UPDATES_WARNING, "ATKUSC261W \u8B66\u544A\uFF1A\u627E\u4E0D\u5230\u7B26\u5408\u76EE\u6A19\u9078\u9805\u7684\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{CLI_MEMBERS_USAGE_ERROR, "ATKUSC262W \u7528\u6CD5\u932F\u8AA4\uFF1A-m \u986F\u793A\u9078\u9805\u4E0D\u53EF\u4EE5\u8207 -l\u3001-e \u6216 -a \u986F\u793A\u9078\u9805\u5408\u4F75\u4F7F\u7528\u3002"}, //$NON-NLS-1$
		{CLI_UNSUPPORTED_ATTRIBUTE, "\u672A\u652F\u63F4"}, //$NON-NLS-1$
		{CLI_NONE, "\u7121"}, //$NON-NLS-1$
		{CLI_SECTION_SUPERSEDES, "\u66FF\u4EE3\u66F4\u65B0\u9805\u76EE\uFF1A"}, //$NON-NLS-1$
		{CLI_SECTION_REQUIREMENTS, "\u9700\u6C42\uFF1A"}, //$NON-NLS-1$
		{CLI_SECTION_FILES, "\u6A94\u6848\uFF1A"}, //$NON-NLS-1$
		{CLI_SECTION_COMPLETION_ITEMS, "\u5B8C\u6210\u9805\u76EE\uFF08\u52D5\u4F5C\uFF09\uFF1A"}, //$NON-NLS-1$
		{CLI_SECTION_COLLECTION_MEMBERS, "\u96C6\u5408\u6210\u54E1\uFF1A"}, //$NON-NLS-1$
		{CLI_SECTION_REQUISITE_UPDATES, "\u5FC5\u5099\u66F4\u65B0\u9805\u76EE\uFF1A"}, //$NON-NLS-1$
		{CLI_COLUMN_OID, "OID"}, //$NON-NLS-1$
		{CLI_COLUMN_UPDATE_ID, "\u66F4\u65B0\u9805\u76EE ID"}, //$NON-NLS-1$
		{CLI_COLUMN_VERSION, "\u7248\u672C"}, //$NON-NLS-1$
		{CLI_COLUMN_UPDATE_NAME, "\u540D\u7A31"}, //$NON-NLS-1$
		{CLI_COLUMN_SIZE, "\u5927\u5C0F"}, //$NON-NLS-1$
		{CLI_COLUMN_TYPE, "\u985E\u578B"}, //$NON-NLS-1$
		{CLI_COLUMN_STATUS, "\u72C0\u614B"}, //$NON-NLS-1$
		{CLI_COLUMN_PURPOSE, "\u76EE\u7684"}, //$NON-NLS-1$
		{CLI_COLUMN_FILENAME, "\u6A94\u540D"}, //$NON-NLS-1$
		{CLI_TYPE_INSTALLABLE, "\u53EF\u5B89\u88DD"}, //$NON-NLS-1$
		{CLI_TYPE_METADATA, "meta \u8CC7\u6599"}, //$NON-NLS-1$
		{CLI_STATUS_MISSING, "\u907A\u6F0F"}, //$NON-NLS-1$
		{CLI_STATUS_DOWNLOADED, "\u5DF2\u4E0B\u8F09"}, //$NON-NLS-1$
		{CLI_COLUMN_COMPLETION_TYPE, "\u985E\u578B"}, //$NON-NLS-1$
		{CLI_COLUMN_OPERATIONS, "\u4F5C\u696D"}, //$NON-NLS-1$
		{CLI_COLUMN_CONDITIONS, "\u72C0\u6CC1"}, //$NON-NLS-1$
		{CLI_COLUMN_RESOURCE, "\u8CC7\u6E90"}, //$NON-NLS-1$
		{CHECK_UPDATE_ERROR, "ATKUSC300E \u6AA2\u67E5\u66F4\u65B0\u9805\u76EE\u6642\u767C\u751F\u932F\u8AA4\u3002 \u8ACB\u53C3\u95B1\u4E0B\u5217\u8A0A\u606F\u4EE5\u53D6\u5F97\u8AAA\u660E\uFF1A{0} \n"}, //$NON-NLS-1$
		{CHECK_UPDATE_MISSING_TARGET, "ATKUSC301E \u4F7F\u7528 s|selection \u6E96\u5247\u53C3\u6578\u6642\uFF0C\u5FC5\u9808\u6307\u5B9A\u7CFB\u7D71\u76EE\u6A19\u9078\u9805\uFF1Af|file\u3001i|ipaddress\u3001N|groups \u6216 n|names\u3002\u8ACB\u6307\u5B9A\u76EE\u6A19\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002\n"}, //$NON-NLS-1$
		{CHECK_UPDATE_ALL_PARM, "ATKUSC302E \u6307\u5B9A -a \u6216 -all \u9078\u9805\u6642\uFF0C\u4E0D\u53EF\u4EE5\u6307\u5B9A\u5176\u4ED6\u7CFB\u7D71\u76EE\u6A19\u9078\u9805\u3002 \u9019\u4E9B\u5305\u62EC f|file\u3001i|ipaddress\u3001N|groups\u3001n|names\u3001w|where \u6216 c|criteria\u3002\u8ACB\u79FB\u9664\u5176\u4ED6\u76EE\u6A19\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002\n"}, //$NON-NLS-1$
		{CHECK_UPDATE_NO_PARM, "ATKUSC303E \u547C\u53EB\u6307\u4EE4\u6642\uFF0C\u672A\u6307\u5B9A\u9078\u9805\u3002\u8ACB\u6307\u5B9A\u76EE\u6A19\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002\n"}, //$NON-NLS-1$
		{CHECK_UPDATE_COMPLETION, "ATKUSC305I \u6307\u4EE4 checkupd \u8655\u7406\u5B8C\u6210\uFF0C\u5DF2\u9806\u5229\u8655\u7406 {0} \u500B\u66F4\u65B0\u9805\u76EE\uFF0C\u800C {1} \u500B\u66F4\u65B0\u9805\u76EE\u5931\u6557\u3002\n"}, //$NON-NLS-1$
		{CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E \u6307\u5B9A\u7684\u66F4\u65B0\u9805\u76EE ID \u4E0D\u6B63\u78BA\uFF1A{0}\u3002\u8ACB\u6307\u5B9A\u6709\u6548\u7684\u66F4\u65B0\u9805\u76EE ID\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E \u73FE\u5728\uFF0C{0} \u5DF2\u914D\u7F6E\u6210\u7B26\u5408 NIST_SP800_131 \u6A19\u6E96\u3002\u7121\u6CD5\u5728\u6B64\u6A21\u5F0F\u4E0B\u4F7F\u7528\u300C\u6AA2\u67E5\u66F4\u65B0\u9805\u76EE\u300D\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{SET_STAGING_LOCATION_CMD_DESC, "\u5728\u4E3B\u63A7\u53F0\u4E2D\u4F7F\u7528\u300C\u5B89\u88DD\u66AB\u7F6E\u300D\u7CBE\u9748\u6216\u4F7F\u7528\u300C\u66F4\u65B0\u9805\u76EE\u914D\u9001\u300D\u4F5C\u696D\u6216\u670D\u52D9\u6642\uFF0Csetstagingloc \u6307\u4EE4\u6703\u5C07\u8DEF\u5F91\u5207\u63DB\u81F3\u66F4\u65B0\u9805\u76EE\u7684\u66AB\u7F6E\u4F4D\u7F6E\u3002"}, //$NON-NLS-1$
		{SET_STAGING_LOCATION_CMD_USAGE, "\u7528\u6CD5\uFF1A\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP \u662F\u7CFB\u7D71\u7684 OID\u3001GUID\u3001IP \u4F4D\u5740\u6216\u540D\u7A31\u3002\u57F7\u884C lsmeps \u6307\u4EE4\u53EF\u4EE5\u986F\u793A\u9019\u4E9B ID\u3002\n \t- path \u662F\u7CFB\u7D71\u4E0A\u7684\u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u66AB\u7F6E\u4F4D\u7F6E\u7684\u7D55\u5C0D\u8DEF\u5F91\u3002\n\n"}, //$NON-NLS-1$
		{RMV_TARGET_SUCCESS1, "ATKUSC401I \u5DF2\u5F9E\u66F4\u65B0\u9805\u76EE\u6A94\u6848\u5EAB\u6E05\u9664\u4F5C\u70BA\u76EE\u6A19\u4E4B\u66F4\u65B0\u9805\u76EE\u7684\u6240\u6709\u66F4\u65B0\u9805\u76EE\u53EF\u5B89\u88DD\u6A94\u3002"}, //$NON-NLS-1$
		{RMV_TARGET_SUCCESS2, "ATKUSC402I \u5DF2\u5F9E\u66F4\u65B0\u9805\u76EE\u6A94\u6848\u5EAB\u6E05\u9664\u4F5C\u70BA\u76EE\u6A19\u4E4B\u66F4\u65B0\u9805\u76EE\u7684\u6240\u6709\u66F4\u65B0\u9805\u76EE\u6A94\u6848\u53CA\u8CC7\u8A0A\u3002"}, //$NON-NLS-1$
		{RMV_UPDATE_DELETED, "ATKUSC403I \u5DF2\u5728\u66F4\u65B0\u9805\u76EE \"{0}\" \u4E0A\u57F7\u884C\u6E05\u9664\u3002"}, //$NON-NLS-1$
		{RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E \u7121\u6CD5\u64F7\u53D6 \"{0}\" \u7684\u66F4\u65B0\u9805\u76EE\u95DC\u4FC2\u3002\u8ACB\u6307\u5B9A -F|force \u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u4EE5\u522A\u9664\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{RMV_DEPENDENCY_VIOLATION, "ATKUSC422E \u66F4\u65B0\u9805\u76EE \"{0}\" \u662F\u53E6\u4E00\u500B\u66F4\u65B0\u9805\u76EE\u7684\u76F8\u4F9D\u9805\u3002\u8ACB\u6307\u5B9A -F|force \u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u4EE5\u522A\u9664\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E \u6E05\u9664\u4E00\u500B\u4EE5\u4E0A\u7684\u66F4\u65B0\u9805\u76EE\u5931\u6557\u3002\u8ACB\u5148\u6AA2\u67E5\u56DE\u8986\u78BC\u53CA\u4E0A\u8FF0\u8A0A\u606F\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{RMV_INVALID_USAGE1, "ATKUSC424E \u7528\u6CD5\u932F\u8AA4\uFF1A\u8ACB\u81F3\u5C11\u6307\u5B9A\u4E00\u500B -a\u3001-u\u3001-f\u3001-P \u9078\u9805\uFF0C\u6216\u63D0\u4F9B\u66F4\u65B0\u9805\u76EE\u4F5C\u70BA\u904B\u7B97\u5143\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002 -a \u9078\u9805\u4E0D\u80FD\u8207\u9019\u4E9B\u5176\u4ED6\u9078\u9805\u4E00\u8D77\u6307\u5B9A\u3002"}, //$NON-NLS-1$
		{RMV_INVALID_USAGE2, "ATKUSC425E \u7528\u6CD5\u932F\u8AA4\uFF1A\u4E0D\u53EF\u4EE5\u540C\u6642\u6307\u5B9A -F \u9078\u9805\u53CA -a \u9078\u9805\u3002\u8ACB\u79FB\u9664\u5176\u4E2D\u4E00\u500B\u9078\u9805\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_MISSING_QUERY, "ATKUSC450E -P|patchfilter \u9078\u9805\u9700\u8981\u6307\u5B9A\u67E5\u8A62\u3002\u8ACB\u6307\u5B9A\u67E5\u8A62\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E \u7528\u6CD5\u932F\u8AA4\uFF1A\u67E5\u8A62\u4E2D\u9810\u671F\u8981\u6709\u5167\u5BB9\u540D\u7A31\u6216 \"(\"\uFF0C\u4F46\u662F\u627E\u5230 \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u7684\u8A9E\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E \u7528\u6CD5\u932F\u8AA4\uFF1A\u67E5\u8A62\u4E2D\u9810\u671F\u8981\u6709 \"{0}\"\uFF0C\u4F46\u662F\u627E\u5230 \"{1}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u7684\u8A9E\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E \u7528\u6CD5\u932F\u8AA4\uFF1A\u67E5\u8A62\u4E2D\u6709\u7121\u6CD5\u8FA8\u8B58\u7684\u904B\u7B97\u5B50 \"{0}\"\u3002P|patchfilter \u9078\u9805\u652F\u63F4 =\u3001>=\u3001<=\u3001!=\u3001AND \u53CA OR\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u7684\u8A9E\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E \u7528\u6CD5\u932F\u8AA4\uFF1A\u67E5\u8A62\u4E2D\u9810\u671F\u8981\u6709\u6578\u503C\uFF0C\u4F46\u662F\u627E\u5230 \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u7684\u8A9E\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684\u7A2E\u985E \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u7A2E\u985E\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684\u56B4\u91CD\u6027 \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u56B4\u91CD\u6027\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684\u91CD\u65B0\u555F\u52D5\u985E\u578B \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u91CD\u65B0\u555F\u52D5\u985E\u578B\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684\u300C\u5DF2\u4E0B\u8F09\u300D\u5167\u5BB9\u503C \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u5167\u5BB9\u503C\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684\u5167\u5BB9 \"{0}\"\u3002\u4F7F\u7528 lsupd -l \u53EF\u4EE5\u67E5\u770B\u53EF\u7528\u7684\u5167\u5BB9\u540D\u7A31\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u5167\u5BB9\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR, "ATKUSC461E \u7528\u6CD5\u932F\u8AA4\uFF1A\u5728\u9810\u671F\u7684 \"{0}\" \u4E4B\u524D\uFF0C\u5DF2\u9054\u67E5\u8A62\u7684\u7D50\u5C3E\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u7684\u8A9E\u6CD5\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E \u7528\u6CD5\u932F\u8AA4\uFF1A\u7121\u6CD5\u8FA8\u8B58\u67E5\u8A62\u4E2D\u7684 FixType \u5167\u5BB9\u503C \"{0}\"\u3002\u8ACB\u66F4\u6B63\u67E5\u8A62\u4E2D\u7684\u5167\u5BB9\u503C\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I \u5B89\u88DD\u6240\u9700\u7684\u4F5C\u696D\u627E\u5230\u9700\u8981\u5C0D\u7CFB\u7D71 \"{0}\" \u5B89\u88DD\u7684\u66F4\u65B0\u9805\u76EE\uFF1A"}, //$NON-NLS-1$
		{INSTALLNEEDED_PROMPT, "ATKUSC210I \u6B64\u4F5C\u696D\u5C07\u6703\u5B89\u88DD\u4E0A\u9762\u6240\u5217\u7684\u66F4\u65B0\u9805\u76EE\u3002 \u5982\u679C\u8981\u7E7C\u7E8C\uFF0C\u8ACB\u9375\u5165 \"1\" \u8868\u793A\u300C\u662F\u300D\uFF0C\u6216\u9375\u5165 \"0\" \u8868\u793A\u300C\u5426\u300D\u3002"}, //$NON-NLS-1$
		{INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E \u56DE\u61C9\u7121\u6548\u3002 \u5C07\u4E0D\u5B89\u88DD\u7CFB\u7D71 \"{0}\" \u6240\u9700\u7684\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u91CD\u8A66\u6307\u4EE4\uFF0C\u4E26\u6307\u5B9A\u56DE\u61C9\u300C\u662F\u300D\u6216\u300C\u5426\u300D\u3002"}, //$NON-NLS-1$
		{CMD_OPTION_USAGE_ERROR, "ATKUSC212E \u7528\u6CD5\u932F\u8AA4\uFF1A\u672A\u6B63\u78BA\u4F7F\u7528 \"{0}\" \u9078\u9805\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CMD_IMPORT_PATH_ERROR, "ATKUSC213E \u7528\u6CD5\u932F\u8AA4\uFF1A\u672A\u6B63\u78BA\u6307\u5B9A\u532F\u5165\u8DEF\u5F91\u6216\u532F\u5165\u8DEF\u5F91\u4E0D\u5B58\u5728\u3002 \u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{CMD_RUNCOMP_BACKGROUND, "ATKUSC550I \u5DF2\u63D0\u4EA4 {0} \u555F\u52D5\u3002\u5982\u679C\u8981\u76E3\u8996\u5DE5\u4F5C\u7684\u9032\u5EA6\uFF0C\u8ACB\u79FB\u81F3\u76EE\u6A19\u7CFB\u7D71\u7684\u5167\u5BB9\u9801\uFF0C\u4E26\u6AA2\u8996\u300C\u5957\u7528\u7684\u6D3B\u52D5\u300D\u6A19\u7C64\u3002 \u5982\u679C\u76EE\u6A19\u8A2D\u70BA\u5177\u6709\u66F4\u65B0\u9805\u76EE\u7684\u4F5C\u696D\uFF0C\u8ACB\u79FB\u81F3\u4EE3\u8868\u672C\u7AEF\u7CFB\u7D71\u7684\u7CFB\u7D71\u8CC7\u6E90\u7684\u5167\u5BB9\u9801\uFF0C\u4E26\u6AA2\u8996\u300C\u5957\u7528\u7684\u6D3B\u52D5\u300D\u6A19\u7C64\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E \u7528\u6CD5\u932F\u8AA4\uFF1A\u672A\u6307\u5B9A \"{0}\" \u9078\u9805\u3002\u5982\u9700\u6B63\u78BA\u7528\u6CD5\uFF0C\u8ACB\u53C3\u95B1\u6307\u4EE4\u8AAA\u660E\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_START, "ATKUSC601I \u5DF2\u555F\u52D5\u300CFSM \u5347\u7D1A\u9A57\u8B49\u300D\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I \u5DF2\u5B8C\u6210\u300CFSM \u5347\u7D1A\u9A57\u8B49\u300D\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I \u300CFSM \u5347\u7D1A\u9A57\u8B49\u300D\u5931\u6557\uFF0C\u56E0\u70BA\u767C\u751F\u932F\u8AA4\uFF1A\"{0}\"\u3002\u8ACB\u4FEE\u6B63\u932F\u8AA4\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E \u57F7\u884C\u932F\u8AA4\uFF1A\u6307\u4EE4\u5DF2\u7D42\u6B62\uFF0C\u56E0\u70BA\u767C\u751F\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\u8ACB\u6AA2\u67E5\u932F\u8AA4\u65E5\u8A8C\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_INVENTORY_START, "ATKUSC605I \u958B\u59CB\u6536\u96C6\u7BA1\u7406\u4F3A\u670D\u5668\u7684\u914D\u5099\u76E4\u9EDE... \u9019\u53EF\u80FD\u9700\u8981\u5E7E\u5206\u9418\u7684\u6642\u9593\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_INVENTORY_COMPLETED, "ATKUSC606I \u5DF2\u9806\u5229\u5B8C\u6210\u914D\u5099\u76E4\u9EDE\u6536\u96C6\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_EXTENSION_NUMBER, "ATKUSC607I \u627E\u5230 {0} \u500B\u5DF2\u767B\u9304\u7684\u66F4\u65B0\u9A57\u8B49\u5668\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I \u300C\u66F4\u65B0\u9A57\u8B49\u5668\u300D\"{0}\" \u5728\u4F5C\u7528\u4E2D\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I \u300C\u66F4\u65B0\u9A57\u8B49\u5668\u300D\"{0}\" \u5DF2\u5B8C\u6210\u4F5C\u696D\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_EXTENSION_FAILED, "ATKUSC610E \u300C\u66F4\u65B0\u9A57\u8B49\u5668\u300D\"{0}\" \u5931\u6557\uFF0C\u56E0\u70BA\u767C\u751F\u932F\u8AA4\uFF1A\"{1}\"\u3002\u8ACB\u4FEE\u6B63\u932F\u8AA4\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED, "ATKUSC611I \u5DF2\u6AA2\u67E5 {0} \u500B\u66F4\u65B0\u9805\u76EE\uFF0C\u5B83\u5011\u90FD\u5DF2\u9069\u7576\u5B89\u88DD\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, "ATKUSC612W \u5DF2\u6AA2\u67E5 {0} \u500B\u66F4\u65B0\u9805\u76EE\uFF0C\u5176\u4E2D\u6709 {1} \u500B\u66F4\u65B0\u9805\u76EE\u672A\u9069\u7576\u5B89\u88DD\u3002\u5EFA\u8B70\u4F7F\u7528\u6307\u4EE4 \"smcli installneeded -v -F -I\" \u4F86\u91CD\u65B0\u66F4\u65B0 FSM\u3002\u5982\u679C\u4ECD\u6709\u554F\u984C\uFF0C\u8ACB\u6AA2\u67E5\u6240\u7522\u751F\u7684\u66F4\u65B0\u914D\u7F6E\u6A94 \"{2}\"\uFF0C\u7136\u5F8C\u4F7F\u7528 \"smcli installupdforce -f {2}\"\uFF0C\u518D\u6B21\u5B89\u88DD\u9019\u4E9B\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED, "ATKUSC613E \u7121\u6CD5\u64F7\u53D6\u66F4\u65B0\u9805\u76EE\u5BE6\u4F8B\u3002\u6240\u6307\u5B9A\u66F4\u65B0\u9805\u76EE\u7684\u63D0\u4F9B\u8005\u985E\u578B\u4E0D\u662F DirectorAppliance\uFF0C\u6216\u8005\u5C1A\u672A\u532F\u5165\u6240\u6307\u5B9A\u7684\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_NOT_FSM_UPDATE, "ATKUSC614E \u6240\u6307\u5B9A\u7684\u66F4\u65B0\u9805\u76EE\u4E0D\u662F FSM \u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_INVENTORY_FAILED, "ATKUSC615E \u914D\u5099\u76E4\u9EDE\u6536\u96C6\u5931\u6557\u3002\u8ACB\u91CD\u65B0\u555F\u52D5\u4F3A\u670D\u5668\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002\u53EF\u4F7F\u7528 --skipinventory \u4F86\u8df3\u904E\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E \u914D\u5099\u76E4\u9EDE\u6536\u96C6\u5DF2\u903E\u6642\u3002\u8ACB\u91CD\u65B0\u555F\u52D5\u4F3A\u670D\u5668\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002\u53EF\u4F7F\u7528 --skipinventory \u4F86\u8df3\u904E\u6536\u96C6\u914D\u5099\u76E4\u9EDE\u3002"}, //$NON-NLS-1$
		{VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E \u9A57\u8B49\u671F\u9593\u767C\u751F {0} \u500B\u932F\u8AA4\uFF0C\u56E0\u6B64\u7D50\u679C\u53EF\u80FD\u4E0D\u6B63\u78BA\u3002\u8ACB\u6AA2\u67E5\u932F\u8AA4\u65E5\u8A8C\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002"}, //$NON-NLS-1$
		{VALIDATE_UPDATE_INSTALLED, "ATKUSC618I \u5DF2\u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u7CFB\u7D71 \"{1}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I \u5DF2\u8DF3\u904E\u66F4\u65B0\u9805\u76EE \"{0}\"\uFF0C\u56E0\u70BA\u5DF2\u5C07\u5176\u66FF\u4EE3\u66F4\u65B0\u9805\u76EE \"{1}\" \u5B89\u88DD\u5728\u7CFB\u7D71 \"{2}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W \u672A\u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u7CFB\u7D71 \"{1}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W \u672A\u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u7CFB\u7D71 \"{1}\" \u4E0A\u3002\u76EE\u524D\u6240\u5B89\u88DD\u7684\u7248\u672C\u70BA \"{2}\"\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_START, "ATKUSC650I \u5DF2\u6839\u64DA\u914D\u7F6E\u6A94 \"{0}\" \u4F86\u555F\u52D5\u300C\u66F4\u65B0\u9805\u76EE\u5F37\u5236\u5B89\u88DD\u300D\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_ERROR, "ATKUSC651E \u57F7\u884C\u932F\u8AA4\uFF1A\u6307\u4EE4\u5DF2\u7D42\u6B62\uFF0C\u56E0\u70BA\u767C\u751F\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\u8ACB\u6AA2\u67E5\u932F\u8AA4\u65E5\u8A8C\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_NO_HOST, "ATKUSC652E \u627E\u4E0D\u5230\u88DD\u7F6E\u7CFB\u7D71\u7684\u4E3B\u6A5F\u4F3A\u670D\u5668\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_NO_OS, "ATKUSC653E \u627E\u4E0D\u5230\u4F3A\u670D\u5668 \"{0}\" \u7684\u4F5C\u696D\u7CFB\u7D71\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I \u5728\u914D\u7F6E\u6A94\u4E2D\u627E\u4E0D\u5230\u8981\u5B89\u88DD\u7684\u66F4\u65B0\u9805\u76EE\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E \u5C1A\u672A\u4E0B\u8F09\u66F4\u65B0\u9805\u76EE \"{0}\"\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E \u672A\u4E0B\u8F09\u4E00\u500B\u4EE5\u4E0A\u7684\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u4E0B\u8F09\u4E26\u532F\u5165\u9019\u4E9B\u66F4\u65B0\u9805\u76EE\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I \u6703\u5C07 {0} \u500B\u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u5728\u53D7\u7BA1\u7406\u7CFB\u7D71 \"{1}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I \u958B\u59CB\u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u53D7\u7BA1\u7406\u7CFB\u7D71 \"{1}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I \u5DF2\u9806\u5229\u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u53D7\u7BA1\u7406\u7CFB\u7D71 \"{1}\" \u4E0A\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W \u5C07\u66F4\u65B0\u9805\u76EE \"{0}\" \u5B89\u88DD\u5728\u53D7\u7BA1\u7406\u7CFB\u7D71 \"{1}\" \u4E0A\u6642\u5931\u6557\uFF0C\u56E0\u70BA\u767C\u751F\u7570\u5E38\u72C0\u6CC1\uFF1A\"{2}\"\u3002\u9019\u53EF\u80FD\u4E0D\u662F\u932F\u8AA4\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I \u66F4\u65B0\u9805\u76EE\u5B89\u88DD\u5DF2\u5B8C\u6210\u3002\u8ACB\u91CD\u65B0\u555F\u52D5 FSM \u4EE5\u5B8C\u6210\u5347\u7D1A\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E \u6240\u6307\u5B9A\u7684\u914D\u7F6E\u6A94 \"{0}\" \u4E0D\u5B58\u5728\u3002\u8ACB\u6307\u5B9A\u6709\u6548\u7684\u914D\u7F6E\u6A94\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E \u6240\u6307\u5B9A\u7684\u914D\u7F6E\u6A94 \"{0}\" \u5177\u6709\u975E\u9810\u671F\u7684\u884C\uFF1A\"{1}\"\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E \u8B80\u53D6\u6240\u6307\u5B9A\u7684\u914D\u7F6E\u6A94 \"{0}\" \u6642\u767C\u751F\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\u8ACB\u6AA2\u67E5\u932F\u8AA4\u65E5\u8A8C\uFF0C\u4EE5\u53D6\u5F97\u8A73\u7D30\u8CC7\u6599\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E \u5728\u66F4\u65B0\u9805\u76EE\u5132\u5B58\u5EAB\u4E2D\u627E\u4E0D\u5230\u66F4\u65B0\u9805\u76EE \"{0}\"\u3002"}, //$NON-NLS-1$
		{INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E \u627E\u4E0D\u5230\u66F4\u65B0\u914D\u7F6E\u6A94\u4E2D\u6240\u6307\u5B9A\u7684\u4E00\u500B\u4EE5\u4E0A\u66F4\u65B0\u9805\u76EE\u3002\u8ACB\u4E0B\u8F09\u4E26\u532F\u5165\u9019\u4E9B\u66F4\u65B0\u9805\u76EE\uFF0C\u7136\u5F8C\u91CD\u8A66\u6307\u4EE4\u3002"}, //$NON-NLS-1$
	  
      } ;

}
