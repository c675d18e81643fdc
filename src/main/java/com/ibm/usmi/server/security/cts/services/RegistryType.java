/*
 * Represents a security registry type as one string of the form oid-nameFormat, where nameFormat
 * is caseIgnore or caseExact, and keeps the oid and format parts next to it. Both constructors go
 * through a set method, which validates the input before the parts are filled. Predefined type
 * strings are built from RegistryOid constants, and two parallel static tables translate them to
 * short names and back. Equality and hashing compare the combined string without regard to case.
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
 * These are the Pre-Defined Security Registry Types to be stored in the CTS.
 * All are of this format: 'value'-'nameformat', where nameformat is
 * caseIgnore or caseExact.
 *
 */
public class RegistryType
{
    public static final String CASE_IGNORE = "caseIgnore";
    public static final String CASE_EXACT = "caseExact";
    /**
     * Each REGTYPE constant joins an identifier and a name format with a hyphen; for example,
     * REGTYPE_LDAP is OID_LDAP followed by -caseIgnore.
     */
    public static final String REGTYPE_RACF =
    RegistryOid.OID_RACF + '-' + CASE_IGNORE;
    public static final String REGTYPE_OS400 =
    RegistryOid.OID_OS400 + '-' + CASE_IGNORE;
    public static final String REGTYPE_KERBEROS_EX =
    RegistryOid.OID_KERBEROS1 + '-' + CASE_EXACT;
    public static final String REGTYPE_KERBEROS_IG =
    RegistryOid.OID_KERBEROS2 + '-' + CASE_IGNORE;
    public static final String REGTYPE_AIX =
    RegistryOid.OID_AIX + '-' + CASE_EXACT;
    public static final String REGTYPE_NDS =
    RegistryOid.OID_NDS + '-' + CASE_IGNORE;
    public static final String REGTYPE_LDAP =
    RegistryOid.OID_LDAP + '-' + CASE_IGNORE;
    public static final String REGTYPE_POLICY_DIRECTOR =
    RegistryOid.OID_POLICY_DIRECTOR + '-' + CASE_IGNORE;
    public static final String REGTYPE_TIVOLI_ACCESS_MANAGER =
    RegistryOid.OID_TIVOLI_ACCESS_MANAGER + '-' + CASE_IGNORE;
    public static final String REGTYPE_WIN2K =
    RegistryOid.OID_WIN2K + '-' + CASE_IGNORE;
    public static final String REGTYPE_LINUX =
    RegistryOid.OID_LINUX + '-' + CASE_EXACT;
    public static final String REGTYPE_DOMINO_LONG =
    RegistryOid.OID_DOMINO_LONG + '-' + CASE_IGNORE;
    public static final String REGTYPE_DOMINO_SHORT =
    RegistryOid.OID_DOMINO_SHORT + '-' + CASE_IGNORE;
    public static final String REGTYPE_LDAP_SHORT =
    RegistryOid.OID_LDAP_SHORT + '-' + CASE_IGNORE;
    public static final String REGTYPE_OTHER_IG =
    RegistryOid.OID_OTHER1 + '-' + CASE_IGNORE;
    public static final String REGTYPE_OTHER_EX =
    RegistryOid.OID_OTHER2 + '-' + CASE_EXACT;
    public static final String REGTYPE_X509 =
    RegistryOid.OID_X509 + '-' + CASE_EXACT;
    public static final String REGTYPE_RSA =
    RegistryOid.OID_RSA + '-' + CASE_EXACT;
    public static final String REGTYPE_SNMP =
    RegistryOid.OID_SNMP + '-' + CASE_EXACT;
    public static final String REGTYPE_SNMPv3 =
    RegistryOid.OID_SNMPv3 + '-' + CASE_EXACT;

    /**
     * regType, oid and nameFormat are filled together by a set method; the initial values only
     * matter if a constructor throws.
     */
    private String regType = null;
    private String oid = null;
    private String nameFormat = CASE_EXACT;

    /** predefined registry types */
    private static final String[] types =
        {   REGTYPE_OS400,
            REGTYPE_KERBEROS_EX,
            REGTYPE_KERBEROS_IG,
            REGTYPE_DOMINO_LONG,
            REGTYPE_DOMINO_SHORT,
            REGTYPE_WIN2K,
            REGTYPE_X509,
            REGTYPE_RSA,
            REGTYPE_SNMP,
            REGTYPE_SNMPv3,
            REGTYPE_AIX,
            REGTYPE_RACF,
            REGTYPE_NDS,
            REGTYPE_LDAP,
            REGTYPE_LDAP_SHORT,
            REGTYPE_POLICY_DIRECTOR,
            REGTYPE_LINUX,
            REGTYPE_OTHER_IG,
            REGTYPE_OTHER_EX
            };
    /** short names, at the same index as their registry type in types */
    private static final String[] shorthandNames =
        {   "OS400",
            "",
            "",
            "",
            "",
            "WINDOWS",
            "",
            "",
            "",
            "",
            "AIX",
            "RACF",
            "",
            "LDAP",
            "LDAP_SHORT",
            "",
            "LINUX",
            "",
            "",
        };

    /**
     * Parses value through set(String), so a malformed string makes construction throw.
     */
    public RegistryType(String value)
    {
        this.set(value);
    }

    public RegistryType(String oid, String nameFormat)
    {
        this.set(oid, nameFormat);
    }

    public String getOid()
    {
        return oid;
    }

    public final String getNameFormat()
    {
        return nameFormat;
    }

    public String toString()
    {
        return regType;
    }

    public String get()
    {
        return this.regType;
    }

    /**
     * Checks run in order: a null part throws NullPointerException, then an empty part or a format
     * other than the two constants throws IllegalArgumentException. No field changes until all
     * checks pass.
     */
    public final void set(String oid, String nameFormat)
    {
        if (oid == null || nameFormat == null)
        {
            throw new NullPointerException();
        }
        else if (oid.length() == 0 || nameFormat.length() == 0)
        {
            throw new IllegalArgumentException();
        }
        else if (!nameFormat.equals(CASE_IGNORE) && !nameFormat.equals(CASE_EXACT))
        {
            throw new IllegalArgumentException();
        }

        this.oid = oid;
        this.nameFormat = nameFormat;
        // For example, oid "1.2" with CASE_IGNORE gives "1.2-caseIgnore".
        this.regType = oid + "-" + nameFormat;
    }

    public final void set(String value)
    {
        if (value == null)
        {
            throw new NullPointerException();
        }
        // valid syntax: 'value-nameFormat'
        int hyphen = value.indexOf('-');
        // hyphen < 1 covers both a missing hyphen (-1) and a leading one (0), and the second test
        // rejects a trailing hyphen; so "-caseExact" and "abc-" both throw.
        if (hyphen < 1 || hyphen == value.length()-1)
        {
            throw new IllegalArgumentException();
        }
        // A second hyphen anywhere makes lastIndexOf differ from indexOf, so "a-b-caseExact"
        // throws before any field changes.
        if (hyphen != value.lastIndexOf('-'))
        {
            throw new IllegalArgumentException();
        }

        // regType is assigned before the format is checked. The failure path below must restore
        // its previous value.
        String previousRegType = this.regType;
        this.regType = value;
        
        // check the nameFormat
        String fmt = value.substring(hyphen + 1);
        // The format match is case-sensitive, so "abc-CaseExact" is rejected even though equals
        // ignores case.
        if (!fmt.equals(CASE_IGNORE) && !fmt.equals(CASE_EXACT))
        {
            // regType is restored here, so regType, oid and nameFormat keep whatever they held
            // before this call.
            this.regType = previousRegType;
            throw new IllegalArgumentException();
        }
        // divide into oid and nameFormat
        hyphen = this.regType.indexOf('-');
        // regType now equals value, so this splits at the single hyphen checked above;
        // "abc-caseIgnore" gives oid "abc" and nameFormat "caseIgnore".
        this.oid = this.regType.substring(0, hyphen);
        this.nameFormat = this.regType.substring(hyphen + 1);
    }

    /**
     * Two RegistryType objects whose strings differ only in case, such as "abc-caseExact" and
     * "ABC-caseExact", are equal; any other argument falls back to identity comparison.
     */
    public boolean equals(Object o)
    {
        if (o instanceof RegistryType)
        {
            return this.regType.equalsIgnoreCase(((RegistryType)o).regType);
        }
        return super.equals(o);
    }

    public int hashCode()
    {
        // Lower-casing before hashing keeps the hash code consistent with the case-ignoring
        // equals.
        return this.regType.toLowerCase().hashCode();
    }

    /**
     * The argument must equal an entry of types exactly; null gives false.
     */
    public static boolean isPredefined(String inRegType)
    {
        boolean result = false;
        // The match is case-sensitive, so a predefined type written in different case returns
        // false here, even though equals would treat it as equal.
        for (int i = 0; i < types.length; i++)
        {
            if (types[i].equals(inRegType))
                return true;
        }
        return result;
    }

    /**
     * Empty slots in shorthandNames are skipped, so an empty argument matches nothing; any name
     * not found, including null, is returned unchanged.
     */
    public static String getRegTypeFromShorthandName(String shortName){
        for (int i = 0; i < shorthandNames.length; i++){
			// The first non-empty short name equal to the argument decides the result. For
			// example, "AIX" returns REGTYPE_AIX.
			if ((shorthandNames[i]).length() > 0 && (shorthandNames[i]).equals(shortName))
                        return types[i];
        }
        // return the passed in name if we did not find a matching reg type.
        return shortName;
    }
    /**
     * Reverse lookup through the shared index; for example, REGTYPE_LDAP returns "LDAP". A
     * predefined type whose short-name slot is empty returns that empty entry, the same result as
     * a string not in types.
     */
    public static String getShorthandName(String regType){
        for (int i = 0; i < types.length; i++){
            if(types[i].equals(regType)){
                return shorthandNames[i];
            }
        }
        return "";
    }

    public static boolean isCaseSensitive(String oid){
        // Only the end of the argument is tested, so "abc-caseExact" gives true, "abc-caseIgnore"
        // gives false, and null throws NullPointerException.
        return oid.endsWith(CASE_EXACT);
    }
}
