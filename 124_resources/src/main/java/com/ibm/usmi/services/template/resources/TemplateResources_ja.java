package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle holding the message and display keys for templates, and the keys
 * for the command-line help and result texts. The bundle's contents are supplied by
 * getContents().
 */
public class TemplateResources_ja extends ListResourceBundle {

    // copyright and identifiers
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (5698-FRA) (C) Copyright Example Vendor Corp. (2000). All Rights Reserved";
    /**
     * Keep this equal to the class's fully qualified name if the class is moved or renamed. The
     * "_ja" suffix is what lets ResourceBundle.getBundle choose this class for a Japanese locale,
     * so the class name itself must keep that suffix.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_ja";
    
    // message resource keys
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Each constant's value is the exact lookup key. Callers pass the constant to getString, so
     * the value must match the key in CONTENTS character for character. If a value changes without
     * the matching entry, the lookup falls back to the parent bundle, and throws
     * MissingResourceException if no bundle in the chain has it.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    
    /**
     * There is one key per failed template operation, so each failure can report its own text.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
    public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    
    /**
     * The names end in FAILED, INVALID and so on, but only the CONTENTS text decides whether a
     * message carries inserted arguments.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";

    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
    public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";
    
    // template property keys

    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
    /**
     * Properties come in pairs, one _DisplayName key and one _Description key. A new property
     * needs both keys, each with an entry in CONTENTS.
     */
    public static final String LockedUntil_Description = "LockedUntil_Description";
    public static final String Name_DisplayName = "Name_DisplayName";
    public static final String Name_Description = "Name_Description";
    public static final String Locale_DisplayName = "Locale_DisplayName";
    public static final String Locale_Description = "Locale_Description";
    public static final String DisplayName_DisplayName = "DisplayName_DisplayName";
    public static final String DisplayName_Description = "DisplayName_Description";
    public static final String Description_DisplayName = "Description_DisplayName";
    public static final String Description_Description = "Description_Description";
    public static final String ChangedDate_DisplayName = "ChangedDate_DisplayName";
    public static final String ChangedDate_Description = "ChangedDate_Description";
    public static final String SubType_DisplayName = "SubType_DisplayName";
    public static final String SubType_Description = "SubType_Description";
    public static final String DetectApply_DisplayName = "DetectApply_DisplayName";
    public static final String DetectApply_Description = "DetectApply_Description";
    public static final String CreationTime_DisplayName = "CreationTime_DisplayName";
    public static final String CreationTime_Description = "CreationTime_Description";
    public static final String CustomData_DisplayName = "CustomData_DisplayName";
    public static final String CustomData_Description = "CustomData_Description";
    public static final String Active_DisplayName = "Active_DisplayName";
    public static final String Active_Description = "Active_Description";
    public static final String Version_DisplayName = "Version_DisplayName";
    public static final String Version_Description = "Version_Description";
    public static final String Color_DisplayName = "Color_DisplayName";
    public static final String Color_Description = "Color_Description";
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    public static final String DeployTime_Description = "DeployTime_Description";
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description = "TemplateStatus_Description";
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    public static final String HandlerName_Description = "HandlerName_Description";
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description = "DeviceInfo_Description";

    // command line resource keys

    public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
    /**
     * USAGE_TEMPLATE_COMMANDS and HELP_TEMPLATE_COMMANDS are separate keys, so the usage line and
     * the help text can differ.
     */
    public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";
   
    /**
     * Each command group follows the same shape: a command usage key, an options usage key, a
     * man-page header and operands, one key per option letter, and a trailer. Adding an option
     * letter means adding a MANPAGE_..._OPTION_ key and its CONTENTS entry.
     */
    public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
    public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
    public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
    public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
    public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
    public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
    public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
    public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
    public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";

    public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
    public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
    public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
    public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";

    public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
    public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
    public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";

    public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
    public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
    public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";

    /**
     * Here the OPTIONS key is declared before the CMD key. Declaration order has no effect on
     * lookup.
     */
    public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
    public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
    public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";

    public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
    public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
    public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * This option key is spelled OPT_N, not OPTION_N like the other groups. The CONTENTS entry
     * must use this exact spelling.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";
    
    // errors
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * These parse-error keys are shared by all the template commands above and are not tied to any
     * one command group.
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";

    // results and command errors

    public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
    public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
    /**
     * Result keys and command-error keys are mixed in this block, so the name prefix, not the
     * position, shows which kind each one is.
     */
    public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
    public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    public static final String RESULT_TEMPLATE_EXPORTED = "RESULT_TEMPLATE_EXPORTED";
    public static final String RESULT_CUSTOMDATA_EXPORTED = "RESULT_CUSTOMDATA_EXPORTED";
    public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
    public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
    /**
     * This key has no RESULT_ or ERROR_ prefix. Its value still equals its name, like every other
     * key here.
     */
    public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
    public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
    public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
    public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
    public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
    public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
    public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
    public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
    public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
    /**
     * Every key declared in this class needs a matching pair in CONTENTS. Otherwise a lookup
     * reaches the parent bundle, or fails.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";

    /**
     * Returns the list of key-value pairs for this resource bundle. Implements
     * java.util.ListResourceBundle.getContents().
     *
     * @return list of key-value pairs for this Resource bundle
     */
    @Override
    public Object[][] getContents() {
        // This hands back the shared CONTENTS array itself. ListResourceBundle reads it on the
        // first lookup and copies the pairs into its own table. Every key must be a String and
        // every value non-null, or loading throws NullPointerException. If a key appears twice,
        // the later pair replaces the earlier one.
        return CONTENTS;
    }
}
