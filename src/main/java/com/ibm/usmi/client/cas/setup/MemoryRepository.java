/*
 * Keeps an agent's private key, certificate chain, trusted certificate and CRL in memory rather
 * than on disk. Two JKS keystores, one for the key and one for trust, are created empty on first
 * use and share one fixed password. The store methods write under fixed aliases, so each call
 * replaces the earlier entry, and the key and trust manager getters build their managers from
 * whatever those keystores hold at the time. The instance ID is either passed in or generated once
 * and then kept.
 */
package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.cas.client.Repository;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.utils.security.NoStoreException;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
/**
 * A repository that simply stores the information in memory.
 * This is used when generating keys for the CSR, then once we get the keys back
 * we can put them into a real filebased repository and pick up from there.
 *
 */
public class MemoryRepository extends Repository{

	/**
	 * Fixed aliases mean each keystore holds at most one key entry and one certificate entry.
	 */
	private static final String KEY_ALIAS = "agentkey";
	private static final String CERT_ALIAS = "agentcert";
	private static final String KS_PASSWORD = "password";

	private X509CRL crl;
	private KeyStore ks = null;
	private KeyStore trustKs = null;
	private String id = null;

	public MemoryRepository() {}
	
	public MemoryRepository(String instanceID) {
		id = instanceID;
	}
	
	public void storeCRL(X509CRL crl) throws RepositoryException {
		this.crl = crl;
	}
	
	/**
	 * The first certificate is stored twice: as a plain entry that getCertificate reads, and as
	 * the head of the chain bound to the key. An empty array makes certificates[0] throw, and that
	 * exception is rethrown as a RepositoryException.
	 */
	public void storeKeyAndCertificates(PrivateKey key,
			X509Certificate[] certificates) throws RepositoryException {
		try {
			if (ks == null) {
				ks = KeyStore.getInstance("jks");
				ks.load(null,KS_PASSWORD.toCharArray());
			}
			ks.setCertificateEntry(CERT_ALIAS, certificates[0]);
			ks.setKeyEntry(KEY_ALIAS, key, KS_PASSWORD.toCharArray(), certificates);
		} catch (Exception e) {
			throw new RepositoryException(e.getLocalizedMessage());
		}

	}
	
	/**
	 * Only the first trusted certificate is kept, and it replaces whatever the previous call
	 * stored.
	 */
	public void storeTrustedCertificates(X509Certificate[] trustedCertificates)
			throws RepositoryException {
		try {
			if (trustKs == null) {
				trustKs = KeyStore.getInstance("jks");
				trustKs.load(null,KS_PASSWORD.toCharArray());
			}
			trustKs.setCertificateEntry(CERT_ALIAS, trustedCertificates[0]);
		} catch (Exception e) {
			throw new RepositoryException(e.getLocalizedMessage());
		}
	}
	

	public X509CRL getCRL() throws RepositoryException {
		return crl;
	}

	/**
	 * Before any key is stored, this call creates an empty keystore and returns null, because the
	 * alias has no entry yet.
	 */
	public X509Certificate getCertificate() throws RepositoryException {
		try {
			if (ks == null) {
				ks = KeyStore.getInstance("jks");
				ks.load(null, KS_PASSWORD.toCharArray());
			}

			return (X509Certificate) ks.getCertificate(CERT_ALIAS);
		} catch (Exception e) {
			throw new RepositoryException(e.getLocalizedMessage());
		}

	}


	/**
	 * Builds 12 characters, each drawn at random from the 62-character set below. The result is
	 * cached in id, so later calls return the same value.
	 */
	@Override
	public String getInstanceID() {
		if (id == null){
			Random r = new Random();
			final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"; // a-z,A-Z,0-9

			final StringBuffer idBuff = new StringBuffer(12);
			for (int i = 0; i < 12; i++) {
				idBuff.append(chars.charAt(r.nextInt(chars.length())));
			}
	
			id = idBuff.toString();
		}
		return id;
	}

	/**
	 * The factory is given the same password used in setKeyEntry, which it needs to recover the
	 * key. If no key has been stored, it is initialised with an empty keystore.
	 */
	public X509KeyManager getKeyManager() throws RepositoryException {

		X509KeyManager result = null;
		KeyManagerFactory keyManagerFactory = null;

		try {
			if (ks == null) {
				ks = KeyStore.getInstance("jks");
				ks.load(null, KS_PASSWORD.toCharArray());
			}

			keyManagerFactory = KeyManagerFactory
					.getInstance(KeyManagerFactory.getDefaultAlgorithm());

			keyManagerFactory.init(ks, KS_PASSWORD.toCharArray());

			if (keyManagerFactory != null) {

				// take our default key manager
				result = (X509KeyManager) keyManagerFactory.getKeyManagers()[0];

			}
		} catch (NoStoreException e) {
			// if there is no store we can return null
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		return result;

	}

	/**
	 * System.arraycopy checks each element as it copies, so a manager that is not an
	 * X509TrustManager throws an ArrayStoreException, which is rethrown as a RepositoryException.
	 */
	public X509TrustManager[] getTrustManagers() throws RepositoryException {

		X509TrustManager[] result = null;
		TrustManagerFactory trustManagerFactory = null;

		try {
			if (trustKs == null) {
				trustKs = KeyStore.getInstance("jks");
				trustKs.load(null, KS_PASSWORD.toCharArray());
			}

			trustManagerFactory = TrustManagerFactory.getInstance("IbmX509");
			
			trustManagerFactory.init(trustKs);

			if (trustManagerFactory != null) {
				TrustManager temp[] = trustManagerFactory.getTrustManagers();
				result = new X509TrustManager[temp.length];
				// do a copy as it does not seem to work if we cast
				System.arraycopy(temp, 0, result, 0, temp.length);
			}
		} catch (NoStoreException e) {
			// if there is no store we can return null
		} catch (Exception e) {
			throw new RepositoryException(e);
		}
		return result;
	}

	/**
	 * Entries exist only in memory and change only through the store methods, so there is nothing
	 * to reload.
	 */
	public void refreshCertificates() throws RepositoryException {

		// NO-OP for this class

	}

	public boolean isFIPSCompliant() {
		return false;
	}

}
