package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialType;

import java.util.Locale;

public class KeyPairCredentialType implements ICredentialType {

    public static final String COPYRIGHT ="\n\nLicensed Materials - Property of Example Vendor\n\n" +  "(C) Copyright Example Vendor 2007, 2010 All Rights Reserved." +"\n\n" +  "US Government Users Restricted Rights - Use, duplication or\n" +  "disclosure restricted by GSA ADP Schedule Contract with\n" +  "Example Vendor.\n\n\n";
    
    /**
     * Type identifier returned by getType().
     */
    public static final String KEYPAIR_TYPE = "KEYPAIR_CREDENTIAL_TYPE";
    /**
     * Resource key for the title, looked up per locale in getTitle.
     */
    public static final String TITLE = "rsa_Credential_Type_Title";
    private static final String DESCRIPTION = "rsa_Credential_Type_Description";
    /**
     * Both flags start false, so edit and create stay disabled until their setters are called.
     */
    private boolean m_editable;
    private boolean m_creatable;

    /**
     * 
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getType()
     * @return string value of the type of Credential
     */
    public String getType() {
        return KEYPAIR_TYPE;
    }

    /**
     * 
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getCredentialType()
     * @return Credential Type id of the Key Pair Credential
     */
    public int getCredentialType() {
    	// Fixed numeric credential type id; it does not depend on the instance's flags.
    	return 2;
    }

    /**
     * The title of the Key Pair Credential.
     * 
     * @param locale
     * @return String of key pair credential title
     */
    public String getTitle(Locale locale) {
        // The locale comes from the caller, unlike the pages, which use NavLocale.current().
        return CredentialStringFetcher.getString(TITLE, locale);
    }

    /**
     * The description of the Key Pair Credential.
     * 
     * @param locale
     * @return String of key pair credential description
     */
    public String getDescription(Locale locale) {
        return CredentialStringFetcher.getString(DESCRIPTION, locale);
    }

    /**
     * Should the edit button be enabled
     * 
     * @return boolean
     */
    public boolean isEditable() {
        return m_editable;
    }

    /**
     * 
     * @param editable
     *            the new value
     */
	public void setEditable(boolean editable) {
		m_editable = editable;
	}

    /**
     * Should the create button be enabled
     * 
     * @return boolean
     */
    public boolean isCreatable() {
        return m_creatable;
    }

    /**
     * 
     * @param creatable
     *            the new value
     */
	public void setCreatable(boolean creatable) {
		m_creatable = creatable;
	}

}
