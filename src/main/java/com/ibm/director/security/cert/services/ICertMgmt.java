/*
 * Declares certificate-store operations keyed by alias: listing, fetching, adding and removing
 * X.509 certificates, moving them in from or out to a file path or URL, and checking whether one
 * certificate or a whole chain is trusted. Results come back as the IX509Certificate wrapper,
 * while inputs take the platform X509Certificate. Every method can throw the abstract
 * CertServiceException.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.math.BigInteger;
import java.net.URL;
import java.security.cert.X509Certificate;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface ICertMgmt {	
	public IX509Certificate[] enumerateX509Certificates()
			throws CertServiceException;
	
	public IX509Certificate getX509Certificate(final String alias)
			throws CertServiceException;
	
	public void addX509Certificate(final X509Certificate cert, final String alias)
			throws CertServiceException;

	public void removeX509Certificate(final String alias)
			throws CertServiceException;
	
	/**
	 * Import and export report a boolean result and can also throw, so a false return and an
	 * exception are two separate failure outcomes for callers.
	 */
	public boolean importX509Certificate(final String alias, final String filePath) 
			throws CertServiceException;
	
	public boolean importX509Certificate(final String alias, final URL url) 
			throws CertServiceException;
	
	public boolean exportX509Certificate(final String alias, final String filePath)
			throws CertServiceException;
	
	public boolean exportX509Certificate(final String alias, final URL url)
			throws CertServiceException;
	
	public boolean isCertificateTrusted(final X509Certificate cert)
			throws CertServiceException;
	
	// Overloads that identify the certificate by serial number as well as alias.
	public boolean exportX509Certificate(final BigInteger serialNumber, 
			final String alias, 
			final String filePath) 
					throws CertServiceException;
	/**
	 * Lookup by serial number and alias together, beside the alias-only getX509Certificate above.
	 */
	public IX509Certificate getX509Certificate(final BigInteger serialNumber, 
			final String alias)
					throws CertServiceException;

	public void removeX509Certificate(final BigInteger serialNumber, 
			final String alias)
					throws CertServiceException;
	
	/**
	 * Takes the chain and its aliases as two separate arrays, where addX509Certificate takes one
	 * certificate with one alias.
	 */
	public void addX509CertificateChain(final X509Certificate[] chain, 
			final String[] aliases)
					throws CertServiceException;
	
	/**
	 * Chain counterpart of isCertificateTrusted, taking the certificates as one array.
	 */
	public boolean isCertificateChainTrusted(final X509Certificate[] chain)
			throws CertServiceException;
}
