package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

public class WorkflowsResources_ja extends ListResourceBundle
{
   /**
    * This is the standard copyright.
    */
   public static final String COPYRIGHT = 
      "OCO Source Materials " +
      "Licensed Materials - Property of IBM " +
      "09N6996 " +
      "(C) Copyright IBM Corp. 2008, 2011 " +
      "All Rights Reserved";

   /**
    * This is the name of this class.
    */
   public static final String CLASS_NAME = 
      "com.ibm.usmi.services.workflows.WorkflowsResources_ja";
   
   /** resource key: cannot find required attribute(s) */
   public static final String REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";
   
   /** resource key: cannot find SRT based on id */
   public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
   
   /** resource key: cannot find SRT based on guid */
   public static final String NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
   
   /** resource key: not 1 SoftwareInstallations */
   public static final String INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";

   /** resource key: the same or a newer version of the sub-agent is already installed */
   public static final String SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";

   /** resource key: not 1 files for sub-agent installable */
   public static final String INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";

   /** resource key: no files installed on agent */
   public static final String NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";

   /** resource key: Could not find RemoteServiceAccessPoint for this server. */
   public static final String NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";

   /** resource key: Could not get agent installation directory */
   public static final String COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";

   /** resource key: Install failed for unknown reason */
   public static final String INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";

   /** resource key: Could not find ManageableElement for this server */
   public static final String NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";

   /** resource key: Wrong number of featureId TemplateParameters for SRT */
   public static final String WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE = "WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
   
   /** resource key: No "value" property on a featureId TemplateParameter */
   public static final String NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER = "NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";

   /** resource key: no accessInfo attribute on RSAP */
   public static final String NO_ACCESSINFO_ATTRIBUTE_ON_RSAP = "NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";

   /** resource key: no port attribute on RSAP */
   public static final String NO_PORT_ATTRIBUTE_ON_RSAP = "NO_PORT_ATTRIBUTE_ON_RSAP";

   /** resource key: File copy returns failure */
   public static final String COPY_OF_FILE_FAILED = "COPY_OF_FILE_FAILED";
   
   /** resource key: Cannot install sub agent since target does not meet the sub-agent prerequisites */
   public static final String INVALID_FILES_FOR_SOFTWARE_INSTALLABLE = "INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";

   /** resource key: Cannot find SoftwareInstallable resource based on the given id */
   public static final String NO_SOFTWARE_INSTALLABLE_FOUND_ID = "NO_SOFTWARE_INSTALLABLE_FOUND_ID";

   /** resource key: Cannot find Server resource based on the given id */
   public static final String NO_SERVER_FOUND_ID = "NO_SERVER_FOUND_ID";

   /** resource key: No temp directory defined in the SRT for the CAS agent upgrade */
   public static final String NO_TEMP_DIRECTORY_DEFINED = "NO_TEMP_DIRECTORY_DEFINED";

   /** resource key: Failed to chmod the installable file */
   public static final String FAILED_TO_CHMOD_INSTALLABLE_FILE = "FAILED_TO_CHMOD_INSTALLABLE_FILE";

   /** resource key: Internal error. No SAPExecutor matches */
   public static final String NO_MATCHED_SAP_EXECUTOR = "NO_MATCHED_SAP_EXECUTOR";

   /** resource key: Clean up of the install tempdirectory failed */
   public static final String FAIL_TO_CLEAN_UP_TEMP_DIRECTORY = "FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
   
   /** resource key: Create of the install tempdirectory failed */
   public static final String FAIL_TO_CREATE_TEMP_DIRECTORY = "FAIL_TO_CREATE_TEMP_DIRECTORY";
   
   /** resource key: Could not execute native installer or agent software install failed for UNKNOWN reason */
   public static final String FAILED_TO_EXECUTE_NATIVE_INSTALLER = "FAILED_TO_EXECUTE_NATIVE_INSTALLER";
   
   
   
   /** resource key: Required port attribute is missing */
   public static final String REQUIRED_PORT_ATTRIBUTE_MISSING = "REQUIRED_PORT_ATTRIBUTE_MISSING";

   /** resource key: No AccessType attribute on RemoteServiceAccessPoint */
   public static final String NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP = "NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";

   /** resource key:  No port version on SoftwareInstallable */
   public static final String NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE = "NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE";
   
   /** resource key: Could not get remote agent client */
   public static final String COULD_NOT_GET_REMOTE_AGENT_CLIENT = "COULD_NOT_GET_REMOTE_AGENT_CLIENT";

   /** resource key: Install command is null */
   public static final String INSTALL_COMMAND_IS_NULL = "INSTALL_COMMAND_IS_NULL";
   
   /**
    * The NLS messages, keyed by resource key. 
    */
   private static final Object[][] CONTENTS =
   {
      {REQUIRED_ATTRIB_MISSING, "ATKAIU115E \u5FC5\u9808\u5C5E\u6027\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"}, //$NON-NL    
      {NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, "ATKAIU116E ID \u304C {0} \u306E SoftwareResourceTemplate \u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL    
      {NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, "ATKAIU117E GUID \u304C {0} \u306E SoftwareResourceTemplate \u30EA\u30BD\u30FC\u30B9\u306F \u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {INCORRECT_NUM_OF_SOFTWARE_INSTALL, "ATKAIU118E \u5185\u90E8\u30A8\u30E9\u30FC\u306E\u53EF\u80FD\u6027: SoftwareInstallations \u306E\u6570\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093 (1 \u4EE5\u5916)\u3002"}, //$NON-NL
	  {SUB_AGENT_FEATURE_INSTALLED, "ATKAIU119E \u540C\u7B49\u307E\u305F\u306F\u3088\u308A\u65B0\u3057\u3044\u30D0\u30FC\u30B8\u30E7\u30F3\u306E\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u304C\u3059\u3067\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u307E\u3059 ({0} SoftwareInstallation \u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F)\u3002"}, //$NON-NL
	  {INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU120E SoftwareInstallable \u306E \u30D5\u30A1\u30A4\u30EB\u6570\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093 (1 \u4EE5\u5916)\u3002"}, //$NON-NL
	  {NO_FILES_INSTALLED_ON_AGENT, "ATKAIU121E \u30D5\u30A1\u30A4\u30EB\u304C\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306B\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"}, //$NON-NL
	  {NO_RSAP_FOR_SERVER, "ATKAIU122E \u30B5\u30FC\u30D0\u30FC\u306E RemoteServiceAccessPoint \u304C\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
	  {COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, "ATKAIU123E \u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u3092 {0} :{1} \u304B\u3089\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
	  {INSTALL_FAILED_FOR_UNKNOWN_REASON, "ATKAIU124E \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u5931\u6557\u3057\u3001\u539F\u56E0\u306F\u4E0D\u660E\u3067\u3059\u3002\u8A73\u7D30\u306B\u3064\u3044\u3066\u306F\u3001\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u30ED\u30B0\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9 = <Director_install_path>/agent/log/updateinstaller.log"}, //$NON-NL
      {NO_MANAGEABLEELEMENT_FOR_SERVER, "ATKAIU125E \u30B5\u30FC\u30D0\u30FC {0} \u306E ManageableElement \u304C\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, "ATKAIU126E SoftwareResourceTemplate \u306E featureId TemplateParameter \u306E\u6570\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, "ATKAIU127E featureId TemplateParameter \u306E\u300C\u5024\u300D\u30D7\u30ED\u30D1\u30C6\u30A3\u30FC\u304C\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, "ATKAIU128E RemoteServiceAccessPoint \u306B AccessInfo \u5C5E\u6027\u304C\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {NO_PORT_ATTRIBUTE_ON_RSAP, "ATKAIU129E RemoteServiceAccessPoint \u306B Port \u5C5E\u6027\u304C\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {COPY_OF_FILE_FAILED, "ATKAIU130E \u30D5\u30A1\u30A4\u30EB {0} \u3092 {2}:{3} \u4E0A\u306E {1} \u3078\u30B3\u30D4\u30FC\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, "ATKAIU131E java.lang.reflect.InvocationTargetException\u3002 \u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u304C\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u524D\u63D0\u6761\u4EF6\u3092\u6E80\u305F\u3057\u3066\u3044\u306A\u3044\u305F\u3081\u3001\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u3092\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3067\u304D\u307E\u305B\u3093\u3002\u30A4\u30F3\u30D5\u30A9\u30E1\u30FC\u30B7\u30E7\u30F3\u30FB\u30BB\u30F3\u30BF\u30FC\u306B\u30EA\u30B9\u30C8\u3055\u308C\u3066\u3044\u308B\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u524D\u63D0\u6761\u4EF6\u3092\u6E80\u305F\u3057\u3066\u3044\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304B\u3089\u3001\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30B5\u30D6\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u5931\u6557\u306B\u95A2\u3059\u308B\u8A73\u7D30\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u306F\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u4E0A\u306E <Director_install_path>/agent/logs \u5185\u306B\u3042\u308A\u307E\u3059\u3002"}, //$NON-NL
      {NO_SOFTWARE_INSTALLABLE_FOUND_ID, "ATKAIU132E ID \u304C {0} \u306E SoftwareInstallable \u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {NO_SERVER_FOUND_ID, "ATKAIU133E ID \u304C {0} \u306E Server \u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {NO_TEMP_DIRECTORY_DEFINED, "ATKAIU134E \u30B5\u30FC\u30D0\u30FC\u306E CAS \u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30A2\u30C3\u30D7\u30B0\u30EC\u30FC\u30C9\u7528\u306E SRT \u306B temp \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"}, //$NON-NL
      {FAILED_TO_CHMOD_INSTALLABLE_FILE, "ATKAIU135E \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u53EF\u80FD\u30D5\u30A1\u30A4\u30EB\u306E chmod \u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"}, //$NON-NL
      {NO_MATCHED_SAP_EXECUTOR, "ATKAIU136E \u5185\u90E8\u30A8\u30E9\u30FC\u3067\u3059\u3002\u4E00\u81F4\u3059\u308B SAP \u5B9F\u884C\u30D7\u30ED\u30B0\u30E9\u30E0\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, "ATKAIU137E \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u4E00\u6642\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u306E\u30AF\u30EA\u30FC\u30F3\u30A2\u30C3\u30D7\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"}, //$NON-NL
      {FAIL_TO_CREATE_TEMP_DIRECTORY, "ATKAIU138E \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u4E00\u6642\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FC\u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"}, //$NON-NL
      {FAILED_TO_EXECUTE_NATIVE_INSTALLER, "ATKAIU139E \u30CD\u30A4\u30C6\u30A3\u30D6\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u30FC\u3092\u5B9F\u884C\u3067\u304D\u306A\u3044\u304B\u3001\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002\u539F\u56E0\u306F\u4E0D\u660E\u3067\u3059\u3002\u8A73\u7D30\u306B\u3064\u3044\u3066\u306F\u3001\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30B7\u30B9\u30C6\u30E0\u306E\u30ED\u30B0\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9 = <Director_install_path>/agent/log/updateinstaller.log"}, //$NON-NL
      {REQUIRED_PORT_ATTRIBUTE_MISSING, "ATKAIU140E \u5FC5\u9808\u30DD\u30FC\u30C8\u5C5E\u6027\u304C\u6B20\u843D\u3057\u3066\u3044\u307E\u3059\u3002"}, //$NON-NL
      {NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, "ATKAIU141E AccessType \u5C5E\u6027\u304C RemoteServiceAccessPoint \u306B\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, "ATKAIU142E \u30DD\u30FC\u30C8\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3\u304C SoftwareInstallable \u306B\u3042\u308A\u307E\u305B\u3093\u3002"}, //$NON-NL
      {COULD_NOT_GET_REMOTE_AGENT_CLIENT, "ATKAIU143E \u30EA\u30E2\u30FC\u30C8\u30FB\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u30FB\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"}, //$NON-NL
      {INSTALL_COMMAND_IS_NULL, "ATKAIU144E \u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30B3\u30DE\u30F3\u30C9\u304C NULL \u3067\u3059\u3002"}, //$NON-NL
   };

   /**
    * Returns the resource information for the NLS messages.
    * 
    * @return an array of key/value objects
    */
   public Object[][] getContents()
   {
      // The same static array is returned on every call, not a copy, so a caller that changes a
      // row changes it for every user of this class. ListResourceBundle reads this array only once
      // per bundle instance, when the first message is looked up, and builds its own key-to-text
      // table from it. After that, a change to the array is no longer seen through getString or
      // getObject. A row whose key or text is null makes that first lookup fail with a
      // NullPointerException, not just the lookup of that one key. If a key appears in two rows,
      // only one of the two texts can be reached. Row order does not matter for lookup, since
      // lookup goes by key only.
      return CONTENTS;
   }
}
