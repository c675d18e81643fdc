/*
 * Supplies the German texts for the template service: error messages, attribute display names and
 * descriptions, command-line usage and manual pages, and result messages printed after commands.
 * Each public String constant is a lookup key whose value is its own name, and the static CONTENTS
 * table pairs those keys with the German text. ListResourceBundle calls getContents on the first
 * lookup, builds its key-to-value index from the rows, and answers getString and getObject from
 * that index. Keys not found here are looked up further along the bundle's parent chain. Texts
 * containing {0} or {1} expect positional arguments from a formatter such as
 * java.text.MessageFormat.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for German.
 *
 */

public class TemplateResources_de extends ListResourceBundle
{
    /**
     * Plain text constant that does not appear as a key in CONTENTS, so no bundle lookup can
     * return it. It can only be read directly as a static field of this class.
     */
    public static final String COPYRIGHT   = "Lizenziertes Material - Eigentum der IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Alle Rechte vorbehalten";
    public static final String CLASS_NAME  = "com.ibm.usmi.services.template.resources.TemplateResources_de";
	
    /**
     * Start of the keys for failures to obtain platform services. Every key constant in this class
     * holds its own name as its value, so getString accepts either the constant or the identical
     * literal. For the caching service the German text blames a null bundle context, and it takes
     * no arguments.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT    = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Same service as the key above, but the German text blames a null service reference instead
     * of a null bundle context. It takes no arguments.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF           = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * Counterpart of the caching-service bundle-context key for the job service. The German text
     * names IJobService and a null bundle context, with no placeholders.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT= "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Job-service counterpart of the null service reference message. It takes no arguments, so
     * passing format arguments has no visible effect.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF       = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    
    /**
     * Start of the template-operation failure keys. This first one takes no argument. Most of the
     * keys that follow take the template name as {0}. The assign, add-target, change-status and
     * already-exists texts also take a second value {1}.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED                       = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * The text wraps {0} in doubled apostrophes. When formatted with java.text.MessageFormat, a
     * doubled apostrophe becomes one literal quote. Example: the argument t1 produces Fehler beim
     * Ändern der Schablone 't1'.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED                    = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    /**
     * Takes the name of the template being cloned as {0}, quoted the same way as the modify
     * message.
     */
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED                     = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Takes two arguments, in this order: {0} is the template and {1} is the target. Example:
     * template t1 and target host7 yield Fehler beim Zuordnen der Schablone 't1' zu Ziel 'host7'.
     * Swapping the arguments swaps the names in the sentence.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED                    = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * {0} is the template and {1} is the target whose deployment status could not be changed. The
     * German text speaks of the Implementierungsstatus, so it belongs to deployment state, not to
     * template attributes.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED      = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    /**
     * {0} is the template whose list of targets could not be read. The target itself is not named
     * in the message.
     */
    public static final String MESSAGE_GET_TARGET_FAILED                         = "MESSAGE_GET_TARGET_FAILED";
    /**
     * {0} names the system that could not be fetched. The German text calls it a System, while the
     * device-related message further down calls it an Einheit.
     */
    public static final String MESSAGE_GET_DEVICE_FAILED                         = "MESSAGE_GET_DEVICE_FAILED";
    /**
     * {0} is the group that could not be fetched, quoted like the other names.
     */
    public static final String MESSAGE_GET_GROUP_FAILED                          = "MESSAGE_GET_GROUP_FAILED";
    /**
     * Generic read failure for one template, with the template name or identifier as {0}.
     */
    public static final String MESSAGE_GET_TEMPLATE_FAILED                       = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * {0} is a template type name, not a template name. Example: StorageTemplate produces a
     * message about templates of type 'StorageTemplate'.
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED                  = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    /**
     * {0} is the template whose handler (Bearbeiter) could not be obtained.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED               = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    /**
     * {0} is the template whose target record could not be read. Compare
     * MESSAGE_GET_TARGET_FAILED, which concerns the whole list of targets.
     */
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED                = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the device (Einheit) whose templates could not be listed.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED            = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    /**
     * {0} is the source template whose derived templates could not be listed.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED               = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    /**
     * {0} is the template whose child (untergeordnete) templates could not be read.
     */
    public static final String MESSAGE_GET_CHILDREN_FAILED                       = "MESSAGE_GET_CHILDREN_FAILED";
    /**
     * {0} is the template whose parent (übergeordnete) templates could not be read.
     */
    public static final String MESSAGE_GET_PARENT_FAILED                         = "MESSAGE_GET_PARENT_FAILED";
    /**
     * {0} is the template that could not be removed.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED                    = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    /**
     * {0} is the template that could not be found. The German wording describes a failed search
     * rather than an absent template.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE                      = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * Takes {0} template and {1} target. Its German text is identical to that of
     * MESSAGE_ASSIGN_TEMPLATE_FAILED, so the message alone does not show which of the two keys was
     * used.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED                = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the template to which a handler could not be added.
     */
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED               = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    /**
     * {0} here names the template target being modified, not the template.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED             = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * {0} is the rejected template type name, for example a type that is not in the list given in
     * the mktmpl operands text.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED                        = "MESSAGE_TYPE_NOT_SUPPORTED";
    /**
     * {0} is the template type whose implementation could not be loaded. This is a separate case
     * from an unsupported type name.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED                     = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * {0} echoes the target identifier exactly as it was supplied.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID                     = "MESSAGE_INVALID_TARGET_DCM_ID";
    /**
     * {0} echoes the DCM identifier given for a template.
     */
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID                   = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    /**
     * {0} echoes the DCM identifier given for a managed element.
     */
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID            = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * Takes no arguments. A single message covers both a null name and a null type, so the text
     * does not say which of the two was missing.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE                = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * Takes no arguments. The German text names the type TemplateManageableComponent literally, so
     * renaming that type leaves this message stale.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY        = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    /**
     * Takes no arguments. It reports that fetching a localized (mehrsprachige) message failed.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED                 = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    /**
     * Takes no arguments. The same sentence appears as exit code 40 in the importtmpl trailer
     * text.
     */
    public static final String MESSAGE_INVALID_XML                               = "MESSAGE_INVALID_XML";
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED                    = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
    /**
     * Takes {0} template name and {1} template type, in that order. Example: DS6000Template and
     * StorageTemplate yield a sentence naming both in quotes.
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS                   = "MESSAGE_TEMPLATE_ALREADY_EXISTS";

    /**
     * Takes no arguments. It reports that the XML data did not pass validation, as distinct from
     * the schema failing to load.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED                    = "MESSAGE_XML_VALIDATION_FAILED";
    /**
     * Takes no arguments. It reports that the XML schema used for validation could not be loaded.
     */
    public static final String MESSAGE_LOAD_XSD_FAILED                           = "MESSAGE_LOAD_XSD_FAILED";

    /**
     * Start of the attribute label keys, always paired as _DisplayName and _Description for the
     * same attribute. For most pairs both keys map to the same German text. DeployTime,
     * TemplateStatus and HandlerName are the pairs whose description is longer than the label.
     * None of these texts contain placeholders.
     */
    public static final String LockedUntil_DisplayName             = "LockedUntil_DisplayName";
    public static final String LockedUntil_Description             = "LockedUntil_Description";
    /**
     * Both Name keys map to the same single German word, identical to the English key word.
     */
    public static final String Name_DisplayName                    = "Name_DisplayName";
    public static final String Name_Description                    = "Name_Description";
    /**
     * Locale is rendered as Ländereinstellung, the same German term the usage texts use for the -L
     * option.
     */
    public static final String Locale_DisplayName                  = "Locale_DisplayName";
    public static final String Locale_Description                  = "Locale_Description";
    /**
     * Label and description for the display-name attribute. Both map to Anzeigename.
     */
    public static final String DisplayName_DisplayName             = "DisplayName_DisplayName";
    public static final String DisplayName_Description             = "DisplayName_Description";
    /**
     * Label and description for the description attribute. Both map to Beschreibung.
     */
    public static final String Description_DisplayName             = "Description_DisplayName";
    public static final String Description_Description             = "Description_Description";
    /**
     * Both ChangedDate keys map to the German for date of last change.
     */
    public static final String ChangedDate_DisplayName             = "ChangedDate_DisplayName";
    public static final String ChangedDate_Description             = "ChangedDate_Description";
    /**
     * Both SubType keys map to Subtyp. This is the attribute set by the mktmpl -s option.
     */
    public static final String SubType_DisplayName                 = "SubType_DisplayName";
    public static final String SubType_Description                 = "SubType_Description";
    /**
     * Both DetectApply keys map to the same short German phrase, Anwendung erkennen.
     */
    public static final String DetectApply_DisplayName             = "DetectApply_DisplayName";
    public static final String DetectApply_Description             = "DetectApply_Description";
    /**
     * Both CreationTime keys map to Erstellungszeit. The lstmpl text lists creation time among the
     * basic information it prints.
     */
    public static final String CreationTime_DisplayName            = "CreationTime_DisplayName";
    public static final String CreationTime_Description            = "CreationTime_Description";
    /**
     * Both CustomData keys map to Benutzerdefinierte Daten. This is the term the usage texts use
     * for the separate custom data file.
     */
    public static final String CustomData_DisplayName              = "CustomData_DisplayName";
    public static final String CustomData_Description              = "CustomData_Description";
    /**
     * Both Active keys map to Aktiv.
     */
    public static final String Active_DisplayName                  = "Active_DisplayName";
    public static final String Active_Description                  = "Active_Description";
    /**
     * Both Version keys map to the unchanged word Version.
     */
    public static final String Version_DisplayName                 = "Version_DisplayName";
    public static final String Version_Description                 = "Version_Description";
    /**
     * Color is the attribute that the mktmpl operands text says must be given when the type is
     * IsolationTagTemplate. Both keys map to Farbe.
     */
    public static final String Color_DisplayName                   = "Color_DisplayName";
    public static final String Color_Description                   = "Color_Description";
    /**
     * The display name is a short label, while the description says it is the start time of the
     * template's deployment.
     */
    public static final String DeployTime_DisplayName              = "DeployTime_DisplayName";
    public static final String DeployTime_Description              = "DeployTime_Description";  
    /**
     * The display name is just Status. The description adds that it is the template's status in
     * the target.
     */
    public static final String TemplateStatus_DisplayName          = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description          = "TemplateStatus_Description";  
    /**
     * The description names the handler of the template, where the display name names only the
     * handler.
     */
    public static final String HandlerName_DisplayName             = "HandlerName_DisplayName";
    public static final String HandlerName_Description             = "HandlerName_Description";  
    /**
     * Both DeviceInfo keys map to Einheitendaten. This is the device term, not the system term
     * used elsewhere.
     */
    public static final String DeviceInfo_DisplayName              = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description              = "DeviceInfo_Description";  
    
    /**
     * The command list has one tab-indented line per command: mktmpl, importtmpl, exporttmpl,
     * rmtmpl, lstmpl and deploytmpl. Lines are separated by \n, and there is no trailing line
     * break after the last entry. Adding a command means adding a line here.
     */
    public static final String USAGE_TEMPLATE_COMMANDS          = "USAGE_TEMPLATE_COMMANDS";
    /**
     * Help text made of three concatenated sentences, each ending in a period and a space. It has
     * no placeholders and no line breaks, so any wrapping is left to whoever prints it.
     */
    public static final String HELP_TEMPLATE_COMMANDS           = "HELP_TEMPLATE_COMMANDS";
    
    /**
     * Start of the mktmpl keys. USAGE_CREATETMPL_CMD holds the syntax lines and
     * USAGE_CREATETMPL_OPTIONS holds the option list. The MANPAGE_ keys split the full help into
     * header, operands, one text per option, and trailer. The syntax ends with the two required
     * operands, template name and template type, in braces.
     */
    public static final String USAGE_CREATETMPL_CMD  = "USAGE_CREATETMPL_CMD";
    /**
     * The options text starts with a line break. Each option line is indented one tab and its
     * explanation two tabs. The options are listed in alphabetical order of their short letters:
     * -A, -D, -f, -h/-?, --help, -L, -s and -v.
     */
    public static final String USAGE_CREATETMPL_OPTIONS  = "USAGE_CREATETMPL_OPTIONS";
    
    /**
     * The header repeats the two syntax forms from the usage text and adds a German description.
     * The description says custom data comes from a separate file and is stored unchanged, without
     * parsing. Changing the syntax here also requires the same change in USAGE_CREATETMPL_CMD.
     */
    public static final String MANPAGE_CREATETMPL_HEADER    = "MANPAGE_CREATETMPL_HEADER";
    /**
     * The text opens with two line breaks, so it starts on a fresh paragraph when appended after
     * the header. It names twelve template types. The same list appears in MANPAGE_LSTMPL_OPTION_E
     * one tab deeper, so edits should be made in both places. The closing tip connects
     * IsolationTagTemplate to the Color attribute.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS  = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * Expands the -A line from the options list with tips. Every key needs a value, and keys or
     * values with spaces must be quoted. When several attributes are given, the whole argument
     * must be quoted. The last tip points to lstmpl -s for the list of attributes.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A  = "MANPAGE_CREATETMPL_OPTION_A";
    /**
     * Shortest option text. It uses the same two-level tab indent as the options list entry for
     * -D.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D  = "MANPAGE_CREATETMPL_OPTION_D";
    /**
     * Explains that a single hyphen in place of the file name reads the custom data from the
     * standard input pipe. It also says that a path containing spaces must be quoted.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F  = "MANPAGE_CREATETMPL_OPTION_F";
    /**
     * States that template name plus subtype identify a template uniquely. This matches exit code
     * 31 in the trailer, which covers a duplicate name and subtype.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S  = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * The trailer lists exit codes 0, 1, 10, 27, 29, 30, 31, 32 and 33, followed by three
     * examples. The example commands wrap arguments in doubled apostrophes. Through MessageFormat
     * each pair prints as one apostrophe. Printed without formatting, both apostrophes appear.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER  = "MANPAGE_CREATETMPL_TRAILER";
   
    /**
     * Start of the importtmpl keys. Unlike mktmpl, the syntax takes no positional operands. The
     * required input comes through -f followed by the template XML file and, optionally, a custom
     * data file.
     */
    public static final String USAGE_IMPORTTMPL_CMD   = "USAGE_IMPORTTMPL_CMD";
    /**
     * The -f line shows the custom data file, or a hyphen for the standard input pipe, as an
     * optional second value after the template XML file.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS  = "USAGE_IMPORTTMPL_OPTIONS";
    
    /**
     * The header's description says custom data is stored together with the template unchanged and
     * without parsing. It repeats the mktmpl wording with that one addition.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER  = "MANPAGE_IMPORTTMPL_HEADER";
    /**
     * States that the command has no operands (Keine). This matches the syntax, where all input
     * comes through -f.
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * In Java source each \\ is one backslash at run time, so the tip prints as c:\Program
     * Files\Test and c:\Progra~1\Test. Template XML files may be given as a comma-separated list,
     * one template per file. The custom data file must come after them.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F= "MANPAGE_IMPORTTMPL_OPTION_F";
    /**
     * The trailer lists exit codes 0, 1, 10, 29 and 40, then one example importing a definition
     * file with a custom data file.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER  = "MANPAGE_IMPORTTMPL_TRAILER";
    
    /**
     * Start of the exporttmpl keys. The single operand is template_oid, and both -c and -x take a
     * file name.
     */
    public static final String USAGE_EXPORTTMPL_CMD   = "USAGE_EXPORTTMPL_CMD";
    /**
     * Describes -c as writing custom data as a string and -x as writing the template as XML, each
     * to the given full path and file name.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS  = "USAGE_EXPORTTMPL_OPTIONS";
    
    /**
     * The header's description says only one template is exported per call. Custom data is not
     * exported unless -c is given, and on success the command shows the exported file's name and
     * location.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER  = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * Requires the template identifier in hexadecimal with the 0x prefix, for example 0x37. The
     * same wording appears in the rmtmpl and deploytmpl operands texts and in
     * ERROR_NEED_ID_PREFIX.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    /**
     * Option text for -c alone, identical to its entry in the options list.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * Documents the default when -x is omitted: the file is named from the object id in hex, for
     * example template0x45.xml, and placed under install_root/lwi/runtime/core.
     * RESULT_TEMPLATE_EXPORTED_DEFAULT reports the same default folder.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * The trailer lists exit codes 0, 1, 10, 27, 29 and 50 to 53. It gives two examples: export of
     * 0x37 to an explicit file, and export to the default location. The sample output lines use
     * single backslashes once compiled, because each \\ in source is one backslash.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER  = "MANPAGE_EXPORTTMPL_TRAILER";

    /**
     * Start of the rmtmpl keys. The syntax takes one template_oid operand and an optional -r flag.
     */
    public static final String USAGE_DELETETMPL_CMD    = "USAGE_DELETETMPL_CMD";
    /**
     * The -r entry says derived templates are deleted as well, but only when the template being
     * deleted is a parent template.
     */
    public static final String USAGE_DELETETMPL_OPTIONS   = "USAGE_DELETETMPL_OPTIONS";
    
    /**
     * The header says one or more templates can be deleted, optionally with their derived
     * templates. Its first syntax line is not wrapped, unlike the usage text.
     */
    public static final String MANPAGE_DELETETMPL_HEADER  = "MANPAGE_DELETETMPL_HEADER";
    /**
     * Same hexadecimal-with-0x operand rule and example as the exporttmpl operands text.
     */
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    /**
     * Man page text for -r. It calls the derived templates cloned (geklonten) and the parent a
     * source template (Quellenschablone), while the options list uses child and parent.
     */
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    /**
     * The trailer lists exit codes 0, 1, 10, 27, 29, 50 and 60. The example deletes template 0x46
     * with -r, so its derived templates are removed too.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER  = "MANPAGE_DELETETMPL_TRAILER";
    
    /**
     * Start of the lstmpl keys. The syntax shows -s, -e and -n as alternatives separated by |, so
     * at most one of these target options is meant per call.
     */
    public static final String USAGE_LSTMPL_OPTIONS    = "USAGE_LSTMPL_OPTIONS";
    /**
     * Option list for -e, -h/-?, --help, -L, -n, -s and -v. The -s entry repeats the rule that a
     * template id is hexadecimal with the 0x prefix.
     */
    public static final String USAGE_LSTMPL_CMD   = "USAGE_LSTMPL_CMD";
    
    /**
     * The description lists four outcomes. With no target option, every template is listed with
     * id, name and type. A template id gives full details including custom data. A type or a
     * system gives basic information, adding subtype and creation time.
     */
    public static final String MANPAGE_LSTMPL_HEADER  = "MANPAGE_LSTMPL_HEADER";
    /**
     * States that lstmpl has no operands. All targeting is done through the -s, -e and -n options.
     */
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    /**
     * Contains the same twelve template types as the mktmpl operands text, indented one extra tab
     * because they appear under an option rather than an operand.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * Explains -n with a system id in hexadecimal or a system name. System names need not be
     * unique, so the command applies to every system with that name, and -v reports when several
     * matched.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    /**
     * Option text for -s, identical to its entry in the lstmpl options list.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    /**
     * The trailer lists exit codes 0, 1, 20, 27, 29, 50 and 70 to 73. The second example includes
     * a sample output line showing the OID, Name and Typ fields for one template.
     */
    public static final String MANPAGE_LSTMPL_TRAILER  = "MANPAGE_LSTMPL_TRAILER";
    
    /**
     * Start of the deploytmpl keys. The syntax takes one template_id operand and an optional -n
     * system.
     */
    public static final String USAGE_DEPLOYTMPL_CMD   = "USAGE_DEPLOYTMPL_CMD";
    public static final String USAGE_DEPLOYTMPL_OPTIONS   = "USAGE_DEPLOYTMPL_OPTIONS";
    
    /**
     * The header repeats both syntax forms and states that the command deploys a template to a
     * system.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER  = "MANPAGE_DEPLOYTMPL_HEADER";
    /**
     * Same hexadecimal template identifier rule as exporttmpl and rmtmpl.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * This key is spelled with OPT_N, not OPTION_N, so lookups must use exactly this constant or
     * literal. The text matches MANPAGE_LSTMPL_OPTION_N except that it shows --name instead of
     * --names and describes deployment instead of listing.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    /**
     * The trailer lists exit codes 0, 1, 20, 27, 29, 50 and 80. The example deploys template 0x23
     * to the system named system1.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER  = "MANPAGE_DEPLOYTMPL_TRAILER";

    /**
     * Takes no arguments. It is shared by all template commands for a wrong operand count.
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS   = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * {0} is the option that lacked a value. The text ends with a line break, so the printed
     * message is followed by an empty line unless the caller trims it.
     */
    public static final String CLI_MISSING_ARG_VALUE   = "CLI_MISSING_ARG_VALUE";
    /**
     * {0} is the underlying cause text from the argument parser. It sits between Ursache: and the
     * closing period.
     */
    public static final String CLI_PARSE_ERROR   = "CLI_PARSE_ERROR";
    
    //results
    public static final String RESULT_TEMPLATE_CREATED   = "RESULT_TEMPLATE_CREATED";
    /**
     * {0} is the resource id of the imported template. It mirrors RESULT_TEMPLATE_CREATED above.
     */
    public static final String RESULT_TEMPLATE_IMPORTED   = "RESULT_TEMPLATE_IMPORTED";
    /**
     * Takes no arguments. It reports that -f is required for the XML file path, matching the
     * importtmpl syntax, where -f is mandatory.
     */
    public static final String ERROR_NO_F_OPTION  = "ERROR_NO_F_OPTION";
    /**
     * Takes no arguments. It reports that the resource bundle could not be loaded.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED   = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * {0} is the file name. The text itself names the /runtime/core folder, which matches the
     * default location described for exporttmpl -x.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT   = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    /**
     * {0} is the full export path, for example the c:\templatesstorage_template.xml file used in
     * the exporttmpl example.
     */
    public static final String RESULT_TEMPLATE_EXPORTED   = "RESULT_TEMPLATE_EXPORTED";
    /**
     * {0} is the file that received the custom data exported by the -c option.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED   = "RESULT_CUSTOMDATA_EXPORTED";
    /**
     * {0} is the file that could not be written. This corresponds to exit code 53 in the
     * exporttmpl trailer text.
     */
    public static final String RESULT_WRITEFILE_FAILED   = "RESULT_WRITEFILE_FAILED";
    /**
     * Takes no arguments. It restates the rule used by every operands text: identifiers are
     * hexadecimal with a 0x prefix.
     */
    public static final String ERROR_NEED_ID_PREFIX   = "ERROR_NEED_ID_PREFIX";
    /**
     * Takes no arguments. It corresponds to exit code 51 in the exporttmpl trailer, where an
     * existing XML file name stops the export.
     */
    public static final String FILENAME_ALREADY_EXISTS   = "FILENAME_ALREADY_EXISTS";
    /**
     * {0} is the identifier of the template that was deleted.
     */
    public static final String RESULT_TEMPLATE_DELETED   = "RESULT_TEMPLATE_DELETED";
    /**
     * {0} is the template identifier. The text ends with a colon, so the listed details are
     * expected to follow it on the output.
     */
    public static final String RESULT_TEMPLATE_LISTED   = "RESULT_TEMPLATE_LISTED";
    /**
     * {0} is the template type given with lstmpl -e.
     */
    public static final String RESULT_LIST_BY_TYPE   =  "RESULT_LIST_BY_TYPE";
    /**
     * {0} is the device given with lstmpl -n.
     */
    public static final String RESULT_LIST_BY_TARGET   =  "RESULT_LIST_BY_TARGET";
    /**
     * Takes no arguments. It corresponds to exit code 73 in the lstmpl trailer text, where no
     * templates are available for the target.
     */
    public static final String ERROR_NO_TEMPLATE   =  "ERROR_NO_TEMPLATE";
    /**
     * {0} is the object identifier of the deployed template. The target itself is not named in the
     * text.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED   = "RESULT_TEMPLATE_DEPLOYED";
    /**
     * {0} is the target identifier that was rejected.
     */
    public static final String ERROR_NO_TARGET_FOUND  = "ERROR_NO_TARGET_FOUND";
    /**
     * Takes no arguments. It reports that -n is required for the target system, even though the
     * deploytmpl syntax shows -n in brackets.
     */
    public static final String ERROR_NO_N_OPTION  = "ERROR_NO_N_OPTION";
    /**
     * {0} is a complete command line to run instead. It is printed on its own line after a line
     * break and a tab.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND  = "ERROR_USE_CUSTOM_DELETE_COMMAND";
    
    /**
     * Constructs a TemplateResources_de object.
     */
    public TemplateResources_de()
    {
        // ResourceBundle.getBundle creates locale bundles reflectively, so the class must keep a
        // public constructor with no parameters. Replacing it with one that takes arguments would
        // stop the German bundle from loading.
        super();
    }

	/* (non-Javadoc)
	 * @see java.util.ResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the same static array on every call. ListResourceBundle reads it once, on first
		// lookup, into its own key-to-value map. Each row must be a pair of a String key and a
		// non-null value, or loading fails with an exception. If a key appears twice, the later
		// row's value is the one kept.
		return CONTENTS;
	}

	/**
     * Contains the template service bundle resources keys and values.
     */
    private static final Object[][] CONTENTS = 
    {
        { MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT, "Fehler beim Abrufen des ResourceCachingService wegen eines B\u00fcndelkontextes mit dem Wert null." },
        { MESSAGE_GET_RCS_FAILED_NULL_SRV_REF, "Fehler beim Abrufen des ResourceCachingService wegen einer Servicereferenz mit dem Wert null." },
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT, "Fehler beim Abrufen des IJobService wegen eines B\u00fcndelkontextes mit dem Wert null." },
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF, "Fehler beim Abrufen des IJobService wegen einer Servicereferenz mit dem Wert null." },
        
        { MESSAGE_ADD_TEMPLATE_FAILED, "Fehler beim Hinzuf\u00fcgen des Schablonenobjekts." },
        { MESSAGE_MODIFY_TEMPLATE_FAILED, "Fehler beim \u00c4ndern der Schablone ''{0}''." },
        { MESSAGE_CLONE_TEMPLATE_FAILED, "Fehler beim Klonen der Schablone ''{0}''." },
        { MESSAGE_ASSIGN_TEMPLATE_FAILED, "Fehler beim Zuordnen der Schablone ''{0}'' zu Ziel ''{1}''." },
        { MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED, "Fehler beim \u00c4ndern des Implementierungsstatus von Schablone ''{0}'' in Ziel ''{1}''." },
        { MESSAGE_GET_TARGET_FAILED, "Fehler beim Abrufen der Ziele von Schablone ''{0}''." },
        { MESSAGE_GET_DEVICE_FAILED, "Fehler beim Abrufen des Systems ''{0}''." },
        { MESSAGE_GET_GROUP_FAILED, "Fehler beim Abrufen der Gruppe ''{0}''." },
        { MESSAGE_GET_TEMPLATE_FAILED, "Fehler beim Abrufen der Schablone ''{0}''." },
        { MESSAGE_GET_TEMPLATE_TYPE_FAILED, "Fehler beim Abrufen der Schablonen des Typs ''{0}''." },
        { MESSAGE_GET_TEMPLATE_HANDLER_FAILED, "Fehler beim Abrufen des Schablonenbearbeiters f\u00fcr Schablone ''{0}''." },
        { MESSAGE_GET_TEMPLATE_TARGET_FAILED, "Fehler beim Abrufen des Schablonenziels f\u00fcr Schablone ''{0}''." },
        { MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED, "Fehler beim Abrufen der Schablonen f\u00fcr die Einheit ''{0}''." },
        { MESSAGE_GET_DERIVED_TEMPLATE_FAILED, "Fehler beim Abrufen der abgeleiteten Schablonen f\u00fcr die Schablone ''{0}''." },
        { MESSAGE_GET_CHILDREN_FAILED, "Fehler beim Abrufen der untergeordneten Schablonen f\u00fcr die Schablone ''{0}''." },
        { MESSAGE_GET_PARENT_FAILED, "Fehler beim Abrufen der \u00fcbergeordneten Schablonen f\u00fcr die Schablone ''{0}''." },
        { MESSAGE_REMOVE_TEMPLATE_FAILED, "Fehler beim Entfernen der Schablone ''{0}''." },
        { MESSAGE_CANNOT_FIND_TEMPLATE, "Fehler beim Suchen der Schablone ''{0}''." },
        { MESSAGE_ADD_TEMPLATE_TARGET_FAILED, "Fehler beim Zuordnen der Schablone ''{0}'' zu Ziel ''{1}''." },
        { MESSAGE_ADD_TEMPLATE_HANDLER_FAILED, "Fehler beim Hinzuf\u00fcgen eines Bearbeiters zur Schablone ''{0}''." },
        { MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED, "Fehler beim \u00c4ndern des Schablonenziels ''{0}''." },
        { MESSAGE_TYPE_NOT_SUPPORTED, "Der Schablonentyp ''{0}'' wird nicht unterst\u00fctzt." },
        { MESSAGE_LOAD_TYPE_IMPL_FAILED, "Fehler beim Laden der Implementierung f\u00fcr den Schablonentyp ''{0}''." },
        { MESSAGE_INVALID_TARGET_DCM_ID, "Die angegebene Ziel-ID ''{0}'' ist ung\u00fcltig." },
        { MESSAGE_INVALID_TEMPLATE_DCM_ID, "Die f\u00fcr die Schablone angegebene DCM-ID ''{0}'' ist ung\u00fcltig." },
        { MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID, "Die f\u00fcr das verwaltete Element angegebene DCM-ID ''{0}'' ist ung\u00fcltig." },
        { MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE, "Die Schablone konnte nicht erstellt werden. Der Name oder der Typ der Schablone ist null." },
        { MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY, "Diese Methode unterst\u00fctzt nur ein Objekt, das eine Instanz von TemplateManageableComponent ist." },
        { MESSAGE_GET_GLOBALIZED_MSG_FAILED, "Der Abruf der mehrsprachigen Nachricht ist fehlgeschlagen." },
        { MESSAGE_INVALID_XML, "Die Eingabe-XML ist ung\u00fcltig." },
        { MESSAGE_DEPLOY_TEMPLATE_FAILED, "Fehler beim Implementieren der Schablone ''{0}''." },
        { MESSAGE_TEMPLATE_ALREADY_EXISTS, "Eine Schablone mit dem Namen ''{0}'' und dem Typ ''{1}'' ist bereits vorhanden." },
     
        
        { MESSAGE_XML_VALIDATION_FAILED, "Fehler bei der G\u00fcltigkeitspr\u00fcfung der XML-Daten." },
        { MESSAGE_LOAD_XSD_FAILED, "Fehler beim Laden des XML-Schemas f\u00fcr die G\u00fcltigkeitspr\u00fcfung." },
        { LockedUntil_DisplayName, "Gesperrt bis" },
        { LockedUntil_Description, "Gesperrt bis" },
        { Name_DisplayName, "Name" },
        { Name_Description, "Name" },
        { Locale_DisplayName, "L\u00e4ndereinstellung" },
        { Locale_Description, "L\u00e4ndereinstellung" },
        { DisplayName_DisplayName, "Anzeigename" },
        { DisplayName_Description, "Anzeigename" },
        { Description_DisplayName, "Beschreibung" },
        { Description_Description, "Beschreibung" },
        { ChangedDate_DisplayName, "Datum der letzten \u00c4nderung" },
        { ChangedDate_Description, "Datum der letzten \u00c4nderung" },
        { SubType_DisplayName, "Subtyp" },
        { SubType_Description, "Subtyp" },
        { DetectApply_DisplayName, "Anwendung erkennen" },
        { DetectApply_Description, "Anwendung erkennen" },
        { CreationTime_DisplayName, "Erstellungszeit" },
        { CreationTime_Description, "Erstellungszeit" },
        { CustomData_DisplayName, "Benutzerdefinierte Daten" },
        { CustomData_Description, "Benutzerdefinierte Daten" },
        { Active_DisplayName, "Aktiv" },
        { Active_Description, "Aktiv" },
        { Version_DisplayName, "Version" },
        { Version_Description, "Version" },
        { Color_DisplayName, "Farbe" },
        { Color_Description, "Farbe" },
        { DeployTime_DisplayName, "Implementierungszeit" },
        { DeployTime_Description, "Startzeit der Implementierung der Schablone" },
        { TemplateStatus_DisplayName, "Status" },
        { TemplateStatus_Description, "Der Status der Schablone im Ziel." },
        { HandlerName_DisplayName, "Name des Bearbeiters" },
        { HandlerName_Description, "Name des Bearbeiters der Schablone" },
        { DeviceInfo_DisplayName, "Einheitendaten" },
        { DeviceInfo_Description, "Einheitendaten" },
        
             
        { USAGE_TEMPLATE_COMMANDS, "Liste der Befehle im Schablonenserviceb\u00fcndel:\n" +
        		"\tmktmpl - erstellt eine neue Schablone\n" + 
        		"\timporttmpl - erstellt eine Schablone auf Basis einer importierten XML-Darstellung\n" +
                "\texporttmpl - exportiert eine Schablone und speichert die Daten als XML-Darstellung\n" +
                "\trmtmpl - l\u00f6scht eine Schablone\n" +
                "\tlstmpl - erzeugt eine Liste der Schablonen und ihrer Details\n" +
                "\tdeploytmpl - implementiert Schablonen in einer Gruppe von Zielen" },         
        { HELP_TEMPLATE_COMMANDS, "Dieses B\u00fcndel stellt die Schablonenservicebefehle bereit. " +
                "Schablonen sind logische Definitionseinheiten, die eine wiederverwendbare Gruppe von Parametern f\u00fcr die Erstellung und Konfiguration einer verwalteten Komponente beinhalten. " +
                "Das Schablonenb\u00fcndel stellt Befehle f\u00fcr das Erstellen, Importieren, Exportieren, Entfernen und Auflisten von Schablonen bereit." },
     
        {USAGE_CREATETMPL_CMD, 
        	"Syntax: smcli [-c] [-prompt] [-user user_name] [-pw\n" +
	        "\tpassword] mktmpl Optionen\n" +
	        "\n" +
	        "\tsmcli mktmpl [-h | -? | --help] [-L language]\n" +
	        "\n" +
	        "\tsmcli mktmpl [-L language] [-v] [-s\n" +
	        "\ttemplate_subtype] [-D description] [-A\n" +
	        "\tatribute_list] [-f file_name] {template_name}\n" +
	        "\t{template_type}"},	
        {USAGE_CREATETMPL_OPTIONS, 
        	"\n" +
            "\t-A | --attribute key[,key ... ]\n" +
            "\t\tLegt Werte f\u00fcr ein oder mehrere angegebene Attribute fest, wobei\n" +
            "\t\tkey f\u00fcr den Attributschl\u00fcssel steht. Die Schl\u00fcssel werden\n" +
            "\t\tdurch ein Komma getrennt.\n" +
            "\t-D | --desc\n" +
            "\t\tGibt die Beschreibung der Schablone an.\n" +
            "\t-f | --file {file_name | -}\n" +
            "\t\tRuft die Daten entweder aus der Eingabedatei\n" +
            "\t\tfile_name oder aus der Standardeingabepipe ab.\n" +
            "\t-h | -?\n" +
            "\t\tZeigt die Syntax sowie eine Kurzbeschreibung des\n" +
            "\t\tBefehls an.\n" +
            "\t--help\n" +
            "\t\tZeigt detaillierte Informationen zu dem Befehl an,\n" +
            "\t\teinschlie\u00dflich der Syntax, einer Beschreibung des Befehls,\n" +
            "\t\teiner Beschreibung der Optionen und Operanden, Fehlercodes\n" +
            "\t\tund Beispiele.\n" +
            "\t-L | --lang language\n" +
            "\t\tGibt die L\u00e4ndereinstellung f\u00fcr den Befehl an.\n" +
            "\t-s | --subtype\n" +
            "\t\tGibt den benutzerdefinierten Subtyp der Schablone an.\n" +
            "\t-v | --verbose\n" +
            "\t\tSchreibt ausf\u00fchrliche Informationen in die Standardausgabe." },

        { MANPAGE_CREATETMPL_HEADER, "Befehl mktmpl\n" +
	            "\n" +
	            "\tVerwenden Sie den Befehl mktmpl, um eine Schablone\n" +
	            "\tmit Basisinformationen zu erstellen.\n" +
	            "\n" +
	            "Syntax:\n" +
	            "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
	            "password] mktmpl options\n" +
	            "\n" +
	            "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
	            "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
	            "\n" +
	            "smcli mktmpl [-h | -? | --help] [-L language]\n" +
	            "\n" +
	            "smcli mktmpl [-L language] [-v] [-s\n" +
	            "template_subtype] [-D description] [-A\n" +
	            "atribute_list] [-f file_name] {template_name}\n" +
	            "{template_type}\n" +
	            "\n" +
	            "Beschreibung:\n" +
	            "\n" +
	            "Dieser Befehl erstellt eine Schablone mit einer Liste von\n" +
	            "Attributen, einschlie\u00dflich benutzerdefinierter Daten, die\n" +
	            "ben\u00f6tigt werden, um eine verwaltete Ressource zu erstellen.\n" +
	            "\tSie k\u00f6nnen benutzerdefinierte Daten in die Schablone aufnehmen. Die\n" +
	            "benutzerdefinierten Daten m\u00fcssen in einer separaten Datei bereitgestellt\n" +
	            "werden und werden ohne Syntaxanalyse und Extraktion unver\u00e4ndert verwendet." },	        
       
        { MANPAGE_CREATETMPL_OPERANDS, "\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Die erforderlichen Operanden f\u00fcr diesen Befehl sind der\n" +
        "Typ und der Name der Schablone.\n" +
        "\n" +
        "template_name\n" +
        "\tGibt den Namen der Schablone an.\n" +
        "\n" +
        "\tTipp:\n" +
        "\n" +
        "\t* Der Schablonenname muss f\u00fcr den angegebenen\n" +
        "\t\tSchablonentyp eindeutig sein.\n" +
        "\n" +
        "\t* Eine Liste aller Schablonennamen liefert der Befehl lstmpl.\n" +
        "\n" +
        "template_type\n" +
        "\tGibt den Typ der Schablone an.\n" +
        "\n" +
        "\t* CompositeTemplate - Dieser Schablonentyp steht f\u00fcr eine\n" +
        "\t\tKombinationsschablone aus einer oder mehreren Schablonen.\n" +
        "\n" +
        "\t* ExclusionRuleTemplate - Eine Ausschlussregel ist eine\n" +
        "\t\tKomponente einer Isolationsrichtlinie. Mittels Ausschlussregeln\n" +
        "\t\twerden die Isolationstags virtueller Dom\u00e4nen und Ressourcen\n" +
        "\t\tverglichen, um Zugriffsentscheidungen zu erm\u00f6glichen. Die\n" +
        "\t\teinzelnen Isolationsrichtlinien sind f\u00fcr eine Ausschlussregel\n" +
        "\t\tnicht erforderlich. Isolationsrichtlinien nach der Methode\n" +
        "\t\tSimple Type Enforcement (STE) ben\u00f6tigen keine Ausschlussregeln.\n" +
        "\t\tF\u00fcr Chinese Wall-Richtlinien sind dagegen Ausschlussregeln\n" +
        "\t\terforderlich. Die Ausschlussregelschablone besteht aus einer\n" +
        "\t\tSammlung von Isolationstagschablonen, die nicht nebeneinander\n" +
        "\t\texistieren k\u00f6nnen.\n" +
        "\n" +
        "\t* Template - Dies ist die \u00fcbergeordnete Klasse aller\n" +
        "\t\tKlassen von Schablonen.\n" +
        "\n" +
        "\t* ImageTemplate\n" +
        "\n" +
        "\t* IsolationLabelTemplate - Isolationskenns\u00e4tze sind\n" +
        "\t\tContainer f\u00fcr Isolationstags mit einem oder mehreren\n" +
        "\t\tIsolationstags. Isolationskenns\u00e4tze werden Dom\u00e4nen\n" +
        "\t\tund Ressourcen in virtuellen Systemen zugewiesen.\n" +
        "\n" +
        "\t* IsolationPolicyTemplate - Eine Isolationsrichtlinie\n" +
        "\t\tist eine Sicherheitsrichtlinie f\u00fcr die obligatorische\n" +
        "\t\tZugriffssteuerung \u00fcber die Kennzeichnung von Ressourcen in einem\n" +
        "\t\toder mehreren zusammenarbeitenden virtuellen Systemen. Eine\n" +
        "\t\tIsolationsrichtlinie definiert die entscheidenden Isolationstags\n" +
        "\t\tund die Regeln zum Vergleich der Isolationstags virtueller\n" +
        "\t\tDom\u00e4nen und Ressourcen f\u00fcr die Zugriffsentscheidungen.\n" +
        "\n" +
        "\t* IsolationTagTemplate - Ein Isolationstag ist die\n" +
        "\t\tHauptkomponente einer Isolationsrichtlinie. Virtuelle\n" +
        "\t\tSysteme werden \u00fcber ein Sicherheitsattribut (dem\n" +
        "\t\tIsolationstag) vertrauensw\u00fcrdigen virtuellen Dom\u00e4nen\n" +
        "\t\tzugewiesen, das f\u00fcr die konzeptionelle Sicht mit einer\n" +
        "\t\tspeziellen Farbe markiert wird. Virtuelle Maschinen mit\n" +
        "\t\tidentischer Farbe bilden Koalitionen zusammenarbeitender\n" +
        "\t\tRessourcen und nur die Systeme \u00e4hnlicher Farbe k\u00f6nnen\n" +
        "\t\tRessourcen ohne Einschr\u00e4nkung gemeinsam nutzen.\n" +
        "\n" +
        "\t* NetworkTemplate - Dieser Typ Schablone enth\u00e4lt Informationen\n" +
        "\t\tf\u00fcr das Konfigurieren von Netzen und kann bei der Erstellung\n" +
        "\t\tvirtueller lokaler Netze und Teilnetze verwendet werden.\n" +
        "\n" +
        "\t* SystemChassisTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\tInformationen f\u00fcr das Konfigurieren von Komponenten in\n" +
        "\t\teiner oder mehreren BladeCenter-Einheiten.\n" +
        "\n" +
        "\t* ServerTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\tSysteminformationen, die aus Softwaredefinitionen und\n" +
        "\t\tNetzinformationen bestehen.\n" +
        "\n" +
        "\t* StorageTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\tInformationen f\u00fcr die Bereitstellung von Remotespeicher\n" +
        "\t\tund f\u00fcr das Konfigurieren von Dateisystemen.\n" +
        "\n" +
        "\t* VirtualSystemTemplate - Die virtuelle Systemschablone\n" +
        "\t\tist eine einfache Oberfl\u00e4che f\u00fcr\n" +
        "\t\tVirtualSystemSettingData (die CIM-Klasse, die die Rolle\n" +
        "\t\teiner Schablone f\u00fcr virtuelle Systeme \u00fcbernimmt) und\n" +
        "\t\term\u00f6glicht die Integration von Schablonenservices in das\n" +
        "\t\tCIM-basierte Modell f\u00fcr virtuelle Systeme.\n" +
        "\n" +
        "\tTipp: Wenn Sie den Typ IsolationTagTemplate verwenden,\n" +
        "\tm\u00fcssen Sie auch das Attribut Color angeben." },
        
        
        { MANPAGE_CREATETMPL_OPTION_A, "\n" +
        "\t-A | --attribute key[,key ... ]\n" +
        "\t\tLegt Werte f\u00fcr ein oder mehrere angegebene Attribute fest, wobei\n" +
        "\t\tkey f\u00fcr den Attributschl\u00fcssel steht. Die Schl\u00fcssel werden\n" +
        "\t\tdurch ein Komma getrennt.\n" +
        "\n" +
        "\t\tTipp:\n" +
        "\n" +
        "\t\t* F\u00fcr jedes Schl\u00fcsselargument (key) muss auch\n" +
        "\t\t\tein Wertargument (value) angegeben werden.\n" +
        "\n" +
        "\t\t* Wenn der Attributschl\u00fcssel oder -wert eine Zeichenfolge\n" +
        "\t\t\tmit Leerzeichen oder anderen Sonderzeichen ist, muss er\n" +
        "\t\t\tin Anf\u00fchrungszeichen eingeschlossen werden.\n" +
        "\n" +
        "\t\t* Wenn Sie mehrere Attribute angeben, muss das gesamte\n" +
        "\t\t\tArgument in Anf\u00fchrungszeichen eingeschlossen werden.\n" +
        "\n" +
        "\t\t* Mit dem Befehl lstmpl -s k\u00f6nnen Sie eine Liste\n" +
        "\t\t\taller Attribute erzeugen, die mit dem als Ziel\n" +
        "\t\t\tangegebenen Schablonentyp verkn\u00fcpft sind." },
        
        { MANPAGE_CREATETMPL_OPTION_D, "\n" +
        "\t-D | --desc\n" +
        "\t\tGibt die Beschreibung der Schablone an." },
        
        { MANPAGE_CREATETMPL_OPTION_F, "\n" +
        "\t-f | --file {file_name | -}\n" +
        "\t\tRuft die Daten entweder aus der Eingabedatei\n" +
        "\t\tfile_name oder aus der Standardeingabepipe ab.\n" +
        "\n" +
        "\t\tF\u00fcr den Abruf aus der Pipe geben Sie statt des\n" +
        "\t\tDateinamens einen Bindestrich (-) an. F\u00fcr den Abruf aus\n" +
        "\t\teiner Datei geben Sie den vollst\u00e4ndigen Pfad an. Wenn der Pfad\n" +
        "\t\tLeerzeichen enth\u00e4lt, m\u00fcssen Sie ihn in Anf\u00fchrungszeichen einschlie\u00dfen.\n" +
        "\t\tDie Eingabedaten sind die benutzerdefinierten Daten,\n" +
        "\t\tdie in der Schablone verwendet werden sollen." },
        
        { MANPAGE_CREATETMPL_OPTION_S, "\n" +
        "\t-s | --subtype\n" +
        "\t\tGibt den benutzerdefinierten Subtyp der Schablone an.\n" +
        "\n" +
        "\t\tTipp: Eine Schablone wird \u00fcber Schablonenname und\n" +
        "\t\tSubtyp eindeutig identifiziert. Sie k\u00f6nnen nur eine\n" +
        "\t\tSchablone mit einem bestimmten Namen und Subtyp erstellen." },
        
        { MANPAGE_CREATETMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n" +
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t10 = Die Datei wurde nicht gefunden.\n" +
        "\t27 = Eine angegebene Option oder ein angegebener Operand ist ung\u00fcltig.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t30 = Die Schablone kann nicht erstellt werden. Mindestens eine Option ist null.\n" +
        "\t31 = Eine Schablone mit dem angegebenen Namen und Subtyp ist bereits vorhanden.\n" +
        "\t32 = Die angegebenen Attribute k\u00f6nnen nicht festgelegt werden.\n" +
        "\t33 = Der angegebene Schablonentyp ist ung\u00fcltig.\n" +
        "\n" +
        "\n" +
        "Beispiele:\n" +
        "\n" +
        "1. Generische Schablone f\u00fcr Speichersysteme erstellen\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine neue Schablone\n" +
        "\tdes Namens IBM DS6000 und des Typs StorageTemplate und Subtyps\n" +
        "\tIBM DS6000 erstellt wird. Die Beschreibung der Schablone lautet\n" +
        "\tSchablone f\u00fcr IBM Storage System DS6000 Series.\n" +
        "\n" +
        "\tsmcli mktmpl -s ''IBM DS6000'' -D ''Schablone f\u00fcr IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n" +
        "\n" +
        "2. Schablone erstellen und einer Datei mit benutzerdefinierten Daten zuordnen\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine neue Schablone des\n" +
        "\tNamens template_1 und des Typs Template erstellt und der Datei\n" +
        "\ttemplateData.xml mit benutzerdefinierten Daten zugeordnet wird.\n" +
        "\n" +
        "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n" +
        "\n" +
        "3. Schablone erstellen und Attribute festlegen\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine neue Schablone des Namens\n" +
        "\tsampleTemplate erstellt wird und die Werte zweier Attribute festgelegt werden.\n" +
        "\n" +
        "\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate" },
        
        { USAGE_IMPORTTMPL_CMD, "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] importtmpl options\n" +
        "\n" +
        "smcli importtmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}" },
        
        { USAGE_IMPORTTMPL_OPTIONS, "\n" +
        "\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
        "\t\tRuft die Daten entweder aus der Eingabedatei\n" +
        "\t\tcustom_data_file oder aus der Standardeingabepipe ab.\n" +
        "\t-h | -?\n" +
        "\t\tZeigt die Syntax sowie eine Kurzbeschreibung des\n" +
        "\t\tBefehls an.\n" +
        "\t--help\n" +
        "\t\tZeigt detaillierte Informationen zu dem Befehl an,\n" +
        "\t\teinschlie\u00dflich der Syntax, einer Beschreibung des Befehls,\n" +
        "\t\teiner Beschreibung der Optionen und Operanden, Fehlercodes\n" +
        "\t\tund Beispiele.\n" +
        "\t-L | --lang language\n" +
        "\t\tGibt die L\u00e4ndereinstellung f\u00fcr den Befehl an.\n" +
        "\t-v | --verbose\n" +
        "\t\tSchreibt ausf\u00fchrliche Informationen in die Standardausgabe." },
        
        { MANPAGE_IMPORTTMPL_HEADER, "Befehl importtmpl\n" +
        "\n" +
        "Mit dem Befehl importtmpl k\u00f6nnen Sie eine oder mehrere\n" +
        "Schablonen erstellen, indem Sie die Schablonendaten aus einer\n" +
        "XML-Datei importieren und benutzerdefinierte Daten anf\u00fcgen.\n" +
        "\n" +
        "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] importtmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli importtmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n" +
        "\n" +
        "Beschreibung:\n" +
        "\n" +
        "Sie k\u00f6nnen benutzerdefinierte Daten in die Schablone aufnehmen. Die\n" +
        "benutzerdefinierten Daten m\u00fcssen in einer separaten Datei bereitgestellt\n" +
        "werden und werden ohne Syntaxanalyse und Extraktion und unver\u00e4ndert\n" +
        "gemeinsam mit der Schablone gespeichert." },
        
        { MANPAGE_IMPORTTMPL_OPERANDS, "\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Keine" },
        
        { MANPAGE_IMPORTTMPL_OPTION_F, "\n" +
        "\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
        "\t\tGibt an, dass die Daten entweder aus den Eingabedateien\n" +
        "\t\ttemplate_xml_file und custom_data_file oder aus der\n" +
        "\t\tStandardeingabepipe abgerufen werden. F\u00fcr den Abruf aus der Pipe\n" +
        "\t\tgeben Sie statt des Dateinamens einen Bindestrich an. F\u00fcr den Abruf\n" +
        "\t\taus einer Datei geben Sie den vollst\u00e4ndigen Pfad und Dateinamen an.\n" +
        "\t\tWenn der Pfad Leerzeichen enth\u00e4lt, m\u00fcssen Sie ihn\n" +
        "\t\tin Anf\u00fchrungszeichen einschlie\u00dfen.\n" +
        "\n" +
        "\t\tTipp: Verwenden Sie im Verzeichnisnamen oder\n" +
        "\t\tDateinamen keine Leerzeichen (Beispiel: c:\\Program Files\\Test\n" +
        "\t\tmuss als c:\\Progra~1\\Test angegeben werden).\n" +
        "\n" +
        "\t\ttemplate_xml_file\n" +
        "\t\t\tDer vollst\u00e4ndige Pfad und Dateiname einer oder\n" +
        "\t\t\tmehrerer, durch Komma getrennter,\n" +
        "\t\t\tXML-Schablonendateien als erforderlicher Operand.\n" +
        "\n" +
        "\t\t\tJede XML-Datei enth\u00e4lt Daten f\u00fcr genau eine\n" +
        "\t\t\tSchablone. Sie m\u00fcssen der jeweiligen\n" +
        "\t\t\tXML-Schemadefinition entsprechen. Die XML-Daten\n" +
        "\t\t\twerden auf strukturelle Richtigkeit gepr\u00fcft,\n" +
        "\t\t\tbevor sie importiert werden.\n" +
        "\n" +
        "\t\t\tDie XML-Schemadefinitionen f\u00fcr die einzelnen\n" +
        "\t\t\tSchablonentypen befinden sich im folgenden Verzeichnis:\n" +
        "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n" +
        "\t\t\twobei install_root das Stammverzeichnis\n" +
        "\t\t\tIhrer Installation ist. Und\n" +
        "\t\t\tv.r.m ist die Version.\n" +
        "\n" +
        "\t\tcustom_data_file\n" +
        "\t\t\tDer vollst\u00e4ndige Pfad und Dateiname einer\n" +
        "\t\t\tDatei mit benutzerdefinierten Daten.\n" +
        "\n" +
        "\t\t\tWichtiger Hinweis: Wenn Sie mit benutzerdefinierten\n" +
        "\t\t\tDaten arbeiten m\u00f6chten, muss die Datei mit den\n" +
        "\t\t\tbenutzerdefinierten Daten hinter der XML-Schablonendatei angegeben werden." },
        
        { MANPAGE_IMPORTTMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n" +
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t10 = Die Datei wurde nicht gefunden.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t40 = Die Eingabe-XML ist ung\u00fcltig.\n" +
        "\n" +
        "Beispiele:\n" +
        "\n" +
        "Eine Schablone importieren\n" +
        "\n" +
        "Dieses Beispiel veranschaulicht, wie eine Schablone importiert wird,\n" +
        "deren Definition sich in der Datei genericTemplate.xml befindet, und wie\n" +
        "die Datei customdata.xml mit benutzerdefinierten Daten zugeordnet wird.\n" +
        "\n" +
        "smcli importtmpl -f genericTempl.xml customdata.xml" },
        
        { USAGE_EXPORTTMPL_CMD, "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] exporttmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli exporttmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
        "[-x template_xml_file] template_oid" },
        
        { USAGE_EXPORTTMPL_OPTIONS, "\n" +
        "\t-c | --customdata file_name\n" +
        "\t\tExportiert die benutzerdefinierten Daten im Zeichenfolgeformat\n" +
        "\t\tunter dem angegebenen vollst\u00e4ndigen Pfad und Dateinamen.\n" +
        "\t-h | -?\n" +
        "\t\tZeigt die Syntax sowie eine Kurzbeschreibung des\n" +
        "\t\tBefehls an.\n" +
        "\t--help\n" +
        "\t\tZeigt detaillierte Informationen zu dem Befehl an,\n" +
        "\t\teinschlie\u00dflich der Syntax, einer Beschreibung des Befehls,\n" +
        "\t\teiner Beschreibung der Optionen und Operanden, Fehlercodes\n" +
        "\t\tund Beispiele.\n" +
        "\t-L | --lang language\n" +
        "\t\tGibt die L\u00e4ndereinstellung f\u00fcr den Befehl an.\n" +
        "\t-x | --xmlfile xml_file_name\n" +
        "\t\tExportiert die Schablonendaten im XML-Format\n" +
        "\t\tunter dem angegebenen vollst\u00e4ndigen Pfad und Dateinamen.\n" +
        "\t-v | --verbose\n" +
        "\t\tSchreibt ausf\u00fchrliche Informationen in die Standardausgabe." },
        
        { MANPAGE_EXPORTTMPL_HEADER, "Befehl exporttmpl\n" +
        "\n" +
        "Mit dem Befehl exporttmpl k\u00f6nnen Sie Informationen\n" +
        "zu einer Schablone in eine XML-Datei exportieren.\n" +
        "\n" +
        "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] exporttmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli exporttmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
        "[-x template_xml_file] template_oid\n" +
        "\n" +
        "Beschreibung:\n" +
        "\n" +

        "Es kann immer jeweils nur eine Schablone exportiert werden.\n" +
        "\n" +
        "Benutzerdefinierte Daten k\u00f6nnen im Zeichenfolgeformat und ohne Syntaxanalyse\n" +
        "unver\u00e4ndert in einer Datei gespeichert werden. Sie werden nicht standardm\u00e4\u00dfig exportiert. Um\n" +
        "die benutzerdefinierten Daten in eine Datei zu exportieren, geben Sie die\n" +
        "Option -c | --customdata sowie den vollst\u00e4ndigen Pfad und Dateinamen an.\n" +
        "\n" +
        "Nach erfolgreichen Abschluss zeigt dieser Befehl den Namen und\n" +
        "die Position der exportierten Schablonendatei an." },
        
        { MANPAGE_EXPORTTMPL_OPERANDS,"\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Operand f\u00fcr diesen Befehl ist eine eindeutige Schablonen-ID. Die\n" +
        "ID muss als Hexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "Beispiel: 0x37) angegeben werden." },
        
        { MANPAGE_EXPORTTMPL_OPTION_C, "\n" +
        "\t-c | --customdata file_name\n" +
        "\t\tExportiert die benutzerdefinierten Daten im Zeichenfolgeformat\n" +
        "\t\tunter dem angegebenen vollst\u00e4ndigen Pfad und Dateinamen." },
        
        { MANPAGE_EXPORTTMPL_OPTION_X, "\n" +
        "\t-x | --xmlfile xml_file_name\n" +
        "\t\tExportiert die Schablonendaten im XML-Format\n" +
        "\t\tunter dem angegebenen vollst\u00e4ndigen Pfad und Dateinamen.\n" +
        "\n" +
        "\t\tWenn diese Option nicht angegeben wird, erh\u00e4lt die\n" +
        "\t\tSchablonendatei den Namen oid.xml, wobei oid die\n" +
        "\t\tObjekt-ID im Hexadezimalformat (z. B. template0x45.xml)\n" +
        "\t\tist, und wird unter install_root/lwi/runtime/core\n" +
        "\t\tabgelegt, wobei install_root das Stammverzeichnis Ihrer\n" +
        "\t\tInstallation ist.\n" +
        "\n" +
        "\t\tTipp: Verwenden Sie im Verzeichnisnamen oder\n" +
        "\t\tDateinamen keine Leerzeichen (Beispiel: c:\\Program Files\\Test\n" +
        "\t\tmuss als c:\\Progra~1\\Test angegeben werden)." },
        
        { MANPAGE_EXPORTTMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n" +
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t10 = Die Datei wurde nicht gefunden.\n" +
        "\t27 = Eine angegebene Option oder ein angegebener Operand ist ung\u00fcltig.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t50 = Die angegebene Schablone ist ung\u00fcltig.\n" +
        "\t51 = Der angegebene Name f\u00fcr die XML-Schablonendatei ist bereits vorhanden. Die\n" +
        "\t\tSchablone wurde nicht exportiert.\n" +
        "\t52 = Es sind keine benutzerdefinierten Daten f\u00fcr den Export vorhanden.\n" +
        "\t53 = In die angegebene Datei kann nicht geschrieben werden.\n" +
        "\n" +
        "Beispiele:\n" +
        "\n" +
        "1. Eine Schablone exportieren\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Schablone\n" +
        "\tmit der ID 0x37 in die Datei\n" +
        "\tc:\\templatesstorage_template.xml exportiert wird.\n" +
        "\n" +
        "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n" +
        "\t\n" +
        "\tSchablone nach C:\\templatesstorage_template.xml exportiert\n" +
        "\n" +
        "2. Eine Schablone mit Standardwerten exportieren\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Schablone\n" +
        "\tmit der ID 0x37 unter dem Standarddateinamen in das\n" +
        "\tStandardverzeichnis exportiert wird.\n" +
        "\n" +
        "\tsmcli exporttmpl 0x37\n" +
        "\t\n" +
        "\tSchablone nach C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml exportiert" },
        
        { USAGE_DELETETMPL_CMD, "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] rmtmpl options\n" +
        "\n" +
        "smcli rmtmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli rmtmpl [-L language] [-v] [-r] template_oid" },
        
        { USAGE_DELETETMPL_OPTIONS, "\n" +
        "\t-h | -?\n" +
        "\t\tZeigt die Syntax sowie eine Kurzbeschreibung des\n" +
        "\t\tBefehls an.\n" +
        "\t--help\n" +
        "\t\tZeigt detaillierte Informationen zu dem Befehl an,\n" +
        "\t\teinschlie\u00dflich der Syntax, einer Beschreibung des Befehls,\n" +
        "\t\teiner Beschreibung der Optionen und Operanden, Fehlercodes\n" +
        "\t\tund Beispiele.\n" +
        "\t-L | --lang language\n" +
        "\t\tGibt die L\u00e4ndereinstellung f\u00fcr den Befehl an.\n" +
        "\t-r | --removederived\n" +
        "\t\tL\u00f6scht die abgeleiteten (untergeordneten) Schablonen, wenn\n" +
        "\t\tdie zu l\u00f6schende Schablone eine \u00fcbergeordnete Schablone ist.\n" +
        "\t-v | --verbose\n" +
        "\t\tSchreibt ausf\u00fchrliche Informationen in die Standardausgabe." },
        
        { MANPAGE_DELETETMPL_HEADER, "Befehl rmtmpl\n" +
        "\n" +
        "Mit dem Befehl rmtmpl k\u00f6nnen Sie eine oder mehrere Schablonen und\n" +
        "wahlweise auch die abgeleiteten (untergeordneten) Schablonen l\u00f6schen.\n" +
        "\n" +
        "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli rmtmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli rmtmpl [-L language] [-v] [-r]\n" +
        "template_oid" },
        
        { MANPAGE_DELETETMPL_OPERANDS, "\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Operand f\u00fcr diesen Befehl ist eine eindeutige Schablonen-ID. Die\n" +
        "ID muss als Hexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "Beispiel: 0x37) angegeben werden." },
        
        { MANPAGE_DELETETMPL_OPTION_R, "\n" +
        "\t-r | --removederived\n" +
        "\t\tL\u00f6scht die abgeleiteten (geklonten) Schablonen, wenn\n" +
        "\t\tdie zu l\u00f6schende Schablone eine Quellenschablone ist." },
        
        { MANPAGE_DELETETMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n"+
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t10 = Die Datei wurde nicht gefunden.\n" +
        "\t27 = Eine angegebene Option oder ein angegebener Operand ist ung\u00fcltig.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t50 = Die angegebene Schablone ist ung\u00fcltig.\n" +
        "\t60 = Beim L\u00f6schen ist ein Fehler aufgetreten.\n" +
        "\n" +
        "Beispiele:\n" +
        "\n" +
        "Eine Schablone l\u00f6schen\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Schablone\n" +
        "\tmit der ID 0x46 und alle abgeleiteten Schablonen gel\u00f6scht werden.\n" +
        "\n" +
        "\tsmcli rmtmpl -r 0x46" },
        
        { USAGE_LSTMPL_OPTIONS, "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] lstmpl options\n" +
        "\n" +
        "smcli lstmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli lstmpl [-L language] [-v] [-s template_id |\n" +
        "-e template_type | -n system]" },
        
        { USAGE_LSTMPL_CMD, "\n" +
        "\t-e | --templatetype template_type\n" +
        "\t\tListet die Basisinformationen (mit ID, Name und\n" +
        "\t\tTyp der Schablone) f\u00fcr eine oder mehrere\n" +
        "\t\tSchablonen des angegebenen Typs auf.\n" +
        "\t-h | -?\n" +
        "\t\tZeigt die Syntax sowie eine Kurzbeschreibung des\n" +
        "\t\tBefehls an.\n" +
        "\t--help\n" +
        "\t\tZeigt detaillierte Informationen zu dem Befehl an,\n" +
        "\t\teinschlie\u00dflich der Syntax, einer Beschreibung des Befehls,\n" +
        "\t\teiner Beschreibung der Optionen und Operanden, Fehlercodes\n" +
        "\t\tund Beispiele.\n" +
        "\t-L | --lang language\n" +
        "\t\tGibt die L\u00e4ndereinstellung f\u00fcr den Befehl an.\n" +
        "\t-n | --names {system_oid | system_name}\n" +
        "\t\tListet die Basisinformationen f\u00fcr alle Schablonen auf, die\n" +
        "\t\tdem mit Name oder ID angegebenen System zugeordnet wurden.\n" +
        "\t-s | --details template_oid\n" +
        "\t\tListet detaillierte Informationen und benutzerdefinierte Daten\n" +
        "\t\tf\u00fcr die mit ihrer eindeutigen ID angegebenen Schablone auf. Die\n" +
        "\t\tID muss als Hexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "\t\tBeispiel: 0x37) angegeben werden.\n" +
        "\t-v | --verbose\n" +
        "\t\tSchreibt ausf\u00fchrliche Informationen in die Standardausgabe." },
        
        { MANPAGE_LSTMPL_HEADER, "Befehl lstmpl\n" +
        "\n" +
        "Mit dem Befehl lstmpl k\u00f6nnen Sie eine Liste\n" +
        "mit Informationen \u00fcber Schablonen erzeugen.\n" +
        "\n" +
        "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] lstmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli lstmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli lstmpl [-L language] [-v] [-s template_id |\n" +
        "-e template_type | -n system]\n" +
        "\n" +
        "Beschreibung:\n" +
        "\n" +
        "Dieser Befehl verwendet als Ziel eine Schablone mit ihrer ID,\n" +
        "einen Schablonentyp oder ein System. Je nach Angabe bringt der\n" +
        "Befehl unterschiedliche Ergebnisse:\n" +
        "\n" +
        "* Wenn Sie keine Optionen f\u00fcr ein Ziel angeben, listet dieser\n" +
        "\tBefehl f\u00fcr alle Schablonen die ID, den Namen und den Typ auf.\n" +
        "\n" +
        "* Bei Angabe einer Schablonen-ID listet dieser Befehl detaillierte Informationen\n" +
        "\tf\u00fcr diese Schablone auf, einschlie\u00dflich ihrer benutzerdefinierten Daten.\n" +
        "\n" +
        "* Bei Angabe eines Schablonentyps listet dieser Befehl die\n" +
        "\tBasisinformationen (mit ID, Name, Typ, Subtyp und\n" +
        "\tErstellungszeit) f\u00fcr alle Schablonen dieses Typs auf.\n" +
        "\n" +
        "* Bei Angabe eines Systems listet dieser Befehl die\n" +
        "\tBasisinformationen (mit ID, Name, Typ, Subtyp und\n" +
        "\tErstellungszeit) f\u00fcr alle Schablonen auf, die diesem\n" +
        "\tSystem zugeordnet wurden." },
        
        { MANPAGE_LSTMPL_OPERANDS, "\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Keine" },
        
        { MANPAGE_LSTMPL_OPTION_E, "\n" +
        "\t-e | --templatetype template_type\n" +
        "\t\tListet die Basisinformationen (mit ID, Name und\n" +
        "\t\tTyp der Schablone) f\u00fcr eine oder mehrere\n" +
        "\t\tSchablonen des angegebenen Typs auf.\n" +
        "\n" +
        "\t\tSie k\u00f6nnen einen der folgenden Schablonentypen angeben:\n" +
        "\n" +
        "\t\t* CompositeTemplate - Dieser Schablonentyp steht f\u00fcr eine\n" +
        "\t\t\tKombinationsschablone aus einer oder mehreren Schablonen.\n" +
        "\n" +
        "\t\t* ExclusionRuleTemplate - Eine Ausschlussregel ist eine\n" +
        "\t\t\tKomponente einer Isolationsrichtlinie. Mittels Ausschlussregeln\n" +
        "\t\t\twerden die Isolationstags virtueller Dom\u00e4nen und Ressourcen\n" +
        "\t\t\tverglichen, um Zugriffsentscheidungen zu erm\u00f6glichen. Die\n" +
        "\t\t\teinzelnen Isolationsrichtlinien sind f\u00fcr eine Ausschlussregel\n" +
        "\t\t\tnicht erforderlich. Isolationsrichtlinien nach der Methode\n" +
        "\t\t\tSimple Type Enforcement (STE) ben\u00f6tigen keine Ausschlussregeln.\n" +
        "\t\t\tF\u00fcr Chinese Wall-Richtlinien sind dagegen Ausschlussregeln\n" +
        "\t\t\terforderlich. Die Ausschlussregelschablone besteht aus einer\n" +
        "\t\t\tSammlung von Isolationstagschablonen, die nicht nebeneinander\n" +
        "\t\t\texistieren k\u00f6nnen.\n" +
        "\n" +
        "\t\t* Template - Dies ist die \u00fcbergeordnete Klasse aller\n" +
        "\t\t\tKlassen von Schablonen.\n" +
        "\n" +
        "\t\t* ImageTemplate\n" +
        "\n" +
        "\t\t* IsolationLabelTemplate - Isolationskenns\u00e4tze sind\n" +
        "\t\t\tContainer f\u00fcr Isolationstags mit einem oder mehreren\n" +
        "\t\t\tIsolationstags. Isolationskenns\u00e4tze werden Dom\u00e4nen\n" +
        "\t\t\tund Ressourcen in virtuellen Systemen zugewiesen.\n" +
        "\n" +
        "\t\t* IsolationPolicyTemplate - Eine Isolationsrichtlinie\n" +
        "\t\t\tist eine Sicherheitsrichtlinie f\u00fcr die obligatorische\n" +
        "\t\t\tZugriffssteuerung \u00fcber die Kennzeichnung von Ressourcen in einem\n" +
        "\t\t\toder mehreren zusammenarbeitenden virtuellen Systemen. Eine\n" +
        "\t\t\tIsolationsrichtlinie definiert die entscheidenden Isolationstags\n" +
        "\t\t\tund die Regeln zum Vergleich der Isolationstags virtueller\n" +
        "\t\t\tDom\u00e4nen und Ressourcen f\u00fcr die Zugriffsentscheidungen.\n" +
        "\n" +
        "\t\t* IsolationTagTemplate - Ein Isolationstag ist die\n" +
        "\t\t\tHauptkomponente einer Isolationsrichtlinie. Virtuelle\n" +
        "\t\t\tSysteme werden \u00fcber ein Sicherheitsattribut (dem\n" +
        "\t\t\tIsolationstag) vertrauensw\u00fcrdigen virtuellen Dom\u00e4nen\n" +
        "\t\t\tzugewiesen, das f\u00fcr die konzeptionelle Sicht mit einer\n" +
        "\t\t\tspeziellen Farbe markiert wird. Virtuelle Maschinen mit\n" +
        "\t\t\tidentischer Farbe bilden Koalitionen zusammenarbeitender\n" +
        "\t\t\tRessourcen, und nur die Systeme \u00e4hnlicher Farbe k\u00f6nnen\n" +
        "\t\t\tRessourcen ohne Einschr\u00e4nkung gemeinsam nutzen.\n" +
        "\n" +
        "\t\t* NetworkTemplate - Dieser Typ Schablone enth\u00e4lt Informationen\n" +
        "\t\t\tf\u00fcr das Konfigurieren von Netzen und kann bei der Erstellung\n" +
        "\t\t\tvirtueller lokaler Netze und Teilnetze verwendet werden.\n" +
        "\n" +
        "\t\t* SystemChassisTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\t\tInformationen f\u00fcr das Konfigurieren von Komponenten in\n" +
        "\t\t\teiner oder mehreren BladeCenter-Einheiten.\n" +
        "\n" +
        "\t\t* ServerTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\t\tSysteminformationen, die aus Softwaredefinitionen und\n" +
        "\t\t\tNetzinformationen bestehen.\n" +
        "\n" +
        "\t\t* StorageTemplate - Dieser Typ Schablone enth\u00e4lt\n" +
        "\t\t\tInformationen f\u00fcr die Bereitstellung von Remotespeicher\n" +
        "\t\t\tund f\u00fcr das Konfigurieren von Dateisystemen.\n" +
        "\n" +
        "\t\t* VirtualSystemTemplate - Die virtuelle Systemschablone\n" +
        "\t\t\tist eine einfache Oberfl\u00e4che f\u00fcr\n" +
        "\t\t\tVirtualSystemSettingData (die CIM-Klasse, die die Rolle\n" +
        "\t\t\teiner Schablone f\u00fcr virtuelle Systeme \u00fcbernimmt) und\n" +
        "\t\t\term\u00f6glicht die Integration von Schablonenservices in das\n" +
        "\t\t\tCIM-basierte Modell f\u00fcr virtuelle Systeme." },
        
        { MANPAGE_LSTMPL_OPTION_N, "\n" +
        "\t-n | --names {system_oid | system_name}\n" +
        "\t\tListet die Basisinformationen f\u00fcr alle Schablonen auf, die\n" +
        "\t\tdem mit Name oder ID angegebenen System zugeordnet wurden.\n" +
        "\n" +
        "\t\tsystem_oid\n" +
        "\t\t\tDie eindeutige ID des Systems, angegeben als\n" +
        "\t\t\tHexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "\t\t\tBeispiel: 0x37).\n" +
        "\n" +
        "\t\t\tTipp: Mit dem Befehl lssys -o k\u00f6nnen\n" +
        "\t\t\tSie eine Liste aller System-IDs erzeugen.\n" +
        "\n" +
        "\t\tsystem_name\n" +
        "\t\t\tDer Name des Systems. Wenn der Systemname\n" +
        "\t\t\tein Komma enth\u00e4lt, setzen Sie vor das\n" +
        "\t\t\tKomma einen Backslash ().\n" +
        "\n" +
        "\t\t\tTipps:\n" +
        "\n" +
        "\t\t\t* Systemnamen sind m\u00f6glicherweise nicht eindeutig. Dieser\n" +
        "\t\t\t\tBefehl wird auf alle Systeme mit dem angegebenen\n" +
        "\t\t\t\tNamen angewendet. Mit der Option -v | --verbose k\u00f6nnen\n" +
        "\t\t\t\tSie eine Nachricht generieren lassen, wenn dieser\n" +
        "\t\t\t\tBefehl auf mehrere Systeme mit identischem Namen\n" +
        "\t\t\t\tangewendet wird. Wenn als Ziel ein bestimmtes System\n" +
        "\t\t\t\tverwendet werden soll, dessen Name nicht eindeutig\n" +
        "\t\t\t\tist, m\u00fcssen Sie das System \u00fcber seine eindeutige,\n" +
        "\t\t\t\thexadezimale ID angeben oder zus\u00e4tzliche\n" +
        "\t\t\t\tZieloptionen zur Eingrenzung verwenden.\n" +
        "\n" +
        "\t\t\t* Mit dem Befehl lssys ohne Optionen k\u00f6nnen\n" +
        "\t\t\t\tSie eine Liste aller Systemnamen erzeugen.\n" +
        "\n" +
        "\t\t\t* Bei den Systemnamen spielt die\n" +
        "\t\t\t\tL\u00e4ndereinstellung keine Rolle." },
        
        { MANPAGE_LSTMPL_OPTION_S, "\n" +
        "\t-s | --details template_oid\n" +
        "\t\tListet detaillierte Informationen und benutzerdefinierte Daten\n" +
        "\t\tf\u00fcr die mit ihrer eindeutigen ID angegebenen Schablone auf. Die\n" +
        "\t\tID muss als Hexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "\t\tBeispiel: 0x37) angegeben werden." },
        
        { MANPAGE_LSTMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n" +
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t20 = Ein angegebenes System ist ung\u00fcltig.\n" +
        "\t27 = Eine angegebene Option oder ein angegebener Operand ist ung\u00fcltig.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t50 = Die angegebene Schablone ist ung\u00fcltig.\n" +
        "\t70 = Eine Schablone f\u00fcr das angegebene System konnte nicht abgerufen werden.\n" +
        "\t71 = Eine Schablone f\u00fcr den angegebenen Schablonentyp konnte nicht abgerufen werden.\n" +
        "\t72 = Eine Schablone konnte nicht abgerufen werden.\n" +
        "\t73 = F\u00fcr das angegebene Ziel sind keine Schablonen verf\u00fcgbar.\n" +
        "\n" +
        "Beispiele:\n" +
        "\n" +
        "1. Detaillierte Informationen f\u00fcr eine Schablone auflisten\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Liste mit detaillierten\n" +
        "\tInformationen f\u00fcr die Schablone mit der ID 0x46 erzeugt wird.\n" +
        "\n" +
        "\tsmcli lstmpl -s 0x46\n" +
        "\n" +
        "2. Basisinformationen f\u00fcr mehrere Schablonen auflisten\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Liste mit\n" +
        "\tBasisinformationen f\u00fcr alle Schablonen des Typs Template erzeugt wird.\n" +
        "\n" +
        "\tsmcli lstmpl -e Template\n" +
        "\n" +
        "\tOID:0x8c6184 Name:storage_templates Typ:Template" },
        
        { USAGE_DEPLOYTMPL_CMD, "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] deploytmpl options\n" +
        "\n" +
        "smcli deploytmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli deploytmpl [-L language] [-v] [-n system]\n" +
        "{template_id}" },
        
        { USAGE_DEPLOYTMPL_OPTIONS, ""},
        
        { MANPAGE_DEPLOYTMPL_HEADER, "Befehl deploytmpl\n" +
        "\n" +
        "Mit dem Befehl deploytmpl k\u00f6nnen Sie eine\n" +
        "Schablone in einem System implementieren.\n" +
        "\n" +
        "Syntax:\n" +
        "\n" +
        "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        "password] deploytmpl options\n" +
        "\n" +
        "\tUm Informationen zu den oben aufgef\u00fchrten Optionen f\u00fcr\n" +
        "\tsmcli zu erhalten, geben Sie smcli -? ein.\n" +
        "\n" +
        "smcli deploytmpl [-h | -? | --help] [-L language]\n" +
        "\n" +
        "smcli deploytmpl [-L language] [-v] [-n system]\n" +
        "{template_id}" },
        
        { MANPAGE_DEPLOYTMPL_OPERANDS, "\n" +
        "\n" +
        "Operanden:\n" +
        "\n" +
        "Operand f\u00fcr diesen Befehl ist eine eindeutige Schablonen-ID. Die\n" +
        "ID muss als Hexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "Beispiel: 0x37) angegeben werden." },
        
        { MANPAGE_DEPLOYTMPL_OPT_N, "\n" +
        "\t-n | --name {system_oid | system_name}\n" +
        "\t\tImplementiert die Schablone in dem mit Name oder\n" +
        "\t\tID angegebenen System.\n" +
        "\n" +
        "\t\tsystem_oid\n" +
        "\t\t\tDie eindeutige ID des Systems, angegeben als\n" +
        "\t\t\tHexadezimalwert mit dem Pr\u00e4fix 0x (zum\n" +
        "\t\t\tBeispiel: 0x37).\n" +
        "\n" +
        "\t\t\tTipp: Mit dem Befehl lssys -o k\u00f6nnen\n" +
        "\t\t\tSie eine Liste aller System-IDs erzeugen.\n" +
        "\n" +
        "\t\tsystem_name\n" +
        "\t\t\tDer Name des Systems. Wenn der Systemname\n" +
        "\t\t\tein Komma enth\u00e4lt, setzen Sie vor das\n" +
        "\t\t\tKomma einen Backslash ().\n" +
        "\n" +
        "\t\t\tTipps:\n" +
        "\n" +
        "\t\t\t* Systemnamen sind m\u00f6glicherweise nicht eindeutig. Dieser\n" +
        "\t\t\t\tBefehl wird auf alle Systeme mit dem angegebenen\n" +
        "\t\t\t\tNamen angewendet. Mit der Option -v | --verbose k\u00f6nnen\n" +
        "\t\t\t\tSie eine Nachricht generieren lassen, wenn dieser\n" +
        "\t\t\t\tBefehl auf mehrere Systeme mit identischem Namen\n" +
        "\t\t\t\tangewendet wird. Wenn als Ziel ein bestimmtes System\n" +
        "\t\t\t\tverwendet werden soll, dessen Name nicht eindeutig\n" +
        "\t\t\t\tist, m\u00fcssen Sie das System \u00fcber seine eindeutige,\n" +
        "\t\t\t\thexadezimale ID angeben oder zus\u00e4tzliche\n" +
        "\t\t\t\tZieloptionen zur Eingrenzung verwenden.\n" +
        "\n" +
        "\t\t\t* Mit dem Befehl lssys ohne Optionen k\u00f6nnen\n" +
        "\t\t\t\tSie eine Liste aller Systemnamen erzeugen.\n" +
        "\n" +
        "\t\t\t* Bei den Systemnamen spielt die\n" +
        "\t\t\t\tL\u00e4ndereinstellung keine Rolle." },
               
        { MANPAGE_DEPLOYTMPL_TRAILER, "\n" +
        "\n" +
        "Exitstatus:\n" +
        "\n" +
        "Die folgende Tabelle enth\u00e4lt die von diesem Befehl zur\u00fcckgegebenen Codes.\n" +
        "\n" +
        "\t0 = Die Operation wurde erfolgreich ausgef\u00fchrt.\n" +
        "\t1 = Ein Syntaxfehler ist aufgetreten.\n" +
        "\t20 = Ein angegebenes System ist ung\u00fcltig.\n" +
        "\t27 = Eine angegebene Option oder ein angegebener Operand ist ung\u00fcltig.\n" +
        "\t29 = Die angegebene L\u00e4ndereinstellung ist ung\u00fcltig oder wird nicht unterst\u00fctzt.\n" +
        "\t50 = Die angegebene Schablone ist ung\u00fcltig.\n" +
        "\t80 = Die Implementierung ist fehlgeschlagen.\n" +
        "\n" +
        "Beispiel:\n" +
        "\n" +
        "Eine Schablone implementieren\n" +
        "\n" +
        "\tDieses Beispiel veranschaulicht, wie eine Schablone mit\n" +
        "\tder ID 0x23 im System des Namens system1 implementiert wird.\n" +
        "\n" +
        "\tsmcli deploytmpl -n system1 0x23" },
               
        { CLI_INVALID_NUMBER_OF_OPERANDS,  "Es wurde eine falsche Anzahl Operanden angegeben."},
        { CLI_MISSING_ARG_VALUE,  "F\u00fcr die Option {0} ist ein Wert erforderlich.\n"},
        { CLI_PARSE_ERROR,  "Die Argumente des Befehls konnten nicht analysiert werden. Ursache: {0}."},
        
        { RESULT_TEMPLATE_CREATED, "Eine neue Schablone mit der Ressourcen-ID {0} wurde erstellt."  },
        { RESULT_TEMPLATE_IMPORTED, "Eine neue Schablone mit der Ressourcen-ID {0} wurde importiert."  },
        { ERROR_NO_F_OPTION, "F\u00fcr den Pfad zur XML-Datei muss das Flag -f verwendet werden."  },
        { ERROR_LOAD_BUNDLE_FAILED, "Das Ressourcenpaket konnte nicht geladen werden."},
        { RESULT_TEMPLATE_EXPORTED_DEFAULT, "Die Schablone wurde standardm\u00e4\u00dfig in den Ordner /runtime/core in die Datei {0} exportiert."},
        { RESULT_TEMPLATE_EXPORTED, "Die Schablone wurde nach {0} exportiert."},
        { RESULT_CUSTOMDATA_EXPORTED, "Die benutzerdefinierten Daten aus der Schablone wurden in die Datei {0} exportiert."},
        { RESULT_WRITEFILE_FAILED, "Fehler: In die Datei {0} konnte nicht geschrieben werden."},
        { ERROR_NEED_ID_PREFIX, "Die IDs m\u00fcssen im Hexadezimalformat mit dem Pr\u00e4fix '0x' angegeben werden."},
        { FILENAME_ALREADY_EXISTS, "Fehler: Der Dateiname ist bereits vorhanden."},
        { RESULT_TEMPLATE_DELETED, "Die Schablonen-ID {0} wurde gel\u00f6scht."},
        { RESULT_TEMPLATE_LISTED, "Die vollst\u00e4ndigen Details f\u00fcr die Schablonen-ID {0} wurden abgerufen:"},
        { RESULT_LIST_BY_TYPE, "Die Schablonen des Typs {0} werden aufgelistet."},
        { RESULT_LIST_BY_TARGET, "Die der Einheit {0} zugeordneten Schablonen werden aufgelistet."},
        { ERROR_NO_TEMPLATE, "Es sind keine Schablonen f\u00fcr die Auflistung vorhanden."},
        { RESULT_TEMPLATE_DEPLOYED, "Die Schablone mit der Objektkennung {0} wurde im Ziel implementiert." },
        { ERROR_NO_TARGET_FOUND, "Die Ziel-ID {0} ist kein g\u00fcltiges Ziel."},
        { ERROR_NO_N_OPTION, "F\u00fcr das Zielsystem muss das Flag -n verwendet werden."},
        { ERROR_USE_CUSTOM_DELETE_COMMAND, "Verwenden Sie den folgenden Befehl, um die angegebene Schablone zu l\u00f6schen:\n\t{0}"}
    };
               
}
