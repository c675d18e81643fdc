/*
 * Supplies the English status, warning and error texts for the update installation service as a
 * ListResourceBundle. Each public key constant holds a string equal to its own name. The private
 * CONTENTS table pairs every key with a message pattern that starts with an ATKUPD message ID and
 * may contain positional placeholders such as {0}. CLASS_NAME matches this class's fully qualified
 * name, so it can serve as the base name for ResourceBundle.getBundle. Callers then call getString
 * with a key constant, and ListResourceBundle reads CONTENTS through getContents on the first
 * lookup.
 */
package com.ibm.usmi.services.updates.installation.mri;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ListResourceBundle;

/**
 * A list of the Update Manager installation service resources
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class InstallationServiceResources
extends ListResourceBundle
{
    // Copyright notice
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " +
        "(C) Copyright IBM Corp. 1999, 2010 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

    // The resource bundle class name
    public static final String CLASS_NAME =
        "com.ibm.usmi.services.updates.installation.mri.InstallationServiceResources";
   
    /*
     * Resource keys
     */
    //  status of an installation request.
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    /**
     * A key string must match the first element of its CONTENTS row exactly.
     * ResourceBundle.getString throws MissingResourceException for a key that has no row here and
     * none in a parent bundle.
     */
    public static final String STATUS_REQUEST_SUCCESS = "STATUS_REQUEST_SUCCESS";
    public static final String STATUS_REQUEST_CANCELED = "STATUS_REQUEST_CANCELED";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";

    // Warnings and errors
    public static final String SYSTEM_NOT_DEFINED_FOR_INSTALL = "SYSTEM_NOT_DEFINED_FOR_INSTALL";
    /**
     * SYSTEM_NOT_DEFINED_FOR_INSTALL's text has no placeholders. This key's text takes two
     * arguments in order: {0} for the update and {1} for the system.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_APPLICABLE = "SERVICE_WARNING_UPDATE_NOT_APPLICABLE";
    /**
     * This text needs four arguments: {0} the duplicate provider, {1} the provider type, {2} the
     * subtype, and {3} the provider already registered for that type and subtype. If the pattern
     * is formatted with java.text.MessageFormat and too few arguments are given, the unfilled
     * placeholder stays in the output as literal text such as {3}.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";
    public static final String PROVIDER_FAILED_TO_INSTANTIATE = "PROVIDER_FAILED_TO_INSTANTIATE";
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND"; 
    /**
     * {0} appears twice in this text, so one argument fills both places. For example, arguments
     * "A", "sys1", "B" give: The update "A" is superseded on the system "sys1" by update "B". "A"
     * will not be uninstalled from this system.
     */
    public static final String SERVICE_WARNING_UPDATE_SUPERSEDED = "SERVICE_WARNING_UPDATE_SUPERSEDED";
    public static final String SERVICE_WARNING_UPDATE_INSTALLED = "SERVICE_WARNING_UPDATE_INSTALLED";    
    /**
     * This text has no placeholders, so any arguments supplied when formatting it do not appear in
     * the output.
     */
    public static final String REQUISITE_UPDATE_GENERATION_FAILED = "REQUISITE_UPDATE_GENERATION_FAILED";
    /**
     * The keys from here to SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE all take the update as {0}
     * and the system as {1}.
     */
    public static final String SERVICE_WARNING_UPDATE_NOT_INSTALLEDON = "SERVICE_WARNING_UPDATE_NOT_INSTALLEDON";
    public static final String SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON = "SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON";
    /**
     * The manual install and manual uninstall texts differ only in the operation named and in "on"
     * versus "from" before the system.
     */
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL";
    public static final String SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL = "SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL";
    public static final String SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE = "SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE";
    
    // status of a provider activation request
    public final static String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public final static String STATUS_PROVIDER_SUCCESS = "STATUS_PROVIDER_SUCCESS";
    public final static String STATUS_PROVIDER_CANCELED = "STATUS_PROVIDER_CANCELED";
    public final static String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public final static String STATUS_PROVIDER_TIMEDOUT = "STATUS_PROVIDER_TIMEDOUT";
    /**
     * The bad endpoint text refers to a system but still takes only the provider as {0}. No system
     * argument is used.
     */
    public final static String STATUS_PROVIDER_BAD_ENDPOINT = "STATUS_PROVIDER_BAD_ENDPOINT";
    
    // resource restart status
    public static final String INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    /**
     * The install and uninstall variants share two arguments, provider {0} and local resource {1}.
     * They differ only in which operation the text says the manual restart completes.
     */
    public static final String UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE = "UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE";
    /**
     * This text takes the provider as {0} and the system as {1}. Unlike the local-resource keys
     * above, it has no resource name.
     */
    public static final String PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS = "PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS";
    /**
     * This text takes one argument, {0}, the system on which resources must be restarted by hand.
     */
    public static final String UNABLE_TO_RESTART_NONE_ALLOWED = "UNABLE_TO_RESTART_NONE_ALLOWED";
    /**
     * This text takes three arguments in order: provider, resource and system. In CONTENTS its row
     * comes after the 756 row, which has no effect because lookups go by key, not by row position.
     */
    public static final String RESOURCE_RESTART_SUCCESSFUL = "RESOURCE_RESTART_SUCCESSFUL";

    // Update status
    public static final String STATUS_UPDATE_INITIALIZED = "STATUS_UPDATE_INITIALIZED";
    /**
     * Every update status key below takes the update as {0} and the system as {1}.
     */
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_AVAILABLE = "STATUS_UPDATE_AVAILABLE";
    public static final String STATUS_UPDATE_AVAILABLE_UNINSTALL = "STATUS_UPDATE_AVAILABLE_UNINSTALL";
    public static final String STATUS_UPDATE_INSTALLED_NEW = "STATUS_UPDATE_INSTALLED_NEW";
    public static final String STATUS_UPDATE_UNINSTALLED_NEW = "STATUS_UPDATE_UNINSTALLED_NEW";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    public static final String STATUS_UPDATE_INSTALL_FAILED = "STATUS_UPDATE_INSTALL_FAILED";
    public static final String STATUS_UPDATE_UNINSTALL_FAILED = "STATUS_UPDATE_UNINSTALL_FAILED";
    public static final String STATUS_UPDATE_SKIPPED = "STATUS_UPDATE_SKIPPED";
    
    /*
     * Return the resources.
     *
     * @return
     *      Object [][] of ids and their corresponding text.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy. ListResourceBundle reads it
        // on the first lookup into its own map. A null key or null value throws
        // NullPointerException at that point, and a repeated key keeps the text of the later row.
        return CONTENTS;
    }

    /**
     * Each row is a {key, pattern} pair, grouped to mirror the key constant groups above. For
     * example, STATUS_UPDATE_INSTALLED_NEW formatted with java.text.MessageFormat and the
     * arguments "fixA" and "sys1" gives: ATKUPD764I Update "fixA" was installed on system "sys1"
     * successfully. None of these texts contains a single quote; if one is added and the text goes
     * through MessageFormat, the quote must be doubled or it and the text after it will not format
     * as written.
     */
    private static final Object[][] CONTENTS = {

        /*
         * Installation message resources
         */
        // status of an installation request
        { STATUS_REQUEST_UNKNOWN,"ATKUPD700I The status of the update installation request for system \"{0}\" is unknown." },
        { STATUS_REQUEST_INITIALIZED,"ATKUPD701I Update installation request for system \"{0}\" is initialized." },
        { STATUS_REQUEST_ACTIVE,"ATKUPD702I Update installation request for system \"{0}\" is active." },
        { STATUS_REQUEST_SUCCESS,"ATKUPD703I Update installation request for system \"{0}\" is complete." },
        { STATUS_REQUEST_CANCELED,"ATKUPD704I Update installation request for system \"{0}\" has been canceled." },
        { STATUS_REQUEST_FAILED,"ATKUPD705W Update installation request was unsuccessful for system \"{0}\"." },

        // Warnings and errors
        { SYSTEM_NOT_DEFINED_FOR_INSTALL, "ATKUPD713E No system was defined for installation. The installation is terminating. Ensure that a system is defined, then retry the operation." },
        { SERVICE_WARNING_UPDATE_NOT_APPLICABLE,"ATKUPD714W The update \"{0}\" is not applicable to the system \"{1}\", the update will not be installed to this system." },
        { DUPLICATE_PROVIDER_REGISTERED,"ATKUPD715E Duplicate Installation extension provider \"{0}\" is registered for provider type \"{1}\" and "
                + "provider subtype \"{2}\". This combination is already registered with provider \"{3}\". Shut down IBM Systems Director Server, "
                + "remove the duplicate provider, and retry the operation." },
        { PROVIDER_FAILED_TO_INSTANTIATE,"ATKUPD716E The update installation service was unable to instantiate the provider \"{0}\". " +
                "Restart the server and try again." },
        { PROVIDER_NOT_FOUND,"ATKUPD717E No installation provider registered for type \"{0}\" and "
                + "sub type \"{1}\". Restart the server and try again." },
        { SERVICE_WARNING_UPDATE_SUPERSEDED,"ATKUPD718W The update \"{0}\" is superseded on the system \"{1}\" by update \"{2}\". \"{0}\" "
                + "will not be uninstalled from this system." },        
        { SERVICE_WARNING_UPDATE_INSTALLED,"ATKUPD719W The update \"{0}\" is not installed on system \"{1}\", the update will not be "
                + "uninstalled from this system." },
        { REQUISITE_UPDATE_GENERATION_FAILED,"ATKUPD722W Update requisite generation failed, unable to continue install." },
        { SERVICE_WARNING_UPDATE_NOT_INSTALLEDON, "ATKUPD750W Update \"{0}\" is not installed on system \"{1}\", the update will not be "
                + "uninstalled from this system." },        
        { SERVICE_WARNING_UPDATE_ALREADY_INSTALLEDON, "ATKUPD751W Update \"{0}\" is already installed on system \"{1}\", the update will not "
                + "be installed on this system." },
        { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_INSTALL, "ATKUPD752W Update \"{0}\" requires manual install. The update will not be "
                + "installed on system \"{1}\"." },
        { SERVICE_WARNING_UPDATE_REQUIRES_MANUAL_UNINSTALL, "ATKUPD753W Update \"{0}\" requires manual uninstall. The update will not "
                + "be uninstalled from system \"{1}\"." },
        { SERVICE_WARNING_UPDATE_NOT_UNINSTALLABLE, "ATKUPD754W Update \"{0}\" can not be uninstalled. The update will not be uninstalled "
                + "from system \"{1}\"." },                
        
        // provider activation request status
        { STATUS_PROVIDER_ACTIVE, "ATKUPD740I Update installation provider \"{0}\" is active." },
        { STATUS_PROVIDER_SUCCESS, "ATKUPD741I Update installation provider \"{0}\" finished successfully." },
        { STATUS_PROVIDER_CANCELED, "ATKUPD742W The installation request was canceled for \"{0}\"." },
        { STATUS_PROVIDER_FAILED, "ATKUPD743W Update installation request failed for provider \"{0}\"." },
        { STATUS_PROVIDER_TIMEDOUT, "ATKUPD744W Operation timed out for provider \"{0}\"." },
        { STATUS_PROVIDER_BAD_ENDPOINT, "ATKUPD745W Missing or incorrect system not supported by provider \"{0}\"." },
        
        // resource restart status
        { INSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD747W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the install operation." },
        { UNINSTALL_PROVIDER_UNABLE_TO_RESTART_LOCAL_RESOURCE, "ATKUPD748W Provider \"{0}\" was unable to restart local resource \"{1}\". Restart must be performed manually to complete the uninstall operation." },
        { PROVIDER_UNABLE_TO_RESTART_RESOURCE_2_PARAMS, "ATKUPD749W Provider \"{0}\" was unable to restart a resource on system \"{1}\". Check the error log for more details." },
        { UNABLE_TO_RESTART_NONE_ALLOWED, 
          "ATKUPD756W The updates installed successfully, but a restart is required for one or more updates. The option to automatically restart resources after installing updates was not selected, so manually restart the appropriate resources on system \"{0}\" and then collect inventory." },
        { RESOURCE_RESTART_SUCCESSFUL, "ATKUPD755I Provider \"{0}\" successfully restarted resource \"{1}\" on system \"{2}\"." },
        

        // Update installation status
        { STATUS_UPDATE_INITIALIZED,"ATKUPD760I Start processing update \"{0}\" and system \"{1}\"." },
        { STATUS_UPDATE_UNKNOWN,"ATKUPD761I The status of update \"{0}\" and system \"{1}\" is unknown." },
        { STATUS_UPDATE_AVAILABLE,"ATKUPD762I Update \"{0}\" is available for install on system \"{1}\"." },
        { STATUS_UPDATE_AVAILABLE_UNINSTALL,"ATKUPD763I Update \"{0}\" is available for uninstall from system \"{1}\"." },
        { STATUS_UPDATE_INSTALLED_NEW,"ATKUPD764I Update \"{0}\" was installed on system \"{1}\" successfully." },
        { STATUS_UPDATE_UNINSTALLED_NEW,"ATKUPD765I Update \"{0}\" was uninstalled from system \"{1}\" successfully." },
        { STATUS_UPDATE_ERROR,"ATKUPD766W An error occurred while processing update \"{0}\" and system \"{1}\"." },
        { STATUS_UPDATE_INSTALL_FAILED,"ATKUPD767W The installation of update \"{0}\" was not successful for system \"{1}\"." },
        { STATUS_UPDATE_UNINSTALL_FAILED,"ATKUPD768W The uninstallation of update \"{0}\" was not successful for system \"{1}\"." },
        { STATUS_UPDATE_SKIPPED,"ATKUPD769I The installation of update \"{0}\" on system \"{1}\" was skipped because a superseding version of the update was included in the same request and will be installed instead." }
    };

}
