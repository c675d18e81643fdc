package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialType;

import java.util.Locale;

/**
 * Describes the X.509 credential type to the wizard. Instances start neither editable nor
 * creatable until the setters are called.
 */
public class X509CredentialType implements ICredentialType
{
    public static final String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright "
            + "IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";

    /**
     * Type identifier for this credential type
     */
    public static final String X509_TYPE = "X509_CREDENTIAL_TYPE";

    /**
     * Translatable title for this Authorization Data type
     */
    public static final String TITLE = "x509_Credential_Type_Title";

    /**
     * Translatable description for this credential type
     */
    private static final String DESCRIPTION = "x509_Credential_Type_Description";

    /**
     * Indicates whether it is editable
     */
    private boolean m_editable;

    /**
     * Indicates whether it is creatable
     */
    private boolean m_creatable;

    /**
     * Returns the type identifier for this credential type
     * 
     * @see ICredentialType#getType()
     */
    @Override
    public String getType()
    {
        return X509_TYPE;
    }
    
    @Override
    public int getCredentialType()
    {
        // Fixed numeric code for this type, the same for every instance, unlike the editable and
        // creatable flags.
        return 5;
    }


    /**
     * Returns the short title string for this Credential type in the specified
     * Locale.
     * 
     * @param locale the locale to use
     */
    @Override
    public String getTitle(Locale locale)
    {
        return CredentialStringFetcher.getString(TITLE, locale);
    }

    /**
     * Returns the description string for this Credential type in the specified
     * Locale.
     * 
     * @param locale the locale to use
     */
    @Override
    public String getDescription(Locale locale)
    {
        return CredentialStringFetcher.getString(DESCRIPTION, locale);
    }

    /**
     * Returns <code>true</code> when this type of credential is editable,
     * <code>false</code> otherwise
     */
    @Override
    public boolean isEditable()
    {
        // False unless setEditable(true) has been called, since the field defaults to false.
        return m_editable;
    }

    /**
     * Sets whether this type of credential is editable
     */
    public void setEditable(boolean editable)
    {
        this.m_editable = editable;
    }

    /**
     * Returns <code>true</code> when this type of credential is creatable,
     * <code>false</code> otherwise
     */
    @Override
    public boolean isCreatable()
    {
        return this.m_creatable;
    }

    /**
     * Sets whether this type of credential is creatable
     */
    public void setCreatable(boolean creatable)
    {
        this.m_creatable = creatable;
    }

}
