/*
 * Reads the security configuration XML with a SAX parser and fills one static SecurityConfig
 * shared by the whole process. The constructor opens the file, parses it with this object as the
 * content handler, records the path, and then fills in a missing password algorithm from a system
 * property. startElement dispatches on the element's local name within the policy namespace. A
 * PasswordMetadata element sets the current metadata field and a PasswordStoreLocationXMLFile
 * element sets the current XML location field, so nested location and NamespacePrefixURL elements
 * attach to them; endElement clears both fields. Because the config and the path are static, each
 * new reader writes into the same instance, and values from an earlier parse stay unless the new
 * file overwrites them.
 */
package com.ibm.director.security.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class SecurityConfigFileReader implements ContentHandler {

  private static final Logger LOGGER = Logger.getLogger(SecurityConfigConstants.LOGGER_NAME);

  private static final String CLASS_NAME = SecurityConfigFileReader.class.getName();

  /**
   * Created when the class loads and shared by every reader instance. setSecurityConfig can
   * replace it, and any parse after that writes into the replacement.
   */
  private static SecurityConfig securitycfg = new SecurityConfig();

  /**
   * Non-null only between the start and end of a PasswordMetadata element that carried attributes.
   * Store-location elements outside such an element find null and are dropped.
   */
  private PasswordMetadata currPasswordMetadata = null;

  /**
   * Points at the most recently opened PasswordStoreLocationXMLFile. NamespacePrefixURL elements
   * inside it add their prefix mappings here.
   */
  private PasswordStoreLocationXMLFile currXMLFileLocation = null;

  /**
   * Assigned only after parse returns normally. If a SAXException is caught, this keeps its
   * earlier value, which is null if no parse has yet succeeded.
   */
  private static String configfilePath = null;

  /**
   * Throws IOException when the file cannot be opened or read. A SAXException is caught and logged
   * only at FINEST, so a malformed file leaves whatever part was parsed, and the caller gets no
   * error. A NumberFormatException raised by startElement is unchecked and leaves the constructor
   * unchanged.
   */
  public SecurityConfigFileReader(String configFilePath) throws IOException {

    try {
      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.log(Level.FINEST, "In SecurityConfigFileReader Setting security policy config file"
            + configFilePath);
      }
      InputStream configFileInputStream = new FileInputStream(configFilePath);

      XMLReader configFileReader = XMLReaderFactory.createXMLReader();

      // keep external entities from being resolved while parsing
      try {
        // Turning off both external-entity features keeps entity references in the file from
        // pulling in outside content.
        configFileReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        configFileReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (SAXException e) {
        // the parser does not support these features
      }

      // The handler must be registered before parse, or the element callbacks below would never
      // run.
      configFileReader.setContentHandler(this);

      configFileReader.parse(new InputSource(configFileInputStream));

      configfilePath = configFilePath;

      // This step needs a password rule to be present, either from this file or from an earlier
      // parse or setSecurityConfig. Otherwise rule is null and getAlgorithm throws
      // NullPointerException.
      PasswordRule rule = securitycfg.getPasswordRule();
      String alg = rule.getAlgorithm();
      // alg is null when the PasswordRule element had no algorithm attribute. The system property
      // is used instead, and it may itself be null, in which case null is stored.
      if (alg == null) {
        alg = System.getProperty("com.ibm.lwi.security.crypto.DefaultAlgorithm");
        if (LOGGER.isLoggable(Level.FINEST)) {
          LOGGER.log(Level.FINEST, "Algorithm" + alg);
        }
        rule.setAlgorithm(alg);
      }
      securitycfg.setPasswordRule(rule);

    } catch (SAXException e) {
      if (LOGGER.isLoggable(Level.FINEST)) {
        LOGGER.log(Level.FINEST, e.getMessage());
      }
    }
  }


  /**
   * Returns the path of the last successful parse, or null if none has succeeded.
   */
  public static String getSecurityConfigPath() {
    return configfilePath;
  }

  public static SecurityConfig getSecurityConfig() {
    return securitycfg;
  }

  /**
   * Replaces the shared instance that getSecurityConfig returns and that later parses fill.
   */
  public static void setSecurityConfig(SecurityConfig securityConfig) {
    securitycfg = securityConfig;
  }


  /**
   * Receive notification of character data.
   * 
   * @param ch
   */
  @Override
  public void characters(char[] ch, int start, int length) throws SAXException {

  }

  /**
   * Receive notification of the end of the document.
   */
  @Override
  public void endDocument() throws SAXException {
  }

  /**
   * Receive notification of the end of an element.
   * 
   * @param uri
   * @param localName
   * @param name
   */
  @Override
  public void endElement(String uri, String localName, String name) throws SAXException {
    // Clearing the current object at its end tag keeps later sibling elements from attaching to a
    // finished one. For example, a PasswordStoreLocationPropertyFile that follows
    // </PasswordMetadata> finds null and is dropped.
    if (uri.equals(SecurityConfigConstants.NAMESPACE)) {
      if (localName.equals(SecurityConfigConstants.PASSWORD_METADATA_ELEMENT_LOCAL_NAME)) {
        currPasswordMetadata = null;
      } else if (localName
          .equals(SecurityConfigConstants.PASSWORD_STORE_LOCATION_XML_FILE_ELEMENT_LOCAL_NAME)) {
        currXMLFileLocation = null;
      }

    }

  }

  /**
   * End the scope of a prefix-URI mapping.
   * 
   * @param prefix
   */
  @Override
  public void endPrefixMapping(String prefix) throws SAXException {
  }

  /**
   * Receive notification of ignorable whitespace in element content.
   * 
   * @param ch
   * @param start
   * @param length
   * @throws SAXException
   */
  @Override
  public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
  }

  /**
   * Receive notification of a processing instruction.
   * 
   * @param target
   * @param data
   * @throws SAXException
   */
  @Override
  public void processingInstruction(String target, String data) throws SAXException {
  }

  /**
   * Receive an object for locating the origin of SAX document events.
   * 
   * @param locator
   */
  @Override
  public void setDocumentLocator(Locator locator) {
  }

  /**
   * Receive notification of a skipped entity.
   * 
   * @param name
   */
  @Override
  public void skippedEntity(String name) throws SAXException {
  }

  /**
   * Receive notification of the beginning of the document.
   */
  @Override
  public void startDocument() throws SAXException {
  }

  /**
   * Receive notification of the beginning of an element.
   * 
   * @param uri
   * @param localName
   * @param name
   * @param atts
   */
  @Override
  public void startElement(String uri, String localName, String name, Attributes atts)
      throws SAXException {
    // The label is used only for the entering trace, and it does not name this method.
    String sourceMethod = "setTrustPolicy";
    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.entering(CLASS_NAME, sourceMethod);
    }

    if (LOGGER.isLoggable(Level.FINEST)) {
      LOGGER.log(Level.FINEST, "In SecurityConfigFileReader uri :" + uri + "   localname"
          + localName + "name " + name);
    }

    // The uri is the namespace the parser resolved for the element, so an element from another
    // namespace or with none fails this test, and the whole event is ignored.
    if (uri.equals(SecurityConfigConstants.NAMESPACE)) {
      if (localName.equals(SecurityConfigConstants.SECURITY_CONFIG_ROOT_ELEMENT_LOCAL_NAME)) {
        // An element with no attributes changes nothing. When attributes are present, runtimeType
        // and complianceMode are always written, as null if absent, while the two flags change
        // only if their attribute exists.
        if (atts != null && atts.getLength() > 0) {
          String runtimeType = atts.getValue(SecurityConfigConstants.RUNTIME_TYPE_ATTR_NAME);
          LOGGER.finest("Runtime Type " + runtimeType);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setRuntimeType" + runtimeType);
          }
          securitycfg.setRuntimeType(runtimeType);
          securitycfg.setComplianceMode(atts.getValue("complianceMode"));
          // Boolean.valueOf gives TRUE only for "true" in any letter case, so DCOMEnabled="yes"
          // disables DCOM.
          if (atts.getValue("DCOMEnabled") != null)
            securitycfg.setDCOMEnabled(Boolean.valueOf(atts.getValue("DCOMEnabled")));
          if (atts.getValue("IPCEnabled") != null)
            securitycfg.setIPCEnabled(Boolean.valueOf(atts.getValue("IPCEnabled")));
        }
      } else if (localName.equals(SecurityConfigConstants.PASSWORD_RULE_ELEMENT_LOCAL_NAME)) {

        // A PasswordRule with no attributes keeps the rule already in the shared config.
        if (atts != null && atts.getLength() > 0) {
          String algorithm = atts.getValue(SecurityConfigConstants.ALGORITHM_ATTR_NAME);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Algorithm " + algorithm);
          }
          String enabled = atts.getValue(SecurityConfigConstants.ENABLED_ATTR_NAME);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Enabled " + enabled);
          }

          String minlen = atts.getValue(SecurityConfigConstants.MIN_LEN_ATTR_NAME);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Min Len " + minlen);
          }

          String regx = atts.getValue(SecurityConfigConstants.REGX_ATTR_NAME);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Regx " + regx);
          }

          String expirationPeriod =
              atts.getValue(SecurityConfigConstants.EXPIRATION_PERIOD_DAYS_ATTR_NAME);

          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.finest("Expiration period " + expirationPeriod);
          }
          PasswordRule passwordRule = new PasswordRule();
          // A missing algorithm stays null here, and the constructor fills it in after parsing.
          if (algorithm != null) {
            passwordRule.setAlgorithm(algorithm);
          }
          // parseBoolean returns false for null and for any text other than "true" ignoring case,
          // so a missing enabled attribute turns the rule off.
          passwordRule.setEnabled(Boolean.parseBoolean(enabled));

          // minLen="8" gives 8. A missing or non-numeric value makes parseInt throw
          // NumberFormatException, which is not a SAXException, so the constructor's catch does
          // not handle it.
          passwordRule.setMinLength(Integer.parseInt(minlen));

          passwordRule.setRegx(regx);

          // Parsed the same way as minLen, and fails the same way on a missing or non-numeric
          // expirationPeriodDays.
          passwordRule.setExipirationDays(Integer.parseInt(expirationPeriod));
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setPasswordRule enabled"
                + enabled);
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setPasswordRule MinLength"
                + minlen);
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setPasswordRule regx" + regx);
            LOGGER.log(Level.FINEST,
                "In SecurityConfigFileReader.setPasswordRule expirationPeriod" + expirationPeriod);
          }

          // The new rule replaces any earlier one entirely, including one set by a previous parse.
          securitycfg.setPasswordRule(passwordRule);
        }
      } else if (localName.equals(SecurityConfigConstants.PASSWORD_METADATA_ELEMENT_LOCAL_NAME)) {
        if (atts != null && atts.getLength() > 0) {

          String isGenerated = atts.getValue(SecurityConfigConstants.IS_GENERATED_ATTR_NAME);
          LOGGER.finest("isGenerated " + isGenerated);

          String target = atts.getValue(SecurityConfigConstants.TARGET_ATTR_NAME);
          LOGGER.finest("Target " + target);
          // Becomes the current metadata, so the store-location elements nested below attach to
          // this object.
          currPasswordMetadata = new PasswordMetadata();
          currPasswordMetadata.setGenerated(Boolean.parseBoolean(isGenerated));
          currPasswordMetadata.setPasswordFor(target);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST,
                "In SecurityConfigFileReader.getPasswordMetadataMap isGenerated :" + isGenerated);
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.getPasswordMetadataMap target :"
                + target);
          }
          // Written straight into the shared map under target. A repeated target replaces the
          // earlier entry, and a missing target is stored under the null key.
          securitycfg.getPasswordMetadataMap().put(target, currPasswordMetadata);

        }

      } else if (localName
          .equals(SecurityConfigConstants.PASSWORD_STORE_LOCATION_PROPERTY_FILE_ELEMENT_LOCAL_NAME)) {

        if (atts != null && atts.getLength() > 0) {
          String filepath = atts.getValue(SecurityConfigConstants.FILE_PATH__ATTR_NAME);
          LOGGER.finest("File Path " + filepath);

          String propertyName = atts.getValue(SecurityConfigConstants.PROPERTY_NAME_ATTR_NAME);
          LOGGER.finest("Property name " + propertyName);

          PasswordStoreLocationPropertiesFile propFileLocation =
              new PasswordStoreLocationPropertiesFile(filepath, propertyName);
          // Outside a PasswordMetadata element, the location object is built and then discarded.
          if (currPasswordMetadata != null) {
            if (LOGGER.isLoggable(Level.FINEST)) {
              LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.addPasswordStoreLocation");
            }
            currPasswordMetadata.addPasswordStoreLocation(propFileLocation);
          }

        }
      } else if (localName
          .equals(SecurityConfigConstants.PASSWORD_STORE_LOCATION_XML_FILE_ELEMENT_LOCAL_NAME)) {

        if (atts != null && atts.getLength() > 0) {

          String filepath = atts.getValue(SecurityConfigConstants.FILE_PATH__ATTR_NAME);
          LOGGER.finest("File Path " + filepath);
          String xpath = atts.getValue(SecurityConfigConstants.XPATH_ATTR_NAME);
          LOGGER.finest("XPath " + xpath);
          // Assigned even without current metadata, so nested NamespacePrefixURL elements still
          // attach to it, although that location is never stored in the config.
          currXMLFileLocation = new PasswordStoreLocationXMLFile(filepath, xpath);
          if (currPasswordMetadata != null) {
            currPasswordMetadata.addPasswordStoreLocation(currXMLFileLocation);
          }

        }
      } else if (localName
          .equals(SecurityConfigConstants.NAMESPACE_PREFIX_URL_ELEMENT_LOCAL_NAME)) {

        if (atts != null && atts.getLength() > 0) {
          String prefix = atts.getValue(SecurityConfigConstants.PREFIX_ATTR_NAME);
          LOGGER.finest("Prefix " + prefix);
          String url = atts.getValue(SecurityConfigConstants.URL_ATTR_NAME);
          LOGGER.finest("URL " + url);

          // Prefix mappings belong to the enclosing XML-file location, and they are dropped when
          // no such element is open.
          if (currXMLFileLocation != null) {
            if (LOGGER.isLoggable(Level.FINEST)) {
              LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.addNamespacePrefix");
            }
            currXMLFileLocation.addNamespacePrefix(prefix, url);
          }
        }
      } else if (localName
          .equals(SecurityConfigConstants.USER_REGISTRY_POLICY_ELEMENT_LOCAL_NAME)) {
        if (atts != null && atts.getLength() > 0) {
          String accessCredType = atts.getValue(SecurityConfigConstants.ACCESS_CRED_ATTR_NAME);
          LOGGER.finest("accessCredType " + accessCredType);
          String permission = atts.getValue(SecurityConfigConstants.PERMISSION_ATTR_NAME);
          LOGGER.finest("permission " + permission);
          String registryType = atts.getValue(SecurityConfigConstants.REGISTRY_TYPE_ATTR_NAME);
          LOGGER.finest("registryType " + registryType);


          UserRegistryConfiguration regConf = new UserRegistryConfiguration();
          regConf.setPermissionType(permission);
          regConf.setRegType(registryType);
          // The accessCredType attribute value is passed to setAnonymous.
          regConf.setAnonymous(accessCredType);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setUserRegConfig");
          }
          // Replaces any earlier registry configuration. Attributes that are absent are stored as
          // null.
          securitycfg.setUserRegConfig(regConf);
        }
      } else if (localName
          .equals(SecurityConfigConstants.CERT_MGMT_POLICY_ELEMENT_LOCAL_NAME)) {
        if (atts != null && atts.getLength() > 0) {
          String keyStorePolicy = atts.getValue(SecurityConfigConstants.KEY_STORE_POLICY_ATTR_NAME);
          LOGGER.finest("keyStorePolicy " + keyStorePolicy);
          String trustPolicy = atts.getValue(SecurityConfigConstants.TRUST_POLICY_ATTR_NAME);
          LOGGER.finest("trustPolicy " + trustPolicy);
          String trustStorePolicy =
              atts.getValue(SecurityConfigConstants.TRUST_STORE_POLICY_ATTR_NAME);
          LOGGER.finest("trustStorePolicy " + trustStorePolicy);
          CertificateMgmtPolicy certStorePolicy = new CertificateMgmtPolicy();
          certStorePolicy.setKeyStorePolicy(keyStorePolicy);
          certStorePolicy.setTrustPolicy(trustPolicy);
          certStorePolicy.setTrustStorePolicy(trustStorePolicy);
          if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.log(Level.FINEST, "In SecurityConfigFileReader.setCertMgmtPolicy");
          }
          // Replaces any earlier certificate policy. Attributes that are absent are stored as
          // null.
          securitycfg.setCertMgmtPolicy(certStorePolicy);
        }
      }

    }

  }

  /**
   * Begin the scope of a prefix-URI Namespace mapping.
   * 
   * @param prefix
   * @param uri
   */
  @Override
  public void startPrefixMapping(String prefix, String uri) throws SAXException {
  }

}
