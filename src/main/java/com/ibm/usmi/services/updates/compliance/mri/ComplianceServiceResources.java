/*
 * Supplies the default-locale text for the compliance service's status, warning and error messages
 * as a java.util.ListResourceBundle. Each public String constant is a lookup key whose value
 * equals its own name. CONTENTS pairs each key with a message template that carries numbered
 * placeholders such as {0}. ResourceBundle reads the table through getContents and answers
 * getString(key) from it; a key absent from every bundle in the chain raises
 * MissingResourceException. The German bundle in the same package uses the same keys, and when
 * both are loaded through ResourceBundle.getBundle this class is the parent it falls back to.
 */
package com.ibm.usmi.services.updates.compliance.mri;

import java.util.ListResourceBundle;

/**
 * Compliance service translatables.
 */
public class ComplianceServiceResources extends ListResourceBundle {
    /**
     * Ordinary constant, not listed in CONTENTS, so no bundle lookup ever returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
	  + "(xxxx-xxx) (C) Copyright IBM Corp. (2007). All Rights Reserved "
	  + "US Government Users Restricted Rights - "
	  + "Use, duplication, or disclosure restricted by GSA ADP Schedule "
	  + "Contract with IBM Corp.";

    /**
     * Fully qualified name of this class, the form ResourceBundle.getBundle expects as a base
     * name; it has to change if the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources";

    // Status messages
    public static final String STATUS_WARNING_NO_ENDPOINTS = "STATUS_WARNING_NO_ENDPOINTS";
    /**
     * Each key's value equals its own name, and CONTENTS refers to the constant rather than a
     * literal, so the key string is written once and callers that pass the constant cannot drift
     * from the table.
     */
    public static final String STATUS_WARNING_NO_PROVIDERS = "STATUS_WARNING_NO_PROVIDERS";
    public static final String STATUS_WARNING_NO_UPDATES = "STATUS_WARNING_NO_UPDATES";

    /**
     * The template takes two arguments, the provider and an earlier error text; formatted with
     * MessageFormat and the arguments P1 and timeout, it reads ATKUPD503E Failed to find provider
     * "P1" for request. Original error: timeout
     */
    public static final String UNABLE_TO_FIND_PROVIDER_ERROR = "UNABLE_TO_FIND_PROVIDER_ERROR";
    public static final String REQUEST_ALREADY_IN_PROGRESS = "REQUEST_ALREADY_IN_PROGRESS";
    public static final String NO_PROVIDER_FOR_UPDATE_ERROR = "NO_PROVIDER_FOR_UPDATE_ERROR";
    /**
     * The only template here with four arguments, {0} through {3}; if a caller passes fewer,
     * MessageFormat leaves each unmatched placeholder in the output as literal text.
     */
    public static final String DUPLICATE_PROVIDER_REGISTERED = "DUPLICATE_PROVIDER_REGISTERED";

    // High level request messages
    public static final String STATUS_REQUEST_UNKNOWN = "STATUS_REQUEST_UNKNOWN";
    public static final String STATUS_REQUEST_INITIALIZED = "STATUS_REQUEST_INITIALIZED";
    public static final String STATUS_REQUEST_ACTIVE = "STATUS_REQUEST_ACTIVE";
    public static final String STATUS_REQUEST_COMPLETE = "STATUS_REQUEST_COMPLETE";
    public static final String STATUS_REQUEST_FAILED = "STATUS_REQUEST_FAILED";
    public static final String STATUS_REQUEST_FAILED_WITH_CONTINUE = "STATUS_REQUEST_FAILED_WITH_CONTINUE";

    // Provider level request messages
    public static final String WARNING_NO_UPDATES_OR_ENDPOINTS = "WARNING_NO_UPDATES_OR_ENDPOINTS";
    public static final String STATUS_PROVIDER_ACTIVE = "STATUS_PROVIDER_ACTIVE";
    public static final String STATUS_PROVIDER_COMPLETE = "STATUS_PROVIDER_COMPLETE";
    public static final String STATUS_PROVIDER_NOT_STARTED = "STATUS_PROVIDER_NOT_STARTED";
    public static final String STATUS_PROVIDER_FAILED = "STATUS_PROVIDER_FAILED";

    // Update level request messages
    public static final String STATUS_UPDATE_UNKNOWN = "STATUS_UPDATE_UNKNOWN";
    public static final String STATUS_UPDATE_ALREADY_INSTALLED = "STATUS_UPDATE_ALREADY_INSTALLED";
    public static final String STATUS_UPDATE_APPLIES_TO = "STATUS_UPDATE_APPLIES_TO";
    /**
     * With the arguments U1 and sysA this template formats to ATKUPD528I Update "U1" is needed by
     * system "sysA".
     */
    public static final String STATUS_UPDATE_NEEDS = "STATUS_UPDATE_NEEDS";
    public static final String STATUS_UPDATE_NOT_APPLICABLE = "STATUS_UPDATE_NOT_APPLICABLE";
    public static final String STATUS_UPDATE_ERROR = "STATUS_UPDATE_ERROR";
    /**
     * Argument order differs from its neighbours: {0} is the status, {1} the update and {2} the
     * system, so callers must pass three values in that order.
     */
    public static final String WARNING_UNKNOWN_CHECK_STATE = "WARNING_UNKNOWN_CHECK_STATE";

    // Issue message defaults
    public static final String LABEL_ISSUE_ALLOF = "LABEL_ISSUE_ALLOF";
    /**
     * These labels carry no ATKUPD message ID, unlike the status and exception texts.
     */
    public static final String LABEL_ISSUE_ONEOF = "LABEL_ISSUE_ONEOF";

    // Recommendation message defaults
    public static final String LABEL_RECOMMENDATON_ALLOF = "LABEL_RECOMMENDATON_ALLOF";
    /**
     * The key is spelled RECOMMENDATON and must match character for character here, in the German
     * bundle and at every call site, or the lookup fails.
     */
    public static final String LABEL_RECOMMENDATON_ONEOF = "LABEL_RECOMMENDATON_ONEOF";
    
    // Compliance processing exceptions
    public static final String SUMMARY_UPDATE_ERROR = "SUMMARY_UPDATE_ERROR";
    /**
     * Exception templates wrap their argument in double quotes, which are escaped in the Java
     * literal and printed as-is by MessageFormat.
     */
    public static final String EXC_RESOURCE_COLLECTION = "EXC_RESOURCE_COLLECTION";
    public static final String EXC_GENERIC = "EXC_GENERIC";
    public static final String EXC_PARAMETER_MISSING = "EXC_PARAMETER_MISSING";
    public static final String EXC_DUPLICATES_FOUND = "EXC_DUPLICATES_FOUND";
    public static final String EXC_MULTIPLE_GROUPS_DSE = "EXC_MULTIPLE_GROUPS_DSE";
    public static final String EXC_RESOURCE_CACHING = "EXC_RESOURCE_CACHING";    

    /**
     * ListResourceBundle calls this to build its lookup table and expects an array of two-element
     * rows, key first, value second.
     */
    @Override
    public Object[][] getContents() {
	return CONTENTS;
    }

    /**
     * Static field, set when the class initialises, so it is filled before getContents can run
     * even though it is declared after it. A null key or value in any row makes ListResourceBundle
     * throw NullPointerException when it builds its table.
     */
    private static final Object[][] CONTENTS = {
	    { STATUS_WARNING_NO_ENDPOINTS,
		    "ATKUPD500W Update relationship service: The request to consider needed or applicable updates does not have any supported systems for provider \"{0}\"." },

	    { STATUS_WARNING_NO_PROVIDERS,
		    "ATKUPD501W Update relationship service: No compliance providers for this request." },

	    { STATUS_WARNING_NO_UPDATES,
		    "ATKUPD502I Update relationship service: The request to consider needed or applicable updates does not have any supported updates for provider \"{0}\"." },

	    { UNABLE_TO_FIND_PROVIDER_ERROR,
		    "ATKUPD503E Failed to find provider \"{0}\" for request. Original error: {1}" },

	    { REQUEST_ALREADY_IN_PROGRESS,
		    "ATKUPD504E This request is currently in progress" },

	    { NO_PROVIDER_FOR_UPDATE_ERROR,
		    "ATKUPD505E No compliance relationship provider was found that supports update \"{0}\"." },

	    { DUPLICATE_PROVIDER_REGISTERED,
		    "ATKUPD506E Duplicate compliance relationship extension provider \"{0}\" registered for provider type \"{1}\" and provider subtype \"{2}\". This combination is already registered with provider \"{3}\"." },

	    { STATUS_REQUEST_UNKNOWN,
		    "ATKUPD507I Update relationship service: The status of the request is unknown." },

	    { STATUS_REQUEST_INITIALIZED,
		    "ATKUPD508I Update relationship service: request is initialized." },

	    { STATUS_REQUEST_ACTIVE,
		    "ATKUPD509I Update relationship service: A new request is active." },

	    { STATUS_REQUEST_COMPLETE,
		    "ATKUPD510I Update relationship service: Request completed." },

	    { STATUS_REQUEST_FAILED,
		    "ATKUPD511E Update relationship service: A request has failed." },

	    { STATUS_REQUEST_FAILED_WITH_CONTINUE,
		    "ATKUPD512E Update relationship service: An error has been encountered but request processing will continue." },

	    { WARNING_NO_UPDATES_OR_ENDPOINTS,
		    "ATKUPD520W There are no updates or systems for provider \"{0}\". Nothing to do." },

	    { STATUS_PROVIDER_ACTIVE,
		    "ATKUPD521I Update relationship service: Provider \"{0}\" is active." },

	    { STATUS_PROVIDER_COMPLETE,
		    "ATKUPD522I Update relationship service: Provider \"{0}\" has completed." },

	    { STATUS_PROVIDER_NOT_STARTED,
		    "ATKUPD523I Update relationship service: Provider \"{0}\" is not active." },

	    { STATUS_PROVIDER_FAILED,
		    "ATKUPD524E Update relationship service: Compliance failed for provider \"{0}\"." },

	    { STATUS_UPDATE_UNKNOWN,
		    "ATKUPD525I The status of compliance check \"{0}\" is unknown." },

	    { STATUS_UPDATE_ALREADY_INSTALLED,
		    "ATKUPD526I Update \"{0}\" is already installed on system \"{1}\"." },

	    { STATUS_UPDATE_APPLIES_TO,
		    "ATKUPD527I Update \"{0}\" applies to system \"{1}\"." },

	    { STATUS_UPDATE_NEEDS,
		    "ATKUPD528I Update \"{0}\" is needed by system \"{1}\"." },

	    { STATUS_UPDATE_NOT_APPLICABLE,
		    "ATKUPD529I Update \"{0}\" is not applicable to system \"{1}\"." },

	    { STATUS_UPDATE_ERROR,
		    "ATKUPD530E An error occurred while checking compliance on update \"{0}\" and system \"{1}\"." },

	    { WARNING_UNKNOWN_CHECK_STATE,
		    "ATKUPD531W Status \"{0}\" is not defined for update \"{1}\" and system \"{2}\"." },

	    { LABEL_ISSUE_ALLOF,
		    "Update \"{0}\" is not installed." },

	    { LABEL_ISSUE_ONEOF,
		    "No updates from group \"{0}\" are installed." },

	    { LABEL_RECOMMENDATON_ALLOF,
		    "Install update \"{0}\" and its required updates." },

	    { LABEL_RECOMMENDATON_ONEOF,
		    "Install update \"{0}\" from the update group." },

		    { SUMMARY_UPDATE_ERROR,
		    "ATKUPD579W Modifying the Summary table failed for system \"{0}\" , With error: \"{1}\" ." },		
		    
		    { EXC_RESOURCE_COLLECTION,
		    "ATKUPD580W Compliance processing encountered a resource collection exception: \"{0}\" ." },		
		    
		    { EXC_GENERIC,
		    "ATKUPD581W Compliance processing encountered an exception: \"{0}\" ." },		

		    { EXC_PARAMETER_MISSING,
		    "ATKUPD582W Compliance processing was called with missing or null parameter: \"{0}\" ." },		

		    { EXC_DUPLICATES_FOUND,
		    "ATKUPD583W Compliance processing found multiple ComplianceCheckData objects for a single system or system group: \"{0}\" ." },		
		    
		    { EXC_MULTIPLE_GROUPS_DSE,
		    "ATKUPD584W Compliance processing found DesiredStateElement: \"{0}\" associated with none or multiple Update Groups." },		

		    { EXC_RESOURCE_CACHING,
		    "ATKUPD585W Compliance processing encountered Resource Caching Exception: \"{0}\" ." }		
		    
    };

}
