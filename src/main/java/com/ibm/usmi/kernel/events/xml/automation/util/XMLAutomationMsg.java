/*
 * Defines public string constants naming message keys, plus the base name of the bundle that holds
 * them. Each constant is a compile-time constant, so the compiler copies its string into every
 * class that refers to it, and a changed value only reaches those classes once they are
 * recompiled. Apart from the bundle name and the three *_MSG constants, each value is exactly its
 * field name.
 */
package com.ibm.usmi.kernel.events.xml.automation.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Message keys of the AutomationXML resource bundle.
 */
@Copyright ("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class XMLAutomationMsg {
    // This is a dotted base name. When given to ResourceBundle.getBundle, it resolves to
    // AutomationXML resources in the nl package, and locale variants are chosen by the usual
    // fallback from the requested locale.
    public static final String mResourceBundleName = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML";

    // These three field names end in _MSG, but their values drop that suffix, and BUNDLE_LIST_MSG
    // maps to the BUNDLE_SYNOPSIS key. The bundle entries must therefore use the values shown
    // here, not the field names.
    public static final String EXIT_STATUS_MSG = "EXIT_STATUS";
    public static final String BUNDLE_HELP_MSG = "BUNDLE_HELP";
    public static final String BUNDLE_LIST_MSG = "BUNDLE_SYNOPSIS";

    // From here on, each key string is identical to its field name. The string is what gets looked
    // up, not the identifier, so renaming a field is harmless, while editing a value needs the
    // same change in the bundle.
    public static final String ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
    public static final String XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
    public static final String XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
    public static final String XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
    public static final String ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
    public static final String ERR_INVALID_INPUT = "ERR_INVALID_INPUT";
    public static final String ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";

    // Keys that differ only slightly, such as ERR_TOTLAL_ERROR_NUMBER and
    // ERR_SYNTAX_TOTLAL_ERROR_NUMBER, are still separate bundle entries, so using one in place of
    // the other selects different text.
    public static final String ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
    public static final String WARNING_NUMBER = "WARNING_NUMBER";
    public static final String ERR_INDEX = "ERR_INDEX";
    public static final String ERR_MESSAGE = "ERR_MESSAGE";
    public static final String ERR_TARGET_NAME = "ERR_TARGET_NAME";
    public static final String ERR_ACTION_NAME = "ERR_ACTION_NAME";
    public static final String ERR_FILTER_NAME = "ERR_FILTER_NAME";
    public static final String ERR_PLAN_NAME = "ERR_PLAN_NAME";
    public static final String ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
    public static final String ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
    public static final String ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
    public static final String ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
    public static final String ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
    public static final String ERR_WARNING_CODE = "ERR_WARNING_CODE";

    public static final String XML_SYNTAX_ERROR = "XML_SYNTAX_ERROR";

    public static final String TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";

    public static final String XML_ACTION_WRONG_LANGUAGE="XML_ACTION_WRONG_LANGUAGE";
    public static final String XML_ACTION_WRONG_TIMEZONE="XML_ACTION_WRONG_TIMEZONE";
    public static final String XML_ACTION_WRONG_HISTORY="XML_ACTION_WRONG_HISTORY";
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT="XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
    public static final String XML_ACTION_NO_DROP_DOWN_MENU_ITEM="XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
    
    public static final String XML_ACTION_NO_REQUIRED_ELEMENT_VALUE="XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
    public static final String ERR_ACTION_NAME_DUPLICATE_IN_XML="ERR_ACTION_NAME_DUPLICATE_IN_XML";
    public static final String ERR_INTEGER_VALUE_INVALID="ERR_INTEGER_VALUE_INVALID";
    
    // These are written final static rather than static final. Modifier order has no effect, so
    // they are the same kind of public compile-time constant as the rest.
    public final static String ERR_ACTION_LOG_EVENT_EXIST="ERR_ACTION_LOG_EVENT_EXIST";
    public final static String ERR_ACTION_INVALID_EMAIL="ERR_ACTION_INVALID_EMAIL";
    public final static String ERR_ACTION_INVALID_HOST_IP="ERR_ACTION_INVALID_HOST_IP";
    public final static String ERR_ACTION_INVALID_PASSWORD="ERR_ACTION_INVALID_PASSWORD";
    public final static String WARNING_ACTION_HOST_IP_NOT_ACCESSABLE="WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
    
    public static final String ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";

    public static final String ERR_NOT_AUTH_CREATE_ACTION="ERR_NOT_AUTH_CREATE_ACTION";
    public static final String ERR_CREATE_ACTION_NOT_ALLOWED="ERR_CREATE_ACTION_NOT_ALLOWED";
    
    public final static String WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED="WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
    public final static String WARNING_UNNEEDED_ELEMENT_IGNORED="WARNING_UNNEEDED_ELEMENT_IGNORED";
    
    // XML_FILTER_NAME_DUPLICATE, ERR_FILTER_NAME_DUPLICATE_IN_XML and XML_FILTER_NAME_EXIST are
    // three distinct strings, and so three distinct bundle entries, even though their names are
    // close.
    public static final String ERR_FILTER_NAME_DUPLICATE_IN_XML="ERR_FILTER_NAME_DUPLICATE_IN_XML";
    public static final String XML_FILTER_WRONG_FILTERTYPE="XML_FILTER_WRONG_FILTERTYPE";
    public static final String XML_FILTER_CATEGORY_MISSING="XML_FILTER_CATEGORY_MISSING";
    public static final String XML_FILTER_COMPONENT_TYPE_MISSING="XML_FILTER_COMPONENT_TYPE_MISSING";
    public static final String XML_FILTER_INVALID_CHOICE="XML_FILTER_INVALID_CHOICE";
    public static final String XML_FILTER_KEYWORD_NEED_OPERATOR="XML_FILTER_KEYWORD_NEED_OPERATOR";
    public static final String XML_FILTER_KEYWORD_NEED_VALUE="XML_FILTER_KEYWORD_NEED_VALUE";
    public static final String XML_FILTER_OPERATOR_TYPE_MISMATCH="XML_FILTER_OPERATOR_TYPE_MISMATCH";
    public static final String XML_FILTER_CONDITION_HAS_NO_VALUE="XML_FILTER_CONDITION_HAS_NO_VALUE";
    public static final String TIME_SLICE_OUT_OF_RANGE="TIME_SLICE_OUT_OF_RANGE";    
    public static final String TIME_OUT_OF_RANGE="TIME_OUT_OF_RANGE";
    public static final String XML_FILTER_NAME_EXIST="XML_FILTER_NAME_EXIST";
    public static final String XML_FILTER_NAME_DUPLICATE="XML_FILTER_NAME_DUPLICATE";
    public static final String XML_FILTER_CREATION_FAILED="XML_FILTER_CREATION_FAILED";
    public static final String XML_FILTER_TYPE_UNDEFINED="XML_FILTER_TYPE_UNDEFINED";
    public static final String NODE_HAS_NO_VALUE="NODE_HAS_NO_VALUE";
    public static final String XML_FILTER_NO_UNIT="XML_FILTER_NO_UNIT";
    public static final String XML_FILTER_NO_EVENT_TYPE="XML_FILTER_NO_EVENT_TYPE";
    // This value mixes upper and lower case. ResourceBundle key lookup is case-sensitive, so the
    // bundle entry must match this casing exactly.
    public static final String XML_FILTER_NO_System_Variable="XML_FILTER_NO_System_Variable";
    public static final String ERR_TOTLAL_WARNING_NUMBER="ERR_TOTLAL_WARNING_NUMBER";
    public static final String WRONG_DATE_VALUE="WRONG_DATE_VALUE";
    public static final String FILTER_XML_WARNING_SUMMARY="FILTER_XML_WARNING_SUMMARY";
    
    /*plan xml related*/
    public static final String ERR_PLAN_EMPTY_NAME="ERR_PLAN_EMPTY_NAME";
    // Every value in this class, this one included, differs from all the others, so no two
    // constants share one bundle entry.
    public static final String ERR_PLAN_NAME_DUPLICATE_IN_XML="ERR_PLAN_NAME_DUPLICATE_IN_XML";
    public static final String XML_PLAN_NAME_EXIST="XML_PLAN_NAME_EXIST";
    public static final String XML_PLAN_CREATION_FAILED="XML_PLAN_CREATION_FAILED";
    public static final String ERR_ACTION_NOT_EXIST_IN_SYSTEM="ERR_ACTION_NOT_EXIST_IN_SYSTEM";
    public static final String ERR_FILTER_NOT_EXIST_IN_SYSTEM="ERR_FILTER_NOT_EXIST_IN_SYSTEM";
    public static final String ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN="ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
    public static final String ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN="ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
    public static final String ERR_ACTIONS_NEEDED_FOR_A_PAN="ERR_ACTIONS_NEEDED_FOR_A_PAN";
    public static final String XML_SAME_NAME_DIFFERENT_PLAN_EXIST="XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
    public static final String ERR_PLAN_DATA_BEAN_IS_NULL="ERR_PLAN_DATA_BEAN_IS_NULL";
    public static final String ERR_PLAN_SERVICE_NOT_AVAILABLE="ERR_PLAN_SERVICE_NOT_AVAILABLE";
    public static final String WARNING_DUPLICATE_FILTER_IN_XML="WARNING_DUPLICATE_FILTER_IN_XML";
    public static final String ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML="ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
    public static final String ERR_PLAN_BEAN_WRONG_IN_XML="ERR_PLAN_BEAN_WRONG_IN_XML";  
    
    // The action, filter and plan variants of the duplicate and already-existing keys are separate
    // strings, so a key chosen for an action cannot stand in for the matching filter or plan one.
    public static final String ERR_FILTER_BEAN_WRONG_IN_XML="ERR_FILTER_BEAN_WRONG_IN_XML";    
    public static final String WARNING_DUPLICATE_ACTION_IN_XML="WARNING_DUPLICATE_ACTION_IN_XML";    
    public static final String ERR_ACTION_BEAN_WRONG_IN_XML="ERR_ACTION_BEAN_WRONG_IN_XML";
    public static final String WARNING_INDEX="WARNING_INDEX";
    public static final String WARNING_SAME_ACTION_EXIST_IN_SYSTEM="WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
    public static final String WARNING_SAME_FILTER_EXIST_IN_SYSTEM="WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM="WARNING_TARGET_NOT_EXIST_IN_SYSTEM";    
    public static final String WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED="WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";    
    public static final String INFO_TARGET_WAS_FOUND_WITH_IP="INFO_TARGET_WAS_FOUND_WITH_IP";    
    
    public static final String ERR_IMPORT_NOT_DONE_DUE_TO_ERR="ERR_IMPORT_NOT_DONE_DUE_TO_ERR";

    // A constant added here compiles into callers straight away. However, if its text is read with
    // ResourceBundle.getString, a key absent from the bundle throws MissingResourceException, so
    // each new key needs a matching bundle entry.
    public static final String INFO_CREATED_ACTION="INFO_CREATED_ACTION";
    public static final String INFO_CREATED_FILTER="INFO_CREATED_FILTER";
    public static final String INFO_CREATED_PLAN="INFO_CREATED_PLAN";
    public static final String INFO_TARGETS_APPLIED="INFO_TARGETS_APPLIED";
    public static final String WARNING_UNABLE_TO_WRITE_SCHEMA_FILE="WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
    
}
