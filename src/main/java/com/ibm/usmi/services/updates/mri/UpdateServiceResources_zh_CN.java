package com.ibm.usmi.services.updates.mri;

import java.util.ListResourceBundle;

/**
 * The zh_CN member of the UpdateServiceResources bundle family. ResourceBundle.getBundle finds it
 * by class name, base name plus "_zh_CN", so the package and class name must stay exactly as they
 * are. Otherwise requests for this locale fall through to a less specific bundle. When a key has
 * no row here, getString and getObject continue along the parent chain that getBundle set up,
 * running through zh and then the unsuffixed bundle where those classes exist. They throw
 * MissingResourceException only if no bundle in the chain has the key. Only the rows of CONTENTS
 * are served by the bundle; the public constants and their documentation are not lookups. Unicode
 * escapes are processed in comments too, so a backslash followed by u and non-hex characters
 * anywhere in this file stops it compiling.
 */
public class UpdateServiceResources_zh_CN extends ListResourceBundle {

    public static final String COPYRIGHT =
            "Licensed Materials - Property of Sample Vendor \u00a9 Copyright Sample Vendor 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

    /**
     * Written out as a literal, not taken from getClass(), so moving or renaming the class leaves
     * this value behind. It equals the name getBundle resolves for zh_CN only while the two agree.
     */
    public static final String CLASS_NAME =
            "com.ibm.usmi.services.updates.mri.UpdateServiceResources_zh_CN";

    /**
     * Key for the ATKUPD201E text, whose single {0} is filled from the first argument. Like every
     * key constant here, this is a compile-time constant. Code in other classes that reads it gets
     * the literal copied into its own class file, so changing the value reaches callers only once
     * they are recompiled. Until then they look up the old key and, finding no row, fall through
     * the parent chain. The string value, not the field name, is the lookup key: renaming the
     * field alone leaves lookups intact, changing the string does not.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";

    /**
     * Failed to retrieve persistent info
     * <P>
     * ATKUPD202E An error occurred while trying to read
     * stored values from persistent storage. This error might indicate a
     * problem occurred while accessing the file in the root/data
     * directory where root is the directory in which the management
     * server is installed. Verify that the
     * directory is accessible, then retry the operation.
     */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";

    /**
     * Failed to store persistent info
     * <P>
     * ATKUPD203E An error occurred while trying to store information to
     * persistent storage. This error might indicate a problem occurred
     * while accessing the file in the root/data directory where root
     * is the directory in which the management server is installed.
     * Verify that the directory is accessible,
     * then retry the operation.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";

    /**
     * Failed to get specified resource
     * <P>
     * ATKUPD204E An error occurred while attempting to retrieve the
     * resource with the GUID '{0}' from the database. Verify that
     * resource exists and then retry the operation.
     */
    public static final String ERROR_GET_RESOURCE = "ERROR_GET_RESOURCE";

    /**
     * Failed to find managed resources
     * <P>
     * ATKUPD206E An error occurred while trying to lookup resources from
     * the database. If problems persist, check the error log for
     * additional details.
     */
    public static final String EXC_RESOURCE_CACHING =
        "EXC_RESOURCE_CACHING";

    /**
     * Multiple resources found
     * <P>
     * ATKUPD208E More than one resource was found when only one was
     * expected. This can indicate a temporary problem with the
     * database. Try the operation again.
     */
    public static final String ERROR_MULTIPLE_RESOURCES_FOUND =
        "ERROR_MULTIPLE_RESOURCES_FOUND";

    /**
     * Plugin not available
     * <P>
     * ATKUPD209E The path of the plugin: '{0}' cannot be determined. Make
     * sure that the plugin has been resolved and is active. If this
     * problem persists, check the error logs for additional details.
     */
    public static final String ERROR_GET_PLUGIN_PATH =
        "ERROR_GET_PLUGIN_PATH";

    /**
     * Failed to get managed resource
     * <P>
     * ATKUPD210E An error occurred while trying to get the managed
     * resource with the GUID '{0}'. This could indicate a temporary
     * problem with the database. Try the operation again.
     */
    public static final String ERROR_GET_ME =
        "ERROR_GET_ME";

    /**
     * Failed to get managed endpoint properties
     * <P>
     * ATKUPD211E Could not retrieve property '{0}' from database for
     * system '{1}'. Manually initiate the System Discovery task for
     * the system, then retry the operation. If problems persist,
     * remove the systems "Operating Systems" and "Servers"
     * resources, then manually initiate the System Discovery task
     * for the system.
     */
    public static final String ERROR_GET_ME_PROPERTIES =
        "ERROR_GET_ME_PROPERTIES";

    /**
     * Error building auth registry
     * <P>
     * ATKUPD212E An error occurred while attempting to create the
     * authentication registry to store the credentials of a proxy
     * server credential. Search above for any related errors,
     * correct each error, then retry the operation.
     */
    public static final String ERROR_CREATE_PROXYSERVER_AUTHREGISTRY =
        "ERROR_CREATE_PROXYSERVER_AUTHREGISTRY";

    /**
     * Unable to retrieve proxy server credentials
     * <P>
     * ATKUPD214E The stored proxy server credentials could not be
     * retrieved. Try to remediate this issue by saving proxy server
     * credentials.
     */
    public static final String ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL =
        "ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL";

    /**
     * Error removing proxy server creds
     * <P>
     * ATKUPD215E Failed to remove existing proxy server credentials.
     * Search above for any related errors, correct each error,
     * then retry the operation.
     */
    public static final String ERROR_REMOVE_PROXYSERVER_IDENTITY =
        "ERROR_REMOVE_PROXYSERVER_IDENTITY";

    /**
     * Error storing proxy server creds
     * <P>
     * ATKUPD216E An error occurred while storing proxy server
     * credentials. Search above for any related errors, correct
     * each error, then retry the operation.
     */
    public static final String ERROR_STORE_PROXYSERVER_CREDENTIAL =
        "ERROR_STORE_PROXYSERVER_CREDENTIAL";

    /**
     * Identity registry contains too many CTS user entries
     * <P>
     * ATKUPD217E Multiple identity objects for a user principal have
     * been found. User Principal: '{0}'. If the problem
     * persists, check the error logs for additional details.
     */
    public static final String ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER =
        "ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER";

    /**
     * Problem encountered with credentialStore function
     * <P>
     * ATKUPD218E An error occurred while working with credentials.
     * If problems persist, check the error logs for additional details.
     * Error details: {0}
     */
    public static final String CTS_EXCEPTION_OCCURRED =
        "CTS_EXCEPTION_OCCURRED";

    /**
     * 'Mismatch between provider types'.
     * <P>
     * ATKUPD219E The provider type, '{1}', of the member update, '{0}', does
     * not match the provider type, '{2}', of its update collection, '{3}'.  The
     * provider type for a member update must match the provider type for the
     * update collection in which it exists.  Make sure that the member update
     * and update collection have the same type.
     */
    public static final String MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS =
        "MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS";

    /**
     * Error reading location from disk
     * <P>
     * ATKUPD220E An error occurred while retrieving update locations from
     * disk. Verify that the management server's drive is accessible,
     * then retry the operation. If the problem persists, check
     * error logs for more information about the error.
     */
    public static final String ERROR_LOADING_LOCATION =
                                        "ERROR_LOADING_LOCATION";

    /**
     * Error saving location to disk
     * <P>
     * ATKUPD221E An error occurred while storing the update location to
     * disk. The operation could not be completed. Verify that the
     * management server's drive is accessible, then retry the
     * operation. If the problem persists, check error logs for
     * more information about the error.
     */
    public static final String ERROR_STORING_LOCATION =
                                        "ERROR_STORING_LOCATION";

    /**
     * Unable to remove files from disk
     * <P>
     * ATKUPD222W Unable to remove the '{0}' directory.  Restart {1},
     * then manually delete the directory.
     */
    public static final String UNABLE_TO_REMOVE_DIRECTORY =
                    "UNABLE_TO_REMOVE_DIRECTORY";

    /**
     * Error reading diskspace from disk
     * <P>
     * ATKUPD223E An error occurred while determining the allocated disk
     * space of updates.  Verify that the management server's drive
     * is accessible, review the error log file, then retry the
     * operation.
     */
    public static final String ERROR_LOADING_DISKSPACE =
                                        "ERROR_LOADING_DISKSPACE";

    /**
     * Error saving diskspace to disk
     * <P>
     * ATKUPD224E An error occurred while storing the allocated disk
     * space of an update.  Verify that the management server's drive
     * is accessible, review the error log file, then retry the
     * operation.
     */
    public static final String ERROR_STORING_DISKSPACE =
                                        "ERROR_STORING_DISKSPACE";

    /**
     * Task internal error
     * <P>
     * ATKUPD225E An error occurred while running the task. Retry
     * executing this task. If problems persist, check the error
     * logs for additional details. Error details: {0}
     */
    public static final String TASK_INTERNALERROR =
                                        "TASK_INTERNALERROR";

    /**
     * Failed to retrieve the software patch
     * <P>
     * ATKUPD226E An error occurred while trying to lookup the update "{0}" with
     * provider type "{1}" from the database. Ensure that this update exists.
     * If problems persist, check error logs for additional details.
     */
    public static final String ERROR_GET_SOFTWAREPATCH =
        "ERROR_GET_SOFTWAREPATCH";

    /**
     * Requisite update generation failed
     * <P>
     * ATKUPD227E Generating an update-to-install order for the system
     * "{0}" failed.  This can indicate that the target of this
     * task is an incomplete group of updates.  Ensure that
     * the update group is complete, then retry the task.  If problems
     * persist, check the error logs for additional details.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED =
        "REQUISITE_UPDATE_GENERATION_FAILED";

    /**
     * The source directory does not exist.
     * <P>
     * ATKUPD228E The source directory "{0}" does not exist. Ensure
     * that the directory exists, and then retry the operation.
     */
    public static final String FILE_ERROR_SRCDIRNOTEXIST =
            "FILE_ERROR_SRCDIRNOTEXIST";

    /**
     * Target directory exists
     * <P>
     * ATKUPD229E The target directory "{0}" exists.
     * Use the overwrite option or delete this directory, and retry
     * the operation.
     */
    public static final String FILE_ERROR_TGTDIREXISTS =
                                        "FILE_ERROR_TGTDIREXISTS";

    /**
     * The source file does not exist.
     * <P>
     * ATKUPD230E The source file "{0}" does not exist. Verify that
     * you entered the correct input. Try to determine whether the
     * source file was deleted or is not accessible.
     */
    public static final String FILE_ERROR_SRCFILENOTEXIST =
            "FILE_ERROR_SRCFILENOTEXIST";

    /**
     * Target file exists
     * <P>
     * ATKUPD231E The target file "{0}" exists.
     * Use the overwrite option or delete this file, and
     * retry the operation.
     */
    public static final String FILE_ERROR_TGTFILEEXISTS =
                                        "FILE_ERROR_TGTFILEEXISTS";

    /**
     * Unexpected IO error occurred
     * <P>
     * ATKUPD232E An unexpected file I/O error has occurred.
     * Correct the underlying condition that is causing the problem and
     * rerun the operation. Error: {0}
     */
    public static final String FILE_ERROR_IOEXCEPTION =
                                        "FILE_ERROR_IOEXCEPTION";

    /**
     * Unable to find specified file
     * <P>
     * ATKUPD233E The file at "{0}" could not be found. Ensure that the
     * file exists, then retry the operation.
     */
    public static final String FILE_ERROR_FILENOTFOUND =
                                        "FILE_ERROR_FILENOTFOUND";


    /**
     * Unsupported encoding exception
     * <P>
     * ATKUPD234E An 'unsupported encoding' exception occurred while
     * attempting to perform an operation on the file "{0}". Ensure
     * that you have specified a supported encoding for the file and
     * then retry the operation. Error: {1}
     */
    public static final String FILE_ERROR_UNSUPPORTEDENCODING =
                                        "FILE_ERROR_UNSUPPORTEDENCODING";

    /**
     * Invalid criteria: criteriaValueCtr
     * <P>
     * ATKUPD235E The criteria value is NULL or empty in the query.
     * Specify a query when constructing the criteria value.
     */
    public static final String ERROR_CRITERIA_VALUE_CTR =
        "ERROR_CRITERIA_VALUE_CTR";

    /**
     * Unable to save update group info to disk
     * <P>
     * ATKUPD236E An error occurred while storing update group
     * information to disk. This error might indicate a problem
     * occurred while accessing the file in the root/data directory where
     * root is the directory in which the management server is
     * installed. Verify that the directory
     * is accessible, then retry the operation.
     */
    public static final String ID_ERROR_436 = "ID_ERROR_436";

    /**
     * Unable to read update group info from disk
     * <P>
     * ATKUPD237E An error occurred while retrieving update group
     * information from disk. This error might indicate a problem
     * occurred while accessing the file in the root/data directory where
     * root is the directory in which the management server is
     * installed. Verify that the directory
     * is accessible, then retry the operation.
     */
    public static final String ID_ERROR_437 = "ID_ERROR_437";

    /**
     * Unable to delete update group info from disk
     * <P>
     * ATKUPD238E An error occurred while deleting update group
     * information from disk. This error might indicate a problem
     * occurred while accessing the file in the root/data directory where
     * root is the directory in which the management server is
     * installed. Verify that the directory
     * is accessible, then retry the operation.
     */
    public static final String ID_ERROR_438 = "ID_ERROR_438";

    /**
     * The file already exists in the system
     * <P>
     * ATKUPD239E The file "{0}" already exists on the system. Verify
     * that a prior error has not been cleaned up properly.
     * Manually delete any remaining files and retry the operation.
     */
    public static final String ID_ERROR_439 = "ID_ERROR_439";

    /**
     * Cannot overwrite an identical existing update
     * <P>
     * ATKUPD240E The update "{0}" already exists. Use the overwrite
     * option to replace the update.
     */
    public static final String ID_ERROR_440 = "ID_ERROR_440";

    /**
     * Cannot lookup the local machine as a managed resource
     * <P>
     * ATKUPD241E The resource representing the local machine
     * could not be found in  the database. Verify that the local
     * machine has been discovered and is accessible, then retry
     * the operation.
     */
    public static final String ID_ERROR_441 = "ID_ERROR_441";

    /**
     * Unable to import acquired upload file
     * <P>
     * ATKUPD242E The specified file "{0}" is not associated with
     * the specified update "{1}". Verify that the specified
     * update ID and file name are correct.
     */
    public static final String ID_ERROR_442 = "ID_ERROR_442";

    /**
     * Root update group cannot be found
     * <P>
     * ATKUPD243E The root update group could not be found. This might
     * be a result of a prior error. If problems persist, check the
     * error logs for additional details.
     */
    public static final String ERROR_ROOT_GROUP_NA =
        "ERROR_ROOT_GROUP_NA";

    /**
     * Unexpected class type.
     * <P>
     * ATKUPD245W Encountered an unexpected class type. The expected
     * class type was '{0}'.
     */
    public static final String UNEXPECTED_CLASS_TYPE =
                                "UNEXPECTED_CLASS_TYPE";

    /**
     * Unexpected error.
     * <P>
     * ATKUPD246E An error occurred. If problems persist, check the
     * error logs for additional details.
     */
    public static final String UNEXPECTED_ERROR =
                                "UNEXPECTED_ERROR";

    /**
     * The target file system does not have enough space.
     * <P>
     * ATKUPD247E An error occurred while writing the file "{0}" on the
     * system "{1}" because the target file system does not
     * have enough space.  Ensure that the target file system
     * has sufficient space and then retry the operation.
     */
    public static final String FILE_ERROR_NO_SPACE = "FILE_ERROR_NO_SPACE";

    /**
     * Cannot add file to update without installable
     * <P>
     * ATKUPD248E An attempt to add a new file to update "{0}" failed.
     * This update does not contain a SoftwareInstallable. If the
     * update does not have an associated SoftwareInstallable
     * resource, it could be a reference-only update, and this
     * operation is not supported. If this update is corrupt,
     * re-acquire it by running the command, "smcli cleanupd
     * -m -F -v {1}", then retry the operation.
     */
    public static final String MESSAGE_NO_INSTALLABLES_ERROR =
        "MESSAGE_NO_INSTALLABLES_ERROR";

    /**
     * Cannot add file to update due to repository error
     * <P>
     * ATKUPD249E An attempt to add a new file to the update "{0}"
     * failed. An unexpected repository error occurred while
     * applying changes to the update. If this update is corrupt,
     * re-acquire it by running the command, "smcli cleanupd
     * -m -F -v {1}", then retry the operation.
     */
    public static final String MESSAGE_RCS_ERROR =
        "MESSAGE_RCS_ERROR";

    /**
     * IO exception on filesystem.
     * <P>
     * ATKUPD250E An I/O error occurred while working with the file
     * "{0}". Correct the underlying condition that is causing the
     * problem and then retry the operation. Error: {1}
     */
    public static final String FILE_ERROR_IOEXCEPTION_DETAILED =
                                  "FILE_ERROR_IOEXCEPTION_DETAILED";


    /**
     * File failed to create parent directory.
     * <P>
     * ATKUPD251E Failed to create directory "{0}". This message can
     * indicate a problem occurred while accessing the filesystem
     * on the management server. Verify the parent directory is
     * accessible, then retry the operation.
     */
    public static final String FAILED_TO_CREATE_DIR =
        "FAILED_TO_CREATE_DIR";

    /**
     * File creation failed.
     * <P>
     * ATKUPD254E Failed to create file "{0}". This message can
     * indicate a problem occurred while accessing the filesystem
     * on the management server. Verify the management server
     * install directory is accessible, then retry the operation.
     */
    public static final String FILECREATE_ERROR =
        "FILECREATE_ERROR";

    /**
     * System or system group has broken consistency policies
     * <P>
     * ATKUPD255E The consistency policies for the system or
     * system group "{0}" have been corrupted.  Remove the
     * consistency policy for the system or system group,
     * create the policy again, then retry the operation.
     */
    public static final String ERROR_DSE_CARDINALITY_TO_ME =
                                        "ERROR_DSE_CARDINALITY_TO_ME";

    /**
     * Path is not a directory.
     * <P>
     * ATKUPD256E The path "{0}" is not a directory.  Either determine
     * whether the path is correct or remove the existing file, and
     * then retry the operation.
     */
    public static final String FILE_ERROR_EXPECTED_DIR =
                                "FILE_ERROR_EXPECTED_DIR";

    /**
     * Path to file does not exist.
     * <P>
     * ATKUPD257E The path "{0}" does not exist. Ensure
     * that this path is accessible, and then retry the operation.
     */
    public static final String FILE_ERROR_PATHNOTEXIST =
                                "FILE_ERROR_PATHNOTEXIST";

    /**
     * Cannot generate the Solution Deployment Descriptors (SDD) file for
     * the folder
     * <P>
     * ATKUPD258E An error occurred when generating Solution Deployment
     * Descriptors (SDD) file for the folder "{0}".  Search above for any
     * related errors, correct each error, then retry the operation.
     */
    public static final String ERROR_SDD_GEN_FOLDER =
        "ERROR_SDD_GEN_FOLDER";

    /**
     * Error analyzing supersedence relationships.
     * <P>
     * ATKUPD259E An error occurred analyzing the supersedence
     * relationships between a update and other updates. If the
     * error persists check the error log for addition error detail.
     */
    public static final String ERROR_UPDATE_SUPERSEDE_TREE =
                                "ERROR_UPDATE_SUPERSEDE_TREE";

    /**
     * The checksum from the Solution Deployment Descriptors (SDD) file does
     * not match the checksum of the file in the catalog.
     * <P>
     * ATKUPD260E The {0} checksum value "{1}" from the
     * Solution Deployment Descriptors (SDD) for the file "{2}" does not match
     * the calculated {0} value "{3}".  Ensure
     * that the file was completely downloaded, then retry the
     * operation.
     */
    public static final String CHECKSUM_ERROR =
                                "CHECKSUM_ERROR";

    /**
     * Unable to find applicable SoftwareInstallable
     * <P>
     * ATKUPD261E An appropriate SoftwareInstallable for the update
     * "{0}" on the system "{1}" cannot be found. Remove the update
     * by running the command, "smcli cleanupd -m -F -v {2}", import
     * or check the update again, then retry the operation.
     */
    public static final String ERROR_NO_APPLICABLE_SI =
        "ERROR_NO_APPLICABLE_SI";

    /**
     * File is not a file.
     * <P>
     * ATKUPD262E The path "{0}" is not a file. Either determine
     * whether the path is correct or remove the existing file, and
     * then retry the operation.
     */
    public static final String FILE_ERROR_EXPECTED_FILE =
        "FILE_ERROR_EXPECTED_FILE";

    /**
     * File rename failed.
     * <P>
     * ATKUPD263E Failed to rename file "{0}" to "{1}". Ensure
     * that the path is correct or remove the existing file, and
     * then retry the operation.
     */
    public static final String FILE_ERROR_RENAME_FAILED =
        "FILE_ERROR_RENAME_FAILED";

    /**
     * Requisite update was not generated.
     * <P>
     * ATKUPD264W The update "{0}" will not be installed on the
     * system "{1}" because it, or its superseding update,
     * has been installed, and the option "Allow use of backdated
     * levels" is not set to true.
     */
    public static final String REQUISITE_USER_UPDATE_TRIMMED =
        "REQUISITE_USER_UPDATE_TRIMMED";

    /**
     * Requisite update not generated for placeholder
     * <P>
     * ATKUPD265W The update "{0}" requires the update "{1}",
     * which has not yet been acquired.  This is not an error, because
     * the requisite update may already be installed on the
     * target system.
     */
    public static final String REQUISITE_PLACEHOLDER_TRIMMED =
        "REQUISITE_PLACEHOLDER_TRIMMED";

    /**
     * Insufficient space to download the acquired update to disk.
     * <P>
     * ATKUPD266E An estimated {1} MB of free space
     * is required to perform the download,
     * but the disk partition which contains the directory
     * "{2}" has only {3} MB of space available.
     * Remove unused files from the disk partition or increase
     * the size of the disk partition and then try again.
     * Run the "cleanupd" command to remove all update files
     * that are no longer needed.
     * For more information about the "cleanupd" command,
     * type "smcli cleanupd --help" on the command line.
     */
    public static final String ERROR_FREE_SPACE_DOWNLOAD =
        "ERROR_FREE_SPACE_DOWNLOAD";

        /**
     * Insufficient space to stage an update.
     * <P>
     * ATKUPD267E The update cannot be staged to the system "{0}".
     * An estimated {1} MB of free space is
     * required to perform the staging,
     * but the disk partition which contains the directory
     * "{2}" has only {3} MB of space available.
     * Remove unused files from the disk partition or increase
     * the size of the disk partition and then try again.
     * Run the "cleanupd" command to remove all update files
     * that are no longer needed.
     * For more information about the "cleanupd" command,
     * type "smcli cleanupd --help" on the command line.
     */
    public static final String ERROR_FREE_SPACE_STAGING =
        "ERROR_FREE_SPACE_STAGING";

        /**
     * Insufficient space to install an update.
     * <P>
     * ATKUPD268E An estimated {0} MB of free space
     * is required to perform the installation,
     * but the disk partition which contains the directory
     * "{1}" has only {2} MB of free space available.
     */
    public static final String ERROR_FREE_SPACE_INSTALL =
        "ERROR_FREE_SPACE_INSTALL";

        /**
     * Insufficient space to import an update.
     * <P>
     * ATKUPD269E The update cannot be imported to the system "{0}".
     * An estimated {1} MB of free space is
     * required to perform the import,
     * but the disk partition which contains the directory
     * "{2}" has only {3} MB of space available.
     * Remove unused files from the disk partition or increase
     * the size of the disk partition and then try again.
     * Run the "cleanupd" command to remove all update files
     * that are no longer needed.
     * For more information about the "cleanupd" command,
     * type "smcli cleanupd --help" on the command line.
     */
    public static final String ERROR_FREE_SPACE_IMPORT =
        "ERROR_FREE_SPACE_IMPORT";

        /**
     * Cannot download update collection, member is missing
     * <P>
     * ATKUPD270E An attempt to download the update collection,
     *  "{0}", failed because a member update "{1}" is missing.
     *  Verify that the member update exists, then try to download
     *  the update collection again.
     */
    public static final String ERROR_MISSING_MEMBER =
        "ERROR_MISSING_MEMBER";

        /**
     * Unable to complete operation, endpoint offline or locked.
     * <P>
     * ATKUPD275E The managed system "{0}" is unavailable or locked.
     * Verify that the system is available and retry the operation.
     */
    public static final String ERROR_ENDPOINT_OFFLINE_LOCKED =
        "ERROR_ENDPOINT_OFFLINE_LOCKED";

        /**
     * Failure of path test
     * <P>
     * ATKUPD276I Unexpected error encountered during unit testing.
     */
    public static final String UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH =
        "UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH";


    /**
     * Unable to remove file from disk.
     * <P>
     * ATKUPD277W Unable to remove the '{0}' file.  Restart {1},
     * then manually delete the file.
     */
    public static final String UNABLE_TO_REMOVE_FILE =
                    "UNABLE_TO_REMOVE_FILE";

    /**
     * 'Bundle Name' Bundle has started
     * <P>
     * ATKUPD299I The "{0}" bundle has started.
     */
    public static final String ID_MESSAGE_299 = "ID_MESSAGE_299";

    /**
     * Keys for plain labels begin here. None of their texts carries an ATKUPD identifier or a {n}
     * marker, so they can be shown as stored, without formatting arguments.
     */
    public static final String ManageableUpdateFactory =
        "ManageableUpdateFactory";

    public static final String ManageableUpdateCollectionFactory =
        "ManageableUpdateCollectionFactory";

    /**
     * This text is the same escaped string as SoftwarePatchFactory_Description_DisplayValue and
     * RESTART_ENDPOINT_STATUS_CATEGORY. Each has its own row, so retranslating one does not carry
     * over to the others.
     */
    public static final String UPDATE =
        "UPDATE";

    public static final String UPDATE_GROUP =
        "UPDATE_GROUP";

    public static final String NOT_AVAILABLE =
      "NOT_AVAILABLE";

    public static final String PROFILE_NAME =
        "PROFILE_NAME";

    /**
     * Shares its text with SoftwarePatch_UpdateID_DisplayName_Key and
     * SoftwarePatchCollection_UpdateID_DisplayName_Key; the three rows are kept in step by hand.
     */
    public static final String UPDATE_ID =
        "UPDATE_ID";

    public static final String UPDATE_SEVERITY =
        "UPDATE_SEVERITY";

    /**
     * The critical, high, medium and low labels repeat the texts of the matching
     * SoftwarePatch_Severity and SoftwarePatchCollection_Severity enum-name keys.
     * LABEL_ENUM_SEVERITY_NONE does not share the Unspecified text. It has the same text as
     * LABEL_RESTART_TYPE_NONE.
     */
    public static final String LABEL_ENUM_SEVERITY_CRITICAL =
        "LABEL_ENUM_SEVERITY_CRITICAL";

    public static final String LABEL_ENUM_SEVERITY_HIGH =
        "LABEL_ENUM_SEVERITY_HIGH";

    public static final String LABEL_ENUM_SEVERITY_MEDIUM =
        "LABEL_ENUM_SEVERITY_MEDIUM";

    public static final String LABEL_ENUM_SEVERITY_LOW =
        "LABEL_ENUM_SEVERITY_LOW";

    public static final String LABEL_ENUM_SEVERITY_NONE =
        "LABEL_ENUM_SEVERITY_NONE";

    /**
     * The three download labels have the same texts as the Downloaded Yes, No and External
     * enum-name keys of both the patch and the collection groups. The EXTERNAL text begins with
     * the NO text, so the two must be compared whole, not by prefix.
     */
    public static final String LABEL_DOWNLOADED_YES =
        "LABEL_DOWNLOADED_YES";

    public static final String LABEL_DOWNLOADED_NO =
        "LABEL_DOWNLOADED_NO";

    public static final String LABEL_DOWNLOADED_EXTERNAL =
        "LABEL_DOWNLOADED_EXTERNAL";

    /**
     * Same texts as the FixType Individual, Collection and InformationOnly enum-name keys in both
     * the patch and the collection groups.
     */
    public static final String LABEL_FIX_TYPE_INDIVIDUAL =
        "LABEL_FIX_TYPE_INDIVIDUAL";

    public static final String LABEL_FIX_TYPE_COLLECTION =
        "LABEL_FIX_TYPE_COLLECTION";

    public static final String LABEL_FIX_TYPE_INFO_ONLY =
        "LABEL_FIX_TYPE_INFO_ONLY";

    /**
     * The four factory description keys end in _DisplayValue rather than _Key. The suffix is only
     * part of the key string and means nothing to the bundle.
     */
    public static final String SoftwareFactory_Description_DisplayValue =
      "SoftwareFactory_Description_DisplayValue";

    public static final String SoftwareModuleFactory_Description_DisplayValue =
      "SoftwareModuleFactory_Description_DisplayValue";

    public static final String SoftwarePatchFactory_Description_DisplayValue =
      "SoftwarePatchFactory_Description_DisplayValue";

    public static final String
            SoftwarePatchCollectionFactory_Description_DisplayValue =
            "SoftwarePatchCollectionFactory_Description_DisplayValue";

    /**
     * Each SoftwarePatch display-name key from here through UpdateType has a
     * SoftwarePatchCollection twin for the same property, and in CONTENTS the twins carry
     * identical text. Nothing ties a pair together, so a retranslation has to be applied to both
     * rows.
     */
    public static final String SoftwarePatch_Description_DisplayName_Key =
      "SoftwarePatch_Description_DisplayName_Key";

    public static final String SoftwarePatch_DisplayName_DisplayName_Key =
      "SoftwarePatch_DisplayName_DisplayName_Key";

    /**
     * The GUID and OID texts, like BIOS among the categories, are stored as plain ASCII, the same
     * in every locale-specific row that holds them.
     */
    public static final String SoftwarePatch_Guid_DisplayName_Key =
      "SoftwarePatch_Guid_DisplayName_Key";

    public static final String SoftwarePatch_Id_DisplayName_Key =
      "SoftwarePatch_Id_DisplayName_Key";

    public static final String SoftwarePatch_Locale_DisplayName_Key =
      "SoftwarePatch_Locale_DisplayName_Key";

    public static final String SoftwarePatch_Name_DisplayName_Key =
      "SoftwarePatch_Name_DisplayName_Key";

    public static final String SoftwarePatch_OID_DisplayName_Key =
      "SoftwarePatch_OID_DisplayName_Key";

    public static final String SoftwarePatch_ObjectType_DisplayName_Key =
      "SoftwarePatch_ObjectType_DisplayName_Key";

    public static final String SoftwarePatch_SourceTokens_DisplayName_Key =
      "SoftwarePatch_SourceTokens_DisplayName_Key";

    public static final String SoftwarePatch_BuildDate_DisplayName_Key =
      "SoftwarePatch_BuildDate_DisplayName_Key";

    public static final String SoftwarePatch_BuildNumber_DisplayName_Key =
      "SoftwarePatch_BuildNumber_DisplayName_Key";

    public static final String SoftwarePatch_Category_DisplayName_Key =
      "SoftwarePatch_Category_DisplayName_Key";

    public static final String SoftwarePatch_ComponentName_DisplayName_Key =
      "SoftwarePatch_ComponentName_DisplayName_Key";

    public static final String SoftwarePatch_Draft_DisplayName_Key =
      "SoftwarePatch_Draft_DisplayName_Key";

    public static final String SoftwarePatch_IdentifyingNumber_DisplayName_Key =
      "SoftwarePatch_IdentifyingNumber_DisplayName_Key";

    public static final String SoftwarePatch_PackageType_DisplayName_Key =
      "SoftwarePatch_PackageType_DisplayName_Key";

    public static final String SoftwarePatch_ReleaseDate_DisplayName_Key =
      "SoftwarePatch_ReleaseDate_DisplayName_Key";

    public static final String SoftwarePatch_SoftwareID_DisplayName_Key =
      "SoftwarePatch_SoftwareID_DisplayName_Key";

    public static final String SoftwarePatch_Uninstallable_DisplayName_Key =
      "SoftwarePatch_Uninstallable_DisplayName_Key";

    public static final String SoftwarePatch_Vendor_DisplayName_Key =
      "SoftwarePatch_Vendor_DisplayName_Key";

    public static final String SoftwarePatch_Platform_DisplayName_Key =
      "SoftwarePatch_Platform_DisplayName_Key";

    public static final String SoftwarePatch_Version_DisplayName_Key =
      "SoftwarePatch_Version_DisplayName_Key";

    public static final String SoftwarePatch_Coexist_DisplayName_Key =
      "SoftwarePatch_Coexist_DisplayName_Key";

    public static final String SoftwarePatch_ImpactStatement_DisplayName_Key =
      "SoftwarePatch_ImpactStatement_DisplayName_Key";

    public static final String SoftwarePatch_ProblemRecordID_DisplayName_Key =
      "SoftwarePatch_ProblemRecordID_DisplayName_Key";

    public static final String SoftwarePatch_ProviderSubType_DisplayName_Key =
      "SoftwarePatch_ProviderSubType_DisplayName_Key";

    public static final String SoftwarePatch_ProviderType_DisplayName_Key =
      "SoftwarePatch_ProviderType_DisplayName_Key";

    public static final String SoftwarePatch_Restart_DisplayName_Key =
      "SoftwarePatch_Restart_DisplayName_Key";

    public static final String SoftwarePatch_TotalSize_DisplayName_Key =
      "SoftwarePatch_TotalSize_DisplayName_Key";

    /**
     * Downloaded has its display name plus three enum-name keys, Yes, No and External. The
     * collection group repeats all four with the same texts.
     */
    public static final String SoftwarePatch_Downloaded_DisplayName_Key =
      "SoftwarePatch_Downloaded_DisplayName_Key";

    public static final String SoftwarePatch_Downloaded_Yes_EnumName_Key =
      "SoftwarePatch_Downloaded_Yes_EnumName_Key";

    public static final String SoftwarePatch_Downloaded_No_EnumName_Key =
      "SoftwarePatch_Downloaded_No_EnumName_Key";

    public static final String SoftwarePatch_Downloaded_External_EnumName_Key =
      "SoftwarePatch_Downloaded_External_EnumName_Key";

    public static final String SoftwarePatch_AcquiredDate_DisplayName_Key =
      "SoftwarePatch_AcquiredDate_DisplayName_Key";

    public static final String SoftwarePatch_Filenames_DisplayName_Key =
      "SoftwarePatch_Filenames_DisplayName_Key";

    public static final String SoftwarePatch_Superseded_DisplayName_Key =
      "SoftwarePatch_Superseded_DisplayName_Key";

    public static final String SoftwarePatch_RestartType_DisplayName_Key =
      "SoftwarePatch_RestartType_DisplayName_Key";

    public static final String SoftwarePatch_Severity_DisplayName_Key =
      "SoftwarePatch_Severity_DisplayName_Key";

    public static final String SoftwarePatch_Status_DisplayName_Key =
      "SoftwarePatch_Status_DisplayName_Key";

    public static final String SoftwarePatch_UpdateID_DisplayName_Key =
      "SoftwarePatch_UpdateID_DisplayName_Key";

    public static final String SoftwarePatch_UpdateType_DisplayName_Key =
      "SoftwarePatch_UpdateType_DisplayName_Key";

    /**
     * UpdateType has seven enum names: Other, Unknown, FixPack, RefreshPack, CriticalFixPack,
     * DeltaFixPack and CriticalDeltaFixPack. The collection group repeats all seven with identical
     * texts.
     */
    public static final String SoftwarePatch_UpdateType_Other_EnumName_Key =
      "SoftwarePatch_UpdateType_Other_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_Unknown_EnumName_Key =
      "SoftwarePatch_UpdateType_Unknown_EnumName_Key";

    public static final String SoftwarePatch_UpdateType_FixPack_EnumName_Key =
      "SoftwarePatch_UpdateType_FixPack_EnumName_Key";

    public static final String
      SoftwarePatch_UpdateType_RefreshPack_EnumName_Key =
        "SoftwarePatch_UpdateType_RefreshPack_EnumName_Key";

    public static final String
      SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key";

    public static final String
      SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key =
        "SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key";

    public static final String
      SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key =
         "SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key";

    /**
     * SoftwareModule has only category enum-name keys in this class, with no display-name or
     * description keys. Its eleven texts match the SoftwarePatch and SoftwarePatchCollection
     * category texts one for one.
     */
    public static final String SoftwareModule_Category_Unknown_EnumName_Key =
      "SoftwareModule_Category_Unknown_EnumName_Key";
    public static final String SoftwareModule_Category_Other_EnumName_Key =
      "SoftwareModule_Category_Other_EnumName_Key";
    public static final String SoftwareModule_Category_OperatingSystem_EnumName_Key =
      "SoftwareModule_Category_OperatingSystem_EnumName_Key";
    public static final String SoftwareModule_Category_Application_EnumName_Key =
      "SoftwareModule_Category_Application_EnumName_Key";
    public static final String SoftwareModule_Category_Middleware_EnumName_Key =
      "SoftwareModule_Category_Middleware_EnumName_Key";
    public static final String SoftwareModule_Category_Configuration_EnumName_Key =
      "SoftwareModule_Category_Configuration_EnumName_Key";
    public static final String SoftwareModule_Category_Diagnostic_EnumName_Key =
      "SoftwareModule_Category_Diagnostic_EnumName_Key";
    public static final String SoftwareModule_Category_Firmware_EnumName_Key =
      "SoftwareModule_Category_Firmware_EnumName_Key";
    /**
     * BIOS is kept as ASCII text in all three category groups.
     */
    public static final String SoftwareModule_Category_BIOS_EnumName_Key =
      "SoftwareModule_Category_BIOS_EnumName_Key";
    public static final String SoftwareModule_Category_Driver_EnumName_Key =
      "SoftwareModule_Category_Driver_EnumName_Key";
    public static final String SoftwareModule_Category_Instrumentation_EnumName_Key =
      "SoftwareModule_Category_Instrumentation_EnumName_Key";

    /**
     * Eleven SoftwarePatch category values, in the same order and with the same texts as the
     * SoftwareModule and SoftwarePatchCollection category keys.
     */
    public static final String SoftwarePatch_Category_Unknown_EnumName_Key =
      "SoftwarePatch_Category_Unknown_EnumName_Key";

    public static final String SoftwarePatch_Category_Other_EnumName_Key =
      "SoftwarePatch_Category_Other_EnumName_Key";

    public static final String SoftwarePatch_Category_OperatingSystem_EnumName_Key =
      "SoftwarePatch_Category_OperatingSystem_EnumName_Key";

    public static final String SoftwarePatch_Category_Application_EnumName_Key =
      "SoftwarePatch_Category_Application_EnumName_Key";

    public static final String SoftwarePatch_Category_Middleware_EnumName_Key =
      "SoftwarePatch_Category_Middleware_EnumName_Key";

    public static final String SoftwarePatch_Category_Configuration_EnumName_Key =
      "SoftwarePatch_Category_Configuration_EnumName_Key";

    public static final String SoftwarePatch_Category_Diagnostic_EnumName_Key =
      "SoftwarePatch_Category_Diagnostic_EnumName_Key";

    public static final String SoftwarePatch_Category_Firmware_EnumName_Key =
      "SoftwarePatch_Category_Firmware_EnumName_Key";

    public static final String SoftwarePatch_Category_BIOS_EnumName_Key =
      "SoftwarePatch_Category_BIOS_EnumName_Key";

    public static final String SoftwarePatch_Category_Driver_EnumName_Key =
      "SoftwarePatch_Category_Driver_EnumName_Key";

    public static final String
            SoftwarePatch_Category_Instrumentation_EnumName_Key =
            "SoftwarePatch_Category_Instrumentation_EnumName_Key";

    /**
     * Five severity enum names. Unspecified has its own text, distinct from
     * LABEL_ENUM_SEVERITY_NONE.
     */
    public static final String SoftwarePatch_Severity_Critical_EnumName_Key =
      "SoftwarePatch_Severity_Critical_EnumName_Key";

    public static final String SoftwarePatch_Severity_High_EnumName_Key =
      "SoftwarePatch_Severity_High_EnumName_Key";

    public static final String SoftwarePatch_Severity_Medium_EnumName_Key =
      "SoftwarePatch_Severity_Medium_EnumName_Key";

    public static final String SoftwarePatch_Severity_Low_EnumName_Key =
      "SoftwarePatch_Severity_Low_EnumName_Key";

    public static final String SoftwarePatch_Severity_Unspecified_EnumName_Key =
      "SoftwarePatch_Severity_Unspecified_EnumName_Key";

    /**
     * Three status enum names, NotApproved, Approved and Discontinued, repeated with the same
     * texts in the collection group.
     */
    public static final String SoftwarePatch_Status_NotApproved_EnumName_Key =
      "SoftwarePatch_Status_NotApproved_EnumName_Key";

    public static final String SoftwarePatch_Status_Approved_EnumName_Key =
      "SoftwarePatch_Status_Approved_EnumName_Key";

    public static final String SoftwarePatch_Status_Discontinued_EnumName_Key =
      "SoftwarePatch_Status_Discontinued_EnumName_Key";

    public static final String SoftwarePatch_FixType_DisplayName_Key =
      "SoftwarePatch_FixType_DisplayName_Key";

    public static final String SoftwarePatch_FixType_Individual_EnumName_Key =
        "SoftwarePatch_FixType_Individual_EnumName_Key";

    public static final String SoftwarePatch_FixType_Collection_EnumName_Key =
        "SoftwarePatch_FixType_Collection_EnumName_Key";

    public static final String
        SoftwarePatch_FixType_InformationOnly_EnumName_Key =
        "SoftwarePatch_FixType_InformationOnly_EnumName_Key";

    /**
     * The collection display-name keys mirror the SoftwarePatch ones property for property, with
     * identical texts, and add GroupType.
     */
    public static final String SoftwarePatchCollection_Description_DisplayName_Key =
      "SoftwarePatchCollection_Description_DisplayName_Key";

    public static final String SoftwarePatchCollection_DisplayName_DisplayName_Key =
      "SoftwarePatchCollection_DisplayName_DisplayName_Key";

    public static final String SoftwarePatchCollection_Guid_DisplayName_Key =
      "SoftwarePatchCollection_Guid_DisplayName_Key";

    public static final String SoftwarePatchCollection_Id_DisplayName_Key =
      "SoftwarePatchCollection_Id_DisplayName_Key";

    public static final String SoftwarePatchCollection_Locale_DisplayName_Key =
      "SoftwarePatchCollection_Locale_DisplayName_Key";

    public static final String SoftwarePatchCollection_Name_DisplayName_Key =
      "SoftwarePatchCollection_Name_DisplayName_Key";

    public static final String SoftwarePatchCollection_OID_DisplayName_Key =
      "SoftwarePatchCollection_OID_DisplayName_Key";

    public static final String SoftwarePatchCollection_ObjectType_DisplayName_Key =
      "SoftwarePatchCollection_ObjectType_DisplayName_Key";

    public static final String SoftwarePatchCollection_SourceTokens_DisplayName_Key =
      "SoftwarePatchCollection_SourceTokens_DisplayName_Key";

    public static final String SoftwarePatchCollection_BuildDate_DisplayName_Key =
      "SoftwarePatchCollection_BuildDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_BuildNumber_DisplayName_Key =
      "SoftwarePatchCollection_BuildNumber_DisplayName_Key";

    public static final String SoftwarePatchCollection_Category_DisplayName_Key =
      "SoftwarePatchCollection_Category_DisplayName_Key";

    public static final String SoftwarePatchCollection_ComponentName_DisplayName_Key =
      "SoftwarePatchCollection_ComponentName_DisplayName_Key";

    public static final String SoftwarePatchCollection_Draft_DisplayName_Key =
      "SoftwarePatchCollection_Draft_DisplayName_Key";

    public static final String SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key =
      "SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key";

    public static final String SoftwarePatchCollection_PackageType_DisplayName_Key =
      "SoftwarePatchCollection_PackageType_DisplayName_Key";

    public static final String SoftwarePatchCollection_ReleaseDate_DisplayName_Key =
      "SoftwarePatchCollection_ReleaseDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_SoftwareID_DisplayName_Key =
      "SoftwarePatchCollection_SoftwareID_DisplayName_Key";

    public static final String SoftwarePatchCollection_Uninstallable_DisplayName_Key =
      "SoftwarePatchCollection_Uninstallable_DisplayName_Key";

    public static final String SoftwarePatchCollection_Vendor_DisplayName_Key =
      "SoftwarePatchCollection_Vendor_DisplayName_Key";

    public static final String SoftwarePatchCollection_Platform_DisplayName_Key =
      "SoftwarePatchCollection_Platform_DisplayName_Key";

    public static final String SoftwarePatchCollection_Version_DisplayName_Key =
      "SoftwarePatchCollection_Version_DisplayName_Key";

    public static final String SoftwarePatchCollection_Coexist_DisplayName_Key =
      "SoftwarePatchCollection_Coexist_DisplayName_Key";

    public static final String SoftwarePatchCollection_ImpactStatement_DisplayName_Key =
      "SoftwarePatchCollection_ImpactStatement_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProblemRecordID_DisplayName_Key =
      "SoftwarePatchCollection_ProblemRecordID_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProviderSubType_DisplayName_Key =
      "SoftwarePatchCollection_ProviderSubType_DisplayName_Key";

    public static final String SoftwarePatchCollection_ProviderType_DisplayName_Key =
      "SoftwarePatchCollection_ProviderType_DisplayName_Key";

    public static final String SoftwarePatchCollection_Restart_DisplayName_Key =
      "SoftwarePatchCollection_Restart_DisplayName_Key";

    public static final String SoftwarePatchCollection_TotalSize_DisplayName_Key =
      "SoftwarePatchCollection_TotalSize_DisplayName_Key";

    public static final String SoftwarePatchCollection_Downloaded_DisplayName_Key =
      "SoftwarePatchCollection_Downloaded_DisplayName_Key";

    public static final String SoftwarePatchCollection_Downloaded_Yes_EnumName_Key =
      "SoftwarePatchCollection_Downloaded_Yes_EnumName_Key";

    public static final String SoftwarePatchCollection_Downloaded_No_EnumName_Key =
      "SoftwarePatchCollection_Downloaded_No_EnumName_Key";

    public static final String SoftwarePatchCollection_Downloaded_External_EnumName_Key =
      "SoftwarePatchCollection_Downloaded_External_EnumName_Key";

    public static final String SoftwarePatchCollection_AcquiredDate_DisplayName_Key =
      "SoftwarePatchCollection_AcquiredDate_DisplayName_Key";

    public static final String SoftwarePatchCollection_Filenames_DisplayName_Key =
      "SoftwarePatchCollection_Filenames_DisplayName_Key";

    public static final String SoftwarePatchCollection_Superseded_DisplayName_Key =
      "SoftwarePatchCollection_Superseded_DisplayName_Key";

    public static final String SoftwarePatchCollection_RestartType_DisplayName_Key =
      "SoftwarePatchCollection_RestartType_DisplayName_Key";

    public static final String SoftwarePatchCollection_Severity_DisplayName_Key =
      "SoftwarePatchCollection_Severity_DisplayName_Key";

    public static final String SoftwarePatchCollection_Status_DisplayName_Key =
      "SoftwarePatchCollection_Status_DisplayName_Key";

    public static final String SoftwarePatchCollection_UpdateID_DisplayName_Key =
      "SoftwarePatchCollection_UpdateID_DisplayName_Key";

    public static final String SoftwarePatchCollection_UpdateType_DisplayName_Key =
      "SoftwarePatchCollection_UpdateType_DisplayName_Key";

    public static final String SoftwarePatchCollection_FixType_DisplayName_Key =
      "SoftwarePatchCollection_FixType_DisplayName_Key";

    /**
     * Same three FixType texts as the SoftwarePatch FixType enum names and the LABEL_FIX_TYPE
     * labels.
     */
    public static final String SoftwarePatchCollection_FixType_Individual_EnumName_Key =
        "SoftwarePatchCollection_FixType_Individual_EnumName_Key";

    public static final String SoftwarePatchCollection_FixType_Collection_EnumName_Key =
        "SoftwarePatchCollection_FixType_Collection_EnumName_Key";

    public static final String
        SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key =
        "SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key";

    /**
     * GroupType exists only in the collection group. It has a display name and just two enum-name
     * keys, Other and Unknown.
     */
    public static final String SoftwarePatchCollection_GroupType_DisplayName_Key =
      "SoftwarePatchCollection_GroupType_DisplayName_Key";

    public static final String SoftwarePatchCollection_UpdateType_Other_EnumName_Key =
      "SoftwarePatchCollection_UpdateType_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key =
      "SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key";

    public static final String SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key =
      "SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key";

    public static final String
      SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key =
        "SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key";

    public static final String
      SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key =
        "SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key";

    public static final String
      SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key =
        "SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key";

    public static final String
      SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key =
         "SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key";

    /**
     * Collection category values match the SoftwarePatch and SoftwareModule category texts one for
     * one, including BIOS as ASCII.
     */
    public static final String SoftwarePatchCollection_Category_Unknown_EnumName_Key =
      "SoftwarePatchCollection_Category_Unknown_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Other_EnumName_Key =
      "SoftwarePatchCollection_Category_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key =
      "SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Application_EnumName_Key =
      "SoftwarePatchCollection_Category_Application_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Middleware_EnumName_Key =
      "SoftwarePatchCollection_Category_Middleware_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Configuration_EnumName_Key =
      "SoftwarePatchCollection_Category_Configuration_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Diagnostic_EnumName_Key =
      "SoftwarePatchCollection_Category_Diagnostic_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Firmware_EnumName_Key =
      "SoftwarePatchCollection_Category_Firmware_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_BIOS_EnumName_Key =
      "SoftwarePatchCollection_Category_BIOS_EnumName_Key";

    public static final String SoftwarePatchCollection_Category_Driver_EnumName_Key =
      "SoftwarePatchCollection_Category_Driver_EnumName_Key";

    public static final String
            SoftwarePatchCollection_Category_Instrumentation_EnumName_Key =
            "SoftwarePatchCollection_Category_Instrumentation_EnumName_Key";

    /**
     * Collection severity names match the SoftwarePatch ones, Unspecified included.
     */
    public static final String SoftwarePatchCollection_Severity_Critical_EnumName_Key =
      "SoftwarePatchCollection_Severity_Critical_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_High_EnumName_Key =
      "SoftwarePatchCollection_Severity_High_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Medium_EnumName_Key =
      "SoftwarePatchCollection_Severity_Medium_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Low_EnumName_Key =
      "SoftwarePatchCollection_Severity_Low_EnumName_Key";

    public static final String SoftwarePatchCollection_Severity_Unspecified_EnumName_Key =
      "SoftwarePatchCollection_Severity_Unspecified_EnumName_Key";

    public static final String SoftwarePatchCollection_Status_NotApproved_EnumName_Key =
      "SoftwarePatchCollection_Status_NotApproved_EnumName_Key";

    public static final String SoftwarePatchCollection_Status_Approved_EnumName_Key =
      "SoftwarePatchCollection_Status_Approved_EnumName_Key";

    public static final String SoftwarePatchCollection_Status_Discontinued_EnumName_Key =
      "SoftwarePatchCollection_Status_Discontinued_EnumName_Key";

    /**
     * The GroupType Other and Unknown texts equal the Other and Unknown texts of the UpdateType
     * and Category groups.
     */
    public static final String SoftwarePatchCollection_GroupType_Other_EnumName_Key =
      "SoftwarePatchCollection_GroupType_Other_EnumName_Key";

    public static final String SoftwarePatchCollection_GroupType_Unknown_EnumName_Key =
      "SoftwarePatchCollection_GroupType_Unknown_EnumName_Key";

    /**
     * Description keys hold longer sentences shown beside a property. Like the display names, they
     * have no {n} markers and no ASCII single quotes. Each SoftwarePatch description has a
     * SoftwarePatchCollection twin whose text in CONTENTS is identical.
     */
    public static final String SoftwarePatch_PackageType_Description_Key =
      "SoftwarePatch_PackageType_Description_Key";

    public static final String SoftwarePatch_ImpactStatement_Description_Key =
      "SoftwarePatch_ImpactStatement_Description_Key";

    public static final String SoftwarePatch_Category_Description_Key =
      "SoftwarePatch_Category_Description_Key";

    public static final String SoftwarePatch_Name_Description_Key =
      "SoftwarePatch_Name_Description_Key";

    public static final String SoftwarePatch_DisplayName_Description_Key =
      "SoftwarePatch_DisplayName_Description_Key";

    public static final String SoftwarePatch_UpdateID_Description_Key =
      "SoftwarePatch_UpdateID_Description_Key";

    public static final String SoftwarePatch_Description_Description_Key =
      "SoftwarePatch_Description_Description_Key";

    public static final String SoftwarePatch_Version_Description_Key =
      "SoftwarePatch_Version_Description_Key";

    public static final String SoftwarePatch_Severity_Description_Key =
      "SoftwarePatch_Severity_Description_Key";

    public static final String SoftwarePatch_ComponentName_Description_Key =
      "SoftwarePatch_ComponentName_Description_Key";

    public static final String SoftwarePatch_Vendor_Description_Key =
      "SoftwarePatch_Vendor_Description_Key";

    public static final String SoftwarePatch_Platform_Description_Key =
      "SoftwarePatch_Platform_Description_Key";

    public static final String SoftwarePatch_Restart_Description_Key =
      "SoftwarePatch_Restart_Description_Key";

    public static final String SoftwarePatch_BuildDate_Description_Key =
      "SoftwarePatch_BuildDate_Description_Key";

    public static final String SoftwarePatch_TotalSize_Description_Key =
      "SoftwarePatch_TotalSize_Description_Key";

    public static final String SoftwarePatch_Downloaded_Description_Key =
      "SoftwarePatch_Downloaded_Description_Key";

    public static final String SoftwarePatch_AcquiredDate_Description_Key =
      "SoftwarePatch_AcquiredDate_Description_Key";

    public static final String SoftwarePatch_Filenames_Description_Key =
      "SoftwarePatch_Filenames_Description_Key";

    public static final String SoftwarePatch_Superseded_Description_Key =
      "SoftwarePatch_Superseded_Description_Key";

    public static final String SoftwarePatch_SubCategory_Description_Key =
      "SoftwarePatch_SubCategory_Description_Key";

    public static final String SoftwarePatch_BuildNumber_Description_Key =
      "SoftwarePatch_BuildNumber_Description_Key";

    public static final String SoftwarePatch_Uninstallable_Description_Key =
      "SoftwarePatch_Uninstallable_Description_Key";

    public static final String SoftwarePatch_SoftwareID_Description_Key =
      "SoftwarePatch_SoftwareID_Description_Key";

    public static final String SoftwarePatch_RestartType_Description_Key =
      "SoftwarePatch_RestartType_Description_Key";

    public static final String SoftwarePatch_FixType_Description_Key =
      "SoftwarePatch_FixType_Description_Key";

    public static final String SoftwarePatchCollection_PackageType_Description_Key =
      "SoftwarePatchCollection_PackageType_Description_Key";

    public static final String SoftwarePatchCollection_ImpactStatement_Description_Key =
      "SoftwarePatchCollection_ImpactStatement_Description_Key";

    public static final String SoftwarePatchCollection_Category_Description_Key =
      "SoftwarePatchCollection_Category_Description_Key";

    public static final String SoftwarePatchCollection_Name_Description_Key =
      "SoftwarePatchCollection_Name_Description_Key";

    public static final String SoftwarePatchCollection_DisplayName_Description_Key =
      "SoftwarePatchCollection_DisplayName_Description_Key";

    public static final String SoftwarePatchCollection_UpdateID_Description_Key =
      "SoftwarePatchCollection_UpdateID_Description_Key";

    public static final String SoftwarePatchCollection_Description_Description_Key =
      "SoftwarePatchCollection_Description_Description_Key";

    public static final String SoftwarePatchCollection_Version_Description_Key =
      "SoftwarePatchCollection_Version_Description_Key";

    public static final String SoftwarePatchCollection_Severity_Description_Key =
      "SoftwarePatchCollection_Severity_Description_Key";

    public static final String SoftwarePatchCollection_ComponentName_Description_Key =
      "SoftwarePatchCollection_ComponentName_Description_Key";

    public static final String SoftwarePatchCollection_Vendor_Description_Key =
      "SoftwarePatchCollection_Vendor_Description_Key";

    public static final String SoftwarePatchCollection_Platform_Description_Key =
      "SoftwarePatchCollection_Platform_Description_Key";

    public static final String SoftwarePatchCollection_Restart_Description_Key =
      "SoftwarePatchCollection_Restart_Description_Key";

    public static final String SoftwarePatchCollection_BuildDate_Description_Key =
      "SoftwarePatchCollection_BuildDate_Description_Key";

    public static final String SoftwarePatchCollection_TotalSize_Description_Key =
      "SoftwarePatchCollection_TotalSize_Description_Key";

    public static final String SoftwarePatchCollection_Downloaded_Description_Key =
      "SoftwarePatchCollection_Downloaded_Description_Key";

    public static final String SoftwarePatchCollection_AcquiredDate_Description_Key =
      "SoftwarePatchCollection_AcquiredDate_Description_Key";

    public static final String SoftwarePatchCollection_Filenames_Description_Key =
      "SoftwarePatchCollection_Filenames_Description_Key";

    public static final String SoftwarePatchCollection_Superseded_Description_Key =
      "SoftwarePatchCollection_Superseded_Description_Key";

    public static final String SoftwarePatchCollection_SubCategory_Description_Key =
      "SoftwarePatchCollection_SubCategory_Description_Key";

    public static final String SoftwarePatchCollection_BuildNumber_Description_Key =
      "SoftwarePatchCollection_BuildNumber_Description_Key";

    public static final String SoftwarePatchCollection_Uninstallable_Description_Key =
      "SoftwarePatchCollection_Uninstallable_Description_Key";

    public static final String SoftwarePatchCollection_SoftwareID_Description_Key =
      "SoftwarePatchCollection_SoftwareID_Description_Key";

    public static final String SoftwarePatchCollection_RestartType_Description_Key =
      "SoftwarePatchCollection_RestartType_Description_Key";

    public static final String SoftwarePatchCollection_FixType_Description_Key =
      "SoftwarePatchCollection_FixType_Description_Key";

    /**
     * Six restart-type labels, separate from SoftwarePatch_RestartType_DisplayName_Key, which only
     * names the property. LABEL_RESTART_TYPE_NONE shares its text with LABEL_ENUM_SEVERITY_NONE.
     */
    public static final String LABEL_RESTART_TYPE_IMMEDIATE =
        "LABEL_RESTART_TYPE_IMMEDIATE";

    public static final String LABEL_RESTART_TYPE_DEFERRED =
        "LABEL_RESTART_TYPE_DEFERRED";

    public static final String LABEL_RESTART_TYPE_OCCURS =
        "LABEL_RESTART_TYPE_OCCURS";

    public static final String LABEL_RESTART_TYPE_LOGOFF =
        "LABEL_RESTART_TYPE_LOGOFF";

    public static final String LABEL_RESTART_TYPE_UNKNOWN =
        "LABEL_RESTART_TYPE_UNKNOWN";

    public static final String LABEL_RESTART_TYPE_NONE =
        "LABEL_RESTART_TYPE_NONE";

    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD560I The Update Consistency Tasks task
     * has started for the following reason: "Import Update Task has
     * completed."
     */
    public static final String CMP_REASON_IMPORT_COMPLETE =
        "CMP_REASON_IMPORT_COMPLETE";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD561I The Update Consistency Tasks task
     * has started for the following reason: "Update Check
     * Task has completed."
     */
    public static final String CMP_REASON_ACQUISITION_COMPLETE =
        "CMP_REASON_ACQUISITION_COMPLETE";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD562I The Update Consistency Tasks task
     * has started for the following reason: discovery
     * has completed.
     */
    public static final String CMP_REASON_DISCOVERY_COMPLETE =
        "CMP_REASON_DISCOVERY_COMPLETE";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD563I The Update Consistency Tasks task
     * has started for the following reason: inventory discovery has
     * completed.
     */
    public static final String CMP_REASON_EXTDISC_COMPLETE =
        "CMP_REASON_EXTDISC_COMPLETE";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD564I The Update Consistency Tasks task
     * has started for the following reason: consistency policy
     * on update group "{0}" has changed.
     */
    public static final String CMP_REASON_UPGROUP_CHECKS_CHANGED =
        "CMP_REASON_UPGROUP_CHECKS_CHANGED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD565I The Update Consistency Tasks task
     * has started for the following reason: consistency policy
     * on system "{0}" has changed.
     */
    public static final String CMP_REASON_SYSTEM_CHECKS_CHANGED =
        "CMP_REASON_SYSTEM_CHECKS_CHANGED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD566I The Update Consistency Tasks task
     * has started for the following reason: consistency policy on system
     * group "{0}" has changed.
     */
    public static final String CMP_REASON_SYSGROUP_CHECKS_CHANGED =
        "CMP_REASON_SYSGROUP_CHECKS_CHANGED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD567I The Update Consistency Tasks task
     * has started for the following reason: membership of system group
     * "{0}" has changed.
     */
    public static final String CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED =
        "CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD568I The Update Consistency Tasks task
     * has started for the following reason: membership of update
     * group "{0}" has changed.
     */
    public static final String CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED =
        "CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD569I The Update Consistency Tasks task
     * has started for the following reason: system group "{0}"
     * has been created.
     */
    public static final String CMP_REASON_SYSGROUP_CREATED =
        "CMP_REASON_SYSGROUP_CREATED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD570I The Update Consistency Tasks task
     * has started for the following reason: update group "{0}"
     * has been created.
     */
    public static final String CMP_REASON_UPGROUP_CREATED =
        "CMP_REASON_UPGROUP_CREATED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD571I The Update Consistency Tasks task
     * has started for the following reason: update(s) were deleted.
     */
    public static final String CMP_REASON_UPDATE_DELETED =
        "CMP_REASON_UPDATE_DELETED";
    /**
     * Compliancy task is running.
     * <P>
     * ATKUPD576I The Update Consistency Tasks task
     * has started for the following reason: command "{0}" was issued.
     */
    public static final String CMP_REASON_CMD_RUNCOMP =
        "CMP_REASON_CMD_RUNCOMP";


    /**
     * Unable to get Web service on endpoint
     * <P>
     * ATKUPD789E Unable to communicate with the agent on
     * system "{0}". Restart the common agent on the managed
     * system, verify connectivity with the system, then retry.
     */
    public static final String UNABLE_TO_GET_WS_ON_ENDPOINT =
                        "UNABLE_TO_GET_WS_ON_ENDPOINT";


    /**
     * Error connecting through remote session.
     * <P>
     * ATKUPD921E An error occurred while attempting to connect to
     * the system "{0}" using Remote Session Services. Verify
     * connectivity with the system, and then retry the
     * operation.
     */
    public static final String ID_MESSAGE_CONNECT_ERROR =
        "ID_MESSAGE_CONNECT_ERROR";

    /**
     * Communication error during WS processing.
     * <P>
     * ATKUPD922E A communication error occurred while trying to
     * access the system "{0}". The Remote Execution and
     * Access (RXA) Component detected this communication issue. If
     * you are running Windows Server 2008 or later and your
     * account is not a domain user account, the source of this
     * error is most likely that the User Account Control (UAC)
     * configuration on the target operating system is enabled.
     * You must disable UAC in order to ensure proper
     * remote access. Disable UAC, verify connectivity with the
     * system, then retry the operation. Be sure to consider re-
     * enabling UAC once it is no longer an interference
     * for security purpose. Inspect the log files for any
     * error messages that may provide additional details.
     */
    public static final String ID_MESSAGE_COMMUNICATION_ERROR =
        "ID_MESSAGE_COMMUNICATION_ERROR";

    /**
     * Status name asking for a manual restart of the endpoint
     */
    public static final String RESTART_ENDPOINT_STATUS_NAME =
        "RESTART_ENDPOINT_STATUS_NAME";

    /**
     * RESTART_ENDPOINT_STATUS_DESCRIPTION
     * <P>
     * An update has been applied to this system. You must
     * manually restart this system for the updates to take effect.
     * Please be aware this message will not be removed
     * automatically. This message may be deleted if you have
     * already restarted the system.
     */
    public static final String RESTART_ENDPOINT_STATUS_DESCRIPTION =
        "RESTART_ENDPOINT_STATUS_DESCRIPTION";

    /**
     * Update Category for the Alert Message Type
     */
    public static final String RESTART_ENDPOINT_STATUS_CATEGORY =
        "RESTART_ENDPOINT_STATUS_CATEGORY";

    /**
     * Started installation of update.
     * <P>
     * ATKUPD981I The installation of the update "{0}" has started.
     */
    public static final String INSTALL_HANDLER_STARTED =
        "INSTALL_HANDLER_STARTED";

    /**
     * Update getting installed.
     * <P>
     * ATKUPD982I The installation of the update "{0}" is
     * "{1}" percent complete.
     */
    public static final String INSTALL_HANDLER_IN_PROGRESS =
        "INSTALL_HANDLER_IN_PROGRESS";

    /**
     * Update installed successfully.
     * <P>
     * ATKUPD983I The installation of the update "{0}" is complete.
     */
    public static final String INSTALL_HANDLER_COMPLETE =
        "INSTALL_HANDLER_COMPLETE";

    /**
     * Returns the CONTENTS array itself rather than a copy. ListResourceBundle calls this when it
     * first needs its lookup table and builds the table from the rows at that moment. Every later
     * lookup on this bundle instance uses that table, and getBundle normally caches the instance,
     * so the rows are read once per loaded bundle.
     */
    @Override
    public Object [][] getContents() { return CONTENTS; }

    private static final Object [][] CONTENTS = {

    {ID_MESSAGE_201,
    "ATKUPD201E \u53d1\u751f\u5185\u90e8\u9519\u8bef\u3002\u65e0\u6cd5\u627e\u5230\u670d\u52a1\u201c"
    + "{0}\u201d\uff0c\u56e0\u6b64\u65e0\u6cd5\u5b8c\u6210\u64cd\u4f5c\u3002"
    + "\u786e\u4fdd\u7528\u4e8e\u5bfc\u51fa\u670d\u52a1\u7684\u6346\u7ed1\u8f6f"
    + "\u4ef6\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001\uff0c\u7136\u540e\u91cd\u8bd5"
    + "\u8be5\u64cd\u4f5c\u3002"},

    {ID_MESSAGE_202,
    "ATKUPD202E \u4ece\u6301\u4e45\u5b58\u50a8\u5668\u8bfb\u53d6\u5b58\u50a8\u7684"
    + "\u503c\u65f6\u9047\u5230\u9519\u8bef\u3002\u6b64\u9519\u8bef\u53ef\u80fd\u8868"
    + "\u660e\u8bbf\u95ee root/data \u76ee\u5f55\u4e2d\u7684\u6587\u4ef6\u65f6\u51fa"
    + "\u73b0\u95ee\u9898\uff0c\u5176\u4e2d root \u662f\u5b89\u88c5\u4e86\u7ba1"
    + "\u7406\u670d\u52a1\u5668\u7684\u76ee\u5f55\u3002 \u9a8c\u8bc1\u8be5\u76ee\u5f55"
    + "\u662f\u5426\u53ef\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c"
    + "\u3002"},

    {ID_MESSAGE_203,
    "ATKUPD203E \u5728\u6301\u4e45\u5b58\u50a8\u5668\u4e2d\u5b58\u50a8\u4fe1\u606f"
    + "\u65f6\u9047\u5230\u9519\u8bef\u3002\u6b64\u9519\u8bef\u53ef\u80fd\u8868\u660e"
    + "\u8bbf\u95ee root/data \u76ee\u5f55\u4e2d\u7684\u6587\u4ef6\u65f6\u51fa\u73b0"
    + "\u95ee\u9898\uff0c\u5176\u4e2d root \u662f\u5b89\u88c5\u4e86\u7ba1\u7406\u670d"
    + "\u52a1\u5668\u7684\u76ee\u5f55\u3002 \u9a8c\u8bc1\u8be5\u76ee\u5f55\u662f\u5426"
    + "\u53ef\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},


    {ERROR_GET_RESOURCE,
    "ATKUPD204E \u5c1d\u8bd5\u4ece\u6570\u636e\u5e93\u68c0\u7d22 GUID \u4e3a\u201c{0}"
    + "\u201d\u7684\u8d44\u6e90\u65f6\u53d1\u751f\u9519\u8bef\u3002\u8bf7\u9a8c\u8bc1"
    + "\u8be5\u8d44\u6e90\u662f\u5426\u5b58\u5728\u5e76\u91cd\u8bd5\u8be5\u64cd\u4f5c"
    + "\u3002"},

    {EXC_RESOURCE_CACHING,
    "ATKUPD206E \u5c1d\u8bd5\u4ece\u6570\u636e\u5e93\u4e2d\u68c0\u7d22\u8d44\u6e90"
    + "\u65f6\u53d1\u751f\u9519\u8bef\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136"
    + "\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6"
    + "\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"},

    {ERROR_MULTIPLE_RESOURCES_FOUND,
    "ATKUPD208E \u9884\u671f\u53ea\u4f1a\u627e\u5230\u4e00\u4e2a\u8d44\u6e90\u65f6"
    + "\uff0c\u627e\u5230\u4e86\u591a\u4e2a\u8d44\u6e90\u3002 \u8fd9\u53ef\u80fd"
    + "\u8868\u660e\u6570\u636e\u5e93\u51fa\u73b0\u4e86\u4e34\u65f6\u95ee\u9898\u3002"
    + "\u8bf7\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_GET_PLUGIN_PATH,
    "ATKUPD209E \u65e0\u6cd5\u786e\u5b9a\u63d2\u4ef6\u7684\u8def\u5f84\uff1a\u201c{0}"
    + "\u201d\u3002\u786e\u4fdd\u8be5\u63d2\u4ef6\u5df2\u7ecf\u8fc7\u89e3\u6790\uff0c"
    + "\u5e76\u4e14\u5904\u4e8e\u6d3b\u52a8\u72b6\u6001\u3002\u5982\u679c\u95ee\u9898"
    + "\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5"
    + "\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"},

    {ERROR_GET_ME,
    "ATKUPD210E \u83b7\u53d6 GUID \u4e3a\u201c{0}\u201d\u7684\u53d7\u7ba1\u8d44\u6e90"
    + "\u65f6\u53d1\u751f\u9519\u8bef\u3002 \u8fd9\u53ef\u80fd\u8868\u660e"
    + "\u6570\u636e\u5e93\u51fa\u73b0\u4e86\u4e34\u65f6\u95ee\u9898\u3002\u8bf7"
    + "\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_GET_ME_PROPERTIES,
    "ATKUPD211E \u65e0\u6cd5\u4ece\u7cfb\u7edf\u201c{1}\u201d\u7684\u6570\u636e"
    + "\u5e93\u4e2d\u68c0\u7d22\u5c5e\u6027\u201c{0}\u201d\u3002\u8bf7\u4e3a\u7cfb\u7edf"
    + "\u624b\u52a8\u542f\u52a8\u201c\u7cfb\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\uff0c"
    + "\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002 \u5982\u679c\u95ee\u9898"
    + "\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u9664\u53bb\u8be5\u7cfb\u7edf\u7684\u201c"
    + "\u64cd\u4f5c\u7cfb\u7edf\u201d\u548c\u201c\u670d\u52a1\u5668\u201d\u8d44\u6e90"
    + "\uff0c\u7136\u540e\u4e3a\u8be5\u7cfb\u7edf\u624b\u52a8\u542f\u52a8\u201c\u7cfb"
    + "\u7edf\u53d1\u73b0\u201d\u4efb\u52a1\u3002"},

    {ERROR_CREATE_PROXYSERVER_AUTHREGISTRY,
    "ATKUPD212E \u521b\u5efa\u7528\u4e8e\u5b58\u50a8\u4ee3\u7406\u670d\u52a1\u5668"
    + "\u51ed\u8bc1\u7684\u8ba4\u8bc1\u6ce8\u518c\u8868\u65f6\u53d1\u751f\u9519\u8bef"
    + "\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f\u5426\u6709"
    + "\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136"
    + "\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_GET_PROXYSERVER_PASSWORDCREDENTIAL,
    "ATKUPD214E \u65e0\u6cd5\u68c0\u7d22\u5b58\u50a8\u7684\u4ee3\u7406\u670d\u52a1"
    + "\u5668\u51ed\u8bc1\u3002\u8bf7\u5c1d\u8bd5\u4fdd\u5b58\u4ee3\u7406\u670d\u52a1"
    + "\u5668\u51ed\u8bc1\u4ee5\u66f4\u6b63\u8be5\u95ee\u9898\u3002"},

    {ERROR_REMOVE_PROXYSERVER_IDENTITY,
    "ATKUPD215E \u65e0\u6cd5\u9664\u53bb\u73b0\u6709\u4ee3\u7406\u670d\u52a1\u5668"
    + "\u51ed\u8bc1\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d\u662f"
    + "\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a\u9519\u8bef"
    + "\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_STORE_PROXYSERVER_CREDENTIAL,
    "ATKUPD216E \u5b58\u50a8\u4ee3\u7406\u670d\u52a1\u5668\u51ed\u8bc1\u65f6\u53d1"
    + "\u751f\u9519\u8bef\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e"
    + "\u5148\u524d\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63"
    + "\u6bcf\u4e2a\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_MULTIPLE_CTS_IDENTITIES_FOR_USER,
    "ATKUPD217E \u627e\u5230\u7528\u6237\u4e3b\u4f53\u7684\u591a\u4e2a\u6807\u8bc6"
    + "\u5bf9\u8c61\u3002\u7528\u6237\u4e3b\u4f53\uff1a\u201c{0}\u201d\u3002\u5982\u679c"
    + "\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5"
    + "\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"},

    {CTS_EXCEPTION_OCCURRED,
    "ATKUPD218E \u4f7f\u7528\u51ed\u8bc1\u4fe1\u606f\u65f6\u53d1\u751f\u9519\u8bef"
    + "\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5"
    + "\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f"
    + "\u3002\u9519\u8bef\u8be6\u7ec6\u4fe1\u606f\uff1a{0}"},

    {MEMBER_UPDATE_PROVIDER_TYPE_MISMATCH_4_VARS,
    "ATKUPD219E \u6210\u5458\u66f4\u65b0\u201c{0}\u201d\u5177\u6709\u7684\u63d0\u4f9b"
    + "\u7a0b\u5e8f\u7c7b\u578b\u201c{1}\u201d\u4e0e\u66f4\u65b0\u96c6\u5408\u201c{3}"
    + "\u201d\u7684\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b\u201c{2}\u201d\u4e0d\u5339\u914d"
    + "\u3002\u6210\u5458\u66f4\u65b0\u7684\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b\u5fc5"
    + "\u987b\u4e0e\u6210\u5458\u66f4\u65b0\u6240\u5728\u96c6\u5408\u7684\u63d0\u4f9b"
    + "\u7a0b\u5e8f\u7c7b\u578b\u76f8\u5339\u914d\u3002\u786e\u4fdd\u6210\u5458\u66f4"
    + "\u65b0\u6216\u66f4\u65b0\u96c6\u5408\u5177\u6709\u76f8\u540c\u7c7b\u578b\u3002"},

    {ERROR_LOADING_LOCATION,
    "ATKUPD220E \u4ece\u78c1\u76d8\u68c0\u7d22\u66f4\u65b0\u4f4d\u7f6e\u65f6\u53d1\u751f\u9519\u8bef\u3002\u786e"
    + "\u4fdd\u53ef\u4ee5\u8bbf\u95ee\u7ba1\u7406\u670d\u52a1\u5668\u7684\u78c1"
    + "\u76d8\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u5982\u679c"
    + "\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5"
    + "\u5fd7\u4ee5\u83b7\u53d6\u6709\u5173\u8be5\u9519\u8bef\u7684\u66f4\u591a\u4fe1"
    + "\u606f\u3002"},

    {ERROR_STORING_LOCATION,
    "ATKUPD221E \u5c06\u66f4\u65b0\u4f4d\u7f6e\u5b58\u50a8\u5230\u78c1\u76d8\u65f6"
    + "\u53d1\u751f\u9519\u8bef\u3002\u65e0\u6cd5\u5b8c\u6210\u6b64\u64cd\u4f5c\u3002"
    + "\u786e\u4fdd\u53ef\u4ee5\u8bbf\u95ee\u7ba1\u7406\u670d\u52a1\u5668\u7684\u78c1"
    + "\u76d8\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u5982\u679c"
    + "\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5"
    + "\u5fd7\u4ee5\u83b7\u53d6\u6709\u5173\u8be5\u9519\u8bef\u7684\u66f4\u591a\u4fe1"
    + "\u606f\u3002"},

    {UNABLE_TO_REMOVE_DIRECTORY,
    "ATKUPD222W \u65e0\u6cd5\u5220\u9664\u76ee\u5f55\u201c{0}\u201d\u3002 \u91cd\u65b0"
    + "\u542f\u52a8 {1}\uff0c\u7136\u540e\u624b\u52a8\u5220\u9664\u8be5\u76ee\u5f55\u3002"},

    {ERROR_LOADING_DISKSPACE,
    "ATKUPD223E \u786e\u5b9a\u66f4\u65b0\u7684\u5df2\u5206\u914d\u78c1\u76d8\u7a7a"
    + "\u95f4\u65f6\u53d1\u751f\u9519\u8bef\u3002 \u786e\u4fdd\u53ef\u4ee5\u8bbf\u95ee"
    + "\u7ba1\u7406\u670d\u52a1\u5668\u7684\u78c1\u76d8\uff0c\u590d\u5ba1\u9519"
    + "\u8bef\u65e5\u5fd7\u6587\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c"
    + "\u3002"},

    {ERROR_STORING_DISKSPACE,
    "ATKUPD224E \u5b58\u50a8\u66f4\u65b0\u7684\u5df2\u5206\u914d\u78c1\u76d8\u7a7a"
    + "\u95f4\u65f6\u53d1\u751f\u9519\u8bef\u3002 \u786e\u4fdd\u53ef\u4ee5\u8bbf\u95ee"
    + "\u7ba1\u7406\u670d\u52a1\u5668\u7684\u78c1\u76d8\uff0c\u590d\u5ba1\u9519\u8bef"
    + "\u65e5\u5fd7\u6587\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {TASK_INTERNALERROR,
    "ATKUPD225E \u8fd0\u884c\u4efb\u52a1\u65f6\u53d1\u751f\u9519\u8bef\u3002"
    + "\u8bf7\u91cd\u8bd5\u6267\u884c\u6b64\u4efb\u52a1\u3002\u5982\u679c\u95ee\u9898"
    + "\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5"
    + "\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002\u9519\u8bef\u8be6\u7ec6"
    + "\u4fe1\u606f\uff1a{0}"},

    {ERROR_GET_SOFTWAREPATCH,
    "ATKUPD226E \u5c1d\u8bd5\u4ece\u6570\u636e\u5e93\u4e2d\u68c0\u7d22\u63d0\u4f9b"
    + "\u7a0b\u5e8f\u7c7b\u578b\u4e3a\u201c{1}\u201d\u7684\u66f4\u65b0 \u201c{0}"
    + "\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002 \u786e\u4fdd\u6b64\u66f4\u65b0\u5b58"
    + "\u5728\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0"
    + "\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1"
    + "\u606f\u3002"},

    {REQUISITE_UPDATE_GENERATION_FAILED,
    "ATKUPD227E \u5bf9\u7cfb\u7edf\u201c{0}\u201d\u8fdb\u884c\u66f4\u65b0\u5b89\u88c5"
    + "\u6392\u5e8f\u5931\u8d25\u3002 \u8fd9\u53ef\u80fd\u8868\u660e\u6b64\u4efb\u52a1"
    + "\u7684\u76ee\u6807\u662f\u4e00\u7ec4\u4e0d\u5b8c\u6574\u7684\u66f4\u65b0\u3002"
    + "\u786e\u4fdd\u8be5\u7ec4\u66f4\u65b0\u662f\u5b8c\u6574\u7684\uff0c \u7136\u540e"
    + "\u91cd\u8bd5\u8be5\u4efb\u52a1\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728"
    + "\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a"
    + "\u8be6\u7ec6\u4fe1\u606f\u3002"},

    {FILE_ERROR_SRCDIRNOTEXIST,
    "ATKUPD228E \u6e90\u76ee\u5f55\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002 \u786e\u4fdd"
    + "\u8be5\u76ee\u5f55\u5b58\u5728\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c"
    + "\u3002"},

    {FILE_ERROR_TGTDIREXISTS,
    "ATKUPD229E \u76ee\u6807\u76ee\u5f55\u201c{0}\u201d\u5df2\u5b58\u5728\u3002"
    + "\u8bf7\u4f7f\u7528\u8986\u76d6\u9009\u9879\u6216\u5220\u9664\u8be5\u76ee\u5f55"
    + "\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},


    {FILE_ERROR_SRCFILENOTEXIST,
    "ATKUPD230E \u6e90\u6587\u4ef6\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002"
    + "\u786e\u4fdd\u60a8\u7684\u8f93\u5165\u6b63\u786e\u3002\u5c1d\u8bd5\u786e\u5b9a"
    + "\u8be5\u6e90\u6587\u4ef6\u662f\u5df2\u5220\u9664\u8fd8\u662f\u65e0\u6cd5\u8bbf"
    + "\u95ee\u3002"},

    {FILE_ERROR_TGTFILEEXISTS,
    "ATKUPD231E \u76ee\u6807\u6587\u4ef6\u201c{0}\u201d\u5df2\u5b58\u5728\u3002"
    + "\u8bf7\u4f7f\u7528\u8986\u76d6\u9009\u9879\u6216\u5220\u9664\u8be5\u6587\u4ef6"
    + "\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {FILE_ERROR_IOEXCEPTION,
    "ATKUPD232E \u53d1\u751f\u610f\u5916\u7684\u6587\u4ef6 I/O \u9519\u8bef\u3002"
    + "\u7ea0\u6b63\u5bfc\u81f4\u6b64\u95ee\u9898\u7684\u5e95\u5c42\u6761\u4ef6\u5e76"
    + "\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u9519\u8bef\uff1a{0}"},

    {FILE_ERROR_FILENOTFOUND,
    "ATKUPD233E \u627e\u4e0d\u5230\u4f4d\u4e8e\u201c{0}\u201d\u7684\u6587\u4ef6\u3002"
    + " \u786e\u4fdd\u8be5\u6587\u4ef6\u5b58\u5728\uff0c\u7136\u540e\u91cd\u8bd5\u8be5"
    + "\u64cd\u4f5c\u3002"},

    {FILE_ERROR_UNSUPPORTEDENCODING,
    "ATKUPD234E \u6587\u4ef6\u201c{0}\u201d\u53d1\u751f\u201c\u7f16\u7801\u4e0d\u53d7"
    + "\u652f\u6301\u201d\u5f02\u5e38\u3002\u786e\u4fdd\u60a8\u4e3a\u6587\u4ef6\u6307\u5b9a"
    + "\u4e86\u53d7\u652f\u6301\u7684\u7f16\u7801\uff0c\u7136\u540e\u91cd\u8bd5\u8be5"
    + "\u64cd\u4f5c\u3002\u9519\u8bef\uff1a{1}"},


    {ERROR_CRITERIA_VALUE_CTR,
    "ATKUPD235E \u67e5\u8be2\u5728\u6761\u4ef6\u503c\u4e2d\u4e3a NULL \u6216\u4e3a\u7a7a"
    + "\u3002\u8bf7\u5728\u6784\u9020\u6761\u4ef6\u503c\u65f6\u6307\u5b9a\u4e00\u4e2a\u67e5"
    + "\u8be2\u3002"},

    {ID_ERROR_436,
    "ATKUPD236E \u5c06\u66f4\u65b0\u7ec4\u4fe1\u606f\u5b58\u50a8\u5230\u78c1\u76d8"
     + "\u65f6\u53d1\u751f\u9519\u8bef\u3002\u6b64\u9519\u8bef\u53ef\u80fd\u8868\u660e"
     + "\u8bbf\u95ee root/data \u76ee\u5f55\u4e2d\u7684\u6587\u4ef6\u65f6\u51fa\u73b0\u95ee"
     + "\u9898\uff0c\u5176\u4e2d root \u662f\u5b89\u88c5\u4e86\u7ba1\u7406\u670d\u52a1"
     + "\u5668\u7684\u76ee\u5f55\u3002\u9a8c\u8bc1\u8be5\u76ee\u5f55\u662f\u5426\u53ef"
     + "\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ID_ERROR_437,
    "ATKUPD237E \u4ece\u78c1\u76d8\u4e2d\u8bfb\u53d6\u66f4\u65b0\u7ec4\u4fe1\u606f\u65f6\u53d1"
    + "\u751f\u9519\u8bef\u3002\u6b64\u9519\u8bef\u53ef\u80fd\u8868\u660e\u8bbf\u95ee "
     + "root/data \u76ee\u5f55\u4e2d\u7684\u6587\u4ef6\u65f6\u51fa\u73b0\u95ee"
     + "\u9898\uff0c\u5176\u4e2d root \u662f\u5b89\u88c5\u4e86\u7ba1\u7406\u670d\u52a1"
     + "\u5668\u7684\u76ee\u5f55\u3002\u9a8c\u8bc1\u8be5\u76ee\u5f55\u662f\u5426\u53ef"
     + "\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ID_ERROR_438,
    "ATKUPD238E \u4ece\u78c1\u76d8\u4e2d\u5220\u9664\u66f4\u65b0\u7ec4\u4fe1\u606f"
    + "\u65f6\u53d1\u751f\u9519\u8bef\u3002\u6b64\u9519\u8bef\u53ef\u80fd\u8868\u660e"
     + "\u8bbf\u95ee root/data \u76ee\u5f55\u4e2d\u7684\u6587\u4ef6\u65f6\u51fa\u73b0\u95ee"
     + "\u9898\uff0c\u5176\u4e2d root \u662f\u5b89\u88c5\u4e86\u7ba1\u7406\u670d\u52a1"
     + "\u5668\u7684\u76ee\u5f55\u3002\u9a8c\u8bc1\u8be5\u76ee\u5f55\u662f\u5426\u53ef"
     + "\u8bbf\u95ee\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ID_ERROR_439,
     "ATKUPD239E \u6587\u4ef6\u201c{0}\u201d\u5728\u7cfb\u7edf\u4e2d\u5df2\u5b58"
     + "\u5728\u3002\u68c0\u67e5\u662f\u5426\u6709\u5148\u524d\u7684\u9519\u8bef"
     + "\u5c1a\u672a\u6b63\u786e\u6e05\u9664\u3002 \u624b\u52a8\u5220\u9664\u4efb"
     + "\u4f55\u6b8b\u7559\u7684\u6587\u4ef6\u5e76\u91cd\u8bd5\u8be5\u64cd"
     + "\u4f5c\u3002"},

    {ID_ERROR_440,
     "ATKUPD240E \u66f4\u65b0\u201c{0}\u201d\u5df2\u5b58\u5728\u3002\u8bf7\u4f7f\u7528"
     + "\u8986\u76d6\u9009\u9879\u6765\u66ff\u6362\u66f4\u65b0\u3002"},

    {ID_ERROR_441,
     "ATKUPD241E \u5728\u6570\u636e\u5e93\u4e2d\u627e\u4e0d\u5230\u8868\u793a\u672c"
     + "\u5730\u673a\u5668\u7684\u8d44\u6e90\u3002\u786e\u4fdd\u5df2\u53d1\u73b0\u672c"
     + "\u5730\u673a\u5668\u4e14\u8be5\u672c\u5730\u673a\u5668\u53ef\u4f9b\u8bbf\u95ee"
     + "\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ID_ERROR_442,
     "ATKUPD242E \u6307\u5b9a\u6587\u4ef6\u201c{0}\u201d\u672a\u4e0e\u6307\u5b9a"
     + "\u66f4\u65b0\u201c{1}\u201d\u76f8\u5173\u8054\u3002 \u786e\u4fdd\u6307\u5b9a"
     + "\u7684\u66f4\u65b0\u6807\u8bc6\u548c\u6587\u4ef6\u540d\u662f\u6b63\u786e\u7684"
     + "\u3002"},

    {ERROR_ROOT_GROUP_NA,
    "ATKUPD243E \u627e\u4e0d\u5230\u6839\u7ec4\u3002\u53ef\u80fd\u662f\u5148\u524d"
    + "\u7684\u9519\u8bef\u5bfc\u81f4\u4e86\u53d1\u751f\u6b64\u9519\u8bef\u3002\u5982"
    + "\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef"
    + "\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"},


    {UNEXPECTED_CLASS_TYPE,
    "ATKUPD245W \u9047\u5230\u610f\u5916\u7684\u7c7b\u7c7b\u578b\u3002\u9884\u671f"
    + "\u7684\u7c7b\u7c7b\u578b\uff1a\u201c{0}\u201d\u3002"},

    {UNEXPECTED_ERROR,
    "ATKUPD246E \u53d1\u751f\u9519\u8bef\u3002\u5982\u679c\u95ee\u9898\u4ecd\u7136"
     + "\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6"
     + "\u66f4\u591a\u8be6\u7ec6\u4fe1\u606f\u3002"},

    {FILE_ERROR_NO_SPACE,
    "ATKUPD247E \u5199\u5165\u7cfb\u7edf\u201c{1}\u201d\u4e0a\u7684\u6587\u4ef6"
     + "\u201c{0}\u201d\u4e2d\u65f6\u53d1\u751f\u9519\u8bef\uff0c\u76ee\u6807"
     + "\u6587\u4ef6\u7cfb\u7edf\u4e2d\u7684\u7a7a\u95f4\u4e0d\u8db3\u3002\u786e\u4fdd"
     + "\u76ee\u6807\u6587\u4ef6\u7cfb\u7edf\u5177\u6709\u8db3\u591f\u7a7a\u95f4\uff0c"
     + "\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {MESSAGE_NO_INSTALLABLES_ERROR,
    "ATKUPD248E \u5c1d\u8bd5\u5c06\u65b0\u6587\u4ef6\u6dfb\u52a0\u81f3\u66f4\u65b0"
        + "\u201c{0}\u201d\u3002\u4f46\u8be5\u66f4\u65b0\u4e0d\u5305\u542b SoftwareInstallable\u3002\u5982\u679c\u66f4\u65b0\u6ca1\u6709"
        + "\u76f8\u5173 SoftwareInstallable \u8d44\u6e90\uff0c\u90a3\u4e48\u8be5"
        + "\u66f4\u65b0\u53ef\u80fd\u662f\u4e00\u4e2a\u4ec5\u4f9b\u53c2\u8003\u7684"
        + "\u66f4\u65b0\uff0c\u5728\u8fd9\u79cd\u60c5\u51b5\u4e0b\uff0c\u4e0d"
        + "\u652f\u6301\u8be5\u64cd\u4f5c\u3002 \u5982\u679c"
        + "\u66f4\u65b0\u5df2\u635f\u574f\uff0c\u8bf7\u8fd0\u884c\u547d\u4ee4"
        + "\u201csmcli cleanupd -m -F -v {1}\u201d\uff0c\u518d\u6b21\u83b7\u53d6\u66f4\u65b0\uff0c"
        + "\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {MESSAGE_RCS_ERROR,
    "ATKUPD249E \u5c1d\u8bd5\u5c06\u65b0\u6587\u4ef6\u6dfb\u52a0\u81f3\u66f4"
        + "\u65b0\u201c{0}\u201d\uff0c\u4f46\u4f7f\u7528\u6570\u636e\u5e93\u65f6\u53d1\u751f"
        + "\u610f\u5916\u9519\u8bef\u3002 \u5982\u679c\u66f4\u65b0\u5df2"
        + "\u635f\u574f\uff0c\u8bf7\u8fd0\u884c\u547d\u4ee4"
        + "\u201csmcli cleanupd -m -F -v {1}\u201d\uff0c\u518d\u6b21\u83b7\u53d6"
        + "\u66f4\u65b0\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {FILE_ERROR_IOEXCEPTION_DETAILED,
    "ATKUPD250E \u4f7f\u7528\u6587\u4ef6\u201c{0}\u201d\u65f6\u53d1\u751f I/O \u9519"
    + "\u8bef\u3002\u7ea0\u6b63\u5bfc\u81f4\u6b64\u95ee\u9898\u7684\u5e95\u5c42\u6761"
    + "\u4ef6\u5e76\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u9519\u8bef\uff1a{1}"},

     {FAILED_TO_CREATE_DIR,
    "ATKUPD251E \u672a\u80fd\u521b\u5efa\u76ee\u5f55\u201c{0}\u201d\u3002"
     + "\u6b64\u6d88\u606f\u53ef\u80fd\u8868\u660e\u8bbf\u95ee\u7ba1\u7406"
     + "\u670d\u52a1\u5668\u4e0a\u7684\u6587\u4ef6\u7cfb\u7edf\u65f6\u51fa"
     + "\u73b0\u95ee\u9898\u3002\u786e\u4fdd\u53ef\u4ee5\u8bbf\u95ee"
     + "\u7236\u76ee\u5f55\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c"
     + "\u3002"},

    {FILECREATE_ERROR,
    "ATKUPD254E \u65e0\u6cd5\u521b\u5efa\u6587\u4ef6\u201c{0}\u201d\u3002"
     + "\u6b64\u6d88\u606f\u53ef\u80fd\u8868\u660e\u8bbf\u95ee\u7ba1\u7406"
     + "\u670d\u52a1\u5668\u4e0a\u7684\u6587\u4ef6\u7cfb\u7edf\u65f6\u51fa"
     + "\u73b0\u95ee\u9898\u3002\u786e\u4fdd\u53ef\u4ee5\u8bbf\u95ee"
     + "\u7ba1\u7406\u670d\u52a1\u5668\u5b89\u88c5\u76ee\u5f55\uff0c\u7136"
     + "\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_DSE_CARDINALITY_TO_ME,
    "ATKUPD255E \u7cfb\u7edf\u6216\u7cfb\u7edf\u7ec4\u201c{0}\u201d\u7684\u4e00"
     + "\u81f4\u6027\u7b56\u7565\u5df2\u635f\u574f\u3002\u9664\u53bb\u8be5\u7cfb\u7edf"
     + "\u6216\u7cfb\u7edf\u7ec4\u7684\u4e00\u81f4\u6027\u7b56\u7565\uff0c\u518d"
     + "\u6b21\u521b\u5efa\u8be5\u7b56\u7565\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd"
     + "\u4f5c\u3002"},

    {FILE_ERROR_EXPECTED_DIR,
    "ATKUPD256E \u8def\u5f84\u201c{0}\u201d\u4e0d\u662f\u76ee\u5f55\u3002\u786e\u5b9a"
    + "\u8def\u5f84\u6b63\u786e\uff0c\u6216\u9664\u53bb\u73b0\u6709\u6587\u4ef6\uff0c\u7136"
    + "\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {FILE_ERROR_PATHNOTEXIST,
    "ATKUPD257E \u8def\u5f84\u201c{0}\u201d\u4e0d\u5b58\u5728\u3002\u786e\u4fdd"
     + "\u53ef\u4ee5\u8bbf\u95ee\u8be5\u8def\u5f84\uff0c\u7136\u540e\u91cd\u8bd5\u8be5"
     + "\u64cd\u4f5c\u3002"},

    {ERROR_SDD_GEN_FOLDER,
     "ATKUPD258E \u4e3a\u76ee\u5f55\u201c{0}\u201d\u751f\u6210\u89e3\u51b3\u65b9"
     + "\u6848\u90e8\u7f72\u63cf\u8ff0\u7b26 (SDD) \u6587\u4ef6\u65f6\u53d1\u751f"
     + "\u9519\u8bef\u3002\u641c\u7d22\u4e0a\u6587\u4ee5\u67e5\u627e\u5148\u524d"
     + "\u662f\u5426\u6709\u76f8\u5173\u9519\u8bef\uff0c\u4fee\u6b63\u6bcf\u4e2a"
     + "\u9519\u8bef\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_UPDATE_SUPERSEDE_TREE,
    "ATKUPD259E \u5206\u6790\u67d0\u4e2a\u66f4\u65b0\u4e0e\u5176\u4ed6\u66f4"
     + "\u65b0\u7684\u53d6\u4ee3\u5173\u7cfb\u65f6\u53d1\u751f\u9519\u8bef\u3002"
     + "\u5982\u679c\u95ee\u9898\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u68c0\u67e5"
     + "\u9519\u8bef\u65e5\u5fd7\u4ee5\u83b7\u53d6\u66f4\u591a\u8be6\u7ec6\u4fe1"
     + "\u606f\u3002"},

    {CHECKSUM_ERROR,
    "ATKUPD260E \u6587\u4ef6\u201c{2}\u201d\u7684 SDD \u7684 {0} \u6458\u8981\u503c"
     + "\u201c{1}\u201d\u4e0e\u8ba1\u7b97\u7684 {0} \u503c\u201c{3}\u201d\u4e0d\u5339"
     + "\u914d\u3002 \u8bf7\u786e\u4fdd\u5b8c\u6574\u5730\u4e0b\u8f7d\u4e86\u8be5\u6587"
     + "\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ERROR_NO_APPLICABLE_SI,
    "ATKUPD261E \u65e0\u6cd5\u4e3a\u66f4\u65b0\u201c{0}\u201d\u548c\u7cfb"
     + "\u7edf\u201c{1}\u201d\u67e5\u627e\u9002\u7528\u7684 SoftwareInstallable "
     + "\u8d44\u6e90\u3002\u8fd0\u884c\u547d\u4ee4\u201csmcli cleanupd -m -F -v "
     + "{2}\u201d\u4ee5\u9664\u53bb\u8be5\u66f4\u65b0\uff0c\u518d\u6b21\u5bfc"
     + "\u5165\u66f4\u65b0\u6216\u68c0\u67e5\u66f4\u65b0\uff0c\u7136\u540e"
     + "\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {FILE_ERROR_EXPECTED_FILE,
    "ATKUPD262E \u8def\u5f84\u201c{0}\u201d\u4e0d\u662f\u6587\u4ef6\u3002"
     + "\u786e\u5b9a\u8def\u5f84\u6b63\u786e\uff0c\u6216\u9664\u53bb\u73b0\u6709"
     + "\u6587\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002"},


    {FILE_ERROR_RENAME_FAILED,
     "ATKUPD263E \u65e0\u6cd5\u5c06\u6587\u4ef6\u201c{0}\u201d\u91cd\u547d\u540d"
     + "\u4e3a\u201c{1}\u201d\u3002\u786e\u4fdd\u8def\u5f84\u6b63\u786e\uff0c"
     + "\u6216\u9664\u53bb\u73b0\u6709\u6587\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5"
     + "\u8be5\u64cd\u4f5c\u3002"},

    {REQUISITE_USER_UPDATE_TRIMMED,
    "ATKUPD264W \u56e0\u4e3a\u5df2\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\u6216\u5b83"
      + "\u7684\u66ff\u4ee3\u66f4\u65b0\u5e76\u4e14\u201c\u5141\u8bb8\u4f7f\u7528\u540e\u5907\u7ea7\u522b"
      + "\u201d\u9009\u9879\u672a\u8bbe\u7f6e\u4e3a true\uff0c\u6240\u4ee5\u5c06\u4e0d\u4f1a\u5728\u7cfb\u7edf"
      + " \u201c{1}\u201c\u4e0a\u5b89\u88c5\u8be5\u66f4\u65b0\u3002"},

    {REQUISITE_PLACEHOLDER_TRIMMED,
    "ATKUPD265W \u66f4\u65b0\u201c{0}\u201d\u9700\u8981\u5c1a\u672a\u83b7\u53d6"
      + "\u7684\u66f4\u65b0\u201c{1}\u201d\u3002 \u8fd9\u4e0d\u662f\u9519\u8bef\uff0c\u56e0\u4e3a"
      + "\u9700\u8981\u7684\u66f4\u65b0\u53ef\u80fd\u5df2\u7ecf\u5b89\u88c5\u5728\u76ee\u6807\u7cfb\u7edf"
      + "\u4e0a\u3002"},

  {ERROR_FREE_SPACE_DOWNLOAD,
    "ATKUPD266E \u4f30\u8ba1\u9700\u8981 {1} MB \u53ef\u7528\u7a7a\u95f4\u624d"
      + "\u80fd\u6267\u884c\u4e0b\u8f7d\uff0c\u4f46\u662f\u5305\u542b\u76ee\u5f55"
      + "\u201c{2}\u201d\u7684\u78c1\u76d8\u5377\u53ea\u5269 {3} MB \u53ef\u7528\u7a7a"
      + "\u95f4\u3002 \u4ece\u78c1\u76d8\u5377\u4e2d\u9664\u53bb\u672a\u4f7f\u7528\u7684"
      + "\u6587\u4ef6\u6216\u589e\u52a0\u78c1\u76d8\u5377\u7684\u5927\u5c0f\uff0c\u7136"
      + "\u540e\u91cd\u8bd5\u3002\u8fd0\u884c\u201ccleanupd\u201d\u547d\u4ee4\u4ee5\u9664"
      + "\u53bb\u4e0d\u518d\u9700\u8981\u7684\u6240\u6709\u66f4\u65b0\u6587\u4ef6\u3002"
      + "\u8981\u4e86\u89e3\u6709\u5173\u201ccleanupd\u201d\u547d\u4ee4\u7684\u66f4\u591a"
      + "\u4fe1\u606f\uff0c\u8bf7\u5728\u547d\u4ee4\u884c\u4e0a\u8f93\u5165\u201csmcli "
      + "cleanupd --help\u201d\u3002"},

    {ERROR_FREE_SPACE_STAGING,
      "ATKUPD267E \u66f4\u65b0\u4e0d\u80fd\u767b\u53f0\u81f3\u7cfb\u7edf\u201c{0}\u201d\u3002\u4f30\u8ba1"
      + "\u9700\u8981 {1} MB \u53ef\u7528\u7a7a\u95f4\u624d\u80fd\u6267\u884c"
      + "\u767b\u53f0\uff0c\u4f46\u662f\u5305\u542b\u76ee\u5f55\u201c{2}\u201d\u7684"
      + "\u78c1\u76d8\u5377\u53ea\u5269 {3} MB \u53ef\u7528\u7a7a\u95f4\u3002 \u4ece"
      + "\u78c1\u76d8\u5377\u4e2d\u9664\u53bb\u672a\u4f7f\u7528\u7684\u6587\u4ef6\u6216"
      + "\u589e\u52a0\u78c1\u76d8\u5377\u7684\u5927\u5c0f\uff0c\u7136\u540e\u91cd\u8bd5"
      + "\u3002\u8fd0\u884c\u201ccleanupd\u201d\u547d\u4ee4\u4ee5\u9664\u53bb\u4e0d\u518d"
      + "\u9700\u8981\u7684\u6240\u6709\u66f4\u65b0\u6587\u4ef6\u3002\u8981\u4e86\u89e3"
      + "\u6709\u5173\u201ccleanupd\u201d\u547d\u4ee4\u7684\u66f4\u591a\u4fe1\u606f\uff0c"
      + "\u8bf7\u5728\u547d\u4ee4\u884c\u4e0a\u8f93\u5165\u201csmcli cleanupd --help"
      + "\u201d\u3002"},

    {ERROR_FREE_SPACE_INSTALL,
      "ATKUPD268E \u4f30\u8ba1\u9700\u8981 {0} MB \u53ef\u7528\u7a7a\u95f4\u624d\u80fd"
      + "\u6267\u884c\u5b89\u88c5\uff0c\u4f46\u662f\u5305\u542b\u76ee\u5f55\u201c{1}"
      + "\u201d\u7684\u78c1\u76d8\u5377\u53ea\u5269 {2} MB \u53ef\u7528\u7a7a\u95f4\u3002"},

    {ERROR_FREE_SPACE_IMPORT,
      "ATKUPD269E \u66f4\u65b0\u4e0d\u80fd\u5bfc\u5165\u81f3\u7cfb\u7edf\u201c{0}\u201d\u3002 \u4f30\u8ba1"
      + "\u9700\u8981 {1} MB \u53ef\u7528\u7a7a\u95f4\u624d\u80fd\u6267\u884c\u5bfc"
      + "\u5165\uff0c\u4f46\u662f\u5305\u542b\u76ee\u5f55\u201c{2}\u201d\u7684\u78c1"
      + "\u76d8\u5377\u53ea\u5269 {3} MB \u53ef\u7528\u7a7a\u95f4\u3002 \u4ece"
      + "\u78c1\u76d8\u5377\u4e2d\u9664\u53bb\u672a\u4f7f\u7528\u7684\u6587\u4ef6\u6216\u589e"
      + "\u52a0\u78c1\u76d8\u5377\u7684\u5927\u5c0f\uff0c\u7136\u540e\u91cd\u8bd5\u3002\u8fd0"
      + "\u884c\u201ccleanupd\u201d\u547d\u4ee4\u4ee5\u9664\u53bb\u4e0d\u518d\u9700"
      + "\u8981\u7684\u6240\u6709\u66f4\u65b0\u6587\u4ef6\u3002\u8981\u4e86\u89e3\u6709"
      + "\u5173\u201ccleanupd\u201d\u547d\u4ee4\u7684\u66f4\u591a\u4fe1\u606f\uff0c"
      + "\u8bf7\u5728\u547d\u4ee4\u884c\u4e0a\u8f93\u5165\u201csmcli cleanupd --help"
      + "\u201d\u3002"},

    {ERROR_MISSING_MEMBER,
     "ATKUPD270E \u672a\u80fd\u4e0b\u8f7d\u66f4\u65b0\u96c6\u5408\u201c{0}\u201d"
      + "\uff0c\u56e0\u4e3a\u7f3a\u5c11\u6210\u5458\u66f4\u65b0\u201c{1}\u201d\u3002\u8bf7"
      + "\u9a8c\u8bc1\u8be5\u6210\u5458\u66f4\u65b0\u662f\u5426\u5b58\u5728\u5e76\u91cd\u8bd5"
      + "\u4e0b\u8f7d\u8be5\u66f4\u65b0\u96c6\u5408\u3002"},

    {ERROR_ENDPOINT_OFFLINE_LOCKED,
        "ATKUPD275E \u53d7\u7ba1\u7cfb\u7edf\u201c{0}\u201d\u5904\u4e8e\u8131\u673a"
        + "\u6216\u9501\u5b9a\u72b6\u6001\u3002\u8bf7\u786e\u4fdd\u7cfb\u7edf\u53ef\u7528"
        + "\u5e76\u4e14\u91cd\u8bd5\u6267\u884c\u8be5\u64cd\u4f5c\u3002"},

    {UPDATE_SERVICE_UNIT_TEST_FAILURE_PATH,
    "ATKUPD276I \u5355\u5143\u6d4b\u8bd5\u671f\u95f4\u9047\u5230\u610f\u5916\u9519"
    + "\u8bef\u3002"},

     {UNABLE_TO_REMOVE_FILE,
    "ATKUPD277W \u65e0\u6cd5\u5220\u9664\u6587\u4ef6\u201c{0}\u201d\u3002 \u91cd"
      + "\u65b0\u542f\u52a8 {1}\uff0c\u7136\u540e\u624b\u52a8\u5220\u9664\u8be5"
      + "\u6587\u4ef6\u3002"},

    {ID_MESSAGE_299,
    "ATKUPD299I \u201c{0}\u201d\u6346\u7ed1\u8f6f\u4ef6\u5df2\u542f\u52a8\u3002"},

    /** Factory Names */
    {ManageableUpdateFactory,
    "\u53ef\u7ba1\u7406\u6027\u66f4\u65b0\u5de5\u5382"},

    {ManageableUpdateCollectionFactory,
    "\u53ef\u7ba1\u7406\u6027\u66f4\u65b0\u96c6\u5408\u5de5\u5382"},

    {UPDATE,
    "\u66f4\u65b0"},

    {UPDATE_GROUP,
    "\u66f4\u65b0\u7ec4"},

    {NOT_AVAILABLE,
    "\u4e0d\u53ef\u7528"},

     {PROFILE_NAME,
     "\u6982\u8981\u6587\u4ef6\u540d"},

     {UPDATE_ID,
     "\u66f4\u65b0\u6807\u8bc6"},

     {UPDATE_SEVERITY,
     "\u66f4\u65b0\u4e25\u91cd\u6027"},

     {LABEL_ENUM_SEVERITY_CRITICAL,
     "\u7d27\u6025"},

      {LABEL_ENUM_SEVERITY_HIGH,
      "\u9ad8"},

      {LABEL_ENUM_SEVERITY_MEDIUM,
      "\u4e2d"},

      {LABEL_ENUM_SEVERITY_LOW,
      "\u4f4e"},

     {LABEL_ENUM_SEVERITY_NONE,
     "\u65e0"},

      {LABEL_DOWNLOADED_YES,
      "\u662f"},

      {LABEL_DOWNLOADED_NO,
      "\u5426"},

      {LABEL_DOWNLOADED_EXTERNAL,
      "\u5426\uff0c\u624b\u52a8\u4e0b\u8f7d"},

      {LABEL_FIX_TYPE_INDIVIDUAL,
      "\u5355\u4e2a"},

      {LABEL_FIX_TYPE_COLLECTION,
      "\u96c6\u5408"},

      {LABEL_FIX_TYPE_INFO_ONLY,
      "\u4ec5\u4f5c\u4e3a\u53c2\u8003"},

      {SoftwareFactory_Description_DisplayValue,
      "\u8f6f\u4ef6"},

      {SoftwareModuleFactory_Description_DisplayValue,
      "\u8f6f\u4ef6\u6a21\u5757"},

      {SoftwarePatchFactory_Description_DisplayValue,
      "\u66f4\u65b0"},

      {SoftwarePatchCollectionFactory_Description_DisplayValue,
      "\u66f4\u65b0\u96c6\u5408"},

      {SoftwarePatch_Description_DisplayName_Key,
      "\u63cf\u8ff0"},

      {SoftwarePatch_DisplayName_DisplayName_Key,
      "\u663e\u793a\u540d\u79f0"},

      {SoftwarePatch_Guid_DisplayName_Key,
      "GUID"},

      {SoftwarePatch_Id_DisplayName_Key,
      "\u6807\u8bc6"},

      {SoftwarePatch_Locale_DisplayName_Key,
      "\u8bed\u8a00\u73af\u5883"},

      {SoftwarePatch_Name_DisplayName_Key,
      "\u540d\u79f0"},

      {SoftwarePatch_OID_DisplayName_Key,
      "OID"},

      {SoftwarePatch_ObjectType_DisplayName_Key,
      "\u5bf9\u8c61\u7c7b\u578b"},

      {SoftwarePatch_SourceTokens_DisplayName_Key,
      "\u6e90\u4ee4\u724c"},

      {SoftwarePatch_BuildDate_DisplayName_Key,
      "\u6784\u5efa\u65e5\u671f"},

      {SoftwarePatch_BuildNumber_DisplayName_Key,
      "\u6784\u5efa\u53f7"},

      {SoftwarePatch_Category_DisplayName_Key,
      "\u7c7b\u522b"},

      {SoftwarePatch_ComponentName_DisplayName_Key,
      "\u4ea7\u54c1"},

      {SoftwarePatch_Draft_DisplayName_Key,
      "\u8349\u7a3f"},

      {SoftwarePatch_IdentifyingNumber_DisplayName_Key,
       "\u6807\u8bc6\u53f7"},

      {SoftwarePatch_PackageType_DisplayName_Key,
      "\u8f6f\u4ef6\u5305\u7c7b\u578b"},

      {SoftwarePatch_ReleaseDate_DisplayName_Key,
      "\u53d1\u884c\u65e5\u671f"},

      {SoftwarePatch_SoftwareID_DisplayName_Key,
      "\u8f6f\u4ef6\u6807\u8bc6"},

      {SoftwarePatch_Uninstallable_DisplayName_Key,
      "\u53ef\u5378\u8f7d"},

      {SoftwarePatch_Vendor_DisplayName_Key,
      "\u4f9b\u5e94\u5546"},

      {SoftwarePatch_Platform_DisplayName_Key,
      "\u5e73\u53f0"},

      {SoftwarePatch_Version_DisplayName_Key,
      "\u7248\u672c"},

      {SoftwarePatch_Coexist_DisplayName_Key,
      "\u5171\u5b58"},

      {SoftwarePatch_ImpactStatement_DisplayName_Key,
      "\u5f71\u54cd\u58f0\u660e"},

      {SoftwarePatch_ProblemRecordID_DisplayName_Key,
      "\u95ee\u9898\u8bb0\u5f55\u6807\u8bc6"},

      {SoftwarePatch_ProviderSubType_DisplayName_Key,
       "\u63d0\u4f9b\u7a0b\u5e8f\u5b50\u7c7b\u578b"},

      {SoftwarePatch_ProviderType_DisplayName_Key,
      "\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b"},

      {SoftwarePatch_Restart_DisplayName_Key,
      "\u91cd\u65b0\u542f\u52a8"},

      {SoftwarePatch_TotalSize_DisplayName_Key,
      "\u603b\u5927\u5c0f"},

      {SoftwarePatch_Downloaded_DisplayName_Key,
      "\u5df2\u4e0b\u8f7d"},

      {SoftwarePatch_Downloaded_Yes_EnumName_Key,
      "\u662f"},

      {SoftwarePatch_Downloaded_No_EnumName_Key,
      "\u5426"},

      {SoftwarePatch_Downloaded_External_EnumName_Key,
       "\u5426\uff0c\u624b\u52a8\u4e0b\u8f7d"},

       {SoftwarePatch_AcquiredDate_DisplayName_Key,
       "\u83b7\u53d6\u65e5\u671f"},

      {SoftwarePatch_Filenames_DisplayName_Key,
      "\u6587\u4ef6\u540d"},

      {SoftwarePatch_Superseded_DisplayName_Key,
      "\u5df2\u53d6\u4ee3"},

      {SoftwarePatch_RestartType_DisplayName_Key,
      "\u91cd\u65b0\u542f\u52a8\u7c7b\u578b"},

      {SoftwarePatch_Severity_DisplayName_Key,
       "\u4e25\u91cd\u6027"},

      {SoftwarePatch_Status_DisplayName_Key,
      "\u72b6\u6001"},

      {SoftwarePatch_UpdateID_DisplayName_Key,
      "\u66f4\u65b0\u6807\u8bc6"},

      {SoftwarePatch_UpdateType_DisplayName_Key,
      "\u66f4\u65b0\u7c7b\u578b"},

      {SoftwarePatch_UpdateType_Other_EnumName_Key,
      "\u5176\u4ed6"},

      {SoftwarePatch_UpdateType_Unknown_EnumName_Key,
      "\u672a\u77e5"},

      {SoftwarePatch_UpdateType_FixPack_EnumName_Key,
      "\u4fee\u8ba2\u5305"},

      {SoftwarePatch_UpdateType_RefreshPack_EnumName_Key,
      "\u66f4\u65b0\u5305"},

      {SoftwarePatch_UpdateType_CriticalFixPack_EnumName_Key,
      "\u5173\u952e\u4fee\u8ba2\u5305"},

      {SoftwarePatch_UpdateType_DeltaFixPack_EnumName_Key,
      "\u589e\u91cf\u4fee\u8ba2\u5305"},

      {SoftwarePatch_UpdateType_CriticalDeltaFixPack_EnumName_Key,
      "\u5173\u952e\u589e\u91cf\u4fee\u8ba2\u5305"},

      {SoftwareModule_Category_Unknown_EnumName_Key,
      "\u672a\u77e5"},

      {SoftwareModule_Category_Other_EnumName_Key,
      "\u5176\u4ed6"},

      {SoftwareModule_Category_OperatingSystem_EnumName_Key,
      "\u64cd\u4f5c\u7cfb\u7edf"},

      {SoftwareModule_Category_Application_EnumName_Key,
      "\u5e94\u7528\u7a0b\u5e8f"},

      {SoftwareModule_Category_Middleware_EnumName_Key,
      "\u4e2d\u95f4\u4ef6"},

      {SoftwareModule_Category_Configuration_EnumName_Key,
      "\u914d\u7f6e"},

      {SoftwareModule_Category_Diagnostic_EnumName_Key,
      "\u8bca\u65ad"},

      {SoftwareModule_Category_Firmware_EnumName_Key,
      "\u56fa\u4ef6"},

      {SoftwareModule_Category_BIOS_EnumName_Key,
      "BIOS"},

      {SoftwareModule_Category_Driver_EnumName_Key,
      "\u9a71\u52a8\u7a0b\u5e8f"},

      {SoftwareModule_Category_Instrumentation_EnumName_Key,
      "\u68c0\u6d4b"},

      {SoftwarePatch_Category_Unknown_EnumName_Key,
      "\u672a\u77e5"},

      {SoftwarePatch_Category_Other_EnumName_Key,
      "\u5176\u4ed6"},

      {SoftwarePatch_Category_OperatingSystem_EnumName_Key,
      "\u64cd\u4f5c\u7cfb\u7edf"},

      {SoftwarePatch_Category_Application_EnumName_Key,
      "\u5e94\u7528\u7a0b\u5e8f"},

      {SoftwarePatch_Category_Middleware_EnumName_Key,
      "\u4e2d\u95f4\u4ef6"},

      {SoftwarePatch_Category_Configuration_EnumName_Key,
      "\u914d\u7f6e"},

      {SoftwarePatch_Category_Diagnostic_EnumName_Key,
      "\u8bca\u65ad"},

      {SoftwarePatch_Category_Firmware_EnumName_Key,
      "\u56fa\u4ef6"},

      {SoftwarePatch_Category_BIOS_EnumName_Key,
      "BIOS"},

      {SoftwarePatch_Category_Driver_EnumName_Key,
      "\u9a71\u52a8\u7a0b\u5e8f"},

      {SoftwarePatch_Category_Instrumentation_EnumName_Key,
      "\u68c0\u6d4b"},

      {SoftwarePatch_Severity_Critical_EnumName_Key,
      "\u7d27\u6025"},

      {SoftwarePatch_Severity_High_EnumName_Key,
      "\u9ad8"},

      {SoftwarePatch_Severity_Medium_EnumName_Key,
      "\u4e2d"},

      {SoftwarePatch_Severity_Low_EnumName_Key,
      "\u4f4e"},

      {SoftwarePatch_Severity_Unspecified_EnumName_Key,
      "\u672a\u6307\u5b9a"},

      {SoftwarePatch_Status_NotApproved_EnumName_Key,
      "\u672a\u6838\u51c6"},

      {SoftwarePatch_Status_Approved_EnumName_Key,
      "\u5df2\u6838\u51c6"},

      {SoftwarePatch_Status_Discontinued_EnumName_Key,
      "\u5df2\u4e2d\u6b62"},

      {SoftwarePatch_FixType_DisplayName_Key,
      "\u66f4\u65b0\u7c7b\u578b"},

      {SoftwarePatch_FixType_Individual_EnumName_Key,
      "\u5355\u4e2a"},

      {SoftwarePatch_FixType_Collection_EnumName_Key,
      "\u96c6\u5408"},

      {SoftwarePatch_FixType_InformationOnly_EnumName_Key,
      "\u4ec5\u4f5c\u4e3a\u53c2\u8003"},

      {SoftwarePatchCollection_Description_DisplayName_Key,
      "\u63cf\u8ff0"},

      {SoftwarePatchCollection_DisplayName_DisplayName_Key,
      "\u663e\u793a\u540d\u79f0"},

      {SoftwarePatchCollection_Guid_DisplayName_Key,
      "GUID"},

      {SoftwarePatchCollection_Id_DisplayName_Key,
       "\u6807\u8bc6"},

      {SoftwarePatchCollection_Locale_DisplayName_Key,
      "\u8bed\u8a00\u73af\u5883"},

      {SoftwarePatchCollection_Name_DisplayName_Key,
      "\u540d\u79f0"},

      {SoftwarePatchCollection_OID_DisplayName_Key,
      "OID"},

      {SoftwarePatchCollection_ObjectType_DisplayName_Key,
      "\u5bf9\u8c61\u7c7b\u578b"},

      {SoftwarePatchCollection_SourceTokens_DisplayName_Key,
       "\u6e90\u4ee4\u724c"},

      {SoftwarePatchCollection_BuildDate_DisplayName_Key,
       "\u6784\u5efa\u65e5\u671f"},

      {SoftwarePatchCollection_BuildNumber_DisplayName_Key,
      "\u6784\u5efa\u53f7"},

      {SoftwarePatchCollection_Category_DisplayName_Key,
      "\u7c7b\u522b"},

      {SoftwarePatchCollection_ComponentName_DisplayName_Key,
      "\u4ea7\u54c1"},

      {SoftwarePatchCollection_Draft_DisplayName_Key,
      "\u8349\u7a3f"},

      {SoftwarePatchCollection_IdentifyingNumber_DisplayName_Key,
      "\u6807\u8bc6\u53f7"},

      {SoftwarePatchCollection_PackageType_DisplayName_Key,
       "\u8f6f\u4ef6\u5305\u7c7b\u578b"},

      {SoftwarePatchCollection_ReleaseDate_DisplayName_Key,
      "\u53d1\u884c\u65e5\u671f"},

      {SoftwarePatchCollection_SoftwareID_DisplayName_Key,
      "\u8f6f\u4ef6\u6807\u8bc6"},

      {SoftwarePatchCollection_Uninstallable_DisplayName_Key,
      "\u53ef\u5378\u8f7d"},

      {SoftwarePatchCollection_Vendor_DisplayName_Key,
      "\u4f9b\u5e94\u5546"},

      {SoftwarePatchCollection_Platform_DisplayName_Key,
       "\u5e73\u53f0"},

      {SoftwarePatchCollection_Version_DisplayName_Key,
       "\u7248\u672c"},

      {SoftwarePatchCollection_Coexist_DisplayName_Key,
      "\u5171\u5b58"},

      {SoftwarePatchCollection_ImpactStatement_DisplayName_Key,
      "\u5f71\u54cd\u58f0\u660e"},

      {SoftwarePatchCollection_ProblemRecordID_DisplayName_Key,
      "\u95ee\u9898\u8bb0\u5f55\u6807\u8bc6"},

      {SoftwarePatchCollection_ProviderSubType_DisplayName_Key,
      "\u63d0\u4f9b\u7a0b\u5e8f\u5b50\u7c7b\u578b"},

      {SoftwarePatchCollection_ProviderType_DisplayName_Key,
      "\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b"},

      {SoftwarePatchCollection_Restart_DisplayName_Key,
       "\u91cd\u65b0\u542f\u52a8"},

      {SoftwarePatchCollection_TotalSize_DisplayName_Key,
       "\u603b\u5927\u5c0f"},

      {SoftwarePatchCollection_Downloaded_DisplayName_Key,
      "\u5df2\u4e0b\u8f7d"},

      {SoftwarePatchCollection_Downloaded_Yes_EnumName_Key,
       "\u662f"},

      {SoftwarePatchCollection_Downloaded_No_EnumName_Key,
       "\u5426"},

      {SoftwarePatchCollection_Downloaded_External_EnumName_Key,
       "\u5426\uff0c\u624b\u52a8\u4e0b\u8f7d"},

      {SoftwarePatchCollection_AcquiredDate_DisplayName_Key,
       "\u83b7\u53d6\u65e5\u671f"},

      {SoftwarePatchCollection_Filenames_DisplayName_Key,
      "\u6587\u4ef6\u540d"},

      {SoftwarePatchCollection_Superseded_DisplayName_Key,
       "\u5df2\u53d6\u4ee3"},

      {SoftwarePatchCollection_RestartType_DisplayName_Key,
       "\u91cd\u65b0\u542f\u52a8\u7c7b\u578b"},

      {SoftwarePatchCollection_Severity_DisplayName_Key,
       "\u4e25\u91cd\u6027"},

      {SoftwarePatchCollection_Status_DisplayName_Key,
       "\u72b6\u6001"},

      {SoftwarePatchCollection_UpdateID_DisplayName_Key,
       "\u66f4\u65b0\u6807\u8bc6"},

      {SoftwarePatchCollection_UpdateType_DisplayName_Key,
      "\u66f4\u65b0\u7c7b\u578b"},

      {SoftwarePatchCollection_FixType_DisplayName_Key,
      "\u66f4\u65b0\u7c7b\u578b"},

      {SoftwarePatchCollection_FixType_Individual_EnumName_Key,
      "\u5355\u4e2a"},

      {SoftwarePatchCollection_FixType_Collection_EnumName_Key,
      "\u96c6\u5408"},

      {SoftwarePatchCollection_FixType_InformationOnly_EnumName_Key,
      "\u4ec5\u4f5c\u4e3a\u53c2\u8003"},

      {SoftwarePatchCollection_GroupType_DisplayName_Key,
       "\u7ec4\u7c7b\u578b"},

      {SoftwarePatchCollection_UpdateType_Other_EnumName_Key,
      "\u5176\u4ed6"},

      {SoftwarePatchCollection_UpdateType_Unknown_EnumName_Key,
      "\u672a\u77e5"},

      {SoftwarePatchCollection_UpdateType_FixPack_EnumName_Key,
      "\u4fee\u8ba2\u5305"},

      {SoftwarePatchCollection_UpdateType_RefreshPack_EnumName_Key,
      "\u66f4\u65b0\u5305"},

      {SoftwarePatchCollection_UpdateType_CriticalFixPack_EnumName_Key,
      "\u5173\u952e\u4fee\u8ba2\u5305"},

      {SoftwarePatchCollection_UpdateType_DeltaFixPack_EnumName_Key,
      "\u589e\u91cf\u4fee\u8ba2\u5305"},

      {SoftwarePatchCollection_UpdateType_CriticalDeltaFixPack_EnumName_Key,
      "\u5173\u952e\u589e\u91cf\u4fee\u8ba2\u5305"},

      {SoftwarePatchCollection_Category_Unknown_EnumName_Key,
      "\u672a\u77e5"},

      {SoftwarePatchCollection_Category_Other_EnumName_Key,
      "\u5176\u4ed6"},

      {SoftwarePatchCollection_Category_OperatingSystem_EnumName_Key,
      "\u64cd\u4f5c\u7cfb\u7edf"},

      {SoftwarePatchCollection_Category_Application_EnumName_Key,
      "\u5e94\u7528\u7a0b\u5e8f"},

      {SoftwarePatchCollection_Category_Middleware_EnumName_Key,
      "\u4e2d\u95f4\u4ef6"},

      {SoftwarePatchCollection_Category_Configuration_EnumName_Key,
      "\u914d\u7f6e"},

      {SoftwarePatchCollection_Category_Diagnostic_EnumName_Key,
      "\u8bca\u65ad"},

      {SoftwarePatchCollection_Category_Firmware_EnumName_Key,
      "\u56fa\u4ef6"},

      {SoftwarePatchCollection_Category_BIOS_EnumName_Key,
      "BIOS"},

      {SoftwarePatchCollection_Category_Driver_EnumName_Key,
      "\u9a71\u52a8\u7a0b\u5e8f"},

      {SoftwarePatchCollection_Category_Instrumentation_EnumName_Key,
      "\u68c0\u6d4b"},

      {SoftwarePatchCollection_Severity_Critical_EnumName_Key,
      "\u7d27\u6025"},

      {SoftwarePatchCollection_Severity_High_EnumName_Key,
      "\u9ad8"},

      {SoftwarePatchCollection_Severity_Medium_EnumName_Key,
      "\u4e2d"},

      {SoftwarePatchCollection_Severity_Low_EnumName_Key,
      "\u4f4e"},

      {SoftwarePatchCollection_Severity_Unspecified_EnumName_Key,
      "\u672a\u6307\u5b9a"},

      {SoftwarePatchCollection_Status_NotApproved_EnumName_Key,
      "\u672a\u6838\u51c6"},

      {SoftwarePatchCollection_Status_Approved_EnumName_Key,
      "\u5df2\u6838\u51c6"},

      {SoftwarePatchCollection_Status_Discontinued_EnumName_Key,
       "\u5df2\u4e2d\u6b62"},

      {SoftwarePatchCollection_GroupType_Other_EnumName_Key,
       "\u5176\u4ed6"},

      {SoftwarePatchCollection_GroupType_Unknown_EnumName_Key,
       "\u672a\u77e5"},

      {SoftwarePatch_PackageType_Description_Key,
      "\u6309\u89e3\u51b3\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u7b26\u6807\u51c6"
      + "\u5b9a\u4e49\u7684\u66f4\u65b0\u5305\u7c7b\u578b\u3002"
      + "\u793a\u4f8b\uff1a\u57fa\u672c\u5b89\u88c5\u548c\u7ef4\u62a4"},

      {SoftwarePatch_ImpactStatement_Description_Key,
      "\u6b64\u66f4\u65b0\u5728\u5b89\u88c5\u4e4b\u540e\u7684\u5f71\u54cd\u3002"},

      {SoftwarePatch_Category_Description_Key,
      "\u66f4\u65b0\u7c7b\u522b\u662f\u7531\u4f9b\u5e94\u5546\u5b9a\u4e49"
      + "\u7684\u66f4\u65b0\u7c7b\u578b\u3002"},

      {SoftwarePatch_Name_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u63cf\u8ff0\u6027\u540d\u79f0\u3002"},

      {SoftwarePatch_DisplayName_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u53ef\u663e\u793a\u540d\u79f0\u3002"},

      {SoftwarePatch_UpdateID_Description_Key,
      "\u5bf9\u4e8e\u76f8\u540c\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b\u7684"
      + "\u6240\u6709\u66f4\u65b0\u90fd\u552f\u4e00\u7684\u6807\u8bc6\u3002"},

      {SoftwarePatch_Description_Description_Key,
       "\u6b64\u66f4\u65b0\u7684\u53ef\u9009\u63cf\u8ff0\u3002"},

      {SoftwarePatch_Version_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u7248\u672c\u3002\u8be5\u7248\u672c\u4e0d"
      + "\u9002\u7528\u4e8e\u8865\u4e01\u6216\u4e34\u65f6\u6027\u4fee\u8ba2\u3002"},

      {SoftwarePatch_Severity_Description_Key,
      "\u66f4\u65b0\u7684\u4e25\u91cd\u6027\u6709\u52a9\u4e8e\u786e\u5b9a"
      + "\u66f4\u65b0\u7684\u91cd\u8981\u6027\u3002"},

      {SoftwarePatch_ComponentName_Description_Key,
       "\u5c06\u66f4\u65b0\u7684\u4ea7\u54c1\u7684\u6807\u8bc6\u3002"},

      {SoftwarePatch_Vendor_Description_Key,
      "\u521b\u5efa\u6b64\u66f4\u65b0\u7684\u7ec4\u7ec7\u3002"},

      {SoftwarePatch_Platform_Description_Key,
       "\u6b64\u66f4\u65b0\u6240\u9002\u7528\u7684\u786c\u4ef6\u5e73\u53f0\u3002"},

      {SoftwarePatch_Restart_Description_Key,
      "\u5b89\u88c5\u6b64\u66f4\u65b0\u65f6\u5c06\u9700\u8981\u7684\u91cd"
      + "\u65b0\u542f\u52a8\u7c7b\u578b\u3002"},

      {SoftwarePatch_BuildDate_Description_Key,
       "\u5728\u6b64\u66f4\u65b0\u7684\u63cf\u8ff0\u7b26 (SDD) \u4e2d"
       + "\u58f0\u660e\u7684\u66f4\u65b0\u6784\u5efa\u65e5\u671f\u3002"},

      {SoftwarePatch_TotalSize_Description_Key,
      "\u5c5e\u4e8e\u6b64\u66f4\u65b0\u7684\u6240\u6709\u6587\u4ef6\u7684\u603b"
      + "\u5927\u5c0f\uff08\u4ee5\u5b57\u8282\u8ba1\uff09\u3002"},

      {SoftwarePatch_Downloaded_Description_Key,
       "\u662f\u5426\u5df2\u4e0b\u8f7d\u6b64\u66f4\u65b0\u7684\u6240\u6709\u53ef"
       + "\u5b89\u88c5\u6587\u4ef6\u3002"},

      {SoftwarePatch_AcquiredDate_Description_Key,
       "\u4e0b\u8f7d\u6b64\u66f4\u65b0\u65f6\u7684\u65e5\u671f\u3002"},

      {SoftwarePatch_Filenames_Description_Key,
      "\u5c5e\u4e8e\u6b64\u66f4\u65b0\u7684\u6587\u4ef6\u7684\u540d\u79f0\u3002"},

      {SoftwarePatch_Superseded_Description_Key,
       "\u6b64\u66f4\u65b0\u662f\u5426\u5df2\u88ab\u53e6\u4e00\u4e2a\u66f4\u65b0"
       + "\u53d6\u4ee3\u3002"},

      {SoftwarePatch_SubCategory_Description_Key,
      "\u5b50\u7c7b\u522b\u662f\u53ef\u9009\u7684\uff0c\u7528\u4e8e\u5bf9\u4f9b"
      + "\u5e94\u5546\u53ef\u4ee5\u5b9a\u4e49\u7684\u7ed9\u5b9a\u7c7b\u522b\u7684"
      + "\u66f4\u65b0\u8fdb\u884c\u8fdb\u4e00\u6b65\u5206\u7c7b\u3002"},

     {SoftwarePatch_BuildNumber_Description_Key,
      "\u66f4\u65b0\u7684\u6784\u5efa\u53f7\uff0c\u5728\u6b64\u66f4\u65b0\u7684\u63cf"
       + "\u8ff0\u7b26 (SDD) \u4e2d\u58f0\u660e\u4e86\u6b64\u6784\u5efa\u53f7\u3002"},

     {SoftwarePatch_Uninstallable_Description_Key,
      "\u662f\u5426\u53ef\u4ee5\u5378\u8f7d\u6b64\u66f4\u65b0\u3002"},

     {SoftwarePatch_SoftwareID_Description_Key,
      "\u6b64\u66f4\u65b0\u6240\u9002\u7528\u7684\u8f6f\u4ef6\u4ea7\u54c1\u7684\u6807\u8bc6\u3002"},

     {SoftwarePatch_RestartType_Description_Key,
      "\u5b89\u88c5\u6b64\u66f4\u65b0\u65f6\u5c06\u9700\u8981"
      + "\u7684\u91cd\u65b0\u542f\u52a8\u79cd\u7c7b\u3002"},

     {SoftwarePatch_FixType_Description_Key,
      "\u6b64\u4fee\u8ba2\u662f\u5355\u4e2a\u66f4\u65b0\u3001\u66f4\u65b0"
      + "\u96c6\u5408\u8fd8\u662f\u4ec5\u4f9b\u53c2\u8003\u7684\u66f4\u65b0\u3002"},

      {SoftwarePatchCollection_PackageType_Description_Key,
      "\u6309\u89e3\u51b3\u65b9\u6848\u90e8\u7f72\u63cf\u8ff0\u7b26\u6807\u51c6"
      + "\u5b9a\u4e49\u7684\u66f4\u65b0\u5305\u7c7b\u578b\u3002"
      + "\u793a\u4f8b\uff1a\u57fa\u672c\u5b89\u88c5\u548c\u7ef4\u62a4"},

     {SoftwarePatchCollection_ImpactStatement_Description_Key,
      "\u6b64\u66f4\u65b0\u5728\u5b89\u88c5\u4e4b\u540e\u7684\u5f71\u54cd\u3002"},

     {SoftwarePatchCollection_Category_Description_Key,
      "\u66f4\u65b0\u7c7b\u522b\u662f\u7531\u4f9b\u5e94\u5546\u5b9a\u4e49"
      + "\u7684\u66f4\u65b0\u7c7b\u578b\u3002"},

     {SoftwarePatchCollection_Name_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u63cf\u8ff0\u6027\u540d\u79f0\u3002"},

     {SoftwarePatchCollection_DisplayName_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u53ef\u663e\u793a\u540d\u79f0\u3002"},

     {SoftwarePatchCollection_UpdateID_Description_Key,
      "\u5bf9\u4e8e\u76f8\u540c\u63d0\u4f9b\u7a0b\u5e8f\u7c7b\u578b\u7684"
      + "\u6240\u6709\u66f4\u65b0\u90fd\u552f\u4e00\u7684\u6807\u8bc6\u3002"},

     {SoftwarePatchCollection_Description_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u53ef\u9009\u63cf\u8ff0\u3002"},

     {SoftwarePatchCollection_Version_Description_Key,
      "\u6b64\u66f4\u65b0\u7684\u7248\u672c\u3002\u8be5\u7248\u672c\u4e0d"
      + "\u9002\u7528\u4e8e\u8865\u4e01\u6216\u4e34\u65f6\u6027\u4fee\u8ba2\u3002"},

     {SoftwarePatchCollection_Severity_Description_Key,
      "\u66f4\u65b0\u7684\u4e25\u91cd\u6027\u6709\u52a9\u4e8e\u786e\u5b9a"
      + "\u66f4\u65b0\u7684\u91cd\u8981\u6027\u3002"},

     {SoftwarePatchCollection_ComponentName_Description_Key,
      "\u5c06\u66f4\u65b0\u7684\u4ea7\u54c1\u7684\u6807\u8bc6\u3002"},

     {SoftwarePatchCollection_Vendor_Description_Key,
      "\u521b\u5efa\u6b64\u66f4\u65b0\u7684\u7ec4\u7ec7\u3002"},

     {SoftwarePatchCollection_Platform_Description_Key,
      "\u6b64\u66f4\u65b0\u6240\u9002\u7528\u7684\u786c\u4ef6\u5e73\u53f0\u3002"},

     {SoftwarePatchCollection_Restart_Description_Key,
      "\u5b89\u88c5\u6b64\u66f4\u65b0\u65f6\u5c06\u9700\u8981\u7684\u91cd"
      + "\u65b0\u542f\u52a8\u7c7b\u578b\u3002"},

     {SoftwarePatchCollection_BuildDate_Description_Key,
      "\u5728\u6b64\u66f4\u65b0\u7684\u63cf\u8ff0\u7b26 (SDD) \u4e2d"
      + "\u58f0\u660e\u7684\u66f4\u65b0\u6784\u5efa\u65e5\u671f\u3002"},

     {SoftwarePatchCollection_TotalSize_Description_Key,
      "\u5c5e\u4e8e\u6b64\u66f4\u65b0\u7684\u6240\u6709\u6587\u4ef6\u7684\u603b"
      + "\u5927\u5c0f\uff08\u4ee5\u5b57\u8282\u8ba1\uff09\u3002"},

     {SoftwarePatchCollection_Downloaded_Description_Key,
      "\u662f\u5426\u5df2\u4e0b\u8f7d\u6b64\u66f4\u65b0\u7684\u6240\u6709\u53ef"
      + "\u5b89\u88c5\u6587\u4ef6\u3002"},

     {SoftwarePatchCollection_AcquiredDate_Description_Key,
      "\u4e0b\u8f7d\u6b64\u66f4\u65b0\u65f6\u7684\u65e5\u671f\u3002"},

     {SoftwarePatchCollection_Filenames_Description_Key,
      "\u5c5e\u4e8e\u6b64\u66f4\u65b0\u7684\u6587\u4ef6\u7684\u540d\u79f0\u3002"},

     {SoftwarePatchCollection_Superseded_Description_Key,
      "\u6b64\u66f4\u65b0\u662f\u5426\u5df2\u88ab\u53e6\u4e00\u4e2a\u66f4\u65b0"
      + "\u53d6\u4ee3\u3002"},

     {SoftwarePatchCollection_SubCategory_Description_Key,
      "\u5b50\u7c7b\u522b\u662f\u53ef\u9009\u7684\uff0c\u7528\u4e8e\u5bf9\u4f9b"
      + "\u5e94\u5546\u53ef\u4ee5\u5b9a\u4e49\u7684\u7ed9\u5b9a\u7c7b\u522b\u7684"
      + "\u66f4\u65b0\u8fdb\u884c\u8fdb\u4e00\u6b65\u5206\u7c7b\u3002"},

     {SoftwarePatchCollection_BuildNumber_Description_Key,
      "\u66f4\u65b0\u7684\u6784\u5efa\u53f7\uff0c\u5728\u6b64\u66f4\u65b0\u7684\u63cf"
      + "\u8ff0\u7b26 (SDD) \u4e2d\u58f0\u660e\u4e86\u6b64\u6784\u5efa\u53f7\u3002"},

     {SoftwarePatchCollection_Uninstallable_Description_Key,
      "\u662f\u5426\u53ef\u4ee5\u5378\u8f7d\u6b64\u66f4\u65b0\u3002"},

     {SoftwarePatchCollection_SoftwareID_Description_Key,
      "\u6b64\u66f4\u65b0\u6240\u9002\u7528\u7684\u8f6f\u4ef6\u4ea7\u54c1\u7684\u6807\u8bc6\u3002"},

     {SoftwarePatchCollection_RestartType_Description_Key,
      "\u5b89\u88c5\u6b64\u66f4\u65b0\u65f6\u5c06\u9700\u8981\u7684\u91cd"
      + "\u65b0\u542f\u52a8\u79cd\u7c7b\u3002"},

     {SoftwarePatchCollection_FixType_Description_Key,
      "\u6b64\u4fee\u8ba2\u662f\u5355\u4e2a\u66f4\u65b0\u3001\u66f4\u65b0"
      + "\u96c6\u5408\u8fd8\u662f\u4ec5\u4f9b\u53c2\u8003\u7684\u66f4\u65b0\u3002"},

      {LABEL_RESTART_TYPE_IMMEDIATE,
      "\u5b89\u88c5\u66f4\u65b0\u540e\u7acb\u5373\u91cd\u65b0\u542f\u52a8"},

      {LABEL_RESTART_TYPE_DEFERRED,
      "\u5b89\u88c5\u6240\u6709\u66f4\u65b0\u540e\u91cd\u65b0\u542f\u52a8"},

      {LABEL_RESTART_TYPE_OCCURS,
      "\u91cd\u65b0\u542f\u52a8\u6b21\u6570"},

      {LABEL_RESTART_TYPE_LOGOFF,
      "\u9700\u8981\u6ce8\u9500"},

      {LABEL_RESTART_TYPE_UNKNOWN,
      "\u8bf7\u53c2\u9605\u81ea\u8ff0\u6587\u4ef6"},

      {LABEL_RESTART_TYPE_NONE,
      "\u65e0"},

      {CMP_REASON_IMPORT_COMPLETE,
      "ATKUPD560I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u201c\u5bfc\u5165\u66f4\u65b0\u4efb\u52a1\u201d\u5df2\u5b8c\u6210\u3002"},

      {CMP_REASON_ACQUISITION_COMPLETE,
      "ATKUPD561I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u201c\u66f4\u65b0\u68c0\u67e5\u4efb\u52a1\u201d\u5df2\u5b8c\u6210\u3002"},

      {CMP_REASON_DISCOVERY_COMPLETE,
      "ATKUPD562I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u53d1\u73b0\u8fc7\u7a0b\u5df2\u5b8c\u6210\u3002"},

      {CMP_REASON_EXTDISC_COMPLETE,
      "ATKUPD563I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u6e05\u5355\u53d1\u73b0\u8fc7\u7a0b\u5df2\u5b8c\u6210\u3002"},

      {CMP_REASON_UPGROUP_CHECKS_CHANGED,
      "ATKUPD564I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u66f4\u65b0\u7ec4\u201c{0}\u201d\u7684\u4e00\u81f4\u6027\u7b56\u7565\u5df2\u66f4\u6539\u3002"},

      {CMP_REASON_SYSTEM_CHECKS_CHANGED,
      "ATKUPD565I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u7cfb\u7edf\u201c{0}\u201d\u7684\u4e00\u81f4\u6027\u7b56\u7565\u5df2\u66f4\u6539\u3002"},

      {CMP_REASON_SYSGROUP_CHECKS_CHANGED,
      "ATKUPD566I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u7cfb\u7edf\u7ec4\u201c{0}\u201d\u7684\u4e00\u81f4\u6027\u7b56\u7565\u5df2\u66f4\u6539\u3002"},

      {CMP_REASON_SYSGROUP_MEMBERSHIP_CHANGED,
      "ATKUPD567I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u7cfb\u7edf\u7ec4\u201c{0}\u201d\u7684\u6210\u5458"
      + "\u8d44\u683c\u5df2\u66f4\u6539\u3002"},

      {CMP_REASON_UPGROUP_MEMBERSHIP_CHANGED,
      "ATKUPD568I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u66f4\u65b0\u7ec4\u201c{0}\u201d\u7684\u6210\u5458"
      + "\u8d44\u683c\u5df2\u66f4\u6539\u3002"},

      {CMP_REASON_SYSGROUP_CREATED,
      "ATKUPD569I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u521b\u5efa\u4e86\u7cfb\u7edf\u7ec4\u201c{0}\u201d\u3002"},

      {CMP_REASON_UPGROUP_CREATED,
      "ATKUPD570I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u521b\u5efa\u4e86\u66f4\u65b0\u7ec4\u201c{0}\u201d\u3002"},

      {CMP_REASON_UPDATE_DELETED,
      "ATKUPD571I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u5df2\u5220\u9664\u4e00\u9879\u6216\u591a\u9879"
      + "\u66f4\u65b0\u3002"},

      {CMP_REASON_CMD_RUNCOMP,
      "ATKUPD576I \u201c\u66f4\u65b0\u4e00\u81f4\u6027\u4efb\u52a1\u201d\u5df2\u542f"
      + "\u52a8\uff0c\u56e0\u4e3a\u5df2\u53d1\u51fa\u201c{0}\u201d\u547d\u4ee4\u3002"},

    {UNABLE_TO_GET_WS_ON_ENDPOINT,
     "ATKUPD789E \u65e0\u6cd5\u4e0e\u7cfb\u7edf\u201c{0}\u201d\u4e0a\u7684\u4ee3"
     + "\u7406\u7a0b\u5e8f\u8fdb\u884c\u901a\u4fe1\u3002\u5728\u53d7\u7ba1\u7cfb"
     + "\u7edf\u4e0a\u91cd\u65b0\u542f\u52a8\u516c\u5171\u4ee3\u7406\u7a0b\u5e8f\uff0c"
     + "\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd\u8bd5\u3002"},

    {ID_MESSAGE_CONNECT_ERROR,
     "ATKUPD921E \u5c1d\u8bd5\u4f7f\u7528\u8fdc\u7a0b\u4f1a\u8bdd\u670d\u52a1"
     + "\u8fde\u63a5\u7cfb\u7edf\u201c{0}\u201d\u65f6\u53d1\u751f\u9519\u8bef\u3002 "
     + "\u8bf7\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c\u7136\u540e\u91cd"
     + "\u8bd5\u8be5\u64cd\u4f5c\u3002"},

    {ID_MESSAGE_COMMUNICATION_ERROR,
     "ATKUPD922E \u8bbf\u95ee\u7cfb\u7edf\u201c{0}\u201d\u65f6\u53d1\u751f\u901a"
     + "\u4fe1\u9519\u8bef\u3002\u201c\u8fdc\u7a0b\u6267\u884c\u548c\u8bbf\u95ee\u201d"
     + "\u7ec4\u4ef6 (RXA) \u68c0\u6d4b\u5230\u6b64\u901a\u4fe1\u95ee\u9898\u3002 "
     + "\u5982\u679c\u60a8\u6b63\u5728\u8fd0\u884c Windows Server 2008 "
     + "\u548c\u66f4\u9ad8\u7248\u672c\u5e76\u4e14\u60a8\u7684\u5e10\u6237\u4e0d\u662f"
     + "\u57df\u7528\u6237\u5e10\u6237\uff0c\u90a3\u4e48\u6b64\u9519\u8bef\u7684"
     + "\u539f\u56e0\u5f88\u53ef\u80fd\u662f\u542f\u7528\u4e86\u76ee\u6807\u64cd"
     + "\u4f5c\u7cfb\u7edf\u4e0a\u7684\u7528\u6237\u5e10\u6237\u63a7\u5236 (UAC) "
     + "\u914d\u7f6e\u3002\u60a8\u5fc5\u987b\u7981\u7528 UAC \u624d\u80fd"
     + "\u786e\u4fdd\u8fdc\u7a0b\u8bbf\u95ee\u6b63\u5e38\u8fd0\u884c\u3002 "
     + "\u7981\u7528 UAC\uff0c\u9a8c\u8bc1\u4e0e\u7cfb\u7edf\u7684\u8fde\u63a5\uff0c"
     + "\u7136\u540e\u91cd\u8bd5\u8be5\u64cd\u4f5c\u3002\u51fa\u4e8e\u5b89\u5168"
     + "\u539f\u56e0\uff0c\u8bf7\u8003\u8651\u5728 UAC \u4e0d\u518d\u5e72\u6270"
     + "\u65f6\u91cd\u65b0\u5bf9\u5176\u8fdb\u884c\u542f\u7528\u3002\u68c0\u67e5"
     + "\u65e5\u5fd7\u6587\u4ef6\uff0c\u4ee5\u83b7\u53d6\u53ef\u80fd\u63d0\u4f9b\u66f4"
     + "\u591a\u8be6\u7ec6\u4fe1\u606f\u7684\u9519\u8bef\u6d88\u606f\u3002"},

     {RESTART_ENDPOINT_STATUS_NAME,
     "\u8bf7\u624b\u52a8\u91cd\u65b0\u542f\u52a8\u7aef\u70b9"},

     {RESTART_ENDPOINT_STATUS_DESCRIPTION,
     "\u66f4\u65b0\u5df2\u5e94\u7528\u4e8e\u8be5\u7cfb\u7edf\u3002\u5fc5"
     + "\u987b\u624b\u52a8\u91cd\u65b0\u542f\u52a8\u8be5\u7cfb\u7edf"
     + "\u4ee5\u4f7f\u66f4\u65b0\u751f\u6548\u3002\u8bf7\u6ce8\u610f\uff0c"
     + "\u4e0d\u4f1a\u81ea\u52a8\u9664\u53bb\u6b64\u6d88\u606f\u3002"
     + "\u5982\u679c\u60a8\u5df2\u7ecf\u91cd\u65b0\u542f\u52a8\u7cfb\u7edf"
     + "\uff0c\u90a3\u4e48\u53ef\u5220\u9664\u6b64\u6d88\u606f\u3002"},

     {RESTART_ENDPOINT_STATUS_CATEGORY,
     "\u66f4\u65b0"},
     {INSTALL_HANDLER_STARTED,
     "ATKUPD981I \u5f00\u59cb\u5b89\u88c5\u66f4\u65b0\u201c{0}\u201d\u3002"},

     {INSTALL_HANDLER_IN_PROGRESS,
     "ATKUPD982I \u66f4\u65b0\u201c{0}\u201d\u7684\u5b89\u88c5\u5df2\u5b8c"
     + "\u6210 {1}%\u3002"},

     {INSTALL_HANDLER_COMPLETE,
     "ATKUPD983I \u66f4\u65b0\u201c{0}\u201d\u7684\u5b89\u88c5\u5df2\u5b8c"
     + "\u6210\u3002"}

     };
}
