/*
 * Declares access to the backing certificate store: reconfiguring its path and password, and
 * reading its password, location and java.security KeyStore.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.KeyStore;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface IStorageMgmt {
	/**
	 * Takes the old and new passwords together with the path, and reports the outcome as a
	 * boolean.
	 */
	public boolean configureCertStore(final String path, 
			final char oldPassword[],
			final char newPassword[])
					throws CertServiceException;
	
	public char[] getStorePassword()
			throws CertServiceException;
	
	public String getStoreLocation();
	
	public KeyStore getKeyTrustStore();
}
