/*
 * Supplies the English texts for the update compliance messages as a java.util.ListResourceBundle.
 * Each public constant is a lookup key whose value equals its own name, and CONTENTS pairs every
 * key with its text. Most texts begin with a message ID, and the label texts have none.
 * ResourceBundle calls getContents the first time a key is looked up, builds its own map from the
 * pairs, and then answers getString and getObject from that map. The constants are therefore the
 * only link between callers and texts. The _en suffix is the locale part of the bundle name that
 * ResourceBundle.getBundle matches against the requested locale.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates the bundle reflectively from its name.
 */
public class UpdateComplianceResources_en extends ListResourceBundle
{
    /**
     * Notice text held only as a constant; it is not a key in CONTENTS, so no bundle lookup ever
     * returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " +
            "(C) Copyright Examplesoft 1999, 2012 " +
            "All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract " +
            "with Examplesoft";


    /**
     * A plain string the compiler does not check, so it has to be edited by hand to stay equal to
     * the fully qualified class name if the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources_en";

    /**
     * Each key's value is its own name, so passing the constant or the same literal text to
     * getString finds the same entry; a key that no bundle in the parent chain holds makes the
     * lookup throw MissingResourceException.
     */
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String STATUS_REQUEST_CANCELLED = "STATUS_REQUEST_CANCELLED";
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";
    /**
     * Keys are compared by exact, case-sensitive string equality, so a key must be spelled
     * identically in every language's bundle for the same message to be found in each.
     */
    public static final String NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR = "NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR";
    public static final String STATUS_INFO_NO_ENDPOINTS = "STATUS_INFO_NO_ENDPOINTS";
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";

    // Status messages
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    /**
     * Placeholders such as {0} and {1} are MessageFormat argument indexes; for example, with
     * arguments u1 and s1 this text formats as: Update "u1" is needed by system "s1".
     */
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * Its text takes three arguments, {0} for the status, {1} for the update and {2} for the
     * system, so callers must pass them in that order.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

    /**
     * Label keys map to short texts with no message ID; the two recommendation keys map to the
     * same word but stay separate keys, so either can be reworded without touching the other.
     */
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";
    public static final String SYSTEM_VALIDATION_CANCELLED = "SYSTEM_VALIDATION_CANCELLED";

    /**
     * ListResourceBundle calls this when it first needs the table and copies the pairs into its
     * lookup map; a null key or value in any pair makes that load throw NullPointerException, and
     * with a repeated key the later pair wins.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // shares one table.
        return CONTENTS;
    }

    /**
     * Each row is {key, text}, and a text's ID is a prefix, a number and a trailing letter.
     * CONTENTS may sit after getContents because static fields are set when the class is
     * initialized, before any instance method can run. If these texts are formatted with
     * java.text.MessageFormat, a single quote starts a quoted run, so a literal apostrophe added
     * to a text that takes arguments must be written twice.
     */
    private static final Object[][] CONTENTS = {
            // 0         1         2         3         4         5         6         7         8         9
            // 012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789
            { STATUS_WARNING_NO_ENDPOINTS, "ATKUPD500W The request to consider needed or applicable updates does not have any supported systems for provider \"{0}\"." },
            { STATUS_WARNING_NO_PROVIDERS, "ATKUPD501W No compliance providers for this request." },
            { STATUS_WARNING_NO_UPDATES, "ATKUPD502I The request to consider needed or applicable updates does not have any supported updates for provider \"{0}\"." },
            { UNABLE_TO_FIND_PROVIDER_ERROR, "ATKUPD503E Failed to find compliance relationship provider \"{0}\". Ensure the relationship provider is available and registered. Error details: {1}" },
            { REQUEST_ALREADY_IN_PROGRESS, "ATKUPD504E This compliance relationship request is already in progress. Wait for the current request to complete before issuing new requests." },
            { STATUS_REQUEST_CANCELLED, "ATKUPD506I Update compliance relationship request cancelled." },
            { STATUS_REQUEST_UNKNOWN, "ATKUPD507I The status of the update compliance relationship request is unknown." },
            { STATUS_REQUEST_INITIALIZED, "ATKUPD508I Update compliance relationship request is initialized." },
            { STATUS_REQUEST_ACTIVE, "ATKUPD509I A new update compliance relationship request is active." },
            { STATUS_REQUEST_COMPLETE, "ATKUPD510I Update compliance relationship request completed." },            
            { STATUS_REQUEST_FAILED, "ATKUPD511E Update compliance relationship request has failed. Search above for previous related errors, fix each error, and then retry the operation." },
            { STATUS_REQUEST_FAILED_WITH_CONTINUE, "ATKUPD512E An update compliance relationship request has failed. Update relationship processing will continue. Search above for previous related errors, fix each error, and then retry the operation." },
            { NO_PROVIDER_FOR_UPDATE_ENDPOINT_ERROR, "ATKUPD513E Update relationship processing cannot determine a relationship provider that supports update \"{0}\" and system \"{1}\". Ensure the endpoint filters for the registered providers support the system." },
            { STATUS_INFO_NO_ENDPOINTS, "ATKUPD514I The request to consider needed or applicable updates does not have any supported systems for provider \"{0}\"." },            
            { WARNING_NO_UPDATES_OR_ENDPOINTS, "ATKUPD520W There are no updates or systems for relationship provider \"{0}\". Nothing to do." },
            // 0         1         2         3         4         5         6         7         8         9
            // 012345678901234567890123456789012345678901234567890123456789012345678901234567890123456789
            { STATUS_PROVIDER_ACTIVE, "ATKUPD521I Update relationship provider \"{0}\" is active." },
            { STATUS_PROVIDER_COMPLETE, "ATKUPD522I Update relationship provider \"{0}\" has completed." },
            { STATUS_PROVIDER_NOT_STARTED, "ATKUPD523I Update relationship provider \"{0}\" is not active." },
            { STATUS_PROVIDER_FAILED, "ATKUPD524E Compliance failed for provider \"{0}\". Search above for previous related errors, fix each error, and then retry the operation." },
            { STATUS_UPDATE_UNKNOWN, "ATKUPD525I The status of compliance check \"{0}\" is unknown." },
            { STATUS_UPDATE_ALREADY_INSTALLED, "ATKUPD526I Update \"{0}\" is already installed on system \"{1}\"." },
            { STATUS_UPDATE_APPLIES_TO, "ATKUPD527I Update \"{0}\" applies to system \"{1}\"." },
            { STATUS_UPDATE_NEEDS, "ATKUPD528I Update \"{0}\" is needed by system \"{1}\"." },
            { STATUS_UPDATE_NOT_APPLICABLE, "ATKUPD529I Update \"{0}\" is not applicable to system \"{1}\"." },
            { STATUS_UPDATE_ERROR, "ATKUPD530E An error occurred while checking compliance on update \"{0}\" and system \"{1}\". Search above for previous related errors, fix each error, and then retry the operation." },
            { WARNING_UNKNOWN_CHECK_STATE, "ATKUPD531W Status \"{0}\" is not defined for update \"{1}\" and system \"{2}\"." },
            { LABEL_ISSUE_ALLOF, "Update is not installed" },
            { LABEL_ISSUE_ONEOF, "Update from update group is not installed" },
            { LABEL_RECOMMENDATON_ALLOF, "Install" },
            { LABEL_RECOMMENDATON_ONEOF, "Install" },
            { SUMMARY_UPDATE_ERROR, "ATKUPD579W Modifying the Summary table failed for system \"{0}\" with error: \"{1}\"." },
            { EXC_RESOURCE_COLLECTION, "ATKUPD580W Compliance processing encountered a resource collection error: \"{0}\"." },
            { EXC_GENERIC, "ATKUPD581W Compliance processing encountered an error: \"{0}\"." },
            { EXC_PARAMETER_MISSING, "ATKUPD582W Compliance processing was called with missing or null parameter: \"{0}\"." },
            { EXC_DUPLICATES_FOUND, "ATKUPD583W Compliance processing found multiple ComplianceCheckData objects for a single system or system group: \"{0}\"." },
            { EXC_MULTIPLE_GROUPS_DSE, "ATKUPD584W Compliance processing found DesiredStateElement \"{0}\" associated with none or multiple Update Groups." },
            { EXC_RESOURCE_CACHING, "ATKUPD585W Compliance processing encountered a resource caching exception: \"{0}\"." },
            { SYSTEM_VALIDATION_CANCELLED, "ATKUPD586I Compliance policy validation was cancelled for system \"{0}\"." },
            };

}
