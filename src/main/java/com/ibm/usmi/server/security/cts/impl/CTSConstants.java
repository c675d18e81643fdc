package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Defines static, final constant variables referenced by the Systems 
 * Management Interfaces Credential Tracking Service (CTS).
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of Northwind\n\n"
		+ "(C) Copyright Northwind Ltd. 1999, 2011 "
		+ "All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Northwind Ltd.\n\n\n")
public class CTSConstants {
	
	/**
	 * This is the same string AuthRegistryImpl uses, so Logger.getLogger returns one shared logger
	 * for both classes.
	 */
	public static final String LOGGER_NAME = "com.ibm.usmi.server.security.cts"; // NON-NLS

    /**
     * Generic source user.
     */
    
    public static final String ANY_SOURCEUSER = "any_authenticated_user";
    
    /**
     * Generic authentication registry ID.
     */
    public static final String ANY_AUTH_REG_NAME = "any_dummy_localhost";
    
    /**
     * Generic password.
     */
    public static final char[]  ANY_PASSWORD = "any_dummy_password".toCharArray();
    
    /**
     * Default operational context generic ID.
     */
    public static final String DEFAULT_OP_CONTEXT = "DEFAULT";
    
    /**
     * Credential types.
     */
    enum CredentialType {    	
    	/**
    	 * Ordinals start at 0, so PASSWORD has ordinal 0 while the int PASSWORD below is 1, and
    	 * X509 has 4 against 5. DOMAIN has no int code and OTHER has no member, so these cannot be
    	 * converted by ordinal.
    	 */
    	PASSWORD,
        RSA,
        SNMP,
        SNMPv3,
        X509,
        DOMAIN
    };
     
    /**
     * Registry type 0
     */
    public static final int OTHER = 0;
    /**
     * Registry type 1
     */
    public static final int PASSWORD = 1;
    /**
     * Registry type 2
     */
    public static final int RSA = 2;
    /**
     * Registry type 3
     */
    public static final int SNMP = 3;
    /**
     * Registry type 4
     */
    public static final int SNMPv3 = 4;
    /**
     * Registry type 5
     */
    public static final int X509 = 5;    
       
    /**
     * Other type of registry
     */
    public static final String REGTYPE_OTHER = "other_auth_registry";
    

    /**
     * Local operating system password registry.
     */
    public static final String REGTYPE_LOCAL_OS_PW = "localOS_auth_registry";

    /**
     * LDAP password registry.
     */
    public static final String REGTYPE_LDAP_PW = "ldap_auth_registry";
    

    /**
     * RSA credentials registry.
     */
    public static final String REGTYPE_RSA = "rsa_auth_registry";

    /**
     * Simple Network Management Protocol (Version 1) credentials registry. 
     */
    public static final String REGTYPEv1_SNMP = "snmp_auth_registry";
    
    /**
     * Simple Network Management Protocol (Version 3) credentials registry.
     */
    public static final String REGTYPE_SNMPv3 = "snmpv3_auth_registry";
    
    /**
     * X.509 credentials registry.
     */
    public static final String REGTYPE_X509 = "x509_auth_registry";
    
    /**
     * Domain credentials registry.
     */
    public static final String REGTYPE_DOMAIN = "domain_auth_registry";

    
}
