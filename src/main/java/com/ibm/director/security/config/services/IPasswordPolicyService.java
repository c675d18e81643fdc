package com.ibm.director.security.config.services;

import com.ibm.director.security.config.PasswordRule;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * The IPasswordPolicyService interface is used to determine the password policy features. The
 * implementing classes should provide support for password management.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2011 All Rights Reserved.\n\nUS Government Users " +
"Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IPasswordPolicyService {
    /**
     * Update the enterprise password rule.
     *
     * @param newRule updated password rule
     */
    public void setEnterprisePasswordRule (PasswordRule newRule);
    
    /**
     * Retrieve the existing enterprise password rule.
     *
     * @return the enterprise password rule
     */
    public PasswordRule getEnterprisePasswordRule ();
    
    /**
     * Provides the ability to enable enterprise password rule checks.
     */
    public void enableEnterprisePasswordRuleCheck ();
    
    /**
     * Provides the ability to disable enterprise password rule checks.
     */
    public void disableEnterprisePasswordRuleCheck ();
    
    /**
     * Set the password value.
     *
     * @param password
     * @param passwordValue
     */
    public void setPasswordValue (String password, char passwordValue[]) ;
    
    /**
     * Retrieve the password value
     *
     * @return char[] the password value
     */
    public char[] getPasswordValue (String password);
    
    /**
     * Validate the password against the existing enterprise password rule.
     */
    public boolean isPasswordValid (char[] password);

    /**
     * Returns the list of supported crypto algorithms
     *
     * @return String[]
     */
    public String[] getSupportedCryptoAlgorithms ();
    
    /**
     * Returns the list of supported applications for password management
     *
     * @return String[]
     */
    public String[] getSupportedApplicationForPassMgmt ();
}
