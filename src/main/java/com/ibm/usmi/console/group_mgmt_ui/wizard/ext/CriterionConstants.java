/*
 * Holds the string constants for criteria: operator symbols as stored on a Criterion, the
 * resource-bundle keys that Criterion.getDisplayString looks up for them, severity names and keys,
 * and relationship and resource-type names. Every field is protected static final, so only this
 * package and subclasses can read them.
 */
package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class stores all the constants that are used with criterion.
 * 
 *  
 */
@Copyright(
        "\n\nLicensed Materials - Property of Examplesoft\n\n" + 
        "(C) Copyright Examplesoft 2008, 2011 All Rights Reserved.\n\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "Examplesoft.\n\n\n")
public class CriterionConstants {

    protected final static String CUSTOM = "custom";
    protected final static String ANY_SYSTEM = "System";

    /**
     * Criterion.getDisplayString maps these six comparison symbols to the matching *_KEY values
     * below.
     */
    protected final static String EQUALS = "=";
    protected final static String NOT_EQUALS = "!=";
    protected final static String GREATER_THAN = ">";
    protected final static String LESS_THAN = "<";
    protected final static String GREATER_THAN_EQUAL = ">=";
    protected final static String LESS_THAN_EQUAL = "<=";
    protected final static String CONTAINS = "contains";
    /**
     * No explicit mapping exists for the hyphenated operators: getDisplayString passes the
     * operator through and replaces '-' with '_', so "starts-with" becomes "starts_with", equal to
     * STARTS_WITH_KEY.
     */
    protected final static String STARTS_WITH = "starts-with";
    protected final static String ENDS_WITH = "ends-with";
    protected final static String LIKE = "like";

    /**
     * For the status property type, getDisplayString swaps the ordering keys, so ">" is shown with
     * "lt" and "<=" with "gte".
     */
    protected final static String EQUALS_KEY = "equals";
    protected final static String NOT_EQUALS_KEY = "not_equals";
    protected final static String GREATER_THAN_KEY = "gt";
    protected final static String LESS_THAN_KEY = "lt";
    protected final static String GREATER_THAN_EQUAL_KEY = "gte";
    protected final static String LESS_THAN_EQUAL_KEY = "lte";
    protected final static String STARTS_WITH_KEY = "starts_with";
    protected final static String ENDS_WITH_KEY = "ends_with";

    protected final static String TRUE = "true";
    protected final static String FALSE = "false";

    protected final static String FATAL = "fatal";
    protected final static String CRITICAL = "critical";
    protected final static String MINOR = "minor";
    protected final static String WARNING = "warning";
    protected final static String HARMLESS = "harmless";
    protected final static String UNKNOWN = "unknown";
    
    /**
     * Chosen by the status value: "0" gives FATAL_KEY, "1" CRITICAL_KEY, "2" MINOR_KEY, "3"
     * WARNING_KEY, "4" HARMLESS_KEY, "5" UNKNOWN_KEY; any other value leaves an empty key.
     */
    protected final static String FATAL_KEY = "fatal";
    protected final static String CRITICAL_KEY = "critical";
    protected final static String MINOR_KEY = "minor";
    protected final static String WARNING_KEY = "warning";
    protected final static String HARMLESS_KEY = "harmless";
    protected final static String UNKNOWN_KEY = "unknown";

    protected final static String STATUSRELATIONSHIP_SOURCE = "Status";
    protected final static String STATUSRELATIONSHIP_RELATIONSHIP = "appliesTo";
    protected final static String STATUSRELATIONSHIP_TARGET = "Server";

    protected final static String RESOURCETYPE_COMPUTER_SYSTEM = "ComputerSystem";
    protected final static String RESOURCETYPE_OPERATING_SYSTEM = "OperatingSystem";
    protected final static String RESOURCETYPE_SYSTEM = "System";
    
    protected final static String RELATIONSHIPTYPE_OS_TO_CS = "runsOn";
}
