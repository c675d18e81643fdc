/*
 * Holds an X.509 keystore credential: keystore path, password characters, alias and an optional
 * credential id. DCMX509IdentityPersistenceManager reads and writes these values. Two validators
 * check their arguments rather than the fields: one checks that a keystore file loads and holds a
 * certificate under an alias, the other that a file parses as an X.509 certificate. Both report
 * any failure as a CTSException with the same message id. Setters and addCredential store the
 * given password array itself.
 */
package com.ibm.usmi.server.security.cts.impl.credential.x509;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class X509Credential implements ICredential
{
	/**
	 * Null unless the four-argument constructor set it; addCredential leaves it unchanged.
	 */
	private  String credentialId ;
	private String keystoreLocation;
	private char[] keystorePassword;
	private String alias;

	private static final String CLASSNAME = X509Credential.class.getName();
	private static final String PACKAGE_NAME = X509Credential.class.getPackage().getName();
	private static final String LOGGER_NAME ="com.ibm.usmi.server.security.cts" ;
	static Logger logger = Logger.getLogger(LOGGER_NAME); 
	
	
	/**
	 * Default Constructor
	 */
	public X509Credential()
	{
		logger.entering(CLASSNAME,"X509Credential");
	}
	
	/**
	 * 
	 * @param keyStoreLocation
	 * @param keyStorePassword
	 * @param alias
	 */
	public X509Credential(String keyStoreLocation,char[] keyStorePassword, String alias)
	{
		String params[]={"keystorelocation","keystorepassword","alias"};
		logger.entering(CLASSNAME,"X509Credential",params);
		this.keystoreLocation = keyStoreLocation;
		this.keystorePassword = keyStorePassword ;
		this.alias = alias;
	}

	/**
	 * The form used when rebuilding from the store, where the id is the stored resource id.
	 */
	public X509Credential(String id, String keystorelocation, char[] keystorePassword,String alias)
	{
		String params[]={"id","keystorelocation","keystorepassword","alias"};
		logger.entering(CLASSNAME,"X509Credential",params);
		this.credentialId = id;
		this.keystoreLocation = keystorelocation;
		this.keystorePassword = keystorePassword ;
		this.alias = alias;
	}

	
	
	/**
	 * Checks that the keystore can be loaded and holds a certificate for the given alias.
	 */
	public boolean validateKeystore(String keystorelocation, String keystoreType , char[] keystorePassword, String alias) throws CTSException 
	{
		// keystoreType is passed to KeyStore.getInstance. A missing file, unknown type, wrong
		// password or a non-X.509 entry under the alias all become CTSException. The method
		// returns false only when the alias has no certificate.
		String methodName = "validateKeystore(keystorelocation, keystoreType, keystorePassword, alias)";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME,methodName);
		X509Certificate x509cert = null;
		boolean valid = false;
		// open a stream with keystore file
		FileInputStream inStream = null;
		try {

			inStream = new FileInputStream(keystorelocation);
			KeyStore keystore = KeyStore.getInstance(keystoreType);
			keystore.load(inStream,keystorePassword);
			if(keystore == null)
				throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,new Object[]{CTSMessages.MSGID_INVALID_KEYSTORE_FILE});
			// load the certificate
			x509cert = (X509Certificate)keystore.getCertificate(alias);
			if(x509cert != null)
				valid = true;
		}catch(Exception e){
			throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,new Object[]{CTSMessages.MSGID_INVALID_KEYSTORE_FILE});
		}finally{
			// An exception thrown while closing replaces any result from the try block, so a close
			// failure also surfaces as CTSException.
			try{
				if(inStream != null)
					inStream.close();
			}catch(IOException e){
				logger.throwing(CLASSNAME,methodName , e);
				throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,new Object[]{CTSMessages.MSGID_INVALID_KEYSTORE_FILE});
			}
		}
		return valid;
	}

	/**
	 * This method validates the certificate saved in a file with the given name.
	 * @param filename
	 * @return true if the file holds an X.509 certificate
	 * @throws CTSException
	 */
	public boolean validateCertificateFile(String filename) throws CTSException 
	{
		String methodName = "validateCertificateFile(filename)";
		if(logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME,methodName);
		boolean valid = false;
		InputStream inStream = null;
		try {
			 inStream = new FileInputStream(filename);

			// generateCertificate reads one certificate from the start of the stream; a parse
			// failure is turned into CTSException by the catch below.
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			X509Certificate cert = (X509Certificate)cf.generateCertificate(inStream);
	
			if(cert !=null){
				valid = true;
				if (logger.isLoggable(Level.FINER))logger.finest("Valid certificate file");
			}
		}catch(Exception e){
		     throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,new Object[]{CTSMessages.MSGID_INVALID_KEYSTORE_FILE});
		}finally{
			try{
				if(inStream != null)
					inStream.close();
			}catch(IOException e){
			throw new CTSException(CTSException.MSGID_INVALID_KEYSTORE_FILE,new Object[]{CTSMessages.MSGID_INVALID_KEYSTORE_FILE});
			}
		}
		if(logger.isLoggable(Level.FINER)){
			logger.finest("Result of validation: " + valid);
			logger.exiting(CLASSNAME,methodName);
		}
		return valid;
	}
	
	
	/**
	 * Adds the credential info to the object
	 * @param cred
	 */
	public void addCredential(Object cred)
	{
		String methodName = "addCredential(cred)";
		
		// A null argument is ignored; any other type throws ClassCastException. Location, password
		// array and alias are copied, but credentialId is not.
		if(cred != null){
		X509Credential x509cred=(X509Credential)cred;
		this.keystoreLocation = x509cred.keystoreLocation;
		this.keystorePassword = x509cred.keystorePassword;
		this.alias=x509cred.alias;
		}
		logger.exiting(CLASSNAME,methodName);
	}

	public String getAlias() {
		return this.alias;
	}

	/**
	 * The credential object is the credential itself.
	 */
	public Object getCredential() {
		return this;
	}

	public String getCredentialId() {
		return this.credentialId;
	}

	public int getCredentialType() {
     // Same constant that the persistence manager's getType returns; saveIdentity stores it as
     // CredentialType.
     return 5;
	}

	public String getKeystoreLocation() {
		return this.keystoreLocation;
	}

	public char[] getKeystorePassword() {
		return this.keystorePassword;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setKeystoreLocation(String keystorelocation) {
		this.keystoreLocation=keystorelocation;
	}

	public void setKeystorePassword(char[] keystorePassword) {
		this.keystorePassword = keystorePassword;
	}
}
