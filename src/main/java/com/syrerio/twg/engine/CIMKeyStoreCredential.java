package com.syrerio.twg.engine;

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

/**
 * CIMKeyStoreCredential is a class used to store path, password, and key alias.
 * It provides methods necessary to extract that information.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public class CIMKeyStoreCredential
{
    /**
     * Keystore file type.
     */
    public static final String KEYSTORE_TYPE = "JKS";

    /** Absolute path to the keystore certificate */
    private String keyStorePath;

    /** an optional, distinguishing name of the certificate being extracted */
    private String keyAlias = null;

    /** password necessary to unlock the keystore */
    private char[] passwd;

    /**
     * Default constructor to force the use of parameterized constructor below.
     */
    private CIMKeyStoreCredential()
    {
        // Does nothing 
    }

    /**
     * Construct a <code>CIMKeyStoreCredential</code> object with the following
     * input parameters.
     *
     * @param keyStorePath absolute path to the keystore
     * @param password password to unlock the keystore and extract credential
     */
    public CIMKeyStoreCredential(String keyStorePath, char[] password)
    {
        // The setters are final, so calling them from the constructor can never run a subclass
        // override on a half-built object.
        this();
        setKeyStorePath(keyStorePath);
        setPasswd(password);
    }

    /** 
     * Set the password necessary for unlocking the keystore. This private
     * method performs a deep copy on the User provided input.
     *
     * @param password array of characters representing the password
     */
    private final void setPasswd(char[] password)
    {
        if (password != null) 
        {
            // The copy keeps the stored password unaffected if the caller later changes or zeroes
            // its own array. A null password leaves passwd unset.
            passwd = new char[password.length];
            System.arraycopy(password, 0, passwd, 0, password.length);
        }
    }

    /** 
     * Get the password necessary for unlocking the keystore. This private
     * method performs a deep copy prior to returning the internal copy.
     *
     * @return array of characters representing the password
     */
    private final char[] getPasswd()
    {
        // Callers, including KeyStore.load below, get a copy and never hold the stored array.
        char[] pw = new char[passwd.length];
        for (int i = 0; i < passwd.length; i++)
        {
            pw[i] = passwd[i];
        }
        return pw;
    }
    
    /**
     * Request that the password be cleared from memory.
     */
    public void clearPassword()
    {
        // Zeroing in place overwrites the characters themselves. Passwords obtained after this
        // call consist only of zero characters, and keep the same length.
        for (int i = 0; i < passwd.length; i++)
        {
            passwd[i] = (char) 0;
        }
    }

    /**
     * Get the key alias.
     *
     * @return the key alias
     */
    public String getKeyAlias()
    {
        return keyAlias;
    }

    /**
     * Set the key alias.
     *
     * @param keyAlias the alias for the certificate of interest
     */
    public void setKeyAlias(String keyAlias)
    {
        this.keyAlias = keyAlias;
    }

    /**
     * Get the keystore path.
     *
     * @return the keystore path
     */
    public String getKeyStorePath()
    {
        // copyValueOf builds a new String from the characters. A null path throws
        // NullPointerException here and in setKeyStorePath.
        return String.copyValueOf(keyStorePath.toCharArray());
    }  

    /**
     * Set the keystore path.
     *
     * @param keyStorePath absolute path to the keystore
     */
    public final void setKeyStorePath(String keyStorePath) 
    {
        this.keyStorePath = String.copyValueOf(keyStorePath.toCharArray());
    }

    /**
     * Construct a <code>KeystoreCredential</code> object from the keystore
     * path and password.
     *
     * @return keystore credential
     */
    public KeystoreCredential getLegacyKeyStoreCredential()
    {
        PasswordCredential pc = new PasswordCredential();
        // This String is separate from passwd, so clearPassword does not reset the password held
        // by the returned credential.
        pc.setUserPassword(String.valueOf(passwd));
        return new KeystoreCredential(keyStorePath, pc);
    }

    /**
     * Get the certificate from a given keystore.
     *
     * @return the certificate
     * @throws NoSuchAlgorithmException if unable to instantiate the keystore
     * @throws CertificateException if unable to instantiate the keystore
     * @throws FileNotFoundException if unable to locate the keystore
     * @throws IOException if unable to extract the keystore credential
     * @throws KeyStoreException if unable to extract the keystore credential
     */
    public Certificate getCertificate() throws NoSuchAlgorithmException, 
                                               CertificateException,
                                               FileNotFoundException, 
                                               IOException,
                                               KeyStoreException
    {
        Certificate cert = null;
        KeyStore truststore = KeyStore.getInstance(KEYSTORE_TYPE);  
        // The path and password both go through the getters, so load receives copies.
        FileInputStream in = new FileInputStream(getKeyStorePath());
        try
        {
            truststore.load(in, getPasswd());
        }
        finally
        {
            in.close();
        }

        // Extract certificate based on a key alias; without one, the first
        // alias in the keystore is used.
        if (keyAlias == null)
        {
            Enumeration aliasEnum = truststore.aliases();

            if (aliasEnum.hasMoreElements())
            {
                String alias = (String) aliasEnum.nextElement();
                cert = truststore.getCertificate(alias);
            }
        }
        else
        {
            // KeyStore.getCertificate returns null for an alias that is not in the keystore, so an
            // unknown alias gives a null result rather than an exception.
            cert = truststore.getCertificate(keyAlias);
        }
         
        return cert;
    }

}
