/*
 * Gathers the string names that the configuration reader matches against SAX events: the policy
 * namespace, each element's local name and each attribute name. It also fixes a relative file name
 * and an absolute default file location, a logger name, an extension point id and a resource
 * bundle name. Every member is a public static final field, so the class is used only through its
 * static fields.
 */
package com.ibm.director.security.config;

import java.io.File;

public class SecurityConfigConstants {

  /**
   * Holds only a bare file name. SECURITY_CONFIG_FILE_LOC below gives the full path under the
   * directory root.
   */
  public static final String SECURITY_CONFIG_XML_FILE_PATH = "SecurityConfig.xml";

  /**
   * An element counts only when its namespace URI equals this string exactly. The reader ignores
   * elements in any other namespace, or in no namespace.
   */
  public static final String NAMESPACE = "http://www.example.org/SecurityConfigPolicySchema";

  public static final String NAMESPACE_PREFIX = "secuconf";

  public static final String SECURITY_CONFIG_ROOT_ELEMENT_LOCAL_NAME = "SecurityConfiguration";

  public static final String RUNTIME_TYPE_ATTR_NAME = "runtimeType";

  public static final String PASSWORD_POLICY_ELEMENT_LOCAL_NAME = "PasswordPolicy";

  public static final String PASSWORD_RULE_ELEMENT_LOCAL_NAME = "PasswordRule";

  public static final String ENABLED_ATTR_NAME = "enabled";

  public static final String MIN_LEN_ATTR_NAME = "minLen";

  public static final String REGX_ATTR_NAME = "regx";

  public static final String EXPIRATION_PERIOD_DAYS_ATTR_NAME = "expirationPeriodDays";

  public static final String ALGORITHM_ATTR_NAME = "algorithm";

  public static final String PASSWORD_METADATA_ELEMENT_LOCAL_NAME = "PasswordMetadata";

  public static final String IS_GENERATED_ATTR_NAME = "isGenerated";

  public static final String TARGET_ATTR_NAME = "target";

  public static final String PASSWORD_STORE_LOCATION_PROPERTY_FILE_ELEMENT_LOCAL_NAME = "PasswordStoreLocationPropertyFile";

  /**
   * The double underscore is part of the field's name. Keep it as it stands, since the reader
   * refers to it by this name.
   */
  public static final String FILE_PATH__ATTR_NAME = "filePath";

  public static final String PROPERTY_NAME_ATTR_NAME = "propertyName";

  public static final String PASSWORD_STORE_LOCATION_XML_FILE_ELEMENT_LOCAL_NAME = "PasswordStoreLocationXMLFile";

  public static final String XPATH_ATTR_NAME = "xpath";

  public static final String NAMESPACE_PREFIX_URL_ELEMENT_LOCAL_NAME = "NamespacePrefixURL";

  public static final String PREFIX_ATTR_NAME = "prefix";

  public static final String URL_ATTR_NAME = "url";

  public static final String USER_REGISTRY_POLICY_ELEMENT_LOCAL_NAME = "UserRegistryPolicy";

  public static final String ACCESS_CRED_ATTR_NAME = "accessCredType";

  public static final String PERMISSION_ATTR_NAME = "permission";

  public static final String REGISTRY_TYPE_ATTR_NAME = "registryType";

  public static final String CERT_MGMT_POLICY_ELEMENT_LOCAL_NAME = "CertManagementPolicy";

  public static final String KEY_STORE_POLICY_ATTR_NAME = "keyStorePolicy";

  public static final String TRUST_POLICY_ATTR_NAME = "trustPolicy";

  public static final String TRUST_STORE_POLICY_ATTR_NAME = "trustStorePolicy";

  /**
   * The reader gets its Logger by this name, so logging levels set for this name control the
   * reader's FINEST tracing.
   */
  public static final String LOGGER_NAME = "com.ibm.director.security.config";

  public static final String CLI_EXT_POINT = "com.ibm.director.security.CLIExtension";
  
  /**
   * Computed once, when the class is initialized, from the twg.directory.root system property. For
   * example, a root of /opt/d gives /opt/d/data/security/SecurityConfig.xml on Unix. If the
   * property is unset, string concatenation puts the literal text "null" at the start of the path.
   */
  public static final String SECURITY_CONFIG_FILE_LOC = System.getProperty("twg.directory.root") + File.separator + "data" + File.separator + "security" + File.separator + "SecurityConfig.xml";

  public static final String CFG_RESOURCE_BUNDLE = "com.ibm.director.security.nls.CLICfgBundle";

}
