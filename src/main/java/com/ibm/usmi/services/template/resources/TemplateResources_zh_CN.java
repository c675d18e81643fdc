/*
 * Holds the Simplified Chinese texts for the template service: error messages, labels and
 * descriptions for template attributes, and the usage, help-page and result texts of the template
 * commands. Each public key constant holds a string equal to its own name. The private CONTENTS
 * table pairs each such key with its translated text. The standard ResourceBundle lookup calls
 * getContents the first time it needs a key from this bundle and answers later lookups from what
 * it loaded. Texts containing {0} or {1} are patterns, and whoever formats them supplies the
 * arguments; nothing here substitutes them.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale because its name is the base name
 * plus the _zh_CN suffix. ListResourceBundle builds its key lookup from the rows that getContents
 * returns. A key missing here is passed on to the parent bundle, if getBundle linked one.
 * getBundle creates the class reflectively through its implicit no-argument constructor, so the
 * class and that constructor must stay public.
 */
public class TemplateResources_zh_CN extends ListResourceBundle {
    /**
     * Not a lookup key: no row of CONTENTS pairs it with a text, so getString on this bundle never
     * returns it; it is read only as a field.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) © Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_zh-CN";
    /**
     * From here on, each constant's value is the same text as its name, and that text is the key
     * of exactly one row in CONTENTS. For example, getString(MESSAGE_GET_TEMPLATE_FAILED) finds
     * the row keyed "MESSAGE_GET_TEMPLATE_FAILED". If a value changes without its row, the lookup
     * misses here and, unless a parent bundle has the key, throws MissingResourceException. As
     * static final literals these are compile-time constants, so other classes inline them when
     * they are compiled.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Together with the key above, this splits the failure to obtain the caching service into two
     * cases: no bundle context at all, or a context that gave no service reference. Neither text
     * takes an argument.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * The same two-way split as the caching-service pair above, applied to obtaining IJobService.
     * These two rows also have no placeholders.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    /**
     * The add text has no placeholder, while the modify and clone texts put the template in {0}.
     * With MessageFormat, extra arguments are ignored, and a missing argument leaves the literal
     * {0} in the output. So passing nothing to the modify pattern prints 未能修改模板“{0}”。 as is.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Two-argument pattern: {0} is the template and {1} the target. With arguments (T1, S2) it
     * formats to 未能将模板“T1”分配给目标“S2”。 The Chinese curly quotes are plain characters, not
     * MessageFormat quoting.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * Here {1} appears before {0} in the sentence. Arguments bind by index, not by position, so
     * the array stays template first and target second. For example, (T1, S2) formats to
     * 未能更改目标“S2”上模板“T1”的部署状态。
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    /**
     * The GET_..._FAILED keys from here down to MESSAGE_GET_PARENT_FAILED each take one argument
     * in {0}: the template, system, group, type or device the failed read was about.
     */
    public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
    public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * The {0} here is a template type rather than a template. Its row reads 未能获取类型“{0}”的模板。, so an
     * argument such as StorageTemplate fills the type slot.
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * {0} names a device, not a template. The row reads 未能获取设备“{0}”的模板。, so the template this
     * message concerns is not itself named.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    /**
     * Two single-argument texts: one for a removal that failed and one for a template that could
     * not be found, each with the template in {0}.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * Like the assign pattern, this takes the template in {0} and the target in {1}, and both keep
     * index order in the sentence.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * The type name goes in {0}. MESSAGE_LOAD_TYPE_IMPL_FAILED below also takes a type name in
     * {0}, for the case where the type is known but its implementation could not be loaded.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * Three invalid-identifier texts, each showing the rejected identifier in {0}: for a target, a
     * template and a managed element.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * No placeholder: one text covers both a null name and a null type, so the message does not
     * say which of the two was missing.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * The text names the TemplateManageableComponent class literally, so it stays the same in
     * every locale that shares this wording. It takes no arguments.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
    /**
     * Two arguments: the template name in {0} and the type in {1}. For example, (T1,
     * StorageTemplate) formats to 名称为“T1”和类型为“StorageTemplate”的模板已存在。
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    /**
     * The XML texts here take no arguments. MESSAGE_INVALID_XML and MESSAGE_XML_VALIDATION_FAILED
     * cover bad input and a failed validation run, and MESSAGE_LOAD_XSD_FAILED covers a schema
     * that could not be loaded.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
    public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";
    /**
     * Attribute labels come in pairs per attribute: a _DisplayName key for the short label and a
     * _Description key for a longer text. In this locale most pairs map to identical text. Only
     * DeployTime, TemplateStatus and HandlerName have a description that differs from the label.
     */
    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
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
    /**
     * The Color pair labels the attribute that the create-command help says must be set when the
     * type is IsolationTagTemplate.
     */
    public static final String Color_DisplayName = "Color_DisplayName";
    public static final String Color_Description = "Color_Description";
    /**
     * The first of the three pairs whose description differs from its label. Here the description
     * says the time at which deployment of the template started.
     */
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    public static final String DeployTime_Description = "DeployTime_Description";
    /**
     * The description narrows the label to the template's status on a target, not a status of the
     * template on its own.
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description = "TemplateStatus_Description";
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    public static final String HandlerName_Description = "HandlerName_Description";
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description = "DeviceInfo_Description";
    /**
     * Lists six commands, one per line, each as a tab, the command name, a full-width dash and a
     * short summary. A command added to the CLI has to be added to this text by hand; nothing
     * builds it from the other keys.
     */
    public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
    /**
     * A prose summary of what templates are and which operations the command set offers. It has no
     * placeholders or line breaks.
     */
    public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";
    /**
     * Most commands follow one scheme. USAGE_..._CMD holds the syntax lines and USAGE_..._OPTIONS
     * the short option list. The MANPAGE_ keys split the long help into a header, operands, one
     * entry per option and a trailer with exit codes and examples. The \n and \t escapes lay the
     * text out in lines and indent it.
     */
    public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
    public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
    /**
     * The syntax block here repeats the one in USAGE_CREATETMPL_CMD. The two rows are separate
     * texts, so editing one leaves the other unchanged.
     */
    public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
    /**
     * Lists the accepted template type names in Latin letters, so they match what the user types.
     * The closing tip ties IsolationTagTemplate to the Color attribute.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * The tips say each key needs a value and that values with spaces or special characters must
     * be quoted. This is help text only; the bundle does not check these rules.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
    public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
    public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
    public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * The trailer lists exit codes as text only; no code here defines them. The examples write
     * each quote as a '' pair. If the text goes through MessageFormat, each pair becomes one ', so
     * the -s example reads with single quotes. If it is read with getString alone, the pairs
     * appear as written.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";
    /**
     * The brackets in {-f template_xml_file [custom_data_file]} mark the custom data file as
     * optional after the XML file.
     */
    public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
    public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
    public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * Says several template XML files may be given, separated by commas, and that a custom data
     * file, if used, comes after them. A hyphen in place of a file name means piped input.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
    public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";
    /**
     * Of the usage rows, USAGE_EXPORTTMPL_CMD is the only one that also carries the pointer to the
     * CLI's own -? help for the general options.
     */
    public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
    public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
    public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * The rule that identifiers are hexadecimal with a 0x prefix, as in 0x37, is the same one
     * ERROR_NEED_ID_PREFIX reports. The delete, list and deploy operand texts repeat it word for
     * word.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * Describes the default output name when -x is absent: the object identifier in hex, as in
     * template0x45.xml.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * In the source, \\ is the Java escape for one backslash. So C:\\templatesstorage_template.xml
     * displays as C:\templatesstorage_template.xml, and each example path shows single
     * backslashes.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";
    /**
     * The delete command takes one template identifier, and its optional -r flag extends removal
     * to templates derived from it.
     */
    public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
    public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
    public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";
    /**
     * For lstmpl the roles are the other way round from the other commands. USAGE_LSTMPL_OPTIONS
     * holds the usage syntax, and USAGE_LSTMPL_CMD holds the option list. Code that picks rows by
     * key name gets the texts in that order.
     */
    public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
    public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
    /**
     * Sets out four behaviours: no target option lists all templates, an identifier gives full
     * details with custom data, a type lists that type's templates, and a system lists the
     * templates linked to it.
     */
    public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * The \\ before the comma is one displayed backslash. The text tells users to escape commas in
     * system names that way, and says a name may match several systems.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";
    /**
     * The deploy syntax takes one template identifier in braces and an optional -n target system.
     */
    public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
    public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
    public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * This key is spelled with OPT_N, not OPTION_N as the other commands use. A key built from the
     * OPTION_ pattern for this command finds no row.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";
    /**
     * CLI_MISSING_ARG_VALUE puts the option name in {0} and ends with a newline. CLI_PARSE_ERROR
     * puts the parser's reason in {0}. The operand-count text takes no argument.
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";
    /**
     * Both result texts show the new template's resource identifier in {0}. They differ only in
     * saying the template was created or imported.
     */
    public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
    public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
    /**
     * No arguments: this tells the user that -f with an XML file path is required.
     * ERROR_LOAD_BUNDLE_FAILED reports a resource bundle that could not be loaded.
     */
    public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
    public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * EXPORTED_DEFAULT reports only the file name in {0}, placed in the runtime core folder.
     * RESULT_TEMPLATE_EXPORTED reports wherever {0} says.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    public static final String RESULT_TEMPLATE_EXPORTED = "RESULT_TEMPLATE_EXPORTED";
    /**
     * Custom data and write failures each name the file in {0}. The write-failure text starts with
     * its own 错误： prefix.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED = "RESULT_CUSTOMDATA_EXPORTED";
    public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
    /**
     * Shown when an identifier lacks the 0x prefix. It states the same hexadecimal rule as the
     * operand help texts, for example 0x37.
     */
    public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
    /**
     * No placeholder, so the clashing file name is not shown.
     */
    public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
    public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
    /**
     * RESULT_TEMPLATE_LISTED ends with a full-width colon, so the details that follow it read as
     * its continuation. The by-type and by-target texts put the type or the device in {0}.
     */
    public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
    public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
    public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
    /**
     * Takes no arguments. It is the text for a listing that found no templates.
     */
    public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
    /**
     * Puts the template OID in {0}. ERROR_NO_TARGET_FOUND puts the rejected target identifier in
     * {0}.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
    public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
    public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
    /**
     * The {0} follows a newline and a tab, so the command passed in appears on its own indented
     * line under the instruction.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";

    /**
     * Returns the same static array on every call. ListResourceBundle calls it when it first
     * builds its lookup and then reads that lookup instead. A null key or value in any row makes
     * that first load throw NullPointerException. If a key appears twice, the later row overwrites
     * the earlier one.
     */
    @Override
    public Object[][] getContents() {
        return CONTENTS;
    }
    /**
     * Each row is {key, text}, with the key taken from one of the constants above. Row order does
     * not matter for lookup. The table is declared after the constants, and their values are
     * compile-time constants, so every key is set when the array is built during class
     * initialization.
     */
    private static final Object[][] CONTENTS = {
        {MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT, "由于捆绑软件上下文为空，所以未能获取 ResourceCachingService。"},
        {MESSAGE_GET_RCS_FAILED_NULL_SRV_REF, "由于服务引用为空，所以未能获取 ResourceCachingService。"},
        {MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT, "由于捆绑软件上下文为空，所以未能获取 IJobService。"},
        {MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF, "由于服务引用为空，所以未能获取 IJobService。"},
        {MESSAGE_ADD_TEMPLATE_FAILED, "未能添加模板对象。"},
        {MESSAGE_MODIFY_TEMPLATE_FAILED, "未能修改模板“{0}”。"},
        {MESSAGE_CLONE_TEMPLATE_FAILED, "未能克隆模板“{0}”。"},
        {MESSAGE_ASSIGN_TEMPLATE_FAILED, "未能将模板“{0}”分配给目标“{1}”。"},
        {MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED, "未能更改目标“{1}”上模板“{0}”的部署状态。"},
        {MESSAGE_GET_TARGET_FAILED, "未能获取模板“{0}”的目标。"},
        {MESSAGE_GET_DEVICE_FAILED, "未能获取系统“{0}”。"},
        {MESSAGE_GET_GROUP_FAILED, "未能获取组“{0}”。"},
        {MESSAGE_GET_TEMPLATE_FAILED, "未能获取模板“{0}”。"},
        {MESSAGE_GET_TEMPLATE_TYPE_FAILED, "未能获取类型“{0}”的模板。"},
        {MESSAGE_GET_TEMPLATE_HANDLER_FAILED, "未能获取模板“{0}”的模板处理程序。"},
        {MESSAGE_GET_TEMPLATE_TARGET_FAILED, "未能获取模板“{0}”的模板目标。"},
        {MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED, "未能获取设备“{0}”的模板。"},
        {MESSAGE_GET_DERIVED_TEMPLATE_FAILED, "未能获取模板“{0}”的派生模板。"},
        {MESSAGE_GET_CHILDREN_FAILED, "未能获取模板“{0}”的子模板。"},
        {MESSAGE_GET_PARENT_FAILED, "未能获取模板“{0}”的父模板。"},
        {MESSAGE_REMOVE_TEMPLATE_FAILED, "未能除去模板“{0}”。"},
        {MESSAGE_CANNOT_FIND_TEMPLATE, "找不到模板“{0}”。"},
        {MESSAGE_ADD_TEMPLATE_TARGET_FAILED, "未能使模板“{0}”与目标“{1}”相关联。"},
        {MESSAGE_ADD_TEMPLATE_HANDLER_FAILED, "未能将处理程序添加至模板“{0}”。"},
        {MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED, "未能修改模板目标“{0}”。"},
        {MESSAGE_TYPE_NOT_SUPPORTED, "模板类型“{0}”不受支持"},
        {MESSAGE_LOAD_TYPE_IMPL_FAILED, "未能装入模板类型“{0}”的实现。"},
        {MESSAGE_INVALID_TARGET_DCM_ID, "指定的目标标识“{0}”无效。"},
        {MESSAGE_INVALID_TEMPLATE_DCM_ID, "指定的模板 DCM 标识“{0}”无效。"},
        {MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID, "指定的管理元素 DCM 标识“{0}”无效。"},
        {MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE, "无法创建模板。模板名称或类型为空。"},
        {MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY, "此方法仅支持作为 TemplateManageableComponent 的实例的对象。"},
        {MESSAGE_GET_GLOBALIZED_MSG_FAILED, "检索全局化消息失败。"},
        {MESSAGE_INVALID_XML, "输入 XML 无效。"},
        {MESSAGE_DEPLOY_TEMPLATE_FAILED, "未能部署模板“{0}”。"},
        {MESSAGE_TEMPLATE_ALREADY_EXISTS, "名称为“{0}”和类型为“{1}”的模板已存在。"},
        {MESSAGE_XML_VALIDATION_FAILED, "未能执行 XML 验证。"},
        {MESSAGE_LOAD_XSD_FAILED, "未能装入 XML 模式进行验证。"},
        {LockedUntil_DisplayName, "锁定至"},
        {LockedUntil_Description, "锁定至"},
        {Name_DisplayName, "名称"},
        {Name_Description, "名称"},
        {Locale_DisplayName, "语言环境"},
        {Locale_Description, "语言环境"},
        {DisplayName_DisplayName, "显示名称"},
        {DisplayName_Description, "显示名称"},
        {Description_DisplayName, "描述"},
        {Description_Description, "描述"},
        {ChangedDate_DisplayName, "上次修改日期"},
        {ChangedDate_Description, "上次修改日期"},
        {SubType_DisplayName, "子类型"},
        {SubType_Description, "子类型"},
        {DetectApply_DisplayName, "检测应用"},
        {DetectApply_Description, "检测应用"},
        {CreationTime_DisplayName, "创建时间"},
        {CreationTime_Description, "创建时间"},
        {CustomData_DisplayName, "定制数据"},
        {CustomData_Description, "定制数据"},
        {Active_DisplayName, "活动"},
        {Active_Description, "活动"},
        {Version_DisplayName, "版本"},
        {Version_Description, "版本"},
        {Color_DisplayName, "颜色"},
        {Color_Description, "颜色"},
        {DeployTime_DisplayName, "部署时间"},
        {DeployTime_Description, "开始部署模板的时间"},
        {TemplateStatus_DisplayName, "状态"},
        {TemplateStatus_Description, "模板在目标上的状态"},
        {HandlerName_DisplayName, "处理程序名称"},
        {HandlerName_Description, "模板处理程序的名称"},
        {DeviceInfo_DisplayName, "设备信息"},
        {DeviceInfo_Description, "设备信息"},
        {USAGE_TEMPLATE_COMMANDS, "模板服务捆绑软件命令列表：\n\tmktmpl － 创建新模板\n\timporttmpl － 根据导入的 XML 表示创建模板\n\texporttmpl － 导出模板并以 XML 表示的形式存储信息\n\trmtmpl － 删除模板\n\tlstmpl － 列出模板及其详细信息\n\tdeploytmpl － 将模板部署到一组目标"},
        {HELP_TEMPLATE_COMMANDS, "此捆绑软件提供模板服务命令。模板是逻辑实体，它以可复用格式捕获一组创建或配置受管组件所需要的参数。模板捆绑软件提供了用于创建、导入、导出、删除和列出模板的命令。"},
        {USAGE_CREATETMPL_CMD, "用法：smcli [-c] [-prompt] [-user user_name] [-pw\n\tpassword] mktmpl options\n\n\tsmcli mktmpl [-h | -? | --help] [-L language]\n\n\tsmcli mktmpl [-L language] [-v] [-s\n\ttemplate_subtype] [-D description] [-A\n\tatribute_list] [-f file_name] {template_name}\n\t{template_type}"},
        {USAGE_CREATETMPL_OPTIONS, "\n\t-A | --attribute key[,key ... ]\n\t\t设置一个或多个指定属性的值，其中\n\t\tkey 是属性键。这些键由\n\t\t逗号分隔。\n\t-D | --desc\n\t\t指定模板的描述。\n\t-f | --file {file_name | -}\n\t\t从输入文件 file_name 或从标准输入管道\n\t\t检索数据。\n\t-h | -?\n\t\t显示此命令的语法和简短\n\t\t描述。\n\t--help\n\t\t显示有关此命令的详细信息，\n\t\t包括此命令的语法及描述、\n\t\t选项及操作数的描述、错误代码\n\t\t和示例。\n\t-L | --lang language\n\t\t指定要用于该命令的语言环境。\n\t-s | --subtype\n\t\t指定模板的用户定义的子类型。\n\t-v | --verbose\n\t\t将详细消息写至标准输出。"},
        {MANPAGE_CREATETMPL_HEADER, "mktmpl 命令\n\n\t使用 mktmpl 命令根据基本信息\n\t来创建模板。\n\n语法：\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] mktmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli mktmpl [-h | -? | --help] [-L language]\n\nsmcli mktmpl [-L language] [-v] [-s\ntemplate_subtype] [-D description] [-A\natribute_list] [-f file_name] {template_name}\n{template_type}\n\n描述：\n\n此命令创建一个模板，该模板捕获\n一组创建受管资源所需要的属性，其中\n包括客户数据。\n\t可以在模板中包含定制数据。必须在单独的\n文件中提供定制数据，将按现状包含该数据，\n不会对数据进行任何语法分析或抽取任何数据。"},
        {MANPAGE_CREATETMPL_OPERANDS, "\n\n操作数：\n\n此命令使用模板名称和类型作为必需的\n操作数。\n\ntemplate_name\n\t指定模板的名称。\n\n\t提示：\n\n\t* 对于指定的模板类型，模板名称必须\n\t\t唯一。\n\n\t* 使用 lstmpl 命令列出所有模板名称。\n\ntemplate_type\n\t指定模板的类型。\n\n\t* CompositeTemplate － 此模板由一个或多个\n\t\t模板组成。\n\n\t* ExclusionRuleTemplate － 排除规则\n\t\t是隔离策略的一个组成部分。排除规则\n\t\t用于将虚拟域和资源的隔离标记进行\n\t\t比较，以提供访问决策。并非每个隔离\n\t\t策略都需要隔离规则。\n\t\t使用“强制使用简单类型”（STE）\n\t\t的隔离策略不需要排除规则；然而，\n\t\t使用“中国墙”的策略则需要\n\t\t排除规则。排除规则模板由\n\t\t不能共存的隔离标记模板的集合\n\t\t组成。\n\n\t* Template － 这是模板的所有\n\t\t类的父类。\n\n\t* ImageTemplate\n\n\t* IsolationLabelTemplate － 隔离标签是\n\t\t隔离标记的容器，并且可以具有一个或多个\n\t\t隔离标记。隔离标签将分配给虚拟系统上的\n\t\t域和资源。\n\n\t* IsolationPolicyTemplate － 隔离策略\n\t\t是必需访问控制在一个虚拟系统或\n\t\t协同操作的虚拟系统中标注资源的\n\t\t安全策略。隔离策略定义要区分的\n\t\t隔离标记和用于将虚拟域和资源的\n\t\t隔离标记进行比较，以提供访问决策\n\t\t的规则。\n\n\t* IsolationTagTemplate － 隔离标记是\n\t\t隔离策略的主要组件。通过指定\n\t\t安全属性（称为隔离标记），将虚拟\n\t\t系统分配到可信虚拟域，而且在总体设计中，\n\t\t这些属性在查看时可以按分配的颜色进行\n\t\t区分。具有相同颜色的虚拟机\n\t\t形成了协作资源的联合，并且\n\t\t只有相同颜色的系统才能自由地\n\t\t共享资源。\n\n\t* NetworkTemplate － 此模板包含\n\t\t用于配置网络的信息，可以用来\n\t\t创建虚拟局域网和子网。\n\n\t* SystemChassisTemplate － 此模板包含\n\t\t用于在一个或多个刀片中心配置组件\n\t\t的信息。\n\n\t* ServerTemplate － 此模板包含系统\n\t\t信息，该信息由软件定义和网络信息\n\t\t组成。\n\n\t* StorageTemplate － 此模板包含\n\t\t用于提供远程存储器和配置\n\t\t文件系统的信息。\n\n\t* VirtualSystemTemplate － 虚拟系统\n\t\t模板是 VirtualSystemSettingData（用作\n\t\t虚拟系统的模板的 CIM 类）上的瘦\n\t\t包装程序，它允许将模板服务与虚拟\n\t\t系统的基于 CIM 的模型集成在\n\t\t一起。\n\n\t提示：如果指定 IsolationTagTemplate 类型，\n\t那么还必须指定 Color 属性。"},
        {MANPAGE_CREATETMPL_OPTION_A, "\n\t-A | --attribute key[,key ... ]\n\t\t设置一个或多个指定属性的值，其中\n\t\tkey 是属性键。这些键由\n\t\t逗号分隔。\n\n\t\t提示：\n\n\t\t* 必须为每个键自变量指定\n\t\t\t一个值自变量。\n\n\t\t* 如果属性键或值是包含空格\n\t\t\t或其他特殊字符的字符串，\n\t\t\t请将该字符串引在引号中。\n\n\t\t* 如果指定多个属性，请将\n\t\t\t整个自变量引在引号中。\n\n\t\t* 可以使用 lstmpl -s 命令\n\t\t\t来列出与目标模板类型相关联的\n\t\t\t所有属性。"},
        {MANPAGE_CREATETMPL_OPTION_D, "\n\t-D | --desc\n\t\t指定模板的描述。"},
        {MANPAGE_CREATETMPL_OPTION_F, "\n\t-f | --file {file_name | -}\n\t\t从输入文件 file_name 或从标准输入管道\n\t\t检索数据。\n\n\t\t要检索管道输入，请输入连字符（-）而不是\n\t\t文件名。要从文件检索输入，请指定\n\t\t完整路径。如果路径包含空格，\n\t\t请将该路径引在引号中。\n\t\t输入数据是要包含在模板中的\n\t\t定制数据。"},
        {MANPAGE_CREATETMPL_OPTION_S, "\n\t-s | --subtype\n\t\t指定模板的用户定义的子类型。\n\n\t\t提示：模板名称和子类型\n\t\t唯一地标识一个模板。使用相同名称\n\t\t和子类型只能创建一个模板。"},
        {MANPAGE_CREATETMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t10 = 找不到文件。\n\t27 = 指定的选项或操作数无效。\n\t29 = 指定的语言环境无效或不受支持。\n\t30 = 无法创建模板。一个或多个选项为空。\n\t31 = 具有指定名称和子类型的模板已存在。\n\t32 = 无法设置指定的属性。\n\t33 = 指定的模板类型无效。\n\n\n示例：\n\n1. 为存储系统创建一般模板\n\n\t此示例说明如何创建名为\n\tIBM DS6000、类型为 StorageTemplate 以及子类型为\n\tIBM DS6000 的新模板。模板描述是 Template for\n\tIBM Storage System DS6000 Series。\n\n\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n\n2. 创建模板并连接定制数据文件\n\n\t此示例说明如何创建名为\n\ttemplate_1、类型为 Template 的新模板并连接\n\t定制数据文件 templateData.xml。\n\n\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n\n3. 创建模板并设置属性\n\n\t此示例说明如何创建名为\n\tsampleTemplate 的新模板并设置两个属性的值。\n\n\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate"},
        {USAGE_IMPORTTMPL_CMD, "用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] importtmpl options\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}"},
        {USAGE_IMPORTTMPL_OPTIONS, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\t从输入文件 file_name 或从标准输入管道\n\t\t检索数据。\n\t-h | -?\n\t\t显示此命令的语法和简短\n\t\t描述。\n\t--help\n\t\t显示有关此命令的详细信息，\n\t\t包括此命令的语法及描述、\n\t\t选项及操作数的描述、错误代码\n\t\t和示例。\n\t-L | --lang language\n\t\t指定要用于该命令的语言环境。\n\t-v | --verbose\n\t\t将详细消息写至标准输出。"},
        {MANPAGE_IMPORTTMPL_HEADER, "importtmpl 命令\n\n使用 importtmpl 命令从 XML 文件\n导入模板数据并连接定制数据，以创建一个或多个\n模板。\n\n语法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] importtmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n\n描述：\n\n可以在要创建的模板中包含定制数据。必须\n在单独的文件中提供定制数据，该数据按现状与\n与模板存储在一起，不会对数据进行任何语法分析\n或抽取任何数据。"},
        {MANPAGE_IMPORTTMPL_OPERANDS, "\n\n操作数：\n\n无"},
        {MANPAGE_IMPORTTMPL_OPTION_F, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\t指定从输入文件 template_xml_file\n\t\t和 custom_data_file 或从标准输入\n\t\t管道接收数据。要接收管道输入，\n\t\t请指定连字符而不是文件名。要从\n\t\t文件接收输入，请指定完整路径和文件名。\n\t\t如果路径包含空格，请将该路径引在\n\t\t引号中。\n\n\t\t提示：请不要在目录名或文件名\n\t\t中包含空格（例如，c:Program FilesTest\n\t\t必须指定为 c:Progra~1Test）。\n\n\t\ttemplate_xml_file\n\t\t\t一个或多个模板 XML 文件的完整路径\n\t\t\t和文件名，通过逗号进行分隔，这是一个\n\t\t\t必需操作数。\n\n\t\t\t每个 XML 文件包含单个模板的\n\t\t\t数据。它必须符合适当的\n\t\t\tXML 模式定义。在导入数据\n\t\t\t之前，将验证 XML 的结构\n\t\t\t是否正确。\n\n\t\t\t每种模板类型的 XML 模式定义\n\t\t\t位于以下目录：\n\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema，\n\t\t\t其中 install_root 是您的安装的\n\t\t\t根目录。而\n\t\t\tv.r.m 则是版本。\n\n\t\tcustom_data_file\n\t\t\t定制数据文件的完整路径和\n\t\t\t文件名。\n\n\t\t\t要点：如果您选择了要包含定制\n\t\t\t数据，请在模板 XML 文件后面指定\n\t\t\t定制数据文件。"},
        {MANPAGE_IMPORTTMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t10 = 找不到文件。\n\t29 = 指定的语言环境无效或不受支持。\n\t40 = 输入 XML 无效。\n\n示例：\n\n导入模板\n\n此示例说明如何导入其定义存储在\ngenericTemplate.xml 文件中的模板并\n连接 customdata.xml 文件中存储的定制数据。\n\nsmcli importtmpl -f genericTempl.xml customdata.xml"},
        {USAGE_EXPORTTMPL_CMD, "用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] exporttmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid"},
        {USAGE_EXPORTTMPL_OPTIONS, "\n\t-c | --customdata file_name\n\t\t以字符串格式将定制数据导出至\n\t\t指定的完整路径和文件名。\n\t-h | -?\n\t\t显示此命令的语法和简短\n\t\t描述。\n\t--help\n\t\t显示有关此命令的详细信息，\n\t\t包括此命令的语法及描述、\n\t\t选项及操作数的描述、错误代码\n\t\t和示例。\n\t-L | --lang language\n\t\t指定要用于该命令的语言环境。\n\t-x | --xmlfile xml_file_name\n\t\t以 XML 格式将模板数据导出至\n\t\t指定的完整路径和文件名。\n\t-v | --verbose\n\t\t将详细消息写至标准输出。"},
        {MANPAGE_EXPORTTMPL_HEADER, "exporttmpl 命令\n\n使用 exporttmpl 命令将有关于模板的\n信息导出至 XML 文件。\n\n语法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] exporttmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid\n\n描述：\n\n每次只能导出一个模板。\n\n定制数据可以字符串格式导出，并且按现状\n存储在文件中而不进行任何语法分析。缺省情况下不会导出定制数据。要\n将定制数据导出至文件，请指定 -c |\n--customdata 选项以及完整路径和文件名。\n\n在成功完成后，此命令显示导出的模板文件的\n名称和位置。"},
        {MANPAGE_EXPORTTMPL_OPERANDS, "\n\n操作数：\n\n此命令使用唯一模板标识作为操作数。标识必须以 0x\n为前缀的十六进制值的形式指定（例如，\n0x37）。"},
        {MANPAGE_EXPORTTMPL_OPTION_C, "\n\t-c | --customdata file_name\n\t\t以字符串格式将定制数据导出至\n\t\t指定的完整路径和文件名。"},
        {MANPAGE_EXPORTTMPL_OPTION_X, "\n\t-x | --xmlfile xml_file_name\n\t\t以 XML 格式将模板数据导出至\n\t\t指定的完整路径和文件名。\n\n\t\t如果未指定此选项，那么模板文件\n\t\t将命名为 oid.xml，其中 oid 是十六进制\n\t\t格式的对象标识（例如，template0x45.xml），\n\t\t并且此文件位于 install_rootlwiruntimcore，\n\t\t其中 install_root 是您的安装的\n\t\t根目录。\n\n\t\t提示：请不要在目录名或文件名\n\t\t中包含空格（例如，c:Program FilesTest\n\t\t必须指定为 c:Progra~1Test）。"},
        {MANPAGE_EXPORTTMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t10 = 找不到文件。\n\t27 = 指定的选项或操作数无效。\n\t29 = 指定的语言环境无效或不受支持。\n\t50 = 指定的模板无效。\n\t51 = 指定的模板 XML 文件名已存在。未导出\n\t\t该模板。\n\t52 = 没有要导出的定制数据。\n\t53 = 无法写入指定的文件。\n\n示例：\n\n1. 导出模板\n\n\t此示例说明如何将标识为\n\t0x37 的模板导出到文件\n\tc:templatesstorage_template.xml。\n\n\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n\t\n\tTemplate exported to C:\\templatesstorage_template.xml\n\n2. 使用缺省值导出模板\n\n\t此示例说明如何使用缺省文件名\n\t将标识为 0x37 的模板导出到\n\t缺省目录。\n\n\tsmcli exporttmpl 0x37\n\t\n\tTemplate exported to C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml"},
        {USAGE_DELETETMPL_CMD, "用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] rmtmpl options\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r] template_oid"},
        {USAGE_DELETETMPL_OPTIONS, "\n\t-h | -?\n\t\t显示此命令的语法和简短\n\t\t描述。\n\t--help\n\t\t显示有关此命令的详细信息，\n\t\t包括此命令的语法及描述、\n\t\t选项及操作数的描述、错误代码\n\t\t和示例。\n\t-L | --lang language\n\t\t指定要用于该命令的语言环境。\n\t-r | --removederived\n\t\t如果正在删除的模板是父模板，\n\t\t那么将删除派生的（子）模板。\n\t-v | --verbose\n\t\t将详细消息写至标准输出。"},
        {MANPAGE_DELETETMPL_HEADER, "rmtmpl 命令\n\n使用 rmtmpl 命令删除一个或多个模板\n并可以选择删除派生的（子）模板。\n\n语法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r]\ntemplate_oid"},
        {MANPAGE_DELETETMPL_OPERANDS, "\n\n操作数：\n\n此命令使用唯一模板标识作为操作数。标识必须以 0x\n为前缀的十六进制值的形式指定（例如，\n0x37）。"},
        {MANPAGE_DELETETMPL_OPTION_R, "\n\t-r | --removederived\n\t\t如果正在删除的模板是源模板，\n\t\t那么将删除派生的（克隆的）模板。"},
        {MANPAGE_DELETETMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t10 = 找不到文件。\n\t27 = 指定的选项或操作数无效。\n\t29 = 指定的语言环境无效或不受支持。\n\t50 = 指定的模板无效。\n\t60 = 删除期间发生错误。\n\n示例：\n\n删除模板\n\n\t此示例说明如何删除标识为\n\t0x46 的模板以及所有派生的模板。\n\n\tsmcli rmtmpl -r 0x46"},
        {USAGE_LSTMPL_OPTIONS, "用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] lstmpl options\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]"},
        {USAGE_LSTMPL_CMD, "\n\t-e | --templatetype template_type\n\t\t列出指定类型的一个或多个模板的\n\t\t基本信息（包括模板标识、名称\n\t\t和类型）。\n\t-h | -?\n\t\t显示此命令的语法和简短\n\t\t描述。\n\t--help\n\t\t显示有关此命令的详细信息，\n\t\t包括此命令的语法及描述、\n\t\t选项及操作数的描述、错误代码\n\t\t和示例。\n\t-L | --lang language\n\t\t指定要用于该命令的语言环境。\n\t-n | --names{system_oid | system_name}\n\t\t列出与该系统相关联的所有模板的基本信息，\n\t\t通过名称或标识指定该系统。\n\t-s | --details template_oid\n\t\t列出该模板的详细信息和定制数据，\n\t\t通过其唯一标识指定该模板。标识必须以 0x\n\t\t为前缀的十六进制值的形式指定（例如，\n\t\t0x37）。\n\t-v | --verbose\n\t\t将详细消息写至标准输出。"},
        {MANPAGE_LSTMPL_HEADER, "lstmpl 命令\n\n使用 lstmpl 命令来列出有关模板的\n信息。\n\n语法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] lstmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]\n\n描述：\n\n此命令通过使用模板标识、模板类型或系统\n以模板为目标。它的行为取决于您指定的\n内容：\n\n* 如果您未指定任何目标选项，那么此命令\n\t列出所有模板的模板标识、名称和类型。\n\n* 如果您指定了模板标识，那么此命令列出\n\t该模板的详细信息，包括其定制数据。\n\n* 如果您指定了模板类型，那么此命令列出\n\t该类型的所有模板的基本信息（包括模板标识、\n\t名称、类型、子类型和创建时间）。\n\n* 如果您指定了系统，那么此命令列出\n\t与该系统相关联的所有模板的基本\n\t信息（包括模板标识、名称、类型、\n\t子类型和创建时间）。"},
        {MANPAGE_LSTMPL_OPERANDS, "\n\n操作数：\n\n无"},
        {MANPAGE_LSTMPL_OPTION_E, "\n\t-e | --templatetype template_type\n\t\t列出指定类型的一个或多个模板的\n\t\t基本信息（包括模板标识、名称\n\t\t和类型）。\n\n\t\t可以指定以下其中一种模板类型：\n\n\t\t* CompositeTemplate － 此模板由一个或多个\n\t\t\t模板组成。\n\n\t\t* ExclusionRuleTemplate － 排除规则\n\t\t\t是隔离策略的一个组成部分。排除规则\n\t\t\t用于将虚拟域和资源的隔离标记进行\n\t\t\t比较，以提供访问决策。并非每个隔离\n\t\t\t策略都需要隔离规则。\n\t\t\t使用“强制使用简单类型”（STE）\n\t\t\t的隔离策略不需要排除规则；然而，\n\t\t\t使用“中国墙”的策略则需要\n\t\t\t排除规则。排除规则模板由\n\t\t\t不能共存的隔离标记模板的集合\n\t\t\t组成。\n\n\t\t* Template － 这是模板的所有\n\t\t\t类的父类。\n\n\t\t* ImageTemplate －\n\n\t\t* IsolationLabelTemplate － 隔离标签是\n\t\t\t隔离标记的容器，并且可以具有一个或多个\n\t\t\t隔离标记。隔离标签将分配给虚拟系统上的\n\t\t\t域和资源。\n\n\t\t* IsolationPolicyTemplate － 隔离策略\n\t\t\t是强制的访问控制通过在一个虚拟系统或\n\t\t\t协同操作的虚拟系统中标注资源而实现的\n\t\t\t安全策略。隔离策略定义要区分的\n\t\t\t隔离标记和一些规则，这些规则\n\t\t\t将虚拟域和资源的隔离标记进行\n\t\t\t比较以提供访问决策。\n\n\t\t* IsolationTagTemplate － 隔离标记是\n\t\t\t隔离策略的主要组件。通过指定\n\t\t\t安全属性（称为隔离标记），将虚拟\n\t\t\t系统分配到可信虚拟域，而且在总体设计中，\n\t\t\t这些属性在查看时可以按分配的颜色进行\n\t\t\t区分。具有相同颜色的虚拟机\n\t\t\t形成了协作资源的联合，并且\n\t\t\t只有相同颜色的系统才能自由地\n\t\t\t共享资源。\n\n\t\t* NetworkTemplate － 此模板包含\n\t\t\t用于配置网络的信息，可以用来\n\t\t\t创建虚拟局域网和子网。\n\n\t\t* SystemChassisTemplate － 此模板包含\n\t\t\t用于在一个或多个刀片中心配置组件\n\t\t\t的信息。\n\n\t\t* ServerTemplate － 此模板包含系统\n\t\t\t信息，该信息由软件定义和网络信息\n\t\t\t组成。\n\n\t\t* StorageTemplate － 此模板包含\n\t\t\t用于提供远程存储器和配置\n\t\t\t文件系统的信息。\n\n\t\t* VirtualSystemTemplate － 虚拟系统\n\t\t\t模板是 VirtualSystemSettingData（用作\n\t\t\t虚拟系统的模板的 CIM 类）上的瘦\n\t\t\t包装程序，它允许将模板服务与虚拟\n\t\t\t系统的基于 CIM 的模型集成在\n\t\t\t一起。"},
        {MANPAGE_LSTMPL_OPTION_N, "\n\t-n | --names{system_oid | system_name}\n\t\t列出与通过名称或标识指定的系统相关联的\n\t\t所有模板的基本信息。\n\n\t\tsystem_oid\n\t\t\t系统的唯一标识，以 0x 为前缀的\n\t\t\t十六进制值的形式指定（例如，\n\t\t\t0x37）。\n\n\t\t\t提示：使用 lssys -o 命令\n\t\t\t列出所有系统标识。\n\n\t\tsystem_name\n\t\t\t系统的名称。如果系统名称包含\n\t\t\t逗号，请在逗号之前加一个\n\t\t\t反斜杠（\\）。\n\n\t\t\t提示：\n\n\t\t\t* 系统名称可能不唯一。此命令\n\t\t\t\t作用于具有指定名称的\n\t\t\t\t所有系统。当此命令以具有\n\t\t\t\t相同名称的多个系统为目标时，\n\t\t\t\t请使用 -v | --verbose 选项来\n\t\t\t\t生成消息。要以具有非唯一\n\t\t\t\t名称的特定系统为目标，请通过\n\t\t\t\t指定其唯一十六进制标识来标识\n\t\t\t\t该系统，或使用其他目标选项来\n\t\t\t\t优化选择。\n\n\t\t\t* 使用不带任何选项的 lssys 命令\n\t\t\t\t列出所有系统名称。\n\n\t\t\t* 系统名称与语言环境\n\t\t\t\t无关。"},
        {MANPAGE_LSTMPL_OPTION_S, "\n\t-s | --details template_oid\n\t\t列出该模板的详细信息和定制数据，\n\t\t通过其唯一标识指定该模板。标识必须以 0x\n\t\t为前缀的十六进制值的形式指定（例如，\n\t\t0x37）。"},
        {MANPAGE_LSTMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t20 = 指定的系统无效。\n\t27 = 指定的选项或操作数无效。\n\t29 = 指定的语言环境无效或不受支持。\n\t50 = 指定的模板无效。\n\t70 = 无法检索指定系统的模板。\n\t71 = 无法检索指定模板类型的模板。\n\t72 = 无法检索模板。\n\t73 = 没有任何模板可用于指定的目标。\n\n示例：\n\n1. 列出模板的详细信息\n\n\t此示例说明如何列出有关标识为\n\t0x46 的模板的详细信息。\n\n\tsmcli lstmpl -s 0x46\n\n2. 列出多个模板的基本信息\n\n\t此示例说明如何列出有关\n\t类型为 Template 的所有模板的基本信息。\n\n\tsmcli lstmpl -e Template\n\n\tOID:0x8c6184 Name:storage_templates Type:Template"},
        {USAGE_DEPLOYTMPL_CMD, "用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] deploytmpl options\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},
        {USAGE_DEPLOYTMPL_OPTIONS, ""},
        {MANPAGE_DEPLOYTMPL_HEADER, "deploytmpl 命令\n\n使用 deploytmpl 命令将模板部署到\n系统。\n\n语法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] deploytmpl options\n\n\t有关以上列出的特定于 smcli 的选项的信息，\n\t请输入 smcli -?。\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},
        {MANPAGE_DEPLOYTMPL_OPERANDS, "\n\n操作数：\n\n此命令使用唯一模板标识作为操作数。标识必须以 0x\n为前缀的十六进制值的形式指定（例如，\n0x37）。"},
        {MANPAGE_DEPLOYTMPL_OPT_N, "\n\t-n | --name {system_oid | system_name}\n\t\t在通过名称或标识指定的系统上部署\n\t\t模板。\n\n\t\tsystem_oid\n\t\t\t系统的唯一标识，以 0x 为前缀的\n\t\t\t十六进制值的形式指定（例如，\n\t\t\t0x37）。\n\n\t\t\t提示：使用 lssys -o 命令\n\t\t\t列出所有系统标识。\n\n\t\tsystem_name\n\t\t\t系统的名称。如果系统名称包含\n\t\t\t逗号，请在逗号之前加一个\n\t\t\t反斜杠（\\）。\n\n\t\t\t提示：\n\n\t\t\t* 系统名称可能不唯一。此命令\n\t\t\t\t作用于具有指定名称的\n\t\t\t\t所有系统。当此命令以具有\n\t\t\t\t相同名称的多个系统为目标时，\n\t\t\t\t请使用 -v | --verbose 选项来\n\t\t\t\t生成消息。要以具有非唯一\n\t\t\t\t名称的特定系统为目标，请通过\n\t\t\t\t指定其唯一十六进制标识来标识\n\t\t\t\t该系统，或使用其他目标选项来\n\t\t\t\t优化选择。\n\n\t\t\t* 使用不带任何选项的 lssys 命令\n\t\t\t\t列出所有系统名称。\n\n\t\t\t* 系统名称与语言环境\n\t\t\t\t无关。"},
        {MANPAGE_DEPLOYTMPL_TRAILER, "\n\n退出状态：\n\n下表包含此命令返回的代码。\n\n\t0 = 操作已成功完成。\n\t1 = 发生用法错误。\n\t20 = 指定的系统无效。\n\t27 = 指定的选项或操作数无效。\n\t29 = 指定的语言环境无效或不受支持。\n\t50 = 指定的模板无效。\n\t80 = 部署失败。\n\n示例：\n\n部署模板\n\n\t此示例说明如何将标识为\n\t0x23 的模板部署到名为 system1 的系统\n\n\tsmcli deploytmpl -n system1 0x23"},
        {CLI_INVALID_NUMBER_OF_OPERANDS, "指定了不正确的操作数的数目。"},
        {CLI_MISSING_ARG_VALUE, "选项 {0} 需要值。\n"},
        {CLI_PARSE_ERROR, "未能解析命令的自变量。原因：{0}。"},
        {RESULT_TEMPLATE_CREATED, "已创建资源标识为 {0} 的新模板。"},
        {RESULT_TEMPLATE_IMPORTED, "已导入资源标识为 {0} 的新模板。"},
        {ERROR_NO_F_OPTION, "必须对 xml 文件路径使用标志 -f。"},
        {ERROR_LOAD_BUNDLE_FAILED, "未能装入资源束。"},
        {RESULT_TEMPLATE_EXPORTED_DEFAULT, "缺省情况下，模板已作为文件 {0} 导出至运行时核心文件夹。"},
        {RESULT_TEMPLATE_EXPORTED, "模板已导出至 {0}。"},
        {RESULT_CUSTOMDATA_EXPORTED, "模板中的定制数据已导出至文件 {0}。"},
        {RESULT_WRITEFILE_FAILED, "错误：无法写入文件 {0}。"},
        {ERROR_NEED_ID_PREFIX, "标识必须为十六进制格式并且具有前缀“0x”。"},
        {FILENAME_ALREADY_EXISTS, "错误：文件名已存在。"},
        {RESULT_TEMPLATE_DELETED, "已删除模板标识 {0}。"},
        {RESULT_TEMPLATE_LISTED, "已检索模板标识 {0} 的完整详细信息："},
        {RESULT_LIST_BY_TYPE, "正在列出类型 {0} 的模板。"},
        {RESULT_LIST_BY_TARGET, "正在列出与设备 {0} 相关联的模板。"},
        {ERROR_NO_TEMPLATE, "没有要列出的模板。"},
        {RESULT_TEMPLATE_DEPLOYED, "模板 OID {0} 已部署到目标。"},
        {ERROR_NO_TARGET_FOUND, "目标标识 {0} 不是有效目标。"},
        {ERROR_NO_N_OPTION, "必须对目标系统使用标志 -n。"},
        {ERROR_USE_CUSTOM_DELETE_COMMAND, "使用以下命令来删除指定的模板：\n\t{0}"}
    };
}
