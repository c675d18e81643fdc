/*
 * Serves a single shared instance that reads and changes the enterprise password rule held in the
 * config object from SecurityConfigFileReader. Every change is written back to the security config
 * file through SecurityConfigFileWriterUtility. It also reads and writes stored passwords at the
 * file locations listed in each password's metadata, which are either properties files or XML
 * files. isPasswordValid checks a candidate password against the current rule. Choosing any
 * algorithm other than AES also writes a fips.properties override file.
 */
package com.ibm.director.security.config;

import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.lwi.security.crypto.PasswordCipherUtil;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;

import static java.util.logging.Level.FINER;
import static java.util.logging.Level.FINEST;
import static java.util.logging.Level.WARNING;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

@Copyright(value = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class PasswordPolicyService implements IPasswordPolicyService {

	/**
	 * Created lazily by getInstance; the constructor is private, so getInstance is the only way to
	 * obtain an instance.
	 */
	private static PasswordPolicyService passwordPolicyService = null;
	final static Logger  LOGGER = Logger.getLogger("com.ibm.director.security.config");
	private final static String CLASS_NAME=PasswordPolicyService.class.getName();
	private PasswordPolicyService(){
		if(LOGGER.isLoggable(FINEST)){
			LOGGER.finest("Instantiating PasswordPolicyService ");
		}
	}
	
	/**
	 * After the first call, every call returns the same object.
	 */
	public static PasswordPolicyService getInstance(){
		if(passwordPolicyService==null){
			passwordPolicyService=new PasswordPolicyService();
		}
		return passwordPolicyService;
	}		
	

	@Override
	public PasswordRule getEnterprisePasswordRule(){
		final String sourceMethod="getEnterprisePasswordRule";
		
		if(LOGGER.isLoggable(FINEST)){
			LOGGER.entering(CLASS_NAME,sourceMethod);
			LOGGER.finest(CLASS_NAME+"  "+sourceMethod+"Invoking ");

		}
		// The rule may be null; isPasswordValid treats a null rule the same as a disabled one.
		return SecurityConfigFileReader.getSecurityConfig().getPasswordRule();
	}

	@Override
	public void setEnterprisePasswordRule(PasswordRule passrule){
		final String sourceMethod="setEnterprisePasswordRule";
		
		if(LOGGER.isLoggable(FINEST)){
			LOGGER.entering(CLASS_NAME,sourceMethod);
			LOGGER.finest(CLASS_NAME+"  "+sourceMethod+"Invoking ");

		}
		// The rule is set on the config object first because persistUpdatedSecurityConfig writes
		// that whole object back to the path from getSecurityConfigPath.
		SecurityConfigFileReader.getSecurityConfig().setPasswordRule(passrule);
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());
		// A null algorithm, or "aes" in any letter case, skips the override file entirely.
		if(passrule.getAlgorithm()!=null && !passrule.getAlgorithm().equalsIgnoreCase("aes")){

			String config_path=SecurityConfigFileReader.getSecurityConfigPath();
			StringBuffer buf=new StringBuffer(config_path);
			int i=buf.indexOf("data");
			String foldername=buf.substring(0,i);
			
			if(LOGGER.isLoggable(FINEST)){
				LOGGER.finest( CLASS_NAME+"  "+sourceMethod+"1  foldername" +foldername);

			}
			foldername=foldername+"lwi"+File.separator+"conf"+File.separator+"overrides"+File.separator;
			if(LOGGER.isLoggable(FINEST)){
				LOGGER.finest(CLASS_NAME+"  "+sourceMethod+"2  foldername" +foldername);

			}
			try{

				File file=new File(foldername+"fips.properties");
				if(!file.exists()){
					file.createNewFile();
				}

				
				// FileWriter truncates the file, so afterwards it holds only the single
				// DefaultAlgorithm line.
				FileWriter fstream = new FileWriter(foldername+"fips.properties");
				BufferedWriter out = new BufferedWriter(fstream);
				try {
					out.write("com.ibm.lwi.security.crypto.DefaultAlgorithm="+passrule.getAlgorithm());
				} finally {
					//Close the output stream
					out.close();
				}
			}						
			catch (IOException e) {
				// The rule was already persisted above, so when this fails the config file and the
				// override file can disagree.
				LOGGER.logp(WARNING, CLASS_NAME, sourceMethod, "error seeting algorithm"+e.getLocalizedMessage());
				throw new IllegalStateException("error setting algorithm", e);
			}
			updatepasswords();			
		}
	}
	private void updatepasswords() {
	}

	@Override
	public void enableEnterprisePasswordRuleCheck(){
		final String sourceMethod="enableEnterprisePasswordRuleCheck";
		
		// This chain needs a non-null rule in the config. The change is made in memory and then
		// the whole config is persisted.
		SecurityConfigFileReader.getSecurityConfig().getPasswordRule().setEnabled(true);
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());
		if(LOGGER.isLoggable(FINEST)){
			LOGGER.exiting(CLASS_NAME,sourceMethod);
		}		
	}

	@Override
	public void disableEnterprisePasswordRuleCheck(){
		final   String sourceMethod="disableEnterprisePasswordRuleCheck";
		
		if(LOGGER.isLoggable(FINEST)){
			LOGGER.entering(CLASS_NAME,sourceMethod);
			LOGGER.finest(CLASS_NAME+"  "+sourceMethod+"Invoking ");

		}
		SecurityConfigFileReader.getSecurityConfig().getPasswordRule().setEnabled(false);
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(SecurityConfigFileReader.getSecurityConfigPath()), SecurityConfigFileReader.getSecurityConfig());
		
	}

	@Override
	public void setPasswordValue(String passwordFor, char[] passwordValue) {
		final String METHOD_NAME = "setPasswordValue";
		
		// An unknown passwordFor has no metadata, and the call does nothing.
		PasswordMetadata pwdMetaData = SecurityConfigFileReader.getSecurityConfig().getPasswordMetadataMap().get(passwordFor);
		if(pwdMetaData!=null){

			if(LOGGER.isLoggable(FINEST)){
				LOGGER.finest("pwdMetaData!=null");

			}
			// The same value is written to every listed location; location types other than
			// properties and XML are only logged.
			Iterator<IPasswordStoreLocation> passwordStoreLocationItr = pwdMetaData.getStoreLocationList().iterator();
			while(passwordStoreLocationItr.hasNext()){
				IPasswordStoreLocation loc = passwordStoreLocationItr.next();
				if(LOGGER.isLoggable(FINEST)){
					LOGGER.finest("Password location is  "+loc.getPassordStoreLocationType());

				}
				if(loc instanceof PasswordStoreLocationPropertiesFile){
					SecurityConfigFileWriterUtility.updatePassword((PasswordStoreLocationPropertiesFile)loc, passwordValue);
					
					
				}else if(loc instanceof PasswordStoreLocationXMLFile){
					SecurityConfigFileWriterUtility.updatePassword((PasswordStoreLocationXMLFile)loc, passwordValue);
				}else {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest("Unknown Password Location....");

					}
				}
			}
		}
				
	}
	
	
	@Override
	public char[] getPasswordValue(String passwordFor) {
		
		String pass=null;
		// Only the first store location is read, unlike setPasswordValue, which writes to all of
		// them.
		PasswordMetadata pwdMetaData = SecurityConfigFileReader.getSecurityConfig().getPasswordMetadataMap().get(passwordFor);
		if(pwdMetaData!=null){
			Iterator<IPasswordStoreLocation> passwordStoreLocationItr = pwdMetaData.getStoreLocationList().iterator();		
			IPasswordStoreLocation passwordLocation = passwordStoreLocationItr.next();
			if(passwordLocation instanceof PasswordStoreLocationPropertiesFile){
				PasswordStoreLocationPropertiesFile passwordLoc=(PasswordStoreLocationPropertiesFile)passwordLocation;
				File file=passwordLoc.getFile();
				String propName=passwordLoc.getPropName();
				FileInputStream propertyFileInputStream;
				try {
					propertyFileInputStream = new FileInputStream(file);
					try {
						Properties properties = new Properties();
						properties.load(propertyFileInputStream);
						pass = properties.getProperty(propName);
					} finally {
						propertyFileInputStream.close();
					}
				} catch (FileNotFoundException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password  could not be retrived from Location....");
					}
				} catch (IOException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest(" Password  could not be retrived from Location....");

					}
				}				
			}else{
				// Any location that is not a properties file is treated as an XML file.
				PasswordStoreLocationXMLFile passwordLoc=(PasswordStoreLocationXMLFile)passwordLocation;
				File file=passwordLoc.getFile();
				String xpathString=passwordLoc.getXpath();
				HashMap<String, String> namespacePrefixMap = passwordLoc.getNamespacePrefixMap();
				UtilityNamespaceContextImpl nsContext = null;
				if (namespacePrefixMap != null) {
					nsContext = new UtilityNamespaceContextImpl(namespacePrefixMap);
				}				
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				// Namespace awareness is needed so that prefixed steps in the stored XPath resolve
				// through nsContext.
				documentBuilderFactory.setNamespaceAware(true);
				DocumentBuilder documentBuilder;
				Document document;
				try {
					// Do not resolve external entities or external DTDs
					documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					documentBuilder = documentBuilderFactory.newDocumentBuilder();
					document = documentBuilder.parse(file);

			        XPathFactory xpathFactory = XPathFactory.newInstance();
			        XPath xpath = xpathFactory.newXPath();
			        if(nsContext != null) {
			        	xpath.setNamespaceContext(nsContext);
			        }
			        
					xpath.compile(xpathString);

			        // The XPath is evaluated from the root element. An attribute yields its value
			        // and an element yields its text content; any other node type leaves pass
			        // null.
			        Node valueNode = (Node) xpath.evaluate(xpathString, document.getDocumentElement(), XPathConstants.NODE);

			        if(valueNode != null) {
			        	Short valueNodeType = valueNode.getNodeType();
			        	if(valueNodeType.equals(Node.ATTRIBUTE_NODE)) {
			        		pass = valueNode.getNodeValue();
			        	} else if(valueNodeType.equals(Node.ELEMENT_NODE)) {
			        		pass = valueNode.getTextContent();
			        	}
			        }
				} catch (ParserConfigurationException e) {
					// Every parse or lookup failure is only logged at FINEST, leaving pass null.
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password Location parsing error");

					}
				} catch (SAXException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password Location parsing error");

					}
				} catch (IOException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password Location parsing error");

					}
				} catch (XPathExpressionException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password Location parsing error");

					}
				} catch (ClassCastException e) {
					if(LOGGER.isLoggable(FINEST)){
						LOGGER.finest( " Password Location parsing error");

					}
				}							
			}		
		}
		String pwddec=null;
		try {
			// The stored value is decoded before it is returned. If decoding yields null or
			// throws, the caller gets an empty array, never null.
			pwddec=PasswordUtil.decode(pass);
		} catch (InvalidPasswordDecodingException e) {
			e.printStackTrace();
		} catch (UnsupportedCryptoAlgorithmException e) {
		}
		if(pwddec!=null){
			return pwddec.toCharArray();
		}else{
			String retpass="";
			return retpass.toCharArray();
		}
		
	}

	@Override
	public String[] getSupportedCryptoAlgorithms(){
		return PasswordCipherUtil.getSupportedCryptoAlgorithms();
	}

	@Override
	public String[] getSupportedApplicationForPassMgmt() {
		// The array has a fixed size of five and is filled with the enum names in declaration
		// order.
		String[] app = new String[5];
		int i = 0;
		for(EnumApplicationTypes p : EnumApplicationTypes.values()) {
			app[i] = p.name();
			i++;
		}
		return app;
	}
	
	/**
	 * 
	 * @param password to be validated.
	 * @return true/false
	 * 
	 * Validate the given password and see if it is compliant with system password policy.
	 */
	@Override
    public boolean isPasswordValid(char[] password) {
		final String methodname = "isPasswordValid";
		// Once the rule is enabled, a length check runs first and returns false at once. Then
		// every requirement switched on in regx must be met.
		StringBuffer pwdBuffer = new StringBuffer(new String(password));					
		if(LOGGER.isLoggable(FINER)) {
			LOGGER.entering(CLASS_NAME, methodname);
		}
		boolean success = true;
		
		PasswordRule rule = getEnterprisePasswordRule();
		if(rule != null && rule.isEnabled()) {
			// first check on min length
		   int ml = rule.getMinLength();
		   // Example: with minLength 8, "abc12" fails here and the character checks are never
		   // reached.
		   if (pwdBuffer.length() < ml) {
				if(LOGGER.isLoggable(FINER)) {
					LOGGER.exiting(CLASS_NAME, methodname, "password length less than minimum length: " + ml);	
				}
				return false;
		   }
		   
		   String regex = rule.getRegx();
		   // The rule must have a non-null regx when enabled, because StringTokenizer is built
		   // from it directly.
		   StringTokenizer st = new StringTokenizer(regex, ",");
		   // No requirement applies unless a token switches it on.
		   boolean allownum =false, allowlet=false, allowUpperCase= false;
		   
		   // Parse the comma separated policy tokens with their associated boolean value.
		   while (st.hasMoreTokens()) {
			   String chara = st.nextToken();
				if(LOGGER.isLoggable(FINEST)) {
					LOGGER.logp(FINEST, CLASS_NAME, methodname, " isPasswordValid Input 1: :" + chara);
				}

			   // Matching is by substring. Example: "Number=true,UpperCase=false" requires a digit
			   // but no letter or upper case.
			   if (chara.contains("Number")) {
				   if (chara.contains("true")) {
					   allownum = true;
				   }
			   }
			   if (chara.contains("Char")) {
				   if (chara.contains("true")) {
					   allowlet = true;
				   }
			   }
			   if (chara.contains("UpperCase")) {
				   if (chara.contains("true")) {
					   allowUpperCase = true;
				   }
			   }
		   }
		   if(LOGGER.isLoggable(FINEST)) {
			   LOGGER.logp(FINEST, CLASS_NAME, methodname, "allownum: " + allownum +" allowlet: " + allowlet + " allowUpperCase: " + allowUpperCase);
		   }
		   
		   boolean numExists = false;
		   boolean letterExists = false;
		   boolean upperCaseExists = false;
		   // A single pass records whether at least one digit, one upper-case character and one
		   // letter appear. Upper-case characters also count as letters.
		   for (int i=0; i<pwdBuffer.length(); i++) {
			   char charAtIndex = pwdBuffer.charAt(i);
			   if (Character.isDigit(charAtIndex) && !numExists) {
				   numExists = true;
			   }
			   if (Character.isUpperCase(charAtIndex) && !upperCaseExists) {
				   upperCaseExists = true;
			   }
			   if (Character.isLetter(charAtIndex) && !letterExists) {
				   letterExists = true;
			   }
			}
		   // Each requirement is checked independently so that every unmet one is logged. Example:
		   // regx "Number=true,Char=true" with "abcdefgh" fails only the digit check and returns
		   // false.
		   if (allownum && !numExists) {
			   success = false;
				if(LOGGER.isLoggable(FINEST)) {
					LOGGER.logp(FINEST, CLASS_NAME, methodname, "policy expects number, but not given");
				}

		   }
		   if (allowlet && !letterExists) {
			   success = false;
			   if(LOGGER.isLoggable(FINEST)) {
				   LOGGER.logp(FINEST, CLASS_NAME, methodname, "policy expects alaphabet charatecter, but not given");
			   }
		   }
		   if (allowUpperCase && !upperCaseExists) {
			   success = false;	
			   if(LOGGER.isLoggable(FINEST)) {
				   LOGGER.logp(FINEST, CLASS_NAME, methodname, "policy expects upper case letter, but not given");
			   }
		   }
		}
		if(LOGGER.isLoggable(FINER)) {
			LOGGER.exiting(CLASS_NAME, methodname, "password valid: " + success);
		}
		return success;
	}

}
