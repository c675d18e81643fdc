/*
 * Writes security settings to disk. A password update encodes the given characters with
 * PasswordUtil and puts the result either under a named key of a properties file or into the node
 * an XPath selects in an XML file. A whole SecurityConfig can also be serialized as a new XML
 * document. Each public method reads or builds the document, changes it in memory, writes it back
 * over the same path and reports success as a boolean instead of throwing. The class keeps no
 * state besides its logger, so calls need no particular order.
 */
package com.ibm.director.security.config;

import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordEncodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.bootstrap.DOMImplementationRegistry;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SecurityConfigFileWriterUtility {

	/**
	 * Every trace call in the class is guarded by an isLoggable(FINEST) check, so no message
	 * strings are built unless that level is enabled.
	 */
	private final static Logger LOGGER = Logger.getLogger("com.ibm.director.security.config");
	private static final String CLASS_NAME = SecurityConfigFileWriterUtility.class.getName();

	/**
	 * Encodes the password and stores it under the location's property name, returning whatever
	 * updatePropertyValue returns; the clear text exists only in the String built from the array
	 * and is not written to the log.
	 */
	public static boolean updatePassword(PasswordStoreLocationPropertiesFile passwordLocation, char[] password){
		final String METHOD_NAME = "updatePassword";
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "passwordLocation"+passwordLocation.getFile().getAbsolutePath());
		}
		File file = passwordLocation.getFile();
		String propName = passwordLocation.getPropName();
		// PasswordUtil.encode takes a String, so the char array is turned into one here; the
		// caller's array is left as it was.
		String pwd = new String(password);

		String pwdenc = encode(pwd);
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		// The exit trace is logged before the write, so a logged exit does not mean the file was
		// updated.
		return updatePropertyValue(file, propName, pwdenc);
	}

	/** The encoded password; the encoding failures are only printed, so the caller goes on with null. */
	private static String encode(String pwd) {
		try {
			return PasswordUtil.encode(pwd);
		} catch (InvalidPasswordEncodingException e) {
			e.printStackTrace();
		} catch (UnsupportedCryptoAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Encodes the password with PasswordUtil and writes it into the node that the location's
	 * XPath selects, as the properties variant does.
	 */
	public static boolean updatePassword(PasswordStoreLocationXMLFile passwordLocation, char[] password){
		final String METHOD_NAME = "updatePassword";
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "passwordLocation in xml"+passwordLocation.getFile().getAbsolutePath());}
		File file = passwordLocation.getFile();
		String xpath = passwordLocation.getXpath();
		// May be null, in which case updateXPathValue evaluates the expression with no namespace
		// context, so prefixes in the XPath cannot be resolved.
		HashMap<String, String> namespacePrefixMap = passwordLocation.getNamespacePrefixMap();
		String pwd = new String(password);
		String pwdenc = encode(pwd);
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return updateXPathValue(file, xpath, namespacePrefixMap, pwdenc);
	}

	/**
	 * Loads the whole properties file, sets one key (adding it if absent) and stores the table
	 * back to the same file. Returns true only when both the load and the store complete; a
	 * missing file or any IO error prints a stack trace and gives false.
	 */
	public static boolean updatePropertyValue(File file, String propName, String propValue) {
		final String METHOD_NAME = "updatePropertyValue";
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "file "+file.getAbsolutePath());
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "propName "+propName);
			// The value may be a stored password, so it is not written to the log
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "propValue ********");}
		boolean success = false;
		InputStream propertyFileInputStream = null;
		OutputStream propertyFileOutputStream = null;
		try{
			propertyFileInputStream = new FileInputStream(file);
			Properties properties = new Properties();
			properties.load(propertyFileInputStream);
			// The properties are fully loaded at this point, so the reader can be released before
			// the same file is reopened, and truncated, for output; the finally block closes it
			// again, which has no further effect.
			propertyFileInputStream.close(); //Might as well close it now.
			properties.setProperty(propName, propValue);
			propertyFileOutputStream = new FileOutputStream(file);
			// Store rewrites the file from the in-memory table, so comments and key order from the
			// original file are not kept; the null argument adds no user comment line.
			properties.store(propertyFileOutputStream, null);
			propertyFileOutputStream.close(); //Might as well close it now.
			success = true;
		} catch (FileNotFoundException e){ 
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "File not found");
			}
			success = false;
			e.printStackTrace();
		} catch (IOException e){
			success = false;
			e.printStackTrace();
		} finally {
			// This runs on both paths: after a normal run both streams are already closed, and
			// after a failure it releases whichever one was opened.
			if (propertyFileInputStream != null){
				try {
					propertyFileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (propertyFileOutputStream != null){
				try {
					propertyFileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return success;

	}


	/**
	 * Parses the XML file with namespaces on, evaluates the XPath from the root element, replaces
	 * the matched node's value and serializes the document back to the same path. Returns true
	 * only for an element, whose whole text content is replaced, or an attribute, whose value is
	 * replaced. No match, another node type or any exception gives false.
	 */
	public static boolean updateXPathValue(File file, String xpathString, HashMap<String, String> namespacePrefixMap, String value){
		final String METHOD_NAME = "updateXPathValue";
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "file "+file.getAbsolutePath());
			// The value may be a password, so it is not written to the log
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "value ********");}
		boolean success = false;
		try{
			UtilityNamespaceContextImpl nsContext = null;
			// Prefixes are bound only when a map is given; the context holds the same map object.
			if(namespacePrefixMap != null) {
				nsContext = new UtilityNamespaceContextImpl(namespacePrefixMap);
			}
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			// Namespace awareness lets prefixed XPath steps match elements by namespace URI rather
			// than by their literal qualified names.
			documentBuilderFactory.setNamespaceAware(true);
			// Do not resolve external entities while parsing the file
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Entity references stay as reference nodes instead of being replaced by their text.
			documentBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.parse(file);
			
			XPathFactory xpathFactory = XPathFactory.newInstance();
			XPath xpath = xpathFactory.newXPath();
			if(nsContext != null){
				xpath.setNamespaceContext(nsContext);
			}
			// Compiling first makes a malformed expression throw here, which the catch turns into
			// false; the evaluation below uses the string again.
			xpath.compile(xpathString);
			// XPathConstants.NODE returns only the first matching node in document order, so when
			// there are several matches only that one is changed.
			Node valueNode = (Node) xpath.evaluate(xpathString, document.getDocumentElement(), XPathConstants.NODE);
			if(null != valueNode){
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Value Node is "+valueNode);
				}
				// The short node type is boxed and then unboxed again by the switch, which
				// compares it against the DOM node type constants.
				Short valueNodeType = new Short(valueNode.getNodeType());
				switch (valueNodeType) {
				case Node.ELEMENT_NODE:
					// setTextContent drops all children of the element and puts one text node in
					// their place, e.g. <pwd><a/>x</pwd> becomes <pwd>value</pwd>.
					valueNode.setTextContent(value);
					success = true;
					break;
				case Node.ATTRIBUTE_NODE:
					valueNode.setNodeValue(value);
					success = true;
					break;
				// A text node, or any other type, is left unchanged and success stays false, yet
				// the document is still written back below because a node was found.
				case Node.TEXT_NODE: 
				default:
					success = false;
					break;
				}
	
				// Serialization uses DOM Load and Save, and only the root element is passed, so
				// anything outside the root element is not part of the output.
				DOMImplementationRegistry domImplReg = DOMImplementationRegistry.newInstance();
				DOMImplementationLS domImplLS = (DOMImplementationLS)domImplReg.getDOMImplementation("LS");
				LSSerializer lsSerializer = domImplLS.createLSSerializer();
				lsSerializer.writeToURI(document.getDocumentElement(), file.getPath());
			}
			else{
				if(LOGGER.isLoggable(Level.FINEST)){
					LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Value Node is NULL");
				}
			}
		} catch (Exception e){
			success = false;
		}
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return success;
	}
	
	/**
	 * Builds a fresh XML document from the SecurityConfig and replaces the whole file rather than
	 * merging with it. The root SecurityConfiguration carries the flags, a PasswordPolicy holds
	 * the password rule and one PasswordMetadata per map entry with its store locations, then
	 * UserRegistryPolicy and CertManagementPolicy follow. Any exception inside the try, including
	 * one from a null nested getter, gives false.
	 */
	public static boolean persistUpdatedSecurityConfig(File confFile, SecurityConfig secuConf){
		final String METHOD_NAME = "persistUpdatedSecurityConfig";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, METHOD_NAME);
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME,
					"file " + confFile.getAbsolutePath());
			LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "value "
					+ secuConf.toString());
		}
		boolean success = false;
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			documentBuilderFactory.setNamespaceAware(true);
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.newDocument();
			// Every element is created in the same schema namespace with no prefix, while the
			// attributes are set without a namespace.
			Element rootElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "SecurityConfiguration");
			document.appendChild(rootElement);
			rootElement.setAttribute("runtimeType", secuConf.getRuntimeType());
			// complianceMode is optional and left out when null; the other root attributes are
			// always written, with booleans as "true" or "false".
			if (secuConf.getComplianceMode() != null)
				rootElement.setAttribute("complianceMode", secuConf.getComplianceMode());
			rootElement.setAttribute("DCOMEnabled", String.valueOf(secuConf.isDCOMEnabled()));
			rootElement.setAttribute("IPCEnabled", String.valueOf(secuConf.isIPCEnabled()));
			
			Element pwdPolicyElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "PasswordPolicy");
			rootElement.appendChild(pwdPolicyElement);
			Element pwdRuleElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "PasswordRule"); 
			pwdPolicyElement.appendChild(pwdRuleElement);
			pwdRuleElement.setAttribute("algorithm", String.valueOf(secuConf.getPasswordRule().getAlgorithm()));
			pwdRuleElement.setAttribute("enabled", String.valueOf(secuConf.getPasswordRule().isEnabled()));
			pwdRuleElement.setAttribute("minLen", String.valueOf(secuConf.getPasswordRule().getMinLength()));
			pwdRuleElement.setAttribute("regx", String.valueOf(secuConf.getPasswordRule().getRegx()));
			pwdRuleElement.setAttribute("expirationPeriodDays", String.valueOf(secuConf.getPasswordRule().getExipirationDays()));
			
			Map<String, PasswordMetadata> pwdMetaDataMap = secuConf.getPasswordMetadataMap();
			Iterator<Map.Entry<String, PasswordMetadata>> pwdMetaDataMapItr = pwdMetaDataMap.entrySet().iterator();
			
			// Each map key becomes the target attribute of one PasswordMetadata element, and each
			// of its store locations becomes a child element whose attributes depend on the
			// location type.
			while(pwdMetaDataMapItr.hasNext()){
				Map.Entry<String, PasswordMetadata> pwdMetadataEntry = pwdMetaDataMapItr.next();
				String passwordFor = pwdMetadataEntry.getKey();
				PasswordMetadata passwordMetadata = pwdMetadataEntry.getValue();
				Element pwdMetadataElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "PasswordMetadata"); 
				pwdPolicyElement.appendChild(pwdMetadataElement);
				pwdMetadataElement.setAttribute("target", passwordFor); //Indicates which "passwordFor" 
				pwdMetadataElement.setAttribute("isGenerated", String.valueOf(passwordMetadata.isGenerated()));
				
				Iterator<IPasswordStoreLocation> pwdStoreLocationItr = passwordMetadata.getStoreLocationList().iterator();
				while(pwdStoreLocationItr.hasNext()){
					IPasswordStoreLocation passLoc =pwdStoreLocationItr.next();
					if(passLoc instanceof PasswordStoreLocationPropertiesFile){
						PasswordStoreLocationPropertiesFile propFileLocation = (PasswordStoreLocationPropertiesFile)passLoc;
						
						//Get the items for this password store location for persistence.
						Element pwdStoreLocElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "PasswordStoreLocationPropertyFile");
						pwdMetadataElement.appendChild(pwdStoreLocElement);
						pwdStoreLocElement.setAttribute("filePath", propFileLocation.getFile().getPath());
						pwdStoreLocElement.setAttribute("propertyName", propFileLocation.getPropName());
						
						
					}
					else if(passLoc instanceof PasswordStoreLocationXMLFile){
						PasswordStoreLocationXMLFile xmlFileLocation = (PasswordStoreLocationXMLFile)passLoc;
						// XML locations use the same element name as property-file locations; they
						// carry an xpath attribute and NamespacePrefixURL children instead of
						// propertyName.
						Element pwdStoreLocElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "PasswordStoreLocationPropertyFile");
						pwdMetadataElement.appendChild(pwdStoreLocElement);
						pwdStoreLocElement.setAttribute("filePath", xmlFileLocation.getFile().getPath());
						pwdStoreLocElement.setAttribute("xpath", xmlFileLocation.getXpath());
						// One NamespacePrefixURL child records each prefix and its URI.
						Iterator<Map.Entry<String, String>> prefixURIMapEntryItr = xmlFileLocation.getNamespacePrefixMap().entrySet().iterator();
						while(prefixURIMapEntryItr.hasNext()){
							Map.Entry<String, String> entry = prefixURIMapEntryItr.next();
							Element prefixURLElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "NamespacePrefixURL"); 
							pwdStoreLocElement.appendChild(prefixURLElement);
							prefixURLElement.setAttribute("prefix", entry.getKey());
							prefixURLElement.setAttribute("url", entry.getValue());
						}
					}
					else if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Unknown Password Location while persisting");
					}
				}
			}
			
			Element userRegPolicyElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "UserRegistryPolicy"); 
			rootElement.appendChild(userRegPolicyElement);
			// accessCredType holds the anonymous flag as "true" or "false", and the permission and
			// registry types are written with their enum toString.
			userRegPolicyElement.setAttribute("accessCredType", String.valueOf(secuConf.getUserRegConfig().isAnonymous()));
			userRegPolicyElement.setAttribute("permission", secuConf.getUserRegConfig().getPermissionType().toString());
			userRegPolicyElement.setAttribute("registryType", secuConf.getUserRegConfig().getRegType().toString());
			
			Element certMgmtPolicyElement = document.createElementNS("http://www.example.org/SecurityConfigPolicySchema", "CertManagementPolicy"); 
			rootElement.appendChild(certMgmtPolicyElement);
			certMgmtPolicyElement.setAttribute("keyStorePolicy", secuConf.getCertMgmtPolicy().getKeyStorePolicy());
			certMgmtPolicyElement.setAttribute("trustPolicy", secuConf.getCertMgmtPolicy().getTrustPolicy());
			certMgmtPolicyElement.setAttribute("trustStorePolicy", secuConf.getCertMgmtPolicy().getTrustStorePolicy());
			DOMImplementationRegistry domImplReg = DOMImplementationRegistry.newInstance();
			DOMImplementationLS domImplLS = (DOMImplementationLS)domImplReg.getDOMImplementation("LS");
			LSSerializer lsSerializer = domImplLS.createLSSerializer();

			// success is set only after the serializer returns, so a failed write reports false.
			lsSerializer.writeToURI(document.getDocumentElement(), confFile.getPath());
			success = true;
		} catch (Exception e){
			if(LOGGER.isLoggable(Level.FINEST)){
				LOGGER.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Some exception saving file" + e.getMessage());
			}
			success = false;
		}
		if(LOGGER.isLoggable(Level.FINEST)){
			LOGGER.exiting(CLASS_NAME, METHOD_NAME);
		}
		return success;
	}
	
	/**
	 * Manual check: rewrites the value attribute of qqq:pwd under qqq:root in Test.xml, relative
	 * to the working directory, binding qqq through the map, and ignores the returned result.
	 */
	public static void main(String[] args){

		String xmlFileName = "Test.xml";
		
		String xpath1 = "/qqq:root/qqq:pwd/@value"; 

		HashMap<String, String> nsPrefixURLMap = new HashMap<String, String>();
		nsPrefixURLMap.put("qqq", "http://www.vendor.example/isd/test");
		String xpathValue1 = "test *** updated ** 2 with NS QQQ";
		updateXPathValue(new File(xmlFileName), xpath1, nsPrefixURLMap, xpathValue1);
	}
	
	
	
}
