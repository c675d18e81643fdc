/*
 * Encrypts and decrypts password strings with one key, read once at class load from the
 * configuration-key element of crypto.xml under the directory named by the twg.directory.root
 * system property. getCryptoKey parses that key into a static field that decrypt and encrypt
 * share. When the key is missing, blank or unreadable, neither method calls the crypto utility,
 * and each returns its fallback instead.
 */
package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;
import com.quasavio.installation.InstallCryptoUtils;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TPMCrypto {

    private static Logger logger = Logger.getLogger(
    		"com.ibm.usmi.client.cas.setup"); // $NON-NLS-1$
	private static final String CRYPTO_XML_FILE = System.getProperty(
			"twg.directory.root") + File.separator + "tpm" + File.separator + "config" + File.separator + "crypto.xml";
	private static final String ELEMENT_CONFIGURATION_KEY = "configuration-key"; //$NON-NLS-1$

	/**
	 * Static fields initialize in textual order, so this line must stay below logger and
	 * CRYPTO_XML_FILE, which getCryptoKey reads while it runs here; the key is then fixed for the
	 * life of the class.
	 */
	private static final String sConfigurationKey = getCryptoKey();
	
	/**
	 * Returns defaultPass whenever encryptedPass or the key is null, or when decryption throws;
	 * the exception is only logged.
	 */
	public static String decrypt(String encryptedPass, String defaultPass) {
		String decryptedPass = defaultPass;		
		if (encryptedPass != null && sConfigurationKey != null) {
			try {
				decryptedPass = InstallCryptoUtils.decrypt(encryptedPass, sConfigurationKey);
			} catch (Exception e) {
				logger.log(Level.WARNING, "exception:", e); //$NON-NLS-1$
			}
		}
		return decryptedPass;
	}

	/**
	 * Yields null, not the input, when the text or the key is null or when encryption throws.
	 */
	public static String encrypt(String decryptedPass) {
		String encryptedPass = null;		
		if (decryptedPass != null && sConfigurationKey != null) {
			try {
				encryptedPass = InstallCryptoUtils.encrypt(decryptedPass, sConfigurationKey);
			} catch (Exception e) {
				logger.log(Level.WARNING, "exception:", e); //$NON-NLS-1$
			}
		}
		return encryptedPass;
	}

	private static String getCryptoKey() {
		String key = null;
		try {
			final StringBuilder sb = new StringBuilder();
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(false);
			// Do not resolve external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			SAXParser sp = spf.newSAXParser();

			sp.parse(new File(CRYPTO_XML_FILE),
					new DefaultHandler() {
						boolean inElement;
						
						@Override
						public void startElement(String uri, String localName,
								String qName, Attributes attributes)
								throws SAXException {
							// This is set on every start tag, so a nested child element turns
							// collection off, and text after the child's end tag is skipped as
							// well.
							inElement = ELEMENT_CONFIGURATION_KEY.equals(qName);
						}

						@Override
						public void characters(char[] ch, int start, int length)
								throws SAXException {
							if (inElement) {
								// SAX may hand one element's text over in several chunks, all
								// appended here; text from repeated configuration-key elements is
								// joined into the same builder.
								sb.append(ch, start, length);
							}
						}

						@Override
						public void endElement(String uri, String localName,
								String qName) throws SAXException {
							inElement = false;
						}
					});
			// For example, a key written as two spaces, abc and a newline trims to abc, while
			// whitespace-only text trims to empty and leaves key null.
			String sbKey = sb.toString().trim();
			if (sbKey.length() > 0) {
				key = sbKey;
			}
		} catch (Exception e) {
			logger.log(Level.WARNING, "exception:", e); //$NON-NLS-1$
		}
		if (key == null) {
			logger.log(Level.WARNING, "Failed to retrieve crypto key"); //$NON-NLS-1$
		}
		return key;
	}
}
