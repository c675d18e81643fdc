/*
 * Declares an alias-keyed X.509 certificate service whose methods all throw ICertServiceException
 * rather than CertServiceException. It covers importing from a PEM file path, listing, adding,
 * deleting, certifying and fetching certificates, changing the store password and exporting to
 * PEM.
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
public interface IX509CertService {
	public boolean importX509Certificate(final String alias, final String pemFilePath)
			throws ICertServiceException;

	public IX509Certificate[] getAllX509Certificates()
			throws ICertServiceException;

	public void addX509Certificate(final X509Certificate cert, final String alias)
			throws ICertServiceException;

	/**
	 * Deletion is overloaded to name the entry either by the certificate itself or by its alias.
	 */
	public void deleteX509Certificate(final X509Certificate cert)
			throws ICertServiceException;

	public void deleteX509Certificate(final String alias)
			throws ICertServiceException;

	public boolean certifyX509Certificate(final X509Certificate cert)
			throws ICertServiceException;

	public IX509Certificate getX509Certificate(final String alias)
			throws ICertServiceException;

	/**
	 * Here passwords arrive as Strings, whereas IStorageMgmt and IKeyMgmt take char arrays.
	 */
	public boolean changeStorepassword(final String oldPassword,
			final String newPassword)
					throws ICertServiceException;

	public boolean exportX590certtoPem(final String alias, 
			final String exportLocation)
					throws ICertServiceException;
}
