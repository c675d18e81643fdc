/*
 * Abstract checked exception thrown by the certificate, key, storage and revocation management
 * interfaces; concrete subclasses must supply a message identifier and their own
 * getLocalizedMessage.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public abstract class CertServiceException extends Exception {
	public abstract String getMessageID();
	
	@Override
	public abstract String getLocalizedMessage();
}
