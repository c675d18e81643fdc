/*
 * Describes one credential type to the wizard: a fixed type key and numeric code, a title and
 * description looked up per locale from resource keys through CredentialStringFetcher, and
 * editable and creatable flags that change only when a caller sets them.
 */
package com.ibm.usmi.console.credential.wizard.ext;

import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.wizard.ICredentialType;

import java.util.Locale;

public class SNMPv3CredentialType implements ICredentialType {

    public static final String COPYRIGHT = "\n" +
            "\nLicensed Materials - Property of IBM" +
            "\n" +
            "\n(C) Copyright IBM Corp. 2007, 2010" +
            " All Rights Reserved." +
            "\n" +
            "\nUS Government Users Restricted Rights - Use, duplication or" +
            "\ndisclosure restricted by GSA ADP Schedule Contract with" +
            "\nIBM Corp." +
            "\n" +
            "\n" +
            "\n";

    /**
     * Key returned by getType; TITLE and DESCRIPTION below are resource keys, not display text, so
     * they must match entries the string fetcher can find.
     */
    public static final String SNMP_TYPE  = "SNMPv3_CREDENTIAL_TYPE";
    public static final String TITLE      = "snmpv3_Credential_Type_Title";
    private static final String DESCRIPTION = "snmpv3_Credential_Type_Description";


    /**
     * Both flags start false, so isEditable and isCreatable report false until setEditable or
     * setCreatable is called.
     */
    private boolean m_editable;
    private boolean m_creatable;

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getType()
     */
    public String getType() {
        return SNMP_TYPE;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getCredentialType()
     */
    public int getCredentialType() {
        // Fixed code shared by every instance; no field backs it, so no setter can change it.
        return 4;
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getTitle(Locale)
     */
    public String getTitle(Locale locale) {
        return CredentialStringFetcher.getString(TITLE, locale);
    }

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#getDescription(Locale)
     */
    public String getDescription(Locale locale) {
        // Same locale lookup as getTitle, using the private key.
        return CredentialStringFetcher.getString(DESCRIPTION, locale);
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

    /**
     * @see com.ibm.usmi.console.credential.wizard.ICredentialType#isCreatable()
     */
    public boolean isCreatable() {
        return m_creatable;
    }

    public void setCreatable(boolean b) {
        m_creatable = b;
    }

}
