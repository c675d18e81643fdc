package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the string resources of the Template Service.
 *
 */
public class TemplateResources extends ListResourceBundle {
    /**
     * Returns the copyright statement.
     */
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "(5698-FRA) " + //$NON-NLS-1$
        "(C) Copyright IBM Corp. " + //$NON-NLS-1$
        "(2000). " + //$NON-NLS-1$
        "All Rights Reserved US Government " + //$NON-NLS-1$
        "Users Restricted Rights - Use, duplication, " + //$NON-NLS-1$
        "or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
        "Contract with IBM Corp."; //$NON-NLS-1$


    //*************************************************************************
    // The name of the class for which the resource bundle is associated
    // This is the full path name of the class.
    //*************************************************************************
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources"; //$NON-NLS-1$


    //*************************************************************************
    // Error Text Id's, all error text MUST start with MESSAGE_
    //*************************************************************************
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT =
            "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT"; //$NON-NLS-1$
    /**
     * Maps to a message saying the ResourceCachingService could not be obtained because the
     * service reference was null. It has no placeholder. The key before it covers the other
     * failure cause, a null bundle context. Keys like this one are compile-time constant strings,
     * so classes that use them get the literal copied in when they are compiled. Changing a value
     * therefore requires recompiling those classes, or their lookups ask for the old key and
     * getString throws MissingResourceException.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF =
            "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF"; //$NON-NLS-1$
    /**
     * Text says the IJobService could not be obtained because of a null bundle context. It has no
     * placeholder, so callers pass no arguments. It pairs with the next key, which reports a null
     * service reference for the same service.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT =
            "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT"; //$NON-NLS-1$
    /**
     * Text says the IJobService could not be obtained because the service reference was null. It
     * has no placeholder. It mirrors the ResourceCachingService pair above, so a caller can tell
     * which of the two lookup steps failed.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF =
            "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF"; //$NON-NLS-1$
    /**
     * Text reports that adding a template object failed. Unlike the modify and clone messages that
     * follow, it has no {0} slot, so a template name passed as an argument would not appear in the
     * output.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED =
            "MESSAGE_ADD_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Text is "Failed to modify the template ''{0}''." with the template as the only argument.
     * When the text is run through java.text.MessageFormat, each doubled single quote prints as
     * one quote and {0} takes the first argument. For example, the argument T1 gives: Failed to
     * modify the template 'T1'.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED =
            "MESSAGE_MODIFY_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Clone failure text with one argument, {0}, for the template being cloned. The argument is
     * wrapped in doubled quotes, like the modify message, so it prints in single quotes after
     * formatting.
     */
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED =
            "MESSAGE_CLONE_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Takes two arguments: {0} is the template and {1} is the target, in that order. For example,
     * formatting with the arguments T1 and sysA yields: Failed to assign the template 'T1' to
     * target 'sysA'. Swapping the arguments would swap the names in the sentence.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED =
            "MESSAGE_ASSIGN_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Deployment-status change failure. {0} is the template and {1} is the target. This is one of
     * four error texts in this bundle that take two arguments.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED =
            "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template whose list of targets could not be read. The argument is not a target,
     * even though the key names targets.
     */
    public static final String MESSAGE_GET_TARGET_FAILED =
            "MESSAGE_GET_TARGET_FAILED"; //$NON-NLS-1$
    /**
     * The key says device, but the English text says "system"; {0} is the system's identifier or
     * name as the caller supplies it.
     */
    public static final String MESSAGE_GET_DEVICE_FAILED =
        "MESSAGE_GET_DEVICE_FAILED"; //$NON-NLS-1$
    /**
     * Group lookup failure; {0} is the group and prints in single quotes after formatting.
     */
    public static final String MESSAGE_GET_GROUP_FAILED =
        "MESSAGE_GET_GROUP_FAILED"; //$NON-NLS-1$
    /**
     * Single-template lookup failure with {0} as the template. MESSAGE_CANNOT_FIND_TEMPLATE has
     * separate wording for the case where the template is not found.
     */
    public static final String MESSAGE_GET_TEMPLATE_FAILED =
            "MESSAGE_GET_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Here {0} is a template type, not a template: the text reads "Failed to get templates of
     * type".
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED =
            "MESSAGE_GET_TEMPLATE_TYPE_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template whose handler could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED =
            "MESSAGE_GET_TEMPLATE_HANDLER_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template, not the target, whose template-target association could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED =
            "MESSAGE_GET_TEMPLATE_TARGET_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the device for which the matching templates could not be listed.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED =
            "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the source template whose derived templates could not be listed.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED =
            "MESSAGE_GET_DERIVED_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template whose child templates could not be listed.
     */
    public static final String MESSAGE_GET_CHILDREN_FAILED =
            "MESSAGE_GET_CHILDREN_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template whose parent templates could not be listed.
     */
    public static final String MESSAGE_GET_PARENT_FAILED =
            "MESSAGE_GET_PARENT_FAILED"; //$NON-NLS-1$
    /**
     * Removal failure for the template in {0}. Its text has no closing period, unlike most of the
     * messages next to it.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED =
            "MESSAGE_REMOVE_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Not-found text, "Failed to find the template", with the template in {0}.
     * MESSAGE_GET_TEMPLATE_FAILED has separate wording for a failed lookup.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE =
            "MESSAGE_CANNOT_FIND_TEMPLATE"; //$NON-NLS-1$
    /**
     * Two arguments: {0} is the template and {1} is the target. The wording is "associate ... to
     * target", while MESSAGE_ASSIGN_TEMPLATE_FAILED says "assign", so callers pick the key that
     * matches the operation.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED =
            "MESSAGE_ADD_TEMPLATE_TARGET_FAILED"; //$NON-NLS-1$
    /**
     * Failure to attach a handler; {0} is the template that was to receive it.
     */
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED =
            "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED"; //$NON-NLS-1$
    /**
     * {0} names the template target that could not be modified, not the template itself.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED =
            "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the template type that is not supported. This text has no closing period.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED =
            "MESSAGE_TYPE_NOT_SUPPORTED"; //$NON-NLS-1$
    /**
     * {0} is the template type whose implementation could not be loaded.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED =
            "MESSAGE_LOAD_TYPE_IMPL_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the target ID exactly as the caller passed it, shown in single quotes after
     * formatting.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID =
            "MESSAGE_INVALID_TARGET_DCM_ID"; //$NON-NLS-1$
    /**
     * {0} is the template DCM ID that was rejected.
     */
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID =
            "MESSAGE_INVALID_TEMPLATE_DCM_ID"; //$NON-NLS-1$
    /**
     * {0} is the management element DCM ID that was rejected; the text says "management element"
     * where the key says managed element.
     */
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID =
            "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID"; //$NON-NLS-1$
    /**
     * No placeholder: the text does not say which of the two values, name or type, was null.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE =
            "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE"; //$NON-NLS-1$
    /**
     * No placeholder. The text names TemplateManageableComponent as the only accepted object type,
     * so it fits a type check on an argument.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY =
            "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY"; //$NON-NLS-1$
    /**
     * No placeholder. The text reports that retrieving a globalized (translated) message failed.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED =
            "MESSAGE_GET_GLOBALIZED_MSG_FAILED"; //$NON-NLS-1$
    /**
     * No placeholder. It reports input XML that was rejected. MESSAGE_XML_VALIDATION_FAILED covers
     * the separate case where validation itself could not be performed.
     */
    public static final String MESSAGE_INVALID_XML =
            "MESSAGE_INVALID_XML"; //$NON-NLS-1$
    /**
     * {0} is the template whose deployment failed.
     */
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED =
            "MESSAGE_DEPLOY_TEMPLATE_FAILED"; //$NON-NLS-1$
    /**
     * Two arguments: {0} is the name and {1} is the type. For example, formatting with the
     * arguments T1 and StorageTemplate yields: A template with name 'T1' and type
     * 'StorageTemplate' already exists.
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS =
            "MESSAGE_TEMPLATE_ALREADY_EXISTS"; //$NON-NLS-1$
    /**
     * No placeholder. This text is for when the validation step could not run, as opposed to
     * MESSAGE_INVALID_XML, where the XML was checked and rejected.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED =
            "MESSAGE_XML_VALIDATION_FAILED"; //$NON-NLS-1$
    /**
     * No placeholder. It reports that the XML schema needed for validation could not be loaded.
     */
    public static final String MESSAGE_LOAD_XSD_FAILED =
            "MESSAGE_LOAD_XSD_FAILED"; //$NON-NLS-1$


    //*************************************************************************
    // These strings are used by the implementation classes of this bundle,
    // for displaying names and description for properties.
    // PROPERTY_DISPLYNAME and PROPERTY_DESC MUST start with the
    // name of the corresponding property.
    //*************************************************************************

    //Resource Object properties.
    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName"; //$NON-NLS-1$
    /**
     * Maps to "Locked Until", the same text as the matching display name.
     */
    public static final String LockedUntil_Description = "LockedUntil_Description"; //$NON-NLS-1$
    /**
     * Maps to "Name".
     */
    public static final String Name_DisplayName = "Name_DisplayName"; //$NON-NLS-1$
    /**
     * Description text is again just "Name", so a description view shows nothing beyond the label.
     */
    public static final String Name_Description = "Name_Description"; //$NON-NLS-1$
    /**
     * Maps to "Locale".
     */
    public static final String Locale_DisplayName = "Locale_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Locale" text as the display name.
     */
    public static final String Locale_Description = "Locale_Description"; //$NON-NLS-1$
    /**
     * Display name of the DisplayName property, which is "Display Name".
     */
    public static final String DisplayName_DisplayName = "DisplayName_DisplayName"; //$NON-NLS-1$
    /**
     * Description of the DisplayName property, also "Display Name".
     */
    public static final String DisplayName_Description = "DisplayName_Description"; //$NON-NLS-1$
    /**
     * Display name of the Description property, which is "Description".
     */
    public static final String Description_DisplayName = "Description_DisplayName"; //$NON-NLS-1$
    /**
     * Description of the Description property, also "Description".
     */
    public static final String Description_Description = "Description_Description"; //$NON-NLS-1$
    /**
     * The ChangedDate property is shown as "Last Modified Date", not a wording built from the key.
     */
    public static final String ChangedDate_DisplayName = "ChangedDate_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Last Modified Date" text as the display name.
     */
    public static final String ChangedDate_Description = "ChangedDate_Description"; //$NON-NLS-1$
    //Template Object properties.
    public static final String SubType_DisplayName = "SubType_DisplayName"; //$NON-NLS-1$
    /**
     * Maps to "SubType", written as one word, the same as the display name.
     */
    public static final String SubType_Description = "SubType_Description"; //$NON-NLS-1$
    /**
     * Maps to "Detect Apply".
     */
    public static final String DetectApply_DisplayName = "DetectApply_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Detect Apply" text as the display name.
     */
    public static final String DetectApply_Description = "DetectApply_Description"; //$NON-NLS-1$
    /**
     * Maps to "Creation Time".
     */
    public static final String CreationTime_DisplayName = "CreationTime_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Creation Time" text; in CONTENTS this entry is separated from its value by a tab
     * rather than a space.
     */
    public static final String CreationTime_Description = "CreationTime_Description"; //$NON-NLS-1$
    /**
     * Maps to "Custom Data".
     */
    public static final String CustomData_DisplayName = "CustomData_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Custom Data" text as the display name.
     */
    public static final String CustomData_Description = "CustomData_Description"; //$NON-NLS-1$
    /**
     * Maps to "Active".
     */
    public static final String Active_DisplayName = "Active_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Active" text as the display name.
     */
    public static final String Active_Description = "Active_Description"; //$NON-NLS-1$
    /**
     * Maps to "Version".
     */
    public static final String Version_DisplayName = "Version_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Version" text as the display name.
     */
    public static final String Version_Description = "Version_Description"; //$NON-NLS-1$
    /**
     * Maps to "Color". The mktmpl manual page requires this attribute when the type is
     * IsolationTagTemplate.
     */
    public static final String Color_DisplayName = "Color_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Color" text as the display name.
     */
    public static final String Color_Description = "Color_Description"; //$NON-NLS-1$
    //TemplateTargetType properties.
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName"; //$NON-NLS-1$
    /**
     * One of the few descriptions that differ from the display name: "Starting time of the
     * template deployment", while the display name is "Deployment Time".
     */
    public static final String DeployTime_Description =	"DeployTime_Description"; //$NON-NLS-1$
    /**
     * Display text is just "Status", not "Template Status".
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName"; //$NON-NLS-1$
    /**
     * Description text is "The status of the template on the target", which ties the value to one
     * template-target pair.
     */
    public static final String TemplateStatus_Description =	"TemplateStatus_Description"; //$NON-NLS-1$
    //TemplateHandler properties.
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName"; //$NON-NLS-1$
    /**
     * Description text is "Name of the template handler", longer than the display name.
     */
    public static final String HandlerName_Description =  "HandlerName_Description"; //$NON-NLS-1$
    /**
     * Maps to "Device Information".
     */
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName"; //$NON-NLS-1$
    /**
     * Same "Device Information" text as the display name.
     */
    public static final String DeviceInfo_Description = "DeviceInfo_Description"; //$NON-NLS-1$

    //Usage text for templates package
    public static final String USAGE_TEMPLATE_COMMANDS =
    		"USAGE_TEMPLATE_COMMANDS"; //$NON-NLS-1$
    /**
     * Maps to one prose paragraph built from four concatenated literals, with no line breaks. It
     * says templates capture reusable parameters for creating or configuring a managed component.
     */
    public static final String HELP_TEMPLATE_COMMANDS =
    		"HELP_TEMPLATE_COMMANDS"; //$NON-NLS-1$
    /**
     * Maps to the mktmpl syntax block. It starts with "Usage:" on the same line, and its
     * continuation lines begin with a tab. It ends without a newline, so any text appended next is
     * joined directly.
     */
    public static final String USAGE_CREATETMPL_CMD =
    		"USAGE_CREATETMPL_CMD"; //$NON-NLS-1$
    /**
     * Maps to the mktmpl option list (-A, -D, -f, -h/-?, --help, -L, -s, -v). It starts with a
     * newline, so it can be appended directly after USAGE_CREATETMPL_CMD and still begin on its
     * own line.
     */
    public static final String USAGE_CREATETMPL_OPTIONS =
    		"USAGE_CREATETMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * Maps to the first part of the mktmpl manual page: the command title, Syntax and Description.
     * It starts without a newline, while the operand, option and trailer parts each begin with one
     * or two newlines, so they can be appended after it.
     */
    public static final String MANPAGE_CREATETMPL_HEADER =
    		"MANPAGE_CREATETMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to the Operands section. It starts with two newlines, which leave a blank line after
     * the text before it. It describes template_name and template_type and lists the accepted type
     * names, ending with the tip that IsolationTagTemplate needs the Color attribute.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS =
    		"MANPAGE_CREATETMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * Maps to the manual text for -A, a longer form of the -A entry in USAGE_CREATETMPL_OPTIONS
     * with quoting tips. The two are separate strings, so an edit to one does not change the
     * other.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A =
    		"MANPAGE_CREATETMPL_OPTION_A"; //$NON-NLS-1$
    /**
     * Manual entry for -D; its text matches the short -D line in USAGE_CREATETMPL_OPTIONS.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D =
    		"MANPAGE_CREATETMPL_OPTION_D"; //$NON-NLS-1$
    /**
     * Manual entry for -f, explaining that a hyphen reads piped input and that the data becomes
     * the template's custom data.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F =
    		"MANPAGE_CREATETMPL_OPTION_F"; //$NON-NLS-1$
    /**
     * Manual entry for -s, stating that name and subtype together must be unique.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S =
    		"MANPAGE_CREATETMPL_OPTION_S"; //$NON-NLS-1$
    /**
     * Maps to the exit-status table (0, 1, 10, 27, 29, 30, 31, 32, 33) and three examples. The
     * examples wrap values in doubled single quotes. When the text is run through
     * java.text.MessageFormat, these print as single quotes; printed without formatting, they stay
     * doubled.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER =
    		"MANPAGE_CREATETMPL_TRAILER"; //$NON-NLS-1$

    /**
     * Maps to the importtmpl syntax. It starts with "Usage:" followed by a blank line, unlike the
     * mktmpl usage, which continues on the same line.
     */
    public static final String USAGE_IMPORTTMPL_CMD =
    		"USAGE_IMPORTTMPL_CMD"; //$NON-NLS-1$
    /**
     * Maps to the importtmpl option list (-f, -h/-?, --help, -L, -v). It starts with a newline,
     * like the other option blocks.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS =
    		"USAGE_IMPORTTMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * Maps to the importtmpl manual page start: a title followed by "\n\n", then syntax and
     * description. The description says custom data is stored as-is without parsing.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER =
    		"MANPAGE_IMPORTTMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to an Operands section whose body is "None", because importtmpl takes its files through
     * -f rather than as operands.
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS =
    		"MANPAGE_IMPORTTMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * Maps to the long -f description. It covers comma-separated template XML files, the optional
     * custom-data file that must come after them, and the schema directory under the install root.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F =
    		"MANPAGE_IMPORTTMPL_OPTION_F"; //$NON-NLS-1$
    /**
     * Maps to the exit codes 0, 1, 10, 29 and 40, plus one example that passes a template XML file
     * and a custom-data file to -f.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER =
    		"MANPAGE_IMPORTTMPL_TRAILER"; //$NON-NLS-1$

    /**
     * Maps to the exporttmpl syntax. Unlike the import and delete usage texts, it also points to
     * smcli -? for the general smcli options.
     */
    public static final String USAGE_EXPORTTMPL_CMD =
    		"USAGE_EXPORTTMPL_CMD"; //$NON-NLS-1$
    /**
     * Maps to the exporttmpl option list (-c, -h/-?, --help, -L, -x, -v). The -c and -x entries
     * match the wording of the matching manual option texts.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS =
    		"USAGE_EXPORTTMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * Maps to the manual page start. It states that only one template is exported per run and that
     * custom data is exported only when -c is given.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER =
    		"MANPAGE_EXPORTTMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to text saying the single operand is the template ID in hexadecimal with a 0x prefix,
     * for example 0x37.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS =
    		"MANPAGE_EXPORTTMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * Manual entry for -c, which writes custom data as a string to the given path.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C =
    		"MANPAGE_EXPORTTMPL_OPTION_C"; //$NON-NLS-1$
    /**
     * Manual entry for -x. It describes the default file name built from the object ID in hex, for
     * example template0x45.xml, used when -x is absent.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X =
    		"MANPAGE_EXPORTTMPL_OPTION_X"; //$NON-NLS-1$
    /**
     * Maps to the exit codes 0, 1, 10, 27, 29, 50, 51, 52 and 53, plus two examples. The "\\"
     * escapes in the Java literal produce single backslashes in the displayed Windows paths.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER =
    		"MANPAGE_EXPORTTMPL_TRAILER"; //$NON-NLS-1$

    /**
     * Maps to the rmtmpl syntax. It starts with "Usage:" and a blank line, and has the optional -r
     * flag before template_oid.
     */
    public static final String USAGE_DELETETMPL_CMD =
    		"USAGE_DELETETMPL_CMD"; //$NON-NLS-1$
    /**
     * Maps to the rmtmpl option list (-h/-?, --help, -L, -r, -v). The -r entry here speaks of
     * derived (child) templates of a parent template.
     */
    public static final String USAGE_DELETETMPL_OPTIONS =
    		"USAGE_DELETETMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * Maps to the manual page start, whose syntax line for the smcli prefix fits on one line,
     * unlike the other commands' headers.
     */
    public static final String MANPAGE_DELETETMPL_HEADER =
    		"MANPAGE_DELETETMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to text saying the operand is the template ID in hexadecimal with a 0x prefix, as for
     * exporttmpl.
     */
    public static final String MANPAGE_DELETETMPL_OPERANDS =
    		"MANPAGE_DELETETMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * Manual entry for -r. Its wording, derived (cloned) templates of a source template, is a
     * separate string from the -r line in USAGE_DELETETMPL_OPTIONS, so edits must be made in both
     * places.
     */
    public static final String MANPAGE_DELETETMPL_OPTION_R =
    		"MANPAGE_DELETETMPL_OPTION_R"; //$NON-NLS-1$
    /**
     * Maps to the exit codes 0, 1, 10, 27, 29, 50 and 60, plus an example that deletes template
     * 0x46 together with its derived templates.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER =
    		"MANPAGE_DELETETMPL_TRAILER"; //$NON-NLS-1$

    /**
     * This key maps to the lstmpl syntax block, starting with "Usage:", not to an option list. It
     * shows the three mutually exclusive choices -s, -e and -n.
     */
    public static final String USAGE_LSTMPL_OPTIONS =
    		"USAGE_LSTMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * This key maps to the lstmpl option descriptions (-e, -h/-?, --help, -L, -n, -s, -v),
     * starting with a newline. The syntax text is under USAGE_LSTMPL_OPTIONS instead.
     */
    public static final String USAGE_LSTMPL_CMD =
    		"USAGE_LSTMPL_CMD"; //$NON-NLS-1$
    /**
     * Maps to the manual page start. It lists four behaviours: no option lists all templates, -s
     * gives details, -e filters by type, and -n filters by system.
     */
    public static final String MANPAGE_LSTMPL_HEADER =
    		"MANPAGE_LSTMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to an Operands section whose body is "None", because lstmpl is driven only by its
     * options.
     */
    public static final String MANPAGE_LSTMPL_OPERANDS =
    		"MANPAGE_LSTMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * Maps to the -e description, followed by the same list of template types as the mktmpl
     * operands text, indented one tab deeper.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E =
    		"MANPAGE_LSTMPL_OPTION_E"; //$NON-NLS-1$
    /**
     * Maps to the -n description, covering a system given by hex ID or by name. It notes that
     * system names may match several systems.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N =
    		"MANPAGE_LSTMPL_OPTION_N"; //$NON-NLS-1$
    /**
     * Manual entry for -s; its text matches the -s lines in USAGE_LSTMPL_CMD.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S =
    		"MANPAGE_LSTMPL_OPTION_S"; //$NON-NLS-1$
    /**
     * Maps to the exit codes 0, 1, 20, 27, 29, 50, 70, 71, 72 and 73, plus two examples. The
     * second example shows one sample output line in the form OID:0x... Name:... Type:....
     */
    public static final String MANPAGE_LSTMPL_TRAILER =
    		"MANPAGE_LSTMPL_TRAILER"; //$NON-NLS-1$

    /**
     * Maps to the deploytmpl syntax: an optional -n system and the required template_id in braces.
     */
    public static final String USAGE_DEPLOYTMPL_CMD =
    		"USAGE_DEPLOYTMPL_CMD"; //$NON-NLS-1$
    public static final String USAGE_DEPLOYTMPL_OPTIONS =
    		"USAGE_DEPLOYTMPL_OPTIONS"; //$NON-NLS-1$
    /**
     * Maps to the manual page start, repeating the syntax of USAGE_DEPLOYTMPL_CMD after the smcli
     * prefix note.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER =
    		"MANPAGE_DEPLOYTMPL_HEADER"; //$NON-NLS-1$
    /**
     * Maps to text saying the operand is the template ID in hexadecimal with a 0x prefix.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS =
    		"MANPAGE_DEPLOYTMPL_OPERANDS"; //$NON-NLS-1$
    /**
     * This key uses OPT_N where the other commands use OPTION_ in their names. It maps to the -n
     * text for choosing the target system by hex ID or name.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N =
    		"MANPAGE_DEPLOYTMPL_OPT_N"; //$NON-NLS-1$
    /**
     * Maps to the exit codes 0, 1, 20, 27, 29, 50 and 80, plus an example that deploys template
     * 0x23 to system1.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER =
    		"MANPAGE_DEPLOYTMPL_TRAILER"; //$NON-NLS-1$


    //Message text for command line errors
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS =
    		"CLI_INVALID_NUMBER_OF_OPERANDS"; //$NON-NLS-1$
    /**
     * {0} is the option that lacked a value, for example -f. Unlike the other short messages, this
     * text ends with a newline.
     */
    public static final String CLI_MISSING_ARG_VALUE =
    		"CLI_MISSING_ARG_VALUE"; //$NON-NLS-1$
    /**
     * {0} carries the cause of the parse failure, which is placed before the final period.
     */
    public static final String CLI_PARSE_ERROR =
    		"CLI_PARSE_ERROR"; //$NON-NLS-1$

    //Message text for command specific results
    public static final String RESULT_TEMPLATE_CREATED =
    		"RESULT_TEMPLATE_CREATED"; //$NON-NLS-1$
    /**
     * {0} is the resource ID of the imported template, matching the wording of
     * RESULT_TEMPLATE_CREATED.
     */
    public static final String RESULT_TEMPLATE_IMPORTED =
    		"RESULT_TEMPLATE_IMPORTED"; //$NON-NLS-1$
    /**
     * No placeholder. It tells the user that the XML file path must be given with -f.
     */
    public static final String ERROR_NO_F_OPTION =
    		"ERROR_NO_F_OPTION"; //$NON-NLS-1$
    /**
     * No placeholder. It reports that a resource bundle could not be loaded.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED =
    		"ERROR_LOAD_BUNDLE_FAILED"; //$NON-NLS-1$
    /**
     * {0} is the file name written to the run-time core folder when no target file was given.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT =
    		"RESULT_TEMPLATE_EXPORTED_DEFAULT"; //$NON-NLS-1$
    /**
     * {0} is the path the template was exported to.
     */
    public static final String RESULT_TEMPLATE_EXPORTED =
    		"RESULT_TEMPLATE_EXPORTED"; //$NON-NLS-1$
    /**
     * {0} is the file that received the custom data.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED =
    		"RESULT_CUSTOMDATA_EXPORTED"; //$NON-NLS-1$
    /**
     * {0} is the file that could not be written. The text begins with "Error:" even though the key
     * starts with RESULT_.
     */
    public static final String RESULT_WRITEFILE_FAILED =
    		"RESULT_WRITEFILE_FAILED"; //$NON-NLS-1$
    /**
     * No placeholder. It states that IDs must be hexadecimal with a 0x prefix, the form used in
     * the manual examples such as 0x37.
     */
    public static final String ERROR_NEED_ID_PREFIX =
    		"ERROR_NEED_ID_PREFIX"; //$NON-NLS-1$
    /**
     * No placeholder, so the message does not say which file name already exists.
     */
    public static final String FILENAME_ALREADY_EXISTS =
    		"FILENAME_ALREADY_EXISTS"; //$NON-NLS-1$
    /**
     * {0} is the ID of the deleted template.
     */
    public static final String RESULT_TEMPLATE_DELETED =
    		"RESULT_TEMPLATE_DELETED"; //$NON-NLS-1$
    /**
     * {0} is the template ID. The text ends with a colon, so the details printed next read as its
     * continuation.
     */
    public static final String RESULT_TEMPLATE_LISTED =
    		"RESULT_TEMPLATE_LISTED"; //$NON-NLS-1$
    /**
     * {0} is the template type being listed.
     */
    public static final String RESULT_LIST_BY_TYPE =
    		"RESULT_LIST_BY_TYPE"; //$NON-NLS-1$
    /**
     * {0} is the device whose associated templates are listed.
     */
    public static final String RESULT_LIST_BY_TARGET =
    		"RESULT_LIST_BY_TARGET"; //$NON-NLS-1$
    /**
     * No placeholder. It reports that there were no templates to list.
     */
    public static final String ERROR_NO_TEMPLATE =
    		"ERROR_NO_TEMPLATE"; //$NON-NLS-1$
    /**
     * {0} is the template OID that was deployed. The target is not named in this text.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED =
    		"RESULT_TEMPLATE_DEPLOYED"; //$NON-NLS-1$
    /**
     * {0} is the target ID that was rejected.
     */
    public static final String ERROR_NO_TARGET_FOUND =
    		"ERROR_NO_TARGET_FOUND"; //$NON-NLS-1$
    /**
     * No placeholder. It states that the target system must be given with -n.
     */
    public static final String ERROR_NO_N_OPTION =
    		"ERROR_NO_N_OPTION"; //$NON-NLS-1$
    /**
     * {0} is a complete command line, which prints on its own tab-indented line after the newline
     * in the text.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND =
    		"ERROR_USE_CUSTOM_DELETE_COMMAND"; //$NON-NLS-1$

    /**
     * The constructor does nothing.
     */
    public TemplateResources() {
        // ResourceBundle.getBundle creates class-based bundles through a public no-argument
        // constructor, so this constructor must stay public and take no arguments. CLASS_NAME
        // holds this class's fully qualified name, the form a base name takes for such a lookup.
        super();
    }


    /**
     * This method defines the Object array that stores the keys and
     * their respective values.
     * @return the Object array
     */
    @Override
    public Object[][] getContents() {
        // Returns the same static CONTENTS array on every call, not a copy. The ListResourceBundle
        // base class reads it to build its key lookup, and each row must hold a non-null key and
        // value. CONTENTS can be declared below this method because it is a static field, set up
        // when the class is initialized, before any instance can call getContents. Every entry's
        // key is a compile-time constant, so the array rows resolve regardless of declaration
        // order.
        return  CONTENTS;
    }//end getContents()


    //*************************************************************************
    // This array stores the keys and their localized text in English.
    //*************************************************************************
    private static final Object[][]  CONTENTS = new Object[][] {
        //Error Text Id's, all error text MUST start with MESSAGE_
        { MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,
            "Failed to get the ResourceCachingService due to a null bundle context." }, //$NON-NLS-1$
        { MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,
            "Failed to get the ResourceCachingService due to a null service reference." }, //$NON-NLS-1$
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,
            "Failed to get the IJobService due to a null bundle context." }, //$NON-NLS-1$
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,
            "Failed to get the IJobService due to a null service reference." }, //$NON-NLS-1$
        { MESSAGE_ADD_TEMPLATE_FAILED,
            "Failed to add the template object." }, //$NON-NLS-1$
        { MESSAGE_MODIFY_TEMPLATE_FAILED,
            "Failed to modify the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_CLONE_TEMPLATE_FAILED,
            "Failed to clone the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_ASSIGN_TEMPLATE_FAILED,
            "Failed to assign the template ''{0}'' to target ''{1}''." }, //$NON-NLS-1$
        { MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,
            "Failed to change the deployment status of template ''{0}'' on target ''{1}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TARGET_FAILED,
            "Failed to get the targets of template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_DEVICE_FAILED,
              "Failed to get the system ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_GROUP_FAILED,
              "Failed to get the group ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TEMPLATE_FAILED,
            "Failed to get the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TEMPLATE_TYPE_FAILED,
            "Failed to get templates of type ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TEMPLATE_HANDLER_FAILED,
            "Failed to get the template handler for template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TEMPLATE_TARGET_FAILED,
            "Failed to get the template target for template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,
            "Failed to get templates for the device ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_DERIVED_TEMPLATE_FAILED,
            "Failed to get dervied templates for the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_CHILDREN_FAILED,
            "Failed to get children templates for the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_GET_PARENT_FAILED,
            "Failed to get parent templates for the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_REMOVE_TEMPLATE_FAILED,
            "Failed to remove the template ''{0}''" }, //$NON-NLS-1$
        { MESSAGE_CANNOT_FIND_TEMPLATE,
            "Failed to find the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_ADD_TEMPLATE_TARGET_FAILED,
            "Failed to associate the template ''{0}'' to target ''{1}''." }, //$NON-NLS-1$
        { MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,
            "Failed to add a handler to the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,
            "Failed to modify the template target ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_TYPE_NOT_SUPPORTED,
            "The template type ''{0}'' is not supported" }, //$NON-NLS-1$
        { MESSAGE_LOAD_TYPE_IMPL_FAILED,
            "Failed to load the implementation for the template type ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_INVALID_TARGET_DCM_ID,
        	"The specified target ID ''{0}'' is not valid." }, //$NON-NLS-1$
        { MESSAGE_INVALID_TEMPLATE_DCM_ID,
        	"The specified template DCM ID ''{0}'' is not valid." }, //$NON-NLS-1$
        { MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,
        	"The specified management element DCM ID ''{0}'' is not valid." }, //$NON-NLS-1$
        { MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE,
        	"The template could not be ceated. The template name or type is null." }, //$NON-NLS-1$
        { MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY,
        	"This method only supports an object that is an instance of TemplateManageableComponent." }, //$NON-NLS-1$
        { MESSAGE_GET_GLOBALIZED_MSG_FAILED,
        	"Globalized message retrieval failed." }, //$NON-NLS-1$
        { MESSAGE_INVALID_XML,
            "The input XML is not nvalid." }, //$NON-NLS-1$
        { MESSAGE_DEPLOY_TEMPLATE_FAILED,
            "Failed to deploy the template ''{0}''." }, //$NON-NLS-1$
        { MESSAGE_TEMPLATE_ALREADY_EXISTS,
        	"A template with name ''{0}'' and type ''{1}'' already exists." }, //$NON-NLS-1$
        { MESSAGE_XML_VALIDATION_FAILED,
        	"Failed to perform XML validation." }, //$NON-NLS-1$
        { MESSAGE_LOAD_XSD_FAILED,
        	"Failed to load the XML schema for validation." }, //$NON-NLS-1$

        //Resource Object properties.
        { LockedUntil_DisplayName, "Locked Until" }, //$NON-NLS-1$
        { LockedUntil_Description, "Locked Until" }, //$NON-NLS-1$
        { Name_DisplayName, "Name" }, //$NON-NLS-1$
        { Name_Description, "Name" }, //$NON-NLS-1$
        { Locale_DisplayName, "Locale"}, //$NON-NLS-1$
        { Locale_Description, "Locale"}, //$NON-NLS-1$
        { DisplayName_DisplayName, "Display Name" }, //$NON-NLS-1$
        { DisplayName_Description, "Display Name" }, //$NON-NLS-1$
        { Description_DisplayName, "Description" }, //$NON-NLS-1$
        { Description_Description, "Description" }, //$NON-NLS-1$
        { ChangedDate_DisplayName, "Last Modified Date" }, //$NON-NLS-1$
        { ChangedDate_Description, "Last Modified Date" }, //$NON-NLS-1$
        //Template Object properties.
        { SubType_DisplayName, "SubType" }, //$NON-NLS-1$
        { SubType_Description, "SubType" }, //$NON-NLS-1$
        { DetectApply_DisplayName, "Detect Apply" }, //$NON-NLS-1$
        { DetectApply_Description, "Detect Apply" }, //$NON-NLS-1$
        { CreationTime_DisplayName, "Creation Time" }, //$NON-NLS-1$
        { CreationTime_Description,	"Creation Time" }, //$NON-NLS-1$
        { CustomData_DisplayName, "Custom Data" }, //$NON-NLS-1$
        { CustomData_Description, "Custom Data" }, //$NON-NLS-1$
        { Active_DisplayName, "Active" }, //$NON-NLS-1$
        { Active_Description, "Active" }, //$NON-NLS-1$
        { Version_DisplayName, "Version" }, //$NON-NLS-1$
        { Version_Description, "Version" }, //$NON-NLS-1$
        { Color_DisplayName,  "Color" }, //$NON-NLS-1$
        { Color_Description,  "Color" }, //$NON-NLS-1$
        //TemplateTargetType properties
        { DeployTime_DisplayName, "Deployment Time" }, //$NON-NLS-1$
        { DeployTime_Description,  "Starting time of the template deployment" }, //$NON-NLS-1$
        { TemplateStatus_DisplayName, "Status" }, //$NON-NLS-1$
        { TemplateStatus_Description,  "The status of the template on the target" }, //$NON-NLS-1$
        //TemplateHandler properties.
        { HandlerName_DisplayName, "Hanlder Name" }, //$NON-NLS-1$
        { HandlerName_Description, "Name of the template handler" }, //$NON-NLS-1$
        { DeviceInfo_DisplayName, "Device Information" }, //$NON-NLS-1$
        { DeviceInfo_Description, "Device Information" }, //$NON-NLS-1$

        //Usage text for templates package
        { USAGE_TEMPLATE_COMMANDS, "Template Service Bundle Command List:\n" + //$NON-NLS-1$
        	"\tmktmpl - creates new template\n" + //$NON-NLS-1$
        	"\timporttmpl - creates template based on imported XML representation\n" + //$NON-NLS-1$
        	"\texporttmpl - exports template and stores information as XML representation\n" + //$NON-NLS-1$
    		"\trmtmpl - deletes template\n" + //$NON-NLS-1$
        	"\tlstmpl - lists templates and its details\n" + //$NON-NLS-1$
        	"\tdeploytmpl - deploys templates to a set of targets" }, //$NON-NLS-1$
        { HELP_TEMPLATE_COMMANDS, "This bundle provides the Template Service commands. Templates are " + //$NON-NLS-1$
        	"logical entities that captures, in a reusable form, a set of parameters needed to create or" + //$NON-NLS-1$
        	" configure a managed component. The template bundle provides commands to create, " + //$NON-NLS-1$
        	"import, export, remove and list templates." }, //$NON-NLS-1$
        { USAGE_CREATETMPL_CMD,
        	"Usage: smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
        	"\tpassword] mktmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli mktmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli mktmpl [-L language] [-v] [-s\n" + //$NON-NLS-1$
            "\ttemplate_subtype] [-D description] [-A\n" + //$NON-NLS-1$
            "\tatribute_list] [-f file_name] {template_name}\n" + //$NON-NLS-1$
            "\t{template_type}" }, //$NON-NLS-1$
        { USAGE_CREATETMPL_OPTIONS,
        	"\n" + //$NON-NLS-1$
            "\t-A | --attribute key[,key ... ]\n" + //$NON-NLS-1$
            "\t\tSets values for one or more specified attributes, where\n" + //$NON-NLS-1$
            "\t\tkey is the attribute key. The keys are separated\n" + //$NON-NLS-1$
            "\t\tby a comma.\n" + //$NON-NLS-1$
            "\t-D | --desc\n" + //$NON-NLS-1$
            "\t\tSpecifies the description of the template.\n" + //$NON-NLS-1$
            "\t-f | --file {file_name | -}\n" + //$NON-NLS-1$
            "\t\tRetrieves data either from the input file\n" + //$NON-NLS-1$
            "\t\tfile_name or from the standard input pipe.\n" + //$NON-NLS-1$
            "\t-h | -?\n" + //$NON-NLS-1$
            "\t\tDisplays the syntax and a brief description of the\n" + //$NON-NLS-1$
            "\t\tcommand.\n" + //$NON-NLS-1$
            "\t--help\n" + //$NON-NLS-1$
            "\t\tDisplays detailed information about the command,\n" + //$NON-NLS-1$
            "\t\tincluding the syntax, a description of the command, a\n" + //$NON-NLS-1$
            "\t\tdescription of the options and operands, error codes,\n" + //$NON-NLS-1$
            "\t\tand examples.\n" + //$NON-NLS-1$
            "\t-L | --lang language\n" + //$NON-NLS-1$
            "\t\tSpecifies the locale to use for the command.\n" + //$NON-NLS-1$
            "\t-s | --subtype\n" + //$NON-NLS-1$
            "\t\tSpecifies the user-defined subtype of the template.\n" + //$NON-NLS-1$
            "\t-v | --verbose\n" + //$NON-NLS-1$
            "\t\tWrites verbose messages to standard output." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_HEADER,
        	"mktmpl command\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tUse the mktmpl command to creates a template with basic\n" + //$NON-NLS-1$
            "\tinformation.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] mktmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli mktmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli mktmpl [-L language] [-v] [-s\n" + //$NON-NLS-1$
            "template_subtype] [-D description] [-A\n" + //$NON-NLS-1$
            "atribute_list] [-f file_name] {template_name}\n" + //$NON-NLS-1$
            "{template_type}\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Description:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command creates a template, which captures a set of\n" + //$NON-NLS-1$
            "attributes, including customer data, needed to create a managed\n" + //$NON-NLS-1$
            "resource.\n" + //$NON-NLS-1$
            "\tYou can include custom data in the template. The custom data must\n" + //$NON-NLS-1$
            "be in provided in a separate file, and the data is included as-is\n" + //$NON-NLS-1$
            "without any parsing or extraction of data." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command uses the template name and type as required\n" + //$NON-NLS-1$
            "operands.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "template_name\n" + //$NON-NLS-1$
            "\tSpecifies the name of the template.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tTip:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* The template name must be unique for the specified\n" + //$NON-NLS-1$
            "\t\ttemplate type.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* Use the lstmpl command list all template names.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "template_type\n" + //$NON-NLS-1$
            "\tSpecifies the type of the template.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* CompositeTemplate - This template is composed\n" + //$NON-NLS-1$
            "\t\tof one or more templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* ExclusionRuleTemplate - An exclusion rule is a\n" + //$NON-NLS-1$
            "\t\tcomponent of an isolation policy. Exclusion rules are\n" + //$NON-NLS-1$
            "\t\tused to compare the isolation tags of virtual domains\n" + //$NON-NLS-1$
            "\t\tand resources to provide access decisions. Each\n" + //$NON-NLS-1$
            "\t\tisolation policy is not required to have an exclusion\n" + //$NON-NLS-1$
            "\t\trule. Isolation policies using Simple Type\n" + //$NON-NLS-1$
            "\t\tEnforcement (STE) do not need exclusion rules;\n" + //$NON-NLS-1$
            "\t\thowever, policies using the Chinese Wall do require\n" + //$NON-NLS-1$
            "\t\texclusion rules. The exclusion rule template consists\n" + //$NON-NLS-1$
            "\t\tof a collection of isolation tag templates that\n" + //$NON-NLS-1$
            "\t\tcannot co-exist.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* Template - This is the parent class of all\n" + //$NON-NLS-1$
            "\t\tclass of templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* ImageTemplate\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* IsolationLabelTemplate - Isolation labels are\n" + //$NON-NLS-1$
            "\t\tcontainers of isolation tags and can have one or more\n" + //$NON-NLS-1$
            "\t\tisolation tags. Isolation labels get assigned to\n" + //$NON-NLS-1$
            "\t\tdomains and resources on virtual systems.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* IsolationPolicyTemplate - An isolation policy\n" + //$NON-NLS-1$
            "\t\tis a security policy for mandatory access control by\n" + //$NON-NLS-1$
            "\t\tlabeling resources in a virtual system or cooperating\n" + //$NON-NLS-1$
            "\t\tvirtual systems. An isolation policy defines the\n" + //$NON-NLS-1$
            "\t\tisolation tags to be differentiated and the rules\n" + //$NON-NLS-1$
            "\t\tthat compare the isolation tags of virtual domains\n" + //$NON-NLS-1$
            "\t\tand resources in order to provide access decisions.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* IsolationTagTemplate - An isolation tag is the\n" + //$NON-NLS-1$
            "\t\tmain component of an isolation policy. Virtual\n" + //$NON-NLS-1$
            "\t\tsystems are assigned to Trusted Virtual Domains by\n" + //$NON-NLS-1$
            "\t\tspecifying a security attribute (called an isolation\n" + //$NON-NLS-1$
            "\t\ttag) and these attributes can be viewed conceptually\n" + //$NON-NLS-1$
            "\t\tas an assigned color. Virtual machines that have the\n" + //$NON-NLS-1$
            "\t\tsame color form coalitions of cooperating resources,\n" + //$NON-NLS-1$
            "\t\tand only systems of like color can share resources\n" + //$NON-NLS-1$
            "\t\tfreely.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* NetworkTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\tinformation for configuring networks and can be used\n" + //$NON-NLS-1$
            "\t\tto create virtual local area networks and subnets.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* SystemChassisTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\tinformation for configuring components in one or more\n" + //$NON-NLS-1$
            "\t\tblade centers.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* ServerTemplate - This template contains system\n" + //$NON-NLS-1$
            "\t\tinformation that consists of software definitions and\n" + //$NON-NLS-1$
            "\t\tnetwork information.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* StorageTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\tinformation for provisioning remote storage and\n" + //$NON-NLS-1$
            "\t\tconfiguring file systems.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t* VirtualSystemTemplate - The virtual system\n" + //$NON-NLS-1$
            "\t\ttemplate is a thin wrapper on\n" + //$NON-NLS-1$
            "\t\tVirtualSystemSettingData (the CIM class that plays\n" + //$NON-NLS-1$
            "\t\tthe role of a template for virtual systems) that\n" + //$NON-NLS-1$
            "\t\tallows for the integration of template services with\n" + //$NON-NLS-1$
            "\t\tthe CIM-based model for virtual systems.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tTip: If you specify the IsolationTagTemplate type,\n" + //$NON-NLS-1$
            "\tyou must also specify the Color attribute." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_OPTION_A,
        	"\n" + //$NON-NLS-1$
            "\t-A | --attribute key[,key ... ]\n" + //$NON-NLS-1$
            "\t\tSets values for one or more specified attributes, where\n" + //$NON-NLS-1$
            "\t\tkey is the attribute key. The keys are separated\n" + //$NON-NLS-1$
            "\t\tby a comma.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tTip:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* There must be one value argument for each\n" + //$NON-NLS-1$
            "\t\t\tkey argument specified.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* If the attribute key or value is a string that\n" + //$NON-NLS-1$
            "\t\t\tcontains spaces or other special characters, enclosed\n" + //$NON-NLS-1$
            "\t\t\tit in quotation marks.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* If you specify more than one attribute, enclose the\n" + //$NON-NLS-1$
            "\t\t\tentire argument in quotation marks.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* You can use the lstmpl -s command to list all\n" + //$NON-NLS-1$
            "\t\t\tattributes associated with the targeted template\n" + //$NON-NLS-1$
            "\t\t\ttype." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_OPTION_D,
        	"\n" + //$NON-NLS-1$
            "\t-D | --desc\n" + //$NON-NLS-1$
            "\t\tSpecifies the description of the template." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_OPTION_F,
        	"\n" + //$NON-NLS-1$
            "\t-f | --file {file_name | -}\n" + //$NON-NLS-1$
            "\t\tRetrieves data either from the input file\n" + //$NON-NLS-1$
            "\t\tfile_name or from the standard input pipe.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tTo retrieve piped input, enter a hyphen (-) instead of a\n" + //$NON-NLS-1$
            "\t\tfile name. To retrieve input from a file, specify the\n" + //$NON-NLS-1$
            "\t\tfull path. If the path contains spaces, enclose it in\n" + //$NON-NLS-1$
            "\t\tquotation marks.\n" + //$NON-NLS-1$
            "\t\tThe input data is the custom data to be included in the\n" + //$NON-NLS-1$
            "\t\ttemplate." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_OPTION_S,
        	"\n" + //$NON-NLS-1$
            "\t-s | --subtype\n" + //$NON-NLS-1$
            "\t\tSpecifies the user-defined subtype of the template.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tTip: The template name and subtype make the\n" + //$NON-NLS-1$
            "\t\ttemplate unique. You can create only one template with\n" + //$NON-NLS-1$
            "\t\tthe same name and subtype." }, //$NON-NLS-1$
        { MANPAGE_CREATETMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t10 = The file was not found.\n" + //$NON-NLS-1$
            "\t27 = A specified option or operand is not valid.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t30 = The template cannot be created. One or more options is null.\n" + //$NON-NLS-1$
            "\t31 = A template with the specified name and subtype already exists.\n" + //$NON-NLS-1$
            "\t32 = The specified attributes cannot be set.\n" + //$NON-NLS-1$
            "\t33 = The specified template type is not valid.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Examples:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "1. Create a generic template for storage system\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to create a new template named\n" + //$NON-NLS-1$
            "\tIBM DS6000 of type StorageTemplate and subtype\n" + //$NON-NLS-1$
            "\tIBM DS6000. The template description is Template for\n" + //$NON-NLS-1$
            "\tIBM Storage System DS6000 Series.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "2. Create template and attach a custom-data file\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to create a new template named\n" + //$NON-NLS-1$
            "\ttemplate_1 of type Template and attaches a\n" + //$NON-NLS-1$
            "\tcustom-data file templateData.xml.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "3. Create template and set attributes\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to create a new template named\n" + //$NON-NLS-1$
            "\tsampleTemplate and sets the values of two attributes.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate" }, //$NON-NLS-1$

        { USAGE_IMPORTTMPL_CMD,
        	"Usage:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] importtmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli importtmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}" }, //$NON-NLS-1$
        { USAGE_IMPORTTMPL_OPTIONS,
        	"\n" + //$NON-NLS-1$
            "\t-f | --file {template_xml_file [custom_data_file | -]}\n" + //$NON-NLS-1$
            "\t\tRetrieves data either from the input file\n" + //$NON-NLS-1$
            "\t\tfile_name or from the standard input pipe.\n" + //$NON-NLS-1$
            "\t-h | -?\n" + //$NON-NLS-1$
            "\t\tDisplays the syntax and a brief description of the\n" + //$NON-NLS-1$
            "\t\tcommand.\n" + //$NON-NLS-1$
            "\t--help\n" + //$NON-NLS-1$
            "\t\tDisplays detailed information about the command,\n" + //$NON-NLS-1$
            "\t\tincluding the syntax, a description of the command, a\n" + //$NON-NLS-1$
            "\t\tdescription of the options and operands, error codes,\n" + //$NON-NLS-1$
            "\t\tand examples.\n" + //$NON-NLS-1$
            "\t-L | --lang language\n" + //$NON-NLS-1$
            "\t\tSpecifies the locale to use for the command.\n" + //$NON-NLS-1$
            "\t-v | --verbose\n" + //$NON-NLS-1$
            "\t\tWrites verbose messages to standard output." }, //$NON-NLS-1$
        { MANPAGE_IMPORTTMPL_HEADER,
        	"importtmpl command\n\n" + //$NON-NLS-1$
            "Use the importtmpl command to create one or more templates\n" + //$NON-NLS-1$
            "by importing template data from an XML file and attaching custom\n" + //$NON-NLS-1$
            "data.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] importtmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli importtmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Description:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "You can include custom data in the template being created. The\n" + //$NON-NLS-1$
            "custom data must be provided in a separate file and is stored\n" + //$NON-NLS-1$
            "with the template as-is without any parsing or extraction of\n" + //$NON-NLS-1$
            "data." }, //$NON-NLS-1$
        { MANPAGE_IMPORTTMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "None" }, //$NON-NLS-1$
        { MANPAGE_IMPORTTMPL_OPTION_F,
        	"\n" + //$NON-NLS-1$
            "\t-f | --file {template_xml_file [custom_data_file | -]}\n" + //$NON-NLS-1$
            "\t\tSpecifies to receive data either from the input files\n" + //$NON-NLS-1$
            "\t\ttemplate_xml_file and custom_data_file or\n" + //$NON-NLS-1$
            "\t\tfrom the standard input pipe. To receive piped input,\n" + //$NON-NLS-1$
            "\t\tspecify a hyphen instead of a file name. To receive\n" + //$NON-NLS-1$
            "\t\tinput from a file, specify the full path and file name.\n" + //$NON-NLS-1$
            "\t\tIf the path contains spaces, enclose it in quotation\n" + //$NON-NLS-1$
            "\t\tmarks.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tTip: Do not include spaces in the directory name\n" + //$NON-NLS-1$
            "\t\tor file name (for example, c:Program FilesTest must be\n" + //$NON-NLS-1$
            "\t\tspecified as c:Progra~1Test).\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\ttemplate_xml_file\n" + //$NON-NLS-1$
            "\t\t\tThe full path and file name of one or more\n" + //$NON-NLS-1$
            "\t\t\ttemplate XML files, separated by a comma, as a\n" + //$NON-NLS-1$
            "\t\t\trequired operand.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tEach XML file contains data for a single\n" + //$NON-NLS-1$
            "\t\t\ttemplate. It must comply with the appropriate\n" + //$NON-NLS-1$
            "\t\t\tXML schema definition. The XML is validated for\n" + //$NON-NLS-1$
            "\t\t\tstructural correctness before the data is\n" + //$NON-NLS-1$
            "\t\t\timported.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tThe XML schema definitions for each template\n" + //$NON-NLS-1$
            "\t\t\ttype are located in this directory:\n" + //$NON-NLS-1$
            "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n" + //$NON-NLS-1$
            "\t\t\twhere install_root is the root directory\n" + //$NON-NLS-1$
            "\t\t\tof your installation. And\n" + //$NON-NLS-1$
            "\t\t\twhere v.r.m is the version.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tcustom_data_file\n" + //$NON-NLS-1$
            "\t\t\tThe full path and file name of a custom-data\n" + //$NON-NLS-1$
            "\t\t\tfile.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tImportant: If you chose to include custom\n" + //$NON-NLS-1$
            "\t\t\tdata, specify the custom-data file after the\n" + //$NON-NLS-1$
            "\t\t\ttemplate XML file." }, //$NON-NLS-1$
        { MANPAGE_IMPORTTMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t10 = The file was not found.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t40 = The input XML is not valid.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Examples:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Import a template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This example illustrates how to import a template who's\n" + //$NON-NLS-1$
            "definition is stored in the genericTemplate.xml file and\n" + //$NON-NLS-1$
            "attach custom data stored in the customdata.xml file.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli importtmpl -f genericTempl.xml customdata.xml" }, //$NON-NLS-1$

        { USAGE_EXPORTTMPL_CMD,
        	"Usage:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] exporttmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli exporttmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli exporttmpl [-L language] [-v] [-c file_name]\n" + //$NON-NLS-1$
            "[-x template_xml_file] template_oid" }, //$NON-NLS-1$
        { USAGE_EXPORTTMPL_OPTIONS,
        	"\n" + //$NON-NLS-1$
            "\t-c | --customdata file_name\n" + //$NON-NLS-1$
            "\t\tExports the custom data, in string format, to the\n" + //$NON-NLS-1$
            "\t\tspecified full path and file name.\n" + //$NON-NLS-1$
            "\t-h | -?\n" + //$NON-NLS-1$
            "\t\tDisplays the syntax and a brief description of the\n" + //$NON-NLS-1$
            "\t\tcommand.\n" + //$NON-NLS-1$
            "\t--help\n" + //$NON-NLS-1$
            "\t\tDisplays detailed information about the command,\n" + //$NON-NLS-1$
            "\t\tincluding the syntax, a description of the command, a\n" + //$NON-NLS-1$
            "\t\tdescription of the options and operands, error codes,\n" + //$NON-NLS-1$
            "\t\tand examples.\n" + //$NON-NLS-1$
            "\t-L | --lang language\n" + //$NON-NLS-1$
            "\t\tSpecifies the locale to use for the command.\n" + //$NON-NLS-1$
            "\t-x | --xmlfile xml_file_name\n" + //$NON-NLS-1$
            "\t\tExports the template data, in XML format, to the\n" + //$NON-NLS-1$
            "\t\tspecified full path and file name.\n" + //$NON-NLS-1$
            "\t-v | --verbose\n" + //$NON-NLS-1$
            "\t\tWrites verbose messages to standard output." }, //$NON-NLS-1$
        { MANPAGE_EXPORTTMPL_HEADER,
        	"exporttmpl command\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Use the exporttmpl command to exports information about a\n" + //$NON-NLS-1$
            "template to an XML file.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] exporttmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli exporttmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli exporttmpl [-L language] [-v] [-c file_name]\n" + //$NON-NLS-1$
            "[-x template_xml_file] template_oid\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Description:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "You can export only one template at a time.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Custom data can be exported in string format and stored in a file\n" + //$NON-NLS-1$
            "as-is without any parsing. It is not exported by default. To\n" + //$NON-NLS-1$
            "export the custom data to a file, specify the -c |\n" + //$NON-NLS-1$
            "--customdata option and the full path and file name.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Upon successful completion, this command displays the name and\n" + //$NON-NLS-1$
            "location of the exported template file." }, //$NON-NLS-1$
        { MANPAGE_EXPORTTMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command uses the unique template ID as an operand. The ID\n" + //$NON-NLS-1$
            "must be specified as a hexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "example, 0x37)." }, //$NON-NLS-1$
        { MANPAGE_EXPORTTMPL_OPTION_C,
        	"\n" + //$NON-NLS-1$
            "\t-c | --customdata file_name\n" + //$NON-NLS-1$
            "\t\tExports the custom data, in string format, to the\n" + //$NON-NLS-1$
            "\t\tspecified full path and file name." }, //$NON-NLS-1$
        { MANPAGE_EXPORTTMPL_OPTION_X,
        	"\n" + //$NON-NLS-1$
            "\t-x | --xmlfile xml_file_name\n" + //$NON-NLS-1$
            "\t\tExports the template data, in XML format, to the\n" + //$NON-NLS-1$
            "\t\tspecified full path and file name.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tIf this option is not specified, the template file is\n" + //$NON-NLS-1$
            "\t\tnamed oid.xml, where oid is the object ID in\n" + //$NON-NLS-1$
            "\t\thex format (for example, template0x45.xml), and is\n" + //$NON-NLS-1$
            "\t\tlocated in the install_rootlwiruntimcore where\n" + //$NON-NLS-1$
            "\t\tinstall_root is the root directory of your\n" + //$NON-NLS-1$
            "\t\tinstallation.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tTip: Do not include spaces in the directory name\n" + //$NON-NLS-1$
            "\t\tor file name (for example, c:Program FilesTest must be\n" + //$NON-NLS-1$
            "\t\tspecified as c:Progra~1Test)." }, //$NON-NLS-1$
        { MANPAGE_EXPORTTMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t10 = The file was not found.\n" + //$NON-NLS-1$
            "\t27 = A specified option or operand is not valid.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t50 = The specified template is not valid.\n" + //$NON-NLS-1$
            "\t51 = The specified template XML file name already exists. The template\n" + //$NON-NLS-1$
            "\t\twas not exported.\n" + //$NON-NLS-1$
            "\t52 = There is no custom data to export.\n" + //$NON-NLS-1$
            "\t53 = The specified file cannot be written to.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Examples:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "1. Export a template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to export a template with ID\n" + //$NON-NLS-1$
            "\t0x37 to the file\n" + //$NON-NLS-1$
            "\tc:templatesstorage_template.xml.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n" + //$NON-NLS-1$
            "\t\n" + //$NON-NLS-1$
            "\tTemplate exported to C:\\templatesstorage_template.xml\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "2. Export a template using default values\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to export a template with ID\n" + //$NON-NLS-1$
            "\t0x37 to the default directory using the default file\n" + //$NON-NLS-1$
            "\tname.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli exporttmpl 0x37\n" + //$NON-NLS-1$
            "\t\n" + //$NON-NLS-1$
            "\tTemplate exported to C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml" }, //$NON-NLS-1$

        { USAGE_DELETETMPL_CMD,
        	"Usage:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] rmtmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli rmtmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli rmtmpl [-L language] [-v] [-r] template_oid" }, //$NON-NLS-1$
        { USAGE_DELETETMPL_OPTIONS,
        	"\n" + //$NON-NLS-1$
            "\t-h | -?\n" + //$NON-NLS-1$
            "\t\tDisplays the syntax and a brief description of the\n" + //$NON-NLS-1$
            "\t\tcommand.\n" + //$NON-NLS-1$
            "\t--help\n" + //$NON-NLS-1$
            "\t\tDisplays detailed information about the command,\n" + //$NON-NLS-1$
            "\t\tincluding the syntax, a description of the command, a\n" + //$NON-NLS-1$
            "\t\tdescription of the options and operands, error codes,\n" + //$NON-NLS-1$
            "\t\tand examples.\n" + //$NON-NLS-1$
            "\t-L | --lang language\n" + //$NON-NLS-1$
            "\t\tSpecifies the locale to use for the command.\n" + //$NON-NLS-1$
            "\t-r | --removederived\n" + //$NON-NLS-1$
            "\t\tDeletes the derived (child) templates if the template\n" + //$NON-NLS-1$
            "\t\tbeing deleted is a parent template.\n" + //$NON-NLS-1$
            "\t-v | --verbose\n" + //$NON-NLS-1$
            "\t\tWrites verbose messages to standard output." }, //$NON-NLS-1$
        { MANPAGE_DELETETMPL_HEADER,
        	"rmtmpl command\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Use the rmtmpl command to deletes one or more templates and\n" + //$NON-NLS-1$
            "optionally deletes derived (child) templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli rmtmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli rmtmpl [-L language] [-v] [-r]\n" + //$NON-NLS-1$
            "template_oid" }, //$NON-NLS-1$
        { MANPAGE_DELETETMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command uses the unique template ID as an operands. The ID\n" + //$NON-NLS-1$
            "must be specified as a hexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "example, 0x37)." }, //$NON-NLS-1$
        { MANPAGE_DELETETMPL_OPTION_R,
        	"\n" + //$NON-NLS-1$
            "\t-r | --removederived\n" + //$NON-NLS-1$
            "\t\tDeletes the derived (cloned) templates if the template\n" + //$NON-NLS-1$
            "\t\tbeing deleted is a source template." }, //$NON-NLS-1$
        { MANPAGE_DELETETMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t10 = The file was not found.\n" + //$NON-NLS-1$
            "\t27 = A specified option or operand is not valid.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t50 = The specified template is notvalid.\n" + //$NON-NLS-1$
            "\t60 = An error occurred during deletion.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Examples:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Delete a template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to delete a template with ID\n" + //$NON-NLS-1$
            "\t0x46 and all derived templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli rmtmpl -r 0x46" }, //$NON-NLS-1$

        { USAGE_LSTMPL_OPTIONS,
        	"Usage:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] lstmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli lstmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli lstmpl [-L language] [-v] [-s template_id |\n" + //$NON-NLS-1$
            "-e template_type | -n system]" }, //$NON-NLS-1$
        { USAGE_LSTMPL_CMD,
        	"\n" + //$NON-NLS-1$
            "\t-e | --templatetype template_type\n" + //$NON-NLS-1$
            "\t\tLists the basic information (including the template ID,\n" + //$NON-NLS-1$
            "\t\tname, and type) for one or more templates of the\n" + //$NON-NLS-1$
            "\t\tspecified type.\n" + //$NON-NLS-1$
            "\t-h | -?\n" + //$NON-NLS-1$
            "\t\tDisplays the syntax and a brief description of the\n" + //$NON-NLS-1$
            "\t\tcommand.\n" + //$NON-NLS-1$
            "\t--help\n" + //$NON-NLS-1$
            "\t\tDisplays detailed information about the command,\n" + //$NON-NLS-1$
            "\t\tincluding the syntax, a description of the command, a\n" + //$NON-NLS-1$
            "\t\tdescription of the options and operands, error codes,\n" + //$NON-NLS-1$
            "\t\tand examples.\n" + //$NON-NLS-1$
            "\t-L | --lang language\n" + //$NON-NLS-1$
            "\t\tSpecifies the locale to use for the command.\n" + //$NON-NLS-1$
            "\t-n | --names{system_oid | system_name}\n" + //$NON-NLS-1$
            "\t\tLists the basic information for all templates associated\n" + //$NON-NLS-1$
            "\t\twith that system, specified by name or ID.\n" + //$NON-NLS-1$
            "\t-s | --details template_oid\n" + //$NON-NLS-1$
            "\t\tLists detailed information and custom data for the\n" + //$NON-NLS-1$
            "\t\ttemplate specified by its unique ID. The ID must be\n" + //$NON-NLS-1$
            "\t\tspecified as a hexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "\t\texample, 0x37).\n" + //$NON-NLS-1$
            "\t-v | --verbose\n" + //$NON-NLS-1$
            "\t\tWrites verbose messages to standard output." }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_HEADER,
        	"lstmpl command\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Use the lstmpl command to lists information about\n" + //$NON-NLS-1$
            "templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] lstmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli lstmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli lstmpl [-L language] [-v] [-s template_id |\n" + //$NON-NLS-1$
            "-e template_type | -n system]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Description:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command targets a template using the template ID, template\n" + //$NON-NLS-1$
            "type, or system. It behaves differently, depending on which you\n" + //$NON-NLS-1$
            "specify:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "* If you do not specify any targeting options, this command\n" + //$NON-NLS-1$
            "\tlists the template ID, name and type for all templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "* If you specify a template ID, this command lists detailed\n" + //$NON-NLS-1$
            "\tinformation for that template, including its custom data.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "* If you specify a template type, this command lists the basic\n" + //$NON-NLS-1$
            "\tinformation (including the template ID, name, type, subtype\n" + //$NON-NLS-1$
            "\tand creation time) for all templates of that type.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "* If you specify a system, this command lists the basic\n" + //$NON-NLS-1$
            "\tinformation (including the template ID, name, type, subtype\n" + //$NON-NLS-1$
            "\tand creation time) for all templates associated with that\n" + //$NON-NLS-1$
            "\tsystem." }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "None" }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_OPTION_E,
        	"\n" + //$NON-NLS-1$
            "\t-e | --templatetype template_type\n" + //$NON-NLS-1$
            "\t\tLists the basic information (including the template ID,\n" + //$NON-NLS-1$
            "\t\tname, and type) for one or more templates of the\n" + //$NON-NLS-1$
            "\t\tspecified type.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tYou can specify one of these template types:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* CompositeTemplate - This template is composed\n" + //$NON-NLS-1$
            "\t\t\tof one or more templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* ExclusionRuleTemplate - An exclusion rule is a\n" + //$NON-NLS-1$
            "\t\t\tcomponent of an isolation policy. Exclusion rules are\n" + //$NON-NLS-1$
            "\t\t\tused to compare the isolation tags of virtual domains\n" + //$NON-NLS-1$
            "\t\t\tand resources to provide access decisions. Each\n" + //$NON-NLS-1$
            "\t\t\tisolation policy is not required to have an exclusion\n" + //$NON-NLS-1$
            "\t\t\trule. Isolation policies using Simple Type\n" + //$NON-NLS-1$
            "\t\t\tEnforcement (STE) do not need exclusion rules;\n" + //$NON-NLS-1$
            "\t\t\thowever, policies using the Chinese Wall do require\n" + //$NON-NLS-1$
            "\t\t\texclusion rules. The exclusion rule template consists\n" + //$NON-NLS-1$
            "\t\t\tof a collection of isolation tag templates that\n" + //$NON-NLS-1$
            "\t\t\tcannot co-exist.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* Template - This is the parent class of all\n" + //$NON-NLS-1$
            "\t\t\tclass of templates.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* ImageTemplate -\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* IsolationLabelTemplate - Isolation labels are\n" + //$NON-NLS-1$
            "\t\t\tcontainers of isolation tags and can have one or more\n" + //$NON-NLS-1$
            "\t\t\tisolation tags. Isolation labels get assigned to\n" + //$NON-NLS-1$
            "\t\t\tdomains and resources on virtual systems.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* IsolationPolicyTemplate - An isolation policy\n" + //$NON-NLS-1$
            "\t\t\tis a security policy for mandatory access control by\n" + //$NON-NLS-1$
            "\t\t\tlabeling resources in a virtual system or cooperating\n" + //$NON-NLS-1$
            "\t\t\tvirtual systems. An isolation policy defines the\n" + //$NON-NLS-1$
            "\t\t\tisolation tags to be differentiated and the rules\n" + //$NON-NLS-1$
            "\t\t\tthat compare the isolation tags of virtual domains\n" + //$NON-NLS-1$
            "\t\t\tand resources in order to provide access decisions.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* IsolationTagTemplate - An isolation tag is the\n" + //$NON-NLS-1$
            "\t\t\tmain component of an isolation policy. Virtual\n" + //$NON-NLS-1$
            "\t\t\tsystems are assigned to Trusted Virtual Domains by\n" + //$NON-NLS-1$
            "\t\t\tspecifying a security attribute (called an isolation\n" + //$NON-NLS-1$
            "\t\t\ttag) and these attributes can be viewed conceptually\n" + //$NON-NLS-1$
            "\t\t\tas an assigned color. Virtual machines that have the\n" + //$NON-NLS-1$
            "\t\t\tsame color form coalitions of cooperating resources,\n" + //$NON-NLS-1$
            "\t\t\tand only systems of like color can share resources\n" + //$NON-NLS-1$
            "\t\t\tfreely.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* NetworkTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\t\tinformation for configuring networks and can be used\n" + //$NON-NLS-1$
            "\t\t\tto create virtual local area networks and subnets.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* SystemChassisTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\t\tinformation for configuring components in one or more\n" + //$NON-NLS-1$
            "\t\t\tblade centers.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* ServerTemplate - This template contains system\n" + //$NON-NLS-1$
            "\t\t\tinformation that consists of software definitions and\n" + //$NON-NLS-1$
            "\t\t\tnetwork information.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* StorageTemplate - This template contains\n" + //$NON-NLS-1$
            "\t\t\tinformation for provisioning remote storage and\n" + //$NON-NLS-1$
            "\t\t\tconfiguring file systems.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t* VirtualSystemTemplate - The virtual system\n" + //$NON-NLS-1$
            "\t\t\ttemplate is a thin wrapper on\n" + //$NON-NLS-1$
            "\t\t\tVirtualSystemSettingData (the CIM class that plays\n" + //$NON-NLS-1$
            "\t\t\tthe role of a template for virtual systems) that\n" + //$NON-NLS-1$
            "\t\t\tallows for the integration of template services with\n" + //$NON-NLS-1$
            "\t\t\tthe CIM-based model for virtual systems." }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_OPTION_N,
        	"\n" + //$NON-NLS-1$
            "\t-n | --names {system_oid | system_name}\n" + //$NON-NLS-1$
            "\t\tLists the basic information for all templates associated\n" + //$NON-NLS-1$
            "\t\twith the system specified by name or ID.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tsystem_oid\n" + //$NON-NLS-1$
            "\t\t\tThe unique ID of the system, specified as a\n" + //$NON-NLS-1$
            "\t\t\thexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "\t\t\texample, 0x37).\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tTip: Use the lssys -o command to\n" + //$NON-NLS-1$
            "\t\t\tlist all system IDs.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tsystem_name\n" + //$NON-NLS-1$
            "\t\t\tThe name of the system. If the system name\n" + //$NON-NLS-1$
            "\t\t\tcontains a comma, prefix the comma with a\n" + //$NON-NLS-1$
            "\t\t\tbackslash ().\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tTips:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* The system names might not be unique. This\n" + //$NON-NLS-1$
            "\t\t\t\tcommand acts on all systems with the\n" + //$NON-NLS-1$
            "\t\t\t\tspecified name. Use the -v | --verbose\n" + //$NON-NLS-1$
            "\t\t\t\toption to generate a message when this\n" + //$NON-NLS-1$
            "\t\t\t\tcommand targets multiple systems with the\n" + //$NON-NLS-1$
            "\t\t\t\tsame name. To target a particular system\n" + //$NON-NLS-1$
            "\t\t\t\tthat has a name that is not unique, identify\n" + //$NON-NLS-1$
            "\t\t\t\tthe system by specifying its unique,\n" + //$NON-NLS-1$
            "\t\t\t\thexadecimal ID, or use additional target\n" + //$NON-NLS-1$
            "\t\t\t\toptions to refine the selection.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* Use the lssys command without any\n" + //$NON-NLS-1$
            "\t\t\t\toptions to list all system names.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* The system names are not locale\n" + //$NON-NLS-1$
            "\t\t\t\tspecific." }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_OPTION_S,
        	"\n" + //$NON-NLS-1$
            "\t-s | --details template_oid\n" + //$NON-NLS-1$
            "\t\tLists detailed information and custom data for the\n" + //$NON-NLS-1$
            "\t\ttemplate specified by its unique ID. The ID must be\n" + //$NON-NLS-1$
            "\t\tspecified as a hexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "\t\texample, 0x37)." }, //$NON-NLS-1$
        { MANPAGE_LSTMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t20 = A specified system is not valid.\n" + //$NON-NLS-1$
            "\t27 = A specified option or operand is not valid.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t50 = The specified template is not valid.\n" + //$NON-NLS-1$
            "\t70 = A template for the specified system could not be retrieved.\n" + //$NON-NLS-1$
            "\t71 = A template for the specified template type could not be retrieved.\n" + //$NON-NLS-1$
            "\t72 = A template could not be retrieved.\n" + //$NON-NLS-1$
            "\t73 = No templates are available for the specified target.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Examples:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "1. List detailed information for a template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to list detailed information\n" + //$NON-NLS-1$
            "\tabout the template with ID 0x46.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli lstmpl -s 0x46\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "2. List basic information for multiple templates\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to list basic information about\n" + //$NON-NLS-1$
            "\tall templates of type Template.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli lstmpl -e Template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tOID:0x8c6184 Name:storage_templates Type:Template" }, //$NON-NLS-1$

        { USAGE_DEPLOYTMPL_CMD,
        	"Usage:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] deploytmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli deploytmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli deploytmpl [-L language] [-v] [-n system]\n" + //$NON-NLS-1$
            "{template_id}" }, //$NON-NLS-1$
        { USAGE_DEPLOYTMPL_OPTIONS,
        	"" }, //$NON-NLS-1$
        { MANPAGE_DEPLOYTMPL_HEADER,
        	"deploytmpl command\n\n" + //$NON-NLS-1$
            "Use the deploytmpl command to deploy a template to a\n" + //$NON-NLS-1$
            "system.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Syntax:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" + //$NON-NLS-1$
            "password] deploytmpl options\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tFor information about the options listed above that are\n" + //$NON-NLS-1$
            "\tspecific to smcli, enter smcli -?.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli deploytmpl [-h | -? | --help] [-L language]\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "smcli deploytmpl [-L language] [-v] [-n system]\n" + //$NON-NLS-1$
            "{template_id}" }, //$NON-NLS-1$
        { MANPAGE_DEPLOYTMPL_OPERANDS,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Operands:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "This command uses the unique template ID as an operands. The ID\n" + //$NON-NLS-1$
            "must be specified as a hexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "example, 0x37)." }, //$NON-NLS-1$
        { MANPAGE_DEPLOYTMPL_OPT_N,
        	"\n" + //$NON-NLS-1$
            "\t-n | --name {system_oid | system_name}\n" + //$NON-NLS-1$
            "\t\tDeploys the template on thesystem specified by name or\n" + //$NON-NLS-1$
            "\t\tID.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tsystem_oid\n" + //$NON-NLS-1$
            "\t\t\tThe unique ID of the system, specified as a\n" + //$NON-NLS-1$
            "\t\t\thexadecimal value prefixed with 0x (for\n" + //$NON-NLS-1$
            "\t\t\texample, 0x37).\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tTip: Use the lssys -o command to\n" + //$NON-NLS-1$
            "\t\t\tlist all system IDs.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\tsystem_name\n" + //$NON-NLS-1$
            "\t\t\tThe name of the system. If the system name\n" + //$NON-NLS-1$
            "\t\t\tcontains a comma, prefix the comma with a\n" + //$NON-NLS-1$
            "\t\t\tbackslash ().\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\tTips:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* The system names might not be unique. This\n" + //$NON-NLS-1$
            "\t\t\t\tcommand acts on all systems with the\n" + //$NON-NLS-1$
            "\t\t\t\tspecified name. Use the -v | --verbose\n" + //$NON-NLS-1$
            "\t\t\t\toption to generate a message when this\n" + //$NON-NLS-1$
            "\t\t\t\tcommand targets multiple systems with the\n" + //$NON-NLS-1$
            "\t\t\t\tsame name. To target a particular system\n" + //$NON-NLS-1$
            "\t\t\t\tthat has a name that is not unique, identify\n" + //$NON-NLS-1$
            "\t\t\t\tthe system by specifying its unique,\n" + //$NON-NLS-1$
            "\t\t\t\thexadecimal ID, or use additional target\n" + //$NON-NLS-1$
            "\t\t\t\toptions to refine the selection.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* Use the lssys command without any\n" + //$NON-NLS-1$
            "\t\t\t\toptions to list all system names.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t\t\t* The system names are not locale\n" + //$NON-NLS-1$
            "\t\t\t\tspecific." }, //$NON-NLS-1$
        { MANPAGE_DEPLOYTMPL_TRAILER,
        	"\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Exit status:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "The following table contains the codes returned by this command.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\t0 = The operation completed successfully.\n" + //$NON-NLS-1$
            "\t1 = A usage error occurred.\n" + //$NON-NLS-1$
            "\t20 = A specified system is not valid.\n" + //$NON-NLS-1$
            "\t27 = A specified option or operand is not valid.\n" + //$NON-NLS-1$
            "\t29 = The specified locale is not valid or not supported.\n" + //$NON-NLS-1$
            "\t50 = The specified template is not valid.\n" + //$NON-NLS-1$
            "\t80 = The deployment failed.\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Example:\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "Deploy a template\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tThis example illustrates how to deploy a template with ID\n" + //$NON-NLS-1$
            "\t0x23 to the system named system1\n" + //$NON-NLS-1$
            "\n" + //$NON-NLS-1$
            "\tsmcli deploytmpl -n system1 0x23" }, //$NON-NLS-1$

        { CLI_INVALID_NUMBER_OF_OPERANDS, "An incorrect number of operands was specified." }, //$NON-NLS-1$
        { CLI_MISSING_ARG_VALUE, "A value is required for option {0}.\n" }, //$NON-NLS-1$
        { CLI_PARSE_ERROR, "Failed to parse arguments of command. Cause: {0}." }, //$NON-NLS-1$

        { RESULT_TEMPLATE_CREATED, "A new template was created with resource ID {0}." }, //$NON-NLS-1$
        { RESULT_TEMPLATE_IMPORTED, "A new template was imported with resource ID {0}." }, //$NON-NLS-1$
        { ERROR_NO_F_OPTION, "The flag -f must be used for the xml file path." }, //$NON-NLS-1$
        { ERROR_LOAD_BUNDLE_FAILED, "Failed to load resource bundle." }, //$NON-NLS-1$
        { RESULT_TEMPLATE_EXPORTED_DEFAULT, "The template was exported by default to the run-time core folder as file {0}." }, //$NON-NLS-1$
        { RESULT_TEMPLATE_EXPORTED, "The template was exported to {0}." }, //$NON-NLS-1$
        { RESULT_CUSTOMDATA_EXPORTED, "The custom data from the template was exported to file {0}." }, //$NON-NLS-1$
        { RESULT_WRITEFILE_FAILED, "Error: Could not write to file {0}." }, //$NON-NLS-1$
        { ERROR_NEED_ID_PREFIX, "The IDs must in hex format and prefixed with '0x'." }, //$NON-NLS-1$
        { FILENAME_ALREADY_EXISTS, "Error: The file name already exists." }, //$NON-NLS-1$
        { RESULT_TEMPLATE_DELETED, "The template ID {0} has been deleted." },   //$NON-NLS-1$
        { RESULT_TEMPLATE_LISTED, "Complete details for template ID {0} has been retrieved:" },   //$NON-NLS-1$
        { RESULT_LIST_BY_TYPE, "Listing templates of type {0}." },   //$NON-NLS-1$
        { RESULT_LIST_BY_TARGET, "Listing templates associated with device {0}." },   //$NON-NLS-1$
        { ERROR_NO_TEMPLATE, "There are no templates to list." }, //$NON-NLS-1$
        { RESULT_TEMPLATE_DEPLOYED, "Template OID {0} has been deployed to the target." }, //$NON-NLS-1$
        { ERROR_NO_TARGET_FOUND, "Target ID {0} is not a valid target." }, //$NON-NLS-1$
        { ERROR_NO_N_OPTION, "The flag -n must be used for the target system." }, //$NON-NLS-1$
        { ERROR_USE_CUSTOM_DELETE_COMMAND, "Use the following command to delete the specified template:\n\t{0}" }, //$NON-NLS-1$
    };
}
