/*
 * Wraps a platform X509Certificate with the alias it is stored under, a revocation flag, SHA-1 and
 * MD5 fingerprints as strings, and an isEqual check against a platform certificate.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.cert.X509Certificate;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface IX509Certificate {
	public java.security.cert.X509Certificate getX509Cert();

	public void setX509Cert(final java.security.cert.X509Certificate cert);

	public void setAlias(final String alias);

	public String getAlias();

	public boolean isRevoked();
	
	public String getSHA1FingerPrint();
	
	public String getMD5FingerPrint();
	
	public boolean isEqual(final X509Certificate cert);
}
