/*
 * Holds string constants, each a dotted identifier for one kind of security registry, plus a
 * lookup table of identifiers and a test of whether a string is listed in it. RegistryType builds
 * its predefined type strings from these constants, so changing a value here changes the matching
 * type string there.
 */
package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n"+
            "\n"+
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n\n")
/**
 * These are the predefined OIDs for Security Registry Types to be stored in the CTS.
 *
 */
public class RegistryOid
{

	public static final String OID_RACF ="1.3.18.0.2.33.1";
	public static final String OID_OS400 ="1.3.18.0.2.33.2";
	public static final String OID_KERBEROS1 ="1.3.18.0.2.33.3";
	public static final String OID_KERBEROS2 ="1.3.18.0.2.33.4";
	public static final String OID_AIX ="1.3.18.0.2.33.5";
	public static final String OID_NDS ="1.3.18.0.2.33.6";
	public static final String OID_LDAP ="1.3.18.0.2.33.7";
	/**
	 * OID_POLICY_DIRECTOR and OID_TIVOLI_ACCESS_MANAGER hold the same string, so the two type
	 * strings that RegistryType builds from them are also equal.
	 */
	public static final String OID_POLICY_DIRECTOR ="1.3.18.0.2.33.8";
	public static final String OID_TIVOLI_ACCESS_MANAGER ="1.3.18.0.2.33.8";
	public static final String OID_WIN2K ="1.3.18.0.2.33.9";
	public static final String OID_LINUX ="1.3.18.0.2.33.11";
	public static final String OID_DOMINO_LONG ="1.3.18.0.2.33.12";
	public static final String OID_DOMINO_SHORT ="1.3.18.0.2.33.13";
	public static final String OID_LDAP_SHORT ="1.3.18.0.2.33.14";
	public static final String OID_X509 ="1.3.18.0.2.33.15";
	public static final String OID_RSA ="1.3.18.0.2.33.16";
	public static final String OID_SNMP ="1.3.18.0.2.33.17";
	public static final String OID_SNMPv2 ="1.3.18.0.2.33.18";
	public static final String OID_SNMPv3 ="1.3.18.0.2.33.19";
	public static final String OID_OTHER1 ="1.3.18.0.2.33.20";
	public static final String OID_OTHER2 ="1.3.18.0.2.33.21";


	/**
	 * This is the table that isPredefined scans. OID_SNMP, OID_SNMPv2, OID_SNMPv3, OID_OTHER1 and
	 * OID_OTHER2 are not in it, so isPredefined returns false for them. The literal entry with no
	 * named constant returns true.
	 */
	public static final String[] oids = { OID_OS400, OID_KERBEROS1, OID_KERBEROS2, OID_DOMINO_LONG,
		OID_DOMINO_SHORT, OID_WIN2K, "1.3.18.0.2.33.10", OID_AIX, OID_RACF, OID_NDS, OID_LDAP, OID_LDAP_SHORT,
		OID_POLICY_DIRECTOR, OID_LINUX, OID_X509, OID_RSA};
		

    /**
     * Scans oids in order and returns true at the first exact match; the comparison is
     * case-sensitive and checks only identifiers, not full oid-format type strings.
     */
    public static boolean isPredefined(String oid){
            boolean result = false;
            for (int i = 0; i < oids.length; i++)
                {
                // The argument must equal the whole entry, character for character. A null
                // argument throws NullPointerException.
                if (oid.equals(oids[i]))
                        return true; 
                }
            // Reached only when no entry matched, so result is still false.
            return result;
        }
}
