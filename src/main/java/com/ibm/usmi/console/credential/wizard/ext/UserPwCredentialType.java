/*
 * Describes the user name and password credential type to the wizard in the same shape as
 * SNMPv3CredentialType: a constant type key and numeric code, a title and description fetched by
 * resource key and locale, and two flags set from outside.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialType;

import java.util.Locale;

/**
 * This is the User Name and Password credential wizard extension.
 *
 */
public class UserPwCredentialType implements ICredentialType {

    public static final String COPYRIGHT = "\n" +
            "\nLicensed Materials - Property of IBM" +
            "\n" +
            "\n(C) Copyright IBM Corp. 2008, 2010" +
            " All Rights Reserved." +
            "\n" +
            "\nUS Government Users Restricted Rights - Use, duplication or" +
            "\ndisclosure restricted by GSA ADP Schedule Contract with" +
            "\nIBM Corp." +
            "\n" +
            "\n" +
            "\n";

    /**
     * Key returned by getType; TITLE and DESCRIPTION hold resource keys that
     * CredentialStringFetcher resolves per locale.
     */
    public static final String USER_PASS_TYPE  =  "USER_PASS_CREDENTIAL_TYPE";
    public static final String TITLE      = "user_pass_Credential_Type_Title";
    private static final String DESCRIPTION = "user_pass_Credential_Type_Description";

    /**
     * Default false, so a new instance reports neither editable nor creatable until its setters
     * run.
     */
    private boolean m_editable;
    private boolean m_creatable;

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getCredentialType()
     */
    public int getCredentialType() {
        // Constant code, distinct from the 4 that SNMPv3CredentialType returns; no field or setter
        // changes it.
        return 1;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getDescription(Locale)
     */
    public String getDescription(Locale locale) {
        // The text depends on the locale passed in and on the string resources behind the key.
        return CredentialStringFetcher.getString(DESCRIPTION, locale);
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getTitle(Locale)
     */
    public String getTitle(Locale locale) {
        return CredentialStringFetcher.getString(TITLE, locale);
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getType()
     */
    public String getType() {
        return USER_PASS_TYPE;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#isCreatable()
     */
    public boolean isCreatable() {
        return m_creatable;
    }

    public void setCreatable(boolean b) {
        m_creatable = b;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#isEditable()
     */
    public boolean isEditable() {
        return m_editable;
    }

    public void setEditable(boolean b) {
        m_editable = b;
    }
}
