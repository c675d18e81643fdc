package com.ibm.usmi.services.security.cts;

/**
 * Utility for holding a registry OID
 * 
 */
@com.ibm.sysmgmt.utils.Copyright( "\n\nLicensed Materials - Property of Example Corp.\n\n"+
         	"(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\n"+
         	"US Government Users Restricted Rights - Use, duplication or\n"+
         	"disclosure restricted by GSA ADP Schedule Contract with\n"+
         	"Example Corp.\n\n\n")
public class RegistryOid
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n"+
											"(C) Copyright Example Corp. 2000, 2010 All Rights Reserved.\n\n"+
											"US Government Users Restricted Rights - Use, duplication or\n"+
											"disclosure restricted by GSA ADP Schedule Contract with\n"+
											"Example Corp.\n\n\n";

	// Predefined registry types
	public static final String OID_RACF 						= "1.3.18.0.2.33.1";
	public static final String OID_OS400 						= "1.3.18.0.2.33.2";
	public static final String OID_KERBEROS1 					= "1.3.18.0.2.33.3";
	public static final String OID_KERBEROS2					= "1.3.18.0.2.33.4";
	public static final String OID_AIX 							= "1.3.18.0.2.33.5";
	public static final String OID_NDS  						= "1.3.18.0.2.33.6";
	public static final String OID_LDAP    						= "1.3.18.0.2.33.7";
	public static final String OID_POLICY_DIRECTOR				= "1.3.18.0.2.33.8";
	/**
	 * This has the same value as OID_POLICY_DIRECTOR, so its entry in oids covers both.
	 */
	public static final String OID_TIVOLI_ACCESS_MANAGER 		= "1.3.18.0.2.33.8";
	public static final String OID_WIN2K   						= "1.3.18.0.2.33.9";
	public static final String OID_X509   						= "1.3.18.0.2.33.10";
	public static final String OID_LINUX 						= "1.3.18.0.2.33.11";
	public static final String OID_DOMINO_LONG					= "1.3.18.0.2.33.12";
	public static final String OID_DOMINO_SHORT					= "1.3.18.0.2.33.13";
	public static final String OID_LDAP_SHORT 					= "1.3.18.0.2.33.14";
	public static final String OID_OTHER1						= "1.3.18.0.2.33.15";
	public static final String OID_OTHER2						= "1.3.18.0.2.33.16";

	// note that must be in same order as the readableNames[]
    public static final String[] oids = {
    		OID_OS400,
    		OID_KERBEROS1,
    		OID_KERBEROS2,
    		OID_DOMINO_LONG,
    		OID_DOMINO_SHORT,
    		OID_WIN2K,
    		OID_X509,
    		OID_AIX,
    		OID_RACF,
    		OID_NDS,
    		OID_LDAP,
    		OID_LDAP_SHORT,
    		OID_TIVOLI_ACCESS_MANAGER,
    		OID_LINUX,
    		OID_OTHER1,
    		OID_OTHER2
    };
    
    /**
     * Determine if the OID is defined
     * @param oid The OID to compare with those defined
     * @return boolean whether the input oid is predefined
     */
    public static boolean isPredefined( String oid )
    {
    	// oid must equal a whole entry exactly, character for character.
    	// "1.3.18.0.2.33.1" does not match the 33.10 entry. A null oid
    	// throws NullPointerException.
    	boolean b = false;
    	for ( int i=0; i < oids.length; i++ ) {
    		if ( oid.equals(oids[i]) ) {
    			b = true;
    			break;
    		}
    	}
    	return b;
    } // isPredefined
}
