/*
 * Supplies the English text for the template service's error messages, property labels, command
 * help pages and command results, as a ListResourceBundle. Each public String key constant holds
 * its own name as its value, and the same constant is the first cell of a row in the CONTENTS
 * table, whose second cell is the English text. A caller passes a constant to getString on the
 * loaded bundle, and ListResourceBundle answers from the pairs that getContents returns. Many
 * texts carry positional placeholders such as {0} and {1} that the caller fills in after lookup.
 * Adding a message takes both a constant and a matching row, so the two lists must stay in step.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup goes through the inherited ListResourceBundle methods,
 * which read the key/text pairs from getContents. When ResourceBundle.getBundle loads a base name
 * ending in TemplateResources, the _en suffix makes this the bundle chosen for English locales. A
 * key missing here is looked up in the parent bundle, if one is set, before
 * MissingResourceException is thrown.
 */
public class TemplateResources_en extends ListResourceBundle 
{
	/* Start of resource bundle keys */
	
		/* copyright */
	    public static final String COPYRIGHT = 
	        "Licensed Materials - Property of Examplesoft (5698-FRA) " +
	        "(C) Copyright Examplesoft (2000). All Rights Reserved " +
	        "US Government Users Restricted Rights - Use, " +
	        "duplication, or disclosure restricted by GSA ADP " +
	        "Schedule Contract with Examplesoft.";    
	    
	    /* class name */
	    public static final String CLASS_NAME =
        "com.ibm.usmi.services.template.resources.TemplateResources_en";
	
	    /* strings */
	    public static final String    MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT		= "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
	    /**
	     * Each key's value is spelled exactly like its field name, so a caller holding the literal
	     * string and a caller using the constant reach the same row. Changing the literal without
	     * changing the matching row, or the reverse, makes getString throw
	     * MissingResourceException for that key. This key and the one above give the two texts for
	     * a failed ResourceCachingService lookup; they differ only in which input was null, so the
	     * caller picks the key by the check that failed.
	     */
	    public static final String    MESSAGE_GET_RCS_FAILED_NULL_SRV_REF			= "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
	    
	    /**
	     * Same pattern as the ResourceCachingService pair, applied to IJobService. This key is for
	     * the case where the bundle context was null. Its text has no placeholder, so no arguments
	     * are needed when it is printed.
	     */
	    public static final String    MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT= "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
	    /**
	     * Companion to the key above, used when the IJobService service reference was null. Like
	     * its partner, the text takes no arguments.
	     */
	    public static final String    MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF		= "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
	    
	    /**
	     * Unlike the modify and clone messages that follow, the text for this key names no
	     * template: it has no {0}, so any arguments a formatter is given are not shown in the
	     * output.
	     */
	    public static final String    MESSAGE_ADD_TEMPLATE_FAILED     = "MESSAGE_ADD_TEMPLATE_FAILED";
	    /**
	     * The text wraps {0} in doubled apostrophes. Under java.text.MessageFormat rules two
	     * apostrophes print as one, so formatting with the argument T1 gives: Failed to modify the
	     * template 'T1'. Printed without formatting, the braces and both apostrophes appear as
	     * written.
	     */
	    public static final String    MESSAGE_MODIFY_TEMPLATE_FAILED  = "MESSAGE_MODIFY_TEMPLATE_FAILED";
	    /**
	     * Takes one argument, {0}, the template whose clone failed, quoted the same way as the
	     * modify message above.
	     */
	    public static final String    MESSAGE_CLONE_TEMPLATE_FAILED  = "MESSAGE_CLONE_TEMPLATE_FAILED";
	    /**
	     * Takes two arguments in a fixed order: {0} is the template and {1} is the target. For
	     * example, the arguments T1 and sys7 give: Failed to assign the template 'T1' to target
	     * 'sys7'. Passing them in the other order swaps the names in the sentence.
	     */
	    public static final String    MESSAGE_ASSIGN_TEMPLATE_FAILED  = "MESSAGE_ASSIGN_TEMPLATE_FAILED";    
	    /**
	     * Also takes the template as {0} and the target as {1}. The text speaks of the deployment
	     * status of that template on that target, so both values must be supplied.
	     */
	    public static final String    MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
	    /**
	     * Although the key names a target, its text treats {0} as a template: it reports that the
	     * targets of template {0} could not be read. So the argument is the template, not a
	     * target.
	     */
	    public static final String    MESSAGE_GET_TARGET_FAILED       = "MESSAGE_GET_TARGET_FAILED";
	    /**
	     * The key says device, but the English text calls the object a system, which is the word
	     * the command help pages use. {0} is that system's identifier or name as the caller
	     * supplies it.
	     */
	    public static final String    MESSAGE_GET_DEVICE_FAILED       = "MESSAGE_GET_DEVICE_FAILED";
	    /**
	     * {0} is the group that could not be read.
	     */
	    public static final String    MESSAGE_GET_GROUP_FAILED        = "MESSAGE_GET_GROUP_FAILED";
	    /**
	     * {0} is the template that could not be read. A separate key further down,
	     * MESSAGE_CANNOT_FIND_TEMPLATE, has its own wording for a template that could not be
	     * found.
	     */
	    public static final String    MESSAGE_GET_TEMPLATE_FAILED     = "MESSAGE_GET_TEMPLATE_FAILED";
	    /**
	     * Here {0} is a template type name rather than a template, and the text speaks of
	     * templates in the plural because the lookup is by type.
	     */
	    public static final String    MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED"; 
	    /**
	     * {0} is the template whose handler could not be read, not the handler itself.
	     */
	    public static final String	MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
	    /**
	     * {0} is again the template; the text reports that its template target could not be read.
	     */
	    public static final String    MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
	    /**
	     * {0} is the device whose templates were being read. The text is plural because one device
	     * can have several templates.
	     */
	    public static final String	MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
	    /**
	     * {0} is the template whose derived templates were being read.
	     */
	    public static final String	MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
	    /**
	     * {0} is the template whose children were being read. The next key covers the parent
	     * direction with the same one-argument shape.
	     */
	    public static final String	MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
	    /**
	     * {0} is the template whose parent templates were being read.
	     */
	    public static final String	MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";	    
	    /**
	     * {0} is the template being removed. This text has no full stop after the closing quote,
	     * so it should not be joined to another sentence without adding punctuation.
	     */
	    public static final String    MESSAGE_REMOVE_TEMPLATE_FAILED  = "MESSAGE_REMOVE_TEMPLATE_FAILED";
	    
	    /**
	     * {0} is the template that was looked for. This key has its own wording, separate from
	     * MESSAGE_GET_TEMPLATE_FAILED above.
	     */
	    public static final String	MESSAGE_CANNOT_FIND_TEMPLATE           = "MESSAGE_CANNOT_FIND_TEMPLATE";
	    /**
	     * Same argument order as MESSAGE_ASSIGN_TEMPLATE_FAILED: {0} is the template and {1} is
	     * the target. Only the verb differs, associate rather than assign.
	     */
	    public static final String	MESSAGE_ADD_TEMPLATE_TARGET_FAILED 	= "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
	    /**
	     * {0} is the template to which the handler was being added; the handler itself is not
	     * named in the text.
	     */
	    public static final String	MESSAGE_ADD_TEMPLATE_HANDLER_FAILED 	= "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
	    /**
	     * Takes a single argument, and here {0} is the template target itself rather than a
	     * template.
	     */
	    public static final String	MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED    = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";        
	    /**
	     * {0} is the template type name that is not supported. The text has no full stop after the
	     * closing quote.
	     */
	    public static final String	MESSAGE_TYPE_NOT_SUPPORTED   = "MESSAGE_TYPE_NOT_SUPPORTED";
	    /**
	     * {0} is the template type whose implementation failed to load. It shares its argument
	     * meaning with the unsupported-type message above.
	     */
	    public static final String	MESSAGE_LOAD_TYPE_IMPL_FAILED  = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
	    /**
	     * {0} is the target ID the caller rejected, quoted in the output. The texts for the
	     * template and managed element IDs below follow the same shape.
	     */
	    public static final String	MESSAGE_INVALID_TARGET_DCM_ID  = "MESSAGE_INVALID_TARGET_DCM_ID";
	    /**
	     * {0} is the rejected template DCM ID.
	     */
	    public static final String  MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
	    /**
	     * {0} is the rejected managed element DCM ID. The English text calls it a management
	     * element.
	     */
	    public static final String	MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
	    /**
	     * Has no placeholder, so the text does not say which of the two values, name or type, was
	     * null.
	     */
	    public static final String	MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
	    /**
	     * Has no placeholder. The text names the TemplateManageableComponent type as the only kind
	     * of object the failing method accepts.
	     */
	    public static final String	MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";	    
	    /**
	     * Has no placeholder; it reports in general terms that retrieving a globalized message
	     * failed.
	     */
	    public static final String	MESSAGE_GET_GLOBALIZED_MSG_FAILED		= "MESSAGE_GET_GLOBALIZED_MSG_FAILED";	    
	    /**
	     * Has no placeholder, so the text does not point to where the XML input went wrong.
	     */
	    public static final String	MESSAGE_INVALID_XML			    = "MESSAGE_INVALID_XML";
	    /**
	     * {0} is the template whose deployment failed.
	     */
	    public static final String 	MESSAGE_DEPLOY_TEMPLATE_FAILED     = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
	    /**
	     * Takes two arguments: {0} is the template name and {1} is its type. The arguments Web and
	     * ServerTemplate give: A template with name 'Web' and type ServerTemplate already exists,
	     * with each value in single quotes under MessageFormat rules.
	     */
	    public static final String  MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";    
	    /**
	     * Has no placeholder. It reports that the validation step itself failed, which is a
	     * separate key from MESSAGE_INVALID_XML above.
	     */
	    public static final String  MESSAGE_XML_VALIDATION_FAILED  = "MESSAGE_XML_VALIDATION_FAILED";
	    /**
	     * Has no placeholder; it reports that the XML schema used for validation could not be
	     * loaded.
	     */
	    public static final String  MESSAGE_LOAD_XSD_FAILED        = "MESSAGE_LOAD_XSD_FAILED";  
	    
	    /**
	     * From here to DeviceInfo, each property has two keys: one ending _DisplayName for a short
	     * label and one ending _Description for a longer text. For most properties both rows in
	     * CONTENTS carry the same English words, so changing one label usually means changing its
	     * twin as well.
	     */
	    public static final String	LockedUntil_DisplayName 			= "LockedUntil_DisplayName";
	    public static final String	LockedUntil_Description 			= "LockedUntil_Description";
	    
	    /**
	     * Both the label and the description for this property read Name.
	     */
	    public static final String	Name_DisplayName 			= "Name_DisplayName";
	    public static final String	Name_Description 			= "Name_Description";
	    
	    public static final String	Locale_DisplayName 			= "Locale_DisplayName";
	    public static final String	Locale_Description 			= "Locale_Description";
	    
	    public static final String	DisplayName_DisplayName 	= "DisplayName_DisplayName";
	    public static final String	DisplayName_Description 	= "DisplayName_Description";
	    
	    public static final String	Description_DisplayName 		= "Description_DisplayName";
	    public static final String	Description_Description 		= "Description_Description";
	    
	    /**
	     * The English text, Last Modified Date, does not repeat the key's own wording, so
	     * searching the texts for ChangedDate finds nothing.
	     */
	    public static final String	ChangedDate_DisplayName 		= "ChangedDate_DisplayName";
	    public static final String	ChangedDate_Description 		= "ChangedDate_Description";
	    
	    public static final String	SubType_DisplayName 		= "SubType_DisplayName";
	    public static final String	SubType_Description 		= "SubType_Description";
	    
	    /**
	     * Both rows for this property read Detect Apply, with the two words written separately.
	     */
	    public static final String	DetectApply_DisplayName 		= "DetectApply_DisplayName";
	    public static final String	DetectApply_Description 		= "DetectApply_Description";
	    
	    /**
	     * Both rows read Creation Time. The lstmpl help text lists creation time among the basic
	     * information it shows for a template.
	     */
	    public static final String	CreationTime_DisplayName 		= "CreationTime_DisplayName";
	    public static final String	CreationTime_Description 		= "CreationTime_Description";
	    
	    /**
	     * Both rows read Custom Data. This is the same custom data that the mktmpl, importtmpl and
	     * exporttmpl help texts describe.
	     */
	    public static final String	CustomData_DisplayName 		= "CustomData_DisplayName";
	    public static final String	CustomData_Description 		= "CustomData_Description";
	    
	    public static final String	Active_DisplayName 			= "Active_DisplayName";
	    public static final String	Active_Description 			= "Active_Description";
	    
	    public static final String	Version_DisplayName 			= "Version_DisplayName";
	    public static final String	Version_Description 			= "Version_Description";
	    
	    /**
	     * Both rows read Color. The mktmpl operand help says the Color attribute must be given
	     * when the IsolationTagTemplate type is used.
	     */
	    public static final String	Color_DisplayName 			= "Color_DisplayName";
	    public static final String	Color_Description 			= "Color_Description";
	    
	    /**
	     * This is the first pair where the description differs from the label: the label reads
	     * Deployment Time, while the description says it is the starting time of the template
	     * deployment.
	     */
	    public static final String	DeployTime_DisplayName 		= "DeployTime_DisplayName";
	    public static final String	DeployTime_Description 		= "DeployTime_Description";
	    
		/**
		 * The label is just Status, while the description says it is the status of the template on
		 * the target. So this value belongs to a template and target pair, not to a template
		 * alone.
		 */
		public static final String  TemplateStatus_DisplayName 	= "TemplateStatus_DisplayName";
		public static final String	TemplateStatus_Description 	= "TemplateStatus_Description";
		
		/**
		 * The label and description differ here: the description says the value is the name of the
		 * template handler.
		 */
		public static final String  HandlerName_DisplayName 	= "HandlerName_DisplayName";
		public static final String	HandlerName_Description 		= "HandlerName_Description";
		
		/**
		 * Both rows read Device Information.
		 */
		public static final String	DeviceInfo_DisplayName 		= "DeviceInfo_DisplayName";
		public static final String	DeviceInfo_Description 		= "DeviceInfo_Description";
		
	/* HELP TEXT String Reources */
		public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
		/**
		 * This key and the USAGE_TEMPLATE_COMMANDS key above describe the whole command set. The
		 * usage text lists six commands: mktmpl, importtmpl, exporttmpl, rmtmpl, lstmpl and
		 * deploytmpl. In the key groups below, CREATETMPL holds the help for mktmpl, DELETETMPL
		 * for rmtmpl, and the other groups match their command names.
		 */
		public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";
		
		/**
		 * Each command group has USAGE_*_CMD and USAGE_*_OPTIONS keys for the short help, plus
		 * MANPAGE_* keys for the long help. The operand, option and trailer texts start with their
		 * own newlines and tab indents, so joining them in the order header, operands, options,
		 * trailer gives sections separated by blank lines.
		 */
		public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
		/**
		 * The short option list covers -A, -D, -f, -h, -L, -s and -v. Only -A, -D, -f and -s have
		 * separate MANPAGE option keys below, so the long help has no separate text for -h, -L or
		 * -v.
		 */
		public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
		/**
		 * Line breaks and tab indents are built into the text, so the layout and the wrap at about
		 * sixty columns are fixed here and not worked out by the code that prints it.
		 */
		public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
		/**
		 * The list of template types here is almost word for word the same as in
		 * MANPAGE_LSTMPL_OPTION_E, so a change to the supported types belongs in both texts.
		 */
		public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
		/**
		 * The tips say each key needs one value, and that a value containing spaces, or a group of
		 * several attributes, must be wrapped in quotation marks on the command line.
		 */
		public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
		/**
		 * The long text for -D is the same as the entry in the short option list.
		 */
		public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
		/**
		 * This text states the rule that a hyphen in place of a file name means standard input,
		 * and that the data read is stored as custom data.
		 */
		public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
		/**
		 * The tip says the template name and subtype together must be unique. The operand text
		 * above says name and type instead.
		 */
		public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
		/**
		 * The exit codes 0, 1, 10, 27, 29 and 30 to 33 exist only as text here, so changing the
		 * codes the command returns means changing this table as well. The doubled apostrophes in
		 * the examples print as two characters if the text is shown directly and as one apostrophe
		 * if it passes through MessageFormat.
		 */
		public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";
		
		/**
		 * In the syntax line, -f is inside braces while -L and -v are in square brackets. This
		 * matches ERROR_NO_F_OPTION below, which reports that -f must be used.
		 */
		public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
		/**
		 * In this option list, -f takes an optional custom data file, which can be replaced by a
		 * hyphen for piped input.
		 */
		public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
		/**
		 * The header explains that custom data is stored as given, without parsing, the same rule
		 * as in the mktmpl header.
		 */
		public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
		/**
		 * The operands section reads None because all input comes through -f.
		 * MANPAGE_LSTMPL_OPERANDS uses the same wording.
		 */
		public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
		/**
		 * Order matters here: the custom data file has to come after the template XML file.
		 * Several template XML files may be given, separated by commas, and each one holds one
		 * template.
		 */
		public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
		/**
		 * Exit code 40, invalid XML, has the same wording as the MESSAGE_INVALID_XML text above;
		 * the other codes repeat ones used by mktmpl.
		 */
		public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";
		
		/**
		 * The operand is a template OID. MANPAGE_EXPORTTMPL_OPERANDS below says it must be written
		 * in hexadecimal with a 0x prefix.
		 */
		public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
		/**
		 * -c and -x write to separate files: custom data is plain text, and the template data is
		 * XML.
		 */
		public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
		/**
		 * The header says only one template can be exported per call, and that custom data is
		 * exported only when -c is given.
		 */
		public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
		/**
		 * This 0x hexadecimal rule is repeated in the operand texts for rmtmpl and deploytmpl and
		 * in ERROR_NEED_ID_PREFIX.
		 */
		public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
		/**
		 * This is the same text as the -c entry in the short option list, with no further detail.
		 */
		public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
		/**
		 * When -x is not given, the file name comes from the object ID in hexadecimal. The example
		 * given is template0x45.xml.
		 */
		public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
		/**
		 * Exit codes 51 and 53 describe the same situations as FILENAME_ALREADY_EXISTS and
		 * RESULT_WRITEFILE_FAILED below. In the Java literals, \\ becomes a single backslash, so
		 * the example path prints as c:\templatesstorage_template.xml.
		 */
		public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";
		
		/**
		 * The operand is one template OID, and -r is the only option specific to this command.
		 */
		public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
		/**
		 * Here -r is described in terms of parent and child templates.
		 */
		public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
		/**
		 * The header says one or more templates can be deleted, while the syntax line takes a
		 * single template_oid.
		 */
		public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
		/**
		 * This is the same 0x hexadecimal ID rule as for exporttmpl.
		 */
		public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
		/**
		 * This text describes -r in terms of source and cloned templates, while the short option
		 * list uses parent and child.
		 */
		public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
		/**
		 * The trailer's example, rmtmpl -r 0x46, deletes template 0x46 along with its derived
		 * templates.
		 */
		public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";
		
		/**
		 * In this group, the text stored under the OPTIONS key is the syntax block, and the option
		 * list is stored under USAGE_LSTMPL_CMD, the opposite of the other command groups. A
		 * caller gets whatever text is stored under the key it asks for.
		 */
		public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
		/**
		 * This text is the option list for -e, -h, -L, -n, -s and -v.
		 */
		public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
		/**
		 * The header sets out four cases: with no option, all templates are listed; with -s, one
		 * template's details; with -e, templates of one type; with -n, templates for one system.
		 */
		public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
		/**
		 * The operands section reads None, because templates are chosen only through options.
		 */
		public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
		public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
		/**
		 * The system can be given by hexadecimal ID or by name. Names may not be unique, so a name
		 * can match several systems and the command then acts on all of them.
		 */
		public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
		/**
		 * This is the same text as the -s entry in the short option list, including the 0x rule.
		 */
		public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
		/**
		 * Codes 70 to 73 are specific to listing. The sample output line, with OID, Name and Type,
		 * shows the layout the help promises for basic information.
		 */
		public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";
		
		/**
		 * In the syntax line, template_id is in braces, so it is required, while -n is in square
		 * brackets. ERROR_NO_N_OPTION below reports that -n must be given.
		 */
		public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
		public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
		/**
		 * This header has no Description section, unlike the other command headers, and goes
		 * straight from the syntax to its end.
		 */
		public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
	    /**
	     * This is the same 0x hexadecimal ID rule as for the other commands that take a template
	     * ID.
	     */
	    public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
	    /**
	     * This key is spelled OPT_N, not OPTION_N, so callers have to use this exact spelling. The
	     * text repeats the system-name tips from MANPAGE_LSTMPL_OPTION_N.
	     */
	    public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
	    /**
	     * Code 80 is the deploy-specific failure. The example deploys template 0x23 to the system
	     * named system1.
	     */
	    public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";
	    
	    
	    /**
	     * This text and the two CLI keys after it cover command-line parsing rather than template
	     * work. This one takes no arguments.
	     */
	    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";	    
		/**
		 * {0} is the option that is missing its value. The text ends with a newline, so anything
		 * printed after it starts on a new line.
		 */
		public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
		/**
		 * {0} is the parse failure's cause, placed before the closing full stop.
		 */
		public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";

		/**
		 * {0} is the new resource ID, with no quotes around it. If the ID is passed to
		 * MessageFormat as a Number, it is formatted with locale grouping, so 8543748 prints as
		 * 8,543,748; passing a ready-made string such as 0x825d84 prints it unchanged.
		 */
		public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
		/**
		 * Same placeholder rule as the created message above, for a template made by import.
		 */
		public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";		
		/**
		 * Takes no arguments. It matches the importtmpl syntax, where -f is the required way to
		 * give the XML file.
		 */
		public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
		/**
		 * Takes no arguments.
		 */
		public static final String ERROR_LOAD_BUNDLE_FAILED = "ERROR_LOAD_BUNDLE_FAILED";
		/**
		 * {0} is the file name used when no -x path is given. The text places that file in the
		 * run-time core folder.
		 */
		public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
		/**
		 * {0} is the path the template was written to.
		 */
		public static final String RESULT_TEMPLATE_EXPORTED = "RESULT_TEMPLATE_EXPORTED";
		/**
		 * {0} is the file that received the custom data.
		 */
		public static final String RESULT_CUSTOMDATA_EXPORTED = "RESULT_CUSTOMDATA_EXPORTED";
		/**
		 * {0} is the file that could not be written. The text begins with Error: even though the
		 * key starts with RESULT_.
		 */
		public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
		/**
		 * Takes no arguments. It repeats the 0x rule from the command help for every ID operand.
		 */
		public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
		/**
		 * Takes no arguments, so it does not say which file name already exists.
		 */
		public static final String FILENAME_ALREADY_EXISTS = "FILENAME_ALREADY_EXISTS";
		/**
		 * {0} is the ID of the deleted template.
		 */
		public static final String RESULT_TEMPLATE_DELETED = "RESULT_TEMPLATE_DELETED";
		/**
		 * {0} is the template ID, and the text ends with a colon.
		 */
		public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
		/**
		 * {0} is the template type being listed.
		 */
		public static final String RESULT_LIST_BY_TYPE = "RESULT_LIST_BY_TYPE";
		/**
		 * {0} is the device whose templates are being listed.
		 */
		public static final String RESULT_LIST_BY_TARGET = "RESULT_LIST_BY_TARGET";
		/**
		 * Takes no arguments.
		 */
		public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
		/**
		 * {0} is the template OID. The target is not named in the text.
		 */
		public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
		/**
		 * {0} is the target ID that was rejected.
		 */
		public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
		/**
		 * Takes no arguments. It matches the -n option of deploytmpl.
		 */
		public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
		/**
		 * {0} is a complete command line. It is printed on its own line, indented by one tab.
		 */
		public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";
	/* End of static strings */

    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than building a new one on each call.
        // ListResourceBundle reads it to answer lookups, so every row must be a pair whose first
        // cell is a String key.
        return CONTENTS;
    }

    /**
     * Declaring the table after getContents causes no problem: static fields are set when the
     * class is initialized, before any instance can call getContents. The key constants are
     * compile-time constants, so their values are already fixed where this array uses them. Rows
     * are looked up by key, so their order in the table does not matter.
     */
    private static final Object[][] CONTENTS = new Object[][]{

    	
    	{MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,
    	 "Failed to get the ResourceCachingService due to a null bundle context."},
    	
    	{MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,
    	 "Failed to get the ResourceCachingService due to a null service reference."},
    	
    	{MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,
    	"Failed to get the IJobService due to a null bundle context."},
    	
    	{MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,
    	"Failed to get the IJobService due to a null service reference."},
    	
    	{MESSAGE_ADD_TEMPLATE_FAILED,
        "Failed to add the template object."},
    	
    	{MESSAGE_MODIFY_TEMPLATE_FAILED,
        "Failed to modify the template ''{0}''."},
    	
    	{MESSAGE_CLONE_TEMPLATE_FAILED,
        "Failed to clone the template ''{0}''."},
    	
    	{MESSAGE_ASSIGN_TEMPLATE_FAILED,
        "Failed to assign the template ''{0}'' to target ''{1}''."},
    	
    	{MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,
    	"Failed to change the deployment status of template ''{0}'' on target ''{1}''."},
    	
    	{MESSAGE_GET_TARGET_FAILED,
        "Failed to get the targets of template ''{0}''."},
    	{MESSAGE_GET_DEVICE_FAILED,
        "Failed to get the system ''{0}''."},
    	{MESSAGE_GET_GROUP_FAILED,
        "Failed to get the group ''{0}''."},
    	{MESSAGE_GET_TEMPLATE_FAILED,
        "Failed to get the template ''{0}''."},
    	{MESSAGE_GET_TEMPLATE_TYPE_FAILED,
        "Failed to get templates of type ''{0}''."},
    	{MESSAGE_GET_TEMPLATE_HANDLER_FAILED,
        "Failed to get the template handler for template ''{0}''."},
    	{MESSAGE_GET_TEMPLATE_TARGET_FAILED,
        "Failed to get the template target for template ''{0}''."},
    	{MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,
      	"Failed to get templates for the device ''{0}''."},
    	{MESSAGE_GET_DERIVED_TEMPLATE_FAILED,
      	"Failed to get dervied templates for the template ''{0}''."},
    	{MESSAGE_GET_CHILDREN_FAILED,
      	"Failed to get children templates for the template ''{0}''."},
    	{MESSAGE_GET_PARENT_FAILED,
      	"Failed to get parent templates for the template ''{0}''."},
    	
    	{MESSAGE_REMOVE_TEMPLATE_FAILED,
        "Failed to remove the template ''{0}''"},
        
        {MESSAGE_CANNOT_FIND_TEMPLATE,
        "Failed to find the template ''{0}''."},
        
        {MESSAGE_ADD_TEMPLATE_TARGET_FAILED,
        "Failed to associate the template ''{0}'' to target ''{1}''."},
        
        {MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,
        "Failed to add a handler to the template ''{0}''."},
        
        {MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,
        "Failed to modify the template target ''{0}''."},
        
        {MESSAGE_TYPE_NOT_SUPPORTED,
        "The template type ''{0}'' is not supported"},
        
        {MESSAGE_LOAD_TYPE_IMPL_FAILED,
        "Failed to load the implementation for the template type ''{0}''."},
        
        {MESSAGE_INVALID_TARGET_DCM_ID,
        "The specified target ID ''{0}'' is not valid."},
        
        {MESSAGE_INVALID_TEMPLATE_DCM_ID,
        "The specified template DCM ID ''{0}'' is not valid."},
        
        {MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,
        "The specified management element DCM ID ''{0}'' is not valid."},

        {MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE,
        "The template could not be ceated. The template name or type is null."},
        
        {MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY,
        "This method only supports an object that is an instance of TemplateManageableComponent."},
       
        {MESSAGE_GET_GLOBALIZED_MSG_FAILED,
        "Globalized message retrieval failed."},
        
        {MESSAGE_INVALID_XML,
        "The input XML is not nvalid."},        

        {MESSAGE_DEPLOY_TEMPLATE_FAILED,
        "Failed to deploy the template ''{0}''."},
        
        {MESSAGE_TEMPLATE_ALREADY_EXISTS,
        "A template with name ''{0}'' and type ''{1}'' already exists."},
        
        {MESSAGE_XML_VALIDATION_FAILED,
        "Failed to perform XML validation."},
        
        {MESSAGE_LOAD_XSD_FAILED,
        "Failed to load the XML schema for validation."},
   
    	{LockedUntil_DisplayName,"Locked Until" },
    	{LockedUntil_Description,"Locked Until"},
    	{Name_DisplayName,"Name" },
    	{Name_Description,"Name"},
    	{Locale_DisplayName,"Locale" },
    	{Locale_Description,"Locale"},
    	{DisplayName_DisplayName,"Display Name" },
    	{DisplayName_Description,"Display Name"},
    	{Description_DisplayName,"Description" },
    	{Description_Description,"Description"},
    	{ChangedDate_DisplayName,"Last Modified Date" },
    	{ChangedDate_Description,"Last Modified Date"},
    	{SubType_DisplayName,"SubType" },
    	{SubType_Description,"SubType"},
    	{DetectApply_DisplayName,"Detect Apply" },
    	{DetectApply_Description,"Detect Apply"},
    	{CreationTime_DisplayName,"Creation Time" },
    	{CreationTime_Description,"Creation Time"},
    	{CustomData_DisplayName,"Custom Data" },
    	{CustomData_Description,"Custom Data"},
    	{Active_DisplayName,"Active" },
    	{Active_Description,"Active"},
    	{Version_DisplayName,"Version" },
    	{Version_Description,"Version"},
    	{Color_DisplayName,"Color" },
    	{Color_Description,"Color"},
    	{DeployTime_DisplayName,"Deployment Time" },
    	{DeployTime_Description,"Starting time of the template deployment"},
        { TemplateStatus_DisplayName, "Status" },
        { TemplateStatus_Description, "The status of the template on the target" },
        { HandlerName_DisplayName, "Hanlder Name" },
        { HandlerName_Description, "Name of the template handler" },
    	{DeviceInfo_DisplayName,"Device Information"},
    	{DeviceInfo_Description,"Device Information"}, 
		
		/* strings */
		
		{USAGE_TEMPLATE_COMMANDS, "Template Service Bundle Command List:\n\tmktmpl - creates new template\n\timporttmpl - creates template based on imported XML representation\n\texporttmpl - exports template and stores information as XML representation\n\trmtmpl - deletes template\n\tlstmpl - lists templates and its details\n\tdeploytmpl - deploys templates to a set of targets"},
		{HELP_TEMPLATE_COMMANDS, "This bundle provides the Template Service commands. Templates are logical entities that captures, in a reusable form, a set of parameters needed to create or configure a managed component. The template bundle provides commands to create, import, export, remove and list templates."},
    	
		{USAGE_CREATETMPL_CMD, "Usage: smcli [-c] [-prompt] [-user user_name] [-pw\n\tpassword] mktmpl options\n\n\tsmcli mktmpl [-h | -? | --help] [-L language]\n\n\tsmcli mktmpl [-L language] [-v] [-s\n\ttemplate_subtype] [-D description] [-A\n\tatribute_list] [-f file_name] {template_name}\n\t{template_type}"},
		
		{USAGE_CREATETMPL_OPTIONS, "\n\t-A | --attribute key[,key ... ]\n\t\tSets values for one or more specified attributes, where\n\t\tkey is the attribute key. The keys are separated\n\t\tby a comma.\n\t-D | --desc\n\t\tSpecifies the description of the template.\n\t-f | --file {file_name | -}\n\t\tRetrieves data either from the input file\n\t\tfile_name or from the standard input pipe.\n\t-h | -?\n\t\tDisplays the syntax and a brief description of the\n\t\tcommand.\n\t--help\n\t\tDisplays detailed information about the command,\n\t\tincluding the syntax, a description of the command, a\n\t\tdescription of the options and operands, error codes,\n\t\tand examples.\n\t-L | --lang language\n\t\tSpecifies the locale to use for the command.\n\t-s | --subtype\n\t\tSpecifies the user-defined subtype of the template.\n\t-v | --verbose\n\t\tWrites verbose messages to standard output."},
		
		{MANPAGE_CREATETMPL_HEADER, "mktmpl command\n\n\tUse the mktmpl command to creates a template with basic\n\tinformation.\n\nSyntax:\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] mktmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli mktmpl [-h | -? | --help] [-L language]\n\nsmcli mktmpl [-L language] [-v] [-s\ntemplate_subtype] [-D description] [-A\natribute_list] [-f file_name] {template_name}\n{template_type}\n\nDescription:\n\nThis command creates a template, which captures a set of\nattributes, including customer data, needed to create a managed\nresource.\n\tYou can include custom data in the template. The custom data must\nbe in provided in a separate file, and the data is included as-is\nwithout any parsing or extraction of data."},
		
		{MANPAGE_CREATETMPL_OPERANDS, "\n\nOperands:\n\nThis command uses the template name and type as required\noperands.\n\ntemplate_name\n\tSpecifies the name of the template.\n\n\tTip:\n\n\t* The template name must be unique for the specified\n\t\ttemplate type.\n\n\t* Use the lstmpl command list all template names.\n\ntemplate_type\n\tSpecifies the type of the template.\n\n\t* CompositeTemplate - This template is composed\n\t\tof one or more templates.\n\n\t* ExclusionRuleTemplate - An exclusion rule is a\n\t\tcomponent of an isolation policy. Exclusion rules are\n\t\tused to compare the isolation tags of virtual domains\n\t\tand resources to provide access decisions. Each\n\t\tisolation policy is not required to have an exclusion\n\t\trule. Isolation policies using Simple Type\n\t\tEnforcement (STE) do not need exclusion rules;\n\t\thowever, policies using the Chinese Wall do require\n\t\texclusion rules. The exclusion rule template consists\n\t\tof a collection of isolation tag templates that\n\t\tcannot co-exist.\n\n\t* Template - This is the parent class of all\n\t\tclass of templates.\n\n\t* ImageTemplate\n\n\t* IsolationLabelTemplate - Isolation labels are\n\t\tcontainers of isolation tags and can have one or more\n\t\tisolation tags. Isolation labels get assigned to\n\t\tdomains and resources on virtual systems.\n\n\t* IsolationPolicyTemplate - An isolation policy\n\t\tis a security policy for mandatory access control by\n\t\tlabeling resources in a virtual system or cooperating\n\t\tvirtual systems. An isolation policy defines the\n\t\tisolation tags to be differentiated and the rules\n\t\tthat compare the isolation tags of virtual domains\n\t\tand resources in order to provide access decisions.\n\n\t* IsolationTagTemplate - An isolation tag is the\n\t\tmain component of an isolation policy. Virtual\n\t\tsystems are assigned to Trusted Virtual Domains by\n\t\tspecifying a security attribute (called an isolation\n\t\ttag) and these attributes can be viewed conceptually\n\t\tas an assigned color. Virtual machines that have the\n\t\tsame color form coalitions of cooperating resources,\n\t\tand only systems of like color can share resources\n\t\tfreely.\n\n\t* NetworkTemplate - This template contains\n\t\tinformation for configuring networks and can be used\n\t\tto create virtual local area networks and subnets.\n\n\t* SystemChassisTemplate - This template contains\n\t\tinformation for configuring components in one or more\n\t\tblade centers.\n\n\t* ServerTemplate - This template contains system\n\t\tinformation that consists of software definitions and\n\t\tnetwork information.\n\n\t* StorageTemplate - This template contains\n\t\tinformation for provisioning remote storage and\n\t\tconfiguring file systems.\n\n\t* VirtualSystemTemplate - The virtual system\n\t\ttemplate is a thin wrapper on\n\t\tVirtualSystemSettingData (the CIM class that plays\n\t\tthe role of a template for virtual systems) that\n\t\tallows for the integration of template services with\n\t\tthe CIM-based model for virtual systems.\n\n\tTip: If you specify the IsolationTagTemplate type,\n\tyou must also specify the Color attribute."},
		
		{MANPAGE_CREATETMPL_OPTION_A, "\n\t-A | --attribute key[,key ... ]\n\t\tSets values for one or more specified attributes, where\n\t\tkey is the attribute key. The keys are separated\n\t\tby a comma.\n\n\t\tTip:\n\n\t\t* There must be one value argument for each\n\t\t\tkey argument specified.\n\n\t\t* If the attribute key or value is a string that\n\t\t\tcontains spaces or other special characters, enclosed\n\t\t\tit in quotation marks.\n\n\t\t* If you specify more than one attribute, enclose the\n\t\t\tentire argument in quotation marks.\n\n\t\t* You can use the lstmpl -s command to list all\n\t\t\tattributes associated with the targeted template\n\t\t\ttype."},
		
		{MANPAGE_CREATETMPL_OPTION_D, "\n\t-D | --desc\n\t\tSpecifies the description of the template."},
		
		{MANPAGE_CREATETMPL_OPTION_F, "\n\t-f | --file {file_name | -}\n\t\tRetrieves data either from the input file\n\t\tfile_name or from the standard input pipe.\n\n\t\tTo retrieve piped input, enter a hyphen (-) instead of a\n\t\tfile name. To retrieve input from a file, specify the\n\t\tfull path. If the path contains spaces, enclose it in\n\t\tquotation marks.\n\t\tThe input data is the custom data to be included in the\n\t\ttemplate."},
		
		{MANPAGE_CREATETMPL_OPTION_S, "\n\t-s | --subtype\n\t\tSpecifies the user-defined subtype of the template.\n\n\t\tTip: The template name and subtype make the\n\t\ttemplate unique. You can create only one template with\n\t\tthe same name and subtype."},
		
		{MANPAGE_CREATETMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t10 = The file was not found.\n\t27 = A specified option or operand is not valid.\n\t29 = The specified locale is not valid or not supported.\n\t30 = The template cannot be created. One or more options is null.\n\t31 = A template with the specified name and subtype already exists.\n\t32 = The specified attributes cannot be set.\n\t33 = The specified template type is not valid.\n\n\nExamples:\n\n1. Create a generic template for storage system\n\n\tThis example illustrates how to create a new template named\n\tExamplesoft DS6000 of type StorageTemplate and subtype\n\tExamplesoft DS6000. The template description is Template for\n\tExamplesoft Storage System DS6000 Series.\n\n\tsmcli mktmpl -s ''Examplesoft DS6000'' -D ''Template for Examplesoft Storage System DS6000 Series'' DS6000Template StorageTemplate\n\n2. Create template and attach a custom-data file\n\n\tThis example illustrates how to create a new template named\n\ttemplate_1 of type Template and attaches a\n\tcustom-data file templateData.xml.\n\n\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n\n3. Create template and set attributes\n\n\tThis example illustrates how to create a new template named\n\tsampleTemplate and sets the values of two attributes.\n\n\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate"},
		
		
		{USAGE_IMPORTTMPL_CMD, "Usage:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] importtmpl options\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}"},
		
		{USAGE_IMPORTTMPL_OPTIONS, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\tRetrieves data either from the input file\n\t\tfile_name or from the standard input pipe.\n\t-h | -?\n\t\tDisplays the syntax and a brief description of the\n\t\tcommand.\n\t--help\n\t\tDisplays detailed information about the command,\n\t\tincluding the syntax, a description of the command, a\n\t\tdescription of the options and operands, error codes,\n\t\tand examples.\n\t-L | --lang language\n\t\tSpecifies the locale to use for the command.\n\t-v | --verbose\n\t\tWrites verbose messages to standard output."},

		{MANPAGE_IMPORTTMPL_HEADER, "importtmpl command\n\nUse the importtmpl command to create one or more templates\nby importing template data from an XML file and attaching custom\ndata.\n\nSyntax:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] importtmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli importtmpl [-h | -? | --help] [-L language]\n\nsmcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n\nDescription:\n\nYou can include custom data in the template being created. The\ncustom data must be provided in a separate file and is stored\nwith the template as-is without any parsing or extraction of\ndata."},
		
		{MANPAGE_IMPORTTMPL_OPERANDS, "\n\nOperands:\n\nNone"},
		
		{MANPAGE_IMPORTTMPL_OPTION_F, "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n\t\tSpecifies to receive data either from the input files\n\t\ttemplate_xml_file and custom_data_file or\n\t\tfrom the standard input pipe. To receive piped input,\n\t\tspecify a hyphen instead of a file name. To receive\n\t\tinput from a file, specify the full path and file name.\n\t\tIf the path contains spaces, enclose it in quotation\n\t\tmarks.\n\n\t\tTip: Do not include spaces in the directory name\n\t\tor file name (for example, c:Program FilesTest must be\n\t\tspecified as c:Progra~1Test).\n\n\t\ttemplate_xml_file\n\t\t\tThe full path and file name of one or more\n\t\t\ttemplate XML files, separated by a comma, as a\n\t\t\trequired operand.\n\n\t\t\tEach XML file contains data for a single\n\t\t\ttemplate. It must comply with the appropriate\n\t\t\tXML schema definition. The XML is validated for\n\t\t\tstructural correctness before the data is\n\t\t\timported.\n\n\t\t\tThe XML schema definitions for each template\n\t\t\ttype are located in this directory:\n\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n\t\t\twhere install_root is the root directory\n\t\t\tof your installation. And\n\t\t\twhere v.r.m is the version.\n\n\t\tcustom_data_file\n\t\t\tThe full path and file name of a custom-data\n\t\t\tfile.\n\n\t\t\tImportant: If you chose to include custom\n\t\t\tdata, specify the custom-data file after the\n\t\t\ttemplate XML file."},
		
		{MANPAGE_IMPORTTMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t10 = The file was not found.\n\t29 = The specified locale is not valid or not supported.\n\t40 = The input XML is not valid.\n\nExamples:\n\nImport a template\n\nThis example illustrates how to import a template who's\ndefinition is stored in the genericTemplate.xml file and\nattach custom data stored in the customdata.xml file.\n\nsmcli importtmpl -f genericTempl.xml customdata.xml"},
		
		{USAGE_EXPORTTMPL_CMD, "Usage:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] exporttmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid"},
		
		{USAGE_EXPORTTMPL_OPTIONS, "\n\t-c | --customdata file_name\n\t\tExports the custom data, in string format, to the\n\t\tspecified full path and file name.\n\t-h | -?\n\t\tDisplays the syntax and a brief description of the\n\t\tcommand.\n\t--help\n\t\tDisplays detailed information about the command,\n\t\tincluding the syntax, a description of the command, a\n\t\tdescription of the options and operands, error codes,\n\t\tand examples.\n\t-L | --lang language\n\t\tSpecifies the locale to use for the command.\n\t-x | --xmlfile xml_file_name\n\t\tExports the template data, in XML format, to the\n\t\tspecified full path and file name.\n\t-v | --verbose\n\t\tWrites verbose messages to standard output."},
		
		{MANPAGE_EXPORTTMPL_HEADER, "exporttmpl command\n\nUse the exporttmpl command to exports information about a\ntemplate to an XML file.\n\nSyntax:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] exporttmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli exporttmpl [-h | -? | --help] [-L language]\n\nsmcli exporttmpl [-L language] [-v] [-c file_name]\n[-x template_xml_file] template_oid\n\nDescription:\n\nYou can export only one template at a time.\n\nCustom data can be exported in string format and stored in a file\nas-is without any parsing. It is not exported by default. To\nexport the custom data to a file, specify the -c |\n--customdata option and the full path and file name.\n\nUpon successful completion, this command displays the name and\nlocation of the exported template file."},
		
		{MANPAGE_EXPORTTMPL_OPERANDS, "\n\nOperands:\n\nThis command uses the unique template ID as an operand. The ID\nmust be specified as a hexadecimal value prefixed with 0x (for\nexample, 0x37)."},
		
		{MANPAGE_EXPORTTMPL_OPTION_C, "\n\t-c | --customdata file_name\n\t\tExports the custom data, in string format, to the\n\t\tspecified full path and file name."},
		
		{MANPAGE_EXPORTTMPL_OPTION_X, "\n\t-x | --xmlfile xml_file_name\n\t\tExports the template data, in XML format, to the\n\t\tspecified full path and file name.\n\n\t\tIf this option is not specified, the template file is\n\t\tnamed oid.xml, where oid is the object ID in\n\t\thex format (for example, template0x45.xml), and is\n\t\tlocated in the install_rootlwiruntimcore where\n\t\tinstall_root is the root directory of your\n\t\tinstallation.\n\n\t\tTip: Do not include spaces in the directory name\n\t\tor file name (for example, c:Program FilesTest must be\n\t\tspecified as c:Progra~1Test)."},
		
		{MANPAGE_EXPORTTMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t10 = The file was not found.\n\t27 = A specified option or operand is not valid.\n\t29 = The specified locale is not valid or not supported.\n\t50 = The specified template is not valid.\n\t51 = The specified template XML file name already exists. The template\n\t\twas not exported.\n\t52 = There is no custom data to export.\n\t53 = The specified file cannot be written to.\n\nExamples:\n\n1. Export a template\n\n\tThis example illustrates how to export a template with ID\n\t0x37 to the file\n\tc:templatesstorage_template.xml.\n\n\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n\t\n\tTemplate exported to C:\\templatesstorage_template.xml\n\n2. Export a template using default values\n\n\tThis example illustrates how to export a template with ID\n\t0x37 to the default directory using the default file\n\tname.\n\n\tsmcli exporttmpl 0x37\n\t\n\tTemplate exported to C:\\Program Files\\Examplesoft\\usmi\\lwi\\runtime\\core\\template0x37.xml"},
		
		{USAGE_DELETETMPL_CMD, "Usage:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] rmtmpl options\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r] template_oid"},
		
		{USAGE_DELETETMPL_OPTIONS, "\n\t-h | -?\n\t\tDisplays the syntax and a brief description of the\n\t\tcommand.\n\t--help\n\t\tDisplays detailed information about the command,\n\t\tincluding the syntax, a description of the command, a\n\t\tdescription of the options and operands, error codes,\n\t\tand examples.\n\t-L | --lang language\n\t\tSpecifies the locale to use for the command.\n\t-r | --removederived\n\t\tDeletes the derived (child) templates if the template\n\t\tbeing deleted is a parent template.\n\t-v | --verbose\n\t\tWrites verbose messages to standard output."},
		
		{MANPAGE_DELETETMPL_HEADER, "rmtmpl command\n\nUse the rmtmpl command to deletes one or more templates and\noptionally deletes derived (child) templates.\n\nSyntax:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli rmtmpl [-h | -? | --help] [-L language]\n\nsmcli rmtmpl [-L language] [-v] [-r]\ntemplate_oid"},
		
		{MANPAGE_DELETETMPL_OPERANDS, "\n\nOperands:\n\nThis command uses the unique template ID as an operands. The ID\nmust be specified as a hexadecimal value prefixed with 0x (for\nexample, 0x37)."},
		
		{MANPAGE_DELETETMPL_OPTION_R, "\n\t-r | --removederived\n\t\tDeletes the derived (cloned) templates if the template\n\t\tbeing deleted is a source template."},
		
		{MANPAGE_DELETETMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t10 = The file was not found.\n\t27 = A specified option or operand is not valid.\n\t29 = The specified locale is not valid or not supported.\n\t50 = The specified template is notvalid.\n\t60 = An error occurred during deletion.\n\nExamples:\n\nDelete a template\n\n\tThis example illustrates how to delete a template with ID\n\t0x46 and all derived templates.\n\n\tsmcli rmtmpl -r 0x46"},
		
		
		{USAGE_LSTMPL_OPTIONS, "Usage:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] lstmpl options\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]"},
		
		{USAGE_LSTMPL_CMD, "\n\t-e | --templatetype template_type\n\t\tLists the basic information (including the template ID,\n\t\tname, and type) for one or more templates of the\n\t\tspecified type.\n\t-h | -?\n\t\tDisplays the syntax and a brief description of the\n\t\tcommand.\n\t--help\n\t\tDisplays detailed information about the command,\n\t\tincluding the syntax, a description of the command, a\n\t\tdescription of the options and operands, error codes,\n\t\tand examples.\n\t-L | --lang language\n\t\tSpecifies the locale to use for the command.\n\t-n | --names{system_oid | system_name}\n\t\tLists the basic information for all templates associated\n\t\twith that system, specified by name or ID.\n\t-s | --details template_oid\n\t\tLists detailed information and custom data for the\n\t\ttemplate specified by its unique ID. The ID must be\n\t\tspecified as a hexadecimal value prefixed with 0x (for\n\t\texample, 0x37).\n\t-v | --verbose\n\t\tWrites verbose messages to standard output."},
		
		{MANPAGE_LSTMPL_HEADER, "lstmpl command\n\nUse the lstmpl command to lists information about\ntemplates.\n\nSyntax:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] lstmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli lstmpl [-h | -? | --help] [-L language]\n\nsmcli lstmpl [-L language] [-v] [-s template_id |\n-e template_type | -n system]\n\nDescription:\n\nThis command targets a template using the template ID, template\ntype, or system. It behaves differently, depending on which you\nspecify:\n\n* If you do not specify any targeting options, this command\n\tlists the template ID, name and type for all templates.\n\n* If you specify a template ID, this command lists detailed\n\tinformation for that template, including its custom data.\n\n* If you specify a template type, this command lists the basic\n\tinformation (including the template ID, name, type, subtype\n\tand creation time) for all templates of that type.\n\n* If you specify a system, this command lists the basic\n\tinformation (including the template ID, name, type, subtype\n\tand creation time) for all templates associated with that\n\tsystem."},

		{MANPAGE_LSTMPL_OPERANDS, "\n\nOperands:\n\nNone"},
					
		{MANPAGE_LSTMPL_OPTION_E, "\n\t-e | --templatetype template_type\n\t\tLists the basic information (including the template ID,\n\t\tname, and type) for one or more templates of the\n\t\tspecified type.\n\n\t\tYou can specify one of these template types:\n\n\t\t* CompositeTemplate - This template is composed\n\t\t\tof one or more templates.\n\n\t\t* ExclusionRuleTemplate - An exclusion rule is a\n\t\t\tcomponent of an isolation policy. Exclusion rules are\n\t\t\tused to compare the isolation tags of virtual domains\n\t\t\tand resources to provide access decisions. Each\n\t\t\tisolation policy is not required to have an exclusion\n\t\t\trule. Isolation policies using Simple Type\n\t\t\tEnforcement (STE) do not need exclusion rules;\n\t\t\thowever, policies using the Chinese Wall do require\n\t\t\texclusion rules. The exclusion rule template consists\n\t\t\tof a collection of isolation tag templates that\n\t\t\tcannot co-exist.\n\n\t\t* Template - This is the parent class of all\n\t\t\tclass of templates.\n\n\t\t* ImageTemplate -\n\n\t\t* IsolationLabelTemplate - Isolation labels are\n\t\t\tcontainers of isolation tags and can have one or more\n\t\t\tisolation tags. Isolation labels get assigned to\n\t\t\tdomains and resources on virtual systems.\n\n\t\t* IsolationPolicyTemplate - An isolation policy\n\t\t\tis a security policy for mandatory access control by\n\t\t\tlabeling resources in a virtual system or cooperating\n\t\t\tvirtual systems. An isolation policy defines the\n\t\t\tisolation tags to be differentiated and the rules\n\t\t\tthat compare the isolation tags of virtual domains\n\t\t\tand resources in order to provide access decisions.\n\n\t\t* IsolationTagTemplate - An isolation tag is the\n\t\t\tmain component of an isolation policy. Virtual\n\t\t\tsystems are assigned to Trusted Virtual Domains by\n\t\t\tspecifying a security attribute (called an isolation\n\t\t\ttag) and these attributes can be viewed conceptually\n\t\t\tas an assigned color. Virtual machines that have the\n\t\t\tsame color form coalitions of cooperating resources,\n\t\t\tand only systems of like color can share resources\n\t\t\tfreely.\n\n\t\t* NetworkTemplate - This template contains\n\t\t\tinformation for configuring networks and can be used\n\t\t\tto create virtual local area networks and subnets.\n\n\t\t* SystemChassisTemplate - This template contains\n\t\t\tinformation for configuring components in one or more\n\t\t\tblade centers.\n\n\t\t* ServerTemplate - This template contains system\n\t\t\tinformation that consists of software definitions and\n\t\t\tnetwork information.\n\n\t\t* StorageTemplate - This template contains\n\t\t\tinformation for provisioning remote storage and\n\t\t\tconfiguring file systems.\n\n\t\t* VirtualSystemTemplate - The virtual system\n\t\t\ttemplate is a thin wrapper on\n\t\t\tVirtualSystemSettingData (the CIM class that plays\n\t\t\tthe role of a template for virtual systems) that\n\t\t\tallows for the integration of template services with\n\t\t\tthe CIM-based model for virtual systems."},
		
		{MANPAGE_LSTMPL_OPTION_N, "\n\t-n | --names {system_oid | system_name}\n\t\tLists the basic information for all templates associated\n\t\twith the system specified by name or ID.\n\n\t\tsystem_oid\n\t\t\tThe unique ID of the system, specified as a\n\t\t\thexadecimal value prefixed with 0x (for\n\t\t\texample, 0x37).\n\n\t\t\tTip: Use the lssys -o command to\n\t\t\tlist all system IDs.\n\n\t\tsystem_name\n\t\t\tThe name of the system. If the system name\n\t\t\tcontains a comma, prefix the comma with a\n\t\t\tbackslash ().\n\n\t\t\tTips:\n\n\t\t\t* The system names might not be unique. This\n\t\t\t\tcommand acts on all systems with the\n\t\t\t\tspecified name. Use the -v | --verbose\n\t\t\t\toption to generate a message when this\n\t\t\t\tcommand targets multiple systems with the\n\t\t\t\tsame name. To target a particular system\n\t\t\t\tthat has a name that is not unique, identify\n\t\t\t\tthe system by specifying its unique,\n\t\t\t\thexadecimal ID, or use additional target\n\t\t\t\toptions to refine the selection.\n\n\t\t\t* Use the lssys command without any\n\t\t\t\toptions to list all system names.\n\n\t\t\t* The system names are not locale\n\t\t\t\tspecific."},
		
		{MANPAGE_LSTMPL_OPTION_S, "\n\t-s | --details template_oid\n\t\tLists detailed information and custom data for the\n\t\ttemplate specified by its unique ID. The ID must be\n\t\tspecified as a hexadecimal value prefixed with 0x (for\n\t\texample, 0x37)."},
		
		{MANPAGE_LSTMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t20 = A specified system is not valid.\n\t27 = A specified option or operand is not valid.\n\t29 = The specified locale is not valid or not supported.\n\t50 = The specified template is not valid.\n\t70 = A template for the specified system could not be retrieved.\n\t71 = A template for the specified template type could not be retrieved.\n\t72 = A template could not be retrieved.\n\t73 = No templates are available for the specified target.\n\nExamples:\n\n1. List detailed information for a template\n\n\tThis example illustrates how to list detailed information\n\tabout the template with ID 0x46.\n\n\tsmcli lstmpl -s 0x46\n\n2. List basic information for multiple templates\n\n\tThis example illustrates how to list basic information about\n\tall templates of type Template.\n\n\tsmcli lstmpl -e Template\n\n\tOID:0x8c6184 Name:storage_templates Type:Template"},

		{USAGE_DEPLOYTMPL_CMD, "Usage:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] deploytmpl options\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},
		
		{USAGE_DEPLOYTMPL_OPTIONS,""},
		
		{MANPAGE_DEPLOYTMPL_HEADER, "deploytmpl command\n\nUse the deploytmpl command to deploy a template to a\nsystem.\n\nSyntax:\n\nsmcli [-c] [-prompt] [-user user_name] [-pw\npassword] deploytmpl options\n\n\tFor information about the options listed above that are\n\tspecific to smcli, enter smcli -?.\n\nsmcli deploytmpl [-h | -? | --help] [-L language]\n\nsmcli deploytmpl [-L language] [-v] [-n system]\n{template_id}"},

		{MANPAGE_DEPLOYTMPL_OPERANDS, "\n\nOperands:\n\nThis command uses the unique template ID as an operands. The ID\nmust be specified as a hexadecimal value prefixed with 0x (for\nexample, 0x37)."},

		{MANPAGE_DEPLOYTMPL_OPT_N, "\n\t-n | --name {system_oid | system_name}\n\t\tDeploys the template on thesystem specified by name or\n\t\tID.\n\n\t\tsystem_oid\n\t\t\tThe unique ID of the system, specified as a\n\t\t\thexadecimal value prefixed with 0x (for\n\t\t\texample, 0x37).\n\n\t\t\tTip: Use the lssys -o command to\n\t\t\tlist all system IDs.\n\n\t\tsystem_name\n\t\t\tThe name of the system. If the system name\n\t\t\tcontains a comma, prefix the comma with a\n\t\t\tbackslash ().\n\n\t\t\tTips:\n\n\t\t\t* The system names might not be unique. This\n\t\t\t\tcommand acts on all systems with the\n\t\t\t\tspecified name. Use the -v | --verbose\n\t\t\t\toption to generate a message when this\n\t\t\t\tcommand targets multiple systems with the\n\t\t\t\tsame name. To target a particular system\n\t\t\t\tthat has a name that is not unique, identify\n\t\t\t\tthe system by specifying its unique,\n\t\t\t\thexadecimal ID, or use additional target\n\t\t\t\toptions to refine the selection.\n\n\t\t\t* Use the lssys command without any\n\t\t\t\toptions to list all system names.\n\n\t\t\t* The system names are not locale\n\t\t\t\tspecific."},

		{MANPAGE_DEPLOYTMPL_TRAILER, "\n\nExit status:\n\nThe following table contains the codes returned by this command.\n\n\t0 = The operation completed successfully.\n\t1 = A usage error occurred.\n\t20 = A specified system is not valid.\n\t27 = A specified option or operand is not valid.\n\t29 = The specified locale is not valid or not supported.\n\t50 = The specified template is not valid.\n\t80 = The deployment failed.\n\nExample:\n\nDeploy a template\n\n\tThis example illustrates how to deploy a template with ID\n\t0x23 to the system named system1\n\n\tsmcli deploytmpl -n system1 0x23"},
		
		///////// smcli/cli/Item strings /////////////////
		{CLI_INVALID_NUMBER_OF_OPERANDS, "An incorrect number of operands was specified."},
		{CLI_MISSING_ARG_VALUE, "A value is required for option {0}.\n"},
		{CLI_PARSE_ERROR, "Failed to parse arguments of command. Cause: {0}."},
		
		/////////// Success messages ///////////////
		{RESULT_TEMPLATE_CREATED, "A new template was created with resource ID {0}."},
		{RESULT_TEMPLATE_IMPORTED, "A new template was imported with resource ID {0}."},		
		
		
		/////////// Result and error messages ////////////////////
		{ERROR_NO_F_OPTION, "The flag -f must be used for the xml file path."},
		{ERROR_LOAD_BUNDLE_FAILED,"Failed to load resource bundle."},
		{RESULT_TEMPLATE_EXPORTED_DEFAULT, "The template was exported by default to the run-time core folder as file {0}."},
		{RESULT_TEMPLATE_EXPORTED, "The template was exported to {0}."},
		{RESULT_CUSTOMDATA_EXPORTED, "The custom data from the template was exported to file {0}."},
		{RESULT_WRITEFILE_FAILED, "Error: Could not write to file {0}."},
		{ERROR_NEED_ID_PREFIX, "The IDs must in hex format and prefixed with '0x'."},
		{FILENAME_ALREADY_EXISTS, "Error: The file name already exists."},
		{RESULT_TEMPLATE_DELETED, "The template ID {0} has been deleted."}, 
		{RESULT_TEMPLATE_LISTED, "Complete details for template ID {0} has been retrieved:"},
		{RESULT_LIST_BY_TYPE, "Listing templates of type {0}."},		
		{RESULT_LIST_BY_TARGET, "Listing templates associated with device {0}."},
		{ERROR_NO_TEMPLATE, "There are no templates to list."},		
		{RESULT_TEMPLATE_DEPLOYED, "Template OID {0} has been deployed to the target."},
		{ERROR_NO_TARGET_FOUND, "Target ID {0} is not a valid target."},
		{ERROR_NO_N_OPTION, "The flag -n must be used for the target system."},
		{ERROR_USE_CUSTOM_DELETE_COMMAND, "Use the following command to delete the specified template:\n\t{0}"}
    };
    
}
