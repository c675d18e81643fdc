/*
 * Supplies the zh_TW locale's texts for thirty workflow error messages as a ListResourceBundle,
 * which ResourceBundle.getBundle selects by the _zh_TW suffix of the class name when that locale
 * is requested. Public string constants name each message key, CONTENTS pairs each key with its
 * text, and getContents hands that table to the ListResourceBundle machinery, which builds its key
 * lookup from it. Each text starts with a message ID from ATKAIU115E to ATKAIU144E. Some texts
 * contain numbered placeholders such as {0}, which the bundle returns unfilled for the caller to
 * substitute. All fields are static and final and are set once when the class loads.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden here. ListResourceBundle supplies getString, getKeys and fallback
 * to a parent bundle, so a key absent from this table is looked up along the parent chain before
 * MissingResourceException is thrown.
 */
public class WorkflowsResources_zh_TW extends ListResourceBundle
{
	public static final String COPYRIGHT     = "OCO Source Materials " + "Licensed Materials - Property of Acme " + "09N6996 \u00a9 Copyright Acme Corp. 2008, 2011 All Rights Reserved " 
								+ "US Government Users Restricted Rights - Use, duplication, or " + "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Holds this class's fully qualified name as a string. It is not one of the keys in CONTENTS.
	 */
	public static final String CLASS_NAME                                                                = "com.ibm.usmi.services.workflows.WorkflowsResources_zh_TW";
	/**
	 * Each key constant's value is exactly its own name, so passing the constant or the same
	 * literal to getString finds the same row. Changing a value changes the key that callers must
	 * look up, and the matching row in CONTENTS follows automatically because the row uses the
	 * constant.
	 */
	public static final String REQUIRED_ATTRIB_MISSING                                                   = "REQUIRED_ATTRIB_MISSING";
	/**
	 * Its text takes one argument, {0}, placed after the resource type name.
	 */
	public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID                                    = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
	/**
	 * Its text takes one argument, {0}, in the same shape as the ID-based message above it.
	 */
	public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID                         = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
	public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL                                         = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
	/**
	 * Its text takes one argument, {0}, embedded mid-sentence.
	 */
	public static final String SUB_AGENT_FEATURE_INSTALLED                                               = "SUB_AGENT_FEATURE_INSTALLED";
	public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE                           = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
	public static final String NO_FILES_INSTALLED_ON_AGENT                                               = "NO_FILES_INSTALLED_ON_AGENT";
	public static final String NO_RSAP_FOR_SERVER                                                        = "NO_RSAP_FOR_SERVER";
	/**
	 * Its text takes two arguments, written as {0} :{1} with a space before the colon, so callers
	 * supply them in that index order.
	 */
	public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM                                = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
	/**
	 * Its text is joined from three literals with +. Because all three are constants, the join
	 * happens at compile time and the row stays a constant. The trailing <Director_install_path>
	 * is literal text, not a placeholder.
	 */
	public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON                                         = "INSTALL_FAILED_FOR_UNKNOWN_REASON";
	/**
	 * Its text takes one argument, {0}.
	 */
	public static final String NO_MANAGEABLEELEMENT_FOR_SERVER                                           = "NO_MANAGEABLEELEMENT_FOR_SERVER";
	/**
	 * The declaration wraps onto the next line. Like every other key, its value equals its name.
	 */
	public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE     
														                                                   = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
	public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER                      = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
	public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP                                           = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
	public static final String NO_PORT_ATTRIBUTE_ON_RSAP                                                 = "NO_PORT_ATTRIBUTE_ON_RSAP";
	/**
	 * Its text takes four arguments and places {2}:{3} before {0} and {1}. With
	 * java.text.MessageFormat, whose {n} syntax these texts use, each argument lands by its index
	 * and not by its position in the sentence. For example, arguments (a, b, host, port) render
	 * host:port first, then a and b.
	 */
	public static final String COPY_OF_FILE_FAILED                                                       = "COPY_OF_FILE_FAILED";
	/**
	 * Its text follows the ID with the literal class name
	 * java.lang.reflect.InvocationTargetException. It is joined from five literals and has no
	 * placeholders, so it needs no arguments.
	 */
	public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE                                    = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
	/**
	 * Its text takes one argument, {0}.
	 */
	public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID                                          = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";
	/**
	 * Its text takes one argument, {0}.
	 */
	public static final String NO_SERVER_FOUND_ID                                                        = "NO_SERVER_FOUND_ID";
	public static final String NO_TEMP_DIRECTORY_DEFINED                                                 = "NO_TEMP_DIRECTORY_DEFINED";
	public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE                                          = "FAILED_TO_CHMOD_INSTALLABLE_FILE";
	public static final String NO_MATCHED_SAP_EXECUTOR                                                   = "NO_MATCHED_SAP_EXECUTOR";
	public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY                                           = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
	public static final String FAIL_TO_CREATE_TEMP_DIRECTORY                                             = "FAIL_TO_CREATE_TEMP_DIRECTORY";
	/**
	 * Its text ends with the same log-path sentence as INSTALL_FAILED_FOR_UNKNOWN_REASON. The
	 * literals are repeated rather than shared, so editing one row leaves the other unchanged.
	 */
	public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER                                        = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
	public static final String REQUIRED_PORT_ATTRIBUTE_MISSING                                           = "REQUIRED_PORT_ATTRIBUTE_MISSING";
	public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP                                           = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
	public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE                                    = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
	public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT                                         = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";
	/**
	 * This is the last key, and it pairs with the last row, ATKAIU144E.
	 */
	public static final String INSTALL_COMMAND_IS_NULL                                                   = "INSTALL_COMMAND_IS_NULL";

	/**
	 * Each row is a {key, text} pair. The rows follow the declaration order of the key constants,
	 * and the IDs rise by one per row from 115 to 144. Row order does not affect lookup, because
	 * ListResourceBundle loads the pairs into a map. A null key or text in any row makes that load
	 * throw NullPointerException. Rows without {n} placeholders need no arguments.
	 */
	private static final Object[][] CONTENTS = {
		{ REQUIRED_ATTRIB_MISSING,                                 	                                       "ATKAIU115E \u907a\u6f0f\u5fc5\u8981\u5c6c\u6027\u3002" },
		{ NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID,                                                            "ATKAIU116E \u4ee5\u4e0b\u5217 ID \u627e\u4e0d\u5230\u4efb\u4f55 SoftwareResourceTemplate \u8cc7\u6e90\uff1a{0}\u3002" },
		{ NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID,                                                 "ATKAIU117E \u4ee5\u4e0b\u5217 GUID \u627e\u4e0d\u5230\u4efb\u4f55 SoftwareResourceTemplate \u8cc7\u6e90\uff1a{0}\u3002" },
		{ INCORRECT_NUM_OF_SOFTWARE_INSTALL,                                                                 "ATKAIU118E \u53ef\u80fd\u767c\u751f\u5167\u90e8\u932f\u8aa4\uff1a\u4e0d\u6b63\u78ba\u7684 SoftwareInstallation \u6578\u76ee\uff08\u4e0d\u662f 1\uff09\u3002" },
		{ SUB_AGENT_FEATURE_INSTALLED,                                                                       "ATKAIU119E \u5df2\u5b89\u88dd\u8f03\u65b0\u7248\u672c\u6216\u76f8\u7b49\u7248\u672c\u7684\u5b50\u4ee3\u7406\u7a0b\u5f0f\uff08\u627e\u5230 {0} \u500b SoftwareInstallation \u8cc7\u6e90\uff09\u3002" },
		{ INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE,                                                   "ATKAIU120E \u4e0d\u6b63\u78ba\u7684 SoftwareInstallable\u300c\u6a94\u6848\u300d\u6578\u76ee\uff08\u4e0d\u662f 1\uff09\u3002" },
		{ NO_FILES_INSTALLED_ON_AGENT,                                                                       "ATKAIU121E \u6c92\u6709\u5728\u4ee3\u7406\u7a0b\u5f0f\u4e0a\u5b89\u88dd\u4efb\u4f55\u6a94\u6848\u3002" },
		{ NO_RSAP_FOR_SERVER,                                                                                "ATKAIU122E \u300c\u4f3a\u670d\u5668\u300d\u6c92\u6709\u4efb\u4f55 RemoteServiceAccessPoint\u3002" },
		{ COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM,                                                        "ATKAIU123E \u7121\u6cd5\u5f9e {0} :{1} \u53d6\u5f97\u4ee3\u7406\u7a0b\u5f0f\u5b89\u88dd\u76ee\u9304\u3002" },
		{ INSTALL_FAILED_FOR_UNKNOWN_REASON,                                                                 "ATKAIU124E \u7531\u65bc\u4e0d\u660e\u539f\u56e0\uff0c\u5c0e\u81f4\u5b89\u88dd\u5931\u6557\u3002"
				                                                                                                 +" \u8acb\u53c3\u95b1\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71\u4e0a\u7684\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u66f4\u591a\u8a73\u7d30\u8cc7\u6599\u3002 "
				                                                                                                 +"\u65e5\u8a8c\u6a94\u8def\u5f91 = <Director_install_path>/agent/log/updateinstaller.log" }, 
		{ NO_MANAGEABLEELEMENT_FOR_SERVER,                                                                   "ATKAIU125E \u300c\u4f3a\u670d\u5668 {0}\u300d\u6c92\u6709\u4efb\u4f55 ManageableElement\u3002" },
		{ WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE,                      "ATKAIU126E SoftwareResourceTemplate \u7684 featureId TemplateParameter \u6578\u76ee\u932f\u8aa4\u3002" },
		{ NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER,                                              "ATKAIU127E featureId TemplateParameter \u6c92\u6709\u300c\u503c\u300d\u5167\u5bb9\u3002" },
		{ NO_ACCESSINFO_ATTRIBUTE_ON_RSAP,                                                                   "ATKAIU128E RemoteServiceAccessPoint \u4e0a\u6c92\u6709\u4efb\u4f55 AccessInfo \u5c6c\u6027\u3002" },
		{ NO_PORT_ATTRIBUTE_ON_RSAP,                                                                         "ATKAIU129E RemoteServiceAccessPoint \u4e0a\u6c92\u6709\u4efb\u4f55\u300c\u57e0\u300d\u5c6c\u6027\u3002" },
		{ COPY_OF_FILE_FAILED,                                                                               "ATKAIU130E \u5728 {2}:{3} \u4e0a\uff0c\u5c07\u6a94\u6848 {0} \u8907\u88fd\u5230 {1} \u5931\u6557\u3002" },
		{ INVALID_FILES_FOR_SOFTWARE_INSTALLABLE,                                                            "ATKAIU131E java.lang.reflect.InvocationTargetException\u3002"
				                                                                                                 +" \u56e0\u70ba\u76ee\u6a19\u7cfb\u7d71\u672a\u6eff\u8db3\u5b50\u4ee3\u7406\u7a0b\u5f0f\u7684\u5fc5\u5099\u9805\u76ee\uff0c\u6240\u4ee5\u7121\u6cd5\u5b89\u88dd\u5b50\u4ee3\u7406\u7a0b\u5f0f\u3002"
				                                                                                                 +"\u8acb\u78ba\u5b9a\u7b26\u5408\u5217\u5728 InfoCenter \u4e2d\u7684\u5b50\u4ee3\u7406\u7a0b\u5f0f\u5fc5\u5099\u9805\u76ee\uff0c\u7136\u5f8c\u5617\u8a66\u91cd\u65b0\u5b89\u88dd\u5b50\u4ee3\u7406\u7a0b\u5f0f\u3002"
				                                                                                                 +"\u60a8\u53ef\u4ee5\u5728\u76ee\u6a19\u7cfb\u7d71\u7684 <Director_install_path>/agent/logs "
				                                                                                                 +"\u4e2d\uff0c\u627e\u5230\u8207\u5b50\u4ee3\u7406\u7a0b\u5f0f\u5b89\u88dd\u5931\u6557\u76f8\u95dc\u7684\u8a73\u7d30\u932f\u8aa4\u8a0a\u606f\u3002" },
		{ NO_SOFTWARE_INSTALLABLE_FOUND_ID,                                                                  "ATKAIU132E \u4ee5\u4e0b\u5217 ID \u627e\u4e0d\u5230\u4efb\u4f55 SoftwareInstallable \u8cc7\u6e90\uff1a{0}\u3002" },
		{ NO_SERVER_FOUND_ID,                                                                                "ATKAIU133E \u4ee5\u4e0b\u5217 ID \u627e\u4e0d\u5230\u4efb\u4f55\u300c\u4f3a\u670d\u5668\u300d\u8cc7\u6e90\uff1a{0}\u3002" },
		{ NO_TEMP_DIRECTORY_DEFINED,                                                                         "ATKAIU134E \u672a\u5728\u91dd\u5c0d\u4f3a\u670d\u5668\u5347\u7d1a\u7684 SRT for CAS \u4ee3\u7406\u7a0b\u5f0f\u4e2d\u5b9a\u7fa9\u66ab\u5b58\u76ee\u9304\u3002" },
		{ FAILED_TO_CHMOD_INSTALLABLE_FILE,                                                                  "ATKAIU135E \u7121\u6cd5 chmod \u53ef\u5b89\u88dd\u6a94\u3002" },
		{ NO_MATCHED_SAP_EXECUTOR,                                                                           "ATKAIU136E \u5167\u90e8\u932f\u8aa4\uff0c\u627e\u4e0d\u5230\u7b26\u5408\u7684 SAP \u57f7\u884c\u7a0b\u5f0f\u3002" },
		{ FAIL_TO_CLEAN_UP_TEMP_DIRECTORY,                                                                   "ATKAIU137E \u7121\u6cd5\u6e05\u7406\u5b89\u88dd\u66ab\u5b58\u76ee\u9304\u3002" }, 
		{ FAIL_TO_CREATE_TEMP_DIRECTORY,                                                                     "ATKAIU138E \u7121\u6cd5\u5efa\u7acb\u5b89\u88dd\u66ab\u5b58\u76ee\u9304\u3002" },
		{ FAILED_TO_EXECUTE_NATIVE_INSTALLER,                                                                "ATKAIU139E \u7121\u6cd5\u57f7\u884c\u539f\u751f\u5b89\u88dd\u7a0b\u5f0f\uff0c\u6216\u7531\u65bc\u4e0d\u660e\u539f\u56e0\u800c\u5c0e\u57f7\u4ee3\u7406\u7a0b\u5f0f\u5b89\u88dd\u5931\u6557\u3002"
				                                                                                                 +" \u8acb\u53c3\u95b1\u4ee3\u7406\u7a0b\u5f0f\u7cfb\u7d71\u4e0a\u7684\u65e5\u8a8c\uff0c\u4ee5\u53d6\u5f97\u66f4\u591a\u8a73\u7d30\u8cc7\u6599\u3002 "
				                                                                                                 +"\u65e5\u8a8c\u6a94\u8def\u5f91 = <Director_install_path>/agent/log/updateinstaller.log" },
		{ REQUIRED_PORT_ATTRIBUTE_MISSING,                                                                   "ATKAIU140E \u907a\u6f0f\u5fc5\u8981\u7684\u57e0\u5c6c\u6027\u3002" },
		{ NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP,                                                                   "ATKAIU141E RemoteServiceAccessPoint \u4e0a\u6c92\u6709 AccessType \u5c6c\u6027\u3002" },
		{ NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE,                                                            "ATKAIU142E SoftwareInstallable \u4e0a\u6c92\u6709\u57e0\u7248\u672c\u3002" },
		{ COULD_NOT_GET_REMOTE_AGENT_CLIENT,                                                                 "ATKAIU143E \u7121\u6cd5\u53d6\u5f97\u9060\u7aef\u4ee3\u7406\u7a0b\u5f0f\u7528\u6236\u7aef\u3002" },
		{ INSTALL_COMMAND_IS_NULL,                                                                           "ATKAIU144E \u5b89\u88dd\u6307\u4ee4\u662f\u7a7a\u503c\u3002" }
	};

	/**
	 * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
	 * its own map. Later getString calls read that map, not this array.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every call yields the same
		// object.
		return CONTENTS;
	}
}
