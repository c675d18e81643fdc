/*
 * Lets a password store location report which of the EnumPasswordStoreLocationTypes formats it
 * uses, so callers can branch without knowing the concrete class.
 */
package com.ibm.director.security.config;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011" +
           " All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public interface IPasswordStoreLocation {
    public EnumPasswordStoreLocationTypes getPassordStoreLocationType();
}
