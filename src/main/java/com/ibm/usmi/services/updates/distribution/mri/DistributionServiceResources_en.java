/*
 * Supplies the English message texts for the installation staging service through the standard
 * ListResourceBundle mechanism. Each public String constant is a lookup key whose value equals its
 * own name, and the private CONTENTS table pairs each key with its text. getContents hands that
 * table to ResourceBundle, which builds its key-to-text map from it on first lookup. Callers pass
 * a constant as the key and then fill the numbered {0}, {1}, {2} placeholders with
 * request-specific values such as an update, path, system or provider. Adding a message needs both
 * a new key constant and a matching row in CONTENTS, because ResourceBundle.getString throws
 * MissingResourceException for a key that has no row.
 */
package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/**
 * The English resources for the Installation Staging service provider.<p>
 */
public class DistributionServiceResources_en extends ListResourceBundle
{
    /**
     * Legal notice kept as a compile-time constant. It is not a resource key and has no row in
     * CONTENTS, so no bundle lookup can return it.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved " +
        "US Government Users Restricted Rights - " +
        "Use, duplicate or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    /**
     * Class name for resource bundle lookup and documentation purposes
     */
    public static final String CLASS_NAME = 
        "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources_en";

    /**
     * Internal IDs for labels and descriptions.<p>
     */
    
    public static final String ID_LABEL_SERVICENAME = "ID_LABEL_SERVICENAME"; 
 
    /**
     * Resource key for the service description.<p>
     */
    public static final String LABEL_DISTRIBUTE_TASKDESC = "LABEL_DISTRIBUTE_TASKDESC";
    
    /**
     * This is the exception thrown when all of the specified extension
     * classes could not be loaded.
     */
    public static final String SERVICE_ERROR_EXTENSION_LOAD =
        "SERVICE_ERROR_EXTENSION_LOAD";
    /**
     * Key for the failure to instantiate an extension class. Its text takes one argument, {0},
     * which the wording presents as the class name, and it ends by pointing the user to the error
     * log.
     */
    public static final String SERVICE_ERROR_EXTENSION_CLASS =
        "SERVICE_ERROR_EXTENSION_CLASS";
    /**
     * Key for the case where no providers are registered at all. The text has no placeholders. Do
     * not confuse it with SERVICE_ERROR_NO_PROVIDER, which differs by one letter and takes two
     * arguments.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS =
        "SERVICE_ERROR_NO_PROVIDERS";
    /**
     * Key whose text takes three arguments in a fixed order: {0} provider, {1} system, {2} path.
     * Passing system and path the other way round would print each under the wrong label, for
     * example system "/stage" and path "hostA".
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT =
        "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    /**
     * Key for rejecting a change to a request that is already in progress. The text has no
     * placeholders, so any arguments a caller supplies are ignored.
     */
    public static final String REQUEST_ERROR_ACTIVE =
        "REQUEST_ERROR_ACTIVE";
    /**
     * Key for an unexpected provider error. Its single argument {0} is shown in quotes as the
     * provider's name, and the text sends the user to earlier related errors.
     */
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION =
        "SERVICE_ERROR_PROVIDER_EXCEPTION";
    /**
     * Key for a failed delete of an update from the management server. {0} names the update. {1}
     * is placed inside the quoted command line that the text tells the user to run, so whatever is
     * passed appears there verbatim.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION =
        "SERVICE_ERROR_DELETE_EXCEPTION";
    /**
     * Key for refusing to remove an update from the database while it is installed on a system.
     * The text takes one argument, {0}, the update shown in quotes.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED =
        "SERVICE_ERROR_UPDATE_INSTALLED";
    /**
     * Key for refusing removal because installable files of the update still exist. Its one
     * argument {0} is the update, and the text names the cleanupd command as the manual way out.
     */
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES =
        "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    /**
     * Key for an update that has not been downloaded. {0} is the update. It shares its opening
     * sentence with SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED, but this text tells the user to
     * download through the web interface.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED =
        "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    /**
     * Key for the case where no single provider supports a given pairing. The text takes two
     * arguments, {0} the update and {1} the system, in that order.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER =
        "SERVICE_ERROR_NO_PROVIDER";
    /**
     * Key for an undownloaded update that is hosted externally. It takes one argument, {0}. Beyond
     * the wording of SERVICE_ERROR_UPDATE_NOT_DOWNLOADED, it adds that the download must be done
     * manually through the web interface.
     */
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED =
        "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    /**
     * Key for a request that asks to transfer neither binary nor metadata files. The text has no
     * placeholders and states the rule that at least one of the two kinds must be selected.
     */
    public static final String SERVICE_ERROR_NO_FILES =
        "SERVICE_ERROR_NO_FILES";
    /**
     * Key for a request that names no updates. The text has no placeholders. It is the
     * request-level error, while DISTRIBUTION_TASK_NO_UPDATES is the separate task-level warning.
     */
    public static final String SERVICE_ERROR_NO_UPDATES =
        "SERVICE_ERROR_NO_UPDATES";

    /**
     * This is the warning message for when an endpoint is not supported.
     */
    public static final String SERVICE_LOCATION_NOT_SUPPORTED =
        "SERVICE_LOCATION_NOT_SUPPORTED";

    /**
     * This is the warning message for when an update is not applicable
     * to a system.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE =
        "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";

    /**
     * This is the warning message for when an update is already downloaded
     * to the management server system.
     */
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED =
        "SERVICE_WARNING_ALREADY_DOWNLOADED";

    /**
     * Task event notifications.<p>
     */
    public static final String DISTRIBUTION_TASK_STARTED =
        "DISTRIBUTION_TASK_STARTED";
    /**
     * Key for the task finishing with errors. Its text carries no placeholders. It is the warning
     * counterpart of DISTRIBUTION_TASK_ENDED, which reports successful completion.
     */
    public static final String DISTRIBUTION_TASK_ENDED_ERROR =
        "DISTRIBUTION_TASK_ENDED_ERROR";
    /**
     * Key for the task finishing successfully. The text has no placeholders and is distinct from
     * DISTRIBUTION_TASK_ENDING, which reports that the staging itself has completed.
     */
    public static final String DISTRIBUTION_TASK_ENDED =
        "DISTRIBUTION_TASK_ENDED";
    /**
     * Key for the task being canceled. The wording is in progressive form, so it reports that
     * cancellation has begun rather than that it has finished.
     */
    public static final String DISTRIBUTION_TASK_CANCELING =
        "DISTRIBUTION_TASK_CANCELING";
    /**
     * Key whose only argument {0} is the number of target systems, inserted before the word
     * "systems". If formatted with java.text.MessageFormat from an Integer, 1500 appears as
     * "1,500" in an English locale.
     */
    public static final String DISTRIBUTION_TASK_SYSTEMS =
        "DISTRIBUTION_TASK_SYSTEMS";
    /**
     * Key reporting that update installation staging has completed. It takes no arguments and is
     * worded separately from the task-finished messages DISTRIBUTION_TASK_ENDED and
     * DISTRIBUTION_TASK_ENDED_ERROR.
     */
    public static final String DISTRIBUTION_TASK_ENDING =
        "DISTRIBUTION_TASK_ENDING";
    /**
     * Key whose argument {0} is the count of updates that must be downloaded first. The text
     * states that the download is being launched, for example "3 updates".
     */
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED =
        "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
    /**
     * Key marking the start of processing for one system. {0} is the system name. It pairs with
     * DISTRIBUTION_TASK_TARGET_COMPLETE, which takes the same single argument.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING =
        "DISTRIBUTION_TASK_TARGET_STARTING";
    /**
     * Key marking the end of processing for one system. Its argument {0} must name the same system
     * that was passed to DISTRIBUTION_TASK_TARGET_STARTING, so the two messages can be matched.
     */
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE =
        "DISTRIBUTION_TASK_TARGET_COMPLETE";
    /**
     * Key for the task receiving no updates. The text takes no arguments and states that the task
     * is ending.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES =
        "DISTRIBUTION_TASK_NO_UPDATES";
    /**
     * Key for skipping a system because none of the selected updates apply to it. {0} is that
     * system, and the text says the system will be skipped.
     */
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE =
        "DISTRIBUTION_TASK_NONE_APPLICABLE";

    /**
     * Request status IDs.<p>
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS =
        "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * Key for a request whose status cannot be determined. Its text takes no arguments.
     */
    public static final String STATUS_REQUEST_UNKNOWN =
        "STATUS_REQUEST_UNKNOWN";
    /**
     * Key for a request that has been initialized but not yet started. Its text takes no
     * arguments.
     */
    public static final String STATUS_REQUEST_INITIALIZED =
        "STATUS_REQUEST_INITIALIZED";
    /**
     * Key for a request that has become active. The text calls it a new request and takes no
     * arguments.
     */
    public static final String STATUS_REQUEST_ACTIVE =
        "STATUS_REQUEST_ACTIVE";
    /**
     * Key for a request that has ended. The text does not say whether it ended successfully;
     * STATUS_REQUEST_FAILED is the separate key for failure.
     */
    public static final String STATUS_REQUEST_ENDED =
        "STATUS_REQUEST_ENDED";
    /**
     * Key for a request ending in failure. It takes no arguments and, like several texts here,
     * directs the user to earlier related errors.
     */
    public static final String STATUS_REQUEST_FAILED =
        "STATUS_REQUEST_FAILED";

    /**
     * Results indicate what provider is involved. Actual results
     * returned to the user will have this status followed by
     * a child with a more specific status.<p>
     */
    public static final String STATUS_PROVIDER_FAILED =
        "STATUS_PROVIDER_FAILED";

    /**
     * Status IDs indicating the status of a provider installation
     * staging (under the parent level status above).<p>
     */
    public static final String STATUS_PROVIDER_ACTIVE =
        "STATUS_PROVIDER_ACTIVE";
    /**
     * Key for a provider finishing successfully. {0} is the provider name, the same single
     * argument that the other provider status texts take.
     */
    public static final String STATUS_PROVIDER_SUCCESS =
        "STATUS_PROVIDER_SUCCESS";
    /**
     * Key for a user cancellation. The text takes one argument, {0}, which the wording places as
     * the thing the request was for.
     */
    public static final String STATUS_PROVIDER_CANCELED =
        "STATUS_PROVIDER_CANCELED";
    /**
     * Key for an operation that exceeded its time limit. {0} names what timed out. The long text
     * guides the user to tell a slow run from a hang.
     */
    public static final String STATUS_PROVIDER_TIMEDOUT =
        "STATUS_PROVIDER_TIMEDOUT";
    /**
     * Key for a missing or incorrect system that a provider does not support. Its one argument {0}
     * is the provider name.
     */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT =
        "STATUS_PROVIDER_BAD_ENDPOINT";

    /**
     * Results indicate what update installation staging is involved. Any results
     * returned to the user will have these status strings followed by additional
     * information indicating why it failed.<p>
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED =
        "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    /**
     * Key for a failed transfer from a remote path. It uses the same argument order as
     * STATUS_UPDATE_DISTRIBUTETO_FAILED: {0} update, {1} path, {2} system.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED =
        "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    /**
     * Key for a file missing from an update. It takes three arguments in the order {0} update, {1}
     * path and {2} system.
     */
    public static final String STATUS_UPDATE_FILE_MISSING =
        "STATUS_UPDATE_FILE_MISSING";
    /**
     * Key for a directory that could not be created. Here {1} is the directory rather than a
     * source or target path, and {2} is described as the local system.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED =
        "STATUS_UPDATE_DIRECTORY_FAILED";
    /**
     * Key reporting a transfer in progress to a target. It takes {0} update, {1} path and {2}
     * system.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE =
        "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    /**
     * Key reporting a transfer in progress from a source. It takes the same three arguments, but
     * the wording calls {2} a managed resource instead of a system.
     */
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE =
        "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";

    /**
     * Key for a successful staging. {1} is the destination and {2} the managed resource, so
     * callers must pass the destination second and the resource third.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO =
        "STATUS_UPDATE_DISTRIBUTED_TO";
    /**
     * Key for a successful copy from a source. It takes {0} update, {1} path and {2} system, the
     * same order as STATUS_UPDATE_DISTRIBUTEFROM_FAILED.
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM =
        "STATUS_UPDATE_DISTRIBUTED_FROM";

    /**
     * Used as a child of an update distribution status to indicate the file
     * currently being processed.<p>
     */
    public static final String STATUS_UPDATE_CURRENTFILE =
        "STATUS_UPDATE_CURRENTFILE";

    private static final Object[][] CONTENTS = {
            {
                ID_LABEL_SERVICENAME, 
                    "Update Installation Staging Service" 
            },

            /**
             * Service description.<p>
             */
            {
                LABEL_DISTRIBUTE_TASKDESC, 
                    "For installation staging of update files to one or more systems."
            },

            /**
             * This is the exception thrown when all of the specified extension
             * classes could not be loaded.
             */
            {
                SERVICE_ERROR_EXTENSION_LOAD,
                    "ATKUPD600E Error loading installation staging extension \"{0}\". "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },
            {
                SERVICE_ERROR_EXTENSION_CLASS,
                    "ATKUPD601E Failed to instantiate installation staging extension class \"{0}\". "
                    + "Retry the operation, and if the problem persists, check the error "
                    + "log for more details."
            },
            {
                SERVICE_ERROR_NO_PROVIDERS,
                    "ATKUPD602E No installation staging providers registered, the operation cannot "
                    + "continue. Retry the operation, and if the problem persists, "
                    + "check the error log for more details."
            },
            {
                SERVICE_ERROR_UNSUPPORTED_ENDPOINT,
                    "ATKUPD603E The installation staging provider \"{0}\" does not support the specified system "
                    + "(system \"{1}\", path \"{2}\"). "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
             
            },
            {
                REQUEST_ERROR_ACTIVE,
                "ATKUPD604E Cannot modify the installation staging request when the request is in progress. "
                + "Retry the operation, and if the problem persists, "
                + "check the error log for more details."
      
            },
            {
                SERVICE_ERROR_PROVIDER_EXCEPTION,
                "ATKUPD606E An unexpected error occurred with the installation staging provider "
                + "\"{0}\". "
                + "Search above for previous related errors, fix each error, and then "
                + "retry the operation."

            },
            /**
             * This is the exception thrown when an error occurs during the
             * delete of a single or multiple package.
             */
            {
                SERVICE_ERROR_DELETE_EXCEPTION,
                    "ATKUPD607E An internal error occurred when trying to "
                    + "delete update \"{0}\" from the management server. "
                    + "Run the command \"smcli cleanupd -mFv {1}\" to manually remove the update, "
                    + "and then retry the operation."
            },
            {
                SERVICE_ERROR_UPDATE_INSTALLED,
                    "ATKUPD608E Update \"{0}\" could not be removed from the database because it is currently "
                        + "installed on a system. Uninstall the update from all systems and retry the operation or "
                        + "run the cleanupd command to manually remove the update."
            },
            {
                SERVICE_ERROR_UPDATE_HAS_INSTALLABLES,
                    "ATKUPD609E Update \"{0}\" could not be removed from the database because installable files still exist. "
                        + "Run the cleanupd command to manually remove the update."
            },
            {
                SERVICE_ERROR_UPDATE_NOT_DOWNLOADED,
                    "ATKUPD611E The update \"{0}\" has not been downloaded, so it will not be staged or installed. "
                    + "In the web interface, download the update and attempt to perform the operation again."
            },
            {
                SERVICE_ERROR_NO_PROVIDER,
                    "ATKUPD612E No installation staging provider was found that supports the update \"{0}\" and system \"{1}\". "
                    + "An installation staging provider supports only certain systems. Ensure that an "
                    + "installation staging provider that supports the update and system is registered, and try the operation again."
            },
            {
                SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED,
                    "ATKUPD613E The update \"{0}\" has not been downloaded, so it will not be staged or installed. "
                    + "Note that this update is hosted externally. Therefore, you must download the update manually. "
                    + "The web interface will guide you through downloading an externally hosted update. "
                    + "In the web interface, select the update and choose the Download option."
            },
            {
                SERVICE_ERROR_NO_FILES,
                    "ATKUPD614E The installation staging request indicated that neither binary files nor metadata files should "
                    + "be transferred. A request must specify that at least one of the two types will be transferred. "
                    + "Either metadata files must be transferred or binary files must be transferred. "
                    + "Modify the request to specify that binary files, metadata files, or both will be transferred, "
                    + "and try the request again."
            },
            {
                SERVICE_ERROR_NO_UPDATES,
                    "ATKUPD615E No updates were specified on the installation staging request, "
                    + "at least one update must be specified on the request. Modify the request to specify an "
                    + "update, and try the request again."
            },

            /**
             * This is the warning message for when an endpoint is not supported.
             */
            {
                SERVICE_LOCATION_NOT_SUPPORTED,
                    "ATKUPD616W No installation staging service provider supports the system \"{0}\", path \"{1}\". "
                    + "Updates will not be staged for installation to this location. "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },

            /**
             * This is the warning message for when an update is not applicable
             * to a system.
             */
            {
                SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
                    "ATKUPD617W The update \"{0}\" is not applicable to the system \"{1}\", "
                    + "the update will not be staged for installation to this system."
            },

            /**
             * This is the warning message for when an update is already downloaded
             * to the management server system.
             */
            {
                SERVICE_WARNING_ALREADY_DOWNLOADED,
                    "ATKUPD618W The update \"{0}\" already exists on the management server system, "
                    + "the update will not be retrieved from the system."
            },


            /**
             * Task event notifications.<p>
             */
            {
                DISTRIBUTION_TASK_STARTED,
                    "ATKUPD625I The Installation Staging task has started."
            },
            {
                DISTRIBUTION_TASK_ENDED_ERROR,
                    "ATKUPD626W The Installation Staging task has finished with errors."
            },
            {
                DISTRIBUTION_TASK_ENDED,
                    "ATKUPD627I The Installation Staging task has finished successfully."
            },
            {
                DISTRIBUTION_TASK_CANCELING,
                    "ATKUPD628I The Installation Staging task is being canceled."
            },
            {
                DISTRIBUTION_TASK_SYSTEMS,
                    "ATKUPD629I Installation staging will be performed to {0} systems."
            },
            {
                DISTRIBUTION_TASK_ENDING,
                    "ATKUPD630I The update installation staging has completed."
            },
            {
                DISTRIBUTION_TASK_DOWNLOAD_NEEDED,
                    "ATKUPD631I The update installation staging first needs to download {0} updates, "
                    + "the download is being launched."
            },
            {
                DISTRIBUTION_TASK_TARGET_STARTING,
                    "ATKUPD632I The Installation Staging task is starting to process system \"{0}\"."
            },
            {
                DISTRIBUTION_TASK_TARGET_COMPLETE,
                    "ATKUPD633I The Installation Staging task has finished processing system \"{0}\"."
            },
            {
                DISTRIBUTION_TASK_NO_UPDATES,
                    "ATKUPD634W No updates were passed to the Installation Staging task; "
                    + "the task is ending."
            },
            {
                DISTRIBUTION_TASK_NONE_APPLICABLE,
                    "ATKUPD635W None of the updates selected for this task were applicable "
                    + "to the system \"{0}\". The system will be skipped."
            },

            /**
             * Request status IDs.<p>
             */
            {
                STATUS_WARNING_NO_ENDPOINTS,
                    "ATKUPD640W No systems on the installation staging request. This operation is exiting."
            },
            {
                STATUS_REQUEST_UNKNOWN,
                    "ATKUPD641W The status of the installation staging request is unknown."
            },
            {
                STATUS_REQUEST_INITIALIZED,
                    "ATKUPD642I The installation staging request is initialized."
            },
            {
                STATUS_REQUEST_ACTIVE,
                    "ATKUPD643I A new installation staging request is active."
            },
            {
                STATUS_REQUEST_ENDED,
                    "ATKUPD644I The installation staging request has ended."
            },
            {
                STATUS_REQUEST_FAILED,
                    "ATKUPD645E The installation staging request has ended with a failure. "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },

            /**
             * Results indicate what provider is involved. Actual results
             * returned to the user will have this status followed by
             * a child with a more specific status.<p>
             */
            {
                STATUS_PROVIDER_FAILED,
                    "ATKUPD660E Installation staging request failed for provider \"{0}\". "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },

            /**
             * Status IDs indicating the status of a provider installation
             * staging (under the parent level status above).<p>
             */
            {
                STATUS_PROVIDER_ACTIVE,
                    "ATKUPD661I The installation staging provider \"{0}\" is active."
            },
            {
                STATUS_PROVIDER_SUCCESS,
                    "ATKUPD662I Installation staging provider \"{0}\" finished successfully."
            },
            {
                STATUS_PROVIDER_CANCELED,
                    "ATKUPD663E The user canceled the installation staging request "
                    + "for \"{0}\"."
            },
            {
                STATUS_PROVIDER_TIMEDOUT,
                    "ATKUPD664E Installation staging operation timed out for \"{0}\". "
                    + "The operation did not complete within the specified time limit. "
                    + "Try to determine if additional time would have resulted in a success, "
                    + "or if the function is somehow hung and no amount of additional time "
                    + "would cause a success. "
                    + "If additional time is needed, alter parameters to allow more time, "
                    + "or divide the function into small pieces and run each separately. "
                    + "If there is a hang situation, contact your service representative."
            },
            {
                STATUS_PROVIDER_BAD_ENDPOINT,
                    "ATKUPD665E Missing or incorrect system not supported by installation "
                    + "staging provider \"{0}\". "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },

            /**
             * Results indicate what update installation staging is involved. Any results
             * returned to the user will have these status strings followed by additional
             * information indicating why it failed.<p>
             */
            {
                STATUS_UPDATE_DISTRIBUTETO_FAILED,
                    "ATKUPD680E The transfer of update \"{0}\" to the path \"{1}\" "
                    + "on the system \"{2}\" failed. "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },
            {
                STATUS_UPDATE_DISTRIBUTEFROM_FAILED,
                    "ATKUPD681E The transfer of update \"{0}\" from the path \"{1}\" "
                    + "on the system \"{2}\" failed. "
                    + "Search above for previous related errors, fix each error, and then "
                    + "retry the operation."
            },
            {
                STATUS_UPDATE_FILE_MISSING,
                    "ATKUPD682E Update \"{0}\" has a file missing from path \"{1}\" "
                    + "on system \"{2}\". Try to determine why the file is missing, "
                    + "or obtain a copy that is known to be correct, and retry the operation."
            },
            {
                STATUS_UPDATE_DIRECTORY_FAILED,
                    "ATKUPD683E The transfer of the update \"{0}\" failed because the directory \"{1}\" "
                    + "could not be created on the local system \"{2}\". "
                    + "Query the target system for a reason why a directory cannot be created, such as: "
                    + "name already exists, not enough space, write authority is not grated, and so forth. "
                    + "Resolve the apparent problem, and retry the operation."
            },
            {
                STATUS_UPDATE_DISTRIBUTETO_ACTIVE,
                    "ATKUPD684I Transferring update \"{0}\" to the path \"{1}\" on system \"{2}\"."
            },
            {
                STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE,
                    "ATKUPD685I Transferring update \"{0}\" from the path \"{1}\" "
                    + "on managed resource \"{2}\"."
            },
            {
                STATUS_UPDATE_DISTRIBUTED_TO,
                    "ATKUPD686I The update \"{0}\" has been staged for installation to \"{1}\" "
                    + "on the managed resource \"{2}\" successfully."
            },
            {
                STATUS_UPDATE_DISTRIBUTED_FROM,
                    "ATKUPD687I The update \"{0}\" has been successfully copied from the path \"{1}\" "
                    + "on the system \"{2}\" successfully."
            },
            /**
             * Used as a child of an update distribution status to indicate the file
             * currently being processed.<p>
             */
            {
                STATUS_UPDATE_CURRENTFILE,
                    "ATKUPD688I Update \"{0}\" processing update file \"{1}\"."
            }
    };

    /** Returns the key/message pairs of this resource bundle. */
    @Override
    public Object [][] getContents() { return CONTENTS; }
}
