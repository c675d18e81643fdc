/*
 * Collects the shared names used by the certificate service: a logger name, a persistence file
 * name, string message ids, integer error codes for XML responses, the security resource bundle
 * name, and property names for the trust store, key store and SSL settings. When one of the string
 * ids is passed as the message id of USMiCertServiceException, its getLocalizedMessage looks the
 * id up in CERT_RESOURCE_BUNDLE, so such an id needs a matching entry there.
 */
package com.ibm.director.security.cert.impl;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
  "\n\nLicensed Materials - Property of IBM\n\n" +
  "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "IBM Corp.\n\n\n")
public class USMiCertConstants {
	
	//Streamed Logger Name for USMi Certificate Service.
	public static final String LOGGER_NAME = "com.ibm.director.security.cert.impl";

	//Persistence file for USMi Certificate Service
	public static final String SECURITY_PERSISTENCE = "security_store";
	
	/**
	 * Most message ids here have a value equal to their field name, so the name seen in code is
	 * also the key to search for in the bundle.
	 */
	public static final String ERROR_LOADING_STORE = "ERROR_LOADING_STORE";

	public static final String ERROR_ADD_CER = "ERROR_ADD_CER";

	public static final String ERROR_DEL_CER = "ERROR_DEL_CER";

	public static final String ERROR_ENUMERATE_CER = "ERROR_ENUMERATE_CER";

	public static final String NON_EXIST_KEY = "NON_EXIST_KEY";
	
	public static final String ERROR_GET_KEY_KS = "ERROR_GET_KEY_KS";
	
	public static final String ERROR_EXPORT_CER = "ERROR_EXPORT_CER";

	public static final String ERROR_IMPORTY_KEY_KS = "ERROR_IMPORTY_KEY_KS";

	public static final String ERROR_RCL_FILE_READ = "ERROR_RCL_FILE_READ";

	public static final String ERROR_CREATE_RCL_FILE = "ERROR_CREATE_RCL_FILE";
	
	public static final String ERROR_ADD_REVOKE_CERT_ENTRY = "ERROR_ADD_REVOKE_CERT_ENTRY";

	public static final String ERROR_REMOVE_REVOKE_CERT_ENTRY = "ERROR_REMOVE_REVOKE_CERT_ENTRY";
		
	public static final String ERROR_EXPORT_KEY = "ERROR_EXPORT_KEY";
	
	public static final String ERROR_CHANGE_STOREPASS = "ERROR_CHANGE_STOREPASS";
	
	public static final String ERROR_CHANGE_STORECONFIG = "ERROR_CHANGE_STORECONFIG";
		
	public static final String ERROR_ENCODE_PASS = "ERROR_ENCODE_PASS";
	
	public static final String ERROR_CERT_NOT_IN_STORE = "ERROR_CERT_NOT_IN_STORE";

	public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
	
	public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
	
	public static final String ERROR_CERT_REVOKED = "ERROR_CERT_REVOKED";
	
	public static final String ERROR_CERTCHAIN_VALIDATION = "ERROR_CERTCHAIN_VALIDATION";
	
	/**
	 * This one breaks that pattern: the value is CERT_CORRUPTED, without the ERROR_ prefix, so its
	 * bundle entry must use the shorter key.
	 */
	public static final String ERROR_CERT_CORRUPTED = "CERT_CORRUPTED";
	
	public static final String NON_EXIST_ALIAS = "NON_EXIST_ALIAS";

	public static final String ERROR_ALIAS_EXISTS = "ERROR_ALIAS_EXISTS";
	
	public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
	
	public static final String ERROR_ADDCERT_REVOKED = "ERROR_ADDCERT_REVOKED";
	
	public static final String ERRROR_EXPORTCERT_REVOKED = "ERRROR_EXPORTCERT_REVOKED";
	
	/**
	 * CERT_REVOKED and NON_REVOKED_CERT carry no ERROR_ prefix, so CERT_REVOKED is a separate key
	 * from ERROR_CERT_REVOKED even though the names read alike.
	 */
	public static final String CERT_REVOKED = "CERT_REVOKED";
	
	public static final String NON_REVOKED_CERT = "NON_REVOKED_CERT";
	
	public static final String ERROR_PASSWORD_EMPTY = "ERROR_PASSWORD_EMPTY";
	
	public static final String ERROR_PASSWORD_TOOSMALL = "ERROR_PASSWORD_TOOSMALL";
	
	public static final String ERROR_PASSWORD_MISMATCH = "ERROR_PASSWORD_MISMATCH";
	
	/**
	 * Separate key from both ERROR_CERT_NOT_IN_STORE and CERT_NOT_FOUND_IN_STORE; the three
	 * resolve to different bundle entries.
	 */
	public static final String CERT_NOT_IN_STORE = "CERT_NOT_IN_STORE";
	
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD"; 
	
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	
	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
	
	public static final String ERROR_CERTIFICATE_INVALID = "ERROR_CERTIFICATE_INVALID";
	
	public static final String CERT_CHAIN_EMPTY = "CERT_CHAIN_EMPTY";
	
	public static final String CERT_NOT_FOUND_IN_STORE = "CERT_NOT_FOUND_IN_STORE";
	
	public static final String CA_CERT_NOT_FOUND_IN_STORE = "CA_CERT_NOT_FOUND_IN_STORE";
	
	public static final String ERROR_REVOKE_NOT_ALLOWED_ON_ROOTCA = "ERROR_REVOKE_NOT_ALLOWED_ON_ROOTCA";
	
	//Error Code constant values to be used for XML response.
	public static final int ERRORCODE_NEALIAS = 51; // non-existent alias
	
	/**
	 * The integer codes are distinct, so each value maps to one failure. They do not form a
	 * continuous range (51 to 61, then 63 to 65, then 70 to 73), so compare against these
	 * constants rather than testing a numeric range.
	 */
	public static final int ERRORCODE_IMPFAIL = 52; // import certificate error

	public static final int ERRORCODE_DELFAIL = 53; // delete certificate error
	
	public static final int ERRORCODE_EXPFAIL = 54; // export certificate error
	
	public static final int ERRORCODE_GETREVOCKECERT = 55; // error retrieving revoked certificate(s).
	
	public static final int ERRORCODE_EXPKEYFAIL = 56; // error exporting private key

	public static final int ERRORCODE_NONEXISTKEY = 57; // keystore: non-existent private key

	public static final int ERRORCODE_REVOKE_IMPORT = 58; // Cannot import revoked cert

	public static final int ERRORCODE_REVOKE_EXPORT = 59; // Cannot export revoked cert

	public static final int ERRORCODE_IMPKEYFAIL = 60; // error importing private key/cert

	public static final int ERRORCODE_REVOKECERTFAIL = 61; // error revoking certificates

	public static final int ERRORCODE_CONFSTOREFAIL = 63; // error storing config

	public static final int ERRORCODE_NOIDINFILE = 64; // no cert alias specified

	public static final int ERRORCODE_NOTINSTORE = 65; // cert not in store
	
	public static final int ERRORCODE_DUP_ALIAS = 70; // duplicate alias
	
	public static final int ERRORCODE_UNREVOKEFAIL = 71; // error unrevoking certificates
	
	/**
	 * A new code must not reuse any value in this group, or a response code would stop identifying
	 * a single failure.
	 */
	public static final int ERRORCODE_CERTEXPIED = 72;  // certificate expired
	
	public static final int ERRORCODE_CERTREVOKED = 73;  // certificate revoked
	
	//Security Support
	public static final String CERT_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.security.SecurityResource";
	
    /*
     * Constants for truststore/keystore locations and passwords
     */
	public static final String TRUST_STORE_LOC="SystemsDirector.TrustStoreLocation";
	/**
	 * These store constants hold the names of settings, not paths or passwords; the actual
	 * location or password is whatever is stored under each name.
	 */
	public static final String TRUST_STORE_PASS="SystemsDirector.TrustStorePassword";
	public static final String KEY_STORE_LOC="SystemsDirector.KeyStoreLocation";
	public static final String KEY_STORE_PASS="SystemsDirector.KeyStorePassword";
	/**
	 * These two are message ids like the ERROR_ ones above, not store setting names, even though
	 * they sit in this group.
	 */
	public static final String ERROR_CHANGE_PASSWRD_POLICY="ERROR_CHANGE_PASSWRD_POLICY";
	public static final String ERROR_PASSWD_NOT_PER_POLICY="ERROR_PASSWD_NOT_PER_POLICY";
	
	//Property name of the secure web container port
	public static final String DIRECTOR_SSL_PORT_ATTRIB ="com.ibm.pvc.webcontainer.port.secure";
	
	//Prefixes of the SSL store property names
	
	public static final String TRUST_STORE_LOC_SSL="com.ibm.ssl.trustStore.";	
	/**
	 * Each SSL name is a prefix ending in a dot, so a full property name is the prefix plus a
	 * further segment, e.g. TRUST_STORE_PASS_SSL plus "x" gives
	 * "com.ibm.ssl.trustStorePassword.x".
	 */
	public static final String TRUST_STORE_PASS_SSL="com.ibm.ssl.trustStorePassword.";
	public static final String KEY_STORE_LOC_SSL="com.ibm.ssl.keyStore.";
	public static final String KEY_STORE_PASS_SSL="com.ibm.ssl.keyStorePassword.";
	
	

}
