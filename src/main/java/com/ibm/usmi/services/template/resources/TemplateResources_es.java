package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * Key lookup, caching of the key map, key enumeration and fallback to a parent bundle for keys
 * absent here are all inherited from ListResourceBundle; this class only supplies the rows.
 * ResourceBundle.getBundle creates the instance by reflection through the implicit public
 * no-argument constructor, so adding a constructor with parameters and no no-argument one would
 * leave getBundle unable to instantiate the Spanish bundle.
 */
public class TemplateResources_es extends ListResourceBundle {
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de los Estados Unidos - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_es";
    /**
     * Every key constant from here down stores its own name as its value, so passing either the
     * constant or the same literal text to getString finds the same row. Changing a value changes
     * the key itself, and any code still passing the old literal then misses the row. This message
     * names a null bundle context as the cause and has no placeholder, so it can be shown without
     * formatting.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Same service as the entry above but names a null service reference as the cause; it holds no
     * braces or apostrophes, so running it through MessageFormat leaves it unchanged.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * Counterpart of the ResourceCachingService pair for IJobService, differing only in the
     * service named; the text takes no arguments.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Null service reference variant for IJobService; a plain sentence with no placeholder or
     * quote characters.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    /**
     * Unlike the modify and clone messages that follow, this text names no template, so it has no
     * {0} and any argument passed to MessageFormat for it is ignored.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * The template name sits between doubled apostrophes; MessageFormat.format(text, "T1") turns
     * each pair into one apostrophe and {0} into the argument, giving "No se ha podido modificar
     * la plantilla 'T1'." Printed without MessageFormat, both the doubled apostrophes and the
     * literal {0} would appear as written.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    /**
     * One argument, the template in {0}, quoted the same way; format(text, "base") yields "No se
     * ha podido clonar la plantilla 'base'."
     */
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Two placeholders: {0} is the template and {1} the target, so arguments must be passed in
     * that order; format(text, "T1", "srv1") yields "...asignar la plantilla 'T1' al destino
     * 'srv1'." Swapping the arguments swaps the names in the sentence without any error.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * Also takes the template in {0} and the target in {1}; the sentence reports that the
     * deployment state of that template on that target could not be changed.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    /**
     * One argument, the template whose targets were being read; the verb is plural because the
     * sentence speaks of several targets.
     */
    public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
    /**
     * {0} names a system, which the Spanish text calls "sistema" even though the key says DEVICE;
     * one argument.
     */
    public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    /**
     * {0} names a group; one argument between doubled apostrophes.
     */
    public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    /**
     * {0} is the template being read; one argument.
     */
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * {0} is a template type, not a template; format(text, "StorageTemplate") gives "No se han
     * podido obtener plantillas de tipo 'StorageTemplate'."
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    /**
     * One argument, the template whose handler could not be read.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    /**
     * One argument, the template whose template-target record could not be read; compare
     * MESSAGE_GET_TARGET_FAILED, which speaks of the template's targets in the plural.
     */
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is a device, and this is the message in the group whose text says "dispositivo" instead
     * of "sistema".
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    /**
     * One argument, the template whose derived templates could not be read.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    /**
     * {0} is the parent template whose child templates were requested.
     */
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    /**
     * {0} is the template whose parent templates were requested; the text uses the plural
     * "plantillas padre".
     */
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    /**
     * One argument, the template that could not be removed.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    /**
     * One argument; reports a template that could not be found, as opposed to one that was found
     * but failed to load.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * Two placeholders, template in {0} and target in {1}, in the same order as the assign
     * message, so the two can share argument arrays.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the template to which a handler could not be added.
     */
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    /**
     * One argument, the template target that could not be modified.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the name of the unsupported template type.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    /**
     * {0} is the template type whose implementation could not be loaded.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * {0} is the rejected target ID, echoed back between apostrophes after formatting.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    /**
     * {0} is the rejected template ID; the text keeps the term DCM as it appears in the key.
     */
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    /**
     * {0} is the rejected managed-element ID.
     */
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * No placeholder; one sentence covers both a null name and a null type, so the message does
     * not say which one was missing.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * Plain text naming the required TemplateManageableComponent class; no arguments.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    /**
     * No placeholder; reports that the globalized message itself could not be retrieved.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    /**
     * No arguments; a single sentence saying the input XML is invalid.
     */
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    /**
     * {0} is the template whose deployment failed.
     */
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
    /**
     * Two placeholders: {0} is the template name and {1} its type; format(text, "DS6000Template",
     * "StorageTemplate") gives "Ya existe una plantilla con el nombre 'DS6000Template' y el tipo
     * 'StorageTemplate'."
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    /**
     * No arguments; reports that XML validation could not be carried out at all.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
    /**
     * No arguments; reports that the XML schema used for validation could not be loaded.
     */
    public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";
    /**
     * Attribute labels come in pairs, a _DisplayName key for the short label and a _Description
     * key for the longer text; in this first group both keys of each pair map to identical Spanish
     * text, and none of them carries placeholders.
     */
    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
    /**
     * Description text equals the display text "Bloqueado hasta".
     */
    public static final String LockedUntil_Description = "LockedUntil_Description";
    /**
     * Label for the name attribute; its description is the same single word.
     */
    public static final String Name_DisplayName = "Name_DisplayName";
    public static final String Name_Description = "Name_Description";
    /**
     * Locale attribute, rendered as "Entorno local" in both entries.
     */
    public static final String Locale_DisplayName = "Locale_DisplayName";
    public static final String Locale_Description = "Locale_Description";
    /**
     * Label for the display-name attribute itself, which is why the key repeats DisplayName.
     */
    public static final String DisplayName_DisplayName = "DisplayName_DisplayName";
    public static final String DisplayName_Description = "DisplayName_Description";
    /**
     * Label for the description attribute; Description_Description is that attribute's own
     * description text.
     */
    public static final String Description_DisplayName = "Description_DisplayName";
    public static final String Description_Description = "Description_Description";
    /**
     * Both entries of this pair read "Fecha de la última modificación".
     */
    public static final String ChangedDate_DisplayName = "ChangedDate_DisplayName";
    public static final String ChangedDate_Description = "ChangedDate_Description";
    /**
     * SubType label "Subtipo", the same term used for the -s option of the create command.
     */
    public static final String SubType_DisplayName = "SubType_DisplayName";
    public static final String SubType_Description = "SubType_Description";
    /**
     * DetectApply label; display and description texts match.
     */
    public static final String DetectApply_DisplayName = "DetectApply_DisplayName";
    public static final String DetectApply_Description = "DetectApply_Description";
    /**
     * CreationTime label; the list command texts mention this value among the basic fields shown
     * per template.
     */
    public static final String CreationTime_DisplayName = "CreationTime_DisplayName";
    public static final String CreationTime_Description = "CreationTime_Description";
    /**
     * CustomData label "Datos personalizados", the same term the command texts use for attached
     * custom data files.
     */
    public static final String CustomData_DisplayName = "CustomData_DisplayName";
    public static final String CustomData_Description = "CustomData_Description";
    /**
     * Active label uses the feminine "Activa", agreeing with "plantilla".
     */
    public static final String Active_DisplayName = "Active_DisplayName";
    public static final String Active_Description = "Active_Description";
    /**
     * Version label; both entries identical.
     */
    public static final String Version_DisplayName = "Version_DisplayName";
    public static final String Version_Description = "Version_Description";
    /**
     * Color label; the create command's manual text states that the IsolationTagTemplate type
     * requires this attribute.
     */
    public static final String Color_DisplayName = "Color_DisplayName";
    public static final String Color_Description = "Color_Description";

    // Elementos de plantilla
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    /**
     * From this group on, the _Description text may differ from the _DisplayName text: here the
     * description adds that the value is the start time of the template deployment.
     */
    public static final String DeployTime_Description = "DeployTime_Description";
    /**
     * TemplateStatus label is the single word "Estado".
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    /**
     * Description specifies the status of the template on the target, not of the template on its
     * own.
     */
    public static final String TemplateStatus_Description = "TemplateStatus_Description";
    /**
     * HandlerName label "Nombre del manejador".
     */
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    /**
     * Description adds "de plantilla" to the handler name label.
     */
    public static final String HandlerName_Description = "HandlerName_Description";
    /**
     * DeviceInfo pair returns to identical display and description texts.
     */
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    /**
     * Same text as its display-name counterpart.
     */
    public static final String DeviceInfo_Description = "DeviceInfo_Description";

    // Mandato general
    public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
    /**
     * HELP_TEMPLATE_COMMANDS gives a prose paragraph about the template package, while
     * USAGE_TEMPLATE_COMMANDS lists one command per tab-indented line; both are built from
     * literals joined with +, which the compiler folds into a single constant string.
     */
    public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";

    // Mandato createtmpl
    public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
    /**
     * Option list shown with the short usage; it starts with a newline so it can follow the usage
     * text directly, and each option's explanation is indented by two tabs under its flag line.
     */
    public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
    /**
     * The command word in these texts is mktmpl although the keys say CREATETMPL. The manual page
     * is split into header, operands, option and trailer entries; each entry after the header
     * begins with one or more newlines, so appending them in that order keeps every section on its
     * own lines.
     */
    public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
    /**
     * Operand section: explains the name operand and the accepted template type names, which stay
     * in English as the user types them, and ends with the hint that IsolationTagTemplate needs
     * the Color attribute.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * Manual text for -A: repeats the short option wording and adds hints about quoting keys or
     * values that contain spaces and about listing attributes with lstmpl -s.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
    /**
     * Shortest option entry, a single explanation line for -D.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
    /**
     * Manual text for -f: a hyphen in place of a file name means redirected standard input, and
     * the data read becomes the template's custom data.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
    /**
     * Manual text for -s: states that name and subtype together make a template unique.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * Exit-status table and examples; the examples wrap arguments in doubled apostrophes, which
     * become single apostrophes only if this text passes through MessageFormat and stay doubled if
     * it is printed as is.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";

    // Mandato importtmpl
    public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
    /**
     * Import option list; the -f syntax takes the template XML file and an optional custom-data
     * file or a hyphen for standard input.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
    /**
     * Import header: syntax plus a description stating that custom data is stored with the
     * template as is, without parsing.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
    /**
     * Operand section holds only "Ninguno", since all input arrives through -f.
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * Explains file order: the custom-data file must follow the template XML file, and several XML
     * files are separated by commas. The schema directory path uses install-root and version words
     * as placeholders, not real values.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
    /**
     * Exit codes 0, 1, 10, 29 and 40 followed by a single import example using a template XML file
     * and a custom-data file.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";

    // Mandato exporttmpl
    public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
    /**
     * Export usage; unlike most other usage texts it also carries the pointer to the tool's global
     * options, and the operand is the template's object ID.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
    /**
     * Export header: states that one template is exported at a time and that custom data is
     * written only when -c is given.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * The operand must be a hexadecimal template ID with the 0x prefix, the same rule the
     * ERROR_NEED_ID_PREFIX message states.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    /**
     * Manual text for -c, identical to its entry in the short option list.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * Manual text for -x: without it the file name is built from the object ID, giving for example
     * template0x45.xml.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * Exit codes 50 to 53 are specific to export; in the example paths each \\ in the Java source
     * yields one backslash in the resulting text.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";

    // Mandato delettmpl
    public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
    /**
     * Delete option list, including -r for removing derived templates.
     */
    public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
    /**
     * The command word in these texts is rmtmpl while the keys say DELETETMPL; the header speaks
     * of deleting one or more templates.
     */
    public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
    /**
     * Operand wording is the same hexadecimal 0x rule as for export.
     */
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    /**
     * This manual text calls the derived templates cloned templates of a source template, whereas
     * the short option list calls them child templates of a parent.
     */
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    /**
     * Adds exit code 60 for an error during deletion; the example removes template 0x46 together
     * with its derived templates.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";

    // Mandato lstmpl
    public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
    /**
     * For this command the key roles are the other way round from the other commands:
     * USAGE_LSTMPL_OPTIONS holds the syntax text and USAGE_LSTMPL_CMD the option list, so the two
     * must be used in that sense.
     */
    public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
    /**
     * The header's description lists one behaviour per case: no option lists all templates, -s
     * gives details of one ID, -e filters by type and -n by system.
     */
    public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
    /**
     * Operand section holds only "Ninguno", since selection is done through options.
     */
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    /**
     * Manual text for -e repeats the template type list from the create command's operands with
     * one extra level of tab indentation.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * Manual text for -n: a system is given by hexadecimal ID or by name, names may be shared by
     * several systems, and verbose mode reports when that happens.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    /**
     * Manual text for -s: the template ID must be hexadecimal with the 0x prefix.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    /**
     * Adds exit codes 20 and 70 to 73; the second example shows the output line format "OID:...
     * Name:... Type:...".
     */
    public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";

    //Mandato deploytmpl
    public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
    /**
     * Deploy usage: a single template ID operand plus an optional -n system.
     */
    public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
    /**
     * Deploy header repeats the syntax but has no description section.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
    /**
     * Same hexadecimal 0x operand wording as the other ID-based commands.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * This key uses OPT_N, not OPTION_N as in the other commands, so it must be looked up by this
     * exact name; its text matches the lstmpl -n text apart from its opening lines.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    /**
     * Trailer begins with two newlines and adds exit code 80 for a failed deployment; the example
     * deploys 0x23 to a system named system1.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";

    // Mensajes CLI
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * {0} is the option that lacks a value; the text ends with its own newline, so a printer that
     * also ends the line produces a blank line after it.
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    /**
     * {0} receives the parse failure cause; format(text, "-z") yields "No se han podido analizar
     * los argumentos del mandato. Causa: -z."
     */
    public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";
    /**
     * {0} is the new resource ID. MessageFormat formats a numeric argument with its locale's
     * grouping, so a Long 1234 under a Spanish-locale MessageFormat becomes "1.234", while the
     * string "0x37" is inserted unchanged.
     */
    public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
    /**
     * Same {0} resource ID as the created message, for a template created by import.
     */
    public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
    /**
     * No arguments; names the -f flag required for the XML file path.
     */
    public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
    /**
     * No arguments; reports that the resource bundle could not be loaded.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * {0} is the file name written to the default runtime folder when no -x path is given.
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
     * {0} is the file that could not be written; the text itself begins with "Error:".
     */
    public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
    /**
     * No placeholder; states that IDs must be hexadecimal and start with 0x.
     */
    public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
    /**
     * No placeholder; the message does not include the conflicting file name.
     */
    public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
    /**
     * {0} is the ID of the deleted template.
     */
    public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
    /**
     * {0} is the template ID; the text ends with a colon to introduce the details printed after
     * it.
     */
    public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
    /**
     * {0} is the template type being listed.
     */
    public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
    /**
     * {0} is the device whose associated templates are listed.
     */
    public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
    /**
     * No arguments; used when there is nothing to list.
     */
    public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
    /**
     * {0} is the OID of the deployed template.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
    /**
     * {0} is the target ID that was rejected.
     */
    public static final String ERROR_NO_TARGET_FOUND ="ERROR_NO_TARGET_FOUND";
    /**
     * No arguments; names the -n flag required for the target system.
     */
    public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
    /**
     * {0} is the delete command to use; the \n\t before it puts the command on its own
     * tab-indented line.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";

    private static final Object[][] CONTENTS = {

            { MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,
            "No se ha podido obtener ResourceCachingService debido a un contexto de paquete nulo." },
            { MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,
            "No se ha podido obtener ResourceCachingService debido a una referencia de servicio nula." },
            { MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,
            "No se ha podido obtener IJobService debido a un contexto de paquete nulo." },
            { MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,
            "No se ha podido obtener IJobService debido a una referencia de servicio nula." },
            { MESSAGE_ADD_TEMPLATE_FAILED,
            "No se ha podido a\u00f1adir el objeto de plantilla." },
            { MESSAGE_MODIFY_TEMPLATE_FAILED,
            "No se ha podido modificar la plantilla ''{0}''." },
            { MESSAGE_CLONE_TEMPLATE_FAILED,
            "No se ha podido clonar la plantilla ''{0}''." },
            { MESSAGE_ASSIGN_TEMPLATE_FAILED,
            "No se ha podido asignar la plantilla ''{0}'' al destino ''{1}''." },
            { MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,
            "No se ha podido cambiar el estado de despliegue de la plantilla ''{0}'' en el destino ''{1}''." },
            { MESSAGE_GET_TARGET_FAILED,
            "No se han podido obtener los destinos de la plantilla ''{0}''." },
            { MESSAGE_GET_DEVICE_FAILED,
            "No se ha podido obtener el sistema ''{0}''." },
            { MESSAGE_GET_GROUP_FAILED,
            "No se ha podido obtener el grupo ''{0}''." },
            { MESSAGE_GET_TEMPLATE_FAILED,
            "No se ha podido obtener la plantilla ''{0}''." },
            { MESSAGE_GET_TEMPLATE_TYPE_FAILED,
            "No se han podido obtener plantillas de tipo ''{0}''." },
            { MESSAGE_GET_TEMPLATE_HANDLER_FAILED,
            "No se ha podido obtener el manejador de plantilla para la plantilla ''{0}''." },
            { MESSAGE_GET_TEMPLATE_TARGET_FAILED,
            "No se ha podido obtener el destino de plantilla para la plantilla ''{0}''." },
            { MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,
            "No se han podido obtener plantillas para el dispositivo ''{0}''." },
            { MESSAGE_GET_DERIVED_TEMPLATE_FAILED,
            "No se han podido obtener plantillas derivadas para la plantilla ''{0}''." },
            { MESSAGE_GET_CHILDREN_FAILED,
            "No se han podido obtener plantillas hijo para la plantilla ''{0}''." },
            { MESSAGE_GET_PARENT_FAILED,
            "No se han podido obtener plantillas padre para la plantilla ''{0}''." },
            { MESSAGE_REMOVE_TEMPLATE_FAILED,
            "No se ha podido eliminar la plantilla ''{0}''"},
            { MESSAGE_CANNOT_FIND_TEMPLATE,
            "No se ha podido encontrar la plantilla ''{0}''." },
            { MESSAGE_ADD_TEMPLATE_TARGET_FAILED,
            "No se ha podido asociar la plantilla ''{0}'' con el destino ''{1}''." },
            { MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,
            "No se ha podido a\u00f1adir un manejador a la plantilla ''{0}''." },
            { MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,
            "No se ha podido modificar el destino de plantilla ''{0}''." },
            { MESSAGE_TYPE_NOT_SUPPORTED,
            "El tipo de plantilla ''{0}'' no est\u00e1 soportado" },
            { MESSAGE_LOAD_TYPE_IMPL_FAILED,
            "No se ha podido cargar la implementaci\u00f3n para el tipo de plantilla ''{0}''." },
            { MESSAGE_INVALID_TARGET_DCM_ID,
            "El ID de destino especificado ''{0}'' no es v\u00e1lido." },
            { MESSAGE_INVALID_TEMPLATE_DCM_ID,
            "El ID DCM de plantilla especificado ''{0}'' no es v\u00e1lido." },
            { MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,
            "El ID DCM de elemento de gesti\u00f3n especificado ''{0}'' no es v\u00e1lido." },
            { MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE,
            "No se ha podido crear la plantilla. El nombre o tipo de plantilla es nulo." },
            { MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY,
            "Este m\u00e9todo s\u00f3lo da soporte a un objeto que sea una instancia de TemplateManageableComponent." },
            { MESSAGE_GET_GLOBALIZED_MSG_FAILED,
            "No se ha podido recuperar el mensaje globalizado." },
            { MESSAGE_INVALID_XML,
            "El XML de entrada no es v\u00e1lido." },
            { MESSAGE_DEPLOY_TEMPLATE_FAILED,
            "No se ha podido desplegar la plantilla ''{0}''." },
            { MESSAGE_TEMPLATE_ALREADY_EXISTS,
            "Ya existe una plantilla con el nombre ''{0}'' y el tipo ''{1}''." },
            { MESSAGE_XML_VALIDATION_FAILED,
            "No se ha podido realizar la validaci\u00f3n XML." },
            { MESSAGE_LOAD_XSD_FAILED,
            "No se ha podido cargar el esquema XML para validaci\u00f3n." },
            { LockedUntil_DisplayName, "Bloqueado hasta" },
            { LockedUntil_Description, "Bloqueado hasta" },
            { Name_DisplayName, "Nombre" },
            { Name_Description, "Nombre" },
            { Locale_DisplayName, "Entorno local" },
            { Locale_Description, "Entorno local" },
            { DisplayName_DisplayName, "Nombre de visualizaci\u00f3n" },
            { DisplayName_Description, "Nombre de visualizaci\u00f3n" },
            { Description_DisplayName, "Descripci\u00f3n" },
            { Description_Description, "Descripci\u00f3n" },
            { ChangedDate_DisplayName, "Fecha de la \u00faltima modificaci\u00f3n" },
            { ChangedDate_Description, "Fecha de la \u00faltima modificaci\u00f3n" },
            { SubType_DisplayName, "Subtipo" },
            { SubType_Description, "Subtipo" },
            { DetectApply_DisplayName, "Detectar implantaci\u00f3n" },
            { DetectApply_Description, "Detectar implantaci\u00f3n" },
            { CreationTime_DisplayName, "Hora de creaci\u00f3n" },
            { CreationTime_Description, "Hora de creaci\u00f3n" },
            { CustomData_DisplayName, "Datos personalizados" },
            { CustomData_Description, "Datos personalizados" },
            { Active_DisplayName, "Activa" },
            { Active_Description, "Activa" },
            { Version_DisplayName, "Versi\u00f3n" },
            { Version_Description, "Versi\u00f3n" },
            { Color_DisplayName, "Color" },
            { Color_Description, "Color" },
            // Elementos de plantilla
            { DeployTime_DisplayName, "Hora de despliegue" },
            { DeployTime_Description, "Hora de inicio del despliegue de plantilla" },
            { TemplateStatus_DisplayName, "Estado" },
            { TemplateStatus_Description, "El estado de la plantilla en el destino" },
            { HandlerName_DisplayName, "Nombre del manejador" },
            { HandlerName_Description, "Nombre del manejador de plantilla" },
            { DeviceInfo_DisplayName, "Informaci\u00f3n sobre el dispositivo" },
            { DeviceInfo_Description, "Informaci\u00f3n sobre el dispositivo" },
            //Mandato general
            { USAGE_TEMPLATE_COMMANDS ,
            "Lista de mandatos del paquete de servicio de plantilla:\n" +
            "\tmktmpl - crea una plantilla nueva\n" +
            "\timporttmpl - crea una plantilla basada en una representaci\u00f3n XML importada\n" +
            "\texporttmpl - exporta una plantilla y guarda informaci\u00f3n como representaci\u00f3n XML\n" +
            "\trmtmpl - suprime una plantilla\n" +
            "\tlstmpl - lista plantillas y sus detalles\n" +
            "\tdeploytmpl - despliega plantillas en un conjunto de destinos" },
            { HELP_TEMPLATE_COMMANDS,
            "Este paquete proporciona los mandatos de servicio de plantilla. Las plantillas son " +
            "entidades l\u00f3gicas que capturan, de forma reutilizable, un conjunto de par\u00e1metros necesarios " +
            "para crear o configurar un componente gestionado. El paquete de plantilla proporciona mandatos " +
            "para crear, importar, exportar, eliminar y listar plantillas." },
            //Mandato createtmpl
            {USAGE_CREATETMPL_CMD,
            "Uso: smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "\tcontrase\u00f1a] mktmpl opciones\n\n" +
            "\tsmcli mktmpl [-h | -? | --help] [-L idioma]\n\n" +
            "\tsmcli mktmpl [-L idioma] [-v] [-s\n" +
            "\tsubtipo_plantilla] [-D descripci\u00f3n] [-A\n" +
            "\tlista_atributos] [-f nombre_archivo] {nombre_plantilla}\n" +
            "\t{tipo_plantilla}" },
            { USAGE_CREATETMPL_OPTIONS,
            "\n" +
            "\t-A | --attribute clave[,clave ... ]\n" +
            "\t\tEstablece valores para uno o m\u00e1s atributos especificados,\n" +
            "\t\tdonde clave es la clave de atributo. Las claves est\u00e1n\n" +
            "\t\tseparadas por una coma.\n" +
            "\t-D | --desc\n" +
            "\t\tEspecifica la descripci\u00f3n de la plantilla.\n" +
            "\t-f | --file {nombre_archivo | -}\n" +
            "\t\tRecupera datos del archivo de entrada\n" +
            "\t\tnombre_archivo o del conducto de entrada est\u00e1ndar.\n" +
            "\t-h | -?\n" +
            "\t\tMuestra la sintaxis y una breve descripci\u00f3n del\n" +
            "\t\tmandato.\n" +
            "\t--help\n" +
            "\t\tMuestra informaci\u00f3n detallada sobre el mandato,\n" +
            "\t\tincluyendo la sintaxis, una descripci\u00f3n del mandato,\n" +
            "\t\tuna descripci\u00f3n de las opciones y operandos, c\u00f3digos\n" +
            "\t\tde error y ejemplos.\n" +
            "\t-L | --lang idioma\n" +
            "\t\tEspecifica el entorno local a utilizar para el mandato.\n" +
            "\t-s | --subtipo\n" +
            "\t\tEspecifica el subtipo definido por el usuario, de la plantilla.\n" +
            "\t-v | --verbose\n" +
            "\t\tEscribe mensajes detallados en la salida est\u00e1ndar." },
            { MANPAGE_CREATETMPL_HEADER,
            "Mandato mktmpl\n" +
            "\n" +
            "\tUtilice el mandato mktmpl para crear una plantilla con\n" +
            "\tinformaci\u00f3n b\u00e1sica.\n\n" +
            "Sintaxis:\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] mktmpl opciones\n" +
            "\n\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli mktmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli mktmpl [-L idioma] [-v] [-s\n" +
            "subtipo_plantilla] [-D descripci\u00f3n] [-A\n" +
            "lista_atributos] [-f nombre_archivo] {nombre_plantilla}\n" +
            "{tipo_plantilla}\n\n" +
            "Descripci\u00f3n:\n\n" +
            "Este mandato crea una plantilla, que captura un conjunto\n" +
            "de atributos, incluidos datos de cliente, necesarios para crear\n" +
            "un recurso gestionado.\n" +
            "\tPuede incluir datos personalizados en la plantilla. Los datos\n" +
            "personalizados deben proporcionarse en un archivo aparte, y deben\n" +
            "incluirse tal cual, sin realizar ning\u00fan an\u00e1lisis ni extracci\u00f3n de datos." },
            { MANPAGE_CREATETMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Este mandato utiliza el nombre y el tipo de la plantilla como\n" +
            "operandos necesarios.\n\n" +
            "nombre_plantilla\n" +
            "\tEspecifica el nombre de la plantilla.\n\n" +
            "\tSugerencia:\n\n" +
            "\t* El nombre de plantilla debe ser exclusivo para el\n" +
            "\t\ttipo de plantilla especificado.\n\n" +
            "\t* Use el mandato lstmpl para listar todos los nombres de plantilla.\n\n" +
            "tipo_plantilla\n" +
            "\tEspecifica el tipo de la plantilla.\n\n" +
            "\t* CompositeTemplate - Esta plantilla est\u00e1 compuesta\n" +
            "\t\tde una o m\u00e1s plantillas.\n\n" +
            "\t* ExclusionRuleTemplate - Una norma de exclusi\u00f3n es un\n" +
            "\t\tcomponente de una pol\u00edtica de aislamiento. Las normas\n" +
            "\t\tde exclusi\u00f3n se usan para comparar los c\u00f3digos de aislamiento\n" +
            "\t\tde recursos y dominios virtuales, para proporcionar decisiones de acceso.\n" +
            "\t\tNo es necesario que cada pol\u00edtica de aislamiento tenga una norma\n" +
            "\t\tde exclusi\u00f3n. Las pol\u00edticas de aislamiento que utilizan STE\n" +
            "\t\t(Simple Type Enforcement) no necesitan normas de exclusi\u00f3n;\n" +
            "\t\tsin embargo, las que utilizan Chinese Wall s\u00ed necesitan normas\n" +
            "\t\tde exclusi\u00f3n. La plantilla de norma de exclusi\u00f3n consta de un\n" +
            "\t\tconjunto de plantillas de c\u00f3digos de aislamiento que no\n" +
            "\t\tpueden coexistir.\n\n" +
            "\t* Template - Esta es la clase padre de toda clase\n" +
            "\t\tde plantillas.\n\n" +
            "\t* ImageTemplate\n\n" +
            "\t* IsolationLabelTemplate - Las etiquetas de aislamiento\n" +
            "\t\tson contenedores de c\u00f3digos de aislamiento y pueden tener\n" +
            "\t\tuno o m\u00e1s c\u00f3digos de aislamiento. Las etiquetas de aislamiento\n" +
            "\t\tse asignan a dominios y recursos en sistemas virtuales.\n\n" +
            "\t* IsolationPolicyTemplate - Una pol\u00edtica de aislamiento\n" +
            "\t\tes una pol\u00edtica de seguridad para control de acceso obligatorio\n" +
            "\t\tmediante recursos de etiquetas en un sistema virtual o sistemas\n" +
            "\t\tvirtuales cooperantes. Una pol\u00edtica de aislamiento define los\n" +
            "\t\tc\u00f3digos de aislamiento a diferenciar y las normas que\n" +
            "\t\tcomparan los c\u00f3digos de aislamiento de los recursos y dominios\n" +
            "\t\tvirtuales, para proporcionar decisiones de acceso.\n\n" +
            "\t* IsolationTagTemplate - Un c\u00f3digo de aislamiento es el\n" +
            "\t\tcomponente principal de una pol\u00edtica de aislamiento. Los\n" +
            "\t\tsistemas virtuales se asignan a Dominios virtuales fiables\n" +
            "\t\tespecificando un atributo de seguridad (denominado un c\u00f3digo\n" +
            "\t\tde aislamiento) y estos atributos pueden visualizarse conceptualmente\n" +
            "\t\tcomo un color asignado. Las m\u00e1quinas virtuales que tienen el mismo\n" +
            "\t\tcolor forman coaliciones de recursos cooperantes, y s\u00f3lo los\n" +
            "\t\tsistemas del mismo color pueden compartir recursos\n" +
            "\t\tlibremente.\n\n" +
            "\t* NetworkTemplate - Esta plantilla contiene informaci\u00f3n\n" +
            "\t\tpara configurar redes y se puede utilizar para crear\n" +
            "\t\tredes y subredes de \u00e1rea local virtuales.\n\n" +
            "\t* SystemChassisTemplate - Esta plantilla contiene\n" +
            "\t\tinformaci\u00f3n para configurar componentes en uno o m\u00e1s\n" +
            "\t\tBlade Centers.\n\n" +
            "\t* ServerTemplate - Esta plantilla contiene informaci\u00f3n del\n" +
            "\t\tsistema que consta de definiciones de software e informaci\u00f3n\n" +
            "\t\tde red.\n\n" +
            "\t* StorageTemplate - Esta plantilla contiene informaci\u00f3n\n" +
            "\t\tpara proporcionar almacenamiento remoto y configurar los\n" +
            "\t\tsistemas de archivos.\n\n" +
            "\t* VirtualSystemTemplate - La plantilla de sistema virtual\n" +
            "\t\tes un derivador ligero en\n" +
            "\t\tVirtualSystemSettingData (la clase CIM que juega el papel\n" +
            "\t\tde una plantilla para sistemas virtuales) que permite\n" +
            "\t\tla integraci\u00f3n de servicios de plantilla con el modelo\n" +
            "\t\tbasado en CIM para sistemas virtuales.\n\n" +
            "\tSugerencia: Si especifica el tipo IsolationTagTemplate,\n" +
            "\ttambi\u00e9n debe especificar el atributo Color." },
            { MANPAGE_CREATETMPL_OPTION_A,
            "\n" +
            "\t-A | --attribute clave[,clave ... ]\n" +
            "\t\tEstablece valores para uno o m\u00e1s atributos especificados,\n" +
            "\t\tdonde clave es la clave de atributo. Las claves est\u00e1n\n" +
            "\t\tseparadas por una coma.\n\n" +
            "\t\tSugerencia:\n\n" +
            "\t\t* Debe haber un argumento de valor para cada\n" +
            "\t\t\targumento de clave especificado.\n\n" +
            "\t\t* Si la clave o valor de atributo es una serie que\n" +
            "\t\t\tcontiene espacios en blanco u otros caracteres especiales,\n" +
            "\t\t\tenci\u00e9rrela entre comillas.\n\n" +
            "\t\t* Si especifica m\u00e1s de un atributo, encierre todo el\n" +
            "\t\t\targumento entre comillas.\n\n" +
            "\t\t* Puede utilizar el mandato lstmpl -s para listar todos\n" +
            "\t\t\tlos atributos asociados al tipo de plantilla de\n" +
            "\t\t\tdestino." },
            { MANPAGE_CREATETMPL_OPTION_D,
            "\n" +
            "\t-D | --desc\n" +
            "\t\tEspecifica la descripci\u00f3n de la plantilla." },
            { MANPAGE_CREATETMPL_OPTION_F,
            "\n" +
            "\t-f | --file {nombre_archivo | -}\n" +
            "\t\tRecupera datos del archivo de entrada\n" +
            "\t\tnombre_archivo o del conducto de entrada est\u00e1ndar.\n\n" +
            "\t\tPara recuperar entrada redirigida, entre un gui\u00f3n (-) en lugar\n" +
            "\t\tde un nombre de archivo. Para recuperar entrada de un archivo,\n" +
            "\t\tespecifique la v\u00eda de acceso completa. Si la v\u00eda de acceso\n" +
            "\t\tcontiene espacios en blanco, enci\u00e9rrela entre comillas.\n" +
            "\t\tLos datos de entrada son los datos personalizados que\n" +
            "\t\tdeben incluirse en la plantilla." },
            { MANPAGE_CREATETMPL_OPTION_S,
            "\n" +
            "\t-s | --subtipo\n" +
            "\t\tEspecifica el subtipo definido por el usuario, de la plantilla.\n\n" +
            "\t\tSugerencia: El nombre y subtipo de plantilla hacen que\n" +
            "\t\t\u00e9sta sea exclusiva. S\u00f3lo puede crear una plantilla con ese\n" +
            "\t\tnombre y subtipo." },
            { MANPAGE_CREATETMPL_TRAILER,
            "\n" +
            "\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t10 = No se ha encontrado el archivo.\n" +
            "\t27 = Una opci\u00f3n u operando especificado no es v\u00e1lido.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t30 = No se puede crear la plantilla. Una o m\u00e1s opciones son nulos.\n" +
            "\t31 = Ya existe una plantilla con el nombre y subtipo especificados.\n" +
            "\t32 = No se pueden establecer los atributos especificados.\n" +
            "\t33 = El tipo de plantilla especificado no es v\u00e1lido.\n\n\n" +
            "Ejemplos:\n\n" +
            "1. Crear una plantilla gen\u00e9rica para sistema de almacenamiento\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo crear una plantilla nueva denominada\n" +
            "\tIBM DS6000 de tipo StorageTemplate y subtipo\n" +
            "\tIBM DS6000. La descripci\u00f3n de plantilla es Template for\n" +
            "\tIBM Storage System DS6000 Series.\n\n" +
            "\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n\n" +
            "2. Crear una la plantilla y adjuntar un archivo con datos personalizados\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo crear una plantilla nueva denominada\n" +
            "\ttemplate_1 de tipo Template y adjuntar una archivo con datos\n" +
            "\tpersonalizados templateData.xml.\n\n" +
            "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n\n" +
            "3. Crear una plantilla y establecer atributos\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo crear una plantilla nueva denominada\n" +
            "\tsampleTemplate y establecer los valores de dos atributos.\n\n" +
            "\tsmcli mktmpl -A ''Atributo 1=valor1 Atributo 2=valor2'' DS6000Template StorageTemplate" },
            //Mandato importtmpl
            { USAGE_IMPORTTMPL_CMD,
            "Uso:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] importtmpl opciones\n\n" +
            "smcli importtmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli importtmpl [-L idioma] [-v] {-f arch_xml_plantilla [arch_datos_personalizados]}" },
            { USAGE_IMPORTTMPL_OPTIONS,
            "\n" +
            "\t-f | --file {arch_xml_plantilla [arch_datos_personalizados | -]}\n" +
            "\t\tRecupera datos del archivo de entrada\n" +
            "\t\tnombre_archivo o del conducto de entrada est\u00e1ndar.\n" +
            "\t-h | -?\n" +
            "\t\tMuestra la sintaxis y una breve descripci\u00f3n del\n" +
            "\t\tmandato.\n" +
            "\t--help\n" +
            "\t\tMuestra informaci\u00f3n detallada sobre el mandato,\n" +
            "\t\tincluyendo la sintaxis, una descripci\u00f3n del mandato,\n" +
            "\t\tuna descripci\u00f3n de las opciones y operandos, c\u00f3digos\n" +
            "\t\tde error y ejemplos.\n" +
            "\t-L | --lang idioma\n" +
            "\t\tEspecifica el entorno local a utilizar para el mandato.\n" +
            "\t-v | --verbose\n" +
            "\t\tEscribe mensajes detallados en la salida est\u00e1ndar." },
            { MANPAGE_IMPORTTMPL_HEADER,
            "Mandato importtmpl\n\n" +
            "Utilice el mandato importtmpl para crear una o m\u00e1s plantillas\n" +
            "importando datos de plantilla de un archivo XML y adjuntando datos\n" +
            "personalizados.\n\n" +
            "Sintaxis:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] importtmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli importtmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli importtmpl [-L idioma] [-v] {-f arch_xml_plantilla [arch_datos_personalizados]}\n\n" +
            "Descripci\u00f3n:\n\n" +
            "Puede incluir datos personalizados en la plantilla que se crea. Los\n" +
            "datos personalizados deben proporcionarse en un archivo aparte y se\n" +
            "almacenan con la plantilla tal cual, sin realizar ning\u00fan an\u00e1lisis ni\n" +
            "extracci\u00f3n de datos." },
            { MANPAGE_IMPORTTMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Ninguno" },
            { MANPAGE_IMPORTTMPL_OPTION_F,
            "\n" +
            "\t-f | --file {arch_xml_plantilla [arch_datos_personalizados | -]}\n" +
            "\t\tEspecifica recibir datos de los archivos de entrada\n" +
            "\t\tarch_xml_plantilla y arch_datos_personalizados o\n" +
            "\t\tdel conducto de entrada est\u00e1ndar. Para recibir entrada redirigida,\n" +
            "\t\tespecifique un gui\u00f3n en lugar de un nombre de archivo. Para recibir\n" +
            "\t\tentrada de un archivo, especifique la v\u00eda de acceso completa.\n" +
            "\t\tSi la v\u00eda de acceso contiene espacios en blanco, enci\u00e9rrela\n" +
            "\t\tentre comillas.\n\n" +
            "\t\tSugerencia: No incluya espacios en blanco en el nombre\n" +
            "\t\tdel directorio o archivo (por ejemplo, c:Program FilesTest\n" +
            "\t\tdebe especificarse como c:Progra~1Test).\n\n" +
            "\t\tarch_xml_plantilla\n" +
            "\t\t\tEl nombre de archivo y v\u00eda de acceso completa de uno o\n" +
            "\t\t\tm\u00e1s archivos XML de plantilla, separados por una coma,\n" +
            "\t\t\tcomo operando necesario.\n\n" +
            "\t\t\tCada archivo XML contiene datos para una sola\n" +
            "\t\t\tplantilla. Debe satisfacer la definici\u00f3n de esquema\n" +
            "\t\t\tXML pertinente. Antes de importar los datos,\n" +
            "\t\t\tse valida la correcci\u00f3n estructural del\n" +
            "\t\t\tXML.\n\n" +
            "\t\t\tLas definiciones de esquema XML para cada tipo de\n" +
            "\t\t\tplantilla se encuentran en este directorio:\n" +
            "\t\t\tra\u00edz_instal/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n" +
            "\t\t\tdonde ra\u00edz_instal es el directorio ra\u00edz de la\n" +
            "\t\t\tinstalaci\u00f3n. Y\n" +
            "\t\t\tdonde v.r.m es la versi\u00f3n.\n\n" +
            "\t\tarch_datos_personalizados\n" +
            "\t\t\tEl nombre de archivo y v\u00eda de acceso completa de un\n" +
            "\t\t\tarchivo de datos personalizados.\n\n" +
            "\t\t\tImportante: Si elige incluir datos personalizados,\n" +
            "\t\t\tespecifique el archivo de datos personalizados\n" +
            "\t\t\tdespu\u00e9s del archivo XML de plantilla." },
            { MANPAGE_IMPORTTMPL_TRAILER,
            "\n" +
            "\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t10 = No se ha encontrado el archivo.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t40 = El XML de entrada no es v\u00e1lido.\n\n" +
            "Ejemplos:\n\n" +
            "Importar una plantilla\n\n" +
            "Este ejemplo ilustra c\u00f3mo importar una plantilla cuya\n" +
            "definici\u00f3n est\u00e1 almacenada en el archivo genericTemplate.xml y\n" +
            "adjuntar datos personalizados almacenados en el archivo customdata.xml.\n\n" +
            "smcli importtmpl -f genericTempl.xml customdata.xml" },
            //Mandato exporttmpl
            { USAGE_EXPORTTMPL_CMD,
            "Uso:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] exporttmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli exporttmpl [-h | -? | --help] [-L idioma\n\n" +
            "smcli exporttmpl [-L idioma] [-v] [-c nombre_archivo]\n" +
            "[-x arch_xml_plantilla] oid_plantilla" },
            { USAGE_EXPORTTMPL_OPTIONS,
            "\n" +
            "\t-c | --customdata nombre_archivo\n" +
            "\t\tExporta los datos personalizados, en formato de serie, al\n" +
            "\t\tnombre de archivo y v\u00eda de acceso completa especificados.\n" +
            "\t-h | -?\n" +
            "\t\tMuestra la sintaxis y una breve descripci\u00f3n del\n" +
            "\t\tmandato.\n" +
            "\t--help\n" +
            "\t\tMuestra informaci\u00f3n detallada sobre el mandato,\n" +
            "\t\tincluyendo la sintaxis, una descripci\u00f3n del mandato,\n" +
            "\t\tuna descripci\u00f3n de las opciones y operandos, c\u00f3digos\n" +
            "\t\tde error y ejemplos.\n" +
            "\t-L | --lang idioma\n" +
            "\t\tEspecifica el entorno local a utilizar para el mandato.\n" +
            "\t-x | --xmlfile nombre_arch_xml\n" +
            "\t\tExporta los datos de la plantilla, en formato XML, al\n" +
            "\t\tnombre de archivo y v\u00eda de acceso completa especificados.\n" +
            "\t-v | --verbose\n" +
            "\t\tEscribe mensajes detallados en la salida est\u00e1ndar." },
            { MANPAGE_EXPORTTMPL_HEADER,
            "Mandato exporttmpl\n\n" +
            "Utilice el mandato exporttmpl para exportar informaci\u00f3n sobre una\n" +
            "plantilla a un archivo XML.\n\n" +
            "Sintaxis:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] exporttmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli exporttmpl [-h | -? | --help] [-L idioma\n\n" +
            "smcli exporttmpl [-L idioma] [-v] [-c nombre_archivo]\n" +
            "[-x arch_xml_plantilla] oid_plantilla\n\n" +
            "Descripci\u00f3n:\n\n" +
            "S\u00f3lo puede exportar una plantilla cada vez.\n\n" +
            "Los datos personalizados pueden exportarse en formato de serie en un\n" +
            "archivo tal cual, sin realizar ning\u00fan an\u00e1lisis. No se exporta por omisi\u00f3n.\n" +
            "Para exportar los datos personalizados a un archivo, especifique la opci\u00f3n\n" +
            "-c | --customdata y el nombre de archivo y la v\u00eda de acceso completa.\n\n" +
            "Una vez completado satisfactoriamente, este mandato visualiza el\n" +
            "nombre y la ubicaci\u00f3n del archivo de plantilla exportado." },
            { MANPAGE_EXPORTTMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Este mandato utiliza el ID de plantilla exclusivo como un operando.\n" +
            "El ID debe especificarse como un valor hexadecimal con el prefijo 0x (por\n" +
            "ejemplo, 0x37)." },
            { MANPAGE_EXPORTTMPL_OPTION_C,
            "\n" +
            "\t-c | --customdata nombre_archivo\n" +
            "\t\tExporta los datos personalizados, en formato de serie, al\n" +
            "\t\tnombre de archivo y v\u00eda de acceso completa especificados." },
            { MANPAGE_EXPORTTMPL_OPTION_X,
            "\n" +
            "\t-x | --xmlfile nombre_arch_xml\n" +
            "\t\tExporta los datos de la plantilla, en formato XML, al\n" +
            "\t\tnombre de archivo y v\u00eda de acceso completa especificados.\n\n" +
            "\t\tSi no se especifica esta opci\u00f3n, el archivo de plantilla\n" +
            "\t\tse denomina oid.xml, donde oid es el ID de objeto en\n" +
            "\t\tformato hexadecimal (por ejemplo, template0x45.xml), y se\n" +
            "\t\tencuentra en ra\u00edz_installwiruntimcore donde ra\u00edz_instal\n" +
            "\t\tes el directorio ra\u00edz de la instalaci\u00f3n.\n\n" +
            "\t\tSugerencia: No incluya espacios en blanco en el nombre\n" +
            "\t\tdel directorio o archivo (por ejemplo, c:Program FilesTest\n" +
            "\t\tdebe especificarse como c:Progra~1Test)." },
            { MANPAGE_EXPORTTMPL_TRAILER,
            "\n" +
            "\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t10 = No se ha encontrado el archivo.\n" +
            "\t27 = Una opci\u00f3n u operando especificado no es v\u00e1lido.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t50 = La plantilla especificada no es v\u00e1lida.\n" +
            "\t51 = El nombre de archivo XML de plantilla especificado ya existe.\n" +
            "\t\tLa plantilla no se ha exportado.\n" +
            "\t52 = No hay datos personalizados para exportar.\n" +
            "\t53 = No se puede grabar en el archivo especificado.\n\n" +
            "Ejemplos:\n\n" +
            "1. Exportar una plantilla\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo exportar una plantilla con ID\n" +
            "\t0x37 al archivo\n" +
            "\tc:templatesstorage_template.xml.\n\n" +
            "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n" +
            "\t\n\tPlantilla exportada a C:\\templatesstorage_template.xml\n\n" +
            "2. Exportar una plantilla utilizando los valores predeterminados\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo exportar una plantilla con ID\n" +
            "\t0x37 al directorio predeterminado utilizando el nombre de archivo\n" +
            "\tpredeterminado.\n\n" +
            "\tsmcli exporttmpl 0x37\n" +
            "\t\n\tPlantilla exportada a C:\\Archivos de programa\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml" },
            //Mandato delettmpl
            { USAGE_DELETETMPL_CMD,
            "Uso:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] rmtmpl opciones\n\n" +
            "smcli rmtmpl [-h | -? | --help] [-L idioma\n\n" +
            "smcli rmtmpl [-L idioma] [-v] [-r] oid_plantilla" },
            { USAGE_DELETETMPL_OPTIONS,
            "\n" +
            "\t-h | -?\n" +
            "\t\tMuestra la sintaxis y una breve descripci\u00f3n del\n" +
            "\t\tmandato.\n" +
            "\t--help\n" +
            "\t\tMuestra informaci\u00f3n detallada sobre el mandato,\n" +
            "\t\tincluyendo la sintaxis, una descripci\u00f3n del mandato,\n" +
            "\t\tuna descripci\u00f3n de las opciones y operandos, c\u00f3digos\n" +
            "\t\tde error y ejemplos.\n" +
            "\t-L | --lang idioma\n" +
            "\t\tEspecifica el entorno local a utilizar para el mandato.\n" +
            "\t-r | --removederived\n" +
            "\t\tSuprime las plantillas derivadas (hijo) si la plantilla\n" +
            "\t\tque se va a suprimir es una plantilla padre.\n" +
            "\t-v | --verbose\n" +
            "\t\tEscribe mensajes detallados en la salida est\u00e1ndar." },
            { MANPAGE_DELETETMPL_HEADER,
            "Mandato rmtmpl\n\n" +
            "Utilice el mandato rmtmpl para suprimir una o m\u00e1s plantillas y,\n" +
            "opcionalmente, suprimir plantillas derivadas (hijo).\n\n" +
            "Sintaxis:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw contrase\u00f1a] rmtmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli rmtmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli rmtmpl [-L idioma] [-v] [-r]\n" +
            "oid_plantilla" },
            { MANPAGE_DELETETMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Este mandato utiliza el ID de plantilla exclusivo como un operando.\n" +
            "El ID debe especificarse como un valor hexadecimal con el prefijo 0x (por\n" +
            "ejemplo, 0x37)." },
            { MANPAGE_DELETETMPL_OPTION_R,
            "\n" +
            "\t-r | --removederived\n" +
            "\t\tSuprime las plantillas derivadas (clonadas) si la plantilla\n" +
            "\t\tque se va a suprimir es una plantilla origen." },
            { MANPAGE_DELETETMPL_TRAILER,
            "\n" +
            "\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t10 = No se ha encontrado el archivo.\n" +
            "\t27 = Una opci\u00f3n u operando especificado no es v\u00e1lido.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t50 = La plantilla especificada no es v\u00e1lida.\n" +
            "\t60 = Se ha producido un error durante la supresi\u00f3n.\n\n" +
            "Ejemplos:\n\n" +
            "Suprimir una plantilla\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo suprimir una plantilla con ID\n" +
            "\t0x46 y todas las plantillas derivadas.\n\n" +
            "\tsmcli rmtmpl -r 0x46" },
            //Mandato lstmpl
            { USAGE_LSTMPL_OPTIONS,
            "Uso:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] lstmpl opciones\n\n" +
            "smcli lstmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli lstmpl [-L idioma] [-v] [-s id_plantilla |\n" +
            "-e tipo_plantilla | -n sistema]" },
            { USAGE_LSTMPL_CMD,
            "\n" +
            "\t-e | --templatetype tipo_plantilla\n" +
            "\t\tLista la informaci\u00f3n b\u00e1sica (incluidos el ID, el nombre\n" +
            "\t\ty el tipo de plantilla) de una o m\u00e1s plantillas del\n" +
            "\t\ttipo especificado.\n" +
            "\t-h | -?\n" +
            "\t\tMuestra la sintaxis y una breve descripci\u00f3n del\n" +
            "\t\tmandato.\n" +
            "\t--help\n" +
            "\t\tMuestra informaci\u00f3n detallada sobre el mandato,\n" +
            "\t\tincluyendo la sintaxis, una descripci\u00f3n del mandato,\n" +
            "\t\tuna descripci\u00f3n de las opciones y operandos, c\u00f3digos\n" +
            "\t\tde error y ejemplos.\n" +
            "\t-L | --lang idioma\n" +
            "\t\tEspecifica el entorno local a utilizar para el mandato.\n" +
            "\t-n | --names{oid_sistema | nombre_sistema}\n" +
            "\t\tLista la informaci\u00f3n b\u00e1sica de todas las plantillas asociadas\n" +
            "\t\ta ese sistema, especificado por nombre o ID.\n" +
            "\t-s | --details oid_plantilla\n" +
            "\t\tLista informaci\u00f3n detallada y datos personalizados de la\n" +
            "\t\tplantilla especificada por su ID exclusivo. El ID debe\n" +
            "\t\tespecificarse como un valor hexadecimal con el prefijo 0x\n" +
            "\t\t(por ejemplo, 0x37).\n" +
            "\t-v | --verbose\n" +
            "\t\tEscribe mensajes detallados en la salida est\u00e1ndar." },
            { MANPAGE_LSTMPL_HEADER,
            "Mandato lstmpl\n\n" +
            "Utilice el mandato lstmpl para listar informaci\u00f3n sobre\n" +
            "plantillas.\n\n" +
            "Sintaxis:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] lstmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli lstmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli lstmpl [-L idioma] [-v] [-s id_plantilla |\n" +
            "-e tipo_plantilla | -n sistema]\n\n" +
            "Descripci\u00f3n:\n\n" +
            "Este mandato selecciona una plantilla utilizando el ID de plantilla,\n" +
            "el tipo de plantilla o el sistema. El proceso es distinto seg\u00fan lo que\n" +
            "se especifique:\n\n" +
            "* Si no se especifica ninguna opci\u00f3n de destino, este mandato\n" +
            "\tlista el ID, nombre y tipo de plantilla de todas las plantillas.\n\n" +
            "* Si se especifica un ID de plantilla, el mandato lista informaci\u00f3n\n" +
            "\tdetallada sobre esa plantilla, incluidos sus datos personalizados.\n\n" +
            "* Si se especifica un tipo de plantilla, este mandato lista la\n" +
            "\tinformaci\u00f3n b\u00e1sica (incluidos el ID, nombre, tipo y subtipo de la\n" +
            "\tplantilla, y hora de creaci\u00f3n) de todas las plantillas de ese tipo.\n\n" +
            "* Si se especifica un sistema, este mandato lista la\n" +
            "\tinformaci\u00f3n b\u00e1sica (incluidos el ID, nombre, tipo y subtipo de la\n" +
            "\tplantilla, y hora de creaci\u00f3n) de todas las plantillas asociadas\n" +
            "\ta ese sistema." },
            { MANPAGE_LSTMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Ninguno" },
            { MANPAGE_LSTMPL_OPTION_E,
            "\n" +
            "\t-e | --templatetype tipo_plantilla\n" +
            "\t\tLista la informaci\u00f3n b\u00e1sica (incluidos el ID, el nombre\n" +
            "\t\ty el tipo de plantilla) de una o m\u00e1s plantillas del\n" +
            "\t\ttipo especificado.\n\n" +
            "\t\tPuede especificar uno de estos tipos de plantilla:\n\n" +
            "\t\t* CompositeTemplate - Esta plantilla est\u00e1 compuesta\n" +
            "\t\t\tde una o m\u00e1s plantillas.\n\n" +
            "\t\t* ExclusionRuleTemplate - Una norma de exclusi\u00f3n es un\n" +
            "\t\t\tcomponente de una pol\u00edtica de aislamiento. Las normas\n" +
            "\t\t\tde exclusi\u00f3n se usan para comparar los c\u00f3digos de aislamiento\n" +
            "\t\t\tde recursos y dominios virtuales, para proporcionar decisiones de acceso.\n" +
            "\t\t\tNo es necesario que cada pol\u00edtica de aislamiento tenga una norma\n" +
            "\t\t\tde exclusi\u00f3n. Las pol\u00edticas de aislamiento que utilizan STE\n" +
            "\t\t\t(Simple Type Enforcement) no necesitan normas de exclusi\u00f3n;\n" +
            "\t\t\tsin embargo, las que utilizan Chinese Wall s\u00ed necesitan normas\n" +
            "\t\t\tde exclusi\u00f3n. La plantilla de norma de exclusi\u00f3n consta de un\n" +
            "\t\t\tconjunto de plantillas de c\u00f3digos de aislamiento que no\n" +
            "\t\t\tpueden coexistir.\n\n" +
            "\t\t* Template - Esta es la clase padre de toda clase\n" +
            "\t\t\tde plantillas.\n\n" +
            "\t\t* ImageTemplate -\n\n" +
            "\t\t* IsolationLabelTemplate - Las etiquetas de aislamiento\n" +
            "\t\t\tson contenedores de c\u00f3digos de aislamiento y pueden tener\n" +
            "\t\t\tuno o m\u00e1s c\u00f3digos de aislamiento. Las etiquetas de aislamiento\n" +
            "\t\t\tse asignan a dominios y recursos en sistemas virtuales.\n\n" +
            "\t\t* IsolationPolicyTemplate - Una pol\u00edtica de aislamiento\n" +
            "\t\t\tes una pol\u00edtica de seguridad para control de acceso obligatorio\n" +
            "\t\t\tmediante recursos de etiquetas en un sistema virtual o sistemas\n" +
            "\t\t\tvirtuales cooperantes. Una pol\u00edtica de aislamiento define los\n" +
            "\t\t\tc\u00f3digos de aislamiento a diferenciar y las normas que\n" +
            "\t\t\tcomparan los c\u00f3digos de aislamiento de los recursos y dominios\n" +
            "\t\t\tvirtuales, para proporcionar decisiones de acceso.\n\n" +
            "\t\t* IsolationTagTemplate - Un c\u00f3digo de aislamiento es el\n" +
            "\t\t\tcomponente principal de una pol\u00edtica de aislamiento. Los\n" +
            "\t\t\tsistemas virtuales se asignan a Dominios virtuales fiables\n" +
            "\t\t\tespecificando un atributo de seguridad (denominado un c\u00f3digo\n" +
            "\t\t\tde aislamiento) y estos atributos pueden visualizarse conceptualmente\n" +
            "\t\t\tcomo un color asignado. Las m\u00e1quinas virtuales que tienen el mismo\n" +
            "\t\t\tcolor forman coaliciones de recursos cooperantes, y s\u00f3lo los\n" +
            "\t\t\tsistemas del mismo color pueden compartir recursos\n" +
            "\t\t\tlibremente.\n\n" +
            "\t\t* NetworkTemplate - Esta plantilla contiene informaci\u00f3n\n" +
            "\t\t\tpara configurar redes y se puede utilizar para crear\n" +
            "\t\t\tredes y subredes de \u00e1rea local virtuales.\n\n" +
            "\t\t* SystemChassisTemplate - Esta plantilla contiene\n" +
            "\t\t\tinformaci\u00f3n para configurar componentes en uno o m\u00e1s\n" +
            "\t\t\tBlade Centers.\n\n" +
            "\t\t* ServerTemplate - Esta plantilla contiene informaci\u00f3n del\n" +
            "\t\t\tsistema que consta de definiciones de software e informaci\u00f3n\n" +
            "\t\t\tde red.\n\n" +
            "\t\t* StorageTemplate - Esta plantilla contiene informaci\u00f3n\n" +
            "\t\t\tpara proporcionar almacenamiento remoto y configurar los\n" +
            "\t\t\tsistemas de archivos.\n\n" +
            "\t\t* VirtualSystemTemplate - La plantilla de sistema virtual\n" +
            "\t\t\tes un derivador ligero en\n" +
            "\t\t\tVirtualSystemSettingData (la clase CIM que juega el papel\n" +
            "\t\t\tde una plantilla para sistemas virtuales) que permite\n" +
            "\t\t\tla integraci\u00f3n de servicios de plantilla con el modelo\n" +
            "\t\t\tbasado en CIM para sistemas virtuales." },
            { MANPAGE_LSTMPL_OPTION_N,
            "\n" +
            "\t-n | --names {oid_sistema | nombre_sistema}\n" +
            "\t\tLista la informaci\u00f3n b\u00e1sica de todas las plantillas asociadas\n" +
            "\t\tal sistema especificado por nombre o ID.\n\n" +
            "\t\toid_sistema\n" +
            "\t\t\tEl ID exclusivo del sistema, especificado como\n" +
            "\t\t\tun valor hexadecimal con el prefijo 0x (por\n" +
            "\t\t\tejemplo, 0x37).\n\n" +
            "\t\t\tSugerencia: Utilice el mandato lssys -o para\n" +
            "\t\t\tlistar todos los ID del sistema.\n\n" +
            "\t\tnombre_sistema\n" +
            "\t\t\tEl nombre del sistema. Si el nombre del sistema\n" +
            "\t\t\tcontiene una coma, ponga una barra inclinada\n" +
            "\t\t\tinvertida () delante de la coma.\n\n" +
            "\t\t\tSugerencias:\n\n" +
            "\t\t\t* Los nombres de sistema pueden no ser exclusivos.\n" +
            "\t\t\t\tEste mandato act\u00faa en todos los sistemas que tienen\n" +
            "\t\t\t\tel nombre especificado. Utilice la opci\u00f3n -v |\n" +
            "\t\t\t\t--verbose para generar un mensaje cuando este mandato\n" +
            "\t\t\t\tseleccione como destino varios sistemas con el mismo\n" +
            "\t\t\t\tnombre. Para seleccionar como destino un determinado\n" +
            "\t\t\t\tsistema que tiene un nombre que no es exclusivo,\n" +
            "\t\t\t\tidentifique el sistema especificando su ID hexadecimal\n" +
            "\t\t\t\texclusivo, o utilice opciones de destino adicionales\n" +
            "\t\t\t\tpara refinar la selecci\u00f3n.\n\n" +
            "\t\t\t* Utilice el mandato lssys sin ninguna opci\u00f3n\n" +
            "\t\t\t\tpara listar todos los nombres de sistema.\n\n" +
            "\t\t\t* Los nombres de sistema no son espec\u00edficos\n" +
            "\t\t\t\tdel entorno local." },
            { MANPAGE_LSTMPL_OPTION_S,
            "\n" +
            "\t-s | --details oid_plantilla\n" +
            "\t\tLista informaci\u00f3n detallada y datos personalizados de la\n" +
            "\t\tplantilla especificada por su ID exclusivo. El ID debe\n" +
            "\t\tespecificarse como un valor hexadecimal con el prefijo 0x\n" +
            "\t\t(por ejemplo, 0x37)." },
            { MANPAGE_LSTMPL_TRAILER,
            "\n" +
            "\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t20 = Un sistema especificado no es v\u00e1lido.\n" +
            "\t27 = Una opci\u00f3n u operando especificado no es v\u00e1lido.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t50 = La plantilla especificada no es v\u00e1lida.\n" +
            "\t70 = No se ha podido recuperar una plantilla para el sistema especificado.\n" +
            "\t71 = No se ha podido recuperar una plantilla para el tipo de plantilla especificado.\n" +
            "\t72 = No se ha podido recuperar una plantilla.\n" +
            "\t73 = No hay ninguna plantilla disponible para el destino especificado.\n\n" +
            "Ejemplos:\n\n" +
            "1. Listar informaci\u00f3n detallada sobre una plantilla\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo listar informaci\u00f3n detallada\n" +
            "\tsobre la plantilla con ID 0x46.\n\n" +
            "\tsmcli lstmpl -s 0x46\n\n" +
            "2. Listar informaci\u00f3n b\u00e1sica de varias plantillas\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo listar informaci\u00f3n b\u00e1sica sobre\n" +
            "\ttodas las plantillas de tipo Template.\n\n" +
            "\tsmcli lstmpl -e Template\n\n" +
            "\tOID:0x8c6184 Name:storage_templates Type:Template" },
            //Mandato deploytmpl
            { USAGE_DEPLOYTMPL_CMD,
            "Uso:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] deploytmpl opciones\n\n" +
            "smcli deploytmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli deploytmpl [-L idioma] [-v] [-n sistema]\n" +
            "{id_plantilla}" },
            { USAGE_DEPLOYTMPL_OPTIONS,
            "" },
            { MANPAGE_DEPLOYTMPL_HEADER,
            "Mandato deploytmpl\n\n" +
            "Utilice el mandato deploytmpl para desplegar una plantilla\n" +
            "en un sistema.\n\n" +
            "Sintaxis:\n\n" +
            "smcli [-c] [-prompt] [-user nombre_usuario] [-pw\n" +
            "contrase\u00f1a] deploytmpl opciones\n\n" +
            "\tPara obtener informaci\u00f3n sobre las opciones listadas m\u00e1s arriba\n" +
            "\tespec\u00edficas de smcli, entre smcli -?.\n\n" +
            "smcli deploytmpl [-h | -? | --help] [-L idioma]\n\n" +
            "smcli deploytmpl [-L idioma] [-v] [-n sistema]\n" +
            "{id_plantilla}" },
            { MANPAGE_DEPLOYTMPL_OPERANDS,
            "\n\n" +
            "Operandos:\n\n" +
            "Este mandato utiliza el ID de plantilla exclusivo como un operando.\n" +
            "El ID debe especificarse como un valor hexadecimal con el prefijo 0x (por\n" +
            "ejemplo, 0x37)." },


            { MANPAGE_DEPLOYTMPL_OPT_N,
            "\n" +
            "\t-n | --name {oid_sistema | nombre_sistema}\n" +
            "\t\tDespliega la plantilla en el sistema especificado por\n" +
            "\t\tnombre o ID.\n\n" +
            "\t\toid_sistema\n" +
            "\t\t\tEl ID exclusivo del sistema, especificado como\n" +
            "\t\t\tun valor hexadecimal con el prefijo 0x (por\n" +
            "\t\t\tejemplo, 0x37).\n\n" +
            "\t\t\tSugerencia: Utilice el mandato lssys -o para\n" +
            "\t\t\tlistar todos los ID del sistema.\n\n" +
            "\t\tnombre_sistema\n" +
            "\t\t\tEl nombre del sistema. Si el nombre del sistema\n" +
            "\t\t\tcontiene una coma, ponga una barra inclinada\n" +
            "\t\t\tinvertida () delante de la coma.\n\n" +
            "\t\t\tSugerencias:\n\n" +
            "\t\t\t* Los nombres de sistema pueden no ser exclusivos.\n" +
            "\t\t\t\tEste mandato act\u00faa en todos los sistemas que tienen\n" +
            "\t\t\t\tel nombre especificado. Utilice la opci\u00f3n -v |\n" +
            "\t\t\t\t--verbose para generar un mensaje cuando este mandato\n" +
            "\t\t\t\tseleccione como destino varios sistemas con el mismo\n" +
            "\t\t\t\tnombre. Para seleccionar como destino un determinado\n" +
            "\t\t\t\tsistema que tiene un nombre que no es exclusivo,\n" +
            "\t\t\t\tidentifique el sistema especificando su ID hexadecimal\n" +
            "\t\t\t\texclusivo, o utilice opciones de destino adicionales\n" +
            "\t\t\t\tpara refinar la selecci\u00f3n.\n\n" +
            "\t\t\t* Utilice el mandato lssys sin ninguna opci\u00f3n\n" +
            "\t\t\t\tpara listar todos los nombres de sistema.\n\n" +
            "\t\t\t* Los nombres de sistema no son espec\u00edficos\n" +
            "\t\t\t\tdel entorno local." },
            { MANPAGE_DEPLOYTMPL_TRAILER,
            "\n\nEstado de la salida:\n\n" +
            "La tabla siguiente contiene los c\u00f3digos que devuelve este mandato.\n\n" +
            "\t0 = La operaci\u00f3n se ha completado satisfactoriamente.\n" +
            "\t1 = Se ha producido un error de uso.\n" +
            "\t20 = Un sistema especificado no es v\u00e1lido.\n" +
            "\t27 = Una opci\u00f3n u operando especificado no es v\u00e1lido.\n" +
            "\t29 = El entorno local especificado no es v\u00e1lido o no est\u00e1 soportado.\n" +
            "\t50 = La plantilla especificada no es v\u00e1lida.\n" +
            "\t80 = El despliegue ha fallado.\n\n" +
            "Ejemplo:\n\n" +
            "Desplegar una plantilla\n\n" +
            "\tEste ejemplo ilustra c\u00f3mo desplegar una plantilla con ID\n" +
            "\t0x23 en el sistema denominado system1\n\n" +
            "\tsmcli deploytmpl -n system1 0x23" },



            //Mensajes CLI
            { CLI_INVALID_NUMBER_OF_OPERANDS,
            "Se ha especificado un n\u00famero incorrecto de operandos." },
            { CLI_MISSING_ARG_VALUE,
            "Se requiere un valor para la opci\u00f3n {0}.\n"},
            { CLI_PARSE_ERROR,
            "No se han podido analizar los argumentos del mandato. Causa: {0}." },
            { RESULT_TEMPLATE_CREATED,
            "Se ha creado una plantilla nueva con ID de recurso {0}." },
            { RESULT_TEMPLATE_IMPORTED,
            "Se ha importado una plantilla nueva con ID de recurso {0}." },
            { ERROR_NO_F_OPTION,
            "Debe utilizarse el distintivo -f para la v\u00eda de acceso del archivo xml." },
            { ERROR_LOAD_BUNDLE_FAILED,
            "No se ha podido cargar el paquete de recursos." },
            { RESULT_TEMPLATE_EXPORTED_DEFAULT,
            "La plantilla se ha exportado de forma predeterminada a la carpeta principal de tiempo de ejecuci\u00f3n como archivo {0}." },
            { RESULT_TEMPLATE_EXPORTED,
            "La plantilla se ha exportado a {0}." },
            { RESULT_CUSTOMDATA_EXPORTED,
            "Los datos personalizados de la plantilla se han exportado al archivo {0}." },
            { RESULT_WRITEFILE_FAILED,
            "Error: No se ha podido grabar en el archivo {0}." },
            { ERROR_NEED_ID_PREFIX,
            "Los ID deben estar en formato hexadecimal y deben llevar el prefijo '0x'." },
            { FILENAME_ALREADY_EXISTS,
            "Error: El nombre de archivo ya existe." },
            { RESULT_TEMPLATE_DELETED,
            "El ID de plantilla {0} se ha suprimido." },
            { RESULT_TEMPLATE_LISTED,
            "Se han recuperado los detalles completos para el ID de plantilla {0}:" },
            { RESULT_LIST_BY_TYPE,
            "Listando plantillas del tipo {0}." },
            { RESULT_LIST_BY_TARGET,
            "Listando plantillas asociadas al dispositivo {0}." },
            { ERROR_NO_TEMPLATE,
            "No hay plantillas para listar." },
            { RESULT_TEMPLATE_DEPLOYED,
            "El OID de plantilla {0} se ha desplegado en el destino." },
            { ERROR_NO_TARGET_FOUND,
            "El ID de destino {0} no es un destino v\u00e1lido." },
            { ERROR_NO_N_OPTION,
            "El distintivo -n debe utilizarse para el sistema de destino." },
            { ERROR_USE_CUSTOM_DELETE_COMMAND,
            "Utilice el mandato siguiente para suprimir la plantilla especificada:\n\t{0}" }
    };

    /**
     * <p> This method returns the content of this <code>ListResourceBundle</code> as an array of
     * name-value pairs. </p>
     *
     * @return An array of name-value pairs.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared array itself, not a copy. ListResourceBundle calls this once per
        // bundle instance when it first needs its lookup map, and getBundle caches instances, so
        // changing the array afterwards does not alter lookups of an instance already loaded.
        return CONTENTS;
    }

}
