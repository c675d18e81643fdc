/*
 * Supplies the Brazilian Portuguese text of the template service as a
 * java.util.ListResourceBundle, mapping string keys to error messages, property labels, command
 * usage and long help pages. Each public key constant holds its own name as its value, and the
 * private contents table pairs that constant with translated text, so callers can pass the
 * constant to ResourceBundle.getString. The JDK pulls the table through getContents the first time
 * a key is looked up in this bundle, builds a lookup map from it and answers later lookups from
 * that map. Keys not found here fall through to any parent bundle the loader chained in, and only
 * after that does getString throw MissingResourceException. Placeholders such as {0} and the \n
 * and \t layout are returned raw, because this class performs no formatting itself.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * The String resource bundle for Template Service, pt_BR locale.
 */
public class TemplateResources_pt_BR extends ListResourceBundle
{
    // **********************************************************************
    //                      COPYRIGHT NOTICE
    // **********************************************************************
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação ou divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp.";

	/**
	 * Kept out of the contents table, so it is not a lookup key and getString on it finds nothing
	 * in this bundle; being a literal, its value is not updated if the class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_pt-BR";
	
    // error keys    
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * The contents table refers to these constants, not to literals, so editing a value changes
     * the key on both sides at once; any caller or sibling locale bundle that still passes the old
     * literal would then miss here, fall through to a parent bundle and, with no match there
     * either, get MissingResourceException.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * The two texts for this service and the two above differ only in the service named and in the
     * cause, a null bundle context versus a null service reference. None of the four takes an
     * argument, so the cause is carried by which key is chosen rather than by formatting.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
	
    /**
     * Unlike most failure messages that follow, this text has no placeholder, so a template name
     * passed as an argument to MessageFormat is accepted but does not appear in the output.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * The text wraps {0} in doubled single quotes. Formatted with java.text.MessageFormat, each
     * doubled quote prints as one literal quote, so argument t1 gives Falha ao modificar o modelo
     * 't1'. A lone single quote there would instead start a quoted span and print {0} literally.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Takes two arguments in a fixed order, template first and target second: with MessageFormat
     * and arguments t1 and srv2 it reads Falha ao designar o modelo 't1' ao destino 'srv2'.
     * Swapping them at the call site swaps the names in the message without any error.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED ="MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * Uses the same two-argument order as the assignment message, with the template in {0} and the
     * target in {1}.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
	/**
	 * Here {0} is a template name, and the text reports a failure to get that template's targets,
	 * not a single target.
	 */
	public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
	/**
	 * This device message and the group message below each take one name in {0}; the translated
	 * text for the device key speaks of a system.
	 */
	public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
	public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * Here {0} is a template type rather than a template name, for example StorageTemplate, giving
     * Falha ao obter modelos do tipo 'StorageTemplate'.
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    /**
     * The handler and template-target lookups each take the owning template's name in {0}.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * {0} names a device, not a template, so the single slot receives the device's identifier or
     * name.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    /**
     * These three messages about related templates each take the name of the starting template in
     * {0}; the relation, derived, child or parent, is fixed by which key is chosen.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * A two-argument message: {0} is the template and {1} the target it was being associated with,
     * the same order used by MESSAGE_ASSIGN_TEMPLATE_FAILED.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    /**
     * Takes only the template in {0}, unlike the two-argument association message above, so the
     * target involved is not shown.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * {0} holds the unsupported type name. The next key covers a type whose implementation could
     * not be loaded, and it also takes the type name as its only argument.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    /**
     * The underlying load failure has no slot in this text; only the type name fills {0}.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * Each of these three invalid-ID messages takes the rejected ID as its one argument, quoted
     * under MessageFormat, so an ID passed as the text 0x37 gives O ID de destino especificado
     * '0x37' não é válido. If the ID is passed as a number instead, MessageFormat formats it for
     * the formatter's locale, so under pt_BR 1234567 prints as 1.234.567.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * Takes no argument, so the text cannot say which of the two values was null.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * The text names the type TemplateManageableComponent as plain words, so renaming that type
     * leaves this message unchanged.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    /**
     * Takes no argument, so the key whose retrieval failed cannot be shown through this text.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    /**
     * Its wording matches the description given for exit status 40 in MANPAGE_IMPORTTMPL_TRAILER.
     * The two are separate strings, so rewording one does not change the other.
     */
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
	/**
	 * Takes two arguments, the template name in {0} and the type in {1}: name web and type
	 * StorageTemplate format to Um modelo com o nome 'web' e tipo 'StorageTemplate' já existe.
	 */
	public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
	/**
	 * This validation failure and the schema-load failure below take no arguments, so neither
	 * message can show the cause.
	 */
	public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
	public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";

    // CMPI property keys and their description
    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
    /**
     * These property keys come in pairs built from a property name, an underscore, then
     * DisplayName or Description; from the property name Version that pattern yields
     * Version_DisplayName, which resolves to Versão. Most pairs map both keys to the same words,
     * and only DeployTime, TemplateStatus and HandlerName give a description that differs from
     * their label.
     */
    public static final String LockedUntil_Description = "LockedUntil_Description";
    public static final String Name_DisplayName = "Name_DisplayName";
    public static final String Name_Description = "Name_Description";
    /**
     * Locale, DisplayName and Description are themselves property names here, which is why keys
     * such as DisplayName_DisplayName and Description_Description appear; they follow the same
     * name-plus-suffix pattern as the rest.
     */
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
    /**
     * DeployTime is the first pair whose description differs from its display name, so looking up
     * one key where the other was meant shows visibly different text.
     */
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    public static final String DeployTime_Description = "DeployTime_Description";       
    /**
     * TemplateStatus and HandlerName also carry distinct description text, while DeviceInfo below
     * returns to an identical label and description.
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description = "TemplateStatus_Description";       
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    public static final String HandlerName_Description = "HandlerName_Description";       
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description = "DeviceInfo_Description";       
		
    //key for usage of template commands
    public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
    /**
     * The usage text paired with the key above lists six commands, each after \n\t so it prints on
     * its own indented line; adding a command means appending one more \n\t entry to that string.
     * This help key holds one paragraph with no line breaks, so any wrapping is left to whatever
     * prints it.
     */
    public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";

	// create template command key
    public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
    /**
     * For each command the USAGE_ pair gives the short syntax and option summary, while the
     * MANPAGE_ keys split the long help into a header, an operands block, one block per option and
     * a trailer. The operands, option and trailer texts each begin with a newline and the header
     * does not end with one, so printing them back to back keeps a break between sections.
     */
    public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
    /**
     * Only -A, -D, -f and -s get their own long-help block below; the help for -h, --help, -L and
     * -v exists only inside USAGE_CREATETMPL_OPTIONS.
     */
    public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
    /**
     * The list of template types in this text and the one in MANPAGE_LSTMPL_OPTION_E are separate
     * strings carrying nearly the same entries with different indentation, so adding or renaming a
     * type means editing both.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * Option blocks start with \n\t before the flags, indent their body with two tabs and nested
     * tips with three, so a new option block should keep those tab counts to line up with its
     * neighbours.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
    /**
     * Its text matches the -D entry inside USAGE_CREATETMPL_OPTIONS character for character, yet
     * the two are separate strings and change independently.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
    /**
     * The first lines repeat the -f entry of USAGE_CREATETMPL_OPTIONS; the rest adds how to read
     * from the input channel with a hyphen and what the input data is used for.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
    /**
     * This block holds help text only; the uniqueness of name and subtype it states is not
     * enforced by anything in this class.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * The exit codes in this trailer are plain text; nothing in this class ties them to values a
     * command returns, so changing a return code elsewhere means editing this table by hand. The
     * examples wrap arguments in doubled single quotes: formatted through MessageFormat each pair
     * prints as one quote, while printed raw they stay doubled.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";

	// import template command key
    public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
    /**
     * The import usage takes no operands and requires -f, which names an XML file optionally
     * followed by a custom data file, or a hyphen for the input channel.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
    /**
     * The header repeats both syntax lines from USAGE_IMPORTTMPL_CMD inside its own string, so a
     * syntax change must be made in both.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
    /**
     * This block, like MANPAGE_LSTMPL_OPERANDS, still begins with \n\n and holds the single word
     * Nenhum, so a caller that always prints an operands section keeps the same layout for
     * commands that take none.
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * Only -f has its own long-help block for this command; -h, --help, -L and -v are described
     * only in USAGE_IMPORTTMPL_OPTIONS.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
    /**
     * This trailer lists five exit codes, including 40 for invalid input XML, whose wording
     * matches MESSAGE_INVALID_XML.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";
    
	// export template command key
    public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
    /**
     * Unlike the other USAGE_*_CMD texts, this one also carries the hint line pointing to the
     * front end's own help, so the short usage for export is longer than its siblings.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
    /**
     * The header again repeats the syntax lines of the usage text above in its own string, so both
     * must change together.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * Its text is identical to MANPAGE_DELETETMPL_OPERANDS and MANPAGE_DEPLOYTMPL_OPERANDS; each
     * is a separate copy, so a change to the ID format described here must be made in all three.
     * The described form is hexadecimal with a 0x prefix, for example 0x37.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
    /**
     * The help states that custom data is written as a string to the named file without parsing,
     * and that it is not exported unless this option is given.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * The default file name described here is built from the object ID in hexadecimal, so template
     * ID 0x45 gives template0x45.xml; the text only describes this and computes nothing.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * Four codes, 50 through 53, cover export-specific failures. In the examples each \\ in the
     * source is one backslash in the stored text, and the lines after each command show sample
     * output, not formatted results.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";

	// delete template command key
    public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
    /**
     * The -r wording here speaks of child templates, while MANPAGE_DELETETMPL_OPTION_R speaks of
     * cloned ones; they are separate strings, so a change to the option's meaning must be made in
     * both.
     */
    public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
    /**
     * The delete header repeats the usage syntax in its own string, with the operand wrapped onto
     * a new line.
     */
    public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
    public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
    public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
    /**
     * Code 60 is the delete-specific failure; the single example removes template 0x46 together
     * with its derived templates through -r.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";

    // list template command key
    public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
    /**
     * Going by the contents table, this _CMD key maps to the option descriptions and
     * USAGE_LSTMPL_OPTIONS maps to the syntax lines, the reverse of the other commands' USAGE
     * pairs, so code that prints a command's _CMD text before its _OPTIONS text shows the options
     * first for this command.
     */
    public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
    /**
     * The header names four modes picked by which option is given: none lists every template, -s
     * one template in detail, -e all templates of a type and -n all templates tied to a system;
     * the syntax line shows the three options as alternatives.
     */
    public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
    public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
    /**
     * Its opening paragraph matches the -e entry in USAGE_LSTMPL_CMD, after which it appends the
     * full list of template types.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * Its system_oid and system_name sub-blocks are the same text as those in
     * MANPAGE_DEPLOYTMPL_OPT_N, so edits to how systems are named must be copied to both.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
    /**
     * Its text matches the -s entry in USAGE_LSTMPL_CMD character for character, kept as a
     * separate string.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
    /**
     * Codes 70 to 73 cover listing failures and the empty result; the OID line under the second
     * example is fixed sample output, not text produced by formatting.
     */
    public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";

    // deploy template command key
    public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
    public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
    /**
     * The deploy header repeats the syntax lines of USAGE_DEPLOYTMPL_CMD in its own string.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * This key uses the infix _OPT_ rather than the _OPTION_ used by every other option block, so
     * its name must be written exactly as it stands wherever it is looked up.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
    /**
     * Code 80 is the deploy failure; the example deploys template 0x23 to a system named through
     * -n.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";

    //  command key
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * {0} is the option name, shown without quotes, and the text ends with \n: option -f formats
     * to Um valor é necessário para a opção -f. followed by a line break, so a caller printing it
     * with println gets a blank line after it.
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
    /**
     * {0} receives the parse failure's cause as text; the sentence adds its own period after it,
     * so a cause that ends in a period prints two.
     */
    public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";

    // other keys
    public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
    /**
     * {0} is a resource ID. If it is passed as a number rather than text, MessageFormat formats it
     * with locale grouping, so 1234567 under pt_BR prints as 1.234.567, while a string argument
     * prints unchanged. The creation message above takes the same kind of argument.
     */
    public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
    /**
     * This message and ERROR_NO_N_OPTION name their flag in fixed text and take no argument.
     */
    public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
    /**
     * Has no placeholder, so the name of the bundle that failed to load cannot appear in this
     * text.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * {0} is only the file name and the folder is described in words, whereas
     * RESULT_TEMPLATE_EXPORTED below takes the full destination in its single argument.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    public static final String RESULT_TEMPLATE_EXPORTED = "RESULT_TEMPLATE_EXPORTED";
    /**
     * {0} is the file the custom data went to, separate from the template XML file reported by the
     * key above.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED = "RESULT_CUSTOMDATA_EXPORTED";
    /**
     * Begins with Erro: as literal text, as does FILENAME_ALREADY_EXISTS, so a caller that adds
     * its own error prefix would show it twice.
     */
    public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
    /**
     * The single quotes around 0x are not doubled: printed raw they appear as written, but run
     * through MessageFormat a lone pair marks quoted literal text and the quotes themselves are
     * dropped, giving 0x bare.
     */
    public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
    /**
     * Takes no argument, so the clashing file name is not part of the message.
     */
    public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
    /**
     * {0} is the removed template's ID; like the other RESULT_ texts it is not quoted, so the
     * argument appears bare.
     */
    public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
    /**
     * The text ends with a colon, leading into whatever the caller prints next.
     */
    public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
    /**
     * This listing header and the one below take the type name and the device respectively in {0},
     * unquoted.
     */
    public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
    public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
    public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
    /**
     * {0} is the template OID; the target itself is not named in the text.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
    /**
     * {0} is the rejected target ID, shown unquoted inside the sentence.
     */
    public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
    public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
    /**
     * {0} lands on its own line after \n\t, so with argument X the output is the instruction
     * sentence, a line break, a tab and then X.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";

    /**
     * ListResourceBundle calls this when the bundle's lookup map is first needed and copies every
     * pair into that map; after that, lookups use the map and do not read the array again. While
     * copying, a null key or value throws NullPointerException, and when two pairs share a key the
     * later pair replaces the earlier one.
     */
    @Override
    public Object[][] getContents(){
        // Returns the shared static array itself, the same instance on every call, not a copy.
        return contents;
    }
	
   /** Array of key and value pairs.<br>
    */
    private static final Object[][] contents = {
	
       {MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT, "Falha ao obter o ResourceCachingService devido a um contexto de pacote configurável nulo."},    
       {MESSAGE_GET_RCS_FAILED_NULL_SRV_REF, "Falha ao obter o ResourceCachingService devido a uma referência de serviço nula."},    
       {MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT, "Falha ao obter o IJobService devido a um contexto de pacote pacote configurável nulo."},    
       {MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF, "Falha ao obter o IJobService devido a uma referência de serviço nula."},    
       {MESSAGE_ADD_TEMPLATE_FAILED, "Falha ao incluir o objeto de modelo."},    
       {MESSAGE_MODIFY_TEMPLATE_FAILED, "Falha ao modificar o modelo ''{0}''."},
       {MESSAGE_CLONE_TEMPLATE_FAILED, "Falha ao clonar o modelo ''{0}''."},
       {MESSAGE_ASSIGN_TEMPLATE_FAILED,"Falha ao designar o modelo ''{0}'' ao destino ''{1}''."},
       {MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED, "Falha ao alterar o status de implementação do modelo ''{0}'' no destino ''{1}''."},
	   {MESSAGE_GET_TARGET_FAILED, "Falha ao obter os destinos do modelo ''{0}''."},
	   {MESSAGE_GET_DEVICE_FAILED, "Falha ao obter o sistema ''{0}''."},
	   {MESSAGE_GET_GROUP_FAILED, "Falha ao obter o grupo ''{0}''."},
	   {MESSAGE_GET_TEMPLATE_FAILED, "Falha ao obter o modelo ''{0}''."},
	   {MESSAGE_GET_TEMPLATE_TYPE_FAILED, "Falha ao obter modelos do tipo ''{0}''."},
	   {MESSAGE_GET_TEMPLATE_HANDLER_FAILED, "Falha ao obter o manipulador de modelo para o modelo ''{0}''."},
	   {MESSAGE_GET_TEMPLATE_TARGET_FAILED, "Falha ao obter o destino de modelo para o modelo ''{0}''."},
	   {MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED, "Falha ao obter modelos para o dispositivo ''{0}''."},
	   {MESSAGE_GET_DERIVED_TEMPLATE_FAILED, "Falha ao obter modelos derivados para o modelo ''{0}''."},
	   {MESSAGE_GET_CHILDREN_FAILED, "Falha ao obter modelos-filho para o modelo ''{0}''."},
	   {MESSAGE_GET_PARENT_FAILED, "Falha ao obter modelos-pai para o modelo ''{0}''."},
	   {MESSAGE_REMOVE_TEMPLATE_FAILED, "Falha ao remover o modelo ''{0}''"},
	   {MESSAGE_CANNOT_FIND_TEMPLATE, "Falha ao localizar o modelo ''{0}''."},
	   {MESSAGE_ADD_TEMPLATE_TARGET_FAILED,"Falha ao associar o modelo ''{0}'' ao destino ''{1}''."},
	   {MESSAGE_ADD_TEMPLATE_HANDLER_FAILED, "Falha ao incluir um manipulador no modelo ''{0}''."},
	   {MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED, "Falha ao modificar o destino do modelo ''{0}''."},
	   {MESSAGE_TYPE_NOT_SUPPORTED, "O tipo de modelo ''{0}'' não é suportado"},
	   {MESSAGE_LOAD_TYPE_IMPL_FAILED, "Falha ao carregar a implementação para o tipo de modelo ''{0}''."},
	   {MESSAGE_INVALID_TARGET_DCM_ID, "O ID de destino especificado ''{0}'' não é válido."},
	   {MESSAGE_INVALID_TEMPLATE_DCM_ID, "O ID DCM de modelo especificado ''{0}'' não é válido."},
	   {MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID, "O ID DCM do elemento de gerenciamento especificado ''{0}'' não é válido."},
	   {MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE, "O modelo não pôde ser criado. O nome ou o tipo de modelo é nulo."},
	   {MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY, "Este método suporta apenas um objeto que seja uma instância de TemplateManageableComponent."},
	   {MESSAGE_GET_GLOBALIZED_MSG_FAILED, "Falha na recuperação de mensagem globalizada."},
	   {MESSAGE_INVALID_XML, "O XML de entrada não é válido."},
	   {MESSAGE_DEPLOY_TEMPLATE_FAILED, "Falha ao implementar o modelo ''{0}''."},
	   {MESSAGE_TEMPLATE_ALREADY_EXISTS, "Um modelo com o nome ''{0}'' e tipo ''{1}'' já existe."},
	   {MESSAGE_XML_VALIDATION_FAILED, "Falha ao executar a validação XML."},
	   {MESSAGE_LOAD_XSD_FAILED, "Falha ao carregar o esquema XML para validação."},

	   // CMPI property MOF description
	   {LockedUntil_DisplayName, "Bloqueado Até"},
	   {LockedUntil_Description, "Bloqueado Até"},
	   {Name_DisplayName, "Nome"},
	   {Name_Description, "Nome"},
	   {Locale_DisplayName, "Código do Idioma"},
	   {Locale_Description, "Código do Idioma"},
	   {DisplayName_DisplayName, "Nome de Exibição"},
	   {DisplayName_Description, "Nome de Exibição"},
	   {Description_DisplayName, "Descrição"},
	   {Description_Description, "Descrição"},
	   {ChangedDate_DisplayName, "Data da Última Modificação"},
	   {ChangedDate_Description, "Data da Última Modificação"},
	   {SubType_DisplayName, "Subtipo"},
	   {SubType_Description, "Subtipo"},
	   {DetectApply_DisplayName, "Detectar Aplicação"},
	   {DetectApply_Description, "Detectar Aplicação"},
	   {CreationTime_DisplayName, "Hora de Criação"},
	   {CreationTime_Description, "Hora de Criação"},
	   {CustomData_DisplayName, "Dados Customizados"},
	   {CustomData_Description, "Dados Customizados"},
	   {Active_DisplayName, "Ativo"},
	   {Active_Description, "Ativo"},
	   {Version_DisplayName, "Versão"},
	   {Version_Description, "Versão"},
	   {Color_DisplayName, "Cor"},
	   {Color_Description, "Cor"},
	   {DeployTime_DisplayName, "Hora de Implementação"},
	   {DeployTime_Description, "Hora inicial da implementação do modelo"},
	   {TemplateStatus_DisplayName, "Status"},
	   {TemplateStatus_Description, "O status do modelo no destino"},
	   {HandlerName_DisplayName, "Nome do Manipulador"},
	   {HandlerName_Description, "Nome do manipulador de modelo"},
	   {DeviceInfo_DisplayName, "Informações sobre o Dispositivo"},
	   {DeviceInfo_Description, "Informações sobre o Dispositivo"},

	   {USAGE_TEMPLATE_COMMANDS, "Lista de Comandos do Pacote Configurável de Serviços de Modelo:\n\tmktmpl - cria um novo modelo\n\timporttmpl - cria um modelo com base na representação XML importada\n\texporttmpl - exporta o modelo e armazena informações como representação XML\n\trmtmpl - exclui o modelo\n\tlstmpl - lista os modelos e seus detalhes\n\tdeploytmpl - implementa modelos em um conjunto de destinos"},
	   {HELP_TEMPLATE_COMMANDS, "Este pacote configurável oferece os comandos do Serviço de Modelo. Modelos são entidades lógicas que capturam, em formato reutilizável, um conjunto de parâmetros necessários para criar ou configurar um componente gerenciado. O pacote configurável de modelo oferece comandos para criar, importar, exportar, remover e listar modelos."},

	   {USAGE_CREATETMPL_CMD, "Uso: smcli [-c] [-prompt] [-user user_name] [-pw\n\tpassword] opções mktmpl\n\n\tsmcli mktmpl [-h | -? | --help] [-L language]\n\n\tsmcli mktmpl [-L language] [-v] [-s\n\ttemplate_subtype] [-D description] [-A\n\tatribute_list] [-f file_name] {template_name}\n\t{template_type}"},
	   {USAGE_CREATETMPL_OPTIONS, "\n\t-A | --attribute key[,key ... ]\n\t\tConfigura valores para um ou mais atributos especificados, em\n\t\tque key é a chave do atributo. As chaves são separadas\n\t\tpor vírgula.\n\t-D | --desc\n\t\tEspecifica a descrição do modelo.\n\t-f | --file {file_name | -}\n\t\tRecupera dados do arquivo de entrada\n\t\tfile_name ou do canal de entrada padrão.\n\t-h | -?\n\t\tExibe a sintaxe e uma descrição resumida do\n\t\tcomando.\n\t--help\n\t\tExibe informações detalhadas sobre o comando,\n\t\tincluindo a sintaxe, uma descrição do comando, uma\n\t\tdescrição das opções e operandos, códigos de erro\n\t\te exemplos.\n\t-L | --lang language\n\t\tEspecifica o código do idioma a ser utilizado para o comando.\n\t-s | --subtype\n\t\tEspecifica o subtipo definido pelo usuário do modelo.\n\t-v | --verbose\n\t\tGrava mensagens detalhadas para a saída padrão."},
	   {MANPAGE_CREATETMPL_HEADER, "comando mktmpl\n\n\tUse o comando mktmpl para criar um modelo com informações\n\tbásicas.\n\nSintaxe:\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] mktmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli mktmpl [-h | -? | --help] [-L language]\n\nsmcli mktmpl [-L language] [-v] [-s\ntemplate_subtype] [-D description] [-A\natribute_list] [-f file_name] {template_name}\n{template_type}\n\nDescrição:\n\nEste comando cria um modelo, que captura um conjunto de\natributos, incluindo dados do cliente, necessários para criar um\nrecurso gerenciado.\n\tPode-se incluir dados customizados no modelo. Os dados customizados\ndevem ser fornecidos em um arquivo separado, e os dados são incluídos\nno estado em que se encontram, sem análise ou extração de dados."},
	   {MANPAGE_CREATETMPL_OPERANDS, "\n\nOperandos:\n\nEste comando utiliza o nome e o tipo do modelo como operandos\nnecessários.\n\ntemplate_name\n\tEspecifica o nome do modelo.\n\n\tDica:\n\n\t* O nome do modelo deve ser exclusivo para o tipo de\n\t\tmodelo especificado.\n\n\t* O uso do comando clstmpl lista todos os nomes de modelo.\n\ntemplate_type\n\tEspecifica o tipo do modelo.\n\n\t* CompositeTemplate - Este modelo é composto\n\t\tpor um ou mais modelos.\n\n\t* ExclusionRuleTemplate - Uma regra de exclusão é um\n\t\tcomponente de uma política de exclusão. As regras de exclusão\n\t\tsão utilizadas para comparar as tags de isolamento de domínios\n\t\te recursos virtuais para fornecer decisões de acesso. Cada\n\t\tpolítica de isolamento não precisa ter uma regra de\n\t\texclusão. As políticas de isolamento que usam Imposição de\n\t\tTipo Simples (STE, Simple Type Enforcement) não necessitam de regras\n\t\tde exclusão, no entanto as políticas que usam a Muralha da China requerem\n\t\tregras de exclusão. O modelo de regra de exclusão consiste em\n\t\tum conjunto de modelos de tag de isolamento que\n\t\tnão podem coexistir.\n\n\t* Modelo - Esta é a classe-pai de todas as\n\t\tclasses de modelos.\n\n\t* ImageTemplate\n\n\t* IsolationLabelTemplate - Os rótulos de isolamento\n\t\tsão contêineres de tags de isolamento e podem ter uma ou mais\n\t\ttags de isolamento. Os rótulos de isolamento são designados\n\t\ta domínios e recursos em sistemas virtuais.\n\n\t* IsolationPolicyTemplate - Uma política de isolamento\n\t\té uma política de segurança para controle de acesso obrigatório\n\t\tque identifica recursos em um sistema virtual ou coopera com\n\t\tsistemas virtuais. Uma política de isolamento define as tags de\n\t\tisolamento a serem diferenciadas e as regras\n\t\tque comparam as tags de isolamento de domínios e recursos\n\t\tvirtuais para oferecer decisões de acesso.\n\n\t* IsolationTagTemplate - Uma tag de isolamento é o\n\t\tcomponente principal de uma política de isolamento. Os sistemas\n\t\tvirtuais são designados a Domínios Virtuais Confiáveis,\n\t\tespecificando um atributo de segurança (chamado de tag de\n\t\tisolamento) e esses atributos podem ser visualizados conceitualmente\n\t\tcomo uma cor designada. Máquinas virtuais que possuem as\n\t\tmesmas coalizões de formato colorido de cooperação de recursos\n\t\te apenas sistemas com a mesma cor podem compartilhar recursos\n\t\tlivremente.\n\n\t* NetworkTemplate - Este modelo contém\n\t\tinformações para configuração de redes e pode ser utilizado\n\t\tpara criar redes locais virtuais e sub-redes.\n\n\t* SystemChassisTemplate - Este modelo contém\n\t\tinformações para configuração de componentes em um ou mais\n\t\tBlade centers.\n\n\t* ServerTemplate - Este modelo contém informações do\n\t\tsistema que consistem em definições de software e\n\t\tinformações da rede.\n\n\t* StorageTemplate - Este modelo contém\n\t\tinformações para provisão do armazenamento remoto e\n\t\tconfiguração de sistemas de arquivos.\n\n\t* VirtualSystemTemplate - O modelo de sistema\n\t\tvirtual é um wrapper fino no\n\t\tVirtualSystemSettingData (a classe CIM que tem\n\t\ta função de um modelo para sistemas virtuais) que\n\t\tpermite a integração de serviços de modelo com\n\t\to modelo baseado no CIM para sistemas virtuais.\n\n\tDica: Se você especificar o tipo IsolationTagTemplate,\n\ttambém deverá especificar o atributo Cor."},
	   {MANPAGE_CREATETMPL_OPTION_A, "\n\t-A | --attribute key[,key ... ]\n\t\tConfigura valores para um ou mais atributos especificados, em\n\t\tque key é a chave do atributo. As chaves são separadas\n\t\tpor vírgula.\n\n\t\tDica:\n\n\t\t* Deve haver um argumento de valor para cada\n\t\t\targumento de chave especificado.\n\n\t\t* Se a chave ou o valor do atributo for uma cadeia que\n\t\t\tcontém espaços ou outros caracteres especiais, delimite-o\n\t\t\tcom aspas.\n\n\t\t* Se você especificar mais de um atributo, delimite o\n\t\t\targumento inteiro com aspas.\n\n\t\t* Pode-se utilizar o comando lstmpl -s para listar todos\n\t\t\tos atributos associados ao tipo de modelo\n\t\t\tde destino."},
	   {MANPAGE_CREATETMPL_OPTION_D, "\n\t-D | --desc\n\t\tEspecifica a descrição do modelo."},
	   {MANPAGE_CREATETMPL_OPTION_F, "\n\t-f | --file {file_name | -}\n\t\tRecupera dados do arquivo de entrada\n\t\tfile_name ou do canal de entrada padrão.\n\n\t\tPara recuperar entrada através do canal, digite um\n\t\thífen (-), e não um nome de arquivo. Para recuperar entrada de um,\n\t\tarquivo, especifique o caminho completo. Se o caminho contiver espaços, delimite-o\n\t\tcom aspas.\n\t\tOs dados de entrada são os dados customizados a serem incluídos no\n\t\tmodelo."},
	   {MANPAGE_CREATETMPL_OPTION_S, "\n\t-s | --subtype\n\t\tEspecifica o subtipo definido pelo usuário do modelo.\n\n\t\tDica: O nome e o subtipo do modelo tornam o\n\t\tmodelo exclusivo. Pode-se criar apenas um modelo com\n\t\to mesmo nome e subtipo."},
	   {MANPAGE_CREATETMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t10 = O arquivo não foi localizado.\n\t27 = Uma opção ou operando especificado não é válido.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t30 = O modelo não pode ser criado. Uma ou mais opções é nula.\n\t31 = Um modelo com o nome e subtipo especificados já existe.\n\t32 = Os atributos especificados não podem ser configurados.\n\t33 = O tipo de modelo especificado não é válido.\n\n\nExemplos:\n\n1. Criar um modelo genérico para o sistema de armazenamento\n\n\tEste exemplo ilustra como criar um novo modelo denominado\n\tIBM DS6000 do tipo StorageTemplate e subtipo\n\tIBM DS6000. A descrição do modelo é Modelo para o\n\tIBM Storage System Série DS6000.\n\n\tsmcli mktmpl -s ''IBM DS6000'' -D ''Modelo para o IBM Storage System Série DS6000'' DS6000Template StorageTemplate\n\n2. Criar modelo e anexar um arquivo de dados customizados\n\n\tEste exemplo ilustra como criar um novo modelo denominado\n\ttemplate_1 do tipo Modelo e anexar um\n\tarquivo de dados customizados templateData.xml.\n\n\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n\n3. Criar modelo e configurar atributos\n\n\tEste exemplo ilustra como criar um novo modelo denominado\n\tsampleTemplate e configura os valores de dois atributos.\n\n\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate"},
	   {USAGE_IMPORTTMPL_CMD, "Uso:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] opções importtmpl\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}"},
	   {USAGE_IMPORTTMPL_OPTIONS, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\tRecupera dados do arquivo de entrada\n\t\tfile_name ou do canal de entrada padrão.\n\t-h | -?\n\t\tExibe a sintaxe e uma descrição resumida do\n\t\tcomando.\n\t--help\n\t\tExibe informações detalhadas sobre o comando,\n\t\tincluindo a sintaxe, uma descrição do comando, uma\n\t\tdescrição das opções e operandos, códigos de erro\n\t\te exemplos.\n\t-L | --lang language\n\t\tEspecifica o código do idioma a ser utilizado para o comando.\n\t-v | --verbose\n\t\tGrava mensagens detalhadas para a saída padrão."},
	   {MANPAGE_IMPORTTMPL_HEADER, "Comando importtmpl\n\nUtilize o comando importtmpl para criar um ou mais modelos,\nimportando os dados de modelo de um arquivo XML e anexando dados\ncustomizados.\n\nSintaxe:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] importtmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n\nDescrição:\n\nPode-se incluir dados customizados no modelo sendo criado. Os\ndados customizados devem ser fornecidos em um arquivo separado e são\narmazenados com o modelo no estado em que se encontram, sem análise ou\nextração de dados."},
	   {MANPAGE_IMPORTTMPL_OPERANDS, "\n\nOperandos:\n\nNenhum"},
	   {MANPAGE_IMPORTTMPL_OPTION_F, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\tEspecifica para receber dados dos arquivos de entrada\n\t\ttemplate_xml_file e custom_data_file ou\n\t\tdo canal de entrada padrão. Para receber entrada através do canal,\n\t\tespecifique um hífen, e não um nome de arquivo. Para receber entrada\n\t\tde um arquivo, especifique o caminho completo e o nome do arquivo.\n\t\tSe o caminho contiver espaços, delimite-o\n\t\tcom aspas.\n\n\t\tDica: Não inclua espaços nos nomes de diretório\n\t\tou de arquivo (por exemplo, c:Program FilesTest deve ser\n\t\tespecificado como c:Progra~1Test).\n\n\t\ttemplate_xml_file\n\t\t\tO caminho completo e o nome do arquivo de um ou mais\n\t\t\tarquivos XML de modelo, separados por vírgula, como um\n\t\t\toperando necessário.\n\n\t\t\tCada arquivo XML contém dados para um único\n\t\t\tmodelo. Deve estar de acordo com a definição\n\t\t\tdo esquema XML apropriado. O XML é validado quanto à\n\t\t\tprecisão estrutural antes que os dados sejam\n\t\t\timportados.\n\n\t\t\tAs definições do esquema XML para cada tipo de\n\t\t\tmodelo estão localizadas neste diretório:\n\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n\t\t\tem que install_root é o diretório-raiz\n\t\t\tde sua instalação e\n\t\t\tv.r.m é a versão.\n\n\t\tcustom_data_file\n\t\t\tO caminho completo e o nome do arquivo de um arquivo\n\t\t\tde dados customizados.\n\n\t\t\tImportante: Se você decidir não incluir dados\n\t\t\tcustomizados, especifique o arquivo de dados customizados\n\t\t\tapós o arquivo XML de modelo."},
	   {MANPAGE_IMPORTTMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t10 = O arquivo não foi localizado.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t40 = O XML de entrada não é válido.\n\nExemplos:\n\nImportar um modelo\n\nEste exemplo ilustra como importar um modelo cuja\ndefinição seja armazenada no arquivo genericTemplate.xml e\nanexe os dados customizados armazenados no arquivo customdata.xml.\n\nsmcli importtmpl -f genericTempl.xml customdata.xml"},
	   {USAGE_EXPORTTMPL_CMD, "Uso:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] exporttmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid"},
	   {USAGE_EXPORTTMPL_OPTIONS, "\n\t-c | --customdata file_name\n\t\tExporta os dados customizados, no formato de cadeia, para o\n\t\tcaminho completo e nome do arquivo especificados.\n\t-h | -?\n\t\tExibe a sintaxe e uma descrição resumida do\n\t\tcomando.\n\t--help\n\t\tExibe informações detalhadas sobre o comando,\n\t\tincluindo a sintaxe, uma descrição do comando, uma\n\t\tdescrição das opções e operandos, códigos de erro\n\t\te exemplos.\n\t-L | --lang language\n\t\tEspecifica o código do idioma a ser utilizado para o comando.\n\t-x | --xmlfile xml_file_name\n\t\tExporta os dados de modelo, no formato XML, para o\n\t\tcaminho completo e nome do arquivo especificados.\n\t-v | --verbose\n\t\tGrava mensagens detalhadas para a saída padrão."},
	   {MANPAGE_EXPORTTMPL_HEADER, "Comando exporttmpl\n\nUtilize o comando exporttmpl para exportar informações sobre um\nmodelo para um arquivo XML.\n\nSintaxe:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] opções exporttmpl\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid\n\nDescrição:\n\nÉ possível exportar apenas um modelo por vez.\n\nOs dados customizados podem ser exportados no formato de cadeia e\narmazenados em um arquivo no estado em que se encontram, sem análise. Não são exportados por padrão. Para\nexportar os dados customizados para um arquivo, especifique a opção -c |\n--customdata e o caminho completo e o nome do arquivo.\n\nNa conclusão com êxito, este comando exibirá o nome e o local\ndo arquivo de modelo exportado."},
	   {MANPAGE_EXPORTTMPL_OPERANDS, "\n\nOperandos:\n\nEste comando utiliza o ID do modelo exclusivo como um operando. O ID\ndeve ser especificado como um valor hexadecimal prefixado com 0x (por\nexemplo, 0x37)."},
	   {MANPAGE_EXPORTTMPL_OPTION_C, "\n\t-c | --customdata file_name\n\t\tExporta os dados customizados, no formato de cadeia, para o\n\t\tcaminho completo e nome do arquivo especificados."},
	   {MANPAGE_EXPORTTMPL_OPTION_X, "\n\t-x | --xmlfile xml_file_name\n\t\tExporta os dados de modelo, no formato XML, para o\n\t\tcaminho completo e nome do arquivo especificados.\n\n\t\tSe esta opção não for especificada, o arquivo de modelo será\n\t\tdenominado oid.xml, em que oid é o ID do objeto em\n\t\tformato hexadecimal (por exemplo, template0x45.xml) e está\n\t\tlocalizado em install_rootlwiruntimcore, em que\n\t\tinstall_root é o diretório-raiz da\n\t\tinstalação.\n\n\t\tDica: Não inclua espaços nos nomes de diretório\n\t\tou de arquivo (por exemplo, c:Program FilesTest deve ser\n\t\tespecificado como c:Progra~1Test)."},
	   {MANPAGE_EXPORTTMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t10 = O arquivo não foi localizado.\n\t27 = Uma opção ou operando especificado não é válido.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t50 = O modelo especificado não é válido.\n\t51 = O nome do arquivo XML de modelo especificado já existe. O modelo\n\t\tnão foi exportado.\n\t52 = Não há dados customizados a serem exportados.\n\t53 = O arquivo especificado não pode ser gravado.\n\nExemplos:\n\n1. Exportar um modelo\n\n\tEste exemplo ilustra como exportar um modelo com ID\n\t0x37 para o arquivo\n\tc:templatesstorage_template.xml.\n\n\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n\t\n\tModelo exportado para C:\\templatesstorage_template.xml\n\n2. Exportar um modelo utilizando valores padrão\n\n\tEste exemplo ilustra como exportar um modelo com o ID\n\t0x37 para o diretório padrão utilizando o nome do arquivo\n\tpadrão.\n\n\tsmcli exporttmpl 0x37\n\t\n\tModelo exportado para C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml"},
	   {USAGE_DELETETMPL_CMD, "Uso:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] opções rmtmpl\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r] template_oid"},
	   {USAGE_DELETETMPL_OPTIONS, "\n\t-h | -?\n\t\tExibe a sintaxe e uma descrição resumida do\n\t\tcomando.\n\t--help\n\t\tExibe informações detalhadas sobre o comando,\n\t\tincluindo a sintaxe, uma descrição do comando, uma\n\t\tdescrição das opções e operandos, códigos de erro\n\t\te exemplos.\n\t-L | --lang language\n\t\tEspecifica o código do idioma a ser utilizado para o comando.\n\t-r | --removederived\n\t\tExclui os modelos derivados (filhos) se o modelo que\n\t\testá sendo excluído for um modelo-pai.\n\t-v | --verbose\n\t\tGrava mensagens detalhadas para a saída padrão."},
	   {MANPAGE_DELETETMPL_HEADER, "Comando rmtmpl\n\nUtilizar o comando rmtmpl para excluir um ou mais modelos e\nopcionalmente excluir os modelos derivados (filhos).\n\nSintaxe:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r]\ntemplate_oid"},
	   {MANPAGE_DELETETMPL_OPERANDS, "\n\nOperandos:\n\nEste comando utiliza o ID do modelo exclusivo como um operando. O ID\ndeve ser especificado como um valor hexadecimal prefixado com 0x (por\nexemplo, 0x37)."},
	   {MANPAGE_DELETETMPL_OPTION_R, "\n\t-r | --removederived\n\t\tExclui os modelos derivados (clonados) se o modelo que\n\t\testá sendo excluído for um modelo de origem."},
	   {MANPAGE_DELETETMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t10 = O arquivo não foi localizado.\n\t27 = Uma opção ou operando especificado não é válido.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t50 = O modelo especificado não é válido.\n\t60 = Ocorreu um erro durante a exclusão.\n\nExemplos:\n\nExcluir um modelo\n\n\tEste exemplo ilustra como excluir um modelo com ID\n\t0x46 e todos os modelos derivados.\n\n\tsmcli rmtmpl -r 0x46"},
	   {USAGE_LSTMPL_OPTIONS, "Uso:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] opções lstmpl\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]"},
	   {USAGE_LSTMPL_CMD, "\n\t-e | --templatetype template_type\n\t\tLista as informações básicas (incluindo o ID do modelo,\n\t\to nome e o tipo) de um ou mais modelos do\n\t\ttipo especificado.\n\t-h | -?\n\t\tExibe a sintaxe e uma descrição resumida do\n\t\tcomando.\n\t--help\n\t\tExibe informações detalhadas sobre o comando,\n\t\tincluindo a sintaxe, uma descrição do comando, uma\n\t\tdescrição das opções e operandos, códigos de erro\n\t\te exemplos.\n\t-L | --lang language\n\t\tEspecifica o código do idioma a ser utilizado para o comando.\n\t-n | --names{system_oid | system_name}\n\t\tLista as informações básicas de todos os modelos associados\n\t\ta esse sistema, especificadas pelo nome e ID.\n\t-s | --details template_oid\n\t\tLista informações detalhadas e dados customizados para o\n\t\tmodelo especificado pelo ID exclusivo. O ID deve ser\n\t\tespecificado como um valor hexadecimal prefixado com 0x (por\n\t\texemplo, 0x37).\n\t-v | --verbose\n\t\tGrava mensagens detalhadas para a saída padrão."},
	   {MANPAGE_LSTMPL_HEADER, "Comando lstmpl\n\nUtilize o comando lstmpl para listar informações sobre\nmodelos.\n\nSintaxe:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] lstmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli smcli -?.\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]\n\nDescrição:\n\nEste comando destina um modelo utilizando o ID do modelo, tipo de\nmodelo ou sistema. Comporta-se diferentemente, dependendo do que você\nespecifica:\n\n* Se você não especificar opções de destino, este comando\n\tlistará o ID do modelo, o nome e o tipo de todos os modelos.\n\n* Se você especificar um ID de modelo, este comando listará\n\tinformações detalhadas desse modelo, incluindo os dados customizados.\n\n* Se você especificar um tipo de modelo, este comando listará as\n\tinformações básicas (incluindo o ID do modelo, o nome, o tipo, o subtipo\n\te o tempo de criação) de todos os modelos desse tipo.\n\n* Se você especificar um sistema, este comando listará as informações\n\tbásicas (incluindo o ID do modelo, o nome, o tipo, o subtipo\n\te o tempo de criação) de todos os modelos associados a esse\n\tsistema."},
	   {MANPAGE_LSTMPL_OPERANDS, "\n\nOperandos:\n\nNenhum"},
	   {MANPAGE_LSTMPL_OPTION_E, "\n\t-e | --templatetype template_type\n\t\tLista as informações básicas (incluindo o ID do modelo,\n\t\to nome e o tipo) de um ou mais modelos do\n\t\ttipo especificado.\n\n\t\tPode-se especificar um destes tipos de modelo:\n\n\t\t* CompositeTemplate - Este modelo é composto\n\t\t\tpor um ou mais modelos.\n\n\t\t* ExclusionRuleTemplate - Uma regra de exclusão é um\n\t\t\tcomponente de uma política de exclusão. As regras de exclusão\n\t\t\tsão utilizadas para comparar as tags de isolamento de domínios\n\t\t\te recursos virtuais para fornecer decisões de acesso. Cada\n\t\t\tpolítica de isolamento não precisa ter uma regra de\n\t\t\texclusão. As políticas de isolamento que usam Imposição de\n\t\t\tTipo Simples (STE, Simple Type Enforcement) não necessitam de regras\n\t\t\tde exclusão, no entanto as políticas que usam a Muralha da China requerem\n\t\t\tregras de exclusão. O modelo de regra de exclusão consiste em\n\t\t\tum conjunto de modelos de tag de isolamento que\n\t\t\tnão podem coexistir.\n\n\t\t* Modelo - Esta é a classe-pai de todas as\n\t\t\tclasses de modelos.\n\n\t\t* ImageTemplate -\n\n\t\t* IsolationLabelTemplate - Os rótulos de isolamento\n\t\t\tsão contêineres de tags de isolamento e podem ter uma ou mais\n\t\t\ttags de isolamento. Os rótulos de isolamento são designados\n\t\t\ta domínios e recursos em sistemas virtuais.\n\n\t\t* IsolationPolicyTemplate - Uma política de isolamento\n\t\t\té uma política de segurança para controle de acesso obrigatório\n\t\t\tque identifica recursos em um sistema virtual ou coopera com\n\t\t\tsistemas virtuais. Uma política de isolamento define as tags de\n\t\t\tisolamento a serem diferenciadas e as regras\n\t\t\tque comparam as tags de isolamento de domínios e recursos\n\t\t\tvirtuais para oferecer decisões de acesso.\n\n\t\t* IsolationTagTemplate - Uma tag de isolamento é o\n\t\t\tcomponente principal de uma política de isolamento. Os sistemas\n\t\t\tvirtuais são designados a Domínios Virtuais Confiáveis,\n\t\t\tespecificando um atributo de segurança (chamado de tag de\n\t\t\tisolamento) e esses atributos podem ser visualizados conceitualmente\n\t\t\tcomo uma cor designada. Máquinas virtuais que possuem as\n\t\t\tmesmas coalizões de formato colorido de cooperação de recursos\n\t\t\te apenas sistemas com a mesma cor podem compartilhar recursos\n\t\t\tlivremente.\n\n\t\t* NetworkTemplate - Este modelo contém\n\t\t\tinformações para configuração de redes e pode ser utilizado\n\t\t\tpara criar redes locais virtuais e sub-redes.\n\n\t\t* SystemChassisTemplate - Este modelo contém\n\t\t\tinformações para configuração de componentes em um ou mais\n\t\t\tBlade centers.\n\n\t\t* ServerTemplate - Este modelo contém informações do\n\t\t\tsistema que consistem em definições de software e\n\t\t\tinformações da rede.\n\n\t\t* StorageTemplate - Este modelo contém\n\t\t\tinformações para provisão do armazenamento remoto e\n\t\t\tconfiguração de sistemas de arquivos.\n\n\t\t* VirtualSystemTemplate - O modelo de sistema\n\t\t\tvirtual é um wrapper fino no\n\t\t\tVirtualSystemSettingData (a classe CIM que tem\n\t\t\ta função de um modelo para sistemas virtuais) que\n\t\t\tpermite a integração de serviços de modelo com\n\t\t\to modelo baseado no CIM para sistemas virtuais."},
	   {MANPAGE_LSTMPL_OPTION_N, "\n\t-n | --names{system_oid | system_name}\n\t\tLista as informações básicas de todos os modelos associados\n\t\ta esse sistema, especificadas pelo nome e ID.\n\n\t\tsystem_oid\n\t\t\tO ID exclusivo do sistema, especificado como um\n\t\t\tvalor hexadecimal prefixado com 0x (por\n\t\t\texemplo, 0x37).\n\n\t\t\tDica: Utilize o comando lssys -o para\n\t\t\tlistar todos os IDs de sistema\n\n\t\tsystem_name\n\t\t\tO nome do sistema. Se o nome do sistema\n\t\t\tcontiver uma vírgula, prefixe a vírgula com uma\n\t\t\tbarra invertida ().\n\n\t\t\tDicas:\n\n\t\t\t* Os nomes de sistemas podem não ser exclusivos. Este\n\t\t\t\tcomando age em todos os sistemas com o\n\t\t\t\tnome especificado. Utilize a opção -v | --verbose\n\t\t\t\tpara gerar uma mensagem quando este\n\t\t\t\tcomando se destinar a vários sistemas com o\n\t\t\t\tmesmo nome. Para destinar um sistema específico\n\t\t\t\tque tenha um nome não-exclusivo, identifique\n\t\t\t\to sistema, especificando seu ID hexadecimal\n\t\t\t\texclusivo, ou utilize opções adicionais de destino\n\t\t\t\tpara refinar a seleção.\n\n\t\t\t* Utilize o comando lssys sem nenhuma opção\n\t\t\t\tpara listar todos os nomes de sistema.\n\n\t\t\t* Os nomes de sistema não são específicos ao\n\t\t\t\tcódigo do idioma."},
	   {MANPAGE_LSTMPL_OPTION_S, "\n\t-s | --details template_oid\n\t\tLista informações detalhadas e dados customizados para o\n\t\tmodelo especificado pelo ID exclusivo. O ID deve ser\n\t\tespecificado como um valor hexadecimal prefixado com 0x (por\n\t\texemplo, 0x37)."},
	   {MANPAGE_LSTMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t20 = Um sistema especificado não é válido.\n\t27 = Uma opção ou operando especificado não é válido.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t50 = O modelo especificado não é válido.\n\t70 = Um modelo para o sistema especificado não pôde ser recuperado.\n\t71 = Um modelo para o tipo de modelo especificado não pôde ser recuperado.\n\t72 = Um modelo não pôde ser recuperado.\n\t73 = Nenhum modelo está disponível para o destino especificado.\n\nExemplos:\n\n1. Listar informações detalhadas de um modelo\n\n\tEste exemplo ilustra como listar informações detalhadas\n\tsobre o modelo com ID 0x46.\n\n\tsmcli lstmpl -s 0x46\n\n2. Listar informações detalhadas para vários modelos\n\n\tEste exemplo ilustra como listar informações básicas sobre\n\ttodos os modelos do tipo Modelo.\n\n\tsmcli lstmpl -e Template\n\n\tOID:0x8c6184 Nome:storage_templates Tipo:Modelo"},
	   {USAGE_DEPLOYTMPL_CMD, "Uso:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] opções deploytmpl\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},
	   {USAGE_DEPLOYTMPL_OPTIONS, ""},
	   {MANPAGE_DEPLOYTMPL_HEADER, "Comando deploytmpl\n\nUtilize o comando deploytmpl para implementar um modelo\nem um sistema.\n\nSintaxe:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] deploytmpl options\n\n\tPara obter informações sobre as opções listadas acima que são\n\tespecíficas a smcli, digite smcli -?.\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},
	   {MANPAGE_DEPLOYTMPL_OPERANDS, "\n\nOperandos:\n\nEste comando utiliza o ID do modelo exclusivo como um operando. O ID\ndeve ser especificado como um valor hexadecimal prefixado com 0x (por\nexemplo, 0x37)."},
	   {MANPAGE_DEPLOYTMPL_OPT_N, "\n\t-n | --name {system_oid | system_name}\n\t\tImplementa o modelo ou sistema especificado pelo nome ou\n\t\tID.\n\n\t\tsystem_oid\n\t\t\tO ID exclusivo do sistema, especificado como um\n\t\t\tvalor hexadecimal prefixado com 0x (por\n\t\t\texemplo, 0x37).\n\n\t\t\tDica: Utilize o comando lssys -o para\n\t\t\tlistar todos os IDs de sistema\n\n\t\tsystem_name\n\t\t\tO nome do sistema. Se o nome do sistema\n\t\t\tcontiver uma vírgula, prefixe a vírgula com uma\n\t\t\tbarra invertida ().\n\n\t\t\tDicas:\n\n\t\t\t* Os nomes de sistemas podem não ser exclusivos. Este\n\t\t\t\tcomando age em todos os sistemas com o\n\t\t\t\tnome especificado. Utilize a opção -v | --verbose\n\t\t\t\tpara gerar uma mensagem quando este\n\t\t\t\tcomando se destinar a vários sistemas com o\n\t\t\t\tmesmo nome. Para destinar um sistema específico\n\t\t\t\tque tenha um nome não-exclusivo, identifique\n\t\t\t\to sistema, especificando seu ID hexadecimal\n\t\t\t\texclusivo, ou utilize opções adicionais de destino\n\t\t\t\tpara refinar a seleção.\n\n\t\t\t* Utilize o comando lssys sem nenhuma opção\n\t\t\t\tpara listar todos os nomes de sistema.\n\n\t\t\t* Os nomes de sistema não são específicos ao\n\t\t\t\tcódigo do idioma."},
	   {MANPAGE_DEPLOYTMPL_TRAILER, "\n\nStatus de saída:\n\nA tabela a seguir contém os códigos retornados por este comando.\n\n\t0 = A operação foi concluída com êxito.\n\t1 = Ocorreu um erro de uso.\n\t20 = Um sistema especificado não é válido.\n\t27 = Uma opção ou operando especificado não é válido.\n\t29 = O código do idioma especificado não é válido ou não é suportado.\n\t50 = O modelo especificado não é válido.\n\t80 = A implementação falhou.\n\nExemplo:\n\nImplementar um modelo\n\n\tEste exemplo ilustra como implementar um modelo com ID\n\t0x23 no sistema denominado system1\n\n\tsmcli deploytmpl -n system1 0x23"},
	   {CLI_INVALID_NUMBER_OF_OPERANDS, "Um número incorreto de operandos foi especificado."},
	   {CLI_MISSING_ARG_VALUE, "Um valor é necessário para a opção {0}.\n"},
	   {CLI_PARSE_ERROR, "Falha ao analisar os argumentos do comando. Causa: {0}."},
	   {RESULT_TEMPLATE_CREATED, "Um novo modelo foi criado com ID do recurso {0}."},
	   {RESULT_TEMPLATE_IMPORTED, "Um novo modelo foi importado com ID do recurso {0}."},
	   {ERROR_NO_F_OPTION, "O sinalizador -f deve ser utilizado para o caminho de arquivo xml."},
	   {ERROR_LOAD_BUNDLE_FAILED, "Falha ao carregar o pacote de recursos."},
	   {RESULT_TEMPLATE_EXPORTED_DEFAULT, "O modelo foi exportado por padrão para a pasta do núcleo do tempo de execução como arquivo {0}."},
	   {RESULT_TEMPLATE_EXPORTED, "O modelo foi exportado para {0}."},
	   {RESULT_CUSTOMDATA_EXPORTED, "Os dados customizados a partir do modelo foram exportados para o arquivo {0}."},
	   {RESULT_WRITEFILE_FAILED, "Erro: Não foi possível gravar no arquivo {0}."},
	   {ERROR_NEED_ID_PREFIX, "Os IDs devem estar no formato hexadecimal e prefixados com '0x'."},
	   {FILENAME_ALREADY_EXISTS, "Erro: O nome do arquivo já existe."},
	   {RESULT_TEMPLATE_DELETED, "O ID do modelo {0} foi excluído."},
	   {RESULT_TEMPLATE_LISTED, "Detalhes completos para o ID do modelo {0} foram recuperados:"},
	   {RESULT_LIST_BY_TYPE, "Listando modelos do tipo {0}."},
	   {RESULT_LIST_BY_TARGET,"Listando modelos associados ao dispositivo {0}."},
	   {ERROR_NO_TEMPLATE, "Não há modelos a serem listados."},
	   {RESULT_TEMPLATE_DEPLOYED, "OID do modelo {0} foi implementado no destino."},
	   {ERROR_NO_TARGET_FOUND, "ID do destino {0} não é um destino válido."},
	   {ERROR_NO_N_OPTION, "O sinalizador -n deve ser utilizado para o sistema de destino."},
	   {ERROR_USE_CUSTOM_DELETE_COMMAND, "Utilize o seguinte comando para excluir o modelo especificado:\n\t{0}"}
    };
}
