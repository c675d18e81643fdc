/*
 * The two password store formats, PROPERTIES and XML, that an IPasswordStoreLocation reports as
 * its type.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011" +
           " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public enum EnumPasswordStoreLocationTypes {
    PROPERTIES, XML
}
