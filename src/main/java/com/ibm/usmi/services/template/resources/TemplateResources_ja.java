/*
 * Supplies the Japanese texts for the template service: error messages, display names and
 * descriptions of template properties, and the usage, manual-page, result and error texts of the
 * mktmpl, importtmpl, exporttmpl, rmtmpl, lstmpl and deploytmpl commands. Each key appears twice,
 * once as a public String constant whose value equals its own name and once as a literal in the
 * first column of CONTENTS, so both spellings must match for a lookup through the constant to
 * reach its text. ListResourceBundle calls getContents on the first lookup and answers getString
 * from that table. The _ja suffix follows the ResourceBundle naming rule, so getBundle selects
 * this class for a Japanese locale under the base name TemplateResources.
 */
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
     * Holds this class's fully qualified name as a plain literal rather than a value derived from
     * getClass(), so renaming the class or moving the package leaves this string unchanged until
     * it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_ja";
    
    // message resource keys
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Its text says the ResourceCachingService could not be obtained because the service reference
     * was null. It takes no placeholder, so the text can be shown exactly as stored.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * The IJobService counterpart of the bundle-context message above. Its text names IJobService
     * and a null bundle context, and it takes no placeholder.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Its text names IJobService and a null service reference. Like the three keys above it, it
     * has no {n} argument.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    
    /**
     * Unlike the modify and clone messages that follow, this text has no {0}, so it cannot name
     * the template that failed to be added.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * Takes one argument, {0}, the template. The pattern wraps it in doubled single quotes, and
     * java.text.MessageFormat turns each doubled quote into one quote, so with the argument web
     * the text shows 'web'.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    /**
     * One argument, {0}, the template that failed to be cloned. It is quoted the same way as the
     * modify message.
     */
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Two arguments: {0} is the template and {1} is the target it was being assigned to, and they
     * appear in that order in the text.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * The text places ''{1}'' (the target) before ''{0}'' (the template), but arguments are picked
     * by index. A caller therefore still passes the template first and the target second, whatever
     * the Japanese word order is.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    /**
     * {0} is the template whose targets could not be read, not a target id.
     */
    public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
    /**
     * {0} is the system that could not be read. The text calls it a system, although the
     * constant's name says device.
     */
    public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    /**
     * {0} is the group that could not be read.
     */
    public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    /**
     * {0} is the template that could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * {0} here is a template type name rather than a template. The text says the templates of that
     * type could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    /**
     * {0} is the template whose template handler could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    /**
     * {0} is the template whose template targets could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the device whose templates could not be read, the reverse direction of the target
     * lookup above.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    /**
     * {0} is the template whose derived templates could not be read.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    /**
     * {0} is the template whose child templates could not be read.
     */
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    /**
     * {0} is the template whose parent template could not be read.
     */
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    /**
     * {0} is the template that could not be removed.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    
    /**
     * {0} is the template that the search failed to find. The text speaks of a failed search
     * rather than a failed read.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * Uses the same argument order as the assign message: {0} is the template and {1} is the
     * target it was being associated with.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the template to which a handler could not be added. The handler itself is not named
     * in the text.
     */
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    /**
     * {0} is the template target itself, not the template that owns it.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is a template type name that the text reports as not supported.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    /**
     * {0} is the template type whose instrumentation could not be loaded.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * {0} is the target id that the text calls invalid. The Japanese text says target ID and drops
     * the DCM qualifier used in the next two keys.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    /**
     * {0} is the template DCM id that the text calls invalid.
     */
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    /**
     * {0} is the managed-element DCM id that the text calls invalid.
     */
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * No argument. The text says the template could not be created because its name or type is
     * null, and it does not say which of the two.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * No argument. The text names TemplateManageableComponent as the only kind of object the
     * method accepts.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    /**
     * No argument. This text reports a failure to obtain a globalized message, so it must itself
     * be readable without further lookup.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    /**
     * No argument. The text only says the input XML is invalid and gives no detail of where.
     */
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    /**
     * {0} is the template whose deployment failed.
     */
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";

    /**
     * Two arguments: {0} is the template name and {1} is its type. The text says a template with
     * that name and type already exists.
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    /**
     * No argument. The text says running XML validation failed, which is different from the XML
     * being invalid.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
    /**
     * No argument. The text says the XML schema used for validation could not be loaded.
     */
    public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";
    
    // template property keys

    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
    /**
     * Every template property below has a pair of keys, Property_DisplayName and
     * Property_Description. Only DeployTime, TemplateStatus and HandlerName give a description
     * that differs from the display name; the others repeat it.
     */
    public static final String LockedUntil_Description = "LockedUntil_Description";
    /**
     * Name, display and description both read "name".
     */
    public static final String Name_DisplayName = "Name_DisplayName";
    public static final String Name_Description = "Name_Description";
    /**
     * Locale, display text "locale". The description repeats it.
     */
    public static final String Locale_DisplayName = "Locale_DisplayName";
    public static final String Locale_Description = "Locale_Description";
    /**
     * The property is itself called DisplayName, which gives the doubled suffix. Both texts read
     * "display name".
     */
    public static final String DisplayName_DisplayName = "DisplayName_DisplayName";
    public static final String DisplayName_Description = "DisplayName_Description";
    /**
     * The property is itself called Description, which gives Description_Description. Both texts
     * read "description".
     */
    public static final String Description_DisplayName = "Description_DisplayName";
    public static final String Description_Description = "Description_Description";
    /**
     * ChangedDate is shown as "last changed date", and the description says the same.
     */
    public static final String ChangedDate_DisplayName = "ChangedDate_DisplayName";
    public static final String ChangedDate_Description = "ChangedDate_Description";
    /**
     * SubType, shown as "subtype". It matches the user-defined subtype set by the mktmpl -s
     * option.
     */
    public static final String SubType_DisplayName = "SubType_DisplayName";
    public static final String SubType_Description = "SubType_Description";
    /**
     * DetectApply keeps a literal Japanese rendering as both its label and its description.
     */
    public static final String DetectApply_DisplayName = "DetectApply_DisplayName";
    public static final String DetectApply_Description = "DetectApply_Description";
    /**
     * CreationTime, shown as "creation time". The lstmpl manual page lists it among the basic
     * information.
     */
    public static final String CreationTime_DisplayName = "CreationTime_DisplayName";
    public static final String CreationTime_Description = "CreationTime_Description";
    /**
     * CustomData, shown as "custom data". It is the data that mktmpl -f and importtmpl attach and
     * that exporttmpl -c writes out.
     */
    public static final String CustomData_DisplayName = "CustomData_DisplayName";
    public static final String CustomData_Description = "CustomData_Description";
    /**
     * Active, shown as "active".
     */
    public static final String Active_DisplayName = "Active_DisplayName";
    public static final String Active_Description = "Active_Description";
    /**
     * Version, shown as "version".
     */
    public static final String Version_DisplayName = "Version_DisplayName";
    public static final String Version_Description = "Version_Description";
    /**
     * Color, shown as "color". The mktmpl operands text requires this attribute when the type is
     * IsolationTagTemplate.
     */
    public static final String Color_DisplayName = "Color_DisplayName";
    public static final String Color_Description = "Color_Description";
    /**
     * DeployTime has a longer description, which says it is the start time of the template
     * deployment.
     */
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    public static final String DeployTime_Description = "DeployTime_Description";
    /**
     * TemplateStatus is labelled simply "status". Its description narrows it to the template's
     * status on a target.
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description = "TemplateStatus_Description";
    /**
     * HandlerName's description says it is the name of the template handler.
     */
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    public static final String HandlerName_Description = "HandlerName_Description";
    /**
     * DeviceInfo, shown as "device information". The description repeats it.
     */
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description = "DeviceInfo_Description";

    // command line resource keys

    public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
    /**
     * The help text is one paragraph joined from pieces that end in spaces but contain no newline,
     * so it prints as a single line. The command list in the key above it, by contrast, puts each
     * command on its own tab-indented line.
     */
    public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";
   
    /**
     * The mktmpl syntax text. The braces around template_name and template_type mark them as
     * required operands, and the brackets mark everything else as optional. The continuation lines
     * are tab-indented.
     */
    public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
    /**
     * The short option list shown with the syntax. It covers -A, -D, -f, -h/-?, --help, -L, -s and
     * -v, with each description indented two tabs under its option.
     */
    public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
    /**
     * This is the first section of the mktmpl manual page, so unlike the later sections it does
     * not begin with a newline. It repeats the syntax and adds the description that custom data is
     * stored unparsed.
     */
    public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
    /**
     * Begins with two newlines so it can follow the header directly. It lists the accepted
     * template_type values and states that a template name must be unique within its type.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * Long form of -A. The text says each key needs one value argument and that keys and values
     * holding spaces, or a list of several attributes, must be quoted.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
    /**
     * Long form of -D, a single line under the option name.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
    /**
     * Long form of -f. A hyphen in place of the file name reads the custom data from standard
     * input; otherwise an absolute path is expected.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
    /**
     * Long form of -s. The text says name plus subtype makes a template unique, so only one
     * template may have a given name and subtype.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * Lists the exit codes 0, 1, 10, 27, 29, 30, 31, 32 and 33, followed by three examples. These
     * numbers are only text here, so a change to real exit codes has to be mirrored in this string
     * by hand.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";

    /**
     * The importtmpl syntax. The braces make the -f option, with its template_xml_file and
     * optional custom_data_file, required.
     */
    public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
    /**
     * The short option list for importtmpl: -f, -h/-?, --help, -L and -v. It has no -s, -D or -A.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
    /**
     * This manual-page section begins without a leading newline and says custom data is kept in a
     * separate file and stored without parsing.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
    /**
     * importtmpl takes no operands, since all input comes through -f, so this section reads
     * "none".
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * Long form of -f. Several template XML files are separated by commas, each holds one
     * template, and each is checked against its schema before import. The custom data file must
     * come after the XML files.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
    /**
     * Lists the exit codes 0, 1, 10, 29 and 40, where 40 means invalid input XML, followed by one
     * example.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";

    /**
     * The exporttmpl syntax. The one bare operand, template_oid, is required, while -c and -x are
     * optional.
     */
    public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
    /**
     * The short option list for exporttmpl: -c writes custom data, -x writes the template XML,
     * plus -h/-?, --help, -L and -v.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
    /**
     * Manual-page header saying only one template is exported per call and custom data is not
     * exported unless -c is given.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * States the id form shared by exporttmpl, rmtmpl, lstmpl -s and deploytmpl: hexadecimal with
     * a 0x prefix, for example 0x37.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    /**
     * Long form of -c. The custom data is written as a string to the given absolute path.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * Long form of -x. Without it, the file is named from the object id, so template 0x45 becomes
     * template0x45.xml.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * Lists the exit codes 0, 1, 10, 27, 29 and 50 to 53, followed by two examples. The doubled
     * backslashes in the Java literals print as single path separators.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";

    /**
     * The rmtmpl syntax. It takes one template_oid and an optional -r.
     */
    public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
    /**
     * The short option list for rmtmpl. -r deletes the derived (child) templates when the one
     * removed is a parent.
     */
    public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
    /**
     * Manual-page header whose lines end in an embedded \n instead of a separate "\n" piece. The
     * printed result is the same.
     */
    public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
    /**
     * Same id rule and 0x37 example as the exporttmpl operands text.
     */
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    /**
     * Long form of -r. It speaks of source and cloned templates where the short list says parent
     * and child.
     */
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    /**
     * Lists the exit codes 0, 1, 10, 27, 29, 50 and 60, where 60 means an error during deletion.
     * The example removes template 0x46 together with its derived templates.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";

    /**
     * Holds the lstmpl syntax, in which -s, -e and -n are alternatives inside one bracket, so at
     * most one selector is given.
     */
    public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
    /**
     * Holds the lstmpl option list: -e by type, -n by system, -s by template id with the 0x
     * prefix, plus -h/-?, --help, -L and -v.
     */
    public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
    /**
     * Describes the four outcomes: with no selector, all templates are listed; with an id, full
     * details including custom data; with a type or a system, basic information for each match.
     */
    public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
    /**
     * lstmpl takes no operands, so this section reads "none".
     */
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    /**
     * Long form of -e. It repeats the template type list from the mktmpl operands text at a deeper
     * tab level.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * Long form of -n. A system is given by 0x id or by name, a comma in a name needs a preceding
     * backslash, and a name that several systems share selects all of them.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    /**
     * Long form of -s, with the same 0x37 id example.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    /**
     * Lists the exit codes 0, 1, 20, 27, 29, 50 and 70 to 73. The last example shows one result
     * line in the form OID:… Name:… Type:….
     */
    public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";

    /**
     * The deploytmpl syntax. It takes a required template_id and an optional -n naming the system.
     */
    public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
    /**
     * The short option text for deploytmpl. The -n details are held in the manual-page key further
     * down.
     */
    public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
    /**
     * Manual-page header that repeats the deploytmpl syntax. It begins with the command name and
     * has no leading newline.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
    /**
     * Same id rule and 0x37 example as the other single-template commands.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * Uses _OPT_ where the other commands use _OPTION_. The text matches the lstmpl -n section
     * apart from the first description line and the option name --name.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    /**
     * Lists the exit codes 0, 1, 20, 27, 29, 50 and 80, where 80 means deployment failed. The
     * example deploys template 0x23 to system1.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";
    
    // errors
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * {0} is the option that was given without a value. The text ends with its own newline, unlike
     * the neighbouring messages.
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    /**
     * {0} is the cause of the argument-parsing failure, inserted before the closing full stop.
     */
    public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";

    // results and command errors

    public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
    /**
     * {0} is the resource id of the imported template. It matches the wording of the creation
     * result just above it.
     */
    public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
    /**
     * No argument. The text says the XML file path must be given with -f, which the importtmpl
     * syntax marks as required.
     */
    public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
    /**
     * No argument. The text reports that a resource bundle could not be loaded.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * {0} is the default file name. The text says the template went to the runtime core folder
     * because no -x path was given.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    /**
     * {0} is the path the template was exported to.
     */
    public static final String RESULT_TEMPLATE_EXPORTED = "RESULT_TEMPLATE_EXPORTED";
    /**
     * {0} is the file that received the template's custom data.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED = "RESULT_CUSTOMDATA_EXPORTED";
    /**
     * {0} is the file that could not be written. The text starts with its own error label.
     */
    public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
    /**
     * No argument. The text states the hexadecimal 0x rule that the manual pages give for every
     * template id.
     */
    public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
    /**
     * No argument, so the text does not name the file that already exists.
     */
    public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
    /**
     * {0} is the id of the deleted template.
     */
    public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
    /**
     * {0} is the template id. The text ends in a colon because the details are printed after it.
     */
    public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
    /**
     * {0} is the template type whose templates are being listed.
     */
    public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
    /**
     * {0} is the device whose associated templates are being listed.
     */
    public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
    /**
     * No argument. The text says there are no templates to list.
     */
    public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
    /**
     * {0} is the OID of the template that was deployed. The target itself is not named.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
    /**
     * {0} is the target id that the text rejects as not a valid target.
     */
    public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
    /**
     * No argument. The text says the target system must be given with -n.
     */
    public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
    /**
     * {0} is a full command line. It follows "\n\t" in the pattern, so the suggested command
     * prints on its own indented line under the sentence.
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
        // Returns the static CONTENTS table itself. ListResourceBundle reads it on first use and
        // builds its key map from it, so edits belong in CONTENTS and not here.
        return CONTENTS;
    }


	/**
	 * Each row is {key, text}, with the key as a literal equal to the matching constant's value.
	 * ListResourceBundle needs a non-null key and value in every row, and a key repeated in two
	 * rows leaves only one of its texts reachable. A key missing here is looked up in the parent
	 * bundles, and if none has it, getString throws MissingResourceException.
	 */
	private static final Object[][] CONTENTS = {
		
		{ "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT", "ヌル・バンドル・コンテキストのため、ResourceCachingService の取得に失敗しました。"},
		{ "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF", "ヌル・サービス参照のため、ResourceCachingService の取得に失敗しました。"},

		{ "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT", "ヌル・バンドル・コンテキストのため、IJobService の取得に失敗しました。"},
		{ "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF", "ヌル・サービス参照のため、IJobService の取得に失敗しました。"},
		
		{ "MESSAGE_ADD_TEMPLATE_FAILED", "テンプレート・オブジェクトの追加に失敗しました。"},
		{ "MESSAGE_MODIFY_TEMPLATE_FAILED", "テンプレート ''{0}'' の変更に 失敗しました。"},
		{ "MESSAGE_CLONE_TEMPLATE_FAILED", "テンプレート ''{0}'' の複製に 失敗しました。"},
		{ "MESSAGE_ASSIGN_TEMPLATE_FAILED",  "テンプレート ''{0}'' のターゲット ''{1}'' への割り当てに失敗しました。"},
		{ "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED", "ターゲット ''{1}''. 上の テンプレート ''{0}'' のデプロイメント状況を 変更できませんでした。"},
		{ "MESSAGE_GET_TARGET_FAILED", "テンプレート ''{0}'' の ターゲットの取得に失敗しました。"},
		
		{ "MESSAGE_GET_DEVICE_FAILED", "システム ''{0}'' の取得に 失敗しました。"},
		{ "MESSAGE_GET_GROUP_FAILED", "グループ ''{0}'' の取得に 失敗しました。"},
		{ "MESSAGE_GET_TEMPLATE_FAILED", "テンプレート ''{0}'' の取得に 失敗しました。"},
		{ "MESSAGE_GET_TEMPLATE_TYPE_FAILED", "タイプ ''{0}'' のテンプレートの 取得に失敗しました。"},
		{ "MESSAGE_GET_TEMPLATE_HANDLER_FAILED", "テンプレート ''{0}'' の テンプレート・ハンドラーの取得に失敗しました。"},
		{ "MESSAGE_GET_TEMPLATE_TARGET_FAILED", "テンプレート ''{0}'' の テンプレート・ターゲットの取得に失敗しました。"},
		{ "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED", "デバイス ''{0}'' のテンプレートの 取得に失敗しました。"},
		{ "MESSAGE_GET_DERIVED_TEMPLATE_FAILED", "テンプレート ''{0}'' の 派生テンプレートの取得に失敗しました。"},
		{ "MESSAGE_GET_CHILDREN_FAILED", "テンプレート ''{0}'' の 子テンプレートの取得に失敗しました。"},
		{ "MESSAGE_GET_PARENT_FAILED", "テンプレート ''{0}'' の 親テンプレートの取得に失敗しました。"},
		{ "MESSAGE_REMOVE_TEMPLATE_FAILED", "テンプレート ''{0}'' の除去に 失敗しました。"},
		{ "MESSAGE_CANNOT_FIND_TEMPLATE", "テンプレート ''{0}'' の検索に 失敗しました。"},
		{ "MESSAGE_ADD_TEMPLATE_TARGET_FAILED", "テンプレート ''{0}'' のターゲット ''{1}'' への関連付けに失敗しました。"},
		{ "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED", "テンプレート ''{0}'' への ハンドラーの追加に失敗しました。"},
		{ "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED", "テンプレート・ターゲット ''{0}'' の 変更に失敗しました。"},
		{ "MESSAGE_TYPE_NOT_SUPPORTED", "テンプレート・タイプ ''{0}'' は サポートされていません。"},
		{ "MESSAGE_LOAD_TYPE_IMPL_FAILED", "テンプレート・タイプ ''{0}'' の インスツルメンテーションのロードに失敗しました。"},
		{ "MESSAGE_INVALID_TARGET_DCM_ID", "指定されたターゲット ID ''{0}'' が 無効です。"},
		{ "MESSAGE_INVALID_TEMPLATE_DCM_ID", "指定されたテンプレート DCM ID ''{0}'' が 無効です。"},
		{ "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID", "指定された管理対象エレメント DCM ID ''{0}'' が 無効です。"},
		{ "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE", "テンプレートを作成できませんでした。 テンプレート名またはタイプがヌルです。"},
		{ "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY", "このメソッドは、TemplateManageableComponent のインスタンスである オブジェクトのみをサポートします。"},
		{ "MESSAGE_GET_GLOBALIZED_MSG_FAILED", "グローバル化されたメッセージの取得に失敗しました。"},
		{ "MESSAGE_INVALID_XML", "入力 XML が無効です。"},
		{ "MESSAGE_DEPLOY_TEMPLATE_FAILED", "テンプレート ''{0}'' のデプロイに 失敗しました。"},
		{ "MESSAGE_TEMPLATE_ALREADY_EXISTS", "名前が ''{0}'' でタイプが ''{1}'' のテンプレートはすでに存在します。"},
		{ "MESSAGE_XML_VALIDATION_FAILED", "XML 妥当性検査の実行に失敗しました。"},
		{ "MESSAGE_LOAD_XSD_FAILED", "妥当性検査のための XML スキーマのロードに失敗しました。"},
		
		
		{"LockedUntil_DisplayName", "ロック期限"},
		{"LockedUntil_Description", "ロック期限"},
		{"Name_DisplayName", "名前"},
		{"Name_Description", "名前"},
		{"Locale_DisplayName", "ロケール"},
		{"Locale_Description", "ロケール"},
		{"DisplayName_DisplayName", "表示名"},
		{"DisplayName_Description", "表示名"},
		{"Description_DisplayName", "説明"},
		{"Description_Description", "説明"},
		{"ChangedDate_DisplayName", "最終変更日"},
		{"ChangedDate_Description", "最終変更日"},
		{"SubType_DisplayName", "サブタイプ"},
		{"SubType_Description", "サブタイプ"},
		{"DetectApply_DisplayName", "検出適用"},
		{"DetectApply_Description", "検出適用"},
		{"CreationTime_DisplayName", "作成時刻"},
		{"CreationTime_Description", "作成時刻"},
		{"CustomData_DisplayName", "カスタム・データ"},
		{"CustomData_Description", "カスタム・データ"},
		{"Active_DisplayName", "アクティブ"},
		{"Active_Description", "アクティブ"},
		{"Version_DisplayName", "バージョン"},
		{"Version_Description", "バージョン"},
		{"Color_DisplayName", "カラー"},
		{"Color_Description", "カラー"},
		{"DeployTime_DisplayName", "デプロイメント時刻"},
		{"DeployTime_Description", "テンプレート・デプロイメントの開始時刻"},
		{"TemplateStatus_DisplayName", "状況"},
		{"TemplateStatus_Description", "ターゲット上のテンプレートの状況"},
		{"HandlerName_DisplayName", "ハンドラー名"},
		{"HandlerName_Description", "テンプレート・ハンドラーの名前"},
		{"DeviceInfo_DisplayName", "デバイス情報"},
		{"DeviceInfo_Description", "デバイス情報"},
	
		{"USAGE_TEMPLATE_COMMANDS","テンプレート・サービス・バンドル・コマンドのリスト:" + "\n" +
							"\tmktmpl - 新規テンプレートを作成します" + "\n" +
							"\timporttmpl - インポートされた XML 表現に基づいてテンプレートを作成します" + "\n" +
							"\texporttmpl - XML 表現としてテンプレートをエクスポートし、情報を保存します" + "\n" +
							"\trmtmpl - テンプレートを削除します" + "\n" +
							"\tlstmpl - テンプレートとその詳細をリストします" + "\n" +
							"\tdeploytmpl - テンプレートを一連のターゲットにデプロイします"},
		
		{"HELP_TEMPLATE_COMMANDS", "このバンドルは、テンプレート・サービス・コマンドを提供します。 " +
				"テンプレートは、管理対象コンポーネントを作成または構成するために必要な一連のパラメーターを、 " +
				"再使用可能な形式で取り込む論理エンティティーです。 " +
				"テンプレート・バンドルには、テンプレートを作成、インポート、エクスポート、除去、および" +
				"リストする ためのコマンドが用意されています。"},
		
		{"USAGE_CREATETMPL_CMD", "使用法: smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
								"\tpassword] mktmpl options" + "\n" +
								"\n" +
								"\tsmcli mktmpl [-h | -? | --help] [-L language]" + "\n" +
								"\n" +
								"\tsmcli mktmpl [-L language] [-v] [-s" + "\n" +
								"\ttemplate_subtype] [-D description] [-A" + "\n" +
								"\tatribute_list] [-f file_name] {template_name}" + "\n" +
								"\t{template_type}"},
		
		{"USAGE_CREATETMPL_OPTIONS", "\n\t-A | --attribute key[,key ... ]" + "\n" +
				 				"\t\t指定された 1 つ以上の属性の値を設定します。" + "\n" +
								"\t\tkey は属性キーです。複数のキーはコンマで区切ります。" + "\n" +
								"\t-D | --desc" + "\n" +
								"\t\tテンプレートの説明を指定します。" + "\n" +
								"\t-f | --file {file_name | -}" + "\n" +
								"\t\t入力ファイル file_name または標準入力パイプからデータを" + "\n" +
								"\t\t取り出します。" + "\n" +
								"\t-h | -?" + "\n" +
								"\t\tコマンドの構文および簡単な説明を表示します。" + "\n" +
								"\t--help" + "\n" +
								"\t\t構文、コマンドの説明、オプションおよびオペランドの説明、" + "\n" +
								"\t\tエラー・コード、および例を含む、コマンドに関する詳細情報を" + "\n" +
								"\t\t表示します。" + "\n" +
								"\t-L | --lang language" + "\n" +
								"\t\tコマンドに使用するロケールを指定します。" + "\n" +
								"\t-s | --subtype" + "\n" +
								"\t\tテンプレートのユーザー定義サブタイプを指定します。" + "\n" +
								"\t-v | --verbose" + "\n" +
								"\t\t詳細メッセージを標準出力に書き込みます。"},
		
		{"MANPAGE_CREATETMPL_HEADER", "mktmpl コマンド" + "\n" +
								"\n" +
								"\tmktmpl コマンドは、テンプレートと基本情報を作成するために" + "\n" +
								"\t使用します。" + "\n" +
								"\n" +
								"構文:" + "\n" +
								"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
								"password] mktmpl options" + "\n" +
								"\n" +
								"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
								"\tenter smcli -? と入力してください。" + "\n" +
								"\n" +
								"smcli mktmpl [-h | -? | --help] [-L language]" + "\n" +
								"\n" +
								"smcli mktmpl [-L language] [-v] [-s" + "\n" +
								"template_subtype] [-D description] [-A" + "\n" +
								"atribute_list] [-f file_name] {template_name}" + "\n" +
								"{template_type}" + "\n" +
								"\n" +
								"説明:" + "\n" +
								"\n" +
								"このコマンドは、カスタマー・データを含め、管理対象リソースを" + "\n" +
								"作成するために必要な一連の属性を取り込むテンプレートを作成します。" + "\n" +
								"\tテンプレートにはカスタム・データを組み込むことができます。" + "\n" +
								"カスタム・データは個々のファイルで提供する必要があり、データは" + "\n" +
								"構文解析または抽出されずにそのまま組み込まれます。"},
		
		{"MANPAGE_CREATETMPL_OPERANDS", "\n" +
								"\n" +
								"オペランド:" + "\n" +
								"\n" +
								"このコマンドは、必須オペランドとしてテンプレート名とタイプを" + "\n" +
								"使用します。" + "\n" +
								"\n" +
								"template_name" + "\n" +
								"\tテンプレートの名前を指定します。" + "\n" +
								"\n" +
								"\tヒント:" + "\n" +
								"\n" +
								"\t* テンプレート名は、指定したテンプレート・タイプについて" + "\n" +
								"\t\t固有でなければなりません。" + "\n" +
								"\n" +
								"\t* すべてのテンプレート名をリストするには、" + "\n" +
								"\t\tlstmpl コマンドを使用します。" + "\n" +
								"\n" +
								"template_type" + "\n" +
								"\tテンプレートのタイプを指定します。" + "\n" +
								"\n" +
								"\t* CompositeTemplate - このテンプレートは、1 つ以上の" + "\n" +
								"\t\tテンプレートから構成されます。" + "\n" +
								"\n" +
								"\t* ExclusionRuleTemplate - 排他規則は、分離ポリシーの" + "\n" +
								"\t\t1 つの構成要素です。排他規則は、仮想ドメインと" + "\n" +
								"\t\tリソースの分離タグを比較して、アクセス権限を決定する" + "\n" +
								"\t\tために使用します。分離ポリシーのそれぞれに排他規則が" + "\n" +
								"\t\t必要なわけではありません。Simple Type Enforcement" + "\n" +
								"\t\t(STE) を使用する分離ポリシーには排他規則は不要です。" + "\n" +
								"\t\tただし、Chinese Wall を使用するポリシーには排他規則が" + "\n" +
								"\t\t必要です。排他規則テンプレートは、共存できない" + "\n" +
								"\t\t分離タグ・テンプレートのコレクションで構成されます。" + "\n" +
								"\t\t構成されます。" + "\n" +
								"\n" +
								"\t* Template - これは、テンプレートのすべてのクラスの" + "\n" +
								"\t\t親クラスです。" + "\n" +
								"\n" +
								"\t* ImageTemplate" + "\n" +
								"\n" +
								"\t* IsolationLabelTemplate - 分離ラベルは分離タグの" + "\n" +
								"\t\tコンテナーで、1 つ以上の分離タグを入れることができます。" + "\n" +
								"\t\t分離ラベルは、仮想システム上のドメインとリソースに" + "\n" +
								"\t\t割り当てられます。" + "\n" +
								"\n" +
								"\t* IsolationPolicyTemplate - 分離ポリシーは、" + "\n" +
								"\t\t仮想システム内のリソースへのラベル付けや仮想システムの" + "\n" +
								"\t\t協調による必須アクセス制御のセキュリティー・ポリシー" + "\n" +
								"\t\tです。分離ポリシーは区別する分離タグを定義し、また" + "\n" +
								"\t\tアクセス権限を決定するために仮想ドメインおよびリソースの" + "\n" +
								"\t\t分離タグを比較する規則を定義します。" + "\n" +
								"\n" +
								"\t* IsolationTagTemplate - 分離タグは、分離ポリシーの" + "\n" +
								"\t\t主な構成要素です。仮想システムは、セキュリティー属性" + "\n" +
								"\t\t(分離タグと呼ばれます) を指定することでトラステッド" + "\n" +
								"\t\t仮想ドメインに割り当てられます。これらの属性は、色分け" + "\n" +
								"\t\tすることで概念的に表示できます。同じ色の仮想マシンは" + "\n" +
								"\t\t協調リソースの連携を形成し、類似した色のシステムのみが" + "\n" +
								"\t\tリソースを自由に共用できます。" + "\n" +
								"\n" +
								"\t* NetworkTemplate - このテンプレートにはネットワークを" + "\n" +
								"\t\t構成するための情報が含まれており、仮想ローカル・エリア・" + "\n" +
								"\t\tネットワークおよびサブネットを作成するために使用できます。" + "\n" +
								"\n" +
								"\t* SystemChassisTemplate - このテンプレートには、1 つ" + "\n" +
								"\t\t以上のブレード・センター内のコンポーネントを構成する" + "\n" +
								"\t\tための情報が含まれています。" + "\n" +
								"\n" +
								"\t* ServerTemplate - このテンプレートには、ソフトウェア" + "\n" +
								"\t\t定義とネットワーク情報から構成されるシステム情報が含まれ" + "\n" +
								"\t\tています。" + "\n" +
								"\n" +
								"\t* StorageTemplate - このテンプレートには、リモート・" + "\n" +
								"\t\tストレージのプロビジョニングおよびファイル・システムの" + "\n" +
								"\t\t構成のための情報が含まれています。" + "\n" +
								"\n" +
								"\t* VirtualSystemTemplate - 仮想システム・テンプレートは、" + "\n" +
								"\t\tVirtualSystemSettingData (仮想システム用テンプレートの" + "\n" +
								"\t\t役割を担う CIM クラス) 上のシン・ラッパーです。" + "\n" +
								"\t\tこれにより、テンプレート・サービスを仮想システムの" + "\n" +
								"\t\tCIM ベース・モデルと統合することが可能になります。" + "\n" +
								"\n" +
								"\tヒント: IsolationTagTemplate タイプを指定する場合は、" + "\n" +
								"\t\tカラー属性も指定する必要があります。"},
		
		{"MANPAGE_CREATETMPL_OPTION_A", "\n" +
								"\t-A | --attribute key[,key ... ]" + "\n" +
								"\t\t指定された 1 つ以上の属性の値を設定します。" + "\n" +
								"\t\tkey は属性キーです。複数のキーはコンマで区切ります。" + "\n" +
								"\n" +
								"\t\tヒント: 指定したキー属性ごとに 1 つの値引数が" + "\n" +
								"\t\t必要です。" + "\n" +
								"\n" +
								"\t\t* 属性キーまたは値がスペースまたはその他の" + "\n" +
								"\t\t特殊文字を含むストリングである場合は、引用符で囲んで" + "\n" +
								"\t\tください。" + "\n" +
								"\n" +
								"\t\t* 複数の属性を指定する場合は、引数全体を引用符で" + "\n" +
								"\t\t囲んでください。" + "\n" +
								"\n" +
								"\t\t* lstmpl -s コマンドを使用して、ターゲットとなる" + "\n" +
								"\t\tテンプレートに関連付けられたすべての属性をリストする" + "\n" +
								"\t\tことができます。"},
		
		{"MANPAGE_CREATETMPL_OPTION_D", "\n" +
								"\t-D | --desc" + "\n" +
								"\t\tテンプレートの説明を指定します。"},
		
		{"MANPAGE_CREATETMPL_OPTION_F", "\n" +
								"\t-f | --file {file_name | -}" + "\n" +
								"\t\t入力ファイル file_name または標準入力パイプからデータを" + "\n" +
								"\t\t取り出します。" + "\n" +
								"\n" +
								"\t\tパイプ入力を取り出すには、ファイル名の代わりに" + "\n" +
								"\t\tハイフン (-) を入力します。ファイルから入力を取り出す" + "\n" +
								"\t\tには、絶対パスを指定します。パスにスペースが含まれて" + "\n" +
								"\t\tいる場合は、引用符で囲んでください。" + "\n" +
								"\t\t入力データは、テンプレートに組み込むカスタム・データ" + "\n" +
								"\t\tです。"},
		
		{"MANPAGE_CREATETMPL_OPTION_S", "\n" +
								"\t-s | --subtype" + "\n" +
								"\t\tテンプレートのユーザー定義サブタイプを指定します。" + "\n" +
								"\n" +
								"\t\tヒント: テンプレート名とサブタイプにより、" + "\n" +
								"\t\tテンプレートを固有なものにします。同じ名前および" + "\n" +
								"\t\tサブタイプのテンプレートは 1 つだけ作成できます。"},
		
		{"MANPAGE_CREATETMPL_TRAILER", "\n" +
								"\n" +
								"終了時の状況:" + "\n" +
								"\n" +
								"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
								"\n" +
								"\t0 = 操作が正常に完了しました。" + "\n" +
								"\t1 = 使用法エラーが発生しました。" + "\n" +
								"\t10 = ファイルが見つかりませんでした。" + "\n" +
								"\t27 = 指定したオプションまたはオペランドが無効です。" + "\n" +
								"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
								"\t30 = テンプレートを作成できません。1 つ以上のオプションがヌルです。" + "\n" +
								"\t31 = 指定した名前およびサブタイプのテンプレートはすでに存在します。" + "\n" +
								"\t32 = 指定した属性は設定できません。" + "\n" +
								"\t33 = 指定したテンプレート・タイプが無効です。" + "\n" +
								"\n" +
								"\n" +
								"例:" + "\n" +
								"\n" +
								"1. ストレージ・システムの汎用テンプレートを作成する" + "\n" +
								"\n" +
								"\tこの例は、タイプが StorageTemplate でサブタイプが" + "\n" +
								"\tIBM DS6000 である、IBM DS6000 という名前の新しいテンプレートを" + "\n" +
								"\t作成する方法を示しています。テンプレートの説明は、" + "\n" +
								"\t「Template for IBM Storage System DS6000 Series」とします。" + "\n" +
								"\n" +
								"\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate" + "\n" +
								"\n" +
								"2. テンプレートを作成し、カスタム・データ・ファイルを付加する" + "\n" +
								"\n" +
								"\tこの例は、タイプが Template で template_1 という名前の" + "\n" +
								"\t新規テンプレートを作成し、カスタム・データ・ファイル" + "\n" +
								"\ttemplateData.xml を付加する方法を示しています。" + "\n" +
								"\n" +
								"\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate" + "\n" +
								"\n" +
								"3. テンプレートを作成し、属性を設定する" + "\n" +
								"\n" +
								"\tこの例は、sampleTemplate という名前の新規テンプレートを" + "\n" +
								"\t作成し、2 つの属性の値を設定する方法を示しています。" + "\n" +
								"\n" +
								"\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate"},
		
		{"USAGE_IMPORTTMPL_CMD", "使用法:" + "\n" +
							"\n" +
							"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
							"password] importtmpl options" + "\n" +
							"\n" +
							"smcli importtmpl [-h | -? | --help] [-L language]" + "\n" +
							"\n" +
							"smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}"},
		
		{"USAGE_IMPORTTMPL_OPTIONS", "\n" +
					"\t-f | --file {template_xml_file [custom_data_file | -]}" + "\n" +
					"\t\t入力ファイル file_name または標準入力パイプからデータを" + "\n" +
					"\t\t取り出します。" + "\n" +
					"\t-h | -?" + "\n" +
					"\t\tコマンドの構文および簡単な説明を表示します。" + "\n" +
					"\t--help" + "\n" +
					"\t\t構文、コマンドの説明、オプションおよびオペランドの説明、" + "\n" +
					"\t\tエラー・コード、および例を含む、コマンドに関する詳細情報を" + "\n" +
					"\t\t表示します。" + "\n" +
					"\t-L | --lang language" + "\n" +
					"\t\tコマンドに使用するロケールを指定します。" + "\n" +
					"\t-v | --verbose" + "\n" +
					"\t\t詳細メッセージを標準出力に書き込みます。"},
		
		{"MANPAGE_IMPORTTMPL_HEADER", "importtmpl コマンド\n" + "\n" +
								"importtmpl コマンドは、XML ファイルからテンプレート・データを" + "\n" +
								"インポートし、カスタム・データを付加することによって、1 つ以上の" + "\n" +
								"テンプレートを作成するために使用します。" + "\n" +
								"\n" +
								"構文:" + "\n" +
								"\n" +
								"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
								"password] importtmpl options" + "\n" +
								"\n" +
								"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
								"\tenter smcli -? と入力してください。" + "\n" +
								"\n" +
								"smcli importtmpl [-h | -? | --help] [-L language]" + "\n" +
								"\n" +
								"smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}" + "\n" +
								"\n" +
								"説明:" + "\n" +
								"\n" +
								"作成しているテンプレートにカスタム・データを組み込むことが" + "\n" +
								"\n" +
								"できます。" + "\n" +
								"カスタム・データは、個別のファイルで提供する必要があります。" + "\n" +
								"構文解析や抽出は行われず、そのままテンプレートに保管されます。"},
		
		{"MANPAGE_IMPORTTMPL_OPERANDS", "\n" +
								"\n" +
								"オペランド:" + "\n" +
								"\n" +
								"なし"},
		
		{"MANPAGE_IMPORTTMPL_OPTION_F", "\n" +
					"\t-f | --file {template_xml_file [custom_data_file | -]}" + "\n" +
					"\t\t入力ファイル template_xml_file および custom_data_file、" + "\n" +
					"\t\tまたは標準入力パイプからデータを受け取ることを指定します。" + "\n" +
					"\t\tパイプ入力を受け取るには、ファイル名の代わりにハイフンを" + "\n" +
					"\t\t指定します。ファイルから入力を受け取るには、絶対パスと" + "\n" +
					"\t\tファイル名を指定します。" + "\n" +
					"\t\tパスにスペースが含まれている場合は、引用符で囲んで" + "\n" +
					"\t\tください。" + "\n" +
					"\n" +
					"\t\tヒント: ディレクトリー名またはファイル名にはスペースを" + "\n" +
					"\t\t入れないでください (例えば c:Program FilesTest は c:Progra~1Test と" + "\n" +
					"\t\t指定してください)。" + "\n" +
					"\n" +
					"\t\ttemplate_xml_file" + "\n" +
					"\t\t\t必須オペランドである 1 つ以上のテンプレート XML" + "\n" +
					"\t\t\tファイルの絶対パスとファイル名 (複数の場合は" + "\n" +
					"\t\t\tコンマで区切ります)。" + "\n" +
					"\n" +
					"\t\t\t各 XML ファイルには、単一のテンプレートの" + "\n" +
					"\t\t\tデータが含まれます。このデータは、該当する" + "\n" +
					"\t\t\tXML スキーマ定義に準拠している必要があります。" + "\n" +
					"\t\t\tXML は、データがインポートされる前に、その構造が" + "\n" +
					"\t\t\t正しいかどうかについて妥当性検査されます。" + "\n" +
					"\n" +
					"\t\t\t各テンプレート・タイプの XML スキーマ" + "\n" +
					"\t\t\t定義は、次のディレクトリーにあります:" + "\n" +
					"\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema" + "\n" +
					"\t\t\tinstall_root は、インストール済み環境のルート・" + "\n" +
					"\t\t\tディレクトリーです。v.r.m はバージョンです。" + "\n" +
					"\n" +
					"\t\tcustom_data_file" + "\n" +
					"\t\t\tカスタム・データ・ファイルの絶対パスとファイル名。" + "\n" +
					"\n" +
					"\t\t\t重要: カスタム・データの組み込みを選択した" + "\n" +
					"\t\t\t場合は、テンプレート XML ファイルの後にカスタム・" + "\n" +
					"\t\t\tデータ・ファイルを指定します。"},
		
		{"MANPAGE_IMPORTTMPL_TRAILER", "\n" +
								"\n" +
								"終了時の状況:" + "\n" +
								"\n" +
								"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
								"\n" +
								"\t0 = 操作が正常に完了しました。" + "\n" +
								"\t1 = 使用法エラーが発生しました。" + "\n" +
								"\t10 = ファイルが見つかりませんでした。" + "\n" +
								"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
								"\t40 = 入力 XML が無効です。" + "\n" +
								"\n" +
								"例:" + "\n" +
								"\n" +
								"テンプレートをインポートする" + "\n" +
								"\n" +
								"この例は、定義が genericTemplate.xml ファイルに保管されている" + "\n" +
								"テンプレートをインポートし、customdata.xml ファイルに保管されている" + "\n" +
								"カスタム・データを付加する方法を示しています。" + "\n" +
								"\n" +
								"smcli importtmpl -f genericTempl.xml customdata.xml"},
		
		{"USAGE_EXPORTTMPL_CMD", "使用法:" + "\n" +
					"\n" +
					"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
					"password] exporttmpl options" + "\n" +
					"\n" +
					"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
					"\tenter smcli -? と入力してください。" + "\n" +
					"\n" +
					"smcli exporttmpl [-h | -? | --help] [-L language]" + "\n" +
					"\n" +
					"smcli exporttmpl [-L language] [-v] [-c file_name]" + "\n" +
					"[-x template_xml_file] template_oid"},
		
		{"USAGE_EXPORTTMPL_OPTIONS", "\n" +
						"\t-c | --customdata file_name" + "\n" +
						"\t\t指定された絶対パスとファイル名に、ストリング形式で" + "\n" +
						"\t\tカスタム・データをエクスポートします。" + "\n" +
						"\t-h | -?" + "\n" +
						"\t\tコマンドの構文および簡単な説明を表示します。" + "\n" +
						"\t--help" + "\n" +
						"\t\t構文、コマンドの説明、オプションおよびオペランドの説明、" + "\n" +
						"\t\tエラー・コード、および例を含む、コマンドに関する詳細情報を" + "\n" +
						"\t\t表示します。" + "\n" +
						"\t-L | --lang language" + "\n" +
						"\t\tコマンドに使用するロケールを指定します。" + "\n" +
						"\t-x | --xmlfile xml_file_name" + "\n" +
						"\t\t指定された絶対パスとファイル名に、XML 形式で" + "\n" +
						"\t\tテンプレート・データをエクスポートします。" + "\n" +
						"\t-v | --verbose" + "\n" +
						"\t\t詳細メッセージを標準出力に書き込みます。"},
		
		{"MANPAGE_EXPORTTMPL_HEADER", "exporttmpl コマンド\n" +
								"\n" +
								"exporttmpl コマンドは、テンプレートに関する情報を XML ファイルに" + "\n" +
								"エクスポートするために使用します。" + "\n" +
								"\n" +
								"構文:" + "\n" +
								"\n" +
								"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
								"password] exporttmpl options" + "\n" +
								"\n" +
								"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
								"\tenter smcli -? と入力してください。" + "\n" +
								"\n" +
								"smcli exporttmpl [-h | -? | --help] [-L language]" + "\n" +
								"\n" +
								"smcli exporttmpl [-L language] [-v] [-c file_name]" + "\n" +
								"[-x template_xml_file] template_oid" + "\n" +
								"\n" +
								"説明:" + "\n" +
								"\n" +
								"一度にエクスポートできるテンプレートは 1 つだけです。" + "\n" +
								"\n" +
								"カスタム・データは、ストリング形式でエクスポートでき、" + "\n" +
								"構文解析せずにそのままファイルに保管できます。このデータは、" + "\n" +
								"デフォルトではエクスポートされません。カスタム・データをファイルに" + "\n" +
								"エクスポートするには、-c | --customdata オプションと、絶対パスおよび" + "\n" +
								"ファイル名を指定します。" + "\n" +
								"\n" +
								"正常終了時、このコマンドはエクスポートされたテンプレート・" + "\n" +
								"ファイルの名前と場所を表示します。"},
		
		{"MANPAGE_EXPORTTMPL_OPERANDS", "\n" +
								"\n" +
								"オペランド:" + "\n" +
								"\n" +
								"このコマンドは、オペランドとして固有のテンプレート ID を" + "\n" +
								"使用します。ID は、前に 0x が付いた 16 進値で指定する必要が" + "\n" +
								"あります (例: 0x37)。"},
		
		{"MANPAGE_EXPORTTMPL_OPTION_C", "\n" +
							"\t-c | --customdata file_name" + "\n" +
							"\t\t指定された絶対パスとファイル名に、ストリング形式で" + "\n" +
							"\t\tカスタム・データをエクスポートします。"},
		
		{"MANPAGE_EXPORTTMPL_OPTION_X", "\n" +
									"\t-x | --xmlfile xml_file_name" + "\n" +
									"\t\t指定された絶対パスとファイル名に、XML 形式で" + "\n" +
									"\t\tテンプレート・データをエクスポートします。" + "\n" +
									"\n" +
									"\t\tこのオプションを指定しない場合、テンプレート・" + "\n" +
									"\t\tファイルの名前は oid.xml になります。oid は 16 進形式の" + "\n" +
									"\t\tオブジェクト ID (template0x45.xml など) です。この" + "\n" +
									"\t\tファイルは install_rootlwiruntimcore に入れられます。" + "\n" +
									"\t\tinstall_root は、インストール済み環境のルート・" + "\n" +
									"\t\tディレクトリーです。" + "\n" +
									"\n" +
									"\t\tヒント: ディレクトリー名またはファイル名にはスペースを" + "\n" +
									"\t\t入れないでください (例えば c:Program FilesTest は c:Progra~1Test と" + "\n" +
									"\t\t指定してください)。"},
		
		{"MANPAGE_EXPORTTMPL_TRAILER", "\n" +
								"\n" +
								"終了時の状況:" + "\n" +
								"\n" +
								"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
								"\n" +
								"\t0 = 操作が正常に完了しました。" + "\n" +
								"\t1 = 使用法エラーが発生しました。" + "\n" +
								"\t10 = ファイルが見つかりませんでした。" + "\n" +
								"\t27 = 指定したオプションまたはオペランドが無効です。" + "\n" +
								"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
								"\t50 = 指定したテンプレートが無効です。" + "\n" +
								"\t51 = 指定したテンプレート XML ファイル名はすでに存在します。" + "\n" +
								"\t\tテンプレートはエクスポートされませんでした。" + "\n" +
								"\t52 = エクスポートするカスタム・データがありません。" + "\n" +
								"\t53 = 指定したファイルに書き込むことができません。" + "\n" +
								"\n" +
								"例:" + "\n" +
								"\n" +
								"1. テンプレートをエクスポートする" + "\n" +
								"\n" +
								"\tこの例は、ID が 0x37 であるテンプレートを" + "\n" +
								"\tc:templatesstorage_template.xml ファイルにエクスポートする" + "\n" +
								"\t方法を示しています。" + "\n" +
								"\n" +
								"\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37" + "\n" +
								"\t" + "\n" +
								"\tテンプレートは C:\\templatesstorage_template.xml に" + "\n" +
								"\tエクスポートされます。" + "\n" +
								"\n" +
								"2. デフォルト値を使用してテンプレートをエクスポートする" + "\n" +
								"\n" +
								"\tこの例は、ID が 0x37 のテンプレートを、デフォルト・" + "\n" +
								"\tファイル名を使用してデフォルト・ディレクトリーにエクスポート" + "\n" +
								"\tする方法を示しています。" + "\n" +
								"\n" +
								"\tsmcli exporttmpl 0x37" + "\n" +
								"\t" + "\n" +
								"\tテンプレートは C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml に" + "\n" +
								"\tエクスポートされます。"},
		
		{"USAGE_DELETETMPL_CMD", "使用法:" + "\n" +
						"\n" +
						"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
						"password] rmtmpl options" + "\n" +
						"\n" +
						"smcli rmtmpl [-h | -? | --help] [-L language]" + "\n" +
						"\n" +
						"smcli rmtmpl [-L language] [-v] [-r] template_oid"},
		
		{"USAGE_DELETETMPL_OPTIONS", "\n" +
							"\t-h | -?" + "\n" +
							"\t\tコマンドの構文および簡単な説明を表示します。" + "\n" +
							"\t--help" + "\n" +
							"\t\t構文、コマンドの説明、オプションおよびオペランドの説明、" + "\n" +
							"\t\tエラー・コード、および例を含む、コマンドに関する詳細情報を" + "\n" +
							"\t\t表示します。" + "\n" +
							"\t-L | --lang language" + "\n" +
							"\t\tコマンドに使用するロケールを指定します。" + "\n" +
							"\t-r | --removederived" + "\n" +
							"\t\t削除するテンプレートが親テンプレートである場合に、" + "\n" +
							"\t\t派生した (子) テンプレートを削除します。" + "\n" +
							"\t-v | --verbose" + "\n" +
							"\t\t詳細メッセージを標準出力に書き込みます。"},
		
		{"MANPAGE_DELETETMPL_HEADER", "rmtmpl コマンド\n" +
									"\n" +
									"rmtmpl コマンドを使用して、1 つ以上のテンプレートを削除し、" + "\n" +
									"派生した (子) テンプレートもオプションで削除します。\n" +
									"\n" +
									"構文:\n" +
									"\n" +
									"smcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n" +
									"\n" +
									"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
									"\tsmcli -? と入力してください。" + "\n" +
									"\n" +
									"smcli rmtmpl [-h | -? | --help] [-L language]" + "\n" +
									"\n" +
									"smcli rmtmpl [-L language] [-v] [-r]" + "\n" +
									"template_oid"},
		
		{"MANPAGE_DELETETMPL_OPERANDS", "\n" +
									"\n" +
									"オペランド:" + "\n" +
									"\n" +
									"このコマンドは、オペランドとして固有のテンプレート ID を" + "\n" +
									"使用します。ID は、前に 0x が付いた 16 進値で指定する必要が" + "\n" +
									"あります (例: 0x37)。"},
		
		{"MANPAGE_DELETETMPL_OPTION_R", "\n" +
									"\t-r | --removederived" + "\n" +
									"\t\t削除するテンプレートがソース・テンプレートである場合に、" + "\n" +
									"\t\t派生した (複製) テンプレートを削除します。"},
		
		{"MANPAGE_DELETETMPL_TRAILER", "\n" +
									"\n" +
									"終了時の状況:" + "\n" +
									"\n" +
									"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
									"\n" +
									"\t0 = 操作が正常に完了しました。" + "\n" +
									"\t1 = 使用法エラーが発生しました。" + "\n" +
									"\t10 = ファイルが見つかりませんでした。" + "\n" +
									"\t27 = 指定したオプションまたはオペランドが無効です。" + "\n" +
									"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
									"\t50 = 指定したテンプレートが無効です。" + "\n" +
									"\t60 = 削除中にエラーが発生しました。" + "\n" +
									"\n" +
									"例:" + "\n" +
									"\n" +
									"テンプレートを削除する" + "\n" +
									"\n" +
									"\tこの例は、ID が 0x46 であるテンプレートと、派生した" + "\n" +
									"\tすべてのテンプレートを削除する方法を示しています。" + "\n" +
									"\n" +
									"\tsmcli rmtmpl -r 0x46"},
		
		{"USAGE_LSTMPL_OPTIONS", "使用法:" + "\n" +
					"\n" +
					"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
					"password] lstmpl options" + "\n" +
					"\n" +
					"smcli lstmpl [-h | -? | --help] [-L language]" + "\n" +
					"\n" +
					"smcli lstmpl [-L language] [-v] [-s template_id |" + "\n" +
					"-e template_type | -n system]"},
		
		{"USAGE_LSTMPL_CMD", "\n" +
						"\t-e | --templatetype template_type" + "\n" +
						"\t\t指定されたタイプの 1 つ以上のテンプレートの基本情報" + "\n" +
						"\t\t(テンプレート ID、名前、タイプなど) をリストします。" + "\n" +
						"\t-h | -?" + "\n" +
						"\t\tコマンドの構文および簡単な説明を表示します。" + "\n" +
						"\t--help" + "\n" +
						"\t\t構文、コマンドの説明、オプションおよびオペランドの説明、" + "\n" +
						"\t\tエラー・コード、および例を含む、コマンドに関する詳細情報を" + "\n" +
						"\t\t表示します。" + "\n" +
						"\t-L | --lang language" + "\n" +
						"\t\tコマンドに使用するロケールを指定します。" + "\n" +
						"\t-n | --names{system_oid | system_name}" + "\n" +
						"\t\t名前または ID で指定されたシステムに関連付けられている" + "\n" +
						"\t\tすべてのテンプレートの基本情報をリストします。" + "\n" +
						"\t-s | --details template_oid" + "\n" +
						"\t\t固有 ID で指定されたテンプレートの詳細情報および" + "\n" +
						"\t\tカスタム・データをリストします。ID は、前に 0x が付いた" + "\n" +
						"\t\t16 進値で指定する必要があります (例: 0x37)。" + "\n" +
						"\t-v | --verbose" + "\n" +
						"\t\t詳細メッセージを標準出力に書き込みます。"},
		
		{"MANPAGE_LSTMPL_HEADER", "lstmpl command\n" +
							"\n" +
							"lstmpl コマンドは、テンプレートに関する情報をリストするために" + "\n" +
							"使用します。" + "\n" +
							"\n" +
							"構文:" + "\n" +
							"\n" +
							"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
							"password] lstmpl options" + "\n" +
							"\n" +
							"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
							"\tenter smcli -? と入力してください。" + "\n" +
							"\n" +
							"smcli lstmpl [-h | -? | --help] [-L language]" + "\n" +
							"\n" +
							"smcli lstmpl [-L language] [-v] [-s template_id |" + "\n" +
							"-e template_type | -n system]" + "\n" +
							"\n" +
							"説明:" + "\n" +
							"\n" +
							"このコマンドは、テンプレート ID、テンプレート・タイプ、または" + "\n" +
							"システムを使用して、テンプレートをターゲットにします。指定した" + "\n" +
							"内容に応じて動作が異なります。" + "\n" +
							"\n" +
							"* ターゲット設定オプションを指定しない場合は、すべての" + "\n" +
							"\tテンプレートのテンプレート ID、名前、およびタイプが" + "\n" +
							"\tリストされます。" + "\n" +
							"\n" +
							"* テンプレート ID を指定した場合は、そのテンプレートの" + "\n" +
							"\t詳細情報 (カスタム・データを含む) がリストされます。" + "\n" +
							"\n" +
							"* テンプレート・タイプを指定した場合は、そのタイプのすべての" + "\n" +
							"\tテンプレートの基本情報 (テンプレート ID、名前、タイプ、" + "\n" +
							"\tサブタイプ、作成時刻など) がリストされます。" + "\n" +
							"\n" +
							"* システム・タイプを指定した場合は、そのシステムに関連付け" + "\n" +
							"\tられたすべてのテンプレートの基本情報 (テンプレート ID、名前、" + "\n" +
							"\tタイプ、サブタイプ、作成時刻など) がリストされます。"},
		
		{"MANPAGE_LSTMPL_OPERANDS", "\n" +
							"\n" +
							"オペランド:" + "\n" +
							"\n" +
							"なし"},
		
		{"MANPAGE_LSTMPL_OPTION_E", "\n" +
								"\t-e | --templatetype template_type" + "\n" +
								"\t\t指定されたタイプの 1 つ以上のテンプレートの基本情報" + "\n" +
								"\t\t(テンプレート ID、名前、タイプなど) をリストします。" + "\n" +
								"" + "\n" +
								"\t\t以下のいずれかのテンプレート・タイプを指定できます。" + "\n" +
								"\t\t\t* CompositeTemplate - このテンプレートは、1 つ以上の" + "\n" +
								"\t\t\tテンプレートから構成されます。" + "\n" +
								"" + "\n" +
								"\t\t* ExclusionRuleTemplate - 排他規則は、分離ポリシーの" + "\n" +
								"\t\t\t1 つの構成要素です。排他規則は、仮想ドメインと" + "\n" +
								"\t\t\tリソースの分離タグを比較して、アクセス権限を決定する" + "\n" +
								"\t\t\tために使用します。分離ポリシーのそれぞれに排他規則が" + "\n" +
								"\t\t\t必要なわけではありません。Simple Type Enforcement" + "\n" +
								"\t\t\t(STE) を使用する分離ポリシーには排他規則は不要です。" + "\n" +
								"\t\t\tただし、Chinese Wall を使用するポリシーには排他規則が" + "\n" +
								"\t\t\t必要です。排他規則テンプレートは、共存できない" + "\n" +
								"\t\t\t分離タグ・テンプレートのコレクションで構成されます。" + "\n" +
								"\t\t\t構成されます。" + "\n" +
								"" + "\n" +
								"\t\t* Template - これは、テンプレートのすべてのクラスの" + "\n" +
								"\t\t\t親クラスです。" + "\n" +
								"" + "\n" +
								"\t\t* ImageTemplate" + "\n" +
								"" + "\n" +
								"\t\t* IsolationLabelTemplate - 分離ラベルは分離タグの" + "\n" +
								"\t\t\tコンテナーで、1 つ以上の分離タグを入れることができます。" + "\n" +
								"\t\t\t分離ラベルは、仮想システム上のドメインとリソースに" + "\n" +
								"\t\t\t割り当てられます。" + "\n" +
								"" + "\n" +
								"\t\t* IsolationPolicyTemplate - 分離ポリシーは、" + "\n" +
								"\t\t\t仮想システム内のリソースへのラベル付けや仮想システムの" + "\n" +
								"\t\t\t協調による必須アクセス制御のセキュリティー・ポリシー" + "\n" +
								"\t\t\tです。分離ポリシーは区別する分離タグを定義し、また" + "\n" +
								"\t\t\tアクセス権限を決定するために仮想ドメインおよびリソースの" + "\n" +
								"\t\t\t分離タグを比較する規則を定義します。" + "\n" +
								"" + "\n" +
								"\t\t* IsolationTagTemplate - 分離タグは、分離ポリシーの" + "\n" +
								"\t\t\t主な構成要素です。仮想システムは、セキュリティー属性" + "\n" +
								"\t\t\t(分離タグと呼ばれます) を指定することでトラステッド" + "\n" +
								"\t\t\t仮想ドメインに割り当てられます。これらの属性は、色分け" + "\n" +
								"\t\t\tすることで概念的に表示できます。同じ色の仮想マシンは" + "\n" +
								"\t\t\t協調リソースの連携を形成し、類似した色のシステムのみが" + "\n" +
								"\t\t\tリソースを自由に共用できます。" + "\n" +
								"" + "\n" +
								"\t\t* NetworkTemplate - このテンプレートにはネットワークを" + "\n" +
								"\t\t\t構成するための情報が含まれており、仮想ローカル・エリア・" + "\n" +
								"\t\t\tネットワークおよびサブネットを作成するために使用できます。" + "\n" +
								"" + "\n" +
								"\t\t* SystemChassisTemplate - このテンプレートには、1 つ" + "\n" +
								"\t\t\t以上のブレード・センター内のコンポーネントを構成する" + "\n" +
								"\t\t\tための情報が含まれています。" + "\n" +
								"" + "\n" +
								"\t\t* ServerTemplate - このテンプレートには、ソフトウェア" + "\n" +
								"\t\t\t定義とネットワーク情報から構成されるシステム情報が含まれ" + "\n" +
								"\t\t\tています。" + "\n" +
								"" + "\n" +
								"\t\t* StorageTemplate - このテンプレートには、リモート・" + "\n" +
								"\t\t\tストレージのプロビジョニングおよびファイル・システムの" + "\n" +
								"\t\t\t構成のための情報が含まれています。" + "\n" +
								"" + "\n" +
								"\t\t* VirtualSystemTemplate - 仮想システム・テンプレートは、" + "\n" +
								"\t\t\tVirtualSystemSettingData (仮想システム用テンプレートの" + "\n" +
								"\t\t\t役割を担う CIM クラス) 上のシン・ラッパーです。" + "\n" +
								"\t\t\tこれにより、テンプレート・サービスを仮想システムの" + "\n" +
								"\t\t\tCIM ベース・モデルと統合することが可能になります。"},
		
		{"MANPAGE_LSTMPL_OPTION_N", "\n" +
								"\t-n | --names{system_oid | system_name}" + "\n" +
								"\t\t名前または ID で指定されたシステムに関連付けられている" + "\n" +
								"\t\tすべてのテンプレートの基本情報をリストします。" + "\n" +
								"" + "\n" +
								"\t\tsystem_oid" + "\n" +
								"\t\t\tシステムの固有 ID。固有 ID は、前に 0x が付いた" + "\n" +
								"\t\t\t16 進値で指定されます (例: 0x37)。" + "\n" +
								"" + "\n" +
								"\t\t\tヒント: すべてのシステム ID をリストする" + "\n" +
								"\t\t\tには、lssys -o コマンドを使用します。" + "\n" +
								"" + "\n" +
								"\t\tsystem_name" + "\n" +
								"\t\t\tシステムの名前。システム名にコンマが含まれている" + "\n" +
								"\t\t\t場合は、コンマの前に円記号 () を付けてください。" + "\n" +
								"" + "\n" +
								"\t\t\tヒント:" + "\n" +
								"" + "\n" +
								"\t\t\t* システム名は固有でなくてもかまいません。" + "\n" +
								"\t\t\t\tこのコマンドは、指定された名前のすべての" + "\n" +
								"\t\t\t\tシステムに対して実行されます。このコマンドが" + "\n" +
								"\t\t\t\t同じ名前の複数システムをターゲットとする場合に" + "\n" +
								"\t\t\t\tメッセージを生成するには、-v | --verbose" + "\n" +
								"\t\t\t\tオプションを使用します。固有ではない名前の" + "\n" +
								"\t\t\t\t特定のシステムをターゲットにするには、固有の" + "\n" +
								"\t\t\t\t16 進 ID を指定してシステムを特定するか、" + "\n" +
								"\t\t\t\tまたは追加のターゲット・オプションを使用して" + "\n" +
								"\t\t\t\t選択内容を詳細に指定します。" + "\n" +
								"" + "\n" +
								"\t\t\t* すべてのシステム名をリストするには、" + "\n" +
								"\t\t\t\tオプションを指定せずに lssys コマンドを" + "\n" +
								"\t\t\t\t使用します。" + "\n" +
								"" + "\n" +
								"\t\t\t* システム名はロケール固有ではありません。"},
		
		{"MANPAGE_LSTMPL_OPTION_S", "\n" +
									"\t-s | --details template_oid" + "\n" +
									"\t\t固有 ID で指定されたテンプレートの詳細情報および" + "\n" +
									"\t\tカスタム・データをリストします。ID は、前に 0x が付いた" + "\n" +
									"\t\t16 進値で指定する必要があります (例: 0x37)。"},
		
		{"MANPAGE_LSTMPL_TRAILER", "\n" +
									"\n" +
									"終了時の状況:" + "\n" +
									"\n" +
									"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
									"\n" +
									"\t0 = 操作が正常に完了しました。" + "\n" +
									"\t1 = 使用法エラーが発生しました。" + "\n" +
									"\t20 = 指定したシステムが無効です。" + "\n" +
									"\t27 = 指定したオプションまたはオペランドが無効です。" + "\n" +
									"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
									"\t50 = 指定したテンプレートが無効です。" + "\n" +
									"\t70 = 指定したシステムのテンプレートを取得できませんでした。" + "\n" +
									"\t71 = 指定したテンプレート・タイプのテンプレートを取得できませんでした。" + "\n" +
									"\t72 = テンプレートを取得できませんでした。" + "\n" +
									"\t73 = 指定したターゲットで使用可能なテンプレートがありません。" + "\n" +
									"\n" +
									"例:" + "\n" +
									"\n" +
									"1. テンプレートの詳細情報をリストする" + "\n" +
									"\n" +
									"\tこの例は、ID が 0x46 のテンプレートに関する詳細情報を" + "\n" +
									"\tリストする方法を示しています。" + "\n" +
									"\n" +
									"\tsmcli lstmpl -s 0x46" + "\n" +
									"\n" +
									"2. 複数のテンプレートの基本情報をリストする" + "\n" +
									"\n" +
									"\tこの例は、Template タイプのすべてのテンプレートに関する" + "\n" +
									"\t基本情報をリストする方法を示しています。" + "\n" +
									"\n" +
									"\tsmcli lstmpl -e Template" + "\n" +
									"\n" +
									"\tOID:0x8c6184 Name:storage_templates Type:Template"},
		
		{"USAGE_DEPLOYTMPL_CMD", "使用法:" + "\n" +
						"\n" +
						"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
						"password] deploytmpl options" + "\n" +
						"\n" +
						"smcli deploytmpl [-h | -? | --help] [-L language]" + "\n" +
						"\n" +
						"smcli deploytmpl [-L language] [-v] [-n system]" + "\n" +
						"{template_id}"},
		
		{"USAGE_DEPLOYTMPL_OPTIONS", ""},
		
		{"MANPAGE_DEPLOYTMPL_HEADER", "deploytmpl コマンド\n" + "\n" +
								"deploytmpl コマンドは、テンプレートをシステムにデプロイする" + "\n" +
								"ために使用します。" + "\n" +
								"\n" +
								"構文:" + "\n" +
								"\n" +
								"smcli [-c] [-prompt] [-user user_name] [-pw" + "\n" +
								"password] deploytmpl options" + "\n" +
								"\n" +
								"\t上記の smcli に特有のオプションについて詳しくは、" + "\n" +
								"\tenter smcli -? と入力してください。" + "\n" +
								"\n" +
								"smcli deploytmpl [-h | -? | --help] [-L language]" + "\n" +
								"\n" +
								"smcli deploytmpl [-L language] [-v] [-n system]" + "\n" +
								"{template_id}"},
		
		{"MANPAGE_DEPLOYTMPL_OPERANDS", "\n" +
								"\n" +
								"オペランド:" + "\n" +
								"\n" +
								"このコマンドは、オペランドとして固有のテンプレート ID を" + "\n" +
								"使用します。ID は、前に 0x が付いた 16 進値で指定する必要が" + "\n" +
								"あります (例: 0x37)。"},
		
		{"MANPAGE_DEPLOYTMPL_OPT_N", "\n" +
								"\t-n | --name {system_oid | system_name}" + "\n" +
								"\t\t名前または ID で指定されたシステムにテンプレートを" + "\n" +
								"\t\tデプロイします。" + "\n" +
								"" + "\n" +
								"\t\tsystem_oid" + "\n" +
								"\t\t\tシステムの固有 ID。固有 ID は、前に 0x が付いた" + "\n" +
								"\t\t\t16 進値で指定されます (例: 0x37)。" + "\n" +
								"" + "\n" +
								"\t\t\tヒント: すべてのシステム ID をリストする" + "\n" +
								"\t\t\tには、lssys -o コマンドを使用します。" + "\n" +
								"" + "\n" +
								"\t\tsystem_name" + "\n" +
								"\t\t\tシステムの名前。システム名にコンマが含まれている" + "\n" +
								"\t\t\t場合は、コンマの前に円記号 () を付けてください。" + "\n" +
								"" + "\n" +
								"\t\t\tヒント:" + "\n" +
								"" + "\n" +
								"\t\t\t* システム名は固有でなくてもかまいません。" + "\n" +
								"\t\t\t\tこのコマンドは、指定された名前のすべての" + "\n" +
								"\t\t\t\tシステムに対して実行されます。このコマンドが" + "\n" +
								"\t\t\t\t同じ名前の複数システムをターゲットとする場合に" + "\n" +
								"\t\t\t\tメッセージを生成するには、-v | --verbose" + "\n" +
								"\t\t\t\tオプションを使用します。固有ではない名前の" + "\n" +
								"\t\t\t\t特定のシステムをターゲットにするには、固有の" + "\n" +
								"\t\t\t\t16 進 ID を指定してシステムを特定するか、" + "\n" +
								"\t\t\t\tまたは追加のターゲット・オプションを使用して" + "\n" +
								"\t\t\t\t選択内容を詳細に指定します。" + "\n" +
								"" + "\n" +
								"\t\t\t* すべてのシステム名をリストするには、" + "\n" +
								"\t\t\t\tオプションを指定せずに lssys コマンドを" + "\n" +
								"\t\t\t\t使用します。" + "\n" +
								"" + "\n" +
								"\t\t\t* システム名はロケール固有ではありません。"},
		
		{"MANPAGE_DEPLOYTMPL_TRAILER", "\n" + "\n" + "終了時の状況:" + "\n" +
						"\n" +
						"下の表に、このコマンドによって返されるコードを示します。" + "\n" +
						"\n" +
						"\t0 = 操作が正常に完了しました。" + "\n" +
						"\t1 = 使用法エラーが発生しました。" + "\n" +
						"\t20 = 指定したシステムが無効です。" + "\n" +
						"\t27 = 指定したオプションまたはオペランドが無効です。" + "\n" +
						"\t29 = 指定したロケールが無効か、またはサポートされていません。" + "\n" +
						"\t50 = 指定したテンプレートが無効です。" + "\n" +
						"\t80 = デプロイメントに失敗しました。" + "\n" +
						"\n" +
						"例:" + "\n" +
						"\n" +
						"テンプレートを配置する" + "\n" +
						"\n" +
						"\tこの例は、system1 という名前のシステムに ID が 0x23 の" + "\n" +
						"\tテンプレートをデプロイする方法を示しています。" + "\n" +
						"\n" +
						"\tsmcli deploytmpl -n system1 0x23"},
		
		{"CLI_INVALID_NUMBER_OF_OPERANDS",       "誤った数のオペランドが指定されました。"},
		
		{"CLI_MISSING_ARG_VALUE",       "オプション {0} には値が必要です。\n"},
		
		{"CLI_PARSE_ERROR",			"コマンドの引数の解析に失敗しました。原因: {0}。"},
		
		{"RESULT_TEMPLATE_CREATED",     "新規テンプレートがリソース ID {0} で作成されました。"},
		
		{"RESULT_TEMPLATE_IMPORTED",     "新規テンプレートがリソース ID {0} でインポートされました。"},
		
		{"ERROR_NO_F_OPTION",      "xml ファイル・パスにはフラグ -f を使用する必要があります。"},
		
		{"ERROR_LOAD_BUNDLE_FAILED", "リソース・バンドルのロードに失敗しました。"},
		
		{"RESULT_TEMPLATE_EXPORTED_DEFAULT",     "テンプレートはデフォルトで、ファイル {0} としてランタイム・コア・フォルダーに エクスポートされました。"},
		
		{"RESULT_TEMPLATE_EXPORTED",     "テンプレートが {0} にエクスポートされました。"},
		
		{"RESULT_CUSTOMDATA_EXPORTED",     "テンプレートからのカスタム・データがファイル {0} にエクスポートされました。"},
		
		{"RESULT_WRITEFILE_FAILED",     "エラー: ファイル {0} に書き込むことができませんでした。"},

		{"ERROR_NEED_ID_PREFIX",     "ID は、16 進形式で、接頭部 '0x' が付いている必要があります。"},
		
		{"FILENAME_ALREADY_EXISTS",     "エラー: ファイル名がすでに存在します。"},
		
		{"RESULT_TEMPLATE_DELETED",     "テンプレート ID {0} は削除されました。"},
		
		{"RESULT_TEMPLATE_LISTED",     "テンプレート ID {0} の全詳細が取得されました:"},
		
		{"RESULT_LIST_BY_TYPE",     "タイプ {0} のテンプレートをリストします。"},
		
		{"RESULT_LIST_BY_TARGET",     "デバイス {0} に関連付けられたテンプレートをリストします。"},
		
		{"ERROR_NO_TEMPLATE",     "リストするテンプレートがありません。"},
		
		{"RESULT_TEMPLATE_DEPLOYED",     "テンプレート OID {0} がターゲットにデプロイされました。"},
		
		{"ERROR_NO_TARGET_FOUND",     "ターゲット ID {0} は有効なターゲットではありません。"},
		
		{"ERROR_NO_N_OPTION",      "ターゲット・システムにはフラグ -n を使用する必要があります。"},
		
		{"ERROR_USE_CUSTOM_DELETE_COMMAND", "指定したテンプレートを削除するには、次のコマンドを使用してください:\n\t{0}"},
    };
}
