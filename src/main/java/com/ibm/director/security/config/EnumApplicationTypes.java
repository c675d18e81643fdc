/*
 * Enumerates five application types, DB, Keystore, Truststore, AM and LDAP; declaration order
 * fixes each constant's ordinal value.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011" +
           " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public enum EnumApplicationTypes {
    DB, Keystore, Truststore, AM, LDAP
}
