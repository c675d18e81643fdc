package com.ibm.director.security.config.services;

import com.ibm.director.security.config.PasswordRule;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * The IPasswordGenService interface is used to provide randomly generated strong passwords.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IPasswordGenService {
    /**
     * This method will create a password using the default password rule.
     *
     * @return the generated password.
     */
    public char[] getPassword();

    /**
     * This method will create a password which fits the given password rule.
     *
     * @param rule the password rule to apply
     * @return password which fits the password rule
     */
    public char[] getPassword(PasswordRule rule);
}
