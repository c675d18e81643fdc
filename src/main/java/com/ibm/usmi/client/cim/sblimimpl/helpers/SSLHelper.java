/*
 * Fetches the certificate chain that a server presents at an HTTPS address, and builds key-store
 * aliases for such chains. The address comes either as a URL string or from the AccessInfo
 * property of a resource instance, which hands off to the string form. The string form builds an
 * SSLContext through getSSLContext with a trust manager that accepts any chain. It then opens a
 * connection through initSSLConnection, connects and reads the server certificates. Most failures
 * on this path are logged and returned as null rather than thrown; IOException from opening or
 * connecting still reaches the caller.
 */
package com.ibm.usmi.client.cim.sblimimpl.helpers;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.io.IOException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSLHelper {
	/**
	 * Passed as the source class to each logp, entering and exiting call.
	 */
	private static final String CLASSNAME = SSLHelper.class.getName();
	/**
	 * The logger is named after the package, not the class, so its level is set for the whole
	 * package.
	 */
	private static final Logger LOGGER = Logger.getLogger(SSLHelper.class.getPackage().getName());
	private static final String ALIAS_PREFIX = "AutoAdd";
	private static final String ALIAS_SEP = ".";
	/**
	 * Fourteen-digit timestamp appended as the last part of each alias, to the second.
	 */
	private static final String DATE_FMT ="yyyyMMddHHmmss";
	/**
	 * Used for both the connect and the read timeout, in milliseconds: 30 seconds.
	 */
	private static final int DEFAULT_CONNECTION_TIMEOUT = 30000;
	/**
	 * Not final: retrieveCertificate overwrites it with TLSv1.2 in NIST mode, and that value then
	 * stays for every later call in the JVM.
	 */
	private static String SSL_PROTOCOL = "SSL_TLSv2";
	/**
	 * Evaluated once, when the class loads. It is true only if the crypto management service
	 * exists and reports mode 1, so later changes of mode are not seen.
	 */
	private static boolean isNistMode = (USMSServiceTracker.getInstance().getCryptoMgmtService() == null)?false : 
		(USMSServiceTracker.getInstance().getCryptoMgmtService().getCryptoMode() == 1);
	
	/**
	 * Returns the chain as the server presents it. Returns null if the URL is malformed, no
	 * context can be made or no connection object comes back.
	 */
	public static X509Certificate[] retrieveCertificate(String accessInfo) throws IOException { 
		final String methodName = "retrieveCertificate";		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, "accessInfo - " + accessInfo);
		}	
		URL url = null;
		try {
			url = new URL(accessInfo);
		} catch (MalformedURLException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "MalformedURLException - " + accessInfo, e);
			}
			return null;
		}

		// trust manager that accepts any server chain so that the chain itself can be fetched

		X509TrustManager[] trustAllCerts = { new X509TrustManager()
		{
				public java.security.cert.X509Certificate[] getAcceptedIssuers()
				{
					return null;
				}
				public void checkClientTrusted(X509Certificate[] certs, String authType)
				{    // accept all certs
				}
				public void checkServerTrusted(X509Certificate[] certs, String authType)
				{    // accept all certs
				} 
		} };

		// Must run before getSSLContext so that the context is built for the chosen protocol.
		if(isNistMode){
			SSL_PROTOCOL = "TLSv1.2";
		}

		SSLContext sc = getSSLContext(SSL_PROTOCOL, null, null, trustAllCerts);

		if (sc == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "SSLContext IS NULL - "+accessInfo);
			}
			return null;
		}

		X509Certificate [] certs = null; 
		HttpsURLConnection httpsURLConnection = initSSLConnection(url, sc, DEFAULT_CONNECTION_TIMEOUT);
		if (httpsURLConnection == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "HttpsURLConnection IS NULL - "+accessInfo);
			}
			return null;
		}
		
        // The finally block disconnects even when connect or the certificate read throws.
        try {
            httpsURLConnection.connect();
            // Read only after connect, because the server certificates exist once the handshake
            // has run.
            certs = (X509Certificate[])httpsURLConnection.getServerCertificates();
        } finally {
            httpsURLConnection.disconnect();
        }

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "certificates: " + Arrays.toString(certs));
		}
		return certs;
	}

	/**
	 * A null provider lets SSLContext search the installed providers. Null key or trust managers,
	 * and the null SecureRandom passed to init, fall back to the installed defaults. Returns null
	 * if the protocol is unknown or init fails.
	 */
	public static SSLContext getSSLContext(String sslProtocol, Provider securityProvider, KeyManager [] keyManager, TrustManager [] trustManager) {
		final String methodName = "getSSLContext";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[] {sslProtocol, securityProvider, keyManager, trustManager});
		}
		SSLContext sslContext = null;
		try {
			if (securityProvider == null) {
				sslContext = SSLContext.getInstance(sslProtocol);
			} else {
				sslContext = SSLContext.getInstance(sslProtocol, securityProvider);
			}
		} catch (NoSuchAlgorithmException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "NoSuchAlgorithmException", e);
			}
			return null;
		} 
		if (sslContext == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "SSLContext IS NULL");
			}
			return null;
		}
		
		try {
			sslContext.init(keyManager, trustManager, null);
		} catch (KeyManagementException e) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "KeyManagementException", e);
			}
			return null;
		} 

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "sslContext:" + sslContext);
		}	
		return sslContext;
	}
	
	/**
	 * Returns a connection that is not yet connected, with the timeout set for both connect and
	 * read, the context's socket factory, and a host name verifier that returns true for every
	 * host. The caller must connect and disconnect it. A null url or context gives null. A
	 * non-HTTPS URL makes the cast throw ClassCastException.
	 */
	public static HttpsURLConnection initSSLConnection (URL url, SSLContext sslContext, int timeout) throws IOException {
		final String methodName = "initSSLConnection";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[] {url, sslContext, Integer.valueOf(timeout)});
		}

		if (url == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "url IS NULL");
			}
			return null;
		}
		
		if (sslContext == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "sslContext IS NULL for url "+url);
			}
			return null;
		}    

		HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
		if (httpsURLConnection != null) {
			httpsURLConnection.setHostnameVerifier(new HostnameVerifier() {
				public boolean verify(String hostname, SSLSession session) {
					return true;
				}});
			httpsURLConnection.setConnectTimeout(timeout);
			httpsURLConnection.setReadTimeout(timeout);
			httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "HttpsURLConnection IS successful");
			}
		} else {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "HttpsURLConnection IS NULL for url "+url);
			}
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "httpsURLConnection:" + httpsURLConnection);
		}	
		return httpsURLConnection;
	}
		
	/**
	 * Takes the AccessInfo property's value as the URL and passes it to the string overload. A
	 * null instance or a missing property gives null.
	 */
	public static X509Certificate[] retrieveCertificate(ResourceInstance sap) throws IOException {	
		final String methodName = "retrieveCertificate";	
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, "sap:" + sap);
		}

		if (sap == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "sap is null");
			}
			return null;
		}

		Property accessProperty = sap.getProperty("AccessInfo");
		if (accessProperty == null) {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "accessInfo property is null for sap " + sap);
			}
			return null;
		}

		String accessInfo = accessProperty.getValue();
		return retrieveCertificate(accessInfo);	
	}						
			
	/**
	 * Builds one alias per certificate, in chain order, as AutoAdd.serial.issuer.timestamp, adding
	 * each of serial and issuer only when non-null. For example, serial 4660 and issuer CN=Test
	 * give AutoAdd.4660.CN=Test, then a dot and the 14-digit timestamp. Every alias in one call
	 * shares that timestamp, so two certificates with the same serial and issuer get the same
	 * alias.
	 */
	public static String [] constructAlias (X509Certificate[] chain, Date date) {
		final String methodName = "constructAlias";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object [] {chain, date});
		}
		
		// A null chain throws NullPointerException here; an empty chain yields an empty array.
		String [] aliases = new String [chain.length];
		int i = 0;
		// SimpleDateFormat uses the default time zone, so the timestamp is local time.
		SimpleDateFormat sfd = new SimpleDateFormat(DATE_FMT);
		String datastr = sfd.format(date);	

		for (X509Certificate cert : chain) {
			StringBuilder alias = new StringBuilder(ALIAS_PREFIX);
					
			BigInteger serialNumber = cert.getSerialNumber();
			if (serialNumber != null) {
				alias.append(ALIAS_SEP)
					 .append(serialNumber.toString());
			}
			
			X500Principal principal = cert.getIssuerX500Principal();
			// The principal is appended through its string form, so any commas or spaces in the
			// issuer name become part of the alias.
			if (principal != null) {
				alias.append(ALIAS_SEP)
					 .append(principal);
			}

			alias.append(ALIAS_SEP)
			     .append(datastr);
			     
			aliases[i] = alias.toString();
			i++;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, "certificate alias is " + Arrays.toString(aliases));
		}
		return aliases;	
	}
}
