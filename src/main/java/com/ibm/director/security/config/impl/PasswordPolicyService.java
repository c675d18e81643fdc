/*
 * Manages the enterprise password policy and the passwords kept for the key store and trust store.
 * Policy reads and writes go through the shared configuration object from
 * SecurityConfigFileReader. Each change is written back to the configuration file with
 * SecurityConfigFileWriterUtility, and the rule operations then write an audit record under the
 * "Security" category. A stored password is found through its PasswordMetadata, and the first
 * store location (a properties file or an XML file addressed by XPath) is read and decoded.
 * Changing a store password first fetches the old password with getPasswordValue, changes it on
 * the store service, and only then rewrites every listed location; isPasswordValid checks a
 * candidate against the current rule.
 */
package com.ibm.director.security.config.impl;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtService;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.config.EnumApplicationTypes;
import com.ibm.director.security.config.IPasswordStoreLocation;
import com.ibm.director.security.config.PasswordMetadata;
import com.ibm.director.security.config.PasswordRule;
import com.ibm.director.security.config.PasswordStoreLocationPropertiesFile;
import com.ibm.director.security.config.PasswordStoreLocationXMLFile;
import com.ibm.director.security.config.SecurityConfigFileReader;
import com.ibm.director.security.config.SecurityConfigFileWriterUtility;
import com.ibm.director.security.config.UtilityNamespaceContextImpl;
import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.lwi.security.crypto.PasswordCipherUtil;
import com.ibm.lwi.security.crypto.PasswordUtil;
import com.ibm.lwi.security.crypto.exceptions.InvalidPasswordDecodingException;
import com.ibm.lwi.security.crypto.exceptions.UnsupportedCryptoAlgorithmException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.auditing.USMSAuditService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;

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
import java.util.logging.Level;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * Responsible for management of password policy
 * 
 */
public class PasswordPolicyService implements IPasswordPolicyService{

	/**
	 * Single shared instance, created on the first getInstance call; the private constructor
	 * leaves getInstance as the only way to obtain one.
	 */
	private static PasswordPolicyService passwordPolicyService = null;

	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.director.security.config.impl");

	private static final String CLASS_NAME = PasswordPolicyService.class
			.getName();

	/*
	 * Don't want users to be able to instantiate this.
	 */
	private PasswordPolicyService() {
		if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest("Instantiating PasswordPolicyService ");
		}
	}

	/**
	 * Used as a means of getting the password policy service
	 * 
	 * @return password policy service instance
	 */
	public static PasswordPolicyService getInstance() {
		// Created on first use and reused afterwards; the class has no instance fields, so all
		// callers work on the same static logger and shared configuration.
		if (passwordPolicyService == null) {
			passwordPolicyService = new PasswordPolicyService();
		}
		return passwordPolicyService;
	}

	/**
	 * This method reads the password rule set by the user.
	 * 
	 * @return  a PasswordRule
	 */
	public PasswordRule getEnterprisePasswordRule() {

		String sourceMethod = "getEnterprisePasswordRule";
		IAuditService auditservice = USMSAuditService.getInstance();

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, sourceMethod);
				LOGGER.finest(CLASS_NAME+"  "+sourceMethod+ "Invoking ");
		}		

		// The rule comes from the same SecurityConfigFileReader configuration object that the
		// setters and the enable and disable methods update and persist.
		PasswordRule rule = SecurityConfigFileReader.getSecurityConfig()
				.getPasswordRule();
		
		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security" , "PASS_RUL_GET");
		// The only audit parameter is the current security context string; the rule's values are
		// not recorded.
		String[] params={SecurityContext.getCurrent()};
		
		// An audit failure is swallowed, so the rule is still returned even when no record is
		// written; the warning is logged only when FINEST logging is enabled.
		try {
			auditservice.audit(cat, act, params);
		} catch (AuditException e) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, sourceMethod,"Audit Exception , audit record not created");
			}
		}
		return rule;
	}

	/**
	 * This method updates the {@link PasswordRule} set by the user.
	 */
	public void setEnterprisePasswordRule(PasswordRule passrule){

		String sourceMethod = "setEnterprisePasswordRule";
		IAuditService auditservice = USMSAuditService.getInstance();
		// The new rule replaces the configured one, and the whole configuration is written back
		// before the algorithm handling below. The rule therefore stays persisted even if writing
		// fips.properties later fails.
		SecurityConfigFileReader.getSecurityConfig().setPasswordRule(passrule);
		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(new File(
				SecurityConfigFileReader.getSecurityConfigPath()),
				SecurityConfigFileReader.getSecurityConfig());
		
		// Only a non-null algorithm other than "aes" (in any case) triggers the fips.properties
		// override; for "AES" or null, only the configuration file is written.
		if(passrule.getAlgorithm()!=null && !(passrule.getAlgorithm().equalsIgnoreCase("aes")))
		{
		String config_path=SecurityConfigFileReader.getSecurityConfigPath();	
			
		    StringBuffer buf=new StringBuffer(config_path);
			// The base folder is everything before the first "data" anywhere in the path, so
			// "/opt/srv/data/security.xml" gives "/opt/srv/", which then becomes
			// "/opt/srv/lwi/conf/overrides/". A directory named "metadata" earlier in the path
			// would match first.
			int i=buf.indexOf("data");
		   String foldername=buf.substring(0, i);
		   
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest(CLASS_NAME+"  "+sourceMethod+ "1  foldername" +foldername);
			}
		
			foldername =foldername+ "lwi"+File.separator+ "conf"+File.separator+ "overrides"+File.separator;
		   
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest(CLASS_NAME+"  "+sourceMethod+ "2  foldername" +foldername);
			}
		   
		   
		   try { 
				
				//CREATING FIPS.PROPERTIES 	
				File file = new File(foldername + "fips.properties");
				if(!file.exists())
				file.createNewFile();
				
			    FileWriter fstream = new FileWriter(foldername + "fips.properties");
			    BufferedWriter out = new BufferedWriter(fstream);
			    out.write("com.ibm.lwi.security.crypto.DefaultAlgorithm="+passrule.getAlgorithm());
				out.close(); 
			} 
			catch (IOException e) { 
				
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod,"error seeting algorithm"+e.getLocalizedMessage());
				}
				// A failure to write the override ends the method with an unchecked exception, so
				// no PASS_RUL_MOD audit record is written in that case.
				throw new IllegalStateException("error setting algorithm", e);
			} 
			
			
			updatepasswords();	
			
		}
		
		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security" , "PASS_RUL_MOD" );
		String[] params={SecurityContext.getCurrent()};
		
		// As in the getter, an audit failure never fails the update.
		try {
			auditservice.audit(cat, act, params);
		} catch (AuditException e) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, sourceMethod,"Audit Exception , audit record not created");
			}
		}
		
	}//end of setEnterprisePasswordRule

	private void updatepasswords() {
	}

	public void enableEnterprisePasswordRuleCheck() {

		String sourceMethod = "enableEnterprisePasswordRuleCheck";
		IAuditService auditservice = USMSAuditService.getInstance();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, sourceMethod);
			LOGGER.finest(CLASS_NAME+"  "+sourceMethod+ "Invoking ");
		}
		
		// Only the enabled flag of the current rule changes; the full configuration is then
		// rewritten so the flag is stored in the configuration file.
		SecurityConfigFileReader.getSecurityConfig().getPasswordRule().setEnabled(true);

		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(
				new File(SecurityConfigFileReader.getSecurityConfigPath()),
				SecurityConfigFileReader.getSecurityConfig());

		// Enabling and disabling use different audit actions, so the record shows which way the
		// check was switched.
		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security" , "PASS_RUL_POLICY_ENABLED_RECORD" );
		String[] params={SecurityContext.getCurrent()};
		
		try {
			auditservice.audit(cat, act, params);
		} catch (AuditException e) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, sourceMethod,"Audit Exception , audit record not created");
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASS_NAME, sourceMethod);
		}
		
	}

	public void disableEnterprisePasswordRuleCheck() {

		String sourceMethod = "disableEnterprisePasswordRuleCheck";
		IAuditService auditservice = USMSAuditService.getInstance();
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, sourceMethod);
			LOGGER.finest(CLASS_NAME+"  "+sourceMethod+ "Invoking ");
		}
		
		// Mirrors the enable method with the flag cleared; while disabled, isPasswordValid accepts
		// any password.
		SecurityConfigFileReader.getSecurityConfig().getPasswordRule().setEnabled(false);

		SecurityConfigFileWriterUtility.persistUpdatedSecurityConfig(
				new File(SecurityConfigFileReader.getSecurityConfigPath()),
				SecurityConfigFileReader.getSecurityConfig());

		IAuditCategory cat = auditservice.getAuditCategory("Security");
		IAuditAction act = auditservice.getAuditAction("Security" , "PASS_RUL_POLICY_DISABLED_RECORD" );
		String[] params={SecurityContext.getCurrent()};
		
		try {
			auditservice.audit(cat, act, params);
		} catch (AuditException e) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, sourceMethod,"Audit Exception , audit record not created");
			}
		}
	}


	/**
	 * This method changes the key store or trust store password and, on
	 * success, updates the locations listed in its {@link PasswordMetadata}.
	 * 
	 * @param passwordFor password key
	 * @param passwordValue new password value to set
	 */
	@SuppressWarnings("unused")
	public void setPasswordValue(String passwordFor, char[] passwordValue){

		final String METHOD_NAME = "setPasswordValue";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, "setPasswordValue");
			LOGGER.finest("Setting password for " + passwordFor);
		}
		
		
		char[] oldpassword;
		
		// The current password is read from the first store location and decoded. If it cannot be
		// found or decoded, this is an empty array, which is then passed to the store as the old
		// password.
		oldpassword=getPasswordValue(passwordFor);
		
		LOGGER.finest("1: old password retrieved");
		
		// Only the TrustStore and KeyStore keys (in any case) are handled; for any other key the
		// method returns after reading the old password and changes nothing.
		if (passwordFor.equalsIgnoreCase("TrustStore")|| passwordFor.equalsIgnoreCase("KeyStore"))
		{
			try {
			
				USMiKeyCertMgmtServiceFactory ServicesFactory = 
			    	CoreKernelBundleActivator.getService(USMiKeyCertMgmtServiceFactory.class);
				 USMiKeyCertMgmtService mgtService = null;
			    if(passwordFor.equalsIgnoreCase("KeyStore"))
			    	  mgtService= (USMiKeyCertMgmtService)ServicesFactory.getKeyStoreService();
			        else if(passwordFor.equalsIgnoreCase("Truststore"))
			          mgtService= (USMiKeyCertMgmtService)ServicesFactory.getTrustStoreService();
			 
			    // The store itself is changed first. The configured locations are rewritten only
			    // when this returns true, so a rejected change leaves the stored copies untouched.
			    boolean stormod= mgtService.changeStorePassword( oldpassword ,passwordValue);
			    
					if(!stormod)
					       LOGGER.severe("Modification of Store failed");
				
				//change if stmmod is  true
						 
			    if(stormod){

		
			    // Every location in the metadata gets the new value, whereas getPasswordValue
			    // reads only the first one. Null metadata means the store changed but no copy is
			    // written.
			    PasswordMetadata pwdMetaData = SecurityConfigFileReader
						.getSecurityConfig().getPasswordMetadataMap()
						.get(passwordFor);

				if (pwdMetaData != null) {

					Iterator<IPasswordStoreLocation> passwordStoreLocationItr = pwdMetaData
							.getStoreLocationList().iterator();

					while (passwordStoreLocationItr.hasNext()) {

						IPasswordStoreLocation loc = passwordStoreLocationItr.next();

						if (LOGGER.isLoggable(Level.FINEST))
							LOGGER.finest("Password location is  " + loc.getPassordStoreLocationType());

						// Location types other than a properties file or an XML file are logged at
						// FINEST and skipped.
						if (loc instanceof PasswordStoreLocationPropertiesFile) {
							
							SecurityConfigFileWriterUtility.updatePassword(
									(PasswordStoreLocationPropertiesFile) loc,
									passwordValue);
						}
						else if (loc instanceof PasswordStoreLocationXMLFile) {

							SecurityConfigFileWriterUtility.updatePassword(
									(PasswordStoreLocationXMLFile) loc,
									passwordValue);
						}
						
						else {

							if (LOGGER.isLoggable(Level.FINEST))
								LOGGER.finest("3."
										+ "Unknown Password Location....");

						}// If not PropertiesFile or  xml file
					}// While , Password Metadata

				}// if , PasswordMetadata null check
				 		
			 		
	         }//change if stmmod is  true ; ends
			    
		}
		
		catch (CertServiceException e) {
			
		    if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.severe(e.getLocalizedMessage());
		}
			// A store-service failure is rethrown unchecked; its message is logged only when
			// FINEST logging is enabled.
			throw new IllegalStateException(e);
			}

		}//end of tstore and kstore
	}//setpassword

	/**
	 * This method returns the password value for the key given with the
	 * {@link PasswordMetadata} object.
	 * 
	 * @param passwordFor
	 *            is the key of the {@link PasswordMetadata} object whose
	 *            password value is needed
	 * @return password value
	 */
	@SuppressWarnings({ "unchecked", "unused", "finally" })
	public char[] getPasswordValue(String passwordFor){

		String sourceMethod = "getPasswordValue";
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASS_NAME, sourceMethod, "passwordFor" + passwordFor);
		}
		
		String pass = null;
		
		// An unknown key gives null metadata, and the method then falls through to the empty-array
		// return.
		PasswordMetadata pwdMetaData = SecurityConfigFileReader.getSecurityConfig()
				.getPasswordMetadataMap().get(passwordFor);
		
		try {
			// Both store services are fetched and the results are discarded; a
			// CertServiceException here is only logged, and the lookup carries on.
			USMiKeyCertMgmtServiceFactory ServicesFactory =  CoreKernelBundleActivator.getService(USMiKeyCertMgmtServiceFactory.class);
			 
		     ServicesFactory.getTrustStoreService();
		     ServicesFactory.getKeyStoreService();
		    	
		} catch (CertServiceException e) {
			
		    if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.severe(e.getLocalizedMessage());
			}
		
		}
		
		
		if (pwdMetaData != null) {
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "pwdMetaData is not null");
			}
			Iterator<IPasswordStoreLocation> passwordStoreLocationItr = pwdMetaData
					.getStoreLocationList().iterator();

				// Only the first store location is read; any further locations in the list play no
				// part in the result.
				IPasswordStoreLocation passwordLocation = passwordStoreLocationItr.next();

				// Any location that is not a properties-file location is cast and handled as an
				// XML-file location.
				if (passwordLocation instanceof PasswordStoreLocationPropertiesFile)
					{

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest(" IN PasswordStoreLocationPropertiesFile.");
					}
					
					PasswordStoreLocationPropertiesFile passwordLoc = (PasswordStoreLocationPropertiesFile) passwordLocation;
					File file = passwordLoc.getFile();
					String propName = passwordLoc.getPropName();

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest(" IN PasswordStoreLocationPropertiesFile.  propName  "+ propName);
						LOGGER.finest(" IN PasswordStoreLocationPropertiesFile.  file  "+ file.getAbsolutePath());
					}

					// A missing or unreadable file leaves pass null; the error is logged, not
					// thrown.
					try {
						FileInputStream propertyFileInputStream = new FileInputStream(
								file);

						Properties properties = new Properties();
						properties.load(propertyFileInputStream);
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.finest(" Password property."+ propName);
							
							
							
							file.getAbsoluteFile();
							
						}
						// Properties.getProperty returns null when the named property is absent,
						// which also leads to the empty-array result.
						pass = properties.getProperty(propName);

						propertyFileInputStream.close();

					} catch (FileNotFoundException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....");
						}
					} catch (IOException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....");
						}
					}
				} else {
					
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest(" IN PasswordStoreLocationXMLFile.");
					}
					PasswordStoreLocationXMLFile passwordLoc = (PasswordStoreLocationXMLFile) passwordLocation;
					File file = passwordLoc.getFile();

					String xpathString = passwordLoc.getXpath();

					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.finest(" IN PasswordStoreLocationXMLFile.  propName  "+ xpathString);
						LOGGER.finest(" IN PasswordStoreLocationXMLFile.  file  "+ file.getAbsolutePath());
					}

					HashMap<String, String> namespacePrefixMap = passwordLoc
							.getNamespacePrefixMap();

					UtilityNamespaceContextImpl nsContext = null;
					if (namespacePrefixMap != null) {
						nsContext = new UtilityNamespaceContextImpl(
								namespacePrefixMap);
					}
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
							.newInstance();
					// Namespace awareness is needed so that XPath expressions can use the prefixes
					// supplied through nsContext.
					documentBuilderFactory.setNamespaceAware(true);
					try {
						// do not resolve external entities or DTDs
						documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
						documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
						DocumentBuilder documentBuilder = documentBuilderFactory
								.newDocumentBuilder();

						Document document = documentBuilder.parse(file);
						XPathFactory xpathFactory = XPathFactory.newInstance();
						XPath xpath = xpathFactory.newXPath();

						if (nsContext != null) {
							xpath.setNamespaceContext(nsContext);
						}
						// The compiled expression is not kept; compiling makes a malformed
						// expression fail with XPathExpressionException before the document is
						// queried.
						xpath.compile(xpathString);

						// The expression is evaluated against the root element; when nothing
						// matches, valueNode is null and pass stays null.
						Node valueNode = (Node) xpath.evaluate(xpathString,
								document.getDocumentElement(),
								XPathConstants.NODE);

						if (valueNode != null) {

							Short valueNodeType = valueNode.getNodeType();
							// An attribute yields its value and an element its text content, which
							// joins the text of all descendants; any other node type leaves pass
							// null.
							if (valueNodeType.equals(Node.ATTRIBUTE_NODE)) {
								

								pass = valueNode.getNodeValue();
							} else if (valueNodeType
									.equals(Node.ELEMENT_NODE)) {
								
								

								pass = valueNode.getTextContent();
							}
						}
					} catch (ParserConfigurationException e) {
						// Every parsing, I/O and XPath error ends the same way: logged at FINEST,
						// with pass left null.
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....ParserConfigurationException");
						}
					} catch (SAXException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....SAXException");

						}
					} catch (IOException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location...IOException.");
						}
					} catch (XPathExpressionException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....XPathExpressionException");
						}
					} catch (ClassCastException e) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.finest(" Password  could not be retrived from Location....ClassCastException");
						}
					}
				}
			
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "passwprd found : "+(pass != null));
			}
			String pwddec=null;
			try {
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "try decode");
				}
			 // The stored value is decoded with PasswordUtil. A decode failure prints the stack
			 // trace, leaves pwddec null and leads to the empty-array return.
			 pwddec=PasswordUtil.decode(pass);
			 if (LOGGER.isLoggable(Level.FINEST)) {
				 LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "after decode");
			 }
			} catch (InvalidPasswordDecodingException e) {
				e.printStackTrace();
				 if (LOGGER.isLoggable(Level.FINEST)) {
					 LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "PASSWORD encfailure: "+e.getLocalizedMessage());
				 }
			} catch (UnsupportedCryptoAlgorithmException e) {
				e.printStackTrace();
				 if (LOGGER.isLoggable(Level.FINEST)) {
					 LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "PASSWORD encfailure: "+e.getLocalizedMessage());
				 }
			}	
			// Only a successful decode returns the real characters.
			if( pwddec!=null){
				return pwddec.toCharArray();
						
			}
		
		}//end of pwdMetaData!=null
		else
		 {
		if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASS_NAME, sourceMethod, "pwdMetaData is  null");
			}
		}
		
		//returns blank
		String retpass="";
		// Every failure path ends here with a zero-length array, so callers cannot tell a missing
		// password from an empty one.
		return retpass.toCharArray();
	}//getPasswordvalue()


	/**
	 * Delegates straight to PasswordCipherUtil; this service does not filter the list.
	 */
	public String[] getSupportedCryptoAlgorithms() {
		return PasswordCipherUtil.getSupportedCryptoAlgorithms();
	}

	
	
	public String[] getSupportedApplicationForPassMgmt() {
		String methodname="getSupportedApplicationForPassMgmt";
		
		
		// The result always has five slots; the enum constant names are stored from index 0 in
		// declaration order.
		String[] app= new String[5] ; 
		
		
		int i=0;
		for(EnumApplicationTypes p:EnumApplicationTypes.values() )
		{
		
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.finest(p.name()+"  "+p.toString());
			}
		
			app[i]=p.name();
			i=i+1;
		}
				
	
	return app;
	
	
	}

	/**
	 * Returns true when the rule is missing or disabled. Otherwise the password must reach the
	 * minimum length and contain each character class that the rule's regx string turns on.
	 */
	public boolean isPasswordValid(char[] password) {
		String methodname="isPasswordValid";
		
		// Length is counted in UTF-16 chars, so a supplementary character counts as two toward the
		// minimum.
		StringBuffer pwdBuffer = new StringBuffer( new String(password));
		
		if ( LOGGER.isLoggable(Level.FINER) ) {
			LOGGER.entering(CLASS_NAME, methodname);
		}
		boolean success = true;
		
		// Reading the rule through getEnterprisePasswordRule writes a PASS_RUL_GET audit record on
		// every validation.
		PasswordRule rule = getEnterprisePasswordRule();
		
		if( rule != null && rule.isEnabled() ) {
		
		int ml = rule.getMinLength();
		
		// A password that is too short returns false at once, before any character-class check.
		if( pwdBuffer.length() < ml ) {
			if ( LOGGER.isLoggable(Level.FINER) ) {
				LOGGER.exiting(CLASS_NAME, methodname, "password length less than minimum length: " + ml );
			}
				return false;
			}
		
		String regex = rule.getRegx();
				
		 // Despite its name, the regx value is split on commas and each token is matched only by
		 // substring. A token containing both "Number" and "true" requires a digit, and
		 // "UpperCase" works the same way, so "Number:true,UpperCase:true" requires a digit and an
		 // upper-case letter.
		 StringTokenizer st = new StringTokenizer(regex,",");
	       

		 boolean allownum=false;
		 // allowlet starts as false and is set only by a Char token that contains "true".
		 boolean allowlet=false;
		 boolean allowUpperCase = false;
	     
	     while(st.hasMoreTokens())
	     {
	     String chara =st.nextToken();
	     if(LOGGER.isLoggable(Level.FINEST)) {
	 		LOGGER.logp(Level.FINEST,CLASS_NAME, methodname," isPasswordValid Input 1: :"+chara);
	 		}
	     if(chara.contains("Number") && chara.contains("true"))
	     
	     allownum =true;
	     
	     if(chara.contains("Char") && chara.contains("true"))
	     
	     allowlet=true;
	     
	     if(chara.contains("UpperCase") && chara.contains("true"))
	     
	    	 allowUpperCase=true;

	     }
	     
	     if(LOGGER.isLoggable(Level.FINEST)) {
	 		LOGGER.logp(Level.FINEST,CLASS_NAME, methodname,"allownum: "+allownum+ " allowlet: "+allowlet+ " allowUpperCase: "+allowUpperCase);
	 		}		
		
			boolean numExists = false;
			boolean letterExists = false;
			boolean upperCaseExists = false;
		    char charAtIndex;

		    // A single pass records which classes occur. Character.isLetter also counts upper-case
		    // letters, so any upper-case letter satisfies a Char requirement.
		    for(int i=0; i<pwdBuffer.length(); i++)
		    {
			charAtIndex = pwdBuffer.charAt(i);
				if (Character.isDigit(charAtIndex) && !numExists)
					numExists = true;
				
				if(Character.isUpperCase(charAtIndex) && !upperCaseExists){
					  upperCaseExists = true;
				}
				
				if ((Character.isLetter(charAtIndex))
						&& (!letterExists)) {
					letterExists = true;
				}
				  	 
		     }   
			
			// Each missing class clears success on its own, so every unmet requirement is logged
			// rather than stopping at the first. With digits and upper case required, "abc1" has a
			// digit but no upper-case letter and yields false.
			if (allownum && !numExists) {
				success = false;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME,
							methodname,
							"policy expects number, but not given");
				}
			}
			
			if ( allowlet && !letterExists) {
				success = false;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME,
									methodname,
									"policy expects alaphabet charatecter, but not given" );
				}
			}
			
			if ( allowUpperCase && !upperCaseExists) {
				success = false;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASS_NAME,
									methodname,
									"policy expects upper case letter, but not given" );
				}
			}
		}
		
		if ( LOGGER.isLoggable(Level.FINER) ) {
			LOGGER.exiting(CLASS_NAME, methodname, "password valid: " + success );
		}

		return success;
	}				


}
