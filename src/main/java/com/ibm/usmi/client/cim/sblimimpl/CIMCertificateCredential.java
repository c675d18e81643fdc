package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.sun.wbem.security.KeystoreCredential;
import com.sun.wbem.security.PasswordCredential;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Enumeration;

@Copyright(
        "\n\nLicensed Materials - Property of Sample Works\n\n" +
        "(C) Copyright Sample Works 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Sample Works\n\n\n")
public class CIMCertificateCredential {
    public static final String KEYSTORE_TYPE = "JKS";

    private String keyStorePath;
    private String keyAlias = null;
    private char[] passwd;

    @SuppressWarnings("unused")
    private CIMCertificateCredential() {
        // Hiding the default ctor
    }

    /**
     * Creates a new <code>CIMCertificateCredential</code> object.
     *
     * @param keyStorePath keystore
     *
     * @param password the keystore password
     */
    public CIMCertificateCredential(String keyStorePath, char[] password) {
        this ();
        this.setKeyStorePath(keyStorePath);
        this.setPasswd(password);
    }

    /**
     * The caller's array is copied, so later changes to it do not affect the stored password. A
     * null password leaves passwd null, and getPasswd and clearPassword then throw
     * NullPointerException.
     */
    private final void setPasswd(char[] password) {
        if (password != null) {
            passwd = new char[password.length];
            System.arraycopy (password, 0, passwd, 0, password.length);
        }
    }

    /**
     * Hands out a copy, so the keystore load cannot alter the stored chars.
     */
    private final char[] getPasswd() {
        char[] pw = new char[passwd.length];
        for(int i = 0; i < passwd.length; i++) {
            pw[i] = passwd[i];
        }
        return pw;
    }

    /**
     * Overwrites the stored chars in place; later keystore loads use the overwritten value.
     */
    public void clearPassword() {
        for (int i = 0; i < passwd.length; i++) {
            passwd[i] = (char) 0;
        }
    }

    /**
     * @return the keyAlias
     */
    public String getKeyAlias() {
        return keyAlias;
    }

    /**
     * If we want a particular certificate from the keystore, then we set this property. If null, then we pick the first one found in the keystore<br/>
     * @param keyAlias the keyAlias to set
     */
    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    /**
     * @return the keyStorePath
     */
    public String getKeyStorePath() {
        return new String(this.keyStorePath.toCharArray());
    }

    /**
     * @param keyStorePath the keyStorePath to set
     */
    public final void setKeyStorePath(String keyStorePath) {
        // A null path throws NullPointerException, including from the public constructor.
        this.keyStorePath = new String(keyStorePath.toCharArray());
    }

    @SuppressWarnings("unchecked")
    public KeystoreCredential getLegacyKeyStoreCredential() {
        PasswordCredential pc = new PasswordCredential();
        pc.setUserPassword(String.valueOf(passwd));
        return new KeystoreCredential(keyStorePath, pc);
    }

    @SuppressWarnings("unchecked")
    public Certificate getCertificate() 
    	throws NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, KeyStoreException 
    {
        Certificate cert = null;
        KeyStore truststore = KeyStore.getInstance (CIMCertificateCredential.KEYSTORE_TYPE);
        FileInputStream in = new FileInputStream(this.getKeyStorePath());
        try {
            truststore.load(in, this.getPasswd());
        } finally {
            in.close();
        }

        // With no alias set, the first alias the keystore enumerates is used. An empty keystore
        // gives no certificate.
        if (keyAlias == null) {
            Enumeration aliasEnum = truststore.aliases();
            if (aliasEnum.hasMoreElements()) {
                String alias = (String) aliasEnum.nextElement();
                cert = truststore.getCertificate(alias);
            }
        }
        else {
            // KeyStore returns null when the alias is not in the keystore.
            cert = truststore.getCertificate(keyAlias);
        }
        return cert;
    }
}
