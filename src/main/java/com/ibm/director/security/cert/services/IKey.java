/*
 * Pairs an alias with a java.security Key and its certificate chain. The alias and key can be
 * replaced through setters, while this interface offers only a getter for the chain.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.security.Key;
import java.security.cert.Certificate;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface IKey {
	void setAlias(final String alias);
	String getAlias();
	Key getKey();
	void setKey(final Key key);
	Certificate[] getCertificateChain();
}
