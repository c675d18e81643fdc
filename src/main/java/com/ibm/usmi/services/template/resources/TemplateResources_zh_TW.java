/*
 * Supplies the Traditional Chinese texts for the template service as a
 * java.util.ListResourceBundle: error messages, property labels, command usage and manual pages,
 * and command result lines. Each public String constant is a lookup key whose value equals its own
 * identifier. CONTENTS pairs each key with its translated text. ResourceBundle.getBundle picks
 * this class for the zh_TW locale from its class-name suffix, and ListResourceBundle calls
 * getContents to fill its lookup table on first use. Message texts hold numbered placeholders in
 * java.text.MessageFormat syntax, while the help texts are plain concatenated literals with
 * embedded newlines and tabs.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the resources (strings, messages, etc...) used by the
 * Template Service and its associated custom commands. These are
 * Traditional Chinese resources.
 */
public class TemplateResources_zh_TW extends ListResourceBundle
{
	/**
	 * Holds a legal notice as a compile-time constant. It has no row in CONTENTS, so no bundle
	 * lookup can return it. Because it is static final with a literal value, the compiler copies
	 * the text into any class that reads it, so changing it takes effect only after those classes
	 * are recompiled.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of IBM (5698-FRA) " +
		"\u00a9 Copyright IBM Corp. (2000). All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication, or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 *  CLASS_NAME identifies this resource bundle.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.services.template.resources.TemplateResources_zh-TW";

	/**
	 *  The following are the resource bundle keys used by the Template
	 *  bundle.
	 */
	public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT =
			"MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
	/**
	 * Like every key here, the value matches the identifier. Lookups compare keys by exact string
	 * equality. A caller that passes the constant always matches the CONTENTS row, but one that
	 * passes a hand-typed literal differing in any character gets MissingResourceException unless
	 * a parent bundle has that key.
	 */
	public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF =
			"MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
	/**
	 * The two IJobService keys mirror the two ResourceCachingService keys above, and none of these
	 * four texts has a placeholder. If they are formatted with MessageFormat, any arguments are
	 * ignored and the text prints unchanged.
	 */
	public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT =
			"MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
	public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF =
			"MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";	
	/**
	 * This text takes no argument, unlike the modify and clone texts below. Those put the template
	 * name at {0} between doubled apostrophes, and MessageFormat prints each doubled apostrophe as
	 * one. Formatting the modify text with "T1" therefore shows the name as 'T1' inside the
	 * Chinese sentence.
	 */
	public static final String MESSAGE_ADD_TEMPLATE_FAILED =
			"MESSAGE_ADD_TEMPLATE_FAILED";
	public static final String MESSAGE_MODIFY_TEMPLATE_FAILED =
			"MESSAGE_MODIFY_TEMPLATE_FAILED";
	public static final String MESSAGE_CLONE_TEMPLATE_FAILED =
		"MESSAGE_CLONE_TEMPLATE_FAILED";
	/**
	 * The text uses two indices: {0} is the template and {1} is the target. Formatting with ("T1",
	 * "G2") yields 'T1' and 'G2' in those slots, each between single apostrophes.
	 */
	public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED =
			"MESSAGE_ASSIGN_TEMPLATE_FAILED";
	/**
	 * In this translation {1} comes before {0}, so the target name is printed first. MessageFormat
	 * binds arguments by index, not by where they appear, so callers still pass the template first
	 * and the target second. With ("T1", "S2"), 'S2' appears before 'T1' in the output.
	 */
	public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED =
			"MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
	/**
	 * Here {0} is the template whose targets could not be read, not a target. The sentence is
	 * built around the template.
	 */
	public static final String MESSAGE_GET_TARGET_FAILED =
			"MESSAGE_GET_TARGET_FAILED";
	/**
	 * {0} names a system; the key says DEVICE, but the translated text says system.
	 */
	public static final String MESSAGE_GET_DEVICE_FAILED =
			"MESSAGE_GET_DEVICE_FAILED";
	public static final String MESSAGE_GET_GROUP_FAILED =
			"MESSAGE_GET_GROUP_FAILED";
	/**
	 * This key and the ones below through REMOVE_TEMPLATE_FAILED each take a single {0}. For most
	 * of them that is the template name; for TYPE_FAILED it is a type name and for
	 * FOR_DEVICE_FAILED a device name.
	 */
	public static final String MESSAGE_GET_TEMPLATE_FAILED =
			"MESSAGE_GET_TEMPLATE_FAILED";
	/**
	 * The single argument is a template type name, so callers pass a type rather than a template.
	 */
	public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED =
			"MESSAGE_GET_TEMPLATE_TYPE_FAILED";
	public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED =
			"MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
	public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED =
			"MESSAGE_GET_TEMPLATE_TARGET_FAILED";
	/**
	 * {0} is the device whose templates could not be fetched.
	 */
	public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED =
			"MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
	/**
	 * The derived, children and parent texts all take the base template at {0}, not the related
	 * templates being looked up.
	 */
	public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = 
			"MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
	public static final String MESSAGE_GET_CHILDREN_FAILED =
			"MESSAGE_GET_CHILDREN_FAILED";
	public static final String MESSAGE_GET_PARENT_FAILED =
			"MESSAGE_GET_PARENT_FAILED";
	public static final String MESSAGE_REMOVE_TEMPLATE_FAILED =
			"MESSAGE_REMOVE_TEMPLATE_FAILED";
	/**
	 * The text is a not-found message for the template in {0}, set apart from the failure wording
	 * of the keys above.
	 */
	public static final String MESSAGE_CANNOT_FIND_TEMPLATE =
			"MESSAGE_CANNOT_FIND_TEMPLATE";
	/**
	 * This key takes two arguments, template {0} and target {1}, in the same order in which they
	 * appear in the translation.
	 */
	public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED =
			"MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
	public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = 
			"MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
	public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = 
			"MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
	/**
	 * {0} carries the unsupported template type name; LOAD_TYPE_IMPL_FAILED below uses the same
	 * argument for the type whose implementation could not load.
	 */
	public static final String MESSAGE_TYPE_NOT_SUPPORTED =
			"MESSAGE_TYPE_NOT_SUPPORTED";
	public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED =
			"MESSAGE_LOAD_TYPE_IMPL_FAILED";
	/**
	 * The three INVALID_*_DCM_ID texts each quote the rejected identifier at {0}. This one's text
	 * does not include the DCM qualifier that the template and managed-element texts include.
	 */
	public static final String MESSAGE_INVALID_TARGET_DCM_ID =
			"MESSAGE_INVALID_TARGET_DCM_ID";
	public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID =
			"MESSAGE_INVALID_TEMPLATE_DCM_ID";
	public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = 
			"MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
	/**
	 * This text has no placeholder, so it cannot say whether the name or the type was the null
	 * value.
	 */
	public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE =
			"MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
	/**
	 * The text names TemplateManageableComponent verbatim, so renaming that type means editing
	 * this translated string as well.
	 */
	public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY =
			"MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
	/**
	 * This key and INVALID_XML take no argument.
	 */
	public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED =
			"MESSAGE_GET_GLOBALIZED_MSG_FAILED";
	public static final String MESSAGE_INVALID_XML =
			"MESSAGE_INVALID_XML";
	/**
	 * The template being deployed goes in {0}.
	 */
	public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED =
			"MESSAGE_DEPLOY_TEMPLATE_FAILED";
	/**
	 * Uses two indices, name {0} and type {1}. For example ("db", "StorageTemplate") reports a
	 * duplicate named 'db' of type 'StorageTemplate'.
	 */
	public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS =
			"MESSAGE_TEMPLATE_ALREADY_EXISTS";
	public static final String MESSAGE_XML_VALIDATION_FAILED =
			"MESSAGE_XML_VALIDATION_FAILED";
	/**
	 * This key closes the message group. The XML validation and schema-loading texts both take no
	 * argument.
	 */
	public static final String MESSAGE_LOAD_XSD_FAILED = 
		"MESSAGE_LOAD_XSD_FAILED";

	// Manageable element properties
	public static final String LockedUntil_DisplayName =
		"LockedUntil_DisplayName";
	/**
	 * The property keys come in _DisplayName/_Description pairs. In CONTENTS both halves of each
	 * pair carry the same text, except DeployTime, TemplateStatus and HandlerName, whose
	 * descriptions are longer phrases.
	 */
	public static final String LockedUntil_Description =
		"LockedUntil_Description";
	/**
	 * Unlike the upper-case message keys, these mixed-case identifiers follow the property name.
	 * Their values still equal the identifiers.
	 */
	public static final String Name_DisplayName = "Name_DisplayName";
	public static final String Name_Description = "Name_Description";
	public static final String Locale_DisplayName = "Locale_DisplayName";
	public static final String Locale_Description = "Locale_Description";
	public static final String DisplayName_DisplayName =
		"DisplayName_DisplayName";
	public static final String DisplayName_Description =
		"DisplayName_Description";
	public static final String Description_DisplayName =
			"Description_DisplayName";
	public static final String Description_Description =
			"Description_Description";
	/**
	 * Both entries of this pair carry the same last-modified-date label.
	 */
	public static final String ChangedDate_DisplayName =
			"ChangedDate_DisplayName";
	public static final String ChangedDate_Description =
			"ChangedDate_Description";
	public static final String SubType_DisplayName =
			"SubType_DisplayName";
	public static final String SubType_Description =
			"SubType_Description";
	public static final String DetectApply_DisplayName =
		"DetectApply_DisplayName";
	public static final String DetectApply_Description =
		"DetectApply_Description";
	public static final String CreationTime_DisplayName =
		"CreationTime_DisplayName";
	public static final String CreationTime_Description =
		"CreationTime_Description";
	/**
	 * The custom-data label pair is used by the property display. The help texts below describe
	 * custom data as a separate file stored without parsing.
	 */
	public static final String CustomData_DisplayName =
		"CustomData_DisplayName";
	public static final String CustomData_Description =
		"CustomData_Description";

	// Template properties
	public static final String Active_DisplayName = "Active_DisplayName";
	/**
	 * The Active and Version pairs below are listed under template properties and not under the
	 * manageable-element set.
	 */
	public static final String Active_Description = "Active_Description";
	public static final String Version_DisplayName = "Version_DisplayName";
	public static final String Version_Description = "Version_Description";

	// IsolationTagTemplate
	public static final String Color_DisplayName = "Color_DisplayName";
	/**
	 * Color is the one property in its group. The mktmpl operands text states that an
	 * IsolationTagTemplate type also needs this attribute.
	 */
	public static final String Color_Description = "Color_Description";
	
	// TemplateInfo
	public static final String DeployTime_DisplayName =
		"DeployTime_DisplayName";
	/**
	 * Its description is a full phrase about when template deployment started, unlike most pairs,
	 * whose two halves match.
	 */
	public static final String DeployTime_Description =
		"DeployTime_Description";
	/**
	 * The description gives the template's status on a target, while the display name is a
	 * one-word label.
	 */
	public static final String TemplateStatus_DisplayName =
		"TemplateStatus_DisplayName";
	public static final String TemplateStatus_Description =
		"TemplateStatus_Description";	
	/**
	 * The description names the template handler, while the display name is the shorter label.
	 */
	public static final String HandlerName_DisplayName =
		"HandlerName_DisplayName";
	public static final String HandlerName_Description =
		"HandlerName_Description";		
    /**
     * Both halves of this pair share the same label text.
     */
    public static final String DeviceInfo_DisplayName =
        "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description =
        "DeviceInfo_Description";        
	
	// Help
	public static final String USAGE_TEMPLATE_COMMANDS =
			"USAGE_TEMPLATE_COMMANDS";
	/**
	 * The help text joins two literals with no newline between them, so it reads as one paragraph.
	 * The usage text above instead lists the six commands on tab-indented lines.
	 */
	public static final String HELP_TEMPLATE_COMMANDS =
			"HELP_TEMPLATE_COMMANDS";	
	
	// Command: mktmpl
	public static final String USAGE_CREATETMPL_CMD =
			"USAGE_CREATETMPL_CMD";
	/**
	 * Option lists start with a newline. Each flag line is indented with one tab and each
	 * explanation line with two, so the text can be appended directly after the usage syntax.
	 */
	public static final String USAGE_CREATETMPL_OPTIONS =
			"USAGE_CREATETMPL_OPTIONS";
	/**
	 * The header holds the command title, syntax and description, with the tool's global options
	 * shown first.
	 */
	public static final String MANPAGE_CREATETMPL_HEADER =
			"MANPAGE_CREATETMPL_HEADER";
	/**
	 * This text begins with two newlines, so it can follow the header directly. It lists the
	 * accepted template types and each one's meaning.
	 */
	public static final String MANPAGE_CREATETMPL_OPERANDS =
			"MANPAGE_CREATETMPL_OPERANDS";
	/**
	 * Repeats the -A entry from the options text and adds usage tips. Edits to one copy are not
	 * carried to the other.
	 */
	public static final String MANPAGE_CREATETMPL_OPTION_A =
			"MANPAGE_CREATETMPL_OPTION_A";
	public static final String MANPAGE_CREATETMPL_OPTION_D =
			"MANPAGE_CREATETMPL_OPTION_D";
	/**
	 * The -f text accepts either a file path or a hyphen for standard input. The input becomes the
	 * template's custom data.
	 */
	public static final String MANPAGE_CREATETMPL_OPTION_F =
			"MANPAGE_CREATETMPL_OPTION_F";
	/**
	 * The text states that name plus subtype must be unique, which matches the duplicate reported
	 * by MESSAGE_TEMPLATE_ALREADY_EXISTS.
	 */
	public static final String MANPAGE_CREATETMPL_OPTION_S =
			"MANPAGE_CREATETMPL_OPTION_S";	
	/**
	 * The trailer lists exit statuses and worked examples as text only. Nothing in this class
	 * returns these numbers, so they must be kept in step by hand with whatever code produces the
	 * statuses.
	 */
	public static final String MANPAGE_CREATETMPL_TRAILER =
			"MANPAGE_CREATETMPL_TRAILER";
	
	// Command: importtmpl
	public static final String USAGE_IMPORTTMPL_CMD =
			"USAGE_IMPORTTMPL_CMD";
	/**
	 * The import option text describes -f taking a template XML file followed by an optional
	 * custom-data file.
	 */
	public static final String USAGE_IMPORTTMPL_OPTIONS =
			"USAGE_IMPORTTMPL_OPTIONS";
	public static final String MANPAGE_IMPORTTMPL_HEADER =
			"MANPAGE_IMPORTTMPL_HEADER";
	/**
	 * The operands text says the command takes none, because the files arrive through -f rather
	 * than as bare operands.
	 */
	public static final String MANPAGE_IMPORTTMPL_OPERANDS =
			"MANPAGE_IMPORTTMPL_OPERANDS";
	/**
	 * The text explains the comma-separated XML list, the schema check before import, and the rule
	 * that the custom-data file must come after the XML files.
	 */
	public static final String MANPAGE_IMPORTTMPL_OPTION_F =
			"MANPAGE_IMPORTTMPL_OPTION_F";	
	/**
	 * The trailer adds an invalid-XML status to the shared codes and ends with one import example.
	 */
	public static final String MANPAGE_IMPORTTMPL_TRAILER =
			"MANPAGE_IMPORTTMPL_TRAILER";
	
	// Command: exporttmpl
	public static final String USAGE_EXPORTTMPL_CMD =
			"USAGE_EXPORTTMPL_CMD";
	/**
	 * The export options are -c for custom data and -x for the XML file, each taking a full path
	 * and file name.
	 */
	public static final String USAGE_EXPORTTMPL_OPTIONS =
			"USAGE_EXPORTTMPL_OPTIONS";
	public static final String MANPAGE_EXPORTTMPL_HEADER =
			"MANPAGE_EXPORTTMPL_HEADER";
	/**
	 * States that the operand is a single hexadecimal object ID with a 0x prefix, which is the
	 * same rule that ERROR_NEED_ID_PREFIX reports.
	 */
	public static final String MANPAGE_EXPORTTMPL_OPERANDS =
			"MANPAGE_EXPORTTMPL_OPERANDS";
	public static final String MANPAGE_EXPORTTMPL_OPTION_C =
			"MANPAGE_EXPORTTMPL_OPTION_C";
	/**
	 * Describes the default file name built from the hexadecimal object ID when -x is omitted.
	 */
	public static final String MANPAGE_EXPORTTMPL_OPTION_X =
			"MANPAGE_EXPORTTMPL_OPTION_X";	
	/**
	 * The two examples show explicit and default output paths. Their backslashes are written as
	 * escaped pairs in the Java literal, so each pair prints as one backslash.
	 */
	public static final String MANPAGE_EXPORTTMPL_TRAILER =
			"MANPAGE_EXPORTTMPL_TRAILER";
	
	// Command: rmtmpl
	public static final String USAGE_DELETETMPL_CMD =
			"USAGE_DELETETMPL_CMD";
	/**
	 * The rmtmpl command's keys are named DELETETMPL, so searching for the command name will not
	 * find them.
	 */
	public static final String USAGE_DELETETMPL_OPTIONS =
			"USAGE_DELETETMPL_OPTIONS";
	public static final String MANPAGE_DELETETMPL_HEADER =
			"MANPAGE_DELETETMPL_HEADER";
	public static final String MANPAGE_DELETETMPL_OPERANDS =
			"MANPAGE_DELETETMPL_OPERANDS";	
	/**
	 * The -r text in this manual page calls the deleted template a source template with copied
	 * derivatives. The options text above calls it a parent with child templates.
	 */
	public static final String MANPAGE_DELETETMPL_OPTION_R =
	        "MANPAGE_DELETETMPL_OPTION_R";	
	/**
	 * The trailer adds a deletion-error status and an example that removes a template together
	 * with its derived templates.
	 */
	public static final String MANPAGE_DELETETMPL_TRAILER =
			"MANPAGE_DELETETMPL_TRAILER";
	
	// Command: lstmpl
	public static final String USAGE_LSTMPL_OPTIONS =
			"USAGE_LSTMPL_OPTIONS";
	/**
	 * The lstmpl keys are listed with OPTIONS before CMD, the reverse of the other commands' key
	 * order.
	 */
	public static final String USAGE_LSTMPL_CMD =
			"USAGE_LSTMPL_CMD";
	public static final String MANPAGE_LSTMPL_HEADER =
			"MANPAGE_LSTMPL_HEADER";
	/**
	 * The operands text says the command takes none, because every target is chosen through -s, -e
	 * or -n.
	 */
	public static final String MANPAGE_LSTMPL_OPERANDS =
			"MANPAGE_LSTMPL_OPERANDS";
	/**
	 * This is the longest option text. It repeats the template-type catalogue from the mktmpl
	 * operands text with one more tab of indentation.
	 */
	public static final String MANPAGE_LSTMPL_OPTION_E =
			"MANPAGE_LSTMPL_OPTION_E";
	/**
	 * Explains the -n choice between a hexadecimal system ID and a system name, including the
	 * backslash rule for commas in names.
	 */
	public static final String MANPAGE_LSTMPL_OPTION_N =
			"MANPAGE_LSTMPL_OPTION_N";
	public static final String MANPAGE_LSTMPL_OPTION_S =
			"MANPAGE_LSTMPL_OPTION_S";	
	/**
	 * The trailer's second example ends with a sample output line in OID, Name and Type form.
	 */
	public static final String MANPAGE_LSTMPL_TRAILER =
			"MANPAGE_LSTMPL_TRAILER";	
	
	// Command: deploytmpl
	public static final String USAGE_DEPLOYTMPL_CMD =
			"USAGE_DEPLOYTMPL_CMD";
	/**
	 * The deploytmpl usage shows -n system and a required template_id operand.
	 */
	public static final String USAGE_DEPLOYTMPL_OPTIONS =
			"USAGE_DEPLOYTMPL_OPTIONS";
	public static final String MANPAGE_DEPLOYTMPL_HEADER =
			"MANPAGE_DEPLOYTMPL_HEADER";
	public static final String MANPAGE_DEPLOYTMPL_OPERANDS =
			"MANPAGE_DEPLOYTMPL_OPERANDS";	
	/**
	 * This key uses OPT_N rather than OPTION_N. Its text repeats the lstmpl -n guidance but
	 * describes deploying to the chosen systems.
	 */
	public static final String MANPAGE_DEPLOYTMPL_OPT_N =
			"MANPAGE_DEPLOYTMPL_OPT_N";
	/**
	 * The trailer adds a deployment-failure status and one example that deploys to a system by
	 * name.
	 */
	public static final String MANPAGE_DEPLOYTMPL_TRAILER =
			"MANPAGE_DEPLOYTMPL_TRAILER";	
	
	// Generic Command parse error messages
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS =
		"CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * {0} is the option that lacked a value. The text ends with a newline, unlike its neighbours,
	 * so the output that follows starts on a new line.
	 */
	public static final String CLI_MISSING_ARG_VALUE =
		"CLI_MISSING_ARG_VALUE";
	/**
	 * {0} holds the parse failure reason. It is not wrapped in apostrophes, so the reason prints
	 * bare.
	 */
	public static final String CLI_PARSE_ERROR =
		"CLI_PARSE_ERROR";
	
	//Command result messages
	public static final String RESULT_TEMPLATE_CREATED =
			"RESULT_TEMPLATE_CREATED";
	/**
	 * The import result takes the new resource ID at {0}, as the create result does.
	 */
	public static final String RESULT_TEMPLATE_IMPORTED =
			"RESULT_TEMPLATE_IMPORTED";	
	/**
	 * The text says -f must be used for the XML file path.
	 */
	public static final String ERROR_NO_F_OPTION =
			"ERROR_NO_F_OPTION";
	public static final String ERROR_LOAD_BUNDLE_FAILED =
			"ERROR_LOAD_BUNDLE_FAILED";
	/**
	 * The default-export text names only the file at {0} and states that it went to the runtime
	 * core folder. RESULT_TEMPLATE_EXPORTED below puts the whole path at {0}.
	 */
	public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT =
			"RESULT_TEMPLATE_EXPORTED_DEFAULT";	
	public static final String RESULT_TEMPLATE_EXPORTED =
			"RESULT_TEMPLATE_EXPORTED";	
	/**
	 * {0} is the file that received the custom data, and RESULT_WRITEFILE_FAILED below takes the
	 * file that could not be written.
	 */
	public static final String RESULT_CUSTOMDATA_EXPORTED =
			"RESULT_CUSTOMDATA_EXPORTED";
	public static final String RESULT_WRITEFILE_FAILED =
			"RESULT_WRITEFILE_FAILED";	
	/**
	 * Takes no argument and shows the expected hexadecimal prefix.
	 */
	public static final String ERROR_NEED_ID_PREFIX =
			"ERROR_NEED_ID_PREFIX";	
	public static final String FILENAME_ALREADY_EXISTS =
			"FILENAME_ALREADY_EXISTS";	
	/**
	 * Each result from here to DEPLOYED takes a template OID or a type or device name at {0},
	 * printed bare.
	 */
	public static final String RESULT_TEMPLATE_DELETED=
			"RESULT_TEMPLATE_DELETED";	
	public static final String RESULT_TEMPLATE_LISTED=
			"RESULT_TEMPLATE_LISTED";	
	public static final String RESULT_LIST_BY_TYPE=
			"RESULT_LIST_BY_TYPE";	
	public static final String RESULT_LIST_BY_TARGET=
			"RESULT_LIST_BY_TARGET";
	/**
	 * Takes no argument and reports that nothing matched the listing.
	 */
	public static final String ERROR_NO_TEMPLATE=
			"ERROR_NO_TEMPLATE";	
	public static final String RESULT_TEMPLATE_DEPLOYED=
			"RESULT_TEMPLATE_DEPLOYED";
	/**
	 * {0} is the rejected target ID.
	 */
	public static final String ERROR_NO_TARGET_FOUND=
			"ERROR_NO_TARGET_FOUND";	
	public static final String ERROR_NO_N_OPTION=
			"ERROR_NO_N_OPTION";	
	/**
	 * {0} is a whole command line, placed after a newline and a tab so that it stands indented on
	 * its own line.
	 */
	public static final String ERROR_USE_CUSTOM_DELETE_COMMAND =
			"ERROR_USE_CUSTOM_DELETE_COMMAND";	
	
	/**
	 * Built once at class initialisation as key/value rows. ListResourceBundle reads every row
	 * into a map on first lookup, so row order has no effect. A repeated key keeps the later row's
	 * value, and a null key or value makes that load throw NullPointerException. Each row's key is
	 * a constant declared above. A key declared there with no row here is found only in a parent
	 * bundle or fails with MissingResourceException.
	 */
	static final private Object[][] CONTENTS =
	{
			{ MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,
			  "因為空值軟體組環境定義，所以無法取得 ResourceCachingService。" },
			{ MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,
			  "因為空值服務程式參照，所以無法取得 ResourceCachingService。" },
				/** 工作服務程式 */
			{ MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,
			  "因為空值軟體組環境定義，所以無法取得 IJobService。" },
			{ MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,
			  "因為空值服務程式參照，所以無法取得 IJobService。" },				  
				/** 新增模版物件失敗。 */
			{ MESSAGE_ADD_TEMPLATE_FAILED ,
	  		  "無法新增範本物件。" },
			{ MESSAGE_MODIFY_TEMPLATE_FAILED,
	  		  "無法修改範本 ''{0}''。" },
			{ MESSAGE_CLONE_TEMPLATE_FAILED,
	  		  "無法複製範本 ''{0}''。" },
			{ MESSAGE_ASSIGN_TEMPLATE_FAILED,
		  	  "無法將範本 ''{0}'' 指派至目標 ''{1}''。"	},
			{ MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,
			  "無法變更目標 ''{1}'' 上範本 ''{0}'' 的部署狀態。"	},
			{ MESSAGE_GET_TARGET_FAILED,
		  	  "無法取得範本 ''{0}'' 的目標。"	},
			{ MESSAGE_GET_DEVICE_FAILED,
		  	  "無法取得系統 ''{0}''。" },
			{ MESSAGE_GET_GROUP_FAILED,
		  	  "無法取得群組 ''{0}''。"	},
			{ MESSAGE_GET_TEMPLATE_FAILED,
		  	  "無法取得範本 ''{0}''。"	},
			{ MESSAGE_GET_TEMPLATE_TYPE_FAILED,
		  	  "無法取得類型為 ''{0}'' 的範本。"	},
			{ MESSAGE_GET_TEMPLATE_HANDLER_FAILED,
		  	  "無法取得範本 ''{0}'' 的範本處理程式。"	},
			{ MESSAGE_GET_TEMPLATE_TARGET_FAILED,
		  	  "無法取得範本 ''{0}'' 的範本目標。"	},
			{ MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,
			  "無法取得裝置 ''{0}'' 的範本。"	},
			{ MESSAGE_GET_DERIVED_TEMPLATE_FAILED,
		  	  "無法取得範本 ''{0}'' 的衍生範本。" },
			{ MESSAGE_GET_CHILDREN_FAILED,
		  	  "無法取得範本 ''{0}'' 的子範本。"	},
			{ MESSAGE_GET_PARENT_FAILED,
		  	  "無法取得範本 ''{0}'' 的母範本。"	},
			{ MESSAGE_REMOVE_TEMPLATE_FAILED,
		  	  "無法移除範本 ''{0}''。"	},
			{ MESSAGE_CANNOT_FIND_TEMPLATE,
		  	  "找不到範本 ''{0}''。"	},
			{ MESSAGE_ADD_TEMPLATE_TARGET_FAILED,
		  	  "無法關聯範本 ''{0}'' 與目標 ''{1}''。"	},
			{ MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,
		  	  "無法將處理程式新增至範本 ''{0}''。"	},
			{ MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,
		  	  "無法修改範本目標 ''{0}''。"	},
			{ MESSAGE_TYPE_NOT_SUPPORTED,
		  	  "不支援範本類型 ''{0}''。"	},
			{ MESSAGE_LOAD_TYPE_IMPL_FAILED,
		  	  "無法載入範本類型 ''{0}'' 的實作。"	},
			{ MESSAGE_INVALID_TARGET_DCM_ID,
		  	  "指定的目標 ID ''{0}'' 無效。"	},
			{ MESSAGE_INVALID_TEMPLATE_DCM_ID,
		  	  "指定的範本 DCM ID ''{0}'' 無效。"	},
			{ MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,
		  	  "指定的管理元素 DCM ID ''{0}'' 無效。" },
			{ MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE ,
		  	  "無法建立範本。範本名稱或類型是空值。"	},
			{ MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY ,
		  	  "此方法只支援本身是 TemplateManageableComponent 實例的物件。" },
			{ MESSAGE_GET_GLOBALIZED_MSG_FAILED, 
					"全球化訊息擷取失敗。" },
			 { MESSAGE_INVALID_XML, 
					"輸入 XML 無效。" },
		    { MESSAGE_DEPLOY_TEMPLATE_FAILED, 
					"無法部署範本 ''{0}''。" },			
		    { MESSAGE_TEMPLATE_ALREADY_EXISTS, 
					"名稱為 ''{0}'' 且類型為 ''{1}'' 的範本已存在。" },				
		    { MESSAGE_XML_VALIDATION_FAILED, 
					"無法執行 XML 驗證。" },	
		    { MESSAGE_LOAD_XSD_FAILED, 
					"無法載入 XML 綱目以進行驗證。" },					
					
			{ LockedUntil_DisplayName, "鎖定截止" },
			{ LockedUntil_Description, "鎖定截止" },
			{ Name_DisplayName, "名稱" },
			{ Name_Description, "名稱" },
			{ Locale_DisplayName, "語言環境" },
			{ Locale_Description, "語言環境" },
			{ DisplayName_DisplayName, "顯示名稱" },
			{ DisplayName_Description, "顯示名稱" },
			{ Description_DisplayName, "說明" },
			{ Description_Description, "說明" },
			{ ChangedDate_DisplayName, "前次修改日期" },
			{ ChangedDate_Description, "前次修改日期" },
			{ SubType_DisplayName, "子類型" },
			{ SubType_Description, "子類型" },
			{ DetectApply_DisplayName, "偵測套用" },
			{ DetectApply_Description, "偵測套用" },
			{ CreationTime_DisplayName, "建立時間" },
			{ CreationTime_Description, "建立時間" },
			{ CustomData_DisplayName, "自訂資料" },
			{ CustomData_Description, "自訂資料" },
			{ Active_DisplayName, "作用中" },
			{ Active_Description, "作用中" },
			{ Version_DisplayName, "版本" },
			{ Version_Description, "版本" },
			{ Color_DisplayName, "顏色" },
			{ Color_Description, "顏色" },
			{ DeployTime_DisplayName, "部署時間" },
			{ DeployTime_Description, "範本部署的開始時間" },
			{ TemplateStatus_DisplayName, "狀態" },
			{ TemplateStatus_Description, "目標上的範本狀態" },
			{ HandlerName_DisplayName, "處理程式名稱" },
			{ HandlerName_Description, "範本處理程式的名稱" },
            { DeviceInfo_DisplayName, "裝置資訊" },
            { DeviceInfo_Description, "裝置資訊" },			
			
			{ USAGE_TEMPLATE_COMMANDS,
		 	"範本服務程式軟體組指令清單：\n" + 
			"\tmktmpl - 建立新的範本\n" +
			"\timporttmpl - 根據匯入的 XML 表示法建立範本\n" +
			"\texporttmpl - 匯出範本並將資訊儲存為 XML 表示法\n" +	
			"\trmtmpl - 刪除範本\n" +	
			"\tlstmpl - 列出範本及其詳細資料\n" +
			"\tdeploytmpl - 將範本部署至一組目標" }, 
			{ HELP_TEMPLATE_COMMANDS,  
			"此軟體組提供「範本服務程式」指令。範本是邏輯實體，其以可重複使用的形式擷取一組建立或配置受管理元件所需的參數。" +
			"此範本軟體組提供指令來建立、匯入、匯出、移除及列出範本。" },
			{ USAGE_CREATETMPL_CMD,
			"用法：smcli [-c] [-prompt] [-user user_name] [-pw\n" + 
			"\tpassword] mktmpl options\n\n\tsmcli mktmpl [-h | -? | --help] [-L language]\n\n" +
			"\tsmcli mktmpl [-L language] [-v] [-s\n" +
			"\ttemplate_subtype] [-D description] [-A\n"  + 
			"\tatribute_list] [-f file_name] {template_name}\n" +
			"\t{template_type}" },
			{ USAGE_CREATETMPL_OPTIONS,
			  "\n\t-A | --attribute key[,key ... ]\n" + 
			  "\t\t設定一或多個指定屬性的值，其中\n" + 
			  "\t\tkey 是屬性鍵值。這些鍵值\n" + 
			  "\t\t是以逗點區隔。\n" + 
			  "\t-D | --desc\n" + 
			  "\t\t指定範本的說明。\n" + 
			  "\t-f | --file {file_name | -}\n" + 
			  "\t\t從輸入檔 file_name 或標準輸入管線\n" + 
			  "\t\t擷取資料。\n" + 
			  "\t-h | -?\n" + 
			  "\t\t顯示指令的語法及\n" + 
			  "\t\t簡要說明。\n" + 
			  "\t--help\n" + 
			  "\t\t顯示指令的詳細資訊，包括\n" + 
			  "\t\t語法、指令的說明、選項及\n" + 
			  "\t\t運算元的說明、錯誤碼，\n" + 
			  "\t\t以及範例。\n" + 
			  "\t-L | --lang language\n" + 
			  "\t\t指定用於指令的語言環境。\n" + 
			  "\t-s | --subtype\n" + 
			  "\t\t指定範本的使用者定義子類型。\n" + 
			  "\t-v | --verbose\n" + 
			  "\t\t將詳細訊息寫入標準輸出。" },
			{ MANPAGE_CREATETMPL_HEADER,
			  "mktmpl 指令\n\n\t使用 mktmpl 指令可以利用基本資訊\n\t建立範本。\n\n" +
			  "語法：\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			  "password] mktmpl options\n\n" +
  			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
			  "\t請輸入 smcli -?。\n\n" + 
			  "smcli mktmpl [-h | -? | --help] [-L language]\n\n" +
			  "smcli mktmpl [-L language] [-v] [-s\n" +  
			  "template_subtype] [-D description] [-A\n" +  
			  "atribute_list] [-f file_name] {template_name}\n{template_type}\n\n" +
			  "說明：\n\n此指令會建立範本，用來擷取\n" +
			  "建立受管理資源所需的一組屬性\n(包括客戶資料)。\n\t您可以在範本中併入自訂資料。自訂資料必須\n" +
			  "以個別的檔案提供，而資料會如現狀併入，\n不需要進行資料的任何剖析或擷取。" },
			{ MANPAGE_CREATETMPL_OPERANDS,
			  "\n\n運算元：\n\n此指令使用範本名稱及類型作為必要\n運算元。\n\ntemplate_name\n\t指定範本的名稱。\n\n\t提示：\n\n" + 
			  "\t* 所指定範本類型的範本名稱必須\n\t\t是唯一的。\n\n" + 
			  "\t* 使用 lstmpl 指令，以列出所有範本名稱。\n" + 
			  "\ntemplate_type\n\t指定範本的類型。\n\n" + 
			  "\t* CompositeTemplate - 此範本是由一或多個範本\n" +  
			  "\t\t構成。\n\n" + 
			  "\t* ExclusionRuleTemplate - 排除規則是\n\t\t隔離原則的元件。排除規則是\n\t\t用來比較虛擬網域及資源的隔離\n\t\t標籤，以提供存取決策。每個\n" +  
			  "\t\t隔離原則不一定都要有排除\n\t\t規則。使用「簡式類型強制執行 (STE)」\n" + "\t\t的隔離原則不需要排除規則；" +
			  "\n\t\t然而，使用難以逾越障礙的原則就確實\n\t\t需要排除規則。排除規則範本是由\n\t\t不可共存的隔離標籤範本集合所\n" +  
			  "\t\t組成。\n\n" + 
			  "\t* Template - 這是所有範本類別的母類別。\n" +  
			  "\t\t\n\n\t* ImageTemplate\n\n" + 
			  "\t* IsolationLabelTemplate - 隔離標籤是\n\t\t隔離標籤的儲存器，而且具有一或多個\n\t\t隔離標籤。隔離標籤會指派給虛擬系統上的\n\t\t網域及資源。\n\n" + 
			  "\t* IsolationPolicyTemplate - 隔離原則\n\t\t是強制存取控制的安全原則，方法是將\n\t\t虛擬系統或協同虛擬系統中的資源\n\t\t加上標籤。隔離原則會定義要區分的\n\t\t隔離標籤，以及比較虛擬網域及資源\n\t\t的隔離標籤的規則，以提供存取\n\t\t決策。\n\n" + 
			  "\t* IsolationTagTemplate - 隔離標籤是隔離原則\n\t\t的主要元件。指定安全屬性 (稱為\n\t\t隔離標籤)，可以將虛擬系統指派給\n\t\t「信任虛擬網域」，而且這些屬性\n\t\t在概念上可以作為已指派顏色來\n\t\t檢視。具有相同顏色的虛擬機器\n\t\t會形成協同資源的聯合，而且只\n\t\t有相似顏色的系統才可以任意\n\t\t共用資源。\n\n" + 
			  "\t* NetworkTemplate - 此範本包含配置網路的\n\t\t資訊，而且可以用來建立虛擬\n\t\t區域網路及子網路。\n\n" + 
			  "\t* SystemChassisTemplate - 此範本包含在一\n\t\t或多個 BladeCenter 中配置元件\n\t\t的資訊。\n\n" + 
		  	  "\t* ServerTemplate - 此範本包含由軟體\n\t\t定義組成的系統資訊及網路\n\t\t資訊。\n\n" + 
		  	  "\t* StorageTemplate - 此範本包含供應\n\t\t遠端儲存體及配置檔案系統\n\t\t的資訊。\n\n" + 
		  	  "\t* VirtualSystemTemplate - 虛擬系統範本\n\t\t是 VirtualSystemSettingData\n\t\t(扮演虛擬系統的範本角色的\n\t\tCIM 類別) 上的簡易封套，容許\n\t\t整合範本服務程式與虛擬系統的\n\t\tCIM 型模型。\n\n" + 
			  "\t提示：如果指定 IsolationTagTemplate 類型，\n" +
			  "\t則也必須指定「顏色」屬性。" },
			{ MANPAGE_CREATETMPL_OPTION_A,
			  "\n\t-A | --attribute key[,key ... ]\n" + 
			  "\t\t設定一或多個指定屬性的值，其中\n" + 
			  "\t\tkey 是屬性鍵值。這些鍵值\n" + 
			  "\t\t是以逗點區隔。\n\n" + 
			  "\t\t提示：\n\n\t\t* 每個指定的鍵值引數\n" + 
			  "\t\t\t都必須要有一個值引數。\n\n" + 
			  "\t\t* 如果屬性鍵值或值是包含空格或\n" + 
			  "\t\t\t其他特殊字元的字串，\n" + 
			  "\t\t\t請以引號括住字串。\n\n" + 
			  "\t\t* 如果指定多個屬性，請以引號括住\n" + 
			  "\t\t\t整個引數。\n\n" + 
			  "\t\t* 您可以使用 lstmpl -s 指令，以\n" + 
			  "\t\t\t列出與目標範本類型\n" + 
			  "\t\t\t相關聯的所有屬性。" },
			{ MANPAGE_CREATETMPL_OPTION_D,
			  "\n\t-D | --desc\n" + 
			  "\t\t指定範本的說明。" },
			{ MANPAGE_CREATETMPL_OPTION_F,
			  "\n\t-f | --file {file_name | -}\n" + 
			  "\t\t從輸入檔 file_name 或標準輸入管線\n" + 
			  "\t\t擷取資料。\n\n" + 
			  "\t\t若要擷取管線輸入，請輸入連字號 (-)，\n" + 
			  "\t\t而不要使用檔名。若要從檔案擷取\n" + 
			  "\t\t輸入，請指定完整路徑。如果路徑\n" + 
			  "\t\t包含空格，請以引號括住路徑。\n" + 
			  "\t\t輸入資料是要併入範本中的\n" + 
			  "\t\t自訂資料。" },
			{ MANPAGE_CREATETMPL_OPTION_S,
			  "\n\t-s | --subtype\n" + 
			  "\t\t指定範本的使用者定義子類型。\n\n" + 
			  "\t\t提示：範本名稱及子類型可讓範本成為\n" + 
			  "\t\t唯一的範本。您只可以建立一個具有\n" + 
			  "\t\t相同名稱及子類型的範本。" },
			{ MANPAGE_CREATETMPL_TRAILER,
			  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" + 
			  "\t0 = 作業順利完成。\n" + 
			  "\t1 = 發生用法錯誤。\n" +
			  "\t10 = 找不到檔案。\n" +
			  "\t27 = 指定的選項或運算元無效。\n" +
			  "\t29 = 指定的語言環境無效或不受支援。\n" +
			  "\t30 = 無法建立範本。一或多個選項是空值。\n" +
			  "\t31 = 具有指定名稱及子類型的範本已存在。\n" +
			  "\t32 = 無法設定指定的屬性。\n" +	
			  "\t33 = 指定的範本類型無效。\n" +				   
			  "\n\n範例：\n\n" + 
			  "1. 建立儲存體系統的通用範本\n" + 
			  "\n\t此範例說明如何建立名稱為\n" + 
			  "\tIBM DS6000、類型為 StorageTemplate\n" + 
			  "\t且子類型為 IBM DS6000 的新範本。範本說明是\n" + 
			  "\tTemplate for IBM Storage System DS6000 Series。\n" + 
			  "\n\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n" + 
			  "\n2. 建立範本並連接自訂資料檔案\n" + 
			  "\n\t此範例說明如何建立名稱為\n" + 
			  "\ttemplate_1 且類型為 Template 的新範本，\n" + 
			  "\t並連接自訂資料檔案 templateData.xml。" + 
			  "\n\n\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n" + 
			  "\n3. 建立範本並設定屬性\n" + 
			  "\n\t此範例說明如何建立名稱為\n" + 
			  "\tsampleTemplate 的新範本，並設定兩個屬性的值。\n" + 
			  "\n\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate" }, 		 
			{ USAGE_IMPORTTMPL_CMD,
			"用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			"password] importtmpl options\n\n" +
			"smcli importtmpl [-h | -? | --help] [-L language]\n\n" +
			"smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}" },
			{ USAGE_IMPORTTMPL_OPTIONS,
			  "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n" + 
			  "\t\t從輸入檔 file_name 或標準輸入管線\n" + 
			  "\t\t擷取資料。\n" +
			  "\t-h | -?\n" + 
			  "\t\t顯示指令的語法及\n" + 
			  "\t\t簡要說明。\n" + 
			  "\t--help\n" + 
			  "\t\t顯示指令的詳細資訊，包括\n" + 
			  "\t\t語法、指令的說明、選項及\n" + 
			  "\t\t運算元的說明、錯誤碼，\n" + 
			  "\t\t以及範例。\n" + 
			  "\t-L | --lang language\n" + 
			  "\t\t指定用於指令的語言環境。\n" + 
			  "\t-v | --verbose\n" + 
			  "\t\t將詳細訊息寫入標準輸出。" },
			{ MANPAGE_IMPORTTMPL_HEADER,
			  "importtmpl 指令\n\n使用 importtmpl 指令可以從 XML 檔案\n" +
			  "匯入範本資料並連接自訂資料，來建立一或多個\n範本。\n\n" +
			  "語法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			  "password] importtmpl options\n\n" +
  			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
			  "\t請輸入 smcli -?。\n\n" + 
			  "smcli importtmpl [-h | -? | --help] [-L language]\n\n" +
			  "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n\n" +
			  "說明：\n\n您可以將自訂資料併入所建立的範本中。\n" +
	  	  	  "自訂資料必須以個別的檔案提供，並如現狀與範本\n" +
	  		  "一起儲存，不需要進行資料的任何剖析或\n擷取。" },
			{ MANPAGE_IMPORTTMPL_OPERANDS,
			  "\n\n運算元：\n\n無" },
			{ MANPAGE_IMPORTTMPL_OPTION_F,
			  "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
			  "\t\t指定從輸入檔 template_xml_file\n" + 
			  "\t\t及 custom_data_file 或標準輸入管線\n" + 
			  "\t\t擷取資料。若要接收管線輸入，請指定\n" + 
			  "\t\t連字號，而不要使用檔名。若要從檔案\n" + 
			  "\t\t接收輸入，請指定完整路徑及檔名。\n" + 
			  "\t\t如果路徑包含空格，請以引號括住\n" + 
			  "\t\t路徑。\n\n\t\t提示：請不要在目錄名稱或檔名中包括空格\n" +
			  "\t\t(例如，c:Program FilesTest\n" + 
			  "\t\t必須指定為 c:Progra~1Test)。\n\n" +
			  "\t\ttemplate_xml_file\n" +
			  "\t\t\t一或多個範本 XML 檔案的\n" +
			  "\t\t\t完整路徑及檔名 (以逗點\n" +
			  "\t\t\t區隔)，作為必要運算元。\n\n" +
			  "\t\t\t每個 XML 檔案都含有單一範本\n" +
			  "\t\t\t的資料。它必須符合適當的\n" +
			  "\t\t\tXML 綱目定義。會先驗證 XML 的\n" +
			  "\t\t\t結構正確性，才會\n" +
			  "\t\t\t匯入資料。\n\n" +
			  "\t\t\t每個範本類型的 XML 綱目定義\n" +
			  "\t\t\t都位在此目錄中：\n" +
			  "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema，\n" +
			  "\t\t\t其中 install_root 是安裝的\n" +
			  "\t\t\t根目錄。而且，\n" +
			  "\t\t\t其中的 v.r.m 是版本。\n\n" +
			  "\t\tcustom_data_file\n" + 
			  "\t\t\t自訂資料檔案的完整路徑及\n" + 
			  "\t\t\t檔名。\n\n" + 
			  "\t\t\t重要事項：如果選擇包括自訂資料，\n" + 
			  "\t\t\t請在指定範本 XML 檔案\n" + 
			  "\t\t\t之後，指定自訂資料檔案。" },
			{ MANPAGE_IMPORTTMPL_TRAILER,
			  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" + 
			  "\t0 = 作業順利完成。\n" + 
			  "\t1 = 發生用法錯誤。\n" +
			  "\t10 = 找不到檔案。\n" +
			  "\t29 = 指定的語言環境無效或不受支援。\n" +
			  "\t40 = 輸入 XML 無效。\n" +
			  "\n範例：\n\n" +
			  "匯入範本\n\n" + 
			  "此範例說明如何匯入其定義儲存在\n" +
			  "genericTemplate.xml 檔案中的範本，並連接\n" +
			  "customdata.xml 檔案中儲存的自訂資料。\n\n" +
			  "smcli importtmpl -f genericTempl.xml customdata.xml" },
			{ USAGE_EXPORTTMPL_CMD,
			"用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			"password] exporttmpl options\n\n" +
			"\t如需上面所列出的 smcli 特有選項的相關資訊，\n" + 
	            "\t請輸入 smcli -?。\n\n" + 
			"smcli exporttmpl [-h | -? | --help] [-L language]\n\n" +
			"smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
			"[-x template_xml_file] template_oid" },
			{ USAGE_EXPORTTMPL_OPTIONS,
			  "\n\t-c | --customdata file_name\n" + 
			  "\t\t將自訂資料以字串格式匯出至\n" +
			  "\t\t指定的完整路徑及檔名。\n" +
			  "\t-h | -?\n" + 
			  "\t\t顯示指令的語法及\n" + 
			  "\t\t簡要說明。\n" + 
			  "\t--help\n" + 
			  "\t\t顯示指令的詳細資訊，包括\n" + 
			  "\t\t語法、指令的說明、選項及\n" + 
			  "\t\t運算元的說明、錯誤碼，\n" + 
			  "\t\t以及範例。\n" + 
			  "\t-L | --lang language\n" + 
			  "\t\t指定用於指令的語言環境。\n" + 
			  "\t-x | --xmlfile xml_file_name\n" + 
			  "\t\t將範本資料以 XML 格式匯出至\n" + 
			  "\t\t指定的完整路徑及檔名。\n" +   			  
			  "\t-v | --verbose\n" + 
			  "\t\t將詳細訊息寫入標準輸出。" },
			{ MANPAGE_EXPORTTMPL_HEADER,
			  "exporttmpl 指令\n\n使用 exporttmpl 指令可以將範本的相關資訊\n" +
			  "匯出至 XML 檔案。\n\n" +
			  "語法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			  "password] exporttmpl options\n\n" +
  			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
			  "\t請輸入 smcli -?。\n\n" + 
			  "smcli exporttmpl [-h | -? | --help] [-L language]\n\n" +
			  "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
			  "[-x template_xml_file] template_oid\n\n" +
			  "說明：\n\n一次只可以匯出一個範本。\n\n自訂資料可以字串格式匯出，並如現狀儲存在檔案中，\n" +
	  	  	  "不需要進行任何剖析。依預設不會進行匯出。\n" +
	  		  	  "若要將自訂資料匯出至檔案，請指定 -c |\n--customdata 選項以及完整路徑及檔名。" +
	  		  "\n\n在順利完成時，此指令會顯示已匯出範本檔案的\n名稱及位置。" },
			{ MANPAGE_EXPORTTMPL_OPERANDS,
			  "\n\n運算元：\n\n此指令使用唯一範本 ID 作為運算元。\nID 必須指定為十六進位值，字首為 0x (例如，\n" + 
			  "0x37)。" },
			{ MANPAGE_EXPORTTMPL_OPTION_C,
			  "\n\t-c | --customdata file_name\n" + 
			  "\t\t將自訂資料以字串格式匯出至\n" +
			  "\t\t指定的完整路徑及檔名。" },
			{ MANPAGE_EXPORTTMPL_OPTION_X,
			  "\n\t-x | --xmlfile xml_file_name\n" + 
			  "\t\t將範本資料以 XML 格式匯出至\n\t\t指定的完整路徑及檔名。\n\n" +   	
			  "\t\t如果未指定此選項，則範本檔案會命名為\n" +  
			  "\t\toid.xml，其中 oid 是十六進位\n" +  
			  "\t\t格式的物件 ID (例如，template0x45.xml)，\n" +  
			  "\t\t並位在 install_rootlwiruntimcore 中，\n" +  
			  "\t\t其中 install_root 是安裝的\n" +  
			  "\t\t根目錄。\n\n" +
			  "\t\t提示：請不要在目錄名稱或檔名中包括空格\n" +
			  "\t\t(例如，c:Program FilesTest\n" + 
			  "\t\t必須指定為 c:Progra~1Test)。"},
			{ MANPAGE_EXPORTTMPL_TRAILER,
			  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" +         
			  "\t0 = 作業順利完成。\n" + 
			  "\t1 = 發生用法錯誤。\n" + 
			  "\t10 = 找不到檔案。\n" + 
			  "\t27 = 指定的選項或運算元無效。\n" + 
			  "\t29 = 指定的語言環境無效或不受支援。\n" + 
			  "\t50 = 指定的範本無效。\n" +
			  "\t51 = 指定的範本 XML 檔案名稱已存在。\n" +
			  "\t\t未匯出範本。\n" +
			  "\t52 = 沒有要匯出的自訂資料。\n" +
			  "\t53 = 無法寫入指定的檔案。\n" +
			  "\n範例：\n" +  
			  "\n1. 匯出範本\n\n" +  
			  "\t此範例說明如何將 ID 為\n" + 
			  "\t0x37 的範本匯出至\n" +  
			  "\tc:templatesstorage_template.xml 檔案。\n" +   			  
			  "\n\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37" +  
	 		  "\n\t\n\t範本已匯出至 C:\\templatesstorage_template.xml" + 
			  "\n\n2. 使用預設值匯出範本\n\n" +  
			  "\t此範例說明如何使用預設檔名，\n" + 
			  "\t將 ID 為 0x37 的範本匯出至預設\n" +  
			  "\t目錄中。" +  
			  "\n\n\tsmcli exporttmpl 0x37\n" +  
			  "\t\n" +  
			  "\t範本已匯出至 C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml" },
			{ USAGE_DELETETMPL_CMD,
			"用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			"password] rmtmpl options\n\n" +
			"smcli rmtmpl [-h | -? | --help] [-L language]\n\n" +
			"smcli rmtmpl [-L language] [-v] [-r] template_oid" },
			{ USAGE_DELETETMPL_OPTIONS,
			  "\n\t-h | -?\n" +
			  "\t\t顯示指令的語法及\n" +
			  "\t\t簡要說明。\n" +
			  "\t--help\n" +
			  "\t\t顯示指令的詳細資訊，包括\n" +
			  "\t\t語法、指令的說明、選項及\n" +
			  "\t\t運算元的說明、錯誤碼，\n" +
			  "\t\t以及範例。\n" +
			  "\t-L | --lang language\n" +
			  "\t\t指定用於指令的語言環境。\n" +
			  "\t-r | --removederived\n" +
			  "\t\t如果所刪除的範本是母範本，\n" +
			  "\t\t則會刪除衍生 (子) 範本。\n" + 			  
			  "\t-v | --verbose\n" +
			  "\t\t將詳細訊息寫入標準輸出。" },
			{ MANPAGE_DELETETMPL_HEADER,
			  "rmtmpl 指令\n\n使用 rmtmpl 指令可以刪除一或多個範本，\n" +
			  "以及選擇性地刪除衍生 (子) 範本。\n\n" +
			  "語法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n\n" +
 			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
			  "\t請輸入 smcli -?。\n\n" + 
			  "smcli rmtmpl [-h | -? | --help] [-L language]\n\n" +
			  "smcli rmtmpl [-L language] [-v] [-r]\n" +
			  "template_oid" },
			{ MANPAGE_DELETETMPL_OPERANDS,
			  "\n\n運算元：\n\n此指令使用唯一範本 ID 作為運算元。\nID 必須指定為十六進位值，字首為 0x (例如，\n" + 
			  "0x37)。" },
			{ MANPAGE_DELETETMPL_OPTION_R,
			  "\n\t-r | --removederived\n" +
			  "\t\t如果所刪除的範本是來源範本，\n" +
			  "\t\t則會刪除衍生 (複製) 範本。"},
			{ MANPAGE_DELETETMPL_TRAILER,
			  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" +         
			  "\t0 = 作業順利完成。\n" + 
			  "\t1 = 發生用法錯誤。\n" + 
			  "\t10 = 找不到檔案。\n" + 
			  "\t27 = 指定的選項或運算元無效。\n" + 
			  "\t29 = 指定的語言環境無效或不受支援。\n" + 
			  "\t50 = 指定的範本無效。\n" +
			  "\t60 = 刪除期間發生錯誤。\n" +
			  "\n範例：\n\n" +
			  "刪除範本\n\n" +
			  "\t此範例說明如何刪除 ID 為\n" +
			  "\t0x46 的範本及所有衍生範本。\n\n" +
		 	  "\tsmcli rmtmpl -r 0x46" },
			{ USAGE_LSTMPL_OPTIONS,
			"用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
				"password] lstmpl options\n\n" +
				"smcli lstmpl [-h | -? | --help] [-L language]\n\n" +
				"smcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]" },
			{ USAGE_LSTMPL_CMD,  
				"\n\t-e | --templatetype template_type\n" +
				"\t\t列出所指定類型的一或多個範本的\n" +
				"\t\t基本資訊 (包括範本 ID、名稱\n" +
				"\t\t及類型)。\n" +
				"\t-h | -?\n" +
				"\t\t顯示指令的語法及\n" +
				"\t\t簡要說明。\n" +
				"\t--help\n" +
				"\t\t顯示指令的詳細資訊，包括\n" +
				"\t\t語法、指令的說明、選項及\n" +
				"\t\t運算元的說明、錯誤碼，\n" +
				"\t\t以及範例。\n" +			
				"\t-L | --lang language\n" +
				"\t\t指定用於指令的語言環境。\n" +
				"\t-n | --names{system_oid | system_name}\n" +
				"\t\t列出所有與該系統 (以名稱或 ID 指定)\n" +
				"\t\t相關聯的範本的基本資訊。\n" +
				"\t-s | --details template_oid\n" +
				"\t\t列出以其唯一 ID 指定的範本\n" +
				"\t\t的詳細資訊及自訂資料。ID 必須\n" +
				"\t\t指定為十六進位值，字首為 0x\n" +
				"\t\t(例如，0x37)。\n" +
				"\t-v | --verbose\n" +
				"\t\t將詳細訊息寫入標準輸出。"  },
			{ MANPAGE_LSTMPL_HEADER,
			  "lstmpl 指令\n\n使用 lstmpl 指令可以列出範本的\n" +
			  "相關資訊。\n\n" +
			  "語法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
			  "password] lstmpl options\n\n" +
  			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
			  "\t請輸入 smcli -?。\n\n" + 
			  "smcli lstmpl [-h | -? | --help] [-L language]\n\n" +
			  "smcli lstmpl [-L language] [-v] [-s template_id |\n" +  
			  "-e template_type | -n system]\n\n" +  
			  "說明：\n\n此指令會使用範本 ID、範本類型或系統，\n" + 
			  "以將目標設為某個範本。根據所指定的內容，它的行為會有所\n" + 
			  "差異：\n\n" +						   
			  "* 如果未指定任何目標選項，則此指令會列出\n" + 
			  "\t所有範本的範本 ID、名稱及類型。\n\n" +  
			  "* 如果指定範本 ID，則此指令會列出該範本的\n" + 
			  "\t詳細資訊 (包括其自訂資料)。\n\n" + 						   
			  "* 如果指定範本類型，則此指令會列出該類型的\n" + 
			  "\t所有範本的基本資訊 (包括範本 ID、\n" + 
			  "\t名稱、類型、子類型及建立時間)。\n\n" +  
			  "* 如果指定系統，則此指令會列出與該系統相關聯\n" + 
			  "\t的所有範本的基本資訊 (包括範本\n" + 
			  "\tID、名稱、類型、子類型及建立\n" + 
			  "\t時間)。" },
			{ MANPAGE_LSTMPL_OPERANDS,
			  "\n\n運算元：\n\n無" },
			{ MANPAGE_LSTMPL_OPTION_E,
			  "\n\t-e | --templatetype template_type\n" +
			  "\t\t列出所指定類型的一或多個範本的\n" +
			  "\t\t基本資訊 (包括範本 ID、名稱\n" +
			  "\t\t及類型)。" +
			  "\n\n\t\t您可以指定下列其中一種範本類型：" +
			  "\n\n\t\t* CompositeTemplate - 此範本是由一或多個範本\n" +  
			  "\t\t\t構成。\n\n" +
			  "\t\t* ExclusionRuleTemplate - 排除規則是\n" +
			  "\t\t\t隔離原則的元件。排除規則是\n" +
			  "\t\t\t用來比較虛擬網域及資源的隔離\n" +
			  "\t\t\t標籤，以提供存取決策。每個\n" +
			  "\t\t\t隔離原則不一定都要有排除\n" +
			  "\t\t\t規則。使用「簡式類型強制執行 (STE)」\n" + "\t\t\t的隔離原則不需要排除規則；" +
			  "\n\t\t\t然而，使用難以逾越障礙的原則就確實\n" +
			  "\t\t\t需要排除規則。排除規則範本是由\n" +
			  "\t\t\t不可共存的隔離標籤範本集合所\n" +  
			  "\t\t\t組成。\n\n" +
			  "\t\t* Template - 這是所有範本類別的母類別。\n" +  
			  "\t\t\t\n\n" +
			  "\t\t* ImageTemplate -\n\n" +
			  "\t\t* IsolationLabelTemplate - 隔離標籤是\n" +
			  "\t\t\t隔離標籤的儲存器，而且具有一或多個\n" +
			  "\t\t\t隔離標籤。隔離標籤會指派給虛擬系統上的\n" +
			  "\t\t\t網域及資源。\n\n" +
			  "\t\t* IsolationPolicyTemplate - 隔離原則\n" +
			  "\t\t\t是強制存取控制的安全原則，方法是將\n" +
			  "\t\t\t虛擬系統或協同虛擬系統中的資源\n" +
			  "\t\t\t加上標籤。隔離原則會定義要區分的\n" +
			  "\t\t\t隔離標籤，以及比較虛擬網域及資源\n" +
			  "\t\t\t的隔離標籤的規則，以提供存取\n" +
			  "\t\t\t決策。\n\n" +
			  "\t\t* IsolationTagTemplate - 隔離標籤是隔離原則\n" +
			  "\t\t\t的主要元件。指定安全屬性 (稱為\n" +
			  "\t\t\t隔離標籤)，可以將虛擬系統指派給\n" +
			  "\t\t\t「信任虛擬網域」，而且這些屬性\n" +
			  "\t\t\t在概念上可以作為已指派顏色來\n" +
			  "\t\t\t檢視。具有相同顏色的虛擬機器\n" +
			  "\t\t\t會形成協同資源的聯合，而且只\n" +
			  "\t\t\t有相似顏色的系統才可以任意\n" +
			  "\t\t\t共用資源。\n\n" +
			  "\t\t* NetworkTemplate - 此範本包含配置網路的\n" +
			  "\t\t\t資訊，而且可以用來建立虛擬\n" +
			  "\t\t\t區域網路及子網路。\n\n" + 
			  "\t\t* SystemChassisTemplate - 此範本包含在一\n" +
			  "\t\t\t或多個 BladeCenter 中配置元件\n" +
			  "\t\t\t的資訊。\n\n" + 
		  	  "\t\t* ServerTemplate - 此範本包含由軟體\n" +
		  	  "\t\t\t定義組成的系統資訊及網路\n" +
		  	  "\t\t\t資訊。\n\n" + 
		  	  "\t\t* StorageTemplate - 此範本包含供應\n" +
		  	  "\t\t\t遠端儲存體及配置檔案系統\n" +
		  	  "\t\t\t的資訊。\n\n" + 
		  	  "\t\t* VirtualSystemTemplate - 虛擬系統範本\n" +
		  	  	"\t\t\t是 VirtualSystemSettingData\n" +
		  	  	"\t\t\t(扮演虛擬系統的範本角色的\n" +
		  	  	"\t\t\tCIM 類別) 上的簡易封套，容許\n" +
		  	  	"\t\t\t整合範本服務程式與虛擬系統的\n" +
		  	  	"\t\t\tCIM 型模型。" },
			{ MANPAGE_LSTMPL_OPTION_N,
			  "\n\t-n | --names {system_oid | system_name}\n" +
			  "\t\t列出所有與系統 (以名稱或 ID 指定)\n" +
			  "\t\t相關聯的範本的基本資訊。\n\n" +
			  "\t\tsystem_oid\n" +
			  "\t\t\t系統的唯一 ID，指定為\n" +
			  "\t\t\t十六進位值，字首為 0x\n" +
			  "\t\t\t(例如，0x37)。\n\n" +
			  "\t\t\t提示：使用 lssys -o 指令，\n" +
			  "\t\t\t以列出所有系統 ID。\n\n" +
			  "\t\tsystem_name\n" +
			  "\t\t\t系統的名稱。如果系統名稱\n" +
			  "\t\t\t包含逗點，請在逗點前加上\n" +
			  "\t\t\t反斜線 ()。\n\n" +
			  "\t\t\t提示：\n\n" +		   
			  "\t\t\t* 系統名稱可能不是唯一的。此指令\n" +
			  "\t\t\t\t會處理所有具有指定名稱的系統。\n" +
			  "\t\t\t\t請使用 -v | --verbose 選項，\n" +
			  "\t\t\t\t以在此指令將目標放在多個\n" +
			  "\t\t\t\t具有相同名稱的系統時，產生\n" +
			  "\t\t\t\t訊息。若要將目標放在具有\n" +
			  "\t\t\t\t非唯一名稱的特定系統，請\n" +
			  "\t\t\t\t指定系統的唯一十六進位 ID\n" +
			  "\t\t\t\t來識別該系統，或使用其他\n" +
			  "\t\t\t\t目標選項來改善選擇。\n\n" +
			  "\t\t\t* 使用未含任何選項的 lssys 指令，\n" +
			  "\t\t\t\t以列出所有系統名稱。\n\n" +
			  "\t\t\t* 系統名稱不是語言環境特定名稱。\n" +
			  "\t\t\t\t" },
			{ MANPAGE_LSTMPL_OPTION_S,
			  "\n\t-s | --details template_oid\n" +
			  "\t\t列出以其唯一 ID 指定的範本\n" +
			  "\t\t的詳細資訊及自訂資料。ID 必須\n" +
			  "\t\t指定為十六進位值，字首為 0x\n" +
			  "\t\t(例如，0x37)。" },  
			{ MANPAGE_LSTMPL_TRAILER,
			  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" +
			  "\t0 = 作業順利完成。\n" +
			  "\t1 = 發生用法錯誤。\n" +
			  "\t20 = 指定的系統無效。\n" +
			  "\t27 = 指定的選項或運算元無效。\n" +
			  "\t29 = 指定的語言環境無效或不受支援。\n" +
			  "\t50 = 指定的範本無效。\n" +
			  "\t70 = 無法擷取所指定系統的範本。\n" +
			  "\t71 = 無法擷取所指定範本類型的範本。\n" +
			  "\t72 = 無法擷取範本。\n" +
			  "\t73 = 沒有適用於所指定目標的範本。\n" +
			  "\n範例：\n\n" +
			  "1. 列出範本的詳細資訊\n\n" +
			  "\t此範例說明如何列出 ID 為\n" +
			  "\t0x46 的範本的詳細資訊。\n\n" +
			  "\tsmcli lstmpl -s 0x46\n\n" +
			  "2. 列出多個範本的基本資訊\n\n" +
			  "\t此範例說明如何列出類型為\n" +
			  "\tTemplate 的所有範本的基本資訊。\n\n" +
			  "\tsmcli lstmpl -e Template\n\n" +
			  "\tOID:0x8c6184 Name:storage_templates Type:Template" },
			
				{ USAGE_DEPLOYTMPL_CMD,
				"用法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
				"password] deploytmpl options\n\n" +
				"smcli deploytmpl [-h | -? | --help] [-L language]\n\n" +
				"smcli deploytmpl [-L language] [-v] [-n system]\n{template_id}" },
				{ USAGE_DEPLOYTMPL_OPTIONS,  
				  "" },
				{ MANPAGE_DEPLOYTMPL_HEADER,
				  "deploytmpl 指令\n\n使用 deploytmpl 指令可以\n" +
				  "將範本部署至系統。\n\n" +
				  "語法：\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\n" +
				  "password] deploytmpl options\n\n" +
	  			  "\t如需上面所列出的 smcli 特有選項的相關資訊，\n" +
				  "\t請輸入 smcli -?。\n\n" + 
				  "smcli deploytmpl [-h | -? | --help] [-L language]\n\n" +
				  "smcli deploytmpl [-L language] [-v] [-n system]\n{template_id}" },
				{ MANPAGE_DEPLOYTMPL_OPERANDS,
				  "\n\n運算元：\n\n此指令使用唯一範本 ID 作為運算元。\nID 必須指定為十六進位值，字首為 0x (例如，\n" + 
				  "0x37)。"},
				{ MANPAGE_DEPLOYTMPL_OPT_N,
				  "\n\t-n | --name {system_oid | system_name}\n" +
				  "\t\t在以名稱或 ID 指定的系統上\n" +
				  "\t\t部署範本。\n\n" +
				  "\t\tsystem_oid\n" +
				  "\t\t\t系統的唯一 ID，指定為\n" +
				  "\t\t\t十六進位值，字首為 0x\n" +
				  "\t\t\t(例如，0x37)。\n\n" +
				  "\t\t\t提示：使用 lssys -o 指令，\n" +
				  "\t\t\t以列出所有系統 ID。\n\n" +
				  "\t\tsystem_name\n" +
				  "\t\t\t系統的名稱。如果系統名稱\n" +
				  "\t\t\t包含逗點，請在逗點前加上\n" +
				  "\t\t\t反斜線 ()。\n\n" +
				  "\t\t\t提示：\n\n" +		   
				  "\t\t\t* 系統名稱可能不是唯一的。此指令\n" +
				  "\t\t\t\t會處理所有具有指定名稱的系統。\n" +
				  "\t\t\t\t請使用 -v | --verbose 選項，\n" +
				  "\t\t\t\t以在此指令將目標放在多個\n" +
				  "\t\t\t\t具有相同名稱的系統時，產生\n" +
				  "\t\t\t\t訊息。若要將目標放在具有\n" +
				  "\t\t\t\t非唯一名稱的特定系統，請\n" +
				  "\t\t\t\t指定系統的唯一十六進位 ID\n" +
				  "\t\t\t\t來識別該系統，或使用其他\n" +
				  "\t\t\t\t目標選項來改善選擇。\n\n" +
				  "\t\t\t* 使用未含任何選項的 lssys 指令，\n" +
				  "\t\t\t\t以列出所有系統名稱。\n\n" +
				  "\t\t\t* 系統名稱不是語言環境特定名稱。\n" +
				  "\t\t\t\t" },
				{ MANPAGE_DEPLOYTMPL_TRAILER,
				  "\n\n結束狀態：\n\n下表包含此指令傳回的代碼。\n\n" +
				  "\t0 = 作業順利完成。\n" +
				  "\t1 = 發生用法錯誤。\n" +
				  "\t20 = 指定的系統無效。\n" +
				  "\t27 = 指定的選項或運算元無效。\n" +
				  "\t29 = 指定的語言環境無效或不受支援。\n" +
				  "\t50 = 指定的範本無效。\n" +
				  "\t80 = 部署失敗。\n" +
				  "\n範例：\n\n" +
				  "部署範本\n\n" +
				  "\t此範例說明如何將 ID 為 0x23\n" +
				  "\t的範本部署至名稱為 system1 的系統中\n" +
				  "\n\tsmcli deploytmpl -n system1 0x23" } ,
			// Generic Parse Error Messages
			{ CLI_INVALID_NUMBER_OF_OPERANDS,
			"指定的運算元數目不正確。" },
			{ CLI_MISSING_ARG_VALUE,
			"選項 {0} 需要值。\n" },
			{ CLI_PARSE_ERROR,
			"無法剖析指令的引數。原因：{0}。" },
			  /** Which means [0] - Template ID	*/
		{ RESULT_TEMPLATE_CREATED,
	      "已使用資源 ID {0} 建立新範本。" },
			{ RESULT_TEMPLATE_IMPORTED,
			"已使用資源 ID {0} 匯入新範本。" },
		{ ERROR_NO_F_OPTION,
				  "旗標 -f 必須用於 xml 檔案路徑。" },
			{ ERROR_LOAD_BUNDLE_FAILED,
			"無法載入資源軟體組。" },
			  /** Which means [0] - File name	*/
			{ RESULT_TEMPLATE_EXPORTED_DEFAULT,
			"範本預設已以檔案 {0} 匯出至執行時期核心資料夾。" },
			{ RESULT_TEMPLATE_EXPORTED,
			"範本已匯出至 {0}。" },
				/** Which means: [0] - CustomData file name */
			{ RESULT_CUSTOMDATA_EXPORTED,
			"範本中的自訂資料已匯出至檔案 {0}。" },
				/** Which means: [0] - file name */
			{ RESULT_WRITEFILE_FAILED,
			"錯誤：無法寫入檔案 {0}。" },
			{ ERROR_NEED_ID_PREFIX,
			"ID 必須是十六進位格式，且字首為 '0x'。" },
			{ FILENAME_ALREADY_EXISTS,
			"錯誤：檔名已存在。" },
				/** Which means: [0] - Template Oid. */
			{ RESULT_TEMPLATE_DELETED,
			"已刪除範本 ID {0}。" },
				  /** Which means: [0] - Template OID. */				
			{ RESULT_TEMPLATE_LISTED,
			"已擷取範本 ID {0} 的完整詳細資料：" },
			{ RESULT_LIST_BY_TYPE,
			"列出類型為 {0} 的範本。" },
			{ RESULT_LIST_BY_TARGET,
			"列出與裝置 {0} 相關聯的範本。" },
			{ ERROR_NO_TEMPLATE,
			"沒有要列出的範本。" },
				/** Which means: [0] - Template OID. */
			{ RESULT_TEMPLATE_DEPLOYED,
			"範本 OID {0} 已部署至目標。" },
			/** Which means: [0] - Target ID. */
			{ ERROR_NO_TARGET_FOUND,
			"目標 ID {0} 不是有效的目標。" },
			  {ERROR_NO_N_OPTION,
			  "旗標 -n 必須用於目標系統。" },
			  {ERROR_USE_CUSTOM_DELETE_COMMAND,
			  "使用下列指令，以刪除指定的範本：\n\t{0}" }
	} ;


	/**
	 *  getContents returns the key/value pairs of this bundle.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself on every call. ListResourceBundle calls this when it
		// builds its lookup map, so lookups come from that map and not from repeated reads of this
		// array.
		return CONTENTS;
	} // End getContents() method
}
