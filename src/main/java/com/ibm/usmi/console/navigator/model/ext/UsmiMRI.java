/*
 * Holds the English texts for the navigator model extensions as a ListResourceBundle with no
 * locale suffix, so ResourceBundle.getBundle uses it as the root fallback for this base name when
 * a localized bundle lacks a key. Each public key constant stores its own name, and CONTENTS pairs
 * every such constant, in the same order as declared, with its text. Some texts are MessageFormat
 * patterns with {n} placeholders, and several distinct keys share identical English text.
 * getContents hands the table to ListResourceBundle, which loads it into a lookup map on first
 * access.
 */
package com.ibm.usmi.console.navigator.model.ext;

import java.util.ListResourceBundle;

/**
 * Provides the MRIs for the model extensions.
 */
public class UsmiMRI extends ListResourceBundle
{
    /**
     * Joined from literals only, so the whole notice is one compile-time constant; it has no
     * CONTENTS row and cannot be fetched from the bundle.
     */
    public final static String COPYRIGHT =
        "Licensed Materials - Property of Examplesoft " +  //$NON-NLS-1$
        "(C) Copyright Examplesoft " + "2006, 2013" + " All Rights Reserved " +  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        "US Government Users Restricted Rights - " +  //$NON-NLS-1$
        "Use, duplicate or disclosure restricted by GSA " +  //$NON-NLS-1$
        "ADP Schedule Contract with Examplesoft." ;  //$NON-NLS-1$

    /**
     * Must equal this class's fully qualified name and is not kept in step automatically if the
     * class moves or is renamed.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.navigator.model.ext.UsmiMRI";//$NON-NLS-1$

    // Constants
    public final static String ACCESS = "ACCESS";  //$NON-NLS-1$
    public final static String ALL = "ALL"; //$NON-NLS-1$
    public final static String BASIC = "BASIC"; //$NON-NLS-1$
    /**
     * The text "{0} - {1}" takes two arguments; MessageFormat.format with "Servers" and "Host"
     * gives "Servers - Host".
     */
    public final static String CASCADED_NAVIGATION_HINT_FORMAT = "CASCADED_NAVIGATION_HINT_FORMAT";  //$NON-NLS-1$
    public final static String CATEGORY = "CATEGORY";  //$NON-NLS-1$
    public final static String COMMUNICATION_ERROR = "COMMUNICATION_ERROR";  //$NON-NLS-1$
    public final static String CRITICAL = "CRITICAL";  //$NON-NLS-1$
    public final static String DESCRIPTION = "DESCRIPTION";  //$NON-NLS-1$
    /**
     * The key name and its text differ: the displayed word is "Run".
     */
    public final static String EXECUTE = "EXECUTE";  //$NON-NLS-1$
    public final static String FAILED = "FAILED";  //$NON-NLS-1$
    public final static String FATAL = "FATAL";  //$NON-NLS-1$
    public final static String FULL_ACCESS = "FULL_ACCESS";  //$NON-NLS-1$
    /**
     * The doubled apostrophes in this pattern are MessageFormat's escape for one literal quote, so
     * formatting with "Servers" yields The group 'Servers' has been removed.; shown without
     * MessageFormat, both quote marks would remain.
     */
    public final static String GROUP_REMOVED_MSG = "GROUP_REMOVED_MSG";  //$NON-NLS-1$
    /**
     * Displayed as "Not active", not as a single word.
     */
    public final static String INACTIVE = "INACTIVE"; //$NON-NLS-1$
    public final static String INFORMATION = "INFORMATION";  //$NON-NLS-1$
    /**
     * The pattern "{0} ({1})" puts the second argument in parentheses, so "Disk" and "sda" give
     * "Disk (sda)".
     */
    public final static String LABEL_PARENS_SUBLABEL_FORMAT = "LABEL_PARENS_SUBLABEL_FORMAT";  //$NON-NLS-1$
    public final static String LIC_TASK_DESCRIPTION = "LIC_TASK_DESCRIPTION";  //$NON-NLS-1$
    public final static String LIC_TASK_RESOURCE_TYPE = "LIC_TASK_RESOURCE_TYPE";  //$NON-NLS-1$
    public final static String LOCKED = "LOCKED"; //$NON-NLS-1$
    public final static String MINOR = "MINOR"; //$NON-NLS-1$
    public final static String MULTIPLE_RELATIONSHIP_LINK_TYPE = "MULTIPLE_RELATIONSHIP_LINK_TYPE";//$NON-NLS-1$
    public final static String NAME = "NAME";  //$NON-NLS-1$
    public final static String NETWORK = "NETWORK"; //$NON-NLS-1$
    public final static String NO_ACCESS = "NO_ACCESS";  //$NON-NLS-1$
    public final static String NONE = "NONE";  //$NON-NLS-1$
    public final static String NOT_AUTHORIZED = "NOT_AUTHORIZED";  //$NON-NLS-1$
    public final static String NOT_APPLICABLE = "NOT_APPLICABLE";  //$NON-NLS-1$
    public final static String NOT_AVAILABLE = "NOT_AVAILABLE";  //$NON-NLS-1$
    /**
     * Displayed as "Password expired", with no placeholder.
     */
    public final static String PASSWORD_EXPIRED = "PASSWORD_EXPIRED";  //$NON-NLS-1$
    /**
     * Declared out of alphabetical order both here and in CONTENTS; this has no effect because
     * lookup goes through a map, not the row order.
     */
    public final static String NOT_SUPPORTED = "NOT_SUPPORTED"; //$NON-NLS-1$
    public final static String OFFLINE = "OFFLINE"; //$NON-NLS-1$
    public final static String OK = "OK"; //$NON-NLS-1$
    public final static String ONLINE = "ONLINE"; //$NON-NLS-1$
    public final static String PARTIAL_ACCESS = "PARTIAL_ACCESS";  //$NON-NLS-1$
    public final static String CERTIFICATE_TRUSTED = "CERTIFICATE_TRUSTED";  //$NON-NLS-1$
    /**
     * Maps to the same "Not Trusted" text as CERTIFICATE_NOT_TRUSTED; the keys stay separate, so
     * editing one text leaves the other unchanged.
     */
    public final static String NOT_TRUSTED = "NOT_TRUSTED";  //$NON-NLS-1$
    /**
     * Shares the text "Expired" with CERTIFICATE_NOT_FOUND_EXPIRED under a different key.
     */
    public final static String CERTIFICATE_FOUND_EXPIRED = "CERTIFICATE_FOUND_EXPIRED";  //$NON-NLS-1$
    /**
     * Shares "Not Yet Valid" with CERTIFICATE_NOT_FOUND_NOT_YET_VALID.
     */
    public final static String CERTIFICATE_FOUND_NOT_YET_VALID = "CERTIFICATE_FOUND_NOT_YET_VALID";  //$NON-NLS-1$
    /**
     * Shares "Revoked" with CERTIFICATE_REVOKED under a different key.
     */
    public final static String CERTIFICATE_FOUND_REVOKED = "CERTIFICATE_FOUND_REVOKED";  //$NON-NLS-1$
    public final static String CERTIFICATE_NOT_TRUSTED = "CERTIFICATE_NOT_TRUSTED";  //$NON-NLS-1$
    public final static String CERTIFICATE_NOT_FOUND_EXPIRED = "CERTIFICATE_NOT_FOUND_EXPIRED";  //$NON-NLS-1$
    public final static String CERTIFICATE_NOT_FOUND_NOT_YET_VALID = "CERTIFICATE_NOT_FOUND_NOT_YET_VALID";  //$NON-NLS-1$
    public final static String CERTIFICATE_IN_TRUST_STORE = "CERTIFICATE_IN_TRUST_STORE";  //$NON-NLS-1$
    public final static String CERTIFICATE_NOT_IN_TRUST_STORE = "CERTIFICATE_NOT_IN_TRUST_STORE";  //$NON-NLS-1$
    /**
     * Displayed as "Trust Not Established", not just "Not Established".
     */
    public final static String NOT_ESTABLISHED = "NOT_ESTABLISHED";  //$NON-NLS-1$
    /**
     * One text covers both the expired and the not-yet-valid case: "Certificate Expired or Not Yet
     * Valid".
     */
    public final static String CERTIFICATE_INVALID = "CERTIFICATE_INVALID";  //$NON-NLS-1$
    public final static String CERTIFICATE_REVOKED = "CERTIFICATE_REVOKED";  //$NON-NLS-1$
    public final static String CERTIFICATE_CORRUPTED = "CERTIFICATE_CORRUPTED";  //$NON-NLS-1$
    public final static String PERSPECTIVES = "PERSPECTIVES";  //$NON-NLS-1$
    public final static String PROPERTIES = "PROPERTIES";  //$NON-NLS-1$
    /**
     * Source and target patterns are both "{0}  {1}", with two spaces between the arguments, so
     * "Host" and "srv1" give "Host  srv1".
     */
    public final static String RELATED_RESOURCE_SOURCE_FORMAT = "RELATED_RESOURCE_SOURCE_FORMAT";  //$NON-NLS-1$
    public final static String RELATED_RESOURCE_TARGET_FORMAT = "RELATED_RESOURCE_TARGET_FORMAT";  //$NON-NLS-1$
    public final static String RELATED_RESOURCES = "RELATED_RESOURCES";  //$NON-NLS-1$
    public final static String REQUESTING = "REQUESTING";  //$NON-NLS-1$
    /**
     * Uses the same doubled-apostrophe quoting as GROUP_REMOVED_MSG, so the single argument
     * appears between single quotes after formatting.
     */
    public final static String RESOURCE_REMOVED_MSG = "RESOURCE_REMOVED_MSG";  //$NON-NLS-1$
    public final static String SERVICE = "SERVICE"; //$NON-NLS-1$
    public final static String STATE = "STATE"; //$NON-NLS-1$
    public final static String STATUS = "STATUS"; //$NON-NLS-1$
    public final static String STORAGE = "STORAGE"; //$NON-NLS-1$
    public final static String FABRICS = "FABRICS"; //$NON-NLS-1$
    public final static String FABRICS_GRP_DESC = "FABRICS_GRP_DESC";//$NON-NLS-1$
    public final static String SWITCHES = "SWITCHES"; //$NON-NLS-1$
    public final static String SWITCHES_GRP_DESC = "SWITCHES_GRP_DESC";//$NON-NLS-1$
    public final static String SUBMITTED = "SUBMITTED";  //$NON-NLS-1$
    /**
     * A one-argument pattern; with "srv1" it formats to "Targets for srv1".
     */
    public final static String TARGETS_FOR = "TARGETS_FOR";  //$NON-NLS-1$
    public final static String TASK_DESCRIPTION = "TASK_DESCRIPTION";  //$NON-NLS-1$
    public final static String TASK_RESOURCE_TYPE = "TASK_RESOURCE_TYPE";  //$NON-NLS-1$
    /**
     * Maps to lowercase "true", the same spelling Boolean.toString produces; FALSE likewise maps
     * to "false".
     */
    public final static String TRUE = "TRUE";  //$NON-NLS-1$
    public final static String FALSE = "FALSE";  //$NON-NLS-1$
    public final static String TOPOLOGY_MAP = "TOPOLOGY_MAP";  //$NON-NLS-1$
    public final static String TYPE = "TYPE";  //$NON-NLS-1$
    public final static String HOST = "HOST";  //$NON-NLS-1$
    public final static String UNKNOWN = "UNKNOWN"; //$NON-NLS-1$
    public final static String UNLOCKED = "UNLOCKED"; //$NON-NLS-1$
    public final static String VERIFYING = "VERIFYING";  //$NON-NLS-1$
    public final static String VIEW_CONTENTS = "VIEW_CONTENTS";  //$NON-NLS-1$
    public final static String VIEW_MEMBERS = "VIEW_MEMBERS";  //$NON-NLS-1$
    public final static String WARNING = "WARNING";  //$NON-NLS-1$
    /**
     * The description under the following key is a plain sentence with no placeholders.
     */
    public final static String RESOURCE_DASHBOARD = "RESOURCE_DASHBOARD";  //$NON-NLS-1$
    public final static String RESOURCE_DASHBOARD_DESCRIPTION = "RESOURCE_DASHBOARD_DESCRIPTION";  //$NON-NLS-1$
    public final static String DETAILS_VIEW = "DETAILS_VIEW";  //$NON-NLS-1$
    public final static String DETAILS_VIEW_DESCRIPTION = "DETAILS_VIEW_DESCRIPTION";  //$NON-NLS-1$
    public final static String STORAGE_POOLS = "STORAGE_POOLS";  //$NON-NLS-1$
    /**
     * Group names and their _GRP_DESC descriptions come in pairs, each description starting with
     * "Contains all".
     */
    public final static String STORAGE_POOLS_GRP_DESC = "STORAGE_POOLS_GRP_DESC"; //$NON-NLS-1$
    public final static String FABRICS_AND_STORAGE_SYSTEMS = "FABRICS_AND_STORAGE_SYSTEMS";  //$NON-NLS-1$
    public final static String FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC = "FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC"; //$NON-NLS-1$
    public final static String STORAGE_SYSTEMS = "STORAGE_SYSTEMS";  //$NON-NLS-1$
    public final static String STORAGE_SYSTEMS_GRP_DESC = "STORAGE_SYSTEMS_GRP_DESC";//$NON-NLS-1$
    /**
     * The text starts with the message ID ATKMDL001E and is built from two literals joined at
     * compile time; the trailing space in the first literal keeps "of" and "the" apart.
     */
    public final static String SERVICES_NOT_AVAILABLE_ERROR_MSG = "SERVICES_NOT_AVAILABLE_ERROR_MSG"; //$NON-NLS-1$
    /**
     * Carries message ID ATKMDL002E and takes no arguments.
     */
    public final static String NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
    /**
     * Carries ATKMDL003E; its two literals are joined with the space kept at the end of the first.
     */
    public final static String TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG = "TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
    /**
     * Carries ATKMDL004E with no placeholders.
     */
    public final static String INVALID_CONTEXT_ERROR_MSG = "INVALID_CONTEXT_ERROR_MSG"; //$NON-NLS-1$
    /**
     * ATKMDL005E takes two arguments, the group for {0} and the item for {1}; any apostrophe added
     * to this text must be written as two to survive MessageFormat.
     */
    public final static String NAV_GROUP_NOT_FOUND = "NAV_GROUP_NOT_FOUND";//$NON-NLS-1$


    /**
     * Each row is a two-element array of key then text, and every key constant declared above has
     * exactly one row; a null key or value would make the bundle throw NullPointerException when
     * it loads.
     */
    private final static Object[][] CONTENTS = {

        { ACCESS, "Access" }, //$NON-NLS-1$
        { ALL, "All" }, //$NON-NLS-1$
        { BASIC, "Basic" }, //$NON-NLS-1$
        { CASCADED_NAVIGATION_HINT_FORMAT, "{0} - {1}" }, //$NON-NLS-1$
        { CATEGORY, "Category" }, //$NON-NLS-1$
        { COMMUNICATION_ERROR, "Communication Error" }, //$NON-NLS-1$
        { CRITICAL, "Critical" }, //$NON-NLS-1$
        { DESCRIPTION, "Description" }, //$NON-NLS-1$
        { EXECUTE, "Run" }, //$NON-NLS-1$
        { FAILED, "Failed" }, //$NON-NLS-1$
        { FATAL, "Fatal" }, //$NON-NLS-1$
        { FULL_ACCESS, "Full access" }, //$NON-NLS-1$
        { GROUP_REMOVED_MSG, "The group ''{0}'' has been removed." }, //$NON-NLS-1$
        { INACTIVE, "Not active" }, //$NON-NLS-1$
        { INFORMATION, "Information" }, //$NON-NLS-1$
        { LABEL_PARENS_SUBLABEL_FORMAT, "{0} ({1})" }, //$NON-NLS-1$
        { LIC_TASK_DESCRIPTION, "A task that must launch to an external interface to complete." }, //$NON-NLS-1$
        { LIC_TASK_RESOURCE_TYPE, "Launched Task" }, //$NON-NLS-1$
        { LOCKED, "Locked" }, //$NON-NLS-1$
        { MINOR, "Minor" }, //$NON-NLS-1$
        { MULTIPLE_RELATIONSHIP_LINK_TYPE, "Multiple" }, //$NON-NLS-1$
        { NAME, "Name" }, //$NON-NLS-1$
        { NETWORK, "Network" }, //$NON-NLS-1$
        { NO_ACCESS, "No access" }, //$NON-NLS-1$
        { NONE, "None" }, //$NON-NLS-1$
        { NOT_AUTHORIZED, "Not authorized" }, //$NON-NLS-1$
        { NOT_APPLICABLE, "Not applicable" }, //$NON-NLS-1$
        { NOT_AVAILABLE, "Not available" }, //$NON-NLS-1$
        { PASSWORD_EXPIRED, "Password expired" }, //$NON-NLS-1$
        { NOT_SUPPORTED, "Not supported" }, //$NON-NLS-1$
        { OFFLINE, "Offline" }, //$NON-NLS-1$
        { OK, "OK" }, //$NON-NLS-1$
        { ONLINE, "Online" }, //$NON-NLS-1$
        { PARTIAL_ACCESS, "Partial access" }, //$NON-NLS-1$
        { CERTIFICATE_TRUSTED, "Trusted" },  //$NON-NLS-1$
        { NOT_TRUSTED, "Not Trusted" }, //$NON-NLS-1$
        { CERTIFICATE_FOUND_EXPIRED, "Expired" },  //$NON-NLS-1$
        { CERTIFICATE_FOUND_NOT_YET_VALID, "Not Yet Valid" },  //$NON-NLS-1$
        { CERTIFICATE_FOUND_REVOKED, "Revoked" },  //$NON-NLS-1$
        { CERTIFICATE_NOT_TRUSTED, "Not Trusted" },  //$NON-NLS-1$
        { CERTIFICATE_NOT_FOUND_EXPIRED, "Expired" },  //$NON-NLS-1$
        { CERTIFICATE_NOT_FOUND_NOT_YET_VALID, "Not Yet Valid" },  //$NON-NLS-1$
        { CERTIFICATE_IN_TRUST_STORE, "In Trust Store" },  //$NON-NLS-1$
        { CERTIFICATE_NOT_IN_TRUST_STORE, "Not In Trust Store" },  //$NON-NLS-1$
        { NOT_ESTABLISHED, "Trust Not Established" },  //$NON-NLS-1$
        { CERTIFICATE_INVALID, "Certificate Expired or Not Yet Valid" },  //$NON-NLS-1$
        { CERTIFICATE_REVOKED, "Revoked" },  //$NON-NLS-1$
        { CERTIFICATE_CORRUPTED, "Corrupted" },  //$NON-NLS-1$
        { PERSPECTIVES, "Topology Perspectives" },  //$NON-NLS-1$
        { PROPERTIES, "Properties" }, //$NON-NLS-1$
        { RELATED_RESOURCE_SOURCE_FORMAT, "{0}  {1}" }, //$NON-NLS-1$
        { RELATED_RESOURCE_TARGET_FORMAT, "{0}  {1}" }, //$NON-NLS-1$
        { RELATED_RESOURCES, "Related Resources" }, //$NON-NLS-1$
        { REQUESTING, "Requesting" }, //$NON-NLS-1$
        { RESOURCE_REMOVED_MSG, "The resource ''{0}'' has been removed." }, //$NON-NLS-1$
        { SERVICE, "Service" }, //$NON-NLS-1$
        { STATE, "State" }, //$NON-NLS-1$
        { STATUS, "Status" }, //$NON-NLS-1$
        { STORAGE, "Storage" }, //$NON-NLS-1$
        { FABRICS, "Fabrics" }, //$NON-NLS-1$
        { FABRICS_GRP_DESC, "Contains all fabrics" }, //$NON-NLS-1$
        { SWITCHES, "Switches" }, //$NON-NLS-1$
        { SWITCHES_GRP_DESC, "Contains all switches" }, //$NON-NLS-1$
        { SUBMITTED, "Submitted" }, //$NON-NLS-1$
        { TARGETS_FOR, "Targets for {0}" }, //$NON-NLS-1$
        { TASK_DESCRIPTION, "A normal task" }, //$NON-NLS-1$
        { TASK_RESOURCE_TYPE, "Task" }, //$NON-NLS-1$
        { TRUE, "true" }, //$NON-NLS-1$
        { FALSE, "false" }, //$NON-NLS-1$
        { TOPOLOGY_MAP, "Topology Map" }, //$NON-NLS-1$
        { TYPE, "Type" }, //$NON-NLS-1$
        { HOST, "Host" }, //$NON-NLS-1$
        { UNKNOWN, "Unknown" }, //$NON-NLS-1$
        { UNLOCKED, "Unlocked" }, //$NON-NLS-1$
        { VERIFYING, "Verifying" }, //$NON-NLS-1$
        { VIEW_CONTENTS, "View Contents" }, //$NON-NLS-1$
        { VIEW_MEMBERS, "View Members" }, //$NON-NLS-1$
        { WARNING, "Warning" }, //$NON-NLS-1$
        { RESOURCE_DASHBOARD, "Resource Dashboard" }, //$NON-NLS-1$
        { RESOURCE_DASHBOARD_DESCRIPTION, "Displays resource views in a well-organized dashboard" }, //$NON-NLS-1$
        { DETAILS_VIEW, "Details" }, //$NON-NLS-1$
        { DETAILS_VIEW_DESCRIPTION, "Displays details view of a resource" }, //$NON-NLS-1$
        { STORAGE_POOLS, "Storage Pools" }, //$NON-NLS-1$
        { STORAGE_POOLS_GRP_DESC, "Contains all storage pools" }, //$NON-NLS-1$
        { FABRICS_AND_STORAGE_SYSTEMS, "Fabrics and Storage Systems" }, //$NON-NLS-1$
        { FABRICS_AND_STORAGE_SYSTEMS_GRP_DESC, "Contains all fabrics and storage systems" }, //$NON-NLS-1$
        { STORAGE_SYSTEMS, "Storage Systems" }, //$NON-NLS-1$
        { STORAGE_SYSTEMS_GRP_DESC, "Contains all storage systems" }, //$NON-NLS-1$
        { SERVICES_NOT_AVAILABLE_ERROR_MSG,
            "ATKMDL001E The required Universal Systems Management Services are not available. Log out of " +  //$NON-NLS-1$
            "the management server and login after a few minutes." }, //$NON-NLS-1$
        { NO_RESOURCES_MATCH_CONTEXT_ERROR_MSG,
            "ATKMDL002E No resource was found that matches the selected context."}, //$NON-NLS-1$
        { TOO_MANY_RESOURCES_MATCH_CONTEXT_ERROR_MSG,
            "ATKMDL003E Too many resources were found that " +  //$NON-NLS-1$
            "match the selected context."}, //$NON-NLS-1$
        { INVALID_CONTEXT_ERROR_MSG,
            "ATKMDL004E The Navigate Resources task was started using an incorrect context."}, //$NON-NLS-1$
        { NAV_GROUP_NOT_FOUND, "ATKMDL005E The {0} group could not be found. Please ensure {1} is enabled." }  //$NON-NLS-1$
    };

    /**
     * ListResourceBundle calls this when it builds its lookup map, and getString then reads from
     * that map.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is returned rather than a copy.
        return CONTENTS;
    }
}
