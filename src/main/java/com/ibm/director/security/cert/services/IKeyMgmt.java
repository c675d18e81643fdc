/*
 * Declares private-key operations on a store: reading a key by alias and password, importing a key
 * from one path with its certificate from another, and exporting a key to a path.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface IKeyMgmt {
	/**
	 * Passwords pass as char arrays, which a caller can overwrite after the call, unlike an
	 * immutable String.
	 */
	public IKey getKey(final String alias, final char password[])
			throws CertServiceException;
	
	public boolean importKey(String alias, String keyPath, String certPath, char password[])
			throws CertServiceException;
	
	public boolean exportKey(String alias, String path, char password[])
			throws CertServiceException;
}
