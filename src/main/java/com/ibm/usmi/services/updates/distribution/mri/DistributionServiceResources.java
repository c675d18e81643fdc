package com.ibm.usmi.services.updates.distribution.mri;

import java.util.ListResourceBundle;

/*
 * Strings for DistributionService
 */
public class DistributionServiceResources extends ListResourceBundle {

    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme Example " + "(C) Copyright Acme Example Co. 1999, 2011 " + "All Rights Reserved US Government Users "
                    + "Restricted Rights - Use, duplicate or disclosure restricted "
                    + "by GSA ADP Schedule Contract with Acme Example Co.";

    /**
     * Fully qualified class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.distribution.mri.DistributionServiceResources";
    
    /**
     * Each key's string must match the first element of its CONTENTS row exactly, because lookup
     * is by string equality. A key with no row makes ResourceBundle.getString throw
     * MissingResourceException. This key and the next map to plain labels with no message ID and
     * no placeholders, so they can be shown as they are.
     */
    public static final String ID_LABEL_SERVICENAME                      = "ID_LABEL_SERVICENAME";
    public static final String LABEL_DISTRIBUTE_TASKDESC                 = "LABEL_DISTRIBUTE_TASKDESC";
    /**
     * Both extension errors take one argument, {0}, which is the extension name for the load
     * failure and the class name for the instantiation failure.
     */
    public static final String SERVICE_ERROR_EXTENSION_LOAD              = "SERVICE_ERROR_EXTENSION_LOAD";
    public static final String SERVICE_ERROR_EXTENSION_CLASS             = "SERVICE_ERROR_EXTENSION_CLASS";
    /**
     * This text has no placeholders, so it reads the same whatever arguments are supplied.
     */
    public static final String SERVICE_ERROR_NO_PROVIDERS                = "SERVICE_ERROR_NO_PROVIDERS";
    /**
     * The argument order is fixed by the text: {0} is the provider, {1} the system and {2} the
     * path. Passing them in another order still formats, but it puts the wrong value in each
     * quoted slot.
     */
    public static final String SERVICE_ERROR_UNSUPPORTED_ENDPOINT        = "SERVICE_ERROR_UNSUPPORTED_ENDPOINT";
    /**
     * This is the only key prefixed REQUEST_, and its text takes no arguments.
     */
    public static final String REQUEST_ERROR_ACTIVE                      = "REQUEST_ERROR_ACTIVE";
    public static final String SERVICE_ERROR_PROVIDER_EXCEPTION          = "SERVICE_ERROR_PROVIDER_EXCEPTION";
    /**
     * Of the SERVICE_ERROR_ texts, only this one takes two arguments. {0} is the quoted update and
     * {1} is placed inside the suggested smcli cleanupd command line, so {1} must be whatever that
     * command expects for the update.
     */
    public static final String SERVICE_ERROR_DELETE_EXCEPTION            = "SERVICE_ERROR_DELETE_EXCEPTION";
    /**
     * The two texts that follow each take only the update as {0} and differ in the reason they
     * give for the update staying in the database.
     */
    public static final String SERVICE_ERROR_UPDATE_INSTALLED            = "SERVICE_ERROR_UPDATE_INSTALLED";
    public static final String SERVICE_ERROR_UPDATE_HAS_INSTALLABLES     = "SERVICE_ERROR_UPDATE_HAS_INSTALLABLES";
    /**
     * Both not-downloaded texts take just the update as {0}. The externally hosted variant adds
     * manual download steps.
     */
    public static final String SERVICE_ERROR_UPDATE_NOT_DOWNLOADED       = "SERVICE_ERROR_UPDATE_NOT_DOWNLOADED";
    /**
     * The singular NO_PROVIDER, with update {0} and system {1}, is distinct from the argument-free
     * NO_PROVIDERS above. One letter separates the two keys, so choosing the wrong one still
     * resolves but shows a different message.
     */
    public static final String SERVICE_ERROR_NO_PROVIDER                 = "SERVICE_ERROR_NO_PROVIDER";
    public static final String SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED    = "SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED";
    /**
     * Neither NO_FILES nor the NO_UPDATES key after it takes any placeholders. Both describe a
     * request that must be changed before it is retried.
     */
    public static final String SERVICE_ERROR_NO_FILES                    = "SERVICE_ERROR_NO_FILES";
    public static final String SERVICE_ERROR_NO_UPDATES                  = "SERVICE_ERROR_NO_UPDATES";
    /**
     * Although this key is in the SERVICE_ group, its ID ends in W, so the text reads as a warning
     * that the location will be skipped. It takes the system as {0} and the path as {1}.
     */
    public static final String SERVICE_LOCATION_NOT_SUPPORTED            = "SERVICE_LOCATION_NOT_SUPPORTED";
    /**
     * Both warnings put the update in {0}. This one takes the system as {1}, while
     * ALREADY_DOWNLOADED below has no {1}.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE     = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    public static final String SERVICE_WARNING_ALREADY_DOWNLOADED        = "SERVICE_WARNING_ALREADY_DOWNLOADED";
    /**
     * DISTRIBUTION_TASK_ keys carry the task's progress messages: start, cancel, per-system start
     * and finish, and the two end states.
     */
    public static final String DISTRIBUTION_TASK_STARTED                 = "DISTRIBUTION_TASK_STARTED";
    public static final String DISTRIBUTION_TASK_ENDED_ERROR             = "DISTRIBUTION_TASK_ENDED_ERROR";
    public static final String DISTRIBUTION_TASK_ENDED                   = "DISTRIBUTION_TASK_ENDED";
    public static final String DISTRIBUTION_TASK_CANCELING               = "DISTRIBUTION_TASK_CANCELING";
    /**
     * SYSTEMS and DOWNLOAD_NEEDED put a count in {0}. If formatted with java.text.MessageFormat, a
     * Number argument picks up locale grouping, so 1234 systems shows as "1,234" under an English
     * locale, whereas a String argument appears exactly as passed.
     */
    public static final String DISTRIBUTION_TASK_SYSTEMS                 = "DISTRIBUTION_TASK_SYSTEMS";
    public static final String DISTRIBUTION_TASK_ENDING                  = "DISTRIBUTION_TASK_ENDING";
    public static final String DISTRIBUTION_TASK_DOWNLOAD_NEEDED         = "DISTRIBUTION_TASK_DOWNLOAD_NEEDED";
    /**
     * The target start and finish texts, and NONE_APPLICABLE below, take only the system name as
     * {0}.
     */
    public static final String DISTRIBUTION_TASK_TARGET_STARTING         = "DISTRIBUTION_TASK_TARGET_STARTING";
    public static final String DISTRIBUTION_TASK_TARGET_COMPLETE         = "DISTRIBUTION_TASK_TARGET_COMPLETE";
    /**
     * NO_UPDATES here is separate from SERVICE_ERROR_NO_UPDATES. This one is a warning that the
     * task is ending, the other an error telling the user to change the request.
     */
    public static final String DISTRIBUTION_TASK_NO_UPDATES              = "DISTRIBUTION_TASK_NO_UPDATES";
    public static final String DISTRIBUTION_TASK_NONE_APPLICABLE         = "DISTRIBUTION_TASK_NONE_APPLICABLE";
    /**
     * STATUS_REQUEST_ keys and this warning take no arguments and report the state of the request
     * as a whole. Only FAILED among them is an E message.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS               = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_REQUEST_UNKNOWN                    = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED                = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE                     = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_ENDED                      = "STATUS_REQUEST_ENDED";
    public static final String STATUS_REQUEST_FAILED                     = "STATUS_REQUEST_FAILED";
    /**
     * Every STATUS_PROVIDER_ text takes one argument, {0}, which the texts name as the provider or
     * the target of the staging operation.
     */
    public static final String STATUS_PROVIDER_FAILED                    = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_PROVIDER_ACTIVE                    = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_SUCCESS                   = "STATUS_PROVIDER_SUCCESS";
    /**
     * The ID ends in E, so a user cancellation is reported with error severity, like the failed
     * and timed-out outcomes around it.
     */
    public static final String STATUS_PROVIDER_CANCELED                  = "STATUS_PROVIDER_CANCELED";
    public static final String STATUS_PROVIDER_TIMEDOUT                  = "STATUS_PROVIDER_TIMEDOUT";
    public static final String STATUS_PROVIDER_BAD_ENDPOINT              = "STATUS_PROVIDER_BAD_ENDPOINT";
    /**
     * STATUS_UPDATE_ texts take three arguments in a fixed order: update {0}, path {1}, system
     * {2}. For example, with "u1", "/opt/staging" and "s1", this text reads: The transfer of
     * update "u1" to the path "/opt/staging" on the system "s1" failed. The TO and FROM keys pair
     * up, one for each direction of transfer.
     */
    public static final String STATUS_UPDATE_DISTRIBUTETO_FAILED         = "STATUS_UPDATE_DISTRIBUTETO_FAILED";
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_FAILED       = "STATUS_UPDATE_DISTRIBUTEFROM_FAILED";
    /**
     * Uses the same update, path and system order as the transfer texts.
     */
    public static final String STATUS_UPDATE_FILE_MISSING                = "STATUS_UPDATE_FILE_MISSING";
    /**
     * Here {1} is the directory that could not be created and {2} is the system it was to be
     * created on.
     */
    public static final String STATUS_UPDATE_DIRECTORY_FAILED            = "STATUS_UPDATE_DIRECTORY_FAILED";
    public static final String STATUS_UPDATE_DISTRIBUTETO_ACTIVE         = "STATUS_UPDATE_DISTRIBUTETO_ACTIVE";
    public static final String STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE       = "STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE";
    /**
     * The success texts keep the update, path and system order, though DISTRIBUTED_TO places {1}
     * after "to" rather than after "path".
     */
    public static final String STATUS_UPDATE_DISTRIBUTED_TO              = "STATUS_UPDATE_DISTRIBUTED_TO";
    public static final String STATUS_UPDATE_DISTRIBUTED_FROM            = "STATUS_UPDATE_DISTRIBUTED_FROM";
    /**
     * Takes two arguments, the update in {0} and the file being processed in {1}.
     */
    public static final String STATUS_UPDATE_CURRENTFILE                 = "STATUS_UPDATE_CURRENTFILE";
    /**
     *
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the single static CONTENTS array rather than building a new one on each call.
        // Every key constant is a compile-time constant, so all key strings exist before CONTENTS
        // is initialised, which happens at class initialisation, before any call here. If the
        // texts are formatted with MessageFormat, a single quote begins a quoted section, so an
        // apostrophe added to any text must be written as two quotes to print.
        return CONTENTS;
    }

    /**
     * Array of message keys and values
     */
    private static final Object[][] CONTENTS =
            {{ID_LABEL_SERVICENAME, "Update Installation Staging Service"},
             {LABEL_DISTRIBUTE_TASKDESC, "For installation staging of update files to one or more systems."},
             {SERVICE_ERROR_EXTENSION_LOAD, "ATKUPD600E Error loading installation staging extension \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
             {SERVICE_ERROR_EXTENSION_CLASS, "ATKUPD601E Failed to instantiate installation staging extension class \"{0}\". Retry the operation, and if the problem persists, check the error log for more details."},
             {SERVICE_ERROR_NO_PROVIDERS, "ATKUPD602E No installation staging providers registered, the operation cannot continue. Retry the operation, and if the problem persists, check the error log for more details."},             
             {SERVICE_ERROR_UNSUPPORTED_ENDPOINT, "ATKUPD603E The installation staging provider \"{0}\" does not support the specified system (system \"{1}\", path \"{2}\"). Search above for previous related errors, fix each error, and then retry the operation."},
             {REQUEST_ERROR_ACTIVE, "ATKUPD604E Cannot modify the installation staging request when the request is in progress. Retry the operation, and if the problem persists, check the error log for more details."},
             {SERVICE_ERROR_PROVIDER_EXCEPTION, "ATKUPD606E An unexpected error occurred with the installation staging provider \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
             {SERVICE_ERROR_DELETE_EXCEPTION, "ATKUPD607E An internal error occurred when trying to delete update \"{0}\" from the management server. Run the command \"smcli cleanupd -mFv {1}\" to manually remove the update, and then retry the operation."},             
             {SERVICE_ERROR_UPDATE_INSTALLED, "ATKUPD608E Update \"{0}\" could not be removed from the database because it is currently installed on a system. Uninstall the update from all systems and retry the operation or run the cleanupd command to manually remove the update."},             
             {SERVICE_ERROR_UPDATE_HAS_INSTALLABLES, "ATKUPD609E Update \"{0}\" could not be removed from the database because installable files still exist. Run the cleanupd command to manually remove the update."},             
             {SERVICE_ERROR_UPDATE_NOT_DOWNLOADED, "ATKUPD611E The update \"{0}\" has not been downloaded, so it will not be staged or installed. In the web interface, download the update and attempt to perform the operation again."},             
             {SERVICE_ERROR_NO_PROVIDER, "ATKUPD612E No installation staging provider was found that supports the update \"{0}\" and system \"{1}\". An installation staging provider supports only certain systems. Ensure that an installation staging provider that supports the update and system is registered, and try the operation again."},             
             {SERVICE_ERROR_UPDATE_EXTERNALLY_HOSTED, "ATKUPD613E The update \"{0}\" has not been downloaded, so it will not be staged or installed. Note that this update is hosted externally. Therefore, you must download the update manually. The web interface will guide you through downloading an externally hosted update. In the web interface, select the update and choose the Download option."},             
             {SERVICE_ERROR_NO_FILES, "ATKUPD614E The installation staging request indicated that neither binary files nor metadata files should be transferred. A request must specify that at least one of the two types will be transferred. Either metadata files must be transferred or binary files must be transferred. Modify the request to specify that binary files, metadata files, or both will be transferred, and try the request again."},             
             {SERVICE_ERROR_NO_UPDATES, "ATKUPD615E No updates were specified on the installation staging request, at least one update must be specified on the request. Modify the request to specify an update, and try the request again."},
             {SERVICE_LOCATION_NOT_SUPPORTED, "ATKUPD616W No installation staging service provider supports the system \"{0}\", path \"{1}\". Updates will not be staged for installation to this location. Search above for previous related errors, fix each error, and then retry the operation."},
             {SERVICE_WARNING_UPDATE_NOT_APPLICABLE, "ATKUPD617W The update \"{0}\" is not applicable to the system \"{1}\", the update will not be staged for installation to this system."},
             {SERVICE_WARNING_ALREADY_DOWNLOADED, "ATKUPD618W The update \"{0}\" already exists on the management server system, the update will not be retrieved from the system."},
             {DISTRIBUTION_TASK_STARTED, "ATKUPD625I The Installation Staging task has started."},
             {DISTRIBUTION_TASK_ENDED_ERROR, "ATKUPD626W The Installation Staging task has finished with errors."},
             {DISTRIBUTION_TASK_ENDED, "ATKUPD627I The Installation Staging task has finished successfully."},
             {DISTRIBUTION_TASK_CANCELING, "ATKUPD628I The Installation Staging task is being canceled."},
             {DISTRIBUTION_TASK_SYSTEMS, "ATKUPD629I Installation staging will be performed to {0} systems."},
             {DISTRIBUTION_TASK_ENDING, "ATKUPD630I The update installation staging has completed."},
             {DISTRIBUTION_TASK_DOWNLOAD_NEEDED, "ATKUPD631I The update installation staging first needs to download {0} updates, the download is being launched."},
             {DISTRIBUTION_TASK_TARGET_STARTING, "ATKUPD632I The Installation Staging task is starting to process system \"{0}\"."},
             {DISTRIBUTION_TASK_TARGET_COMPLETE, "ATKUPD633I The Installation Staging task has finished processing system \"{0}\"."},
             {DISTRIBUTION_TASK_NO_UPDATES, "ATKUPD634W No updates were passed to the Installation Staging task; the task is ending."},
             {DISTRIBUTION_TASK_NONE_APPLICABLE, "ATKUPD635W None of the updates selected for this task were applicable to the system \"{0}\". The system will be skipped."},
             {STATUS_WARNING_NO_ENDPOINTS, "ATKUPD640W No systems on the installation staging request. This operation is exiting."},
             {STATUS_REQUEST_UNKNOWN, "ATKUPD641W The status of the installation staging request is unknown."},
             {STATUS_REQUEST_INITIALIZED, "ATKUPD642I The installation staging request is initialized."},
             {STATUS_REQUEST_ACTIVE, "ATKUPD643I A new installation staging request is active."},
             {STATUS_REQUEST_ENDED, "ATKUPD644I The installation staging request has ended."},
             {STATUS_REQUEST_FAILED, "ATKUPD645E The installation staging request has ended with a failure. Search above for previous related errors, fix each error, and then retry the operation."},
             {STATUS_PROVIDER_FAILED, "ATKUPD660E Installation staging request failed for provider \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
             {STATUS_PROVIDER_ACTIVE, "ATKUPD661I The installation staging provider \"{0}\" is active."},
             {STATUS_PROVIDER_SUCCESS, "ATKUPD662I Installation staging provider \"{0}\" finished successfully."},
             {STATUS_PROVIDER_CANCELED, "ATKUPD663E The user canceled the installation staging request for \"{0}\"."},
             {STATUS_PROVIDER_TIMEDOUT, "ATKUPD664E Installation staging operation timed out for \"{0}\". The operation did not complete within the specified time limit. Try to determine if additional time would have resulted in a success, or if the function is somehow hung and no amount of additional time would cause a success. If additional time is needed, alter parameters to allow more time, or divide the function into small pieces and run each separately. If there is a hang situation, contact your service representative."},
             {STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD665E Missing or incorrect system not supported by installation staging provider \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
             {STATUS_UPDATE_DISTRIBUTETO_FAILED, "ATKUPD680E The transfer of update \"{0}\" to the path \"{1}\" on the system \"{2}\" failed. Search above for previous related errors, fix each error, and then retry the operation."},
             {STATUS_UPDATE_DISTRIBUTEFROM_FAILED, "ATKUPD681E The transfer of update \"{0}\" from the path \"{1}\" on the system \"{2}\" failed. Search above for previous related errors, fix each error, and then retry the operation."},
             {STATUS_UPDATE_FILE_MISSING, "ATKUPD682E Update \"{0}\" has a file missing from path \"{1}\" on system \"{2}\". Try to determine why the file is missing, or obtain a copy that is known to be correct, and retry the operation."},
             {STATUS_UPDATE_DIRECTORY_FAILED, "ATKUPD683E The transfer of the update \"{0}\" failed because the directory \"{1}\" could not be created on the local system \"{2}\". Query the target system for a reason why a directory cannot be created, such as: name already exists, not enough space, write authority is not grated, and so forth. Resolve the apparent problem, and retry the operation."},
             {STATUS_UPDATE_DISTRIBUTETO_ACTIVE, "ATKUPD684I Transferring update \"{0}\" to the path \"{1}\" on system \"{2}\"."},
             {STATUS_UPDATE_DISTRIBUTEFROM_ACTIVE, "ATKUPD685I Transferring update \"{0}\" from the path \"{1}\" on managed resource \"{2}\"."},
             {STATUS_UPDATE_DISTRIBUTED_TO, "ATKUPD686I The update \"{0}\" has been staged for installation to \"{1}\" on the managed resource \"{2}\" successfully."},
             {STATUS_UPDATE_DISTRIBUTED_FROM, "ATKUPD687I The update \"{0}\" has been successfully copied from the path \"{1}\" on the system \"{2}\" successfully."},
             {STATUS_UPDATE_CURRENTFILE, "ATKUPD688I Update \"{0}\" processing update file \"{1}\"."}
           };


}
