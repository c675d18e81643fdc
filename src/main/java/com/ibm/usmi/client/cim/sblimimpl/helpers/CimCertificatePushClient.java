package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClient;
import com.ibm.usmi.client.cim.sblimimpl.CIMCertificateCredential;
import com.ibm.usmi.client.cim.sblimimpl.CIMSecurityClient;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientFactory;
import com.ibm.usmi.client.cim.sblimimpl.UsmiCimClientPlugin;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMArgument;
import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger16;
import javax.security.auth.Subject;
import javax.security.auth.x500.X500Principal;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.UserPrincipal;


@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimCertificatePushClient {
	
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
	
	private static final String CLASSNAME = CimCertificatePushClient.class.getName();

	// internal class
	private static final String CERTIFICATE_CLASS_NAME = "/root/pg_internal:PG_SSLCertificate";
	
	// interop class
	private static final String CERTIFICATE_CLASS_NAME_WINDOWS = "/root/pg_interop:PG_SSLCertificate";
	
	private static final String NAMESPACE_CLASS_NAME = "/root:__NAMESPACE";

	// allow certificate to be introduced
    private static final String CERTIFICATE_METHOD_NAME = "addCertificate";

    private static final String CERTIFICATE_CONTENTS = "certificateContents";

    private static final String CERTIFICATE_TRUSTSTORE = "truststorePath";

    private static final String CERTIFICATE_TRUSTSTORE_TYPE = "certificateType";

    // alternate truststore type parameter name
    private static final String CERTIFICATE_TRUSTSTORE_TYPE_5202 = "truststoreType";

    private static final String CERTIFICATE_USERNAME = "userName";
    
    // CIM Certificate provider instance properties
    private static final String CERTIFICATE_ISSUER_NAME = "IssuerName";
    
    private static final String CERTIFICATE_SERIAL_NUMBER = "SerialNumber";

    // CIM Certificate provider instance key names for the truststore type
	private static final String CERTIFICATE_TRUSTSTORE_T = "certificateType";

	private static final String CERTIFICATE_TRUSTSTORE_T_5202 = "truststoreType";
    	
	private static final String CRL_METHOD_NAME = "addCertificateRevocationList";

    /**
     * Default keystore details
     */
    public static final String DEFAULT_KEYSTORE_ALIAS = "secureclient";

    private static final String DEFAULT_KEYSTORE = "ibmd_cert.jks";
	
    public static final char[] DEFAULT_KEYSTORE_PASSWORD = new char[] {'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R'};
    
    public static final String KEYSTORE_TYPE = "JKS";
    
    public static Boolean pushCertificate(String accessInfo, String username, String password, boolean updateCTS) throws Exception {
    	
    	if (logger.isLoggable(Level.FINER)) {
    		StringBuilder str = new StringBuilder("ENETER - pushCertificate\n");
    		str.append("accessInfo: ");
    		str.append(accessInfo);
    		str.append("\n");
    		str.append("username: ");
    		str.append(username);
    		str.append("\n");
    		str.append("password: ");

    		if (password != null && password.length() > 0) {
    			StringBuilder tempPWD = new StringBuilder();
    			for (int i=0; i<password.length(); i++) {
    				tempPWD.append("*");
    			}
    			str.append(tempPWD);
    		} 
    		str.append("\n");
    		str.append("updateCTS: ");
    		str.append(updateCTS);
    		
    		logger.log(Level.FINER, str.toString());
    	}
    	
    	boolean updateCTSForPassword = false;
    	boolean updateCTSForX509 = false;
    	
    	if (updateCTS) {
    		updateCTSForPassword = true;
    		updateCTSForX509 = true;
    	}
    	
    	// if username is null, then we would not know the password
    	if (username == null && password == null) {
    		
    		// no username provided is a request to authenticate with the caller's X509Credential identity
    		logger.log(Level.FINEST, "Username is null, password is null, so get X509Credential identity");
    		List<Integer> credentialTypes = new ArrayList<Integer>();
    		credentialTypes.add(Integer.valueOf(5));
    		List<IIdentity> identities = CIMSecurityClient.getInstance().getCredentials(accessInfo, credentialTypes);
    		
    		if (identities != null && identities.size() > 0) {
    			String keystoreLocation = null;
    			char[] keystorePassword = new char[0];
    			logger.log(Level.FINEST, "Get X509 Credential");
    			X509Credential credential = (X509Credential)identities.get(0).getCredential();
    			if (credential.getKeystoreLocation() != null) {
    				keystoreLocation = credential.getKeystoreLocation();
    			}
    			if (credential.getKeystorePassword() != null) {
    				keystorePassword = credential.getKeystorePassword();
    			}
    			if (keystoreLocation != null && keystorePassword.length > 0) {
    				// this will re-authenticate with the existing certificate
    				return verifyCertificate(accessInfo, keystoreLocation, keystorePassword);
    			} 
    		}

    		// if no X509Credential identity, 
    		// authenticateForAdvancedRA() will get the PasswordCredential identity
    		return CimPasswordAuthenticator.authenticateForAdvancedRA(accessInfo);
			
    	} else if (username == null || username.equals("") || password == null) {
    		logger.log(Level.SEVERE, "Username or Password can not be null, Username can also not be blank, return false");
    		return false;
    		
    	} else {
		
	    	logger.log(Level.FINEST, "Push X509Credential Certificate");

	    	/* could have ibmd_cert.jks default keystore OR
	    	 * keystore from an existing X509Credential
	    	 */

	    	/*
	    	 * Seed keystore information with default values
	    	 */
	    	String keyStoreLocation = getDefaultKeystoreLocation();
	        char[] keyStorePassword = DEFAULT_KEYSTORE_PASSWORD;
	        String keyStoreAlias = DEFAULT_KEYSTORE_ALIAS;
	        
	    	List<Integer> credentialTypes = new ArrayList<Integer>();
	    	credentialTypes.add(Integer.valueOf(5));
			List<IIdentity> identities = CIMSecurityClient.getInstance().getCredentials(accessInfo, credentialTypes);
			if (identities != null && identities.size() > 0) {
				X509Credential credential = (X509Credential)identities.get(0).getCredential();

				/*
				 * Use specified values instead of defaults
				 */
				if (credential.getKeystoreLocation() != null) {
					keyStoreLocation = credential.getKeystoreLocation();
				}
				if (credential.getKeystorePassword() != null) {
					keyStorePassword = credential.getKeystorePassword();
				}
				if (credential.getAlias() != null) {
					keyStoreAlias = credential.getAlias();
				}
				
				updateCTSForX509 = false;
			}
			
			return CimCertificatePushClient.pushCertificate(accessInfo, username, password, keyStoreLocation, keyStorePassword, keyStoreAlias, updateCTSForPassword, updateCTSForX509);
    	}
			
	}
    
    
	public static Boolean pushCertificate(String accessInfo, String username, String password, String keystoreLocation, char[] keystorePassword, String keystoreAlias, boolean updateCTS) throws Exception {
		
		return pushCertificate(accessInfo, username, password, keystoreLocation, keystorePassword, keystoreAlias, updateCTS, updateCTS);
		
	}
	
	/* Pushes a certificate out to a CIMServer.
	 * Any matching certificate under the pg_interop/pg_internal
	 * namespace is deleted first.
	 */
	public static Boolean pushCertificate(String accessInfo, String username, String password, String keystoreLocation, char[] keystorePassword, String keystoreAlias, boolean updateCTSForPassword, boolean updateCTSForX509) throws Exception {
		
		// Reads the certificate from the keystore
		String certContents = null;
		try {
			certContents = getCertificateContents(keystoreLocation, keystorePassword, keystoreAlias);
			logger.log(Level.FINE, "Certificate contents\n" + certContents);
		} catch (Exception e) {
			logger.log(Level.FINE, "Certificate could not be read");
			e.printStackTrace();
			return false;
		}
		
		boolean basicAuthenticationWorked = false;
		boolean try5202 = false;
		boolean certPushWorked = false;
		Boolean result = Boolean.FALSE;
		boolean isSecure = false;
		
		ResourceCachingService rcs = BaseResourceCachingService.getInstance();
		
		ResourceInstance rsap = null;
		rsap = CimPasswordAuthenticator.getRsapByAccessInfo(accessInfo, rcs);
		
		// Only push the certificate if the access point scheme is "https"
		URI accessURI = null;
		try {
			accessURI = new URI(accessInfo);
			String scheme = accessURI.getScheme();
			if (scheme.equalsIgnoreCase("https")) {
				isSecure = true;
			}
		} catch (URISyntaxException e1) {
			logger.throwing(CLASSNAME, "pushCertificate", e1);
			return false;
		}
		
		// Get client connection
		logger.log(Level.FINE, "Connecting to " + accessInfo);
		IUsmiCimClient client = CimPasswordAuthenticator.getCimClient(accessInfo, username, password, rsap);
		if(client == null) {
			logger.log(Level.FINEST, "Could not obtain CIM Client connection to " + accessInfo);
		} else {
			
			// certificate push is only for https access points
			logger.log(Level.FINE, "Got a CIM Client connection to " + accessInfo);
			
			// Check to see if there is an old certificate, and see if we can delete that beforehand
			logger.log(Level.FINE, "Attempt to find and delete an old certificate");

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "pushCertificate", "setIgnoreQuiesceState for the CIM client.");
			}

			client.setIgnoreQuiesceState();

			deleteCertificate(client, accessInfo, new X509Credential(keystoreLocation, keystorePassword, keystoreAlias));
			
			logger.log(Level.FINE, "Certificate Delete Complete");

			// Use the pg_interop class if present, otherwise pg_internal
			String certClassName = CERTIFICATE_CLASS_NAME_WINDOWS;

			try {
				CIMObjectPath cop = new CIMObjectPath("PG_SSLCertificate", "root/pg_interop");
				client.getClass(cop, false, false, false, null);
			} catch (WBEMException we) {
				certClassName = CERTIFICATE_CLASS_NAME;
			}

			if (isSecure) {
				// Push out the certificate to the client
			    try {
				    CIMObjectPath cop = new CIMObjectPath(certClassName);

				    CIMArgument[] inargs = new CIMArgument[3];
					inargs[0] = new CIMArgument(CERTIFICATE_CONTENTS, CIMDataType.STRING_T, certContents);
					inargs[1] = new CIMArgument(CERTIFICATE_USERNAME, CIMDataType.STRING_T, username);
					inargs[2] = new CIMArgument(CERTIFICATE_TRUSTSTORE_TYPE, CIMDataType.UINT16_T, new UnsignedInteger16(2));

					CIMArgument[] outargs = new CIMArgument[0];
					
			    	// invoke operation
				    result = (Boolean) client.invokeMethod(cop, CERTIFICATE_METHOD_NAME, inargs, outargs);
				    
				    if (result) {
				    	
				    	logger.log(Level.FINE, "Certificate push success");
				    	certPushWorked = true;
				    	basicAuthenticationWorked = true;
				    	
				    	// We've successfully pushed the certificate; 
				    	// set the CertificatePushed Property value on the rsap
				    	setCertificatePushed(rsap, Boolean.TRUE);
				    	
					} else {
				    	logger.log(Level.FINE, "Certificate push failed, unknown error");
					}
				    
				} catch (WBEMException wbemex) {		
					
					switch (wbemex.getID()) {
					case WBEMException.CIM_ERR_INVALID_PARAMETER:
						// Retry with the alternate truststore type parameter
						logger.log(Level.FINE, "Certificate push failed with generic exception " + wbemex.getMessage());
						try5202 = true;
						break;
					case WBEMException.CIM_ERR_FAILED:
						//Generic Exception
						logger.log(Level.FINE, "Certificate push failed with generic exception " + wbemex.getMessage());
						certPushWorked = false;
						break;
					case WBEMException.CIM_ERR_ACCESS_DENIED:
						logger.log(Level.FINE, "Certificate push failed due to bad credentials" + wbemex.getMessage());
						certPushWorked = false;
						break;
					case WBEMException.CIM_ERR_ALREADY_EXISTS:
						logger.log(Level.FINE, "The certificate already exists");
						certPushWorked = true;
						result = Boolean.TRUE;
						break;
					default:
						logger.log(Level.FINE, "Certificate push completed with exception " + wbemex.getMessage());
						basicAuthenticationWorked = true;
						result = Boolean.TRUE;
					}
				} catch (ResourceCollectionException rce) {
				    // Unable to update the CertificatePushed Property
					logger.warning("Unable to update the CertificatePushed Property, certificates may not be deleted on Revoke Access");
				} catch (ResourceCachingException rcex) {
				    // Unable to update the CertificatePushed Property in the rsap
					logger.warning("Unable to update the CertificatePushed Property in the rsap, certificates may not be deleted on Revoke Access");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Must be an http access point; 
				// Certificate Push is not supported for http access points
				certPushWorked = false;
				try5202 = false;
			}
			if (try5202) {
				
				logger.log(Level.FINE, "Got a CIM Client connection to " + accessInfo);
				
				try {					
		    		CIMObjectPath cop = new CIMObjectPath(CERTIFICATE_CLASS_NAME);
		    		
		    		CIMArgument[] inargs = new CIMArgument[3];
					inargs[0] = new CIMArgument(CERTIFICATE_CONTENTS, CIMDataType.STRING_T, certContents);
					inargs[1] = new CIMArgument(CERTIFICATE_USERNAME, CIMDataType.STRING_T, username);
					inargs[2] = new CIMArgument(CERTIFICATE_TRUSTSTORE_TYPE_5202, CIMDataType.UINT16_T, new UnsignedInteger16(2));
		
					CIMArgument[] outargs = new CIMArgument[0];
					
		    		// invoke operation
				    result = (Boolean) client.invokeMethod(cop, CERTIFICATE_METHOD_NAME, inargs, outargs);
					
				    if (result) {
				    	logger.log(Level.FINE, "Certificate push success");
				    	certPushWorked = true;
				    	basicAuthenticationWorked = true;
					} else {
				    	logger.log(Level.FINE, "Certificate push failed, unknown error");
					}
					
					
				} catch (WBEMException wbemex) {				
					switch (wbemex.getID()) {
					case WBEMException.CIM_ERR_FAILED:
						//Generic Exception
						logger.log(Level.FINE, "Certificate push failed with generic exception " + wbemex.getMessage());
						certPushWorked = false;
						break;
					case WBEMException.CIM_ERR_ACCESS_DENIED:
						logger.log(Level.FINE, "Certificate push failed due to bad credentials" + wbemex.getMessage());
						certPushWorked = false;
						break;
					case WBEMException.CIM_ERR_INVALID_PARAMETER:
						logger.log(Level.FINE, "Certificate push failed with generic exception " + wbemex.getMessage());
						certPushWorked = false;
						break;
					case WBEMException.CIM_ERR_ALREADY_EXISTS:
						logger.log(Level.FINE, "The certificate already exists");
						certPushWorked = true;
						result = Boolean.TRUE;
						break;
					default:
						logger.log(Level.FINE, "Certificate push completed with generic exception " + wbemex.getMessage());
						basicAuthenticationWorked = true;
						result = Boolean.TRUE;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			// we have extra verification to ensure that we actually can authenticate with the certificate
			if (certPushWorked) {
				certPushWorked = CimCertificatePushClient.verifyCertificate(accessInfo, keystoreLocation, keystorePassword);
			}
			
			// If the certificate push didn't work, try basic authentication
			if (certPushWorked == false && basicAuthenticationWorked == false) {
			
				basicAuthenticationWorked = CimPasswordAuthenticator.authenticate(client);		
				result = basicAuthenticationWorked;
			}

			logger.log(Level.FINEST, "Closing client connection");

			client.close();
			
			if (certPushWorked) {
				logger.log(Level.FINEST, "Certificate push worked");
				if (updateCTSForX509) {
					logger.log(Level.FINEST, "Updating certificate credentials for " + accessInfo);

					/*
					 * Always attempt addCredential
					 */
					CIMSecurityClient.getInstance().addCredential(accessInfo, username, new X509Credential(keystoreLocation, keystorePassword, keystoreAlias));
					
					// Ensure the credential was stored successfully
					List<IIdentity> identities = CIMSecurityClient.getInstance().getCredentials(accessInfo, Arrays.asList(Integer.valueOf(5)));
					if(identities.isEmpty()) {
						if(logger.isLoggable(Level.FINEST))
							logger.finest("No Identities returned after creation, Remove and re-add");
						
						CIMSecurityClient.getInstance().removeAllCredentials(accessInfo);
						CIMSecurityClient.getInstance().addCredential(accessInfo, username, new X509Credential(keystoreLocation, keystorePassword, keystoreAlias));
						
						identities = CIMSecurityClient.getInstance().getCredentials(accessInfo, Arrays.asList(Integer.valueOf(5)));
						if(identities.isEmpty()) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.finest("Still unable to retrieve, return not successful");
							}
							
							logger.severe("CimCertificatePushClient unable to store credentials for " + accessInfo);
							result = Boolean.FALSE;
						}
					}
				}
			} else if (basicAuthenticationWorked) {
				logger.log(Level.FINEST, "Basic authentication worked");
				if (updateCTSForPassword) {
					return CimPasswordAuthenticator.updateCTS(accessInfo, username, password);
				}
			}
		}
		
		return result;		
		
	}
	
	/*
	 * Verify that we can authenticate with the certificate
	 */
	private static boolean verifyCertificate(String accessInfo, String keystoreLocation, char[] keystorePassword) {
		
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "ENTER - verifyCertificate(). AccessInfo is: " + accessInfo);
		}
		
		// setup for cert verification		
		CIMObjectPath clientCop = new CIMObjectPath(accessInfo);
		
		Properties props = UsmiCimClientPlugin.getDomainProperties();
		props.setProperty("javax.net.ssl.keyStore", keystoreLocation);
		props.setProperty("javax.net.ssl.keyStorePassword", new String(keystorePassword));
		
		HashSet<UserPrincipal> userCredentials = new HashSet<UserPrincipal>(1);
        userCredentials.add(new UserPrincipal("certuser"));

        HashSet publicCredentials = new HashSet(0);
        
        HashSet<PasswordCredential> passwordCredentials = new HashSet<PasswordCredential>(1);
        passwordCredentials.add(new PasswordCredential("certpwd".toCharArray()));
        
		Subject subj = new Subject(true, userCredentials, publicCredentials, passwordCredentials);
		try {
			IUsmiCimClient client = UsmiCimClientFactory.instance().getClient("CIM-XML", clientCop, subj, null, (Properties)props.clone());

			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, "verifyCertificate", "setIgnoreQuiesceState for the CIM client.");
			}

			client.setIgnoreQuiesceState();
			
			CIMObjectPath namespaceCop = new CIMObjectPath("__Namespace", "root");
			
			CloseableIterator i = client.enumerateInstanceNames(namespaceCop);
			if(i!=null) {
				while(i.hasNext()) {
					CIMObjectPath cop = (CIMObjectPath)i.next();
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "Found Namespace=" + cop.toString());
					}
				}
				
				if (logger.isLoggable(Level.FINE)) {
					logger.exiting(CLASSNAME, "verifyCertificate", "Successful");
				}
				return true;
			}
			
			if (logger.isLoggable(Level.FINE)) {
				logger.exiting(CLASSNAME, "verifyCertificate", "Unsuccessful");
			}
			return true;
		} catch (WBEMException wbemex) {
			switch (wbemex.getID()) {
			case WBEMException.CIM_ERR_ACCESS_DENIED: 
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Certificate Authentication failed with Access Denied exception " + wbemex.getMessage());
				}
				break;
			case WBEMException.CIM_ERR_FAILED: 
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Certificate Authentication failed with generic exception " + wbemex.getMessage());
				}
				break;
			case WBEMException.CIM_ERR_INVALID_PARAMETER: 
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Certificate Authentication failed with Invalid Parameter exception " + wbemex.getMessage());
				}
				break;
			default: 
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Certificate Authentication received an Exception " + wbemex.getMessage());
				}
				if (logger.isLoggable(Level.FINE)) {
					logger.exiting(CLASSNAME, "verifyCertificate", "Successful");
				}
				return true;
			}
		} catch (Exception e) {
			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Certificate Authentication received an Exception " + e.getMessage());
				logger.throwing(CLASSNAME, "verifyCertificate", e);				
			}
		}
		
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(CLASSNAME,"verifyCertificate", "Unsuccessful");
		}
		return false;
	}

	
	/* Try and delete the certificate
	 * Could throw errors which can be safely ignored
	 */
	public static void deleteCertificate(String accessInfo, boolean updateCTS) throws Exception {

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "deleteCertificate");
		}
		
		ResourceInstance rsap = CimPasswordAuthenticator.getRsapByAccessInfo(accessInfo, null);
		Boolean certPushed = getCertificatePushedValue(rsap);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "certPushed value=" + certPushed);
		}
		
		List<IIdentity> identities = CIMSecurityClient.getInstance().getCredentials(accessInfo, Arrays.asList(Integer.valueOf(5)));
		if (identities != null && identities.size() > 0) {
			logger.log(Level.SEVERE, "Certificate credential was found for CIM SAP: " + accessInfo);

			// only delete the cert if certPushed attribute is true
			if(certPushed) {
				// Get the certificate credential
				IIdentity identity = identities.get(0);
				X509Credential credential = (X509Credential)identity.getCredential();
				
				// Get X509 certificate contents from CTS
				String keyStoreLocation = credential.getKeystoreLocation();
				char[] keyStorePassword = credential.getKeystorePassword();
				String keyAlias = credential.getAlias();
				CIMCertificateCredential cimCertificateCredential = new CIMCertificateCredential(keyStoreLocation, keyStorePassword);
				cimCertificateCredential.setKeyAlias(keyAlias);
				
				X509Certificate x509Certificate = (X509Certificate)cimCertificateCredential.getCertificate();
				X500Principal principalFromCTS = new X500Principal(x509Certificate.getIssuerDN().getName());
				String serialFromCTS = x509Certificate.getSerialNumber().toString();
				
				logger.log(Level.FINEST, "Finding issuer name " + principalFromCTS.getName() + ", serial number " + serialFromCTS);
				
				IUsmiCimClient client = null;
				try {
					logger.log(Level.FINEST, "Getting client");
				
					client = UsmiCimClientFactory.instance().getClientByAccessPoint(accessInfo);
					
					if(client == null) {
						logger.log(Level.SEVERE, "Could not get a CIM client connection to " + accessInfo);
						return;
					}

					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, "deleteCertificate", "setIgnoreQuiesceState for the CIM client.");
					}

					client.setIgnoreQuiesceState();
	
					// Use the pg_interop namespace if the class is present there, otherwise pg_internal
					String certNamespace = "root/pg_interop";
					try {
						CIMObjectPath cop = new CIMObjectPath("PG_SSLCertificate", certNamespace);
						client.getClass(cop, false, false, false, null);
					} catch (WBEMException wbemex) {
						certNamespace = "root/pg_internal";
					}
					
					CIMObjectPath cop = new CIMObjectPath("PG_SSLCertificate", certNamespace);
					CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
					while (it.hasNext()) {					
						CIMInstance inst = (CIMInstance)it.next();
						CIMObjectPath instance = inst.getObjectPath();
						
						CIMProperty issuerName;
						CIMProperty serialNumber;
						CIMProperty truststoreType;
						
						issuerName = instance.getKey(CERTIFICATE_ISSUER_NAME);
						serialNumber = instance.getKey(CERTIFICATE_SERIAL_NUMBER);
						
						// Accept either certificateType or truststoreType as the key.
						// Both being null means we don't know what we're arguing about
						truststoreType = instance.getKey(CERTIFICATE_TRUSTSTORE_T);
						if(truststoreType == null) {
							truststoreType = instance.getKey(CERTIFICATE_TRUSTSTORE_T_5202);
						}
	
						if ((issuerName == null || serialNumber == null || truststoreType == null)) {
							logger.log(Level.WARNING, "CIMObjectPath is invalid: " + instance.toString());
							return;
						}
						
						String issuer = (String)issuerName.getValue();
						String serial = (String)serialNumber.getValue();
						UnsignedInteger16 truststore = (UnsignedInteger16) truststoreType.getValue();
						
						logger.log(Level.FINEST, "Issuer is " + issuer);
						
						X500Principal cimPrincipal = convertFromOpenSSLToJava(issuer);
						// Check that the remote certificate does match the one in CTS
						logger.log(Level.FINEST, "CIM Issuer: \t" + cimPrincipal.getName());
						logger.log(Level.FINEST, "Credential Issuer: \t" + principalFromCTS.getName());
						logger.log(Level.FINEST, "CIM Serial Number: " + serial);
						logger.log(Level.FINEST, "Credential Serial Number: " + serialFromCTS);
						logger.log(Level.FINEST, "CIM Truststore: " + truststore);
						logger.log(Level.FINEST, "Credential Truststore: " + Integer.valueOf(2));
	
						if (cimPrincipal.equals(principalFromCTS) && serial.equals(serialFromCTS) && truststore.intValue() == 2) {
							logger.log(Level.FINEST, "MATCH: Deleting " + instance);
							client.deleteInstance(instance);
							logger.log(Level.FINE, "Certificate was successfully deleted");
	
			            	// We've successfully deleted the certificate; 
			            	// set the CertificatePushed Property value on the rsap
			            	setCertificatePushed(rsap, Boolean.FALSE);
						} 
					}
				} catch (WBEMException wbemex) {
					logger.log(Level.FINEST, "WBEMException: " + wbemex.getMessage());
				} finally {
					if (client != null) {
						client.close();
					}
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "no deletion performed certPushed=" + certPushed);
				}
			}
			
			// Delete the credentials
			if (updateCTS) {
				logger.log(Level.FINEST, "Deleting credentials for " + accessInfo);
				CIMSecurityClient.getInstance().removeAllCredentials(accessInfo);
			}

			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, "deleteCertificate");
			}
		} else {
			logger.log(Level.INFO, "No certificate credential is associated with access point " + accessInfo);
			List<IIdentity> passwordIdentities = CIMSecurityClient.getInstance().getCredentials(accessInfo, Arrays.asList(Integer.valueOf(1)));
			if (passwordIdentities != null && passwordIdentities.size() > 0) {
				logger.log(Level.INFO, "Password credential was found for SAP: " + accessInfo);
				// Delete the credentials
				if (updateCTS) {
					logger.log(Level.FINEST, "Deleting credentials for " + accessInfo);
					CIMSecurityClient.getInstance().removeAllCredentials(accessInfo);
				}
			} else {
				logger.log(Level.INFO, "No password credential is associated with access point " + accessInfo);
			}

			// We are not attempting to delete a certificate as there was no Certificate Credential
			//No need to raise an exception
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "no Certificate Credentials Found, no attempt to delete.");
				logger.exiting(CLASSNAME, "deleteCertificate");
			}
		}
		
	}
	
    /** Removes all credentials for the access point
     * @param accessInfo
     */
    public static void removeCredentials(String accessInfo) {
        
    	logger.log(Level.FINEST, "removeCredentials:  Deleting credentials for " + accessInfo);
        CIMSecurityClient.getInstance().removeAllCredentials(accessInfo);
     }
	

	
	// Try and delete the certificates matching this credential
	public static void deleteCertificate(IUsmiCimClient client, String accessInfo, X509Credential credential) throws Exception {
		
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "deleteCertificate");
		}

		// Get X509 certificate contents from the credential
		String keyStoreLocation = credential.getKeystoreLocation();
		char[] keyStorePassword = credential.getKeystorePassword();
		String keyAlias = credential.getAlias();
		CIMCertificateCredential cimCertificateCredential = new CIMCertificateCredential(keyStoreLocation, keyStorePassword);
		cimCertificateCredential.setKeyAlias(keyAlias);
		
		X509Certificate x509Certificate = (X509Certificate)cimCertificateCredential.getCertificate();
		X500Principal principalFromCTS = new X500Principal(x509Certificate.getIssuerDN().getName());
		String serialFromCTS = x509Certificate.getSerialNumber().toString();
		
		logger.log(Level.FINEST, "Finding issuer name " + principalFromCTS.getName() + ", serial number " + serialFromCTS);
		
		try {
			// Use the pg_interop namespace if the class is present there, otherwise pg_internal
			String certNamespace = "root/pg_interop";
			try {
				CIMObjectPath cop = new CIMObjectPath("PG_SSLCertificate", certNamespace);
				client.getClass(cop, false, false, false, null);
			} catch (WBEMException wbemex) {
				certNamespace = "root/pg_internal";
			}
			
			CIMObjectPath cop = new CIMObjectPath("PG_SSLCertificate", certNamespace);
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Certificate cop=" + cop);
			}
			CloseableIterator it = client.enumerateInstances(cop, true, true, true, null);
			while (it.hasNext()) {					
				CIMInstance inst = (CIMInstance)it.next();
				CIMObjectPath instance = inst.getObjectPath();
				logger.log(Level.FINEST, "cop = " + instance.toString());
				
				CIMProperty issuerName;
				CIMProperty serialNumber;
				CIMProperty truststoreType;
				
				issuerName = instance.getKey(CERTIFICATE_ISSUER_NAME);
				serialNumber = instance.getKey(CERTIFICATE_SERIAL_NUMBER);
				
				// Accept either certificateType or truststoreType as the key.
				// Both being null means we don't know what we're arguing about
				truststoreType = instance.getKey(CERTIFICATE_TRUSTSTORE_T);
				if(truststoreType == null) {
					truststoreType = instance.getKey(CERTIFICATE_TRUSTSTORE_T_5202);
				}

				if ((issuerName == null || serialNumber == null || truststoreType == null)) {
					logger.log(Level.WARNING, "CIMObjectPath is invalid: " + instance.toString());
					return;
				}
				
				String issuer = (String)issuerName.getValue();
				String serial = (String)serialNumber.getValue();
				UnsignedInteger16 truststore = (UnsignedInteger16) truststoreType.getValue();
				
				logger.log(Level.FINEST, "Issuer is " + issuer);
				
				X500Principal cimPrincipal = convertFromOpenSSLToJava(issuer);
				// Check that the remote certificate does match the one in the credential
				logger.log(Level.FINEST, "CIM Issuer: \t" + cimPrincipal.getName());
				logger.log(Level.FINEST, "Credential Issuer: \t" + principalFromCTS.getName());
				logger.log(Level.FINEST, "CIM Serial Number: " + serial);
				logger.log(Level.FINEST, "Credential Serial Number: " + serialFromCTS);
				logger.log(Level.FINEST, "CIM Truststore: " + truststore);
				logger.log(Level.FINEST, "Credential Truststore: " + Integer.valueOf(2));

				if (cimPrincipal.equals(principalFromCTS) && serial.equals(serialFromCTS) && truststore.intValue() == 2) {
					logger.log(Level.FINEST, "MATCH: Deleting " + instance);
					client.deleteInstance(instance);
					logger.log(Level.FINE, "Certificate was successfully deleted");
				} 
			}
		} catch (WBEMException wbemex) {
			logger.log(Level.FINEST, "WBEMException: " + wbemex.getMessage());
		}		
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "deleteCertificate");
		}
	}
	
	/* This code is to convert the encoding in the Openssl format to the Java format
	 * Divided by "/" and in the reverse order e.g.
	 * OpenSSL: /C=XX/ST=State/L=City/O=Org/CN=hostname
	 * Java: CN=hostname, O=Org, L=City, ST=State, C=XX
	 */
	private static X500Principal convertFromOpenSSLToJava(String dn) {
		StringBuffer buf = new StringBuffer();
		StringTokenizer st = new StringTokenizer(dn, "/");
		
		// Since the Java approach is delineated by commas and the names of the fields are in 
		// reverse, we need to reverse the order (one way to do this is by inserting at the 
		// beginning of the StringBuffer) and add commas
		while (st.hasMoreTokens()) {
			buf.insert(0, st.nextToken());
			if (st.hasMoreTokens()) {
				buf.insert(0, ", ");
			}
		}
		
		logger.log(Level.FINEST, "Converted issuer name " + buf.toString());
		
		return new X500Principal(buf.toString());
	}
	
	/*
	 * Obtains the default keystore location of:
	 * {twg.directory.data}/cim/keystore/ibmd_cert.jks
	 */	
	private static String getDefaultKeystoreLocation() {
		StringBuffer path = new StringBuffer();
		
        String dataDir = System.getProperty("twg.directory.data");
        if (dataDir != null) {
    		// data directory is configured
    		path.append(dataDir);
    		path.append("/cim/keystore/");
    		path.append(DEFAULT_KEYSTORE);
        } else {
        	// fall back to a path relative to the working directory
    		path.append(System.getProperty("user.dir"));
    		path.append("/../../../data/cim/keystore/");
    		path.append(DEFAULT_KEYSTORE);
        }
        
        logger.log(Level.FINEST, "Default keystore location is " + path.toString());
        
		return path.toString();
	}
	
	
	/*
	 * Get the certificate from the specified keystore location.
	 * Credential store passwords should already be decrypted.
	 */
	private static Certificate getCertificate(String keystorePath, char[] keystorePassword, String keystoreAlias) throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, KeyStoreException {
		Certificate cert = null;
		
        KeyStore truststore = KeyStore.getInstance(KEYSTORE_TYPE);
        FileInputStream in = new FileInputStream(keystorePath);
        try {
            truststore.load(in, keystorePassword);
        } finally {
            in.close();
        }
        
        if (keystoreAlias == null) {
            // Check enumeration before implying contents
        	Enumeration<String> aliasEnum = truststore.aliases();
        	if (aliasEnum != null) {
        		String alias = aliasEnum.nextElement();
                cert = truststore.getCertificate(alias);
        	}
        } else {        
            cert = truststore.getCertificate(keystoreAlias);
        }
        
        return cert;
	}
	
	// Read the certificate from the keystore and return it PEM encoded
	private static String getCertificateContents(String keystorePath, char[] keystorePassword, String keystoreAlias) throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, KeyStoreException, IOException {
		
		logger.log(Level.FINER, "Attempting to retrieve certificate contents...");
		
        // Create a DER encoded object and wrap it into PEM encoding.
		StringBuffer fileContents = new StringBuffer();
        Certificate cf = getCertificate(keystorePath, keystorePassword, keystoreAlias);
        byte[] buf = cf.getEncoded();
        fileContents.append("-----BEGIN CERTIFICATE-----\n");
        String bb = java.util.Base64.getMimeEncoder().encodeToString(buf);
        fileContents.append(bb);
        fileContents.append("\n-----END CERTIFICATE-----\n");
        
        byte[] tempbytes = fileContents.toString().getBytes();
        int numberofnewlines = 0;
        // Check for occurrences of \r in the string
        for (int i = 0; i < tempbytes.length; i++) {
      	if (tempbytes[i] == 13) { // A carriage return character was encountered
      		numberofnewlines++;
      	}
        }
        byte[] tempbytes1 = new byte[tempbytes.length - numberofnewlines];
        int j = 0;
        for (int i = 0; i < tempbytes.length; i++) {
      	if (tempbytes[i] != 13) { // Copy all characters except for the \r
      		tempbytes1[j++] = tempbytes[i];
      	}
        }
        fileContents = new StringBuffer(new String(tempbytes1));
        
        return fileContents.toString();
	}

	/*
	 * Set the rsap's CertificatePushed property. If the certPushedProp is 
	 * null, then add a CertificatePushed propery of type Boolean.
	 * Returns true if the property value was changed.
	 */
	private static boolean setCertificatePushed(ResourceInstance rsap, Boolean value) throws ResourceCollectionException, ResourceCachingException {
		boolean result = false;
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "setCertificatePushed", new Object[] { rsap != null ? rsap.getResourceReference() : null, value });
		}

		ResourceCachingService cachingService = BaseResourceCachingService.getInstance();

		if (rsap != null && rsap.getResourceType().equalsIgnoreCase("remoteserviceaccesspoint")) {
			Property certPushedProp = getCertificatePushedProp(rsap);
			
			// set the data value;
			Boolean certPushed = getCertificatePushedValue(certPushedProp);
			
			// Only set if:
			// CertificatePushed attribute is null, 
			// CertificatePushed attribute is false and value is true, or
			// CertificatePushed attribute is true and value is false
			if (certPushed == null 
					|| !certPushed.equals(value) ) {
				
				// Value has changed and property should be updated
				result = true;
				
				certPushedProp.setValueObject(value, 15);
				
				// Set the new values and update the rsap
				rsap.setProperty(certPushedProp);
				cachingService.changeResource(rsap);
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "setCertificatePushed", result);
		}
		return result;
	}

	/*
	 * Returns the rsap's CertificatePushed property. If the property is null, 
	 * add a CertificatePushed propery of type Boolean.
	 */
	private static Property getCertificatePushedProp(ResourceInstance rsap) throws ResourceCollectionException, ResourceCachingException {
		Property certPushedProp = null;
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getCertificatePushedProp", rsap != null ? rsap.getResourceReference() : null);
		}

		if (rsap != null && rsap.getResourceType().equalsIgnoreCase("remoteserviceaccesspoint")) {
			// Get the CertificatePushed property, which may be null
			certPushedProp = rsap.getProperty("CertificatePushed");
			
			// if unavailable, set a default value
			if (certPushedProp == null) {
				certPushedProp = new Property("CertificatePushed", Boolean.FALSE, 15);
				rsap.setProperty(certPushedProp);
				BaseResourceCachingService.getInstance().changeResource(rsap);
			} 
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getCertificatePushedProp", certPushedProp);
		}
		
		return certPushedProp;
	}

	/*
	 * Returns the value of the rsap's CertificatePushed property.
	 * @param rsap to be queried; cannot be null
	 * @return the CertificatePushed property value
	 */
	private static Boolean getCertificatePushedValue(ResourceInstance rsap) throws ResourceCollectionException, ResourceCachingException {
		
		Boolean certPushedValue = Boolean.FALSE;

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getCertificatePushedValue", rsap.getResourceReference());
		}
		
		Property certPushedProp = getCertificatePushedProp(rsap);

		certPushedValue = (Boolean) certPushedProp.getValueObject();
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getCertificatePushedValue", certPushedValue);
		}
		
		return certPushedValue;
	}
	
	/**
	 * Returns the value of this certPushedProp
	 * @param certPushedProp the property from which value is to be extracted
	 * @return The value extracted from certPushedProp.
	 * If the property value was null then false is returned.
     */
	private static Boolean getCertificatePushedValue(Property certPushedProp) {
		
		Boolean certPushedValue = null;

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "getCertificatePushedValue", certPushedProp);
		}
		
		// note that a null property value will produce a value of null here
		certPushedValue = (Boolean) certPushedProp.getValueObject();
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "getCertificatePushedValue", certPushedValue);
		}
		
		return certPushedValue==null ? Boolean.FALSE : certPushedValue;
	}
}
