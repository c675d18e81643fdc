/*
 * Supplies the Korean text for the template service as a java.util.ListResourceBundle. It covers
 * exception messages, property display names and descriptions, command usage and manual pages, and
 * command-line results and errors. Public String constants serve as lookup keys, and each key's
 * value is spelled exactly like its identifier; getContents returns the private CONTENTS table
 * that pairs each key with its Korean text. ResourceBundle.getBundle picks this class for a Korean
 * locale through its _ko suffix, after which callers fetch entries with getString or getObject.
 * Many entries are MessageFormat patterns with {0} and {1} slots and doubled apostrophes, while
 * usage and manual texts carry their own \n and \t layout.
 */
package com.ibm.usmi.services.template.resources;

import java.util.ListResourceBundle;

/*
   DESCRIPTION:

   This file contains the translated global constants and messages.
*/

public class TemplateResources_ko extends ListResourceBundle
{
   
   /**
    * Built from several string literals joined with +, so the compiler folds it into one constant
    * String. It has no row in CONTENTS, so getString on this bundle finds no Korean text for it
    * here; ResourceBundle then tries a parent bundle, if there is one, and otherwise throws
    * MissingResourceException.
    */
   public static final String COPYRIGHT =
      "Licensed Materials - Property of Acme " +
      "(5698-FRA) (C) Copyright Acme Corp. (2000). " + 
      "All Rights Reserved US Government Users Restricted Rights - " +
      "Use, duplication, or disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Corp.";
   

   public static final String CLASS_NAME = 
      "com.ibm.usmi.services.template.resources.TemplateResources_ko";

   // EXCEPTION MESSAGES
   public static final String MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT =
      "MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT";

   /**
    * Its row says, in Korean, that ResourceCachingService could not be obtained because the
    * service reference was null. The text holds no braces or apostrophes, so printing it raw and
    * passing it through MessageFormat give the same output.
    */
   public static final String MESSAGE_GET_RCS_FAILED_NULL_SRV_REF =
      "MESSAGE_GET_RCS_FAILED_NULL_SRV_REF";

   /**
    * Key for the IJobService counterpart of the null bundle context message. The four
    * service-lookup keys form two pairs, one per service. Within each pair the text differs only
    * in the cause it names, bundle context or service reference, so the caller picks the key that
    * matches the null it actually met.
    */
   public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT =
      "MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT";

   /**
    * Key for the IJobService failure caused by a null service reference; like its three siblings
    * above, it takes no arguments.
    */
   public static final String MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF =
      "MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF";

   /**
    * Its Korean text has no {n} slot and so names no template, unlike the modify, clone and remove
    * messages. Any arguments a caller hands to MessageFormat with this pattern are simply unused.
    */
   public static final String MESSAGE_ADD_TEMPLATE_FAILED =
      "MESSAGE_ADD_TEMPLATE_FAILED";

   /**
    * The pattern wraps {0} in doubled apostrophes, which MessageFormat turns into one literal
    * apostrophe while still substituting the argument. Formatting it with T1 gives 'T1' 템플리트를 수정하지
    * 못했습니다. A lone apostrophe there would instead open a quoted section and print {0} literally,
    * so the doubling has to survive any edit of the Korean text.
    */
   public static final String MESSAGE_MODIFY_TEMPLATE_FAILED =
      "MESSAGE_MODIFY_TEMPLATE_FAILED";

   /**
    * Same shape as the modify message: one template name in {0}, shown between single apostrophes
    * after formatting, and no second argument.
    */
   public static final String MESSAGE_CLONE_TEMPLATE_FAILED =
      "MESSAGE_CLONE_TEMPLATE_FAILED";

   /**
    * Takes two arguments, the template in {0} and the target in {1}. Formatting with T1 and sysA
    * yields 'T1' 템플리트를 'sysA' 대상에 지정하지 못했습니다.
    */
   public static final String MESSAGE_ASSIGN_TEMPLATE_FAILED =
      "MESSAGE_ASSIGN_TEMPLATE_FAILED";

   /**
    * Korean word order puts the target first, so the text uses {1} before {0}. MessageFormat
    * chooses arguments by index, not by where the slot sits in the text, so callers still pass the
    * template first and the target second. With T1 and sysA the result is 'sysA' 대상에서 'T1' 템플리트의
    * 전개 상태를 변경하지 못했습니다.
    */
   public static final String MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED =
      "MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED";

   /**
    * {0} is the template whose targets could not be read, not a target itself; the text says the
    * targets of template {0} could not be obtained.
    */
   public static final String MESSAGE_GET_TARGET_FAILED = 
      "MESSAGE_GET_TARGET_FAILED";

   /**
    * {0} names the system that could not be fetched. The Korean text calls it 시스템 (system), while
    * the per-device template message further down uses 장치 (device), so the two wordings are not
    * interchangeable.
    */
   public static final String MESSAGE_GET_DEVICE_FAILED = 
      "MESSAGE_GET_DEVICE_FAILED";

   /**
    * One argument, the group that could not be fetched, quoted in the output by the doubled
    * apostrophes around {0}.
    */
   public static final String MESSAGE_GET_GROUP_FAILED = 
      "MESSAGE_GET_GROUP_FAILED";

   /**
    * One argument, the template that could not be fetched. MESSAGE_CANNOT_FIND_TEMPLATE has the
    * same shape but says the template was not found, rather than that fetching it failed.
    */
   public static final String MESSAGE_GET_TEMPLATE_FAILED = 
      "MESSAGE_GET_TEMPLATE_FAILED";

   /**
    * Here {0} is a template type, not a template name: the text says that templates of type {0}
    * could not be obtained.
    */
   public static final String MESSAGE_GET_TEMPLATE_TYPE_FAILED = 
      "MESSAGE_GET_TEMPLATE_TYPE_FAILED";

   /**
    * {0} is the template whose handler lookup failed; the handler itself is not named in the text.
    */
   public static final String MESSAGE_GET_TEMPLATE_HANDLER_FAILED = 
      "MESSAGE_GET_TEMPLATE_HANDLER_FAILED";

   /**
    * {0} is the template. The text reports that its template target could not be fetched, where
    * MESSAGE_GET_TARGET_FAILED speaks of its targets.
    */
   public static final String MESSAGE_GET_TEMPLATE_TARGET_FAILED = 
      "MESSAGE_GET_TEMPLATE_TARGET_FAILED";

   /**
    * {0} is the device whose templates could not be read, so callers pass a device here and not a
    * template.
    */
   public static final String MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED = 
      "MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED";

   /**
    * {0} is the source template whose derived templates could not be fetched.
    */
   public static final String MESSAGE_GET_DERIVED_TEMPLATE_FAILED =
      "MESSAGE_GET_DERIVED_TEMPLATE_FAILED";

   /**
    * {0} is the template whose child templates, 하위 템플리트 in the text, could not be fetched.
    */
   public static final String MESSAGE_GET_CHILDREN_FAILED = 
      "MESSAGE_GET_CHILDREN_FAILED";

   /**
    * {0} is the template whose parent template, 상위 템플리트 in the text, could not be fetched.
    */
   public static final String MESSAGE_GET_PARENT_FAILED = 
      "MESSAGE_GET_PARENT_FAILED";

   /**
    * One argument, the template that could not be removed, quoted by the doubled apostrophes.
    */
   public static final String MESSAGE_REMOVE_TEMPLATE_FAILED =
      "MESSAGE_REMOVE_TEMPLATE_FAILED";

   /**
    * One argument, the template that could not be found.
    */
   public static final String MESSAGE_CANNOT_FIND_TEMPLATE =
      "MESSAGE_CANNOT_FIND_TEMPLATE";

   /**
    * Two arguments, the template in {0} and the target in {1}, which appear in that order in the
    * Korean text. With T1 and sysA it reads 'T1' 템플리트를 'sysA' 대상과 연관시키지 못했습니다.
    */
   public static final String MESSAGE_ADD_TEMPLATE_TARGET_FAILED =
      "MESSAGE_ADD_TEMPLATE_TARGET_FAILED";

   /**
    * One argument, the template to which a handler could not be added; the handler is not named.
    */
   public static final String MESSAGE_ADD_TEMPLATE_HANDLER_FAILED =
      "MESSAGE_ADD_TEMPLATE_HANDLER_FAILED";

   /**
    * {0} is the template whose template target could not be modified.
    */
   public static final String MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED =
      "MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED";

   /**
    * {0} is the template type that is not supported, shown between apostrophes.
    */
   public static final String MESSAGE_TYPE_NOT_SUPPORTED = 
      "MESSAGE_TYPE_NOT_SUPPORTED";

   /**
    * {0} is the template type whose implementation failed to load.
    */
   public static final String MESSAGE_LOAD_TYPE_IMPL_FAILED = 
      "MESSAGE_LOAD_TYPE_IMPL_FAILED";

   /**
    * The Korean text follows the quoted ID with the particle form 이(가), which covers both
    * spellings because the final sound of the argument is not known in advance. {0} is the target
    * ID as the caller supplies it.
    */
   public static final String MESSAGE_INVALID_TARGET_DCM_ID =
      "MESSAGE_INVALID_TARGET_DCM_ID";

   /**
    * Same pattern as the target ID message, for a template DCM ID in {0}; the DCM ID term stays
    * untranslated in the Korean text.
    */
   public static final String MESSAGE_INVALID_TEMPLATE_DCM_ID =
      "MESSAGE_INVALID_TEMPLATE_DCM_ID";

   /**
    * Same pattern again, for a managed element DCM ID in {0}.
    */
   public static final String MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID =
      "MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID";


   /**
    * Takes no argument. The text says a template cannot be created because its name or type is
    * null, without saying which of the two.
    */
   public static final String MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE =
      "MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE";

   /**
    * Takes no argument. The Korean text names TemplateManageableComponent literally, so renaming
    * that type does not change this message.
    */
   public static final String MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY =
      "MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY";

   /**
    * Takes no argument; it is a short noun phrase reporting that retrieving a globalized message
    * failed.
    */
   public static final String MESSAGE_GET_GLOBALIZED_MSG_FAILED =
      "MESSAGE_GET_GLOBALIZED_MSG_FAILED";

   /**
    * Takes no argument and reports invalid input XML without naming the file, so a caller that
    * wants the file shown must print it separately.
    */
   public static final String MESSAGE_INVALID_XML =
      "MESSAGE_INVALID_XML";

   /**
    * One argument, the template that failed to deploy.
    */
   public static final String MESSAGE_DEPLOY_TEMPLATE_FAILED =
      "MESSAGE_DEPLOY_TEMPLATE_FAILED";

   /**
    * Two arguments, the template name in {0} and the template type in {1}. With T1 and
    * StorageTemplate the text reads 이름이 'T1'이고 유형이 'StorageTemplate'인 템플리트가 이미 있습니다.
    */
   public static final String MESSAGE_TEMPLATE_ALREADY_EXISTS =
      "MESSAGE_TEMPLATE_ALREADY_EXISTS";

   /**
    * Takes no argument; reports that XML validation could not be carried out.
    */
   public static final String MESSAGE_XML_VALIDATION_FAILED =
      "MESSAGE_XML_VALIDATION_FAILED";

   /**
    * Takes no argument; reports that the XML schema used for validation could not be loaded, which
    * is kept separate from the validation failure message above.
    */
   public static final String MESSAGE_LOAD_XSD_FAILED =
      "MESSAGE_LOAD_XSD_FAILED";



   /*
     Display names and descriptions of template properties.
   */

   public static final String LockedUntil_DisplayName         = "LockedUntil_DisplayName";
   /**
    * The property keys use mixed case instead of the upper-case style above, but each still has a
    * value spelled like its identifier. In CONTENTS most display name and description pairs share
    * one Korean string; only DeployTime, TemplateStatus and HandlerName have a description that
    * differs from the display name.
    */
   public static final String LockedUntil_Description         = "LockedUntil_Description";
   /**
    * Both Name keys map to 이름.
    */
   public static final String Name_DisplayName                = "Name_DisplayName";
   public static final String Name_Description                = "Name_Description";
   /**
    * Both Locale keys map to 로케일, the same term the usage texts use for the -L option.
    */
   public static final String Locale_DisplayName              = "Locale_DisplayName";
   public static final String Locale_Description              = "Locale_Description";
   /**
    * Both DisplayName keys map to 표시 이름.
    */
   public static final String DisplayName_DisplayName         = "DisplayName_DisplayName";
   public static final String DisplayName_Description         = "DisplayName_Description";
   /**
    * Both Description keys map to 설명.
    */
   public static final String Description_DisplayName         = "Description_DisplayName";
   public static final String Description_Description         = "Description_Description";
   /**
    * Both ChangedDate keys map to 마지막 수정 날짜, so the label shown reads as a last modified date.
    */
   public static final String ChangedDate_DisplayName         = "ChangedDate_DisplayName";
   public static final String ChangedDate_Description         = "ChangedDate_Description";
   /**
    * Both SubType keys map to 하위 유형, the same term the mktmpl -s option text uses for a template's
    * user-defined subtype.
    */
   public static final String SubType_DisplayName             = "SubType_DisplayName";
   public static final String SubType_Description             = "SubType_Description";
   /**
    * Both DetectApply keys map to the same phrase, 적용 발견.
    */
   public static final String DetectApply_DisplayName         = "DetectApply_DisplayName";
   public static final String DetectApply_Description         = "DetectApply_Description";
   /**
    * Both CreationTime keys map to 작성 시간, which matches the creation time the lstmpl header says
    * it lists for type and system queries.
    */
   public static final String CreationTime_DisplayName        = "CreationTime_DisplayName";
   public static final String CreationTime_Description        = "CreationTime_Description";
   /**
    * Both CustomData keys map to 사용자 정의 데이터, the phrase the command manual pages use for custom
    * data files, so the labels and the help text agree.
    */
   public static final String CustomData_DisplayName          = "CustomData_DisplayName";
   public static final String CustomData_Description          = "CustomData_Description";
   /**
    * Both Active keys map to 활성화.
    */
   public static final String Active_DisplayName              = "Active_DisplayName";
   public static final String Active_Description              = "Active_Description";
   /**
    * Both Version keys map to 버전.
    */
   public static final String Version_DisplayName             = "Version_DisplayName";
   public static final String Version_Description             = "Version_Description";
   /**
    * Both Color keys map to 색상, the word the mktmpl manual uses for the color attribute that
    * IsolationTagTemplate requires.
    */
   public static final String Color_DisplayName               = "Color_DisplayName";
   public static final String Color_Description               = "Color_Description";
   /**
    * The display name is 전개 시간. Its description, on the next key, is longer and says it is the
    * start time of template deployment.
    */
   public static final String DeployTime_DisplayName          = "DeployTime_DisplayName";
   public static final String DeployTime_Description          = "DeployTime_Description";
   /**
    * The display name is just 상태, status. The description adds that this is the template's status
    * on the target.
    */
   public static final String TemplateStatus_DisplayName      = "TemplateStatus_DisplayName";
   public static final String TemplateStatus_Description      = "TemplateStatus_Description";
   /**
    * The display name is 핸들러 이름. The description, 템플리트 핸들러의 이름, spells out that it is the name of
    * the template handler.
    */
   public static final String HandlerName_DisplayName         = "HandlerName_DisplayName";
   public static final String HandlerName_Description         = "HandlerName_Description";
   /**
    * Both DeviceInfo keys map to 장치 정보.
    */
   public static final String DeviceInfo_DisplayName          = "DeviceInfo_DisplayName";
   public static final String DeviceInfo_Description          = "DeviceInfo_Description";

   // UI MESSAGES

   // Do NOT translate the words 'smcli', '[' or ']' (brackets), ',' (comma) or '_' (underscore)
   // Do NOT translate the words {template_xml_file} or {template_oid}

   public static final String USAGE_TEMPLATE_COMMANDS = "USAGE_TEMPLATE_COMMANDS";
   /**
    * USAGE_TEMPLATE_COMMANDS lists the six template commands one per line, each tab-indented, with
    * no trailing newline. This help entry is a single paragraph with no line breaks, so any
    * wrapping is left to the output device.
    */
   public static final String HELP_TEMPLATE_COMMANDS  = "HELP_TEMPLATE_COMMANDS";


/* **************************************************** mktmpl ************************************************** */

   public static final String USAGE_CREATETMPL_CMD = "USAGE_CREATETMPL_CMD"; // usage section of mktmpl command
   /**
    * The text starts with a newline, so it can be printed right after USAGE_CREATETMPL_CMD, whose
    * text ends without one. Each option line is one tab in and its explanation two tabs in, and
    * the last line has no trailing newline.
    */
   public static final String USAGE_CREATETMPL_OPTIONS = "USAGE_CREATETMPL_OPTIONS"; // options section of mktmpl command

   /**
    * Usage and man page texts carry placeholders in braces, such as {template_name}. MessageFormat
    * accepts only numbered arguments and throws IllegalArgumentException on these. These texts can
    * therefore only be printed as plain strings; TemplateStringFetcher prints any '' in them as ".
    */
   public static final String MANPAGE_CREATETMPL_HEADER = "MANPAGE_CREATETMPL_HEADER"; // description and usage sections of mktmpl command
   /**
    * Starts with two newlines so that a blank line follows the header, which ends without one. It
    * lists twelve template types, ImageTemplate without a description. The type names stay in
    * English because they are values typed on the command line. The same list, one tab deeper,
    * appears under MANPAGE_LSTMPL_OPTION_E, so an edit to one list does not reach the other.
    */
   public static final String MANPAGE_CREATETMPL_OPERANDS = "MANPAGE_CREATETMPL_OPERANDS"; // operands section of mktmpl command

   /**
    * A leading newline separates it from the section before it. Besides the -A summary it shares
    * with USAGE_CREATETMPL_OPTIONS, it adds notes: one value per key, quoting keys or values that
    * contain spaces or special characters, quoting the whole argument when setting several
    * attributes, and using lstmpl -s to list a type's attributes.
    */
   public static final String MANPAGE_CREATETMPL_OPTION_A = "MANPAGE_CREATETMPL_OPTION_A"; // -A option description of mktmpl command
   /**
    * Repeats the -D line from the options summary with no further notes.
    */
   public static final String MANPAGE_CREATETMPL_OPTION_D = "MANPAGE_CREATETMPL_OPTION_D"; // -D option description of mktmpl command
   /**
    * Extends the -f summary with notes: a hyphen in place of a file name reads piped input, a file
    * needs its full path quoted if it has spaces, and the data becomes the template's custom data.
    */
   public static final String MANPAGE_CREATETMPL_OPTION_F = "MANPAGE_CREATETMPL_OPTION_F"; // -f option description of mktmpl command
   /**
    * Extends the -s summary with a note that the template name and subtype together make a
    * template unique.
    */
   public static final String MANPAGE_CREATETMPL_OPTION_S = "MANPAGE_CREATETMPL_OPTION_S"; // -s option description of mktmpl command
 
   /**
    * The exit-status table lists codes 0, 1, 10, 27, 29, 30, 31, 32 and 33 as text only. Nothing
    * in this class ties these numbers to the values a command returns, so the table must be kept
    * in step with them by hand. The example command lines stay in English, as in the other
    * trailers.
    */
   public static final String MANPAGE_CREATETMPL_TRAILER = "MANPAGE_CREATETMPL_TRAILER"; // returns and examples of mktmpl command



/* **************************************************** importtmpl ************************************************** */

   // Do NOT translate the words {template_xml_file} or {custom_data_file}

   public static final String USAGE_IMPORTTMPL_CMD = "USAGE_IMPORTTMPL_CMD"; // usage section of importtmpl command
   /**
    * Lists -f, -h, --help, -L and -v. The -f option takes the template XML file, optionally
    * followed by a custom data file or a hyphen for piped input.
    */
   public static final String USAGE_IMPORTTMPL_OPTIONS = "USAGE_IMPORTTMPL_OPTIONS"; // options section of importtmpl command

   /**
    * Puts two newlines right after the title inside its first literal and has no leading newline
    * itself, so it fits as the first piece of the importtmpl manual.
    */
   public static final String MANPAGE_IMPORTTMPL_HEADER = "MANPAGE_IMPORTTMPL_HEADER"; // description and usage section of importtmpl command
   /**
    * The operands text reads 없음, none, which matches the synopsis: it has no operand, and input
    * comes through -f.
    */
   public static final String MANPAGE_IMPORTTMPL_OPERANDS = "MANPAGE_IMPORTTMPL_OPERANDS"; // operands section of importtmpl command

   /**
    * The schema directory path is split across two literals joined with +, with no newline between
    * them, so it prints as one line even though the second literal starts at the left margin of
    * the source. The closing note says the custom data file must come after the template XML file.
    */
   public static final String MANPAGE_IMPORTTMPL_OPTION_F = "MANPAGE_IMPORTTMPL_OPTION_F"; // -f option description of importtmpl command

   /**
    * Exit codes 0, 1, 10, 29 and 40; code 40 matches the invalid input XML condition. The example
    * imports a template file together with a custom data file through one -f.
    */
   public static final String MANPAGE_IMPORTTMPL_TRAILER = "MANPAGE_IMPORTTMPL_TRAILER"; // returns and examples of importtmpl command



/* **************************************************** exporttmpl ************************************************** */

   // Do NOT translate the word(s) {template_oid}

   public static final String USAGE_EXPORTTMPL_CMD = "USAGE_EXPORTTMPL_CMD"; // usage section of exporttmpl command
   /**
    * Lists -c, -h, --help, -L, -x and -v; -c and -x take full paths for the custom data and for
    * the template XML.
    */
   public static final String USAGE_EXPORTTMPL_OPTIONS = "USAGE_EXPORTTMPL_OPTIONS"; // options section of exporttmpl command

   /**
    * Besides the usage, the description says one template is exported at a time, custom data is
    * exported only when -c is given, and the command reports the exported file's name and location
    * when it finishes.
    */
   public static final String MANPAGE_EXPORTTMPL_HEADER = "MANPAGE_EXPORTTMPL_HEADER"; // description and usage section of exporttmpl command
   /**
    * Requires one operand, the template ID in hexadecimal with a 0x prefix, as in 0x37. The
    * deploytmpl and rmtmpl operand entries carry the same Korean text.
    */
   public static final String MANPAGE_EXPORTTMPL_OPERANDS = "MANPAGE_EXPORTTMPL_OPERANDS"; // operands section of exporttmpl command

   /**
    * Repeats the -c summary with no further notes.
    */
   public static final String MANPAGE_EXPORTTMPL_OPTION_C = "MANPAGE_EXPORTTMPL_OPTION_C"; // -c option description of exporttmpl command
   /**
    * Adds that without -x the file is named from the object ID in hexadecimal, as in
    * template0x45.xml, and written under the installation root.
    */
   public static final String MANPAGE_EXPORTTMPL_OPTION_X = "MANPAGE_EXPORTTMPL_OPTION_X"; // -x option description of exporttmpl command

   /**
    * Exit codes 0, 1, 10, 27, 29, 50, 51, 52 and 53. In the examples, \\ in the Java source prints
    * as one backslash, so the first example's output shows C:\templatesstorage_template.xml.
    */
   public static final String MANPAGE_EXPORTTMPL_TRAILER = "MANPAGE_EXPORTTMPL_TRAILER"; // returns and examples of exporttmpl command



/* **************************************************** rmtmpl ************************************************** */

   // Do NOT translate the word(s) {template_oid}

   public static final String USAGE_DELETETMPL_CMD = "USAGE_DELETETMPL_CMD"; // usage section of rmtmpl command
   /**
    * Lists -h, --help, -L, -r and -v. Here -r is described as deleting derived (child) templates
    * of a parent template, while MANPAGE_DELETETMPL_OPTION_R words them as derived (cloned)
    * templates of a source template.
    */
   public static final String USAGE_DELETETMPL_OPTIONS = "USAGE_DELETETMPL_OPTIONS"; // options section of rmtmpl command

   /**
    * The first smcli usage line of this header is one long line, where the other headers break it
    * after -pw.
    */
   public static final String MANPAGE_DELETETMPL_HEADER = "MANPAGE_DELETETMPL_HEADER"; // description and usage section of rmtmpl command
   /**
    * Same operand text as exporttmpl: one template ID in hexadecimal with a 0x prefix.
    */
   public static final String MANPAGE_DELETETMPL_OPERANDS = "MANPAGE_DELETETMPL_OPERANDS"; // operands section of rmtmpl command

   /**
    * A short -r entry with no further notes.
    */
   public static final String MANPAGE_DELETETMPL_OPTION_R = "MANPAGE_DELETETMPL_OPTION_R"; // -r option description of rmtmpl command

   /**
    * Exit codes 0, 1, 10, 27, 29, 50 and 60, where 60 reports an error during deletion. The
    * example removes template 0x46 together with its derived templates using -r.
    */
   public static final String MANPAGE_DELETETMPL_TRAILER = "MANPAGE_DELETETMPL_TRAILER"; // returns and examples of rmtmpl command



/* **************************************************** lstmpl ************************************************** */

   public static final String USAGE_LSTMPL_OPTIONS = "USAGE_LSTMPL_OPTIONS"; // usage section of lstmpl command
   /**
    * Unlike the other commands, lstmpl's _OPTIONS key holds the synopsis and this _CMD key holds
    * the option list, as the trailing comments state. A caller that wants the synopsis shown first
    * therefore reads USAGE_LSTMPL_OPTIONS first.
    */
   public static final String USAGE_LSTMPL_CMD = "USAGE_LSTMPL_CMD"; // options section of lstmpl command

   /**
    * Unlike the other manual headers, its title line and its Description heading are English text.
    * The description covers four listing modes: no option lists all templates, a template ID gives
    * details with custom data, a type lists basic information for that type, and a system lists
    * the templates tied to it.
    */
   public static final String MANPAGE_LSTMPL_HEADER = "MANPAGE_LSTMPL_HEADER"; // description and usage section of lstmpl command
   /**
    * The operands text reads 없음, none; lstmpl selects templates through its options.
    */
   public static final String MANPAGE_LSTMPL_OPERANDS = "MANPAGE_LSTMPL_OPERANDS"; // operands section of lstmpl command

   /**
    * Repeats the template type list from MANPAGE_CREATETMPL_OPERANDS, one tab deeper. The
    * IsolationPolicyTemplate entry differs in wording from the mktmpl copy, so the two lists are
    * not byte-for-byte identical.
    */
   public static final String MANPAGE_LSTMPL_OPTION_E = "MANPAGE_LSTMPL_OPTION_E"; // -e option description of lstmpl command
   /**
    * -n takes either a system ID in hexadecimal with 0x or a system name. The notes cover escaping
    * commas in names, names that are not unique (every system with that name is used, and -v
    * reports it), lssys for listing systems, and names not varying by locale. The same notes
    * appear under MANPAGE_DEPLOYTMPL_OPT_N.
    */
   public static final String MANPAGE_LSTMPL_OPTION_N = "MANPAGE_LSTMPL_OPTION_N"; // -n option description of lstmpl command
   /**
    * -s takes a template ID in hexadecimal with 0x; this repeats the summary in USAGE_LSTMPL_CMD.
    */
   public static final String MANPAGE_LSTMPL_OPTION_S = "MANPAGE_LSTMPL_OPTION_S"; // -s option description of lstmpl command

   /**
    * Exit codes 0, 1, 20, 27, 29, 50, 70, 71, 72 and 73. The last example ends with a sample
    * output line of OID, Name and Type fields, which stays in English.
    */
   public static final String MANPAGE_LSTMPL_TRAILER = "MANPAGE_LSTMPL_TRAILER"; // returns and examples of lstmpl command



/* **************************************************** deploytmpl ************************************************** */

   // Do NOT translate the word(s) {template_id} or {template_oid}

   public static final String USAGE_DEPLOYTMPL_CMD = "USAGE_DEPLOYTMPL_CMD"; // usage section of deploytmpl command
   /**
    * The deploytmpl synopsis in USAGE_DEPLOYTMPL_CMD takes the template ID in braces and an
    * optional -n system. The -n option is described in full by MANPAGE_DEPLOYTMPL_OPT_N.
    */
   public static final String USAGE_DEPLOYTMPL_OPTIONS = "USAGE_DEPLOYTMPL_OPTIONS"; // options section of deploytmpl command

   /**
    * The title is followed by two newlines inside the first literal. The usage text matches
    * USAGE_DEPLOYTMPL_CMD plus the smcli -? hint.
    */
   public static final String MANPAGE_DEPLOYTMPL_HEADER = "MANPAGE_DEPLOYTMPL_HEADER"; // description and usage section of deploytmpl command
   /**
    * Same hexadecimal template ID operand text as the exporttmpl and rmtmpl commands.
    */
   public static final String MANPAGE_DEPLOYTMPL_OPERANDS = "MANPAGE_DEPLOYTMPL_OPERANDS"; // operands section of deploytmpl command

   /**
    * This key uses OPT_ where the other commands use OPTION_. Its text matches
    * MANPAGE_LSTMPL_OPTION_N except for the long option name, --name here and --names there, and
    * the first sentence, which here says the template is deployed to the named system.
    */
   public static final String MANPAGE_DEPLOYTMPL_OPT_N = "MANPAGE_DEPLOYTMPL_OPT_N"; // -n option description of deploytmpl command

   /**
    * Exit codes 0, 1, 20, 27, 29, 50 and 80, where 80 reports a failed deployment. The example
    * deploys template 0x23 to system1.
    */
   public static final String MANPAGE_DEPLOYTMPL_TRAILER = "MANPAGE_DEPLOYTMPL_TRAILER"; // returns and examples of deploytmpl command



/* **************************************************** command line util ************************************************** */

   public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
   /**
    * {0} is the option name and is inserted without quotes. The text ends with a newline, so
    * printing it with println leaves a blank line after it.
    */
   public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
   /**
    * {0} carries the cause of the parse failure and follows 원인:, meaning cause.
    */
   public static final String CLI_PARSE_ERROR = "CLI_PARSE_ERROR";



/* **************************************************** command line util results and errors ************************************************** */

   public static final String RESULT_TEMPLATE_CREATED           = "RESULT_TEMPLATE_CREATED";
   /**
    * {0} is the new template's resource ID; same shape as RESULT_TEMPLATE_CREATED just above.
    */
   public static final String RESULT_TEMPLATE_IMPORTED          = "RESULT_TEMPLATE_IMPORTED";
   /**
    * Takes no argument; tells the user that the -f flag is required for the XML file path.
    */
   public static final String ERROR_NO_F_OPTION                 = "ERROR_NO_F_OPTION";
   /**
    * Takes no argument and reports that a resource bundle failed to load. If this bundle is the
    * one that failed, this text is not available from it.
    */
   public static final String ERROR_LOAD_BUNDLE_FAILED          = "ERROR_LOAD_BUNDLE_FAILED";
   /**
    * {0} is the file name written to the runtime core folder when no path was given.
    */
   public static final String RESULT_TEMPLATE_EXPORTED_DEFAULT  = "RESULT_TEMPLATE_EXPORTED_DEFAULT";
   /**
    * {0} is the destination path. The particle (으)로 after it covers both Korean spellings because
    * the last sound of the path is not known in advance.
    */
   public static final String RESULT_TEMPLATE_EXPORTED          = "RESULT_TEMPLATE_EXPORTED";
   /**
    * {0} is the file the template's custom data was written to.
    */
   public static final String RESULT_CUSTOMDATA_EXPORTED        = "RESULT_CUSTOMDATA_EXPORTED";
   /**
    * {0} is the file that could not be written; the text starts with 오류:, error.
    */
   public static final String RESULT_WRITEFILE_FAILED           = "RESULT_WRITEFILE_FAILED";
   /**
    * The single apostrophes around 0x matter to MessageFormat: passed through it, they quote the
    * text between them and are removed, so the output shows 0x bare. Printed directly, the
    * apostrophes remain. The pattern takes no arguments either way.
    */
   public static final String ERROR_NEED_ID_PREFIX              = "ERROR_NEED_ID_PREFIX";
   /**
    * Takes no argument, so the conflicting file name is not shown; it relates to exit code 51 in
    * the exporttmpl trailer.
    */
   public static final String FILENAME_ALREADY_EXISTS           = "FILENAME_ALREADY_EXISTS";
   /**
    * {0} is the ID of the deleted template.
    */
   public static final String RESULT_TEMPLATE_DELETED           = "RESULT_TEMPLATE_DELETED";
   /**
    * {0} is the template ID whose details were retrieved.
    */
   public static final String RESULT_TEMPLATE_LISTED            = "RESULT_TEMPLATE_LISTED";
   /**
    * {0} is the template type being listed.
    */
   public static final String RESULT_LIST_BY_TYPE               = "RESULT_LIST_BY_TYPE";
   /**
    * {0} is the device whose related templates are listed.
    */
   public static final String RESULT_LIST_BY_TARGET             = "RESULT_LIST_BY_TARGET";
   /**
    * Takes no argument; reports that there are no templates to list.
    */
   public static final String ERROR_NO_TEMPLATE                 = "ERROR_NO_TEMPLATE";
   /**
    * {0} is the OID of the deployed template; the target is not named.
    */
   public static final String RESULT_TEMPLATE_DEPLOYED          = "RESULT_TEMPLATE_DEPLOYED";
   /**
    * {0} is the target ID that did not resolve to a valid target.
    */
   public static final String ERROR_NO_TARGET_FOUND             = "ERROR_NO_TARGET_FOUND";
   /**
    * Takes no argument; tells the user that the -n flag is required for the target system.
    */
   public static final String ERROR_NO_N_OPTION                 = "ERROR_NO_N_OPTION";
   /**
    * Spans two lines. The first sentence asks the user to run the following command, and {0}, the
    * command text, sits alone on a tab-indented second line with no trailing newline.
    */
   public static final String ERROR_USE_CUSTOM_DELETE_COMMAND   = "ERROR_USE_CUSTOM_DELETE_COMMAND";


   // get content
   @Override
   public Object[][] getContents()
   {
      // Returns the private CONTENTS array itself, not a copy. ListResourceBundle calls
      // getContents the first time a lookup needs it and builds its key-to-value map from the
      // rows. Row order therefore does not affect lookup, and a row with a null key or value would
      // raise NullPointerException at that point. The method is declared public, wider than the
      // protected method it overrides, so any class can obtain the array.
      return CONTENTS;
   }


   // DO NOT TRANSLATE ANY OF THE VARIABLE NAMES OR VALUES
   private static final Object[][ ] CONTENTS =
   {

      {MESSAGE_GET_RCS_FAILED_NULL_BUNDLE_CONTEXT,
       "널(null) 번들 컨텍스트로 인해 ResourceCachingService를 가져오지 못했습니다."},

      {MESSAGE_GET_RCS_FAILED_NULL_SRV_REF,
       "널(null) 서비스 참조로 인해 ResourceCachingService를 가져오지 못했습니다."},

      {MESSAGE_GET_IJOBSRV_FAILED_NULL_BUNDLE_CONTEXT,
       "널(null) 번들 컨텍스트로 인해 IJobService를 가져오지 못했습니다."},

      {MESSAGE_GET_IJOBSRV_FAILED_NULL_SRV_REF,
       "널(null) 서비스 참조로 인해 IJobService를 가져오지 못했습니다."},

      {MESSAGE_ADD_TEMPLATE_FAILED,
       "템플리트 오브젝트를 추가하지 못했습니다."},

      {MESSAGE_MODIFY_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 수정하지 못했습니다."},

      {MESSAGE_CLONE_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 복제하지 못했습니다."},

      {MESSAGE_ASSIGN_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 ''{1}'' 대상에 지정하지 못했습니다."},

      {MESSAGE_CHANGE_TEMPLATE_TARGET_STATUS_FAILED,
       "''{1}'' 대상에서 ''{0}'' 템플리트의 전개 상태를 변경하지 못했습니다."},

      {MESSAGE_GET_TARGET_FAILED,
       "''{0}'' 템플리트의 대상을 가져오지 못했습니다."},

      {MESSAGE_GET_DEVICE_FAILED,
       "''{0}'' 시스템을 가져오지 못했습니다."},

      {MESSAGE_GET_GROUP_FAILED,
       "''{0}'' 그룹을 가져오지 못했습니다."},

      {MESSAGE_GET_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 가져오지 못했습니다."},

      {MESSAGE_GET_TEMPLATE_TYPE_FAILED,
       "''{0}'' 유형의 템플리트를 가져오지 못했습니다."},

      {MESSAGE_GET_TEMPLATE_HANDLER_FAILED,
       "''{0}'' 템플리트의 템플리트 핸들러를 가져오지 못했습니다."},

      {MESSAGE_GET_TEMPLATE_TARGET_FAILED,
       "''{0}'' 템플리트의 템플리트 대상을 가져오지 못했습니다."},

      {MESSAGE_GET_TEMPLATE_FOR_DEVICE_FAILED,
       "''{0}'' 장치의 템플리트를 가져오지 못했습니다."},

      {MESSAGE_GET_DERIVED_TEMPLATE_FAILED,
       "''{0}'' 템플리트의 파생된 템플리트를 가져오지 못했습니다."},

      {MESSAGE_GET_CHILDREN_FAILED,
       "''{0}'' 템플리트의 하위 템플리트를 가져오지 못했습니다."},

      {MESSAGE_GET_PARENT_FAILED,
       "''{0}'' 템플리트의 상위 템플리트를 가져오지 못했습니다."},

      {MESSAGE_REMOVE_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 제거하지 못했습니다."},

      {MESSAGE_CANNOT_FIND_TEMPLATE,
       "''{0}'' 템플리트를 찾지 못했습니다."},

      {MESSAGE_ADD_TEMPLATE_TARGET_FAILED,
       "''{0}'' 템플리트를 ''{1}'' 대상과 연관시키지 못했습니다."},

      {MESSAGE_ADD_TEMPLATE_HANDLER_FAILED,
       "''{0}'' 템플리트에 핸들러를 추가하지 못했습니다."},

      {MESSAGE_MODIFY_TEMPLATE_TARGET_FAILED,
       "''{0}'' 템플리트 대상을 수정하지 못했습니다."},

      {MESSAGE_TYPE_NOT_SUPPORTED,
       "''{0}'' 템플리트 유형은 지원되지 않습니다."},

      {MESSAGE_LOAD_TYPE_IMPL_FAILED,
       "''{0}'' 템플리트 유형에 대해 구현을 로드하지 못했습니다."},

      {MESSAGE_INVALID_TARGET_DCM_ID,
       "지정된 대상 ID ''{0}''이(가) 올바르지 않습니다."},

      {MESSAGE_INVALID_TEMPLATE_DCM_ID,
       "지정된 템플리트 DCM ID ''{0}''이(가) 올바르지 않습니다."},

      {MESSAGE_INVALID_MANAGED_ELEMENT_DCM_ID,
       "지정된 관리 요소 DCM ID ''{0}''이(가) 올바르지 않습니다."},

      {MESSAGE_NULL_TEMPLATE_NAME_OR_TYPE,
       "템플리트를 작성할 수 없습니다. 템플리트 이름 또는 유형이 널(null)입니다."},

      {MESSAGE_TEMPLATE_MANAGEABLE_COMPONENT_ONLY,
       "이 메소드는 TemplateManageableComponent의 인스턴스인 오브젝트만 지원합니다."},

      {MESSAGE_GET_GLOBALIZED_MSG_FAILED,
       "글로벌 메시지 검색 실패."},

      {MESSAGE_INVALID_XML,
       "입력 XML이 올바르지 않습니다."},

      {MESSAGE_DEPLOY_TEMPLATE_FAILED,
       "''{0}'' 템플리트를 전개하지 못했습니다."},

      {MESSAGE_TEMPLATE_ALREADY_EXISTS,
       "이름이 ''{0}''이고 유형이 ''{1}''인 템플리트가 이미 있습니다."},

      {MESSAGE_XML_VALIDATION_FAILED,
       "XML 유효성 검증을 수행하지 못했습니다."},

      {MESSAGE_LOAD_XSD_FAILED,
       "유효성 검증을 위한 XML 스키마를 로드하지 못했습니다."},

      // CONSTANT_DISPLAY_NAME_AND_DESCRIPTION

      {LockedUntil_DisplayName                         , "잠금 해제 시기"                     },
      {LockedUntil_Description                         , "잠금 해제 시기"                     },

      {Name_DisplayName                                , "이름"                               },
      {Name_Description                                , "이름"                               },

      {Locale_DisplayName                              , "로케일"                           },
      {Locale_Description                              , "로케일"                           },

      {DisplayName_DisplayName                         , "표시 이름"                         },
      {DisplayName_Description                         , "표시 이름"                         },

      {Description_DisplayName                         , "설명"                             },
      {Description_Description                         , "설명"                             },

      {ChangedDate_DisplayName                         , "마지막 수정 날짜"                  },
      {ChangedDate_Description                         , "마지막 수정 날짜"                  },

      {SubType_DisplayName                             , "하위 유형"                              },
      {SubType_Description                             , "하위 유형"                              },

      {DetectApply_DisplayName                         , "적용 발견"                          },
      {DetectApply_Description                         , "적용 발견"                          },

      {CreationTime_DisplayName                        , "작성 시간"                         },
      {CreationTime_Description                        , "작성 시간"                         },

      {CustomData_DisplayName                          , "사용자 정의 데이터"           },
      {CustomData_Description                          , "사용자 정의 데이터"           },

      {Active_DisplayName                              , "활성화"                                  },
      {Active_Description                              , "활성화"                                  },

      {Version_DisplayName                             , "버전"                                },
      {Version_Description                             , "버전"                                },

      {Color_DisplayName                               , "색상"                                    },
      {Color_Description                               , "색상"                                    },

      {DeployTime_DisplayName                          , "전개 시간"                         },
      {DeployTime_Description                          , "템플리트 전개의 시작 시간"          },

      {TemplateStatus_DisplayName                      , "상태"         },
      {TemplateStatus_Description                      , "대상에서 템플리트 상태"            },

      {HandlerName_DisplayName                         , "핸들러 이름"                 },
      {HandlerName_Description                         , "템플리트 핸들러의 이름"              },

      {DeviceInfo_DisplayName                          , "장치 정보"                          },
      {DeviceInfo_Description                          , "장치 정보"                          },


      // USAGE MESSAGES

      {USAGE_TEMPLATE_COMMANDS,
       "템플리트 서비스 번들 명령 목록:\n" +
       "\tmktmpl - 템플리트를 새로 작성합니다.\n" +
       "\timporttmpl - 가져온 XML 표시를 기초로 템플리트를 작성합니다.\n" +
       "\texporttmpl - 템플리트를 내보내고 정보를 XML 표시로 저장합니다.\n" +
       "\trmtmpl - 템플리트를 삭제합니다.\n" +
       "\tlstmpl - 템플리트 및 해당 세부사항을 나열합니다.\n" +
       "\tdeploytmpl - 대상 세트에 템플리트를 전개합니다."
      },

      {HELP_TEMPLATE_COMMANDS,
        "이 번들은 템플리트 서비스 명령을 제공합니다. 템플리트는 관리 구성요소를 작성하거나 구성하기 위해 필요한 매개변수 세트를 재사용 가능 양식으로 캡처하는 논리 엔티티입니다. 템플리트 번들은 템플리트 작성, 가져오기, 내보내기, 제거 및 나열을 수행하기 위한 명령을 제공합니다."
      },

/* **************************************************** mktmpl ************************************************** */

      {USAGE_CREATETMPL_CMD,
       "사용법: smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "\tpassword] mktmpl 옵션\n" +
       "\n" +
       "\tsmcli mktmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "\tsmcli mktmpl [-L language] [-v] [-s\n" +
       "\ttemplate_subtype] [-D description] [-A\n" +
       "\tatribute_list] [-f file_name] {template_name}\n" +
       "\t{template_type}"
      },

      {USAGE_CREATETMPL_OPTIONS,
       "\n" +
       "\t-A | --attribute key[,key ... ]\n" +
       "\t\t하나 이상의 지정된 속성에 대한 값을 설정합니다.\n" +
       "\t\tkey는 속성 키입니다. 키는 쉼표로\n" +
       "\t\t구분됩니다.\n" +
       "\t-D | --desc\n" +
       "\t\t템플리트의 설명을 지정합니다.\n" +
       "\t-f | --file {file_name | -}\n" +
       "\t\tfile_name 입력 파일이나 표준 입력 파이프에서\n" +
       "\t\t데이터를 검색합니다.\n" +
       "\t-h | -?\n" +
       "\t\t명령의 구문 및 간단한 설명을\n" +
       "\t\t표시합니다.\n" +
       "\t--help\n" +
       "\t\t구문, 명령에 대한 설명, 옵션 및\n" +
       "\t\t피연산자에 대한 설명, 오류 코드, 예제를\n" +
       "\t\t포함하여 명령에 대한 자세한 정보를\n" +
       "\t\t표시합니다.\n" +
       "\t-L | --lang language\n" +
       "\t\t명령에 사용할 로케일을 지정합니다.\n" +
       "\t-s | --subtype\n" +
       "\t\t템플리트의 사용자 정의 하위 유형을 지정합니다.\n" +
       "\t-v | --verbose\n" +
       "\t\t표준 출력에 자세한 메시지를 기록합니다."
      },

      {MANPAGE_CREATETMPL_HEADER,
       "mktmpl 명령\n" +
       "\n" +
       "\t기본 정보로 템플리트를 작성하려면 mktmpl\n" +
       "\t명령을 사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] mktmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli mktmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli mktmpl [-L language] [-v] [-s\n" +
       "template_subtype] [-D description] [-A\n" +
       "atribute_list] [-f file_name] {template_name}\n" +
       "{template_type}\n" +
       "\n" +
       "설명:\n" +
       "\n" +
       "이 명령은 관리 자원을 작성하는데 필요한 고객 데이터를\n" +
       "포함하여 속성 세트를 캡처하는 템플리트를\n" +
       "작성합니다.\n" +
       "\t템플리트에 사용자 정의 데이터를 포함시킬 수 있습니다. 사용자 정의 데이터는\n" +
       "별도의 파일에 제공되어야 하며 데이터는 데이터 구문 분석 또는\n" +
       "추출 없이 있는 그대로 포함됩니다."
      },

      {MANPAGE_CREATETMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "이 명령은 필수 피연산자로 템플리트 이름 및 유형을\n" +
       "사용합니다.\n" +
       "\n" +
       "template_name\n" +
       "\t템플리트의 이름을 지정합니다.\n" +
       "\n" +
       "\t추가정보:\n" +
       "\n" +
       "\t* 템플리트 이름은 지정된 템플리트 유형에 대해\n" +
       "\t\t고유해야 합니다.\n" +
       "\n" +
       "\t* 모든 템플리트 이름을 나열하려면 lstmpl 명령을 사용하십시오.\n" +
       "\n" +
       "template_type\n" +
       "\t템플리트의 유형을 지정합니다.\n" +
       "\n" +
       "\t* CompositeTemplate - 이 템플리트는 하나 이상의 템플리트로\n" +
       "\t\t구성됩니다.\n" +
       "\n" +
       "\t* ExclusionRuleTemplate - 제외 규칙은 분리 정책의\n" +
       "\t\t구성요소입니다. 제외 규칙은 가상 도메인과\n" +
       "\t\t자원의 분리 태그를 비교하여 액세스 결정을\n" +
       "\t\t제공하는 데 사용됩니다. 제외 규칙이\n" +
       "\t\t수반되도록 하기 위해 각각의 분리 규칙이 필요한 것은\n" +
       "\t\t아닙니다. STE(Simple Type Enforcement)를 사용하는\n" +
       "\t\t분리 정책에는 제외 규칙이 필요하지 않습니다.\n" +
       "\t\t그러나 Chinese Wall을 사용하는 정책에는 제외 규칙이\n" +
       "\t\t필요합니다. 제외 규칙 템플리트는 공존할 수\n" +
       "\t\t없는 분리 태그 템플리트의 콜렉션으로\n" +
       "\t\t구성됩니다.\n" +
       "\n" +
       "\t* Template - 모든 템플리트 클래스의 상위\n" +
       "\t\t클래스입니다.\n" +
       "\n" +
       "\t* ImageTemplate\n" +
       "\n" +
       "\t* IsolationLabelTemplate - 분리 레이블은\n" +
       "\t\t분리 태그의 컨테이너이므로 하나 이상의 분리 태그를\n" +
       "\t\t가질 수 있습니다. 분리 레이블은 가상 시스템에서\n" +
       "\t\t도메인과 자원에 지정됩니다.\n" +
       "\n" +
       "\t* IsolationPolicyTemplate - 분리 정책은\n" +
       "\t\t가상 시스템이나 협동하는 여러 가상 시스템에서\n" +
       "\t\t자원에 레이블을 붙여서 필수 액세스 제어를 수행하기\n" +
       "\t\t위한 보안 정책입니다. 제외 규칙은\n" +
       "\t\t구별할 분리 태그와 액세스 결정을 제공하기 위해\n" +
       "\t\t가상 도메인과 자원의 분리 태그를 비교하는\n" +
       "\t\t규칙을 정의합니다.\n" +
       "\n" +
       "\t* IsolationTagTemplate - 분리 태그는\n" +
       "\t\t분리 정책의 기본 구성요소입니다. 가상\n" +
       "\t\t시스템은 보안 속성(분리 태그라고 함)을\n" +
       "\t\t지정하여 TVD(Trusted Virtual Domains)에\n" +
       "\t\t지정되며 이 속성은 지정된 색상에 따라\n" +
       "\t\t개념적으로 볼 수 있습니다. 협력하는\n" +
       "\t\t자원들의 동일 색상 양식 연합을 가지고 있는\n" +
       "\t\t가상 시스템과 유사 색상의 시스템만 자원을\n" +
       "\t\t자유롭게 공유할 수 있습니다.\n" +
       "\n" +
       "\t* NetworkTemplate - 이 템플리트는 네트워크를\n" +
       "\t\t구성하기 위한 정보를 포함하고 있으며 가상 근거리 통신망과\n" +
       "\t\t서브네트를 작성하는 데 사용될 수 있습니다.\n" +
       "\n" +
       "\t* SystemChassisTemplate - 이 템플리트는\n" +
       "\t\t하나 이상의 Blade 센터에서 구성요소를 구성하기 위한\n" +
       "\t\t정보를 포함합니다.\n" +
       "\n" +
       "\t* ServerTemplate - 이 템플리트는 소프트웨어\n" +
       "\t\t정의와 네트워크 정보로 구성되는 시스템 정보를\n" +
       "\t\t포함합니다.\n" +
       "\n" +
       "\t* StorageTemplate - 이 템플리트는\n" +
       "\t\t원격 스토리지를 준비(provisioning)하고 파일\n" +
       "\t\t시스템을 구성하기 위한 정보를 포함합니다.\n" +
       "\n" +
       "\t* VirtualSystemTemplate - 가상 시스템\n" +
       "\t\t템플리트는 가상 시스템에 대한 CIM 기반 모델과의\n" +
       "\t\t템플리트 서비스 통합을 위해 허용되는\n" +
       "\t\tVirtualSystemSettingData(가상 시스템의\n" +
       "\t\t템플리트 역할을 재생하는 CIM 클래스)의\n" +
       "\t\tthin 랩퍼입니다.\n" +
       "\n" +
       "\t추가정보: IsolationTagTemplate 유형을 지정하는 경우\n" +
       "\t색상 속성도 지정해야 합니다."
      },

      {MANPAGE_CREATETMPL_OPTION_A,
       "\n" +
       "\t-A | --attribute key[,key ... ]\n" +
       "\t\t하나 이상의 지정된 속성에 대한 값을 설정합니다.\n" +
       "\t\tkey는 속성 키입니다. 키는 쉼표로\n" +
       "\t\t구분됩니다.\n" +
       "\n" +
       "\t\t추가정보:\n" +
       "\n" +
       "\t\t* 지정된 키 인수마다 하나의 값 인수가\n" +
       "\t\t\t있어야 합니다.\n" +
       "\n" +
       "\t\t* 속성 키 또는 값이 공백이나 다른 특수\n" +
       "\t\t\t문자를 포함하는 스트링인 경우 따옴표 안에\n" +
       "\t\t\t넣으십시오.\n" +
       "\n" +
       "\t\t* 둘 이상의 속성을 지정하는 경우 전체\n" +
       "\t\t\t인수를 따옴표 안에 넣으십시오.\n" +
       "\n" +
       "\t\t* lstmpl -s 명령을 사용하여 대상 템플리트\n" +
       "\t\t\t유형과 관련된 모든 속성을 나열할 수\n" +
       "\t\t\t있습니다."
      },

      {MANPAGE_CREATETMPL_OPTION_D,
       "\n" +
       "\t-D | --desc\n" +
       "\t\t템플리트의 설명을 지정합니다."
      },

      {MANPAGE_CREATETMPL_OPTION_F,
       "\n" +
       "\t-f | --file {file_name | -}\n" +
       "\t\tfile_name 입력 파일이나 표준 입력 파이프에서\n" +
       "\t\t데이터를 검색합니다.\n" +
       "\n" +
       "\t\t파이프 입력을 검색하려면 파일 이름 대신 하이픈을\n" +
       "\t\t입력하십시오. 파일에서 입력을 검색하려면 전체 경로를\n" +
       "\t\t지정하십시오. 경로에 공백이 있는 경우 따옴표 안에\n" +
       "\t\t넣으십시오.\n" +
       "\t\t입력 데이터는 템플리트에 포함될 사용자 정의\n" +
       "\t\t데이터입니다."
      },

      {MANPAGE_CREATETMPL_OPTION_S,
       "\n" +
       "\t-s | --subtype\n" +
       "\t\t템플리트의 사용자 정의 하위 유형을 지정합니다.\n" +
       "\n" +
       "\t\t추가정보: 템플리트 이름 및 하위 유형은 템플리트를\n" +
       "\t\t고유하게 만듭니다. 동일한 이름 및 하위 유형으로\n" +
       "\t\t단 하나의 템플리트만 작성할 수 있습니다."
      },

      {MANPAGE_CREATETMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t10 = 파일이 없습니다.\n" +
       "\t27 = 지정된 옵션 또는 피연산자가 올바르지 않습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t30 = 템플리트를 작성할 수 없습니다. 하나 이상의 옵션이 널(null)입니다.\n" +
       "\t31 = 지정된 이름 및 하위 유형의 템플리트가 이미 존재합니다.\n" +
       "\t32 = 지정된 속성을 설정할 수 없습니다.\n" +
       "\t33 = 지정된 템플리트 유형이 올바르지 않습니다.\n" +
       "\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "1. 스토리지 시스템에 대해 일반 템플리트 작성\n" +
       "\n" +
       "\t이 예제는 유형이 StorageTemplate이고\n" +
       "\t하위 유형이 Acme DS6000인 Acme DS6000 템플리트를 새로 작성하는\n" +
       "\t방법을 보여줍니다. 템플리트 설명은 Template for\n" +
       "\tAcme Storage System DS6000 Series입니다.\n" +
       "\n" +
       "\tsmcli mktmpl -s ''Acme DS6000'' -D ''Template for Acme Storage System DS6000 Series'' DS6000Template StorageTemplate\n" +
       "\n" +
       "2. 템플리트 작성 후 사용자 정의 데이터 파일 첨부\n" +
       "\n" +
       "\t이 예제는 Template 유형의 template_1 템플리트를\n" +
       "\t새로 작성하고 사용자 정의 데이터 파일 templateData.xml을\n" +
       "\t첨부하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli mktmpl -f storageData.xml DS6000Template StorageTemplate\n" +
       "\n" +
       "3. 템플리트 작성 후 속성 설정\n" +
       "\n" +
       "\t이 예제는 sampleTemplate 템플리트를 새로 작성하고\n" +
       "\t두 속성의 값을 설정하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli mktmpl -A ''Attribute 1=value1 Attribute 2=value3'' DS6000Template StorageTemplate"
      },

/* **************************************************** importtmpl ************************************************** */

      {USAGE_IMPORTTMPL_CMD,
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] importtmpl 옵션\n" +
       "\n" +
       "smcli importtmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}"
      },

      {USAGE_IMPORTTMPL_OPTIONS,
       "\n" +
       "\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
       "\t\tfile_name 입력 파일이나 표준 입력 파이프에서\n" +
       "\t\t데이터를 검색합니다.\n" +
       "\t-h | -?\n" +
       "\t\t명령의 구문 및 간단한 설명을\n" +
       "\t\t표시합니다.\n" +
       "\t--help\n" +
       "\t\t구문, 명령에 대한 설명, 옵션 및\n" +
       "\t\t피연산자에 대한 설명, 오류 코드, 예제를\n" +
       "\t\t포함하여 명령에 대한 자세한 정보를\n" +
       "\t\t표시합니다.\n" +
       "\t-L | --lang language\n" +
       "\t\t명령에 사용할 로케일을 지정합니다.\n" +
       "\t-v | --verbose\n" +
       "\t\t표준 출력에 자세한 메시지를 기록합니다."
      },

      {MANPAGE_IMPORTTMPL_HEADER,
       "importtmpl 명령\n\n" +
       "XML 파일에서 템플리트 데이터를 가져오고 사용자 정의\n" +
       "데이터를 첨부하여 하나 이상의 템플리트를 작성하려면\n" +
       "importtmpl 명령을 사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] importtmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli importtmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli importtmpl [-L language] [-v] {-f template_xml_file [custom_data_file]}\n" +
       "\n" +
       "설명:\n" +
       "\n" +
       "작성하는 템플리트에 사용자 정의 데이터를 포함시킬 수 있습니다.\n" +
       "사용자 정의 데이터는 별도의 파일에 제공되어야 하며\n" +
       "데이터 구문 분석 또는 추출 없이 있는 그대로\n" +
       "템플리트와 함께 저장됩니다."
      },

      {MANPAGE_IMPORTTMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "없음"
      },

      {MANPAGE_IMPORTTMPL_OPTION_F,
       "\n" +
       "\t-f | --file {template_xml_file [custom_data_file | -]}\n" +
       "\t\ttemplate_xml_file 및 custom_data_file 입력 파일이나\n" +
       "\t\t표준 입력 파이프에서 데이터를 수신할 것을\n" +
       "\t\t지정합니다. 파이프 입력을 수신하려면\n" +
       "\t\t파일 이름 대신 하이픈을 지정하십시오. 파일에서\n" +
       "\t\t입력을 수신하려면 전체 경로와 파일 이름을 지정하십시오.\n" +
       "\t\t경로에 공백이 있는 경우 따옴표 안에\n" +
       "\t\t넣으십시오.\n" +
       "\n" +
       "\t\t추가정보: 디렉토리 이름 또는 파일 이름에 공백을\n" +
       "\t\t포함하지 마십시오(예: c:Program FilesTest는\n" +
       "\t\tc:Progra~1Test로 지정해야 합니다).\n" +
       "\n" +
       "\t\ttemplate_xml_file\n" +
       "\t\t\t필수 피연산자로서 쉼표로 구분되는\n" +
       "\t\t\t하나 이상의 템플리트 XML 파일의 전체\n" +
       "\t\t\t경로 및 파일 이름.\n" +
       "\n" +
       "\t\t\t각 XML 파일에는 단일 템플리트에 대한\n" +
       "\t\t\t데이터가 있습니다. 해당되는 XML 스키마 정의를\n" +
       "\t\t\t준수해야 합니다. 데이터를 가져오기 전에\n" +
       "\t\t\t구조적 정확성에 대해 XML을\n" +
       "\t\t\t검증합니다.\n" +
       "\n" +
       "\t\t\t각 템플리트 유형에 대한 XML 스키마\n" +
       "\t\t\t정의는 다음 디렉토리에 위치됩니다.\n" +
       "\t\t\tinstall_root/lwi/runtime/USMiMain/eclipse/plugins/" +
"com.ibm.usmi.services.template.type_v.r.m/schema,\n" +
       "\t\t\t여기서 install_root는 설치의 루트\n" +
       "\t\t\t디렉토리입니다. 그리고 v.r.m는\n" +
       "\t\t\t버전입니다.\n" +
       "\n" +
       "\t\tcustom_data_file\n" +
       "\t\t\t사용자 정의 데이터 파일의 전체 경로 및\n" +
       "\t\t\t파일 이름.\n" +
       "\n" +
       "\t\t\t중요: 사용자 정의 데이터를 포함할 것을\n" +
       "\t\t\t선택한 경우 템플리트 XML 파일 다음에 사용자 정의\n" +
       "\t\t\t데이터 파일을 지정하십시오."
      },

      {MANPAGE_IMPORTTMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t10 = 파일이 없습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t40 = 입력 XML이 올바르지 않습니다.\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "템플리트 가져오기\n" +
       "\n" +
       "이 예제는 정의가 genericTemplate.xml 파일에 저장된\n" +
       "템플리트를 가져오고 customdata.xml 파일에 저장된 사용자 정의\n" +
       "데이터를 첨부하는 방법을 보여줍니다.\n" +
       "\n" +
       "smcli importtmpl -f genericTempl.xml customdata.xml"
      },

/* **************************************************** exporttmpl ************************************************** */


      {USAGE_EXPORTTMPL_CMD,
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] exporttmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli exporttmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
       "[-x template_xml_file] template_oid"
      },

      {USAGE_EXPORTTMPL_OPTIONS,
       "\n" +
       "\t-c | --customdata file_name\n" +
       "\t\t스트링 형식의 사용자 정의 데이터를 지정된 전체\n" +
       "\t\t경로 및 파일 이름으로 내보냅니다.\n" +
       "\t-h | -?\n" +
       "\t\t명령의 구문 및 간단한 설명을\n" +
       "\t\t표시합니다.\n" +
       "\t--help\n" +
       "\t\t구문, 명령에 대한 설명, 옵션 및\n" +
       "\t\t피연산자에 대한 설명, 오류 코드, 예제를\n" +
       "\t\t포함하여 명령에 대한 자세한 정보를\n" +
       "\t\t표시합니다.\n" +
       "\t-L | --lang language\n" +
       "\t\t명령에 사용할 로케일을 지정합니다.\n" +
       "\t-x | --xmlfile xml_file_name\n" +
       "\t\tXML 형식의 템플리트 데이터를 지정된 전체\n" +
       "\t\t경로 및 파일 이름으로 내보냅니다.\n" +
       "\t-v | --verbose\n" +
       "\t\t표준 출력에 자세한 메시지를 기록합니다."
      },

      {MANPAGE_EXPORTTMPL_HEADER,
       "exporttmpl 명령\n" +
       "\n" +
       "템플리트에 대한 정보를 XML 파일로 내보내려면\n" +
       "exporttmpl 명령을 사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] exporttmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli exporttmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli exporttmpl [-L language] [-v] [-c file_name]\n" +
       "[-x template_xml_file] template_oid\n" +
       "\n" +
       "설명:\n" +
       "\n" +
       "한 번에 단 하나의 템플리트만 내보낼 수 있습니다.\n" +
       "\n" +
       "사용자 정의 데이터는 스트링 형식으로 내보내고 구문 분석 없이\n" +
       "있는 그대로 파일로 저장됩니다. 기본적으로 내보내지 않습니다.\n" +
       "사용자 정의 데이터를 파일로 내보내려면 -c | --customdata\n" +
       "옵션과 전체 경로 및 파일 이름을 지정하십시오.\n" +
       "\n" +
       "완료되면 이 명령은 내보낸 템플리트 파일의 이름과\n" +
       "위치를 표시합니다."
      },

      {MANPAGE_EXPORTTMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "이 명령은 고유한 템플리트 ID를 피연산자로 사용합니다. ID는\n" +
       "접두부 0x가 있는 16진 값으로 지정해야 합니다(예:\n" +
       "0x37)."
      },

      {MANPAGE_EXPORTTMPL_OPTION_C,
       "\n" +
       "\t-c | --customdata file_name\n" +
       "\t\t스트링 형식의 사용자 정의 데이터를 지정된 전체\n" +
       "\t\t경로 및 파일 이름으로 내보냅니다."
      },

      {MANPAGE_EXPORTTMPL_OPTION_X,
       "\n" +
       "\t-x | --xmlfile xml_file_name\n" +
       "\t\tXML 형식의 템플리트 데이터를 지정된 전체\n" +
       "\t\t경로 및 파일 이름으로 내보냅니다.\n" +
       "\n" +
       "\t\t이 옵션을 지정하지 않은 경우 템플리트 파일의\n" +
       "\t\t이름은 oid.xml로 지정됩니다. 여기서 oid는 16진\n" +
       "\t\t형식의 오브젝트 ID(예: template0x45.xml)이며\n" +
       "\t\tinstall_rootlwiruntimcore에 위치됩니다.\n" +
       "\t\tinstall_root는 사용자 설치의 루트\n" +
       "\t\t디렉토리입니다.\n" +
       "\n" +
       "\t\t추가정보: 디렉토리 이름 또는 파일 이름에 공백을\n" +
       "\t\t포함하지 마십시오(예: c:Program FilesTest는\n" +
       "\t\tc:Progra~1Test로 지정해야 합니다)."
      },

      {MANPAGE_EXPORTTMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t10 = 파일이 없습니다.\n" +
       "\t27 = 지정된 옵션 또는 피연산자가 올바르지 않습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t50 = 지정된 템플리트가 올바르지 않습니다.\n" +
       "\t51 = 지정된 템플리트 XML 파일 이름이 이미 존재합니다. 템플리트를\n" +
       "\t\t내보내지 못했습니다.\n" +
       "\t52 = 내보낼 사용자 정의 데이터가 없습니다.\n" +
       "\t53 = 지정된 파일을 쓸 수 없습니다.\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "1. 템플리트 내보내기\n" +
       "\n" +
       "\t이 예제는 ID가 0x37인 템플리트를\n" +
       "\tc:templatesstorage_template.xml 파일로 내보내는\n" +
       "\t방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli exporttmpl -x c:\\templatesstorage_template.xml 0x37\n" +
       "\t\n" +
       "\t템플리트를 C:\\templatesstorage_template.xml로 내보냈습니다.\n" +
       "\n" +
       "2. 기본값을 사용하여 템플리트 내보내기\n" +
       "\n" +
       "\t이 예제는 기본 파일 이름을 사용하여 ID가\n" +
       "\t0x37인 템플리트를 기본 디렉토리로 내보내는 방법을\n" +
       "\t보여줍니다.\n" +
       "\n" +
       "\tsmcli exporttmpl 0x37\n" +
       "\t\n" +
       "\t템플리트를 C:\\Program Files\\Acme\\usmi\\lwi\\runtime\\core\\template0x37.xml로 내보냈습니다."
      },

/* **************************************************** rmtmpl ************************************************** */

      {USAGE_DELETETMPL_CMD,
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] rmtmpl 옵션\n" +
       "\n" +
       "smcli rmtmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli rmtmpl [-L language] [-v] [-r] template_oid"
      },

      {USAGE_DELETETMPL_OPTIONS,
       "\n" +
       "\t-h | -?\n" +
       "\t\t명령의 구문 및 간단한 설명을\n" +
       "\t\t표시합니다.\n" +
       "\t--help\n" +
       "\t\t구문, 명령에 대한 설명, 옵션 및\n" +
       "\t\t피연산자에 대한 설명, 오류 코드, 예제를\n" +
       "\t\t포함하여 명령에 대한 자세한 정보를\n" +
       "\t\t표시합니다.\n" +
       "\t-L | --lang language\n" +
       "\t\t명령에 사용할 로케일을 지정합니다.\n" +
       "\t-r | --removederived\n" +
       "\t\t삭제하는 템플리트가 상위 템플리트인 경우\n" +
       "\t\t파생된(하위) 템플리트를 삭제합니다.\n" +
       "\t-v | --verbose\n" +
       "\t\t표준 출력에 자세한 메시지를 기록합니다."
      },

      {MANPAGE_DELETETMPL_HEADER,
       "rmtmpl 명령\n" +
       "\n" +
       "하나 이상의 템플리트를 삭제하고 선택적으로 파생된(하위)\n" +
       "템플리트를 삭제하려면 rmtmpl 명령을 사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw password] rmtmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli rmtmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli rmtmpl [-L language] [-v] [-r]\n" +
       "template_oid"
      },

      {MANPAGE_DELETETMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "이 명령은 고유한 템플리트 ID를 피연산자로 사용합니다. ID는\n" +
       "접두부 0x가 있는 16진 값으로 지정해야 합니다(예:\n" +
       "0x37)."
      },

      {MANPAGE_DELETETMPL_OPTION_R,
       "\n" +
       "\t-r | --removederived\n" +
       "\t\t삭제하는 템플리트가 소스 템플리트인 경우\n" +
       "\t\t파생된(복제된) 템플리트를 삭제합니다."
      },

      {MANPAGE_DELETETMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t10 = 파일이 없습니다.\n" +
       "\t27 = 지정된 옵션 또는 피연산자가 올바르지 않습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t50 = 지정된 템플리트가 올바르지 않습니다.\n" +
       "\t60 = 삭제 중 오류가 발생했습니다.\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "템플리트 삭제\n" +
       "\n" +
       "\t이 예제는 ID가 0x46인 템플리트와 파생된 모든\n" +
       "\t템플리트를 삭제하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli rmtmpl -r 0x46"
      },

/* **************************************************** lstmpl ************************************************** */

      {USAGE_LSTMPL_OPTIONS,
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] lstmpl 옵션\n" +
       "\n" +
       "smcli lstmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli lstmpl [-L language] [-v] [-s template_id |\n" +
       "-e template_type | -n system]"
      },

      {USAGE_LSTMPL_CMD,
       "\n" +
       "\t-e | --templatetype template_type\n" +
       "\t\t지정된 유형의 하나 이상의 템플리트에 대한\n" +
       "\t\t기본 정보(템플리트 ID, 이름 및 유형을 포함한)를\n" +
       "\t\t나열합니다.\n" +
       "\t-h | -?\n" +
       "\t\t명령의 구문 및 간단한 설명을\n" +
       "\t\t표시합니다.\n" +
       "\t--help\n" +
       "\t\t구문, 명령에 대한 설명, 옵션 및\n" +
       "\t\t피연산자에 대한 설명, 오류 코드, 예제를\n" +
       "\t\t포함하여 명령에 대한 자세한 정보를\n" +
       "\t\t표시합니다.\n" +
       "\t-L | --lang language\n" +
       "\t\t명령에 사용할 로케일을 지정합니다.\n" +
       "\t-n | --names{system_oid | system_name}\n" +
       "\t\t이름이나 ID로 지정된 시스템과 관련된 모든 템플리트의\n" +
       "\t\t기본 정보를 나열합니다.\n" +
       "\t-s | --details template_oid\n" +
       "\t\t고유 ID로 지정된 템플리트에 대한 사용자 정의 데이터와\n" +
       "\t\t자세한 정보를 나열합니다. ID는\n" +
       "\t\t접두부 0x가 있는 16진 값으로 지정해야 합니다(예:\n" +
       "\t\t0x37).\n" +
       "\t-v | --verbose\n" +
       "\t\t표준 출력에 자세한 메시지를 기록합니다."
      },

      {MANPAGE_LSTMPL_HEADER,
       "lstmpl command\n" +
       "\n" +
       "템플리트에 대한 정보를 나열하려면 lstmpl 명령을\n" +
       "사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] lstmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli lstmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli lstmpl [-L language] [-v] [-s template_id |\n" +
       "-e template_type | -n system]\n" +
       "\n" +
       "Description:\n" +
       "\n" +
       "이 명령은 템플리트 ID, 템플리트 유형 또는 시스템을 사용하여\n" +
       "템플리트를 대상으로 지정합니다. 지정하는 내용에 따라 다르게\n" +
       "동작합니다.\n" +
       "\n" +
       "* 대상 지정 옵션을 지정하지 않는 경우 이 명령은\n" +
       "\t모든 템플리트의 템플리트 ID, 이름 및 유형을 나열합니다.\n" +
       "\n" +
       "* 템플리트 ID를 지정하는 경우 이 명령은 해당되는 사용자 정의\n" +
       "\t데이터를 포함하여 해당되는 템플리트에 대한 자세한 정보를 나열합니다.\n" +
       "\n" +
       "* 템플리트 유형을 지정하는 경우 이 명령은 해당 유형의\n" +
       "\t모든 템플리트에 대한 기본 정보(템플리트 ID, 이름, 유형,\n" +
       "\t하위 유형 및 작성 시간을 포함한)를 나열합니다.\n" +
       "\n" +
       "* 시스템을 지정하는 경우 이 명령은 해당 시스템과\n" +
       "\t관련된 모든 템플리트에 대한 기본 정보(템플리트 ID,\n" +
       "\t이름, 유형, 하위 유형 및 작성 시간을 포함한)를\n" +
       "\t나열합니다."
      },

      {MANPAGE_LSTMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "없음"
      },

      {MANPAGE_LSTMPL_OPTION_E,
       "\n" +
       "\t-e | --templatetype template_type\n" +
       "\t\t지정된 유형의 하나 이상의 템플리트에 대한\n" +
       "\t\t기본 정보(템플리트 ID, 이름 및 유형을 포함한)를\n" +
       "\t\t나열합니다.\n" +
       "\n" +
       "\t\t다음 템플리트 유형을 지정할 수 있습니다.\n" +
       "\n" +
       "\t\t* CompositeTemplate - 이 템플리트는 하나 이상의 템플리트로\n" +
       "\t\t\t구성됩니다.\n" +
       "\n" +
       "\t\t* ExclusionRuleTemplate - 제외 규칙은 분리 정책의\n" +
       "\t\t\t구성요소입니다. 제외 규칙은 가상 도메인과\n" +
       "\t\t\t자원의 분리 태그를 비교하여 액세스 결정을\n" +
       "\t\t\t제공하는 데 사용됩니다. 제외 규칙이\n" +
       "\t\t\t수반되도록 하기 위해 각각의 분리 규칙이 필요한 것은\n" +
       "\t\t\t아닙니다. STE(Simple Type Enforcement)를 사용하는\n" +
       "\t\t\t분리 정책에는 제외 규칙이 필요하지 않습니다.\n" +
       "\t\t\t그러나 Chinese Wall을 사용하는 정책에는 제외 규칙이\n" +
       "\t\t\t필요합니다. 제외 규칙 템플리트는 공존할 수\n" +
       "\t\t\t없는 분리 태그 템플리트의 콜렉션으로\n" +
       "\t\t\t구성됩니다.\n" +
       "\n" +
       "\t\t* Template - 모든 템플리트 클래스의 상위\n" +
       "\t\t\t클래스입니다.\n" +
       "\n" +
       "\t\t* ImageTemplate\n" +
       "\n" +
       "\t\t* IsolationLabelTemplate - 분리 레이블은\n" +
       "\t\t\t분리 태그의 컨테이너이므로 하나 이상의 분리 태그를\n" +
       "\t\t\t가질 수 있습니다. 분리 레이블은 가상 시스템에서\n" +
       "\t\t\t도메인과 자원에 지정됩니다.\n" +
       "\n" +
       "\t\t* IsolationPolicyTemplate - 분리 정책은\n" +
       "\t\t\t가상 시스템이나 협동하는 여러 가상 시스템에서\n" +
       "\t\t\t자원에 레이블을 붙여서 필수 액세스 제어를 수행하기\n" +
       "\t\t\t위한 보안 정책입니다. 분리 정책은\n" +
       "\t\t\t구별할 분리 태그와 액세스 결정을 제공하기 위해\n" +
       "\t\t\t가상 도메인과 자원의 분리 태그를 비교하는\n" +
       "\t\t\t규칙을 정의합니다.\n" +
       "\n" +
       "\t\t* IsolationTagTemplate - 분리 태그는\n" +
       "\t\t\t분리 정책의 기본 구성요소입니다. 가상\n" +
       "\t\t\t시스템은 보안 속성(분리 태그라고 함)을\n" +
       "\t\t\t지정하여 TVD(Trusted Virtual Domains)에\n" +
       "\t\t\t지정되며 이 속성은 지정된 색상에 따라\n" +
       "\t\t\t개념적으로 볼 수 있습니다. 협력하는\n" +
       "\t\t\t자원들의 동일 색상 양식 연합을 가지고 있는\n" +
       "\t\t\t가상 시스템과 유사 색상의 시스템만 자원을\n" +
       "\t\t\t자유롭게 공유할 수 있습니다.\n" +
       "\n" +
       "\t\t* NetworkTemplate - 이 템플리트는 네트워크를\n" +
       "\t\t\t구성하기 위한 정보를 포함하고 있으며 가상 근거리 통신망과\n" +
       "\t\t\t서브네트를 작성하는 데 사용될 수 있습니다.\n" +
       "\n" +
       "\t\t* SystemChassisTemplate - 이 템플리트는\n" +
       "\t\t\t하나 이상의 Blade 센터에서 구성요소를 구성하기 위한\n" +
       "\t\t\t정보를 포함합니다.\n" +
       "\n" +
       "\t\t* ServerTemplate - 이 템플리트는 소프트웨어\n" +
       "\t\t\t정의와 네트워크 정보로 구성되는 시스템 정보를\n" +
       "\t\t\t포함합니다.\n" +
       "\n" +
       "\t\t* StorageTemplate - 이 템플리트는\n" +
       "\t\t\t원격 스토리지를 준비(provisioning)하고 파일\n" +
       "\t\t\t시스템을 구성하기 위한 정보를 포함합니다.\n" +
       "\n" +
       "\t\t* VirtualSystemTemplate - 가상 시스템\n" +
       "\t\t\t템플리트는 가상 시스템에 대한 CIM 기반 모델과의\n" +
       "\t\t\t템플리트 서비스 통합을 위해 허용되는\n" +
       "\t\t\tVirtualSystemSettingData(가상 시스템의\n" +
       "\t\t\t템플리트 역할을 재생하는 CIM 클래스)의\n" +
       "\t\t\tthin 랩퍼입니다."
      },

      {MANPAGE_LSTMPL_OPTION_N,
       "\n" +
       "\t-n | --names {system_oid | system_name}\n" +
       "\t\t이름이나 ID로 지정된 시스템과 관련된 모든 템플리트의\n" +
       "\t\t기본 정보를 나열합니다.\n" +
       "\n" +
       "\t\tsystem_oid\n" +
       "\t\t\t시스템의 고유 ID이며 접두부 0x가 있는\n" +
       "\t\t\t16진 값으로 지정됩니다(예:\n" +
       "\t\t\t0x37).\n" +
       "\n" +
       "\t\t\t추가정보: 모든 시스템 ID를 나열하려면\n" +
       "\t\t\tlssys -o 명령을 사용하십시오.\n" +
       "\n" +
       "\t\tsystem_name\n" +
       "\t\t\t시스템의 이름. 시스템 이름에 쉼표가\n" +
       "\t\t\t있는 경우 쉼표 앞에 백슬래시()를\n" +
       "\t\t\t추가하십시오.\n" +
       "\n" +
       "\t\t\t추가정보:\n" +
       "\n" +
       "\t\t\t* 시스템 이름이 고유하지 않을 수 있습니다. 이\n" +
       "\t\t\t\t명령은 지정된 이름의 모든 시스템에 대해\n" +
       "\t\t\t\t동작합니다. 이 명령이 동일한 이름의\n" +
       "\t\t\t\t여러 시스템을 대상으로 지정하는 경우\n" +
       "\t\t\t\t메시지를 생성하려면 -v | --verbose 옵션을\n" +
       "\t\t\t\t사용하십시오. 이름이 고유하지 않은 특정\n" +
       "\t\t\t\t시스템을 대상으로 지정하려면 고유한\n" +
       "\t\t\t\t16진 ID를 지정하여 시스템을\n" +
       "\t\t\t\t식별하거나 추가 대상 지정 옵션을\n" +
       "\t\t\t\t사용하여 구체적으로 선택하십시오.\n" +
       "\n" +
       "\t\t\t* 모든 시스템 이름을 나열하려면 옵션 없이\n" +
       "\t\t\t\tlssys 명령을 사용하십시오.\n" +
       "\n" +
       "\t\t\t* 시스템 이름은 로케일에 따라 달라지지\n" +
       "\t\t\t\t않습니다."
      },

      {MANPAGE_LSTMPL_OPTION_S,
       "\n" +
       "\t-s | --details template_oid\n" +
       "\t\t고유 ID로 지정된 템플리트에 대한 사용자 정의 데이터와\n" +
       "\t\t자세한 정보를 나열합니다. ID는\n" +
       "\t\t접두부 0x가 있는 16진 값으로 지정해야 합니다(예:\n" +
       "\t\t0x37)."
      },

      {MANPAGE_LSTMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t20 = 지정된 시스템이 올바르지 않습니다.\n" +
       "\t27 = 지정된 옵션 또는 피연산자가 올바르지 않습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t50 = 지정된 템플리트가 올바르지 않습니다.\n" +
       "\t70 = 지정된 시스템의 템플리트를 검색할 수 없습니다.\n" +
       "\t71 = 지정된 템플리트 유형의 템플리트를 검색할 수 없습니다.\n" +
       "\t72 = 템플리트를 검색할 수 없습니다.\n" +
       "\t73 = 지정된 대상에 대해 사용할 수 있는 템플리트가 없습니다.\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "1. 템플리트에 대한 자세한 정보 나열\n" +
       "\n" +
       "\t이 예제는 ID가 0x46인 템플리트에 대한 자세한 정보를\n" +
       "\t나열하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli lstmpl -s 0x46\n" +
       "\n" +
       "2. 여러 템플리트에 대한 기본 정보 나열\n" +
       "\n" +
       "\t이 예제는 Template 유형의 모든 템플리트에 대한 기본\n" +
       "\t정보를 나열하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli lstmpl -e Template\n" +
       "\n" +
       "\tOID:0x8c6184 Name:storage_templates Type:Template"
      },

/* **************************************************** deploytmpl ************************************************** */

      {USAGE_DEPLOYTMPL_CMD,
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] deploytmpl 옵션\n" +
       "\n" +
       "smcli deploytmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli deploytmpl [-L language] [-v] [-n system]\n" +
       "{template_id}"
      },

      {USAGE_DEPLOYTMPL_OPTIONS,
       ""
      },

      {MANPAGE_DEPLOYTMPL_HEADER,
       "deploytmpl 명령\n\n" +
       "템플리트를 시스템에 전개하려면 deploytmpl 명령을\n" +
       "사용하십시오.\n" +
       "\n" +
       "사용법:\n" +
       "\n" +
       "smcli [-c] [-prompt] [-user user_name] [-pw\n" +
       "password] deploytmpl 옵션\n" +
       "\n" +
       "\t위에 나열한 smcli 특정 옵션에 대한 정보를 보려면\n" +
       "\tsmcli -?를 입력하십시오.\n" +
       "\n" +
       "smcli deploytmpl [-h | -? | --help] [-L language]\n" +
       "\n" +
       "smcli deploytmpl [-L language] [-v] [-n system]\n" +
       "{template_id}"
      },

      {MANPAGE_DEPLOYTMPL_OPERANDS,
       "\n" +
       "\n" +
       "피연산자:\n" +
       "\n" +
       "이 명령은 고유한 템플리트 ID를 피연산자로 사용합니다. ID는\n" +
       "접두부 0x가 있는 16진 값으로 지정해야 합니다(예:\n" +
       "0x37)."
      },

      {MANPAGE_DEPLOYTMPL_OPT_N,
       "\n" +
       "\t-n | --name {system_oid | system_name}\n" +
       "\t\t이름이나 ID로 지정된 시스템에 템플리트를\n" +
       "\t\t전개합니다.\n" +
       "\n" +
       "\t\tsystem_oid\n" +
       "\t\t\t시스템의 고유 ID이며 접두부 0x가 있는\n" +
       "\t\t\t16진 값으로 지정됩니다(예:\n" +
       "\t\t\t0x37).\n" +
       "\n" +
       "\t\t\t추가정보: 모든 시스템 ID를 나열하려면\n" +
       "\t\t\tlssys -o 명령을 사용하십시오.\n" +
       "\n" +
       "\t\tsystem_name\n" +
       "\t\t\t시스템의 이름. 시스템 이름에 쉼표가\n" +
       "\t\t\t있는 경우 쉼표 앞에 백슬래시()를\n" +
       "\t\t\t추가하십시오.\n" +
       "\n" +
       "\t\t\t추가정보:\n" +
       "\n" +
       "\t\t\t* 시스템 이름이 고유하지 않을 수 있습니다. 이\n" +
       "\t\t\t\t명령은 지정된 이름의 모든 시스템에 대해\n" +
       "\t\t\t\t동작합니다. 이 명령이 동일한 이름의\n" +
       "\t\t\t\t여러 시스템을 대상으로 지정하는 경우\n" +
       "\t\t\t\t메시지를 생성하려면 -v | --verbose 옵션을\n" +
       "\t\t\t\t사용하십시오. 이름이 고유하지 않은 특정\n" +
       "\t\t\t\t시스템을 대상으로 지정하려면 고유한\n" +
       "\t\t\t\t16진 ID를 지정하여 시스템을\n" +
       "\t\t\t\t식별하거나 추가 대상 지정 옵션을\n" +
       "\t\t\t\t사용하여 구체적으로 선택하십시오.\n" +
       "\n" +
       "\t\t\t* 모든 시스템 이름을 나열하려면 옵션 없이\n" +
       "\t\t\t\tlssys 명령을 사용하십시오.\n" +
       "\n" +
       "\t\t\t* 시스템 이름은 로케일에 따라 달라지지\n" +
       "\t\t\t\t않습니다."
      },

      {MANPAGE_DEPLOYTMPL_TRAILER,
       "\n" +
       "\n" +
       "종료 상태:\n" +
       "\n" +
       "다음 테이블은 이 명령의 리턴 코드입니다.\n" +
       "\n" +
       "\t0 = 조작이 완료되었습니다.\n" +
       "\t1 = 사용법 오류가 발생했습니다.\n" +
       "\t20 = 지정된 시스템이 올바르지 않습니다.\n" +
       "\t27 = 지정된 옵션 또는 피연산자가 올바르지 않습니다.\n" +
       "\t29 = 지정된 로케일이 올바르지 않거나 지원되지 않습니다.\n" +
       "\t50 = 지정된 템플리트가 올바르지 않습니다.\n" +
       "\t80 = 전개에 실패했습니다.\n" +
       "\n" +
       "예제:\n" +
       "\n" +
       "템플리트 전개\n" +
       "\n" +
       "\t이 예제는 ID가 0x23인 템플리트를\n" +
       "\tsystem1 시스템에 전개하는 방법을 보여줍니다.\n" +
       "\n" +
       "\tsmcli deploytmpl -n system1 0x23"
      },

      // OTHER MESSAGES

      {CLI_INVALID_NUMBER_OF_OPERANDS,
       "올바르지 않은 피연산자 수가 지정되었습니다."
      },

      {CLI_MISSING_ARG_VALUE,
       "{0} 옵션에 값이 필요합니다.\n"
      },

      {CLI_PARSE_ERROR,
       "명령의 인수를 구문 분석하지 못했습니다. 원인: {0}"
      },

      {RESULT_TEMPLATE_CREATED,
       "새 템플리트가 {0} 자원 ID로 작성되었습니다."
      },

      {RESULT_TEMPLATE_IMPORTED,
       "새 템플리트가 {0} 자원 ID로 가져왔습니다."
      },

      {ERROR_NO_F_OPTION,
       "xml 파일 경로에 -f 플래그를 사용해야 합니다."
      },

      {ERROR_LOAD_BUNDLE_FAILED,
       "자원 번들을 로드하는 데 실패했습니다."
      },

      {RESULT_TEMPLATE_EXPORTED_DEFAULT,
       "템플리트를 기본적으로 런타임 핵심 폴더에 {0} 파일로 내보냈습니다."
      },

      {RESULT_TEMPLATE_EXPORTED,
       "템플리트를 {0}(으)로 내보냈습니다."
      },

      {RESULT_CUSTOMDATA_EXPORTED,
       "템플리트의 사용자 정의 데이터를 {0} 파일로 내보냈습니다."
      },

      {RESULT_WRITEFILE_FAILED,
       "오류: {0} 파일에 쓸 수 없습니다."
      },

      {ERROR_NEED_ID_PREFIX,
       "ID는 16진 형식이어야 하고 접두부로 '0x'를 붙여야 합니다."
      },

      {FILENAME_ALREADY_EXISTS,
       "오류: 파일 이름이 이미 존재합니다."
      },

      {RESULT_TEMPLATE_DELETED,
       "{0} 템플리트 ID가 삭제되었습니다."
      },

      {RESULT_TEMPLATE_LISTED,
       "템플리트 ID {0}에 대한 자세한 정보가 검색되었습니다."
      },

      {RESULT_LIST_BY_TYPE,
       "{0} 유형의 템플리트를 나열합니다."
      },

      {RESULT_LIST_BY_TARGET,
       "{0} 장치와 관련된 템플리트를 나열합니다."
      },

      {ERROR_NO_TEMPLATE,
       "나열할 템플리트가 없습니다."
      },

      {RESULT_TEMPLATE_DEPLOYED,
       "{0} 템플리트 OID가 대상에 전개되었습니다."
      },

      {ERROR_NO_TARGET_FOUND,
       "{0} 대상 ID는 올바른 대상이 아닙니다."
      },

      {ERROR_NO_N_OPTION,
       "대상 시스템에 -n 플래그를 사용해야 합니다."
      },

      {ERROR_USE_CUSTOM_DELETE_COMMAND,
       "지정된 템플리트를 삭제하려면 다음 명령을 사용하십시오:\n" +
       "\t{0}"
      }

   };
}
