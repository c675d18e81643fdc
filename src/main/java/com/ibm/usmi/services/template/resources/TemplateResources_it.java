/*
 * Supplies the Italian texts for the template service: error and status messages, property labels
 * and descriptions, and the usage and manual-page text of the smcli template commands. Each key
 * constant holds a string equal to its own identifier. CONTENTS pairs each key with its Italian
 * text. getContents hands that table to ListResourceBundle, which turns the rows into its lookup
 * map the first time a value is requested. Callers then fetch texts by key through the
 * ResourceBundle API. Many texts carry MessageFormat-style {n} placeholders that the caller fills
 * with arguments after lookup.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Italian locale because of the _it suffix on the
 * class name. A key missing from CONTENTS falls through to the parent bundle that getBundle links
 * in. getString throws MissingResourceException only when no bundle in that chain has the key.
 */
public class TemplateResources_it extends ListResourceBundle { 
        /**
         * This is a plain constant, not a lookup key: it has no row in CONTENTS, so this bundle
         * never returns the notice through getString or getObject.
         */
        public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Tutti i diritti riservati Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp."; //$NON-NLS-1$
        /**
         * Holds this class's fully qualified name as a literal string. Nothing ties it to the real
         * name, so it must be edited by hand if the class or its package is renamed. It has no row
         * in CONTENTS.
         */
        public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_it"; //$NON-NLS-1$        
    	
        //General       
        public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
        /**
         * Each key's value repeats its identifier, so passing the constant or the same literal
         * reaches the same row. Changing a value alters the key for every caller that uses the
         * literal, not only for code that uses the constant. This entry has no placeholder and
         * reports a null service reference, the counterpart of the null bundle-context message
         * above.
         */
        public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
        /**
         * Maps to a message with no placeholder saying IJobService could not be obtained because
         * the bundle context was null. It mirrors the ResourceCachingService pair above.
         */
        public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
        /**
         * IJobService counterpart of the null service-reference message. It takes no arguments, so
         * callers can use getString directly without a formatting step.
         */
        public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    
        /**
         * The text takes no argument and names no template, unlike the modify, clone and assign
         * messages that follow, which each insert the template as {0}.
         */
        public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
        /**
         * One argument, the template, is placed between doubled apostrophes. Under MessageFormat
         * quoting, '' renders as one apostrophe, so the argument "T1" prints as 'T1' inside the
         * Italian sentence.
         */
        public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
        /**
         * Formatted with one argument, the template being cloned, which appears at {0} wrapped in
         * apostrophes produced by the doubled quotes.
         */
        public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
        /**
         * Takes two arguments in order: {0} is the template and {1} is the target. For example
         * ("T1", "sys7") yields a sentence ending with ''T1'' assigned to ''sys7'', each rendered
         * with single apostrophes.
         */
        public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED  = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
        /**
         * Two arguments: {0} is the template whose deployment state could not be changed and {1}
         * is the target. Passing them in the wrong order swaps the names in the output.
         */
        public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED"; 
        /**
         * One argument: {0} is the template whose list of targets could not be read.
         */
        public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
        /**
         * One argument: {0} identifies the system that could not be retrieved. The Italian text
         * calls it "il sistema".
         */
        public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
        /**
         * One argument: {0} is the group. In its CONTENTS row the key is followed by a space
         * before the comma, which has no effect on the array literal.
         */
        public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
        /**
         * One argument: {0} is the template that could not be retrieved. The text is the generic
         * read-failure message for a single template.
         */
        public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
        /**
         * One argument: {0} is the template type whose templates could not be fetched. Its
         * CONTENTS row and the following ones carry no //$NON-NLS-1$ marker.
         */
        public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
        /**
         * One argument: {0} is the template. The text writes l''handler, which renders as
         * l'handler once the doubled apostrophe is collapsed by MessageFormat.
         */
        public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
        /**
         * One argument: {0} is the template whose template-target record could not be read.
         */
        public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
        /**
         * One argument: {0} is the device. The text says l''unità, again relying on apostrophe
         * doubling to print one apostrophe.
         */
        public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
        /**
         * One argument: {0} is the template whose derived templates could not be fetched.
         */
        public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
        /**
         * One argument: {0} is the template whose child templates could not be fetched. The
         * Italian text keeps the English word child.
         */
        public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
        /**
         * One argument: {0} is the template whose parent templates could not be fetched. The
         * Italian text keeps the English word parent.
         */
        public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
        /**
         * One argument: {0} is the template that could not be removed.
         */
        public static final String MESSAGE_REMOVE_TEMPLATE_FAILED  = "MESSAGE_REMOVE_TEMPLATE_FAILED";
        /**
         * One argument: {0} is the template that could not be found. This is distinct from the
         * get-failure message above, which reports a failed retrieval rather than an absent
         * template.
         */
        public static final String MESSAGE_CANNOT_FIND_TEMPLATE  = "MESSAGE_CANNOT_FIND_TEMPLATE";
        /**
         * Two arguments: {0} is the template and {1} is the target it could not be associated
         * with. The order matches the assign message.
         */
        public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
        /**
         * One argument: {0} is the template to which a handler could not be added.
         */
        public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
        /**
         * One argument: {0} is the template whose target could not be modified. No target argument
         * is taken, unlike the add-target message.
         */
        public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
        /**
         * One argument: {0} is the unsupported template type name as the caller passes it.
         */
        public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
        /**
         * One argument: {0} is the template type whose implementation could not be loaded.
         */
        public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED  = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
        /**
         * One argument: {0} is the rejected target ID, inserted verbatim between apostrophes.
         */
        public static final String MESSAGE_INVALID_TARGET_DCM_ID  = "MESSAGE_INVALID_TARGET_DCM_ID";
        /**
         * One argument: {0} is the rejected template DCM ID.
         */
        public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID  = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
        /**
         * One argument: {0} is the rejected managed-element DCM ID. The text doubles apostrophes
         * twice, in L''ID and dell''elemento.
         */
        public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID  = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
        /**
         * No arguments. The text says the template could not be created because the name or the
         * type is null, without saying which one.
         */
        public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
        /**
         * No arguments. The text literally names TemplateManageableComponent, so renaming that
         * type would leave this message out of step.
         */
        public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
        /**
         * No arguments. It reports that fetching a globalized message failed, so it cannot itself
         * carry the key that was missing.
         */
        public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
        /**
         * No arguments. The Italian text says the input XML is not valid.
         */
        public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
        /**
         * One argument: {0} is the template that could not be deployed.
         */
        public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
        /**
         * Two arguments: {0} is the template name and {1} is its type. For example ("T1",
         * "StorageTemplate") produces a sentence saying a template named 'T1' of type
         * 'StorageTemplate' already exists.
         */
        public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
        /**
         * No arguments. It reports that XML validation could not be performed, as distinct from
         * the invalid-XML message above.
         */
        public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
        /**
         * No arguments. It reports that the XML schema used for validation could not be loaded.
         */
        public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";


        // Property names
        public static final String LockedUntil_DisplayName  = "LockedUntil_DisplayName";
        /**
         * The description key maps to exactly the same Italian text as the display name above, so
         * a tooltip built from it repeats the label.
         */
        public static final String LockedUntil_Description   = "LockedUntil_Description";
        /**
         * Label for the name property, mapped to "Nome". Its row has no //$NON-NLS-1$ marker.
         */
        public static final String Name_DisplayName  = "Name_DisplayName";
        /**
         * Shares the text "Nome" with the display-name key, so the label and the description read
         * alike.
         */
        public static final String Name_Description   = "Name_Description";
        /**
         * Maps to "Locale", which is the same word in Italian and English.
         */
        public static final String Locale_DisplayName	= "Locale_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as Locale_DisplayName, so it adds no explanation beyond the label.
         */
        public static final String Locale_Description	= "Locale_Description"; //$NON-NLS-1$
        /**
         * Label for the display-name property, mapped to "Nome visualizzato". The key name repeats
         * DisplayName because the property itself is called DisplayName.
         */
        public static final String DisplayName_DisplayName	= "DisplayName_DisplayName"; //$NON-NLS-1$
        /**
         * Same Italian text as the label above.
         */
        public static final String DisplayName_Description	= "DisplayName_Description"; //$NON-NLS-1$
        /**
         * Label for the description property, mapped to "Descrizione".
         */
        public static final String Description_DisplayName = "Description_DisplayName";
        /**
         * Maps to the same "Descrizione" text as the label key.
         */
        public static final String Description_Description = "Description_Description";
        /**
         * Label for the last-change date, mapped to "Ultima data di modifica".
         */
        public static final String ChangedDate_DisplayName	= "ChangedDate_DisplayName"; //$NON-NLS-1$
        /**
         * Identical text to ChangedDate_DisplayName.
         */
        public static final String ChangedDate_Description	= "ChangedDate_Description"; //$NON-NLS-1$
        /**
         * Label for the subtype property, mapped to "Sottotipo". This is the user-defined subtype
         * that the mktmpl -s option sets.
         */
        public static final String SubType_DisplayName	= "SubType_DisplayName"; //$NON-NLS-1$
        /**
         * Identical text to SubType_DisplayName.
         */
        public static final String SubType_Description	= "SubType_Description"; //$NON-NLS-1$
        /**
         * Label mapped to "Individua Applica". The row has no //$NON-NLS-1$ marker.
         */
        public static final String DetectApply_DisplayName  = "DetectApply_DisplayName";
        /**
         * Same text as DetectApply_DisplayName.
         */
        public static final String DetectApply_Description   = "DetectApply_Description";
        /**
         * Label for creation time, mapped to "Ora creazione". lstmpl's basic listing mentions
         * creation time among the columns it shows.
         */
        public static final String CreationTime_DisplayName	= "CreationTime_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as CreationTime_DisplayName.
         */
        public static final String CreationTime_Description	= "CreationTime_Description"; //$NON-NLS-1$
        /**
         * Label for custom data, mapped to "Dati personalizzati". This matches the wording the
         * command help texts use for the file attached with -f.
         */
        public static final String CustomData_DisplayName	= "CustomData_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as CustomData_DisplayName.
         */
        public static final String CustomData_Description	= "CustomData_Description"; //$NON-NLS-1$
        /**
         * Label for the active flag, mapped to "Attivo".
         */
        public static final String Active_DisplayName	= "Active_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as Active_DisplayName.
         */
        public static final String Active_Description	= "Active_Description"; //$NON-NLS-1$
        /**
         * Label for the version property, mapped to "Versione".
         */
        public static final String Version_DisplayName	= "Version_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as Version_DisplayName.
         */
        public static final String Version_Description	= "Version_Description"; //$NON-NLS-1$
        /**
         * Label for the color property, mapped to "Colore". The mktmpl operand help says this
         * attribute should be set for IsolationTagTemplate.
         */
        public static final String Color_DisplayName	= "Color_DisplayName"; //$NON-NLS-1$
        /**
         * Same text as Color_DisplayName.
         */
        public static final String Color_Description	= "Color_Description"; //$NON-NLS-1$
        /**
         * Label "Orario distribuzione". Unlike most pairs, its description key below has its own
         * longer text.
         */
        public static final String DeployTime_DisplayName  = "DeployTime_DisplayName";
        /**
         * Maps to a full sentence about when template deployment starts, so this pair is one of
         * the few whose label and description differ.
         */
        public static final String DeployTime_Description   = "DeployTime_Description";
        /**
         * Label "Stato" for the template status property.
         */
        public static final String TemplateStatus_DisplayName  = "TemplateStatus_DisplayName";
        /**
         * Its own sentence: the state of the template on the target. The status is therefore per
         * target rather than per template.
         */
        public static final String TemplateStatus_Description   = "TemplateStatus_Description";
        /**
         * Label "Nome handler". The word handler stays in English.
         */
        public static final String HandlerName_DisplayName  = "HandlerName_DisplayName";
        /**
         * Its own phrase, naming the template's handler, so it differs from the short label above.
         */
        public static final String HandlerName_Description  = "HandlerName_Description";
        /**
         * Label "Informazioni unità" for device information.
         */
        public static final String DeviceInfo_DisplayName  = "DeviceInfo_DisplayName";
        /**
         * Same text as DeviceInfo_DisplayName. This is the last property-name key before the
         * command-line keys.
         */
        public static final String DeviceInfo_Description  = "DeviceInfo_Description";
        
        // Command line utilities
        public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
        /**
         * Maps to one long paragraph with no line breaks, unlike the tab-indented command list
         * under USAGE_TEMPLATE_COMMANDS. Any wrapping is left to whatever prints it.
         */
        public static final String HELP_TEMPLATE_COMMANDS = "HELP_TEMPLATE_COMMANDS";
        /**
         * Syntax block for mktmpl. The first line starts with "Utilizzo:" and the rest are
         * tab-indented continuations. It ends with the two required operands, name and type, in
         * braces.
         */
        public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD";
        /**
         * Option list for mktmpl: -A, -D, -f, -h/-?, --help, -L, -s and -v. Each option sits on a
         * tab-indented line and its explanation on double-tab lines. The text starts with a
         * newline so it reads as a separate block after the syntax text.
         */
        public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS";
        /**
         * First section of the mktmpl manual page. It opens with the command title and no leading
         * newline, and runs through syntax and description. It ends without a trailing newline.
         */
        public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER";
        /**
         * Starts with two newlines, which give a blank line when appended after the header. It
         * lists the template type names accepted as the type operand and ends with a tip to set
         * the Color attribute for IsolationTagTemplate.
         */
        public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS";
        /**
         * Long form of the -A option text. It adds tips on one value per key, quoting keys or
         * values with spaces, quoting the whole argument when it has several attributes, and using
         * lstmpl -s to see the attributes.
         */
        public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A";
        /**
         * Shortest option section: a leading newline, the -D/--desc line and one description line.
         */
        public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D";
        /**
         * Long form of -f: a dash reads standard input instead of a file, a path with spaces must
         * be quoted, and the data read is the template's custom data.
         */
        public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F";
        /**
         * Long form of -s. It states that name plus subtype make a template unique, so only one
         * template can exist per name and subtype.
         */
        public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S";
        /**
         * Closing section: exit codes 0, 1, 10, 27, 29 and 30 through 33, then three example
         * invocations. The examples write doubled apostrophes around quoted arguments, which print
         * as single ones only when the text goes through MessageFormat.
         */
        public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER";
       
        /**
         * Syntax block for importtmpl. The required part is -f followed by the template XML file
         * and an optional custom data file.
         */
        public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD";
        /**
         * Option list for importtmpl: -f, -h/-?, --help, -L and -v. The -f line allows a dash in
         * place of the custom data file.
         */
        public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS";
        /**
         * Title followed by two newlines, then purpose, syntax and a description saying custom
         * data is stored as given without parsing.
         */
        public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER";
        /**
         * The operands section says only "Nessuno" (none), because the input files are passed
         * through -f instead.
         */
        public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS";
        /**
         * Detailed -f text. It covers comma-separated template XML files, each validated against
         * its type's schema before import, and the schema directory with its v.r.m version
         * segment. The custom data file must come after the XML file.
         */
        public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F";
        /**
         * Exit codes 0, 1, 10, 29 and 40, where 40 matches the invalid-XML condition. It is
         * followed by a single import example with a template file and a custom data file.
         */
        public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER";
       
        /**
         * Syntax block for exporttmpl. The -c and -x file options are optional and the template
         * OID is the one operand.
         */
        public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD";
        /**
         * Option list for exporttmpl: -c writes custom data as a string and -x writes to the named
         * XML file. It also lists the help, language and verbose options.
         */
        public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS";
        /**
         * Manual-page opening for exporttmpl. It states that only one template is exported at a
         * time, that custom data is exported only when -c is given, and that the command reports
         * the output file.
         */
        public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER";
        /**
         * States that the operand is the template ID written as hex with a 0x prefix, for example
         * 0x37. The same requirement appears in the ERROR_NEED_ID_PREFIX message.
         */
        public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS";
        /**
         * Short form of the -c section, with no tips added.
         */
        public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C";
        /**
         * Long form of -x. Without this option the file is named from the hex object ID, for
         * example template0x45.xml, and is placed under the installation's runtime directory.
         */
        public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X";
        /**
         * Exit codes 0, 1, 10, 27, 29 and 50 through 53, then two examples. The Java source writes
         * "\\" in the example paths so the printed paths show a single backslash each.
         */
        public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER";
       
        /**
         * Syntax block for rmtmpl. The optional -r flag comes before the template OID.
         */
        public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD";
        /**
         * Option list for rmtmpl. -r also removes derived (child) templates when the target
         * template is a parent.
         */
        public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS";
        /**
         * Manual-page opening for rmtmpl, stating it deletes templates and optionally their
         * derived ones. Its syntax line fits on one line instead of being wrapped like the other
         * commands.
         */
        public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER";
        /**
         * The same hex-with-0x operand rule as exporttmpl, repeated word for word.
         */
        public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS";
        /**
         * Long form of -r. It calls the derived templates cloned and the deleted one the origin
         * template, which ties -r to templates made by cloning.
         */
        public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R";
        /**
         * Exit codes 0, 1, 10, 27, 29, 50 and 60, then one example removing template 0x46 together
         * with all its derived templates.
         */
        public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER";
       
        /**
         * Maps to the "Utilizzo:" syntax block for lstmpl. It shows -s, -e and -n as alternatives
         * inside one bracket, so at most one selector is given per run.
         */
        public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS";
        /**
         * Maps to the lstmpl option list, covering -e, -h/-?, --help, -L, -n, -s and -v, each with
         * its explanation.
         */
        public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD";
        /**
         * Opening section for lstmpl. Its description lists four behaviours: no selector lists all
         * templates, an ID gives details with custom data, a type lists that type, and a system
         * lists the templates linked to it.
         */
        public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER";
        /**
         * The operands section says "Nessuno", because lstmpl takes its target only through
         * options.
         */
        public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS";
        /**
         * Long form of -e. It repeats the same list of template type names found in the mktmpl
         * operands text, indented one tab deeper.
         */
        public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E";
        /**
         * Long form of -n. A system can be named by hex OID or by name, and a comma in a name must
         * be escaped. Because names may not be unique, the command acts on every system with that
         * name.
         */
        public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N";
        /**
         * Long form of -s, repeating the hex-with-0x rule for the template ID.
         */
        public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S";
        /**
         * Exit codes 0, 1, 20, 27, 29, 50 and 70 through 73, then two examples. The second example
         * shows a sample output line with OID, Name and Type fields.
         */
        public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER";
       
        /**
         * Syntax block for deploytmpl: an optional -n system and the template ID in braces.
         */
        public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD";
        /**
         * Has its own row in CONTENTS, so a lookup of this key is answered by this bundle rather
         * than falling through to a parent bundle.
         */
        public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS";
        /**
         * Manual-page opening for deploytmpl. Unlike the other headers, it ends after the syntax
         * lines with no description section.
         */
        public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER";
        /**
         * The same hex-with-0x operand rule used by exporttmpl and rmtmpl.
         */
        public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS";
        /**
         * Long form of -n for deploytmpl. Its text matches the lstmpl -n section except for the
         * first two lines, so the system naming rules are identical.
         */
        public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N";
        /**
         * Exit codes 0, 1, 20, 27, 29, 50 and 80, where 80 is a failed deployment, then one
         * example deploying template 0x23 to system1.
         */
        public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER";
       
        // cli
        public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
        /**
         * One argument: {0} is the option that is missing its value. The text ends with a newline,
         * so a following message starts on its own line.
         */
        public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
        /**
         * One argument: {0} carries the parse failure's cause, inserted before the closing period.
         */
        public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";
        /**
         * One argument: {0} is the resource ID of the newly created template.
         */
        public static final String RESULT_TEMPLATE_CREATED = "RESULT_TEMPLATE_CREATED";
        /**
         * One argument: {0} is the resource ID of the imported template. It shares its wording
         * with the created message.
         */
        public static final String RESULT_TEMPLATE_IMPORTED = "RESULT_TEMPLATE_IMPORTED";
        /**
         * No placeholder. It tells the user that -f is needed for the XML file path.
         */
        public static final String ERROR_NO_F_OPTION = "ERROR_NO_F_OPTION";
        /**
         * No placeholder. It reports that the resource bundle could not be loaded, so it is only
         * useful when some other bundle in the chain can still be read.
         */
        public static final String ERROR_LOAD_BUNDLE_FAILED  = "ERROR_LOAD_BUNDLE_FAILED";
        /**
         * One argument: {0} is the file name written under the runtime base folder when no -x path
         * was given.
         */
        public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
        /**
         * One argument: {0} is the explicit location the template was exported to.
         */
        public static final String RESULT_TEMPLATE_EXPORTED  = "RESULT_TEMPLATE_EXPORTED";
        /**
         * One argument: {0} is the file that received the custom data exported with -c.
         */
        public static final String RESULT_CUSTOMDATA_EXPORTED  = "RESULT_CUSTOMDATA_EXPORTED";
        /**
         * One argument: {0} is the file that could not be written. The text starts with "Errore:"
         * so it reads as an error line.
         */
        public static final String RESULT_WRITEFILE_FAILED = "RESULT_WRITEFILE_FAILED";
        /**
         * No placeholder. It restates the rule that IDs are hexadecimal with a 0x prefix.
         */
        public static final String ERROR_NEED_ID_PREFIX = "ERROR_NEED_ID_PREFIX";
        /**
         * No placeholder. The message does not name the file, so callers cannot show which name
         * already exists.
         */
        public static final String FILENAME_ALREADY_EXISTS  = "FILENAME_ALREADY_EXISTS";
        /**
         * One argument: {0} is the deleted template's ID, inserted after the phrase L''ID template
         * ID.
         */
        public static final String RESULT_TEMPLATE_DELETED  = "RESULT_TEMPLATE_DELETED";  
        /**
         * One argument: {0} is the template ID. The text ends with a colon, so the detailed
         * listing is expected to follow it.
         */
        public static final String RESULT_TEMPLATE_LISTED = "RESULT_TEMPLATE_LISTED";
        /**
         * One argument: {0} is the template type that the listing is filtered by.
         */
        public static final String RESULT_LIST_BY_TYPE  = "RESULT_LIST_BY_TYPE";
        /**
         * One argument: {0} is the device whose associated templates are listed.
         */
        public static final String RESULT_LIST_BY_TARGET  = "RESULT_LIST_BY_TARGET";
        /**
         * No placeholder. It says there are no templates to list.
         */
        public static final String ERROR_NO_TEMPLATE = "ERROR_NO_TEMPLATE";
        /**
         * One argument: {0} is the OID of the deployed template. The target itself is not named.
         */
        public static final String RESULT_TEMPLATE_DEPLOYED = "RESULT_TEMPLATE_DEPLOYED";
        /**
         * One argument: {0} is the target ID that was rejected as not a valid target.
         */
        public static final String ERROR_NO_TARGET_FOUND = "ERROR_NO_TARGET_FOUND";
        /**
         * No placeholder. It says -n must be used to name the target system.
         */
        public static final String ERROR_NO_N_OPTION = "ERROR_NO_N_OPTION";
        /**
         * One argument: {0} is the command the user should run instead. The text puts it on a new,
         * tab-indented line after the explanation.
         */
        public static final String ERROR_USE_CUSTOM_DELETE_COMMAND = "ERROR_USE_CUSTOM_DELETE_COMMAND";


        
        /**
         * Each row is a two-element array: a String key, then its value. ListResourceBundle throws
         * NullPointerException if any key or value is null when it builds its map. If a key
         * appears twice, the later row overwrites the earlier one. Row order otherwise has no
         * effect on lookup. Values are concatenated at compile time, so the embedded \n and \t
         * sequences become real line breaks and tabs in the returned strings.
         */
        private static final Object[][] CONTENTS = { 
        {MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT, "Impossibile ottenere ResourceCachingService a causa di un contesto bundle nullo."}, //$NON-NLS-1$
        
        {MESSAGE_GET_RCS_FAILED_NULL_SRV_REF, "Impossibile ottenere ResourceCachingService a causa di un riferimento servizio nullo."}, //$NON-NLS-1$
        {MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT, "Impossibile ottenere IJobService a causa di un contesto bundle nullo."}, //$NON-NLS-1$
        {MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF, "Impossibile ottenere IJobService a causa di un riferimento servizio nullo."}, //$NON-NLS-1$
        
        {MESSAGE_ADD_TEMPLATE_FAILED, "Impossibile aggiungere l'oggetto template."}, //$NON-NLS-1$
        {MESSAGE_MODIFY_TEMPLATE_FAILED, "Impossibile modificare il template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_CLONE_TEMPLATE_FAILED, "Impossibile clonare il template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_ASSIGN_TEMPLATE_FAILED, "Impossibile assegnare il template ''{0}'' alla destinazione ''{1}''."}, //$NON-NLS-1$

        {MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED, "Impossibile modificare lo stato di distribuzione del template ''{0}'' sulla destinazione ''{1}''."}, //$NON-NLS-1$        
        {MESSAGE_GET_TARGET_FAILED, "Impossibile ottenere le destinazioni del template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_GET_DEVICE_FAILED, "Impossibile ottenere il sistema ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_GET_GROUP_FAILED , "Impossibile ottenere il gruppo ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_GET_TEMPLATE_FAILED, "Impossibile ottenere il template ''{0}''."}, //$NON-NLS-1$
        
        {MESSAGE_GET_TEMPLATE_TYPE_FAILED, "Impossibile ottenere i modelli di tipo ''{0}''."},
        {MESSAGE_GET_TEMPLATE_HANDLER_FAILED, "Impossibile ottenere l''handler del template per il template ''{0}''."},
        {MESSAGE_GET_TEMPLATE_TARGET_FAILED, "Impossibile ottenere la destinazione del template per il template ''{0}''."},
        {MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED, "Impossibile ottenere i modelli per l''unità ''{0}''."},
        {MESSAGE_GET_DERIVED_TEMPLATE_FAILED, "Impossibile ottenere i modelli derivati per il template ''{0}''."},
        {MESSAGE_GET_CHILDREN_FAILED, "Impossibile ottenere i modelli child per il template ''{0}''."},
        {MESSAGE_GET_PARENT_FAILED, "Impossibile ottenere i modelli parent per il template ''{0}''."},
        
        {MESSAGE_REMOVE_TEMPLATE_FAILED, "Impossibile rimuovere il template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_CANNOT_FIND_TEMPLATE, "Impossibile trovare il template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_ADD_TEMPLATE_TARGET_FAILED, "Impossibile associare il template ''{0}'' alla destinazione ''{1}''."}, //$NON-NLS-1$
        {MESSAGE_ADD_TEMPLATE_HANDLER_FAILED, "Impossibile aggiungere un handler al template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED, "Impossibile modificare la destinazione del template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_TYPE_NOT_SUPPORTED, "Il tipo di template ''{0}'' non è supportato"}, //$NON-NLS-1$
        {MESSAGE_LOAD_TYPE_IMPL_FAILED, "Impossibile caricare l''implementazione per il tipo di template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_INVALID_TARGET_DCM_ID, "L''ID destinazione specificato ''{0}'' non è valido."}, //$NON-NLS-1$
        {MESSAGE_INVALID_TEMPLATE_DCM_ID, "L''ID DCM del template specificato ''{0}'' non è valido."}, //$NON-NLS-1$ 
        {MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID, "L''ID DCM dell''elemento di gestione specificato ''{0}'' non è valido."}, //$NON-NLS-1$
        {MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE, "Non è stato possibile creare il template. Il nome o il tipo di template è nullo."}, //$NON-NLS-1$  
        {MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY, "Questo metodo supporta solo un oggetto che è un'istanza di TemplateManageableComponent."}, //$NON-NLS-1$
        {MESSAGE_GET_GLOBALIZED_MSG_FAILED, "Richiamo messaggio globalizzato non riuscito."}, //$NON-NLS-1$
        {MESSAGE_INVALID_XML, "L'XML di input non è valido."}, //$NON-NLS-1$
        {MESSAGE_DEPLOY_TEMPLATE_FAILED, "Impossibile distribuire il template ''{0}''."}, //$NON-NLS-1$
        {MESSAGE_TEMPLATE_ALREADY_EXISTS, "Un template con nome ''{0}'' e tipo ''{1}'' già esiste."}, //$NON-NLS-1$
        {MESSAGE_XML_VALIDATION_FAILED, "Impossibile eseguire la convalida XML."}, //$NON-NLS-1$
        {MESSAGE_LOAD_XSD_FAILED, "Impossibile caricare lo schema XML per la convalida."}, //$NON-NLS-1$

// Property Descriptions

        {LockedUntil_DisplayName, "Bloccato fino a"},  //$NON-NLS-1$ 
        {LockedUntil_Description,  "Bloccato fino a"},  //$NON-NLS-1$ 
        
        {Name_DisplayName, "Nome"},  
        {Name_Description,  "Nome"},  
        
        {Locale_DisplayName, "Locale"},  //$NON-NLS-1$
        {Locale_Description, "Locale"},  //$NON-NLS-1$

        {DisplayName_DisplayName, "Nome visualizzato"},  //$NON-NLS-1$
        {DisplayName_Description, "Nome visualizzato"},  //$NON-NLS-1$

        {Description_DisplayName, "Descrizione"},  
        {Description_Description, "Descrizione"},  
        
        {ChangedDate_DisplayName, "Ultima data di modifica"},  //$NON-NLS-1$
        {ChangedDate_Description, "Ultima data di modifica"},  //$NON-NLS-1$
        
        {SubType_DisplayName, "Sottotipo"},  //$NON-NLS-1$
        {SubType_Description, "Sottotipo"},  //$NON-NLS-1$

        {DetectApply_DisplayName, "Individua Applica"},  
        {DetectApply_Description, "Individua Applica"},  
        
        {CreationTime_DisplayName, "Ora creazione"},  //$NON-NLS-1$
        {CreationTime_Description, "Ora creazione"},  //$NON-NLS-1$

        {CustomData_DisplayName, "Dati personalizzati"},  //$NON-NLS-1$
        {CustomData_Description, "Dati personalizzati"},  //$NON-NLS-1$

        {Active_DisplayName, "Attivo"},  //$NON-NLS-1$
        {Active_Description, "Attivo"},  //$NON-NLS-1$

        {Version_DisplayName, "Versione"},  //$NON-NLS-1$
        {Version_Description, "Versione"},  //$NON-NLS-1$

        {Color_DisplayName, "Colore"},  //$NON-NLS-1$
        {Color_Description, "Colore"},  //$NON-NLS-1$

        {DeployTime_DisplayName, "Orario distribuzione"},  
        {DeployTime_Description, "Ora di inizio della distribuzione del template"},  
        
        {TemplateStatus_DisplayName, "Stato"},  
        {TemplateStatus_Description, "Lo stato del template sulla destinazione."},  
        {HandlerName_DisplayName, "Nome handler"},  
        {HandlerName_Description, "Nome dell'handler del template"},  

        {DeviceInfo_DisplayName, "Informazioni unità"},  
        {DeviceInfo_Description, "Informazioni unità"},  

// command line utilities
        {USAGE_TEMPLATE_COMMANDS, 
        		"Elenco comandi bundle del servizio template:\n"+ //$NON-NLS-1$ 
                "\tmktmpl - crea un nuovo template\n"+ //$NON-NLS-1$ 
                "\timporttmpl - crea il template basato sulla rappresentazione XML importata\n"+ //$NON-NLS-1$ 
                "\texporttmpl - esporta il template e memorizza le informazioni come rappresentazione XML\n"+ //$NON-NLS-1$ 
                "\trmtmpl - elimina il template\n"+ //$NON-NLS-1$ 
                "\tlstmpl - elenca i modelli e i rispettivi dettagli\n"+ //$NON-NLS-1$ 
                "\tdeploytmpl - distribuisce i modelli ad una serie di destinazioni" //$NON-NLS-1$ 
        },
                
        {HELP_TEMPLATE_COMMANDS,
        		"Questo bundle fornisce comandi di servizio template. I modelli sono entità logiche che catturano, in una forma riutilizzabile, una serie di parametri necessari per creare o configurare un componente gestito. Il bundle di modelli fornisce comandi per creare, importare, esportare, rimuovere ed elencare modelli."
        },

        {USAGE_CREATETMPL_CMD, 
                "Utilizzo: smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "\tpassword] opzioni mktmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli mktmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli mktmpl [-L lingua] [-v] [-s\n"+ //$NON-NLS-1$ 
                "\tsottotipo_template] [-D descrizione] [-A\n"+ //$NON-NLS-1$ 
                "\telenco_attributi] [-f nome_file] {nome_template}\n"+ //$NON-NLS-1$ 
                "\t{tipo_template}" //$NON-NLS-1$
        },

        {USAGE_CREATETMPL_OPTIONS,
                "\n"+ //$NON-NLS-1$ 
                "\t-A | --attribute key[,key ... ]\n"+ //$NON-NLS-1$ 
                "\t\tImposta valori per uno o più attributi specificati, dove\n"+ //$NON-NLS-1$ 
                "\t\tkey è la chiave dell'attributo. Le chiavi sono separate\n" //$NON-NLS-1$ 
                +"\t\tda una virgole.\n"+ //$NON-NLS-1$ 
                "\t-D | --desc\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la descrizione del template.\n"+ //$NON-NLS-1$ 
                "\t-f | --file {file_name | -}\n"+ //$NON-NLS-1$ 
                "\t\tRichiama i dati dal file di input\n"+ //$NON-NLS-1$ 
                "\t\tnome_file o dal pipe di input standard.\n"+ //$NON-NLS-1$ 
                "\t-h | -?\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza la sintassi ed una breve descrizione del\n"+ //$NON-NLS-1$
                "\t\tcomando.\n"+ //$NON-NLS-1$ 
                "\t--help\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza informazioni dettagliate sul comando,\n"+ //$NON-NLS-1$ 
                "\t\tinclusa la sintassi, la descrizione del comando,\n"+ //$NON-NLS-1$ 
                "\t\tla descrizione delle opzioni e degli operandi, i codici di errore\n"+ //$NON-NLS-1$ 
                "\t\te gli esempi.\n"+ //$NON-NLS-1$ 
                "\t-L | --lang lingua\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la locale in cui viene eseguito il comando.\n"+ //$NON-NLS-1$ 
                "\t-s | --subtype\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica il sottotipo definito dall'utente del template.\n"+ //$NON-NLS-1$ 
                "\t-v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\tScrive messaggi completi nell'output standard." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_HEADER, 
               "Comando mktmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tUtilizzare il comando mktmpl per creare un template con le informazioni\n"+ //$NON-NLS-1$ 
                "\tdi base.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni mktmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli mktmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli mktmpl [-L lingua] [-v] [-s\n"+ //$NON-NLS-1$ 
                "sottotipo_template] [-D descrizione] [-A\n"+ //$NON-NLS-1$ 
                "elenco_attributi] [-f nome_file] {nome_template}\n"+ //$NON-NLS-1$ 
                "{tipo_template}\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Descrizione:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando crea un template, che cattura una serie di attributi,\n"+ //$NON-NLS-1$ 
                "inclusi i dati del cliente, necessari per creare una risorsa\n"+ //$NON-NLS-1$ 
                "gestita.\n"+ //$NON-NLS-1$ 
                "\tNel template è possibile includere i dati personalizzati. I dati personalizzati devono\n"+ //$NON-NLS-1$ 
                "essere forniti in un file separato e i dati vengono inclusi così come sono, senza\n"+ //$NON-NLS-1$ 
                "analisi o estrazione." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_OPERANDS,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando utilizza il nome e tipo di template come\n"+ //$NON-NLS-1$ 
                "operandi obbligatori.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "nome_template\n"+ //$NON-NLS-1$ 
                "\tSpecifica il nome del template.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tSuggerimento:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* Il nome del template deve essere univoco per il tipo di template\n"+ //$NON-NLS-1$ 
                "\t\tspecificato.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* Utilizzare i nomi dei modelli dell'elenco del comando lstmpl.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "tipo_template\n"+ //$NON-NLS-1$ 
                "\tSpecifica il tipo del template.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* CompositeTemplate - Questo template è composto\n"+ //$NON-NLS-1$ 
                "\t\tdi uno o più modelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* ExclusionRuleTemplate - Una regola di esclusione è un\n"+ //$NON-NLS-1$ 
                "\t\tcomponente di una politica di isolamento. Le regole di esclusione sono\n"+ //$NON-NLS-1$ 
                "\t\tutilizzate per confrontare le tag di isolamento di domini e risorse\n"+ //$NON-NLS-1$ 
                "\t\tvirtuali per fornire accesso alle decisioni. Ogni politica\n"+ //$NON-NLS-1$ 
                "\t\tdi isolamento non deve avere una regola\n"+ //$NON-NLS-1$ 
                "\t\tdi esclusione. Le politiche di isolamento che utilizzando STE (Simple Type\n"+ //$NON-NLS-1$ 
                "\t\tEnforcement) non hanno bisogno di regole di esclusione;\n"+ //$NON-NLS-1$ 
                "\t\ttuttavia, le politiche che utilizzano Chinese Wall richiedono regole\n"+ //$NON-NLS-1$ 
                "\t\tdi esclusione. Il template della regola di esclusione consiste di\n"+ //$NON-NLS-1$ 
                "\t\tuna raccolta di modelli di tag di isolamento che non possono\n"+ //$NON-NLS-1$ 
                "\t\tcoesistere.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* Template - Questa è la classe parent di tutte le classi dei\n"+ //$NON-NLS-1$ 
                "\t\tmodelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* ImageTemplate\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* IsolationLabelTemplate - Le etichette di isolamento sono\n"+ //$NON-NLS-1$ 
                "\t\tcontenitori di tag di isolamento e possono avere una o più tag\n"+ //$NON-NLS-1$ 
                "\t\tisolamento. Le etichette di isolamento vengono assegnate a\n"+ //$NON-NLS-1$ 
                "\t\tdomini e risorse su sistemi virtuali.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* IsolationPolicyTemplate - Una politica di isolamento\n"+ //$NON-NLS-1$ 
                "\t\tè una politica di sicurezza per il controllo accesso obbligatorio etichettando\n"+ //$NON-NLS-1$ 
                "\t\tle risorse in un sistema virtuale o tramite la collaborazione di\n"+ //$NON-NLS-1$ 
                "\t\tsistemi virtuali. Una politica di isolamento definisce le\n"+ //$NON-NLS-1$ 
                "\t\ttag di isolamento da differenziare e le regole\n"+ //$NON-NLS-1$ 
                "\t\tche confrontano le tag di isolamento di domini\n"+ //$NON-NLS-1$ 
                "\t\te risorse virtuali per fornire accesso alle decisioni.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* IsolationTagTemplate - Una tag di isolamento è il principale\n"+ //$NON-NLS-1$ 
                "\t\tcomponente di una politica di isolamento. Sistemi virtuali\n"+ //$NON-NLS-1$ 
                "\t\tvengono assegnati a domini virtuali affidabili specificando\n"+ //$NON-NLS-1$ 
                "\t\tun'attributo di sicurezza (denominato tag di\n"+ //$NON-NLS-1$ 
                "\t\tisolamento) e questi attributi possono essere visualizzati concettualmente come un\n"+ //$NON-NLS-1$ 
                "\t\tcolore assegnato. Solo macchine virtuali che hanno le coalizioni\n"+ //$NON-NLS-1$ 
                "\t\tdello stesso formato colore di risorse collaborative,\n"+ //$NON-NLS-1$ 
                "\t\te sistemi di colore simile possono condividere risorse\n"+ //$NON-NLS-1$ 
                "\t\tliberamente.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* NetworkTemplate - Questo template contiene\n"+ //$NON-NLS-1$ 
                "\t\tinformazioni per la configurazione di reti e può essere utilizzato\n"+ //$NON-NLS-1$ 
                "\t\tper creare LAN e sottoreti virtuali.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* SystemChassisTemplate - Questo template contiene\n"+ //$NON-NLS-1$ 
                "\t\tinformazioni per la configurazione di componenti in uno o più\n"+ //$NON-NLS-1$ 
                "\t\tcentri blade.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* ServerTemplate - Questo template contiene informazioni sul sistema\n"+ //$NON-NLS-1$ 
                "\t\tche consistono di definizioni software e\n"+ //$NON-NLS-1$ 
                "\t\tinformazioni sulla rete.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* StorageTemplate - Questo template contiene informazioni\n"+ //$NON-NLS-1$ 
                "\t\tper l'approvvigionamento di memoria remota e per la configurazione di\n"+ //$NON-NLS-1$ 
                "\t\tfile system.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t* VirtualSystemTemplate - Il template di sistema virtuale\n"+ //$NON-NLS-1$ 
                "\t\tè un wrapper sottile su\n"+ //$NON-NLS-1$ 
                "\t\tVirtualSystemSettingData (la classe CIM che gioca\n"+ //$NON-NLS-1$ 
                "\t\til ruolo di un template per i sistemi virtuali) che consente\n"+ //$NON-NLS-1$ 
                "\t\tl'integrazione di servizi di template con il template\n"+ //$NON-NLS-1$ 
                "\t\tbasato su CIM per i sistemi virtuali.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tSuggerimento: se si specifica il tipo IsolationTagTemplate,\n"+ //$NON-NLS-1$ 
                "\tspecificare anche l'attributo Colore." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_OPTION_A, 
               "\n"+ //$NON-NLS-1$ 
                "\t-A | --attribute key[,key ... ]\n"+ //$NON-NLS-1$ 
                "\t\tImposta valori per uno o più attributi specificati, dove\n"+ //$NON-NLS-1$ 
                "\t\tkey è la chiave dell'attributo. Le chiavi sono separate\n"+ //$NON-NLS-1$ 
                "\t\tda una virgole.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSuggerimento:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* Ci deve essere un solo argomento valore per ogni argomento\n"+ //$NON-NLS-1$ 
                "\t\t\tchiave specificato.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* Se la chiave o il valore dell'attributo è una stringa che\n"+ //$NON-NLS-1$ 
                "\t\t\tcontiene spazi o altri caratteri speciali, racchiuderla tra\n"+ //$NON-NLS-1$ 
                "\t\t\tapici.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* Se si specifica più di un attributo, racchiudere l'intero\n"+ //$NON-NLS-1$ 
                "\t\t\targomento tra apici.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* Si può utilizzare il comando lstmpl -s per elencare tutti gli\n"+ //$NON-NLS-1$ 
                "\t\t\tattributi associati al tipo di template\n"+ //$NON-NLS-1$ 
                "\t\t\tdi destinazione." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_OPTION_D,
                "\n"+ //$NON-NLS-1$ 
                "\t-D | --desc\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la descrizione del template." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_OPTION_F, 
               "\n"+ //$NON-NLS-1$ 
                "\t-f | --file {file_name | -}\n"+ //$NON-NLS-1$ 
                "\t\tRichiama i dati dal file di input\n"+ //$NON-NLS-1$ 
                "\t\tnome_file o dal pipe di input standard.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tPer richiamare il pipe, immettere un trattino (-) invece del nome\n"+ //$NON-NLS-1$ 
                "\t\tfile. Per richiamare l'input da file, specificare il percorso\n"+ //$NON-NLS-1$ 
                "\t\tcompleto. Se il percorso contiene spazi, racchiuderlo\n"+ //$NON-NLS-1$ 
                "\t\ttra apici.\n"+ //$NON-NLS-1$ 
                "\t\tI dati di input sono i dati personalizzati da includere nel\n"+ //$NON-NLS-1$ 
                "\t\ttemplate." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_OPTION_S, 
               "\n"+ //$NON-NLS-1$ 
                "\t-s | --subtype\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica il sottotipo definito dall'utente del template.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSuggerimento: il nome e il sottotipo di template rendono il\n"+ //$NON-NLS-1$ 
                "\t\ttemplate univoco. Si può creare un solo template con lo stesso nome e\n"+ //$NON-NLS-1$ 
                "\t\tsottotipo." //$NON-NLS-1$
        },

        {MANPAGE_CREATETMPL_TRAILER, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t10 = Il file non è stato trovato.\n"+ //$NON-NLS-1$ 
                "\t27 = L'opzione o operando specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t30 = Il template non può essere creato. Una o più opzioni sono nulle.\n"+ //$NON-NLS-1$ 
                "\t31 = Un template con il nome e sottotipo specificati già esiste.\n"+ //$NON-NLS-1$ 
                "\t32 = Gli attributi specificati non possono essere impostati.\n"+ //$NON-NLS-1$ 
                "\t33 = Il tipo di template specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\nEsempi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "1. Creare un template generico per il sistema di memoria\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come creare un nuovo template denominato\n"+ //$NON-NLS-1$ 
                "\tIBM DS6000 di tipo StorageTemplate e sottotipo\n"+ //$NON-NLS-1$ 
                "\tIBM DS6000. La descrizione del template è Template for\n"+ //$NON-NLS-1$ 
                "\tIBM Storage System DS6000 Series.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli mktmpl -s ''IBM DS6000'' -D ''Template for IBM Storage System DS6000 Series'' DS6000Template StorageTemplate\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "2. Creare un template ed allegare un file di dati personalizzato\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come creare un nuovo template denominato\n"+ //$NON-NLS-1$ 
                "\ttemplate_1 di tipo Template e come allegare un file di dati\n"+ //$NON-NLS-1$ 
                "\tpersonalizzati templateData.xml.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "3. Creare un template ed impostare attributi\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come creare un nuovo template denominato\n"+ //$NON-NLS-1$ 
                "\tsampleTemplate ed impostati i valori di due attributi.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate" //$NON-NLS-1$
        },

        {USAGE_IMPORTTMPL_CMD, 
                "Utilizzo:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni importtmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli importtmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli importtmpl [-L lingua] [-v] {-f file_xml_template [file_dati_personalizzati]}" //$NON-NLS-1$
        },

        {USAGE_IMPORTTMPL_OPTIONS, 
               "\n"+ //$NON-NLS-1$ 
                "\t-f | --file {file_xml_template [file_dati_personalizzati| -]}\n"+ //$NON-NLS-1$ 
                "\t\tRichiama i dati dal file di input\n"+ //$NON-NLS-1$ 
                "\t\tnome_file o dal pipe di input standard.\n"+ //$NON-NLS-1$ 
                "\t-h | -?\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza la sintassi ed una breve descrizione del\n"+ //$NON-NLS-1$ 
                "\t\tcomando.\n"+ //$NON-NLS-1$ 
                "\t--help\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza informazioni dettagliate sul comando,\n"+ //$NON-NLS-1$ 
                "\t\tinclusa la sintassi, la descrizione del comando,\n"+ //$NON-NLS-1$ 
                "\t\tla descrizione delle opzioni e degli operandi, i codici di errore\n"+ //$NON-NLS-1$ 
                "\t\te gli esempi.\n"+ //$NON-NLS-1$ 
                "\t-L | --lang lingua\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la locale in cui viene eseguito il comando.\n"+ //$NON-NLS-1$ 
                "\t-v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\tScrive messaggi completi nell'output standard." //$NON-NLS-1$
        },

        {MANPAGE_IMPORTTMPL_HEADER, 
               "Comando importtmpl\n\n"+ //$NON-NLS-1$ 
                "Utilizzare il comando importtmpl per creare uno o più modelli\n"+ //$NON-NLS-1$ 
                "importando i dati del template da un file XML ed allegando i dati\n"+ //$NON-NLS-1$ 
                "personalizzati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni importtmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli importtmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli importtmpl [-L lingua] [-v] {-f file_xml_template [file_dati_personalizzati]}\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Descrizione:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "I dati personalizzati possono essere inclusi nel template creato. I dati\n"+ //$NON-NLS-1$ 
                "personalizzati essere forniti in un file separato e i dati vengono\n"+ //$NON-NLS-1$ 
                "memorizzati così come sono, senza analisi\n"+ //$NON-NLS-1$ 
                "o estrazione." //$NON-NLS-1$
        },

        {MANPAGE_IMPORTTMPL_OPERANDS, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Nessuno" //$NON-NLS-1$
        },

        {MANPAGE_IMPORTTMPL_OPTION_F,
                "\n"+ //$NON-NLS-1$ 
                "\t-f | --file {file_xml_template [file_dati_personalizzati| -]}\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica di ricevere i dati sia dai file di input\n"+ //$NON-NLS-1$ 
                "\t\tfile_xml_template e file_dati_personalizzati che\n"+ //$NON-NLS-1$ 
                "\t\tdal pipe di input standard. Per ricevere il pipe di input,\n"+ //$NON-NLS-1$ 
                "\t\tspecificare un trattino invece che il nome file. Per ricevere\n"+ //$NON-NLS-1$ 
                "\t\tl'input da un file, specificare il nome file e il percorso completo.\n"+ //$NON-NLS-1$ 
                "\t\tSe il percorso contiene spazi, racchiuderlo\n"+ //$NON-NLS-1$ 
                "\t\ttra apici.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSuggerimento: non includere spazi nella directory o nome file\n"+ //$NON-NLS-1$ 
                "\t\t(ad esempio, c:Program FilesTest deve essere\n"+ //$NON-NLS-1$ 
                "\t\tspecificato come c:Progra~1Test).\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tfile_xml_template\n"+ //$NON-NLS-1$ 
                "\t\t\tIl percorso completo e il nome file di uno o più file XML\n"+ //$NON-NLS-1$ 
                "\t\t\tdi template, separati da una virgola, come un operando\n"+ //$NON-NLS-1$ 
                "\t\t\tobbligatorio.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tOgni file XML contiene dati per un singolo\n"+ //$NON-NLS-1$ 
                "\t\t\ttemplate. Deve essere conforme con la definizione\n"+ //$NON-NLS-1$ 
                "\t\t\tdi schema XML appropriata. XML viene convalidato per la correttezza strutturale\n"+ //$NON-NLS-1$ 
                "\t\t\tprima che i dati siano\n"+ //$NON-NLS-1$ 
                "\t\t\timportati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tLe definizioni di schema XML per ogni tipo di template\n"+ //$NON-NLS-1$ 
                "\t\t\tsono ubicate in questa directory:\n"+ //$NON-NLS-1$ 
                "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n"+ //$NON-NLS-1$ 
                "\t\t\tdove install_root è la directory root\n"+ //$NON-NLS-1$ 
                "\t\t\tdi installazione. E\n"+ //$NON-NLS-1$ 
                "\t\t\tdove v.r.m è la versione.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tfile_dati_personalizzati\n"+ //$NON-NLS-1$ 
                "\t\t\tIl percorso completo e il nome file di un file di dati\n"+ //$NON-NLS-1$ 
                "\t\t\tpersonalizzati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tImportante: se si sceglie di includere i dati personalizzati,\n"+ //$NON-NLS-1$ 
                "\t\t\tspecificare il file di dati personalizzati dopo il file\n"+ //$NON-NLS-1$ 
                "\t\t\tXML di template." //$NON-NLS-1$
        },

        {MANPAGE_IMPORTTMPL_TRAILER, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t10 = Il file non è stato trovato.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t40 = L'XML di input non è valido.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Esempi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Importare un template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "In questo esempio viene illustrato come importare un template la cui\n"+ //$NON-NLS-1$ 
                "definizione viene memorizzata nel file genericTemplate.xml e allegare i dati personalizzati\n"+ //$NON-NLS-1$ 
                "memorizzati nel file customdata.xml.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli importtmpl -f genericTempl.xml customdata.xml" //$NON-NLS-1$
        },

        {USAGE_EXPORTTMPL_CMD, 
                "Utilizzo:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni exporttmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli exporttmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli exporttmpl [-L lingua] [-v] [-c nome_file]\n"+ //$NON-NLS-1$ 
                "[-x file_xml_template] oid_template" //$NON-NLS-1$
        },

        {USAGE_EXPORTTMPL_OPTIONS, 
                "\n"+ //$NON-NLS-1$ 
                "\t-c | --customdata nome_file\n"+ //$NON-NLS-1$ 
                "\t\tEsporta i dati personalizzati, nel formato stringa, nel percorso completo e nome file\n"+ //$NON-NLS-1$ 
                "\t\tspecificati.\n"+ //$NON-NLS-1$ 
                "\t-h | -?\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza la sintassi ed una breve descrizione del\n"+ //$NON-NLS-1$ 
                "\t\tcomando.\n"+ //$NON-NLS-1$ 
                "\t--help\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza informazioni dettagliate sul comando,\n"+ //$NON-NLS-1$ 
                "\t\tinclusa la sintassi, la descrizione del comando,\n"+ //$NON-NLS-1$ 
                "\t\tla descrizione delle opzioni e degli operandi, i codici di errore\n"+ //$NON-NLS-1$ 
                "\t\te gli esempi.\n"+ //$NON-NLS-1$ 
                "\t-L | --lang lingua\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la locale in cui viene eseguito il comando.\n"+ //$NON-NLS-1$ 
                "\t-x | --xmlfile nome_file_xml\n"+ //$NON-NLS-1$ 
                "\t\tEsporta i dati personalizzati, nel formato XML, nel percorso completo e nome file\n"+ //$NON-NLS-1$ 
                "\t\tspecificati.\n"+ //$NON-NLS-1$ 
                "\t-v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\tScrive messaggi completi nell'output standard." //$NON-NLS-1$
        },

        {MANPAGE_EXPORTTMPL_HEADER, 
               "Comando exporttmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Utilizzare il comando exporttmpl per esportare informazioni su un template\n"+ //$NON-NLS-1$ 
                "in un file XML.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni exporttmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli exporttmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli exporttmpl [-L lingua] [-v] [-c nome_file]\n"+ //$NON-NLS-1$ 
                "[-x file_xml_template] oid_template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Descrizione:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "È possibile esportare un solo template alla volta.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "I dati personalizzati possono essere esportati in un formato stringa in un file\n"+ //$NON-NLS-1$ 
                "così come è senza analisi. Per impostazione predefinita, non viene esportato. Per\n"+ //$NON-NLS-1$ 
                "esportare i dati personalizzati in un file, specificare l'opzione -c |\n"+ //$NON-NLS-1$ 
                "--customdata e il percorso completo e nome file.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Al completamento, questo comando visualizza il nome e l'ubicazione del file di template\n"+ //$NON-NLS-1$ 
                "esportato." //$NON-NLS-1$
        },

        {MANPAGE_EXPORTTMPL_OPERANDS, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando utilizza l'ID template univoco come operando. L'ID\n"+ //$NON-NLS-1$ 
                "deve essere specificato come valore esadecimale con prefisso 0x (ad\n"+ //$NON-NLS-1$ 
                "esempio, 0x37)." //$NON-NLS-1$
        },

        {MANPAGE_EXPORTTMPL_OPTION_C,
                "\n"+ //$NON-NLS-1$ 
                "\t-c | --customdata nome_file\n"+ //$NON-NLS-1$ 
                "\t\tEsporta i dati personalizzati, nel formato stringa, nel percorso completo e nome file\n"+ //$NON-NLS-1$ 
                "\t\tspecificati." //$NON-NLS-1$
        },
        
        {MANPAGE_EXPORTTMPL_OPTION_X,
                "\n"+ //$NON-NLS-1$ 
                "\t-x | --xmlfile nome_file_xml\n"+ //$NON-NLS-1$ 
                "\t\tEsporta i dati personalizzati, nel formato XML, nel percorso completo e nome file\n"+ //$NON-NLS-1$ 
                "\t\tspecificati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSe questa opzione non viene specificata, il file template è denominato\n"+ //$NON-NLS-1$ 
                "\t\toid.xml, dove oid è l'ID oggetto in formato\n"+ //$NON-NLS-1$ 
                "\t\tesadecimale (ad esempio, template0x45.xml) ed è ubicato\n"+ //$NON-NLS-1$ 
                "\t\tin install_rootlwiruntimcore dove\n"+ //$NON-NLS-1$ 
                "\t\troot_installazione è la directory root\n"+ //$NON-NLS-1$ 
                "\t\tdell'installazione.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSuggerimento: non includere spazi nella directory o nome file\n"+ //$NON-NLS-1$ 
                "\t\t(ad esempio, c:Program FilesTest deve essere\n"+ //$NON-NLS-1$ 
                "\t\tspecificato come c:Progra~1Test)." //$NON-NLS-1$
        },
        
        {MANPAGE_EXPORTTMPL_TRAILER,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t10 = Il file non è stato trovato.\n"+ //$NON-NLS-1$ 
                "\t27 = L'opzione o operando specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t50 = Il template specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t51 = Il nome file XML del template specificato già esiste. Il template\n"+ //$NON-NLS-1$ 
                "\t\tnon è stato esportato.\n"+ //$NON-NLS-1$ 
                "\t52 = Non ci sono dati personalizzati da esportare.\n"+ //$NON-NLS-1$ 
                "\t53 = Non è possibile scrivere nel file specificato.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Esempi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "1. Esportare un template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come esportare un template con ID\n"+ //$NON-NLS-1$ 
                "\t0x37 nel file\n"+ //$NON-NLS-1$ 
                "\tc:templatesstorage_template.xml.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n"+ //$NON-NLS-1$ 
                "\t\n"+ //$NON-NLS-1$ 
                "\tTemplate esportato in C:\\templatesstorage_template.xml\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "2. Esportare un template mediante valori predefiniti\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo template viene illustrato come esportare un template con ID\n"+ //$NON-NLS-1$ 
                "\t0x37 nella directory predefinita mediante il nome file\n"+ //$NON-NLS-1$ 
                "\tpredefinito.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli exporttmpl 0x37\n"+ //$NON-NLS-1$ 
                "\t\n"+ //$NON-NLS-1$ 
                "\tTemplate esportato in C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml" //$NON-NLS-1$
        },
        
        {USAGE_DELETETMPL_CMD,
                "Utilizzo:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni rmtmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli rmtmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli rmtmpl [-L lingua] [-v] [-r] oid_template" //$NON-NLS-1$
        },

        {USAGE_DELETETMPL_OPTIONS, 
               "\n"+ //$NON-NLS-1$ 
                "\t-h | -?\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza la sintassi ed una breve descrizione del\n"+ //$NON-NLS-1$ 
                "\t\tcomando.\n"+ //$NON-NLS-1$ 
                "\t--help\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza informazioni dettagliate sul comando,\n"+ //$NON-NLS-1$ 
                "\t\tinclusa la sintassi, la descrizione del comando,\n"+ //$NON-NLS-1$ 
                "\t\tla descrizione delle opzioni e degli operandi, i codici di errore\n"+ //$NON-NLS-1$ 
                "\t\te gli esempi.\n"+ //$NON-NLS-1$ 
                "\t-L | --lang lingua\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la locale in cui viene eseguito il comando.\n"+ //$NON-NLS-1$ 
                "\t-r | --removederived\n"+ //$NON-NLS-1$ 
                "\t\tElimina i modelli derivati (child) se il template\n"+ //$NON-NLS-1$ 
                "\t\tda eliminare è un template parent.\n"+ //$NON-NLS-1$ 
                "\t-v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\tScrive messaggi completi nell'output standard." //$NON-NLS-1$
        },

        {MANPAGE_DELETETMPL_HEADER, 
               "Comando rmtmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Utilizzare il comando rmtmpl per eliminare uno o più modelli e,\n"+ //$NON-NLS-1$ 
                "facoltativamente, per eliminare i modelli derivati (child).\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw password] opzioni rmtmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli rmtmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli rmtmpl [-L lingua] [-v] [-r]\n"+ //$NON-NLS-1$ 
                "oid_template" //$NON-NLS-1$
        },

        {MANPAGE_DELETETMPL_OPERANDS, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando utilizza l'ID template univoco come operando. L'ID\n"+ //$NON-NLS-1$ 
                "deve essere specificato come valore esadecimale con prefisso 0x (ad\n"+ //$NON-NLS-1$ 
                "esempio, 0x37)." //$NON-NLS-1$
        },

        {MANPAGE_DELETETMPL_OPTION_R,
                "\n"+ //$NON-NLS-1$ 
                "\t-r | --removederived\n"+ //$NON-NLS-1$ 
                "\t\tElimina i modelli derivati (clonati) se il template\n"+ //$NON-NLS-1$ 
                "\t\tda eliminare è un template di origine." //$NON-NLS-1$
        },
        
        {MANPAGE_DELETETMPL_TRAILER,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t10 = Il file non è stato trovato.\n"+ //$NON-NLS-1$ 
                "\t27 = L'opzione o operando specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t50 = Il template specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t60 = Si è verificato un errore durante l'eliminazione.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Esempi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Eliminare un template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come eliminare un template con ID\n"+ //$NON-NLS-1$ 
                "\t0x46 e tutti i modelli derivati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli rmtmpl -r 0x46" //$NON-NLS-1$
        },
        
        {USAGE_LSTMPL_OPTIONS, 
               "Utilizzo:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni lstmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli lstmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli lstmpl [-L lingua] [-v] [-s id_template |\n"+ //$NON-NLS-1$ 
                "-e tipo_template | -n sistema]" //$NON-NLS-1$
        },

        {USAGE_LSTMPL_CMD,
                "\n"+ //$NON-NLS-1$ 
                "\t-e | --templatetype tipo_template\n"+ //$NON-NLS-1$ 
                "\t\tElenca le informazioni di base (inclusi l'ID,\n"+ //$NON-NLS-1$ 
                "\t\til nome e il tipo di template) per uno o più modelli del tipo\n"+ //$NON-NLS-1$ 
                "\t\tspecificato.\n"+ //$NON-NLS-1$ 
                "\t-h | -?\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza la sintassi ed una breve descrizione del\n"+ //$NON-NLS-1$ 
                "\t\tcomando.\n"+ //$NON-NLS-1$ 
                "\t--help\n"+ //$NON-NLS-1$ 
                "\t\tVisualizza informazioni dettagliate sul comando,\n"+ //$NON-NLS-1$ 
                "\t\tinclusa la sintassi, la descrizione del comando,\n"+ //$NON-NLS-1$ 
                "\t\tla descrizione delle opzioni e degli operandi, i codici di errore\n"+ //$NON-NLS-1$ 
                "\t\te gli esempi.\n"+ //$NON-NLS-1$ 
                "\t-L | --lang lingua\n"+ //$NON-NLS-1$ 
                "\t\tSpecifica la locale in cui viene eseguito il comando.\n"+ //$NON-NLS-1$ 
                "\t-n | --names{oid_sistema | nome_sistema}\n"+ //$NON-NLS-1$ 
                "\t\tElenca le informazioni di base per tutti modelli associati\n"+ //$NON-NLS-1$ 
                "\t\ta quel sistema, specificati per nome o ID.\n"+ //$NON-NLS-1$ 
                "\t-s | --details oid_template\n"+ //$NON-NLS-1$ 
                "\t\tElenca informazioni dettagliate e dati personalizzati per il template\n"+ //$NON-NLS-1$ 
                "\t\tspecificato in base all'ID univoco. L'ID\n"+ //$NON-NLS-1$ 
                "\t\tdeve essere specificato come valore esadecimale con prefisso 0x (ad\n"+ //$NON-NLS-1$ 
                "\t\tesempio, 0x37).\n"+ //$NON-NLS-1$ 
                "\t-v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\tScrive messaggi completi nell'output standard." //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_HEADER, 
               "Comando lstmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Utilizzare il comando lstmpl per elencare le informazioni sui\n"+ //$NON-NLS-1$ 
                "modelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni lstmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli lstmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli lstmpl [-L lingua] [-v] [-s id_template |\n"+ //$NON-NLS-1$ 
                "-e tipo_template | -n sistema]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Descrizione:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando è indirizzato ad un template mediante l'ID template, il tipo di template\n"+ //$NON-NLS-1$ 
                "o il sistema. Si comporta in modo differente, a seconda di quanto\n"+ //$NON-NLS-1$ 
                "specificato:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "* Se non si specificano opzioni di destinazione, questo comando\n"+ //$NON-NLS-1$ 
                "\telenca l'ID, il nome e il tipo di template per tutti i modelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "* Se si specifica un ID template, questo comando elenca informazioni\n"+ //$NON-NLS-1$ 
                "\tdettagliate per quel template, inclusi i dati personalizzati.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "* Se si specifica un tipo di template, questo comando elenca le informazioni\n"+ //$NON-NLS-1$ 
                "\tdi base (incluso l'ID, il nome, il tipo, il sottotipo e l'ora di creazione del\n"+ //$NON-NLS-1$ 
                "\ttemplate) per tutti i modelli di quel tipo.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "* Se si specifica un sistema, questo comando elenca le informazioni di base\n"+ //$NON-NLS-1$ 
                "\t(inclusi l'ID, il nome, il tipo, il sottotipo e l'ora di creazione del\n"+ //$NON-NLS-1$ 
                "\ttemplate) per tutti i modelli associati a quel\n"+ //$NON-NLS-1$ 
                "\tsistema." //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_OPERANDS,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Nessuno" //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_OPTION_E,
                "\n"+ //$NON-NLS-1$ 
                "\t-e | --templatetype tipo_template\n"+ //$NON-NLS-1$ 
                "\t\tElenca le informazioni di base (inclusi l'ID,\n"+ //$NON-NLS-1$ 
                "\t\til nome e il tipo di template) per uno o più modelli del tipo\n"+ //$NON-NLS-1$ 
                "\t\tspecificato.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tSi può specificare uno di questi tipi di modelli:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* CompositeTemplate - Questo template è composto\n"+ //$NON-NLS-1$ 
                "\t\t\tdi uno o più modelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* ExclusionRuleTemplate - Una regola di esclusione è un\n"+ //$NON-NLS-1$ 
                "\t\t\tcomponente di una politica di isolamento. Le regole di esclusione sono\n"+ //$NON-NLS-1$ 
                "\t\t\tutilizzate per confrontare le tag di isolamento di domini e risorse\n"+ //$NON-NLS-1$ 
                "\t\t\tvirtuali per fornire accesso alle decisioni. Ogni politica\n"+ //$NON-NLS-1$ 
                "\t\t\tdi isolamento non deve avere una regola\n"+ //$NON-NLS-1$ 
                "\t\t\tdi esclusione. Le politiche di isolamento che utilizzando STE (Simple Type\n"+ //$NON-NLS-1$ 
                "\t\t\tEnforcement) non hanno bisogno di regole di esclusione;\n"+ //$NON-NLS-1$ 
                "\t\t\ttuttavia, le politiche che utilizzano Chinese Wall richiedono regole\n"+ //$NON-NLS-1$ 
                "\t\t\tdi esclusione. Il template della regola di esclusione consiste di\n"+ //$NON-NLS-1$ 
                "\t\t\tuna raccolta di modelli di tag di isolamento che non possono\n"+ //$NON-NLS-1$ 
                "\t\t\tcoesistere.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* Template - Questa la è la classe parent di tutte le classi dei\n"+ //$NON-NLS-1$ 
                "\t\t\tmodelli.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* ImageTemplate -\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* IsolationLabelTemplate - Le etichette di isolamento sono\n"+ //$NON-NLS-1$ 
                "\t\t\tcontenitori di tag di isolamento e possono avere una o più tag\n"+ //$NON-NLS-1$ 
                "\t\t\tisolamento. Le etichette di isolamento vengono assegnate a\n"+ //$NON-NLS-1$ 
                "\t\t\tdomini e risorse su sistemi virtuali.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* IsolationPolicyTemplate - Una politica di isolamento\n"+ //$NON-NLS-1$ 
                "\t\t\tè una politica di sicurezza per il controllo accesso obbligatorio etichettando\n"+ //$NON-NLS-1$ 
                "\t\t\tle risorse in un sistema virtuale o tramite la collaborazione di\n"+ //$NON-NLS-1$ 
                "\t\t\tsistemi virtuali. Una politica di isolamento definisce le\n"+ //$NON-NLS-1$ 
                "\t\t\ttag di isolamento da differenziare e le regole\n"+ //$NON-NLS-1$ 
                "\t\t\tche confrontano le tag di isolamento di domini\n"+ //$NON-NLS-1$ 
                "\t\t\te risorse virtuali per fornire accesso alle decisioni.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* IsolationTagTemplate - Una tag di isolamento è il principale\n"+ //$NON-NLS-1$ 
                "\t\t\tcomponente di una politica di isolamento. Sistemi virtuali\n"+ //$NON-NLS-1$ 
                "\t\t\tvengono assegnati a domini virtuali affidabili specificando\n"+ //$NON-NLS-1$ 
                "\t\t\tun'attributo di sicurezza (denominato tag di\n"+ //$NON-NLS-1$ 
                "\t\t\tisolamento) e questi attributi possono essere visualizzati concettualmente come un\n"+ //$NON-NLS-1$ 
                "\t\t\tcolore assegnato. Solo macchine virtuali che hanno le coalizioni\n"+ //$NON-NLS-1$ 
                "\t\t\tdello stesso formato colore di risorse collaborative,\n"+ //$NON-NLS-1$ 
                "\t\t\te sistemi di colore simile possono condividere risorse\n"+ //$NON-NLS-1$ 
                "\t\t\tliberamente.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* NetworkTemplate - Questo template contiene\n"+ //$NON-NLS-1$ 
                "\t\t\tinformazioni per la configurazione di reti e può essere utilizzato\n"+ //$NON-NLS-1$ 
                "\t\t\tper creare LAN e sottoreti virtuali.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* SystemChassisTemplate - Questo template contiene\n"+ //$NON-NLS-1$ 
                "\t\t\tinformazioni per la configurazione di componenti in uno o più\n"+ //$NON-NLS-1$ 
                "\t\t\tcentri blade.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* ServerTemplate - Questo template contiene informazioni sul sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tche consistono di definizioni software e\n"+ //$NON-NLS-1$ 
                "\t\t\tinformazioni sulla rete.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* StorageTemplate - Questo template contiene informazioni\n"+ //$NON-NLS-1$ 
                "\t\t\tper l'approvvigionamento di memoria remota e per la configurazione di\n"+ //$NON-NLS-1$ 
                "\t\t\tfile systems.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t* VirtualSystemTemplate - Il template di sistema virtuale\n"+ //$NON-NLS-1$ 
                "\t\t\tè un wrapper sottile su\n"+ //$NON-NLS-1$ 
                "\t\t\tVirtualSystemSettingData (la classe CIM che gioca\n"+ //$NON-NLS-1$ 
                "\t\t\til ruolo di un template per i sistemi virtuali) che consente\n"+ //$NON-NLS-1$ 
                "\t\t\tl'integrazione di servizi di template con il template\n"+ //$NON-NLS-1$ 
                "\t\t\tbasato su CIM per i sistemi virtuali." //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_OPTION_N,
                "\n"+ //$NON-NLS-1$ 
                "\t-n | --names{oid_sistema | nome_sistema}\n"+ //$NON-NLS-1$ 
                "\t\tElenca le informazioni di base per tutti modelli associati\n"+ //$NON-NLS-1$ 
                "\t\ta quel sistema, specificati per nome o ID.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\toid_sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tL'ID univoco del gruppo, specificato come\n"+ //$NON-NLS-1$ 
                "\t\t\tvalore esadecimale prefissato con 0x (ad esempio,\n"+ //$NON-NLS-1$ 
                "\t\t\t0x37).\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tSuggerimento: utilizzare il comando -o per\n"+ //$NON-NLS-1$ 
                "\t\t\telencare tutti gli ID sistema.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tnome_sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tIl nome del sistema. Se il nome del sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tcontiene una virgola, anteporre alla virgola una\n"+ //$NON-NLS-1$ 
                "\t\t\tbarra rovesciata ().\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tSuggerimenti:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* I nomi di sistema potrebbero non essere univoci. Questo comando\n"+ //$NON-NLS-1$ 
                "\t\t\t\tfunziona su tutti i sistemi con il nome\n"+ //$NON-NLS-1$ 
                "\t\t\t\tspecificato. Utilizzare l'opzione -v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper generare un messaggio quando questo comando\n"+ //$NON-NLS-1$ 
                "\t\t\t\tè indirizzato a più sistemi con lo stesso\n"+ //$NON-NLS-1$ 
                "\t\t\t\tnome. Per indirizzarlo ad un determinato sistema\n"+ //$NON-NLS-1$ 
                "\t\t\t\tche abbia un nome non univoco, identificare\n"+ //$NON-NLS-1$ 
                "\t\t\t\til sistema specificando l'ID esadecimale,\n"+ //$NON-NLS-1$ 
                "\t\t\t\tunivoco oppure utilizzare opzioni di destinazione aggiuntive\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper ridefinire la selezione.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* Utilizzare il comando lssys senza opzioni\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper elencare tutti i nomi di sistema.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* I nomi di sistema non sono specifici\n"+ //$NON-NLS-1$ 
                "\t\t\t\tdella locale." //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_OPTION_S,
                "\n"+ //$NON-NLS-1$ 
                "\t-s | --details oid_template\n"+ //$NON-NLS-1$ 
                "\t\tElenca informazioni dettagliate e dati personalizzati per il template\n"+ //$NON-NLS-1$ 
                "\t\tspecificato in base all'ID univoco. L'ID\n"+ //$NON-NLS-1$ 
                "\t\tdeve essere specificato come valore esadecimale con prefisso 0x (ad\n"+ //$NON-NLS-1$ 
                "\t\tesempio, 0x37)." //$NON-NLS-1$
        },

        {MANPAGE_LSTMPL_TRAILER,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t20 = Un sistema specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t27 = L'opzione o operando specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t50 = Il template specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t70 = Non è stato possibile richiamare un template per il sistema specificato.\n"+ //$NON-NLS-1$ 
                "\t71 = Non è stato possibile richiamare un template per il template specificato.\n"+ //$NON-NLS-1$ 
                "\t72 = Non è stato possibile richiamare un template.\n"+ //$NON-NLS-1$ 
                "\t73 = Nessun template disponibile per la destinazione specificata.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Esempi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "1. Elencare informazioni dettagliate per un template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come elencare informazioni dettagliate\n"+ //$NON-NLS-1$ 
                "\tsul template con ID 0x46.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli lstmpl -s 0x46\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "2. Elencare informazioni di base per modelli\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come elencare informazioni di base su tutti\n"+ //$NON-NLS-1$ 
                "\ti modelli di tipo Template.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli lstmpl -e Template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tOID:0x8c6184 Name:modelli_memoria Type:Template" //$NON-NLS-1$
        },

        {USAGE_DEPLOYTMPL_CMD,
                "Utilizzo:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni deploytmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli deploytmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli deploytmpl [-L lingua] [-v] [-n sistema]\n"+ //$NON-NLS-1$ 
                "{id_template}" //$NON-NLS-1$
        },

        {USAGE_DEPLOYTMPL_OPTIONS,
                ""  //$NON-NLS-1$ 
        },
        
        {MANPAGE_DEPLOYTMPL_HEADER,
                "Comando deploytmpl\n\n"+ //$NON-NLS-1$ 
                "Utilizzare il comando deploytmpl per distribuire un template ad un\n"+ //$NON-NLS-1$ 
                "sistema.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Sintassi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli [-c] [-prompt] [-user nome_utente] [-pw\n"+ //$NON-NLS-1$ 
                "password] opzioni deploytmpl\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tPer informazioni sulle opzioni specifiche smcli elencate in precedenza,\n"+ //$NON-NLS-1$ 
                "\timmettere smcli -?.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli deploytmpl [-h | -? | --help] [-L lingua]\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "smcli deploytmpl [-L lingua] [-v] [-n sistema]\n"+ //$NON-NLS-1$ 
                "{id_template}" //$NON-NLS-1$
        },

        {MANPAGE_DEPLOYTMPL_OPERANDS, 
               "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Operandi:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Questo comando utilizza l'ID template univoco come operando. L'ID\n"+ //$NON-NLS-1$ 
                "deve essere specificato come valore esadecimale con prefisso 0x (ad\n"+ //$NON-NLS-1$ 
                "esempio, 0x37)." //$NON-NLS-1$
        },

        {MANPAGE_DEPLOYTMPL_OPT_N,
                "\n"+ //$NON-NLS-1$ 
                "\t-n | --name {oid_sistema | nome_sistema}\n"+ //$NON-NLS-1$ 
                "\t\tDistribuisce il template sul sistema specificato per nome o\n"+ //$NON-NLS-1$ 
                "\t\tID.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\toid_sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tL'ID univoco del gruppo, specificato come\n"+ //$NON-NLS-1$ 
                "\t\t\tvalore esadecimale prefissato con 0x (ad esempio,\n"+ //$NON-NLS-1$ 
                "\t\t\t0x37).\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tSuggerimento: utilizzare il comando -o per\n"+ //$NON-NLS-1$ 
                "\t\t\telencare tutti gli ID sistema.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\tnome_sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tIl nome del sistema. Se il nome del sistema\n"+ //$NON-NLS-1$ 
                "\t\t\tcontiene una virgola, anteporre alla virgola una\n"+ //$NON-NLS-1$ 
                "\t\t\tbarra rovesciata ().\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\tSuggerimenti:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* I nomi di sistema potrebbero non essere univoci. Questo comando\n"+ //$NON-NLS-1$ 
                "\t\t\t\tfunziona su tutti i sistemi con il nome\n"+ //$NON-NLS-1$ 
                "\t\t\t\tspecificato. Utilizzare l'opzione -v | --verbose\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper generare un messaggio quando questo comando\n"+ //$NON-NLS-1$ 
                "\t\t\t\tè indirizzato a più sistemi con lo stesso\n"+ //$NON-NLS-1$ 
                "\t\t\t\tnome. Per indirizzarlo ad un determinato sistema\n"+ //$NON-NLS-1$ 
                "\t\t\t\tche abbia un nome non univoco, identificare\n"+ //$NON-NLS-1$ 
                "\t\t\t\til sistema specificando l'ID esadecimale,\n"+ //$NON-NLS-1$ 
                "\t\t\t\tunivoco oppure utilizzare opzioni di destinazione aggiuntive\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper ridefinire la selezione.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* Utilizzare il comando lssys senza opzioni\n"+ //$NON-NLS-1$ 
                "\t\t\t\tper elencare tutti i nomi di sistema.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t\t\t* I nomi di sistema non sono specifici\n"+ //$NON-NLS-1$ 
                "\t\t\t\tdella locale." //$NON-NLS-1$
        },

        {MANPAGE_DEPLOYTMPL_TRAILER,
                "\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Stato uscita:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "La seguente tabella contiene i codici restituiti da questo comando.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\t0 = L'operazione è stata completata correttamente.\n"+ //$NON-NLS-1$ 
                "\t1 = Si è verificato un errore di utilizzo.\n"+ //$NON-NLS-1$ 
                "\t20 = Un sistema specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t27 = L'opzione o operando specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t29 = La locale specificata non è valida o non è supportata.\n"+ //$NON-NLS-1$ 
                "\t50 = Il template specificato non è valido.\n"+ //$NON-NLS-1$ 
                "\t80 = La distribuzione non è riuscita.\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Esempio:\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "Distribuire un template\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tIn questo esempio viene illustrato come distribuire un template con ID\n"+ //$NON-NLS-1$ 
                "\t0x23 al sistema denominato system1\n"+ //$NON-NLS-1$ 
                "\n"+ //$NON-NLS-1$ 
                "\tsmcli deploytmpl -n system1 0x23" //$NON-NLS-1$
        },

        {CLI_INVALID_NUMBER_OF_OPERANDS, "È stato specificato un numero non corretto di operandi."}, //$NON-NLS-1$ 
        {CLI_MISSING_ARG_VALUE, "Si richiede un valore per l''opzione {0}.\n"},  //$NON-NLS-1$ 
        {CLI_PARSE_ERROR, "Impossibile analizzare gli argomenti del comando. Causa: {0}."}, //$NON-NLS-1$ 
        {RESULT_TEMPLATE_CREATED, "È stato creato un nuovo template con ID risorsa {0}."},  //$NON-NLS-1$ 
        {RESULT_TEMPLATE_IMPORTED, "È stato importato un nuovo template con ID risorsa {0}."},  //$NON-NLS-1$ 
        {ERROR_NO_F_OPTION, "È necessario utilizzare l'indicatore -f per il percorso file xml."}, //$NON-NLS-1$
        {ERROR_LOAD_BUNDLE_FAILED, "Impossibile caricare il bundle di risorse."}, //$NON-NLS-1$
        {RESULT_TEMPLATE_EXPORTED_DEFAULT, "Il template è stato esportato per impostazione predefinita nella cartella di base di runtime come file {0}."}, //$NON-NLS-1$
        {RESULT_TEMPLATE_EXPORTED, "Il template è stato esportato in {0}."}, //$NON-NLS-1$
        {RESULT_CUSTOMDATA_EXPORTED, "I dati personalizzati del template sono stati esportati nel file {0}."}, //$NON-NLS-1$
        {RESULT_WRITEFILE_FAILED, "Errore: non è stato possibile scrivere nel file {0}."}, //$NON-NLS-1$
        {ERROR_NEED_ID_PREFIX, "Gli ID devono essere in formato esadecimale e prefissati con '0x'."},   //$NON-NLS-1$
        {FILENAME_ALREADY_EXISTS ,"Errore: il nome file già esiste."}, //$NON-NLS-1$
        {RESULT_TEMPLATE_DELETED, "L''ID template ID {0} è stato eliminato."},    //$NON-NLS-1$
        {RESULT_TEMPLATE_LISTED, "Sono stati richiamati i dettagli completi per l''ID template {0}:"}, //$NON-NLS-1$ 
        {RESULT_LIST_BY_TYPE ,"Elenco modelli di tipo {0}."}, //$NON-NLS-1$
        {RESULT_LIST_BY_TARGET ,"Elenco modelli associati all''unità {0}."}, //$NON-NLS-1$ 
        {ERROR_NO_TEMPLATE, "Non ci sono modelli da elencare."},  //$NON-NLS-1$ 
        {RESULT_TEMPLATE_DEPLOYED, "L''OID template {0} è stato distribuito alla destinazione."}, //$NON-NLS-1$
        {ERROR_NO_TARGET_FOUND, "L''ID destinazione {0} non è una destinazione valida."}, //$NON-NLS-1$
        {ERROR_NO_N_OPTION, "È necessario utilizzare l'indicatore -n per il sistema di destinazione."}, //$NON-NLS-1$
        {ERROR_USE_CUSTOM_DELETE_COMMAND, "Utilizzare il seguente comando per eliminare il template specificato:\n"+"\t{0}"}, //$NON-NLS-1$
    }; 
	
    /**
     * ListResourceBundle calls getContents the first time a value or key set is requested and
     * copies the rows into its own map. Lookups are then served from that map, not from this
     * method.
     */
    @Override
    public Object[][] getContents() {
          // Returns the same static array on every call, without making a copy.
          return CONTENTS;		    
    }
}
