/*
 * Combines certificate, storage and revocation management with no methods of its own; unlike
 * IKeyStoreService it leaves out the key operations of IKeyMgmt.
 */
package com.ibm.director.security.cert.services;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2011"
		+ " All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public interface ITrustStoreService extends ICertMgmt, IStorageMgmt, ICRLMgmt {

}
