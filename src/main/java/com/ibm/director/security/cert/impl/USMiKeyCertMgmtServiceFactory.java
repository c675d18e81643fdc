/*
 * Hands out one trust-store service and one key-store service, each a USMiKeyCertMgmtService
 * created on first request with "trust" or "key". Both sit in static fields, so every factory
 * object shares them and later calls return the same instance.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
	    "\n\nLicensed Materials - Property of IBM\n\n" +
	    "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "IBM Corp.\n\n\n")
public class USMiKeyCertMgmtServiceFactory {
	
	private static IKeyStoreService keystore;
	private static ITrustStoreService truststore;
	
	public ITrustStoreService getTrustStoreService()throws CertServiceException{
		// Creation happens only while the field is null; if the constructor throws
		// CertServiceException, the field stays null and the next call tries again.
		if(truststore==null){
			 truststore=new USMiKeyCertMgmtService("trust");
		}
		return truststore;
		
	}
	
	public IKeyStoreService getKeyStoreService()throws CertServiceException{
		if(keystore==null){
			keystore=new USMiKeyCertMgmtService("key");
		}
		return keystore;
	}

}
