package com.ibm.usmi.kernel.events.xml.automation.nl;

import java.util.ListResourceBundle;

/** This class contains the read-only, key-value pairs for the automation XML service in German.
*  
*      <table>
*         <tr>
*            <th>Key</th>
*            <th>Description</th>
*         </tr>
*         <tr>
*              <td>XML_ACTION_NO_ACTION_TYPE_ELEMENT</td>
*             <td>There is no action type element in the event action.</td>
*         </tr>
*         <tr>
*               <td>XML_ACTION_NO_CLASS_NAME</td>
*              <td>The class name of the corresponding action type is not found.</td>
*         </tr>
*         <tr>
*               <td>XML_ACTION_NO_PARAMETERS_ELEMENT</td>
*              <td>The action type parameter element is not found.</td>
*         </tr>
*
*         <tr>
*               <td>XML_ACTION_WRONG_LANGUAGE</td>
*               <td>The specified language is not supported.</td>
*         </tr>
*         <tr>
*                <td>XML_ACTION_WRONG_TIMEZONE</td>
*                <td>The specified time zone is not supported.</td>
*         </tr>
*         <tr>
*               <td>XML_ACTION_WRONG_HISTORY</td>
*                 <td>The specified history is not supported.</td>
*         </tr>
*         <tr>
*                <td>XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT</td>
*                 <td>The element '&0' has no drop-down menu list.</td>
*         </tr>
*         <tr>
*                <td>XML_ACTION_NO_DROP_DOWN_MENU_ITEM</td>
*              <td>The specified element value <em>&lt;elementName&gt;</em> is not enumerated in the
*               drop-down menu list.</td>
*         </tr>
*         <tr><td>XML_ACTION_NO_REQUIRED_ELEMENT_VALUE</td>
*           <td>The required element <em>&lt;elementName&gt;</em> has no value.</td>
*           </tr>
*         <tr>
*                <td>XML_FILTER_CATEGORY_MISSING</td>
*                 <td>The component category is missing.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_COMPONENT_TYPE_MISSING</td>
*                <td>The component type for the filter <em>&lt;filterName&gt;</em> is required but it is missing.</td>
*         </tr>
*         
*         <tr> 
*                <td>XML_FILTER_KEYWORD_NEED_OPERATOR</td>
*                <td> An operator value is required for the keyword
*               <em>&lt;elementValue&gt;.</em></td>
*           </tr>
*         <tr>
*                <td>XML_FILTER_KEYWORD_NEED_VALUE</td>
*                 <td>The specified keyword <em>&lt;elementValue&gt;</em> requires a value.</td>
*          </tr>
*         <tr>
*               <td>XML_FILTER_CONDITION_HAS_NO_VALUE</td>
*                 <td>The condition type <em>&lt;value&gt;</em> has no values.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_OPERATOR_TYPE_MISMATCH</td>
*                 <td>The detail type <em>&lt;value&gt;</em> does not match the first detail type.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_NAME_EXIST</td>
*               <td>A filter already exists in the system with the same name but different definitions.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_FILTER_DUPLICATE</td>
*               <td>The name <em>&lt;orignialFilterName&gt;</em> is used more than once in the XML document. Condition not met.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_CREATION_FAILED</td>
*               <td>Cannot create the event filter <em>&lt;filterName&gt;</em>.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_TYPE_UNDEFINED</td>
*               <td>A filter event type is required but was not specified.</td>
*         </tr>
*         <tr>
*                <td>NODE_HAS_NO_VALUE</td>
*                <td>The node <em>&lt;nodeName&gt;</em> has no value.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_NO_UNIT</td>
*               <td>The required interval unit is missing. Condition not met.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_NO_EVENT_TYPE</td>
*              <td>Warning that the event type <em>&lt;value&gt;</em> does not exist in this system.</td>
*         </tr>
*         <tr>
*               <td>XML_FILTER_NO_System_Variable</td>
*                <td>Warning that the system variable <em>&lt;value&gt;</em> does not exist in this system.</td>
*         </tr>
*         <tr>
*                <td>WRONG_DATE_VALUE</td>
*                 <td>The date value <em>&lt;value&gt;</em> is wrong.</td>
*         </tr>
*         <tr>
*                <td>XML_PLAN_NAME_EXIST</td>
*              <td>A plan with the same name and definition already exists in the system. The plan is not created again.</td>
*         </tr>
*         <tr>
*                <td>XML_PLAN_CREATION_FAILED</td>
*             <td>The plan cannot be created.</td>
*         </tr>
*         <tr>
*                <td>XML_SAME_NAME_DIFFERENT_PLAN_EXIST</td>
*             <td>A plan already exists in the system with the same name but a different definition. Condition not met.</td>
*         </tr>
*         <tr>
*                <td>ERR_MESSAGE</td>
*             <td>Error Message: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_TARGET_NAME</td>
*             <td>Target name: &0 </td>
*         </tr>
*         <tr>
*                <td>ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN</td>
*             <td>A filter is required for the plan "&0". Condition not met.</td>
*         </tr>
*         <tr>
*                <td>ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN</td>
*             <td>Only one filter is allowed for the plan "&0". Condition not met.</td>
*         </tr>
*         <tr>
*                <td>XML_FILTER_INVALID_CHOICE</td>
*              <td>The value <em>&lt;value&gt;</em> is not valid.</td>
*         </tr>
*         <tr>
*                <td>FILTER_XML_WARNING_SUMMARY</td>
*                <td>The entities have been successfully created but with warnings.</td>
*         </tr>
*         <tr>
*                <td>TIME_OUT_OF_RANGE</td>
*               <td>The time specification parameter cannot have a value less than 0 or greater than 96.</td>
*         </tr>
*         <tr>
*                <td>TIME_SLICE_OUT_OF_RANGE</td>
*                 <td>The time slice specification parameter can have only three elements.</td>
*         </tr>
*         <tr>
*                <td>ERR_ELEMENT_NAME</td>
*                <td>Tag Name: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_ELEMENT_VALUE</td>
*                <td>Tag Value: &0</td>
*         </tr>
*         <tr><td>ERR_INTEGER_VALUE_INVALID</td>
*           <td>The value <em>&lt;value&gt;</em> is not a valid integer.</td>
*           </tr>
*         <tr>
*                <td>ERR_ACTION_NAME</td>
*               <td>Action name: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_ACTION_NAME_EXIST</td>
*             <td>An action already exists in the system with the same name but different definitions. Condition not met.</td>
*         </tr>
*         <tr>
*                <td>ERR_ACTION_NAME_DUPLICATE_IN_XML</td>
*             <td>The name <em>&lt;elementName&gt;</em> is used more than once in the XML document. Condition not met.</td>
*         </tr>
*         <tr>
*                <td>ERR_ACTION_LOG_EVENT_EXIST</td>
*             <td>The log event is already in the system.</td>
*         </tr>
*         <tr>
*                <td>ERR_PLAN_BEAN_WRONG_IN_XML</td>
*                 <td>There is an error in adding the plan beans into the collection.</td>
*         </tr>
*         <tr>
*                <td>ERR_FILTER_BEAN_WRONG_IN_XML</td>
*                 <td>There is an error in adding the filter beans into the collection.</td>
*         </tr>
*         <tr>
*                <td>ERR_ACTION_BEAN_WRONG_IN_XML</td>
*                 <td>There is an error in adding the action beans into the collection.</td>
*         </tr>
*         <tr>
*                <td>INFO_TARGET_WAS_FOUND_WITH_IP</td>
*               <td>The originally specified target <em>&lt;hostName&gt;</em> was not in the system, but the Target <em>&lt;hostName&gt;</em> 
*             with IP Address <em>&lt;ipAddress&gt;</em> 
*             is found. <em>&lt;ipAddress&gt;</em>  will be used for the plan <em>&lt;planName&gt;</em>.</td>
*         </tr>
*         <tr>
*                <td>INFO_CREATED_FILTER</td>
*             <td>The event filter <em>&lt;filterName&gt;</em> is created.</td>
*         </tr>
*         <tr>
*                <td>INFO_CREATED_ACTION</td>
*             <td>The event action <em>&lt;actionName&gt;</em> is created.</td>
*         </tr>
*         <tr>
*                <td>INFO_CREATED_PLAN</td>
*             <td>The event automation plan <em>&lt;planName&gt;</em> is created.</td>
*         </tr>
*         <tr>
*                <td>INFO_TARGETS_APPLIED</td>
*              <td>For the plan <em>&lt;planName&gt;</em>, the targets "list of the targets" will be applied.</td>
*         </tr>
*         <tr>
*                <td>WARNING_DUPLICATE_ACTION_IN_XML</td>
*              <td>More than one action with the name <em>&lt;actionName&gt;</em> exist in the XML document.</td>
*         </tr>
*         <tr>
*                <td>WARNING_DUPLICATE_FILTER_IN_XML</td>
*              <td>More than one filter with the name <em>&lt;filterName&gt;</em> exist in the XML document. Only one filter will be created.</td>
*         </tr>
*         <tr>
*                <td>WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED</td>
*              <td>The target <em>&lt;targetName&gt;</em> for the plan <em>&lt;planName&gt;</em> is not in the system. <em>&lt;ipAddress&gt;</em> 
*             is found for the target <em>&lt;hostName&gt;</em> with <em>&lt;ipAddress&gt;</em> 
*             .  Plan will be created with <em>&lt;ipAddress&gt;</em> 
*           as the target.</td>
*         </tr>
*         <tr>
*                <td>ERR_ACTIONS_NEEDED_FOR_A_PAN</td>
*             <td>Action needs to be specified for the plan "&0". Condition not met.</td>
*         </tr>
*         <tr><td>TARGET_EVENT_ACTION</td>
*           <td> event action</td>
*           </tr>
*         <tr><td>WARNING_TARGET_NOT_EXIST_IN_SYSTEM</td>
*           <td>The target <em>&lt;targetName&gt;</em> for the plan <em>&lt;planName&gt;</em> is not in the system. The plan will be created without this target.</td>
*           </tr>
*         <tr>
*                <td>WARNING_SAME_ACTION_EXIST_IN_SYSTEM</td>
*             <td>The action <em>&lt;actionName&gt;</em> in the XML document has the same name and definitions as an existing action in the system.  No further action is taken.</td>
*         </tr>
*         <tr>
*                <td>WARNING_SAME_FILTER_EXIST_IN_SYSTEM</td>
*                <td>The filter <em>&lt;filterName&gt;</em> has the same name and definition as an existing filter in the system.  No further action is taken.</td>
*         </tr>
*         <tr><td>ERR_ACTION_EMPTY_NAME</td>
*           <td>The event action name cannot be empty.</td>
*           </tr>
*         <tr><td>ERR_ACTION_INVALID_EMAIL</td>
*           <td>The email address <em>&lt;emailAddress&gt;</em> is invalid.</td>
*           </tr>
*         <tr><td>ERR_ACTION_INVALID_HOST_IP</td>
*           <td>The specified IP address or the host name <em>&lt;ipAddressOrHostname&gt;</em> is invalid.</td>
*          </tr>
*         <tr><td>ERR_ACTION_INVALID_PASSWORD</td>
*           <td>This password is encrypted. Use <em>&lt;elementValue&gt;</em> instead.</td>
*          </tr>
*         <tr><td>ERR_PLAN_EMPTY_NAME</td>
*           <td>The plan name cannot be empty.</td>
*           </tr>
*         <tr><td>ERR_PLAN_NAME_DUPLICATE_IN_XML</td>
*           <td>The XML document has duplicated plan names. Condition not met. The duplicated plan name is <em>&lt;planName&gt;</em></td>
*           </tr>
*         <tr><td>ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML</td>
*           <td>Two plans have the same name <em>&lt;planName&gt;</em> but different definitions in the XML document.</td>
*           </tr>
*         <tr>
*                <td>ERR_PLAN_DATA_BEAN_IS_NULL</td>
*             <td>The plan Data Bean Object is null.</td>
*         </tr>
*         <tr><td>ERR_PLAN_SERVICE_NOT_AVAILABLE</td>
*           <td>The plan service is not available.</td>
*           </tr>
*         <tr><td>ERR_FILTER_NAME_DUPLICATE_IN_XML</td>
*           <td>Two filters have the same name <em>&lt;filterName&gt;</em>, but different definitions in the XML document.</td>
*           </tr>
*         <tr><td>ERR_ACTION_NOT_EXIST_IN_SYSTEM</td>
*           <td>The event action with the name <em>&lt;actionName&gt;</em> is not exists in the system wile creating plan.</td>
*          </tr>
*         <tr><td>ERR_FILTER_NOT_EXIST_IN_SYSTEM</td>
*           <td>The filter with the name <em>&lt;filterName&gt;</em> is not exists in the system when creating plan.</td>
*           </tr>
*         <tr><td>ERR_TOTLAL_ERROR_NUMBER</td>
*           <td>Total number of errors: <em>&lt;number&gt;</em></td>
*           </tr>
*         <tr><td>ERR_TOTLAL_WARNING_NUMBER</td>
*           <td>Total number of warnings: <em>&lt;number&gt;</em></td>
*           </tr>
*         <tr><td>ERR_INDEX</td>
*           <td>\nError number: &0</td>
*           </tr>
*         <tr>
*                <td>ERR_WARNING_CODE</td>
*             <td>Error or warning code: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_SYNTAX_TOTLAL_ERROR_NUMBER</td>
*               <td>Total Number of errors and warnings: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_SYNTAX_COLUMNNO</td>
*                <td>Column number: &0</td>
*         </tr>
*         <tr>
*                <td>ERR_SYNTAX_LINENO</td>
*               <td>A syntax error occurred at line number &0.</td>
*         </tr>
*         <tr><td>WARNING_INDEX</td>
*           <td>\nWarning number: &0</td>
*         </tr>
*         <tr><td>WARNING_NUMBER</td>
*           <td>\nWarning number: &0</td>
*          </tr>
*         <tr><td>WARNING_ACTION_HOST_IP_NOT_ACCESSABLE</td>
*           <td>The IP address or the host name <em>&lt;ipAddressOrHostname&gt;</em> is unreachable.</td>
*          </tr>
*         <tr><td>WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED</td>
*           <td>The host name <em>&lt;targetSystemName&gt;</em> is not in the system. It is excluded from the action as the target system.</td>
*          </tr>
*         <tr><td>ERR_NOT_AUTH_CREATE_ACTION</td>
*           <td>The creation of this action requires SMAdministrator authority.  User <em>&lt;userName&gt;</em> has no SMAdministrator authority.</td>
*          </tr>
*         <tr><td>ERR_CREATE_ACTION_NOT_ALLOWED</td>
*           <td>In the current systems management configuration, creation of this action is not permitted.</td>
*          </tr>
*         <tr><td>ERR_IMPORT_NOT_DONE_DUE_TO_ERR</td>
*           <td>Due to errors in the XML document, the import task is not executed. Please fix the errors then rerun the import task.</td>
*          </tr>
*         <tr>
*                <td>INFO_CREATED_ACTION</td>
*             <td>The event action <em>&lt;actionName&gt;</em> is created.</td>
*         </tr>
*         <tr><td>ERR_INVALID_INPUT</td>
*           <td>The value <em>&lt;value&gt;</em> is not a valid input, the value can not contain scripting tags.\n</td>
*           </tr>
*         <tr><td>WARNING_UNABLE_TO_WRITE_SCHEMA_FILE</td>
*          <td>Unable to write schema file <em>&lt;schemaFileName&gt;</em>.</td>
*         </tr>
*         <tr><td>WARNING_UNNEEDED_ELEMENT_IGNORED</td>
*           <td>The specified element <em>&lt;elementName&gt;</em> is not needed and will be ignored.</td>
*          </tr>
*         <tr><td>ERR_MISSING_ROOT_ELEMENT</td>
*           <td>The Root element <em>&lt;rootElementName&gt;</em>  is  missing in the <em>&lt;XML_FILE_NAME&gt;</em> document.\n</td>
*         </tr>
*         <tr><td>ERR_EVTRSP_SVC_NOT_AVAILABLE</td>
*           <td>The event response service is not available.\n</td>
*         </tr>
*        </table>
* 
* 
*
* @see java.util.ListResourceBundle ListResourceBundle
* 
*/
public class AutomationXML_de extends ListResourceBundle {
        public static final String   COPYRIGHT = "Licensed Materials - Property of IBM " +
                                "(5698-FRA) " +
                                "(C) Copyright IBM Corp. (2000). All Rights Reserved "+
                                "US Government Users Restricted Rights - Use, duplication, "+
                                "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
        /**
         * Holds this class's fully qualified name as text. It is not read by the shown code, so it
         * must be edited by hand if the class is renamed or moved to another package.
         */
        public static final String   CLASS_NAME = "com.ibm.usmi.kernel.events.xml.automation.nl.AutomationXML_de";

        /**
         * Each constant's value, not its field name, is the key used to look up the message. The
         * value must match, character for character, the key used for the same message in the
         * other locale bundles of this family. The "_de" suffix on the class name is how
         * ResourceBundle.getBundle picks this bundle for German locales. Keys are in rough
         * alphabetical order for reading only; lookup does not depend on their order.
         */
        public static final String   ERR_ACTIONS_NEEDED_FOR_A_PAN = "ERR_ACTIONS_NEEDED_FOR_A_PAN";
	public static final String   ERR_ACTION_BEAN_WRONG_IN_XML = "ERR_ACTION_BEAN_WRONG_IN_XML";
	public static final String   ERR_ACTION_EMPTY_NAME = "ERR_ACTION_EMPTY_NAME";
        public static final String   ERR_ACTION_INVALID_EMAIL = "ERR_ACTION_INVALID_EMAIL";
        public static final String   ERR_ACTION_INVALID_HOST_IP = "ERR_ACTION_INVALID_HOST_IP";
	public static final String   ERR_ACTION_INVALID_PASSWORD = "ERR_ACTION_INVALID_PASSWORD";
	public static final String   ERR_ACTION_LOG_EVENT_EXIST = "ERR_ACTION_LOG_EVENT_EXIST";
        /**
         * A plain label, not a full message. Its text has no DNZEAP code and no severity tag, so
         * it reads as a detail line under another message.
         */
        public static final String   ERR_ACTION_NAME = "ERR_ACTION_NAME";
	public static final String   ERR_ACTION_NAME_DUPLICATE_IN_XML = "ERR_ACTION_NAME_DUPLICATE_IN_XML";
        /**
         * The German text takes one argument, the action name, in &0. Whoever supplies arguments
         * for this key must pass that name.
         */
        public static final String   ERR_ACTION_NAME_EXIST = "ERR_ACTION_NAME_EXIST";
	public static final String   ERR_ACTION_NOT_EXIST_IN_SYSTEM = "ERR_ACTION_NOT_EXIST_IN_SYSTEM";
	/**
	 * A label, like ERR_ELEMENT_VALUE that follows. Both hold a single &0 and have no message
	 * code.
	 */
	public static final String   ERR_ELEMENT_NAME = "ERR_ELEMENT_NAME";
        public static final String    ERR_ELEMENT_VALUE = "ERR_ELEMENT_VALUE";
        public static final String   ERR_EVTRSP_SVC_NOT_AVAILABLE = "ERR_EVTRSP_SVC_NOT_AVAILABLE";
	public static final String   ERR_FILTER_BEAN_WRONG_IN_XML = "ERR_FILTER_BEAN_WRONG_IN_XML";
	public static final String   ERR_FILTER_NAME = "ERR_FILTER_NAME";
	public static final String   ERR_FILTER_NAME_DUPLICATE_IN_XML = "ERR_FILTER_NAME_DUPLICATE_IN_XML";
	public static final String   ERR_FILTER_NOT_EXIST_IN_SYSTEM = "ERR_FILTER_NOT_EXIST_IN_SYSTEM";
        public static final String   ERR_IMPORT_NOT_DONE_DUE_TO_ERR = "ERR_IMPORT_NOT_DONE_DUE_TO_ERR";
	/**
	 * The text starts with a newline as well as ending with one, so each numbered error block is
	 * set off by a blank line from the output before it.
	 */
	public static final String   ERR_INDEX = "ERR_INDEX";
        public static final String   ERR_INTEGER_VALUE_INVALID = "ERR_INTEGER_VALUE_INVALID";
        public static final String   ERR_MESSAGE = "ERR_MESSAGE";
        /**
         * Takes two arguments: &0 is the missing root element and &1 is the file it should be in.
         * Swapping them would name the element as the file.
         */
        public static final String   ERR_MISSING_ROOT_ELEMENT = "ERR_MISSING_ROOT_ELEMENT";
	public static final String   ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN = "ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN";
	public static final String   ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN = "ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN";
	public static final String   ERR_PLAN_BEAN_WRONG_IN_XML = "ERR_PLAN_BEAN_WRONG_IN_XML";
	public static final String   ERR_PLAN_DATA_BEAN_IS_NULL = "ERR_PLAN_DATA_BEAN_IS_NULL";
	public static final String   ERR_PLAN_EMPTY_NAME = "ERR_PLAN_EMPTY_NAME";
        public static final String   ERR_NOT_AUTH_CREATE_ACTION = "ERR_NOT_AUTH_CREATE_ACTION";
        public static final String   ERR_CREATE_ACTION_NOT_ALLOWED = "ERR_CREATE_ACTION_NOT_ALLOWED";
        public static final String   ERR_PLAN_NAME = "ERR_PLAN_NAME";
	public static final String   ERR_PLAN_NAME_DUPLICATE_IN_XML = "ERR_PLAN_NAME_DUPLICATE_IN_XML";
	public static final String   ERR_PLAN_SERVICE_NOT_AVAILABLE = "ERR_PLAN_SERVICE_NOT_AVAILABLE";
	public static final String   ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML = "ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML";
	/**
	 * A label for the column of a syntax error. It carries no code of its own and goes with the
	 * line-number message ERR_SYNTAX_LINENO.
	 */
	public static final String   ERR_SYNTAX_COLUMNNO = "ERR_SYNTAX_COLUMNNO";
	public static final String   ERR_SYNTAX_LINENO = "ERR_SYNTAX_LINENO";
        /**
         * The key is spelled TOTLAL as it stands, in the constant and in its string value. Callers
         * and other locale bundles must use that exact spelling, or the lookup will not find it.
         */
        public static final String   ERR_SYNTAX_TOTLAL_ERROR_NUMBER = "ERR_SYNTAX_TOTLAL_ERROR_NUMBER";
	public static final String   ERR_TARGET_NAME = "ERR_TARGET_NAME";
	/**
	 * Like ERR_TOTLAL_WARNING_NUMBER, this text starts with a newline so the totals stand apart
	 * from the last numbered entry. &0 is the count.
	 */
	public static final String   ERR_TOTLAL_ERROR_NUMBER = "ERR_TOTLAL_ERROR_NUMBER";
	public static final String   ERR_TOTLAL_WARNING_NUMBER = "ERR_TOTLAL_WARNING_NUMBER";
	public static final String    ERR_WARNING_CODE = "ERR_WARNING_CODE";
        public static final String   FILTER_XML_WARNING_SUMMARY = "FILTER_XML_WARNING_SUMMARY";
        /**
         * INFO_CREATED_ACTION, INFO_CREATED_FILTER and INFO_CREATED_PLAN each take the created
         * entity's name in &0. Their codes end in I, marked "(Information)".
         */
        public static final String   INFO_CREATED_ACTION = "INFO_CREATED_ACTION";
        public static final String   INFO_CREATED_FILTER = "INFO_CREATED_FILTER";
        public static final String   INFO_CREATED_PLAN = "INFO_CREATED_PLAN";
        /**
         * The German text puts the target list in &0 and the plan name in &1. The class
         * description names the plan first, so the arguments must follow this string's markers,
         * not the description's word order.
         */
        public static final String   INFO_TARGETS_APPLIED = "INFO_TARGETS_APPLIED";
        /**
         * Takes three arguments: &0 is the target, &1 its IP address and &2 the plan.
         */
        public static final String   INFO_TARGET_WAS_FOUND_WITH_IP = "INFO_TARGET_WAS_FOUND_WITH_IP";
        public static final String   NODE_HAS_NO_VALUE = "NODE_HAS_NO_VALUE";
        /**
         * A bare word with no code, no marker and no trailing newline, so it can be placed inside
         * other text.
         */
        public static final String   TARGET_EVENT_ACTION = "TARGET_EVENT_ACTION";
        /**
         * The message states the accepted range as 0 to 96 inclusive and echoes the rejected value
         * in &0.
         */
        public static final String   TIME_OUT_OF_RANGE = "TIME_OUT_OF_RANGE";
        /**
         * The message states that the time slice must have exactly three elements. &0 is the value
         * that was given.
         */
        public static final String   TIME_SLICE_OUT_OF_RANGE = "TIME_SLICE_OUT_OF_RANGE";
        public static final String   WARNING_ACTION_HOST_IP_NOT_ACCESSABLE = "WARNING_ACTION_HOST_IP_NOT_ACCESSABLE";
        public static final String   WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED = "WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED";
	public static final String   WARNING_DUPLICATE_ACTION_IN_XML = "WARNING_DUPLICATE_ACTION_IN_XML";
        public static final String   WARNING_DUPLICATE_FILTER_IN_XML = "WARNING_DUPLICATE_FILTER_IN_XML";
        /**
         * WARNING_INDEX and WARNING_NUMBER have the same German text. Both keys must stay, because
         * each string is looked up on its own.
         */
        public static final String   WARNING_INDEX = "WARNING_INDEX";
        public static final String   WARNING_NUMBER = "WARNING_NUMBER";
        public static final String   WARNING_SAME_ACTION_EXIST_IN_SYSTEM = "WARNING_SAME_ACTION_EXIST_IN_SYSTEM";
        public static final String   WARNING_SAME_FILTER_EXIST_IN_SYSTEM = "WARNING_SAME_FILTER_EXIST_IN_SYSTEM";
        public static final String   WARNING_TARGET_NOT_EXIST_IN_SYSTEM = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM";
        /**
         * Uses four markers: &0 is the target as given, &1 the plan, &2 the target found instead
         * and &3 that target's IP address.
         */
        public static final String   WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED = "WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED";
        public static final String   WARNING_UNABLE_TO_WRITE_SCHEMA_FILE = "WARNING_UNABLE_TO_WRITE_SCHEMA_FILE";
        public static final String   WARNING_UNNEEDED_ELEMENT_IGNORED = "WARNING_UNNEEDED_ELEMENT_IGNORED";
        public static final String   WRONG_DATE_VALUE = "WRONG_DATE_VALUE";
        public static final String   XML_ACTION_NO_ACTION_TYPE_ELEMENT = "XML_ACTION_NO_ACTION_TYPE_ELEMENT";
        public static final String   XML_ACTION_NO_CLASS_NAME = "XML_ACTION_NO_CLASS_NAME";
        public static final String   XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT = "XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT";
        public static final String   XML_ACTION_NO_DROP_DOWN_MENU_ITEM = "XML_ACTION_NO_DROP_DOWN_MENU_ITEM";
        public static final String   XML_ACTION_NO_PARAMETERS_ELEMENT = "XML_ACTION_NO_PARAMETERS_ELEMENT";
        public static final String   XML_ACTION_NO_REQUIRED_ELEMENT_VALUE = "XML_ACTION_NO_REQUIRED_ELEMENT_VALUE";
        public static final String   XML_ACTION_WRONG_HISTORY = "XML_ACTION_WRONG_HISTORY";
        public static final String   XML_ACTION_WRONG_LANGUAGE = "XML_ACTION_WRONG_LANGUAGE";
        public static final String   XML_ACTION_WRONG_TIMEZONE = "XML_ACTION_WRONG_TIMEZONE";
        public static final String   XML_FILTER_CATEGORY_MISSING = "XML_FILTER_CATEGORY_MISSING";
        public static final String   XML_FILTER_COMPONENT_TYPE_MISSING = "XML_FILTER_COMPONENT_TYPE_MISSING";
        public static final String   XML_FILTER_CONDITION_HAS_NO_VALUE = "XML_FILTER_CONDITION_HAS_NO_VALUE";
        public static final String   XML_FILTER_CREATION_FAILED = "XML_FILTER_CREATION_FAILED";
        public static final String   XML_FILTER_FILTER_DUPLICATE = "XML_FILTER_FILTER_DUPLICATE";
        public static final String   XML_FILTER_INVALID_CHOICE = "XML_FILTER_INVALID_CHOICE";
        public static final String   XML_FILTER_KEYWORD_NEED_OPERATOR = "XML_FILTER_KEYWORD_NEED_OPERATOR";
        public static final String   XML_FILTER_KEYWORD_NEED_VALUE = "XML_FILTER_KEYWORD_NEED_VALUE";
        public static final String   XML_FILTER_NAME_EXIST = "XML_FILTER_NAME_EXIST";
        public static final String   XML_FILTER_NO_EVENT_TYPE = "XML_FILTER_NO_EVENT_TYPE";
        /**
         * This key mixes upper and lower case. Lookups match case exactly, so
         * "XML_FILTER_NO_SYSTEM_VARIABLE" would not find it.
         */
        public static final String   XML_FILTER_NO_System_Variable = "XML_FILTER_NO_System_Variable";
        public static final String   XML_FILTER_NO_UNIT = "XML_FILTER_NO_UNIT";
        public static final String   XML_FILTER_OPERATOR_TYPE_MISMATCH = "XML_FILTER_OPERATOR_TYPE_MISMATCH";
        public static final String   XML_FILTER_TYPE_UNDEFINED = "XML_FILTER_TYPE_UNDEFINED";
        /**
         * Has an entry in CONTENTS even though the class description does not list it; &0 is the
         * filter type that is not supported.
         */
        public static final String   XML_FILTER_WRONG_FILTERTYPE = "XML_FILTER_WRONG_FILTERTYPE";
        public static final String   XML_PLAN_CREATION_FAILED = "XML_PLAN_CREATION_FAILED";
        public static final String   XML_PLAN_NAME_EXIST = "XML_PLAN_NAME_EXIST";
        public static final String   XML_SAME_NAME_DIFFERENT_PLAN_EXIST = "XML_SAME_NAME_DIFFERENT_PLAN_EXIST";
        /**
         * The German text has no marker. Any argument passed for this key is not shown, and the
         * value that was rejected does not appear in the message.
         */
        public static final String   ERR_INVALID_INPUT = "ERR_INVALID_INPUT";

       
	/**
	 * ListResourceBundle calls this method to build its lookup table. It returns the shared static
	 * array directly rather than building a new one on each call.
	 */
	public Object[][] getContents() { return CONTENTS; }
	private static final Object[][] CONTENTS = {
                {ERR_ACTIONS_NEEDED_FOR_A_PAN,"DNZEAP2048E: (Laufzeitfehler) F\u00FCr den Plan '&0' ist mindestens eine Aktion erforderlich.\n"},
                {ERR_ACTION_BEAN_WRONG_IN_XML,"DNZEAP2057E: (Laufzeitfehler) Beim Hinzuf\u00FCgen der Aktions-Data-Bean zur Sammlung ist ein Fehler aufgetreten.\n"},
                {ERR_ACTION_EMPTY_NAME,"DNZEAP2018E: (Laufzeitfehler) Der Ereignisaktionsname darf nicht leer sein.\n"},
                {ERR_ACTION_INVALID_EMAIL,"DNZEAP2016E: (Laufzeitfehler) Die E-Mail-Adresse '&0' ist ung\u00FCltig.\n"},
                {ERR_ACTION_INVALID_HOST_IP,"DNZEAP2017E: (Laufzeitfehler) Die IP-Adresse oder der Hostname '&0' ist ung\u00FCltig.\n"},
                {ERR_ACTION_INVALID_PASSWORD,"DNZEAP2081E: (Laufzeitfehler) Das angegebene Kennwort ist verschl\u00FCsselt. Verwenden Sie stattdessen das Tagelement '&0'.\n"},
                {ERR_ACTION_LOG_EVENT_EXIST,"DNZEAP2015E: (Laufzeitfehler) Im System ist eine Standardereignisaktion zum Hinzuf\u00FCgen des Ereignisses zum Ereignisprotokoll vorhanden. Es ist nicht m\u00F6glich, dieselbe Ereignisaktion erneut zu erstellen."},
                {ERR_ACTION_NAME,"Aktionsname: &0\n"},
                {ERR_ACTION_NAME_DUPLICATE_IN_XML,"DNZEAP2013E: (Laufzeitfehler) Zwei Aktionen haben denselben Namen '&0', jedoch unterschiedliche Definitionen in der XML-Datei.\n"},
                {ERR_ACTION_NAME_EXIST,"DNZEAP2005E: (Laufzeitfehler) Eine Aktion mit demselben Namen '&0', jedoch mit anderen Definitionen ist im System vorhanden.\n"},
                {ERR_ACTION_NOT_EXIST_IN_SYSTEM,"DNZEAP2044E: (Laufzeitfehler) Die Ereignisaktion mit dem Namen '&0' ist im System nicht vorhanden, wenn ein Ereignisplan erstellt wird.\n"},
                {ERR_ELEMENT_NAME,"Elementname: &0\n"},
                {ERR_ELEMENT_VALUE,"Elementwert: &0\n"},
                {ERR_EVTRSP_SVC_NOT_AVAILABLE,"DNZEAP2004E: (Laufzeitfehler) Der Ereignisantwortservice ist nicht verf\u00FCgbar.\n"},
                {ERR_FILTER_BEAN_WRONG_IN_XML,"DNZEAP2055E: (Laufzeitfehler) Beim Hinzuf\u00FCgen der Filter-Data-Bean zur Sammlung ist ein Fehler aufgetreten.\n"},
                {ERR_FILTER_NAME,"Filtername: &0\n"},
                {ERR_FILTER_NAME_DUPLICATE_IN_XML,"DNZEAP2019E: (Laufzeitfehler) Zwei Filter haben denselben Namen '&0', jedoch unterschiedliche Definitionen in der XML-Datei.\n"},
                {ERR_FILTER_NOT_EXIST_IN_SYSTEM,"DNZEAP2045E: (Laufzeitfehler) Der Filter mit dem Namen '&0' ist im System nicht vorhanden, wenn ein Ereignisplan erstellt wird.\n"},
                {ERR_IMPORT_NOT_DONE_DUE_TO_ERR,"DNZEAP2063E: (Laufzeitfehler) Die Importtask wird aufgrund von Fehlern in der XML-Datei nicht durchgef\u00FChrt. Beheben Sie die Fehler und wiederholen Sie die Importtask.\n"},
                {ERR_INDEX,"\nFehlernummer: &0\n"},
                {ERR_INTEGER_VALUE_INVALID,"DNZEAP2014E: (Laufzeitfehler) Der Wert '&0' muss eine g\u00FCltige ganze Zahl sein."},
                {ERR_MESSAGE,"Fehlernachricht: &0\n"},
                {ERR_MISSING_ROOT_ELEMENT,"DNZEAP2043E: (Laufzeitfehler) Das Stammelement '&0' fehlt in der Datei '&1'.\n"},
                {ERR_ONE_FILTER_REQUIRED_FOR_A_PLAN,"DNZEAP2046E: (Laufzeitfehler) F\u00FCr den Ereignisautomatisierungsplan '&0' ist ein Filter erforderlich.\n"},
                {ERR_ONLY_ONE_FILTER_SUPPORTED_FOR_A_PLAN,"DNZEAP2047E: (Laufzeitfehler) Mehrere Filter f\u00FCr den Plan '&0' werden nicht unterst\u00FCtzt.\n"},
                {ERR_PLAN_BEAN_WRONG_IN_XML,"DNZEAP2054E: (Laufzeitfehler) Beim Hinzuf\u00FCgen der Planbean zur Sammlung ist ein Fehler aufgetreten.\n"},
                {ERR_PLAN_DATA_BEAN_IS_NULL,"DNZEAP2050E: (Laufzeitfehler) Das Data-Bean-Objekt des Plans ist null.\n"},
                {ERR_PLAN_EMPTY_NAME,"DNZEAP2039E: (Laufzeitfehler) Der Planname darf nicht leer sein.\n"},
                {ERR_NOT_AUTH_CREATE_ACTION,"DNZEAP2065E: (Laufzeitfehler) Die Erstellung dieser Aktion erfordert die SMAdministrator-Berechtigung. Benutzer '&0' verf\u00FCgt nicht \u00FCber die SMAdministrator-Berechtigung.\n"},
                {ERR_CREATE_ACTION_NOT_ALLOWED,"DNZEAP2066E: (Laufzeitfehler) In der aktuellen Systemmanagementkonfiguration ist die Erstellung dieser Aktion nicht zul\u00E4ssig.\n"},
                {ERR_PLAN_NAME,"Planname: &0\n"},
                {ERR_PLAN_NAME_DUPLICATE_IN_XML,"DNZEAP2040E: (Laufzeitfehler) In der XML-Datei sind doppelte Plannamen '&0' vorhanden.\n"},
                {ERR_PLAN_SERVICE_NOT_AVAILABLE,"DNZEAP2051E: (Laufzeitfehler) Der Planservice ist nicht verf\u00FCgbar.\n"},
                {ERR_SAME_PLAN_NAME_DIFFERENT_DEF_IN_XML,"DNZEAP2053E: (Laufzeitfehler) Zwei Pl\u00E4ne haben denselben Namen '&0', jedoch unterschiedliche Definitionen in der XML-Datei.\n"},
                {ERR_SYNTAX_COLUMNNO,"Spaltennummer: &0\n"},
                {ERR_SYNTAX_LINENO,"DNZEAP2006E: (Laufzeitfehler) Syntaxfehler in der Zeile Nummer: &0\n"},
                {ERR_SYNTAX_TOTLAL_ERROR_NUMBER,"Gesamtzahl der Fehler und Warnungen: &0\n"},
                {ERR_TARGET_NAME,"Zielname: &0\n"},
                {ERR_TOTLAL_ERROR_NUMBER,"\nGesamtzahl der Fehler: &0\n"},
                {ERR_TOTLAL_WARNING_NUMBER,"\nGesamtzahl der Warnungen: &0\n"},
                {ERR_WARNING_CODE,"Fehler- oder Warncode: &0\n"},
                {FILTER_XML_WARNING_SUMMARY,"Die Entit\u00E4ten wurden erfolgreich, jedoch mit Warnungen erstellt.\n"},
                {INFO_CREATED_ACTION,"DNZEAP2064I: (Information) Ereignisaktion '&0' erstellt.\n"},
                {INFO_CREATED_FILTER,"DNZEAP2065I: (Information) Ereignisfilter '&0' erstellt.\n"},
                {INFO_CREATED_PLAN,"DNZEAP2066I: (Information) Ereignisautomatisierungsplan '&0' erstellt.\n"},
                {INFO_TARGETS_APPLIED,"DNZEAP2067I: (Information) Ziele '&0' auf Ereignisautomatisierungsplan '&1' angewendet.\n"},
                {INFO_TARGET_WAS_FOUND_WITH_IP,"DNZEAP2062I: (Information) Das Ziel '&0' mit der IP-Adresse '&1' f\u00FCr den Plan '&2' wurde im System gefunden. Der Plan wird mit diesem Ziel erstellt.\n"},
                {NODE_HAS_NO_VALUE,"DNZEAP2034E: (Laufzeitfehler) Der Knoten '&0' hat keinen Wert.\n"},
                {TARGET_EVENT_ACTION,"Ereignisaktion"},
                {TIME_OUT_OF_RANGE,"DNZEAP2029E: (Laufzeitfehler) Der Zeitwert muss zwischen 0 und 96 (einschlie\u00DFlich) liegen; Sie haben jedoch den Wert '&0' festgelegt, der au\u00DFerhalb des g\u00FCltigen Bereichs liegt.\n"},
                {TIME_SLICE_OUT_OF_RANGE,"DNZEAP2028E: (Laufzeitfehler) Der Zeitscheibenbereich muss drei Elemente enthalten; Sie haben jedoch den Wert '&0' festgelegt, der au\u00DFerhalb des g\u00FCltigen Bereichs liegt.\n"},
                {WARNING_ACTION_HOST_IP_NOT_ACCESSABLE,"DNZEAP2068W: (Laufzeitwarnung) Die IP-Adresse oder der Hostname '&0' ist nicht zug\u00E4nglich.\n"},
                {WARNING_ACTION_SYSTEM_NOT_FOUND_SYSTEM_NOT_INCLUDED,"DNZEAP2069W: (Laufzeitwarnung) Der Hostname '&0' ist im System nicht vorhanden. Eine Aktion wird ohne Zielsystem erstellt.\n"},
                {WARNING_DUPLICATE_ACTION_IN_XML,"DNZEAP2056W: (Laufzeitwarnung) In der XML-Datei sind mehrere Aktionen mit dem Namen '&0' vorhanden.\n"},
                {WARNING_DUPLICATE_FILTER_IN_XML,"DNZEAP2052W: (Laufzeitwarnung) In der XML-Datei sind mehrere Filter mit dem Namen '&0' vorhanden. Es wird nur ein Filter erstellt.\n"},
                {WARNING_INDEX,"\nWarnungsnummer: &0\n"},
                {WARNING_NUMBER,"\nWarnungsnummer: &0\n"},
                {WARNING_SAME_ACTION_EXIST_IN_SYSTEM,"DNZEAP2058W: (Laufzeitwarnung) Die Ereignisaktion '&0' hat denselben Namen und dieselbe Definition wie eine vorhandene Aktion im System. Die Aktion wird nicht erneut erstellt.\n"},
                {WARNING_SAME_FILTER_EXIST_IN_SYSTEM,"DNZEAP2059W: (Laufzeitwarnung) Der Ereignisfilter '&0' hat denselben Namen und dieselbe Definition wie ein vorhandener Filter im system. Der Filter wird nicht erneut erstellt.\n"},
                {WARNING_TARGET_NOT_EXIST_IN_SYSTEM,"DNZEAP2060W: (Laufzeitwarnung) Das Ziel '&0' f\u00FCr den Plan '&1' ist im System nicht vorhanden. Der Plan wird ohne dieses Ziel erstellt.\n"},
                {WARNING_TARGET_NOT_EXIST_IN_SYSTEM_IP_USED,"DNZEAP2061W: (Laufzeitwarnung) Das Ziel '&0' f\u00FCr den Plan '&1' ist im System nicht vorhanden. Es wurde das Ziel '&2' mit der IP-Adresse '&3' gefunden. Der Plan wird mit diesem Ziel erstellt.\n"},
                {WARNING_UNABLE_TO_WRITE_SCHEMA_FILE,"DNZEAP2070W: (Laufzeitwarnung) Schemadatei '&0' konnte nicht geschrieben werden.\n"},
                {WARNING_UNNEEDED_ELEMENT_IGNORED,"DNZEAP2071W: (Laufzeitwarnung) Das angegebene Element '&0' ist unn\u00F6tig und wird deshalb ignoriert.\n"},
                {WRONG_DATE_VALUE,"DNZEAP2038E: (Laufzeitfehler) Der Datumswert '&0' ist falsch.\n"},
                {XML_ACTION_NO_ACTION_TYPE_ELEMENT,"DNZEAP2001E: (Laufzeitfehler) Es ist kein Ereignisaktionstypelement vorhanden.\n"},
                {XML_ACTION_NO_CLASS_NAME,"DNZEAP2002E: (Laufzeitfehler) Der Klassenname f\u00FCr den entsprechenden Ereignisaktionstyp wurde nicht gefunden.\n"},
                {XML_ACTION_NO_DROP_DOWN_MENU_ELEMENT,"DNZEAP2010E: (Laufzeitfehler) Das Element '&0' weist keine Dropdown-Men\u00FCliste auf.\n"},
                {XML_ACTION_NO_DROP_DOWN_MENU_ITEM,"DNZEAP2011E: (Laufzeitfehler) Der Elementwert '&0' ist nicht in der Dropdown-Men\u00FCliste enthalten.\n"},
                {XML_ACTION_NO_PARAMETERS_ELEMENT,"DNZEAP2003E: (Laufzeitfehler) Das Aktionstypparameterelement wurde nicht gefunden.\n"},
                {XML_ACTION_NO_REQUIRED_ELEMENT_VALUE,"DNZEAP2012E: (Laufzeitfehler) Der Wert des erforderlichen Elements '&0' ist nicht vorhanden."},
                {XML_ACTION_WRONG_HISTORY,"DNZEAP2009E: (Laufzeitfehler) Der Verlaufsprotokollwert ist falsch\n"},
                {XML_ACTION_WRONG_LANGUAGE,"DNZEAP2007E: (Laufzeitfehler) Der Sprachenname '&0' ist fasch\n"},
                {XML_ACTION_WRONG_TIMEZONE,"DNZEAP2008E: (Laufzeitfehler) Die Zeitzone '&0' ist falsch\n"},
                {XML_FILTER_CATEGORY_MISSING,"DNZEAP2021E: (Laufzeitfehler) Die Komponentenkategorie f\u00FCr den Filter '&0' ist erforderlich, fehlt jedoch.\n"},
                {XML_FILTER_COMPONENT_TYPE_MISSING,"DNZEAP2022E: (Laufzeitfehler) Der Komponententyp f\u00FCr den Filter '&0' ist erforderlich, fehlt jedoch.\n"},
                {XML_FILTER_CONDITION_HAS_NO_VALUE,"DNZEAP2027E: (Laufzeitfehler) Der Bedingungstyp '&0' weist keine Werte auf.\n"},
                {XML_FILTER_CREATION_FAILED,"DNZEAP2032E: (Laufzeitfehler) Der Ereignisfilter '&0' konnte nicht erstellt werden.\n"},
                {XML_FILTER_FILTER_DUPLICATE,"DNZEAP2031E: (Laufzeitfehler) In der XML-Datei ist ein doppelter Filtername '&0' enthalten.\n"},
                {XML_FILTER_INVALID_CHOICE,"DNZEAP2023E: (Laufzeitfehler) Der Wert '&0' ist ung\u00FCltig.\n"},
                {XML_FILTER_KEYWORD_NEED_OPERATOR,"DNZEAP2024E: (Laufzeitfehler) F\u00FCr das Schl\u00fcsselwort '&0' ist der Operatorwert erforderlich.\n"},
                {XML_FILTER_KEYWORD_NEED_VALUE,"DNZEAP2025E: (Laufzeitfehler) F\u00FCr das Schl\u00FCsselwort '&0' muss ein Wert angegeben werden.\n"},
                {XML_FILTER_NAME_EXIST,"DNZEAP2030E: (Laufzeitfehler) Im System ist bereits ein anderer Filter mit demselben Filternamen '&0' vorhanden.\n"},
                {XML_FILTER_NO_EVENT_TYPE,"DNZEAP2036W: (Laufzeitwarnung) Der Ereignistyp '&0' ist in diesem System nicht vorhanden.\n"},
                {XML_FILTER_NO_System_Variable,"DNZEAP2037W: (Laufzeitwarnung) Die Systemvariable '&0' ist in diesem System nicht vorhanden.\n"},
                {XML_FILTER_NO_UNIT,"DNZEAP2035E: (Laufzeitfehler) Die Intervalleinheit ist erforderlich, fehlt jedoch.\n"},
                {XML_FILTER_OPERATOR_TYPE_MISMATCH,"DNZEAP2026E: (Laufzeitfehler) Der Detailtyp '&0' stimmt nicht mit dem ersten Detailtyp \u00FCberein.\n"},
                {XML_FILTER_TYPE_UNDEFINED,"DNZEAP2033E: (Laufzeitfehler) Ein Filterereignistyp ist erforderlich, wurde jedoch nicht angegeben.\n"},
                {XML_FILTER_WRONG_FILTERTYPE,"DNZEAP2020E: (Laufzeitfehler) Der Filtertyp '&0' wird nicht unterst\u00FCtzt.\n"},
                {XML_PLAN_CREATION_FAILED,"DNZEAP2042E: (Laufzeitfehler) Der Plan '&0' konnte nicht erstellt werden.\n"},
                {XML_PLAN_NAME_EXIST,"DNZEAP2041W: (Laufzeitwarnung) Der Plan '&0' hat denselben Namen und dieselbe Definition wie ein vorhandener Plan im System. Der Plan wird nicht erneut erstellt.\n"},
                {XML_SAME_NAME_DIFFERENT_PLAN_EXIST,"DNZEAP2049E: (Laufzeitfehler) Ein Plan mit demselben Namen '&0', jedoch einer anderen Definition ist bereits im System vorhanden.\n"},
                {ERR_INVALID_INPUT,"DNZEAP2085E: (Laufzeitfehler) Der angegebene Wert ist ung\u00FCltig, der Elementwert darf keine Scripting-Tags enthalten.\n"}
		};
}
