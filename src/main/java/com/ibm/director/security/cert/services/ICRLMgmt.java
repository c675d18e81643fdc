/*
 * Declares revocation operations on a certificate store. A certificate can be revoked or unrevoked
 * by alias alone, or by serial number together with alias. The revoked set can be read back as
 * IX509Certificate wrappers.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.math.BigInteger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface ICRLMgmt {
	public void revokeCertificate(final String alias)
			throws CertServiceException;

	public void revokeCertificate(final BigInteger serialNumber, final String alias)
			throws CertServiceException;
	
	/**
	 * Returns wrappers rather than raw certificates; like every method here it may throw
	 * CertServiceException.
	 */
	public IX509Certificate[] getRevokedCertificates()
			throws CertServiceException;
	
	public void unrevokeCertificate(final String alias) 
			throws CertServiceException;
	
	public void unrevokeCertificate(final BigInteger serialNumber, final String alias)
			throws CertServiceException;
}
