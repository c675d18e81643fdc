/*
 * Supplies Korean-language error messages for the workflows services through the standard
 * ResourceBundle mechanism. Each public key constant is a plain string equal to its own name. The
 * private CONTENTS table pairs each key with a message that starts with an ATKAIU code and may
 * hold numbered placeholders. Lookups go through the inherited getString or getObject, which read
 * CONTENTS via getContents. No state changes after class initialization.
 */
package com.ibm.usmi.services.workflows;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is Korean, because the class
 * name is the base name plus the _ko suffix. A key missing here falls back to the parent bundle
 * for the same base name.
 */
public class WorkflowsResources_ko extends ListResourceBundle 
{
	 /**
	  * Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup
	  * from this array, and it throws NullPointerException if any key or message in it is null.
	  */
	 public Object[][] getContents() {return CONTENTS;}

	 /**
	  * Not listed in CONTENTS, so getString cannot return it; it exists only as a constant on the
	  * class.
	  */
	 public static final String COPYRIGHT = "OCO Source Materials Licensed Materials - Property of Example Vendor 09N6996 (C) Copyright Example Vendor 2008, 2011"  
		 + " All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";	
	 /**
	  * Holds this class's fully qualified name, so it must be edited together with the package or
	  * class name.
	  */
	 public static final String CLASS_NAME = "com.ibm.usmi.services.workflows.WorkflowsResources_ko";	
   /**
    * Each key's value equals its identifier, and that string is what callers pass to getString.
    * The same key must exist in the other locale bundles of this base name, or lookups fall back
    * to a parent bundle.
    */
   public static final String  REQUIRED_ATTRIB_MISSING = "REQUIRED_ATTRIB_MISSING";
   public static final String  NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID = "NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID";
   public static final String  NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID = "NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID";
   public static final String  INCORRECT_NUM_OF_SOFTWARE_INSTALL = "INCORRECT_NUM_OF_SOFTWARE_INSTALL";
   public static final String  SUB_AGENT_FEATURE_INSTALLED = "SUB_AGENT_FEATURE_INSTALLED";
   public static final String  INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE = "INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE";
   public static final String  NO_FILES_INSTALLED_ON_AGENT = "NO_FILES_INSTALLED_ON_AGENT";
   public static final String  NO_RSAP_FOR_SERVER = "NO_RSAP_FOR_SERVER";
   /**
    * The matching message takes two arguments, {0} and {1}, joined by a colon. A caller that
    * passes fewer leaves the unfilled placeholders as literal text once formatted.
    */
   public static final String  COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM = "COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM";
   public static final String  INSTALL_FAILED_FOR_UNKNOWN_REASON = "INSTALL_FAILED_FOR_UNKNOWN_REASON";
   public static final String  NO_MANAGEABLEELEMENT_FOR_SERVER = "NO_MANAGEABLEELEMENT_FOR_SERVER";
   public static final String  WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE="WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE";
   public static final String  NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER="NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER";
   public static final String  NO_ACCESSINFO_ATTRIBUTE_ON_RSAP="NO_ACCESSINFO_ATTRIBUTE_ON_RSAP";
   public static final String  NO_PORT_ATTRIBUTE_ON_RSAP="NO_PORT_ATTRIBUTE_ON_RSAP";
   /**
    * The matching message uses four arguments but names {2}:{3} before {0} and {1}. Placeholders
    * bind by index, not by position, so callers must still pass the values in index order 0 to 3.
    */
   public static final String  COPY_OF_FILE_FAILED="COPY_OF_FILE_FAILED";
   public static final String  INVALID_FILES_FOR_SOFTWARE_INSTALLABLE="INVALID_FILES_FOR_SOFTWARE_INSTALLABLE";
   public static final String  NO_SOFTWARE_INSTALLABLE_FOUND_ID="NO_SOFTWARE_INSTALLABLE_FOUND_ID";
   public static final String  NO_SERVER_FOUND_ID="NO_SERVER_FOUND_ID";
   public static final String  NO_TEMP_DIRECTORY_DEFINED="NO_TEMP_DIRECTORY_DEFINED";
   public static final String  FAILED_TO_CHMOD_INSTALLABLE_FILE="FAILED_TO_CHMOD_INSTALLABLE_FILE";
   public static final String  NO_MATCHED_SAP_EXECUTOR="NO_MATCHED_SAP_EXECUTOR";
   public static final String  FAIL_TO_CLEAN_UP_TEMP_DIRECTORY="FAIL_TO_CLEAN_UP_TEMP_DIRECTORY";
   public static final String  FAIL_TO_CREATE_TEMP_DIRECTORY="FAIL_TO_CREATE_TEMP_DIRECTORY";
   public static final String  FAILED_TO_EXECUTE_NATIVE_INSTALLER="FAILED_TO_EXECUTE_NATIVE_INSTALLER";
   public static final String  REQUIRED_PORT_ATTRIBUTE_MISSING="REQUIRED_PORT_ATTRIBUTE_MISSING";
   public static final String  NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP="NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP";
   /**
    * Message codes follow declaration order: the first key, REQUIRED_ATTRIB_MISSING, maps to
    * ATKAIU115E, and each later row adds one, so this key is ATKAIU142E.
    */
   public static final String  NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE="NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE"; 
   public static final String  COULD_NOT_GET_REMOTE_AGENT_CLIENT="COULD_NOT_GET_REMOTE_AGENT_CLIENT";
   /**
    * Last key, mapped to ATKAIU144E. A new key needs both a constant and a row in CONTENTS, or
    * getString throws MissingResourceException for it.
    */
   public static final String  INSTALL_COMMAND_IS_NULL="INSTALL_COMMAND_IS_NULL";


	/**
	 * Each row is a pair of key and message. The messages are returned unformatted, with
	 * placeholders such as {0} written in java.text.MessageFormat syntax for the caller to fill
	 * in. Messages without placeholders, such as the one for INCORRECT_NUM_OF_SOFTWARE_INSTALL,
	 * can be shown as they are.
	 */
	private static final Object[][] CONTENTS = 
	{
			{REQUIRED_ATTRIB_MISSING, 			
				"ATKAIU115E 필요한 속성이 누락되었습니다."},
				
			{NO_SOFTWARE_RESOURCE_TEMPLATE_FOUND_ID, 			
				"ATKAIU116E ID가 {0}인 SoftwareResourceTemplate 자원이 없습니다."},	 
				
			{NO_SOFTWARE_RESOURCE_TEMPLATE_RESOURCE_FOUND_GUID, 			
				"ATKAIU117E GUID가 {0}인 SoftwareResourceTemplate가 없습니다."},
						
			{INCORRECT_NUM_OF_SOFTWARE_INSTALL, 			
				"ATKAIU118E 가능한 내부 오류: SoftwareInstallation 수가 올바르지 않습니다(1이 아님)."},
						
			{SUB_AGENT_FEATURE_INSTALLED, 			
				"ATKAIU119E 최신 또는 동일한 버전의 서브에이전트가 이미 설치되어 있습니다({0} SoftwareInstallation 자원을 찾음)."},

			{INCORRECT_NUM_OF_FILES_FOR_SOFTWARE_INSTALLABLE, 			
				"ATKAIU120E SoftwareInstallable에 대한 파일 수가 올바르지 않습니다(1이 아님)."},
		
			{NO_FILES_INSTALLED_ON_AGENT, 			
				"ATKAIU121E 에이전트에 설치된 파일이 없습니다."},	
			
			{NO_RSAP_FOR_SERVER, 			
				"ATKAIU122E 서버에 대한 RemoteServiceAccessPoint가 없습니다."},			
			
			{COULD_NOT_GET_AGENT_INSTALL_DIRECTORY_FROM, 			
				"ATKAIU123E {0}:{1}에서 에이전트 설치 디렉토리를 가져올 수 없습니다."},
			
			{INSTALL_FAILED_FOR_UNKNOWN_REASON, 			
				"ATKAIU124E 알 수 없는 이유로 설치에 실패했습니다. 자세한 내용은 에이전트 시스템의 로그를 참조하십시오. 로그 파일 경로 = <Director_install_path>/agent/log/updateinstaller.log"},

			{NO_MANAGEABLEELEMENT_FOR_SERVER, 			
				"ATKAIU125E {0} 서버에 대한 ManageableElement가 없습니다."},					
			
			{WRONG_NUMBER_OF_FEATUREID_TEMPLATE_PARAMETERS_FOR_SOFTWARE_RESOURCE_TEMPLATE, 			
				"ATKAIU126E SoftwareResourceTemplate에 대한 featureId TemplateParameter 수가 올바르지 않습니다."},
			
			{NO_VALUE_PROPERTY_FOR_A_FEATUREID_TEMPLATE_PARAMETER, 			
				"ATKAIU127E featureId TemplateParameter에 대한 값 특성이 없습니다."},	

			{NO_ACCESSINFO_ATTRIBUTE_ON_RSAP, 			
				"ATKAIU128E RemoteServiceAccessPoint에 AccessInfo 속성이 없습니다."},			
			
			{NO_PORT_ATTRIBUTE_ON_RSAP, 			
				"ATKAIU129E RemoteServiceAccessPoint에 Port 속성이 없습니다."},			

			{COPY_OF_FILE_FAILED, 			
				"ATKAIU130E {2}:{3}에서 {0} 파일을 {1}에 복사하는 데 실패했습니다."},			

			{INVALID_FILES_FOR_SOFTWARE_INSTALLABLE, 			
				"ATKAIU131E java.lang.reflect.InvocationTargetException. 대상 시스템이 하위 에이전트의 전제조건을 만족하지 않으므로 하위 에이전트를 설치할 수 없습니다. InfoCenter에 나열된 하위 에이전트의 전제 조건을 충족하는지 확인한 다음 하위 에이전트를 다시 설치하십시오. 하위 에이전트 설치 실패와 관련된 자세한 오류 메시지는 대상 시스템의 <Director_install_path>/agent/logs에서 볼 수 있습니다."},			

			{NO_SOFTWARE_INSTALLABLE_FOUND_ID, 			
				"ATKAIU132E ID가 {0}인 SoftwareInstallable 자원이 없습니다."},			

			{NO_SERVER_FOUND_ID, 			
				"ATKAIU133E ID가 {0}인 서버 자원이 없습니다."},			

			{NO_TEMP_DIRECTORY_DEFINED, 			
				"ATKAIU134E 서버의 CAS 에이전트 업그레이드를 위한 임시 디렉토리가 SRT에 정의되지 않았습니다."},			

			{FAILED_TO_CHMOD_INSTALLABLE_FILE, 			
				"ATKAIU135E chmod 설치 가능 파일에 실패했습니다."},

			{NO_MATCHED_SAP_EXECUTOR, 			
				"ATKAIU136E 내부 오류가 발생하여 일치하는 SAP 실행 프로그램을 찾을 수 없습니다."},
			
			{FAIL_TO_CLEAN_UP_TEMP_DIRECTORY, 			
				"ATKAIU137E 설치 임시 디렉토리를 정리하지 못했습니다."},
																
			{FAIL_TO_CREATE_TEMP_DIRECTORY, 			
				"ATKAIU138E 설치 임시 디렉토리를 작성하지 못했습니다."},
			
			{FAILED_TO_EXECUTE_NATIVE_INSTALLER, 			
				"ATKAIU139E 기본 설치 프로그램을 실행할 수 없거나 알 수 없는 이유로 에이전트 설치에 실패했습니다. 자세한 내용은 에이전트 시스템의 로그를 참조하십시오. 로그 파일 경로 = <Director_install_path>/agent/log/updateinstaller.log"},
			
			{REQUIRED_PORT_ATTRIBUTE_MISSING, 			
				"ATKAIU140E 필요한 포트 속성이 누락되었습니다."},
			
			{NO_ACCESSTYPE_ATTRIBUTE_ON_RSAP, 			
				"ATKAIU141E RemoteServiceAccessPoint에 AccessType 속성이 없습니다."},
			
			{NO_PORT_VERSION_ON_SOFTWAREINSTALLABLE, 			
				"ATKAIU142E SoftwareInstallable에 포트 버전이 없습니다."},
				
			{COULD_NOT_GET_REMOTE_AGENT_CLIENT, 			
				"ATKAIU143E 원격 에이전트 클라이언트를 가져오지 못했습니다."},
				
			{INSTALL_COMMAND_IS_NULL, 			
				"ATKAIU144E 설치 명령이 널(Null)입니다."},
	};
}
