package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only method that must be written; key
 * lookup, key enumeration and fallback to the parent bundle in the locale chain all come from the
 * base classes. A key absent from CONTENTS is therefore not an error by itself: ResourceBundle
 * asks the parent bundle, and getString throws MissingResourceException only when no bundle in the
 * chain has the key.
 */
public class TemplateResources_fr
    extends ListResourceBundle
{
    
    // CLASS INFORMATION   
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Holds the fully qualified name of this class as a plain literal; nothing derives it from the
     * class itself, so renaming or moving the class leaves this string unchanged until it is
     * edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.template.resources.TemplateResources_fr";

    // CONSTANTS FOR MESSAGE KEYS
    public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Pairs with the null-bundle-context key just above: both report that the
     * ResourceCachingService could not be obtained, and this one gives a null service reference as
     * the cause; the French text takes no arguments.
     */
    public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF = "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";
    /**
     * Same shape as the two ResourceCachingService keys but for IJobService, with a null bundle
     * reference as the cause; there are no placeholders, so the fetched text can be shown as it
     * stands.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT = "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";
    /**
     * Fourth member of the service-lookup group, reporting a null service reference while
     * obtaining IJobService; like its three neighbours it names no template or target and needs no
     * arguments.
     */
    public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF = "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";
    /**
     * Reports that the template object could not be added, without naming it, so callers pass no
     * arguments; with no placeholder present, the apostrophe in d'ajouter is written single.
     */
    public static final String MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
    /**
     * Takes one argument, the template, shown between apostrophes. Formatted with MessageFormat
     * and {0} = "web01", the doubled '' around the placeholder collapse to single ones, giving:
     * Impossible de modifier le modèle 'web01'.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_FAILED = "MESSAGE_MODIFY_TEMPLATE_FAILED";
    /**
     * Same one-argument shape as the modify text, with {0} the template that could not be cloned;
     * the quotes printed around it come from the doubled apostrophes in the pattern.
     */
    public static final String MESSAGE_CLONE_TEMPLATE_FAILED = "MESSAGE_CLONE_TEMPLATE_FAILED";
    /**
     * Two arguments in a fixed order: {0} the template, {1} the target. With "t1" and "srv9",
     * MessageFormat yields: Impossible d'affecter le modèle 't1' à la cible 'srv9'. The d'' before
     * affecter must stay doubled, since MessageFormat reads a lone apostrophe as the start of
     * quoted literal text rather than as a character.
     */
    public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED = "MESSAGE_ASSIGN_TEMPLATE_FAILED";
    /**
     * Also two arguments, template then target, for a failure to change the deployment state of
     * that template on that target; swapping the order at a call site would silently swap the two
     * names in the message.
     */
    public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED = "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";
    /**
     * One argument, the template whose targets could not be fetched; the plural cibles marks this
     * as the list-of-targets case, separate from MESSAGE_GET_TEMPLATE_TARGET_FAILED below.
     */
    public static final String MESSAGE_GET_TARGET_FAILED = "MESSAGE_GET_TARGET_FAILED";
    /**
     * Here {0} is a system rather than a template, rendered as système in the French text; callers
     * pass whatever identifies the device they failed to fetch.
     */
    public static final String MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
    /**
     * Here {0} is a group; the text shares the Impossible d''obtenir lead-in of the device and
     * target messages, doubled because the text is a MessageFormat pattern.
     */
    public static final String MESSAGE_GET_GROUP_FAILED = "MESSAGE_GET_GROUP_FAILED";
    /**
     * One argument, the template; this text and the type text below open with Echec d'' rather
     * than Impossible, a wording difference that does not change how they are formatted.
     */
    public static final String MESSAGE_GET_TEMPLATE_FAILED = "MESSAGE_GET_TEMPLATE_FAILED";
    /**
     * Here {0} is a template type, not a single template: the text reports that the templates of
     * that type could not be obtained.
     */
    public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = "MESSAGE_GET_TEMPLATE_TYPE_FAILED";
    /**
     * Here {0} is the template whose template handler could not be obtained; the handler itself is
     * not named in the text.
     */
    public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";
    /**
     * Singular counterpart of MESSAGE_GET_TARGET_FAILED: {0} is the template whose template target
     * could not be obtained.
     */
    public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = "MESSAGE_GET_TEMPLATE_TARGET_FAILED";
    /**
     * Here {0} names the device (unité) whose templates could not be fetched, so the argument
     * identifies a device, not a template.
     */
    public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";
    /**
     * Here {0} is the source template; the text reports that its derived templates could not be
     * fetched.
     */
    public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED = "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";
    /**
     * Here {0} is the template whose child templates could not be fetched; the wording parallels
     * the derived and parent texts so the three read alike.
     */
    public static final String MESSAGE_GET_CHILDREN_FAILED = "MESSAGE_GET_CHILDREN_FAILED";
    /**
     * Here {0} is the template whose parent templates could not be fetched; one argument.
     */
    public static final String MESSAGE_GET_PARENT_FAILED = "MESSAGE_GET_PARENT_FAILED";
    /**
     * One argument, the template that could not be removed; unlike most neighbours, the French
     * text ends without a full stop.
     */
    public static final String MESSAGE_REMOVE_TEMPLATE_FAILED = "MESSAGE_REMOVE_TEMPLATE_FAILED";
    /**
     * Here {0} is whatever the caller used to look up the template that could not be found; one
     * argument.
     */
    public static final String MESSAGE_CANNOT_FIND_TEMPLATE = "MESSAGE_CANNOT_FIND_TEMPLATE";
    /**
     * Two arguments like the assign message: {0} the template, {1} the target it could not be
     * associated with; both texts share the same argument order.
     */
    public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED = "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";
    /**
     * One argument, the template to which a handler could not be added.
     */
    public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED = "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";
    /**
     * One argument only, the template; unlike the add-target text, the target is not named.
     */
    public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED = "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";
    /**
     * Here {0} is the template type. The text holds two doubled apostrophes: with {0} =
     * "FooTemplate" the result is Le type modèle 'FooTemplate' n'est pas pris en charge, with no
     * closing full stop.
     */
    public static final String MESSAGE_TYPE_NOT_SUPPORTED = "MESSAGE_TYPE_NOT_SUPPORTED";
    /**
     * Here {0} is the template type whose implementation could not be loaded; d'' and l'' are both
     * doubled because the text carries a placeholder.
     */
    public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = "MESSAGE_LOAD_TYPE_IMPL_FAILED";
    /**
     * Here {0} is the target id that was rejected; it goes with the two DCM id texts below, each
     * naming a different kind of id.
     */
    public static final String MESSAGE_INVALID_TARGET_DCM_ID = "MESSAGE_INVALID_TARGET_DCM_ID";
    /**
     * Here {0} is the template's DCM id that was rejected as invalid.
     */
    public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID = "MESSAGE_INVALID_TEMPLATE_DCM_ID";
    /**
     * Here {0} is the managed element's DCM id that was rejected; the text carries three doubled
     * apostrophes (L'', l'' and n'').
     */
    public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID = "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";
    /**
     * Takes no arguments and writes the apostrophe in n'a single, as the other argument-free texts
     * here do; under MessageFormat a lone apostrophe begins quoted literal text, so a single one
     * reads as written when the text is shown without formatting.
     */
    public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE = "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";
    /**
     * No arguments; states in French that the method raising it supports only objects that are
     * instances of TemplateManageableComponent.
     */
    public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY = "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";
    /**
     * No arguments; reports that fetching a globalized message failed, without naming which key
     * was asked for.
     */
    public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED = "MESSAGE_GET_GLOBALIZED_MSG_FAILED";
    /**
     * No arguments; says the input XML is not valid, with the apostrophe in d'entrée written
     * single.
     */
    public static final String MESSAGE_INVALID_XML = "MESSAGE_INVALID_XML";
    /**
     * One argument, the template that could not be deployed.
     */
    public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED = "MESSAGE_DEPLOY_TEMPLATE_FAILED";
    /**
     * Two arguments, {0} the name and {1} the type; with "db" and "StorageTemplate" the result is
     * Un modèle portant le nom 'db' et le type 'StorageTemplate' existe déjà. The text thus
     * describes uniqueness by name and type together.
     */
    public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
    /**
     * No arguments; reports that XML validation itself could not be carried out, which differs
     * from MESSAGE_INVALID_XML, the text for input that failed it.
     */
    public static final String MESSAGE_XML_VALIDATION_FAILED = "MESSAGE_XML_VALIDATION_FAILED";
    /**
     * No arguments; reports that the XML schema used for validation could not be loaded.
     */
    public static final String MESSAGE_LOAD_XSD_FAILED = "MESSAGE_LOAD_XSD_FAILED";

    
    // CONSTANTS FOR RESOURCE BUNDLE KEYS
    public static final String LockedUntil_DisplayName = "LockedUntil_DisplayName";
    /**
     * The attribute label keys come in pairs, one ending _DisplayName and one _Description per
     * attribute; in this table both members of most pairs carry the same French text, and only
     * DeployTime, TemplateStatus and HandlerName give a different description.
     */
    public static final String LockedUntil_Description = "LockedUntil_Description";
    /**
     * The Name attribute is rendered as Nom in both the display name and the description.
     */
    public static final String Name_DisplayName = "Name_DisplayName";
    public static final String Name_Description = "Name_Description";
    /**
     * Locale is rendered as Environnement local, the same term the usage texts use for the -L
     * option.
     */
    public static final String Locale_DisplayName = "Locale_DisplayName";
    public static final String Locale_Description = "Locale_Description";
    /**
     * Label for the DisplayName attribute itself, rendered Nom affiché; the key repeats
     * DisplayName because the attribute carries that name.
     */
    public static final String DisplayName_DisplayName = "DisplayName_DisplayName";
    public static final String DisplayName_Description = "DisplayName_Description";
    /**
     * The Description attribute keeps the word Description, spelled the same in French.
     */
    public static final String Description_DisplayName = "Description_DisplayName";
    public static final String Description_Description = "Description_Description";
    /**
     * ChangedDate becomes the date of the last update in both entries.
     */
    public static final String ChangedDate_DisplayName = "ChangedDate_DisplayName";
    public static final String ChangedDate_Description = "ChangedDate_Description";
    /**
     * SubType becomes Sous-type, the same word the mktmpl -s option text uses.
     */
    public static final String SubType_DisplayName = "SubType_DisplayName";
    public static final String SubType_Description = "SubType_Description";
    /**
     * DetectApply is rendered as Détecteur appliqué in both entries.
     */
    public static final String DetectApply_DisplayName = "DetectApply_DisplayName";
    public static final String DetectApply_Description = "DetectApply_Description";
    /**
     * CreationTime is rendered as a creation date, matching the date de création wording in the
     * lstmpl manual text.
     */
    public static final String CreationTime_DisplayName = "CreationTime_DisplayName";
    public static final String CreationTime_Description = "CreationTime_Description";
    /**
     * CustomData is Données personnalisées, the term the usage and manual texts use for data
     * passed with -f or exported with -c.
     */
    public static final String CustomData_DisplayName = "CustomData_DisplayName";
    public static final String CustomData_Description = "CustomData_Description";
    /**
     * Active is rendered as Actif in both entries.
     */
    public static final String Active_DisplayName = "Active_DisplayName";
    public static final String Active_Description = "Active_Description";
    /**
     * Version is spelled the same in French, so both entries keep the English word.
     */
    public static final String Version_DisplayName = "Version_DisplayName";
    public static final String Version_Description = "Version_Description";
    /**
     * Color is Couleur; the mktmpl operands text says an IsolationTagTemplate needs this attribute
     * to be set.
     */
    public static final String Color_DisplayName = "Color_DisplayName";
    public static final String Color_Description = "Color_Description";
    /**
     * DeployTime display name; its description below is a separate, longer phrase about the start
     * of the template's deployment.
     */
    public static final String DeployTime_DisplayName = "DeployTime_DisplayName";
    public static final String DeployTime_Description = "DeployTime_Description";
    /**
     * TemplateStatus shows as Statut; the description adds that it is the template's status on the
     * target.
     */
    public static final String TemplateStatus_DisplayName = "TemplateStatus_DisplayName";
    public static final String TemplateStatus_Description = "TemplateStatus_Description";
    /**
     * HandlerName shows as Nom du gestionnaire; the description widens it to the name of the
     * template handler.
     */
    public static final String HandlerName_DisplayName = "HandlerName_DisplayName";
    public static final String HandlerName_Description = "HandlerName_Description";
    /**
     * DeviceInfo reads Informations sur l'unité; the apostrophe is single since the labels carry
     * no placeholders.
     */
    public static final String DeviceInfo_DisplayName = "DeviceInfo_DisplayName";
    public static final String DeviceInfo_Description = "DeviceInfo_Description";

    /**
     * One-screen list of the six commands in this group, each on a tab-indented line with a short
     * French summary: mktmpl, importtmpl, exporttmpl, rmtmpl, lstmpl and deploytmpl.
     */
    public static final String USAGE_TEMPLATE_COMMANDS              = "USAGE_TEMPLATE_COMMANDS";
    /**
     * A single paragraph of prose, without line breaks, explaining what templates are and what the
     * group's commands do.
     */
    public static final String HELP_TEMPLATE_COMMANDS               = "HELP_TEMPLATE_COMMANDS";

    /**
     * The key stem CREATETMPL carries the texts of the mktmpl command, so the stem and the command
     * name differ. The syntax lines wrap with \n\t to stay narrow; names in braces are the
     * required operands and names in brackets are optional.
     */
    public static final String USAGE_CREATETMPL_CMD                 = "USAGE_CREATETMPL_CMD";
    /**
     * Short option list for mktmpl: each option sits on a \n\t line and its explanation on \t\t
     * lines, ordered A, D, f, h, help, L, s, v.
     */
    public static final String USAGE_CREATETMPL_OPTIONS             = "USAGE_CREATETMPL_OPTIONS";
    /**
     * First section of the full mktmpl manual text; the rest sits in separate keys for the
     * operands, the options A, D, f and s, and the trailer, and each of those begins with its own
     * leading newlines, so placing them one after another keeps blank lines between sections.
     */
    public static final String MANPAGE_CREATETMPL_HEADER            = "MANPAGE_CREATETMPL_HEADER";
    /**
     * Lists the template types the command accepts, each with a description, and ends with the tip
     * tying IsolationTagTemplate to the Color attribute; the lstmpl -e text repeats nearly the
     * same list one indent level deeper.
     */
    public static final String MANPAGE_CREATETMPL_OPERANDS          = "MANPAGE_CREATETMPL_OPERANDS";
    /**
     * Long form of the -A entry: its first lines repeat the -A text in USAGE_CREATETMPL_OPTIONS
     * word for word, then add tips on quoting and on listing attributes with lstmpl -s, so a
     * wording change usually belongs in both keys.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_A          = "MANPAGE_CREATETMPL_OPTION_A";
    /**
     * Identical in wording to the -D entry of the short option list; the manual adds no further
     * detail for this option.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_D          = "MANPAGE_CREATETMPL_OPTION_D";
    /**
     * Long form of -f: a hyphen in place of a file name means read standard input, and the data
     * read is the custom data stored in the template.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_F          = "MANPAGE_CREATETMPL_OPTION_F";
    /**
     * Long form of -s, adding the tip that name and subtype together identify a template, so only
     * one template can exist per pair.
     */
    public static final String MANPAGE_CREATETMPL_OPTION_S          = "MANPAGE_CREATETMPL_OPTION_S";
    /**
     * Closing section of the mktmpl manual: the status codes as text (0, 1, 10, 27, 29 and 30 to
     * 33) and three command examples; nothing in this class ties these numbers to the values a
     * command returns, so changes on either side must be mirrored by hand.
     */
    public static final String MANPAGE_CREATETMPL_TRAILER           = "MANPAGE_CREATETMPL_TRAILER";

    /**
     * importtmpl syntax: -f takes a template XML file and, optionally, a custom data file, both
     * inside the braces that mark the required group.
     */
    public static final String USAGE_IMPORTTMPL_CMD                 = "USAGE_IMPORTTMPL_CMD";
    /**
     * Short option list for importtmpl; besides -f it holds only the common -h, --help, -L and -v
     * entries.
     */
    public static final String USAGE_IMPORTTMPL_OPTIONS             = "USAGE_IMPORTTMPL_OPTIONS";
    /**
     * Header of the importtmpl manual, with the note that custom data is stored with the template
     * as given, without parsing.
     */
    public static final String MANPAGE_IMPORTTMPL_HEADER            = "MANPAGE_IMPORTTMPL_HEADER";
    /**
     * Operands section reading Aucune, since importtmpl takes all its input through -f.
     */
    public static final String MANPAGE_IMPORTTMPL_OPERANDS          = "MANPAGE_IMPORTTMPL_OPERANDS";
    /**
     * Long -f text: several XML files may be given separated by commas, each is validated against
     * its schema before import, and the custom data file must follow the XML file.
     */
    public static final String MANPAGE_IMPORTTMPL_OPTION_F          = "MANPAGE_IMPORTTMPL_OPTION_F";
    /**
     * Trailer listing codes 0, 1, 10, 29 and 40 and one example importing an XML file together
     * with a custom data file.
     */
    public static final String MANPAGE_IMPORTTMPL_TRAILER           = "MANPAGE_IMPORTTMPL_TRAILER";

    /**
     * exporttmpl syntax: -c for a custom data file, -x for the XML file, and a required template
     * object id as the last operand.
     */
    public static final String USAGE_EXPORTTMPL_CMD                 = "USAGE_EXPORTTMPL_CMD";
    /**
     * Short options for exporttmpl; -c and -x each take a full path and file name.
     */
    public static final String USAGE_EXPORTTMPL_OPTIONS             = "USAGE_EXPORTTMPL_OPTIONS";
    /**
     * Header stating that only one template is exported per call and that custom data is exported
     * only when -c is given.
     */
    public static final String MANPAGE_EXPORTTMPL_HEADER            = "MANPAGE_EXPORTTMPL_HEADER";
    /**
     * Operand text: the template id is hexadecimal with a 0x prefix, for example 0x37, the same
     * rule ERROR_NEED_ID_PREFIX reports.
     */
    public static final String MANPAGE_EXPORTTMPL_OPERANDS          = "MANPAGE_EXPORTTMPL_OPERANDS";
    /**
     * Long -c text, identical in wording to the short one.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_C          = "MANPAGE_EXPORTTMPL_OPTION_C";
    /**
     * Long -x text: without -x the file is named from the object id in hex, as in
     * template0x45.xml, and placed under the install root.
     */
    public static final String MANPAGE_EXPORTTMPL_OPTION_X          = "MANPAGE_EXPORTTMPL_OPTION_X";
    /**
     * Trailer with codes 0, 1, 10, 27, 29 and 50 to 53 and two examples, one with -x and one using
     * the default name and folder; backslashes in the example paths are written \\ so the printed
     * text shows one.
     */
    public static final String MANPAGE_EXPORTTMPL_TRAILER           = "MANPAGE_EXPORTTMPL_TRAILER";

    /**
     * The key stem DELETETMPL carries the texts of the rmtmpl command; its syntax takes -r and one
     * template object id.
     */
    public static final String USAGE_DELETETMPL_CMD                 = "USAGE_DELETETMPL_CMD";
    /**
     * Short options for rmtmpl; -r removes derived (child) templates when the removed one is a
     * parent.
     */
    public static final String USAGE_DELETETMPL_OPTIONS             = "USAGE_DELETETMPL_OPTIONS";
    /**
     * Header of the rmtmpl manual, repeating the syntax together with the smcli connection
     * options.
     */
    public static final String MANPAGE_DELETETMPL_HEADER            = "MANPAGE_DELETETMPL_HEADER";
    /**
     * Operand text with the same hexadecimal 0x rule as the exporttmpl and deploytmpl operands.
     */
    public static final String MANPAGE_DELETETMPL_OPERANDS          = "MANPAGE_DELETETMPL_OPERANDS";
    /**
     * Long -r text, naming derived templates as cloned ones and the removed template as a source
     * template.
     */
    public static final String MANPAGE_DELETETMPL_OPTION_R          = "MANPAGE_DELETETMPL_OPTION_R";
    /**
     * Trailer with codes 0, 1, 10, 27, 29, 50 and 60 and an example removing template 0x46
     * together with its derived templates.
     */
    public static final String MANPAGE_DELETETMPL_TRAILER           = "MANPAGE_DELETETMPL_TRAILER";
   
    public static final String USAGE_LSTMPL_OPTIONS                = "USAGE_LSTMPL_OPTIONS";
    public static final String USAGE_LSTMPL_CMD                     = "USAGE_LSTMPL_CMD";
    /**
     * Header of the lstmpl manual: it describes four outcomes, chosen by which of -s, -e or -n is
     * given, or by giving none.
     */
    public static final String MANPAGE_LSTMPL_HEADER                = "MANPAGE_LSTMPL_HEADER";
    /**
     * Operands section reading Aucune; lstmpl selects templates through its options only.
     */
    public static final String MANPAGE_LSTMPL_OPERANDS              = "MANPAGE_LSTMPL_OPERANDS";
    /**
     * Long -e text with nearly the same list of template types as the mktmpl operands, indented
     * one tab deeper.
     */
    public static final String MANPAGE_LSTMPL_OPTION_E              = "MANPAGE_LSTMPL_OPTION_E";
    /**
     * Long -n text: a system is named by hex id or by name, names need not be unique, and -v
     * reports when several systems share the given name.
     */
    public static final String MANPAGE_LSTMPL_OPTION_N              = "MANPAGE_LSTMPL_OPTION_N";
    /**
     * Long -s text: detailed information and custom data for one template given by its hex id.
     */
    public static final String MANPAGE_LSTMPL_OPTION_S              = "MANPAGE_LSTMPL_OPTION_S";
    /**
     * Trailer with codes 0, 1, 20, 27, 29, 50 and 70 to 73 and two examples, the second showing a
     * sample output line.
     */
    public static final String MANPAGE_LSTMPL_TRAILER               = "MANPAGE_LSTMPL_TRAILER";
    
    /**
     * deploytmpl syntax: an optional -n system and a required template id.
     */
    public static final String USAGE_DEPLOYTMPL_CMD                = "USAGE_DEPLOYTMPL_CMD";
    public static final String USAGE_DEPLOYTMPL_OPTIONS            = "USAGE_DEPLOYTMPL_OPTIONS";
    /**
     * Header of the deploytmpl manual, describing deployment of one template to a system.
     */
    public static final String MANPAGE_DEPLOYTMPL_HEADER           = "MANPAGE_DEPLOYTMPL_HEADER";
    /**
     * Operand text with the same hexadecimal 0x rule as the other commands that take a template
     * id.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPERANDS         = "MANPAGE_DEPLOYTMPL_OPERANDS";
    /**
     * The key uses the stem OPT_N rather than OPTION_N, so it must be referred to by this exact
     * constant; the text covers naming the target system by id or by name.
     */
    public static final String MANPAGE_DEPLOYTMPL_OPT_N            = "MANPAGE_DEPLOYTMPL_OPT_N";
    /**
     * Trailer with codes 0, 1, 20, 27, 29, 50 and 80 and one example deploying template 0x23 to a
     * system called system1.
     */
    public static final String MANPAGE_DEPLOYTMPL_TRAILER          = "MANPAGE_DEPLOYTMPL_TRAILER";
    
    /**
     * No arguments; reports a wrong number of operands on the command line.
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS   = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * Here {0} is the option that lacked a value; the text ends with a newline of its own, so a
     * caller that adds another prints a blank line.
     */
    public static final String CLI_MISSING_ARG_VALUE            = "CLI_MISSING_ARG_VALUE";
    /**
     * Here {0} is the cause of the parse failure, inserted at the end just before the closing full
     * stop.
     */
    public static final String CLI_PARSE_ERROR                  = "CLI_PARSE_ERROR";

    /**
     * Here {0} is the resource id of the new template; l'' is doubled because the text is a
     * MessageFormat pattern.
     */
    public static final String RESULT_TEMPLATE_CREATED          = "RESULT_TEMPLATE_CREATED";
    /**
     * Same shape for an imported template: {0} is the new resource id.
     */
    public static final String RESULT_TEMPLATE_IMPORTED         = "RESULT_TEMPLATE_IMPORTED";
    /**
     * No arguments; says -f must be used for the XML file path.
     */
    public static final String ERROR_NO_F_OPTION                = "ERROR_NO_F_OPTION";
    /**
     * No arguments; reports that the resource bundle could not be loaded.
     */
    public static final String ERROR_LOAD_BUNDLE_FAILED         = "ERROR_LOAD_BUNDLE_FAILED";
    /**
     * Here {0} is the file name the template went to when no -x path was given; the folder is
     * described only in words.
     */
    public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
    /**
     * Here {0} is the destination path the template was exported to.
     */
    public static final String RESULT_TEMPLATE_EXPORTED         = "RESULT_TEMPLATE_EXPORTED";
    /**
     * Here {0} is the file that received the template's custom data.
     */
    public static final String RESULT_CUSTOMDATA_EXPORTED       = "RESULT_CUSTOMDATA_EXPORTED";   
    /**
     * Here {0} is the file that could not be written; the text carries its own Erreur : prefix.
     */
    public static final String RESULT_WRITEFILE_FAILED          = "RESULT_WRITEFILE_FAILED";      
    /**
     * No arguments; the 0x in the text sits between single apostrophes, which print as they are
     * when the text is shown without formatting.
     */
    public static final String ERROR_NEED_ID_PREFIX             = "ERROR_NEED_ID_PREFIX";
    /**
     * No arguments; carries its own Erreur : prefix like the write-failure text.
     */
    public static final String FILENAME_ALREADY_EXISTS          = "FILENAME_ALREADY_EXISTS";
    /**
     * Here {0} is the id of the removed template.
     */
    public static final String RESULT_TEMPLATE_DELETED          = "RESULT_TEMPLATE_DELETED";
    /**
     * Here {0} is the template id whose full details were fetched.
     */
    public static final String RESULT_TEMPLATE_LISTED           = "RESULT_TEMPLATE_LISTED";
    /**
     * Here {0} is the template type used to filter the list.
     */
    public static final String RESULT_LIST_BY_TYPE              = "RESULT_LIST_BY_TYPE";
    /**
     * Here {0} is the device the listed templates are associated with.
     */
    public static final String RESULT_LIST_BY_TARGET            = "RESULT_LIST_BY_TARGET";
    /**
     * No arguments; reports that there are no templates to list.
     */
    public static final String ERROR_NO_TEMPLATE                = "ERROR_NO_TEMPLATE";
    /**
     * Here {0} is the object id of the template deployed to the target.
     */
    public static final String RESULT_TEMPLATE_DEPLOYED         = "RESULT_TEMPLATE_DEPLOYED";
    /**
     * Here {0} is the target id that is not a valid target; both l'' and n'' are doubled for
     * MessageFormat.
     */
    public static final String ERROR_NO_TARGET_FOUND            = "ERROR_NO_TARGET_FOUND";
    /**
     * No arguments; says -n must be used for the target system.
     */
    public static final String ERROR_NO_N_OPTION                = "ERROR_NO_N_OPTION";
    /**
     * Here {0} is a full command line, printed on its own tab-indented line after a newline, that
     * removes the given template.
     */
    public static final String ERROR_USE_CUSTOM_DELETE_COMMAND  = "ERROR_USE_CUSTOM_DELETE_COMMAND";
    
    private static final Object[][] CONTENTS = {   

        // LOCALIZABLE CONTENT
        { MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,                   "Impossible d'obtenir le ResourceCachingService en raison d'une r\u00E9f\u00E9rence de bundle nulle." },
        { MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,                          "Impossible d'obtenir le ResourceCachingService en raison d'une r\u00E9f\u00E9rence de service nulle." },
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,               "Impossible d'obtenir le IJobService en raison d'une r\u00E9f\u00E9rence de bundle nulle." },
        { MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,                      "Impossible d'obtenir le IJobService en raison d'une r\u00E9f\u00E9rence de service nulle." },
        { MESSAGE_ADD_TEMPLATE_FAILED,                                  "Impossible d'ajouter le mod\u00E8le d'objet." },
        { MESSAGE_MODIFY_TEMPLATE_FAILED,                               "Impossible de modifier le mod\u00E8le ''{0}''." },
        { MESSAGE_CLONE_TEMPLATE_FAILED,                                "Impossible de cloner le mod\u00E8le ''{0}''." },
        { MESSAGE_ASSIGN_TEMPLATE_FAILED,                               "Impossible d''affecter le mod\u00E8le ''{0}'' \u00E0 la cible ''{1}''." },
        { MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,                 "Impossible de modifier l''\u00E9tat de d\u00E9ploiement du mod\u00E8le ''{0}'' sur la cible ''{1}''." },
        { MESSAGE_GET_TARGET_FAILED,                                    "Impossible d''obtenir les cibles du mod\u00E8le ''{0}''." },
        { MESSAGE_GET_DEVICE_FAILED,                                    "Impossible d''obtenir le syst\u00E8me ''{0}''." },
        { MESSAGE_GET_GROUP_FAILED,                                     "Impossible d''obtenir le groupe ''{0}''." },
        { MESSAGE_GET_TEMPLATE_FAILED,                                  "Echec d''obtention du mod\u00E8le ''{0}''." },
        { MESSAGE_GET_TEMPLATE_TYPE_FAILED,                             "Echec d''obtention des mod\u00E8les de type ''{0}''." },
        { MESSAGE_GET_TEMPLATE_HANDLER_FAILED,                          "Impossible d''obtenir le gestionnaire de mod\u00E8les pour le mod\u00E8le ''{0}''." },
        { MESSAGE_GET_TEMPLATE_TARGET_FAILED,                           "Impossible d''obtenir la cible du mod\u00E8le pour le mod\u00E8le ''{0}''." },
        { MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,                       "Impossible d''obtenir les mod\u00E8les pour l''unit\u00E9 ''{0}''." },
        { MESSAGE_GET_DERIVED_TEMPLATE_FAILED,                          "Impossible d''obtenir les mod\u00E8les d\u00E9riv\u00E9s pour le mod\u00E8le ''{0}''." },
        { MESSAGE_GET_CHILDREN_FAILED,                                  "Impossible d''obtenir les mod\u00E8les enfants pour le mod\u00E8le ''{0}''." },
        { MESSAGE_GET_PARENT_FAILED,                                    "Impossible d''obtenir les mod\u00E8les parents pour le mod\u00E8le ''{0}''." },
        { MESSAGE_REMOVE_TEMPLATE_FAILED,                               "Impossible de supprimer le mod\u00E8le ''{0}''" },
        { MESSAGE_CANNOT_FIND_TEMPLATE,                                 "Impossible de trouver le mod\u00E8le ''{0}''." },
        { MESSAGE_ADD_TEMPLATE_TARGET_FAILED,                           "Impossible d''associer le mod\u00E8le ''{0}'' \u00E0 la cible ''{1}''." },
        { MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,                          "Impossible d''ajouter un gestionnaire au mod\u00E8le ''{0}''." },
        { MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,                        "Impossible de modifier la cible du mod\u00E8le ''{0}''." },
        { MESSAGE_TYPE_NOT_SUPPORTED,                                   "Le type mod\u00E8le ''{0}'' n''est pas pris en charge" },
        { MESSAGE_LOAD_TYPE_IMPL_FAILED,                                "Echec de chargement de l''impl\u00E9mentation pour le type mod\u00E8le ''{0}''." },
        { MESSAGE_INVALID_TARGET_DCM_ID,                                "L''ID cible indiqu\u00E9 ''{0}'' n''est pas valide." },
        { MESSAGE_INVALID_TEMPLATE_DCM_ID,                              "L''ID DCM du mod\u00E8le indiqu\u00E9 ''{0}'' n''est pas valide." },
        { MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,                       "L''ID DCM de l''\u00E9l\u00E9ment de gestion indiqu\u00E9 ''{0}'' n''est pas valide." },
        { MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE,                           "Le mod\u00E8le n'a pas pu \u00EAtre cr\u00E9\u00E9. Le nom ou type du mod\u00E8le est nul." },
        { MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY,                   "Cette m\u00E9thode prend uniquement en charge les objets qui soient une instance de TemplateManageableComponent." },
        { MESSAGE_GET_GLOBALIZED_MSG_FAILED,                            "La r\u00E9cup\u00E9ration du message globalis\u00E9 a \u00E9chou\u00E9." },
        { MESSAGE_INVALID_XML,                                          "Le XML d'entr\u00E9e n'est pas valide." },
        { MESSAGE_DEPLOY_TEMPLATE_FAILED,                               "Impossible de d\u00E9ployer le mod\u00E8le ''{0}''." },
        { MESSAGE_TEMPLATE_ALREADY_EXISTS,                              "Un mod\u00E8le portant le nom ''{0}'' et le type ''{1}'' existe d\u00E9j\u00E0." },
        { MESSAGE_XML_VALIDATION_FAILED,                                "Impossible d'effectuer la validation XML." },
        { MESSAGE_LOAD_XSD_FAILED,                                      "Echec de chargement du sch\u00E9ma XML pour la validation." },
        
        { LockedUntil_DisplayName,                                      "Verrouill\u00E9 jusqu'\u00E0" },
        { LockedUntil_Description,                                      "Verrouill\u00E9 jusqu'\u00E0" },
        { Name_DisplayName,                                             "Nom" },
        { Name_Description,                                             "Nom" },
        { Locale_DisplayName,                                           "Environnement local" },
        { Locale_Description,                                           "Environnement local" },
        { DisplayName_DisplayName,                                      "Nom affich\u00E9" },
        { DisplayName_Description,                                      "Nom affich\u00E9" },
        { Description_DisplayName,                                      "Description" },
        { Description_Description,                                      "Description" },
        { ChangedDate_DisplayName,                                      "Date de la derni\u00E8re mise \u00E0 jour" },
        { ChangedDate_Description,                                      "Date de la derni\u00E8re mise \u00E0 jour" },
        { SubType_DisplayName,                                          "Sous-type" },
        { SubType_Description,                                          "Sous-type" },
        { DetectApply_DisplayName,                                      "D\u00E9tecteur appliqu\u00E9" },
        { DetectApply_Description,                                      "D\u00E9tecteur appliqu\u00E9" },
        { CreationTime_DisplayName,                                     "Date de cr\u00E9ation" },
        { CreationTime_Description,                                     "Date de cr\u00E9ation" },
        { CustomData_DisplayName,                                       "Donn\u00E9es personnalis\u00E9es" },
        { CustomData_Description,                                       "Donn\u00E9es personnalis\u00E9es" },
        { Active_DisplayName,                                           "Actif" },
        { Active_Description,                                           "Actif" },
        { Version_DisplayName,                                          "Version" },
        { Version_Description,                                          "Version" },
        { Color_DisplayName,                                            "Couleur" },
        { Color_Description,                                            "Couleur" },
        { DeployTime_DisplayName,                                       "Dur\u00e9e de d\u00E9ploiement" },
        { DeployTime_Description,                                       "Heure de d\u00e9but du d\u00E9ploiement du mod\u00E8le" },
        { TemplateStatus_DisplayName,                                   "Statut" },
        { TemplateStatus_Description,                                   "Statut du mod\u00E8le sur la cible" },
        { HandlerName_DisplayName,                                      "Nom du gestionnaire" },
        { HandlerName_Description,                                      "Nom du gestionnaire de mod\u00E8les" },
        { DeviceInfo_DisplayName,                                       "Informations sur l'unit\u00E9" },
        { DeviceInfo_Description,                                       "Informations sur l'unit\u00E9" },
                
        { USAGE_TEMPLATE_COMMANDS,
          "Liste de commandes group\u00E9es du service de mod\u00E8le :\n" +
          "\tmktmpl - cr\u00E9e un mod\u00E8le\n" +
          "\timporttmpl - cr\u00E9e un mod\u00E8le bas\u00E9 sur la repr\u00E9sentation XML import\u00E9e\n" +
          "\texporttmpl - exporte le mod\u00E8le et stocke des informations en tant que repr\u00E9sentation XML\n" +
          "\trmtmpl - supprime le mod\u00E8le\n" +
          "\tlstmpl - r\u00E9pertorie les mod\u00E8les et leurs d\u00E9tails\n" +
          "\tdeploytmpl - d\u00E9ploie les mod\u00E8les vers un ensemble de cibles" },
        { HELP_TEMPLATE_COMMANDS,
          "Ce regroupement fournit les commandes du service de mod\u00E8le. Les mod\u00E8les sont des entit\u00E9s logiques qui capturent, sous une forme r\u00E9utilisable, un ensemble de param\u00E8tres n\u00E9cessaires pour cr\u00E9er ou configurer un composant g\u00E9r\u00E9. Le regroupement du mod\u00E8le fournit des commandes pour cr\u00E9er, importer, exporter, supprimer et r\u00E9pertorier les mod\u00E8les." },
        { USAGE_CREATETMPL_CMD,
          "Syntaxe : smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "\tpassword] mktmpl options\n\n" +
          "\tsmcli mktmpl [-h | -? | --help] [-L language]\n\n" +
          "\tsmcli mktmpl [-L language] [-v] [-s\n" +
          "\ttemplate_subtype] [-D description] [-A\n" +
          "\tatribute_list] [-f file_name] {template_name}\n" +
          "\t{template_type}" },
        { USAGE_CREATETMPL_OPTIONS,
          "\n\t-A | --attribute key[,key ...\n" +
          "\t\tD\u00E9finit des valeurs pour un ou plusieurs attribut(s) indiqu\u00E9(s), o\u00F9\n" +
          "\t\tkey est la cl\u00E9 de l'attribut. Les cl\u00E9s sont s\u00E9par\u00E9es\n" +
          "\t\tpar une virgule.\n" +
          "\t-D | --desc\n" +
          "\t\tIndique la description du mod\u00E8le.\n" +
          "\t-f | --file {file_name | -}\n" +
          "\t\tR\u00E9cup\u00E8re les donn\u00E9es \u00E0 partir du fichier d'entr\u00E9e\n" +
          "\t\tfile_name ou du canal d'entr\u00E9e standard.\n" +
          "\t-h | -?\n" +
          "\t\tAffiche la syntaxe et une br\u00E8ve description de la\n" +
          "\t\tcommande.\n" +
          "\t--help\n" +
          "\t\tAffiche les informations d\u00E9taill\u00E9es de la commande,\n" +
          "\t\ty compris la syntaxe, la description de la commande,\n" +
          "\t\tla description des options et op\u00E9randes, les codes d'erreur,\n" +
          "\t\tet les exemples.\n" +
          "\t-L | --lang language\n" +
          "\t\tIndique l'environnement local \u00E0 utiliser pour la commande.\n" +
          "\t-s | --subtype\n" +
          "\t\tIndique le sous-type d\u00E9fini par l'utilisateur du mod\u00E8le.\n" +
          "\t-v | --verbose\n" +
          "\t\tEcrit des messages en mode prolixe dans la sortie standard." },
        { MANPAGE_CREATETMPL_HEADER,
          "mktmpl command\n\n" +
          "\tUtilisez la commande mktmpl pour cr\u00E9er un mod\u00E8le avec des\n" +
          "\tinformations de base.\n\n" +
          "Syntaxe :\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] mktmpl options\n\n" +
          "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
          "\tutilisez la commande smcli -?.\n\n" +
          "smcli mktmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli mktmpl [-L language] [-v] [-s\n" +
          "template_subtype] [-D description] [-A\n" +
          "attribute_list] [-f file_name] {template_name}\n" +
          "{template_type}\n\n" +
          "Description :\n\n" +
          "Cette commande cr\u00E9e un mod\u00E8le, qui capture un ensemble d'\n" +
          "attributs, y compris des donn\u00E9es clients, n\u00E9cessaires pour la cr\u00E9ation d'une\n" +
          "ressource g\u00E9r\u00E9e.\n" +
          "\tVous pouvez inclure des donn\u00E9es personnalis\u00E9es dans le mod\u00E8le. Les donn\u00E9es personnalis\u00E9es doivent\n" +
          "\u00EAtre fournies dans un fichier s\u00E9par\u00E9, et sont inclues en l'\u00E9tat\n" +
          "sans analyse ou extraction de donn\u00E9es." },
        { MANPAGE_CREATETMPL_OPERANDS,
        		"\n\nOp\u00E9randes :\n\n" +
          "Cette commande utilise le nom et le type du mod\u00E8le en tant qu'op\u00E9randes\n" +
          "obligatoires.\n\n" +
          "template_name\n" +
          "\tIndique le nom du mod\u00E8le.\n\n" +
          "\tAstuce :\n\n" +
          "\t* Le nom du mod\u00E8le doit \u00EAtre unique pour le type mod\u00E8le\n" +
          "\t\tindiqu\u00E9.\n\n" +
          "\t* Utilisez la commande lstmpl pour r\u00E9pertorier tous les noms de mod\u00E8les.\n\n" +
          "template_type\n" +
          "\tIndique le type du mod\u00E8le mod\u00E8le.\n\n" +
          "\t* CompositeTemplate - Ce mod\u00E8le est compos\u00E9\n" +
          "\t\td'un ou plusieurs mod\u00E8les.\n\n" +
          "\t* ExclusionRuleTemplate - Une r\u00E8gle d'exclusion est un\n" +
          "\t\tcomposant d'une r\u00E8gle d'isolement. Les r\u00E8gles d'exclusion sont\n" +
          "\t\tutilis\u00E9es pour comparer les balises d'isolement de domaines et de\n" +
          "\t\tressources virtuelles pour fournir des d\u00E9cisions d'acc\u00E8s. Toutes les\n" +
          "\t\tr\u00E8gles d'isolement ne sont pas n\u00E9cessaires pour une r\u00E8gle\n" +
          "\t\td'exclusion. Les r\u00E8gles d'isolement utilisant Simple Type\n" +
          "\t\tEnforcement (STE) ne requi\u00E8rent pas de r\u00E8gles d'exclusion ;\n" +
          "\t\ttoutefois, les r\u00E8gles utilisant le Chinese Wall n\u00E9cessitent des\n" +
          "\t\tr\u00E8gles d'exclusion. Le mod\u00E8le de r\u00E8gle d'exclusion est constitu\u00E9\n" +
          "\t\td'une collection de mod\u00E8les de balises d'isolement qui\n" +
          "\t\tne peuvent cohabiter.\n\n" +
          "\t* Mod\u00E8le - Il s'agit de la classe parente de toutes les\n" +
          "\t\tclasses de mod\u00E8les.\n\n" +
          "\t* ImageTemplate\n\n" +
          "\t* IsolationLabelTemplate - Les libell\u00E9s d'isolement sont des\n" +
          "\t\tconteneurs de balises d'isolement et peuvent en poss\u00E9der\n" +
          "\t\tune ou plusieurs. Les libell\u00E9s d'isolement sont affect\u00E9s \u00E0 des\n" +
          "\t\tdomaines et ressources dans des syst\u00E8mes virtuels.\n\n" +
          "\t* IsolationPolicyTemplate - Une r\u00E8gle d'isolement\n" +
          "\t\test une r\u00E8gle de s\u00E9curit\u00E9 pour un contr\u00F4le d'acc\u00E8s obligatoire par\n" +
          "\t\tdes ressources de libell\u00E9 dans un syst\u00E8me virtuel ou plusieurs\n" +
          "\t\tsyst\u00E8mes virtuels en collaboration. Une r\u00E8gle d'isolement d\u00E9finit les\n" +
          "\t\tbalises d'isolement \u00E0 diff\u00E9rencier et les r\u00E8gles\n" +
          "\t\tcomparant les balises d'isolement de domaines et de\n" +
          "\t\tressources virtuelles afin de fournir des d\u00E9cisions d'acc\u00E8s.\n\n" +
          "\t* IsolationTagTemplate - Une balise d'isolement est le\n" +
          "\t\tcomposant principal d'une r\u00E8gle d'isolement. Les syst\u00E8mes\n" +
          "\t\tvirtuels sont affect\u00E9s \u00E0 des domaines virtuels s\u00E9curis\u00E9s en\n" +
          "\t\tindiquant un attribut de s\u00E9curit\u00E9 (appel\u00E9 balise\n" +
          "\t\td'isolement) ; ces attributs peuvent \u00EAtre affich\u00E9s de mani\u00E8re conceptuelle\n" +
          "\t\ten tant que couleur affect\u00E9e. Les machines virtuelles ayant les\n" +
          "\t\tm\u00EAmes coalitions de format couleur dans les ressources de collaboration\n" +
          "\t\t(mais seuls les syst\u00E8mes de couleur semblable) peuvent partager des ressources\n" +
          "\t\tlibrement.\n\n" +
          "\t* NetworkTemplate - Ce mod\u00E8le contient\n" +
          "\t\tdes informations pour configurer des r\u00E9seaux et peut \u00EAtre utilis\u00E9\n" +
          "\t\tpour cr\u00E9er des r\u00E9seaux et sous-r\u00E9seaux locaux virtuels.\n\n" +
          "\t* SystemChassisTemplate - Ce mod\u00E8le contient\n" +
          "\t\tdes informations pour configurer des composants dans un ou plusieurs\n" +
          "\t\tcentres de composants blade.\n\n" +
          "\t* ServerTemplate - Ce mod\u00E8le contient des informations\n" +
          "\t\tsyst\u00E8me comprenant des d\u00E9finitions de logiciel et des\n" +
          "\t\tinformations r\u00E9seau.\n\n" +
          "\t* StorageTemplate - Ce mod\u00E8le contient des\n" +
          "\t\tinformations pour approvisionner un stockage \u00E0 distance et\n" +
          "\t\tconfigurer des syst\u00E8mes de fichiers.\n\n" +
          "\t* VirtualSystemTemplate - Le mod\u00E8le de\n" +
          "\t\tsyst\u00E8me virtuel est une classe enveloppante sur\n" +
          "\t\tVirtualSystemSettingData (la classe CIM servant\n" +
          "\t\tde mod\u00E8le aux syst\u00E8mes virtuels) qui\n" +
          "\t\tpermet l'int\u00E9gration de services de mod\u00E8le avec\n" +
          "\t\tle mod\u00E8le bas\u00E9 sur CIM pour les syst\u00E8mes virtuels.\n\n" +
          "\tAstuce : Si vous indiquez le type d'IsolationTagTemplate,\n" +
          "\tvous devez \u00E9galement indiquer l'attribut Color." },
        { MANPAGE_CREATETMPL_OPTION_A,
          "\n\t-A | --attribute key[,key ...\n" +
          "\t\tD\u00E9finit des valeurs pour un ou plusieurs attribut(s) indiqu\u00E9(s), o\u00F9\n" +
          "\t\tkey est la cl\u00E9 de l'attribut. Les cl\u00E9s sont s\u00E9par\u00E9es\n" +
          "\t\tpar une virgule.\n\n" +
          "\t\tAstuce :\n\n" +
          "\t\t* Il doit y avoir un argument de valeur pour chaque\n" +
          "\t\t\targument cl\u00E9 indiqu\u00E9.\n\n" +
          "\t\t* Si la cl\u00E9 ou la valeur de l'attribut est un cha\u00EEne qui\n" +
          "\t\t\tcontient des espaces ou d'autres caract\u00E8res sp\u00E9ciaux, placez-la\n" +
          "\t\t\tentre guillemets.\n\n" +
          "\t\t* Si vous indiquez plus d'un attribut, placez\n" +
          "\t\t\tl'argument entier entre guillemets.\n\n" +
          "\t\t* Vous pouvez utiliser la commande lstmpl -s pour r\u00E9pertorier tous les\n" +
          "\t\t\tattributs associ\u00E9s avec le type mod\u00E8le\n" +
          "\t\t\tcibl\u00E9." },
        { MANPAGE_CREATETMPL_OPTION_D,
          "\n\t-D | --desc\n" +
          "\t\tIndique la description du mod\u00E8le." },
        { MANPAGE_CREATETMPL_OPTION_F,
          "\n\t-f | --file {file_name | -}\n" +
          "\t\tR\u00E9cup\u00E8re les donn\u00E9es \u00E0 partir du fichier d'entr\u00E9e\n" +
          "\t\tfile_name ou du canal d'entr\u00E9e standard.\n\n" +
          "\t\tPour r\u00E9cup\u00E9rer une entr\u00E9e de canal, saisissez un trait d'union plut\u00F4t qu'un\n" +
          "\t\tnom de fichier. Pour r\u00E9cup\u00E9rer une entr\u00E9e d'un fichier, indiquez le chemin d'acc\u00E8s\n" +
          "\t\tcomplet. Si le chemin d'acc\u00E8s contient des espaces, placez-le entre\n" +
          "\t\tguillemets.\n" +
          "\t\tLes donn\u00E9es d'entr\u00E9e sont les donn\u00E9es personnalis\u00E9es \u00E0 inclure dans le\n" +
          "\t\tmod\u00E8le." },
        { MANPAGE_CREATETMPL_OPTION_S,
          "\n\t-s | --subtype\n" +
          "\t\tIndique le sous-type d\u00E9fini par l'utilisateur du mod\u00E8le.\n\n" +
          "\t\tAstuce : Le nom et le sous-type du mod\u00E8le en font un\n" +
          "\t\tmod\u00E8le unique. Vous ne pouvez cr\u00E9er qu'un seul mod\u00E8le avec\n" +
          "\t\tun nom et un sous-type donn\u00E9s." },
        { MANPAGE_CREATETMPL_TRAILER,
          "\n\nEtat de sortie :\n\n" +
          "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
          "\t0 = L'op\u00E9ration a abouti.\n" +
          "\t1 = Une erreur de syntaxe s'est produite.\n" +
          "\t10 = Le fichier est introuvable.\n" +
          "\t27 = Une option ou op\u00E9rande indiqu\u00E9e n'est pas valide.\n" +
          "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
          "\t30 = Impossible de cr\u00E9er le mod\u00E8le. Une ou plusieurs options sont nulles.\n" +
          "\t31 = Un mod\u00E8le avec le nom et le sous-type indiqu\u00E9s existe d\u00E9j\u00E0.\n" +
          "\t32 = Les attributs indiqu\u00E9s ne peuvent \u00EAtre d\u00E9finis.\n" +
          "\t33 = Le type mod\u00E8le indiqu\u00E9 n'est pas valide.\n\n" +
          "\nExemples :\n\n" +
          "1. Cr\u00E9er un mod\u00E8le g\u00E9n\u00E9rique pour syst\u00E8me de stockage\n\n" +
          "\tCet exemple explique comment cr\u00E9er un mod\u00E8le appel\u00E9\n" +
          "\tIBM DS6000, de type StorageTemplate et de sous-type\n" +
          "\tIBM DS6000. La description du mod\u00E8le est Mod\u00E8le pour\n" +
          "\tsyst\u00E8me de stockage IBM s\u00E9rie DS6000.\n\n" +
          "\tsmcli mktmpl -s ''IBM DS6000'' -D ''Mod\u00E8le pour syst\u00E8me de stockage IBM S\u00E9rie DS6000 '' DS6000Template StorageTemplate\n\n" +
          "2. Cr\u00E9er un mod\u00E8le et joindre un fichier de donn\u00E9es personnalis\u00E9es\n\n" +
          "\tCet exemple explique comment cr\u00E9er un mod\u00E8le appel\u00E9\n" +
          "\ttemplate_1 de type Mod\u00E8le et comment joindre un\n" +
          "\tfichier de donn\u00E9es personnalis\u00E9es templateData.xml.\n\n" +
          "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n\n" +
          "3. Cr\u00E9er un mod\u00E8le et d\u00E9finir des attributs\n\n" +
          "\tCet exemple explique comment cr\u00E9er un mod\u00E8le appel\u00E9\n" +
          "\tsampleTemplate et d\u00E9finir les valeur de deux attributs.\n\n" +
          "\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate" },

        { USAGE_IMPORTTMPL_CMD,
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] importtmpl options\n\n" +
          "smcli importtmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}" },
        { USAGE_IMPORTTMPL_OPTIONS,
          "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
          "\t\tR\u00E9cup\u00E8re les donn\u00E9es \u00E0 partir du fichier d'entr\u00E9e\n" +
          "\t\tfile_name ou du canal d'entr\u00E9e standard.\n" +
          "\t-h | -?\n" +
          "\t\tAffiche la syntaxe et une br\u00E8ve description de la\n" +
          "\t\tcommande.\n" +
          "\t--help\n" +
          "\t\tAffiche les informations d\u00E9taill\u00E9es de la commande,\n" +
          "\t\ty compris la syntaxe, la description de la commande,\n" +
          "\t\tla description des options et op\u00E9randes, les codes d'erreur,\n" +
          "\t\tet les exemples.\n" +
          "\t-L | --lang language\n" +
          "\t\tIndique l'environnement local \u00E0 utiliser pour la commande.\n" +
          "\t-v | --verbose\n" +
          "\t\tEcrit des messages en mode prolixe dans la sortie standard." },
        { MANPAGE_IMPORTTMPL_HEADER,
          "importtmpl command\n\n" +
          "Utilisez la commande importtmpl pour cr\u00E9er un ou plusieurs mod\u00E8les\n" +
          "en important les donn\u00E9es du mod\u00E8le depuis un fichier XML et en joignant des donn\u00E9es\n" +
          "personnalis\u00E9es.\n\n" +
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] importtmpl options\n\n" +
          "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
          "\tutilisez la commande smcli -?.\n\n" +
          "smcli importtmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n\n" +
          "Description :\n\n" +
          "Vous pouvez inclure des donn\u00E9es personnalis\u00E9es dans le mod\u00E8le cr\u00E9\u00E9. Les\n" +
          "donn\u00E9es personnalis\u00E9es doivent \u00EAtre fournies dans un fichier s\u00E9par\u00E9 et stock\u00E9es\n" +
          "avec le mod\u00E8le en l'\u00E9tat, sans analyse ou extraction de\n" +
          "donn\u00E9es." },
        { MANPAGE_IMPORTTMPL_OPERANDS,
          "\n\nOp\u00E9randes :\n\n" +
          "Aucune" },
        { MANPAGE_IMPORTTMPL_OPTION_F,
          "\n\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
          "\t\tIndique la r\u00E9ception des donn\u00E9es depuis les fichiers d'entr\u00E9e\n" +
          "\t\ttemplate_xml_file et custom_data_file ou\n" +
          "\t\tdepuis le canal d'entr\u00E9e standard. Pour recevoir une entr\u00E9e de canal,\n" +
          "\t\tindiquez un trait d'union plut\u00F4t qu'un nom de fichier. Pour recevoir\n" +
          "\t\tune entr\u00E9e d'un fichier, indiquez le chemin d'acc\u00E8s complet et le nom du fichier.\n" +
          "\t\tSi le chemin d'acc\u00E8s contient des espaces, placez-le entre\n" +
          "\t\tguillemets.\n\n" +
          "\t\tAstuce : N'ins\u00E9rez pas d'espace dans le nom de r\u00E9pertoire\n" +
          "\t\tou dans le nom de fichier (par exemple, c:Program FilesTest doit \u00EAtre\n" +
          "\t\tindiqu\u00E9 comme c:Progra~1Test).\n\n" +
          "\t\ttemplate_xml_file\n" +
          "\t\t\tChemin d'acc\u00E8s complet et nom de fichier d'un ou plusieurs\n" +
          "\t\t\tfichiers XML mod\u00E8les, s\u00E9par\u00E9s par une virgule, en tant\n" +
          "\t\t\tqu'op\u00E9rande obligatoire.\n\n" +
          "\t\t\tChaque fichier XML contient des donn\u00E9es pour un seul\n" +
          "\t\t\tmod\u00E8le. Il doit \u00EAtre conforme avec la d\u00E9finition\n" +
          "\t\t\tappropri\u00E9e du sch\u00E9ma XML. Le XML est valid\u00E9 au niveau de\n" +
          "\t\t\tla conformit\u00E9 structurelle avant que les donn\u00E9es ne soient\n" +
          "\t\t\timport\u00E9es.\n\n" +
          "\t\t\tLes d\u00E9finitions de sch\u00E9ma XML pour chaque type de\n" +
          "\t\t\tmod\u00E8le se trouvent dans ce r\u00E9pertoire :\n" +
          "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/com.ibm.usmi.services.template.type_v.r.m/schema,\n" +
          "\t\t\to\u00F9 install_root est le r\u00E9pertoire principal\n" +
          "\t\t\tde votre installation. Et\n" +
          "\t\t\to\u00F9 v.r.m est la version.\n\n" +
          "\t\tcustom_data_file\n" +
          "\t\t\tChemin d'acc\u00E8s complet et nom de fichier d'un fichier de donn\u00E9es\n" +
          "\t\t\tpersonnalis\u00E9es.\n\n" +
          "\t\t\tImportant : Si vous choisissez d'inclure des donn\u00E9es\n" +
          "\t\t\tpersonnalis\u00E9es, indiquez le fichier de donn\u00E9es personnalis\u00E9es apr\u00E8s le\n" +
          "\t\t\tfichier XML mod\u00E8le." },
        { MANPAGE_IMPORTTMPL_TRAILER,
          "\n\nEtat de sortie :\n\n" +
          "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
          "\t0 = L'op\u00E9ration a abouti.\n" +
          "\t1 = Une erreur de syntaxe s'est produite.\n" +
          "\t10 = Le fichier est introuvable.\n" +
          "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
          "\t40 = Le XML d'entr\u00E9e n'est pas valide.\n\n" +
          "Exemples :\n\n" +
          "Importer un mod\u00E8le\n\n" +
          "Cet exemple explique comment importer un mod\u00E8le dont la '\n" +
          "d\u00E9finition est stock\u00E9e dans le fichier genericTemplate.xml\n" +
          "et comment joindre des donn\u00E9es personnalis\u00E9es stock\u00E9es dans le fichier customdata.xml.\n\n" +
          "smcli importtmpl -f genericTempl.xml customdata.xml" },
        { USAGE_EXPORTTMPL_CMD,
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] exporttmpl options\n\n" +
          "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
          "\tutilisez la commande smcli -?.\n\n" +
          "smcli exporttmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
          "[-x template_xml_file] template_oid" },
        { USAGE_EXPORTTMPL_OPTIONS,
          "\n\t-c | --customdata file_name\n" +
          "\t\tExporte les donn\u00E9es personnalis\u00E9es, sous la forme d'une cha\u00EEne, vers les\n" +
          "\t\tchemin d'acc\u00E8s complet et nom de fichier indiqu\u00E9s.\n" +
          "\t-h | -?\n" +
          "\t\tAffiche la syntaxe et une br\u00E8ve description de la\n" +
          "\t\tcommande.\n" +
          "\t--help\n" +
          "\t\tAffiche les informations d\u00E9taill\u00E9es de la commande,\n" +
          "\t\ty compris la syntaxe, la description de la commande,\n" +
          "\t\tla description des options et op\u00E9randes, les codes d'erreur,\n" +
          "\t\tet les exemples.\n" +
          "\t-L | --lang language\n" +
          "\t\tIndique l'environnement local \u00E0 utiliser pour la commande.\n" +
          "\t-x | --xmlfile xml_file_name\n" +
          "\t\tExporte les donn\u00E9es du mod\u00E8le, au format XML, vers les\n" +
          "\t\tchemin d'acc\u00E8s complet et nom de fichier indiqu\u00E9s.\n" +
          "\t-v | --verbose\n" +
          "\t\tEcrit des messages en mode prolixe dans la sortie standard." },
        { MANPAGE_EXPORTTMPL_HEADER,
          "exporttmpl command\n\n" +
          "Utilisez la commande exporttmpl pour exporter les informations portant sur un mod\u00E8le\n" +
          "vers un fichier XML file.\n\n" +
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] exporttmpl options\n\n" +
          "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
          "\tutilisez la commande smcli -?.\n\n" +
          "smcli exporttmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
          "[-x template_xml_file] template_oid\n\n" +
          "Description :\n\n" +
          "Vous ne pouvez exporter qu'un seul mod\u00E8le \u00E0 la fois.\n\n" +
          "Les donn\u00E9es personnalis\u00E9es peuvent \u00EAtre export\u00E9es sous la forme d'une cha\u00EEne et stock\u00E9es dans un fichier\n" +
          "en l'\u00E9tat sans analyse. Elles ne sont pas export\u00E9es par d\u00E9faut. Pour\n" +
          "exporter les donn\u00E9es personnalis\u00E9es vers un fichier, indiquez l'option -c |\n" +
          "--customdata, le chemin d'acc\u00E8s complet et le nom de fichier.\n\n" +
          "D\u00E8s que le processus a abouti, cette commande affiche le nom et\n" +
          "l'emplacement du fichier mod\u00E8le export\u00E9." },
        { MANPAGE_EXPORTTMPL_OPERANDS,
          "\n\nOp\u00E9randes :\n\n" +
          "Cette commande utilise le mod\u00E8le ID unique en tant qu'op\u00E9rande. L'ID\n" +
          "doit \u00EAtre indiqu\u00E9 en valeurs hexad\u00E9cimales et \u00EAtre pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
          "exemple, 0x37)." },
        { MANPAGE_EXPORTTMPL_OPTION_C,
          "\n\t-c | --customdata file_name\n" +
          "\t\tExporte les donn\u00E9es personnalis\u00E9es, sous la forme d'une cha\u00EEne, vers les\n" +
          "\t\tchemin d'acc\u00E8s complet et nom de fichier indiqu\u00E9s." },
        { MANPAGE_EXPORTTMPL_OPTION_X,
          "\n\t-x | --xmlfile xml_file_name\n" +
          "\t\tExporte les donn\u00E9es du mod\u00E8le, au format XML, vers les\n" +
          "\t\tchemin d'acc\u00E8s complet et nom de fichier indiqu\u00E9s.\n\n" +
          "\t\tSi cette option n'est pas indiqu\u00E9e, le fichier mod\u00E8le porte le\n" +
          "\t\tnom oid.xml, o\u00F9 oid est l'ID objet au\n" +
          "\t\tformat hexad\u00E9cimal (par exemple, template0x45.xml), et se trouve\n" +
          "\t\tdans install_rootlwiruntimcore, o\u00F9\n" +
          "\t\tinstall_root est le r\u00E9pertoire principal de votre\n" +
          "\t\tinstallation.\n\n" +
          "\t\tAstuce : N'ins\u00E9rez pas d'espace dans le nom de r\u00E9pertoire\n" +
          "\t\tou dans le nom de fichier (par exemple, c:Program FilesTest doit \u00EAtre\n" +
          "\t\tindiqu\u00E9 comme c:Progra~1Test)." },
        { MANPAGE_EXPORTTMPL_TRAILER,
          "\n\nEtat de sortie :\n\n" +
          "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
          "\t0 = L'op\u00E9ration a abouti.\n" +
          "\t1 = Une erreur de syntaxe s'est produite.\n" +
          "\t10 = Le fichier est introuvable.\n" +
          "\t27 = Une option ou op\u00E9rande indiqu\u00E9e n'est pas valide.\n" +
          "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
          "\t50 = Le mod\u00E8le indiqu\u00E9 n'est pas valide.\n" +
          "\t51 = Le nom de fichier XML mod\u00E8le indiqu\u00E9 existe d\u00E9j\u00E0. Le mod\u00E8le\n" +
          "\t\tn'a pas \u00E9t\u00E9 export\u00E9.\n" +
          "\t52 = Il n'y a pas de donn\u00E9es personnalis\u00E9es \u00E0 exporter.\n" +
          "\t53 = Impossible d'\u00E9crire dans le fichier indiqu\u00E9.\n\n" +
          "Exemples :\n\n" +
          "1. Exporter un mod\u00E8le\n\n" +
          "\tCet exemple explique comment exporter un mod\u00E8le avec l'ID\n" +
          "\t0x37 vers le fichier\n" +
          "\tc:templatesstorage_template.xml.\n\n" +
          "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n\t\n" +
          "\tMod\u00E8le export\u00E9 vers C:\\templatesstorage_template.xml\n\n" +
          "2. Exporter un mod\u00E8le \u00E0 l'aide de valeurs par d\u00E9faut\n\n" +
          "\tCet exemple explique comment exporter un mod\u00E8le avec l'ID\n" +
          "\t0x37 vers le r\u00E9pertoire par d\u00E9faut \u00E0 l'aide du nom de fichier\n" +
          "\tpar d\u00E9faut.\n\n" +
          "\tsmcli exporttmpl 0x37\n\t\n" +
          "\tMod\u00E8le export\u00E9 vers C:\\Program Files\\IBM\\usmi\\lwi\\runtime\\core\\template0x37.xml" },
        { USAGE_DELETETMPL_CMD,
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] rmtmpl options\n\n" +
          "smcli rmtmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli rmtmpl [-L language] [-v] [-r] template_oid" },
        { USAGE_DELETETMPL_OPTIONS,
          "\n\t-h | -?\n" +
          "\t\tAffiche la syntaxe et une br\u00E8ve description de la\n" +
          "\t\tcommande.\n" +
          "\t--help\n" +
          "\t\tAffiche les informations d\u00E9taill\u00E9es de la commande,\n" +
          "\t\ty compris la syntaxe, la description de la commande,\n" +
          "\t\tla description des options et op\u00E9randes, les codes d'erreur,\n" +
          "\t\tet les exemples.\n" +
          "\t-L | --lang language\n" +
          "\t\tIndique l'environnement local \u00E0 utiliser pour la commande.\n" +
          "\t-r | --removederived\n" +
          "\t\tSupprime les mod\u00E8les d\u00E9riv\u00E9s (enfants) si le mod\u00E8le\n" +
          "\t\tsupprim\u00E9 est un mod\u00E8le parent.\n" +
          "\t-v | --verbose\n" +
          "\t\tEcrit des messages en mode prolixe dans la sortie standard." },
        { MANPAGE_DELETETMPL_HEADER,
          "rmtmpl command\n\n" +
          "Utilisez la commande rmtmpl pour supprimer un ou plusieurs mod\u00E8les et\n" +
          "\u00E9ventuellement des mod\u00E8les d\u00E9riv\u00E9s (enfants).\n\n" +
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl options\n\n" +
          "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
          "\tutilisez la commande smcli -?.\n\n" +
          "smcli rmtmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli rmtmpl [-L language] [-v] [-r]\n" +
          "template_oid" },
        { MANPAGE_DELETETMPL_OPERANDS,
          "\n\nOp\u00E9randes :\n\n" +
          "Cette commande utilise le mod\u00E8le ID unique en tant qu'op\u00E9rande. L'ID\n" +
          "doit \u00EAtre indiqu\u00E9 en valeurs hexad\u00E9cimales et \u00EAtre pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
          "exemple, 0x37)." },
        { MANPAGE_DELETETMPL_OPTION_R,
          "\n\t-r | --removederived\n" +
          "\t\tSupprime les mod\u00E8les d\u00E9riv\u00E9s (clon\u00E9s) si le mod\u00E8le\n" +
          "\t\tsupprim\u00E9 est un mod\u00E8le source." },
        { MANPAGE_DELETETMPL_TRAILER,
          "\n\nEtat de sortie :\n\n" +
          "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
          "\t0 = L'op\u00E9ration a abouti.\n" +
          "\t1 = Une erreur de syntaxe s'est produite.\n" +
          "\t10 = Le fichier est introuvable.\n" +
          "\t27 = Une option ou op\u00E9rande indiqu\u00E9e n'est pas valide.\n" +
          "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
          "\t50 = Le mod\u00E8le indiqu\u00E9 n'est pas valide.\n" +
          "\t60 = Une erreur s'est produite durant la suppression.\n\n" +
          "Exemples :\n\n" +
          "Supprimer un mod\u00E8le\n\n" +
          "\tCet exemple explique comment supprimer un mod\u00E8le avec l'ID\n" +
          "\t0x46 et tous les mod\u00E8les d\u00E9riv\u00E9s.\n\n" +
          "\tsmcli rmtmpl -r 0x46" },
        { USAGE_LSTMPL_OPTIONS,
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] lstmpl options\n\n" +
          "smcli lstmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli lstmpl [-L language] [-v] [-s template_id |\n" +
          "-e template_type | -n system]" },
        { USAGE_LSTMPL_CMD,
        	"\n\t-e | --templatetype template_type\n" +
        	"\t\tR\u00E9pertorie les informations de base(y compris l'ID, le nom et le type\n" +
        	"\t\tdu mod\u00E8le) pour un ou plusieurs mod\u00E8les du\n" +
        	"\t\ttype indiqu\u00E9.\n" +
        	"\t-h | -?\n" +
        	"\t\tAffiche la syntaxe et une br\u00E8ve description de la\n" +
        	"\t\tcommande.\n" +
        	"\t--help\n" +
        	"\t\tAffiche les informations d\u00E9taill\u00E9es de la commande,\n" +
        	"\t\ty compris la syntaxe, la description de la commande,\n" +
        	"\t\tla description des options et op\u00E9randes, les codes d'erreur,\n" +
        	"\t\tet les exemples.\n" +
        	"\t-L | --lang language\n" +
        	"\t\tIndique l'environnement local \u00E0 utiliser pour la commande.\n" +
        	"\t-n | --names{system_oid | system_name}\n" +
        	"\t\tR\u00E9pertorie les informations de base pour tous les mod\u00E8les associ\u00E9s\n" +
        	"\t\t\u00E0 ce syst\u00E8me, indiqu\u00E9s par un nom ou un ID.\n" +
        	"\t-s | --details template_oid\n" +
        	"\t\tR\u00E9pertorie les informations d\u00E9taill\u00E9es et les donn\u00E9es personnalis\u00E9es pour le\n" +
        	"\t\tmod\u00E8le indiqu\u00E9 avec son ID unique. L'ID doit \u00EAtre\n" +
        	"\t\tindiqu\u00E9 en valeurs hexad\u00E9cimales et \u00EAtre pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
        	"\t\texemple, 0x37).\n" +
        	"\t-v | --verbose\n" +
        	"\t\tEcrit des messages en mode prolixe dans la sortie standard." },
        { MANPAGE_LSTMPL_HEADER,
        	"lstmpl command\n\n" +
        	"Utilisez la commande lstmpl pour r\u00E9pertorier les informations portant sur les\n" +
        	"mod\u00E8les.\n\n" +
        	"Syntaxe :\n\n" +
        	"smcli [-c] [-prompt] [-user user_name] [-pw\n" +
        	"password] lstmpl options\n\n" +
        	"\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
        	"\tutilisez la commande smcli -?.\n\n" +        	
        	"smcli lstmpl [-h | -? | --help] [-L language]\n\n" +
        	"smcli lstmpl [-L language] [-v] [-s template_id |\n" +
        	"-e template_type | -n system]\n\n" +
        	"Description :\n\n" +
        	"Cette commande cible un mod\u00E8le \u00E0 l'aide de l'ID du mod\u00E8le, du type\n" +
        	"mod\u00E8le ou du syst\u00E8me. Son comportement d\u00E9pend de ce que vous\n" +
        	"indiquez :\n\n" +
        	"* Si vous n'indiquez pas d'options d'affectation, cette commande\n" +
        	"\tr\u00E9pertorie l'ID, le nom et le type de tous les mod\u00E8les.\n\n" +
        	"* Si vous indiquez un ID de mod\u00E8le, cette commande r\u00E9pertorie les informations\n" +
        	"\td\u00E9taill\u00E9es de ce mod\u00E8le, y compris les donn\u00E9es personnalis\u00E9es.\n\n" +
        	"* Si vous indiquez un type de mod\u00E8le, cette commande r\u00E9pertorie les informations\n" +
        	"\tde base (y compris l'ID, le nom, le type, le sous-type et la date de cr\u00E9ation)\n" +
        	"\tpour tous les mod\u00E8les de ce type.\n\n" +
        	"* Si vous indiquez un syst\u00E8me, cette commande r\u00E9pertorie les informations\n" +
        	"\tde base (y compris l'ID, le nom, le type, le sous-type et la date de cr\u00E9ation)\n" +
        	"\tpour tous les mod\u00E8les associ\u00E9s \u00E0 ce\n" +
        	"\tsyst\u00E8me." },
        { MANPAGE_LSTMPL_OPERANDS,
        	"\n\nOp\u00E9randes :\n\n" +
        	"Aucune" },
        { MANPAGE_LSTMPL_OPTION_E,
        	"\n\t-e | --templatetype template_type\n" +
        	"\t\tR\u00E9pertorie les informations de base(y compris l'ID, le nom et le type\n" +
        	"\t\tdu mod\u00E8le) pour un ou plusieurs mod\u00E8les du\n" +
        	"\t\ttype indiqu\u00E9.\n\n" +
        	"\t\tVous pouvez indiquer un ou plusieurs types mod\u00E8les parmi les suivants :\n\n" +
        	"\t\t* CompositeTemplate - Ce mod\u00E8le se compose\n" +
        	"\t\t\td'un ou plusieurs mod\u00E8les.\n\n" +
        	"\t\t* ExclusionRuleTemplate - Une r\u00E8gle d'exclusion est un\n" +
        	"\t\t\tcomposant d'une r\u00E8gle d'isolement. Les r\u00E8gles d'exclusion sont\n" +
        	"\t\t\tutilis\u00E9es pour comparer les balises d'isolement de domaines et de\n" +
        	"\t\t\tressources virtuelles pour fournir des d\u00E9cisions d'acc\u00E8s. Toutes les\n" +
        	"\t\t\tr\u00E8gles d'isolement ne sont pas n\u00E9cessaires pour une r\u00E8gle\n" +
        	"\t\t\td'exclusion. Les r\u00E8gles d'isolement utilisant Simple Type\n" +
        	"\t\t\tEnforcement (STE) ne requi\u00E8rent pas de r\u00E8gles d'exclusion ;\n" +
        	"\t\t\ttoutefois, les r\u00E8gles utilisant le Chinese Wall n\u00E9cessitent des\n" +
        	"\t\t\tr\u00E8gles d'exclusion. Le mod\u00E8le de r\u00E8gle d'exclusion est constitu\u00E9\n" +
        	"\t\t\td'une collection de mod\u00E8les de balises d'isolement qui\n" +
        	"\t\t\tne peuvent cohabiter.\n\n" +
        	"\t\t* Mod\u00E8le - Il s'agit de la classe parente de toutes les\n" +
        	"\t\t\tclasses de mod\u00E8les.\n\n" +
        	"\t\t* ImageTemplate -\n\n" +
        	"\t\t* IsolationLabelTemplate - Les libell\u00E9s d'isolement sont\n" +
        	"\t\t\tdes conteneurs de balises d'isolement et peuvent en poss\u00E9der\n" +
        	"\t\t\tune ou plusieurs. Les libell\u00E9s d'isolement sont affect\u00E9s \u00E0 des\n" +
        	"\t\t\tdomaines et ressources dans des syst\u00E8mes virtuels.\n\n" +
        	"\t\t* IsolationPolicyTemplate - Une r\u00E8gle d'isolement\n" +
        	"\t\t\test une r\u00E8gle de s\u00E9curit\u00E9 pour un contr\u00F4le d'acc\u00E8s obligatoire par\n" +
        	"\t\t\tdes ressources de libell\u00E9 dans un syst\u00E8me virtuel ou plusieurs\n" +
        	"\t\t\tsyst\u00E8mes virtuels en collaboration. Une r\u00E8gle d'isolement d\u00E9finit les\n" +
        	"\t\t\tbalises d'isolement \u00E0 diff\u00E9rencier et les r\u00E8gles\n" +
        	"\t\t\tcomparant les balises d'isolement de domaines et de\n" +
        	"\t\t\tressources virtuelles afin de fournir des d\u00E9cisions d'acc\u00E8s.\n\n" +
        	"\t\t* IsolationTagTemplate - Une balise d'isolement est le\n" +
        	"\t\t\tcomposant principal d'une r\u00E8gle d'isolement. Les syst\u00E8mes\n" +
        	"\t\t\tvirtuels sont affect\u00E9s \u00E0 des domaines virtuels s\u00E9curis\u00E9s en\n" +
        	"\t\t\tindiquant un attribut de s\u00E9curit\u00E9 (appel\u00E9 balise\n" +
        	"\t\t\td'isolement) ; ces attributs peuvent \u00EAtre affich\u00E9s de mani\u00E8re conceptuelle\n" +
        	"\t\t\ten tant que couleur affect\u00E9e. Les machines virtuelles ayant les\n" +
        	"\t\t\tm\u00EAmes coalitions de format couleur dans les ressources de collaboration,\n" +
        	"\t\t\t(mais seuls les syst\u00E8mes de couleur semblable) peuvent partager des ressources\n" +
        	"\t\t\tlibrement.\n\n" +
        	"\t\t* NetworkTemplate - Ce mod\u00E8le contient\n" +
        	"\t\t\tdes informations pour configurer des r\u00E9seaux et peut \u00EAtre utilis\u00E9\n" +
        	"\t\t\tr\u00E9seaux et sous-r\u00E9seaux locaux virtuels.\n\n" +
        	"\t\t* SystemChassisTemplate - Ce mod\u00E8le contient\n" +
        	"\t\t\tdes informations pour configurer des composants dans un ou plusieurs\n" +
        	"\t\t\tcentres de composants blade.\n\n" +
        	"\t\t* ServerTemplate - Ce mod\u00E8le contient des informations\n" +
        	"\t\t\tsyst\u00E8me comprenant des d\u00E9finitions de logiciel et des\n" +
        	"\t\t\tinformations r\u00E9seau.\n\n" +
        	"\t\t* StorageTemplate - Ce mod\u00E8le contient des\n" +
        	"\t\t\tinformations pour approvisionner un stockage \u00E0 distance et\n" +
        	"\t\t\tconfigurer des syst\u00E8mes de fichiers.\n\n" +
        	"\t\t* VirtualSystemTemplate - Le mod\u00E8le de\n" +
        	"\t\t\tsyst\u00E8me virtuel est une classe enveloppante sur\n" +
        	"\t\t\tVirtualSystemSettingData (la classe CIM servant\n" +
        	"\t\t\tde mod\u00E8le aux syst\u00E8mes virtuels) qui\n" +
        	"\t\t\tpermet l'int\u00E9gration de services de mod\u00E8le avec\n" +
        	"\t\t\tle mod\u00E8le bas\u00E9 sur CIM pour les syst\u00E8mes virtuels." },
        { MANPAGE_LSTMPL_OPTION_N,
        	"\n\t-n | --names{system_oid | system_name}\n" +
        	"\t\tR\u00E9pertorie les informations de base pour tous les mod\u00E8les associ\u00E9s\n" +
        	"\t\tau syst\u00E8me indiqu\u00E9 par un nom ou un ID.\n\n" +
        	"\t\tsystem_oid\n" +
        	"\t\t\tID unique du syst\u00E8me, indiqu\u00E9 en valeurs\n" +
        	"\t\t\thexad\u00E9cimales et pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
        	"\t\t\texemple, 0x37).\n\n" +
        	"\t\t\tAstuce : Utilisez la commande lssys -o\n" +
        	"\t\t\tpour r\u00E9pertorier tous les ID de syst\u00E8me.\n\n" +
        	"\t\tsystem_name\n" +
        	"\t\t\tNom du syst\u00E8me. Si le nom du syst\u00E8me\n" +
        	"\t\t\tcontient une virgule, faites-la pr\u00E9c\u00E9der d'une\n" +
        	"\t\t\tbarre oblique invers\u00E9e ().\n\n" +
        	"\t\t\tAstuces :\n\n" +
        	"\t\t\t* Les noms de syst\u00E8me peuvent ne pas \u00EAtre uniques. Cette\n" +
        	"\t\t\t\tcommande fonctionne sur tous les syst\u00E8mes ayant\n" +
        	"\t\t\t\tle nom indiqu\u00E9. Utilisez l'option -v | --verbose\n" +
        	"\t\t\t\tpour g\u00E9n\u00E9rer un message lorsque cette\n" +
        	"\t\t\t\tcommande cible plusieurs syst\u00E8mes portant\n" +
        	"\t\t\t\tle m\u00EAme nom. Pour cibler un syst\u00E8me\n" +
        	"\t\t\t\tn'ayant pas un nom unique, identifiez-le\n" +
        	"\t\t\t\ten indiquant son ID hexad\u00E9cimal\n" +
        	"\t\t\t\tunique, ou utilisez des options de cible\n" +
        	"\t\t\t\tsuppl\u00E9mentaires pour affiner la s\u00E9lection.\n\n" +
        	"\t\t\t* Utilisez la commande lssys sans\n" +
        	"\t\t\t\toptions pour r\u00E9pertorier tous les noms de syst\u00E8me.\n\n" +
        	"\t\t\t* Les noms de syst\u00E8me ne sont pas sp\u00E9cifiques\n" +
        	"\t\t\t\t\u00E0 l'environnement local." },
        { MANPAGE_LSTMPL_OPTION_S,
          "\n\t-s | --details template_oid\n" +
          "\t\tR\u00E9pertorie les informations d\u00E9taill\u00E9es et les donn\u00E9es personnalis\u00E9es pour le\n" +
          "\t\tmod\u00E8le indiqu\u00E9 avec son ID unique. L'ID doit \u00EAtre\n" +
          "\t\tindiqu\u00E9 en valeurs hexad\u00E9cimales et \u00EAtre pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
          "\t\texemple, 0x37)." },
        { MANPAGE_LSTMPL_TRAILER,
          "\n\nEtat de sortie :\n\n" +
          "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
          "\t0 = L'op\u00E9ration a abouti.\n" +
          "\t1 = Une erreur de syntaxe s'est produite.\n" +
          "\t20 = Un syst\u00E8me indiqu\u00E9 n'est pas valide.\n" +
          "\t27 = Une option ou op\u00E9rande indiqu\u00E9e n'est pas valide.\n" +
          "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
          "\t50 = Le mod\u00E8le indiqu\u00E9 n'est pas valide.\n" +
          "\t70 = Un mod\u00E8le pour le syst\u00E8me indiqu\u00E9 n'a pu \u00EAtre extrait.\n" +
          "\t71 = Un mod\u00E8le pour le type mod\u00E8le indiqu\u00E9 n'a pu \u00EAtre extrait.\n" +
          "\t72 = Un mod\u00E8le n'a pu \u00EAtre extrait.\n" +
          "\t73 = Aucun mod\u00E8le n'est disponible pour la cible indiqu\u00E9e.\n\n" +
          "Exemples :\n\n" +
          "1. R\u00E9pertorier des informations d\u00E9taill\u00E9es pour un mod\u00E8le\n\n" +
          "\tCet exemple explique comment r\u00E9pertorier des informations d\u00E9taill\u00E9es\n" +
          "\tportant sur le mod\u00E8le avec l'ID 0x46.\n\n" +
          "\tsmcli lstmpl -s 0x46\n\n" + 
          "2. R\u00E9pertorier des informations de base pour plusieurs mod\u00E8les\n\n" +
          "\tCet exemple explique comment r\u00E9pertorier des informations de base portant sur\n" +
          "\ttous les mod\u00E8les du type Mod\u00E8le.\n\n" +
          "\tsmcli lstmpl -e Template\n\n" +
          "\tOID:0x8c6184 Nom : storage_templates Type : Mod\u00E8le" },
        { USAGE_DEPLOYTMPL_CMD,
          "Syntaxe :\n\n" +
          "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
          "password] deploytmpl options\n\n" +
          "smcli deploytmpl [-h | -? | --help] [-L language]\n\n" +
          "smcli deploytmpl [-L language] [-v] [-n system]\n" +
          "{template_id}" },
        { USAGE_DEPLOYTMPL_OPTIONS,
            "" },
        { MANPAGE_DEPLOYTMPL_HEADER,
            "deploytmpl command\n\n" +
            "Utilisez la commande deploytmpl pour d\u00E9ployer un mod\u00E8le vers un\n" +
            "syst\u00E8me.\n\n" +
            "Syntaxe :\n\n" +
            "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
            "password] deploytmpl options\n\n" +
            "\tPour plus d'informations sur les options sp\u00E9cifiques \u00E0 smcli r\u00E9pertori\u00E9es ci-dessus,\n" +
            "\tutilisez la commande smcli -?.\n\n" +            	
            "smcli deploytmpl [-h | -? | --help] [-L language]\n\n" +
            "smcli deploytmpl [-L language] [-v] [-n system]\n" +
            "{template_id}" },
        { MANPAGE_DEPLOYTMPL_OPERANDS,
            "\n\nOp\u00E9randes :\n\n" +
            "Cette commande utilise le mod\u00E8le ID unique en tant qu'op\u00E9rande. L'ID\n" +
            "doit \u00EAtre indiqu\u00E9 en valeurs hexad\u00E9cimales et \u00EAtre pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
            "exemple, 0x37)." },
        { MANPAGE_DEPLOYTMPL_OPT_N,
            "\n\t-n | --name {system_oid | system_name}\n" +
            "\t\tD\u00E9ploie le mod\u00E8le dans le syst\u00E8me indiqu\u00E9 avec le nom ou\n" +
            "\t\tl'ID.\n\n" +
            "\t\tsystem_oid\n" +
            "\t\t\tID unique du syst\u00E8me, indiqu\u00E9 en valeurs\n" +
            "\t\t\thexad\u00E9cimales et pr\u00E9c\u00E9d\u00E9 de 0x (par\n" +
            "\t\t\texemple, 0x37).\n\n" +
            "\t\t\tAstuce : Utilisez la commande lssys -o\n" +
            "\t\t\tpour r\u00E9pertorier tous les ID de syst\u00E8me.\n\n" +
            "\t\tsystem_name\n" +
            "\t\t\tNom du syst\u00E8me. Si le nom du syst\u00E8me\n" +
            "\t\t\tcontient une virgule, faites-la pr\u00E9c\u00E9der d'une\n" +
            "\t\t\tbarre oblique invers\u00E9e ().\n\n" +
            "\t\t\tAstuces :\n\n" +
            "\t\t\t* Les noms de syst\u00E8me peuvent ne pas \u00EAtre uniques. Cette\n" +
            "\t\t\t\tcommande fonctionne sur tous les syst\u00E8mes ayant\n" +
            "\t\t\t\tle nom indiqu\u00E9. Utilisez l'option -v | --verbose\n" +
            "\t\t\t\tpour g\u00E9n\u00E9rer un message lorsque cette\n" +
            "\t\t\t\tcommande cible plusieurs syst\u00E8mes portant\n" +
            "\t\t\t\tle m\u00EAme nom. Pour cibler un syst\u00E8me\n" +
            "\t\t\t\tn'ayant pas un nom unique, identifiez-le\n" +
            "\t\t\t\ten indiquant son ID hexad\u00E9cimal\n" +
            "\t\t\t\tunique, ou utilisez des options de cible\n" +
            "\t\t\t\tsuppl\u00E9mentaires pour affiner la s\u00E9lection.\n\n" +
            "\t\t\t* Utilisez la commande lssys sans\n" +
            "\t\t\t\toptions pour r\u00E9pertorier tous les noms de syst\u00E8me.\n\n" +
            "\t\t\t* Les noms de syst\u00E8me ne sont pas sp\u00E9cifiques\n" +
            "\t\t\t\t\u00E0 l'environnement local." },
        { MANPAGE_DEPLOYTMPL_TRAILER,
            "\n\nEtat de sortie :\n\n" +
            "La table suivante contient les codes renvoy\u00E9s par cette commande.\n\n" +
            "\t0 = L'op\u00E9ration a abouti.\n" +
            "\t1 = Une erreur de syntaxe s'est produite.\n" +
            "\t20 = Un syst\u00E8me indiqu\u00E9 n'est pas valide.\n" +
            "\t27 = Une option ou op\u00E9rande indiqu\u00E9e n'est pas valide.\n" +
            "\t29 = L'environnement local indiqu\u00E9 n'est pas valide ou pris en charge.\n" +
            "\t50 = Le mod\u00E8le indiqu\u00E9 n'est pas valide.\n" +
            "\t80 = Le d\u00E9ploiement a \u00E9chou\u00E9.\n\n" +
            "Exemple :\n\n" +
            "D\u00E9ployer un mod\u00E8le\n\n" +
            "\tCet exemple explique comment d\u00E9ployer un mod\u00E8le avec l'ID\n" +
            "\t0x23 vers le syst\u00E8me appel\u00E9 system1\n\n" +
            "\tsmcli deploytmpl -n system1 0x23" },
        { CLI_INVALID_NUMBER_OF_OPERANDS,
          "Un nombre incorrect d'op\u00E9randes a \u00E9t\u00E9 indiqu\u00E9." },
        { CLI_MISSING_ARG_VALUE,
         "Une valeur est requise pour l''option {0}.\n" },
        {CLI_PARSE_ERROR, 
         "Echec d''analyse syntaxique des arguments de la commande. Cause : {0}."},

		{ RESULT_TEMPLATE_CREATED,
         "Un mod\u00E8le a \u00E9t\u00E9 cr\u00E9\u00E9 avec l''ID ressource {0}." },
		{ RESULT_TEMPLATE_IMPORTED,
		 "Un nouveau mod\u00E8le a \u00E9t\u00E9 import\u00E9 avec l''ID ressource {0}." },
		{ ERROR_NO_F_OPTION,
		 "L'indicateur -f doit \u00EAtre utilis\u00E9 pour le chemin de fichier xml." },
		{ ERROR_LOAD_BUNDLE_FAILED,
		 "Impossible de charger le regroupement de ressources." },
        { RESULT_TEMPLATE_EXPORTED_DEFAULT,
          "Le mod\u00E8le a \u00E9t\u00E9 export\u00E9 par d\u00E9faut vers le dossier syst\u00E8me d''ex\u00E9cution en tant que fichier {0}."},
        { RESULT_TEMPLATE_EXPORTED,
          "Le mod\u00E8le a \u00E9t\u00E9 export\u00E9 vers {0}."},
        { RESULT_CUSTOMDATA_EXPORTED,
          "Les donn\u00E9es personnalis\u00E9es du mod\u00E8le ont \u00E9t\u00E9 export\u00E9es vers le fichier {0}."},
        { RESULT_WRITEFILE_FAILED,
          "Erreur : Impossible d''\u00E9crire dans le fichier {0}."},
        { ERROR_NEED_ID_PREFIX,
          "Les ID doivent \u00EAtre au format hexad\u00E9cimal et \u00EAtre pr\u00E9c\u00E9d\u00E9s de '0x'."},
        { FILENAME_ALREADY_EXISTS,
          "Erreur : Le nom de fichier existe d\u00E9j\u00E0." },
        { RESULT_TEMPLATE_DELETED,
          "L''ID mod\u00E8le {0} a \u00E9t\u00E9 supprim\u00E9." },
        { RESULT_TEMPLATE_LISTED,
          "Les d\u00E9tails complets de l''ID mod\u00E8le {0} ont \u00E9t\u00E9 extraits." },
        { RESULT_LIST_BY_TYPE,
          "Liste des mod\u00E8les de type {0}." },
        { RESULT_LIST_BY_TARGET,
          "Liste des mod\u00E8les associ\u00E9s \u00E0 l''unit\u00E9 {0}." },
        { ERROR_NO_TEMPLATE,
          "Il n'y a aucun mod\u00E8le \u00E0 r\u00E9pertorier." },
        { RESULT_TEMPLATE_DEPLOYED,
          "L''ID objet du mod\u00E8le {0} a \u00E9t\u00E9 d\u00E9ploy\u00E9 sur la cible." },
        { ERROR_NO_TARGET_FOUND,
          "L''ID cible {0} n''est pas une cible valide." },
        { ERROR_NO_N_OPTION,
        "L'indicateur -n doit \u00EAtre utilis\u00E9 pour le syst\u00E8me cible." },
        { ERROR_USE_CUSTOM_DELETE_COMMAND,
            "Utilisez la commande suivante pour supprimer le mod\u00E8le indiqu\u00E9 :\n\t{0}" }
      
    };  // end contents



    /**
     * Hands back the static table itself, not a copy. ListResourceBundle reads it when it first
     * needs a lookup and keeps its own map from then on, so a later change to the array would not
     * reach lookups already served from that map.
     */
    @Override
    public Object[][] getContents()
    {	  
        // No work is done here; keys and texts are fixed once when the class is initialized, so
        // every call returns the same array.
        return CONTENTS;
    }
  
    
}
