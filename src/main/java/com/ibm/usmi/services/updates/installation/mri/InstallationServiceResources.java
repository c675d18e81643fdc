/*
 * Holds the English texts of the update installation service as a ListResourceBundle: one public
 * String constant per key, and a CONTENTS table pairing each key with a text that begins with an
 * ATKUPD message id. A text is read by key through ResourceBundle and its numbered slots {0}, {1}
 * and so on are filled with system, update, provider or resource names. The constants fall into
 * request status, resource restart, per-provider status and per-update status groups; the table
 * rows keep those groups, but the ids within them are not in numeric order.
 */
package com.ibm.usmi.services.updates.installation.mri;

import java.util.ListResourceBundle;

/**
 * With no locale suffix, this class is the base of the candidate chain getBundle builds for this
 * name, so its texts are the fallback for any locale whose own bundle lacks a key.
 */
public class InstallationServiceResources
    extends ListResourceBundle
{

    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights "+
        "Reserved US Government Users Restricted Rights - Use, duplicate or"+
        " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Class name for this resource
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources";

    // Message id and text for Install Update Request Status

    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";

    /**
     * Request-level keys take one argument, the system, as {0}; for example, formatting
     * STATUS_REQUEST_INITIALIZED with MessageFormat and the argument sys1 gives: ATKUPD701I Update
     * installation request for system "sys1" is initialized.
     */
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";

    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";

    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";

    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";

    /**
     * Its text points the reader to earlier related errors in the same output, so it reads as a
     * summary of failures reported before it.
     */
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

    /**
     * Its text has no slots, so it is used without arguments.
     */
    public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";

    /**
     * {0} is the update and {1} the system it does not apply to.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * Takes four arguments: {0} the new provider, {1} the type, {2} the subtype and {3} the
     * provider already registered for that type and subtype.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
    public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
    /**
     * {0} is the type and {1} the subtype for which no provider is registered.
     */
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

    /**
     * {0} appears twice in the text, so the first argument is printed in both places; {1} is the
     * system and {2} the superseding update.
     */
    public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
    /**
     * Its text reports an update that is not installed on system {1} and therefore is not
     * uninstalled from it.
     */
    public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";

    /**
     * Has no slots and takes no arguments.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";

    /**
     * The warnings with ids 750 to 754 each take {0} as the update and {1} as the system.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
    public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
    public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";

    // Message id and text for Install Update Provider Status

    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";

    /**
     * Provider status keys take the provider name as their single argument, {0}.
     */
    public static final String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";

    public static final String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";

    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /**
     * The text reports a missing or incorrect system the provider does not support, yet it still
     * takes only {0}, the provider.
     */
    public static final String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";

    // Message id and text for restarting resources

    public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE =
        "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";

    /**
     * The install and uninstall variants share the argument order, {0} provider and {1} local
     * resource, and differ only in the operation named at the end of the text.
     */
    public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE =
        "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";

    /**
     * {0} is the provider and {1} the system; the resource itself does not appear in the text.
     */
    public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS =
        "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";

    /**
     * Its text is joined at compile time from three literals, each continuation starting with a
     * space so words do not run together; {0} is the system whose resources must be restarted by
     * hand.
     */
    public static final String UNABLE_TO_RESTART_NONE_ALLOWED =
        "UNABLE_TO_RESTART_NONE_ALLOWED";

    /**
     * Three arguments: {0} provider, {1} resource, {2} system; its row sits after the 756 row,
     * which has no effect on lookup.
     */
    public static final String RESOURCE_RESTART_SUCCESSFUL =
        "RESOURCE_RESTART_SUCCESSFUL";

    // Message id and text for Install Update Status

    public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";

    /**
     * Update-level keys take two arguments, {0} the update and {1} the system.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";

    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";

    /**
     * Counterpart of STATUS_UPDATE_AVAILABLE for the uninstall direction, with the same argument
     * order.
     */
    public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";

    public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";

    public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";

    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";

    /**
     * The error and failure texts are concatenated from two literals, the first ending in a space
     * before the advice sentence.
     */
    public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";

    public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";

    /**
     * Its text says the update was skipped because a superseding version in the same request is
     * installed instead.
     */
    public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";

    /**
     * Same two arguments as the other update-level keys: update first, then system.
     */
    public static final String STILL_PROCESSING_UPDATE =
        "STILL_PROCESSING_UPDATE";

    /**
     * Takes one argument, the system, which its text places after a colon, unlike the other
     * request-level texts.
     */
    public static final String UNEXPECTED_EXCEPTION =
        "UNEXPECTED_EXCEPTION";


    /**
     * Rows are {key, text} pairs read once into a map, so their order has no effect, but a
     * repeated key lets the later row replace the earlier one and a null anywhere makes the first
     * lookup throw NullPointerException. If a text is formatted with java.text.MessageFormat, a
     * single quote would open a quoted section; none of the current texts contain one.
     */
    private static final Object[][] CONTENTS = {

        {STATUS_REQUEST_UNKNOWN,
            "ATKUPD700I The status of the update installation request for system \"{0}\" is unknown."},

        {STATUS_REQUEST_INITIALIZED,
            "ATKUPD701I Update installation request for system \"{0}\" is initialized."},

        {STATUS_REQUEST_ACTIVE,
            "ATKUPD702I Update installation request for system \"{0}\" is active."},

        {STATUS_REQUEST_SUCCESS,
            "ATKUPD703I Update installation request for system \"{0}\" is complete."},

        {STATUS_REQUEST_CANCELED,
            "ATKUPD704I Update installation request for system \"{0}\" has been canceled."},

        {STATUS_REQUEST_FAILED,
            "ATKUPD705E The update installation request was not successful for system \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},

        {SYSTEM_NOT_DEFINED_FOR_INSTALL,
            "ATKUPD713E No system was defined for installation. The installation is terminating. Ensure that a system is defined, then retry the operation."},

        {SERVICE_WARNING_UPDATE_NOT_APPLICABLE,
            "ATKUPD714W The update \"{0}\" is not applicable to the system \"{1}\", the update will not be installed to this system."},

        {DUPLICATE_PROVIDER_REGISTERED,
            "ATKUPD715E Duplicate Installation extension provider \"{0}\" is registered for provider type \"{1}\" and provider subtype \"{2}\". This combination is already registered with provider \"{3}\". Shut down the management server, remove the duplicate provider, and retry the operation."},

        {PROVIDER_FAILED_TO_INSTANTIATE,
            "ATKUPD716E The update installation service was unable to instantiate the provider \"{0}\". Restart the server and try again."},

        {PROVIDER_NOT_FOUND,
            "ATKUPD717E No installation provider registered for type \"{0}\" and sub type \"{1}\". Restart the server and try again."},

        {SERVICE_WARNING_UPDATE_SUPERSEDED,
            "ATKUPD718W The update \"{0}\" is superseded on the system \"{1}\" by update \"{2}\". \"{0}\" will not be uninstalled from this system."},

        {SERVICE_WARNING_UPDATE_INSTALLED,
            "ATKUPD719W The update \"{0}\" is not installed on system \"{1}\", the update will not be uninstalled from this system."},

        {REQUISITE_UPDATE_GENERATION_FAILED,
            "ATKUPD722W Update requisite generation failed, unable to continue install."},

        {SERVICE_WARNING_UPDATE_NOT_INSTALLEDON,
            "ATKUPD750W Update \"{0}\" is not installed on system \"{1}\", the update will not be uninstalled from this system."},

        {SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON,
            "ATKUPD751W Update \"{0}\" is already installed on system \"{1}\", the update will not be installed on this system."},

        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL,
            "ATKUPD752W Update \"{0}\" requires manual install. The update will not be installed on system \"{1}\"."},

        {SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL,
            "ATKUPD753W Update \"{0}\" requires manual uninstall. The update will not be uninstalled from system \"{1}\"."},

        {SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE,
            "ATKUPD754W Update \"{0}\" can not be uninstalled. The update will not be uninstalled from system \"{1}\"."},

        {STATUS_PROVIDER_ACTIVE,
            "ATKUPD740I Update installation provider \"{0}\" is active."},

        {STATUS_PROVIDER_SUCCESS,
            "ATKUPD741I Update installation provider \"{0}\" finished successfully."},

        {STATUS_PROVIDER_CANCELED,
            "ATKUPD742W The installation request was canceled for \"{0}\"."},

        {STATUS_PROVIDER_FAILED,
            "ATKUPD743W Update installation request failed for provider \"{0}\"."},

        {STATUS_PROVIDER_TIMEDOUT,
            "ATKUPD744W Operation timed out for provider \"{0}\"."},

        {STATUS_PROVIDER_BAD_ENDPOINT,
            "ATKUPD745W Missing or incorrect system not supported by provider \"{0}\"."},

        {INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,
            "ATKUPD747W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the install operation."},

        {UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE,
            "ATKUPD748W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the uninstall operation."},

        {PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS,
            "ATKUPD749W Provider \"{0}\" was unable to restart a resource on system \"{1}\". Check the error log for more details."},

        {UNABLE_TO_RESTART_NONE_ALLOWED,
            "ATKUPD756W The updates installed successfully, but a restart is required for one or more" +
            " updates. The option to automatically restart resources after installing updates was not selected, so" +
            " manually restart the appropriate resources on system \"{0}\" and then collect inventory."},

        {RESOURCE_RESTART_SUCCESSFUL,
            "ATKUPD755I Provider \"{0}\" successfully restarted resource \"{1}\" on system \"{2}\"."},

        {STATUS_UPDATE_INITIALIZED,
            "ATKUPD760I Start processing update \"{0}\" and system \"{1}\"."},

        {STATUS_UPDATE_UNKNOWN,
            "ATKUPD761I The status of update \"{0}\" and system \"{1}\" is unknown."},

        {STATUS_UPDATE_AVAILABLE,
            "ATKUPD762I Update \"{0}\" is available for install on system \"{1}\"."},

        {STATUS_UPDATE_AVAILABLE_UNINSTALL,
            "ATKUPD763I Update \"{0}\" is available for uninstall from system \"{1}\"."},

        {STATUS_UPDATE_INSTALLED_NEW,
            "ATKUPD764I Update \"{0}\" was installed on system \"{1}\" successfully."},

        {STATUS_UPDATE_UNINSTALLED_NEW,
            "ATKUPD765I Update \"{0}\" was uninstalled from system \"{1}\" successfully."},

        {STATUS_UPDATE_ERROR,
            "ATKUPD766E An error occurred while processing update \"{0}\" and system \"{1}\". "+
            "Search above for previous related errors, fix each error, and then retry the operation."},

        {STATUS_UPDATE_INSTALL_FAILED,
            "ATKUPD767E The installation of update \"{0}\" was not successful for system \"{1}\". "+
            "Search above for previous related errors, fix each error, and then retry the operation."},

        {STATUS_UPDATE_UNINSTALL_FAILED,
            "ATKUPD768E The uninstallation of update \"{0}\" was not successful for system \"{1}\". "+
            "Search above for previous related errors, fix each error, and then retry the operation."},

        {STATUS_UPDATE_SKIPPED,
            "ATKUPD769I The installation of update \"{0}\" on system \"{1}\" "+
            "was skipped because a superseding version of the update was included in the same request and will be installed instead."},

        {STILL_PROCESSING_UPDATE,
            "ATKUPD770I Still processing update \"{0}\" and system \"{1}\"."},
        {UNEXPECTED_EXCEPTION,
             "ATKUPD771I The Update installation request for system: \"{0}\" has failed due to an unexpected exception."},
     };

    /**
     * Returns an array of the contents of this ResourceBundle with its enclosed
     * key, value pairs.
     * @return Object[][] Contents of the ResourceBundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array rather than a copy; ListResourceBundle reads it only
        // when it first builds its lookup table.
        return CONTENTS;
    }
}
